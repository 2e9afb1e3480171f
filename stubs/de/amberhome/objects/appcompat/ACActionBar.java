// Stand-in for the B4A AppCompat library's ACActionBar (de.amberhome.objects.appcompat), written
// from this app's calls: the activity's androidx.appcompat ActionBar. The app's theme has no
// action bar of its own, so when the activity has none yet, the first androidx Toolbar of its
// layout becomes it (AppCompatActivity.setSupportActionBar).
package de.amberhome.objects.appcompat;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACActionBar extends AbsObjectWrapper<ActionBar> {
    public void Initialize(BA ba) {
        AppCompatActivity act = (AppCompatActivity) ba.activity;
        if (act.getSupportActionBar() == null) {
            Toolbar tb = findToolbar(act.getWindow().getDecorView());
            if (tb != null)
                act.setSupportActionBar(tb);
        }
        setObject(act.getSupportActionBar());
    }

    static Toolbar findToolbar(View v) {
        if (v instanceof Toolbar)
            return (Toolbar) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                Toolbar t = findToolbar(g.getChildAt(i));
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    /** Shows the up arrow (the toolbar's navigation button). */
    public void setShowUpIndicator(boolean show) {
        getObject().setDisplayHomeAsUpEnabled(show);
    }
}
