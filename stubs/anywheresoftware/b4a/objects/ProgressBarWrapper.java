// Stand-in for the B4A runtime's ProgressBarWrapper, written from this app's calls: a horizontal
// android.widget.ProgressBar from 0 to 100.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ProgressBar p = new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
            p.setIndeterminate(false);
            p.setMax(100);
            setObject(p);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void setProgress(int value) {
        getObject().setProgress(value);
    }
}
