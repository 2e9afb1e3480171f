package net.fennovia.salesman;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class mod7 {
	private static mod7 mostCurrent = new mod7();
		
/**
 * Appends balanced 14-column rows to _flex for one payment: a pair for the payment, then a pair
 * for the fee and a pair for its tax when they apply. Columns 0 and 1 hold the amount on one side
 * or the other, never both. A zero _dbval adds nothing. The return value is always empty.
 */
public static String _ins_to_flex5(BA _ba,List _flex,main._inv_recs _acc,byte _type,double _dbval, String _dscode, String _dsname, String _xdcode, String _xdname, String _crcode, String _crname, String _notes, double _converter, String _currency, String _currcode, String _currname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String [] _item = null;
double _stax = 0;
double _sservice = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs1 = null;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_dbval!=0) { 
// Without a counterpart code, a Code4 or a POS box there is nothing to post, so no rows are added.
if (_acc.Code4.equals("") && _dscode.equals("") && mostCurrent._main._users_nposbox.equals("")) { 
return "";
 };
 // first side of the payment entry
_item = new String[(int) (14)];
java.util.Arrays.fill(_item,"");
// Here the case index equals _type. A _type outside 0 to 6 matches no case, yet the row is still
// added with empty amount and account columns.
switch (BA.switchObjectToInt(_type,(byte) 0,(byte) 1,(byte) 2,(byte) 3,(byte) 4,(byte) 5,(byte) 6)) {
case 0: {
_item[(int) (0)] = BA.NumberToString(_dbval);
_item[(int) (1)] = "";
_item[(int) (2)] = _dscode;
_item[(int) (3)] = _dsname;
// Columns 4 and 5 are filled from Check[16] on rows posted to _dscode and from Check[17] on rows
// posted to the cash account.
if (_acc.Check[(int) (16)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
// Column 6 takes the localized label when xlang is 0, otherwise the English one.
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0634\u062a\u0631\u064a\u0627\u062a";
 }else {
_item[(int) (6)] = "Payment For Purchase Invoice";
 };
 break; }
case 1: {
_item[(int) (0)] = BA.NumberToString(_dbval);
_item[(int) (1)] = "";
// Account order: an explicit _crcode first, then the user's POS box when its name is set, then
// Code4. Types 1, 2 and 5 put this account on the first side.
if (_crcode.equals("")) { 
if (mostCurrent._main._users_nposbox.equals("")) { 
_item[(int) (2)] = _acc.Code4;
_item[(int) (3)] = _acc.Name4;
 }else {
_item[(int) (2)] = mostCurrent._main._users_cposbox;
_item[(int) (3)] = mostCurrent._main._users_nposbox;
 };
 }else {
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
 };
if (_acc.Check[(int) (17)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0628\u064a\u0639\u0627\u062a";
 }else {
_item[(int) (6)] = "Payment For Sales Invoice";
 };
 break; }
case 2: {
_item[(int) (0)] = BA.NumberToString(_dbval);
_item[(int) (1)] = "";
if (_item[(int) (2)].equals("")) { 
if (_crcode.equals("")) { 
if (mostCurrent._main._users_nposbox.equals("")) { 
_item[(int) (2)] = _acc.Code4;
_item[(int) (3)] = _acc.Name4;
 }else {
_item[(int) (2)] = mostCurrent._main._users_cposbox;
_item[(int) (3)] = mostCurrent._main._users_nposbox;
 };
 }else {
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
 };
 };
if (_acc.Check[(int) (17)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0645\u0634\u062a\u0631\u064a\u0627\u062a";
 }else {
_item[(int) (6)] = "Payment For Returned Purchase Invoice";
 };
 break; }
case 3: {
_item[(int) (0)] = BA.NumberToString(_dbval);
_item[(int) (1)] = "";
_item[(int) (2)] = _dscode;
_item[(int) (3)] = _dsname;
if (_acc.Check[(int) (16)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0645\u0628\u064a\u0639\u0627\u062a";
 }else {
_item[(int) (6)] = "Payment For Returned Sales Invoice";
 };
 break; }
case 4: {
_item[(int) (0)] = BA.NumberToString(_dbval);
_item[(int) (1)] = "";
_item[(int) (2)] = _dscode;
_item[(int) (3)] = _dsname;
if (_acc.Check[(int) (16)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0645\u0630\u0643\u0631\u0629 \u0625\u062f\u062e\u0627\u0644";
 }else {
_item[(int) (6)] = "Payment For Entry Note";
 };
 break; }
case 5: {
_item[(int) (0)] = BA.NumberToString(_dbval);
_item[(int) (1)] = "";
if (_crcode.equals("")) { 
if (mostCurrent._main._users_nposbox.equals("")) { 
_item[(int) (2)] = _acc.Code4;
_item[(int) (3)] = _acc.Name4;
 }else {
_item[(int) (2)] = mostCurrent._main._users_cposbox;
_item[(int) (3)] = mostCurrent._main._users_nposbox;
 };
 }else {
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
 };
if (_acc.Check[(int) (17)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0645\u0630\u0643\u0631\u0629 \u0625\u062e\u0631\u0627\u062c";
 }else {
_item[(int) (6)] = "Payment For Delivery Note";
 };
 break; }
case 6: {
_item[(int) (0)] = BA.NumberToString(_dbval);
_item[(int) (1)] = "";
_item[(int) (2)] = _dscode;
_item[(int) (3)] = _dsname;
if (_acc.Check[(int) (16)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0645\u0630\u0643\u0631\u0629 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0625\u062e\u0631\u0627\u062c";
 }else {
_item[(int) (6)] = "Payment For Return List";
 };
 break; }
}
;
_item[(int) (7)] = _notes;
_item[(int) (8)] = BA.NumberToString(_converter);
_item[(int) (9)] = _currency;
// Currency code and name go only on the row whose account is _dscode. If the cash account is also
// _dscode, both rows get them.
if (_item[(int) (2)].equals(_dscode)) { 
_item[(int) (10)] = _currcode;
_item[(int) (11)] = _currname;
 }else {
_item[(int) (10)] = "";
_item[(int) (11)] = "";
 };
// Column 12 is always zero and column 13 always "Invoice" for every row this method adds.
_item[(int) (12)] = BA.NumberToString(0);
_item[(int) (13)] = "Invoice";
_flex.Add((Object)(_item));
 // opposite side of the payment entry
_item = new String[]{"","","","","","","","","","","","","",""};
switch (BA.switchObjectToInt(_type,(byte) 0,(byte) 1,(byte) 2,(byte) 3,(byte) 4,(byte) 5,(byte) 6)) {
case 0: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_dbval);
if (_crcode.equals("")) { 
if (mostCurrent._main._users_nposbox.equals("")) { 
_item[(int) (2)] = _acc.Code4;
_item[(int) (3)] = _acc.Name4;
 }else {
_item[(int) (2)] = mostCurrent._main._users_cposbox;
_item[(int) (3)] = mostCurrent._main._users_nposbox;
 };
 }else {
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
 };
if (_acc.Check[(int) (17)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0634\u062a\u0631\u064a\u0627\u062a";
 }else {
_item[(int) (6)] = "Payment For Purchase Invoice";
 };
 break; }
case 1: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_dbval);
_item[(int) (2)] = _dscode;
_item[(int) (3)] = _dsname;
if (_acc.Check[(int) (16)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0628\u064a\u0639\u0627\u062a";
 }else {
_item[(int) (6)] = "Payment For Sales Invoice";
 };
 break; }
case 2: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_dbval);
_item[(int) (2)] = _dscode;
_item[(int) (3)] = _dsname;
if (_acc.Check[(int) (16)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0645\u0634\u062a\u0631\u064a\u0627\u062a";
 }else {
_item[(int) (6)] = "Payment For Returned Purchase Invoice";
 };
 break; }
case 3: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_dbval);
if (_crcode.equals("")) { 
if (mostCurrent._main._users_nposbox.equals("")) { 
_item[(int) (2)] = _acc.Code4;
_item[(int) (3)] = _acc.Name4;
 }else {
_item[(int) (2)] = mostCurrent._main._users_cposbox;
_item[(int) (3)] = mostCurrent._main._users_nposbox;
 };
 }else {
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
 };
if (_acc.Check[(int) (17)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0645\u0628\u064a\u0639\u0627\u062a";
 }else {
_item[(int) (6)] = "Payment For Returned Sales Invoice";
 };
 break; }
case 4: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_dbval);
if (_crcode.equals("")) { 
if (mostCurrent._main._users_nposbox.equals("")) { 
_item[(int) (2)] = _acc.Code4;
_item[(int) (3)] = _acc.Name4;
 }else {
_item[(int) (2)] = mostCurrent._main._users_cposbox;
_item[(int) (3)] = mostCurrent._main._users_nposbox;
 };
 }else {
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
 };
if (_acc.Check[(int) (17)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0645\u0630\u0643\u0631\u0629 \u0625\u062f\u062e\u0627\u0644";
 }else {
_item[(int) (6)] = "Payment For Entry Note";
 };
 break; }
case 5: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_dbval);
_item[(int) (2)] = _dscode;
_item[(int) (3)] = _dsname;
if (_acc.Check[(int) (16)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0645\u0630\u0643\u0631\u0629 \u0625\u062e\u0631\u0627\u062c";
 }else {
_item[(int) (6)] = "Payment For Delivery Note";
 };
 break; }
case 6: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_dbval);
if (_crcode.equals("")) { 
if (mostCurrent._main._users_nposbox.equals("")) { 
_item[(int) (2)] = _acc.Code4;
_item[(int) (3)] = _acc.Name4;
 }else {
_item[(int) (2)] = mostCurrent._main._users_cposbox;
_item[(int) (3)] = mostCurrent._main._users_nposbox;
 };
 }else {
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
 };
if (_acc.Check[(int) (17)]) { 
_item[(int) (4)] = _xdcode;
_item[(int) (5)] = _xdname;
 };
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u062f\u0641\u0639\u0629 \u0639\u0646 \u0645\u0630\u0643\u0631\u0629 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0625\u062e\u0631\u0627\u062c";
 }else {
_item[(int) (6)] = "Payment For Return List";
 };
 break; }
}
;
_item[(int) (7)] = _notes;
_item[(int) (8)] = BA.NumberToString(_converter);
_item[(int) (9)] = _currency;
if (_item[(int) (2)].equals(_dscode)) { 
_item[(int) (10)] = _currcode;
_item[(int) (11)] = _currname;
 }else {
_item[(int) (10)] = "";
_item[(int) (11)] = "";
 };
_item[(int) (12)] = BA.NumberToString(0);
_item[(int) (13)] = "Invoice";
_flex.Add((Object)(_item));
 // POS / electronic payment fee and the tax on it
_stax = 0;
_sservice = 0;
// Only amounts below LComm1 or above MComm2 carry a fee; amounts in between, including the bounds,
// carry none. With Comm1 0.01, ComTax 0.15, two digits and a value of 240, the fee is 2.4 and its
// tax 0.36.
if (_dbval<_acc.LComm1) { 
_sservice = anywheresoftware.b4a.keywords.Common.Round2(_acc.Comm1*_dbval,mostCurrent._main._users_digits);
// Tax is taken on the already rounded fee, not on the raw product.
_stax = anywheresoftware.b4a.keywords.Common.Round2(_acc.ComTax*_sservice,mostCurrent._main._users_digits);
 }else if(_dbval>_acc.MComm2) { 
_sservice = anywheresoftware.b4a.keywords.Common.Round2(_acc.Comm2*_dbval,mostCurrent._main._users_digits);
_stax = anywheresoftware.b4a.keywords.Common.Round2(_acc.ComTax*_sservice,mostCurrent._main._users_digits);
 };
// This repeats the account choice of the payment rows (crcode, then the POS box, then Code4), so
// the fee rows hit the same cash account. Fees need Code11 and a users_cbanks group; otherwise
// both amounts are zeroed.
if (!_acc.Code11.equals("") && _sservice!=0 && !mostCurrent._main._users_cbanks.equals("")) { 
if (_crcode.equals("")) { 
if (mostCurrent._main._users_nposbox.equals("")) { 
_crcode = _acc.Code4;
_crname = _acc.Name4;
 }else {
_crcode = mostCurrent._main._users_cposbox;
_crname = mostCurrent._main._users_nposbox;
 };
 };
 // fees apply only when the cash account belongs to the user's banks group
_rs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (mostCurrent._main._sqldb.ExecQuery2("SELECT [Number] FROM ACC_A Where [Code] = ? And CodeR = ?", new String[]{_crcode, mostCurrent._main._users_cbanks})));
// An account outside the group yields no row, so no fee or tax row is written.
if (_rs1.getRowCount()==0) { 
_sservice = 0;
_stax = 0;
 };
_rs1.Close();
 }else {
_sservice = 0;
_stax = 0;
 };
if (!_acc.Code11.equals("") && _sservice!=0) { 
_item = new String[(int) (14)];
java.util.Arrays.fill(_item,"");
// This list is reordered, so case indexes are not type values. Indexes 0 to 2 are types 1, 2 and
// 5, where the cash account took the first side above; the fee then goes on the first side of
// Code11 and is taken back from the cash account. Indexes 3 to 6 are types 0, 3, 4 and 6, where
// the cash account took the opposite side, so the fee rows are mirrored.
switch (BA.switchObjectToInt(_type,(byte) 1,(byte) 2,(byte) 5,(byte) 0,(byte) 3,(byte) 4,(byte) 6)) {
case 0: 
case 1: 
case 2: {
_item[(int) (0)] = BA.NumberToString(_sservice);
_item[(int) (1)] = "";
_item[(int) (2)] = _acc.Code11;
_item[(int) (3)] = _acc.Name11;
_item[(int) (4)] = "";
_item[(int) (5)] = "";
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u0631\u0633\u0648\u0645 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639 \u0648\u062f\u0641\u0639 \u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a";
 }else {
_item[(int) (6)] = "POS And Electronic Payment Fees";
 };
 break; }
case 3: 
case 4: 
case 5: 
case 6: {
_item[(int) (0)] = BA.NumberToString(_sservice);
_item[(int) (1)] = "";
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
_item[(int) (4)] = "";
_item[(int) (5)] = "";
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u0631\u0633\u0648\u0645 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639 \u0648\u062f\u0641\u0639 \u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a";
 }else {
_item[(int) (6)] = "POS And Electronic Payment Fees";
 };
 break; }
}
;
_item[(int) (7)] = _notes;
_item[(int) (8)] = BA.NumberToString(_converter);
_item[(int) (9)] = _currency;
_item[(int) (10)] = "";
_item[(int) (11)] = "";
_item[(int) (12)] = BA.NumberToString(0);
_item[(int) (13)] = "Invoice";
_flex.Add((Object)(_item));
_item = new String[]{"","","","","","","","","","","","","",""};
// Same reordered mapping as the fee's first side; this row balances it with the same amount.
switch (BA.switchObjectToInt(_type,(byte) 1,(byte) 2,(byte) 5,(byte) 0,(byte) 3,(byte) 4,(byte) 6)) {
case 0: 
case 1: 
case 2: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_sservice);
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
_item[(int) (4)] = "";
_item[(int) (5)] = "";
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u0631\u0633\u0648\u0645 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639 \u0648\u062f\u0641\u0639 \u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a";
 }else {
_item[(int) (6)] = "POS And Electronic Payment Fees";
 };
 break; }
case 3: 
case 4: 
case 5: 
case 6: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_sservice);
_item[(int) (2)] = _acc.Code11;
_item[(int) (3)] = _acc.Name11;
_item[(int) (4)] = "";
_item[(int) (5)] = "";
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u0631\u0633\u0648\u0645 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639 \u0648\u062f\u0641\u0639 \u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a";
 }else {
_item[(int) (6)] = "POS And Electronic Payment Fees";
 };
 break; }
}
;
_item[(int) (7)] = _notes;
_item[(int) (8)] = BA.NumberToString(_converter);
_item[(int) (9)] = _currency;
_item[(int) (10)] = "";
_item[(int) (11)] = "";
_item[(int) (12)] = BA.NumberToString(0);
_item[(int) (13)] = "Invoice";
_flex.Add((Object)(_item));
 };
// stax can only be non-zero when the fee survived, so tax rows also imply a non-empty Code11.
if (!_acc.Code12.equals("") && _stax!=0) { 
_item = new String[(int) (14)];
java.util.Arrays.fill(_item,"");
switch (BA.switchObjectToInt(_type,(byte) 1,(byte) 2,(byte) 5,(byte) 0,(byte) 3,(byte) 4,(byte) 6)) {
case 0: 
case 1: 
case 2: {
_item[(int) (0)] = BA.NumberToString(_stax);
_item[(int) (1)] = "";
_item[(int) (2)] = _acc.Code12;
_item[(int) (3)] = _acc.Name12;
_item[(int) (4)] = "";
_item[(int) (5)] = "";
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u0636\u0631\u064a\u0628\u0629 \u0631\u0633\u0648\u0645 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639 \u0648\u062f\u0641\u0639 \u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a";
 }else {
_item[(int) (6)] = "POS And Electronic Payment Fees Tax";
 };
 break; }
case 3: 
case 4: 
case 5: 
case 6: {
_item[(int) (0)] = BA.NumberToString(_stax);
_item[(int) (1)] = "";
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
_item[(int) (4)] = "";
_item[(int) (5)] = "";
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u0636\u0631\u064a\u0628\u0629 \u0631\u0633\u0648\u0645 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639 \u0648\u062f\u0641\u0639 \u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a";
 }else {
_item[(int) (6)] = "POS And Electronic Payment Fees Tax";
 };
 break; }
}
;
_item[(int) (7)] = _notes;
_item[(int) (8)] = BA.NumberToString(_converter);
_item[(int) (9)] = _currency;
_item[(int) (10)] = "";
_item[(int) (11)] = "";
_item[(int) (12)] = BA.NumberToString(0);
_item[(int) (13)] = "Invoice";
_flex.Add((Object)(_item));
_item = new String[]{"","","","","","","","","","","","","",""};
switch (BA.switchObjectToInt(_type,(byte) 1,(byte) 2,(byte) 5,(byte) 0,(byte) 3,(byte) 4,(byte) 6)) {
case 0: 
case 1: 
case 2: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_stax);
_item[(int) (2)] = _crcode;
_item[(int) (3)] = _crname;
_item[(int) (4)] = "";
_item[(int) (5)] = "";
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u0636\u0631\u064a\u0628\u0629 \u0631\u0633\u0648\u0645 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639 \u0648\u062f\u0641\u0639 \u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a";
 }else {
_item[(int) (6)] = "POS And Electronic Payment Fees Tax";
 };
 break; }
case 3: 
case 4: 
case 5: 
case 6: {
_item[(int) (0)] = "";
_item[(int) (1)] = BA.NumberToString(_stax);
_item[(int) (2)] = _acc.Code12;
_item[(int) (3)] = _acc.Name12;
_item[(int) (4)] = "";
_item[(int) (5)] = "";
if (mostCurrent._main._xlang==0) { 
_item[(int) (6)] = "\u0636\u0631\u064a\u0628\u0629 \u0631\u0633\u0648\u0645 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639 \u0648\u062f\u0641\u0639 \u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a";
 }else {
_item[(int) (6)] = "POS And Electronic Payment Fees Tax";
 };
 break; }
}
;
_item[(int) (7)] = _notes;
_item[(int) (8)] = BA.NumberToString(_converter);
_item[(int) (9)] = _currency;
_item[(int) (10)] = "";
_item[(int) (11)] = "";
_item[(int) (12)] = BA.NumberToString(0);
_item[(int) (13)] = "Invoice";
_flex.Add((Object)(_item));
 };
 };
return "";
}
}
