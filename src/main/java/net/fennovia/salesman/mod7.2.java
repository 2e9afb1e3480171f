package net.fennovia.salesman;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Holds a static routine that appends VAT rows, each a 14-slot String array, to a list the caller
 * passes in.
 */
public class mod7 {

    private static mod7 mostCurrent = new mod7();



    /**
     * Appends up to four rows to _recs1: the remainder of _gv090 under Code5, then one row each
     * for the Code13, Code14 and Code15 shares. It always returns "", so the rows in _recs1 are
     * the only output. _n picks which amount column is filled and, for the Code5 row, which
     * description text is used. _inv_recs_r supplies the Check flags, the rates TAX1 to TAX3, and
     * the codes, names and texts. Code5 and Code13 to Code15 must be non-null because equals is
     * called on them. Check must have at least 30 entries because index 29 is read.
     */
    public static String _ins_to_flex2(BA ba, anywheresoftware.b4a.objects.collections.List _recs1, main._inv_recs _inv_recs_r, byte _n, double _gv070, double _gv080, double _gv090, double _gv100, String _v10, String _v11, String _v12, String _v13, String _v14, double _v15, String _v16, boolean _ttax1) throws Exception{
// Assigned a new array before each row is built. It stays null when no row is added.
String[] _rec = null;
// Always set in one of the three branches below before it is read.
double _gv91 = 0;
double _gv92 = 0;
 //BA.debugLineNum = 853;BA.debugLine="Sub ins_to_flex2(n As Byte,gv070 As Double,gv080 As Double,gv090 As Double,gv100 As Double,V10 As String,V11 As String,V12 As String,V13 As String,V14 As String,V15 As Double,V16 As String,TTax1 As Boolean) As String";
 //BA.debugLineNum = 854;BA.debugLine="If gv090=0 Or Not(TTax1) Then Return '0.0'";
if (_gv090==0 || Common.Not(_ttax1)) { 
// Nothing is appended when the amount is zero or TTax1 is false. This path returns "" just as the
// normal end does, so a caller cannot tell the two outcomes apart from the result.
return "";};
 // The base for the three shares depends on the flags. If Check[29] is set, the base is gv070
 // alone and Check[15] is ignored. If Check[29] is clear and Check[15] is set, the base is
 // gv070-gv100+gv080. If both are clear, it is gv070-gv100. Each share is Round2(base*rate,
 // users_digits). Example: gv070=200, gv100=20, gv080=10, TAX1=0.05, 2 digits. With Check[15] set
 // the base is 190 and gv91=9.5. With it clear the base is 180 and gv91=9.0. _net1 is only used by
 // the first two branches.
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
// Each share whose code is set is subtracted from gv090 before the Code5 row is built, so that row
// carries only what remains. If these subtractions ran after the Code5 block, the shares would be
// posted twice. Example: gv090=15, gv91=4.5 with Code13 set, gv92=1.5 with Code14 set, Code15
// empty. gv090 becomes 9.0, and the rows are 9.0, 4.5 and 1.5, which total 15. A share whose code
// is empty is neither deducted nor given a row. Rounding after every step keeps gv090 at
// users_digits places. If the shares add up to more than gv090, the remainder turns negative and
// is still posted.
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
// A new Java String array holds nulls, so it is filled with "". Any slot the switch leaves alone
// then holds "" rather than null. That covers rec(4) and rec(5) when Check[17] is clear, and slots
// 0 to 6 when _n is outside 0 to 6. In that case switchObjectToInt matches no case, and the row is
// still appended with both amount columns empty. If the deductions bring gv090 to exactly 0, this
// row is skipped, but the tax rows below are still added.
java.util.Arrays.fill(_rec,"");
 //BA.debugLineNum = 876;BA.debugLine="Select Case n";
switch (BA.switchObjectToInt(_n,(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6))) {
// Column rule, repeated in all four row blocks: _n 0, 3, 4 and 6 put the amount in rec(0) and
// leave rec(1) "". _n 1, 2 and 5 do the reverse. Changing one block without the others would split
// a posting across both columns. rec(4) and rec(5) are filled only when Check[17] is set. The
// description in rec(6) uses the first text when Xlang is 0 and the English text for any other
// value.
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
// Slots 7 to 13 are the same for every _n: V14, V15 as a number string, V16, two empty slots, the
// number 0 as a string, and the literal "Invoice". The literal is used even for _n 4 to 6, whose
// descriptions name notes rather than invoices. These slots are set after the switch, so a row for
// an unmatched _n still carries them.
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
// A new array is allocated, so writes for this row never land in the array already passed to
// Recs1.Add for the Code5 row. The guard gv91<>0 means a share that rounds to zero gives no row,
// even when Code13 is set.
java.util.Arrays.fill(_rec,"");
 //BA.debugLineNum = 1004;BA.debugLine="Select Case n";
switch (BA.switchObjectToInt(_n,(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6))) {
// Same column rule as the Code5 row. Here rec(6) is OtherTAX1 rather than a fixed text, so Xlang
// has no effect on tax rows.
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
// Same fixed tail as the Code5 row, so every row appended by this method has the same layout in
// slots 7 to 13.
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
// Row for the second share: gv92, Code14, Name14 and OtherTAX2, with the same column rule and
// tail. It is skipped when gv92 rounds to zero.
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
// Same fixed tail as the other rows.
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
// Row for the third share: gv93, Code15, Name15 and OtherTAX3, with the same column rule and tail.
// It is skipped when gv93 rounds to zero.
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
// Same fixed tail as the other rows. The rows are appended in a fixed order: remainder first, then
// the Code13, Code14 and Code15 shares.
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
}
