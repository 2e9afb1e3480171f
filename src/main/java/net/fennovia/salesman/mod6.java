/*
 * Posts and reverses the stock and account effects of invoices and vouchers kept in the SQLite
 * database reached through main's _sqldb. The two remove methods read an invoice header (Stock_F),
 * its lines (Stock_G) and its account entries (ACC_D, ACC_E), pass each row to mod4 to undo
 * balances, and then delete the rows. The two save methods write Stock_G, Stock_D, Stock_C and
 * ACC_E rows and call mod4 to apply balances. All methods are static and share state held in main:
 * the running line number _nump, which every written row takes and then increments, plus
 * _costprice, _acc_d_numb and the _users_check flags. Flag 11 of _users_check chooses between
 * mod4's plain routines and the variants ending in 11, which also receive the numeric serial.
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

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Code module: it is never used as an object, and its fields only hold handles to the other
 * modules.
 */
public class mod6 
{
        
        /**
         * Shared instance through which every static method reaches main, mod1 and mod4; the
         * methods read no other field of it.
         */
        private static mod6 mostCurrent = new mod6();
        public Common __c = null;
// ================ QualaTix.V1.azteccode ================
public azteccode _azteccode = null;
// ================ QualaTix.V1.qrcode ================
public qrcode _qrcode = null;
// ================ QualaTix.V1.code25i ================
public code25i _code25i = null;
// ================ QualaTix.V1.ean13 ================
public ean13 _ean13 = null;
// ================ QualaTix.V1.ean8 ================
public ean8 _ean8 = null;
// ================ QualaTix.V1.code128 ================
public code128 _code128 = null;
// ================ QualaTix.V1.pdf417 ================
public pdf417 _pdf417 = null;
// ================ QualaTix.V1.code39 ================
public code39 _code39 = null;
// ================ QualaTix.V1.code93 ================
public code93 _code93 = null;
// ================ QualaTix.V1.code11 ================
public code11 _code11 = null;
// ================ net.fennovia.salesman.main ================
public net.fennovia.salesman.main _main = null;
// ================ net.fennovia.salesman.about ================
public net.fennovia.salesman.about _about = null;
// ================ net.fennovia.salesman.arrangement ================
public net.fennovia.salesman.arrangement _arrangement = null;
// ================ net.fennovia.salesman.backup ================
public net.fennovia.salesman.backup _backup = null;
// ================ net.fennovia.salesman.constants ================
public net.fennovia.salesman.constants _constants = null;
// ================ net.fennovia.salesman.databaseexport ================
public net.fennovia.salesman.databaseexport _databaseexport = null;
// ================ net.fennovia.salesman.databaseimport ================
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
 * Always throws, because a code module has no object to hand out.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Doubles each single quote so the value can sit inside a quoted SQL literal, so O'Neil becomes
 * O''Neil. A null argument becomes the text "null" through String.valueOf.
 */
private static String _sqltext(String _value) {
return String.valueOf(_value).replace("'", "''");
}
/**
 * Undoes everything an invoice posted and returns the customer balance less the invoice's SolD.
 * For chosen invoice codes, each Stock_G line is passed to mod4 for stock removal. Lines and price
 * records are then deleted, and each ACC_E entry is reversed with negated amounts. The method
 * leaves main._acc_d_numb holding the ACC_D NumB, or -1 when there is no ACC_D row. With _delete
 * false, ACC_E rows whose RMoney is 'Expenses' are neither reversed nor deleted.
 */
public static double  _removeitemsandaccountsbalance(anywheresoftware.b4a.BA _ba,String _uuid,double _solcust,boolean _delete) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cust = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ace = null;
int _codeinv = 0;
int _i = 0;
_cust = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ace = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// With an empty UUID nothing is read or deleted, _solcust comes back unchanged, and
// main._acc_d_numb keeps its earlier value.
if ((_uuid).equals("") == false) { 
_cust.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_F Where [UUID] = ?",new String[]{_uuid})));
// Requires a Stock_F row for the UUID; only the first row is read.
_cust.setPosition((int) (0));
_codeinv = (int) (mostCurrent._mod1._val(_ba,_cust.GetString("CodeInv")));
// Only codes 0–10, 16–18, 38 and 39 have per-line stock effects to undo. For example, code 5
// enters the loop, while codes 20 and 35 skip it.
if ((_codeinv>=0 && _codeinv<=10) || (_codeinv>=16 && _codeinv<=18) || (_codeinv>=38 && _codeinv<=39)) { 
_cu.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_G Where [G_UUID] = ? Order By [Num]",new String[]{_uuid})));
{
final int _last = (int) (_cu.getRowCount()-1);
for (_i = (int) (0) ; _i <= _last; _i++) {
_cu.setPosition(_i);
// && binds tighter than ||. A line goes to balance removal when it is not a component line (TypeE
// other than "X"), or when it is a component line of a code-18 invoice; every other "X" line goes
// to gather removal.
if ((_cu.GetString("TypeE")).equals("X") && _codeinv==18 || (_cu.GetString("TypeE")).equals("X")==false) { 
// With flag 11 off, the 11 variant is called and also receives the numeric value of the line's
// Serial.
if (mostCurrent._main._users_check[(int) (11)]) { 
// The line amount handed over is net of tax: Total minus TVAT.
mostCurrent._mod4._remove_items_balance(_ba,(byte)(_cust.GetInt("CodeInv")),_cu.GetDouble("VAT"),_cust.GetString("Money"),_cust.GetDouble("SolM"),_cust.GetString("RMoney"),_cust.GetDouble("Total"),_cust.GetDouble("SolNet"),_cust.GetDouble("SolOther"),_cust.GetDouble("SolH"),_cust.GetDouble("MVAT"),mostCurrent._mod1._cbool(_ba,_cust.GetString("Send")),_cu.GetString("Code"),_cu.GetString("Type"),_cu.GetDouble("Qty"),(_cu.GetDouble("Total")-_cu.GetDouble("TVAT")),_cu.GetDouble("SolRet"),_cust.GetString("UUID"));
 }else {
mostCurrent._mod4._remove_items_balance11(_ba,(byte)(_cust.GetInt("CodeInv")),_cu.GetDouble("VAT"),_cust.GetString("Money"),_cust.GetDouble("SolM"),_cust.GetString("RMoney"),_cust.GetDouble("Total"),_cust.GetDouble("SolNet"),_cust.GetDouble("SolOther"),_cust.GetDouble("SolH"),_cust.GetDouble("MVAT"),mostCurrent._mod1._cbool(_ba,_cust.GetString("Send")),_cu.GetString("Code"),_cu.GetString("Type"),_cu.GetDouble("Qty"),(_cu.GetDouble("Total")-_cu.GetDouble("TVAT")),_cu.GetDouble("SolRet"),_cust.GetString("UUID"),mostCurrent._mod1._val(_ba,_cu.GetString("Serial")));
 };
 }else {
if (mostCurrent._main._users_check[(int) (11)]) { 
mostCurrent._mod4._remove_items_gather(_ba,(byte)(_cust.GetInt("CodeInv")),_cust.GetString("Money"),_cust.GetDouble("SolM"),mostCurrent._mod1._cbool(_ba,_cust.GetString("Send")),_cu.GetString("Code"),_cu.GetString("Type"),_cu.GetDouble("Qty"),_cu.GetDouble("Total"),mostCurrent._mod1._cbool(_ba,_cu.GetString("Gather")),_cust.GetString("UUID"));
 }else {
mostCurrent._mod4._remove_items_gather11(_ba,(byte)(_cust.GetInt("CodeInv")),_cust.GetString("Money"),_cust.GetDouble("SolM"),mostCurrent._mod1._cbool(_ba,_cust.GetString("Send")),_cu.GetString("Code"),_cu.GetString("Type"),_cu.GetDouble("Qty"),_cu.GetDouble("Total"),mostCurrent._mod1._cbool(_ba,_cu.GetString("Gather")),_cust.GetString("UUID"),mostCurrent._mod1._val(_ba,_cu.GetString("Serial")));
 };
 }
;
 }
};
_cu.Close();
 };
// Codes 33–37 keep their Stock_G lines. For example, code 35 keeps them and code 20 deletes them.
if ((_codeinv<33 || _codeinv>37)) { 
mostCurrent._mod1._data_delete(_ba,"Stock_G"," Where [G_UUID] = '"+_sqltext(_uuid)+"'");
 };
// Price records in Stock_D are removed only for codes below 23 and for 38 and 39. Rows with an
// empty CodeB or a NumInv of '0' are never touched.
if ((_codeinv<23 || _codeinv==38 || _codeinv==39)) { 
mostCurrent._mod1._data_delete(_ba,"Stock_D"," Where CodeB <> '' And NumInv <> '0' And NumInv = '"+_sqltext(_uuid)+"'");
 };
// SolD must be read before the header cursor is closed. For example, a _solcust of 500 and a SolD
// of 120 return 380.
_solcust = _solcust-_cust.GetDouble("SolD");
_cust.Close();
_c.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_D Where [UUID] = ?",new String[]{_uuid})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
// Balances are reversed only when ACC_D's Send flag is true. The ACC_E rows are still deleted
// below whenever an ACC_D row exists.
if (mostCurrent._mod1._cbool(_ba,_c.GetString("Send"))) { 
// A real delete reverses every entry; otherwise 'Expenses' entries are left standing.
if (_delete) { 
_ace.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_E] Where E_UUID = ? Order By [Num]",new String[]{_uuid})));
 }else {
_ace.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_E] Where [E_UUID] = ? And [RMoney] <> 'Expenses' Order By [Num]",new String[]{_uuid})));
 };
{
final int _last = (int) (_ace.getRowCount()-1);
for (_i = (int) (0) ; _i <= _last; _i++) {
_ace.setPosition(_i);
// Each entry carries either a debit (Maden) or a credit (Daen). The nonzero side is reversed by
// posting its negative to the same side of both the account Code and the sub-account CCode.
if (_ace.GetDouble("Maden")!=0) { 
mostCurrent._mod4._make_hr(_ba,-_ace.GetDouble("Maden"),_ace.GetDouble("SolM"),_ace.GetString("Money"),true,_ace.GetString("Code"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
mostCurrent._mod4._make_hr_a(_ba,-_ace.GetDouble("Maden"),_ace.GetDouble("SolM"),_ace.GetString("Money"),true,_ace.GetString("CCode"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
// The payment record receives the positive amount with the opposite flag from the posting path,
// and -1 where saving passes 1.
mostCurrent._mod4._ins_to_pay(_ba,_ace.GetDouble("Maden"),_ace.GetString("NumDoc"),false,_ace.GetDouble("SolM"),_ace.GetString("E_UUID"),-1);
 }else {
mostCurrent._mod4._make_hr(_ba,-_ace.GetDouble("Daen"),_ace.GetDouble("SolM"),_ace.GetString("Money"),false,_ace.GetString("Code"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
mostCurrent._mod4._make_hr_a(_ba,-_ace.GetDouble("Daen"),_ace.GetDouble("SolM"),_ace.GetString("Money"),false,_ace.GetString("CCode"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
mostCurrent._mod4._ins_to_pay(_ba,_ace.GetDouble("Daen"),_ace.GetString("NumDoc"),true,_ace.GetDouble("SolM"),_ace.GetString("E_UUID"),-1);
 };
 }
};
_ace.Close();
 };
// NumB is recorded whether or not Send was set. Callers read main._acc_d_numb after this returns.
mostCurrent._main._acc_d_numb = _c.GetInt("NumB");
 }else {
mostCurrent._main._acc_d_numb = (int) (-1);
 };
_c.Close();
// -1 means no ACC_D row, so ACC_E is left alone. The deletion uses the same Expenses filter as the
// reversal above.
if (_delete && mostCurrent._main._acc_d_numb!=-1) { 
mostCurrent._mod1._data_delete(_ba,"ACC_E"," Where [E_UUID] = '"+_sqltext(_uuid)+"'");
 }else if (mostCurrent._main._acc_d_numb!=-1) { 
mostCurrent._mod1._data_delete(_ba,"ACC_E"," Where [RMoney] <> 'Expenses' And [E_UUID] = '"+_sqltext(_uuid)+"'");
 };
 };
return _solcust;
}
/**
 * Reverses and deletes the ACC_E entries of a voucher, optionally only those whose RMoney equals
 * _rmoney. It returns the ACC_D NumB, or -1 when the UUID is empty or has no ACC_D row. Unlike the
 * invoice path, each entry is reversed on both sides: on its own Code, and on the voucher's
 * counter account CodeD when that is set.
 */
public static int  _removevouchersaccountsbalance(anywheresoftware.b4a.BA _ba,String _uuid,String _rmoney) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ace = null;
int _b = 0;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ace = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_b = 0;
_i = 0;
// -1 is the answer for an empty UUID or a missing ACC_D row.
_b = (int) (-1);
if ((_uuid).equals("") == false) { 
_c.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_D] Where [UUID] = ?",new String[]{_uuid})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_b = _c.GetInt("NumB");
if (mostCurrent._mod1._cbool(_ba,_c.GetString("Send"))) { 
// An empty _rmoney selects all entries of the voucher. The same choice is repeated in the deletion
// below, so reversal and deletion always cover the same rows.
if ((_rmoney).equals("") == false) { 
_ace.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_E] Where [E_UUID] = ? And [RMoney] = ? Order By [Num]",new String[]{_uuid,_rmoney})));
 }else {
_ace.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_E] Where [E_UUID] = ? Order By [Num]",new String[]{_uuid})));
 };
{
final int _last = (int) (_ace.getRowCount()-1);
for (_i = (int) (0) ; _i <= _last; _i++) {
_ace.setPosition(_i);
if (_ace.GetDouble("Maden")!=0) { 
mostCurrent._mod4._make_hr(_ba,-_ace.GetDouble("Maden"),_ace.GetDouble("SolM"),_ace.GetString("Money"),true,_ace.GetString("Code"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
// NCustomer says which side the sub-account CCode follows: 0 means the entry's own side, 1 means
// the CodeD side, and 2 means both. For example, with NCustomer 1, CCode is reversed only inside
// the CodeD branch.
if ((_ace.GetString("CCode")).equals("") == false && (_ace.GetInt("NCustomer")==0 || _ace.GetInt("NCustomer")==2)) { 
mostCurrent._mod4._make_hr_a(_ba,-_ace.GetDouble("Maden"),_ace.GetDouble("SolM"),_ace.GetString("Money"),true,_ace.GetString("CCode"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
 };
// The counter account is reversed on the opposite side with the same negated amount, which keeps
// both sides in step.
if ((_c.GetString("CodeD")).equals("") == false) { 
mostCurrent._mod4._make_hr(_ba,-_ace.GetDouble("Maden"),_ace.GetDouble("SolM"),_ace.GetString("Money"),false,_c.GetString("CodeD"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
if ((_ace.GetString("CCode")).equals("") == false && (_ace.GetInt("NCustomer")==1 || _ace.GetInt("NCustomer")==2)) { 
mostCurrent._mod4._make_hr_a(_ba,-_ace.GetDouble("Maden"),_ace.GetDouble("SolM"),_ace.GetString("Money"),false,_ace.GetString("CCode"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
 };
 };
// The payment record gets the positive Maden with flag false; the credit path uses Daen with flag
// true.
mostCurrent._mod4._ins_to_pay(_ba,_ace.GetDouble("Maden"),_ace.GetString("NumDoc"),false,_ace.GetDouble("SolM"),_ace.GetString("E_UUID"),-1);
 }else {
mostCurrent._mod4._make_hr(_ba,-_ace.GetDouble("Daen"),_ace.GetDouble("SolM"),_ace.GetString("Money"),false,_ace.GetString("Code"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
if ((_ace.GetString("CCode")).equals("") == false && (_ace.GetInt("NCustomer")==0 || _ace.GetInt("NCustomer")==2)) { 
mostCurrent._mod4._make_hr_a(_ba,-_ace.GetDouble("Daen"),_ace.GetDouble("SolM"),_ace.GetString("Money"),false,_ace.GetString("CCode"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
 };
if ((_c.GetString("CodeD")).equals("") == false) { 
mostCurrent._mod4._make_hr(_ba,-_ace.GetDouble("Daen"),_ace.GetDouble("SolM"),_ace.GetString("Money"),true,_c.GetString("CodeD"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
if ((_ace.GetString("CCode")).equals("") == false && (_ace.GetInt("NCustomer")==1 || _ace.GetInt("NCustomer")==2)) { 
mostCurrent._mod4._make_hr_a(_ba,-_ace.GetDouble("Daen"),_ace.GetDouble("SolM"),_ace.GetString("Money"),true,_ace.GetString("CCode"),_ace.GetString("E_UUID"),_ace.GetString("Date"));
 };
 };
mostCurrent._mod4._ins_to_pay(_ba,_ace.GetDouble("Daen"),_ace.GetString("NumDoc"),true,_ace.GetDouble("SolM"),_ace.GetString("E_UUID"),-1);
 };
 }
};
_ace.Close();
 };
// Deletion happens whenever the ACC_D row exists, even when Send is false and nothing was
// reversed.
if ((_rmoney).equals("") == false) { 
mostCurrent._mod1._data_delete(_ba,"ACC_E"," Where [RMoney] = '"+_sqltext(_rmoney)+"' And E_UUID = '"+_sqltext(_uuid)+"'");
 }else {
mostCurrent._mod1._data_delete(_ba,"ACC_E"," Where [E_UUID] = '"+_sqltext(_uuid)+"'");
 };
 };
_c.Close();
 };
return _b;
}
/**
 * Writes one ACC_E entry for a voucher and, when _post is true, applies its balances through mod4.
 * Nothing happens unless _code is non-empty and ACC_A holds that code with a positive Number. Each
 * written entry takes main._nump as its Num and then increments it. The return value is always the
 * empty string.
 */
public static String  _save_accounts_to_vouchers(anywheresoftware.b4a.BA _ba,double _maden,double _daen,String _code,String _name,String _otherentryscode,String _otherentryname,String _note,String _money,double _solm,String _rmoney,String _snuminv,int _numinv,String _snumdoc,String _numdoc,byte _typ,String _date,String _uuid,String _numinv1,String _accounts,String _mobilenum,double _solmoldcust,boolean _post,String _noanybalance,int _ncustomer,String _csnumdoc,byte _inv) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _a = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
int _ausenum = 0;
int _busenum = 0;
String _ausename = "";
String _busename = "";
String _ocsnumdoc = "";
String _docnum = "";
int _invnum = 0;
_a = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if ((_code).equals("") == false) { 
// An empty currency, or one equal to _mobilenum, takes _mobilenum with the rate _solmoldcust. Any
// other currency keeps the caller's _solm.
if ((_money).equals("") == false) { 
if ((_money).equals(_mobilenum)) { 
_solm = _solmoldcust;
_money = _mobilenum;
 };
 }else {
_solm = _solmoldcust;
_money = _mobilenum;
 };
// The account name comes from ACC_A when the code is found; otherwise the passed name is used with
// number 0, which blocks the insert below.
_a.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number], [Name] From [ACC_A] Where [Code] = ?",new String[]{_code})));
if (_a.getRowCount()>0) { 
_a.setPosition((int) (0));
_ausename = _a.GetString("Name");
_ausenum = _a.GetInt("Number");
 }else {
_ausename = _name;
_ausenum = (int) (0);
 };
// The other-entry (sub-account) code is looked up in ACC_B. A number of 0 from a failed lookup
// disables every make_hr_a call on it below.
_cu.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number], [Name] From [ACC_B] Where [Code] = ?",new String[]{_otherentryscode})));
if (_cu.getRowCount()>0) { 
_cu.setPosition((int) (0));
_busename = _cu.GetString("Name");
_busenum = _cu.GetInt("Number");
 }else {
_busename = _otherentryname;
_busenum = (int) (0);
 };
// The document number is only kept when both the invoice and document series are given
if ((_snuminv).equals("") == false && (_snumdoc).equals("") == false) { 
_docnum = _numdoc;}
else {
_docnum = "";};
// For an invoice with no document number, both series are cleared so the entry does not carry half
// a reference.
if (_inv>0 && (_docnum).equals("")) { 
_snuminv = "";
_snumdoc = "";
 };
// With no document number, the type is forced to 0 and NumInv and NumCode stay 0 and empty. Only a
// kept document number carries _numinv and _csnumdoc into the row.
if ((_docnum).equals("")) { 
_typ = (byte) (0);}
else {
_invnum = _numinv;_ocsnumdoc = _csnumdoc;};
if (_ausenum>0) { 
mostCurrent._mod1._data_insert(_ba,"ACC_E","[E_UUID], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]","'"+_sqltext(_uuid)+"', "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(_money)+"', '"+_sqltext(_rmoney)+"', "+BA.NumberToString(_solm)+", '"+_sqltext(_ocsnumdoc)+"', '"+_sqltext(_code)+"', '"+_sqltext(_ausename)+"', "+BA.NumberToString(_maden)+", "+BA.NumberToString(_daen)+", '"+_sqltext(_note)+"', 'False', '"+_sqltext(_snuminv)+"', "+BA.NumberToString(_invnum)+", '"+_sqltext(_snumdoc)+"', '"+_sqltext(_docnum)+"', "+BA.NumberToString(_typ)+", "+BA.NumberToString(_ncustomer)+", '"+_sqltext(_otherentryscode)+"', '"+_sqltext(_busename)+"', '"+_sqltext(_date)+"'");
// Without _post the entry is only stored, and no balance or payment record changes.
if (_post) { 
// NCustomer 0 or 2 puts the sub-account on the entry's own side; 1 or 2 puts it on the counter
// side further down.
if (_busenum!=0 && (_ncustomer==0 || _ncustomer==2)) { 
if (_maden!=0) { 
mostCurrent._mod4._make_hr_a(_ba,_maden,_solm,_money,true,_otherentryscode,_uuid,_date);
 }else {
mostCurrent._mod4._make_hr_a(_ba,_daen,_solm,_money,false,_otherentryscode,_uuid,_date);
 };
 };
if (_maden!=0) { 
// A negative result from make_hr shows a credit-limit message, in Arabic when main._xlang is 0 and
// in English otherwise. The posting is not undone.
if (mostCurrent._mod4._make_hr(_ba,_maden,_solm,_money,true,_code,_uuid,_date)<0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(("تجاوز الحساب "+_code+" - "+_ausename+" اعتماده المخصص")),BA.ObjectToCharSequence(""),_ba.processBA==null ? _ba : _ba.processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(("The Account "+_code+" - "+_ausename+" Exceeded Credit Limit")),BA.ObjectToCharSequence(""),_ba.processBA==null ? _ba : _ba.processBA);
 };
 };
// _noanybalance names a counter account that receives the same amount on the opposite side. When
// it is empty, only one side is posted.
if ((_noanybalance).equals("") == false) { 
mostCurrent._mod4._make_hr(_ba,_maden,_solm,_money,false,_noanybalance,_uuid,_date);
if (_busenum!=0 && (_ncustomer==1 || _ncustomer==2)) { 
mostCurrent._mod4._make_hr_a(_ba,_maden,_solm,_money,false,_otherentryscode,_uuid,_date);
 };
 };
// Invoice type 7 and entries whose RMoney is 'ReturnDoc' create no payment record.
if (_inv!=7 && (_rmoney).equals("ReturnDoc")==false) { 
mostCurrent._mod4._ins_to_pay(_ba,_maden,_docnum,false,_solm,_uuid,1);
 };
 }else {
if (mostCurrent._mod4._make_hr(_ba,_daen,_solm,_money,false,_code,_uuid,_date)<0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(("تجاوز الحساب "+_code+" - "+_ausename+" اعتماده المخصص")),BA.ObjectToCharSequence(""),_ba.processBA==null ? _ba : _ba.processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(("The Account "+_code+" - "+_ausename+" Exceeded Credit Limit")),BA.ObjectToCharSequence(""),_ba.processBA==null ? _ba : _ba.processBA);
 };
 };
if ((_noanybalance).equals("") == false) { 
mostCurrent._mod4._make_hr(_ba,_daen,_solm,_money,true,_noanybalance,_uuid,_date);
if (_busenum!=0 && (_ncustomer==1 || _ncustomer==2)) { 
mostCurrent._mod4._make_hr_a(_ba,_daen,_solm,_money,true,_otherentryscode,_uuid,_date);
 };
 };
if (_inv!=7 && (_rmoney).equals("ReturnDoc")==false) { 
mostCurrent._mod4._ins_to_pay(_ba,_daen,_docnum,true,_solm,_uuid,1);
 };
 };
 };
// Increments only after a row was actually inserted, so skipped calls leave the line counter
// alone.
mostCurrent._main._nump = (int) (mostCurrent._main._nump+1);
 };
 };
return "";
}
/**
 * Writes one invoice line to Stock_G and returns the value mm produced for it: the gather unit
 * price, the result of mod4's balance call, or 0. Item lines are matched against StockAB, which
 * may replace the name, group and unit. Assembled (gather) items first write a component row
 * marked 'X'. Depending on the invoice type, the method also adds a second store row, a Stock_D
 * price record and a Stock_C barcode row. Each Stock_G row uses and then increments main._nump.
 */
public static double  _save_items_to_invoices(anywheresoftware.b4a.BA _ba,String _stock,String _sgroup,String _code,String _name,String _barcode,String _mensure,String _color,String _serial1,double _qty,String _type,double _discount,double _upr,double _vat,double _tvat,double _todprice,double _gtotal,String _note,String _date1,String _date2,double _costprice,String _typee,double _uprice,String _uuid,String _date,int _invoicetyp,String _accountcode,String _accountsname,String _notess,String _money,double _solm,String _enteredbydate,boolean _storeintwo,String _numcode,double _socost,double _solother,double _h,double _solh,String _stocknum,String _stockname,boolean _addtoinvd) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ss = null;
String _serial = "";
boolean _gather = false;
double _mm = 0;
int _i = 0;
_cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ss = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_serial = _serial1;
// A line with neither code nor name is ignored: nothing is written, _nump is unchanged, and 0 is
// returned.
if ((_code).equals("") == false || (_name).equals("") == false) { 
// main._costprice is set first because mod4's calls and the SolRet column below read the shared
// value.
mostCurrent._main._costprice = _costprice;
if ((_date1).equals("")) { 
_date1 = mostCurrent._mod1._get_date(_ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
if ((_date2).equals("")) { 
_date2 = mostCurrent._mod1._get_date(_ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
// "X" is reserved for component rows, so a caller's "X" is blanked on the main row.
if ((_typee).equals("X")) { 
_typee = "";};
if ((_code).equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (11)])) { 
// With flag 11 off, the stored serial joins the numeric serial and the unit price. For example,
// serial "12" and price 3.5 give "12*3.5", while the mod4 calls still get the plain numeric
// serial.
_serial = BA.NumberToString(mostCurrent._mod1._val(_ba,_serial1))+"*"+BA.NumberToString(_uprice);};
_ss.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [StockAB] Where [Code] = ?",new String[]{_code})));
if (_ss.getRowCount()>0) { 
_ss.setPosition((int) (0));
// A group of "*" keeps the caller's name; any found item still takes its group from StockAB.
if ((_sgroup).equals("*") == false) { 
_name = _ss.GetString("NameA");};
_sgroup = _ss.GetString("SGroup");
// An unknown unit falls back to the user's default unit, else the item's own one
if ((_type).equals(_ss.GetString("Type1")) == false && (_type).equals(_ss.GetString("Type2")) == false && (_type).equals(_ss.GetString("GCode")) == false) { 
// An unknown unit is replaced by index 0, 1 or 2, meaning Type1, Type2 or GCode. For example, a
// user default of 2 gives index 1 (Type2), and a default of 0 falls back to the item's NumG. Any
// other index leaves the unit unchanged.
if (mostCurrent._main._users_defunits>0) { 
_i = mostCurrent._main._users_defunits-1;}
else {
_i = _ss.GetInt("NumG");};
if (_i==0) { 
_type = _ss.GetString("Type1");}
else if(_i==1) { 
_type = _ss.GetString("Type2");}
else if(_i==2) { 
_type = _ss.GetString("GCode");};
 };
_gather = mostCurrent._mod1._cbool(_ba,_ss.GetString("Gather"));
// For invoice types 16–19, an item with B_OSale2 equal to 1 is treated as gathered even when its
// Gather flag is off.
if (anywheresoftware.b4a.keywords.Common.Not(_gather) && _invoicetyp>=16 && _invoicetyp<=19 && _ss.GetDouble("B_OSale2")==1) { 
_gather = true;};
 }else {
_gather = false;
 };
// For types 16–18, the VAT argument is passed on to mod4 as _solh.
if (_invoicetyp>=16 && _invoicetyp<=18) { 
_solh = _vat;};
// A gathered item takes this path for types 1, 3, 5–9 and 39, and for type 16 only when VAT is 0.
if (_gather && (_invoicetyp!=0 && _invoicetyp!=2 && _invoicetyp!=4 && _invoicetyp<10 || _invoicetyp==16 && _vat==0 || _invoicetyp==39)) { 
if (mostCurrent._main._users_check[(int) (11)]) { 
// The first call's result, divided by the quantity, becomes the per-unit price. For example, a
// result of 30 with quantity 4 and 2 digits gives 7.5, and the component row's Total is
// Round2(4*7.5)=30. A zero quantity gives 0 instead of dividing.
_mm = mostCurrent._mod4._add_items_gather(_ba,_uuid,(byte)(_invoicetyp),_accountcode,_accountsname,_money,_solm,_enteredbydate,_storeintwo,_ss.GetString("UUID"),_stock,"",_qty,false,0,true,_date,_numcode);
 }else {
_mm = mostCurrent._mod4._add_items_gather11(_ba,_uuid,(byte)(_invoicetyp),_accountcode,_accountsname,_money,_solm,_enteredbydate,_storeintwo,_ss.GetString("UUID"),_stock,"",_qty,false,0,true,_date,_numcode,mostCurrent._mod1._val(_ba,_serial1));
 };
if (_qty!=0) { 
_mm = anywheresoftware.b4a.keywords.Common.Round2(_mm/_qty,mostCurrent._main._users_digits);}
else {
_mm = 0;};
// The component row takes the current _nump, so it sorts just before the main line. The remove
// path reads its 'X' TypeE to choose gather removal.
mostCurrent._mod1._data_insert(_ba,"Stock_G","[G_UUID], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]","'"+_sqltext(_uuid)+"', "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(_stock)+"', '"+_sqltext(_sgroup)+"', "+_numcode+", '"+_sqltext(_code)+"', '"+_sqltext(_name)+"', '"+_sqltext(_serial)+"', '"+_sqltext(_barcode)+"', '"+_sqltext(_note)+"', '"+_sqltext(_mensure)+"', '"+_sqltext(_color)+"', '"+_sqltext(_date1)+"', '"+_sqltext(_date2)+"', '"+_sqltext(_type)+"', 'X', 0, 0, "+BA.NumberToString(_qty)+", "+BA.NumberToString(_mm)+", "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_qty*_mm,mostCurrent._main._users_digits))+", 0, 0, 'True'");
if (mostCurrent._main._users_check[(int) (11)]) { 
// The second call passes the unit, the true flag and the derived unit price, after the component
// row is stored.
mostCurrent._mod4._add_items_gather(_ba,_uuid,(byte)(_invoicetyp),_accountcode,_accountsname,_money,_solm,_enteredbydate,_storeintwo,_ss.GetString("UUID"),_stock,_type,_qty,true,_mm,true,_date,_numcode);
 }else {
mostCurrent._mod4._add_items_gather11(_ba,_uuid,(byte)(_invoicetyp),_accountcode,_accountsname,_money,_solm,_enteredbydate,_storeintwo,_ss.GetString("UUID"),_stock,_type,_qty,true,_mm,true,_date,_numcode,mostCurrent._mod1._val(_ba,_serial1));
 };
mostCurrent._main._nump = (int) (mostCurrent._main._nump+1);
 }else {
_mm = 0;
 };
// Balance updates cover the same type set that removal undoes: up to 10, 16–18, 38 and 39. For any
// other type, mm stays at the gather price or 0.
if (mostCurrent._main._users_check[(int) (11)] && (_invoicetyp<=10 || _invoicetyp>=16 && _invoicetyp<=18 || _invoicetyp==38 || _invoicetyp==39)) { 
_mm = mostCurrent._mod4._add_items_balance(_ba,(byte)(_invoicetyp),_money,_solm,_enteredbydate,_storeintwo,_code,_type,_qty,_upr,_todprice,_mm,_uuid,_date,_socost,_solother,_h,_solh);
 }else if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (11)]) && (_invoicetyp<=10 || _invoicetyp>=16 && _invoicetyp<=18 || _invoicetyp==38 || _invoicetyp==39)) { 
_mm = mostCurrent._mod4._add_items_balance11(_ba,(byte)(_invoicetyp),_money,_solm,_enteredbydate,_storeintwo,_code,_type,_qty,_upr,_todprice,_mm,_uuid,_date,_socost,_solother,_h,_solh,mostCurrent._mod1._val(_ba,_serial1));
 };
// With a zero unit price, main._costprice is written again from the passed cost, so SolRet in the
// row below always gets that cost.
if (_upr==0) { 
mostCurrent._main._costprice = _costprice;};
 };
// The main line row. When an item is found by code, its name, group, unit and serial reflect the
// changes above.
mostCurrent._mod1._data_insert(_ba,"Stock_G","[G_UUID], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]","'"+_sqltext(_uuid)+"', "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(_stock)+"', '"+_sqltext(_sgroup)+"', "+_numcode+", '"+_sqltext(_code)+"', '"+_sqltext(_name)+"', '"+_sqltext(_serial)+"', '"+_sqltext(_barcode)+"', '"+_sqltext(_note)+"', '"+_sqltext(_mensure)+"', '"+_sqltext(_color)+"', '"+_sqltext(_date1)+"', '"+_sqltext(_date2)+"', '"+_sqltext(_type)+"', '"+_sqltext(_typee)+"', "+BA.NumberToString(_discount)+", "+BA.NumberToString(_vat)+", "+BA.NumberToString(_qty)+", "+BA.NumberToString(_upr)+", "+BA.NumberToString(_gtotal)+", "+BA.NumberToString(_tvat)+", "+BA.NumberToString(mostCurrent._main._costprice)+", '"+BA.ObjectToString(_gather)+"'");
// Types 20–22 write a second row under the next number, stored against _stocknum. It is marked 'X'
// and has TVAT 0.
if (_invoicetyp==20 || _invoicetyp==21 || _invoicetyp==22) {
mostCurrent._main._nump = (int) (mostCurrent._main._nump+1);
mostCurrent._mod1._data_insert(_ba,"Stock_G","[G_UUID], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]","'"+_sqltext(_uuid)+"', "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(_stocknum)+"', '"+_sqltext(_sgroup)+"', "+_numcode+", '"+_sqltext(_code)+"', '"+_sqltext(_name)+"', '"+_sqltext(_serial)+"', '"+_sqltext(_barcode)+"', '"+_sqltext(_note)+"', '"+_sqltext(_mensure)+"', '"+_sqltext(_color)+"', '"+_sqltext(_date1)+"', '"+_sqltext(_date2)+"', '"+_sqltext(_type)+"', 'X', "+BA.NumberToString(_discount)+", "+BA.NumberToString(_vat)+", "+BA.NumberToString(_qty)+", "+BA.NumberToString(_upr)+", "+BA.NumberToString(_gtotal)+", 0, "+BA.NumberToString(mostCurrent._main._costprice)+", '"+BA.ObjectToString(_gather)+"'");
 };
// A price record is kept only for priced lines, when asked for, and never for TypeE "G". The
// remove path deletes it by NumInv.
if (_upr!=0 && _addtoinvd && (_typee).equals("G") == false) { 
mostCurrent._mod1._data_insert(_ba,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]","'"+_sqltext(_uuid)+"', '"+_sqltext(_stocknum)+"', '"+_sqltext(_code)+"', '"+_sqltext(_date)+"', "+BA.NumberToString(_upr)+", '"+_sqltext(_money)+"', "+BA.NumberToString(_solm)+", '"+_sqltext(_type)+"'");
 };
// The else branch of this test runs for types 0 and 4, and for type 38 when the item exists; only
// type 14 does work inside this branch.
if (_invoicetyp!=0 && _invoicetyp!=4 && (_invoicetyp!=38 || _ss.getRowCount()==0)) {
// For type 14 with a barcode and a known item, the barcode/store price row is keyed by colour (the
// barcode), code and store number. The unit is stored as index '0', '1' or '2'.
if (_invoicetyp==14 && (_barcode).equals("") == false && _ss.getRowCount()!=0) {
_cu.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where [Color] = ? And [Code] = ? And Mensure = ?",new String[]{_barcode,_code,_stocknum})));
if (_cu.getRowCount()==0) { 
if ((_ss.GetString("Type1")).equals(_type)) { 
mostCurrent._mod1._data_insert(_ba,"Stock_C","[C_UUID], [NumCode], [Code], [Name], [Mensure], [Color], [Type], [Qty], [TPrice], [UPrice], [Total]","'"+_sqltext(_ss.GetString("UUID"))+"', 0, '"+_sqltext(_code)+"', '"+_sqltext(_stockname)+"', '"+_sqltext(_stocknum)+"', '"+_sqltext(_barcode)+"', '0', 0, '', "+BA.NumberToString(_upr)+", 0");
 }else 
if ((_ss.GetString("Type2")).equals(_type)) { 
mostCurrent._mod1._data_insert(_ba,"Stock_C","[C_UUID], [NumCode], [Code], [Name], [Mensure], [Color], [Type], [Qty], [TPrice], [UPrice], [Total]","'"+_sqltext(_ss.GetString("UUID"))+"', 0, '"+_sqltext(_code)+"', '"+_sqltext(_stockname)+"', '"+_sqltext(_stocknum)+"', '"+_sqltext(_barcode)+"', '1', 0, '', "+BA.NumberToString(_upr)+", 0");
 }else 
if ((_ss.GetString("GCode")).equals(_type)) { 
mostCurrent._mod1._data_insert(_ba,"Stock_C","[C_UUID], [NumCode], [Code], [Name], [Mensure], [Color], [Type], [Qty], [TPrice], [UPrice], [Total]","'"+_sqltext(_ss.GetString("UUID"))+"', 0, '"+_sqltext(_code)+"', '"+_sqltext(_stockname)+"', '"+_sqltext(_stocknum)+"', '"+_sqltext(_barcode)+"', '2', 0, '', "+BA.NumberToString(_upr)+", 0");
 };
 }else {
if ((_ss.GetString("Type1")).equals(_type)) { 
mostCurrent._mod1._data_insert(_ba,"Stock_C","[UPrice] = "+BA.NumberToString(_upr)+""," Where [Color] = '"+_sqltext(_barcode)+"' And [Code] = '"+_sqltext(_code)+"' And [Mensure] = '"+_sqltext(_stocknum)+"' And [Type] = '0'");
 }else 
if ((_ss.GetString("Type2")).equals(_type)) { 
mostCurrent._mod1._data_insert(_ba,"Stock_C","[UPrice] = "+BA.NumberToString(_upr)+""," Where [Color] = '"+_sqltext(_barcode)+"' And [Code] = '"+_sqltext(_code)+"' And [Mensure] = '"+_sqltext(_stocknum)+"' And [Type] = '1'");
 }else 
if ((_ss.GetString("GCode")).equals(_type)) { 
mostCurrent._mod1._data_insert(_ba,"Stock_C","[UPrice] = "+BA.NumberToString(_upr)+""," Where [Color] = '"+_sqltext(_barcode)+"' And [Code] = '"+_sqltext(_code)+"' And [Mensure] = '"+_sqltext(_stocknum)+"' And [Type] = '2'");
 };
 };
_cu.Close();
 };
 }else {
// A barcode that is not one of the item's own Serial1, Serial2 or NoTKE codes is registered once
// in Stock_C, with zero price and an empty store.
if ((_barcode).equals("") == false && (_barcode).equals(_ss.GetString("Serial1")) == false && (_barcode).equals(_ss.GetString("Serial2")) == false && (_barcode).equals(_ss.GetString("NoTKE")) == false) {
_cu.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where [Color] = ? And [Code] = ?",new String[]{_barcode,_code})));
if (_cu.getRowCount()==0) { 
if ((_ss.GetString("Type1")).equals(_type)) { 
mostCurrent._mod1._data_insert(_ba,"Stock_C","[C_UUID], [NumCode], [Code], [Name], [Mensure], [Color], [Type], [Qty], [TPrice], [UPrice], [Total]","'"+_sqltext(_ss.GetString("UUID"))+"', 0, '"+_sqltext(_code)+"', '"+_sqltext(_name)+"', '', '"+_sqltext(_barcode)+"', '0', 0, '', 0, 0");
 }else 
if ((_ss.GetString("Type2")).equals(_type)) { 
mostCurrent._mod1._data_insert(_ba,"Stock_C","[C_UUID], [NumCode], [Code], [Name], [Mensure], [Color], [Type], [Qty], [TPrice], [UPrice], [Total]","'"+_sqltext(_ss.GetString("UUID"))+"', 0, '"+_sqltext(_code)+"', '"+_sqltext(_name)+"', '', '"+_sqltext(_barcode)+"', '1', 0, '', 0, 0");
 }else 
if ((_ss.GetString("GCode")).equals(_type)) { 
mostCurrent._mod1._data_insert(_ba,"Stock_C","[C_UUID], [NumCode], [Code], [Name], [Mensure], [Color], [Type], [Qty], [TPrice], [UPrice], [Total]","'"+_sqltext(_ss.GetString("UUID"))+"', 0, '"+_sqltext(_code)+"', '"+_sqltext(_name)+"', '', '"+_sqltext(_barcode)+"', '2', 0, '', 0, 0");
 };
 };
_cu.Close();
 };
 };
_ss.Close();
// Incremented once per call even when the earlier branches already incremented it, so every row
// written gets a distinct number.
mostCurrent._main._nump = (int) (mostCurrent._main._nump+1);
 };
// For types outside the balance set, this is the gather unit price or 0.
return _mm;
}
/**
 * The module declares no process globals, so there is nothing to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
