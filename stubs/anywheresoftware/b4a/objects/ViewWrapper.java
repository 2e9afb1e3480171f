// Stand-in for the B4A runtime's ViewWrapper, written from this app's calls: the base of the view
// wrappers over real android.view.View objects. Left/Top/Width/Height are the view's
// BALayout.LayoutParams (pixels); Initialize(ba, eventName) makes the view on ba.context and raises
// <eventname>_click / _longclick on ba when the module has those subs.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** The id given to the next view made; the activities reset it when their layout is made. */
    public static int lastId;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Subclasses make their view first (unless keepOldObject), then call this to wire the events. */
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        final T v = getObject();
        if (!keepOldObject)
            v.setId(++lastId);
        if (ba.subExists(eventName + "_click")) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        }
        if (ba.subExists(eventName + "_longclick")) {
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(v, eventName + "_longclick");
                    return true;
                }
            });
        }
    }

    private BALayout.LayoutParams balp() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        if (lp == null) {
            BALayout.LayoutParams n = new BALayout.LayoutParams();
            getObject().setLayoutParams(n);
            return n;
        }
        return null;
    }

    public int getLeft() {
        BALayout.LayoutParams lp = balp();
        return lp != null ? lp.left : getObject().getLeft();
    }

    public void setLeft(int left) {
        BALayout.LayoutParams lp = balp();
        if (lp != null) {
            lp.left = left;
            getObject().requestLayout();
        } else
            getObject().offsetLeftAndRight(left - getObject().getLeft());
    }

    public int getTop() {
        BALayout.LayoutParams lp = balp();
        return lp != null ? lp.top : getObject().getTop();
    }

    public void setTop(int top) {
        BALayout.LayoutParams lp = balp();
        if (lp != null) {
            lp.top = top;
            getObject().requestLayout();
        } else
            getObject().offsetTopAndBottom(top - getObject().getTop());
    }

    /** The layout width; a MATCH_PARENT view has its parent's width. */
    public int getWidth() {
        return size(getObject(), true);
    }

    public int getHeight() {
        return size(getObject(), false);
    }

    static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null) {
            int s = width ? lp.width : lp.height;
            if (s >= 0)
                return s;
            ViewParent p = v.getParent();
            if (s == ViewGroup.LayoutParams.MATCH_PARENT && p instanceof View && (width ? v.getWidth() : v.getHeight()) == 0)
                return size((View) p, width);
        }
        return width ? v.getWidth() : v.getHeight();
    }

    public void setWidth(int width) {
        T v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null)
            lp = balp();
        lp.width = width;
        v.setLayoutParams(lp);
    }

    public void setHeight(int height) {
        T v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null)
            lp = balp();
        lp.height = height;
        v.setLayoutParams(lp);
    }

    /** Moves and resizes the view; the end state is set at once. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // This stub never reads duration, while B4A's SetLayoutAnimated moves and resizes the view
        // over duration milliseconds.
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        T v = getObject();
        if (visible && duration > 0) {
            v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1f).setDuration(duration);
        } else
            setVisible(visible);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    /** Sets the bitmap, stretched, as the background. */
    public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
        BitmapDrawable d = new BitmapDrawable(getObject().getContext().getResources(), bitmap);
        getObject().setBackground(d);
        return d;
    }

    /** left, top, right, bottom */
    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public void BringToFront() {
        T v = getObject();
        v.bringToFront();
        if (v.getParent() instanceof View)
            ((View) v.getParent()).invalidate();
    }

    public void RemoveView() {
        T v = getObject();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }
}
