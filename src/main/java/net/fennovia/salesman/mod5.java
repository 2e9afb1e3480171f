/*
 * Copies settings stored in the ACC_T table of the database reached through main into records and
 * arrays held by the main module. Five record readers work the same way. Each resolves a group
 * number from a document shortcut, walks that group's rows in Num order and copies each row's
 * Note, NumDoc or Amount into the field that the row's Num selects, looking up account and
 * customer names along the way. _read_pos_printer reads a printer layout by row position, and
 * _read_all_pos_constants fills lookup arrays and stores the running version. The methods share
 * the static cursors _cur1 and _cur2, so _process_globals has to run before the readers, which
 * call _initialize on _sf.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class mod5
{
    /**
     * Single static instance through which the static methods reach the module references below,
     * mainly _main for the database and shared records and _mod1 for parsing and updates. Because
     * _cur1, _cur2 and _sf are static, mod5.mostCurrent._cur1 and a bare _cur1 name the same
     * field, and the code mixes both forms.
     */
    private static mod5 mostCurrent = new mod5();
    /**
     * Throws a RuntimeException on every call; the module's work is done by its static methods.
     */
    public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public anywheresoftware.b4a.keywords.Common _common = null;
/**
 * Holds the main query of each method. Every method reassigns it before use and closes it when
 * done, so a method that ran in the middle of another method's _cur1 loop would replace the cursor
 * being stepped through.
 */
public static SQL.CursorWrapper _cur1 = null;
/**
 * Used by the two name lookups, which the record readers call while they are looping over _cur1; a
 * separate cursor keeps _cur1's rows and position intact.
 */
public static SQL.CursorWrapper _cur2 = null;
public static stringfunctions _sf = null;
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
/**
 * References to the other modules of the program; the code shown here goes through _main and _mod1
 * only.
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
 * Creates the two cursor wrappers and the string-functions object. The record readers call
 * _sf._initialize, which needs _sf to exist, so this runs before them.
 */
public static String  _process_globals() throws Exception{
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Returns the Name of the ACC_A row whose Code equals _code_name, or "" when the code is empty or
 * no row matches; if several rows share the code, the first row of the result wins.
 */
public static String  _read_account_name(anywheresoftware.b4a.BA _ba,String _code_name) throws Exception{
String _acc_name = "";
// An empty code skips the query, so blank account slots in a record cost no database access.
if ((_code_name).equals("") == false) { 
_cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT [Name] FROM ACC_A Where Code = ?", new String[]{_code_name}));
if (mod5.mostCurrent._cur2.getRowCount()>0) { 
mod5.mostCurrent._cur2.setPosition((int) (0));
_acc_name = mod5.mostCurrent._cur2.GetString("Name");
 };
mod5.mostCurrent._cur2.Close();
 };
return _acc_name;
}
/**
 * Fills main's lookup arrays from ACC_T rows with Number between -36 and -7, then handles the
 * version row with Number -109. Each row's Number picks the target array and its Num picks the
 * index: a row with Number -13 and Num 2 puts its Note into main._listtype1[2].
 */
public static String  _read_all_pos_constants(anywheresoftware.b4a.BA _ba) throws Exception{
int _rec_count = 0;
int _i = 0;
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery("Select * From [ACC_T] Where [Number] <= -7 And [Number] >= -36 Order By [Num]"));
// Index of the last row; with no rows this is -1 and the loop body does not run.
_rec_count = (int) (mod5.mostCurrent._cur1.getRowCount()-1);
{
final int step = 1;
final int limit = _rec_count;
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mod5.mostCurrent._cur1.setPosition(_i);
// BA.switchObjectToInt returns the position of the first listed value equal to Number, or -1 when
// none matches: -9 gives case 0, -10 case 1, and so on up to -26 giving case 17. Rows with Number
// -7, -8 or -27 to -36 are fetched but match no case and are ignored. Odd Numbers fill the arrays
// ending in 1, even Numbers those ending in 2.
switch (BA.switchObjectToInt(mod5.mostCurrent._cur1.GetInt("Number"),(int) (-9),(int) (-10),(int) (-11),(int) (-12),(int) (-13),(int) (-14),(int) (-15),(int) (-16),(int) (-17),(int) (-18),(int) (-19),(int) (-20),(int) (-21),(int) (-22),(int) (-23),(int) (-24),(int) (-25),(int) (-26))) {
case 0: {
// Num is used directly as the array index, so it must lie inside the array main allocated; a later
// row with the same Number and Num overwrites the earlier value.
mod5.mostCurrent._main._methodofpay1[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 1: {
mod5.mostCurrent._main._methodofpay2[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 2: {
mod5.mostCurrent._main._finalaccount1[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 3: {
mod5.mostCurrent._main._finalaccount2[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 4: {
mod5.mostCurrent._main._listtype1[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 5: {
mod5.mostCurrent._main._listtype2[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 6: {
mod5.mostCurrent._main._customertype1[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 7: {
mod5.mostCurrent._main._customertype2[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 8: {
mod5.mostCurrent._main._producttype1[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 9: {
mod5.mostCurrent._main._producttype2[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 10: {
mod5.mostCurrent._main._paymenttype1[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 11: {
mod5.mostCurrent._main._paymenttype2[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 12: {
mod5.mostCurrent._main._accounttype1[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 13: {
mod5.mostCurrent._main._accounttype2[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 14: {
mod5.mostCurrent._main._balancetype1[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 15: {
mod5.mostCurrent._main._balancetype2[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 16: {
mod5.mostCurrent._main._operationtype1[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
case 17: {
mod5.mostCurrent._main._operationtype2[mod5.mostCurrent._cur1.GetInt("Num")] = mod5.mostCurrent._cur1.GetString("Note");
 break; }
}
;
 }
};
mod5.mostCurrent._cur1.Close();
// Reads the first row with Number -109; its Note holds the version text stored in the database.
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery("Select * From [ACC_T] Where [Number] = -109"));
mod5.mostCurrent._cur1.setPosition((int) (0));
// Both branches leave _lvernumber equal to the stored Note, because when it matched _ver_number
// the two are the same text. After this step _lvernumber holds the version found in the database
// before any update.
if ((mod5.mostCurrent._main._ver_number).equals(mod5.mostCurrent._cur1.GetString("Note")) == false) { 
mod5.mostCurrent._main._lvernumber = mod5.mostCurrent._cur1.GetString("Note");}
else {
mod5.mostCurrent._main._lvernumber = mod5.mostCurrent._main._ver_number;};
// store the running version when the saved one differs
if ((mod5.mostCurrent._main._lvernumber).equals(mod5.mostCurrent._main._ver_number) == false) { 
// Example: stored Note A and running version B leave _lvernumber = A and write B back into the
// -109 row, so the next call finds them equal and skips the update. The write goes through mod1
// before _cur1 is closed.
mod5.mostCurrent._mod1._sqlite_data_update(_ba,"ACC_T",new String[]{"Note"},new String[]{mod5.mostCurrent._main._ver_number}," Where [Number] = -109");
 };
mod5.mostCurrent._cur1.Close();
return "";
}
/**
 * Loads a cash document's settings into main._cas_rec. The group to load is the NumK of a header
 * row. That row is found by _numdoc and, when _amount is 0 or more, by type as well. When _numdoc
 * is empty, the _numk argument is used as passed. Every row of that group with Num above 100 then
 * goes into the field its Num selects, and the flags for Num 123 to 131 become the new Check
 * array.
 */
public static String  _read_cas_rec(anywheresoftware.b4a.BA _ba,int _numk,String _numdoc,int _amount) throws Exception{
int _rec_count = 0;
int _i = 0;
boolean[] _ch = null;
// Does nothing when _numdoc equals either shortcut already held in _cas_rec, leaving the loaded
// record as it is. An empty _numdoc is also skipped while either cached shortcut is empty.
if (!(mod5.mostCurrent._main._cas_rec.Shortcut1.equals(_numdoc)) && !(mod5.mostCurrent._main._cas_rec.Shortcut2.equals(_numdoc))) { 
// Nine flags, one per Num from 123 to 131, built fresh on each load.
_ch = new boolean[(int) (9)];
;
// _sf is initialized against the process BA when _ba has one, and against _ba itself otherwise.
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
// Header rows have Num 101 or 102 and carry the group number in NumK. With _amount of 0 or more
// the lookup also compares the stored type, which separates headers sharing a shortcut. A negative
// _amount matches by shortcut alone and takes the first row returned.
if ((_numdoc).equals("") == false && _amount>=0) { 
// cash record types are stored in [Amount] with an offset of 38
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ? And [Amount] = "+BA.NumberToString(_amount+38), new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 }else if((_numdoc).equals("") == false) { 
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ?", new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 };
// With _numdoc empty, _numk keeps the caller's value and that group is loaded directly. The group
// number is concatenated into the SQL text, while _numdoc in the queries above goes through a
// bound parameter.
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "+BA.NumberToString(_numk)+" Order By [Num]"));
_rec_count = (int) (mod5.mostCurrent._cur1.getRowCount()-1);
{
final int step = 1;
final int limit = _rec_count;
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mod5.mostCurrent._cur1.setPosition(_i);
// Select-True dispatch: switchObjectToInt compares True with each condition in order and returns
// the index of the first one that holds. The case number is therefore the position of the matching
// Num test, not the Num itself. Num 103, 104, 109 to 121 and anything above 134 match no test and
// are skipped.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_cur1.GetInt("Num")==101),(_cur1.GetInt("Num")==102),(_cur1.GetInt("Num")==105),(_cur1.GetInt("Num")==106),(_cur1.GetInt("Num")==107),(_cur1.GetInt("Num")==108),(_cur1.GetInt("Num")==122),(_cur1.GetInt("Num")>=123 && _cur1.GetInt("Num")<=131),(_cur1.GetInt("Num")==132),(_cur1.GetInt("Num")==133),(_cur1.GetInt("Num")==134))) {
case 0: {
_cur1.GetInt("Amount");
// Reverses the stored offset: Amount 40 gives InvType 2. The byte cast keeps only the low eight
// bits of the difference.
mod5.mostCurrent._main._cas_rec.InvType = (byte) (_cur1.GetInt("Amount")-38);
mod5.mostCurrent._main._cas_rec.Shortcut1 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._cas_rec.Description1 = _cur1.GetString("Note");
 break; }
case 1: {
mod5.mostCurrent._main._cas_rec.Shortcut2 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._cas_rec.Description2 = _cur1.GetString("Note");
 break; }
case 2: {
mod5.mostCurrent._main._cas_rec.Code1 = _cur1.GetString("Note");
// The name lookup runs on _cur2, so _cur1 is still on row _i when the loop advances.
mod5.mostCurrent._main._cas_rec.Name1 = _read_account_name(_ba,mod5.mostCurrent._main._cas_rec.Code1);
 break; }
case 3: {
mod5.mostCurrent._main._cas_rec.Money = _cur1.GetString("Note");
 break; }
case 4: {
mod5.mostCurrent._main._cas_rec.NumInv = _cur1.GetString("Note");
 break; }
case 5: {
// The parsed quantity is narrowed to a byte, so values outside -128 to 127 wrap; a stored 200
// would become -56.
mod5.mostCurrent._main._cas_rec.InvQty = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 6: {
mod5.mostCurrent._main._cas_rec.CCode = _cur1.GetString("Note");
mod5.mostCurrent._main._cas_rec.Customer = _read_customer_name(_ba,mod5.mostCurrent._main._cas_rec.CCode);
 break; }
case 7: {
if ((_cur1.GetString("NumDoc")).equals("")) { 
// Num 123 maps to index 0 and Num 131 to index 8. A flag is true when the row's NumDoc is
// non-empty, whatever its content.
_ch[(int) (_cur1.GetInt("Num")-123)] = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ch[(int) (_cur1.GetInt("Num")-123)] = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 8: {
mod5.mostCurrent._main._cas_rec.Code2 = _cur1.GetString("Note");
mod5.mostCurrent._main._cas_rec.Name2 = _read_account_name(_ba,mod5.mostCurrent._main._cas_rec.Code2);
 break; }
case 9: {
mod5.mostCurrent._main._cas_rec.Code3 = _cur1.GetString("Note");
mod5.mostCurrent._main._cas_rec.Name3 = _read_account_name(_ba,mod5.mostCurrent._main._cas_rec.Code3);
 break; }
case 10: {
mod5.mostCurrent._main._cas_rec.Code4 = _cur1.GetString("Note");
mod5.mostCurrent._main._cas_rec.Name4 = _read_account_name(_ba,mod5.mostCurrent._main._cas_rec.Code4);
 break; }
}
;
 }
};
mod5.mostCurrent._cur1.Close();
// Check is replaced only after the loop, so flags whose rows are absent from the group read false.
// Other fields whose rows are absent keep the values of the previously loaded document, since this
// method clears none of them.
mod5.mostCurrent._main._cas_rec.Check = _ch;
 };
return "";
}
/**
 * Same lookup as _read_account_name, but against ACC_B, returning "" for an empty code or no
 * match; it also uses _cur2 so it can run inside a _cur1 loop.
 */
public static String  _read_customer_name(anywheresoftware.b4a.BA _ba,String _code_name) throws Exception{
String _customer_name = "";
if ((_code_name).equals("") == false) { 
_cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT [Name] FROM ACC_B Where Code = ?", new String[]{_code_name}));
if (mod5.mostCurrent._cur2.getRowCount()>0) { 
mod5.mostCurrent._cur2.setPosition((int) (0));
_customer_name = mod5.mostCurrent._cur2.GetString("Name");
 };
mod5.mostCurrent._cur2.Close();
 };
return _customer_name;
}
/**
 * Same header lookup and group loop as _read_cas_rec, filling main._inv_rec. The Check array has
 * 40 flags and more Num codes are mapped: seven account codes at 105 to 111, price, stock, money
 * and VAT fields, and a second block of accounts, commissions and taxes from 178 to 193.
 */
public static String  _read_inv_rec(anywheresoftware.b4a.BA _ba,int _numk,String _numdoc,int _amount) throws Exception{
int _rec_count = 0;
int _i = 0;
boolean[] _ch = null;
anywheresoftware.b4a.objects.collections.List _slst = null;
if (!(mod5.mostCurrent._main._inv_rec.Shortcut1.equals(_numdoc)) && !(mod5.mostCurrent._main._inv_rec.Shortcut2.equals(_numdoc))) { 
// Num 141 to 177 fill indices 0 to 36; indices 37 to 39 are not set by this method and stay false.
_ch = new boolean[(int) (40)];
;
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if ((_numdoc).equals("") == false && _amount>=0) { 
// Unlike the cash lookup, _amount is compared with Amount directly, with no offset.
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ? And [Amount] = "+BA.NumberToString(_amount), new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 }else if((_numdoc).equals("") == false) { 
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ?", new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 };
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "+BA.NumberToString(_numk)+" Order By [Num]"));
// Only the second account block, the three taxes and the commissions are cleared before the loop,
// so a group lacking those rows leaves them empty or zero. The other fields are overwritten only
// when their row is present.
mod5.mostCurrent._main._inv_rec.Code11 = "";
mod5.mostCurrent._main._inv_rec.Name11 = "";
mod5.mostCurrent._main._inv_rec.Code12 = "";
mod5.mostCurrent._main._inv_rec.Name12 = "";
mod5.mostCurrent._main._inv_rec.Code13 = "";
mod5.mostCurrent._main._inv_rec.Name13 = "";
mod5.mostCurrent._main._inv_rec.Code14 = "";
mod5.mostCurrent._main._inv_rec.Name14 = "";
mod5.mostCurrent._main._inv_rec.Code15 = "";
mod5.mostCurrent._main._inv_rec.Name15 = "";
mod5.mostCurrent._main._inv_rec.TAX1 = 0;
mod5.mostCurrent._main._inv_rec.OtherTAX1 = "";
mod5.mostCurrent._main._inv_rec.TAX2 = 0;
mod5.mostCurrent._main._inv_rec.OtherTAX2 = "";
mod5.mostCurrent._main._inv_rec.TAX3 = 0;
mod5.mostCurrent._main._inv_rec.OtherTAX3 = "";
mod5.mostCurrent._main._inv_rec.Comm1 = 0;
mod5.mostCurrent._main._inv_rec.LComm1 = 0;
mod5.mostCurrent._main._inv_rec.Comm2 = 0;
mod5.mostCurrent._main._inv_rec.MComm2 = 0;
_rec_count = (int) (mod5.mostCurrent._cur1.getRowCount()-1);
{
final int step = 1;
final int limit = _rec_count;
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mod5.mostCurrent._cur1.setPosition(_i);
// Same first-true dispatch as in _read_cas_rec. Case 18 covers the range 141 to 177 and case 19 is
// Num 178. Num 103, 104, 120 to 139, 179 and anything above 193 match no case.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_cur1.GetInt("Num")==101),(_cur1.GetInt("Num")==102),(_cur1.GetInt("Num")==105),(_cur1.GetInt("Num")==106),(_cur1.GetInt("Num")==107),(_cur1.GetInt("Num")==108),(_cur1.GetInt("Num")==109),(_cur1.GetInt("Num")==110),(_cur1.GetInt("Num")==111),(_cur1.GetInt("Num")==112),(_cur1.GetInt("Num")==113),(_cur1.GetInt("Num")==114),(_cur1.GetInt("Num")==115),(_cur1.GetInt("Num")==116),(_cur1.GetInt("Num")==117),(_cur1.GetInt("Num")==118),(_cur1.GetInt("Num")==119),(_cur1.GetInt("Num")==140),(_cur1.GetInt("Num")>=141 && _cur1.GetInt("Num")<=177),(_cur1.GetInt("Num")==178),(_cur1.GetInt("Num")==180),(_cur1.GetInt("Num")==181),(_cur1.GetInt("Num")==182),(_cur1.GetInt("Num")==183),(_cur1.GetInt("Num")==184),(_cur1.GetInt("Num")==185),(_cur1.GetInt("Num")==186),(_cur1.GetInt("Num")==187),(_cur1.GetInt("Num")==188),(_cur1.GetInt("Num")==189),(_cur1.GetInt("Num")==190),(_cur1.GetInt("Num")==191),(_cur1.GetInt("Num")==192),(_cur1.GetInt("Num")==193))) {
case 0: {
_cur1.GetInt("Amount");
// InvType takes Amount unchanged, so a header with Amount 3 gives InvType 3.
mod5.mostCurrent._main._inv_rec.InvType = (byte) (_cur1.GetInt("Amount"));
mod5.mostCurrent._main._inv_rec.Shortcut1 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._inv_rec.Description1 = _cur1.GetString("Note");
 break; }
case 1: {
mod5.mostCurrent._main._inv_rec.Shortcut2 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._inv_rec.Description2 = _cur1.GetString("Note");
 break; }
case 2: {
mod5.mostCurrent._main._inv_rec.Code1 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name1 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code1);
 break; }
case 3: {
mod5.mostCurrent._main._inv_rec.Code2 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name2 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code2);
 break; }
case 4: {
mod5.mostCurrent._main._inv_rec.Code3 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name3 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code3);
 break; }
case 5: {
mod5.mostCurrent._main._inv_rec.Code4 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name4 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code4);
 break; }
case 6: {
mod5.mostCurrent._main._inv_rec.Code5 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name5 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code5);
 break; }
case 7: {
mod5.mostCurrent._main._inv_rec.Code6 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name6 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code6);
 break; }
case 8: {
mod5.mostCurrent._main._inv_rec.Code7 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name7 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code7);
 break; }
case 9: {
// The price method codes are parsed through mod1._val and narrowed to a byte, like InvQty below.
mod5.mostCurrent._main._inv_rec.MethodOfPrice1 = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 10: {
mod5.mostCurrent._main._inv_rec.MethodOfPrice2 = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 11: {
mod5.mostCurrent._main._inv_rec.Stock = _cur1.GetString("Note");
 break; }
case 12: {
mod5.mostCurrent._main._inv_rec.SGroup = _cur1.GetString("Note");
 break; }
case 13: {
mod5.mostCurrent._main._inv_rec.Money = _cur1.GetString("Note");
 break; }
case 14: {
mod5.mostCurrent._main._inv_rec.NumInv = _cur1.GetString("Note");
 break; }
case 15: {
mod5.mostCurrent._main._inv_rec.InvQty = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 16: {
// VAT keeps the parsed value without narrowing, unlike the byte-cast price methods and quantity.
mod5.mostCurrent._main._inv_rec.VAT = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 17: {
mod5.mostCurrent._main._inv_rec.CCode = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Customer = _read_customer_name(_ba,mod5.mostCurrent._main._inv_rec.CCode);
 break; }
case 18: {
if ((_cur1.GetString("NumDoc")).equals("")) { 
// Num 141 lands at index 0 and Num 177 at index 36.
_ch[(int) (_cur1.GetInt("Num")-141)] = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ch[(int) (_cur1.GetInt("Num")-141)] = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 19: {
mod5.mostCurrent._main._inv_rec.MethodOfPrice3 = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 20: {
mod5.mostCurrent._main._inv_rec.Code11 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name11 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code11);
 break; }
case 21: {
mod5.mostCurrent._main._inv_rec.Code12 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name12 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code12);
 break; }
case 22: {
// "Note" holds two values separated by '|'
_slst = new anywheresoftware.b4a.objects.collections.List();
_slst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_cur1.GetString("Note")));
// Example: Note "5|100" gives Comm1 = 5 and LComm1 = 100 after parsing through mod1._val. The
// split list needs at least two elements for Get(1).
mod5.mostCurrent._main._inv_rec.Comm1 = mod5.mostCurrent._mod1._val(_ba,_slst.Get((int) (0)));
mod5.mostCurrent._main._inv_rec.LComm1 = mod5.mostCurrent._mod1._val(_ba,_slst.Get((int) (1)));
 break; }
case 23: {
_slst = new anywheresoftware.b4a.objects.collections.List();
_slst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_cur1.GetString("Note")));
// Same split as Num 182, filling Comm2 and MComm2 from the two parts of Num 183's Note.
mod5.mostCurrent._main._inv_rec.Comm2 = mod5.mostCurrent._mod1._val(_ba,_slst.Get((int) (0)));
mod5.mostCurrent._main._inv_rec.MComm2 = mod5.mostCurrent._mod1._val(_ba,_slst.Get((int) (1)));
 break; }
case 24: {
mod5.mostCurrent._main._inv_rec.ComTax = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 25: {
// OtherTAX1 to OtherTAX3 are kept as text, while TAX1 to TAX3 from Num 188 to 190 are parsed
// numbers.
mod5.mostCurrent._main._inv_rec.OtherTAX1 = _cur1.GetString("Note");
 break; }
case 26: {
mod5.mostCurrent._main._inv_rec.OtherTAX2 = _cur1.GetString("Note");
 break; }
case 27: {
mod5.mostCurrent._main._inv_rec.OtherTAX3 = _cur1.GetString("Note");
 break; }
case 28: {
mod5.mostCurrent._main._inv_rec.TAX1 = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 29: {
mod5.mostCurrent._main._inv_rec.TAX2 = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 30: {
mod5.mostCurrent._main._inv_rec.TAX3 = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 31: {
mod5.mostCurrent._main._inv_rec.Code13 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name13 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code13);
 break; }
case 32: {
mod5.mostCurrent._main._inv_rec.Code14 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name14 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code14);
 break; }
case 33: {
mod5.mostCurrent._main._inv_rec.Code15 = _cur1.GetString("Note");
mod5.mostCurrent._main._inv_rec.Name15 = _read_account_name(_ba,mod5.mostCurrent._main._inv_rec.Code15);
 break; }
}
;
 }
};
mod5.mostCurrent._cur1.Close();
mod5.mostCurrent._main._inv_rec.Check = _ch;
 };
return "";
}
/**
 * Loads an order document's settings into main._ord_rec with the same header lookup and group
 * loop, matching Amount without an offset. This group has no account codes, so the customer name
 * is its only lookup, and Check has 20 flags.
 */
public static String  _read_ord_rec(anywheresoftware.b4a.BA _ba,int _numk,String _numdoc,int _amount) throws Exception{
int _rec_count = 0;
int _i = 0;
boolean[] _ch = null;
if (!(mod5.mostCurrent._main._ord_rec.Shortcut1.equals(_numdoc)) && !(mod5.mostCurrent._main._ord_rec.Shortcut2.equals(_numdoc))) { 
// Indices 0 to 16 come from Num 134 to 150 and index 17 from Num 152; indices 18 and 19 are not
// set here and stay false.
_ch = new boolean[(int) (20)];
;
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if ((_numdoc).equals("") == false && _amount>=0) { 
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ? And [Amount] = "+BA.NumberToString(_amount), new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 }else if((_numdoc).equals("") == false) { 
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ?", new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 };
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "+BA.NumberToString(_numk)+" Order By [Num]"));
_rec_count = (int) (mod5.mostCurrent._cur1.getRowCount()-1);
{
final int step = 1;
final int limit = _rec_count;
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mod5.mostCurrent._cur1.setPosition(_i);
// Case 11 covers the range 134 to 150, case 12 is Num 151, and case 13 is Num 152, which writes
// flag 17 directly. Num 103, 104, 113 to 132 and anything above 152 match no case.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_cur1.GetInt("Num")==101),(_cur1.GetInt("Num")==102),(_cur1.GetInt("Num")==105),(_cur1.GetInt("Num")==106),(_cur1.GetInt("Num")==107),(_cur1.GetInt("Num")==108),(_cur1.GetInt("Num")==109),(_cur1.GetInt("Num")==110),(_cur1.GetInt("Num")==111),(_cur1.GetInt("Num")==112),(_cur1.GetInt("Num")==133),(_cur1.GetInt("Num")>=134 && _cur1.GetInt("Num")<=150),(_cur1.GetInt("Num")==151),(_cur1.GetInt("Num")==152))) {
case 0: {
_cur1.GetInt("Amount");
mod5.mostCurrent._main._ord_rec.InvType = (byte) (_cur1.GetInt("Amount"));
mod5.mostCurrent._main._ord_rec.Shortcut1 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._ord_rec.Description1 = _cur1.GetString("Note");
 break; }
case 1: {
mod5.mostCurrent._main._ord_rec.Shortcut2 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._ord_rec.Description2 = _cur1.GetString("Note");
 break; }
case 2: {
mod5.mostCurrent._main._ord_rec.MethodOfPrice1 = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 3: {
mod5.mostCurrent._main._ord_rec.MethodOfPrice2 = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 4: {
mod5.mostCurrent._main._ord_rec.Stock = _cur1.GetString("Note");
 break; }
case 5: {
mod5.mostCurrent._main._ord_rec.SGroup = _cur1.GetString("Note");
 break; }
case 6: {
mod5.mostCurrent._main._ord_rec.Money = _cur1.GetString("Note");
 break; }
case 7: {
mod5.mostCurrent._main._ord_rec.NumInv = _cur1.GetString("Note");
 break; }
case 8: {
mod5.mostCurrent._main._ord_rec.InvQty = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 9: {
mod5.mostCurrent._main._ord_rec.VAT = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 10: {
mod5.mostCurrent._main._ord_rec.CCode = _cur1.GetString("Note");
// The customer lookup runs on _cur2, leaving _cur1's position for the loop.
mod5.mostCurrent._main._ord_rec.Customer = _read_customer_name(_ba,mod5.mostCurrent._main._ord_rec.CCode);
 break; }
case 11: {
if ((_cur1.GetString("NumDoc")).equals("")) { 
// Num 134 gives index 0 and Num 150 gives index 16.
_ch[(int) (_cur1.GetInt("Num")-134)] = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ch[(int) (_cur1.GetInt("Num")-134)] = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 12: {
mod5.mostCurrent._main._ord_rec.MethodOfPrice3 = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 13: {
if ((_cur1.GetString("NumDoc")).equals("")) { 
// Flag 17 follows the range's last index 16, so the flags form one block 0 to 17 even though Num
// 151 lies between them.
_ch[(int) (17)] = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ch[(int) (17)] = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
}
;
 }
};
mod5.mostCurrent._cur1.Close();
mod5.mostCurrent._main._ord_rec.Check = _ch;
 };
return "";
}
/**
 * Reads the printer layout from ACC_T rows with Number -99. Settings are picked by row position in
 * Num order, not by Num value. The code reads positions 0 to 61, so the group needs at least 62
 * rows in that order. Several rows hold two settings: a yes/no or count in NumK and a text in
 * Note.
 */
public static String  _read_pos_printer(anywheresoftware.b4a.BA _ba) throws Exception{
boolean[] _ch = null;
String[] _h = null;
String[] _f = null;
String[] _dgh = null;
byte[] _ff = null;
byte[] _hf = null;
int[] _dgw = null;
int _i = 0;
// _ch gets indices 1 to 15 from rows 15 to 29 and 16 to 39 from rows 38 to 61; index 0 is not set
// by this method. _dgw uses only indices 16 to 39.
_ch = new boolean[(int) (40)];
;
_h = new String[]{"","","","",""};
_f = new String[]{"","","","",""};
_dgh = new String[]{"","","","","","","",""};
_hf = new byte[(int) (5)];
;
_ff = new byte[(int) (5)];
;
_dgw = new int[(int) (40)];
;
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery("Select * From [ACC_T] Where [Number] = -99 Order By [Num]"));
mod5.mostCurrent._cur1.setPosition((int) (0));
// NumK 1 means true; any other value, 0 included, gives false. The same rule holds for each yes/no
// setting below.
if (mod5.mostCurrent._cur1.GetInt("NumK")==1) { 
mod5.mostCurrent._main._pos_printer.InvLang = anywheresoftware.b4a.keywords.Common.True;}
else {
mod5.mostCurrent._main._pos_printer.InvLang = anywheresoftware.b4a.keywords.Common.False;};
mod5.mostCurrent._main._pos_printer.PrinterName1 = mod5.mostCurrent._cur1.GetString("Note");
mod5.mostCurrent._cur1.setPosition((int) (1));
mod5.mostCurrent._main._pos_printer.PrinterName2 = mod5.mostCurrent._cur1.GetString("Note");
// Row 1 carries two settings: the second printer name in Note and the copy count in NumK, narrowed
// to a byte.
mod5.mostCurrent._main._pos_printer.PagesCopy = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
mod5.mostCurrent._cur1.setPosition((int) (2));
if (mod5.mostCurrent._cur1.GetInt("NumK")==1) { 
mod5.mostCurrent._main._pos_printer.ItemLines = anywheresoftware.b4a.keywords.Common.True;}
else {
mod5.mostCurrent._main._pos_printer.ItemLines = anywheresoftware.b4a.keywords.Common.False;};
mod5.mostCurrent._main._pos_printer.FileName = mod5.mostCurrent._cur1.GetString("Note");
mod5.mostCurrent._cur1.setPosition((int) (3));
// Row 3 holds the paper size in NumK and the logo width as text in Note, parsed through mod1._val.
// Row 4 pairs the logo height in Note with the QR flag in NumK.
mod5.mostCurrent._main._pos_printer.PaperSize = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._main._pos_printer.LogoW = (int) (mod5.mostCurrent._mod1._val(_ba,mod5.mostCurrent._cur1.GetString("Note")));
mod5.mostCurrent._cur1.setPosition((int) (4));
mod5.mostCurrent._main._pos_printer.LogoH = (int) (mod5.mostCurrent._mod1._val(_ba,mod5.mostCurrent._cur1.GetString("Note")));
if (mod5.mostCurrent._cur1.GetInt("NumK")==1) { 
mod5.mostCurrent._main._pos_printer.ViewQR = anywheresoftware.b4a.keywords.Common.True;}
else {
mod5.mostCurrent._main._pos_printer.ViewQR = anywheresoftware.b4a.keywords.Common.False;};
// rows 5-9: header lines and fonts
mod5.mostCurrent._cur1.setPosition((int) (5));
_h[(int) (0)] = mod5.mostCurrent._cur1.GetString("Note");
// Each header line's font code is its row's NumK narrowed to a byte; the footer rows below follow
// the same pairing.
_hf[(int) (0)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
mod5.mostCurrent._cur1.setPosition((int) (6));
_h[(int) (1)] = mod5.mostCurrent._cur1.GetString("Note");
_hf[(int) (1)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
mod5.mostCurrent._cur1.setPosition((int) (7));
_h[(int) (2)] = mod5.mostCurrent._cur1.GetString("Note");
_hf[(int) (2)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
mod5.mostCurrent._cur1.setPosition((int) (8));
_h[(int) (3)] = mod5.mostCurrent._cur1.GetString("Note");
_hf[(int) (3)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
mod5.mostCurrent._cur1.setPosition((int) (9));
_h[(int) (4)] = mod5.mostCurrent._cur1.GetString("Note");
_hf[(int) (4)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
// rows 10-14: footer lines and fonts
mod5.mostCurrent._cur1.setPosition((int) (10));
_f[(int) (0)] = mod5.mostCurrent._cur1.GetString("Note");
_ff[(int) (0)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
mod5.mostCurrent._cur1.setPosition((int) (11));
_f[(int) (1)] = mod5.mostCurrent._cur1.GetString("Note");
_ff[(int) (1)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
mod5.mostCurrent._cur1.setPosition((int) (12));
_f[(int) (2)] = mod5.mostCurrent._cur1.GetString("Note");
_ff[(int) (2)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
mod5.mostCurrent._cur1.setPosition((int) (13));
_f[(int) (3)] = mod5.mostCurrent._cur1.GetString("Note");
_ff[(int) (3)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
mod5.mostCurrent._cur1.setPosition((int) (14));
_f[(int) (4)] = mod5.mostCurrent._cur1.GetString("Note");
_ff[(int) (4)] = (byte) (mod5.mostCurrent._cur1.GetInt("NumK"));
// Row 15 is read twice: its NumK sets ViewBC here and its NumDoc sets flag 1 in the loop below.
mod5.mostCurrent._cur1.setPosition((int) (15));
if (mod5.mostCurrent._cur1.GetInt("NumK")==1) { 
mod5.mostCurrent._main._pos_printer.ViewBC = anywheresoftware.b4a.keywords.Common.True;}
else {
mod5.mostCurrent._main._pos_printer.ViewBC = anywheresoftware.b4a.keywords.Common.False;};
{
final int step = 1;
final int limit = (int) (29);
_i = (int) (15) ;
// Row i sets flag i-14, so rows 15 to 29 fill indices 1 to 15. A flag is true only when NumDoc is
// exactly "X", unlike the record readers, which accept any non-empty NumDoc.
for (;_i <= limit ;_i = _i + step ) {
mod5.mostCurrent._cur1.setPosition(_i);
if ((mod5.mostCurrent._cur1.GetString("NumDoc")).equals("X")) { 
_ch[(int) (_i-14)] = anywheresoftware.b4a.keywords.Common.True;}
else {
_ch[(int) (_i-14)] = anywheresoftware.b4a.keywords.Common.False;};
 }
};
// Row 30 holds the InvLine flag in NumK and the first grid header in Note.
mod5.mostCurrent._cur1.setPosition((int) (30));
if (mod5.mostCurrent._cur1.GetInt("NumK")==1) { 
mod5.mostCurrent._main._pos_printer.InvLine = anywheresoftware.b4a.keywords.Common.True;}
else {
mod5.mostCurrent._main._pos_printer.InvLine = anywheresoftware.b4a.keywords.Common.False;};
// rows 30-37: grid column headers
_dgh[(int) (0)] = mod5.mostCurrent._cur1.GetString("Note");
mod5.mostCurrent._cur1.setPosition((int) (31));
_dgh[(int) (1)] = mod5.mostCurrent._cur1.GetString("Note");
mod5.mostCurrent._cur1.setPosition((int) (32));
_dgh[(int) (2)] = mod5.mostCurrent._cur1.GetString("Note");
mod5.mostCurrent._cur1.setPosition((int) (33));
_dgh[(int) (3)] = mod5.mostCurrent._cur1.GetString("Note");
mod5.mostCurrent._cur1.setPosition((int) (34));
_dgh[(int) (4)] = mod5.mostCurrent._cur1.GetString("Note");
mod5.mostCurrent._cur1.setPosition((int) (35));
_dgh[(int) (5)] = mod5.mostCurrent._cur1.GetString("Note");
mod5.mostCurrent._cur1.setPosition((int) (36));
_dgh[(int) (6)] = mod5.mostCurrent._cur1.GetString("Note");
mod5.mostCurrent._cur1.setPosition((int) (37));
_dgh[(int) (7)] = mod5.mostCurrent._cur1.GetString("Note");
{
final int step = 1;
final int limit = (int) (61);
_i = (int) (38) ;
// Row i fills index i-22 of both the flag and width arrays: row 38 gives index 16 and row 61 gives
// index 39.
for (;_i <= limit ;_i = _i + step ) {
mod5.mostCurrent._cur1.setPosition(_i);
if ((mod5.mostCurrent._cur1.GetString("NumDoc")).equals("X")) { 
_ch[(int) (_i-22)] = anywheresoftware.b4a.keywords.Common.True;}
else {
_ch[(int) (_i-22)] = anywheresoftware.b4a.keywords.Common.False;};
_dgw[(int) (_i-22)] = mod5.mostCurrent._cur1.GetInt("NumK");
// a zero width hides the column for rows up to 49
if (mod5.mostCurrent._cur1.GetInt("NumK")==0 && _i<=49) { 
_ch[(int) (_i-22)] = anywheresoftware.b4a.keywords.Common.False;};
 }
};
// The arrays are built locally and assigned to _pos_printer only at the end, so its previous
// arrays are replaced whole.
mod5.mostCurrent._main._pos_printer.Header = _h;
mod5.mostCurrent._main._pos_printer.HFont = _hf;
mod5.mostCurrent._main._pos_printer.Footer = _f;
mod5.mostCurrent._main._pos_printer.FFont = _ff;
mod5.mostCurrent._main._pos_printer.DGWidth = _dgw;
mod5.mostCurrent._main._pos_printer.Check = _ch;
mod5.mostCurrent._main._pos_printer.DGHeader = _dgh;
mod5.mostCurrent._cur1.Close();
return "";
}
/**
 * Loads a POS document's settings into main._pos_rec. The header lookup and the clearing step
 * match _read_inv_rec, but account codes run to nine (Num 105 to 113), later fields sit at
 * different Nums, Rounder is read from NumDoc, and Check has 50 flags for Num 143 to 192.
 */
public static String  _read_pos_rec(anywheresoftware.b4a.BA _ba,int _numk,String _numdoc,int _amount) throws Exception{
int _rec_count = 0;
int _i = 0;
boolean[] _ch = null;
anywheresoftware.b4a.objects.collections.List _slst = null;
if (!(mod5.mostCurrent._main._pos_rec.Shortcut1.equals(_numdoc)) && !(mod5.mostCurrent._main._pos_rec.Shortcut2.equals(_numdoc))) { 
// One flag per Num from 143 to 192.
_ch = new boolean[(int) (50)];
;
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if ((_numdoc).equals("") == false && _amount>=0) { 
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ? And [Amount] = "+BA.NumberToString(_amount), new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 }else if((_numdoc).equals("") == false) { 
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ?", new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 };
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "+BA.NumberToString(_numk)+" Order By [Num]"));
// As in _read_inv_rec, only the second account block, the taxes and the commissions are cleared
// before the loop; other fields change only when their row is present.
mod5.mostCurrent._main._pos_rec.Code11 = "";
mod5.mostCurrent._main._pos_rec.Name11 = "";
mod5.mostCurrent._main._pos_rec.Code12 = "";
mod5.mostCurrent._main._pos_rec.Name12 = "";
mod5.mostCurrent._main._pos_rec.Code13 = "";
mod5.mostCurrent._main._pos_rec.Name13 = "";
mod5.mostCurrent._main._pos_rec.Code14 = "";
mod5.mostCurrent._main._pos_rec.Name14 = "";
mod5.mostCurrent._main._pos_rec.Code15 = "";
mod5.mostCurrent._main._pos_rec.Name15 = "";
mod5.mostCurrent._main._pos_rec.TAX1 = 0;
mod5.mostCurrent._main._pos_rec.OtherTAX1 = "";
mod5.mostCurrent._main._pos_rec.TAX2 = 0;
mod5.mostCurrent._main._pos_rec.OtherTAX2 = "";
mod5.mostCurrent._main._pos_rec.TAX3 = 0;
mod5.mostCurrent._main._pos_rec.OtherTAX3 = "";
mod5.mostCurrent._main._pos_rec.Comm1 = 0;
mod5.mostCurrent._main._pos_rec.LComm1 = 0;
mod5.mostCurrent._main._pos_rec.Comm2 = 0;
mod5.mostCurrent._main._pos_rec.MComm2 = 0;
_rec_count = (int) (mod5.mostCurrent._cur1.getRowCount()-1);
{
final int step = 1;
final int limit = _rec_count;
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mod5.mostCurrent._cur1.setPosition(_i);
// Num 169 is tested before the 143 to 192 range and the first true test wins, so row 169 sets
// Rounder and flag 26 (169 - 143) stays false. Num 103, 104, 114, 123 to 142, 193 to 216 and
// anything above 231 match no case.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_cur1.GetInt("Num")==101),(_cur1.GetInt("Num")==102),(_cur1.GetInt("Num")==105),(_cur1.GetInt("Num")==106),(_cur1.GetInt("Num")==107),(_cur1.GetInt("Num")==108),(_cur1.GetInt("Num")==109),(_cur1.GetInt("Num")==110),(_cur1.GetInt("Num")==111),(_cur1.GetInt("Num")==112),(_cur1.GetInt("Num")==113),(_cur1.GetInt("Num")==115),(_cur1.GetInt("Num")==116),(_cur1.GetInt("Num")==117),(_cur1.GetInt("Num")==118),(_cur1.GetInt("Num")==119),(_cur1.GetInt("Num")==120),(_cur1.GetInt("Num")==121),(_cur1.GetInt("Num")==122),(_cur1.GetInt("Num")==169),(_cur1.GetInt("Num")>=143 && _cur1.GetInt("Num")<=192),(_cur1.GetInt("Num")==217),(_cur1.GetInt("Num")==218),(_cur1.GetInt("Num")==219),(_cur1.GetInt("Num")==220),(_cur1.GetInt("Num")==221),(_cur1.GetInt("Num")==222),(_cur1.GetInt("Num")==223),(_cur1.GetInt("Num")==224),(_cur1.GetInt("Num")==225),(_cur1.GetInt("Num")==226),(_cur1.GetInt("Num")==227),(_cur1.GetInt("Num")==228),(_cur1.GetInt("Num")==229),(_cur1.GetInt("Num")==230),(_cur1.GetInt("Num")==231))) {
case 0: {
_cur1.GetInt("Amount");
mod5.mostCurrent._main._pos_rec.InvType = (byte) (_cur1.GetInt("Amount"));
mod5.mostCurrent._main._pos_rec.Shortcut1 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._pos_rec.Description1 = _cur1.GetString("Note");
 break; }
case 1: {
mod5.mostCurrent._main._pos_rec.Shortcut2 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._pos_rec.Description2 = _cur1.GetString("Note");
 break; }
case 2: {
mod5.mostCurrent._main._pos_rec.Code1 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name1 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code1);
 break; }
case 3: {
mod5.mostCurrent._main._pos_rec.Code2 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name2 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code2);
 break; }
case 4: {
mod5.mostCurrent._main._pos_rec.Code3 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name3 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code3);
 break; }
case 5: {
mod5.mostCurrent._main._pos_rec.Code4 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name4 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code4);
 break; }
case 6: {
mod5.mostCurrent._main._pos_rec.Code5 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name5 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code5);
 break; }
case 7: {
mod5.mostCurrent._main._pos_rec.Code6 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name6 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code6);
 break; }
case 8: {
mod5.mostCurrent._main._pos_rec.Code7 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name7 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code7);
 break; }
case 9: {
mod5.mostCurrent._main._pos_rec.Code8 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name8 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code8);
 break; }
case 10: {
mod5.mostCurrent._main._pos_rec.Code9 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name9 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code9);
 break; }
case 11: {
// Num 114 has no case, so the price methods start at 115 here rather than at 112 as in
// _read_inv_rec.
mod5.mostCurrent._main._pos_rec.MethodOfPrice1 = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 12: {
mod5.mostCurrent._main._pos_rec.MethodOfPrice2 = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 13: {
mod5.mostCurrent._main._pos_rec.Stock = _cur1.GetString("Note");
 break; }
case 14: {
mod5.mostCurrent._main._pos_rec.SGroup = _cur1.GetString("Note");
 break; }
case 15: {
mod5.mostCurrent._main._pos_rec.Money = _cur1.GetString("Note");
 break; }
case 16: {
mod5.mostCurrent._main._pos_rec.NumInv = _cur1.GetString("Note");
 break; }
case 17: {
mod5.mostCurrent._main._pos_rec.InvQty = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 18: {
mod5.mostCurrent._main._pos_rec.VAT = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 19: {
// Rounder comes from NumDoc rather than Note. The text is parsed through mod1._val and stored back
// as a string with BA.NumberToString.
mod5.mostCurrent._main._pos_rec.Rounder = BA.NumberToString(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("NumDoc")));
 break; }
case 20: {
if ((_cur1.GetString("NumDoc")).equals("")) { 
// Num 143 maps to index 0 and Num 192 to index 49.
_ch[(int) (_cur1.GetInt("Num")-143)] = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ch[(int) (_cur1.GetInt("Num")-143)] = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 21: {
mod5.mostCurrent._main._pos_rec.MethodOfPrice3 = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 22: {
// Code11 and Code12 come from Num 218 and 219, and Code13 to Code15 from 229 to 231, with
// commissions and taxes in between at 220 to 228.
mod5.mostCurrent._main._pos_rec.Code11 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name11 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code11);
 break; }
case 23: {
mod5.mostCurrent._main._pos_rec.Code12 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name12 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code12);
 break; }
case 24: {
// "Note" holds two values separated by '|'
_slst = new anywheresoftware.b4a.objects.collections.List();
_slst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_cur1.GetString("Note")));
mod5.mostCurrent._main._pos_rec.Comm1 = mod5.mostCurrent._mod1._val(_ba,_slst.Get((int) (0)));
mod5.mostCurrent._main._pos_rec.LComm1 = mod5.mostCurrent._mod1._val(_ba,_slst.Get((int) (1)));
 break; }
case 25: {
_slst = new anywheresoftware.b4a.objects.collections.List();
_slst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_cur1.GetString("Note")));
// Num 221 splits the same way as Num 220, filling Comm2 and MComm2 from the two parts.
mod5.mostCurrent._main._pos_rec.Comm2 = mod5.mostCurrent._mod1._val(_ba,_slst.Get((int) (0)));
mod5.mostCurrent._main._pos_rec.MComm2 = mod5.mostCurrent._mod1._val(_ba,_slst.Get((int) (1)));
 break; }
case 26: {
mod5.mostCurrent._main._pos_rec.ComTax = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 27: {
mod5.mostCurrent._main._pos_rec.OtherTAX1 = _cur1.GetString("Note");
 break; }
case 28: {
mod5.mostCurrent._main._pos_rec.OtherTAX2 = _cur1.GetString("Note");
 break; }
case 29: {
mod5.mostCurrent._main._pos_rec.OtherTAX3 = _cur1.GetString("Note");
 break; }
case 30: {
mod5.mostCurrent._main._pos_rec.TAX1 = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 31: {
mod5.mostCurrent._main._pos_rec.TAX2 = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 32: {
mod5.mostCurrent._main._pos_rec.TAX3 = mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note"));
 break; }
case 33: {
mod5.mostCurrent._main._pos_rec.Code13 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name13 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code13);
 break; }
case 34: {
mod5.mostCurrent._main._pos_rec.Code14 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name14 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code14);
 break; }
case 35: {
mod5.mostCurrent._main._pos_rec.Code15 = _cur1.GetString("Note");
mod5.mostCurrent._main._pos_rec.Name15 = _read_account_name(_ba,mod5.mostCurrent._main._pos_rec.Code15);
 break; }
}
;
 }
};
mod5.mostCurrent._cur1.Close();
mod5.mostCurrent._main._pos_rec.Check = _ch;
 };
return "";
}
/**
 * Loads a transfer document's settings into main._tra_rec with the same header lookup and group
 * loop, matching Amount without an offset. It has a single MethodOfPrice, two stock fields, fStock
 * from Num 106 and tStock from Num 108, and 11 flags for Num 130 to 140, with no account or
 * customer lookups.
 */
public static String  _read_tra_rec(anywheresoftware.b4a.BA _ba,int _numk,String _numdoc,int _amount) throws Exception{
int _rec_count = 0;
int _i = 0;
boolean[] _ch = null;
if (!(mod5.mostCurrent._main._tra_rec.Shortcut1.equals(_numdoc)) && !(mod5.mostCurrent._main._tra_rec.Shortcut2.equals(_numdoc))) { 
// Eleven flags: Num 130 maps to index 0 and Num 140 to index 10.
_ch = new boolean[(int) (11)];
;
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if ((_numdoc).equals("") == false && _amount>=0) { 
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ? And [Amount] = "+BA.NumberToString(_amount), new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 }else if((_numdoc).equals("") == false) { 
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] >= 101 And [Num] <= 102 And [NumDoc] = ?", new String[]{_numdoc}));
mod5.mostCurrent._cur1.setPosition((int) (0));
_numk = mod5.mostCurrent._cur1.GetInt("NumK");
mod5.mostCurrent._cur1.Close();
 };
_cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mod5.mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "+BA.NumberToString(_numk)+" Order By [Num]"));
_rec_count = (int) (mod5.mostCurrent._cur1.getRowCount()-1);
{
final int step = 1;
final int limit = _rec_count;
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mod5.mostCurrent._cur1.setPosition(_i);
// Num 103, 104, 112 to 129 and anything above 140 match no case; the range test for 130 to 140 is
// last.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_cur1.GetInt("Num")==101),(_cur1.GetInt("Num")==102),(_cur1.GetInt("Num")==105),(_cur1.GetInt("Num")==106),(_cur1.GetInt("Num")==107),(_cur1.GetInt("Num")==108),(_cur1.GetInt("Num")==109),(_cur1.GetInt("Num")==110),(_cur1.GetInt("Num")==111),(_cur1.GetInt("Num")>=130 && _cur1.GetInt("Num")<=140))) {
case 0: {
_cur1.GetInt("Amount");
mod5.mostCurrent._main._tra_rec.InvType = (byte) (_cur1.GetInt("Amount"));
mod5.mostCurrent._main._tra_rec.Shortcut1 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._tra_rec.Description1 = _cur1.GetString("Note");
 break; }
case 1: {
mod5.mostCurrent._main._tra_rec.Shortcut2 = _cur1.GetString("NumDoc");
mod5.mostCurrent._main._tra_rec.Description2 = _cur1.GetString("Note");
 break; }
case 2: {
// The one price method, from Num 105, is parsed through mod1._val and narrowed to a byte.
mod5.mostCurrent._main._tra_rec.MethodOfPrice = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 3: {
mod5.mostCurrent._main._tra_rec.fStock = _cur1.GetString("Note");
 break; }
case 4: {
mod5.mostCurrent._main._tra_rec.SGroup = _cur1.GetString("Note");
 break; }
case 5: {
mod5.mostCurrent._main._tra_rec.tStock = _cur1.GetString("Note");
 break; }
case 6: {
mod5.mostCurrent._main._tra_rec.Money = _cur1.GetString("Note");
 break; }
case 7: {
mod5.mostCurrent._main._tra_rec.NumInv = _cur1.GetString("Note");
 break; }
case 8: {
mod5.mostCurrent._main._tra_rec.InvQty = (byte)(mod5.mostCurrent._mod1._val(_ba,_cur1.GetString("Note")));
 break; }
case 9: {
if ((_cur1.GetString("NumDoc")).equals("")) { 
_ch[(int) (_cur1.GetInt("Num")-130)] = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ch[(int) (_cur1.GetInt("Num")-130)] = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
}
;
 }
};
mod5.mostCurrent._cur1.Close();
// Check is replaced by the fresh array, so flags whose rows are missing from the group read false.
// The other fields keep their previous values when their row is absent.
mod5.mostCurrent._main._tra_rec.Check = _ch;
 };
return "";
}
}
