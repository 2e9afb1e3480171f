{ "views": [
  {"name": "panel0", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 20},
  {"name": "actoolbarlight1", "type": "de.amberhome.objects.appcompat.ACToolbarLightWrapper", "left": 0, "top": 20, "width": 320, "height": 56},
  {"name": "panel1", "type": "Panel", "left": 0, "top": 76, "width": 320, "height": 404},
  {"name": "l_logo", "type": "Label", "parent": "panel1", "left": 10, "top": 10, "width": 100, "height": 100},
  {"name": "l_lastbackup", "type": "Label", "parent": "panel1", "left": 120, "top": 10, "width": 190, "height": 30, "textSize": 14},
  {"name": "l_lastdate", "type": "Label", "parent": "panel1", "left": 120, "top": 45, "width": 190, "height": 30, "textSize": 14},
  {"name": "l_filesize", "type": "Label", "parent": "panel1", "left": 120, "top": 80, "width": 190, "height": 30, "textSize": 14},
  {"name": "l_username", "type": "Label", "parent": "panel1", "left": 10, "top": 125, "width": 300, "height": 30, "textSize": 14},
  {"name": "progressbar1", "type": "ProgressBar", "parent": "panel1", "left": 10, "top": 170, "width": 300, "height": 20}
] }
