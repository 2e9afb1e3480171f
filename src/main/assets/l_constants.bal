{ "views": [
  {"name": "panel0", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "panel1", "type": "Panel", "left": 0, "top": 76, "width": 320, "height": 50},
  {"name": "panel2", "type": "Panel", "left": 0, "top": 126, "width": 320, "height": 354}
] }
