// Stand-in for the B4A runtime's ActivityWrapper, written from this app's calls: the activity's
// content BALayout (ba.vg) as a view, with LoadLayout, AddView, the options-menu items handed to
// the generated activity (B4AActivity.addMenuItem) and Finish.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.ArrayList;

/**
 * Of B4A's menu methods, this stub has only AddMenuItem3. AddMenuItem and AddMenuItem2, which the
 * real Activity offers, are absent here.
 */
public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    /** Shell mode (B4A's remote debugger) does not exist here. */
    public void reinitializeForShell(BA ba, String eventName) {
    }

    private Activity activity() {
        Context c = getObject().getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper)
            c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    /** Loads assets/<layoutFile in lower case>.bal into the activity. */
    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public BA.IterableList GetAllViewsRecursive() {
        return allViews(getObject());
    }

    static BA.IterableList allViews(ViewGroup root) {
        final ArrayList<View> views = new ArrayList<View>();
        addAll(root, views);
        return new BA.IterableList() {
            public int getSize() {
                return views.size();
            }

            public Object Get(int index) {
                return views.get(index);
            }
        };
    }

    private static void addAll(ViewGroup g, ArrayList<View> views) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            views.add(v);
            if (v instanceof ViewGroup)
                addAll((ViewGroup) v, views);
        }
    }

    public void AddMenuItem3(CharSequence title, String eventName, Bitmap bitmap, boolean addToBar) {
        Activity a = activity();
        ((B4AActivity) a).addMenuItem(new B4AMenuItem(title,
                bitmap == null ? null : new BitmapDrawable(a.getResources(), bitmap), eventName, addToBar));
    }

    public void Finish() {
        activity().finish();
    }
}
