{ "views": [
  {"name": "leftlist", "type": "ListView", "left": 0, "top": 0, "width": 240, "height": 364}
] }
