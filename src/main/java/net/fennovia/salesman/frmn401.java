/*
 * Drives a customer-card editing screen on the B4A runtime. The Android lifecycle methods at the
 * top forward to event subs such as _activity_create, which builds two tabbed scroll panels of
 * labelled input views, loads one ACC_A row into them and lets the user save, start a new card,
 * scan a barcode or open the location on a map. State lives in static fields shared by all the
 * subs and reached through mostCurrent, so _globals must run before _activity_create, and
 * _creating_card must run before _fill_card writes into the views. Saving goes through _s_save,
 * which checks the flags left by _scode_textchanged and _is_older, writes the row and, when the
 * code or name changed, rewrites references in other tables. The three resumable subs pause at
 * WaitFor for a dialog or permission answer and then read the shared _ok and _b_exit flags that
 * _s_save and the close flow set.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and raise events here; the static
 * mostCurrent points at the instance the event subs act on, and onCreate finishes an older
 * instance still held in previousOne.
 */
public class frmn401 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * sub below reaches the views through it, so a sub that runs while it is null fails with a
	 * NullPointerException on its first view access.
	 */
	public static frmn401 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; reset to false in each onCreate
	 * so the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; passed to
	 * _activity_create as _firsttime and also decides whether the SHELL event is raised.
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
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the same object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
	    public static B4XViewWrapper.XUI _xui;
public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Two scroll views, one per tab: index 0 holds the customer fields and index 1 the address and
 * contact fields, as laid out by _creating; _globals sizes the array to 2 and every loop over it
 * runs from 0 to 1.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper[] _sv = null;
/**
 * Toggle buttons acting as tab headers; each carries its own index as its Tag so _tg_checkedchange
 * can find the scroll view to show.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
public adr.stringfunctions.stringfunctions _sf = null;
public ice.zxing.b4aZXingLib _zx1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_barcode = null;
public net.fennovia.salesman.searcheditwithlabel _namekh = null;
public net.fennovia.salesman.texteditwithlabel _identity = null;
public net.fennovia.salesman.texteditwithlabel _discount = null;
public net.fennovia.salesman.texteditwithlabel _sday = null;
public net.fennovia.salesman.texteditwithlabel _payper = null;
public net.fennovia.salesman.spinnerswithlabel _tsale = null;
public net.fennovia.salesman.spinnerswithlabel _smoney = null;
public net.fennovia.salesman.spinnerswithlabel _kindr = null;
public net.fennovia.salesman.spinnerswithlabel _rmoney = null;
public net.fennovia.salesman.spinnerswithlabel _tpay = null;
public net.fennovia.salesman.texteditwithlabel _scode = null;
public net.fennovia.salesman.texteditwithlabel _sname = null;
public net.fennovia.salesman.texteditwithlabel _addr6 = null;
public net.fennovia.salesman.texteditwithlabel _sol = null;
public net.fennovia.salesman.texteditwithlabel _note = null;
public net.fennovia.salesman.texteditwithlabel _namekhe = null;
public net.fennovia.salesman.texteditwithlabel _maden = null;
public net.fennovia.salesman.texteditwithlabel _daen = null;
public net.fennovia.salesman.texteditwithlabel _rased = null;
public net.fennovia.salesman.texteditwithlabel _srased = null;
public net.fennovia.salesman.texteditwithlabel _bak = null;
public net.fennovia.salesman.texteditwithlabel _nationality = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmap = null;
public net.fennovia.salesman.searcheditwithlabel _addr4 = null;
public net.fennovia.salesman.texteditwithlabel _addr5 = null;
public net.fennovia.salesman.texteditwithlabel _email = null;
public net.fennovia.salesman.texteditwithlabel _web = null;
public net.fennovia.salesman.texteditwithlabel _addr1 = null;
public net.fennovia.salesman.texteditwithlabel _addr2 = null;
public net.fennovia.salesman.texteditwithlabel _addr3 = null;
public net.fennovia.salesman.texteditwithlabel _phone1 = null;
public net.fennovia.salesman.texteditwithlabel _phone2 = null;
public net.fennovia.salesman.texteditwithlabel _phone3 = null;
public net.fennovia.salesman.texteditwithlabel _fax = null;
/**
 * Byte written to the Mos column on save; _scode_textchanged sets it to the parent row's Mos plus
 * one when the code qualifies and to 1 otherwise, and a row loaded by _fill_card sets it from its
 * own Mos first.
 */
public static byte _mos = 0;
/**
 * Number of the ACC_A row being edited; 0 means the card has no row yet, in which case _s_save
 * creates an empty row and stores its number here.
 */
public static int _numrec = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Re-entry guard for _tg_checkedchange; it is false while that handler changes checked states
 * itself.
 */
public static boolean _is_tg = false;
/**
 * Result holder filled by _mod2._read_scode; only its SCode member is read here, to propose a
 * customer code.
 */
public net.fennovia.salesman.main._field1 _field_scode = null;
/**
 * Set by the close flow once the activity may finish; _activity_keypress only intercepts the back
 * key while it is false.
 */
public static boolean _b_exit = false;
/**
 * Outcome flag shared by _is_older, _s_save and the resumable subs: _s_save leaves it true only
 * when the row was written, and callers read it right after the call.
 */
public static boolean _ok = false;
/**
 * Set by _is_older: false when another row already uses the barcode held in _nationality.
 */
public static boolean _oky1 = false;
/**
 * Copied from main when the screen opens; when false, Save only shows a no-permission toast and
 * the save-first prompts in New and Close are skipped.
 */
public static boolean _new_edit = false;
/**
 * UUID of the loaded row, or the one main reports after _s_save creates a new row; it is passed to
 * _add_rec_empty when a record is created.
 */
public static String _uuid = "";
public static String _namer = "";
/**
 * Name of the parent row found by _scode_textchanged; empty means the current code does not fit
 * under the parent, and _s_save then refuses to write.
 */
public static String _snamer = "";
/**
 * Code of the parent row: taken from the user settings in main for a new card and from the CodeR
 * column for a loaded one; used both to look up the parent and to propose new codes.
 */
public static String _coder = "";
public static String _kind = "";
/**
 * Code and name as last loaded or saved; _s_save compares them with the fields to decide whether
 * references in other tables must be rewritten, and both are empty for a card that was never
 * saved.
 */
public static String _lcode = "";
public static String _lname = "";
/**
 * Code of the card to open, copied from main in _activity_create and cleared by New; _fill_card
 * matches it against the Code column.
 */
public static String _tcode = "";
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
   * Cached subExists results for the key subs, looked up on the first key event only.
   */
  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is built once; later instances reuse it, so the else branch only
        // deals with an older instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn401");
            processBA.loadHtSubs(this.getClass());
            // Screen density is recorded once for the layout engine before any view is created.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// p != this keeps the instance being created from finishing itself when previousOne
			// still points at the same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn401).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and the
        // first activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity BA reference so nothing reaches the previous instance's views
        // before afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so WaitForLayout does its work again for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper as well; when the call returns true, the first layout
        // poll is posted here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real size, because the layout code run from
	 * _activity_create reads view sizes and would get zeros before the first layout pass.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops repeating once the layout has been handled or no instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params before any event sub
			// runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout: it creates the activity BA, resets the
	 * globals, then raises activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting; only the current
        // one goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn401");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create is announced to the runtime and the activity wrapper is bound
        // again; in a normal run this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn401", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals through main come first, then this activity's _globals, so every view
        // field is a fresh, uninitialized wrapper before _activity_create uses it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        
        BA.LogInfo("** Activity (frmn401) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused another instance to become current, in which case
		// activity_resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn401) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection re-reads the options menu so the items added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a home-click sub exists; any failure
            // of the reflective calls is printed and ignored.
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
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				// Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so Save and New go into the bar when
				// there is space.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased and suffixed: btn_Save becomes btn_save_click, which
			// reaches _btn_save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home/up arrow is routed to activity_actionbarhomeclick; every other item falls through
    // to the framework.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread and always reports the click as handled.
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
     * Returns the class object that _creating_card passes to each custom view's _initialize as the
     * event target.
     */
    public static Class<?> getObject() {
		return frmn401.class;
	}
	/**
	 * Raises activity_keypress for one key code, either directly or later from the handler for the
	 * back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the sub consumed the key; false for the back key
			// finishes the activity, which is how _activity_keypress returning false lets back
			// close the screen.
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above, back is posted to the handler and reported as handled at once, so
		// the sub runs after onKeyDown has returned.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys get the sub's answer synchronously and fall back to the default
				// handling when it returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key-up; false lets the framework handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when a pause comes before afterFirstLayout ran, and an instance
        // that is no longer current must not raise events for the current one.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn401) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn401) Pause event (activity is not paused). **");
        // _activity_pause receives whether the activity is finishing; here that sub closes the
        // database.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent cleared, so
        // static subs must not touch views until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, which lets the next onCreate
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * current when the message runs, so a pause between post and run drops the resume.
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
            BA.LogInfo("** Activity (frmn401) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first, then to the hook with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and resets every field set there.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is reported as its own activity_permissionresult event, with granted
        // true when its result is 0 (PERMISSION_GRANTED); this is the event the WaitFor in
        // ResumableSub_btn_BarCode_Click receives.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }



/**
 * Delegates to the main class's initializeProcessGlobals by reflection; any failure, including a
 * missing method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Builds the screen in a fixed order: layout and title, menu items, toolbar, database, then the
 * views through _creating_card and their values through _fill_card(True), which needs the views
 * already initialized.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
// _xlang 0 selects the escaped-Unicode texts throughout this class; any other value selects the
// English ones here, although several branches below test for 1 explicitly.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0629 \u0627\u0644\u0632\u0628\u0648\u0646"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Customer Card"));
 };
// The last argument puts the item in the action bar; its event name btn_Save routes clicks to
// _btn_save_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
// These three values from main pick the record and the edit mode: _tcode and _numrec drive the
// lookup in _fill_card, _new_edit the save permission.
_tcode = mostCurrent._main._tcode;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database is closed on every pause, so it is reopened here and in _activity_resume when
// needed.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
// Cleared so the first back press goes through _sub_close.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Intercepts back while no exit has been decided. _sub_close either finishes at once, setting
 * _b_exit true so false is returned and the key wrapper finishes as well, or it stops at its
 * dialog with _b_exit still false, so true is returned and the key is consumed until the dialog is
 * answered. Other keys, and back after an exit was decided, return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
_sub_close();
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 };
return false;
}
/**
 * Closes the shared database on every pause; _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in the starter as the current form.
mostCurrent._starter._frmname = "FrmN401";
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// Clears _b_exit first so _sub_close runs its full prompt logic even after an earlier close
// attempt set it.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_sub_close();
return "";
}
/**
 * Has no body; the permission answer is consumed by the WaitFor in ResumableSub_btn_BarCode_Click.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Starts the scan flow as a resumable sub; the parent is null because every member the sub uses is
 * static.
 */
public static void  _btn_barcode_click() throws Exception{
ResumableSub_btn_BarCode_Click rsub = new ResumableSub_btn_BarCode_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine: 0 requests the permission and suspends, 5 reads the answer, 1 branches on it, 3
 * configures and starts the scanner, 4 ends; the scan outcome arrives later through the ZxLoad1
 * events.
 */
public static class ResumableSub_btn_BarCode_Click extends BA.ResumableSub {
public ResumableSub_btn_BarCode_Click(net.fennovia.salesman.frmn401 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn401 parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// ask for the camera permission and wait for the answer
parent.mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// WaitFor delivers the event's arguments: the permission name and whether it was granted.
_permission = (String) result[0];
_result = (Boolean) result[1];
;
 if (true) break;

case 1:
this.state = 4;
// A refusal jumps straight to the end state with no message.
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._zx1.isportrait = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._zx1.useFrontCam = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._zx1.theViewFinderXfactor = 0.7;
parent.mostCurrent._zx1.theViewFinderYfactor = 0.5;
parent.mostCurrent._zx1.theFrameColor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
parent.mostCurrent._zx1.theLaserColor = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
// An alpha of 95 out of 255 makes the mask about 37% opaque.
parent.mostCurrent._zx1.theMaskColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
parent.mostCurrent._zx1.theResultColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (95),(int) (25),(int) (25),(int) (112));
parent.mostCurrent._zx1.theResultPointColor = anywheresoftware.b4a.keywords.Common.Colors.White;
parent.mostCurrent._zx1.mustBeep = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._zx1.mustVibrate = anywheresoftware.b4a.keywords.Common.True;
// ZxLoad1 is the event prefix, so the outcome arrives in _zxload1_result, _zxload1_timedout or
// _zxload1_usercancelled.
parent.mostCurrent._zx1.BeginScan(parent.mostCurrent.activityBA,"ZxLoad1");
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs the New flow as a resumable sub so it can wait for the save-first dialog.
 */
public static void  _btn_new_click() throws Exception{
ResumableSub_btn_New_Click rsub = new ResumableSub_btn_New_Click(null);
rsub.resume(processBA, null);
}
/**
 * Without right 53 of _users_empchk, state 30 shows a no-permission toast. With it, _ok starts
 * true, an optional three-way dialog may save first or cancel, and if _ok is still true, state 27
 * turns the screen into an empty new card.
 */
public static class ResumableSub_btn_New_Click extends BA.ResumableSub {
public ResumableSub_btn_New_Click(net.fennovia.salesman.frmn401 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn401 parent;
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
if (true) break;

case 1:
this.state = 37;
// Index 53 of the user's rights array gates creating a new card.
if (parent.mostCurrent._main._users_empchk[(int) (53)]) { 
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
// The save-first prompt appears only when _users_check[0] is set and the card is editable;
// otherwise the flow jumps to state 25 with _ok still true.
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
// Both Msgbox2Async calls differ only in their text; each returns the handle that WaitFor uses to
// match this dialog's answer.
_f = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0641\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629 \u061f"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
if (true) break;

case 11:
this.state = 12;
// Buttons are passed as positive, cancel, negative: Yes saves first, Cancel keeps the card, No
// discards the edits.
_f = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
if (true) break;

case 12:
this.state = 13;
;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 38;
return;
case 38:
this.state = 13;
_result = (Integer) result[0];
;
if (true) break;

case 13:
this.state = 18;
// Cancel keeps the current card by clearing _ok.
if (_result==parent._xui.DialogResponse_Cancel) { 
this.state = 15;
}if (true) break;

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
// Yes saves first; _s_save clears _ok when validation fails, which also keeps the current card so
// the user sees the message.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
_s_save();
 if (true) break;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 28;
;
if (parent._ok) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// Clearing _tcode and _numrec leaves _fill_card's query matching only a row with an empty Code or
// Number 0; passing False keeps the dropdowns and parent settings of the previous card while every
// text field is cleared.
parent._tcode = "";
parent._numrec = (int) (0);
parent._new_edit = anywheresoftware.b4a.keywords.Common.True;
_fill_card(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 28:
this.state = 37;
;
 if (true) break;

case 30:
this.state = 31;
;
if (true) break;

case 31:
this.state = 36;
// The denial toast exists only for _xlang 0 and 1; any other value shows nothing.
if (parent.mostCurrent._main._xlang==0) { 
this.state = 33;
}else if (parent.mostCurrent._main._xlang==1) { 
this.state = 35;
}
if (true) break;

case 33:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629"),anywheresoftware.b4a.keywords.Common.True);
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
 * When editing is allowed, _s_save runs and this sub adds its own success toast when _ok is still
 * true; _s_save shows a toast of its own on success as well.
 */
public static String  _btn_save_click() throws Exception{
if (_new_edit) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
// The toast appears only for _xlang 0 or 1 and only when the save went through.
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0644\u062d\u0641\u0638"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Opens the stored location in a maps app: an empty Web field is first filled from the device
 * position in main, then latitude and longitude are cut out of the text and sent as a geo intent
 * labelled with the customer name.
 */
public static String  _btnmap_click() throws Exception{
double _f1 = 0;
int _f3 = 0;
double _f2 = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
if (mostCurrent._web._text().equals("")) { 
mostCurrent._web._settext("Lat : "+BA.NumberToString(mostCurrent._main._lat)+", Lon : "+BA.NumberToString(mostCurrent._main._lon));
 };
try {
// the text has the form "Lat : <lat>, Lon : <lon>"
_f1 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sf._vvvv5(mostCurrent._web._text().trim(),(int) (7),(int) (mostCurrent._web._text().trim().indexOf(",")-6)));
// Worked example: "Lat : 24.5, Lon : 46.7" has length 22 and its comma at index 10, so the
// latitude call gets 7 and 4, and _f3 = 22 - 10 - 7 = 5 gives the longitude call 18 and 5.
_f3 = (int) ((mostCurrent._web._text().trim().length()-mostCurrent._web._text().trim().indexOf(","))-7);
_f2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sf._vvvv5(mostCurrent._web._text().trim(),(int) (mostCurrent._web._text().trim().indexOf(",")+8),_f3));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// With 24.5 and 46.7 the URI reads geo:24.5,46.7?q=24.5,46.7(name), where the q part carries the
// customer name as the label.
_in.Initialize("android.intent.action.VIEW","geo:"+BA.NumberToString(_f1)+","+BA.NumberToString(_f2)+"?q="+BA.NumberToString(_f1)+","+BA.NumberToString(_f2)+"("+mostCurrent._sname._text()+")");
// The explicit component targets the Google Maps activity; if it is missing, StartActivity throws
// and the catch below records the error.
_in.SetComponent("com.google.android.apps.maps/com.google.android.maps.MapsActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e501) {
			// Any parsing or start failure is stored as the last exception, and the tap does
			// nothing else.
			processBA.setLastException(e501);
 }
return "";
}
/**
 * Lays out one tab's views row by row on its scroll panel: each row is one edit height tall and
 * _topy advances by that height, with _edtext1's top margin used both as the first y and as the
 * left inset.
 */
public static String  _creating(int _i) throws Exception{
int _topy = 0;
int _lefx = 0;
int _widh = 0;
int _heig = 0;
int _paddingx = 0;
_topy = mostCurrent._edtext1.getTop();
// _lefx also takes _edtext1's top, so the left inset equals the top margin.
_lefx = mostCurrent._edtext1.getTop();
_widh = mostCurrent._edtext1.getWidth();
_heig = mostCurrent._edtext1.getHeight();
// _paddingx is the width of each of the four balance boxes once five gaps of _topy are left: on a
// 1080-pixel screen with a margin of 20, (1080 - 100) / 4 = 245.
_paddingx = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_topy*5D)/4d);
switch (_i) {
case 0: {
// The ActivityWrapper wraps the scroll view's inner panel, so _addtoactivity places the custom
// view on that panel rather than on the activity.
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._addr6._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._namekh._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._rmoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._kindr._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
// _topy now points at the row that holds both the barcode button and the BarCode field.
_topy = (int) (_topy+_heig);
// The button is right-aligned, 90 dip wide, and sits in the lower two thirds of the row: with a
// row height of 120 it starts 40 below the row top and is 80 tall.
mostCurrent._sv[_i].getPanel().AddView((android.view.View)(mostCurrent._btn_barcode.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_lefx-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),(int) (_topy+_heig/3d),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),(int) (_heig/3d*2d));
// The barcode field is narrowed by the inset and the button width so the two do not overlap.
mostCurrent._nationality._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,(int) (_widh-_lefx-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),_heig);
_topy = _topy+_heig;
mostCurrent._namekhe._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
// Bak and Sol share one row as two halves: with _widh 1040 and _lefx 20, Sol spans x 20 to 530 and
// Bak x 550 to 1060.
mostCurrent._bak._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),(int) (((_widh/2d)+(_lefx*1.5d))),_topy,(int) ((_widh/2d)-(_lefx/2d)),_heig);
mostCurrent._sol._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,(int) ((_widh/2d)-(_lefx/2d)),_heig);
_topy = _topy+_heig;
mostCurrent._identity._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._tsale._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._tpay._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._discount._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._sday._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._payper._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
// The four balance boxes share one row at x = _lefx*k + _paddingx*(k-1) for k = 1 to 4; with 20
// and 245 they start at 20, 285, 550 and 815, and the last ends at 1060.
mostCurrent._maden._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_paddingx,_heig);
mostCurrent._daen._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx*2+_paddingx,_topy,_paddingx,_heig);
mostCurrent._rased._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx*3+_paddingx*2,_topy,_paddingx,_heig);
mostCurrent._srased._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx*4+_paddingx*3,_topy,_paddingx,_heig);
_topy = _topy+_heig;
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
 break; }
case 1: {
mostCurrent._addr1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._addr2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._addr3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._phone1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._phone2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._phone3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._fax._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._email._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._addr4._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
mostCurrent._addr5._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,_widh,_heig);
_topy = _topy+_heig;
// The map button mirrors the barcode button at 40 dip wide, on the same row as the Web field,
// which is narrowed by 40 dip.
mostCurrent._sv[_i].getPanel().AddView((android.view.View)(mostCurrent._btnmap.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_lefx-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_topy+_heig/3d),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_heig/3d*2d));
mostCurrent._web._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_i].getPanel().getObject()) )),_lefx,_topy,(int) (_widh-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),_heig);
_topy = _topy+_heig;
 };
 };
// The panel is made taller than its rows by one _widh, which leaves scroll room below the last
// field.
mostCurrent._sv[_i].getPanel().setHeight(_topy+_widh);
return "";
}
/**
 * Initializes every custom view with its event name and this class as the target, then builds both
 * tabs, fills the dropdowns from _mod2 queries, sets field sizes and input types, and finally
 * shows tab 0.
 */
public static String  _creating_card() throws Exception{
int _i = 0;
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._addr6._initialize(mostCurrent.activityBA,getObject(),"Addr6");
mostCurrent._rmoney._initialize(mostCurrent.activityBA,getObject(),"RMoney");
// The two search-edit views also receive the activity, Cyan and 1, unlike the plain text views.
mostCurrent._namekh._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"NameKh",anywheresoftware.b4a.keywords.Common.Colors.Cyan,1);
mostCurrent._kindr._initialize(mostCurrent.activityBA,getObject(),"KindR");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._nationality._initialize(mostCurrent.activityBA,getObject(),"Nationality");
mostCurrent._sol._initialize(mostCurrent.activityBA,getObject(),"Sol");
mostCurrent._namekhe._initialize(mostCurrent.activityBA,getObject(),"NameKhE");
mostCurrent._bak._initialize(mostCurrent.activityBA,getObject(),"Bak");
mostCurrent._identity._initialize(mostCurrent.activityBA,getObject(),"Identity");
mostCurrent._tsale._initialize(mostCurrent.activityBA,getObject(),"TSale");
mostCurrent._btn_barcode.Initialize(mostCurrent.activityBA,"btn_BarCode");
mostCurrent._tpay._initialize(mostCurrent.activityBA,getObject(),"TPay");
mostCurrent._discount._initialize(mostCurrent.activityBA,getObject(),"Discount");
mostCurrent._sday._initialize(mostCurrent.activityBA,getObject(),"SDay");
mostCurrent._payper._initialize(mostCurrent.activityBA,getObject(),"PayPer");
mostCurrent._maden._initialize(mostCurrent.activityBA,getObject(),"Maden");
mostCurrent._daen._initialize(mostCurrent.activityBA,getObject(),"Daen");
mostCurrent._rased._initialize(mostCurrent.activityBA,getObject(),"Rased");
mostCurrent._srased._initialize(mostCurrent.activityBA,getObject(),"SRased");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._addr1._initialize(mostCurrent.activityBA,getObject(),"Addr1");
mostCurrent._addr2._initialize(mostCurrent.activityBA,getObject(),"Addr2");
mostCurrent._addr3._initialize(mostCurrent.activityBA,getObject(),"Addr3");
mostCurrent._phone1._initialize(mostCurrent.activityBA,getObject(),"Phone1");
mostCurrent._phone2._initialize(mostCurrent.activityBA,getObject(),"Phone2");
mostCurrent._phone3._initialize(mostCurrent.activityBA,getObject(),"Phone3");
mostCurrent._fax._initialize(mostCurrent.activityBA,getObject(),"Fax");
mostCurrent._email._initialize(mostCurrent.activityBA,getObject(),"EMail");
mostCurrent._addr4._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Addr4",anywheresoftware.b4a.keywords.Common.Colors.Cyan,1);
mostCurrent._addr5._initialize(mostCurrent.activityBA,getObject(),"Addr5");
mostCurrent._web._initialize(mostCurrent.activityBA,getObject(),"Web");
mostCurrent._btnmap.Initialize(mostCurrent.activityBA,"btnMap");
{
final int step43 = 1;
final int limit43 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit43 ;_i = _i + step43 ) {
// Each scroll view's height is the panel height minus the tab strip, which is two top margins plus
// one edit height.
mostCurrent._sv[_i].Initialize(mostCurrent.activityBA,(int) (mostCurrent._panel1.getHeight()-mostCurrent._edtext1.getTop()*2-mostCurrent._edtext2.getHeight()));
mostCurrent._tg[_i].Initialize(mostCurrent.activityBA,"TG");
mostCurrent._tg[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tg[_i].setTag((Object)(_i));
mostCurrent._tg[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tg[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The tab caption size is 12 or 11 scaled by main's _reheight, depending on _xlang.
if (mostCurrent._main._xlang==0) { 
mostCurrent._tg[_i].setTextSize((float) (12*mostCurrent._main._reheight));
 }else {
mostCurrent._tg[_i].setTextSize((float) (11*mostCurrent._main._reheight));
 };
mostCurrent._tg[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._togglebuttongradient(mostCurrent.activityBA,new int[]{mostCurrent._main._headbackcolor,anywheresoftware.b4a.keywords.Common.Colors.Yellow}).getObject()));
// _creating_carda and _creating_carde both call _creating for the layout and then set the captions
// for one language.
if (mostCurrent._main._xlang==0) { 
_creating_carda(_i);
 }else {
_creating_carde(_i);
 };
// The tabs split the width in two with three margins: on a 1080-wide panel with a left of 20, each
// is 510 wide, tab 0 at x 20 and tab 1 at x 550.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._tg[_i].getObject()),(int) (mostCurrent._edtext1.getLeft()+_i*(double)((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*3)/2d)+mostCurrent._edtext1.getLeft()*_i),mostCurrent._edtext1.getTop(),(int) ((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*3)/2d),mostCurrent._edtext2.getHeight());
// Both scroll views fill the area under the tabs and start hidden; tab 0's view is shown at the
// end of this sub.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv[_i].getObject()),(int) (0),(int) (mostCurrent._edtext1.getTop()*2+mostCurrent._edtext2.getHeight()),mostCurrent._panel1.getWidth(),(int) (mostCurrent._panel1.getHeight()-(mostCurrent._edtext1.getTop()*2+mostCurrent._edtext2.getHeight())));
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._scode._settextlength((int) (9));
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextlength((int) (50));
mostCurrent._addr6._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr6._settextlength((int) (120));
mostCurrent._namekh._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namekh._settextlength((int) (20));
mostCurrent._rmoney._settextsize(mostCurrent._edtext1.getTextSize());
// The KindR list comes from the Ras column of ACC_Z; the other dropdowns use their own _mod2
// readers.
mostCurrent._rmoney._addall(mostCurrent._mod2._read_customertype(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
mostCurrent._kindr._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._kindr._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Z","Ras",(int) (1)));
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._addall(mostCurrent._mod2._read_smoney(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
mostCurrent._btn_barcode.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"barcode.png").getObject()));
mostCurrent._nationality._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._nationality._settextlength((int) (25));
mostCurrent._namekhe._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namekhe._settextlength((int) (20));
mostCurrent._sol._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sol._settextlength((int) (12));
// Credit limit, discount and payment percentage get decimal-number input.
mostCurrent._sol._setinputtype(mostCurrent._sol._input_type_decimal_numbers());
mostCurrent._bak._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._bak._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._bak._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._bak._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._bak._settextsize(mostCurrent._edtext1.getTextSize());
// Bak and the four balance boxes get no input type and white-on-black styling, so they only
// display computed or loaded values.
mostCurrent._bak._setinputtype(mostCurrent._bak._input_type_none());
mostCurrent._identity._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._identity._settextlength((int) (25));
mostCurrent._tsale._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tsale._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._tpay._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tpay._addall(mostCurrent._mod2._read_tpay(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
mostCurrent._discount._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._discount._settextlength((int) (10));
mostCurrent._discount._setinputtype(mostCurrent._discount._input_type_decimal_numbers());
mostCurrent._sday._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sday._settextlength((int) (10));
mostCurrent._payper._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._payper._settextlength((int) (10));
mostCurrent._payper._setinputtype(mostCurrent._payper._input_type_decimal_numbers());
mostCurrent._maden._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._maden._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._maden._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._maden._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._maden._setinputtype(mostCurrent._maden._input_type_none());
mostCurrent._daen._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._daen._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._daen._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._daen._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._daen._setinputtype(mostCurrent._daen._input_type_none());
mostCurrent._rased._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rased._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rased._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._rased._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rased._setinputtype(mostCurrent._rased._input_type_none());
mostCurrent._srased._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._srased._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._srased._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._srased._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._srased._setinputtype(mostCurrent._srased._input_type_none());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextlength((int) (120));
mostCurrent._addr1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr1._settextlength((int) (50));
mostCurrent._addr2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr2._settextlength((int) (50));
mostCurrent._addr3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr3._settextlength((int) (50));
mostCurrent._phone1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone1._settextlength((int) (15));
mostCurrent._phone1._setinputtype(mostCurrent._phone1._input_type_phone());
mostCurrent._phone2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone2._settextlength((int) (15));
mostCurrent._phone2._setinputtype(mostCurrent._phone2._input_type_phone());
mostCurrent._phone3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone3._settextlength((int) (15));
mostCurrent._phone3._setinputtype(mostCurrent._phone3._input_type_phone());
mostCurrent._fax._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._fax._settextlength((int) (15));
mostCurrent._fax._setinputtype(mostCurrent._fax._input_type_phone());
mostCurrent._email._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._email._settextlength((int) (80));
mostCurrent._addr4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr4._settextlength((int) (80));
mostCurrent._addr5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr5._settextlength((int) (30));
// A non-zero latitude and longitude in main selects the enabled map icon; a zero in either selects
// the plain one.
if (mostCurrent._main._lat!=0 && mostCurrent._main._lon!=0) { 
mostCurrent._btnmap.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maps-enable1.png").getObject()));
 }else {
mostCurrent._btnmap.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maps-icon.png").getObject()));
 };
mostCurrent._web._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._web._settextlength((int) (80));
// Tab 0 is checked with the guard open, then shown and coloured with _headbackcolor like a
// selected tab.
_is_tg = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tg[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[(int) (0)].setTextColor(mostCurrent._main._headbackcolor);
// _sf must be initialized before _fill_card calls _scode_textchanged, which uses it.
mostCurrent._sf._initialize(processBA);
return "";
}
/**
 * Same per-tab views and layout call as _creating_carde, with the escaped-Unicode captions; tab 0
 * also sets up the NameKh search and tab 1 the Addr4 search.
 */
public static String  _creating_carda(int _i) throws Exception{
_creating(_i);
switch (_i) {
case 0: {
mostCurrent._tg[_i].setTextOn(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0632\u0628\u0648\u0646"));
mostCurrent._tg[_i].setTextOff(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0632\u0628\u0648\u0646"));
mostCurrent._scode._setlabeltext("\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646 : ");
mostCurrent._sname._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646 : ");
mostCurrent._addr6._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0645\u0633\u0624\u0648\u0644 : ");
mostCurrent._namekh._setlabeltext("\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644 : ");
mostCurrent._rmoney._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0632\u0628\u0648\u0646 : ");
mostCurrent._kindr._setlabeltext("\u0645\u0646\u062f\u0648\u0628 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a : ");
mostCurrent._smoney._setlabeltext("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0639\u062a\u0645\u062f\u0629 : ");
mostCurrent._nationality._setlabeltext("\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f : ");
mostCurrent._namekhe._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u062d\u0633\u0627\u0628 : ");
mostCurrent._sol._setlabeltext("\u0627\u0644\u0625\u0639\u062a\u0645\u0627\u062f \u0627\u0644\u0645\u062e\u0635\u0635 : ");
mostCurrent._bak._setlabeltext("\u0627\u0644\u0628\u0627\u0642\u064a");
mostCurrent._identity._setlabeltext("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0636\u0631\u064a\u0628\u064a : ");
mostCurrent._tsale._setlabeltext("\u0633\u0639\u0631 \u0627\u0644\u0628\u064a\u0639 \u0627\u0644\u0645\u0639\u062a\u0645\u062f : ");
mostCurrent._tpay._setlabeltext("\u0634\u0631\u0648\u0637 \u0627\u0644\u062f\u0641\u0639 : ");
mostCurrent._discount._setlabeltext("\u0646\u0633\u0628\u0629 \u0627\u0644\u062d\u0633\u0645 \u0644\u0644\u0628\u064a\u0639 : ");
mostCurrent._sday._setlabeltext("\u0627\u0644\u064a\u0648\u0645 \u0627\u0644\u0645\u0642\u0631\u0631 \u0644\u0644\u062f\u0641\u0639\u0629 : ");
mostCurrent._payper._setlabeltext("\u0646\u0633\u0628\u0629 \u0627\u0644\u062f\u0641\u0639\u0629 \u0645\u0646 \u0627\u0644\u0631\u0635\u064a\u062f : ");
mostCurrent._maden._setlabeltext("\u0645\u062c\u0645\u0648\u0639 \u0645\u062f\u064a\u0646");
mostCurrent._daen._setlabeltext("\u0645\u062c\u0645\u0648\u0639 \u062f\u0627\u0626\u0646");
mostCurrent._rased._setlabeltext("\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u062d\u0627\u0644\u064a");
mostCurrent._srased._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0631\u0635\u064a\u062f");
mostCurrent._note._setlabeltext("\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ");
// Points the search view at the NameKh column of ACC_A, with a list width of 85% of the screen
// width minus 10 dip; only the header text differs from the English version.
mostCurrent._namekh._setquery("ACC_A",new String[]{"\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 break; }
case 1: {
mostCurrent._tg[_i].setTextOn(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062a\u0648\u0635\u064a\u0641\u064a\u0629"));
mostCurrent._tg[_i].setTextOff(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062a\u0648\u0635\u064a\u0641\u064a\u0629"));
mostCurrent._addr1._setlabeltext("\u0627\u0644\u0639\u0646\u0648\u0627\u0646 1 : ");
mostCurrent._addr2._setlabeltext("\u0627\u0644\u0639\u0646\u0648\u0627\u0646 2 : ");
mostCurrent._addr3._setlabeltext("\u0627\u0644\u0639\u0646\u0648\u0627\u0646 3 : ");
mostCurrent._phone1._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641 1 : ");
mostCurrent._phone2._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641 2 : ");
mostCurrent._phone3._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0645\u0648\u0628\u0627\u064a\u0644 : ");
mostCurrent._fax._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u0643\u0633 : ");
mostCurrent._email._setlabeltext("\u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a : ");
mostCurrent._addr4._setlabeltext("\u0627\u0644\u0645\u0646\u0637\u0642\u0629 : ");
mostCurrent._addr5._setlabeltext("\u0635\u0646\u062f\u0648\u0642 \u0628\u0631\u064a\u062f : ");
mostCurrent._web._setlabeltext("\u0627\u0644\u0645\u0648\u0642\u0639 : ");
mostCurrent._addr4._setquery("ACC_A",new String[]{"\u0627\u0644\u0645\u0646\u0637\u0642\u0629"},new String[]{"Addr4"},new String[]{"S"},new String[]{"Addr4"},"",new String[]{"Addr4"},new String[]{"Addr4"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 break; }
}
;
return "";
}
/**
 * English counterpart of _creating_carda: the same layout call and the same per-tab views, with
 * English captions.
 */
public static String  _creating_carde(int _i) throws Exception{
_creating(_i);
switch (_i) {
case 0: {
mostCurrent._tg[_i].setTextOn(BA.ObjectToCharSequence("Customer Information"));
mostCurrent._tg[_i].setTextOff(BA.ObjectToCharSequence("Customer Information"));
mostCurrent._scode._setlabeltext("Customer Code : ");
mostCurrent._sname._setlabeltext("Customer Name : ");
mostCurrent._addr6._setlabeltext("Contact Name : ");
mostCurrent._namekh._setlabeltext("Business Type : ");
mostCurrent._rmoney._setlabeltext("Customer Type : ");
mostCurrent._kindr._setlabeltext("Salesman Name : ");
mostCurrent._smoney._setlabeltext("Currency Type : ");
mostCurrent._nationality._setlabeltext("BarCode : ");
mostCurrent._namekhe._setlabeltext("ACC T/S No. : ");
mostCurrent._sol._setlabeltext("Credit Limit : ");
mostCurrent._bak._setlabeltext("The Rest");
mostCurrent._identity._setlabeltext("VAT No. : ");
mostCurrent._tsale._setlabeltext("Auth Sale Price : ");
mostCurrent._tpay._setlabeltext("Method Of Pay : ");
mostCurrent._discount._setlabeltext("Discount Rate : ");
mostCurrent._sday._setlabeltext("Day Of Decision : ");
mostCurrent._payper._setlabeltext("Payment Percentage : ");
mostCurrent._maden._setlabeltext("Debits Total");
mostCurrent._daen._setlabeltext("Credits Total");
mostCurrent._rased._setlabeltext("Balance");
mostCurrent._srased._setlabeltext("Type");
mostCurrent._note._setlabeltext("Notes : ");
mostCurrent._namekh._setquery("ACC_A",new String[]{"Business Type"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 break; }
case 1: {
mostCurrent._tg[_i].setTextOn(BA.ObjectToCharSequence("Descriptive Information"));
mostCurrent._tg[_i].setTextOff(BA.ObjectToCharSequence("Descriptive Information"));
mostCurrent._addr1._setlabeltext("Address 1 : ");
mostCurrent._addr2._setlabeltext("Address 2 : ");
mostCurrent._addr3._setlabeltext("Address 3 : ");
mostCurrent._phone1._setlabeltext("Phone 1 : ");
mostCurrent._phone2._setlabeltext("Phone 2 : ");
mostCurrent._phone3._setlabeltext("Mobile Number : ");
mostCurrent._fax._setlabeltext("Fax Number : ");
mostCurrent._email._setlabeltext("EMail Address : ");
mostCurrent._addr4._setlabeltext("Area Code : ");
mostCurrent._addr5._setlabeltext("Post Code : ");
mostCurrent._web._setlabeltext("Local : ");
mostCurrent._addr4._setquery("ACC_A",new String[]{"Area Code"},new String[]{"Addr4"},new String[]{"S"},new String[]{"Addr4"},"",new String[]{"Addr4"},new String[]{"Addr4"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 break; }
}
;
return "";
}
/**
 * Right 56 of _users_empchk decides whether the debit, credit, balance, balance-type and remainder
 * fields are shown.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._maden._setvisible(mostCurrent._main._users_empchk[(int) (56)]);
mostCurrent._daen._setvisible(mostCurrent._main._users_empchk[(int) (56)]);
mostCurrent._rased._setvisible(mostCurrent._main._users_empchk[(int) (56)]);
mostCurrent._srased._setvisible(mostCurrent._main._users_empchk[(int) (56)]);
mostCurrent._bak._setvisible(mostCurrent._main._users_empchk[(int) (56)]);
return "";
}
/**
 * Resets the form, then loads the ACC_A row matching _tcode or _numrec; with no match it proposes
 * a code under the parent _coder. _inew True also applies the user's defaults, while False keeps
 * the current selections, which New relies on.
 */
public static String  _fill_card(boolean _inew) throws Exception{
String _cmdstring = "";
if (_inew==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._kindr._setselectedtext(mostCurrent._main._users_partname);
// Index 5 is the default payment-terms entry, and the sale-price entry comes from the user's
// setting.
mostCurrent._tpay._setselectedindex((int) (5));
_kind = mostCurrent._main._users_partname;
mostCurrent._tsale._setselectedindex(mostCurrent._main._users_cusprice);
_namer = "";
mostCurrent._rmoney._setselectedindex((int) (0));
// _coder starts as the user's parent customer code; a loaded row replaces it with its CodeR.
_coder = mostCurrent._main._users_ccustomer;
mostCurrent._smoney._setselectedtext(mostCurrent._main._users_money);
mostCurrent._namekh._settext("");
 };
_lcode = "";
_lname = "";
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
mostCurrent._discount._settext("0");
mostCurrent._sday._settext("");
mostCurrent._sol._settext("0");
mostCurrent._addr1._settext("");
mostCurrent._addr2._settext("");
mostCurrent._addr3._settext("");
mostCurrent._addr4._settext("");
mostCurrent._addr5._settext("");
mostCurrent._addr6._settext("");
mostCurrent._identity._settext("");
mostCurrent._email._settext("");
mostCurrent._fax._settext("");
mostCurrent._phone1._settext("");
mostCurrent._phone2._settext("");
mostCurrent._phone3._settext("");
mostCurrent._note._settext("");
mostCurrent._nationality._settext("");
mostCurrent._maden._settext("0");
mostCurrent._srased._settext("");
mostCurrent._payper._settext("20");
mostCurrent._namekhe._settext("");
// Web starts with the current position in the "Lat : x, Lon : y" form that _btnmap_click parses.
mostCurrent._web._settext("Lat : "+BA.NumberToString(mostCurrent._main._lat)+", Lon : "+BA.NumberToString(mostCurrent._main._lon));
mostCurrent._daen._settext("0");
mostCurrent._bak._settext("0");
mostCurrent._rased._settext("0");
// _numrec is concatenated as a number while the code is bound as a parameter; _numrec 42 gives
// "... Or [Number] = 42".
_cmdstring = "SELECT * FROM [ACC_A] Where [Code] = ? Or [Number] = "+BA.NumberToString(_numrec);
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2(_cmdstring,new String[]{_tcode}));
// Only the first row of the result is read.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_mos = (byte) (mostCurrent._cur1.GetInt("Mos"));
_uuid = mostCurrent._cur1.GetString("UUID");
_kind = mostCurrent._cur1.GetString("Kind");
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("Name");
_coder = mostCurrent._cur1.GetString("CodeR");
_namer = mostCurrent._cur1.GetString("NameR");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._addr6._settext(mostCurrent._cur1.GetString("Addr6"));
mostCurrent._namekh._settext(mostCurrent._cur1.GetString("NameKh"));
mostCurrent._kindr._setselectedtext(mostCurrent._cur1.GetString("KindR"));
mostCurrent._nationality._settext(mostCurrent._cur1.GetString("Nationality"));
// RMoney holds the selected index as text, so it is turned back into a number with _mod1._val.
mostCurrent._rmoney._setselectedindex((int) (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("RMoney"))));
mostCurrent._smoney._setselectedtext(mostCurrent._cur1.GetString("Money"));
mostCurrent._namekhe._settext(mostCurrent._cur1.GetString("NameKhE"));
mostCurrent._identity._settext(mostCurrent._cur1.GetString("Identity"));
// The language picks which of the paired columns (SRased or SRasedE, TPay or TPayE, TSale or
// TSaleE) is shown and matched against the dropdown text.
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRased"));
mostCurrent._tpay._setselectedtext(mostCurrent._cur1.GetString("TPay"));
mostCurrent._tsale._setselectedtext(mostCurrent._cur1.GetString("TSale"));
 }else {
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRasedE"));
mostCurrent._tpay._setselectedtext(mostCurrent._cur1.GetString("TPayE"));
mostCurrent._tsale._setselectedtext(mostCurrent._cur1.GetString("TSaleE"));
 };
mostCurrent._addr1._settext(mostCurrent._cur1.GetString("Addr1"));
mostCurrent._addr2._settext(mostCurrent._cur1.GetString("Addr2"));
mostCurrent._addr3._settext(mostCurrent._cur1.GetString("Addr3"));
mostCurrent._addr4._settext(mostCurrent._cur1.GetString("Addr4"));
mostCurrent._addr5._settext(mostCurrent._cur1.GetString("Addr5"));
mostCurrent._phone1._settext(mostCurrent._cur1.GetString("Phone1"));
mostCurrent._phone2._settext(mostCurrent._cur1.GetString("Phone2"));
mostCurrent._phone3._settext(mostCurrent._cur1.GetString("Phone3"));
mostCurrent._fax._settext(mostCurrent._cur1.GetString("Fax"));
mostCurrent._email._settext(mostCurrent._cur1.GetString("EMail"));
mostCurrent._web._settext(mostCurrent._cur1.GetString("Web"));
mostCurrent._sday._settext(mostCurrent._cur1.GetString("Day"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
// Amounts are formatted without grouping and with up to _users_digits decimals; 1234.5 with two
// digits shows as 1234.5.
mostCurrent._sol._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Sol"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._discount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Discount"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._payper._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("PayPer"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._maden._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Maden"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._daen._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Daen"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._bak._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Bak"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._rased._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
// With no row, a fresh code is proposed from the parent code; only the SCode member of the result
// is used.
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,_coder,"1","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
// The change handlers are called by hand so _snamer, _mos, the Sol label and Bak match the values
// just loaded.
_scode_textchanged("",mostCurrent._scode._text());
_sol_textchanged("",mostCurrent._sol._text());
// The cursor closes after the handlers; _scode_textchanged uses its own local cursor, so this one
// stays intact until here.
mostCurrent._cur1.Close();
// Visibility of the balance fields is applied again after every fill.
_enabled_buttons();
return "";
}
/**
 * Runs at each activity creation through initializeGlobals: every view field gets a new wrapper
 * and all static state is reset, so a reopened screen starts with _numrec 0, empty codes and
 * _new_edit false until _activity_create copies values from main.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
// Two entries each for the scroll views and tabs, matching the 0-to-1 loops.
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper[(int) (2)];
{
int d0 = mostCurrent._sv.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sv[i0] = new anywheresoftware.b4a.objects.ScrollViewWrapper();
}
}
;
mostCurrent._tg = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[(int) (2)];
{
int d0 = mostCurrent._tg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tg[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
}
}
;
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._zx1 = new ice.zxing.b4aZXingLib();
mostCurrent._btn_barcode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._namekh = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._identity = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._discount = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sday = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._payper = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._tsale = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._smoney = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._kindr = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._rmoney = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._tpay = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._scode = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sname = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr6 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sol = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._note = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._namekhe = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._maden = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._daen = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._rased = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._srased = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._bak = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._nationality = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._btnmap = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._addr4 = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._addr5 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._email = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._web = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr1 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr2 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr3 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._phone1 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._phone2 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._phone3 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._fax = new net.fennovia.salesman.texteditwithlabel();
_mos = 0;
_numrec = 0;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_is_tg = false;
mostCurrent._field_scode = new net.fennovia.salesman.main._field1();
_b_exit = false;
_ok = false;
_oky1 = false;
_new_edit = false;
_uuid = "";
_namer = "";
_snamer = "";
_coder = "";
_kind = "";
_lcode = "";
_lname = "";
_tcode = "";
return "";
}
/**
 * Checks uniqueness before writing: _ok turns false when a row with a different Number already has
 * this Code, and _oky1 turns false when such a row has this barcode; for a new card _numrec is 0,
 * so any match counts unless its Number is 0.
 */
public static String  _is_older() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_oky1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only the first matching row is examined.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_A] Where [Code] = ?",new String[]{mostCurrent._scode._text()})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
// The barcode is checked only when the code passed and the barcode field is not empty; otherwise
// _oky1 keeps the true set at the start.
if (_ok && mostCurrent._nationality._text().equals("") == false) { 
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_A] Where [Nationality] = ?",new String[]{mostCurrent._nationality._text()})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_oky1 = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_oky1 = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_oky1 = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
 };
return "";
}
/**
 * Has no body; dialog answers reach the resumable subs through WaitFor on msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs once per process; the XUI object is shared by every instance for the async dialogs.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Puts the given text into the barcode field without the empty check that _zxload1_result makes.
 */
public static String  _reading_barcode(String _fields) throws Exception{
mostCurrent._nationality._settext(_fields);
return "";
}
/**
 * Validates and writes the card. Its messages are async, so it returns at once, with _ok telling
 * the caller whether the row was written.
 */
public static String  _s_save() throws Exception{
String _dat2 = "";
// The save date is taken now and written to LastDate.
_dat2 = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// An empty code is replaced by a proposed one before validation, so the code check below sees a
// real value.
if (mostCurrent._scode._text().trim().equals("")) { 
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,_coder,"1","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
// The field cursor is closed before _is_older assigns new ones to it.
mostCurrent._cur1.Close();
if (mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0623\u062f\u062e\u0644 \u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646 \u0623\u0648\u0644\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Type Customer Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(_snamer.equals("")) { 
// An empty _snamer means _scode_textchanged found no fitting parent for the current code.
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646 \u063a\u064a\u0631 \u0645\u0646\u0627\u0633\u0628 \u0644\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0631\u0626\u064a\u0633\u064a"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The Customer Code Is Not Suitable For Main Account"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
_is_older();
if (_ok && _oky1) { 
// A card without a row first gets an empty ACC_A row; its number and the UUID recorded in main
// become this card's keys, so the update below always targets an existing row.
if (_numrec==0) { 
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (10),"ACC_A",_uuid);
_uuid = mostCurrent._main._last_uuid_history;
 };
// After these two checks _namer always equals _snamer, the parent's name, which is written to
// NameR.
if (_namer.equals("")) { 
_namer = mostCurrent._sname._text();
 };
if (_namer.equals(_snamer) == false) { 
_namer = _snamer;
 };
// Columns and values are paired by position, so a new column needs its value at the same place.
// TSale and TSaleE take entry index+1 of main's price arrays, so dropdown index 0 stores entry 1,
// while TPay uses its index directly. NoName and Tools are written as the text of False, SNoName
// as 3 and SNoNameE as 1.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"Code","Name","CodeR","NameR","Mos","NoName","SNoName","SNoNameE","NameKh","NameKhE","Sol","Bak","Money","RMoney","Kind","KindR","Note","Nationality","Phone1","Phone2","Phone3","Fax","Identity","EMail","Web","Addr1","Addr2","Addr3","Addr4","Addr5","Addr6","TSale","TSaleE","Discount","TPay","TPayE","Day","PayPer","Tools","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),_coder,_namer,BA.NumberToString(_mos),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),BA.NumberToString(3),BA.NumberToString(1),mostCurrent._namekh._text(),mostCurrent._namekhe._text(),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text())),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._bak._text())),mostCurrent._smoney._selecteditem(),BA.NumberToString(mostCurrent._rmoney._selectedindex()),_kind,mostCurrent._kindr._selecteditem(),mostCurrent._note._text(),mostCurrent._nationality._text(),mostCurrent._phone1._text(),mostCurrent._phone2._text(),mostCurrent._phone3._text(),mostCurrent._fax._text(),mostCurrent._identity._text(),mostCurrent._email._text(),mostCurrent._web._text(),mostCurrent._addr1._text(),mostCurrent._addr2._text(),mostCurrent._addr3._text(),mostCurrent._addr4._text(),mostCurrent._addr5._text(),mostCurrent._addr6._text(),mostCurrent._main._unitprice1[(int) (mostCurrent._tsale._selectedindex()+1)],mostCurrent._main._unitprice2[(int) (mostCurrent._tsale._selectedindex()+1)],BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._discount._text())),mostCurrent._main._paymenttype1[mostCurrent._tpay._selectedindex()],mostCurrent._main._paymenttype2[mostCurrent._tpay._selectedindex()],mostCurrent._sday._text(),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._payper._text())),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),mostCurrent._main._users_username,_dat2}," Where [Number] = "+BA.NumberToString(_numrec));
// Tells main that data changed.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// _lcode is empty for a card never loaded or saved, so a brand-new card has no references to move.
if (_lcode.equals("") == false) { 
if ((_lcode.equals(mostCurrent._scode._text()) && _lname.equals(mostCurrent._sname._text())) == false) { 
// the code changed: move the references in the other tables to the new code
if (_lcode.equals(mostCurrent._scode._text()) == false) { 
// References are matched on the old code with its quotes doubled by _sqltext, while the new code
// is passed as a value.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_B",new String[]{"RMoney"},new String[]{mostCurrent._scode._text()}," Where [RMoney] = '"+_sqltext(_lcode)+"'");
// Transaction notes only move when T_UUID is '0' and Num and Amount fall in the listed ranges;
// rows outside them keep the old code.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = '"+_sqltext(_lcode)+"' And T_UUID = '0' And [Num] >= 105 And [Num] <= 111 And [Amount] >= 0 And [Amount] <= 6");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = '"+_sqltext(_lcode)+"' And T_UUID = '0' And (([Num] >= 105 And [Num] <= 114) Or ([Num] >= 218 And [Num] <= 219) Or ([Num] >= 229 And [Num] <= 231)) And [Amount] >= 7 And [Amount] <= 8");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = '"+_sqltext(_lcode)+"' And T_UUID = '0' And [Num] >= 105 And [Num] <= 107 And [Amount] >= 16 And [Amount] <= 19");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = '"+_sqltext(_lcode)+"' And T_UUID = '0' And [Num] >= 105 And [Num] <= 109 And [Amount] >= 23 And [Amount] <= 37");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = '"+_sqltext(_lcode)+"' And T_UUID = '0' And [Num] = 105 And [Amount] >= 39 And [Amount] <= 43");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = '"+_sqltext(_lcode)+"' And T_UUID = '0' And [Num] >= 132 And [Num] <= 134 And [Amount] >= 39 And [Amount] <= 43");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = '"+_sqltext(_lcode)+"' And T_UUID = '0' And [Num] >= 105 And [Num] <= 106 And [Amount] >= 44 And [Amount] <= 50");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = '"+_sqltext(_lcode)+"' And T_UUID = '0' And [Num] >= 105 And [Num] <= 109 And [Amount] >= 51 And [Amount] <= 52");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_D",new String[]{"CodeA"},new String[]{mostCurrent._scode._text()}," Where [CodeA] = '"+_sqltext(_lcode)+"'");
 };
// These tables store code and name together and follow a change of either.
if ((_lcode.equals(mostCurrent._scode._text()) && _lname.equals(mostCurrent._sname._text())) == false) { 
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_E",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code] = '"+_sqltext(_lcode)+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Emp_A",new String[]{"CCode","Customer"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [CCode] = '"+_sqltext(_lcode)+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code] = '"+_sqltext(_lcode)+"'");
 };
 };
 };
// The saved values become the new baseline, so a second save without edits moves nothing.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062d\u0641\u0638 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(_ok)) { 
// The code is taken by another row: a new code is proposed at once, so pressing Save again can
// succeed.
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646 \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Customer Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,_coder,"1","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(anywheresoftware.b4a.keywords.Common.Not(_oky1)) { 
// The barcode is taken by another row: nothing else changes, and the user must edit the barcode.
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Barcode Entry Already Exists !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Decides whether the entered code may sit under the parent _coder. Only when the parent row's
 * Code is _coder, its NoName converts to true, _sf._vvv7 of the new text exceeds that of _coder
 * and _ss3 equals _coder does it set _mos to the parent's Mos plus one (Mos 2 gives 3) and _snamer
 * to the parent's Name; every other case sets _snamer empty and _mos 1.
 */
public static String  _scode_textchanged(String _oldtext,String _newtext) throws Exception{
// A local cursor, so the field cursor that _fill_card still has open is left alone.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
String _ss3 = "";
if (_newtext.equals("") == false && _coder.equals("") == false) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_A] Where [Code] = ?",new String[]{_coder}));
// _ss3 is taken from the new text with 1 and _sf._vvv7(_coder) as arguments and is compared with
// _coder below.
_ss3 = mostCurrent._sf._vvvv5(_newtext,(int) (1),(int) (mostCurrent._sf._vvv7(_coder)));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
if (_cur1.GetString("Code").equals(_coder) && mostCurrent._mod1._cbool(mostCurrent.activityBA,_cur1.GetString("NoName")) && mostCurrent._sf._vvv7(_newtext)>mostCurrent._sf._vvv7(_coder) && _ss3.equals(_coder)) { 
_mos = (byte) (_cur1.GetInt("Mos")+1);
_snamer = _cur1.GetString("Name");
// This path closes the cursor itself because it returns early.
_cur1.Close();
if (true) return "";
 }else {
_snamer = "";
_mos = (byte) (1);
 };
 }else {
_snamer = "";
_mos = (byte) (1);
 };
_cur1.Close();
 }else {
_snamer = "";
_mos = (byte) (1);
 };
return "";
}
/**
 * Updates the Sol label with a sign suffix and recomputes Bak from the credit limit, the debit and
 * credit totals and the balance.
 */
public static String  _sol_textchanged(String _oldtext,String _newtext) throws Exception{
// A positive limit gets the Debit suffix, a negative one Credit, and zero none.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text())>0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._sol._setlabeltext("\u0627\u0644\u0625\u0639\u062a\u0645\u0627\u062f \u0627\u0644\u0645\u062e\u0635\u0635 : \u0645\u062f\u064a\u0646");
 }else {
mostCurrent._sol._setlabeltext("Credit Limit : Debit");
 };
 }else if(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text())<0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._sol._setlabeltext("\u0627\u0644\u0625\u0639\u062a\u0645\u0627\u062f \u0627\u0644\u0645\u062e\u0635\u0635 : \u062f\u0627\u0626\u0646");
 }else {
mostCurrent._sol._setlabeltext("Credit Limit : Credit");
 };
 }else {
if (mostCurrent._main._xlang==0) { 
mostCurrent._sol._setlabeltext("\u0627\u0644\u0625\u0639\u062a\u0645\u0627\u062f \u0627\u0644\u0645\u062e\u0635\u0635 : ");
 }else {
mostCurrent._sol._setlabeltext("Credit Limit : ");
 };
 };
// Example: debits 500, credits 200, limit 1000 and balance 300 give Bak = 1000 - 300 = 700; with
// debits 200 and credits 500 instead, the second branch gives 1000 + 300 = 1300.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._maden._text())>mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._daen._text()) && mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text())>0) { 
mostCurrent._bak._settext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text()))-mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._rased._text())));
 }else 
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._maden._text())<mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._daen._text()) && mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text())>0) { 
mostCurrent._bak._settext(BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text())+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._rased._text())));
 }else 
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._maden._text())>mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._daen._text()) && mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text())<0) { 
mostCurrent._bak._settext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text()))+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._rased._text())));
 }else 
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._maden._text())<mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._daen._text()) && mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text())<0) { 
mostCurrent._bak._settext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text()))-mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._rased._text())));
 }else if(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._rased._text())==0) { 
// Reached when the totals are equal or the limit is 0: a zero balance gives the absolute limit, a
// zero limit gives 0, and otherwise Bak keeps its text.
mostCurrent._bak._settext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text()))));
 }else if(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sol._text())==0) { 
mostCurrent._bak._settext(BA.NumberToString(0));
 };
return "";
}
/**
 * Doubles single quotes for SQL string literals: O'Hara becomes O''Hara.
 */
private static String _sqltext(String _value) {
return _value.replace("'", "''");
}
/**
 * Runs the close flow as a resumable sub so it can wait for the save-first dialog.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
/**
 * With _users_check[3] set and the card editable, a three-way dialog decides what happens;
 * otherwise state 24 finishes at once with _b_exit true.
 */
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn401 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn401 parent;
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
_f = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 8:
this.state = 9;
_f = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 9:
this.state = 10;
;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 26;
return;
case 26:
this.state = 10;
_result = (Integer) result[0];
;
if (true) break;

case 10:
this.state = 17;
// Yes saves and exits only if the save succeeded, No exits without saving, and Cancel stays; any
// other answer leaves _b_exit unchanged.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 12;
}else if (_result==parent._xui.DialogResponse_Negative) { 
this.state = 14;
}else if (_result==parent._xui.DialogResponse_Cancel) { 
this.state = 16;
}if (true) break;

case 12:
this.state = 17;
parent._ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
// A failed save shows its message and keeps the screen open.
parent._b_exit = parent._ok;
if (true) break;

case 14:
this.state = 17;
parent._b_exit = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 16:
this.state = 17;
parent._b_exit = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 17:
this.state = 22;
;
if (parent._b_exit) { 
this.state = 19;
}if (true) break;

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
// _ok is still the true set in state 0, so _b_exit becomes true.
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
 * Makes the toggles act as tabs: it unchecks all of them, checks the sender and shows the scroll
 * view whose index is the sender's Tag, so tapping the open tab keeps it open. The guard is closed
 * while it runs because each setChecked call raises this same event again, and that nested call
 * then returns at once.
 */
public static String  _tg_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _b = null;
int _i = 0;
if (_is_tg) { 
_b = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_is_tg = anywheresoftware.b4a.keywords.Common.False;
_b = (anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper(), (android.widget.ToggleButton) (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
{
final int step4 = 1;
final int limit4 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._tg[_i].setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tg[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_b.setChecked(anywheresoftware.b4a.keywords.Common.True);
_is_tg = anywheresoftware.b4a.keywords.Common.True;
// The Tag set in _creating_card (0 or 1) picks the scroll view to show and the caption to
// highlight.
mostCurrent._sv[(int) (BA.ObjectToNumber(_b.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[(int) (BA.ObjectToNumber(_b.getTag()))].setTextColor(mostCurrent._main._headbackcolor);
 };
return "";
}
/**
 * Only a non-empty scan result replaces the barcode field.
 */
public static String  _zxload1_result(String _format,String _contents,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
if (_contents.equals("") == false) { 
mostCurrent._nationality._settext(_contents);
 };
return "";
}
/**
 * A timeout, like a cancel below, only shows a toast and leaves the barcode field untouched.
 */
public static String  _zxload1_timedout(boolean _istimeout) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _zxload1_usercancelled(boolean _iscancelled) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
