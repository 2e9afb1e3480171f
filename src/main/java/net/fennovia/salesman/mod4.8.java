package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

/**
 * Holds one stock row's balances in static fields, so only one item can be worked on at a time and
 * the values are shared across every caller.
 */
public class mod4 {
private static mod4 mostCurrent = new mod4();
public static SQL.CursorWrapper _cur_stock_a = null;
public static stringfunctions _sf = null;
public static String _stock_a_type1 = "";
public static String _stock_a_type2 = "";
public static String _stock_a_type3 = "";
public static double _stock_a_fnum1 = 0.0;
public static double _stock_a_fnum2 = 0.0;
public static double _stock_b_fnum1 = 0.0;
public static double _stock_a_numin1 = 0.0;
public static double _stock_a_numin2 = 0.0;
public static double _stock_b_numin1 = 0.0;
public static double _stock_a_numout1 = 0.0;
public static double _stock_a_numout2 = 0.0;
public static double _stock_b_numout1 = 0.0;
public static double _stock_a_numnow1 = 0.0;
public static double _stock_a_numnow2 = 0.0;
public static double _stock_b_numnow1 = 0.0;
public static double _stock_a_ufnum1 = 0.0;
public static double _stock_a_ufnum2 = 0.0;
public static double _stock_b_ufnum1 = 0.0;
public static double _stock_a_unumin1 = 0.0;
public static double _stock_a_unumin2 = 0.0;
public static double _stock_b_unumin1 = 0.0;
public static double _stock_a_unumout1 = 0.0;
public static double _stock_a_unumout2 = 0.0;
public static double _stock_b_unumout1 = 0.0;
public static double _stock_a_unumnow1 = 0.0;
public static double _stock_a_unumnow2 = 0.0;
public static double _stock_b_unumnow1 = 0.0;
public static double _stock_a_rased1 = 0.0;
public static double _stock_a_rased2 = 0.0;
public static double _stock_a_solret = 0.0;
/**
 * Takes an item line's effect back out of its StockAB balances, then writes the row back. If no
 * row matches, nothing changes; the result is always the empty string.
 */
public static String  _remove_items_balance(
    anywheresoftware.b4a.BA _app,
    byte _tran_kind,
    double _kind,
    String _reg_code,
    double _msolm,
    String _market_type,
    double _net,
    double _pre_net,
    double _plus,
    double _minus,
    double _plusar,
    boolean _real_tran,
    String _name,
    String _code,
    double _num,
    double _price,
    double _cost,
    String _doc) throws Exception{
BA ba = _app;
// The row is looked up with _name as its Code.
_cur_stock_a = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?", new String[]{_name})));
if (_cur_stock_a.getRowCount()>0) { 
_read_stockab(ba);
// This overwrites the shared rate in main, and the derived rate is still there after the method
// returns.
mostCurrent._main._msolm = _msolm;
// a stock item kept in another currency takes the rate stored with the document
if ((_cur_stock_a.GetString("Money")).equals(_reg_code) == false) { 
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_d = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And NumInv = ?", new String[]{_cur_stock_a.GetString("Money"), _doc})));
if (_cur_stock_d.getRowCount()>0) { 
_cur_stock_d.setPosition((int) (0));
mostCurrent._main._msolm = _cur_stock_d.GetDouble("SolM");
 };
_cur_stock_d.Close();
 };
// Setting 33 picks which way the rate is divided. With _msolm 4 and a stored rate of 2, it gives
// 4/2 = 2 when set and 2/4 = 0.5 when not. Same currency gives 1. A zero _msolm divides doubles by
// zero, which yields Infinity or NaN and throws nothing.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._msolm = _msolm/(double)mostCurrent._main._msolm;}
else {
mostCurrent._main._msolm = mostCurrent._main._msolm/(double)_msolm;};
// Prefers processBA when there is one.
_sf._initialize(ba.processBA == null ? _app : ba.processBA);
// the formula string's digits weight the plus, plusar and minus amounts
double _money1 = 0;
if (_net!=0) { 
// The item's share of the document's additions, in proportion to its price over net. Weights 1, 0,
// 1 with plus 10, minus 4, price 50 and net 200 give (10 - 4) * 50 / 200 = 1.5. A zero net leaves
// 0.
_money1 = (double) (((mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (5),(int) (1)))*_plus)+(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (3),(int) (1)))*_plusar)-(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (4),(int) (1)))*_minus))*_price/(double)_net);};
_money1 = anywheresoftware.b4a.keywords.Common.Round2(_money1,mostCurrent._main._users_digits);
double _money2 = 0;
if (_net!=0) { 
// Same formula as _money1, but with the weights at positions 9, 7 and 8.
_money2 = (double) (((mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (9),(int) (1)))*_plus)+(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (7),(int) (1)))*_plusar)-(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (8),(int) (1)))*_minus))*_price/(double)_net);};
_money2 = anywheresoftware.b4a.keywords.Common.Round2(_money2,mostCurrent._main._users_digits);
if (_tran_kind==16 && _kind==1 && _net!=0) { 
_money2 = anywheresoftware.b4a.keywords.Common.Round2(((mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (9),(int) (1)))*_plus)+(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (7),(int) (1)))*_plusar)-(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (8),(int) (1)))*_minus))*_price/(double)_net,mostCurrent._main._users_digits);
 };
// Kind 17 with kind 0 divides by pre_net instead of net.
if (_tran_kind==17 && _kind==0 && _pre_net!=0) { 
_money2 = anywheresoftware.b4a.keywords.Common.Round2(((mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (9),(int) (1)))*_plus)+(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (7),(int) (1)))*_plusar)-(mostCurrent._mod1._val /*double*/ (ba,_sf._vvvv5(_market_type,(int) (8),(int) (1)))*_minus))*_price/(double)_pre_net,mostCurrent._main._users_digits);
 };
// Unit value including the added share, only for kinds 1, 3, 5, 6, 7 and 39 with a nonzero
// quantity, otherwise 0. _money1 1.5, price 50 and num 5 give 10.3.
double _ws_unum = 0;
if (_num!=0) { 
if (((_tran_kind==1) || (_tran_kind==3) || (_tran_kind==5) || (_tran_kind==6) || (_tran_kind==7) || (_tran_kind==39))) { 
_ws_unum = (_money1+_price)/(double)_num;
 };
 };
// Scaling comes after _ws_unum, so _ws_unum is built from the unscaled _money1 and scaled once by
// itself.
_money1 = _money1*mostCurrent._main._msolm;
_money1 = anywheresoftware.b4a.keywords.Common.Round2(_money1,mostCurrent._main._users_digits);
_money2 = _money2*mostCurrent._main._msolm;
_money2 = anywheresoftware.b4a.keywords.Common.Round2(_money2,mostCurrent._main._users_digits);
_ws_unum = _ws_unum*mostCurrent._main._msolm;
_ws_unum = anywheresoftware.b4a.keywords.Common.Round2(_ws_unum,mostCurrent._main._users_digits);
// each case index is the position of the transaction kind in the listed values
switch (BA.switchObjectToInt(_tran_kind,(byte) (0),(byte) (4),(byte) (10),(byte) (38),(byte) (1),(byte) (5),(byte) (7),(byte) (39),(byte) (2),(byte) (3),(byte) (6),(byte) (8),(byte) (16),(byte) (17),(byte) (18))) {
// Kinds 0, 4, 10 and 38: take the quantity off the in side.
case 0: 
case 1: 
case 2: 
case 3: 
// The real totals only move for real transactions. The u-prefixed counterparts below always move.
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased1 = _stock_a_rased1-(mostCurrent._main._msolm*_price)-_money2;
_stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased1,mostCurrent._main._users_digits);
// The first type code that matches _code wins. If none matches, no quantity changes, but rased1
// already has.
if ((_stock_a_type1).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1-_num,(int) (3));
 }else if((_stock_a_type1).equals(_code) && _tran_kind==(int) (10)) { 
// Kind 10 comes off the opening quantity instead of the in quantity.
_stock_a_fnum1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_fnum1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code) && _tran_kind==(int) (10)) { 
_stock_a_fnum2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_fnum2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code) && _tran_kind==(int) (10)) { 
_stock_b_fnum1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_fnum1-_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code) && _tran_kind!=(int) (10)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1-_num,(int) (3));
 }else if((_stock_a_type1).equals(_code) && _tran_kind==(int) (10)) { 
_stock_a_ufnum1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_ufnum1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code) && _tran_kind==(int) (10)) { 
_stock_a_ufnum2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_ufnum2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code) && _tran_kind==(int) (10)) { 
_stock_b_ufnum1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_ufnum1-_num,(int) (3));
 };
 break;
// Kinds 1, 5, 7 and 39: take the quantity off the out side.
case 4: 
case 5: 
case 6: 
case 7: 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased2 = _stock_a_rased2-(mostCurrent._main._msolm*_price)-_money1;
_stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased2,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numout1-_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumout1-_num,(int) (3));
 };
 break;
// Kind 2: add the quantity back to the in side.
case 8: 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased1 = _stock_a_rased1+(mostCurrent._main._msolm*_price)+_money2;
_stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased1,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1+_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2+_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1+_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1+_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2+_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1+_num,(int) (3));
 };
 break;
// Kinds 3, 6 and 8: add the quantity back to the out side.
case 9: 
case 10: 
case 11: 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased2 = _stock_a_rased2+(mostCurrent._main._msolm*_price)+_money1;
_stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased2,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout1+_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout2+_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numout1+_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout1+_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout2+_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumout1+_num,(int) (3));
 };
 break;
// Kinds 16, 17 and 18. The kind argument decides the side for 16 and 17.
case 12: 
case 13: 
case 14: 
if ((_tran_kind==16 && _kind==0) || (_tran_kind==17 && _kind==1)) { 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
// This side takes off the price only, with no added share.
_stock_a_rased2 = _stock_a_rased2-(mostCurrent._main._msolm*_price);
_stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased2,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numout2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numout1-_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumout2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumout1-_num,(int) (3));
 };
 }else if((_tran_kind==16 && _kind==1) || (_tran_kind==17 && _kind==0)) { 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
_stock_a_rased1 = _stock_a_rased1-(mostCurrent._main._msolm*_price)-_money2;
_stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_rased1,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1-_num,(int) (3));
 };
 };
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1-_num,(int) (3));
 };
 }else if((_tran_kind==18)) { 
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
// Both branches leave numin minus num. A zero quantity changes nothing, and kind 18 never touches
// rased.
if (_num>0) { 
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1-_num,(int) (3));
 };
 }else if((_num<0)) { 
if ((_stock_a_type1).equals(_code)) { 
_stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 };
 };
 };
if (_num>0) { 
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1-_num,(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2-_num,(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1-_num,(int) (3));
 };
 }else if((_num<0)) { 
if ((_stock_a_type1).equals(_code)) { 
_stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 }else if((_stock_a_type2).equals(_code)) { 
_stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 }else if((_stock_a_type3).equals(_code)) { 
_stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1+anywheresoftware.b4a.keywords.Common.Abs(_num),(int) (3));
 };
 };
 };
 break;
default:
 break;
}
// Undoes the line's profit. The division by the rate takes _ws_unum back out of the scaled amount.
// _ws_unum 12, cost 10, num 5 and rate 2 give (12 - 10) * 5 / 2 = 5.
if (_real_tran==anywheresoftware.b4a.keywords.Common.True) { 
if (_tran_kind==1 || _tran_kind==5 || _tran_kind==7 || _tran_kind==39) { 
_stock_a_solret = _stock_a_solret-((_ws_unum-_cost)*_num)/(double)mostCurrent._main._msolm;
_stock_a_solret = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_solret,mostCurrent._main._users_digits);
 }else if(_tran_kind==3 || _tran_kind==6 || _tran_kind==8) { 
_stock_a_solret = _stock_a_solret+((_ws_unum-_cost)*_num)/(double)mostCurrent._main._msolm;
_stock_a_solret = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_solret,mostCurrent._main._users_digits);
 };
// Current real quantity is in plus opening minus out, to 3 decimals. 20 + 5 - 8 = 17. It is only
// recomputed for real transactions.
_stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin1+_stock_a_fnum1-_stock_a_numout1,(int) (3));
_stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_numin2+_stock_a_fnum2-_stock_a_numout2,(int) (3));
_stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_numin1+_stock_b_fnum1-_stock_b_numout1,(int) (3));
 };
// The u-prefixed current quantities are always recomputed.
_stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin1+_stock_a_ufnum1-_stock_a_unumout1,(int) (3));
_stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(_stock_a_unumin2+_stock_a_ufnum2-_stock_a_unumout2,(int) (3));
_stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(_stock_b_unumin1+_stock_b_ufnum1-_stock_b_unumout1,(int) (3));
// The deltas are only persisted here. Every field change above depends on the values present after
// _read_stockab.
_update_stock_a_b(ba,_name);
 };
// Closed whether or not a row was found.
_cur_stock_a.Close();
return "";
}
}
