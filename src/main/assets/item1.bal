{ "views": [
  {"name": "itemname", "type": "Label", "left": 80, "top": 2, "width": 235, "height": 22, "textSize": 15, "textColor": "#FF000000"},
  {"name": "itemline2", "type": "Label", "left": 80, "top": 24, "width": 235, "height": 18, "textSize": 13, "textColor": "#FF404040"},
  {"name": "itemline3", "type": "Label", "left": 80, "top": 42, "width": 115, "height": 18, "textSize": 13, "textColor": "#FF404040"},
  {"name": "itemline4", "type": "Label", "left": 200, "top": 42, "width": 115, "height": 18, "textSize": 13, "textColor": "#FF404040"},
  {"name": "itemline5", "type": "Label", "left": 80, "top": 60, "width": 235, "height": 18, "textSize": 13, "textColor": "#FF404040"},
  {"name": "itemimage", "type": "ImageView", "left": 5, "top": 5, "width": 70, "height": 70}
] }
