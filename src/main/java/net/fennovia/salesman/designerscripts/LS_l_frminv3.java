/*
 * Lays out one screen after scaling every view: picks a toolbar height, stacks panel0, panel1 and
 * a list under it with the footer pinned to the bottom, then splits two label rows into thirds and
 * halves. Later steps read sizes set by earlier ones, so statement order matters.
 */
package net.fennovia.salesman.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_l_frminv3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map args, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>vw, int w, int h, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
// Above a screen size of 6.5 the toolbar gets 64 units, otherwise 56 in portrait or 48 in
// landscape, each times scale.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
vw.get("actoolbarlight1").vw.setHeight((int) (64d*scale));}
else if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
vw.get("actoolbarlight1").vw.setHeight((int) (56d*scale));}
else {
vw.get("actoolbarlight1").vw.setHeight((int) (48d*scale));};
vw.get("panel1").vw.setTop(vw.get("actoolbarlight1").vw.getHeight()+vw.get("panel0").vw.getHeight());
vw.get("footer").vw.setTop((int) 1*h-vw.get("footer").vw.getHeight());
vw.get("customlistview1").vw.setTop(vw.get("panel1").vw.getTop()+vw.get("panel1").vw.getHeight());
// Fills the gap down to the footer: h 1920, toolbar 112, panel0 100, panel1 200 and footer 150
// give a list starting at 412 that is 1358 tall, ending at 1770, the footer's top.
vw.get("customlistview1").vw.setHeight((int) 1*h-vw.get("panel0").vw.getHeight()-vw.get("actoolbarlight1").vw.getHeight()-vw.get("panel1").vw.getHeight()-vw.get("footer").vw.getHeight());
// Integer division: w 1000 gives 333-wide thirds at lefts 0, 333 and 666.
vw.get("slabel1").vw.setWidth((int) 1*w/3);
vw.get("sumnum").vw.setWidth(vw.get("slabel1").vw.getWidth());
vw.get("slabel2").vw.setWidth((int) 1*w/3);
vw.get("solh").vw.setWidth(vw.get("slabel2").vw.getWidth());
vw.get("slabel2").vw.setLeft(vw.get("slabel1").vw.getWidth());
vw.get("solh").vw.setLeft(vw.get("slabel2").vw.getLeft());
vw.get("slabel3").vw.setWidth((int) 1*w/3);
vw.get("mvat").vw.setWidth(vw.get("slabel3").vw.getWidth());
vw.get("slabel3").vw.setLeft((int) 2*vw.get("slabel1").vw.getWidth());
vw.get("mvat").vw.setLeft(vw.get("slabel3").vw.getLeft());
vw.get("slabel4").vw.setWidth((int) 1*w/2);
vw.get("solother").vw.setWidth(vw.get("slabel4").vw.getWidth());
vw.get("slabel6").vw.setWidth((int) 1*w/2);
vw.get("solnet").vw.setWidth(vw.get("slabel6").vw.getWidth());
vw.get("slabel6").vw.setLeft(vw.get("slabel4").vw.getWidth());
vw.get("solnet").vw.setLeft(vw.get("slabel6").vw.getLeft());
}
}
