// Stand-in for the B4A RSImageProcessing library (com.rootsoft.imageprocessing), written from this
// app's calls: scales a bitmap (printpreview sizes the barcode image).
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;

public class RSImageProcessing {
    public void Initialize() {
    }

    public Bitmap createScaledBitmap(Bitmap source, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(source, width, height, filter);
    }
}
