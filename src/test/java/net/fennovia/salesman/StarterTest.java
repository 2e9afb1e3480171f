package net.fennovia.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

import com.rootsoft.broadcastreceiver.BroadCastReceiver;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A scanner's broadcast goes through the starter's receiver, registered as mod2._read_constants
 * does, to Reading_Barcode of the activity named in starter._frmname: on the customers list
 * (FrmA401) a scanned card number opens the customer whose Nationality it is.
 */
@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	private Application app;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// each test has a new application; the process statics keep the previous one otherwise
		BA.applicationContext = app;
		starter._broadcast = new BroadCastReceiver();
		Robolectric.buildService(starter.class).create().get();
		// mod2._read_constants with the default scanner settings
		main._users_intentaction = "android.intent.ACTION_DECODE_DATA";
		main._users_intentstringextra = "barcode_string";
		starter._broadcast.addAction(main._users_intentaction);
		starter._broadcast.SetPriority(Integer.MAX_VALUE);
		starter._broadcast.registerReceiver("BroadcastReceiver");

		File dir = app.getFilesDir();
		new File(dir, "st.db").delete();
		main._sqldb = new SQL();
		main._sqldb.Initialize(dir.toString(), "st.db", true);
		main._sqldb.ExecNonQuery("CREATE TABLE ACC_A (Number INTEGER, Code TEXT, Name TEXT, Nationality TEXT)");
		main._sqldb.ExecNonQuery("INSERT INTO ACC_A VALUES (4, '1101', 'Sami', '6281000000017')");
		main._sqldb.ExecNonQuery("INSERT INTO ACC_A VALUES (7, '1102', 'Hadi', '6281000000024')");
		main._t_numrec = 0;

		// the customers list, running: its module BA and its globals
		frma401.processBA = new BA(app, null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma401");
		frma401.processBA.loadHtSubs(frma401.class);
		frma401.processBA.setActivityPaused(false);
		frma401.mostCurrent = Robolectric.buildActivity(frma401.class).get();
		frma401._globals();
	}

	private void scan(String code) {
		Intent i = new Intent("android.intent.ACTION_DECODE_DATA");
		i.putExtra("barcode_string", code);
		app.sendBroadcast(i);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void scannedCodeIsDroppedWhenNoActivityTakesCodes() {
		starter._frmname = "";

		scan("6281000000024");

		assertEquals(0, main._t_numrec);
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
