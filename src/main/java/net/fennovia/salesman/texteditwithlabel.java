/*
 * Builds and drives a compound input control: a panel holding a bold label on top and an AppCompat
 * edit text below it, created either in code by _addtoactivity or from a designer panel by
 * _designercreateview. _initialize must run first, because it creates the BA runtime, runs
 * _class_globals to create the wrapper objects and default colours, and stores the callback object
 * and event name. Events raised by the inner views are passed on to the callback as
 * EventName_EnterPressed, _FocusChanged, _TextChanged and _Click, but only when the callback has
 * such a sub. The colour setters rebuild the edit text's state-list background from the stored
 * border and back colours, and the height is always split 40/60 between label and edit text.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class texteditwithlabel
        extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is filled by loadHtSubs only on the first
     * instance's initialization and then passed to each later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling _initialize again on the same
        // instance reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.texteditwithlabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This runs on every call, so a repeated _initialize replaces the wrapper objects and
        // colours with fresh, uninitialized defaults. In shell mode _class_globals is invoked by
        // reflection; otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.fennovia.salesman.texteditwithlabel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _meventname = "";
    public Object _mcallback = null;
    /**
     * Outer panel that holds both inner views; its IsInitialized state is what _addtoactivity and
     * _isinitialized use to tell whether the control has been built.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
    public de.amberhome.objects.appcompat.ACEditTextWrapper _edtext = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
    public int _defaultcolorconstant = 0;
    /**
     * Border colour shown while the edit text has focus; kept so that the other colour setters can
     * rebuild the background without losing it.
     */
    public int _acticvebordercolor = 0;
    /**
     * Border colour shown while the edit text is enabled and not focused.
     */
    public int _defaultbordercolor = 0;
    /**
     * Fill colour of both background states.
     */
    public int _back_color = 0;
    public int _text_color = 0;
    public int _lbl_text_color = 0;
    public int _lbl_back_color = 0;
    /**
     * Text applied to the label when it is created in _designercreateview and updated by
     * _setlabeltext.
     */
    public String _lbltext = "";
    /**
     * Maximum number of characters kept by _edtext_textchanged; 0 means no limit.
     */
    public int _textlength = 0;
    /**
     * Label height and edit text height in pixels, recomputed whenever the total height is set.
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
/**
 * Builds the control only while the panel is uninitialized, so a second call leaves the existing
 * views as they are and adds nothing to the parent.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_edtext.Initialize(ba,"EdText");
// Text size is 14 scaled by main._reheight, and the label below uses the same value.
_edtext.setTextSize((float) (14*main._reheight));
_edtext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_edtext.setTextColor(_text_color);
_edtext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
// Square corners (radius 0) with a 2 dip border, using the current default, active and back
// colours.
_edtext.setBackground((android.graphics.drawable.StateListDrawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
_edtext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
_lbl1.Initialize(ba,"Lbl1");
_lbl1.setTextSize((float) (14*main._reheight));
_lbl1.setTextColor(_lbl_text_color);
_lbl1.setColor(_lbl_back_color);
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// the label takes 40% of the height, the edit text the rest
_lblh = (int) ((4.0/10)*_height);
_texth = _height-_lblh;
// The panel is placed on the parent first, and the children are then positioned inside it: the
// label at the top and the edit text directly under it at y = _lblh.
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_width,_lblh);
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (0),_lblh,_width,_texth);
 };
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Only creates the wrapper objects without initializing them, so no view exists until one of the
 * two build methods runs. The default border colour is copied from main._bordercolor at this
 * moment, so later changes in main do not reach this instance.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edtext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
_defaultbordercolor = main._bordercolor;
_back_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_lbl_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_lbl_back_color = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_lbltext = "";
_textlength = (int) (0);
_lblh = 0;
_texth = 0;
return "";
}
/**
 * The designer's panel becomes the base, and the designer label _lbl supplies the edit text's
 * size, colour, gravity, initial text and typeface. The label caption comes from _lbltext instead.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_edtext.Initialize(ba,"EdText");
_edtext.setTextSize(_lbl.getTextSize());
_edtext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_edtext.setTextColor(_lbl.getTextColor());
_edtext.setGravity(_lbl.getGravity());
_edtext.setText(BA.ObjectToCharSequence(_lbl.getText()));
_edtext.setTypeface(_lbl.getTypeface());
_edtext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_edtext.setBackground((android.graphics.drawable.StateListDrawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
_edtext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
_lbl1.Initialize(ba,"Lbl1");
_lbl1.setText(BA.ObjectToCharSequence(_lbltext));
_lbl1.setTextSize(_lbl.getTextSize());
_lbl1.setTextColor(_lbl.getTextColor());
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// the label takes 40% of the height, the edit text the rest
_lblh = (int) ((4.0/10)*_base.getHeight());
_texth = _base.getHeight()-_lblh;
_mbase.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_base.getWidth(),_lblh);
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (0),_lblh,_base.getWidth(),_texth);
return "";
}
// builds a background showing the default border when not focused and the active border when focused
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _edittext_background(int _default_color,int _acticve_color,int _roundradius,int _bordersize,int _backcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _defaultcoler = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _acticve = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _result = null;
_defaultcoler = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_acticve = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_result = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_result.Initialize();
_defaultcoler.Initialize2(_backcolor,_roundradius,_bordersize,_default_color);
_acticve.Initialize2(_backcolor,_roundradius,_bordersize,_acticve_color);
// A negative state id means the state must be absent, so this entry matches a view that is enabled
// and not focused.
_result.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_focused},_defaultcoler.getObject());
// Any focused view skips the first entry, because that entry requires no focus, and so falls
// through to the active border.
_result.AddState(android.R.attr.state_focused,_acticve.getObject());
return _result;
}
public String  _edtext_enterpressed() throws Exception{
// Checking with SubExists first means a callback that does not handle this event is simply
// skipped.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_EnterPressed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_EnterPressed");};
return "";
}
/**
 * Passes the new focus state to the callback's FocusChanged sub, if it has one.
 */
public String  _edtext_focuschanged(boolean _hasfocus) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",_hasfocus);};
return "";
}
public String  _edtext_textchanged(String _oldtext,String _newtext) throws Exception{
// a non-zero text length cuts the text to that many characters
if (_textlength!=0) { 
// Example: with a limit of 5, typing "abcdef" sets the text to "abcde". The callback still
// receives this call's original _oldtext and _newtext.
if (_newtext.length()>_textlength) { 
_edtext.setText(BA.ObjectToCharSequence(_newtext.substring((int) (0),_textlength)));
// Puts the cursor just after the last character that was kept.
_edtext.setSelectionStart(_textlength);
 };
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_TextChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_TextChanged",_oldtext,_newtext);};
return "";
}
/**
 * The control's enabled state is read from the panel; _setenabled keeps the panel and the edit
 * text in step.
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
public int  _getleft() throws Exception{
return _mbase.getLeft();
}
public int  _gettop() throws Exception{
return _mbase.getTop();
}
public int  _getwidth() throws Exception{
return _mbase.getWidth();
}
public String  _hint() throws Exception{
return _edtext.getHint();
}
public int  _hintcolor() throws Exception{
return _edtext.getHintColor();
}
/**
 * The order matters: innerInitialize resets the fields through _class_globals, so the event name
 * and callback must be stored after it, or they would be cleared.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public int  _inputtype() throws Exception{
return _edtext.getInputType();
}
/**
 * True once the panel has been initialized by _addtoactivity or assigned by _designercreateview.
 */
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
/**
 * Fired by the panel's own click event and passed on to the callback as _Click.
 */
public String  _mbase_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_Click");};
return "";
}
/**
 * The children are cleared first, then the panel is removed from its parent. The panel itself
 * stays initialized, so _addtoactivity will not rebuild the control afterwards.
 */
public String  _removeview() throws Exception{
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_edtext.RequestFocus();
return "";
}
public String  _selectall() throws Exception{
_edtext.SelectAll();
return "";
}
public int  _selectionstart() throws Exception{
return _edtext.getSelectionStart();
}
/**
 * Each colour setter stores the new colour and rebuilds the whole background, using the stored
 * values for the other colours.
 */
public String  _setacticvebordercolor(int _color) throws Exception{
_acticvebordercolor = _color;
_edtext.setBackground((android.graphics.drawable.StateListDrawable)(_edittext_background(_defaultbordercolor,_color,((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _color) throws Exception{
_back_color = _color;
_edtext.setBackground((android.graphics.drawable.StateListDrawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _color) throws Exception{
_defaultbordercolor = _color;
_edtext.setBackground((android.graphics.drawable.StateListDrawable)(_edittext_background(_color,_acticvebordercolor,((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * Both views are set, because the background's default state requires the edit text to be enabled.
 */
public String  _setenabled(boolean _enabled) throws Exception{
_mbase.setEnabled(_enabled);
_edtext.setEnabled(_enabled);
return "";
}
public String  _setforcedonebutton(boolean _forcedone) throws Exception{
_edtext.setForceDoneButton(_forcedone);
return "";
}
public String  _setgravity(int _gravity1) throws Exception{
_edtext.setGravity(_gravity1);
return "";
}
/**
 * Uses the same 40/60 split as creation. Example: 100 gives a 40 pixel label and a 60 pixel edit
 * text starting at top 40.
 */
public String  _setheight(int _height) throws Exception{
_lblh = (int) ((4.0/10)*_height);
_texth = _height-_lblh;
_mbase.setHeight(_height);
_lbl1.setHeight(_lblh);
// The edit text is moved to sit directly under the label, whose height has just been set.
_edtext.setTop(_lbl1.getHeight());
_edtext.setHeight(_texth);
return "";
}
public String  _sethint(String _hint1) throws Exception{
_edtext.setHint(_hint1);
return "";
}
public String  _sethintcolor(int _color) throws Exception{
_edtext.setHintColor(_color);
return "";
}
public String  _setinputtype(int _type) throws Exception{
_edtext.setInputType(_type);
return "";
}
/**
 * The label colour, caption and text colour setters also store their value in the matching field.
 */
public String  _setlabelcolor(int _color) throws Exception{
_lbl_back_color = _color;
_lbl1.setColor(_color);
return "";
}
public String  _setlabelgravity(int _gravity1) throws Exception{
_lbl1.setGravity(_gravity1);
return "";
}
public String  _setlabeltext(String _text1) throws Exception{
_lbltext = _text1;
_lbl1.setText(BA.ObjectToCharSequence(_text1));
return "";
}
public String  _setlabeltextcolor(int _color) throws Exception{
_lbl_text_color = _color;
_lbl1.setTextColor(_color);
return "";
}
/**
 * Label size and typeface are applied to the view only and are not stored in a field.
 */
public String  _setlabeltextsize(float _size) throws Exception{
_lbl1.setTextSize(_size);
return "";
}
public String  _setlabeltypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _face) throws Exception{
_lbl1.setTypeface(_face.getObject());
return "";
}
/**
 * Moves the whole panel; the children keep their positions inside it.
 */
public String  _setleft(int _left) throws Exception{
_mbase.setLeft(_left);
return "";
}
public String  _setpasswordmode(boolean _ignore) throws Exception{
_edtext.setPasswordMode(_ignore);
return "";
}
public String  _setselectionstart(int _start) throws Exception{
_edtext.setSelectionStart(_start);
return "";
}
public String  _setsingleline(boolean _yes) throws Exception{
_edtext.setSingleLine(_yes);
return "";
}
/**
 * This triggers the TextChanged event, so a text longer than a non-zero limit is cut there as
 * well.
 */
public String  _settext(String _text1) throws Exception{
_edtext.setText(BA.ObjectToCharSequence(_text1));
return "";
}
public String  _settextcolor(int _color) throws Exception{
_text_color = _color;
_edtext.setTextColor(_color);
return "";
}
/**
 * Takes effect only on the next text change; text already longer than the new limit is not cut
 * until it is edited.
 */
public String  _settextlength(int _num) throws Exception{
_textlength = _num;
return "";
}
public String  _settextsize(float _size) throws Exception{
_edtext.setTextSize(_size);
return "";
}
public String  _settop(int _top) throws Exception{
_mbase.setTop(_top);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
_edtext.setTypeface(_font.getObject());
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
_mbase.setVisible(_visible);
return "";
}
/**
 * All three widths are set so the label and edit text stay as wide as the panel.
 */
public String  _setwidth(int _width) throws Exception{
_lbl1.setWidth(_width);
_mbase.setWidth(_width);
_edtext.setWidth(_width);
return "";
}
public String  _setwrap(boolean _wrap) throws Exception{
_edtext.setWrap(_wrap);
return "";
}
/**
 * Read straight from the edit text, so it reflects any cut made by the length limit.
 */
public String  _text() throws Exception{
return _edtext.getText();
}
public int  _textcolor() throws Exception{
return _edtext.getTextColor();
}
public float  _textsize() throws Exception{
return _edtext.getTextSize();
}
public boolean  _visible() throws Exception{
return _mbase.getVisible();
}
/**
 * Records the sender and reports that no sub was found, so no call is dispatched through this
 * delegate.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Values for _setinputtype.
 */
public int  _input_type_decimal_numbers() throws Exception{
// number class with the signed and decimal flags
return (int) (12290);
}
/**
 * The remaining input types are the plain Android InputType values for none, text, number and
 * phone.
 */
public int  _input_type_none() throws Exception{
return (int) (0);
}
public int  _input_type_numbers() throws Exception{
return (int) (2);
}
public int  _input_type_phone() throws Exception{
return (int) (3);
}
public int  _input_type_text() throws Exception{
return (int) (1);
}
}
