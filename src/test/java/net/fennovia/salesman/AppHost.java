/*
 * Drives the app inside Robolectric as a device would. Each public action reaches the current
 * activity's views by reflection on its "_"-prefixed fields, then calls run, which advances the
 * main looper in 100 ms steps. After each step, run hands over the services and activities the app
 * asked for. The activity controllers sit in stack in start order: follow pushes onto it,
 * closeFinished pops the finishing ones and resumes what is left on top, and current is the
 * activity on top. Actions return this, so calls chain as in click(...).menu(...).run(1).
 */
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
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import anywheresoftware.b4a.ObjectWrapper;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part, as Android does on a phone, for the tests and the start command: grants the
 * permissions the manifest asks for, creates each service and activity the app starts, destroys a
 * service that stops, lets time pass on the main looper, and draws the screen it shows into a PNG.
 * Tests act through the app's own views: type, choose, click (by field or shown text), menu, up,
 * back; firstRun and login take the start from a fresh install to Menu. Each new host is a new
 * process (the static fields reset).
 */
public class AppHost {
	/**
	 * The Robolectric application; its package name decides which started activities follow opens.
	 */
	public final Application app = RuntimeEnvironment.getApplication();
	public Activity current;
	/** While true, run() starts services but neither opens the activities the app starts nor closes those it finishes (to look at a screen on its way out). */
	public boolean hold;
	/**
	 * Controllers of every activity opened and not yet destroyed, oldest first; the last one is
	 * what the user sees.
	 */
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * The controller now resumed, or null once it is destroyed with nothing resumed in its place;
	 * open pauses and stops it before the next activity starts.
	 */
	private ActivityController<? extends Activity> resumed;
	/**
	 * Services created by follow and not yet destroyed.
	 */
	private final ArrayList<ServiceController<? extends Service>> services = new ArrayList<>();

	/** The static fields of the app and its stand-ins as a new process has them (the classes stay loaded from test to test). */
	private static HashMap<Field, Object> process;

	/** A new host is a new process: the app's and the stand-ins' static fields as they were before any run. */
	public AppHost() throws Exception {
		// Only the first host fills the map; every later host takes the else branch and writes the
		// captured values back into the same Field objects.
		if (process == null) {
			process = new HashMap<>();
			for (String root : new String[] {"src/main/java", "stubs"})
				try (Stream<Path> files = Files.walk(Paths.get(root))) {
					for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
						// A source path becomes a class name, e.g.
						// src/main/java/net/fennovia/salesman/main.java gives
						// net.fennovia.salesman.main.
						String name = Paths.get(root).relativize(f).toString().replace(".java", "").replace('/', '.');
						// Loading with initialize true runs the static initializers first, so the
						// captured values are those a freshly started process holds.
						snapshot(Class.forName(name, true, AppHost.class.getClassLoader()));
					}
				}
		} else
			for (Map.Entry<Field, Object> e : process.entrySet()) e.getKey().set(null, e.getValue());
		// Registers an external storage directory so getExternalStorageDirectory below resolves to
		// a real folder.
		ShadowEnvironment.addExternalDir("sdcard");
		new java.io.File(android.os.Environment.getExternalStorageDirectory(), "pictures").mkdirs(); // a device's Pictures, its case ignored
		// Reads every permission the manifest requests and grants them all, so no code path of a
		// refused permission is taken.
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		shadowOf(app).grantPermissions(info.requestedPermissions);
	}

	private static void snapshot(Class<?> c) throws Exception {
		// Only static non-final fields are captured, since those are what a run can change and
		// Field.set can write back. Nested classes are walked as well, because their statics
		// belong to their own Class objects. The map keeps each field's value itself, so a field
		// holding an object later gets that same object back, with whatever changes it has by
		// then.
		for (Field f : c.getDeclaredFields())
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
				f.setAccessible(true);
				process.put(f, f.get(null));
			}
		for (Class<?> inner : c.getDeclaredClasses()) snapshot(inner);
	}

	/** Launches main, the launcher activity, and runs until the app waits for the user. */
	public AppHost start() throws Exception {
		// Five seconds is 50 steps of 100 ms in run.
		return start(5);
	}

	/** Launches main, the launcher activity, and runs the given seconds. */
	public AppHost start(int seconds) throws Exception {
		// Opened directly rather than through follow, since no started-activity intent exists yet.
		open(new Intent(app, main.class));
		return run(seconds);
	}

	/** First run as a user does it: start, FrmNew creates the company (file name = company), login as its owner, Menu. */
	public AppHost firstRun(String company, String user, String password) throws Exception {
		start();
		// Any other first screen lacks the fields typed below, so this fails early and names the
		// activity shown.
		if (!(current instanceof frmnew)) throw new IllegalStateException("not FrmNew: " + current);
		type("dataname", company).type("filename", company).type("username", user).type("password", password);
		// The 6 s here follow the 1 s that click already ran, giving what btn01 starts 7 s in all
		// before the login is answered.
		click("btn01").run(6);
		return login(user, password);
	}

	/** firstRun("Demo Trading", "owner", "1234"). */
	public AppHost firstRun() throws Exception {
		return firstRun("Demo Trading", "owner", "1234");
	}

	/** Answers main's login dialog (PassDialog) with this user and password, and runs on. */
	public AppHost login(String user, String password) throws Exception {
		// The user name is picked in a Spinner, so it must be one the app lists there; choose runs
		// 1 s, click another 1 s, then 2 s more.
		choose("txtusername", user).type("txtpassword", password);
		return click("passdialog.btn_positve").run(2);
	}

	/** The view of a field of the current activity, by its name without "_" (a path "passdialog.btn_positve" goes into a class); a B4X class gives its base panel; null if no such field. */
	public View view(String path) throws Exception {
		Object o = current;
		// Lower-casing and the "_" prefix map a path onto the field names, so
		// "passdialog.btn_positve" reads current._passdialog and then its _btn_positve. A missing
		// field or a null value anywhere along the path returns null instead of throwing.
		for (String name : path.toLowerCase().split("\\.")) {
			java.lang.reflect.Field f;
			try {
				f = o.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				return null;
			}
			if ((o = f.get(o)) == null) return null;
		}
		// Unwrapping tries, in order, an ObjectWrapper's object, a no-argument _getbase(), then a
		// _mbase field; a result that is not a View gives null.
		if (o instanceof ObjectWrapper) return view(o);
		for (java.lang.reflect.Method m : o.getClass().getMethods())
			if (m.getName().equals("_getbase") && m.getParameterCount() == 0) return view(m.invoke(o));
		for (Field f : o.getClass().getFields())
			if (f.getName().equals("_mbase")) return view(f.get(o));
		return null;
	}

	private static View view(Object wrapper) {
		Object v = wrapper instanceof ObjectWrapper ? ((ObjectWrapper<?>) wrapper).getObject() : null;
		return v instanceof View ? (View) v : null;
	}

	/** Clicks, as a tap does, the view of a field (see view) or else the shown view with this text (a dialog's button, a list row, scrolled to...), and runs 1 s. */
	public AppHost click(String pathOrText) throws Exception {
		// A field name wins over shown text; the screen is searched only when the path names no
		// field.
		View v = view(pathOrText);
		if (v == null) v = shown(pathOrText);
		if (v == null) throw new IllegalArgumentException("nothing to click: " + pathOrText + " in " + texts());
		// Climbs from the found view to its first clickable ancestor, but stops at a direct child
		// of an AdapterView. For example, a TextView inside a ListView row climbs to the row,
		// which is then clicked as an item with its position and id, so the list's item listener
		// gets it.
		View p = v;
		while (p.getParent() instanceof View && !(p.getParent() instanceof AdapterView) && !p.isClickable()) p = (View) p.getParent();
		if (p.getParent() instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) p.getParent();
			int i = list.getPositionForView(p);
			list.performItemClick(p, i, list.getItemIdAtPosition(i));
		} else p.performClick();
		return run(1);
	}

	/** Opens a screen from Menu's side list by the text of its row (up(), then click the row, scrolled to), and runs on 1 s. */
	public AppHost open(String title) throws Exception {
		// up() comes first, so the side list is open before its row is looked up by text.
		return up().click(title).run(1);
	}

	/** The shown view with this text, in the dialog shown or else the screen; a list holding a row with it is scrolled to that row. */
	private View shown(String text) {
		// A showing dialog is searched instead of the screen, so text behind it is not found.
		View root = dialog() != null ? dialog().getWindow().getDecorView() : current.getWindow().getDecorView();
		View v = find(root, text);
		ArrayList<AbsListView> lists = new ArrayList<>();
		lists(root, lists);
		// Rows off screen have no view in the tree, so each shown list's adapter builds every row
		// with getView and its texts are checked. The loop ends as soon as v is set.
		for (AbsListView list : lists)
			for (int i = 0; v == null && i < list.getCount(); i++)
				if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
					// setSelection scrolls the row into the list, and the 100 ms idle lets layout
					// create its view so find can reach it.
					list.setSelection(i);
					ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
					v = find(root, text);
				}
		return v;
	}

	private static void lists(View v, ArrayList<AbsListView> out) {
		// Hidden subtrees are skipped, so a list that is not shown is never scrolled.
		if (!v.isShown()) return;
		if (v instanceof AbsListView) out.add((AbsListView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
	}

	private static View find(View v, String text) {
		if (!v.isShown()) return null;
		// Text is compared after trim, so spaces around a label still match; the first match in
		// depth-first order wins.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null) return f;
			}
		return null;
	}

	/**
	 * Depth-first; returns v itself when it already has the class, e.g. a field whose base is an
	 * EditText.
	 */
	private static <T extends View> T first(View v, Class<T> c) {
		if (c.isInstance(v)) return c.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T f = first(((ViewGroup) v).getChildAt(i), c);
				if (f != null) return f;
			}
		return null;
	}

	/** Types the text into the EditText of a field (see view), replacing what it held. */
	public AppHost type(String path, String text) throws Exception {
		View v = view(path);
		EditText e = v == null ? null : first(v, EditText.class);
		if (e == null) throw new IllegalArgumentException("no edit text: " + path);
		// Focus comes first, as a tap gives it; the idle after setText lets handlers posted to the
		// looper run before the next action.
		e.requestFocus();
		e.setText(text);
		ShadowLooper.idleMainLooper();
		return this;
	}

	/** Picks the item with this text in the Spinner of a field (see view), as the user does. */
	public AppHost choose(String path, String item) throws Exception {
		View v = view(path);
		Spinner s = v == null ? null : first(v, Spinner.class);
		if (s == null) throw new IllegalArgumentException("no spinner: " + path);
		for (int i = 0; i < s.getCount(); i++)
			if (item.equals(String.valueOf(s.getItemAtPosition(i)))) {
				s.setSelection(i);
				return run(1);
			}
		throw new IllegalArgumentException("no item " + item + " in " + path);
	}

	/** Presses the item with this title in the current screen's toolbar menu (or its options menu), and runs 1 s. */
	public AppHost menu(String title) throws Exception {
		// With no Toolbar, or an empty one, the activity's options menu is built afresh into a new
		// MenuBuilder so its items can be matched by title.
		Toolbar tb = first(current.getWindow().getDecorView(), Toolbar.class);
		android.view.Menu m = tb != null ? tb.getMenu() : null;
		if (m == null || m.size() == 0) {
			m = new MenuBuilder(current);
			current.onCreateOptionsMenu(m);
		}
		for (int i = 0; i < m.size(); i++) {
			MenuItem item = m.getItem(i);
			if (title.equals(String.valueOf(item.getTitle()))) {
				((MenuBuilder) m).performItemAction(item, 0);
				return run(1);
			}
		}
		throw new IllegalArgumentException("no menu item " + title);
	}

	/** Presses the toolbar's navigation (up) button, and runs 1 s. */
	public AppHost up() throws Exception {
		Toolbar tb = first(current.getWindow().getDecorView(), Toolbar.class);
		// The navigation button is a private field of Toolbar, so it is read by reflection and
		// clicked directly.
		java.lang.reflect.Field f = Toolbar.class.getDeclaredField("mNavButtonView");
		f.setAccessible(true);
		((View) f.get(tb)).performClick();
		return run(1);
	}

	/** The texts shown: of the dialog if one is shown, else of the current screen. */
	public ArrayList<String> texts() {
		return texts(dialog() != null ? dialog().getWindow().getDecorView() : current.getWindow().getDecorView());
	}

	/** Lets the given seconds pass on the main looper, following what the app starts. */
	public AppHost run(int seconds) throws Exception {
		// Each second is ten 100 ms steps, e.g. run(2) advances 2000 ms in 20 steps. After every
		// step, follow hands out what was started and, unless hold is set, finished activities are
		// closed, so a chain of starts within one second is followed step by step.
		for (int i = 0; i < seconds * 10; i++) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			follow();
			if (!hold) closeFinished();
		}
		return this;
	}

	private void follow() throws Exception {
		Intent intent;
		// a service that stopped (stopSelf, or stopService of its class) is destroyed, as Android does
		ArrayList<String> stopped = new ArrayList<>();
		while ((intent = shadowOf(app).getNextStoppedService()) != null) stopped.add(intent.getComponent().getClassName());
		// Walked from the end so remove(i) does not shift the indices still to visit. A service
		// goes if it called stopSelf or its class name is among the stop requests drained above.
		for (int i = services.size() - 1; i >= 0; i--)
			if (shadowOf(services.get(i).get()).isStoppedBySelf() || stopped.contains(services.get(i).get().getClass().getName()))
				services.remove(i).destroy();
		// Stops are handled before starts, so a service started again in the same step gets a
		// fresh controller the removal above no longer reaches. Each start builds a new
		// controller: create, then startCommand with flags 0 and start id 1.
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			if (intent.getComponent() == null) continue;
			Class<? extends Service> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
			services.add(Robolectric.buildService(c, intent).create().startCommand(0, 1));
		}
		// While hold is set, started activities stay queued in the shadow, and the first step
		// after hold is cleared opens them. Intents without a component, or for another package,
		// are drained and dropped.
		while (!hold && (intent = shadowOf(app).getNextStartedActivity()) != null) {
			if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName()))
				open(intent);
		}
	}

	private void open(Intent intent) throws Exception {
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// The activity in front is paused and stopped before the next one is built, as when a new
		// screen covers it.
		if (resumed != null) resumed.pause().stop();
		ActivityController<? extends Activity> next = Robolectric.buildActivity(c, intent);
		stack.add(next);
		// setup takes the new activity through create, start and resume and makes it visible; the
		// idle then runs what those callbacks posted.
		current = next.setup().get();
		resumed = next;
		ShadowLooper.idleMainLooper();
	}

	/** Destroys the activities that finished, and resumes the one left on top. */
	private void closeFinished() {
		// Walked from the top down so removals keep the lower indices valid.
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> a = stack.get(i);
			if (!a.get().isFinishing()) continue;
			stack.remove(i);
			// Only the resumed entry still needs pause and stop before destroy; the others were
			// already stopped when open covered them.
			if (a == resumed) {
				a.pause().stop().destroy();
				resumed = null;
				// The new top is resumed only if it is not finishing as well; if it is, a later
				// pass of this loop removes it and resumed stays null.
				if (!stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) {
					(resumed = stack.get(stack.size() - 1)).restart().start().resume();
					ShadowLooper.idleMainLooper(); // the Activity_Resume its onResume posts, as open() lets it run
				}
			} else a.destroy();
		}
		// current follows the top of the stack, or becomes null when every activity has finished.
		current = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** The activity shown now, of the given class. */
	public <T extends Activity> T current(Class<T> c) {
		return c.cast(current);
	}

	/** The dialog shown last, or null. */
	public Dialog dialog() {
		// Only the most recent dialog is looked at; once it is dismissed this gives null even if
		// an older dialog still shows.
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Presses the back key on the current screen (its activity_keypress, else it finishes), and runs 1 s. */
	public AppHost back() throws Exception {
		// Down and up are both dispatched, as a real key press sends them.
		current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return run(1);
	}

	/** The texts of the visible TextViews under a view, in order. */
	public static ArrayList<String> texts(View v) {
		ArrayList<String> out = new ArrayList<>();
		// The walk stops at any view not VISIBLE, so the children of a hidden parent count as
		// hidden too. Texts are kept untrimmed, unlike the comparison in find.
		if (v.getVisibility() != View.VISIBLE) return out;
		if (v instanceof TextView) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	/** Draws the current screen, and the dialog shown over it, into target/screens/<name>.png. */
	public AppHost screenshot(String name) throws Exception {
		java.io.File dir = new java.io.File("target/screens");
		dir.mkdirs();
		View v = current.getWindow().getDecorView();
		// Math.max keeps the bitmap at least 1×1 for a window not yet laid out, since createBitmap
		// rejects a zero size.
		Bitmap bmp = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		v.draw(c);
		Dialog d = dialog();
		if (d != null) {
			View dv = d.getWindow().getDecorView();
			// A black wash at alpha 128 dims the screen behind the dialog.
			c.drawARGB(128, 0, 0, 0);
			// Centres the dialog: a 300×200 dialog over a 480×800 screen is drawn from (90, 300).
			c.translate((bmp.getWidth() - dv.getWidth()) / 2f, (bmp.getHeight() - dv.getHeight()) / 2f);
			dv.draw(c);
		}
		try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, name + ".png"))) {
			// PNG is lossless, so the quality 100 has no effect.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return this;
	}
}
