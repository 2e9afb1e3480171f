/*
 * A payment dialog that shows a required amount, lets the user key in a received amount on an
 * on-screen keypad with quick-amount buttons, and lets them pick a bank account from a spinner.
 * The caller first calls _initialize, which ties the class to a windowdetail dialog, then calls
 * _show each time, which builds the view tree on the first call and refreshes the fields from
 * main's globals on every call. Keypad clicks only edit the text of _sold. When the windowdetail
 * raises Frm_Dialog_Closing, a result of 1 writes the received amount to _main._tcolor and the
 * chosen bank into _tag, and the result is then passed on to the caller's <eventname>_Closing sub
 * if that sub exists.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;

import java.lang.reflect.Method;
import java.util.HashMap;

public class paybank extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; the first innerInitialize fills it from this
     * class, and later instances hand the filled map to their own BA.
     */
    static private HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Holds the bank entry chosen at the last confirmed close; _show preselects it in the spinner
     * on each call, so the user's previous choice comes back.
     */
    public String _tag = "";
    public adr.stringfunctions.stringfunctions _sf = null;
    public double _u = 0;
    public double _ut = 0;
    /**
     * Together with _callback this names the sub raised on close: with event name "Pay",
     * _frm_dialog_closing calls "Pay_Closing" on _callback.
     */
    public String _eventname = "";
    public Object _callback = null;
    public net.fennovia.salesman.spinners _bankac = null;
    public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
    /**
     * Shows the required amount taken from _main._tcolor; _show sets its input type to 0 so no
     * soft keyboard opens for it.
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _solnet = null;
    /**
     * Received amount: this is the only field the keypad handlers change, and the one copied to
     * _main._tcolor on a confirmed close.
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _sold = null;
    /**
     * Hosts the dialog; its events come back to this class under the prefix "Frm_Dialog" given in
     * _initialize, which is why _frm_dialog_closing exists.
     */
    public net.fennovia.salesman.windowdetail _frm_dialog = null;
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
    public anywheresoftware.b4a.objects.LabelWrapper _bttn01 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn02 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn03 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bttn04 = null;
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
 * The BA is created only while ba is null, so a repeat call keeps the existing one, but the
 * class_globals step below runs on every call. A second _initialize therefore recreates every view
 * wrapper and clears _tag.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.paybank");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode class_globals is reached through reflection; otherwise it is raised as an event
// through the BA.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", net.fennovia.salesman.paybank.class).invoke(this, new Object[] {null});
}else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Digit handler for 0; the appended text is read from the label's own caption, which _show sets to
 * "0", so the caption must stay a bare digit.
 */
public String  _bttn0_click() throws Exception{
// Once the text has a "." after its first character, digits go straight onto the fraction, so "3."
// followed by 0 gives "3.0".
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn0.getText()));
 }else {
// Without a point, a field for which _sf._vvvvvvv6 returns 0 is replaced, not appended to: "0"
// followed by 0 stays "0" instead of becoming "00".
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn0.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn0.getText()));
 };
 };
return "";
}
/**
 * Quick-amount button: _show sets its caption to an amount followed by _main._users_rmoney. The
 * field becomes the result of adding what _sf._vvvvvvv6 returns for the field text to what it
 * returns for that caption.
 */
public String  _bttn01_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_sold.getText())+_sf._vvvvvvv6(_bttn01.getText())));
return "";
}
/**
 * Same rule as _bttn01_click, applied to the caption of _bttn02.
 */
public String  _bttn02_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_sold.getText())+_sf._vvvvvvv6(_bttn02.getText())));
return "";
}
/**
 * Same rule as _bttn01_click, applied to the caption of _bttn03.
 */
public String  _bttn03_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_sold.getText())+_sf._vvvvvvv6(_bttn03.getText())));
return "";
}
/**
 * Same rule as _bttn01_click, applied to the caption of _bttn04.
 */
public String  _bttn04_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_sold.getText())+_sf._vvvvvvv6(_bttn04.getText())));
return "";
}
public String  _bttn06_click() throws Exception{
 // drop the last character; an emptied field falls back to "0"
_sold.setText(BA.ObjectToCharSequence(_sf._vvvv5(_sold.getText(),(int) (1),(int) (_sf._vvv7(_sold.getText())-1))));
// The "0" fallback puts the field back into the state that the digit handlers replace, so after
// "7" is deleted, pressing 3 gives "3" and not "03".
if ((_sold.getText()).equals("")) { 
_sold.setText(BA.ObjectToCharSequence("0"));
 };
return "";
}
public String  _bttn08_click() throws Exception{
// Only one point is allowed: with "12.5" a second press returns at once and the text is unchanged.
if (_sold.getText().indexOf(".")>0) { 
return "";};
// No zero check happens here, so "0" becomes "0." and later digits are appended after the point.
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+"."));
return "";
}
/**
 * Works like _bttn0_click: with "0" pressing 1 gives "1", with "12" it gives "121", and with "1.2"
 * it gives "1.21".
 */
public String  _bttn1_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn1.getText()));
 }else {
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn1.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn1.getText()));
 };
 };
return "";
}
/**
 * Same append-or-replace rule as _bttn1_click, using the caption "2".
 */
public String  _bttn2_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn2.getText()));
 }else {
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn2.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn2.getText()));
 };
 };
return "";
}
/**
 * Same append-or-replace rule as _bttn1_click, using the caption "3".
 */
public String  _bttn3_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn3.getText()));
 }else {
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn3.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn3.getText()));
 };
 };
return "";
}
/**
 * Same append-or-replace rule as _bttn1_click, using the caption "4".
 */
public String  _bttn4_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn4.getText()));
 }else {
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn4.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn4.getText()));
 };
 };
return "";
}
/**
 * Same append-or-replace rule as _bttn1_click, using the caption "5".
 */
public String  _bttn5_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn5.getText()));
 }else {
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn5.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn5.getText()));
 };
 };
return "";
}
/**
 * Same append-or-replace rule as _bttn1_click, using the caption "6".
 */
public String  _bttn6_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn6.getText()));
 }else {
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn6.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn6.getText()));
 };
 };
return "";
}
/**
 * Same append-or-replace rule as _bttn1_click, using the caption "7".
 */
public String  _bttn7_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn7.getText()));
 }else {
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn7.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn7.getText()));
 };
 };
return "";
}
/**
 * Same append-or-replace rule as _bttn1_click, using the caption "8".
 */
public String  _bttn8_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn8.getText()));
 }else {
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn8.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn8.getText()));
 };
 };
return "";
}
/**
 * Same append-or-replace rule as _bttn1_click, using the caption "9".
 */
public String  _bttn9_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn9.getText()));
 }else {
if (_sf._vvvvvvv6(_sold.getText())==0) { 
_sold.setText(BA.ObjectToCharSequence(_bttn9.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn9.getText()));
 };
 };
return "";
}
/**
 * Creates fresh, uninitialized wrappers. _show depends on this, because its IsInitialized test on
 * _dialogbody decides whether the body still has to be built. _u = 10 and _ut = 1 hold only until
 * _initialize replaces them.
 */
public String  _class_globals() throws Exception{
_tag = "";
_sf = new adr.stringfunctions.stringfunctions();
_u = 10;
_ut = 1;
_eventname = "";
_callback = new Object();
_bankac = new net.fennovia.salesman.spinners();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_solnet = new anywheresoftware.b4a.objects.EditTextWrapper();
_sold = new anywheresoftware.b4a.objects.EditTextWrapper();
_frm_dialog = new net.fennovia.salesman.windowdetail();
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
 * Delegates to the windowdetail; the views built by _show stay alive, so a later _show reuses
 * them.
 */
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
/**
 * Raised by the windowdetail; _result is the button outcome, and only 1 commits the entered
 * values.
 */
public String  _frm_dialog_closing(int _result) throws Exception{
 // on confirm the received amount is raised to at least the required amount
if (_result==1) { 
// The values returned by _sf._vvvvvvv6 are compared as numbers: with 120 required and 100
// received, the field is set to "120"; with 150 received it stays "150".
if (_sf._vvvvvvv6(_sold.getText())<_sf._vvvvvvv6(_solnet.getText())) { 
_sold.setText(BA.ObjectToCharSequence(_solnet.getText()));
 };
// _show loads _solnet from _main._tcolor, so a confirmed received amount becomes the required
// amount the next time the dialog opens.
_main._tcolor = _sold.getText();
// Stored so the next _show preselects the same bank entry.
_tag = _bankac._selecteditem();
 };
// Runs for every result, not only 1; the SubExists check lets a caller leave out the _Closing sub
// without raising an error.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Closing")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_result));
 };
return "";
}
/**
 * _u scales the layout and _ut scales the text. innerInitialize must come first because every
 * later step uses ba, and _u has to be stored before the dialog size is computed from it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _active,Object _vcallback,String _veventname,double _uvol,double _utint) throws Exception{
innerInitialize(_ba);
_callback = _vcallback;
_eventname = _veventname;
_u = _uvol;
_ut = _utint;
_sf._initialize(ba);
// With _u = 10 the dialog is 250 by 345, which fits the body: the widest row ends at 24 units and
// the last keypad row ends at 33.5.
_frm_dialog._initialize(ba,this,"Frm_Dialog",25*_u,34.5*_u);
return "";
}
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
/**
 * Must follow _initialize, since the views are initialized against ba and the dialog is shown
 * through _frm_dialog.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _active) throws Exception{
 // the dialog body is built only once, on the first call
if (_dialogbody.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_bankac._initialize(ba,this,"BankAC");
_dialogbody.Initialize(ba,"DialogBody");
_label1.Initialize(ba,"label1");
_solnet.Initialize(ba,"SolNet");
_label2.Initialize(ba,"label2");
_sold.Initialize(ba,"SolD");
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
// _xlang 0 selects the first set of captions, with quick amounts 1000, 500, 100 and 50; any other
// value gives 50, 20, 10 and 5. Each amount is followed by _main._users_rmoney, which the
// quick-amount handlers read back.
if (_main._xlang==0) { 
_bttn01.setText(BA.ObjectToCharSequence("1000"+_main._users_rmoney));
_bttn04.setText(BA.ObjectToCharSequence("50"+_main._users_rmoney));
_bttn02.setText(BA.ObjectToCharSequence("500"+_main._users_rmoney));
_bttn03.setText(BA.ObjectToCharSequence("100"+_main._users_rmoney));
_label1.setText(BA.ObjectToCharSequence(" : المبلغ المطلوب"));
_label2.setText(BA.ObjectToCharSequence(" : المبلغ المقبوض"));
 }else {
_bttn01.setText(BA.ObjectToCharSequence("50"+_main._users_rmoney));
_bttn04.setText(BA.ObjectToCharSequence("5"+_main._users_rmoney));
_bttn02.setText(BA.ObjectToCharSequence("20"+_main._users_rmoney));
_bttn03.setText(BA.ObjectToCharSequence("10"+_main._users_rmoney));
_label1.setText(BA.ObjectToCharSequence("Required Value : "));
_label2.setText(BA.ObjectToCharSequence("Received Value : "));
 };
// Positions are in units of _u: labels sit at x 1 and are 9.5 wide, fields sit at x 11 and are 13
// wide, so both rows end at 24 within the 25-unit dialog.
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (1*_u),(int) (1*_u),(int) (9.5*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_solnet.getObject()),(int) (11*_u),(int) (1*_u),(int) (13*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (1*_u),(int) (5.5*_u),(int) (9.5*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_sold.getObject()),(int) (11*_u),(int) (5.5*_u),(int) (13*_u),(int) (3.5*_u));
// The spinner's _addtoactivity takes an ActivityWrapper, so the panel's layout is wrapped as one
// to place the spinner inside the body at row top 10.
_bankac._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_dialogbody.getObject()))),(int) (1*_u),(int) (10*_u),(int) (23*_u),(int) (3.5*_u));
// Keypad grid: the quick-amount column sits at x 1 and is 8 wide, digit columns sit at x 10, 15
// and 20 and are 4 wide, and rows start at 14.5, 19.5, 24.5 and 29.5, one every 5 units. Top to
// bottom the rows read 7-8-9, 4-5-6, 1-2-3 and 0-point-Del.
_dialogbody.AddView((android.view.View)(_bttn01.getObject()),(int) (1*_u),(int) (14.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn7.getObject()),(int) (10*_u),(int) (14.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn8.getObject()),(int) (15*_u),(int) (14.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn9.getObject()),(int) (20*_u),(int) (14.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn02.getObject()),(int) (1*_u),(int) (19.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn4.getObject()),(int) (10*_u),(int) (19.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn5.getObject()),(int) (15*_u),(int) (19.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn6.getObject()),(int) (20*_u),(int) (19.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn03.getObject()),(int) (1*_u),(int) (24.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn1.getObject()),(int) (10*_u),(int) (24.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn2.getObject()),(int) (15*_u),(int) (24.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn3.getObject()),(int) (20*_u),(int) (24.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn04.getObject()),(int) (1*_u),(int) (29.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn0.getObject()),(int) (10*_u),(int) (29.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn08.getObject()),(int) (15*_u),(int) (29.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn06.getObject()),(int) (20*_u),(int) (29.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.setColor(_main._backcolor);
_label1.setTextSize((float) (14*_ut));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (14*_ut));
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_bttn0.setTextSize((float) (20*_ut));
_bttn0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn0.setText(BA.ObjectToCharSequence("0"));
_bttn0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn0.setColor(_main._headbackcolor);
_bttn1.setTextSize((float) (20*_ut));
_bttn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn1.setText(BA.ObjectToCharSequence("1"));
_bttn1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn1.setColor(_main._headbackcolor);
_bttn2.setTextSize((float) (20*_ut));
_bttn2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn2.setText(BA.ObjectToCharSequence("2"));
_bttn2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn2.setColor(_main._headbackcolor);
_bttn3.setTextSize((float) (20*_ut));
_bttn3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn3.setText(BA.ObjectToCharSequence("3"));
_bttn3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn3.setColor(_main._headbackcolor);
_bttn4.setTextSize((float) (20*_ut));
_bttn4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn4.setText(BA.ObjectToCharSequence("4"));
_bttn4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn4.setColor(_main._headbackcolor);
_bttn5.setTextSize((float) (20*_ut));
_bttn5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn5.setText(BA.ObjectToCharSequence("5"));
_bttn5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn5.setColor(_main._headbackcolor);
_bttn6.setTextSize((float) (20*_ut));
_bttn6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn6.setText(BA.ObjectToCharSequence("6"));
_bttn6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn6.setColor(_main._headbackcolor);
_bttn7.setTextSize((float) (20*_ut));
_bttn7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn7.setText(BA.ObjectToCharSequence("7"));
_bttn7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn7.setColor(_main._headbackcolor);
_bttn8.setTextSize((float) (20*_ut));
_bttn8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn8.setText(BA.ObjectToCharSequence("8"));
_bttn8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn8.setColor(_main._headbackcolor);
_bttn9.setTextSize((float) (20*_ut));
_bttn9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn9.setText(BA.ObjectToCharSequence("9"));
_bttn9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn9.setColor(_main._headbackcolor);
// Quick-amount captions use yellow text at size 18 so they stand apart from the white digit keys;
// their text was set in the language branch above.
_bttn01.setTextSize((float) (18*_ut));
_bttn01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn01.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn01.setColor(_main._headbackcolor);
_bttn02.setTextSize((float) (18*_ut));
_bttn02.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn02.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn02.setColor(_main._headbackcolor);
_bttn03.setTextSize((float) (18*_ut));
_bttn03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn03.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn03.setColor(_main._headbackcolor);
_bttn04.setTextSize((float) (18*_ut));
_bttn04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn04.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn04.setColor(_main._headbackcolor);
_bttn06.setTextSize((float) (18*_ut));
_bttn06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn06.setText(BA.ObjectToCharSequence("Del"));
_bttn06.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn06.setColor(_main._headbackcolor);
_bttn08.setTextSize((float) (20*_ut));
_bttn08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn08.setText(BA.ObjectToCharSequence("."));
_bttn08.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn08.setColor(_main._headbackcolor);
_sold.setTextSize((float) (16*_ut));
_sold.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Both fields get the background built by _mod1._edittext_background, using a 2 dip value
// converted to pixels.
_sold.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,_main._bordercolor,Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
 // input type 0: no soft keyboard, entry only through the keypad labels
_sold.setInputType(0);
_sold.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_solnet.setTextSize((float) (16*_ut));
_solnet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_solnet.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,_main._bordercolor,Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
_solnet.setInputType(0);
_solnet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bankac._settextsize((float) (16*_ut));
// The bank list is loaded only when _main._users_cbanks is non-empty, and only during the first
// build. Later changes to that value do not refresh the spinner for this instance.
if ((_main._users_cbanks).equals("") == false) { 
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT [Code], [Name], [NoName] FROM ACC_A Where [CodeR] = ?",new String[]{_main._users_cbanks}))));
{
final int step70 = 1;
// With no matching rows the limit is -1, so the loop body never runs and the spinner stays empty.
final int limit70 = (int) (_cursor1.getRowCount()-1);
for (int i = (int) (0); (step70 > 0 && i <= limit70) || (step70 < 0 && i >= limit70); i = ((int)(0 + i + step70))) {
_cursor1.setPosition(i);
// Rows for which _mod1._cbool returns true on NoName are skipped. Each added entry is Code
// followed directly by Name with no separator, so Code "12" and Name "Cash" give "12Cash".
if (anywheresoftware.b4a.keywords.Common.Not(_mod1._cbool(ba,_cursor1.GetString("NoName")))) { 
_bankac._add(_cursor1.GetString("Code")+_cursor1.GetString("Name"));
 };
 }
};
// The cursor is closed only inside this branch, which is also the only place it is opened.
_cursor1.Close();
 };
 };
// Outside the build branch, so this runs on every call; if _tag is empty or does not match an
// entry, the result depends on the spinner's _setselectedtext.
_bankac._setselectedtext(_tag);
// An Android view can have only one parent, so the body is detached from any earlier dialog before
// _frm_dialog._show attaches it again.
_dialogbody.RemoveView();
// Both fields are refreshed from main's globals on every call, which drops any digits typed during
// an earlier showing that was not confirmed.
_solnet.setText(BA.ObjectToCharSequence(_main._tcolor));
_sold.setText(BA.ObjectToCharSequence(_main._tmensure));
// The title and the two button captions follow the same _xlang choice as the labels.
if (_main._xlang==0) { 
_frm_dialog._show(_active,_dialogbody,"حفظ وطباعة الفاتورة","طباعة وتسديد","إلغاء الأمر");
 }else {
_frm_dialog._show(_active,_dialogbody,"Save & Print Invoice","Pay & Print","Cancel");
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
