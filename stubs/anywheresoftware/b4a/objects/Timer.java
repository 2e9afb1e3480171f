// Stand-in for the B4A runtime's Timer, written from this app's calls: while enabled it raises
// <eventname>_tick on the BA given every interval milliseconds, on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private Runnable tick;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    /** Enabling (again) starts a full interval before the next tick. */
    public void setEnabled(boolean value) {
        if (tick != null) {
            BA.handler.removeCallbacks(tick);
            tick = null;
        }
        enabled = value;
        if (!value)
            return;
        final Timer timer = this;
        tick = new Runnable() {
            public void run() {
                if (tick != this)
                    return;
                BA.handler.postDelayed(this, interval);
                ba.raiseEvent2(timer, false, eventName, false);
            }
        };
        BA.handler.postDelayed(tick, interval);
    }

}
