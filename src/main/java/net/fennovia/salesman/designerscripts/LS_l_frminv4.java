/*
 * Scales every view, sizes the toolbar by screen size and orientation, stacks panel0 and panel1
 * under it, pins the footer to the bottom and lets the list fill the space between; one row of two
 * labels is then split into halves.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_l_frminv4 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map args, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>vw, int w, int h, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
vw.get("actoolbarlight1").vw.setHeight((int) (64d*scale));}
else if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
vw.get("actoolbarlight1").vw.setHeight((int) (56d*scale));}
else {
vw.get("actoolbarlight1").vw.setHeight((int) (48d*scale));};
// panel1 starts right after the toolbar and panel0, so this must follow the toolbar sizing above.
vw.get("panel1").vw.setTop(vw.get("actoolbarlight1").vw.getHeight()+vw.get("panel0").vw.getHeight());
vw.get("footer").vw.setTop((int) 1*h-vw.get("footer").vw.getHeight());
vw.get("customlistview1").vw.setTop(vw.get("panel1").vw.getTop()+vw.get("panel1").vw.getHeight());
vw.get("customlistview1").vw.setHeight((int) 1*h-vw.get("panel0").vw.getHeight()-vw.get("actoolbarlight1").vw.getHeight()-vw.get("panel1").vw.getHeight()-vw.get("footer").vw.getHeight());
// With w 1081 integer division gives 540 per half, with slabel6 starting at 540; sumnum and solnet
// copy their labels' width and left.
vw.get("slabel1").vw.setWidth((int) 1*w/2);
vw.get("sumnum").vw.setWidth(vw.get("slabel1").vw.getWidth());
vw.get("slabel6").vw.setWidth((int) 1*w/2);
vw.get("solnet").vw.setWidth(vw.get("slabel6").vw.getWidth());
vw.get("slabel6").vw.setLeft(vw.get("slabel1").vw.getWidth());
vw.get("solnet").vw.setLeft(vw.get("slabel6").vw.getLeft());
}
}
