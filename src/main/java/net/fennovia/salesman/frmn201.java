/*
 * Shows one account's statement. It reads the rows of the temporary SQLite table FrmAN2 into a
 * table2d grid, puts the account name, the currencies and the date range in labels above the grid,
 * and puts debit total, credit total and balance labels in a footer. Its toolbar menu can open the
 * account's card screen, print as A4 or thermal, or export the grid to Excel. The Android
 * callbacks pass control to the static underscore handlers by raising events by name on processBA,
 * and those handlers act on the instance held in mostCurrent. They also share state through static
 * fields and through fields of main. _globals must run before _activity_create. Within it,
 * _creating_card must run before _flex_ref, because _flex_ref appends values to the label captions
 * that _creating_card sets.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmn201 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that every static handler acts on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set, so a handler that runs while the screen is paused can
	 * find it null.
	 */
	public static frmn201 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a real size. onCreate resets it, so every new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. The value is passed to
	 * that handler as its first-time flag and then cleared.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * The last instance that paused without finishing. The next onCreate finishes it if it is a
     * different object, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Created by the first onCreate in the process and kept afterwards. Every event and hook in
     * this class is raised through it.
     */
    public static BA processBA;
    /**
     * Caches whether an activity_keypress handler exists. null means it has not been looked up
     * yet, so the lookup runs only once per instance.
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
public net.fennovia.salesman.table2d _table1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _maden = null;
public anywheresoftware.b4a.objects.LabelWrapper _daen = null;
public anywheresoftware.b4a.objects.LabelWrapper _rased = null;
public anywheresoftware.b4a.objects.LabelWrapper _sname = null;
public anywheresoftware.b4a.objects.LabelWrapper _smoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _amoney = null;
/**
 * Debit total as text, stored in the Round2 form. Set to "0" when there are no rows or the sum
 * query returns nothing.
 */
public static String _tmaden = "";
public static String _tdaen = "";
/**
 * Balance text read from column 6 of the last grid row, or "0" when the grid is empty.
 */
public static String _balance = "";
/**
 * Copies of main._tcode and main._tname, taken in _flex_ref. They label the account when _numcode
 * is nonzero.
 */
public static String _tcode = "";
public static String _tname = "";
/**
 * Copies of main._tcolor and main._tmensure. They label the account when _numcode is 0, and a
 * non-empty _ccode also selects the CCode filter in _thermal_print.
 */
public static String _ccode = "";
public static String _customer = "";
public static String _srased = "";
public net.fennovia.salesman.printpreview _print_preview = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Grid row that _open_form reads. _flex_ref sets it to -1, and a cell click or long click sets it
 * to the touched row.
 */
public static int _rowindex = 0;
/**
 * Copy of main._t_numrec taken before the grid load overwrites that field. Whether it is 0 decides
 * which captions, menu item and card screen apply.
 */
public static int _numcode = 0;
public static int _ncustomer = 0;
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
 * Polls every 5 ms on the main handler until the root layout has a nonzero width. Then it pins the
 * layout's width and height to that first measured size and runs afterFirstLayout exactly once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// The instance may have been paused and cleared before the first layout arrived. In that
		// case polling just stops.
		if (mostCurrent == null)
			return;
		
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copying the measured size into the layout params fixes the root size, so later size
		// changes do not move the views the handlers place in pixels.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mostCurrent = this;
		// The device density is recorded only on this first creation, so layout scaling is
		// computed once per process.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn201");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn201).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create. Events
        // raised before that see the paused state.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared activity reference until afterFirstLayout stores a weak reference to
        // the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset before polling starts, so WaitForLayout does real work for this instance even if
		// an earlier instance had already set it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Schedules the first layout check only when the starter helper returns true. When it
        // returns false, the WaitForLayout runnable has been handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
    }
	/**
	 * Runs once the layout has a size. It builds the activity BA, runs the process and activity
	 * globals, raises activity_create and then activity_resume, and finally asks for the options
	 * menu to be rebuilt.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for layout. Only mostCurrent
        // goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn201");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that the layout load in activity_create will
        // add.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL (on the first creation only) and CREATE events, then
        // reinitializes the activity wrapper for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn201", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before _globals, so the wrappers that activity_create uses exist
        // before its event is raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn201) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one. In that case the resume
		// step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn201) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API level 11 and above, so the menu is
        // built again with this instance's state. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Creates the list on the first call. Items keep the order of the calls, and duplicates are
	 * kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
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
				        // On API level 11 and above, items with addToBar set are passed 1 to
				        // setShowAsAction by reflection. Failures are only printed.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale before "_click" is appended
			// at click time. For example, an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// This id is treated as the home button. It raises activity_actionbarhomeclick and
		// consumes the selection. Every other item goes to the default handling.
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
        // The hook's result is ignored. The method always returns true, so the menu is always
        // shown.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists, so no lookup cost is paid per
       // raise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            // The menu item's title is passed as the event's sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return frmn201.class;
	}
	/**
	 * Returns true when the key is consumed, or null to let onKeyDown fall back to the default
	 * handling. A hook that returns true wins over everything else.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API level 18 and above, the back key is handled in a posted runnable and reported
			// as consumed at once. If the handler lets it through, that runnable finishes the
			// activity itself.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Any other key, or back on older API levels, is handled at once. Returning null
				// rather than false lets the default handling run when the handler does not
				// consume the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result (no handler value) or true consumes the key. When the handler returns
			// false for back, the activity finishes here; for other keys it returns false. With
			// _activity_keypress below, back closes an open print preview first and only otherwise
			// closes the screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
 	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A null from the handler means the key was not taken, so the platform default runs.
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
        else
            return super.onKeyDown(keyCode, event);
 	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same rule as key down: a hook that returns true, or a keyup handler that returns null or
		// true, consumes the key. Anything else goes to the default handling.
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
		// Stores the new intent, so later calls to getIntent see it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built the wrapper raises nothing, because no handler
        // has run yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn201) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn201) Pause event (activity is not paused). **");
        // Always true at this point, since the check above returned unless this instance is
        // mostCurrent.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing pause stores this instance, so a later onCreate of a new instance can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the stale-instance reference, so a finished activity is never finished again from
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set here, before the posted ResumeMessage runs, so the handlers see this
        // instance again.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the very first resume the activity BA does not exist yet, and afterFirstLayout raises
        // the resume event instead.
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after the resume callback returns. It holds the activity weakly and
     * does nothing if another instance has become current in the meantime.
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
            BA.LogInfo("** Activity (frmn201) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime gets the full result, but the hook receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals, which gives the screen's wrapper fields fresh empty
		// objects and resets the static values.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission, with true when the
        // grant result is 0 (PackageManager.PERMISSION_GRANTED). The arrays are assumed to have
        // the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], (Boolean)(grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Loads the layout, sets the toolbar title and footer, and opens the temporary database when
 * needed. It then builds the labels and grid in _creating_card and fills them in _flex_ref, all
 * while a progress dialog is shown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
		mostCurrent._activity.LoadLayout("l_frmStat",mostCurrent.activityBA);
		mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
		if (mostCurrent._main._xlang==0) { 
			mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("حركة حساب محدد"));
		}else {
			mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Account Statement"));
		};
		mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
		mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
		mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
		mostCurrent._actoolbarlight1.InitMenuListener();
		// The footer takes the toolbar's height, and the next lines pin it to the bottom. For
		// example, on a screen 1280 px tall with a footer 112 px tall, the footer top is 1168.
		mostCurrent._footer.setHeight(mostCurrent._actoolbarlight1.getHeight());
		mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._footer.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._footer.getHeight()));
		// Lets queued UI work run, so the panel heights read next reflect the loaded layout.
		mostCurrent._mod1._do_events(mostCurrent.activityBA);
		// panel1 grows by twice panel2's height and shrinks by the footer's height. For example,
		// 500 + 2*60 - 112 gives 448.
		mostCurrent._panel1.setHeight((int) (mostCurrent._panel1.getHeight()+mostCurrent._panel2.getHeight()*2-mostCurrent._footer.getHeight()));
		// The temporary database may have been closed by activity_pause, so it is reopened before
		// FrmAN2 is queried.
		if (mostCurrent._main._tempsqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
			mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
		};
		// The labels must exist and hold their captions before _flex_ref appends values to them.
		_creating_card();
		_flex_ref();
		anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
		return "";
	}
	/**
	 * Runs main's process globals by reflection, looked up by package name plus ".main". Any
	 * failure is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu1) throws Exception{
		// Passes main._t_numrec as the row count, so the print and export items appear only when
		// the last count is above zero.
		_createmenu(_menu1,mostCurrent._main._t_numrec);
		return "";
	}
/**
 * Consumes back only while the print preview is open and closes the preview instead. Returning
 * false for back lets the key handling above finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
		if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
			if (mostCurrent._print_preview._isshow()) { 
				mostCurrent._print_preview._close();
				return true;
			}else {
				return false;
			}
		}else {
			return false;
		}
	}
public static String  _activity_pause(boolean _userclosed) throws Exception{
		// Closed on every pause. activity_resume reopens it, so any code that reads the temporary
		// database after a pause must do so after resume.
		mostCurrent._main._tempsqldb.Close();
		return "";
	}
public static String  _activity_resume() throws Exception{
		// Clears starter._frmname and reopens the temporary database only if it is not already
		// open.
		mostCurrent._starter._frmname = "";
		if (mostCurrent._main._tempsqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
			mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
		};
		return "";
	}
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
		// Ids 0 to 3 match the items added in _createmenu. 0 opens a card screen, 1 prints A4, 2
		// prints thermal and 3 exports the grid to Excel with the toolbar title.
		switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3))) {
		case 0: {
			// With _numcode 0 the customer card opens for _ncustomer. Otherwise _fofo picks
			// FrmN401 or FrmN402 for _numcode. main._t_numrec carries the record number to the
			// started screen, and main._new_edit carries the permission flag that matches each
			// screen. A _fofo value other than 1 or 2 starts nothing.
			if (_numcode==0) { 
				mostCurrent._main._tcode = "";
				mostCurrent._main._t_numrec = _ncustomer;
				mostCurrent._main._new_edit = mostCurrent._main._users_empchk[72];
				anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN403");
			}else {
				mostCurrent._main._tcode = "";
				mostCurrent._main._t_numrec = _numcode;
				if (mostCurrent._main._fofo ==1) { 
					mostCurrent._main._new_edit = mostCurrent._main._users_empchk[52];
					anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN401");
				}else if(mostCurrent._main._fofo ==2) { 
					mostCurrent._main._new_edit = mostCurrent._main._users_empchk[62];
					anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN402");
				}; 
			};
			break; }
		case 1: {
			_print_a4();
			break; }
		case 2: {
			_thermal_print();
			break; }
		case 3: {
			mostCurrent._modexcel._savetabletoexcel_d2(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
			break; }
		}
;
		return "";
	}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
		// The navigation (up) button only closes this screen.
		mostCurrent._activity.Finish();
		return "";
	}
/**
 * Rebuilds the toolbar menu. Clearing it first lets this run both from activity_createmenu and
 * after the grid loads without duplicates.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu1,int _rcount) throws Exception{
		_menu1.Clear();
		// At most one card item (id 0) is added. _numcode 0 with users_empchk[71] comes first. If
		// that fails, _fofo 1 with [51] or _fofo 2 with [61] is tried, so _numcode 0 can still get
		// the customer or supplier caption.
		if (_numcode==0 && mostCurrent._main._users_empchk[71]==anywheresoftware.b4a.keywords.Common.True) { 
			if (mostCurrent._main._xlang==0) { 
				_menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("بطاقة العميل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
			}else {
				_menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("Client Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
			};
		}else if(mostCurrent._main._fofo==1 && mostCurrent._main._users_empchk[51]==anywheresoftware.b4a.keywords.Common.True) { 
			if (mostCurrent._main._xlang==0) { 
				_menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("بطاقة الزبون"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
			}else {
				_menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("Customer Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
			};
		}else if(mostCurrent._main._fofo==2 && mostCurrent._main._users_empchk[61]==anywheresoftware.b4a.keywords.Common.True) { 
			if (mostCurrent._main._xlang==0) { 
				_menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("بطاقة المورد"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
			}else {
				_menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("Supplier Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
			};
		};
		// The print and export items (ids 1 to 3) need at least one loaded row, and each item also
		// needs users_checkl[154].
		if (_rcount>0) { 
			if (mostCurrent._main._xlang==0) { 
				if (mostCurrent._main._users_checkl[154]==anywheresoftware.b4a.keywords.Common.True) { 
					_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طباعة -A4-"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
				};
				if (mostCurrent._main._users_checkl[154]==anywheresoftware.b4a.keywords.Common.True) { 
					_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("طباعة حرارية"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
				};
				if (mostCurrent._main._users_checkl[154]==anywheresoftware.b4a.keywords.Common.True) { 
					_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
				};
			}else {
				if (mostCurrent._main._users_checkl[154]==anywheresoftware.b4a.keywords.Common.True) { 
					_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Print AS A4"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
				};
				if (mostCurrent._main._users_checkl[154]==anywheresoftware.b4a.keywords.Common.True) { 
					_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Print Thermal"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
				};
				if (mostCurrent._main._users_checkl[154]==anywheresoftware.b4a.keywords.Common.True) { 
					_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
				};
			};
		};
		return "";
	}
/**
 * Creates the six caption labels, the print preview and the grid, and places them using pixel
 * offsets derived from edtext1's top and panel1's width. Captions and column sides are mirrored
 * between xlang 0 and xlang 1.
 */
public static String  _creating_card() throws Exception{
		int _ptop = 0;
		int _pleft = 0;
		// _ptop is the base spacing unit. For example, an edtext1 top of 10 px gives _ptop 20, and
		// a 720 px wide panel1 gives _pleft 360.
		_ptop = (int) (mostCurrent._edtext1.getTop()*2);
		_pleft = (int) (mostCurrent._panel1.getWidth()/(double)2);
		// Each label's event prefix is its own name.
		mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
		mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
		mostCurrent._amoney.Initialize(mostCurrent.activityBA,"AMoney");
		mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
		mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
		mostCurrent._rased.Initialize(mostCurrent.activityBA,"Rased");
		// The preview is attached to this activity, and its events use the Print_Preview prefix,
		// for example _print_preview_closing below.
		mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
		// Table1 raises Table1_* events, such as the cell click handlers below. The 37 passed here
		// is the same count as the column arrays built in _flex_ref.
		mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",37,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (238),(int) (238)));
		// With _ptop 20, panel3 starts at 140 px and takes panel1's height. panel4 sits 5 dip into
		// it and takes the same height, and the grid is later added to fill panel4.
		mostCurrent._panel3.setTop((int) (_ptop*7));
		mostCurrent._panel3.setHeight(mostCurrent._panel1.getHeight());
		mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
		mostCurrent._panel4.setHeight(mostCurrent._panel3.getHeight());
		// With _ptop 20 and panel1 720 px wide, the title label is at (20, 20), 680 px wide and 50
		// px tall.
		mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sname.getObject()),_ptop,_ptop,(int) (mostCurrent._panel1.getWidth()-_ptop*2),(int) (_ptop*2.5));
		if (mostCurrent._main._xlang==0) { 
			mostCurrent._sname.setText(BA.ObjectToCharSequence("حركة حساب محدد : "));
			mostCurrent._smoney.setText(BA.ObjectToCharSequence("العملة المستخدمة : "));
			mostCurrent._amoney.setText(BA.ObjectToCharSequence("العملة المعتمدة : "));
			mostCurrent._maden.setText(BA.ObjectToCharSequence("مجموع مدين : "));
			mostCurrent._daen.setText(BA.ObjectToCharSequence("مجموع دائن : "));
			mostCurrent._rased.setText(BA.ObjectToCharSequence("الرصيد : "));
			// The two currency labels share the row at _ptop*3.5 (70 px in the example), each
			// _pleft-_ptop wide (340 px). Which label takes the left half swaps with xlang.
			mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_ptop,(int) (_ptop*3.5),(int) (_pleft-_ptop),(int) (_ptop*2.5));
			mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_pleft,(int) (_ptop*3.5),(int) (_pleft-_ptop),(int) (_ptop*2.5));
			// The footer holds three labels, each 30% of the screen width. Their left edges are
			// _ptop, _ptop*2+30%X and _ptop*3+60%X. With xlang 0 the balance label is leftmost and
			// the debit label rightmost; xlang 1 reverses that.
			mostCurrent._footer.AddView((android.view.View)(mostCurrent._maden.getObject()),(int) (_ptop*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent(60f,mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA),mostCurrent._footer.getHeight());
			mostCurrent._footer.AddView((android.view.View)(mostCurrent._daen.getObject()),(int) (_ptop*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA),mostCurrent._footer.getHeight());
			mostCurrent._footer.AddView((android.view.View)(mostCurrent._rased.getObject()),_ptop,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA),mostCurrent._footer.getHeight());
		}else {
			mostCurrent._sname.setText(BA.ObjectToCharSequence("Account Statement : "));
			mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
			mostCurrent._amoney.setText(BA.ObjectToCharSequence("Currency Approved : "));
			mostCurrent._maden.setText(BA.ObjectToCharSequence("Debits Total : "));
			mostCurrent._daen.setText(BA.ObjectToCharSequence("Credits Total : "));
			mostCurrent._rased.setText(BA.ObjectToCharSequence("Balance : "));
			mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_ptop,(int) (_ptop*3.5),(int) (_pleft-_ptop),(int) (_ptop*2.5));
			mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_pleft,(int) (_ptop*3.5),(int) (_pleft-_ptop),(int) (_ptop*2.5));
			mostCurrent._footer.AddView((android.view.View)(mostCurrent._maden.getObject()),_ptop,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA),mostCurrent._footer.getHeight());
			mostCurrent._footer.AddView((android.view.View)(mostCurrent._daen.getObject()),(int) (_ptop*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA),mostCurrent._footer.getHeight());
			mostCurrent._footer.AddView((android.view.View)(mostCurrent._rased.getObject()),(int) (_ptop*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent(60f,mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30f,mostCurrent.activityBA),mostCurrent._footer.getHeight());
		};
		// All six labels copy edtext1's text size, so they scale with the loaded layout. The
		// header labels are black and the footer labels white.
		mostCurrent._sname.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._sname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._sname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._sname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
		mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._smoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._smoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._smoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
		mostCurrent._amoney.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._amoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		// The AMoney label is aligned to the left for xlang 0 and to the right for xlang 1.
		if (mostCurrent._main._xlang==0) { 
			mostCurrent._amoney.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
		}else {
			mostCurrent._amoney.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
		};
		mostCurrent._amoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
		mostCurrent._maden.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._maden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._maden.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._maden.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
		mostCurrent._daen.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._daen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._daen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._daen.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
		mostCurrent._rased.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._rased.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._rased.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._rased.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
		// The grid is added to panel4 by wrapping the panel as an activity wrapper, and it fills
		// panel4's full size.
		mostCurrent._table1._addtoactivity((ActivityWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel4.getObject()))),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
		return "";
	}
/**
 * Copies the selected account from main, builds the 37 parallel column arrays (captions, field
 * names, types, widths), scales and zeroes the widths, and loads FrmAN2 into the grid. It then
 * rebuilds the menu, appends the date range, and computes the footer totals.
 */
public static String  _flex_ref() throws Exception{
		double _kw = 0;
		int _ii = 0;
		String[] _cap = null;
		String[] _cap1 = null;
		String[] _capes = null;
		String[] _dtp = null;
		int[] _wid = null;
		_cap = new String[(int) (0)];
		java.util.Arrays.fill(_cap,"");
		_cap1 = new String[(int) (0)];
		java.util.Arrays.fill(_cap1,"");
		_capes = new String[(int) (0)];
		java.util.Arrays.fill(_capes,"");
		_tname = mostCurrent._main._tname;
		_tcode = mostCurrent._main._tcode;
		// Appends to the captions that _creating_card set, so calling this twice would append the
		// values twice.
		mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
		mostCurrent._amoney.setText(BA.ObjectToCharSequence(mostCurrent._amoney.getText()+mostCurrent._main._tmoney));
		// main._t_numrec is read here and replaced by the grid's row count further down, so the
		// original value survives only in _numcode.
		_numcode = mostCurrent._main._t_numrec;
		_ccode = mostCurrent._main._tcolor;
		_customer = mostCurrent._main._tmensure;
		_ncustomer = mostCurrent._main._ncustomer;
		// _numcode 0 labels the statement with _ccode and _customer, and puts CCode and Customer
		// in columns 3 and 4. Otherwise _tcode and _tname are used, and CodeA and NameA trade
		// places with CCode and Customer at columns 3-4 and 16-17.
		if (_numcode==0) { 
			mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+_ccode+" - "+_customer));
			_capes = new String[]{"Maden","Daen","Money","CCode","Customer","NoteA","Rased","SRased","NumRec","RecInv","NoInv","Date","NumDoc","NOrder","TDate","SNumInv","CodeA","NameA","SalesMan","Stock","SGroup","CodeI","NameI","Mensure","Color","Serial","Qty","Type","Discount","VAT","UPrice","Total","Note","Date1","Date2","Code","NumInv"};
		}else {
			mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+_tcode+" - "+_tname));
			_capes = new String[]{"Maden","Daen","Money","CodeA","NameA","NoteA","Rased","SRased","NumRec","RecInv","NoInv","Date","NumDoc","NOrder","TDate","SNumInv","CCode","Customer","SalesMan","Stock","SGroup","CodeI","NameI","Mensure","Color","Serial","Qty","Type","Discount","VAT","UPrice","Total","Note","Date1","Date2","Code","NumInv"};
		};
		// Columns 0, 1 and 6 (Maden, Daen, Rased) are typed "DD". Every other column is "S".
		_dtp = new String[]{"DD","DD","S","S","S","S","DD","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S"};
		// users_check[11] picks between two width sets that differ only at column 25 (14% or 8% of
		// the width) and between captions that differ at that column ("Serial No" or "Box" in the
		// English lists).
		if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
			_wid = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),0,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(45f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.5f,mostCurrent.activityBA),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(6f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA),0,0,0,0};
			if (mostCurrent._main._xlang==0 && _numcode==0) { 
				_cap = new String[]{"مدين","دائن","Currency","Client Code","Client Name","البيان","الرصيد","نوعه","Voucher No","الرقم الكيفي","نوع الحركة","التاريخ","طريقة التسديد","رقم الشيك","تاريخ الشيك","إسم البنك","رمز الحساب","إسم الحساب","إسم البائع","المستودع","المجموعة","رمز المادة","إسم المادة","القياس","اللون","Serial No","الكمية","الوحدة","Discount","ضريبة","سعر إفرادي","قيمة إجمالية","ملاحظة","Date1","Date2","Code","NumInv"};
			}else if(mostCurrent._main._xlang==0 && _numcode!=0) { 
				_cap = new String[]{"مدين","دائن","Currency","Account Code","Account Name","البيان","الرصيد","نوعه","Voucher No","الرقم الكيفي","نوع الحركة","التاريخ","طريقة التسديد","رقم الشيك","تاريخ الشيك","إسم البنك","رمز العميل","إسم العميل","إسم البائع","المستودع","المجموعة","رمز المادة","إسم المادة","القياس","اللون","Serial No","الكمية","الوحدة","Discount","ضريبة","سعر إفرادي","قيمة إجمالية","ملاحظة","Date1","Date2","Code","NumInv"};
			}else if(mostCurrent._main._xlang==1 && _numcode==0) { 
				_cap = new String[]{"Debit","Credit","Currency","Client Code","Client Name","Description","Balance","BLNC Type","Voucher No","Document No","Movement Type","Date","Method Of Pay","Cheque No","Due To Date","Bank Name","Account Code","Account Name","Salesman","Warehouse","Group","Product Code","Product Name","Size","Color","Serial No","Qty","Unit","Discount","VAT","Unit Price","Total Amount","Note","Date1","Date2","Code","NumInv"};
			}else if(mostCurrent._main._xlang==1 && _numcode!=0) { 
				_cap = new String[]{"Debit","Credit","Currency","Account Code","Account Name","Description","Balance","BLNC Type","Voucher No","Document No","Movement Type","Date","Method Of Pay","Cheque No","Due To Date","Bank Name","Client Code","Client Name","Salesman","Warehouse","Group","Product Code","Product Name","Size","Color","Serial No","Qty","Unit","Discount","VAT","Unit Price","Total Amount","Note","Date1","Date2","Code","NumInv"};
			};
		}else {
			_wid = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),0,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(45f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.5f,mostCurrent.activityBA),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(14f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(6f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA),0,0,0,0};
			if (mostCurrent._main._xlang==0 && _numcode==0) { 
				_cap = new String[]{"مدين","دائن","Currency","Client Code","Client Name","البيان","الرصيد","نوعه","Voucher No","الرقم الكيفي","نوع الحركة","التاريخ","طريقة التسديد","رقم الشيك","تاريخ الشيك","إسم البنك","رمز الحساب","إسم الحساب","إسم البائع","المستودع","المجموعة","رمز المادة","إسم المادة","القياس","اللون","صندوق","الكمية","الوحدة","Discount","ضريبة","سعر إفرادي","قيمة إجمالية","ملاحظة","Date1","Date2","Code","NumInv"};
			}else if(mostCurrent._main._xlang==0 && _numcode!=0) { 
				_cap = new String[]{"مدين","دائن","Currency","Account Code","Account Name","البيان","الرصيد","نوعه","Voucher No","الرقم الكيفي","نوع الحركة","التاريخ","طريقة التسديد","رقم الشيك","تاريخ الشيك","إسم البنك","رمز العميل","إسم العميل","إسم البائع","المستودع","المجموعة","رمز المادة","إسم المادة","القياس","اللون","صندوق","الكمية","الوحدة","Discount","ضريبة","سعر إفرادي","قيمة إجمالية","ملاحظة","Date1","Date2","Code","NumInv"};
			}else if(mostCurrent._main._xlang==1 && _numcode==0) { 
				_cap = new String[]{"Debit","Credit","Currency","Client Code","Client Name","Description","Balance","BLNC Type","Voucher No","Document No","Movement Type","Date","Method Of Pay","Cheque No","Due To Date","Bank Name","Account Code","Account Name","Salesman","Warehouse","Group","Product Code","Product Name","Size","Color","Box","Qty","Unit","Discount","VAT","Unit Price","Total Amount","Note","Date1","Date2","Code","NumInv"};
			}else if(mostCurrent._main._xlang==1 && _numcode!=0) { 
				_cap = new String[]{"Debit","Credit","Currency","Account Code","Account Name","Description","Balance","BLNC Type","Voucher No","Document No","Movement Type","Date","Method Of Pay","Cheque No","Due To Date","Bank Name","Client Code","Client Name","Salesman","Warehouse","Group","Product Code","Product Name","Size","Color","Box","Qty","Unit","Discount","VAT","Unit Price","Total Amount","Note","Date1","Date2","Code","NumInv"};
			};
		};
		// Widths are multiplied by height/width when _screenmod returns true. For example, at
		// 720x1280, 12%X is 86 px and becomes (int)(86*1.777…) = 152.
		_kw = 1;
		if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
			_kw = mostCurrent._activity.getHeight()/(double)mostCurrent._activity.getWidth();
		};
		{
			final int step23 = 1;
			// The loop runs over _capes, so _wid and _capes must have the same length (37 here),
			// or the widths go out of range.
			final int limit23 = (int) (_capes.length-1);
			_ii = (int) (0);
			for (;_ii <= limit23 ;_ii = _ii + step23 ) {
				_wid[_ii] = (int) (_wid[_ii]*_kw);
				// Each switch index matches the position of that field name in the list. Fields
				// not listed (Maden, Daen, Money, NoteA, Rased, SRased, NumRec, RecInv, NoInv,
				// Date, Code, NumInv) keep their scaled width.
				switch (BA.switchObjectToInt(_capes[_ii],"SalesMan","CCode","Customer","CodeA","NameA","Stock","SGroup","Mensure","Color","Serial","VAT","Note","NumDoc","NOrder","TDate","SNumInv","CodeI","NameI","Qty","Type","UPrice","Total","Date1","Date2","Discount")) {
				case 0: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (4)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				// CCode, Customer, CodeA and NameA depend only on checks[5].
				case 1: 
				case 2: 
				case 3: 
				case 4: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (5)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				// Stock, SGroup, Mensure, Color, VAT and Note need both their own flag and
				// checks[0]. If either is false, the width becomes 0.
				case 5: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (8)])) { 
						_wid[_ii] = (int) (0);
					};
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (0)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				case 6: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (9)])) { 
						_wid[_ii] = (int) (0);
					};
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (0)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				case 7: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (10)])) { 
						_wid[_ii] = (int) (0);
					};
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (0)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				case 8: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (11)])) { 
						_wid[_ii] = (int) (0);
					};
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (0)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				// checks[12] is consulted for Serial only when users_check[11] is true. checks[0]
				// applies in both cases.
				case 9: {
					if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
						if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (12)])) { 
							_wid[_ii] = (int) (0);
						};
					};
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (0)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				case 10: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (14)])) { 
						_wid[_ii] = (int) (0);
					};
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (0)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				case 11: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (18)])) { 
						_wid[_ii] = (int) (0);
					};
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (0)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				// NumDoc, NOrder, TDate and SNumInv depend only on checks[20].
				case 12: 
				case 13: 
				case 14: 
				case 15: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (20)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				// The item fields CodeI to Discount depend only on checks[0]. Several of them
				// already start at width 0 (Type at column 28 and Date1, Date2 and Discount at
				// columns 33 to 36), so the check changes nothing for those.
				case 16: 
				case 17: 
				case 18: 
				case 19: 
				case 20: 
				case 21: 
				case 22: 
				case 23: 
				case 24: {
					if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (0)])) { 
						_wid[_ii] = (int) (0);
					};
					break; }
				}
;
			}
		};
		// Only FrmAN2 rows with Number > 0 are loaded, sorted by Number. The row count that comes
		// back replaces main._t_numrec and then controls the menu and the totals below.
		mostCurrent._main._t_numrec = (int) (mostCurrent._table1._loadsqlitedb(_cap,_capes,_dtp,_wid,"Select * From FrmAN2 Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb));
		_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
		// The "from … to" date range is appended to the title label when _screenmod returns false.
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity))) { 
			if (mostCurrent._main._xlang==0) { 
				mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / "+"من "+mostCurrent._main._f_date+" لغاية "+mostCurrent._main._t_date));
			}else {
				mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / "+"From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
			};
		}else {
			if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity))) { 
				if (mostCurrent._main._xlang==0) { 
					mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / "+"من "+mostCurrent._main._f_date+" لغاية "+mostCurrent._main._t_date));
				}else {
					mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / "+"From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
				};
			};
		};
		// An empty grid sets all three footer values and their stored strings to "0", and no sum
		// query is run.
		if (mostCurrent._main._t_numrec==0) { 
			mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
			_tmaden = BA.NumberToString(0);
			mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
			_tdaen = BA.NumberToString(0);
			mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+"0"));
			_balance = BA.NumberToString(0);
		}else {
			// Balance and its type come from columns 6 and 7 (Rased, SRased) of the last row, at
			// index count-1. For example, with 12 rows that is row 11.
			_balance = mostCurrent._table1._getvalue((int) (6),(int) (mostCurrent._main._t_numrec-1));
			_srased = mostCurrent._table1._getvalue((int) (7),(int) (mostCurrent._main._t_numrec-1));
			mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+_balance+" "+_srased));
			// users_check[33] decides whether each Maden and Daen is multiplied or divided by SolM
			// before summing. For example, Maden 100 with SolM 4 adds 400 in the first case and 25
			// in the second.
			if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
				mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] * [SolM]) AS SMaden, Sum([Daen] * [SolM]) AS SDaen FROM [FrmAN2] Where [Number] > 0"))));
			}else {
				mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] / [SolM]) AS SMaden, Sum([Daen] / [SolM]) As SDaen FROM [FrmAN2] Where [Number] > 0"))));
			};
			if (mostCurrent._cur1.getRowCount()>0) { 
				mostCurrent._cur1.setPosition((int) (0));
				// Round2 rounds to users_digits decimals, and NumberFormat2 then shows at most
				// that many decimals, with grouping. For example, 1234.567 with 2 digits is stored
				// as "1234.57" and shown as "1,234.57".
				_tdaen = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("SDaen"),mostCurrent._main._users_digits));
				_tmaden = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("SMaden"),mostCurrent._main._users_digits));
				mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_tdaen),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
				mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_tmaden),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
			}else {
				_tmaden = BA.NumberToString(0);
				_tdaen = BA.NumberToString(0);
				mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
				mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
			};
			// The cursor is closed on both branches, but the statement cursor in _thermal_print
			// later reuses the same field.
			mostCurrent._cur1.Close();
		};
		// -1 means no row is selected. _open_form expects a cell click or long click to set a real
		// row first.
		_rowindex = (int) (-1);
		return "";
	}
/**
 * Gives each view wrapper, the grid, the preview and the cursor a fresh object, and resets every
 * static string and counter. It runs through the globals event before activity_create, so nothing
 * from a previous instance carries over.
 */
public static String  _globals() throws Exception{
		mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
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
		mostCurrent._maden = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._daen = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._rased = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._sname = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._smoney = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._amoney = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._print_preview = new net.fennovia.salesman.printpreview();
		_tmaden = "";
		_tdaen = "";
		_balance = "";
		_tcode = "";
		_tname = "";
		_ccode = "";
		_customer = "";
		_srased = "";
		mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_rowindex = (int) (0);
		_numcode = (int) (0);
		_ncustomer = (int) (0);
		return "";
	}
/**
 * Opens the document behind the selected row. It reads the row's NoInv, NumInv and Code columns,
 * loads the record by type through mod5, and starts the matching editor if the user flag allows
 * it. It then closes the main database.
 */
public static String  _open_form() throws Exception{
		if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
			mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
		};
		// Columns 10, 36 and 35 are NoInv, NumInv and Code in both _capes orders. Code must parse
		// as a number, or parseDouble throws.
		mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (10),_rowindex);
		mostCurrent._main._t_uuid = mostCurrent._table1._getvalue((int) (36),_rowindex);
		mostCurrent._main._codeinv = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (35),_rowindex)));
		// Code 4 or 5 opens a cash record, 15 to 17 (or the invoice editor's 1 and 3) an invoice, and
		// 18 (or the POS editor's 7 and 8) a point-of-sale record. Any other code opens nothing, but
		// the database is still closed below.
		switch (BA.switchObjectToInt(mostCurrent._main._codeinv,(int) (4),(int) (5),(int) (15),(int) (16),(int) (17),(int) (18),(int) (1),(int) (3),(int) (7),(int) (8))) {
		case 0: 
		case 1: {
			mostCurrent._mod5._read_cas_rec(mostCurrent.activityBA,(int) (0),mostCurrent._main._noinv,(int) (-1));
			// After reading, main's type and number are replaced by the stored record's InvType
			// and Shortcut1, so the editor opens the record as saved.
			mostCurrent._main._codeinv = mostCurrent._main._cas_rec.InvType;
			mostCurrent._main._noinv = mostCurrent._main._cas_rec.Shortcut1;
			if (mostCurrent._main._users_checkl[(int) (31)]==anywheresoftware.b4a.keywords.Common.True) { 
				mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (33)];
				anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN305");
			};
			break; }
		case 2: 
		case 3: 
		case 4: 
		case 6: 
		case 7: {
			mostCurrent._mod5._read_inv_rec(mostCurrent.activityBA,(int) (0),mostCurrent._main._noinv,(int) (-1));
			mostCurrent._main._codeinv = mostCurrent._main._inv_rec.InvType;
			mostCurrent._main._noinv = mostCurrent._main._inv_rec.Shortcut1;
			// Stored type 1 or 3 uses flags 61 and 63, and types 4 to 6 use flags 71 and 73. Both
			// open FrmN301. Any other stored type opens nothing.
			if (mostCurrent._main._codeinv==1 || mostCurrent._main._codeinv==3) { 
				if (mostCurrent._main._users_checkl[(int) (61)]==anywheresoftware.b4a.keywords.Common.True) { 
					mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (63)];
					anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN301");
				};
			}else if(mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6) { 
				if (mostCurrent._main._users_checkl[(int) (71)]==anywheresoftware.b4a.keywords.Common.True) { 
					mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (73)];
					anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN301");
				};
			};
			break; }
		case 5: 
		case 8: 
		case 9: {
			mostCurrent._mod5._read_pos_rec(mostCurrent.activityBA,(int) (0),mostCurrent._main._noinv,(int) (-1));
			mostCurrent._main._codeinv = mostCurrent._main._pos_rec.InvType;
			mostCurrent._main._noinv = mostCurrent._main._pos_rec.Shortcut1;
			if (mostCurrent._main._users_checkl[(int) (101)]==anywheresoftware.b4a.keywords.Common.True) { 
				mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (103)];
				anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN302");
			};
			break; }
		}
;
		// Runs even when no case matched, so the main database is always closed before this
		// returns.
		mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
		return "";
	}
/**
 * Hides the toolbar and sets up the print preview for this statement: page sizes, three header
 * lines and the footer totals. It then shows the grid through a fixed column map that chooses 8
 * columns, or 10 when checks[0] is set.
 */
public static String  _print_a4() throws Exception{
		anywheresoftware.b4a.keywords.StringBuilderWrapper _ph = null;
		anywheresoftware.b4a.keywords.StringBuilderWrapper _pf = null;
		String _p1 = "";
		String _p2 = "";
		String _p3 = "";
		_ph = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_pf = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_p1 = "";
		_p2 = "";
		_p3 = "";
		// The toolbar is shrunk to 1 dip and hidden over 200 ms. _print_preview_closing restores
		// it.
		mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
		mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
		_ph.Initialize();
		_pf.Initialize();
		// The third header line names the account with _ccode and _customer when _numcode is 0,
		// and with _tcode and _tname otherwise.
		if (mostCurrent._main._xlang==0 && _numcode==0) { 
			_p1 = "* كشف حساب *";
			_p2 = "خلال الفترة من : "+mostCurrent._main._f_date+" ولغاية : "+mostCurrent._main._t_date;
			_p3 = "الحساب : "+_ccode+" - "+_customer;
		}else if(mostCurrent._main._xlang==0 && _numcode!=0) { 
			_p1 = "* كشف حساب *";
			_p2 = "خلال الفترة من : "+mostCurrent._main._f_date+" ولغاية : "+mostCurrent._main._t_date;
			_p3 = "الحساب : "+_tcode+" - "+_tname;
		}else if(mostCurrent._main._xlang==1 && _numcode==0) { 
			_p1 = "* Account Statement *";
			_p2 = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
			_p3 = "Account : "+_ccode+" - "+_customer;
		}else if(mostCurrent._main._xlang==1 && _numcode!=0) { 
			_p1 = "* Account Statement *";
			_p2 = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
			_p3 = "Account : "+_tcode+" - "+_tname;
		};
		mostCurrent._print_preview._set_changefield(anywheresoftware.b4a.keywords.Common.True);
		mostCurrent._print_preview._set_datatype("TEMP");
		mostCurrent._print_preview._set_headerheight(4d);
		mostCurrent._print_preview._set_bodyheight(25d);
		mostCurrent._print_preview._set_footerheight(0d);
		mostCurrent._print_preview._set_reportfooterheight(2d);
		// The preview is set to 24 rows per page.
		mostCurrent._print_preview._set_maxrows((int) (24));
		mostCurrent._print_preview._set_pageheaderarray(new String[]{_p1,_p2,_p3});
		// The footer lines are the labels' full texts, captions included, as _flex_ref left them.
		mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._maden.getText(),mostCurrent._daen.getText(),mostCurrent._rased.getText()});
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (0)])) { 
			mostCurrent._print_preview._set_headercelltextsize((int) (12));
			if (mostCurrent._main._xlang==0) { 
				mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (12),(int) (10),(int) (12),(int) (10),(int) (10),(int) (10),(int) (10)});
				// Grid columns 0, 1, 5, 6, 7, 9, 10 and 11 are Maden, Daen, NoteA, Rased, SRased,
				// RecInv, NoInv and Date. The width weights add up to 19, and so do the ten
				// weights of the checks[0] layout, which adds Qty (26) and UPrice (30).
				mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"مدين","دائن","البيان","الرصيد","نوعه","الرقم الكيفي","نوع الحركة","التاريخ"},new int[]{(int) (0),(int) (1),(int) (5),(int) (6),(int) (7),(int) (9),(int) (10),(int) (11)},new String[]{"d_right","d_right","left","d_right","center","center","center","center"},new double[]{2d,2d,5.3,2d,1.1,2.5,2d,2.1},_ph,_pf,(int) (0),"Rep1071");
			}else {
				mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (12),(int) (10),(int) (12),(int) (10),(int) (10),(int) (10),(int) (10)});
				mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Debit","Credit","Description","Balance","Type","Document No","Movement Type","Date"},new int[]{(int) (0),(int) (1),(int) (5),(int) (6),(int) (7),(int) (9),(int) (10),(int) (11)},new String[]{"d_right","d_right","left","d_right","center","center","center","center"},new double[]{2d,2d,5.3,2d,1.1,2.5,2d,2.1},_ph,_pf,(int) (0),"Rep2071");
			};
		}else {
			mostCurrent._print_preview._set_headercelltextsize((int) (10));
			if (mostCurrent._main._xlang==0) { 
				mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (12),(int) (10),(int) (12),(int) (8),(int) (12),(int) (10),(int) (8),(int) (8),(int) (10)});
				mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"مدين","دائن","البيان","الرصيد","نوعه","الكمية","السعر الإفرادي","الرقم الكيفي","نوع الحركة","التاريخ"},new int[]{(int) (0),(int) (1),(int) (5),(int) (6),(int) (7),(int) (26),(int) (30),(int) (9),(int) (10),(int) (11)},new String[]{"d_right","d_right","left","d_right","center","center","center","center","center","center"},new double[]{1.7,1.7,5d,1.7,0.9,0.95,1.33,1.9,1.82,2d},_ph,_pf,(int) (0),"Rep1076");
			}else {
				mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (12),(int) (10),(int) (12),(int) (8),(int) (12),(int) (10),(int) (8),(int) (8),(int) (10)});
				mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Debit","Credit","Description","Balance","Type","Qty","Unit Price","Document No","Movement Type","Date"},new int[]{(int) (0),(int) (1),(int) (5),(int) (6),(int) (7),(int) (26),(int) (30),(int) (9),(int) (10),(int) (11)},new String[]{"d_right","d_right","left","d_right","center","center","center","center","center","center"},new double[]{1.7,1.7,5d,1.7,0.9,0.95,1.33,1.9,1.82,2d},_ph,_pf,(int) (0),"Rep2076");
			};
		};
		return "";
	}
/**
 * Undoes the hiding done by both print methods. The toolbar moves back to top panel0_height with
 * the material action bar height and becomes visible over 200 ms.
 */
public static String  _print_preview_closing(boolean _userclosed) throws Exception{
		mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
		mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
		return "";
	}
/**
 * Only records the row, so _open_form reads the most recently touched row.
 */
public static String  _table1_cellclick(int _col,int _row) throws Exception{
		_rowindex = _row;
		return "";
	}
/**
 * A long click both selects the row and opens its document.
 */
public static String  _table1_celllongclick(int _col,int _row) throws Exception{
		_rowindex = _row;
		_open_form();
		return "";
	}
/**
 * Builds a short statement from Stock_F in the main database for the date range, filtered by
 * account, and passes it to the preview's statement view. The header carries the account name and
 * column captions, and the footer carries the balance label's text.
 */
public static String  _thermal_print() throws Exception{
		String[] _cap1 = null;
		String[] _cap2 = null;
		String _qry1 = "";
		java.util.ArrayList<String> _args = new java.util.ArrayList<String>();
		// Slot 0 holds the title, slot 1 the account name and slots 2 to 6 the column captions.
		// _cap2 holds only the balance line.
		_cap1 = new String[(int) (7)];
		java.util.Arrays.fill(_cap1,"");
		_cap2 = new String[(int) (1)];
		java.util.Arrays.fill(_cap2,"");
		mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
		mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
		if (mostCurrent._main._xlang==0) { 
			_cap1[0] = "* كشف حساب *";
			_cap1[2] = "التاريخ";
			_cap1[3] = "رقم";
			_cap1[4] = "النوع";
			_cap1[5] = "المجموع";
			_cap1[6] = "مقبوض";
			_cap2[0] = mostCurrent._rased.getText();
		}else {
			_cap1[0] = "* MINI STATEMENT *";
			_cap1[2] = "Date";
			_cap1[3] = "No";
			_cap1[4] = "Type";
			_cap1[5] = "Total";
			_cap1[6] = "Paid";
			_cap2[0] = mostCurrent._rased.getText();
		};
		// The account name follows the same _numcode rule as the screen title.
		if (_numcode==0) { 
			_cap1[1] = _customer;
		}else {
			_cap1[1] = _tname;
		};
		// The main database may be closed, for example by _open_form, so it is opened on demand
		// and closed again at the end.
		if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
			mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
		};
		// values are bound as query parameters
		_qry1 = "Select [Date], [NumInv], [NoInv], [NoInvE], [SolNet], [SolPay] From Stock_F Where [Date] >= ? And [Date] <= ?";
		_args.add(String.valueOf(mostCurrent._main._f_date));
		_args.add(String.valueOf(mostCurrent._main._t_date));
		// A non-empty _ccode filters by CCode. Otherwise a non-empty _tcode filters by Code. If
		// both are empty, every row in the date range is listed.
		if (_ccode.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
			_qry1 = _qry1+" And [CCode] = ?";
			_args.add(_ccode);
		}else if (_tcode.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
			_qry1 = _qry1+" And [Code] = ?";
			_args.add(_tcode);
		};
		// Only rows whose Send is 'True' or 'true' are listed, ordered by Date and then Number.
		_qry1 = _qry1+" And (Send = 'True' Or Send = 'true')  Order By Date, Number";
		mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2(_qry1,_args.toArray(new String[0])))));
		mostCurrent._print_preview._set_reportfooterarray(_cap2);
		mostCurrent._print_preview._set_pageheaderarray(_cap1);
		mostCurrent._print_preview._set_repname("Statement");
		// The cursor is closed as soon as _show_statement returns, so the preview must read every
		// row it needs during that call.
		mostCurrent._print_preview._show_statement(mostCurrent._cur1);
		mostCurrent._cur1.Close();
		mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
		return "";
	}
	/**
	 * Raises activity_createmenu with the menu wrapped, and returns true only when that handler
	 * exists. That handler then rebuilds the toolbar items through _createmenu.
	 */
	public boolean _onCreateOptionsMenu(android.view.Menu menu) {
		if (processBA.subExists("activity_createmenu")) {
			processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
			return true;
		}
		return false;
	}
/**
 * Holds no process-level state. It returns an empty string like the other handlers.
 */
public static String  _process_globals() throws Exception{
		return "";
	}
}
