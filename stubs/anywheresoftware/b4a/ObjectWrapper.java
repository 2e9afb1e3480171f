// Stand-in for the B4A runtime's ObjectWrapper, written from this app's calls: the interface of
// every wrapper that holds one Android object (getObject/setObject).
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();

    void setObject(T object);
}
