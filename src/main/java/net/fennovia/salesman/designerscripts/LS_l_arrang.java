/*
 * Auto-scales the views and sizes the toolbar by screen size and orientation. It then stretches
 * panel1 and its scrollview over the height left below the toolbar and panel0.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_arrang {

public static void LS_general(BA ba, View v, LayoutValues lv, Map extras,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
    // The toolbar height is 64, 56 or 48 times scale, for example 128, 112 or 96 at scale 2.
    if (LayoutBuilder.getScreenSize()>6.5) {
views.get("actoolbarlight1").vw.setHeight((int)(64d*scale));
}
else if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
views.get("actoolbarlight1").vw.setHeight((int)(56d*scale));
}
else {
views.get("actoolbarlight1").vw.setHeight((int)(48d*scale));
}
    // This needs the toolbar height set above: a height of 1000, toolbar 112 and panel0 50 give a
    // top of 162 and a height of 838.
    views.get("panel1").vw.setTop(views.get("actoolbarlight1").vw.getHeight()+views.get("panel0").vw.getHeight());
    views.get("panel1").vw.setHeight((int)(height*1d-views.get("actoolbarlight1").vw.getHeight()-views.get("panel0").vw.getHeight()));
    views.get("scrollview1").vw.setWidth(views.get("panel1").vw.getWidth());
    views.get("scrollview1").vw.setHeight(views.get("panel1").vw.getHeight());
    // Keeps equal margins on both sides: width 720 with left 20 gives 680.
    views.get("edtext1").vw.setWidth((int)(width*1d-views.get("edtext1").vw.getLeft()*2d));
    
}
}
