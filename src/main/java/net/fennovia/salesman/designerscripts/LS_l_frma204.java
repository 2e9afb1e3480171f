/*
 * Auto-scales the views, sizes the toolbar, then stacks a full-width search strip, panel1 and a
 * footer pinned to the bottom. One search field spans the strip, and the list fills panel1.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_frma204 {

public static void LS_general(BA ba, View v, LayoutValues lv, Map extras,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
    // The toolbar gets 64, 56 or 48 times scale, chosen by screen size and then by orientation.
    if (LayoutBuilder.getScreenSize()>6.5) {
views.get("actoolbarlight1").vw.setHeight((int)(64d*scale));
}
else if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
views.get("actoolbarlight1").vw.setHeight((int)(56d*scale));
}
else {
views.get("actoolbarlight1").vw.setHeight((int)(48d*scale));
}
    views.get("search").vw.setWidth((int)(width*1d));
    views.get("search_line").vw.setWidth(views.get("search").vw.getWidth());
    // Leaves a 5×scale margin on each side: width 720 at scale 2 gives a width of 700 at left 10.
    views.get("ssearch").vw.setWidth((int)((width*1d-(10d*scale))));
    views.get("ssearch").vw.setLeft((int)(5d*scale));
    views.get("search").vw.setTop(views.get("actoolbarlight1").vw.getHeight()+views.get("panel0").vw.getHeight());
    views.get("panel1").vw.setTop(views.get("actoolbarlight1").vw.getHeight()+views.get("search").vw.getHeight()+views.get("panel0").vw.getHeight());
    // Height 1000 minus toolbar 112, panel0 50, search 80 and footer 60 leaves 698 for panel1.
    views.get("panel1").vw.setHeight((int)(height*1d-views.get("actoolbarlight1").vw.getHeight()-views.get("search").vw.getHeight()-views.get("footer").vw.getHeight()-views.get("panel0").vw.getHeight()));
    views.get("footer").vw.setTop((int)(height*1d-views.get("footer").vw.getHeight()));
    // This must come after panel1 is sized, because the list copies its width and height.
    views.get("customlistview1").vw.setWidth(views.get("panel1").vw.getWidth());
    views.get("customlistview1").vw.setHeight(views.get("panel1").vw.getHeight());
    
}
}
