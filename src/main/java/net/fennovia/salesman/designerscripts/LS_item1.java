/*
 * Scales every view of this item layout uniformly, with no rules for any single view.
 */
package net.fennovia.salesman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_item1 {

public static void LS_general(BA ba, View v, LayoutValues lv, Map extras,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The rate has to be set first, because scaleAll then applies it to each entry in views.
        LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
    
}
}
