// Stand-in for the B4X library class b4a.example3.customlistview (the list of the menu and item
// screens), written from this app's calls: a vertical list of item panels in an
// android.widget.ScrollView on the designer's base panel. Each item is the panel given to _add
// (its height is the panel's layout height) with a value. Raises <eventname>_ItemClick(index,
// value) and _ItemLongClick(index, value) when an item is tapped / held, and
// _VisibleRangeChanged(first, last) after the items change or the list scrolls so that other
// items show (the screens fill the item panels lazily there).
package b4a.example3;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview extends B4AClass.ImplB4AClass {
    /**
     * Fixed at black here, whereas the library's list takes the default text colour from its
     * TextColor designer property.
     */
    public int _defaulttextcolor = 0xFF000000;
    private Object _mcallback;
    private String _meventname = "";
    private PanelWrapper _mbase;
    private ScrollView _sv;
    private BALayout _inner;
    private final ArrayList<View> _panels = new ArrayList<View>();
    private final ArrayList<Object> _values = new ArrayList<Object>();
    private final ArrayList<Integer> _tops = new ArrayList<Integer>();
    private int _total;
    private int _pendingjump = -1;
    private int _firstraised = -1, _lastraised = -1;
    private boolean _checkposted;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = _ba;
        _mcallback = _callback;
        _meventname = _eventname;
        Context c = _ba.context;
        _sv = new ScrollView(c) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                if (_pendingjump >= 0) {
                    scrollTo(0, _pendingjump);
                    _pendingjump = -1;
                }
                _postcheck();
            }

            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                _postcheck();
            }
        };
        _inner = new BALayout(c) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(getMeasuredWidth(), _total);
            }
        };
        _sv.addView(_inner, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return "";
    }

    /**
     * The label and the designer properties are ignored here, so the divider, pressed colour and
     * other designer settings that the library's list reads from them have no effect.
     */
    public String _designercreateview(PanelWrapper _base, LabelWrapper _lbl, Map _props) {
        _mbase = _base;
        _mbase.AddView(_sv, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return "";
    }

    public B4XViewWrapper _asview() {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(_mbase.getObject());
        return w;
    }

    /** Adds the panel as the last item; its layout height is the item's height. */
    public String _add(B4XViewWrapper _pnl, Object _value) {
        // Items sit edge to edge with no divider between them, and a tapped item shows no pressed
        // colour, unlike the library's list.
        View p = (View) _pnl.getObject();
        ViewGroup.LayoutParams lp = p.getLayoutParams();
        int width = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        int height = lp == null || lp.height < 0 ? 0 : lp.height;
        if (p.getParent() instanceof ViewGroup)
            ((ViewGroup) p.getParent()).removeView(p);
        _inner.addView(p, new BALayout.LayoutParams(0, _total, width, height));
        _panels.add(p);
        _values.add(_value);
        _tops.add(_total);
        _total += height;
        p.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                _raise("_ItemClick", v);
            }
        });
        p.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                _raise("_ItemLongClick", v);
                return true;
            }
        });
        _inner.requestLayout();
        _postcheck();
        return "";
    }

    /** Adds an item of one line of text (at least 60dip high) in _defaulttextcolor. */
    public String _addtextitem(Object _text, Object _value) {
        Context c = ba.context;
        int width = _mbase.getWidth();
        TextView t = new TextView(c);
        t.setText(BA.ObjectToCharSequence(_text));
        t.setTextColor(_defaulttextcolor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        int pad = Common.DipToCurrent(10);
        t.setPadding(pad, 0, pad, 0);
        t.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = Math.max(Common.DipToCurrent(60), t.getMeasuredHeight() + 2 * pad);
        BALayout p = new BALayout(c);
        p.addView(t, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        p.setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(p);
        return _add(w, _value);
    }

    public String _clear() {
        _inner.removeAllViews();
        _panels.clear();
        _values.clear();
        _tops.clear();
        _total = 0;
        _firstraised = _lastraised = -1;
        _sv.scrollTo(0, 0);
        _inner.requestLayout();
        return "";
    }

    public String _removeat(int _index) {
        View p = _panels.remove(_index);
        _values.remove(_index);
        _tops.remove(_index);
        _inner.removeView(p);
        _total = 0;
        for (int i = 0; i < _panels.size(); i++) {
            _tops.set(i, _total);
            BALayout.LayoutParams lp = (BALayout.LayoutParams) _panels.get(i).getLayoutParams();
            lp.top = _total;
            _total += lp.height;
        }
        // the panels at the visible indexes changed: report the range again
        _firstraised = _lastraised = -1;
        _inner.requestLayout();
        _postcheck();
        return "";
    }

    public B4XViewWrapper _getpanel(int _index) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(_panels.get(_index));
        return w;
    }

    public Object _getvalue(int _index) {
        return _values.get(_index);
    }

    /** Scrolls so that the item is at the top (as far as the list scrolls). */
    public String _jumptoitem(int _index) {
        int top = _tops.get(_index);
        if (_sv.isLayoutRequested() || _inner.isLayoutRequested())
            _pendingjump = top;
        else
            _sv.scrollTo(0, top);
        return "";
    }

    private int _viewheight() {
        return _sv.getHeight() > 0 ? _sv.getHeight() : _mbase.getHeight();
    }

    /** The first item shown (0 when there are none). */
    public int _getfirstvisibleindex() {
        int y = _sv.getScrollY();
        for (int i = 0; i < _panels.size(); i++)
            if (_tops.get(i) + _panels.get(i).getLayoutParams().height > y)
                return i;
        return Math.max(0, _panels.size() - 1);
    }

    /** The last item shown (-1 when there are none). */
    public int _getlastvisibleindex() {
        int bottom = _sv.getScrollY() + _viewheight();
        for (int i = _panels.size() - 1; i >= 0; i--)
            if (_tops.get(i) < bottom)
                return i;
        return _panels.isEmpty() ? -1 : 0;
    }

    private void _raise(String event, View panel) {
        int index = _panels.indexOf(panel);
        if (index < 0)
            return;
        if (Common.SubExists(ba, _mcallback, _meventname + event))
            Common.CallSubNew3(ba, _mcallback, _meventname + event, index, _values.get(index));
    }

    private void _postcheck() {
        if (_checkposted)
            return;
        _checkposted = true;
        BA.handler.post(new Runnable() {
            public void run() {
                _checkposted = false;
                if (_panels.isEmpty())
                    return;
                int first = _getfirstvisibleindex(), last = _getlastvisibleindex();
                if (first == _firstraised && last == _lastraised)
                    return;
                _firstraised = first;
                _lastraised = last;
                if (Common.SubExists(ba, _mcallback, _meventname + "_VisibleRangeChanged"))
                    Common.CallSubNew3(ba, _mcallback, _meventname + "_VisibleRangeChanged", first, last);
            }
        });
    }
}
