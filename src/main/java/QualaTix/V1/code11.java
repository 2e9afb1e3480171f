/*
 * Turns a text into a Code 11 barcode image. The entry point is _draw_code11: it filters the
 * input, then _build_string turns start, data and stop characters into a string of "1" and "0"
 * modules in the shared field _bs. _teken then reads _bs to size and paint a bitmap, writes it as
 * a PNG and announces it to the media scanner. _process_globals must run first, because it creates
 * _sf and _rect1, which the other methods use without checking.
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

public class code11 {
	private static code11 mostCurrent = new code11();
	public static String _start = "";
	public static String _fin = "";
	public static stringfunctions _sf = null;
	/**
	 * Module string shared between _build_string, which fills it, and _teken, which renders it;
	 * each "1" is a bar module and each "0" a space module.
	 */
	public static String _bs = "";
	public static CanvasWrapper.RectWrapper _rect1 = null;
	/**
	 * Background and bar colours, set by _draw_code11 and read by _teken when it paints.
	 */
	public static int _bcolor = 0;
	public static int _fcolor = 0;
	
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
/**
 * Only static members are used here, so asking for an instance always fails.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Builds the module string as start pattern, a "0" gap, then each data character's pattern
  * followed by a "0" gap, and ends with the stop pattern. If _checktype or _st0 is not "A" to "D",
  * _start or _fin keeps its value from the previous call. A data character with no pattern adds
  * only the gap.
  */
 public static String  _build_string(anywheresoftware.b4a.BA __ba,String _testnum,String _checktype,String _st0) throws Exception{
_bs = "";
// start character pattern
if ((_checktype).equals("A")) { 
_start = "1011001001";};
if ((_checktype).equals("B")) { 
_start = "1010010011";};
if ((_checktype).equals("C")) { 
_start = "1001001011";};
if ((_checktype).equals("D")) { 
_start = "1010011001";};
_bs = _bs+_start;
_bs = _bs+"0";
{
final int step36 = 1;
// Positions run from 1 up to the value _sf._vvv7 returns for _testnum; when that value is 0 the
// body never runs.
final int limit36 = (int) _sf._vvv7(_testnum);
for (int i = (int) (1) ; (step36 > 0 && i <= limit36) || (step36 < 0 && i >= limit36); i = ((int)(0 + i + step36)) ) {
String _v = _sf._vvvv5(_testnum,i,1);
if ((_v).equals("0")) { 
_bs = _bs+"101010011";};
if ((_v).equals("1")) { 
_bs = _bs+"101011001";};
if ((_v).equals("2")) { 
_bs = _bs+"101001011";};
if ((_v).equals("3")) { 
_bs = _bs+"110010101";};
if ((_v).equals("4")) { 
_bs = _bs+"101101001";};
if ((_v).equals("5")) { 
_bs = _bs+"110101001";};
if ((_v).equals("6")) { 
_bs = _bs+"100101011";};
if ((_v).equals("7")) { 
_bs = _bs+"100101101";};
if ((_v).equals("8")) { 
_bs = _bs+"100110101";};
if ((_v).equals("9")) { 
_bs = _bs+"110100101";};
if ((_v).equals("-")) { 
_bs = _bs+"101001101";};
if ((_v).equals("$")) { 
_bs = _bs+"101100101";};
if ((_v).equals(":")) { 
// Unlike the 9-module digit patterns, ":", "/", "." and "+" emit 10 modules. Any
// change here also changes the bitmap width.
_bs = _bs+"110101101"+"1";};
if ((_v).equals("/")) { 
_bs = _bs+"11011010"+"11";};
if ((_v).equals(".")) { 
_bs = _bs+"11011011"+"01";};
if ((_v).equals("+")) { 
_bs = _bs+"10110110"+"11";};
// gap between characters
_bs = _bs+"0";
 }
};
// stop character pattern
if ((_st0).equals("A")) { 
_fin = "1011001001";};
if ((_st0).equals("B")) { 
_fin = "1010010011";};
if ((_st0).equals("C")) { 
_fin = "1001001011";};
if ((_st0).equals("D")) { 
_fin = "1010011001";};
// For start "A", data "12" and stop "B", _bs holds 10+1+(9+1)+(9+1)+10 = 41 modules.
_bs = _bs+_fin;
// Rendering happens here, so each call also writes the image file; the returned string is always
// empty.
_teken(__ba,_testnum,_checktype,_st0);
return "";
}
/**
 * Returns 0 when every character was accepted and the image was produced, or 1 when an invalid
 * character was found, in which case a toast is shown and nothing is drawn.
 */
public static int  _draw_code11(anywheresoftware.b4a.BA __ba,String _text1,String _startabcd,String _stopabcd,int _b,int _f) throws Exception{
// Fails unless _process_globals has already created _sf.
_sf._initialize(__ba.processBA == null ? __ba : __ba.processBA);
_bcolor = _b;
_fcolor = _f;
int _code11error = 0;
// Only lowercase "a" to "d" are raised to upper case; any other value passes through unchanged to
// _build_string.
if ((_startabcd).equals("a")) { 
_startabcd = "A";};
if ((_startabcd).equals("b")) { 
_startabcd = "B";};
if ((_startabcd).equals("c")) { 
_startabcd = "C";};
if ((_startabcd).equals("d")) { 
_startabcd = "D";};
if ((_stopabcd).equals("a")) { 
_stopabcd = "A";};
if ((_stopabcd).equals("b")) { 
_stopabcd = "B";};
if ((_stopabcd).equals("c")) { 
_stopabcd = "C";};
if ((_stopabcd).equals("d")) { 
_stopabcd = "D";};
String _v = "";
String _result = "";
{
final int step11 = 1;
final int limit11 = (int) _sf._vvv7(_text1);
for (int i = (int) (1) ; (step11 > 0 && i <= limit11) || (step11 < 0 && i >= limit11); i = ((int)(0 + i + step11)) ) {
_v = _sf._vvvv5(_text1,i,1);
if ((_v).equals("0") || (_v).equals("1") || (_v).equals("2") || (_v).equals("3") || (_v).equals("4") || (_v).equals("5") || (_v).equals("6") || (_v).equals("7") || (_v).equals("8") || (_v).equals("9") || (_v).equals("-") || (_v).equals("$") || (_v).equals(":") || (_v).equals(".") || (_v).equals("/") || (_v).equals("+")) { 
_result = _result+_v;
 }else {
// stop at the first character Code11 cannot encode
_code11error = 1;
break;
 };
 }
};
if (_code11error==0) { 
_build_string(__ba,_result,_startabcd,_stopabcd);};
if (_code11error==1) { 
Common.ToastMessageShow("You are attempting to encode invalid Code11 characters",Common.False);};
return _code11error;
}
/**
 * Resets the shared state and creates _sf and _rect1; it must run before _draw_code11.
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
public static String  _teken(anywheresoftware.b4a.BA __ba,String _code11,String _startabcd,String _stopabcd) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnvs1 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _ou2 = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Every module is 9 dip wide, so the bar area's width is the module count times this value.
int _breedte = Common.DipToCurrent((int) (9));
int _dikombarwidth = 0;
{
final int step80 = 1;
// First pass only measures: with 41 modules and a density where DipToCurrent returns its argument,
// _dikombarwidth is 369.
final int limit80 = (int) _sf._vvv7(_bs);
for (int _i = (int) (1) ; (step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80); _i = ((int)(0 + _i + step80)) ) {
if ((_sf._vvvv5(_bs,_i,1)).equals("0")) { 
_dikombarwidth = (int) (_dikombarwidth+_breedte);};
if ((_sf._vvvv5(_bs,_i,1)).equals("1")) { 
_dikombarwidth = (int) (_dikombarwidth+_breedte);};
 }
};
// Adds 150 dip of margin to the width and makes the height a third of the bar width plus 150 dip:
// 519 by 123+150 = 273 in the example above.
_bmp1.InitializeMutable(Common.DipToCurrent((int) (150))+_dikombarwidth,(int) (Common.Floor((double)(_dikombarwidth)/(double)3)+Common.DipToCurrent((int) (150))));
_cnvs1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cnvs1.Initialize2((android.graphics.Bitmap)(_bmp1.getObject()));
// fill the whole bitmap with the background colour
_rect1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_rect1.setLeft((int) (0));
_rect1.setRight(Common.DipToCurrent((int) (150))+_dikombarwidth);
_rect1.setTop((int) (0));
_rect1.setBottom((int) (Common.Floor((double)(_dikombarwidth)/(double)3)+Common.DipToCurrent((int) (150))));
// The whole bitmap is filled first, so everything not drawn later keeps the background colour.
_cnvs1.DrawRect((android.graphics.Rect)(_rect1.getObject()),_bcolor,Common.True,(float) (0));
// Bars start 75 dip from the left edge, leaving the same margin on each side, and 20 dip from the
// top.
int _pos = Common.DipToCurrent((int) (75));
int _pos1 = Common.DipToCurrent((int) (20));
{
final int step103 = 1;
final int limit103 = (int) _sf._vvv7(_bs);
for (int _i = (int) (1) ; (step103 > 0 && _i <= limit103) || (step103 < 0 && _i >= limit103); _i = ((int)(0 + _i + step103)) ) {
// "0" modules are painted in the background colour, which leaves them as spaces; _pos advances for
// both kinds, so every module keeps its slot.
if ((_sf._vvvv5(_bs,_i,1)).equals("0")) { 
_rect1.setLeft(_pos);
_pos = (int) (_pos+_breedte);
_rect1.setRight(_pos);
_rect1.setTop(_pos1);
// Bar bottom is a third of the bar width plus 65 dip, 188 in the example, so taller symbols get
// longer bars.
_rect1.setBottom((int) (Common.Floor((double)(_dikombarwidth)/(double)3)+Common.DipToCurrent((int) (65))));
_cnvs1.DrawRect((android.graphics.Rect)(_rect1.getObject()),_bcolor,Common.True,(float) (Common.DipToCurrent((int) (5))));
 }else if((_sf._vvvv5(_bs,_i,1)).equals("1")) { 
_rect1.setLeft(_pos);
_pos = (int) (_pos+_breedte);
_rect1.setRight(_pos);
_rect1.setTop(_pos1);
_rect1.setBottom((int) (Common.Floor((double)(_dikombarwidth)/(double)3)+Common.DipToCurrent((int) (65))));
_cnvs1.DrawRect((android.graphics.Rect)(_rect1.getObject()),_fcolor,Common.True,(float) (Common.DipToCurrent((int) (5))));
 };
 }
};
// human readable text: start, data and stop characters spread out under the bars
String _bb = _startabcd+_code11+_stopabcd;
// Starts with five spaces and puts six spaces between characters, giving "     A      1      2
// B" for the example, roughly spreading the label under the bars.
String _aa = "     ";
{
final int limit120 = (int) _sf._vvv7(_bb);
for (int _i = 1; _i <= limit120; _i++) {
_aa = _aa+_sf._vvvv5(_bb,_i,1);
if (_i < _sf._vvv7(_bb)) {
_aa = _aa+"      ";}
 }
};
// Centre of the text: (369+100)/2 = 234.5 in the example; the text is drawn centred on it, with
// its baseline 130 dip below the bar-width-third.
float _x = (float) (Common.Floor(_dikombarwidth+100)/2.0);
_cnvs1.DrawText(__ba,_aa,_x,(float) (Common.Floor((double)(_dikombarwidth)/(double)3)+Common.DipToCurrent((int) (130))),TypefaceWrapper.DEFAULT_BOLD,(float) (45),Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_ou2 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opened without append, so each run overwrites the previous Code11.png.
_ou2 = Common.File.OpenOutput(Common.File.getDirRootExternal(),"/pictures/Code11.png",Common.False);
_bmp1.WriteToStream((java.io.OutputStream)(_ou2.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_ou2.Flush();
_ou2.Close();
// let the media scanner pick up the saved image
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+Common.File.Combine(Common.File.getDirRootExternal(),"/pictures/Code11.png"));
Phone.SendBroadcastIntent(_in.getObject());
return "";
}
}
