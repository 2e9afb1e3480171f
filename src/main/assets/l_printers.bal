{ "views": [
  {"name": "panel0", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "panel1", "type": "Panel", "left": 0, "top": 76, "width": 80, "height": 404},
  {"name": "printerslist", "type": "ListView", "parent": "panel1", "left": 2, "top": 2, "width": 76, "height": 400},
  {"name": "panel2", "type": "Panel", "left": 80, "top": 76, "width": 240, "height": 404},
  {"name": "edtext1", "type": "EditText", "parent": "panel2", "left": 10, "top": 10, "width": 220, "height": 50, "textSize": 14, "visible": false}
] }
