/*
 * Positions the views of a two-column printers screen after the library scales every view. The
 * toolbar height is fixed first, because the two panels below it read that height for their tops
 * and for their heights. Both panels fill the height left below panel0 and the toolbar, and they
 * take a quarter and three quarters of the width.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_l_printers{


public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lav, java.util.Map _nameslist, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
 //toolbar height by screen size and orientation
if (LayoutBuilder.getScreenSize()>6.5) { 
views.get("actoolbarlight1").vw.setHeight((int)(64d*scale));
 }else 
{ if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) { 
views.get("actoolbarlight1").vw.setHeight((int)(56d*scale));
 }else {
views.get("actoolbarlight1").vw.setHeight((int)(48d*scale));
 }}
;
// Both panels start right under panel0 and the toolbar, so this must follow the toolbar sizing
// above.
views.get("panel1").vw.setTop((int) (views.get("panel0").vw.getHeight()+views.get("actoolbarlight1").vw.getHeight()));
views.get("panel2").vw.setTop((int) (views.get("panel0").vw.getHeight()+views.get("actoolbarlight1").vw.getHeight()));
// With height 1000, panel0 at 100 and a toolbar of 112, each panel gets 788.
views.get("panel1").vw.setHeight((int) (1d*height-views.get("panel0").vw.getHeight()-views.get("actoolbarlight1").vw.getHeight()));
views.get("panel2").vw.setHeight((int) (1d*height-views.get("panel0").vw.getHeight()-views.get("actoolbarlight1").vw.getHeight()));
// With width 800, panel1 gets 200 and panel2 gets 600.
views.get("panel1").vw.setWidth((int) (1d*width/(double)4));
views.get("panel2").vw.setWidth((int) (1d*width*3/(double)4));
// The list is 4 scaled units smaller than panel1 in each direction.
views.get("printerslist").vw.setWidth((int) (views.get("panel1").vw.getWidth()-4d*scale));
views.get("printerslist").vw.setHeight((int) (views.get("panel1").vw.getHeight()-4d*scale));
// Subtracting twice edtext1's own left leaves the same margin on its right as on its left inside
// panel2.
views.get("edtext1").vw.setWidth((int) (views.get("panel2").vw.getWidth()-2*views.get("edtext1").vw.getLeft()));
return;
}
}
