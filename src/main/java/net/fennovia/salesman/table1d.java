/*
 * Builds a grid of labels from a database query and reports taps on its cells to a caller.
 * _initialize must run first: through innerInitialize it resets every field, then stores the
 * callback, event prefix and scaled heights and readies the two lists. _addtoactivity then places
 * the header panel and the row ScrollView once. Each load sub runs a query, stores every row as
 * formatted strings in _data, closes the cursor and calls _showrows, which rebuilds the header
 * labels and one label per visible cell. Taps come back through the cell handlers, which recolor
 * rows via _rowlabels and call the callback's sub if it exists.
 */
package net.fennovia.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The grid of the report and list screens: a fixed header row over a vertical ScrollView of rows
 * of labels. The column widths are given by the caller (percentages of the screen), so the table
 * scrolls only vertically; a column of width 0 is loaded (its values can be read) but not shown.
 * Clicks on a cell raise _meventname_CellClick(col, row) and _meventname_CellLongClick(col, row)
 * on _mcallback.
 */
public class table1d extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub lookup table is filled by reflection when the first
     * instance initializes and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on its first call, then runs class_globals, which resets
     * every field to its default: by reflection in shell mode, otherwise as an event. Anything
     * assigned before this runs would be overwritten, which is why _initialize calls it first.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.table1d");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.fennovia.salesman.table1d.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix of the callback subs: with "grid" the taps call grid_CellClick and grid_CellLongClick.
 */
public String _meventname = "";
/**
 * Object whose subs receive the cell events; set by _initialize.
 */
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _pheader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _headers = null;
/**
 * One String[] per loaded row, holding the formatted text of every field, including those of
 * zero-width columns, which is why _getvalue can read hidden columns.
 */
public anywheresoftware.b4a.objects.collections.List _data = null;
/**
 * Parallel to _data: one LabelWrapper[] per row, with null at the columns that got no label;
 * _selectrow and _setrowcolor color rows through it.
 */
public anywheresoftware.b4a.objects.collections.List _rowlabels = null;
public int _numberofcolumns = 0;
public int _headercolor = 0;
/**
 * When true a plain tap leaves the selection alone; a long tap still moves it.
 */
public boolean _singleclick = false;
/**
 * -1 means no row is selected.
 */
public int _selectedrow = 0;
public int _rowheight = 0;
public int _headerheight = 0;
public int _rowcolor1 = 0;
public int _rowcolor2 = 0;
public int _selectedcolor = 0;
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
 * Places the table once: the header panel at the top and the scroll view of the rows under it.
 * The rows are added by the load subs.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,int _left,int _top,int _width,int _height) throws Exception{
// Guard so a second call adds no second set of views. _headerheight must already be set by
// _initialize; while it is still 0 the header has no height and the rows fill the whole area.
if (anywheresoftware.b4a.keywords.Common.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_pheader.Initialize(ba,"");
_pheader.setColor(_headercolor);
_act.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_pheader.getObject()),(int) (0),(int) (0),_width,_headerheight);
// The rows sit under the header and get the height left over: a 600 high table with a 54 high
// header leaves 546 for the rows.
_sv.Initialize(ba,(int) (0));
_mbase.AddView((android.view.View)(_sv.getObject()),(int) (0),_headerheight,_width,(int) (_height-_headerheight));
// No captions or widths yet, so this makes _numberofcolumns hidden zero-width header labels until
// a load supplies real ones.
_createheaders(new String[]{},new int[]{});
 };
return "";
}
/**
 * A click selects the row (unless the table picks on one click) and hands the cell to the
 * caller.
 */
public String  _cell_click() throws Exception{
int[] _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is the tapped label; its tag is the int[]{column, row} that _showrows stored, so
// rc[0] is the column and rc[1] the row.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_rc = (int[])(_lbl.getTag());
if (anywheresoftware.b4a.keywords.Common.Not(_singleclick)) { 
_selectrow(_rc[(int) (1)]);};
// The event is raised only when the callback defines the sub, so a caller may leave the handler
// out.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_CellClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_CellClick",(Object)(_rc[(int) (0)]),(Object)(_rc[(int) (1)]));};
return "";
}
public String  _cell_longclick() throws Exception{
int[] _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_rc = (int[])(_lbl.getTag());
// A long tap always selects its row, whatever _singleclick says.
_selectrow(_rc[(int) (1)]);
// Same optional event as the plain tap, with the same column and row arguments.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_CellLongClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_CellLongClick",(Object)(_rc[(int) (0)]),(Object)(_rc[(int) (1)]));};
return "";
}
/**
 * Defaults, run from innerInitialize before _initialize stores its arguments; the three colors are
 * the even-row, odd-row and selected backgrounds.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_pheader = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_headers = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
_data = new anywheresoftware.b4a.objects.collections.List();
_rowlabels = new anywheresoftware.b4a.objects.collections.List();
_numberofcolumns = 0;
_headercolor = 0;
_singleclick = false;
// -1 marks no selection, which _selectrow checks before restoring an old row's color.
_selectedrow = (int) (-1);
_rowheight = 0;
_headerheight = 0;
_rowcolor1 = anywheresoftware.b4a.keywords.Common.Colors.White;
_rowcolor2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238));
_selectedcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (214),(int) (120));
return "";
}
/**
 * Starts as the count given to _initialize and becomes the field count of the last load, because
 * _showrows overwrites it.
 */
public int  _columncount() throws Exception{
return _numberofcolumns;
}
/**
 * One header label for every column; a column of width 0 keeps its (hidden) label, so callers
 * that walk the headers can skip it by its Visible.
 */
public String  _createheaders(String[] _heads,int[] _widths) throws Exception{
int _i = 0;
int _x = 0;
int _w = 0;
// The old header labels are dropped so repeated loads do not stack them.
_pheader.RemoveAllViews();
// Sized by _numberofcolumns, not by the captions: missing captions stay blank and missing widths
// count as 0, so short arrays are never indexed past their end.
_headers = new anywheresoftware.b4a.objects.LabelWrapper[_numberofcolumns];
_x = (int) (0);
for (_i = 0; _i <= (int) (_numberofcolumns-1); _i++) {
_headers[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
_headers[_i].Initialize(ba,"");
if (_i<_heads.length) { 
_headers[_i].setText(BA.ObjectToCharSequence(_heads[_i]));};
_w = (int) (0);
if (_i<_widths.length) { 
_w = _widths[_i];};
// Text size is 14 scaled by main._reheight, the same factor used for the cell labels and the row
// heights.
_headers[_i].setTextSize((float) (main._reheight*14));
_headers[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_headers[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_headers[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pheader.AddView((android.view.View)(_headers[_i].getObject()),_x,(int) (0),_w,_headerheight);
// A hidden column still keeps its slot, so a header index always equals its column index.
_headers[_i].setVisible(_w>0);
// x advances by each width, so a hidden column takes no room: widths {100, 0, 50} place the labels
// at 0, 100 and 100.
_x = (int) (_x+_w);
}
;
return "";
}
/**
 * The text a cell shows for a value of the given type: S text, N whole number, DD amount with
 * the user's digits, DC quantity with up to the user's digits.
 */
public String  _formatvalue(String _type,String _text,double _value) throws Exception{
// Maps "DD", "DC" and "N" to 0, 1 and 2; any other type, "S" included, falls to default and
// returns the text as given.
switch (BA.switchObjectToInt(_type,"DD","DC","N")) {
case 0: {
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_value,(int) (1),main._users_digits,main._users_digits,anywheresoftware.b4a.keywords.Common.True);}
case 1: {
// Up to _users_digits decimals with trailing zeros dropped, thousands grouped: with 2 digits,
// 1234.5 keeps one decimal and 3.0 shows as 3.
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_value,(int) (1),main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True);}
case 2: {
// No decimals and no grouping: 1234.4 shows as 1234.
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);}
default: {
// A null text becomes an empty string, so _data never holds null for a text field.
if (_text== null) { 
return "";};
return _text;}
}
}
public anywheresoftware.b4a.objects.LabelWrapper  _getheader(int _col) throws Exception{
// Indexes the array built by the last _createheaders; valid from 0 to _columncount minus 1.
return _headers[_col];
}
public String  _getvalue(int _col,int _row) throws Exception{
// Returns the stored formatted text, not the raw value: a DD amount comes back with its grouping
// and fixed decimals.
return ((String[])(_data.Get(_row)))[_col];
}
/**
 * _clickpicks becomes _singleclick; _numcols only sizes the placeholder headers until the first
 * load.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname,int _numcols,int _color,boolean _clickpicks) throws Exception{
// First, because class_globals resets the very fields this sub sets next.
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_numberofcolumns = _numcols;
_headercolor = _color;
_singleclick = _clickpicks;
// The heights are 32 and 36 dip scaled by main._reheight, truncated to int.
_rowheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))*main._reheight);
_headerheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))*main._reheight);
// The load subs and the click handlers use these lists, so they need this call before any of them.
_data.Initialize();
_rowlabels.Initialize();
return "";
}
/**
 * Loads the rows of a MSSQL query: the same columns and types as _loadsqlitedb.
 */
public int  _loadmssqldb(String[] _heads,String[] _fields,String[] _types,int[] _widths,String _query,net.zalnetro.libs.MSSQL _sql) throws Exception{
net.zalnetro.libs.MSSQLCursor _cur = null;
int _i = 0;
int _j = 0;
String[] _row = null;
boolean[] _has = null;
// If the query throws, the exception leaves before _data.Clear, so the table keeps the rows it
// had.
_cur = _sql.ExecQuery(_query);
_has = new boolean[_fields.length];
for (_j = 0; _j <= (int) (_fields.length-1); _j++) {
try {
// findColumn throws when the result has no such column; the catch turns that into a false flag, so
// an absent field gives empty cells instead of a failed load.
_cur.mSQLCursor.findColumn(_fields[_j]);
_has[_j] = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
_has[_j] = anywheresoftware.b4a.keywords.Common.False;
 };
}
;
_data.Clear();
// Each row is read by position; _types needs at least as many entries as _fields.
for (_i = 0; _i <= (int) (_cur.RowCount()-1); _i++) {
_cur.Position(_i);
_row = new String[_fields.length];
for (_j = 0; _j <= (int) (_fields.length-1); _j++) {
if (_has[_j]==anywheresoftware.b4a.keywords.Common.False) { 
_row[_j] = "";}
else if((_types[_j]).equals("S")) { 
// S fields are read as text, every other type as a double, and both go through _formatvalue.
_row[_j] = _formatvalue(_types[_j],_cur.GetString(_fields[_j]),0);}
else {
_row[_j] = _formatvalue(_types[_j],"",_cur.GetDouble(_fields[_j]));};
}
;
_data.Add((Object)(_row));
}
;
// The cursor is closed before the views are rebuilt, since everything _showrows needs is already
// in _data.
_cur.Close();
// The column count passed on is the field count, so _heads and _widths may be shorter; the missing
// entries become blank captions and hidden columns.
_showrows(_heads,_fields.length,_widths);
return _data.getSize();
}
/**
 * Loads the rows of a MySQL query: the same columns and types as _loadsqlitedb.
 */
public int  _loadmysqldb(String[] _heads,String[] _fields,String[] _types,int[] _widths,String _query,net.zalnetro.libs.MYSQL _sql) throws Exception{
net.zalnetro.libs.MYSQLCursor _cur = null;
int _i = 0;
int _j = 0;
String[] _row = null;
boolean[] _has = null;
// A failing query throws here, before _data is cleared, so the old rows stay.
_cur = _sql.ExecQuery(_query);
_has = new boolean[_fields.length];
for (_j = 0; _j <= (int) (_fields.length-1); _j++) {
try {
// A missing column makes findColumn throw; the catch keeps the load going with that field empty.
_cur.mSQLCursor.findColumn(_fields[_j]);
_has[_j] = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
_has[_j] = anywheresoftware.b4a.keywords.Common.False;
 };
}
;
_data.Clear();
for (_i = 0; _i <= (int) (_cur.RowCount()-1); _i++) {
_cur.Position(_i);
_row = new String[_fields.length];
for (_j = 0; _j <= (int) (_fields.length-1); _j++) {
if (_has[_j]==anywheresoftware.b4a.keywords.Common.False) { 
_row[_j] = "";}
else if((_types[_j]).equals("S")) { 
// Text for S, a double for every other type, both formatted by _formatvalue.
_row[_j] = _formatvalue(_types[_j],_cur.GetString(_fields[_j]),0);}
else {
_row[_j] = _formatvalue(_types[_j],"",_cur.GetDouble(_fields[_j]));};
}
;
_data.Add((Object)(_row));
}
;
_cur.Close();
// Rebuilds the views from _data after the cursor is closed.
_showrows(_heads,_fields.length,_widths);
return _data.getSize();
}
/**
 * Runs the query and shows its rows: column i shows the field _fields(i) with the caption
 * _heads(i), the type _types(i) and the width _widths(i). A field the query does not return
 * stays empty. Returns the row count.
 */
public int  _loadsqlitedb(String[] _heads,String[] _fields,String[] _types,int[] _widths,String _query,anywheresoftware.b4a.sql.SQL _sql) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
int _j = 0;
String[] _row = null;
boolean[] _has = null;
int _k = 0;
String[] _names = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery(_query)));
_has = new boolean[_fields.length];
// The names come from the underlying Android cursor, and each field is matched ignoring case, so
// the field "Name" finds a column called NAME.
_names = ((android.database.Cursor)(_cur.getObject())).getColumnNames();
for (_j = 0; _j <= (int) (_fields.length-1); _j++) {
_has[_j] = anywheresoftware.b4a.keywords.Common.False;
for (_k = 0; _k <= (int) (_names.length-1); _k++) {
if (_names[_k].equalsIgnoreCase(_fields[_j])) { 
_has[_j] = anywheresoftware.b4a.keywords.Common.True;};
}
;
}
;
_data.Clear();
for (_i = 0; _i <= (int) (_cur.getRowCount()-1); _i++) {
_cur.setPosition(_i);
_row = new String[_fields.length];
for (_j = 0; _j <= (int) (_fields.length-1); _j++) {
if (_has[_j]==anywheresoftware.b4a.keywords.Common.False) { 
_row[_j] = "";}
else if((_types[_j]).equals("S")) { 
// Text for S, a double for every other type, both formatted by _formatvalue.
_row[_j] = _formatvalue(_types[_j],_cur.GetString(_fields[_j]),0);}
else {
_row[_j] = _formatvalue(_types[_j],"",_cur.GetDouble(_fields[_j]));};
}
;
_data.Add((Object)(_row));
}
;
_cur.Close();
_showrows(_heads,_fields.length,_widths);
return _data.getSize();
}
public int  _rowcount() throws Exception{
return _data.getSize();
}
/**
 * The selected row is painted in _selectedcolor, the one selected before gets its own color back.
 */
public String  _selectrow(int _row) throws Exception{
// The old row gets its color back only if it still exists; the new index is not checked, so _row
// must be a valid row.
if (_selectedrow>-1 && _selectedrow<_rowlabels.getSize()) { 
_setrowcolor(_selectedrow,_rowcolorof(_selectedrow));};
_selectedrow = _row;
_setrowcolor(_row,_selectedcolor);
return "";
}
public int  _rowcolorof(int _row) throws Exception{
// Alternating backgrounds by index: row 0 white, row 1 light grey, row 2 white again.
if (_row%2==0) { 
return _rowcolor1;};
return _rowcolor2;
}
public String  _setrowcolor(int _row,int _color) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _lbls = null;
int _j = 0;
// Hidden columns hold null in the array and are skipped.
_lbls = (anywheresoftware.b4a.objects.LabelWrapper[])(_rowlabels.Get(_row));
for (_j = 0; _j <= (int) (_lbls.length-1); _j++) {
if (_lbls[_j]!= null) { 
_lbls[_j].setColor(_color);};
}
;
return "";
}
/**
 * Rebuilds the header and one row of labels per loaded row; only the columns with a width get a
 * label.
 */
public String  _showrows(String[] _heads,int _ncols,int[] _widths) throws Exception{
int _i = 0;
int _j = 0;
int _x = 0;
String[] _row = null;
anywheresoftware.b4a.objects.LabelWrapper[] _lbls = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Set before _createheaders so the number of headers follows the loaded fields.
_numberofcolumns = _ncols;
// The labels are about to be replaced, so an old index would point at a discarded row.
_selectedrow = (int) (-1);
_createheaders(_heads,_widths);
_sv.getPanel().RemoveAllViews();
_rowlabels.Clear();
for (_i = 0; _i <= (int) (_data.getSize()-1); _i++) {
_row = (String[])(_data.Get(_i));
_lbls = new anywheresoftware.b4a.objects.LabelWrapper[_ncols];
_x = (int) (0);
for (_j = 0; _j <= (int) (_ncols-1); _j++) {
// Only columns with a positive width get a label; elsewhere _lbls keeps null and x does not move,
// matching the header positions.
if (_j<_widths.length && _widths[_j]>0) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The event prefix Cell routes taps on every cell to _cell_click and _cell_longclick.
_lbl.Initialize(ba,"Cell");
_lbl.setText(BA.ObjectToCharSequence(_row[_j]));
_lbl.setTextSize((float) (main._reheight*14));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl.setColor(_rowcolorof(_i));
// The tag the tap handlers read back: the cell in column 2 of row 5 carries {2, 5}.
_lbl.setTag((Object)(new int[]{_j,_i}));
// Row i sits at i times _rowheight in the scroll view's inner panel.
_sv.getPanel().AddView((android.view.View)(_lbl.getObject()),_x,(int) (_i*_rowheight),_widths[_j],_rowheight);
_lbls[_j] = _lbl;
_x = (int) (_x+_widths[_j]);
 };
}
;
_rowlabels.Add((Object)(_lbls));
}
;
// The inner panel must be as tall as all rows for scrolling to reach the last one: 10 rows of 64
// px need 640 px.
_sv.getPanel().setHeight((int) (_data.getSize()*_rowheight));
return "";
}
/**
 * Stores the sender so Sender(ba) in the cell handlers finds the tapped label, and answers
 * SubNotFound because no sub is handled here directly.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
