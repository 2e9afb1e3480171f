// Stand-in for the B4A runtime's CompoundButtonWrapper, written from this app's calls: the
// checked state of android.widget.CompoundButton views, and ToggleButtonWrapper over
// android.widget.ToggleButton (raising <eventname>_checkedchange(checked) when the module has it).
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

/**
 * Of B4A's compound buttons, this stub has only ToggleButtonWrapper. The CheckBox and RadioButton
 * wrappers that B4A nests in this class are absent here.
 */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_checkedchange")) {
            getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) {
                    ba.raiseEvent(b, eventName + "_checkedchange", checked);
                }
            });
        }
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
        @Override
        protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new ToggleButton(ba.context));
            super.innerInitialize(ba, eventName, keepOldObject);
        }

        public void setTextOn(CharSequence text) {
            ToggleButton t = getObject();
            t.setTextOn(text);
            t.setChecked(t.isChecked());
        }

        public void setTextOff(CharSequence text) {
            ToggleButton t = getObject();
            t.setTextOff(text);
            t.setChecked(t.isChecked());
        }
    }
}
