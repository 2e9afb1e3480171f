// Stand-in for the B4A AppCompat library's ACSwitchCompatWrapper (de.amberhome.objects.appcompat),
// written from this app's calls: an androidx.appcompat.widget.SwitchCompat; raises
// <eventname>_CheckedChange(checked) through the CompoundButtonWrapper it extends.
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.SwitchCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSwitchCompatWrapper extends CompoundButtonWrapper<SwitchCompat> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            SwitchCompat s = new SwitchCompat(ba.context);
            s.setId(++ViewWrapper.lastId);
            setObject(s);
        }
        super.innerInitialize(ba, eventName, true);
    }
}
