/*
 * A Robolectric shadow that records a document's pages and writes them as a PDF of images.
 * startPage gives each page a PageCanvas over a white bitmap and appends it to canvases;
 * finishPage appends the page's info to pages. writeTo pairs pages.get(i) with canvases.get(i), so
 * pages must be finished in the order they were started. close only sets a flag: startPage throws
 * afterwards, but writeTo still works. texts() parses writeTo's own output back into the strings
 * drawn on each page, for tests to check.
 */
package net.fennovia.salesman;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part of android.graphics.pdf.PdfDocument, whose native PDF writer Robolectric lacks (a
 * device has it): each page is drawn on a bitmap of its size in points, and writeTo writes a plain
 * PDF with each page as an image (RGB, deflated), the texts drawn with drawText laid over it as invisible text
 * (as a scanned PDF has them), so that a reader finds them. ShadowPdfRenderer reads it back.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
	/** A page's canvas: a bitmap's, keeping the texts drawn on it. */
	static class PageCanvas extends Canvas {
		final Bitmap bitmap;
		/**
		 * The field holds ready-made content-stream operators, one text object per drawText call,
		 * appended after the image on writing.
		 */
		final StringBuilder texts = new StringBuilder();

		PageCanvas(Bitmap bitmap) {
			super(bitmap);
			this.bitmap = bitmap;
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			super.drawText(text, x, y, paint);
			// 3 Tr is the invisible render mode. y is flipped because PDF's origin is at the
			// bottom left: text drawn at y 20 on an 842-point page is placed at 822. Locale.ROOT
			// keeps the decimal point a '.' whatever the default locale.
			texts.append(String.format(java.util.Locale.ROOT, "BT 3 Tr /F1 %.1f Tf 1 0 0 1 %.1f %.1f Tm (%s) Tj ET\n",
					paint.getTextSize(), x, bitmap.getHeight() - y, escape(text)));
		}
	}

	private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
	private final List<PageCanvas> canvases = new ArrayList<>();
	private boolean closed;

	@Implementation
	protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
		if (closed) throw new IllegalStateException("document is closed!");
		// The bitmap has one pixel per point of the page size.
		Bitmap b = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
		// Filling with white matters because alpha is dropped when writing RGB, so untouched
		// transparent pixels would otherwise come out black.
		b.eraseColor(Color.WHITE);
		PageCanvas c = new PageCanvas(b);
		canvases.add(c);
		// Page has no public constructor, so it is built by reflection around this page's canvas.
		return ReflectionHelpers.callConstructor(PdfDocument.Page.class, ClassParameter.from(Canvas.class, c),
				ClassParameter.from(PdfDocument.PageInfo.class, info));
	}

	@Implementation
	protected void finishPage(PdfDocument.Page page) {
		pages.add(page.getInfo());
	}

	@Implementation
	protected List<PdfDocument.PageInfo> getPages() {
		return pages;
	}

	@Implementation
	protected void close() {
		closed = true;
	}

	@Implementation
	protected void finalize() {
	}

	/** Objects: 1 catalog, 2 pages, 3 font, then per page: page, contents, image. */
	@Implementation
	protected void writeTo(OutputStream out) throws IOException {
		ByteArrayOutputStream pdf = new ByteArrayOutputStream();
		List<Integer> offsets = new ArrayList<>();
		StringBuilder kids = new StringBuilder();
		// Page i's objects are numbered 4+3i (page), 5+3i (contents) and 6+3i (image). For
		// example, the second page uses 7, 8 and 9; this holds only because object() numbers by
		// write order.
		for (int i = 0; i < pages.size(); i++) kids.append(4 + 3 * i).append(" 0 R ");
		write(pdf, "%PDF-1.4\n");
		object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
		object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
		object(pdf, offsets, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", null);
		for (int i = 0; i < pages.size(); i++) {
			int w = pages.get(i).getPageWidth(), h = pages.get(i).getPageHeight(), n = 4 + 3 * i;
			object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents " + (n + 1)
					+ " 0 R /Resources << /Font << /F1 3 0 R >> /XObject << /Im " + (n + 2) + " 0 R >> >> >>", null);
			// The cm operator scales the unit image square to w × h points. /Length counts
			// ISO-8859-1 bytes, which matches the characters because escape() turned anything
			// above 0xff into '?'.
			byte[] content = ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q\n" + canvases.get(i).texts).getBytes(StandardCharsets.ISO_8859_1);
			object(pdf, offsets, "<< /Length " + content.length + " >>", content);
			int[] argb = new int[w * h];
			canvases.get(i).bitmap.getPixels(argb, 0, w, 0, 0, w, h);
			byte[] raw = new byte[3 * w * h];
			for (int p = 0; p < argb.length; p++) {
				// The bytes are packed as R, G, B per pixel; the alpha byte is discarded.
				raw[3 * p] = (byte) (argb[p] >> 16);
				raw[3 * p + 1] = (byte) (argb[p] >> 8);
				raw[3 * p + 2] = (byte) argb[p];
			}
			ByteArrayOutputStream rgb = new ByteArrayOutputStream();
			// Closing the deflater flushes its last block, so rgb.size() below is the full
			// compressed length.
			try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
				z.write(raw);
			}
			object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
					+ " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + rgb.size() + " >>", rgb.toByteArray());
		}
		int xref = pdf.size();
		// Entry 0 is the free-list head; then comes one 20-byte entry per object in order, so
		// offsets.get(k) belongs to object k+1.
		write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
		for (int o : offsets) write(pdf, String.format("%010d 00000 n \n", o));
		write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
		pdf.writeTo(out);
	}

	private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dict, byte[] stream) throws IOException {
		// The object number is taken from how many offsets have been recorded, so it always equals
		// the position in write order.
		offsets.add(pdf.size());
		write(pdf, (offsets.size()) + " 0 obj\n" + dict + "\n");
		if (stream != null) {
			write(pdf, "stream\n");
			pdf.write(stream);
			write(pdf, "\nendstream\n");
		}
		write(pdf, "endobj\n");
	}

	private static void write(ByteArrayOutputStream pdf, String s) throws IOException {
		pdf.write(s.getBytes(StandardCharsets.ISO_8859_1));
	}

	private static String escape(String s) {
		StringBuilder b = new StringBuilder();
		for (char ch : s.toCharArray())
			b.append(ch == '(' || ch == ')' || ch == '\\' ? "\\" + ch : ch > 0xff ? "?" : String.valueOf(ch));
		return b.toString();
	}

	/** The texts of each page of a PDF written by writeTo, in drawing order. */
	public static List<List<String>> texts(byte[] pdf) {
		List<List<String>> out = new ArrayList<>();
		// Every page's content stream starts after the image-drawing operator, so piece 0 holds
		// only the header objects and is skipped. Each later piece is cut at its endstream.
		String[] contents = new String(pdf, StandardCharsets.ISO_8859_1).split("cm /Im Do Q\n");
		for (int i = 1; i < contents.length; i++) {
			List<String> page = new ArrayList<>();
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\) Tj ET\n").matcher(contents[i].split("\nendstream")[0]);
			while (m.find()) page.add(m.group(1).replaceAll("\\\\(.)", "$1"));
			out.add(page);
		}
		return out;
	}
}
