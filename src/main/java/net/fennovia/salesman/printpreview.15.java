package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callback = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _body = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public main _main = null;
public mod1 _mod1 = null;
public printservice _printservice = null;

/**
 * Resumable body of Print_Bill_Click: locals live in fields so they survive the wait on the
 * printer list dialog, and state selects the next step.
 */
public static class ResumableSub_Print_Bill_Click extends BA.ResumableSub {
public ResumableSub_Print_Bill_Click(net.fennovia.salesman.printpreview parent) {
this.parent = parent;
}
net.fennovia.salesman.printpreview parent;
int limit7;
int step7;
anywheresoftware.b4a.sql.SQL _sqldb = null;
int _width = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
int _index = 0;
anywheresoftware.b4a.objects.collections.List _salarm = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2 = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf = null;
int _h1 = 0;
int _h2 = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

// State machine: each case is one step; the printer list dialog suspends it until state 79.
@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_sqldb = new anywheresoftware.b4a.sql.SQL();
_width = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_sqldb.Initialize(parent._main._mlocation,"printers.db",anywheresoftware.b4a.keywords.Common.True);
parent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sqldb.ExecQuery("SELECT * FROM Printers")));
if (true) break;

case 1:
this.state = 4;
step7 = 1;
// With zero printer rows the limit is -1, the loop body never runs and the dialog opens with an
// empty list.
limit7 = (int) (parent._cur1.getRowCount()-1);
_i = (int) (0) ;
this.state = 77;
if (true) break;

case 3:
this.state = 78;
parent._cur1.setPosition(_i);
// Entries are added in cursor row order, so the index picked in the dialog is used directly as the
// cursor position.
_l.Add((Object)(parent._cur1.GetString("Code")+" - "+parent._cur1.GetString("PrinterName")));
 if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.InputListAsync(_l,BA.ObjectToCharSequence("Choose Printer Name To Print"),(int) (-1),ba,anywheresoftware.b4a.keywords.Common.True);
// Returns after registering the wait; the dialog result re-enters at state 79 with the chosen
// index in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", ba, this, null);
this.state = 79;
return;
case 79:
this.state = 5;
_index = (Integer) result[0];
;
if (true) break;

case 5:
this.state = 69;
// A dismissed dialog only closes the cursor and database, then falls through to the shared closing
// steps.
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 68;
}else {
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._cur1.setPosition(_index);
parent._main._printoption.SCode = parent._cur1.GetString("Code");
 if (true) break;

case 8:
this.state = 13;
// Only the exact value "X" turns a flag on; any other text turns it off.
if (parent._cur1.GetString("CashBox").equals("X")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent._main._printoption.CashBox = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 12:
this.state = 13;
parent._main._printoption.CashBox = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 13:
this.state = 18;
if (parent._cur1.GetString("PaperCut").equals("X")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._main._printoption.PaperCut = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 17:
this.state = 18;
parent._main._printoption.PaperCut = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
this.state = 19;
// Defaults that stay in force when the Alarm column is empty.
parent._main._printoption.Alarm = anywheresoftware.b4a.keywords.Common.False;
parent._main._printoption.SSplit = (int) (300);
 if (true) break;

case 19:
this.state = 30;
if ((parent._cur1.GetString("Alarm")).equals("") == false) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_salarm = new anywheresoftware.b4a.objects.collections.List();
// The Alarm column holds "flag|number"; for example "X|200" sets Alarm true and SSplit 200, and
// "|150" keeps Alarm false with SSplit 150.
_salarm = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",parent._cur1.GetString("Alarm")));
 if (true) break;

case 22:
this.state = 29;
if (_salarm.getSize()>=1) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if ((_salarm.Get((int) (0)).equals((Object)("X")))) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent._main._printoption.Alarm = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 28:
this.state = 29;
parent._main._printoption.SSplit = (int) (BA.ObjectToNumber(_salarm.Get((int) (1))));
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 31;
parent._main._printoption.Model = parent._cur1.GetString("Model");
parent._main._printoption.PrinterIP = parent._cur1.GetString("PrinterIP");
parent._main._printoption.PrinterName = parent._cur1.GetString("PrinterName");
parent._main._printoption.Company = parent._cur1.GetString("Company");
parent._main._printoption.ConnectionType = parent._cur1.GetString("ConnectionType");
if (true) break;

case 31:
this.state = 46;
// Known paper sizes map to fixed widths: 58mm gives 384, 80mm gives 576 and 108mm gives 724. Any
// other text goes through _val.
switch (BA.switchObjectToInt(parent._cur1.GetString("PageSize"),"58mm","80mm","108mm")) {
case 0: {
this.state = 33;
if (true) break;
}
case 1: {
this.state = 35;
if (true) break;
}
case 2: {
this.state = 37;
if (true) break;
}
default: {
this.state = 39;
if (true) break;
}
}
;
if (true) break;

case 33:
this.state = 46;
_width = (int) (384);
 if (true) break;

case 35:
this.state = 46;
_width = (int) (576);
 if (true) break;

case 37:
this.state = 46;
_width = (int) (724);
 if (true) break;

case 39:
this.state = 40;
_width = (int) (parent._mod1._val(ba,parent._cur1.GetString("PageSize")));
if (true) break;

case 40:
this.state = 45;
// A width of 0 from _val falls back to 576, the same as 80mm.
if (_width==0) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
// default width
_width = (int) (576);
 if (true) break;

case 45:
this.state = 46;
 if (true) break;

case 46:
this.state = 47;
;
parent._main._printoption.PageSize = _width;
// The cursor and database are closed only after every column has been read, so new column reads
// must go above this point.
parent._cur1.Close();
_sqldb.Close();
 if (true) break;

case 47:
this.state = 66;
// "Preview" builds a PDF on screen; every other connection type hands the images to printservice.
if ((parent._main._printoption.ConnectionType).equals("Preview")) { 
this.state = 49;
}else {
this.state = 59;
}if (true) break;

case 49:
this.state = 50;
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_h1 = 0;
_h2 = 0;
 if (true) break;

case 50:
this.state = 53;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._users_imlocation,"Wlogo.jpg")) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
_bmp1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._users_imlocation,"Wlogo.jpg");
_h1 = _bmp1.getHeight();
 if (true) break;

case 53:
this.state = 54;
;
_bmp2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._tplocation,"temp.jpg");
_h2 = _bmp2.getHeight();
_pdf.Initialize();
// The page is as tall as logo plus body. Without a logo _h1 stays 0. Example: logo 120 and body
// 800 give a 920-high page, with the logo at 0..120 and the body at 120..920.
_pdf.StartPage(_bmp2.getWidth(),(int) (_h1+_h2));
_rect1.Initialize((int) (0),(int) (0),_bmp2.getWidth(),(int) (_h1+_h2));
 if (true) break;

case 54:
this.state = 57;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._users_imlocation,"Wlogo.jpg")) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
_rect1.setHeight(_h1);
// A null source rect draws the whole bitmap scaled into the destination, so the logo is stretched
// to the body width.
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bmp1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_rect1.getObject());
 if (true) break;

case 57:
this.state = 66;
;
// Top must be set before height, because setting the height places the bottom relative to the
// current top.
_rect1.setTop(_h1);
_rect1.setHeight(_h2);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bmp2.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_rect1.getObject());
_pdf.FinishPage();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is false, so each run replaces the previous temp.pdf.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(parent._main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
_pdf.WriteToStream(_out.getObject());
_out.Close();
_pdf.Close();
// Making the panel visible keeps it from being removed in the closing steps.
parent._body.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._view_pdf();
 if (true) break;

case 59:
this.state = 60;
;
if (true) break;

case 60:
this.state = 65;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._users_imlocation,"Wlogo.jpg")) { 
this.state = 62;
;}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 65;
// Images are passed in print order, logo first, with the page width as the second number.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(parent._printservice.getObject()),"Print_Images",(Object)(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._users_imlocation,"Wlogo.jpg"), anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._tplocation,"temp.jpg")}),(Object)(new int[]{(int) (0),_width,(int) (5)}));
 if (true) break;

case 64:
this.state = 65;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(parent._printservice.getObject()),"Print_Images",(Object)(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(parent._main._tplocation,"temp.jpg")}),(Object)(new int[]{(int) (0),_width,(int) (5)}));
 if (true) break;

case 65:
this.state = 66;
;
 if (true) break;

case 66:
this.state = 69;
;
 if (true) break;

case 68:
this.state = 69;
parent._cur1.Close();
_sqldb.Close();
 if (true) break;

case 69:
this.state = 76;
;
// The panel is removed and _Closing raised only when no preview is showing.
if (anywheresoftware.b4a.keywords.Common.Not(parent._body.getVisible())) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
parent._body.RemoveView();
 if (true) break;

case 72:
this.state = 75;
// The event is raised only if the callback defines the handler.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._callback,parent._eventname+"_Closing")) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._callback,parent._eventname+"_Closing",(Object)(anywheresoftware.b4a.keywords.Common.True));
 if (true) break;

case 75:
this.state = 76;
;
 if (true) break;

case 76:
this.state = -1;
;
if (true) break;

case 77:
this.state = 4;
if (step7 > 0 && _i <= limit7 || step7 < 0 && _i >= limit7) {
this.state = 3;
}if (true) break;

case 78:
this.state = 77;
_i = _i + 0 + step7;
if (true) break;
}
        }
    }
}
}
