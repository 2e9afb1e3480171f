/*
 * Declares a service that no client can bind to, since onBind returns null, and whose
 * _process_globals sets no state and returns an empty string.
 */
package net.fennovia.salesman;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Named only by the modules' boilerplate (main.initializeProcessGlobals); nothing in the app
 * makes HTTP jobs, so it has just that member.
 */
public class httputils2service extends Service {

    @Override
	public IBinder onBind(Intent intent) {
		return null;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
