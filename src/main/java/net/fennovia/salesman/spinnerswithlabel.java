/*
 * A labelled drop-down control: a panel holding a bold caption label above an appcompat spinner,
 * with the label 40% of the height and the spinner the rest. initialize must run first: it resets
 * all fields through class_globals, then stores the callback object and event name. After that,
 * addtoactivity builds the views in code, while designercreateview builds them from a designer
 * panel and label. Colors held in fields feed spinner_background, and the border and back color
 * setters rebuild that drawable from them. Item clicks on the spinner are forwarded to the
 * callback's "<eventname>_ItemClick" sub, and the list methods delegate straight to the spinner.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class spinnerswithlabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; the first instance to initialize fills it with
     * loadHtSubs and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling initialize again keeps the same BA
        // but still re-runs class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.spinnerswithlabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run class_globals, which resets every field to its default; in shell mode
        // it is called by reflection, otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", spinnerswithlabel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _edspinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public int _defaultcolorconstant = 0;
/**
 * Border color of the pressed state in the spinner background; the name is used as spelled,
 * including by its setter.
 */
public int _acticvebordercolor = 0;
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
public int _lbl_text_color = 0;
public int _lbl_back_color = 0;
/**
 * Kept so designercreateview can apply a caption set before the view is built; setlabeltext
 * updates it together with the label.
 */
public String _lbltext = "";
/**
 * Label and spinner heights from the last layout, recomputed by setheight.
 */
public int _lblh = 0;
public int _texth = 0;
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
public String  _add(String _val) throws Exception{
_edspinner.Add(BA.ObjectToCharSequence(_val));
return "";
}
public String  _addall(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
_edspinner.AddAll(_data);
return "";
}
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
// Views are built and added only on the first call; later calls change nothing, so use the setters
// to move or resize.
if (_mbase.IsInitialized()==__c.False) { 
_mbase.Initialize(ba,"mBase");
_edspinner.Initialize(ba,"EdSpinner");
// Scaled by main._reheight, e.g. a factor of 1.5 gives a text size of 21.
_edspinner.setTextSize((float) (14.0*main._reheight));
_edspinner.setTextColor(_text_color);
_edspinner.setDropdownTextColor(_text_color);
_edspinner.setDropdownBackgroundColor(_back_color);
// The spinner background takes the default and active border colors with 0 and 2dip as the two
// size arguments and the current back color.
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_lbl1.Initialize(ba,"Lbl1");
_lbl1.setTextSize((float) (14.0*main._reheight));
_lbl1.setTextColor(_lbl_text_color);
_lbl1.setColor(_lbl_back_color);
_lbl1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl1.setGravity(__c.Gravity.CENTER_VERTICAL);
// the label takes 40% of the height, the spinner the rest
_lblh = (int) (_height*4/(double)10);
_texth = (int) (_height-_lblh);
// The base panel goes onto the parent first; the children below are placed relative to it at left
// 0, label at top 0 and spinner at top lblh.
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_lbl1.getObject()),0,0,_width,_lblh);
_mbase.AddView((android.view.View)(_edspinner.getObject()),0,_lblh,_width,_texth);
 }
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
// A placeholder until initialize stores the real callback.
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edspinner = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_defaultcolorconstant = -984833;
_acticvebordercolor = __c.Colors.Red;
// Read from main when class_globals runs, so later changes there do not reach an existing instance
// unless setdefaultbordercolor is called.
_defaultbordercolor = main._bordercolor;
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
_lbl_text_color = __c.Colors.Black;
_lbl_back_color = __c.Colors.Transparent;
_lbltext = "";
_lblh = 0;
_texth = 0;
return "";
}
public String  _clear() throws Exception{
_edspinner.Clear();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// The designer's panel is used as the base instead of a new one, and the label's text size and
// color are copied unscaled; unlike addtoactivity, no label background color is set here.
_mbase = _base;
_edspinner.Initialize(ba,"EdSpinner");
_edspinner.setTextSize(_lbl.getTextSize());
_edspinner.setTextColor(_lbl.getTextColor());
_edspinner.setDropdownTextColor(_lbl.getTextColor());
_edspinner.setDropdownBackgroundColor(_back_color);
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_lbl1.Initialize(ba,"Lbl1");
// _lbltext is empty at this point unless setlabeltext ran before the designer built the view.
_lbl1.setText(BA.ObjectToCharSequence(_lbltext));
_lbl1.setTextSize(_lbl.getTextSize());
_lbl1.setTextColor(_lbl.getTextColor());
_lbl1.setGravity(__c.Gravity.CENTER_VERTICAL);
_lbl1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblh = (int) (_base.getHeight()*4/(double)10);
_texth = (int) (_base.getHeight()-_lblh);
_mbase.AddView((android.view.View)(_lbl1.getObject()),0,0,_base.getWidth(),_lblh);
_mbase.AddView((android.view.View)(_edspinner.getObject()),0,_lblh,_base.getWidth(),_texth);
return "";
}
public String  _edspinner_itemclick(int _position,Object _value) throws Exception{
// Forwards only when the callback has the sub, so a missing handler is skipped; e.g. event name
// "Cust" calls Cust_ItemClick with the position and value.
if (__c.SubExists(ba,_mcallback,_meventname+"_ItemClick")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",(Object)(_position),_value);
 };
return "";
}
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
public int  _indexof(String _val) throws Exception{
return _edspinner.IndexOf(BA.ObjectToCharSequence(_val));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
// Must come before the two assignments, because class_globals clears _meventname and _mcallback.
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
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
public String  _prompt() throws Exception{
return _edspinner.getPrompt();
}
public String  _removeat(int _index) throws Exception{
_edspinner.RemoveAt(_index);
return "";
}
public String  _removeview() throws Exception{
// Drops the children first, then detaches the base panel from its parent.
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_edspinner.RequestFocus();
return "";
}
public int  _selectedindex() throws Exception{
// An empty spinner returns 0, the same as a selected first item, so check size to tell the two
// apart.
if (_size()>0) { 
return _edspinner.getSelectedIndex();
 }
return 0;
}
public String  _selecteditem() throws Exception{
// An empty spinner returns an empty string instead of asking the spinner.
if (_size()>0) { 
return _edspinner.getSelectedItem();
 }
return "";
}
public String  _setacticvebordercolor(int _color) throws Exception{
_acticvebordercolor = _color;
// Rebuilds the whole background from the stored default border and back colors plus the new active
// color.
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_color,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _back_col) throws Exception{
_back_color = _back_col;
// The new fill color is stored first so the rebuilt background and any later rebuild use it; the
// dropdown background keeps its own color.
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _color) throws Exception{
_defaultbordercolor = _color;
// Rebuilt with the new default border color, keeping the stored active and back colors.
_edspinner.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_color,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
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
public String  _setenabled(boolean _enabled) throws Exception{
// On Android, enabling a panel does not pass down to its children, so the spinner is set too; the
// label is left as it is.
_mbase.setEnabled(_enabled);
_edspinner.setEnabled(_enabled);
return "";
}
public String  _setheight(int _height) throws Exception{
// Same 40/60 split as on creation; e.g. 80 gives a label of 32 and a spinner of 48, with the
// spinner moved down to sit under the label.
_lblh = (int) (_height*4/(double)10);
_texth = (int) (_height-_lblh);
_mbase.setHeight(_height);
_lbl1.setHeight(_lblh);
_edspinner.setTop(_lbl1.getHeight());
_edspinner.setHeight(_texth);
return "";
}
public String  _setlabelcolor(int _back_col) throws Exception{
_lbl_back_color = _back_col;
_lbl1.setColor(_back_col);
return "";
}
public String  _setlabelgravity(int _gravity) throws Exception{
_lbl1.setGravity(_gravity);
return "";
}
public String  _setlabeltext(String _lbl) throws Exception{
_lbltext = _lbl;
_lbl1.setText(BA.ObjectToCharSequence(_lbl));
return "";
}
public String  _setlabeltextcolor(int _color) throws Exception{
_lbl_text_color = _color;
_lbl1.setTextColor(_color);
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
public String  _setleft(int _left) throws Exception{
_mbase.setLeft(_left);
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
public String  _setselectedtext(String _val) throws Exception{
// IndexOf returns -1 when the text is not in the list.
int _index = _edspinner.IndexOf(BA.ObjectToCharSequence(_val));
if (_index!=-1) { 
_edspinner.setSelectedIndex(_index);
 }else {
// Unknown text selects the first item.
_edspinner.setSelectedIndex((int) (0));
 };
return "";
}
public String  _settextcolor(int _color) throws Exception{
_text_color = _color;
_edspinner.setTextColor(_color);
return "";
}
public String  _settextsize(float _size) throws Exception{
_edspinner.setTextSize(_size);
return "";
}
public String  _settop(int _top) throws Exception{
_mbase.setTop(_top);
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
_mbase.setVisible(_visible);
return "";
}
/**
 * The same value goes to the label, the panel and the spinner; both children start at left 0, so
 * only their widths change.
 */
public String  _setwidth(int _digits) throws Exception{
_lbl1.setWidth(_digits);
_mbase.setWidth(_digits);
_edspinner.setWidth(_digits);
return "";
}
public int  _size() throws Exception{
return _edspinner.getSize();
}
/**
 * Returns a StateListDrawable whose two ColorDrawables share the fill color and sizes and differ
 * only in border color.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _spinner_background(int _bordercolor,int _acticvebordercolor,int _border_width,int _corner_radius,int _fillcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _unpressed = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _pressed = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _slDd = null;
_unpressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_slDd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_slDd.Initialize();
_unpressed.Initialize2(_fillcolor,_border_width,_corner_radius,_bordercolor);
_pressed.Initialize2(_fillcolor,_border_width,_corner_radius,_acticvebordercolor);
// enabled and not pressed: normal border; pressed: active border
_slDd.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_unpressed.getObject()));
// A StateListDrawable uses the first entry that matches the view's state, so the pressed entry
// applies only while pressed; a disabled, unpressed spinner matches neither entry.
_slDd.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_pressed.getObject()));
return _slDd;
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
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every name as not found, leaving event dispatch to the methods
// cached in htSubs.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
