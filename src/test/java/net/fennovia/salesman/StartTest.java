package net.fennovia.salesman;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void freshInstallReachesFrmNew() throws Exception {
		AppHost host = new AppHost().start();
		host.screenshot("1-start");
		assertTrue("" + host.current, host.current instanceof frmnew);
	}
}
