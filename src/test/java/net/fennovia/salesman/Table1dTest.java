package net.fennovia.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sales invoices list (frma301) shows Stock_F in a table1d: the rows of a real SQLite query,
 * and a click on a row hands it to frma301's Table1_CellClick, which takes the row's UUID.
 */
@RunWith(RobolectricTestRunner.class)
public class Table1dTest {

	@Test
	public void invoiceListShowsTheQueryRowsAndTheClickPicksTheRowUuid() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		BALayout root = new BALayout(host);
		host.setContentView(root);
		// frma301's module and activity BAs, as its onCreate and afterFirstLayout make them
		frma301.processBA = new BA(host.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma301");
		frma301.processBA.loadHtSubs(frma301.class);
		frma301.processBA.setActivityPaused(false);
		BA activityBA = new BA(host, root, frma301.processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma301");
		frma301.mostCurrent = Robolectric.buildActivity(frma301.class).get();
		main._reheight = 1;
		main._users_digits = 2;

		File dir = RuntimeEnvironment.getApplication().getFilesDir();
		new File(dir, "t1d.db").delete();
		SQL sql = new SQL();
		sql.Initialize(dir.toString(), "t1d.db", true);
		sql.ExecNonQuery("CREATE TABLE Stock_F (UUID TEXT, NumInv TEXT, Name TEXT, Customer TEXT, SolNet REAL, SolPay REAL, Date TEXT, NumB INTEGER)");
		sql.ExecNonQuery("INSERT INTO Stock_F VALUES ('u-1', '101', 'Sami', '', 1500, 600, '2024-01-02', 1)");
		sql.ExecNonQuery("INSERT INTO Stock_F VALUES ('u-2', '102', 'Hadi', '', 250.5, 0, '2024-01-03', 2)");
		sql.ExecNonQuery("INSERT INTO Stock_F VALUES ('u-3', '103', 'Rami', '', 80, 80, '2024-01-04', 3)");

		table1d table = new table1d();
		frma301.mostCurrent._table1 = table;
		table._initialize(activityBA, frma301.getObject(), "Table1", 8, Colors.Cyan, false);
		table._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), root), 0, 0, 480, 600);
		// frma301._ref's columns: UUID (width 0), ..., Stock_F_Balance, which Stock_F does not have
		int rows = table._loadsqlitedb(
				new String[]{"UUID", "Inv. No", "Customer Name", "Client Name", "Total Amount", "Paid", "Balance", "Date"},
				new String[]{"UUID", "NumInv", "Name", "Customer", "SolNet", "SolPay", "Stock_F_Balance", "Date"},
				new String[]{"S", "S", "S", "S", "DD", "DD", "DD", "S"},
				new int[]{0, 72, 120, 0, 82, 60, 60, 86},
				"Select * From Stock_F Where NumB > 1 Order By Date, NumB", sql);

		assertEquals(2, rows);
		assertEquals(2, table._rowcount());
		assertEquals(8, table._columncount());
		assertEquals("u-2", table._getvalue(0, 0));
		assertEquals("103", table._getvalue(1, 1));
		assertEquals("250.50", table._getvalue(4, 0));
		assertEquals("", table._getvalue(6, 0));
		assertFalse(table._getheader(0).getVisible());
		assertEquals("Inv. No", table._getheader(1).getText());
		assertTrue(table._getheader(1).getVisible());
		assertNotNull(findText(root, "Hadi"));
		assertEquals(null, findText(root, "u-2"));
		assertEquals(null, findText(root, "Sami"));

		findText(root, "Rami").performClick();

		assertEquals("u-3", frma301._t_uuid);
		sql.Close();
	}

	private static TextView findText(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
			return (TextView) v;
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				TextView t = findText(g.getChildAt(i), text);
				if (t != null)
					return t;
			}
		}
		return null;
	}
}
