// Stand-in for the B4A PDFium library's PdfiumCorewrapper (de.donmanfred), written from this app's
// calls: printpreview only initializes it; the pages are rendered by PDFViewwrapper.
package de.donmanfred;

import anywheresoftware.b4a.BA;

public class PdfiumCorewrapper {
    public void Initialize(BA ba, String eventName) {
    }
}
