/*
 * Wraps an app-compat edit text in a panel to make a reusable single-line input field, which is
 * placed either from code through _addtoactivity or from a layout through _designercreateview. The
 * field's background is a state list drawable whose border color changes when it gains focus.
 * Colors are kept in fields, so every color setter rebuilds the whole drawable from the current
 * values. Enter, focus and text events from the edit text are passed on to the callback object
 * under the event name given to _initialize, and only when that object defines the matching sub.
 * _initialize has to run before anything else, because it creates the BA and resets the fields
 * through class_globals.
 */
package net.fennovia.salesman;

import QualaTix.V1.azteccode;
import QualaTix.V1.code11;
import QualaTix.V1.code128;
import QualaTix.V1.code25i;
import QualaTix.V1.code39;
import QualaTix.V1.code93;
import QualaTix.V1.ean13;
import QualaTix.V1.ean8;
import QualaTix.V1.pdf417;
import QualaTix.V1.qrcode;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class textedit
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Static, so it is shared by every instance: the first instance to initialize fills it from
     * this class, and later instances reuse that same map when they build their BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ACEditTextWrapper _edtext = null;
    public String _meventname = "";
    public Object _mcallback = null;
    public azteccode _azteccode = null;
    public qrcode _qrcode = null;
    public code25i _code25i = null;
    public ean13 _ean13 = null;
    public ean8 _ean8 = null;
    public code128 _code128 = null;
    public pdf417 _pdf417 = null;
    public code39 _code39 = null;
    public code93 _code93 = null;
    public code11 _code11 = null;
    public main _main = null;
    public about _about = null;
    public arrangement _arrangement = null;
    public backup _backup = null;
    public constants _constants = null;
    public databaseexport _databaseexport = null;
    public databaseimport _databaseimport = null;
    public frma201 _frma201 = null;
    public frma202 _frma202 = null;
    public frma203 _frma203 = null;
    public frma204 _frma204 = null;
    public frma205 _frma205 = null;
    public frma301 _frma301 = null;
    public frma302 _frma302 = null;
    public frma303 _frma303 = null;
    public frma304 _frma304 = null;
    public frma305 _frma305 = null;
    public frma401 _frma401 = null;
    public frma402 _frma402 = null;
    public frma403 _frma403 = null;
    public frma404 _frma404 = null;
    public frma405 _frma405 = null;
    public frma406 _frma406 = null;
    public frma407 _frma407 = null;
    public frma408 _frma408 = null;
    public frmn201 _frmn201 = null;
    public frmn202 _frmn202 = null;
    public frmn300 _frmn300 = null;
    public frmn301 _frmn301 = null;
    public frmn302 _frmn302 = null;
    public frmn303 _frmn303 = null;
    public frmn304 _frmn304 = null;
    public frmn305 _frmn305 = null;
    public frmn401 _frmn401 = null;
    public frmn402 _frmn402 = null;
    public frmn403 _frmn403 = null;
    public frmn404 _frmn404 = null;
    public frmn405 _frmn405 = null;
    public frmn406 _frmn406 = null;
    public frmn407 _frmn407 = null;
    public frmn408 _frmn408 = null;
    public frmnew _frmnew = null;
    public frmvisits _frmvisits = null;
    public menu _menu = null;
    public mod1 _mod1 = null;
    public mod2 _mod2 = null;
    public mod3 _mod3 = null;
    public mod4 _mod4 = null;
    public mod5 _mod5 = null;
    public mod6 _mod6 = null;
    public mod7 _mod7 = null;
    public mod8 _mod8 = null;
    public models _models = null;
    public modexcel _modexcel = null;
    public printers _printers = null;
    public printservice _printservice = null;
    public starter _starter = null;
    public users _users = null;
    public view_image _view_image = null;
    public httputils2service _httputils2service = null;
    /**
     * Outer container that holds the edit text at its top-left corner; position, visibility and
     * removal go through this panel.
     */
    public PanelWrapper _mbase = null;
    public int _defaultcolorconstant = 0;
    /**
     * Border color used while the field has focus; combined with _defaultbordercolor and
     * _back_color each time the background is rebuilt.
     */
    public int _acticvebordercolor = 0;
    public int _defaultbordercolor = 0;
    public int _back_color = 0;
    public int _text_color = 0;
    /**
     * Maximum number of characters kept by _edtext_textchanged; 0 means no limit.
     */
    public int _textlength = 0;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender for the runtime, then returns SubNotFound for every name, so no sub
        // is served through this delegator.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Creates the BA only once per instance, then always runs class_globals, which puts the fields
     * back to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.textedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection with a null argument; otherwise the
        // runtime raises it as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", textedit.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _plg,
                                 int _xpos,
                                 int _ypos,
                                 int _width,
                                 int _height) throws Exception {
        // Runs only while the panel is uninitialized. A second call therefore adds nothing and
        // does not move or resize the existing field.
        if (anywheresoftware.b4a.keywords.Common.Not(_mbase.IsInitialized())) {
            _mbase.Initialize(ba, "mBase");
            _edtext.Initialize(ba, "EdText");
            // Scales a 14-unit base size by main._reheight; for example, a factor of 2 gives a
            // text size of 28.
            _edtext.setTextSize(((float) (main._reheight * 14)));
            _edtext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
            _edtext.setTextColor(_text_color);
            // Padding is 6 dip on the left and right and 2 dip on the top and bottom.
            _edtext.setPadding(new int[]{
                    anywheresoftware.b4a.keywords.Common.DipToCurrent(
                            (int) (6)),
                    anywheresoftware.b4a.keywords.Common.DipToCurrent(
                            (int) (2)),
                    anywheresoftware.b4a.keywords.Common.DipToCurrent(
                            (int) (6)),
                    anywheresoftware.b4a.keywords.Common.DipToCurrent(
                            (int) (2))});
            // Passes the unfocused border color, the focused border color, a corner radius of 0
            // and a border width of 2 dip, plus the fill color, in the order _edittext_background
            // uses them.
            _edtext.setBackground(_edittext_background(_defaultbordercolor, _acticvebordercolor, 0, anywheresoftware.b4a.keywords.Common.DipToCurrent(
                    (int) (2)), _back_color).getObject());
            _edtext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
            // The panel is added to the activity first, and the edit text then fills the panel at
            // (0,0) with the same width and height.
            _plg.AddView((android.view.View) (_mbase.getObject()), _xpos, _ypos, _width, _height);
            _mbase.AddView((android.view.View) (_edtext.getObject()), (int) (0), (int) (0), _width, _height);
        }
        return "";
    }

    public String _bringtofront() throws Exception {
        _mbase.BringToFront();
        return "";
    }

    /**
     * Sets fresh default values; innerInitialize calls it before _initialize stores the event name
     * and callback, so those two values survive the reset.
     */
    public String _class_globals() throws Exception {
        _meventname = "";
        _mcallback = new Object();
        _mbase = new PanelWrapper();
        _edtext = new ACEditTextWrapper();
        _defaultcolorconstant = -984833;
        _acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
        // The unfocused border color is taken from main at reset time; later changes to
        // main._bordercolor do not reach an existing field.
        _defaultbordercolor = main._bordercolor;
        _back_color = anywheresoftware.b4a.keywords.Common.Colors.White;
        _text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
        _textlength = 0;
        return "";
    }

    /**
     * Takes the panel that the layout supplies as the base and copies size, color, gravity, text
     * and typeface from the layout label, so these override the defaults set by class_globals.
     */
    public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,
                                      anywheresoftware.b4a.objects.LabelWrapper _lbl,
                                      anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
        _mbase = _base;
        _edtext.Initialize(ba, "EdText");
        _edtext.setTextSize(_lbl.getTextSize());
        _edtext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
        _edtext.setTextColor(_lbl.getTextColor());
        _edtext.setGravity(_lbl.getGravity());
        _edtext.setText(BA.ObjectToCharSequence(_lbl.getText()));
        _edtext.setTypeface(_lbl.getTypeface());
        _edtext.setPadding(new int[]{
                anywheresoftware.b4a.keywords.Common.DipToCurrent(
                        (int) (6)),
                anywheresoftware.b4a.keywords.Common.DipToCurrent(
                        (int) (2)),
                anywheresoftware.b4a.keywords.Common.DipToCurrent(
                        (int) (6)),
                anywheresoftware.b4a.keywords.Common.DipToCurrent(
                        (int) (2))});
        _edtext.setBackground(_edittext_background(_defaultbordercolor, _acticvebordercolor, 0, anywheresoftware.b4a.keywords.Common.DipToCurrent(
                (int) (2)), _back_color).getObject());
        _edtext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
        // Sizes the edit text from the base panel as it is when this runs.
        _mbase.AddView((android.view.View) (_edtext.getObject()), (int) (0), (int) (0), _base.getWidth(), _base.getHeight());
        return "";
    }

    /**
     * The parameter names do not match their roles. The first is the unfocused border color, the
     * second the focused border color, the third the corner radius, the fourth the border width
     * and the fifth the fill color.
     */
    public anywheresoftware.b4a.objects.drawable.StateListDrawable _edittext_background(int _strocksize,
                                                                                        int _sactiveborderstrock,
                                                                                        int _snotactiveborderstrock,
                                                                                        int _cransizes,
                                                                                        int _back_color1) throws Exception {
        anywheresoftware.b4a.objects.drawable.ColorDrawable _stroke1 = null;
        anywheresoftware.b4a.objects.drawable.ColorDrawable _stroke2 = null;
        anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
        _stroke1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
        _stroke2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
        _states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
        _states.Initialize();
        // ColorDrawable.Initialize2 takes the fill color, corner radius, border width and border
        // color, so both drawables share fill, radius and width and differ only in border color.
        _stroke1.Initialize2(_back_color1, _snotactiveborderstrock, _cransizes, _strocksize);
        _stroke2.Initialize2(_back_color1, _snotactiveborderstrock, _cransizes, _sactiveborderstrock);
        // State entries are matched in the order they are added. An enabled, unfocused field
        // matches this first entry, while a focused field skips it and matches the next one. A
        // disabled field without focus matches neither entry.
        _states.AddState2(new int[]{
                android.R.attr.state_enabled, -android.R.attr.state_focused}, _stroke1.getObject());
        _states.AddState(android.R.attr.state_focused, _stroke2.getObject());
        return _states;
    }

    public String _edtext_enterpressed() throws Exception {
        // The sub name is the event name plus a suffix; for example, the event name "txtName"
        // looks for "txtName_EnterPressed". Nothing is raised when the callback lacks that sub.
        if (anywheresoftware.b4a.keywords.Common.SubExists(ba, _mcallback, _meventname + "_EnterPressed")) {
            anywheresoftware.b4a.keywords.Common.CallSubNew(ba, _mcallback, _meventname + "_EnterPressed");
        }
        return "";
    }

    public String _edtext_focuschanged(boolean _hasfocus) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.SubExists(ba, _mcallback, _meventname + "_FocusChanged")) {
            anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, _mcallback, _meventname + "_FocusChanged", _hasfocus);
        }
        return "";
    }

    public String _edtext_textchanged(String _old,
                                      String _new) throws Exception {
        // With a limit of 5, typing "abcdef" sets the text to "abcde" and puts the cursor at 5;
        // the callback below still receives the original new value passed in.
        if (_textlength != 0) {
            if (_new.length() > _textlength) {
                _edtext.setText(BA.ObjectToCharSequence(_new.substring(
                        (int) (0), _textlength)));
                // Puts the cursor back at the end of the cut text; setText alone would not leave
                // it at the position where the user was typing.
                _edtext.setSelectionStart(_textlength);
            }
        }
        if (anywheresoftware.b4a.keywords.Common.SubExists(ba, _mcallback, _meventname + "_TextChanged")) {
            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_TextChanged", _old, _new);
        }
        return "";
    }

    public boolean _enabled() throws Exception {
        return _mbase.getEnabled();
    }

    public anywheresoftware.b4a.objects.PanelWrapper _getbase() throws Exception {
        return _mbase;
    }

    public int _getheight() throws Exception {
        return _mbase.getHeight();
    }

    public int _getleft() throws Exception {
        return _mbase.getLeft();
    }

    public int _gettop() throws Exception {
        return _mbase.getTop();
    }

    public int _getwidth() throws Exception {
        return _mbase.getWidth();
    }

    /**
     * Like the other getters, this needs the edit text to have been initialized by _addtoactivity
     * or _designercreateview.
     */
    public String _hint() throws Exception {
        return _edtext.getHint();
    }

    public int _hintcolor() throws Exception {
        return _edtext.getHintColor();
    }

    /**
     * innerInitialize has to run before the two assignments below, because it resets the event
     * name and callback through class_globals.
     */
    public String _initialize(BA _ba,
                              Object _eventsmodule,
                              String _eventname) throws Exception {
        innerInitialize(_ba);
        _meventname = _eventname;
        _mcallback = _eventsmodule;
        return "";
    }

    /**
     * These input type constants are meant to be passed to _setinputtype.
     */
    public int _input_type_decimal_numbers() throws Exception {
        return 12290;
    }

    public int _input_type_none() throws Exception {
        return 0;
    }

    public int _input_type_numbers() throws Exception {
        return 2;
    }

    public int _input_type_phone() throws Exception {
        return 3;
    }

    public int _input_type_text() throws Exception {
        return 1;
    }

    public int _inputtype() throws Exception {
        return _edtext.getInputType();
    }

    /**
     * Reports the panel's state, which _addtoactivity also checks to decide whether to build the
     * field.
     */
    public boolean _isinitialized() throws Exception {
        return _mbase.IsInitialized();
    }

    /**
     * Empties the panel first and then detaches the panel itself from its parent.
     */
    public String _removeview() throws Exception {
        _mbase.RemoveAllViews();
        _mbase.RemoveView();
        return "";
    }

    public String _requestfocus() throws Exception {
        _edtext.RequestFocus();
        return "";
    }

    public String _selectall() throws Exception {
        _edtext.SelectAll();
        return "";
    }

    public int _selectionstart() throws Exception {
        return _edtext.getSelectionStart();
    }

    /**
     * Stores the color and rebuilds the whole background. The stored unfocused border and fill
     * colors are kept, so each color setter changes only its own color.
     */
    public String _setacticvebordercolor(int _color) throws Exception {
        _acticvebordercolor = _color;
        _edtext.setBackground(_edittext_background(_defaultbordercolor, _color, 0, anywheresoftware.b4a.keywords.Common.DipToCurrent(
                (int) (2)), _back_color).getObject());
        return "";
    }

    /**
     * Sets the fill color shared by the focused and unfocused states.
     */
    public String _setcolor(int _color) throws Exception {
        _back_color = _color;
        _edtext.setBackground(_edittext_background(_defaultbordercolor, _acticvebordercolor, 0, anywheresoftware.b4a.keywords.Common.DipToCurrent(
                (int) (2)), _back_color).getObject());
        return "";
    }

    /**
     * Passes the new color directly as the first argument, which _edittext_background uses as the
     * unfocused border.
     */
    public String _setdefaultbordercolor(int _color) throws Exception {
        _defaultbordercolor = _color;
        _edtext.setBackground(_edittext_background(_color, _acticvebordercolor, 0, anywheresoftware.b4a.keywords.Common.DipToCurrent(
                (int) (2)), _back_color).getObject());
        return "";
    }

    /**
     * Sets both views, because the edit text's enabled state decides whether its background
     * matches the enabled, unfocused entry.
     */
    public String _setenabled(boolean _enabled1) throws Exception {
        _mbase.setEnabled(_enabled1);
        _edtext.setEnabled(_enabled1);
        return "";
    }

    public String _setforcedonebutton(boolean _b) throws Exception {
        _edtext.setForceDoneButton(_b);
        return "";
    }

    public String _setgravity(int _gravity) throws Exception {
        _edtext.setGravity(_gravity);
        return "";
    }

    /**
     * Height and width are applied to both views so the edit text keeps filling the panel.
     */
    public String _setheight(int _height) throws Exception {
        _mbase.setHeight(_height);
        _edtext.setHeight(_height);
        return "";
    }

    public String _sethint(String _hint1) throws Exception {
        _edtext.setHint(_hint1);
        return "";
    }

    public String _sethintcolor(int _color) throws Exception {
        _edtext.setHintColor(_color);
        return "";
    }

    public String _setinputtype(int _ittype) throws Exception {
        _edtext.setInputType(_ittype);
        return "";
    }

    /**
     * Only the panel is moved; the edit text sits at (0,0) inside it and moves with it.
     */
    public String _setleft(int _left1) throws Exception {
        _mbase.setLeft(_left1);
        return "";
    }

    public String _setpasswordmode(boolean _ask) throws Exception {
        _edtext.setPasswordMode(_ask);
        return "";
    }

    public String _setselectionstart(int _start) throws Exception {
        _edtext.setSelectionStart(_start);
        return "";
    }

    public String _setsingleline(boolean _b) throws Exception {
        _edtext.setSingleLine(_b);
        return "";
    }

    public String _settext(String _text) throws Exception {
        _edtext.setText(BA.ObjectToCharSequence(_text));
        return "";
    }

    /**
     * The stored color is only read again when _addtoactivity builds the field.
     */
    public String _settextcolor(int _color) throws Exception {
        _text_color = _color;
        _edtext.setTextColor(_color);
        return "";
    }

    /**
     * Existing text is not cut here; the limit takes effect on the next text change.
     */
    public String _settextlength(int _value) throws Exception {
        _textlength = _value;
        return "";
    }

    public String _settextsize(float _size) throws Exception {
        _edtext.setTextSize(_size);
        return "";
    }

    public String _settop(int _top1) throws Exception {
        _mbase.setTop(_top1);
        return "";
    }

    public String _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception {
        _edtext.setTypeface((android.graphics.Typeface) (_tf.getObject()));
        return "";
    }

    /**
     * Visibility is set on the panel only, which also hides or shows the edit text inside it.
     */
    public String _setvisible(boolean _visible) throws Exception {
        _mbase.setVisible(_visible);
        return "";
    }

    public String _setwidth(int _width1) throws Exception {
        _mbase.setWidth(_width1);
        _edtext.setWidth(_width1);
        return "";
    }

    /**
     * Passes the flag straight to the edit text; unlike _setsingleline, this wrapper keeps nothing
     * about it in a field.
     */
    public String _setwrap(boolean _b) throws Exception {
        _edtext.setWrap(_b);
        return "";
    }

    /**
     * Reads the current text from the edit text; any cut made by _edtext_textchanged has already
     * been applied.
     */
    public String _text() throws Exception {
        return _edtext.getText();
    }

    public int _textcolor() throws Exception {
        return _edtext.getTextColor();
    }

    public float _textsize() throws Exception {
        return _edtext.getTextSize();
    }

    /**
     * Reports the panel's visibility, which _setvisible sets.
     */
    public boolean _visible() throws Exception {
        return _mbase.getVisible();
    }
}
