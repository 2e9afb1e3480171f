// Stand-in for the B4A AppCompat library's AppCompatBase (de.amberhome.objects.appcompat), written
// from this app's calls: the height of the material action bar in pixels, from the activity's
// theme (androidx.appcompat themes set it; 56dip when the theme has none).
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    public int GetMaterialActionBarHeight(BA ba) {
        Context c = ba.activity != null ? ba.activity : ba.context;
        TypedValue tv = new TypedValue();
        if (c.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            return TypedValue.complexToDimensionPixelSize(tv.data, c.getResources().getDisplayMetrics());
        return (int) (56 * c.getResources().getDisplayMetrics().density + 0.5f);
    }
}
