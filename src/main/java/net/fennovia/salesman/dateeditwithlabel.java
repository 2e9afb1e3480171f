/*
 * Builds a date entry control: an outer panel holds a bold caption label above an inner bordered
 * panel, which holds a calendar button and a centered edit field showing the date as yyyy-MM-dd.
 * _initialize must run first, because it triggers _class_globals, which creates every wrapper and
 * default color, and then it styles the views. _addtoactivity then splits the height 40/60 and
 * places the views. Tapping the field or the button opens a DateDialog preset from the current
 * text and writes the chosen date back through _get_date. Focus changes swap the inner border
 * color, and text and focus changes are forwarded to the caller's subs when those exist.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dateeditwithlabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance and filled by loadHtSubs only while it is still null, so the
     * class's subs are looked up by reflection once and reused by each later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A BA is created once per instance; calling _initialize again reuses it but still reruns
        // _class_globals below, which replaces every wrapper with a fresh one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.dateeditwithlabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise the "class_globals"
        // event is raised. Either path must finish before _initialize touches _sf, _tdate or the
        // other wrappers, which are still null until then.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.fennovia.salesman.dateeditwithlabel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for the caller's subs, so an event name of "Due" makes this control look for Due_Change
 * and Due_FocusChanged on _mcallback.
 */
public String _meventname = "";
public Object _mcallback = null;
/**
 * Inner panel holding the button and date field; its ColorDrawable background draws the border
 * that reflects focus, and most getters and setters act on it rather than on the outer panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
/**
 * Outer panel added to the activity, holding the label above _mbase.
 */
public anywheresoftware.b4a.objects.PanelWrapper _base1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _tdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_image = null;
public int _defaultcolorconstant = 0;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _datedialog1 = null;
/**
 * Border color used while the date field has focus; the default set in _class_globals is red.
 */
public int _acticvebordercolor = 0;
/**
 * Copied from _main._bordercolor when _class_globals runs, so later changes in _main do not reach
 * this control unless _setdefaultbordercolor is called.
 */
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
public int _lbl_text_color = 0;
public int _lbl_back_color = 0;
public String _lbltext = "";
/**
 * Caption height and field height; _lblh is 40% of the total, truncated, and _texth takes the
 * rest, so their sum always equals the height passed in.
 */
public int _lblh = 0;
public int _texth = 0;
public adr.stringfunctions.stringfunctions _sf = null;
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
/**
 * _main supplies the language flag _xlang, the border color and the _reheight text scale read by
 * this control.
 */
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
 * Must follow _initialize, since it adds the wrappers' views. For h = 100, _lblh = 40 and _texth =
 * 60; for h = 25, 2.5 * 4 = 10 gives 10 and 15.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _l,int _t,int _w,int _h) throws Exception{
_lblh = (int) ((_h/(double)10)*4);
_texth = (int) (_h-_lblh);
_parent.AddView((android.view.View)(_base1.getObject()),_l,_t,_w,_h);
_base1.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_w,_lblh);
_base1.AddView((android.view.View)(_mbase.getObject()),(int) (0),_lblh,_w,_texth);
// The button is a square inset by 2dip on each side of the field row, so with _texth = 60 at
// density 1 it is 56 by 56 at (2, 2).
_mbase.AddView((android.view.View)(_btn_image.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_texth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_texth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The field starts 10dip left of _texth and is widened by the same amount, so its right edge lands
// exactly at w. With w = 300, _texth = 60 and density 1, the field spans 50 to 300.
_mbase.AddView((android.view.View)(_tdate.getObject()),(int) (_texth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (0),(int) (_w-_texth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_texth);
return "";
}
public String  _bringtofront() throws Exception{
// Raises _mbase only within _base1; the outer panel's place among the activity's views is
// unchanged.
_mbase.BringToFront();
return "";
}
public String  _btn_image_click() throws Exception{
// The text is yyyy-MM-dd; fall back to today when it can't be parsed.
try { _datedialog1.SetDate((int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e) {
			// The exception is only recorded with setLastException, not rethrown; an empty or
			// hand-set non-date text still opens the dialog.
			ba.setLastException(e);
_datedialog1.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datedialog1.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datedialog1.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
// Keeps the calendar view hidden so the dialog shows only its own date fields.
_datedialog1.ShowCalendar = false;
// _xlang of 0 selects the Arabic title and button captions, any other value the English ones. Only
// a POSITIVE response writes back, so Cancel leaves the field text as it was.
if (_datedialog1.Show("",((_main._xlang==0)?"نافذة التاريخ":"Date Window"),((_main._xlang==0)?"موافق":"Ok"),((_main._xlang==0)?"إلغاء الأمر":"Cancel"),"",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The chosen date comes back as ticks and is reformatted through _get_date, so the field keeps the
// same yyyy-MM-dd layout that the parsing above expects.
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
// _class_globals resets every field to its default and creates new, uninitialized wrappers; their
// Initialize calls happen later in _initialize.
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_base1 = new anywheresoftware.b4a.objects.PanelWrapper();
_tdate = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_image = new anywheresoftware.b4a.objects.ButtonWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_datedialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
// Reads _main at construction time, so _main._bordercolor must already hold its value when the
// first _initialize runs.
_defaultbordercolor = _main._bordercolor;
_back_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_lbl_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_lbl_back_color = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_lbltext = "";
_lblh = 0;
_texth = 0;
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
public String  _dateassql() throws Exception{
// Returns the field text as is, with no check; it has the yyyy-MM-dd layout unless _dateset stored
// something else.
return _tdate.getText();
}
public String  _dateset(String _date) throws Exception{
// Writes the string directly without validation; a value the click handlers cannot parse makes the
// next dialog open on today.
_tdate.setText(BA.ObjectToCharSequence(_date));
return "";
}
public boolean  _enabled() throws Exception{
// Reports only _mbase's state, even though _setenabled also toggles the field and button.
return _mbase.getEnabled();
}
public String  _get_date(long _m) throws Exception{
String _year = "";
String _month = "";
String _day = "";
_year = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_m));
// Month and day are left-padded to two digits, so month 3 becomes "03" and day 11 stays "11"; the
// year is written as its plain number.
_month = ((anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_m)<10)?"0"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_m)):BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_m)));
_day = ((anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_m)<10)?"0"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_m)):BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_m)));
return _year+"-"+_month+"-"+_day;
}
public int  _getheight() throws Exception{
// The getters below read _mbase, so _gettop reports _lblh, its offset inside _base1, not the
// control's position in the activity.
return _mbase.getHeight();
}
public int  _getleft() throws Exception{
return _mbase.getLeft();
}
public int  _gettop() throws Exception{
return _mbase.getTop();
}
public int  _getwidth() throws Exception{
return _mbase.getWidth();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
double _reheight = 0;
// Scales both text sizes below, so a _reheight of 1.5 gives 14 * 1.5 = 21.
_reheight = _main._reheight;
_meventname = _eventname;
_mcallback = _callback;
_sf._initialize(ba);
// The event names given here route the wrappers' events to subs like _tdate_click and
// _btn_image_click; _mbase instead uses the caller's event name.
_base1.Initialize(ba,"Base1");
_mbase.Initialize(ba,_eventname);
_tdate.Initialize(ba,"TDate");
_tdate.setTextSize((float) (14*_reheight));
_tdate.setTextColor(_text_color);
_tdate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// A fully transparent field background lets the bordered drawable of _mbase show through behind
// the text.
_tdate.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// With no input type the soft keyboard cannot type into the field; the dialog and _dateset set its
// text instead.
_tdate.setInputType(_tdate.INPUT_TYPE_NONE);
// Starts the field on today's date in the same format the dialog handlers parse.
_tdate.setText(BA.ObjectToCharSequence(_get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_tdate.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_lbl1.Initialize(ba,"Lbl1");
_lbl1.setTextSize((float) (14*_reheight));
_lbl1.setTextColor(_lbl_text_color);
_lbl1.setColor(_lbl_back_color);
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_btn_image.Initialize(ba,"btn_Image");
// Loads date.png from the assets folder; LoadBitmap throws if that asset is absent, stopping
// _initialize before the background is set.
_btn_image.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"date.png").getObject()));
// The initial border uses the default color, since the field has no focus yet.
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
public String  _labeltext() throws Exception{
return _lbl1.getText();
}
public int  _labeltextcolor() throws Exception{
return _lbl1.getTextColor();
}
public float  _labeltextsize() throws Exception{
return _lbl1.getTextSize();
}
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _mbase_background(int _boardcolor,int _borderwidth,int _curve,int _backcolor) throws Exception{
// ColorDrawable.Initialize2 takes fill color, corner radius, border width and border color in that
// order, so _borderwidth fills the radius slot and _curve the width slot. Every caller passes 0
// and 2dip, giving square corners and a 2dip border.
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc.Initialize2(_backcolor,_borderwidth,_curve,_boardcolor);
return _bc;
}
public String  _removeview() throws Exception{
// Clears the button and field from _mbase and then detaches _mbase from _base1; _base1 and the
// label stay in the parent.
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_tdate.RequestFocus();
return "";
}
public String  _setacticvebordercolor(int _ca) throws Exception{
// The stored color only shows on the next focus gain; the background rebuilt here still uses the
// default border color.
_acticvebordercolor = _ca;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _c) throws Exception{
// The stored fill color is reused by every later background rebuild, including the focus handler,
// so it persists across focus changes.
_back_color = _c;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _bc) throws Exception{
_defaultbordercolor = _bc;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setenabled(boolean _enable) throws Exception{
// All three views are toggled so that neither the field nor the button can open the dialog while
// disabled.
_mbase.setEnabled(_enable);
_tdate.setEnabled(_enable);
_btn_image.setEnabled(_enable);
return "";
}
public String  _setgravity(int _gravity) throws Exception{
_tdate.setGravity(_gravity);
return "";
}
public String  _setheight(int _h) throws Exception{
// Same 40/60 split as _addtoactivity: for _h = 50, _lblh = 20 and _texth = 30. Widths and the
// field's left edge are not recomputed here.
_lblh = (int) ((_h/(double)10)*4);
_texth = (int) (_h-_lblh);
_base1.setHeight(_h);
_lbl1.setHeight(_lblh);
// Moves the text panel down to sit right under the resized label.
_mbase.setTop(_lblh);
_mbase.setHeight(_texth);
_tdate.setHeight(_texth);
// Only the button's height follows the new row height; its width is left unchanged here.
_btn_image.setHeight((int) (_texth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
public String  _setlabelcolor(int _c) throws Exception{
_lbl_back_color = _c;
_lbl1.setColor(_c);
return "";
}
public String  _setlabelgravity(int _gra) throws Exception{
_lbl1.setGravity(_gra);
return "";
}
public String  _setlabeltext(String _t) throws Exception{
// Kept alongside the label text; _labeltext reads the label itself rather than this field.
_lbltext = _t;
_lbl1.setText(BA.ObjectToCharSequence(_t));
return "";
}
public String  _setlabeltextcolor(int _c) throws Exception{
_lbl_text_color = _c;
_lbl1.setTextColor(_c);
return "";
}
public String  _setlabeltextsize(float _size) throws Exception{
_lbl1.setTextSize(_size);
return "";
}
public String  _setlabeltypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_lbl1.setTypeface((android.graphics.Typeface)(_tf.getObject()));
return "";
}
public String  _setleft(int _l) throws Exception{
// Moves only _mbase inside _base1; the outer panel and label stay where _addtoactivity put them.
_mbase.setLeft(_l);
return "";
}
public String  _settextcolor(int _c) throws Exception{
_tdate.setTextColor(_c);
return "";
}
public String  _settextsize(float _size) throws Exception{
_tdate.setTextSize(_size);
return "";
}
public String  _settop(int _t) throws Exception{
_mbase.setTop(_t);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_tdate.setTypeface((android.graphics.Typeface)(_tf.getObject()));
return "";
}
public String  _setvisible(boolean _v) throws Exception{
// Hides only the text panel; the caption label and outer panel remain visible.
_mbase.setVisible(_v);
return "";
}
public String  _setwidth(int _w) throws Exception{
_mbase.setWidth(_w);
_base1.setWidth(_w);
_lbl1.setWidth(_w);
// Sizes come from _mbase's current height, so this gives the intended layout only once the height
// is settled; with a height of 60 and w = 300 at density 1 the button is 56 wide and the field
// spans 50 to 300.
_btn_image.setWidth((int) (_mbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_tdate.setWidth((int) (_w-_mbase.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_tdate.setLeft((int) (_mbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Runs the same preset, show and write-back sequence as _btn_image_click; the two bodies must be
 * changed together to keep both entry points alike.
 */
public String  _tdate_click() throws Exception{
// The text is yyyy-MM-dd; fall back to today when it can't be parsed.
try { _datedialog1.SetDate((int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e) {
			// The exception is recorded rather than rethrown, so a bad field text still opens the
			// dialog on today.
			ba.setLastException(e);
_datedialog1.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datedialog1.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datedialog1.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
_datedialog1.ShowCalendar = false;
if (_datedialog1.Show("",((_main._xlang==0)?"نافذة التاريخ":"Date Window"),((_main._xlang==0)?"موافق":"Ok"),((_main._xlang==0)?"إلغاء الأمر":"Cancel"),"",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
return "";
}
public String  _tdate_focuschanged(boolean _hasfocus) throws Exception{
// The border color follows focus: active color on gain, default color on loss, each time keeping
// the current fill color.
if (_hasfocus) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_acticvebordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
 }else {
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
 };
// The forward happens only if the callback has a matching sub, so a caller without
// <eventname>_FocusChanged gets no call and no error.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",(Object)(_hasfocus));
 };
return "";
}
public String  _tdate_textchanged(String _oldtext,String _newtext) throws Exception{
// Forwards just the new text to <eventname>_Change; the old text is dropped.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_Change")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_Change",(Object)(_newtext));
 };
return "";
}
public int  _textcolor() throws Exception{
return _tdate.getTextColor();
}
public float  _textsize() throws Exception{
return _tdate.getTextSize();
}
public boolean  _visible() throws Exception{
return _mbase.getVisible();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and then returns SubNotFound for every sub name, so no sub is run through
// this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
