/*
 * Provides a product statement screen: the user picks one product and optional filters, and
 * pressing OK writes that product's movements in a date range into a temporary table, after an
 * opening-balance row, then starts the FrmN202 activity. The activity glue at the top creates a
 * process-wide processBA once, waits for the first layout, and raises the globals, activity_create
 * and activity_resume events by name; the static underscore methods further down handle them
 * through mostCurrent. _creating_card builds the form, and _read_bcode loads the chosen product
 * with its unit factors and unit names. _moveac queries the database and calls _add_to_ti for each
 * row; _add_to_ti fills the static _g staging fields and passes them to _save_to_ti. The running
 * balances _rased1 to _rased3 and the counter _cn carry over between those calls, so _moveac
 * resets them before the first row and visits rows in the query's sort order.
 */
package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * Each event handler below is static and reaches its views through mostCurrent, so only the
 * instance stored there receives events; onCreate finishes an older instance still held in
 * previousOne.
 */
public class frma202 extends AppCompatActivity implements B4AActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mostCurrent is set first so that WaitForLayout and the static handlers act on this
		// instance; onPause clears it again, and onResume restores it.
		mostCurrent = this;
		// processBA is static and outlives the activity, so it is built and given this class's
		// subs only on the first creation in the process; later creations only look for a leftover
		// instance to finish.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma202");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			// The previous != this test keeps the instance being created from finishing itself
			// when previousOne still points to it.
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (frma202).");
				previous.finish();
			}
		}
		// The activity stays marked paused until afterFirstLayout or ResumeMessage clears the
		// flag, which happens only once the layout and activityBA exist.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// The shared weak link to an activity BA is cleared here; afterFirstLayout fills it again
		// with the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The first WaitForLayout run is posted 5 ms later, and only when startFromActivity
		// returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls the root layout every 5 ms until it has a non-zero width, then pins the layout params
	 * to the measured size and calls afterFirstLayout once. The static afterFirstLayout flag stops
	 * repeated runs, and a null mostCurrent, as after onPause, ends the loop without creating
	 * anything.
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
			// Height and width are fixed to the measured pixel size before any view is added, so
			// the layout that _activity_create loads sees settled dimensions; onCreate resets the
			// flag so that every new instance measures again.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-activity state in a fixed order: activityBA and the activity wrapper, then
	 * process globals and activity globals, then activity_create and finally activity_resume. It
	 * returns early when a newer instance has become mostCurrent, checked both on entry and again
	 * after activity_create.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma202");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode SHELL is raised only on the first creation, CREATE passes the BA objects
		// and density, and the activity wrapper is then re-bound for the shell.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma202", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// The globals event must come before activity_create: _globals creates the fresh view
		// wrappers that the loaded layout and _creating_card then fill.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (frma202) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here isFirst is false, so activity_create receives true only for the first creation
		// in the process.
		isFirst = false;
		// When a pause or a newer instance changed mostCurrent while activity_create ran, resume
		// is not raised by this instance.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (frma202) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// On SDK 11 or later the options menu is invalidated through reflection, so that
		// onCreateOptionsMenu runs again with any items added during activity_create; a failure is
		// only printed.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/// additional step for B4A menu
	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		// The list is created on the first add, and items keep the order in which they are added;
		// onCreateOptionsMenu turns them into real menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists; any reflection failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu completely, and the queued items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no queued items, false is returned, so no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar get setShowAsAction(1), which is attempted only on
                    // SDK 11 or later.
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item gets its own listener holding its event name, lower-cased with BA.cul.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is consumed; every other item is
    // passed to the superclass.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, but true is always returned, so the menu stays displayable.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is raised only when a handler for it exists, and it carries the new
       // focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click from the UI thread with the item title as sender, and always
	 * reports the click as handled.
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
    public static Class<?> getObject() {
		return frma202.class;
	}
	/**
	 * A key press goes to the onkeydown hook first and then to activity_keypress, if that handler
	 * exists; whether it exists is looked up once and cached in onKeySubExist. On SDK 18 or later,
	 * key code 4, Android's Back key, is consumed at once and handled on a later turn of the
	 * message loop through HandleKeyDelayed; every other key is handled directly, and its result
	 * decides whether the superclass sees it.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of true, or no result at all (null), consumes the key. A false result
		 * lets the key through, except for key code 4, which then finishes the activity; for
		 * example, a handler that returns false for Back leads to finish() and a return of true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The existence of the key-up handler is cached on the first key release, in the same way
		// as for key presses.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key presses: a null or true result consumes the key release, and
			// false passes it to the superclass.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent and not the one that
		// started the activity.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Nothing is done before afterFirstLayout has built _activity, or for an instance that is
        // no longer mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        // With dontPause set, activity_pause is still raised, but the paused flag and mostCurrent
        // are left as they are.
        if (!dontPause)
            BA.LogInfo("** Activity (frma202) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma202) Pause event (activity is not paused). **");
        // The UserClosed argument is isFinishing(); this screen's _activity_pause closes the
        // SQLite database whatever its value.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
		// An instance that is not finishing is kept in previousOne, so that the next onCreate can
		// finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
 private static void initializeGlobals() {
 		// Raises the globals event with no arguments; _globals handles it by rebuilding the
 		// wrappers and state for this instance.
 		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	 // One activity_permissionresult event is raised per permission, with true when the matching
	 // grant result is 0, Android's granted value; both arrays are read with the same index.
	 for (int i = 0;i < permissions.length;i++) {
		 Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	 }
		
	}
@Override
public void onDestroy() {
    super.onDestroy();
	// previousOne is cleared, so a later onCreate finds no instance to finish.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override
public void onResume() {
	super.onResume();
    // mostCurrent is restored here because onPause set it to null.
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
    	ResumeMessage rm = new ResumeMessage(mostCurrent);
    	BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
	/**
	 * Runs on a later turn of the message loop and raises activity_resume only when the instance
	 * it was made for is still mostCurrent; the weak reference does not keep that instance alive.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			frma202 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (frma202) Resume **");
			// mostCurrent is checked a second time after logging and unpausing, so that a pause in
			// between stops the resume event.
			if (current != mostCurrent)
				return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
 @Override
 protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	 // processBA gets the full result first; the hook then receives only the request and result
	 // codes, not the intent.
	 processBA.onActivityResult(requestCode, resultCode, data);
     processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
    /**
     * The last instance that paused without finishing; onCreate finishes it when it differs from
     * the new one.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause raises activity_pause but keeps the activity counted as running.
	 */
	public static boolean dontPause;
/**
 * True until the first afterFirstLayout in the process finishes; passed to activity_create as its
 * first-time flag.
 */
static boolean isFirst = true;
    private static boolean processGlobalsRun;
    public static BA processBA;
    /**
     * Shared by WaitForLayout and onCreate: false until the current instance's first layout has
     * been measured.
     */
    static boolean afterFirstLayout;
    BA activityBA;
    ActivityWrapper _activity;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answers to whether the key handlers exist; null means the lookup has not been done
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * The instance that the static handlers work on, or null while the activity is paused.
     */
    public static frma202 mostCurrent;
    /**
     * Code of the product the statement is for. _read_bcode sets it from the Stock_A row, and it
     * is cleared when the picker is emptied or no row matches; _moveac uses it as the Code
     * argument of the opening-balance query and the G_Code argument of the movement query.
     */
    public static String _bcode = "";
/**
 * Row counter written as [Number] for each temp row; _moveac resets it to 0 and each _add_to_ti
 * call adds 1 before saving, so an opening row, when present, is number 1.
 */
public static int _cn = 0;
/**
 * The _g fields stage one temp-table row: _add_to_ti fills all of them and _save_to_ti writes
 * them. They are static, so mostCurrent._gx and _gx name the same field.
 */
public static double _gcost = 0;
public static String _gcodea = "";
public static String _gnumcode = "";
public static String _gcustomer = "";
public static String _gnotea = "";
public static String _gsalesman = "";
public static String _gstock = "";
public static String _gsgroup = "";
public static int _gnumcodei = 0;
public static String _gcodei = "";
public static String _gnamei = "";
public static String _gtype = "";
public static String _gserial = "";
public static String _gnote = "";
public static String _gmensure = "";
public static String _gcolor = "";
public static double _gdiscount = 0;
public static double _gvat = 0;
public static double _gothers = 0;
public static double _gqtyin = 0;
public static double _gqtyout = 0;
public static double _guprice = 0;
public static double _gtotal = 0;
public static double _gnettotal = 0;
public static String _gtypee = "";
public static String _gdate1 = "";
public static String _gdate2 = "";
/**
 * The _grased fields copy the running balances as they stand after the row being saved.
 */
public static double _grased3 = 0;
public static double _grased1 = 0;
public static double _grased2 = 0;
public static double _gsolret = 0;
public static String _gsends = "";
public static String _gnamea = "";
public static String _gccode = "";
public static double _gsolm = 0;
public static double _gnumtype = 0;
public static String _gnuminv = "";
public static String _grecinv = "";
public static String _gnorder = "";
public static String _gnoinv = "";
public static int _gcodeinv = 0;
public static String _gdate = "";
public static String _gmoney = "";
/**
 * Number column of the chosen Stock_A row, or 0 when no product is chosen; _cmdok_click passes it
 * to main._t_numrec.
 */
public static int _numcode = 0;
/**
 * Unit factors of the chosen product: _numtype1 from NumType and _numtype2 from NoPecE. _add_to_ti
 * uses them to carry one movement into all three balances when users_check[11] is clear.
 */
public static double _numtype1 = 0;
public static double _numtype2 = 0;
/**
 * Guard for _bname_textchanged: false while _read_bcode runs, so text it sets itself triggers no
 * second lookup, and false from _globals until _activity_create turns it on.
 */
public static boolean _saso = false;
/**
 * SQL fragments built by _moveac: _s1 holds the extra AND filters of the movement query, and _s2
 * holds the opening-balance query.
 */
public static String _s1 = "";
public static String _s2 = "";
/**
 * Running balances for the three unit levels, rounded to 3 decimals after every change; _moveac
 * seeds them with the sums before the from-date.
 */
public static double _rased1 = 0;
public static double _rased2 = 0;
public static double _rased3 = 0;
/**
 * Currency factor for the movement row being read, set by _add_to_ti; it is 1 when the row's
 * currency matches the one selected.
 */
public static double _r1 = 0;
public Common __c = null;
public EditTextWrapper _edtext1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _addr1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _addr2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _addr3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public texteditwithlabel _solm = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdok = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdcancel = null;
public dateeditwithlabel _fdate = null;
public dateeditwithlabel _tdate = null;
public searcheditwithlabel _bname = null;
public searcheditwithlabel _sname = null;
public searcheditwithlabel _customer = null;
public searcheditwithlabel _mensure = null;
public searcheditwithlabel _scolor = null;
public searcheditwithlabel _serial = null;
public spinnerswithlabel _smoney = null;
public spinnerswithlabel _sgroup = null;
public spinnerswithlabel _sstock = null;
public spinnerswithlabel _stype = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check01 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check02 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check03 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check04 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check06 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check09 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check10 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check11 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check12 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check16 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check17 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check19 = null;
public stringfunctions _sf = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs2 = null;
/**
 * Holds the from and to dates that mod2._get_dates returns for Stock_F; _activity_create copies
 * them into the date pickers.
 */
public net.fennovia.salesman.main._dates _dates1 = null;
/**
 * _cur1 is reused for the product lookup and for the opening-balance sums; _cur2 holds the
 * movement rows and must stay on the current row while _add_to_ti reads it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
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
 * Finds the class <package>.main by name and calls its static initializeProcessGlobals through
 * reflection; any failure, including a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Loads layout l_Rep1, colours the header labels and panels, and sets titles and panel order by
 * language. It then builds the form in _creating_card, opens the database if it is closed, sets
 * the dates from mod2._get_dates, and preselects the product whose code main._tcode holds.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Rep1",mostCurrent.activityBA);
mostCurrent._addr1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._addr2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr2.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
mostCurrent._panel2.setColor(mostCurrent._main._backcolor);
// _xlang 0 selects the first set of texts, and any other value the English ones; the two branches
// also mirror the order of the panels.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0645\u0627\u062f\u0629 \u0645\u062d\u062f\u062f\u0629"));
// When mod1._screenmod is true, addr3 is only initialized here, and _creating_card later places it
// in VS1. Otherwise the panels sit side by side: the left one at 5 dip and the other starting 15
// dip past the left one's width. At density 2 with a 300 px left panel, that is 10 px and 330 px.
if (mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._addr3.Initialize(mostCurrent.activityBA,"");
 }else {
mostCurrent._panel2.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel1.setLeft(mostCurrent._panel2.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 };
mostCurrent._addr1.setText(BA.ObjectToCharSequence("\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u062a\u0642\u0631\u064a\u0631"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0625\u0638\u0647\u0627\u0631"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Product Statement"));
if (mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._addr3.Initialize(mostCurrent.activityBA,"");
 }else {
mostCurrent._panel1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel2.setLeft(mostCurrent._panel1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 };
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("View Options"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._sf._initialize(processBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database may have been closed by _activity_pause, so it is reopened when not initialized.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
// _creating_card must run before the dates and the product are set, because it initializes the
// pickers they are written into.
_creating_card();
_numcode = (int) (0);
// main._tcode carries the product code in from the caller; when no Stock_A row matches,
// _read_bcode clears the product and disables OK.
_bcode = mostCurrent._main._tcode;
mostCurrent._dates1 = mostCurrent._mod2._get_dates(mostCurrent.activityBA,"Stock_F");
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
// Product lookups are enabled only now, after the form is built, so text changes while the pickers
// are set up trigger none.
_saso = anywheresoftware.b4a.keywords.Common.True;
_read_bcode("Select * From Stock_A Where Code = '"+sqlText(_bcode)+"'");
return "";
}
/**
 * Doubles every single quote so the value can sit inside a quoted SQL literal: O'Neil becomes
 * O''Neil. String.valueOf turns a null value into the text null.
 */
private static String sqlText(String _value) {
return String.valueOf(_value).replace("'", "''");
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed whenever the activity pauses; _activity_resume and _activity_create
// reopen it.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// starter._frmname is cleared, and the database closed by _activity_pause is reopened if needed.
mostCurrent._starter._frmname = "";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The toolbar navigation item closes the screen, just as Cancel does.
mostCurrent._activity.Finish();
return "";
}
/**
 * Fills every _g staging field for one temp-table row and writes it through _save_to_ti. Type 0
 * builds the opening-balance row from the form and the seeded _rased values. Any other type copies
 * the row at cur2's current position, converts its money fields by _r1 and advances the running
 * balances.
 */
public static String  _add_to_ti(byte _type,int _skip) throws Exception{
double _solm1 = 0;
// type 0 writes the opening balance row, otherwise the current row of cur2
if (_type==0) { 
// _cn is increased before the save on both branches, so each saved row gets the next number.
_cn = (int) (_cn+1);
mostCurrent._gnuminv = "";
mostCurrent._grecinv = "";
mostCurrent._gnorder = "";
// The opening row gets CodeInv 50, the from-date as its date, and the label text chosen by
// language.
_gcodeinv = (int) (50);
if (mostCurrent._main._xlang==0) { 
mostCurrent._gnoinv = "\u0631\u0635\u064a\u062f \u0645\u062f\u0648\u0631";
 }else {
mostCurrent._gnoinv = "Open Balance";
 };
mostCurrent._gdate = mostCurrent._fdate._dateassql();
// Index 0 of the currency list stands for the product's own currency: main._tmoney, set by
// _read_bcode, with main._tsolm as its rate. Any other index uses the chosen currency and the rate
// typed into SolM.
if (mostCurrent._smoney._selectedindex()==0) { 
mostCurrent._gmoney = mostCurrent._main._tmoney;
mostCurrent._gsolm = mostCurrent._main._tsolm;
 }else {
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
 };
mostCurrent._gnumcode = "";
mostCurrent._gcodea = "";
mostCurrent._gnamea = "";
mostCurrent._gccode = "";
mostCurrent._gcustomer = "";
if (mostCurrent._main._xlang==0) { 
mostCurrent._gnotea = "\u0631\u0635\u064a\u062f \u0645\u062f\u0648\u0631";
 }else {
mostCurrent._gnotea = "Open Balance";
 };
mostCurrent._gsalesman = mostCurrent._main._users_partname;
mostCurrent._gstock = mostCurrent._sstock._selecteditem();
mostCurrent._gtypee = "";
mostCurrent._gsgroup = mostCurrent._sgroup._selecteditem();
_gnumcodei = (int) (0);
// Product fields come from the form because there is no movement row; all quantities and amounts
// are 0, and only the balances carry values.
mostCurrent._gcodei = _bcode;
_gnumtype = 0;
mostCurrent._gnamei = mostCurrent._bname._text();
mostCurrent._gtype = mostCurrent._stype._selecteditem();
mostCurrent._gserial = mostCurrent._serial._text();
mostCurrent._gnote = "";
mostCurrent._gmensure = mostCurrent._mensure._text();
mostCurrent._gcolor = mostCurrent._scolor._text();
_gdiscount = 0;
_gvat = 0;
_gothers = 0;
_gqtyin = 0;
_gqtyout = 0;
_guprice = 0;
_gtotal = 0;
_gnettotal = 0;
_gcost = 0;
_gsolret = 0;
mostCurrent._gsends = "";
mostCurrent._gdate1 = "";
mostCurrent._gdate2 = "";
_grased1 = _rased1;
_grased2 = _rased2;
_grased3 = _rased3;
 }else {
_cn = (int) (_cn+1);
// _r1 starts at 1, so a row whose currency matches the one selected keeps its amounts unchanged.
_r1 = 1;
mostCurrent._gnuminv = mostCurrent._cur2.GetString("UUID");
mostCurrent._grecinv = mostCurrent._cur2.GetString("NumInv");
mostCurrent._gnorder = mostCurrent._cur2.GetString("NumOrder");
if (mostCurrent._main._xlang==0) { 
mostCurrent._gnoinv = mostCurrent._cur2.GetString("NoInv");}
else {
mostCurrent._gnoinv = mostCurrent._cur2.GetString("NoInvE");};
_gcodeinv = mostCurrent._cur2.GetInt("CodeInv");
mostCurrent._gdate = mostCurrent._cur2.GetString("Date");
// A row in the selected currency is stored with that currency and the typed rate.
if ((mostCurrent._cur2.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
 }else {
// rate between the row's currency and the selected one
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
// With users_check[33] set, _r1 is the row's SolM divided by the value _sf._vvvvvvv6 gives for the
// typed rate; without it the division is the other way round. Example: row SolM 1500 and a value
// of 1 give _r1 = 1500 in the first case and 1/1500 in the second.
_solm1 = mostCurrent._cur2.GetDouble("SolM");
_r1 = _solm1/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._cur2.GetDouble("SolM");
 };
// With index 0, Money and SolM are copied from the row; otherwise the selected currency and the
// typed rate are stored.
if (mostCurrent._smoney._selectedindex()==0) { 
mostCurrent._gmoney = mostCurrent._cur2.GetString("Money");
mostCurrent._gsolm = mostCurrent._cur2.GetDouble("SolM");
 }else {
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
 };
 };
mostCurrent._gnumcode = "";
_gnumtype = 0;
mostCurrent._gcodea = mostCurrent._cur2.GetString("Code");
mostCurrent._gnamea = mostCurrent._cur2.GetString("Name");
mostCurrent._gccode = mostCurrent._cur2.GetString("CCode");
mostCurrent._gcustomer = mostCurrent._cur2.GetString("Customer");
mostCurrent._gnotea = mostCurrent._cur2.GetString("Note");
mostCurrent._gsalesman = mostCurrent._cur2.GetString("TPayE");
mostCurrent._gstock = mostCurrent._cur2.GetString("Stock");
mostCurrent._gsgroup = mostCurrent._cur2.GetString("SGroup");
// G_NumCode is read as text, parsed as a double and truncated to int, so 12.0 gives 12; text that
// is not a number throws NumberFormatException.
_gnumcodei = (int)(Double.parseDouble(mostCurrent._cur2.GetString("G_NumCode")));
mostCurrent._gcodei = mostCurrent._cur2.GetString("G_Code");
mostCurrent._gnamei = mostCurrent._cur2.GetString("G_Name");
mostCurrent._gtype = mostCurrent._cur2.GetString("Type");
mostCurrent._gtypee = mostCurrent._cur2.GetString("TypeE");
mostCurrent._gserial = mostCurrent._cur2.GetString("Serial");
mostCurrent._gnote = mostCurrent._cur2.GetString("G_Note");
mostCurrent._gmensure = mostCurrent._cur2.GetString("Mensure");
mostCurrent._gcolor = mostCurrent._cur2.GetString("Color");
// Each money field is multiplied by _r1 and rounded to main._users_digits places; for example,
// SUPrice 2 with _r1 = 1500 is stored as 3000.
_gdiscount = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("SDiscount")*_r1,mostCurrent._main._users_digits);
_gvat = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("SVAT")*_r1,mostCurrent._main._users_digits);
_gothers = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Others")*_r1,mostCurrent._main._users_digits);
// users_check[11] decides how quantities are stored. When set, QtyIn and QtyOut are copied as they
// are. When clear, Serial holds the row's Qty as text, NumType is read from Serial after its first
// '*', and the quantities come from SerialIn and SerialOut.
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
_gqtyin = mostCurrent._cur2.GetDouble("QtyIn");
_gqtyout = mostCurrent._cur2.GetDouble("QtyOut");
 }else {
_gserial = BA.NumberToString(mostCurrent._cur2.GetDouble("Qty"));
// For Serial AB*12, indexOf('*') is 2, so _sf._vvvv5 gets start 4 and length 5 - 3 = 2, and
// mod1._val reads its result.
_gnumtype = (double)(mod1._val(mostCurrent.activityBA,mostCurrent._sf._vvvv5(mostCurrent._cur2.GetString("Serial"),(mostCurrent._cur2.GetString("Serial").indexOf("*")+2),mostCurrent._cur2.GetString("Serial").length()-(mostCurrent._cur2.GetString("Serial").indexOf("*")+1))));
_gqtyin = mostCurrent._cur2.GetDouble("SerialIn");
_gqtyout = mostCurrent._cur2.GetDouble("SerialOut");
 };
_guprice = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("SUPrice")*_r1,mostCurrent._main._users_digits);
_gtotal = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("STotal")*_r1,mostCurrent._main._users_digits);
_gnettotal = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("NetTotal")*_r1,mostCurrent._main._users_digits);
_gcost = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("G_SolRet")*_r1,mostCurrent._main._users_digits);
_gsolret = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Profit")*_r1,mostCurrent._main._users_digits);
// SendS takes entry 0 of the language's balance-type list when mod1._cbool reads Send as true, and
// entry 1 otherwise.
if (mod1._cbool(mostCurrent.activityBA,mostCurrent._cur2.GetString("Send"))==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsends = mostCurrent._main._balancetype1[(int) (0)];}
else {
mostCurrent._gsends = mostCurrent._main._balancetype2[(int) (0)];};
 }else {
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsends = mostCurrent._main._balancetype1[(int) (1)];}
else {
mostCurrent._gsends = mostCurrent._main._balancetype2[(int) (1)];};
 };
mostCurrent._gdate1 = mostCurrent._cur2.GetString("Date1");
mostCurrent._gdate2 = mostCurrent._cur2.GetString("Date2");
// With users_check[11] set, each row changes only the balance of its own unit, the one whose index
// in the unit list matches the row's Type, by QtyIn less QtyOut; a Type matching none of indexes 1
// to 3 changes nothing.
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._cur2.GetString("Type")).equals(mostCurrent._stype._getitem((int) (1)))) { 
_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_rased1+mostCurrent._cur2.GetDouble("QtyIn")-mostCurrent._cur2.GetDouble("QtyOut"),(int) (3));
 }else if((mostCurrent._cur2.GetString("Type")).equals(mostCurrent._stype._getitem((int) (2)))) { 
_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_rased2+mostCurrent._cur2.GetDouble("QtyIn")-mostCurrent._cur2.GetDouble("QtyOut"),(int) (3));
 }else if((mostCurrent._cur2.GetString("Type")).equals(mostCurrent._stype._getitem((int) (3)))) { 
_rased3 = anywheresoftware.b4a.keywords.Common.Round2(_rased3+mostCurrent._cur2.GetDouble("QtyIn")-mostCurrent._cur2.GetDouble("QtyOut"),(int) (3));
 };
 }else {
// With users_check[11] clear, a row of unit 1 carries its change d = QtyIn - QtyOut into all three
// balances: d, d times _numtype1, and d times _numtype1 times _numtype2. Example: factors 12 and
// 10 with QtyIn 2 add 2, 24 and 240.
if ((mostCurrent._cur2.GetString("Type")).equals(mostCurrent._stype._getitem((int) (1)))) { 
_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_rased1+mostCurrent._cur2.GetDouble("QtyIn")-mostCurrent._cur2.GetDouble("QtyOut"),(int) (3));
_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_rased2+(mostCurrent._cur2.GetDouble("QtyIn")-mostCurrent._cur2.GetDouble("QtyOut"))*_numtype1,(int) (3));
_rased3 = anywheresoftware.b4a.keywords.Common.Round2(_rased3+(mostCurrent._cur2.GetDouble("QtyIn")-mostCurrent._cur2.GetDouble("QtyOut"))*_numtype1*_numtype2,(int) (3));
 }else if((mostCurrent._cur2.GetString("Type")).equals(mostCurrent._stype._getitem((int) (2)))) { 
// A unit-2 row adds SerialIn less SerialOut to the first balance, its own d to the second, and d
// times _numtype2 to the third.
_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_rased1+mostCurrent._cur2.GetDouble("SerialIn")-mostCurrent._cur2.GetDouble("SerialOut"),(int) (3));
_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_rased2+mostCurrent._cur2.GetDouble("QtyIn")-mostCurrent._cur2.GetDouble("QtyOut"),(int) (3));
_rased3 = anywheresoftware.b4a.keywords.Common.Round2(_rased3+(mostCurrent._cur2.GetDouble("QtyIn")-mostCurrent._cur2.GetDouble("QtyOut"))*_numtype2,(int) (3));
 }else if((mostCurrent._cur2.GetString("Type")).equals(mostCurrent._stype._getitem((int) (3)))) { 
// A unit-3 row adds SerialIn less SerialOut, times _numtype1, to the first balance, the same
// serial difference to the second, and its own d to the third.
_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_rased1+(mostCurrent._cur2.GetDouble("SerialIn")-mostCurrent._cur2.GetDouble("SerialOut"))*_numtype1,(int) (3));
_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_rased2+mostCurrent._cur2.GetDouble("SerialIn")-mostCurrent._cur2.GetDouble("SerialOut"),(int) (3));
_rased3 = anywheresoftware.b4a.keywords.Common.Round2(_rased3+mostCurrent._cur2.GetDouble("QtyIn")-mostCurrent._cur2.GetDouble("QtyOut"),(int) (3));
 };
 };
// The saved row carries the balances after this row, so each line of the statement shows the total
// up to and including it.
_grased1 = _rased1;
_grased2 = _rased2;
_grased3 = _rased3;
 };
_save_to_ti();
return "";
}
/**
 * A picker emptied of both id and text clears the product and disables OK; a non-empty id runs a
 * Stock_A lookup. Both branches need _saso to be true, so changes made during _read_bcode are
 * ignored, and a non-empty text with an empty id does nothing.
 */
public static String  _bname_textchanged(String _id,String _new) throws Exception{
if ((_id).equals("") && (_new).equals("") && _saso==anywheresoftware.b4a.keywords.Common.True) { 
_bcode = "";
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_numcode = (int) (0);
 }else if ((_id).equals("") == false && _saso==anywheresoftware.b4a.keywords.Common.True) { 
_read_bcode("Select * From Stock_A Where Code = '"+sqlText(_id)+"'");
 };
return "";
}
public static String  _cmdcancel_click() throws Exception{
// Closes the screen without building the statement.
mostCurrent._activity.Finish();
return "";
}

/**
 * _moveac runs first and fills the temp table behind a progress dialog. The selections then go
 * into main fields, and the switch states go into main._checks at the same indexes as their names:
 * 1, 2, 3, 4, 6, 9, 10, 11, 12, 16, 17 and 19. After that, FrmN202 is started.
 */
public static String  _cmdok_click() throws Exception{
_moveac();
mostCurrent._main._tcode = _bcode;
mostCurrent._main._tname = mostCurrent._bname._text();
mostCurrent._main._tcolor = mostCurrent._sname._get_temp_id()+" - "+mostCurrent._sname._text();
mostCurrent._main._tcoder = mostCurrent._smoney._selecteditem();
mostCurrent._main._t_numrec = _numcode;
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
mostCurrent._main._tmensure = mostCurrent._customer._get_temp_id()+" - "+mostCurrent._customer._text();
mostCurrent._main._checks[(int) (1)] = mostCurrent._check01.getChecked();
mostCurrent._main._checks[(int) (2)] = mostCurrent._check02.getChecked();
mostCurrent._main._checks[(int) (3)] = mostCurrent._check03.getChecked();
mostCurrent._main._checks[(int) (4)] = mostCurrent._check04.getChecked();
mostCurrent._main._checks[(int) (6)] = mostCurrent._check06.getChecked();
mostCurrent._main._checks[(int) (9)] = mostCurrent._check09.getChecked();
mostCurrent._main._checks[(int) (10)] = mostCurrent._check10.getChecked();
mostCurrent._main._checks[(int) (11)] = mostCurrent._check11.getChecked();
mostCurrent._main._checks[(int) (12)] = mostCurrent._check12.getChecked();
mostCurrent._main._checks[(int) (16)] = mostCurrent._check16.getChecked();
mostCurrent._main._checks[(int) (17)] = mostCurrent._check17.getChecked();
mostCurrent._main._checks[(int) (19)] = mostCurrent._check19.getChecked();
mostCurrent._main._tgroup = mostCurrent._sgroup._selecteditem();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN202"));
return "";
}

/**
 * Initializes every form control with its event prefix and lays the pickers out in VS1 as a grid:
 * full-width rows first, then two columns. It places OK, Cancel and the twelve switches according
 * to screen mode and language, sets label texts and picker queries, then sizes, fills and styles
 * the controls. Spacing comes from edtext1's top, row height from its height, and switch spacing
 * and text size from lbl1.
 */
public static String  _creating_card() throws Exception{
int _top = 0;
int _w = 0;
int _w2010 = 0;
int _height = 0;
int _left2 = 0;
int _buttonwidth = 0;
int _y = 0;
int _bottom = 0;
int _lbltop = 0;
int _checkwidth = 0;
int _checkheight = 0;
int _tswh = 0;
String _where = "";
mostCurrent._stype._initialize(mostCurrent.activityBA,getObject(),"SType");
mostCurrent._serial._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Serial",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (2));
mostCurrent._scolor._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SColor",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
mostCurrent._mensure._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Mensure",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._sgroup._initialize(mostCurrent.activityBA,getObject(),"SGroup");
mostCurrent._sstock._initialize(mostCurrent.activityBA,getObject(),"SStock");
mostCurrent._bname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"BName",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),(int) (3));
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._check01.Initialize(mostCurrent.activityBA,"Check01");
mostCurrent._check02.Initialize(mostCurrent.activityBA,"Check02");
mostCurrent._check03.Initialize(mostCurrent.activityBA,"Check03");
mostCurrent._check04.Initialize(mostCurrent.activityBA,"Check04");
mostCurrent._check06.Initialize(mostCurrent.activityBA,"Check06");
mostCurrent._check09.Initialize(mostCurrent.activityBA,"Check09");
mostCurrent._check10.Initialize(mostCurrent.activityBA,"Check10");
mostCurrent._check11.Initialize(mostCurrent.activityBA,"Check11");
mostCurrent._check12.Initialize(mostCurrent.activityBA,"Check12");
mostCurrent._check16.Initialize(mostCurrent.activityBA,"Check16");
mostCurrent._check17.Initialize(mostCurrent.activityBA,"Check17");
mostCurrent._check19.Initialize(mostCurrent.activityBA,"Check19");
// Example with a top margin of 10 and panel1 600 wide: _w = (600 - 30) / 2 = 285, _w2010 = 580,
// _buttonwidth = 265 and _left2 = 305, so the second column starts one margin after the first.
_top = mostCurrent._edtext1.getTop();
_w = (int) ((mostCurrent._panel1.getWidth()-_top*3)/(double)2);
_w2010 = mostCurrent._panel1.getWidth()-_top*2;
_height = mostCurrent._edtext1.getHeight();
_buttonwidth = _w-_top*2;
_left2 = _top*2+_w;
// two-column form inside VS1
_y = _top;
// Each picker is added to VS1's inner panel, which is wrapped as an ActivityWrapper because
// _addtoactivity takes one.
mostCurrent._bname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_w2010,_height);
_y = _y+_height;
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_w2010,_height);
_y = _y+_height;
mostCurrent._customer._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_w2010,_height);
_y = _y+_height;
// From the fourth row on, two controls share a row: the first one added goes at _left2 and the
// second at the margin.
mostCurrent._mensure._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_left2,_y,_w,_height);
mostCurrent._sgroup._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_w,_height);
_y = _y+_height;
mostCurrent._scolor._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_left2,_y,_w,_height);
mostCurrent._sstock._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_w,_height);
_y = _y+_height;
mostCurrent._serial._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_left2,_y,_w,_height);
mostCurrent._stype._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_w,_height);
_y = _y+_height;
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_left2,_y,_w,_height);
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_w,_height);
_y = _y+_height;
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_left2,_y,_w,_height);
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_w,_height);
// _bottom leaves one empty row between the last field row and the buttons.
_bottom = _y+_height*2;
// When mod1._screenmod is false, the buttons go under the form, with their sides swapped by
// language: OK at the right column for _xlang 0, and Cancel there for _xlang 1.
if (anywheresoftware.b4a.keywords.Common.Not(mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) && mostCurrent._main._xlang==0) { 
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),_top*3+_w,_bottom,_buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),_top*2,_bottom,_buttonwidth,mostCurrent._lbl1.getHeight());
 }else if (anywheresoftware.b4a.keywords.Common.Not(mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) && mostCurrent._main._xlang==1) { 
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),_top*3+_w,_bottom,_buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),_top*2,_bottom,_buttonwidth,mostCurrent._lbl1.getHeight());
 };
// Label texts, switch texts and picker queries are set per language; the queries differ between
// screen modes only in their column widths.
if (mostCurrent._main._xlang==0) { 
mostCurrent._bname._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629 : ");
mostCurrent._sname._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628 : ");
mostCurrent._customer._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644 : ");
mostCurrent._sgroup._setlabeltext("\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629 : ");
mostCurrent._sstock._setlabeltext("\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639 : ");
mostCurrent._mensure._setlabeltext("\u0627\u0644\u0642\u064a\u0627\u0633 : ");
mostCurrent._scolor._setlabeltext("\u0627\u0644\u0644\u0648\u0646 : ");
mostCurrent._serial._setlabeltext("\u0627\u0644\u0640 Serial No : ");
mostCurrent._stype._setlabeltext("\u0627\u0644\u0648\u062d\u062f\u0629 : ");
mostCurrent._fdate._setlabeltext("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._tdate._setlabeltext("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._smoney._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0639\u0645\u0644\u0629 : ");
mostCurrent._solm._setlabeltext("\u0633\u0639\u0631 \u0627\u0644\u062a\u0639\u0627\u062f\u0644 : ");
mostCurrent._check01.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639"));
mostCurrent._check02.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0642\u064a\u0627\u0633"));
mostCurrent._check03.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0644\u0648\u0646"));
mostCurrent._check04.setText(BA.ObjectToCharSequence(" \u0627\u0644\u0640 Serial No"));
mostCurrent._check06.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0636\u0631\u064a\u0628\u0629"));
mostCurrent._check09.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0645\u0644\u0627\u062d\u0638\u0627\u062a"));
mostCurrent._check10.setText(BA.ObjectToCharSequence(" \u0623\u0633\u0639\u0627\u0631 \u0627\u0644\u0645\u0627\u062f\u0629"));
mostCurrent._check11.setText(BA.ObjectToCharSequence(" \u0631\u0628\u062d \u0627\u0644\u0645\u0627\u062f\u0629"));
mostCurrent._check12.setText(BA.ObjectToCharSequence(" \u0623\u0631\u0635\u062f\u0629 \u0627\u0644\u0648\u062d\u062f\u0627\u062a"));
mostCurrent._check16.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0639\u0645\u064a\u0644"));
mostCurrent._check17.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0628\u0627\u0626\u0639"));
mostCurrent._check19.setText(BA.ObjectToCharSequence(" \u0645\u0631\u062d\u0644\u0629 \u0648\u063a\u064a\u0631 \u0645\u0631\u062d\u0644\u0629"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("\u0645\u0639\u0627\u064a\u0646\u0629"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631"));
if (mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// The last array gives column widths as percentages of screen width, with 10 dip taken off the
// last one; narrow screens get wider columns (20 and 65) than wide ones (15 and 45).
mostCurrent._sname._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._customer._setquery("ACC_B",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u064a\u0644","\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// Unless users_check[20] is set, the product picker also requires an empty B_Mensure.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (20)])) { 
_where = "([DefType] = 'false' Or [DefType] = 'False')"+" And B_Mensure = ''";
 }else {
_where = "([DefType] = 'false' Or [DefType] = 'False')";
 };
mostCurrent._bname._setquery("StockAB",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},_where,new String[0],new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._scolor._setquery("Stock_B",new String[]{"\u0627\u0644\u0644\u0648\u0646"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._mensure._setquery("Stock_B",new String[]{"\u0627\u0644\u0642\u064a\u0627\u0633"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._sname._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._customer._setquery("ACC_B",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u064a\u0644","\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (20)])) { 
_where = "([DefType] = 'false' Or [DefType] = 'False')"+" And B_Mensure = ''";
 }else {
_where = "([DefType] = 'false' Or [DefType] = 'False')";
 };
mostCurrent._bname._setquery("StockAB",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},_where,new String[0],new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._scolor._setquery("Stock_B",new String[]{"\u0627\u0644\u0644\u0648\u0646"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._mensure._setquery("Stock_B",new String[]{"\u0627\u0644\u0642\u064a\u0627\u0633"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
 }else {
mostCurrent._bname._setlabeltext("Product Name : ");
mostCurrent._sname._setlabeltext("Account Name : ");
mostCurrent._customer._setlabeltext("Client Name : ");
mostCurrent._sgroup._setlabeltext("Group : ");
mostCurrent._sstock._setlabeltext("Warehouse : ");
mostCurrent._mensure._setlabeltext("Size : ");
mostCurrent._scolor._setlabeltext("Color : ");
mostCurrent._serial._setlabeltext("Serial No : ");
mostCurrent._stype._setlabeltext("Type : ");
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._smoney._setlabeltext("Currency Type : ");
mostCurrent._solm._setlabeltext("Exchange Rate : ");
mostCurrent._check01.setText(BA.ObjectToCharSequence(" Warehouse Field"));
mostCurrent._check02.setText(BA.ObjectToCharSequence(" Size Field"));
mostCurrent._check03.setText(BA.ObjectToCharSequence(" Color Field"));
mostCurrent._check04.setText(BA.ObjectToCharSequence(" The Serial No"));
mostCurrent._check06.setText(BA.ObjectToCharSequence(" VAT Field"));
mostCurrent._check09.setText(BA.ObjectToCharSequence(" Note Field"));
mostCurrent._check10.setText(BA.ObjectToCharSequence(" Product Prices"));
mostCurrent._check11.setText(BA.ObjectToCharSequence(" Product Profit"));
mostCurrent._check12.setText(BA.ObjectToCharSequence(" Balance Units"));
mostCurrent._check16.setText(BA.ObjectToCharSequence(" Client Field"));
mostCurrent._check17.setText(BA.ObjectToCharSequence(" Salesman Field"));
mostCurrent._check19.setText(BA.ObjectToCharSequence(" Draft & Confirm"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
if (mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._customer._setquery("ACC_B",new String[]{"Client Code","Client Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (20)])) { 
_where = "([DefType] = 'false' Or [DefType] = 'False')"+" And B_Mensure = ''";
 }else {
_where = "([DefType] = 'false' Or [DefType] = 'False')";
 };
mostCurrent._bname._setquery("StockAB",new String[]{"Product Code","Group","Product Name"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},_where,new String[0],new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._scolor._setquery("Stock_B",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._mensure._setquery("Stock_B",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._customer._setquery("ACC_B",new String[]{"Client Code","Client Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (20)])) { 
_where = "([DefType] = 'false' Or [DefType] = 'False')"+" And B_Mensure = ''";
 }else {
_where = "([DefType] = 'false' Or [DefType] = 'False')";
 };
mostCurrent._bname._setquery("StockAB",new String[]{"Product Code","Group","Product Name"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},_where,new String[0],new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._scolor._setquery("Stock_B",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._mensure._setquery("Stock_B",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
 };
if (mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// narrow screen: the view options go below the form, in VS1
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._addr3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_bottom-_top*3,mostCurrent._addr1.getWidth(),mostCurrent._addr1.getHeight());
mostCurrent._addr3.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._addr3.setText(BA.ObjectToCharSequence(mostCurrent._addr2.getText()));
mostCurrent._addr3.setTextColor(mostCurrent._addr2.getTextColor());
mostCurrent._addr3.setTextSize(mostCurrent._addr2.getTextSize());
mostCurrent._addr3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The switches stack below the buttons' row; with an lbl1 top of 8, each is 24 high and as wide as
// panel1 less 16.
_y = _bottom+_top*2;
_lbltop = mostCurrent._lbl1.getTop();
_checkwidth = mostCurrent._panel1.getWidth()-_lbltop*2;
_checkheight = _lbltop*3;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check01.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check02.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check03.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check04.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check06.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check09.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check10.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check11.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check12.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check16.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check17.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check19.getObject()),_lbltop,_y,_checkwidth,_checkheight);
// One extra switch height separates the last switch from OK and Cancel, which are again swapped by
// language.
_y = _y+_checkheight*2;
if (mostCurrent._main._xlang==0) { 
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),_checkheight+_w,_y,_buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),_lbltop*2,_y,_buttonwidth,mostCurrent._lbl1.getHeight());
 }else {
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),_checkheight+_w,_y,_buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),_lbltop*2,_y,_buttonwidth,mostCurrent._lbl1.getHeight());
 };
// The VS1 content height covers the buttons plus two switch heights.
mostCurrent._vs1.getPanel().setHeight(_checkheight*2+_y);
 }else {
// wide screen: the view options go in VS2 beside the form
mostCurrent._vs1.getPanel().setHeight(_bottom+_height);
_lbltop = mostCurrent._lbl1.getTop();
_checkwidth = mostCurrent._panel2.getWidth()-_lbltop*2;
_checkheight = _lbltop*3;
_y = _lbltop;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check01.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check02.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check03.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check04.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check06.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check09.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check10.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check11.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check12.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check16.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check17.getObject()),_lbltop,_y,_checkwidth,_checkheight);
_y = _y+_checkheight;
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check19.getObject()),_lbltop,_y,_checkwidth,_checkheight);
// The final _y leaves one lbl1 top margin below the last switch.
_y = _y+_checkheight+_lbltop;
 };
// VS2's panel height is set from the last _y in both modes.
mostCurrent._vs2.getPanel().setHeight(_y);
// The switches get lbl1's text size truncated to a whole number, while the pickers and buttons get
// it unrounded.
_tswh = (int) (mostCurrent._lbl1.getTextSize());
mostCurrent._bname._settextsize(mostCurrent._lbl1.getTextSize());
// The three search pickers are set to input type none, so values come from their search lists and
// not from typing.
mostCurrent._bname._setinputtype(mostCurrent._bname._input_type_none());
mostCurrent._sname._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._sname._setinputtype(mostCurrent._sname._input_type_none());
mostCurrent._customer._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._customer._setinputtype(mostCurrent._customer._input_type_none());
mostCurrent._sstock._settextsize(mostCurrent._lbl1.getTextSize());
// The sstock and sgroup lists are filled from the Name column of Stock_V and Stock_W through
// mod2._read_text.
mostCurrent._sstock._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._sgroup._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._sgroup._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_W","Name",(int) (1)));
mostCurrent._scolor._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._mensure._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._serial._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._stype._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._fdate._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._lbl1.getTextSize());
// The currency list comes from mod2._read_money; the rate starts at 1 and accepts decimal numbers.
mostCurrent._smoney._addall(mostCurrent._mod2._read_money(mostCurrent.activityBA,(int) (1)));
mostCurrent._solm._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._solm._settext(BA.NumberToString(1));
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setBackground(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject());
mostCurrent._cmdcancel.setBackground(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject());
// The buttons are replaced by the wrappers that mod1._add_icon_to_button returns, so later uses of
// _cmdok and _cmdcancel, such as setEnabled in _read_bcode, act on those.
mostCurrent._cmdok = (de.amberhome.objects.appcompat.ACButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACButtonWrapper(), (android.widget.Button)(mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._cmdok.getObject()))),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ok.png")).getObject())));
mostCurrent._cmdcancel = (de.amberhome.objects.appcompat.ACButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACButtonWrapper(), (android.widget.Button)(mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._cmdcancel.getObject()))),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cancel.png")).getObject())));
// Switch backgrounds alternate between a light green and white, from check01 down.
mostCurrent._check01.setTextSize((float) (_tswh));
mostCurrent._check01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check01.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check02.setTextSize((float) (_tswh));
mostCurrent._check02.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check02.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check03.setTextSize((float) (_tswh));
mostCurrent._check03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check03.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check04.setTextSize((float) (_tswh));
mostCurrent._check04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check04.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check06.setTextSize((float) (_tswh));
mostCurrent._check06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check06.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check09.setTextSize((float) (_tswh));
mostCurrent._check09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check09.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check10.setTextSize((float) (_tswh));
mostCurrent._check10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check10.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check11.setTextSize((float) (_tswh));
mostCurrent._check11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check11.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check12.setTextSize((float) (_tswh));
mostCurrent._check12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check12.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check16.setTextSize((float) (_tswh));
mostCurrent._check16.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check16.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check17.setTextSize((float) (_tswh));
mostCurrent._check17.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check17.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check19.setTextSize((float) (_tswh));
mostCurrent._check19.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check19.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Handles the globals event raised before each activity_create. It gives every view, cursor and
 * helper a new wrapper, sets all report state back to zero or empty, and sets _saso to false, so
 * that no product lookup runs until _activity_create turns it on.
 */
public static String  _globals() throws Exception{
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._vs1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._vs2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._addr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solm = new texteditwithlabel();
mostCurrent._cmdok = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._cmdcancel = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._fdate = new dateeditwithlabel();
mostCurrent._tdate = new dateeditwithlabel();
mostCurrent._bname = new searcheditwithlabel();
mostCurrent._sname = new searcheditwithlabel();
mostCurrent._customer = new searcheditwithlabel();
mostCurrent._mensure = new searcheditwithlabel();
mostCurrent._scolor = new searcheditwithlabel();
mostCurrent._serial = new searcheditwithlabel();
mostCurrent._smoney = new spinnerswithlabel();
mostCurrent._sgroup = new spinnerswithlabel();
mostCurrent._sstock = new spinnerswithlabel();
mostCurrent._stype = new spinnerswithlabel();
mostCurrent._check01 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check02 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check03 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check04 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check06 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check09 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check10 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check11 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check12 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check16 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check17 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check19 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._dates1 = new net.fennovia.salesman.main._dates();
_numcode = 0;
_cn = 0;
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._cur2 = new SQL.CursorWrapper();
_numtype1 = 0;
_numtype2 = 0;
_saso = false;
_s1 = "";
_s2 = "";
_rased1 = 0;
_rased2 = 0;
_rased3 = 0;
_r1 = 0;
_gcodeinv = 0;
_gnumcodei = 0;
_gnettotal = 0;
_grased3 = 0;
_gothers = 0;
_gcost = 0;
_grased1 = 0;
_grased2 = 0;
_gtotal = 0;
_gsolm = 0;
_gdiscount = 0;
_gvat = 0;
_gqtyin = 0;
_gqtyout = 0;
_guprice = 0;
_gsolret = 0;
_gnumtype = 0;
_gnuminv = "";
_gnorder = "";
_gsalesman = "";
_gtypee = "";
_gdate1 = "";
_gdate2 = "";
_gnotea = "";
_gstock = "";
_gsgroup = "";
_gcodei = "";
_gnamei = "";
_gtype = "";
_gserial = "";
_gnote = "";
_gmensure = "";
_gcolor = "";
_gsends = "";
_grecinv = "";
_gnoinv = "";
_gdate = "";
_gmoney = "";
_gnumcode = "";
_gcodea = "";
_gnamea = "";
_gccode = "";
_gcustomer = "";
return "";
}
/**
 * Builds the statement into table FrmIN24 of Temp.db. It opens the temp database and has mod3
 * create the table, resets the counters, and builds the filters. It then sums the balances before
 * the from-date into an opening row and writes one row per movement in date order. A progress
 * dialog is shown for the whole run, and mod1._do_events is called after the opening sums and
 * after each row.
 */
public static String  _moveac() throws Exception{
customprogressdialog _pd = null;
ArrayList<String> _args = null;
int _limit = 0;
_pd = new customprogressdialog();
_pd._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),(double) (anywheresoftware.b4a.keywords.Common.Colors.White),(double) (anywheresoftware.b4a.keywords.Common.Colors.White),"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang==0) { 
_pd._show("\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631 ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
_pd._show("Wait For Loading ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// Temp.db in main._tplocation is opened with create set to true, and closed only after the last
// row is written.
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mod3._create_tables(mostCurrent.activityBA,"FrmIN24",(byte) (1));
// Balances and the row counter are reset, so a second OK press starts from zero and does not add
// to the previous run.
_rased1 = 0;
_rased2 = 0;
_rased3 = 0;
_cn = (int) (0);
_s1 = "";
_s2 = "";
_args = new ArrayList<String>();
// filter values are passed as query arguments
if (mostCurrent._check19.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s1 = _s1+" And (Send = 'True' Or Send = 'true')";};
// Each filter is added only when its control is non-empty, and its value goes into _args in the
// same order as its placeholder in _s1.
if ((mostCurrent._sname._get_temp_id()).equals("") == false) { 
_s1 = _s1+" And [Code] = ?"; _args.add(mostCurrent._sname._get_temp_id());};
if ((mostCurrent._customer._get_temp_id()).equals("") == false) { 
_s1 = _s1+" And CCode = ?"; _args.add(mostCurrent._customer._get_temp_id());};
if ((mostCurrent._sstock._selecteditem()).equals("") == false) { 
_s1 = _s1+" And Stock = ?"; _args.add(mostCurrent._sstock._selecteditem());};
if ((mostCurrent._sgroup._selecteditem()).equals("") == false) { 
_s1 = _s1+" And SGroup = ?"; _args.add(mostCurrent._sgroup._selecteditem());};
if ((mostCurrent._serial._text()).equals("") == false) { 
_s1 = _s1+" And Serial = ?"; _args.add(mostCurrent._serial._text());};
if ((mostCurrent._stype._selecteditem()).equals("") == false) { 
_s1 = _s1+" And Type = ?"; _args.add(mostCurrent._stype._selecteditem());};
if ((mostCurrent._scolor._text()).equals("") == false) { 
_s1 = _s1+" And Color = ?"; _args.add(mostCurrent._scolor._text());};
if ((mostCurrent._mensure._text()).equals("") == false) { 
_s1 = _s1+" And Mensure = ?"; _args.add(mostCurrent._mensure._text());};
// CodeInv is always limited to these ranges: up to 10, 11 to 22 except 19, and 38 to 39.
_s1 = _s1+" And ([CodeInv] <= 10 OR ([CodeInv] >= 11 And [CodeInv] <= 22 And [CodeInv] <> 19) Or ([CodeInv] >= 38 And [CodeInv] <= 39))";
// users_check[11] chooses between the SNowQty columns of Stock2 and the NowQty columns of Stock3;
// the same flag decides in _add_to_ti how quantities are read.
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
_s2 = "Select Sum([SNowQty1]) AS Rased1, Sum([SNowQty2]) AS Rased2, Sum([SNowQty3]) AS Rased3 From Stock2 WHERE [Code] = ?"+_s2;
 }else {
_s2 = "Select Sum([NowQty1]) AS Rased1, Sum([NowQty2]) AS Rased2, Sum([NowQty3]) AS Rased3 From Stock3 WHERE [Code] = ?"+_s2;
 };
// opening balance before the start date
mostCurrent._cur1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2(_s2+" And Date < ?",new String[]{_bcode,mostCurrent._fdate._dateassql()})));
// When no row comes back, the balances stay at 0, and no opening row is written.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("Rased1"),(int) (3));
_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("Rased2"),(int) (3));
_rased3 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("Rased3"),(int) (3));
 };
mostCurrent._cur1.Close();
mod1._do_events(mostCurrent.activityBA);
// The opening row is written only when at least one balance is non-zero.
if (_rased1!=0 || _rased2!=0 || _rased3!=0) { 
_add_to_ti((byte) (0),(int) (0));
 };
// movements within the date range
_args.add(0, _bcode);
_args.add(0, mostCurrent._tdate._dateassql());
_args.add(0, mostCurrent._fdate._dateassql());
mostCurrent._cur2 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_F_G WHERE Date >= ? And Date <= ? And G_Code = ?"+_s1+" Order By Date, NumB, Number, Num",_args.toArray(new String[0]))));
// _limit is the row count less one, so an empty result runs the loop zero times.
_limit = mostCurrent._cur2.getRowCount()-1;
for (int _i = 0; _i <= _limit; _i++) {
// cur2 is moved to the row before _add_to_ti is called, because _add_to_ti reads the current row.
mostCurrent._cur2.setPosition(_i);
_add_to_ti((byte) (1),_i);
mod1._do_events(mostCurrent.activityBA);
 }
mostCurrent._cur2.Close();
mostCurrent._main._tempsqldb.Close();
_pd._hide();
return "";
}
public static String  _process_globals() throws Exception{
// Process globals only reset _bcode; every other field is reset in _globals.
_bcode = "";
return "";
}
/**
 * Runs the given query and loads its first row as the chosen product: its code, number, unit
 * factors, currency, name, group, serial list and unit list, and it enables OK. When nothing
 * matches, the product is cleared and OK disabled. The row must have Code, Number, NoPecE,
 * NumType, Money, NameA, SGroup, Type1, Type2 and GCode.
 */
public static String  _read_bcode(String _query) throws Exception{
// _saso is false for the whole lookup, so setting bname's text does not trigger _bname_textchanged
// into another lookup.
_saso = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cur1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery(_query)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_bcode = mostCurrent._cur1.GetString("Code");
_numcode = mostCurrent._cur1.GetInt("Number");
// NoPecE and NumType are parsed as doubles; text that is not a number throws
// NumberFormatException.
_numtype2 = (double)(Double.parseDouble(mostCurrent._cur1.GetString("NoPecE")));
_numtype1 = (double)(Double.parseDouble(mostCurrent._cur1.GetString("NumType")));
mostCurrent._main._tmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._bname._settext(mostCurrent._cur1.GetString("NameA"));
mostCurrent._bname._set_temp_id(mostCurrent._cur1.GetString("Code"));
mostCurrent._sgroup._setselectedtext(mostCurrent._cur1.GetString("SGroup"));
// _read_stype reads cur1's current row, so it has to run before cur1 is closed below.
_read_serial();
_read_stype();
 }else {
// The clearing is skipped while bname is not yet initialized.
if (mostCurrent._bname._isinitialized()) { 
mostCurrent._bname._set_temp_id("");
mostCurrent._stype._clear();
_bcode = "";
mostCurrent._bname._settext("");
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_numcode = (int) (0);
 };
 };
mostCurrent._cur1.Close();
// _saso goes back to true on both paths, including when no row matched.
_saso = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Points the serial picker at the Stock_G rows whose Code equals _bcode, quoted through sqlText;
 * the column widths are 0 and 85 or 60 percent less 10 dip, depending on the screen mode.
 */
public static String  _read_serial() throws Exception{
if (mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._serial._setquery("Stock_G",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","Serial No"},new String[]{"Code","Serial"},new String[]{"S","S"},new String[]{"Serial"},"Code = '"+sqlText(_bcode)+"'",new String[]{"Code","Serial"},new String[]{"Serial"},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._serial._setquery("Stock_G",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","Serial No"},new String[]{"Code","Serial"},new String[]{"S","S"},new String[]{"Serial"},"Code = '"+sqlText(_bcode)+"'",new String[]{"Code","Serial"},new String[]{"Serial"},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
return "";
}
/**
 * Rebuilds the unit list as an empty entry followed by Type1, Type2 and GCode from cur1. Indexes 1
 * to 3 are then the unit levels that _add_to_ti compares each row's Type against, and the empty
 * entry at 0 makes _moveac add no Type filter.
 */
public static String  _read_stype() throws Exception{
mostCurrent._stype._clear();
mostCurrent._stype._add("");
mostCurrent._stype._add(mostCurrent._cur1.GetString("Type1"));
mostCurrent._stype._add(mostCurrent._cur1.GetString("Type2"));
mostCurrent._stype._add(mostCurrent._cur1.GetString("GCode"));
return "";
}
/**
 * Inserts the _g fields as one row of FrmIN24 through mod1._datatemp_insert. Text values go
 * through sqlText inside single quotes, and numbers through BA.NumberToString. The 44 values must
 * stay in the order of the 44 listed columns; Cost takes _gcost and SolRet takes _gsolret.
 */
public static String  _save_to_ti() throws Exception{
mostCurrent._mod1._datatemp_insert(mostCurrent.activityBA,"FrmIN24","[Number], [NumInv], [RecInv], [NOrder], [NoInv], [CodeInv], [Date], [Money], [SolM], [NumCode], [CodeA], [NameA], [CCode], [Customer], [NoteA], [SalesMan], [Stock], [SGroup], [NumCodeI], [CodeI], [NameI], [Type], [TypeE], [Serial], [NumType], [Note], [Mensure], [Color], [Discount], [VAT], [Others], [QtyIn], [QtyOut], [UPrice], [Total], [NetTotal], [Cost], [SolRet], [SendS], [Date1], [Date2], [Rased1], [Rased2], [Rased3]",BA.NumberToString(_cn)+", '"+sqlText(_gnuminv)+"', '"+sqlText(_grecinv)+"', '"+sqlText(_gnorder)+"', '"+sqlText(_gnoinv)+"', "+BA.NumberToString(_gcodeinv)+", '"+sqlText(_gdate)+"', '"+sqlText(_gmoney)+"', "+BA.NumberToString(_gsolm)+", '"+sqlText(_gnumcode)+"', '"+sqlText(_gcodea)+"', '"+sqlText(_gnamea)+"', '"+sqlText(_gccode)+"', '"+sqlText(_gcustomer)+"', '"+sqlText(_gnotea)+"', '"+sqlText(_gsalesman)+"', '"+sqlText(_gstock)+"', '"+sqlText(_gsgroup)+"', "+BA.NumberToString(_gnumcodei)+", '"+sqlText(_gcodei)+"', '"+sqlText(_gnamei)+"', '"+sqlText(_gtype)+"', '"+sqlText(_gtypee)+"', '"+sqlText(_gserial)+"', "+BA.NumberToString(_gnumtype)+", '"+sqlText(_gnote)+"', '"+sqlText(_gmensure)+"', '"+sqlText(_gcolor)+"', "+BA.NumberToString(_gdiscount)+", "+BA.NumberToString(_gvat)+", "+BA.NumberToString(_gothers)+", "+BA.NumberToString(_gqtyin)+", "+BA.NumberToString(_gqtyout)+", "+BA.NumberToString(_guprice)+", "+BA.NumberToString(_gtotal)+", "+BA.NumberToString(_gnettotal)+", "+BA.NumberToString(_gcost)+", "+BA.NumberToString(_gsolret)+", '"+sqlText(_gsends)+"', '"+sqlText(_gdate1)+"', '"+sqlText(_gdate2)+"', "+BA.NumberToString(_grased1)+", "+BA.NumberToString(_grased2)+", "+BA.NumberToString(_grased3));
return "";
}
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
// Position 0 is the product's own currency, so the rate goes back to 1; any other position reads
// SolM from the first ACC_Y row for that currency.
if (_position==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));
 }else {
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{BA.ObjectToString(_value)})));
_cursor1.setPosition((int) (0));
mostCurrent._solm._settext(BA.NumberToString(_cursor1.GetDouble("SolM")));
_cursor1.Close();
 };
return "";
}
/**
 * Text that mod1._val reads as 0 is replaced by 1; _add_to_ti divides by this rate when
 * users_check[33] is set.
 */
public static String  _solm_textchanged(String _old,String _new) throws Exception{
if (mod1._val(mostCurrent.activityBA,_new)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
}
