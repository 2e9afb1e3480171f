// Stand-in for the B4A runtime's Common (the language keywords), written from this app's calls:
// Sleep/WaitFor for resumable subs, CallSub*/CallSubDelayed*, StartActivity/StopService,
// ExitApplication, message boxes, input lists, progress dialogs and toasts as real Android
// dialogs, the dip/percent conversions, number rounding and formatting, LoadBitmap and the
// keyword objects (Colors, Gravity, File, DateTime, ...).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;

    // Keyword objects: their members are static and reached through these fields.
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = null;
    public static final TypefaceWrapper Typeface = null;
    public static final DateTime DateTime = null;
    public static final File File = null;
    public static final Regex Regex = null;
    public static final Bit Bit = null;

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    // ---- resumable subs ----

    /** Resumes rs after ms milliseconds on the main thread (later if the activity is paused then). */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                ba.runWhenActive(new Runnable() {
                    public void run() {
                        ba.resumeSub(rs, null);
                    }
                });
            }
        }, ms);
    }

    /** Resumes rs with the parameters of the next event named event raised on ba (by senderFilter if not null). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs, senderFilter);
    }

    // ---- CallSub ----

    /** The BA that gets the events of component: a class instance's own BA, or the processBA of a
     *  module given by class or by name. */
    private static BA targetBA(BA mine, Object component) {
        if (component instanceof String)
            component = moduleClass(mine, (String) component);
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        if (component instanceof BA)
            return (BA) component;
        if (component instanceof Class) {
            try {
                Field f = ((Class<?>) component).getField("processBA");
                return (BA) f.get(null);
            } catch (NoSuchFieldException e) {
                return null;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    private static Object callSub(BA mine, Object component, String sub, Object... args) {
        BA target = targetBA(mine, component);
        if (target == null)
            return "";
        Object r = target.raiseEvent2(null, false, sub, false, args);
        return r == null ? "" : r;
    }

    public static Object CallSubNew(BA mine, Object component, String sub) {
        return callSub(mine, component, sub);
    }

    public static Object CallSubNew2(BA mine, Object component, String sub, Object argument) {
        return callSub(mine, component, sub, argument);
    }

    public static Object CallSubNew3(BA mine, Object component, String sub, Object argument1, Object argument2) {
        return callSub(mine, component, sub, argument1, argument2);
    }

    /** Calls the sub later on the main thread; a service or activity that is not running is started first
     *  and the call waits until it is created/resumed. */
    public static void CallSubDelayed(BA mine, Object component, String sub) {
        callSubDelayed(mine, component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA mine, Object component, String sub, Object argument) {
        callSubDelayed(mine, component, sub, new Object[]{argument});
    }

    public static void CallSubDelayed3(BA mine, Object component, String sub, Object argument1, Object argument2) {
        callSubDelayed(mine, component, sub, new Object[]{argument1, argument2});
    }

    private static void callSubDelayed(final BA mine, Object target, final String sub, final Object[] args) {
        final Object component = target instanceof String ? moduleClass(mine, (String) target) : target;
        BA.handler.post(new Runnable() {
            int tries;
            boolean started;

            public void run() {
                final BA target = targetBA(mine, component);
                boolean running = target != null && !target.isActivityPaused();
                if (!running && !started && component instanceof Class) {
                    started = true;
                    start(mine, (Class<?>) component);
                }
                if (target == null) {
                    if (++tries < 200)
                        BA.handler.postDelayed(this, 50);
                    else
                        BA.LogInfo("CallSubDelayed: " + component + " did not start; " + sub + " not called.");
                    return;
                }
                target.runWhenActive(new Runnable() {
                    public void run() {
                        target.raiseEvent2(null, false, sub, false, args);
                    }
                });
            }
        });
    }

    private static void start(BA mine, Class<?> c) {
        Context ctx = contextOf(mine);
        Intent i = new Intent(ctx, c);
        if (Service.class.isAssignableFrom(c)) {
            ctx.startService(i);
        } else {
            if (!(ctx instanceof Activity))
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(i);
        }
    }

    /** The running activity of ba's module if there is one, else the application. */
    private static Context contextOf(BA ba) {
        Activity a = Msgbox.activityOf(ba);
        return a != null ? a : BA.applicationContext;
    }

    /** The class of the module named name ("FrmN301" -> frmn301) in the package of ba's module. */
    private static Class<?> moduleClass(BA ba, String name) {
        String pkg = BA.applicationContext.getPackageName();
        if (ba.className != null && ba.className.lastIndexOf('.') > 0)
            pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        try {
            return Class.forName(pkg + "." + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Module not found: " + name, e);
        }
    }

    public static void StartActivity(BA mine, Object activity) {
        if (activity instanceof IntentWrapper)
            activity = ((IntentWrapper) activity).getObject();
        if (activity instanceof Intent) {
            Intent i = (Intent) activity;
            Context ctx = contextOf(mine);
            if (!(ctx instanceof Activity))
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(i);
            return;
        }
        Class<?> c = activity instanceof Class ? (Class<?>) activity : moduleClass(mine, String.valueOf(activity));
        start(mine, c);
    }

    /** Stops the service; "" stops the service that mine belongs to. */
    public static void StopService(BA mine, Object service) {
        if ("".equals(service)) {
            if (mine.service != null)
                mine.service.stopSelf();
            return;
        }
        Class<?> c = service instanceof Class ? (Class<?>) service : moduleClass(mine, String.valueOf(service));
        BA.applicationContext.stopService(new Intent(BA.applicationContext, c));
    }

    /** Finishes the app's activities and ends the process. */
    public static void ExitApplication() {
        BA.finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static boolean SubExists(BA mine, Object component, String sub) {
        BA target = targetBA(mine, component);
        return target != null && target.subExists(sub);
    }

    public static Object Sender(BA mine) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    /** Does nothing here: the generated code's loops run on the main thread and Android gives no
     *  public way to run the pending messages from inside one. */
    public static void DoEvents() {
    }

    // ---- dialogs and toasts ----

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox.showAsync(ba, message, title, "OK", "", "", null, true);
    }

    /** Shows the items; raises inputlist_result with the chosen index (DialogResponse.CANCEL if cancelled). */
    public static Object InputListAsync(List items, CharSequence title, int checkedItem, BA ba, boolean cancelable) {
        return Msgbox.showListAsync(ba, items, title, checkedItem, cancelable);
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        Msgbox.showProgress(ba, text, cancelable);
    }

    public static void ProgressDialogHide() {
        Msgbox.hideProgress();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void LogImpl(String id, String message, int color) {
        // The id and color are ignored and only the message reaches Logcat under the tag B4A. In
        // B4A, the color is also passed on for the IDE's log view.
        Log.i("B4A", message);
    }

    // ---- sizes ----

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    private static int[] layoutSize(BA ba) {
        if (ba != null && ba.vg != null && ba.vg.getWidth() > 0)
            return new int[]{ba.vg.getWidth(), ba.vg.getHeight()};
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** Percentage of the activity's width, in pixels. */
    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (layoutSize(ba)[0] * percentage / 100f);
    }

    /** Percentage of the activity's height, in pixels. */
    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (layoutSize(ba)[1] * percentage / 100f);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    // ---- numbers and strings ----

    public static boolean Not(boolean value) {
        return !value;
    }

    public static long Round(double number) {
        return Math.round(number);
    }

    public static double Round2(double number, int decimalPlaces) {
        double shift = Math.pow(10, decimalPlaces);
        return Math.round(number * shift) / shift;
    }

    public static double Floor(double number) {
        return Math.floor(number);
    }

    public static double Abs(double number) {
        return Math.abs(number);
    }

    public static int Abs(int number) {
        return Math.abs(number);
    }

    private static final Pattern NUMBER = Pattern.compile("\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?\\s*");

    public static boolean IsNumber(String text) {
        return NUMBER.matcher(text).matches();
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
                                       int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
        f.setRoundingMode(RoundingMode.HALF_UP);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        f.setGroupingSize(3);
        return f.format(number);
    }

    /** With the format "" (the only one used here) the value is printed as B4A prints it. */
    public static String SmartStringFormatter(String format, Object value) {
        // The format is ignored in this stub. B4A applies a non-empty smart-string format, such as
        // 1.2, as a number format before the value is printed.
        return BA.ObjectToString(value);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static String BytesToString(byte[] data, int startOffset, int length, String charset) throws Exception {
        return new String(data, startOffset, length, charset);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    // ---- bitmaps ----

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new RuntimeException("Error loading bitmap: " + fileName);
            CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
            w.setObject(b);
            return w;
        } finally {
            in.close();
        }
    }

    /** Loads the bitmap subsampled so that it is not much larger than maxWidth x maxHeight. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            BitmapFactory.decodeStream(in, null, o);
        } finally {
            in.close();
        }
        int sample = 1;
        while (maxWidth > 0 && maxHeight > 0 && (o.outWidth / (sample * 2) >= maxWidth || o.outHeight / (sample * 2) >= maxHeight))
            sample *= 2;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = sample;
        in = File.OpenInput(dir, fileName).getObject();
        try {
            Bitmap b = BitmapFactory.decodeStream(in, null, o2);
            if (b == null)
                throw new RuntimeException("Error loading bitmap: " + fileName);
            CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
            w.setObject(b);
            return w;
        } finally {
            in.close();
        }
    }
}
