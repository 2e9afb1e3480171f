/*
 * Shows a scrollable dialog for adding one item to an order or editing the item's existing entry.
 * _initialize stores the callback target and event name and prepares the window. _show builds the
 * labels once, looks up the item's code in the order list, reads a rate from ACC_Y and fills the
 * nine fields of _dialog_ar. Taps on the quantity, +, -, price, unit and pricing-method labels
 * change the shown values, and each of these paths ends in _update, which recomputes the pack line
 * and the total and copies the label texts back into _dialog_ar. On close, the result goes to the
 * caller's <event>_Closing sub if that sub exists; _initialize must run before _show.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One dialog controller per instance; all its labels and the window live in instance fields, so
 * two open dialogs need two instances.
 */
public class itemorder1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded once per class on the first initialization and
     * reused by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The runtime context is created only on the first call, but class_globals below runs on
        // every call, resetting all fields to fresh objects.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.fennovia.salesman.itemorder1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through the runtime context.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.fennovia.salesman.itemorder1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callback = null;
/**
 * Layout unit in pixels, replaced by the _z argument of _initialize; _show derives every margin,
 * row height and button width from it.
 */
public double _u = 0;
/**
 * Text scale factor, replaced by _zz in _initialize; every label text size is a base size
 * multiplied by it.
 */
public double _ut = 0;
public adr.stringfunctions.stringfunctions _sf = null;
public net.fennovia.salesman.windowdetail _dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pvs = null;
public net.fennovia.salesman.calculator _calc = null;
/**
 * Index of the matching row in the list passed to _show, or -1 when the item code was not found
 * there.
 */
public int _dialog_c = 0;
/**
 * True when _show found the item code in the list, meaning the dialog edits an existing entry
 * instead of starting a new one.
 */
public boolean _dialog_ok = false;
/**
 * Nine text fields for the item: 0 code, 1 name, 2 and 3 kept empty for new items, 4 pricing
 * method, 5 quantity, 6 unit, 7 unit price, 8 total.
 */
public String[] _dialog_ar = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Currency value passed to _show, kept so the unit and pricing-method taps can pass it to
 * _get_uprice again.
 */
public String _smoney = "";
/**
 * SolM value read from ACC_Y for that currency in _show, reused in every later price lookup.
 */
public double _solm = 0;
public anywheresoftware.b4a.objects.LabelWrapper _tnamea = null;
public anywheresoftware.b4a.objects.LabelWrapper _tcode = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tprice1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tprice = null;
public anywheresoftware.b4a.objects.LabelWrapper _ttype = null;
public anywheresoftware.b4a.objects.LabelWrapper _tpk = null;
public anywheresoftware.b4a.objects.LabelWrapper _ttotal1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ttotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _ttprice1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ttprice = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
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
public String  _class_globals() throws Exception{
_eventname = "";
// The placeholder object is replaced by the caller's object in _initialize.
_callback = new Object();
_u = 10;
_ut = 1;
_sf = new adr.stringfunctions.stringfunctions();
_dialog = new net.fennovia.salesman.windowdetail();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_pvs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_calc = new net.fennovia.salesman.calculator();
_dialog_c = 0;
_dialog_ok = false;
// Filled with empty strings so every slot holds a String before _show copies or assigns into it.
_dialog_ar = new String[(int) (9)];
java.util.Arrays.fill(_dialog_ar,"");
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_smoney = "";
_solm = 0;
_tnamea = new anywheresoftware.b4a.objects.LabelWrapper();
_tcode = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty2 = new anywheresoftware.b4a.objects.LabelWrapper();
_tprice1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tprice = new anywheresoftware.b4a.objects.LabelWrapper();
_ttype = new anywheresoftware.b4a.objects.LabelWrapper();
_tpk = new anywheresoftware.b4a.objects.LabelWrapper();
_ttotal1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ttotal = new anywheresoftware.b4a.objects.LabelWrapper();
_ttprice1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ttprice = new anywheresoftware.b4a.objects.LabelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public String  _close() throws Exception{
_dialog._close();
return "";
}
/**
 * Runs when _dialog reports its closing result, because _initialize registers this object with the
 * event prefix "Dialog"; the result is passed through unchanged.
 */
public String  _dialog_closing(int _result) throws Exception{
// The SubExists check keeps a caller without a <eventname>_Closing sub from getting an error.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Closing")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_result));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _form,Object _callobject,String _eventname1,double _z,double _zz) throws Exception{
// Must come first: innerInitialize resets all fields through class_globals, which would otherwise
// overwrite the callback and event name set below.
innerInitialize(_ba);
_callback = _callobject;
_eventname = _eventname1;
_sf._initialize(ba);
_u = _z;
_ut = _zz;
// The window is sized to 80% of the screen width and 50% of its height, the same size _show gives
// the scroll view.
_dialog._initialize(ba,this,"Dialog",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
return "";
}
public boolean  _isshow() throws Exception{
return _dialog._isshow();
}
/**
 * Returns at once if the window is already showing. _cur must point at the item's row, and every
 * element of _ar must be a String[] with at least nine entries.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _frm,anywheresoftware.b4a.objects.collections.List _ar,anywheresoftware.b4a.sql.SQL.CursorWrapper _cur,String _fiat,String _mon) throws Exception{
double _mgn = 0;
int _i = 0;
int _j = 0;
String[] _row = null;
if (_dialog._isshow()) { 
return "";};
// The body and its labels are built only on the first _show; later calls reuse the same views and
// only change their texts, tags and image.
if (anywheresoftware.b4a.keywords.Common.Not(_dialogbody.IsInitialized())) { 
_pvs.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_dialogbody.Initialize(ba,"DialogBody");
_dialogbody.AddView((android.view.View)(_pvs.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
// margin, inner width, half-column width, +/- button width, row height, quantity width
_mgn = _u;
// With _u = 10 and an 80%x width of 800: _nm = 10, _nm1 = 780, _nm2 = 400 - 15 = 385, _nm3 = 30,
// _ah = 30, _ah1 = 40; two _nm2 columns plus three margins add up to exactly 800.
int _nm = (int) (_mgn);
int _nm1 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)-_nm*2;
int _nm2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba)-1.5*_nm);
int _nm3 = (int) (3*_u);
int _ah = (int) (3*_u);
int _ah1 = (int) (4*_u);
_tnamea.Initialize(ba,"tNameA");
_tnamea.setTag((Object)("NameA"));
_tnamea.setTextSize((float) (14*_ut));
_tnamea.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tnamea.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_tnamea.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tqty1.Initialize(ba,"tQty1");
_tqty1.setTag((Object)(""));
_tqty1.setTextSize((float) (20*_ut));
_tqty1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tqty1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tqty1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tqty1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tqty1.setText(BA.ObjectToCharSequence("+"));
_tqty.Initialize(ba,"tQty");
_tqty.setTag((Object)(""));
_tqty.setTextSize((float) (14*_ut));
_tqty.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tqty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tqty.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tqty.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tqty2.Initialize(ba,"tQty2");
_tqty2.setTag((Object)(""));
_tqty2.setTextSize((float) (20*_ut));
_tqty2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tqty2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tqty2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tqty2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tqty2.setText(BA.ObjectToCharSequence("-"));
_tprice1.Initialize(ba,"tPrice1");
_tprice1.setTag((Object)(""));
_tprice1.setTextSize((float) (14*_ut));
_tprice1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tprice1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// _main._xlang picks the label language; 0 selects the first text of each pair in this method.
if (_main._xlang==0) { 
_tprice1.setText(BA.ObjectToCharSequence(" : السعر الإفرادي"));}
else {
_tprice1.setText(BA.ObjectToCharSequence("Unit Price :"));};
_tprice.Initialize(ba,"tPrice");
_tprice.setTag((Object)(""));
_tprice.setTextSize((float) (14*_ut));
_tprice.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tprice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tprice.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ttype.Initialize(ba,"tType");
_ttype.setTag((Object)(""));
_ttype.setTextSize((float) (14*_ut));
_ttype.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ttype.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_ttype.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tpk.Initialize(ba,"tPk");
_tpk.setTag((Object)(""));
_tpk.setTextSize((float) (14*_ut));
_tpk.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tpk.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_tpk.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_ttprice1.Initialize(ba,"tTPrice1");
_ttprice1.setTag((Object)(""));
_ttprice1.setTextSize((float) (14*_ut));
_ttprice1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ttprice1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (_main._xlang==0) { 
_ttprice1.setText(BA.ObjectToCharSequence("نوع التسعير"));}
else {
_ttprice1.setText(BA.ObjectToCharSequence("Pricing Method"));};
_ttprice.Initialize(ba,"tTPrice");
if (_main._xlang==0) { 
// The tag holds five pricing-method names, taken from positions 13 to 17 of the language's array
// and joined with commas; _ttprice_click splits it to cycle through them.
_ttprice.setTag((Object)(_main._unitprice1[13]+","+_main._unitprice1[14]+","+_main._unitprice1[15]+","+_main._unitprice1[16]+","+_main._unitprice1[17]));}
else {
_ttprice.setTag((Object)(_main._unitprice2[13]+","+_main._unitprice2[14]+","+_main._unitprice2[15]+","+_main._unitprice2[16]+","+_main._unitprice2[17]));};
_ttprice.setTextSize((float) (14*_ut));
_ttprice.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ttprice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ttprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ttprice.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ttotal1.Initialize(ba,"tTotal1");
_ttotal1.setTag((Object)(""));
_ttotal1.setTextSize((float) (14*_ut));
_ttotal1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ttotal1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (_main._xlang==0) { 
_ttotal1.setText(BA.ObjectToCharSequence("السعر الإجمالي"));}
else {
_ttotal1.setText(BA.ObjectToCharSequence("Total Amount"));};
_ttotal.Initialize(ba,"tTotal");
_ttotal.setTag((Object)(""));
_ttotal.setTextSize((float) (14*_ut));
_ttotal.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ttotal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ttotal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ttotal.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tcode.Initialize(ba,"tCode");
_tcode.setTag((Object)(""));
_tcode.setTextSize((float) (14*_ut));
_tcode.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tcode.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_image.Initialize(ba,"timage");
_image.setTag((Object)(""));
_image.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_image.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Row 0 at y = _nm: the pack line on the left half and the unit name on the right half of the
// inner width.
_pvs.getPanel().AddView((android.view.View)(_ttype.getObject()),(int) (_nm+_nm1/2.0),_nm,(int) (_nm1/2.0),_ah);
_pvs.getPanel().AddView((android.view.View)(_tpk.getObject()),_nm,_nm,(int) (_nm1/2.0),_ah);
_pvs.getPanel().AddView((android.view.View)(_tnamea.getObject()),_nm,_nm+_ah,_nm1,_ah);
// Row 2 with _u = 10: "+" at x 10 (width 30), quantity at x 40 (width 40), "-" at x 80 (width 30),
// then the price caption and the price fill the rest.
_pvs.getPanel().AddView((android.view.View)(_tqty1.getObject()),_nm,_nm+_ah*2,_nm3,_ah);
_pvs.getPanel().AddView((android.view.View)(_tqty.getObject()),_nm+_nm3,_nm+_ah*2,_ah1,_ah);
_pvs.getPanel().AddView((android.view.View)(_tqty2.getObject()),_nm+_nm3+_ah1,_nm+_ah*2,_nm3,_ah);
// Relies on getLeft returning the left value just passed to AddView: 80 + 30 = 110 in the example,
// so the caption is 80 wide and the price starts at 190.
_pvs.getPanel().AddView((android.view.View)(_tprice1.getObject()),_tqty2.getLeft()+_nm3,_nm+_ah*2,_ah1*2,_ah);
// The width runs from the price's left edge to the inner right edge: 780 - 190 + 10 = 600 in the
// example.
_pvs.getPanel().AddView((android.view.View)(_tprice.getObject()),_tprice1.getLeft()+_ah1*2,_nm+_ah*2,_nm1-(_tprice1.getLeft()+_ah1*2)+_nm,_ah);
// Row 3 is left empty; rows 4 and 5 hold the captions and values, with pricing method in the left
// column and total in the right.
_pvs.getPanel().AddView((android.view.View)(_ttotal1.getObject()),_nm*2+_nm2,_nm+_ah*4,_nm2,_ah);
_pvs.getPanel().AddView((android.view.View)(_ttprice1.getObject()),_nm,_nm+_ah*4,_nm2,_ah);
_pvs.getPanel().AddView((android.view.View)(_ttotal.getObject()),_nm*2+_nm2,_nm+_ah*5,_nm2,_ah);
_pvs.getPanel().AddView((android.view.View)(_ttprice.getObject()),_nm,_nm+_ah*5,_nm2,_ah);
_pvs.getPanel().AddView((android.view.View)(_tcode.getObject()),_nm,_nm+_ah*6,_nm2*2,(int) (_ah*1.5));
// The image is a square of 40%x, centered by starting at 20%x inside the 80%x body, directly under
// the 1.5-row code label.
_pvs.getPanel().AddView((android.view.View)(_image.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (_nm+_ah*6+_ah*1.5),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
// The panel's height ends at the image's bottom edge, so the scroll view can reach the image when
// it is taller than 50%y.
_pvs.getPanel().setHeight((int) (_nm+_ah*6+_ah*1.5)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_pvs.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Reset on every call so a previous match cannot carry over into this item.
_dialog_ok = anywheresoftware.b4a.keywords.Common.False;
_dialog_c = (int) (-1);
// Look for an existing entry of this item in the order list
{
final int itemStep = 1;
final int itemLimit = (int) (_ar.getSize()-1);
_i = (int) (0) ;
for (;_i <= itemLimit ;_i = _i + itemStep ) {
// Each row's first nine fields are copied into _dialog_ar; on a match the loop stops, leaving that
// row's values in place. The list rows themselves are never written by this class.
_row = (String[])(_ar.Get(_i));
{
final int fieldStep = 1;
final int fieldLimit = (int) (8);
_j = (int) (0) ;
for (;_j <= fieldLimit ;_j = _j + fieldStep ) {
_dialog_ar[_j] = _row[_j];
 }
};
if ((_dialog_ar[(int) (0)]).equals(_cur.GetString("Code"))) { 
_dialog_ok = anywheresoftware.b4a.keywords.Common.True;
_dialog_c = _i;
break;
 };
 }
};
// Reads the ACC_Y row for the currency _mon; setPosition(0) requires at least one row, so a
// currency with no row makes this step fail.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?", new String[]{_mon})));
_cur1.setPosition((int) (0));
_solm = _cur1.GetDouble("SolM");
_cur1.Close();
_smoney = _mon;
// A new item starts with quantity 0, total 0, the given pricing method and a price from
// _get_uprice for that method and unit.
if (anywheresoftware.b4a.keywords.Common.Not(_dialog_ok)) { 
_dialog_ar[(int) (0)] = _cur.GetString("Code");
_dialog_ar[(int) (1)] = _cur.GetString("NameA");
_dialog_ar[(int) (2)] = "";
_dialog_ar[(int) (3)] = "";
_dialog_ar[(int) (4)] = _fiat;
_dialog_ar[(int) (5)] = BA.NumberToString(0);
// NumG picks the starting unit: 0 uses Type1, 1 uses Type2, 2 uses GCode; any other value sets
// none of them here.
if (_cur.GetInt("NumG")==0) { 
_dialog_ar[(int) (6)] = _cur.GetString("Type1");
 }else if(_cur.GetInt("NumG")==1) { 
_dialog_ar[(int) (6)] = _cur.GetString("Type2");
 }else if(_cur.GetInt("NumG")==2) { 
_dialog_ar[(int) (6)] = _cur.GetString("GCode");
 };
_dialog_ar[(int) (7)] = BA.NumberToString(_mod2._get_uprice(ba,_dialog_ar[(int) (0)],"",_dialog_ar[(int) (6)],_dialog_ar[(int) (4)],_solm,_smoney,anywheresoftware.b4a.keywords.Common.True,""));
_dialog_ar[(int) (8)] = BA.NumberToString(0);
 };
_tcode.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (0)]));
_tnamea.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (1)]));
_ttprice.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (4)]));
_tqty.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (5)]));
_ttype.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (6)]));
_tprice.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (7)]));
_ttotal.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (8)]));
// Both tags are cleared first so an item without units does not inherit the previous item's cycle
// from the reused labels.
_ttype.setTag((Object)(""));
_tpk.setTag((Object)(""));
// With GCode set the unit cycle has three names and the pack tag "1 NumType NoPecE"; with only
// Type2 set it has two names and "1 NumType". _ttype_click and _update split these tags on spaces.
if ((_cur.GetString("GCode")).equals("") == false) { 
_ttype.setTag((Object)(_cur.GetString("Type1")+" "+_cur.GetString("Type2")+" "+_cur.GetString("GCode")));
_tpk.setTag((Object)("1 "+_cur.GetString("NumType")+" "+_cur.GetString("NoPecE")));
 }else if((_cur.GetString("Type2")).equals("") == false) { 
_ttype.setTag((Object)(_cur.GetString("Type1")+" "+_cur.GetString("Type2")));
_tpk.setTag((Object)("1 "+_cur.GetString("NumType")));
 };
// Uses the item's picture when the file exists and the name is not empty; otherwise the bundled
// shopping.png. Both are loaded scaled to the 40%x square.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_main._users_imlocation,_cur.GetString("FileName")) && (_cur.GetString("FileName")).equals("") == false) { 
_image.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_main._users_imlocation,_cur.GetString("FileName"),_image.getWidth(),_image.getHeight()).getObject()));
 }else {
_image.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png",_image.getWidth(),_image.getHeight()).getObject()));
 };
// Runs before showing so the pack line and total match the values just put into the labels.
_update();
// Detaches the body from any parent it had from an earlier show before _dialog._show attaches it
// again.
_dialogbody.RemoveView();
_dialogbody.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dialogbody.setColor(_main._backcolor);
if (_main._xlang==0) { 
// The window title is the item's SGroup value; the two button texts follow the language setting.
_dialog._show(_frm,_dialogbody,_cur.GetString("SGroup"),"حفظ المادة","إلغاء المادة");
 }else {
_dialog._show(_frm,_dialogbody,_cur.GetString("SGroup"),"Save Item","Cancel Item");
 };
return "";
}
public String  _tprice_click() throws Exception{
// The calculator is created lazily on the first price or quantity tap and then shared by both.
if (anywheresoftware.b4a.keywords.Common.Not(_calc.IsInitialized())) { 
_calc._initialize(ba);};
// Only a positive answer changes the price; the new value is rounded to _main._users_digits
// decimal places before the total is recomputed.
if (_calc._show(_tprice.getText())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_tprice.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(_mod1._val(ba,_calc._value()),_main._users_digits)));
_update();
 };
return "";
}
public String  _tqty_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_calc.IsInitialized())) { 
_calc._initialize(ba);};
if (_calc._show(_tqty.getText())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Quantity is rounded to a whole number, so entering 2.6 shows 3.
_tqty.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_mod1._val(ba,_calc._value()))));
_update();
 };
return "";
}
public String  _tqty1_click() throws Exception{
// Adds 1 to the current quantity, for example 4 becomes 5.
_tqty.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_mod1._val(ba,_tqty.getText())+1)));
_update();
return "";
}
public String  _tqty2_click() throws Exception{
// The minus button never takes the quantity below zero: at 0 the tap does nothing.
if (_mod1._val(ba,_tqty.getText())-1>=0) { 
_tqty.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_mod1._val(ba,_tqty.getText())-1)));
_update();
 };
return "";
}
/**
 * Cycles through the five comma-separated pricing methods in the tag, then asks _get_uprice for
 * the price under the new method.
 */
public String  _ttprice_click() throws Exception{
String[] _ar = null;
int _i = 0;
_ar = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_ttprice.getTag()));
// Step to the next pricing method, wrapping around after the last one
if ((_ttprice.getText()).equals(_ar[(int) (_ar.length-1)]) == false) { 
{
final int priceStep = 1;
final int priceLimit = (int) (_ar.length-2);
_i = (int) (0) ;
for (;_i <= priceLimit ;_i = _i + priceStep ) {
if ((_ttprice.getText()).equals(_ar[_i])) { 
_ttprice.setText(BA.ObjectToCharSequence(_ar[(int) (_i+1)]));
break;
 };
 }
};
 }else {
_ttprice.setText(BA.ObjectToCharSequence(_ar[(int) (0)]));
 };
// The unit price is replaced, so a price typed in through the calculator is lost when the pricing
// method changes.
_tprice.setText(BA.ObjectToCharSequence(_mod2._get_uprice(ba,_dialog_ar[(int) (0)],"",_ttype.getText(),_ttprice.getText(),_solm,_smoney,anywheresoftware.b4a.keywords.Common.True,"")));
_update();
return "";
}
public String  _ttype_click() throws Exception{
String[] _ar = null;
// An empty tag means the item has one unit only, so the tap does nothing and the price is not
// looked up again.
if ((_ttype.getTag()).equals((Object)(""))) { 
return "";};
_ar = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(_ttype.getTag()));
// Two names toggle; three names cycle 0 to 1 to 2 to 0. A tag that splits into any other count
// leaves the unit text as it is, but the price is still looked up again.
if (_ar.length==2) { 
if ((_ttype.getText()).equals(_ar[(int) (0)])) { 
_ttype.setText(BA.ObjectToCharSequence(_ar[(int) (1)]));}
else if((_ttype.getText()).equals(_ar[(int) (1)])) { 
_ttype.setText(BA.ObjectToCharSequence(_ar[(int) (0)]));};
 }else if(_ar.length==3) { 
if ((_ttype.getText()).equals(_ar[(int) (0)])) { 
_ttype.setText(BA.ObjectToCharSequence(_ar[(int) (1)]));}
else if((_ttype.getText()).equals(_ar[(int) (1)])) { 
_ttype.setText(BA.ObjectToCharSequence(_ar[(int) (2)]));}
else if((_ttype.getText()).equals(_ar[(int) (2)])) { 
_ttype.setText(BA.ObjectToCharSequence(_ar[(int) (0)]));};
 };
_tprice.setText(BA.ObjectToCharSequence(_mod2._get_uprice(ba,_dialog_ar[(int) (0)],"",_ttype.getText(),_ttprice.getText(),_solm,_smoney,anywheresoftware.b4a.keywords.Common.True,"")));
_update();
return "";
}
/**
 * Recomputes the pack line and total from the label texts, then stores the texts in _dialog_ar
 * slots 4 to 8. Every change path calls it last, so _dialog_ar always matches what is shown.
 */
public String  _update() throws Exception{
String[] _ar = null;
String _x = "";
String[] _ar1 = null;
if ((_ttype.getTag()).equals((Object)("")) == false) { 
// _ar holds "1", NumType and NoPecE from the pack tag; _ar1 holds the unit names from the type
// tag, in the same order.
_ar = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(_tpk.getTag()));
_ar1 = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(_ttype.getTag()));
_x = "";
// For the larger unit(s) the pack count comes from the next slot of _ar, and _x names the next
// smaller unit; the last unit sets the count to 0.
if (_ar1.length==2) { 
if ((_ttype.getText()).equals(_ar1[(int) (0)])) { 
_tpk.setText(BA.ObjectToCharSequence(_ar[(int) (1)]));
_x = _ar1[(int) (1)];
 }else if((_ttype.getText()).equals(_ar1[(int) (1)])) { 
_tpk.setText(BA.ObjectToCharSequence(0));
 };
 }else if(_ar1.length==3) { 
if ((_ttype.getText()).equals(_ar1[(int) (0)])) { 
_tpk.setText(BA.ObjectToCharSequence(_ar[(int) (1)]));
_x = _ar1[(int) (1)];
 }else if((_ttype.getText()).equals(_ar1[(int) (1)])) { 
_tpk.setText(BA.ObjectToCharSequence(_ar[(int) (2)]));
_x = _ar1[(int) (2)];
 }else if((_ttype.getText()).equals(_ar1[(int) (2)])) { 
_tpk.setText(BA.ObjectToCharSequence(0));
 };
 };
// Show the pack size and the price per piece, unless the smallest unit is selected
if ((_tpk.getText()).equals(BA.NumberToString(0))) { 
_tpk.setText(BA.ObjectToCharSequence(""));}
else {
_tpk.setText(BA.ObjectToCharSequence(_x+"("+_tpk.getText()+") "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_mod1._val(ba,_tprice.getText())/_mod1._val(ba,_tpk.getText()),_main._users_digits))));};
 }else {
_tpk.setText(BA.ObjectToCharSequence(""));
 };
// Total = quantity × unit price, rounded to _main._users_digits places; for example 3 × 2.5 gives
// 7.5.
_ttotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(_mod1._val(ba,_tqty.getText())*_mod1._val(ba,_tprice.getText()),_main._users_digits)));
_dialog_ar[(int) (4)] = _ttprice.getText();
_dialog_ar[(int) (5)] = _tqty.getText();
_dialog_ar[(int) (6)] = _ttype.getText();
_dialog_ar[(int) (7)] = _tprice.getText();
_dialog_ar[(int) (8)] = _ttotal.getText();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then returns SubNotFound for every name, so no sub is dispatched from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
