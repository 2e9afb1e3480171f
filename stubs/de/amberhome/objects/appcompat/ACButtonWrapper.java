// Stand-in for the B4A AppCompat library's ACButtonWrapper (de.amberhome.objects.appcompat),
// written from this app's calls: an androidx.appcompat.widget.AppCompatButton (raising
// <eventname>_Click through the ButtonWrapper it extends).
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.AppCompatButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;

public class ACButtonWrapper extends ButtonWrapper {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            AppCompatButton b = new AppCompatButton(ba.context);
            b.setId(++lastId);
            setObject(b);
        }
        super.innerInitialize(ba, eventName, true);
    }
}
