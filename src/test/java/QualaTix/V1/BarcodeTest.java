/*
 * Robolectric tests that draw barcodes through the qrcode, code39 and ean13 modules and read the
 * saved pictures back with ZXing. setUp builds a BA, creates the pictures folder and runs each
 * module's _process_globals before any draw call. decode() loads the written PNG, scales it if
 * asked, centres it on a white sheet and decodes it, so each test checks the return code of a draw
 * call and the text that a reader recovers from its image.
 */
package QualaTix.V1;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.EAN13Reader;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeTest {
	private BA ba;

	@Before
	public void setUp() throws Exception {
		// The package and main class names give the BA the app's identity.
		ba = new BA(RuntimeEnvironment.getApplication(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.main");
		// a device's external storage has the pictures folder the modules write into
		new File(Common.File.getDirRootExternal(), "pictures").mkdirs();
		// Each module's globals are set up before any of its draw methods run.
		qrcode._process_globals();
		code39._process_globals();
		ean13._process_globals();
	}

	// Reads the picture a module wrote, scaled as printpreview scales it, on a white margin (the paper).
	private String decode(String name, int w, int h, Reader reader) throws Exception {
		// Loads the image from the external storage root where the module saved it.
		Bitmap b = Common.LoadBitmap(Common.File.getDirRootExternal(), "/pictures/" + name).getObject();
		// A width of 0 keeps the saved size; scaling without filtering keeps the bars hard-edged.
		if (w > 0) b = Bitmap.createScaledBitmap(b, w, h, false);
		// Adds 100 white pixels on every side as a quiet zone, which the readers need to find the
		// code's edges.
		Bitmap paper = Bitmap.createBitmap(b.getWidth() + 200, b.getHeight() + 200, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(paper);
		c.drawColor(Color.WHITE);
		c.drawBitmap(b, 100, 100, null);
		int[] px = new int[paper.getWidth() * paper.getHeight()];
		paper.getPixels(px, 0, paper.getWidth(), 0, 0, paper.getWidth(), paper.getHeight());
		Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
		// TRY_HARDER makes ZXing search harder at the cost of speed.
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		return reader.decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(paper.getWidth(), paper.getHeight(), px))), hints).getText();
	}

	@Test
	public void invoiceQrCodeDecodesToItsText() throws Exception {
		String txt = "Demo Trading\r\nVAT Number : 300012345600003\r\n\u0645\u0624\u0633\u0633\u0629 \u0627\u0644\u062a\u062c\u0627\u0631\u0629\r\n"
				+ "2024-05-14 - 10:32:05\r\nBill No : 157\r\nTotal Amount : 1,234.50\r\n";
		// A return of 0 is taken as success, and 1 as rejection in the Code 39 test below.
		assertEquals(0, qrcode._draw_qr_code(ba, txt, "L", 3, Colors.White, Colors.Black, "s"));
		// Round trip: the decoded text must match exactly, CR LF line breaks and Arabic letters
		// included.
		assertEquals(txt, decode("QRcode.png", 300, 300, new QRCodeReader()));
	}

	@Test
	public void code39RejectsTextItCannotEncode() throws Exception {
		// Arabic letters are outside the Code 39 character set, so the draw must return 1.
		assertEquals(1, code39._draw_code39(ba, "\u0645\u0624\u0633\u0633\u0629", Colors.White, Colors.Black));
	}

	@Test
	public void ean13AddsTheCheckDigit() throws Exception {
		assertEquals(0, ean13._draw_ean13(ba, "590123412345", Colors.White, Colors.Black));
		// The check digit for 590123412345: odd positions sum to 17, even positions to 22 times 3,
		// or 66; 83 rounds up to 90, which gives 7.
		assertEquals("5901234123457", decode("EAN13.png", 0, 0, new EAN13Reader()));
	}
}
