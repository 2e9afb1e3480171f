// Stand-in for the B4A Phone library, written from this app's calls (main, printers, mod1,
// frmn405, QualaTix): SdkVersion, GetDataState, GetSettings, SendBroadcastIntent, PhoneId
// (GetDeviceId) and ContentChooser (pick a file of a MIME type; the chosen content is copied to
// the app's cache folder and <EventName>_Result(Success, Dir, FileName) names that copy).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Phone {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The mobile data connection: "DISCONNECTED", "CONNECTING", "CONNECTED" or "SUSPENDED". */
    public String GetDataState() {
        TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        switch (tm == null ? TelephonyManager.DATA_DISCONNECTED : tm.getDataState()) {
            case TelephonyManager.DATA_CONNECTING:
                return "CONNECTING";
            case TelephonyManager.DATA_CONNECTED:
                return "CONNECTED";
            case TelephonyManager.DATA_SUSPENDED:
                return "SUSPENDED";
            default:
                return "DISCONNECTED";
        }
    }

    /** The system setting with this name (looked up in the secure, global and system tables), or
     *  "" when it is not set. */
    @SuppressWarnings("deprecation")
    public String GetSettings(String name) {
        ContentResolver cr = BA.applicationContext.getContentResolver();
        String v = Settings.Secure.getString(cr, name);
        if (v == null)
            v = Settings.Global.getString(cr, name);
        if (v == null)
            v = Settings.System.getString(cr, name);
        return v == null ? "" : v;
    }

    public static void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }

    public static class PhoneId {
        /** The device id from the telephony service (throws without the right to read it). */
        @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
        public String GetDeviceId() {
            TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm.getDeviceId();
            return id == null ? "" : id;
        }
    }

    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return eventName != null;
        }

        /** Lets the user choose content of this MIME type; raises _Result. */
        public void Show(final BA ba, String mimeType, String title) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    String dir = "", file = "";
                    boolean success = false;
                    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                        try {
                            File copy = copy(data.getData());
                            dir = copy.getParent();
                            file = copy.getName();
                            success = true;
                        } catch (Exception e) {
                            ba.setLastException(e);
                        }
                    }
                    ba.raiseEventFromDifferentThread(ContentChooser.this, null, 0, eventName + "_result", false,
                            new Object[]{success, dir, file});
                }
            }, Intent.createChooser(pick, title));
        }

        /**
         * This stub copies the chosen content into one cache file named chosen_content, which each
         * later choice overwrites. The _Result event then gets that folder and name. B4A instead
         * passes ContentDir and the content URI, which are read through File.
         */
        private static File copy(Uri uri) throws Exception {
            File target = new File(BA.applicationContext.getCacheDir(), "chosen_content");
            InputStream in = BA.applicationContext.getContentResolver().openInputStream(uri);
            if (in == null)
                throw new java.io.FileNotFoundException(uri.toString());
            try {
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0)
                        out.write(buffer, 0, n);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return target;
        }
    }
}
