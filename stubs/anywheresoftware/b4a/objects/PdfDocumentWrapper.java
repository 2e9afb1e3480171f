// Stand-in for the B4A PdfDocument library, written from this app's calls (printpreview): pages
// of a given size in points drawn through a CanvasWrapper, written to a stream, over
// android.graphics.pdf.PdfDocument; and Printer, which hands a PDF file to Android's print
// service (PrintManager) from the current activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfDocumentWrapper extends AbsObjectWrapper<PdfDocument> {
    private PdfDocument.Page page;
    private CanvasWrapper canvas;

    public void Initialize() {
        setObject(new PdfDocument());
        page = null;
    }

    /** Starts the next page, width and height in points (1/72 inch). */
    public void StartPage(int width, int height) {
        PdfDocument doc = getObject();
        page = doc.startPage(new PdfDocument.PageInfo.Builder(width, height, doc.getPages().size() + 1).create());
        canvas = new CanvasWrapper();
        canvas.canvas = page.getCanvas();
    }

    /** The canvas of the current page. */
    public CanvasWrapper getCanvas() {
        if (page == null)
            throw new RuntimeException("StartPage should be called first.");
        return canvas;
    }

    public void FinishPage() {
        getObject().finishPage(page);
        page = null;
        canvas = null;
    }

    public void WriteToStream(OutputStream out) throws IOException {
        getObject().writeTo(out);
    }

    public void Close() {
        getObject().close();
    }

    /** Prints PDF files through the system's print dialog. */
    public static class Printer {
        private BA ba;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
        }

        /** Opens the print dialog for Dir/FileName under the job name given. */
        public void PrintPdf(String jobName, final String dir, final String fileName) {
            Activity act = ba.activity;
            if (act == null && ba.sharedProcessBA.activityBA != null) {
                BA a = ba.sharedProcessBA.activityBA.get();
                act = a == null ? null : a.activity;
            }
            if (act == null)
                throw new RuntimeException("Printing needs an activity.");
            PrintManager pm = (PrintManager) act.getSystemService(Context.PRINT_SERVICE);
            pm.print(jobName, new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                     CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                    if (cancellationSignal.isCanceled()) {
                        callback.onLayoutCancelled();
                        return;
                    }
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(fileName)
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                    CancellationSignal cancellationSignal, WriteResultCallback callback) {
                    try {
                        InputStream in = File.OpenInput(dir, fileName).getObject();
                        OutputStream out = new FileOutputStream(destination.getFileDescriptor());
                        try {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                if (cancellationSignal.isCanceled()) {
                                    callback.onWriteCancelled();
                                    return;
                                }
                                out.write(buffer, 0, n);
                            }
                        } finally {
                            in.close();
                            out.close();
                        }
                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                    }
                }
            }, null);
        }
    }
}
