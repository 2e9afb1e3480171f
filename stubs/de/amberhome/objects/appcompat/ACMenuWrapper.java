// Stand-in for the B4A AppCompat library's ACMenuWrapper (de.amberhome.objects.appcompat), written
// from this app's calls: adds items to an android.view.Menu (the toolbar's options menu).
package de.amberhome.objects.appcompat;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {
    public ACMenuWrapper() {
    }

    public ACMenuWrapper(Menu menu) {
        setObject(menu);
    }

    /** Adds an item with the given id and order; icon may be null. */
    public ACMenuItemWrapper Add(int itemId, int order, CharSequence title, Bitmap icon) {
        MenuItem mi = getObject().add(Menu.NONE, itemId, order, title);
        if (icon != null)
            mi.setIcon(new BitmapDrawable(BA.applicationContext.getResources(), icon));
        ACMenuItemWrapper w = new ACMenuItemWrapper();
        w.setObject(mi);
        return w;
    }

    public void Clear() {
        getObject().clear();
    }
}
