/*
 * Tests the list screens of four document kinds end to end. Each test makes a first run, adds rows
 * by SQL or the record code, opens the list from Menu's side list through side, and makes and
 * saves documents in the matching editor. It then checks the shown texts, the database rows read
 * through one, the printed PDF and the exported workbook. Deleting from a list must remove the
 * document's lines and undo its stock or account postings. The PDF shadows configured on the class
 * let the print path run, and their page texts are read back with ShadowPdfDocument.texts.
 */
package net.fennovia.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The document lists from the app's start: first run, the owner in Menu, a list opened from Menu's
 * side list; documents made in its editor are listed, searched, counted, exported and deleted, and
 * the delete takes back what the document had moved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowPdfDocument.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class DocumentListsTest {
	/** androidx's FileProvider keeps the folders it serves in a static cache: a new process (test) starts without it. */
	@Before
	public void newProcess() {
		// AppHost resets only the classes under the app's source roots; this cache belongs to
		// androidx, so without this line a later test would see the folders of an earlier one.
		ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
	}

	/** Opens the side list's row with this text, the list scrolled to it first, as the user does. */
	static AppHost side(AppHost host, String text) throws Exception {
		// up opens the side list first; each scroll step runs 1 s until the text shows.
		host.up();
		ListView list = (ListView) host.view("leftlist");
		for (int i = 0; i < list.getCount() && !host.texts().contains(text); i++) {
			list.setSelection(i);
			host.run(1);
		}
		return host.click(text);
	}

	/** A product made through the app's own record code (mod1), with a barcode and its sale prices. */
	static void product(String code, String barcode, double price) throws Exception {
		BA ba = menu.processBA;
		// As in DocumentEditorsTest, but with five sale price columns; the update must follow
		// _add_rec_empty, as it targets main._last_uuid_history.
		mod1._add_rec_empty(ba, (byte) 1, "Stock_A", "");
		String p = BA.NumberToString(price);
		mod1._sqlite_data_update(ba, "Stock_A", new String[] {"Code", "NameA", "NameE", "SGroup", "Type1", "Serial1", "Money", "LSale1", "OSale1", "WSale1", "ASale1", "Sale01"},
				new String[] {code, "Item " + code, "Item " + code, "G1", "Pcs", barcode, "USD", p, p, p, p, p}, " Where [UUID] = '" + main._last_uuid_history + "'");
	}

	/** A scan, as the scanner's broadcast brings it through starter to the screen in front. */
	static void scan(AppHost host, String barcode) throws Exception {
		Bundle b = new Bundle();
		b.putString(main._users_intentstringextra, barcode);
		starter._broadcastreceiver_onreceive("", b);
		host.run(1);
	}

	/** Types into the list's search box and presses the keyboard's action key. */
	static void search(AppHost host, String text) throws Exception {
		host.type("ssearch", text);
		// The keyboard's Done goes to the search field's EditText, and run(1) lets the list
		// refresh before texts are read. An empty text brings the full list back, which the
		// transfer test uses.
		first(host.view("ssearch")).onEditorAction(EditorInfo.IME_ACTION_DONE);
		host.run(1);
	}

	static EditText first(View v) {
		// Depth-first; the first EditText under v, v itself included.
		if (v instanceof EditText) return (EditText) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				EditText e = first(((ViewGroup) v).getChildAt(i));
				if (e != null) return e;
			}
		return null;
	}

	/** Opens the search window of a search field and taps the row with this text (the window is modal: the tap is queued first). */
	static void pick(AppHost host, String field, String text) throws Exception {
		// The posted tap runs once the search window opened by btn_image is showing; a missing row
		// throws with the texts then shown.
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
			View cell = find(host.dialog().getWindow().getDecorView(), text);
			if (cell == null) throw new IllegalStateException("no " + text + " in " + host.texts());
			cell.performClick();
		});
		host.click(field + ".btn_image");
	}

	static View find(View v, String text) {
		// Unlike AppHost's search, the text must match exactly, untrimmed, and hidden views are
		// not skipped.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null) return f;
			}
		return null;
	}

	static String one(String sql, String... args) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(main._sqldb.ExecQuery2(sql, args));
		String r = null;
		if (c.getRowCount() > 0) {
			c.setPosition(0);
			r = c.GetString2(0);
		}
		c.Close();
		return r;
	}

	/** The rows of the first sheet of an exported workbook, as jxl reads them. */
	static int sheetRows(String title) throws Exception {
		// The workbook is read from main._tplocation under the list's title, e.g. Transfer.xls.
		jxl.Workbook w = jxl.Workbook.getWorkbook(new java.io.File(main._tplocation, title + ".xls"));
		int n = w.getSheet(0).getRows();
		w.close();
		return n;
	}

	/** A card made in FrmN304: New Card to the warehouse Van North, a scanned product saved from itemorder3, saved, closed. */
	static void newCard(AppHost host, String barcode) throws Exception {
		host.menu("New Card");
		assertTrue("" + host.current, host.current instanceof frmn304);
		// Van North is the warehouse row inserted into Stock_V by the test.
		host.choose("customer", "Van North");
		scan(host, barcode);
		// After the save, back asks a question answered No, which leaves FrmA304 in front.
		host.click("Save Item").menu("btn_Save").back().click("No");
		assertTrue("" + host.current, host.current instanceof frma304);
	}

	/**
	 * Transfer cards saved in FrmN304 are listed in FrmA304 with their count and total, found by the
	 * search box, printed and exported to Excel, and the deleted one takes its lines with it. Each
	 * moves its product from Main Warehouse to Van North.
	 */
	@Test
	public void transferCardsAreListedSearchedPrintedExportedAndDeleted() throws Exception {
		AppHost host = new AppHost().firstRun();
		product("P1", "111", 5);
		product("P2", "222", 7.5);
		// A second warehouse, code 2 and name Van North, for the cards to move stock into.
		main._sqldb.ExecNonQuery2("Insert Into Stock_V (Code, Name, Note, UserName, LastDate, UUID) Values (?, ?, '', '', '', ?)",
				anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {"2", "Van North", "stock_v-van"}));
		side(host, "Transfer");
		assertTrue("" + host.current, host.current instanceof frma304);
		newCard(host, "111");
		newCard(host, "222");
		// Total : 12.5 is 5 + 7.5, and Qty : 2 is one unit from each card.
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("11", "12", "Total : 12.5", "Qty : 2")));
		// The P2 card moved one unit with no stock before, so Main Warehouse drops to -1 and Van
		// North rises to 1.
		assertEquals("Main Warehouse -1,Van North 1", one("Select group_concat(Stock || ' ' || Cast(Q As Integer)) From (Select Stock, Sum(SNowQty1) Q From Stock0 Where Code = 'P2' Group By Stock Order By Stock)"));

		// Searching 12 leaves only card 12, whose Qty is 1; the empty search then shows both
		// again.
		search(host, "12");
		assertFalse(host.texts().toString(), host.texts().contains("11"));
		assertTrue(host.texts().toString(), host.texts().contains("Qty : 1"));
		search(host, "");

		host.menu("Print Table");
		// Print Table writes temp.pdf in main._tplocation; page 0 must hold the title, both
		// numbers and the footer.
		java.util.List<java.util.List<String>> printed = ShadowPdfDocument.texts(java.nio.file.Files.readAllBytes(new java.io.File(main._tplocation, "temp.pdf").toPath()));
		assertTrue(printed.toString(), printed.get(0).containsAll(java.util.Arrays.asList("* Transfer *", "11", "12", "Total : 12.5      Qty : 2")));
		host.back();
		host.menu("Export To Excel");
		// 3 rows with two cards listed, and 2 with the single receipt below: one row more than the
		// documents listed.
		assertEquals(3, sheetRows("Transfer"));

		// The UUID is read before the delete so its lines can still be counted after Stock_F loses
		// the row.
		String uuid = one("Select UUID From Stock_F Where NumInv = '11'");
		assertEquals("2", one("Select Count(*) From Stock_G Where G_UUID = ?", uuid));
		host.click("11").menu("Delete Card").click("Yes");
		assertEquals("0", one("Select Count(*) From Stock_G Where G_UUID = ?", uuid));
		assertEquals(null, one("Select UUID From Stock_F Where UUID = ?", uuid));
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("12", "Qty : 1")));
		assertFalse(host.texts().toString(), host.texts().contains("11"));
	}

	/**
	 * A receipt saved in FrmN305 posts its amount to the cash box and the account, is listed in
	 * FrmA305 under its method of pay, and its Delete takes both postings back.
	 */
	@Test
	public void receiptIsListedAndItsDeleteReversesTheBalances() throws Exception {
		AppHost host = new AppHost().firstRun();
		// a cash box and an account, top-level in the chart of accounts as its import brings them
		for (String[] a : new String[][] {{"181", "Cash Box", "a1"}, {"1201", "Ali", "a2"}})
			main._sqldb.ExecNonQuery2("Insert Into ACC_A ([Code], [Name], [CodeR], [NoName], [Mos], [SNoNameE], [KindE], [Money], [Maden], [Daen], [Sol], [UUID]) Values (?, ?, '', 'False', 2, '1', '', 'USD', 0, 0, 0, ?)",
					anywheresoftware.b4a.keywords.Common.ArrayToList(a));
		// the receipt model posts to the accounts (its first setting, as the models screen saves it)
		main._sqldb.ExecNonQuery("Update ACC_T Set NumDoc = '1' Where T_UUID = '0' And NumK = 13 And Num = 123");
		side(host, "Receipt Voucher");
		assertTrue("" + host.current, host.current instanceof frma305);
		host.menu("New Receipt");
		assertTrue("" + host.current, host.current instanceof frmn305);
		// 100 is the amount; coded takes the cash box and sname the account, each through its
		// search window.
		host.type("amount", "100");
		pick(host, "coded", "Cash Box");
		pick(host, "sname", "Ali");
		host.menu("btn_Save");
		// Saving puts 100 into Maden of the cash box and into Daen of Ali.
		assertEquals(100, Double.parseDouble(one("Select Maden From ACC_A Where Code = '181'")), 0);
		assertEquals(100, Double.parseDouble(one("Select Daen From ACC_A Where Code = '1201'")), 0);
		host.back().click("No");
		assertTrue("" + host.current, host.current instanceof frma305);
		// Cash : 100 sums the listed receipts paid in cash.
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("11", "Ali", "100.00", "Cash : 100")));
		host.menu("Export To Excel");
		assertEquals(2, sheetRows("Receipt Voucher"));

		host.click("Ali").menu("Delete Receipt").click("Yes");
		// Delete brings both balances back to 0 and leaves no row in ACC_D.
		assertEquals(0, Double.parseDouble(one("Select Maden From ACC_A Where Code = '181'")), 0);
		assertEquals(0, Double.parseDouble(one("Select Daen From ACC_A Where Code = '1201'")), 0);
		assertEquals("0", one("Select Count(*) From ACC_D"));
		assertTrue(host.texts().toString(), host.texts().contains("Cash : 0"));
	}

	/**
	 * A sales invoice made in FrmN301 takes its quantity out of stock; deleted from FrmA301 it puts
	 * it back, and the list and its totals are empty again.
	 */
	@Test
	public void salesInvoiceDeletedFromItsListReturnsItsStock() throws Exception {
		AppHost host = new AppHost().firstRun();
		product("P1", "111", 5);
		side(host, "Sales Invoice");
		assertTrue("" + host.current, host.current instanceof frma301);
		host.menu("New Invoice");
		// Two scans of P1 at 5 make quantity 2 and a total of 10.
		scan(host, "111");
		host.click("Save Item");
		scan(host, "111");
		host.click("Save Item").menu("btn_Save").up().click("No");
		assertTrue("" + host.current, host.current instanceof frma301);
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("11", "10.00", "Total : 10", "Balance : 10")));
		// No stock was ever bought, so selling two leaves UNumNow1 at -2; the delete brings it
		// back to 0.
		assertEquals(-2, Double.parseDouble(one("Select UNumNow1 From Stock_A Where Code = 'P1'")), 0);

		host.click("11").menu("Delete Invoice").click("Yes");
		assertEquals(0, Double.parseDouble(one("Select UNumNow1 From Stock_A Where Code = 'P1'")), 0);
		assertEquals("0", one("Select Count(*) From Stock_G"));
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("Total : 0", "Balance : 0")));
	}

	/** Orders saved in FrmN303 are counted in FrmA303's footer; a deleted order takes its lines with it. */
	@Test
	public void ordersAreCountedAndTheDeletedOneTakesItsLines() throws Exception {
		AppHost host = new AppHost().firstRun();
		product("P1", "111", 5);
		side(host, "Sales Order");
		assertTrue("" + host.current, host.current instanceof frma303);
		// Two orders of one P1 each give a count of 2 and 2 × 5 = 10; deleting order 11 leaves 1
		// and 5.
		for (int i = 0; i < 2; i++) {
			host.menu("New Order");
			scan(host, "111");
			host.click("Save Item").menu("btn_Save").up().click("No");
		}
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("11", "12", "Orders Total : 2", "Total Amount : 10")));

		String uuid = one("Select UUID From Stock_F Where NumInv = '11'");
		host.click("11").menu("Delete Order").click("Yes");
		assertEquals("0", one("Select Count(*) From Stock_G Where G_UUID = ?", uuid));
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("12", "Orders Total : 1", "Total Amount : 5")));
		assertFalse(host.texts().toString(), host.texts().contains("11"));
	}
}
