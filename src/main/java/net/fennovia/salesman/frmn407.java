/*
 * An Android screen for editing one currency record in the ACC_Y table: its name, code, part name,
 * two ratio values and a spinner choice. The lifecycle code runs the B4A framework's event flow:
 * it waits for the first layout, builds the globals, then raises activity_create and
 * activity_resume, which reach the static underscore methods below by name. _activity_create
 * builds the labelled fields inside a scroll view and _fill_card loads the record chosen by
 * _numrec. Save, New and close go through _s_save, which checks that the name is not used by
 * another record, writes the row and, on a rename, rewrites the old name in other tables. All
 * screen state lives in static fields reached through mostCurrent, so only one instance is live at
 * a time.
 */
package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmn407 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that is currently live; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set. Every static handler below reaches its views through it.
	 */
	public static frmn407 mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout for the current creation; onCreate resets
	 * it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed to that event
	 * as its firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * The last instance that paused without finishing; a later onCreate finishes it if it is still
     * alive, so two copies of this screen do not stay on the back stack.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but leaves the screen marked as running and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup happens on the first key
     * only; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

public Common __c = null;
public PanelWrapper _panel1 = null;
public stringfunctions _sf = null;
public ACActionBar _acactionbar1 = null;
/**
 * Used only as a template: its top, height, width and text size set the position and look of every
 * generated field in _creating_card.
 */
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public ScrollViewWrapper _sv = null;
/**
 * The spinner row whose label reads "For 1 <currency code>"; its list holds 10, 100 and 1000.
 */
public spinnerswithlabel _solo = null;
public texteditwithlabel _solm = null;
public texteditwithlabel _soln = null;
public texteditwithlabel _p_money = null;
public texteditwithlabel _money = null;
public texteditwithlabel _rmoney = null;
public texteditwithlabel _pmoney = null;
/**
 * Shared cursor reused by _fill_card and _is_older; each of them closes it before returning.
 */
public SQL.CursorWrapper _cur1 = null;
/**
 * Number column of the ACC_Y row shown; 0 means a new card that has no row yet, and _s_save
 * replaces it with the number of the row it creates.
 */
public static int _numrec = 0;
/**
 * Result flag passed between steps: _is_older and _s_save set it to say whether the save may go on
 * or did succeed, and the New and close flows read it afterwards.
 */
public static boolean _ok = false;
/**
 * Copied from main on create; when false the Save button is refused, and the save prompts on New
 * and on close are skipped.
 */
public static boolean _new_edit = false;
/**
 * Set by the close flow to say whether the screen should finish; _activity_keypress returns its
 * negation to decide whether the back key is consumed.
 */
public static boolean _b_exit = false;
/**
 * UUID of the loaded row; passed to the record-creation helper when a new card is first saved and
 * then replaced by main._last_uuid_history.
 */
public static String _uuid = "";
/**
 * The currency name as last loaded or saved; empty for a new card. _s_save compares it with the
 * current name to detect a rename.
 */
public static String _lmoney = "";
/**
 * References to the barcode classes and the app's other modules; this screen uses _main for the
 * shared database and user settings, _mod1 for database helpers and _starter for _frmname.
 */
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
public net.fennovia.salesman.frmn406 _frmn406 = null;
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
 * Process-wide cross-platform UI helper, created once in _process_globals; used here for the
 * asynchronous three-button dialogs and their response constants.
 */
public static B4XViewWrapper.XUI _xui;

	/**
	 * Creates the process-level BA on the first launch of this screen in the process and loads its
	 * handler subs; on a later launch it finishes the older paused instance instead. The screen
	 * stays marked as paused until the layout has a real size, because the B4A events need
	 * measured views.
	 */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so this branch runs once per process; the device density read here
		// is used by BALayout for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn407");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn407).");
				p.finish();
			}
		}
        // Marked paused here and unpaused only in afterFirstLayout, so events raised before then
        // see a paused screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the weak link to the previous activity BA; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout parameters
	 * to the measured size and runs afterFirstLayout once. It gives up if the screen is no longer
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing height and width to the measured values keeps later children from resizing
			// the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then runs the process globals, the per-screen globals,
	 * activity_create and activity_resume in that order, so _xui exists before any handler uses it
	 * and the field wrappers exist before activity_create fills them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn407");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarting the view id counter gives views created by this instance ids counted from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode is a framework runtime check; in that mode the CREATE and SHELL events are
        // raised and the wrapper is rebuilt for the shell before the normal path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn407", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn407) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed as activity_create's firsttime flag; _activity_create here ignores its
        // value.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another instance or finished this one; if so the resume
		// step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn407) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection so the menu items added in activity_create are
        // shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items added by the B4A code; they are turned into real menu items only in
	 * onCreateOptionsMenu, so items added later appear after the menu is rebuilt.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems. A hook that returns true takes over completely; with
	 * no items, returning false shows no menu. Each item gets its icon, is shown in the action bar
	 * when addToBar is set, and raises "<event name in lower case>_click" when tapped.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is only enabled when an activity_actionbarhomeclick sub exists;
            // reflection keeps this working where ActionBar is reached through getActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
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
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction puts the item on the bar when
				        // addToBar is set.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Example: the Save item added as "btn_Save" becomes event "btn_save", so a tap raises
			// btn_save_click and reaches _btn_save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only an item whose id equals this constant raises activity_actionbarhomeclick; every other
    // id goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu stays shown; the hook may still change it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the registered hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged only when that sub exists, so a missing handler costs no
     * event.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lower-case event name chosen in onCreateOptionsMenu and raises "<name>_click"
	 * with the item's title as the sender; it always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used by the field wrappers in _creating_card as the module whose subs receive their events.
     */
    public static Class<?> getObject() {
		return frmn407.class;
	}
	/**
	 * Order: a hook may consume the key first; then, if an activity_keypress sub exists, its
	 * result decides. The back key on API 18 and above is posted to run after the current call and
	 * is reported as consumed at once; other keys run directly.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        // The lookup result is cached, so a sub that appears later is not seen.
        if (onKeySubExist == null) 
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// A false result here lets the key fall through to the platform's default
				// handling.
				boolean res2 = new HandleKeyDelayed().runDirectly(keyCode);
				if (res2) 
                    return true;		
			}
        
        }
		return false;
	} 
    /**
     * Runs activity_keypress either later through run() or at once through runDirectly. A null or
     * true result means handled; false on the back key finishes the screen; false on any other key
     * is returned as not handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                    return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
		/**
		 * Keys the handler does not consume go to the default platform handling.
		 */
		@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeyDownHandler(keyCode, event)) 
            return true;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as onKeyDownHandler for activity_keyup, without the delayed back-key path.
     */
    private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
        if (onKeyUpSubExist == null) 
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpHandler(keyCode, event)) 
            return true;
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Storing the intent makes getIntent return the newest one for the B4A code.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with whether the screen is finishing, then marks the process as
     * paused. It returns early when creation has not reached afterFirstLayout (_activity is null)
     * or when another instance is current.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so they do not outlive the
		// window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (frmn407) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn407) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the screen stays marked as running and mostCurrent keeps this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne here leaves no stale instance for the next onCreate to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set at once, but activity_resume is posted so it runs after the platform
     * finishes resuming; during first creation activityBA is still null and afterFirstLayout
     * raises resume itself.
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
     * Holds the instance weakly; when it runs it does nothing if a different instance has become
     * current or none is.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn407) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards the result to processBA; the hook receives only the request and result codes, not
	 * the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, which is _globals here, giving each creation fresh view wrappers
	 * and reset state fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, each with the permission name and a
 * granted flag; a grant result of 0 gives true, any other value false.
 */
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
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure, such as a
 * missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
		try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the layout, sets the title by language, adds Save and New to the bar, opens the database
 * if needed, copies the record number and edit mode from main, builds the fields and loads the
 * record. Order matters: _fill_card queries main._sqldb and writes into the fields that
 * _creating_card initialises.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is expected to provide panel1, edtext1, acactionbar1 and actoolbarlight1, which are
// used straight after loading.
mostCurrent._activity.LoadLayout("l_FrmCard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
// _xlang 0 selects the Arabic texts; any other value the English ones.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقة العملة"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Currency Card"));
 };
// The event names "btn_Save" and "btn_New" reach _btn_save_click and _btn_new_click once
// lower-cased by the menu listener.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database may have been closed by a pause of this or another screen, so it is reopened before
// any query.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The record to show and the edit mode are chosen by the caller through main before this screen
// opens.
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
// _sf is initialised here because _s_save and _solm_textchanged call it.
mostCurrent._sf._initialize(processBA);
_creating_card();
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Back key only: when _b_exit is false the close flow starts and the negated flag is returned. If
 * the close flow stops at its dialog, _b_exit is still false and true is returned, so the key is
 * consumed; if it finished the screen straight away, _b_exit is true and false is returned.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
_sub_close();
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 };
 };
return false;
}
/**
 * The shared database is closed on every pause; _activity_resume and _activity_create reopen it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Clears the starter's form-name field each time this screen resumes.
mostCurrent._starter._frmname = "";
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
/**
 * The toolbar's navigation button runs the same close flow as the back key, after resetting
 * _b_exit so the flow starts fresh.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_sub_close();
return "";
}
/**
 * Starts the New flow as a resumable sub so it can wait for the dialog answer without blocking the
 * UI thread.
 */
public static void  _btn_new_click() throws Exception{
ResumableSub_btn_New_Click rsub = new ResumableSub_btn_New_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for New. If users_checkl[141] is not set, a permission toast is shown. Otherwise,
 * when users_check[0] and _new_edit are both true, a Yes/Cancel/No save prompt decides: Cancel
 * keeps the current card, Yes saves first, No discards. If _ok is still true, the form is cleared
 * for a new record.
 */
public static class ResumableSub_btn_New_Click extends BA.ResumableSub {
public ResumableSub_btn_New_Click(net.fennovia.salesman.frmn407 parent) {
this.parent = parent;
}
/**
 * The constructor is given null, and every member reached through parent is static, so Java
 * resolves them on the class and no null dereference occurs.
 */
net.fennovia.salesman.frmn407 parent;
Object _f = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case sets the next state and breaks back into the loop; returning leaves the sub suspended,
// and resume is called again with the result.
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 37;
// users_checkl[141] grants the right to create a new card
if (parent.mostCurrent._main._users_checkl[(int) (141)]==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
parent._ok = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 4:
this.state = 25;
// Without both checks no prompt is shown and the form is cleared directly, since _ok was set true
// just before.
if (parent.mostCurrent._main._users_check[(int) (0)]==anywheresoftware.b4a.keywords.Common.True && parent._new_edit==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
;}
if (true) break;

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
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 11:
this.state = 12;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 12:
this.state = 13;
// Suspends until msgbox_result arrives for this dialog; state 38 reads the chosen button from
// result[0] on resume.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, _f);
this.state = 38;
return;
case 38:
// resumed with the dialog result
this.state = 13;
_result = (Integer) result[0];
;
 if (true) break;

case 13:
this.state = 18;
// Cancel clears _ok so state 25 skips clearing the form.
if (_result==parent._xui.DialogResponse_Cancel) { 
this.state = 15;
;}
 if (true) break;

case 15:
this.state = 18;
parent._ok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 24;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 21;
;}
 if (true) break;

case 21:
this.state = 24;
// _s_save sets _ok false when the name is empty or used by another record, so a failed save also
// keeps the current card on screen.
parent._s_save();
 if (true) break;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 28;
if (parent._ok==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 27;
;}
if (true) break;

case 27:
this.state = 28;
// Number 0 marks the card as unsaved; the next _s_save creates its row.
parent._numrec = (int) (0);
parent._new_edit = anywheresoftware.b4a.keywords.Common.True;
parent._fill_card();
 if (true) break;

case 28:
this.state = 37;
;
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = 36;
// Only _xlang values 0 and 1 show a toast; any other value shows nothing.
if (parent.mostCurrent._main._xlang==0) { 
this.state = 33;
}else if(parent.mostCurrent._main._xlang==1) { 
this.state = 35;
}
if (true) break;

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
;
 if (true) break;

case 37:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Saving is allowed only in edit mode. _s_save shows its own success toast, and this method adds a
 * second one when _ok is still true afterwards.
 */
public static String  _btn_save_click() throws Exception{
if (_new_edit==anywheresoftware.b4a.keywords.Common.True) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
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
 * Builds seven labelled fields inside a scroll view placed over panel1, using edtext1 as the
 * metric template: five full-width rows, then one row split between SolO on the left and P_Money
 * on the right. It also sets labels, text sizes, maximum lengths, input types and the spinner
 * choices.
 */
public static String  _creating_card() throws Exception{
int _r1 = 0;
int _h1 = 0;
int _width2 = 0;
int _r2 = 0;
int _r3 = 0;
int _r4 = 0;
int _r5 = 0;
int _r6 = 0;
int _r7 = 0;
// edtext1's top is used both as the left margin and as the gap between elements.
_r1 = mostCurrent._edtext1.getTop();
_h1 = mostCurrent._edtext1.getHeight();
// width of each of the two half-row fields
_width2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_r1*1.5);
// The third argument is each wrapper's event prefix, which is how Money, RMoney, PMoney and SolM
// reach the matching _textchanged subs below.
mostCurrent._money._initialize(mostCurrent.activityBA,getObject(),"Money");
mostCurrent._rmoney._initialize(mostCurrent.activityBA,getObject(),"RMoney");
mostCurrent._pmoney._initialize(mostCurrent.activityBA,getObject(),"PMoney");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._soln._initialize(mostCurrent.activityBA,getObject(),"SolN");
mostCurrent._solo._initialize(mostCurrent.activityBA,getObject(),"SolO");
mostCurrent._p_money._initialize(mostCurrent.activityBA,getObject(),"P_Money");
// The scroll view is as tall as panel1; its inner panel gets the full content height later, which
// enables scrolling when the rows do not fit.
mostCurrent._sv.Initialize(mostCurrent.activityBA,mostCurrent._panel1.getHeight());
// Each row starts one field height below the previous one, with no extra gap: with r1 20 and h1
// 50, the rows start at 20, 70, 120, 170 and 220, and the split row at 270.
_r2 = (int) (_r1+_h1);
mostCurrent._money._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv.getPanel().getObject()))),_r1,_r1,mostCurrent._edtext1.getWidth(),_h1);
_r3 = (int) (_r2+_h1);
mostCurrent._rmoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv.getPanel().getObject()))),_r1,_r2,mostCurrent._edtext1.getWidth(),_h1);
_r4 = (int) (_r3+_h1);
mostCurrent._pmoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv.getPanel().getObject()))),_r1,_r3,mostCurrent._edtext1.getWidth(),_h1);
_r5 = (int) (_r4+_h1);
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv.getPanel().getObject()))),_r1,_r4,mostCurrent._edtext1.getWidth(),_h1);
_r6 = (int) (_r5+_h1);
mostCurrent._soln._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv.getPanel().getObject()))),_r1,_r5,mostCurrent._edtext1.getWidth(),_h1);
_r7 = (int) (_r6+_h1);
// P_Money starts half a margin right of the centre. With a 720 px wide screen and r1 20, width2 is
// 360 - 30 = 330 and P_Money runs from 370 to 700, leaving a 20 px right margin.
mostCurrent._p_money._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv.getPanel().getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+(_r1/(double)2)),_r6,_width2,_h1);
// SolO spans 20 to 350 in the same example, leaving a 20 px gap before P_Money.
mostCurrent._solo._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv.getPanel().getObject()))),_r1,_r6,_width2,_h1);
// total scroll height: last row plus bottom margin
_r7 = (int) (_r7+_r1);
if (mostCurrent._main._xlang==0) { 
mostCurrent._money._setlabeltext("إسم العملة : ");
mostCurrent._rmoney._setlabeltext("رمز العملة : ");
mostCurrent._pmoney._setlabeltext("جزء العملة : ");
mostCurrent._solm._setlabeltext("سعر التعادل : ");
mostCurrent._soln._setlabeltext("المكافئ : ");
mostCurrent._solo._setlabeltext("كل 1 ل.س");
 }else {
mostCurrent._money._setlabeltext("Currency Name : ");
mostCurrent._rmoney._setlabeltext("Currency Code : ");
mostCurrent._pmoney._setlabeltext("Currency Part : ");
mostCurrent._solm._setlabeltext("Unit : ");
mostCurrent._soln._setlabeltext("Equality : ");
mostCurrent._solo._setlabeltext("For 1 SYP");
 };
// Continuing the example with h1 50, r7 is 270 + 50 + 20 = 340, the inner panel height.
mostCurrent._sv.getPanel().setHeight(_r7);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._money._settextsize(mostCurrent._edtext1.getTextSize());
// Maximum lengths: 25 characters for the name, 10 for the code and part name, 12 for each ratio.
mostCurrent._money._settextlength((int) (25));
mostCurrent._rmoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._rmoney._settextlength((int) (10));
mostCurrent._pmoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._pmoney._settextlength((int) (10));
mostCurrent._p_money._settextsize(mostCurrent._edtext1.getTextSize());
// P_Money takes no typing; it only mirrors PMoney through _pmoney_textchanged, drawn as white text
// on black.
mostCurrent._p_money._setinputtype(mostCurrent._p_money._input_type_none());
mostCurrent._p_money._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._p_money._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._p_money._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextlength((int) (12));
// Both ratio fields use the decimal-number input type.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._soln._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._soln._settextlength((int) (12));
mostCurrent._soln._setinputtype(mostCurrent._soln._input_type_decimal_numbers());
mostCurrent._solo._settextsize(mostCurrent._edtext1.getTextSize());
// Choices in order 10, 100, 1000; _fill_card's default index 1 picks 100.
mostCurrent._solo._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(10),BA.NumberToString(100),BA.NumberToString(1000)}));
return "";
}
/**
 * Resets every field to the new-card defaults, then, if ACC_Y has a row whose Number equals
 * _numrec, overwrites them with that row. _uuid and _lmoney are taken from the row so a later save
 * can keep the record and detect a rename. Finally the SolO label is rebuilt from the code now
 * shown.
 */
public static String  _fill_card() throws Exception{
// The defaults stay when no row matches: empty texts, both ratios 1 and the spinner on 100.
mostCurrent._money._settext("");
mostCurrent._rmoney._settext("");
mostCurrent._pmoney._settext("");
mostCurrent._solm._settext(BA.NumberToString(1));
mostCurrent._soln._settext(BA.NumberToString(1));
mostCurrent._solo._setselectedindex((int) (1));
// Cleared so that a new card never looks like a rename to _s_save.
_lmoney = "";
// _numrec is an int, so the number is written into the query text directly.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_Y] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_uuid = mostCurrent._cur1.GetString("UUID");
_lmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._money._settext(mostCurrent._cur1.GetString("Money"));
mostCurrent._rmoney._settext(mostCurrent._cur1.GetString("RMoney"));
mostCurrent._pmoney._settext(mostCurrent._cur1.GetString("PMoney"));
// SolM shows at most main._users_digits decimals and SolN at most 4, with no grouping.
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._soln._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolN"),(int) (0),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._p_money._settext(mostCurrent._cur1.GetString("PMoney"));
// The spinner is selected by the stored text, such as "1000".
mostCurrent._solo._setselectedtext(mostCurrent._cur1.GetString("SolO"));
 };
mostCurrent._cur1.Close();
// Needed here because setting RMoney's text may not run the label update; the label becomes, for
// example, "For 1 USD".
if (mostCurrent._main._xlang==0) { 
mostCurrent._solo._setlabeltext("كل 1 "+mostCurrent._rmoney._text());
 }else {
mostCurrent._solo._setlabeltext("For 1 "+mostCurrent._rmoney._text());
 };
return "";
}
/**
 * Runs on each creation through initializeGlobals: it makes fresh wrappers for the views and
 * fields and resets the state fields. _numrec and _new_edit set here are overwritten by
 * _activity_create from main.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._solo = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._solm = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._soln = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._p_money = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._money = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._rmoney = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._pmoney = new net.fennovia.salesman.texteditwithlabel();
_numrec = 0;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ok = false;
_new_edit = false;
_b_exit = false;
_uuid = "";
_lmoney = "";
return "";
}
/**
 * Sets _ok: true when no ACC_Y row has the typed name, or when the first matching row is the
 * record being edited; false when that row belongs to another record. Example: editing record 5
 * and typing a name held by record 3 gives false. For a new card (_numrec 0) a match with any
 * other number gives false.
 */
public static String  _is_older() throws Exception{
// a currency name may be used by this record only
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_Y] Where [Money] = ?",new String[]{mostCurrent._money._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// Only the first row returned is compared; any later matches are not read.
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Keeps the read-only P_Money box showing the same text as PMoney on every edit.
 */
public static String  _pmoney_textchanged(String _old,String _new) throws Exception{
mostCurrent._p_money._settext(mostCurrent._pmoney._text());
return "";
}
/**
 * Process-level globals: the XUI helper is created once per process, not per creation.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Keeps the SolO label in step with the currency code as it is typed, for example "For 1 EUR".
 */
public static String  _rmoney_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._main._xlang==0) { 
mostCurrent._solo._setlabeltext("كل 1 "+mostCurrent._rmoney._text());
 }else {
mostCurrent._solo._setlabeltext("For 1 "+mostCurrent._rmoney._text());
 };
return "";
}
/**
 * Saves the card and sets _ok to the outcome. An empty name or a name used by another record shows
 * a message and sets _ok false. Otherwise a new card first gets an empty row, the fields are
 * written, and on a rename the old name is replaced in the other tables and in the user's currency
 * settings. _lmoney then holds the saved name.
 */
public static String  _s_save() throws Exception{
String _dt = "";
// Timestamp stored in LastDate, formatted by the mod1 helper.
_dt = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The name is checked after trim, so a name of spaces only is refused; the name stored later is
// not trimmed.
if (mostCurrent._money._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("أدخل إسم العملة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Type Currency Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// _is_older overwrites _ok in every branch, so its result alone decides the save.
_ok = anywheresoftware.b4a.keywords.Common.True;
_is_older();
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
// The empty row is created only on the first save of a new card; _numrec then points at it, so
// later saves update the same row.
if (_numrec==0) { 
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) 16,"ACC_Y",_uuid);
_uuid = mostCurrent._main._last_uuid_history;
 };
// A value of 0 from _sf._vvvvvvv6 for either ratio is replaced by 1 before writing, so the stored
// SolM and SolN are never 0.
if (mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
if (mostCurrent._sf._vvvvvvv6(mostCurrent._soln._text())==0) { 
mostCurrent._soln._settext(BA.NumberToString(1));};
// The update is limited to the one row by its Number; the UserName column gets the signed-in user
// and the ratios are stored as the _sf._vvvvvvv6 values turned back into text.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_Y",new String[]{"Money","RMoney","PMoney","SolM","SolN","SolO","UserName","LastDate"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text(),mostCurrent._pmoney._text(),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._soln._text())),mostCurrent._solo._selecteditem(),mostCurrent._main._users_username,_dt}," Where [Number] = "+BA.NumberToString(_numrec));
// Sets main._is_save so other screens can see that this screen saved data.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// A new card has an empty _lmoney, so no renaming runs on its first save; nor does a save that
// keeps the same name.
if (!(_lmoney).equals("")) { 
// the currency was renamed: update every table that refers to it by name
if ((_lmoney).equals(mostCurrent._money._text())==false) { 
// Single quotes are doubled because the old name is placed inside quoted SQL literals below: a
// name such as O'Neil becomes O''Neil.
String _lmoneysql = _lmoney.replace("'","''");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+_lmoneysql+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_B",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+_lmoneysql+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_D",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+_lmoneysql+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_E",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+_lmoneysql+"'");
// In ACC_T the name is held in Note, and only rows matching the T_UUID, Num and NumDoc conditions
// are renamed.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money._text()}," Where [Note] = '"+_lmoneysql+"' And [T_UUID] = '0' And ([Num] = 106 Or [Num] = 107 Or [Num] = 109 Or [Num] = 110 Or [Num] = 114 Or [Num] = 116 Or [Num] = 119) And [NumDoc] = 'نوع العملة'");
// Constants is updated twice, because the name can appear in the Money column and in the SalePrice
// column.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+_lmoneysql+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"SalePrice"},new String[]{mostCurrent._money._text()}," Where [SalePrice] = '"+_lmoneysql+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+_lmoneysql+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_D",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+_lmoneysql+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+_lmoneysql+"'");
 };
 };
// If the user's selected currencies used the old name, they follow the rename.
if (!(_lmoney).equals("") && (_lmoney).equals(mostCurrent._main._users_money)) { 
mostCurrent._main._users_money = mostCurrent._money._text();};
if (!(_lmoney).equals("") && (_lmoney).equals(mostCurrent._main._users_lmoney)) { 
mostCurrent._main._users_lmoney = mostCurrent._money._text();};
// From now on the saved name counts as the loaded one, so saving again without a change does not
// repeat the renaming.
_lmoney = mostCurrent._money._text();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("إسم العملة موجودة مسبقاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Currency Name Already Exists"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Fills SolN with the reciprocal of SolM, rounded to four decimals: a value of 4 gives 0.25 and 3
 * gives 0.3333. It is skipped when the value is 0, so the division never runs on zero.
 */
public static String  _solm_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())!=0) { 
mostCurrent._soln._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(1/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),(int) (4)),(int) (0),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False));
 };
return "";
}
/**
 * Starts the close flow as a resumable sub, so the back key and the toolbar button can wait on the
 * dialog without blocking.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
/**
 * State machine for closing. With users_check[3] and _new_edit both true, a Yes/Cancel/No prompt
 * appears: Yes saves and closes only if the save succeeds, No closes without saving, Cancel stays.
 * Otherwise the screen closes at once.
 */
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn407 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn407 parent;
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
// _ok starts true so the no-prompt path in state 24 closes the screen.
parent._ok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 1:
this.state = 25;
if (parent.mostCurrent._main._users_check[(int) (3)]==anywheresoftware.b4a.keywords.Common.True && parent._new_edit==anywheresoftware.b4a.keywords.Common.True) { 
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
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 8:
this.state = 9;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 9:
this.state = 10;
// Suspends until the dialog answers; state 26 picks up the chosen button.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, _f);
this.state = 26;
return;
case 26:
// resumed with the dialog result
this.state = 10;
_result = (Integer) result[0];
;
 if (true) break;

case 10:
this.state = 17;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 12;
}else if(_result==parent._xui.DialogResponse_Negative) { 
this.state = 14;
}else if(_result==parent._xui.DialogResponse_Cancel) { 
this.state = 16;
}if (true) break;

case 12:
this.state = 17;
parent._ok = anywheresoftware.b4a.keywords.Common.True;
parent._s_save();
// A failed save leaves _ok false, so the screen stays open for the user to correct the name.
parent._b_exit = parent._ok;
 if (true) break;

case 14:
this.state = 17;
// No: leave without saving; unsaved edits are dropped.
parent._b_exit = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 16:
this.state = 17;
// Cancel keeps the screen open and leaves _b_exit false, so the next back key starts the flow
// again.
parent._b_exit = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = 22;
if (parent._b_exit) { 
this.state = 19;
;}
if (true) break;

case 19:
this.state = 22;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 22:
this.state = 25;
;
 if (true) break;

case 24:
this.state = 25;
// With no prompt, _b_exit takes _ok, which is true from state 0, and the screen finishes.
parent._b_exit = parent._ok;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 25:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Empty body; both resumable subs call WaitFor on an event of this name, and their resume receives
 * the button result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
