/*
 * A Robolectric shadow that turns a PDF back into page bitmaps. The constructor reads the whole
 * file, finds every image XObject by regex, inflates exactly /Length bytes after its "stream" line
 * and rebuilds an opaque ARGB bitmap for each. openPage hands one of those bitmaps to a
 * ShadowPage, whose render draws it. Only the images are read; any text is ignored.
 */
package net.fennovia.salesman;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's part of android.graphics.pdf.PdfRenderer (native on a device): it reads back the pages of
 * a PDF that ShadowPdfDocument wrote, each an image, and draws them.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
	/**
	 * The pattern depends on the dictionary order ShadowPdfDocument writes, with Width, then
	 * Height, and Length last before the stream. A PDF laid out otherwise yields no pages.
	 */
	private static final Pattern IMAGE = Pattern.compile("/Subtype /Image /Width (\\d+) /Height (\\d+) [^>]*/Length (\\d+) >>\nstream\n");
	private final List<Bitmap> pages = new ArrayList<>();

	@Implementation
	protected void __constructor__(ParcelFileDescriptor input) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
			in.transferTo(b);
		}
		byte[] pdf = b.toByteArray();
		Matcher m = IMAGE.matcher(new String(pdf, StandardCharsets.ISO_8859_1));
		while (m.find()) {
			int w = Integer.parseInt(m.group(1)), h = Integer.parseInt(m.group(2));
			// The text was decoded as ISO-8859-1, one character per byte, so m.end() is also the
			// byte offset where the stream starts.
			byte[] rgb = new InflaterInputStream(new ByteArrayInputStream(pdf, m.end(), Integer.parseInt(m.group(3)))).readAllBytes();
			int[] argb = new int[w * h];
			// Alpha is forced to 0xff, since the stored image has none.
			for (int i = 0; i < argb.length; i++) argb[i] = 0xff000000 | (rgb[3 * i] & 0xff) << 16 | (rgb[3 * i + 1] & 0xff) << 8 | rgb[3 * i + 2] & 0xff;
			pages.add(Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888));
		}
		// A file with no matching image is refused with an IOException, as the real constructor
		// does with a file it cannot parse.
		if (pages.isEmpty()) throw new IOException("file not in format");
	}

	@Implementation
	protected int getPageCount() {
		return pages.size();
	}

	@Implementation
	protected PdfRenderer.Page openPage(int index) {
		PdfRenderer.Page p = Shadow.newInstanceOf(PdfRenderer.Page.class);
		((ShadowPage) Shadow.extract(p)).bitmap = pages.get(index);
		return p;
	}

	@Implementation
	protected void close() {
	}

	@Implementation
	protected void finalize() {
	}

	@Implements(PdfRenderer.Page.class)
	public static class ShadowPage {
		Bitmap bitmap;

		@Implementation
		protected int getWidth() {
			return bitmap.getWidth();
		}

		@Implementation
		protected int getHeight() {
			return bitmap.getHeight();
		}

		@Implementation
		protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
			// destClip, transform and renderMode are ignored in this shadow; the whole page is
			// stretched over the whole destination bitmap.
			new Canvas(destination).drawBitmap(bitmap, null, new Rect(0, 0, destination.getWidth(), destination.getHeight()), null);
		}

		@Implementation
		protected void close() {
		}

		@Implementation
		protected void finalize() {
		}
	}
}
