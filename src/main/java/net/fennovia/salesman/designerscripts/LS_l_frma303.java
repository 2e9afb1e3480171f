/*
 * Arranges one screen at load time. After every view is scaled, the toolbar height is picked from
 * screen size and orientation. The search bar sits under toolbar and panel0, panel1 fills the
 * middle, and the footer is pinned to the bottom.
 */
package net.fennovia.salesman.designerscripts;

public class LS_l_frma303{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> stringViewWrapperAndAnchorMap, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Explicit sizes set after this call override the scaled values, which is why the scaling comes
// first.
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
// Leaves a 5*scale margin on each side. The casts truncate, so at scale 1.5 the left edge is 7
// while the width shrinks by 15.
stringViewWrapperAndAnchorMap.get("ssearch").vw.setWidth((int)(width*1d-10d*scale));
stringViewWrapperAndAnchorMap.get("ssearch").vw.setLeft((int)(5d*scale));
stringViewWrapperAndAnchorMap.get("search").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
stringViewWrapperAndAnchorMap.get("panel1").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("search").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
// panel1 gets height minus toolbar, search, footer and panel0. With 1280, 112, 100, 120 and 80
// that is 868.
stringViewWrapperAndAnchorMap.get("panel1").vw.setHeight((int) (height*1d-stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight()-stringViewWrapperAndAnchorMap.get("search").vw.getHeight()-stringViewWrapperAndAnchorMap.get("footer").vw.getHeight()-stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()));
// Pins the footer to the bottom edge using its own height, which comes from the layout after
// scaling.
stringViewWrapperAndAnchorMap.get("footer").vw.setTop((int) (height*1d-stringViewWrapperAndAnchorMap.get("footer").vw.getHeight()));
}
}
