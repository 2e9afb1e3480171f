// Stand-in for the B4A RSImageEffects (com.rootsoft.imageprocessing), written from this app's
// calls: a copy of a bitmap with rounded corners (printpreview's barcode image).
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class RSImageEffects {
    /** The bitmap drawn inside a rectangle with corners of the given radius; outside is transparent. */
    public Bitmap RoundCorner(Bitmap source, float radius) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        c.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, p);
        return out;
    }
}
