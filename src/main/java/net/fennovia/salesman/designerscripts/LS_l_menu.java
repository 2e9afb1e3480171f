/*
 * Scales every view, sizes the toolbar, pins the footer to the bottom and fits panel2 between
 * panel1 and the footer at full width. Inside that area panel3 forms a header row holding a name
 * label and three buttons, and panel4, vs and customlistview1 are each given the same box below
 * panel3.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_l_menu {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map args, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>vw, int w, int h, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
vw.get("actoolbarlight1").vw.setHeight((int) (64d*scale));}
else if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
vw.get("actoolbarlight1").vw.setHeight((int) (56d*scale));}
else {
vw.get("actoolbarlight1").vw.setHeight((int) (48d*scale));};
vw.get("footer").vw.setTop((int) 1*h-vw.get("footer").vw.getHeight());
vw.get("panel2").vw.setTop(vw.get("panel1").vw.getHeight()+vw.get("actoolbarlight1").vw.getHeight());
vw.get("panel2").vw.setWidth((int) 1*w);
vw.get("panel2").vw.setHeight((int) 1*h-vw.get("actoolbarlight1").vw.getHeight()-vw.get("panel1").vw.getHeight()-vw.get("footer").vw.getHeight());
vw.get("panel3").vw.setWidth(vw.get("panel2").vw.getWidth());
// The label leaves room for three buttons the width of btnbarcode: panel3 1080 and buttons 120
// give a 720 label, then btnbarcode at 720, btnsearch at 840 and btnmap at 960 when all buttons
// are 120 wide.
vw.get("l_customername").vw.setWidth((int) vw.get("panel3").vw.getWidth()-3*vw.get("btnbarcode").vw.getWidth());
vw.get("btnbarcode").vw.setLeft(vw.get("l_customername").vw.getWidth());
vw.get("btnsearch").vw.setLeft(vw.get("btnbarcode").vw.getLeft()+vw.get("btnmap").vw.getWidth());
vw.get("btnmap").vw.setLeft((int) vw.get("btnbarcode").vw.getLeft()+2*vw.get("btnmap").vw.getWidth());
// Top at panel3's height and height panel2 minus panel3 make these views fill panel2's remaining
// height; with panel2 1500 and panel3 150 each is 1350 tall.
vw.get("panel4").vw.setTop(vw.get("panel3").vw.getHeight());
vw.get("panel4").vw.setWidth(vw.get("panel2").vw.getWidth());
vw.get("panel4").vw.setHeight(vw.get("panel2").vw.getHeight()-vw.get("panel3").vw.getHeight());
vw.get("vs").vw.setTop(vw.get("panel3").vw.getHeight());
vw.get("vs").vw.setWidth(vw.get("panel2").vw.getWidth());
vw.get("vs").vw.setHeight(vw.get("panel2").vw.getHeight()-vw.get("panel3").vw.getHeight());
vw.get("customlistview1").vw.setTop(vw.get("panel3").vw.getHeight());
vw.get("customlistview1").vw.setWidth(vw.get("panel2").vw.getWidth());
vw.get("customlistview1").vw.setHeight(vw.get("panel2").vw.getHeight()-vw.get("panel3").vw.getHeight());
}
}
