/*
 * Lays out a screen whose toolbar, panel0, search row and panel1 stack from the top, given the
 * view map, the parent width and height in pixels and the scale factor _sc. All views are scaled
 * first, then the toolbar height is set, and later steps read that height, so that step must stay
 * ahead of them.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_frma404 {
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
_vw.get("search").vw.setWidth((int) (100*_w/(double)100));
_vw.get("search_line").vw.setWidth((int) (100*_w/(double)100));
// Full width less 10 scaled units, with a left of 5, leaves equal margins: _w 720 and _sc 2 give
// width 700 at left 10.
_vw.get("ssearch").vw.setWidth((int) (100*_w/(double)100-10*(double)_sc));
_vw.get("ssearch").vw.setLeft((int) (5*(double)_sc));
_vw.get("search").vw.setTop(_vw.get("actoolbarlight1").vw.getHeight()+_vw.get("panel0").vw.getHeight());
_vw.get("panel1").vw.setTop(_vw.get("actoolbarlight1").vw.getHeight()+_vw.get("search").vw.getHeight()+_vw.get("panel0").vw.getHeight());
// panel1 takes all height left below the search row, e.g. 800 - 112 - 100 - 50 = 538.
_vw.get("panel1").vw.setHeight((int) (100*_h/(double)100-_vw.get("actoolbarlight1").vw.getHeight()-_vw.get("search").vw.getHeight()-_vw.get("panel0").vw.getHeight()));
_vw.get("customlistview1").vw.setWidth(_vw.get("panel1").vw.getWidth());
_vw.get("customlistview1").vw.setHeight(_vw.get("panel1").vw.getHeight());
}
}
