/*
 * _draw_qr_code stores the colours, has zxing encode the text at the given level into _matrix and,
 * only on success, calls _teken with the module size. _teken reads _matrix, _bcolor, _fcolor and
 * _rect1 from the statics rather than from parameters.
 */
package QualaTix.V1;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.HashMap;

/**
 * Code module that keeps its state in statics, like its siblings: _draw_qr_code lets zxing core
 * compute the QR symbol into _matrix, and _teken draws it and writes /pictures/QRcode.png under
 * the external root. _process_globals must run first because it creates _rect1.
 */
public class qrcode {
private static qrcode mostCurrent = new qrcode();
/**
 * Keeps the last successful symbol; a failed encode leaves the previous one in place.
 */
public static ByteMatrix _matrix = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
public static int _bcolor = 0;
public static int _fcolor = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * _eclevel is the error correction level "L", "M", "Q" or "H", _modulesize the side of one module
 * in dip. Callers pass _mode "s"; modules are always drawn as squares. The text is encoded as
 * UTF-8, so Arabic names come through. Returns 0 when drawn, 1 (with a toast, nothing written)
 * when the text is too long for a QR code or the level is unknown.
 */
public static int  _draw_qr_code(anywheresoftware.b4a.BA _ba,String _text,String _eclevel,int _modulesize,int _b,int _f,String _mode) throws Exception{
// Colours are stored before encoding, so even a rejected call changes them for a later _teken.
_bcolor = _b;
_fcolor = _f;
HashMap<EncodeHintType, Object> _hints = new HashMap<EncodeHintType, Object>();
_hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
try {
// toUpperCase lets "m" work like "M". A name outside the four levels makes valueOf throw
// IllegalArgumentException, which the catch handles, but a null _eclevel throws
// NullPointerException, which is not caught.
_matrix = Encoder.encode(_text, ErrorCorrectionLevel.valueOf(_eclevel.toUpperCase()), _hints).getMatrix();
} catch (WriterException | IllegalArgumentException e) {
Common.ToastMessageShow("This text cannot be encoded as a QR code",Common.False);
return 1;
}
_teken(_ba,_modulesize);
return 0;
}
public static String  _process_globals() throws Exception{
_matrix = null;
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bcolor = 0;
_fcolor = 0;
return "";
}
/**
 * Draws _matrix with a quiet zone of 4 modules on every side (as the QR standard asks), writes the
 * picture to the file below and asks the media scanner to index it.
 */
public static String  _teken(anywheresoftware.b4a.BA _ba,int _modulesize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _mediaIntent = null;
// Worked example: a 21 x 21 symbol with _modulesize 5 at density 2 gives _m = 10 px and _side =
// (21+8)*10 = 290 px.
int _m = Common.DipToCurrent(_modulesize);
int _side = (_matrix.getWidth()+8)*_m;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_side,_side);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_rect1.Initialize((int) (0),(int) (0),_side,_side);
// This fill paints the quiet zone and every light module in _bcolor; only dark modules are drawn
// afterwards.
_cvs.DrawRect((android.graphics.Rect)(_rect1.getObject()),_bcolor,Common.True,(float) (0));
for (int _y = 0; _y < _matrix.getHeight(); _y++) {
for (int _x = 0; _x < _matrix.getWidth(); _x++) {
// Dark modules are stored as 1; any other value is left as background.
if (_matrix.get(_x,_y) == 1) {
// The +4 shifts past the quiet zone: module (0,0) covers 40 to 50 px on both axes in the example,
// and the last module of a 21-wide symbol ends at 250, leaving 40 px.
_rect1.Initialize((_x+4)*_m,(_y+4)*_m,(_x+5)*_m,(_y+5)*_m);
_cvs.DrawRect((android.graphics.Rect)(_rect1.getObject()),_fcolor,Common.True,(float) (0));
 };
 }
};
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// fixed file name with append off: each QR code replaces the previous picture
_out = Common.File.OpenOutput(Common.File.getDirRootExternal(),"/pictures/QRcode.png",Common.False);
// PNG is lossless and ignores the quality value of 100.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Flush();
_out.Close();
_mediaIntent = new anywheresoftware.b4a.objects.IntentWrapper();
_mediaIntent.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+Common.File.Combine(Common.File.getDirRootExternal(),"/pictures/QRcode.png"));
Phone.SendBroadcastIntent(_mediaIntent.getObject());
return "";
}
}
