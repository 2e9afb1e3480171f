/*
 * mostCurrent points to the visible instance. onCreate and onResume set it, and onPause clears it
 * only while it still is this instance, so a newer instance that has already resumed keeps its
 * place. _process_globals does nothing.
 */
package net.fennovia.salesman;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Named only by the modules' boilerplate (main.initializeProcessGlobals and
 * main.isAnyActivityVisible); no code starts it yet, so it has just those members.
 */
public class about extends AppCompatActivity {
	public static about mostCurrent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mostCurrent == this)
			mostCurrent = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
