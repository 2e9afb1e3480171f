{ "views": [
  {"name": "panel0", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "panel1", "type": "Panel", "left": 0, "top": 76, "width": 112, "height": 404},
  {"name": "userlist", "type": "ListView", "parent": "panel1", "left": 2, "top": 2, "width": 108, "height": 400},
  {"name": "panel2", "type": "Panel", "left": 112, "top": 76, "width": 208, "height": 404},
  {"name": "edtext1", "type": "EditText", "parent": "panel2", "left": 10, "top": 10, "width": 188, "height": 50, "textSize": 14, "visible": false},
  {"name": "edtext2", "type": "EditText", "parent": "panel2", "left": 10, "top": 70, "width": 188, "height": 50, "textSize": 14, "visible": false},
  {"name": "lbl1", "type": "Label", "parent": "panel2", "left": 10, "top": 130, "width": 188, "height": 40, "textSize": 14, "visible": false},
  {"name": "lbl2", "type": "Label", "parent": "panel2", "left": 10, "top": 180, "width": 188, "height": 40, "textSize": 14, "visible": false}
] }
