package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class mod7 {
	private static mod7 mostCurrent = new mod7();
	public static stringfunctions _sf = null;

/**
 * Refills _list1 with one String[] per row from the query chosen by _idview, and always returns
 * "". Each view builds a different array layout.
 */
public static String  _temp_ref(BA ba, anywheresoftware.b4a.objects.collections.List _list1,String _ref,int _idview,boolean _tkg) throws Exception{
SQL.CursorWrapper _cursor1 = new SQL.CursorWrapper();
int _i = 0;
int _x2 = 0;
// Clearing first means the caller's list holds only this call's rows.
_list1.Clear();
_sf._initialize(ba.processBA == null ? ba : ba.processBA);
if (_idview==0) { 
_cursor1.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where [C_UUID] = ? And [NumCode] > 0 Order By [Code]",new String[]{String.valueOf(_ref)})));
 }else 
{
if (_idview==1) { 
_cursor1.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM Stock_G Where G_UUID = ? And [TypeE] <> 'X' Order By [Num]",new String[]{String.valueOf(_ref)})));
 }else 
{
if (_idview==2) { 
_cursor1.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM Stock_G Where G_UUID = ? Order By [Num]",new String[]{String.valueOf(_ref)})));
 }else 
{
if (_idview==-1) { 
_cursor1.setObject((android.database.Cursor)(main._tempsqldb.ExecQuery("Select * From [Stock_G] Where TypeE <> 'X' Order By Num")));
 }}}}
;
{
final int step29 = 1;
final int limit29 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
_cursor1.setPosition(_i);
if (_idview==0) { 
String _tprice = _cursor1.GetString("TPrice");
if ((_tprice).equals("-1")) { 
_tprice = "";}
else {
if (main._xlang==0) { 
// TPrice is an offset into the unit-price table, e.g. "2" reads entry 15; an xlang other than 0 or
// 1 keeps the raw TPrice.
_tprice = main._unitprice1[(int) (13+mostCurrent._mod1._val(ba,_tprice))];
 }else {
if (main._xlang==1) { 
_tprice = main._unitprice2[(int) (13+mostCurrent._mod1._val(ba,_tprice))];
 };
 };
 };
_list1.Add((Object)(new String[]{_cursor1.GetString("Code"),_cursor1.GetString("Name"),_cursor1.GetString("Mensure"),_cursor1.GetString("Color"),_tprice,_cursor1.GetString("Qty"),_cursor1.GetString("Type"),BA.NumberToString(_cursor1.GetDouble("UPrice")),BA.NumberToString(_cursor1.GetDouble("Total"))}));
 }else 
{
if (_idview==1 || _idview==-1) { 
String _serial = "";
String _mnsr = "";
// With check 11 the whole Serial is shown and Mnsr is "1"; otherwise both are cut from Serial at
// positions relative to its first '*'.
if (main._users_check[(int) (11)]) { 
_serial = _cursor1.GetString("Serial");
_mnsr = "1";
 }else {
_serial = _sf._vvvv5(_cursor1.GetString("Serial"),(int) (1),_cursor1.GetString("Serial").indexOf("*"));
_mnsr = _sf._vvvv5(_cursor1.GetString("Serial"),(int) (_cursor1.GetString("Serial").indexOf("*")+2),(int) (_cursor1.GetString("Serial").length()-_serial.length()-1));
 };
double _total = 0;
// without the flag the total is shown net of VAT
if (Common.Not(_tkg)) { 
_total = Common.Round2(_cursor1.GetDouble("Total")-_cursor1.GetDouble("TVAT"),main._users_digits);
 }else {
_total = _cursor1.GetDouble("Total");
 };
String _namee = _read_namee(ba,_cursor1.GetString("Code"),_cursor1.GetString("Type"));
// A row marked Gather shows "X" in place of its TypeE.
String _gt = BA.ObjectToString(((mostCurrent._mod1._cbool(ba,_cursor1.GetString("Gather")))?("X"):(_cursor1.GetString("TypeE"))));
_list1.Add((Object)(new String[]{_cursor1.GetString("Stock"),_cursor1.GetString("SGroup"),_cursor1.GetString("Code"),_cursor1.GetString("Name"),_cursor1.GetString("BarCode"),_cursor1.GetString("Mensure"),_cursor1.GetString("Color"),_serial,_cursor1.GetString("Qty"),_cursor1.GetString("Type"),_cursor1.GetString("Discount"),BA.NumberToString(_cursor1.GetDouble("UPrice")),_cursor1.GetString("VAT"),BA.NumberToString(_cursor1.GetDouble("TVAT")),BA.NumberToString(_total),BA.NumberToString(_cursor1.GetDouble("Total")),_cursor1.GetString("Note"),_cursor1.GetString("Date1"),_cursor1.GetString("Date2"),BA.NumberToString(0),_namee,main._tkg,BA.NumberToString(_cursor1.GetDouble("SolRet")),_gt,_mnsr}));
 }else 
{
if (_idview==2) { 
String _serial = "";
String _mnsr = "";
if (main._users_check[(int) (11)]) { 
_serial = _cursor1.GetString("Serial");
_mnsr = "1";
 }else {
_serial = _sf._vvvv5(_cursor1.GetString("Serial"),(int) (1),_cursor1.GetString("Serial").indexOf("*"));
_mnsr = _sf._vvvv5(_cursor1.GetString("Serial"),(int) (_cursor1.GetString("Serial").indexOf("*")+2),(int) (_cursor1.GetString("Serial").length()-_serial.length()-1));
 };
_read_namee(ba,_cursor1.GetString("Code"),_cursor1.GetString("Type"));
String _gt = BA.ObjectToString(((mostCurrent._mod1._cbool(ba,_cursor1.GetString("Gather")))?("X"):(_cursor1.GetString("TypeE"))));
// Invoice code 22 takes Cardg_Stock from the second row. The pair skip below means that row is
// never added to the list.
if (_i==0 && main._codeinv!=22) { 
main._cardg_stock = _cursor1.GetString("Stock");};
if (_i==1 && main._codeinv==22) { 
main._cardg_stock = _cursor1.GetString("Stock");};
// Rows are read in pairs. Each entry carries the Stock of the row after it, and Cardg_Stock2 ends
// with the last pair's value.
_x2 = (int) (_i+1);
_cursor1.setPosition(_x2);
main._cardg_stock2 = _cursor1.GetString("Stock");
// Go back to the current row so the entry below reads its own columns.
_cursor1.setPosition(_i);
_list1.Add((Object)(new String[]{_cursor1.GetString("Stock"),_cursor1.GetString("SGroup"),_cursor1.GetString("Code"),_cursor1.GetString("Name"),_cursor1.GetString("BarCode"),_cursor1.GetString("Mensure"),_cursor1.GetString("Color"),_serial,_cursor1.GetString("Qty"),_cursor1.GetString("Type"),BA.NumberToString(_cursor1.GetDouble("UPrice")),BA.NumberToString(_cursor1.GetDouble("Total")),_cursor1.GetString("Note"),_cursor1.GetString("NumCode"),_cursor1.GetString("Date1"),_cursor1.GetString("Date2"),main._cardg_stock2,BA.NumberToString(0),main._tkg,_gt,_cursor1.GetString("NumCode"),_mnsr}));
// the next row was only read for Cardg_Stock2; skip it
_i = _x2;
 };};};
 }
};
_cursor1.Close();
return "";
}

}
