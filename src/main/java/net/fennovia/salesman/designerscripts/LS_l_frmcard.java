/*
 * Lays out a screen with a toolbar, panel0 and panel1 stacked from the top, after scaling every
 * view. The toolbar height is set first because panel1's top and height are computed from it.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_frmcard {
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
_vw.get("panel1").vw.setHeight((int) (100*_h/(double)100-_vw.get("actoolbarlight1").vw.getHeight()-_vw.get("panel0").vw.getHeight()));
// Subtracting twice the current left gives equal margins on both sides, e.g. _w 720 with left 20
// gives width 680.
_vw.get("edtext1").vw.setWidth((int) (100*_w/(double)100-_vw.get("edtext1").vw.getLeft()*2));
// The list runs from its own top down to panel1's height.
_vw.get("customlistview1").vw.setHeight((int) (_vw.get("panel1").vw.getHeight()-_vw.get("customlistview1").vw.getTop()));
}
}
