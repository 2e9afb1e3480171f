/*
 * Turns invoice and point-of-sale documents into journal rows and reads the item tables behind
 * them. _ins_to_flex empties a List and runs _ins_to_flex1 to _ins_to_flex6 in turn, and
 * _pos_to_flex does the same with _pos_to_flex1 to _pos_to_flex6. Each builder appends 14-column
 * String arrays, most of them as debit/credit pairs: the debit in column 0, the credit in column
 * 1, the account code and name in columns 2-3 and a caption in column 6. Captions follow
 * main._xlang and amounts are rounded to main._users_digits. _temp_ref loads stored document lines
 * into a List, and _temp_sumnumbers totals such lists into fields of menu.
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
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;

public class mod7 {
/**
 * Static instance used only to reach the shared _main settings, such as _users_digits and _xlang.
 *
 * Single instance used only to reach the _main field. The text choice below reads the static
 * main._xlang directly.
 */
private static mod7 mostCurrent = new mod7();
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
/**
 * _main, _menu and _mod1 are the references the methods below reach through mostCurrent: main for
 * settings and records, menu for the running totals that _temp_sumnumbers writes, and mod1 for
 * helper functions such as _val, _cbool and _check_scale_barcode.
 */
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
 * Always throws, because the module exposes only static members and has no object to hand out.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Empties the list first, so it ends up holding only this document's rows. It then runs the six
 * builders in a fixed order: the main pair, the tax rows, the expense pair, the discount pair, the
 * payment rows with any fee rows, and the gift rows. Each builder gets its own slice of the
 * arguments. For example, _oldt is the extra amount folded into the main rows by _ins_to_flex1 and
 * is also the expense amount of _ins_to_flex3, while _o_s2 is the discount of _ins_to_flex4 and
 * the deduction in the tax base of _ins_to_flex2.
 */
public static String  _ins_to_flex(BA ba,List _inv_list,main._inv_recs _inv,byte _inv_status,boolean _auto_copy,double _e1,double _oldt,double _s2,double _o_s2,double _p_s2,double _s3,double _o_s3,String _inv_no,String _docnote1,String _docnote2,String _docnote3,String _docnote4,String _docnote5,String _docnote6,double _s1,String _docnote7,String _docnote8,String _docnote9,boolean _tax_visible) throws Exception{
_inv_list.Clear();
// The tax builder receives _e1, _oldt, _s2 and _o_s2 as its four amounts, so its tax rows cover
// exactly the _s2 gap that the main pair leaves between its two sides.
_ins_to_flex1(ba,_inv_list,_inv,_inv_status,_e1,_oldt,_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote6,_s1,_docnote7,_tax_visible);
_ins_to_flex2(ba,_inv_list,_inv,_inv_status,_e1,_oldt,_s2,_o_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote6,_s1,_docnote7,_tax_visible);
_ins_to_flex3(ba,_inv_list,_inv,_inv_status,_oldt,_o_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote6,_s1,_docnote7,_tax_visible);
_ins_to_flex4(ba,_inv_list,_inv,_inv_status,_o_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote6,_s1,_docnote7);
// The payment builder gets _p_s2 as the amount paid, _inv_no/_docnote1 as the document-side
// account, _docnote4/_docnote5 as an explicit cash-side account, and _docnote8/_docnote9 as the
// currency columns; the gift builder gets _s3 and _o_s3 as gift amount and gift VAT.
_ins_to_flex5(ba,_inv_list,_inv,_inv_status,_p_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote4,_docnote5,_docnote6,_s1,_docnote7,_docnote8,_docnote9);
_ins_to_flex6(ba,_inv_list,_inv,_inv_status,_s3,_o_s3,_docnote2,_docnote3,_docnote6,_s1,_docnote7);
return "";
}
public static String  _ins_to_flex1(BA ba,List _inv_list,main._inv_recs _inv,byte _inv_status,double _e1,double _oldt,double _s2,String _inv_no,String _docnote1,String _docnote2,String _docnote3,String _docnote6,double _s1,String _docnote7,boolean _tax_visible) throws Exception{
// Builds the two rows that carry the document's main amount, with one side debited and the other
// credited. Kinds 0, 3, 4 and 6 debit _inv.Code1 and credit the account passed as _inv_no; kinds
// 1, 2 and 5 debit the _inv_no account and credit Code1. When _tax_visible is true, the _inv_no
// side always includes _s2 and the Code1 side never does. The tax rows from _ins_to_flex2 then
// fill the Code1 side's column, so the debit and credit totals match.
String[] _data = null;
// first row: the amount goes to column 0
_data = new String[]{"","","","","","","","","","","","","",""};
Object[] _filltype_array = null;
// The status is compared with these seven byte values, and switchObjectToInt returns the position
// of the match, so status 3 selects case 3. A status outside 0-6 matches nothing and lands in
// default; the row is still added, with columns 0-6 left blank.
_filltype_array = new Object[]{(Object)((byte) 0),(Object)((byte) 1),(Object)((byte) 2),(Object)((byte) 3),(Object)((byte) 4),(Object)((byte) 5),(Object)((byte) 6)};
switch (ba.switchObjectToInt(_inv_status,(Object[])(_filltype_array))) {
case 0: {
// Worked example with _users_digits 2: _e1 = 100, _oldt = 10, an empty Code3 and visible tax give
// 110 here. When Code3 is set, _oldt stays out of this row because _ins_to_flex3 then books it as
// a separate expense pair (only when tax is visible).
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_oldt,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (0)] = BA.NumberToString(_e1);};
_data[(int) (1)] = "";
_data[(int) (2)] = _inv.Code1;
_data[(int) (3)] = _inv.Name1;
// Check[17] governs the extra code/name columns 4-5 on rows whose account comes from the record
// (Code1 here), and Check[16] governs them on rows whose account was passed in. The same pairing
// recurs in _ins_to_flex2 to _ins_to_flex4 and in _ins_to_flex6.
if (_inv.Check[(int) (17)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
// main._xlang 0 selects the first caption and any other value the English one; every caption
// written by the builders in this module follows this rule.
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "فاتورة مشتريات";
}else {
_data[(int) (6)] = "Purchase Invoice";};
break; }
case 1: {
// The sales-side kinds 1, 2 and 5 debit the passed account. Example: _e1 = 100, _oldt = 10, _s2 =
// 15, empty Code3 and visible tax give a debit of 125 here. The mirrored row below credits Code1
// with 110, and the remaining 15 comes back as credit rows from _ins_to_flex2.
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_oldt+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
if (_tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (0)] = BA.NumberToString(_e1);}
;};
_data[(int) (1)] = "";
_data[(int) (2)] = _inv_no;
_data[(int) (3)] = _docnote1;
if (_inv.Check[(int) (16)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "فاتورة مبيعات";
}else {
_data[(int) (6)] = "Sales Invoice";};
break; }
// Kind 2 is filled exactly like kind 1 apart from its caption.
case 2: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_oldt+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
if (_tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (0)] = BA.NumberToString(_e1);}
;};
_data[(int) (1)] = "";
_data[(int) (2)] = _inv_no;
_data[(int) (3)] = _docnote1;
if (_inv.Check[(int) (16)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "فاتورة مردودات مشتريات";
}else {
_data[(int) (6)] = "Returned Purchase Invoice";};
break; }
// Kinds 3, 4 and 6 are filled exactly like kind 0 apart from their captions, so Code1 is debited
// without _s2.
case 3: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_oldt,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (0)] = BA.NumberToString(_e1);};
_data[(int) (1)] = "";
_data[(int) (2)] = _inv.Code1;
_data[(int) (3)] = _inv.Name1;
if (_inv.Check[(int) (17)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "فاتورة مردودات مبيعات";
}else {
_data[(int) (6)] = "Returned Sales Invoice";};
break; }
case 4: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_oldt,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (0)] = BA.NumberToString(_e1);};
_data[(int) (1)] = "";
_data[(int) (2)] = _inv.Code1;
_data[(int) (3)] = _inv.Name1;
if (_inv.Check[(int) (17)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "مذكرة إدخال";
}else {
_data[(int) (6)] = "Entry Note";};
break; }
// Kind 5 follows kind 1: the passed account is debited with the amount that includes _s2.
case 5: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_oldt+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
if (_tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (0)] = BA.NumberToString(_e1);}
;};
_data[(int) (1)] = "";
_data[(int) (2)] = _inv_no;
_data[(int) (3)] = _docnote1;
if (_inv.Check[(int) (16)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "مذكرة إخراج";
}else {
_data[(int) (6)] = "Delivery Note";};
break; }
case 6: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_oldt,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (0)] = BA.NumberToString(_e1);};
_data[(int) (1)] = "";
_data[(int) (2)] = _inv.Code1;
_data[(int) (3)] = _inv.Name1;
if (_inv.Check[(int) (17)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "مذكرة مردودات إخراج";
}else {
_data[(int) (6)] = "Return List";};
break; }
default: {
break; }
}
;
// Columns 7-9 copy _docnote6, _s1 and _docnote7 unchanged, and columns 10-11 stay empty. Column 12
// is the text of 0 and column 13 is "Invoice"; every journal row built in this module sets these
// two columns the same way.
_data[(int) (7)] = _docnote6;
_data[(int) (8)] = BA.NumberToString(_s1);
_data[(int) (9)] = _docnote7;
_data[(int) (10)] = "";
_data[(int) (11)] = "";
_data[(int) (12)] = BA.NumberToString(0);
_data[(int) (13)] = "Invoice";
// The filled array goes into the list, and a new array is created for the second row instead of
// clearing this one, so the two rows never share storage.
_inv_list.Add((Object)(_data));
// second row: the mirrored entry with the amount in column 1
_data = new String[]{"","","","","","","","","","","","","",""};
// The same seven-way match, written with the values inline. The kinds swap sides here: kinds 0, 3,
// 4 and 6 credit the _inv_no account with the amount that includes _s2, and kinds 1, 2 and 5
// credit Code1 without it.
switch (ba.switchObjectToInt(_inv_status,(Object)((byte) 0),(Object)((byte) 1),(Object)((byte) 2),(Object)((byte) 3),(Object)((byte) 4),(Object)((byte) 5),(Object)((byte) 6))) {
case 0: {
// Example for kind 0 with _e1 = 100, _oldt = 10, _s2 = 15, empty Code3 and visible tax: the Code1
// debit above is 110 and this credit is 125. The 15 gap is debited by the tax rows of
// _ins_to_flex2.
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_oldt+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
if (_tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (1)] = BA.NumberToString(_e1);}
;};
_data[(int) (0)] = "";
_data[(int) (2)] = _inv_no;
_data[(int) (3)] = _docnote1;
if (_inv.Check[(int) (16)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "فاتورة مشتريات";
}else {
_data[(int) (6)] = "Purchase Invoice";};
break; }
case 1: {
// Kind 1 credits Code1 with the amount that lacks _s2; it is the mirror of the 125 debit in the
// first row of the worked example.
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_oldt,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (1)] = BA.NumberToString(_e1);};
_data[(int) (0)] = "";
_data[(int) (2)] = _inv.Code1;
_data[(int) (3)] = _inv.Name1;
if (_inv.Check[(int) (17)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "فاتورة مبيعات";
}else {
_data[(int) (6)] = "Sales Invoice";};
break; }
// Kind 2 follows kind 1 in this row too. Kinds 3, 4 and 6 below follow kind 0 and credit the
// _inv_no account.
case 2: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_oldt,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (1)] = BA.NumberToString(_e1);};
_data[(int) (0)] = "";
_data[(int) (2)] = _inv.Code1;
_data[(int) (3)] = _inv.Name1;
if (_inv.Check[(int) (17)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "فاتورة مردودات مشتريات";
}else {
_data[(int) (6)] = "Returned Purchase Invoice";};
break; }
case 3: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_oldt+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
if (_tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (1)] = BA.NumberToString(_e1);}
;};
_data[(int) (0)] = "";
_data[(int) (2)] = _inv_no;
_data[(int) (3)] = _docnote1;
if (_inv.Check[(int) (16)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "فاتورة مردودات مبيعات";
}else {
_data[(int) (6)] = "Returned Sales Invoice";};
break; }
case 4: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_oldt+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
if (_tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (1)] = BA.NumberToString(_e1);}
;};
_data[(int) (0)] = "";
_data[(int) (2)] = _inv_no;
_data[(int) (3)] = _docnote1;
if (_inv.Check[(int) (16)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "مذكرة إدخال";
}else {
_data[(int) (6)] = "Entry Note";};
break; }
case 5: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_oldt,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (1)] = BA.NumberToString(_e1);};
_data[(int) (0)] = "";
_data[(int) (2)] = _inv.Code1;
_data[(int) (3)] = _inv.Name1;
if (_inv.Check[(int) (17)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "مذكرة إخراج";
}else {
_data[(int) (6)] = "Delivery Note";};
break; }
case 6: {
if (_inv.Code3.equals("") && _tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_oldt+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
if (_tax_visible==true) {
_data[(int) (1)] = BA.NumberToString(Common.Round2(_e1+_s2,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (1)] = BA.NumberToString(_e1);}
;};
_data[(int) (0)] = "";
_data[(int) (2)] = _inv_no;
_data[(int) (3)] = _docnote1;
if (_inv.Check[(int) (16)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "مذكرة مردودات إخراج";
}else {
_data[(int) (6)] = "Return List";};
break; }
default: {
break; }
}
;
_data[(int) (7)] = _docnote6;
_data[(int) (8)] = BA.NumberToString(_s1);
_data[(int) (9)] = _docnote7;
_data[(int) (10)] = "";
_data[(int) (11)] = "";
_data[(int) (12)] = BA.NumberToString(0);
_data[(int) (13)] = "Invoice";
_inv_list.Add((Object)(_data));
// The return value is always an empty string; the builder's only output is the rows added to the
// list.
return "";
}



    public static String _ins_to_flex2(BA ba, anywheresoftware.b4a.objects.collections.List _recs1, main._inv_recs _inv_recs_r, byte _n, double _gv070, double _gv080, double _gv090, double _gv100, String _v10, String _v11, String _v12, String _v13, String _v14, double _v15, String _v16, boolean _ttax1) throws Exception{
// Adds single tax rows with no counter rows; together they make up the _gv090 (the caller's _s2)
// gap between the two main rows of _ins_to_flex1. Up to three other taxes are split off _gv090 at
// the record's TAX1-TAX3 rates onto Code13-Code15, and what is left goes to Code5. Kinds 0, 3, 4
// and 6 write column 0 and kinds 1, 2 and 5 write column 1, which is the side the main pair leaves
// short.
String[] _rec = null;
double _gv91 = 0;
double _gv92 = 0;
 //BA.debugLineNum = 853;BA.debugLine="Sub ins_to_flex2(n As Byte,gv070 As Double,gv080 As Double,gv090 As Double,gv100 As Double,V10 As String,V11 As String,V12 As String,V13 As String,V14 As String,V15 As Double,V16 As String,TTax1 As Boolean) As String";
 //BA.debugLineNum = 854;BA.debugLine="If gv090=0 Or Not(TTax1) Then Return '0.0'";
if (_gv090==0 || Common.Not(_ttax1)) { 
// Nothing is written when there is no tax or the tax is hidden. This matches _ins_to_flex1, which
// leaves _s2 out of both main rows when _tax_visible is false.
return "";};
 // The base for the other taxes depends on two record flags. With Check[29] clear and Check[15]
 // set it is _gv070 - _gv100 + _gv080; with both clear it is _gv070 - _gv100; with Check[29] set
 // it is _gv070 alone. Example: _gv070 = 200, _gv100 = 20 and both flags clear give a base of 180,
 // so TAX1 = 0.05 gives _gv91 = 9.
 double _net1=0,_gv93=0;
 //BA.debugLineNum = 855;BA.debugLine="If Not(gv_check(29)) And gv_check(15) Then";
if (Common.Not(_inv_recs_r.Check[(int) (29)]) && _inv_recs_r.Check[(int) (15)]) { 
 //BA.debugLineNum = 856;BA.debugLine="Dim Net1 As Double=(gv070-gv100+gv080)";
_net1 = (_gv070-_gv100+_gv080);
 //BA.debugLineNum = 857;BA.debugLine="gv91=Round2(Net1*(gv_rc.TAX1),Users_Digits)";
_gv91 = Common.Round2((_net1*(_inv_recs_r.TAX1)),main._users_digits);
 //BA.debugLineNum = 858;BA.debugLine="gv92=Round2(Net1*(gv_rc.TAX2),Users_Digits)";
_gv92 = Common.Round2((_net1*(_inv_recs_r.TAX2)),main._users_digits);
 //BA.debugLineNum = 859;BA.debugLine="gv93=Round2(Net1*(gv_rc.TAX3),Users_Digits)";
_gv93 = Common.Round2((_net1*(_inv_recs_r.TAX3)),main._users_digits);
 }else if(Common.Not(_inv_recs_r.Check[(int) (29)]) && Common.Not(_inv_recs_r.Check[(int) (15)])) { 
 //BA.debugLineNum = 861;BA.debugLine="Dim Net1 As Double=(gv070-gv100)";
_net1 = (_gv070-_gv100);
 //BA.debugLineNum = 862;BA.debugLine="gv91=Round2(Net1*(gv_rc.TAX1),Users_Digits)";
_gv91 = Common.Round2((_net1*(_inv_recs_r.TAX1)),main._users_digits);
 //BA.debugLineNum = 863;BA.debugLine="gv92=Round2(Net1*(gv_rc.TAX2),Users_Digits)";
_gv92 = Common.Round2((_net1*(_inv_recs_r.TAX2)),main._users_digits);
 //BA.debugLineNum = 864;BA.debugLine="gv93=Round2(Net1*(gv_rc.TAX3),Users_Digits)";
_gv93 = Common.Round2((_net1*(_inv_recs_r.TAX3)),main._users_digits);
 }else {
 //BA.debugLineNum = 866;BA.debugLine="gv91=Round2(gv070*(gv_rc.TAX1),Users_Digits)";
_gv91 = Common.Round2((_gv070*(_inv_recs_r.TAX1)),main._users_digits);
 //BA.debugLineNum = 867;BA.debugLine="gv92=Round2(gv070*(gv_rc.TAX2),Users_Digits)";
_gv92 = Common.Round2((_gv070*(_inv_recs_r.TAX2)),main._users_digits);
 //BA.debugLineNum = 868;BA.debugLine="gv93=Round2(gv070*(gv_rc.TAX3),Users_Digits)";
_gv93 = Common.Round2((_gv070*(_inv_recs_r.TAX3)),main._users_digits);
 };
 //BA.debugLineNum = 870;BA.debugLine="If gv_rc.Code13<>\"\" Then gv090=Round2(gv090-gv91,";
if ((_inv_recs_r.Code13).equals("") == false) { 
// Each other tax that has its own account is taken out of _gv090, so Code5 receives only the
// remainder. Continuing the example, _gv090 = 27 with Code13 set becomes 27 - 9 = 18 for Code5,
// and 9 goes to Code13 below; the rows still add up to 27.
_gv090 = Common.Round2((_gv090-_gv91),main._users_digits);};
 //BA.debugLineNum = 871;BA.debugLine="If gv_rc.Code14<>\"\" Then gv090=Round2(gv090-gv92,";
if ((_inv_recs_r.Code14).equals("") == false) { 
_gv090 = Common.Round2((_gv090-_gv92),main._users_digits);};
 //BA.debugLineNum = 872;BA.debugLine="If gv_rc.Code15<>\"\" Then gv090=Round2(gv090-gv93,";
if ((_inv_recs_r.Code15).equals("") == false) { 
_gv090 = Common.Round2((_gv090-_gv93),main._users_digits);};
 //BA.debugLineNum = 874;BA.debugLine="If gv_rc.Code5<>\"\" And gv090<>0 Then";
if ((_inv_recs_r.Code5).equals("") == false && _gv090!=0) { 
 //BA.debugLineNum = 875;BA.debugLine="Dim rec(14) As String";
_rec = new String[(int) (14)];
// The row starts with every column empty, so a column that no case touches ends up blank rather
// than null.
java.util.Arrays.fill(_rec,"");
 //BA.debugLineNum = 876;BA.debugLine="Select Case n";
switch (BA.switchObjectToInt(_n,(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6))) {
case 0: {
 //BA.debugLineNum = 877;BA.debugLine="rec(0)=gv090";
_rec[(int) (0)] = BA.NumberToString(_gv090);
 //BA.debugLineNum = 878;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 879;BA.debugLine="rec(2)=gv_rc.Code5";
_rec[(int) (2)] = _inv_recs_r.Code5;
 //BA.debugLineNum = 880;BA.debugLine="rec(3)=gv_rc.Name5";
_rec[(int) (3)] = _inv_recs_r.Name5;
 //BA.debugLineNum = 881;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 882;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 883;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 885;BA.debugLine="If Xlang=0 Then";
if (main._xlang==0) { 
 //BA.debugLineNum = 886;BA.debugLine="rec(6)=\"ضريبة القيمة المضافة عن فاتورة مشتريات\"";
_rec[(int) (6)] = "ضريبة القيمة المضافة عن فاتورة مشتريات";
 }else {
 //BA.debugLineNum = 888;BA.debugLine="rec(6)=\"VAT For Purchase Invoice\"";
_rec[(int) (6)] = "VAT For Purchase Invoice";
 };
 break; }
// Kinds 1, 2 and 5 put the tax in column 1, beside the Code1 credit of _ins_to_flex1.
case 1: {
 //BA.debugLineNum = 894;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 895;BA.debugLine="rec(1)=gv090";
_rec[(int) (1)] = BA.NumberToString(_gv090);
 //BA.debugLineNum = 896;BA.debugLine="rec(2)=gv_rc.Code5";
_rec[(int) (2)] = _inv_recs_r.Code5;
 //BA.debugLineNum = 897;BA.debugLine="rec(3)=gv_rc.Name5";
_rec[(int) (3)] = _inv_recs_r.Name5;
 //BA.debugLineNum = 898;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 899;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 900;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 902;BA.debugLine="If Xlang=0 Then";
if (main._xlang==0) { 
 //BA.debugLineNum = 903;BA.debugLine="rec(6)=\"ضريبة القيمة المضافة عن فاتورة مبيعات\"";
_rec[(int) (6)] = "ضريبة القيمة المضافة عن فاتورة مبيعات";
 }else {
 //BA.debugLineNum = 905;BA.debugLine="rec(6)=\"VAT For Sales Invoice\"";
_rec[(int) (6)] = "VAT For Sales Invoice";
 };
 break; }
case 2: {
 //BA.debugLineNum = 911;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 912;BA.debugLine="rec(1)=gv090";
_rec[(int) (1)] = BA.NumberToString(_gv090);
 //BA.debugLineNum = 913;BA.debugLine="rec(2)=gv_rc.Code5";
_rec[(int) (2)] = _inv_recs_r.Code5;
 //BA.debugLineNum = 914;BA.debugLine="rec(3)=gv_rc.Name5";
_rec[(int) (3)] = _inv_recs_r.Name5;
 //BA.debugLineNum = 915;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 916;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 917;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 919;BA.debugLine="If Xlang=0 Then";
if (main._xlang==0) { 
 //BA.debugLineNum = 920;BA.debugLine="rec(6)=\"ضريبة القيمة المضافة عن فاتورة مردودات ";
_rec[(int) (6)] = "ضريبة القيمة المضافة عن فاتورة مردودات مشتريات";
 }else {
 //BA.debugLineNum = 922;BA.debugLine="rec(6)=\"VAT For Returned Purchase Invoice\"";
_rec[(int) (6)] = "VAT For Returned Purchase Invoice";
 };
 break; }
case 3: {
 //BA.debugLineNum = 928;BA.debugLine="rec(0)=gv090";
_rec[(int) (0)] = BA.NumberToString(_gv090);
 //BA.debugLineNum = 929;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 930;BA.debugLine="rec(2)=gv_rc.Code5";
_rec[(int) (2)] = _inv_recs_r.Code5;
 //BA.debugLineNum = 931;BA.debugLine="rec(3)=gv_rc.Name5";
_rec[(int) (3)] = _inv_recs_r.Name5;
 //BA.debugLineNum = 932;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 933;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 934;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 936;BA.debugLine="If Xlang=0 Then";
if (main._xlang==0) { 
 //BA.debugLineNum = 937;BA.debugLine="rec(6)=\"ضريبة القيمة المضافة عن فاتورة مردودات ";
_rec[(int) (6)] = "ضريبة القيمة المضافة عن فاتورة مردودات مبيعات";
 }else {
 //BA.debugLineNum = 939;BA.debugLine="rec(6)=\"VAT For Returned Sales Invoice\"";
_rec[(int) (6)] = "VAT For Returned Sales Invoice";
 };
 break; }
case 4: {
 //BA.debugLineNum = 945;BA.debugLine="rec(0)=gv090";
_rec[(int) (0)] = BA.NumberToString(_gv090);
 //BA.debugLineNum = 946;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 947;BA.debugLine="rec(2)=gv_rc.Code5";
_rec[(int) (2)] = _inv_recs_r.Code5;
 //BA.debugLineNum = 948;BA.debugLine="rec(3)=gv_rc.Name5";
_rec[(int) (3)] = _inv_recs_r.Name5;
 //BA.debugLineNum = 949;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 950;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 951;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 953;BA.debugLine="If Xlang=0 Then";
if (main._xlang==0) { 
 //BA.debugLineNum = 954;BA.debugLine="rec(6)=\"ضريبة القيمة المضافة عن مذكرة إدخال\"";
_rec[(int) (6)] = "ضريبة القيمة المضافة عن مذكرة إدخال";
 }else {
 //BA.debugLineNum = 956;BA.debugLine="rec(6)=\"VAT For Entry Note\"";
_rec[(int) (6)] = "VAT For Entry Note";
 };
 break; }
case 5: {
 //BA.debugLineNum = 962;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 963;BA.debugLine="rec(1)=gv090";
_rec[(int) (1)] = BA.NumberToString(_gv090);
 //BA.debugLineNum = 964;BA.debugLine="rec(2)=gv_rc.Code5";
_rec[(int) (2)] = _inv_recs_r.Code5;
 //BA.debugLineNum = 965;BA.debugLine="rec(3)=gv_rc.Name5";
_rec[(int) (3)] = _inv_recs_r.Name5;
 //BA.debugLineNum = 966;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 967;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 968;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 970;BA.debugLine="If Xlang=0 Then";
if (main._xlang==0) { 
 //BA.debugLineNum = 971;BA.debugLine="rec(6)=\"ضريبة القيمة المضافة عن مذكرة إخراج\"";
_rec[(int) (6)] = "ضريبة القيمة المضافة عن مذكرة إخراج";
 }else {
 //BA.debugLineNum = 973;BA.debugLine="rec(6)=\"VAT For Delivery Note\"";
_rec[(int) (6)] = "VAT For Delivery Note";
 };
 break; }
case 6: {
 //BA.debugLineNum = 979;BA.debugLine="rec(0)=gv090";
_rec[(int) (0)] = BA.NumberToString(_gv090);
 //BA.debugLineNum = 980;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 981;BA.debugLine="rec(2)=gv_rc.Code5";
_rec[(int) (2)] = _inv_recs_r.Code5;
 //BA.debugLineNum = 982;BA.debugLine="rec(3)=gv_rc.Name5";
_rec[(int) (3)] = _inv_recs_r.Name5;
 //BA.debugLineNum = 983;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 984;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 985;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 987;BA.debugLine="If Xlang=0 Then";
if (main._xlang==0) { 
 //BA.debugLineNum = 988;BA.debugLine="rec(6)=\"ضريبة القيمة المضافة عن مذكرة مردودات إ";
_rec[(int) (6)] = "ضريبة القيمة المضافة عن مذكرة مردودات إخراج";
 }else {
 //BA.debugLineNum = 990;BA.debugLine="rec(6)=\"VAT For Return List\"";
_rec[(int) (6)] = "VAT For Return List";
 };
 break; }
}
;
 //BA.debugLineNum = 993;BA.debugLine="rec(7)=V14";
_rec[(int) (7)] = _v14;
 //BA.debugLineNum = 994;BA.debugLine="rec(8)=V15";
_rec[(int) (8)] = BA.NumberToString(_v15);
 //BA.debugLineNum = 995;BA.debugLine="rec(9)=V16";
_rec[(int) (9)] = _v16;
 //BA.debugLineNum = 996;BA.debugLine="rec(10)=\"\"";
_rec[(int) (10)] = "";
 //BA.debugLineNum = 997;BA.debugLine="rec(11)=\"\"";
_rec[(int) (11)] = "";
 //BA.debugLineNum = 998;BA.debugLine="rec(12)=0";
_rec[(int) (12)] = BA.NumberToString(0);
 //BA.debugLineNum = 999;BA.debugLine="rec(13)=\"Invoice\"";
_rec[(int) (13)] = "Invoice";
 //BA.debugLineNum = 1000;BA.debugLine="Recs1.Add(rec)";
_recs1.Add((Object)(_rec));
 };
 //BA.debugLineNum = 1002;BA.debugLine="If gv_rc.Code13<>\"\" And gv91<>0 Then";
if ((_inv_recs_r.Code13).equals("") == false && _gv91!=0) { 
 //BA.debugLineNum = 1003;BA.debugLine="Dim rec(14) As String";
_rec = new String[(int) (14)];
// Row for the first other tax, written only when Code13 is set and _gv91 is non-zero. Its caption
// is the record's OtherTAX1 text rather than a fixed VAT caption, and each kind uses the same
// column as for the VAT row.
java.util.Arrays.fill(_rec,"");
 //BA.debugLineNum = 1004;BA.debugLine="Select Case n";
switch (BA.switchObjectToInt(_n,(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6))) {
case 0: {
 //BA.debugLineNum = 1005;BA.debugLine="rec(0)=gv91";
_rec[(int) (0)] = BA.NumberToString(_gv91);
 //BA.debugLineNum = 1006;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1007;BA.debugLine="rec(2)=gv_rc.Code13";
_rec[(int) (2)] = _inv_recs_r.Code13;
 //BA.debugLineNum = 1008;BA.debugLine="rec(3)=gv_rc.Name13";
_rec[(int) (3)] = _inv_recs_r.Name13;
 //BA.debugLineNum = 1009;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1010;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1011;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1013;BA.debugLine="rec(6)=gv_rc.OtherTAX1";
_rec[(int) (6)] = _inv_recs_r.OtherTAX1;
 break; }
case 1: {
 //BA.debugLineNum = 1015;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 1016;BA.debugLine="rec(1)=gv91";
_rec[(int) (1)] = BA.NumberToString(_gv91);
 //BA.debugLineNum = 1017;BA.debugLine="rec(2)=gv_rc.Code13";
_rec[(int) (2)] = _inv_recs_r.Code13;
 //BA.debugLineNum = 1018;BA.debugLine="rec(3)=gv_rc.Name13";
_rec[(int) (3)] = _inv_recs_r.Name13;
 //BA.debugLineNum = 1019;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1020;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1021;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1023;BA.debugLine="rec(6)=gv_rc.OtherTAX1";
_rec[(int) (6)] = _inv_recs_r.OtherTAX1;
 break; }
case 2: {
 //BA.debugLineNum = 1025;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 1026;BA.debugLine="rec(1)=gv91";
_rec[(int) (1)] = BA.NumberToString(_gv91);
 //BA.debugLineNum = 1027;BA.debugLine="rec(2)=gv_rc.Code13";
_rec[(int) (2)] = _inv_recs_r.Code13;
 //BA.debugLineNum = 1028;BA.debugLine="rec(3)=gv_rc.Name13";
_rec[(int) (3)] = _inv_recs_r.Name13;
 //BA.debugLineNum = 1029;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1030;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1031;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1033;BA.debugLine="rec(6)=gv_rc.OtherTAX1";
_rec[(int) (6)] = _inv_recs_r.OtherTAX1;
 break; }
case 3: {
 //BA.debugLineNum = 1035;BA.debugLine="rec(0)=gv91";
_rec[(int) (0)] = BA.NumberToString(_gv91);
 //BA.debugLineNum = 1036;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1037;BA.debugLine="rec(2)=gv_rc.Code13";
_rec[(int) (2)] = _inv_recs_r.Code13;
 //BA.debugLineNum = 1038;BA.debugLine="rec(3)=gv_rc.Name13";
_rec[(int) (3)] = _inv_recs_r.Name13;
 //BA.debugLineNum = 1039;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1040;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1041;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1043;BA.debugLine="rec(6)=gv_rc.OtherTAX1";
_rec[(int) (6)] = _inv_recs_r.OtherTAX1;
 break; }
case 4: {
 //BA.debugLineNum = 1045;BA.debugLine="rec(0)=gv91";
_rec[(int) (0)] = BA.NumberToString(_gv91);
 //BA.debugLineNum = 1046;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1047;BA.debugLine="rec(2)=gv_rc.Code13";
_rec[(int) (2)] = _inv_recs_r.Code13;
 //BA.debugLineNum = 1048;BA.debugLine="rec(3)=gv_rc.Name13";
_rec[(int) (3)] = _inv_recs_r.Name13;
 //BA.debugLineNum = 1049;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1050;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1051;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1053;BA.debugLine="rec(6)=gv_rc.OtherTAX1";
_rec[(int) (6)] = _inv_recs_r.OtherTAX1;
 break; }
case 5: {
 //BA.debugLineNum = 1055;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 1056;BA.debugLine="rec(1)=gv91";
_rec[(int) (1)] = BA.NumberToString(_gv91);
 //BA.debugLineNum = 1057;BA.debugLine="rec(2)=gv_rc.Code13";
_rec[(int) (2)] = _inv_recs_r.Code13;
 //BA.debugLineNum = 1058;BA.debugLine="rec(3)=gv_rc.Name13";
_rec[(int) (3)] = _inv_recs_r.Name13;
 //BA.debugLineNum = 1059;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1060;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1061;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1063;BA.debugLine="rec(6)=gv_rc.OtherTAX1";
_rec[(int) (6)] = _inv_recs_r.OtherTAX1;
 break; }
case 6: {
 //BA.debugLineNum = 1065;BA.debugLine="rec(0)=gv91";
_rec[(int) (0)] = BA.NumberToString(_gv91);
 //BA.debugLineNum = 1066;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1067;BA.debugLine="rec(2)=gv_rc.Code13";
_rec[(int) (2)] = _inv_recs_r.Code13;
 //BA.debugLineNum = 1068;BA.debugLine="rec(3)=gv_rc.Name13";
_rec[(int) (3)] = _inv_recs_r.Name13;
 //BA.debugLineNum = 1069;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1070;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1071;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1073;BA.debugLine="rec(6)=gv_rc.OtherTAX1";
_rec[(int) (6)] = _inv_recs_r.OtherTAX1;
 break; }
}
;
 //BA.debugLineNum = 1075;BA.debugLine="rec(7)=V14";
_rec[(int) (7)] = _v14;
 //BA.debugLineNum = 1076;BA.debugLine="rec(8)=V15";
_rec[(int) (8)] = BA.NumberToString(_v15);
 //BA.debugLineNum = 1077;BA.debugLine="rec(9)=V16";
_rec[(int) (9)] = _v16;
 //BA.debugLineNum = 1078;BA.debugLine="rec(10)=\"\"";
_rec[(int) (10)] = "";
 //BA.debugLineNum = 1079;BA.debugLine="rec(11)=\"\"";
_rec[(int) (11)] = "";
 //BA.debugLineNum = 1080;BA.debugLine="rec(12)=0";
_rec[(int) (12)] = BA.NumberToString(0);
 //BA.debugLineNum = 1081;BA.debugLine="rec(13)=\"Invoice\"";
_rec[(int) (13)] = "Invoice";
 //BA.debugLineNum = 1082;BA.debugLine="Recs1.Add(rec)";
_recs1.Add((Object)(_rec));
 };
 //BA.debugLineNum = 1084;BA.debugLine="If gv_rc.Code14<>\"\" And gv92<>0 Then";
if ((_inv_recs_r.Code14).equals("") == false && _gv92!=0) { 
 //BA.debugLineNum = 1085;BA.debugLine="Dim rec(14) As String";
_rec = new String[(int) (14)];
// Second other tax: the same layout, using Code14, Name14, OtherTAX2 and _gv92.
java.util.Arrays.fill(_rec,"");
 //BA.debugLineNum = 1086;BA.debugLine="Select Case n";
switch (BA.switchObjectToInt(_n,(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6))) {
case 0: {
 //BA.debugLineNum = 1087;BA.debugLine="rec(0)=gv92";
_rec[(int) (0)] = BA.NumberToString(_gv92);
 //BA.debugLineNum = 1088;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1089;BA.debugLine="rec(2)=gv_rc.Code14";
_rec[(int) (2)] = _inv_recs_r.Code14;
 //BA.debugLineNum = 1090;BA.debugLine="rec(3)=gv_rc.Name14";
_rec[(int) (3)] = _inv_recs_r.Name14;
 //BA.debugLineNum = 1091;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1092;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1093;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1095;BA.debugLine="rec(6)=gv_rc.OtherTAX2";
_rec[(int) (6)] = _inv_recs_r.OtherTAX2;
 break; }
case 1: {
 //BA.debugLineNum = 1097;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 1098;BA.debugLine="rec(1)=gv92";
_rec[(int) (1)] = BA.NumberToString(_gv92);
 //BA.debugLineNum = 1099;BA.debugLine="rec(2)=gv_rc.Code14";
_rec[(int) (2)] = _inv_recs_r.Code14;
 //BA.debugLineNum = 1100;BA.debugLine="rec(3)=gv_rc.Name14";
_rec[(int) (3)] = _inv_recs_r.Name14;
 //BA.debugLineNum = 1101;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1102;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1103;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1105;BA.debugLine="rec(6)=gv_rc.OtherTAX2";
_rec[(int) (6)] = _inv_recs_r.OtherTAX2;
 break; }
case 2: {
 //BA.debugLineNum = 1107;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 1108;BA.debugLine="rec(1)=gv92";
_rec[(int) (1)] = BA.NumberToString(_gv92);
 //BA.debugLineNum = 1109;BA.debugLine="rec(2)=gv_rc.Code14";
_rec[(int) (2)] = _inv_recs_r.Code14;
 //BA.debugLineNum = 1110;BA.debugLine="rec(3)=gv_rc.Name14";
_rec[(int) (3)] = _inv_recs_r.Name14;
 //BA.debugLineNum = 1111;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1112;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1113;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1115;BA.debugLine="rec(6)=gv_rc.OtherTAX2";
_rec[(int) (6)] = _inv_recs_r.OtherTAX2;
 break; }
case 3: {
 //BA.debugLineNum = 1117;BA.debugLine="rec(0)=gv92";
_rec[(int) (0)] = BA.NumberToString(_gv92);
 //BA.debugLineNum = 1118;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1119;BA.debugLine="rec(2)=gv_rc.Code14";
_rec[(int) (2)] = _inv_recs_r.Code14;
 //BA.debugLineNum = 1120;BA.debugLine="rec(3)=gv_rc.Name14";
_rec[(int) (3)] = _inv_recs_r.Name14;
 //BA.debugLineNum = 1121;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1122;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1123;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1125;BA.debugLine="rec(6)=gv_rc.OtherTAX2";
_rec[(int) (6)] = _inv_recs_r.OtherTAX2;
 break; }
case 4: {
 //BA.debugLineNum = 1127;BA.debugLine="rec(0)=gv92";
_rec[(int) (0)] = BA.NumberToString(_gv92);
 //BA.debugLineNum = 1128;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1129;BA.debugLine="rec(2)=gv_rc.Code14";
_rec[(int) (2)] = _inv_recs_r.Code14;
 //BA.debugLineNum = 1130;BA.debugLine="rec(3)=gv_rc.Name14";
_rec[(int) (3)] = _inv_recs_r.Name14;
 //BA.debugLineNum = 1131;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1132;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1133;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1135;BA.debugLine="rec(6)=gv_rc.OtherTAX2";
_rec[(int) (6)] = _inv_recs_r.OtherTAX2;
 break; }
case 5: {
 //BA.debugLineNum = 1137;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 1138;BA.debugLine="rec(1)=gv92";
_rec[(int) (1)] = BA.NumberToString(_gv92);
 //BA.debugLineNum = 1139;BA.debugLine="rec(2)=gv_rc.Code14";
_rec[(int) (2)] = _inv_recs_r.Code14;
 //BA.debugLineNum = 1140;BA.debugLine="rec(3)=gv_rc.Name14";
_rec[(int) (3)] = _inv_recs_r.Name14;
 //BA.debugLineNum = 1141;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1142;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1143;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1145;BA.debugLine="rec(6)=gv_rc.OtherTAX2";
_rec[(int) (6)] = _inv_recs_r.OtherTAX2;
 break; }
case 6: {
 //BA.debugLineNum = 1147;BA.debugLine="rec(0)=gv92";
_rec[(int) (0)] = BA.NumberToString(_gv92);
 //BA.debugLineNum = 1148;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1149;BA.debugLine="rec(2)=gv_rc.Code14";
_rec[(int) (2)] = _inv_recs_r.Code14;
 //BA.debugLineNum = 1150;BA.debugLine="rec(3)=gv_rc.Name14";
_rec[(int) (3)] = _inv_recs_r.Name14;
 //BA.debugLineNum = 1151;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1152;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1153;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1155;BA.debugLine="rec(6)=gv_rc.OtherTAX2";
_rec[(int) (6)] = _inv_recs_r.OtherTAX2;
 break; }
}
;
 //BA.debugLineNum = 1157;BA.debugLine="rec(7)=V14";
_rec[(int) (7)] = _v14;
 //BA.debugLineNum = 1158;BA.debugLine="rec(8)=V15";
_rec[(int) (8)] = BA.NumberToString(_v15);
 //BA.debugLineNum = 1159;BA.debugLine="rec(9)=V16";
_rec[(int) (9)] = _v16;
 //BA.debugLineNum = 1160;BA.debugLine="rec(10)=\"\"";
_rec[(int) (10)] = "";
 //BA.debugLineNum = 1161;BA.debugLine="rec(11)=\"\"";
_rec[(int) (11)] = "";
 //BA.debugLineNum = 1162;BA.debugLine="rec(12)=0";
_rec[(int) (12)] = BA.NumberToString(0);
 //BA.debugLineNum = 1163;BA.debugLine="rec(13)=\"Invoice\"";
_rec[(int) (13)] = "Invoice";
 //BA.debugLineNum = 1164;BA.debugLine="Recs1.Add(rec)";
_recs1.Add((Object)(_rec));
 };
 //BA.debugLineNum = 1166;BA.debugLine="If gv_rc.Code15<>\"\" And gv93<>0 Then";
if ((_inv_recs_r.Code15).equals("") == false && _gv93!=0) { 
 //BA.debugLineNum = 1167;BA.debugLine="Dim rec(14) As String";
_rec = new String[(int) (14)];
// Third other tax: the same layout, using Code15, Name15, OtherTAX3 and _gv93.
java.util.Arrays.fill(_rec,"");
 //BA.debugLineNum = 1168;BA.debugLine="Select Case n";
switch (BA.switchObjectToInt(_n,(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6))) {
case 0: {
 //BA.debugLineNum = 1169;BA.debugLine="rec(0)=gv93";
_rec[(int) (0)] = BA.NumberToString(_gv93);
 //BA.debugLineNum = 1170;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1171;BA.debugLine="rec(2)=gv_rc.Code15";
_rec[(int) (2)] = _inv_recs_r.Code15;
 //BA.debugLineNum = 1172;BA.debugLine="rec(3)=gv_rc.Name15";
_rec[(int) (3)] = _inv_recs_r.Name15;
 //BA.debugLineNum = 1173;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1174;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1175;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1177;BA.debugLine="rec(6)=gv_rc.OtherTAX3";
_rec[(int) (6)] = _inv_recs_r.OtherTAX3;
 break; }
case 1: {
 //BA.debugLineNum = 1179;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 1180;BA.debugLine="rec(1)=gv93";
_rec[(int) (1)] = BA.NumberToString(_gv93);
 //BA.debugLineNum = 1181;BA.debugLine="rec(2)=gv_rc.Code15";
_rec[(int) (2)] = _inv_recs_r.Code15;
 //BA.debugLineNum = 1182;BA.debugLine="rec(3)=gv_rc.Name15";
_rec[(int) (3)] = _inv_recs_r.Name15;
 //BA.debugLineNum = 1183;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1184;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1185;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1187;BA.debugLine="rec(6)=gv_rc.OtherTAX3";
_rec[(int) (6)] = _inv_recs_r.OtherTAX3;
 break; }
case 2: {
 //BA.debugLineNum = 1189;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 1190;BA.debugLine="rec(1)=gv93";
_rec[(int) (1)] = BA.NumberToString(_gv93);
 //BA.debugLineNum = 1191;BA.debugLine="rec(2)=gv_rc.Code15";
_rec[(int) (2)] = _inv_recs_r.Code15;
 //BA.debugLineNum = 1192;BA.debugLine="rec(3)=gv_rc.Name15";
_rec[(int) (3)] = _inv_recs_r.Name15;
 //BA.debugLineNum = 1193;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1194;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1195;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1197;BA.debugLine="rec(6)=gv_rc.OtherTAX3";
_rec[(int) (6)] = _inv_recs_r.OtherTAX3;
 break; }
case 3: {
 //BA.debugLineNum = 1199;BA.debugLine="rec(0)=gv93";
_rec[(int) (0)] = BA.NumberToString(_gv93);
 //BA.debugLineNum = 1200;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1201;BA.debugLine="rec(2)=gv_rc.Code15";
_rec[(int) (2)] = _inv_recs_r.Code15;
 //BA.debugLineNum = 1202;BA.debugLine="rec(3)=gv_rc.Name15";
_rec[(int) (3)] = _inv_recs_r.Name15;
 //BA.debugLineNum = 1203;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1204;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1205;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1207;BA.debugLine="rec(6)=gv_rc.OtherTAX3";
_rec[(int) (6)] = _inv_recs_r.OtherTAX3;
 break; }
case 4: {
 //BA.debugLineNum = 1209;BA.debugLine="rec(0)=gv93";
_rec[(int) (0)] = BA.NumberToString(_gv93);
 //BA.debugLineNum = 1210;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1211;BA.debugLine="rec(2)=gv_rc.Code15";
_rec[(int) (2)] = _inv_recs_r.Code15;
 //BA.debugLineNum = 1212;BA.debugLine="rec(3)=gv_rc.Name15";
_rec[(int) (3)] = _inv_recs_r.Name15;
 //BA.debugLineNum = 1213;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1214;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1215;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1217;BA.debugLine="rec(6)=gv_rc.OtherTAX3";
_rec[(int) (6)] = _inv_recs_r.OtherTAX3;
 break; }
case 5: {
 //BA.debugLineNum = 1219;BA.debugLine="rec(0)=\"\"";
_rec[(int) (0)] = "";
 //BA.debugLineNum = 1220;BA.debugLine="rec(1)=gv93";
_rec[(int) (1)] = BA.NumberToString(_gv93);
 //BA.debugLineNum = 1221;BA.debugLine="rec(2)=gv_rc.Code15";
_rec[(int) (2)] = _inv_recs_r.Code15;
 //BA.debugLineNum = 1222;BA.debugLine="rec(3)=gv_rc.Name15";
_rec[(int) (3)] = _inv_recs_r.Name15;
 //BA.debugLineNum = 1223;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1224;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1225;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1227;BA.debugLine="rec(6)=gv_rc.OtherTAX3";
_rec[(int) (6)] = _inv_recs_r.OtherTAX3;
 break; }
case 6: {
 //BA.debugLineNum = 1229;BA.debugLine="rec(0)=gv93";
_rec[(int) (0)] = BA.NumberToString(_gv93);
 //BA.debugLineNum = 1230;BA.debugLine="rec(1)=\"\"";
_rec[(int) (1)] = "";
 //BA.debugLineNum = 1231;BA.debugLine="rec(2)=gv_rc.Code15";
_rec[(int) (2)] = _inv_recs_r.Code15;
 //BA.debugLineNum = 1232;BA.debugLine="rec(3)=gv_rc.Name15";
_rec[(int) (3)] = _inv_recs_r.Name15;
 //BA.debugLineNum = 1233;BA.debugLine="If gv_check(17) Then";
if (_inv_recs_r.Check[(int) (17)]) { 
 //BA.debugLineNum = 1234;BA.debugLine="rec(4)=V12";
_rec[(int) (4)] = _v12;
 //BA.debugLineNum = 1235;BA.debugLine="rec(5)=V13";
_rec[(int) (5)] = _v13;
 };
 //BA.debugLineNum = 1237;BA.debugLine="rec(6)=gv_rc.OtherTAX3";
_rec[(int) (6)] = _inv_recs_r.OtherTAX3;
 break; }
}
;
 //BA.debugLineNum = 1239;BA.debugLine="rec(7)=V14";
_rec[(int) (7)] = _v14;
 //BA.debugLineNum = 1240;BA.debugLine="rec(8)=V15";
_rec[(int) (8)] = BA.NumberToString(_v15);
 //BA.debugLineNum = 1241;BA.debugLine="rec(9)=V16";
_rec[(int) (9)] = _v16;
 //BA.debugLineNum = 1242;BA.debugLine="rec(10)=\"\"";
_rec[(int) (10)] = "";
 //BA.debugLineNum = 1243;BA.debugLine="rec(11)=\"\"";
_rec[(int) (11)] = "";
 //BA.debugLineNum = 1244;BA.debugLine="rec(12)=0";
_rec[(int) (12)] = BA.NumberToString(0);
 //BA.debugLineNum = 1245;BA.debugLine="rec(13)=\"Invoice\"";
_rec[(int) (13)] = "Invoice";
 //BA.debugLineNum = 1246;BA.debugLine="Recs1.Add(rec)";
_recs1.Add((Object)(_rec));
 };
 //BA.debugLineNum = 1249;BA.debugLine="Return \"\"";
return "";
}

	/**
	 * Adds a debit/credit pair for the expense amount _exp, which _ins_to_flex passes as _oldt. It
	 * runs only when _exp is non-zero, the record has an expense account in Code3 and _p is true.
	 * Because _ins_to_flex1 folds _oldt into the main rows only when Code3 is empty, the amount is
	 * never booked in both places. Kinds 0, 3, 4 and 6 debit Code3 and credit the passed _code
	 * account; kinds 1, 2 and 5 debit _code and credit Code3.
	 */
	public static String _ins_to_flex3(final BA ba, final List _lst,
			final main._inv_recs _recd, final byte _kind, final double _exp,
			final double _ratio, final String _code, final String _name,
			final String _code1, final String _name1, final String _cent_code,
			final double _total, final String _desc, final boolean _p) throws Exception {
		String[] _t;
		String[] _f;

		// Example: _exp = 10 for kind 0 gives one row debiting Code3 by 10 and a counter row
		// crediting _code by 10, so the pair balances on its own. Either both rows are added or
		// neither is.
		if (_exp != 0 && _recd.Code3.equals("") == false && _p) {
			_t = new String[14];
			java.util.Arrays.fill(_t, "");
			switch (BA.switchObjectToInt(_kind, (byte) 0, (byte) 1,
					(byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6)) {
			case 0:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _recd.Code3;
				_t[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف فاتورة مشتريات";

				} else {
					_t[6] = "Expenses For Purchase Invoice";
				}
				break;
			// Kinds 1, 2 and 5 swap the roles: the passed account is debited here, and Code3 is
			// credited in the counter row.
			case 1:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف فاتورة مبيعات";
				} else {
					_t[6] = "Expenses For Sales Invoice";
				}
				break;
			case 2:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف فاتورة مردودات مشتريات";
				} else {
					_t[6] = "Expenses For Returned Purchase Invoice";
				}
				break;
			case 3:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _recd.Code3;
				_t[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف فاتورة مردودات مبيعات";
				} else {
					_t[6] = "Expenses For Returned Sales Invoice";
				}
				break;
			case 4:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _recd.Code3;
				_t[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف مذكرة إدخال";
				} else {
					_t[6] = "Expenses For Entry Note";
				}
				break;
			case 5:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف مذكرة إخراج";
				} else {
					_t[6] = "Expenses For Delivery Note";
				}
				break;
			case 6:
				_t[0] = BA.NumberToString(_exp);
				_t[1] = "";
				_t[2] = _recd.Code3;
				_t[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "مصروف مذكرة مردودات إخراج";
				} else {
					_t[6] = "Expenses For Return List";
				}
				break;
			}
			_t[7] = _cent_code;
			_t[8] = BA.NumberToString(_total);
			_t[9] = _desc;
			_t[10] = "";
			_t[11] = "";
			_t[12] = BA.NumberToString(0);
			_t[13] = "Invoice";
			// The first row is added before the counter row is built, so in the list the debit row
			// always comes just before its credit row.
			_lst.Add((_t));

			// counter row: same amount in the second column, accounts swapped
			_f = new String[14];
			java.util.Arrays.fill(_f, "");
			switch (BA.switchObjectToInt(_kind, (byte) 0, (byte) 1,
					(byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6)) {

			case 0:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف فاتورة مشتريات";
				} else {
					_f[6] = "Expenses For Purchase Invoice";
				}
				break;

			// Kind 1's counter row credits Code3, as do the counter rows of kinds 2 and 5; the
			// other kinds credit the passed account.
			case 1:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _recd.Code3;
				_f[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف فاتورة مبيعات";
				} else {
					_f[6] = "Expenses For Sales Invoice";
				}
				break;

			case 2:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _recd.Code3;
				_f[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف فاتورة مردودات مشتريات";
				} else {
					_f[6] = "Expenses For Returned Purchase Invoice";
				}
				break;

			case 3:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف فاتورة مردودات مبيعات";
				} else {
					_f[6] = "Expenses For Returned Sales Invoice";
				}
				break;

			case 4:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف مذكرة إدخال";
				} else {
					_f[6] = "Expenses For Entry Note";
				}
				break;

			case 5:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _recd.Code3;
				_f[3] = _recd.Name3;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف مذكرة إخراج";
				} else {
					_f[6] = "Expenses For Delivery Note";
				}
				break;

			case 6:
				_f[0] = "";
				_f[1] = BA.NumberToString(_exp);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "مصروف مذكرة مردودات إخراج";
				} else {
					_f[6] = "Expenses For Return List";
				}
				break;
			}
			_f[7] = _cent_code;
			_f[8] = BA.NumberToString(_total);
			_f[9] = _desc;
			_f[10] = "";
			_f[11] = "";
			_f[12] = BA.NumberToString(0);
			_f[13] = "Invoice";
			_lst.Add((_f));
		}
		return "";
	}

	/**
	 * Adds a debit/credit pair for the discount _dsc, which _ins_to_flex passes as _o_s2. It runs
	 * only when _dsc is non-zero and the record has a discount account in Code2; no visibility
	 * flag is involved. The sides are the reverse of the expense pair: kinds 0, 3, 4 and 6 debit
	 * the passed _code account and credit Code2, and kinds 1, 2 and 5 debit Code2 and credit
	 * _code.
	 */
	public static String _ins_to_flex4(final BA ba, final List _lst,
			final main._inv_recs _recd, final byte _kind, final double _dsc,
			final String _code, final String _name, final String _code1,
			final String _name1, final String _cent_code,
			final double _total, final String _desc) throws Exception {
		String[] _t;
		String[] _f;

		// Example: a kind 1 discount of 20 debits Code2 by 20 and credits _code by 20. A zero
		// amount or an empty Code2 produces no rows at all.
		if (_dsc != 0 && _recd.Code2.equals("") == false) {
			_t = new String[14];
			java.util.Arrays.fill(_t, "");
			switch (BA.switchObjectToInt(_kind, (byte) 0, (byte) 1,
					(byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6)) {
			case 0:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن فاتورة مشتريات";
				} else {
					_t[6] = "Discount For Purchase Invoice";
				}
				break;
			// Kinds 1, 2 and 5 debit the discount account Code2 and take columns 4-5 under
			// Check[17].
			case 1:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _recd.Code2;
				_t[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن فاتورة مبيعات";
				} else {
					_t[6] = "Discount For Sales Invoice";
				}
				break;

			case 2:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _recd.Code2;
				_t[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن فاتورة مردودات مشتريات";
				} else {
					_t[6] = "Discount For Returned Purchase Invoice";
				}
				break;

			case 3:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن فاتورة مردودات مبيعات";
				} else {
					_t[6] = "Discount For Returned Sales Invoice";
				}

				break;

			case 4:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن مذكرة إدخال";
				} else {
					_t[6] = "Discount For Entry Note";
				}
				break;

			case 5:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _recd.Code2;
				_t[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن مذكرة إخراج";
				} else {
					_t[6] = "Discount For Delivery Note";
				}
				break;

			case 6:
				_t[0] = BA.NumberToString(_dsc);
				_t[1] = "";
				_t[2] = _code;
				_t[3] = _name;
				if (_recd.Check[16]) {
					_t[4] = _code1;
					_t[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_t[6] = "حسم عن مذكرة مردودات إخراج";
				} else {
					_t[6] = "Discount For Return List";
				}
				break;
			}
			// Columns 7-9 carry _cent_code, _total and _desc, which _ins_to_flex fills with
			// _docnote6, _s1 and _docnote7.
			_t[7] = _cent_code;
			_t[8] = BA.NumberToString(_total);
			_t[9] = _desc;
			_t[10] = "";
			_t[11] = "";
			_t[12] = BA.NumberToString(0);
			_t[13] = "Invoice";
			_lst.Add((_t));

			// counter row: same amount in the second column, accounts swapped
			_f = new String[14];
			java.util.Arrays.fill(_f, "");
			switch (BA.switchObjectToInt(_kind, (byte) 0, (byte) 1,
					(byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6)) {
			case 0:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _recd.Code2;
				_f[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن فاتورة مشتريات";
				} else {
					_f[6] = "Discount For Purchase Invoice";
				}
				break;
			case 1:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن فاتورة مبيعات";
				} else {
					_f[6] = "Discount For Sales Invoice";
				}
				break;

			case 2:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن فاتورة مردودات مشتريات";
				} else {
					_f[6] = "Discount For Returned Purchase Invoice";
				}
				break;

			case 3:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _recd.Code2;
				_f[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن فاتورة مردودات مبيعات";
				} else {
					_f[6] = "Discount For Returned Sales Invoice";
				}
				break;

			case 4:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _recd.Code2;
				_f[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن مذكرة إدخال";
				} else {
					_f[6] = "Discount For Entry Note";
				}
				break;

			case 5:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _code;
				_f[3] = _name;
				if (_recd.Check[16]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن مذكرة إخراج";
				} else {
					_f[6] = "Discount For Delivery Note";
				}
				break;

			case 6:
				_f[0] = "";
				_f[1] = BA.NumberToString(_dsc);
				_f[2] = _recd.Code2;
				_f[3] = _recd.Name2;
				if (_recd.Check[17]) {
					_f[4] = _code1;
					_f[5] = _name1;
				}
				if (mostCurrent._main._xlang == 0) {
					_f[6] = "حسم عن مذكرة مردودات إخراج";
				} else {
					_f[6] = "Discount For Return List";
				}
				break;
			}
			_f[7] = _cent_code;
			_f[8] = BA.NumberToString(_total);
			_f[9] = _desc;
			_f[10] = "";
			_f[11] = "";
			_f[12] = BA.NumberToString(0);
			_f[13] = "Invoice";
			_lst.Add((_f));
		}
		return "";
	}

		
/**
 * Adds the payment pair for _dbval (the _p_s2 passed by _ins_to_flex) and, when due, fee and
 * fee-tax pairs. The cash-side account is resolved in a fixed order: _crcode if given; otherwise
 * the user's POS box (main._users_cposbox/_users_nposbox) when its name is set; otherwise the
 * record's Code4. Kinds 0, 3, 4 and 6 debit the _dscode account and credit the cash side; kinds 1,
 * 2 and 5 do the reverse. Columns 7-9 take _notes, _converter and _currency.
 */
public static String _ins_to_flex5(BA _ba,List _flex,main._inv_recs _acc,byte _type,double _dbval, String _dscode, String _dsname, String _xdcode, String _xdname, String _crcode, String _crname, String _notes, double _converter, String _currency, String _currcode, String _currname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String [] _item = null;
double _stax = 0;
double _sservice = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs1 = null;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_dbval!=0) { 
// Returns before writing anything when the record's Code4, _dscode and the POS box name are all
// empty; _crcode plays no part in this test.
if (_acc.Code4.equals("") && _dscode.equals("") && mostCurrent._main._users_nposbox.equals("")) { 
return "";
 };
 // first side of the payment entry
_item = new String[(int) (14)];
java.util.Arrays.fill(_item,"");
switch (BA.switchObjectToInt(_type,(byte) 0,(byte) 1,(byte) 2,(byte) 3,(byte) 4,(byte) 5,(byte) 6)) {
case 0: {
_item[(int) (0)] = BA.NumberToString(_dbval);
_item[(int) (1)] = "";
_item[(int) (2)] = _dscode;
_item[(int) (3)] = _dsname;
if (_acc.Check[(int) (16)]) { 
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
_item[(int) (0)] = BA.NumberToString(_dbval);
_item[(int) (1)] = "";
// Resolution example: an empty _crcode with main._users_nposbox set gives _users_cposbox as the
// code and _users_nposbox as the name. A non-empty _crcode always wins, and Code4/Name4 is used
// only when both are empty.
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
// Column 2 is still blank at this point, so kind 2 chooses its account exactly as kind 1 does.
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
// Kinds 3, 4 and 6 repeat kind 0: _dscode goes in the debit, with Check[16] governing columns 4-5.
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
// The currency code and name in columns 10-11 go only on a row whose account equals _dscode, so
// normally only the document side of the pair carries them. If _crcode equals _dscode, both rows
// do.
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
 // opposite side of the payment entry
_item = new String[]{"","","","","","","","","","","","","",""};
// This switch mirrors the first one in column 1: the cash side is credited for kinds 0, 3, 4 and
// 6, and _dscode is credited for kinds 1, 2 and 5.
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
// The fee depends on where _dbval falls against two thresholds. Below LComm1 it is Comm1 × _dbval,
// above MComm2 it is Comm2 × _dbval, and from LComm1 to MComm2 inclusive it stays 0. The fee tax
// is ComTax × fee. Example with two digits: LComm1 = 500, Comm1 = 0.02 and _dbval = 300 give a fee
// of 6, and ComTax = 0.15 gives a tax of 0.9.
if (_dbval<_acc.LComm1) { 
_sservice = anywheresoftware.b4a.keywords.Common.Round2(_acc.Comm1*_dbval,mostCurrent._main._users_digits);
_stax = anywheresoftware.b4a.keywords.Common.Round2(_acc.ComTax*_sservice,mostCurrent._main._users_digits);
 }else if(_dbval>_acc.MComm2) { 
_sservice = anywheresoftware.b4a.keywords.Common.Round2(_acc.Comm2*_dbval,mostCurrent._main._users_digits);
_stax = anywheresoftware.b4a.keywords.Common.Round2(_acc.ComTax*_sservice,mostCurrent._main._users_digits);
 };
// The fee stands only if the record has a fee account in Code11, the fee is non-zero and the user
// has a banks group in main._users_cbanks. Otherwise both fee and tax are reset to 0, which also
// removes the tax rows further down.
if (!_acc.Code11.equals("") && _sservice!=0 && !mostCurrent._main._users_cbanks.equals("")) { 
// An empty _crcode is filled with the same fallback the payment rows used, so the lookup and the
// fee rows refer to the same cash-side account as the payment pair. Only this method's copy of
// _crcode changes.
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
// Parameterised query on ACC_A for a row whose Code is the cash-side account and whose CodeR is
// the user's banks group. With no such row, fee and tax are cleared. The cursor is closed right
// after its row count is read.
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (mostCurrent._main._sqldb.ExecQuery2("SELECT [Number] FROM ACC_A Where [Code] = ? And CodeR = ?", new String[]{_crcode, mostCurrent._main._users_cbanks})));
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
// The values are listed as 1, 2, 5, 0, 3, 4, 6, so cases 0-2 are kinds 1, 2 and 5 and cases 3-6
// are kinds 0, 3, 4 and 6. For kinds 1, 2 and 5 the fee account Code11 is debited and the cash
// side is credited; for the other kinds the cash side is debited and Code11 is credited.
switch (BA.switchObjectToInt(_type,(byte) 1,(byte) 2,(byte) 5,(byte) 0,(byte) 3,(byte) 4,(byte) 6)) {
case 0: 
case 1: 
case 2: {
_item[(int) (0)] = BA.NumberToString(_sservice);
_item[(int) (1)] = "";
_item[(int) (2)] = _acc.Code11;
_item[(int) (3)] = _acc.Name11;
// Fee rows leave columns 4-5 and 10-11 blank regardless of the Check flags and of which account is
// involved.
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
// The fee-tax pair has the same orientation as the fee pair but uses Code12. Any failed check
// above resets _stax to 0, so these rows appear only when the fee rows were also written.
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

    /**
     * Adds gift and offer rows only for kinds 1 and 5, when _gift is non-zero and the record has
     * both Code6 and Code7; Code6 is debited and Code7 credited. When Check[30] is set, _vatgift
     * is non-zero and Code5 is set, a second pair debits Code6 and credits Code5 with _vatgift.
     * _ins_to_flex passes _s3 and _o_s3 as the two amounts and _docnote2/_docnote3 as the customer
     * columns.
     */
    public static String _ins_to_flex6(BA ba, List _sdate, main._inv_recs _inv_rec, byte _typecode, double _gift, double _vatgift, String _customercode, String _customername, String _salescode, double _exchangerate, String _branchcode) throws Exception {
        if (_gift != 0 && (_typecode == 1 || _typecode == 5) && !_inv_rec.Code6.equals("") && !_inv_rec.Code7.equals("")) {
            String[] _s = new String[14];
            Arrays.fill(_s, "");
            //billRow
            _s[0] = BA.NumberToString(_gift);//debit
            _s[1] = "";//credit
            _s[2] = _inv_rec.Code6;//account code
            _s[3] = _inv_rec.Name6;//account name
            if (_inv_rec.Check[17]) {
                _s[4] = _customercode;//customer code
                _s[5] = _customername;//customer name
            }
            // The entry test admits only types 1 and 5, so one of these two branches always sets
            // the caption.
            if (_typecode == 1) {
                if (main._xlang == 0) {
                    _s[6] = "هدايا وعروض فاتورة مبيعات";//notes
                } else {
                    _s[6] = "Gifts & Offers For Sales Invoice";//notes
                }
            } else if (_typecode == 5) {
                if (main._xlang == 0) {
                    _s[6] = "هدايا وعروض مذكرة إخراج";//notes
                } else {
                    _s[6] = "Gifts & Offers For Delivery Note";//notes
                }
            }
            _s[7] = _salescode;//sales code
            _s[8] = BA.NumberToString(_exchangerate);//exchange rate
            _s[9] = _branchcode;//branch code
            _s[10] = "";//original debit
            _s[11] = "";//original credit
            _s[12] = BA.NumberToString(0);//edit type
            _s[13] = "Invoice";//tablename
            _sdate.Add(_s);
            //CounterRow
            String[] _s2 = new String[14];
            Arrays.fill(_s2, "");
            _s2[0] = "";//debit
            _s2[1] = BA.NumberToString(_gift);//credit
            _s2[2] = _inv_rec.Code7;//account code
            _s2[3] = _inv_rec.Name7;//account name
            if (_inv_rec.Check[17]) {
                _s2[4] = _customercode;//customer code
                _s2[5] = _customername;//customer name
            }
            if (_typecode == 1) {
                if (main._xlang == 0) {
                    _s2[6] = "هدايا وعروض فاتورة مبيعات";//notes
                } else {
                    _s2[6] = "Gifts & Offers For Sales Invoice";//notes
                }
            } else if (_typecode == 5) {
                if (main._xlang == 0) {
                    _s2[6] = "هدايا وعروض مذكرة إخراج";//notes
                } else {
                    _s2[6] = "Gifts & Offers For Delivery Note";//notes
                }
            }
            _s2[7] = _salescode;//sales code
            _s2[8] = BA.NumberToString(_exchangerate);//exchange rate
            _s2[9] = _branchcode;//branch code
            _s2[10] = "";//original debit
            _s2[11] = "";//original credit
            _s2[12] = BA.NumberToString(0);//edit type
            _s2[13] = "Invoice";//tablename
            _sdate.Add(_s2);
            // The VAT pair reuses Code6 as the debit. Example: gift 50 with VAT 7.5 debits Code6
            // by 50 and then 7.5, and credits Code7 by 50 and Code5 by 7.5.
            if (_inv_rec.Check[30] && _vatgift != 0 && !_inv_rec.Code5.equals("")) {
                //vatbillRow
                String[] _ss = new String[14];
                Arrays.fill(_ss, "");
                _ss[0] = BA.NumberToString(_vatgift);//debit
                _ss[1] = "";//credit
                _ss[2] = _inv_rec.Code6;//account code
                _ss[3] = _inv_rec.Name6;//account name
                if (_inv_rec.Check[17]) {
                    _ss[4] = _customercode;//customer code
                    _ss[5] = _customername;//customer name
                }
                if (_typecode == 1) {
                    if (main._xlang == 0) {
                        _ss[6] = "ضريبة القيمة المضافة عن هدايا وعروض فاتورة مبيعات";//notes
                    } else {
                        _ss[6] = "VAT For Gifts & Offers For Sales Invoice";//notes
                    }
                } else if (_typecode == 5) {
                    if (main._xlang == 0) {
                        _ss[6] = "ضريبة القيمة المضافة عن هدايا وعروض مذكرة إخراج";//notes
                    } else {
                        _ss[6] = "VAT For Gifts & Offers For Delivery Note";//notes
                    }
                }
                _ss[7] = _salescode;//sales code
                _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss[9] = _branchcode;//branch code
                _ss[10] = "";//original debit
                _ss[11] = "";//original credit
                _ss[12] = BA.NumberToString(0);//edit type
                _ss[13] = "Invoice";//tablename
                _sdate.Add(_ss);
                //vatCounterRow
                String[] _ss2 = new String[14];
                Arrays.fill(_ss2, "");
                _ss2[0] = "";//debit
                _ss2[1] = BA.NumberToString(_vatgift);//credit
                _ss2[2] = _inv_rec.Code5;//account code
                _ss2[3] = _inv_rec.Name5;//account name
                if (_inv_rec.Check[17]) {
                    _ss2[4] = _customercode;//customer code
                    _ss2[5] = _customername;//customer name
                }
                if (_typecode == 1) {
                    if (main._xlang == 0) {
                        _ss2[6] = "ضريبة القيمة المضافة عن هدايا وعروض فاتورة مبيعات";//notes
                    } else {
                        _ss2[6] = "VAT For Gifts & Offers For Sales Invoice";//notes
                    }
                } else if (_typecode == 5) {
                    if (main._xlang == 0) {
                        _ss2[6] = "ضريبة القيمة المضافة عن هدايا وعروض مذكرة إخراج";//notes
                    } else {
                        _ss2[6] = "VAT For Gifts & Offers For Delivery Note";//notes
                    }
                }
                _ss2[7] = _salescode;//sales code
                _ss2[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss2[9] = _branchcode;//branch code
                _ss2[10] = "";//original debit
                _ss2[11] = "";//original credit
                _ss2[12] = BA.NumberToString(0);//edit type
                _ss2[13] = "Invoice";//tablename
                _sdate.Add(_ss2);
            }
        }
        return "";
    }
    /**
     * Empties the list, then runs the six POS builders in order: the main pair, tax rows, expense
     * pair, discount and rounding pairs, cash/bank payments with fees, and gifts. _pluscredit is
     * both part of the main amount and the expense amount of _pos_to_flex3. _payingup and _prf2
     * are the cash and bank payments, _prf1 is the rounding amount, and _qreward/_awarded are the
     * gift amount and its VAT. _curr, _exchangerate and _branchcode end up in columns 7-9 of every
     * row.
     */
    public static String _pos_to_flex(BA ba, List _sdate, main._pos_recs _pos_rec, byte _typecode, boolean _isreturner, double _totalcash, double _pluscredit, double _taxesvalues, double _discounts, double _payingup, double _qreward, double _awarded, String _customercode, String _customername, String _salescode, String _salesname, String _invoiceno, String _refcode, String _curr, double _exchangerate, String _branchcode, String _ref, String _bal, boolean _isvat, double _prf1, double _prf2) throws Exception {
        //واحد
        _sdate.Clear();
        _pos_to_flex1(ba, _sdate, _pos_rec, _typecode, _totalcash, _pluscredit, _taxesvalues, _customercode, _customername, _salescode, _salesname, _curr, _exchangerate, _branchcode, _isvat);
        //إثنان
        _pos_to_flex2(ba, _sdate, _pos_rec, _typecode, _totalcash, _pluscredit, _taxesvalues, _discounts, _customercode, _customername, _salescode, _salesname, _curr, _exchangerate, _branchcode, _isvat);
        //ثلاثة
        _pos_to_flex3(ba, _sdate, _pos_rec, _typecode, _pluscredit, _discounts, _customercode, _customername, _salescode, _salesname, _curr, _exchangerate, _branchcode, _isvat);
        //أربعة
        _pos_to_flex4(ba, _sdate, _pos_rec, _typecode, _discounts, _customercode, _customername, _salescode, _salesname, _curr, _exchangerate, _branchcode, _prf1);
        //خمسة
        _pos_to_flex5(ba, _sdate, _pos_rec, _typecode, _payingup, _customercode, _customername, _salescode, _salesname, _invoiceno, _refcode, _curr, _exchangerate, _branchcode, _ref, _bal, _prf2);
        //ستة
        _pos_to_flex6(ba, _sdate, _pos_rec, _typecode, _qreward, _awarded, _salescode, _salesname, _curr, _exchangerate, _branchcode);
        return "";
    }
    /**
     * Writes the two rows for the POS total; type 7 is case 0 and type 8 is case 1. On type 7 the
     * _customercode account is debited with the amount that includes tax, and Code1 is credited
     * without it; type 8 swaps accounts and columns. Example: type 7, _totalcash = 100,
     * _pluscredit = 5, _taxesvalues = 15, empty Code3, _isvat true: a debit of 120 to
     * _customercode and a credit of 105 to Code1. _pos_to_flex2 then credits the 15.
     */
    public static String _pos_to_flex1(BA ba, List _sdate, main._pos_recs _pos_rec, byte _typecode, double _totalcash, double _pluscredit, double _taxesvalues, String _customercode, String _customername, String _salescode, String _salesname, String _curr, double _exchangerate, String _branchcode, boolean _isvat) throws Exception {
        String[] _s = new String[14];
        Arrays.fill(_s, "");
        // Both rows are always added. For a type other than 7 or 8, columns 0-6 simply stay blank.
        switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
            case 0:
                //billRow
                if (_pos_rec.Code3.equals("") && _isvat) {
                    _s[0] = BA.NumberToString(Common.Round2(_totalcash + _pluscredit + _taxesvalues, main._users_digits));//totalcash
                } else if (_isvat) {
                    _s[0] = BA.NumberToString(Common.Round2(_totalcash + _taxesvalues, main._users_digits));//totalcash
                } else {
                    _s[0] = BA.NumberToString(_totalcash);//totalcash
                }
                _s[1] = "";//credit
                _s[2] = _customercode;//cash account code
                _s[3] = _customername;//cash account name
                _s[4] = _salescode;//sales code
                _s[5] = _salesname;//sales name
                if (main._xlang == 0) {
                    _s[6] = "فاتورة نقاط بيع";
                } else {
                    _s[6] = "POS Invoice";//notes
                }
                break;
            case 1:
                //billRow
                if (_pos_rec.Code3.equals("") && _isvat) {
                    _s[0] = BA.NumberToString(Common.Round2(_totalcash + _pluscredit, main._users_digits));//totalcash
                } else {
                    _s[0] = BA.NumberToString(_totalcash);//totalcash
                }
                _s[1] = "";//credit
                _s[2] = _pos_rec.Code1;//cash account code
                _s[3] = _pos_rec.Name1;//cash account name
                _s[4] = "";//sales code
                _s[5] = "";//sales name
                if (main._xlang == 0) {
                    _s[6] = "فاتورة مردودات نقاط بيع";
                } else {
                    _s[6] = "Returned POS Invoice";//notes
                }
                break;
        }
        _s[7] = _curr;//curr
        _s[8] = BA.NumberToString(_exchangerate);//exchange rate
        _s[9] = _branchcode;//branch code
        _s[10] = "";//original debit
        _s[11] = "";//original credit
        _s[12] = BA.NumberToString(0);//edit type
        _s[13] = "Invoice";//tablename
        _sdate.Add(_s);
        // The counter row is a separate array, added after the first, so the debit row always
        // comes just before the credit row in the list.
        String[] _s2 = new String[14];
        Arrays.fill(_s2, "");
        // Here the cases are written with case 1 first, but case 1 is still type 8 and case 0 type
        // 7.
        switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
            case 1:
                //counterRow
                if (_pos_rec.Code3.equals("") && _isvat) {
                    _s2[1] = BA.NumberToString(Common.Round2(_totalcash + _pluscredit + _taxesvalues, main._users_digits));//totalcash
                } else if (_isvat) {
                    _s2[1] = BA.NumberToString(Common.Round2(_totalcash + _taxesvalues, main._users_digits));//totalcash
                } else {
                    _s2[1] = BA.NumberToString(_totalcash);//totalcash
                }
                _s2[0] = "";//debit
                _s2[2] = _customercode;//cash account code
                _s2[3] = _customername;//cash account name
                _s2[4] = _salescode;//sales code
                _s2[5] = _salesname;//sales name
                if (main._xlang == 0) {
                    _s2[6] = "فاتورة مردودات نقاط بيع";
                } else {
                    _s2[6] = "Returned POS Invoice";//notes
                }
                break;
            case 0:
                //counterRow
                if (_pos_rec.Code3.equals("") && _isvat) {
                    _s2[1] = BA.NumberToString(Common.Round2(_totalcash + _pluscredit, main._users_digits));//totalcash
                } else {
                    _s2[1] = BA.NumberToString(_totalcash);//totalcash
                }
                _s2[0] = "";//debit
                _s2[2] = _pos_rec.Code1;//cash account code
                _s2[3] = _pos_rec.Name1;//cash account name
                _s2[4] = "";//sales code
                _s2[5] = "";//sales name
                if (main._xlang == 0) {
                    _s2[6] = "فاتورة نقاط بيع";
                } else {
                    _s2[6] = "POS Invoice";//notes
                }
                break;
        }
        _s2[7] = _curr;//curr
        _s2[8] = BA.NumberToString(_exchangerate);//exchange rate
        _s2[9] = _branchcode;//branch code
        _s2[10] = "";//original debit
        _s2[11] = "";//original credit
        _s2[12] = BA.NumberToString(0);//edit type
        _s2[13] = "Invoice";//tablename
        _sdate.Add(_s2);
        return "";
    }
    /**
     * Adds single tax rows with no counter rows, on the side the main pair leaves short: credits
     * on type 7 and debits on type 8. The remaining VAT goes to Code5, and up to three other taxes
     * go to Code13-Code15, captioned with the record's OtherTAX texts. Nothing is written unless
     * _taxesvalues is non-zero and _isvat is true.
     */
    public static String _pos_to_flex2(BA ba, List _sdate, main._pos_recs _pos_rec, byte _typecode, double _totalcash, double _pluscredit, double _taxesvalues, double _discounts, String _customercode, String _customername, String _salescode, String _salesname, String _curr, double _exchangerate, String _branchcode, boolean _isvat) throws Exception {
        if (_taxesvalues != 0 && _isvat) {
            double _tax1 = 0, _tax2 = 0, _tax3 = 0;
            // The base is chosen as in _ins_to_flex2, but with POS flags. Check[37] clear and
            // Check[30] set give _totalcash - _discounts + _pluscredit; both clear give _totalcash
            // - _discounts; Check[37] set gives _totalcash. Example: cash 100, discount 10, extra
            // 5 and Check[30] set give a base of 95, so TAX2 = 0.1 gives _tax2 = 9.5.
            if (Common.Not(_pos_rec.Check[37]) && _pos_rec.Check[30]) {
                _tax1 = Common.Round2(_pos_rec.TAX1 * (_totalcash - _discounts + _pluscredit), main._users_digits);
                _tax2 = Common.Round2(_pos_rec.TAX2 * (_totalcash - _discounts + _pluscredit), main._users_digits);
                _tax3 = Common.Round2(_pos_rec.TAX3 * (_totalcash - _discounts + _pluscredit), main._users_digits);
            } else if (Common.Not(_pos_rec.Check[37]) && Common.Not(_pos_rec.Check[30])) {
                _tax1 = Common.Round2(_pos_rec.TAX1 * (_totalcash - _discounts), main._users_digits);
                _tax2 = Common.Round2(_pos_rec.TAX2 * (_totalcash - _discounts), main._users_digits);
                _tax3 = Common.Round2(_pos_rec.TAX3 * (_totalcash - _discounts), main._users_digits);
            } else {
                _tax1 = Common.Round2(_pos_rec.TAX1 * _totalcash, main._users_digits);
                _tax2 = Common.Round2(_pos_rec.TAX2 * _totalcash, main._users_digits);
                _tax3 = Common.Round2(_pos_rec.TAX3 * _totalcash, main._users_digits);
            }
            // taxes booked on their own accounts are taken out of the VAT amount
            if (Common.Not(_pos_rec.Code13.equals(""))) {
                _taxesvalues = Common.Round2(_taxesvalues - _tax1, main._users_digits);
            }
            if (Common.Not(_pos_rec.Code14.equals(""))) {
                _taxesvalues = Common.Round2(_taxesvalues - _tax2, main._users_digits);
            }
            if (Common.Not(_pos_rec.Code15.equals(""))) {
                _taxesvalues = Common.Round2(_taxesvalues - _tax3, main._users_digits);
            }
            // Only the remainder after those deductions is booked to Code5, and a remainder of 0
            // means no VAT row. Example: _taxesvalues = 15 with _tax2 = 9.5 on Code14 leaves 5.5
            // for Code5.
            if (!_pos_rec.Code5.equals("")) {
                if (_taxesvalues != 0) {
                    String[] _ss = new String[14];
                    Arrays.fill(_ss, "");
                    switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
                        case 0:
                            //taxRow
                            _ss[0] = "";//debit
                            _ss[1] = BA.NumberToString(_taxesvalues);//credit
                            _ss[2] = _pos_rec.Code5;//account code
                            _ss[3] = _pos_rec.Name5;//account name
                            _ss[4] = "";//sales code
                            _ss[5] = "";//sales name
                            if (main._xlang == 0) {
                                _ss[6] = "ضريبة القيمة المضافة عن فاتورة نقاط بيع";
                            } else {
                                _ss[6] = "VAT For POS Invoice";//notes
                            }
                            break;
                        case 1:
                            //taxRow
                            _ss[0] = BA.NumberToString(_taxesvalues);//debit
                            _ss[1] = "";//credit
                            _ss[2] = _pos_rec.Code5;//account code
                            _ss[3] = _pos_rec.Name5;//account name
                            _ss[4] = "";//sales code
                            _ss[5] = "";//sales name
                            if (main._xlang == 0) {
                                _ss[6] = "ضريبة القيمة المضافة عن فاتورة مردودات نقاط بيع";
                            } else {
                                _ss[6] = "VAT For Returned POS Invoice";//notes
                            }
                            break;
                    }
                    _ss[7] = _curr;//curr
                    _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                    _ss[9] = _branchcode;//branch code
                    _ss[10] = "";//original debit
                    _ss[11] = "";//original credit
                    _ss[12] = BA.NumberToString(0);//edit type
                    _ss[13] = "Invoice";//tablename
                    _sdate.Add(_ss);
                }
            }
            // Each other-tax row follows the same side rule as the VAT row and needs both an
            // account code and a non-zero amount.
            if (Common.Not(_pos_rec.Code13.equals("")) && _tax1 != 0) {
                String[] _ss = new String[14];
                Arrays.fill(_ss, "");
                switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
                    case 0:
                        //tax1Row
                        _ss[0] = "";//debit
                        _ss[1] = BA.NumberToString(_tax1);//credit
                        _ss[2] = _pos_rec.Code13;//account code
                        _ss[3] = _pos_rec.Name13;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX1;//notes
                        break;
                    case 1:
                        //tax1Row
                        _ss[0] = BA.NumberToString(_tax1);//debit
                        _ss[1] = "";//credit
                        _ss[2] = _pos_rec.Code13;//account code
                        _ss[3] = _pos_rec.Name13;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX1;//notes
                        break;
                }
                _ss[7] = _curr;//curr
                _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss[9] = _branchcode;//branch code
                _ss[10] = "";//original debit
                _ss[11] = "";//original credit
                _ss[12] = BA.NumberToString(0);//edit type
                _ss[13] = "Invoice";//tablename
                _sdate.Add(_ss);
            }
            if (Common.Not(_pos_rec.Code14.equals("")) && _tax2 != 0) {
                String[] _ss = new String[14];
                Arrays.fill(_ss, "");
                switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
                    case 0:
                        //tax2Row
                        _ss[0] = "";//debit
                        _ss[1] = BA.NumberToString(_tax2);//credit
                        _ss[2] = _pos_rec.Code14;//account code
                        _ss[3] = _pos_rec.Name14;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX2;//notes
                        break;
                    case 1:
                        //tax2Row
                        _ss[0] = BA.NumberToString(_tax2);//debit
                        _ss[1] = "";//credit
                        _ss[2] = _pos_rec.Code14;//account code
                        _ss[3] = _pos_rec.Name14;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX2;//notes
                        break;
                }
                _ss[7] = _curr;//curr
                _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss[9] = _branchcode;//branch code
                _ss[10] = "";//original debit
                _ss[11] = "";//original credit
                _ss[12] = BA.NumberToString(0);//edit type
                _ss[13] = "Invoice";//tablename
                _sdate.Add(_ss);
            }
            if (Common.Not(_pos_rec.Code15.equals("")) && _tax3 != 0) {
                String[] _ss = new String[14];
                Arrays.fill(_ss, "");
                switch (BA.switchObjectToInt(_typecode, (byte) 7, (byte) 8)) {
                    case 0:
                        //tax3Row
                        _ss[0] = "";//debit
                        _ss[1] = BA.NumberToString(_tax3);//credit
                        _ss[2] = _pos_rec.Code15;//account code
                        _ss[3] = _pos_rec.Name15;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX3;//notes
                        break;
                    case 1:
                        //tax3Row
                        _ss[0] = BA.NumberToString(_tax3);//debit
                        _ss[1] = "";//credit
                        _ss[2] = _pos_rec.Code15;//account code
                        _ss[3] = _pos_rec.Name15;//account name
                        _ss[4] = "";//sales code
                        _ss[5] = "";//sales name
                        _ss[6] = _pos_rec.OtherTAX3;//notes
                        break;
                }
                _ss[7] = _curr;//curr
                _ss[8] = BA.NumberToString(_exchangerate);//exchange rate
                _ss[9] = _branchcode;//branch code
                _ss[10] = "";//original debit
                _ss[11] = "";//original credit
                _ss[12] = BA.NumberToString(0);//edit type
                _ss[13] = "Invoice";//tablename
                _sdate.Add(_ss);
            }
        }
        return "";
    }

// Builds pairs of ledger rows for POS invoice expenses, discounts and rounding, and adds them to a list.
    public static String _pos_to_flex3(BA ba, List list, main._pos_recs posRecs, byte type, double amount, double amount1,
            String code, String name, String subCode, String subName, String account, double amount2, String reference, boolean enabled) throws Exception {
        // Expense pair for the amount passed in (the _pluscredit of _pos_to_flex). It runs only
        // when that amount is non-zero, the record has Code3 and enabled (_isvat) is true. On type
        // 7 the code/name account is debited, with subCode/subName in columns 4-5, and Code3 is
        // credited. On type 8 Code3 is debited and the code/name account is credited.
        String[] row;
        String[] row2;
        Byte type7 = (byte) 7;
        Byte type8 = (byte) 8;
        if (amount != 0.0 && !posRecs.Code3.equals("") && enabled) {
            row = new String[14];
            Arrays.fill(row, "");
            // Type 7 gives 0 and type 8 gives 1. Any other type gives -1, which enters the first
            // branch but matches neither case, so the row is still added with columns 0-6 blank.
            int caseIndex = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex != 0) {
                if (caseIndex == 1) {
                    row[0] = BA.NumberToString(amount);
                    row[1] = "";
                    row[2] = posRecs.Code3;
                    row[3] = posRecs.Name3;
                    row[4] = "";
                    row[5] = "";
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row[6] = "مصروف فاتورة مردودات نقاط بيع";
                    } else {
                        row[6] = "Expenses For Returned POS Invoice";
                    }
                }
            } else {
                row[0] = BA.NumberToString(amount);
                row[1] = "";
                row[2] = code;
                row[3] = name;
                row[4] = subCode;
                row[5] = subName;
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row[6] = "مصروف فاتورة نقاط بيع";
                } else {
                    row[6] = "Expenses For POS Invoice";
                }
            }
            // Columns 7-9 take account, amount2 and reference, which _pos_to_flex fills with its
            // _curr, _exchangerate and _branchcode.
            row[7] = account;
            row[8] = BA.NumberToString(amount2);
            row[9] = reference;
            row[10] = "";
            row[11] = "";
            row[12] = BA.NumberToString(0);
            row[13] = "Invoice";
            list.Add(row);
            row2 = new String[14];
            Arrays.fill(row2, "");
            int caseIndex1 = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex1 != 0) {
                if (caseIndex1 == 1) {
                    row2[0] = "";
                    row2[1] = BA.NumberToString(amount);
                    row2[2] = code;
                    row2[3] = name;
                    row2[4] = subCode;
                    row2[5] = subName;
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row2[6] = "مصروف فاتورة مردودات نقاط بيع";
                    } else {
                        row2[6] = "Expenses For Returned POS Invoice";
                    }
                }
            } else {
                row2[0] = "";
                row2[1] = BA.NumberToString(amount);
                row2[2] = posRecs.Code3;
                row2[3] = posRecs.Name3;
                row2[4] = "";
                row2[5] = "";
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row2[6] = "مصروف فاتورة نقاط بيع";
                } else {
                    row2[6] = "Expenses For POS Invoice";
                }
            }
            row2[7] = account;
            row2[8] = BA.NumberToString(amount2);
            row2[9] = reference;
            row2[10] = "";
            row2[11] = "";
            row2[12] = BA.NumberToString(0);
            row2[13] = "Invoice";
            list.Add(row2);
        }
        return "";
    }

    public static String _pos_to_flex4(BA ba, List list, main._pos_recs posRecs, byte type, double amount, String code,
            String name, String subCode, String subName, String account, double discountAmount, String reference, double roundingAmount) throws Exception {
        // Builds a discount pair and a rounding pair, independently of each other. The discount
        // pair needs a non-zero amount and Code2: type 7 debits Code2 and credits the code/name
        // account, and type 8 does the reverse. The rounding pair needs a non-zero roundingAmount
        // (the _prf1 of _pos_to_flex) and Code6, with the same orientation using Code6. Either
        // pair, both or neither may appear.
        String[] row;
        String[] row2;
        Byte type8 = (byte) 8;
        Byte type7 = (byte) 7;
        if (amount != 0.0 && !posRecs.Code2.equals("")) {
            row = new String[14];
            Arrays.fill(row, "");
            int caseIndex = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex != 0) {
                if (caseIndex == 1) {
                    row[0] = BA.NumberToString(amount);
                    row[1] = "";
                    row[2] = code;
                    row[3] = name;
                    row[4] = subCode;
                    row[5] = subName;
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row[6] = "حسم عن فاتورة مردودات نقاط بيع";
                    } else {
                        row[6] = "Discount For Returned POS Invoice";
                    }
                }
            } else {
                row[0] = BA.NumberToString(amount);
                row[1] = "";
                row[2] = posRecs.Code2;
                row[3] = posRecs.Name2;
                row[4] = "";
                row[5] = "";
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row[6] = "حسم عن فاتورة نقاط بيع";
                } else {
                    row[6] = "Discount For POS Invoice";
                }
            }
            // Column 8 takes discountAmount, into which _pos_to_flex passes _exchangerate. It
            // therefore holds the same value as column 8 of the other POS rows, not the discount.
            row[7] = account;
            row[8] = BA.NumberToString(discountAmount);
            row[9] = reference;
            row[10] = "";
            row[11] = "";
            row[12] = BA.NumberToString(0);
            row[13] = "Invoice";
            list.Add(row);
            row2 = new String[14];
            Arrays.fill(row2, "");
            int caseIndex1 = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex1 != 0) {
                if (caseIndex1 == 1) {
                    row2[0] = "";
                    row2[1] = BA.NumberToString(amount);
                    row2[2] = posRecs.Code2;
                    row2[3] = posRecs.Name2;
                    row2[4] = "";
                    row2[5] = "";
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row2[6] = "حسم عن فاتورة مردودات نقاط بيع";
                    } else {
                        row2[6] = "Discount For Returned POS Invoice";
                    }
                }
            } else {
                row2[0] = "";
                row2[1] = BA.NumberToString(amount);
                row2[2] = code;
                row2[3] = name;
                row2[4] = subCode;
                row2[5] = subName;
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row2[6] = "حسم عن فاتورة نقاط بيع";
                } else {
                    row2[6] = "Discount For POS Invoice";
                }
            }
            row2[7] = account;
            row2[8] = BA.NumberToString(discountAmount);
            row2[9] = reference;
            row2[10] = "";
            row2[11] = "";
            row2[12] = BA.NumberToString(0);
            row2[13] = "Invoice";
            list.Add(row2);
        }
        // Example: roundingAmount 0.25 on type 7 debits Code6 by 0.25 and credits the code/name
        // account by 0.25.
        if (roundingAmount != 0.0 && !posRecs.Code6.equals("")) {
            row = new String[14];
            Arrays.fill(row, "");
            int caseIndex = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex != 0) {
                if (caseIndex == 1) {
                    row[0] = BA.NumberToString(roundingAmount);
                    row[1] = "";
                    row[2] = code;
                    row[3] = name;
                    row[4] = subCode;
                    row[5] = subName;
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row[6] = "تقريب مجموع فاتورة مردودات نقاط بيع";
                    } else {
                        row[6] = "Rounding Returned POS Invoice";
                    }
                }
            } else {
                row[0] = BA.NumberToString(roundingAmount);
                row[1] = "";
                row[2] = posRecs.Code6;
                row[3] = posRecs.Name6;
                row[4] = "";
                row[5] = "";
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row[6] = "تقريب مجموع فاتورة نقاط بيع";
                } else {
                    row[6] = "Rounding POS Invoice";
                }
            }
            // The rounding rows also fill column 8 from discountAmount.
            row[7] = account;
            row[8] = BA.NumberToString(discountAmount);
            row[9] = reference;
            row[10] = "";
            row[11] = "";
            row[12] = BA.NumberToString(0);
            row[13] = "Invoice";
            list.Add(row);
            row2 = new String[14];
            Arrays.fill(row2, "");
            int caseIndex1 = BA.switchObjectToInt(type, type7, type8);
            if (caseIndex1 != 0) {
                if (caseIndex1 == 1) {
                    row2[0] = "";
                    row2[1] = BA.NumberToString(roundingAmount);
                    row2[2] = posRecs.Code6;
                    row2[3] = posRecs.Name6;
                    row2[4] = "";
                    row2[5] = "";
                    main mainHolder = mostCurrent._main;
                    if (main._xlang == 0) {
                        row2[6] = "تقريب مجموع فاتورة مردودات نقاط بيع";
                    } else {
                        row2[6] = "Rounding Returned POS Invoice";
                    }
                }
            } else {
                row2[0] = "";
                row2[1] = BA.NumberToString(roundingAmount);
                row2[2] = code;
                row2[3] = name;
                row2[4] = subCode;
                row2[5] = subName;
                main mainHolder = mostCurrent._main;
                if (main._xlang == 0) {
                    row2[6] = "تقريب مجموع فاتورة نقاط بيع";
                } else {
                    row2[6] = "Rounding POS Invoice";
                }
            }
            row2[7] = account;
            row2[8] = BA.NumberToString(discountAmount);
            row2[9] = reference;
            row2[10] = "";
            row2[11] = "";
            row2[12] = BA.NumberToString(0);
            row2[13] = "Invoice";
            list.Add(row2);
        }
        return "";
    }

    public static String _pos_to_flex5(BA ba, List _aflexitems, main._pos_recs _posrecs,byte _paytype, double _cashamount,
    					String _cashcst,String _cashcstname,String _cstdesc1,String _cstdesc2,String _bankcst,String _bankcstname,
    					String _voc1,double _vocrate,String _voc2,String _custdesc1,String _custdesc2,double _bankamount)throws Exception{
    		// Books the cash amount and the bank amount as separate pairs, and adds fee and
    		// fee-tax pairs for the bank part. _pos_to_flex passes _payingup as _cashamount and
    		// _prf2 as _bankamount. It passes the customer code/name as _cashcst/_cashcstname, and
    		// its _invoiceno/_refcode as _bankcst/_bankcstname.
    		String _fitem[];
    		
    		// pay types: 7 = sales invoice, 8 = return invoice
    		Byte Bw[]=new Byte[2];
    		// Bw is handed over as the whole list of values to match, so 7 becomes case 0 and 8
    		// case 1. Any other type matches nothing and leaves columns 0-6 blank.
    		Bw[0]=7;Bw[1]=8;
    		 
    		// The cash pair needs a non-zero amount and either a record cash account in Code4 or a
    		// POS box name. The box (main._users_cposbox/_users_nposbox) takes precedence over
    		// Code4 whenever its name is set. Type 7 debits the box and credits _cashcst, with
    		// _cstdesc1/_cstdesc2 in columns 4-5; type 8 reverses this.
    		if(_cashamount!=0.0 && ((!_posrecs.Code4.equals("")) || (!mostCurrent._main._users_nposbox.equals("")))  ) {
    		  _fitem=new String[14];
    		Arrays.fill(_fitem, "");
    				
   			switch (BA.switchObjectToInt(_paytype,	Bw))   {
   			case 0://Sales Invoice
   			_fitem[0]=BA.NumberToString(_cashamount);
   			_fitem[1]="";
   			if(mostCurrent._main._users_nposbox.equals("")) {
   				_fitem[2]=_posrecs.Code4;
   				_fitem[3]=_posrecs.Name4;
    		
   			}else {
   				_fitem[2]=mostCurrent._main._users_cposbox;
   				_fitem[3]=mostCurrent._main._users_nposbox;
   				
   			}
   			_fitem[4]="";
   			_fitem[5]="";
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة نقدية عن فاتورة نقاط بيع";
   			} else {
   				_fitem[6]="Cash Payment For POS Invoice";
   			}
    		  break;
   			case 1://Return Invoice
   			_fitem[0]=BA.NumberToString(_cashamount);
   			_fitem[1]="";
   			_fitem[2]=_cashcst;
   			_fitem[3]=_cashcstname;
   			_fitem[4]=_cstdesc1;
   			_fitem[5]=_cstdesc2;
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة نقدية عن فاتورة مردودات نقاط بيع";
   			} else {
   				_fitem[6]="Cash Payment For Returned POS Invoice";
   			}
   		 break;	
   			}
   			_fitem[7]=_voc1;
   			_fitem[8]=BA.NumberToString(_vocrate);
   			_fitem[9]=_voc2;
  // Columns 10-11 carry _custdesc1/_custdesc2 only on the row whose account is _cashcst, that is,
  // the customer side of the pair. _pos_to_flex passes its _ref and _bal here.
  if(_fitem[2].equals(_cashcst) ) {
  			_fitem[10]=_custdesc1;
   			_fitem[11]=_custdesc2;
  		  } else {
  				_fitem[10]="";
   			_fitem[11]="";  			  
  		  }		
   			_fitem[12]=BA.NumberToString(0);
   			_fitem[13]="Invoice";
 
     		_aflexitems.Add(_fitem);
     		
     		_fitem=new String[14];
     		Arrays.fill(_fitem, "");
     		
   			switch (BA.switchObjectToInt(_paytype,	Bw))   {
   			case 0://Sales Invoice
   			_fitem[0]="";
   			_fitem[1]=BA.NumberToString(_cashamount);
   			_fitem[2]=_cashcst;
   			_fitem[3]=_cashcstname;
   			_fitem[4]=_cstdesc1;
   			_fitem[5]=_cstdesc2;
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة نقدية عن فاتورة نقاط بيع";
   			} else {
   				_fitem[6]="Cash Payment For POS Invoice";
   			}
    		  break;
   			case 1://Return Invoice
   			_fitem[0]="";
   			_fitem[1]=BA.NumberToString(_cashamount);
   			if(mostCurrent._main._users_nposbox.equals("")) {
   				_fitem[2]=_posrecs.Code4;
   				_fitem[3]=_posrecs.Name4;
    		
   			}else {
   				_fitem[2]=mostCurrent._main._users_cposbox;
   				_fitem[3]=mostCurrent._main._users_nposbox;
   				
   			}
   			_fitem[4]="";
   			_fitem[5]="";
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة نقدية عن فاتورة مردودات نقاط بيع";
   			} else {
   				_fitem[6]="Cash Payment For Returned POS Invoice";
   			}
   		 break;	
   			}
   			_fitem[7]=_voc1;
   			_fitem[8]=BA.NumberToString(_vocrate);
   			_fitem[9]=_voc2;
   			if(_fitem[2].equals(_cashcst) ) {
    			_fitem[10]=_custdesc1;
     			_fitem[11]=_custdesc2;
    		  } else {
    				_fitem[10]="";
     			_fitem[11]="";  			  
    		  }		
   			_fitem[12]=BA.NumberToString(0);
   			_fitem[13]="Invoice";
 
     		_aflexitems.Add(_fitem);
    		}
		
    		// The bank account is _bankcst if given; otherwise the user's POS bank
    		// (main._users_cposbank/_users_nposbank) when its name is set; otherwise the record's
    		// Code5. The pair needs a non-zero amount and at least one of those three sources.
    		// Type 7 debits the bank and credits _cashcst; type 8 reverses it.
    		if(_bankamount!=0.0 && ((!_posrecs.Code5.equals("")) || (!_bankcst.equals("")) || (!mostCurrent._main._users_nposbank.equals("")))  ) {
    			_fitem=new String[14];
    			Arrays.fill(_fitem, "");
    			   
       switch (BA.switchObjectToInt(_paytype,	Bw))   {
   			case 0://Sales Invoice
   			_fitem[0]=BA.NumberToString(_bankamount);
   			_fitem[1]="";
   			if(_bankcst.equals("")) {
   			if(mostCurrent._main._users_nposbank.equals("")) {
   				_fitem[2]=_posrecs.Code5;
   				_fitem[3]=_posrecs.Name5;
    		
   			}else {
   				_fitem[2]=mostCurrent._main._users_cposbank;
   				_fitem[3]=mostCurrent._main._users_nposbank;
   				
   			}
   			  } else {
				_fitem[2]=_bankcst;
   				_fitem[3]=_bankcstname;
    				
   				}
       			
   			_fitem[4]="";
   			_fitem[5]="";
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة بنك عن فاتورة نقاط بيع";
   			} else {
   				_fitem[6]="Bank Payment For POS Invoice";
   			}
    		  break;
   			case 1://Return Invoice
   			_fitem[0]=BA.NumberToString(_bankamount);;
   			_fitem[1]="";
   			
   				_fitem[2]=_cashcst;
   				_fitem[3]=_cashcstname;
   			
   			_fitem[4]=_cstdesc1;
   			_fitem[5]=_cstdesc2;
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة بنك عن فاتورة مردودات نقاط بيع";
   			} else {
   				_fitem[6]="Bank Payment For Returned POS Invoice";
   			}
   		 break;	
   			}
   			_fitem[7]=_voc1;
   			_fitem[8]=BA.NumberToString(_vocrate);
   			_fitem[9]=_voc2;
   			 if(_fitem[2].equals(_cashcst) ) {
   			_fitem[10]=_custdesc1;
   			_fitem[11]=_custdesc2;
   		  } else {
   				_fitem[10]="";
   			_fitem[11]="";  			  
   		  }		
   			_fitem[12]=BA.NumberToString(0);
   			_fitem[13]="Invoice";
 
     		_aflexitems.Add(_fitem);
     		
     		_fitem=new String[14];
     		Arrays.fill(_fitem, "");
     		
       switch (BA.switchObjectToInt(_paytype,	Bw))   {
   			case 0://Sales Invoice
   			_fitem[0]="";
   			_fitem[1]=BA.NumberToString(_bankamount);
   			_fitem[2]=_cashcst;
   			_fitem[3]=_cashcstname;
   			_fitem[4]=_cstdesc1;
   			_fitem[5]=_cstdesc2;
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة بنك عن فاتورة نقاط بيع";
   			} else {
   				_fitem[6]="Bank Payment For POS Invoice";
   			}
    		  break;
   			case 1://Return Invoice
   			_fitem[0]="";
   			_fitem[1]=BA.NumberToString(_bankamount);
   			if(_bankcst.equals("")) {
   			if(mostCurrent._main._users_nposbank.equals("")) {
   				_fitem[2]=_posrecs.Code5;
   				_fitem[3]=_posrecs.Name5;
    		
   			}else {
   				_fitem[2]=mostCurrent._main._users_cposbank;
   				_fitem[3]=mostCurrent._main._users_nposbank;
   				
   			}
   			  } else {
				_fitem[2]=_bankcst;
   				_fitem[3]=_bankcstname;
    				
   				}
   			_fitem[4]="";
   			_fitem[5]="";
   			if(mostCurrent._main._xlang ==0) {
   			_fitem[6]="دفعة بنك عن فاتورة مردودات نقاط بيع";
   			} else {
   				_fitem[6]="Bank Payment For Returned POS Invoice";
   			}
   		 break;	
   			}
   			_fitem[7]=_voc1;
   			_fitem[8]=BA.NumberToString(_vocrate);
   			_fitem[9]=_voc2;
   			if(_fitem[2].equals(_cashcst) ) {
    			_fitem[10]=_custdesc1;
     			_fitem[11]=_custdesc2;
    		  } else {
    				_fitem[10]="";
     			_fitem[11]="";  			  
    		  }		
   			_fitem[12]=BA.NumberToString(0);
   			_fitem[13]="Invoice";
 
     		_aflexitems.Add(_fitem);
       
      //commission
       double _calccom=0,_caltax=0;
      // The thresholds work as for the invoice fee: below LComm1 the rate is Comm1, above MComm2
      // it is Comm2, and in between inclusive there is no fee. No account lookup gates the fee
      // here, and the whole block sits inside the bank branch, so a cash-only payment never gets
      // fee rows. Example with two digits: _bankamount 200, LComm1 500 and Comm1 0.01 give a fee
      // of 2, and ComTax 0.15 gives 0.3.
      if(_bankamount<_posrecs.LComm1) _calccom=Common.Round2(_posrecs.Comm1*_bankamount,mostCurrent._main._users_digits);
			else if(_bankamount>_posrecs.MComm2) _calccom=Common.Round2(_posrecs.Comm2*_bankamount,mostCurrent._main._users_digits);
			_caltax=Common.Round2(_calccom*_posrecs.ComTax,mostCurrent._main._users_digits);
			
      // sales: fee account debited, bank credited; returns: the reverse
      if(!_posrecs.Code11.equals("")  && _calccom!=0 ) {
   	
		// Type 7 debits the fee account Code11 and credits the bank side, resolved as for the bank
		// pair; type 8 reverses this. Columns 10-11 stay empty on fee rows.
		_fitem=new String[14];
		Arrays.fill(_fitem, "");
		    
		 switch (BA.switchObjectToInt(_paytype,	Bw)){
			case 0://Sales Invoice
			_fitem[0]=BA.NumberToString(_calccom);
			_fitem[1]="";
			_fitem[2]=_posrecs.Code11;
			_fitem[3]=_posrecs.Name11;
			_fitem[4]="";
			_fitem[5]="";
			if(mostCurrent._main._xlang ==0) {
			_fitem[6]="رسوم نقاط بيع ودفع الكتروني";
			} else {
				_fitem[6]="POS And Electronic Payment Fees";
			}
		  break;
			case 1://Return Invoice
			_fitem[0]=BA.NumberToString(_calccom);
			_fitem[1]="";
			if(_bankcst.equals("")) {
			if(mostCurrent._main._users_nposbank.equals("")) {
				_fitem[2]=_posrecs.Code5;
				_fitem[3]=_posrecs.Name5;
 		
			}else {
				_fitem[2]=mostCurrent._main._users_cposbank;
				_fitem[3]=mostCurrent._main._users_nposbank;
				
			}
			  } else {
			_fitem[2]=_bankcst;
			_fitem[3]=_bankcstname;
 				
				}
			_fitem[4]="";
			_fitem[5]="";
			if(mostCurrent._main._xlang ==0) {
			_fitem[6]="رسوم نقاط بيع ودفع الكتروني";
			} else {
				_fitem[6]="POS And Electronic Payment Fees";
			}
		 break;	
			}
			_fitem[7]=_voc1;
			_fitem[8]=BA.NumberToString(_vocrate);
			_fitem[9]=_voc2;
			_fitem[10]="";
 			_fitem[11]="";  		
			_fitem[12]=BA.NumberToString(0);
			_fitem[13]="Invoice";

  		_aflexitems.Add(_fitem);
          
			_fitem=new String[14];
			Arrays.fill(_fitem, "");
		     	
		 switch (BA.switchObjectToInt(_paytype,	Bw))   {
			case 0://Sales Invoice
			_fitem[0]="";
			_fitem[1]=BA.NumberToString(_calccom);
			if(_bankcst.equals("")) {
			if(mostCurrent._main._users_nposbank.equals("")) {
				_fitem[2]=_posrecs.Code5;
				_fitem[3]=_posrecs.Name5;
 		
			}else {
				_fitem[2]=mostCurrent._main._users_cposbank;
				_fitem[3]=mostCurrent._main._users_nposbank;
				
			}
			  } else {
			_fitem[2]=_bankcst;
			_fitem[3]=_bankcstname;
 				
				}
			_fitem[4]="";
			_fitem[5]="";
			if(mostCurrent._main._xlang ==0) {
			_fitem[6]="رسوم نقاط بيع ودفع الكتروني";
			} else {
				_fitem[6]="POS And Electronic Payment Fees";
			}
		  break;
			case 1://Return Invoice
			_fitem[0]="";
			_fitem[1]=BA.NumberToString(_calccom);
			_fitem[2]=_posrecs.Code11;
			_fitem[3]=_posrecs.Name11;
			_fitem[4]="";
			_fitem[5]="";
			if(mostCurrent._main._xlang ==0) {
			_fitem[6]="رسوم نقاط بيع ودفع الكتروني";
			} else {
				_fitem[6]="POS And Electronic Payment Fees";
			}
		 break;	
			}
			_fitem[7]=_voc1;
			_fitem[8]=BA.NumberToString(_vocrate);
			_fitem[9]=_voc2;
			_fitem[10]="";
			_fitem[11]="";  			  
			_fitem[12]=BA.NumberToString(0);
			_fitem[13]="Invoice";

  		_aflexitems.Add(_fitem);

      }
      
      // The fee-tax pair uses Code12 with the same orientation as the fee pair. It depends only on
      // Code12 and a non-zero _caltax, not on Code11, so it can appear without fee rows when
      // Code11 is empty.
      if(!_posrecs.Code12.equals("")  && _caltax!=0 ) {
    	   	
  		_fitem=new String[14];
  		Arrays.fill(_fitem, "");
  		    
  		 switch (BA.switchObjectToInt(_paytype,	Bw))   {
  			case 0://Sales Invoice
  			_fitem[0]=BA.NumberToString(_caltax);
  			_fitem[1]="";
  			_fitem[2]=_posrecs.Code12;
  			_fitem[3]=_posrecs.Name12;
  			_fitem[4]="";
  			_fitem[5]="";
  			if(mostCurrent._main._xlang ==0) {
  			_fitem[6]="ضريبة رسوم نقاط بيع ودفع الكتروني";
  			} else {
  				_fitem[6]="POS And Electronic Payment Fees Tax";
  			}
  		  break;
  			case 1://Return Invoice
  			_fitem[0]=BA.NumberToString(_caltax);
  			_fitem[1]="";
  			if(_bankcst.equals("")) {
  			if(mostCurrent._main._users_nposbank.equals("")) {
  				_fitem[2]=_posrecs.Code5;
  				_fitem[3]=_posrecs.Name5;
   		
  			}else {
  				_fitem[2]=mostCurrent._main._users_cposbank;
  				_fitem[3]=mostCurrent._main._users_nposbank;
  				
  			}
  			  } else {
  			_fitem[2]=_bankcst;
  			_fitem[3]=_bankcstname;
   				
  				}
  			_fitem[4]="";
  			_fitem[5]="";
  			if(mostCurrent._main._xlang ==0) {
  			_fitem[6]="ضريبة رسوم نقاط بيع ودفع الكتروني";
  			} else {
  				_fitem[6]="POS And Electronic Payment Fees Tax";
  			}
  		 break;	
  			}
  			_fitem[7]=_voc1;
  			_fitem[8]=BA.NumberToString(_vocrate);
  			_fitem[9]=_voc2;
  			_fitem[10]="";
   			_fitem[11]="";  		
  			_fitem[12]=BA.NumberToString(0);
  			_fitem[13]="Invoice";

    		_aflexitems.Add(_fitem);
            
  			_fitem=new String[14];
  			Arrays.fill(_fitem, "");
  		     	
  		 switch (BA.switchObjectToInt(_paytype,	Bw))   {
  			case 0://Sales Invoice
  			_fitem[0]="";
  			_fitem[1]=BA.NumberToString(_caltax);
  			if(_bankcst.equals("")) {
  			if(mostCurrent._main._users_nposbank.equals("")) {
  				_fitem[2]=_posrecs.Code5;
  				_fitem[3]=_posrecs.Name5;
   		
  			}else {
  				_fitem[2]=mostCurrent._main._users_cposbank;
  				_fitem[3]=mostCurrent._main._users_nposbank;
  				
  			}
  			  } else {
  			_fitem[2]=_bankcst;
  			_fitem[3]=_bankcstname;
   				
  				}
  			_fitem[4]="";
  			_fitem[5]="";
  			if(mostCurrent._main._xlang ==0) {
  			_fitem[6]="ضريبة رسوم نقاط بيع ودفع الكتروني";
  			} else {
  				_fitem[6]="POS And Electronic Payment Fees Tax";
  			}
  		  break;
  			case 1://Return Invoice
  			_fitem[0]="";
  			_fitem[1]=BA.NumberToString(_caltax);
  			_fitem[2]=_posrecs.Code12;
  			_fitem[3]=_posrecs.Name12;
  			_fitem[4]="";
  			_fitem[5]="";
  			if(mostCurrent._main._xlang ==0) {
  			_fitem[6]="ضريبة رسوم نقاط بيع ودفع الكتروني";
  			} else {
  				_fitem[6]="POS And Electronic Payment Fees Tax";
  			}
  		 break;	
  			}
  			_fitem[7]=_voc1;
  			_fitem[8]=BA.NumberToString(_vocrate);
  			_fitem[9]=_voc2;
  			_fitem[10]="";
  			_fitem[11]="";  			  
  			_fitem[12]=BA.NumberToString(0);
  			_fitem[13]="Invoice";

    		_aflexitems.Add(_fitem);

      }

   		}
    		
    	
    	return "";
}

// Adds the gift and offer rows of a POS invoice (and their VAT rows) to the entry list
public static String  _pos_to_flex6(BA ba,List _entries,main._pos_recs _recs,byte _type,double _amount,double _vat,String _code2,String _code3,String _date,double _total,String _note) throws Exception{
// Only type 7 with a non-zero amount and both Code8 and Code9 gets rows: Code8 is debited and
// Code9 credited. With Check[38], a non-zero _vat and Code7, a second pair debits Code8 and
// credits Code7. _pos_to_flex passes _qreward and _awarded as the two amounts. It passes its
// _curr, _exchangerate and _branchcode as _date, _total and _note, which fill columns 7-9.
String[] _rec = null;
 if (_amount==0 || _type!=7) { 
 return ""; } 
// Returns before any row is added if either account is missing, so the gift pair is never
// half-written.
if (_recs.Code8.equals("") || _recs.Code9.equals("")) { 
 return ""; } 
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
// Example: amount 40 with vat 6 debits Code8 by 40 and then 6, and credits Code9 by 40 and Code7
// by 6.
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
// Creates the shared helper _sf. This must have run before _temp_ref, which initialises _sf and
// calls it.
_sf = new stringfunctions();
return "";
}
// When no rate is given, takes the first matching Stock_D rate dated on or after the given date
public static double  _read_discount(BA ba,String _money,String _codeb,String _date,double _rate) throws Exception{
// A non-zero _rate is returned unchanged, without any query. Otherwise only Stock_D rows with a
// non-empty NumInv, UPrice 0 and CodeA BB for the given CodeB and Money are read. Both their Date
// and _date go through Double.parseDouble, so non-numeric text throws NumberFormatException.
// Example: rows dated 45000, 45010 and 45020 with _date 45005 yield the SolM of the 45010 row; if
// no row qualifies, 0 is returned.
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs_reads = null;
_rs_reads = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_rate==0) { 
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] <> '' And [UPrice] = 0 And [CodeA] = 'BB' And [CodeB] = ? And [Money] = ? Order By [Date]", new String[]{_codeb, _money})));
{
final int step5 = 1;
final int limit5 = (int) (_rs_reads.getRowCount()-1);
int i = (int) (0);
// The loop breaks at the first row on or after _date, so later rows are never read.
for (;i <= limit5 ;i = i + step5 ) {
_rs_reads.setPosition(i);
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
// All three globals are reset on entry, so a previous lookup's filter, unit and barcode cannot
// carry over. _tbarcode starts as the raw code, before any scale conversion.
main._item_record = "";
main._barcodeunits = (int) (-1);
main._tbarcode = _code;
if ((_table).equals("BarCode")) { 
if (_scale) { 
// With _scale, mod1._check_scale_barcode supplies the code that every query below looks up.
_tcode = mostCurrent._mod1._check_scale_barcode /*String*/ (ba,_code);};
// A code may match in any of the three barcode columns, and only rows whose DefType is the text
// false or False count.
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where ([Serial1] = ? Or [Serial2] = ? Or [NoTKE] = ?) And ([DefType] = 'false' Or [DefType] = 'False')", new String[]{_tcode, _tcode, _tcode})));
// When several items match, the filter lists all of them; for example, Numbers 12 and 40 give "
// And ([Number] = 12 Or [Number] = 40)". _rs_reads keeps this result, so the returned id is the
// first match.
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
// With several colour rows, the Stock_A item for each row's Code is queried again and its Number
// appended to the filter. _rs_reads is replaced each time, so it ends up holding the last colour's
// item, and that Number is the one returned.
if (_rs_reads_colors.getRowCount()>1) { 
{
final int step26 = 1;
final int limit26 = (int) (_rs_reads_colors.getRowCount()-1);
int i = (int) (0);
for (;i <= limit26 ;i = i + step26 ) {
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
// With exactly one colour row, _rs_reads is reloaded with the item for its Code, and the colour
// row's Type becomes _barcodeunits. _tbarcode is then replaced by that item's barcode from the
// matching column; for example, Type 1 takes Serial2.
_rs_reads.Close();
_rs_reads_colors.setPosition((int) (0));
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ? And ([DefType] = 'false' Or [DefType] = 'False')", new String[]{_rs_reads_colors.GetString("Code")})));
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
// With exactly one direct match, _barcodeunits records which column equals the code, testing
// Serial1, then Serial2, then NoTKE. If none of them is equal, it stays -1.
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
// Any table name other than BarCode looks the item up by Code only, leaving _item_record empty and
// _barcodeunits at -1.
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT Number FROM Stock_A Where Code = ? And ([DefType] = 'false' Or [DefType] = 'False')", new String[]{_code})));
 };
// _id stays 0 when nothing matched, and the beep from beep.wav in the assets is the only signal
// given.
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
// Returns 0 when the cursor is empty or none of Type1, Type2 and GCode equals _commodity. The
// columns are tested in that order, so if Type1 and Type2 both match, B_Pur11 wins. Example: Type2
// BOX with _commodity BOX gives B_Pur12. The cursor is left at row _i.
double _kg = 0;
_kg = 0;
if (_rs.getRowCount()>0) { 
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
// main._tkg is set as the text of the _read_kg result for the first row, or to an empty string
// when the code is absent. _temp_ref relies on this by reading main._tkg right after calling this
// method.
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs_reads = null;
String _tname = "";
_rs_reads = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tname = "";
_rs_reads.setObject((android.database.Cursor)(main._sqldb.ExecQuery2("SELECT [NameE], [Type1], [Type2], [GCode], [B_Pur11], [B_Pur12], [B_Pur13] FROM [StockAB] Where [Code] = ?", new String[]{_code})));
if (_rs_reads.getRowCount()>0) { 
_rs_reads.setPosition((int) (0));
_tname = _rs_reads.GetString("NameE");
main._tkg = BA.NumberToString(_read_kg(ba,_rs_reads,(int) (0),_commodity));
 }else {
main._tkg = "";
 };
_rs_reads.Close();
return _tname;
}

/**
 * Fills _list1 with display rows for a stored document, chosen by _idview. View 0 reads Stock_C
 * lines by C_UUID with NumCode > 0, view 1 reads Stock_G lines by G_UUID without TypeE X, view 2
 * reads all Stock_G lines by G_UUID, and view -1 reads every non-X line of Stock_G in
 * main._tempsqldb. View 0 gives 9-column rows, views 1 and -1 give 25-column rows, and view 2
 * gives 22-column rows taken two stored lines at a time. The boolean _tkg is unrelated to
 * main._tkg.
 */
public static String  _temp_ref(BA ba, anywheresoftware.b4a.objects.collections.List _list1,String _ref,int _idview,boolean _tkg) throws Exception{
SQL.CursorWrapper _cursor1 = new SQL.CursorWrapper();
int _i = 0;
int _x2 = 0;
_list1.Clear();
// _sf is initialised with the process BA when one exists, otherwise with ba itself;
// _process_globals must already have created it.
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
// With users_check[11] set, the whole Serial is kept and the second value is 1. Otherwise both
// values come from Serial through _sf._vvvv5, with arguments computed from the position of '*' in
// it.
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
// Example with two digits: Total 115 and TVAT 15 give 100 when _tkg is false and 115 when it is
// true. Column 15 always keeps the stored Total.
_total = Common.Round2(_cursor1.GetDouble("Total")-_cursor1.GetDouble("TVAT"),main._users_digits);
 }else {
_total = _cursor1.GetDouble("Total");
 };
// Called both for the English name and for main._tkg, which it sets and which is copied into
// column 21 below.
String _namee = _read_namee(ba,_cursor1.GetString("Code"),_cursor1.GetString("Type"));
// mod1._cbool on Gather decides the mark: true shows X, and false shows the line's TypeE.
String _gt = BA.ObjectToString(((mostCurrent._mod1._cbool(ba,_cursor1.GetString("Gather")))?("X"):(_cursor1.GetString("TypeE"))));
// This is the layout _temp_sumnumbers reads in state 1: 8 Qty, 11 UPrice, 13 TVAT, 14 the gross or
// net total chosen above, 21 the main._tkg weight, 22 SolRet, 23 the X/TypeE mark.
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
// The return value is dropped; the call is kept because it sets main._tkg, which this row copies.
_read_namee(ba,_cursor1.GetString("Code"),_cursor1.GetString("Type"));
String _gt = BA.ObjectToString(((mostCurrent._mod1._cbool(ba,_cursor1.GetString("Gather")))?("X"):(_cursor1.GetString("TypeE"))));
if (_i==0 && main._codeinv!=22) { 
main._cardg_stock = _cursor1.GetString("Stock");};
_x2 = (int) (_i+1);
_cursor1.setPosition(_x2);
main._cardg_stock2 = _cursor1.GetString("Stock");
if (_i==0 && main._codeinv==22) { 
main._cardg_stock = _cursor1.GetString("Stock");};
_cursor1.setPosition(_i);
_list1.Add((Object)(new String[]{_cursor1.GetString("Stock"),_cursor1.GetString("SGroup"),_cursor1.GetString("Code"),_cursor1.GetString("Name"),_cursor1.GetString("BarCode"),_cursor1.GetString("Mensure"),_cursor1.GetString("Color"),_serial,_cursor1.GetString("Qty"),_cursor1.GetString("Type"),BA.NumberToString(_cursor1.GetDouble("UPrice")),BA.NumberToString(_cursor1.GetDouble("Total")),_cursor1.GetString("Note"),_cursor1.GetString("NumCode"),_cursor1.GetString("Date1"),_cursor1.GetString("Date2"),main._cardg_stock2,BA.NumberToString(0),main._tkg,_gt,_cursor1.GetString("NumCode"),_mnsr}));
// the next row was only read for Cardg_Stock2; skip it
_i = _x2;
 };};};
 }
};
// Closed after the loop, whichever view was read.
_cursor1.Close();
return "";
}

	// state 1 sums the item lines, state 2 sums the debit and credit columns
	public static double _temp_sumnumbers (BA ba,int state,List arr,double d,int mode) throws Exception{
// Results go into menu's fields, and the method returns menu._solnet. State 2 never changes
// menu._solnet, so in state 2 the return is whatever was left there earlier. In state 1, arr must
// hold rows laid out as _temp_ref builds them for views 1 and -1. d is a percentage, positive for
// a deduction and negative for an addition, and mode picks whose flags apply.
int j = 0;
double v = 0;
double solm = 0;
int i = 0;
if (state==1) { 
// The state 1 totals are reset first, so repeated calls do not accumulate. menu._solh and
// menu._solother are not reset, so the one this call's d does not set keeps its earlier value.
mostCurrent._menu._total = (double) (0);
mostCurrent._menu._solnet = (double) (0);
mostCurrent._menu._sumkg = (double) (0);
mostCurrent._menu._mvat_gift = (double) (0);
mostCurrent._menu._totalgift = (double) (0);
mostCurrent._menu._totalcost = (double) (0);
mostCurrent._menu._mvat = (double) (0);
{
final int step = 1;
final int limit = (int) (arr.getSize()-1);
i = (int) (0) ;
for (;(step > 0 && i <= limit) || (step < 0 && i >= limit) ;i = ((int)(0 + i + step))  ) {
// For each row, column 8 is the quantity that multiplies the weight (column 21) and column 22. A
// row with UPrice 0 and mark G adds that product to the gift total. A row's TVAT goes to the gift
// VAT when UPrice is 0 and to the ordinary VAT otherwise, and column 14 adds to the total.
// Example: quantity 3, weight 0.5 and column 22 of 4 add 1.5 to the weight and 12 to the cost.
v = mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (8)]);
mostCurrent._menu._sumkg = mostCurrent._menu._sumkg+v*mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (21)]);
mostCurrent._menu._totalcost = mostCurrent._menu._totalcost+v*mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (22)]);
if (mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (11)])==0 && (((String[])arr.Get(i))[(int) (23)]).equals("G")) { 
mostCurrent._menu._totalgift = mostCurrent._menu._totalgift+(v*mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (22)]));
 };
if (mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (11)])==0) { 
mostCurrent._menu._mvat_gift = mostCurrent._menu._mvat_gift+mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (13)]);
 }else {
mostCurrent._menu._mvat = mostCurrent._menu._mvat+mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (13)]);
 };
mostCurrent._menu._total = mostCurrent._menu._total+mostCurrent._mod1._val(ba,((String[])arr.Get(i))[(int) (14)]);
 }
};
mostCurrent._menu._total = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._total,mostCurrent._main._users_digits);
mostCurrent._menu._sumkg = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._sumkg,mostCurrent._main._users_digits);
mostCurrent._menu._totalgift = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._totalgift,mostCurrent._main._users_digits);
mostCurrent._menu._totalcost = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._totalcost,mostCurrent._main._users_digits);
mostCurrent._menu._mvat_gift = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._mvat_gift,mostCurrent._main._users_digits);
// Example with two digits: a total of 200 with d = 10 gives menu._solh = 20, and d = -5 gives
// menu._solother = 10. With d = 0, neither is set.
if (d>0) { 
mostCurrent._menu._solh = mostCurrent._menu._total*d/(double)100;
mostCurrent._menu._solh = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solh,mostCurrent._main._users_digits);
 }else if(d<0) { 
mostCurrent._menu._solother = mostCurrent._menu._total*anywheresoftware.b4a.keywords.Common.Abs(d)/(double)100;
mostCurrent._menu._solother = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solother,mostCurrent._main._users_digits);
 };
// modes 1-6 follow the invoice settings, 7-8 the POS settings, 12-13 the order settings
switch (mode) {
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: {
// The VAT is rescaled to the discounted total. With Check[29] clear and Check[15] set it becomes
// mvat × (total - solh + solother) / total; with both clear it becomes mvat × (total - solh) /
// total; with Check[29] set it is kept as summed. Example: total 200, solh 20, solother 0 and mvat
// 30 give 27. The total != 0 tests avoid dividing by zero.
if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (29)]) && mostCurrent._main._inv_rec.Check[(int) (15)]) { 
mostCurrent._menu._mvat = (((mostCurrent._menu._total-mostCurrent._menu._solh)+mostCurrent._menu._solother)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 }else if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (29)]) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (15)])) { 
mostCurrent._menu._mvat = ((mostCurrent._menu._total-mostCurrent._menu._solh)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 };
mostCurrent._menu._mvat = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._mvat,mostCurrent._main._users_digits);
// With Check[27] clear, both VAT figures drop to 0 after the rescaling.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (27)])) { 
mostCurrent._menu._mvat = (double) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._inv_rec.Check[(int) (27)])) { 
mostCurrent._menu._mvat_gift = (double) (0);};
// Check[15] decides whether solother joins the net; with the example above, the net is 200 + 27 -
// 20 = 207.
if (mostCurrent._main._inv_rec.Check[(int) (15)]) { 
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh)+mostCurrent._menu._solother;
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 }else {
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh);
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 };
 break; }
case 7: 
case 8: {
// The POS modes repeat the same steps with pos_rec flags: 37 in place of 29, 30 in place of 15,
// and 35 in place of 27.
if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (37)]) && mostCurrent._main._pos_rec.Check[(int) (30)]) { 
mostCurrent._menu._mvat = (((mostCurrent._menu._total-mostCurrent._menu._solh)+mostCurrent._menu._solother)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 }else if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (37)]) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (30)])) { 
mostCurrent._menu._mvat = ((mostCurrent._menu._total-mostCurrent._menu._solh)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 };
mostCurrent._menu._mvat = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._mvat,mostCurrent._main._users_digits);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (35)])) { 
mostCurrent._menu._mvat = (double) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (35)])) { 
mostCurrent._menu._mvat_gift = (double) (0);};
if (mostCurrent._main._pos_rec.Check[(int) (30)]) { 
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh)+mostCurrent._menu._solother;
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 }else {
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh);
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 };
 break; }
case 12: 
case 13: {
// The order modes rescale whenever ord_rec Check[10] is clear, always add solother to the net and
// use Check[8] as the VAT switch. Any mode not listed leaves menu._mvat as the raw sum and
// menu._solnet at the 0 set at the start.
if (mostCurrent._menu._total!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._ord_rec.Check[(int) (10)])) { 
mostCurrent._menu._mvat = (((mostCurrent._menu._total-mostCurrent._menu._solh)+mostCurrent._menu._solother)*mostCurrent._menu._mvat)/(double)mostCurrent._menu._total;
 };
mostCurrent._menu._mvat = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._mvat,mostCurrent._main._users_digits);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._ord_rec.Check[(int) (8)])) { 
mostCurrent._menu._mvat = (double) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._ord_rec.Check[(int) (8)])) { 
mostCurrent._menu._mvat_gift = (double) (0);};
mostCurrent._menu._solnet = ((mostCurrent._menu._total+mostCurrent._menu._mvat)-mostCurrent._menu._solh)+mostCurrent._menu._solother;
mostCurrent._menu._solnet = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._solnet,mostCurrent._main._users_digits);
 break; }
}
;
 }else if(state==2) { 
mostCurrent._menu._maden = (double) (0);
mostCurrent._menu._daen = (double) (0);
{
final int step = 1;
final int limit = (int) (arr.getSize()-1);
j = (int) (0) ;
for (;(step > 0 && j <= limit) || (step < 0 && j >= limit) ;j = ((int)(0 + j + step))  ) {
if ((((String[])arr.Get(j))[(int) (2)]).equals("") == false) { 
// rows in another currency carry their own rate in column 8
if ((((String[])arr.Get(j))[(int) (7)]).length()!=0 && (((String[])arr.Get(j))[(int) (2)]).equals("") == false) { 
// A row whose column 7 is filled and differs from menu._money uses its own column 8 as the rate.
// Every other row uses menu._solm.
if ((((String[])arr.Get(j))[(int) (7)]).equals(mostCurrent._menu._money) == false) { 
solm = mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (8)]);}
else {
solm = mostCurrent._menu._solm;}
 }else {
solm = mostCurrent._menu._solm;};
// users_check[33] sets the direction. When set, each amount is multiplied by its rate and the sum
// is divided by menu._solm; when clear, each amount is divided by its rate and the sum is
// multiplied by menu._solm. Example with menu._solm 1 and a row at rate 3.75 debiting 100: 375
// with the check set, 26.67 with it clear at two digits. A zero rate yields an infinite or NaN
// double, not an exception.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._menu._maden = mostCurrent._menu._maden+mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (0)])*solm;
mostCurrent._menu._daen = mostCurrent._menu._daen+mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (1)])*solm;
 }else {
mostCurrent._menu._maden = mostCurrent._menu._maden+mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (0)])/(double)solm;
mostCurrent._menu._daen = mostCurrent._menu._daen+mostCurrent._mod1._val(ba,((String[])arr.Get(j))[(int) (1)])/(double)solm;
 };
 };
 }
};
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._menu._maden = mostCurrent._menu._maden/(double)mostCurrent._menu._solm;
mostCurrent._menu._maden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._maden,mostCurrent._main._users_digits);
mostCurrent._menu._daen = mostCurrent._menu._daen/(double)mostCurrent._menu._solm;
mostCurrent._menu._daen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._daen,mostCurrent._main._users_digits);
 }else {
mostCurrent._menu._maden = mostCurrent._menu._maden*mostCurrent._menu._solm;
mostCurrent._menu._maden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._maden,mostCurrent._main._users_digits);
mostCurrent._menu._daen = mostCurrent._menu._daen*mostCurrent._menu._solm;
mostCurrent._menu._daen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._menu._daen,mostCurrent._main._users_digits);
 };
 };
return mostCurrent._menu._solnet;
}
}
