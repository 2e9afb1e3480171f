// Stand-in for the b4aZXingLib camera barcode scanner library, written from this app's calls
// (frma204, frma401, frma403, frma404, frmn300, frmn305, frmn401, frmn403): a plain stand-in
// that lets the code run. The camera scanner screen is not rebuilt here: the settings are kept in
// their static fields, and BeginScan ends at once as a scan closed without a result, raising
// <EventName>_UserCancelled(False) on the main thread. The scan handlers
// (<EventName>_Result(Format, Contents, Bitmap)) are reached only when a scanner delivers a code.
package ice.zxing;

import anywheresoftware.b4a.BA;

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

    public void BeginScan(BA ba, String eventName) {
        ba.raiseEventFromDifferentThread(this, null, 0, eventName.toLowerCase(BA.cul) + "_usercancelled", false,
                new Object[]{false});
    }
}
