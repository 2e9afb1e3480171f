// Stand-in for the B4A runtime's ConcreteViewWrapper, written from this app's calls: a wrapper of
// any android.view.View (what Panel.GetView returns).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
