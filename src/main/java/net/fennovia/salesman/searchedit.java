/*
 * A composite search box for Android screens: a panel holding an edit field and a search button,
 * and a lazily built dialog that lists matching database rows in a table. The caller must call
 * _initialize, then _setquery and optionally _set_otherfilter and _set_add_new, then place the box
 * with _addtoactivity. Pressing the button, or calling _set_search_click, copies the typed text
 * into the dialog's own search field, builds a LIKE query in _make_query, loads it through _ref
 * into _table1 and shows the dialog. Clicking a row stores its id in _temp_id and its text in the
 * edit field, then closes the dialog. Text, focus and Enter events from the edit field are
 * forwarded to the caller's callback under the caller's event-name prefix.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class searchedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is filled once by the first instance and
     * reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, loads the shared sub table only on first use, and then
     * runs _class_globals, by reflection in shell mode or as an event otherwise, so every field
     * holds a fresh value before _initialize configures the views.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.searchedit");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", searchedit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for the callback subs, for example "Customer" makes the Enter key call
 * Customer_EnterPressed on _mcallback.
 */
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _edtext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_image = null;
/**
 * Border colour drawn while the edit field has focus; _defaultbordercolor is drawn otherwise.
 */
public int _acticvebordercolor = 0;
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
/**
 * Maximum number of characters kept in the edit field; 0 turns the limit off.
 */
public int _textlength = 0;
public anywheresoftware.b4a.objects.ActivityWrapper _mact = null;
/**
 * Table shown inside the search dialog; it is only set up by _search_initialize and is filled by
 * _ref.
 */
public net.fennovia.salesman.table1d _table1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _searchtext = null;
public int _mtablebackcolor = 0;
/**
 * Column count handed to the table, and also used by _table1_cellclick to pick which column
 * supplies the display text.
 */
public int _mnumberofcolumns = 0;
public flm.b4a.betterdialogs.BetterDialogs _searchdialog = null;
public flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _dlgparams = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptable = null;
/**
 * When true, an empty search field turns the dialog's left button into an add button that opens
 * _set_add_new_formname.
 */
public boolean _set_add_new_edit = false;
public String _set_add_new_formname = "";
public int[] _columnswidths = null;
/**
 * Id of the last row picked in the dialog; it is cleared whenever the edit field becomes empty.
 */
public String _temp_id = "";
public String _temp_searchtext = "";
public String _tablename = "";
/**
 * Last SQL text built by _make_query; _ref reads it from here, so _make_query has to run before
 * _ref.
 */
public String _query = "";
public String[] _fields = null;
public String[] _search_fields = null;
public String[] _heads = null;
public String _otherfilter = "";
public String[] _groupby_fields = null;
public String[] _orderby_fields = null;
public String[] _types = null;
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
 * The panel takes the full requested rectangle, the button is a square inset by 2dip on every
 * side, and the edit field starts 10dip before the button's width ends. With dip scale 1, height
 * 40 and width 200, the button spans 2 to 38, and the edit field starts at 30 with width 170, so
 * it ends exactly at 200.
 */
public String _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _left,int _top,int _width,int _height) throws Exception{
_activity.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_btn_image.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent(4)),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent(4)));
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),(int) (_width-_height+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),_height);
return "";
}
public String _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Acts as add or clear depending on the dialog's search text; with an empty search and add-new
 * turned off it does nothing.
 */
public String _btn_delete_click() throws Exception{
// With an empty search and "add new" enabled the button opens the configured form for a new record
if ((_searchtext.getText()).equals("") && _set_add_new_edit==anywheresoftware.b4a.keywords.Common.True) { 
// Resets the record-selection values held in main before the form opens, so that it starts as a
// new record with no number, uuid, group or code.
main._t_numrec = 0;
main._t_uuid = "";
main._new_edit = _set_add_new_edit;
main._tgroup = "";
main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_set_add_new_formname);
 }else if(_searchtext.getText().equals("") == false) { 
// Clearing the text shows every row again, because _make_query then produces Like '%%' for each
// search field.
_searchtext.setText(BA.ObjectToCharSequence(""));
if ((_make_query()).equals("")) { 
 }else {
_ref();
 };
 };
return "";
}
/**
 * Builds the dialog if needed, seeds the dialog's search with the box's text, and shows the dialog
 * only when a query exists and _ref reports the database as usable.
 */
public String _btn_image_click() throws Exception{
_search_initialize(_mact,_mtablebackcolor,_mnumberofcolumns);
_searchtext.setText(BA.ObjectToCharSequence(_edtext.getText()));
if ((_searchtext.getText()).equals("")) { 
if (_set_add_new_edit==anywheresoftware.b4a.keywords.Common.True) { 
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png").getObject()));
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png").getObject()));
 };
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png").getObject()));
 };
// With no table or fields configured _make_query returns empty, and nothing is shown.
if ((_make_query()).equals("")) { 
 }else {
if (_ref()==anywheresoftware.b4a.keywords.Common.True) { 
if (main._xlang==0) { 
_dlgparams.setTitle("نافذة البحث");
 }else {
_dlgparams.setTitle("Search Window");
 };
// Detaches the body panel from the dialog it was shown in before, since Android lets a view have
// only one parent and the same panel is reused each time.
_dialogbody.RemoveView();
_searchdialog.CanceledOnTouchOutside = anywheresoftware.b4a.keywords.Common.True;
_searchdialog.CustomDialog(_dlgparams,"SearchDialog",ba);
 };
 };
return "";
}
/**
 * Gives every field its starting value. Because the query arrays start empty, _make_query returns
 * "" until _setquery is called.
 */
public String _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edtext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_btn_image = new anywheresoftware.b4a.objects.ButtonWrapper();
_acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
// The default border colour is taken from main's value at construction time; later changes in main
// do not reach this instance.
_defaultbordercolor = main._bordercolor;
_back_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_textlength = (int) (255);
_mact = new anywheresoftware.b4a.objects.ActivityWrapper();
_table1 = new net.fennovia.salesman.table1d();
_btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
_searchtext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_mtablebackcolor = 0;
_mnumberofcolumns = 0;
_searchdialog = new flm.b4a.betterdialogs.BetterDialogs();
_dlgparams = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
_searchbase = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_ptable = new anywheresoftware.b4a.objects.PanelWrapper();
_set_add_new_edit = anywheresoftware.b4a.keywords.Common.False;
_set_add_new_formname = "";
_columnswidths = new int[(int) (0)];
_temp_id = "";
_temp_searchtext = "";
_tablename = "";
_query = "";
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
_search_fields = new String[(int) (0)];
java.util.Arrays.fill(_search_fields,"");
_heads = new String[(int) (0)];
java.util.Arrays.fill(_heads,"");
_otherfilter = "";
_groupby_fields = new String[(int) (0)];
java.util.Arrays.fill(_groupby_fields,"");
_orderby_fields = new String[(int) (0)];
java.util.Arrays.fill(_orderby_fields,"");
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
return "";
}
/**
 * Passes the Enter key on to the caller only if the callback defines the matching sub, so callers
 * may leave it out.
 */
public String _edtext_enterpressed() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_EnterPressed")) {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_EnterPressed");
 };
return "";
}
/**
 * Redraws the border in the active or default colour to show focus, with a 2dip radius and stroke,
 * then forwards the focus state to the caller.
 */
public String _edtext_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_acticvebordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),_back_color).getObject()));
 }else {
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),_back_color).getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",_hasfocus);
 };
return "";
}
/**
 * For example, with a limit of 255 and 300 pasted characters, the field is set to the first 255
 * and the cursor is placed after the last kept character.
 */
public String _edtext_textchanged(String _oldtext,String _newtext) throws Exception{
// Truncates the text to TextLength characters (0 means no limit)
if (_textlength!=0) { 
if (_newtext.length()>_textlength) { 
_edtext.setText(BA.ObjectToCharSequence(_newtext.substring((int) (0),_textlength)));
_edtext.setSelectionStart(_textlength);
 };
 };
// An emptied field drops the id chosen from the dialog, so the caller does not keep a stale
// selection.
if ((_newtext).equals("")) { 
_temp_id = "";
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_TextChanged")) {
// The caller receives the chosen id as well as the new text, which lets it tell a picked row apart
// from typed text.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_TextChanged",_temp_id,_newtext);
 };
return "";
}
public boolean _enabled() throws Exception{
return _mbase.getEnabled();
}
public String _get_temp_id() throws Exception{
return _temp_id;
}
public int _getheight() throws Exception{
return _mbase.getHeight();
}
public int _getleft() throws Exception{
return _mbase.getLeft();
}
public int _gettop() throws Exception{
return _mbase.getTop();
}
public int _getwidth() throws Exception{
return _mbase.getWidth();
}
public String _hint() throws Exception{
return _edtext.getHint();
}
public int _hintcolor() throws Exception{
return _edtext.getHintColor();
}
/**
 * Must be called before any other member. innerInitialize runs first because the wrappers created
 * by _class_globals are initialized against this instance's BA.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _callback,String _eventname,int _tablebackcolor,int _numberofcolumns) throws Exception{
innerInitialize(_ba);
double _reheight = 0;
// Text sizes scale with main's height factor; for example, a factor of 1.2 gives 14 × 1.2 = 16.8.
_reheight = main._reheight;
_meventname = _eventname;
_mcallback = _callback;
_mbase.Initialize(ba,_eventname);
_edtext.Initialize(ba,"EdText");
_edtext.setTextSize((float) (14*_reheight));
_edtext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_edtext.setTextColor(_text_color);
// A fully transparent background lets the panel's border drawable show through behind the text.
_edtext.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_edtext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_edtext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
_btn_image.Initialize(ba,"btn_Image");
// The search icon is loaded from the app's assets folder.
_btn_image.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search.png").getObject()));
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),_back_color).getObject()));
_searchtext.Initialize(ba,"SearchText");
_searchtext.setTextSize((float) (14*_reheight));
_searchtext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_searchtext.setTextColor(_text_color);
_searchtext.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// Left padding is 14dip here, against 6dip in the edit field, leaving space next to the clear/add
// button that overlaps this field.
_searchtext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_searchtext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
// The activity, table colour and column count are kept for _search_initialize, which builds the
// dialog only on the first search.
_mact = _activity;
_mtablebackcolor = _tablebackcolor;
_mnumberofcolumns = _numberofcolumns;
return "";
}
public int _inputtype() throws Exception{
return _edtext.getInputType();
}
public boolean _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
// Builds the search SELECT from the configured table and fields, capped at 200 rows; empty when nothing is configured
public String _make_query() throws Exception{
int _i = 0;
if (_fields.length>0 && _tablename.equalsIgnoreCase("")==false) { 
{
final int step3 = 1;
final int limit3 = (int) (_fields.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_i>0) { 
_query = _query+", "+_fields[_i];
 }else {
// The first field starts a new string, so any earlier query is discarded rather than appended to.
_query = "Select "+_fields[_i];
 };
 }
};
_query = _query+" From "+_tablename;
{
final int step8 = 1;
final int limit8 = (int) (_search_fields.length-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
// Single quotes in the search text are doubled so they stay inside the string literal
if (_i>0) { 
_query = _query+" Or "+_search_fields[_i]+" Like '%"+_searchtext.getText().replace("'", "''")+"%'";
 }else {
_query = _query+" Where ("+_search_fields[_i]+" Like '%"+_searchtext.getText().replace("'", "''")+"%'";
 };
 }
};
// The closing bracket is added only when a Where group was opened, so the search terms stay
// grouped apart from the And filter.
if (_search_fields.length>0) { 
_query = _query+")";
 };
// The extra filter joins with And after the search group, or starts its own Where when there are
// no search fields; when both are empty the query has no Where clause.
if (_otherfilter.equalsIgnoreCase("")==false && _search_fields.length>0) { 
_query = _query+" And "+_otherfilter;
 }else if(_otherfilter.equalsIgnoreCase("") == false && _search_fields.length==0) { 
_query = _query+" Where "+_otherfilter;
 };
{
final int step20 = 1;
final int limit20 = (int) (_groupby_fields.length-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
if (_i>0) { 
_query = _query+", "+_groupby_fields[_i];
 }else {
_query = _query+" Group By "+_groupby_fields[_i];
 };
 }
};
{
final int step27 = 1;
final int limit27 = (int) (_orderby_fields.length-1);
_i = (int) (0) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
if (_i>0) { 
_query = _query+", "+_orderby_fields[_i];
 }else {
_query = _query+" Order By "+_orderby_fields[_i];
 };
 }
};
_query = _query+" LIMIT 200";
 }else {
_query = "";
 };
return _query;
}
/**
 * Builds the rounded, bordered background used for the panel and for the dialog's search bar.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mbase_background(int _bordercolor1,int _radius,int _stroke,int _back_color1) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _drw = null;
_drw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drw.Initialize2(_back_color1,_radius,_stroke,_bordercolor1);
return _drw;
}
// Opens the database if needed, then loads the current query into the table; returns whether the database is usable
public boolean _ref() throws Exception{
boolean _database_opened = false;
if (main._databasetype==anywheresoftware.b4a.keywords.Common.True && main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqldb = mod1._open_sqlite_database(ba,main._sqldb);
_database_opened = anywheresoftware.b4a.keywords.Common.True;
 }else if(main._databasetype==anywheresoftware.b4a.keywords.Common.False && main._importhosting.SType==0 && main._mysqldb.isClosed()==anywheresoftware.b4a.keywords.Common.True) { 
_database_opened = mod1._open_database(ba,anywheresoftware.b4a.keywords.Common.True);
 }else if(main._databasetype==anywheresoftware.b4a.keywords.Common.False && main._importhosting.SType==1 && main._mssqldb.isClosed()==anywheresoftware.b4a.keywords.Common.True) { 
_database_opened = mod1._open_database(ba,anywheresoftware.b4a.keywords.Common.True);
 }else {
_database_opened = anywheresoftware.b4a.keywords.Common.True;
 };
// When main is not set to SQLite and SType is neither 0 nor 1, the method returns true but loads
// nothing into the table.
if (_database_opened==anywheresoftware.b4a.keywords.Common.True) { 
if (main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// Headers, fields, types and widths go to the table loader together with the query; the loader
// matches the result columns against them.
_table1._loadsqlitedb(_heads,_fields,_types,_columnswidths,_query,main._sqldb);
 }else if(main._databasetype==anywheresoftware.b4a.keywords.Common.False && main._importhosting.SType==0) { 
_table1._loadmysqldb(_heads,_fields,_types,_columnswidths,_query,main._mysqldb);
 }else if(main._databasetype==anywheresoftware.b4a.keywords.Common.False && main._importhosting.SType==1) { 
_table1._loadmssqldb(_heads,_fields,_types,_columnswidths,_query,main._mssqldb);
 };
 };
return _database_opened;
}
/**
 * Removes the children first and then the panel itself from its parent.
 */
public String _removeview() throws Exception{
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String _requestfocus() throws Exception{
_edtext.RequestFocus();
return "";
}
// Builds the search dialog once; the layout depends on mod1.screenmod for the given activity
public String _search_initialize(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _backcolor,int _numberofcolumns) throws Exception{
double _reheight = 0;
_reheight = main._reheight;
try {
if (_searchbase.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
return "";
 }else {
// _searchbase is initialized first. If a later step throws, the exception is only recorded, and
// every following call returns early with the dialog partly built.
_searchbase.Initialize(ba,"SearchBase");
_btn_delete.Initialize(ba,"btn_delete");
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png").getObject()));
_searchbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),_back_color).getObject()));
_dlgparams.Initialize();
_dialogbody.Initialize(ba,"DialogBody");
_ptable.Initialize(ba,"PTable");
_table1._initialize(ba,this,"Table1",_numberofcolumns,_backcolor,anywheresoftware.b4a.keywords.Common.True);
if (mod1._screenmod(ba,_activity)==anywheresoftware.b4a.keywords.Common.True) { 
_dialogbody.AddView((android.view.View)(_searchbase.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_reheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_reheight));
_searchbase.AddView((android.view.View)(_btn_delete.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*_reheight),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*_reheight));
_searchbase.AddView((android.view.View)(_searchtext.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*_reheight),(int) (0),(int) (_searchbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*_reheight),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_reheight));
// The table panel starts 45dip (scaled) down, below the search bar, and its height is the body
// height less the title and bar. With factor 1 on an 800px-high screen at dip scale 1, that is 640
// − 70 − 45 = 525.
_dialogbody.AddView((android.view.View)(_ptable.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))*_reheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))*_reheight));
// The table is placed on the panel by wrapping the panel as an activity, and it fills the panel
// from 0,0.
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ptable.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
_dlgparams.setTitleHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_dlgparams.setDialogBody((android.view.View)(_dialogbody.getObject()));
_dlgparams.setBodyWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba));
_dlgparams.setBodyHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }else {
_dialogbody.AddView((android.view.View)(_searchbase.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_reheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_reheight));
_searchbase.AddView((android.view.View)(_btn_delete.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*_reheight),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*_reheight));
_searchbase.AddView((android.view.View)(_searchtext.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*_reheight),(int) (0),(int) (_searchbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*_reheight),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_reheight));
_dialogbody.AddView((android.view.View)(_ptable.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))*_reheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))*_reheight));
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ptable.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
_dlgparams.setTitleHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_dlgparams.setDialogBody((android.view.View)(_dialogbody.getObject()));
_dlgparams.setBodyWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba));
_dlgparams.setBodyHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 };
 };
 } 
       catch (Exception e1) {
			ba.setLastException(e1);
 };
return "";
}
/**
 * Enter in the dialog's search field re-runs the search without reopening the dialog.
 */
public String _searchtext_enterpressed() throws Exception{
if ((_make_query()).equals("")) { 
 }else {
_ref();
 };
return "";
}
/**
 * Keeps the left button's icon in line with _btn_delete_click: the add icon when the text is empty
 * and add-new is on, the delete icon otherwise. Errors are logged and swallowed.
 */
public String _searchtext_textchanged(String _oldtext,String _newtext) throws Exception{
try {
if ((_newtext).equals("")) { 
if (_set_add_new_edit==anywheresoftware.b4a.keywords.Common.True) { 
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png").getObject()));
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png").getObject()));
 };
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png").getObject()));
 };
 } 
       catch (Exception e1) {
			ba.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("1113836044",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String _selectall() throws Exception{
_edtext.SelectAll();
return "";
}
public int _selectionstart() throws Exception{
return _edtext.getSelectionStart();
}
/**
 * Sets which form the add button opens and whether adding is offered at all.
 */
public String _set_add_new(String _formname,boolean _onedit) throws Exception{
_set_add_new_edit = _onedit;
_set_add_new_formname = _formname;
return "";
}
/**
 * Extra SQL condition that is added after the search terms; it is inserted into the query as
 * written.
 */
public String _set_otherfilter(String _filter) throws Exception{
_otherfilter = _filter;
return "";
}
/**
 * Opens the search dialog from code exactly as a tap on the search button would.
 */
public String _set_search_click() throws Exception{
_btn_image_click();
return "";
}
public String _set_temp_id(String _tid) throws Exception{
_temp_id = _tid;
return "";
}
/**
 * Only the stored colour changes; the border is redrawn in the default colour, and the new colour
 * shows on the next focus gain.
 */
public String _setacticvebordercolor(int _acticvebordercolor1) throws Exception{
_acticvebordercolor = _acticvebordercolor1;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String _setcolor(int _color) throws Exception{
_back_color = _color;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String _setdefaultbordercolor(int _color) throws Exception{
_defaultbordercolor = _color;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String _setenabled(boolean _newenabled) throws Exception{
_btn_image.setEnabled(_newenabled);
_mbase.setEnabled(_newenabled);
_edtext.setEnabled(_newenabled);
return "";
}
public String _setforcedonebutton(boolean _forcedonebutton) throws Exception{
_edtext.setForceDoneButton(_forcedonebutton);
return "";
}
public String _setgravity(int _gr) throws Exception{
_edtext.setGravity(_gr);
return "";
}
/**
 * Only heights change; the button keeps a 4dip margin, and the widths and the edit field's left
 * edge are not recomputed, so call _setwidth afterwards when the proportions matter.
 */
public String _setheight(int _height) throws Exception{
_mbase.setHeight(_height);
_edtext.setHeight(_height);
_btn_image.setHeight((int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
public String _sethint(String _title) throws Exception{
_edtext.setHint(_title);
return "";
}
public String _sethintcolor(int _color) throws Exception{
_edtext.setHintColor(_color);
return "";
}
public String _setinputtype(int _type) throws Exception{
_edtext.setInputType(_type);
return "";
}
public String _setleft(int _left) throws Exception{
_mbase.setLeft(_left);
return "";
}
public String _setpasswordmode(boolean _pm) throws Exception{
_edtext.setPasswordMode(_pm);
return "";
}
/**
 * Arrays are stored as given, not copied, and heads, fields, types and widths are handed to the
 * table loader together.
 */
public String _setquery(String _tname,String[] _headstring,String[] _fieldsstring,String[] _typestring,String[] _searching_arraystring,String _otherfilterstring,String[] _groupby_arraystring,String[] _orderby_arraybystring,int[] _columns_widths) throws Exception{
_tablename = _tname;
_heads = _headstring;
_types = _typestring;
_fields = _fieldsstring;
_search_fields = _searching_arraystring;
_otherfilter = _otherfilterstring;
_groupby_fields = _groupby_arraystring;
_orderby_fields = _orderby_arraybystring;
_columnswidths = _columns_widths;
return "";
}
public String _setselectionstart(int _index) throws Exception{
_edtext.setSelectionStart(_index);
return "";
}
public String _setsingleline(boolean _singleline) throws Exception{
_edtext.setSingleLine(_singleline);
return "";
}
public String _settext(String _text) throws Exception{
_edtext.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String _settextcolor(int _color) throws Exception{
_edtext.setTextColor(_color);
return "";
}
public String _settextlength(int _length) throws Exception{
_textlength = _length;
return "";
}
public String _settextsize(float _size) throws Exception{
_edtext.setTextSize(_size);
return "";
}
public String _settop(int _top) throws Exception{
_mbase.setTop(_top);
return "";
}
public String _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
_edtext.setTypeface((android.graphics.Typeface)(_typeface.getObject()));
return "";
}
public String _setvisible(boolean _newvisible) throws Exception{
_mbase.setVisible(_newvisible);
return "";
}
/**
 * Repeats the layout from _addtoactivity using the current height; with height 40 and width 200,
 * the edit field moves to 30 with width 170.
 */
public String _setwidth(int _width) throws Exception{
_mbase.setWidth(_width);
_btn_image.setWidth((int) (_mbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_edtext.setWidth((int) (_width-_mbase.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_edtext.setLeft((int) (_mbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
public String _setwrap(boolean _wrap) throws Exception{
_edtext.setWrap(_wrap);
return "";
}
// Takes the id from column 0 and the display text from column 1 (or 0 for single-column tables), then closes the dialog
public String _table1_cellclick(int _column,int _row) throws Exception{
_temp_id = _table1._getvalue(0,_row);
if (_mnumberofcolumns==1) { 
_temp_searchtext = _table1._getvalue(0,_row);
 }else {
_temp_searchtext = _table1._getvalue(1,_row);
 };
_edtext.setText(BA.ObjectToCharSequence(_temp_searchtext));
_searchdialog.CloseDialog(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE);
return "";
}
public String _text() throws Exception{
return _edtext.getText();
}
public int _textcolor() throws Exception{
return _edtext.getTextColor();
}
public float _textsize() throws Exception{
return _edtext.getTextSize();
}
public boolean _visible() throws Exception{
return _mbase.getVisible();
}
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * The input-type methods return fixed codes that _setinputtype passes straight to the edit field.
 */
public int _input_type_decimal_numbers() throws Exception{
return 12290;
}
public int _input_type_none() throws Exception{
return 0;
}
public int _input_type_numbers() throws Exception{
return 2;
}
public int _input_type_phone() throws Exception{
return 3;
}
public int _input_type_text() throws Exception{
return 1;
}
}
