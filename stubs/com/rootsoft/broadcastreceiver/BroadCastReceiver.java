// Stand-in for the BroadCastReceiver library (com.rootsoft.broadcastreceiver), written from this
// app's calls: a real android BroadcastReceiver registered on the application context for the added
// actions at the set priority; each broadcast raises <eventname>_onreceive(action, extras Bundle) on
// the BA given to Initialize. registerReceiver's argument (this app passes its event name again) is
// not needed: the events go to the name given to Initialize.
package com.rootsoft.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class BroadCastReceiver {
    private BA ba;
    private String eventName;
    private final IntentFilter filter = new IntentFilter();
    private BroadcastReceiver receiver;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void addAction(String action) {
        if (!filter.hasAction(action))
            filter.addAction(action);
    }

    public void SetPriority(int priority) {
        filter.setPriority(priority);
    }

    /** Registers the receiver; a later call registers it anew with the filter as it is now. */
    public void registerReceiver(String name) {
        Context ctx = BA.applicationContext;
        if (receiver != null)
            ctx.unregisterReceiver(receiver);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ba.raiseEvent(BroadCastReceiver.this, eventName + "_onreceive", intent.getAction(), intent.getExtras());
            }
        };
        if (Build.VERSION.SDK_INT >= 33)
            ctx.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else
            ctx.registerReceiver(receiver, filter);
    }
}
