// Stand-in for the B4A PDFium library's PDFViewwrapper (de.donmanfred), written from this app's
// calls: a vertical scrolling list of the pages of a PDF file, each page drawn by
// android.graphics.pdf.PdfRenderer into an image as wide as the view. fromUri(dir, file) returns
// the settings that Configuratorwrapper fills and load() shows.
package de.donmanfred;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class PDFViewwrapper extends ViewWrapper<ScrollView> {
    /** What fromUri starts and Configuratorwrapper completes: the file, the event name, the listeners. */
    public static class Configurator {
        final PDFViewwrapper view;
        final File file;
        BA ba;
        String eventName;
        boolean loadComplete, pageChange, error;

        Configurator(PDFViewwrapper view, File file) {
            this.view = view;
            this.file = file;
        }
    }

    private LinearLayout pages;
    private Configurator shown;
    private int currentPage = -1;

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ScrollView sv = new ScrollView(ba.context) {
                @Override
                protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                    super.onScrollChanged(l, t, oldl, oldt);
                    pageShown();
                }
            };
            pages = new LinearLayout(ba.context);
            pages.setOrientation(LinearLayout.VERTICAL);
            sv.addView(pages, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            sv.setId(++lastId);
            setObject(sv);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public Object fromUri(String dir, String fileName) {
        return new Configurator(this, new File(dir, fileName));
    }

    /** Draws every page of the file (replacing what was shown) and raises LoadComplete(pages); a file
     *  that cannot be read raises OnError(message) instead (and is logged). */
    void load(Configurator c) {
        pages.removeAllViews();
        shown = c;
        currentPage = -1;
        int count;
        try {
            count = render(c.file);
        } catch (Exception e) {
            BA.Log("PDFView: " + e);
            if (c.error)
                c.ba.raiseEvent(getObject(), c.eventName + "_onerror", String.valueOf(e.getMessage()));
            return;
        }
        getObject().scrollTo(0, 0);
        if (c.loadComplete)
            c.ba.raiseEvent(getObject(), c.eventName + "_loadcomplete", count);
        pageShown();
    }

    private int render(File file) throws Exception {
        int width = getWidth() > 0 ? getWidth() : getObject().getResources().getDisplayMetrics().widthPixels;
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        int count;
        try (PdfRenderer r = new PdfRenderer(fd)) {
            count = r.getPageCount();
            for (int i = 0; i < count; i++) {
                try (PdfRenderer.Page p = r.openPage(i)) {
                    int h = Math.max(1, (int) ((long) width * p.getHeight() / Math.max(1, p.getWidth())));
                    Bitmap b = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888);
                    b.eraseColor(Color.WHITE);
                    p.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView iv = new ImageView(getObject().getContext());
                    iv.setImageBitmap(b);
                    pages.addView(iv, new LinearLayout.LayoutParams(width, h));
                }
            }
        }
        return count;
    }

    /** Raises OnPageChanged(page, pages) when the page at the top of the view changes. */
    private void pageShown() {
        if (shown == null || !shown.pageChange || pages.getChildCount() == 0)
            return;
        int y = getObject().getScrollY(), page = 0;
        for (int i = 0; i < pages.getChildCount(); i++)
            if (pages.getChildAt(i).getTop() <= y)
                page = i;
        if (page != currentPage) {
            currentPage = page;
            shown.ba.raiseEvent(getObject(), shown.eventName + "_onpagechanged", page, pages.getChildCount());
        }
    }
}
