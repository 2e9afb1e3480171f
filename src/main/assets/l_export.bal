{ "views": [
  {"name": "panel0", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "panel1", "type": "Panel", "left": 0, "top": 76, "width": 320, "height": 404},
  {"name": "scrollview1", "type": "ScrollView", "parent": "panel1", "left": 0, "top": 0, "width": 320, "height": 404},
  {"name": "edtext1", "type": "EditText", "parent": "panel1", "left": 10, "top": 10, "width": 300, "height": 50, "textSize": 14, "visible": false}
] }
