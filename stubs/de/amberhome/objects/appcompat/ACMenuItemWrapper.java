// Stand-in for the B4A AppCompat library's ACMenuItemWrapper (de.amberhome.objects.appcompat),
// written from this app's calls: an android.view.MenuItem (its id, and showing it on the bar).
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public static final int SHOW_AS_ACTION_ALWAYS = MenuItem.SHOW_AS_ACTION_ALWAYS;

    public int getId() {
        return getObject().getItemId();
    }

    public void setShowAsAction(int value) {
        getObject().setShowAsAction(value);
    }
}
