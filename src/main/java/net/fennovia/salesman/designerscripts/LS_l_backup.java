/*
 * Auto-scales the views and sizes the toolbar by screen size and orientation. It fills the rest of
 * the height with panel1 and widens the labels and progress bar to the screen width.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_backup {

public static void LS_general(BA ba, View v, LayoutValues lv, Map extras,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
    // Above a screen size of 6.5 the toolbar gets 64 times scale; otherwise it gets 56 in portrait
    // and 48 when not portrait.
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
    views.get("panel1").vw.setHeight((int)(height*1d-views.get("actoolbarlight1").vw.getHeight()-views.get("panel0").vw.getHeight()));
    // The logo's left gap is repeated between the logo and the label and again on the right, so
    // 720 − 100 − 3×16 gives 572.
    views.get("l_lastbackup").vw.setWidth((int)(width*1d-views.get("l_logo").vw.getWidth()-views.get("l_logo").vw.getLeft()*3d));
    // This has to follow the line above, because l_lastdate and l_filesize copy that width.
    views.get("l_lastdate").vw.setWidth(views.get("l_lastbackup").vw.getWidth());
    views.get("l_filesize").vw.setWidth(views.get("l_lastbackup").vw.getWidth());
    // Leaves the same left margin on the right side as well.
    views.get("l_username").vw.setWidth((int)(width*1d-views.get("l_username").vw.getLeft()*2d));
    views.get("progressbar1").vw.setWidth((int)(width*1d-views.get("progressbar1").vw.getLeft()*2d));
    
}
}
