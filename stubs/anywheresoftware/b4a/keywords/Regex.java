// Stand-in for the B4A runtime's Regex keyword, written from this app's calls: Split and friends
// over java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    /** Splits text around matches of pattern; trailing empty strings are dropped, "" gives an empty array. */
    public static String[] Split(String pattern, String text) {
        if (text.length() == 0)
            return new String[0];
        return Pattern.compile(pattern).split(text);
    }

}
