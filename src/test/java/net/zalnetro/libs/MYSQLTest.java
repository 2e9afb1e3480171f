/*
 * Tests the MYSQL wrapper against a live database: a wrong password makes OpenConnection return
 * false, rows from one Query survive a later Query, and a cursor reads blob bytes and closes its
 * statement. The last two tests connect through open() and close the connection in finally.
 */
package net.zalnetro.libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Statement;
import java.util.ArrayList;
import org.junit.Test;

// Needs the local MariaDB that .ci/start-mariadb starts: database salesman, user salesman/salesman.
public class MYSQLTest {
	@Test
	public void wrongPasswordReturnsFalse() throws Exception {
		MYSQL db = new MYSQL();
		db.setDatabase("localhost", "salesman", "salesman", "wrong");
		assertFalse(db.OpenConnection());
	}

	@Test
	public void aQueryKeepsItsRowsAfterTheNextQuery() throws Exception {
		MYSQL db = open();
		try {
			ArrayList<ArrayList<String>> first = db.Query("SELECT 'a' AS Name");
			db.Query("SELECT 'b' AS Other");
			// The first inner list holds column names and the second holds the row, so a reused
			// buffer would show "b" here.
			assertEquals("[[Name], [a]]", first.toString());
		} finally {
			db.CloseConnection();
		}
	}

	@Test
	public void aCursorReadsABlobAndClosesItsStatement() throws Exception {
		MYSQL db = open();
		try {
			MYSQLCursor cursor = db.ExecQuery("SELECT x'00ff10' AS Picture");
			cursor.Position(0);
			// Java bytes are signed, so 0xff reads back as -1 and 0x10 as 16.
			assertArrayEquals(new byte[] {0, -1, 16}, cursor.GetBlob("Picture"));
			// The statement is captured before Close so its state can be checked afterwards.
			Statement statement = cursor.mSQLCursor.getStatement();
			cursor.Close();
			assertTrue(statement.isClosed());
		} finally {
			db.CloseConnection();
		}
	}

	private static MYSQL open() throws Exception {
		MYSQL db = new MYSQL();
		db.setDatabase("localhost", "salesman", "salesman", "salesman");
		// Asserting here makes a refused connection fail the calling test before any query runs.
		assertTrue(db.OpenConnection());
		return db;
	}
}
