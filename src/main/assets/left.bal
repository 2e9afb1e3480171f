{ "views": [

] }
