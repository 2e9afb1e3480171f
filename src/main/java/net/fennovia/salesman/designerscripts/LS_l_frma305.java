/*
 * Lays out one screen on load. It scales all views, sets the toolbar height from screen size and
 * orientation, and stacks search, panel1 and footer below it so the column fills height exactly.
 */
package net.fennovia.salesman.designerscripts;

public class LS_l_frma305{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> stringViewWrapperAndAnchorMap, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(stringViewWrapperAndAnchorMap);
// toolbar height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.setHeight((int)(64d*scale));
} else if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.setHeight((int)(56d*scale));
} else {
stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.setHeight((int)(48d*scale));
}

stringViewWrapperAndAnchorMap.get("search").vw.setWidth((int)(width*1d));
stringViewWrapperAndAnchorMap.get("search_line").vw.setWidth((int)(width*1d));
// With width 720 and scale 2, ssearch is 700 wide at left 10, centered with 10 pixels on each
// side.
stringViewWrapperAndAnchorMap.get("ssearch").vw.setWidth((int)(width*1d-10d*scale));
stringViewWrapperAndAnchorMap.get("ssearch").vw.setLeft((int)(5d*scale));
stringViewWrapperAndAnchorMap.get("search").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
// panel1 starts below toolbar, search and panel0, so 112 + 100 + 80 gives a top of 292.
stringViewWrapperAndAnchorMap.get("panel1").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("search").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
stringViewWrapperAndAnchorMap.get("panel1").vw.setHeight((int) (height*1d-stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight()-stringViewWrapperAndAnchorMap.get("search").vw.getHeight()-stringViewWrapperAndAnchorMap.get("footer").vw.getHeight()-stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()));
// The footer top equals panel1's top plus its height, so the stack ends exactly at height. In the
// example this is 292 + 868 = 1160.
stringViewWrapperAndAnchorMap.get("footer").vw.setTop((int) (height*1d-stringViewWrapperAndAnchorMap.get("footer").vw.getHeight()));
}
}
