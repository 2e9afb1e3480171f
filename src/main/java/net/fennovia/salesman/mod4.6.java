package net.fennovia.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class mod4 {
	private static mod4 mostCurrent = new mod4();

/**
 * Doubles single quotes so the value can sit inside a quoted SQL literal, for example O'Neil
 * becomes O''Neil. A null value becomes an empty string.
 */
private static String _sql_literal(String _value) {
return _value == null ? "" : _value.replace("'", "''");
}

/**
 * Makes sure invoice _mynum has one Stock_D rate row for currency _money, tagged 'AA' or 'BB' by
 * _useaa. Nothing happens for the main currency. Always returns "".
 */
public static String _add_money_to_stock_d(BA ba,String _maincurr,String _mydate,String _mynum,String _money,boolean _useaa) throws Exception{
 if (_maincurr.equals(_money))
 { }
else  {
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
SQL.CursorWrapper _rsmoney = new SQL.CursorWrapper();
if (_useaa)
 {
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] = ? And [Money] = ? And [CodeB] = 'AA'",new String[]{_mynum,_money}));
 }
else {
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] = ? And [Money] = ? And [CodeB] = 'BB'",new String[]{_mynum,_money}));
 };
// Only add the currency row when the invoice does not have it yet
if (_rs.getRowCount()==0)
 {
_rsmoney = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?",new String[]{_money}));
// A currency with no ACC_Y row gets no rate row.
if (_rsmoney.getRowCount()>0)
 {
_rsmoney.setPosition((int) (0));
double _solm = _rsmoney.GetDouble("SolM");
String _rmoney = _rsmoney.GetString("RMoney");
if (_useaa) {
mod1._data_insert(ba,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]","'"+_sql_literal(_mynum)+"', '', 'AA', '"+_sql_literal(_mydate)+"', 0, '"+_sql_literal(_money)+"', "+BA.NumberToString(_solm)+", '"+_sql_literal(_rmoney)+"'");
 }else {
mod1._data_insert(ba,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]","'"+_sql_literal(_mynum)+"', '', 'BB', '"+_sql_literal(_mydate)+"', 0, '"+_sql_literal(_money)+"', "+BA.NumberToString(_solm)+", '"+_sql_literal(_rmoney)+"'");
 };
 };
_rsmoney.Close();
 };
_rs.Close();
 };
return "";
}
/**
 * Moves [SolPay] of the Stock_F row _uuid by _value, converted with the rate. An empty uuid or a
 * zero value does nothing.
 */
public static String  _ins_to_pay(BA ba,double _value,String _uuid,boolean _add,double _mainsolm,String _sdesc,int _direction) throws Exception{
 if (_uuid.equals("") || _value==0)
 { }
else  {
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM Stock_F Where UUID = ?",new String[]{_uuid}));
if (_rs.getRowCount()>0)
 {
_rs.setPosition((int) (0));
String _query = "";
double _rate = 0;
// Flag 33 picks which way the rate is applied. With main SolM 1, row SolM 3.75 and value 100, the
// flag off gives 375. The flag on gives 26.67 at 2 digits.
if (main._users_check[(int) (33)]) {
_rate = (double) (_mainsolm/(double)_rs.GetDouble("SolM").doubleValue());
 }else {
_rate = (double) (_rs.GetDouble("SolM").doubleValue()/(double)_mainsolm);
 };
// A direction of -1 flips the sign, so the same _add branch undoes an earlier call.
double _amount = Common.Round2((_rate*_value)*_direction,main._users_digits);
// The invoice types fall into two groups with opposite effect on [SolPay]
switch (BA.switchObjectToInt(_rs.GetInt("CodeInv"),(int) (1),(int) (2),(int) (5),(int) (7),(int) (24),(int) (25),(int) (32),(int) (35),(int) (36),(int) (0),(int) (3),(int) (4),(int) (6),(int) (8),(int) (23),(int) (26),(int) (33),(int) (34),(int) (37))) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
if (_add) {
_query = "[SolPay] = Round([SolPay] + "+BA.NumberToString(_amount)+", "+BA.NumberToString(main._users_digits)+")";
 }else {
_query = "[SolPay] = Round([SolPay] - "+BA.NumberToString(_amount)+", "+BA.NumberToString(main._users_digits)+")";
 };
 break; }
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: 
case 16: 
case 17: 
case 18: {
if (_add) {
_query = "[SolPay] = Round([SolPay] - "+BA.NumberToString(_amount)+", "+BA.NumberToString(main._users_digits)+")";
 }else {
_query = "[SolPay] = Round([SolPay] + "+BA.NumberToString(_amount)+", "+BA.NumberToString(main._users_digits)+")";
 };
 break; }
}
;
main._sqldb.ExecNonQuery2("Update Stock_F Set "+_query+" Where [UUID] = ?",Common.ArrayToList(new Object[]{_uuid}));
// Direction 1 records a Stock_I marker row with Num -21. Any other direction deletes the marker
// with the same SDesc and uuid.
if (_direction==1) {
mod1._data_insert(ba,"Stock_I","[I_UUID], [Num], [SDesc], [Amount], [Note]","'"+_sql_literal(_uuid)+"', -21, '"+_sql_literal(_sdesc)+"', 0, ''");
 }else {
mod1._data_delete(ba,"Stock_I"," Where [Num] = -21 And SDesc = '"+_sql_literal(_sdesc)+"' And I_UUID = '"+_sql_literal(_uuid)+"'");
 };
 };
_rs.Close();
 };
return "";
}
/**
 * Posts _mainprice to account _codefrom and to every parent reached through [CodeR] in ACC_A. The
 * [CodeR] chain must end in an empty code, because nothing here stops a cycle.
 */
public static double  _make_hr(BA ba,double _mainprice,double _mainsolm,String _maincurr,boolean _deb,String _codefrom,String _mynum,String _mydate) throws Exception{
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
SQL.CursorWrapper _rstemp = new SQL.CursorWrapper();
double _result = 0;
String _code = _codefrom;
double _bak = 0;
// Walk up the account chain through [CodeR]
while (!_code.equals("")) {
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",new String[]{_code}));
double _rowcount = _rs.getRowCount();
// Reset on every pass, so an account in the main currency keeps the caller's rate.
main._msolm = _mainsolm;
if (_rowcount<=0) {
_rs.Close();
// A code with no ACC_A row ends the walk and returns 0, even after earlier accounts were already
// updated.
return _result;
 };
_rs.setPosition((int) (0));
double _sol = _rs.GetDouble("Sol");
double _daen = _rs.GetDouble("Daen");
double _maden = _rs.GetDouble("Maden");
String _money = _rs.GetString("Money");
String _durr2 = "";
double _amount = 0;
if (_money.equals(_maincurr) == false) {
// The 'BB' rate row is created first, so the query below can read the invoice's rate for this
// currency.
_add_money_to_stock_d(ba,_maincurr,_mydate,_mynum,_rs.GetString("Money"),false);
_rstemp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'BB' And [Money] = ? And [NumInv] = ?",new String[]{_rs.GetString("Money"),_mynum}));
if (_rstemp.getRowCount()>0) {
_rstemp.setPosition((int) (0));
main._msolm = _rstemp.GetDouble("SolM");
 };
// Convert the amount to the account's currency
if (main._users_check[(int) (33)]) {
// For example, price 100, main SolM 1 and account rate 3.75 give 375 with flag 33 off. With the
// flag on they give 26.67.
_amount = Common.Round2((_mainprice*_mainsolm)/(double)main._msolm,main._users_digits);
 }else {
_amount = Common.Round2((_mainprice/(double)_mainsolm)*main._msolm,main._users_digits);
 };
_rstemp.Close();
 }else {
_amount = Common.Round2(_mainprice,main._users_digits);
 };
if (_deb) {
_maden = Common.Round2(_maden+_amount,main._users_digits);
 }else {
_daen = Common.Round2(_daen+_amount,main._users_digits);
 };
double _rased = 0;
String _durr = "";
// Rased is stored as the absolute difference. Index 2 labels a larger Maden, index 3 a larger
// Daen, and an equal balance gets no label.
if (_maden>_daen) {
_rased = Common.Round2(_maden-_daen,main._users_digits);
_durr = main._balancetype1[(int) (2)];
_durr2 = main._balancetype2[(int) (2)];
 }else if(_maden<_daen) {
_rased = Common.Round2(_daen-_maden,main._users_digits);
_durr = main._balancetype1[(int) (3)];
_durr2 = main._balancetype2[(int) (3)];
 }else {
_durr = "";
_rased = 0;
 };
if (_maden>_daen && _sol>0) {
_bak = Common.Round2(Common.Abs(_sol)-_rased,main._users_digits);
 }else if(_maden<_daen && _sol>0) {
_bak = Common.Round2(_sol+_rased,main._users_digits);
 }else if(_maden>_daen && _sol<0) {
_bak = Common.Round2(_sol+_rased,main._users_digits);
 }else if(_maden<_daen && _sol<0) {
_bak = Common.Round2(Common.Abs(_sol)-_rased,main._users_digits);
 }else if(_rased==0) {
_bak = Common.Round2(Common.Abs(_sol),main._users_digits);
 }else {
_bak = 0;
 };
mod1._sqlite_data_update(ba,"ACC_A",new String[]{"Bak","Maden","Daen","Rased","SRased","SRasedE"},new String[]{BA.NumberToString(_bak),BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_rased),_durr,_durr2}," Where [Code] = '"+_sql_literal(_code)+"'");
if (_code.equals(_codefrom) == false) {
_bak = _rowcount;
 };
_code = _rs.GetString("CodeR");
_rs.Close();
_result = 0;
 };
_result = _bak;
return _result;
}
/**
 * Same chain walk as _make_hr, but over ACC_B. A missing code ends the walk quietly.
 */
public static String  _make_hr_a(BA ba,double _mainprice,double _mainsolm,String _maincurr,boolean _deb,String _codefrom,String _mynum,String _mydate) throws Exception{
SQL.CursorWrapper _rs = new SQL.CursorWrapper();
SQL.CursorWrapper _rstemp = new SQL.CursorWrapper();
String _code = _codefrom;
// Walk up the account chain through [CodeR]
while (!_code.equals("")) {
_rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("Select * From ACC_B Where [Code] = ?",new String[]{_code}));
double _rowcount = _rs.getRowCount();
main._msolm = _mainsolm;
if (_rowcount<=0) {
_rs.Close();
break;
 };
_rs.setPosition((int) (0));
double _frased = _rs.GetDouble("FRased");
double _daen = _rs.GetDouble("Daen");
double _maden = _rs.GetDouble("Maden");
double _amount = 0;
if ((_rs.GetString("Money")).equals(_maincurr) == false) {
_add_money_to_stock_d(ba,_maincurr,_mydate,_mynum,_rs.GetString("Money"),false);
_rstemp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'BB' And [Money] = ? And [NumInv] = ?",new String[]{_rs.GetString("Money"),_mynum}));
if (_rstemp.getRowCount()>0) {
_rstemp.setPosition((int) (0));
main._msolm = _rstemp.GetDouble("SolM");
 };
// Convert the amount to the account's currency
if (main._users_check[(int) (33)]) {
_amount = Common.Round2((_mainprice*_mainsolm)/(double)main._msolm,main._users_digits);
 }else {
_amount = Common.Round2((_mainprice/(double)_mainsolm)*main._msolm,main._users_digits);
 };
_rstemp.Close();
 }else {
_amount = Common.Round2(_mainprice,main._users_digits);
 };
if (_deb) {
_maden = Common.Round2(_amount+_maden,main._users_digits);
 }else {
_daen = Common.Round2(_daen+_amount,main._users_digits);
 };
// Rased keeps its sign here. FRased 50, Maden 100 and Daen 200 give -50, labelled with index 3.
double _temp = (double) ((_frased+_maden)-_daen);
double _rased = Common.Round2(_temp,main._users_digits);
String _durr = "";
String _durr2 = "";
if (Common.Round2(_temp,main._users_digits)>0) {
_durr = main._balancetype1[(int) (2)];
_durr2 = main._balancetype2[(int) (2)];
 }else if(Common.Round2(_temp,main._users_digits)<0) {
_durr = main._balancetype1[(int) (3)];
_durr2 = main._balancetype2[(int) (3)];
 }else {
_rased = 0;
_durr = "";
_durr2 = "";
 };
mod1._sqlite_data_update(ba,"ACC_B",new String[]{"Maden","Daen","Rased","SRased","SRasedE"},new String[]{BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_rased),_durr,_durr2}," Where [Code] = '"+_sql_literal(_code)+"'");
_code = _rs.GetString("CodeR");
_rs.Close();
 };
return "";
}
}
