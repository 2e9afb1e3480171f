/*
 * The tests follow the app's start through AppHost screens: a fresh install goes through FrmNew
 * and the login dialog to menu, while a later start skips the dialog. They also cover refusals: a
 * wrong password, an empty field and a wrong activation code past the trial. Tests that need an
 * existing company first call firstRun on one AppHost, then start a second one over the same
 * company file.
 */
package net.fennovia.salesman;

import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	/** The start command: main's logo, FrmNew, the company saved, the login, the owner in Menu; a screenshot of each. */
	@Test
	public void freshInstallCreatesTheCompanyAndLogsInToMenu() throws Exception {
		AppHost host = new AppHost();
		host.hold = true; // main's logo, faded in, before its start of FrmNew is followed
		host.start(1).screenshot("1-main-logo");
		host.hold = false;
		// Once hold is off, the queued start of FrmNew is followed.
		host.run(5);
		assertTrue("" + host.current, host.current instanceof frmnew);
		host.type("dataname", "Demo Trading").type("filename", "demo").type("username", "owner").type("password", "1234");
		host.screenshot("2-frmnew");
		// Saving the company leads back to main, which now shows the login.
		host.click("btn01").run(6);
		assertTrue("" + host.current, host.current instanceof main);
		assertTrue(host.texts().toString(), host.texts().contains("LogIn"));
		host.screenshot("3-login");
		host.login("owner", "1234");
		assertTrue("" + host.current, host.current instanceof menu);
		host.screenshot("4-menu");
	}

	@Test
	public void wrongPasswordIsRefusedAndTheDialogShownAgain() throws Exception {
		AppHost host = new AppHost();
		host.start().type("dataname", "Demo Trading").type("filename", "demo").type("username", "owner").type("password", "1234");
		// The password differs from the 1234 saved in FrmNew.
		host.click("btn01").run(6).login("owner", "4321");
		assertTrue(host.texts().toString(), host.texts().contains("Invalid UserName Or Password !"));
		host.screenshot("5-wrong-password");
		host.click("OK");
		// Dismissing the message leaves main current, with the login shown again rather than menu.
		assertTrue("" + host.current, host.current instanceof main);
		assertTrue(host.texts().toString(), host.texts().contains("LogIn"));
	}

	/** Once the owner (user 1) has logged in, Files.Type is 'True' and the next start logs the owner in without the dialog. */
	@Test
	public void theNextStartLogsTheOwnerInAutomatically() throws Exception {
		new AppHost().firstRun();
		// The new host opens the company file that the first run saved, so it starts as the owner
		// in menu.
		AppHost host = new AppHost().start();
		assertTrue("" + host.current, host.current instanceof menu);
	}

	@Test
	public void frmNewRefusesEmptyFields() throws Exception {
		AppHost host = new AppHost().start();
		// every field but the password
		host.type("dataname", "Demo Trading").type("filename", "demo").type("username", "owner").click("btn01");
		assertTrue(host.texts().toString(), host.texts().contains("Please Fill In All The Fields"));
		host.click("OK");
		// FrmNew stays current, so nothing was saved.
		assertTrue("" + host.current, host.current instanceof frmnew);
	}

	/** Past the trial (more than 100 rows in ACC_D) the start asks for the activation code and refuses a wrong one. */
	@Test
	public void pastTheTrialAWrongActivationCodeIsRefused() throws Exception {
		new AppHost().firstRun();
		// Flags 0 is SQLiteDatabase.OPEN_READWRITE. try-with-resources closes the file before the
		// app opens it again.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(main._dblocation, main._datafile + ".db").getPath(), null, 0)) {
			// 101 rows are inserted, one more than the trial allows. Only UUID is set, and the
			// other columns keep their defaults.
			for (int i = 0; i < 101; i++) db.execSQL("Insert Into ACC_D ([UUID]) Values (?)", new Object[] {"trial-" + i});
		}
		AppHost host = new AppHost().start();
		assertTrue(host.texts().toString(), host.texts().contains("Activation Version"));
		host.login("owner", "12345");
		// The refusal seen is the no-Internet message, so the wrong code is turned away without
		// any server answering.
		assertTrue(host.texts().toString(), host.texts().contains("You Cannot Activate Version Without Internet Connection ..."));
		host.click("OK");
		assertTrue(host.texts().toString(), host.texts().contains("Activation Version"));
		assertTrue("" + host.current, host.current instanceof main);
	}
}
