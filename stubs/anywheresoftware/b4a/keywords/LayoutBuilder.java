// Stand-in for the B4A runtime's LayoutBuilder, written from this app's calls: the loader behind
// Activity.LoadLayout / Panel.LoadLayout, and the members the designer scripts
// (designerscripts.LS_<layout>) call: setScaleRate, scaleAll, getScreenSize, isPortrait and
// ViewWrapperAndAnchor.
//
// LAYOUT FILES. LoadLayout(name, ba) reads assets/<name in lower case>.bal, here plain JSON:
//
//   { "views": [
//       { "name": "pnllogo", "type": "Panel", "left": 10, "top": 20, "width": 300, "height": 158,
//         "color": "#FFFFFFFF" },
//       { "name": "lbltitle", "type": "Label", "parent": "pnllogo", "left": 0, "top": 0,
//         "width": 300, "height": 40, "text": "Title", "textSize": 18, "textColor": "#FF000000",
//         "gravity": 17 },
//       { "name": "ssearch", "type": "CustomView", "class": "net.fennovia.salesman.textedit",
//         "left": 5, "top": 60, "width": 200, "height": 50, "textSize": 16, "props": { } } ] }
//
// One entry a view, in order (a parent before its children). Keys:
//   name       the view's name; the field _<name in lower case> of the module or class whose BA
//              loads the layout gets the view, and the designer script finds it under that name.
//   type       Panel, Label, Button, EditText, ImageView, ScrollView, HorizontalScrollView,
//              ListView, ProgressBar, ToggleButton (the wrappers of anywheresoftware.b4a.objects),
//              CustomView, or the full class name of another view wrapper that has
//              Initialize(BA, String) (e.g. de.amberhome.objects.appcompat.ACToolbarLightWrapper).
//   parent     the name of a Panel or ScrollView above in the file; absent or "" for the
//              activity/panel the layout is loaded into. Children of a ScrollView go into its panel.
//   left, top, width, height   in dip (multiplied by the screen density).
//   eventName  the event prefix (default: name); events are raised on the loading BA as
//              <eventname>_click etc. when the module has those subs.
//   text, hint, textSize (sp), textColor, color (background), gravity (android.view.Gravity
//              value, e.g. 17 centre), visible (default true), enabled (default true),
//              innerHeight / innerWidth (dip, the panel of a ScrollView / HorizontalScrollView;
//              default its height / width). Colours are "#AARRGGBB", "#RRGGBB" or an int. The
//              text is set once the events are wired: an EditText's text raises its _textchanged.
//   class, props   (CustomView) the B4X class and the entries of the Map its
//              _designercreateview(base, lbl, props) gets; text, textSize, textColor and gravity
//              go to lbl.
//
// LOADING ORDER. The views are made, placed and bound to their fields; a custom view is at first
// its base panel. Then designerscripts.LS_<name in lower case>.LS_general(ba, parent,
// LayoutValues, Map, views, width, height, scale) runs (when it exists) with the views by name,
// the parent's size in pixels and the density. Last, each custom view is made:
// new class, _initialize(ba, callback, eventName) (callback: the class instance, or the activity's
// class), then _designercreateview(base panel, lbl, props) — after the script, so that the base has
// its final size when the class reads it — and its field gets the instance.
//
// scaleAll scales every view's left, top, width, height (and text size) by
// 1 + rate * ((screen width + screen height) / (320dip + 430dip) - 1), taking the device's screen.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static LayoutValues screen;
    /** The factor scaleAll applied in the layout being loaded (1 when it did not run). */
    private static double appliedScale = 1;

    /** A view as the designer script sees it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        LayoutValues lv = screen();
        double delta = (lv.Width + lv.Height) / ((320 + 430) * (double) lv.Scale) - 1;
        double scale = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * scale));
            w.setTop((int) (w.getTop() * scale));
            w.setWidth((int) (w.getWidth() * scale));
            w.setHeight((int) (w.getHeight() * scale));
            if (w instanceof TextViewWrapper)
                ((TextViewWrapper<?>) w).setTextSize((float) (((TextViewWrapper<?>) w).getTextSize() * scale));
        }
        appliedScale = scale;
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        return screen().getApproximateScreenSize();
    }

    public static boolean isPortrait() {
        LayoutValues lv = screen();
        return lv.Height >= lv.Width;
    }

    private static LayoutValues screen() {
        return screen != null ? screen : device(BA.applicationContext);
    }

    private static LayoutValues device(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    private static class CustomView {
        JSONObject spec;
        PanelWrapper base;
    }

    /** Loads assets/<file in lower case>.bal into parent; see the header. */
    public static LayoutValues loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
        String name = file.toLowerCase(BA.cul);
        JSONArray specs = new JSONObject(readAsset(ba.context, name + ".bal")).getJSONArray("views");
        LayoutValues lv = device(ba.context);
        screen = lv;
        appliedScale = 1;
        float density = lv.Scale;
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        HashMap<String, ViewGroup> containers = new HashMap<String, ViewGroup>();
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        HashMap<String, Object> nameslist = new HashMap<String, Object>();
        ArrayList<CustomView> customViews = new ArrayList<CustomView>();
        for (int i = 0; i < specs.length(); i++) {
            JSONObject s = specs.getJSONObject(i);
            String viewName = s.getString("name").toLowerCase(BA.cul);
            String type = s.getString("type");
            String eventName = s.optString("eventName", viewName).toLowerCase(BA.cul);
            Object wrapper;
            if (type.equals("CustomView")) {
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                CustomView cv = new CustomView();
                cv.spec = s;
                cv.base = base;
                customViews.add(cv);
                wrapper = base;
            } else if (type.equals("ScrollView")) {
                ScrollViewWrapper sv = new ScrollViewWrapper();
                sv.Initialize(ba, dip(s.optDouble("innerHeight", s.getDouble("height")), density));
                wrapper = sv;
            } else if (type.equals("HorizontalScrollView")) {
                HorizontalScrollViewWrapper sv = new HorizontalScrollViewWrapper();
                sv.Initialize(ba, dip(s.optDouble("innerWidth", s.getDouble("width")), density), eventName);
                wrapper = sv;
            } else {
                String cls = type.indexOf('.') >= 0 ? type
                        : type.equals("ToggleButton") ? "anywheresoftware.b4a.objects.CompoundButtonWrapper$ToggleButtonWrapper"
                        : "anywheresoftware.b4a.objects." + type + "Wrapper";
                wrapper = Class.forName(cls).getDeclaredConstructor().newInstance();
                invoke(wrapper.getClass().getMethod("Initialize", BA.class, String.class), wrapper, ba, eventName);
            }
            View view = (View) ((ObjectWrapper<?>) wrapper).getObject();
            String parentName = s.optString("parent", "").toLowerCase(BA.cul);
            ViewGroup container = parentName.length() == 0 ? parent : containers.get(parentName);
            if (container == null)
                throw new RuntimeException("Layout " + file + ": parent " + parentName + " of " + viewName + " comes after it or is not a panel.");
            container.addView(view, new anywheresoftware.b4a.BALayout.LayoutParams(
                    dip(s.optDouble("left", 0), density), dip(s.optDouble("top", 0), density),
                    dip(s.optDouble("width", 0), density), dip(s.optDouble("height", 0), density)));
            if (wrapper instanceof ScrollViewWrapper)
                containers.put(viewName, ((ScrollViewWrapper) wrapper).getPanel().getObject());
            else if (wrapper instanceof HorizontalScrollViewWrapper)
                containers.put(viewName, ((HorizontalScrollViewWrapper) wrapper).getPanel().getObject());
            else if (view instanceof ViewGroup)
                containers.put(viewName, (ViewGroup) view);
            ViewWrapper<?> vw;
            if (wrapper instanceof ViewWrapper)
                vw = (ViewWrapper<?>) wrapper;
            else {
                ConcreteViewWrapper c = new ConcreteViewWrapper();
                c.setObject(view);
                vw = c;
            }
            applyProperties(vw, s, wrapper instanceof PanelWrapper && type.equals("CustomView"));
            views.put(viewName, new ViewWrapperAndAnchor(vw));
            nameslist.put(viewName, view);
            if (!type.equals("CustomView"))
                setField(target, viewName, wrapper, view);
        }
        runScript(ba, name, parent, lv, nameslist, views);
        for (CustomView cv : customViews)
            createCustomView(ba, target, cv);
        return lv;
    }

    private static void applyProperties(ViewWrapper<?> vw, JSONObject s, boolean customBase) throws Exception {
        if (s.has("color"))
            vw.setColor(color(s.get("color")));
        if (!s.optBoolean("visible", true))
            vw.setVisible(false);
        if (!s.optBoolean("enabled", true))
            vw.setEnabled(false);
        if (customBase)
            return;
        if (vw instanceof TextViewWrapper)
            applyText((TextViewWrapper<?>) vw, s);
        if (s.has("hint") && vw.getObject() instanceof android.widget.TextView)
            ((android.widget.TextView) vw.getObject()).setHint(s.getString("hint"));
    }

    private static void applyText(TextViewWrapper<?> tv, JSONObject s) throws Exception {
        if (s.has("text"))
            tv.setText(s.getString("text"));
        if (s.has("textSize"))
            tv.setTextSize((float) s.getDouble("textSize"));
        if (s.has("textColor"))
            tv.setTextColor(color(s.get("textColor")));
        if (s.has("gravity"))
            tv.setGravity(s.getInt("gravity"));
    }

    private static int color(Object o) {
        if (o instanceof Number)
            return ((Number) o).intValue();
        return Color.parseColor(String.valueOf(o));
    }

    private static int dip(double value, float density) {
        return (int) Math.round(value * density);
    }

    private static String readAsset(Context context, String name) throws Exception {
        InputStream in = context.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0)
                out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** Puts the view into the field _<name> of target (the wrapper, a new wrapper of the field's type,
     *  or the view itself, whatever the field holds); no field, nothing to do. */
    private static void setField(Object target, String viewName, Object wrapper, Object view) throws Exception {
        Field f = field(target, viewName);
        if (f == null)
            return;
        Class<?> t = f.getType();
        Object value;
        if (t.isInstance(wrapper))
            value = wrapper;
        else if (ObjectWrapper.class.isAssignableFrom(t)) {
            @SuppressWarnings("unchecked")
            ObjectWrapper<Object> w = (ObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
            w.setObject(view);
            value = w;
        } else
            value = view;
        f.set(Modifier.isStatic(f.getModifiers()) ? null : target, value);
    }

    private static Field field(Object target, String viewName) {
        if (target == null)
            return null;
        try {
            Field f = target.getClass().getField("_" + viewName);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static void runScript(BA ba, String name, ViewGroup parent, LayoutValues lv, HashMap<String, Object> nameslist,
                                  LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        PanelWrapper p = new PanelWrapper();
        p.setObject(parent);
        // Only LS_general runs here. B4A's own loader also picks the layout variant closest to the
        // screen and runs that variant's script.
        Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                java.util.Map.class, int.class, int.class, float.class);
        invoke(m, null, ba, parent, lv, nameslist, views, p.getWidth(), p.getHeight(), lv.Scale);
    }

    private static void createCustomView(BA ba, Object target, CustomView cv) throws Exception {
        JSONObject s = cv.spec;
        String viewName = s.getString("name").toLowerCase(BA.cul);
        Field f = field(target, viewName);
        Class<?> cls = s.has("class") ? Class.forName(s.getString("class")) : f.getType();
        Object instance = cls.getDeclaredConstructor().newInstance();
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : ba.activity.getClass();
        invoke(cls.getMethod("_initialize", BA.class, Object.class, String.class), instance, ba, callback,
                s.optString("eventName", viewName));
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        applyText(lbl, s);
        lbl.setTextSize((float) (lbl.getTextSize() * appliedScale));
        Map props = new Map();
        props.Initialize();
        JSONObject p = s.optJSONObject("props");
        if (p != null)
            for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                String k = it.next();
                props.Put(k, p.get(k));
            }
        Method create = null;
        for (Method m : cls.getMethods())
            if (m.getName().equals("_designercreateview") && m.getParameterTypes().length == 3)
                create = m;
        if (create == null)
            throw new RuntimeException(cls.getName() + " has no _designercreateview.");
        Class<?> baseType = create.getParameterTypes()[0];
        Object base = baseType != Object.class && baseType.isInstance(cv.base) ? cv.base : cv.base.getObject();
        invoke(create, instance, base, lbl, props);
        if (f != null)
            f.set(Modifier.isStatic(f.getModifiers()) ? null : target, instance);
    }

    private static Object invoke(Method m, Object on, Object... args) throws Exception {
        try {
            return m.invoke(on, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof Exception)
                throw (Exception) c;
            throw (Error) c;
        }
    }
}
