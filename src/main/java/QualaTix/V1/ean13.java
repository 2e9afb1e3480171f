/*
 * Builds an EAN-13 barcode image from a 12-character number and saves it as a PNG. _draw_ean13 is
 * the entry point: it validates the input, appends a check character and passes the 13-character
 * text to _build_string. _build_string turns that text into a string of 95 "0"/"1" modules in the
 * shared field _bs, then calls _teken, which draws _bs onto a bitmap, writes the file and asks the
 * media scanner to index it. The module fields carry state between these calls, and
 * _process_globals must have run first so that _sf and _rect1 exist.
 */
package QualaTix.V1;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ean13 {
	private static ean13 mostCurrent = new ean13();
	public static String _start = "";
	public static String _fin = "";
	public static stringfunctions _sf = null;
	/**
	 * Module string built by _build_string and read by _teken; each "1" becomes a foreground bar
	 * and each "0" a background gap.
	 */
	public static String _bs = "";
	/**
	 * Single rectangle reused for the background fill and for every bar drawn in _teken.
	 */
	public static CanvasWrapper.RectWrapper _rect1 = null;
	/**
	 * Background and foreground colours stored by _draw_ean13 so that _teken can read them without
	 * parameters.
	 */
	public static int _bcolor = 0;
	public static int _fcolor = 0;

    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public Common __c = null;
	public QualaTix.V1.azteccode _azteccode = null;
	public QualaTix.V1.qrcode _qrcode = null;
	public QualaTix.V1.code25i _code25i = null;
	public QualaTix.V1.ean8 _ean8 = null;
	public QualaTix.V1.code128 _code128 = null;
	public QualaTix.V1.pdf417 _pdf417 = null;
	public QualaTix.V1.code39 _code39 = null;
	public QualaTix.V1.code93 _code93 = null;
	public QualaTix.V1.code11 _code11 = null;

    /**
     * Expects the 13-character text from _draw_ean13; it returns an empty string, and its real
     * output is _bs plus the image written by _teken.
     */
    public static String _build_string(BA ba, String _number) throws Exception{
// _bs is reset first because it is shared, so a second call would otherwise append to the previous
// barcode.
ean13._bs = "";
ean13._start = "101";
ean13._bs = ean13._bs+ean13._start;
 // parity of the six left-hand digits, six entries per leading digit
String[] _paritykey = new String[(int) (60)];
java.util.Arrays.fill(_paritykey,"");
_paritykey[(int) (0)] = "Odd";
_paritykey[(int) (1)] = "Odd";
_paritykey[(int) (2)] = "Odd";
_paritykey[(int) (3)] = "Odd";
_paritykey[(int) (4)] = "Odd";
_paritykey[(int) (5)] = "Odd";
_paritykey[(int) (6)] = "Odd";
_paritykey[(int) (7)] = "Odd";
_paritykey[(int) (8)] = "Even";
_paritykey[(int) (9)] = "Odd";
_paritykey[(int) (10)] = "Even";
_paritykey[(int) (11)] = "Even";
_paritykey[(int) (12)] = "Odd";
_paritykey[(int) (13)] = "Odd";
_paritykey[(int) (14)] = "Even";
_paritykey[(int) (15)] = "Even";
_paritykey[(int) (16)] = "Odd";
_paritykey[(int) (17)] = "Even";
_paritykey[(int) (18)] = "Odd";
_paritykey[(int) (19)] = "Odd";
_paritykey[(int) (20)] = "Even";
_paritykey[(int) (21)] = "Even";
_paritykey[(int) (22)] = "Even";
_paritykey[(int) (23)] = "Odd";
_paritykey[(int) (24)] = "Odd";
_paritykey[(int) (25)] = "Even";
_paritykey[(int) (26)] = "Odd";
_paritykey[(int) (27)] = "Odd";
_paritykey[(int) (28)] = "Even";
_paritykey[(int) (29)] = "Even";
_paritykey[(int) (30)] = "Odd";
_paritykey[(int) (31)] = "Even";
_paritykey[(int) (32)] = "Even";
_paritykey[(int) (33)] = "Odd";
_paritykey[(int) (34)] = "Odd";
_paritykey[(int) (35)] = "Even";
_paritykey[(int) (36)] = "Odd";
_paritykey[(int) (37)] = "Even";
_paritykey[(int) (38)] = "Even";
_paritykey[(int) (39)] = "Even";
_paritykey[(int) (40)] = "Odd";
_paritykey[(int) (41)] = "Odd";
_paritykey[(int) (42)] = "Odd";
_paritykey[(int) (43)] = "Even";
_paritykey[(int) (44)] = "Odd";
_paritykey[(int) (45)] = "Even";
_paritykey[(int) (46)] = "Odd";
_paritykey[(int) (47)] = "Even";
_paritykey[(int) (48)] = "Odd";
_paritykey[(int) (49)] = "Even";
_paritykey[(int) (50)] = "Odd";
_paritykey[(int) (51)] = "Even";
_paritykey[(int) (52)] = "Even";
_paritykey[(int) (53)] = "Odd";
_paritykey[(int) (54)] = "Odd";
_paritykey[(int) (55)] = "Even";
_paritykey[(int) (56)] = "Even";
_paritykey[(int) (57)] = "Odd";
_paritykey[(int) (58)] = "Even";
_paritykey[(int) (59)] = "Odd";
 // three patterns per digit: odd parity, even parity, right-hand side
String[] _code = new String[(int) (30)];
java.util.Arrays.fill(_code,"");
_code[(int) (0)] = "0001101";
_code[(int) (1)] = "0100111";
_code[(int) (2)] = "1110010";
_code[(int) (3)] = "0011001";
_code[(int) (4)] = "0110011";
_code[(int) (5)] = "1100110";
_code[(int) (6)] = "0010011";
_code[(int) (7)] = "0011011";
_code[(int) (8)] = "1101100";
_code[(int) (9)] = "0111101";
_code[(int) (10)] = "0100001";
_code[(int) (11)] = "1000010";
_code[(int) (12)] = "0100011";
_code[(int) (13)] = "0011101";
_code[(int) (14)] = "1011100";
_code[(int) (15)] = "0110001";
_code[(int) (16)] = "0111001";
_code[(int) (17)] = "1001110";
_code[(int) (18)] = "0101111";
_code[(int) (19)] = "0000101";
_code[(int) (20)] = "1010000";
_code[(int) (21)] = "0111011";
_code[(int) (22)] = "0010001";
_code[(int) (23)] = "1000100";
_code[(int) (24)] = "0110111";
_code[(int) (25)] = "0001001";
_code[(int) (26)] = "1001000";
_code[(int) (27)] = "0001011";
_code[(int) (28)] = "0010111";
_code[(int) (29)] = "1110100";
// The value of the leading character, multiplied by 6, selects a row of six _paritykey entries;
// for value 1 that gives _first = 6.
String _ifirsttext = _sf._vvvv5(_number,(int) (1),(int) (1));
int _first = (int) (_sf._vvvvvvv6(_ifirsttext));
_first = (int) (_first*6);
// The second character always uses the first column of its _code triple (value times 3), so it
// never consults _paritykey; entry _first+0 is never read.
String _se = _sf._vvvv5(_number,(int) (2),(int) (1));
int _second = (int) (_sf._vvvvvvv6(_se));
_second = (int) (_second*3);
ean13._bs = ean13._bs+_code[_second];
String _ths = _sf._vvvv5(_number,(int) (3),(int) (1));
int _third = (int) (_sf._vvvvvvv6(_ths));
// Characters three to seven use parity entries _first+1 to _first+5. "Odd" picks column 0 and
// anything else picks column 1; for example, value 3 with "Even" gives index 3*3+1 = 10.
if ((_paritykey[(int) (_first+1)]).equals("Odd")) { 
_third = (int) (_third*3);
ean13._bs = ean13._bs+_code[_third];
 }else {
_third = (int) (_third*3);
ean13._bs = ean13._bs+_code[(int) (_third+1)];
 };
String _fth = _sf._vvvv5(_number,(int) (4),(int) (1));
int _fourth = (int) (_sf._vvvvvvv6(_fth));
if ((_paritykey[(int) (_first+2)]).equals("Odd")) { 
_fourth = (int) (_fourth*3);
ean13._bs = ean13._bs+_code[_fourth];
 }else {
_fourth = (int) (_fourth*3);
ean13._bs = ean13._bs+_code[(int) (_fourth+1)];
 };
String _fvth = _sf._vvvv5(_number,(int) (5),(int) (1));
int _fifth = (int) (_sf._vvvvvvv6(_fvth));
if ((_paritykey[(int) (_first+3)]).equals("Odd")) { 
_fifth = (int) (_fifth*3);
ean13._bs = ean13._bs+_code[_fifth];
 }else {
_fifth = (int) (_fifth*3);
ean13._bs = ean13._bs+_code[(int) (_fifth+1)];
 };
String _sith = _sf._vvvv5(_number,(int) (6),(int) (1));
int _sixth = (int) (_sf._vvvvvvv6(_sith));
if ((_paritykey[(int) (_first+4)]).equals("Odd")) { 
_sixth = (int) (_sixth*3);
ean13._bs = ean13._bs+_code[_sixth];
 }else {
_sixth = (int) (_sixth*3);
ean13._bs = ean13._bs+_code[(int) (_sixth+1)];
 };
String _seth = _sf._vvvv5(_number,(int) (7),(int) (1));
int _seventh = (int) (_sf._vvvvvvv6(_seth));
if ((_paritykey[(int) (_first+5)]).equals("Odd")) { 
_seventh = (int) (_seventh*3);
ean13._bs = ean13._bs+_code[_seventh];
 }else {
_seventh = (int) (_seventh*3);
ean13._bs = ean13._bs+_code[(int) (_seventh+1)];
 };
// Centre guard between the two halves; its "1" modules land at positions 47 and 49 of _bs, which
// _teken draws taller.
String _center = "01010";
ean13._bs = ean13._bs+_center;
// Characters eight to thirteen always use the third column, value*3+2; value 3 gives index 11.
String _eth = _sf._vvvv5(_number,(int) (8),(int) (1));
int _eight = (int) (_sf._vvvvvvv6(_eth));
_eight = (int) (_eight*3);
_eight = (int) (_eight+2);
ean13._bs = ean13._bs+_code[_eight];
String _nth = _sf._vvvv5(_number,(int) (9),(int) (1));
int _nine = (int) (_sf._vvvvvvv6(_nth));
_nine = (int) (_nine*3);
_nine = (int) (_nine+2);
ean13._bs = ean13._bs+_code[_nine];
String _teth = _sf._vvvv5(_number,(int) (10),(int) (1));
int _tenth = (int) (_sf._vvvvvvv6(_teth));
_tenth = (int) (_tenth*3);
_tenth = (int) (_tenth+2);
ean13._bs = ean13._bs+_code[_tenth];
String _eveth = _sf._vvvv5(_number,(int) (11),(int) (1));
int _eleventh = (int) (_sf._vvvvvvv6(_eveth));
_eleventh = (int) (_eleventh*3);
_eleventh = (int) (_eleventh+2);
ean13._bs = ean13._bs+_code[_eleventh];
String _tveth = _sf._vvvv5(_number,(int) (12),(int) (1));
int _twelth = (int) (_sf._vvvvvvv6(_tveth));
_twelth = (int) (_twelth*3);
_twelth = (int) (_twelth+2);
ean13._bs = ean13._bs+_code[_twelth];
String _theth = _sf._vvvv5(_number,(int) (13),(int) (1));
int _thirteen = (int) (_sf._vvvvvvv6(_theth));
_thirteen = (int) (_thirteen*3);
_thirteen = (int) (_thirteen+2);
ean13._bs = ean13._bs+_code[_thirteen];
// Closing guard; with 3 + 6*7 + 5 + 6*7 + 3 modules, _bs totals 95, which matches the guard
// positions hard-coded in _teken.
ean13._fin = "101";
ean13._bs = ean13._bs+ean13._fin;
_teken(ba,_number);
return "";
}
    /**
     * Returns 0 when the barcode was built and 1 when the length or character check failed; in the
     * failing case a toast is shown and nothing is drawn.
     */
    public static int _draw_ean13(BA ba, String _number,int _backcolor,int _foreColor) throws Exception{
String _temp = "";
int _error = 0;
int _e = 0;
int _i = 0;
double _checksum = 0;
_temp = _number;
// _sf must be initialised before any of its methods run below, and this relies on _process_globals
// having already created it.
_sf._initialize(ba.processBA == null ? ba : ba.processBA);
ean13._bcolor = _backcolor;
ean13._fcolor = _foreColor;
// A wrong length only sets _e; the character check below still runs, so both toasts can appear for
// one input.
if (_sf._vvv7(_number)==12) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("You have entered the incorrect number of digits",false);
_e = (int) (1);
 };
{
// Any character outside "0" to "9" sets _error. Pushing _i up to the limit ends the loop after the
// first such character.
final int limit14 = (int) (_sf._vvv7(_number));
for (_i = (int) (1) ; _i <= limit14; _i++ ) {
if ((!(_sf._vvvv5(_number,_i,(int) (1)).equals("0")) && !(_sf._vvvv5(_number,_i,(int) (1)).equals("1")) && !(_sf._vvvv5(_number,_i,(int) (1)).equals("2")) && !(_sf._vvvv5(_number,_i,(int) (1)).equals("3")) && !(_sf._vvvv5(_number,_i,(int) (1)).equals("4")) && !(_sf._vvvv5(_number,_i,(int) (1)).equals("5")) && !(_sf._vvvv5(_number,_i,(int) (1)).equals("6")) && !(_sf._vvvv5(_number,_i,(int) (1)).equals("7")) && !(_sf._vvvv5(_number,_i,(int) (1)).equals("8")) && !(_sf._vvvv5(_number,_i,(int) (1)).equals("9")))) { 
_error = (int) (1);
 // stop at the first non-digit
_i = (int) (_sf._vvv7(_number));
 };
 }
};
if (_error==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("You are attempting to encode non-numeric characters",false);
 };
// The check character is computed only when both checks passed, so _build_string never receives
// unvalidated text.
if (_error==0 && _e==0) { 
_checksum = 0;
{
final int limit39 = (int) (_sf._vvv7(_number));
for (_i = (int) (1) ; _i <= limit39; _i++ ) {
// Odd positions carry weight 1 and even positions weight 3.
if (_i%2==1) { 
_checksum = _checksum+(_sf._vvvvvvv6(_sf._vvvv5(_number,_i,(int) (1))));
 }else {
_checksum = _checksum+(_sf._vvvvvvv6(_sf._vvvv5(_number,_i,(int) (1)))*3);
 };
 }
};
 // distance to the next multiple of ten
_checksum = (anywheresoftware.b4a.keywords.Common.Floor(_checksum/(double)10)+1)*10-_checksum;
// A weighted sum that is already a multiple of ten yields 10 rather than 0. For a sum of 90,
// (9+1)*10-90 = 10, which maps to "0". For a sum of 87, (8+1)*10-87 = 3, which appends "3".
if ((_checksum==0) || (_checksum==10)) { 
_temp = _temp+"0";
 };
if ((_checksum==1)) { 
_temp = _temp+"1";
 };
if ((_checksum==2)) { 
_temp = _temp+"2";
 };
if ((_checksum==3)) { 
_temp = _temp+"3";
 };
if ((_checksum==4)) { 
_temp = _temp+"4";
 };
if ((_checksum==5)) { 
_temp = _temp+"5";
 };
if ((_checksum==6)) { 
_temp = _temp+"6";
 };
if ((_checksum==7)) { 
_temp = _temp+"7";
 };
if ((_checksum==8)) { 
_temp = _temp+"8";
 };
if ((_checksum==9)) { 
_temp = _temp+"9";
 };
// _temp now has 13 characters: the 12 inputs plus the check character.
_build_string(ba,_temp);
 };
// Bit.Or merges the two flags, so any failure gives 1.
return anywheresoftware.b4a.keywords.Common.Bit.Or(_error,_e);
}
/**
 * Resets the shared state and creates _sf and _rect1; without this call _draw_ean13 and _teken
 * would dereference null.
 */
public static String  _process_globals() throws Exception{
ean13._start = "";
ean13._fin = "";
ean13._sf = new adr.stringfunctions.stringfunctions();
ean13._bs = "";
ean13._rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
ean13._bcolor = 0;
ean13._fcolor = 0;
return "";
}
/**
 * Sizes the bitmap from the length of _bs, paints the bars and the digits beneath them, then
 * overwrites EAN13.png under the external root's pictures folder.
 */
public static String  _teken(BA ba, String _number) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
int _width = 0;
int _totalwidth = 0;
int _i = 0;
int _vleft = 0;
int _vtop = 0;
String _vtemptext = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4a.phone.Phone _myphone = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 // width of a single module
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9));
{
// Adds one module width per character of _bs, so _totalwidth is 95 * DipToCurrent(9); at scale 1
// that is 855.
final int limit20 = (int) (_sf._vvv7(ean13._bs));
for (_i = (int) (1) ; _i <= limit20; _i++ ) {
_totalwidth = (int) (_totalwidth+_width);
 }
};
// Adds a 40-dip margin to the width and makes the height a third of the bar width plus 40 dip; at
// scale 1 the bitmap is 895 by 325.
_bmp.InitializeMutable((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))+_totalwidth),(int) (anywheresoftware.b4a.keywords.Common.Floor(_totalwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
ean13._rect1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
ean13._rect1.setLeft((int) (0));
ean13._rect1.setRight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))+_totalwidth));
ean13._rect1.setTop((int) (0));
ean13._rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.Floor(_totalwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// Fills the whole bitmap with the background colour before any bars are drawn.
_cvs.DrawRect((android.graphics.Rect)(ean13._rect1.getObject()),ean13._bcolor,anywheresoftware.b4a.keywords.Common.True,(float) (0));
// Bars start 20 dip from the left, which is half of the horizontal margin, and 3 dip from the top.
_vleft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_vtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
{
final int limit38 = (int) (_sf._vvv7(ean13._bs));
for (_i = (int) (1) ; _i <= limit38; _i++ ) {
// "0" modules are painted in the background colour; _vleft still advances, so every module takes
// up one width.
if ((_sf._vvvv5(ean13._bs,_i,(int) (1)).equals("0"))) { 
ean13._rect1.setLeft(_vleft);
_vleft = (int) (_vleft+_width);
ean13._rect1.setRight(_vleft);
ean13._rect1.setTop(_vtop);
ean13._rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.Floor(_totalwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cvs.DrawRect((android.graphics.Rect)(ean13._rect1.getObject()),ean13._bcolor,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else 
if ((_sf._vvvv5(ean13._bs,_i,(int) (1)).equals("1"))) { 
ean13._rect1.setLeft(_vleft);
_vleft = (int) (_vleft+_width);
ean13._rect1.setRight(_vleft);
ean13._rect1.setTop(_vtop);
 // start, centre and end guard bars are drawn longer
if ((_i==1) || (_i==3) || (_i==93) || (_i==95) || (_i==47) || (_i==49)) { 
// Guard bars extend to Floor(totalwidth/3) + 9 dip, which at scale 1 is 294, against 288 for
// ordinary bars.
ean13._rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.Floor(_totalwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))));
 }else {
ean13._rect1.setBottom((int) (anywheresoftware.b4a.keywords.Common.Floor(_totalwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
 };
_cvs.DrawRect((android.graphics.Rect)(ean13._rect1.getObject()),ean13._fcolor,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
 }
};
_vtemptext = "";
{
// Places eight spaces between adjacent characters but none after the last one, so the centred text
// spreads roughly beneath the bars.
final int limit53 = (int) (_sf._vvv7(_number));
for (_i = (int) (1) ; _i <= limit53; _i++ ) {
_vtemptext = _vtemptext+_sf._vvvv5(_number,_i,(int) (1));
if (_i<_sf._vvv7(_number)) { 
_vtemptext = _vtemptext+"        ";
 };
 }
};
// The text is centred at (Floor(_totalwidth+20))/2, uses a size of 25 and is always black,
// independent of _fcolor.
_cvs.DrawText(ba,_vtemptext,(float) ((anywheresoftware.b4a.keywords.Common.Floor(_totalwidth+20)/(double)2)),(float) (anywheresoftware.b4a.keywords.Common.Floor(_totalwidth/(double)3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (25),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Passing False as the append flag replaces any earlier EAN13.png, so each call overwrites the
// previous image.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/pictures/EAN13.png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Flush();
_out.Close();
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/pictures/EAN13.png"));
_myphone = new anywheresoftware.b4a.phone.Phone();
_myphone.SendBroadcastIntent((android.content.Intent)(_intent.getObject()));
return "";
}
}
