{ "views": [
  {"name": "panel0", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "search", "type": "Panel", "left": 0, "top": 76, "width": 320, "height": 50},
  {"name": "ssearch", "type": "CustomView", "parent": "search", "left": 5, "top": 5, "width": 310, "height": 40, "class": "net.fennovia.salesman.textedit", "textSize": 16, "textColor": "#FF000000"},
  {"name": "search_line", "type": "Panel", "parent": "search", "left": 0, "top": 48, "width": 320, "height": 2, "color": "#FF054D44"},
  {"name": "panel1", "type": "Panel", "left": 0, "top": 126, "width": 320, "height": 274},
  {"name": "customlistview1", "type": "CustomView", "parent": "panel1", "left": 0, "top": 0, "width": 320, "height": 274, "class": "b4a.example3.customlistview"},
  {"name": "footer", "type": "Panel", "left": 0, "top": 440, "width": 320, "height": 40, "color": "#FF054D44"},
  {"name": "panel2", "type": "Panel", "left": 0, "top": 126, "width": 320, "height": 160, "visible": false},
  {"name": "label1", "type": "Label", "parent": "panel2", "left": 10, "top": 10, "width": 110, "height": 40, "textSize": 14, "textColor": "#FFFFFFFF", "gravity": 16},
  {"name": "saleprice", "type": "CustomView", "parent": "panel2", "left": 125, "top": 10, "width": 185, "height": 40, "class": "net.fennovia.salesman.spinners", "textSize": 16, "textColor": "#FF000000"},
  {"name": "label2", "type": "Label", "parent": "panel2", "left": 10, "top": 60, "width": 110, "height": 40, "textSize": 14, "textColor": "#FFFFFFFF", "gravity": 16},
  {"name": "sgroup", "type": "CustomView", "parent": "panel2", "left": 125, "top": 60, "width": 185, "height": 40, "class": "net.fennovia.salesman.spinners", "textSize": 16, "textColor": "#FF000000"},
  {"name": "label3", "type": "Label", "parent": "panel2", "left": 10, "top": 110, "width": 110, "height": 40, "textSize": 14, "textColor": "#FFFFFFFF", "gravity": 16},
  {"name": "stock", "type": "CustomView", "parent": "panel2", "left": 125, "top": 110, "width": 185, "height": 40, "class": "net.fennovia.salesman.spinners", "textSize": 16, "textColor": "#FF000000"}
] }
