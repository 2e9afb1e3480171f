// Stand-in for the B4A GPS library's GPS object, written from this app's calls: Initialize (no GPS
// events are used, so the event name is not kept) and GPSEnabled (whether the GPS location provider
// is switched on), over android.location.LocationManager.
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.location.LocationManager;

import anywheresoftware.b4a.BA;

public class GPS {
    private LocationManager lm;

    public void Initialize(String eventName) {
        lm = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean getGPSEnabled() {
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
