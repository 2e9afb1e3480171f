// Stand-in for the B4A runtime's ListViewWrapper, written from this app's calls: an
// android.widget.ListView of single-line items (text + value), each drawn from the template label
// of SingleLineLayout, raising <eventname>_itemclick / _itemlongclick(position, value).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/**
 * This stub holds only single-line items. B4A's TwoLines and TwoLinesAndBitmap layouts,
 * AddSingleLine, AddTwoLines, Size, GetItem and RemoveAt are absent here.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
    private final ArrayList<Object> values = new ArrayList<Object>();
    private SingleLineLayout singleLine;
    private Adapter adapter;

    /** The look of the items: Label is a template placed in a row ItemHeight high. */
    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
        private int itemHeight;

        /**
         * ItemHeight can only be set in this stub. In B4A's SingleLineLayout it can also be read
         * back.
         */
        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ListView(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
        singleLine = new SingleLineLayout();
        singleLine.itemHeight = Common.DipToCurrent(50);
        TextView template = new TextView(ba.context);
        template.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        template.setGravity(android.view.Gravity.CENTER_VERTICAL);
        new BALayout(ba.context).addView(template,
                new BALayout.LayoutParams(Common.DipToCurrent(5), 0, ViewGroup.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
        singleLine.Label.setObject(template);
        adapter = new Adapter();
        final ListView lv = getObject();
        lv.setAdapter(adapter);
        if (ba.subExists(eventName + "_itemclick")) {
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(lv, eventName + "_itemclick", position, values.get(position));
                }
            });
        }
        if (ba.subExists(eventName + "_itemlongclick")) {
            lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(lv, eventName + "_itemlongclick", position, values.get(position));
                    return true;
                }
            });
        }
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        texts.add(text);
        values.add(value);
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        texts.clear();
        values.clear();
        adapter.notifyDataSetChanged();
    }

    public void SetSelection(int position) {
        getObject().setSelection(position);
    }

    private class Adapter extends BaseAdapter {
        public int getCount() {
            return texts.size();
        }

        public Object getItem(int position) {
            return values.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView template = singleLine.Label.getObject();
            BALayout row = new BALayout(parent.getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
            TextView t = new TextView(parent.getContext());
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
            t.setTextColor(template.getTextColors());
            t.setGravity(template.getGravity());
            t.setTypeface(template.getTypeface());
            Drawable bg = template.getBackground();
            if (bg != null && bg.getConstantState() != null)
                t.setBackground(bg.getConstantState().newDrawable());
            BALayout.LayoutParams lp = (BALayout.LayoutParams) template.getLayoutParams();
            row.addView(t, new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
            t.setText(texts.get(position));
            return row;
        }
    }
}
