/*
 * Shows one product's movement statement: a header with the product, account, client and the two
 * currencies, a 37-column table loaded from the FrmIN24 table of the temporary database, and a
 * footer with quantity, purchase, sales and profit totals. Android lifecycle calls are turned into
 * BA events: onCreate waits for the first layout, then afterFirstLayout runs _globals,
 * _activity_create and _activity_resume in that order. _activity_create builds the views in
 * _creating_card and fills them in _flex_ref, taking the selection, settings and permissions from
 * fields of _main. From the loaded table, the toolbar menu opens the product card, prints an A4
 * report or exports the grid, and a long press on a row opens the invoice or POS screen behind it.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Only one instance is live at a time: onCreate finishes the earlier instance recorded in
 * previousOne, and the static state (processBA, isFirst, the _t* strings, _rowindex) outlives each
 * instance for the whole process.
 */
public class frmn202 extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance currently shown; the static handlers and WaitForLayout reach views through it.
	 * onPause sets it to null unless dontPause is set, and onCreate or onResume set it again.
	 */
	public static frmn202 mostCurrent;
	/**
	 * Set once WaitForLayout has measured a non-zero layout; onCreate resets it, so every new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed on as the
	 * firsttime flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event runtime, built by the first onCreate only and reused by later instances;
	 * the events and hooks in this class are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to the last instance that paused without finishing; onCreate of a newer instance
     * finishes it, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
 /**
  * Cached subExists answers, looked up on the first key event so later presses skip the lookup.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public AppCompatBase _ac = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
/**
 * Grid of movement rows; created in _globals, given 37 columns in _creating_card and filled by
 * _loadsqlitedb in _flex_ref.
 */
public net.fennovia.salesman.table2d _table1 = null;
/**
 * Header labels (_namei, _customer, _sname, _smoney, _amoney) and footer labels (_tqtyin through
 * _nh) get their caption in _creating_card and have values appended in _flex_ref.
 */
public anywheresoftware.b4a.objects.LabelWrapper _namei = null;
public anywheresoftware.b4a.objects.LabelWrapper _customer = null;
public anywheresoftware.b4a.objects.LabelWrapper _sname = null;
public anywheresoftware.b4a.objects.LabelWrapper _smoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _amoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqtyin = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumin = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqtyout = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumout = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumret = null;
public anywheresoftware.b4a.objects.LabelWrapper _nh = null;
/**
 * Cursor over the per-Type totals query run in _flex_ref.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Row last touched in _table1; set to -1 after each load and read by _open_form as the row to
 * open.
 */
public static int _rowindex = 0;
/**
 * Copy of _main._t_numrec taken when _flex_ref starts; the product-card menu action writes it back
 * before opening FrmN404, because _flex_ref overwrites _t_numrec with the number of loaded rows.
 */
public static int _numcode = 0;
/**
 * Report preview: _print_a4 fills and shows it, _activity_keypress closes it on Back, and its
 * Closing event brings the toolbar back.
 */
public net.fennovia.salesman.printpreview _print_preview = null;
/**
 * Product identity and currency copied from _main in _flex_ref; they feed the header label and the
 * print page header, and _tmoney selects which totals query runs.
 */
public static String _tcode = "";
public static String _tgroup = "";
public static String _tmoney = "";
public static String _tname = "";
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
 * Shared modules reached by the handlers: _main supplies settings, permission flags, databases and
 * the selected product, _mod1 and _mod5 supply database, screen and record helpers, _modexcel the
 * table export and _starter the _frmname field.
 */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the event subs of this
		// class and sets the layout scale from screen density; a later instance instead finishes
		// the paused one recorded in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn202");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn202).");
				p.finish();
			}
		}
        // The runtime stays paused until afterFirstLayout has built the views, and the shared
        // activityBA link is empty until afterFirstLayout points it at this instance's BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout runs afterFirstLayout for this instance; the first poll is posted
		// after 5 ms only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Polls every 5 ms until the layout has a non-zero width, then writes the measured height and
 * width into the layout params and calls afterFirstLayout once. It stops without doing anything
 * when an earlier run already finished or no instance is current.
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
		// The measured size is fixed in pixels before any view is built, so the percentages and
		// panel sizes used in _activity_create work against these numbers.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Runs once per instance after the first layout: builds this instance's BA and activity wrapper,
 * initialises process and activity globals, raises activity_create and then activity_resume, and
 * asks for the options menu to be rebuilt. It stops when a newer instance became current, checking
 * once before activity_create and again after it.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn202");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this screen creates.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode the runtime also raises SHELL (first time only) and CREATE, then rebinds the
    // activity wrapper.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn202", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // _globals has to run before activity_create, because LoadLayout, _creating_card and _flex_ref
    // all work on the wrappers it creates.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (frmn202) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared after the first create, so later instances raise activity_create with false.
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (frmn202) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called by reflection so onCreateOptionsMenu runs again now that the
    // event subs and menu items are known; a failure is only printed.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
/**
 * Collects items added from event code; the list is created on first use and read by
 * onCreateOptionsMenu.
 */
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
            // The home button is enabled only when an activity_actionbarhomeclick sub exists;
            // reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
// A hook that returns true takes over the menu completely.
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items collected, false is returned and Android shows no menu.
        if (menuItems == null)
			return false;
        for (B4AMenuItem item : menuItems) {
            android.view.MenuItem mi = menu.add(item.title);
            if (item.drawable != null)
                mi.setIcon(item.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
			}
            // Each click raises the item's event name, lower-cased, plus _click, with the item
            // title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is treated as the action-bar home button and raises
    // activity_actionbarhomeclick; every other item goes to the default handling.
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
    // Hooks may change the menu first; true is always returned so the menu is shown.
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
 /**
  * activity_windowfocuschanged is raised only when that sub exists.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Turns a native menu click into a BA event named after the item.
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
     * Class passed, together with an event prefix, to print_preview and table1 in _creating_card.
     */
    public static Class<?> getObject() {
		return frmn202.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// subExists is asked once; the answer is kept in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later Back is consumed at once and activity_keypress runs later from
			// the handler, so the event code runs after onKeyDown has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run activity_keypress straight away; when it does not consume the
				// key, default handling follows.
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
			// A null or true result consumes the key; only an explicit false falls through to the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result counts as handled; false
	 * together with Back finishes the activity, which is how Back leaves this screen when
	 * _activity_keypress returns false because no preview is open.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing happens before afterFirstLayout has built _activity, or for an instance that is
        // no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        // Open message boxes are dismissed before activity_pause runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (frmn202) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn202) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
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

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak link to the paused instance before the hooks run.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again. While afterFirstLayout is still pending activityBA is null, and
        // afterFirstLayout raises activity_resume itself, so nothing is posted here.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume; it unpauses the runtime and raises activity_resume only if the same
     * instance is still current when it runs, checking before and after the unpause.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmn202 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn202) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first, then to the hooks with only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create this instance's wrappers and reset
	 * the static fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once per permission, with true when its grant result is 0, the
 * granted value on Android.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Runs main's process globals by reflection on the package name; any failure is rethrown unchecked
 * and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
		throw new RuntimeException(e);
	}
    
}
public static String _activity_create(boolean _firsttime) throws Exception{
// Loads the layout that binds _footer, _panel1 to _panel4, _edtext1 and the toolbar; every step
// below needs them.
mostCurrent._activity.LoadLayout("l_frmStat",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// The dialog covers both _creating_card and _flex_ref and is hidden after them.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// _xlang 0 selects the Arabic texts throughout this class; any other value selects English.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("حركة مادة محددة"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Product Statement"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The footer takes the toolbar's height and is moved to the bottom edge: top = 100% of the height
// minus the footer height, e.g. 1920 - 112 = 1808.
mostCurrent._footer.setHeight(mostCurrent._actoolbarlight1.getHeight());
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._footer.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._footer.getHeight()));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// panel2 is hidden, so panel1 grows by twice panel2's height and loses the footer height: 1200 +
// 2*60 - 112 = 1208.
mostCurrent._panel1.setHeight(mostCurrent._panel1.getHeight()+mostCurrent._panel2.getHeight()*2-mostCurrent._footer.getHeight());
// The temp database is opened here when needed, because _flex_ref queries it right after.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._tempsqldb.IsInitialized())) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);};
// _creating_card has to run first: _flex_ref appends to the captions it sets and loads the table
// it initialises.
_creating_card();
_flex_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Raised from _onCreateOptionsMenu with the wrapped menu; builds items for the current row count
 * in _t_numrec.
 */
public static String _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back closes an open print preview and is consumed; otherwise false is returned, and
 * HandleKeyDelayed then finishes the activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Closes the temp database on every pause; _activity_resume opens it again.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._tempsqldb.Close();
return "";
}
public static String _activity_resume() throws Exception{
// Clears the starter's _frmname each time this screen resumes, then reopens the temp database if a
// pause closed it.
mostCurrent._starter._frmname = "";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._tempsqldb.IsInitialized())) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Ids 0 to 2 are the ones _createmenu adds; any other id matches no case and does nothing.
 */
public static String _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2))) {
case 0: {
// Opens the product card (FrmN404) with _tcode cleared, _t_numrec restored from _numcode, and edit
// mode taken from flag 12 of _users_checkl.
mostCurrent._main._tcode = "";
mostCurrent._main._t_numrec = _numcode;
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN404");
 break; }
case 1: {
_print_a4();
 break; }
case 2: {
// Exports the grid with the toolbar title as its name.
mostCurrent._modexcel._savetabletoexcel_d2(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
return "";
}
public static String _actoolbarlight1_navigationitemclick() throws Exception{
// The navigation icon finishes the screen.
mostCurrent._activity.Finish();
return "";
}
/**
 * Rebuilds the toolbar menu from scratch. Item 0 (product card) needs _users_checkl[11]; items 1
 * (print A4) and 2 (export) need at least one loaded row (_rec > 0) and _users_checkl[162]. With
 * _rec = 0 only item 0 can appear, and the ids match the cases of _actoolbarlight1_menuitemclick.
 */
public static String _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _rec) throws Exception{
_menu.Clear();
if (mostCurrent._main._users_checkl[(int) (11)]) { 
if (mostCurrent._main._xlang ==0) { 
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("بطاقة المادة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("Product Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
if (_rec>0) { 
if (mostCurrent._main._xlang ==0) { 
if (mostCurrent._main._users_checkl[(int) (162)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طباعة -A4-"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (162)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (162)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Print AS A4"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (162)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
return "";
}
public static String _creating_card() throws Exception{
int _s = 0;
int _w = 0;
int _s2 = 0;
int _s3 = 0;
// _s, twice the top offset of _edtext1, is the unit for margins and row heights: a top of 10 px
// gives _s = 20, so on a 1000 px panel _w = 500 - 20 = 480.
_s = (int) (mostCurrent._edtext1.getTop()*2);
// half the panel width minus the margin
_w = (int) (mostCurrent._panel1.getWidth()/(double)2)-_s;
_s2 = (int) (mostCurrent._panel1.getWidth()/(double)2);
// _s3 is half the footer height, giving two label rows in the footer: a 112 px footer puts rows at
// 0 and 56, each 56 high.
_s3 = (int) (mostCurrent._footer.getHeight()/(double)2);
// Each label is created with its own event name before it is added to a panel.
mostCurrent._customer.Initialize(mostCurrent.activityBA,"Customer");
mostCurrent._namei.Initialize(mostCurrent.activityBA,"NameI");
mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._amoney.Initialize(mostCurrent.activityBA,"AMoney");
mostCurrent._tqtyin.Initialize(mostCurrent.activityBA,"TQtyIn");
mostCurrent._tqtyout.Initialize(mostCurrent.activityBA,"TQtyOut");
mostCurrent._sumin.Initialize(mostCurrent.activityBA,"SumIn");
mostCurrent._sumout.Initialize(mostCurrent.activityBA,"SumOut");
mostCurrent._sumret.Initialize(mostCurrent.activityBA,"SumRet");
mostCurrent._nh.Initialize(mostCurrent.activityBA,"NH");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// 37 columns, the length of both _cols arrays that _flex_ref passes to _loadsqlitedb.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (37),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// Header rows sit at _s, 3*_s, 5*_s and 7*_s, each 2*_s high, so the table panel starts at 10*_s,
// one unit below the last row; with _s = 20 that is 200 px, and it runs to 2 dip above panel1's
// bottom.
mostCurrent._panel3.setTop((int) (_s*10));
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-_s*10-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// panel4 is inset 5 dip from the top of panel3 and made 10 dip shorter, leaving 5 dip at each end.
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Full-width header rows: an _s margin on each side, so the width is panel1's width minus 2*_s.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._namei.getObject()),_s,_s,(int) (mostCurrent._panel1.getWidth()-2*_s),(int) (2*_s));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sname.getObject()),_s,(int) (3*_s),(int) (mostCurrent._panel1.getWidth()-2*_s),(int) (2*_s));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._customer.getObject()),_s,(int) (5*_s),(int) (mostCurrent._panel1.getWidth()-2*_s),(int) (2*_s));
// The Arabic branch places content right to left: _amoney on the left half and _smoney on the
// right, and in the footer the quantity pair at 60% + 3*_s, the value pair at 30% + 2*_s and the
// profit pair at _s. The English branch mirrors this order.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._namei.setText(BA.ObjectToCharSequence("حركة المادة : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("الحساب : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("العميل : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("العملة المستخدمة : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("العملة المعتمدة : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("مجموع الإدخال : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("قيمة الشراء : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("مجموع الإخراج : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة البيع : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("قيمة الربح : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("نسبة الربح : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_s,(int) (7*_s),_w,(int) (2*_s));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),(int) (_w+_s),(int) (7*_s),_w,(int) (2*_s));
// e.g. on a 1080 px screen with _s = 20, the quantity labels start at 648 + 60 = 708 and are 324
// px wide, ending at 1032.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqtyin.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+3*_s),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqtyout.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+3*_s),_s3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumin.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+2*_s),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+2*_s),_s3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumret.getObject()),_s,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._nh.getObject()),_s,_s3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
 }else {
mostCurrent._namei.setText(BA.ObjectToCharSequence("Product Statement : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("Account : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("Client : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("Currency Approved : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("Total In : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("Total Purchase : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("Total Out : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Total Sales : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("Profit Value : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("Profit Ratio : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_s,(int) (7*_s),_w,(int) (2*_s));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),(int) (_w+_s),(int) (7*_s),_w,(int) (2*_s));
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqtyin.getObject()),_s,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqtyout.getObject()),_s,_s3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumin.getObject()),(int) (2*_s+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (2*_s+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_s3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumret.getObject()),(int) (3*_s+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._nh.getObject()),(int) (3*_s+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_s3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_s3);
 };
// Every label copies _edtext1's text size; header labels are black and footer labels white.
mostCurrent._namei.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._namei.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._namei.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._namei.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sname.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._customer.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._customer.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._smoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._smoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._amoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._amoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// _amoney text is pushed to the outer edge of its cell: left in Arabic, where the cell is on the
// left, and right in English, where it is on the right.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._amoney.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 }else {
mostCurrent._amoney.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
mostCurrent._amoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._tqtyin.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tqtyin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqtyin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tqtyin.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._tqtyout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tqtyout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqtyout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tqtyout.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumin.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumin.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumout.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumret.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumret.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumret.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumret.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._nh.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._nh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._nh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._nh.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// panel4's layout is wrapped as an ActivityWrapper so table2d can add itself there, filling panel4
// from its top-left corner.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel4.getObject()))),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
public static String _flex_ref() throws Exception{
int _i = 0;
String[] _cols = null;
String[] _types = null;
int[] _widths = null;
String[] _headers = null;
double _k = 0;
String _qtyin = "";
String _qtyout = "";
double _d1 = 0;
double _d2 = 0;
double _d3 = 0;
double _ratio = 0;
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
// Static copies of the selection from _main; _print_a4 and the product-card action read these
// later.
_numcode = mostCurrent._main._t_numrec;
_tmoney = mostCurrent._main._tcoder;
_tcode = mostCurrent._main._tcode;
_tgroup = mostCurrent._main._tgroup;
_tname = mostCurrent._main._tname;
// Values are appended to the captions from _creating_card, so each call appends again; _flex_ref
// runs once after each _creating_card.
mostCurrent._namei.setText(BA.ObjectToCharSequence(mostCurrent._namei.getText()+_tgroup+" - "+_tcode+" - "+_tname));
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
mostCurrent._amoney.setText(BA.ObjectToCharSequence(mostCurrent._amoney.getText()+mostCurrent._main._tmoney));
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+mostCurrent._main._tcolor));
mostCurrent._customer.setText(BA.ObjectToCharSequence(mostCurrent._customer.getText()+mostCurrent._main._tmensure));
// _users_check[11] picks one of two 37-column layouts: the first keeps Serial among the detail
// columns, the second puts NumType and Serial right after the quantities. The first lists CodeInv
// at 34 and 35, so in both layouts index 35 holds CodeInv and 36 NumInv, while NoInv is at 26 or
// 27; _open_form reads these indices.
if (mostCurrent._main._users_check[(int) (11)]) { 
_cols = new String[]{"QtyIn","QtyOut","Type","Rased1","Rased2","Rased3","UPrice","Discount","VAT",
        "Others","Total","Cost","SolRet","Money","SolM","Stock","Mensure","Color","Serial","Note",
        "Date1","Date2","CodeA","NameA","CCode","Customer","NoInv","RecInv","NOrder","SalesMan",
        "Date","NoteA","SendS","TypeE","CodeInv","CodeInv","NumInv"};
// _types, _widths and _headers line up with _cols by index; a width of 0 keeps a column's data
// loaded but not shown, such as Discount, Others, Money and SolM here.
_types = new String[]{"DD","DD","S","DD","DD","DD","DD","DD","S","DD","DD","DD","DD","S","S",
        "S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S",
        "S","S"};
// Widths are percentages of the screen width: 8% of a 1080 px screen gives 86 px.
_widths = new int[]{Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(9.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(9.0F, mostCurrent.activityBA), 0, 0,
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0, 0,
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA), 0, 0, 0, 0, 0, 0};
// Headers follow the language; a few columns keep their English names in both.
if (mostCurrent._main._xlang ==0) { 
_headers = new String[]{"\u0625\u062f\u062e\u0627\u0644", "\u0625\u062e\u0631\u0627\u062c",
        "\u0648\u062d\u062f\u0629", "\u0627\u0644\u0631\u0635\u064a\u062f \u0648\u062d\u062f\u06291",
        "\u0627\u0644\u0631\u0635\u064a\u062f \u0648\u062d\u062f\u06292",
        "\u0627\u0644\u0631\u0635\u064a\u062f \u0648\u062d\u062f\u06293",
        "\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a", "Discount",
        "\u0627\u0644\u0636\u0631\u064a\u0628\u0629", "Others",
        "\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629",
        "\u0633\u0639\u0631 \u0627\u0644\u062a\u0643\u0644\u0641\u0629",
        "\u0631\u0628\u062d \u0627\u0644\u0645\u0627\u062f\u0629", "Money", "SolM",
        "\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639", "\u0627\u0644\u0642\u064a\u0627\u0633",
        "\u0627\u0644\u0644\u0648\u0646", "Serial No", "\u0645\u0644\u0627\u062d\u0638\u0629", "Date1",
        "Date2", "\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628",
        "\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628",
        "\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u064a\u0644",
        "\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644",
        "\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629",
        "\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629", "NOrder",
        "\u0625\u0633\u0645 \u0627\u0644\u0628\u0627\u0626\u0639",
        "\u0627\u0644\u062a\u0627\u0631\u064a\u062e", "NoteA", "SendS", "TypeE", "CodeInv", "CodeInv",
        "NumInv"};
 }else {
_headers = new String[]{"Input", "Output", "Unit", "Balance Unit1", "Balance Unit2", "Balance Unit3",
        "Unit Price", "Discount", "VAT", "Others", "Total Amount", "Cost Price", "Product Profit", "Money",
        "SolM", "Warehouse", "Size", "Color", "Serial No", "Note", "Date1", "Date2", "Account Code",
        "Account Name", "Client Code", "Client Name", "Movement Type", "Invoice No", "NOrder", "Salesman",
        "Date", "NoteA", "SendS", "TypeE", "CodeInv", "CodeInv", "NumInv"};
 };
 }else {
_cols = new String[]{"QtyIn","QtyOut","NumType","Serial","Type","Rased1","Rased2","Rased3","UPrice",
        "Discount","VAT","Others","Total","Cost","SolRet","Money","SolM","Stock","Mensure",
        "Color","Note","Date1","Date2","CodeA","NameA","CCode","Customer","NoInv","RecInv",
        "NOrder","SalesMan","Date","NoteA","SendS","TypeE","CodeInv","NumInv"};
_types = new String[]{"DD","DD","S","DD","S","DD","DD","DD","DD","DD","S","DD","DD","DD","DD",
        "S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S",
        "S","S"};
_widths = new int[]{Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(8.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(9.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(9.0F, mostCurrent.activityBA), 0, 0,
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(14.0F, mostCurrent.activityBA), 0, 0, 0, 0, 0};
if (mostCurrent._main._xlang ==0) { 
_headers = new String[]{"\u0625\u062f\u062e\u0627\u0644", "\u0625\u062e\u0631\u0627\u062c",
        "\u0645\u0639\u062f\u0644", "\u0627\u0644\u0643\u0645\u064a\u0629", "\u0648\u062d\u062f\u0629",
        "\u0627\u0644\u0631\u0635\u064a\u062f \u0648\u062d\u062f\u06291",
        "\u0627\u0644\u0631\u0635\u064a\u062f \u0648\u062d\u062f\u06292",
        "\u0627\u0644\u0631\u0635\u064a\u062f \u0648\u062d\u062f\u06293",
        "\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a", "Discount",
        "\u0627\u0644\u0636\u0631\u064a\u0628\u0629", "Others",
        "\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629",
        "\u0633\u0639\u0631 \u0627\u0644\u062a\u0643\u0644\u0641\u0629",
        "\u0631\u0628\u062d \u0627\u0644\u0645\u0627\u062f\u0629", "Money", "SolM",
        "\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639", "\u0627\u0644\u0642\u064a\u0627\u0633",
        "\u0627\u0644\u0644\u0648\u0646", "\u0645\u0644\u0627\u062d\u0638\u0629", "Date1", "Date2",
        "\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628",
        "\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628",
        "\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u064a\u0644",
        "\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644",
        "\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629",
        "\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629", "NOrder",
        "\u0625\u0633\u0645 \u0627\u0644\u0628\u0627\u0626\u0639",
        "\u0627\u0644\u062a\u0627\u0631\u064a\u062e", "NoteA", "SendS", "TypeE", "CodeInv", "NumInv"};
 }else {
_headers = new String[]{"Input", "Output", "Pack", "Qty", "Unit", "Balance Unit1", "Balance Unit2",
        "Balance Unit3", "Unit Price", "Discount", "VAT", "Others", "Total Amount", "Cost Price",
        "Product Profit", "Money", "SolM", "Warehouse", "Size", "Color", "Note", "Date1", "Date2",
        "Account Code", "Account Name", "Client Code", "Client Name", "Movement Type", "Invoice No",
        "NOrder", "Salesman", "Date", "NoteA", "SendS", "TypeE", "CodeInv", "NumInv"};
 };
 };
// column widths are scaled by the screen's height/width ratio on wide screens
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// e.g. a 1920 x 1080 activity gives _k = 1080/1920 = 0.5625, so an 8% column of 153 px becomes 86
// px, the same as 8% of 1080.
_k = mostCurrent._activity.getHeight()/(double)mostCurrent._activity.getWidth();}
else {
_k = 1.0;};
{
final int limit194 = _cols.length-1;
_i = (int) (0) ;
for (;_i <= limit194 ;_i = _i + 1 ) {
// Scaling comes first, so a case below can still set the column to 0.
_widths[_i] = (int) (_widths[_i]*_k);
// hide columns switched off in the settings or for the user
switch (BA.switchObjectToInt(_cols[_i],"SolRet","Cost","UPrice","Total","Note","VAT","Serial","Stock","Color","Mensure","Rased2","Rased3","SalesMan","CCode","Customer")) {
case 0: 
case 1: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (11)])) { 
_widths[_i] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (0)])) { 
_widths[_i] = (int) (0);};
 break;
case 2: 
case 3: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (10)])) { 
_widths[_i] = (int) (0);};
 break;
case 4: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (9)])) { 
_widths[_i] = (int) (0);};
 break;
case 5: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (6)])) { 
_widths[_i] = (int) (0);};
 break;
case 6: 
if (mostCurrent._main._users_check[(int) (11)]) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (4)])) { 
_widths[_i] = (int) (0);};
 };
 break;
case 7: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (1)])) { 
_widths[_i] = (int) (0);};
 break;
case 8: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (3)])) { 
_widths[_i] = (int) (0);};
 break;
case 9: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
 break;
case 10: 
case 11: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (12)])) { 
_widths[_i] = (int) (0);};
 break;
case 12: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (17)])) { 
_widths[_i] = (int) (0);};
 break;
case 13: 
case 14: 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (16)])) { 
_widths[_i] = (int) (0);};
 break;
}
;
 }
};
// Loads every FrmIN24 row with Number above 0, ordered by Number, from the temp database; the
// return value replaces _t_numrec and serves as the row count below and in the menu.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_headers,_cols,_types,_widths,"Select * From FrmIN24 Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb);
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// The date range is added to the product line only when _screenmod is false.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) && mostCurrent._main._xlang ==0) { 
mostCurrent._namei.setText(BA.ObjectToCharSequence(mostCurrent._namei.getText()+" / من "+mostCurrent._main._f_date+" لغاية "+mostCurrent._main._t_date));
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity))) { 
mostCurrent._namei.setText(BA.ObjectToCharSequence(mostCurrent._namei.getText()+" / From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
// With no rows every footer value shows 0 and no totals query runs.
if (mostCurrent._main._t_numrec ==0) { 
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+"0"));
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+"0"));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+"0"));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+"0"));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+"0"));
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+"0"));
 }else {
// Three forms of one grouped query: for the 'Different' currency marker or the Arabic one beside
// it, amounts are converted by SolM, multiplied when _users_check[33] is set and divided
// otherwise; for any other currency they are summed as stored. TotalIn adds NetTotal of incoming
// rows (CodeInv 0, 2, 4, 10 or 38 with QtyOut 0), TotalOut of outgoing rows (CodeInv 1, 3, 5, 6,
// 7, 8 or 39 with QtyIn 0), both skipping TypeE 'X'; SumRet is SolRet times |QtyOut|.
if (_tmoney.equals("مختلفة") || _tmoney.equals("Different")) { 
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] * Abs([QtyOut]) * [SolM]) AS SumRet, Sum(CASE WHEN ([CodeInv] = 0 Or [CodeInv] = 2 Or [CodeInv] = 4 Or [CodeInv] = 10 Or [CodeInv] = 38) And [TypeE] <> 'X' And [QtyOut] = 0 THEN [NetTotal] * [SolM] ELSE 0 END) AS TotalIn, Sum(CASE WHEN ([CodeInv] = 1 Or [CodeInv] = 3 Or [CodeInv] = 5 Or [CodeInv] = 6 Or [CodeInv] = 7 Or [CodeInv] = 8 Or [CodeInv] = 39) And [TypeE] <> 'X' And [QtyIn] = 0 THEN [NetTotal] * [SolM] ELSE 0 END) AS TotalOut, [Type] From [FrmIN24] Group By [Type]"));
 }else {
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] * Abs([QtyOut]) / [SolM]) AS SumRet, Sum(CASE WHEN ([CodeInv] = 0 Or [CodeInv] = 2 Or [CodeInv] = 4 Or [CodeInv] = 10 Or [CodeInv] = 38) And [TypeE] <> 'X' And [QtyOut] = 0 THEN [NetTotal] / [SolM] ELSE 0 END) AS TotalIn, Sum(CASE WHEN ([CodeInv] = 1 Or [CodeInv] = 3 Or [CodeInv] = 5 Or [CodeInv] = 6 Or [CodeInv] = 7 Or [CodeInv] = 8 Or [CodeInv] = 39) And [TypeE] <> 'X' And [QtyIn] = 0 THEN [NetTotal] / [SolM] ELSE 0 END) AS TotalOut, [Type] From [FrmIN24] Group By [Type]"));
 };
 }else {
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] * Abs([QtyOut])) AS SumRet, Sum(CASE WHEN ([CodeInv] = 0 Or [CodeInv] = 2 Or [CodeInv] = 4 Or [CodeInv] = 10 Or [CodeInv] = 38) And [TypeE] <> 'X' And [QtyOut] = 0 THEN [NetTotal] ELSE 0 END) AS TotalIn, Sum(CASE WHEN ([CodeInv] = 1 Or [CodeInv] = 3 Or [CodeInv] = 5 Or [CodeInv] = 6 Or [CodeInv] = 7 Or [CodeInv] = 8 Or [CodeInv] = 39) And [TypeE] <> 'X' And [QtyIn] = 0 THEN [NetTotal] ELSE 0 END) AS TotalOut, [Type] From [FrmIN24] Group By [Type]"));
 };
{
// One cursor row per Type: quantities are listed per Type joined by '/', while money totals are
// added across Types and rounded to _users_digits after each addition. E.g. two Types with SQtyIn
// 12 and 3.5 give '12/3.5'.
final int limit230 = (int) (mostCurrent._cur1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit230 ;_i = _i + 1 ) {
mostCurrent._cur1.setPosition(_i);
if (_i==0) { 
_qtyin = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("SQtyIn"),(int) (3)));
_qtyout = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("SQtyOut"),(int) (3)));
 }else {
_qtyin = _qtyin+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("SQtyIn"),(int) (3)));
_qtyout = _qtyout+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("SQtyOut"),(int) (3)));
 };
_d1 = anywheresoftware.b4a.keywords.Common.Round2((_d1+mostCurrent._cur1.GetDouble("TotalIn")),mostCurrent._main._users_digits);
_d2 = anywheresoftware.b4a.keywords.Common.Round2((_d2+mostCurrent._cur1.GetDouble("SumRet")),mostCurrent._main._users_digits);
_d3 = anywheresoftware.b4a.keywords.Common.Round2((_d3+mostCurrent._cur1.GetDouble("TotalOut")),mostCurrent._main._users_digits);
 }
};
// profit ratio relative to the cost of the goods sold
if ((_d3-_d2)==0) { 
// Sales equal to profit, including both being 0, leave no cost to divide by, so the ratio is set
// to 0.
_ratio = 0;
 }else {
// e.g. sales _d3 = 1200 and profit _d2 = 200 give 100*200/(1200 - 200) = 20, rounded to 2
// decimals.
_ratio = anywheresoftware.b4a.keywords.Common.Round2(100*_d2/(_d3-_d2),(int) (2));
 };
// The footer labels receive the totals; _print_a4 later copies these texts into the report footer.
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+_qtyin));
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+BA.NumberToString(_d1)));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+_qtyout));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+BA.NumberToString(_d3)));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+BA.NumberToString(_d2)));
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+BA.NumberToString(_ratio)+" %"));
 };
// No row is selected after a load; a cell click or long click sets _rowindex.
_rowindex = (int) (-1);
return "";
}
/**
 * Creates fresh wrappers for every view and helper and resets the static selection fields; it runs
 * from initializeGlobals before activity_create, because LoadLayout, _creating_card and _flex_ref
 * fill these objects.
 */
public static String _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._table1 = new net.fennovia.salesman.table2d();
mostCurrent._namei = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._amoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tqtyin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tqtyout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumret = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rowindex = 0;
_numcode = 0;
mostCurrent._print_preview = new net.fennovia.salesman.printpreview();
_tcode = "";
_tname = "";
_tgroup = "";
_tmoney = "";
return "";
}
public static String _open_form() throws Exception{
// Opens the main database when needed; it is closed again at the end whether or not a form was
// started.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
// NoInv is read from column 26 in the first layout and 27 in the second; NumInv (36) and CodeInv
// (35) share their index in both.
if (mostCurrent._main._users_check[(int) (11)]) { 
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (26),_rowindex);}
else {
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (27),_rowindex);};
mostCurrent._main._t_uuid = mostCurrent._table1._getvalue((int) (36),_rowindex);
// CodeInv is parsed as a double first, so a cell such as '3.0' gives 3.
mostCurrent._main._codeinv = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (35),_rowindex)));
// Codes 1, 3, 4, 5 and 6 are read as invoice records and 7 and 8 as POS records; any other code
// opens nothing.
switch (BA.switchObjectToInt(mostCurrent._main._codeinv,(int) (1),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
// The record replaces _codeinv and _noinv with its InvType and Shortcut1 before the target screen
// is chosen.
mostCurrent._mod5._read_inv_rec(mostCurrent.activityBA,(int) (0),mostCurrent._main._noinv,(int) (-1));
mostCurrent._main._codeinv = mostCurrent._main._inv_rec.InvType;
mostCurrent._main._noinv = mostCurrent._main._inv_rec.Shortcut1;
// InvType 1 or 3 needs _users_checkl[61] with edit mode from 63, and 4 to 6 needs 71 with edit
// mode from 73; both open FrmN301. Any other InvType opens nothing.
if (mostCurrent._main._codeinv ==1 || mostCurrent._main._codeinv ==3) { 
if (mostCurrent._main._users_checkl[(int) (61)]) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (63)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN301");
 };
 }else if (mostCurrent._main._codeinv >=4 && mostCurrent._main._codeinv <=6) { 
if (mostCurrent._main._users_checkl[(int) (71)]) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (73)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN301");
 };
 };
 break;
case 5: 
case 6: 
mostCurrent._mod5._read_pos_rec(mostCurrent.activityBA,(int) (0),mostCurrent._main._noinv,(int) (-1));
mostCurrent._main._codeinv = mostCurrent._main._pos_rec.InvType;
mostCurrent._main._noinv = mostCurrent._main._pos_rec.Shortcut1;
// POS records open FrmN302 when _users_checkl[101] is set, with edit mode from 103.
if (mostCurrent._main._users_checkl[(int) (101)]) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (103)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN302");
 };
 break;
}
;
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String _print_a4() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _h = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _f = null;
String _p = "";
String _p2 = "";
String _p3 = "";
_h = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_f = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
// The toolbar shrinks to 1 dip at the top and fades out over 200 ms while the preview is up;
// _print_preview_closing brings it back.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_h.Initialize();
_f.Initialize();
// Page header lines: report title, date range and product.
if (mostCurrent._main._xlang ==0) { 
_p = "خلال الفترة من : "+mostCurrent._main._f_date+" ولغاية : "+mostCurrent._main._t_date;
_p2 = "المادة : "+_tgroup+" - "+_tcode+" - "+_tname;
_p3 = "* حركة مادة محددة *";
 }else {
_p = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
_p2 = "Product : "+_tgroup+" - "+_tcode+" - "+_tname;
_p3 = "* Product Statement *";
 };
// Report layout: header 4, body 25, no page footer, report footer 2, and at most 24 rows per page.
mostCurrent._print_preview._set_changefield(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._print_preview._set_datatype("TEMP");
mostCurrent._print_preview._set_headerheight(4.0);
mostCurrent._print_preview._set_bodyheight(25.0);
mostCurrent._print_preview._set_footerheight(0.0);
mostCurrent._print_preview._set_reportfooterheight(2.0);
mostCurrent._print_preview._set_maxrows(24);
mostCurrent._print_preview._set_pageheaderarray(new String[]{_p3,_p,_p2});
// The report footer repeats the six footer label texts, captions included.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._tqtyin.getText(),mostCurrent._tqtyout.getText(),mostCurrent._sumin.getText(),mostCurrent._sumout.getText(),mostCurrent._sumret.getText(),mostCurrent._nh.getText()});
// Printed columns are picked by table index and differ by layout: 10 in the first (0, 1, 2, 3, 6,
// 10, 23, 27, 26, 30) and 11 in the second, which adds NumType and Serial. Titles, indices,
// alignments, relative widths and text sizes are parallel arrays and have to keep the same length.
if (mostCurrent._main._users_check[(int) (11)]) { 
if (mostCurrent._main._xlang ==0) { 
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (12),(int) (10),(int) (12),(int) (12),(int) (12),(int) (10),(int) (10),(int) (10),(int) (11)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"إدخال","إخراج","وحدة","الرصيد","السعر الإفرادي","القيمة الإجمالية","إسم الحساب","رقم الفاتورة","نوع الحركة","التاريخ"},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (6),(int) (10),(int) (23),(int) (27),(int) (26),(int) (30)},new String[]{"d_center","d_center","center","d_center","d_center","d_right","center","center","center","center"},new double[]{1.25,1.25,1.0,1.30,1.52,1.90,4.58,2.00,2.20,2.00},_h,_f,(int) (0),"Rep1251");
 }else {
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (11),(int) (11),(int) (10),(int) (11),(int) (12),(int) (12),(int) (10),(int) (10),(int) (9),(int) (11)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Input","Out put","Unit","Bal ance","Unit Price","Total Amount","Account Name","Invoice No","Movement","Date"},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (6),(int) (10),(int) (23),(int) (27),(int) (26),(int) (30)},new String[]{"d_center","d_center","center","d_center","d_center","d_right","center","center","center","center"},new double[]{1.25,1.25,1.0,1.30,1.52,1.90,4.58,2.00,2.20,2.00},_h,_f,(int) (0),"Rep2251");
 };
 }else {
if (mostCurrent._main._xlang ==0) { 
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (12),(int) (10),(int) (12),(int) (12),(int) (12),(int) (12),(int) (10),(int) (10),(int) (10),(int) (11)});
// In the second layout the indices point to QtyIn, QtyOut, NumType, Serial, Rased1, UPrice, Total,
// NameA, RecInv, NoInv and Date.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"إدخال","إخراج","معدل","الكمية","الرصيد","السعر الإفرادي","القيمة الإجمالية","إسم الحساب","رقم الفاتورة","نوع الحركة","التاريخ"},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (5),(int) (8),(int) (12),(int) (24),(int) (28),(int) (27),(int) (31)},new String[]{"d_center","d_center","center","d_center","d_center","d_center","d_right","center","center","center","center"},new double[]{1.25,1.25,1.0,1.25,1.3,1.52,1.9,3.33,2.0,2.2,2.0},_h,_f,(int) (0),"Rep1251");
 }else {
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (11),(int) (11),(int) (10),(int) (12),(int) (11),(int) (12),(int) (12),(int) (10),(int) (10),(int) (9),(int) (11)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Input","Out put","Pack","Qty","Bal ance","Unit Price","Total Amount","Account Name","Invoice No","Movement","Date"},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (5),(int) (8),(int) (12),(int) (24),(int) (28),(int) (27),(int) (31)},new String[]{"d_center","d_center","center","d_center","d_center","d_center","d_right","center","center","center","center"},new double[]{1.25,1.25,1.0,1.25,1.3,1.52,1.9,3.33,2.0,2.2,2.0},_h,_f,(int) (0),"Rep2251");
 };
 };
return "";
}
/**
 * Handles the preview's Closing event, named from the Print_Preview prefix: the toolbar returns
 * below _panel0_height at full width and action-bar height and fades in over 200 ms.
 */
public static String  _print_preview_closing(boolean _cancelled) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A tap only records the row; nothing opens.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
return "";
}
/**
 * A long press records the row, then opens its invoice or POS screen through _open_form.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
_rowindex = _row;
_open_form();
return "";
}
/**
 * Wraps the native menu and raises activity_createmenu; when that sub is absent it returns false
 * and no menu is built.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) { 
   if(processBA.subExists("activity_createmenu")) {
	processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
      return true;
}
else
return false;

   }
/**
 * No process globals are declared for this screen, so this returns at once.
 */
public static String _process_globals() throws Exception{
return "";
}
}
