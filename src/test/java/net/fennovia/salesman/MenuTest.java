/*
 * Drives the main menu after first run and login: opening a document list from the side list,
 * keeping the chosen document kind across a restart, and selling a scanned product. The scan
 * arrives as a broadcast like a hardware scanner's, fills the cart held in menu's static fields,
 * and is checked on frmn300's totals. Leaving frmn300 and answering Yes saves the cart as one
 * Stock_F header with its Stock_G lines and empties it. A second cart is then saved to check that
 * invoice numbers keep counting.
 */
package net.fennovia.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.sql.SQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The menu after the first run and the owner's login: its side list opens a document list with the
 * model it shows, and a scanned product goes into the cart, to frmn300's totals and, saved, into
 * the company file; the next invoice from the cart takes the next number.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	@Test
	public void sideListOpensTheSalesInvoicesWithTheirModel() throws Exception {
		AppHost host = new AppHost().firstRun();
		assertTrue("" + host.current, host.current instanceof menu);
		host.up();
		host.screenshot("menu-side-list");
		host.click("Sales Invoice");
		assertTrue("" + host.current, host.current instanceof frma301);
		// Opening the list sets main's current document kind: its code 1, its prefix and the
		// description shown by the record.
		assertEquals("\u0641\u0645", main._noinv);
		assertEquals(1, main._codeinv);
		assertEquals("Sales Invoice", main._inv_rec.Description2);
	}

	/** A cart made a Returned Sales Invoice from the menu comes back as one when the app starts again. */
	@Test
	public void draftCartOfTheSecondKindIsTakenUpAfterARestart() throws Exception {
		AppHost host = new AppHost().firstRun();
		assertTrue("" + host.current, host.current instanceof menu);
		assertEquals(1, menu._codeinv);
		host.menu("Returned Sales Invoice");
		// The menu command switches the cart's kind to code 3 at once, before anything is saved.
		assertEquals(3, menu._codeinv);
		assertEquals("\u0631\u0645", menu._noinv);

		// start() launches again on the same data without the first-run step, so the kind must
		// have been stored and read back at startup.
		host = new AppHost().start();
		assertTrue("" + host.current, host.current instanceof menu);
		assertEquals(3, menu._codeinv);
		assertEquals("\u0631\u0645", menu._noinv);
	}

	@Test
	public void scannedProductGoesThroughTheCartToFrmN300AndIsSaved() throws Exception {
		AppHost host = new AppHost().firstRun();
		assertTrue("" + host.current, host.current instanceof menu);
		// a product as the product card makes it: mod1's blank record, then its fields
		int number = mod1._add_rec_empty(menu.processBA, (byte) 1, "Stock_A", "");
		mod1._sqlite_data_update(menu.processBA, "Stock_A", new String[] {"Code", "NameA", "NameE", "Type1", "Serial1", "LSale1"},
				new String[] {"P1", "Tea", "Tea", "Box", "6281000000017", "12.5"}, " Where [Number] = " + number);

		// The broadcast uses the action and extra key configured for the user, as a hardware
		// scanner sends them; idling the main looper delivers it before the item dialog is driven.
		Intent scan = new Intent(main._users_intentaction);
		scan.putExtra(main._users_intentstringextra, "6281000000017");
		host.app.sendBroadcast(scan);
		shadowOf(Looper.getMainLooper()).idle();
		host.run(1);
		host.screenshot("menu-item-dialog");
		host.click("Save Item");
		assertEquals(1, menu._dg.getSize());
		// One line at LSale1's price gives a cart net of 12.5.
		assertEquals(12.5, menu._solnet, 0);

		host.click("tqty");
		assertTrue("" + host.current, host.current instanceof frmn300);
		host.screenshot("menu-frmn300");
		assertEquals("12.5", frmn300.mostCurrent._solnet.getText());

		host.back();
		assertTrue("" + host.current, host.current instanceof menu);
		// Back from frmn300 returns to the menu with a save prompt; Yes writes the invoice with
		// CodeInv 1.
		host.click("Yes");
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(main._sqldb.ExecQuery("Select * From Stock_F"));
		assertEquals(1, c.getRowCount());
		c.setPosition(0);
		assertEquals(1, c.GetInt("CodeInv"));
		assertEquals(12.5, c.GetDouble("SolNet"), 0);
		String uuid = c.GetString("UUID");
		c.Close();
		c.setObject(main._sqldb.ExecQuery2("Select * From Stock_G Where G_UUID = ? And Code = 'P1'", new String[] {uuid}));
		assertEquals(1, c.getRowCount());
		c.Close();
		// The cart is empty after the save, which lets the same scan start the second invoice.
		assertEquals(0, menu._dg.getSize());
		host.screenshot("menu-catalogue");

		// a second invoice from the cart takes the next number
		host.app.sendBroadcast(scan);
		shadowOf(Looper.getMainLooper()).idle();
		host.run(1).click("Save Item").click("tqty").back().click("Yes");
		// group_concat joins NumInv in insertion order, so "11,12" checks that the second invoice
		// is numbered one past the first.
		assertEquals("11,12", DocumentListsTest.one("Select group_concat(NumInv) From (Select NumInv From Stock_F Order By Number)"));
	}
}
