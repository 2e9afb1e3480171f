// Stand-in for the B4A runtime's StateListDrawable, written from this app's calls: an
// android.graphics.drawable.StateListDrawable; the first state that matches wins.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<Drawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    public void AddState(int state, Drawable drawable) {
        AddState2(new int[]{state}, drawable);
    }

    public void AddState2(int[] states, Drawable drawable) {
        ((android.graphics.drawable.StateListDrawable) getObject()).addState(states, drawable);
    }

    /** Used when no other state matches. */
    public void AddCatchAllState(Drawable drawable) {
        AddState2(new int[0], drawable);
    }
}
