/*
 * Builds ESC/POS byte data: one fixed UTF-8 sample line and a raster image made from an Android
 * Bitmap.
 */
package net.zalnetro.libs;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;

// Bitmap-to-ESC/POS helpers used by Lib_Printer.
public class Utils {

	// The sample line that Lib_Printer.PrintUnicode prints.
	public static final byte[] UNICODE_TEXT = "Unicode \u00e9\u00fc\u00f1 \u0627\u0644\u0639\u0631\u0628\u064a\u0629".getBytes(StandardCharsets.UTF_8);

	// GS v 0 raster image: a dot is printed where the pixel is dark (luminance below half) and not transparent.
	public static byte[] decodeBitmap(Bitmap bmp) {
		// Rows are packed eight pixels per byte, most significant bit first.
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		// Rounds up, so a 10-pixel row takes 2 bytes and a 384-pixel row takes 48.
		int bytesPerRow = (width + 7) / 8;
		byte[] out = new byte[8 + bytesPerRow * height];
		out[0] = 0x1D;
		out[1] = 0x76;
		out[2] = 0x30;
		out[3] = 0x00;
		// Width in bytes and height in dots follow as low byte then high byte.
		out[4] = (byte) (bytesPerRow & 0xFF);
		out[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
		out[6] = (byte) (height & 0xFF);
		out[7] = (byte) ((height >> 8) & 0xFF);
		int[] row = new int[width];
		for (int y = 0; y < height; y++) {
			// Reads one row at a time, so only width ints are held at once.
			bmp.getPixels(row, 0, width, 0, y, width, 1);
			for (int x = 0; x < width; x++) {
				int c = row[x];
				// Integer weighted luminance; pure grey 100,100,100 gives 100 and prints a dot.
				int lum = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
				if (Color.alpha(c) >= 128 && lum < 128)
					out[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
			}
		}
		return out;
	}
}
