// Stand-in for the B4A AppCompat library's ACSpinnerWrapper (de.amberhome.objects.appcompat),
// written from this app's calls: an androidx.appcompat.widget.AppCompatSpinner of texts, with
// the text size/colour of the closed spinner and the text/background colour of its drop-down.
// Raises <eventname>_ItemClick(position, value) when the user picks an item (not when the code
// sets the selection).
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class ACSpinnerWrapper extends ViewWrapper<AppCompatSpinner> {
    private Adapter adapter;
    /** The position the spinner reports next without the user (the code's own changes). */
    private int expected = -1;

    private static class Adapter extends ArrayAdapter<String> {
        float textSize = 16;
        int textColor = 0xFF000000;
        int dropdownTextColor = 0xFF000000;
        int dropdownBackColor = 0xFFFFFFFF;

        Adapter(Context c) {
            super(c, android.R.layout.simple_spinner_item, new ArrayList<String>());
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView t = (TextView) super.getView(position, convertView, parent);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            t.setTextColor(textColor);
            return t;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView t = (TextView) super.getDropDownView(position, convertView, parent);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            t.setTextColor(dropdownTextColor);
            t.setBackgroundColor(dropdownBackColor);
            return t;
        }
    }

    @Override
    protected void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            AppCompatSpinner s = new AppCompatSpinner(ba.context);
            s.setId(++lastId);
            setObject(s);
        }
        super.innerInitialize(ba, eventName, true);
        final String ev = eventName.toLowerCase(BA.cul) + "_itemclick";
        final AppCompatSpinner s = getObject();
        adapter = new Adapter(s.getContext());
        s.setAdapter(adapter);
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == expected)
                    return;
                expected = position;
                ba.raiseEvent(s, ev, position, adapter.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
                expected = -1;
            }
        });
    }

    /** After the items changed: the selection stays where it was (inside the items), or is the first. */
    private void itemsChanged() {
        adapter.notifyDataSetChanged();
        int n = adapter.getCount();
        if (n == 0) {
            expected = -1;
            return;
        }
        expected = Math.max(0, Math.min(getObject().getSelectedItemPosition(), n - 1));
        getObject().setSelection(expected, false);
    }

    public void Add(CharSequence item) {
        adapter.setNotifyOnChange(false);
        adapter.add(String.valueOf(item));
        itemsChanged();
    }

    public void AddAll(List items) {
        adapter.setNotifyOnChange(false);
        for (int i = 0; i < items.getSize(); i++)
            adapter.add(BA.ObjectToString(items.Get(i)));
        itemsChanged();
    }

    public void Clear() {
        adapter.setNotifyOnChange(false);
        adapter.clear();
        itemsChanged();
    }

    public void RemoveAt(int index) {
        adapter.setNotifyOnChange(false);
        adapter.remove(adapter.getItem(index));
        itemsChanged();
    }

    public String GetItem(int index) {
        return adapter.getItem(index);
    }

    public int IndexOf(CharSequence item) {
        return adapter.getPosition(String.valueOf(item));
    }

    public int getSize() {
        return adapter.getCount();
    }

    public int getSelectedIndex() {
        return adapter.getCount() == 0 ? -1 : getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        expected = index;
        getObject().setSelection(index, false);
    }

    /** The selected text, or "" when nothing is selected. */
    public String getSelectedItem() {
        int i = getObject().getSelectedItemPosition();
        return i < 0 || i >= adapter.getCount() ? "" : adapter.getItem(i);
    }

    public String getPrompt() {
        CharSequence p = getObject().getPrompt();
        return p == null ? "" : p.toString();
    }

    public void setPrompt(CharSequence prompt) {
        getObject().setPrompt(prompt);
    }

    public float getTextSize() {
        return adapter.textSize;
    }

    public void setTextSize(float size) {
        adapter.textSize = size;
        adapter.notifyDataSetChanged();
    }

    public int getTextColor() {
        return adapter.textColor;
    }

    public void setTextColor(int color) {
        adapter.textColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        adapter.dropdownTextColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setDropdownBackgroundColor(int color) {
        adapter.dropdownBackColor = color;
        getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
        adapter.notifyDataSetChanged();
    }
}
