package net.fennovia.salesman;

import static org.junit.Assert.*;

import android.os.Bundle;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The document editors FrmN301 (sales invoices), FrmN302 (POS invoices) and FrmN303 (orders), from
 * the start: first run, Menu's side list, the document list, New / Edit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentEditorsTest {
	/** A product made through the app's own record code (mod1), with a barcode and its sale prices. */
	static void product(String code, String barcode, double price) throws Exception {
		BA ba = menu.processBA;
		mod1._add_rec_empty(ba, (byte) 1, "Stock_A", "");
		String p = BA.NumberToString(price);
		mod1._sqlite_data_update(ba, "Stock_A", new String[] {"Code", "NameA", "NameE", "SGroup", "Type1", "Serial1", "Money", "LSale1", "OSale1", "WSale1", "ASale1", "Sale01", "Sale02", "Sale03", "Sale04", "Sale05", "Sale06"},
				new String[] {code, "Item " + code, "Item " + code, "G1", "Pcs", barcode, "USD", p, p, p, p, p, p, p, p, p, p}, " Where [UUID] = '" + main._last_uuid_history + "'");
	}

	/** A scan, as the scanner's broadcast brings it through starter to the screen in front. */
	static void scan(AppHost host, String barcode) throws Exception {
		Bundle b = new Bundle();
		b.putString(main._users_intentstringextra, barcode);
		starter._broadcastreceiver_onreceive("", b);
		host.run(1);
	}

	static String one(String sql, String... args) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(main._sqldb.ExecQuery2(sql, args));
		String r = null;
		if (c.getRowCount() > 0) { c.setPosition(0); r = c.GetString2(0); }
		c.Close();
		return r;
	}

	/** First run, two products, and the list of the given model opened from Menu's side list. */
	static AppHost list(String model) throws Exception {
		AppHost host = new AppHost().firstRun();
		product("P1", "111", 5);
		product("P2", "222", 7.5);
		host.up();
		// the side list shows the models' lists; a row below the screen is scrolled to first
		android.widget.ListView left = (android.widget.ListView) host.view("leftlist");
		for (int i = 0; i < left.getCount() && !host.texts().contains(model); i++) {
			left.setSelection(i);
			host.run(1);
		}
		return host.click(model);
	}

	/** Scans two products into the open editor, each saved from the line dialog. */
	static void twoLines(AppHost host) throws Exception {
		scan(host, "111");
		host.click("Save Item");
		scan(host, "222");
		host.click("Save Item");
	}

	/** Reopens the document of the list's first row, scans P1 again (one more) and saves. */
	static void reopenAndAddOne(AppHost host, String number, String edit) throws Exception {
		host.click(number).menu(edit);
		assertTrue(host.texts().contains("Item P2"));
		scan(host, "111");
		host.click("Save Item").menu("btn_Save");
	}

	@Test
	public void salesInvoice() throws Exception {
		AppHost host = list("Sales Invoice").menu("New Invoice");
		assertTrue("" + host.current, host.current instanceof frmn301);
		twoLines(host);
		host.menu("btn_Save");
		assertTrue(main._is_save);
		assertEquals("12.5", one("Select SolNet From Stock_F Where CodeInv = 1"));
		assertEquals("2", one("Select Count(*) From Stock_G"));
		host.up().click("No");
		assertTrue(host.current instanceof frma301);
		assertTrue(host.texts().toString(), host.texts().contains("12.50"));

		reopenAndAddOne(host, "11", "Edit Invoice");
		assertEquals("1", one("Select Count(*) From Stock_F"));
		assertEquals("2", one("Select Qty From Stock_G Where Code = 'P1'"));
		assertEquals("17.5", one("Select SolNet From Stock_F"));
		host.menu("Thermal Print");
		assertTrue(host.texts().toString(), host.texts().contains("Choose Printer Name To Print"));
	}

	/** Single-unit mode: "+" in the line dialog shows the weight of the new quantity, 2 × 0.5 = 1 KG. */
	@Test
	public void plusShowsTheWeightOfTheNewQuantity() throws Exception {
		AppHost host = list("Sales Invoice").menu("New Invoice");
		main._users_check[11] = false;
		main._sqldb.ExecNonQuery("Update Stock_B Set Pur11 = 0.5 Where B_UUID = (Select UUID From Stock_A Where Code = 'P1')");
		scan(host, "111");
		host.click("itemorder.tqty1");
		assertTrue(frmn301.mostCurrent._itemorder._tcode.getText(), frmn301.mostCurrent._itemorder._tcode.getText().endsWith("\n1 KG"));
	}

	/** The calculator on the discount: "1 + . 5 =" gives 1.5, the point after the operator starting a fraction. */
	@Test
	public void calculatorPointAfterAnOperatorStartsAFraction() throws Exception {
		AppHost host = list("Sales Invoice").menu("New Invoice");
		// the calculator is modal: its keys are queued before the tap that opens it
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
			for (String key : new String[] {"1", "+", ".", "5", "=", "OK"})
				DocumentListsTest.find(host.dialog().getWindow().getDecorView(), key).performClick();
		});
		host.click("slabel2");
		assertEquals(1.5, frmn301._discount, 0);
		assertTrue(host.texts().toString(), host.texts().contains("Discount 1.5%"));
	}

	@Test
	public void posInvoicePaidInCash() throws Exception {
		AppHost host = list("POS Invoice").menu("New Invoice");
		assertTrue("" + host.current, host.current instanceof frmn302);
		twoLines(host);
		host.menu("Cash Pay").click("Pay & Print");
		assertEquals("12.5", one("Select SolD From Stock_F Where CodeInv = 7"));
		assertEquals("12.5", one("Select SolPay From Stock_F Where CodeInv = 7"));
		assertEquals("2", one("Select Count(*) From Stock_G"));
		host.back().up().click("No");
		assertTrue("" + host.current, host.current instanceof frma302);
		assertTrue(host.texts().toString(), host.texts().contains("12.50"));

		reopenAndAddOne(host, "11", "Edit Invoice");
		assertEquals("17.5", one("Select SolNet From Stock_F"));
		assertEquals("12.5", one("Select SolPay From Stock_F"));
	}

	@Test
	public void salesOrder() throws Exception {
		AppHost host = list("Sales Order").menu("New Order");
		assertTrue("" + host.current, host.current instanceof frmn303);
		twoLines(host);
		host.menu("btn_Save");
		assertEquals("12.5", one("Select SolNet From Stock_F Where CodeInv = 12"));
		host.up().click("No");
		assertTrue("" + host.current, host.current instanceof frma303);
		assertTrue(host.texts().toString(), host.texts().contains("12.50"));

		reopenAndAddOne(host, "11", "Edit Order");
		assertEquals("2", one("Select Qty From Stock_G Where Code = 'P1'"));
		assertEquals("17.5", one("Select SolNet From Stock_F"));
	}

	/**
	 * A sales invoice and a POS invoice paid in cash to one customer, the models set to post and the
	 * POS box given: the profit over the last purchase prices shows in Invoices & Profits, the cash in
	 * the daily Cash Box, the lines in the detailed account statement, and Arrangement's rebuild
	 * leaves profits, payment and balances as the editors saved them.
	 */
	@Test
	public void invoicesShowTheirProfitPaymentAndLinesInTheReports() throws Exception {
		AppHost host = new AppHost().firstRun();
		BA ba = menu.processBA;
		ReportsTest.account("101", "O'Neil Shop");
		ReportsTest.account("100", "Cash Box");
		ReportsTest.account("400", "Sales");
		product("P1", "111", 5);
		product("P2", "222", 7.5);
		main._sqldb.ExecNonQuery("Update Stock_A Set Pur02 = Case Code When 'P1' Then 3 Else 4.5 End");
		// the models of the sales invoice (NumK 2) and the POS invoice (NumK 1) as the models screen
		// stores them: post the entry and the stock (155, 167 / 172, 177), the sales account (105),
		// the currency (116 / 119) and the POS box (108)
		for (String[] m : new String[][] {{"2", "155", "NumDoc", "X"}, {"2", "167", "NumDoc", "X"}, {"1", "172", "NumDoc", "X"}, {"1", "177", "NumDoc", "X"}, {"2", "105", "Note", "400"}, {"1", "105", "Note", "400"},
				{"1", "108", "Note", "100"}, {"2", "116", "Note", "USD"}, {"1", "119", "Note", "USD"}})
			mod1._sqlite_data_update(ba, "ACC_T", new String[] {m[2]}, new String[] {m[3]}, " Where T_UUID = '0' And [NumK] = " + m[0] + " And [Num] = " + m[1]);
		main._inv_rec.Shortcut1 = main._inv_rec.Shortcut2 = main._pos_rec.Shortcut1 = main._pos_rec.Shortcut2 = "";
		ReportsTest.report(host, "Sales Invoice").menu("New Invoice");
		ReportsTest.pick(host, "sname", "O'Neil Shop");
		twoLines(host);
		host.menu("btn_Save").up().click("No").up();
		ReportsTest.report(host, "POS Invoice").menu("New Invoice");
		ReportsTest.pick(host, "sname", "O'Neil Shop");
		twoLines(host);
		host.menu("Cash Pay").click("Pay & Print");
		host.back().up().click("No").up();
		String saved = one("Select Group_Concat(SolRet || ' ' || SolPay, ', ') From Stock_F") + " / " + one("Select Group_Concat(Code || ' ' || Maden || ' ' || Daen, ', ') From ACC_A");
		assertTrue(saved, saved.contains("101 25.0 12.5, 100 12.5 0.0, 400 0.0 25.0"));

		ReportsTest.report(host, "Invoices & Profits");
		ReportsTest.assertShows(host.texts(), "Profit : 10");
		ReportsTest.report(host, "Daily Report").choose("noinv", "Cash Box");
		ReportsTest.assertShows(host.texts(), "Inflows : 12.5");
		ReportsTest.report(host, "Account Statement");
		ReportsTest.pick(host, "sname", "O'Neil Shop");
		host.click("check00").click("Preview");
		ReportsTest.assertShows(host.texts(), "Cash Payment For POS Invoice", "Balance : 12.50 Debit");
		// the sales invoice's entry comes out as its lines (grid columns 10 movement type, 22 product)
		table2d grid = frmn201.mostCurrent._table1;
		assertEquals("SI Item P1, SI Item P2", grid._getvalue(10, 0) + " " + grid._getvalue(22, 0) + ", " + grid._getvalue(10, 1) + " " + grid._getvalue(22, 1));
		host.up().up();
		host.open("Arrangement").click("btnok").run(3);
		// the rebuild finds the profits, the payment and the balances the editors saved
		assertEquals(saved, one("Select Group_Concat(SolRet || ' ' || SolPay, ', ') From Stock_F") + " / " + one("Select Group_Concat(Code || ' ' || Maden || ' ' || Daen, ', ') From ACC_A"));
	}
}
