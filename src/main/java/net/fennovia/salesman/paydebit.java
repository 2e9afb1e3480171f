/*
 * Runs a payment dialog that splits an amount due between cash, card and an account balance, with
 * an on-screen keypad for entry. _show reads the amount due and earlier amounts from fields of
 * main. It builds the views inside _frm_dialog on its first call only, then opens the dialog. The
 * keypad handlers edit whichever field _ff points at, and the text-changed handlers recompute the
 * amount left to pay and the change. When the dialog closes with result 1, _frm_dialog_closing
 * copies the amounts, account and bank choice back to main and then passes the result to the
 * caller's <event>_Closing sub. _initialize must run before _show, because it creates the BA
 * context and the frame that _show fills.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance owns one dialog. Its state lives in the public fields below and survives between
 * _show calls, so values such as _tag and _scode carry over from one opening to the next.
 */
public class paydebit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Shared by all instances. The first instance to initialize fills this name-to-method table by
	 * reflection, and later instances reuse it.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA context once per instance and then runs _class_globals so every field gets
	 * its starting value. _initialize calls this before anything else touches ba.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		// A second call keeps the existing context instead of replacing it, but the globals below
		// are still reset every time.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.paydebit");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// In shell mode _class_globals is invoked by reflection with a null argument. Otherwise it
		// is raised as the class_globals event through the same BA.
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", paydebit.class).invoke(this, new Object[] {null});
		else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the bank entry chosen in _bankac. _frm_dialog_closing writes it and _show selects it in
 * the spinner again, so the choice stays with this instance rather than going to main.
 */
public String  _tag = "";
public adr.stringfunctions.stringfunctions _sf = null;
/**
 * Layout unit: every position and size in _show, and the frame size in _initialize, is a multiple
 * of it. It starts at 10 and is replaced by the caller's value.
 */
public double _u = 0;
/**
 * Scale for text sizes: each setTextSize in _show multiplies a base size by it. For example, the
 * digit keys use 20*_ut, which is 30 when _ut is 1.5.
 */
public double _ut = 0;
/**
 * Together with _callback, picks the sub that _frm_dialog_closing calls: it looks for
 * <_eventname>_Closing on _callback.
 */
public String  _eventname = "";
public Object  _callback = null;
/**
 * Spinner of bank accounts, filled in _show from ACC_A rows whose CodeR matches
 * main._users_cbanks.
 */
public net.fennovia.salesman.spinners _bankac = null;
public net.fennovia.salesman.windowdetail _frm_dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _body = null;
/**
 * The cash, card (credit) and remaining-account (debit) amount fields. _show sets their input type
 * to 0, so their text comes from the keypad handlers and from code, not from typing.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _cash = null;
public anywheresoftware.b4a.objects.EditTextWrapper _credit = null;
public anywheresoftware.b4a.objects.EditTextWrapper _debit = null;
/**
 * Shows the amount due, taken from main._tcolor. The text-changed handlers read it back through
 * _sf._vvvvvvv6 as the total that cash plus credit is measured against.
 */
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
/**
 * _balance repeats what is left to pay and _vchange shows the change owed. After either
 * text-changed handler runs, at most one of the two is non-zero.
 */
public anywheresoftware.b4a.objects.LabelWrapper _balance = null;
public anywheresoftware.b4a.objects.LabelWrapper _vchange = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdcash = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdcard = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdaccount = null;
/**
 * Digit keys. _show sets their labels to "0" to "9", and the click handlers append those labels.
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
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
/**
 * _bttn01 to _bttn04 are quick-amount keys that add their labelled amount to the active field.
 * _bttn06 is the delete key and _bttn08 the decimal point.
 */
public anywheresoftware.b4a.objects.LabelWrapper _bttn01 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn02 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn03 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn04 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn06 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn08 = null;
// field the keypad writes to: 0 = cash, 1 = credit
public byte _ff = 0;
/**
 * Customer-account search box. _scode and _customer hold the code and name of the account it
 * resolved to.
 */
public net.fennovia.salesman.searchedit _sname = null;
public String  _scode = "";
public String  _customer = "";
/**
 * Base dialog title read back after each show. Keeping it lets the customer name be appended to
 * the title and removed again without stacking.
 */
public String  _title = "";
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
 * Digit entry for the active field. If the text has a point after its first character, the digit
 * is appended. Otherwise, a field whose _sf._vvvvvvv6 value is 0 is replaced by the digit, and any
 * other field gets it appended. With this key, "0" stays "0", "12" becomes "120" and "0." becomes
 * "0.0". _bttn1_click to _bttn9_click repeat this rule with their own labels.
 */
public String  _bttn0_click() throws Exception{
if (_ff==0) { 
// indexOf > 0 does not count a point in the very first position, so ".5" falls through to the zero
// check below.
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn0.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn0.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn0.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn0.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn0.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn0.getText()));
 };
 };
 };
return "";
}
/**
 * Adds the key's amount to the active field by value. Both the field text and the key label go
 * through _sf._vvvvvvv6 and the sum replaces the field, so a field worth 20 and a key worth 50
 * give 70. Unlike the digit keys, nothing is appended as text.
 */
public String  _bttn01_click() throws Exception{
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_cash.getText())+_sf._vvvvvvv6(_bttn01.getText())));
 }else if(_ff==1) { 
_credit.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_bttn01.getText())));
 };
return "";
}
/**
 * Same summing as _bttn01_click, using the amount on _bttn02's label.
 */
public String  _bttn02_click() throws Exception{
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_cash.getText())+_sf._vvvvvvv6(_bttn02.getText())));
 }else if(_ff==1) { 
_credit.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_bttn02.getText())));
 };
return "";
}
/**
 * Same summing as _bttn01_click, using the amount on _bttn03's label.
 */
public String  _bttn03_click() throws Exception{
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_cash.getText())+_sf._vvvvvvv6(_bttn03.getText())));
 }else if(_ff==1) { 
_credit.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_bttn03.getText())));
 };
return "";
}
/**
 * Same summing as _bttn01_click, using the amount on _bttn04's label.
 */
public String  _bttn04_click() throws Exception{
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_cash.getText())+_sf._vvvvvvv6(_bttn04.getText())));
 }else if(_ff==1) { 
_credit.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_bttn04.getText())));
 };
return "";
}
public String  _bttn06_click() throws Exception{
// removes the last character
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._vvvv5(_cash.getText(),(int) (1),(int) (_sf._vvv7(_cash.getText())-1))));
// A field left empty after the deletion is reset to "0". The field therefore never stays blank,
// and the next digit replaces that zero.
if ((_cash.getText()).equals("")) { 
_cash.setText(BA.ObjectToCharSequence("0"));
 };
 }else if(_ff==1) { 
_credit.setText(BA.ObjectToCharSequence(_sf._vvvv5(_credit.getText(),(int) (1),(int) (_sf._vvv7(_credit.getText())-1))));
if ((_credit.getText()).equals("")) { 
_credit.setText(BA.ObjectToCharSequence("0"));
 };
 };
return "";
}
/**
 * Adds one decimal point to the active field. If the field already has a point after its first
 * character, the click returns early, so repeated presses do not add a second point there.
 */
public String  _bttn08_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
return "";
 };
// The point is appended even to "0", giving "0.", because this key has no zero check like the
// digit keys.
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+"."));
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
return "";
 };
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+"."));
 };
return "";
}
/**
 * Same rule as _bttn0_click with the label "1": "0" becomes "1", "4" becomes "41" and "4.5"
 * becomes "4.51".
 */
public String  _bttn1_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn1.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn1.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn1.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn1.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn1.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn1.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rule with the label "2". For example, "0" becomes "2" and "3." becomes "3.2".
 */
public String  _bttn2_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn2.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn2.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn2.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn2.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn2.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn2.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rule with the label "3".
 */
public String  _bttn3_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn3.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn3.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn3.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn3.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn3.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn3.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rule with the label "4".
 */
public String  _bttn4_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn4.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn4.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn4.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn4.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn4.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn4.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rule with the label "5".
 */
public String  _bttn5_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn5.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn5.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn5.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn5.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn5.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn5.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rule with the label "6".
 */
public String  _bttn6_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn6.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn6.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn6.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn6.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn6.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn6.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rule with the label "7".
 */
public String  _bttn7_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn7.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn7.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn7.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn7.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn7.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn7.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rule with the label "8".
 */
public String  _bttn8_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn8.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn8.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn8.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn8.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn8.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn8.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rule with the label "9".
 */
public String  _bttn9_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn9.getText()));
 }else {
if (_sf._vvvvvvv6(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn9.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn9.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn9.getText()));
 }else {
if (_sf._vvvvvvv6(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn9.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn9.getText()));
 };
 };
 };
return "";
}
/**
 * _hasfocus is not checked, so any focus change on the cash field, gained or lost, points the
 * keypad at cash.
 */
public String  _cash_focuschanged(boolean _hasfocus) throws Exception{
_ff = (byte) (0);
return "";
}
/**
 * Recomputes the amount left and the change after the cash field changes. When the total is
 * positive, credit is first capped at the total. If credit plus cash then does not exceed the
 * total, debit gets the rest rounded to main._users_digits, _balance copies it, and the change is
 * "0.0". Otherwise debit and _balance are zeroed and the change gets the excess. With a total of
 * 100, credit 30 and cash 50 leave 20 to pay, while credit 0 and cash 120 leave 0 to pay and 20
 * change.
 */
public String  _cash_textchanged(String _old,String _new) throws Exception{
if (_sf._vvvvvvv6(_solnet.getText())>0) { 
// Only credit is capped here, never cash, so a cash amount above the total is what produces
// change.
if (_sf._vvvvvvv6(_credit.getText())>_sf._vvvvvvv6(_solnet.getText())) { 
_credit.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_solnet.getText())));
 };
 };
if (_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_cash.getText())<=_sf._vvvvvvv6(_solnet.getText())) { 
_debit.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(_solnet.getText())-(_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_cash.getText()))),main._users_digits)));
// _balance is filled by reading debit back after it has been rounded, so the two always show the
// same value.
_balance.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_debit.getText())));
_vchange.setText(BA.ObjectToCharSequence("0.0"));
 }else {
// The total is covered, so nothing remains on the account.
_debit.setText(BA.ObjectToCharSequence(0));
_balance.setText(BA.ObjectToCharSequence("0.0"));
_vchange.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(((_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_cash.getText()))-_sf._vvvvvvv6(_solnet.getText())),main._users_digits)));
 };
return "";
}
/**
 * Creates fresh, uninitialized wrappers for every view and resets the text state. _show's
 * first-call check relies on _dialogbody not yet being initialized after this runs. _u and _ut
 * stay at 10 and 1 until _initialize overwrites them.
 */
public String  _class_globals() throws Exception{
_tag = "";
_sf = new adr.stringfunctions.stringfunctions();
_u = 10;
_ut = 1;
_eventname = "";
_callback = new Object();
_bankac = new net.fennovia.salesman.spinners();
_frm_dialog = new net.fennovia.salesman.windowdetail();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_head = new anywheresoftware.b4a.objects.PanelWrapper();
_body = new anywheresoftware.b4a.objects.PanelWrapper();
_cash = new anywheresoftware.b4a.objects.EditTextWrapper();
_credit = new anywheresoftware.b4a.objects.EditTextWrapper();
_debit = new anywheresoftware.b4a.objects.EditTextWrapper();
_solnet = new anywheresoftware.b4a.objects.LabelWrapper();
_balance = new anywheresoftware.b4a.objects.LabelWrapper();
_vchange = new anywheresoftware.b4a.objects.LabelWrapper();
_cmdcash = new de.amberhome.objects.appcompat.ACButtonWrapper();
_cmdcard = new de.amberhome.objects.appcompat.ACButtonWrapper();
_cmdaccount = new de.amberhome.objects.appcompat.ACButtonWrapper();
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
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn01 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn02 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn03 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn04 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn06 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn08 = new anywheresoftware.b4a.objects.LabelWrapper();
_ff = 0;
_sname = new net.fennovia.salesman.searchedit();
_scode = "";
_customer = "";
_title = "";
return "";
}
/**
 * Delegates closing to _frm_dialog. No field is reset here, so the next _show reuses the built
 * views and reloads the values from main.
 */
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
/**
 * Clears the chosen account (search text, temp id and _scode) and then starts a new search, so a
 * new pick in _sname is not compared against the old code.
 */
public String  _cmdaccount_click() throws Exception{
_sname._settext("");
_sname._set_temp_id("");
_scode = "";
_sname._set_search_click();
return "";
}
/**
 * One-tap card payment: the whole amount due goes into credit, cash and debit are set to 0, and
 * the dialog's positive-button handler is called at once.
 */
public String  _cmdcard_click() throws Exception{
_cash.setText(BA.ObjectToCharSequence(0));
// _solnet's text is copied as it stands; _show has already rounded it to main._users_digits.
_credit.setText(BA.ObjectToCharSequence(_solnet.getText()));
_debit.setText(BA.ObjectToCharSequence(0));
_frm_dialog._btn_positve_click();
return "";
}
/**
 * One-tap cash payment. Credit and debit are zeroed first. Cash is set to the full amount due only
 * while _balance shows something left to pay, so a cash amount that already covers the total,
 * together with its change, is kept.
 */
public String  _cmdcash_click() throws Exception{
_credit.setText(BA.ObjectToCharSequence(0));
_debit.setText(BA.ObjectToCharSequence(0));
if (_sf._vvvvvvv6(_balance.getText())>0) { 
_cash.setText(BA.ObjectToCharSequence(_solnet.getText()));};
_frm_dialog._btn_positve_click();
return "";
}
/**
 * As with cash, _hasfocus is ignored, so any focus change on the credit field points the keypad at
 * credit.
 */
public String  _credit_focuschanged(boolean _hasfocus) throws Exception{
_ff = (byte) (1);
return "";
}
/**
 * Same recomputation as _cash_textchanged, so editing either field keeps debit, _balance and
 * _vchange consistent.
 */
public String  _credit_textchanged(String _old,String _new) throws Exception{
if (_sf._vvvvvvv6(_solnet.getText())>0) { 
if (_sf._vvvvvvv6(_credit.getText())>_sf._vvvvvvv6(_solnet.getText())) { 
// Writing credit here raises this handler again. On that pass credit equals the total, the
// greater-than test fails, and the rewrite stops.
_credit.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_solnet.getText())));
 };
 };
if (_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_cash.getText())<=_sf._vvvvvvv6(_solnet.getText())) { 
_debit.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(_solnet.getText())-(_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_cash.getText()))),main._users_digits)));
_balance.setText(BA.ObjectToCharSequence(_sf._vvvvvvv6(_debit.getText())));
_vchange.setText(BA.ObjectToCharSequence("0.0"));
 }else {
_debit.setText(BA.ObjectToCharSequence(0));
_balance.setText(BA.ObjectToCharSequence("0.0"));
_vchange.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(((_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_cash.getText()))-_sf._vvvvvvv6(_solnet.getText())),main._users_digits)));
 };
return "";
}
/**
 * For result 1, the values go into the main fields that _show reads on the next opening: cash to
 * _tcoder, credit to _tgroup, debit to _tcolor, account text and code to _tname and _tcode, and
 * account name to _tmoney. Balance and change go to _tstock and _tmensure. Any other result leaves
 * main untouched, but the result is still forwarded below.
 */
public String  _frm_dialog_closing(int _result) throws Exception{
// on confirmation the entered values are handed back through main
if (_result==1) { 
main._tcoder = _cash.getText();
main._tgroup = _credit.getText();
main._tcolor = _debit.getText();
main._tname = _sname._text();
main._tcode = _scode;
main._tstock = _balance.getText();
// The bank choice is stored in this instance's _tag rather than in main.
_tag = _bankac._selecteditem();
main._tmensure = _vchange.getText();
main._tmoney = _customer;
 };
// The Closing sub is optional. SubExists guards the call, so a caller that has no such sub gets no
// call and no error.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Closing")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_Closing",_result);
 };
return "";
}
/**
 * Stores the event target and the two scale factors, then creates the frame 25*_u wide and 44.5*_u
 * high, which is 250 by 445 when _u is 10. The frame raises its events under the name Frm_Dialog,
 * which is where _frm_dialog_closing receives them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _eventsmodule,String _event,double _double1,double _double2) throws Exception{
// innerInitialize must come first. It creates ba and resets every field, so any assignment placed
// before it would be overwritten.
innerInitialize(_ba);
_callback = _eventsmodule;
_eventname = _event;
_u = _double1;
_ut = _double2;
_sf._initialize(ba);
// The body that _show builds is 25*_u wide and 7*_u + 36.5*_u = 43.5*_u high.
_frm_dialog._initialize(ba,this,"Frm_Dialog",25*_u,_u*44.5);
return "";
}
/**
 * Reports the frame's state only; the views themselves are kept between showings.
 */
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
/**
 * Opens the dialog. On the first call, detected by _dialogbody not being initialized yet, it
 * builds every view, the account search, the bank list and the keypad. Later calls skip that
 * block. Every call then reloads the amounts, the account and the bank choice, sets the title and
 * shows _body inside _frm_dialog.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
if (_dialogbody.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_bankac._initialize(ba,this,"BankAC");
_dialogbody.Initialize(ba,"DialogBody");
_head.Initialize(ba,"Head");
_body.Initialize(ba,"Body");
_label1.Initialize(ba,"label1");
_cash.Initialize(ba,"Cash");
_label2.Initialize(ba,"label2");
_credit.Initialize(ba,"Credit");
_label3.Initialize(ba,"label3");
_debit.Initialize(ba,"Debit");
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
_label4.Initialize(ba,"label4");
_label5.Initialize(ba,"label5");
_solnet.Initialize(ba,"SolNet");
_balance.Initialize(ba,"Balance");
_vchange.Initialize(ba,"VChange");
_cmdcard.Initialize(ba,"CmdCard");
_cmdcash.Initialize(ba,"CmdCash");
_cmdaccount.Initialize(ba,"CmdAccount");
_sname._initialize(ba,_activity,this,"SName",anywheresoftware.b4a.keywords.Common.Colors.RGB(144,(int) (238),(int) (144)),2);
// Head strip: the amount due and _balance share the left column, with _balance placed inside the
// lower part of _solnet's 4*_u height. The change sits on the right, starting at 13*_u.
_head.AddView((android.view.View)(_solnet.getObject()),(int) (1*_u),(int) (1*_u),(int) (11*_u),(int) (4*_u));
_head.AddView((android.view.View)(_balance.getObject()),(int) (1*_u),(int) (3.5*_u),(int) (11*_u),(int) (2*_u));
_head.AddView((android.view.View)(_label4.getObject()),(int) (1*_u),(int) (5*_u),(int) (11*_u),(int) (2*_u));
_head.AddView((android.view.View)(_vchange.getObject()),(int) (13*_u),(int) (1*_u),(int) (11*_u),(int) (4*_u));
_head.AddView((android.view.View)(_label5.getObject()),(int) (13*_u),(int) (5*_u),(int) (11*_u),(int) (2*_u));
_label4.setText(BA.ObjectToCharSequence("To Pay"));
_label5.setText(BA.ObjectToCharSequence("Change"));
// The search box is attached to _dialogbody by wrapping the panel as an ActivityWrapper, and it
// starts hidden.
_sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(_dialogbody.getObject()))),(int) (0),(int) (0),(int) (100),(int) (35));
_sname._setvisible(anywheresoftware.b4a.keywords.Common.False);
// Filter for the accounts offered in the search. It starts from the SNoNameE condition and is
// narrowed by Kind when main._users_partname is set and entry 60 of main._users_empchk is false.
// It is narrowed further by KindR when entry 17 of main._users_check is false.
String _select = "[SNoNameE] = '1'";
if ((main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(main._users_empchk[(int) (60)])) { 
_select = "[SNoNameE] = '1' And ([Kind] = '"+main._users_partname+"' Or Kind = '')";
 };
if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[(int) (17)])) { 
// This clause is added even when main._users_partname is empty, in which case it matches KindR =
// ''.
_select = _select+" And [KindR] = '"+main._users_partname+"'";
 };
// main._xlang selects the texts. With 0, the quick keys get 1000, 500, 100 and 50 and the labels
// use the escaped texts. With any other value, they get 50, 20, 10 and 5 and English labels. Each
// quick label combines its amount with main._users_rmoney.
if (main._xlang==0) { 
_bttn01.setText(BA.ObjectToCharSequence((int) (1000)+main._users_rmoney));
_bttn04.setText(BA.ObjectToCharSequence((int) (50)+main._users_rmoney));
_bttn02.setText(BA.ObjectToCharSequence((int) (500)+main._users_rmoney));
_bttn03.setText(BA.ObjectToCharSequence((int) (100)+main._users_rmoney));
_label1.setText(BA.ObjectToCharSequence(" : \u0627\u0644\u0646\u0642\u062f\u064a"));
_label2.setText(BA.ObjectToCharSequence(" : \u0627\u0644\u0628\u0637\u0627\u0642\u0629"));
_label3.setText(BA.ObjectToCharSequence(" : \u0627\u0644\u062d\u0633\u0627\u0628"));
// The search runs on ACC_A, shows Code and Name, filters by _select and is keyed on Code. The
// column widths are 20% of the screen width, and 65% minus 10dip.
_sname._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_select,new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
_bttn01.setText(BA.ObjectToCharSequence((int) (50)+main._users_rmoney));
_bttn04.setText(BA.ObjectToCharSequence((int) (5)+main._users_rmoney));
_bttn02.setText(BA.ObjectToCharSequence((int) (20)+main._users_rmoney));
_bttn03.setText(BA.ObjectToCharSequence((int) (10)+main._users_rmoney));
_label1.setText(BA.ObjectToCharSequence("Cash : "));
_label2.setText(BA.ObjectToCharSequence("Card : "));
_label3.setText(BA.ObjectToCharSequence("Balance : "));
_sname._setquery("ACC_A",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_select,new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// The rows at 1, 5.5, 10 and 14.5 units hold cash, card, the bank spinner and the account. The
// keypad rows start at 19 and step by 4.5 units, and the last row ends at 36.5*_u, the height
// _dialogbody gets below. Quick amounts fill an 8-unit column, and the digit keys are 4 units wide
// at 10, 15 and 20.
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (1*_u),(int) (1*_u),(int) (6.5*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cash.getObject()),(int) (8*_u),(int) (1*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdcash.getObject()),(int) (20*_u),(int) (1*_u),(int) (4*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (1*_u),(int) (5.5*_u),(int) (6.5*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_credit.getObject()),(int) (8*_u),(int) (5.5*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdcard.getObject()),(int) (20*_u),(int) (5.5*_u),(int) (4*_u),(int) (3.5*_u));
_bankac._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(_dialogbody.getObject()))),(int) (1*_u),(int) (10*_u),(int) (23*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label3.getObject()),(int) (1*_u),(int) (14.5*_u),(int) (6.5*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_debit.getObject()),(int) (8*_u),(int) (14.5*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdaccount.getObject()),(int) (20*_u),(int) (14.5*_u),(int) (4*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_bttn01.getObject()),(int) (1*_u),(int) (19*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn7.getObject()),(int) (10*_u),(int) (19*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn8.getObject()),(int) (15*_u),(int) (19*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn9.getObject()),(int) (20*_u),(int) (19*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn02.getObject()),(int) (1*_u),(int) (23.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn4.getObject()),(int) (10*_u),(int) (23.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn5.getObject()),(int) (15*_u),(int) (23.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn6.getObject()),(int) (20*_u),(int) (23.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn03.getObject()),(int) (1*_u),(int) (28*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn1.getObject()),(int) (10*_u),(int) (28*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn2.getObject()),(int) (15*_u),(int) (28*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn3.getObject()),(int) (20*_u),(int) (28*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn04.getObject()),(int) (1*_u),(int) (32.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn0.getObject()),(int) (10*_u),(int) (32.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn08.getObject()),(int) (15*_u),(int) (32.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn06.getObject()),(int) (20*_u),(int) (32.5*_u),(int) (4*_u),(int) (4*_u));
// Every text size from here on is a base size multiplied by _ut.
_label1.setTextSize((float) (14*_ut));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (14*_ut));
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label3.setTextSize((float) (14*_ut));
_label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label4.setTextSize((float) (12*_ut));
_label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_label4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label5.setTextSize((float) (12*_ut));
_label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_label5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_solnet.setTextSize((float) (20*_ut));
_solnet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_solnet.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_solnet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_solnet.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_balance.setTextSize((float) (14*_ut));
_balance.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_balance.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_balance.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_balance.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_vchange.setTextSize((float) (20*_ut));
_vchange.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_vchange.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_vchange.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_vchange.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_bttn0.setTextSize((float) (20*_ut));
_bttn0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn0.setText(BA.ObjectToCharSequence("0"));
_bttn0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn0.setColor(main._headbackcolor);
_bttn1.setTextSize((float) (20*_ut));
_bttn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn1.setText(BA.ObjectToCharSequence("1"));
_bttn1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn1.setColor(main._headbackcolor);
_bttn2.setTextSize((float) (20*_ut));
_bttn2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn2.setText(BA.ObjectToCharSequence("2"));
_bttn2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn2.setColor(main._headbackcolor);
_bttn3.setTextSize((float) (20*_ut));
_bttn3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn3.setText(BA.ObjectToCharSequence("3"));
_bttn3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn3.setColor(main._headbackcolor);
_bttn4.setTextSize((float) (20*_ut));
_bttn4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn4.setText(BA.ObjectToCharSequence("4"));
_bttn4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn4.setColor(main._headbackcolor);
_bttn5.setTextSize((float) (20*_ut));
_bttn5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn5.setText(BA.ObjectToCharSequence("5"));
_bttn5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn5.setColor(main._headbackcolor);
_bttn6.setTextSize((float) (20*_ut));
_bttn6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn6.setText(BA.ObjectToCharSequence("6"));
_bttn6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn6.setColor(main._headbackcolor);
_bttn7.setTextSize((float) (20*_ut));
_bttn7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn7.setText(BA.ObjectToCharSequence("7"));
_bttn7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn7.setColor(main._headbackcolor);
_bttn8.setTextSize((float) (20*_ut));
_bttn8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn8.setText(BA.ObjectToCharSequence("8"));
_bttn8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn8.setColor(main._headbackcolor);
_bttn9.setTextSize((float) (20*_ut));
_bttn9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn9.setText(BA.ObjectToCharSequence("9"));
_bttn9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn9.setColor(main._headbackcolor);
_bttn01.setTextSize((float) (18*_ut));
_bttn01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn01.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn01.setColor(main._headbackcolor);
_bttn02.setTextSize((float) (18*_ut));
_bttn02.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn02.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn02.setColor(main._headbackcolor);
_bttn03.setTextSize((float) (18*_ut));
_bttn03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn03.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn03.setColor(main._headbackcolor);
_bttn04.setTextSize((float) (18*_ut));
_bttn04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_bttn04.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn04.setColor(main._headbackcolor);
_bttn06.setTextSize((float) (18*_ut));
_bttn06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn06.setText(BA.ObjectToCharSequence("Del"));
_bttn06.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn06.setColor(main._headbackcolor);
_bttn08.setTextSize((float) (20*_ut));
_bttn08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bttn08.setText(BA.ObjectToCharSequence("."));
_bttn08.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bttn08.setColor(main._headbackcolor);
_credit.setTextSize((float) (16*_ut));
_credit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_credit.setBackground((android.graphics.drawable.Drawable)(mod1._edittext_background(ba,main._bordercolor,anywheresoftware.b4a.keywords.Common.Colors.Red,0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
// Input type 0 carries no text input class, so the system keyboard does not edit the field.
// Amounts arrive only through the keypad handlers and code.
_credit.setInputType((int) (0));
_credit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cash.setTextSize((float) (16*_ut));
_cash.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cash.setBackground((android.graphics.drawable.Drawable)(mod1._edittext_background(ba,main._bordercolor,anywheresoftware.b4a.keywords.Common.Colors.Red,0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
_cash.setInputType((int) (0));
_cash.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_debit.setTextSize((float) (16*_ut));
_debit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_debit.setBackground((android.graphics.drawable.Drawable)(mod1._edittext_background(ba,main._bordercolor,anywheresoftware.b4a.keywords.Common.Colors.Red,0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
_debit.setInputType((int) (0));
_debit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bankac._settextsize((float) (16*_ut));
if ((main._users_cbanks).equals("") == false) { 
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT [Code], [Name], [NoName] FROM ACC_A Where [CodeR] = ?", new String[]{main._users_cbanks})));
{
// With no matching rows the limit is -1, the loop body never runs, and the spinner stays empty.
final int limit = (int) (_c.getRowCount()-1);
int _i = (int) (0) ;
for (;_i <= limit ;_i = _i + 1 ) {
_c.setPosition(_i);
if (anywheresoftware.b4a.keywords.Common.Not(mod1._cbool(ba,_c.GetString("NoName")))) { 
_bankac._add(_c.GetString("Code")+_c.GetString("Name"));
 };
 }
};
_c.Close();
 };
// One ColorDrawable object is set as the background of all three command buttons.
final anywheresoftware.b4a.objects.drawable.ColorDrawable _drawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawable.Initialize(main._headbackcolor,(int) (2));
_cmdcash.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
// The field is replaced by a wrapper around the button that mod1._add_icon_to_button returns for
// the CashCheck.png asset. From here on _cmdcash refers to that result; the two buttons below are
// handled the same way.
_cmdcash = (de.amberhome.objects.appcompat.ACButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACButtonWrapper(), (android.widget.Button)(mod1._add_icon_to_button(ba,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_cmdcash.getObject()))),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CashCheck.png")).getObject())));
_cmdcard.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
_cmdcard = (de.amberhome.objects.appcompat.ACButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACButtonWrapper(), (android.widget.Button)(mod1._add_icon_to_button(ba,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_cmdcard.getObject()))),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Credit_Card.png")).getObject())));
_cmdaccount.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
_cmdaccount = (de.amberhome.objects.appcompat.ACButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACButtonWrapper(), (android.widget.Button)(mod1._add_icon_to_button(ba,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_cmdaccount.getObject()))),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Accountant_Check.png")).getObject())));
_body.setColor(main._backcolor);
// The head takes the top 7*_u of _body, and _dialogbody takes the 36.5*_u below it.
_body.AddView((android.view.View)(_head.getObject()),(int) (0),(int) (0),(int) (25*_u),(int) (7*_u));
_body.AddView((android.view.View)(_dialogbody.getObject()),(int) (0),(int) (7*_u),(int) (25*_u),(int) (36.5*_u));
 };
// From here on the code runs on every call. It restores the bank choice from _tag and the account
// and amounts from main.
_bankac._setselectedtext(_tag);
_scode = main._tcode;
_sname._settext(main._tname);
_customer = main._tmoney;
// The amount due is rounded to main._users_digits before display, so 12.3456 with 2 digits gives
// 12.35.
_solnet.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(_sf._vvvvvvv6(main._tcolor),main._users_digits)));
_cash.setText(BA.ObjectToCharSequence(main._tcoder));
_credit.setText(BA.ObjectToCharSequence(main._tgroup));
// _ff is reset and focus moves to cash, so the keypad starts on the cash field no matter where it
// pointed last time.
_ff = (byte) (0);
_sname._set_temp_id(_scode);
_cash.RequestFocus();
// Detaches _body from any parent left over from an earlier showing. Android lets a view have only
// one parent, so the frame could not add it again otherwise.
_body.RemoveView();
// The title and the two button texts passed to the frame follow main._xlang the same way as the
// labels above.
if (main._xlang==0) { 
_frm_dialog._show(_activity,_body,"\u062d\u0641\u0638 \u0648\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0637\u0628\u0627\u0639\u0629 \u0648\u062a\u0633\u062f\u064a\u062f","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
_frm_dialog._show(_activity,_body,"Save & Print Invoice","Pay & Print","Cancel");
 };
// The title is read back after showing so that _sname_textchanged can append the customer name to
// this base and restore it later.
_title = _frm_dialog._get_title();
// A previously resolved account is marked again only when its stored name equals the search text
// and is not empty. label3 turns yellow to show that an account is attached.
if ((_customer).equals(_sname._text()) && (_customer).equals("") == false) { 
_label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_frm_dialog._set_title(_title+" - "+_sname._text());
 }else {
_label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// Debit starts as the total minus credit and cash, rounded. A total of 100 with cash 40 and credit
// 0 gives 60.
_debit.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(_solnet.getText())-(_sf._vvvvvvv6(_credit.getText())+_sf._vvvvvvv6(_cash.getText()))),main._users_digits)));
return "";
}
/**
 * Resolves the account when the search text changes. If both texts are non-empty and _scode
 * differs from the old text, the old text is looked up as a Code in ACC_A. A match stores the code
 * and Name and appends the box text to the base title; no match clears the account. If either text
 * is empty, the account is cleared. If _scode already equals the old text, nothing changes.
 */
public String  _sname_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("") == false && (_old).equals("") == false && (_scode).equals(_old)==false) { 
// The code is passed as a bound query argument rather than placed inside the SQL text.
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?", new String[]{_old})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_scode = _old;
_customer = _c.GetString("Name");
_label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_frm_dialog._set_title(_title+" - "+_sname._text());
 }else {
_frm_dialog._set_title(_title);
_label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_scode = "";
_sname._set_temp_id("");
 };
// The cursor is closed after either branch above.
_c.Close();
 }else if((_new).equals("")  || (_old).equals("") ) { 
_frm_dialog._set_title(_title);
_label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_scode = "";
_sname._set_temp_id("");
 };
return "";
}
/**
 * Records the sender for the event and returns SubNotFound. BA then resolves the event to one of
 * the methods collected in htSubs.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
