/*
 * Shows a scrollable pop-up for adding or editing one item line with quantity, unit, price and
 * total, and keeps that line as a 22-entry string array in the same layout as the rows of the
 * caller's list. _initialize stores the caller's callback and scale factors. _show builds the
 * labels once, reads the stock row from StockAB by code or by number, and then either copies a
 * matching row from the list or fills a new one from the stock columns. Label clicks open input,
 * date, calculator or search dialogs, and each writes its result to a label and to a slot of
 * _dialog_ar; the quantity, price and unit handlers end in _update, which recomputes the derived
 * slots and the total. The label tags set in _show hold the stock values for each unit as space-
 * or line-separated lists, so _update and _ttype_click still work after the cursor is closed.
 */
package net.fennovia.salesman;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator, so the runtime can route sub calls through callSub.
 */
public class itemorder3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. It is filled from the first instance's class by loadHtSubs and
     * then passed to each later BA so that the lookup is built only once.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, then resets all fields through _class_globals.
     * _initialize calls it first, so any field set before that call would be overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.itemorder3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked reflectively with a null argument; otherwise it
        // is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", itemorder3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name prefix of the caller's sub that receives the closing result: _dialog_closing calls
 * "<_eventname>_Closing" on _callback.
 */
public String _eventname = "";
public Object _callback = null;
/**
 * Layout unit in pixels. Row height and button widths are multiples of it (row height is 3 × _u).
 * It defaults to 10 until _initialize replaces it.
 */
public double _u = 0;
/**
 * Text-size factor. The labels use 14 × _ut, and the +/- buttons use 20 × _ut.
 */
public double _ut = 0;
public adr.stringfunctions.stringfunctions _sf = null;
public net.fennovia.salesman.windowdetail _dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pvs = null;
public net.fennovia.salesman.calculator _calc = null;
/**
 * Index in the caller's list of the row being edited or matched, or -1 when _show builds a new
 * row.
 */
public int _dialog_c = 0;
/**
 * True once _show has taken an existing row from the list. This decides whether the stock columns
 * are copied in or the quantity is increased.
 */
public boolean _dialog_ok = false;
/**
 * The working row, slots 0 to 21. Slots used here: 1 group (window title), 2 code, 3 name, 4
 * serial, 5 size, 6 color, 7 and 8 quantities, 9 unit, 10 unit price, 11 total, 12 note, 14 and 15
 * dates, 17 and 18 per-unit stock values, 19 flag, 21 unit factor.
 */
public String[] _dialog_ar = null;
/**
 * Opened in _show on the StockAB row and closed before _show returns. The later handlers read the
 * label tags, not this cursor.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * _solm, _smoney, _tsale and _f_uuid are stored by _show and passed unchanged to mod2._get_uprice
 * whenever a unit price is looked up again.
 */
public double _solm = 0;
/**
 * Zero-based unit level (0, 1 or 2). _show uses it to choose which unit columns fill a new row.
 */
public double _defunits = 0;
public String _tsale = "";
public String _smoney = "";
public String _f_uuid = "";
public net.fennovia.salesman.searchedit _ssearch = null;
/**
 * Tells _ssearch_textchanged which field the search result goes to: 0 size, 1 color, 2 note. Each
 * long-click handler sets it before it opens the search.
 */
public int _cchoice = 0;
/**
 * Its text is the current unit. Its tag is the space-separated list of unit names that
 * _ttype_click cycles through.
 */
public anywheresoftware.b4a.objects.LabelWrapper _ttype = null;
/**
 * Its tag is "1 <NumType>[ <NoPecE>]", the counts that _update pairs with the units in the _ttype
 * tag.
 */
public anywheresoftware.b4a.objects.LabelWrapper _tpk = null;
public anywheresoftware.b4a.objects.LabelWrapper _tname = null;
/**
 * Its text shows the code, the serials and the weight line. Its tag holds the three B_Pur values
 * that _update copies into slot 21.
 */
public anywheresoftware.b4a.objects.LabelWrapper _tcode = null;
/**
 * Its text is the quantity. Its tag holds the three NumNow values that _update copies into slot
 * 17.
 */
public anywheresoftware.b4a.objects.LabelWrapper _tqty = null;
/**
 * The "+" button left of the quantity. _tqty2 is the "-" button on its right.
 */
public anywheresoftware.b4a.objects.LabelWrapper _tqty1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty2 = null;
/**
 * Spans the width of the quantity row. Without check flag 11 it shows the derived quantity in slot
 * 8 and the unit.
 */
public anywheresoftware.b4a.objects.LabelWrapper _tqty3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tprice1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tprice = null;
public anywheresoftware.b4a.objects.LabelWrapper _ttotal1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ttotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _tmensure1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tmensure = null;
public anywheresoftware.b4a.objects.LabelWrapper _tcolor1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tcolor = null;
public anywheresoftware.b4a.objects.LabelWrapper _tserial1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tserial = null;
public anywheresoftware.b4a.objects.LabelWrapper _tnote1 = null;
/**
 * Its tag is the code and then three serials, each on a new line with a leading space.
 * _ttype_click splits it by line to choose the serial for each unit.
 */
public anywheresoftware.b4a.objects.LabelWrapper _tnote = null;
public anywheresoftware.b4a.objects.LabelWrapper _tdate11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tdate1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tdate22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tdate2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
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
 * Module references. Only _main is used in this class, for the language flag, user settings,
 * folders and colors.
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
 * Resets every global to its default and creates fresh wrapper objects. The labels are only
 * created here; they are initialized later in _show.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_u = 10;
_ut = 1;
_sf = new adr.stringfunctions.stringfunctions();
_dialog = new net.fennovia.salesman.windowdetail();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_pvs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_calc = new net.fennovia.salesman.calculator();
_dialog_c = 0;
_dialog_ok = false;
// 22 slots, indexes 0 to 21, each starting as an empty string. _show copies rows of exactly this
// length in and out.
_dialog_ar = new String[22];
java.util.Arrays.fill(_dialog_ar,"");
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_solm = 0;
_defunits = 0;
_tsale = "";
_smoney = "";
_f_uuid = "";
_ssearch = new net.fennovia.salesman.searchedit();
_cchoice = 0;
_ttype = new anywheresoftware.b4a.objects.LabelWrapper();
_tpk = new anywheresoftware.b4a.objects.LabelWrapper();
_tname = new anywheresoftware.b4a.objects.LabelWrapper();
_tcode = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty2 = new anywheresoftware.b4a.objects.LabelWrapper();
_tqty3 = new anywheresoftware.b4a.objects.LabelWrapper();
_tprice1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tprice = new anywheresoftware.b4a.objects.LabelWrapper();
_ttotal1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ttotal = new anywheresoftware.b4a.objects.LabelWrapper();
_tmensure1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tmensure = new anywheresoftware.b4a.objects.LabelWrapper();
_tcolor1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tcolor = new anywheresoftware.b4a.objects.LabelWrapper();
_tserial1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tserial = new anywheresoftware.b4a.objects.LabelWrapper();
_tnote1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tnote = new anywheresoftware.b4a.objects.LabelWrapper();
_tdate11 = new anywheresoftware.b4a.objects.LabelWrapper();
_tdate1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tdate22 = new anywheresoftware.b4a.objects.LabelWrapper();
_tdate2 = new anywheresoftware.b4a.objects.LabelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Closes the window through _dialog. The closing result still reaches the caller through
 * _dialog_closing.
 */
public String  _close() throws Exception{
_dialog._close();
return "";
}
/**
 * Fills slot 11 with quantity (slot 8) × unit price (slot 10), rounded to main._users_digits
 * places and formatted with no grouping and no forced decimals. With 7.5 × 4 and 2 digits the
 * result is "30", not "30.00". It changes the given array and returns that same array.
 */
public String[]  _collect_numbers(String[] _dialog_ar) throws Exception{
// total = quantity * unit price
_dialog_ar[(int) (11)] = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_dialog_ar[(int) (8)])*mod1._val(ba,_dialog_ar[(int) (10)]),main._users_digits),(int) (0),main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False);
return _dialog_ar;
}
/**
 * Named for the "Dialog" event name that _initialize gives _dialog. It receives the window's
 * result code.
 */
public String  _dialog_closing(int _result) throws Exception{
// Resets the serial caption to yellow, so a red state set by _tserial1_click does not carry over
// to the next show.
_tserial1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// The callback is optional. If the caller has no "<eventname>_Closing" sub, the result is dropped.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Closing")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_result));};
return "";
}
/**
 * Formats ticks as year-month-day with a zero-padded month and day. Month 3, day 5 gives
 * yyyy-03-05, which is the layout the date handlers parse back.
 */
public String  _get_date(long _ticks) throws Exception{
return BA.NumberToString(DateTime.GetYear(_ticks))+"-"+(DateTime.GetMonth(_ticks)<10?"0"+BA.NumberToString(DateTime.GetMonth(_ticks)):BA.NumberToString(DateTime.GetMonth(_ticks)))+"-"+(DateTime.GetDayOfMonth(_ticks)<10?"0"+BA.NumberToString(DateTime.GetDayOfMonth(_ticks)):BA.NumberToString(DateTime.GetDayOfMonth(_ticks)));
}
/**
 * Must be called before _show. _u0 and _ut0 scale the layout and the text. The activity argument
 * is not used here; _show receives its own activity.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _callbackmodule,String _callbackeventname,double _u0,double _ut0) throws Exception{
innerInitialize(_ba);
_callback = _callbackmodule;
_eventname = _callbackeventname;
_sf._initialize(ba);
_u = _u0;
_ut = _ut0;
// The window is 80% of the screen width and 50% of the screen height, the same size _show gives
// the scroll view.
_dialog._initialize(ba,this,"Dialog",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
return "";
}
/**
 * _show checks the same flag and returns early when the window is already open.
 */
public boolean  _isshow() throws Exception{
return _dialog._isshow();
}
/**
 * Opens the window for one item. The stock row is found by _code, or by _cur1_number when the code
 * is empty. _exsist is the list index of a row to edit, or -1. _serial picks a matching row in the
 * list. _n goes into slots 13 and 20 of a new row. _mylist holds String[22] rows.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _activity,anywheresoftware.b4a.objects.collections.List _mylist,String _code,int _cur1_number,int _dqnt,String _snote,double _solm,String _smoney,String _tsale,int _n,String _f_uuid,String _serial,int _exsist) throws Exception{
String[] _ar = null;
int _i = 0;
int _row = 0;
// A second call while the window is open does nothing, so the working row is not overwritten.
if (_dialog._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
return "";};
// Copies the pricing arguments into fields, because the unit-change handler later needs them for
// the price lookup.
this._solm = _solm;
this._smoney = _smoney;
this._tsale = _tsale;
this._f_uuid = _f_uuid;
// The view tree is built only on the first call. Later calls reuse the same labels and change only
// their text and tags.
if (anywheresoftware.b4a.keywords.Common.Not(_dialogbody.IsInitialized())) { 
// The scroll view is 50% of the screen height. The height of its inner panel is set at the end, so
// content taller than that scrolls.
_pvs.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_dialogbody.Initialize(ba,"DialogBody");
_dialogbody.AddView((android.view.View)(_pvs.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
// layout: margin, row height, widths of the full row, half columns and the +/- buttons
_i = (int) (_u);
// Row height is 3 × _u. With _u = 10 each row is 30 px high.
final int _tx = (int) (_u*3);
int _ty2 = (int) (_u);
// Full row width is the window width minus a margin of _i on each side. On an 800 px window with
// _i = 10 it is 780.
final int _tw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)-_i*2);
final int _tbw = (int) (_u*3);
// Half of the window width. If the window is 800 px wide this is 400.
final int _tw2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
final int _tw3 = (int) (_u*4);
// Width of one column in the two-column rows: 400 − 15 = 385. The right column starts at _i + 385
// + _i = 405.
final int _tw22 = (int) (_tw2-_i*1.5);
// The string given to each Initialize is the label's event prefix. For example "tColor" sends its
// clicks to _tcolor_click and _tcolor_longclick.
_tname.Initialize(ba,"tName");
_tname.setTag((Object)("Name"));
_tname.setTextSize((float) (_ut*14));
_tname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_tname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tqty1.Initialize(ba,"tQty1");
_tqty1.setTag((Object)(""));
_tqty1.setTextSize((float) (_ut*20));
_tqty1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tqty1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tqty1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tqty1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tqty1.setText(BA.ObjectToCharSequence("+"));
_tqty.Initialize(ba,"tQty");
_tqty.setTag((Object)(""));
_tqty.setTextSize((float) (_ut*14));
_tqty.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tqty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tqty.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tqty.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tqty2.Initialize(ba,"tQty2");
_tqty2.setTag((Object)(""));
_tqty2.setTextSize((float) (_ut*20));
_tqty2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tqty2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tqty2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tqty2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tqty2.setText(BA.ObjectToCharSequence("-"));
_tqty3.Initialize(ba,"tQty3");
_tqty3.setTag((Object)(""));
_tqty3.setTextSize((float) (_ut*14));
_tqty3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tqty3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tprice1.Initialize(ba,"tPrice1");
_tprice1.setTag((Object)(""));
_tprice1.setTextSize((float) (_ut*14));
_tprice1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tprice1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Each caption has two fixed texts: _main._xlang equal to 0 selects the first, and any other value
// selects the English one.
if (_main._xlang==0) { 
_tprice1.setText(BA.ObjectToCharSequence("السعر الإفرادي"));
 }else {
_tprice1.setText(BA.ObjectToCharSequence("Unit Price"));
 };
_tprice.Initialize(ba,"tPrice");
_tprice.setTag((Object)(""));
_tprice.setTextSize((float) (_ut*14));
_tprice.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tprice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tprice.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ttype.Initialize(ba,"tType");
_ttype.setTag((Object)(""));
_ttype.setTextSize((float) (_ut*14));
_ttype.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ttype.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_ttype.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tpk.Initialize(ba,"tPk");
_tpk.setTag((Object)(""));
_tpk.setTextSize((float) (_ut*14));
_tpk.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tpk.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_tpk.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_ttotal1.Initialize(ba,"tTotal1");
_ttotal1.setTag((Object)(""));
_ttotal1.setTextSize((float) (_ut*14));
_ttotal1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ttotal1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (_main._xlang==0) { 
_ttotal1.setText(BA.ObjectToCharSequence("القيمة الإجمالية"));
 }else {
_ttotal1.setText(BA.ObjectToCharSequence("Total"));
 };
_ttotal.Initialize(ba,"tTotal");
_ttotal.setTag((Object)(""));
_ttotal.setTextSize((float) (_ut*14));
_ttotal.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_ttotal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ttotal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ttotal.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tmensure1.Initialize(ba,"tMensure1");
_tmensure1.setTag((Object)(""));
_tmensure1.setTextSize((float) (_ut*14));
_tmensure1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tmensure1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (_main._xlang==0) { 
_tmensure1.setText(BA.ObjectToCharSequence("القياس"));
 }else {
_tmensure1.setText(BA.ObjectToCharSequence("Size"));
 };
_tmensure.Initialize(ba,"tMensure");
_tmensure.setTag((Object)(""));
_tmensure.setTextSize((float) (_ut*14));
_tmensure.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tmensure.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tmensure.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tmensure.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tcolor1.Initialize(ba,"tColor1");
_tcolor1.setTag((Object)(""));
_tcolor1.setTextSize((float) (_ut*14));
_tcolor1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tcolor1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (_main._xlang==0) { 
_tcolor1.setText(BA.ObjectToCharSequence("اللون"));
 }else {
_tcolor1.setText(BA.ObjectToCharSequence("Color"));
 };
_tcolor.Initialize(ba,"tColor");
_tcolor.setTag((Object)(""));
_tcolor.setTextSize((float) (_ut*14));
_tcolor.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tcolor.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tcolor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tcolor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The serial caption always uses the English text. Its color is toggled by _tserial1_click.
_tserial1.Initialize(ba,"tSerial1");
_tserial1.setTag((Object)(""));
_tserial1.setTextSize((float) (_ut*14));
_tserial1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tserial1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_tserial1.setText(BA.ObjectToCharSequence("Serial No"));
_tserial.Initialize(ba,"tSerial");
_tserial.setTag((Object)(""));
_tserial.setTextSize((float) (_ut*14));
_tserial.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tserial.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tserial.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tserial.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tnote1.Initialize(ba,"tNote1");
_tnote1.setTag((Object)(""));
_tnote1.setTextSize((float) (_ut*14));
_tnote1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tnote1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (_main._xlang==0) { 
_tnote1.setText(BA.ObjectToCharSequence("ملاحظات"));
 }else {
_tnote1.setText(BA.ObjectToCharSequence("Note"));
 };
_tnote.Initialize(ba,"tNote");
_tnote.setTag((Object)(""));
_tnote.setTextSize((float) (_ut*14));
_tnote.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tnote.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tnote.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tnote.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tdate11.Initialize(ba,"tDate11");
_tdate11.setTag((Object)(""));
_tdate11.setTextSize((float) (_ut*14));
_tdate11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tdate11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (_main._xlang==0) { 
_tdate11.setText(BA.ObjectToCharSequence("الإنتاج"));
 }else {
_tdate11.setText(BA.ObjectToCharSequence("Production"));
 };
_tdate1.Initialize(ba,"tDate1");
_tdate1.setTag((Object)(""));
_tdate1.setTextSize((float) (_ut*14));
_tdate1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tdate1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tdate1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tdate1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tdate22.Initialize(ba,"tDate22");
_tdate22.setTag((Object)(""));
_tdate22.setTextSize((float) (_ut*14));
_tdate22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tdate22.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (_main._xlang==0) { 
_tdate22.setText(BA.ObjectToCharSequence("الصلاحية"));
 }else {
_tdate22.setText(BA.ObjectToCharSequence("Expiry"));
 };
_tdate2.Initialize(ba,"tDate2");
_tdate2.setTag((Object)(""));
_tdate2.setTextSize((float) (_ut*14));
_tdate2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tdate2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tdate2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tdate2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The code label is three rows high, because its text holds four lines of code and serials plus
// the weight line.
_tcode.Initialize(ba,"tCode");
_tcode.setTag((Object)(""));
_tcode.setTextSize((float) (_ut*14));
_tcode.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tcode.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_image.Initialize(ba,"timage");
_image.setTag((Object)(""));
_image.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_image.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The search control is created hidden. A long click on size, color or note configures and opens
// it.
_ssearch._initialize(ba,_activity,this,"SSearch",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
_ssearch._setvisible(anywheresoftware.b4a.keywords.Common.False);
// The search control is placed inside the scroll panel, wrapped as an ActivityWrapper, at 0,0 with
// a size of 100 × 30.
_ssearch._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_pvs.getPanel().getObject()))),(int) (0),(int) (0),(int) (100),(int) (30));
// First row: _tpk fills the left half and _ttype the right half. With a full row width of 780 both
// are 390 wide, and _ttype starts at 10 + 390 = 400.
_pvs.getPanel().AddView((android.view.View)(_ttype.getObject()),(int) (_i+_tw/2.0),_ty2,(int) (_tw/2.0),_tx);
_pvs.getPanel().AddView((android.view.View)(_tpk.getObject()),_i,_ty2,(int) (_tw/2.0),_tx);
_ty2 = (int) (_ty2+_tx);
_pvs.getPanel().AddView((android.view.View)(_tname.getObject()),_i,_ty2,_tw,_tx);
_ty2 = (int) (_ty2+_tx);
// Quantity row: "+" at x = 10 (30 wide), the value at 40 (40 wide), "-" at 80 (30 wide), so the
// group is 100 px wide.
_pvs.getPanel().AddView((android.view.View)(_tqty1.getObject()),_i,_ty2,_tbw,_tx);
_pvs.getPanel().AddView((android.view.View)(_tqty.getObject()),(int) (_i+_tbw),_ty2,_tw3,_tx);
_pvs.getPanel().AddView((android.view.View)(_tqty2.getObject()),(int) (_i+_tbw+_tw3),_ty2,_tbw,_tx);
_ty2 = (int) (_ty2+_tx);
// Width 30 + 30 + 40 = 100, the same width as the +/- group above it.
_pvs.getPanel().AddView((android.view.View)(_tqty3.getObject()),_i,_ty2,(int) (_tbw+_tbw+_tw3),_tx);
_ty2 = (int) (_ty2+_tx);
// Caption rows and value rows alternate. Total, color and production go in the right column, and
// price, size and expiry in the left one.
_pvs.getPanel().AddView((android.view.View)(_ttotal1.getObject()),(int) (_i+(_tw22+_i)),_ty2,_tw22,_tx);
_pvs.getPanel().AddView((android.view.View)(_tprice1.getObject()),_i,_ty2,_tw22,_tx);
_ty2 = (int) (_ty2+_tx);
_pvs.getPanel().AddView((android.view.View)(_ttotal.getObject()),(int) (_i+(_tw22+_i)),_ty2,_tw22,_tx);
_pvs.getPanel().AddView((android.view.View)(_tprice.getObject()),_i,_ty2,_tw22,_tx);
_ty2 = (int) (_ty2+_tx);
_pvs.getPanel().AddView((android.view.View)(_tcolor1.getObject()),(int) (_i+(_tw22+_i)),_ty2,_tw22,_tx);
_pvs.getPanel().AddView((android.view.View)(_tmensure1.getObject()),_i,_ty2,_tw22,_tx);
_ty2 = (int) (_ty2+_tx);
_pvs.getPanel().AddView((android.view.View)(_tcolor.getObject()),(int) (_i+(_tw22+_i)),_ty2,_tw22,_tx);
_pvs.getPanel().AddView((android.view.View)(_tmensure.getObject()),_i,_ty2,_tw22,_tx);
_ty2 = (int) (_ty2+_tx);
// The serial caption and value rows are added only when check flag 11 is set, so every later row
// moves up by two rows when it is not set.
if (_main._users_check[(int) (11)]) { 
_pvs.getPanel().AddView((android.view.View)(_tserial1.getObject()),_i,_ty2,_tw,_tx);
_ty2 = (int) (_ty2+_tx);
_pvs.getPanel().AddView((android.view.View)(_tserial.getObject()),_i,_ty2,_tw,_tx);
_ty2 = (int) (_ty2+_tx);
 };
_pvs.getPanel().AddView((android.view.View)(_tnote1.getObject()),_i,_ty2,_tw,_tx);
_ty2 = (int) (_ty2+_tx);
_pvs.getPanel().AddView((android.view.View)(_tnote.getObject()),_i,_ty2,_tw,_tx);
_ty2 = (int) (_ty2+_tx);
_pvs.getPanel().AddView((android.view.View)(_tdate11.getObject()),(int) (_i+(_tw22+_i)),_ty2,_tw22,_tx);
_pvs.getPanel().AddView((android.view.View)(_tdate22.getObject()),_i,_ty2,_tw22,_tx);
_ty2 = (int) (_ty2+_tx);
_pvs.getPanel().AddView((android.view.View)(_tdate1.getObject()),(int) (_i+(_tw22+_i)),_ty2,_tw22,_tx);
_pvs.getPanel().AddView((android.view.View)(_tdate2.getObject()),_i,_ty2,_tw22,_tx);
_ty2 = (int) (_ty2+_tx);
_pvs.getPanel().AddView((android.view.View)(_tcode.getObject()),_i,_ty2,(int) (_tw22*2),(int) (_tx*3));
_ty2 = (int) (_ty2+_tx*3);
// The square image is 40% of the screen width and starts at 20%, which centers it in the window
// that is 80% wide.
_pvs.getPanel().AddView((android.view.View)(_image.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),_ty2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_ty2 = (int) (_ty2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
// The panel height becomes the final y value, so the scroll range covers the image at the bottom.
_pvs.getPanel().setHeight(_ty2);
_pvs.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// A non-empty code is bound as a query parameter. Otherwise the row is looked up by its number,
// which is joined into the SQL text as a number.
if ((_code).equals("") == false) { 
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select * From StockAB Where [Code] = ?", new String[]{_code}));
 }else {
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From StockAB Where [Number] = "+BA.NumberToString(_cur1_number)));
 };
// The first row is read without checking the row count, so the code or number given must match a
// StockAB row.
_cur1.setPosition((int) (0));
// A positive user default is 1-based and becomes zero-based here: a setting of 2 gives level 1.
// Otherwise the item's NumG column supplies the level.
if (_main._users_defunits>0) { 
_defunits = _main._users_defunits-1;}
else {
_defunits = _cur1.GetInt("NumG");};
// These are reset on every call, so a previous show cannot leave a row marked as matched.
_dialog_ok = anywheresoftware.b4a.keywords.Common.False;
_dialog_c = (int) (-1);
// An explicit index takes priority. That row is copied in, and the list is not searched.
if ((_exsist!=-1)) { 
_ar = (String[])(_mylist.Get(_exsist));
for (_i = 0; _i <= 21; _i++) {
_dialog_ar[_i] = _ar[_i];
}
_dialog_ok = anywheresoftware.b4a.keywords.Common.True;
_dialog_c = _exsist;
 }else if(anywheresoftware.b4a.keywords.Common.Not(_main._is_scale)) { 
{
// Searching the list happens only when _main._is_scale is false. In scale mode every call without
// an index builds a new row.
final int limit23 = (int) (_mylist.getSize()-1);
for (_row = 0; _row <= limit23; _row++) {
// Each scanned row is copied into _dialog_ar before it is compared. When nothing matches, the
// new-row branch below overwrites the slots it fills.
_ar = (String[])(_mylist.Get(_row));
for (_i = 0; _i <= 21; _i++) {
_dialog_ar[_i] = _ar[_i];
}
// With a non-empty serial, a row matches only when both the code and the serial in slot 4 are
// equal.
if (_dialog_ar[(int) (2)].equals(_cur1.GetString("Code")) && _dialog_ar[(int) (4)].equals(_serial) && (_serial).equals("") == false) { 
_dialog_ok = anywheresoftware.b4a.keywords.Common.True;
_dialog_c = _row;
break;
 };
if (_dialog_ar[(int) (2)].equals(_cur1.GetString("Code")) && _dialog_ar[(int) (4)].equals(_serial) && (_serial).equals("") == false) { 
_dialog_ok = anywheresoftware.b4a.keywords.Common.True;
_dialog_c = _row;
break;
 };
if (_dialog_ar[(int) (2)].equals(_cur1.GetString("Code")) && _dialog_ar[(int) (4)].equals(_serial) && (_serial).equals("") == false) { 
_dialog_ok = anywheresoftware.b4a.keywords.Common.True;
_dialog_c = _row;
break;
 };
// With an empty serial, the first row with the same code matches whatever serial it holds.
if (_dialog_ar[(int) (2)].equals(_cur1.GetString("Code")) && _serial.equals("")) { 
_dialog_ok = anywheresoftware.b4a.keywords.Common.True;
_dialog_c = _row;
break;
 };
 }
};
 };
// No row was found, so a new one is built from the stock columns with a quantity of 1.
if (anywheresoftware.b4a.keywords.Common.Not(_dialog_ok)) { 
_dialog_ar[(int) (0)] = "";
_dialog_ar[(int) (1)] = _cur1.GetString("SGroup");
_dialog_ar[(int) (2)] = _cur1.GetString("Code");
_dialog_ar[(int) (3)] = _cur1.GetString("NameA");
_dialog_ar[(int) (5)] = "";
_dialog_ar[(int) (6)] = "";
_dialog_ar[(int) (7)] = "";
_dialog_ar[(int) (8)] = BA.NumberToString(1);
// With check flag 11, the unit level chooses the group of unit, serial, NumNow and B_Pur columns,
// and slot 8 is the quantity.
if (_main._users_check[(int) (11)]) { 
// _main._barcodeunits of -1 lets _defunits choose the level, while 0, 1 or 2 forces that level.
// For example -1 with _defunits 1 selects the Type2 columns.
if ((_main._barcodeunits==-1 && _defunits==0) || _main._barcodeunits==0) { 
_dialog_ar[(int) (9)] = _cur1.GetString("Type1");
_dialog_ar[(int) (4)] = _cur1.GetString("Serial1");
_dialog_ar[(int) (17)] = _cur1.GetString("NumNow1");
_dialog_ar[(int) (18)] = _cur1.GetString("B_Pur11");
 }else if((_main._barcodeunits==-1 && _defunits==1) || _main._barcodeunits==1) {
_dialog_ar[(int) (9)] = _cur1.GetString("Type2");
_dialog_ar[(int) (4)] = _cur1.GetString("Serial2");
_dialog_ar[(int) (17)] = _cur1.GetString("NumNow2");
_dialog_ar[(int) (18)] = _cur1.GetString("B_Pur12");
 }else if((_main._barcodeunits==-1 && _defunits==2) || _main._barcodeunits==2) {
_dialog_ar[(int) (9)] = _cur1.GetString("GCode");
_dialog_ar[(int) (4)] = _cur1.GetString("NoTKE");
_dialog_ar[(int) (17)] = _cur1.GetString("B_NumNow1");
_dialog_ar[(int) (18)] = _cur1.GetString("B_Pur13");
 };
_dialog_ar[(int) (21)] = BA.NumberToString(1);
 }else {
// Without check flag 11, slot 7 is the entered quantity, and slot 8 is derived from it and the
// factor in slot 21.
_dialog_ar[(int) (7)] = BA.NumberToString(1);
_dialog_ar[(int) (4)] = _cur1.GetString("Serial1");
_dialog_ar[(int) (17)] = _cur1.GetString("NumNow1");
// Items without a second unit use Type1 and a factor of 1. Otherwise Type2 is used with NumType as
// the factor.
if ((_cur1.GetString("Type2")).equals("")) { 
_dialog_ar[(int) (9)] = _cur1.GetString("Type1");
_dialog_ar[(int) (18)] = _cur1.GetString("B_Pur11");
_dialog_ar[(int) (21)] = BA.NumberToString(1);
 }else {
_dialog_ar[(int) (9)] = _cur1.GetString("Type2");
_dialog_ar[(int) (18)] = _cur1.GetString("B_Pur12");
_dialog_ar[(int) (21)] = _cur1.GetString("NumType");
 };
// Slot 8 = slot 7 × slot 21, rounded to 3 places. A quantity of 1 with a NumType of 12 gives "12".
_dialog_ar[(int) (8)] = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_dialog_ar[(int) (7)])*mod1._val(ba,_dialog_ar[(int) (21)]),3),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 };
// The unit price comes from mod2._get_uprice for the code and the unit chosen in slot 9, using the
// values stored from the caller.
_dialog_ar[(int) (10)] = BA.NumberToString(mod2._get_uprice(ba,_dialog_ar[(int) (2)],"",_dialog_ar[(int) (9)],_tsale,(double)(_solm),_smoney,anywheresoftware.b4a.keywords.Common.True,_f_uuid));
_dialog_ar[(int) (12)] = "";
_dialog_ar[(int) (13)] = BA.NumberToString(_n);
_dialog_ar[(int) (14)] = "";
_dialog_ar[(int) (15)] = "";
_dialog_ar[(int) (16)] = "";
// Slot 19 becomes "X" when the Gather column evaluates true through mod1._cbool, and empty
// otherwise.
if (mod1._cbool(ba,_cur1.GetString("Gather"))) { 
_dialog_ar[(int) (19)] = "X";
 }else {
_dialog_ar[(int) (19)] = "";
 };
_dialog_ar[(int) (20)] = BA.NumberToString(_n);
 }else if(_dialog_ok && (_serial).equals("") == false) {
// A matched row with a non-empty serial gets one more unit added to the quantity slot used in this
// mode. A match on code alone keeps its quantity.
if (_main._users_check[(int) (11)]) { 
_dialog_ar[(int) (8)] = BA.NumberToString(mod1._val(ba,_dialog_ar[(int) (8)])+1.0);
 }else {
_dialog_ar[(int) (7)] = BA.NumberToString(mod1._val(ba,_dialog_ar[(int) (7)])+1.0);
 };
 };
// Copies the row into the labels. The total label is shown again after _update has recomputed slot
// 11.
_tname.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (3)]));
if (_main._users_check[(int) (11)]) { 
_tqty.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (8)]));
_ttype.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (9)]));
 }else {
_tqty.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (7)]));
 };
_tprice.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (10)]));
_ttotal.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (11)]));
_tmensure.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (5)]));
_tcolor.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (6)]));
// The serial value label shows slot 7, the same slot _tserial_click writes to.
_tserial.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (7)]));
_tnote.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (12)]));
_tdate1.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (14)]));
_tdate2.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (15)]));
// The tags are cleared first, so an item without extra units does not keep the unit lists of a
// previously shown item.
_ttype.setTag((Object)(""));
_tpk.setTag((Object)(""));
if (_main._users_check[(int) (11)]) { 
// The tags list three units when GCode is set, two when only Type2 is set, and stay empty
// otherwise, which turns off unit cycling in _ttype_click.
if (_cur1.GetString("GCode").equals("") == false) { 
_ttype.setTag((Object)(_cur1.GetString("Type1")+" "+_cur1.GetString("Type2")+" "+_cur1.GetString("GCode")));
_tpk.setTag((Object)("1"+" "+_cur1.GetString("NumType")+" "+_cur1.GetString("NoPecE")));
 }else if(_cur1.GetString("Type2").equals("") == false) { 
_ttype.setTag((Object)(_cur1.GetString("Type1")+" "+_cur1.GetString("Type2")));
_tpk.setTag((Object)("1"+" "+_cur1.GetString("NumType")));
 };
 }else {
_ttype.setText(BA.ObjectToCharSequence(_cur1.GetString("Type1")));
 };
// NumNow, B_Pur and the serials are copied into tags here because the cursor is closed below, and
// _update and _ttype_click read only these tags later.
_tqty.setTag((Object)(_cur1.GetString("NumNow1")+" "+_cur1.GetString("NumNow2")+" "+_cur1.GetString("B_NumNow1")));
_tcode.setTag((Object)(_cur1.GetString("B_Pur11")+" "+_cur1.GetString("B_Pur12")+" "+_cur1.GetString("B_Pur13")));
_tnote.setTag((Object)(_dialog_ar[(int) (2)]+anywheresoftware.b4a.keywords.Common.CRLF+" "+_cur1.GetString("Serial1")+anywheresoftware.b4a.keywords.Common.CRLF+" "+_cur1.GetString("Serial2")+anywheresoftware.b4a.keywords.Common.CRLF+" "+_cur1.GetString("NoTKE")));
// The code label shows the note tag text and then slot 21 × slot 8, rounded to 3 places, with "
// KG" appended.
_tcode.setText(BA.ObjectToCharSequence(BA.ObjectToString(_tnote.getTag())+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_dialog_ar[(int) (21)])*mod1._val(ba,_dialog_ar[(int) (8)]),3),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" KG"));
// The item's image file is loaded from the user's image folder when it is named and exists.
// Otherwise the bundled shopping.png is used. Both are sampled to the image view's size.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_main._users_imlocation,_cur1.GetString("FileName")) && (_cur1.GetString("FileName")).equals("") == false) { 
_image.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_main._users_imlocation,_cur1.GetString("FileName"),_image.getWidth(),_image.getHeight()).getObject()));
 }else {
_image.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png",_image.getWidth(),_image.getHeight()).getObject()));
 };
_cur1.Close();
// Recomputes the unit hint, the derived quantity and the total from the labels just filled.
_update();
// Detaches the reused body from its previous parent before _dialog shows it again.
_dialogbody.RemoveView();
_dialogbody.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dialogbody.setColor(_main._backcolor);
if (_main._xlang==0) { 
// The window title is the stock group in slot 1. The two buttons mean save and cancel.
_dialog._show(_activity,_dialogbody,_dialog_ar[(int) (1)],"حفظ المادة","إلغاء المادة");
 }else {
_dialog._show(_activity,_dialogbody,_dialog_ar[(int) (1)],"Save Item","Cancel Item");
 };
return "";
}
/**
 * Search result handler. The trimmed text goes into the field that _cchoice selects, in both the
 * label and its slot. Any other _cchoice value is ignored.
 */
public String  _ssearch_textchanged(String _oldtext,String _newtext) throws Exception{
if (_cchoice==0) { 
_tmensure.setText(BA.ObjectToCharSequence(_newtext.trim()));
_dialog_ar[(int) (5)] = _newtext.trim();
 }else if(_cchoice==1) { 
_tcolor.setText(BA.ObjectToCharSequence(_newtext.trim()));
_dialog_ar[(int) (6)] = _newtext.trim();
 }else if(_cchoice==2) { 
_tnote.setText(BA.ObjectToCharSequence(_newtext.trim()));
_dialog_ar[(int) (12)] = _newtext.trim();
 };
return "";
}
/**
 * Starts a resumable input dialog for the color, so the UI thread is not blocked while the user
 * types.
 */
public void  _tcolor_click() throws Exception{
ResumableSub_tColor_Click rsub = new ResumableSub_tColor_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine behind _tcolor_click. The state field keeps track of where to continue after
 * WaitFor returns control and the dialog result resumes it.
 */
public static class ResumableSub_tColor_Click extends BA.ResumableSub {
public ResumableSub_tColor_Click(net.fennovia.salesman.itemorder3 parent) {
this.parent = parent;
}
net.fennovia.salesman.itemorder3 parent;
InputDialog _bk = null;
Object _ssf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_bk = new InputDialog();
// The dialog opens with the current color, so an unchanged OK writes back the same text.
_bk.setInput(parent._tcolor.getText());
if (true) break;

case 1:
this.state = 6;
if (parent._main._xlang==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_ssf = _bk.ShowAsync("","اللون ...","موافق","إلغاء الأمر","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
this.state = 6;
_ssf = _bk.ShowAsync("","Color ...","Ok","Cancel","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = 7;
// Returns from resume here. The next resume arrives with the dialog's response in result[0] and
// continues at state 17.
parent.__c.WaitFor("dialog_result", ba, this, _ssf);
this.state = 17;
return;
case 17:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 16;
// Cancel or any non-positive response skips straight to the end, so the label and slot 6 stay
// unchanged.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// The length test uses the trimmed input, but the first 50 characters are cut from the untrimmed
// input, so leading spaces count toward those 50.
if (_bk.getInput().trim().length()>50) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._tcolor.setText(BA.ObjectToCharSequence(_bk.getInput().substring((int) (0),(int) (50)).trim()));
 if (true) break;

case 14:
this.state = 15;
parent._tcolor.setText(BA.ObjectToCharSequence(_bk.getInput().trim()));
 if (true) break;

case 15:
this.state = 16;
// Slot 6 is read back from the label, so the row and the display always hold the same trimmed
// text.
parent._dialog_ar[(int) (6)] = parent._tcolor.getText();
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
}
}
/**
 * Opens the search on the Color column of Stock_G, with one column 85% of the screen width minus
 * 10 dip wide. Its result arrives in _ssearch_textchanged.
 */
public String  _tcolor_longclick() throws Exception{
if (_main._xlang==0) { 
_ssearch._setquery("Stock_G",new String[]{"اللون"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
_ssearch._setquery("Stock_G",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// The search starts from the current color text.
_ssearch._settext(_tcolor.getText());
// The choice is set before the search opens, so the result is written to color (slot 6).
_cchoice = (int) (1);
_ssearch._set_search_click();
return "";
}
/**
 * Starts the resumable date picker for the production date (slot 14).
 */
public void  _tdate1_click() throws Exception{
ResumableSub_tDate1_Click rsub = new ResumableSub_tDate1_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine behind _tdate1_click. A parse error in the preset step jumps to state 5 through
 * catchState.
 */
public static class ResumableSub_tDate1_Click extends BA.ResumableSub {
public ResumableSub_tDate1_Click(net.fennovia.salesman.itemorder3 parent) {
this.parent = parent;
}
net.fennovia.salesman.itemorder3 parent;
InputDialog.DateDialog _datedialog1 = null;
Object _sff = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_datedialog1 = new InputDialog.DateDialog();
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

// Presets the picker from the label by reading day, month and year from positions 9, 6 and 1 with
// lengths 2, 2 and 4. If the label is empty or cannot be parsed, the exception leads to state 5.
case 3:
this.state = 6;
this.catchState = 5;
// the label holds yyyy-MM-dd
_datedialog1.SetDate((int)(Double.parseDouble(parent._sf._vvvv5(parent._tdate1.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(parent._sf._vvvv5(parent._tdate1.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(parent._sf._vvvv5(parent._tdate1.getText(),(int) (1),(int) (4)))));
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
// Fallback when the label held no valid date: the picker opens on today's date.
_datedialog1.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent.__c.DateTime.getNow()));
_datedialog1.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(parent.__c.DateTime.getNow()));
_datedialog1.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(parent.__c.DateTime.getNow()));
 if (true) break;

case 6:
this.state = 7;
this.catchState = 0;
// The picker is shown without its calendar view.
_datedialog1.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 7:
this.state = 12;
if (parent._main._xlang==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_sff = _datedialog1.ShowAsync("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 11:
this.state = 12;
_sff = _datedialog1.ShowAsync("","Date Window","Ok","Cancel","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = 13;
parent.__c.WaitFor("dialog_result", ba, this, _sff);
this.state = 17;
return;
case 17:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = 16;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// A confirmed date is formatted by _get_date as year-month-day and stored in both the label and
// slot 14, in the layout the preset step parses.
parent._tdate1.setText(BA.ObjectToCharSequence(parent._get_date(_datedialog1.getDateTicks())));
parent._dialog_ar[(int) (14)] = parent._tdate1.getText();
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            // While catchState is 0 exceptions propagate. Otherwise the machine stores the
            // exception and resumes at the catch state.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);}
        }
    }
}
}
/**
 * Same flow as _tdate1_click, for the expiry date label and slot 15.
 */
public void  _tdate2_click() throws Exception{
ResumableSub_tDate2_Click rsub = new ResumableSub_tDate2_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_tDate2_Click extends BA.ResumableSub {
public ResumableSub_tDate2_Click(net.fennovia.salesman.itemorder3 parent) {
this.parent = parent;
}
net.fennovia.salesman.itemorder3 parent;
InputDialog.DateDialog _datedialog1 = null;
Object _sff = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_datedialog1 = new InputDialog.DateDialog();
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
// the label holds yyyy-MM-dd
_datedialog1.SetDate((int)(Double.parseDouble(parent._sf._vvvv5(parent._tdate2.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(parent._sf._vvvv5(parent._tdate2.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(parent._sf._vvvv5(parent._tdate2.getText(),(int) (1),(int) (4)))));
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
_datedialog1.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(parent.__c.DateTime.getNow()));
_datedialog1.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(parent.__c.DateTime.getNow()));
_datedialog1.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(parent.__c.DateTime.getNow()));
 if (true) break;

case 6:
this.state = 7;
this.catchState = 0;
_datedialog1.ShowCalendar = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 7:
this.state = 12;
if (parent._main._xlang==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_sff = _datedialog1.ShowAsync("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 11:
this.state = 12;
_sff = _datedialog1.ShowAsync("","Date Window","Ok","Cancel","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = 13;
parent.__c.WaitFor("dialog_result", ba, this, _sff);
this.state = 17;
return;
case 17:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = 16;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._tdate2.setText(BA.ObjectToCharSequence(parent._get_date(_datedialog1.getDateTicks())));
parent._dialog_ar[(int) (15)] = parent._tdate2.getText();
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);}
        }
    }
}
}
/**
 * Resumable input for the size. It follows the color flow and writes slot 5.
 */
public void  _tmensure_click() throws Exception{
ResumableSub_tMensure_Click rsub = new ResumableSub_tMensure_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_tMensure_Click extends BA.ResumableSub {
public ResumableSub_tMensure_Click(net.fennovia.salesman.itemorder3 parent) {
this.parent = parent;
}
net.fennovia.salesman.itemorder3 parent;
InputDialog _bk = null;
Object _ssf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_bk = new InputDialog();
_bk.setInput(parent._tmensure.getText());
if (true) break;

case 1:
this.state = 6;
if (parent._main._xlang==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_ssf = _bk.ShowAsync("","القياس ...","موافق","إلغاء الأمر","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
this.state = 6;
_ssf = _bk.ShowAsync("","Size ...","Ok","Cancel","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = 7;
parent.__c.WaitFor("dialog_result", ba, this, _ssf);
this.state = 17;
return;
case 17:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 16;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// The same 50-character cap as for color, also measured on the trimmed text.
if (_bk.getInput().trim().length()>50) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._tmensure.setText(BA.ObjectToCharSequence(_bk.getInput().substring((int) (0),(int) (50)).trim()));
 if (true) break;

case 14:
this.state = 15;
parent._tmensure.setText(BA.ObjectToCharSequence(_bk.getInput().trim()));
 if (true) break;

case 15:
this.state = 16;
parent._dialog_ar[(int) (5)] = parent._tmensure.getText();
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
}
}
/**
 * Opens the search on the Mensure column of Stock_G and sets the choice to 0, so the result goes
 * to size (slot 5).
 */
public String  _tmensure_longclick() throws Exception{
if (_main._xlang==0) { 
_ssearch._setquery("Stock_G",new String[]{"القياس"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
_ssearch._setquery("Stock_G",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
_ssearch._settext(_tmensure.getText());
_cchoice = (int) (0);
_ssearch._set_search_click();
return "";
}
/**
 * Resumable input for the note. It follows the color flow and writes slot 12.
 */
public void  _tnote_click() throws Exception{
ResumableSub_tNote_Click rsub = new ResumableSub_tNote_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_tNote_Click extends BA.ResumableSub {
public ResumableSub_tNote_Click(net.fennovia.salesman.itemorder3 parent) {
this.parent = parent;
}
net.fennovia.salesman.itemorder3 parent;
InputDialog _bk = null;
Object _ssf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_bk = new InputDialog();
_bk.setInput(parent._tnote.getText());
if (true) break;

case 1:
this.state = 6;
if (parent._main._xlang==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_ssf = _bk.ShowAsync("","ملاحظة ...","موافق","إلغاء الأمر","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
this.state = 6;
_ssf = _bk.ShowAsync("","Note ...","Ok","Cancel","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = 7;
parent.__c.WaitFor("dialog_result", ba, this, _ssf);
this.state = 17;
return;
case 17:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 16;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
if (_bk.getInput().trim().length()>50) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._tnote.setText(BA.ObjectToCharSequence(_bk.getInput().substring((int) (0),(int) (50)).trim()));
 if (true) break;

case 14:
this.state = 15;
parent._tnote.setText(BA.ObjectToCharSequence(_bk.getInput().trim()));
 if (true) break;

case 15:
this.state = 16;
parent._dialog_ar[(int) (12)] = parent._tnote.getText();
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
}
}
/**
 * Opens the search on the Note column of Stock_G and sets the choice to 2, so the result goes to
 * the note (slot 12).
 */
public String  _tnote_longclick() throws Exception{
if (_main._xlang==0) { 
_ssearch._setquery("Stock_G",new String[]{"ملاحظة"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"",new String[]{"Note"},new String[]{"Note"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
_ssearch._setquery("Stock_G",new String[]{"Note"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"",new String[]{"Note"},new String[]{"Note"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
_ssearch._settext(_tnote.getText());
_cchoice = (int) (2);
_ssearch._set_search_click();
return "";
}
/**
 * Edits the unit price in the calculator, which is created on first use.
 */
public String  _tprice_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_calc.IsInitialized())) { 
_calc._initialize(ba);};
// _calc._show is compared with the positive response directly. Only OK replaces the price, rounded
// to main._users_digits places, and then _update recomputes the total.
if (_calc._show(_tprice.getText())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_tprice.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_calc._value()),main._users_digits),(int) (0),main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_update();
 };
return "";
}
/**
 * Recomputes everything derived from the labels: the per-piece hint in _tpk, the unit stock value
 * in slot 17, the factor in slot 21, the quantities, the price, the weight line and the total.
 * Every handler that changes quantity, price or unit calls it last.
 */
public String  _update() throws Exception{
String _txt = "";
String[] _tp = null;
String[] _tq = null;
String[] _tt = null;
String[] _td = null;
_txt = "";
// The arrays start empty and are filled only when the unit tags are used.
_tp = new String[(int) (0)];
java.util.Arrays.fill(_tp,"");
_tq = new String[(int) (0)];
java.util.Arrays.fill(_tq,"");
_tt = new String[(int) (0)];
java.util.Arrays.fill(_tt,"");
_td = new String[(int) (0)];
java.util.Arrays.fill(_td,"");
// the tags hold one space-separated entry per unit level
if ((_ttype.getTag()).equals("") == false && _main._users_check[(int) (11)]) { 
// The four tags are split on spaces, and index k in each refers to the same unit level. This
// relies on no unit name or value in them containing a space.
_tp = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(_tpk.getTag()));
_tq = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(_tqty.getTag()));
_tt = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(_ttype.getTag()));
_td = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(_tcode.getTag()));
// Two units: on the first, the hint shows the second unit with the count from _tpk (for example
// "Piece(12)"). On the second unit, "0" is written and the hint is cleared below.
if (_tt.length==2) { 
if ((_ttype.getText()).equals(_tt[(int) (0)])) { 
_tpk.setText(BA.ObjectToCharSequence(_tp[(int) (1)]));
_dialog_ar[(int) (17)] = _tq[(int) (0)];
_dialog_ar[(int) (21)] = _td[(int) (0)];
_txt = _tt[(int) (1)];
 }else if(_ttype.getText().equals(_tt[(int) (1)])) { 
_tpk.setText(BA.ObjectToCharSequence("0"));
_dialog_ar[(int) (17)] = _tq[(int) (1)];
_dialog_ar[(int) (21)] = _td[(int) (1)];
 };
 }else if(_tt.length==3) { 
// Three units work the same way, one level deeper: levels 0 and 1 show the next level's name and
// count, and level 2 writes "0".
if ((_ttype.getText()).equals(_tt[(int) (0)])) { 
_tpk.setText(BA.ObjectToCharSequence(_tp[(int) (1)]));
_dialog_ar[(int) (17)] = _tq[(int) (0)];
_dialog_ar[(int) (21)] = _td[(int) (0)];
_txt = _tt[(int) (1)];
 }else if(_ttype.getText().equals(_tt[(int) (1)])) { 
_tpk.setText(BA.ObjectToCharSequence(_tp[(int) (2)]));
_dialog_ar[(int) (17)] = _tq[(int) (1)];
_dialog_ar[(int) (21)] = _td[(int) (1)];
_txt = _tt[(int) (2)];
 }else if(_ttype.getText().equals(_tt[(int) (2)])) { 
_tpk.setText(BA.ObjectToCharSequence("0"));
_dialog_ar[(int) (17)] = _tq[(int) (2)];
_dialog_ar[(int) (21)] = _td[(int) (2)];
 };
 };
// "0" means there is no smaller unit, so the hint is cleared. Otherwise it shows the unit, the
// count and price ÷ count: with Piece, 12 and a price of 24 at 2 digits, it shows "Piece(12) 2".
if ((_tpk.getText()).equals("0")) { 
_tpk.setText(BA.ObjectToCharSequence(""));}
else {
_tpk.setText(BA.ObjectToCharSequence(_txt+"("+_tpk.getText()+") "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_tprice.getText())/mod1._val(ba,_tpk.getText()),main._users_digits),(int) (0),main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
 }else if(anywheresoftware.b4a.keywords.Common.Not(_main._users_check[(int) (11)])) { 
// Without check flag 11, the hint shows the factor from slot 21 and the unit, for example "(12)
// Box".
_tpk.setText(BA.ObjectToCharSequence("("+_dialog_ar[(int) (21)]+") "+_dialog_ar[(int) (9)]));
 }else {
_tpk.setText(BA.ObjectToCharSequence(""));
 };
// The quantity label feeds slot 8 with check flag 11 and slot 7 without it, the same split _show
// uses.
if (_main._users_check[(int) (11)]) { 
_dialog_ar[(int) (8)] = _tqty.getText();
 }else {
_dialog_ar[(int) (7)] = _tqty.getText();
 };
_dialog_ar[(int) (10)] = _tprice.getText();
// Without check flag 11, slot 8 is derived as slot 7 × slot 21 to 3 places: 3 × 2.5 gives 7.5,
// which _tqty3 shows with the unit.
if (_main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.False) { 
_dialog_ar[(int) (8)] = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_dialog_ar[(int) (7)])*mod1._val(ba,_dialog_ar[(int) (21)]),3),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_tqty3.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (8)]+" "+_dialog_ar[(int) (9)]));
 };
// The weight line is slot 21 × slot 8, rounded to 3 places, under the code and serial lines.
_tcode.setText(BA.ObjectToCharSequence(BA.ObjectToString(_tnote.getTag())+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_dialog_ar[(int) (21)])*mod1._val(ba,_dialog_ar[(int) (8)]),3),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" KG"));
// The total is computed last, so it uses the slot 8 and slot 10 values set above.
_dialog_ar = _collect_numbers(_dialog_ar);
_ttotal.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (11)]));
return "";
}
/**
 * Edits the quantity in the calculator, which is created on first use. On OK the value is rounded
 * to 3 places and the row is recomputed.
 */
public String  _tqty_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_calc.IsInitialized())) { 
_calc._initialize(ba);};
if (_calc._show(_tqty.getText())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_tqty.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_calc._value()),3),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_update();
 };
return "";
}
/**
 * Adds 1 to the quantity and keeps up to 3 decimals: 2.5 becomes 3.5.
 */
public String  _tqty1_click() throws Exception{
_tqty.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_tqty.getText())+1,(int) (3)),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_update();
return "";
}
/**
 * Subtracts 1 only when the result stays at or above 0. A quantity of 0.5 stays 0.5, and 1 becomes
 * 0.
 */
public String  _tqty2_click() throws Exception{
if (mod1._val(ba,_tqty.getText())-1>=0) { 
_tqty.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mod1._val(ba,_tqty.getText())-1,(int) (3)),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_update();
 };
return "";
}
/**
 * Starts the resumable serial input.
 */
public void  _tserial_click() throws Exception{
ResumableSub_tSerial_Click rsub = new ResumableSub_tSerial_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_tSerial_Click extends BA.ResumableSub {
public ResumableSub_tSerial_Click(net.fennovia.salesman.itemorder3 parent) {
this.parent = parent;
}
net.fennovia.salesman.itemorder3 parent;
InputDialog _bk = null;
Object _ssf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_bk = new InputDialog();
_bk.setInput(parent._tserial.getText());
// The serial prompt has only English texts, whatever the language flag is.
_ssf = _bk.ShowAsync("","Serial No ...","Ok","Cancel","",ba,(Bitmap)(parent.__c.Null),anywheresoftware.b4a.keywords.Common.False);
parent.__c.WaitFor("dialog_result", ba, this, _ssf);
this.state = 11;
return;
case 11:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 10;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Serials are capped at 30 characters, cut from the untrimmed input like the other text fields.
if (_bk.getInput().trim().length()>30) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._tserial.setText(BA.ObjectToCharSequence(_bk.getInput().substring((int) (0),(int) (30)).trim()));
 if (true) break;

case 8:
this.state = 9;
parent._tserial.setText(BA.ObjectToCharSequence(_bk.getInput().trim()));
 if (true) break;

case 9:
this.state = 10;
// The confirmed serial goes to slot 7.
parent._dialog_ar[(int) (7)] = parent._tserial.getText();
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
}
}
/**
 * Toggles the serial caption between yellow and red. _dialog_closing sets it back to yellow.
 */
public String  _tserial1_click() throws Exception{
if (_tserial1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Yellow) { 
_tserial1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_tserial1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
return "";
}
/**
 * Moves the unit to the next level in the _ttype tag, wrapping from the last back to the first. It
 * then sets the serial for that level and prices the item again.
 */
public String  _ttype_click() throws Exception{
String[] _tp = null;
String[] _td = null;
_tp = new String[(int) (0)];
java.util.Arrays.fill(_tp,"");
_td = new String[(int) (0)];
java.util.Arrays.fill(_td,"");
// cycles through the unit levels and picks the matching serial
if ((_ttype.getTag()).equals("") == false && _main._users_check[(int) (11)]) { 
_tp = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(_ttype.getTag()));
_td = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",BA.ObjectToString(_tnote.getTag()));
// Two units alternate: moving to the second takes Serial2, and moving back to the first takes
// Serial1.
if (_tp.length==2) { 
if ((_ttype.getText()).equals(_tp[(int) (0)])) { 
_ttype.setText(BA.ObjectToCharSequence(_tp[(int) (1)]));
_dialog_ar[(int) (4)] = _td[(int) (2)].trim();
 }else if(_ttype.getText().equals(_tp[(int) (1)])) { 
_ttype.setText(BA.ObjectToCharSequence(_tp[(int) (0)]));
_dialog_ar[(int) (4)] = _td[(int) (1)].trim();
 };
 }else if(_tp.length==3) { 
// Three units rotate 0 → 1 → 2 → 0 and take Serial2, NoTKE and Serial1 for them in that order.
if ((_ttype.getText()).equals(_tp[(int) (0)])) { 
_ttype.setText(BA.ObjectToCharSequence(_tp[(int) (1)]));
_dialog_ar[(int) (4)] = _td[(int) (2)].trim();
 }else if(_ttype.getText().equals(_tp[(int) (1)])) { 
_ttype.setText(BA.ObjectToCharSequence(_tp[(int) (2)]));
_dialog_ar[(int) (4)] = _td[(int) (3)].trim();
 }else if(_ttype.getText().equals(_tp[(int) (2)])) { 
_ttype.setText(BA.ObjectToCharSequence(_tp[(int) (0)]));
_dialog_ar[(int) (4)] = _td[(int) (1)].trim();
 };
 };
// Slot 9 takes the new unit even when the current text matched none of the listed names.
_dialog_ar[(int) (9)] = _ttype.getText();
// Rows whose slot 19 is "G" keep their price. All other rows get the price of the new unit from
// mod2._get_uprice.
if ((_dialog_ar[(int) (19)]).equals("G") == false) { 
_dialog_ar[(int) (10)] = BA.NumberToString(mod2._get_uprice(ba,_dialog_ar[(int) (2)],"",_dialog_ar[(int) (9)],_tsale,(double)(_solm),_smoney,anywheresoftware.b4a.keywords.Common.True,_f_uuid));
_tprice.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (10)]));
 };
// Runs after the price is set, so the per-piece hint and the total use the new unit's price.
_update();
 };
return "";
}

/**
 * Stores the sender for this call, then reports SubNotFound for every name, so no sub is
 * dispatched through this override.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public void _dialog_result(int result) throws Exception{
}
}
