/*
 * Shows a searchable table of receipts from the SQLite database, filtered by a date-range dialog
 * and a payment method, with cash, bank and cheque totals in a footer. The Android callbacks in
 * the upper half pass work to the process-wide BA runtime (processBA), which raises the
 * underscore-prefixed handlers below. _activity_create builds the views, _activity_resume reopens
 * the database and calls _ref when main._is_save is true, and _ref rebuilds the query, reloads
 * table1 and the totals and rebuilds the toolbar menu. Static fields _stime, _noinv and _t_uuid
 * carry the filter clause, the invoice number and the selected row between handlers. Fields of
 * main carry state to the FrmN305 activity started for new or edited receipts. The menu handler is
 * a resumable state machine that waits on a confirmation dialog before deleting a receipt's rows.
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frma305 extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance that the static handlers act on through mostCurrent. It is set in onCreate and
	 * onResume and cleared in onPause unless dontPause is set. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it so that work for a stale instance is dropped.
	 */
	public static frma305 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width and run afterFirstLayout.
	 * Each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as the
	 * FirstTime argument, and the SHELL event is raised only while it is true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and kept in a static field across
	 * instances. Events, hooks and sub lookups all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to layout and created in afterFirstLayout. It stays null before
     * that, and onResume uses the null to skip posting a resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. onCreateOptionsMenu returns false while it is still null.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    public AppCompatBase _ac = null;
    /**
     * Boolean rather than boolean, so that null can mean the subExists lookup has not run yet. The
     * first key event fills it in and later events reuse the cached answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

        /**
         * Raises "<eventName>_click" with the item title as the sender. It returns true so that
         * Android treats the click as consumed.
         */
        private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true; 
        }
    }
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    @Override
    protected void onStart() {
	    super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the static handlers can find this
        // instance.
        mostCurrent = this;
         // First instance in the process: creates processBA, loads the handler subs by reflection
         // over this class, and records the display density used for layout scaling.
         if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma305");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
         }
         else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (frma305).");
               p.finish();
            }
         }
         // The runtime is marked paused until afterFirstLayout or ResumeMessage unpauses it.
         processBA.setActivityPaused(true);
         processBA.runHook("oncreate", this, null);
        // Clears the shared activity BA so that nothing uses the previous instance's BA before
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper in every case. It is posted here with a 5
        // ms delay only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then freezes the layout params at
	 * the measured height and width and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops when the work is already done, or when no instance is current because it
			// paused in between.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity BA and the activity wrapper, runs the shell-mode events when needed,
	 * and initializes process globals and then globals. It then raises activity_create and, if
	 * this instance is still current, activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being polled.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma305");
        
        // The shared process BA keeps only a weak reference to this instance's BA.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma305", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from main by reflection, and _globals creates the view wrappers.
        // Both must run before activity_create, which uses those fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma305) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or finish activities, which may change mostCurrent. In that
		// case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma305) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that the menu is rebuilt now that the
        // handlers have run. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick handler exists. Errors are printed and do not stop menu
            // creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null) {
		    return false;
        }
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are passed to setShowAsAction with value 1,
				        // through reflection. A failure is printed and the item stays in the
				        // overflow menu.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul so that the raised name matches the
            // lower-case sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
        return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The up or home button raises activity_actionbarhomeclick. Every other item goes to the
    // superclass.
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
    // The hook's result is ignored, and the method returns true so that the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, with hasFocus as the single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Class handed to components as the module whose subs receive their events, for example
     * Table1_CellClick.
     */
    public static Class<?> getObject() {
        return frma305.class;
    }
	/**
	 * Raises activity_keypress. A null or true result consumes the key, and a false result for the
	 * back key finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		@Override
		public void run() {
			runDirectly(keyCode);
		}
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back presses are posted to the handler and reported as consumed
			// at once. The posted runnable then decides whether to finish. Other keys run
			// synchronously and fall through to the superclass when the handler returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown, without deferral: hook first, then activity_keyup if it exists.
        // A null or true result consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped before afterFirstLayout has created _activity, and for an instance that is no
        // longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (frma305) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma305) Pause event (activity is not paused). **");
        // UserClosed is the activity's isFinishing flag. _activity_pause uses this event to close
        // the database.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime is paused and mostCurrent is cleared, so posted
        // runnables for this instance stop.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Destroying clears previousOne so that the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During the first create, activityBA is still null. afterFirstLayout raises the resume
        // event itself in that case.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume so that activity_resume runs after the Android callback returns. A weak
     * reference is used so the message does not keep the activity alive, and it does nothing if
     * another instance has become current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			frma305 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma305) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA first so that waiting callbacks receive it. The hook gets
		// only the two codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult per permission, with the name and whether its grant
		// code equals 0, which is PERMISSION_GRANTED. The loop assumes grantResults is at least as
		// long as permissions.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure
     * is rethrown unchecked, so onCreate's layout step fails with it.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Lower bound of the date filter. activity_create sets it from mod1._get_new_date, and OK in the
 * date dialog sets it from FDate._dateassql.
 */
public static String _f_date = "";
/**
 * Invoice number copied from main._noinv in activity_create. Every list query is limited to this
 * [NoInv], and it is written back to main before FrmN305 starts.
 */
public static String _noinv = "";
/**
 * Last list query built by _ref. The totals query wraps it as a subquery.
 */
public static String _query = "";
/**
 * SQL fragment appended after the search group in _ref. It is either empty or begins with " And".
 */
public static String _stime = "";
/**
 * Upper bound of the date filter. It starts as today's date from mod1._get_date.
 */
public static String _t_date = "";
/**
 * UUID of the last clicked row, read from column 0. _ref clears it, so Edit and Delete do nothing
 * until a row is clicked again.
 */
public static String _t_uuid = "";
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public net.fennovia.salesman.textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cash = null;
public anywheresoftware.b4a.objects.LabelWrapper _bank = null;
public anywheresoftware.b4a.objects.LabelWrapper _cheque = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public net.fennovia.salesman.windowdetail _datedialog = null;
public net.fennovia.salesman.spinnerswithlabel _d_solm = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public net.fennovia.salesman.dateeditwithlabel _fdate = null;
public net.fennovia.salesman.dateeditwithlabel _tdate = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
/**
 * Cursor shared by the delete check and the totals query. Each path closes it after reading.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public net.fennovia.salesman.table1d _table1 = null;
public net.fennovia.salesman.printpreview _print_preview = null;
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
/**
 * Builds the screen: loads l_frma305, applies the language texts, places table1 inside Panel1,
 * prepares the print preview and the three footer labels, and sets the default date filter.
 * main._is_save is set to true so that the activity_resume raised next calls _ref and fills the
 * table.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_frma305",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// xlang 0 selects the Arabic texts and any other value the English ones, here and in every handler
// below.
if (mostCurrent._main._xlang==0) { 
mostCurrent._ssearch._sethint("بحث");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._cas_rec.Description1));
mostCurrent._ssearch._setgravity((int) (22));
 }else {
mostCurrent._ssearch._sethint("Search");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._cas_rec.Description2));
mostCurrent._ssearch._setgravity((int) (20));
 };
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// Table1 events go to subs with the "Table1" prefix. The colour argument is RGB(255,182,193).
mostCurrent._table1._initialize(mostCurrent.activityBA,frma305.getObject(),"Table1",(int) (8),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (182),(int) (193)),anywheresoftware.b4a.keywords.Common.False);
// the table is placed inside Panel1
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma305.getObject(),"Print_Preview");
mostCurrent._cash.Initialize(mostCurrent.activityBA,"Cash");
mostCurrent._bank.Initialize(mostCurrent.activityBA,"Bank");
mostCurrent._cheque.Initialize(mostCurrent.activityBA,"Cheque");
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// The footer is split into thirds of the screen width W: cash at 0 with width 33%W-5dip, bank at
// 33%W with the same width, and cheque at 66%W with width 34%W-5dip. With W=1000 px at density 1
// this gives 0..325, 330..655 and 660..995, leaving 5 px gaps.
mostCurrent._footer.AddView((View)(mostCurrent._cash.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((View)(mostCurrent._bank.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((View)(mostCurrent._cheque.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
// All three footer labels take the text size of the ed1 label from the layout.
mostCurrent._cash.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._cash.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cash.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cash.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._bank.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._bank.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._bank.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._bank.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._cheque.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._cheque.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cheque.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cheque.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_noinv = mostCurrent._main._noinv;
_stime = "";
mostCurrent._main._inv_pay = anywheresoftware.b4a.keywords.Common.False;
_t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The default filter covers _f_date to _t_date and excludes exported receipts (non-empty SSendE),
// matching the dialog with Check3 off.
_stime = " And E_Date >= '"+_f_date+"' And E_Date <= '"+_t_date+"' And SSendE = ''";
// The date dialog is sized to Panel2 from the loaded layout.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma305.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * Raised by _onCreateOptionsMenu. It builds the menu from the row count that the last _ref stored.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the date dialog first and then the print preview. Returning true stops
// HandleKeyDelayed from finishing the activity, and false lets back finish it.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * The database is closed on every pause, and _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname = "";
// The database is reopened whenever pause has closed it.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The list reloads on resume only while main._is_save is true, as activity_create leaves it. _ref
// sets it back to false.
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();
 };
return "";
}
public static void  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
// The sub gets a null parent. Its body reads parent.mostCurrent and parent.processBA, which are
// static fields, so Java reads them without dereferencing parent.
new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item).resume(processBA, null);
}
// Menu item handler; resumes after the delete confirmation dialog
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
public ResumableSub_ACToolBarLight1_MenuItemClick(net.fennovia.salesman.frma305 parent,de.amberhome.objects.appcompat.ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
net.fennovia.salesman.frma305 parent;
de.amberhome.objects.appcompat.ACMenuItemWrapper _item;
/**
 * _i to _l are the pixel measures used to lay out the filter dialog.
 */
int _i = 0;
int _j = 0;
int _k = 0;
int _l = 0;
/**
 * Holds the positive dialog response once deletion is confirmed. While it is 0, nothing is
 * deleted.
 */
int _ret = 0;
/**
 * Handle of the async confirmation dialog that WaitFor listens on.
 */
Object _f = null;
int _result = 0;
StringBuilderWrapper _theader = null;
StringBuilderWrapper _tfooter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
state = 1;
if (true) break;

case 1:
//if
state = 6;
// While the date dialog is open, menu clicks are ignored: state 3 returns without choosing an
// action.
if (parent.mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
;}
if (true) break;

case 3:
//C
this.state = 6;
if (true) return ;
if (true) break;

case 6:
//C
this.state = 7;
;
if (true) break;

case 7:
//select
this.state = 85;
// Maps the item id to its position among 0..5. The ids come from _createmenu: 0 filter, 1 new, 2
// edit, 3 delete, 4 print, 5 Excel export. An unknown id leaves state 85, which ends the sub.
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 27;
if (true) break;
}
case 2: {
this.state = 29;
if (true) break;
}
case 3: {
this.state = 35;
if (true) break;
}
case 4: {
this.state = 76;
if (true) break;
}
case 5: {
this.state = 84;
if (true) break;
}
}
if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 19;
// The dialog body is built only on the first filter click. Later clicks only re-detach it and
// refresh the dates.
if (parent.mostCurrent._dialogbody.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
;}
if (true) break;

case 12:
//C
this.state = 13;
_i = 0;
_j = 0;
_k = 0;
_l = 0;
parent.mostCurrent._dialogbody.Initialize(parent.mostCurrent.activityBA,"DialogBody");
parent.mostCurrent._dialogbody.setColor(parent.mostCurrent._main._backcolor);
parent.mostCurrent._fdate._initialize(parent.mostCurrent.activityBA,frma305.getObject(),"FDate");
parent.mostCurrent._check1.Initialize(parent.mostCurrent.activityBA,"Check1");
parent.mostCurrent._tdate._initialize(parent.mostCurrent.activityBA,frma305.getObject(),"TDate");
parent.mostCurrent._check2.Initialize(parent.mostCurrent.activityBA,"Check2");
parent.mostCurrent._d_solm._initialize(parent.mostCurrent.activityBA,frma305.getObject(),"SolM");
parent.mostCurrent._check3.Initialize(parent.mostCurrent.activityBA,"Check3");
// sizes are derived from the position of lb1
_i = parent.mostCurrent._lb1.getLeft();
// Example with lb1 at left 20 and top 40: _k=100 and _l=40. Check1 goes to (260, 80) sized 360x60
// and FDate to (20, 40) sized 240x100. _j then becomes 140, so Check2 sits at y 180 and TDate at
// 140, and after another step Check3 sits at y 280 and SolM at 240.
_j = parent.mostCurrent._lb1.getTop();
_k = (int) (_i*5);
_l = (int) (_i*2);
parent.mostCurrent._dialogbody.AddView((View)(parent.mostCurrent._check1.getObject()),(int) (_i*13),(int) (_j+_l),(int) (_i*18),(int) (_i*3));
parent.mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(parent.mostCurrent._dialogbody.getObject()))),_i,_j,(int) (_i*12),_k);
_j = (int) (_j+_k);
parent.mostCurrent._dialogbody.AddView((View)(parent.mostCurrent._check2.getObject()),(int) (_i*13),(int) (_j+_l),(int) (_i*18),(int) (_i*3));
parent.mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(parent.mostCurrent._dialogbody.getObject()))),_i,_j,(int) (_i*12),_k);
_j = (int) (_j+_k);
parent.mostCurrent._dialogbody.AddView((View)(parent.mostCurrent._check3.getObject()),(int) (_i*13),(int) (_j+_l),(int) (_i*18),(int) (_i*3));
parent.mostCurrent._d_solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(parent.mostCurrent._dialogbody.getObject()))),_i,_j,(int) (_i*12),_k);
_j = (int) (_j+_k);
if (true) break;

case 13:
//if
this.state = 18;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
//C
this.state = 18;
parent.mostCurrent._fdate._setlabeltext("من التاريخ : ");
parent.mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
parent.mostCurrent._d_solm._setlabeltext("طريقة الدفع : ");
parent.mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
parent.mostCurrent._check2.setText(BA.ObjectToCharSequence("إيصالات بدون فواتير"));
parent.mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة الإيصالات"));
 if (true) break;

case 17:
//C
this.state = 18;
parent.mostCurrent._fdate._setlabeltext("From Date : ");
parent.mostCurrent._tdate._setlabeltext("To Date : ");
parent.mostCurrent._d_solm._setlabeltext("Method Of Pay : ");
parent.mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
parent.mostCurrent._check2.setText(BA.ObjectToCharSequence("Receipts Without Invoice"));
parent.mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Receipts"));
 if (true) break;

case 18:
//C
this.state = 19;
;
// The spinner list comes from mod2._read_mofpay. _datedialog_closing treats entry 0 as no method
// filter.
parent.mostCurrent._d_solm._addall(parent.mostCurrent._mod2._read_mofpay(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
parent.mostCurrent._check1.setGravity((int) (21));
parent.mostCurrent._check2.setGravity((int) (21));
parent.mostCurrent._check3.setGravity((int) (21));
parent.mostCurrent._check1.setTextSize(parent.mostCurrent._lb1.getTextSize());
parent.mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._check2.setTextSize(parent.mostCurrent._lb1.getTextSize());
parent.mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._check3.setTextSize(parent.mostCurrent._lb1.getTextSize());
parent.mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._fdate._settextsize(parent.mostCurrent._lb1.getTextSize());
parent.mostCurrent._tdate._settextsize(parent.mostCurrent._lb1.getTextSize());
parent.mostCurrent._d_solm._settextsize(parent.mostCurrent._lb1.getTextSize());
 if (true) break;

case 19:
//C
this.state = 20;
;
// Detaches the body from its previous parent before _show adds it again. Both date fields are then
// reset to the current filter bounds.
parent.mostCurrent._dialogbody.RemoveView();
parent.mostCurrent._fdate._dateset(_f_date);
parent.mostCurrent._tdate._dateset(_t_date);
if (true) break;

case 20:
//if
this.state = 25;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
//C
this.state = 25;
parent.mostCurrent._datedialog._show(parent.mostCurrent._activity,parent.mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 if (true) break;

case 24:
//C
this.state = 25;
parent.mostCurrent._datedialog._show(parent.mostCurrent._activity,parent.mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 if (true) break;

case 25:
//C
this.state = 85;
;
 if (true) break;

case 27:
//C
this.state = 85;
;
// new receipt
parent.mostCurrent._main._noinv = _noinv;
parent.mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._main._t_uuid = "";
parent.mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,"FrmN305");
 if (true) break;

case 29:
//C
this.state = 30;
;
if (true) break;

case 30:
//if
this.state = 33;
// Edit runs only when a row has been clicked since the last _ref.
if (_t_uuid.equals("") == false) { 
this.state = 32;
;}
if (true) break;

case 32:
//C
this.state = 33;
// new_edit takes users_checkl[32], the same flag that shows the Edit item in _createmenu.
parent.mostCurrent._main._new_edit = parent.mostCurrent._main._users_checkl[(int) (32)];
parent.mostCurrent._main._t_uuid = _t_uuid;
parent.mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._main._noinv = _noinv;
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,"FrmN305");
 if (true) break;

case 33:
//C
this.state = 85;
;
if (true) break;

case 35:
//C
this.state = 36;
;
if (true) break;

case 36:
//if
this.state = 74;
if (_t_uuid.equals("") == false) { 
this.state = 38;
;}
if (true) break;

case 38:
//C
this.state = 39;
// Reads the receipt's ACC_D row by UUID to check its export marker. The cursor is moved to the
// first row.
parent.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_D] Where [UUID] = '"+_t_uuid+"'"));
parent.mostCurrent._cur1.setPosition((int) (0));
if (true) break;

case 39:
//if
this.state = 48;
// exported receipts can only be deleted with permission 27
if ((parent.mostCurrent._cur1.GetString("SSendE").equals("")==anywheresoftware.b4a.keywords.Common.False) && (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._users_check[(int) (27)]))) { 
this.state = 41;
}if (true) break;

case 41:
//C
this.state = 42;
// With the message shown, the cursor is closed and the sub returns, so no rows are deleted.
if (true) break;

case 42:
//if
this.state = 47;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
//C
this.state = 47;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لا تستطيع حذف الإيصال لأنه مصدّر"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),parent.processBA);
 if (true) break;

case 46:
//C
this.state = 47;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),parent.processBA);
 if (true) break;

case 47:
//C
this.state = 48;
parent.mostCurrent._cur1.Close();
if (true) return ;
 if (true) break;

case 48:
//C
this.state = 49;
;
// The cursor is also closed on the path where deletion may proceed.
parent.mostCurrent._cur1.Close();
_ret = 0;
if (true) break;

case 49:
//if
this.state = 64;
// When users_check[1] is set, a Yes/No confirmation is shown. Otherwise state 63 treats the delete
// as confirmed without asking.
if (parent.mostCurrent._main._users_check[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 51;
}else {
this.state = 63;
}if (true) break;

case 51:
//C
this.state = 52;
if (true) break;

case 52:
//if
this.state = 57;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
//C
this.state = 57;
// Async dialog with a delete icon from the assets. The middle button text is empty, and the
// returned handle goes to WaitFor.
_f = _xui.Msgbox2Async(parent.processBA, BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png"));
 if (true) break;

case 56:
//C
this.state = 57;
_f = _xui.Msgbox2Async(parent.processBA, BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png"));
 if (true) break;

case 57:
//C
this.state = 58;
;
// Registers this sub for the msgbox_result event from _f. The result arrives as result[0] in state
// 86.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 86;
return;
case 86:
//C
this.state = 58;
_result = (Integer) result[0];
;
if (true) break;

case 58:
//if
this.state = 61;
// Only a positive answer is copied into _ret. Any other answer leaves _ret at 0.
if (_result==_xui.DialogResponse_Positive) { 
this.state = 60;
;}
if (true) break;

case 60:
//C
this.state = 61;
_ret = _result;
 if (true) break;

case 61:
//C
this.state = 64;
;
 if (true) break;

case 63:
//C
this.state = 64;
_ret = _xui.DialogResponse_Positive;
 if (true) break;

case 64:
//if
this.state = 73;
if (_ret==_xui.DialogResponse_Positive) { 
this.state = 66;
}if (true) break;

case 66:
//C
this.state = 67;
// Account balances are adjusted through mod6 before the rows are removed. Rows are then deleted
// from ACC_D by UUID, from Stock_D by NumInv and from Stock_I by I_UUID, all matching the same
// UUID.
parent.mostCurrent._mod6._removevouchersaccountsbalance(parent.mostCurrent.activityBA,_t_uuid,"");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"ACC_D"," Where [UUID] = '"+_t_uuid+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_D"," Where NumInv = '"+_t_uuid+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_I"," Where I_UUID = '"+_t_uuid+"'");
if (true) break;

case 67:
//if
this.state = 72;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
//C
this.state = 72;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحذف بنجاح"),anywheresoftware.b4a.keywords.Common.True);
// _ref reloads the table and the totals, and clears the selection.
_ref();
 if (true) break;

case 71:
//C
this.state = 72;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"),anywheresoftware.b4a.keywords.Common.True);
_ref();
 if (true) break;

case 72:
//C
this.state = 73;
;
 if (true) break;

case 73:
//C
this.state = 74;
;
 if (true) break;

case 74:
//C
this.state = 85;
;
 if (true) break;

case 76:
//C
this.state = 77;
;
_theader = new StringBuilderWrapper();
_tfooter = new StringBuilderWrapper();
// The toolbar shrinks to 1 dip and fades out over 200 ms while the preview is shown.
// _print_preview_closing restores it.
parent.mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
parent.mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_theader.Initialize();
_tfooter.Initialize();
// The header is the toolbar title between asterisks. The footer joins the three footer label
// texts.
_theader.Append("* "+parent.mostCurrent._actoolbarlight1.getTitle()+" *");
_tfooter.Append(parent.mostCurrent._cash.getText()+"      "+parent.mostCurrent._bank.getText()+"     "+parent.mostCurrent._cheque.getText());
if (true) break;

case 77:
//if
this.state = 82;
// mod1._screenmod picks one of two width sets. Each array has seven entries, one per table column
// built in _ref, and zero widths drop columns from the print.
if (parent.mostCurrent._mod1._screenmod(parent.mostCurrent.activityBA,parent.mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 79;
}else {
this.state = 81;
}if (true) break;

case 79:
//C
this.state = 82;
parent.mostCurrent._print_preview._show_from_table1d(parent.mostCurrent._table1,new String[]{"center","center","center","center","center","right","center"},new double[]{0,3.8,0,8.17,0,3.23,3.8},_theader,_tfooter);
 if (true) break;

case 81:
//C
this.state = 82;
parent.mostCurrent._print_preview._show_from_table1d(parent.mostCurrent._table1,new String[]{"center","center","center","center","center","right","center"},new double[]{0,3,3,7.93,0,2.44,2.63},_theader,_tfooter);
 if (true) break;

case 82:
//C
this.state = 85;
;
 if (true) break;

case 84:
//C
this.state = 85;
;
// Exports the current table contents, with the toolbar title passed as the sheet title.
parent.mostCurrent._modexcel._savetabletoexcel_d1(parent.mostCurrent.activityBA,parent.mostCurrent._table1,parent.mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 85:
//C
this.state = -1;
;
if (true) break;

}
}
}
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The back arrow finishes the activity only while the date dialog is closed.
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Clears and rebuilds the toolbar menu. With no rows, only New Receipt is offered (flag 33). With
 * rows, Edit (32), Delete (34), Print and Export (both 35) are added. The item ids match the cases
 * of the menu-click switch.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _count) throws Exception{
de.amberhome.objects.appcompat.ACMenuItemWrapper _slang = null;
de.amberhome.objects.appcompat.ACMenuItemWrapper _slang2 = null;
_menu.Clear();
// _count is main._t_numrec, the row count stored by _ref.
if (_count==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("إيصال جديد"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Receipt"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("إيصال جديد"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (32)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل الإيصال"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (34)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف الإيصال"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (35)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (35)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Receipt"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (32)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Receipt"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (34)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Receipt"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (35)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (35)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 };
_slang2 = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
// The filter item with id 0 is added in every case, with the search icon, and is shown on the bar
// at all times.
_slang = _menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Filter"),(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search-icon.png").getObject()));
_slang.setShowAsAction(_slang.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static String  _datedialog_closing(int _result) throws Exception{
// Only result 1 rebuilds the filter. Any other result keeps _stime unchanged and does not reload.
if (_result==1) { 
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// With Check1 on, the date range is dropped and the dates are not read.
_stime = "";}
else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
// Example: Check1 off, Check2 on, Check3 off and spinner index 2 give " And E_Date Between 'f' And
// 't' And [NumDoc] = '' And [SSendE] = '' And Stock_D.SolM = 1".
_stime = " And E_Date Between '"+_f_date+"' And '"+_t_date+"'";};
if (mostCurrent._check2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_stime = _stime+" And [NumDoc] = ''";};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check3.getChecked())) { 
_stime = _stime+" And [SSendE] = ''";};
// Spinner index 0 adds no method filter. Index n filters on SolM equal to n-1.
if (mostCurrent._d_solm._selectedindex()>0) { 
_stime = _stime+" And Stock_D.SolM = "+BA.NumberToString((mostCurrent._d_solm._selectedindex()-1));};
_ref();
 };
return "";
}
/**
 * Raised through initializeGlobals before activity_create. It gives each instance fresh view
 * wrappers and clears the static filter strings until activity_create sets the defaults.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ssearch = new net.fennovia.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._cash = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cheque = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._datedialog = new net.fennovia.salesman.windowdetail();
mostCurrent._d_solm = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._tdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
_stime = "";
_query = "";
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_f_date = "";
_t_date = "";
mostCurrent._table1 = new net.fennovia.salesman.table1d();
_t_uuid = "";
_noinv = "";
mostCurrent._print_preview = new net.fennovia.salesman.printpreview();
return "";
}
/**
 * Has no body. The delete dialog's result is read through WaitFor in the menu-click sub.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _print_preview_closing(boolean _closed) throws Exception{
// The toolbar is moved back to y main._panel0_height at full width and material action bar height,
// then faded in over 200 ms.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
// A single XUI instance is shared by the whole process.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
// doubles single quotes so typed text stays inside the SQL string literal
private static String escapeSql(String value) {
// Null passes through unchanged. For example, O'Neil becomes O''Neil.
return value == null ? null : value.replace("'", "''");
}
/**
 * Builds the list query, loads it into table1, stores the row count in main._t_numrec, fills the
 * footer totals and rebuilds the menu. It then clears is_save and the selected UUID.
 */
public static String  _ref() throws Exception{
String[] _headerslist = null;
String[] _keyslist = null;
String[] _typelist = null;
int[] _sizelist = null;
// Placeholders only. Each array is replaced below, and filling a zero-length array changes
// nothing.
_headerslist = new String[(int) (0)];
Arrays.fill(_headerslist,"");
_keyslist = new String[(int) (0)];
Arrays.fill(_keyslist,"");
_typelist = new String[(int) (0)];
Arrays.fill(_typelist,"");
// The search text is matched with LIKE against nine columns. For example, "ab" yields "([E_Code]
// Like '%ab%' Or ... Or [SNumDoc] Like '%ab%'". The group stays open so that the Amount test can
// join the ORs.
_query = "Select *, Stock_D.SolM AS D_SolM From ACC_D_E LEFT JOIN Stock_D ON ACC_D_E.UUID = Stock_D.NumInv Where ([E_Code] Like "+"'%"+escapeSql(mostCurrent._ssearch._text())+"%'"+" Or [Name] Like "+"'%"+escapeSql(mostCurrent._ssearch._text())+"%'"+" Or [CCode] Like "+"'%"+escapeSql(mostCurrent._ssearch._text())+"%'"+" Or [Customer] Like "+"'%"+escapeSql(mostCurrent._ssearch._text())+"%'"+" Or [Note] Like "+"'%"+escapeSql(mostCurrent._ssearch._text())+"%'"+" Or [E_Note] Like "+"'%"+escapeSql(mostCurrent._ssearch._text())+"%'"+" Or [CodeD] Like "+"'%"+escapeSql(mostCurrent._ssearch._text())+"%'"+" Or [NumRec] Like "+"'%"+escapeSql(mostCurrent._ssearch._text())+"%'"+" Or [SNumDoc] Like "+"'%"+escapeSql(mostCurrent._ssearch._text())+"%'";
// A search that mod1._val reads as non-zero, such as 150, also matches [Amount] = 150 exactly.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
_query = _query+" Or [Amount] = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));
 };
// Closing the group before _stime keeps the date, export and method ANDs from being absorbed by
// the ORs.
_query = _query+")"+_stime;
// Rows are further limited to Stock_D.CodeA 'AA' and the current invoice number, then sorted by
// E_Date and NumB.
_query = _query+" And Stock_D.CodeA = 'AA' And [NoInv] = "+"'"+_noinv+"'";
_query = _query+" Order By E_Date, NumB";
// Seven columns with UUID first. Cell clicks read column 0 to get the receipt UUID.
_keyslist = new String[]{"UUID","NumRec","SNumDoc","Name","Customer","Amount","Date"};
_typelist = new String[]{"S","S","S","S","S","DD","S"};
// With _screenmod true, the widths are UUID 0, NumRec 25%, SNumDoc 0, Name 35%-3dip, Customer 0,
// Amount 17% and Date 23%, which totals 100% minus 3 dip. The other set also shows SNumDoc and
// Customer: 15+15+43+12+15 totals 100% minus 4 dip.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
_sizelist = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA)};
 }else {
_sizelist = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
if (mostCurrent._main._xlang==0) { 
_headerslist = new String[]{"UUID","رقم الإيصال","رقم الفاتورة","الحساب المقابل","إسم العميل","قيمة الإيصال","التاريخ"};
 }else {
_headerslist = new String[]{"UUID","Receipt No","Invoice No","Account Name","Client Name","Value","Date"};
 };
// _loadsqlitedb returns the number of rows loaded. That count drives the totals branch and the
// menu.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_headerslist,_keyslist,_typelist,_sizelist,_query,mostCurrent._main._sqldb);
// With no rows, the zero totals are written directly and the sum query is skipped.
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._cash.setText(BA.ObjectToCharSequence("نقدي : 0"));
mostCurrent._bank.setText(BA.ObjectToCharSequence("بنك : 0"));
mostCurrent._cheque.setText(BA.ObjectToCharSequence("شيكات : 0"));
 }else {
mostCurrent._cash.setText(BA.ObjectToCharSequence("Cash : 0"));
mostCurrent._bank.setText(BA.ObjectToCharSequence("Bank : 0"));
mostCurrent._cheque.setText(BA.ObjectToCharSequence("Cheques : 0"));
 };
 }else {
// totals per payment method over the same query
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Sum(CASE WHEN D_SolM = 0 Then Amount Else 0 End) As SCash, Sum(Case WHEN D_SolM = 1 Then Amount Else 0 End) As SCheques, Sum(Case WHEN D_SolM > 1 Then Amount Else 0 End) As SBank FROM ("+_query+")"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
// NumberFormat2 uses no minimum integer digits, up to main._users_digits decimals and grouping.
// For example, 1234.5 with 2 digits shows as 1,234.5.
mostCurrent._cash.setText(BA.ObjectToCharSequence("نقدي : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SCash"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._bank.setText(BA.ObjectToCharSequence("بنك : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SBank"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._cheque.setText(BA.ObjectToCharSequence("شيكات : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SCheques"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._cash.setText(BA.ObjectToCharSequence("Cash : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SCash"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._bank.setText(BA.ObjectToCharSequence("Bank : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SBank"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._cheque.setText(BA.ObjectToCharSequence("Cheques : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SCheques"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
mostCurrent._cur1.Close();
 };
// Rebuilding the menu makes Edit, Delete, Print and Export appear or disappear as the row count
// changes.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// Cleared so that a later resume does not reload the list while is_save stays false.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
_t_uuid = "";
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Stores the UUID from column 0 of the clicked row. The column argument is not used.
_t_uuid = mostCurrent._table1._getvalue((int) (0),_row);
return "";
}
/**
 * A long click opens the row in FrmN305 straight away, with new_edit taken from flag 32 as in the
 * Edit menu item.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (32)];
_t_uuid = mostCurrent._table1._getvalue((int) (0),_row);
mostCurrent._main._noinv = _noinv;
mostCurrent._main._t_uuid = _t_uuid;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN305");
return "";
}
/**
 * Wraps the menu in ACMenuWrapper and raises activity_createmenu. It returns true only when that
 * handler exists.
 */
public boolean _onCreateOptionsMenu(Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
        return true;
    }
    return false;
}
}
