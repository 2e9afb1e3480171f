/*
 * Three tests drive the app's import and export screens through AppHost against real listeners: an
 * embedded Apache FtpServer, the local MariaDB over JDBC, and SqlServerStandIn reached through
 * jTDS. Each test first makes rows the way the app does, with customer() going through mod1 so
 * that the app assigns the UUIDs. For an export, serverTables rebuilds the server's tables from
 * the company file's own schema so the app's SQL fits them. After the screen returns to menu,
 * name, rows and count compare the server's rows with the company file.
 */
package net.fennovia.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import anywheresoftware.b4a.sql.SQL;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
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
import org.robolectric.annotation.GraphicsMode;

import sqlserver.SqlServerStandIn;

/**
 * The servers, from the app's start through the menu: the import takes the company files of a
 * local FTP server (Apache FtpServer, where ConnectionImport points) into the company file; the
 * export sends the customers and a sales invoice with its lines to MariaDB (ConnectionExport as
 * shipped) and to the SQL Server stand-in, matching rows by UUID.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServersTest {
	@Test
	public void importMergesTheFilesOfTheFtpServerByUuid() throws Exception {
		AppHost host = new AppHost().firstRun();
		String known = customer("Khaled");
		// The import looks in a subfolder of the FTP user's home named after main._users_partcode,
		// so the file must be placed there and not in home itself.
		File home = Files.createTempDirectory("ftp").toFile(), folder = new File(home, main._users_partcode);
		folder.mkdirs();
		// the head office's file, of the company's own tables: the known customer changed, a new one
		File file = new File(folder, "customers.db");
		// Copying the app's own company file gives the FTP file the same tables and columns,
		// including the known customer's row and UUID, which are then edited in the copy.
		Files.copy(new File(main._dblocation, main._datafile + ".db").toPath(), file.toPath());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("Update ACC_B Set Name = 'Khaled Ali', Phone1 = '0501' Where UUID = ?", new Object[] {known});
		db.execSQL("Insert Into ACC_B (Code, Name, UUID) Values ('B7', 'Nadia', 'uuid-b7')");
		db.close();
		// The test reads the port from the import hosting's DatabaseName, so the server listens
		// where the app will connect.
		FtpServer ftp = ftpServer(Integer.parseInt(main._importhosting.DatabaseName), home);
		try {
			open(host, "Database Import");
			host.screenshot("servers-import");
			host.click("check1").click("btnimport").click("Yes");
			// the FTP calls run on their own thread: real time passes until the screen closes
			for (int i = 0; i < 300 && host.current instanceof databaseimport; i++) {
				Thread.sleep(100);
				host.run(1);
			}
		} finally {
			// The server is stopped even when the wait or a click throws, so its port is not left
			// bound for later tests.
			ftp.stop();
		}
		assertTrue(host.current + " " + host.texts(), host.current instanceof menu);
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		// Ordering by Number puts the customer made by customer() first and the imported one
		// second. Two rows in all means the edited row was merged into the known UUID rather than
		// added again.
		c.setObject(main._sqldb.ExecQuery("Select Name, Phone1, UUID From ACC_B Order By Number"));
		assertEquals("the known UUID is updated, the new one added", 2, c.getRowCount());
		c.setPosition(0);
		assertEquals(known + " Khaled Ali 0501", c.GetString("UUID") + " " + c.GetString("Name") + " " + c.GetString("Phone1"));
		c.setPosition(1);
		assertEquals("uuid-b7 Nadia", c.GetString("UUID") + " " + c.GetString("Name"));
		c.Close();
		// The import must delete each file it took, which is why the FTP user gets
		// WritePermission.
		assertEquals("the files are taken off the server", 0, folder.list().length);
	}

	@Test
	public void exportToMariaDbInsertsThenUpdatesByUuid() throws Exception {
		AppHost host = invoice();
		// The quote and backslash must survive the export's SQL on MySQL, and name() compares them
		// verbatim.
		String uuid = customer("O'Brien \\ Sons");
		// No host is typed on the screen, so this relies on the export's default settings pointing
		// at this database.
		try (Connection server = DriverManager.getConnection("jdbc:mysql://127.0.0.1/salesman", "salesman", "salesman")) {
			// Only these five tables are created. With mysql true, serverTables emits backtick
			// quoting and AUTO_INCREMENT.
			serverTables(server, true, "ACC_A", "ACC_B", "ACC_Z", "Stock_F", "Stock_G");
			open(host, "Database Export");
			host.screenshot("servers-export");
			host.click("check1").click("check3").click("btnexport").click("Yes").run(2);
			assertTrue(host.current + " " + host.texts(), host.current instanceof menu);
			assertEquals("O'Brien \\ Sons", name(server, uuid));

			// The customer is renamed in the company file by UUID, then exported again. name()
			// asserts exactly one server row for that UUID, so a second insert would fail the test
			// rather than pass with a stale name.
			mod1._sqlite_data_update(menu.processBA, "ACC_B", new String[] {"Name"}, new String[] {"Brien"}, " Where UUID = '" + uuid + "'");
			open(host, "Database Export");
			host.click("check1").click("check3").click("btnexport").click("Yes").run(2);
			assertEquals("Brien", name(server, uuid));
			assertEquals(count("ACC_B"), rows(server, "ACC_B"));
			assertEquals(1, rows(server, "Stock_F"));
			// The invoice has two lines from DocumentEditorsTest.twoLines. After two exports there
			// are still two, so the lines were replaced rather than appended.
			assertEquals("the invoice's lines replaced, not added again", 2, rows(server, "Stock_G"));
		}
		assertTrue(main._databasetype);
	}

	@Test
	public void exportToTheSqlServerStandInLeavesTheRowsThere() throws Exception {
		AppHost host = invoice();
		String uuid = customer("Nour");
		String[] tables = {"ACC_A", "ACC_B", "ACC_Z", "Stock_A", "Stock_B", "Stock_C", "Stock_W", "Stock_V", "Stock_F", "Stock_G"};
		// The port is read back with getPort(), so the JDBC URL and the host address typed on the
		// screen point at the same listener.
		SqlServerStandIn standIn = new SqlServerStandIn(0);
		try (Connection server = DriverManager.getConnection("jdbc:jtds:sqlserver://127.0.0.1:" + standIn.getPort() + ";databaseName=salesman", "salesman", "salesman")) {
			serverTables(server, false, tables);
			open(host, "Database Export");
			host.type("hostaddress", "127.0.0.1:" + standIn.getPort()).click("sqlserver");
			host.click("check1").click("check2").click("check3").click("btnexport").click("Yes").run(2);
			assertTrue(host.current + " " + host.texts(), host.current instanceof menu);
			assertEquals("Nour", name(server, uuid));
			// Every one of the ten tables must hold exactly as many rows on the server as in the
			// company file, with the table name as the failure message.
			for (String table : tables)
				assertEquals(table, count(table), rows(server, table));
			assertEquals("the products' lines", 2, rows(server, "Stock_B"));
			assertEquals("the invoice's lines", 2, rows(server, "Stock_G"));
			assertEquals(1, main._exporthosting.SType);
		} finally {
			standIn.close();
		}
	}

	/** Opens a screen from the menu's side list: scrolls to its row and taps it. */
	private static void open(AppHost host, String item) throws Exception {
		host.up();
		ListView list = (ListView) host.view("leftlist");
		// Each row's view is built from the adapter and its texts searched for the item.
		// setSelection scrolls the row into the list before the tap by text; when no row matches,
		// the method throws.
		for (int i = 0; i < list.getCount(); i++)
			if (AppHost.texts(list.getAdapter().getView(i, null, list)).contains(item)) {
				list.setSelection(i);
				host.run(1).click(item).run(1);
				return;
			}
		throw new IllegalArgumentException("no " + item);
	}

	/** First run, and a sales invoice of two lines saved in FrmN301 as DocumentEditorsTest enters it; back in Menu. */
	private static AppHost invoice() throws Exception {
		AppHost host = DocumentEditorsTest.list("Sales Invoice").menu("New Invoice");
		DocumentEditorsTest.twoLines(host);
		return host.menu("btn_Save").up().click("No").up();
	}

	/** A customer as the customer card makes it: mod1's blank row, then its fields. */
	private static String customer(String name) throws Exception {
		// _add_rec_empty returns the new blank row's Number, which the update and the UUID lookup
		// below both key on.
		int number = mod1._add_rec_empty(menu.processBA, (byte) 19, "ACC_B", "");
		mod1._sqlite_data_update(menu.processBA, "ACC_B", new String[] {"Code", "Name"}, new String[] {"C9", name}, " Where [Number] = " + number);
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		// The UUID is the one the blank row received, read back so that the tests can match server
		// rows by it.
		c.setObject(main._sqldb.ExecQuery("Select UUID From ACC_B Where Number = " + number));
		c.setPosition(0);
		String uuid = c.GetString("UUID");
		c.Close();
		return uuid;
	}

	private static int count(String table) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(main._sqldb.ExecQuery("Select * From " + table));
		int n = c.getRowCount();
		c.Close();
		return n;
	}

	/** The server's tables as the export's SQL implies them: the company file's columns, Number the server's own, dates as the 'yyyy-MM-dd' text (or '') the app writes. */
	private static void serverTables(Connection server, boolean mysql, String... tables) throws Exception {
		try (Statement st = server.createStatement()) {
			for (String table : tables) {
				// Dropping first makes each test start from empty server tables whatever an
				// earlier run left.
				st.execute("DROP TABLE IF EXISTS " + table);
				StringBuilder ddl = new StringBuilder();
				SQL.CursorWrapper c = new SQL.CursorWrapper();
				c.setObject(main._sqldb.ExecQuery("PRAGMA table_info(" + table + ")"));
				for (int i = 0; i < c.getRowCount(); i++) {
					c.setPosition(i);
					String name = c.GetString("name"), type = c.GetString("type").toLowerCase();
					ddl.append(i == 0 ? "" : ", ").append(mysql ? "`" + name + "` " : "[" + name + "] ");
					// The mapping works like this: Number becomes the server's own key; "bool"
					// becomes BOOL or BIT; any type containing "int" becomes BIGINT, so a column
					// declared INTEGER ends as BIGINT; "float" becomes DOUBLE PRECISION;
					// everything else, dates included, becomes 255-character text.
					if (name.equals("Number")) ddl.append(mysql ? "INT AUTO_INCREMENT PRIMARY KEY" : "INT IDENTITY PRIMARY KEY");
					else if (type.equals("bool")) ddl.append(mysql ? "BOOL" : "BIT");
					else if (type.contains("int")) ddl.append("BIGINT");
					else if (type.equals("float")) ddl.append("DOUBLE PRECISION");
					else ddl.append(mysql ? "VARCHAR(255)" : "NVARCHAR(255)");
				}
				c.Close();
				st.execute("CREATE TABLE " + table + " (" + ddl + ")");
			}
		}
	}

	private static String name(Connection server, String uuid) throws Exception {
		try (Statement st = server.createStatement(); ResultSet rs = st.executeQuery("Select Name From ACC_B Where UUID = '" + uuid + "'")) {
			// The method asserts both that a row exists and that there is no second one, so a
			// duplicate UUID on the server fails here.
			assertTrue("no row " + uuid, rs.next());
			String name = rs.getString(1);
			assertTrue("one row " + uuid, !rs.next());
			return name;
		}
	}

	private static int rows(Connection server, String table) throws Exception {
		try (Statement st = server.createStatement(); ResultSet rs = st.executeQuery("Select Count(*) From " + table)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	private static FtpServer ftpServer(int port, File home) throws Exception {
		FtpServerFactory f = new FtpServerFactory();
		ListenerFactory l = new ListenerFactory();
		// The listener binds to the loopback address only.
		l.setServerAddress("127.0.0.1");
		l.setPort(port);
		f.addListener("default", l.createListener());
		BaseUser user = new BaseUser();
		user.setName("salesman");
		user.setPassword("salesman");
		user.setHomeDirectory(home.getPath());
		// WritePermission lets the app delete the files it has downloaded, which the import test
		// asserts.
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		f.setUserManager(new PropertiesUserManagerFactory().createUserManager());
		// The user is saved into the manager that the factory will use, so the app's login as
		// salesman/salesman is accepted.
		f.getUserManager().save(user);
		FtpServer server = f.createServer();
		server.start();
		return server;
	}
}
