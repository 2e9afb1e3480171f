/*
 * Backs the screen for creating and editing one warehouse card (code, name and note) stored in the
 * SQLite table Stock_V. The lifecycle methods start the B4A runtime, wait for the first measured
 * layout, and then raise the underscore-named subs by their lower-case names. _activity_create
 * builds three labelled fields and loads the record whose Number is in _numrec, where 0 means a
 * card not yet saved. _s_save validates the fields, rejects a duplicate code or name, inserts or
 * updates the row, and copies a changed name into other tables. The New, Save and close actions
 * share the static flags _ok, _new_edit and _b_exit, and the dialog-driven actions run as
 * resumable state machines.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that pairs the Android lifecycle with the B4A event model: processBA outlives each
 * instance, while activityBA and the view wrappers belong to the instance that is currently shown.
 */
public class frmn406 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance now in front; it is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set, and every static sub reaches its views through it.
	 */
	public static frmn406 mostCurrent;
	/**
	 * Static, so a WaitForLayout task from an earlier instance stops once any instance has
	 * finished its first layout pass; onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firsttime argument and cleared after the first create in
	 * this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context; it is created once by the first onCreate and reused by later
	 * instances of this activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout; it stays null until afterFirstLayout, and onResume
	 * uses that to tell an unfinished create from a normal resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and does not mark the
     * activity as paused.
     */
    public static boolean dontPause;
    /**
     * Weak link to an instance that paused without finishing, so a later onCreate can finish it
     * and leave only one visible instance.
     */
    public static WeakReference<Activity> previousOne;
    	public Common __c = null;
	/**
	 * True when the card may be edited and saved; it is copied from the main module on create and
	 * set true by the New action.
	 */
	public static boolean _new_edit = false;
	/**
	 * _lname and _lcode hold the name and code last loaded or saved, so _s_save can spot a rename;
	 * an empty _lcode marks a card that has never been loaded or saved.
	 */
	public static String _lname = "";
	public static String _lcode = "";
	/**
	 * UUID of the loaded row; after a new row is inserted it is replaced by the UUID the main
	 * module recorded last.
	 */
	public static String _uuid = "";
	/**
	 * Set by _sub_close to say whether the screen should finish; _activity_keypress reads it to
	 * decide whether the back key was consumed.
	 */
	public static boolean _b_exit = false;
	/**
	 * Result flag shared by _s_save, _is_older and their callers: true means validation and the
	 * duplicate check passed, or that the caller may go on.
	 */
	public static boolean _ok = false;
	/**
	 * Number of the card shown; 0 means a new card that gets a row only on its first successful
	 * save.
	 */
	public static int _numrec = 0;
	public static B4XViewWrapper.XUI _xui = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
	public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
	public net.fennovia.salesman.texteditwithlabel _scode = null;
	public net.fennovia.salesman.texteditwithlabel _sname = null;
	public net.fennovia.salesman.texteditwithlabel _note = null;
	/**
	 * Single cursor field reused by _fill_card and _is_older; each of them closes it before
	 * returning.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
	public QualaTix.V1.azteccode _azteccode = null;
	public QualaTix.V1.qrcode _qrcode = null;
	public QualaTix.V1.code25i _code25i = null;
	public QualaTix.V1.ean13 _ean13 = null;
	public QualaTix.V1.ean8 _ean8 = null;
	public QualaTix.V1.code128 _code128 = null;
	public QualaTix.V1.pdf417 _pdf417 = null;
	public QualaTix.V1.code39 _code39 = null;
	public QualaTix.V1.code93 _code93 = null;
	public QualaTix.V1.code11 _code11 = null;
	public net.fennovia.salesman.main _main = null;
	public net.fennovia.salesman.about _about = null;
	public net.fennovia.salesman.arrangement _arrangement = null;
	public net.fennovia.salesman.backup _backup = null;
	public net.fennovia.salesman.constants _constants = null;
	public net.fennovia.salesman.databaseexport _databaseexport = null;
	public net.fennovia.salesman.databaseimport _databaseimport = null;
	public net.fennovia.salesman.frma201 _frma201 = null;
	public net.fennovia.salesman.frma202 _frma202 = null;
	public net.fennovia.salesman.frma203 _frma203 = null;
	public net.fennovia.salesman.frma204 _frma204 = null;
	public net.fennovia.salesman.frma205 _frma205 = null;
	public net.fennovia.salesman.frma301 _frma301 = null;
	public net.fennovia.salesman.frma302 _frma302 = null;
	public net.fennovia.salesman.frma303 _frma303 = null;
	public net.fennovia.salesman.frma304 _frma304 = null;
	public net.fennovia.salesman.frma305 _frma305 = null;
	public net.fennovia.salesman.frma401 _frma401 = null;
	public net.fennovia.salesman.frma402 _frma402 = null;
	public net.fennovia.salesman.frma403 _frma403 = null;
	public net.fennovia.salesman.frma404 _frma404 = null;
	public net.fennovia.salesman.frma405 _frma405 = null;
	public net.fennovia.salesman.frma406 _frma406 = null;
	public net.fennovia.salesman.frma407 _frma407 = null;
	public net.fennovia.salesman.frma408 _frma408 = null;
	public net.fennovia.salesman.frmn201 _frmn201 = null;
	public net.fennovia.salesman.frmn202 _frmn202 = null;
	public net.fennovia.salesman.frmn300 _frmn300 = null;
	public net.fennovia.salesman.frmn301 _frmn301 = null;
	public net.fennovia.salesman.frmn302 _frmn302 = null;
	public net.fennovia.salesman.frmn303 _frmn303 = null;
	public net.fennovia.salesman.frmn304 _frmn304 = null;
	public net.fennovia.salesman.frmn305 _frmn305 = null;
	public net.fennovia.salesman.frmn401 _frmn401 = null;
	public net.fennovia.salesman.frmn402 _frmn402 = null;
	public net.fennovia.salesman.frmn403 _frmn403 = null;
	public net.fennovia.salesman.frmn404 _frmn404 = null;
	public net.fennovia.salesman.frmn405 _frmn405 = null;
	public net.fennovia.salesman.frmn407 _frmn407 = null;
	public net.fennovia.salesman.frmn408 _frmn408 = null;
	public net.fennovia.salesman.frmnew _frmnew = null;
	public net.fennovia.salesman.frmvisits _frmvisits = null;
	public net.fennovia.salesman.menu _menu = null;
	public net.fennovia.salesman.mod1 _mod1 = null;
	public net.fennovia.salesman.mod2 _mod2 = null;
	public net.fennovia.salesman.mod3 _mod3 = null;
	public net.fennovia.salesman.mod4 _mod4 = null;
	public net.fennovia.salesman.mod5 _mod5 = null;
	public net.fennovia.salesman.mod6 _mod6 = null;
	public net.fennovia.salesman.mod7 _mod7 = null;
	public net.fennovia.salesman.mod8 _mod8 = null;
	public net.fennovia.salesman.models _models = null;
	public net.fennovia.salesman.modexcel _modexcel = null;
	public net.fennovia.salesman.printers _printers = null;
	public net.fennovia.salesman.printservice _printservice = null;
	public net.fennovia.salesman.starter _starter = null;
	public net.fennovia.salesman.users _users = null;
	public net.fennovia.salesman.view_image _view_image = null;
	public net.fennovia.salesman.httputils2service _httputils2service = null;

	/**
	 * Starts the activity. It creates processBA on first use, or finishes an older instance that
	 * is still alive, then installs an empty BALayout and defers all B4A setup until that layout
	 * has a real size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first instance in the process, so the sub table is
		// loaded and the display density is stored for dip-to-pixel conversion.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn406");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// previousOne is set only by an onPause that did not finish, so this closes a leftover
			// instance of this screen.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frmn406).");
				previous.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared link to the old activity context; afterFirstLayout sets it again with
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout task below does its work once for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout check is scheduled only when the starter helper returns true; otherwise the
        // helper is given wl and is relied on to run it once the starter is ready.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Already done for the current instance, or a newer instance has taken over; stopping
			// here keeps the setup from running twice.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// keep waiting until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size so views loaded later are placed against
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation: builds the activity context, raises globals, activity_create and
	 * activity_resume in that order, then asks the system to rebuild the options menu.
	 */
	private void afterFirstLayout() {
        // An instance replaced while it waited for layout must not set up its views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn406");
        // Weak reference, so the process-wide context does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode is a runtime check on processBA; in it the activity is created through SHELL
        // and CREATE events, and the wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn406", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, through the main module, come before this screen's globals, because
        // _globals and activity_create read main's fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn406) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises _activity_create, which loads the layout into the views that _globals has just
        // created.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one, so resume is
		// skipped when this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn406) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above, so
        // onCreateOptionsMenu runs again with the items activity_create added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Receives the items that AddMenuItem3 adds in activity_create; the list is created on the
	 * first item and used in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the Android menu from menuItems. Each item gets an icon if it has one, is shown in
	 * the action bar when addToBar is set, and gets a listener that raises <eventname>_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists;
            // reflection failures are printed and then ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction(1) asks for the item to appear on the action bar when there
                    // is room; the Save and New items here are added with this flag.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased to match the sub table: "btn_New" becomes "btn_new",
			// and a click raises "btn_new_click", which runs _btn_new_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home or up button raises activity_actionbarhomeclick; every other item goes to the default
  * handling, since the click listeners have already dealt with it.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);

}
/**
 * activity_windowfocuschanged is raised only when that sub exists.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Holds the lower-cased event prefix of one menu item and raises prefix + "_click" from the UI
 * thread, using the item's title as the sender.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class object passed to texteditwithlabel when it is initialised, so the component can raise
     * its events on this screen.
     */
    public static Class<?> getObject() {
		return frmn406.class;
	}
	/**
	 * Passes results from started activities to processBA first, then to any hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	/**
	 * Cached results of subExists for activity_keypress and activity_keyup; null means the sub
	 * table has not been checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
	/**
	 * Sends key presses to _activity_keypress when that sub exists, and falls back to the default
	 * handling when the sub does not consume the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;

		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is reported as consumed at once and the sub runs
            // later on the handler, so any default back action runs only through runDirectly's own
            // finish().
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                // Other keys, and back on older API levels, run synchronously so the sub's answer
                // decides whether the key is consumed.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
            
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code; kc holds the code when the call is posted to the
	 * handler.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result, or true, means consumed; false on the back key finishes the activity, and
		 * false on any other key lets onKeyDown pass the key on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as onKeyDown for activity_keyup, except that nothing is deferred and nothing is
	 * finished.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;

		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Replaces the stored intent so later calls to getIntent see the newest one.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause and gives up the current-instance slot. userClosed is true when the
     * activity is finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before afterFirstLayout has run, and then
        // there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		// Open message boxes are dismissed, so no dialog callback reaches a paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn406) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn406) Pause event (activity is not paused). **");
        // Raises _activity_pause, which closes the database.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the instance stays current and processBA stays active.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The activity_resume event is posted to the handler rather
     * than raised here, and only once afterFirstLayout has created activityBA.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs activity_resume after onResume returns, but only if the instance it was made for is
     * still current, both when it starts and again just before raising the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// mostCurrent is read once into mc so the checks below and the event raise all use the
			// same instance.
			frmn406 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn406) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Raises the globals event, which runs _globals to create new view wrappers and reset this
     * screen's state.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	 /**
	  * Raises activity_permissionresult once for each permission, with true when its grant result
	  * is 0, which is PackageManager.PERMISSION_GRANTED.
	  */
	 @Override
	 public void onRequestPermissionsResult(int requestCode,
	        String permissions[], int[] grantResults) {
		 for (int i = 0;i < permissions.length;i++) {
			 Object[] o;
			 if (grantResults[i] == 0)
				 o = new Object[] {permissions[i], true};
			 else
				 o = new Object[] {permissions[i], false};
	       processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			 
		 }
			 
	    }
    /**
     * Runs initializeProcessGlobals of the package's main class by reflection; any failure, such
     * as a missing class or method, is rethrown as an unchecked RuntimeException.
     */
    public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

/**
 * Loads the card layout, sets the title and menu items for the chosen language, opens the database
 * if needed and shows the record numbered by the main module.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// Loading "l_FrmCard" binds the designer views to _panel1, _edtext1 and the toolbar; the steps
// below depend on those bindings.
mostCurrent._activity.LoadLayout("l_FrmCard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
// A _xlang of 0 gives the Arabic title; any other value gives the English one.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقة المستودع"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Warehouse Card"));
 };
// The event prefixes btn_Save and btn_New are lower-cased by onCreateOptionsMenu and lead to
// _btn_save_click and _btn_new_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database is closed on every pause, so it is reopened here if needed before _fill_card
// queries it.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The main module passes in the card number to show and whether editing is allowed; a number of 0
// opens an empty new card.
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
// _creating_card has to run first, because _fill_card writes into the three fields it initialises.
_creating_card();
_fill_card();
// Cleared so the first back press asks before closing.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Back starts the close flow and returns Not(_b_exit) at once. When the dialog is shown, _b_exit
 * is still false and the key is consumed. When no dialog is needed, _sub_close sets _b_exit to
 * true in the same call and the result is false. If _b_exit is already true, the key falls through
 * to the default back handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
_sub_close();
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 };
 };
return false;
}
/**
 * Closes the shared database on each pause; _activity_resume and _activity_create reopen it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Clears the form name stored in the starter module and reopens the database if a pause closed it.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname = "";
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
return "";
}
/**
 * The toolbar's navigation button runs the same close flow as back; _b_exit is cleared first so
 * the dialog outcome decides whether the screen finishes.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_sub_close();
return "";
}
/**
 * Starts the New flow as a resumable sub; it can pause at the save prompt and continue when
 * msgbox_result arrives.
 */
public static void  _btn_new_click() throws Exception{
ResumableSub_btn_New_Click rsub = new ResumableSub_btn_New_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for New. It checks the permission flag at index 133, may ask whether to save the
 * current card, and then clears the form for a new record. The state field records where to
 * continue after the WaitFor.
 */
public static class ResumableSub_btn_New_Click extends BA.ResumableSub {
public ResumableSub_btn_New_Click(net.fennovia.salesman.frmn406 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn406 parent;
Object _f = null;
/**
 * Holds the dialog choice; the result codes are -1 for the positive button, -2 for negative and -3
 * for cancel.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 37;
// With the flag at index 133 set, the flow goes to the save prompt; otherwise it goes to the
// no-permission toast.
if (parent.mostCurrent._main._users_checkl[(int) (133)]) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
// _ok starts as true, so the form is cleared unless the user cancels or a save fails.
parent._ok = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 4:
this.state = 25;
// The save prompt appears only when the flag at index 0 is set and the card is editable; otherwise
// _ok stays true and the form is cleared without asking.
if (parent.mostCurrent._main._users_check[(int) (0)] && parent._new_edit) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_f = B4XViewWrapper.XUI.Msgbox2Async(frmn406.processBA,BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 11:
this.state = 12;
_f = B4XViewWrapper.XUI.Msgbox2Async(frmn406.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 12:
this.state = 13;
// Stops here and returns; when the dialog closes, resume is called again with the result, and
// state 38 reads it.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", frmn406.processBA, this, _f);
this.state = 38;
return;
case 38:
this.state = 13;
// Choosing No (-2) matches neither branch below, so _ok stays true and the current card is dropped
// without saving.
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = 18;
// cancel button
if (_result==-3) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent._ok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// yes button
if (_result==-1) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
parent._s_save();
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 28;
if (parent._ok) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// Number 0 marks an unsaved card, so the next save inserts a new row instead of updating the old
// one.
parent._numrec = (int) (0);
parent._new_edit = anywheresoftware.b4a.keywords.Common.True;
// With _numrec at 0 the lookup finds a row only if one has Number 0; otherwise all fields are
// blank except the suggested code.
parent._fill_card();
 if (true) break;

case 28:
this.state = 37;
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
// The toast is shown only for _xlang 0 or 1, so any other value shows nothing.
if (parent.mostCurrent._main._xlang==0) { 
this.state = 33;
}else if(parent.mostCurrent._main._xlang==1) { 
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية لإنشاء بطاقة جديدة"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To New Card"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Saves only when the card is editable; the success toast here depends on _ok, which _s_save sets.
 */
public static String  _btn_save_click() throws Exception{
if (_new_edit) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية للحفظ"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Builds the three labelled input fields inside a scroll view that fills _panel1, using _edtext1
 * from the layout as the template for size, position and text size.
 */
public static String  _creating_card() throws Exception{
int _l1 = 0;
int _wid = 0;
int _hit = 0;
int _h = 0;
_l1 = 0;
_wid = 0;
_hit = 0;
_h = 0;
_l1 = mostCurrent._edtext1.getTop();
_wid = mostCurrent._edtext1.getWidth();
_hit = mostCurrent._edtext1.getHeight();
// fields are stacked downward, starting at the template's top
_h = _l1;
// Each texteditwithlabel is initialised with its event prefix (SCode, SName, Note), so its events
// are raised as subs of this class.
mostCurrent._scode._initialize(mostCurrent.activityBA,frmn406.getObject(),"SCode");
mostCurrent._sname._initialize(mostCurrent.activityBA,frmn406.getObject(),"SName");
mostCurrent._note._initialize(mostCurrent.activityBA,frmn406.getObject(),"Note");
// The scroll view's inner panel starts as tall as _panel1 and is resized below to the height the
// fields need.
mostCurrent._sv.Initialize(mostCurrent.activityBA,mostCurrent._panel1.getHeight());
// Fields are stacked one template height apart. With a template top of 10 and height 50, SCode
// sits at 10, SName at 60 and Note at 110, and _h ends at 160.
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject()))),_l1,_h,_wid,_hit);
_h = (int) (_h+_hit);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject()))),_l1,_h,_wid,_hit);
_h = (int) (_h+_hit);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject()))),_l1,_h,_wid,_hit);
_h = (int) (_h+_hit);
if (mostCurrent._main._xlang==0) { 
mostCurrent._scode._setlabeltext("رمز المستودع : ");
mostCurrent._sname._setlabeltext("إسم المستودع : ");
mostCurrent._note._setlabeltext("ملاحظات : ");
 }else {
mostCurrent._scode._setlabeltext("Warehouse Code : ");
mostCurrent._sname._setlabeltext("Warehouse Name : ");
mostCurrent._note._setlabeltext("Note : ");
 };
// The inner panel's height becomes the end of the last field, so the scroll view scrolls only when
// the fields are taller than _panel1.
mostCurrent._sv.getPanel().setHeight(_h);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._scode._settextsize((float) (mostCurrent._edtext1.getTextSize()));
// The text lengths are 10 for the code, 50 for the name and 80 for the note; the text size is
// taken from the template.
mostCurrent._scode._settextlength((int) (10));
mostCurrent._sname._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._sname._settextlength((int) (50));
mostCurrent._note._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._note._settextlength((int) (80));
return "";
}
/**
 * Clears the form, suggests a code, then loads the Stock_V row whose Number equals _numrec, if
 * there is one.
 */
public static String  _fill_card() throws Exception{
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
_lname = "";
_lcode = "";
mostCurrent._note._settext("");
// The suggested code from _read_scode_stock stays in the field only when no row matches; a loaded
// row overwrites it.
mostCurrent._scode._settext(mostCurrent._mod2._read_scode_stock(mostCurrent.activityBA,"Stock_V"));
// _numrec is an int, so joining it straight into the query gives a plain number, for example "...
// Where [Number] = 12".
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_V] Where [Number]"+" = "+BA.NumberToString(_numrec)))));
// When the row exists, its code and name are kept in _lcode and _lname so _s_save can tell whether
// the user changed them; when it does not, both stay empty.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_uuid = mostCurrent._cur1.GetString("UUID");
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("Name");
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Runs through the globals event before activity_create; it creates new view wrappers for
 * LoadLayout to bind and resets this screen's state fields.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scode = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sname = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._note = new net.fennovia.salesman.texteditwithlabel();
_numrec = 0;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ok = false;
_new_edit = false;
_b_exit = false;
_uuid = "";
_lcode = "";
_lname = "";
return "";
}
public static String  _is_older() throws Exception{
// a record with the same code or name may only be the one being edited
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_V] Where [Code] = ? Or [Name] = ?",new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}))));
// With no matching rows the code and name are both free, so _ok is set to true.
if (mostCurrent._cur1.getRowCount()>0) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
// Every matching row is compared. A match on the card's own number is not a conflict.
for (int _i = 0; _i < mostCurrent._cur1.getRowCount(); _i++) {
mostCurrent._cur1.setPosition(_i);
// Example: while editing card 5, a code match on row 5 and a name match on row 8 set _ok to false.
// For a new card, _numrec is 0, so any match blocks the save.
if (mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
}
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Empty sub named only as the target of WaitFor("msgbox_result", ...); the resumable subs get the
 * dialog result from it.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Creates the XUI object once per process through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Validates and saves the card. An empty code or name stops the save with a message. A duplicate
 * code or name restores the suggested code. Otherwise the row is inserted if needed and then
 * updated. _ok reports the outcome to the caller.
 */
public static String  _s_save() throws Exception{
String _datenow = "";
_datenow = "";
// Date text from mod1, saved as LastDate together with the current user name.
_datenow = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Fields are trimmed only for this check; the stored values keep any spaces around them.
if (mostCurrent._scode._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("أدخل رمز المستودع أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Type Warehouse Code !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("أدخل إسم المستودع أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Type Warehouse Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// _ok is set to true before _is_older, which sets it again from the duplicate check.
_ok = anywheresoftware.b4a.keywords.Common.True;
_is_older();
if (_ok) { 
if (_numrec==0) { 
// The first save of a new card first inserts an empty row and takes its Number, so the update
// below has a row to change.
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (17),"Stock_V",_uuid);
// After the insert, the new row's UUID is read from the main module's _last_uuid_history field.
_uuid = mostCurrent._main._last_uuid_history;
 };
// Code, name, note, user name and date are written by Number, so both a new card and an edited one
// go through this one update.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_V",new String[]{"Code","Name","Note","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),mostCurrent._note._text(),mostCurrent._main._users_username,_datenow},"".concat(" Where [Number] = "+BA.NumberToString(_numrec)));
// Sets the main module's save flag after the row has been written.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// An empty _lcode means the card was never loaded or saved before, so there is no old name to
// replace elsewhere.
if (_lcode.equals("") == false) { 
// propagate a renamed warehouse to the tables that refer to it by name
if (_lcode.equals(mostCurrent._scode._text()) == false || _lname.equals(mostCurrent._sname._text()) == false) { 
// Single quotes are doubled for the SQL literal: O'Neil becomes O''Neil. Each update below
// replaces the old name with the new one in a column that stores warehouse names.
String _oldname = String.valueOf(_lname).replace("'", "''");
// The ACC_T updates touch only rows whose T_UUID is '0' and that match the listed Num values and
// document labels.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._sname._text()},"".concat(" Where [Note] = '"+_oldname+"' And [T_UUID] = '0' And ([Num] = 107 Or [Num] = 114 Or [Num] = 117) And [NumDoc] = 'المستودع'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._sname._text()},"".concat(" Where [Note] = '"+_oldname+"' And T_UUID = '0' And [Num] = 110 And [NumDoc] = 'مستودع الإخراج'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._sname._text()},"".concat(" Where [Note] = '"+_oldname+"' And T_UUID = '0' And [Num] = 111 And [NumDoc] = 'مستودع الإدخال'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._sname._text()},"".concat(" Where [Note] = '"+_oldname+"' And T_UUID = '0' And [Num] = 106 And [NumDoc] = 'مستودع المصدر'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._sname._text()},"".concat(" Where [Note] = '"+_oldname+"' And T_UUID = '0' And [Num] = 108 And [NumDoc] = 'مستودع الهدف'"));
// Besides ACC_T, the name is also changed in Constants.Name6, ACC_Z.UserName and Stock_G.Stock.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"Name6"},new String[]{mostCurrent._sname._text()},"".concat(" Where [Name6] = '"+_oldname+"'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_Z",new String[]{"UserName"},new String[]{mostCurrent._sname._text()},"".concat(" Where [UserName] = '"+_oldname+"'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_G",new String[]{"Stock"},new String[]{mostCurrent._sname._text()},"".concat(" Where [Stock] = '"+_oldname+"'"));
 };
 };
// The saved values become the new originals, so a second save without changes does not update
// those tables again.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("رمز أو إسم المستودع موجود مسبقاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Code Or Warehouse Name Already Exists"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
// On a duplicate, the code field goes back to the suggested code and _ok is set to false, so
// callers neither clear the form nor close it.
mostCurrent._scode._settext(mostCurrent._mod2._read_scode_stock(mostCurrent.activityBA,"Stock_V"));
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Starts the close flow as a resumable sub; it may wait for a save prompt before finishing the
 * activity.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
/**
 * State machine for closing. It asks Save, Don't save or Cancel when the flag at index 3 is set
 * and the card is editable; otherwise it finishes at once. _b_exit records whether the screen
 * closes.
 */
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn406 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn406 parent;
Object _f = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._ok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 1:
this.state = 25;
// Without the flag at index 3, or for a card that cannot be edited, the flow goes to state 24 and
// closes without asking.
if (parent.mostCurrent._main._users_check[(int) (3)] && parent._new_edit) { 
this.state = 3;
}else {
this.state = 24;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_f = B4XViewWrapper.XUI.Msgbox2Async(frmn406.processBA,BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 8:
this.state = 9;
_f = B4XViewWrapper.XUI.Msgbox2Async(frmn406.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 9:
this.state = 10;
// Returns here and continues in state 26 once msgbox_result supplies the button that was pressed.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", frmn406.processBA, this, _f);
this.state = 26;
return;
case 26:
this.state = 10;
_result = (Integer) result[0];
if (true) break;

case 10:
this.state = 17;
// -1 yes (save and close), -2 no (close), -3 cancel (stay)
if (_result==-1) { 
this.state = 12;
}else if(_result==-2) { 
this.state = 14;
}else if(_result==-3) { 
this.state = 16;
}if (true) break;

case 12:
this.state = 17;
parent._ok = anywheresoftware.b4a.keywords.Common.True;
parent._s_save();
// Yes closes the screen only if the save passed; a failed validation or a duplicate keeps the
// screen open.
parent._b_exit = parent._ok;
 if (true) break;

case 14:
this.state = 17;
// No closes the screen and discards unsaved changes.
parent._b_exit = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 16:
this.state = 17;
// Cancel keeps the screen open, and a later back press asks again.
parent._b_exit = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = 22;
// _activity.Finish runs only when one of the choices above set _b_exit.
if (parent._b_exit) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 22:
this.state = 25;
 if (true) break;

case 24:
this.state = 25;
// _ok is still the true set in state 0, so _b_exit becomes true and the screen finishes without a
// prompt.
parent._b_exit = parent._ok;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 25:
this.state = -1;
if (true) break;
}
}
}
}
}
