/*
 * Enters documents through the real lists and editors, then follows a long tap from each report
 * row to the screen it opens. company() runs the first run and writes the models, and it must come
 * first in every test. receipt() and invoice() each return to the menu, so report() can open the
 * next report from the side list. longTap() runs the host after the tap, and close() leaves an
 * editor without saving and checks that the report is current again.
 */
package net.fennovia.salesman;

import static net.fennovia.salesman.ReportsTest.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Where the reports lead, after the first run and the owner's login: a long tap on a row opens its
 * document in its editor (FrmN305, FrmN301, FrmN302) or the product card (FrmN404), and the
 * account statement draws its thermal mini statement for the printer. The documents are entered
 * through their lists and editors from the menu, as the user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportLinksTest {
	/**
	 * First run; a customer, a cash account and a product; the receipt model given its cash account
	 * and currency, and the receipt and sales invoice models set to post, as the models screen
	 * stores them.
	 */
	private static AppHost company() throws Exception {
		AppHost host = new AppHost().firstRun();
		BA ba = menu.processBA;
		account("101", "O'Neil Shop");
		// The cash account is written here rather than through account(), so that it gets SNoNameE
		// 0 and NoName False where account() writes 1.
		int cash = mod1._add_rec_empty(ba, (byte) 10, "ACC_A", "");
		mod1._sqlite_data_update(ba, "ACC_A", new String[] {"Code", "Name", "NoName", "SNoNameE", "Money"}, new String[] {"100", "Cash Box", "False", "0", "USD"}, " Where [Number] = " + cash);
		DocumentEditorsTest.product("P1", "111", 10);
		// The model rows are matched by NumK and Num among the rows whose T_UUID is '0'. NumK 13
		// holds the receipt model and NumK 2 the sales invoice model.
		model(13, 105, "Note", "100");
		model(13, 106, "Note", "USD");
		model(13, 123, "NumDoc", "X");
		model(2, 155, "NumDoc", "X");
		model(2, 167, "NumDoc", "X");
		// the models screen's save drops the models read before, so the next read takes these
		main._inv_rec.Shortcut1 = main._inv_rec.Shortcut2 = main._cas_rec.Shortcut1 = main._cas_rec.Shortcut2 = "";
		return host;
	}

	private static void model(int numk, int num, String column, String value) throws Exception {
		mod1._sqlite_data_update(menu.processBA, "ACC_T", new String[] {column}, new String[] {value}, " Where T_UUID = '0' And [Num] = " + num + " And [NumK] = " + numk);
	}

	/** A receipt of 40 from the customer, through Receipt Voucher's list and FrmN305; back in Menu. */
	private static void receipt(AppHost host) throws Exception {
		report(host, "Receipt Voucher").menu("New Receipt");
		pick(host, "sname", "O'Neil Shop");
		// The amount is typed, then btn_Save stores the voucher.
		host.type("amount", "40").menu("btn_Save");
		// The first up() leaves the editor, No declines saving again, and the second up() goes
		// from the list back to the menu. report() expects that menu.
		host.up().click("No").up();
	}

	/** An invoice of the model (Sales Invoice, POS Invoice), one P1 at 10 to the customer, through its list and editor; back in Menu. */
	private static void invoice(AppHost host, String model) throws Exception {
		report(host, model).menu("New Invoice");
		pick(host, "sname", "O'Neil Shop");
		DocumentEditorsTest.scan(host, "111");
		// One scan of barcode 111 adds a single P1 line before the invoice is saved.
		host.click("Save Item").menu("btn_Save");
		host.up().click("No").up();
	}

	/** Long-taps, as the user does, the shown row (grid cell or list item) with this text, and runs 1 s. */
	private static AppHost longTap(AppHost host, String text) throws Exception {
		View v = find(host.current.getWindow().getDecorView(), text);
		if (v == null) throw new IllegalArgumentException("no " + text + " in " + host.texts());
		while (!v.isLongClickable()) v = (View) v.getParent();
		v.performLongClick();
		return host.run(1);
	}

	/** Leaves the opened editor without saving, back to the report. */
	private static void close(AppHost host, Class<?> report) throws Exception {
		host.up().click("No");
		// Passing the report's class lets one helper serve the statement screens and the invoice
		// list alike.
		assertTrue("" + host.current, report.isInstance(host.current));
	}

	@Test
	public void accountStatementOpensTheReceiptAndTheInvoice() throws Exception {
		AppHost host = company();
		receipt(host);
		invoice(host, "Sales Invoice");
		report(host, "Account Statement");
		pick(host, "sname", "O'Neil Shop");
		host.click("Preview");
		// The receipt of 40 and the sale of 10 each show as a row of the statement.
		assertShows(host.texts(), "RV", "SI", "40.00", "10.00");
		longTap(host, "RV");
		assertTrue("" + host.current, host.current instanceof frmn305);
		assertShows(host.texts(), "40", "O'Neil Shop", "Cash Box");
		close(host, frmn201.class);
		longTap(host, "SI");
		assertTrue("" + host.current, host.current instanceof frmn301);
		// This is the first invoice of the company, so it is numbered 11.
		assertShows(host.texts(), "O'Neil Shop", "Item P1", "11");
		close(host, frmn201.class);
	}

	@Test
	public void miniStatementIsDrawnForThePrinter() throws Exception {
		AppHost host = company();
		invoice(host, "Sales Invoice");
		invoice(host, "Sales Invoice");
		report(host, "Account Statement");
		pick(host, "sname", "O'Neil Shop");
		host.click("Preview").menu("Print Thermal");
		// The printer chooser is open by now, and the bill image has already been written to
		// temp.jpg.
		assertShows(host.texts(), "Choose Printer Name To Print");
		// the bill: title, account, headings, a band a sale, the balance, and blank bands to 7 more
		Bitmap bill = BitmapFactory.decodeFile(new java.io.File(main._tplocation, "temp.jpg").getPath());
		assertEquals(724, bill.getWidth());
		// Two sales give 2 bands, and with the 7 further bands the bill is 9 bands of _rb pixels
		// each.
		assertEquals((2 + 7) * (int) frmn201.mostCurrent._print_preview._rb, bill.getHeight());
	}

	@Test
	public void productStatementOpensTheInvoiceAndTheProductCard() throws Exception {
		AppHost host = company();
		invoice(host, "Sales Invoice");
		report(host, "Product Statement");
		pick(host, "bname", "Item P1");
		host.click("Preview");
		// Preview moves on from the filter screen to frmn202.
		assertTrue("" + host.current, host.current instanceof frmn202);
		longTap(host, "O'Neil Shop");
		assertTrue("" + host.current, host.current instanceof frmn301);
		assertShows(host.texts(), "Item P1", "11");
		close(host, frmn202.class);
		host.menu("Product Card");
		assertTrue("" + host.current, host.current instanceof frmn404);
		// The product card opens on the product of the statement.
		assertEquals("P1", frmn404.mostCurrent._scode._text());
	}

	@Test
	public void dailyCashBoxOpensTheReceipt() throws Exception {
		AppHost host = company();
		receipt(host);
		// Choosing the cash box in noinv shows its moves at once, with no Preview.
		report(host, "Daily Report").choose("noinv", "Cash Box");
		assertShows(host.texts(), "RV", "40.00", "Inflows : 40");
		longTap(host, "RV");
		assertTrue("" + host.current, host.current instanceof frmn305);
		assertShows(host.texts(), "40", "O'Neil Shop");
	}

	@Test
	public void inventoryOpensTheProductCard() throws Exception {
		AppHost host = company();
		invoice(host, "Sales Invoice");
		// The inventory fills its grid after the screen opens, so the host runs a second before
		// the row is looked up.
		report(host, "Warehouse Inventory").run(1);
		longTap(host, "Item P1");
		assertTrue("" + host.current, host.current instanceof frmn404);
		assertEquals("P1", frmn404.mostCurrent._scode._text());
	}

	@Test
	public void invoicesAndProfitsOpenTheSalesAndThePosInvoice() throws Exception {
		AppHost host = company();
		invoice(host, "Sales Invoice");
		invoice(host, "POS Invoice");
		report(host, "Invoices & Profits");
		// The sales invoice is numbered 11 and the POS invoice 12. Each row opens the editor that
		// matches its own model.
		longTap(host, "11");
		assertTrue("" + host.current, host.current instanceof frmn301);
		assertShows(host.texts(), "Item P1", "11");
		close(host, frma205.class);
		longTap(host, "12");
		assertTrue("" + host.current, host.current instanceof frmn302);
		assertShows(host.texts(), "Item P1", "12");
	}
}
