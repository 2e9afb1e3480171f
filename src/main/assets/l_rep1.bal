{ "views": [
  {"name": "panel0", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "panel1", "type": "Panel", "left": 5, "top": 81, "width": 310, "height": 390},
  {"name": "addr1", "type": "Label", "parent": "panel1", "left": 5, "top": 5, "width": 300, "height": 30, "textSize": 16, "gravity": 17},
  {"name": "vs1", "type": "ScrollView", "parent": "panel1", "left": 0, "top": 40, "width": 310, "height": 350},
  {"name": "edtext1", "type": "EditText", "parent": "panel1", "left": 10, "top": 10, "width": 140, "height": 50, "textSize": 14, "visible": false},
  {"name": "lbl1", "type": "Label", "parent": "panel1", "left": 10, "top": 10, "width": 140, "height": 40, "textSize": 14, "visible": false},
  {"name": "panel2", "type": "Panel", "left": 5, "top": 81, "width": 150, "height": 390},
  {"name": "addr2", "type": "Label", "parent": "panel2", "left": 5, "top": 5, "width": 140, "height": 30, "textSize": 16, "gravity": 17},
  {"name": "vs2", "type": "ScrollView", "parent": "panel2", "left": 0, "top": 40, "width": 150, "height": 350}
] }
