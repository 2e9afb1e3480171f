/*
 * Runs a cash-payment dialog with three fields: the required amount, the received amount and the
 * change. The received amount is entered only through an on-screen keypad and quick-amount keys.
 * _initialize stores the caller, the event prefix and the size factors, and prepares the
 * windowdetail host, so it must run before _show. _show builds the views once. On every call it
 * then loads the required and received amounts from main._tcolor and main._tmensure and passes the
 * panel to the host. The received field's SolD event is handled by _sold_textchanged, which
 * recomputes the change. On close, a result of 1 writes the amounts back to those main fields, and
 * the caller's <event>_Closing sub is called if it exists.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class paycash extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance. The first instance to initialize fills it from
     * this class, and later instances pass the filled table to their BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then always resets all globals through
     * _class_globals. In shell mode the reset is invoked by reflection; otherwise it is raised as
     * the class_globals event. The reset runs inside this method, so _initialize must assign its
     * own fields after calling it, or they would be set back to defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.paycash");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
             
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.fennovia.salesman.paycash.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public adr.stringfunctions.stringfunctions _sf = null;
    /**
     * Layout unit in pixels. Every position and size in _show is a multiple of it. It is 10 until
     * _initialize replaces it.
     */
    public double _u = 0;
    /**
     * Text scale factor applied to every text size. For example, 1.5 turns the label size 14 into
     * 21 and the digit size 20 into 30.
     */
    public double _ut = 0;
    /**
     * Event prefix and target object for the closing notification. _frm_dialog_closing calls
     * <_eventname>_Closing on _callback, but only if that sub exists.
     */
    public String _eventname = "";
    public Object _callback = null;
    public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
    /**
     * Host window that shows _dialogbody. It reports its close result to _frm_dialog_closing
     * through the Frm_Dialog prefix given in _initialize.
     */
    public net.fennovia.salesman.windowdetail _frm_dialog = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
    /**
     * Required amount, loaded from main._tcolor in _show and never edited here.
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _solnet = null;
    /**
     * Received amount, changed only by the keypad handlers. Each change feeds _sold_textchanged.
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _sold = null;
    /**
     * Change amount, written only by _sold_textchanged.
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _balance = null;
    /**
     * Digit keys. Each key's caption is the digit its handler appends.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _bttn0 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn3 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn4 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn5 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn6 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn7 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn8 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn9 = null;
    /**
     * Quick-amount keys. Their captions are set by language in _show.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _bttn01 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn02 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn03 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn04 = null;
    /**
     * Delete key (caption Del) and decimal-point key (caption .).
     */
    public anywheresoftware.b4a.objects.LabelWrapper _bttn06 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn08 = null;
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
 * Appends this key's digit to the received amount. If the text has a decimal point after its first
 * character, the digit is always appended. Otherwise a zero value is replaced rather than
 * extended. For example, "12" then 0 gives "120", and "12." then 0 gives "12.0". The other digit
 * handlers below follow the same steps with their own key.
 */
public String  _bttn0_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn0.getText()));
 }else 
{ // a zero amount is replaced by the digit instead of prefixing it
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn0.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn0.getText()));
 }}
;
return "";
}
/**
 * Adds this key's amount to the received amount instead of typing digits. The field text and the
 * key caption both go through _sf._vvvvvvv6, and their sum is written back, so repeated taps
 * accumulate. For example, values of 20 and 1000 leave 1020 in the field. The caption is the
 * number followed by main._users_rmoney.
 */
public String  _bttn01_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence((_sf._vvvvvvv6(_sold.getText())+_sf._vvvvvvv6(_bttn01.getText()))));
return "";
}
/**
 * Same steps as _bttn01_click, using this key's amount: 500 or 20, depending on main._xlang.
 */
public String  _bttn02_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence((_sf._vvvvvvv6(_sold.getText())+_sf._vvvvvvv6(_bttn02.getText()))));
return "";
}
/**
 * Same steps as _bttn01_click, using this key's amount: 100 or 10, depending on main._xlang.
 */
public String  _bttn03_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence((_sf._vvvvvvv6(_sold.getText())+_sf._vvvvvvv6(_bttn03.getText()))));
return "";
}
/**
 * Same steps as _bttn01_click, using this key's amount: 50 or 5, depending on main._xlang.
 */
public String  _bttn04_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence((_sf._vvvvvvv6(_sold.getText())+_sf._vvvvvvv6(_bttn04.getText()))));
return "";
}
/**
 * Shortens the received amount using _sf._vvvv5 and _sf._vvv7. If the field is left empty it is
 * set back to "0", so "7" ends as "0" rather than blank.
 */
public String  _bttn06_click() throws Exception{
// removes the last character
_sold.setText(BA.ObjectToCharSequence(_sf._vvvv5(_sold.getText(),(int) (1),(int) (_sf._vvv7(_sold.getText())-1))));
// A blank field would give _sold_textchanged and the digit handlers nothing to work from, so "0"
// keeps the field in the same state it starts in.
if ((_sold.getText()).equals("")) { 
_sold.setText(BA.ObjectToCharSequence("0"));};
return "";
}
/**
 * Adds a decimal point only if none is found after the first character. Pressing it on "12" gives
 * "12.", and pressing it again leaves "12." unchanged.
 */
public String  _bttn08_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
return "";};
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+"."));
return "";
}
/**
 * Digit handler for 1, following the same steps as _bttn0_click.
 */
public String  _bttn1_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn1.getText()));
 }else 
{ 
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn1.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn1.getText()));
 }}
;
return "";
}
public String  _bttn2_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn2.getText()));
 }else 
{ 
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn2.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn2.getText()));
 }}
;
return "";
}
public String  _bttn3_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn3.getText()));
 }else 
{ 
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn3.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn3.getText()));
 }}
;
return "";
}
public String  _bttn4_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn4.getText()));
 }else 
{ 
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn4.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn4.getText()));
 }}
;
return "";
}
public String  _bttn5_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn5.getText()));
 }else 
{ 
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn5.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn5.getText()));
 }}
;
return "";
}
/**
 * Digit handler for 6. The digit keys are wired by their event prefix, so renaming a prefix in
 * _show disconnects the matching handler.
 */
public String  _bttn6_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn6.getText()));
 }else 
{ 
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn6.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn6.getText()));
 }}
;
return "";
}
public String  _bttn7_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn7.getText()));
 }else 
{ 
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn7.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn7.getText()));
 }}
;
return "";
}
public String  _bttn8_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn8.getText()));
 }else 
{ 
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn8.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn8.getText()));
 }}
;
return "";
}
public String  _bttn9_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn9.getText()));
 }else 
{ 
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn9.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn9.getText()));
 }}
;
return "";
}
/**
 * Sets every global to its default and creates fresh view wrappers that are not yet initialized.
 * _show initializes them on its first call. This runs from innerInitialize on every _initialize
 * call.
 */
public String  _class_globals() throws Exception{
_sf = new adr.stringfunctions.stringfunctions();
// The default unit and text scale apply only until _initialize overwrites them.
_u = 10;
_ut = 1;
_eventname = "";
_callback = new Object();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_frm_dialog = new net.fennovia.salesman.windowdetail();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_solnet = new anywheresoftware.b4a.objects.EditTextWrapper();
_sold = new anywheresoftware.b4a.objects.EditTextWrapper();
_balance = new anywheresoftware.b4a.objects.EditTextWrapper();
_bttn0 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn1 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn2 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn3 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn4 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn5 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn6 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn7 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn8 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn9 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn01 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn02 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn03 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn04 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn06 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn08 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Closes the dialog by passing the request to the host window.
 */
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
/**
 * Receives the host's close result. Only result 1 changes any amounts; the caller is notified for
 * every result.
 */
public String  _frm_dialog_closing(int _result) throws Exception{
if (_result==1) { 
// the received amount is never less than the required amount
if (_sf._vvvvvvv6(_sold.getText())<_sf._vvvvvvv6(_solnet.getText())) { 
// Copying the required text makes the received amount equal to it. For example, received values of
// 30 against 45 become "45".
_sold.setText(BA.ObjectToCharSequence(_solnet.getText()));};
// Writes back to the same two main fields that _show reads. After this, _tcolor holds the received
// amount and _tmensure holds the change.
net.fennovia.salesman.main._tcolor = _sold.getText();
net.fennovia.salesman.main._tmensure = _balance.getText();
 };
// The sub is looked up by name each time, so a caller without <event>_Closing is simply skipped.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Closing")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_Closing",_result);
 };
return "";
}
/**
 * Must run before _show. Because innerInitialize resets the globals first, the caller's module,
 * event prefix, unit and text scale are stored after it. The host is sized from the unit: with _u
 * of 10 it receives 250 and 345.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _frm,Object _moduleobject,String _event,double _unitsize_,double _textscale_) throws Exception{
innerInitialize(_ba);
_callback = _moduleobject;
_eventname = _event;
_u = _unitsize_;
_ut = _textscale_;
_sf._initialize(ba);
_frm_dialog._initialize(ba,this,"Frm_Dialog",25*_u,34.5*_u);
return "";
}
/**
 * Returns the host window's shown state. No separate flag is kept here.
 */
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
/**
 * Builds and styles the views only on the first call, detected by the panel not yet being
 * initialized. Later calls reuse the same views and only reload the amounts and show the host
 * again.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _frm) throws Exception{
if (_dialogbody.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Event prefixes connect views to handlers. For example, Bttn7 maps to _bttn7_click and SolD to
// _sold_textchanged.
_dialogbody.Initialize(ba,"DialogBody");
_label1.Initialize(ba,"label1");
_solnet.Initialize(ba,"SolNet");
_label2.Initialize(ba,"label2");
_sold.Initialize(ba,"SolD");
_label3.Initialize(ba,"label3");
_balance.Initialize(ba,"Balance");
_bttn0.Initialize(ba,"Bttn0");
_bttn1.Initialize(ba,"Bttn1");
_bttn2.Initialize(ba,"Bttn2");
_bttn3.Initialize(ba,"Bttn3");
_bttn4.Initialize(ba,"Bttn4");
_bttn5.Initialize(ba,"Bttn5");
_bttn6.Initialize(ba,"Bttn6");
_bttn7.Initialize(ba,"Bttn7");
_bttn8.Initialize(ba,"Bttn8");
_bttn9.Initialize(ba,"Bttn9");
_bttn01.Initialize(ba,"Bttn01");
_bttn02.Initialize(ba,"Bttn02");
_bttn03.Initialize(ba,"Bttn03");
_bttn04.Initialize(ba,"Bttn04");
_bttn06.Initialize(ba,"Bttn06");
_bttn08.Initialize(ba,"Bttn08");
// A main._xlang of 0 selects Arabic captions and quick amounts of 1000, 500, 100 and 50. Any other
// value selects English captions and amounts of 50, 20, 10 and 5.
if (net.fennovia.salesman.main._xlang==0) { 
_bttn01.setText(BA.ObjectToCharSequence("1000"+net.fennovia.salesman.main._users_rmoney));
_bttn04.setText(BA.ObjectToCharSequence("50"+net.fennovia.salesman.main._users_rmoney));
_bttn02.setText(BA.ObjectToCharSequence("500"+net.fennovia.salesman.main._users_rmoney));
_bttn03.setText(BA.ObjectToCharSequence("100"+net.fennovia.salesman.main._users_rmoney));
_label1.setText(BA.ObjectToCharSequence(" : "+"المبلغ المطلوب"));
_label2.setText(BA.ObjectToCharSequence(" : "+"المبلغ المقبوض"));
_label3.setText(BA.ObjectToCharSequence(" : "+"المبلغ المرتجع"));
 }else {
_bttn01.setText(BA.ObjectToCharSequence("50"+net.fennovia.salesman.main._users_rmoney));
_bttn04.setText(BA.ObjectToCharSequence("5"+net.fennovia.salesman.main._users_rmoney));
_bttn02.setText(BA.ObjectToCharSequence("20"+net.fennovia.salesman.main._users_rmoney));
_bttn03.setText(BA.ObjectToCharSequence("10"+net.fennovia.salesman.main._users_rmoney));
_label1.setText(BA.ObjectToCharSequence("Required Value : "));
_label2.setText(BA.ObjectToCharSequence("Received Value : "));
_label3.setText(BA.ObjectToCharSequence("Change Value : "));
 };
// Arguments are left, top, width and height in multiples of _u. Labels sit in column 1 and fields
// in column 11, in rows 1, 5.5 and 10. With _u of 10, label1 lands at 10,10 and measures 95 by 35.
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (_u*1),(int) (_u*1),(int) (_u*9.5),(int) (_u*3.5));
_dialogbody.AddView((android.view.View)(_solnet.getObject()),(int) (_u*11),(int) (_u*1),(int) (_u*13),(int) (_u*3.5));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (_u*1),(int) (_u*5.5),(int) (_u*9.5),(int) (_u*3.5));
_dialogbody.AddView((android.view.View)(_sold.getObject()),(int) (_u*11),(int) (_u*5.5),(int) (_u*13),(int) (_u*3.5));
_dialogbody.AddView((android.view.View)(_label3.getObject()),(int) (_u*1),(int) (_u*10),(int) (_u*9.5),(int) (_u*3.5));
_dialogbody.AddView((android.view.View)(_balance.getObject()),(int) (_u*11),(int) (_u*10),(int) (_u*13),(int) (_u*3.5));
// Quick-amount keys use an 8-unit column on the left. Keypad keys are 4 units square, in columns
// 10, 15 and 20 and rows 14.5, 19.5, 24.5 and 29.5. The lowest row ends at 33.5 units, inside the
// 34.5 height given to the host.
_dialogbody.AddView((android.view.View)(_bttn01.getObject()),(int) (_u*1),(int) (_u*14.5),(int) (_u*8),(int) (_u*4));
// Rows read 7 8 9, then 4 5 6, then 1 2 3, then 0, point and Del.
_dialogbody.AddView((android.view.View)(_bttn7.getObject()),(int) (_u*10),(int) (_u*14.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn8.getObject()),(int) (_u*15),(int) (_u*14.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn9.getObject()),(int) (_u*20),(int) (_u*14.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn02.getObject()),(int) (_u*1),(int) (_u*19.5),(int) (_u*8),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn4.getObject()),(int) (_u*10),(int) (_u*19.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn5.getObject()),(int) (_u*15),(int) (_u*19.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn6.getObject()),(int) (_u*20),(int) (_u*19.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn03.getObject()),(int) (_u*1),(int) (_u*24.5),(int) (_u*8),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn1.getObject()),(int) (_u*10),(int) (_u*24.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn2.getObject()),(int) (_u*15),(int) (_u*24.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn3.getObject()),(int) (_u*20),(int) (_u*24.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn04.getObject()),(int) (_u*1),(int) (_u*29.5),(int) (_u*8),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn0.getObject()),(int) (_u*10),(int) (_u*29.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn08.getObject()),(int) (_u*15),(int) (_u*29.5),(int) (_u*4),(int) (_u*4));
_dialogbody.AddView((android.view.View)(_bttn06.getObject()),(int) (_u*20),(int) (_u*29.5),(int) (_u*4),(int) (_u*4));
// Labels are right-aligned so their captions sit next to the fields in column 11.
_dialogbody.setColor(net.fennovia.salesman.main._backcolor);
_label1.setTextSize((float) (_ut*14));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (_ut*14));
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label3.setTextSize((float) (_ut*14));
_label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Each digit caption is also the value its handler appends, so changing a caption changes what is
// typed.
_bttn0.setTextSize((float) (_ut*20));
_bttn0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn0.setText(BA.ObjectToCharSequence("0"));
_bttn0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn0.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn1.setTextSize((float) (_ut*20));
_bttn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn1.setText(BA.ObjectToCharSequence("1"));
_bttn1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn1.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn2.setTextSize((float) (_ut*20));
_bttn2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn2.setText(BA.ObjectToCharSequence("2"));
_bttn2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn2.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn3.setTextSize((float) (_ut*20));
_bttn3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn3.setText(BA.ObjectToCharSequence("3"));
_bttn3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn3.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn4.setTextSize((float) (_ut*20));
_bttn4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn4.setText(BA.ObjectToCharSequence("4"));
_bttn4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn4.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn5.setTextSize((float) (_ut*20));
_bttn5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn5.setText(BA.ObjectToCharSequence("5"));
_bttn5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn5.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn6.setTextSize((float) (_ut*20));
_bttn6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn6.setText(BA.ObjectToCharSequence("6"));
_bttn6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn6.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn7.setTextSize((float) (_ut*20));
_bttn7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn7.setText(BA.ObjectToCharSequence("7"));
_bttn7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn7.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn8.setTextSize((float) (_ut*20));
_bttn8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn8.setText(BA.ObjectToCharSequence("8"));
_bttn8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn8.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn9.setTextSize((float) (_ut*20));
_bttn9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn9.setText(BA.ObjectToCharSequence("9"));
_bttn9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn9.setColor(net.fennovia.salesman.main._headbackcolor);
// Quick-amount captions were set above by language, so only styling is applied here.
_bttn01.setTextSize((float) (_ut*18));
_bttn01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn01.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn01.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn02.setTextSize((float) (_ut*18));
_bttn02.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn02.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn02.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn03.setTextSize((float) (_ut*18));
_bttn03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn03.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn03.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn04.setTextSize((float) (_ut*18));
_bttn04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn04.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn04.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn06.setTextSize((float) (_ut*18));
_bttn06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn06.setText(BA.ObjectToCharSequence("Del"));
_bttn06.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn06.setColor(net.fennovia.salesman.main._headbackcolor);
_bttn08.setTextSize((float) (_ut*20));
_bttn08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn08.setText(BA.ObjectToCharSequence("."));
_bttn08.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn08.setColor(net.fennovia.salesman.main._headbackcolor);
// The three fields share the same styling, differing only in the view it is applied to.
_sold.setTextSize((float) (_ut*16));
_sold.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_sold.setBackground((net.fennovia.salesman.mod1._edittext_background(ba,net.fennovia.salesman.main._bordercolor,anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White)).getObject());
// input only through the on-screen keypad
_sold.setInputType((int) (0));
_sold.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_solnet.setTextSize((float) (_ut*16));
_solnet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_solnet.setBackground((net.fennovia.salesman.mod1._edittext_background(ba,net.fennovia.salesman.main._bordercolor,anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White)).getObject());
// The required and change fields also get input type 0, so they only display values set by code.
_solnet.setInputType((int) (0));
_solnet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_balance.setTextSize((float) (_ut*16));
_balance.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_balance.setBackground((net.fennovia.salesman.mod1._edittext_background(ba,net.fennovia.salesman.main._bordercolor,anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White)).getObject());
_balance.setInputType((int) (0));
_balance.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// These values are loaded on every call, after the first-time setup, so each showing reflects the
// current main values.
_solnet.setText(BA.ObjectToCharSequence(net.fennovia.salesman.main._tcolor));
_sold.setText(BA.ObjectToCharSequence(net.fennovia.salesman.main._tmensure));
// Recomputes the change immediately from the freshly loaded amounts. The handler ignores the
// old-value argument.
_sold_textchanged(BA.NumberToString(0),_sold.getText());
// Detaches the panel from any parent it gained in an earlier showing before the host adds it
// again.
_dialogbody.RemoveView();
// Shows the panel with a title and two button captions in the chosen language.
if (net.fennovia.salesman.main._xlang==0) { 
_frm_dialog._show(_frm,_dialogbody,"حفظ وطباعة الفاتورة","طباعة وتسديد","إلغاء الأمر");
 }else {
_frm_dialog._show(_frm,_dialogbody,"Save & Print Invoice","Pay & Print","Cancel");
 };
return "";
}
/**
 * Change is the received value minus the required value, rounded by Round2 to main._users_digits
 * decimals. For example, 50 and 37.456 with 2 digits shows 12.54. When less than required has been
 * received, the difference is negative.
 */
public String  _sold_textchanged(String _old,String _new) throws Exception{
_balance.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(_sf._vvvvvvv6(_new)-_sf._vvvvvvv6(_solnet.getText()),net.fennovia.salesman.main._users_digits)));
return "";
}
/**
 * Stores the sender for the handler about to run and returns SubNotFound, so the BA handles
 * dispatch through its own lookup.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
