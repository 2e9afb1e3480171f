/*
 * Scales every view, sizes the toolbar, pins the footer to the bottom with panel2 above it, and
 * fits panel1 into the space left below panel0; panel3 and panel4 are then inset by fixed scaled
 * margins.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_l_frmstat {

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
vw.get("panel1").vw.setHeight((int) 1*h-vw.get("actoolbarlight1").vw.getHeight()-vw.get("footer").vw.getHeight()-vw.get("panel2").vw.getHeight()-vw.get("panel0").vw.getHeight());
vw.get("footer").vw.setTop((int) 1*h-vw.get("footer").vw.getHeight());
// Top is h minus twice the footer height, e.g. 1920 − 300 = 1620 with a 150 footer.
vw.get("panel2").vw.setTop((int) 1*h-2*vw.get("footer").vw.getHeight());
vw.get("panel3").vw.setLeft((int) (2d*scale));
vw.get("panel3").vw.setWidth((int) (1*w-4d*scale));
// panel4 is 10·scale smaller than panel3 each way and offset by 5·scale, leaving 5·scale on every
// side; with scale 2 that is 10 pixels.
vw.get("panel4").vw.setHeight((int) (vw.get("panel3").vw.getHeight()-10d*scale));
vw.get("panel4").vw.setWidth((int) (vw.get("panel3").vw.getWidth()-10d*scale));
vw.get("panel4").vw.setLeft((int) (5d*scale));
vw.get("panel4").vw.setTop((int) (5d*scale));
}
}
