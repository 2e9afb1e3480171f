// Stand-in for the B4A BitmapLibrary (com.rootsoft.bitmaplibrary.BitmapLibrary), written from this
// app's calls: cuts a strip out of a bitmap (printservice sends a receipt image strip by strip).
package com.rootsoft.bitmaplibrary;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

public class BitmapLibrary {
    public void Initialize(BA ba, String eventName) {
    }

    /** The part of source at x, y of the given width and height. */
    public Bitmap createBitmap3(Bitmap source, int x, int y, int width, int height) {
        return Bitmap.createBitmap(source, x, y, width, height);
    }
}
