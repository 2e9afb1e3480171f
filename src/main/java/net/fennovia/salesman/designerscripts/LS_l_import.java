/*
 * Scales every view, sizes the toolbar by screen size and orientation, then stretches panel1 and a
 * matching scroll view from below panel0 to the bottom of the screen and gives edtext1 equal side
 * margins.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_l_import {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map args, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>vw, int w, int h, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
vw.get("actoolbarlight1").vw.setHeight((int) (64d*scale));}
else if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
vw.get("actoolbarlight1").vw.setHeight((int) (56d*scale));}
else {
vw.get("actoolbarlight1").vw.setHeight((int) (48d*scale));};
vw.get("panel1").vw.setTop(vw.get("actoolbarlight1").vw.getHeight()+vw.get("panel0").vw.getHeight());
// Its top is the toolbar plus panel0 height, so subtracting both makes panel1 end exactly at h.
vw.get("panel1").vw.setHeight((int) 1*h-vw.get("actoolbarlight1").vw.getHeight()-vw.get("panel0").vw.getHeight());
vw.get("scrollview1").vw.setWidth(vw.get("panel1").vw.getWidth());
vw.get("scrollview1").vw.setHeight(vw.get("panel1").vw.getHeight());
// Width is w minus twice the left, so the right margin equals the left: w 1080 and left 20 give
// 1040.
vw.get("edtext1").vw.setWidth((int) 1*w-2*vw.get("edtext1").vw.getLeft());
}
}
