/*
 * Arranges one screen at load time. After every view is scaled, the toolbar gets a height by
 * screen size and orientation. Search is placed under toolbar and panel0, panel1 takes all
 * remaining height to the bottom, and customlistview1 is given panel1's size.
 */
package net.fennovia.salesman.designerscripts;

public class LS_l_frma402{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> stringViewWrapperAndAnchorMap, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This must precede the explicit sizes below, or they would be scaled again.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(stringViewWrapperAndAnchorMap);
// toolbar height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
// Screens larger than 6.5 get 64*scale, portrait screens 56*scale and the rest 48*scale. At scale
// 2 that is 128, 112 or 96.
stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.setHeight((int)(64d*scale));
} else if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.setHeight((int)(56d*scale));
} else {
stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.setHeight((int)(48d*scale));
}

stringViewWrapperAndAnchorMap.get("search").vw.setWidth((int)(width*1d));
stringViewWrapperAndAnchorMap.get("search_line").vw.setWidth((int)(width*1d));
stringViewWrapperAndAnchorMap.get("ssearch").vw.setWidth((int)(width*1d-10d*scale));
// Leaves 5*scale on each side of ssearch. Width 720 at scale 2 gives 700 wide at left 10.
stringViewWrapperAndAnchorMap.get("ssearch").vw.setLeft((int)(5d*scale));
stringViewWrapperAndAnchorMap.get("search").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
stringViewWrapperAndAnchorMap.get("panel1").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("search").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
// Unlike layouts that have a footer, only toolbar, search and panel0 are subtracted, so panel1
// ends at height. 1280 minus 112, 100 and 80 gives 988.
stringViewWrapperAndAnchorMap.get("panel1").vw.setHeight((int) (height*1d-stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight()-stringViewWrapperAndAnchorMap.get("search").vw.getHeight()-stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()));
// Reads panel1's final size, so this must follow the panel1 lines above.
stringViewWrapperAndAnchorMap.get("customlistview1").vw.setWidth((int)(stringViewWrapperAndAnchorMap.get("panel1").vw.getWidth()));
stringViewWrapperAndAnchorMap.get("customlistview1").vw.setHeight((int)(stringViewWrapperAndAnchorMap.get("panel1").vw.getHeight()));
}
}
