/*
 * Auto-scales the views and sizes the toolbar by screen size and orientation. It then stacks
 * panel1 under the toolbar and panel0, and panel2 fills what remains.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_constants {

public static void LS_general(BA ba, View v, LayoutValues lv, Map extras,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
    // The toolbar gets 64, 56 or 48 times scale: 64 on large screens, 56 in portrait, 48
    // otherwise.
    if (LayoutBuilder.getScreenSize()>6.5) {
views.get("actoolbarlight1").vw.setHeight((int)(64d*scale));
}
else if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
views.get("actoolbarlight1").vw.setHeight((int)(56d*scale));
}
else {
views.get("actoolbarlight1").vw.setHeight((int)(48d*scale));
}
    views.get("panel1").vw.setTop(views.get("actoolbarlight1").vw.getHeight()+views.get("panel0").vw.getHeight());
    // panel1 keeps its scaled height. With toolbar 112, panel0 50, panel1 200 and height 1000,
    // panel2 starts at 362 and is 638 tall.
    views.get("panel2").vw.setTop(views.get("actoolbarlight1").vw.getHeight()+views.get("panel1").vw.getHeight()+views.get("panel0").vw.getHeight());
    views.get("panel2").vw.setHeight((int)(height*1d-views.get("panel1").vw.getHeight()-views.get("actoolbarlight1").vw.getHeight()-views.get("panel0").vw.getHeight()));
    
}
}
