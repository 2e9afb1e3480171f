/*
 * Applies only the library's proportional scaling, at rate 0.3, to every view in this layout, and
 * positions no view itself.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_left{


public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lav, java.util.Map _nameslist, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
return;
}
}
