/*
 * Drives the app's screens through AppHost under Robolectric and checks what they write to the
 * SQLite files. Each test starts with new AppHost().firstRun(), opens screens from the menu,
 * types, clicks and saves, then reads rows back with database() for DATA/Database.db or company()
 * for the company file. A later start goes through new AppHost().start(), and relogin() first
 * clears Files.Type so the login dialog asks again. The backup and printer tests also raise
 * loopback servers, an Apache FtpServer and a socket on port 9100, and step the app in a polling
 * loop until data arrives or time runs out.
 */
package net.fennovia.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.ListView;
import anywheresoftware.b4a.keywords.DateTime;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The administration screens, from the app's start through the menu: Users (rights of a new
 * user), Models (a document setting read by mod5), Arrangement (rebuild of balances), Public
 * Constants (settings read back at the login) and the daily Backup (upload and LastUpload).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdministrationTest {
	@Test
	public void aNewUserWithLimitedRightsSeesOnlyTheAllowedScreens() throws Exception {
		AppHost host = new AppHost().firstRun();
		newClerk(host);
		host = relogin("clerk", "1111");
		// On failure the message shows which activity is in front.
		assertTrue("" + host.current, host.current instanceof menu);
		ArrayList<String> screens = sideList(host);
		// The clerk keeps the rights that were left unchecked, so Suppliers and Printers remain.
		assertTrue(screens.toString(), screens.contains("Suppliers Table") && screens.contains("Printers Manager"));
		assertFalse(screens.toString(), screens.contains("Customers Table"));
		assertFalse("owner's tools", screens.contains("Users Manager") || screens.contains("Arrangement"));
		// the new user starts with the settings of the user who made it
		assertEquals(2, main._users_digits);
	}

	@Test
	public void aLongTapResetsThePasswordOfTheUserTapped() throws Exception {
		AppHost host = new AppHost().firstRun();
		newClerk(host);
		// the card shows the owner again; the owner taps the clerk, long-taps it and gives a new password
		ListView users = (ListView) host.view("userlist");
		// Row 1 is the second user; the query below confirms that Number 2 holds clerk.
		users.getOnItemClickListener().onItemClick(users, null, 1, 1);
		users.getOnItemLongClickListener().onItemLongClick(users, null, 1, 1);
		host.run(1).type("newpass", "2222").menu("Save");
		// the card stays the clerk's: a second save keeps the owner's row and login
		host.menu("Save");
		// company() joins the columns of the first row with spaces, which gives "owner clerk".
		assertEquals("owner clerk", company("Select (Select UserName From Users Where Number = 1), UserName From Users Where Number = 2"));
		// The owner stays logged in after changing another user's password.
		assertEquals("owner", main._appusername.UserName);
		host = relogin("clerk", "2222");
		assertTrue(host.current + " " + host.texts(), host.current instanceof menu);
		assertEquals("clerk", main._users_username);
	}

	/** In Users Manager: a new user "clerk" (password 1111), not an owner, without the right to view the customers. */
	private static void newClerk(AppHost host) throws Exception {
		host.open("Users Manager").menu("New");
		host.type("username", "clerk").type("newpass", "1111");
		// Customers Table is the first list of rights, check1 its View
		host.click("check0").click("check1");
		host.menu("Save").screenshot("admin-users-new");
	}

	/** The app started again, and this user logged in. */
	private static AppHost relogin(String user, String password) throws Exception {
		// main logs the first user in by itself once the owner has logged in (Files.Type): undone
		// here so that the login dialog asks who logs in
		database("Update Files Set Type = 'False'");
		// The new start shows the login, which then takes these credentials.
		return new AppHost().start().login(user, password);
	}

	@Test
	public void aSettingSavedInModelsIsReadByMod5() throws Exception {
		AppHost host = new AppHost().firstRun();
		host.open("Models Management").type("vat1", "15").menu("Save");
		host.screenshot("admin-models");
		host.back();
		// If leaving the screen raises a dialog, it is dismissed with No.
		if (host.dialog() != null) host.click("No");
		// the menu reads the model of the document list it opens (mod5._read_inv_rec)
		host.open("Sales Invoice");
		assertTrue("" + host.current, host.current instanceof frma301);
		// A delta of 0 asks for exactly 15.
		assertEquals(15.0, main._inv_rec.VAT, 0);
	}

	@Test
	public void aRebuildRestoresAlteredBalances() throws Exception {
		AppHost host = new AppHost().firstRun();
		// a voucher as the voucher card saves it (Send stored as the text of a boolean): the cash
		// account 1201 takes 100 from client C1 and pays out 30
		company("Insert Into ACC_A (Code, Name, CodeR, Money, Maden, Daen, Rased) Values ('1201', 'Cash', '', 'USD', 0, 0, 0)");
		company("Insert Into ACC_B (Code, Name, CodeR, Money, FRased, Maden, Daen, Rased) Values ('C1', 'Client', '', 'USD', 0, 0, 0, 0)");
		company("Insert Into ACC_D (Date, Code, Maden, Daen, Money, SolM, Send, UUID) Values ('2024-01-02', 0, 100, 30, 'USD', 1, 'true', 'v1')");
		company("Insert Into ACC_E (E_UUID, Num, Money, SolM, Code, Name, Maden, Daen, CCode, Customer) Values ('v1', 1, 'USD', 1, '1201', 'Cash', 100, 0, 'C1', 'Client')");
		// Worked totals: 1201 has Maden 100 and Daen 30, so Rased is 70; C1 is the CCode on the
		// 100 line only, so it gets 100, 0 and 100.
		company("Insert Into ACC_E (E_UUID, Num, Money, SolM, Code, Name, Maden, Daen, CCode, Customer) Values ('v1', 2, 'USD', 1, '1201', 'Cash', 0, 30, '', '')");
		// balances gone wrong
		company("Update ACC_A Set Maden = 5, Daen = 0, Rased = 999 Where Code = '1201'");
		company("Update ACC_B Set Maden = 0, Daen = 0, Rased = -7 Where Code = 'C1'");
		host.open("Arrangement").click("btnok").run(3);
		host.screenshot("admin-arrangement");
		assertEquals("100 30 70", company("Select Maden, Daen, Rased From ACC_A Where Code = '1201'"));
		assertEquals("100 0 100", company("Select Maden, Daen, Rased From ACC_B Where Code = 'C1'"));
	}

	@Test
	public void constantsSavedAreReadBackAtTheLogin() throws Exception {
		AppHost host = new AppHost().firstRun();
		// The digits setting is 2 before any change.
		assertEquals(2, main._users_digits);
		host.open("Public Constants").type("digits", "3").type("title1", "Demo Trading LLC");
		host.screenshot("admin-constants");
		// Turns Print Logo off; the login reads this back as _users_check[28] being false.
		host.click("Print Logo & Company Titles");
		host.menu("Save");
		// Files.Type is not cleared here, so main logs the user in by itself and the menu appears
		// straight away.
		host = new AppHost().start();
		assertTrue("" + host.current, host.current instanceof menu);
		assertEquals(3, main._users_digits);
		assertEquals("Demo Trading LLC", main._users_title1);
		// Slot 2, the daily backup, must be unaffected by toggling slot 28.
		assertFalse("print logo", main._users_check[28]);
		assertTrue("daily backup kept", main._users_check[2]);
	}

	@Test
	public void theDailyBackupIsUploadedAndLastUploadSet() throws Exception {
		AppHost host = new AppHost().firstRun();
		int port;
		// Binds port 0 to get a free port, then closes it so the FTP server can bind to that port.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		File home = Files.createTempDirectory("backup").toFile();
		host.open("Public Constants").choose("section", "Server & Language");
		// These values must match the user that ftpServer() creates.
		host.type("hostaddress", "127.0.0.1").type("hostport", "" + port).type("hostusername", "salesman").type("hostpassword", "secret");
		host.menu("Save");
		// the last upload was days ago, and the phone is on Wi-Fi (its GPS off: main would wait for a fix)
		database("Update Users Set LastUpload = '2000-01-01'");
		Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), "wifi_on", "1");
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		FtpServer ftp = ftpServer(port, home);
		try {
			host = new AppHost().start();
			// Polls up to 100 times at 100 ms, about 10 seconds, until the backup finishes and the
			// menu appears.
			for (int i = 0; i < 100 && !(host.current instanceof menu); i++) {
				// The screenshot is taken only when the backup screen is up on the first pass.
				if (host.current instanceof backup && i == 0) host.screenshot("admin-backup");
				Thread.sleep(100);
				host.run(1);
			}
		} finally {
			// The server stops even when the loop throws.
			ftp.stop();
		}
		assertTrue(host.current + " " + host.texts(), host.current instanceof menu);
		DateTime.setDateFormat("ddMMyy");
		// The expected name is the data file name, an underscore, today's date as ddMMyy and .bak.
		String copy = main._datafile + "_" + DateTime.Date(DateTime.getNow()) + ".bak";
		assertTrue(copy + " uploaded", new File(home, copy).length() > 0);
		// LastUpload must hold today's date in the format mod1._get_date gives.
		assertEquals(mod1._get_date(null, DateTime.getNow()), database("Select LastUpload From Users"));
	}

	@Test
	public void aWifiPrinterIsSavedAndItsTestPrintReachesIt() throws Exception {
		AppHost host = new AppHost().firstRun();
		ByteArrayOutputStream received = new ByteArrayOutputStream();
		try (ServerSocket printer = printerPort()) {
			// Accepts a single connection and copies bytes until the app closes the socket; errors
			// are swallowed, so a failure shows only as an empty buffer.
			Thread t = new Thread(() -> {
				try (Socket s = printer.accept(); InputStream in = s.getInputStream()) {
					in.transferTo(received);
				} catch (Exception e) {
				}
			});
			t.start();
			host.open("Printers Manager").menu("New");
			host.type("printername", "Counter").choose("connectiontype", "Wifi").type("printerip", "127.0.0.1");
			host.screenshot("admin-printers").click("btn_test");
			// Polls up to 50 times at 100 ms for the test print to arrive.
			for (int i = 0; i < 50 && received.size() == 0; i++) {
				Thread.sleep(100);
				host.run(1);
			}
			host.menu("Save");
		}
		// The listener is closed before this check.
		assertTrue("bytes printed", received.size() > 0);
		// another printer, tapped, renamed and saved twice: the first one (Preview) keeps its row
		host.menu("New").type("printername", "Kitchen").menu("Save");
		ListView printers = (ListView) host.view("printerslist");
		// Position 2 is the third row, Kitchen, after Preview and Counter.
		printers.getOnItemClickListener().onItemClick(printers, null, 2, 2);
		// Saving twice after a rename must update Kitchen's row in place, so no third row is
		// added.
		host.type("printername", "Bar").menu("Save").menu("Save");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(main._mlocation + "/printers.db", null, SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db.rawQuery("Select ConnectionType, PrinterIP, (Select group_concat(PrinterName) From Printers) From Printers Where PrinterName = 'Counter'", null)) {
			assertTrue(c.moveToFirst());
			// Counter keeps its Wifi type and IP, and the list holds exactly Preview, Counter and
			// Bar.
			assertEquals("Wifi 127.0.0.1 Preview,Counter,Bar", c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
		} finally {
			db.close();
		}
	}

	/** A listener on the Wi-Fi printers' port 9100 (waits while another run on this machine holds it). */
	private static ServerSocket printerPort() throws Exception {
		// Retries every 100 ms; on the 601st failure to bind, after about a minute, the
		// BindException is rethrown.
		for (int i = 0; ; i++)
			try {
				// A backlog of 1 on loopback is enough for one test print.
				return new ServerSocket(9100, 1, InetAddress.getByName("127.0.0.1"));
			} catch (java.net.BindException e) {
				if (i == 600) throw e;
				Thread.sleep(100);
			}
	}

	/** The rows of the menu's side list. */
	static ArrayList<String> sideList(AppHost host) throws Exception {
		ListView lv = (ListView) host.view("leftlist");
		ArrayList<String> out = new ArrayList<>();
		// Builds each row's view without reusing one and collects every text in it.
		for (int i = 0; i < lv.getCount(); i++) out.addAll(AppHost.texts(lv.getAdapter().getView(i, null, lv)));
		return out;
	}

	/** Runs SQL on DATA/Database.db; a query gives its first row, the values joined by spaces. */
	static String database(String sql) {
		return sql(new File(main._dblocation, "Database.db"), sql);
	}

	/** The same on the company file. */
	static String company(String sql) {
		return sql(new File(main._dblocation, main._datafile + ".db"), sql);
	}

	private static String sql(File file, String sql) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		try {
			// The check is case-sensitive: only text starting with "Select" counts as a query, and
			// anything else runs as a statement and returns "".
			if (!sql.startsWith("Select")) {
				db.execSQL(sql);
				return "";
			}
			try (Cursor c = db.rawQuery(sql, null)) {
				// The query must return a row, or reading a column fails.
				c.moveToFirst();
				StringBuilder b = new StringBuilder();
				// Columns are joined with single spaces; Maden, Daen and Rased of 100, 30 and 70
				// give "100 30 70".
				for (int i = 0; i < c.getColumnCount(); i++) b.append(i == 0 ? "" : " ").append(c.getString(i));
				return b.toString();
			}
		} finally {
			// Each call opens and closes its own connection, so it sees what the app has already
			// committed.
			db.close();
		}
	}

	private static FtpServer ftpServer(int port, File home) throws Exception {
		FtpServerFactory f = new FtpServerFactory();
		ListenerFactory l = new ListenerFactory();
		l.setServerAddress("127.0.0.1");
		// Listens only on loopback, on the port the app was given.
		l.setPort(port);
		f.addListener("default", l.createListener());
		BaseUser user = new BaseUser();
		user.setName("salesman");
		user.setPassword("secret");
		user.setHomeDirectory(home.getPath());
		// WritePermission lets the app store the backup file in the temporary home directory.
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		f.setUserManager(new PropertiesUserManagerFactory().createUserManager());
		f.getUserManager().save(user);
		FtpServer server = f.createServer();
		server.start();
		return server;
	}
}
