// Stand-in for the B4A PDFium library's Configuratorwrapper (de.donmanfred), written from this
// app's calls: the settings of one PDFViewwrapper.fromUri before load(). The view always scrolls
// its pages vertically with no gaps, so autoSpacing, enableSwipe, pageSnap and swipeHorizontal
// keep that; addOnLoadCompleteListener and addOnPageChangeListener make load() raise
// <eventname>_LoadComplete(pages) and _OnPageChanged(page, pages), addOnErrorListener
// _OnError(message) when the file cannot be read.
package de.donmanfred;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Configuratorwrapper extends AbsObjectWrapper<PDFViewwrapper.Configurator> {
    public void SetEventname(BA ba, String eventName) {
        getObject().ba = ba;
        getObject().eventName = eventName.toLowerCase(BA.cul);
    }

    public Configuratorwrapper autoSpacing(boolean value) {
        return this;
    }

    public Configuratorwrapper enableSwipe(boolean value) {
        return this;
    }

    public Configuratorwrapper pageSnap(boolean value) {
        return this;
    }

    public Configuratorwrapper swipeHorizontal(boolean value) {
        return this;
    }

    public Configuratorwrapper addOnErrorListener() {
        getObject().error = true;
        return this;
    }

    public Configuratorwrapper addOnLoadCompleteListener() {
        getObject().loadComplete = true;
        return this;
    }

    public Configuratorwrapper addOnPageChangeListener() {
        getObject().pageChange = true;
        return this;
    }

    public Configuratorwrapper addOnPageErrorListener() {
        return this;
    }

    public Configuratorwrapper addOnTapListener() {
        return this;
    }

    public void load() {
        PDFViewwrapper.Configurator c = getObject();
        c.view.load(c);
    }
}
