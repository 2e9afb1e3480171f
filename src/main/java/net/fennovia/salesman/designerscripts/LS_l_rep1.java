/*
 * Lays out an address screen after the library scales every view, with the toolbar sized first
 * because the panels' tops and heights depend on it. In landscape, panel1 takes about 70 percent
 * of the width and panel2 sits beside it with the rest. In portrait, panel1 spans the width and
 * panel2 is hidden, though it is still sized. Inside each panel, an address view is placed at the
 * top and a vs view fills the space below it. Each panel's width must be set before the views
 * inside it read that width.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_l_rep1{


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
// A 5 unit margin is kept on the left and top of both panels.
views.get("panel1").vw.setLeft((int) (5d*scale));
views.get("panel2").vw.setLeft((int) (5d*scale));
views.get("panel1").vw.setTop((int) (views.get("panel0").vw.getHeight()+views.get("actoolbarlight1").vw.getHeight()+5d*scale));
views.get("panel2").vw.setTop((int) (views.get("panel0").vw.getHeight()+views.get("actoolbarlight1").vw.getHeight()+5d*scale));
 //landscape: panels side by side, portrait: only panel1
if (BA.ObjectToBoolean(String.valueOf((Object)(!LayoutBuilder.isPortrait())))) { 
views.get("panel1").vw.setWidth((int) (1d*width*0.7-10d*scale));
views.get("panel2").vw.setLeft((int) (views.get("panel1").vw.getWidth()+15d*scale));
views.get("panel2").vw.setWidth((int) (1d*width*0.3-10d*scale));
 }else {
// Taking off 10 units leaves a 5 unit margin on each side.
views.get("panel1").vw.setWidth((int) (1d*width-10d*scale));
views.get("panel2").vw.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
views.get("addr1").vw.setTop((int) (5d*scale));
views.get("addr1").vw.setLeft((int) (5d*scale));
views.get("addr1").vw.setWidth((int) (views.get("panel1").vw.getWidth()-10d*scale));
// Subtracting 10 units matches the 5 unit top offset and leaves another 5 units at the bottom.
views.get("panel1").vw.setHeight((int) (1d*height-views.get("actoolbarlight1").vw.getHeight()-views.get("panel0").vw.getHeight()-10d*scale));
views.get("vs1").vw.setWidth((int) (views.get("panel1").vw.getWidth()));
// vs1 starts 10 units below addr1's height, and its height ends exactly at panel1's bottom.
views.get("vs1").vw.setTop((int) (views.get("addr1").vw.getHeight()+10d*scale));
views.get("vs1").vw.setHeight((int) (views.get("panel1").vw.getHeight()-views.get("addr1").vw.getHeight()-10d*scale));
views.get("addr2").vw.setTop((int) (5d*scale));
views.get("addr2").vw.setLeft((int) (5d*scale));
views.get("addr2").vw.setWidth((int) (views.get("panel2").vw.getWidth()-10d*scale));
// panel2 is sized even in portrait, when it is hidden.
views.get("panel2").vw.setHeight((int) (1d*height-views.get("actoolbarlight1").vw.getHeight()-views.get("panel0").vw.getHeight()-10d*scale));
views.get("vs2").vw.setWidth((int) (views.get("panel2").vw.getWidth()));
views.get("vs2").vw.setTop((int) (views.get("addr2").vw.getHeight()+10d*scale));
views.get("vs2").vw.setHeight((int) (views.get("panel2").vw.getHeight()-views.get("addr2").vw.getHeight()-10d*scale));
return;
}
}
