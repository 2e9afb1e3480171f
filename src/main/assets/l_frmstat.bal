{ "views": [
  {"name": "panel0", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "panel1", "type": "Panel", "left": 0, "top": 76, "width": 320, "height": 324},
  {"name": "edtext1", "type": "EditText", "parent": "panel1", "left": 5, "top": 5, "width": 150, "height": 40, "textSize": 14, "visible": false},
  {"name": "edtext2", "type": "EditText", "parent": "panel1", "left": 165, "top": 5, "width": 150, "height": 40, "textSize": 14, "visible": false},
  {"name": "panel3", "type": "Panel", "parent": "panel1", "left": 2, "top": 70, "width": 316, "height": 250},
  {"name": "panel4", "type": "Panel", "parent": "panel3", "left": 5, "top": 5, "width": 306, "height": 240},
  {"name": "panel2", "type": "Panel", "left": 0, "top": 400, "width": 320, "height": 40},
  {"name": "footer", "type": "Panel", "left": 0, "top": 440, "width": 320, "height": 40, "color": "#FF054D44"}
] }
