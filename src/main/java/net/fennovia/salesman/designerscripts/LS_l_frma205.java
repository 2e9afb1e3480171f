/*
 * Auto-scales the views, sizes the toolbar, then stacks a full-width search strip, panel1 and a
 * footer at the bottom. Two equal search fields share the strip with gaps of 5×scale.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_frma205 {

public static void LS_general(BA ba, View v, LayoutValues lv, Map extras,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
    // The toolbar height is 64, 56 or 48 times scale, by screen size first and then by
    // orientation.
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
    // Three gaps of 5×scale leave (width − 15×scale)/2 per field: width 720 at scale 2 gives 345,
    // noinv at 10 and ssearch at 365.
    views.get("noinv").vw.setWidth((int)((width*1d-15d*scale)/2d));
    views.get("ssearch").vw.setWidth(views.get("noinv").vw.getWidth());
    views.get("noinv").vw.setLeft((int)(5d*scale));
    // This reads noinv's width, so it must follow the lines that set it.
    views.get("ssearch").vw.setLeft((int)(10d*scale+views.get("noinv").vw.getWidth()));
    views.get("search").vw.setTop(views.get("actoolbarlight1").vw.getHeight()+views.get("panel0").vw.getHeight());
    views.get("panel1").vw.setTop(views.get("actoolbarlight1").vw.getHeight()+views.get("search").vw.getHeight()+views.get("panel0").vw.getHeight());
    // panel1 fills the height between the search strip and the footer. The footer keeps its scaled
    // height.
    views.get("panel1").vw.setHeight((int)(height*1d-views.get("actoolbarlight1").vw.getHeight()-views.get("search").vw.getHeight()-views.get("footer").vw.getHeight()-views.get("panel0").vw.getHeight()));
    views.get("footer").vw.setTop((int)(height*1d-views.get("footer").vw.getHeight()));
    
}
}
