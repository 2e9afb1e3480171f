/*
 * Shows a scrollable editor for one item line of a sales document: it loads one stock row from
 * main._sqldb, merges it with a matching row already on the document if there is one, and lets the
 * user change quantity, unit, price, size, color, note, serial and two dates. _show fills the
 * shared 25-slot array _dialog_ar from the cursor or from the existing row, builds the labels on
 * the first call only, and ends by calling _update. _update re-derives the pack text, the
 * quantity, the weight line and, through _collect_numbers, the net, VAT and total. The _codeinv
 * range picks which header settings in main apply: inv_rec for 1 to 6, pos_rec for 7 and 8,
 * ord_rec for 12 and 13. Text and date editors run as resumable subs that wait on an async dialog
 * and write back only when OK is pressed.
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

import adr.stringfunctions.stringfunctions;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The runtime dispatches events such as tQty_Click or SSearch_TextChanged by name to the
 * lower-case underscore methods through the table built in innerInitialize.
 */
public class itemorder0 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-method table is built by reflection for the first instance only and
     * every later instance's runtime object reuses it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The guard keeps one runtime object per instance, so calling _initialize again keeps the
        // same one, but the globals below are still reset each time.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.itemorder0");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is found and called by reflection; otherwise it is raised
        // as the class_globals event. Either way every field is reset to its default.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", itemorder0.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public String _eventname = "";
public Object _callback = null;
/**
 * Set from the unit scale argument of _initialize and used in _show for margins (one unit), row
 * height and button width (three units) and the quantity column (four units).
 */
public double _u = 0;
/**
 * Multiplies every text size set in _show, so 14 becomes 14 * _ut.
 */
public double _ut = 0;
public stringfunctions _sf = null;
public windowdetail _dialog = null;
public PanelWrapper _dialogbody = null;
public ScrollViewWrapper _pvs = null;
public calculator _calc = null;
/**
 * Index in the caller's list of the row whose code matched, or -1 for a new item; _dialog_ok is
 * true only when such a row was found. Both are set in _show and left for the caller to read.
 */
public int _dialog_c = 0;
public boolean _dialog_ok = false;
/**
 * Slots of the item row being edited: 0 stock, 1 group (used as window title), 2 item code, 3
 * name, 4 serial of the chosen unit, 5 size, 6 color, 7 serial text or unit count, 8 quantity, 9
 * unit name, 10 discount %, 11 unit price, 12 VAT %, 13 VAT, 14 net, 15 total, 16 note, 17 and 18
 * the two dates, 19 stock on hand for the unit, 20 NameE, 21 B_Pur value of the unit, 22 cost
 * price, 23 item marker, 24 pack multiplier.
 */
public String _dialog_ar [] = null;
public double _solm = 0;
/**
 * Unit index 0, 1 or 2 used when main._barcodeunits is -1.
 */
public double _defunits = 0;
/**
 * Open only inside _show; it is closed before _update runs, and no other method reads it.
 */
public SQL.CursorWrapper _cur1 = null;
public int _codeinv = 0;
/**
 * True when the header flag is off; it is passed to _collect_numbers as the addvat argument, so
 * VAT is added on top of the price instead of being taken out of it.
 */
public boolean _audit = false;
public boolean _isvat = false;
public boolean _isvatgift = false;
/**
 * _scode, _tsale, _smoney and _solm are copies of _show arguments, passed unchanged to
 * mod2._get_uprice on every price lookup.
 */
public String _scode = "";
public String _tsale = "";
public String _smoney = "";
/**
 * Reset to "" on every _show and passed to every price lookup.
 */
public String _f_uuid = "";
public searchedit _ssearch = null;
/**
 * Which field the search box's text is written to: 0 size, 1 color, 2 note. The long-click
 * handlers set it before opening the search.
 */
public int _cchoice = 0;
public LabelWrapper _ttype = null;
public LabelWrapper _tpk = null;
public LabelWrapper _tname = null;
public LabelWrapper _tcode = null;
public LabelWrapper _tqty = null;
public LabelWrapper _tqty1 = null;
public LabelWrapper _tqty2 = null;
public LabelWrapper _tqty3 = null;
public LabelWrapper _tprice1 = null;
public LabelWrapper _tprice = null;
public LabelWrapper _ttotal1 = null;
public LabelWrapper _ttotal = null;
public LabelWrapper _ttvat1 = null;
public LabelWrapper _ttvat = null;
public LabelWrapper _tmensure1 = null;
public LabelWrapper _tmensure = null;
public LabelWrapper _tcolor1 = null;
public LabelWrapper _tcolor = null;
public LabelWrapper _tserial1 = null;
public LabelWrapper _tserial = null;
public LabelWrapper _tnote1 = null;
public LabelWrapper _tnote = null;
public LabelWrapper _tdate11 = null;
public LabelWrapper _tdate1 = null;
public LabelWrapper _tdate22 = null;
public LabelWrapper _tdate2 = null;
public ImageViewWrapper _image = null;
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
 * Resets every field to its default; the 25 slots start as empty strings and the layout labels are
 * new, uninitialized wrappers that _show builds on its first call.
 */
public String _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_u = 10;
_ut = 1;
_sf = new stringfunctions();
_dialog = new windowdetail();
_dialogbody = new PanelWrapper();
_pvs = new ScrollViewWrapper();
_calc = new calculator();
_dialog_c = 0;
_dialog_ok = false;
_dialog_ar = new String[(int) (25)];
Arrays.fill(_dialog_ar,"");
_solm = 0;
_defunits = 0;
_cur1 = new SQL.CursorWrapper();
_codeinv = 0;
_audit = false;
_isvat = false;
_isvatgift = false;
_scode = "";
_tsale = "";
_smoney = "";
_f_uuid = "";
_ssearch = new searchedit();
_cchoice = 0;
_ttype = new LabelWrapper();
_tpk = new LabelWrapper();
_tname = new LabelWrapper();
_tcode = new LabelWrapper();
_tqty = new LabelWrapper();
_tqty1 = new LabelWrapper();
_tqty2 = new LabelWrapper();
_tqty3 = new LabelWrapper();
_tprice1 = new LabelWrapper();
_tprice = new LabelWrapper();
_ttotal1 = new LabelWrapper();
_ttotal = new LabelWrapper();
_ttvat1 = new LabelWrapper();
_ttvat = new LabelWrapper();
_tmensure1 = new LabelWrapper();
_tmensure = new LabelWrapper();
_tcolor1 = new LabelWrapper();
_tcolor = new LabelWrapper();
_tserial1 = new LabelWrapper();
_tserial = new LabelWrapper();
_tnote1 = new LabelWrapper();
_tnote = new LabelWrapper();
_tdate11 = new LabelWrapper();
_tdate1 = new LabelWrapper();
_tdate22 = new LabelWrapper();
_tdate2 = new LabelWrapper();
_image = new ImageViewWrapper();
return "";
}
/**
 * Only closes the window; _dialog_ar and the built layout stay for the next _show.
 */
public String _close() throws Exception{
_dialog._close();
return "";
}
// Fills net (14), VAT (13) and total (15) of an item row from quantity (8), unit price (11),
// discount % (10) and VAT % (12).
public String[] _collect_numbers(String[] _vt,boolean _addvat,boolean _hasvat,boolean _hasgiftvat) throws Exception{
double _x = 0;
_x = mod1._val(ba,_vt[(int) (11)]);
// _x is the unit price after discount; with a zero discount it stays the raw price. Example: price
// 100 and discount 10 give 100 - 100*10/100 = 90, rounded to main._users_digits.
if (mod1._val(ba,_vt[(int) (10)])!=0) { 
_x = Common.Round2(mod1._val(ba,_vt[(int) (11)])-(mod1._val(ba,_vt[(int) (11)])*mod1._val(ba,_vt[(int) (10)]))/(double)100,main._users_digits);
 };
// VAT is computed only when the row's rate is non-zero and the document has VAT. The inner tests
// repeat those two conditions, so exactly one of the inner branches runs here, chosen by _addvat.
if (Common.Not(mod1._val(ba,_vt[(int) (12)])==0) && _hasvat) { 
// Added-VAT case: net = qty * _x, VAT = net * rate / 100, total = net + VAT. Example: qty 2, _x 90
// and rate 15 give 180, 27 and 207.
if (mod1._val(ba,_vt[(int) (12)])!=0 && _addvat && _hasvat) { 
// Each figure is rounded, formatted without grouping and read back by mod1._val in the next step,
// so later steps work from the rounded values.
_vt[(int) (14)] = Common.NumberFormat2(Common.Round2(mod1._val(ba,_vt[(int) (8)])*_x,main._users_digits),(int) (0),main._users_digits,(int) (0),false);
_vt[(int) (13)] = Common.NumberFormat2(Common.Round2(mod1._val(ba,_vt[(int) (14)])*mod1._val(ba,_vt[(int) (12)])/(double)100,main._users_digits),(int) (0),main._users_digits,(int) (0),false);
_vt[(int) (15)] = Common.NumberFormat2(Common.Round2(mod1._val(ba,_vt[(int) (14)])+mod1._val(ba,_vt[(int) (13)]),main._users_digits),(int) (0),main._users_digits,(int) (0),false);
 }
else if(mod1._val(ba,_vt[(int) (12)])!=0 && Common.Not(_addvat) && _hasvat) { 
_vt[(int) (15)] = Common.NumberFormat2(Common.Round2(mod1._val(ba,_vt[(int) (8)])*_x,main._users_digits),(int) (0),main._users_digits,(int) (0),false);
_vt[(int) (14)] = Common.NumberFormat2(Common.Round2(mod1._val(ba,_vt[(int) (15)])/((double)(mod1._val(ba,_vt[(int) (12)])/(double)100+1)),main._users_digits),(int) (0),main._users_digits,(int) (0),false);
_vt[(int) (13)] = Common.NumberFormat2(Common.Round2(mod1._val(ba,_vt[(int) (15)])-mod1._val(ba,_vt[(int) (14)]),main._users_digits),(int) (0),main._users_digits,(int) (0),false);
 };
 }else {
// No VAT: net and total are the same string, and VAT is 0.
_vt[(int) (15)] = Common.NumberFormat2(Common.Round2(mod1._val(ba,_vt[(int) (8)])*_x,main._users_digits),(int) (0),main._users_digits,(int) (0),false);
_vt[(int) (14)] = _vt[(int) (15)];
_vt[(int) (13)] = BA.NumberToString(0);
 };
// free gift items: VAT is taken from quantity times cost price
if (_hasgiftvat && _x==0) { 
if ((_vt[(int) (23)]).equals("G")) { 
// The cost total is rounded and formatted without grouping, so Double.parseDouble can read it back
// before the rate is applied. Example: qty 3, cost 10 and rate 15 give 30, then VAT 4.5. Net and
// total stay as computed above.
_vt[(int) (13)] = Common.NumberFormat2(Common.Round2(Double.parseDouble(Common.NumberFormat2(Common.Round2(mod1._val(ba,_vt[(int) (8)])*mod1._val(ba,_vt[(int) (22)]),main._users_digits),(int) (0),main._users_digits,(int) (0),false))*mod1._val(ba,_vt[(int) (12)])/(double)100,main._users_digits),(int) (0),main._users_digits,(int) (0),false);
 };
 };
// The array is changed in place and also returned; _update assigns the result back to _dialog_ar.
return _vt;
}
/**
 * Called with the window's result. It resets the serial caption to yellow, then forwards the
 * result to the caller's <eventname>_Closing sub only when that sub exists; a caller without it
 * gets nothing.
 */
public String _dialog_closing(int _result) throws Exception{
_tserial1.setTextColor(Colors.Yellow);
if (Common.SubExists(ba,_callback,_eventname+"_Closing")) { 
Common.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_result));
 };
return "";
}
/**
 * Pads month and day to two digits and joins them as year-month-day, the layout the date handlers
 * later read back by position. For example, month 3 and day 7 become "03" and "07".
 */
public String _get_date(long _tick) throws Exception{
String _month = "";
String _day = "";
if (DateTime.GetMonth(_tick)<10) { 
_month = "0"+BA.NumberToString(DateTime.GetMonth(_tick));
 }else {
_month = BA.NumberToString(DateTime.GetMonth(_tick));
 };
if (DateTime.GetDayOfMonth(_tick)<10) { 
_day = "0"+BA.NumberToString(DateTime.GetDayOfMonth(_tick));
 }else {
_day = BA.NumberToString(DateTime.GetDayOfMonth(_tick));
 };
return BA.NumberToString(DateTime.GetYear(_tick))+"-"+_month+"-"+_day;
}
/**
 * Must run before _show. innerInitialize comes first because the calls after it use the runtime
 * object it creates. The window is 80% of the screen width and 50% of its height, matching the
 * body panel and scroll view built in _show.
 */
public String _initialize(BA _bb,ActivityWrapper _sa,Object _callbackobject,String _eventnamestring,double _unitscalevalue,double _textscalevalue) throws Exception{
innerInitialize(_bb);
_callback = _callbackobject;
_eventname = _eventnamestring;
_sf._initialize(ba);
_u = _unitscalevalue;
_ut = _textscalevalue;
_dialog._initialize(ba,this,"Dialog",Common.PerXToCurrent((float) (80),ba),Common.PerYToCurrent((float) (50),ba));
return "";
}
public boolean _isshow() throws Exception{
return _dialog._isshow();
}
/**
 * Opens the editor for one item. The item is found by _barcodetorun when that is not empty,
 * otherwise by _itemnumtorun. Each element of _itemsheadmds must be a String array of at least 25
 * slots. A non-empty _changeqty adds one to the quantity of a row that is already listed. Calling
 * this while the window is open does nothing.
 */
public String _show(ActivityWrapper _sa,List _itemsheadmds,String _barcodetorun,int _itemnumtorun,String _imeinotorun,int _codetorunwhich,double _solmval,String _smoneyval,String _tsaleval,String _changeqty,int _cardauditnum) throws Exception{
String _vdate = "";
if (_dialog._isshow()) { 
return "";};
// Today's date string, used only for the discount lookup below.
_vdate = mod1._get_date(ba,DateTime.getNow());
_scode = _imeinotorun;
_codeinv = _codetorunwhich;
_solm = _solmval;
_smoney = _smoneyval;
_tsale = _tsaleval;
_f_uuid = "";
// Codes outside the three ranges leave _audit, _isvat and _isvatgift as an earlier call set them.
if (_codeinv>=1 && _codeinv<=6) { 
_audit = Common.Not(main._inv_rec.Check[(int) (28)]);
_isvatgift = main._inv_rec.Check[(int) (30)];
_isvat = main._inv_rec.Check[(int) (27)];
 }else if(_codeinv>=7 && _codeinv<=8) { 
_audit = Common.Not(main._pos_rec.Check[(int) (36)]);
_isvatgift = main._pos_rec.Check[(int) (38)];
_isvat = main._pos_rec.Check[(int) (35)];
 }else if(_codeinv>=12 && _codeinv<=13) { 
_audit = Common.Not(main._ord_rec.Check[(int) (9)]);
_isvatgift = main._ord_rec.Check[(int) (11)];
_isvat = main._ord_rec.Check[(int) (8)];
 };
// Built only on the first call; later calls reuse the same labels and only refill their texts. The
// serial rows therefore follow main._users_check[11] as it was on that first call.
if (Common.Not(_dialogbody.IsInitialized())) { 
_pvs.Initialize(ba,Common.PerYToCurrent((float) (50),ba));
_dialogbody.Initialize(ba,"DialogBody");
_dialogbody.AddView((View)(_pvs.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (80),ba),Common.PerYToCurrent((float) (50),ba));
// margins, row height and column widths all scale with the unit size
int _top = (int) (_u);
int _left = (int) (_u);
int _rowh = (int) (_u*3);
int _btnw = (int) (_u*3);
int _qtyw = (int) (_u*4);
// With 80%X = 800 and _u = 10: _fullw = 780, _halfw = 400 - 15 = 385 and _rightx = 20 + 385 = 405.
// The right column then ends at 790, leaving a margin of 10 on both sides.
int _fullw = Common.PerXToCurrent((float) (80),ba)-_left*2;
int _halfw = (int) (Common.PerXToCurrent((float) (40),ba)-1.5*_left);
int _rightx = _left*2+_halfw;
_tname.Initialize(ba,"tName");
_tname.setTag((Object)("Name"));
_tname.setTextSize((float) (14*_ut));
_tname.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tname.setGravity(Gravity.LEFT);
_tname.setTextColor(Colors.Black);
_tqty1.Initialize(ba,"tQty1");
_tqty1.setTag((Object)(""));
_tqty1.setTextSize((float) (20*_ut));
_tqty1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tqty1.setGravity(Gravity.CENTER);
_tqty1.setTextColor(Colors.Black);
_tqty1.setColor(Colors.White);
// The "+" and "-" labels act as step buttons through _tqty1_click and _tqty2_click.
_tqty1.setText(BA.ObjectToCharSequence("+"));
_tqty.Initialize(ba,"tQty");
_tqty.setTag((Object)(""));
_tqty.setTextSize((float) (14*_ut));
_tqty.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tqty.setGravity(Gravity.CENTER);
_tqty.setTextColor(Colors.White);
_tqty.setColor(Colors.Black);
_tqty2.Initialize(ba,"tQty2");
_tqty2.setTag((Object)(""));
_tqty2.setTextSize((float) (20*_ut));
_tqty2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tqty2.setGravity(Gravity.CENTER);
_tqty2.setTextColor(Colors.Black);
_tqty2.setColor(Colors.White);
_tqty2.setText(BA.ObjectToCharSequence("-"));
_tqty3.Initialize(ba,"tQty3");
_tqty3.setTag((Object)(""));
_tqty3.setTextSize((float) (14*_ut));
_tqty3.setGravity(Gravity.CENTER);
_tqty3.setTextColor(Colors.White);
_tprice1.Initialize(ba,"tPrice1");
_tprice1.setTag((Object)(""));
_tprice1.setTextSize((float) (14*_ut));
_tprice1.setGravity(Gravity.CENTER);
_tprice1.setTextColor(Colors.Yellow);
// main._xlang 0 selects the Arabic captions; any other value selects English. The same choice is
// repeated for every caption and dialog below.
if (main._xlang==0) { 
_tprice1.setText(BA.ObjectToCharSequence(" : السعر الإفرادي"));
 }else {
_tprice1.setText(BA.ObjectToCharSequence("Unit Price :"));
 };
_tprice.Initialize(ba,"tPrice");
_tprice.setTag((Object)(""));
_tprice.setTextSize((float) (14*_ut));
_tprice.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tprice.setGravity(Gravity.CENTER);
_tprice.setTextColor(Colors.White);
_tprice.setColor(Colors.Black);
_ttype.Initialize(ba,"tType");
_ttype.setTag((Object)(""));
_ttype.setTextSize((float) (14*_ut));
_ttype.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_ttype.setGravity(Gravity.RIGHT);
_ttype.setTextColor(Colors.White);
_tpk.Initialize(ba,"tPk");
_tpk.setTag((Object)(""));
_tpk.setTextSize((float) (14*_ut));
_tpk.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tpk.setGravity(Gravity.RIGHT);
_tpk.setTextColor(Colors.Yellow);
_ttvat1.Initialize(ba,"tTVAT1");
_ttvat1.setTag((Object)(""));
_ttvat1.setTextSize((float) (14*_ut));
_ttvat1.setGravity(Gravity.CENTER);
_ttvat1.setTextColor(Colors.Yellow);
_ttvat.Initialize(ba,"tTVAT");
_ttvat.setTag((Object)(""));
_ttvat.setTextSize((float) (14*_ut));
_ttvat.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_ttvat.setGravity(Gravity.CENTER);
_ttvat.setTextColor(Colors.White);
_ttvat.setColor(Colors.Black);
_ttotal1.Initialize(ba,"tTotal1");
_ttotal1.setTag((Object)(""));
_ttotal1.setTextSize((float) (14*_ut));
_ttotal1.setGravity(Gravity.CENTER);
_ttotal1.setTextColor(Colors.Yellow);
if (main._xlang==0) { 
_ttotal1.setText(BA.ObjectToCharSequence("القيمة الإجمالية"));
 }else {
_ttotal1.setText(BA.ObjectToCharSequence("Total"));
 };
_ttotal.Initialize(ba,"tTotal");
_ttotal.setTag((Object)(""));
_ttotal.setTextSize((float) (14*_ut));
_ttotal.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_ttotal.setGravity(Gravity.CENTER);
_ttotal.setTextColor(Colors.White);
_ttotal.setColor(Colors.Black);
_tmensure1.Initialize(ba,"tMensure1");
_tmensure1.setTag((Object)(""));
_tmensure1.setTextSize((float) (14*_ut));
_tmensure1.setGravity(Gravity.CENTER);
_tmensure1.setTextColor(Colors.Yellow);
if (main._xlang==0) { 
_tmensure1.setText(BA.ObjectToCharSequence("القياس"));
 }else {
_tmensure1.setText(BA.ObjectToCharSequence("Size"));
 };
_tmensure.Initialize(ba,"tMensure");
_tmensure.setTag((Object)(""));
_tmensure.setTextSize((float) (14*_ut));
_tmensure.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tmensure.setGravity(Gravity.CENTER);
_tmensure.setTextColor(Colors.White);
_tmensure.setColor(Colors.Black);
_tcolor1.Initialize(ba,"tColor1");
_tcolor1.setTag((Object)(""));
_tcolor1.setTextSize((float) (14*_ut));
_tcolor1.setGravity(Gravity.CENTER);
_tcolor1.setTextColor(Colors.Yellow);
if (main._xlang==0) { 
_tcolor1.setText(BA.ObjectToCharSequence("اللون"));
 }else {
_tcolor1.setText(BA.ObjectToCharSequence("Color"));
 };
_tcolor.Initialize(ba,"tColor");
_tcolor.setTag((Object)(""));
_tcolor.setTextSize((float) (14*_ut));
_tcolor.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tcolor.setGravity(Gravity.CENTER);
_tcolor.setTextColor(Colors.White);
_tcolor.setColor(Colors.Black);
_tserial1.Initialize(ba,"tSerial1");
_tserial1.setTag((Object)(""));
_tserial1.setTextSize((float) (14*_ut));
_tserial1.setGravity(Gravity.CENTER);
_tserial1.setTextColor(Colors.Yellow);
_tserial1.setText(BA.ObjectToCharSequence("Serial No"));
_tserial.Initialize(ba,"tSerial");
_tserial.setTag((Object)(""));
_tserial.setTextSize((float) (14*_ut));
_tserial.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tserial.setGravity(Gravity.CENTER);
_tserial.setTextColor(Colors.White);
_tserial.setColor(Colors.Black);
_tnote1.Initialize(ba,"tNote1");
_tnote1.setTag((Object)(""));
_tnote1.setTextSize((float) (14*_ut));
_tnote1.setGravity(Gravity.CENTER);
_tnote1.setTextColor(Colors.Yellow);
if (main._xlang==0) { 
_tnote1.setText(BA.ObjectToCharSequence("ملاحظات"));
 }else {
_tnote1.setText(BA.ObjectToCharSequence("Note"));
 };
_tnote.Initialize(ba,"tNote");
_tnote.setTag((Object)(""));
_tnote.setTextSize((float) (14*_ut));
_tnote.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tnote.setGravity(Gravity.CENTER);
_tnote.setTextColor(Colors.White);
_tnote.setColor(Colors.Black);
_tdate11.Initialize(ba,"tDate11");
_tdate11.setTag((Object)(""));
_tdate11.setTextSize((float) (14*_ut));
_tdate11.setGravity(Gravity.CENTER);
_tdate11.setTextColor(Colors.Yellow);
if (main._xlang==0) { 
_tdate11.setText(BA.ObjectToCharSequence("الإنتاج"));
 }else {
_tdate11.setText(BA.ObjectToCharSequence("Production"));
 };
_tdate1.Initialize(ba,"tDate1");
_tdate1.setTag((Object)(""));
_tdate1.setTextSize((float) (14*_ut));
_tdate1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tdate1.setGravity(Gravity.CENTER);
_tdate1.setTextColor(Colors.White);
_tdate1.setColor(Colors.Black);
_tdate22.Initialize(ba,"tDate22");
_tdate22.setTag((Object)(""));
_tdate22.setTextSize((float) (14*_ut));
_tdate22.setGravity(Gravity.CENTER);
_tdate22.setTextColor(Colors.Yellow);
if (main._xlang==0) { 
_tdate22.setText(BA.ObjectToCharSequence("الصلاحية"));
 }else {
_tdate22.setText(BA.ObjectToCharSequence("Expiry"));
 };
_tdate2.Initialize(ba,"tDate2");
_tdate2.setTag((Object)(""));
_tdate2.setTextSize((float) (14*_ut));
_tdate2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_tdate2.setGravity(Gravity.CENTER);
_tdate2.setTextColor(Colors.White);
_tdate2.setColor(Colors.Black);
_tcode.Initialize(ba,"tCode");
_tcode.setTag((Object)(""));
_tcode.setTextSize((float) (14*_ut));
_tcode.setGravity(Gravity.CENTER);
_tcode.setTextColor(Colors.White);
_image.Initialize(ba,"timage");
_image.setTag((Object)(""));
_image.setWidth(Common.PerXToCurrent((float) (40),ba));
_image.setHeight(Common.PerXToCurrent((float) (40),ba));
_image.setGravity(Gravity.FILL);
// The search box raises SSearch events into _ssearch_textchanged. It starts hidden and is opened
// only by the long-click handlers.
_ssearch._initialize(ba,_sa,this,"SSearch",Colors.Cyan,(int) (1));
_ssearch._setvisible(false);
// The scroll view's inner panel is wrapped as an activity so the search box can add itself inside
// the scrolling content.
_ssearch._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_pvs.getPanel().getObject()))),(int) (0),(int) (0),(int) (100),(int) (30));
int _y = _top;
// Paired rows put the first label on the right half and the second on the left half, both of width
// _fullw/2 or _halfw.
_pvs.getPanel().AddView((View)(_ttype.getObject()),(int) (_left+_fullw/(double)2),_y,(int) (_fullw/(double)2),_rowh);
_pvs.getPanel().AddView((View)(_tpk.getObject()),_left,_y,(int) (_fullw/(double)2),_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_tname.getObject()),_left,_y,_fullw,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_tqty1.getObject()),_left,_y,_btnw,_rowh);
_pvs.getPanel().AddView((View)(_tqty.getObject()),_left+_btnw,_y,_qtyw,_rowh);
_pvs.getPanel().AddView((View)(_tqty2.getObject()),_left+_btnw+_qtyw,_y,_btnw,_rowh);
// The price caption starts after the minus button and the price fills the rest of the row to the
// right margin. With _u = 10 the caption sits at 110 with width 80, and the price sits at 190 with
// width 780 - 190 + 10 = 600, ending at 790.
_pvs.getPanel().AddView((View)(_tprice1.getObject()),_tqty2.getLeft()+_btnw,_y,_qtyw*2,_rowh);
_pvs.getPanel().AddView((View)(_tprice.getObject()),_tprice1.getLeft()+_qtyw*2,_y,_fullw-(_tprice1.getLeft()+_qtyw*2)+_left,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_tqty3.getObject()),_left,_y,_btnw+_btnw+_qtyw,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_ttotal1.getObject()),_rightx,_y,_halfw,_rowh);
_pvs.getPanel().AddView((View)(_ttvat1.getObject()),_left,_y,_halfw,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_ttotal.getObject()),_rightx,_y,_halfw,_rowh);
_pvs.getPanel().AddView((View)(_ttvat.getObject()),_left,_y,_halfw,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_tcolor1.getObject()),_rightx,_y,_halfw,_rowh);
_pvs.getPanel().AddView((View)(_tmensure1.getObject()),_left,_y,_halfw,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_tcolor.getObject()),_rightx,_y,_halfw,_rowh);
_pvs.getPanel().AddView((View)(_tmensure.getObject()),_left,_y,_halfw,_rowh);
_y = _y+_rowh;
// The serial caption and value rows exist only in that mode; otherwise the rows below move up by
// two row heights.
if (main._users_check[(int) (11)]) { 
_pvs.getPanel().AddView((View)(_tserial1.getObject()),_left,_y,_fullw,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_tserial.getObject()),_left,_y,_fullw,_rowh);
_y = _y+_rowh;
 };
_pvs.getPanel().AddView((View)(_tnote1.getObject()),_left,_y,_fullw,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_tnote.getObject()),_left,_y,_fullw,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_tdate11.getObject()),_rightx,_y,_halfw,_rowh);
_pvs.getPanel().AddView((View)(_tdate22.getObject()),_left,_y,_halfw,_rowh);
_y = _y+_rowh;
_pvs.getPanel().AddView((View)(_tdate1.getObject()),_rightx,_y,_halfw,_rowh);
_pvs.getPanel().AddView((View)(_tdate2.getObject()),_left,_y,_halfw,_rowh);
_y = _y+_rowh;
// Three rows tall because its text holds the code, three serial lines and the weight line.
_pvs.getPanel().AddView((View)(_tcode.getObject()),_left,_y,_halfw*2,_rowh*3);
_y = _y+_rowh*3;
// The image is a square 40% of the width, centred by starting at 20%.
_pvs.getPanel().AddView((View)(_image.getObject()),Common.PerXToCurrent((float) (20),ba),_y,Common.PerXToCurrent((float) (40),ba),Common.PerXToCurrent((float) (40),ba));
_y = _y+Common.PerXToCurrent((float) (40),ba);
// Setting the panel height to the final _y lets the scroll view scroll through every row down to
// the image.
_pvs.getPanel().setHeight(_y);
_pvs.setEnabled(true);
 };
// The barcode is bound as a query parameter; the item number is an int written into the SQL text.
if (_barcodetorun.equals("")==false) { 
_cur1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select * From StockAB Where [Code] = ?",new String[]{_barcodetorun})));
 }else {
_cur1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From StockAB Where [Number] = "+BA.NumberToString(_itemnumtorun))));
 };
// Expects the lookup to return at least one row; only the first row is read.
_cur1.setPosition((int) (0));
// A user setting of 1 to 3 maps to unit index 0 to 2; zero or less uses the item's NumG column
// instead.
if (main._users_defunits>0) { 
_defunits = main._users_defunits-1;
 }else {
_defunits = (double) (_cur1.GetInt("NumG"));
 };
_dialog_ok = false;
_dialog_c = (int) (-1);
// look for the item among the rows already on the invoice
{
// Copies all 25 slots of each row into _dialog_ar and stops at the first row with the same code,
// so duplicates resolve to the earliest one. When nothing matches, slots the new-item branch does
// not set, such as 13 to 15, keep the last copied row's values until _update recomputes them.
final int limit = (int) (_itemsheadmds.getSize()-1);
for (int _i = 0;_i <= limit ;_i++ ) {
String[] _vt = (String[])(_itemsheadmds.Get(_i));
for (int _j = 0;_j <= 24 ;_j++ ) {
_dialog_ar[_j] = _vt[_j];
}
if (_dialog_ar[(int) (2)].equals(_cur1.GetString("Code"))) { 
_dialog_ok = true;
_dialog_c = _i;
break;
 };
 }
};
if (Common.Not(_dialog_ok)) { 
// An empty user stock falls back to the header's stock for the code range.
if ((main._users_stock).equals("")) { 
if (_codeinv>=1 && _codeinv<=6) { 
_dialog_ar[(int) (0)] = main._inv_rec.Stock;
 }else if(_codeinv>=7 && _codeinv<=8) { 
_dialog_ar[(int) (0)] = main._pos_rec.Stock;
 }else if(_codeinv>=12 && _codeinv<=13) { 
_dialog_ar[(int) (0)] = main._ord_rec.Stock;
 };
 }else {
_dialog_ar[(int) (0)] = main._users_stock;
 };
_dialog_ar[(int) (1)] = _cur1.GetString("SGroup");
_dialog_ar[(int) (2)] = _cur1.GetString("Code");
_dialog_ar[(int) (3)] = _cur1.GetString("NameA");
_dialog_ar[(int) (5)] = "";
_dialog_ar[(int) (6)] = "";
_dialog_ar[(int) (7)] = "";
_dialog_ar[(int) (8)] = BA.NumberToString(1);
_dialog_ar[(int) (10)] = BA.NumberToString(0);
// Only these codes take the item's NH column as the discount. All other codes keep a discount of
// 0.
if (_codeinv==1 || _codeinv==3 || (_codeinv>=5 && _codeinv<=8) || (_codeinv>=11 && _codeinv<=13) || _codeinv==39) { 
_dialog_ar[(int) (10)] = _cur1.GetString("NH");
// A non-zero B_SolRet hands the discount to mod7._read_discount with stock, code, today and the
// current discount, and its result replaces the value.
if (_cur1.GetDouble("B_SolRet")!=0) { 
_dialog_ar[(int) (10)] = BA.NumberToString(mod7._read_discount(ba,_dialog_ar[(int) (0)],_dialog_ar[(int) (2)],_vdate,mod1._val(ba,_dialog_ar[(int) (10)])));
 };
 };
if (main._users_check[(int) (11)]) { 
// main._barcodeunits 0, 1 or 2 picks a unit directly, and -1 falls back to _defunits. Each unit
// reads its own columns for unit name, serial, stock and B_Pur value.
if ((main._barcodeunits==-1 && _defunits==0) || main._barcodeunits==0) { 
_dialog_ar[(int) (9)] = _cur1.GetString("Type1");
_dialog_ar[(int) (4)] = _cur1.GetString("Serial1");
_dialog_ar[(int) (19)] = _cur1.GetString("NumNow1");
_dialog_ar[(int) (21)] = _cur1.GetString("B_Pur11");
 }else if((main._barcodeunits==-1 && _defunits==1) || main._barcodeunits==1) { 
_dialog_ar[(int) (9)] = _cur1.GetString("Type2");
_dialog_ar[(int) (4)] = _cur1.GetString("Serial2");
_dialog_ar[(int) (19)] = _cur1.GetString("NumNow2");
_dialog_ar[(int) (21)] = _cur1.GetString("B_Pur12");
 }else if((main._barcodeunits==-1 && _defunits==2) || main._barcodeunits==2) { 
_dialog_ar[(int) (9)] = _cur1.GetString("GCode");
_dialog_ar[(int) (4)] = _cur1.GetString("NoTKE");
_dialog_ar[(int) (19)] = _cur1.GetString("B_NumNow1");
_dialog_ar[(int) (21)] = _cur1.GetString("B_Pur13");
 };
// In this mode the quantity starts at 1 of the chosen unit, with a multiplier of 1.
_dialog_ar[(int) (24)] = BA.NumberToString(1);
 }else {
// In the other mode the count starts at 1, of the larger unit when Type2 is set. Slot 8 becomes
// count times the NumType multiplier to three places; for example, NumType 12 gives 12.
_dialog_ar[(int) (7)] = BA.NumberToString(1);
_dialog_ar[(int) (4)] = _cur1.GetString("Serial1");
_dialog_ar[(int) (19)] = _cur1.GetString("NumNow1");
if (_cur1.GetString("Type2").equals("")) { 
_dialog_ar[(int) (9)] = _cur1.GetString("Type1");
_dialog_ar[(int) (21)] = _cur1.GetString("B_Pur11");
_dialog_ar[(int) (24)] = BA.NumberToString(1);
 }else {
_dialog_ar[(int) (9)] = _cur1.GetString("Type2");
_dialog_ar[(int) (21)] = _cur1.GetString("B_Pur12");
_dialog_ar[(int) (24)] = _cur1.GetString("NumType");
 };
_dialog_ar[(int) (8)] = Common.NumberFormat2(Common.Round2(mod1._val(ba,_dialog_ar[(int) (7)])*mod1._val(ba,_dialog_ar[(int) (24)]),(int) (3)),(int) (0),(int) (3),(int) (0),false);
 };
// The price is looked up for the unit in slot 9, so it must be chosen before this line.
_dialog_ar[(int) (11)] = BA.NumberToString(mod2._get_uprice(ba,_dialog_ar[(int) (2)],_scode,_dialog_ar[(int) (9)],_tsale,_solm,_smoney,true,_f_uuid));
if (_codeinv>=1 && _codeinv<=6) { 
// A non-zero header VAT overrides the item's own rate. Codes outside the ranges keep slot 12 as it
// was copied.
if (main._inv_rec.VAT!=0) { 
_dialog_ar[(int) (12)] = BA.NumberToString(main._inv_rec.VAT);
 }else {
_dialog_ar[(int) (12)] = _cur1.GetString("VAT");
 };
 }else if(_codeinv>=7 && _codeinv<=8) { 
if (main._pos_rec.VAT!=0) { 
_dialog_ar[(int) (12)] = BA.NumberToString(main._pos_rec.VAT);
 }else {
_dialog_ar[(int) (12)] = _cur1.GetString("VAT");
 };
 }else if(_codeinv>=12 && _codeinv<=13) { 
if (main._ord_rec.VAT!=0) { 
_dialog_ar[(int) (12)] = BA.NumberToString(main._ord_rec.VAT);
 }else {
_dialog_ar[(int) (12)] = _cur1.GetString("VAT");
 };
 };
_dialog_ar[(int) (16)] = "";
_dialog_ar[(int) (17)] = "";
_dialog_ar[(int) (18)] = "";
_dialog_ar[(int) (20)] = _cur1.GetString("NameE");
// main._costprice is read right after the _get_uprice call above, the same order _ttype_click
// keeps.
_dialog_ar[(int) (22)] = BA.NumberToString(main._costprice);
// Slot 23 becomes "X" or ""; _collect_numbers, _tprice_click and _ttype_click test it for "G".
if (mod1._cbool(ba,_cur1.GetString("Gather"))) { 
_dialog_ar[(int) (23)] = "X";
 }else {
_dialog_ar[(int) (23)] = "";
 };
 }else if(_dialog_ok && _changeqty.equals("")==false) { 
if (main._users_check[(int) (11)]) { 
_dialog_ar[(int) (8)] = BA.NumberToString(mod1._val(ba,_dialog_ar[(int) (8)])+1);
 }else {
_dialog_ar[(int) (7)] = BA.NumberToString(mod1._val(ba,_dialog_ar[(int) (7)])+1);
 };
 };
_tname.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (3)]));
if (_codeinv>=1 && _codeinv<=6) { 
// The NameE value is appended after a dash only when the header's flag is set and the value is not
// empty.
if (main._inv_rec.Check[(int) (10)] && (_dialog_ar[(int) (20)]).equals("") == false) { 
_tname.setText(BA.ObjectToCharSequence(BA.ObjectToString(_tname.getText())+"-"+_dialog_ar[(int) (20)]));
 };
 }else if(_codeinv>=7 && _codeinv<=8) { 
if (main._pos_rec.Check[(int) (19)] && (_dialog_ar[(int) (20)]).equals("") == false) { 
_tname.setText(BA.ObjectToCharSequence(BA.ObjectToString(_tname.getText())+"-"+_dialog_ar[(int) (20)]));
 };
 }else if(_codeinv>=12 && _codeinv<=13) { 
if (main._ord_rec.Check[(int) (7)] && (_dialog_ar[(int) (20)]).equals("") == false) { 
_tname.setText(BA.ObjectToCharSequence(BA.ObjectToString(_tname.getText())+"-"+_dialog_ar[(int) (20)]));
 };
 };
// The unit label is filled here only in unit mode; the other mode sets it from Type1 further down.
if (main._users_check[(int) (11)]) { 
_tqty.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (8)]));
_ttype.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (9)]));
 }else {
_tqty.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (7)]));
 };
_tprice.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (11)]));
if (main._xlang==0) { 
_ttvat1.setText(BA.ObjectToCharSequence("ضريبة ("+_dialog_ar[(int) (12)]+")%"));
 }else {
_ttvat1.setText(BA.ObjectToCharSequence("VAT ("+_dialog_ar[(int) (12)]+")%"));
 };
_ttvat.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (13)]));
_ttotal.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (15)]));
_tmensure.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (5)]));
_tcolor.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (6)]));
_tserial.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (7)]));
_tnote.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (16)]));
_tdate1.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (17)]));
_tdate2.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (18)]));
// unit names and pack sizes kept in the tags for switching units
_ttype.setTag((Object)(""));
_tpk.setTag((Object)(""));
if (main._users_check[(int) (11)]) { 
// With GCode set, the tags list three unit names and "1 NumType NoPecE"; with only Type2 they list
// two. Otherwise they stay "", and both _update and _ttype_click then skip unit switching. The
// tags are split on single spaces, so unit names must not contain spaces.
if ((_cur1.GetString("GCode")).equals("")==false) { 
_ttype.setTag((Object)(_cur1.GetString("Type1")+" "+_cur1.GetString("Type2")+" "+_cur1.GetString("GCode")));
_tpk.setTag((Object)("1 "+_cur1.GetString("NumType")+" "+_cur1.GetString("NoPecE")));
 }else {
if ((_cur1.GetString("Type2")).equals("")==false) { 
_ttype.setTag((Object)(_cur1.GetString("Type1")+" "+_cur1.GetString("Type2")));
_tpk.setTag((Object)("1 "+_cur1.GetString("NumType")));
 };
 };
 }else {
_ttype.setText(BA.ObjectToCharSequence(_cur1.GetString("Type1")));
 };
// Stock values and B_Pur values are kept in unit order, so _update picks them by the same index as
// the unit name.
_tqty.setTag((Object)(_cur1.GetString("NumNow1")+" "+_cur1.GetString("NumNow2")+" "+_cur1.GetString("B_NumNow1")));
_tcode.setTag((Object)(_cur1.GetString("B_Pur11")+" "+_cur1.GetString("B_Pur12")+" "+_cur1.GetString("B_Pur13")));
// The code comes first, then three serial lines, each after CRLF and a space. _ttype_click splits
// on CRLF and trims, so indexes 1 to 3 are Serial1, Serial2 and NoTKE.
_tnote.setTag((Object)(_dialog_ar[(int) (2)]+Common.CRLF+" "+_cur1.GetString("Serial1")+Common.CRLF+" "+_cur1.GetString("Serial2")+Common.CRLF+" "+_cur1.GetString("NoTKE")));
// Weight line: the unit's B_Pur value times the quantity, to three places, followed by " KG". For
// example, 0.25 times 4 gives 1 KG.
_tcode.setText(BA.ObjectToCharSequence(BA.ObjectToString(_tnote.getTag())+Common.CRLF+Common.NumberFormat2(Common.Round2(mod1._val(ba,_dialog_ar[(int) (21)])*mod1._val(ba,_dialog_ar[(int) (8)]),(int) (3)),(int) (0),(int) (3),(int) (0),false)+" KG"));
// Falls back to the bundled shopping.png when the item names no file or the file is not in
// main._users_imlocation. Either picture is sampled to the image's size.
if (File.Exists(main._users_imlocation,_cur1.GetString("FileName")) && (_cur1.GetString("FileName")).equals("")==false) { 
_image.setBitmap((Bitmap)(Common.LoadBitmapSample(main._users_imlocation,_cur1.GetString("FileName"),_image.getWidth(),_image.getHeight()).getObject()));
 }else {
_image.setBitmap((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"shopping.png",_image.getWidth(),_image.getHeight()).getObject()));
 };
_cur1.Close();
_update();
// Detaches the body from the window it was shown in before, because _dialog._show adds it again
// and a view can have only one parent.
_dialogbody.RemoveView();
_dialogbody.setVisible(true);
_dialogbody.setColor(main._backcolor);
if (main._xlang==0) { 
// The item's group, slot 1, is used as the window title.
_dialog._show(_sa,_dialogbody,_dialog_ar[(int) (1)],"حفظ المادة","إلغاء المادة");
 }else {
_dialog._show(_sa,_dialogbody,_dialog_ar[(int) (1)],"Save Item","Cancel Item");
 };
return "";
}
/**
 * Writes the trimmed search text to the field chosen by _cchoice, both to the label and to its
 * slot. Any other value changes nothing.
 */
public String _ssearch_textchanged(String _oldtext,String _newtext) throws Exception{
switch (_cchoice) {
case 0: {
_tmensure.setText(BA.ObjectToCharSequence(_newtext.trim()));
_dialog_ar[(int) (5)] = _newtext.trim();
 break; }
case 1: {
_tcolor.setText(BA.ObjectToCharSequence(_newtext.trim()));
_dialog_ar[(int) (6)] = _newtext.trim();
 break; }
case 2: {
_tnote.setText(BA.ObjectToCharSequence(_newtext.trim()));
_dialog_ar[(int) (16)] = _newtext.trim();
 break; }
}
;
return "";
}
/**
 * The method returns at the first wait; the rest runs when the dialog_result event resumes the
 * sub.
 */
public void  _tcolor_click() throws Exception{
ResumableSub_tColor_Click rsub = new ResumableSub_tColor_Click(this);
rsub.resume(ba, null);
}
/**
 * A state machine: each case sets the next state and loops. Case 17 stores the dialog result and
 * continues at case 7.
 */
public static class ResumableSub_tColor_Click extends BA.ResumableSub {
public ResumableSub_tColor_Click(itemorder0 parent) {
this.parent = parent;
}
itemorder0 parent;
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
// The input starts filled with the current color text.
_bk = new InputDialog();
_bk.setInput(parent._tcolor.getText());
break;

case 1:
this.state = 6;
if (main._xlang==0) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_ssf = _bk.ShowAsync("","اللون ...","موافق","إلغاء الأمر","",ba,(Bitmap)(Common.Null),true);
break;

case 5:
this.state = 6;
_ssf = _bk.ShowAsync("","Color ...","Ok","Cancel","",ba,(Bitmap)(Common.Null),true);
break;

case 6:
this.state = 7;
// WaitFor registers this sub for the dialog's result. Setting state 17 makes the next resume store
// that result, and returning hands control back to the caller.
Common.WaitFor("dialog_result", ba, this, _ssf);
this.state = 17;
return;

case 7:
this.state = 16;
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
// The raw input is cut to 50 characters before trimming, so leading spaces count toward the 50.
// Input of 60 letters keeps the first 50.
if (_bk.getInput().trim().length()>50) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
parent._tcolor.setText(BA.ObjectToCharSequence(_bk.getInput().substring((int) (0),(int) (50)).trim()));
break;

case 14:
this.state = 15;
parent._tcolor.setText(BA.ObjectToCharSequence(_bk.getInput().trim()));
break;

case 15:
this.state = 16;
// Slot 6 changes only on OK; Cancel leaves both the label and the slot as they were.
parent._dialog_ar[(int) (6)] = parent._tcolor.getText();
break;

case 16:
this.state = -1;
break;

case 17:
this.state = 7;
// result[0] holds the dialog response as an Integer.
_result = (Integer) result[0];
break;
}
}
}
}
/**
 * Points the search box at the Color column of Stock_G, fills it with the current text and sets
 * _cchoice to 1, so picked or typed text goes to the color. The column is 85% of the width minus
 * 10 dip.
 */
public String  _tcolor_longclick() throws Exception{
if (main._xlang==0) { 
_ssearch._setquery("Stock_G",new String[]{"اللون"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (Common.PerXToCurrent((float) (85),ba)-Common.DipToCurrent((int) (10)))});
 }else {
_ssearch._setquery("Stock_G",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (Common.PerXToCurrent((float) (85),ba)-Common.DipToCurrent((int) (10)))});
 };
_ssearch._settext(_tcolor.getText());
_cchoice = (int) (1);
_ssearch._set_search_click();
return "";
}
/**
 * Same resumable pattern as the color editor, but with a date dialog for the first date.
 */
public void  _tdate1_click() throws Exception{
ResumableSub_tDate1_Click rsub = new ResumableSub_tDate1_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_tDate1_Click extends BA.ResumableSub {
public ResumableSub_tDate1_Click(itemorder0 parent) {
this.parent = parent;
}
itemorder0 parent;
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
break;

case 1:
this.state = 6;
// catchState 5 makes any exception while reading the label, for example an empty or short date
// text, jump to case 5, which presets the dialog to today.
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
// the date text is yyyy-MM-dd
_datedialog1.SetDate((int) (Double.parseDouble(parent._sf._mid(parent._tdate1.getText(),(int) (9),(int) (2)))),(int) (Double.parseDouble(parent._sf._mid(parent._tdate1.getText(),(int) (6),(int) (2)))),(int) (Double.parseDouble(parent._sf._mid(parent._tdate1.getText(),(int) (1),(int) (4)))));
break;

case 5:
this.state = 6;
// From here catchState 0 means later exceptions are thrown out of resume instead of being caught.
this.catchState = 0;
_datedialog1.setYear(DateTime.GetYear(DateTime.getNow()));
_datedialog1.setMonth(DateTime.GetMonth(DateTime.getNow()));
_datedialog1.setDayOfMonth(DateTime.GetDayOfMonth(DateTime.getNow()));
break;

case 6:
this.state = 7;
this.catchState = 0;
// Shows the date pickers without the calendar view.
_datedialog1.ShowCalendar = false;
break;

case 7:
this.state = 12;
if (main._xlang==0) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_sff = _datedialog1.ShowAsync("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(Bitmap)(Common.Null),false);
break;

case 11:
this.state = 12;
_sff = _datedialog1.ShowAsync("","Date Window","Ok","Cancel","",ba,(Bitmap)(Common.Null),false);
break;

case 12:
this.state = 13;
Common.WaitFor("dialog_result", ba, this, _sff);
this.state = 17;
return;

case 13:
this.state = 16;
if (_result==DialogResponse.POSITIVE) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
// The picked date is written back through _get_date, so the next edit can parse it by position.
parent._tdate1.setText(BA.ObjectToCharSequence(parent._get_date(_datedialog1.getDateTicks())));
parent._dialog_ar[(int) (17)] = parent._tdate1.getText();
break;

case 16:
this.state = -1;
break;

case 17:
this.state = 13;
_result = (Integer) result[0];
break;
            }
    } 
       catch (Exception e) {
            // A catchState of 0 rethrows. Otherwise the loop continues at the catch state and
            // records the exception on the runtime object.
            if (catchState == 0)
                throw e;
            state = catchState;
			ba.setLastException(e);
        }
    }
}
}
/**
 * Same flow as _tdate1_click, for the second date.
 */
public void  _tdate2_click() throws Exception{
ResumableSub_tDate2_Click rsub = new ResumableSub_tDate2_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_tDate2_Click extends BA.ResumableSub {
public ResumableSub_tDate2_Click(itemorder0 parent) {
this.parent = parent;
}
itemorder0 parent;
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
break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
// the date text is yyyy-MM-dd
_datedialog1.SetDate((int) (Double.parseDouble(parent._sf._mid(parent._tdate2.getText(),(int) (9),(int) (2)))),(int) (Double.parseDouble(parent._sf._mid(parent._tdate2.getText(),(int) (6),(int) (2)))),(int) (Double.parseDouble(parent._sf._mid(parent._tdate2.getText(),(int) (1),(int) (4)))));
break;

case 5:
this.state = 6;
this.catchState = 0;
_datedialog1.setYear(DateTime.GetYear(DateTime.getNow()));
_datedialog1.setMonth(DateTime.GetMonth(DateTime.getNow()));
_datedialog1.setDayOfMonth(DateTime.GetDayOfMonth(DateTime.getNow()));
break;

case 6:
this.state = 7;
this.catchState = 0;
_datedialog1.ShowCalendar = false;
break;

case 7:
this.state = 12;
if (main._xlang==0) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_sff = _datedialog1.ShowAsync("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(Bitmap)(Common.Null),false);
break;

case 11:
this.state = 12;
_sff = _datedialog1.ShowAsync("","Date Window","Ok","Cancel","",ba,(Bitmap)(Common.Null),false);
break;

case 12:
this.state = 13;
Common.WaitFor("dialog_result", ba, this, _sff);
this.state = 17;
return;

case 13:
this.state = 16;
if (_result==DialogResponse.POSITIVE) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
parent._tdate2.setText(BA.ObjectToCharSequence(parent._get_date(_datedialog1.getDateTicks())));
// The second date goes to slot 18.
parent._dialog_ar[(int) (18)] = parent._tdate2.getText();
break;

case 16:
this.state = -1;
break;

case 17:
this.state = 13;
_result = (Integer) result[0];
break;
            }
    } 
       catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			ba.setLastException(e);
        }
    }
}
}
/**
 * Same flow as the color editor, for the size field.
 */
public void  _tmensure_click() throws Exception{
ResumableSub_tMensure_Click rsub = new ResumableSub_tMensure_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_tMensure_Click extends BA.ResumableSub {
public ResumableSub_tMensure_Click(itemorder0 parent) {
this.parent = parent;
}
itemorder0 parent;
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
break;

case 1:
this.state = 6;
if (main._xlang==0) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_ssf = _bk.ShowAsync("","القياس ...","موافق","إلغاء الأمر","",ba,(Bitmap)(Common.Null),true);
break;

case 5:
this.state = 6;
_ssf = _bk.ShowAsync("","Size ...","Ok","Cancel","",ba,(Bitmap)(Common.Null),true);
break;

case 6:
this.state = 7;
Common.WaitFor("dialog_result", ba, this, _ssf);
this.state = 17;
return;

case 7:
this.state = 16;
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
if (_bk.getInput().trim().length()>50) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
parent._tmensure.setText(BA.ObjectToCharSequence(_bk.getInput().substring((int) (0),(int) (50)).trim()));
break;

case 14:
this.state = 15;
parent._tmensure.setText(BA.ObjectToCharSequence(_bk.getInput().trim()));
break;

case 15:
this.state = 16;
// Only on OK; the size goes to slot 5.
parent._dialog_ar[(int) (5)] = parent._tmensure.getText();
break;

case 16:
this.state = -1;
break;

case 17:
this.state = 7;
_result = (Integer) result[0];
break;
}
}
}
}
/**
 * Configures the search over the Mensure column and sets _cchoice 0, so the result goes to the
 * size.
 */
public String  _tmensure_longclick() throws Exception{
if (main._xlang==0) { 
_ssearch._setquery("Stock_G",new String[]{"القياس"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (Common.PerXToCurrent((float) (85),ba)-Common.DipToCurrent((int) (10)))});
 }else {
_ssearch._setquery("Stock_G",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (Common.PerXToCurrent((float) (85),ba)-Common.DipToCurrent((int) (10)))});
 };
_ssearch._settext(_tmensure.getText());
_cchoice = (int) (0);
_ssearch._set_search_click();
return "";
}
/**
 * Same flow as the color editor, for the note field.
 */
public void  _tnote_click() throws Exception{
ResumableSub_tNote_Click rsub = new ResumableSub_tNote_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_tNote_Click extends BA.ResumableSub {
public ResumableSub_tNote_Click(itemorder0 parent) {
this.parent = parent;
}
itemorder0 parent;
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
break;

case 1:
this.state = 6;
if (main._xlang==0) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_ssf = _bk.ShowAsync("","ملاحظة ...","موافق","إلغاء الأمر","",ba,(Bitmap)(Common.Null),true);
break;

case 5:
this.state = 6;
_ssf = _bk.ShowAsync("","Note ...","Ok","Cancel","",ba,(Bitmap)(Common.Null),true);
break;

case 6:
this.state = 7;
Common.WaitFor("dialog_result", ba, this, _ssf);
this.state = 17;
return;

case 7:
this.state = 16;
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
if (_bk.getInput().trim().length()>50) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
parent._tnote.setText(BA.ObjectToCharSequence(_bk.getInput().substring((int) (0),(int) (50)).trim()));
break;

case 14:
this.state = 15;
parent._tnote.setText(BA.ObjectToCharSequence(_bk.getInput().trim()));
break;

case 15:
this.state = 16;
// The note goes to slot 16, capped at 50 characters.
parent._dialog_ar[(int) (16)] = parent._tnote.getText();
break;

case 16:
this.state = -1;
break;

case 17:
this.state = 7;
_result = (Integer) result[0];
break;
}
}
}
}
/**
 * Configures the search over the Note column and sets _cchoice 2.
 */
public String  _tnote_longclick() throws Exception{
if (main._xlang==0) { 
_ssearch._setquery("Stock_G",new String[]{"ملاحظة"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"",new String[]{"Note"},new String[]{"Note"},new int[]{(int) (Common.PerXToCurrent((float) (85),ba)-Common.DipToCurrent((int) (10)))});
 }else {
_ssearch._setquery("Stock_G",new String[]{"Note"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"",new String[]{"Note"},new String[]{"Note"},new int[]{(int) (Common.PerXToCurrent((float) (85),ba)-Common.DipToCurrent((int) (10)))});
 };
_ssearch._settext(_tnote.getText());
_cchoice = (int) (2);
_ssearch._set_search_click();
return "";
}
/**
 * Lets the user type a new unit price, which is then checked against a minimum price for the line.
 */
public String  _tprice_click() throws Exception{
// For POS codes the price can be edited only when pos_rec.Check[8] is on.
if (_codeinv>=7 && _codeinv<=8) { 
if (Common.Not(main._pos_rec.Check[(int) (8)])) { 
return "";};};
// The calculator is created on first use and reused afterwards.
if (Common.Not(_calc.IsInitialized())) { 
_calc._initialize(ba);};
if (_calc._show(_tprice.getText())==DialogResponse.POSITIVE) { 
// The entry is rounded to main._users_digits before it is compared or stored.
_tprice.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Round2(mod1._val(ba,_calc._value()),main._users_digits),(int) (0),main._users_digits,(int) (0),false)));
// the entered price may not go below the allowed price
if (_codeinv>=1 && _codeinv<=6) { 
if (Common.Not(main._inv_rec.Check[(int) (8)]) && Common.Not(main._users_checkl[(int) (0)]) && (_dialog_ar[(int) (23)]).equals("G") == false) { 
// Within codes 1 to 6 this excludes codes 2 and 4 from the minimum-price check.
if (_codeinv!=0 && _codeinv!=2 && _codeinv!=4) { 
// The minimum is the item's price for the sale type main._unitprice1[MethodOfPrice3 + 1]. A lower
// entry shows a message and puts back slot 11; the message is async, so the revert happens at
// once.
if (mod1._val(ba,_tprice.getText())<mod1._val(ba,mod2._get_uprice(ba,_dialog_ar[(int) (2)],_scode,_dialog_ar[(int) (9)],main._unitprice1[(int) (main._inv_rec.MethodOfPrice3+1)],_solm,_smoney,true,_f_uuid))) { 
if (main._xlang==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("السعر الإفرادي المدخل أقل من السعر المسموح به"),BA.ObjectToCharSequence(""),ba);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Entrance Unit Price Lower Than The Price Allowed"),BA.ObjectToCharSequence(""),ba);
 };
_tprice.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (11)]));
 };
 };
 };
 }else if(_codeinv>=7 && _codeinv<=8) { 
// POS code 8 and, below, order code 13 skip the minimum-price check.
if (Common.Not(main._pos_rec.Check[(int) (17)]) && Common.Not(main._users_checkl[(int) (0)]) && (_dialog_ar[(int) (23)]).equals("G") == false && _codeinv!=8) { 
if (mod1._val(ba,_tprice.getText())<mod1._val(ba,mod2._get_uprice(ba,_dialog_ar[(int) (2)],_scode,_dialog_ar[(int) (9)],main._unitprice1[(int) (main._pos_rec.MethodOfPrice3+1)],_solm,_smoney,true,_f_uuid))) { 
if (main._xlang==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("السعر الإفرادي المدخل أقل من السعر المسموح به"),BA.ObjectToCharSequence(""),ba);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Entrance Unit Price Lower Than The Price Allowed"),BA.ObjectToCharSequence(""),ba);
 };
_tprice.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (11)]));
 };
 };
 }else if(_codeinv>=12 && _codeinv<=13) { 
if (Common.Not(main._ord_rec.Check[(int) (5)]) && Common.Not(main._users_checkl[(int) (0)]) && (_dialog_ar[(int) (23)]).equals("G") == false && _codeinv!=13) { 
if (mod1._val(ba,_tprice.getText())<mod1._val(ba,mod2._get_uprice(ba,_dialog_ar[(int) (2)],_scode,_dialog_ar[(int) (9)],main._unitprice1[(int) (main._ord_rec.MethodOfPrice3+1)],_solm,_smoney,true,_f_uuid))) { 
if (main._xlang==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("السعر الإفرادي المدخل أقل من السعر المسموح به"),BA.ObjectToCharSequence(""),ba);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Entrance Unit Price Lower Than The Price Allowed"),BA.ObjectToCharSequence(""),ba);
 };
_tprice.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (11)]));
 };
 };
 };
// Runs after every accepted entry, so slot 11 and the totals take the kept or reverted price.
_update();
 };
return "";
}
/**
 * Calculator entry for the quantity, rounded to three places; for POS codes it needs
 * pos_rec.Check[9].
 */
public String  _tqty_click() throws Exception{
if (_codeinv>=7 && _codeinv<=8) { 
if (Common.Not(main._pos_rec.Check[(int) (9)])) { 
return "";};};
if (Common.Not(_calc.IsInitialized())) { 
_calc._initialize(ba);};
if (_calc._show(_tqty.getText())==DialogResponse.POSITIVE) { 
_tqty.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Round2(mod1._val(ba,_calc._value()),(int) (3)),(int) (0),(int) (3),(int) (0),false)));
_update();
 };
return "";
}
public String  _tqty1_click() throws Exception{
if (_codeinv>=7 && _codeinv<=8) { 
if (Common.Not(main._pos_rec.Check[(int) (9)])) { 
return "";};};
// Adds one step of 1, so 2.5 becomes 3.5.
_tqty.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Round2(mod1._val(ba,_tqty.getText())+1,(int) (3)),(int) (0),(int) (3),(int) (0),false)));
_update();
return "";
}
public String  _tqty2_click() throws Exception{
if (_codeinv>=7 && _codeinv<=8) { 
if (Common.Not(main._pos_rec.Check[(int) (9)])) { 
return "";};};
// Subtracts only when the result stays at zero or above, so 0.5 stays 0.5 instead of going to
// -0.5.
if (mod1._val(ba,_tqty.getText())-1>=0) { 
_tqty.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Round2(mod1._val(ba,_tqty.getText())-1,(int) (3)),(int) (0),(int) (3),(int) (0),false)));
_update();
 };
return "";
}
/**
 * Same flow as the color editor, but with English captions only and a cap of 30 characters.
 */
public void  _tserial_click() throws Exception{
ResumableSub_tSerial_Click rsub = new ResumableSub_tSerial_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_tSerial_Click extends BA.ResumableSub {
public ResumableSub_tSerial_Click(itemorder0 parent) {
this.parent = parent;
}
itemorder0 parent;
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
_ssf = _bk.ShowAsync("","Serial No ...","Ok","Cancel","",ba,(Bitmap)(Common.Null),false);
Common.WaitFor("dialog_result", ba, this, _ssf);
this.state = 11;
return;

case 1:
this.state = 10;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (_bk.getInput().trim().length()>30) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
parent._tserial.setText(BA.ObjectToCharSequence(_bk.getInput().substring((int) (0),(int) (30)).trim()));
break;

case 8:
this.state = 9;
parent._tserial.setText(BA.ObjectToCharSequence(_bk.getInput().trim()));
break;

case 9:
this.state = 10;
// The serial text goes to slot 7.
parent._dialog_ar[(int) (7)] = parent._tserial.getText();
break;

case 10:
this.state = -1;
break;

case 11:
this.state = 1;
_result = (Integer) result[0];
break;
}
}
}
}
/**
 * Toggles the caption between yellow and red on each click; _dialog_closing sets it back to
 * yellow.
 */
public String  _tserial1_click() throws Exception{
if (_tserial1.getTextColor()==Colors.Yellow) { 
_tserial1.setTextColor(Colors.Red);
 }else {
_tserial1.setTextColor(Colors.Yellow);
 };
return "";
}
/**
 * Switches the line to the next unit of the item.
 */
public String  _ttype_click() throws Exception{
String[] _toarrayQ = null;
String[] _toarrayL = null;
if (_codeinv>=7 && _codeinv<=8) { 
if (Common.Not(main._pos_rec.Check[(int) (9)])) { 
return "";};};
// Works only in unit mode for items whose unit tag was filled in _show.
if (_ttype.getTag().equals("")==false && main._users_check[(int) (11)]) { 
_toarrayQ = Regex.Split(" ",BA.ObjectToString(_ttype.getTag()));
_toarrayL = Regex.Split(Common.CRLF,BA.ObjectToString(_tnote.getTag()));
// cycle to the next unit and pick its serial
if (_toarrayQ.length==2) { 
// Two units: the first becomes the second and takes Serial2 (index 2), and the second goes back to
// the first with Serial1 (index 1).
if (_ttype.getText().equals(_toarrayQ[(int) (0)])) { 
_ttype.setText(BA.ObjectToCharSequence(_toarrayQ[(int) (1)]));
_dialog_ar[(int) (4)] = _toarrayL[(int) (2)].trim();
 }else if(_ttype.getText().equals(_toarrayQ[(int) (1)])) { 
_ttype.setText(BA.ObjectToCharSequence(_toarrayQ[(int) (0)]));
_dialog_ar[(int) (4)] = _toarrayL[(int) (1)].trim();
 };
 }else if(_toarrayQ.length==3) { 
// Three units cycle 0 to 1 to 2 and back to 0, taking Serial2, NoTKE and Serial1 in turn. Text
// that matches no name leaves unit and serial unchanged.
if (_ttype.getText().equals(_toarrayQ[(int) (0)])) { 
_ttype.setText(BA.ObjectToCharSequence(_toarrayQ[(int) (1)]));
_dialog_ar[(int) (4)] = _toarrayL[(int) (2)].trim();
 }else if(_ttype.getText().equals(_toarrayQ[(int) (1)])) { 
_ttype.setText(BA.ObjectToCharSequence(_toarrayQ[(int) (2)]));
_dialog_ar[(int) (4)] = _toarrayL[(int) (3)].trim();
 }else if(_ttype.getText().equals(_toarrayQ[(int) (2)])) { 
_ttype.setText(BA.ObjectToCharSequence(_toarrayQ[(int) (0)]));
_dialog_ar[(int) (4)] = _toarrayL[(int) (1)].trim();
 };
 };
_dialog_ar[(int) (9)] = _ttype.getText();
// Marked gift rows keep their price; the others are priced again for the new unit and refresh slot
// 22.
if ((_dialog_ar[(int) (23)]).equals("G")==false) { 
_dialog_ar[(int) (11)] = BA.NumberToString(mod2._get_uprice(ba,_dialog_ar[(int) (2)],_scode,_dialog_ar[(int) (9)],_tsale,_solm,_smoney,true,_f_uuid));
_tprice.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (11)]));
_dialog_ar[(int) (22)] = BA.NumberToString(main._costprice);};
_update();
 };
return "";
}
/**
 * Recomputes the derived slots and labels from the current label texts.
 */
public String  _update() throws Exception{
String[] _vq = null;
String[] _vqty = null;
String[] _vt = null;
String[] _vcode = null;
String _t = "";
// The four tags are split into parallel arrays indexed by unit, in the order set up in _show.
if ((_ttype.getTag()).equals("") == false && main._users_check[(int) (11)]) { 
_vq = Regex.Split(" ",BA.ObjectToString(_tpk.getTag()));
_vqty = Regex.Split(" ",BA.ObjectToString(_tqty.getTag()));
_vt = Regex.Split(" ",BA.ObjectToString(_ttype.getTag()));
_vcode = Regex.Split(" ",BA.ObjectToString(_tcode.getTag()));
_t = "";
if (_vt.length==2) { 
// The largest unit shows the pack size NumType and the name of the next unit. The middle unit of
// three shows NoPecE and the smallest name, and the smallest unit shows "0", which is cleared
// below.
if (_ttype.getText().equals(_vt[(int) (0)])) { 
_tpk.setText(BA.ObjectToCharSequence(_vq[(int) (1)]));
_dialog_ar[(int) (19)] = _vqty[(int) (0)];
_dialog_ar[(int) (21)] = _vcode[(int) (0)];
_t = _vt[(int) (1)];
 }else if(_ttype.getText().equals(_vt[(int) (1)])) { 
_tpk.setText(BA.ObjectToCharSequence("0"));
_dialog_ar[(int) (19)] = _vqty[(int) (1)];
_dialog_ar[(int) (21)] = _vcode[(int) (1)];
 };
 }else if(_vt.length==3) { 
if (_ttype.getText().equals(_vt[(int) (0)])) { 
_tpk.setText(BA.ObjectToCharSequence(_vq[(int) (1)]));
_dialog_ar[(int) (19)] = _vqty[(int) (0)];
_dialog_ar[(int) (21)] = _vcode[(int) (0)];
_t = _vt[(int) (1)];
 }else if(_ttype.getText().equals(_vt[(int) (1)])) { 
_tpk.setText(BA.ObjectToCharSequence(_vq[(int) (2)]));
_dialog_ar[(int) (19)] = _vqty[(int) (1)];
_dialog_ar[(int) (21)] = _vcode[(int) (1)];
_t = _vt[(int) (2)];
 }else if(_ttype.getText().equals(_vt[(int) (2)])) { 
_tpk.setText(BA.ObjectToCharSequence("0"));
_dialog_ar[(int) (19)] = _vqty[(int) (2)];
_dialog_ar[(int) (21)] = _vcode[(int) (2)];
 };
 };
// show the smaller unit and the price per smaller unit
if (_tpk.getText().equals("0")) { 
_tpk.setText(BA.ObjectToCharSequence(""));}
else {
// The price is divided by the pack size; "0" never reaches the division because of the test above.
// Example: price 24, pack 12 and next unit piece show "piece(12) 2".
_tpk.setText(BA.ObjectToCharSequence(_t+"("+_tpk.getText()+") "+Common.NumberFormat2(Common.Round2(mod1._val(ba,_tprice.getText())/(double)mod1._val(ba,_tpk.getText()),main._users_digits),(int) (0),main._users_digits,(int) (0),false)));};
 }else {
if (main._users_check[(int) (11)]==false) { 
// Outside unit mode the label shows "(multiplier) unit" from slots 24 and 9.
_tpk.setText(BA.ObjectToCharSequence("("+_dialog_ar[(int) (24)]+") "+_dialog_ar[(int) (9)]));}
else {
_tpk.setText(BA.ObjectToCharSequence(""));};
 };
// In unit mode the quantity label is slot 8. Otherwise it is the count in slot 7, and slot 8
// becomes count times multiplier: count 2 and multiplier 12 give 24, shown in the tQty3 label with
// the unit name.
if (main._users_check[(int) (11)]) { 
_dialog_ar[(int) (8)] = _tqty.getText();}
else {
_dialog_ar[(int) (7)] = _tqty.getText();};
_dialog_ar[(int) (11)] = _tprice.getText();
if (main._users_check[(int) (11)]==false) { 
_dialog_ar[(int) (8)] = Common.NumberFormat2(Common.Round2(mod1._val(ba,_dialog_ar[(int) (7)])*mod1._val(ba,_dialog_ar[(int) (24)]),(int) (3)),(int) (0),(int) (3),(int) (0),false);
_tqty3.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (8)]+" "+_dialog_ar[(int) (9)]));
 };
// Rebuilds the weight line with the current quantity and the unit's B_Pur value.
_tcode.setText(BA.ObjectToCharSequence(BA.ObjectToString(_tnote.getTag())+Common.CRLF+Common.NumberFormat2(Common.Round2(mod1._val(ba,_dialog_ar[(int) (21)])*mod1._val(ba,_dialog_ar[(int) (8)]),(int) (3)),(int) (0),(int) (3),(int) (0),false)+" KG"));
// _audit decides whether VAT is added or included, and the two VAT flags come from the header read
// in _show.
_dialog_ar = _collect_numbers(_dialog_ar,_audit,_isvat,_isvatgift);
_ttvat.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (13)]));
_ttotal.setText(BA.ObjectToCharSequence(_dialog_ar[(int) (15)]));
return "";
}
/**
 * Stores the sender and reports SubNotFound, so the runtime falls back to the reflected method
 * table for every event.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Has no body; the resumable subs receive dialog_result through WaitFor.
 */
public void _dialog_result(int _result) throws Exception{
}
}
