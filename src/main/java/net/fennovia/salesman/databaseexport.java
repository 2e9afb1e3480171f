/*
 * Runs an Android screen that collects the export server's connection settings, saves them, and
 * then copies the checked groups of local tables to that server row by row while a progress bar
 * advances. The lifecycle callbacks forward to the B4A runtime held in processBA, which raises the
 * lowercase events such as activity_create and activity_resume that the static underscore methods
 * handle through mostCurrent. After the user confirms, the export calls _ssave, opens the server
 * connection, and walks each table through _export_table, _row_values, _server_rows and
 * _sqlliteral. On success or failure it then calls _close_server. The views exist only after
 * _globals and LoadLayout, so _creating_card must run after the layout load.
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
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The export of the data to the server of ConnectionExport (MySQL, or SQL Server when its switch is
 * on): the customers, products and invoices of the company file go to the server's tables of the
 * same names, each row matched by its UUID (inserted when the server lacks it, else updated); the
 * lines of a row (Stock_B, Stock_C, Stock_G) are replaced. While it runs, main._databasetype is
 * false, so mod1's data helpers write to the server.
 */
public class databaseexport extends AppCompatActivity implements B4AActivity{
	/**
	 * The static event handlers reach the live instance through this field. onCreate and onResume
	 * set it, and onPause clears it unless dontPause is set, so a handler that runs while the
	 * activity is paused sees null.
	 */
	public static databaseexport mostCurrent;
	/**
	 * This is static and shared by every instance. onCreate resets it to false, and WaitForLayout
	 * sets it once the layout has a size, which ends the polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that event, so only
	 * the first creation in the process sees true. It also decides whether the SHELL event is
	 * raised.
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
     * Held weakly so that a remembered instance can still be collected. onPause sets it and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

	public static Class<?> getObject() {
		return databaseexport.class;
	}

    /**
     * Null means the lookup has not been done yet. onKeyDown and onKeyUp fill these fields on
     * first use.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first, so that WaitForLayout and the event handlers act on this instance from the
        // start.
        mostCurrent = this;
		// processBA is created once per process and reused by every later instance. The device
		// scale is only set on that first creation.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.databaseexport");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A newer instance finishes the one left behind by a pause that was not finishing, so
			// only one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (databaseexport).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs, so no resume work runs before
        // the layout has a size.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// The shared activity BA is cleared here and set again in afterFirstLayout, once this
		// instance has its own.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance, so WaitForLayout polls again for this instance's layout.
		afterFirstLayout = false;
        // WaitForLayout runs straight away only when the starter helper returns true. Otherwise
        // the helper is handed wl and is expected to run it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static, and it reads mostCurrent on every run. A poll therefore acts on whichever instance
	 * is current, and it stops when there is none.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// The layout has no width until Android has measured it, so this check runs again
			// every 5 ms until it does.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is fixed into the layout params so that later layout loads use
			// these pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. In that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		// activityBA is tied to this instance's layout and shares processBA. The shared copy below
		// is a weak reference, so it does not keep this instance alive.
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.databaseexport");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the static view id counter before any views of this instance are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.databaseexport", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before this activity's own globals, so both exist when
        // activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (databaseexport) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity and replace mostCurrent. Resume is then left
		// to the new instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (databaseexport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection. Any failure is printed and does not
        // stop the resume.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items are collected before the menu is built, and onCreateOptionsMenu later reads this list.
	 * While the list is null, no menu is shown.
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
            // The home button is enabled through reflection, and only when a handler for its click
            // exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that returns true takes over the menu completely, and the B4A menu items are
			// not added.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;		
		 // Returning false here means no options menu is shown.
		 if (menuItems == null)
			return false;
		 for (B4AMenuItem bmi : menuItems) {
		    MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items marked addToBar get this call, and each failure is printed
				        // without stopping the loop.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul. A click raises eventName_click, with the
            // item title as the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
	 // This id raises activity_actionbarhomeclick instead of the default handling.
	 if (item.getItemId() == 16908332) {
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
    /**
     * The event is raised only when a handler exists, and it receives the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key, and no event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Whether the handler exists is looked up once and cached for the life of this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the handler runs on a later loop
			// pass. If the handler declines, the activity is finished from there.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Keys other than Back, and Back on older APIs, are handled at once. If the
				// handler declines, the default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress in one of two ways: posted through run with the key stored in kc, or
	 * directly through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, for example when the handler does not return a value, counts as
			// consumed, just like true.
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
		// Cached the same way as in onKeyDown. Here a false result falls through to the default
		// handling, and Back gets no special treatment.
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
		// Stores the new intent, so a later getIntent returns it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause can arrive before afterFirstLayout has created _activity, and then there is
        // nothing to report.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open dialog is dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (databaseexport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (databaseexport) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, activity_pause is still raised, but the activity stays marked as
        // running and remains mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference means the next onCreate has no previous instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}	
    @Override 
	public void onResume() {
		super.onResume();
        // Reclaims mostCurrent, which onPause cleared unless dontPause was set.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * This holds the instance weakly and drops the resume if another instance has become current
      * in the meantime.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
            databaseexport current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (databaseexport) Resume **");
		    // setActivityPaused or the log call may change mostCurrent, so the check is done again
		    // before the event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to processBA first. The hook then receives only the two codes, not the
		// data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which _globals handles by creating fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	/**
	 * The loop indexes grantResults with the bounds of permissions, so both arrays are expected to
	 * have the same length.
	 */
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is passed as true. One event is raised for each permission, in
			// array order.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

    /**
     * Process globals live in the package's main class, which is reached by reflection. Any
     * failure is thrown again as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public static B4XViewWrapper.XUI _xui = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _btnexport = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _sqlserver = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
public net.fennovia.salesman.texteditwithlabel _hostaddress = null;
public net.fennovia.salesman.texteditwithlabel _databasename = null;
public net.fennovia.salesman.texteditwithlabel _hostusername = null;
public net.fennovia.salesman.texteditwithlabel _hostpassword = null;
/**
 * Shared cursor fields used by _export_table. _cur1 walks the main table, and _cur2 walks the
 * lines of the current row. Each call overwrites them.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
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
public printers _printers = null;
public printservice _printservice = null;
public starter _starter = null;
public users _users = null;
public view_image _view_image = null;
public httputils2service _httputils2service = null;
/**
 * The title, the up indicator and the menu listener are set after the layout loads. _creating_card
 * comes last because it reads the sizes of the views that LoadLayout has filled in.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_export",mostCurrent.activityBA);
// A _xlang of 0 selects the first title. Any other value selects the English one.
if (mostCurrent._main._xlang == 0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Database Export"));
 };
// An empty subtitle, so the toolbar shows only the title.
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
_creating_card();
return "";
}
/**
 * The local database is closed on every pause. _activity_resume reopens it when it is no longer
 * initialised.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Clears starter._frmname on every resume.
mostCurrent._starter._frmname = "";
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The settings are saved before the screen closes, so the values typed in are kept even when no
// export is run.
_ssave();
mostCurrent._activity.Finish();
return "";
}
public static void  _btnexport_click() throws Exception{
// parent is null, yet the sub reaches mostCurrent and _xui through it. This works because both are
// static, and Java resolves static members by the declared type, not by the reference's value.
ResumableSub_btnExport_Click rsub = new ResumableSub_btnExport_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks, and the loop keeps going until a return. State 9
 * returns to wait for the dialog, and the runtime later calls resume again with the answer,
 * starting at state 21.
 */
public static class ResumableSub_btnExport_Click extends BA.ResumableSub {
public ResumableSub_btnExport_Click(net.fennovia.salesman.databaseexport parent) {
this.parent = parent;
}
net.fennovia.salesman.databaseexport parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
// When no table switch is on, the state stays 20 and the sub ends with no dialog and no message.
if (parent.mostCurrent._check1.getChecked() || parent.mostCurrent._check2.getChecked() || parent.mostCurrent._check3.getChecked()) { 
this.state = 4;
}
break;

case 4:
this.state = 9;
// A _xlang of 0 selects the first dialog text. Both branches then go on to wait in state 9.
if (parent.mostCurrent._main._xlang == 0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_sf = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062a\u0635\u062f\u064a\u0631 \u061f"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",Common.LoadBitmap(Common.File.getDirAssets(),"import.png"));
break;

case 8:
this.state = 9;
_sf = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("Are You Sure For Export ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",Common.LoadBitmap(Common.File.getDirAssets(),"import.png"));
break;

case 9:
this.state = 10;
// WaitFor registers this sub for the msgbox_result of _sf. State 21 is set before returning, so
// the next resume begins by reading the answer.
Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 21;
return;

case 10:
this.state = 20;
// Any answer other than positive ends the sub. catchState 17 is set here, so an exception in state
// 15 goes to the failure branch.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 15;
this.catchState = 17;
}
break;

case 15:
this.state = 18;
this.catchState = 17;
_ssave();
// databasetype is false while the server is open. _close_server sets it back to true on both the
// success and the failure paths.
parent.mostCurrent._main._databasetype = Common.False;
if (parent.mostCurrent._mod1._open_database(parent.mostCurrent.activityBA,Common.False)) { 
// When _open_database returns false, nothing is exported and no message is shown, but
// _close_server still runs.
_export_tables();
 };
_close_server();
break;

case 17:
this.state = 18;
this.catchState = 0;
_close_server();
// LastException returns the exception that the catch block below stored with setLastException.
Common.MsgboxAsync(BA.ObjectToCharSequence("Export Failed"+Common.CRLF+"Exception Message : "+Common.LastException(parent.mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Uploading Error"),processBA);
break;

case 18:
this.state = 20;
this.catchState = 0;
break;

case 20:
this.state = -1;
break;

case 21:
this.state = 10;
// The dialog's answer arrives as the first element of the result array.
_result = (Integer) result[0];
break;
}
        }
        catch (Exception e) {
            // A catchState of 0 means the current state has no handler, so the exception leaves
            // resume. Otherwise the exception is stored for LastException and the loop continues
            // at the handler state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
}
}
}
// The result is delivered through Wait For to ResumableSub_btnExport_Click.
public static void _msgbox_result(int _result) throws Exception{
}
/**
 * Restores the local mode first. An SType of 0 then closes the MySQL connection, and any other
 * value closes the SQL Server one.
 */
public static String  _close_server() throws Exception{
mostCurrent._main._databasetype = Common.True;
if (mostCurrent._main._exporthosting.SType==0) { 
mostCurrent._main._mysqldb.CloseConnection();
 }else {
mostCurrent._main._mssqldb.CloseConnection();
 };
return "";
}
/**
 * Builds the settings card inside the scroll view, using the top and height of edtext1 as layout
 * units. Example: tpy 10, thig 50 and a 100%x of 400 give _w = 400 - 10*4*2 = 320.
 */
public static String  _creating_card() throws Exception{
mostCurrent._hostaddress._initialize(mostCurrent.activityBA,getObject(),"HostAddress");
mostCurrent._databasename._initialize(mostCurrent.activityBA,getObject(),"DatabaseName");
mostCurrent._hostusername._initialize(mostCurrent.activityBA,getObject(),"HostUserName");
mostCurrent._hostpassword._initialize(mostCurrent.activityBA,getObject(),"HostPassword");
mostCurrent._sqlserver.Initialize(mostCurrent.activityBA,"SQLServer");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
mostCurrent._btnexport.Initialize(mostCurrent.activityBA,"btnExport");
mostCurrent._progressbar1.Initialize(mostCurrent.activityBA,"ProgressBar1");
int _tpy = mostCurrent._edtext1.getTop();
int _w = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_tpy*4*2));
int _thig = mostCurrent._edtext1.getHeight();
// The _addtoactivity helpers take an ActivityWrapper, so the scroll view's inner panel is wrapped
// as one.
ActivityWrapper _card = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject());
// Field n sits at x = tpy and y = tpy + thig*n. In the example that gives y = 10, 60, 110 and 160,
// each field 50 high.
mostCurrent._hostaddress._addtoactivity(_card,_tpy,_tpy,mostCurrent._edtext1.getWidth(),_thig);
mostCurrent._databasename._addtoactivity(_card,_tpy,_tpy+_thig,mostCurrent._edtext1.getWidth(),_thig);
mostCurrent._hostusername._addtoactivity(_card,_tpy,_tpy+_thig*2,mostCurrent._edtext1.getWidth(),_thig);
mostCurrent._hostpassword._addtoactivity(_card,_tpy,_tpy+_thig*3,mostCurrent._edtext1.getWidth(),_thig);
int _row = 0;
de.amberhome.objects.appcompat.ACSwitchCompatWrapper[] _switches = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper[]{mostCurrent._sqlserver,mostCurrent._check1,mostCurrent._check2,mostCurrent._check3};
for (_row = 0; _row <= 3; _row++) {
// Switch row n sits at x = tpy*4 and y = tpy*3 + thig*4 + tpy*3*n. In the example that gives 230,
// 260, 290 and 320, each row 30 high and _w wide, in the order of _switches.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_switches[_row].getObject()),_tpy*4,(int) (_tpy*3+(_thig*4)+_tpy*3*_row),_w,(int) (_tpy*3));
_switches[_row].setTextSize((float) (mostCurrent._edtext1.getTextSize()));
_switches[_row].setTextColor(Common.Colors.Black);
// Even rows (sqlserver and check2) get the RGB color, and odd rows get white.
_switches[_row].setColor(_row % 2 == 0 ? Common.Colors.RGB((int) (220),(int) (248),(int) (198)) : Common.Colors.White);
}
// The progress bar sits below the four switch rows after a gap of tpy*4. In the example its y is
// 230 + 120 + 40 = 390.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._progressbar1.getObject()),_tpy,(int) ((_tpy*3+(_thig*4)+_tpy*3*4+_tpy*4)),mostCurrent._edtext1.getWidth(),(int) (_tpy*3));
// The button sits one field height lower, at y 440 in the example. It is half of _w wide (160) and
// tpy*3.5 high (35).
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._btnexport.getObject()),_tpy*4,(int) ((_tpy*3+(_thig*4)+_tpy*3*4+_tpy*4+_thig)),(int) (_w/(double)2),(int) (_tpy*3.5));
// The panel height is the button's top plus thig, 490 in the example, so the scroll view can
// scroll down to the button.
mostCurrent._scrollview1.getPanel().setHeight((int) ((_tpy*3+(_thig*4)+_tpy*3*4+_tpy*4+_thig)+_thig));
mostCurrent._hostaddress._setlabeltext("Host Address : ");
mostCurrent._databasename._setlabeltext("Database Name : ");
mostCurrent._hostusername._setlabeltext("UserName : ");
mostCurrent._hostpassword._setlabeltext("Password : ");
for (texteditwithlabel _field : new texteditwithlabel[]{mostCurrent._hostaddress,mostCurrent._databasename,mostCurrent._hostusername,mostCurrent._hostpassword}) {
_field._settextsize((float) (mostCurrent._edtext1.getTextSize()));
}
// Only the password field hides its text.
mostCurrent._hostpassword._setpasswordmode(Common.True);
if (mostCurrent._main._xlang == 0) { 
mostCurrent._sqlserver.setText(BA.ObjectToCharSequence("   \u062e\u0627\u062f\u0645 \u0645\u0627\u064a\u0643\u0631\u0648\u0633\u0648\u0641\u062a SQL"));
mostCurrent._check1.setText(BA.ObjectToCharSequence("   \u062a\u0635\u062f\u064a\u0631 \u062c\u062f\u0648\u0644 \u0627\u0644\u0632\u0628\u0627\u0626\u0646"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   \u062a\u0635\u062f\u064a\u0631 \u062c\u062f\u0648\u0644 \u0627\u0644\u0645\u0648\u0627\u062f"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   \u062a\u0635\u062f\u064a\u0631 \u062c\u062f\u0648\u0644 \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631"));
 }else {
mostCurrent._sqlserver.setText(BA.ObjectToCharSequence("   Microsoft SQL Server"));
mostCurrent._check1.setText(BA.ObjectToCharSequence("   Export Customers Table"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   Export Products Table"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   Export Invoices Table"));
 };
mostCurrent._btnexport.setText(BA.ObjectToCharSequence("Export Database"));
mostCurrent._btnexport.setTextColor(Common.Colors.White);
mostCurrent._btnexport.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._btnexport.setBackground(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject());
// The fields are filled from the in-memory export settings, and the switch is on when SType is not
// 0. _ssave writes these values back.
mostCurrent._hostaddress._settext(mostCurrent._main._exporthosting.HostName);
mostCurrent._databasename._settext(mostCurrent._main._exporthosting.DatabaseName);
mostCurrent._hostusername._settext(mostCurrent._main._exporthosting.UserName);
mostCurrent._hostpassword._settext(mostCurrent._main._exporthosting.Password);
mostCurrent._sqlserver.setChecked(mostCurrent._main._exporthosting.SType!=0);
return "";
}
/**
 * Each group runs only when its switch is on, in this order: customers, then products, then
 * invoices. An exception in any table skips the toast and Finish, and tables sent before it stay
 * on the server.
 */
public static String  _export_tables() throws Exception{
if (mostCurrent._check1.getChecked()) { 
_export_table("ACC_A",new String[]{});
_export_table("ACC_B",new String[]{});
_export_table("ACC_Z",new String[]{});
 };
if (mostCurrent._check2.getChecked()) { 
// The array holds (table, key column) pairs. Stock_B lines are matched by B_UUID and Stock_C lines
// by C_UUID, each against the UUID of the Stock_A row.
_export_table("Stock_A",new String[]{"Stock_B","B_UUID","Stock_C","C_UUID"});
_export_table("Stock_W",new String[]{});
_export_table("Stock_V",new String[]{});
 };
if (mostCurrent._check3.getChecked()) { 
_export_table("Stock_F",new String[]{"Stock_G","G_UUID"});
 };
if (mostCurrent._main._xlang == 0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062a\u0635\u062f\u064a\u0631 \u0628\u0646\u062c\u0627\u062d"),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Export Successful"),Common.True);
 };
// Finish does not stop the caller. State 15 still calls _close_server after this returns.
mostCurrent._activity.Finish();
return "";
}
/**
 * Sends every row of the local table: inserted on the server when no row there has its UUID, else
 * updated. Each pair of _lines (table, key column) names the lines of the row, replaced on the server.
 */
public static String  _export_table(String _table,String[] _lines) throws Exception{
int _j = 0;
int _g = 0;
String _uuid = "";
// Reads the whole local table into the shared field _cur1, replacing whatever it held before.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select * From ["+_table+"]"));
for (_j = 0; _j <= (int) (mostCurrent._cur1.getRowCount()-1); _j++) {
mostCurrent._cur1.setPosition(_j);
_uuid = mostCurrent._cur1.GetString("UUID");
// Built from the row at which _cur1 is currently positioned.
String[] _row = _row_values(_table,mostCurrent._cur1);
// A count of 0 leads to an insert with the column list and the values. Any other count, duplicates
// included, leads to an update of every server row with that UUID.
if (_server_rows(_table,_uuid)==0) { 
mostCurrent._mod1._data_insert(mostCurrent.activityBA,_table,_row[0],_row[1]);
 }else {
mostCurrent._mod1._data_update(mostCurrent.activityBA,_table,_row[2]," Where [UUID] = "+_sqlliteral(_uuid));
 };
// _g steps by 2 over the (table, key) pairs, so _lines must have an even length. An empty array
// skips the loop.
for (_g = 0; _g <= (int) (_lines.length-1); _g = _g + 2) {
// The server's lines are deleted first and every local line is then inserted again. Lines removed
// locally also disappear from the server, and no line is added twice.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,_lines[_g]," Where ["+_lines[_g+1]+"] = "+_sqlliteral(_uuid));
// The local lines are read with a bound parameter, while the server statements are built as text
// through _sqlliteral.
mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From ["+_lines[_g]+"] Where ["+_lines[_g+1]+"] = ?", new String[]{_uuid}));
for (int _k = 0; _k <= (int) (mostCurrent._cur2.getRowCount()-1); _k++) {
mostCurrent._cur2.setPosition(_k);
String[] _line = _row_values(_lines[_g],mostCurrent._cur2);
mostCurrent._mod1._data_insert(mostCurrent.activityBA,_lines[_g],_line[0],_line[1]);
}
mostCurrent._cur2.Close();
}
// Called between rows, so the progress bar can redraw while the export runs.
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// Progress is (j+1)*100/rowCount, cut to an int. For 3 rows that gives 33, 66 and then 100. An
// empty table never enters the loop, so the bar keeps its previous value.
mostCurrent._progressbar1.setProgress((int) (((_j+1)*100)/(double)mostCurrent._cur1.getRowCount()));
}
mostCurrent._cur1.Close();
return "";
}
/**
 * The row at the cursor as SQL text for mod1's helpers: its column list, its values, and the
 * "[column] = value" list of an update. Number is the server's own; Bool columns go through
 * _change_to_string.
 */
public static String[] _row_values(String _table,SQL.CursorWrapper _cur) throws Exception{
String _cols = "";
String _vals = "";
String _sets = "";
// The columns come from the local schema in declared order, so the three strings list the columns
// in the same order.
SQL.CursorWrapper _info = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("PRAGMA table_info(["+_table+"])"));
for (int _i = 0; _i <= (int) (_info.getRowCount()-1); _i++) {
_info.setPosition(_i);
String _name = _info.GetString("name");
if ((_name).equals("Number")) { 
continue;
 };
String _value = _cur.GetString(_name);
// The Bool conversion applies only to a non-null value whose declared type is Bool in any letter
// case. Its result is used without quoting, while a null value goes to _sqlliteral and becomes
// NULL.
if (_value != null && _info.GetString("type").equalsIgnoreCase("Bool")) { 
_value = mostCurrent._mod1._change_to_string(mostCurrent.activityBA,mostCurrent._mod1._cbool(mostCurrent.activityBA,_value));
 }else {
_value = _sqlliteral(_value);
 };
// A separator is added only after the first item. Example: UUID u1 and Name O'Neil give "[UUID],
// [Name]", "'u1', 'O''Neil'" and "[UUID] = 'u1', [Name] = 'O''Neil'".
_cols = _cols+((_cols).equals("") ? "" : ", ")+"["+_name+"]";
_vals = _vals+((_vals).equals("") ? "" : ", ")+_value;
_sets = _sets+((_sets).equals("") ? "" : ", ")+"["+_name+"] = "+_value;
}
_info.Close();
return new String[]{_cols,_vals,_sets};
}
/**
 * The number of the server's rows of the table with this UUID.
 */
public static int  _server_rows(String _table,String _uuid) throws Exception{
String _query = "Select [UUID] From ["+_table+"] Where [UUID] = "+_sqlliteral(_uuid);
int _n = 0;
if (mostCurrent._main._exporthosting.SType==0) { 
// For MySQL the query passes through _replace_mysql first. The SQL Server branch sends the
// bracketed text unchanged.
net.zalnetro.libs.MYSQLCursor _mycur = mostCurrent._main._mysqldb.ExecQuery(mostCurrent._mod1._replace_mysql(mostCurrent.activityBA,_query));
_n = _mycur.RowCount();
_mycur.Close();
 }else {
net.zalnetro.libs.MSSQLCursor _mscur = mostCurrent._main._mssqldb.ExecQuery(_query);
_n = _mscur.RowCount();
_mscur.Close();
 };
return _n;
}
/**
 * A value as an SQL string literal (NULL for none): quotes doubled, and for MySQL backslashes too.
 */
private static String _sqlliteral(String _value) {
if (_value == null) {
return "NULL";
}
// Example: O'Neil becomes 'O''Neil'. For MySQL (SType 0) a\b also becomes 'a\\b', and for SQL
// Server backslashes are left as they are.
_value = _value.replace("'", "''");
if (mostCurrent._main._exporthosting.SType==0) {
_value = _value.replace("\\", "\\\\");
}
return "'" + _value + "'";
}
/**
 * Creates new wrappers for each instance, before activity_create loads the layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._btnexport = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._sqlserver = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._hostaddress = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._databasename = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._hostusername = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._hostpassword = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process. The confirm dialog of btnExport uses this object.
_xui = new B4XViewWrapper.XUI();
return "";
}
public static String  _ssave() throws Exception{
// Opens Database.db in dblocation, and closes it again at the end of this method.
mostCurrent._main._asqldb.Initialize(mostCurrent._main._dblocation,"Database.db",Common.True);
// The statement has no Where clause, so every row of ConnectionExport receives these values. SType
// is stored as 1 when the switch is on, else 0.
mostCurrent._main._asqldb.ExecNonQuery2("Update [ConnectionExport] Set [ServerIPAddress] = ?, [ServerName] = ?, [UserName] = ?, [UserPassword] = ?, [SType] = ?",Common.ArrayToList(new Object[]{mostCurrent._hostaddress._text(),mostCurrent._databasename._text(),mostCurrent._hostusername._text(),mostCurrent._hostpassword._text(),mostCurrent._sqlserver.getChecked() ? 1 : 0}));
// The in-memory settings are updated to match, because _server_rows, _sqlliteral and _close_server
// read SType from here.
mostCurrent._main._exporthosting.HostName = mostCurrent._hostaddress._text();
mostCurrent._main._exporthosting.DatabaseName = mostCurrent._databasename._text();
mostCurrent._main._exporthosting.UserName = mostCurrent._hostusername._text();
mostCurrent._main._exporthosting.Password = mostCurrent._hostpassword._text();
mostCurrent._main._exporthosting.SType = mostCurrent._sqlserver.getChecked() ? 1 : 0;
mostCurrent._main._asqldb.Close();
return "";
}
}
