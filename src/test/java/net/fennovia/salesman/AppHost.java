package net.fennovia.salesman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part, as Android does on a phone, for the tests and the start command: grants the
 * permissions the manifest asks for, creates each service and activity the app starts, lets time
 * pass on the main looper, and draws the screen it shows into a PNG.
 */
public class AppHost {
	public final Application app = RuntimeEnvironment.getApplication();
	public Activity current;
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private ActivityController<? extends Activity> resumed;

	public AppHost() throws Exception {
		ShadowEnvironment.addExternalDir("sdcard");
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		shadowOf(app).grantPermissions(info.requestedPermissions);
	}

	/** Launches main, the launcher activity, and runs until the app waits for the user. */
	public AppHost start() throws Exception {
		open(new Intent(app, main.class));
		return run(5);
	}

	/** Lets the given seconds pass on the main looper, following what the app starts. */
	public AppHost run(int seconds) throws Exception {
		for (int i = 0; i < seconds * 10; i++) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			follow();
			closeFinished();
		}
		return this;
	}

	private void follow() throws Exception {
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			if (intent.getComponent() == null) continue;
			Class<? extends Service> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
			Robolectric.buildService(c, intent).create().startCommand(0, 1);
		}
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName()))
				open(intent);
		}
	}

	private void open(Intent intent) throws Exception {
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		if (resumed != null) resumed.pause().stop();
		ActivityController<? extends Activity> next = Robolectric.buildActivity(c, intent);
		stack.add(next);
		current = next.setup().get();
		resumed = next;
		ShadowLooper.idleMainLooper();
	}

	/** Destroys the activities that finished, and resumes the one left on top. */
	private void closeFinished() {
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> a = stack.get(i);
			if (!a.get().isFinishing()) continue;
			stack.remove(i);
			if (a == resumed) {
				a.pause().stop().destroy();
				resumed = null;
				if (!stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing())
					(resumed = stack.get(stack.size() - 1)).restart().start().resume();
			} else a.destroy();
		}
		current = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** The activity shown now, of the given class. */
	public <T extends Activity> T current(Class<T> c) {
		return c.cast(current);
	}

	/** The dialog shown last, or null. */
	public Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Finishes the current activity as the back key does and shows the one below it. */
	public AppHost back() throws Exception {
		current.finish();
		return run(1);
	}

	/** The texts of the TextViews under a view, in order. */
	public static ArrayList<String> texts(View v) {
		ArrayList<String> out = new ArrayList<>();
		if (v instanceof TextView) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	/** Draws the current screen (and the dialog over it) into target/screens/<name>.png. */
	public void screenshot(String name) throws Exception {
		java.io.File dir = new java.io.File("target/screens");
		dir.mkdirs();
		Dialog d = dialog();
		View v = d != null ? d.getWindow().getDecorView() : current.getWindow().getDecorView();
		int w = Math.max(v.getWidth(), 1), h = Math.max(v.getHeight(), 1);
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bmp));
		try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, name + ".png"))) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
