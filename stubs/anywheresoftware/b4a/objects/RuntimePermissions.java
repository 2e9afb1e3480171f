// Stand-in for the B4A RuntimePermissions library, written from this app's calls (starter._rp,
// printers): CheckAndRequest raises Activity_PermissionResult(Permission, Result) on the given BA;
// at once (posted to the main thread) when the permission is already granted or there is no
// activity to ask from, otherwise after the system's dialog, through the activity's own
// onRequestPermissionsResult.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public static final String PERMISSION_CAMERA = "android.permission.CAMERA";

    private static boolean granted(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        Activity act = ba.activity;
        if (act == null && ba.sharedProcessBA.activityBA != null) {
            BA a = ba.sharedProcessBA.activityBA.get();
            act = a == null ? null : a.activity;
        }
        if (granted(permission) || act == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false,
                    new Object[]{permission, granted(permission)});
            return;
        }
        act.requestPermissions(new String[]{permission}, 1);
    }
}
