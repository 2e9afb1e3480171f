// Stand-in for the B4A runtime's CanvasWrapper, written from this app's calls: an
// android.graphics.Canvas drawing on a mutable bitmap (Initialize2) or on a view's background
// (Initialize), with BitmapWrapper (android.graphics.Bitmap) and RectWrapper (android.graphics.Rect).
// Text sizes are in scaled points like the views' TextSize.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.OutputStream;

public class CanvasWrapper {
    /** The Canvas drawn on (a PDF page sets its own). */
    public Canvas canvas;
    private Bitmap bitmap;
    private View target;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Draws on the background of view: a bitmap of the view's size holding the old background. */
    public void Initialize(View view) {
        ViewWrapper<View> w = new ViewWrapper<View>();
        w.setObject(view);
        bitmap = Bitmap.createBitmap(Math.max(1, w.getWidth()), Math.max(1, w.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            old.draw(canvas);
        }
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        target = view;
    }

    /** Draws on bitmap, which must be mutable. */
    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
        target = null;
    }

    /**
     * Drawings on a view show at once in this stub, because the target view is invalidated after
     * every drawing call. In B4A they show only after the view's Invalidate is called. Drawing on
     * a bitmap set by Initialize2 invalidates nothing.
     */
    private void drawn() {
        if (target != null)
            target.invalidate();
    }

    public void DrawBitmap(Bitmap bitmap, Rect srcRect, Rect destRect) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, srcRect, destRect, paint);
        drawn();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, paint);
        drawn();
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect, paint);
        drawn();
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color, Paint.Align align) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setTextAlign(align);
        paint.setTextSize(textSize * ba.context.getResources().getDisplayMetrics().scaledDensity);
        canvas.drawText(text, x, y, paint);
        drawn();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public void setLeft(int left) {
            getObject().left = left;
        }

        public int getTop() {
            return getObject().top;
        }

        public void setTop(int top) {
            getObject().top = top;
        }

        public void setRight(int right) {
            getObject().right = right;
        }

        public void setBottom(int bottom) {
            getObject().bottom = bottom;
        }

        public int getWidth() {
            return getObject().width();
        }

        /** Moves the right edge. */
        public void setWidth(int width) {
            Rect r = getObject();
            r.right = r.left + width;
        }

        public int getHeight() {
            return getObject().height();
        }

        /** Moves the bottom edge. */
        public void setHeight(int height) {
            Rect r = getObject();
            r.bottom = r.top + height;
        }
    }
}
