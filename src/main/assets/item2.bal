{ "views": [
  {"name": "itemname", "type": "Label", "left": 5, "top": 2, "width": 310, "height": 22, "textSize": 15, "textColor": "#FF000000"},
  {"name": "itemline2", "type": "Label", "left": 5, "top": 24, "width": 150, "height": 20, "textSize": 13, "textColor": "#FF404040"},
  {"name": "itemline3", "type": "Label", "left": 160, "top": 24, "width": 155, "height": 20, "textSize": 13, "textColor": "#FF404040"},
  {"name": "itemline4", "type": "Label", "left": 5, "top": 46, "width": 200, "height": 20, "textSize": 13, "textColor": "#FF404040"},
  {"name": "itemline5", "type": "Label", "left": 210, "top": 46, "width": 105, "height": 20, "textSize": 13, "textColor": "#FF404040"}
] }
