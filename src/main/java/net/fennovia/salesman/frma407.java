/*
 * Shows the ACC_Y currency rows in a searchable list and lets the user add, edit, delete or
 * refresh them from a toolbar menu. The lifecycle methods in the upper half pass each Android
 * callback to a process-wide BA, which raises the lower-case subs below by name: activity_create,
 * activity_resume, activity_pause, the menu events and the list events. Nearly all state is static
 * or is reached through mostCurrent and the main module's fields, including the open database, the
 * language flag, the permission arrays, and the record number and flags that are handed to
 * FrmN407. _fill_customlistview1 is the only place that rebuilds the list. It also records the row
 * count and rebuilds the menu from that count. It runs on create, on resume after a save, after a
 * delete, on refresh and when Enter is pressed in the search box.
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
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example3.customlistview;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity for the currencies list (ACC_Y), on the warehouses list's pattern. Most state is static so
 * that the static event handlers below can reach the live instance through mostCurrent.
 */
public class frma407 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs below dereference it without a null check.
	 */
	public static frma407 mostCurrent;
	/**
	 * Shared by all instances. Every onCreate resets it to false, and WaitForLayout sets it to
	 * true once the layout has a size, which ends the polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout in the process has raised activity_create, which
	 * receives it as its firsttime argument. It also limits the SHELL event to that first run.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. It is read only by onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak, so holding it does not keep an old instance reachable. onPause sets it for an instance
     * that is not finishing, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

	public static Class<?> getObject() {
		return frma407.class;
	}

    /**
     * Both caches start null and are filled on the first matching key event, so subExists is asked
     * once per instance for each key handler.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created once per process and reused by every later instance. The device
		// scale is only set on that first creation.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma407");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A newer instance finishes the one left behind by a pause that was not finishing, so
			// only one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma407).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs, so no resume work runs before
        // the layout has a size.
        processBA.setActivityPaused(true);
        // Hooks run while the activity is still marked paused and before the content view exists.
        processBA.runHook("oncreate", this, null);
		
		// The shared reference stays cleared until afterFirstLayout builds this instance's BA, so
		// during the wait it does not point at an earlier instance's BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout runs straight away only when the starter helper returns true. Otherwise
        // the helper is handed wl and is expected to run it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler until the layout has been measured, then runs afterFirstLayout one
	 * time for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A poll that is still queued after the first layout has completed returns here
			// without doing anything.
			if (afterFirstLayout)
				return;
            // If the activity paused before its layout was measured, polling stops here.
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
		// The activity-level BA is tied to this instance's layout, while processBA outlives every
		// instance. The shared reference to the new BA is held weakly.
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma407");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from zero for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the CREATE event passes both BAs, the activity wrapper and the density to
        // the shell, and the wrapper is then reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma407", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global initializers run before activity_create is raised, because _activity_create
        // uses the view wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma407) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity and replace mostCurrent. Resume is then left
		// to the new instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma407) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection and the API check keep this call from failing on older platforms. Any
        // exception is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items are kept in call order and become real menu entries only when onCreateOptionsMenu
	 * runs.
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
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. A
            // reflection failure is printed, and menu building continues.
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
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul, and the listener appends _click. For
            // example, an item whose event name is Foo raises foo_click.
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
	// The hook's return value is ignored, and true is always returned.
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
       // The sub lookup runs on every focus change, unlike the key handlers, which cache it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each listener keeps the lower-cased event name of the item it was created for.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any activity_keypress handling.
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
				// Other keys, and Back below API 18, are handled at once. A false result falls
				// through to the default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc is set only for the posted Back case. For other keys runDirectly is called with the key
	 * code directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The activity wrapper is passed as the sender of the keypress event.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Unlike activity_keypress, a false result here never finishes the activity. It only
			// falls back to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that first
		// started the activity.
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
		// Open message boxes are dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma407) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma407) Pause event (activity is not paused). **");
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
		// Any destroyed instance clears previousOne, whichever instance it refers to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}	
    @Override 
	public void onResume() {
		super.onResume();
        // This instance becomes current before the posted ResumeMessage runs, so that message's
        // identity check can pass for it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised here, so it runs after onResume and the
        	// onresume hook have returned.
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
            frma407 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma407) Resume **");
		    // setActivityPaused or the log call may change mostCurrent, so the check is done again
		    // before the event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// processBA receives the full result first. The hook gets only the request and result
		// codes, without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals sub, which gives this instance fresh view wrappers and resets
		// _viewindex to -1.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// grantResults is read with the same index as permissions, so both arrays must have the
		// same length.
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
            // The class name is built from the application's package name. For
            // net.fennovia.salesman this looks up net.fennovia.salesman.main.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
/**
 * Holds the last list query text. _globals empties it.
 */
public static String _query = "";
/**
 * Index of the selected list row, or -1 for none. Edit and delete use it to read that row's Number
 * from the list.
 */
public static int _viewindex = 0;
public textedit _ssearch = null;
public ACActionBar _acactionbar1 = null;
public PanelWrapper _panel0 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _search = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public customlistview _customlistview1 = null;
/**
 * A single cursor field is shared by the list fill and the delete checks. Each path opens it,
 * reads it and closes it before its work ends.
 */
public SQL.CursorWrapper _cur1 = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first, because every later line uses views held in this activity's fields.
mostCurrent._activity.LoadLayout("l_frma402",mostCurrent.activityBA);
// _xlang 0 selects the Arabic texts and search gravity 22, and any other value selects English
// with gravity 20.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("قائمة العملات"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Currencies List"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(Common.Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
// The action bar wrapper must be initialized before the up indicator is set on it.
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database is closed on every pause, so it is reopened here if needed before the list is
// filled.
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The list is filled only after the database check above, because the fill queries _sqldb.
_fill_customlistview1();
return "";
}
public static String  _activity_createmenu(ACMenuWrapper _menu1) throws Exception{
// The menu is built from the t_numrec left by the last fill, so its entries match the rows now in
// the list.
_createmenu(_menu1,mostCurrent._main._t_numrec);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, whether or not the user is leaving. The userclosed flag
// is not read.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * The database is reopened here as well, because _activity_pause closes it and create does not run
 * again on a plain resume.
 */
public static String  _activity_resume() throws Exception{
// The starter's _frmname is cleared each time this screen comes back to the front.
mostCurrent._starter._frmname = "";
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// Every path in this class that opens FrmN407 first sets _is_save to false. The list is therefore
// refilled only if _is_save was set to true while the other screen was open.
if (mostCurrent._main._is_save) { 
_fill_customlistview1();};
return "";
}
public static void  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
// The resumable sub is given a null parent. Its parent.mostCurrent, parent.processBA and
// parent._xui reads still work, because Java resolves static fields through the declared type even
// when the reference is null.
ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item);
rsub.resume(processBA, null);
}
/**
 * A resumable state machine for menu clicks. Each case sets the next state. The delete path
 * returns at WaitFor and carries on at state 56 once the dialog result comes back.
 */
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
public ResumableSub_ACToolBarLight1_MenuItemClick(frma407 parent,ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
frma407 parent;
ACMenuItemWrapper _item;
/**
 * Set to DialogResponse_Positive only on the two paths that allow deletion, either confirmed or
 * not asked. All later delete steps depend on it.
 */
int _ret = 0;
Object _f = null;
int _result = 0;
String _tname = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    // Each pass of the loop runs one case, which sets the next state and breaks out of the switch.
    // The loop ends at state -1 or returns at the WaitFor.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//select
this.state = 55;
// The menu ids 1 to 4 (new, edit, delete, refresh) map to indexes 0 to 3. Any other id stays at
// state 55 and ends.
switch (BA.switchObjectToInt(_item.getId() ,(int)(1) ,(int)(2) ,(int)(3) ,(int)(4) )) {
case 0:
    this.state = 3;
    break;
case 1:
    this.state = 5;
    break;
case 2:
    this.state = 11;
    break;
case 3:
    this.state = 54;
    break;
}
if (true) break;

// New record: t_numrec 0 and an empty _tcode tell FrmN407 to start blank.
case 3:
this.state = 55;
parent.mostCurrent._main._new_edit = Common.True;
parent.mostCurrent._main._is_save = Common.False;
parent.mostCurrent._main._tcode = "";
parent.mostCurrent._main._t_numrec = (int) (0);
// FrmN407 is started by its name, and it reads its instructions from the main module fields set
// just above.
Common.StartActivity(parent.processBA,(Object)("FrmN407"));
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
//if
this.state = 9;
// Edit and delete do nothing until a row is selected, because _viewindex is -1 after every refill.
if (parent._viewindex>-1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
// The edit permission flag (index 140) decides whether FrmN407 opens the record for editing.
parent.mostCurrent._main._new_edit = parent.mostCurrent._main._users_checkl[(int) (140)];
// The list value is the row's Number, converted through a double to an int. For example, a value
// of 7 becomes 7.0 and then 7.
parent.mostCurrent._main._t_numrec = (int) (double)(BA.ObjectToNumber(parent.mostCurrent._customlistview1._getvalue(parent._viewindex)));
parent.mostCurrent._main._is_save = Common.False;
Common.StartActivity(parent.processBA,(Object)("FrmN407"));
 if (true) break;

case 9:
this.state = 55;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
//if
this.state = 52;
if (parent._viewindex>-1) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
// _ret is reset before each delete attempt, so a value from an earlier run cannot carry over.
_ret = (int) (0);
if (true) break;

case 15:
//if
this.state = 30;
// Delete asks for confirmation only when _users_check[1] is true. Otherwise it proceeds as if the
// user had chosen the positive answer.
if (parent.mostCurrent._main._users_check[(int) (1)]==Common.True) { 
this.state = 17;
}else {
this.state = 29;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
//if
this.state = 23;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
// Msgbox2Async returns at once. The object it returns is what the WaitFor below is tied to.
_f = parent._xui.Msgbox2Async(parent.processBA, BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), "نعم", "", "لا", Common.LoadBitmap(Common.File.getDirAssets(),"del.png"));
 if (true) break;

case 22:
this.state = 23;
_f = parent._xui.Msgbox2Async(parent.processBA, BA.ObjectToCharSequence("Are You Sure For Delete ?"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), "Yes", "", "No", Common.LoadBitmap(Common.File.getDirAssets(),"del.png"));
 if (true) break;

case 23:
this.state = 24;
// WaitFor registers this sub for the msgbox_result event of _f. The state is then set to 56 and
// resume returns, which hands control back to the UI thread until the dialog closes.
Common.WaitFor("msgbox_result", parent.processBA, this, _f);
this.state = 56;
return;
// This is where execution resumes after the dialog closes. result[0] holds the dialog response.
case 56:
this.state = 24;
_result = (Integer) result[0];
if (true) break;

case 24:
//if
this.state = 27;
// Any other answer, such as the negative button, leaves _ret unchanged and skips the delete.
if (_result==_xui.DialogResponse_Positive) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_ret = _result;
 if (true) break;

case 27:
this.state = 30;
 if (true) break;

case 29:
this.state = 30;
_ret = _xui.DialogResponse_Positive;
 if (true) break;

case 30:
//if
this.state = 51;
if (_ret==_xui.DialogResponse_Positive) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_tname = "";
// The selected row's Number picks the ACC_Y row. Position 0 is read directly, so the row must
// still exist.
parent.mostCurrent._cur1 = new SQL.CursorWrapper();
// The currency name is looked up by Number, because the other tables refer to it by name.
parent.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(parent.mostCurrent._main._sqldb.ExecQuery2("Select [Money] From ACC_Y Where [Number] = ?",new String[]{BA.ObjectToString(parent.mostCurrent._customlistview1._getvalue(parent._viewindex))})));
parent.mostCurrent._cur1.setPosition((int) (0));
_tname = parent.mostCurrent._cur1.GetString("Money");
// The first cursor is closed before _cur1 is reused for the usage check on the six tables.
parent.mostCurrent._cur1.Close();
parent.mostCurrent._cur1 = new SQL.CursorWrapper();
// the currency name is bound as a parameter
parent.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(parent.mostCurrent._main._sqldb.ExecQuery2("Select [Money] From ACC_A Where [Money] = ? Union All Select [Money] From ACC_B Where [Money] = ? Union All Select [Money] From ACC_D Where [Money] = ? Union All Select [Money] From Stock_A Where [Money] = ? Union All Select [Money] From Stock_F Where [Money] = ? Union All Select [Money] From Constants Where [Money] = ?", new String[] {String.valueOf(_tname), String.valueOf(_tname), String.valueOf(_tname), String.valueOf(_tname), String.valueOf(_tname), String.valueOf(_tname)})));
if (true) break;

case 33:
//if
this.state = 50;
// If any account, voucher, product, document or the settings still name this currency, deletion is
// refused and ACC_Y is left unchanged.
if (parent.mostCurrent._cur1.getRowCount()>0) { 
this.state = 35;
}else {
this.state = 43;
}if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
//if
this.state = 41;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
Common.MsgboxAsync(BA.ObjectToCharSequence("لا تستطيع حذف العملة لوجود حسابات أو فواتير مرتبطة بها"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), parent.processBA);
 if (true) break;

case 40:
this.state = 41;
Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete Currency Of Related Accounts Or Invoices"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), parent.processBA);
 if (true) break;

case 41:
this.state = 50;
 if (true) break;

case 43:
this.state = 44;
// The where clause is passed as text built from the row's Number. For example, Number 7 gives "
// Where [Number] = 7".
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"ACC_Y"," Where [Number] = "+BA.ObjectToString(parent.mostCurrent._customlistview1._getvalue(parent._viewindex)));
if (true) break;

case 44:
//if
this.state = 49;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 49;
Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحذف بنجاح"), Common.True);
 if (true) break;

case 48:
this.state = 49;
Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"), Common.True);
 if (true) break;

// After a delete the cursor is closed here. The state then jumps to 55, so case 50 does not close
// it a second time.
case 49:
this.state = 50;
parent.mostCurrent._cur1.Close();
_fill_customlistview1();
this.state = 55;
 if (true) break;

// This closes the cursor on the refused path only.
case 50:
this.state = 51;
parent.mostCurrent._cur1.Close();
 if (true) break;

case 51:
this.state = 52;
 if (true) break;

case 52:
// Reached when no row is selected for delete, and at the end of every delete path.
this.state = 55;
 if (true) break;

case 54:
this.state = 55;
// Refresh reruns the query with the text currently in the search box.
_fill_customlistview1();
if (true) break;

case 55:
// State -1 makes the next pass of the loop return.
this.state = -1;
 if (true) break;
            }
        }
    }
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The toolbar's navigation button closes this screen. The pause that follows closes the database
// through activity_pause.
mostCurrent._activity.Finish();
return "";
}
/**
 * With no rows, only "New" can be offered. Otherwise new, edit and delete each depend on their own
 * permission flag (141, 140 and 142), and refresh is always added. The ids must match the ones
 * handled in the menu click switch.
 */
public static String  _createmenu(ACMenuWrapper _menu1,int _numrec) throws Exception{
// The menu is cleared first, so the repeated calls after each fill never add the same entries
// twice.
_menu1.Clear();
// For example, a search that matches nothing leaves t_numrec at 0, so at most the New entry is
// offered, and no edit or delete entry can act on an empty list.
if (_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (141)]==Common.True) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("عملة جديدة"),(Bitmap)(Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (141)]==Common.True) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Currency"),(Bitmap)(Common.Null));
 };
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (141)]==Common.True) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("عملة جديدة"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (140)]==Common.True) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل العملة"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (142)]==Common.True) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف العملة"),(Bitmap)(Common.Null));};
// Refresh has no permission check and is always offered while the list has rows.
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("تحديث"),(Bitmap)(Common.Null));
 }else {
if (mostCurrent._main._users_checkl[(int) (141)]==Common.True) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Currency"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (140)]==Common.True) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Currency"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (142)]==Common.True) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Currency"),(Bitmap)(Common.Null));};
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Refresh"),(Bitmap)(Common.Null));
 };
 };
return "";
}
public static String  _customlistview1_itemclick(int _position,Object _value) throws Exception{
PanelWrapper _pv = null;
int _pnnumberofviews = 0;
int _j = 0;
PanelWrapper _newpv = null;
// Only the rows that are visible are reset to white before the tapped row is shown in yellow.
if (_position>-1) { 
_pv = new PanelWrapper();
_pnnumberofviews = 0;
_pnnumberofviews = mostCurrent._customlistview1._getlastvisibleindex();
{
final int step8 = 1;
final int limit8 = _pnnumberofviews;
_j = mostCurrent._customlistview1._getfirstvisibleindex() ;
// The loop runs from the first visible index to the last visible index, both included.
for (;_j <= limit8 ;_j = _j + step8 ) {
_newpv = new PanelWrapper();
_newpv = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(_j).getObject()));
_newpv.setColor(Common.Colors.White);
 }
};
// The tapped panel is fetched by its position after the loop has reset the others. It therefore
// stays yellow even when it lies inside the visible range.
_pv = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(_position).getObject()));
_pv.setColor(Common.Colors.Yellow);
// Only a valid position updates _viewindex. A position of -1 keeps the previous selection.
_viewindex = _position;
 };
return "";
}
public static String  _customlistview1_itemlongclick(int _position,Object _value) throws Exception{
// _viewindex is stored before the check, so a position of -1 also clears the selection.
_viewindex = _position;
if (_position>-1) { 
// A long press opens the record at once, with the same main fields that the Edit menu case sets.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (140)];
mostCurrent._main._t_numrec = (int) (double)(BA.ObjectToNumber(mostCurrent._customlistview1._getvalue(_viewindex)));
mostCurrent._main._is_save = Common.False;
Common.StartActivity(processBA,(Object)("FrmN407"));
 };
return "";
}
public static String  _fill_customlistview1() throws Exception{
int _i = 0;
// the search text is bound as a parameter
_query = "Select [Number], [Money] From ACC_Y Where [Money] Like ? Order By [Money]";
mostCurrent._cur1 = new SQL.CursorWrapper();
// The search text is wrapped in % on both sides, so an empty box lists every currency whose name is
// not null.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2(_query, new String[] {"%" + mostCurrent._ssearch._text() + "%"})));
// The list is cleared only after the new query has returned its cursor.
mostCurrent._customlistview1._clear();
// The text color is set before the loop, so every added item is created with it.
mostCurrent._customlistview1._defaulttextcolor = Common.Colors.Black;
{
final int step8 = 1;
// With 0 rows the limit is -1 and the loop body never runs.
final int limit8 = (int) (mostCurrent._cur1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
// For example, 3 matching rows give a limit of 2, and _i takes the values 0, 1 and 2.
mostCurrent._cur1.setPosition(_i);
// Each item's value is its Number, which edit and delete read back through _getvalue.
mostCurrent._customlistview1._addtextitem(mostCurrent._cur1.GetString("Money"),(Object)(mostCurrent._cur1.GetInt("Number")));
 }
};
// The row count is stored in t_numrec and used to rebuild the menu, so the menu matches the
// filtered list.
mostCurrent._main._t_numrec = mostCurrent._cur1.getRowCount();
// The cursor is closed only after the row count has been read from it.
mostCurrent._cur1.Close();
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// _is_save is cleared, so the next resume does not refill the list again unless the flag is set
// again.
mostCurrent._main._is_save = Common.False;
// Focus returns to the search box after every fill.
mostCurrent._ssearch._requestfocus();
// The selection is cleared because the list rows were rebuilt.
_viewindex = (int) (-1);
return "";
}
public static String  _globals() throws Exception{
// Runs for every new instance before activity_create, so neither the wrappers nor the selection
// carry over from an earlier instance.
mostCurrent._ssearch = new textedit();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._panel0 = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._search = new PanelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._customlistview1 = new customlistview();
mostCurrent._cur1 = new SQL.CursorWrapper();
_viewindex = (int) (-1);
_query = "";
return "";
}
public static String  _process_globals() throws Exception{
// _xui is process-wide. The delete dialog and its response constants are read from it.
_xui = new B4XViewWrapper.XUI();
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Filtering happens when Enter is pressed, using the text in the box at that moment.
_fill_customlistview1();
return "";
}
    /**
     * Returns true only when an activity_createmenu sub exists and has been raised with a wrapper
     * around the platform menu.
     */
    public boolean _onCreateOptionsMenu(Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
            return true;
        }
        return false;
    }
public static void  _msgbox_result(int _result) throws Exception{
}
}
