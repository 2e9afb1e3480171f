// Stand-in for the B4A runtime's exception wrapper, written from this app's calls: what
// LastException returns (the last exception caught by a Try block), with getMessage.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    public String getMessage() {
        return getObject().getMessage();
    }
}
