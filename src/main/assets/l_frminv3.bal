{ "views": [
  {"name": "panel0", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "panel1", "type": "Panel", "left": 0, "top": 76, "width": 320, "height": 130},
  {"name": "edtext1", "type": "EditText", "parent": "panel1", "left": 10, "top": 10, "width": 300, "height": 50, "textSize": 14, "visible": false},
  {"name": "edtext2", "type": "EditText", "parent": "panel1", "left": 10, "top": 70, "width": 300, "height": 40, "textSize": 14, "visible": false},
  {"name": "customlistview1", "type": "CustomView", "left": 0, "top": 206, "width": 320, "height": 190, "class": "b4a.example3.customlistview"},
  {"name": "footer", "type": "Panel", "left": 0, "top": 396, "width": 320, "height": 84, "color": "#FF054D44"},
  {"name": "slabel1", "type": "Label", "parent": "footer", "left": 0, "top": 2, "width": 106, "height": 18, "textSize": 12, "textColor": "#FFFFFFFF", "gravity": 17},
  {"name": "sumnum", "type": "Label", "parent": "footer", "left": 0, "top": 20, "width": 106, "height": 20, "text": "0", "textSize": 14, "textColor": "#FFFFFFFF", "gravity": 17},
  {"name": "slabel2", "type": "Label", "parent": "footer", "left": 106, "top": 2, "width": 106, "height": 18, "textSize": 12, "textColor": "#FFFFFFFF", "gravity": 17},
  {"name": "solh", "type": "Label", "parent": "footer", "left": 106, "top": 20, "width": 106, "height": 20, "text": "0", "textSize": 14, "textColor": "#FFFFFFFF", "gravity": 17},
  {"name": "slabel3", "type": "Label", "parent": "footer", "left": 212, "top": 2, "width": 106, "height": 18, "textSize": 12, "textColor": "#FFFFFFFF", "gravity": 17},
  {"name": "mvat", "type": "Label", "parent": "footer", "left": 212, "top": 20, "width": 106, "height": 20, "text": "0", "textSize": 14, "textColor": "#FFFFFFFF", "gravity": 17},
  {"name": "slabel4", "type": "Label", "parent": "footer", "left": 0, "top": 44, "width": 160, "height": 18, "textSize": 12, "textColor": "#FFFFFFFF", "gravity": 17},
  {"name": "solother", "type": "Label", "parent": "footer", "left": 0, "top": 62, "width": 160, "height": 20, "text": "0", "textSize": 14, "textColor": "#FFFFFFFF", "gravity": 17},
  {"name": "slabel6", "type": "Label", "parent": "footer", "left": 160, "top": 44, "width": 160, "height": 18, "textSize": 12, "textColor": "#FFFFFFFF", "gravity": 17},
  {"name": "solnet", "type": "Label", "parent": "footer", "left": 160, "top": 62, "width": 160, "height": 20, "text": "0", "textSize": 14, "textColor": "#FFFFFFFF", "gravity": 17}
] }
