/*
 * Turns a string of digits into a pattern of narrow and wide bars and spaces, draws it on a bitmap
 * and saves it as a PNG on external storage. _draw_code25i checks that every character is a digit
 * and pads the text to an even length with a check digit. It then calls _build_string, which turns
 * each digit pair into a ten-letter N/W pattern between start and stop patterns, collected in the
 * static _bs. _build_string then calls _teken, which reads _bs to paint the bars and the
 * spaced-out digits and writes the file. All working state (_sf, _bs, _rect1, the colours) is
 * static and shared across calls, and _process_globals must run before any drawing because it
 * creates _sf and _rect1.
 */
package QualaTix.V1;

import adr.stringfunctions.stringfunctions;

import android.graphics.Bitmap;
import android.graphics.Paint;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

public class code25i {
private static code25i mostCurrent = new code25i();
public static String _start = "";
public static String _fin = "";
public static stringfunctions _sf = null;
/**
 * Holds the whole N/W pattern. _build_string writes it and _teken reads it afterwards, so one
 * barcode must be finished before the next is started.
 */
public static String _bs = "";
/**
 * One rectangle reused for every fill in _teken; it stays null until _process_globals has run.
 */
public static CanvasWrapper.RectWrapper _rect1 = null;
/**
 * The background colour also paints the spaces between bars, so bars show only where the two
 * colours differ.
 */
public static int _bcolor = 0;
public static int _fcolor = 0;
public Common __c = null;
public azteccode _azteccode = null;
public qrcode _qrcode = null;
public ean13 _ean13 = null;
public ean8 _ean8 = null;
public code128 _code128 = null;
public pdf417 _pdf417 = null;
public code39 _code39 = null;
public code93 _code93 = null;
public code11 _code11 = null;

/**
 * A code module has no instance to return, so this always throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Expects an even number of digits, since it reads the text two characters at a time. A pair
 * matching none of the hundred entries adds nothing to _bs. Always returns "".
 */
public static String  _build_string(BA _ba,String _tekst) throws Exception{
// Must be cleared because _bs is static; otherwise the previous barcode's pattern would be left in
// front of this one.
_bs = "";
// start pattern
_start = "NNNN";
_bs = _bs+_start;
// each pair of digits is encoded as one interleaved bar/space pattern
final int limit3 = (int) (_sf._len(_tekst));
// Steps over pair start positions 1, 3, 5…, so "0123" is read as "01" then "23".
for (int _z = 1; _z <= limit3; _z += 2) {
String _dui = _sf._mid(_tekst,_z,2);
if (_dui.equals("00")) { 
_bs = _bs+"NNNNWWWWNN";
 };
if (_dui.equals("01")) { 
_bs = _bs+"NWNNWNWNNW";
 };
if (_dui.equals("02")) { 
_bs = _bs+"NNNWWNWNNW";
 };
if (_dui.equals("03")) { 
_bs = _bs+"NWNWWNWNNN";
 };
if (_dui.equals("04")) { 
_bs = _bs+"NNNNWWWNNW";
 };
if (_dui.equals("05")) { 
_bs = _bs+"NWNNWWWNNN";
 };
if (_dui.equals("06")) { 
_bs = _bs+"NNNWWWWNNN";
 };
if (_dui.equals("07")) { 
_bs = _bs+"NNNNWNWWNW";
 };
if (_dui.equals("08")) { 
_bs = _bs+"NWNNWNWWNN";
 };
if (_dui.equals("09")) { 
_bs = _bs+"NNNWWNWWNN";
 };
if (_dui.equals("10")) { 
_bs = _bs+"WNNNNWNWWN";
 };
if (_dui.equals("11")) { 
_bs = _bs+"WWNNNNNNWW";
 };
if (_dui.equals("12")) { 
_bs = _bs+"WNNWNNNNWW";
 };
if (_dui.equals("13")) { 
_bs = _bs+"WWNWNNNNWN";
 };
if (_dui.equals("14")) { 
_bs = _bs+"WNNNNWNNWW";
 };
if (_dui.equals("15")) { 
_bs = _bs+"WWNNNWNNWN";
 };
if (_dui.equals("16")) { 
_bs = _bs+"WNNWNWNNWN";
 };
if (_dui.equals("17")) { 
_bs = _bs+"WNNNNNNWWW";
 };
if (_dui.equals("18")) { 
_bs = _bs+"WWNNNNNWWN";
 };
if (_dui.equals("19")) { 
_bs = _bs+"WNNWNNNWWN";
 };
if (_dui.equals("20")) { 
_bs = _bs+"NNWNNWNWWN";
 };
if (_dui.equals("21")) { 
_bs = _bs+"NWWNNNNNWW";
 };
if (_dui.equals("22")) { 
_bs = _bs+"NNWWNNNNWW";
 };
if (_dui.equals("23")) { 
_bs = _bs+"NWWWNNNNWN";
 };
if (_dui.equals("24")) { 
_bs = _bs+"NNWNNWNNWW";
 };
if (_dui.equals("25")) { 
_bs = _bs+"NWWNNWNNWN";
 };
if (_dui.equals("26")) { 
_bs = _bs+"NNWWNWNNWN";
 };
if (_dui.equals("27")) { 
_bs = _bs+"NNWNNNNWWW";
 };
if (_dui.equals("28")) { 
_bs = _bs+"NWWNNNNWWN";
 };
if (_dui.equals("29")) { 
_bs = _bs+"NNWWNNNWWN";
 };
if (_dui.equals("30")) { 
_bs = _bs+"WNWNNWNWNN";
 };
if (_dui.equals("31")) { 
_bs = _bs+"WWWNNNNNNW";
 };
if (_dui.equals("32")) { 
_bs = _bs+"WNWWNNNNNW";
 };
if (_dui.equals("33")) { 
_bs = _bs+"WWWWNNNNNN";
 };
if (_dui.equals("34")) { 
_bs = _bs+"WNWNNWNNNW";
 };
if (_dui.equals("35")) { 
_bs = _bs+"WWWNNWNNNN";
 };
if (_dui.equals("36")) { 
_bs = _bs+"WNWWNWNNNN";
 };
if (_dui.equals("37")) { 
_bs = _bs+"WNWNNNNWNW";
 };
if (_dui.equals("38")) { 
_bs = _bs+"WWWNNNNWNN";
 };
if (_dui.equals("39")) { 
_bs = _bs+"WNWWNNNWNN";
 };
if (_dui.equals("40")) { 
_bs = _bs+"NNNNWWNWWN";
 };
if (_dui.equals("41")) { 
_bs = _bs+"NWNNWNNNWW";
 };
if (_dui.equals("42")) { 
_bs = _bs+"NNNWWNNNWW";
 };
if (_dui.equals("43")) { 
_bs = _bs+"NWNWWNNNWN";
 };
if (_dui.equals("44")) { 
_bs = _bs+"NNNNWWNNWW";
 };
if (_dui.equals("45")) { 
_bs = _bs+"NWNNWWNNWN";
 };
if (_dui.equals("46")) { 
_bs = _bs+"NNNWWWNNWN";
 };
if (_dui.equals("47")) { 
_bs = _bs+"NNNNWNNWWW";
 };
if (_dui.equals("48")) { 
_bs = _bs+"NWNNWNNWWN";
 };
if (_dui.equals("49")) { 
_bs = _bs+"NNNWWNNWWN";
 };
if (_dui.equals("50")) { 
_bs = _bs+"WNNNWWNWNN";
 };
if (_dui.equals("51")) { 
_bs = _bs+"WWNNWNNNNW";
 };
if (_dui.equals("52")) { 
_bs = _bs+"WNNWWNNNNW";
 };
if (_dui.equals("53")) { 
_bs = _bs+"WWNWWNNNNN";
 };
if (_dui.equals("54")) { 
_bs = _bs+"WNNNWWNNNW";
 };
if (_dui.equals("55")) { 
_bs = _bs+"WWNNWWNNNN";
 };
if (_dui.equals("56")) { 
_bs = _bs+"WNNWWWNNNN";
 };
if (_dui.equals("57")) { 
_bs = _bs+"WNNNWNNWNW";
 };
if (_dui.equals("58")) { 
_bs = _bs+"WWNNWNNWNN";
 };
if (_dui.equals("59")) { 
_bs = _bs+"WNNWWNNWNN";
 };
if (_dui.equals("60")) { 
_bs = _bs+"NNWNWWNWNN";
 };
if (_dui.equals("61")) { 
_bs = _bs+"NWWNWNNNNW";
 };
if (_dui.equals("62")) { 
_bs = _bs+"NNWWWNNNNW";
 };
if (_dui.equals("63")) { 
_bs = _bs+"NWWWWNNNNN";
 };
if (_dui.equals("64")) { 
_bs = _bs+"NNWNWWNNNW";
 };
if (_dui.equals("65")) { 
_bs = _bs+"NWWNWWNNNN";
 };
if (_dui.equals("66")) { 
_bs = _bs+"NNWWWWNNNN";
 };
if (_dui.equals("67")) { 
_bs = _bs+"NNWNWNNWNW";
 };
if (_dui.equals("68")) { 
_bs = _bs+"NWWNWNNWNN";
 };
if (_dui.equals("69")) { 
_bs = _bs+"NNWWWNNWNN";
 };
if (_dui.equals("70")) { 
_bs = _bs+"NNNNNWWWWN";
 };
if (_dui.equals("71")) { 
_bs = _bs+"NWNNNNWNWW";
 };
if (_dui.equals("72")) { 
_bs = _bs+"NNNWNNWNWW";
 };
if (_dui.equals("73")) { 
_bs = _bs+"NWNWNNWNWN";
 };
if (_dui.equals("74")) { 
_bs = _bs+"NNNNNWWNWW";
 };
if (_dui.equals("75")) { 
_bs = _bs+"NWNNNWWNWN";
 };
if (_dui.equals("76")) { 
_bs = _bs+"NNNWNWWNWN";
 };
if (_dui.equals("77")) { 
_bs = _bs+"NNNNNNWWWW";
 };
if (_dui.equals("78")) { 
_bs = _bs+"NWNNNNWWWN";
 };
if (_dui.equals("79")) { 
_bs = _bs+"NNNWNNWWWN";
 };
if (_dui.equals("80")) { 
_bs = _bs+"WNNNNWWWNN";
 };
if (_dui.equals("81")) { 
_bs = _bs+"WWNNNNWNNW";
 };
if (_dui.equals("82")) { 
_bs = _bs+"WNNWNNWNNW";
 };
if (_dui.equals("83")) { 
_bs = _bs+"WWNWNNWNNN";
 };
if (_dui.equals("84")) { 
_bs = _bs+"WNNNNWWNNW";
 };
if (_dui.equals("85")) { 
_bs = _bs+"WWNNNWWNNN";
 };
if (_dui.equals("86")) { 
_bs = _bs+"WNNWNWWNNN";
 };
if (_dui.equals("87")) { 
_bs = _bs+"WNNNNNWWNW";
 };
if (_dui.equals("88")) { 
_bs = _bs+"WWNNNNWWNN";
 };
if (_dui.equals("89")) { 
_bs = _bs+"WNNWNNWWNN";
 };
if (_dui.equals("90")) { 
_bs = _bs+"NNWNNWWWNN";
 };
if (_dui.equals("91")) { 
_bs = _bs+"NWWNNNWNNW";
 };
if (_dui.equals("92")) { 
_bs = _bs+"NNWWNNWNNW";
 };
if (_dui.equals("93")) { 
_bs = _bs+"NWWWNNWNNN";
 };
if (_dui.equals("94")) { 
_bs = _bs+"NNWNNWWNNW";
 };
if (_dui.equals("95")) { 
_bs = _bs+"NWWNNWWNNN";
 };
if (_dui.equals("96")) { 
_bs = _bs+"NNWWNWWNNN";
 };
if (_dui.equals("97")) { 
_bs = _bs+"NNWNNNWWNW";
 };
if (_dui.equals("98")) { 
_bs = _bs+"NWWNNNWWNN";
 };
if (_dui.equals("99")) { 
_bs = _bs+"NNWWNNWWNN";
 };
 }
// stop pattern
_fin = "WNN";
// The finished pattern is 4 + 10 × pairs + 3 letters long; "0123" gives 27.
_bs = _bs+_fin;
// draw the barcode
_teken(_ba,_tekst);
return "";
}
/**
 * Returns 0 when the barcode was drawn and 1 when a non-digit stopped it; in that case nothing is
 * drawn or saved. The colours are stored in static fields here so that _teken can use them.
 */
public static int  _draw_code25i(BA _ba,String _tekst,int _bcolour,int _fcolour) throws Exception{
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_bcolor = _bcolour;
_fcolor = _fcolour;
int _f = 0;
boolean _dd = false;
// Parity decides the padding. Odd text only needs the check digit, while even text first gets a
// leading zero so that adding the check digit still leaves an even length.
if (_sf._len(_tekst)%2==1) { 
_dd = true;
 }else {
_dd = false;
 };
// F becomes 1 as soon as a non-digit character is found
final int limit6 = (int) (_sf._len(_tekst));
for (int _x = 1; _x <= limit6; _x++) {
// The loop stops at the first non-digit. Empty text never enters the loop, so _f stays 0 and it is
// encoded.
if (_sf._mid(_tekst,_x,1).equals("0") || _sf._mid(_tekst,_x,1).equals("1") || _sf._mid(_tekst,_x,1).equals("2") || _sf._mid(_tekst,_x,1).equals("3") || _sf._mid(_tekst,_x,1).equals("4") || _sf._mid(_tekst,_x,1).equals("5") || _sf._mid(_tekst,_x,1).equals("6") || _sf._mid(_tekst,_x,1).equals("7") || _sf._mid(_tekst,_x,1).equals("8") || _sf._mid(_tekst,_x,1).equals("9")) { 
_f = 0;
 }else {
_f = 1;
break;
 };
 }
if (_f==1) { 
// Only the toast is shown here; both encoding branches below require _f==0.
Common.ToastMessageShow("You are attempting to encode non-numeric characters",false);
 };
// odd length: appending the check digit gives an even number of digits
if (_f==0 && _dd) { 
// odd positions weigh 3, even positions weigh 1
double _s = 0;
// Example "123": odd positions give 1+3=4, times 3 is 12; even position 2 adds 2, so s=14.
final int limit18 = (int) (_sf._len(_tekst));
for (int _x = 1; _x <= limit18; _x += 2) {
String _z = _sf._mid(_tekst,_x,1);
_s = _s+_sf._val(_z);
 }
_s = _s*3;
final int limit22 = (int) (_sf._len(_tekst)-1);
for (int _z = 2; _z <= limit22; _z += 2) {
String _i = _sf._mid(_tekst,_z,1);
_s = _s+_sf._val(_i);
 }
// Distance up to the next multiple of ten strictly above s, so for s≥0 it falls in 1..10. With
// s=14, d=20−14=6 and "123" becomes "1236". A multiple of ten, for example s=20, gives 10, which
// appends "0".
double _d = (Common.Floor(_s/10.0)+1.0)*10.0-_s;
if (_d==0 || _d==10) { 
_tekst = _tekst+"0";
 };
if (_d==1) { 
_tekst = _tekst+"1";
 };
if (_d==2) { 
_tekst = _tekst+"2";
 };
if (_d==3) { 
_tekst = _tekst+"3";
 };
if (_d==4) { 
_tekst = _tekst+"4";
 };
if (_d==5) { 
_tekst = _tekst+"5";
 };
if (_d==6) { 
_tekst = _tekst+"6";
 };
if (_d==7) { 
_tekst = _tekst+"7";
 };
if (_d==8) { 
_tekst = _tekst+"8";
 };
if (_d==9) { 
_tekst = _tekst+"9";
 };
// The text now has an even length, which _build_string needs.
_build_string(_ba,_tekst);
 };
// even length: a leading zero is added before the check digit
if (_f==0 && !_dd) { 
// Example "12" becomes "012": s=(0+2)×3+1=7, d=3, so "0123" is encoded. Empty text becomes "0",
// gets s=0 and d=10, and is drawn as "00".
_tekst = "0"+_tekst;
double _s = 0;
final int limit47 = (int) (_sf._len(_tekst));
for (int _x = 1; _x <= limit47; _x += 2) {
String _z = _sf._mid(_tekst,_x,1);
_s = _s+_sf._val(_z);
 }
_s = _s*3;
final int limit51 = (int) (_sf._len(_tekst)-1);
for (int _z = 2; _z <= limit51; _z += 2) {
String _i = _sf._mid(_tekst,_z,1);
_s = _s+_sf._val(_i);
 }
double _d = (Common.Floor(_s/10.0)+1.0)*10.0-_s;
if (_d==0 || _d==10) { 
_tekst = _tekst+"0";
 };
if (_d==1) { 
_tekst = _tekst+"1";
 };
if (_d==2) { 
_tekst = _tekst+"2";
 };
if (_d==3) { 
_tekst = _tekst+"3";
 };
if (_d==4) { 
_tekst = _tekst+"4";
 };
if (_d==5) { 
_tekst = _tekst+"5";
 };
if (_d==6) { 
_tekst = _tekst+"6";
 };
if (_d==7) { 
_tekst = _tekst+"7";
 };
if (_d==8) { 
_tekst = _tekst+"8";
 };
if (_d==9) { 
_tekst = _tekst+"9";
 };
_build_string(_ba,_tekst);
 };
return _f;
}
/**
 * Must run before _draw_code25i. Without it, _sf and _rect1 are null and the first string or
 * rectangle call fails.
 */
public static String  _process_globals() throws Exception{
_start = "";
_fin = "";
_sf = new stringfunctions();
_bs = "";
_rect1 = new CanvasWrapper.RectWrapper();
_bcolor = 0;
_fcolor = 0;
return "";
}
/**
 * Draws the pattern in _bs and then saves it. _tekst is used only for the printed digits under the
 * bars.
 */
public static String  _teken(BA _ba,String _tekst) throws Exception{
CanvasWrapper.BitmapWrapper _savebm = null;
CanvasWrapper _cvs = null;
File.OutputStreamWrapper _foutput1 = null;
IntentWrapper _in1 = null;
_savebm = new CanvasWrapper.BitmapWrapper();
// width of a narrow element
int _h = Common.DipToCurrent(9);
int _ll = 0;
// total width of all bars and spaces
final int limit6 = (int) (_sf._len(_bs));
for (int _xas = 1; _xas <= limit6; _xas++) {
if (_sf._mid(_bs,_xas,1).equals("N")) { 
_ll = _ll+_h;
 };
if (_sf._mid(_bs,_xas,1).equals("W")) { 
_ll = _ll+(3*_h);
 };
 }
// 150 dip of extra width leaves 75 dip on each side, because the bars start at x = 75 dip.
int _xii = _ll+Common.DipToCurrent(150);
// The height grows with the barcode width: a third of the bar width plus 150 dip for the margins
// and text.
_savebm.InitializeMutable(_xii,(int) (Common.Floor(_ll/3.0)+Common.DipToCurrent(150)));
_cvs = new CanvasWrapper();
_cvs.Initialize2(_savebm.getObject());
_rect1.Initialize(0,0,0,0);
// background
_rect1.setLeft(0);
_rect1.setRight(Common.DipToCurrent(150)+_ll);
_rect1.setTop(0);
_rect1.setBottom((int) (Common.Floor(_ll/3.0)+Common.DipToCurrent(150)));
// Fills the whole bitmap first, so the margins and every space take the background colour.
_cvs.DrawRect(_rect1.getObject(),_bcolor,true,0.0F);
// x cursor for the next element, starting after the 75 dip left margin; every bar starts 20 dip
// from the top.
int _lll = Common.DipToCurrent(75);
int _lg = Common.DipToCurrent(20);
// odd positions are bars, even positions are spaces
final int limit42 = (int) (_sf._len(_bs));
// Spaces are painted too, and the cursor moves by h or 3h in every branch. Its total travel
// therefore equals _ll, and the last element ends at 75 dip + _ll.
for (int _i = 1; _i <= limit42; _i++) {
if (_i%2==1 && _sf._mid(_bs,_i,1).equals("N")) { 
_rect1.setLeft(_lll);
_lll = _lll+_h;
_rect1.setRight(_lll);
_rect1.setTop(_lg);
// Bars end 75 dip below a third of the width, leaving room under them for the text.
_rect1.setBottom((int) (Common.Floor(_ll/3.0)+Common.DipToCurrent(75)));
_cvs.DrawRect(_rect1.getObject(),_fcolor,true,Common.DipToCurrent(5));
 }else if(_i%2==1 && _sf._mid(_bs,_i,1).equals("W")) { 
_rect1.setLeft(_lll);
_lll = _lll+(3*_h);
_rect1.setRight(_lll);
_rect1.setTop(_lg);
_rect1.setBottom((int) (Common.Floor(_ll/3.0)+Common.DipToCurrent(75)));
_cvs.DrawRect(_rect1.getObject(),_fcolor,true,Common.DipToCurrent(5));
 }else if(_i%2==0 && _sf._mid(_bs,_i,1).equals("N")) { 
_rect1.setLeft(_lll);
_lll = _lll+_h;
_rect1.setRight(_lll);
_rect1.setTop(_lg);
_rect1.setBottom((int) (Common.Floor(_ll/3.0)+Common.DipToCurrent(75)));
_cvs.DrawRect(_rect1.getObject(),_bcolor,true,Common.DipToCurrent(5));
 }else if(_i%2==0 && _sf._mid(_bs,_i,1).equals("W")) { 
_rect1.setLeft(_lll);
_lll = _lll+(3*_h);
_rect1.setRight(_lll);
_rect1.setTop(_lg);
_rect1.setBottom((int) (Common.Floor(_ll/3.0)+Common.DipToCurrent(75)));
_cvs.DrawRect(_rect1.getObject(),_bcolor,true,Common.DipToCurrent(5));
 };
 }
// human-readable text with the digits spread out
String _etekst = "     ";
final int limit74 = (int) (_sf._len(_tekst));
for (int _k = 1; _k <= limit74; _k++) {
_etekst = _etekst+_sf._mid(_tekst,_k,1);
if (_k<_sf._len(_tekst)) { 
_etekst = _etekst+"      ";
 };
 }
float _g = (float) (Common.Floor(_ll+150)/2.0);
double _d = Common.Floor(_ll/3.0);
// Centred text whose baseline sits 55 dip below the bar bottoms; it is bold, size 35 and black
// whatever colours were passed in.
_cvs.DrawText(_ba,_etekst,_g,(float) (_d+Common.DipToCurrent(130)),TypefaceWrapper.DEFAULT_BOLD,35.0F,Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_foutput1 = new File.OutputStreamWrapper();
// A fixed name opened without append, so each call overwrites the previous image.
_foutput1 = File.OpenOutput(File.getDirRootExternal(),"/pictures/Code25I.png",false);
_savebm.WriteToStream(_foutput1.getObject(),100,BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_foutput1.Flush();
// Closed before the broadcast so the scanner finds a complete file.
_foutput1.Close();
// let the media scanner pick up the saved image
_in1 = new IntentWrapper();
_in1.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+File.Combine(File.getDirRootExternal(),"/pictures/Code25I.png"));
new Phone();
Phone.SendBroadcastIntent(_in1.getObject());
return "";
}
}
