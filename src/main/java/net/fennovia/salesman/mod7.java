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
import anywheresoftware.b4a.objects.collections.List;

public class mod7 {
/**
 * Static instance used only to reach the shared _main settings, such as _users_digits and _xlang.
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
 * Always throws, because this module is used only through its static methods.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Always returns an empty string. The six helpers each get their own subset of the amounts and
 * notes, and only _ins_to_flex5 receives _docnote4, _docnote5, _docnote8 and _docnote9.
 */
public static String  _ins_to_flex(BA ba,List _inv_list,main._inv_recs _inv,byte _inv_status,boolean _auto_copy,double _e1,double _oldt,double _s2,double _o_s2,double _p_s2,double _s3,double _o_s3,String _inv_no,String _docnote1,String _docnote2,String _docnote3,String _docnote4,String _docnote5,String _docnote6,double _s1,String _docnote7,String _docnote8,String _docnote9,boolean _tax_visible) throws Exception{
// The list is rebuilt from scratch on every call. Its row order is the order of these calls, so
// the two rows from _ins_to_flex1 always come first.
_inv_list.Clear();
_ins_to_flex1(ba,_inv_list,_inv,_inv_status,_e1,_oldt,_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote6,_s1,_docnote7,_tax_visible);
_ins_to_flex2(ba,_inv_list,_inv,_inv_status,_e1,_oldt,_s2,_o_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote6,_s1,_docnote7,_tax_visible);
_ins_to_flex3(ba,_inv_list,_inv,_inv_status,_oldt,_o_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote6,_s1,_docnote7,_tax_visible);
_ins_to_flex4(ba,_inv_list,_inv,_inv_status,_o_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote6,_s1,_docnote7);
_ins_to_flex5(ba,_inv_list,_inv,_inv_status,_p_s2,_inv_no,_docnote1,_docnote2,_docnote3,_docnote4,_docnote5,_docnote6,_s1,_docnote7,_docnote8,_docnote9);
_ins_to_flex6(ba,_inv_list,_inv,_inv_status,_s3,_o_s3,_docnote2,_docnote3,_docnote6,_s1,_docnote7);
return "";
}
/**
 * Builds two 14-column rows per invoice and appends them in order. The total that includes _s2
 * always lands on the row carrying _inv_no, _docnote1 and the Check[16] flag. The other row
 * carries Code1, Name1 and the Check[17] flag. Which of the two rows gets which depends on
 * _inv_status. _inv.Code3 must be non-null and _inv.Check must have at least 18 entries.
 */
public static String  _ins_to_flex1(BA ba,List _inv_list,main._inv_recs _inv,byte _inv_status,double _e1,double _oldt,double _s2,String _inv_no,String _docnote1,String _docnote2,String _docnote3,String _docnote6,double _s1,String _docnote7,boolean _tax_visible) throws Exception{
String[] _data = null;
// first row: the amount goes to column 0
_data = new String[]{"","","","","","","","","","","","","",""};
Object[] _filltype_array = null;
_filltype_array = new Object[]{(Object)((byte) 0),(Object)((byte) 1),(Object)((byte) 2),(Object)((byte) 3),(Object)((byte) 4),(Object)((byte) 5),(Object)((byte) 6)};
// switchObjectToInt returns the position of the boxed byte in _filltype_array, so statuses 0 to 6
// map to cases 0 to 6. Any other value gives -1 and falls to default.
switch (ba.switchObjectToInt(_inv_status,(Object[])(_filltype_array))) {
case 0: {
// The earlier total _oldt is added only when Code3 is empty and tax is visible. Round2 is applied
// only to sums, never to _e1 on its own.
if (_inv.Code3.equals("") && _tax_visible==true) {
// Example with _e1=100, _oldt=5, _s2=15 and two digits. With Code3 empty and tax visible, the rows
// hold 105 and 120. With Code3 set and tax visible, they hold 100 and 115. With tax hidden, both
// hold _e1 unrounded, so the two rows always differ by _s2 when tax is visible.
_data[(int) (0)] = BA.NumberToString(Common.Round2(_e1+_oldt,mostCurrent._main._users_digits /*int*/ ));}
else {
_data[(int) (0)] = BA.NumberToString(_e1);};
_data[(int) (1)] = "";
_data[(int) (2)] = _inv.Code1;
_data[(int) (3)] = _inv.Name1;
// Columns 4 and 5 stay empty unless this flag is set.
if (_inv.Check[(int) (17)]) {
_data[(int) (4)] = _docnote2;
_data[(int) (5)] = _docnote3;};
// Only _xlang 0 gives the Arabic label; every other value gives English.
if (mostCurrent._main._xlang /*int*/ ==0) {
_data[(int) (6)] = "فاتورة مشتريات";
}else {
_data[(int) (6)] = "Purchase Invoice";};
break; }
case 1: {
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
// An unknown status still produces a row. Columns 0 to 6 stay as empty strings, and the shared
// columns below are filled as usual.
default: {
break; }
}
;
_data[(int) (7)] = _docnote6;
_data[(int) (8)] = BA.NumberToString(_s1);
_data[(int) (9)] = _docnote7;
_data[(int) (10)] = "";
_data[(int) (11)] = "";
// Column 12 is always the text form of zero.
_data[(int) (12)] = BA.NumberToString(0);
// Column 13 is the same in every row and for both languages.
_data[(int) (13)] = "Invoice";
_inv_list.Add((Object)(_data));
// second row: the mirrored entry with the amount in column 1
_data = new String[]{"","","","","","","","","","","","","",""};
switch (ba.switchObjectToInt(_inv_status,(Object)((byte) 0),(Object)((byte) 1),(Object)((byte) 2),(Object)((byte) 3),(Object)((byte) 4),(Object)((byte) 5),(Object)((byte) 6))) {
// Each status takes the opposite layout from the first row. Statuses 0, 3, 4 and 6 put the _s2
// total here, while 1, 2 and 5 put it in the first row. Keep both switches in step when adding a
// status.
case 0: {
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
return "";
}
}
