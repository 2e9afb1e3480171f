package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class mod7 {
private static mod7 mostCurrent = new mod7();
	public static stringfunctions _sf = null;
// Adds the gift and offer rows of a POS invoice (and their VAT rows) to the entry list
public static String  _pos_to_flex6(BA ba,List _entries,main._pos_recs _recs,byte _type,double _amount,double _vat,String _code2,String _code3,String _date,double _total,String _note) throws Exception{
String[] _rec = null;
 // Only type 7 with a non-zero amount yields rows. Every path returns "", so callers see results
 // only through _entries.
 if (_amount==0 || _type!=7) { 
 return ""; } 
// Both Code8 and Code9 must be set, because the base pair always uses both. Without them nothing
// is added, not even VAT rows.
if (_recs.Code8.equals("") || _recs.Code9.equals("")) { 
 return ""; } 
// Each entry has 14 columns. This row puts the amount in column 0 against Code8, and the next puts
// the same amount in column 1 against Code9.
_rec = new String[]{"","","","","","","","","","","","","",""};
_rec[(int)(0)] = BA.NumberToString(_amount);
_rec[(int)(1)] = "";
_rec[(int)(2)] = _recs.Code8;
_rec[(int)(3)] = _recs.Name8;
_rec[(int)(4)] = "";
_rec[(int)(5)] = "";
if (main._xlang==0) { 
_rec[(int)(6)] = "هدايا وعروض فاتورة نقاط بيع";
 }else {
_rec[(int)(6)] = "Gifts & Offers For POS Invoice";
 };
_rec[(int)(7)] = _date;
_rec[(int)(8)] = BA.NumberToString(_total);
_rec[(int)(9)] = _note;
_rec[(int)(10)] = "";
_rec[(int)(11)] = "";
_rec[(int)(12)] = BA.NumberToString(0);
_rec[(int)(13)] = "Invoice";
_entries.Add(_rec);
_rec = new String[]{"","","","","","","","","","","","","",""};
_rec[(int)(0)] = "";
_rec[(int)(1)] = BA.NumberToString(_amount);
_rec[(int)(2)] = _recs.Code9;
_rec[(int)(3)] = _recs.Name9;
_rec[(int)(4)] = "";
_rec[(int)(5)] = "";
if (main._xlang==0) { 
_rec[(int)(6)] = "هدايا وعروض فاتورة نقاط بيع";
 }else {
_rec[(int)(6)] = "Gifts & Offers For POS Invoice";
 };
_rec[(int)(7)] = _date;
_rec[(int)(8)] = BA.NumberToString(_total);
_rec[(int)(9)] = _note;
_rec[(int)(10)] = "";
_rec[(int)(11)] = "";
_rec[(int)(12)] = BA.NumberToString(0);
_rec[(int)(13)] = "Invoice";
_entries.Add(_rec);
// The VAT pair is added only when flag 38 is set, VAT is non-zero and Code7 exists. It uses Code8
// in column 0 and Code7 in column 1.
if (_recs.Check[(int)(38)] && _vat!=0 && !_recs.Code7.equals("")) { 
_rec = new String[]{"","","","","","","","","","","","","",""};
_rec[(int)(0)] = BA.NumberToString(_vat);
_rec[(int)(1)] = "";
_rec[(int)(2)] = _recs.Code8;
_rec[(int)(3)] = _recs.Name8;
_rec[(int)(4)] = "";
_rec[(int)(5)] = "";
if (main._xlang==0) { 
_rec[(int)(6)] = "ضريبة القيمة المضافة عن هدايا وعروض فاتورة نقاط بيع";
 }else {
_rec[(int)(6)] = "VAT For Gifts & Offers For POS Invoice";
 };
_rec[(int)(7)] = _date;
_rec[(int)(8)] = BA.NumberToString(_total);
_rec[(int)(9)] = _note;
_rec[(int)(10)] = "";
_rec[(int)(11)] = "";
_rec[(int)(12)] = BA.NumberToString(0);
_rec[(int)(13)] = "Invoice";
_entries.Add(_rec);
_rec = new String[]{"","","","","","","","","","","","","",""};
_rec[(int)(0)] = "";
_rec[(int)(1)] = BA.NumberToString(_vat);
_rec[(int)(2)] = _recs.Code7;
_rec[(int)(3)] = _recs.Name7;
_rec[(int)(4)] = "";
_rec[(int)(5)] = "";
if (main._xlang==0) { 
_rec[(int)(6)] = "ضريبة القيمة المضافة عن هدايا وعروض فاتورة نقاط بيع";
 }else {
_rec[(int)(6)] = "VAT For Gifts & Offers For POS Invoice";
 };
_rec[(int)(7)] = _date;
_rec[(int)(8)] = BA.NumberToString(_total);
_rec[(int)(9)] = _note;
_rec[(int)(10)] = "";
_rec[(int)(11)] = "";
_rec[(int)(12)] = BA.NumberToString(0);
_rec[(int)(13)] = "Invoice";
_entries.Add(_rec);
}
return "";
}
public static String  _process_globals() throws Exception{
_sf = new stringfunctions();
return "";
}
// When no rate is given, takes the first matching Stock_D rate dated on or after the given date
public static double  _read_discount(BA ba,String _money,String _codeb,String _date,double _rate) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs_reads = null;
_rs_reads = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A non-zero rate is returned unchanged without a query. If no row qualifies, the result stays 0.
if (_rate==0) { 
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] <> '' And [UPrice] = 0 And [CodeA] = 'BB' And [CodeB] = ? And [Money] = ? Order By [Date]", new String[]{_codeb, _money})));
{
final int step5 = 1;
final int limit5 = (int) (_rs_reads.getRowCount()-1);
int i = (int) (0);
for (;i <= limit5 ;i = i + step5 ) {
_rs_reads.setPosition(i);
// Dates are compared as numbers, so a Date value that is not numeric throws NumberFormatException.
// Rows are ordered by Date, so the earliest date on or after _date wins.
if (((double)(Double.parseDouble(_rs_reads.GetString("Date"))))>=((double)(Double.parseDouble(_date)))) { 
_rate = _rs_reads.GetDouble("SolM");
break;
 };
 }
};
_rs_reads.Close();
 };
return _rate;
}
// Finds the item number for a code or barcode. For barcodes it also sets main._item_record
// to an " And ([Number] = ...)" filter when several items match, and main._barcodeunits to the
// barcode column that matched (0 = Serial1, 1 = Serial2, 2 = NoTKE). Beeps when nothing is found.
public static int  _read_item_record(BA ba,String _code,String _table,boolean _scale) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs_reads = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs_reads_colors = null;
String _tcode = "";
int _id = 0;
_rs_reads = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs_reads_colors = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tcode = _code;
_id = (int) (0);
// Reset the globals first so values from an earlier lookup never leak into this one. _tbarcode
// defaults to the code as entered.
main._item_record = "";
main._barcodeunits = (int) (-1);
main._tbarcode = _code;
if ((_table).equals("BarCode")) { 
if (_scale) { 
_tcode = mostCurrent._mod1._check_scale_barcode /*String*/ (ba,_code);};
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where ([Serial1] = ? Or [Serial2] = ? Or [NoTKE] = ?) And ([DefType] = 'false' Or [DefType] = 'False')", new String[]{_tcode, _tcode, _tcode})));
// With several matches, the filter collects them all. For Numbers 5 and 9 it becomes " And
// ([Number] = 5 Or [Number] = 9)". _id still comes from the first row.
if (_rs_reads.getRowCount()>1) { 
{
final int step11 = 1;
final int limit11 = (int) (_rs_reads.getRowCount()-1);
int i = (int) (0);
for (;i <= limit11 ;i = i + step11 ) {
_rs_reads.setPosition(i);
if (i==0) { 
main._item_record = " And (";
 }else {
main._item_record = main._item_record+" Or ";
 };
main._item_record = main._item_record+"[Number] = "+BA.NumberToString(_rs_reads.GetInt("Number"));
 }
};
main._item_record = main._item_record+")";
 }else if(_rs_reads.getRowCount()==0) { 
// Not found as a barcode: try the colour barcodes in Stock_C
_rs_reads_colors.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM [Stock_C] Where [Color] = ? And [NumCode] = 0 And [Total] = 0 And [Mensure] = ''", new String[]{_tcode})));
if (_rs_reads_colors.getRowCount()>1) { 
{
final int step26 = 1;
final int limit26 = (int) (_rs_reads_colors.getRowCount()-1);
int i = (int) (0);
for (;i <= limit26 ;i = i + step26 ) {
// The cursor is reopened on each pass. After the loop it holds the item of the last colour row, so
// _id comes from that item.
_rs_reads.Close();
_rs_reads_colors.setPosition(i);
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT Number FROM [Stock_A] Where [Code] = ? And ([DefType] = 'false' Or [DefType] = 'False')", new String[]{_rs_reads_colors.GetString("Code")})));
_rs_reads.setPosition((int) (0));
if (i==0) { 
main._item_record = " And (";
 }else {
main._item_record = main._item_record+" Or ";
 };
main._item_record = main._item_record+"[Number] = "+BA.NumberToString(_rs_reads.GetInt("Number"));
 }
};
main._item_record = main._item_record+")";
 }else if(_rs_reads_colors.getRowCount()==1) { 
_rs_reads.Close();
_rs_reads_colors.setPosition((int) (0));
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ? And ([DefType] = 'false' Or [DefType] = 'False')", new String[]{_rs_reads_colors.GetString("Code")})));
// The colour row's Type picks the barcode column. _tbarcode is then replaced by the item's own
// barcode in that column.
main._barcodeunits = _rs_reads_colors.GetInt("Type");
_rs_reads.setPosition((int) (0));
if (main._barcodeunits==0) { 
main._tbarcode = _rs_reads.GetString("Serial1");
 }else if(main._barcodeunits==1) { 
main._tbarcode = _rs_reads.GetString("Serial2");
 }else if(main._barcodeunits==2) { 
main._tbarcode = _rs_reads.GetString("NoTKE");
 };
 };
_rs_reads_colors.Close();
 }else {
// Columns are checked in the order Serial1, Serial2, NoTKE, so the first equal column wins.
_rs_reads.setPosition((int) (0));
if ((_tcode).equals(_rs_reads.GetString("Serial1"))) { 
main._barcodeunits = (int) (0);
 }else if((_tcode).equals(_rs_reads.GetString("Serial2"))) { 
main._barcodeunits = (int) (1);
 }else if((_tcode).equals(_rs_reads.GetString("NoTKE"))) { 
main._barcodeunits = (int) (2);
 };
 };
 }else {
// For any table other than BarCode, lookup is by Code only, and the barcode globals keep their
// reset values.
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT Number FROM Stock_A Where Code = ? And ([DefType] = 'false' Or [DefType] = 'False')", new String[]{_code})));
 };
// 0 means not found. The beep is the only feedback.
if (_rs_reads.getRowCount()>0) { 
_rs_reads.setPosition((int) (0));
_id = (int) (_rs_reads.GetInt("Number"));
 }else {
MediaPlayerWrapper _player = new MediaPlayerWrapper();
_player.Initialize();
_player.Load(Common.File.getDirAssets(),"beep.wav");
_player.Play();
 };
_rs_reads.Close();
return _id;
}
// Returns the weight of the matching unit (Type1, Type2 or GCode) in the given row
public static double  _read_kg(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _rs,int _i,String _commodity) throws Exception{
double _kg = 0;
_kg = 0;
if (_rs.getRowCount()>0) { 
// This moves the caller's cursor to row _i. Type1 is checked before Type2 and GCode, and the
// result is 0 when none equal _commodity.
_rs.setPosition(_i);
if ((_rs.GetString("Type1")).equals(_commodity)) { 
_kg = _rs.GetDouble("B_Pur11");
 }else if((_rs.GetString("Type2")).equals(_commodity)) { 
_kg = _rs.GetDouble("B_Pur12");
 }else if((_rs.GetString("GCode")).equals(_commodity)) { 
_kg = _rs.GetDouble("B_Pur13");
 };
 };
return _kg;
}
// Returns the item's English name and stores its unit weight in main._tkg
public static String  _read_namee(BA ba,String _code,String _commodity) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs_reads = null;
String _tname = "";
_rs_reads = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tname = "";
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT [NameE], [Type1], [Type2], [GCode], [B_Pur11], [B_Pur12], [B_Pur13] FROM [StockAB] Where [Code] = ?", new String[]{_code})));
if (_rs_reads.getRowCount()>0) { 
_rs_reads.setPosition((int) (0));
_tname = _rs_reads.GetString("NameE");
// _tkg is "0" when the item exists but no unit matches, and "" when the item is missing.
main._tkg = BA.NumberToString(_read_kg(ba,_rs_reads,(int) (0),_commodity));
 }else {
main._tkg = "";
 };
_rs_reads.Close();
return _tname;
}
}
