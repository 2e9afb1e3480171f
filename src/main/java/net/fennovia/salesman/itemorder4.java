package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class itemorder4 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. It is filled by reflection when the first instance initializes and
     * then reused, so every instance resolves its subs from the same map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance. A later Initialize keeps it but still resets all
        // the globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.itemorder4");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
              
        }
        // Both paths run _class_globals. So every Initialize replaces the dialog, the body panel,
        // the scroll view and all the labels with new objects that are not yet attached to
        // anything.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", itemorder4.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callback = null;
/**
 * Layout unit in pixels. Margins, row heights and column widths in Show are multiples of it.
 */
public double _u = 0;
/**
 * Text-size multiplier. The labels use 14 or 20 times this value.
 */
public double _ut = 0;
public adr.stringfunctions.stringfunctions _sf = null;
public net.fennovia.salesman.windowdetail _dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pvs = null;
public net.fennovia.salesman.calculator _calc = null;
/**
 * Reused for each query in Show. Every branch closes it before Show returns.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tcur1 = null;
/**
 * Show sets it to the stored Stock_M quantity plus one, or to 1 when the code is not in Stock_M.
 * Dialog_Closing then overwrites it with whatever the quantity label shows.
 */
public double _qty = 0;
/**
 * True only when the code matched a Stock_M row in the temporary database. In that case the row's
 * Note serves as the Stock_A code and its M_UUID becomes the type.
 */
public boolean _is_barcode = false;
/**
 * The name shown in the name label. It is filled from NameA only when a Stock_A row is found.
 */
public String _sname = "";
/**
 * The text shown in the type label. It comes from M_UUID, Type1, Type2 or GCode depending on which
 * lookup matched, and is "" when none did.
 */
public String _stype = "";
/**
 * Updated on every Show that is not ignored. A call made while the dialog is open leaves it
 * unchanged.
 */
public String _tbarcode = "";
/**
 * The item's code after the lookups, or "" when no Stock_M row and no Stock_A row supplied one.
 */
public String _scode = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
public anywheresoftware.b4a.objects.LabelWrapper _ttype = null;
public anywheresoftware.b4a.objects.LabelWrapper _tname = null;
public anywheresoftware.b4a.objects.LabelWrapper _tcode = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty3 = null;
public QualaTix.V1.azteccode _azteccode = null;
public QualaTix.V1.qrcode _qrcode = null;
public QualaTix.V1.code25i _code25i = null;
public QualaTix.V1.ean13 _ean13 = null;
public QualaTix.V1.ean8 _ean8 = null;
public QualaTix.V1.code128 _code128 = null;
public QualaTix.V1.pdf417 _pdf417 = null;
public QualaTix.V1.code39 _code39 = null;
public QualaTix.V1.code93 _code93 = null;
public QualaTix.V1.code11 _code11 = null;
public net.fennovia.salesman.main _main = null;
public net.fennovia.salesman.about _about = null;
public net.fennovia.salesman.arrangement _arrangement = null;
public net.fennovia.salesman.backup _backup = null;
public net.fennovia.salesman.constants _constants = null;
public net.fennovia.salesman.databaseexport _databaseexport = null;
public net.fennovia.salesman.databaseimport _databaseimport = null;
public net.fennovia.salesman.frma201 _frma201 = null;
public net.fennovia.salesman.frma202 _frma202 = null;
public net.fennovia.salesman.frma203 _frma203 = null;
public net.fennovia.salesman.frma204 _frma204 = null;
public net.fennovia.salesman.frma205 _frma205 = null;
public net.fennovia.salesman.frma301 _frma301 = null;
public net.fennovia.salesman.frma302 _frma302 = null;
public net.fennovia.salesman.frma303 _frma303 = null;
public net.fennovia.salesman.frma304 _frma304 = null;
public net.fennovia.salesman.frma305 _frma305 = null;
public net.fennovia.salesman.frma401 _frma401 = null;
public net.fennovia.salesman.frma402 _frma402 = null;
public net.fennovia.salesman.frma403 _frma403 = null;
public net.fennovia.salesman.frma404 _frma404 = null;
public net.fennovia.salesman.frma405 _frma405 = null;
public net.fennovia.salesman.frma406 _frma406 = null;
public net.fennovia.salesman.frma407 _frma407 = null;
public net.fennovia.salesman.frma408 _frma408 = null;
public net.fennovia.salesman.frmn201 _frmn201 = null;
public net.fennovia.salesman.frmn202 _frmn202 = null;
public net.fennovia.salesman.frmn300 _frmn300 = null;
public net.fennovia.salesman.frmn301 _frmn301 = null;
public net.fennovia.salesman.frmn302 _frmn302 = null;
public net.fennovia.salesman.frmn303 _frmn303 = null;
public net.fennovia.salesman.frmn304 _frmn304 = null;
public net.fennovia.salesman.frmn305 _frmn305 = null;
public net.fennovia.salesman.frmn401 _frmn401 = null;
public net.fennovia.salesman.frmn402 _frmn402 = null;
public net.fennovia.salesman.frmn403 _frmn403 = null;
public net.fennovia.salesman.frmn404 _frmn404 = null;
public net.fennovia.salesman.frmn405 _frmn405 = null;
public net.fennovia.salesman.frmn406 _frmn406 = null;
public net.fennovia.salesman.frmn407 _frmn407 = null;
public net.fennovia.salesman.frmn408 _frmn408 = null;
public net.fennovia.salesman.frmnew _frmnew = null;
public net.fennovia.salesman.frmvisits _frmvisits = null;
public net.fennovia.salesman.menu _menu = null;
public net.fennovia.salesman.mod1 _mod1 = null;
public net.fennovia.salesman.mod2 _mod2 = null;
public net.fennovia.salesman.mod3 _mod3 = null;
public net.fennovia.salesman.mod4 _mod4 = null;
public net.fennovia.salesman.mod5 _mod5 = null;
public net.fennovia.salesman.mod6 _mod6 = null;
public net.fennovia.salesman.mod7 _mod7 = null;
public net.fennovia.salesman.mod8 _mod8 = null;
public net.fennovia.salesman.models _models = null;
public net.fennovia.salesman.modexcel _modexcel = null;
public net.fennovia.salesman.printers _printers = null;
public net.fennovia.salesman.printservice _printservice = null;
public net.fennovia.salesman.starter _starter = null;
public net.fennovia.salesman.users _users = null;
public net.fennovia.salesman.view_image _view_image = null;
public net.fennovia.salesman.httputils2service _httputils2service = null;

/**
 * Defaults that Initialize immediately overwrites for callback, eventname, u and ut.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
// The default unit of 10 would give 10 px margins and 30 px rows if it were kept.
_u = 10;
_ut = 1;
_sf = new adr.stringfunctions.stringfunctions();
_dialog = new net.fennovia.salesman.windowdetail();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_pvs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_calc = new net.fennovia.salesman.calculator();
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tcur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_qty = 0;
_is_barcode = false;
_sname = "";
_stype = "";
_tbarcode = "";
_scode = "";
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ttype = new anywheresoftware.b4a.objects.LabelWrapper();
_tname = new anywheresoftware.b4a.objects.LabelWrapper();
_tcode = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty2 = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Closes the dialog built in Initialize. The layout and field values stay in place for the next
 * Show.
 */
public String  _close() throws Exception{
 //BA.debugLineNum = 48;BA.debugLine="Public Sub Close";
 //BA.debugLineNum = 50;BA.debugLine="dialog.Close";
_dialog._close();
 //BA.debugLineNum = 52;BA.debugLine="End Sub";
return "";
}
/**
 * The dialog fires this through the "Dialog" event prefix given in Initialize. qty is refreshed
 * from the label first, so it already holds the edited amount when the owner's handler runs.
 */
public String  _dialog_closing(int _response) throws Exception{
 //BA.debugLineNum = 76;BA.debugLine="private Sub Dialog_Closing (Response As Int)";
 //BA.debugLineNum = 77;BA.debugLine="qty = val(tqty.Text)";
_qty = mod1._val(ba,_tqty.getText());
 //BA.debugLineNum = 78;BA.debugLine="If SubExists(callback, eventname & \"_Closing\") The";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Closing")) { 
// The owner must define a sub named eventname followed by "_Closing" that takes the response code.
// If it has none, the close goes unreported and nothing fails.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_response));};
 //BA.debugLineNum = 79;BA.debugLine="End Sub";
return "";
}
/**
 * Must be called before Show. innerInitialize comes first because every step below needs ba. unit
 * becomes the pixel layout unit and utext the text-size multiplier. The dialog is sized 80%x by
 * 50%y, the same as the scroll view that Show builds.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _root,Object _cal,String _en,double _unit,double _utext) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 57;BA.debugLine="Public Sub Initialize (Root As Activity, CAL As Obj";
 //BA.debugLineNum = 58;BA.debugLine="callback = CAL";
_callback = _cal;
 //BA.debugLineNum = 59;BA.debugLine="eventname = EN";
_eventname = _en;
 //BA.debugLineNum = 60;BA.debugLine="sf.Initialize";
_sf._initialize(ba);
 //BA.debugLineNum = 61;BA.debugLine="u = unit";
_u = _unit;
 //BA.debugLineNum = 62;BA.debugLine="ut = utext";
_ut = _utext;
 //BA.debugLineNum = 63;BA.debugLine="dialog.Initialize (Me, \"Dialog\", 80%x,50%y)";
_dialog._initialize(ba,this,"Dialog",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
 //BA.debugLineNum = 66;BA.debugLine="End Sub";
return "";
}
/**
 * Show uses the same check to ignore calls while the dialog is already open.
 */
public boolean  _isshow() throws Exception{
 //BA.debugLineNum = 274;BA.debugLine="public Sub isShow As Boolean";
 //BA.debugLineNum = 275;BA.debugLine="Return dialog.IsShow";
if (true) return _dialog._isshow();
 //BA.debugLineNum = 276;BA.debugLine="End Sub";
return false;
}
/**
 * Looks up the scanned code bc and shows the item. It first searches Stock_M in Main.tempsqldb by
 * Name. On a hit, that row's Note is used as the code to read Stock_A. Otherwise it searches
 * Stock_A by Serial1, Serial2 or NoTKE, and the column that matched decides whether Type1, Type2
 * or GCode becomes the type. Only the first row of any query is read. Main.Xlang 0 selects the
 * first caption set; any other value selects the English captions.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _root,String _bc) throws Exception{
// These layout values are used only when the body panel is not yet initialized. The views are
// built once, and later Show calls only refresh the texts and the picture. A new Initialize
// creates a fresh body, so the next Show builds the layout again.
int _mar = 0;
// Worked example with u = 10 and 80%x = 800: mar = w = 10, toth = wqty = 30, th = 40, w2 = 780,
// wcode = 400 - 15 = 385. The rows start at y = 10 (name), 40 (+, quantity, -), 70 (tqty3) and 100
// (code label, 770 wide and 90 high). The image starts at y = 190, so the scroll panel is 590 high
// when 40%x is 400.
int _w = 0;
int _w2 = 0;
int _wqty = 0;
int _y = 0;
int _th = 0;
int _toth = 0;
int _wcode = 0;
 //BA.debugLineNum = 83;BA.debugLine="Public Sub Show(Root As Activity, bc As String)";
 //BA.debugLineNum = 84;BA.debugLine="If dialog.IsShow Then Return";
if (_dialog._isshow()) { 
// While the dialog is open the call is ignored completely. The new code is not looked up and
// tbarcode keeps the previous one.
if (true) return "";};
 //BA.debugLineNum = 85;BA.debugLine="tbarcode = bc";
_tbarcode = _bc;
 //BA.debugLineNum = 86;BA.debugLine="If dialogbody.IsInitialized = False Then";
if (_dialogbody.IsInitialized()==__c.False) { 
 //BA.debugLineNum = 87;BA.debugLine="pvs.Initialize(50%y)";
_pvs.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
 //BA.debugLineNum = 88;BA.debugLine="dialogbody.Initialize(\"DialogBody\")";
_dialogbody.Initialize(ba,"DialogBody");
 //BA.debugLineNum = 89;BA.debugLine="dialogbody.AddView(pvs, 0, 0, 80%x, 50%y)";
_dialogbody.AddView((android.view.View)(_pvs.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
 //BA.debugLineNum = 91;BA.debugLine="Dim mar,w,w2,wqty,y,th, toth As Int";
_mar = 0;
_w = 0;
_w2 = 0;
_wqty = 0;
_y = 0;
_th = 0;
_toth = 0;
 //BA.debugLineNum = 92;BA.debugLine="mar = u";
_mar = (int) (_u);
 //BA.debugLineNum = 93;BA.debugLine="w = u";
_w = (int) (_u);
 //BA.debugLineNum = 94;BA.debugLine="toth = u * 3";
_toth = (int) (_u*3);
 //BA.debugLineNum = 95;BA.debugLine="w2 = 80%x - w*2";
_w2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)-_w*2);
 //BA.debugLineNum = 96;BA.debugLine="wqty = u*3";
_wqty = (int) (_u*3);
 //BA.debugLineNum = 97;BA.debugLine="th = u*4";
_th = (int) (_u*4);
// half the width of the code label
_wcode = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba)-1.5*_w);
 //BA.debugLineNum = 101;BA.debugLine="tname.Initialize(\"tName\")";
_tname.Initialize(ba,"tName");
 //BA.debugLineNum = 102;BA.debugLine="tname.Tag = \"Name\"";
_tname.setTag((Object)("Name"));
 //BA.debugLineNum = 103;BA.debugLine="tname.TextSize = 14*ut";
_tname.setTextSize((float) (14*_ut));
 //BA.debugLineNum = 104;BA.debugLine="tname.Typeface = Typeface.DEFAULT_BOLD";
_tname.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 105;BA.debugLine="tname.Gravity = Gravity.left";
_tname.setGravity(__c.Gravity.LEFT);
 //BA.debugLineNum = 106;BA.debugLine="tname.TextColor = Colors.Black";
_tname.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 108;BA.debugLine="tqty1.Initialize(\"tQty1\")";
_tqty1.Initialize(ba,"tQty1");
 //BA.debugLineNum = 109;BA.debugLine="tqty1.Tag = \"\"";
_tqty1.setTag((Object)(""));
 //BA.debugLineNum = 110;BA.debugLine="tqty1.TextSize = 20*ut";
_tqty1.setTextSize((float) (20*_ut));
 //BA.debugLineNum = 111;BA.debugLine="tqty1.Typeface = Typeface.DEFAULT_BOLD";
_tqty1.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 112;BA.debugLine="tqty1.Gravity = Gravity.CENTER";
_tqty1.setGravity(__c.Gravity.CENTER);
 //BA.debugLineNum = 113;BA.debugLine="tqty1.TextColor = Colors.Black";
_tqty1.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 114;BA.debugLine="tqty1.Color = Colors.white";
_tqty1.setColor(__c.Colors.White);
 //BA.debugLineNum = 115;BA.debugLine="tqty1.Text = \"+\"";
_tqty1.setText(BA.ObjectToCharSequence("+"));
 //BA.debugLineNum = 117;BA.debugLine="tqty.Initialize(\"tQty\")";
_tqty.Initialize(ba,"tQty");
 //BA.debugLineNum = 118;BA.debugLine="tqty.Tag = \"\"";
_tqty.setTag((Object)(""));
 //BA.debugLineNum = 119;BA.debugLine="tqty.TextSize = 14*ut";
_tqty.setTextSize((float) (14*_ut));
 //BA.debugLineNum = 120;BA.debugLine="tqty.Typeface = Typeface.DEFAULT_BOLD";
_tqty.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 121;BA.debugLine="tqty.Gravity = Gravity.CENTER";
_tqty.setGravity(__c.Gravity.CENTER);
 //BA.debugLineNum = 122;BA.debugLine="tqty.TextColor = Colors.white";
_tqty.setTextColor(__c.Colors.White);
 //BA.debugLineNum = 123;BA.debugLine="tqty.Color = Colors.black";
_tqty.setColor(__c.Colors.Black);
 //BA.debugLineNum = 125;BA.debugLine="tqty2.Initialize(\"tQty2\")";
_tqty2.Initialize(ba,"tQty2");
 //BA.debugLineNum = 126;BA.debugLine="tqty2.Tag = \"\"";
_tqty2.setTag((Object)(""));
 //BA.debugLineNum = 127;BA.debugLine="tqty2.TextSize = 20*ut";
_tqty2.setTextSize((float) (20*_ut));
 //BA.debugLineNum = 128;BA.debugLine="tqty2.Typeface = Typeface.DEFAULT_BOLD";
_tqty2.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 129;BA.debugLine="tqty2.Gravity = Gravity.CENTER";
_tqty2.setGravity(__c.Gravity.CENTER);
 //BA.debugLineNum = 130;BA.debugLine="tqty2.TextColor = Colors.Black";
_tqty2.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 131;BA.debugLine="tqty2.Color = Colors.white";
_tqty2.setColor(__c.Colors.White);
 //BA.debugLineNum = 132;BA.debugLine="tqty2.Text = \"-\"";
_tqty2.setText(BA.ObjectToCharSequence("-"));
 //BA.debugLineNum = 134;BA.debugLine="tqty3.Initialize(\"tQty3\")";
_tqty3.Initialize(ba,"tQty3");
 //BA.debugLineNum = 135;BA.debugLine="tqty3.Tag = \"\"";
_tqty3.setTag((Object)(""));
 //BA.debugLineNum = 136;BA.debugLine="tqty3.TextSize = 14*ut";
_tqty3.setTextSize((float) (14*_ut));
 //BA.debugLineNum = 137;BA.debugLine="tqty3.Gravity = Gravity.CENTER";
_tqty3.setGravity(__c.Gravity.CENTER);
 //BA.debugLineNum = 138;BA.debugLine="tqty3.TextColor = Colors.white";
_tqty3.setTextColor(__c.Colors.White);
 //BA.debugLineNum = 139;BA.debugLine="ttype.Initialize(\"tType\")";
_ttype.Initialize(ba,"tType");
 //BA.debugLineNum = 140;BA.debugLine="ttype.Tag = \"\"";
_ttype.setTag((Object)(""));
 //BA.debugLineNum = 141;BA.debugLine="ttype.TextSize = 14*ut";
_ttype.setTextSize((float) (14*_ut));
 //BA.debugLineNum = 142;BA.debugLine="ttype.Typeface = Typeface.DEFAULT_BOLD";
_ttype.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 143;BA.debugLine="ttype.Gravity = Gravity.right";
_ttype.setGravity(__c.Gravity.RIGHT);
 //BA.debugLineNum = 144;BA.debugLine="ttype.TextColor = Colors.White";
_ttype.setTextColor(__c.Colors.White);
 //BA.debugLineNum = 145;BA.debugLine="tcode.Initialize(\"tCode\")";
_tcode.Initialize(ba,"tCode");
 //BA.debugLineNum = 146;BA.debugLine="tcode.Tag = \"\"";
_tcode.setTag((Object)(""));
 //BA.debugLineNum = 147;BA.debugLine="tcode.TextSize = 14*ut";
_tcode.setTextSize((float) (14*_ut));
 //BA.debugLineNum = 148;BA.debugLine="tcode.Gravity = Gravity.CENTER";
_tcode.setGravity(__c.Gravity.CENTER);
 //BA.debugLineNum = 149;BA.debugLine="tcode.TextColor = Colors.White";
_tcode.setTextColor(__c.Colors.White);
 //BA.debugLineNum = 150;BA.debugLine="image.Initialize(\"timage\")";
_image.Initialize(ba,"timage");
 //BA.debugLineNum = 151;BA.debugLine="image.Tag = \"\"";
_image.setTag((Object)(""));
 //BA.debugLineNum = 152;BA.debugLine="image.Width = 40%x";
_image.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
 //BA.debugLineNum = 153;BA.debugLine="image.Height = 40%x";
_image.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
 //BA.debugLineNum = 154;BA.debugLine="image.Gravity = Bit.Or(Gravity.FILL_HORIZONTAL, Gr";
_image.setGravity(__c.Bit.Or(__c.Gravity.FILL_HORIZONTAL,__c.Gravity.FILL_VERTICAL));
 //BA.debugLineNum = 155;BA.debugLine="pvs.Panel.AddView(ttype.Object, w + w2/2, mar, w2";
_pvs.getPanel().AddView((android.view.View)(_ttype.getObject()),(int) (_w+_w2/(double)2),_mar,(int) (_w2/(double)2),(int) (_toth));
 //BA.debugLineNum = 156;BA.debugLine="pvs.Panel.AddView(tname.Object, w, mar, w2, toth)";
_pvs.getPanel().AddView((android.view.View)(_tname.getObject()),_w,_mar,_w2,_toth);
 //BA.debugLineNum = 157;BA.debugLine="y = mar + toth";
_y = (int) (_mar+_toth);
 //BA.debugLineNum = 158;BA.debugLine="pvs.Panel.AddView(tqty1.Object,w,y,wqty,toth)";
_pvs.getPanel().AddView((android.view.View)(_tqty1.getObject()),_w,_y,_wqty,_toth);
 //BA.debugLineNum = 159;BA.debugLine="pvs.Panel.AddView(tqty.Object,w+wqty,y,th,toth)";
_pvs.getPanel().AddView((android.view.View)(_tqty.getObject()),(int) (_w+_wqty),_y,_th,_toth);
 //BA.debugLineNum = 160;BA.debugLine="pvs.Panel.AddView(tqty2.Object,w+wqty+th,y,wqty,t";
_pvs.getPanel().AddView((android.view.View)(_tqty2.getObject()),(int) (_w+_wqty+_th),_y,_wqty,_toth);
 //BA.debugLineNum = 161;BA.debugLine="y = y + toth";
_y = (int) (_y+_toth);
 //BA.debugLineNum = 162;BA.debugLine="pvs.Panel.AddView(tqty3.Object,w,y,wqty+wqty+th,t";
_pvs.getPanel().AddView((android.view.View)(_tqty3.getObject()),_w,_y,(int) (_wqty+_wqty+_th),_toth);
 //BA.debugLineNum = 163;BA.debugLine="y = y + toth";
_y = (int) (_y+_toth);
 //BA.debugLineNum = 164;BA.debugLine="pvs.Panel.AddView(tcode.Object,w,y,wcode*2,toth*3)";
_pvs.getPanel().AddView((android.view.View)(_tcode.getObject()),_w,_y,(int) (_wcode*2),(int) (_toth*3));
 //BA.debugLineNum = 165;BA.debugLine="y = y + toth*3";
_y = (int) (_y+_toth*3);
 //BA.debugLineNum = 166;BA.debugLine="pvs.Panel.AddView(image.Object,20%x,y, 40%x,40%x)";
_pvs.getPanel().AddView((android.view.View)(_image.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
 //BA.debugLineNum = 167;BA.debugLine="y = y + 40%x";
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
 //BA.debugLineNum = 168;BA.debugLine="pvs.Panel.Height = y";
_pvs.getPanel().setHeight(_y);
 //BA.debugLineNum = 169;BA.debugLine="pvs.Enabled = True";
_pvs.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 171;BA.debugLine="cur1 = Main.tempsqldb.ExecQuery2(\"SELECT * FROM [S";
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), main._tempsqldb.ExecQuery2("SELECT * FROM [Stock_M] Where [Name] = ?", new String[] {String.valueOf(_bc)}));
 //BA.debugLineNum = 172;BA.debugLine="If cur1.RowCount > 0 Then";
if (_cur1.getRowCount()>0) { 
 //BA.debugLineNum = 173;BA.debugLine="cur1.Position = 0";
_cur1.setPosition((int) (0));
 //BA.debugLineNum = 174;BA.debugLine="is_barcode = True";
_is_barcode = __c.True;
 //BA.debugLineNum = 175;BA.debugLine="qty = cur1.GetDouble(\"Qty\") + 1";
_qty = _cur1.GetDouble("Qty")+1;
 //BA.debugLineNum = 176;BA.debugLine="scode = cur1.GetString(\"Note\")";
_scode = _cur1.GetString("Note");
 //BA.debugLineNum = 177;BA.debugLine="stype = cur1.GetString(\"M_UUID\")";
_stype = _cur1.GetString("M_UUID");
 }else {
 //BA.debugLineNum = 179;BA.debugLine="is_barcode = False";
_is_barcode = __c.False;
 //BA.debugLineNum = 180;BA.debugLine="qty = 1";
_qty = 1;
 //BA.debugLineNum = 181;BA.debugLine="sname = \"\"";
_sname = "";
 //BA.debugLineNum = 182;BA.debugLine="stype = \"\"";
_stype = "";
 //BA.debugLineNum = 183;BA.debugLine="scode = \"\"";
_scode = "";
 };
 //BA.debugLineNum = 185;BA.debugLine="cur1.Close";
_cur1.Close();
 //BA.debugLineNum = 186;BA.debugLine="If is_barcode = False Then";
if (_is_barcode==__c.False) { 
 //BA.debugLineNum = 187;BA.debugLine="cur1 = Main.sqldb.ExecQuery2(\"SELECT * FROM Stock";
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where ([Serial1] = ? Or [Serial2] = ? Or [NoTKE] = ?)", new String[] {String.valueOf(_bc),String.valueOf(_bc),String.valueOf(_bc)}));
 //BA.debugLineNum = 188;BA.debugLine="If cur1.RowCount = 0 Then";
if (_cur1.getRowCount()==0) { 
 //BA.debugLineNum = 189;BA.debugLine="tcur1 = Main.sqldb.ExecQuery2(\"SELECT * FROM [St";
_tcur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where [Color] = ? And [NumCode] = 0 And [Total] = 0 And [Mensure] = ''", new String[] {String.valueOf(_bc)}));
 //BA.debugLineNum = 191;BA.debugLine="If tcur1.RowCount > 0  Then";
if (_tcur1.getRowCount()>0) { 
 //BA.debugLineNum = 192;BA.debugLine="cur1.Close";
_cur1.Close();
 //BA.debugLineNum = 193;BA.debugLine="tcur1.Position = 0";
_tcur1.setPosition((int) (0));
 //BA.debugLineNum = 194;BA.debugLine="cur1 = Main.sqldb.ExecQuery2(\"SELECT * FROM [St";
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[] {String.valueOf(_tcur1.GetString("Code"))}));
 //BA.debugLineNum = 196;BA.debugLine="If cur1.RowCount > 0 Then";
if (_cur1.getRowCount()>0) { 
 //BA.debugLineNum = 197;BA.debugLine="cur1.Position = 0";
_cur1.setPosition((int) (0));
 //BA.debugLineNum = 199;BA.debugLine="If tcur1.GetString(\"Type\") = 0 Then";
if ((_tcur1.GetString("Type")).equals("0")) { 
 //BA.debugLineNum = 200;BA.debugLine="stype = cur1.GetString(\"Type1\")";
_stype = _cur1.GetString("Type1");
 }else if((_tcur1.GetString("Type")).equals("1")) { 
 //BA.debugLineNum = 202;BA.debugLine="stype = cur1.GetString(\"Type2\")";
_stype = _cur1.GetString("Type2");
 }else if((_tcur1.GetString("Type")).equals("2")) { 
 //BA.debugLineNum = 204;BA.debugLine="stype = cur1.GetString(\"GCode\")";
_stype = _cur1.GetString("GCode");
 };
 };
 };
 //BA.debugLineNum = 207;BA.debugLine="tcur1.Close";
_tcur1.Close();
 }else {
 //BA.debugLineNum = 209;BA.debugLine="cur1.Position = 0";
_cur1.setPosition((int) (0));
 //BA.debugLineNum = 211;BA.debugLine="If cur1.GetString(\"Serial1\") = bc Then";
if ((_cur1.GetString("Serial1")).equals(_bc)) { 
 //BA.debugLineNum = 212;BA.debugLine="stype = cur1.GetString(\"Type1\")";
_stype = _cur1.GetString("Type1");
 }else if((_cur1.GetString("Serial2")).equals(_bc)) { 
 //BA.debugLineNum = 214;BA.debugLine="stype = cur1.GetString(\"Type2\")";
_stype = _cur1.GetString("Type2");
 }else if((_cur1.GetString("NoTKE")).equals(_bc)) { 
 //BA.debugLineNum = 216;BA.debugLine="stype = cur1.GetString(\"GCode\")";
_stype = _cur1.GetString("GCode");
 };
 };
 }else {
 //BA.debugLineNum = 219;BA.debugLine="cur1 = Main.sqldb.ExecQuery2(\"SELECT * FROM Stoc";
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where [Code] = ?", new String[] {String.valueOf(_scode)}));
 };
 //BA.debugLineNum = 221;BA.debugLine="If cur1.RowCount > 0 Then";
if (_cur1.getRowCount()>0) { 
 //BA.debugLineNum = 222;BA.debugLine="cur1.Position = 0";
_cur1.setPosition((int) (0));
 //BA.debugLineNum = 223;BA.debugLine="scode = cur1.GetString(\"Code\")";
_scode = _cur1.GetString("Code");
 //BA.debugLineNum = 224;BA.debugLine="sname = cur1.GetString(\"NameA\")";
_sname = _cur1.GetString("NameA");
 //BA.debugLineNum = 225;BA.debugLine="If File.Exists(Main.users_imlocation, cur1.GetStr";
if (__c.File.Exists(main._users_imlocation,_cur1.GetString("FileName")) && (_cur1.GetString("FileName")).equals("") == false) { 
 //BA.debugLineNum = 226;BA.debugLine="image.Bitmap = LoadBitmapSample(Main.users_imloc";
_image.setBitmap((android.graphics.Bitmap)(__c.LoadBitmapSample(main._users_imlocation,_cur1.GetString("FileName"),_image.getWidth(),_image.getHeight()).getObject()));
 }else {
 //BA.debugLineNum = 228;BA.debugLine="image.Bitmap = LoadBitmapSample(File.DirAssets";
_image.setBitmap((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"shopping.png",_image.getWidth(),_image.getHeight()).getObject()));
 };
 }else {
 //BA.debugLineNum = 230;BA.debugLine="image.Bitmap = LoadBitmapSample(File.DirAssets,";
_image.setBitmap((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"shopping.png",_image.getWidth(),_image.getHeight()).getObject()));
 };
 //BA.debugLineNum = 233;BA.debugLine="cur1.Close";
_cur1.Close();
 //BA.debugLineNum = 234;BA.debugLine="tname.Text = sname";
_tname.setText(BA.ObjectToCharSequence(_sname));
 //BA.debugLineNum = 235;BA.debugLine="tqty.Text = qty";
_tqty.setText(BA.ObjectToCharSequence(_qty));
 //BA.debugLineNum = 236;BA.debugLine="tcode.Text = scode";
_tcode.setText(BA.ObjectToCharSequence(_scode));
 //BA.debugLineNum = 237;BA.debugLine="ttype.Text = stype";
_ttype.setText(BA.ObjectToCharSequence(_stype));
 //BA.debugLineNum = 239;BA.debugLine="tcode.Text = tcode.Text & CRLF & bc";
_tcode.setText(BA.ObjectToCharSequence(_tcode.getText()+__c.CRLF+_bc));
 //BA.debugLineNum = 241;BA.debugLine="dialogbody.RemoveView";
_dialogbody.RemoveView();
 //BA.debugLineNum = 242;BA.debugLine="dialogbody.Visible = True";
_dialogbody.setVisible(__c.True);
 //BA.debugLineNum = 245;BA.debugLine="dialogbody.Color = Main.backcolor";
_dialogbody.setColor(main._backcolor);
 //BA.debugLineNum = 246;BA.debugLine="If Main.Xlang = 0 Then";
if (main._xlang==0) { 
 //BA.debugLineNum = 247;BA.debugLine="dialog.Show(Root, dialogbody, \"قراءة جرد المستودع";
_dialog._show(_root,(anywheresoftware.b4a.objects.PanelWrapper)(_dialogbody),"قراءة جرد المستودعات","حفظ","إلغاء الأمر");
 }else {
 //BA.debugLineNum = 249;BA.debugLine="dialog.Show(Root, dialogbody, \"Reading Warehouse";
_dialog._show(_root,(anywheresoftware.b4a.objects.PanelWrapper)(_dialogbody),"Reading Warehouses Inventory","Save","Cancel");
 };
 //BA.debugLineNum = 253;BA.debugLine="End Sub";
return "";
}
/**
 * The calculator is created on the first tap and kept for later taps. Only a POSITIVE result
 * changes the label. The value is rounded to three decimals and shown without grouping: 2.34567
 * becomes 2.346, and 5 stays 5.
 */
public String  _tqty_click() throws Exception{
int _result = 0;
 //BA.debugLineNum = 256;BA.debugLine="Private Sub tqty_Click";
 //BA.debugLineNum = 257;BA.debugLine="If calc.IsInitialized = False Then calc.Initialize";
if (_calc.IsInitialized()==__c.False) { 
_calc._initialize(ba);};
 //BA.debugLineNum = 258;BA.debugLine="Dim Result As Int = calc.Show (tqty.Text)";
_result = _calc._show(_tqty.getText());
 //BA.debugLineNum = 259;BA.debugLine="If Result = DialogResponse.POSITIVE Then";
if (_result==__c.DialogResponse.POSITIVE) { 
 //BA.debugLineNum = 261;BA.debugLine="tqty.Text = NumberFormat2(Round2(val(calc.value),";
_tqty.setText(BA.ObjectToCharSequence(__c.NumberFormat2(__c.Round2(mod1._val(ba,_calc._value()),(int) (3)),(int) (0),(int) (3),(int) (0),__c.False)));
 };
 //BA.debugLineNum = 263;BA.debugLine="End Sub";
return "";
}
/**
 * Has no upper bound. It adds exactly one and keeps up to three decimals, so 2.5 becomes 3.5.
 */
public String  _tqty1_click() throws Exception{
 //BA.debugLineNum = 272;BA.debugLine="Private Sub tqty1_Click";
 //BA.debugLineNum = 273;BA.debugLine="tqty.Text = NumberFormat2(Round2(val(tqty.Text) +";
_tqty.setText(BA.ObjectToCharSequence(__c.NumberFormat2(__c.Round2(mod1._val(ba,_tqty.getText())+1,(int) (3)),(int) (0),(int) (3),(int) (0),__c.False)));
 //BA.debugLineNum = 274;BA.debugLine="End Sub";
return "";
}
/**
 * Steps down only if the result stays at or above zero. For example, 1 becomes 0, but 0.5 stays
 * 0.5 instead of going to -0.5 or being clamped.
 */
public String  _tqty2_click() throws Exception{
 //BA.debugLineNum = 264;BA.debugLine="Private Sub tqty2_Click";
 //BA.debugLineNum = 265;BA.debugLine="If val(tqty.Text) - 1  >= 0 Then";
if (mod1._val(ba,_tqty.getText())-1>=0) { 
 //BA.debugLineNum = 266;BA.debugLine="tqty.Text = NumberFormat2(Round2(val(tqty.Text) -";
_tqty.setText(BA.ObjectToCharSequence(__c.NumberFormat2(__c.Round2(mod1._val(ba,_tqty.getText())-1,(int) (3)),(int) (0),(int) (3),(int) (0),__c.False)));
 };
 //BA.debugLineNum = 268;BA.debugLine="End Sub";
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender and then always reports SubNotFound, so no sub is dispatched from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
