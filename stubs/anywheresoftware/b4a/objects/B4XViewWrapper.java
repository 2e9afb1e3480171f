// Stand-in for the B4A runtime's B4XViewWrapper, written from this app's calls: a view seen through
// the cross-platform B4X type (Snapshot draws it into a bitmap), and XUI with its message boxes
// (real dialogs raising msgbox_result, see anywheresoftware.b4a.Msgbox) and CreatePanel.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    /** The layout width in pixels. */
    public int getWidth() {
        return ViewWrapper.size((View) getObject(), true);
    }

    /** The view drawn at its layout size into a new bitmap. */
    public CanvasWrapper.BitmapWrapper Snapshot() {
        View v = (View) getObject();
        int w = Math.max(1, ViewWrapper.size(v, true));
        int h = Math.max(1, ViewWrapper.size(v, false));
        if (v.getWidth() != w || v.getHeight() != h) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(b);
        return bw;
    }

    public static class XUI {
        public static final int DialogResponse_Positive = DialogResponse.POSITIVE;
        public static final int DialogResponse_Negative = DialogResponse.NEGATIVE;
        public static final int DialogResponse_Cancel = DialogResponse.CANCEL;

        /** Shows the message with an OK button; returns the dialog, the Sender of msgbox_result. */
        public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
            return Msgbox.showAsync(ba, message, title, "OK", "", "", null, true);
        }

        /** Empty button texts leave the button out; returns the dialog, the Sender of msgbox_result. */
        public static Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive,
                                          String cancel, String negative, CanvasWrapper.BitmapWrapper icon) {
            return Msgbox.showAsync(ba, message, title, positive, cancel, negative,
                    icon == null || !icon.IsInitialized() ? null
                            : new BitmapDrawable(ba.context.getResources(), icon.getObject()), true);
        }

        /** A new panel (BALayout) raising its events under eventName. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            B4XViewWrapper x = new B4XViewWrapper();
            x.setObject(p.getObject());
            return x;
        }
    }
}
