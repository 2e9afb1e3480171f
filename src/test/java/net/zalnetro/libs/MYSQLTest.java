package net.zalnetro.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.junit.Test;

// Needs the local MariaDB that .ci/start-mariadb starts: database salesman, user salesman/salesman.
public class MYSQLTest {

	@Test
	public void readsRowsThroughCursorFromHostAsTheSettingsGiveIt() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost/salesman", "salesman", "salesman");
				Statement st = c.createStatement()) {
			st.executeUpdate("DROP TABLE IF EXISTS MysqlCursorTest");
			st.executeUpdate("CREATE TABLE MysqlCursorTest (Code INT, Name VARCHAR(40))");
			try (PreparedStatement ps = c.prepareStatement("INSERT INTO MysqlCursorTest (Code, Name) VALUES (?, ?)")) {
				for (Object[] row : new Object[][] {{7, "Tea"}, {9, "Coffee"}}) {
					ps.setInt(1, (Integer) row[0]);
					ps.setString(2, (String) row[1]);
					ps.executeUpdate();
				}
			}
		}
		MYSQL db = new MYSQL();
		// as mod1._open_database passes ConnectionExport's ServerIPAddress, ServerName, UserName, UserPassword
		db.setDatabase("localhost", "salesman", "salesman", "salesman");
		assertTrue(db.OpenConnection());
		MYSQLCursor cur = db.ExecQuery("SELECT Code, Name FROM MysqlCursorTest ORDER BY Code");
		assertEquals(2, cur.RowCount());
		cur.Position(1);
		assertEquals(9, cur.GetInt("Code"));
		assertEquals("Coffee", cur.GetString("Name"));
		cur.Close();
		db.CloseConnection();
		assertTrue(db.isClosed());
	}

	@Test
	public void wrongPasswordReturnsFalse() throws Exception {
		MYSQL db = new MYSQL();
		db.setDatabase("localhost", "salesman", "salesman", "wrong");
		assertFalse(db.OpenConnection());
	}
}
