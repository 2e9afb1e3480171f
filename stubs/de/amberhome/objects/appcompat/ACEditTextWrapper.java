// Stand-in for the B4A AppCompat library's ACEditTextWrapper (de.amberhome.objects.appcompat),
// written from this app's calls: an androidx.appcompat.widget.AppCompatEditText with the members
// and events of the EditTextWrapper it extends (_TextChanged, _EnterPressed, _FocusChanged,
// _Click), plus SelectAll, PasswordMode, Wrap and INPUT_TYPE_NONE.
package de.amberhome.objects.appcompat;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class ACEditTextWrapper extends EditTextWrapper {
    /** No keyboard (the field takes no typed text). */
    public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL;

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            AppCompatEditText e = new AppCompatEditText(ba.context);
            e.setSingleLine(false);
            e.setId(++lastId);
            setObject(e);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public void SelectAll() {
        getObject().selectAll();
    }

    /** Hides the typed characters (or shows them again). */
    public void setPasswordMode(boolean value) {
        EditText e = getObject();
        int sel = e.getSelectionStart();
        if (value)
            e.setTransformationMethod(PasswordTransformationMethod.getInstance());
        else
            e.setTransformationMethod(e.getMaxLines() == 1 ? SingleLineTransformationMethod.getInstance() : null);
        if (sel >= 0)
            e.setSelection(Math.min(sel, e.length()));
    }

    /** Wraps long lines (true) or scrolls them sideways (false). */
    public void setWrap(boolean value) {
        getObject().setHorizontallyScrolling(!value);
    }
}
