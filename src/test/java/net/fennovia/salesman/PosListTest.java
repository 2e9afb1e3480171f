/*
 * Drives the POS invoice list through its screens on a Robolectric host and checks what the list
 * shows, the Stock_F rows and, when an invoice is deleted, the ACC_A balances and the Stock_A
 * quantity. Each test builds its invoices with invoice() and then payAndClose(). invoice() leaves
 * the chosen pay dialog open, so a test can tap its keypad before payAndClose() confirms it and
 * brings the host back to frma302. date() and picker() answer the modal date dialog, and stock_f()
 * flattens the invoice headers into one string so they can be compared exactly.
 */
package net.fennovia.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The POS invoice list FrmA302 from the app's start (first run, Menu's side list): invoices made in
 * FrmN302 and paid there through PayCash, PayBank or PayDebit are listed under their method of pay,
 * found, printed, exported, opened, filtered by period and method, and deleted with what they moved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowPdfDocument.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PosListTest {
	/** androidx's FileProvider keeps the folders it serves in a static cache: a new process (test) starts without it. */
	@Before
	public void newProcess() {
		// The cache is emptied before every test, so the first file the app shares in a test
		// builds its folder roots again for that test's process.
		ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
	}

	/** New Invoice from the list, the scanned products each saved from the line dialog, and the pay dialog of this menu item opened. */
	static void invoice(AppHost host, String pay, String... barcodes) throws Exception {
		// The invoice editor opens from the list's menu, so the host must be on frma302 when this
		// is called.
		host.menu("New Invoice");
		for (String b : barcodes) {
			// Each scan opens the line dialog for one product, and Save Item stores that line
			// before the next barcode is scanned. A barcode given twice therefore makes two lines:
			// "222", "222" gives 2 × 7.50 = 15.00.
			DocumentEditorsTest.scan(host, b);
			host.click("Save Item");
		}
		// The pay dialog is left open on purpose, so the caller can type on its keypad before
		// paying.
		host.menu(pay);
	}

	/** Pay & Print in the open pay dialog, the printer chooser left, the editor closed without saving again. */
	static void payAndClose(AppHost host) throws Exception {
		// Pay & Print confirms the payment, back() dismisses the printer chooser, up() leaves the
		// editor, and No declines the prompt to save again.
		host.click("Pay & Print").back().up().click("No");
		// Holds only when every step above has closed what it opened. A dialog left open would
		// keep the host on the editor.
		assertTrue("" + host.current, host.current instanceof frma302);
	}

	/** Picks a date in a date field's dialog: the dialog is modal, so the answer is queued before the tap that opens it. */
	static void date(AppHost host, String field, Calendar c) throws Exception {
		// The post is queued before the tap and runs only after the click has opened the dialog,
		// so host.dialog() finds it.
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
			AlertDialog d = (AlertDialog) host.dialog();
			// Calendar.MONTH and DatePicker.updateDate both count months from 0, so the month is
			// passed through unchanged.
			picker(d.getWindow().getDecorView()).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			// Tapping the positive button is what writes the picked date into the field.
			d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
		host.click(field + ".btn_image");
	}

	// Searches depth-first through the view tree and returns the first DatePicker in child order.
	// It returns null when the tree has none.
	static DatePicker picker(View v) {
		if (v instanceof DatePicker) return (DatePicker) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				DatePicker p = picker(((ViewGroup) v).getChildAt(i));
				if (p != null) return p;
			}
		return null;
	}

	// Gives one "NumInv SolD Payment SolPay" group per Stock_F row, with the groups joined by ",
	// ".
	static String stock_f() {
		return DocumentEditorsTest.one("Select Group_Concat(NumInv || ' ' || SolD || ' ' || Payment || ' ' || SolPay, ', ') From Stock_F");
	}

	/**
	 * PayBank puts the whole net on the bank; PayDebit splits it into cash and card typed on its
	 * keypad, the rest staying on credit; the list's footer adds them up per method.
	 */
	@Test
	public void bankAndDebitPaymentsAreListedUnderTheirMethods() throws Exception {
		AppHost host = DocumentEditorsTest.list("POS Invoice");
		// The first invoice of a fresh list is numbered 11: one product 222 at 7.50, all of it
		// paid by bank.
		invoice(host, "Bank Pay", "222");
		payAndClose(host);
		invoice(host, "Debit Pay", "111");
		// The keypad taps put 2 on cash. Focus then moves to the credit field, and the next tap
		// puts 1 there, which lands on the card.
		host.click("paydebit.bttn2");
		host.view("paydebit.credit").requestFocus();
		host.click("paydebit.bttn1");
		payAndClose(host);
		// Invoice 11 reads 0.0 cash, 7.5 card and 7.5 paid. Invoice 12 reads 2.0 cash, 1 card and
		// 3.0 paid, and the rest of its 5 net, 5 − 3 = 2, stays on credit.
		assertEquals("11 0.0 7.5 7.5, 12 2.0 1 3.0", stock_f());
		// The footer adds up each method: Cash 2; Bank 7.5 + 1 = 8.5; Credit 2.
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("7.50", "5.00", "Cash : 2", "Bank : 8.5", "Credit : 2")));
	}

	/** The list's search box, Print Table, Export To Excel, and a long tap on a row opening that invoice in FrmN302. */
	@Test
	public void posInvoicesAreFoundPrintedExportedAndOpened() throws Exception {
		AppHost host = DocumentEditorsTest.list("POS Invoice");
		invoice(host, "Cash Pay", "111");
		payAndClose(host);
		invoice(host, "Cash Pay", "222", "222");
		payAndClose(host);
		// Invoice 11 is 5.00 and invoice 12 is 2 × 7.50 = 15.00. Both are paid in cash, so the
		// footer shows 20.
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("11", "5.00", "12", "15.00", "Cash : 20")));

		DocumentListsTest.search(host, "12");
		assertFalse(host.texts().toString(), host.texts().contains("11"));
		// The footer follows the search, so only invoice 12's 15 is left in it.
		assertTrue(host.texts().toString(), host.texts().contains("Cash : 15"));
		// An empty search brings back every row, so the printed table and the export below cover
		// both invoices.
		DocumentListsTest.search(host, "");

		host.menu("Print Table");
		// Print Table writes temp.pdf in main._tplocation, and the shadowed PdfDocument reads the
		// text back page by page.
		List<List<String>> printed = ShadowPdfDocument.texts(java.nio.file.Files.readAllBytes(new java.io.File(main._tplocation, "temp.pdf").toPath()));
		assertTrue(printed.toString(), printed.get(0).containsAll(Arrays.asList("* POS Invoice *", "11", "15.00", "Cash : 20      Bank : 0     Credit : 0")));
		// back() closes what the print left open over the list, so the menu below is the list's
		// menu again.
		host.back();
		host.menu("Export To Excel");
		// Three rows are expected for the two listed invoices.
		assertEquals(3, DocumentListsTest.sheetRows("POS Invoice"));

		DocumentListsTest.find(host.current.getWindow().getDecorView(), "12").performLongClick();
		// Opening the editor after the long tap needs the host to run for a second.
		host.run(1);
		assertTrue("" + host.current, host.current instanceof frmn302);
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("12", "Item P2", "15")));
	}

	/**
	 * A POS invoice paid in cash, its models set to post, moves the stock, the customer, the cash
	 * box and the sales account; deleted from the list it takes all of it back, lines and entries.
	 */
	@Test
	public void deletedPosInvoiceReturnsItsStockAndItsPostings() throws Exception {
		AppHost host = new AppHost().firstRun();
		// The three accounts the POS model below posts to: the customer, the cash box and sales.
		ReportsTest.account("101", "O'Neil Shop");
		ReportsTest.account("100", "Cash Box");
		ReportsTest.account("400", "Sales");
		// Product P1 with barcode 111 at 5, which is the whole net of the invoice.
		DocumentEditorsTest.product("P1", "111", 5);
		// the POS model (NumK 1) as the models screen stores it: post the entry and the stock, the
		// sales account, the POS box and the currency
		for (String[] m : new String[][] {{"172", "NumDoc", "X"}, {"177", "NumDoc", "X"}, {"105", "Note", "400"}, {"108", "Note", "100"}, {"119", "Note", "USD"}})
			mod1._sqlite_data_update(menu.processBA, "ACC_T", new String[] {m[1]}, new String[] {m[2]}, " Where T_UUID = '0' And [NumK] = 1 And [Num] = " + m[0]);
		DocumentListsTest.side(host, "POS Invoice");
		host.menu("New Invoice");
		ReportsTest.pick(host, "sname", "O'Neil Shop");
		DocumentEditorsTest.scan(host, "111");
		host.click("Save Item").menu("Cash Pay");
		payAndClose(host);
		String balances = "Select Group_Concat(Code || ' ' || Maden || ' ' || Daen, ', ') From ACC_A";
		// The customer is debited 5 by the sale and credited 5 by the cash payment. The cash box
		// is debited 5, and sales is credited 5.
		assertEquals("101 5.0 5.0, 100 5.0 0.0, 400 0.0 5.0", DocumentEditorsTest.one(balances));
		// Selling one unit takes the stock from 0 to −1.
		assertEquals(-1, Double.parseDouble(DocumentEditorsTest.one("Select UNumNow1 From Stock_A")), 0);

		// The row is selected by tapping its number before Delete Invoice, and Yes confirms the
		// delete.
		host.click("11").menu("Delete Invoice").click("Yes");
		assertEquals("101 0.0 0.0, 100 0.0 0.0, 400 0.0 0.0", DocumentEditorsTest.one(balances));
		assertEquals(0, Double.parseDouble(DocumentEditorsTest.one("Select UNumNow1 From Stock_A")), 0);
		// The invoice header, its lines and its entries are all removed, so no row is left in any
		// of the three tables.
		assertEquals("0 0 0", DocumentEditorsTest.one("Select (Select Count(*) From Stock_F) || ' ' || (Select Count(*) From Stock_G) || ' ' || (Select Count(*) From ACC_D)"));
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("Cash : 0", "Credit : 0")));
		assertFalse(host.texts().toString(), host.texts().contains("11"));
	}

	/**
	 * The filter dialog: a period starting after the invoice (picked in the date dialog) hides it,
	 * the whole period brings it back; the method of pay, the unpaid switch and the exported switch
	 * pick their invoices.
	 */
	@Test
	public void filterPicksInvoicesByPeriodMethodPaymentAndExport() throws Exception {
		AppHost host = DocumentEditorsTest.list("POS Invoice");
		invoice(host, "Cash Pay", "111");
		payAndClose(host);
		invoice(host, "Debit Pay", "222");
		payAndClose(host);
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("11", "12")));

		Calendar tomorrow = Calendar.getInstance();
		// A start date of tomorrow falls after both invoices, which were made today.
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		host.menu("btn_Filter");
		date(host, "fdate", tomorrow);
		host.click("Ok");
		assertFalse(host.texts().toString(), host.texts().contains("11"));
		// The footer is recomputed from the filtered rows, so no cash is counted once invoice 11
		// is hidden.
		assertTrue(host.texts().toString(), host.texts().contains("Cash : 0"));
		host.menu("btn_Filter").click("check1").click("Ok");
		// check1 brings the whole period back. Invoice 12 was paid by debit with no keypad taps,
		// so its 7.5 stays on credit.
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("11", "12", "Cash : 5", "Credit : 7.5")));

		host.menu("btn_Filter").choose("ssend", "Cash").click("Ok");
		assertTrue(host.texts().toString(), host.texts().contains("11"));
		assertFalse(host.texts().toString(), host.texts().contains("12"));
		// The empty choice clears the method filter. check2 then keeps only invoice 12, which
		// still owes 7.5, and drops the paid invoice 11.
		host.menu("btn_Filter").choose("ssend", "").click("check2").click("Ok");
		assertTrue(host.texts().toString(), host.texts().contains("12"));
		assertFalse(host.texts().toString(), host.texts().contains("11"));

		// an invoice sent to the server (its export marks SSendE) shows only with "all invoices"
		main._sqldb.ExecNonQuery("Update Stock_F Set SSendE = '1' Where NumInv = '11'");
		// The filter keeps its switches between openings, so this second click on check2 clears
		// the switch set in the step before. Invoice 11, now marked exported, still stays hidden.
		host.menu("btn_Filter").click("check2").click("Ok");
		assertFalse(host.texts().toString(), host.texts().contains("11"));
		host.menu("btn_Filter").click("check3").click("Ok");
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("11", "12")));
	}
}
