/*
 * Lays out one screen when it loads. All views are scaled first, then the toolbar gets a height
 * chosen by screen size and orientation. The search bar, panel1 and footer are then stacked so
 * that panel1 fills the space left between them.
 */
package net.fennovia.salesman.designerscripts;

public class LS_l_frma301{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> stringViewWrapperAndAnchorMap, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This runs before the explicit sizes set below, so those values replace the scaled ones rather
// than being scaled again.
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
// Insets ssearch by 5*scale on each side. With width 720 and scale 2 it is 700 wide at left 10.
stringViewWrapperAndAnchorMap.get("ssearch").vw.setWidth((int)(width*1d-10d*scale));
stringViewWrapperAndAnchorMap.get("ssearch").vw.setLeft((int)(5d*scale));
stringViewWrapperAndAnchorMap.get("search").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
stringViewWrapperAndAnchorMap.get("panel1").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("search").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
// With height 1280, toolbar 112, search 100, panel0 80 and footer 120, panel1 starts at 292 and is
// 868 tall. It ends exactly at the footer top of 1160. The result goes below zero if the other
// parts together exceed height.
stringViewWrapperAndAnchorMap.get("panel1").vw.setHeight((int) (height*1d-stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight()-stringViewWrapperAndAnchorMap.get("search").vw.getHeight()-stringViewWrapperAndAnchorMap.get("footer").vw.getHeight()-stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()));
stringViewWrapperAndAnchorMap.get("footer").vw.setTop((int) (height*1d-stringViewWrapperAndAnchorMap.get("footer").vw.getHeight()));
}
}
