/*
 * Writes known documents straight through the app's saving code, then opens each report from the
 * side list and checks the figures on the grid and in the footer. account() and product() add a
 * blank record with mod1, then set its fields. voucher() and invoice() add a blank record, read
 * the UUID it was given and pass that UUID to mod6's save. report(), pick(), find() and
 * assertShows() are shared with the other report tests.
 */
package net.fennovia.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The reports after the first run and the owner's login, opened from the menu's side list: known
 * documents go in through the app's saving code (the blank record of mod1, the fields the cards and
 * editors write, mod6's saving of lines and entries), and the figures come out on the grid and in the
 * footer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportsTest {
	private static BA ba() {
		return menu.processBA;
	}

	private static String today() throws Exception {
		// The date is formatted by the app itself, so the saved documents fall on the default
		// period of the reports.
		return mod1._get_date(ba(), Common.DateTime.getNow());
	}

	/** An account (customer, kind 1) as the account card writes it. */
	static void account(String code, String name) throws Exception {
		// mod1._add_rec_empty returns the Number of the new row, and the update picks the row by
		// that number.
		int number = mod1._add_rec_empty(ba(), (byte) 10, "ACC_A", "");
		mod1._sqlite_data_update(ba(), "ACC_A", new String[] {"Code", "Name", "SNoNameE", "Money"},
				new String[] {code, name, "1", "USD"}, " Where [Number] = " + number);
	}

	/** A product as the product card writes it. */
	private static void product(String code, String name) throws Exception {
		int number = mod1._add_rec_empty(ba(), (byte) 1, "Stock_A", "");
		mod1._sqlite_data_update(ba(), "Stock_A", new String[] {"Code", "NameA", "NameE", "Type1", "SGroup", "Money"},
				new String[] {code, name, name, "Pcs", "Food", "USD"}, " Where [Number] = " + number);
	}

	/** A cash voucher (4 receipt, 5 payment) of one account as FrmN305 saves it. */
	private static String voucher(int code, String account, String name, double amount, String note) throws Exception {
		mod1._add_rec_empty(ba(), (byte) 12, "ACC_D", "");
		// Read straight after the blank record is added, so it names that record. The update and
		// the save below target it by this UUID.
		String uuid = main._last_uuid_history;
		String noinv = code == 4 ? "Receipt Voucher" : "Payment Voucher";
		// A receipt (4) puts the amount in Maden and a payment (5) puts it in Daen. For voucher(5,
		// …, 100), deb is 100 and cre is 0.
		double cre = code == 4 ? amount : 0, deb = code == 5 ? amount : 0;
		mod1._sqlite_data_update(ba(), "ACC_D", new String[] {"Code", "NumRec", "Date", "NoInv", "NoInvE", "Maden", "Daen", "Money", "SolM", "Note", "Send"},
				new String[] {"" + code, "1", today(), noinv, noinv, "" + cre, "" + deb, "USD", "1", note, "True"}, " Where [UUID] = '" + uuid + "'");
		// Set to 1 before each save, just as invoice() does, so every document is saved with the
		// same value.
		main._nump = 1;
		mod6._save_accounts_to_vouchers(ba(), deb, cre, account, name, "", "", note, "USD", 1, "Cent", "", 0, "", "", (byte) 0, today(), uuid, "1", noinv, "USD", 1, true, "", -1, "", (byte) code);
		return uuid;
	}

	/** A sales document (CodeInv 1 invoice, 3 return...) of one product line as the invoice editors save it. */
	private static String invoice(int codeinv, String numinv, String account, String name, String product, double qty, double price, double cost) throws Exception {
		mod1._add_rec_empty(ba(), (byte) 13, "Stock_F", "");
		String uuid = main._last_uuid_history;
		main._nump = 1;
		// The line's total is passed as qty × price. For 3 at 10 that is 30.
		mod6._save_items_to_invoices(ba(), "Main Warehouse", "", product, "", "", "", "", "", qty, "Pcs", 0, price, 0, 0, 0, qty * price, "", "", "", cost, "", price,
				uuid, today(), codeinv, account, name, "", "USD", 1, "0000000000", true, "0", 0, 0, 0, 0, "Main Warehouse", name, false);
		// SolRet holds the profit, qty × (price − cost). For 3 at 10 with a cost of 6 that is 3 ×
		// 4 = 12.
		mod1._sqlite_data_update(ba(), "Stock_F", new String[] {"NumInv", "Date", "CodeInv", "NoInv", "NoInvE", "Total", "SolNet", "SolRet", "Money", "SolM", "Code", "Name", "Send"},
				new String[] {numinv, today(), "" + codeinv, "Sales Invoice", "Sales Invoice", "" + qty * price, "" + qty * price, "" + qty * (price - cost), "USD", "1", account, name, "True"},
				" Where [UUID] = '" + uuid + "'");
		return uuid;
	}

	/** Opens the side list of the menu and taps the report with this title (scrolled to, as the user does). */
	static AppHost report(AppHost host, String title) throws Exception {
		host.up();
		// up() opened the side list, so leftlist can be read now.
		android.widget.ListView list = (android.widget.ListView) host.view("leftlist");
		for (int i = 0; i < list.getCount(); i++) {
			// Each row is built anew from the adapter, because rows scrolled out of view are not
			// children of the list and could not be searched.
			android.view.View row = list.getAdapter().getView(i, null, list);
			if (AppHost.texts(row).contains(title)) {
				// Scrolls the row into view before the tap, the same way a user reaches it.
				list.setSelection(i);
				list.performItemClick(row, i, list.getItemIdAtPosition(i));
				return host.run(1);
			}
		}
		throw new IllegalArgumentException("no " + title + " in the side list");
	}

	/** Opens the search window of a search field and taps the row with this text (the window is modal: the tap is queued first). */
	static void pick(AppHost host, String field, String text) throws Exception {
		// Queued before the tap that opens the modal search window, so it runs once the window is
		// up.
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
			android.view.View cell = find(host.dialog().getWindow().getDecorView(), text);
			if (cell == null) throw new IllegalStateException("no " + text + " in " + host.texts());
			cell.performClick();
		});
		host.click(field + ".btn_image");
	}

	static android.view.View find(android.view.View v, String text) {
		// The text must match exactly, so "11" does not match "111".
		if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
				if (f != null) return f;
			}
		return null;
	}

	/** Long-taps, as the user does, the shown cell with this text. */
	private static boolean longClick(android.view.View v, String text) {
		return find(v, text).performLongClick();
	}

	static void assertShows(List<String> texts, String... expected) {
		// Each expected text must equal one whole shown text, not a part of one.
		for (String e : expected) assertTrue(e + " not in " + texts, texts.contains(e));
	}

	@Test
	public void accountStatementShowsTheVouchersAndTheBalance() throws Exception {
		AppHost host = new AppHost().firstRun();
		account("101", "O'Neil Shop");
		voucher(5, "101", "O'Neil Shop", 100, "Opening");
		voucher(4, "101", "O'Neil Shop", 40, "Bob's cash");
		report(host, "Account Statement");
		assertTrue("" + host.current, host.current instanceof frma201);
		pick(host, "sname", "O'Neil Shop");
		host.click("Preview");
		assertTrue("" + host.current, host.current instanceof frmn201);
		host.screenshot("reports-account-statement");
		List<String> t = host.texts();
		// The payment of 100 is the debit and the receipt of 40 the credit, so the balance is 100
		// − 40 = 60 Debit.
		assertShows(t, "Opening", "Bob's cash", "100.00", "40.00", "60.00", "Debits Total : 100", "Credits Total : 40", "Balance : 60.00 Debit");
	}

	@Test
	public void invoicesAndProfitsShowsNetCostAndProfit() throws Exception {
		AppHost host = new AppHost().firstRun();
		account("101", "O'Neil Shop");
		product("P1", "Rice");
		invoice(1, "7", "101", "O'Neil Shop", "P1", 3, 10, 6);
		report(host, "Invoices & Profits");
		assertTrue("" + host.current, host.current instanceof frma205);
		host.screenshot("reports-invoices-profits");
		List<String> t = host.texts();
		// Three units at 10 make a total of 30. The cost is 3 × 6 = 18, and the profit is 30 − 18
		// = 12.
		assertShows(t, "7", "O'Neil Shop", "30.00", "Total : 30", "Cost : 18", "Profit : 12");
		// Column 5 of the first grid row holds the cost.
		assertEquals("18.00", frma205.mostCurrent._table1._getvalue(5, 0));
	}

	@Test
	public void visitsKeepTheirDatesThroughTheFilterAndOpenTheMap() throws Exception {
		AppHost host = new AppHost().firstRun();
		// The row goes straight into ACC_C with the SQL apostrophe doubled. Its latitude and
		// longitude are what the map intent below is built from.
		main._sqldb.ExecNonQuery2("Insert Into [ACC_C] ([UUID], [Date], [TimeIn], [TimeOut], [Name], [NoInv], [NoInvE], [SolNet], [SSendE], [Lat], [Lon]) Values (?, ?, '09:00', '09:30', 'O''Neil Shop', '', 'Sales Invoice 7', 30, '', '33.5', '36.3')",
				Common.ArrayToList(new Object[] {"visit-1", today()}));
		report(host, "Salesman Business Visits");
		assertTrue("" + host.current, host.current instanceof frmvisits);
		assertShows(host.texts(), "O'Neil Shop", "Visits Qty : 1");
		// Opening the filter and pressing Ok with no change must keep the same visit, dates
		// included.
		host.menu("btn_Filter").click("Ok");
		assertShows(host.texts(), "O'Neil Shop", "Visits Qty : 1");
		longClick(host.current.getWindow().getDecorView(), "O'Neil Shop");
		// The long tap starts the map activity, and Robolectric records the intent instead of
		// opening it.
		Intent map = shadowOf(host.app).getNextStartedActivity();
		assertEquals("geo:33.5,36.3?q=33.5,36.3(O'Neil Shop)", map.getDataString());
	}

	@Test
	public void productStatementShowsTheMovesOfTheProduct() throws Exception {
		AppHost host = new AppHost().firstRun();
		account("101", "O'Neil Shop");
		product("P1", "Rice");
		// CodeInv 0 brings 10 units in at 6, which gives the purchase total of 10 × 6 = 60.
		invoice(0, "1", "101", "O'Neil Shop", "P1", 10, 6, 0);
		invoice(1, "7", "101", "O'Neil Shop", "P1", 3, 10, 6);
		report(host, "Product Statement");
		assertTrue("" + host.current, host.current instanceof frma202);
		pick(host, "bname", "Rice");
		host.click("Preview");
		host.screenshot("reports-product-statement");
		assertTrue("" + host.current, host.current instanceof frmn202);
		// After 10 units in and 3 out, 7 are left. The sales total is 3 × 10 = 30.
		assertShows(host.texts(), "10.00", "7.00", "Total In : 10", "Total Out : 3", "Total Purchase : 60", "Total Sales : 30", "Profit Value : 30");
	}

	@Test
	public void dailyReportShowsTheSalesByGroup() throws Exception {
		AppHost host = new AppHost().firstRun();
		account("101", "O'Neil Shop");
		product("P1", "Rice");
		invoice(1, "7", "101", "O'Neil Shop", "P1", 3, 10, 6);
		report(host, "Daily Report");
		host.screenshot("reports-daily");
		assertTrue("" + host.current, host.current instanceof frma203);
		// The group shown is the one product() writes, with the 3 units sold at 30.
		assertShows(host.texts(), "Overall", "Food", "3", "30.00", "Total Amount : 30");
	}

	@Test
	public void warehouseInventoryShowsTheStock() throws Exception {
		AppHost host = new AppHost().firstRun();
		account("101", "O'Neil Shop");
		product("P1", "Rice");
		invoice(1, "7", "101", "O'Neil Shop", "P1", 3, 10, 6);
		report(host, "Warehouse Inventory");
		host.run(1);
		host.screenshot("reports-inventory");
		assertTrue("" + host.current, host.current instanceof frma204);
		// A sale of 3 with nothing bought leaves −3 in stock. The one product gives Qty 1.
		assertShows(host.texts(), "Rice", "Food", "-3", "P1", "Qty : 1");
	}
}
