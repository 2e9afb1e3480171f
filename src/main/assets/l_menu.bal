{ "views": [
  {"name": "panel1", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "panel2", "type": "Panel", "left": 0, "top": 76, "width": 320, "height": 364},
  {"name": "panel3", "type": "Panel", "parent": "panel2", "left": 0, "top": 0, "width": 320, "height": 46},
  {"name": "l_customername", "type": "Label", "parent": "panel3", "left": 0, "top": 3, "width": 200, "height": 40, "textSize": 16, "gravity": 16},
  {"name": "btnbarcode", "type": "Button", "parent": "panel3", "left": 200, "top": 3, "width": 40, "height": 40},
  {"name": "btnsearch", "type": "Button", "parent": "panel3", "left": 240, "top": 3, "width": 40, "height": 40},
  {"name": "btnmap", "type": "Button", "parent": "panel3", "left": 280, "top": 3, "width": 40, "height": 40},
  {"name": "panel4", "type": "Panel", "parent": "panel2", "left": 0, "top": 46, "width": 320, "height": 318},
  {"name": "vs", "type": "ScrollView", "parent": "panel2", "left": 0, "top": 46, "width": 320, "height": 318},
  {"name": "customlistview1", "type": "CustomView", "parent": "panel2", "left": 0, "top": 46, "width": 320, "height": 318, "class": "b4a.example3.customlistview"},
  {"name": "footer", "type": "Panel", "left": 0, "top": 440, "width": 320, "height": 40, "color": "#FF054D44"}
] }
