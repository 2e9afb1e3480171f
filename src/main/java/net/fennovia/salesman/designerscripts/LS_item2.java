/*
 * Scales every view of this second item layout uniformly, with no rules for any single view.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_item2 {

public static void LS_general(BA ba, View v, LayoutValues lv, Map extras,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // scaleAll applies the rate set here to every entry in views, so this order matters.
        LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
    
}
}
