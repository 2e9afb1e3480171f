// Stand-in for the B4A runtime's B4AActivity, written from this app's calls: implemented by every
// generated activity; the menu items added by Activity.AddMenuItem are handed to it.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
