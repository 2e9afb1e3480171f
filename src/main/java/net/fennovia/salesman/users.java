/*
 * Runs an Android screen for managing the app's users and their permission switches. Platform
 * callbacks at the top are forwarded through the B4A runtime as named events such as
 * "activity_create", "activity_keypress" and menu "_click" events, which reach the static
 * underscore methods below. Those methods share static state: _checklist and _chkemplist hold the
 * permission flags of the user whose record number is in main._t_numrec. _read_users fills the
 * user list and selects the first user, and _fill_card loads that user's rows from SQLite into the
 * form and the arrays. The Check handlers write switch edits back into the arrays, and _s_save
 * writes them to the Users, Emp_Users, Constants and Others tables.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class users extends  AppCompatActivity implements B4AActivity{
	/**
	 * Instance currently in the foreground. The static event methods reach every view through it,
	 * so they only work while it is set. onPause clears it unless dontPause is set.
	 */
	public static users mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. onCreate resets it, so each new instance
	 * waits for its own first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to
	 * _activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate builds it and later instances reuse it; it
	 * dispatches events and holds the paused flag.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly so the next onCreate can finish a paused instance that is still alive, without
     * this field keeping that instance in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they are.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press, then caches whether activity_keypress exists, so subExists
     * runs only once per instance. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static B4XViewWrapper.XUI _xui;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
public ListViewWrapper _userlist = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public ACActionBar _acactionbar1 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public ScrollViewWrapper _vs = null;
public texteditwithlabel _username = null;
public texteditwithlabel _oldpass = null;
public texteditwithlabel _newpass = null;
public ACSwitchCompatWrapper _check0 = null;
public ACSwitchCompatWrapper _check1 = null;
public ACSwitchCompatWrapper _check2 = null;
public ACSwitchCompatWrapper _check3 = null;
public ACSwitchCompatWrapper _check4 = null;
public ACSwitchCompatWrapper _check5 = null;
public ACSwitchCompatWrapper _check6 = null;
public ACSwitchCompatWrapper _check7 = null;
public ACSwitchCompatWrapper _check8 = null;
public ACSwitchCompatWrapper _check9 = null;
public ACSwitchCompatWrapper _check10 = null;
public spinnerswithlabel _list1 = null;
public SQL.CursorWrapper _cur1 = null;
/**
 * Set true at the start of the close flow, then copied into _b_exit when the user chooses to save
 * before closing.
 */
public static boolean _ok = false;
/**
 * Stored password of the displayed user, loaded by _fill_card. The new-password field unlocks only
 * while the old-password text equals it, and _s_save writes it back as the PassWord column.
 */
public static String _passw = "";
public List _list_of_users = null;
/**
 * List row of the displayed user. It is saved and restored around an edit save, because
 * _read_users always resets it to 0.
 */
public static int _userlistposition = 0;
/**
 * Becomes true once the close flow decides to finish. _activity_keypress reads it to decide
 * whether the back key is consumed.
 */
public static boolean _b_exit = false;
/**
 * Sized 170 by _globals. Slots 1..169 mirror the Users columns U1..U169, and slot 0 is never read
 * or written here.
 */
public static boolean[] _checklist = null;
/**
 * Sized 101 by _globals. Slots 1..100 mirror the Emp_Users columns U1..U100, with slot 0 unused.
 */
public static boolean[] _chkemplist = null;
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
public view_image _view_image = null;
public httputils2service _httputils2service = null;

public static void initializeProcessGlobals() {
             try {
                // Calls main's initializeProcessGlobals through reflection, so process globals are
                // created by that single routine. Any reflection or initialization failure is
                // rethrown as an unchecked exception.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public static Class<?> getObject() {
		return users.class;
	}
/**
 * Polls every 5 ms until the root layout has a non-zero width, then starts afterFirstLayout
 * exactly once. The early returns make a leftover post harmless after success, or when no instance
 * is current.
 */
static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so later passes keep these
			// dimensions and views placed by size stay where they were put.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
private void afterFirstLayout() {
        // Only the current instance continues. An instance replaced while it waited for layout
        // does nothing here.
        if (this != mostCurrent)
			return;
        // activityBA ties events and views to this instance's layout. The weak reference stored
        // next lets process-level code reach it without keeping the activity alive.
        activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.users");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter, so views created by LoadLayout are numbered afresh for
        // this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell-mode runtime: raises SHELL once per process and CREATE with this
        // instance's objects, then rebuilds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.users", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create, because _activity_create, _creating_card and
        // the Check handlers all dereference the view wrappers that _globals creates.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (users) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity, so the resume step runs only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (users) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, so the menu items added in
        // _activity_create by AddMenuItem3 get built into the options menu.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in the process builds processBA and loads the event table from this
        // class. Later instances reuse processBA and instead finish a leftover previous instance
        // that is still alive.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.users");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (users).");
				p.finish();
			}
		}
        // The instance stays marked paused until afterFirstLayout raises the resume event. Until
        // then the shared activityBA is cleared.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected here, while activity_create runs, and turned into platform menu
		// items in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only if the program defines activity_actionbarhomeclick,
            // which onOptionsItemSelected raises when the button is tapped.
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
		// Each item gets a listener that raises the lowercased event name plus "_click". For
		// example, "btn_Delete" added in _activity_create becomes btn_delete_click, handled by
		// _btn_delete_click.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				// 1 is the platform's show-if-room action flag. It is applied only to items
				// created with addToBar set, which all three items here are.
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the event sender, and the click is always
			// reported as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is posted to the handler and reported consumed at
			// once; HandleKeyDelayed.run later decides whether to finish. Other keys run
			// synchronously, so the event's answer decides whether the key is consumed.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true answer from activity_keypress means handled. A false answer for the back
		 * key makes this method finish the activity itself. Example: once the close flow has set
		 * _b_exit, _activity_keypress returns false, so finish() runs here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
			// Same consumption rule as onKeyDown: a null or true answer from activity_keyup stops
			// the platform's default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent means later getIntent calls see the newest intent rather
		// than the one that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	 public void onPause() {
		super.onPause();
        // Nothing happens if the pause comes before afterFirstLayout has built _activity, or if
        // another instance is already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (users) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (users) Pause event (activity is not paused). **");
        // activity_pause reaches _activity_pause, which closes the SQLite database.
        // _activity_resume reopens it.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later handler pass, after this callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Skips the event if another instance became current between posting and running. The
			// weak reference lets a finished instance be collected meanwhile.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (users) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is the platform's granted code. Each permission raises
			// activity_permissionresult with its name and a granted boolean.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
private static void initializeGlobals() {
		// Raises "globals", which runs _globals to create fresh view wrappers, reset the flags and
		// allocate the flag arrays.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout binds its views to the wrappers made in _globals. It must load first, because every
// later step touches those views.
mostCurrent._activity.LoadLayout("l_users",mostCurrent.activityBA);
mostCurrent._panel1.setColor(main._backcolor);
mostCurrent._panel2.setColor(main._backcolor);
// The progress dialog stays up through database opening and card building, and is hidden at the
// end of this method.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// main._xlang of 0 selects the non-English toolbar title; any other value selects English.
if (main._xlang ==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Users Manager"));
 };
mod1._do_events(mostCurrent.activityBA);
// Cleared so the first back press or navigation tap runs the close flow instead of exiting
// directly.
_b_exit = false;
// The event names become btn_delete_click, btn_save_click and btn_new_click after lowercasing. The
// final true places each item on the action bar.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Delete"),"btn_Delete",Common.LoadBitmap(File.getDirAssets(),"delete.png").getObject(),true);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",Common.LoadBitmap(File.getDirAssets(),"save.png").getObject(),true);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",Common.LoadBitmap(File.getDirAssets(),"add.png").getObject(),true);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(true);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database may have been closed by a previous pause, so it is reopened when it is not
// initialized.
if (!main._sqldb.IsInitialized()) { 
main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,main._sqldb);
 };
// _creating_card ends by calling _read_users, which sets main._t_numrec to the first listed user.
// _fill_card then loads that record, so these two calls cannot swap places.
_creating_card();
_fill_card();
Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only the back key is handled, and only before an exit is decided. The return value is read after
// _sub_close returns. If the close flow is waiting on its dialog, _b_exit is still false and the
// key is consumed. If it finished at once, _b_exit is true, false is returned, and the back
// handling finishes the activity.
if (_keycode==KeyCodes.KEYCODE_BACK && Common.Not(_b_exit)) { 
_sub_close();
return Common.Not(_b_exit);
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, including when the screen is only covered.
// _activity_resume opens it again.
mod1._close_sqlite_database(mostCurrent.activityBA,main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Clears starter._frmname whenever this screen resumes, then reopens the database if a pause
// closed it.
starter._frmname = "";
if (!main._sqldb.IsInitialized()) { 
main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,main._sqldb);
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The toolbar's navigation icon goes through the same close flow as the back key, after clearing
// _b_exit.
_b_exit = false;
_sub_close();
return "";
}
public static void  _btn_delete_click() throws Exception{
// The state machine runs synchronously until its first WaitFor, so this call returns while the
// confirmation dialog is still open.
ResumableSub_btn_Delete_Click rsub = new ResumableSub_btn_Delete_Click(null);
rsub.resume(processBA, null);
}
/**
 * resume loops over numbered states until one returns. Record 1 takes the refusal path (states
 * 3-9). Any other non-zero record asks for confirmation (11-17), waits (23), and deletes on a
 * positive answer (20). Record 0, an unsaved new user, goes straight to the end (22).
 */
public static class ResumableSub_btn_Delete_Click extends BA.ResumableSub {
public ResumableSub_btn_Delete_Click(users parent) {
this.parent = parent;
}
users parent;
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
break;

case 1:
this.state = 22;
// Record 1 can never be deleted. main._t_numrec of 0 matches neither branch, so nothing happens
// for a user not yet saved.
if (main._t_numrec ==1) { 
this.state = 3;
}else if(main._t_numrec !=0) { 
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (main._xlang ==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
// MsgboxAsync is not waited on, so the flow moves to its end state while the message is still
// showing.
Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0647\u0630\u0627 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 !"),BA.ObjectToCharSequence(users.mostCurrent._actoolbarlight1.getTitle()),users.processBA);
break;

case 8:
this.state = 9;
Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete This User !"),BA.ObjectToCharSequence(users.mostCurrent._actoolbarlight1.getTitle()),users.processBA);
break;

case 9:
this.state = 22;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 17;
if (main._xlang ==0) { 
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 17;
_f = B4XViewWrapper.XUI.Msgbox2Async(users.processBA,BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(users.mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",Common.LoadBitmap(File.getDirAssets(),"del.png"));
break;

case 16:
this.state = 17;
_f = B4XViewWrapper.XUI.Msgbox2Async(users.processBA,BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(users.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",Common.LoadBitmap(File.getDirAssets(),"del.png"));
break;

case 17:
this.state = 18;
// WaitFor registers this object for the msgbox_result event of dialog _f and returns. When the
// user answers, resume is called again in state 23 with the button code in result[0].
Common.WaitFor("msgbox_result", users.processBA, this, _f);
this.state = 23;
return;
case 23:
this.state = 18;
_result = (Integer) result[0];
break;

case 18:
this.state = 21;
// -1 is the positive dialog response
if (_result==-1) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
// The same Number key identifies the user in all four tables, so these four deletes remove every
// row belonging to that user.
mod1._data_delete(users.mostCurrent.activityBA,"Users"," Where Number = "+BA.NumberToString(main._t_numrec));
mod1._data_delete(users.mostCurrent.activityBA,"Constants"," Where Number = "+BA.NumberToString(main._t_numrec));
mod1._data_delete(users.mostCurrent.activityBA,"Others"," Where Number = "+BA.NumberToString(main._t_numrec));
mod1._data_delete(users.mostCurrent.activityBA,"Emp_Users"," Where Number = "+BA.NumberToString(main._t_numrec));
// The re-read makes the first remaining user current, and _fill_card shows that user.
users._read_users();
users._fill_card();
break;

case 21:
this.state = 22;
break;

case 22:
this.state = -1;
break;

            }
        }
    }
}
public static String  _btn_new_click() throws Exception{
// Record number 0 marks an unsaved new user. _s_save tests for 0 to create the empty rows first.
main._t_numrec = (int) (0);
_passw = "";
mostCurrent._username._settext("");
// Owner is switched on before the flag loops. If its change handler runs, it grants the same flags
// the loops set anyway.
mostCurrent._check0.setChecked(true);
mostCurrent._oldpass._settext("");
mostCurrent._newpass._settext("");
{
final int step11 = 1;
final int limit11 = 169;
// Every flag slot of both arrays starts granted for a new user: 1..169 in _checklist and 1..100 in
// _chkemplist.
for (int _i = (int) (1) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_checklist[_i] = true;
 }
};
{
final int step14 = 1;
final int limit14 = 100;
for (int _i = (int) (1) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
_chkemplist[_i] = true;
 }
};
// The new-password field is enabled directly here. _passw and the old-password text are both empty
// at this point, so _s_save will take the new password.
mostCurrent._newpass._setenabled(true);
// Resetting the spinner to its first entry and calling _checks shows the first group of switches,
// all on.
mostCurrent._list1._setselectedindex((int) (0));
_checks();
mostCurrent._username._requestfocus();
return "";
}
public static String  _btn_save_click() throws Exception{
// Saving happens only when main._xlang is 0 or 1. Any other value neither saves nor shows a toast.
if (main._xlang ==0) { 
_s_save();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062d\u0641\u0638 \u0628\u0646\u062c\u0627\u062d"),true);}
else if(main._xlang ==1) { 
_s_save();
Common.ToastMessageShow(BA.ObjectToCharSequence("Saved Successfully"),true);}
;
return "";
}
public static String  _check0_checkedchange(boolean _checked) throws Exception{
// Switching Owner on grants every flag and refreshes the visible switches through _checks.
// Switching it off only changes the label. For example, turning Owner off leaves all 169 + 100
// flags granted until each switch is turned off separately.
if (mostCurrent._check0.getChecked()) { 
{
final int step2 = 1;
final int limit2 = 169;
for (int _i = (int) (1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_checklist[_i] = true;
 }
};
{
final int step4 = 1;
final int limit4 = 100;
for (int _i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_chkemplist[_i] = true;
 }
};
if (main._xlang ==0) { 
mostCurrent._check0.setText(BA.ObjectToCharSequence("   \u0627\u0644\u0645\u0627\u0644\u0643"));
_checks();
 }else {
mostCurrent._check0.setText(BA.ObjectToCharSequence("   Owner"));
_checks();
 };
 }else {
if (main._xlang ==0) { 
mostCurrent._check0.setText(BA.ObjectToCharSequence("   \u0645\u0633\u062a\u062b\u0645\u0631"));
 }else {
mostCurrent._check0.setText(BA.ObjectToCharSequence("   User"));
 };
 };
return "";
}
public static String  _check1_checkedchange(boolean _checked) throws Exception{
// BA.switchObjectToInt returns the position of the spinner index among the listed values, so case
// n here means spinner index n; an index not listed gives -1 and no case runs. Each case must
// write the same slot that _checks shows in check1 for that index, or the switch would display one
// flag and edit another. For example, index 16 writes _checklist[159], the first slot of _checks
// case 16.
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19))) {
case 0: {
_chkemplist[(int) (51)] = mostCurrent._check1.getChecked();
 break; }
case 1: {
_chkemplist[(int) (61)] = mostCurrent._check1.getChecked();
 break; }
case 2: {
_chkemplist[(int) (71)] = mostCurrent._check1.getChecked();
 break; }
case 3: {
_checklist[(int) (11)] = mostCurrent._check1.getChecked();
 break; }
case 4: {
_checklist[(int) (31)] = mostCurrent._check1.getChecked();
 break; }
case 5: {
_checklist[(int) (61)] = mostCurrent._check1.getChecked();
 break; }
case 6: {
_checklist[(int) (71)] = mostCurrent._check1.getChecked();
 break; }
case 7: {
_checklist[(int) (91)] = mostCurrent._check1.getChecked();
 break; }
case 8: {
_checklist[(int) (101)] = mostCurrent._check1.getChecked();
 break; }
case 9: {
_checklist[(int) (111)] = mostCurrent._check1.getChecked();
 break; }
case 10: {
_checklist[(int) (131)] = mostCurrent._check1.getChecked();
 break; }
case 11: {
_checklist[(int) (135)] = mostCurrent._check1.getChecked();
 break; }
case 12: {
_checklist[(int) (139)] = mostCurrent._check1.getChecked();
 break; }
case 13: {
_checklist[(int) (143)] = mostCurrent._check1.getChecked();
 break; }
case 14: {
_checklist[(int) (153)] = mostCurrent._check1.getChecked();
 break; }
case 15: {
_checklist[(int) (161)] = mostCurrent._check1.getChecked();
 break; }
case 16: {
_checklist[(int) (159)] = mostCurrent._check1.getChecked();
 break; }
case 17: {
_checklist[(int) (165)] = mostCurrent._check1.getChecked();
 break; }
case 18: {
_checklist[(int) (163)] = mostCurrent._check1.getChecked();
 break; }
case 19: {
_checklist[(int) (167)] = mostCurrent._check1.getChecked();
 break; }
}
;
return "";
}
public static String  _check10_checkedchange(boolean _checked) throws Exception{
// The only listed value is 3, so case 0 means spinner index 3. It writes _chkemplist[20], matching
// the -20 that _checks lists for index 3.
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (3))) {
case 0: {
_chkemplist[(int) (20)] = mostCurrent._check10.getChecked();
 break; }
}
;
return "";
}
public static String  _check2_checkedchange(boolean _checked) throws Exception{
// Index 19 is not listed because that group has a single entry and check2 stays hidden there.
// Indices 0-2 write _chkemplist, the rest write _checklist.
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18))) {
case 0: {
_chkemplist[(int) (52)] = mostCurrent._check2.getChecked();
 break; }
case 1: {
_chkemplist[(int) (62)] = mostCurrent._check2.getChecked();
 break; }
case 2: {
_chkemplist[(int) (72)] = mostCurrent._check2.getChecked();
 break; }
case 3: {
_checklist[(int) (12)] = mostCurrent._check2.getChecked();
 break; }
case 4: {
_checklist[(int) (32)] = mostCurrent._check2.getChecked();
 break; }
case 5: {
_checklist[(int) (62)] = mostCurrent._check2.getChecked();
 break; }
case 6: {
_checklist[(int) (72)] = mostCurrent._check2.getChecked();
 break; }
case 7: {
_checklist[(int) (92)] = mostCurrent._check2.getChecked();
 break; }
case 8: {
_checklist[(int) (102)] = mostCurrent._check2.getChecked();
 break; }
case 9: {
_checklist[(int) (112)] = mostCurrent._check2.getChecked();
 break; }
case 10: {
_checklist[(int) (132)] = mostCurrent._check2.getChecked();
 break; }
case 11: {
_checklist[(int) (136)] = mostCurrent._check2.getChecked();
 break; }
case 12: {
_checklist[(int) (140)] = mostCurrent._check2.getChecked();
 break; }
case 13: {
_checklist[(int) (144)] = mostCurrent._check2.getChecked();
 break; }
case 14: {
_checklist[(int) (154)] = mostCurrent._check2.getChecked();
 break; }
case 15: {
_checklist[(int) (162)] = mostCurrent._check2.getChecked();
 break; }
case 16: {
_checklist[(int) (160)] = mostCurrent._check2.getChecked();
 break; }
case 17: {
_checklist[(int) (166)] = mostCurrent._check2.getChecked();
 break; }
case 18: {
_checklist[(int) (164)] = mostCurrent._check2.getChecked();
 break; }
}
;
return "";
}
public static String  _check3_checkedchange(boolean _checked) throws Exception{
// Only spinner indices 0..13 are listed, because groups 14..19 show at most two switches.
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13))) {
case 0: {
_chkemplist[(int) (53)] = mostCurrent._check3.getChecked();
 break; }
case 1: {
_chkemplist[(int) (63)] = mostCurrent._check3.getChecked();
 break; }
case 2: {
_chkemplist[(int) (73)] = mostCurrent._check3.getChecked();
 break; }
case 3: {
_checklist[(int) (13)] = mostCurrent._check3.getChecked();
 break; }
case 4: {
_checklist[(int) (33)] = mostCurrent._check3.getChecked();
 break; }
case 5: {
_checklist[(int) (63)] = mostCurrent._check3.getChecked();
 break; }
case 6: {
_checklist[(int) (73)] = mostCurrent._check3.getChecked();
 break; }
case 7: {
_checklist[(int) (93)] = mostCurrent._check3.getChecked();
 break; }
case 8: {
_checklist[(int) (103)] = mostCurrent._check3.getChecked();
 break; }
case 9: {
_checklist[(int) (113)] = mostCurrent._check3.getChecked();
 break; }
case 10: {
_checklist[(int) (133)] = mostCurrent._check3.getChecked();
 break; }
case 11: {
_checklist[(int) (137)] = mostCurrent._check3.getChecked();
 break; }
case 12: {
_checklist[(int) (141)] = mostCurrent._check3.getChecked();
 break; }
case 13: {
_checklist[(int) (145)] = mostCurrent._check3.getChecked();
 break; }
}
;
return "";
}
public static String  _check4_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13))) {
case 0: {
_chkemplist[(int) (54)] = mostCurrent._check4.getChecked();
 break; }
case 1: {
_chkemplist[(int) (64)] = mostCurrent._check4.getChecked();
 break; }
case 2: {
_chkemplist[(int) (74)] = mostCurrent._check4.getChecked();
 break; }
case 3: {
_checklist[(int) (14)] = mostCurrent._check4.getChecked();
 break; }
case 4: {
_checklist[(int) (34)] = mostCurrent._check4.getChecked();
 break; }
case 5: {
_checklist[(int) (64)] = mostCurrent._check4.getChecked();
 break; }
case 6: {
_checklist[(int) (74)] = mostCurrent._check4.getChecked();
 break; }
case 7: {
_checklist[(int) (94)] = mostCurrent._check4.getChecked();
 break; }
case 8: {
_checklist[(int) (104)] = mostCurrent._check4.getChecked();
 break; }
case 9: {
_checklist[(int) (114)] = mostCurrent._check4.getChecked();
 break; }
case 10: {
_checklist[(int) (134)] = mostCurrent._check4.getChecked();
 break; }
case 11: {
_checklist[(int) (138)] = mostCurrent._check4.getChecked();
 break; }
case 12: {
_checklist[(int) (142)] = mostCurrent._check4.getChecked();
 break; }
case 13: {
_checklist[(int) (146)] = mostCurrent._check4.getChecked();
 break; }
}
;
return "";
}
public static String  _check5_checkedchange(boolean _checked) throws Exception{
// Groups 0..9 show at least five switches. The slots end in 5, one past check4's, e.g. index 7
// writes _checklist[95].
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: {
_chkemplist[(int) (55)] = mostCurrent._check5.getChecked();
 break; }
case 1: {
_chkemplist[(int) (65)] = mostCurrent._check5.getChecked();
 break; }
case 2: {
_chkemplist[(int) (75)] = mostCurrent._check5.getChecked();
 break; }
case 3: {
_checklist[(int) (15)] = mostCurrent._check5.getChecked();
 break; }
case 4: {
_checklist[(int) (35)] = mostCurrent._check5.getChecked();
 break; }
case 5: {
_checklist[(int) (65)] = mostCurrent._check5.getChecked();
 break; }
case 6: {
_checklist[(int) (75)] = mostCurrent._check5.getChecked();
 break; }
case 7: {
_checklist[(int) (95)] = mostCurrent._check5.getChecked();
 break; }
case 8: {
_checklist[(int) (105)] = mostCurrent._check5.getChecked();
 break; }
case 9: {
_checklist[(int) (115)] = mostCurrent._check5.getChecked();
 break; }
}
;
return "";
}
public static String  _check6_checkedchange(boolean _checked) throws Exception{
// Only groups 0..3 have a sixth entry: _chkemplist 56, 66 and 76, or _checklist[16].
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_chkemplist[(int) (56)] = mostCurrent._check6.getChecked();
 break; }
case 1: {
_chkemplist[(int) (66)] = mostCurrent._check6.getChecked();
 break; }
case 2: {
_chkemplist[(int) (76)] = mostCurrent._check6.getChecked();
 break; }
case 3: {
_checklist[(int) (16)] = mostCurrent._check6.getChecked();
 break; }
}
;
return "";
}
public static String  _check7_checkedchange(boolean _checked) throws Exception{
// The seventh entries are 60, 70 and 80 in _chkemplist for groups 0..2, and _checklist[17] for
// group 3, matching _checks.
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_chkemplist[(int) (60)] = mostCurrent._check7.getChecked();
 break; }
case 1: {
_chkemplist[(int) (70)] = mostCurrent._check7.getChecked();
 break; }
case 2: {
_chkemplist[(int) (80)] = mostCurrent._check7.getChecked();
 break; }
case 3: {
_checklist[(int) (17)] = mostCurrent._check7.getChecked();
 break; }
}
;
return "";
}
public static String  _check8_checkedchange(boolean _checked) throws Exception{
// Only group 3 has eight entries. Its eighth slot is _checklist[18].
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (3))) {
case 0: {
_checklist[(int) (18)] = mostCurrent._check8.getChecked();
 break; }
}
;
return "";
}
public static String  _check9_checkedchange(boolean _checked) throws Exception{
// Group 3's ninth entry is listed as -19 in _checks, so it is stored in _chkemplist[19].
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (3))) {
case 0: {
_chkemplist[(int) (19)] = mostCurrent._check9.getChecked();
 break; }
}
;
return "";
}
public static String  _checks() throws Exception{
// Chooses labels and flag slots for the selected spinner group and hands them to _sub_checks. The
// language only changes the labels. Groups 0..2 pass 1 so that all their slots read _chkemplist;
// the others pass 0 and read _checklist, except negative slots.
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19))) {
case 0: {
if (main._xlang ==0) { 
_sub_checks((int) (1),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629","\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0623\u0631\u0635\u062f\u0629","\u0628\u0627\u0642\u064a \u0627\u0644\u0641\u0631\u0648\u0639"},new int[]{(int) (51),(int) (52),(int) (53),(int) (54),(int) (55),(int) (56),(int) (60)});}
else {
_sub_checks((int) (1),new String[]{"View","Edit","Add","Delete","Print","Reading Balances","Other Department"},new int[]{(int) (51),(int) (52),(int) (53),(int) (54),(int) (55),(int) (56),(int) (60)});};
 break; }
case 1: {
if (main._xlang ==0) { 
_sub_checks((int) (1),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629","\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0623\u0631\u0635\u062f\u0629","\u0628\u0627\u0642\u064a \u0627\u0644\u0641\u0631\u0648\u0639"},new int[]{(int) (61),(int) (62),(int) (63),(int) (64),(int) (65),(int) (66),(int) (70)});}
else {
_sub_checks((int) (1),new String[]{"View","Edit","Add","Delete","Print","Reading Balances","Other Department"},new int[]{(int) (61),(int) (62),(int) (63),(int) (64),(int) (65),(int) (66),(int) (70)});};
 break; }
case 2: {
if (main._xlang ==0) { 
_sub_checks((int) (1),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629","\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0623\u0631\u0635\u062f\u0629","\u0628\u0627\u0642\u064a \u0627\u0644\u0641\u0631\u0648\u0639"},new int[]{(int) (71),(int) (72),(int) (73),(int) (74),(int) (75),(int) (76),(int) (80)});}
else {
_sub_checks((int) (1),new String[]{"View","Edit","Add","Delete","Print","Reading Balances","Other Department"},new int[]{(int) (71),(int) (72),(int) (73),(int) (74),(int) (75),(int) (76),(int) (80)});};
 break; }
case 3: {
if (main._xlang ==0) { 
// Group 3 has ten entries. The first eight read _checklist[11..18], while -19 and -20 read
// _chkemplist[19] and [20].
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629","\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0623\u0631\u0635\u062f\u0629","\u0642\u0631\u0627\u0621\u0629 \u0623\u0633\u0639\u0627\u0631 \u0627\u0644\u0634\u0631\u0627\u0621","\u0642\u0631\u0627\u0621\u0629 \u0623\u0633\u0639\u0627\u0631 \u0627\u0644\u0628\u064a\u0639","\u063a\u064a\u0631 \u0627\u0644\u0645\u062a\u0648\u0641\u0631\u0629","\u0628\u0627\u0642\u064a \u0627\u0644\u0641\u0631\u0648\u0639"},new int[]{(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (-(19)),(int) (-(20))});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete","Print","Reading Balances","Reading Cost Price","Reading Sale Price","Unavailable","Other Department"},new int[]{(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (-(19)),(int) (-(20))});};
 break; }
case 4: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (31),(int) (32),(int) (33),(int) (34),(int) (35)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete","Print"},new int[]{(int) (31),(int) (32),(int) (33),(int) (34),(int) (35)});};
 break; }
case 5: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (61),(int) (62),(int) (63),(int) (64),(int) (65)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete","Print"},new int[]{(int) (61),(int) (62),(int) (63),(int) (64),(int) (65)});};
 break; }
case 6: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (71),(int) (72),(int) (73),(int) (74),(int) (75)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete","Print"},new int[]{(int) (71),(int) (72),(int) (73),(int) (74),(int) (75)});};
 break; }
case 7: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (91),(int) (92),(int) (93),(int) (94),(int) (95)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete","Print"},new int[]{(int) (91),(int) (92),(int) (93),(int) (94),(int) (95)});};
 break; }
case 8: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (101),(int) (102),(int) (103),(int) (104),(int) (105)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete","Print"},new int[]{(int) (101),(int) (102),(int) (103),(int) (104),(int) (105)});};
 break; }
case 9: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (111),(int) (112),(int) (113),(int) (114),(int) (115)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete","Print"},new int[]{(int) (111),(int) (112),(int) (113),(int) (114),(int) (115)});};
 break; }
case 10: {
if (main._xlang ==0) { 
// Groups 10..13 show four switches each, using consecutive slots 131..146.
_sub_checks((int) (0),new String[]{"\u0642\u0631\u0627\u0621\u0629","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641"},new int[]{(int) (131),(int) (132),(int) (133),(int) (134)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete"},new int[]{(int) (131),(int) (132),(int) (133),(int) (134)});};
 break; }
case 11: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0642\u0631\u0627\u0621\u0629","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641"},new int[]{(int) (135),(int) (136),(int) (137),(int) (138)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete"},new int[]{(int) (135),(int) (136),(int) (137),(int) (138)});};
 break; }
case 12: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0642\u0631\u0627\u0621\u0629","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641"},new int[]{(int) (139),(int) (140),(int) (141),(int) (142)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete"},new int[]{(int) (139),(int) (140),(int) (141),(int) (142)});};
 break; }
case 13: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0642\u0631\u0627\u0621\u0629","\u062a\u0639\u062f\u064a\u0644","\u062c\u062f\u064a\u062f","\u062d\u0630\u0641"},new int[]{(int) (143),(int) (144),(int) (145),(int) (146)});}
else {
_sub_checks((int) (0),new String[]{"View","Edit","Add","Delete"},new int[]{(int) (143),(int) (144),(int) (145),(int) (146)});};
 break; }
case 14: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (153),(int) (154)});}
else {
_sub_checks((int) (0),new String[]{"View","Print"},new int[]{(int) (153),(int) (154)});};
 break; }
case 15: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (161),(int) (162)});}
else {
_sub_checks((int) (0),new String[]{"View","Print"},new int[]{(int) (161),(int) (162)});};
 break; }
case 16: {
if (main._xlang ==0) { 
// Group 16 uses slots 159/160 while group 15 uses 161/162; the slots are not in spinner order. The
// check1 and check2 handlers use the same pairs.
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (159),(int) (160)});}
else {
_sub_checks((int) (0),new String[]{"View","Print"},new int[]{(int) (159),(int) (160)});};
 break; }
case 17: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (165),(int) (166)});}
else {
_sub_checks((int) (0),new String[]{"View","Print"},new int[]{(int) (165),(int) (166)});};
 break; }
case 18: {
if (main._xlang ==0) { 
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631","\u0637\u0628\u0627\u0639\u0629"},new int[]{(int) (163),(int) (164)});}
else {
_sub_checks((int) (0),new String[]{"View","Print"},new int[]{(int) (163),(int) (164)});};
 break; }
case 19: {
if (main._xlang ==0) { 
// Group 19 shows only check1, backed by _checklist[167].
_sub_checks((int) (0),new String[]{"\u0625\u0638\u0647\u0627\u0631"},new int[]{(int) (167)});}
else {
_sub_checks((int) (0),new String[]{"View"},new int[]{(int) (167)});};
 break; }
}
;
return "";
}
public static String  _creating_card() throws Exception{
int _ext = 0;
int _eth = 0;
int _ttt = 0;
// The top of edtext1 is reused as the margin and its height as the text-row height. _ttt, three
// margins, is the height of each switch row.
_ext = mostCurrent._edtext1.getTop();
_eth = mostCurrent._edtext1.getHeight();
_ttt = (int) ((_ext*3));
// Each Initialize sets the event prefix, so a change on CheckN fires _checkN_checkedchange.
mostCurrent._check0.Initialize(mostCurrent.activityBA,"Check0");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
mostCurrent._check4.Initialize(mostCurrent.activityBA,"Check4");
mostCurrent._check5.Initialize(mostCurrent.activityBA,"Check5");
mostCurrent._check6.Initialize(mostCurrent.activityBA,"Check6");
mostCurrent._check7.Initialize(mostCurrent.activityBA,"Check7");
mostCurrent._check8.Initialize(mostCurrent.activityBA,"Check8");
mostCurrent._check9.Initialize(mostCurrent.activityBA,"Check9");
// The scroll view's inner panel starts at panel2's height and is enlarged to fit all rows after
// the views are added.
mostCurrent._vs.Initialize(mostCurrent.activityBA,mostCurrent._panel2.getHeight());
mostCurrent._list1._initialize(mostCurrent.activityBA,getObject(),"List1");
mostCurrent._username._initialize(mostCurrent.activityBA,getObject(),"UserName");
mostCurrent._check10.Initialize(mostCurrent.activityBA,"Check10");
mostCurrent._oldpass._initialize(mostCurrent.activityBA,getObject(),"OldPass");
mostCurrent._newpass._initialize(mostCurrent.activityBA,getObject(),"NewPass");
// Controls are stacked vertically inside the scroll view panel
mostCurrent._username._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_ext,_ext,(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_eth);
// Worked example with _ext 10 and _eth 40, so _ttt is 30: username at y 10, check0 at 60, spinner
// at 90, check1 at 140. Each later switch is 30 lower, so check10 is at 410.
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check0.getObject()),_ext,(int) (_ext+_eth+_ext),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._list1._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_ext,(int) (_ext+_eth+_ext+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_eth);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check4.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check5.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check6.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt+_ttt+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check7.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check8.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check9.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check10.getObject()),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_ttt);
// Old password sits one margin below check10: 410 + 30 + 10 = 450 in the example. New password is
// one text row lower, at 490.
mostCurrent._oldpass._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ext),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_eth);
mostCurrent._newpass._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_ext,(int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ext+_eth),(int) (mostCurrent._panel2.getWidth()-(_ext*2)),_eth);
if (main._xlang ==0) { 
mostCurrent._username._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 : ");
mostCurrent._oldpass._setlabeltext("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u0627\u0644\u0633\u0627\u0628\u0642\u0629 : ");
mostCurrent._newpass._setlabeltext("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629 : ");
mostCurrent._check0.setText(BA.ObjectToCharSequence("   \u0627\u0644\u0645\u0627\u0644\u0643"));
// The spinner gets 20 entries. Their positions are what _checks and every Check handler switch on,
// so adding or reordering entries means changing all those mappings too.
mostCurrent._list1._addall(Common.ArrayToList(new String[]{"\u062c\u062f\u0648\u0644 \u0627\u0644\u0632\u0628\u0627\u0626\u0646",
        "\u062c\u062f\u0648\u0644 \u0627\u0644\u0645\u0648\u0631\u062f\u064a\u0646",
        "\u062c\u062f\u0648\u0644 \u0627\u0644\u0639\u0645\u0644\u0627\u0621",
        "\u062c\u062f\u0648\u0644 \u0627\u0644\u0645\u0648\u0627\u062f \u0648\u0627\u0644\u0623\u0635\u0646\u0627\u0641",
        "\u062c\u062f\u0648\u0644 \u0627\u0644\u0625\u064a\u0635\u0627\u0644\u0627\u062a \u0627\u0644\u0646\u0642\u062f\u064a\u0629",
        "\u062c\u062f\u0648\u0644 \u0641\u0648\u0627\u062a\u064a\u0631 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a",
        "\u062c\u062f\u0648\u0644 \u0627\u0644\u0625\u062f\u062e\u0627\u0644 \u0648\u0627\u0644\u0625\u062e\u0631\u0627\u062c",
        "\u062c\u062f\u0648\u0644 \u0645\u0646\u0627\u0642\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f",
        "\u062c\u062f\u0648\u0644 \u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639",
        "\u062c\u062f\u0648\u0644 \u0637\u0644\u0628\u0627\u062a \u0627\u0644\u0628\u064a\u0639",
        "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639\u0627\u062a",
        "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a",
        "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0639\u0645\u0644\u0627\u062a",
        "\u0642\u0627\u0626\u0645\u0629 \u0645\u0646\u062f\u0648\u0628\u064a\u0646 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a",
        "\u062d\u0631\u0643\u0629 \u062d\u0633\u0627\u0628 \u0645\u062d\u062f\u062f",
        "\u062d\u0631\u0643\u0629 \u0645\u0627\u062f\u0629 \u0645\u062d\u062f\u062f\u0629",
        "\u062c\u0631\u062f \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639",
        "\u0627\u0644\u062a\u0642\u0631\u064a\u0631 \u0627\u0644\u064a\u0648\u0645\u064a",
        "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a \u0648\u0623\u0631\u0628\u0627\u062d\u0647\u0627",
        "\u062e\u062f\u0645\u0627\u062a \u0627\u0644\u062b\u0648\u0627\u0628\u062a \u0627\u0644\u0639\u0627\u0645\u0629"}));
 }else {
mostCurrent._username._setlabeltext("Username : ");
mostCurrent._oldpass._setlabeltext("Old Password : ");
mostCurrent._newpass._setlabeltext("New Password : ");
mostCurrent._check0.setText(BA.ObjectToCharSequence("   Owner"));
mostCurrent._list1._addall(Common.ArrayToList(new String[]{"Customers Table","Suppliers Table","Clients Table","Products & Materials Table","Cash Vouchers Table","Sale Invoices Table","Entry & Delivery Note","Transfers Of Products Table","Point Of Sale Cash Table","Sales Order Tables","Warehouses List","Groups List","Currencies List","Salesmen List","Account Statement","Product Statement","Warehouse Inventory","Daily Report","Invoices & Profits","Public Constants"}));
 };
// With the example numbers the inner panel becomes 140 + 10*30 + 10 + 40 + 40 + 200 = 730 tall.
// That leaves room below the new-password field, which ends at 530.
mostCurrent._vs.getPanel().setHeight((int) (_ext+_eth+_ext+_ttt+_eth+_ext+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ttt+_ext+_eth+_eth+_eth*5));
// All three text fields take at most 50 characters and copy edtext1's text size.
mostCurrent._username._settextlength((int) (50));
mostCurrent._username._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._oldpass._settextlength((int) (50));
mostCurrent._oldpass._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._oldpass._setpasswordmode(true);
mostCurrent._newpass._settextlength((int) (50));
mostCurrent._newpass._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._newpass._setpasswordmode(true);
mostCurrent._list1._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check0.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check0.setTextColor(Colors.Black);
// Switch rows alternate between a tinted and a white background, starting tinted with check0.
mostCurrent._check0.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check1.setTextColor(Colors.Black);
mostCurrent._check1.setColor(Colors.White);
mostCurrent._check2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check2.setTextColor(Colors.Black);
mostCurrent._check2.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check3.setTextColor(Colors.Black);
mostCurrent._check3.setColor(Colors.White);
mostCurrent._check4.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check4.setTextColor(Colors.Black);
mostCurrent._check4.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check5.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check5.setTextColor(Colors.Black);
mostCurrent._check5.setColor(Colors.White);
mostCurrent._check6.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check6.setTextColor(Colors.Black);
mostCurrent._check6.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check7.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check7.setTextColor(Colors.Black);
mostCurrent._check7.setColor(Colors.White);
mostCurrent._check8.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check8.setTextColor(Colors.Black);
mostCurrent._check8.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check9.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check9.setTextColor(Colors.Black);
mostCurrent._check9.setColor(Colors.White);
mostCurrent._check10.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check10.setTextColor(Colors.Black);
mostCurrent._check10.setColor(Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._userlist.setBackground(mod1._label_background(mostCurrent.activityBA,(int) (Colors.Black),(int) (0),Common.DipToCurrent((int) (2)),Colors.White).getObject());
// The scroll view fills panel2, so the stacked rows scroll inside it.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._vs.getObject()),(int) (0),(int) (0),mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// The new-password field starts with no input type. _fill_card and _oldpass_textchanged change
// this once the old password is known.
mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_none());
// Runs last. It fills the user list and sets main._t_numrec, which _activity_create then relies on
// when it calls _fill_card.
_read_users();
return "";
}
public static String  _fill_card() throws Exception{
int _i = 0;
// Both queries are keyed by main._t_numrec, and setPosition(0) reads the first matching row.
mostCurrent._cur1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM Users Where Number = "+BA.NumberToString(main._t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
// The stored password is kept for the unlock comparison and is written back unchanged by _s_save
// unless the old password matches.
_passw = mostCurrent._cur1.GetString("PassWord");
mostCurrent._username._settext(mostCurrent._cur1.GetString("UserName"));
// Owner is set before the flag loops. If its change handler runs and grants every flag, the loops
// below still overwrite the arrays with the stored values.
mostCurrent._check0.setChecked(mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Code")));
mostCurrent._oldpass._settext("");
mostCurrent._newpass._settext("");
{
final int step6 = 1;
final int limit6 = 169;
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// Column U1 goes to slot 1, up to U169, converted by mod1._cbool.
_checklist[_i] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("U"+BA.NumberToString(_i)));
 }
};
mostCurrent._cur1.Close();
// The Emp_Users row with the same number fills _chkemplist[1..100] from U1..U100.
mostCurrent._cur1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM Emp_Users Where [Number] = "+BA.NumberToString(main._t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
{
final int step15 = 1;
final int limit15 = 100;
for (_i = (int) (1) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
_chkemplist[_i] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("U"+BA.NumberToString(_i)));
 }
};
mostCurrent._cur1.Close();
// The old-password field was just cleared, so the new-password field unlocks only when the stored
// password is empty. A stored "" gives "" equals "", enabled; a stored "abc" stays disabled until
// "abc" is typed.
if ((mostCurrent._oldpass._text()).equals(_passw)) { 
mostCurrent._newpass._setenabled(true);
mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_text());
 }else {
mostCurrent._newpass._setenabled(false);
mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_none());
 };
if (mostCurrent._check0.getChecked()) { 
if (main._xlang ==0) { 
mostCurrent._check0.setText(BA.ObjectToCharSequence("   \u0627\u0644\u0645\u0627\u0644\u0643"));
 }else {
mostCurrent._check0.setText(BA.ObjectToCharSequence("   Owner"));
 };
 }else {
if (main._xlang ==0) { 
mostCurrent._check0.setText(BA.ObjectToCharSequence("   \u0645\u0633\u062a\u062b\u0645\u0631"));
 }else {
mostCurrent._check0.setText(BA.ObjectToCharSequence("   User"));
 };
 };
// Resets the spinner to the first group and reloads the switches from the freshly loaded arrays.
mostCurrent._list1._setselectedindex((int) (0));
_checks();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._lbl2 = new LabelWrapper();
mostCurrent._userlist = new ListViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._edtext2 = new EditTextWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._vs = new ScrollViewWrapper();
mostCurrent._username = new texteditwithlabel();
mostCurrent._oldpass = new texteditwithlabel();
mostCurrent._newpass = new texteditwithlabel();
mostCurrent._check0 = new ACSwitchCompatWrapper();
mostCurrent._check1 = new ACSwitchCompatWrapper();
mostCurrent._check2 = new ACSwitchCompatWrapper();
mostCurrent._check3 = new ACSwitchCompatWrapper();
mostCurrent._check4 = new ACSwitchCompatWrapper();
mostCurrent._check5 = new ACSwitchCompatWrapper();
mostCurrent._check6 = new ACSwitchCompatWrapper();
mostCurrent._check7 = new ACSwitchCompatWrapper();
mostCurrent._check8 = new ACSwitchCompatWrapper();
mostCurrent._check9 = new ACSwitchCompatWrapper();
mostCurrent._check10 = new ACSwitchCompatWrapper();
mostCurrent._list1 = new spinnerswithlabel();
_ok = false;
mostCurrent._cur1 = new SQL.CursorWrapper();
_passw = "";
mostCurrent._list_of_users = new List();
_userlistposition = (int) (0);
_b_exit = false;
// Sizes 170 and 101 allow 1-based slots up to 169 and 100.
_checklist = new boolean[(int) (170)];
_chkemplist = new boolean[(int) (101)];
return "";
}
public static String  _list1_itemclick(int _position,Object _value) throws Exception{
// Picking another group reloads labels, visibility and states of the switches from the arrays.
// Edits already made stay in the arrays.
_checks();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _oldpass_textchanged(String _old,String _new_old) throws Exception{
// Runs on every edit of the old password. With stored "abc", typing "ab" keeps the new field
// locked, "abc" unlocks it, and "abcd" locks it again.
if ((mostCurrent._oldpass._text()).equals(_passw)) { 
mostCurrent._newpass._setenabled(true);
mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_text());
 }else {
mostCurrent._newpass._setenabled(false);
mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_none());
 };
return "";
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
public static String  _read_users() throws Exception{
int _i = 0;
main._users_list _lst = null;
// mod2 returns a list of main._users_list items, each with a UserName and a User_Id.
mostCurrent._list_of_users = mod2._read_users(mostCurrent.activityBA);
_userlistposition = (int) (0);
mostCurrent._userlist.Clear();
mostCurrent._userlist.getSingleLineLayout().Label.setColor(Colors.White);
// List rows take lbl1's height, and the item label is inset by 2 dip on the side and 3 dip top and
// bottom.
mostCurrent._userlist.getSingleLineLayout().setItemHeight(mostCurrent._lbl1.getHeight());
mostCurrent._userlist.getSingleLineLayout().Label.setLeft(Common.DipToCurrent((int) (2)));
mostCurrent._userlist.getSingleLineLayout().Label.setTop(Common.DipToCurrent((int) (3)));
mostCurrent._userlist.getSingleLineLayout().Label.setHeight((int) (mostCurrent._lbl1.getHeight()-Common.DipToCurrent((int) (6))));
mostCurrent._userlist.getSingleLineLayout().Label.setWidth((int) (mostCurrent._userlist.getWidth()-Common.DipToCurrent((int) (4))));
mostCurrent._userlist.getSingleLineLayout().Label.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._userlist.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._userlist.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
{
final int step13 = 1;
// The limit is size minus 1. An empty list gives -1, no iterations run, and main._t_numrec keeps
// its previous value.
final int limit13 = (int) (mostCurrent._list_of_users.getSize()-1);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
_lst = new main._users_list();
// The fresh instance created just above is replaced by the stored list item.
_lst = (main._users_list)(mostCurrent._list_of_users.Get(_i));
// User_Id is stored as the row's return value. _userlist_itemclick uses it as the record number.
mostCurrent._userlist.AddSingleLine2(BA.ObjectToCharSequence(_lst.UserName),(Object)(_lst.User_Id));
// The first user's id becomes main._t_numrec. _activity_create and the delete flow show that user,
// while _s_save restores the previous record after an edit.
if (_i==0) { 
main._t_numrec = _lst.User_Id;};
 }
};
return "";
}
public static String  _s_save() throws Exception{
boolean _new = false;
if (main._t_numrec ==0) { 
// Each _add_rec_empty result overwrites main._t_numrec, and the Emp_Users result becomes the key
// for every later update in all four tables. So the four tables must hand out the same number for
// the rows to belong together.
_new = true;
main._t_numrec = mod1._add_rec_empty(mostCurrent.activityBA,(byte) 2,"Users",main._last_uuid_history);
main._t_numrec = mod1._add_rec_empty(mostCurrent.activityBA,(byte) 4,"Constants",main._last_uuid_history);
main._t_numrec = mod1._add_rec_empty(mostCurrent.activityBA,(byte) 6,"Others",main._last_uuid_history);
main._t_numrec = mod1._add_rec_empty(mostCurrent.activityBA,(byte) 15,"Emp_Users",main._last_uuid_history);
 };
if (_new) { 
// A new user's Constants and Others rows are seeded from the main._users_* values. The address
// fields are joined with "|", starting with "0".
String _address = "0|" + main._users_identification_id + "|" + main._users_identification_schemeid + "|" + main._users_postalzone + "|" + main._users_buildingnumber + "|" + main._users_citysubdivisionname + "|" + main._users_cityname;
String _street = main._users_streetname + "|" + main._users_additionalstreetname;
String _tax = main._users_taxcategory + "|" + main._users_taxexemptionreason + "|" + main._users_countrysubentity;
// 69 column names paired by position with _values, which has the same length.
String[] _fields = {"Check0", "Check1", "Check2", "Check3", "Check4", "Check5", "Check6", "Check7", "Check8",
        "Check9", "Check10", "Check11", "Check12", "Check13", "Check14", "Check15", "Check16", "Check17",
        "Check18", "Check19", "Check20", "Check21", "Check22", "Check23", "Check24", "Check25", "Check26",
        "Check27", "Check28", "Check29", "Check30", "Check31", "Check32", "Check33", "Check34", "Check35",
        "Check36", "Check37", "Check38", "Check39", "Stock", "SGroup", "Money", "SalePrice", "PurPrice",
        "Code1", "Code4", "Code5", "Name6", "Code9", "Code10", "NumCode1", "NumCode2", "NumCode3",
        "NumCode4", "NumCode5", "NumCode6", "NumCode7", "NumCode8", "NumCode9", "NumCode10", "NumCode11",
        "NumCode12", "NumCode13", "NumCode14", "Title1", "Title2", "Title3", "Digits"};
String[] _values = new String[69];
// Columns Check0..Check39 take main._users_check[0..39] as text.
for (int _k = 0; _k <= 39; _k++) {
_values[_k] = BA.ObjectToString(main._users_check[_k]);
 }
// Slots 40..68 pair by position with Stock through Digits. For example, _values[40] is written to
// the column "Stock".
_values[40] = main._users_cposbank;
_values[41] = main._users_cposbox;
_values[42] = main._users_money;
_values[43] = main._users_lmoney;
_values[44] = main._users_vat_no;
_values[45] = main._users_ccustomer;
_values[46] = main._users_csupplier;
_values[47] = main._users_cbanks;
_values[48] = main._users_stock;
_values[49] = main._users_cboxs;
_values[50] = main._users_ccashcustomer;
_values[51] = BA.NumberToString(main._users_year);
_values[52] = BA.NumberToString(main._users_cusprice);
_values[53] = BA.NumberToString(main._users_supprice);
_values[54] = BA.NumberToString(main._users_daysedit);
_values[55] = BA.NumberToString(main._users_itmprice);
_values[56] = BA.NumberToString(main._users_citprice);
_values[57] = BA.NumberToString(main._users_scaletype);
_values[58] = BA.NumberToString(main._users_scalebn);
_values[59] = BA.NumberToString(main._users_scalebl);
_values[60] = BA.NumberToString(main._users_scalepf);
_values[61] = BA.NumberToString(main._users_scalept);
_values[62] = BA.NumberToString(main._users_scalewf);
_values[63] = BA.NumberToString(main._users_scalewl);
_values[64] = BA.NumberToString(main._users_scaledigits);
_values[65] = main._users_title1;
_values[66] = main._users_title2;
_values[67] = main._users_title3;
_values[68] = BA.NumberToString(main._users_digits);
mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",_fields,_values," Where [Number] = "+BA.NumberToString(main._t_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"Others",new String[]{"Text01","Text02","Text11","Text16","Text17","Text18"},new String[]{_address,BA.NumberToString(main._users_defunits),main._users_qrcode,main._users_registrationname,_street,_tax}," Where [Number] = "+BA.NumberToString(main._t_numrec));
 };
// The password changes only when the old-password text equals the stored one. With stored "abc",
// old "abc" and new "xyz" saves "xyz"; old "ab" keeps "abc"; old "abc" with an empty new field
// saves an empty password.
if ((mostCurrent._oldpass._text()).equals(_passw)) { 
_passw = mostCurrent._newpass._text();};
// 172 slots: 0..168 carry U1..U169 from _checklist[1..169], and 169..171 carry UserName, PassWord
// and Code.
String[] _arr = new String[(int) (172)];
Arrays.fill(_arr,"");
String[] _arr2 = new String[(int) (172)];
Arrays.fill(_arr2,"");
{
final int step39 = 1;
final int limit39 = (int) (168);
for (int _i = (int) (0) ; (step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39); _i = ((int)(0 + _i + step39)) ) {
_arr[_i] = "U"+BA.NumberToString((_i+1));
_arr2[_i] = BA.ObjectToString(_checklist[(int) (_i+1)]);
 }
};
// Record 1 is always saved as owner. The flag values were captured before this setChecked, so even
// if the change handler grants every flag, the values written stay those captured. The Code slot
// is read afterwards and is true.
if (main._t_numrec ==1 && Common.Not(mostCurrent._check0.getChecked())) { 
mostCurrent._check0.setChecked(true);
 };
_arr[(int) (169)] = "UserName";
_arr[(int) (170)] = "PassWord";
_arr[(int) (171)] = "Code";
_arr2[(int) (169)] = mostCurrent._username._text();
_arr2[(int) (170)] = _passw;
_arr2[(int) (171)] = BA.ObjectToString(mostCurrent._check0.getChecked());
mod1._sqlite_data_update(mostCurrent.activityBA,"Users",_arr,_arr2," Where Number = "+BA.NumberToString(main._t_numrec));
// Emp_Users gets columns U1..U100 from _chkemplist[1..100].
_arr = new String[(int) (100)];
Arrays.fill(_arr,"");
_arr2 = new String[(int) (100)];
Arrays.fill(_arr2,"");
{
final int step53 = 1;
final int limit53 = (int) (99);
for (int _i = (int) (0) ; (step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53); _i = ((int)(0 + _i + step53)) ) {
_arr[_i] = "U"+BA.NumberToString((_i+1));
_arr2[_i] = BA.ObjectToString(_chkemplist[(int) (_i+1)]);
 }
};
mod1._sqlite_data_update(mostCurrent.activityBA,"Emp_Users",_arr,_arr2," Where Number = "+BA.NumberToString(main._t_numrec));
// When the edited record is the signed-in user (main._users_number), the in-memory copies are
// refreshed too. _users_checkl[0] holds the owner flag.
if (main._t_numrec ==main._users_number) { 
main._users_username = mostCurrent._username._text();
main._users_checkl[(int) (0)] = mostCurrent._check0.getChecked();
{
final int step63 = 1;
final int limit63 = (int) (169);
for (int _i = (int) (1) ; (step63 > 0 && _i <= limit63) || (step63 < 0 && _i >= limit63); _i = ((int)(0 + _i + step63)) ) {
main._users_checkl[_i] = _checklist[_i];
 }
};
{
final int step65 = 1;
final int limit65 = (int) (100);
for (int _i = (int) (1) ; (step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65); _i = ((int)(0 + _i + step65)) ) {
main._users_empchk[_i] = _chkemplist[_i];
 }
};
 };
// _read_users resets the record number and list position, so both are saved first.
int _savednumrec = main._t_numrec;
int _savedpos = _userlistposition;
// After a new user is saved, the first listed user is shown. After an edit, the same record and
// list row are restored without reloading the form.
if (_new) { 
_read_users();
_fill_card();
 }else {
_read_users();
main._t_numrec = _savednumrec;
_userlistposition = _savedpos;
mostCurrent._userlist.SetSelection(_userlistposition);
 };
// Only the owner record syncs credentials. If they match main._appusername nothing more is done;
// otherwise the stored credentials are updated first.
if (main._t_numrec ==1) { 
if (main._appusername.UserName.equals(mostCurrent._username._text()) && main._appusername.Password.equals(_passw)) { 
return "";
 };
main._appusername.UserName = mostCurrent._username._text();
main._appusername.Password = _passw;
// Sync the changed owner credentials to the remote salesman table
if (mod1._isconn(mostCurrent.activityBA)) { 
try {
main._mysqldb.setDatabase("MYSQL5011.SmarterASP.NET","YOUR_DB_NAME","YOUR_DB_USER","YOUR_DB_PASSWORD");
// The connection is closed on both the normal and the error path. A failure is recorded with
// setLastException instead of propagating, so the local save still stands.
if (main._mysqldb.OpenConnection()) { 
// Backslashes and single quotes are doubled before the values are placed inside the SQL string
// literals.
String _safeUser = mostCurrent._username._text().replace("\\", "\\\\").replace("'", "''");
String _safePass = _passw.replace("\\", "\\\\").replace("'", "''");
// The remote row is chosen by main._appnumber, not by the local record number.
main._mysqldb.ExecuteNonQuery("Update Salesman Set UserName = '"+_safeUser+"', Password = '"+_safePass+"' Where Number = "+BA.NumberToString(main._appnumber),true);
 };
main._mysqldb.CloseConnection();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
main._mysqldb.CloseConnection();
 };
 };
 };
return "";
}
public static String  _sub_checks(int _c0,String[] _arr,int[] _arr2) throws Exception{
int _i = 0;
// _c0 picks the array, _arr holds the labels, and _arr2 holds the slots parallel to _arr. All ten
// switches are hidden first, then the first _arr.length switches are shown in order. Only
// positions 0..9 have a case, so an eleventh entry would be ignored.
mostCurrent._check1.setVisible(false);
mostCurrent._check2.setVisible(false);
mostCurrent._check3.setVisible(false);
mostCurrent._check4.setVisible(false);
mostCurrent._check5.setVisible(false);
mostCurrent._check6.setVisible(false);
mostCurrent._check7.setVisible(false);
mostCurrent._check8.setVisible(false);
mostCurrent._check9.setVisible(false);
mostCurrent._check10.setVisible(false);
{
final int step4 = 1;
final int limit4 = (int) (_arr.length-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// Non-negative indexes refer to checklist (when c0 = 0), others to chkemplist
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: {
mostCurrent._check1.setVisible(true);
// Labels get a three-space prefix, like check0's text.
mostCurrent._check1.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
// Examples: _c0 0 with slot 11 reads _checklist[11]; _c0 0 with slot -19 reads _chkemplist[19];
// _c0 1 with slot 51 reads _chkemplist[51].
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check1.setChecked(true);}
else {
mostCurrent._check1.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check1.setChecked(true);}
else {
mostCurrent._check1.setChecked(false);};
 }}
;
 break; }
case 1: {
mostCurrent._check2.setVisible(true);
mostCurrent._check2.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check2.setChecked(true);}
else {
mostCurrent._check2.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check2.setChecked(true);}
else {
mostCurrent._check2.setChecked(false);};
 }}
;
 break; }
case 2: {
mostCurrent._check3.setVisible(true);
mostCurrent._check3.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check3.setChecked(true);}
else {
mostCurrent._check3.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check3.setChecked(true);}
else {
mostCurrent._check3.setChecked(false);};
 }}
;
 break; }
case 3: {
mostCurrent._check4.setVisible(true);
mostCurrent._check4.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check4.setChecked(true);}
else {
mostCurrent._check4.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check4.setChecked(true);}
else {
mostCurrent._check4.setChecked(false);};
 }}
;
 break; }
case 4: {
mostCurrent._check5.setVisible(true);
mostCurrent._check5.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check5.setChecked(true);}
else {
mostCurrent._check5.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check5.setChecked(true);}
else {
mostCurrent._check5.setChecked(false);};
 }}
;
 break; }
case 5: {
mostCurrent._check6.setVisible(true);
mostCurrent._check6.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check6.setChecked(true);}
else {
mostCurrent._check6.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check6.setChecked(true);}
else {
mostCurrent._check6.setChecked(false);};
 }}
;
 break; }
case 6: {
mostCurrent._check7.setVisible(true);
mostCurrent._check7.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check7.setChecked(true);}
else {
mostCurrent._check7.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check7.setChecked(true);}
else {
mostCurrent._check7.setChecked(false);};
 }}
;
 break; }
case 7: {
mostCurrent._check8.setVisible(true);
mostCurrent._check8.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check8.setChecked(true);}
else {
mostCurrent._check8.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check8.setChecked(true);}
else {
mostCurrent._check8.setChecked(false);};
 }}
;
 break; }
case 8: {
mostCurrent._check9.setVisible(true);
mostCurrent._check9.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check9.setChecked(true);}
else {
mostCurrent._check9.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check9.setChecked(true);}
else {
mostCurrent._check9.setChecked(false);};
 }}
;
 break; }
case 9: {
mostCurrent._check10.setVisible(true);
mostCurrent._check10.setText(BA.ObjectToCharSequence("   "+_arr[_i]));
if (_c0==0 && _arr2[_i]>=0) { 
if (_checklist[_arr2[_i]]) { 
mostCurrent._check10.setChecked(true);}
else {
mostCurrent._check10.setChecked(false);};
 }else 
{ if (_c0==1 || _arr2[_i]<0) { 
if (_chkemplist[Common.Abs(_arr2[_i])]) { 
mostCurrent._check10.setChecked(true);}
else {
mostCurrent._check10.setChecked(false);};
 }}
;
 break; }
}
;
 }
};
return "";
}
public static void  _sub_close() throws Exception{
// Starts the close flow. It runs synchronously until its dialog, so callers see _b_exit unchanged
// while the dialog is open.
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
/**
 * State 0 sets _ok, and state 1 branches on main._users_check[3]. When true, a three-button dialog
 * is shown (3-9), the flow waits (26), acts on the answer (10-16) and finishes if _b_exit is set
 * (19). When false, it finishes at once (24).
 */
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(users parent) {
this.parent = parent;
}
users parent;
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
users._ok = true;
break;

case 1:
this.state = 25;
if (main._users_check[(int) (3)]) { 
this.state = 3;
}else {
this.state = 24;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (main._xlang ==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_f = B4XViewWrapper.XUI.Msgbox2Async(users.processBA,BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(users.mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",Common.LoadBitmap(File.getDirAssets(),"exit.png"));
break;

case 8:
this.state = 9;
_f = B4XViewWrapper.XUI.Msgbox2Async(users.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(users.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",Common.LoadBitmap(File.getDirAssets(),"exit.png"));
break;

case 9:
this.state = 10;
// Suspends until the dialog answers. resume then runs state 26 with the button code in result[0].
Common.WaitFor("msgbox_result", users.processBA, this, _f);
this.state = 26;
return;
case 26:
this.state = 10;
_result = (Integer) result[0];
break;

case 10:
this.state = 17;
// -1 positive, -2 negative, -3 cancel
if (_result==-1) { 
this.state = 12;
}else if(_result==-2) { 
this.state = 14;
}else if(_result==-3) { 
this.state = 16;
}
break;

case 12:
this.state = 17;
// _b_exit takes _ok, which this flow set true. If _s_save throws, resume stops before _b_exit is
// set and the activity stays open.
users._ok = true;
users._s_save();
users._b_exit = users._ok;
break;

case 14:
this.state = 17;
// "No" closes without saving.
users._b_exit = true;
break;

case 16:
this.state = 17;
// "Cancel" keeps the screen open. _b_exit stays false, so the next back press shows the dialog
// again.
users._b_exit = false;
break;

case 17:
this.state = 22;
if (users._b_exit) { 
this.state = 19;
}
break;

case 19:
this.state = 22;
users.mostCurrent._activity.Finish();
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
// With no dialog, the exit is immediate. _b_exit becomes true, so _activity_keypress returns false
// for this press.
users._b_exit = users._ok;
users.mostCurrent._activity.Finish();
break;

case 25:
this.state = -1;
break;

            }
        }
    }
}
public static String  _userlist_itemclick(int _position,Object _value) throws Exception{
// The row's value is the User_Id stored by _read_users. It becomes the record number that
// _fill_card loads.
_userlistposition = _position;
main._t_numrec = (int) (BA.ObjectToNumber(_value));
_fill_card();
return "";
}
public static String  _userlist_itemlongclick(int _position,Object _value) throws Exception{
_passw = mostCurrent._oldpass._text();
mostCurrent._newpass._setenabled(true);
return "";
}
}
