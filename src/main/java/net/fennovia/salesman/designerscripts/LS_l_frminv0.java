/*
 * Lays out a screen with a toolbar, panel0 and panel1 at the top, a list in the middle and a
 * footer pinned to the bottom. It then splits the width among label views and the views paired
 * with them. All views are scaled first, and the toolbar height is set before the stacking steps
 * that read it.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_frminv0 {
public static void LS_general(BA _ba,View _rootPanel,LayoutValues _lv,Map _ft,Map<String,LayoutBuilder.ViewWrapperAndAnchor> _vw,int _w,int _h,float _sc) throws Exception{
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(_vw);
 // toolbar height depends on screen size and orientation
if (LayoutBuilder.getScreenSize()>6.5) { 
_vw.get("actoolbarlight1").vw.setHeight((int) (64*(double)_sc));
}else if(BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) { 
_vw.get("actoolbarlight1").vw.setHeight((int) (56*(double)_sc));
}else {
_vw.get("actoolbarlight1").vw.setHeight((int) (48*(double)_sc));
};
_vw.get("panel1").vw.setTop(_vw.get("actoolbarlight1").vw.getHeight()+_vw.get("panel0").vw.getHeight());
// The footer keeps its height; only its top moves, so its bottom meets the parent's bottom.
_vw.get("footer").vw.setTop((int) (100*_h/(double)100-_vw.get("footer").vw.getHeight()));
_vw.get("customlistview1").vw.setTop(_vw.get("panel1").vw.getTop()+_vw.get("panel1").vw.getHeight());
// The parent height less every other band, so the list ends where the footer begins: 800 - 112 -
// 50 - 100 - 120 = 418.
_vw.get("customlistview1").vw.setHeight((int) (100*_h/(double)100-_vw.get("panel0").vw.getHeight()-_vw.get("actoolbarlight1").vw.getHeight()-_vw.get("panel1").vw.getHeight()-_vw.get("footer").vw.getHeight()));
// Thirds are truncated to int: with _w 1000 each is 333, slabel3 starts at 666, and one pixel is
// left at the right.
_vw.get("slabel1").vw.setWidth((int) (100*_w/(double)100/3));
_vw.get("sumnum").vw.setWidth(_vw.get("slabel1").vw.getWidth());
_vw.get("slabel2").vw.setWidth((int) (100*_w/(double)100/3));
_vw.get("solh").vw.setWidth(_vw.get("slabel2").vw.getWidth());
_vw.get("slabel2").vw.setLeft(_vw.get("slabel1").vw.getWidth());
_vw.get("solh").vw.setLeft(_vw.get("slabel2").vw.getLeft());
_vw.get("slabel3").vw.setWidth((int) (100*_w/(double)100/3));
_vw.get("mvat").vw.setWidth(_vw.get("slabel3").vw.getWidth());
_vw.get("slabel3").vw.setLeft((int) (_vw.get("slabel1").vw.getWidth()*2));
_vw.get("mvat").vw.setLeft(_vw.get("slabel3").vw.getLeft());
// This row uses halves instead: _w 720 gives 360 each, with slabel6 starting at 360.
_vw.get("slabel4").vw.setWidth((int) (100*_w/(double)100/2));
_vw.get("solother").vw.setWidth(_vw.get("slabel4").vw.getWidth());
_vw.get("slabel6").vw.setWidth((int) (100*_w/(double)100/2));
_vw.get("solnet").vw.setWidth(_vw.get("slabel6").vw.getWidth());
_vw.get("slabel6").vw.setLeft(_vw.get("slabel4").vw.getWidth());
_vw.get("solnet").vw.setLeft(_vw.get("slabel6").vw.getLeft());
}
}
