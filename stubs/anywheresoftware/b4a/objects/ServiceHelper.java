// Stand-in for the B4A runtime's ServiceHelper, written from this app's calls: the helper a
// generated service holds, and StarterHelper, which makes every activity and service wait until
// the app's `starter` service has run its Service_Create: the first activity starts the starter,
// the starter releases the waiting runnables (runWaitForLayouts) after its create event.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Called once per process by each service module; nothing is shared to set up here. */
    public static void init() {
    }

    public static class StarterHelper {
        private static boolean starterDone;
        private static boolean starterStarting;
        private static final ArrayList<Runnable> waitForLayout = new ArrayList<Runnable>();

        /** True when the starter has already been created (the activity goes on at once); otherwise
         *  starts the starter service and keeps wl until the starter releases it. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable wl, boolean dontWait) {
            if (starterDone)
                return true;
            String pkg = processBA.className.substring(0, processBA.className.lastIndexOf('.'));
            Class<?> starter;
            try {
                starter = Class.forName(pkg + ".starter");
            } catch (ClassNotFoundException e) {
                starterDone = true;
                return true;
            }
            waitForLayout.add(wl);
            if (!starterStarting) {
                starterStarting = true;
                activity.startService(new Intent(activity, starter));
            }
            return false;
        }

        /** Whether the service may raise Service_Create now: the starter always, others once the starter ran. */
        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            return isStarter || starterDone;
        }

        /** Called by the starter after its Service_Create: releases everything that waited for it. */
        public static void runWaitForLayouts() {
            starterDone = true;
            ArrayList<Runnable> pending = new ArrayList<Runnable>(waitForLayout);
            waitForLayout.clear();
            for (Runnable r : pending)
                BA.handler.post(r);
        }

        /** Runs the service's start handling now if the starter ran, else returns false (the service
         *  then queues it with addWaitForLayout). */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterDone)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            if (starterDone)
                BA.handler.post(r);
            else
                waitForLayout.add(r);
        }

        /** Nothing to do: runWaitForLayouts already took the queued runnables off the list. */
        public static void removeWaitForLayout() {
        }

        /** The intent the service was started with; a broadcast passed on by a receiver is unwrapped. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> cls) {
            if (foreground)
                context.startForegroundService(intent);
            else
                context.startService(intent);
        }
    }
}
