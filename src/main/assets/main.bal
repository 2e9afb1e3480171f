{
  "views": [
    { "name": "pnllogo", "type": "Panel", "left": 60, "top": 150, "width": 200, "height": 105,
      "visible": false },
    { "name": "edt01", "type": "EditText", "left": 10, "top": 10, "width": 300, "height": 110,
      "textSize": 16, "visible": false }
  ]
}
