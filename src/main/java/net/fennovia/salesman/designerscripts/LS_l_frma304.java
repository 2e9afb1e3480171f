/*
 * Sizes and stacks the views of one screen when it loads. All views are scaled, and the toolbar
 * gets one of three heights by screen size and orientation. Search, panel1 and footer are then
 * placed top to bottom so that panel1 absorbs the leftover height.
 */
package net.fennovia.salesman.designerscripts;

public class LS_l_frma304{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> stringViewWrapperAndAnchorMap, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This comes before every explicit size below, so later settings are the ones that stick.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(stringViewWrapperAndAnchorMap);
// toolbar height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.setHeight((int)(64d*scale));
} else if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.setHeight((int)(56d*scale));
} else {
stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.setHeight((int)(48d*scale));
}

// search and search_line span the full width, whatever their designed size.
stringViewWrapperAndAnchorMap.get("search").vw.setWidth((int)(width*1d));
stringViewWrapperAndAnchorMap.get("search_line").vw.setWidth((int)(width*1d));
stringViewWrapperAndAnchorMap.get("ssearch").vw.setWidth((int)(width*1d-10d*scale));
stringViewWrapperAndAnchorMap.get("ssearch").vw.setLeft((int)(5d*scale));
// search sits directly under toolbar and panel0. With toolbar 112 and panel0 80, its top is 192.
stringViewWrapperAndAnchorMap.get("search").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
stringViewWrapperAndAnchorMap.get("panel1").vw.setTop((int) (((stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("search").vw.getHeight())+(stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()))));
// With height 1280, toolbar 112, search 100, footer 120 and panel0 80, panel1 is 868 tall. It
// becomes negative if the fixed parts exceed height.
stringViewWrapperAndAnchorMap.get("panel1").vw.setHeight((int) (height*1d-stringViewWrapperAndAnchorMap.get("actoolbarlight1").vw.getHeight()-stringViewWrapperAndAnchorMap.get("search").vw.getHeight()-stringViewWrapperAndAnchorMap.get("footer").vw.getHeight()-stringViewWrapperAndAnchorMap.get("panel0").vw.getHeight()));
stringViewWrapperAndAnchorMap.get("footer").vw.setTop((int) (height*1d-stringViewWrapperAndAnchorMap.get("footer").vw.getHeight()));
}
}
