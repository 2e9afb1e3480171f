/*
 * Scales every view and then centres the pnllogo panel on the screen, keeping a fixed
 * width-to-height ratio.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main{


public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lav, java.util.Map _nameslist, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
 //logo panel centered on screen
views.get("pnllogo").vw.setWidth((int) (0.9*width));
// The height follows the width, so with width 1000 the panel is 900 wide and 472 high.
views.get("pnllogo").vw.setHeight((int) (0.525*views.get("pnllogo").vw.getWidth()));
// With height 1600, the 900 by 472 panel gets left 50 and top 564, which centres it.
views.get("pnllogo").vw.setLeft((int) (width*0.5-views.get("pnllogo").vw.getWidth()/2));
views.get("pnllogo").vw.setTop((int) (height*0.5-views.get("pnllogo").vw.getHeight()/2));
return;
}
}
