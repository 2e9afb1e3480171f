/*
 * Shows and saves a salesman card, which is one row of table ACC_Z holding a salesman name and a
 * selected warehouse. Saving, clearing for a new card and closing are each guarded by per-user
 * rights flags read from main. The lifecycle methods wrap a process-wide BA object and turn
 * Android callbacks into named events such as activity_create, activity_resume and
 * activity_keypress, which the static underscore methods handle. Creation waits until the root
 * layout has a nonzero width; only then are globals reset, the layout loaded, and the card built
 * by _creating_card and filled by _fill_card. Static fields such as _numrec, _new_edit, _ok and
 * _b_exit are shared by _s_save, _is_older and the two dialog state machines, and each state
 * machine returns at WaitFor and goes on only when the message box answer arrives.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmn408 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * handlers reach every view through it, so they must only run while an instance is current.
	 */
	public static frmn408 mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout. Once it is true, any further
	 * polling stops.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first create in the process. It is passed as FirstTime to activity_create
	 * and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * onPause stores the instance here when it is not finishing, so a later onCreate can finish
     * the older instance rather than leave two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and does not mark the BA
     * as paused.
     */
    public static boolean dontPause;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // processBA outlives single instances, so it and the display density scale are set up once
        // per process. Later creates reuse them and only finish a lingering previous instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn408");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn408).");
				p.finish();
			}
		}
        // The BA stays marked as paused until afterFirstLayout has run activity_create, so
        // anything raised meanwhile sees the activity as not ready.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Cleared so that no event reaches the previous instance's BA before afterFirstLayout
        // registers the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper as well; it is posted directly here only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. It then pins the layout params to
	 * the measured size and continues creation exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means no layout pass has happened yet. Reposting, rather than
			// waiting in place, keeps the UI thread free.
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
	 * Second half of creation, once the view has a size. It builds the per-activity BA, resets
	 * process and activity globals, then raises create and resume in that order. A stale instance
	 * that is no longer mostCurrent stops at the first check.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn408");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the id counter so views made by LoadLayout for this instance are numbered from
        // the start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn408", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create, so
        // _activity_create can rely on values already set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn408) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have made another instance current. In that case the resume steps
		// are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn408) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so the items added during activity_create through addMenuItem
        // show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items until onCreateOptionsMenu turns them into real menu entries; _activity_create
	 * adds Save and New here.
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
            // The home button is enabled by reflection only when a handler for
            // activity_actionbarhomeclick exists. A failed lookup is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely, and the collected items are
        // skipped.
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
                    // Only items marked addToBar ask for a place on the bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1); //SHOW_AS_ACTION_IF_ROOM = 1
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each click raises the lower-cased event name plus _click. So btn_Save reaches
            // _btn_save_click and btn_New reaches _btn_new_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The id this branch treats as the home button raises activity_actionbarhomeclick. Any other
    // item falls back to the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return frmn408.class;
	}
	/**
	 * Cached on the first key event so subExists is looked up once per instance; null means it has
	 * not been checked yet.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On newer platforms Back is handled on a later handler turn and reported as consumed
            // at once. The keypress result then cannot return the key to the system, so
            // runDirectly finishes the activity itself when asked to.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key. A false result for Back
         * finishes the activity here. For any other key, false passes the key on to the default
         * handling.
         */
        public boolean runDirectly(int keyCode) {
            // With this class's handler, the result is true while a close dialog is pending, which
            // consumes Back, and false once _b_exit is true.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn408) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn408) Pause event (activity is not paused). **");
        // activity_pause is where this class closes the SQLite database.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the instance stays current and unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first create activityBA is still null and afterFirstLayout raises the resume
        // itself. So a resume is posted here only for an instance that was already built.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * A posted resume that fires only if the activity it was made for is still mostCurrent when
     * the handler runs. An instance that was paused or replaced in the meantime gets no resume
     * event.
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
            BA.LogInfo("** Activity (frmn408) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the two codes reach the hook; the result intent goes to processBA.onActivityResult
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event carrying its name and whether its result equals
            // 0, which is Android's granted value. The loop relies on both arrays having the same
            // length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Looks up the package's main class by name and runs its process-global setup. Any reflection
     * failure is rethrown unchecked, which ends creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * UUID of the loaded card. It is read from ACC_Z by _fill_card, passed to _add_rec_empty, and
 * replaced only when a new record is first saved.
 */
public static String _uuid = "";
public static B4XViewWrapper.XUI _xui = null;
public adr.stringfunctions.stringfunctions _sf = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public net.fennovia.salesman.texteditwithlabel _ras = null;
public net.fennovia.salesman.spinnerswithlabel _username = null;
/**
 * Number of the ACC_Z row on screen. Zero means a card not yet stored, which _s_save turns into a
 * new row.
 */
public static int _numrec = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Result flag shared by _is_older, _s_save and both dialog state machines. Callers read it right
 * after a call to learn whether the save went through.
 */
public static boolean _ok = false;
/**
 * Copied from main at create. When false, saving is refused and the New and Close dialogs are
 * skipped.
 */
public static boolean _new_edit = false;
/**
 * True once closing has been decided. _activity_keypress returns its negation to decide whether
 * Back is consumed.
 */
public static boolean _b_exit = false;
/**
 * The name as last loaded or saved. It is compared with the edited name to decide whether linked
 * records must be renamed.
 */
public static String _lras = "";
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
public net.fennovia.salesman.frmn401 _frmn401 = null;
public net.fennovia.salesman.frmn402 _frmn402 = null;
public net.fennovia.salesman.frmn403 _frmn403 = null;
public net.fennovia.salesman.frmn404 _frmn404 = null;
public net.fennovia.salesman.frmn405 _frmn405 = null;
public net.fennovia.salesman.frmn406 _frmn406 = null;
public net.fennovia.salesman.frmn407 _frmn407 = null;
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

// State machine of btn_New_Click: asks whether to save the current card before clearing it.
public static class ResumableSub_btn_New_Click extends BA.ResumableSub {
public ResumableSub_btn_New_Click(net.fennovia.salesman.frmn408 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn408 parent;
Object _f = null;
int _result = 0;

/**
 * Each call runs states until a WaitFor returns or state -1 is reached. The dialog answer
 * re-enters with result set and state 38.
 */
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
// Entry 145 of users_checkl is the right to create a card. Without it, only a toast is shown, and
// only for xlang 0 or 1.
if (mostCurrent._main._users_checkl[(int) (145)]==Common.True) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
_ok = Common.True;
 if (true) break;

case 4:
this.state = 25;
// The dialog appears only when users_check[0] and _new_edit are both true. Otherwise _ok stays
// true and the card is cleared without asking.
if (mostCurrent._main._users_check[(int) (0)]==Common.True && _new_edit==Common.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (mostCurrent._main._xlang==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_f = _xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0641\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",Common.LoadBitmap(Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 11:
this.state = 12;
_f = _xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",Common.LoadBitmap(Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 12:
// Returns here for now. The message box result later calls resume again at state 38, which stores
// the answer and moves on to state 13.
Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 38;
return;

case 13:
this.state = 18;
// Cancel sets _ok to false, so the current card is kept as it is.
if (_result==_xui.DialogResponse_Cancel) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_ok = Common.False;
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// Yes saves first, and _s_save may set _ok to false, for example when the name is empty, which
// also keeps the card. No leaves _ok true and clears the card without saving.
if (_result==_xui.DialogResponse_Positive) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
_s_save();
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 28;
if (_ok==Common.True) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// Record number 0 marks the card as new. The fields are blanked by _fill_card, and the next
// _s_save inserts a row.
_numrec = (int) (0);
_new_edit = Common.True;
_fill_card();
 if (true) break;

case 28:
this.state = 37;
 if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
if (mostCurrent._main._xlang==0) { 
this.state = 33;
}else if(mostCurrent._main._xlang==1) { 
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629"),Common.True);
 if (true) break;

case 35:
this.state = 36;
Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To New Card"),Common.True);
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = -1;
 if (true) break;

// Reached only after WaitFor: the boxed answer is unpacked before the branches in state 13 test
// it.
case 38:
this.state = 13;
_result = (Integer) result[0];
 if (true) break;

            }
        }
    }
}
// State machine of Sub_Close: asks whether to save before closing the activity.
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn408 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn408 parent;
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
// _ok starts true, so the no-dialog path at state 24 sets _b_exit true and finishes.
_ok = Common.True;
if (true) break;

case 1:
this.state = 25;
// Asks only when users_check[3] and _new_edit are both true. Otherwise state 24 closes at once
// without saving.
if (mostCurrent._main._users_check[(int) (3)]==Common.True && _new_edit==Common.True) { 
this.state = 3;
}else {
this.state = 24;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (mostCurrent._main._xlang==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_f = _xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",Common.LoadBitmap(Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 8:
this.state = 9;
_f = _xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",Common.LoadBitmap(Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 9:
Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 26;
return;

case 10:
this.state = 17;
// Yes closes only if _s_save succeeded, No closes without saving, and Cancel stays. Any other
// answer leaves _b_exit as it was.
if (_result==_xui.DialogResponse_Positive) { 
this.state = 12;
}else if (_result==_xui.DialogResponse_Negative) { 
this.state = 14;
}else if (_result==_xui.DialogResponse_Cancel) { 
this.state = 16;
}if (true) break;

case 12:
this.state = 17;
_ok = Common.True;
_s_save();
_b_exit = _ok;
 if (true) break;

case 14:
this.state = 17;
_b_exit = Common.True;
 if (true) break;

case 16:
this.state = 17;
_b_exit = Common.False;
 if (true) break;

case 17:
this.state = 22;
if (_b_exit==Common.True) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
// Finishing the activity triggers activity_pause, which closes the database.
mostCurrent._activity.Finish();
 if (true) break;

case 22:
this.state = 25;
 if (true) break;

case 24:
this.state = 25;
_b_exit = _ok;
mostCurrent._activity.Finish();
 if (true) break;

case 25:
this.state = -1;
 if (true) break;

case 26:
this.state = 10;
_result = (Integer) result[0];
 if (true) break;

            }
        }
    }
}
/**
 * Runs on each create after _globals. It loads the layout, sets the titles by xlang, adds Save and
 * New, opens the database if needed, and copies the record number and edit right from main. It
 * then builds and fills the card, and resets _b_exit so Back asks again.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0629 \u0645\u0646\u062f\u0648\u0628 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Salesman Card"));
 };
// The event names btn_Save and btn_New route the menu clicks to _btn_save_click and
// _btn_new_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"save.png").getObject()),Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"add.png").getObject()),Common.True);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The record to show and the edit right come from main's fields, not from the intent.
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
mostCurrent._sf._initialize(processBA);
_creating_card();
_fill_card();
_b_exit = Common.False;
return "";
}
/**
 * Back is consumed while _b_exit is false. _sub_close either finishes at once and sets _b_exit
 * true, so false is returned, or opens the dialog and returns with _b_exit still false, so true is
 * returned. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK && Common.Not(_b_exit)) { 
_sub_close();
return Common.Not(_b_exit);
 };
return Common.False;
}
/**
 * The database is closed on every pause and reopened in _activity_resume, so no query here may run
 * while the activity is paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname = "";
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
/**
 * Resetting _b_exit makes the navigation button go through the same close logic as Back.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = Common.False;
_sub_close();
return "";
}
/**
 * Starts the state machine at state 0 with no result. The parent is null because the states reach
 * the activity through mostCurrent.
 */
public static void  _btn_new_click() throws Exception{
ResumableSub_btn_New_Click rsub = new ResumableSub_btn_New_Click(null);
rsub.resume(processBA, null);
}
/**
 * _new_edit acts as the save right. The extra toast here appears only when _ok is still true after
 * _s_save and xlang is 0 or 1.
 */
public static String  _btn_save_click() throws Exception{
if (_new_edit==Common.True) { 
_ok = Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok==Common.True) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d"),Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok==Common.True) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0644\u062d\u0641\u0638"),Common.True);
 }else if(mostCurrent._main._xlang==1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),Common.True);
 };
 };
return "";
}
/**
 * Lays out two labeled fields in a scroll view, using edtext1 as the template. Its top is passed
 * both as the first two position arguments, its width as the width, and its height as the row
 * step. Example: top 10, height 50 gives the second field a top argument of 60 and an inner panel
 * height of 110.
 */
public static String  _creating_card() throws Exception{
int _spacel = 0;
int _spaceu = 0;
int _space = 0;
int _panelheight = 0;
_spaceu = mostCurrent._edtext1.getTop();
_space = mostCurrent._edtext1.getHeight();
mostCurrent._sv.Initialize(mostCurrent.activityBA,mostCurrent._panel1.getHeight());
_spacel = (int) (mostCurrent._edtext1.getWidth());
mostCurrent._ras._initialize(mostCurrent.activityBA,frmn408.getObject(),"Ras");
mostCurrent._username._initialize(mostCurrent.activityBA,frmn408.getObject(),"UserName");
mostCurrent._ras._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject()))),_spaceu,_spaceu,_spacel,_space);
mostCurrent._username._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject()))),_spaceu,(int) (_spaceu+_space),_spacel,_space);
_panelheight = (int) (_spaceu+_space+_space);
if (mostCurrent._main._xlang==0) { 
mostCurrent._ras._setlabeltext("\u0645\u0646\u062f\u0648\u0628 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a : ");
mostCurrent._username._setlabeltext("\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639 : ");
 }else {
mostCurrent._ras._setlabeltext("Salesman : ");
mostCurrent._username._setlabeltext("Warehouse : ");
 };
mostCurrent._sv.getPanel().setHeight(_panelheight);
// The scroll view fills panel1, while its inner panel is only as tall as the two rows.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv.getObject()),0,0,mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._ras._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._ras._settextlength((int) (50));
// Warehouse choices come from _read_stock, and the name field is capped at 50 characters.
mostCurrent._username._addall(mostCurrent._mod2._read_stock(mostCurrent.activityBA,Common.True));
mostCurrent._username._settextsize((float) (mostCurrent._edtext1.getTextSize()));
return "";
}
/**
 * Clears both fields and _lras first, so a missing row leaves an empty card. When row _numrec
 * exists, its first match fills the name, warehouse, _uuid and _lras. The cursor is closed in both
 * cases.
 */
public static String  _fill_card() throws Exception{
mostCurrent._ras._settext("");
mostCurrent._username._setselectedtext("");
mostCurrent._lras = "";
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_Z] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._lras = mostCurrent._cur1.GetString("Ras");
_uuid = mostCurrent._cur1.GetString("UUID");
mostCurrent._ras._settext(mostCurrent._cur1.GetString("Ras"));
mostCurrent._username._setselectedtext(mostCurrent._cur1.GetString("UserName"));
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Resets every view wrapper and every state field on each create, so values from a previous
 * instance never carry over. activity_create then copies the real values from main.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ras = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._username = new net.fennovia.salesman.spinnerswithlabel();
_numrec = 0;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ok = false;
_new_edit = false;
_b_exit = false;
_uuid = "";
_lras = "";
return "";
}
/**
 * Sets _ok to whether the typed name is free for this record. It is true when no ACC_Z row has
 * that name, or when the first such row is the current record. Example: editing record 5 while the
 * name belongs to record 7 gives false.
 */
public static String  _is_older() throws Exception{
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_Z] Where [Ras] = ?", new String[]{mostCurrent._ras._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = Common.False;
 };
 }else {
_ok = Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Empty target named by the WaitFor event; the answer reaches the waiting state machine through
 * its resume result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Validates and writes the card, leaving the outcome in _ok. An empty trimmed name shows a message
 * and sets _ok false, and so does a name used by another record, found by _is_older. Otherwise a
 * new card first gets a row from _add_rec_empty, and then Ras, UserName and LastDate are written.
 */
public static String  _s_save() throws Exception{
String _ck = "";
// Date stamp for LastDate, formatted by mod1 from the current time.
_ck = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
if (mostCurrent._ras._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("\u0623\u062f\u062e\u0644 \u0625\u0633\u0645 \u0627\u0644\u0645\u0646\u062f\u0648\u0628 \u0623\u0648\u0644\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Type Salesman Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = Common.False;
 }else {
_ok = Common.True;
_is_older();
if (_ok) { 
// Only a new record gets a fresh row and replaces _uuid; an edited record keeps the UUID
// _fill_card read.
if (_numrec==0) { 
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) 9,"ACC_Z",_uuid);
_uuid = mostCurrent._main._last_uuid_history;
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_Z",new String[]{"Ras","UserName","LastDate"},new String[]{mostCurrent._ras._text(),mostCurrent._username._selecteditem(),_ck}," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._main._is_save = Common.True;
// Moves records filed under the previous salesman name to the new one.
if (mostCurrent._lras.equals("") == false && (mostCurrent._lras).equals(mostCurrent._ras._text()) == false) { 
// Single quotes in the old name are doubled so it stays one SQL string literal in the Where
// clause.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"KindR"},new String[]{mostCurrent._ras._text()}," Where [KindR] = '"+mostCurrent._lras.replace("'", "''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_B",new String[]{"KindR"},new String[]{mostCurrent._ras._text()}," Where [KindR] = '"+mostCurrent._lras.replace("'", "''")+"'");
 };
// Updating _lras after the rename means a second save with the same name does not repeat it.
mostCurrent._lras = mostCurrent._ras._text();
if (mostCurrent._main._xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062d\u0641\u0638 \u0628\u0646\u062c\u0627\u062d"),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("\u0625\u0633\u0645 \u0627\u0644\u0645\u0646\u062f\u0648\u0628 \u0645\u0648\u062c\u0648\u062f\u0629 \u0645\u0633\u0628\u0642\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Salesman Name Already Exists"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = Common.False;
 };
 };
return "";
}
/**
 * Same pattern as _btn_new_click, starting the close-dialog state machine at state 0.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
}
