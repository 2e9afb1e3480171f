/*
 * Static helpers shared by the app's screens: drawables for buttons, edit texts, labels and
 * spinners; inserting, updating and deleting rows; date, UUID and serial strings; numbers written
 * out in words in two languages; scale-barcode parsing; and opening server connections. Storage
 * calls first check main._databasetype, where true means _sqldb. Otherwise
 * main._exporthosting.SType decides: 0 means _mysqldb with square brackets stripped, any other
 * value means _mssqldb. The _datatemp_ methods always use _tempsqldb. _process_globals must run
 * first, because it creates the shared cursors and _sf that the other methods reuse, and some
 * results go into main's static fields instead of the return value.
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

import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import net.zalnetro.libs.MSSQLCursor;
import net.zalnetro.libs.MYSQLCursor;

/**
 * Code module: every working method is static and takes the calling BA as its first parameter,
 * which it passes on to _sf._initialize, progress dialogs and message boxes.
 */
public class mod1 {
	/**
	 * Single instance created when the class loads; the instance fields below are typed references
	 * to the app's other modules and are never assigned in this file.
	 */
	private static mod1 mostCurrent = new mod1();
	public static B4XViewWrapper.XUI _xui = null;
	/**
	 * Shared cursors, one per backend; each query below overwrites the matching one and closes it
	 * before returning, so no cursor stays open between calls.
	 */
	public static SQL.CursorWrapper _cur1 = null;
	public static MSSQLCursor _mscur1 = null;
	public static MYSQLCursor _mycur1 = null;
	/**
	 * Created by _process_globals; methods call _sf._initialize with _ba.processBA, or with _ba
	 * when that is null, before they use it.
	 */
	public static stringfunctions _sf = null;
	public Common __c = null;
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
	 * Always throws, because a code module has no instance object to hand out.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

/**
 * Draws _icon straight onto the button's own canvas at its left edge, then shifts the text right
 * and replaces the background. The icon is square, with a side 4dip less than the button height: a
 * 48dip button gets a 44dip icon and a left padding of 5dip + 44dip = 49dip. The button is changed
 * in place and also returned, so calls can be chained.
 */
public static ButtonWrapper _add_icon_to_button(BA _ba, ButtonWrapper _b, CanvasWrapper.BitmapWrapper _icon) throws Exception {
CanvasWrapper _cvs = new CanvasWrapper();
CanvasWrapper.RectWrapper _r = new CanvasWrapper.RectWrapper();
CanvasWrapper.RectWrapper _r2 = new CanvasWrapper.RectWrapper();
int _iconsize = _b.getHeight() - Common.DipToCurrent(4);
_cvs.Initialize((android.view.View) (_b.getObject()));
_r.Initialize(0, 0, _b.getWidth(), _b.getHeight());
// The bitmap is scaled into the rectangle with corners (5dip, 2dip) and (_iconsize, _iconsize) on
// the button surface.
_r2.Initialize(Common.DipToCurrent(5), Common.DipToCurrent(2), _iconsize, _iconsize);
_cvs.DrawBitmap(_icon.getObject(), (Rect) Common.Null, _r2.getObject());
// The left padding equals the icon's left offset plus its size, so the caption starts just past
// the icon.
_b.setPadding(new int[]{Common.DipToCurrent(5) + _iconsize, Common.DipToCurrent(2), Common.DipToCurrent(2), Common.DipToCurrent(5)});
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.Yellow, 2);
StateListDrawable _stld = new StateListDrawable();
_stld.Initialize();
// The state list uses the first entry that matches, so the yellow pressed state must be added
// before the catch-all. The catch-all holds the button's previous background and applies in every
// other state.
_stld.AddState(android.R.attr.state_pressed, _cd.getObject());
_stld.AddCatchAllState(_b.getBackground());
_b.setBackground(_stld.getObject());
return _b;
}
/**
 * Inserts one default row into table _dbtype, with columns chosen by _dbnumber, and returns that
 * row's Number. Boolean literals follow one rule: they are quoted ('False') for SQLite and for any
 * server whose SType is not 0, and bare (False) when SType is 0. A _dbnumber that no case lists
 * inserts nothing, but the method still runs the Number query and returns its result.
 */
public static int _add_rec_empty(BA _ba, byte _dbnumber, String _dbtype, String _zuuid) throws Exception {
String _ssend = "'False'";
if (!main._databasetype && main._exporthosting.SType == 0) {
_ssend = "False";
}
// Today as yyyy-MM-dd, written into the Date and LastDate columns of the row.
String _udate = _get_date(_ba, DateTime.getNow());
String _uuid;
// these tables take the UUID given by the caller
if (_dbnumber != 4 && _dbnumber != 6 && _dbnumber != 15 && _dbnumber != 25 && _dbnumber != 26 && _dbnumber != 27) {
// The new UUID takes the lower-cased table name as its name part, so the same table always yields
// the same middle segment.
_uuid = _new_uuid(_ba, _dbtype.toLowerCase());
} else {
_uuid = _zuuid;
}
String _ucols = "";
String _uvals = "";
// switchObjectToInt returns the position of the matching value, or -1 if none matches. The list
// order is 1, 2, 4, 6, 9, 10, 12, 25, 13, 26, 15, 16, 17, 19. So 12 → 6 and 25 → 7 share one
// insert, 13 → 8 and 26 → 9 share another, and 15 → 10.
switch (BA.switchObjectToInt(_dbnumber, (byte) 1, (byte) 2, (byte) 4, (byte) 6, (byte) 9, (byte) 10, (byte) 12, (byte) 25, (byte) 13, (byte) 26, (byte) 15, (byte) 16, (byte) 17, (byte) 19)) {
case 0: {
// _dbnumber 1: the column list and the value list are matched by position only. Adding or removing
// a column means editing both strings at the same spot, or every later value shifts into the wrong
// column.
_data_insert(_ba, _dbtype, "[Code], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [FileName], [GNum], [GCode], [SGroup], [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [FNum1], [FNum2], [NumIn1], [NumIn2], [NumOut1], [NumOut2], [NumNow1], [NumNow2], [UFNum1], [UFNum2], [UNumIn1], [UNumIn2], [UNumOut1], [UNumOut2], [UNumNow1], [UNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [Rased1], [Rased2], [SolRet], [Note], [SP], [SSelect], [UserName], [LastDate], [UUID]",
"'', '', '', '0', '1', " + _ssend
+ ", '', 0, '', '', '', '', '', '', '', '', '', '', '', '', '', '', 1, " + _ssend
+ ", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, '', '', 0, '', '"
+ main._users_money
+ "', '0', '', '', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, '', "
+ _ssend + ", '', '" + main._users_username + "', '" + _udate + "', '" + _uuid + "'");
// Companion Stock_B row whose B_UUID is the same _uuid, which ties it to the row just inserted; it
// goes through _data_insert, so it lands in the same store.
_data_insert(_ba, "Stock_B", "[B_UUID], [Code], [Stock], [Mensure], [Color], [FNum1], [FNum2], [NumIn1], [NumIn2], [NumOut1], [NumOut2], [NumNow1], [NumNow2], [UFNum1], [UFNum2], [UNumIn1], [UNumIn2], [UNumOut1], [UNumOut2], [UNumNow1], [UNumNow2], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [Rased1], [Rased2], [SolRet]",
"'" + _uuid
+ "', '', '', '', '', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0");
break; }
case 1: {
// _dbnumber 2: _ucols and _uvals both start with ", " so they can be appended to the fixed prefix.
// The four leading values are '', '', False, True, for UserName, PassWord, Net and Code.
_uvals = ", 'False', 'True'";
if (!main._databasetype && main._exporthosting.SType == 0) {
_uvals = ", False, True";
}
// Adds U1 to U169, each set to True and quoted by the same backend rule as _ssend, which gives 174
// columns in total with UUID.
for (int _i = 1; _i <= 169; _i++) {
if (main._databasetype) {
_uvals = _uvals + ", 'True'";
} else if (main._exporthosting.SType == 0) {
_uvals = _uvals + ", True";
} else {
_uvals = _uvals + ", 'True'";
}
_ucols = _ucols + ", [U" + BA.NumberToString(_i) + "]";
}
_ucols = _ucols + ", [UUID]";
_uvals = _uvals + ", '" + _uuid + "'";
_data_insert(_ba, _dbtype, "[UserName], [PassWord], [Net], [Code]" + _ucols, "'', ''" + _uvals);
break; }
case 2: {
// _dbnumber 4: Check0 to Check39, 40 True flags; each pair ends with ", " so the fixed column list
// can follow directly. Digits defaults to 2.
for (int _i = 0; _i <= 39; _i++) {
_ucols = _ucols + "[Check" + BA.NumberToString(_i) + "], ";
if (main._databasetype) {
_uvals = _uvals + "'True', ";
} else if (main._exporthosting.SType == 0) {
_uvals = _uvals + "True, ";
} else {
_uvals = _uvals + "'True', ";
}
}
_data_insert(_ba, _dbtype, _ucols + "[Stock], [SGroup], [Kind], [Money], [SalePrice], [SalePriceE], [PurPrice], [PurPriceE], [Code1], [Name1], [Code2], [Name2], [Code3], [Name3], [Code4], [Name4], [Code5], [Name5], [Code6], [Name6], [Code7], [Name7], [Code8], [Name8], [Code9], [Name9], [Code10], [Name10], [Code11], [Name11], [Code12], [Name12], [Code13], [Name13], [Code14], [Name14], [NumCode1], [NumCode2], [NumCode3], [NumCode4], [NumCode5], [NumCode6], [NumCode7], [NumCode8], [NumCode9], [NumCode10], [NumCode11], [NumCode12], [NumCode13], [NumCode14], [UserName], [Title1], [Title2], [Title3], [Digits], [SDataBase], [UUID]", _uvals + "'', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, '', '', '', '', 2, '', '" + _uuid + "'");
break; }
case 3: {
// _dbnumber 6: twenty empty Text columns plus the UUID.
_data_insert(_ba, _dbtype, "[Text01], [Text02], [Text03], [Text04], [Text05], [Text06], [Text07], [Text08], [Text09], [Text10], [Text11], [Text12], [Text13], [Text14], [Text15], [Text16], [Text17], [Text18], [Text19], [Text20], [UUID]", "'', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '" + _uuid + "'");
break; }
case 4: {
// _dbnumber 9: only Ras, the user name, the date and the UUID.
_data_insert(_ba, _dbtype, "[Ras], [UserName], [LastDate], [UUID]", "'', '" + main._users_username + "', '" + _udate + "', '" + _uuid + "'");
break; }
case 5: {
// _dbnumber 10: as in case 0, values are matched to columns purely by position, and _ssend
// supplies every boolean column in backend form.
_data_insert(_ba, _dbtype, "[Code], [Name], [CodeR], [NameR], [Mos], [NoName], [SNoName], [SNoNameE], [NameKh], [NameKhE], [Maden], [Daen], [Sol], [Bak], [Rased], [SRased], [SRasedE], [Money], [RMoney], [Kind], [KindE], [KindR], [Date], [Note], [Nationality], [Phone1], [Phone2], [Phone3], [Fax], [Identity], [EMail], [Web], [Addr1], [Addr2], [Addr3], [Addr4], [Addr5], [Addr6], [TSale], [TSaleE], [Discount], [Gift], [TPay], [TPayE], [Day], [PayPer], [SP], [Tools], [SSelect], [UserName], [LastDate], [UUID]",
"'', '', '', '', 1, " + _ssend
+ ", '3', '0', '', '', 0, 0, 0, 0, 0, '', '', '', '0', '', '', '', '" + _udate
+ "', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', 0, " + _ssend
+ ", '', '', '', 20, " + _ssend + ", " + _ssend + ", '', '" + main._users_username + "', '" + _udate
+ "', '" + _uuid + "'");
break; }
// _dbnumber 12 and 25 share this insert, and 25 is one of the numbers that keep the caller's
// _zuuid.
case 6:
case 7: {
_data_insert(_ba, _dbtype, "[Date], [NumB], [NumRec], [NumInv], [Code], [NoInv], [NoInvE], [Maden], [Daen], [Betwen], [Money], [RMoney], [SolM], [NumCodeD], [CodeD], [NameD], [Note], [Abeer], [SP], [Audit], [Send], [SSend], [SSendE], [UserName], [LastDate], [UUID]",
"'" + _udate + "', 0, '', 0, 0, '', '', 0, 0, 0, '', '', 1, 0, '', '', '', " + _ssend + ", " + _ssend
+ ", " + _ssend + ", " + _ssend + ", '', '', '" + main._users_username + "', '" + _udate + "', '" + _uuid
+ "'");
break; }
// _dbnumber 13 and 26 share this insert; PayTime-style date columns get _udate as well.
case 8:
case 9: {
_data_insert(_ba, _dbtype, "[Date], [NumB], [NumInv], [NumOrder], [NumRec], [CodeInv], [NoInv], [NoInvE], [Total], [SolNet], [SolH], [SolOther], [SolD], [SolPay], [SolRet], [MVAT], [Discount], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [NCustomer], [CCode], [Customer], [TSale], [TSaleE], [TPay], [TPayE], [PayTime], [Note], [SalesMan], [Audit], [SP], [Send], [SSend], [SSendE], [Pay], [PayE], [Payment], [CPay], [FPay], [UserName], [LastDate], [UUID]",
"'" + _udate
+ "', 0, '', '', 0, 0, '', '', 0, 0, 0, 0, 0, 0, 0, 0, 0, '', '', 1, 0, '', '', 0, '', '', '', '', '', '', 0, '', '', "
+ _ssend + ", " + _ssend + ", " + _ssend + ", '0', '', '0', '', 0, 0, '" + _udate + "', '"
+ main._users_username + "', '" + _udate + "', '" + _uuid + "'");
break; }
case 10: {
// _dbnumber 15: U1 to U99 get a trailing ", "; U100 and the UUID are added after the loop, so the
// lists end without a comma and hold 101 columns.
for (int _i = 1; _i <= 99; _i++) {
if (main._databasetype) {
_uvals = _uvals + "'True', ";
} else if (main._exporthosting.SType == 0) {
_uvals = _uvals + "True, ";
} else {
_uvals = _uvals + "'True', ";
}
_ucols = _ucols + "[U" + BA.NumberToString(_i) + "], ";
}
if (main._databasetype) {
_uvals = _uvals + "'True', '" + _uuid + "'";
} else if (main._exporthosting.SType == 0) {
_uvals = _uvals + "True, '" + _uuid + "'";
} else {
_uvals = _uvals + "'True', '" + _uuid + "'";
}
_data_insert(_ba, _dbtype, _ucols + "[U100], [UUID]", _uvals);
break; }
case 11: {
// _dbnumber 16: the SolM, SolN and SolO defaults are 1, 1 and 100.
_data_insert(_ba, _dbtype, "[Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate], [UUID]", "'', '', '', 1, 1, 100, '" + main._users_username + "', '" + _udate + "', '" + _uuid + "'");
break; }
case 12: {
// _dbnumber 17: code, name and note, all empty.
_data_insert(_ba, _dbtype, "[Code], [Name], [Note], [UserName], [LastDate], [UUID]", "'', '', '', '" + main._users_username + "', '" + _udate + "', '" + _uuid + "'");
break; }
case 13: {
// _dbnumber 19: another positional list; the Allow column gets 0.
_data_insert(_ba, _dbtype, "[Code], [Name], [CodeR], [NameR], [Mos], [NoName], [SNoName], [SNoNameE], [Maden], [Daen], [Rased], [SRased], [SRasedE], [FRased], [Money], [RMoney], [KindR], [Note], [Nationality], [Phone1], [Phone2], [Phone3], [Fax], [Identity], [Addr1], [Addr2], [Addr3], [Addr4], [Addr5], [Addr6], [Allow], [SP], [SSelect], [UserName], [LastDate], [UUID]",
"'', '', '', '', 1, " + _ssend
+ ", '', '', 0, 0, 0, '', '', 0, '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', 0, "
+ _ssend + ", '', '" + main._users_username + "', '" + _udate + "', '" + _uuid + "'");
break; }
// Any other _dbnumber falls through with no insert; the Number query below still runs.
default:
break;
}
int _number;
// @@IDENTITY gives the last identity value created on the connection. For _dbnumber 1 the last
// insert is the Stock_B row, so the main row's Number is read back by its UUID instead.
String _idsql = "SELECT @@IDENTITY AS X";
if (_dbnumber == 1) {
_idsql = "SELECT Number AS X FROM " + _dbtype + " WHERE UUID = '" + _uuid + "'";
}
if (main._databasetype) {
// SQLite does not use _idsql; it takes the highest Number in the table as the new row's number.
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor) (main._sqldb.ExecQuery("Select Max([Number]) AS MNumber FROM [" + _dbtype + "]")));
_cur1.setPosition(0);
_number = _cur1.GetInt("MNumber");
_cur1.Close();
} else if (main._exporthosting.SType == 0) {
_mycur1 = main._mysqldb.ExecQuery(_idsql);
_mycur1.Position(0);
_number = _mycur1.GetInt("X");
_mycur1.Close();
} else {
_mscur1 = main._mssqldb.ExecQuery(_idsql);
_mscur1.Position(0);
_number = _mscur1.GetInt("X");
_mscur1.Close();
}
return _number;
}
/**
 * Always works on _tempsqldb. Only _dbnumber 13 inserts a default row, and that row has an empty
 * UUID and quoted 'False' flags, because the temp store is always SQLite. Every call then returns
 * Max(Number) of _dbtype, so any other number just reads back the current maximum without
 * inserting.
 */
public static int _add_rec_temp_empty(BA _ba, byte _dbnumber, String _dbtype) throws Exception {
String _udate = _get_date(_ba, DateTime.getNow());
// With a single option, switchObjectToInt returns 0 only when _dbnumber equals 13, and -1
// otherwise.
if (BA.switchObjectToInt(Byte.valueOf(_dbnumber), Byte.valueOf((byte) 13)) == 0) {
_datatemp_insert(_ba, _dbtype, "[Date], [NumB], [NumInv], [NumOrder], [NumRec], [CodeInv], [NoInv], [NoInvE], [Total], [SolNet], [SolH], [SolOther], [SolD], [SolPay], [SolRet], [MVAT], [Discount], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [NCustomer], [CCode], [Customer], [TSale], [TSaleE], [TPay], [TPayE], [PayTime], [Note], [SalesMan], [Audit], [SP], [Send], [SSend], [SSendE], [Pay], [PayE], [Payment], [CPay], [FPay], [UserName], [LastDate], [UUID]", "'" + _udate + "', 0, '', '', 0, 0, '', '', 0, 0, 0, 0, 0, 0, 0, 0, 0, '', '', 1, 0, '', '', 0, '', '', '', '', '', '', 0, '', '', 'False', 'False', 'False', '0', '', '0', '', 0, 0, '" + _udate + "', '" + main._users_username + "', '" + _udate + "', ''");
}
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor) (main._tempsqldb.ExecQuery("Select Max([Number]) AS MNumber FROM [" + _dbtype + "]")));
_cur1.setPosition(0);
int _i = _cur1.GetInt("MNumber");
_cur1.Close();
return _i;
}
/**
 * Builds one piece per position of _string1. _sf is not initialized here, so callers must have
 * done it, as _get_serial does. For a character with code 65: _square is 4225, 4225 / 65 + 1 is
 * 66, and 66 * 66 + 2525 is 6881, so "6881" goes to _vvvv5 with 2 and 1. For any nonzero code c,
 * the value used is (c + 1)² + 2525.
 */
public static String _ascii_str(BA _ba, String _string1) throws Exception {
byte _a = (byte) (int) _sf._vvv7(_string1);
String _result = "";
for (byte _i = 1; _i <= _a; _i++) {
double _square = Common.Asc(BA.ObjectToChar(_sf._vvvv5(_string1, _i, 1))) * Common.Asc(BA.ObjectToChar(_sf._vvvv5(_string1, _i, 1)));
double _code = Common.Asc(BA.ObjectToChar(_sf._vvvv5(_string1, _i, 1)));
long _i1 = (long) Common.Floor(_square / _code + 1.0);
_result = _result + _sf._vvvv5(BA.NumberToString(_i1 * _i1 + 2525L), 2, 1);
}
return _result;
}
/**
 * Solid fill of _back_color with a corner radius of 2.
 */
public static ColorDrawable _buttonbackgroud(BA _ba, int _back_color) throws Exception {
ColorDrawable _my_back = new ColorDrawable();
_my_back.Initialize(_back_color, 2);
return _my_back;
}
/**
 * The normal and pressed states use the same _colorder, but the pressed gradient runs
 * bottom-to-top, so pressing flips the shading. The disabled state is always light-to-dark gray,
 * and all three have 5-pixel corners.
 */
public static StateListDrawable _buttongradient(BA _ba, int[] _colorder) throws Exception {
GradientDrawable _norm = new GradientDrawable();
_norm.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), _colorder);
_norm.setCornerRadius(5.0F);
GradientDrawable _press = new GradientDrawable();
_press.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "BOTTOM_TOP"), _colorder);
_press.setCornerRadius(5.0F);
GradientDrawable _disabled = new GradientDrawable();
_disabled.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{Colors.LightGray, Colors.DarkGray});
_disabled.setCornerRadius(5.0F);
StateListDrawable _stateslist = new StateListDrawable();
_stateslist.Initialize();
// The first entry needs enabled and not pressed. A pressed button therefore skips it and reaches
// the second entry, and a disabled one reaches the third.
_stateslist.AddState2(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, _norm.getObject());
_stateslist.AddState(android.R.attr.state_pressed, _press.getObject());
_stateslist.AddState(-android.R.attr.state_enabled, _disabled.getObject());
return _stateslist;
}
/**
 * Exact, case-sensitive match: "True", "true" and "1" give true; "TRUE", " 1" or "" give false. A
 * null _value throws NullPointerException from equals.
 */
public static boolean _cbool(BA _ba, String _value) throws Exception {
return _value.equals("True") || _value.equals("true") || _value.equals("1");
}
/**
 * Returns the SQL text for a boolean in the form the active store needs. SQLite gets 'True' or
 * 'False'. A server with SType 0 gets bare True or False, and any other SType gets the quoted
 * form. The four conditions cover every combination, so the final empty return is never reached.
 */
public static String _change_to_string(BA _ba, boolean _value) throws Exception {
if (_value && main._databasetype) {
return "'True'";
}
if (Common.Not(_value) && main._databasetype) {
return "'False'";
}
if (_value && Common.Not(main._databasetype)) {
if (main._exporthosting.SType == 0) {
return "True";
}
return "'True'";
}
if (Common.Not(_value) && Common.Not(main._databasetype)) {
if (main._exporthosting.SType == 0) {
return "False";
}
return "'False'";
}
return "";
}
/**
 * Splits a weighed-item barcode by the user scale settings in main. It is treated as a scale code
 * only when _users_scalebn is positive, the barcode is at least _users_scalebl + _users_scalept +
 * _users_scalewl long, and _val of its leading part equals _users_scalebn. On a match it returns
 * the item-code part and sets main._barcode_kg, main._barcode_price and main._is_scale. Otherwise
 * it resets those fields to "0", "0" and false and returns the barcode unchanged.
 */
public static String _check_scale_barcode(BA _ba, String _barcode) throws Exception {
if (main._users_scalebn > 0 && _barcode.length() >= main._users_scalebl + main._users_scalept + main._users_scalewl) {
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_val(_ba, _sf._vvvv5(_barcode, 1, main._users_scalebl)) == main._users_scalebn) {
String _itemcode = _sf._vvvv5(_barcode, main._users_scalepf, main._users_scalept);
// The weight field is read in two calls. With _users_scalewf 8, _users_scalewl 5 and
// _users_scaledigits 3, the first call gets (8, 2) and the second (10, 3); the two results are
// joined with a dot below.
main._barcode_kg = _sf._vvvv5(_barcode, main._users_scalewf, main._users_scalewl - main._users_scaledigits);
main._barcode_price = _sf._vvvv5(_barcode, main._users_scalewf + (main._users_scalewl - main._users_scaledigits), main._users_scaledigits);
// Scale type 0 puts the joined number into the weight and sets the price to "0"; any other type
// puts it into the price and sets the weight to "0".
if (main._users_scaletype == 0) {
main._barcode_kg = main._barcode_kg + "." + main._barcode_price;
main._barcode_price = "0";
} else {
main._barcode_price = main._barcode_kg + "." + main._barcode_price;
main._barcode_kg = "0";
}
main._is_scale = true;
return _itemcode;
}
main._barcode_price = "0";
main._barcode_kg = "0";
main._is_scale = false;
return _barcode;
}
main._barcode_price = "0";
main._barcode_kg = "0";
main._is_scale = false;
return _barcode;
}
/**
 * Skips Close when _sql1 is not initialized; always returns an empty string.
 */
public static String _close_sqlite_database(BA _ba, SQL _sql1) throws Exception {
if (_sql1.IsInitialized()) {
_sql1.Close();
}
return "";
}
/**
 * Expects the yyyy-MM-dd form that _get_date produces. The calls with (6, 2), (9, 2) and (1, 4)
 * rearrange it into MM/dd/yyyy before parsing. DateTime's date format is left as MM/dd/yyyy
 * afterwards, and that affects every later DateParse and Date call in the process.
 */
public static long _convert_date_to_long(BA _ba, String _date) throws Exception {
_sf._initialize(_ba.processBA != null ? _ba.processBA : _ba);
String _sdate = _sf._vvvv5(_date, 6, 2) + "/" + _sf._vvvv5(_date, 9, 2) + "/" + _sf._vvvv5(_date, 1, 4);
DateTime.setDateFormat("MM/dd/yyyy");
return DateTime.DateParse(_sdate);
}
/**
 * _where1 is appended directly after the table name, so it must start with a space, as in " Where
 * ...". An empty _where1 deletes every row. On SType 0 the brackets are stripped from the where
 * text; the other server keeps them.
 */
public static String _data_delete(BA _ba, String _dbtype, String _where1) throws Exception {
if (main._databasetype) {
main._sqldb.ExecNonQuery("Delete From [" + _dbtype + "]" + _where1);
} else if (main._exporthosting.SType == 0) {
String _where2 = _replace_mysql(_ba, _where1);
main._mysqldb.ExecuteNonQuery("Delete From " + _dbtype + _where2, true);
} else {
main._mssqldb.ExecuteNonQuery("Delete From " + _dbtype + _where1, true);
}
return "";
}
/**
 * _cols and _vals are comma-separated lists of the same length and order. _vals must already hold
 * SQL literals, quoted where needed, like those from _change_to_string. Only SType 0 changes the
 * text: brackets go from the column names, and backslashes are normalised.
 */
public static String _data_insert(BA _ba, String _dbtype, String _cols, String _vals) throws Exception {
if (main._databasetype) {
main._sqldb.ExecNonQuery("Insert Into [" + _dbtype + "] (" + _cols + ") Values (" + _vals + ")");
} else if (main._exporthosting.SType == 0) {
_cols = _replace_mysql(_ba, _cols);
// Doubled backslashes are first collapsed and then every backslash is doubled, so the value ends
// up doubled either way: a\b becomes a\\b, and a\\b becomes a\b and then a\\b.
_vals = _vals.replace("\\\\", "\\").replace("\\", "\\\\");
main._mysqldb.ExecuteNonQuery("Insert Into " + _dbtype + " (" + _cols + ") Values (" + _vals + ")", true);
} else {
main._mssqldb.ExecuteNonQuery("Insert Into [" + _dbtype + "] (" + _cols + ") Values (" + _vals + ")", true);
}
return "";
}
/**
 * Chooses a backend by SType alone and never touches _sqldb; SQLite updates go through
 * _sqlite_data_update. _cols is a ready "col = value" list, and _where1 must start with a space,
 * as in _data_delete.
 */
public static String _data_update(BA _ba, String _dbtype, String _cols, String _where1) throws Exception {
if (main._exporthosting.SType == 0) {
_where1 = _replace_mysql(_ba, _where1);
_cols = _replace_mysql(_ba, _cols);
main._mysqldb.ExecuteNonQuery("Update " + _dbtype + " Set " + _cols + _where1, true);
} else {
main._mssqldb.ExecuteNonQuery("Update " + _dbtype + " Set " + _cols + _where1, true);
}
return "";
}
public static String _datatemp_delete(BA _ba, String _dbtype, String _where1) throws Exception {
// Same contract as _data_delete, but always on the temp SQLite store.
main._tempsqldb.ExecNonQuery("Delete From [" + _dbtype + "]" + _where1);
return "";
}
public static String _datatemp_insert(BA _ba, String _dbtype, String _cols, String _vals) throws Exception {
// Same column and value rules as _data_insert, always on the temp store and with no text changes.
main._tempsqldb.ExecNonQuery("Insert Into [" + _dbtype + "] (" + _cols + ") Values (" + _vals + ")");
return "";
}
/**
 * Builds a parameterised SET clause and binds _vals in order: {"Name", "Note"} gives "[Name] = ?,
 * [Note] = ?". _vals must have at least as many entries as _cols, and _where1 must start with a
 * space.
 */
public static String _datatemp_update(BA _ba, String _dbtype, String[] _cols, String[] _vals, String _where1) throws Exception {
String _cols2 = "";
for (int _i = 0; _i <= _cols.length - 1; _i++) {
if (!_cols2.equals("")) {
_cols2 = _cols2 + ", ";
}
_cols2 = _cols2 + "[" + _cols[_i] + "] = ?";
}
main._tempsqldb.ExecNonQuery2("Update [" + _dbtype + "] Set " + _cols2 + _where1, Common.ArrayToList(_vals));
return "";
}
/**
 * Waits about _d_timer milliseconds and keeps calling DoEvents, so the UI thread stays responsive.
 * A zero or negative _d_timer returns at once, because the loop condition is false on entry.
 */
public static String _delay(BA _ba, long _d_timer) throws Exception {
long _cur_time = DateTime.getNow() + _d_timer;
long _now = DateTime.getNow();
while (_now < _cur_time) {
_now = DateTime.getNow();
if (_cur_time < _now) {
return "";
}
_do_events(_ba);
}
return "";
}
public static String _do_events(BA _ba) throws Exception {
Common.DoEvents();
return "";
}
/**
 * An enabled, unfocused field gets the normal border. A focused field gets the focused border with
 * the same fill, width and radius. A disabled, unfocused field matches neither entry, so no
 * drawable is shown.
 */
public static StateListDrawable _edittext_background(BA _ba, int _normalbordercolor, int _focusedbordercolor, int _borderwidth, int _corderradius, int _fillcolor) throws Exception {
ColorDrawable _cdnormal = new ColorDrawable();
ColorDrawable _cdfocused = new ColorDrawable();
StateListDrawable _sld = new StateListDrawable();
_sld.Initialize();
_cdnormal.Initialize2(_fillcolor, _borderwidth, _corderradius, _normalbordercolor);
_cdfocused.Initialize2(_fillcolor, _borderwidth, _corderradius, _focusedbordercolor);
_sld.AddState2(new int[]{android.R.attr.state_enabled, -android.R.attr.state_focused}, _cdnormal.getObject());
_sld.AddState(android.R.attr.state_focused, _cdfocused.getObject());
return _sld;
}
/**
 * Month and day are padded to two digits and the year is not, so month 3, day 7 gives "03" and
 * "07". The result has the fixed positions that _convert_date_to_long reads.
 */
public static String _get_date(BA _ba, long _up_date) throws Exception {
String _year = BA.NumberToString(DateTime.GetYear(_up_date));
String _month = DateTime.GetMonth(_up_date) < 10 ? "0" + BA.NumberToString(DateTime.GetMonth(_up_date)) : BA.NumberToString(DateTime.GetMonth(_up_date));
String _day = DateTime.GetDayOfMonth(_up_date) < 10 ? "0" + BA.NumberToString(DateTime.GetDayOfMonth(_up_date)) : BA.NumberToString(DateTime.GetDayOfMonth(_up_date));
return _year + "-" + _month + "-" + _day;
}
/**
 * The date part is padded like _get_date, but the time parts are not: 9 hours, 5 minutes and 3
 * seconds gives "9:5:3". The two parts are joined by " - ".
 */
public static String _get_datetime(BA _ba, long _up_datetime) throws Exception {
String _date = BA.NumberToString(DateTime.GetYear(_up_datetime)) + "-" + (DateTime.GetMonth(_up_datetime) < 10 ? "0" + BA.NumberToString(DateTime.GetMonth(_up_datetime)) : BA.NumberToString(DateTime.GetMonth(_up_datetime))) + "-" + (DateTime.GetDayOfMonth(_up_datetime) < 10 ? "0" + BA.NumberToString(DateTime.GetDayOfMonth(_up_datetime)) : BA.NumberToString(DateTime.GetDayOfMonth(_up_datetime)));
String _time = BA.NumberToString(DateTime.GetHour(_up_datetime)) + ":" + BA.NumberToString(DateTime.GetMinute(_up_datetime)) + ":" + BA.NumberToString(DateTime.GetSecond(_up_datetime));
return _date + " - " + _time;
}
/**
 * Shifts _up_date by the given years, months and days, which may be negative, then formats the
 * result like _get_date. The same shifted value is recomputed for each field.
 */
public static String _get_new_date(BA _ba, long _up_date, int _years, int _months, int _days) throws Exception {
String _year = BA.NumberToString(DateTime.GetYear(DateTime.Add(_up_date, _years, _months, _days)));
String _month = DateTime.GetMonth(DateTime.Add(_up_date, _years, _months, _days)) < 10 ? "0" + BA.NumberToString(DateTime.GetMonth(DateTime.Add(_up_date, _years, _months, _days))) : BA.NumberToString(DateTime.GetMonth(DateTime.Add(_up_date, _years, _months, _days)));
String _day = DateTime.GetDayOfMonth(DateTime.Add(_up_date, _years, _months, _days)) < 10 ? "0" + BA.NumberToString(DateTime.GetDayOfMonth(DateTime.Add(_up_date, _years, _months, _days))) : BA.NumberToString(DateTime.GetDayOfMonth(DateTime.Add(_up_date, _years, _months, _days)));
return _year + "-" + _month + "-" + _day;
}
/**
 * Derives a serial from _up_code in two passes, one output piece per position. The first pass adds
 * the value at each position of _up_code to the value at the same position of _ascii_str's output.
 * A sum of 9 or less is appended whole; a larger sum goes through _vvvvvvv4 and then _vvvv5 with 2
 * and 1. The second pass pairs _reversed with the first pass's result and also adds the 1-based
 * index, so the same digits at different positions give different results.
 */
public static String _get_serial(BA _ba, String _up_code) throws Exception {
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
String _new_code = _ascii_str(_ba, _up_code);
int _length = (int) _sf._vvv7(_up_code);
String _serial = "";
String _new_code1 = "";
for (int _i = 1; _i <= _length; _i++) {
int _sum = (int) _sf._vvvvvvv6(_sf._vvvv5(_up_code, _i, 1)) + (int) _sf._vvvvvvv6(_sf._vvvv5(_new_code, _i, 1));
String _digits = BA.NumberToString(_sum);
if (_sum <= 9) {
_new_code1 = _new_code1 + _digits;
} else {
_new_code1 = _new_code1 + _sf._vvvv5(_sf._vvvvvvv4(_digits), 2, 1);
}
}
String _reversed = "";
// _reversed is built by visiting the positions of _up_code from the last down to 1.
for (int _i = (int) _sf._vvv7(_up_code); _i > 0; _i--) {
_reversed = _reversed + _sf._vvvv5(_up_code, _i, 1);
}
int _length2 = (int) _sf._vvv7(_up_code);
for (int _i = 1; _i <= _length2; _i++) {
int _sum = (int) _sf._vvvvvvv6(_sf._vvvv5(_reversed, _i, 1)) + (int) _sf._vvvvvvv6(_sf._vvvv5(_new_code1, _i, 1)) + _i;
String _digits = BA.NumberToString(_sum);
if (_sum <= 9) {
_serial = _serial + _digits;
} else {
_serial = _serial + _sf._vvvv5(_sf._vvvvvvv4(_digits), 2, 1);
}
}
return _serial;
}
/**
 * Unpadded time of day, in the same form as the time part of _get_datetime.
 */
public static String _get_time(BA _ba, long _up_time) throws Exception {
return BA.NumberToString(DateTime.GetHour(_up_time)) + ":" + BA.NumberToString(DateTime.GetMinute(_up_time)) + ":" + BA.NumberToString(DateTime.GetSecond(_up_time));
}
/**
 * Calls java.util.Locale.getDefault().getLanguage() through reflection, returning the device's
 * language code such as "en".
 */
public static String _getdefaultlanguage(BA _ba) throws Exception {
Reflection _ref = new Reflection();
_ref.Target = _ref.RunStaticMethod("java.util.Locale", "getDefault", (Object[]) Common.Null, (String[]) Common.Null);
return BA.ObjectToString(_ref.RunMethod("getLanguage"));
}
/**
 * Approximate screen size from the device layout values, rounded to three decimals.
 */
public static float _getdevicephysicalsize(BA _ba) throws Exception {
LayoutValues _lv = new LayoutValues();
_lv = Common.GetDeviceLayoutValues(_ba);
return (float) Common.Round2(_lv.getApproximateScreenSize(), 3);
}
/**
 * _tb must be a view object with a getLineCount method, which is called through JavaObject.
 */
public static int _getlinecount(BA _ba, Object _tb) throws Exception {
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tb);
return (int) BA.ObjectToNumber(_jo.RunMethod("getLineCount", (Object[]) Common.Null));
}
/**
 * Mobile data counts only when the state is exactly CONNECTED; any other state leaves the result
 * false. A wifi_on setting of "1" returns true whatever the data state is.
 */
public static boolean _isconn(BA _ba) throws Exception {
Phone _ph = new Phone();
boolean _connected = _ph.GetDataState().equals("CONNECTED");
if (_ph.GetDataState().equals("SUSPENDED")) {
_connected = false;
}
if (_ph.GetDataState().equals("DISCONNECTED")) {
_connected = false;
}
if (_ph.GetSettings("wifi_on").equals(BA.NumberToString(1))) {
return true;
}
return _connected;
}
/**
 * Fill colour, border width, corner radius and border colour in one drawable.
 */
public static ColorDrawable _label_background(BA _ba, int _color, int _border_width, int _coner_radius, int _fill_color) throws Exception {
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(_fill_color, _border_width, _coner_radius, _color);
return _cd;
}
/**
 * If GetDeviceId throws, the exception is stored as the BA's last exception and the android_id
 * setting is returned instead; the exception does not reach the caller.
 */
public static String _mydeviceid(BA _ba) throws Exception {
Phone.PhoneId _pi = new Phone.PhoneId();
Phone _ph = new Phone();
try {
return _pi.GetDeviceId();
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return _ph.GetSettings("android_id");
}
}
/**
 * Builds the ID as the year, then the day of the year padded to three digits (5 → "005", 45 →
 * "045"), then _time written twice, then _myname, "-" and a random UUID. _time is hour × 216000 +
 * minute × 3600 + second × 60, so 1:02:03 gives 223380. The result is also kept in
 * main._last_uuid_history.
 */
public static String _new_uuid(BA _ba, String _myname) throws Exception {
Reflection _r = new Reflection();
String _year = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
String _dayofyear;
if (DateTime.GetDayOfYear(DateTime.getNow()) < 10) {
_dayofyear = "00" + BA.NumberToString(DateTime.GetDayOfYear(DateTime.getNow()));
} else if (DateTime.GetDayOfYear(DateTime.getNow()) < 100) {
_dayofyear = "0" + BA.NumberToString(DateTime.GetDayOfYear(DateTime.getNow()));
} else {
_dayofyear = BA.NumberToString(DateTime.GetDayOfYear(DateTime.getNow()));
}
String _time = BA.NumberToString(DateTime.GetHour(DateTime.getNow()) * 60 * 60 * 60 + DateTime.GetMinute(DateTime.getNow()) * 60 * 60 + DateTime.GetSecond(DateTime.getNow()) * 60);
_r.Target = _r.RunStaticMethod("java.util.UUID", "randomUUID", (Object[]) Common.Null, (String[]) Common.Null);
String _strrefrrr = _year + _dayofyear + _time + _time + _myname + "-" + BA.ObjectToString(_r.RunMethod("toString"));
main._last_uuid_history = _strrefrrr;
return _strrefrrr;
}
/**
 * Writes the integer part of _strnumber in words, using the escaped word tables. The indexes work
 * like this: _nonds holds 1 to 10 at value - 1, _twos 11 to 19 at value - 11, _tenws and _hundnds
 * hold multiples at multiple - 1, and _thousn and _mllion hold 1 to 10 of their scale. An empty
 * input returns "". _bearword only affects compound groups: true appends the escaped scale word,
 * false leaves a trailing space.
 */
public static String _numbertoarword(BA _ba, String _strnumber, boolean _bearword) throws Exception {
String[] _nonds = {"\u0648\u0627\u062d\u062f", "\u0625\u062b\u0646\u0627\u0646", "\u062b\u0644\u0627\u062b\u0629",
		"\u0623\u0631\u0628\u0639\u0629", "\u062e\u0645\u0633\u0629", "\u0633\u062a\u0629",
		"\u0633\u0628\u0639\u0629", "\u062b\u0645\u0627\u0646\u064a\u0629", "\u062a\u0633\u0639\u0629",
		"\u0639\u0634\u0631\u0629"};
String[] _twos = {"\u0625\u062d\u062f\u0649 \u0639\u0634\u0631", "\u0625\u062b\u0646\u0627 \u0639\u0634\u0631",
		"\u062b\u0644\u0627\u062b\u0629 \u0639\u0634\u0631",
		"\u0623\u0631\u0628\u0639\u0629 \u0639\u0634\u0631", "\u062e\u0645\u0633\u0629 \u0639\u0634\u0631",
		"\u0633\u062a\u0629 \u0639\u0634\u0631", "\u0633\u0628\u0639\u0629 \u0639\u0634\u0631",
		"\u062b\u0645\u0627\u0646\u064a\u0629 \u0639\u0634\u0631",
		"\u062a\u0633\u0639\u0629 \u0639\u0634\u0631"};
String[] _tenws = {"\u0639\u0634\u0631\u0629", "\u0639\u0634\u0631\u0648\u0646",
		"\u062b\u0644\u0627\u062b\u0648\u0646", "\u0623\u0631\u0628\u0639\u0648\u0646",
		"\u062e\u0645\u0633\u0648\u0646", "\u0633\u062a\u0648\u0646", "\u0633\u0628\u0639\u0648\u0646",
		"\u062b\u0645\u0627\u0646\u0648\u0646", "\u062a\u0633\u0639\u0648\u0646"};
String[] _hundnds = {"\u0645\u0626\u0629", "\u0645\u0626\u062a\u0627\u0646",
		"\u062b\u0644\u0627\u062b\u0645\u0627\u0626\u0629", "\u0623\u0631\u0628\u0639\u0645\u0627\u0626\u0629",
		"\u062e\u0645\u0633\u0645\u0627\u0626\u0629", "\u0633\u062a\u0645\u0627\u0626\u0629",
		"\u0633\u0628\u0639\u0645\u0627\u0626\u0629", "\u062b\u0645\u0627\u0646\u0645\u0627\u0626\u0629",
		"\u062a\u0633\u0639\u0645\u0627\u0626\u0629"};
String[] _thousn = {"\u0623\u0644\u0641", "\u0623\u0644\u0641\u0627\u0646",
		"\u062b\u0644\u0627\u062b\u0629 \u0622\u0644\u0627\u0641",
		"\u0623\u0631\u0628\u0639\u0629 \u0622\u0644\u0627\u0641",
		"\u062e\u0645\u0633\u0629 \u0622\u0644\u0627\u0641", "\u0633\u062a\u0629 \u0622\u0644\u0627\u0641",
		"\u0633\u0628\u0639\u0629 \u0622\u0644\u0627\u0641",
		"\u062b\u0645\u0627\u0646\u064a\u0629 \u0622\u0644\u0627\u0641",
		"\u062a\u0633\u0639\u0629 \u0622\u0644\u0627\u0641",
		"\u0639\u0634\u0631\u0629 \u0622\u0644\u0627\u0641"};
String[] _mllion = {"\u0645\u0644\u064a\u0648\u0646", "\u0645\u0644\u064a\u0648\u0646\u064a\u0646",
		"\u062b\u0644\u0627\u062b\u0629 \u0645\u0644\u0627\u064a\u064a\u0646",
		"\u0623\u0631\u0628\u0639\u0629 \u0645\u0644\u0627\u064a\u064a\u0646",
		"\u062e\u0645\u0633\u0629 \u0645\u0644\u0627\u064a\u064a\u0646",
		"\u0633\u062a\u0629 \u0645\u0644\u0627\u064a\u064a\u0646",
		"\u0633\u0628\u0639\u0629 \u0645\u0644\u0627\u064a\u064a\u0646",
		"\u062b\u0645\u0627\u0646\u064a\u0629 \u0645\u0644\u0627\u064a\u064a\u0646",
		"\u062a\u0633\u0639\u0629 \u0645\u0644\u0627\u064a\u064a\u0646",
		"\u0639\u0634\u0631\u0629 \u0645\u0644\u0627\u064a\u064a\u0646"};
_sf._initialize(_ba.processBA != null ? _ba.processBA : _ba);
String _swords = "";
if (!_strnumber.equals("")) {
// The parsed value is made non-negative and truncated to int, so the sign and any fraction are
// dropped before counting characters.
String _snumber = BA.NumberToString((int) Common.Abs(_sf._vvvvvvv6(_strnumber)));
byte _charscountd = (byte) (int) _sf._vvv7(_snumber);
// split into millions, thousands and hundreds groups
String _sthreends;
String _stwons;
String _snnunnds;
// The character count 1 to 9 maps to cases 0 to 8. A number with 10 or more characters takes the
// default branch, where every group is empty and the result is "". For 7 characters the hundreds
// group uses (5, 3), the thousands group (2, 3) and the millions group (1, 1).
switch (BA.switchObjectToInt(_charscountd, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 9)) {
case 0:
case 1:
case 2:
_snnunnds = _sf._vvvv5(_snumber, 1, _charscountd);
_stwons = "";
_sthreends = "";
break;
case 3:
case 4:
case 5:
_snnunnds = _sf._vvvv5(_snumber, _charscountd - 2, 3);
_sthreends = _sf._vvvv5(_snumber, 1, _charscountd - 3);
_stwons = "";
break;
case 6:
case 7:
case 8:
_snnunnds = _sf._vvvv5(_snumber, _charscountd - 2, 3);
_sthreends = _sf._vvvv5(_snumber, _charscountd - 5, 3);
_stwons = _sf._vvvv5(_snumber, 1, _charscountd - 6);
break;
default:
_stwons = "";
_snnunnds = "";
_sthreends = "";
break;
}
// Millions group. Values from 1 to 10 take a ready phrase from _mllion whatever _bearword says. 11
// to 19, exact tens such as 20 → _tenws[1] and exact hundreds such as 300 → _hundnds[2] take the
// scale word only when _bearword is true.
if (_sf._vvvvvvv6(_stwons) != 0.0) {
int _ivalue = (int) _sf._vvvvvvv6(_stwons);
_stwons = BA.NumberToString(_ivalue);
if (_ivalue > 0 && _ivalue <= 10) {
_swords = _mllion[_ivalue - 1];
} else if (_ivalue > 10 && _ivalue < 20) {
if (_bearword) {
_swords = _twos[_ivalue - 11] + " \u0645\u0644\u064a\u0648\u0646";
}
if (Common.Not(_bearword)) {
_swords = _twos[_ivalue - 11] + " ";
}
} else if (_ivalue > 10 && _ivalue < 100 && _ivalue % 10 == 0) {
int _isub = (int) (_ivalue / 10.0);
if (_bearword) {
_swords = _tenws[_isub - 1] + " \u0645\u0644\u064a\u0648\u0646";
}
if (Common.Not(_bearword)) {
_swords = _tenws[_isub - 1] + " ";
}
} else if (_ivalue >= 100 && _ivalue < 1000 && _ivalue % 100 == 0) {
int _isub = (int) (_ivalue / 100.0);
if (_bearword) {
_swords = _hundnds[_isub - 1] + " \u0645\u0644\u064a\u0648\u0646";
}
if (Common.Not(_bearword)) {
_swords = _hundnds[_isub - 1] + " ";
}
} else if (_ivalue > 20 && _ivalue < 100 && _ivalue % 10 != 0) {
_swords = _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 2, 1)) - 1.0)];
if (_bearword) {
_swords = _swords + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 1, 1)) - 1.0)] + " \u0645\u0644\u064a\u0648\u0646";
}
if (Common.Not(_bearword)) {
_swords = _swords + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 1, 1)) - 1.0)] + " ";
}
} else if (_ivalue > 100 && _ivalue < 1000 && _ivalue % 100 != 0) {
_swords = _hundnds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 1, 1)) - 1.0)];
int _isub = (int) _sf._vvvvvvv6(_sf._vvvv5(_stwons, 2, 2));
if (_isub > 0 && _isub <= 10) {
_swords = _swords + " \u0648" + _mllion[_isub - 1];
} else if (_isub > 10 && _isub < 20) {
if (_bearword) {
_swords = _swords + " \u0648" + _twos[_isub - 11] + " \u0645\u0644\u064a\u0648\u0646";
}
if (Common.Not(_bearword)) {
_swords = _swords + " \u0648" + _twos[_isub - 11] + " ";
}
} else if (_isub > 10 && _isub < 100 && _isub % 10 == 0) {
int _itens = (int) (_isub / 10.0);
if (_bearword) {
_swords = _swords + " \u0648" + _tenws[_itens - 1] + " \u0645\u0644\u064a\u0648\u0646";
}
if (Common.Not(_bearword)) {
_swords = _swords + " \u0648" + _tenws[_itens - 1] + " ";
}
} else if (_isub > 20 && _isub < 100 && _isub % 10 != 0) {
_swords = _swords + " \u0648" + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 3, 1)) - 1.0)];
if (_bearword) {
_swords = _swords + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 2, 1)) - 1.0)] + " \u0645\u0644\u064a\u0648\u0646";
}
if (Common.Not(_bearword)) {
_swords = _swords + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 2, 1)) - 1.0)] + " ";
}
}
}
}
// _spart starts as the millions text, so if the thousands group is zero the units step below still
// has the millions text to build on.
String _spart = _swords;
// The thousands group follows the same ranges as the millions group, with _thousn and the escaped
// thousand word in place of the million forms.
if (_sf._vvvvvvv6(_sthreends) != 0.0) {
int _ivalue = (int) _sf._vvvvvvv6(_sthreends);
_sthreends = BA.NumberToString(_ivalue);
if (_ivalue > 0 && _ivalue <= 10) {
_spart = _thousn[_ivalue - 1];
} else if (_ivalue > 10 && _ivalue < 20) {
if (_bearword) {
_spart = _twos[_ivalue - 11] + " \u0623\u0644\u0641";
}
if (Common.Not(_bearword)) {
_spart = _twos[_ivalue - 11] + " ";
}
} else if (_ivalue > 10 && _ivalue < 100 && _ivalue % 10 == 0) {
int _isub = (int) (_ivalue / 10.0);
if (_bearword) {
_spart = _tenws[_isub - 1] + " \u0623\u0644\u0641";
}
if (Common.Not(_bearword)) {
_spart = _tenws[_isub - 1] + " ";
}
} else if (_ivalue >= 100 && _ivalue < 1000 && _ivalue % 100 == 0) {
int _isub = (int) (_ivalue / 100.0);
if (_bearword) {
_spart = _hundnds[_isub - 1] + " \u0623\u0644\u0641";
}
if (Common.Not(_bearword)) {
_spart = _hundnds[_isub - 1] + " ";
}
} else if (_ivalue > 20 && _ivalue < 100 && _ivalue % 10 != 0) {
_spart = _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 2, 1)) - 1.0)];
if (_bearword) {
_spart = _spart + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 1, 1)) - 1.0)] + " \u0623\u0644\u0641";
}
if (Common.Not(_bearword)) {
_spart = _spart + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 1, 1)) - 1.0)] + " ";
}
} else if (_ivalue > 100 && _ivalue < 1000 && _ivalue % 100 != 0) {
_spart = _hundnds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 1, 1)) - 1.0)];
int _isub = (int) _sf._vvvvvvv6(_sf._vvvv5(_sthreends, 2, 2));
if (_isub > 0 && _isub <= 10) {
_spart = _spart + " \u0648" + _thousn[_isub - 1];
} else if (_isub > 10 && _isub < 20) {
if (_bearword) {
_spart = _spart + " \u0648" + _twos[_isub - 11] + " \u0623\u0644\u0641";
}
if (Common.Not(_bearword)) {
_spart = _spart + " \u0648" + _twos[_isub - 11] + " ";
}
} else if (_isub > 10 && _isub < 100 && _isub % 10 == 0) {
int _itens = (int) (_isub / 10.0);
if (_bearword) {
_spart = _spart + " \u0648" + _tenws[_itens - 1] + " \u0623\u0644\u0641";
}
if (Common.Not(_bearword)) {
_spart = _spart + " \u0648" + _tenws[_itens - 1] + " ";
}
} else if (_isub > 20 && _isub < 100 && _isub % 10 != 0) {
_spart = _spart + " \u0648" + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 3, 1)) - 1.0)];
if (_bearword) {
_spart = _spart + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 2, 1)) - 1.0)] + " \u0623\u0644\u0641";
}
if (Common.Not(_bearword)) {
_spart = _spart + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 2, 1)) - 1.0)] + " ";
}
}
}
if (_sf._vvvvvvv6(_stwons) == 0.0) {
_swords = _spart;
}
// Thousands text is appended after the millions text with the escaped separator only when a
// millions group exists; otherwise it becomes the whole result.
if (_sf._vvvvvvv6(_stwons) != 0.0) {
_swords = _swords + " \u060c \u0648" + _spart;
}
}
// The hundreds group never carries a scale word. 7 → _nonds[6], 15 → _twos[4], 20 → _tenws[1], 300
// → _hundnds[2]. It is joined with the separator when either higher group is nonzero. A number
// made only of zeros leaves the result empty.
if (_sf._vvvvvvv6(_snnunnds) != 0.0) {
int _ivalue = (int) _sf._vvvvvvv6(_snnunnds);
String _sunits = BA.NumberToString(_ivalue);
if (_ivalue > 0 && _ivalue <= 10) {
_spart = _nonds[_ivalue - 1];
} else if (_ivalue > 10 && _ivalue < 20) {
_spart = _twos[_ivalue - 11];
} else if (_ivalue > 10 && _ivalue < 100 && _ivalue % 10 == 0) {
_spart = _tenws[(int) (_ivalue / 10.0) - 1];
} else if (_ivalue >= 100 && _ivalue < 1000 && _ivalue % 100 == 0) {
_spart = _hundnds[(int) (_ivalue / 100.0) - 1];
} else if (_ivalue > 20 && _ivalue < 100 && _ivalue % 10 != 0) {
String _stemp = _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 2, 1)) - 1.0)];
_spart = _stemp + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 1, 1)) - 1.0)];
} else if (_ivalue > 100 && _ivalue < 1000 && _ivalue % 100 != 0) {
_spart = _hundnds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 1, 1)) - 1.0)];
int _isub = (int) _sf._vvvvvvv6(_sf._vvvv5(_sunits, 2, 2));
if (_isub > 0 && _isub <= 10) {
_spart = _spart + " \u0648" + _nonds[_isub - 1];
} else if (_isub > 10 && _isub < 20) {
_spart = _spart + " \u0648" + _twos[_isub - 11];
} else if (_isub > 10 && _isub < 100 && _isub % 10 == 0) {
_spart = _spart + " \u0648" + _tenws[(int) (_isub / 10.0) - 1];
} else if (_isub > 20 && _isub < 100 && _isub % 10 != 0) {
String _stemp = _spart + " \u0648" + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 3, 1)) - 1.0)];
_spart = _stemp + " \u0648" + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 2, 1)) - 1.0)];
}
}
if (_sf._vvvvvvv6(_stwons) == 0.0 && _sf._vvvvvvv6(_sthreends) == 0.0) {
_swords = _spart;
}
if (_sf._vvvvvvv6(_stwons) != 0.0 || _sf._vvvvvvv6(_sthreends) != 0.0) {
_swords = _swords + " \u060c \u0648" + _spart;
}
}
}
return _swords;
}
/**
 * Same grouping and branches as _numbertoarword, with English tables. Compound groups put the tens
 * before the units and join them with a space. Higher groups are joined with ", ", and the last
 * group with " , ". _beword decides whether " million" or " thousand" follows a compound group;
 * the ready phrases for 1 to 10 always include the scale.
 */
public static String _numbertoenword(BA _ba, String _strnumber, boolean _beword) throws Exception {
String[] _nonds = {"One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten"};
String[] _twos = {"Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
String[] _tenws = {"Ten", "Twenty", "Thirty", "Fourty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};
String[] _hundnds = {"One hundred", "Two hundred", "Three hundred", "Four hundred", "Five hundred", "Six hundred", "Seven hundred", "Eight hundred", "Nine hundred"};
String[] _thousn = {"One thousand", "Two thousand", "Three thousand", "Four thousand", "Five thousand", "Six thousand", "Seven thousand", "Eight thousand", "Nine thousand", "Ten thousand"};
String[] _mllion = {"One million", "Two million", "Three million", "Four million", "Five million", "Six million", "Seven million", "Eight million", "Nine million", "Ten million"};
_sf._initialize(_ba.processBA != null ? _ba.processBA : _ba);
String _swords = "";
if (!_strnumber.equals("")) {
// The sign and fraction are dropped here too, so "-12.7" is written as the words for 12.
String _snumber = BA.NumberToString((int) Common.Abs(_sf._vvvvvvv6(_strnumber)));
byte _charscountd = (byte) (int) _sf._vvv7(_snumber);
// split into millions, thousands and hundreds groups
String _snnunnds;
String _stwons;
String _sthreends;
// Cases match _numbertoarword: up to 3 characters gives hundreds only, 4 to 6 adds thousands, 7 to
// 9 adds millions, and 10 or more gives "".
switch (BA.switchObjectToInt(_charscountd, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 9)) {
case 0:
case 1:
case 2:
_snnunnds = _sf._vvvv5(_snumber, 1, _charscountd);
_stwons = "";
_sthreends = "";
break;
case 3:
case 4:
case 5:
_snnunnds = _sf._vvvv5(_snumber, _charscountd - 2, 3);
_sthreends = _sf._vvvv5(_snumber, 1, _charscountd - 3);
_stwons = "";
break;
case 6:
case 7:
case 8:
_snnunnds = _sf._vvvv5(_snumber, _charscountd - 2, 3);
_sthreends = _sf._vvvv5(_snumber, _charscountd - 5, 3);
_stwons = _sf._vvvv5(_snumber, 1, _charscountd - 6);
break;
default:
_stwons = "";
_snnunnds = "";
_sthreends = "";
break;
}
// Millions group: 15 with _beword true gives "Fifteen million"; with false it gives "Fifteen " and
// leaves the scale word out.
if (_sf._vvvvvvv6(_stwons) != 0.0) {
int _ivalue = (int) _sf._vvvvvvv6(_stwons);
_stwons = BA.NumberToString(_ivalue);
if (_ivalue > 0 && _ivalue <= 10) {
_swords = _mllion[_ivalue - 1];
} else if (_ivalue > 10 && _ivalue < 20) {
if (_beword) {
_swords = _twos[_ivalue - 11] + " million";
}
if (Common.Not(_beword)) {
_swords = _twos[_ivalue - 11] + " ";
}
} else if (_ivalue > 10 && _ivalue < 100 && _ivalue % 10 == 0) {
int _isub = (int) (_ivalue / 10.0);
if (_beword) {
_swords = _tenws[_isub - 1] + " million";
}
if (Common.Not(_beword)) {
_swords = _tenws[_isub - 1] + " ";
}
} else if (_ivalue >= 100 && _ivalue < 1000 && _ivalue % 100 == 0) {
int _isub = (int) (_ivalue / 100.0);
if (_beword) {
_swords = _hundnds[_isub - 1] + " million";
}
if (Common.Not(_beword)) {
_swords = _hundnds[_isub - 1] + " ";
}
} else if (_ivalue > 20 && _ivalue < 100 && _ivalue % 10 != 0) {
_swords = _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 1, 1)) - 1.0)];
if (_beword) {
_swords = _swords + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 2, 1)) - 1.0)] + " million";
}
if (Common.Not(_beword)) {
_swords = _swords + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 2, 1)) - 1.0)] + " ";
}
} else if (_ivalue > 100 && _ivalue < 1000 && _ivalue % 100 != 0) {
_swords = _hundnds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 1, 1)) - 1.0)];
int _isub = (int) _sf._vvvvvvv6(_sf._vvvv5(_stwons, 2, 2));
if (_isub > 0 && _isub <= 10) {
_swords = _swords + " " + _mllion[_isub - 1];
} else if (_isub > 10 && _isub < 20) {
if (_beword) {
_swords = _swords + " " + _twos[_isub - 11] + " million";
}
if (Common.Not(_beword)) {
_swords = _swords + " " + _twos[_isub - 11] + " ";
}
} else if (_isub > 10 && _isub < 100 && _isub % 10 == 0) {
int _itens = (int) (_isub / 10.0);
if (_beword) {
_swords = _swords + " " + _tenws[_itens - 1] + " million";
}
if (Common.Not(_beword)) {
_swords = _swords + " " + _tenws[_itens - 1] + " ";
}
} else if (_isub > 20 && _isub < 100 && _isub % 10 != 0) {
_swords = _swords + " " + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 2, 1)) - 1.0)];
if (_beword) {
_swords = _swords + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 3, 1)) - 1.0)] + " million";
}
if (Common.Not(_beword)) {
_swords = _swords + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_stwons, 3, 1)) - 1.0)] + " ";
}
}
}
}
String _spart = _swords;
// Thousands group: 12 gives "Twelve thousand" when _beword is true, 5 gives "Five thousand" either
// way, and 500 gives "Five hundred thousand" when true.
if (_sf._vvvvvvv6(_sthreends) != 0.0) {
int _ivalue = (int) _sf._vvvvvvv6(_sthreends);
_sthreends = BA.NumberToString(_ivalue);
if (_ivalue > 0 && _ivalue <= 10) {
_spart = _thousn[_ivalue - 1];
} else if (_ivalue > 10 && _ivalue < 20) {
if (_beword) {
_spart = _twos[_ivalue - 11] + " thousand";
}
if (Common.Not(_beword)) {
_spart = _twos[_ivalue - 11] + " ";
}
} else if (_ivalue > 10 && _ivalue < 100 && _ivalue % 10 == 0) {
int _isub = (int) (_ivalue / 10.0);
if (_beword) {
_spart = _tenws[_isub - 1] + " thousand";
}
if (Common.Not(_beword)) {
_spart = _tenws[_isub - 1] + " ";
}
} else if (_ivalue >= 100 && _ivalue < 1000 && _ivalue % 100 == 0) {
int _isub = (int) (_ivalue / 100.0);
if (_beword) {
_spart = _hundnds[_isub - 1] + " thousand";
}
if (Common.Not(_beword)) {
_spart = _hundnds[_isub - 1] + " ";
}
} else if (_ivalue > 20 && _ivalue < 100 && _ivalue % 10 != 0) {
_spart = _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 1, 1)) - 1.0)];
if (_beword) {
_spart = _spart + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 2, 1)) - 1.0)] + " thousand";
}
if (Common.Not(_beword)) {
_spart = _spart + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 2, 1)) - 1.0)] + " ";
}
} else if (_ivalue > 100 && _ivalue < 1000 && _ivalue % 100 != 0) {
_spart = _hundnds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 1, 1)) - 1.0)];
int _isub = (int) _sf._vvvvvvv6(_sf._vvvv5(_sthreends, 2, 2));
if (_isub > 0 && _isub <= 10) {
_spart = _spart + " " + _thousn[_isub - 1];
} else if (_isub > 10 && _isub < 20) {
if (_beword) {
_spart = _spart + " " + _twos[_isub - 11] + " thousand";
}
if (Common.Not(_beword)) {
_spart = _spart + " " + _twos[_isub - 11] + " ";
}
} else if (_isub > 10 && _isub < 100 && _isub % 10 == 0) {
int _itens = (int) (_isub / 10.0);
if (_beword) {
_spart = _spart + " " + _tenws[_itens - 1] + " thousand";
}
if (Common.Not(_beword)) {
_spart = _spart + " " + _tenws[_itens - 1] + " ";
}
} else if (_isub > 20 && _isub < 100 && _isub % 10 != 0) {
_spart = _spart + " " + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 2, 1)) - 1.0)];
if (_beword) {
_spart = _spart + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 3, 1)) - 1.0)] + " thousand";
}
if (Common.Not(_beword)) {
_spart = _spart + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sthreends, 3, 1)) - 1.0)] + " ";
}
}
}
if (_sf._vvvvvvv6(_stwons) == 0.0) {
_swords = _spart;
}
// When millions exist, the thousands text follows them after ", ".
if (_sf._vvvvvvv6(_stwons) != 0.0) {
_swords = _swords + ", " + _spart;
}
}
// Final hundreds group with no scale word: 20 → "Twenty", 300 → "Three hundred", 7 → "Seven".
if (_sf._vvvvvvv6(_snnunnds) != 0.0) {
int _ivalue = (int) _sf._vvvvvvv6(_snnunnds);
String _sunits = BA.NumberToString(_ivalue);
if (_ivalue > 0 && _ivalue <= 10) {
_spart = _nonds[_ivalue - 1];
} else if (_ivalue > 10 && _ivalue < 20) {
_spart = _twos[_ivalue - 11];
} else if (_ivalue > 10 && _ivalue < 100 && _ivalue % 10 == 0) {
_spart = _tenws[(int) (_ivalue / 10.0) - 1];
} else if (_ivalue >= 100 && _ivalue < 1000 && _ivalue % 100 == 0) {
_spart = _hundnds[(int) (_ivalue / 100.0) - 1];
} else if (_ivalue > 20 && _ivalue < 100 && _ivalue % 10 != 0) {
String _stemp = _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 1, 1)) - 1.0)];
_spart = _stemp + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 2, 1)) - 1.0)];
} else if (_ivalue > 100 && _ivalue < 1000 && _ivalue % 100 != 0) {
_spart = _hundnds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 1, 1)) - 1.0)];
int _isub = (int) _sf._vvvvvvv6(_sf._vvvv5(_sunits, 2, 2));
if (_isub > 0 && _isub <= 10) {
_spart = _spart + " " + _nonds[_isub - 1];
} else if (_isub > 10 && _isub < 20) {
_spart = _spart + " " + _twos[_isub - 11];
} else if (_isub > 10 && _isub < 100 && _isub % 10 == 0) {
_spart = _spart + " " + _tenws[(int) (_isub / 10.0) - 1];
} else if (_isub > 20 && _isub < 100 && _isub % 10 != 0) {
String _stemp = _spart + " " + _tenws[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 2, 1)) - 1.0)];
_spart = _stemp + " " + _nonds[(int) (_sf._vvvvvvv6(_sf._vvvv5(_sunits, 3, 1)) - 1.0)];
}
}
if (_sf._vvvvvvv6(_stwons) == 0.0 && _sf._vvvvvvv6(_sthreends) == 0.0) {
_swords = _spart;
}
if (_sf._vvvvvvv6(_stwons) != 0.0 || _sf._vvvvvvv6(_sthreends) != 0.0) {
_swords = _swords + " , " + _spart;
}
}
}
return _swords;
}
/**
 * Shows a progress dialog, then tries four cases in a fixed order. The first is the import host
 * with SType 0 while importing, the second the export host with SType 0 while exporting, then the
 * same two with SType 1. A case applies only when its host name, database name and user name are
 * all non-empty. The first case that applies decides: it returns true if the connection opens, or
 * shows a toast and returns false, and no later case is tried. If no case applies, it shows a
 * message box and returns false. Every exit hides the dialog first.
 */
public static boolean _open_database(BA _ba, boolean _importdata) throws Exception {
// A nonzero main._xlang picks the English messages; 0 picks the escaped text.
if (main._xlang != 0) {
Common.ProgressDialogShow(_ba, BA.ObjectToCharSequence("Verify Connection To Server"));
} else {
Common.ProgressDialogShow(_ba, BA.ObjectToCharSequence("\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645"));
}
if (Common.Not(main._importhosting.HostName.equals(""))) {
if (Common.Not(main._importhosting.DatabaseName.equals(""))) {
if (Common.Not(main._importhosting.UserName.equals(""))) {
if (main._importhosting.SType == 0 && _importdata) {
// _mysqldb serves both import and export; setDatabase replaces its connection settings before each
// open.
main._mysqldb.setDatabase(main._importhosting.HostName, main._importhosting.DatabaseName, main._importhosting.UserName, main._importhosting.Password);
if (main._mysqldb.OpenConnection()) {
Common.ProgressDialogHide();
return true;
}
Common.ProgressDialogHide();
if (main._xlang != 0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Server Contact Is Unavailable"), true);
} else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"), true);
}
return false;
}
}
}
}
if (Common.Not(main._exporthosting.HostName.equals(""))) {
if (Common.Not(main._exporthosting.DatabaseName.equals(""))) {
if (Common.Not(main._exporthosting.UserName.equals(""))) {
if (main._exporthosting.SType == 0 && Common.Not(_importdata)) {
main._mysqldb.setDatabase(main._exporthosting.HostName, main._exporthosting.DatabaseName, main._exporthosting.UserName, main._exporthosting.Password);
if (main._mysqldb.OpenConnection()) {
Common.ProgressDialogHide();
return true;
}
Common.ProgressDialogHide();
if (main._xlang != 0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Server Contact Is Unavailable"), true);
} else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"), true);
}
return false;
}
}
}
}
if (Common.Not(main._importhosting.HostName.equals(""))) {
if (Common.Not(main._importhosting.DatabaseName.equals(""))) {
if (Common.Not(main._importhosting.UserName.equals(""))) {
if (main._importhosting.SType == 1 && _importdata) {
main._mssqldb.setDatabase(main._importhosting.HostName, main._importhosting.DatabaseName, main._importhosting.UserName, main._importhosting.Password);
if (main._mssqldb.OpenConnection()) {
Common.ProgressDialogHide();
return true;
}
Common.ProgressDialogHide();
if (main._xlang != 0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Server Contact Is Unavailable"), true);
} else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"), true);
}
return false;
}
}
}
}
if (Common.Not(main._exporthosting.HostName.equals(""))) {
if (Common.Not(main._exporthosting.DatabaseName.equals(""))) {
if (Common.Not(main._exporthosting.UserName.equals(""))) {
if (main._exporthosting.SType == 1 && Common.Not(_importdata)) {
main._mssqldb.setDatabase(main._exporthosting.HostName, main._exporthosting.DatabaseName, main._exporthosting.UserName, main._exporthosting.Password);
if (main._mssqldb.OpenConnection()) {
Common.ProgressDialogHide();
return true;
}
Common.ProgressDialogHide();
if (main._xlang != 0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Server Contact Is Unavailable"), true);
} else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"), true);
}
return false;
}
}
}
}
Common.ProgressDialogHide();
if (main._xlang != 0) {
// The message box is asynchronous, so false is returned before the user dismisses it.
B4XViewWrapper.XUI.MsgboxAsync(_ba.processBA != null ? _ba.processBA : _ba, BA.ObjectToCharSequence("Server Information Is Not Available"), BA.ObjectToCharSequence("Connection Error"));
} else {
B4XViewWrapper.XUI.MsgboxAsync(_ba.processBA != null ? _ba.processBA : _ba, BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629"), BA.ObjectToCharSequence("Connection Error"));
}
return false;
}
public static SQL _open_sqlite_database(BA _ba, SQL _sql1) throws Exception {
// Opens main._datafile plus ".db" in main._dblocation, creating the file if needed, and returns
// the same SQL object it was given.
_sql1.Initialize(main._dblocation, main._datafile + ".db", true);
return _sql1;
}
/**
 * Creates the shared objects before any other method here runs; the cursors made here are replaced
 * by each query.
 */
public static String _process_globals() throws Exception {
_xui = new B4XViewWrapper.XUI();
_cur1 = new SQL.CursorWrapper();
_mscur1 = new MSSQLCursor();
_mycur1 = new MYSQLCursor();
_sf = new stringfunctions();
return "";
}
/**
 * Removes every square bracket wherever it appears, including inside quoted values and where text:
 * "[Name] = 'a[1]'" becomes "Name = 'a1'".
 */
public static String _replace_mysql(BA _ba, String _cols) throws Exception {
_cols = _cols.replace("[", "");
_cols = _cols.replace("]", "");
return _cols;
}
/**
 * True when the activity is no wider than it is tall, so a square screen also counts as true.
 */
public static boolean _screenmod(BA _ba, ActivityWrapper _xwidth) throws Exception {
return _xwidth.getWidth() <= _xwidth.getHeight();
}
/**
 * _btype must be a TextUtils.TruncateAt constant name, such as "END" or "MARQUEE". The label is
 * forced to one line with horizontal scrolling, and setSelected(true) is what lets a marquee start
 * moving.
 */
public static String _setellipsize(BA _ba, LabelWrapper _label1, String _btype) throws Exception {
Reflection _jo = new Reflection();
_jo.Target = _label1.getObject();
// RunMethod2 converts the string argument to the named primitive type before calling.
_jo.RunMethod2("setLines", BA.NumberToString(1), "java.lang.int");
_jo.RunMethod2("setHorizontallyScrolling", BA.ObjectToString(true), "java.lang.boolean");
_jo.RunMethod2("setEllipsize", _btype, "android.text.TextUtils$TruncateAt");
_jo.RunMethod2("setSelected", BA.ObjectToString(true), "java.lang.boolean");
return "";
}
/**
 * Both bitmaps come from the assets folder and sit at the right edge. An enabled, unpressed
 * spinner matches the first entry; once pressed it falls through to the second. A disabled spinner
 * matches neither.
 */
public static StateListDrawable _spinnerbackground(BA _ba) throws Exception {
BitmapDrawable _norm = new BitmapDrawable();
_norm.Initialize(Common.LoadBitmap(File.getDirAssets(), "img_drop.gif").getObject());
_norm.setGravity(Gravity.RIGHT);
BitmapDrawable _press = new BitmapDrawable();
_press.Initialize(Common.LoadBitmap(File.getDirAssets(), "img_drop.png").getObject());
_press.setGravity(Gravity.RIGHT);
StateListDrawable _stateslist = new StateListDrawable();
_stateslist.Initialize();
_stateslist.AddState2(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, _norm.getObject());
_stateslist.AddState2(new int[]{android.R.attr.state_enabled}, _press.getObject());
return _stateslist;
}
/**
 * Same parameterised SET building as _datatemp_update, but on _sqldb; _where1 must start with a
 * space.
 */
public static String _sqlite_data_update(BA _ba, String _dbtype, String[] _cols, String[] _vals, String _where1) throws Exception {
String _cols2 = "";
for (int _i = 0; _i <= _cols.length - 1; _i++) {
if (!_cols2.equals("")) {
_cols2 = _cols2 + ", ";
}
_cols2 = _cols2 + "[" + _cols[_i] + "] = ?";
}
main._sqldb.ExecNonQuery2("Update [" + _dbtype + "] Set " + _cols2 + _where1, Common.ArrayToList(_vals));
return "";
}
/**
 * _color34 needs at least two colours: index 0 for the unchecked state and index 1 for the checked
 * state, both with a corner radius of 5.
 */
public static StateListDrawable _togglebuttongradient(BA _ba, int[] _color34) throws Exception {
ColorDrawable _cd = new ColorDrawable();
ColorDrawable _cdchecked = new ColorDrawable();
_cd.Initialize(_color34[0], 5);
_cdchecked.Initialize(_color34[1], 5);
StateListDrawable _stateslist = new StateListDrawable();
_stateslist.Initialize();
_stateslist.AddState2(new int[]{-android.R.attr.state_checked, -android.R.attr.state_checked}, _cd.getObject());
_stateslist.AddState2(new int[]{android.R.attr.state_checked}, _cdchecked.getObject());
return _stateslist;
}
/**
 * Packs the invoice number, invoice code and invoice text into a new main._mytag, usable for
 * example as a view tag.
 */
public static main._mytag _up_mtag(BA _ba, int _number, int _codeinv, String _noinv) throws Exception {
main._mytag _mtag13 = new main._mytag();
_mtag13.NoInv = _noinv;
_mtag13.Number = _number;
_mtag13.CodeInv = _codeinv;
return _mtag13;
}
/**
 * Lenient numeric parse. A null input gives 0, and a string that is numeric as a whole is
 * converted directly. Anything else is checked only when it has at least one character and its
 * first character is numeric. A string whose first character fails that check, such as "-5x" or
 * "", gives 0.
 */
public static double _val(BA _ba, Object _t) throws Exception {
if (_t == null) {
return 0.0;
}
if (Common.IsNumber(BA.ObjectToString(_t))) {
return BA.ObjectToNumber(_t);
}
_sf._initialize(_ba.processBA != null ? _ba.processBA : _ba);
// take the longest numeric prefix
if (_sf._vvv7(BA.ObjectToString(_t)) > 0L && Common.IsNumber(_sf._vvvv5(BA.ObjectToString(_t), 1, 1))) {
int _length = (int) _sf._vvv7(BA.ObjectToString(_t));
// _i grows from 1; at the first _i where the call with (1, _i) is not numeric, the call with (1,
// _i - 1) is parsed. The first-character check above keeps _i - 1 at 1 or more.
for (int _i = 1; _i <= _length; _i++) {
if (Common.Not(Common.IsNumber(_sf._vvvv5(BA.ObjectToString(_t), 1, _i)))) {
return Double.parseDouble(_sf._vvvv5(BA.ObjectToString(_t), 1, _i - 1));
}
}
}
return 0.0;
}
}
