/*
 * Collects the options for an account statement (account, customer, date range, currency with
 * exchange rate, and thirteen display switches), then turns the matching account movements into
 * rows of a temporary table and starts FrmN201. Android lifecycle callbacks are forwarded through
 * a process-wide BA as named events that reach the static underscore subs: activity_create loads
 * the layout, builds the fields in _creating_card and looks up the remembered account through
 * _read_scode. Pressing OK runs _moveac, which positions cursor _cur2 on each movement and calls
 * _add_to_ti. That sub fills the shared static g-fields, and _save_to_ti writes them as one row.
 * All state lives in static fields and in mostCurrent, so the subs always work on whichever
 * instance is current.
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

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * Lifecycle methods follow one pattern: an optional hook through processBA.runHook first, then the
 * matching named event, which the runtime dispatches to a static sub of this class such as
 * _activity_create or _cmdok_click.
 */
public class frma201 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance the static subs work on. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set, so a sub running while the activity is paused finds it null.
	 */
	public static frma201 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a laid-out root view. It keeps afterFirstLayout
	 * from running twice for the same creation and is reset by every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; _activity_create
	 * receives it as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event runtime, built by the first onCreate and kept across instances; every
	 * event and hook of this screen goes through it.
	 */
	public static BA processBA;
    /**
     * Per-activity BA created in afterFirstLayout; it is still null while the first layout is
     * pending, which onResume checks.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; while it stays null, onCreateOptionsMenu returns false and no
     * menu entries are created.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it,
     * so an older paused instance does not linger beside the new one, and onDestroy clears the
     * link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
	public Common __c = null;
	/**
	 * The view and custom-field wrappers are replaced with new, uninitialised objects by _globals
	 * on every creation. _edtext1 and _lbl1 are read only for their position, height and text
	 * size, which _creating_card uses as the measuring units of its grid.
	 */
	public EditTextWrapper _edtext1 = null;
	public stringfunctions _sf = null;
	public ScrollViewWrapper _vs1 = null;
	public ScrollViewWrapper _vs2 = null;
	public ACActionBar _acactionbar1 = null;
	public PanelWrapper _panel0 = null;
	public PanelWrapper _panel1 = null;
	public PanelWrapper _panel2 = null;
	public ACToolbarLightWrapper _actoolbarlight1 = null;
	public LabelWrapper _addr1 = null;
	public LabelWrapper _addr2 = null;
	public LabelWrapper _addr3 = null;
	public LabelWrapper _lbl1 = null;
	public texteditwithlabel _solm = null;
	public spinnerswithlabel _smoney = null;
	public ACButtonWrapper _cmdok = null;
	public ACButtonWrapper _cmdcancel = null;
	public dateeditwithlabel _fdate = null;
	public dateeditwithlabel _tdate = null;
	public searcheditwithlabel _sname = null;
	public searcheditwithlabel _customer = null;
	/**
	 * Switch states are copied to main._checks when OK is pressed, at the index matching the
	 * number in each name. Within this file, check00 chooses detailed invoice rows, check20 adds
	 * cheque details, check21 keeps rows whose E_Maden plus E_Daen is zero, and check22 drops the
	 * Send filter.
	 */
	public ACSwitchCompatWrapper _check00 = null;
	public ACSwitchCompatWrapper _check04 = null;
	public ACSwitchCompatWrapper _check05 = null;
	public ACSwitchCompatWrapper _check08 = null;
	public ACSwitchCompatWrapper _check09 = null;
	public ACSwitchCompatWrapper _check10 = null;
	public ACSwitchCompatWrapper _check11 = null;
	public ACSwitchCompatWrapper _check12 = null;
	public ACSwitchCompatWrapper _check14 = null;
	public ACSwitchCompatWrapper _check18 = null;
	public ACSwitchCompatWrapper _check20 = null;
	public ACSwitchCompatWrapper _check21 = null;
	public ACSwitchCompatWrapper _check22 = null;
	/**
	 * ACC_A code of the chosen account; empty means the report is not filtered by account. When
	 * _ccode is also empty, OK only stores the currency.
	 */
	public static String _scode = "";
	/**
	 * ACC_B code of the chosen customer; empty means no customer filter. _scode and _ccode are
	 * reset only by _process_globals, not by _globals.
	 */
	public static String _ccode = "";
	/**
	 * Gate for the two TextChanged handlers. _read_scode sets it false while it writes names into
	 * the lookup fields and back to true at the end, so the changes it makes itself are not looked
	 * up again. It is also false from _globals until _activity_create sets it.
	 */
	public static boolean _saso = false;
	/**
	 * Number column of the chosen customer and account rows, handed to main when OK is pressed; 0
	 * when none is chosen.
	 */
	public static int _ncustomer = 0;
	public static int _numcode = 0;
	/**
	 * Row counter written to the [Number] column of each saved row. _moveac resets it to 0, and
	 * _add_to_ti adds one before each row, so rows are numbered from 1 in output order.
	 */
	public static int _cn = 0;
	/**
	 * Running balance in the selected currency: the sum of E_Maden minus E_Daen over the movements
	 * processed so far, each converted by _r1 when its currency differs. Its sign picks the
	 * balance label.
	 */
	public static double _rased = 0;
	/**
	 * Conversion factor for the movement being processed; it is recomputed before each use and
	 * carries nothing from one row to the next.
	 */
	public static double _r1 = 0;
	/**
	 * Holds FDate and TDate from mod2._get_dates; it is used only to seed the two date fields.
	 */
	public main._dates _dates1 = null;
	/**
	 * Shared cursors. _cur2 holds the period movements while _moveac loops, and _add_to_ti reads
	 * its current row. _cur1 is reused in turn by _moveac, _add_to_ti and _read_scode, each of
	 * which replaces it with a new query and closes it.
	 */
	public SQL.CursorWrapper _cur1 = null;
	public SQL.CursorWrapper _cur2 = null;
	/**
	 * Extra " And ..." conditions built in _moveac and appended to both of its queries, so period
	 * rows and opening-balance rows are filtered alike.
	 */
	public static String _s1 = "";
	/**
	 * UUID of the previous movement handled in detailed mode. A row whose UUID matches it belongs
	 * to an invoice whose item lines were already written.
	 */
	public static String _lastinv = "";
	/**
	 * Written to the IsView column. It is true on the first row of each UUID in detailed mode, and
	 * for kind 1 rows it makes Note take precedence over E_Note.
	 */
	public static boolean _isview = false;
	public static boolean _isinvoice = false;
	/**
	 * The g-prefixed fields hold one pending output row. Every branch of _add_to_ti assigns them
	 * and _save_to_ti writes all of them, so a field that a branch leaves alone keeps the value of
	 * the previous row.
	 */
	public static boolean _gdetail = false;
	public static String _gnumdoc = "";
	public static int _gnumrec = 0;
	public static int _gcode = 0;
	public static int _gnumcodei = 0;
	public static int _ge_numinv = 0;
	public static int _gstype = 0;
	public static double _gmaden = 0;
	public static double _gdaen = 0;
	public static double _grased = 0;
	public static double _gsolm = 0;
	public static double _gdiscount = 0;
	public static double _gvat = 0;
	public static double _gqty = 0;
	public static double _guprice = 0;
	public static double _gtotal = 0;
	public static String _gnamea = "";
	public static String _gsalesman = "";
	public static String _gnote = "";
	public static String _gserial = "";
	public static String _gmensure = "";
	public static String _gcolor = "";
	public static String _gsends = "";
	public static String _gdate1 = "";
	public static String _gdate2 = "";
	public static String _gtdate = "";
	public static String _gnuminv = "";
	public static String _grecinv = "";
	public static String _gnorder = "";
	public static String _gnoinv = "";
	public static String _gdate = "";
	public static String _gsrased = "";
	public static String _gmoney = "";
	public static String _grmoney = "";
	public static String _gnumcode = "";
	public static String _gcodea = "";
	public static String _gsnuminv = "";
	public static String _gtype = "";
	public static String _gnotea = "";
	public static String _gccode = "";
	public static String _gcustomer = "";
	public static String _gstock = "";
	public static String _gsgroup = "";
	public static String _gcodei = "";
	public static String _gnamei = "";
	public static String _gsnumdoc = "";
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
	/**
	 * None of these module references is assigned in this file. Members reached through them, such
	 * as _main._xlang or _mod1._screenmod, can therefore only work as static members: Java reads a
	 * static member through the declared type without touching the null reference.
	 */
	public main _main = null;
	public about _about = null;
	public arrangement _arrangement = null;
	public backup _backup = null;
	public constants _constants = null;
	public databaseexport _databaseexport = null;
	public databaseimport _databaseimport = null;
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
	public printers _printers = null;
	public printservice _printservice = null;
	public starter _starter = null;
	public users _users = null;
	public view_image _view_image = null;
	public httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process-wide BA is built only once; later creations reuse it and only finish a stale
		// paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma201");
			// loadHtSubs registers this class's subs with the runtime, and the display density is
			// stored before any layout is scaled.
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only an instance other than this one is finished, so a recreated activity does not
			// close itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma201).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout clears the flag, which happens
        // after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The weak link to the previous instance's activity BA is dropped; afterFirstLayout
		// installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is handed to the starter helper, and it is posted here after 5 ms only
        // when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and calls afterFirstLayout. It stops when afterFirstLayout is already true
	 * or no instance is current.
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
			// Copying the measured size into the layout params keeps the root at the size it had
			// at first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced while waiting for layout does nothing.
        if (this != mostCurrent)
			return;
		// Per-activity BA bound to this layout. The weak link stored in sharedProcessBA lets
		// process-level code reach it without keeping the activity alive.
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma201");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids are counted from zero again for the views this creation adds.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the runtime is sent SHELL on the first creation and CREATE every time,
        // and the activity wrapper is re-initialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma201", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: main's process globals run first, then this screen's _globals, then
        // activity_create, because _activity_create uses the wrappers that _globals has just
        // created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma201) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Another instance may have become current during activity_create; in that case this one
		// raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma201) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that menu items added during
        // activity_create appear; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items; onCreateOptionsMenu later turns them into real entries in the order
	 * they were added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The home button is enabled only when the sub activity_actionbarhomeclick exists;
                // the calls go through reflection, and a failure is only printed.
                if (processBA.subExists("activity_actionbarhomeclick")) {
					Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
							getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
				e.printStackTrace();
			}
            // A hook that returns true takes over menu creation entirely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so an item marked addToBar is
				        // shown in the bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home arrow raises activity_actionbarhomeclick and is always consumed; other items fall
    // through to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed by _creating_card to the custom fields as the class whose subs receive their events.
     */
    public static Class<?> getObject() {
		return frma201.class;
	}
	/**
	 * Cached results of subExists; null until the first key event asks the runtime.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before the keypress sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key on API 18 and later is consumed at once, and the activity_keypress sub
			// runs later from the handler. Other keys run the sub synchronously and fall through
			// to the platform only when it returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result consumes the key, and a
	 * false result for the back key finishes the activity.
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
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result consumes the key-up. The back key gets
			// no special handling here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that getIntent returns it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has finished, or one for a replaced instance,
        // raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma201) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma201) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the runtime is not marked paused and mostCurrent is kept, so events
        // keep reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        // The resume event is posted rather than raised here. During first creation activityBA is
        // still null, and afterFirstLayout raises activity_resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs on the handler after onResume. It does nothing when the activity it was made for is no
     * longer current, for example when that activity was paused again before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			frma201 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma201) Resume **");
		    // mostCurrent is checked again after the log call, just before the event is raised.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result is handed to processBA; the hook gets only the two codes, not the returned
		// data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals to create this screen's wrappers and reset
        // its per-report values.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
    		String permissions[], int[] grantResults) {
    	// Raises one activity_permissionresult event per permission, with true when its grant
    	// result is 0 (PackageManager.PERMISSION_GRANTED). The events are raised as if from
    	// another thread.
    	for (int i = 0;i < permissions.length;i++) {
		    		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		    		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    	}
    	
    }

    public static void initializeProcessGlobals() {
        try {
            // Runs main.initializeProcessGlobals by reflection, found through the application
            // package name. Any failure becomes a RuntimeException that stops the creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads layout l_Rep1 first, because everything after it, including _creating_card, reads sizes
 * and colours of the views that layout binds. It then clears the customer, colours the headers and
 * panels, and chooses the title, header texts and panel order by main._xlang: 0 selects the first
 * language and any other value English. Finally it builds the fields, sets the date range from
 * mod2._get_dates for "ACC_E", and looks up the account whose code main._tcode holds.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Rep1",mostCurrent.activityBA);
_ccode = "";
_ncustomer = (int) (0);
mostCurrent._addr1.setTextColor(Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._addr2.setTextColor(Colors.White);
mostCurrent._addr2.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
mostCurrent._panel2.setColor(mostCurrent._main._backcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u062d\u0633\u0627\u0628 \u0645\u062d\u062f\u062f"));
// In small-screen mode, addr3 is initialised here and placed by _creating_card above the switches
// inside vs1. Otherwise the two panels go side by side, with panel2 leftmost for language 0.
// Example: panel2 300 px wide at density 2 puts panel2 at 10 px and panel1 at 300 + 30 = 330 px.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._addr3.Initialize(mostCurrent.activityBA,"");
 }else {
mostCurrent._panel2.setLeft(Common.DipToCurrent((int) (5)));
mostCurrent._panel1.setLeft((int) (mostCurrent._panel2.getWidth()+Common.DipToCurrent((int) (15))));
 };
mostCurrent._addr1.setText(BA.ObjectToCharSequence("\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u062a\u0642\u0631\u064a\u0631"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0625\u0638\u0647\u0627\u0631"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Account Statement"));
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._addr3.Initialize(mostCurrent.activityBA,"");
 }else {
// The English layout mirrors this: panel1 at 5 dip and panel2 15 dip to its right.
mostCurrent._panel1.setLeft(Common.DipToCurrent((int) (5)));
mostCurrent._panel2.setLeft((int) (mostCurrent._panel1.getWidth()+Common.DipToCurrent((int) (15))));
 };
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("View Options"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._sf._initialize(processBA);
mostCurrent._acactionbar1.setShowUpIndicator(true);
mostCurrent._actoolbarlight1.InitMenuListener();
// The shared database may have been closed by _activity_pause, so it is reopened through mod1 and
// stored back in main._sqldb.
if (!mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// _creating_card must run before the date setters below, which need the initialised date fields.
_creating_card();
_numcode = (int) (0);
// The account chosen the last time OK was pressed is offered again.
_scode = mostCurrent._main._tcode;
mostCurrent._dates1 = mostCurrent._mod2._get_dates(mostCurrent.activityBA,"ACC_E");
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
// _saso is set only now, so TextChanged events raised while _creating_card filled the fields were
// ignored.
_saso = true;
// An empty or unknown code matches no row, and _read_scode then clears the account field.
_read_scode("Select * From ACC_A Where Code = '"+_scode.replace("'","''")+"'","ACC_A");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on every pause and reopened by _activity_resume or
// _activity_create.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// starter._frmname is cleared on every resume, before the database check.
mostCurrent._starter._frmname = "";
if (!mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
// D1: 0 = opening balance row, 1 = plain movement, 5 = movement noted with its name,
// 2 / 3 = invoice with its item lines (3 also adds the lines to the balance)
public static String  _add_to_ti(byte _d1,int _t1) throws Exception{
// Opening row: Code 50, the from-date, and the balance carried in _rased. Example with
// main._users_digits 2: _rased 125.456 gives Maden and Rased 125.46 with label index 2, and _rased
// -40 gives Daen and Rased 40 with label index 3. _moveac calls this kind only when _rased is not
// 0.
if (_d1==0) { 
_cn = (int) (_cn+1);
_gnumrec = (int) (0);
_gnuminv = "";
_grecinv = "";
_gnorder = "";
_gnoinv = "";
_gcode = (int) (50);
_gdate = mostCurrent._fdate._dateassql();
_gmaden = 0;
_gdaen = 0;
_grased = 0;
_gsrased = "";
if (_rased>0) { 
_gmaden = Common.Round2(_rased,mostCurrent._main._users_digits);
_grased = Common.Round2(_rased,mostCurrent._main._users_digits);
if (mostCurrent._main._xlang==0) { 
_gsrased = mostCurrent._main._balancetype1[(int) (2)];
 }else {
_gsrased = mostCurrent._main._balancetype2[(int) (2)];
 };
 }else if(_rased<0) { 
_gdaen = Common.Round2(Common.Abs(_rased),mostCurrent._main._users_digits);
_grased = Common.Round2(Common.Abs(_rased),mostCurrent._main._users_digits);
if (mostCurrent._main._xlang==0) { 
_gsrased = mostCurrent._main._balancetype1[(int) (3)];
 }else {
_gsrased = mostCurrent._main._balancetype2[(int) (3)];
 };
 };
// With the first currency entry selected, the row takes main._tmoney and main._tsolm, which
// _read_scode set from the looked-up record. Otherwise it takes the selected currency and the
// typed rate, and Double.parseDouble throws NumberFormatException if that text is not a number.
if (mostCurrent._smoney._selectedindex()==0) { 
_gmoney = mostCurrent._main._tmoney;
_gsolm = mostCurrent._main._tsolm;
 }else {
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
 };
_gnumcode = "";
_gcodea = _scode;
// The account and customer come from the screen fields rather than from a movement, and every
// item-line field is cleared.
_gnamea = mostCurrent._sname._text();
_isinvoice = false;
if (mostCurrent._main._xlang==0) { 
_gnotea = "\u0631\u0635\u064a\u062f \u0645\u062f\u0648\u0631";
 }else {
_gnotea = "Open Balance";
 };
_gccode = _ccode;
_gcustomer = mostCurrent._customer._text();
_gsalesman = mostCurrent._main._users_partname;
_gdetail = false;
_gstock = "";
_gsgroup = "";
_gnumcodei = (int) (0);
_gcodei = "";
_gnamei = "";
_gtype = "";
_gserial = "";
_gnote = "";
_gmensure = "";
_gcolor = "";
_gdiscount = 0;
_gvat = 0;
_gqty = 0;
_guprice = 0;
_gtotal = 0;
_gsends = "";
_gdate1 = "";
_gdate2 = "";
_gtdate = "";
_gstype = (int) (0);
_grmoney = "";
_gsnuminv = "";
_gsnumdoc = "";
_gnumdoc = "";
_ge_numinv = (int) (0);
 }else if((_d1==1) || (_d1==5)) { 
_cn = (int) (_cn+1);
_gnorder = "";
_gnumrec = mostCurrent._cur2.GetInt("NumB");
_gnuminv = mostCurrent._cur2.GetString("UUID");
_grecinv = mostCurrent._cur2.GetString("NumRec");
if (mostCurrent._main._xlang==0) { 
_gnoinv = mostCurrent._cur2.GetString("NoInv");
 }else {
_gnoinv = mostCurrent._cur2.GetString("NoInvE");
 };
_gcode = mostCurrent._cur2.GetInt("Code");
_gdate = mostCurrent._cur2.GetString("E_Date");
if (mostCurrent._cur2.GetString("E_Money").equals(mostCurrent._smoney._selecteditem())) { 
_rased = (double) (_rased+mostCurrent._cur2.GetDouble("E_Maden")-mostCurrent._cur2.GetDouble("E_Daen"));
_gmaden = mostCurrent._cur2.GetDouble("E_Maden");
_gdaen = mostCurrent._cur2.GetDouble("E_Daen");
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._cur2.GetDouble("E_SolM")/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._cur2.GetDouble("E_SolM");
 };
_rased = (double) (_rased+((mostCurrent._cur2.GetDouble("E_Maden")-mostCurrent._cur2.GetDouble("E_Daen"))*_r1));
// With the first currency entry selected, the row keeps the movement's own amounts, currency and
// rate. Otherwise the amounts are converted with _r1 and rounded to main._users_digits. Either
// way, _rased gets the unrounded converted value.
if (mostCurrent._smoney._selectedindex()==0) { 
_gmaden = mostCurrent._cur2.GetDouble("E_Maden");
_gdaen = mostCurrent._cur2.GetDouble("E_Daen");
_gmoney = mostCurrent._cur2.GetString("E_Money");
_gsolm = mostCurrent._cur2.GetDouble("E_SolM");
 }else {
_gmaden = Common.Round2(mostCurrent._cur2.GetDouble("E_Maden")*_r1,mostCurrent._main._users_digits);
_gdaen = Common.Round2(mostCurrent._cur2.GetDouble("E_Daen")*_r1,mostCurrent._main._users_digits);
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
 };
 };
// Rased shows the rounded absolute balance, labelled with index 2 when it is positive and 3 when
// negative; at exactly 0 both stay 0 and empty.
_grased = 0;
_gsrased = "";
_gnumcode = "";
if (_rased>0) { 
_grased = Common.Round2(_rased,mostCurrent._main._users_digits);
if (mostCurrent._main._xlang==0) { 
_gsrased = mostCurrent._main._balancetype1[(int) (2)];
 }else {
_gsrased = mostCurrent._main._balancetype2[(int) (2)];
 };
 }else if(_rased<0) { 
_grased = Common.Round2(Common.Abs(_rased),mostCurrent._main._users_digits);
if (mostCurrent._main._xlang==0) { 
_gsrased = mostCurrent._main._balancetype1[(int) (3)];
 }else {
_gsrased = mostCurrent._main._balancetype2[(int) (3)];
 };
 };
_gcodea = mostCurrent._cur2.GetString("E_Code");
_gnamea = mostCurrent._cur2.GetString("Name");
// Kind 1 in view mode uses Note, falling back to E_Note when Note is empty; outside view mode it
// always uses E_Note. Kind 5 joins Name and E_Note with " / ".
if (_d1==1) { 
if (_isview) { 
if (mostCurrent._cur2.GetString("Note").equals("")) { 
_gnotea = mostCurrent._cur2.GetString("E_Note");
 }else {
_gnotea = mostCurrent._cur2.GetString("Note");
 };
 }else {
_gnotea = mostCurrent._cur2.GetString("E_Note");
 };
 }else if(_d1==5) { 
_gnotea = mostCurrent._cur2.GetString("Name")+" / "+mostCurrent._cur2.GetString("E_Note");
 };
_gccode = mostCurrent._cur2.GetString("CCode");
_gcustomer = mostCurrent._cur2.GetString("Customer");
_grmoney = mostCurrent._cur2.GetString("E_RMoney");
_gsalesman = mostCurrent._cur2.GetString("NameD");
_gdetail = false;
_gstock = "";
_gsgroup = "";
_gnumcodei = (int) (0);
_gcodei = "";
_gnamei = "";
_gtype = "";
_gserial = "";
_gnote = "";
_gmensure = "";
_gcolor = "";
_gdiscount = 0;
_gvat = 0;
_gqty = 0;
_guprice = 0;
_gtotal = 0;
// mod1._cbool reads the Send text as a boolean, which selects label index 0 when true and 1 when
// false.
if (mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur2.GetString("Send"))) { 
if (mostCurrent._main._xlang==0) { 
_gsends = mostCurrent._main._balancetype1[(int) (0)];
 }else {
_gsends = mostCurrent._main._balancetype2[(int) (0)];
 };
 }else {
if (mostCurrent._main._xlang==0) { 
_gsends = mostCurrent._main._balancetype1[(int) (1)];
 }else {
_gsends = mostCurrent._main._balancetype2[(int) (1)];
 };
 };
_gdate1 = "";
_gdate2 = "";
_gtdate = "";
// Cheque details replace the document fields only for Code 4 or 5 with check20 on. They come from
// the first Stock_D row whose NumInv equals the movement's UUID, and that row's SolM value indexes
// the method-of-payment array of the current language.
if ((_gcode!=4 && _gcode!=5) || !mostCurrent._check20.getChecked()) { 
_gsnuminv = mostCurrent._cur2.GetString("SNumInv");
_gnumdoc = mostCurrent._cur2.GetString("NumDoc");
 }else {
// cheque details of the payment
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_D Where NumInv = ?",new String[]{_gnuminv}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_gtdate = mostCurrent._cur1.GetString("Date");
_gnorder = mostCurrent._cur1.GetString("CodeB");
_gsnuminv = mostCurrent._cur1.GetString("Money");
if (mostCurrent._main._xlang==0) { 
_gnumdoc = mostCurrent._main._methodofpay1[mostCurrent._cur1.GetInt("SolM")];
 }else {
_gnumdoc = mostCurrent._main._methodofpay2[mostCurrent._cur1.GetInt("SolM")];
 };
 };
// cur1 is closed whether or not a Stock_D row was found.
mostCurrent._cur1.Close();
 };
_gstype = mostCurrent._cur2.GetInt("Type");
_gsnumdoc = mostCurrent._cur2.GetString("SNumDoc");
_ge_numinv = mostCurrent._cur2.GetInt("E_NumInv");
if (_gcode==13) { 
_isinvoice = false;};
 }else if((_d1==2) || (_d1==3)) { 
// The invoice UUID is also left in main._t_uuid. The item lines are the Stock_G rows with that
// G_UUID and an empty TypeE, in Num order.
mostCurrent._main._t_uuid = mostCurrent._cur2.GetString("UUID");
_gnorder = "";
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From [Stock_G] Where G_UUID = ? And TypeE = '' Order By [Num]",new String[]{mostCurrent._main._t_uuid}));
if (mostCurrent._cur1.getRowCount()==0) { 
// invoice without item lines: one summary row
_cn = (int) (_cn+1);
_gnorder = "";
_gnumrec = mostCurrent._cur2.GetInt("NumB");
_gnuminv = mostCurrent._cur2.GetString("UUID");
_grecinv = mostCurrent._cur2.GetString("NumRec");
if (mostCurrent._main._xlang==0) { 
_gnoinv = mostCurrent._cur2.GetString("NoInv");
 }else {
_gnoinv = mostCurrent._cur2.GetString("NoInvE");
 };
_gcode = mostCurrent._cur2.GetInt("Code");
_gdate = mostCurrent._cur2.GetString("E_Date");
if (mostCurrent._cur2.GetString("E_Money").equals(mostCurrent._smoney._selecteditem())) { 
_rased = (double) (_rased+mostCurrent._cur2.GetDouble("E_Maden")-mostCurrent._cur2.GetDouble("E_Daen"));
_gmaden = mostCurrent._cur2.GetDouble("E_Maden");
_gdaen = mostCurrent._cur2.GetDouble("E_Daen");
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._cur2.GetDouble("E_SolM")/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._cur2.GetDouble("E_SolM");
 };
_rased = (double) (_rased+((mostCurrent._cur2.GetDouble("E_Maden")-mostCurrent._cur2.GetDouble("E_Daen"))*_r1));
if (mostCurrent._smoney._selectedindex()==0) { 
_gmaden = mostCurrent._cur2.GetDouble("E_Maden");
_gdaen = mostCurrent._cur2.GetDouble("E_Daen");
_gmoney = mostCurrent._cur2.GetString("E_Money");
_gsolm = mostCurrent._cur2.GetDouble("E_SolM");
 }else {
_gmaden = Common.Round2(mostCurrent._cur2.GetDouble("E_Maden")*_r1,mostCurrent._main._users_digits);
_gdaen = Common.Round2(mostCurrent._cur2.GetDouble("E_Daen")*_r1,mostCurrent._main._users_digits);
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
 };
 };
_grased = 0;
_gsrased = "";
_gnumcode = "";
if (_rased>0) { 
_grased = Common.Round2(_rased,mostCurrent._main._users_digits);
if (mostCurrent._main._xlang==0) { 
_gsrased = mostCurrent._main._balancetype1[(int) (2)];
 }else {
_gsrased = mostCurrent._main._balancetype2[(int) (2)];
 };
 }else if(_rased<0) { 
_grased = Common.Round2(Common.Abs(_rased),mostCurrent._main._users_digits);
if (mostCurrent._main._xlang==0) { 
_gsrased = mostCurrent._main._balancetype1[(int) (3)];
 }else {
_gsrased = mostCurrent._main._balancetype2[(int) (3)];
 };
 };
_gcodea = mostCurrent._cur2.GetString("E_Code");
_gnamea = mostCurrent._cur2.GetString("Name");
_gnotea = mostCurrent._cur2.GetString("Note");
_gccode = mostCurrent._cur2.GetString("CCode");
_gcustomer = mostCurrent._cur2.GetString("Customer");
_grmoney = mostCurrent._cur2.GetString("E_RMoney");
_gsalesman = mostCurrent._cur2.GetString("NameD");
_gdetail = false;
_gstock = "";
_gsgroup = "";
_gnumcodei = (int) (0);
_gcodei = "";
_gnamei = "";
_gtype = "";
_gserial = "";
_gnote = "";
_gmensure = "";
_gcolor = "";
_gdiscount = 0;
_gvat = 0;
_gqty = 0;
_guprice = 0;
_gtotal = 0;
if (mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur2.GetString("Send"))) { 
if (mostCurrent._main._xlang==0) { 
_gsends = mostCurrent._main._balancetype1[(int) (0)];
 }else {
_gsends = mostCurrent._main._balancetype2[(int) (0)];
 };
 }else {
if (mostCurrent._main._xlang==0) { 
_gsends = mostCurrent._main._balancetype1[(int) (1)];
 }else {
_gsends = mostCurrent._main._balancetype2[(int) (1)];
 };
 };
_gdate1 = "";
_gdate2 = "";
_gtdate = "";
_gstype = mostCurrent._cur2.GetInt("Type");
_gsnuminv = mostCurrent._cur2.GetString("SNumInv");
_gsnumdoc = mostCurrent._cur2.GetString("SNumDoc");
_gnumdoc = mostCurrent._cur2.GetString("NumDoc");
_ge_numinv = mostCurrent._cur2.GetInt("E_NumInv");
_isinvoice = false;
_save_to_ti();
 };
// one row per item line of the invoice
for (int _i = 0; _i <= mostCurrent._cur1.getRowCount()-1; _i++) {
mostCurrent._cur1.setPosition(_i);
_cn = (int) (_cn+1);
_gnorder = "";
_gnumrec = mostCurrent._cur2.GetInt("NumB");
_gnuminv = mostCurrent._cur2.GetString("UUID");
_grecinv = mostCurrent._cur2.GetString("NumRec");
if (mostCurrent._main._xlang==0) { 
_gnoinv = mostCurrent._cur2.GetString("NoInv");
 }else {
_gnoinv = mostCurrent._cur2.GetString("NoInvE");
 };
_gcode = mostCurrent._cur2.GetInt("Code");
_gdate = mostCurrent._cur2.GetString("E_Date");
if (mostCurrent._cur2.GetString("E_Money").equals(mostCurrent._smoney._selecteditem())) { 
// Kind 2 writes lines with no Maden or Daen and leaves _rased alone. Kind 3 moves each line's
// Total into the balance: into Maden and added when the header's E_Maden is positive, otherwise
// into Daen and subtracted. Example: header E_Maden 500, lines of 200 and 300, same currency,
// _rased 1000 before: the rows show balances of 1200 and 1500.
if (_d1==2) { 
_gmaden = 0;
_gdaen = 0;
 }else if(_d1==3) { 
if (mostCurrent._cur2.GetDouble("E_Maden")>0) { 
_rased = (double) (_rased+mostCurrent._cur1.GetDouble("Total"));
_gdaen = 0;
_gmaden = mostCurrent._cur1.GetDouble("Total");
 }else {
_rased = (double) (_rased-mostCurrent._cur1.GetDouble("Total"));
_gmaden = 0;
_gdaen = mostCurrent._cur1.GetDouble("Total");
 };
 };
_gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
_gmoney = mostCurrent._smoney._selecteditem();
_guprice = mostCurrent._cur1.GetDouble("UPrice");
_gtotal = mostCurrent._cur1.GetDouble("Total");
 }else {
// In another currency, the line Total is scaled by _r1, computed as for single movements. With the
// first currency entry selected, the row still shows the unconverted Total while _rased gets the
// converted one.
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._cur2.GetDouble("E_SolM")/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._cur2.GetDouble("E_SolM");
 };
if (_d1==2) { 
_gmaden = 0;
_gdaen = 0;
 }else if(_d1==3) { 
if (mostCurrent._cur2.GetDouble("E_Maden")>0) { 
_rased = (double) (_rased+mostCurrent._cur1.GetDouble("Total")*_r1);
if (mostCurrent._smoney._selectedindex()==0) { 
_gdaen = 0;
_gmaden = mostCurrent._cur1.GetDouble("Total");
 }else {
_gdaen = 0;
_gmaden = Common.Round2(mostCurrent._cur1.GetDouble("Total")*_r1,mostCurrent._main._users_digits);
 };
 }else {
_rased = (double) (_rased-mostCurrent._cur1.GetDouble("Total")*_r1);
if (mostCurrent._smoney._selectedindex()==0) { 
_gmaden = 0;
_gdaen = mostCurrent._cur1.GetDouble("Total");
 }else {
_gmaden = 0;
_gdaen = Common.Round2(mostCurrent._cur1.GetDouble("Total")*_r1,mostCurrent._main._users_digits);
 };
 };
 };
// Unit price and total stay in the movement's own currency for the first currency entry; otherwise
// they are converted with _r1 and rounded.
if (mostCurrent._smoney._selectedindex()==0) { 
_gmoney = mostCurrent._cur2.GetString("E_Money");
_gsolm = mostCurrent._cur2.GetDouble("E_SolM");
_guprice = mostCurrent._cur1.GetDouble("UPrice");
_gtotal = mostCurrent._cur1.GetDouble("Total");
 }else {
_gsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
_gmoney = mostCurrent._smoney._selecteditem();
_guprice = Common.Round2(mostCurrent._cur1.GetDouble("UPrice")*_r1,mostCurrent._main._users_digits);
_gtotal = Common.Round2(mostCurrent._cur1.GetDouble("Total")*_r1,mostCurrent._main._users_digits);
 };
 };
_grased = 0;
_gsrased = "";
_gnumcode = "";
// Only kind 3 fills the balance columns; kind 2 lines keep 0 and an empty label.
if (_d1==3) { 
if (_rased>0) { 
if (mostCurrent._main._xlang==0) { 
_gsrased = mostCurrent._main._balancetype1[(int) (2)];
 }else {
_gsrased = mostCurrent._main._balancetype2[(int) (2)];
 };
 }else if(_rased<0) { 
if (mostCurrent._main._xlang==0) { 
_gsrased = mostCurrent._main._balancetype1[(int) (3)];
 }else {
_gsrased = mostCurrent._main._balancetype2[(int) (3)];
 };
 };
_grased = Common.Round2(Common.Abs(_rased),mostCurrent._main._users_digits);
 };
_gcodea = mostCurrent._cur2.GetString("E_Code");
_gnamea = mostCurrent._cur2.GetString("Name");
_gnotea = mostCurrent._cur2.GetString("E_Note");
_gccode = mostCurrent._cur2.GetString("CCode");
_gcustomer = mostCurrent._cur2.GetString("Customer");
_grmoney = mostCurrent._cur2.GetString("E_RMoney");
_gsalesman = mostCurrent._cur2.GetString("NameD");
_gstock = mostCurrent._cur1.GetString("Stock");
_gsgroup = mostCurrent._cur1.GetString("SGroup");
// NumCode is read as text and parsed as a double before truncation, so "12.0" becomes 12.
_gnumcodei = (int)(Double.parseDouble(mostCurrent._cur1.GetString("NumCode")));
_gcodei = mostCurrent._cur1.GetString("Code");
_gnamei = mostCurrent._cur1.GetString("Name");
_gtype = mostCurrent._cur1.GetString("Type");
_gserial = mostCurrent._cur1.GetString("Serial");
_gmensure = mostCurrent._cur1.GetString("Mensure");
_gcolor = mostCurrent._cur1.GetString("Color");
_gqty = mostCurrent._cur1.GetDouble("Qty");
// Discount and VAT are parsed from text the same way; text that is not a number throws
// NumberFormatException.
_gdiscount = (double)(Double.parseDouble(mostCurrent._cur1.GetString("Discount")));
_gvat = (double)(Double.parseDouble(mostCurrent._cur1.GetString("VAT")));
_gdate1 = mostCurrent._cur1.GetString("Date1");
_gdate2 = mostCurrent._cur1.GetString("Date2");
_gnote = mostCurrent._cur1.GetString("Note");
if (mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur2.GetString("Send"))) { 
if (mostCurrent._main._xlang==0) { 
_gsends = mostCurrent._main._balancetype1[(int) (0)];
 }else {
_gsends = mostCurrent._main._balancetype2[(int) (0)];
 };
 }else {
if (mostCurrent._main._xlang==0) { 
_gsends = mostCurrent._main._balancetype1[(int) (1)];
 }else {
_gsends = mostCurrent._main._balancetype2[(int) (1)];
 };
 };
_gdate1 = "";
_gdate2 = "";
_gtdate = "";
_gstype = (int) (0);
_gsnuminv = "";
_gsnumdoc = "";
_gnumdoc = "";
_ge_numinv = (int) (0);
_isinvoice = false;
// Item rows are flagged through the Detail column and carry none of the document numbers.
_gdetail = true;
_save_to_ti();
 }
// cur1 is closed after the lines. _moveac closed its own use of this field before the loop that
// calls this sub.
mostCurrent._cur1.Close();
 }
// Kinds 2 and 3 saved each of their rows inside their branch, so only the other kinds are saved
// here, once per call.
if ((_d1!=2) && (_d1!=3)) { 
_save_to_ti();
 };
return "";
}
public static String  _cmdcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdok_click() throws Exception{
// The selected currency reaches main._tcoder even when OK then does nothing because neither an
// account nor a customer is chosen.
mostCurrent._main._tcoder = mostCurrent._smoney._selecteditem();
if (_scode.equals("") && _ccode.equals("")) { 
return "";
 };
// The customer's code and name are handed over through main._tcolor and main._tmensure.
mostCurrent._main._tcolor = _ccode;
mostCurrent._main._tmensure = mostCurrent._customer._text();
mostCurrent._main._t_numrec = _numcode;
mostCurrent._main._ncustomer = _ncustomer;
// The temporary table is built first. The account, dates and switch states are then handed to
// main, and FrmN201 is started last.
_moveac();
mostCurrent._main._tcode = _scode;
mostCurrent._main._tname = mostCurrent._sname._text();
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
// Each switch is stored at the index its name carries; indexes not listed keep whatever
// main._checks already held.
mostCurrent._main._checks[(int) (0)] = mostCurrent._check00.getChecked();
mostCurrent._main._checks[(int) (4)] = mostCurrent._check04.getChecked();
mostCurrent._main._checks[(int) (5)] = mostCurrent._check05.getChecked();
mostCurrent._main._checks[(int) (8)] = mostCurrent._check08.getChecked();
mostCurrent._main._checks[(int) (9)] = mostCurrent._check09.getChecked();
mostCurrent._main._checks[(int) (10)] = mostCurrent._check10.getChecked();
mostCurrent._main._checks[(int) (11)] = mostCurrent._check11.getChecked();
mostCurrent._main._checks[(int) (12)] = mostCurrent._check12.getChecked();
mostCurrent._main._checks[(int) (14)] = mostCurrent._check14.getChecked();
mostCurrent._main._checks[(int) (18)] = mostCurrent._check18.getChecked();
mostCurrent._main._checks[(int) (20)] = mostCurrent._check20.getChecked();
mostCurrent._main._checks[(int) (21)] = mostCurrent._check21.getChecked();
mostCurrent._main._checks[(int) (22)] = mostCurrent._check22.getChecked();
Common.StartActivity(processBA,"FrmN201");
return "";
}
/**
 * Initialises the custom fields and switches with their event names and lays them out on a grid
 * measured from _edtext1 and _lbl1. It then sets the texts and lookup queries for the current
 * language and styles everything. It needs the views bound by the l_Rep1 layout and must run
 * before any value is set on these fields.
 */
public static String  _creating_card() throws Exception{
int _top = 0;
int _wid = 0;
int _height = 0;
int _btnwid = 0;
int _fullwid = 0;
int _y = 0;
int _rowtop = 0;
int _rowwid = 0;
int _rowheight = 0;
int _textsize = 0;
// Each custom field gets this class as its event target plus an event prefix, which leads to subs
// such as _sname_textchanged and _smoney_itemclick.
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",Colors.Yellow,(byte) (2));
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",Colors.RGB((int) (144),(int) (238),(int) (144)),(byte) (2));
mostCurrent._check22.Initialize(mostCurrent.activityBA,"Check22");
mostCurrent._check00.Initialize(mostCurrent.activityBA,"Check00");
mostCurrent._check04.Initialize(mostCurrent.activityBA,"Check04");
mostCurrent._check05.Initialize(mostCurrent.activityBA,"Check05");
mostCurrent._check08.Initialize(mostCurrent.activityBA,"Check08");
mostCurrent._check09.Initialize(mostCurrent.activityBA,"Check09");
mostCurrent._check10.Initialize(mostCurrent.activityBA,"Check10");
mostCurrent._check11.Initialize(mostCurrent.activityBA,"Check11");
mostCurrent._check12.Initialize(mostCurrent.activityBA,"Check12");
mostCurrent._check14.Initialize(mostCurrent.activityBA,"Check14");
mostCurrent._check18.Initialize(mostCurrent.activityBA,"Check18");
mostCurrent._check20.Initialize(mostCurrent.activityBA,"Check20");
mostCurrent._check21.Initialize(mostCurrent.activityBA,"Check21");
// _edtext1's top is the margin unit and its height the row height. Example: panel1 700 px wide and
// a top of 10 give _wid = (700 - 30) / 2 = 335, _btnwid = 315 and _fullwid = 680, so the right
// column starts at 2 * 10 + 335 = 355.
_top = mostCurrent._edtext1.getTop();
_wid = (int) ((mostCurrent._panel1.getWidth()-(_top*3))/(double)2);
_height = mostCurrent._edtext1.getHeight();
_btnwid = _wid-(_top*2);
_fullwid = mostCurrent._panel1.getWidth()-(_top*2);
// Rows are stacked in vs1's inner panel, each _height high below a top margin: account at row 0,
// customer at row 1, from- and to-date at row 2, and currency and rate at row 3.
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_top,_fullwid,_height);
mostCurrent._customer._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,(int) (_top+_height),_fullwid,_height);
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*2+_wid),(int) (_top+(_height*2)),_wid,_height);
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,(int) (_top+(_height*2)),_wid,_height);
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*2+_wid),(int) (_top+(_height*3)),_wid,_height);
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,(int) (_top+(_height*3)),_wid,_height);
// The buttons go at row 5, one empty row below the currency; with _height 60 and _top 10 that is y
// = 310.
_y = (int) (_top+(_height*5));
// the buttons sit on the first page unless the small-screen layout stacks everything in vs1
if (Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) && mostCurrent._main._xlang==0) { 
// For language 0, OK sits in the right column and Cancel in the left; language 1 swaps them.
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),(int) (_wid+(_top*3)),_y,_btnwid,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),(int) (_top*2),_y,_btnwid,mostCurrent._lbl1.getHeight());
 }else if(Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) && mostCurrent._main._xlang==1) { 
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),(int) (_wid+(_top*3)),_y,_btnwid,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),(int) (_top*2),_y,_btnwid,mostCurrent._lbl1.getHeight());
 };
// Labels and switch texts are set for the current language. Both lookups are configured the same
// way in either language apart from their captions.
if (mostCurrent._main._xlang==0) { 
mostCurrent._sname._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628 : ");
mostCurrent._customer._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644 : ");
mostCurrent._fdate._setlabeltext("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._tdate._setlabeltext("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._smoney._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0639\u0645\u0644\u0629 : ");
mostCurrent._solm._setlabeltext("\u0633\u0639\u0631 \u0627\u0644\u062a\u0639\u0627\u062f\u0644 : ");
mostCurrent._check00.setText(BA.ObjectToCharSequence(" \u0627\u0644\u062d\u0631\u0643\u0629 \u0627\u0644\u062a\u0641\u0635\u064a\u0644\u064a\u0629"));
mostCurrent._check04.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0628\u0627\u0626\u0639"));
mostCurrent._check05.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0639\u0645\u064a\u0644"));
mostCurrent._check08.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639"));
mostCurrent._check09.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629"));
mostCurrent._check10.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0642\u064a\u0627\u0633"));
mostCurrent._check11.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0644\u0648\u0646"));
mostCurrent._check12.setText(BA.ObjectToCharSequence(" \u0627\u0644\u0640 Serial No"));
mostCurrent._check14.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0636\u0631\u064a\u0628\u0629"));
mostCurrent._check18.setText(BA.ObjectToCharSequence(" \u062d\u0642\u0644 \u0627\u0644\u0645\u0644\u0627\u062d\u0638\u0627\u062a"));
mostCurrent._check20.setText(BA.ObjectToCharSequence(" \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0634\u064a\u0643"));
mostCurrent._check21.setText(BA.ObjectToCharSequence(" \u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0645\u0639\u062f\u0648\u0645\u0629"));
mostCurrent._check22.setText(BA.ObjectToCharSequence(" \u0645\u0631\u062d\u0644\u0629 \u0648\u063a\u064a\u0631 \u0645\u0631\u062d\u0644\u0629"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("\u0645\u0639\u0627\u064a\u0646\u0629"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631"));
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// The account lookup searches ACC_A rows whose SNoNameE is '1' or '2'; the customer lookup
// searches ACC_B rows whose NoName text is false in either case. The Code and Name column widths
// are 20% and 65% minus 10 dip of the screen width in small-screen mode, and 15% and 45% minus 10
// dip otherwise.
mostCurrent._sname._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(20f,mostCurrent.activityBA),(int) (Common.PerXToCurrent(65f,mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_B",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u064a\u0644","\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(20f,mostCurrent.activityBA),(int) (Common.PerXToCurrent(65f,mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._sname._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15f,mostCurrent.activityBA),(int) (Common.PerXToCurrent(45f,mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_B",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u064a\u0644","\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15f,mostCurrent.activityBA),(int) (Common.PerXToCurrent(45f,mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
 };
 }else {
mostCurrent._sname._setlabeltext("Account Name : ");
mostCurrent._customer._setlabeltext("Client Name : ");
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._smoney._setlabeltext("Currency Type : ");
mostCurrent._solm._setlabeltext("Exchange Rate : ");
mostCurrent._check00.setText(BA.ObjectToCharSequence(" Detailed Movement"));
mostCurrent._check04.setText(BA.ObjectToCharSequence(" Salesman Field"));
mostCurrent._check05.setText(BA.ObjectToCharSequence(" Client Field"));
mostCurrent._check08.setText(BA.ObjectToCharSequence(" Warehouse Field"));
mostCurrent._check09.setText(BA.ObjectToCharSequence(" Group Field"));
mostCurrent._check10.setText(BA.ObjectToCharSequence(" Size Field"));
mostCurrent._check11.setText(BA.ObjectToCharSequence(" Color Field"));
mostCurrent._check12.setText(BA.ObjectToCharSequence(" The Serial No"));
mostCurrent._check14.setText(BA.ObjectToCharSequence(" VAT Field"));
mostCurrent._check18.setText(BA.ObjectToCharSequence(" Note Field"));
mostCurrent._check20.setText(BA.ObjectToCharSequence(" Cheques Info."));
mostCurrent._check21.setText(BA.ObjectToCharSequence(" (0) Values"));
mostCurrent._check22.setText(BA.ObjectToCharSequence(" Draft & Confirm"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(20f,mostCurrent.activityBA),(int) (Common.PerXToCurrent(65f,mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_B",new String[]{"Client Code","Client Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(20f,mostCurrent.activityBA),(int) (Common.PerXToCurrent(65f,mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15f,mostCurrent.activityBA),(int) (Common.PerXToCurrent(45f,mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_B",new String[]{"Client Code","Client Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15f,mostCurrent.activityBA),(int) (Common.PerXToCurrent(45f,mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
 };
 };
// In small-screen mode, addr3 copies addr2's text and style and sits three margins above the
// button row's y. The switches follow two margins lower in rows three times _lbl1's top high, and
// the buttons come after a two-row gap. Example: a row top of 8 gives rows of 24 px spanning
// panel1's width minus 16.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// small screen: the view options follow the report options in vs1
mostCurrent._vs1.getPanel().AddView(mostCurrent._addr3.getObject(),Common.DipToCurrent((int) (5)),(int) (_y-(_top*3)),mostCurrent._addr1.getWidth(),mostCurrent._addr1.getHeight());
mostCurrent._addr3.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._addr3.setText(BA.ObjectToCharSequence(mostCurrent._addr2.getText()));
mostCurrent._addr3.setTextColor(mostCurrent._addr2.getTextColor());
mostCurrent._addr3.setTextSize(mostCurrent._addr2.getTextSize());
mostCurrent._addr3.setGravity(Gravity.CENTER);
_y = (int) (_y+(_top*2));
_rowtop = mostCurrent._lbl1.getTop();
_rowwid = (int) (mostCurrent._panel1.getWidth()-(_rowtop*2));
_rowheight = (int) (_rowtop*3);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check00.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check04.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check05.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check08.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check09.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check10.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check11.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check12.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check14.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check18.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check20.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check21.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs1.getPanel().AddView(mostCurrent._check22.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+(_rowheight*2));
if (mostCurrent._main._xlang==0) { 
// In this layout, the right-hand button's x is _rowheight + _wid.
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),(int) (_rowheight+_wid),_y,_btnwid,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),(int) (_rowtop*2),_y,_btnwid,mostCurrent._lbl1.getHeight());
 }else {
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),(int) (_rowheight+_wid),_y,_btnwid,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),(int) (_rowtop*2),_y,_btnwid,mostCurrent._lbl1.getHeight());
 };
// vs1's inner panel ends two switch rows below the top of the buttons.
mostCurrent._vs1.getPanel().setHeight((int) (_y+(_rowheight*2)));
 }else {
// Wide mode: vs1 only needs room for the button row. The switches go into vs2, starting one
// row-top from its top, with one row-top of space after the last one.
mostCurrent._vs1.getPanel().setHeight((int) (_y+_height));
_rowtop = mostCurrent._lbl1.getTop();
_rowwid = (int) (mostCurrent._panel2.getWidth()-(_rowtop*2));
_rowheight = (int) (_rowtop*3);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check00.getObject(),_rowtop,_rowtop,_rowwid,_rowheight);
_y = (int) (_rowtop+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check04.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check05.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check08.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check09.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check10.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check11.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check12.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check14.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check18.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check20.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check21.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight);
mostCurrent._vs2.getPanel().AddView(mostCurrent._check22.getObject(),_rowtop,_y,_rowwid,_rowheight);
_y = (int) (_y+_rowheight+_rowtop);
 };
// vs2's inner panel height follows the last _y of whichever branch ran.
mostCurrent._vs2.getPanel().setHeight(_y);
// All fields, buttons and switches take _lbl1's text size; the switches get it truncated to a
// whole number.
_textsize = (int) (mostCurrent._lbl1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._sname._setinputtype(mostCurrent._sname._input_type_none());
mostCurrent._customer._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._customer._setinputtype(mostCurrent._customer._input_type_none());
mostCurrent._fdate._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._lbl1.getTextSize());
// The currency list comes from mod2._read_money with argument 1. The rate starts at 1 and accepts
// decimal input.
mostCurrent._smoney._addall(mostCurrent._mod2._read_money(mostCurrent.activityBA,(byte) (1)));
mostCurrent._solm._settextsize(mostCurrent._lbl1.getTextSize());
mostCurrent._solm._settext(BA.NumberToString(1));
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(Colors.White);
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(Colors.White);
mostCurrent._cmdcancel.setGravity(Gravity.CENTER);
mostCurrent._cmdok.setGravity(Gravity.CENTER);
mostCurrent._cmdok.setBackground(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject());
mostCurrent._cmdcancel.setBackground(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject());
// _add_icon_to_button returns a button that is wrapped again and stored back into _cmdok, so later
// code uses the view it returned; _cmdcancel is handled the same way.
mostCurrent._cmdok = (ACButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ACButtonWrapper(), (Button)(mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,(ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(mostCurrent._cmdok.getObject()))),Common.LoadBitmap(File.getDirAssets(),"ok.png")).getObject())));
mostCurrent._cmdcancel = (ACButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ACButtonWrapper(), (Button)(mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,(ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(mostCurrent._cmdcancel.getObject()))),Common.LoadBitmap(File.getDirAssets(),"cancel.png")).getObject())));
// The switches alternate between a light green and a white background, starting with light green
// on check00.
mostCurrent._check00.setTextSize((float) (_textsize));
mostCurrent._check00.setTextColor(Colors.Black);
mostCurrent._check00.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check04.setTextSize((float) (_textsize));
mostCurrent._check04.setTextColor(Colors.Black);
mostCurrent._check04.setColor(Colors.White);
mostCurrent._check05.setTextSize((float) (_textsize));
mostCurrent._check05.setTextColor(Colors.Black);
mostCurrent._check05.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check08.setTextSize((float) (_textsize));
mostCurrent._check08.setTextColor(Colors.Black);
mostCurrent._check08.setColor(Colors.White);
mostCurrent._check09.setTextSize((float) (_textsize));
mostCurrent._check09.setTextColor(Colors.Black);
mostCurrent._check09.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check10.setTextSize((float) (_textsize));
mostCurrent._check10.setTextColor(Colors.Black);
mostCurrent._check10.setColor(Colors.White);
mostCurrent._check11.setTextSize((float) (_textsize));
mostCurrent._check11.setTextColor(Colors.Black);
mostCurrent._check11.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check12.setTextSize((float) (_textsize));
mostCurrent._check12.setTextColor(Colors.Black);
mostCurrent._check12.setColor(Colors.White);
mostCurrent._check14.setTextSize((float) (_textsize));
mostCurrent._check14.setTextColor(Colors.Black);
mostCurrent._check14.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check18.setTextSize((float) (_textsize));
mostCurrent._check18.setTextColor(Colors.Black);
mostCurrent._check18.setColor(Colors.White);
mostCurrent._check20.setTextSize((float) (_textsize));
mostCurrent._check20.setTextColor(Colors.Black);
mostCurrent._check20.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check21.setTextSize((float) (_textsize));
mostCurrent._check21.setTextColor(Colors.Black);
mostCurrent._check21.setColor(Colors.White);
mostCurrent._check22.setTextSize((float) (_textsize));
mostCurrent._check22.setTextColor(Colors.Black);
mostCurrent._check22.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
return "";
}
/**
 * Raised by the customer lookup field. When both the id and the text are empty, the customer
 * filter is cleared; a non-empty id looks up the ACC_B row, with quotes doubled. Text typed
 * without an id, and any event while _saso is false, changes nothing.
 */
public static String  _customer_textchanged(String _id,String _new) throws Exception{
if (_id.equals("") && _new.equals("") && _saso) { 
_ccode = "";
_ncustomer = (int) (0);
 }else if(!_id.equals("") && _saso) { 
_read_scode("Select * From ACC_B Where Code = '"+_id.replace("'","''")+"'","ACC_B");
 };
return "";
}
/**
 * Runs on every creation through the globals event. It replaces every view wrapper and cursor with
 * a fresh object and resets all per-report values, but leaves _scode and _ccode, which belong to
 * _process_globals.
 */
public static String  _globals() throws Exception{
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._vs1 = new ScrollViewWrapper();
mostCurrent._vs2 = new ScrollViewWrapper();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._panel0 = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._addr1 = new LabelWrapper();
mostCurrent._addr2 = new LabelWrapper();
mostCurrent._addr3 = new LabelWrapper();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._solm = new texteditwithlabel();
mostCurrent._smoney = new spinnerswithlabel();
mostCurrent._cmdok = new ACButtonWrapper();
mostCurrent._cmdcancel = new ACButtonWrapper();
mostCurrent._fdate = new dateeditwithlabel();
mostCurrent._tdate = new dateeditwithlabel();
mostCurrent._sname = new searcheditwithlabel();
mostCurrent._customer = new searcheditwithlabel();
mostCurrent._check00 = new ACSwitchCompatWrapper();
mostCurrent._check04 = new ACSwitchCompatWrapper();
mostCurrent._check05 = new ACSwitchCompatWrapper();
mostCurrent._check08 = new ACSwitchCompatWrapper();
mostCurrent._check09 = new ACSwitchCompatWrapper();
mostCurrent._check10 = new ACSwitchCompatWrapper();
mostCurrent._check11 = new ACSwitchCompatWrapper();
mostCurrent._check12 = new ACSwitchCompatWrapper();
mostCurrent._check14 = new ACSwitchCompatWrapper();
mostCurrent._check18 = new ACSwitchCompatWrapper();
mostCurrent._check20 = new ACSwitchCompatWrapper();
mostCurrent._check21 = new ACSwitchCompatWrapper();
mostCurrent._check22 = new ACSwitchCompatWrapper();
mostCurrent._dates1 = new main._dates();
_saso = false;
_ncustomer = (int) (0);
_numcode = (int) (0);
_cn = (int) (0);
_rased = 0;
_r1 = 0;
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._cur2 = new SQL.CursorWrapper();
_s1 = "";
_lastinv = "";
_isview = false;
_isinvoice = false;
_gdetail = false;
_gnumdoc = "";
_gnumrec = 0;
_gcode = 0;
_gnumcodei = 0;
_ge_numinv = 0;
_gstype = 0;
_gmaden = 0;
_gdaen = 0;
_grased = 0;
_gsolm = 0;
_gdiscount = 0;
_gvat = 0;
_gqty = 0;
_guprice = 0;
_gtotal = 0;
_gnamea = "";
_gsalesman = "";
_gnote = "";
_gserial = "";
_gmensure = "";
_gcolor = "";
_gsends = "";
_gdate1 = "";
_gdate2 = "";
_gtdate = "";
_gnuminv = "";
_grecinv = "";
_gnorder = "";
_gnoinv = "";
_gdate = "";
_gsrased = "";
_gmoney = "";
_grmoney = "";
_gnumcode = "";
_gcodea = "";
_gsnuminv = "";
_gtype = "";
_gnotea = "";
_gccode = "";
_gcustomer = "";
_gstock = "";
_gsgroup = "";
_gcodei = "";
_gnamei = "";
_gsnumdoc = "";
return "";
}
/**
 * Builds the report rows. It shows a progress dialog, opens Temp.db in main._tplocation, has
 * mod3._create_tables prepare the FrmAN2 table, and resets the counters and balance. It then runs
 * two queries on ACC_D_E with the same filters: _cur2 for the chosen period and _cur1 for all rows
 * with [Number] above 0. The opening balance is summed from _cur1 and written as one row when it
 * is not 0, and every _cur2 row is then passed to _add_to_ti.
 */
public static String  _moveac() throws Exception{
customprogressdialog _p1 = null;
_p1 = new customprogressdialog();
_p1._initialize(mostCurrent.activityBA,mostCurrent._activity,Common.DipToCurrent((int) (300)),-1.0,-1.0,"","",-1,-7829368,"Spinner",true);
if (mostCurrent._main._xlang==0) { 
_p1._show("\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631 ...",-12303292);
 }else {
_p1._show("Wait For Loading ...",-12303292);
 };
// Temp.db is opened with the create flag set, and its FrmAN2 table is prepared before any row is
// inserted.
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",true);
mostCurrent._mod3._create_tables(mostCurrent.activityBA,"FrmAN2",(byte) (2));
_isview = false;
_s1 = "";
_cn = (int) (0);
_rased = 0;
_lastinv = "";
// Without check21, rows whose E_Maden plus E_Daen equals 0 are left out; without check22, only
// rows with Send 'True' or 'true' count.
if (Common.Not(mostCurrent._check21.getChecked())) { 
_s1 = _s1+" And (E_Maden + E_Daen) <> 0";
 };
if (Common.Not(mostCurrent._check22.getChecked())) { 
_s1 = _s1+" And (Send = 'True' Or Send = 'true')";
 };
// The customer and account filters use the codes with quotes doubled; an empty code adds no
// condition.
if (!_ccode.equals("")) { 
_s1 = _s1+" And CCode = '"+_ccode.replace("'","''")+"'";
 };
if (!_scode.equals("")) { 
_s1 = _s1+" And E_Code = '"+_scode.replace("'","''")+"'";
 };
// Dates are compared as text, and both ends of the period are included.
mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select * From ACC_D_E WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+" Order By E_Date, NumB, [Number], Num"));
// Both queries sort by E_Date first, which the break conditions below rely on.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select * From ACC_D_E WHERE [Number] > 0"+_s1+" Order By E_Date, NumB, [Number], Num"));
// opening balance: movements dated before the first movement of the period
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
for (int _i = 0; _i <= mostCurrent._cur1.getRowCount()-1; _i++) {
mostCurrent._cur1.setPosition(_i);
if ((mostCurrent._cur1.GetString("E_Date")).compareTo(mostCurrent._cur2.GetString("E_Date"))>=0) { 
break;
 };
if (mostCurrent._cur1.GetString("E_Money").equals(mostCurrent._smoney._selecteditem())) { 
_rased = (double) (_rased+mostCurrent._cur1.GetDouble("E_Maden")-mostCurrent._cur1.GetDouble("E_Daen"));
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("E_SolM")))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("E_SolM")));
 };
_rased = (double) (_rased+((mostCurrent._cur1.GetDouble("E_Maden")-mostCurrent._cur1.GetDouble("E_Daen"))*_r1));
 };
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
 }else if(mostCurrent._cur1.getRowCount()>0) { 
for (int _i = 0; _i <= mostCurrent._cur1.getRowCount()-1; _i++) {
mostCurrent._cur1.setPosition(_i);
if ((mostCurrent._cur1.GetString("E_Date")).compareTo(mostCurrent._tdate._dateassql())>0) { 
break;
 };
if (mostCurrent._cur1.GetString("E_Money").equals(mostCurrent._smoney._selecteditem())) { 
_rased = (double) (_rased+mostCurrent._cur1.GetDouble("E_Maden")-mostCurrent._cur1.GetDouble("E_Daen"));
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("E_SolM")))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("E_SolM")));
 };
_rased = (double) (_rased+((mostCurrent._cur1.GetDouble("E_Maden")-mostCurrent._cur1.GetDouble("E_Daen"))*_r1));
 };
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
 };
mostCurrent._cur1.Close();
// A zero balance produces no opening row, so the first movement gets number 1.
if (_rased!=0) { 
_add_to_ti((byte) (0),(int) (0));};
for (int _i = 0; _i <= mostCurrent._cur2.getRowCount()-1; _i++) {
mostCurrent._cur2.setPosition(_i);
// Codes up to 7 and from 10 to 12 always give one row each, and so does every movement when
// check00 is off. With check00 on, the first row of a new UUID whose Num is at most 2 becomes kind
// 3, which writes its item lines; later rows of the same UUID and rows with a higher Num become
// kind 1.
if (mostCurrent._cur2.GetInt("Code")<=7) { 
_isinvoice = false;
_add_to_ti((byte) (1),_i);
 }else if(mostCurrent._cur2.GetInt("Code")>=10 && mostCurrent._cur2.GetInt("Code")<=12) { 
_isinvoice = false;
_add_to_ti((byte) (1),_i);
 }else if(Common.Not(mostCurrent._check00.getChecked())) { 
_isinvoice = false;
_add_to_ti((byte) (1),_i);
 }else {
// Example: three rows sharing a UUID, with Code 8 and Num 1, 2 and 3, give one kind 3 call with
// IsView true, then two kind 1 rows with IsView false that use E_Note.
if (_lastinv.equals(mostCurrent._cur2.GetString("UUID"))) { 
_isview = false;
_isinvoice = false;
 }else {
_isview = true;
_isinvoice = false;
 };
if (!_lastinv.equals(mostCurrent._cur2.GetString("UUID")) && mostCurrent._cur2.GetInt("Num")<=2) { 
_add_to_ti((byte) (3),_i);
 }else {
_add_to_ti((byte) (1),_i);
 };
// _lastinv is updated only in the detailed branch, so a single-row movement in between does not
// reset the comparison.
_lastinv = mostCurrent._cur2.GetString("UUID");
 };
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
// Both cursors and the temporary database are closed before the dialog is hidden.
mostCurrent._cur2.Close();
mostCurrent._main._tempsqldb.Close();
_p1._hide();
return "";
}
/**
 * Runs once per process; the only process globals of this screen are the account and customer
 * codes.
 */
public static String  _process_globals() throws Exception{
_scode = "";
_ccode = "";
return "";
}
/**
 * Runs the caller's query, which must already have its quotes doubled, and applies the first row
 * to the account (table "ACC_A") or the customer (table "ACC_B"). With a row, the code, Number,
 * temp id and name are copied to the screen; with none, the matching field is cleared if it is
 * initialised. _saso stays false throughout, so the field updates made here do not trigger another
 * lookup.
 */
public static String  _read_scode(String _x,String _table) throws Exception{
_saso = false;
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery(_x));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// The current rate and currency are saved in main._tsolm and main._tmoney before the selection is
// changed.
mostCurrent._main._tsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
mostCurrent._main._tmoney = mostCurrent._smoney._selecteditem();
if (_table.equals("ACC_A")) { 
_scode = mostCurrent._cur1.GetString("Code");
_numcode = mostCurrent._cur1.GetInt("Number");
mostCurrent._sname._set_temp_id(mostCurrent._cur1.GetString("Code"));
 }else if(_table.equals("ACC_B")) { 
_ccode = mostCurrent._cur1.GetString("Code");
_ncustomer = mostCurrent._cur1.GetInt("Number");
mostCurrent._customer._set_temp_id(mostCurrent._cur1.GetString("Code"));
 };
// The record's currency is selected and the rate text is read again into main._tsolm. The previous
// selection is then put back, while main._tmoney keeps the record's currency. Only with
// main._users_check[16] set does the record's currency stay selected; in every case _add_to_ti's
// opening row uses main._tmoney and main._tsolm when the first currency entry is selected.
mostCurrent._smoney._setselectedtext(mostCurrent._cur1.GetString("Money"));
mostCurrent._main._tsolm = (double)(Double.parseDouble(mostCurrent._solm._text()));
mostCurrent._smoney._setselectedtext(mostCurrent._main._tmoney);
mostCurrent._main._tmoney = mostCurrent._cur1.GetString("Money");
if (mostCurrent._main._users_check[(int) (16)]) { 
mostCurrent._smoney._setselectedtext(mostCurrent._cur1.GetString("Money"));
 };
if (_table.equals("ACC_A")) { 
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
// SNoNameE is read as text and parsed through a double into main._fofo.
mostCurrent._main._fofo = (int)(Double.parseDouble(mostCurrent._cur1.GetString("SNoNameE")));
 }else if(_table.equals("ACC_B")) { 
mostCurrent._customer._settext(mostCurrent._cur1.GetString("Name"));
 };
 }else if(mostCurrent._sname._isinitialized() && _table.equals("ACC_A")) { 
mostCurrent._sname._set_temp_id("");
_numcode = (int) (0);
_scode = "";
mostCurrent._sname._settext("");
 }else if(mostCurrent._customer._isinitialized() && _table.equals("ACC_B")) { 
mostCurrent._customer._set_temp_id("");
_ncustomer = (int) (0);
_ccode = "";
mostCurrent._customer._settext("");
 };
mostCurrent._cur1.Close();
_saso = true;
return "";
}
/**
 * Doubles every single quote so the value can sit inside a '...' SQL literal, for example O'Neil
 * becomes O''Neil. A null argument becomes the text "null".
 */
private static String _sqltext(String _value) {
return String.valueOf(_value).replace("'", "''");
}
/**
 * Appends the pending row to FrmAN2 through mod1._datatemp_insert. The values follow the 49 column
 * names one for one, so a new column has to be added at the same position in both strings. Text
 * goes through _sqltext inside single quotes, numbers through BA.NumberToString, and booleans as
 * their text; E_NumInv is written as a quoted number.
 */
public static String  _save_to_ti() throws Exception{
mostCurrent._mod1._datatemp_insert(mostCurrent.activityBA,"FrmAN2","[Number], [NumRec], [NumInv], [RecInv], [NOrder], [NoInv], [Code], [Date], [Maden], [Daen], [Rased], [SRased], [Money], [SolM], [NumCode], [CodeA], [NameA], [NoteA], [CCode], [Customer], [RMoney], [SalesMan], [Detail], [Stock], [SGroup], [NumCodeI], [CodeI], [NameI], [Type], [Serial], [Note], [Mensure], [Color], [Discount], [VAT], [Qty], [UPrice], [Total], [SendS], [Date1], [Date2], [TDate], [SType], [SNumInv], [SNumDoc], [NumDoc], [E_NumInv], [IsView], [IsInvoice]",BA.NumberToString(_cn)+", "+BA.NumberToString(_gnumrec)+", '"+_sqltext(_gnuminv)+"', '"+_sqltext(_grecinv)+"', '"+_sqltext(_gnorder)+"', '"+_sqltext(_gnoinv)+"', "+BA.NumberToString(_gcode)+", '"+_sqltext(_gdate)+"', "+BA.NumberToString(_gmaden)+", "+BA.NumberToString(_gdaen)+", "+BA.NumberToString(_grased)+", '"+_sqltext(_gsrased)+"', '"+_sqltext(_gmoney)+"', "+BA.NumberToString(_gsolm)+", '"+_sqltext(_gnumcode)+"', '"+_sqltext(_gcodea)+"', '"+_sqltext(_gnamea)+"', '"+_sqltext(_gnotea)+"','"+_sqltext(_gccode)+"', '"+_sqltext(_gcustomer)+"', '"+_sqltext(_grmoney)+"', '"+_sqltext(_gsalesman)+"', '"+BA.ObjectToString(_gdetail)+"', '"+_sqltext(_gstock)+"', '"+_sqltext(_gsgroup)+"', "+BA.NumberToString(_gnumcodei)+", '"+_sqltext(_gcodei)+"', '"+_sqltext(_gnamei)+"', '"+_sqltext(_gtype)+"', '"+_sqltext(_gserial)+"', '"+_sqltext(_gnote)+"', '"+_sqltext(_gmensure)+"', '"+_sqltext(_gcolor)+"', "+BA.NumberToString(_gdiscount)+", "+BA.NumberToString(_gvat)+", "+BA.NumberToString(_gqty)+", "+BA.NumberToString(_guprice)+", "+BA.NumberToString(_gtotal)+", '"+_sqltext(_gsends)+"', '"+_sqltext(_gdate1)+"', '"+_sqltext(_gdate2)+"', '"+_sqltext(_gtdate)+"', "+BA.NumberToString(_gstype)+", '"+_sqltext(_gsnuminv)+"', '"+_sqltext(_gsnumdoc)+"', '"+_sqltext(_gnumdoc)+"', '"+BA.NumberToString(_ge_numinv)+"', '"+BA.ObjectToString(_isview)+"', '"+BA.ObjectToString(_isinvoice)+"'");
return "";
}
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
SQL.CursorWrapper _cur = null;
// The first entry always gets rate 1. Any other currency takes SolM from the first ACC_Y row with
// that Money, bound as a query parameter.
if (_position==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));
 }else {
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{BA.ObjectToString(_value)}));
_cur.setPosition((int) (0));
mostCurrent._solm._settext(BA.NumberToString(_cur.GetDouble("SolM")));
_cur.Close();
 };
return "";
}
/**
 * Same rules as _customer_textchanged, applied to the account and table ACC_A.
 */
public static String  _sname_textchanged(String _id,String _new) throws Exception{
if (_id.equals("") && _new.equals("") && _saso) { 
_scode = "";
_numcode = (int) (0);
 }else if(!_id.equals("") && _saso) { 
_read_scode("Select * From ACC_A Where Code = '"+_id.replace("'","''")+"'","ACC_A");
 };
return "";
}
public static String  _solm_textchanged(String _old,String _new) throws Exception{
// A rate that mod1._val reads as 0 is replaced by 1; the rate is used as a divisor when _r1 is
// computed.
if (mostCurrent._mod1._val(mostCurrent.activityBA,_new)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
}
