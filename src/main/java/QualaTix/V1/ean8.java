/*
 * Builds an EAN-8 barcode image from seven digits. _draw_ean8 checks the input and appends a check
 * digit. _build_string turns the eight digits into a string of '0'/'1' modules. _teken paints that
 * string onto a bitmap, writes it as a PNG under the external storage root and asks the media
 * scanner to index it. The steps share data through the static fields _bs, _bcolor and _fcolor
 * rather than return values, so _teken works only after _build_string has filled _bs, and
 * _process_globals must run first because it creates _sf and _rect1.
 */
package QualaTix.V1;

import adr.stringfunctions.stringfunctions;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

import java.util.Arrays;

public class ean8 {
private static ean8 mostCurrent = new ean8();
public static String _start = "";
public static String _fin = "";
public static stringfunctions _sf = null;
/**
 * Pattern built by _build_string: 67 characters for eight digits (3 start + 4×7 + 5 centre + 4×7 +
 * 3 end), where each '1' is a dark bar and each '0' a light gap.
 */
public static String _bs = "";
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
/**
 * Background and bar colours, copied from _draw_ean8's arguments and read later by _teken.
 */
public static int _bcolor = 0;
public static int _fcolor = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public QualaTix.V1.azteccode _azteccode = null;
public QualaTix.V1.qrcode _qrcode = null;
public QualaTix.V1.code25i _code25i = null;
public QualaTix.V1.ean13 _ean13 = null;
public QualaTix.V1.code128 _code128 = null;
public QualaTix.V1.pdf417 _pdf417 = null;
public QualaTix.V1.code39 _code39 = null;
public QualaTix.V1.code93 _code93 = null;
public QualaTix.V1.code11 _code11 = null;
/**
 * Always throws, so the module is used only through its static methods.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Expects _outvalue to hold eight digits, which _draw_ean8 has already checked. _bs is reset first
 * so a pattern from an earlier call is not extended. Always returns "".
 */
public static String  _build_string(anywheresoftware.b4a.BA _ba,String _outvalue) throws Exception{
int _j = 0;
_bs = "";
_start = "101";
_bs = _bs+_start;
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
// The patterns come in triples per digit (L, G, R): the left half uses the L code, the right half the R code.
_sf._vvvvvvv6(_sf._vvvv5(_outvalue,(int) (1),(int) (1)));
_j = (int) (_sf._vvvvvvv6(_sf._vvvv5(_outvalue,(int) (1),(int) (1))));
// For example, digit 5 gives index 15, the L pattern "0110001". A value outside 0–9 would fall
// outside the 30-entry table, which is why only checked input reaches here.
_bs = _bs+new String[]{"0001101","0100111","1110010","0011001","0110011","1100110","0010011","0011011","1101100","0111101","0100001","1000010","0100011","0011101","1011100","0110001","0111001","1001110","0101111","0000101","1010000","0111011","0010001","1000100","0110111","0001001","1001000","0001011","0010111","1110100"}[(int) (_j*3)];
_j = (int) (_sf._vvvvvvv6(_sf._vvvv5(_outvalue,(int) (2),(int) (1))));
_bs = _bs+new String[]{"0001101","0100111","1110010","0011001","0110011","1100110","0010011","0011011","1101100","0111101","0100001","1000010","0100011","0011101","1011100","0110001","0111001","1001110","0101111","0000101","1010000","0111011","0010001","1000100","0110111","0001001","1001000","0001011","0010111","1110100"}[(int) (_j*3)];
_j = (int) (_sf._vvvvvvv6(_sf._vvvv5(_outvalue,(int) (3),(int) (1))));
_bs = _bs+new String[]{"0001101","0100111","1110010","0011001","0110011","1100110","0010011","0011011","1101100","0111101","0100001","1000010","0100011","0011101","1011100","0110001","0111001","1001110","0101111","0000101","1010000","0111011","0010001","1000100","0110111","0001001","1001000","0001011","0010111","1110100"}[(int) (_j*3)];
_j = (int) (_sf._vvvvvvv6(_sf._vvvv5(_outvalue,(int) (4),(int) (1))));
_bs = _bs+new String[]{"0001101","0100111","1110010","0011001","0110011","1100110","0010011","0011011","1101100","0111101","0100001","1000010","0100011","0011101","1011100","0110001","0111001","1001110","0101111","0000101","1010000","0111011","0010001","1000100","0110111","0001001","1001000","0001011","0010111","1110100"}[(int) (_j*3)];
// Centre guard
_bs = _bs+"01010";
_j = (int) (_sf._vvvvvvv6(_sf._vvvv5(_outvalue,(int) (5),(int) (1))));
// The +2 picks the R pattern: digit 5 gives index 17, "1001110".
_bs = _bs+new String[]{"0001101","0100111","1110010","0011001","0110011","1100110","0010011","0011011","1101100","0111101","0100001","1000010","0100011","0011101","1011100","0110001","0111001","1001110","0101111","0000101","1010000","0111011","0010001","1000100","0110111","0001001","1001000","0001011","0010111","1110100"}[(int) (_j*3+2)];
_j = (int) (_sf._vvvvvvv6(_sf._vvvv5(_outvalue,(int) (6),(int) (1))));
_bs = _bs+new String[]{"0001101","0100111","1110010","0011001","0110011","1100110","0010011","0011011","1101100","0111101","0100001","1000010","0100011","0011101","1011100","0110001","0111001","1001110","0101111","0000101","1010000","0111011","0010001","1000100","0110111","0001001","1001000","0001011","0010111","1110100"}[(int) (_j*3+2)];
_j = (int) (_sf._vvvvvvv6(_sf._vvvv5(_outvalue,(int) (7),(int) (1))));
_bs = _bs+new String[]{"0001101","0100111","1110010","0011001","0110011","1100110","0010011","0011011","1101100","0111101","0100001","1000010","0100011","0011101","1011100","0110001","0111001","1001110","0101111","0000101","1010000","0111011","0010001","1000100","0110111","0001001","1001000","0001011","0010111","1110100"}[(int) (_j*3+2)];
_j = (int) (_sf._vvvvvvv6(_sf._vvvv5(_outvalue,(int) (8),(int) (1))));
_bs = _bs+new String[]{"0001101","0100111","1110010","0011001","0110011","1100110","0010011","0011011","1101100","0111101","0100001","1000010","0100011","0011101","1011100","0110001","0111001","1001110","0101111","0000101","1010000","0111011","0010001","1000100","0110111","0001001","1001000","0001011","0010111","1110100"}[(int) (_j*3+2)];
_fin = "101";
_bs = _bs+_fin;
// Must follow the end guard, since _teken reads the finished _bs.
_teken(_ba,_outvalue);
return "";
}
/**
 * Returns 0 when the image was produced. It returns 1 when the count returned by _sf._vvv7 is not
 * 7 or a non-digit was found, because the two flags are OR'd.
 */
public static int  _draw_ean8(anywheresoftware.b4a.BA _ba,String _outvalue,int _bc,int _fc) throws Exception{
boolean _error = false;
boolean _ok = false;
String _out = _outvalue;
int _lp = 0;
int _i = 0;
int _sum = 0;
double _up = 0;
int _x = 0;
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_bcolor = _bc;
_fcolor = _fc;
// A wrong count sets _error but does not stop the digit scan below, so both toasts can appear for
// one input.
if (_sf._vvv7(_outvalue)!=7) { 
Common.ToastMessageShow("You have entered the incorrect number of digits",Common.False);
_error = Common.True;
};
// _ok is set as soon as a non-digit character is found
{
final int step = 1;
final int limit = (int) (_sf._vvv7(_outvalue));
_lp = (int) (1) ;
for (;(step > 0 && _lp <= limit) || (step < 0 && _lp >= limit);_lp = ((int)(0 + _lp + step))  ) {
// The scan stops at the first character that equals none of "0" to "9".
if ((_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("0")==Common.False) && (_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("1")==Common.False) && (_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("2")==Common.False) && (_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("3")==Common.False) && (_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("4")==Common.False) && (_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("5")==Common.False) && (_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("6")==Common.False) && (_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("7")==Common.False) && (_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("8")==Common.False) && (_sf._vvvv5(_outvalue,_lp,(int) (1)).equals("9")==Common.False)) { 
_ok = Common.True;
break;
 };
 }
};
if (_ok==Common.True) { 
Common.ToastMessageShow("You are attempting to encode non-numeric characters",Common.False);
 };
// The check digit and image are produced only when both checks passed.
if (_ok==Common.False && _error==Common.False) { 
// Check digit: odd positions weigh 3, even positions 1
{
final int step = 1;
final int limit = (int) (_sf._vvv7(_outvalue));
_i = (int) (1) ;
// For example, "5512345" gives 5·3+5+1·3+2+3·3+4+5·3 = 53.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
if (_i%2==1) { 
_sum = (int) (_sum+(_sf._vvvvvvv6(_sf._vvvv5(_outvalue,_i,(int) (1)))*3));
 }else {
_sum = (int) (_sum+(_sf._vvvvvvv6(_sf._vvvv5(_outvalue,_i,(int) (1)))*1));
 };
 }
};
// _up is the next multiple of 10 strictly above _sum, so _x lies in 1..10. Sum 53 gives _up 60 and
// _x 7, producing "55123457". Sum 50 gives _x 10, and "0" is appended.
_up = (Common.Floor(_sum/(double)10)+1)*10;
_x = (int) (_up-_sum);
if (_x==0 || _x==10) { 
_out = _outvalue+"0";
 };
if (_x==1) { 
_out = _out+"1";
 };
if (_x==2) { 
_out = _out+"2";
 };
if (_x==3) { 
_out = _out+"3";
 };
if (_x==4) { 
_out = _out+"4";
 };
if (_x==5) { 
_out = _out+"5";
 };
if (_x==6) { 
_out = _out+"6";
 };
if (_x==7) { 
_out = _out+"7";
 };
if (_x==8) { 
_out = _out+"8";
 };
if (_x==9) { 
_out = _out+"9";
 };
// _out now has eight characters, which _build_string needs for its positions 1 to 8.
_build_string(_ba,_out);
 };
// Common.Bit.Or of the two flags: 0 only when both are false.
return Common.Bit.Or(_ok ? 1 : 0,_error ? 1 : 0);
}
/**
 * Recreates _sf and _rect1 and clears the pattern and colours. It must run before _draw_ean8,
 * which dereferences both objects.
 */
public static String  _process_globals() throws Exception{
_start = "";
_fin = "";
_sf = new stringfunctions();
_bs = "";
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bcolor = 0;
_fcolor = 0;
return "";
}
/**
 * Draws _bs as bars scaled to 9 dip per module, with the digits of _outvalue underneath. The
 * result is saved to a fixed PNG path, and the method always returns "".
 */
public static String  _teken(anywheresoftware.b4a.BA _ba,String _outvalue) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _imgwidth = 0;
int _loop = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
int _l = 0;
int _h = 0;
int _i = 0;
String _x = "";
int _lp = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _mediaIntent = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// One module width per bit of the pattern
{
final int step = 1;
// With a 67-bit pattern, _imgwidth becomes 67 × 9 dip. Bar height is derived from it as
// _imgwidth/3.
final int limit = (int) (_sf._vvv7(_bs));
_loop = (int) (1) ;
for (;(step > 0 && _loop <= limit) || (step < 0 && _loop >= limit);_loop = ((int)(0 + _loop + step))  ) {
_imgwidth = (int) (_imgwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
 }
};
// A 40 dip margin is added to the width and height, leaving room for the 10 dip left offset and
// the text line.
_bmp.InitializeMutable((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))+_imgwidth),(int) (anywheresoftware.b4a.keywords.Common.Floor(_imgwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2(_bmp.getObject());
_rect1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_rect1.setLeft((int) (0));
_rect1.setRight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))+_imgwidth));
_rect1.setTop((int) (0));
_rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))+anywheresoftware.b4a.keywords.Common.Floor(_imgwidth/(double)3)));
// Fills the whole bitmap with the background colour first, so margins and '0' modules show
// _bcolor.
_cvs.DrawRect((android.graphics.Rect)(_rect1.getObject()),_bcolor,anywheresoftware.b4a.keywords.Common.True,(float) (0));
// Bars start 10 dip from the left and 3 dip from the top.
_l = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
{
final int step = 1;
final int limit = (int) (_sf._vvv7(_bs));
_i = (int) (1) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = ((int)(0 + _i + step))  ) {
// Each bit advances _l by 9 dip whether it is dark or light, so module i spans from 10+9(i−1) to
// 10+9i dip.
if (_sf._vvvv5(_bs,_i,(int) (1)).equals("0")) { 
_rect1.setLeft(_l);
_l = (int) (_l+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_rect1.setRight(_l);
_rect1.setTop(_h);
_rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.Floor(_imgwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cvs.DrawRect((android.graphics.Rect)(_rect1.getObject()),_bcolor,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else if(_sf._vvvv5(_bs,_i,(int) (1)).equals("1")) { 
_rect1.setLeft(_l);
_l = (int) (_l+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_rect1.setRight(_l);
_rect1.setTop(_h);
// Guard bars are drawn longer than the data bars
if (_i==1 || _i==3) { 
_rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.Floor(_imgwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))));
 }else if(_i==65 || _i==67) { 
_rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.Floor(_imgwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))));
 }else if(_i==33 || _i==35) { 
_rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.Floor(_imgwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))));
 }else {
_rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.Floor(_imgwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
 };
// Bars are drawn filled, using the DrawRect call's last argument of 5 dip.
_cvs.DrawRect((android.graphics.Rect)(_rect1.getObject()),_fcolor,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
 }
};
{
final int step = 1;
final int limit = (int) (_sf._vvv7(_outvalue));
_lp = (int) (1) ;
for (;(step > 0 && _lp <= limit) || (step < 0 && _lp >= limit);_lp = ((int)(0 + _lp + step))  ) {
// Digits are joined with nine spaces between them, with no trailing spaces after the last digit.
_x = _x+_sf._vvvv5(_outvalue,_lp,(int) (1));
if (_lp<_sf._vvv7(_outvalue)) { 
_x = _x+"         ";
 };
 }
};
// The text is centred at half of _imgwidth+20 and placed 30 dip below the top of the bars' base
// line at _imgwidth/3. It is drawn in bold black at size 25.
_l = (int) (_imgwidth+20);
_cvs.DrawText(_ba,_x,(float) (anywheresoftware.b4a.keywords.Common.Floor(_l)/(double)2),(float) (anywheresoftware.b4a.keywords.Common.Floor(_imgwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (25),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// With append set to false, each call overwrites the same EAN8.png.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/pictures/EAN8" + ".png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
// The stream is flushed and closed before the broadcast so the media scanner finds the complete
// file.
_out.Flush();
_out.Close();
_mediaIntent = new anywheresoftware.b4a.objects.IntentWrapper();
_mediaIntent.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/pictures/EAN8" + ".png"));
Phone.SendBroadcastIntent(_mediaIntent.getObject());
return "";
}
}
