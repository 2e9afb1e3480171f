/*
 * Builds a labelled text box with a search button and a search dialog. An outer panel stacks a
 * label over a bordered inner panel that holds an image button and an edit box. Pressing the
 * button builds a dialog once, with a search box and a table. It then turns the settings from
 * _setquery plus the search text into a SELECT and loads up to 200 rows from SQLite, MySQL or
 * MSSQL, as chosen by static flags in main. Picking a row fills the edit box and closes the
 * dialog. Edit box events go to the callback object as eventname_EnterPressed, _FocusChanged and
 * _TextChanged, but only when such a sub exists. Call _initialize first, then _addtoactivity, and
 * call _setquery before any search.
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

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import de.amberhome.objects.appcompat.ACEditTextWrapper;

import flm.b4a.betterdialogs.BetterDialogs;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Each instance is one composite control; its state lives in the public fields below and is reset
 * by _class_globals.
 */
public class searcheditwithlabel extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by every instance: the first instance fills it through loadHtSubs and later instances
 * reuse the same map.
 */
private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA only once per instance, but runs class_globals on every call, so each call to
	 * _initialize resets all fields to their defaults.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "net.fennovia.salesman.searcheditwithlabel");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode class_globals is found and called by reflection; otherwise it is raised as
		// an event through the BA.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", searcheditwithlabel.class).invoke(this, new Object[] { null });
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

    /**
     * Records the sender and reports SubNotFound for every sub name, so this class handles no sub
     * by name here.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args)
            throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public Common __c = null;

    /**
     * Prefix for the sub names called on _mcallback, e.g. "Cust" gives "Cust_EnterPressed".
     */
    public String _meventname = "";

    public Object _mcallback = null;

    /**
     * Inner bordered panel that holds the image button and the edit box; _isinitialized reports
     * its state and _removeview detaches it.
     */
    public PanelWrapper _mbase = null;

    /**
     * Outer container added to the parent; the label and _mbase are positioned relative to it.
     */
    public PanelWrapper _base1 = null;

    public ACEditTextWrapper _edtext = null;

    public LabelWrapper _lbl1 = null;

    public ButtonWrapper _btn_image = null;

    /**
     * Border color used while the edit box has focus; the name is kept as it stands.
     */
    public int _acticvebordercolor = 0;

    public int _defaultbordercolor = 0;

    public int _back_color = 0;

    public int _text_color = 0;

    public int _lbl_text_color = 0;

    public int _lbl_back_color = 0;

    public String _lbltext = "";

    /**
     * Maximum number of characters _edtext_textchanged allows; 0 turns the limit off, and
     * _class_globals sets it to 255.
     */
    public int _textlength = 0;

    /**
     * Label height and edit row height in pixels, written by _addtoactivity and _setheight and
     * always summing to the total height.
     */
    public int _lblh = 0;

    public int _texth = 0;

    public ActivityWrapper _mact = null;

    /**
     * Result table shown inside _ptable in the search dialog.
     */
    public table1d _table1 = null;

    public ButtonWrapper _btn_delete = null;

    /**
     * Search box in the dialog; its text fills the Like patterns in _make_query.
     */
    public ACEditTextWrapper _searchtext = null;

    public int _mtablebackcolor = 0;

    public int _mnumberofcolumns = 0;

    public BetterDialogs _searchdialog = null;

    public BetterDialogs.CustomDlgParams _dlgparams = null;

    public PanelWrapper _searchbase = null;

    public PanelWrapper _dialogbody = null;

    public PanelWrapper _ptable = null;

    /**
     * When true and the search box is empty, the delete button shows the "ad.png" image and opens
     * _set_add_new_formname instead of clearing the text.
     */
    public boolean _set_add_new_edit = false;

    public String _set_add_new_formname = "";

    public int[] _columnswidths = null;

    /**
     * Value of column 0 of the last picked row, or whatever _set_temp_id stored; cleared when the
     * edit text becomes empty.
     */
    public String _temp_id = "";

    public String _temp_searchtext = "";

    public String _tablename = "";

    public String _query = "";

    /**
     * Columns selected by _make_query; _search_fields are OR-ed in Like tests, and _heads, _types
     * and _columnswidths go to the table loader.
     */
    public String[] _fields = null;

    public String[] _search_fields = null;

    public String[] _heads = null;

    /**
     * Raw SQL condition appended with And (or Where when there are no search fields).
     */
    public String _otherfilter = "";

    public String[] _groupby_fields = null;

    public String[] _orderby_fields = null;

    public String[] _types = null;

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
     * Places the control in _parent. The label sits at the top, and the bordered row below it
     * holds a square button at the left with the edit box to its right.
     */
    public String _addtoactivity(ActivityWrapper _parent, int _left,
            int _top, int _width, int _height) throws Exception {

        // the label takes 40% of the height, the edit box the rest
        this._lblh = (int) (_height / 10.0 * 4.0);
        // Example: _height 50 gives _lblh = 50/10*4 = 20 and _texth = 30.
        _texth = (int) (_height - _lblh);

        _parent.AddView(this._base1.getObject(),
                _left, _top, _width, _height);
        this._base1.AddView(
                (View) (this._lbl1.getObject()),
                (int) (0),
                (int) (0),
                (int) (_width),
                (int) (this._lblh));
        this._base1.AddView(this._mbase.getObject(), 0, this._lblh, _width,
                _texth);
        // The button is square: texth minus 4dip on each side, inset 2dip. With texth 30px and
        // 1dip = 1px it is 26px, spanning x 2 to 28.
        this._mbase.AddView(this._btn_image.getObject(), Common.DipToCurrent(2),
                Common.DipToCurrent(2), (int) (_texth - Common.DipToCurrent(4)),
                (int) (_texth - Common.DipToCurrent(4)));
        // The edit box starts 10dip before texth, so it overlaps the button's right edge by 8dip.
        // Its width is _width - texth + 10dip, so it ends exactly at _width.
        this._mbase.AddView(this._edtext.getObject(),
                (int) (_texth - Common.DipToCurrent(10)), (int) (0),
                (int) (_width - _texth + Common.DipToCurrent(10)), (int) (_texth));
        return "";
    }

    public String _bringtofront() throws Exception {

        this._base1.BringToFront();

        return "";
    }

    /**
     * Has two roles. With an empty search box and add-new mode on, it resets main's record globals
     * and opens the configured form. Otherwise a non-empty search box is cleared and the table
     * reloaded. With an empty box and add-new off it does nothing.
     */
    public String _btn_delete_click() throws Exception {

        if ((this._searchtext.getText().equals("")) && this._set_add_new_edit == true) {
            // Record number 0 and empty uuid, group and code are what the opened form reads, from
            // main's shared state, to start a new record.
            main._t_numrec = 0;

            main._t_uuid = "";

            main._new_edit = this._set_add_new_edit;

            main._tgroup = "";

            main._tcode = "";

            // _set_add_new_formname must name an activity; it comes from _set_add_new.
            Common.StartActivity(this.ba, this._set_add_new_formname);
        } else {

            if (this._searchtext.getText().equals("") == false) {
                this._searchtext.setText(BA.ObjectToCharSequence(""));

                // The reload runs only when a query can be built, i.e. _setquery gave fields and a
                // table name.
                if (this._make_query().equals("") == false) {
                    this._ref();
                }
            }
        }
        return "";
    }

    /**
     * Opens the search dialog. It builds the dialog on first use, seeds the search box from the
     * edit box and sets the delete button image. It then builds the query and shows the dialog
     * only if _ref reports the database as open.
     */
    public String _btn_image_click() throws Exception {

        // _search_initialize returns at once after its first successful build, so this call is
        // cheap on later clicks.
        this._search_initialize(this._mact, this._mtablebackcolor,
                this._mnumberofcolumns);

        this._searchtext.setText(BA.ObjectToCharSequence(this._edtext.getText()));

        // Same image rule as _searchtext_textchanged: "ad.png" only when empty with add-new on,
        // otherwise "del.png".
        if (this._searchtext.getText().equals("")) {
            if (this._set_add_new_edit) {
                this._btn_delete
                        .SetBackgroundImageNew(
                                (android.graphics.Bitmap) (this.__c.LoadBitmap(
                                        this.__c.File.getDirAssets(), "ad.png")
                                        .getObject()));

            } else {
                this._btn_delete
                        .SetBackgroundImageNew(
                                (android.graphics.Bitmap) (this.__c.LoadBitmap(
                                        this.__c.File.getDirAssets(), "del.png")
                                        .getObject()));

            }
        } else {
            this._btn_delete
                    .SetBackgroundImageNew(
                            (android.graphics.Bitmap) (this.__c.LoadBitmap(
                                    this.__c.File.getDirAssets(), "del.png")
                                    .getObject()));
        }

        if (this._make_query().equals("") == false) {
            if (this._ref()) {
                // main._xlang 0 selects the Arabic title; any other value selects the English one.
                if (main._xlang == 0) {
                    this._dlgparams.setTitle("نافذة البحث");
                } else {
                    this._dlgparams.setTitle("Search Window");
                }

                // Detaches the dialog body from any earlier parent, since an Android view can have
                // only one parent when the dialog attaches it again.
                this._dialogbody.RemoveView();
                // This is a static flag, so it applies to every BetterDialogs dialog shown
                // afterwards, not only this one.
                BetterDialogs.CanceledOnTouchOutside = true;
                BetterDialogs.CustomDialog(this._dlgparams, "SearchDialog", this.ba);
            }
        }
        return "";
    }

    /**
     * Resets every field. The query arrays become empty, so _make_query returns "" until _setquery
     * runs. The default border color is copied from main._bordercolor at this moment; later
     * changes there are not picked up.
     */
    public String _class_globals() throws Exception {

        this._meventname = "";

        this._mcallback = new Object();

        this._mbase = new PanelWrapper();

        this._base1 = new PanelWrapper();

        this._edtext = new ACEditTextWrapper();

        this._lbl1 = new LabelWrapper();

        this._btn_image = new ButtonWrapper();

        this._acticvebordercolor = Common.Colors.Red;

        this._defaultbordercolor = main._bordercolor;

        this._back_color = Common.Colors.White;

        this._text_color = Common.Colors.Black;

        this._lbl_text_color = Common.Colors.Black;

        this._lbl_back_color = Common.Colors.Transparent;

        this._lbltext = "";

        this._textlength = 255;

        this._lblh = 0;

        this._texth = 0;

        this._mact = new ActivityWrapper();

        this._table1 = new table1d();

        this._btn_delete = new ButtonWrapper();

        this._searchtext = new ACEditTextWrapper();

        this._mtablebackcolor = 0;

        this._mnumberofcolumns = 0;

        this._searchdialog = new BetterDialogs();

        this._dlgparams = new BetterDialogs.CustomDlgParams();

        this._searchbase = new PanelWrapper();

        this._dialogbody = new PanelWrapper();

        this._ptable = new PanelWrapper();

        this._set_add_new_edit = false;

        this._set_add_new_formname = "";

        this._columnswidths = new int[(int) (0)];

        this._temp_id = "";

        this._temp_searchtext = "";

        this._tablename = "";

        this._query = "";

        this._fields = new String[(int) (0)];
        // Filling a zero-length array changes nothing; the arrays stay empty.
        Arrays.fill(this._fields, "");

        this._search_fields = new String[(int) (0)];
        Arrays.fill(this._search_fields, "");

        this._heads = new String[(int) (0)];
        Arrays.fill(this._heads, "");

        this._otherfilter = "";

        this._groupby_fields = new String[(int) (0)];
        Arrays.fill(this._groupby_fields, "");

        this._orderby_fields = new String[(int) (0)];
        Arrays.fill(this._orderby_fields, "");

        this._types = new String[(int) (0)];
        Arrays.fill(this._types, "");

        return "";
    }

    /**
     * Forwards the Enter key to the callback only when the callback defines
     * eventname_EnterPressed.
     */
    public String _edtext_enterpressed() throws Exception {

        if (Common.SubExists(this.ba, this._mcallback,
                this._meventname + "_EnterPressed")) {
            Common.CallSubNew(this.ba, this._mcallback,
                    this._meventname + "_EnterPressed");
        }
        return "";
    }

    /**
     * Redraws the border on focus changes: the active color with a 2dip stroke when focused, the
     * default color with a 2dip stroke otherwise. Until the first focus change, the border from
     * _initialize has a 0 stroke.
     */
    public String _edtext_focuschanged(boolean _hasfocus) throws Exception {

        if (_hasfocus) {
            this._mbase
                    .setBackground((android.graphics.drawable.Drawable) (this
                            ._mbase_background(this._acticvebordercolor,
                                    Common.DipToCurrent(2),
                                    Common.DipToCurrent(2), this._back_color)
                            .getObject()));
        } else {
            this._mbase
                    .setBackground((android.graphics.drawable.Drawable) (this
                            ._mbase_background(this._defaultbordercolor,
                                    Common.DipToCurrent(2),
                                    Common.DipToCurrent(2), this._back_color)
                            .getObject()));
        }

        if (Common.SubExists(this.ba, this._mcallback,
                this._meventname + "_FocusChanged")) {
            Common.CallSubNew2(this.ba, this._mcallback,
                    this._meventname + "_FocusChanged", (Object) (_hasfocus));
        }
        return "";
    }

    /**
     * Truncates input past _textlength and clears _temp_id when the text becomes empty. It then
     * passes the current id and new text to the callback. Example: limit 5, typing "abcdef" sets
     * "abcde" with the cursor at 5.
     */
    public String _edtext_textchanged(String _old, String _new)
            throws Exception {

        if (this._textlength != 0) {
            if (_new.length() > this._textlength) {
                this._edtext.setText(BA.ObjectToCharSequence(_new.substring(0,
                        this._textlength)));
                this._edtext.setSelectionStart(this._textlength);
            }
        }

        // Clearing the text drops the link to the picked row, so the callback receives "" as the
        // id.
        if (_new.equals("")) {
            this._temp_id = "";
        }

        if (Common.SubExists(this.ba, this._mcallback,
                this._meventname + "_TextChanged")) {
            // The first argument is _temp_id, not the old text, so the callback sees which row the
            // new text belongs to.
            Common.CallSubNew3(this.ba, this._mcallback,
                    this._meventname + "_TextChanged",
                    (Object) (this._temp_id), (Object) (_new));
        }
        return "";
    }

    public boolean _enabled() throws Exception {

        return this._base1.getEnabled();
    }

    public String _get_temp_id() throws Exception {

        return this._temp_id;
    }

    public int _getheight() throws Exception {

        return this._base1.getHeight();
    }

    public int _getleft() throws Exception {

        return this._base1.getLeft();
    }

    public int _gettop() throws Exception {

        return this._base1.getTop();
    }

    public int _getwidth() throws Exception {

        return this._base1.getWidth();
    }

    public String _hint() throws Exception {

        return this._edtext.getHint();
    }

    public int _hintcolor() throws Exception {

        return this._edtext.getHintColor();
    }

    /**
     * Must be the first call. innerInitialize resets all fields, so anything set before it is
     * lost, and the colors applied here are the class_globals defaults. Text sizes scale 14 by
     * main._reheight. The activity, table back color and column count are kept for
     * _search_initialize.
     */
    public String _initialize(BA ba, ActivityWrapper _mayn,
            Object _callback, String _eventname, int _tablebackcolor,
            int _numberofcolumns) throws Exception {
        innerInitialize(ba);

        double reheight;
        reheight = main._reheight;

        this._meventname = _eventname;

        this._mcallback = _callback;

        this._base1.Initialize(this.ba, "Base1");

        // The inner panel raises its events under the caller's event name, unlike the fixed names
        // used for the other views.
        this._mbase.Initialize(this.ba, _eventname);

        this._edtext.Initialize(this.ba, "EdText");

        this._edtext.setTextSize((float) (14 * reheight));

        this._edtext.setSingleLine(true);

        this._edtext.setTextColor(this._text_color);

        // A transparent background lets the border drawn on _mbase show around the edit box.
        this._edtext.setColor(this.__c.Colors.ARGB(0, 0, 0, 0));

        this._edtext.setPadding(new int[] { Common.DipToCurrent(6),
                Common.DipToCurrent(2), Common.DipToCurrent(6),
                Common.DipToCurrent(2) });

        this._edtext.setForceDoneButton(true);

        this._lbl1.Initialize(this.ba, "Lbl1");

        this._lbl1.setTextSize((float) (14 * reheight));

        this._lbl1.setTextColor(this._lbl_text_color);

        this._lbl1.setColor(this._lbl_back_color);

        this._lbl1.setTypeface(this.__c.Typeface.DEFAULT_BOLD);

        this._lbl1.setGravity(this.__c.Gravity.CENTER_VERTICAL);

        this._btn_image.Initialize(this.ba, "btn_Image");

        this._btn_image
                .SetBackgroundImageNew((android.graphics.Bitmap) (this.__c
                        .LoadBitmap(this.__c.File.getDirAssets(), "search.png")
                        .getObject()));

        // The initial border has stroke width 0 and 2dip corners; focus changes redraw it with a
        // 2dip stroke.
        this._mbase.setBackground((android.graphics.drawable.Drawable) (this
                ._mbase_background(this._defaultbordercolor, 0,
                        Common.DipToCurrent(2), this._back_color).getObject()));

        this._searchtext.Initialize(this.ba, "SearchText");

        this._searchtext.setTextSize((float) (14 * reheight));

        this._searchtext.setSingleLine(true);

        this._searchtext.setTextColor(this._text_color);

        this._searchtext.setColor(this.__c.Colors.ARGB(0, 0, 0, 0));

        // The search box gets 14dip left padding instead of 6dip.
        this._searchtext.setPadding(new int[] { Common.DipToCurrent(14),
                Common.DipToCurrent(2), Common.DipToCurrent(6),
                Common.DipToCurrent(2) });

        this._searchtext.setForceDoneButton(true);

        this._mact = _mayn;

        this._mtablebackcolor = _tablebackcolor;

        this._mnumberofcolumns = _numberofcolumns;

        return "";
    }

    public int _inputtype() throws Exception {

        return this._edtext.getInputType();
    }

    public boolean _isinitialized() throws Exception {

        return this._mbase.IsInitialized();
    }

    public String _labeltext() throws Exception {

        return this._lbl1.getText();
    }

    public int _labeltextcolor() throws Exception {

        return this._lbl1.getTextColor();
    }

    public float _labeltextsize() throws Exception {

        return this._lbl1.getTextSize();
    }

    /**
     * Builds the SELECT into _query, which _ref reads, and returns it. It returns "" when there
     * are no fields or no table name. Example: fields [id,name], table items, search fields
     * [name,code], filter "a=1", order [name], text "ab" gives "Select id, name From items Where
     * (name Like '%ab%' Or code Like '%ab%') And a=1 Order By name LIMIT 200".
     */
    public String _make_query() throws Exception {

        if (this._fields.length > 0 && this._tablename.equals("") == false) {
            for (int n10 = 0; n10 <= this._fields.length - 1; n10++) {
                if (n10 > 0) {
                    _query += ", " + this._fields[n10];
                } else {
                    // Index 0 overwrites _query, so text from the previous build never carries
                    // over.
                    _query = "Select " + this._fields[n10];
                }
            }
            _query += " From " + this._tablename;
            // single quotes are doubled so the search text stays inside the literal
            String _searchvalue = this._searchtext.getText().replace("'", "''");
            // An empty search text gives Like '%%' on each field, which matches every non-null
            // value.
            for (int ss = 0; ss <= this._search_fields.length - 1; ss++) {
                if (ss > 0) {
                    _query += " Or " + this._search_fields[ss] + " Like '%"
                            + _searchvalue + "%'";
                } else {
                    _query += " Where (" + this._search_fields[ss] + " Like '%"
                            + _searchvalue + "%'";
                }
            }
            if (this._search_fields.length > 0) {
                _query += ")";
            }
            // The search tests are wrapped in parentheses, so the And filter applies to the whole
            // OR group.
            if (this._otherfilter.equals("") == false
                    && this._search_fields.length > 0) {
                _query += " And " + this._otherfilter;
            } else {
                if (this._otherfilter.equals("") == false
                        && this._search_fields.length == 0) {
                    _query += " Where " + this._otherfilter;
                }
            }

            // Group By is added before Order By, and both come before the fixed 200-row limit.
            for (int l = 0; l <= this._groupby_fields.length - 1; l++) {
                if (l > 0) {
                    _query += ", " + this._groupby_fields[l];
                } else {
                    _query += " Group By " + this._groupby_fields[l];
                }
            }
            for (int ll = 0; ll <= this._orderby_fields.length - 1; ll++) {
                if (ll > 0) {
                    _query += ", " + this._orderby_fields[ll];
                } else {
                    _query += " Order By " + this._orderby_fields[ll];
                }
            }

            _query += " LIMIT 200";
        } else {
            _query = "";
        }
        return _query;
    }

    /**
     * Builds a ColorDrawable with fill color, border width, corner radius and border color. Note
     * that Initialize2 takes them in a different order than this method's parameters.
     */
    public ColorDrawable _mbase_background(
            int _strokecolor, int _strokewidth, int _corners, int _backgrndcolor)
            throws Exception {

        ColorDrawable _cd_back = null;
        _cd_back = new ColorDrawable();

        _cd_back.Initialize2(_backgrndcolor, _strokewidth, _corners,
                _strokecolor);
        return _cd_back;
    }

    /**
     * Opens the connection if needed and loads the rows for the last built _query into _table1.
     * main._databasetype true selects SQLite. False selects MySQL for _importhosting.SType 0 and
     * MSSQL for 1. The result starts true and changes only when _mod1._open_database is called, so
     * an open connection or the SQLite path returns true.
     */
    public boolean _ref() throws Exception {

        boolean _opendatabase = false;

        _opendatabase = true;
        if (main._databasetype) {
            if (main._sqldb.IsInitialized() == false) {
                main._sqldb = this._mod1._open_sqlite_database(this.ba,
                        main._sqldb);
            } else {
                _opendatabase = true;
            }
        } else {
            if (main._databasetype == false
                    && main._importhosting.SType == 0) {
                if (main._mysqldb.isClosed()) {
                    _opendatabase = this._mod1._open_database(this.ba, true);

                }
            } else {
                if (main._databasetype == false
                        && main._importhosting.SType == 1) {
                    if (main._mssqldb.isClosed()) {
                        _opendatabase = this._mod1._open_database(this.ba, true);
                    }
                }
            }
        }

        // The loader gets the heads, fields, types and widths from _setquery, so their lengths
        // should line up with the selected columns.
        if (_opendatabase) {
            if (main._databasetype) {
                this._table1._loadsqlitedb(this._heads, this._fields,
                        this._types, this._columnswidths, this._query,
                        main._sqldb);
            } else {
                if (main._databasetype == false
                        && main._importhosting.SType == 0) {
                    this._table1._loadmysqldb(this._heads, this._fields,
                            this._types, this._columnswidths, this._query,
                            main._mysqldb);
                } else {
                    if (main._databasetype == false
                            && main._importhosting.SType == 1) {
                        this._table1._loadmssqldb(this._heads, this._fields,
                                this._types, this._columnswidths, this._query,
                                main._mssqldb);
                    }
                }
            }
        }
        return _opendatabase;
    }

    /**
     * Removes the button and edit box from _mbase, then _mbase itself from _base1; _base1 and the
     * label stay in place.
     */
    public String _removeview() throws Exception {

        this._mbase.RemoveAllViews();

        this._mbase.RemoveView();

        return "";
    }

    public String _requestfocus() throws Exception {

        this._edtext.RequestFocus();

        return "";
    }

    /**
     * Builds the search dialog once; an initialized _searchbase marks it as done. Screen mode true
     * sizes the body at 85% of screen width and 60% of height, otherwise 60% and 80%. Exceptions
     * are stored with setLastException and not rethrown.
     */
    public String _search_initialize(ActivityWrapper _parent,
            int _tablebackcolor, int _numberofcolumns) throws Exception {
        double reheight;
        reheight = main._reheight;
        try {

            if (this._searchbase.IsInitialized()) {
                return "";
            }

            this._searchbase.Initialize(this.ba, "SearchBase");

            this._btn_delete.Initialize(this.ba, "btn_delete");

            this._btn_delete
                    .SetBackgroundImageNew((android.graphics.Bitmap) (this.__c
                            .LoadBitmap(this.__c.File.getDirAssets(), "ad.png")
                            .getObject()));

            this._searchbase
                    .setBackground((android.graphics.drawable.Drawable) (this
                            ._mbase_background(this._defaultbordercolor, 0,
                                    Common.DipToCurrent(2), this._back_color)
                            .getObject()));

            this._dlgparams.Initialize();

            this._dialogbody.Initialize(this.ba, "DialogBody");

            this._ptable.Initialize(this.ba, "PTable");

            // The table is created with this object as the event target under "Table1", so row
            // picks arrive in _table1_cellclick.
            this._table1._initialize(this.ba, this, "Table1",
                    _numberofcolumns, _tablebackcolor, true);

            // the screen mode decides the dialog size
            boolean _screenmod = this._mod1._screenmod(this.ba, _parent);
            if (_screenmod) {
                // The search bar sits 5dip in and is 35dip times reheight tall. Its width is the
                // body width less 10dip, e.g. 85% of a 1000px screen less 10px is 840px at 1dip =
                // 1px.
                this._dialogbody.AddView(this._searchbase.getObject(),
                        Common.DipToCurrent(5), (int) (Common.DipToCurrent(5)
                                * reheight), (int) (Common.PerXToCurrent(
                                (float) (85), this.ba)
                                - Common.DipToCurrent(10)),
                        (int) (Common.DipToCurrent(35) * reheight));
            } else {
                this._dialogbody.AddView(this._searchbase.getObject(),
                        Common.DipToCurrent(5), (int) (Common.DipToCurrent(5)
                                * reheight), (int) (Common.PerXToCurrent(
                                (float) (60), this.ba)
                                - Common.DipToCurrent(10)),
                        (int) (Common.DipToCurrent(35) * reheight));
            }
            this._searchbase
                    .AddView(
                            this._btn_delete.getObject(),
                            Common.DipToCurrent(2),
                            Common.DipToCurrent(2),
                            (int) (Common.DipToCurrent(31) * reheight),
                            (int) (Common.DipToCurrent(31) * reheight));

            // The search box starts 25dip times reheight in, over the right part of the 31dip
            // delete button, and fills the rest of the bar's width.
            this._searchbase.AddView(this._searchtext.getObject(),
                    (int) (Common.DipToCurrent(25) * reheight), (int) (0),
                    (int) (this._searchbase.getWidth() - Common
                            .DipToCurrent(25) * reheight),
                    (int) (Common.DipToCurrent(35) * reheight));
            if (_screenmod) {
                // The table panel starts 45dip times reheight down. Its height is the body's
                // screen percentage less 70dip and less that top offset.
                this._dialogbody.AddView(this._ptable.getObject(),
                        Common.DipToCurrent(5), (int) (Common.DipToCurrent(45)
                                * reheight), (int) (Common.PerXToCurrent(
                                (float) (85), this.ba)
                                - Common.DipToCurrent(10)), (int) (Common
                                .PerYToCurrent((float) (60), this.ba)
                                - Common.DipToCurrent(70) - Common
                                .DipToCurrent(45) * reheight));
            } else {
                this._dialogbody.AddView(this._ptable.getObject(),
                        Common.DipToCurrent(5), (int) (Common.DipToCurrent(45)
                                * reheight), (int) (Common.PerXToCurrent(
                                (float) (60), this.ba)
                                - Common.DipToCurrent(10)), (int) (Common
                                .PerYToCurrent((float) (80), this.ba)
                                - Common.DipToCurrent(70) - Common
                                .DipToCurrent(45) * reheight));
            }
            // _ptable is wrapped as an ActivityWrapper so _table1._addtoactivity can use it as a
            // parent, and the table fills it from 0,0.
            this._table1._addtoactivity(
                    (ActivityWrapper) (AbsObjectWrapper
                            .ConvertToWrapper(
                                    new ActivityWrapper(),
                                    (BALayout) (this._ptable
                                            .getObject()))), Common
                            .DipToCurrent(0), Common.DipToCurrent(0),
                    this._ptable.getWidth(), this._ptable.getHeight());
            // The body height set below is the screen percentage less 60dip, which leaves room for
            // this 70dip title.
            this._dlgparams.setTitleHeight(Common.DipToCurrent(70));
            if (_screenmod) {
                this._dlgparams.setDialogBody((View) (this._dialogbody
                        .getObject()));
                this._dlgparams.setBodyWidth((int) (Common.PerXToCurrent(
                        (float) (85), this.ba)));
                this._dlgparams.setBodyHeight((int) (Common.PerYToCurrent(
                        (float) (60), this.ba) - Common.DipToCurrent(60)));
            } else {
                this._dlgparams.setDialogBody((View) (this._dialogbody
                        .getObject()));
                this._dlgparams.setBodyWidth((int) (Common.PerXToCurrent(
                        (float) (60), this.ba)));
                this._dlgparams.setBodyHeight((int) (Common.PerYToCurrent(
                        (float) (80), this.ba) - Common.DipToCurrent(60)));
            }
        } catch (Exception e) {
            this.ba.setLastException(e);
        }
        return "";
    }

    /**
     * Pressing Enter in the search box rebuilds the query from the new text and reloads the table,
     * without reopening the dialog.
     */
    public String _searchtext_enterpressed() throws Exception {

        if (this._make_query().equals("") == false) {
            this._ref();
        }
        return "";
    }

    /**
     * Keeps the delete button image in step with the search box. Errors are stored and logged
     * instead of thrown.
     */
    public String _searchtext_textchanged(String _old, String _new)
            throws Exception {
        try {
            if (_new.equals("")) {

                if (this._set_add_new_edit) {
                    this._btn_delete
                            .SetBackgroundImageNew((android.graphics.Bitmap) (this.__c
                                    .LoadBitmap(this.__c.File.getDirAssets(),
                                            "ad.png").getObject()));

                } else {

                    this._btn_delete
                            .SetBackgroundImageNew((android.graphics.Bitmap) (this.__c
                                    .LoadBitmap(this.__c.File.getDirAssets(),
                                            "del.png").getObject()));

                }
            } else {

                this._btn_delete
                        .SetBackgroundImageNew((android.graphics.Bitmap) (this.__c
                                .LoadBitmap(this.__c.File.getDirAssets(),
                                        "del.png").getObject()));

            }
        } catch (Exception e) {
            this.ba.setLastException(e);
            this.__c.LogImpl("1118816780",
                    BA.ObjectToString(this.__c.LastException(this.ba)), 0);
        }
        return "";
    }

    public String _selectall() throws Exception {

        this._edtext.SelectAll();

        return "";
    }

    public int _selectionstart() throws Exception {

        return this._edtext.getSelectionStart();
    }

    /**
     * Turns add-new mode on or off and names the activity that the delete button starts in that
     * mode.
     */
    public String _set_add_new(String _form_name, boolean _set_new_edit)
            throws Exception {

        this._set_add_new_edit = _set_new_edit;

        this._set_add_new_formname = _form_name;

        return "";
    }

    public String _set_otherfilter(String _otherfil) throws Exception {

        this._otherfilter = _otherfil;

        return "";
    }

    /**
     * Opens the search dialog from code as if the image button were pressed.
     */
    public String _set_search_click() throws Exception {

        this._btn_image_click();

        return "";
    }

    public String _set_temp_id(String _temp_id) throws Exception {

        this._temp_id = _temp_id;

        return "";
    }

    /**
     * The new active color takes effect on the next focus gain; the redraw here uses the default
     * color with a 0 stroke.
     */
    public String _setacticvebordercolor(int _acticvebordercolor)
            throws Exception {

        this._acticvebordercolor = _acticvebordercolor;

        this._mbase
                .setBackground((android.graphics.drawable.Drawable) (this
                        ._mbase_background(this._defaultbordercolor, 0,
                                Common.DipToCurrent(2), this._back_color)
                        .getObject()));

        return "";
    }

    /**
     * Stores the fill color used by every later border redraw and redraws the border at once.
     */
    public String _setcolor(int _color) throws Exception {

        this._back_color = _color;

        this._mbase
                .setBackground((android.graphics.drawable.Drawable) (this
                        ._mbase_background(this._defaultbordercolor, 0,
                                Common.DipToCurrent(2), this._back_color)
                        .getObject()));

        return "";
    }

    public String _setdefaultbordercolor(int _color) throws Exception {

        this._defaultbordercolor = _color;

        this._mbase
                .setBackground((android.graphics.drawable.Drawable) (this
                        ._mbase_background(this._defaultbordercolor, 0,
                                Common.DipToCurrent(2), this._back_color)
                        .getObject()));

        return "";
    }

    public String _setenabled(boolean _enable) throws Exception {

        this._btn_image.setEnabled(_enable);

        this._mbase.setEnabled(_enable);

        this._edtext.setEnabled(_enable);

        return "";
    }

    public String _setforcedonebutton(boolean _forcedone) throws Exception {

        this._edtext.setForceDoneButton(_forcedone);

        return "";
    }

    public String _setgravity(int _gravity) throws Exception {

        this._edtext.setGravity(_gravity);

        return "";
    }

    /**
     * Applies the same 40/60 split as _addtoactivity, e.g. 60 gives label 24 and row 36. It moves
     * the row down to the label's bottom and resizes the edit box and button heights, but not
     * their widths or left edges.
     */
    public String _setheight(int _mheight) throws Exception {

        this._lblh = (int) (_mheight / 10.0 * 4.0);
        _texth = (int) (_mheight - this._lblh);

        this._base1.setHeight(_mheight);
        this._lbl1.setHeight(this._lblh);
        this._mbase.setTop(this._lblh);
        this._mbase.setHeight(_texth);

        this._edtext.setHeight(_texth);
        // Keeps the 2dip inset above and below the button inside the new row height.
        this._btn_image.setHeight((int) (_texth - Common.DipToCurrent(4)));
        return "";
    }

    public String _sethint(String _hint) throws Exception {

        this._edtext.setHint(_hint);

        return "";
    }

    public String _sethintcolor(int _hintcolor) throws Exception {

        this._edtext.setHintColor(_hintcolor);

        return "";
    }

    public String _setinputtype(int _inputtype) throws Exception {

        this._edtext.setInputType(_inputtype);

        return "";
    }

    public String _setlabelcolor(int _color) throws Exception {

        this._lbl_back_color = _color;

        this._lbl1.setColor(this._lbl_back_color);

        return "";
    }

    public String _setlabelgravity(int _gravity) throws Exception {

        this._lbl1.setGravity(_gravity);

        return "";
    }

    public String _setlabeltext(String _mtxt) throws Exception {

        this._lbltext = _mtxt;

        this._lbl1.setText(BA.ObjectToCharSequence(this._lbltext));

        return "";
    }

    public String _setlabeltextcolor(int _textcolor) throws Exception {

        this._lbl_text_color = _textcolor;

        this._lbl1.setTextColor(this._lbl_text_color);

        return "";
    }

    public String _setlabeltextsize(float _textsize) throws Exception {

        this._lbl1.setTextSize(_textsize);

        return "";
    }

    public String _setlabeltypeface(
            TypefaceWrapper _typeface)
            throws Exception {

        this._lbl1.setTypeface((android.graphics.Typeface) (_typeface
                .getObject()));

        return "";
    }

    public String _setleft(int _mleft) throws Exception {

        this._base1.setLeft(_mleft);

        return "";
    }

    public String _setpasswordmode(boolean _passwordmod) throws Exception {

        this._edtext.setPasswordMode(_passwordmod);

        return "";
    }

    public String _setquery(String _table, String[] _titles_each_column,
            String[] _fecthesfields, String[] _types, String[] _searchFields,
            String _otherfilter, String[] _groupdby_fields,
            String[] _orderby_fields, int[] _columnwidth_each_column)
            throws Exception {

        this._tablename = _table;

        this._heads = _titles_each_column;

        this._types = _types;

        this._fields = _fecthesfields;

        this._search_fields = _searchFields;

        this._otherfilter = _otherfilter;

        this._groupby_fields = _groupdby_fields;

        this._orderby_fields = _orderby_fields;

        this._columnswidths = _columnwidth_each_column;

        return "";
    }

    public String _setselectionstart(int _selectionstart) throws Exception {

        this._edtext.setSelectionStart(_selectionstart);

        return "";
    }

    public String _setsingleline(boolean _singleline) throws Exception {

        this._edtext.setSingleLine(_singleline);

        return "";
    }

    public String _settext(String _mtext) throws Exception {

        this._edtext.setText(BA.ObjectToCharSequence(_mtext));

        return "";
    }

    public String _settextcolor(int _color) throws Exception {

        this._text_color = _color;

        this._edtext.setTextColor(this._text_color);

        return "";
    }

    public String _settextlength(int _maxlength) throws Exception {

        this._textlength = _maxlength;

        return "";
    }

    public String _settextsize(float _textsize) throws Exception {

        this._edtext.setTextSize(_textsize);

        return "";
    }

    public String _settop(int _mtop) throws Exception {

        this._base1.setTop(_mtop);

        return "";
    }

    public String _settypeface(
            TypefaceWrapper _typeface)
            throws Exception {

        this._edtext.setTypeface((android.graphics.Typeface) (_typeface
                .getObject()));

        return "";
    }

    public String _setvisible(boolean _mvisible) throws Exception {

        this._base1.setVisible(_mvisible);

        return "";
    }

    /**
     * Applies _addtoactivity's width formulas, taking the current _mbase height as the row height.
     * Call it after _setheight when both change, or the button and edit box use the old height.
     */
    public String _setwidth(int _mwidth) throws Exception {

        this._mbase.setWidth(_mwidth);
        this._base1.setWidth(_mwidth);

        this._lbl1.setWidth(_mwidth);

        this._btn_image
                .setWidth((int) (this._mbase.getHeight() - Common
                        .DipToCurrent(4)));

        this._edtext.setWidth((int) (_mwidth - this._mbase.getHeight()
                + Common.DipToCurrent(10)));

        this._edtext.setLeft((int) (this._mbase.getHeight() - Common
                .DipToCurrent(10)));

        return "";
    }

    public String _setwrap(boolean _wraptext) throws Exception {

        this._edtext.setWrap(_wraptext);

        return "";
    }

    /**
     * Stores column 0 of the row as the id. The text shown is column 1, or column 0 when the table
     * has one column. The id must be set before setText, because the TextChanged callback that
     * setText triggers passes _temp_id along with the text.
     */
    public String _table1_cellclick(int column, int row) throws Exception {

        this._temp_id = this._table1._getvalue(0, row);

        if (this._mnumberofcolumns == 1) {
            this._temp_searchtext = this._table1._getvalue(0, row);
        } else {
            this._temp_searchtext = this._table1._getvalue(1, row);
        }

        this._edtext.setText(BA.ObjectToCharSequence(this._temp_searchtext));

        // Closes the open BetterDialogs dialog with a positive result once the choice is copied
        // into the edit box.
        BetterDialogs.CloseDialog(Common.DialogResponse.POSITIVE);

        return "";
    }

    public String _text() throws Exception {

        return this._edtext.getText();
    }

    public int _textcolor() throws Exception {

        return this._edtext.getTextColor();
    }

    public float _textsize() throws Exception {

        return this._edtext.getTextSize();
    }

    public boolean _visible() throws Exception {

        return this._base1.getVisible();
    }

    /**
     * Values meant for _setinputtype, named by the input they allow; _input_type_none returns 0.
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
}
