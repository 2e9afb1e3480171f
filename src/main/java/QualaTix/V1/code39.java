/*
 * Control runs one way: _draw_code39 stores the colours, rejects empty text and calls
 * _build_string, which fills _bs and then calls _teken. _bs, _bcolor, _fcolor and _rect1 carry
 * everything between these steps as statics, so calling _build_string or _teken directly uses the
 * colours the last _draw_code39 left.
 */
package QualaTix.V1;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

import com.google.zxing.oned.Code39Writer;

/**
 * Code module that keeps its state in statics, like its siblings: _build_string lets zxing core
 * compute the Code 39 modules into _bs ("1" bar, "0" space; start and stop "*" included), and _teken
 * draws _bs with the text under it and writes /pictures/Code39.png under the external root.
 * _process_globals must run first because it creates _rect1.
 */
public class code39 {
private static code39 mostCurrent = new code39();
/**
 * One character per module, so its length sets the picture width in _teken; it is emptied before
 * each encode and stays empty when the encode throws.
 */
public static String _bs = "";
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
public static int _bcolor = 0;
public static int _fcolor = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Characters outside Code 39's own set (0-9, A-Z, space and - . $ / + %) are written in Full ASCII
 * Code 39, as zxing does.
 */
public static String  _build_string(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
_bs = "";
// Each boolean from the writer becomes one character, true as "1"; a wide bar shows up as a run of
// "1"s.
for (boolean _bar : new Code39Writer().encode(_text)) {
_bs = _bs+(_bar ? "1" : "0");
 };
_teken(_ba,_text);
return "";
}
/**
 * Returns 0 when drawn, 1 (with a toast, nothing written) when the text is empty, longer than 80
 * characters, or holds a character that not even Full ASCII Code 39 can encode.
 */
public static int  _draw_code39(anywheresoftware.b4a.BA _ba,String _text,int _b,int _f) throws Exception{
// The colours are stored before any check, so even a rejected call changes what a later _teken
// uses.
_bcolor = _b;
_fcolor = _f;
if (_text.length() == 0) {
Common.ToastMessageShow("You are attempting to encode an empty Code39",Common.False);
return 1;
 };
// Only IllegalArgumentException becomes a toast; any other exception, such as a failing file write
// in _teken, passes to the caller.
try {
_build_string(_ba,_text);
} catch (IllegalArgumentException e) {
Common.ToastMessageShow("You are attempting to encode invalid Code39 characters",Common.False);
return 1;
}
return 0;
}
public static String  _process_globals() throws Exception{
_bs = "";
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bcolor = 0;
_fcolor = 0;
return "";
}
/**
 * One module is 9 dip, as in the sibling modules. A quiet zone of 10 modules on each side; the
 * picture is three times as wide as high (the caller scales it to 300 x 100), bars in the top
 * three quarters, the text centred under them.
 */
public static String  _teken(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _mediaIntent = null;
// Worked example at density 2: _breedte is 18 px, and a _bs of 100 modules gives _imgwidth
// (100+20)*18 = 2160 and _imgheight 720.
int _breedte = Common.DipToCurrent((int) (9));
int _imgwidth = (_bs.length()+20)*_breedte;
int _imgheight = _imgwidth/3;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_imgwidth,_imgheight);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_rect1.Initialize((int) (0),(int) (0),_imgwidth,_imgheight);
// The fill covers the whole bitmap, so the quiet zones and every 0 module show _bcolor.
_cvs.DrawRect((android.graphics.Rect)(_rect1.getObject()),_bcolor,Common.True,(float) (0));
int _l = 10*_breedte;
for (int _i = 0; _i < _bs.length(); _i++) {
if (_bs.charAt(_i) == '1') {
// Bars run from a tenth of the height to three quarters, 72 to 540 px in the 720 px example.
_rect1.Initialize(_l,_imgheight/10,_l+_breedte,_imgheight*3/4);
_cvs.DrawRect((android.graphics.Rect)(_rect1.getObject()),_fcolor,Common.True,(float) (0));
 };
_l = _l+_breedte;
 };
// The text is always black, whatever _fcolor is; its baseline sits at 19/20 of the height (684 px
// in the example), and its size is _imgheight/7 divided by Common.Density, about 51.4 there.
_cvs.DrawText(_ba,_text,(float) (_imgwidth/2.0),(float) (_imgheight*19/20.0),Common.Typeface.DEFAULT_BOLD,(float) (_imgheight/7.0/Common.Density),Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// fixed file name with append off: each barcode replaces the previous picture
_out = Common.File.OpenOutput(Common.File.getDirRootExternal(),"/pictures/Code39.png",Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Flush();
_out.Close();
_mediaIntent = new anywheresoftware.b4a.objects.IntentWrapper();
_mediaIntent.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+Common.File.Combine(Common.File.getDirRootExternal(),"/pictures/Code39.png"));
Phone.SendBroadcastIntent(_mediaIntent.getObject());
return "";
}
}
