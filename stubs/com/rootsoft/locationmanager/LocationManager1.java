// Stand-in for the B4A LocationManager library (com.rootsoft.locationmanager.LocationManager1),
// written from this app's calls: listens to android.location's network ("mobile") provider and
// raises <event>_LocationChanged(longitude, latitude, altitude, speed, bearing, provider,
// accuracy, time), _ProviderEnabled, _ProviderDisabled and _StatusChanged on the BA.
package com.rootsoft.locationmanager;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class LocationManager1 {
    private BA ba;
    private String eventName;
    private LocationManager lm;
    private LocationListener listener;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        lm = (LocationManager) ba.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts listening to the network provider (needs a location permission). */
    @SuppressWarnings("MissingPermission")
    public void requestMobileLocation() {
        stopMobileListening();
        listener = new LocationListener() {
            public void onLocationChanged(Location l) {
                ba.raiseEventFromUI(LocationManager1.this, eventName + "_locationchanged", l.getLongitude(), l.getLatitude(),
                        l.getAltitude(), l.getSpeed(), l.getBearing(), l.getProvider(), l.getAccuracy(), l.getTime());
            }

            public void onProviderEnabled(String provider) {
                ba.raiseEventFromUI(LocationManager1.this, eventName + "_providerenabled", provider);
            }

            public void onProviderDisabled(String provider) {
                ba.raiseEventFromUI(LocationManager1.this, eventName + "_providerdisabled", provider);
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
                ba.raiseEventFromUI(LocationManager1.this, eventName + "_statuschanged", provider, status);
            }
        };
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, listener, Looper.getMainLooper());
    }

    public void stopMobileListening() {
        if (listener != null) {
            lm.removeUpdates(listener);
            listener = null;
        }
    }
}
