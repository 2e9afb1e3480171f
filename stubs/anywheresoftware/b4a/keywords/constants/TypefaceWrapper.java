// Stand-in for the B4A runtime's TypefaceWrapper, written from this app's calls: an
// android.graphics.Typeface, the standard faces, and fonts loaded from the assets (names matched
// without regard to case, as B4A does for assets).
package anywheresoftware.b4a.keywords.constants;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    public static Typeface LoadFromAssets(String fileName) throws Exception {
        AssetManager am = BA.applicationContext.getAssets();
        String[] names = am.list("");
        if (names != null)
            for (String n : names)
                if (n.equalsIgnoreCase(fileName))
                    return Typeface.createFromAsset(am, n);
        return Typeface.createFromAsset(am, fileName);
    }

    /** style: 0 normal, 1 bold, 2 italic, 3 bold italic. */
    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }
}
