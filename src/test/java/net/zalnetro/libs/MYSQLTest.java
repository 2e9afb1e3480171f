/*
 * The test checks that MYSQL.OpenConnection reports a refused login as false, with no exception
 * reaching the test.
 */
package net.zalnetro.libs;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

// Needs the local MariaDB that .ci/start-mariadb starts: database salesman, user salesman/salesman.
public class MYSQLTest {
	@Test
	public void wrongPasswordReturnsFalse() throws Exception {
		MYSQL db = new MYSQL();
		db.setDatabase("localhost", "salesman", "salesman", "wrong");
		assertFalse(db.OpenConnection());
	}
}
