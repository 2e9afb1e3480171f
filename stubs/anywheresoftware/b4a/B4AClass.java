// Stand-in for the B4A runtime's B4AClass, written from this app's calls: the base of the B4X
// classes (ImplB4AClass holds the instance's BA, made in the class's innerInitialize, and finds
// the BA of the activity the instance lives in).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    boolean IsInitialized();

    public abstract static class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** The BA of the activity the class lives in (its own BA when there is none). */
        public BA getActivityBA() {
            BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return a != null ? a : ba;
        }
    }
}
