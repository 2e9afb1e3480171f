/*
 * Shows a filterable table of invoice rows read from the Stock_F table of the shared SQLite
 * database, with footer totals for amount, cost and profit, a date-range dialog, a print preview
 * and a spreadsheet export. Android lifecycle callbacks are bridged to the event-driven runtime.
 * onCreate waits for the first layout, then afterFirstLayout raises globals, activity_create and
 * activity_resume, which land in the static underscore methods below. Those methods keep their
 * state on mostCurrent and on fields of main, mod1 and starter. Each filter change goes through
 * _ref: search enter, spinner pick, dialog OK, or a resume while main._is_save is set. _ref
 * rebuilds the SQL, reloads table1, recomputes the totals and rebuilds the toolbar menu.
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
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;

/**
 * Static event handlers below reach views and screen state through mostCurrent rather than through
 * an instance reference.
 */
public class frma205 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and the handlers read it to find the live instance.
	 */
	public static frma205 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. onCreate resets it, so each new
	 * instance runs afterFirstLayout once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to that
	 * handler as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate and kept for later instances.
	 * Handlers use it to raise events and to start other activities.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so that a later onCreate can finish
     * it when a new instance replaces it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;

    /**
     * Lazily cached result of subExists for activity_keypress; null means not checked yet. The
     * next field does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
public AppCompatBase _ac = null;
public spinners _noinv = null;
public textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _ed1 = null;
public LabelWrapper _ed2 = null;
public LabelWrapper _total1 = null;
public LabelWrapper _total2 = null;
public LabelWrapper _total3 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _search = null;
public PanelWrapper _footer = null;
public PanelWrapper _dialogbody = null;
public windowdetail _datedialog = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public dateeditwithlabel _fdate = null;
public dateeditwithlabel _tdate = null;
public table1d _table1 = null;
public printpreview _print_preview = null;
public SQL.CursorWrapper _cur1 = null;
/**
 * UUID of the last clicked table row, read from hidden column 0. _ref clears it after every
 * reload.
 */
public static String _t_uuid = "";
/**
 * Last query built by _ref. It is also wrapped as a subquery when the totals are summed.
 */
public static String _query = "";
/**
 * SQL fragment appended after the search clause. It holds a date condition and/or the empty-SSendE
 * condition, or nothing for no extra filter.
 */
public static String _stime = "";
/**
 * Range bounds in the text form returned by mod1._get_date or dateassql, quoted directly into
 * _stime.
 */
public static String _f_date = "";
public static String _t_date = "";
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
	 * Delegates by reflection to initializeProcessGlobals of the main class, found through the
	 * app's package name. Any reflection failure is rethrown as a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and sets the layout scale from
        // screen density. Later instances reuse it, and instead finish the stale instance held in
        // previousOne when that is a different activity.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma205");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma205).");
                p.finish();
            }
        }
        // The process stays marked paused from here until afterFirstLayout clears the flag just
        // before raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity context until afterFirstLayout installs one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here, 5 ms later, only when startFromActivity returns true;
        // wl is also handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width. It then freezes the measured size
	 * into the layout params and runs afterFirstLayout once. It quits early if layout already
	 * happened or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs only for the current instance. In order, it builds the activity context, resets the
	 * view id counter, then runs process globals, globals (creating the view wrappers) and
	 * activity_create with isFirst. If the instance is still current, it then unpauses and raises
	 * activity_resume. _activity_create relies on the wrappers that _globals creates, so that
	 * order must hold.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma205");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE events are raised first and the
        // activity wrapper is rebound to the new context.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma205", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma205) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish or replace this instance, so the current-instance check is
		// repeated before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma205) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that the options menu is rebuilt now
        // that the handlers exist. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Collects menu items registered during activity_create; onCreateOptionsMenu later turns them
	 * into platform items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Items with this fixed id raise activity_actionbarhomeclick and are consumed. Every other
        // item goes to the default handling.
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
     * Forwarded only when a handler named activity_windowfocuschanged exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click from the UI thread, with the item title as the sender, and always
	 * consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return frma205.class;
	}
    /**
     * Returns true to consume the key, or null so that onKeyDown falls back to the default. A hook
     * gets the first say; after that, activity_keypress decides if it exists. The back key on API
     * 18 and later is always consumed here, and the event is posted to run afterwards; the
     * activity still finishes later if the handler returns false.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		return null;
	}

    
	/**
	 * Raises activity_keypress and reports the key as consumed when the handler returns true or
	 * nothing. A false result for the back key finishes the activity; for any other key it is left
	 * unhandled.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
		else
			return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern for key-up with activity_keyup, except that a false result is not acted on and
     * falls through to the default.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return null;
	}

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
		Boolean res = onKeyUpHandler(keyCode, event);
        if (res != null) 
            return res;
		else 
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls see the newest intent, not the one that created the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing until afterFirstLayout has built _activity, or when this instance is no
        // longer current. It dismisses open message boxes, then raises activity_pause with whether
        // the activity is finishing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma205) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma205) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing keeps a weak link, so that a new instance created later can
        // finish this one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed activity is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation activityBA is still null and afterFirstLayout raises
        // activity_resume itself. On later resumes the event is posted as a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the activity it was made for is still mostCurrent when the
     * message runs. A resume posted for a replaced instance is therefore dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frma205 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma205) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first; then a hook receives requestCode and resultCode.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, passing true when the grant result is
     * 0, the platform's granted value.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Lets the activity_createmenu handler fill the compat menu through an ACMenuWrapper. Returns
     * false when no such handler exists.
     */
    public boolean _onCreateOptionsMenu(android.view.Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
            return true;
        }
        return false;
    }

public static String _process_globals() throws Exception{
return "";
}
/**
 * Sets up the screen in this order: layout, toolbar title and search hint (main._xlang 0 uses the
 * non-English strings, any other value English), footer totals, table and dialog, then the
 * database, the default filter and the spinner items. It sets main._is_save, so the
 * activity_resume that follows runs _ref for the first load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_frma205",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a \u0648\u0623\u0631\u0628\u0627\u062d\u0647\u0627"));
mostCurrent._ssearch._sethint("\u0628\u062d\u062b");
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Invoices & Profits"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._noinv._setacticvebordercolor(Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The preview, table and date dialog raise events under the Print_Preview, Table1 and DateDialog
// prefixes that the handlers below match.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// Eight columns, matching the eight fields that _ref loads.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",8,anywheresoftware.b4a.keywords.Common.Colors.RGB(176,224,230),anywheresoftware.b4a.keywords.Common.False);
// The table fills panel1 from its top-left corner.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._total1.Initialize(mostCurrent.activityBA,"Total1");
mostCurrent._total2.Initialize(mostCurrent.activityBA,"Total2");
mostCurrent._total3.Initialize(mostCurrent.activityBA,"Total3");
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// The footer is split into thirds: labels start at 0, 33% and 66% of the screen width, with widths
// of 33%, 33% and 34% minus 5 dip. Example: a 1000 px screen at density 2 gives widths 320, 320
// and 330 px, starting at 0, 330 and 660.
mostCurrent._footer.AddView(mostCurrent._total1.getObject(),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView(mostCurrent._total2.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView(mostCurrent._total3.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
// The totals copy their text size from the ed1 label of the loaded layout.
mostCurrent._total1.setTextSize((float) (mostCurrent._ed1.getTextSize()));
mostCurrent._total1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._total1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._total1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._total2.setTextSize((float) (mostCurrent._ed1.getTextSize()));
mostCurrent._total2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._total2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._total2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._total3.setTextSize((float) (mostCurrent._ed1.getTextSize()));
mostCurrent._total3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._total3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._total3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// activity_pause closes the database, so it is reopened through mod1 whenever it is not
// initialized.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
mostCurrent._t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
mostCurrent._stime = "";
// Default range: t_date is today from mod1._get_date, and f_date comes from mod1._get_new_date
// applied to now with offsets 0, -1 and 0.
mostCurrent._f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The default filter is the range, inclusive at both ends, plus an empty SSendE. This matches what
// the dialog produces with both switches off.
mostCurrent._stime = " And Date >= '"+mostCurrent._f_date+"' And Date <= '"+mostCurrent._t_date+"' And SSendE = ''";
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// Spinner items come from mod2._read_noinv for the code list 1, 3, 5, 6, 7 and 8.
mostCurrent._noinv._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (1),(int) (3),(int) (5),(int) (6),(int) (7),(int) (8)},anywheresoftware.b4a.keywords.Common.True));
return "";
}
/**
 * Builds the toolbar menu from the current row count in main._t_numrec.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back closes the date dialog if it is open, otherwise the print preview, and returns true to
 * consume the key. Returning false lets HandleKeyDelayed finish the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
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
/**
 * Clears starter._frmname and reopens the database if it is closed. It reloads the table only when
 * main._is_save is true; because _ref sets that flag false, a plain resume keeps the table as it
 * was.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname = "";
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();};
return "";
}
/**
 * Ignored while the date dialog is open. The item ids set in _createmenu are 0 for the search icon
 * (opens the date dialog), 1 for print and 2 for export.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
StringBuilderWrapper _header = null;
StringBuilderWrapper _totals = null;
if (mostCurrent._datedialog._isshow()) { 
if (true) return "";};
switch (BA.switchObjectToInt(_item.getId(),0,1,2)) {
case 0: {
// The dialog body and its controls are built only on the first open. Later opens reuse them and
// only reset the dates.
if (mostCurrent._dialogbody.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
// all positions and sizes are multiples of lb1's left margin
int _y = 0;
int _dh = 0;
int _dw = 0;
int _dis = 0;
// Example: with lb1 at left 10 and top 40, dh is 50 and dw is 20. fdate goes at (10,40) with size
// 120x50 and check1 at (140,60) with size 160x30; tdate then sits at (10,90) and check2 at
// (140,110).
_dis = mostCurrent._lb1.getLeft();
_y = mostCurrent._lb1.getTop();
_dh = (int) (_dis*5);
_dw = (int) (_dis*2);
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),(int) (_dis*14),(int) (_y+_dw),(int) (_dis*16),(int) (_dis*3));
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),_dis,_y,(int) (_dis*12),_dh);
_y = (int) (_y+_dh);
mostCurrent._dialogbody.AddView(mostCurrent._check2.getObject(),(int) (_dis*14),(int) (_y+_dw),(int) (_dis*16),(int) (_dis*3));
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),_dis,_y,(int) (_dis*12),_dh);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._fdate._setlabeltext("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._tdate._setlabeltext("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("\u0643\u0627\u0645\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0643\u0627\u0641\u0629 \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631"));
 }else {
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Vew All Invoices"));
 };
mostCurrent._check1.setGravity(21);
mostCurrent._check2.setGravity(21);
mostCurrent._check1.setTextSize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2.setTextSize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
 };
// Detaches the body from any parent left by an earlier showing before it is handed to the dialog
// again.
mostCurrent._dialogbody.RemoveView();
// The pickers start from the current range on every open, so Cancel leaves the range unchanged.
mostCurrent._fdate._dateset(mostCurrent._f_date);
mostCurrent._tdate._dateset(mostCurrent._t_date);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break; }
case 1: {
_header = new StringBuilderWrapper();
_totals = new StringBuilderWrapper();
// The toolbar is shrunk to 1 dip and hidden while the preview shows; _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_header.Initialize();
_totals.Initialize();
// The header is the toolbar title between stars; the totals line joins the three footer label
// texts with spaces.
_header.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
_totals.Append(mostCurrent._total1.getText()+"      "+mostCurrent._total2.getText()+"     "+mostCurrent._total3.getText());
// Per-column alignments and relative widths for the preview. The zero widths hide the same columns
// _ref hides in each mode: UUID and Client always, and cost and profit too under mod1._screenmod.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","right","right","right","center"},new double[]{0,3.8,8.17,0,3.23,0,0,3.8},_header,_totals);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","right","right","right","center"},new double[]{0,2.59,6.46,0,2.44,2.44,2.44,2.63},_header,_totals);
 };
 break; }
case 2: {
// The export is named after the toolbar title.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The navigation arrow finishes the activity only when the date dialog is closed.
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Clears the menu and rebuilds it. Print (id 1) and export (id 2) are added only when num is above
 * 0 and flag 164 of main._users_checkl is set, the same flag guarding both. The search icon (id 0)
 * is always added and always shown in the bar.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _num) throws Exception{
_menu.Clear();
if (_num>0) { 
if (mostCurrent._main._xlang ==0) { 
if (mostCurrent._main._users_checkl[(int) (164)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (164)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (164)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (164)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"search-icon.png").getObject()).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static String  _datedialog_closing(int _result) throws Exception{
// Only result 1 applies the dialog; any other result leaves the filter as it was and skips the
// reload. With check1 on, the date condition is dropped and f_date and t_date are kept; with it
// off, both pickers are read. With check2 off the empty-SSendE condition is appended, for example
// " And Date Between 'f' And 't' And [SSendE] = ''".
if (_result==1) { 
if (mostCurrent._check1.getChecked()) { 
mostCurrent._stime = "";
 }else {
mostCurrent._f_date = mostCurrent._fdate._dateassql();
mostCurrent._t_date = mostCurrent._tdate._dateassql();
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"'";
 };
if (mostCurrent._check2.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._stime = mostCurrent._stime+" And [SSendE] = ''";};
_ref();
 };
return "";
}
/**
 * Creates fresh wrappers for every view and resets the string state. It runs before
 * activity_create on each new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._noinv = new spinners();
mostCurrent._ssearch = new textedit();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._ed1 = new LabelWrapper();
mostCurrent._ed2 = new LabelWrapper();
mostCurrent._total1 = new LabelWrapper();
mostCurrent._total2 = new LabelWrapper();
mostCurrent._total3 = new LabelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._search = new PanelWrapper();
mostCurrent._footer = new PanelWrapper();
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._datedialog = new windowdetail();
mostCurrent._check1 = new ACSwitchCompatWrapper();
mostCurrent._check2 = new ACSwitchCompatWrapper();
mostCurrent._fdate = new dateeditwithlabel();
mostCurrent._tdate = new dateeditwithlabel();
mostCurrent._table1 = new table1d();
mostCurrent._print_preview = new printpreview();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._t_uuid = "";
mostCurrent._query = "";
mostCurrent._stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
return "";
}
/**
 * Any spinner pick reloads the table with the new invoice-type filter.
 */
public static String  _noinv_itemclick(int _position,Object _value) throws Exception{
_ref();
return "";
}
/**
 * Restores the toolbar at y equal to main._panel0_height, at full width and material action bar
 * height, then fades it back in.
 */
public static String  _print_preview_closing(boolean _closingstate) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Doubles single quotes so the value can be placed inside an SQL string literal.
private static String escapeSql(Object value) {
return String.valueOf(value).replace("'", "''");
}
/**
 * Builds the query from the search text, _stime, the spinner and a fixed CodeInv list, then loads
 * table1 and sets the totals. It then rebuilds the menu and clears is_save and t_uuid. Example:
 * with search text ab and default settings, the query is "... Where ([Code] Like '%ab%' Or ... Or
 * [NumOrder] Like '%ab%') And Date >= '...' And Date <= '...' And SSendE = '' And (CodeInv = 1 Or
 * ...) Order By Date, NumB".
 */
public static String  _ref() throws Exception{
String[] _cols = null;
String[] _data = null;
String[] _types = null;
int[] _width = null;
String[] _headers = null;
_cols = new String[(int) (0)];
java.util.Arrays.fill(_cols,"");
_data = new String[(int) (0)];
java.util.Arrays.fill(_data,"");
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
// Stock_F_SolNet repeats SolNet and Stock_F_Cost is SolNet minus SolRet. They feed the amount and
// cost columns, with SolRet shown as profit.
mostCurrent._query = "Select *, SolNet As Stock_F_SolNet, SolNet - SolRet As Stock_F_Cost From Stock_F Where ";
// Every occurrence of the text goes through escapeSql. An empty search gives '%%' patterns, which
// match any row where at least one of the seven columns is not null.
mostCurrent._query = mostCurrent._query+"([Code] Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or [Name] Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or [Note] Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or [CCode] Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or [Customer] Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or [NumInv] Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or [NumOrder] Like '%"+escapeSql(mostCurrent._ssearch._text())+"%'";
// When the text parses through mod1._val to a non-zero number, an exact SolNet match is also
// allowed; for example, 250 adds Or [SolNet] = 250.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
mostCurrent._query = mostCurrent._query+" Or [SolNet] = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));};
// The closing parenthesis keeps the OR group separate from the AND conditions that follow.
mostCurrent._query = mostCurrent._query+")"+mostCurrent._stime;
// Spinner index 0 adds no filter. Otherwise the selected text is compared with NoInv when xlang is
// 0, or with NoInvE when it is 1; any other xlang value adds neither.
if (mostCurrent._noinv._selectedindex()>0 && mostCurrent._main._xlang ==0) { 
mostCurrent._query = mostCurrent._query+" And [NoInv] = '"+escapeSql(mostCurrent._noinv._selecteditem())+"'";};
if (mostCurrent._noinv._selectedindex()>0 && mostCurrent._main._xlang ==1) { 
mostCurrent._query = mostCurrent._query+" And [NoInvE] = '"+escapeSql(mostCurrent._noinv._selecteditem())+"'";};
// Only CodeInv 1, 3, 6, 7 and 8 rows are listed, ordered by Date and then NumB.
mostCurrent._query = mostCurrent._query+" And (CodeInv = 1 Or CodeInv = 3 Or CodeInv = 6 Or CodeInv = 7 Or CodeInv = 8) Order By Date, NumB";
// _types names the eight fields loaded and _cols gives each column a code: DD for the three amount
// fields and S for the rest. Positions line up with _headers and _width.
_types = new String[]{"UUID","NumInv","Name","Customer","Stock_F_SolNet","Stock_F_Cost","SolRet","Date"};
_cols = new String[]{"S","S","S","S","DD","DD","DD","S"};
// A width of 0 hides a column. UUID and Customer are always hidden, and cost and profit also under
// mod1._screenmod.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_width = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA)};
 }else {
_width = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
if (mostCurrent._main._xlang ==0) { 
_headers = new String[]{"UUID","\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646","\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644","\u0635\u0627\u0641\u064a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0643\u0644\u0641\u0629","\u0642\u064a\u0645\u0629 \u0627\u0644\u0631\u0628\u062d","\u0627\u0644\u062a\u0627\u0631\u064a\u062e"};
 }else {
_headers = new String[]{"UUID","Inv. No","Customer Name","Client Name","Total Amount","Total Cost","Total Profits","Date"};
 };
// loadsqlitedb returns the row count, which is kept in main._t_numrec and later read by
// _createmenu.
mostCurrent._main._t_numrec =mostCurrent._table1._loadsqlitedb(_headers,_types,_cols,_width,mostCurrent._query,mostCurrent._main._sqldb);
// With no rows the totals show zero, and the second query is skipped.
if (mostCurrent._main._t_numrec ==0) { 
if (mostCurrent._main._xlang ==0) { 
mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : 0"));
mostCurrent._total2.setText(BA.ObjectToCharSequence("\u0627\u0644\u062a\u0643\u0644\u0641\u0629 : 0"));
mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0628\u062d : 0"));
 }else {
mostCurrent._total1.setText(BA.ObjectToCharSequence("Total : 0"));
mostCurrent._total2.setText(BA.ObjectToCharSequence("Cost : 0"));
mostCurrent._total3.setText(BA.ObjectToCharSequence("Profit : 0"));
 };
 }else {
// Totals cover the same filtered rows by wrapping the query; rows with CodeInv 3 or 8 count their
// SolNet as negative. Example: rows (CodeInv 1, SolNet 100, SolRet 20) and (CodeInv 3, SolNet 30,
// SolRet -5) give SSolNet 70 and SSolRet 15, so cost is 55 and profit is 15.
mostCurrent._cur1 = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Sum(Case When CodeInv = 3 Or CodeInv = 8 Then -1 * SolNet Else SolNet End) AS SSolNet, Sum(SolRet) As SSolRet FROM ("+mostCurrent._query+")"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang ==0) { 
// NumberFormat2 uses no minimum integer digits, at most main._users_digits fraction digits, no
// forced fraction digits, and digit grouping.
mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._total2.setText(BA.ObjectToCharSequence("\u0627\u0644\u062a\u0643\u0644\u0641\u0629 : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet")-mostCurrent._cur1.GetDouble("SSolRet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0628\u062d: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolRet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._total1.setText(BA.ObjectToCharSequence("Total : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._total2.setText(BA.ObjectToCharSequence("Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet")-mostCurrent._cur1.GetDouble("SSolRet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._total3.setText(BA.ObjectToCharSequence("Profit : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolRet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
// The cursor is opened and closed only within this branch.
mostCurrent._cur1.Close();
 };
// The menu is rebuilt so that print and export appear or disappear with the new row count.
final de.amberhome.objects.appcompat.ACMenuWrapper _menu = mostCurrent._actoolbarlight1.getMenu();
_createmenu(_menu,mostCurrent._main._t_numrec);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
mostCurrent._t_uuid = "";
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
public static String  _table1_cellclick(int _col,int _row) throws Exception{
// Column 0 holds the hidden UUID of the row.
mostCurrent._t_uuid = mostCurrent._table1._getvalue(0,_row);
return "";
}
public static String  _table1_celllongclick(int _col,int _row) throws Exception{
mostCurrent._t_uuid = mostCurrent._table1._getvalue(0,_row);
// Reads the clicked invoice to choose its editor and sets main._noinv, main._t_uuid and
// main._new_edit before starting it.
mostCurrent._cur1 = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select * FROM Stock_F Where UUID = '"+mostCurrent._t_uuid+"'"));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._noinv =mostCurrent._cur1.GetString("NoInv");
// switchObjectToInt returns the position of CodeInv in the list 1, 3, 4, 5, 6, 7, 8. CodeInv 1 or
// 3 opens FrmN301 with flag 62; 4, 5 or 6 opens FrmN301 with flag 72; 7 or 8 opens FrmN302 with
// flag 102. Any other value opens nothing; for example, CodeInv 6 gives position 4 and flag 72.
switch (BA.switchObjectToInt(mostCurrent._cur1.GetInt("CodeInv"),1,3,4,5,6,7,8)) {
case 0: 
case 1: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (62)];
mostCurrent._main._t_uuid = mostCurrent._t_uuid;
// The activity is started by its name as a string through processBA.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN301"));
 break; }
case 2: 
case 3: 
case 4: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (72)];
mostCurrent._main._t_uuid = mostCurrent._t_uuid;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN301"));
 break; }
case 5: 
case 6: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (102)];
mostCurrent._main._t_uuid = mostCurrent._t_uuid;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN302"));
 break; }
}
;
// The cursor is closed whether or not an editor was started.
mostCurrent._cur1.Close();
return "";
}
}
