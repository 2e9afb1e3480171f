// Stand-in for the B4A library adr.stringfunctions (class stringfunctions), written from this
// app's calls. The app calls it under two sets of member names (both are the library's names):
// _len/_vvv7 = length, _mid/_vvvv5 = 1-based Mid, _val/_vvvvvvv6 = leading number of a text,
// _vvvv6 = text between two markers (printservice reads the VID/PID of a USB printer's name),
// _vvvvvvv4 = the text trimmed (mod1 reads the second character of a two-digit sum).
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    private BA ba;

    public String _initialize(BA _ba) {
        ba = _ba;
        return "";
    }

    public long _len(String _text) {
        return _text == null ? 0 : _text.length();
    }

    public long _vvv7(String _text) {
        return _len(_text);
    }

    /** Up to _length characters from the 1-based position _start; "" outside the text. */
    public String _mid(String _text, int _start, int _length) {
        if (_text == null || _length <= 0 || _start > _text.length())
            return "";
        int from = Math.max(_start, 1) - 1;
        return _text.substring(from, Math.min(_text.length(), from + _length));
    }

    public String _vvvv5(String _text, int _start, int _length) {
        return _mid(_text, _start, _length);
    }

    /** The number the text starts with (after leading spaces); 0 when it starts with none. */
    public double _val(String _text) {
        if (_text == null)
            return 0;
        String s = _text.trim();
        int i = 0;
        if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+'))
            i++;
        int digits = 0;
        while (i < s.length() && Character.isDigit(s.charAt(i))) {
            i++;
            digits++;
        }
        if (i < s.length() && s.charAt(i) == '.') {
            i++;
            while (i < s.length() && Character.isDigit(s.charAt(i))) {
                i++;
                digits++;
            }
        }
        if (digits == 0)
            return 0;
        if (i < s.length() && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < s.length() && (s.charAt(j) == '-' || s.charAt(j) == '+'))
                j++;
            int k = j;
            while (k < s.length() && Character.isDigit(s.charAt(k)))
                k++;
            if (k > j)
                i = k;
        }
        return Double.parseDouble(s.substring(0, i));
    }

    public double _vvvvvvv6(String _text) {
        return _val(_text);
    }

    /** The text between the first _first and the next _second after it; "" when either is missing. */
    public String _vvvv6(String _text, String _first, String _second) {
        int a = _text.indexOf(_first);
        if (a < 0)
            return "";
        a += _first.length();
        int b = _text.indexOf(_second, a);
        if (b < 0)
            return "";
        return _text.substring(a, b);
    }

    public String _vvvvvvv4(String _text) {
        return _text.trim();
    }
}
