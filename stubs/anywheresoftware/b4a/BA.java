// Stand-in for the B4A runtime's BA, written from this app's calls: one BA per process module
// (activity/service), per activity instance and per B4X class instance; it holds the module's
// subs (the `_xxx` methods by lower-case name) and raises events to them, runs the waiting
// resumable subs (Sleep/WaitFor), keeps the paused state of the activity, the last exception
// and the value converters used by the generated code.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    /** The activity this BA belongs to, or null for a service/process BA. */
    public final Activity activity;
    /** The B4X class instance whose subs get the events, or null for a module (static subs). */
    public final Object eventsTarget;
    public final BALayout vg;
    /** The process BA of an activity BA or class BA; null on a process BA itself. */
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public final String className;
    public Service service;

    private static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();
    private final ArrayList<Waiter> waiters = new ArrayList<Waiter>();

    /** State shared by the process BA of a module and the BAs made from it. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public volatile boolean isActivityPaused = true;
        Exception lastException;
        final ArrayList<Runnable> whilePaused = new ArrayList<Runnable>();
        final HashMap<Integer, IOnActivityResult> onActivityResults = new HashMap<Integer, IOnActivityResult>();
        int nextRequestCode = 1;
    }

    private static class Waiter {
        final String event;
        final Object senderFilter;
        final ResumableSub rs;
        final BA ba;

        Waiter(String event, Object senderFilter, ResumableSub rs, BA ba) {
            this.event = event;
            this.senderFilter = senderFilter;
            this.rs = rs;
            this.ba = ba;
        }
    }

    /** Process BA (processBA == null) or activity BA (processBA given) of a module. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        if (context != null)
            applicationContext = (Application) context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null)
            synchronized (activities) {
                activities.add(new WeakReference<Activity>(activity));
            }
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        if (processBA != null) {
            this.sharedProcessBA = processBA.sharedProcessBA;
            this.htSubs = processBA.htSubs;
        } else {
            this.sharedProcessBA = new SharedProcessBA();
        }
    }

    /** BA of a B4X class instance, made from the BA the class was initialized with. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** Collects the subs (methods named _xxx) of the module or class under their lower-case name. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            String name = m.getName();
            if (name.startsWith("_") && !m.isSynthetic()) {
                m.setAccessible(true);
                htSubs.put(name.substring(1).toLowerCase(cul), m);
            }
        }
    }

    /** The BA whose subs and waiters get this BA's events (an activity BA hands them to its process BA). */
    private BA target() {
        return (eventsTarget == null && processBA != null) ? processBA : this;
    }

    public boolean subExists(String sub) {
        BA t = target();
        return t.htSubs != null && t.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        BA t = target();
        if (t != this)
            return t.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        event = event.toLowerCase(cul);
        if (params == null)
            params = new Object[0];
        if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Waiter w = takeWaiter(event, sender);
        if (w != null) {
            w.ba.resumeSub(w.rs, params);
            return null;
        }
        Object previousSender = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw toRuntime(e.getCause());
        } catch (Exception e) {
            throw toRuntime(e);
        } finally {
            senderHolder.set(previousSender);
        }
    }

    /** Raises the event later on the main thread. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    /** Raises the event on the main thread; while the activity is paused it waits for the resume. */
    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                               final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                runWhenActive(new Runnable() {
                    public void run() {
                        raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
                    }
                });
            }
        });
        return null;
    }

    /** Runs r now, or when the activity of this BA resumes if it is paused. */
    public void runWhenActive(Runnable r) {
        synchronized (sharedProcessBA.whilePaused) {
            if (sharedProcessBA.isActivityPaused) {
                sharedProcessBA.whilePaused.add(r);
                return;
            }
        }
        r.run();
    }

    public void setActivityPaused(boolean value) {
        ArrayList<Runnable> pending = null;
        synchronized (sharedProcessBA.whilePaused) {
            sharedProcessBA.isActivityPaused = value;
            if (!value && !sharedProcessBA.whilePaused.isEmpty()) {
                pending = new ArrayList<Runnable>(sharedProcessBA.whilePaused);
                sharedProcessBA.whilePaused.clear();
            }
        }
        if (pending != null)
            for (Runnable r : pending)
                handler.post(r);
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    // ---- resumable subs ----

    /** A sub that contains Sleep or Wait For: a state machine resumed through resume(). */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Registers rs to be resumed with the parameters of the next event named event raised on this BA
     *  (by the sender senderFilter if it is not null). */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        BA t = target();
        synchronized (t.waiters) {
            t.waiters.add(new Waiter(event.toLowerCase(cul), senderFilter, rs, this));
        }
    }

    private Waiter takeWaiter(String event, Object sender) {
        synchronized (waiters) {
            for (int i = waiters.size() - 1; i >= 0; i--) {
                Waiter w = waiters.get(i);
                if (w.event.equals(event) && (w.senderFilter == null || sameObject(w.senderFilter, sender))) {
                    waiters.remove(i);
                    return w;
                }
            }
        }
        return null;
    }

    private static boolean sameObject(Object a, Object b) {
        if (a instanceof ObjectWrapper)
            a = ((ObjectWrapper<?>) a).getObject();
        if (b instanceof ObjectWrapper)
            b = ((ObjectWrapper<?>) b).getObject();
        return a == b;
    }

    /** Resumes rs now with the given event parameters. */
    public void resumeSub(ResumableSub rs, Object[] result) {
        try {
            rs.resume(this, result);
        } catch (Exception e) {
            throw toRuntime(e);
        }
    }

    // ---- activity results ----

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    /** Starts intent from the current activity; callback gets the result. */
    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        Activity act = activity != null ? activity : (a == null ? null : a.activity);
        if (act == null)
            throw new RuntimeException("startActivityForResult needs an activity.");
        int code;
        synchronized (sharedProcessBA.onActivityResults) {
            code = sharedProcessBA.nextRequestCode++;
            sharedProcessBA.onActivityResults.put(code, callback);
        }
        act.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult callback;
        synchronized (sharedProcessBA.onActivityResults) {
            callback = sharedProcessBA.onActivityResults.remove(requestCode);
        }
        if (callback != null)
            callback.ResultArrived(resultCode, data);
    }

    // ---- misc ----

    /** Calls the module's hook method (e.g. _onCreateOptionsMenu for "oncreateoptionsmenu") on target
     *  when the module has one taking these arguments; true when it returns true. */
    public boolean runHook(String hookName, Object target, Object[] args) {
        BA t = target();
        Method m = t.htSubs == null ? null : t.htSubs.get(hookName);
        if (args == null)
            args = new Object[0];
        if (m == null || m.getParameterTypes().length != args.length)
            return false;
        try {
            Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, args);
            return Boolean.TRUE.equals(r);
        } catch (InvocationTargetException e) {
            throw toRuntime(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Finishes every activity that was given a BA (ExitApplication). */
    public static void finishAllActivities() {
        ArrayList<WeakReference<Activity>> all;
        synchronized (activities) {
            all = new ArrayList<WeakReference<Activity>>(activities);
            activities.clear();
        }
        for (WeakReference<Activity> r : all) {
            Activity a = r.get();
            if (a != null && !a.isFinishing())
                a.finish();
        }
    }

    /**
     * Always false in this stub, whereas the B4A runtime returns true when the BA belongs to the
     * rapid-debug shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static void Log(String msg) {
        Log.i("B4A", msg);
    }

    static RuntimeException toRuntime(Throwable e) {
        if (e instanceof RuntimeException)
            return (RuntimeException) e;
        if (e instanceof Error)
            throw (Error) e;
        return new RuntimeException(e);
    }

    // ---- converters ----

    public static String NumberToString(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value))
            return Double.toString(value);
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return BigDecimal.valueOf(value).toPlainString();
    }

    public static String NumberToString(float value) {
        return NumberToString(Double.parseDouble(Float.toString(value)));
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(Number value) {
        if (value instanceof Double || value instanceof Float)
            return NumberToString(value.doubleValue());
        return String.valueOf(value);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        return String.valueOf(o).charAt(0);
    }

    /** Index of the first value equal to test (numbers compared by value), or -1 (Select Case). */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** "[field=value, ...]" of a B4X Type instance. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic())
                continue;
            try {
                f.setAccessible(true);
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(f.getName()).append("=").append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append("]").toString();
    }

    // ---- nested types the generated code names ----

    /** Implemented by B4X classes: callSub returns SubNotFound to let BA call the `_xxx` method. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A list the generated For Each loops walk with getSize/Get. */
    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Version {
        float value();
    }
}
