/*
 * Scales every view, sizes the toolbar, pins panel2 to the bottom and stretches panel1 and its
 * scroll view across the space between panel0 and panel2; two buttons then share panel2's width
 * and a text field gets equal side margins.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_l_frmnew {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map args, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>vw, int w, int h, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
vw.get("actoolbarlight1").vw.setHeight((int) (64d*scale));}
else if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
vw.get("actoolbarlight1").vw.setHeight((int) (56d*scale));}
else {
vw.get("actoolbarlight1").vw.setHeight((int) (48d*scale));};
vw.get("panel2").vw.setTop((int) 1*h-vw.get("panel2").vw.getHeight());
vw.get("panel1").vw.setTop(vw.get("actoolbarlight1").vw.getHeight()+vw.get("panel0").vw.getHeight());
// With h 1920, toolbar 112, panel2 150 and panel0 100, panel1 is 1558 tall and ends at 1770, where
// panel2 starts.
vw.get("panel1").vw.setHeight((int) 1*h-vw.get("actoolbarlight1").vw.getHeight()-vw.get("panel2").vw.getHeight()-vw.get("panel0").vw.getHeight());
vw.get("scrollview1").vw.setWidth(vw.get("panel1").vw.getWidth());
vw.get("scrollview1").vw.setHeight(vw.get("panel1").vw.getHeight());
// Uses btn01's left as the margin: panel2 1000 wide and left 20 give width 470, then btn02 at 510,
// leaving 20 between the buttons and 20 at the right edge.
vw.get("btn01").vw.setWidth((int) (vw.get("panel2").vw.getWidth()/2.0- (vw.get("btn01").vw.getLeft()+vw.get("btn01").vw.getLeft()/2.0)));
vw.get("btn02").vw.setWidth((int) (vw.get("panel2").vw.getWidth()/2.0- (vw.get("btn01").vw.getLeft()+vw.get("btn01").vw.getLeft()/2.0)));
vw.get("btn02").vw.setLeft(vw.get("btn01").vw.getWidth()+vw.get("btn01").vw.getLeft()+vw.get("btn01").vw.getLeft());
vw.get("edt01").vw.setWidth((int) 1*w-2*vw.get("edt01").vw.getLeft());
}
}
