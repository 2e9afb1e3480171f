/*
 * Runs a small calculator inside a custom dialog. _initialize loads the layout, colours the
 * buttons and sizes the dialog parameters. _show puts a starting value on the display and opens
 * the dialog. The click handlers share state through the display label's text, _operand1, _op and
 * _cleardisplay: an operator button stores the display as _operand1 and its own label text as _op,
 * and _bttn05 combines _operand1 with the current display. After the dialog closes, the caller
 * reads _value and _percentage, so _initialize must run once before any _show.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance owns its own BA, views and calculator state, while the sub lookup table is shared
 * by all instances.
 */
public class calculator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    @SuppressWarnings("deprecation")
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA on the first call only, so calling it again keeps the same context. Either
	 * branch then runs _class_globals, which replaces all view and state fields with fresh
	 * objects.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.calculator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // "class_globals" event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", calculator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.betterdialogs.BetterDialogs _frmcalc = null;
public flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _dlgparams = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _bttn05 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn06 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn07 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn08 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn09 = null;
public String _op = "";
public String _pr = "";
/**
 * Set from the display when an operator button is pressed; _operand2 is set only when _bttn05
 * computes.
 */
public double _operand1 = 0;
public double _operand2 = 0;
/**
 * When true, the next digit or point starts a new number from "0" instead of extending the shown
 * text.
 */
public boolean _cleardisplay = false;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldisplay = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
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
 * Every digit handler from _bttn0 to _bttn9 follows the same steps with its own label text. For
 * example, with display "12" and _cleardisplay false, pressing a button labelled "3" gives "123".
 * Right after an operator, the display is first reset to "0", and the digit then replaces it.
 */
public String  _bttn0_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
// The point test runs before the zero test, so a text holding a point past index 0 is always
// appended to and never sent to the zero branch. For example, "0." becomes "0.0".
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn0.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
 // a zero display is replaced instead of appended to
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn0.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn0.getText()));
 };
return "";
}
/**
 * Each of the four operator handlers computes nothing; it only records state. _op holds the
 * button's label text, so _bttn05 matches it only when the label reads "+", "-", "*" or "/". A
 * second operator press replaces _operand1 with the current display: the sequence 2 + 3 + stores
 * 3.
 */
public String  _bttn01_click() throws Exception{
_operand1 = _sf._vvvvvvv6(_lbldisplay.getText());
_op = _bttn01.getText();
_cleardisplay = __c.True;
return "";
}
public String  _bttn02_click() throws Exception{
_operand1 = _sf._vvvvvvv6(_lbldisplay.getText());
_op = _bttn02.getText();
_cleardisplay = __c.True;
return "";
}
public String  _bttn03_click() throws Exception{
_operand1 = _sf._vvvvvvv6(_lbldisplay.getText());
_op = _bttn03.getText();
_cleardisplay = __c.True;
return "";
}
public String  _bttn04_click() throws Exception{
_operand1 = _sf._vvvvvvv6(_lbldisplay.getText());
_op = _bttn04.getText();
_cleardisplay = __c.True;
return "";
}
/**
 * Combines _operand1 and _op with the display value. For example, 10 / 4 gives 2.5, and 10 / 3 is
 * rounded by Round2 to three decimals, giving 3.333.
 */
public String  _bttn05_click() throws Exception{
_operand2 = _sf._vvvvvvv6(_lbldisplay.getText());
double _result = 0;
// If _op matches none of the four strings, for example before any operator is pressed, no case
// runs and _result stays 0, so "0" is shown.
switch (BA.switchObjectToInt(_op,"+","-","*","/")) {
case 0:
_result = _operand1+_operand2;
 break;
case 1:
_result = _operand1-_operand2;
 break;
case 2:
_result = _operand1*_operand2;
 break;
case 3:
if (_operand2==0) { 
 // division by zero shows an error sign
_lbldisplay.setText(BA.ObjectToCharSequence("E"));
_cleardisplay = __c.True;
// Returns before rounding; _operand1 and _op are kept, and _cleardisplay makes the next digit
// replace "E".
if (true) return "";
 }else {
_result = _operand1/_operand2;
 };
 break;
}
;
// _operand1 and _op are not cleared, so pressing this button again repeats the operation on the
// result. For example, 2 + 3 shows 5, and a second press computes 2 + 5 = 7.
_lbldisplay.setText(BA.ObjectToCharSequence(__c.Round2(_result,3)));
_cleardisplay = __c.True;
return "";
}
/**
 * Clearing _cleardisplay first means that after a result, this button edits the shown result
 * instead of the next digit wiping it.
 */
public String  _bttn06_click() throws Exception{
_cleardisplay = __c.False;
 // drops the last character of the display
_lbldisplay.setText(BA.ObjectToCharSequence(_sf._vvvv5(_lbldisplay.getText(),(int) (1),(int) (_sf._vvv7(_lbldisplay.getText())-1L))));
// An emptied display is set back to "0", so the digit and point handlers always start from a
// non-empty text.
if ((_lbldisplay.getText()).equals("")) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
 };
return "";
}
/**
 * Resets only the display to "0"; _operand1, _op and _cleardisplay keep their values.
 */
public String  _bttn06_longclick() throws Exception{
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Marks the result with "%" in _pr before closing, so _percentage lets the caller tell this close
 * apart from _bttn09.
 */
public String  _bttn07_click() throws Exception{
_pr = "%";
_frmcalc.CloseDialog(__c.DialogResponse.POSITIVE);
return "";
}
/**
 * After a result or an operator, the display restarts at "0", so pressing the point then shows
 * "0.".
 */
public String  _bttn08_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
 // only one decimal point is allowed
if (_lbldisplay.getText().indexOf(".")>0) { 
if (true) return "";
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+"."));
 };
return "";
}
/**
 * Closes with the same positive response as _bttn07 but leaves _pr as _show set it.
 */
public String  _bttn09_click() throws Exception{
_frmcalc.CloseDialog(__c.DialogResponse.POSITIVE);
return "";
}
public String  _bttn1_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn1.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn1.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn1.getText()));
 };
return "";
}
public String  _bttn2_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn2.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn2.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn2.getText()));
 };
return "";
}
public String  _bttn3_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn3.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn3.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn3.getText()));
 };
return "";
}
public String  _bttn4_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn4.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn4.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn4.getText()));
 };
return "";
}
public String  _bttn5_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn5.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn5.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn5.getText()));
 };
return "";
}
public String  _bttn6_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn6.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn6.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn6.getText()));
 };
return "";
}
public String  _bttn7_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn7.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn7.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn7.getText()));
 };
return "";
}
public String  _bttn8_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn8.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn8.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn8.getText()));
 };
return "";
}
public String  _bttn9_click() throws Exception{
if (_cleardisplay) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
_cleardisplay = __c.False;
 };
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn9.getText()));
 }else if(_sf._vvvvvvv6(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn9.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn9.getText()));
 };
return "";
}
/**
 * Gives every view field a fresh wrapper and resets the operator, operands and flags. _initialize
 * relies on innerInitialize having run this before it touches the views.
 */
public String  _class_globals() throws Exception{
_frmcalc = new flm.b4a.betterdialogs.BetterDialogs();
_dlgparams = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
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
_bttn05 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn06 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn07 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn08 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn09 = new anywheresoftware.b4a.objects.LabelWrapper();
 // operator and percent/decimal marker
_op = "";
_pr = "";
_operand1 = 0;
_operand2 = 0;
_cleardisplay = false;
_sf = new adr.stringfunctions.stringfunctions();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_lbldisplay = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * innerInitialize must come first, because the colour and size calls below act on the wrappers it
 * creates and the views the layout load fills in.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_dialogbody.Initialize(ba,"");
// Loads the layout "l_Calc" into the dialog body; panel1's size, read later, comes from this
// layout.
_dialogbody.LoadLayout("l_Calc",ba);
_lbldisplay.setColor(__c.Colors.Black);
_sf._initialize(ba);
_pr = "";
// Button colours come from main's shared colour values, so they follow whatever main holds when
// _initialize runs.
_bttn0.setColor(main._backcolor);
_bttn1.setColor(main._backcolor);
_bttn2.setColor(main._backcolor);
_bttn3.setColor(main._backcolor);
_bttn4.setColor(main._backcolor);
_bttn5.setColor(main._backcolor);
_bttn6.setColor(main._backcolor);
_bttn7.setColor(main._backcolor);
_bttn8.setColor(main._backcolor);
_bttn9.setColor(main._backcolor);
_bttn01.setColor(main._backcolor);
_bttn02.setColor(main._backcolor);
_bttn03.setColor(main._backcolor);
_bttn04.setColor(main._backcolor);
_bttn05.setColor(main._backcolor);
_bttn06.setColor(main._backcolor);
_bttn07.setColor(main._backcolor);
_bttn08.setColor(main._backcolor);
_bttn09.setColor(main._backcolor);
_panel1.setColor(main._headbackcolor);
 // the dialog body takes the size of panel1
_dlgparams.Initialize();
// The parameters are reused by every _show, so the body size is fixed at initialization time.
_dlgparams.setDialogBody(_dialogbody.getObject());
_dlgparams.setBodyWidth(_panel1.getWidth());
_dlgparams.setBodyHeight(_panel1.getHeight());
return "";
}
/**
 * Returns "" or "." as set by _show, or "%" if _bttn07 closed the dialog.
 */
public String  _percentage() throws Exception{
if (true) return _pr;
return "";
}
/**
 * Takes the starting value as display text and returns the dialog's response code; the
 * calculator's own close buttons pass DialogResponse.POSITIVE.
 */
public int  _show(String _calcvalue) throws Exception{
// The body is detached from any earlier parent before the dialog adds it again, since an Android
// view can have only one parent.
_dialogbody.RemoveView();
_lbldisplay.setText(BA.ObjectToCharSequence(_calcvalue));
// Tapping outside the dialog closes it.
_frmcalc.CanceledOnTouchOutside = __c.True;
// Set so that the first digit typed replaces the passed-in value instead of being appended to it.
_cleardisplay = __c.True;
 // pr remembers whether the start value had a decimal point
if (_lbldisplay.getText().indexOf(".")==-1) { 
_pr = "";
 }else {
_pr = ".";
 };
// The blank layout name "FrmCalc" is passed along with the shared parameters built in _initialize.
if (true) return _frmcalc.CustomDialog(_dlgparams,"FrmCalc",ba);
return 0;
}
/**
 * Returns the raw display text, which may be "E" after division by zero or the unchanged start
 * value if nothing was pressed.
 */
public String  _value() throws Exception{
if (true) return _lbldisplay.getText();
return "";
}
/**
 * Records the sender for the framework and reports every sub name as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
