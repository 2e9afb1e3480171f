/*
 * Lays out a users screen after the library scales every view. The toolbar is sized first, and
 * then two panels fill the space below panel0 and the toolbar, splitting the width 35 to 65. The
 * user list fills panel1 apart from a small inset.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_l_users{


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
// Both panels read the toolbar height, so they must come after the toolbar sizing.
views.get("panel1").vw.setTop((int) (views.get("panel0").vw.getHeight()+views.get("actoolbarlight1").vw.getHeight()));
views.get("panel2").vw.setTop((int) (views.get("panel0").vw.getHeight()+views.get("actoolbarlight1").vw.getHeight()));
views.get("panel1").vw.setHeight((int) (1d*height-views.get("panel0").vw.getHeight()-views.get("actoolbarlight1").vw.getHeight()));
views.get("panel2").vw.setHeight((int) (1d*height-views.get("panel0").vw.getHeight()-views.get("actoolbarlight1").vw.getHeight()));
// With width 1000, panel1 is 350 wide at left 0, and panel2 is 650 wide.
views.get("panel1").vw.setWidth((int) (1d*width*0.35));
views.get("panel1").vw.setLeft((int) (0*width));
views.get("panel2").vw.setWidth((int) (1d*width*0.65));
// Starting panel2 at panel1's width places the two panels edge to edge with no gap.
views.get("panel2").vw.setLeft((int) (views.get("panel1").vw.getWidth()));
// The list is 4 scaled units smaller than panel1 in each direction.
views.get("userlist").vw.setWidth((int) (views.get("panel1").vw.getWidth()-4d*scale));
views.get("userlist").vw.setHeight((int) (views.get("panel1").vw.getHeight()-4d*scale));
return;
}
}
