/*
 * Runs the Android screen for managing printer records kept in the SQLite table Printers. It lists
 * the saved printers, shows one of them in an editable card of labelled fields and switches, and
 * inserts, updates or deletes rows. The upper half bridges the activity lifecycle to the B4A
 * runtime: Android callbacks are turned into named events on processBA, such as activity_create,
 * activity_pause and activity_keypress, which reach the static underscore-prefixed handlers below.
 * Creation waits for the first layout pass, then raises globals and activity_create, which builds
 * the card, loads the list and fills the card for main._t_numrec. Handlers reach views through
 * mostCurrent. Flows that wait for a permission or a dialog answer run as resumable state
 * machines.
 */
package net.fennovia.salesman;

import QualaTix.V1.azteccode;
import QualaTix.V1.code11;
import QualaTix.V1.code128;
import QualaTix.V1.code25i;
import QualaTix.V1.code39;
import QualaTix.V1.code93;
import QualaTix.V1.ean13;
import QualaTix.V1.ean8;
import QualaTix.V1.pdf417;
import QualaTix.V1.qrcode;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.usb.UsbManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class printers extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set, so any static handler that reads it while the activity is paused finds
	 * null.
	 */
	public static printers mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process: built only when the first instance is created, then reused by
	 * every later instance and by the static handlers.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout and built in afterFirstLayout. It stays null before that,
	 * which is how onResume tells a resume during creation from a normal one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected through addMenuItem and turned into Android menu items in
     * onCreateOptionsMenu, in the order they were added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. The lookup is done on the first key
     * event and reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Sets up the bare container view and schedules WaitForLayout. The rest of the setup happens
	 * in afterFirstLayout once the view has a real size.
	 */
	@Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, builds processBA and loads the handler subs of
		// this class. Later creations reuse processBA and only finish a stale earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.printers");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishing is skipped when the stored instance is this one, so a re-created instance
			// never finishes itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (printers).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has run activity_create and
        // resumes it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
        
		// Drops the reference to the previous instance's activityBA, so nothing can reach the old
		// views before the new activityBA is built.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        // The same WaitForLayout object is handed to the starter helper. When that call returns
        // true, the first poll is also posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes its size and triggers
	 * afterFirstLayout exactly once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the work is already done, or if no instance is current because it paused
			// while waiting.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so the poll re-posts itself and
			// tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so later view additions
			// do not change the container's size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime objects, raises globals and activity_create, and then the
	 * first resume. Each step relies on the state the step before it prepared.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one was waiting for layout; in that
        // case this one does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.printers");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter, so ids for this instance's views are assigned from 0
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode it raises SHELL on the first creation only, raises CREATE with the full
        // context, and then re-binds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.printers", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the per-instance globals, so objects such as _rp exist
        // when activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (printers) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the handler runs, so every later creation reports a non-first start.
		isFirst = false;
		// activity_create can finish this instance or bring up another one. If this is no longer
		// the current instance, no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (printers) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt through reflection, so the menu items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on first use; entries are kept in insertion order and are only read in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 /**
	  * A hook may take over menu creation completely. With no collected items it returns false, so
	  * no menu is shown.
	  */
	 @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button only when a handler for
            // activity_actionbarhomeclick exists. Reflection errors are printed and otherwise
            // ignored.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// Value 1 is the framework's show-if-room flag, so bar items go on the action
					// bar when space allows.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture to match how handler names
			// are looked up, so btn_Save reaches _btn_save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * Only the home item is handled here, as activity_actionbarhomeclick. Every other item falls
  * through to the framework.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
    return true;
    } else {
        return super.onOptionsItemSelected(item); 
    }
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's return value is ignored, and true is always returned so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});

    return true;
 }
 /**
  * onStart and onStop only forward to their hooks, after the framework call.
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
 * The focus event is raised only when a handler exists, which avoids an event dispatch on every
 * focus change.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
 /**
  * Ties one menu entry to its event. On a click it raises eventName_click with the item title as
  * sender, and always reports the click as consumed.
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
     * Returns the class used as the event target when fields and managers are initialized with an
     * event prefix, for example "PageSize" or "USB_Manager".
     */
    public static Class<?> getObject() {
		return printers.class;
	}
	/**
	 * Hooks get the key first. Then, only when an activity_keypress handler exists, the key goes
	 * to it; otherwise the framework gets the key.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				// On API 18 and later the back key handler runs in a later message. The key is
				// consumed now, whatever the handler later returns.
				HandleKeyDelayed hkd = new HandleKeyDelayed();hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys run the handler at once, and its answer decides whether the key is
				// consumed.
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress. It is used both deferred, through run, and directly, through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on the back key finishes the
			// activity, and a false result on any other key goes to the framework.
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    /**
     * Same pattern as onKeyDown for key release, without the deferral, using activity_keyup.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with the finishing state as the user-closed flag. It then marks the
     * process paused and remembers this instance for the next onCreate.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation is still waiting for layout, and activity_create has
        // not run, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause handler runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (printers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (printers) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the instance stops being current, so later static handlers see
        // a null mostCurrent until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so a normal close leaves
        // previousOne as it was.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    /**
     * Clears previousOne, so a later onCreate does not try to finish an instance that is already
     * destroyed.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is sent through a posted message, so it
     * runs after the framework callback returns.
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
     * Raises activity_resume for one instance, and only if that instance is still the current one
     * when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            printers current = mostCurrent;
            // Another pause or a newer instance may have come between posting and running, in
            // which case the stale resume is dropped.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (printers) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to the runtime first, then to the hook with only the request and result
	 * codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Each permission is raised as its own activity_permissionresult event, with true when its
     * grant result is 0 (granted). The WaitFor in ResumableSub_Bluetooth_Search picks these up.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Set true once leaving the screen has been decided. _activity_keypress returns its negation, so
 * the back key closes the screen only after the close flow agreed.
 */
public static boolean _b_exit = false;
/**
 * List index of the printer shown in the card. _s_save restores it after reloading the list.
 */
public static int _printerlistposition = 0;
/**
 * Permission helper created in _process_globals and used by the Bluetooth search to request
 * permissions.
 */
public static RuntimePermissions _rp = null;
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Template edit text from the layout. Its top, height, width and text size set the geometry and
 * text size of every generated field.
 */
public EditTextWrapper _edtext1 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public ListViewWrapper _printerslist = null;
public ACActionBar _acactionbar1 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Scroll view placed inside _panel2 that holds the whole generated card.
 */
public ScrollViewWrapper _vs = null;
public texteditwithlabel _ssplit = null;
public ButtonWrapper _btn_test = null;
public ButtonWrapper _btn_search = null;
public ACSwitchCompatWrapper _cashbox = null;
public ACSwitchCompatWrapper _papercut = null;
public ACSwitchCompatWrapper _alarm = null;
public texteditwithlabel _scode = null;
public texteditwithlabel _printername = null;
public texteditwithlabel _printerip = null;
public texteditwithlabel _cpagesize = null;
public spinnerswithlabel _connectiontype = null;
public spinnerswithlabel _company = null;
public spinnerswithlabel _model = null;
public spinnerswithlabel _pagesize = null;
/**
 * Cursor shared by several methods. Each one that opens a query closes it before returning.
 */
public SQL.CursorWrapper _cur1 = null;
public List _list_of_printers = null;
/**
 * Managers whose events, with the prefixes USB_Manager and Bluetooth_Manager, are handled by the
 * connection handlers below.
 */
public usbbmanager _usb_manager = null;
public bluetoothmanager _bluetooth_manager = null;
public azteccode _azteccode = null;
public qrcode _qrcode = null;
public code25i _code25i = null;
public ean13 _ean13 = null;
public ean8 _ean8 = null;
public code128 _code128 = null;
public pdf417 _pdf417 = null;
public code39 _code39 = null;
public code93 _code93 = null;
public code11 _code11 = null;
public main _main = null;
public about _about = null;
public arrangement _arrangement = null;
public backup _backup = null;
public constants _constants = null;
public databaseexport _databaseexport = null;
public databaseimport _databaseimport = null;
public frma201 _frma201 = null;
public frma202 _frma202 = null;
public frma203 _frma203 = null;
public frma204 _frma204 = null;
public frma205 _frma205 = null;
public frma301 _frma301 = null;
public frma302 _frma302 = null;
public frma303 _frma303 = null;
public frma304 _frma304 = null;
public frma305 _frma305 = null;
public frma401 _frma401 = null;
public frma402 _frma402 = null;
public frma403 _frma403 = null;
public frma404 _frma404 = null;
public frma405 _frma405 = null;
public frma406 _frma406 = null;
public frma407 _frma407 = null;
public frma408 _frma408 = null;
public frmn201 _frmn201 = null;
public frmn202 _frmn202 = null;
public frmn300 _frmn300 = null;
public frmn301 _frmn301 = null;
public frmn302 _frmn302 = null;
public frmn303 _frmn303 = null;
public frmn304 _frmn304 = null;
public frmn305 _frmn305 = null;
public frmn401 _frmn401 = null;
public frmn402 _frmn402 = null;
public frmn403 _frmn403 = null;
public frmn404 _frmn404 = null;
public frmn405 _frmn405 = null;
public frmn406 _frmn406 = null;
public frmn407 _frmn407 = null;
public frmn408 _frmn408 = null;
public frmnew _frmnew = null;
public frmvisits _frmvisits = null;
public menu _menu = null;
public mod1 _mod1 = null;
public mod2 _mod2 = null;
public mod3 _mod3 = null;
public mod4 _mod4 = null;
public mod5 _mod5 = null;
public mod6 _mod6 = null;
public mod7 _mod7 = null;
public mod8 _mod8 = null;
public models _models = null;
public modexcel _modexcel = null;
public printservice _printservice = null;
public starter _starter = null;
public users _users = null;
public view_image _view_image = null;
public httputils2service _httputils2service = null;

	/**
	 * Calls the initializeProcessGlobals of the main class, found by name through the
	 * application's package. Any failure is rethrown unchecked, so a missing method stops
	 * creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Builds the whole screen while a progress dialog is shown. _creating_card ends by reading the
 * printer list, which sets main._t_numrec to the first printer, and _fill_card then shows that
 * printer.
 */
public static String _activity_create(boolean _firsttime) throws Exception {
    mostCurrent._activity.LoadLayout("l_Printers", mostCurrent.activityBA);
    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Loading ..."));
    // An xlang value of 0 selects the escaped-text title; any other value selects the English one.
    if (main._xlang == 0) {
        mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0637\u0627\u0628\u0639\u0627\u062a"));
    } else {
        mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Printers Manager"));
    }
    // The event names btn_Delete, btn_Save and btn_New route these menu entries to
    // _btn_delete_click, _btn_save_click and _btn_new_click.
    mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Delete"), "btn_Delete",
            Common.LoadBitmap(File.getDirAssets(), "delete.png").getObject(), true);
    mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"), "btn_Save",
            Common.LoadBitmap(File.getDirAssets(), "save.png").getObject(), true);
    mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"), "btn_New",
            Common.LoadBitmap(File.getDirAssets(), "add.png").getObject(), true);
    // An empty subtitle leaves only the title on the toolbar.
    mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
    mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
    mostCurrent._acactionbar1.setShowUpIndicator(true);
    mostCurrent._actoolbarlight1.InitMenuListener();
    // Opens printers.db in main._mlocation only if it is not already open. The true argument lets
    // SQLite create the file when it does not exist.
    if (!main._sqldb.IsInitialized()) {
        main._sqldb.Initialize(main._mlocation, "printers.db", true);
    }
    // Reset before each creation, so the back key goes through the close flow again.
    _b_exit = false;
    _creating_card();
    _fill_card();
    Common.ProgressDialogHide();
    return "";
}

public static boolean _activity_keypress(int _keycode) throws Exception {
    // Back starts the close flow only while leaving has not been decided. All other keys return
    // false and go to the framework.
    if (_keycode == KeyCodes.KEYCODE_BACK && Common.Not(_b_exit)) {
        _sub_close();
        // _sub_close returns when it reaches its dialog wait, so _b_exit is normally still false
        // and true keeps the screen open. With no confirmation needed, _b_exit is already true, so
        // false is returned.
        return Common.Not(_b_exit);
    }
    return false;
}

/**
 * Closes the shared database on every pause; _activity_resume opens it again.
 */
public static String _activity_pause(boolean _userclosed) throws Exception {
    mod1._close_sqlite_database(mostCurrent.activityBA, main._sqldb);
    return "";
}

public static String _activity_resume() throws Exception {
    // Clears the starter's _frmname whenever this screen resumes.
    starter._frmname = "";
    if (!main._sqldb.IsInitialized()) {
        main._sqldb.Initialize(main._mlocation, "printers.db", true);
    }
    return "";
}

/**
 * The toolbar navigation button runs the same close flow as the back key, after clearing the exit
 * flag.
 */
public static String _actoolbarlight1_navigationitemclick() throws Exception {
    _b_exit = false;
    _sub_close();
    return "";
}

/**
 * Only a successful connection fills the card, with the device MAC in the address field and its
 * name in the name field. A disconnect changes nothing.
 */
public static String _bluetooth_manager_btconnection(boolean _connected) throws Exception {
    if (_connected) {
        mostCurrent._printerip._settext(mostCurrent._bluetooth_manager._connecteddevice.Mac);
        mostCurrent._printername._settext(mostCurrent._bluetooth_manager._connecteddevice.Name);
    }
    return "";
}

/**
 * Starts the permission and discovery state machine, which returns to the caller at its first
 * wait.
 */
public static void _bluetooth_search() throws Exception {
    new ResumableSub_Bluetooth_Search(null).resume(processBA, null);
}

/**
 * Starts the delete state machine, which returns at its confirmation dialog.
 */
public static void _btn_delete_click() throws Exception {
    new ResumableSub_btn_Delete_Click(null).resume(processBA, null);
}

/**
 * Prepares the card for a new printer. _t_numrec is set to 0 so the next save inserts a row
 * instead of updating one.
 */
public static String _btn_new_click() throws Exception {
    mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
            main._sqldb.ExecQuery("Select * FROM [Printers] Order By [Code] Desc"));
    // The next code is the top code plus one: a top code of 1000007 gives 1000008. An empty table
    // starts at 1000001.
    if (mostCurrent._cur1.getRowCount() > 0) {
        mostCurrent._cur1.setPosition(0);
        mostCurrent._scode._settext(BA.NumberToString(mod1._val(mostCurrent.activityBA,
                mostCurrent._cur1.GetString("Code")) + 1.0));
    } else {
        mostCurrent._scode._settext("1000001");
    }
    mostCurrent._cur1.Close();
    // Defaults: split height 300, first company and model, 80mm page (index 1), all switches off,
    // custom size hidden, first connection type.
    mostCurrent._ssplit._settext(BA.NumberToString(300));
    mostCurrent._printername._settext("");
    mostCurrent._printerip._settext("");
    // Index 0 of whatever model list is currently loaded; the model list is not rebuilt here.
    mostCurrent._model._setselectedindex(0);
    mostCurrent._cashbox.setChecked(false);
    mostCurrent._company._setselectedindex(0);
    mostCurrent._papercut.setChecked(false);
    mostCurrent._pagesize._setselectedindex(1);
    mostCurrent._alarm.setChecked(false);
    mostCurrent._cpagesize._settext("");
    mostCurrent._cpagesize._setvisible(false);
    mostCurrent._connectiontype._setselectedindex(0);
    main._t_numrec = 0;
    return "";
}

/**
 * Only xlang 0 or 1 saves, each with its own toast. Any other language value neither saves nor
 * shows a toast.
 */
public static String _btn_save_click() throws Exception {
    if (main._xlang == 0) {
        _s_save();
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062d\u0641\u0638 \u0628\u0646\u062c\u0627\u062d"), true);
    } else if (main._xlang == 1) {
        _s_save();
        Common.ToastMessageShow(BA.ObjectToCharSequence("Saved Successfully"), true);
    }
    return "";
}

public static String _btn_search_click() throws Exception {
    // The switch goes by the selected name, not by list position. Bluetooth and Inner printer both
    // use the Bluetooth search, and Preview or no selection does nothing.
    switch (BA.switchObjectToInt(mostCurrent._connectiontype._selecteditem(), "Bluetooth", "Inner printer", "USB", "Wifi")) {
        case 0:
        case 1:
            _bluetooth_search();
            break;
        case 2:
            _usb_search();
            break;
        case 3:
            _wifi_search();
            break;
    }
    return "";
}

/**
 * Copies the card into main._printoption without saving it, then has the print service print a
 * test image at the chosen page width.
 */
public static String _btn_test_click() throws Exception {
    main._printoption.SCode = mostCurrent._scode._text();
    // The split field is read through mod1._val, as in the other handlers.
    main._printoption.SSplit = (int) mod1._val(mostCurrent.activityBA, mostCurrent._ssplit._text());
    main._printoption.Alarm = mostCurrent._alarm.getChecked();
    main._printoption.CashBox = mostCurrent._cashbox.getChecked();
    main._printoption.PaperCut = mostCurrent._papercut.getChecked();
    main._printoption.Model = mostCurrent._model._selecteditem();
    main._printoption.PrinterIP = mostCurrent._printerip._text();
    main._printoption.PrinterName = mostCurrent._printername._text();
    main._printoption.Company = mostCurrent._company._selecteditem();
    main._printoption.ConnectionType = mostCurrent._connectiontype._selecteditem();
    // 576 is the 80mm width, which is why the 80mm case leaves it unchanged.
    int pageWidth = 576;
    switch (BA.switchObjectToInt(mostCurrent._pagesize._selecteditem(), "58mm", "80mm", "108mm")) {
        case 0:
            pageWidth = 384;
            break;
        case 1:
            break;
        case 2:
            pageWidth = 724;
            break;
        // Custom Size uses the custom field: "640" gives 640, and a value of 0 keeps 576.
        default:
            int customWidth = (int) mod1._val(mostCurrent.activityBA, mostCurrent._cpagesize._text());
            if (customWidth != 0) {
                pageWidth = customWidth;
            }
            break;
    }
    main._printoption.PageSize = pageWidth;
    // When the user logo file exists it is printed before the test image; otherwise only the test
    // image is sent.
    if (File.Exists(main._users_imlocation, "Wlogo.jpg")) {
        CanvasWrapper.BitmapWrapper[] images = new CanvasWrapper.BitmapWrapper[2];
        images[0] = Common.LoadBitmap(main._users_imlocation, "Wlogo.jpg");
        images[1] = Common.LoadBitmap(main._tplocation, "test.jpg");
        // CallSubDelayed3 runs Print_Images in the print service later, after this handler
        // returns.
        Common.CallSubDelayed3(processBA, printservice.getObject(), "Print_Images", images, new int[]{0, pageWidth, 5});
    } else {
        CanvasWrapper.BitmapWrapper[] images = new CanvasWrapper.BitmapWrapper[1];
        images[0] = Common.LoadBitmap(main._tplocation, "test.jpg");
        Common.CallSubDelayed3(processBA, printservice.getObject(), "Print_Images", images, new int[]{0, pageWidth, 5});
    }
    return "";
}

/**
 * Choosing a company rebuilds the model list for that company and selects its first model.
 */
public static String _company_itemclick(int _position, Object _value) throws Exception {
    _model_add(BA.ObjectToString(_value));
    mostCurrent._model._setselectedindex(0);
    return "";
}

/**
 * Initializes the card controls with their event prefixes and stacks them vertically inside the
 * scroll view. Then it sets texts, colours and list entries, and loads the printer list.
 */
public static String _creating_card() throws Exception {
    mostCurrent._cashbox.Initialize(mostCurrent.activityBA, "CashBox");
    mostCurrent._papercut.Initialize(mostCurrent.activityBA, "PaperCut");
    mostCurrent._pagesize._initialize(mostCurrent.activityBA, getObject(), "PageSize");
    mostCurrent._alarm.Initialize(mostCurrent.activityBA, "Alarm");
    mostCurrent._printerip._initialize(mostCurrent.activityBA, getObject(), "PrinterIP");
    mostCurrent._model._initialize(mostCurrent.activityBA, getObject(), "Model");
    mostCurrent._btn_test.Initialize(mostCurrent.activityBA, "btn_Test");
    mostCurrent._btn_search.Initialize(mostCurrent.activityBA, "btn_Search");
    mostCurrent._cpagesize._initialize(mostCurrent.activityBA, getObject(), "CPageSize");
    mostCurrent._scode._initialize(mostCurrent.activityBA, getObject(), "SCode");
    mostCurrent._printername._initialize(mostCurrent.activityBA, getObject(), "PrinterName");
    mostCurrent._company._initialize(mostCurrent.activityBA, getObject(), "Company");
    // The scroll view is sized to _panel2's height, and its inner panel height is set at the end
    // from the laid-out content.
    mostCurrent._vs.Initialize(mostCurrent.activityBA, mostCurrent._panel2.getHeight());
    mostCurrent._connectiontype._initialize(mostCurrent.activityBA, getObject(), "ConnectionType");
    mostCurrent._ssplit._initialize(mostCurrent.activityBA, getObject(), "SSplit");
    // Puts _panel1 at the left edge and _panel2 directly to its right.
    mostCurrent._panel1.setLeft(0);
    mostCurrent._panel2.setLeft(mostCurrent._panel1.getWidth());
    // Rows are spaced by the template's height. With top 10 and height 50, the code field sits at
    // 10, the name at 60, the company at 110, the model at 160 and the connection type at 210.
    int rowTop = mostCurrent._edtext1.getTop();
    int rowHeight = mostCurrent._edtext1.getHeight();
    // the template edit text's top also serves as the left margin and spacing unit
    int margin = mostCurrent._edtext1.getTop();
    // The scroll view's inner panel is wrapped as an ActivityWrapper because _addtoactivity takes
    // an activity as its parent.
    mostCurrent._scode._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
            (BALayout) mostCurrent._vs.getPanel().getObject()), margin, rowTop,
            mostCurrent._edtext1.getWidth(), rowHeight);
    int y = rowTop + rowHeight;
    mostCurrent._printername._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
            (BALayout) mostCurrent._vs.getPanel().getObject()), margin, y,
            mostCurrent._edtext1.getWidth(), rowHeight);
    y = y + rowHeight;
    mostCurrent._company._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
            (BALayout) mostCurrent._vs.getPanel().getObject()), margin, y,
            mostCurrent._edtext1.getWidth(), rowHeight);
    y = y + rowHeight;
    mostCurrent._model._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
            (BALayout) mostCurrent._vs.getPanel().getObject()), margin, y,
            mostCurrent._edtext1.getWidth(), rowHeight);
    y = y + rowHeight;
    mostCurrent._connectiontype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
            (BALayout) mostCurrent._vs.getPanel().getObject()), margin, y,
            mostCurrent._edtext1.getWidth(), rowHeight);
    // A margin gap comes before each button. Buttons are 3 margins tall and the next row starts 4
    // margins later: with margin 10, Find sits at 270 and the address field at 310.
    y = y + rowHeight + margin;
    int buttonHeight = margin * 3;
    mostCurrent._vs.getPanel().AddView(mostCurrent._btn_search.getObject(), margin, y,
            mostCurrent._edtext1.getWidth(), buttonHeight);
    int buttonSpace = margin * 4;
    y = y + buttonSpace;
    mostCurrent._printerip._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
            (BALayout) mostCurrent._vs.getPanel().getObject()), margin, y,
            mostCurrent._edtext1.getWidth(), rowHeight);
    y = y + rowHeight + margin;
    mostCurrent._vs.getPanel().AddView(mostCurrent._btn_test.getObject(), margin, y,
            mostCurrent._edtext1.getWidth(), buttonHeight);
    y = y + buttonSpace;
    mostCurrent._pagesize._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
            (BALayout) mostCurrent._vs.getPanel().getObject()), margin, y,
            mostCurrent._edtext1.getWidth(), rowHeight);
    y = y + rowHeight;
    mostCurrent._cpagesize._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
            (BALayout) mostCurrent._vs.getPanel().getObject()), margin, y,
            mostCurrent._edtext1.getWidth(), rowHeight);
    y = y + rowHeight + margin;
    mostCurrent._vs.getPanel().AddView(mostCurrent._cashbox.getObject(), margin, y,
            mostCurrent._edtext1.getWidth(), buttonHeight);
    y = y + buttonHeight;
    mostCurrent._vs.getPanel().AddView(mostCurrent._papercut.getObject(), margin, y,
            mostCurrent._edtext1.getWidth(), buttonHeight);
    y = y + buttonHeight;
    mostCurrent._vs.getPanel().AddView(mostCurrent._alarm.getObject(), margin, y,
            mostCurrent._edtext1.getWidth(), buttonHeight);
    y = y + buttonHeight;
    mostCurrent._ssplit._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
            (BALayout) mostCurrent._vs.getPanel().getObject()), margin, y,
            mostCurrent._edtext1.getWidth(), rowHeight);
    // Continuing the example, the switches sit at 520, 550 and 580 and the split field at 610.
    // bottom is 610 plus five rows, which is 860, and the panel becomes 870 tall.
    int bottom = y + rowHeight * 5;
    if (main._xlang == 0) {
        mostCurrent._scode._setlabeltext("\u0631\u0645\u0632 \u0627\u0644\u0637\u0627\u0628\u0639\u0629 : ");
        mostCurrent._printername._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0637\u0627\u0628\u0639\u0629 : ");
        mostCurrent._company._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0637\u0627\u0628\u0639\u0629 : ");
        mostCurrent._model._setlabeltext("\u0645\u0648\u062f\u064a\u0644 \u0627\u0644\u0637\u0627\u0628\u0639\u0629 : ");
        mostCurrent._connectiontype._setlabeltext("\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u0625\u062a\u0635\u0627\u0644 : ");
        mostCurrent._pagesize._setlabeltext("\u062d\u062c\u0645 \u0627\u0644\u0635\u0641\u062d\u0629 : ");
        mostCurrent._cpagesize._setlabeltext("\u062d\u062c\u0645 \u0645\u062e\u0635\u0635 : ");
        mostCurrent._printerip._setlabeltext("\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0637\u0627\u0628\u0639\u0629 : ");
        mostCurrent._cashbox.setText(BA.ObjectToCharSequence("\t\u0641\u062a\u062d \u0627\u0644\u062f\u0631\u062c \u0628\u0639\u062f \u0627\u0644\u0637\u0628\u0627\u0639\u0629"));
        mostCurrent._papercut.setText(BA.ObjectToCharSequence("\t\u0642\u0635 \u0627\u0644\u0648\u0631\u0642\u0629 \u0628\u0639\u062f \u0627\u0644\u0637\u0628\u0627\u0639\u0629"));
        mostCurrent._alarm.setText(BA.ObjectToCharSequence("\t\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0646\u0628\u064a\u0647 \u0628\u0639\u062f \u0627\u0644\u0637\u0628\u0627\u0639\u0629"));
        mostCurrent._btn_search.setText(BA.ObjectToCharSequence("\u0628\u062d\u062b \u0639\u0646 \u0627\u0644\u0637\u0627\u0628\u0639\u0629"));
        mostCurrent._btn_test.setText(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0645\u0639 \u0627\u0644\u0637\u0627\u0628\u0639\u0629 \u0648\u0627\u062e\u062a\u0628\u0627\u0631"));
    } else {
        mostCurrent._scode._setlabeltext("Printer Code : ");
        mostCurrent._printername._setlabeltext("Printer Name : ");
        mostCurrent._company._setlabeltext("Printer Type : ");
        mostCurrent._model._setlabeltext("Printer Model : ");
        mostCurrent._connectiontype._setlabeltext("Connection Type : ");
        mostCurrent._pagesize._setlabeltext("Page Size : ");
        mostCurrent._cpagesize._setlabeltext("Custom Size : ");
        mostCurrent._printerip._setlabeltext("Printer IP : ");
        mostCurrent._cashbox.setText(BA.ObjectToCharSequence("\tOpen Drawer After Printing"));
        mostCurrent._papercut.setText(BA.ObjectToCharSequence("\tPaper Cut After Printing"));
        mostCurrent._alarm.setText(BA.ObjectToCharSequence("\tAlarm Turns On After Printing"));
        mostCurrent._btn_search.setText(BA.ObjectToCharSequence("Find The Printer"));
        mostCurrent._btn_test.setText(BA.ObjectToCharSequence("Printer Connect & Test"));
    }
    // The split label is the same in both languages.
    mostCurrent._ssplit._setlabeltext("Split Height : ");
    // The company list has a single entry, so _model_add only ever receives that name from this
    // list.
    mostCurrent._company._addall(Common.ArrayToList(new String[]{"Thermal Printer"}));
    // The order here differs from the search switch, which matches by name, so the order does not
    // affect the search.
    mostCurrent._connectiontype._addall(Common.ArrayToList(new String[]{"Bluetooth", "USB", "Wifi",
            "Inner printer", "Preview"}));
    mostCurrent._pagesize._addall(Common.ArrayToList(new String[]{"58mm", "80mm", "108mm", "Custom Size"}));
    mostCurrent._company._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._model._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._printername._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._printerip._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._cpagesize._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._connectiontype._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._pagesize._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._ssplit._settextsize(mostCurrent._edtext1.getTextSize());
    // The split height field takes numbers only, which keeps mod1._val readings meaningful.
    mostCurrent._ssplit._setinputtype(mostCurrent._ssplit._input_type_numbers());
    mostCurrent._cashbox.setTextSize(mostCurrent._edtext1.getTextSize());
    mostCurrent._cashbox.setTextColor(Colors.Black);
    mostCurrent._cashbox.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._cashbox.setColor(Colors.RGB(220, 248, 198));
    mostCurrent._papercut.setTextSize(mostCurrent._edtext1.getTextSize());
    mostCurrent._papercut.setTextColor(Colors.Black);
    mostCurrent._papercut.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._papercut.setColor(Colors.White);
    mostCurrent._alarm.setTextSize(mostCurrent._edtext1.getTextSize());
    mostCurrent._alarm.setTextColor(Colors.Black);
    mostCurrent._alarm.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._alarm.setColor(Colors.RGB(220, 248, 198));
    mostCurrent._btn_search.setTextSize(mostCurrent._edtext1.getTextSize());
    mostCurrent._btn_test.setTextSize(mostCurrent._edtext1.getTextSize());
    mostCurrent._btn_search.setBackground(mod1._buttonbackgroud(mostCurrent.activityBA, main._headbackcolor).getObject());
    mostCurrent._btn_test.setBackground(mod1._buttonbackgroud(mostCurrent.activityBA, main._headbackcolor).getObject());
    mostCurrent._btn_search.setTextColor(Colors.White);
    mostCurrent._btn_test.setTextColor(Colors.White);
    // _add_icon_to_button returns a wrapper that replaces the stored button field.
    mostCurrent._btn_test = mod1._add_icon_to_button(mostCurrent.activityBA, mostCurrent._btn_test,
            Common.LoadBitmap(File.getDirAssets(), "tested_icon.png"));
    mostCurrent._btn_search = mod1._add_icon_to_button(mostCurrent.activityBA, mostCurrent._btn_search,
            Common.LoadBitmap(File.getDirAssets(), "search.png"));
    mostCurrent._printerslist.setBackground(mod1._label_background(mostCurrent.activityBA, Colors.Black, 0,
            Common.DipToCurrent(2), Colors.White).getObject());
    // The scroll view is added to _panel2 only after all content has been laid out.
    mostCurrent._panel2.AddView(mostCurrent._vs.getObject(), 0, 0, mostCurrent._panel2.getWidth(),
            mostCurrent._panel2.getHeight());
    mostCurrent._cpagesize._setvisible(false);
    // The inner panel height sets how far the card can scroll.
    mostCurrent._vs.getPanel().setHeight(bottom + margin);
    // Besides filling the list, this sets main._t_numrec to the first printer's number, which the
    // following _fill_card uses.
    _read_printers();
    return "";
}

/**
 * Loads the row whose Number equals main._t_numrec into the card. The company is set before the
 * model list is rebuilt, so the model can then be selected by name.
 */
public static String _fill_card() throws Exception {
    mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
            main._sqldb.ExecQuery("SELECT * FROM Printers Where [Number] = " + BA.NumberToString(main._t_numrec)));
    mostCurrent._cur1.setPosition(0);
    mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
    mostCurrent._printerip._settext(mostCurrent._cur1.GetString("PrinterIP"));
    mostCurrent._printername._settext(mostCurrent._cur1.GetString("PrinterName"));
    mostCurrent._company._setselectedindex(mostCurrent._company._indexof(mostCurrent._cur1.GetString("Company")));
    // The model list depends on the company, so it must be rebuilt before the model lookup on the
    // next line.
    _model_add(mostCurrent._company._selecteditem());
    mostCurrent._model._setselectedindex(mostCurrent._model._indexof(mostCurrent._cur1.GetString("Model")));
    mostCurrent._connectiontype._setselectedindex(mostCurrent._connectiontype._indexof(mostCurrent._cur1.GetString("ConnectionType")));
    mostCurrent._cpagesize._setvisible(false);
    // Stored widths map back to sizes: 384 to 58mm, 576 to 80mm, 724 to 108mm. Any other value,
    // such as "640", selects Custom Size and shows 640 in the custom field.
    if (mostCurrent._cur1.GetString("PageSize").equals("384")) {
        mostCurrent._pagesize._setselectedindex(mostCurrent._pagesize._indexof("58mm"));
    } else if (mostCurrent._cur1.GetString("PageSize").equals("576")) {
        mostCurrent._pagesize._setselectedindex(mostCurrent._pagesize._indexof("80mm"));
    } else if (mostCurrent._cur1.GetString("PageSize").equals("724")) {
        mostCurrent._pagesize._setselectedindex(mostCurrent._pagesize._indexof("108mm"));
    } else {
        mostCurrent._cpagesize._setvisible(true);
        mostCurrent._cpagesize._settext(mostCurrent._cur1.GetString("PageSize"));
        mostCurrent._pagesize._setselectedindex(mostCurrent._pagesize._indexof("Custom Size"));
    }
    // A flag of "X" means on; any other text, including empty, means off.
    if (mostCurrent._cur1.GetString("CashBox").equals("X")) {
        mostCurrent._cashbox.setChecked(true);
    } else {
        mostCurrent._cashbox.setChecked(false);
    }
    if (mostCurrent._cur1.GetString("PaperCut").equals("X")) {
        mostCurrent._papercut.setChecked(true);
    } else {
        mostCurrent._papercut.setChecked(false);
    }
    // Defaults apply before parsing, so an empty Alarm value leaves the alarm off and the split at
    // 300.
    mostCurrent._alarm.setChecked(false);
    mostCurrent._ssplit._settext(BA.NumberToString(300));
    // the Alarm column holds "<flag>|<split height>"
    if (!mostCurrent._cur1.GetString("Alarm").equals("")) {
        // "X|450" turns the alarm on with split 450, and "|300" leaves it off with split 300.
        List alarmParts = Common.ArrayToList(Regex.Split("\\|", mostCurrent._cur1.GetString("Alarm")));
        if (alarmParts.getSize() >= 1) {
            if (alarmParts.Get(0).equals("X")) {
                mostCurrent._alarm.setChecked(true);
            }
            mostCurrent._ssplit._settext(BA.ObjectToString(alarmParts.Get(1)));
        }
    }
    mostCurrent._cur1.Close();
    return "";
}

/**
 * Runs from the globals event before activity_create, giving each instance new view wrappers and
 * managers and resetting the list position and exit flag.
 */
public static String _globals() throws Exception {
    mostCurrent._xui = new B4XViewWrapper.XUI();
    mostCurrent._edtext1 = new EditTextWrapper();
    mostCurrent._panel1 = new PanelWrapper();
    mostCurrent._panel2 = new PanelWrapper();
    mostCurrent._printerslist = new ListViewWrapper();
    mostCurrent._acactionbar1 = new ACActionBar();
    mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
    mostCurrent._vs = new ScrollViewWrapper();
    mostCurrent._ssplit = new texteditwithlabel();
    mostCurrent._btn_test = new ButtonWrapper();
    mostCurrent._btn_search = new ButtonWrapper();
    mostCurrent._cashbox = new ACSwitchCompatWrapper();
    mostCurrent._papercut = new ACSwitchCompatWrapper();
    mostCurrent._alarm = new ACSwitchCompatWrapper();
    mostCurrent._scode = new texteditwithlabel();
    mostCurrent._printername = new texteditwithlabel();
    mostCurrent._printerip = new texteditwithlabel();
    mostCurrent._cpagesize = new texteditwithlabel();
    mostCurrent._connectiontype = new spinnerswithlabel();
    mostCurrent._company = new spinnerswithlabel();
    mostCurrent._model = new spinnerswithlabel();
    mostCurrent._pagesize = new spinnerswithlabel();
    mostCurrent._cur1 = new SQL.CursorWrapper();
    mostCurrent._list_of_printers = new List();
    _printerlistposition = 0;
    _b_exit = false;
    mostCurrent._usb_manager = new usbbmanager();
    mostCurrent._bluetooth_manager = new bluetoothmanager();
    return "";
}

/**
 * Clears the model spinner and refills it with the fixed model names for the given company. A
 * company name that matches no branch leaves the list empty.
 */
public static String _model_add(String _company) throws Exception {
    mostCurrent._model._clear();
    if (_company.equals("Bixolon")) {
        mostCurrent._model._addall(Common.ArrayToList(new String[]{"SPP-R210", "SPP-R215", "SPP-R220", "SPP-R200II",
                "SPP-R200III", "SPP-R300", "SPP-R310", "SPP-R318", "SPP-R400", "SPP-R410", "SPP-R418", "SRP-350III",
                "SRP-352III", "SRP-330II", "SRP-332II", "SRP-350plusIII", "SRP-352plusIII", "SRP-380", "SRP-382",
                "SRP-S300", "SRP-Q300", "SRP-Q302", "SRP-F310II", "SRP-F312", "SRP-F313", "STP-103III",
                "SRP-275III"}));
    } else if (_company.equals("Epson")) {
        mostCurrent._model._addall(Common.ArrayToList(new String[]{"TM_M10 Series", "TM_M30 Series",
                "TM_P20 Series", "TM_P60 Series", "TM_P60II Series", "TM_P80 Series", "TM_T20 Series",
                "TM_T70 Series", "TM_T81 Series", "TM_T82 Series", "TM_T83 Series", "TM_T88 Series",
                "TM_T90 Series", "TM_T90KP Series", "TM_U220 Series", "TM_U330 Series", "TM_L90 Series",
                "TM_H6000 Series"}));
    } else if (_company.equals("HPRT ESC")) {
        mostCurrent._model._addall(Common.ArrayToList(new String[]{"TP801", "TP805", "TP806", "HTP80A", "HTP80B",
                "HTP80C", "PPTII-A", "HTP58A", "PPTII-B", "HTP58B", "PPT2-UR", "PPTD3", "MPT-II", "MPT-III",
                "HMP80A", "MPS3", "MPD2", "MPT-E2", "MLP2", "MPT8", "LPQ58", "LPQ80", "LP106A", "LP106B", "PT541",
                "PT562", "PT721", "POS80A", "POS80B", "POS80C", "POS58A", "POS58B", "M-1", "M-2", "M-3", "M-4",
                "M-5", "M-6", "M-8", "L-2", "L-3", "DT-210", "DT-230", "SMP-R381", "SMP-R385", "SMP-R386",
                "SM-L200", "MPRINT LP58", "MPRINT LP80", "MPRINT G58", "MPRINT G80", "TM-58", "TM-80", "TM-90",
                "DP-24", "DP-34", "SGPR-300"}));
    } else if (_company.equals("Sewoo Printer")) {
        mostCurrent._model._addall(Common.ArrayToList(new String[]{"LK-P12II", "LK-P20II", "LK-P21", "LK-P22",
                "LK-P22MI", "LK-P24", "LK-P30II", "LK-P31", "LK-P34", "LK-P41", "LK-P43II", "SLK-D10", "SLK-D30",
                "SLK-TE25", "SLK-TE122", "SLK-TL122", "SLK-TE323", "SLK-TE322II", "SLK-TL322II", "SLK-T32EBII",
                "SLK-TE213", "SLK-TE212II", "SLK-TL212II", "SLK-T21EBII", "SLK-TE203", "SLK-TE202II", "SLK-TL202II",
                "SLK-T20EBII", "SLK-TS400", "SLK-TL100", "SLK-T42"}));
    } else if (_company.equals("Thermal Printer")) {
        mostCurrent._model._addall(Common.ArrayToList(new String[]{"ESC General", "Thermal General",
                "Bixolon General", "Epson General", "Fast General", "ESC TP801", "ESC TP805", "ESC TP806",
                "ESC HTP80A", "ESC HTP80B", "ESC HTP80C", "ESC PPTII-A", "ESC HTP58A", "ESC PPTII-B", "ESC HTP58B",
                "ESC PPT2-UR", "ESC PPTD3", "ESC MPT-II", "ESC MPT-III", "ESC HMP80A", "ESC MPS3", "ESC MPD2",
                "ESC MPT-E2", "ESC MLP2", "ESC MPT8", "ESC LPQ58", "ESC LPQ80", "ESC LP106A", "ESC LP106B",
                "ESC PT541", "ESC PT562", "ESC PT721", "ESC POS80A", "ESC POS80B", "ESC POS80C", "ESC POS58A",
                "ESC POS58B", "ESC M-1", "ESC M-2", "ESC M-3", "ESC M-4", "ESC M-5", "ESC M-6", "ESC M-8",
                "ESC L-2", "ESC L-3", "ESC DT-210", "ESC DT-230", "ESC SMP-R381", "ESC SMP-R385", "ESC SMP-R386",
                "ESC SM-L200", "ESC MPRINT LP58", "ESC MPRINT LP80", "ESC MPRINT G58", "ESC MPRINT G80",
                "ESC TM-58", "ESC TM-80", "ESC TM-90", "ESC DP-24", "ESC DP-34", "ESC SGPR-300", "ESC SP-L51",
                "ESC AL-58I", "Bixolon SPP-R210", "Bixolon SPP-R215", "Bixolon SPP-R220", "Bixolon SPP-R200II",
                "Bixolon SPP-R200III", "Bixolon SPP-R300", "Bixolon SPP-R310", "Bixolon SPP-R318",
                "Bixolon SPP-R400", "Bixolon SPP-R410", "Bixolon SPP-R418", "Bixolon SRP-350III",
                "Bixolon SRP-352III", "Bixolon SRP-330II", "Bixolon SRP-332II", "Bixolon SRP-350plusIII",
                "Bixolon SRP-352plusIII", "Bixolon SRP-380", "Bixolon SRP-382", "Bixolon SRP-S300",
                "Bixolon SRP-Q300", "Bixolon SRP-Q302", "Bixolon SRP-F310II", "Bixolon SRP-F312",
                "Bixolon SRP-F313", "Bixolon STP-103III", "Bixolon SRP-275III", "Epson TM_M10 Series",
                "Epson TM_M30 Series", "Epson TM_P20 Series", "Epson TM_P60 Series", "Epson TM_P60II Series",
                "Epson TM_P80 Series", "Epson TM_T20 Series", "Epson TM_T70 Series", "Epson TM_T81 Series",
                "Epson TM_T82 Series", "Epson TM_T83 Series", "Epson TM_T88 Series", "Epson TM_T90 Series",
                "Epson TM_T90KP Series", "Epson TM_U220 Series", "Epson TM_U330 Series", "Epson TM_L90 Series",
                "Epson TM_H6000 Series", "Sewoo LK-P12II", "Sewoo LK-P20II", "Sewoo LK-P21", "Sewoo LK-P22",
                "Sewoo LK-P22MI", "Sewoo LK-P24", "Sewoo LK-P30II", "Sewoo LK-P31", "Sewoo LK-P34", "Sewoo LK-P41",
                "Sewoo LK-P43II", "Sewoo SLK-D10", "Sewoo SLK-D30", "Sewoo SLK-TE25", "Sewoo SLK-TE122",
                "Sewoo SLK-TL122", "Sewoo SLK-TE323", "Sewoo SLK-TE322II", "Sewoo SLK-TL322II", "Sewoo SLK-T32EBII",
                "Sewoo SLK-TE213", "Sewoo SLK-TE212II", "Sewoo SLK-TL212II", "Sewoo SLK-T21EBII", "Sewoo SLK-TE203",
                "Sewoo SLK-TE202II", "Sewoo SLK-TL202II", "Sewoo SLK-T20EBII", "Sewoo SLK-TS400", "Sewoo SLK-TL100",
                "Sewoo SLK-T42"}));
    }
    return "";
}

/**
 * Position 3 is Custom Size and is the only choice that shows the custom field.
 */
public static String _pagesize_itemclick(int _position, Object _value) throws Exception {
    if (_position == 3) {
        mostCurrent._cpagesize._setvisible(true);
    } else {
        mostCurrent._cpagesize._setvisible(false);
    }
    // An empty or zero custom size is replaced by 576, so switching to Custom Size starts from the
    // 80mm width.
    if (mod1._val(mostCurrent.activityBA, mostCurrent._cpagesize._text()) == 0.0) {
        mostCurrent._cpagesize._settext("576");
    }
    // Each fixed size sets its default split height: 58mm gives 450, 80mm gives 300, 108mm gives
    // 150. Custom Size keeps the current value.
    if (_position == 0) {
        mostCurrent._ssplit._settext(BA.NumberToString(450));
    } else if (_position == 1) {
        mostCurrent._ssplit._settext(BA.NumberToString(300));
    } else if (_position == 2) {
        mostCurrent._ssplit._settext(BA.NumberToString(150));
    }
    return "";
}

/**
 * The item value is the printer's number, stored as the return value by _read_printers, so it can
 * be used directly as the row key.
 */
public static String _printerslist_itemclick(int _position, Object _value) throws Exception {
    _printerlistposition = _position;
    main._t_numrec = (int) BA.ObjectToNumber(_value);
    _fill_card();
    return "";
}

/**
 * Creates the permission helper that the Bluetooth search uses.
 */
public static String _process_globals() throws Exception {
    _rp = new RuntimePermissions();
    return "";
}

/**
 * Rebuilds the printer list from mod2's records and styles each line by main._reheight. It resets
 * the list position to 0 and makes the first printer's number the current record.
 */
public static String _read_printers() throws Exception {
    // Scale factor for item sizes: with 1.5, items are int(35 dip × 1.5) high and the text is 24.
    double scale = main._reheight;
    mostCurrent._list_of_printers = mod2._read_printers(mostCurrent.activityBA);
    _printerlistposition = 0;
    mostCurrent._printerslist.Clear();
    int lastIndex = mostCurrent._list_of_printers.getSize() - 1;
    for (int i = 0; i <= lastIndex; i++) {
        main._users_list printer = (main._users_list) mostCurrent._list_of_printers.Get(i);
        // Each line shows UserName and returns User_Id when clicked, which _printerslist_itemclick
        // uses as the row Number.
        mostCurrent._printerslist.AddSingleLine2(BA.ObjectToCharSequence(printer.UserName), printer.User_Id);
        mostCurrent._printerslist.getSingleLineLayout().Label.setColor(Colors.White);
        mostCurrent._printerslist.getSingleLineLayout().setItemHeight((int) (Common.DipToCurrent(35) * scale));
        mostCurrent._printerslist.getSingleLineLayout().Label.setLeft(Common.DipToCurrent(2));
        mostCurrent._printerslist.getSingleLineLayout().Label.setTop(Common.DipToCurrent(3));
        mostCurrent._printerslist.getSingleLineLayout().Label.setHeight((int) (Common.DipToCurrent(30) * scale));
        mostCurrent._printerslist.getSingleLineLayout().Label
                .setWidth(mostCurrent._printerslist.getWidth() - Common.DipToCurrent(4));
        mostCurrent._printerslist.getSingleLineLayout().Label.setTextSize((float) (16.0 * scale));
        mostCurrent._printerslist.getSingleLineLayout().Label.setTextColor(Colors.Black);
        mostCurrent._printerslist.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
        // Only the first record sets _t_numrec. An empty list leaves _t_numrec as it was.
        if (i == 0) {
            main._t_numrec = printer.User_Id;
        }
    }
    return "";
}

/**
 * Writes the card to the Printers row numbered main._t_numrec. A value of 0 first inserts a blank
 * row and takes its number, then all ten columns are updated.
 */
public static String _s_save() throws Exception {
    String cashBox = mostCurrent._cashbox.getChecked() ? "X" : "";
    String paperCut = mostCurrent._papercut.getChecked() ? "X" : "";
    // The alarm flag and the split height share one column: alarm on with split 300 gives "X|300".
    String alarmFlag = !mostCurrent._alarm.getChecked() ? "" : "X";
    String alarm = alarmFlag + "|" + BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._ssplit._text()));
    // Index 3 with a positive custom value stores that value, index 0 stores 384, index 2 stores
    // 724, and everything else, including Custom Size with 0, stores 576.
    String pageSize = "576";
    if (mostCurrent._pagesize._selectedindex() == 3
            && mod1._val(mostCurrent.activityBA, mostCurrent._cpagesize._text()) > 0.0) {
        pageSize = BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._cpagesize._text()));
    } else if (mostCurrent._pagesize._selectedindex() == 0) {
        pageSize = "384";
    } else if (mostCurrent._pagesize._selectedindex() == 2) {
        pageSize = "724";
    }
    boolean isNew;
    if (main._t_numrec == 0) {
        // The blank row already holds the default "|300" alarm value until the update below fills
        // every column.
        main._sqldb.ExecNonQuery("Insert Into [Printers] ([Code], [PrinterName], [Company], [Model], [PrinterIP], [ConnectionType], [PageSize], [CashBox], [PaperCut], [Alarm]) Values ('', '', '', '', '', '', '', '', '', '|300')");
        // The new row's number is taken as the highest Number in the table.
        mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery("Select [Number] FROM [Printers] Order By [Number] Desc"));
        mostCurrent._cur1.setPosition(0);
        main._t_numrec = mostCurrent._cur1.GetInt("Number");
        mostCurrent._cur1.Close();
        isNew = true;
    } else {
        isNew = false;
    }
    String[] columns = {"Code", "PrinterName", "Company", "Model", "PrinterIP", "ConnectionType", "PageSize", "CashBox",
            "PaperCut", "Alarm"};
    String[] values = {mostCurrent._scode._text(), mostCurrent._printername._text(),
            mostCurrent._company._selecteditem(), mostCurrent._model._selecteditem(),
            mostCurrent._printerip._text(), mostCurrent._connectiontype._selecteditem(), pageSize, cashBox,
            paperCut, alarm};
    // The update always runs, for new and existing rows alike, with the columns and values matched
    // by position.
    mod1._sqlite_data_update(mostCurrent.activityBA, "Printers", columns, values,
            " Where [Number] = " + BA.NumberToString(main._t_numrec));
    // After an insert, the list reload selects the first printer, so the card shows that printer
    // and not the new one.
    if (isNew) {
        _read_printers();
        _fill_card();
    } else {
        // For an existing row, the position and number are kept across the reload, because
        // _read_printers resets both to the first printer.
        int position = _printerlistposition;
        int numrec = main._t_numrec;
        _read_printers();
        _printerlistposition = position;
        main._t_numrec = numrec;
        mostCurrent._printerslist.SetSelection(_printerlistposition);
    }
    return "";
}

/**
 * Starts the close state machine, which returns at its dialog wait unless no confirmation is
 * needed.
 */
public static void _sub_close() throws Exception {
    new ResumableSub_Sub_Close(null).resume(processBA, null);
}

/**
 * Puts the USB device name in the address field and the vendor and product ids in the name field:
 * ids 1155 and 22304 give "(VID: 1155, PID: 22304)".
 */
public static String _usb_manager_usbconnection(UsbManagerWrapper.UsbDeviceWrapper _device) throws Exception {
    mostCurrent._printerip._settext(_device.getDeviceName());
    mostCurrent._printername._settext("(VID: " + BA.NumberToString(_device.getVendorId()) + ", PID: "
            + BA.NumberToString(_device.getProductId()) + ")");
    return "";
}

/**
 * The first use initializes the manager with the USB_Manager prefix, and later uses re-check the
 * devices. The search runs only when the manager reports a usable state.
 */
public static String _usb_search() throws Exception {
    if (Common.Not(mostCurrent._usb_manager.IsInitialized())) {
        mostCurrent._usb_manager._initialize(processBA, getObject(), "USB_Manager");
    } else {
        mostCurrent._usb_manager._check_usbdevices();
    }
    if (mostCurrent._usb_manager._usbstate) {
        mostCurrent._usb_manager._searchfordevices();
    }
    return "";
}

/**
 * A temporary server socket is opened only to read this device's own IP address into the address
 * field, and is closed at once.
 */
public static String _wifi_search() throws Exception {
    SocketWrapper.ServerSocketWrapper serverSocket = new SocketWrapper.ServerSocketWrapper();
    serverSocket.Initialize(processBA, 0, "");
    mostCurrent._printerip._settext(serverSocket.GetMyIP());
    serverSocket.Close();
    return "";
}

/**
 * Empty handlers. The WaitFor calls in the state machines wait on these event names and receive
 * their arguments.
 */
public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {
}

public static void _msgbox_result(int _result) throws Exception {
}

/**
 * Requests the Bluetooth-related permissions and then location permission, each time waiting for
 * the result. Once all are granted, it starts device discovery through the Bluetooth manager.
 */
public static class ResumableSub_Bluetooth_Search extends BA.ResumableSub {
    /**
     * Loop state for stepping through the API 31 permission list one entry at a time.
     */
    Object[] permissionGroup;
    int groupLength;
    int groupIndex;
    Phone _device = null;
    String _permission = "";
    boolean _result = false;
    boolean _success = false;
    printers parent;

    public ResumableSub_Bluetooth_Search(printers parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        // Each case sets the next state and then either breaks to keep running or returns to
        // suspend. State -1 means the routine has finished.
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    _device = new Phone();
                    break;
                case 1:
                    // Below API 31, the three-permission loop is skipped and the flow goes
                    // straight to the location request at state 12.
                    state = 12;
                    if (Phone.getSdkVersion() >= 31) {
                        state = 3;
                    }
                    break;
                case 3:
                    state = 4;
                    break;
                case 4:
                    state = 11;
                    permissionGroup = new Object[]{"android.permission.BLUETOOTH_SCAN",
                            "android.permission.BLUETOOTH_CONNECT", "android.permission.NEARBY_WIFI_DEVICES"};
                    groupIndex = 0;
                    groupLength = permissionGroup.length;
                    // State 31 is the loop head. It goes to state 6 for each remaining permission
                    // and to state 11 when none are left.
                    state = 31;
                    break;
                case 6:
                    state = 7;
                    // After the request the routine suspends. A resume enters state 33, which
                    // stores the result and continues at state 7.
                    _rp.CheckAndRequest(processBA, _permission);
                    Common.WaitFor("activity_permissionresult", processBA, this, null);
                    state = 33;
                    return;
                case 7:
                    state = 10;
                    if (!_result) {
                        state = 9;
                    }
                    break;
                case 9:
                    state = 10;
                    Common.ToastMessageShow(BA.ObjectToCharSequence("No permission..."), false);
                    // A denied permission ends the routine with a toast. No later permission is
                    // requested and discovery does not start.
                    return;
                case 10:
                    state = 32;
                    break;
                case 11:
                    state = 12;
                    break;
                case 12:
                    state = 13;
                    // Location permission is requested on every API level before discovery.
                    _rp.CheckAndRequest(processBA, "android.permission.ACCESS_COARSE_LOCATION");
                    Common.WaitFor("activity_permissionresult", processBA, this, null);
                    state = 34;
                    return;
                case 13:
                    state = 24;
                    // Granted leads to the manager setup; denied leads to state 15, which shows a
                    // toast and stops.
                    if (!_result) {
                        state = 15;
                    } else {
                        state = 17;
                    }
                    break;
                case 15:
                    state = 24;
                    Common.ToastMessageShow(BA.ObjectToCharSequence("No Permission..."), false);
                    return;
                case 17:
                    state = 18;
                    break;
                case 18:
                    state = 23;
                    // The first use initializes the manager with the Bluetooth_Manager prefix,
                    // which routes its BtConnection event to _bluetooth_manager_btconnection.
                    // Later uses re-check the adapter.
                    if (Common.Not(mostCurrent._bluetooth_manager.IsInitialized())) {
                        state = 20;
                    } else {
                        state = 22;
                    }
                    break;
                case 20:
                    state = 23;
                    mostCurrent._bluetooth_manager._initialize(processBA, getObject(), "Bluetooth_Manager");
                    break;
                case 22:
                    state = 23;
                    mostCurrent._bluetooth_manager._check_bluetoothadmin();
                    break;
                case 23:
                    state = 24;
                    break;
                case 24:
                    state = 25;
                    // The result of starting discovery picks between the error toast and the
                    // search progress dialog.
                    _success = mostCurrent._bluetooth_manager._searchfordevices();
                    break;
                case 25:
                    state = 30;
                    if (!_success) {
                        state = 27;
                    } else {
                        state = 29;
                    }
                    break;
                case 27:
                    state = 30;
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Error Starting Discovery Process."), true);
                    break;
                case 29:
                    state = 30;
                    // The false argument makes the progress dialog non-cancelable while devices
                    // are searched.
                    Common.ProgressDialogShow2(mostCurrent.activityBA,
                            BA.ObjectToCharSequence("Searching For Devices..."), false);
                    break;
                case 30:
                    state = -1;
                    break;
                case 31:
                    state = 11;
                    if (groupIndex < groupLength) {
                        state = 6;
                        _permission = BA.ObjectToString(permissionGroup[groupIndex]);
                    }
                    break;
                case 32:
                    state = 31;
                    // Moves to the next permission and back to the loop head.
                    groupIndex++;
                    break;
                case 33:
                    state = 7;
                    // result[0] is the permission name and result[1] the granted flag, in the
                    // order onRequestPermissionsResult packed them.
                    _permission = (String) result[0];
                    _result = (Boolean) result[1];
                    break;
                case 34:
                    state = 13;
                    _permission = (String) result[0];
                    _result = (Boolean) result[1];
                    break;
                default:
                    break;
            }
        }
    }
}

/**
 * Deletes the current printer after confirmation. Record 1 cannot be deleted and gets a message
 * instead; record 0 (a new, unsaved card) does nothing.
 */
public static class ResumableSub_btn_Delete_Click extends BA.ResumableSub {
    /**
     * Holds the dialog object that the WaitFor uses to match the answer to this dialog.
     */
    Object _f = null;
    int _result = 0;
    printers parent;

    public ResumableSub_btn_Delete_Click(printers parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    break;
                case 1:
                    state = 22;
                    // Number 1 shows the cannot-delete message, any other nonzero number asks for
                    // confirmation, and 0 goes straight to the end.
                    if (main._t_numrec == 1) {
                        state = 3;
                    } else if (main._t_numrec != 0) {
                        state = 11;
                    }
                    break;
                case 3:
                    state = 4;
                    break;
                case 4:
                    // The language picks the dialog text: xlang 0 gets the escaped text, any other
                    // value English.
                    state = 9;
                    if (main._xlang == 0) {
                        state = 6;
                    } else {
                        state = 8;
                    }
                    break;
                case 6:
                    state = 9;
                    B4XViewWrapper.XUI.MsgboxAsync(processBA,
                            BA.ObjectToCharSequence("! \u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0647\u0630\u0647 \u0627\u0644\u0637\u0627\u0628\u0639\u0629"),
                            BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()));
                    break;
                case 8:
                    state = 9;
                    B4XViewWrapper.XUI.MsgboxAsync(processBA,
                            BA.ObjectToCharSequence("You Can't Delete This Printer !"),
                            BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()));
                    break;
                case 9:
                    state = 22;
                    break;
                case 11:
                    state = 12;
                    break;
                case 12:
                    state = 17;
                    if (main._xlang == 0) {
                        state = 14;
                    } else {
                        state = 16;
                    }
                    break;
                case 14:
                    state = 17;
                    _f = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                            BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),
                            BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "\u0646\u0639\u0645",
                            "", "\u0644\u0627", Common.LoadBitmap(File.getDirAssets(), "del.png"));
                    break;
                case 16:
                    state = 17;
                    _f = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                            BA.ObjectToCharSequence("Are You Sure For Delete ?"),
                            BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "Yes", "", "No",
                            Common.LoadBitmap(File.getDirAssets(), "del.png"));
                    break;
                case 17:
                    state = 18;
                    // Suspends until the msgbox_result of this dialog arrives. The resume enters
                    // state 23, which stores the answer and goes to state 18.
                    Common.WaitFor("msgbox_result", processBA, this, _f);
                    state = 23;
                    return;
                case 18:
                    state = 21;
                    // Only the positive answer deletes; any other answer ends the routine without
                    // changes.
                    if (_result == DialogResponse.POSITIVE) {
                        state = 20;
                    }
                    break;
                case 20:
                    state = 21;
                    mod1._data_delete(mostCurrent.activityBA, "Printers",
                            " Where Number = " + BA.NumberToString(main._t_numrec));
                    // After the delete, the list is reloaded and the card shows the first
                    // remaining printer.
                    _read_printers();
                    _fill_card();
                    break;
                case 21:
                    state = 22;
                    break;
                case 22:
                    state = -1;
                    break;
                case 23:
                    state = 18;
                    // The dialog answer arrives as an Integer that matches the DialogResponse
                    // constants.
                    _result = (Integer) result[0];
                    break;
                default:
                    break;
            }
        }
    }
}

/**
 * Decides how the screen closes. When main._users_check[3] is true it asks whether to save first;
 * otherwise it sets the exit flag and finishes at once.
 */
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
    /**
     * Dialog object that the WaitFor uses to match this dialog's answer.
     */
    Object _sff = null;
    int _result = 0;
    printers parent;

    public ResumableSub_Sub_Close(printers parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    break;
                case 1:
                    state = 25;
                    if (main._users_check[3]) {
                        state = 3;
                    } else {
                        // Without the check flag there is no dialog, so _b_exit is true before
                        // _sub_close returns to _activity_keypress.
                        state = 24;
                    }
                    break;
                case 3:
                    state = 4;
                    break;
                case 4:
                    state = 9;
                    if (main._xlang == 0) {
                        state = 6;
                    } else {
                        state = 8;
                    }
                    break;
                case 6:
                    state = 9;
                    // Three choices: Yes saves and closes, Cancel stays, No closes without saving.
                    // The xlang 0 text mirrors this layout.
                    _sff = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                            BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),
                            BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "\u0646\u0639\u0645",
                            "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631", "\u0644\u0627",
                            Common.LoadBitmap(File.getDirAssets(), "exit.png"));
                    break;
                case 8:
                    state = 9;
                    _sff = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                            BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),
                            BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "Yes", "Cancel",
                            "No", Common.LoadBitmap(File.getDirAssets(), "exit.png"));
                    break;
                case 9:
                    state = 10;
                    // Suspends until the answer arrives. The resume enters state 26, which stores
                    // it and goes to state 10.
                    Common.WaitFor("msgbox_result", processBA, this, _sff);
                    state = 26;
                    return;
                case 10:
                    state = 17;
                    // An answer that is none of the three constants leaves _b_exit unchanged, so
                    // the screen stays open.
                    if (_result == DialogResponse.CANCEL) {
                        state = 12;
                    } else if (_result == DialogResponse.POSITIVE) {
                        state = 14;
                    } else if (_result == DialogResponse.NEGATIVE) {
                        state = 16;
                    }
                    break;
                case 12:
                    state = 17;
                    _b_exit = false;
                    break;
                case 14:
                    state = 17;
                    // The card is saved before the exit flag is set, so a failing save throws and
                    // the screen does not finish.
                    _s_save();
                    _b_exit = true;
                    break;
                case 16:
                    state = 17;
                    _b_exit = true;
                    break;
                case 17:
                    state = 22;
                    // The activity finishes only when the answer chose to leave.
                    if (_b_exit) {
                        state = 19;
                    }
                    break;
                case 19:
                    state = 22;
                    mostCurrent._activity.Finish();
                    break;
                case 22:
                    state = 25;
                    break;
                case 24:
                    state = 25;
                    _b_exit = true;
                    mostCurrent._activity.Finish();
                    break;
                case 25:
                    state = -1;
                    break;
                case 26:
                    state = 10;
                    // The dialog answer arrives as an Integer that matches the DialogResponse
                    // constants.
                    _result = (Integer) result[0];
                    break;
                default:
                    break;
            }
        }
    }
}
}
