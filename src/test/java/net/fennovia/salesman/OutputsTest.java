package net.fennovia.salesman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import jxl.Sheet;
import jxl.Workbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

/**
 * The outputs, from the start (first run, the owner's login, Menu): a report previewed as a PDF and
 * shared, an invoice printed on a thermal printer set up on the Printers screen (Wi-Fi to a local
 * listener on port 9100, Bluetooth and USB through Robolectric's devices), a grid exported to Excel
 * and read back with jxl, and a code from the camera scanner picking its item.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowPdfDocument.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class OutputsTest {
	/** androidx's FileProvider keeps the folders it serves in a static cache: a new process (test) starts without it. */
	@Before
	public void newProcess() {
		ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
	}

	private static BA ba() {
		return menu.processBA;
	}

	private static String today() throws Exception {
		return mod1._get_date(ba(), Common.DateTime.getNow());
	}

	/** A customer as the account card writes it. */
	private static void account(String code, String name) throws Exception {
		int number = mod1._add_rec_empty(ba(), (byte) 10, "ACC_A", "");
		mod1._sqlite_data_update(ba(), "ACC_A", new String[] {"Code", "Name", "SNoNameE", "Money"},
				new String[] {code, name, "1", "USD"}, " Where [Number] = " + number);
	}

	/** A payment voucher of the account as FrmN305 saves it. */
	private static void payment(String account, String name, double amount, String note) throws Exception {
		mod1._add_rec_empty(ba(), (byte) 12, "ACC_D", "");
		String uuid = main._last_uuid_history;
		mod1._sqlite_data_update(ba(), "ACC_D", new String[] {"Code", "NumRec", "Date", "NoInv", "NoInvE", "Maden", "Daen", "Money", "SolM", "Note", "Send"},
				new String[] {"5", "1", today(), "Payment Voucher", "Payment Voucher", "0", "" + amount, "USD", "1", note, "True"}, " Where [UUID] = '" + uuid + "'");
		main._nump = 1;
		mod6._save_accounts_to_vouchers(ba(), amount, 0, account, name, "", "", note, "USD", 1, "Cent", "", 0, "", "", (byte) 0, today(), uuid, "1",
				"Payment Voucher", "USD", 1, true, "", -1, "", (byte) 5);
	}

	/** A sales invoice of one line of P1 as the invoice editors save it. */
	private static void invoice(String numinv, double qty) throws Exception {
		mod1._add_rec_empty(ba(), (byte) 13, "Stock_F", "");
		String uuid = main._last_uuid_history;
		main._nump = 1;
		mod6._save_items_to_invoices(ba(), "Main Warehouse", "", "P1", "", "", "", "", "", qty, "Pcs", 0, 10, 0, 0, 0, qty * 10, "", "", "", 6, "", 10,
				uuid, today(), 1, "101", "O'Neil Shop", "", "USD", 1, "0000000000", true, "0", 0, 0, 0, 0, "Main Warehouse", "O'Neil Shop", false);
		mod1._sqlite_data_update(ba(), "Stock_F", new String[] {"NumInv", "Date", "CodeInv", "NoInv", "NoInvE", "Total", "SolNet", "SolRet", "Money", "SolM", "Code", "Name", "Send"},
				new String[] {numinv, today(), "1", "Sales Invoice", "Sales Invoice", "" + qty * 10, "" + qty * 10, "" + qty * 4, "USD", "1", "101", "O'Neil Shop", "True"},
				" Where [UUID] = '" + uuid + "'");
	}

	/** Sales invoices 1..n of the customer, invoice i selling i of P1 at 10. */
	private static void invoices(int n) throws Exception {
		account("101", "O'Neil Shop");
		DocumentEditorsTest.product("P1", "111", 10);
		for (int i = 1; i <= n; i++) invoice("" + i, i);
	}

	/** Opens the screen with this title from the menu's side list, scrolled to as the user does. */
	private static AppHost open(AppHost host, String title) throws Exception {
		host.up();
		android.widget.ListView list = (android.widget.ListView) host.view("leftlist");
		for (int i = 0; i < list.getCount(); i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			if (AppHost.texts(row).contains(title)) {
				list.setSelection(i);
				list.performItemClick(row, i, list.getItemIdAtPosition(i));
				return host.run(1);
			}
		}
		throw new IllegalArgumentException("no " + title + " in the side list");
	}

	/** What the app hands to another app (a share) when this menu item is pressed. */
	private static Intent handedOn(AppHost host, String menuItem) throws Exception {
		host.hold = true;
		host.menu(menuItem);
		host.hold = false;
		return shadowOf(host.app).getNextStartedActivity();
	}

	/** The pages of a PDF as a reader draws them. */
	private static Bitmap[] pages(File pdf) throws Exception {
		try (PdfRenderer r = new PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY))) {
			Bitmap[] out = new Bitmap[r.getPageCount()];
			for (int i = 0; i < out.length; i++)
				try (PdfRenderer.Page p = r.openPage(i)) {
					out[i] = Bitmap.createBitmap(p.getWidth(), p.getHeight(), Bitmap.Config.ARGB_8888);
					p.render(out[i], null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
				}
			return out;
		}
	}

	/** A new printer on the Printers screen: name, connection type, then what find() does; saved, back to the menu. */
	private static void addPrinter(AppHost host, String name, String type, Finder find) throws Exception {
		open(host, "Printers Manager");
		host.menu("New");
		host.type("printername", name).choose("connectiontype", type);
		find.find();
		host.menu("Save").up().click("No");
	}

	interface Finder {
		void find() throws Exception;
	}

	/** A new sales invoice selling P1 (scanned), saved and printed on the thermal printer of this list entry. */
	private static void printInvoice(AppHost host, String printer) throws Exception {
		DocumentEditorsTest.product("P1", "111", 5);
		open(host, "Sales Invoice");
		host.menu("New Invoice");
		DocumentEditorsTest.scan(host, "111");
		host.click("Save Item").menu("btn_Save").menu("Thermal Print");
		host.click(printer);
	}

	private static void read(InputStream in, ByteArrayOutputStream got) {
		Thread t = new Thread(() -> {
			byte[] b = new byte[4096];
			try {
				for (int n; (n = in.read(b)) > 0; )
					synchronized (got) {
						got.write(b, 0, n);
					}
			} catch (Exception e) {
				// the printer side closed
			}
		});
		t.setDaemon(true);
		t.start();
	}

	/** The bytes a printer got, once the job's last line feed came (the app running meanwhile, 20 s at most). */
	private static byte[] job(ByteArrayOutputStream got) throws Exception {
		byte[] end = "\r\n\r\n\r\n\r\n\r\n".getBytes();
		for (int i = 0; i < 200; i++) {
			byte[] b;
			synchronized (got) {
				b = got.toByteArray();
			}
			if (b.length >= end.length && Arrays.equals(Arrays.copyOfRange(b, b.length - end.length, b.length), end)) return b;
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
		throw new AssertionError("the job did not end: " + got.size() + " bytes");
	}

	/** An 80 mm receipt: ESC/POS raster strips (GS v 0) 576 dots wide with printed dots, then the 5 line feeds. */
	private static void assertReceipt(byte[] job) {
		assertArrayEquals(new byte[] {0x1D, 0x76, 0x30, 0, 72, 0}, Arrays.copyOf(job, 6));
		int rows = (job[6] & 0xff) | (job[7] & 0xff) << 8, dots = 0;
		for (int i = 8; i < 8 + 72 * rows; i++) dots += Integer.bitCount(job[i] & 0xff);
		assertTrue("a blank strip", dots > 0);
	}

	@Test
	public void reportIsPreviewedSavedAsPdfAndShared() throws Exception {
		AppHost host = new AppHost().firstRun();
		invoices(30);
		open(host, "Invoices & Profits").menu("Print Table");
		host.screenshot("outputs-report-preview");
		ViewGroup shown = (ViewGroup) ((ViewGroup) host.view("print_preview.pdfview1")).getChildAt(0);
		assertEquals(2, shown.getChildCount());

		File pdf = new File(main._tplocation, "temp.pdf");
		List<List<String>> texts = ShadowPdfDocument.texts(Files.readAllBytes(pdf.toPath()));
		assertEquals(2, texts.size());
		assertTrue(texts.get(0).containsAll(Arrays.asList("* Invoices & Profits *", "1", "10.00", "24", "240.00")));
		assertTrue(texts.get(1).containsAll(Arrays.asList("25", "300.00", "Total : 4,650      Cost : 2,790     Profit : 1,860")));

		host.view("print_preview.btn_share").performClick();
		Intent share = shadowOf(host.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content://net.fennovia.salesman.provider/shared/temp.pdf", uri.toString());
		assertArrayEquals(Files.readAllBytes(pdf.toPath()), host.app.getContentResolver().openInputStream(uri).readAllBytes());
	}

	@Test
	public void reportFooterPageIsNumberedAsTheLastPage() throws Exception {
		AppHost host = new AppHost().firstRun();
		account("101", "O'Neil Shop");
		// 23 rows leave one row free on the page: the statement's report footer (2 rows) gets a page of its own
		for (int i = 0; i < 23; i++) payment("101", "O'Neil Shop", 10 + i, "Line " + i);
		open(host, "Account Statement");
		// the account list is a modal dialog: the pick is posted to run inside it
		new Handler(Looper.getMainLooper()).post(() -> {
			try {
				host.run(1).click("O'Neil Shop");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		host.click("sname.btn_image").click("Preview").menu("Print AS A4");
		Bitmap[] pages = pages(new File(main._tplocation, "temp.pdf"));
		assertEquals(2, pages.length);
		// "Page No n/2" under the body (header 4 rows + body 25 rows of 28 pt), below the last row's border
		int[] first = new int[100 * 17], last = new int[100 * 17];
		pages[0].getPixels(first, 0, 100, 28, 814, 100, 17);
		pages[1].getPixels(last, 0, 100, 28, 814, 100, 17);
		assertFalse("both pages numbered alike", Arrays.equals(first, last));
	}

	/** The text of a picture the barcode modules wrote under <external>/pictures, read by zxing on a white margin (the paper). */
	private static String decode(String name, Reader reader) throws Exception {
		Bitmap b = Common.LoadBitmap(Common.File.getDirRootExternal(), "/pictures/" + name).getObject();
		Bitmap paper = Bitmap.createBitmap(b.getWidth() + 40, b.getHeight() + 40, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(paper);
		c.drawColor(Color.WHITE);
		c.drawBitmap(b, 20, 20, null);
		int[] px = new int[paper.getWidth() * paper.getHeight()];
		paper.getPixels(px, 0, paper.getWidth(), 0, 0, paper.getWidth(), paper.getHeight());
		return reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(paper.getWidth(), paper.getHeight(), px)))).getText();
	}

	@Test
	public void invoicePrintsOnWifiPrinter() throws Exception {
		AppHost host = new AppHost().firstRun();
		addPrinter(host, "Counter", "Wifi", () -> host.type("printerip", "127.0.0.1"));
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		try (ServerSocket printer = new ServerSocket(9100, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try {
					Socket s = printer.accept();
					read(s.getInputStream(), got);
				} catch (Exception e) {
					// closed
				}
			}).start();
			printInvoice(host, "1000002 - Counter");
			assertReceipt(job(got));
		}
	}

	@Test
	public void billCarriesQrCodeAndCode39OfTheInvoice() throws Exception {
		// the POS printer settings as shipped (ACC_T Number -99 of Database.db): QR code and barcode on
		AppHost host = new AppHost().firstRun();
		addPrinter(host, "Counter", "Wifi", () -> host.type("printerip", "127.0.0.1"));
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		try (ServerSocket printer = new ServerSocket(9100, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try {
					read(printer.accept().getInputStream(), got);
				} catch (Exception e) {
					// closed
				}
			}).start();
			printInvoice(host, "1000002 - Counter");
			assertReceipt(job(got));
		}
		assertEquals("11", decode("Code39.png", new Code39Reader()));
		String qr = decode("QRcode.png", new QRCodeReader());
		assertTrue(qr, qr.startsWith("Company Name\n") && qr.endsWith("\nBill No : 11\nTotal Amount : 5\n"));
	}

	@Test
	public void printerRetriedAfterARefusedConnectionPrints() throws Exception {
		AppHost host = new AppHost().firstRun();
		addPrinter(host, "Counter", "Wifi", () -> host.type("printerip", "127.0.0.1"));
		printInvoice(host, "1000002 - Counter"); // nothing listens yet: the refusal comes from the connecting thread
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast().startsWith("Saving"); i++) {
			Thread.sleep(20);
			host.run(1);
		}
		assertEquals("Error Connecting Printer.", ShadowToast.getTextOfLatestToast());
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		try (ServerSocket printer = new ServerSocket(9100, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try {
					read(printer.accept().getInputStream(), got);
				} catch (Exception e) {
					// closed
				}
			}).start();
			host.menu("Thermal Print").click("1000002 - Counter");
			assertReceipt(job(got));
		}
	}

	@Test
	public void a4InvoiceTableStartsBelowItsHeader() throws Exception {
		AppHost host = new AppHost().firstRun();
		DocumentEditorsTest.product("P1", "111", 18.75);
		DocumentEditorsTest.product("P2", "222", 42);
		open(host, "Sales Invoice").menu("New Invoice");
		DocumentEditorsTest.twoLines(host);
		host.menu("btn_Save").menu("Print AS A4");
		byte[] pdf = Files.readAllBytes(new File(main._tplocation, "temp.pdf").toPath());
		assertEquals(1, ShadowPdfDocument.texts(pdf).size());
		// the first item row lies below the header's "To" box, which ends 9.5 rows of 28 pt down the 842 pt page
		java.util.regex.Matcher row = java.util.regex.Pattern.compile(" ([0-9.]+) Tm \\(Item P1\\) Tj").matcher(new String(pdf, "ISO-8859-1"));
		assertTrue(row.find());
		assertTrue(row.group(1), 842 - Double.parseDouble(row.group(1)) > 9.5 * 28);
	}

	@Test
	public void invoicePrintsOnBluetoothPrinter() throws Exception {
		AppHost host = new AppHost().firstRun();
		BluetoothAdapter adapter = ((BluetoothManager) host.app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
		shadowOf(device).setName("Kitchen BT");
		addPrinter(host, "Kitchen", "Bluetooth", () -> {
			host.click("Find The Printer");
			host.app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
			host.run(1);
			host.app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
			host.run(1).click("Kitchen BT");
			// the test connection is made on its own thread: real time passes until its result hides the progress
			for (int i = 0; i < 200 && host.texts().toString().contains("Trying To Connect To"); i++) {
				Thread.sleep(20);
				host.run(1);
			}
			assertEquals("00:11:22:33:44:55", host.current(printers.class)._printerip._text());
		});
		// Robolectric keeps one socket for every device; the search's test connection closed it, a device opens a new one
		ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		read(shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink(), got);
		printInvoice(host, "1000002 - Kitchen BT");
		assertReceipt(job(got));
	}

	@Test
	public void invoicePrintsOnUsbPrinter() throws Exception {
		AppHost host = new AppHost().firstRun();
		UsbInterface printerClass = new UsbInterface(0, 0, "Printer", 7, 1, 2);
		printerClass.setEndpoints(new Parcelable[] {new UsbEndpoint(0x01, 2, 64, 0)});
		UsbConfiguration configuration = new UsbConfiguration(1, "", 0, 0);
		configuration.setInterfaces(new Parcelable[] {printerClass});
		UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 1046, 20497, 0, 0, 0, "Winner", "POS58", "1.0",
				new UsbConfiguration[] {configuration}, "1", false, false, false, false, false).build(new IUsbSerialReader.Default());
		shadowOf((UsbManager) host.app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
		addPrinter(host, "Counter", "USB", () -> host.click("Find The Printer").click("/dev/bus/usb/001/002"));
		printInvoice(host, "1000002 - (VID: 1046, PID: 20497)");
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		Object connection = ReflectionHelpers.getField(printservice._usb_serial, "connection");
		read(((ShadowUsbDeviceConnection) Shadow.extract(connection)).getOutgoingDataStream(), got);
		assertReceipt(job(got));
	}

	/** A new sales invoice of P1, P2 and P3 (scanned), saved and printed on the Preview printer: the bill it draws. */
	private static Bitmap previewBill(AppHost host) throws Exception {
		DocumentEditorsTest.product("P1", "111", 5);
		DocumentEditorsTest.product("P2", "222", 6);
		DocumentEditorsTest.product("P3", "333", 7);
		open(host, "Sales Invoice").menu("New Invoice");
		for (String code : new String[] {"111", "222", "333"}) {
			DocumentEditorsTest.scan(host, code);
			host.click("Save Item");
		}
		host.menu("btn_Save").menu("Thermal Print").click("1000001 - Preview");
		return BitmapFactory.decodeFile(new File(main._tplocation, "temp.jpg").getPath());
	}

	/** Whether any pixel of this band of the bill is printed (dark, JPEG noise aside). */
	private static boolean ink(Bitmap bill, int left, int top, int right, int bottom) {
		for (int y = top; y < bottom; y++)
			for (int x = left; x < right; x++)
				if (Color.red(bill.getPixel(x, y)) < 128) return true;
		return false;
	}

	@Test
	public void billWithItemCodesKeepsItsFooter() throws Exception {
		AppHost host = new AppHost().firstRun();
		// the item code first on its line (settings row 38 of Database.db: 'X', width 150): each name then takes a row of its own
		main._pos_printer.Check[16] = true;
		main._pos_printer.DGWidth[16] = 150;
		Bitmap bill = previewBill(host);
		int h = bill.getHeight(), rb = (int) frmn301.mostCurrent._print_preview._rb;
		// the footer's last line, "Thank You", is on the bill, and nothing runs off its bottom edge
		assertTrue("no Thank You", ink(bill, 0, h - 2 * rb, 724, h - rb));
		assertFalse("the bill is cut off", ink(bill, 0, h - 10, 724, h));
	}

	@Test
	public void billExpiryCellFollowsTheDateCell() throws Exception {
		AppHost host = new AppHost().firstRun();
		// the date and expiry cells on the item's second row (settings rows 48 and 49: 'X', widths 300), no note (row 46)
		main._pos_printer.Check[26] = true;
		main._pos_printer.DGWidth[26] = 300;
		main._pos_printer.Check[27] = true;
		main._pos_printer.DGWidth[27] = 300;
		Bitmap bill = previewBill(host);
		// the rules across the bill: over and under the column titles, then under the items
		List<Integer> rules = new java.util.ArrayList<>();
		for (int y = 1; y < bill.getHeight(); y++)
			if (ink(bill, 0, y, 1, y + 1) && ink(bill, 362, y, 363, y + 1) && ink(bill, 723, y, 724, y + 1) && !ink(bill, 0, y - 1, 1, y)) rules.add(y);
		int under = rules.get(2), rb = (int) frmn301.mostCurrent._print_preview._rb;
		// the last item's second row: "Exp" in its own cell (300 to 600), past the date's
		assertTrue("no expiry in its cell", ink(bill, 300, under - rb + 5, 600, under));
	}

	@Test
	public void excelExportHoldsTheGridRows() throws Exception {
		AppHost host = new AppHost().firstRun();
		invoices(2);
		open(host, "Invoices & Profits");
		Intent share = handedOn(host, "Export To Excel");
		Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
		Sheet sheet = Workbook.getWorkbook(host.app.getContentResolver().openInputStream(uri)).getSheet(0);
		assertEquals(3, sheet.getRows());
		table1d grid = frma205.mostCurrent._table1;
		for (int row = 0; row < 2; row++)
			for (int col = 0, x = 0; col < grid._columncount(); col++)
				if (grid._getheader(col).getVisible()) {
					if (row == 0) assertEquals(grid._getheader(col).getText(), sheet.getCell(x, 0).getContents());
					assertEquals(grid._getvalue(col, row), sheet.getCell(x++, row + 1).getContents());
				}
		assertEquals("20.00", sheet.getCell(2, 2).getContents());
	}

	@Test
	public void cameraScanPicksTheItem() throws Exception {
		AppHost host = new AppHost().firstRun();
		DocumentEditorsTest.product("P1", "6281000000017", 5);
		open(host, "Sales Invoice").menu("New Invoice");
		Intent scan = handedOn(host, "btnBarCode");
		assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
		shadowOf(host.current).receiveResult(scan, Activity.RESULT_OK,
				new Intent().putExtra("SCAN_RESULT", "6281000000017").putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
		host.run(1).click("Save Item");
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("Item P1", "Qty : 1 Pcs", "Total Amt : 5")));
	}
}
