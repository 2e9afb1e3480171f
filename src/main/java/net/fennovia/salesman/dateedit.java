/*
 * Builds a date input: a panel holding a calendar-icon button and a read-only text field that
 * shows the date as yyyy-MM-dd. _initialize must run first, because it sets up the BA context and,
 * through class_globals, creates the wrappers, colors and string helper that every other method
 * touches. After that, either _addtoactivity or _designercreateview lays the views out. Tapping
 * the button or the field seeds a DateDialog from the field text and writes the chosen date back
 * through _get_date. Focus changes swap the panel's border color, and focus and text changes are
 * forwarded to callback subs named after _meventname.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

//Sub Class
public class dateedit extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. It is filled from this class on the first initialization and passed
     * to each later BA, so the sub table is loaded only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs class_globals either by
     * reflection (shell mode) or as a raised event, so the fields are reset on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.dateedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end in _class_globals, which replaces every wrapper field with a new
        // uninitialized instance.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", dateedit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for the callback subs, for example "Birth" gives Birth_Change and Birth_FocusChanged.
 */
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _tdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_image = null;
public int _defaultcolorconstant = 0;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _datedialog1 = null;
/**
 * Border color used while the text field has focus. _defaultbordercolor is used otherwise.
 */
public int _acticvebordercolor = 0;
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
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
 * Builds the views only while _mbase is uninitialized, so a second call returns "" without adding
 * anything. _initialize must have run first so the wrappers exist.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _tab,int _l,int _t,int _w,int _h) throws Exception{
if (__c.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_tdate.Initialize(ba,"TDate");
// The 14 is scaled by main._reheight, so the size follows that app-wide factor.
_tdate.setTextSize((float) (14*main._reheight));
_tdate.setTextColor(_text_color);
_tdate.setGravity(__c.Gravity.CENTER);
// Fully transparent, so the panel's bordered background shows behind the text.
_tdate.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// Input type 0 is Android's TYPE_NULL, so the keyboard does not edit the field. The text changes
// only through the dialog or _dateset.
_tdate.setInputType(0);
_tdate.setText(BA.ObjectToCharSequence(_get_date(__c.DateTime.getNow())));
_tdate.setPadding(new int[]{__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2))});
_btn_image.Initialize(ba,"btn_Image");
_btn_image.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"date.png").getObject()));
_tab.AddView((android.view.View)(_mbase.getObject()),_l,_t,_w,_h);
// The button is a square of side h minus 4dip, inset 2dip. With density 1, h=100 and w=300, it
// spans 2..98 horizontally.
_mbase.AddView((android.view.View)(_btn_image.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_h-__c.DipToCurrent((int) (4))),(int) (_h-__c.DipToCurrent((int) (4))));
// The field starts at h minus 10dip and is w minus h plus 10dip wide, so it ends exactly at w.
// With the same numbers it spans 90..300 and overlaps the button by 8dip.
_mbase.AddView((android.view.View)(_tdate.getObject()),(int) (_h-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (0)),(int) (_w-_h+__c.DipToCurrent((int) (10))),_h);
// The starting border is the default color, 2dip wide with square corners.
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 };
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Opens the date dialog, seeded from the current field text, and replaces the text only when the
 * user confirms.
 */
public String  _btn_image_click() throws Exception{
// the field holds yyyy-MM-dd; on a parse failure fall back to today
try { 
// The three _vvvv5 results, taken with arguments (9,2), (6,2) and (1,4), are parsed as doubles and
// truncated to int in SetDate's argument order. Empty or non-numeric text throws and lands in the
// catch.
_datedialog1.SetDate((int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e) {
			// Records the exception on the BA so it can be read afterwards, then seeds the dialog
			// with today's year, month and day.
			ba.setLastException(e);
_datedialog1.setYear(__c.DateTime.GetYear(__c.DateTime.getNow()));
_datedialog1.setMonth(__c.DateTime.GetMonth(__c.DateTime.getNow()));
_datedialog1.setDayOfMonth(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()));
 };
// Shows the spinner-style picker rather than the calendar view.
_datedialog1.ShowCalendar = __c.False;
// Uses the first label set when main._xlang is 0 and the English labels for any other value. Only
// a POSITIVE response writes the date back, so Cancel leaves the text unchanged.
if ((main._xlang==0?_datedialog1.Show("",BA.ObjectToString("نافذة التاريخ"),BA.ObjectToString("موافق"),BA.ObjectToString("إلغاء الأمر"),"",ba,(android.graphics.Bitmap)(__c.Null)):_datedialog1.Show("",BA.ObjectToString("Date Window"),BA.ObjectToString("Ok"),BA.ObjectToString("Cancel"),"",ba,(android.graphics.Bitmap)(__c.Null)))==__c.DialogResponse.POSITIVE) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
return "";
}
/**
 * Called from innerInitialize on every _initialize. It replaces all views with fresh uninitialized
 * wrappers, which is why _addtoactivity's IsInitialized guard passes afterwards.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_tdate = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_btn_image = new anywheresoftware.b4a.objects.ButtonWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_datedialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_acticvebordercolor = __c.Colors.Red;
// The default border color is copied from main when globals run, so later changes in main are not
// picked up.
_defaultbordercolor = _main._bordercolor;
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Returns the field text as it is, normally yyyy-MM-dd, but _dateset can store any string.
 */
public String  _dateassql() throws Exception{
return _tdate.getText();
}
/**
 * Stores the string unchecked. A value that doesn't parse makes the next dialog fall back to
 * today.
 */
public String  _dateset(String _d) throws Exception{
_tdate.setText(BA.ObjectToCharSequence(_d));
return "";
}
/**
 * Designer path. It adopts the given panel instead of adding one, copies size, color, gravity and
 * typeface from the designer label, and uses the base's height and width in place of h and w with
 * the same layout as _addtoactivity. It has no initialized guard.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_tdate.Initialize(ba,"TDate");
_tdate.setTextSize(_lbl.getTextSize());
_tdate.setTextColor(_lbl.getTextColor());
_tdate.setGravity(_lbl.getGravity());
_tdate.setTypeface(_lbl.getTypeface());
_tdate.setInputType(0);
_tdate.setText(BA.ObjectToCharSequence(_get_date(__c.DateTime.getNow())));
_tdate.setPadding(new int[]{__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2))});
_btn_image.Initialize(ba,"btn_Image");
_btn_image.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"date.png").getObject()));
_mbase.AddView((android.view.View)(_btn_image.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_base.getHeight()-__c.DipToCurrent((int) (4))),(int) (_base.getHeight()-__c.DipToCurrent((int) (4))));
_mbase.AddView((android.view.View)(_tdate.getObject()),(int) (_base.getHeight()-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (0)),(int) (_base.getWidth()-_base.getHeight()+__c.DipToCurrent((int) (10))),_base.getHeight());
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public boolean  _enabled() throws Exception{
return _mbase.getEnabled();
}
/**
 * Month and day below 10 get a leading zero, so month 3 and day 5 become "03" and "05", and month
 * 11 stays "11". The year is written unpadded.
 */
public String  _get_date(long _d) throws Exception{
// formats the ticks as yyyy-MM-dd
return BA.NumberToString(__c.DateTime.GetYear(_d))+"-"+(__c.DateTime.GetMonth(_d)<10?"0"+BA.NumberToString(__c.DateTime.GetMonth(_d)):BA.NumberToString(__c.DateTime.GetMonth(_d)))+"-"+(__c.DateTime.GetDayOfMonth(_d)<10?"0"+BA.NumberToString(__c.DateTime.GetDayOfMonth(_d)):BA.NumberToString(__c.DateTime.GetDayOfMonth(_d)));
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public int  _getheight() throws Exception{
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
/**
 * Runs innerInitialize before storing the callback and event name, then initializes the string
 * helper that class_globals just created.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_sf._initialize(ba);
return "";
}
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
/**
 * Every caller passes corner radius 0 and a 2dip stroke, so only the fill and edge colors vary.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _mbase_background(int _edgecolor,int _cornerredius,int _strokewidth,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawable = null;
_drawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawable.Initialize2(_color,_cornerredius,_strokewidth,_edgecolor);
return _drawable;
}
/**
 * Removes the button and field first, then detaches the panel from its parent.
 */
public String  _removeview() throws Exception{
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_tdate.RequestFocus();
return "";
}
/**
 * Repaints with the default border, so the new active color appears only the next time the field
 * gains focus.
 */
public String  _setacticvebordercolor(int _c) throws Exception{
_acticvebordercolor = _c;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * Repaints at once with the new fill and the default border, even while the field has focus.
 */
public String  _setcolor(int _c) throws Exception{
_back_color = _c;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * Applies the new border immediately, even if the field currently has focus.
 */
public String  _setdefaultbordercolor(int _c) throws Exception{
_defaultbordercolor = _c;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_c,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * All three views are switched, so a disabled control ignores taps on both the button and the
 * field.
 */
public String  _setenabled(boolean _b) throws Exception{
_mbase.setEnabled(_b);
_tdate.setEnabled(_b);
_btn_image.setEnabled(_b);
return "";
}
public String  _setgravity(int _v) throws Exception{
_tdate.setGravity(_v);
return "";
}
/**
 * Only heights change. The button width and the field's left and width keep the values computed
 * from the old height.
 */
public String  _setheight(int _h) throws Exception{
_mbase.setHeight(_h);
_tdate.setHeight(_h);
_btn_image.setHeight((int) (_h-__c.DipToCurrent((int) (4))));
return "";
}
public String  _setleft(int _l) throws Exception{
_mbase.setLeft(_l);
return "";
}
public String  _settextcolor(int _c) throws Exception{
_tdate.setTextColor(_c);
return "";
}
public String  _settextsize(float _s) throws Exception{
_tdate.setTextSize(_s);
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
public String  _setvisible(boolean _b) throws Exception{
_mbase.setVisible(_b);
return "";
}
/**
 * Positions are recomputed from the current height. With h=100 and a new w=400 at density 1, the
 * button is 96 wide and the field starts at 90 and is 310 wide.
 */
public String  _setwidth(int _w) throws Exception{
_mbase.setWidth(_w);
_btn_image.setWidth((int) (_mbase.getHeight()-__c.DipToCurrent((int) (4))));
_tdate.setWidth((int) (_w-_mbase.getHeight()+__c.DipToCurrent((int) (10))));
_tdate.setLeft((int) (_mbase.getHeight()-__c.DipToCurrent((int) (10))));
return "";
}
/**
 * Same flow as _btn_image_click, so tapping the field or the icon behaves alike.
 */
public String  _tdate_click() throws Exception{
// the field holds yyyy-MM-dd; on a parse failure fall back to today
try { 
_datedialog1.SetDate((int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_datedialog1.setYear(__c.DateTime.GetYear(__c.DateTime.getNow()));
_datedialog1.setMonth(__c.DateTime.GetMonth(__c.DateTime.getNow()));
_datedialog1.setDayOfMonth(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()));
 };
_datedialog1.ShowCalendar = __c.False;
if ((main._xlang==0?_datedialog1.Show("",BA.ObjectToString("نافذة التاريخ"),BA.ObjectToString("موافق"),BA.ObjectToString("إلغاء الأمر"),"",ba,(android.graphics.Bitmap)(__c.Null)):_datedialog1.Show("",BA.ObjectToString("Date Window"),BA.ObjectToString("Ok"),BA.ObjectToString("Cancel"),"",ba,(android.graphics.Bitmap)(__c.Null)))==__c.DialogResponse.POSITIVE) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
return "";
}
/**
 * Highlights the border with the active color while focused and restores the default when focus
 * leaves, always keeping _back_color as the fill.
 */
public String  _tdate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==__c.True) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 }else {
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 };
// The event is forwarded only if the callback defines <eventname>_FocusChanged, so a missing sub
// is skipped without error.
if (__c.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",(Object)(_hasfocus));
 };
return "";
}
/**
 * Only the new text is passed to <eventname>_Change. The old value is dropped.
 */
public String  _tdate_textchanged(String _old,String _new) throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_Change")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_Change",(Object)(_new));
 };
return "";
}
public int  _textcolor() throws Exception{
return _tdate.getTextColor();
}
public float  _textsize() throws Exception{
return (float) (_tdate.getTextSize());
}
public boolean  _visible() throws Exception{
return _mbase.getVisible();
}
/**
 * Stores the sender and returns SubNotFound for every name, so no sub is dispatched from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
