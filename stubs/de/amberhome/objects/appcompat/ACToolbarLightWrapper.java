// Stand-in for the B4A AppCompat library's ACToolbarLightWrapper (de.amberhome.objects.appcompat),
// written from this app's calls: an androidx.appcompat.widget.Toolbar. InitMenuListener makes it
// the activity's action bar (so Activity_CreateMenu fills its menu) and raises
// <eventname>_MenuItemClick(ACMenuItemWrapper) and <eventname>_NavigationItemClick on the BA.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    private BA ba;
    private String eventName;

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Toolbar(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }

    public String getTitle() {
        CharSequence t = getObject().getTitle();
        return t == null ? "" : t.toString();
    }

    public void setSubTitle(CharSequence subTitle) {
        getObject().setSubtitle(subTitle);
    }

    public ACMenuWrapper getMenu() {
        return new ACMenuWrapper(getObject().getMenu());
    }

    public void InitMenuListener() {
        final Toolbar tb = getObject();
        if (ba.activity instanceof AppCompatActivity && ((AppCompatActivity) ba.activity).getSupportActionBar() == null)
            ((AppCompatActivity) ba.activity).setSupportActionBar(tb);
        tb.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                ACMenuItemWrapper w = new ACMenuItemWrapper();
                w.setObject(item);
                ba.raiseEvent(tb, eventName + "_menuitemclick", w);
                return true;
            }
        });
        tb.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent(tb, eventName + "_navigationitemclick");
            }
        });
    }
}
