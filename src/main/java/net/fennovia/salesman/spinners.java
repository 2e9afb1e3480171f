/*
 * A reusable spinner control: an ACSpinnerWrapper placed inside a PanelWrapper, with its item
 * click forwarded to a caller-supplied callback. Callers first run _initialize. Then either
 * _addtoactivity or _designercreateview creates the views. The other methods act on the panel
 * (position, visibility) or on the spinner (items, selection, colors, text). Each border or
 * background color setter rebuilds the whole background through _spinner_background from the
 * stored color fields, so those fields must always hold the current colors.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class spinners extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by all instances, so the class's sub table is built only by the first
     * instance to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA context only once per instance; a later call reuses it and only reruns
        // the globals step below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.spinners");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as an
        // event. Either way every field is reset to its default.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", spinners.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _edspinner = null;
public int _defaultcolorconstant = 0;
public int _acticvebordercolor = 0;
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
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
 * Converts the string to a CharSequence before adding it to the spinner's item list.
 */
public String  _add(String _item) throws Exception{
_edspinner.Add(BA.ObjectToCharSequence(_item));
return "";
}
public String  _addall(anywheresoftware.b4a.objects.collections.List _items) throws Exception{
_edspinner.AddAll(_items);
return "";
}
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _page,int _left,int _top,int _width,int _height) throws Exception{
// The guard makes a second call a no-op, because the views were already created and added to a
// page.
if (anywheresoftware.b4a.keywords.Common.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_edspinner.Initialize(ba,"EdSpinner");
// Scales the base size 14 by main._reheight; for example, a factor of 1.5 gives a text size of 21.
_edspinner.setTextSize((float) (main._reheight*14.0));
_edspinner.setTextColor(_text_color);
_edspinner.setDropdownTextColor(_text_color);
_edspinner.setDropdownBackgroundColor(_back_color);
// Stroke width 0 and a 2 dip corner radius, with border and back colors taken from the fields set
// in _class_globals.
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
_page.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
// The spinner fills the panel from its top-left corner, so moving the panel moves the spinner too.
_mbase.AddView((android.view.View)(_edspinner.getObject()),(int) (0),(int) (0),_width,_height);
 };
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * The default border color is copied from main._bordercolor when this runs, so later changes to
 * main's value are not picked up.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edspinner = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
_defaultbordercolor = main._bordercolor;
_back_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
return "";
}
public String  _clear() throws Exception{
_edspinner.Clear();
return "";
}
/**
 * Used when the designer supplies the base panel; text size and color come from the designer's
 * label instead of the fixed defaults.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_edspinner.Initialize(ba,"EdSpinner");
_edspinner.setTextSize(_lbl.getTextSize());
_edspinner.setTextColor(_lbl.getTextColor());
_edspinner.setDropdownTextColor(_lbl.getTextColor());
_edspinner.setDropdownBackgroundColor(_back_color);
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
// Sized from the base panel's current width and height, not from passed-in values.
_mbase.AddView((android.view.View)(_edspinner.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
return "";
}
public String  _edspinner_itemclick(int _position,Object _value) throws Exception{
// Raises "<eventname>_ItemClick" on the callback only if that sub exists. For example, event name
// "cb" calls cb_ItemClick(position, value); if it is absent, the click is dropped silently.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_ItemClick")) {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",_position,_value);};
return "";
}
/**
 * Reads only the panel's state, which _setenabled keeps in step with the spinner.
 */
public boolean  _enabled() throws Exception{
return _mbase.getEnabled();
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public int  _getheight() throws Exception{
return _mbase.getHeight();
}
public String  _getitem(int _index) throws Exception{
return _edspinner.GetItem(_index);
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
public int  _indexof(String _item) throws Exception{
return _edspinner.IndexOf(BA.ObjectToCharSequence(_item));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
// Must come before the two assignments below, because the globals step it runs resets the event
// name and callback to empty.
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
public String  _prompt() throws Exception{
return _edspinner.getPrompt();
}
public String  _removeat(int _index) throws Exception{
_edspinner.RemoveAt(_index);
return "";
}
public String  _removeview() throws Exception{
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_edspinner.RequestFocus();
return "";
}
/**
 * Returns 0 for an empty list, which cannot be told apart from the first item being selected.
 */
public int  _selectedindex() throws Exception{
if (_size()>0) { 
return _edspinner.getSelectedIndex();
 };
return 0;
}
/**
 * Returns an empty string when there are no items.
 */
public String  _selecteditem() throws Exception{
if (_size()>0) { 
return _edspinner.getSelectedItem();
 };
return "";
}
/**
 * Stores the new active color and rebuilds the background with it, keeping the current default
 * border and back colors.
 */
public String  _setacticvebordercolor(int _acticveborderclor) throws Exception{
_acticvebordercolor = _acticveborderclor;
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticveborderclor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _color) throws Exception{
// The back color is stored before the rebuild because the rebuild reads it from the field.
_back_color = _color;
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _bordercolor) throws Exception{
_defaultbordercolor = _bordercolor;
// Passes the parameter directly; it equals the field just stored.
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_bordercolor,_acticvebordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdropdownbackgroundcolor(int _color) throws Exception{
_edspinner.setDropdownBackgroundColor(_color);
return "";
}
public String  _setdropdowntextcolor(int _color) throws Exception{
_edspinner.setDropdownTextColor(_color);
return "";
}
/**
 * Sets both views, so the panel and the spinner never disagree about being enabled.
 */
public String  _setenabled(boolean _e) throws Exception{
_mbase.setEnabled(_e);
_edspinner.setEnabled(_e);
return "";
}
/**
 * Height and width are applied to both views, since the spinner was added at a fixed size inside
 * the panel.
 */
public String  _setheight(int _h) throws Exception{
_mbase.setHeight(_h);
_edspinner.setHeight(_h);
return "";
}
/**
 * Left and top move only the panel; the spinner keeps its 0,0 offset inside it.
 */
public String  _setleft(int _l) throws Exception{
_mbase.setLeft(_l);
return "";
}
public String  _setprompt(String _txt) throws Exception{
_edspinner.setPrompt(BA.ObjectToCharSequence(_txt));
return "";
}
public String  _setselectedindex(int _index) throws Exception{
_edspinner.setSelectedIndex(_index);
return "";
}
public String  _setselectedtext(String _value) throws Exception{
// Looks up the exact text; if it is missing, the selection falls back to index 0 rather than
// keeping the old choice.
int _idx = _edspinner.IndexOf(BA.ObjectToCharSequence(_value));
if (_idx!=-1) { 
_edspinner.setSelectedIndex(_idx);
 }else {
_edspinner.setSelectedIndex((int) (0));
 };
return "";
}
public String  _settextcolor(int _color) throws Exception{
// Only the closed view's text color changes. The dropdown text color keeps whatever was set
// earlier.
_text_color = _color;
_edspinner.setTextColor(_color);
return "";
}
public String  _settextsize(float _size) throws Exception{
// The new size is not stored in a field, unlike the text color.
_edspinner.setTextSize(_size);
return "";
}
public String  _settop(int _t) throws Exception{
_mbase.setTop(_t);
return "";
}
public String  _setvisible(boolean _v) throws Exception{
_mbase.setVisible(_v);
return "";
}
public String  _setwidth(int _w) throws Exception{
_mbase.setWidth(_w);
_edspinner.setWidth(_w);
return "";
}
public int  _size() throws Exception{
return _edspinner.getSize();
}
// Builds a background whose border uses the normal color, or the active color while pressed
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _spinner_background(int _bordercolor,int _onactivebordercolor,int _strokewidth,int _cornerradius,int _backcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _pressed = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sd.Initialize();
_normal.Initialize2(_backcolor,_strokewidth,_cornerradius,_bordercolor);
_pressed.Initialize2(_backcolor,_strokewidth,_cornerradius,_onactivebordercolor);
// The normal drawable applies when the view is enabled and not pressed. It is added before the
// pressed state, and the drawable uses the first state that matches.
_sd.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_normal.getObject()));
_sd.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_pressed.getObject()));
return _sd;
}
public int  _textcolor() throws Exception{
return _edspinner.getTextColor();
}
public float  _textsize() throws Exception{
return _edspinner.getTextSize();
}
public boolean  _visible() throws Exception{
return _mbase.getVisible();
}
/**
 * Sets the sender and reports the sub as not found, so BA falls back to the method table cached in
 * htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
