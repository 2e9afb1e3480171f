// Stand-in for the b4aZXingLib camera barcode scanner library, written from this app's calls
// (frma204, frma401, frma403, frma404, frmn300, frmn305, frmn401, frmn403): the camera scanner
// screen is not rebuilt here; BeginScan hands the scan to a ZXing scanner app through its intent
// (com.google.zxing.client.android.SCAN) and raises <EventName>_Result(Format, Contents, Bitmap)
// with the code it returns, or <EventName>_UserCancelled(Errored) when the scan is closed without
// one (Errored true when no scanner app is installed). The view-finder settings are kept in their
// static fields only.
package ice.zxing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4aZXingLib {
    public static boolean isportrait;
    public static boolean useFrontCam;
    public static double theViewFinderXfactor;
    public static double theViewFinderYfactor;
    public static int theFrameColor;
    public static int theLaserColor;
    public static int theMaskColor;
    public static int theResultColor;
    public static int theResultPointColor;
    public static boolean mustBeep;
    public static boolean mustVibrate;

    public void BeginScan(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        Intent scan = new Intent("com.google.zxing.client.android.SCAN");
        try {
            ba.startActivityForResult(new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("SCAN_RESULT") != null)
                        ba.raiseEventFromUI(b4aZXingLib.this, ev + "_result", String.valueOf(data.getStringExtra("SCAN_RESULT_FORMAT")),
                                data.getStringExtra("SCAN_RESULT"), new CanvasWrapper.BitmapWrapper());
                    else
                        ba.raiseEventFromUI(b4aZXingLib.this, ev + "_usercancelled", false);
                }
            }, scan);
        } catch (ActivityNotFoundException e) {
            ba.raiseEventFromUI(this, ev + "_usercancelled", true);
        }
    }
}
