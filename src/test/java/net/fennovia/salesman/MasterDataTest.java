/*
 * Drives the master-data screens end to end under Robolectric, each test starting from AppHost's
 * first run and login on a fresh database. Every step goes through the screens as a user would,
 * and each result is checked twice: on screen through the host's visible texts, and in the tables
 * through queries on main's SQL connection. A shared round trip of create, list, rename and delete
 * covers the simple lists. Separate tests cover a refused duplicate warehouse name, automatic
 * renumbering of a taken client code, and a product saved with its group, units and prices.
 */
package net.fennovia.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import anywheresoftware.b4a.sql.SQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The master data from the app's start: after the first run and the owner's login, each list is
 * opened from Menu's side list, and a record of each kind is created on its card, found in the list,
 * edited and deleted while nothing names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MasterDataTest {
	/** Opens an entry of Menu's side list as the user does: the list scrolled to it, then tapped. */
	static void side(AppHost host, String title) throws Exception {
		// The side list is opened first so that its ListView exists; each row's text is read by
		// building its view through the adapter, because rows scrolled out of sight have no child
		// view to search.
		host.up();
		ListView list = (ListView) menu.mostCurrent._leftlist.getObject();
		for (int i = 0; i < list.getCount(); i++)
			if (AppHost.texts(list.getAdapter().getView(i, null, list)).contains(title)) {
				// Scrolling to the row before tapping is what makes host.click find the title
				// among visible texts; run(1) lets the scroll take effect first.
				list.setSelection(i);
				host.run(1);
				host.click(title);
				return;
			}
		// Reached only when no adapter row carries the title, so a renamed or missing menu entry
		// fails here with its name rather than as a failed click.
		throw new IllegalArgumentException("no " + title + " in the side list");
	}

	/** Saves the card on screen, then closes it answering No to "save before closing?". */
	static void saveAndClose(AppHost host) throws Exception {
		host.menu("Save");
		// The toast is checked before leaving, so a refused save fails at this step and not later
		// as a missing list row.
		assertEquals("Card Was Saved Successfully", ShadowToast.getTextOfLatestToast());
		host.back();
		// Answering No is safe because the card was already saved; answering Yes would save it a
		// second time.
		host.click("No");
	}

	/** Types into the edit text under a view. */
	static void edit(View v, String text) {
		// Walks the view tree depth-first and types the text into every EditText found, so a
		// wrapper view holding one edit field can be passed directly.
		if (v instanceof EditText) {
			v.requestFocus();
			((EditText) v).setText(text);
		} else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edit(((ViewGroup) v).getChildAt(i), text);
	}

	/**
	 * Counts the rows the parameterised query returns and closes the cursor before returning. An
	 * empty result gives 0, which the delete checks rely on.
	 */
	static int count(String sql, String... args) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(main._sqldb.ExecQuery2(sql, args));
		int n = c.getRowCount();
		c.Close();
		return n;
	}

	/**
	 * A list on frma406's pattern and its card: New, name typed, saved, listed; tapped, Edit, renamed,
	 * listed under the new name; tapped, Delete, Yes, gone from the list and the table.
	 */
	static void nameList(AppHost host, String list, Class<?> listClass, Class<?> cardClass, String kind, String field,
			String table, String column, String name, String rename) throws Exception {
		// The class checks use the current screen as their message, so a wrong screen names itself
		// in the failure.
		side(host, list);
		assertTrue("" + host.current, listClass.isInstance(host.current));
		host.menu("New " + kind);
		assertTrue("" + host.current, cardClass.isInstance(host.current));
		host.type(field, name);
		saveAndClose(host);
		assertTrue("" + host.current, listClass.isInstance(host.current));
		assertTrue(host.texts().toString(), host.texts().contains(name));

		host.click(name).menu("Edit " + kind);
		assertTrue("" + host.current, cardClass.isInstance(host.current));
		host.type(field, rename);
		saveAndClose(host);
		assertTrue(host.texts().toString(), host.texts().contains(rename));
		// The old name must be gone from the list, which shows the card edited its own record
		// instead of adding a second one.
		assertFalse(host.texts().toString(), host.texts().contains(name));
		// Exactly one row under the new name is expected. Table and column are bracketed and the
		// value is bound, so names such as ACC_Y or Ras work unchanged.
		assertEquals(1, count("Select * From [" + table + "] Where [" + column + "] = ?", rename));

		host.click(rename).menu("Delete " + kind).click("Yes");
		assertFalse(host.texts().toString(), host.texts().contains(rename));
		assertEquals(0, count("Select * From [" + table + "] Where [" + column + "] = ?", rename));
		// Closes the list and returns to Menu, so that the next call's side() starts from the menu
		// screen.
		host.up();
	}

	@Test
	public void groupsWarehousesCurrenciesAndSalesmenAreCreatedListedEditedAndDeleted() throws Exception {
		AppHost host = new AppHost().firstRun();
		// Each call passes its screen classes, the card's field id, and the table and column where
		// the name is stored. The four calls run in order on one host.
		nameList(host, "Groups List", frma405.class, frmn405.class, "Group", "sname", "Stock_W", "Name", "Drinks", "Hot Drinks");
		nameList(host, "Warehouses List", frma406.class, frmn406.class, "Warehouse", "sname", "Stock_V", "Name", "Van 1", "Van 2");
		nameList(host, "Currencies List", frma407.class, frmn407.class, "Currency", "money", "ACC_Y", "Money", "EUR", "Euro");
		nameList(host, "Salesmen List", frma408.class, frmn408.class, "Salesman", "ras", "ACC_Z", "Ras", "Sami", "Sami K.");
		// After four round trips, each ending with up(), the host must be back on the menu.
		assertTrue("" + host.current, host.current instanceof menu);
	}

	/** A warehouse renamed to another's name is refused even when its own row is found first. */
	@Test
	public void warehouseCannotTakeAnotherWarehousesName() throws Exception {
		AppHost host = new AppHost().firstRun();
		side(host, "Warehouses List");
		host.menu("New Warehouse").type("sname", "Van 1");
		saveAndClose(host);
		host.menu("New Warehouse").type("sname", "Van 2");
		saveAndClose(host);
		// Van 1 is edited to take Van 2's existing name, and the save is attempted directly
		// without closing the card.
		host.click("Van 1").menu("Edit Warehouse").type("sname", "Van 2").menu("Save");
		assertTrue(host.texts().toString(), host.texts().contains("Code Or Warehouse Name Already Exists"));
		// One row each for Van 1 and Van 2 shows the refused save changed neither record.
		assertEquals(1, count("Select * From [Stock_V] Where [Name] = ?", "Van 2"));
		assertEquals(1, count("Select * From [Stock_V] Where [Name] = ?", "Van 1"));
	}

	@Test
	public void customersSuppliersAndClientsAreCreatedListedEditedAndDeleted() throws Exception {
		AppHost host = new AppHost().firstRun();
		// the main accounts the customers and suppliers hang under, as the imported chart of accounts
		// brings them, named in the settings; the next login reads them
		main._sqldb.ExecNonQuery2("Insert Into ACC_A ([Code], [Name], [NoName], [Mos], [SNoNameE], [UUID]) Values (?, ?, 'True', 1, '', ?)",
				anywheresoftware.b4a.keywords.Common.ArrayToList(new String[] {"12", "Customers", "acc_a-12"}));
		// Code 22 is the suppliers' main account; together with 12 it is written into Constants as
		// Code1 and Code4 on the next line.
		main._sqldb.ExecNonQuery2("Insert Into ACC_A ([Code], [Name], [NoName], [Mos], [SNoNameE], [UUID]) Values (?, ?, 'True', 1, '', ?)",
				anywheresoftware.b4a.keywords.Common.ArrayToList(new String[] {"22", "Suppliers", "acc_a-22"}));
		main._sqldb.ExecNonQuery2("Update Constants Set [Code1] = ?, [Code4] = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[] {"12", "22"}));
		// Re-reading the constants loads the two main accounts into the running app, so the next
		// list opens with them in place without a new login.
		mod2._read_constants(menu.processBA);
		// Customers and suppliers are both checked in ACC_A under their own main accounts, while
		// clients go to ACC_B.
		nameList(host, "Customers Table", frma401.class, frmn401.class, "Customer", "sname", "ACC_A", "Name", "Ali", "Ali Hassan");
		nameList(host, "Suppliers Table", frma402.class, frmn402.class, "Supplier", "sname", "ACC_A", "Name", "Nour", "Nour Foods");
		nameList(host, "Clients Table", frma403.class, frmn403.class, "Client", "sname", "ACC_B", "Name", "Rami", "Rami Store");
	}

	/**
	 * The client card's New follows the clients' Add right, and a client code already taken is
	 * replaced by the next client code, so the second save goes through.
	 */
	@Test
	public void clientCardNewAndTakenCodeFollowTheClients() throws Exception {
		AppHost host = new AppHost().firstRun();
		main._users_empchk[53] = false; // a user who may add clients (73) but not customers (53)
		side(host, "Clients Table");
		host.menu("New Client").type("sname", "Rami");
		host.menu("Save");
		// Records the code the app assigned to the first client, so it can be typed into the
		// second one.
		String first = frmn403.mostCurrent._scode._text();
		// Answering No to the prompt opens a blank card; the next line confirms this by the empty
		// name field.
		host.menu("New").click("No");
		assertEquals("", frmn403.mostCurrent._sname._text());
		host.type("scode", first).type("sname", "Sara");
		host.menu("Save");
		assertTrue(host.texts().toString(), host.texts().contains("Client Code Entry Already Exists, Will Be Changed Automatically, Save Again !"));
		// the card has a field _ok, so its OK button is pressed on the dialog itself
		((android.app.AlertDialog) host.dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		host.run(1);
		// The code must have changed from the taken one before the second save is tried.
		assertFalse(first.equals(frmn403.mostCurrent._scode._text()));
		host.menu("Save");
		assertEquals("Card Was Saved Successfully", ShadowToast.getTextOfLatestToast());
		// Distinct codes across both names must number 2, so Rami and Sara were saved under
		// different codes.
		assertEquals(2, count("Select Distinct [Code] From ACC_B Where [Name] = ? Or [Name] = ?", "Rami", "Sara"));
	}

	@Test
	public void productIsCreatedInItsGroupWithItsUnitsAndPricesListedEditedAndDeleted() throws Exception {
		AppHost host = new AppHost().firstRun();
		side(host, "Groups List");
		host.menu("New Group").type("sname", "Drinks");
		saveAndClose(host);
		host.up();

		side(host, "Products & Materials Table");
		assertTrue("" + host.current, host.current instanceof frma404);
		host.menu("New Product");
		assertTrue("" + host.current, host.current instanceof frmn404);
		host.screenshot("frmn404-new");
		// With no products yet, the first code offered is 10001. The group picker preselects
		// Drinks, the only group that exists.
		assertEquals("10001", frmn404.mostCurrent._scode._text());
		assertEquals("Drinks", frmn404.mostCurrent._sgroup._selecteditem());
		host.type("snamea", "Tea").type("type1", "Box").type("type2", "Piece").type("numtype", "12").type("serial1", "6281000000017");
		// Sale Price 1 of the box, the piece and the third unit (Stock_B)
		edit((View) frmn404.mostCurrent._price[4][0]._getbase().getObject(), "12.5");
		edit((View) frmn404.mostCurrent._price[4][1]._getbase().getObject(), "1.25");
		edit((View) frmn404.mostCurrent._price[4][2]._getbase().getObject(), "0.5");
		// Opens the Prices view so the screenshot shows the three typed prices.
		host.click("Prices");
		host.screenshot("frmn404-prices");
		saveAndClose(host);
		assertTrue("" + host.current, host.current instanceof frma404);
		assertTrue(host.texts().toString(), host.texts().contains("Tea"));
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		// StockAB is read by code. The asserts map the box price 12.5 to Sale01, the piece price
		// 1.25 to Sale11 and the third unit's 0.5 to B_Sale01, and B_Code shares the product's
		// code 10001.
		c.setObject(main._sqldb.ExecQuery2("Select * From StockAB Where [Code] = ?", new String[] {"10001"}));
		assertEquals(1, c.getRowCount());
		c.setPosition(0);
		assertEquals("Drinks", c.GetString("SGroup"));
		assertEquals("Box", c.GetString("Type1"));
		assertEquals(12, c.GetDouble("NumType"), 0);
		assertEquals(12.5, c.GetDouble("Sale01"), 0);
		assertEquals(1.25, c.GetDouble("Sale11"), 0);
		assertEquals(0.5, c.GetDouble("B_Sale01"), 0);
		assertEquals("10001", c.GetString("B_Code"));
		c.Close();

		host.click("Tea").menu("Edit Product");
		assertTrue("" + host.current, host.current instanceof frmn404);
		// Reopening the card must load the saved box price back into its field before it is
		// changed to 13.
		assertEquals("12.5", frmn404.mostCurrent._price[4][0]._text());
		host.type("snamea", "Green Tea");
		edit((View) frmn404.mostCurrent._price[4][0]._getbase().getObject(), "13");
		saveAndClose(host);
		assertTrue(host.texts().toString(), host.texts().contains("Green Tea"));
		// The edit must land in Stock_A with both the new name and the new Sale01 value on the
		// same row.
		assertEquals(1, count("Select * From Stock_A Where [NameA] = ? And [Sale01] = 13", "Green Tea"));
		host.up();

		// the group a product is in stays
		side(host, "Groups List");
		host.click("Drinks").menu("Delete Group").click("Yes");
		assertTrue(host.texts().toString(), host.texts().contains("You Can't Delete Group Of Related Substances"));
		// OK dismisses the refusal, and up() leaves the group list so the products table can be
		// opened next.
		host.click("OK").up();
		assertEquals(1, count("Select * From Stock_W Where [Name] = ?", "Drinks"));

		side(host, "Products & Materials Table");
		host.click("Green Tea").menu("Delete Product").click("Yes");
		assertFalse(host.texts().toString(), host.texts().contains("Green Tea"));
		// Deleting the only product must empty both Stock_A and Stock_B, so its unit rows go with
		// it.
		assertEquals(0, count("Select * From Stock_A"));
		assertEquals(0, count("Select * From Stock_B"));
	}
}
