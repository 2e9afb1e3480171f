/*
 * Runs the screen that pulls data files down from an FTP server and merges them into the app's
 * local SQLite database. The form collects host, port, user and password, and three switches
 * choose which table groups to import. The import button asks for confirmation, then lists the
 * remote folder named by main._users_partcode. Each file is downloaded into main._tplocation, and
 * the FTP callbacks count completions. Once every file has arrived, the remote copies are deleted
 * and _import_tables upserts rows by UUID from each file, then saves the connection settings and
 * closes the screen. The lifecycle methods route Android callbacks into the named event subs
 * through the shared processBA, and static mostCurrent points to the live instance.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.net.FTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class databaseimport extends AppCompatActivity implements B4AActivity{
	/**
	 * Points to the instance that is in front. onPause clears it when the activity really pauses,
	 * and onResume sets it again. The static event subs reach every view through it, so they
	 * assume it is non-null while they run.
	 */
	public static databaseimport mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. It stops further polling and
	 * prevents afterFirstLayout from running twice for one onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as FirstTime.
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
     * Holds a paused, not-finishing instance. A later onCreate can then finish it, so two copies
     * of this screen never stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;

    public static Class<?> getObject() {
		return databaseimport.class;
	}
    /**
     * Caches whether an activity_keypress sub exists. It stays null until the first key press, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.databaseimport");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (databaseimport).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout un-pauses it. Events raised before
        // the views exist are handled as for a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the old activity-level BA, so nothing reaches views from a previous
        // instance while the new one is being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll starts after 5 ms only when startFromActivity returns true. When it
        // returns false, nothing is posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width. It then pins the
	 * layout params to the measured size and hands over to afterFirstLayout. It quits quietly if
	 * the layout was already handled or no instance is current.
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
			// Fixes the measured height and width into the params, so later percentage-based
			// sizing in the layout code sees stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, then runs the startup events in a fixed order:
	 * process globals, activity globals, activity_create, and then activity_resume. Globals must
	 * exist before activity_create, because the create code dereferences the views that _globals
	 * allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.databaseimport");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering, so views created by this instance get ids from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This branch is taken only in shell mode. It raises the SHELL event the first time, then
        // CREATE with the runtime objects, and rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.databaseimport", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (databaseimport) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that can pause this instance, and onPause clears
		// mostCurrent. If that happened, resume must not be raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (databaseimport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later. The options menu is then
        // rebuilt and includes items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items in the order they are added. The list is created lazily, so it stays
	 * null for a screen that never adds one.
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
        // A hook that returns true has built the menu itself, so the default item creation is
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, the method returns false and no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown in the action bar. This uses reflection
                    // because setShowAsAction exists only from API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so the listener raises the same lowercase
			// sub name however the item was declared.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick and is consumed. Every other id
    // falls through to the framework's default handling.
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
     * Forwards focus changes only when the activity_windowfocuschanged sub exists. The event is
     * raised synchronously with the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one menu item. A click raises "<eventname>_click" with the item title as sender and
	 * always reports the click as consumed.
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Deferring this key lets activity_keypress run outside the key dispatch. Its result
            // is applied later by HandleKeyDelayed.runDirectly.
            if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
                if (res == null || res == true)
                    return true;
                else if (keyCode == 4) {
                    finish();
                    return true;
                }
            }
            
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Carries the key code to the handler thread. runDirectly applies the same rules as the
     * synchronous path: null or true consumes the key, and false for code 4 finishes the activity.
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
            else if (keyCode == 4) {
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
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
            BA.LogInfo("** Activity (databaseimport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (databaseimport) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered. A user-closed screen is never
        // killed again by the next onCreate.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued resume never keeps a closed screen alive. run does
     * nothing unless that same instance is still current when the message is handled.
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
            BA.LogInfo("** Activity (databaseimport) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first, so pending result callbacks are served before the hook
	 * sees the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals. That sub allocates fresh view wrappers and
	 * cursors for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with a grant result of 0 mapped to true
     * and anything else to false. For example, two permissions with results {0, -1} produce
     * (perm0, true) and then (perm1, false).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main.initializeProcessGlobals by reflection, using the application package name. Any
     * failure becomes a RuntimeException, so startup stops rather than running with uninitialised
     * globals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _btnimport = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
public net.fennovia.salesman.texteditwithlabel _hostaddress = null;
public net.fennovia.salesman.texteditwithlabel _hostport = null;
public net.fennovia.salesman.texteditwithlabel _hostusername = null;
public net.fennovia.salesman.texteditwithlabel _hostpassword = null;
/**
 * A single static FTP client shared by the import flow. btnImport initializes it, the list and
 * download callbacks use it, and every end path closes it.
 */
public static FTPWrapper _tftp = null;
/**
 * Names of the files being downloaded, in listing order. It is also the count that
 * _ftp_downloadcompleted compares against, and the work list for _import_tables.
 */
public anywheresoftware.b4a.objects.collections.List _listoffiles = null;
/**
 * Overwritten for each listed file, so after the listing loop it holds the size of the last file.
 * _ftp_downloadprogress divides by this value.
 */
public static int _currentfilesize = 0;
/**
 * Counts successful downloads in the current batch. It is reset to 0 each time a listing succeeds.
 */
public static int _numberofdownloaded = 0;
/**
 * _cur0 looks up the matching local row by UUID. _cur1 walks the source table of the downloaded
 * file. _cur2 walks the source child rows.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur0 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
/**
 * Name of the downloaded file that is currently being imported. It is also the file deleted
 * locally after its import.
 */
public static String _mfilename = "";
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
 * Loads the l_import layout, then sets the toolbar title in the language chosen by main._xlang. It
 * turns on the up indicator so the navigation click can save and close, and finally builds the
 * connection form in _creating_card.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_import",mostCurrent.activityBA);
if (mostCurrent._main._xlang == 0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("استيراد قاعدة البيانات"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Database Import"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
_creating_card();
return "";
}
/**
 * Closes the shared local database whenever the screen pauses. _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ );
return "";
}
/**
 * Clears starter._frmname and reopens main._sqldb if it is not initialized. This covers the close
 * done by _activity_pause.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname /*String*/  = "";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .IsInitialized())) { 
mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/  = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ );
 };
return "";
}
/**
 * Saves the typed connection settings before finishing, so leaving through the toolbar keeps what
 * was entered.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_ssave();
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the confirm-and-list coroutine with a null parent. The body touches only static members
 * through parent, and Java resolves those on the class, so the null never gets dereferenced.
 */
public static void  _btnimport_click() throws Exception{
ResumableSub_btnImport_Click rsub = new ResumableSub_btnImport_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine for the import button. It ends at once unless a switch is on. Otherwise it shows
 * a localized Yes/No dialog, waits for msgbox_result, and on a positive answer starts the FTP
 * listing inside a try region whose catch state is 17. Each resume call continues from the saved
 * state.
 */
public static class ResumableSub_btnImport_Click extends BA.ResumableSub {
public ResumableSub_btnImport_Click(net.fennovia.salesman.databaseimport parent) {
this.parent = parent;
}
net.fennovia.salesman.databaseimport parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Runs states back to back until one returns, either to wait for the dialog or at state -1. An
    // exception jumps to catchState when that state is non-zero.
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
// Goes to the end state 20 unless at least one of the three table switches is on. For example,
// with all three off, no dialog is shown.
if (parent.mostCurrent._check1.getChecked() || parent.mostCurrent._check2.getChecked() || parent.mostCurrent._check3.getChecked()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (parent.mostCurrent._main._xlang == 0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
// Msgbox2Async returns a sender object. Wait For uses it to match this dialog's msgbox_result.
_sf = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0625\u0633\u062a\u064a\u0631\u0627\u062f \u061f"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"import.png"));
break;

case 8:
this.state = 9;
_sf = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("Are You Sure For Import ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"import.png"));
break;

case 9:
this.state = 10;
// Registers this coroutine for msgbox_result and returns. The second assignment leaves the state
// at 21, so the next resume first reads the dialog result.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 21;
return;

case 10:
this.state = 19;
// Only the positive button leads to the FTP work. Any other answer goes to state 19 and ends.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
this.catchState = 17;
// Enters the protected region. From here until state 18, an exception jumps to state 17.
this.state = 15;
break;

case 15:
this.state = 18;
this.catchState = 17;
// The port text is parsed as a double and truncated, so "21" and "21.7" both connect on 21. Text
// that is not a number throws, which lands in state 17.
parent._tftp.Initialize(processBA,"FTP",parent.mostCurrent._hostaddress._text(),(int) Double.parseDouble(parent.mostCurrent._hostport._text()),parent.mostCurrent._hostusername._text(),parent.mostCurrent._hostpassword._text());
// Lists the folder /<users_partcode> asynchronously. The outcome arrives in _ftp_listcompleted,
// which starts the downloads.
parent._tftp.List(processBA,"/"+parent.mostCurrent._main._users_partcode /*String*/ );
break;

case 17:
this.state = 18;
this.catchState = 0;
// Error path: closes the client and shows the last exception's message. catchState is reset to 0,
// so a later exception is rethrown.
parent._tftp.Close();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Import Failed"+anywheresoftware.b4a.keywords.Common.CRLF+"Exception Message : "+anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Downloading Error"),processBA);
break;

case 18:
this.state = 19;
this.catchState = 0;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = -1;
break;

case 21:
this.state = 10;
// Unboxes the dialog button code that Wait For delivered, then continues at state 10 to test it.
_result = (Integer) result[0];
break;
}
        }
        catch (Exception e) {
            // With no active try region the exception propagates. Otherwise it is stored as
            // LastException and the state moves to the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
}
}
}
/**
 * Builds the form inside scrollview1, using the hidden edtext1 from the layout as a template. Its
 * top _tpy is the margin, its height _thig the row height, and its width the field width. With
 * _tpy=10, _thig=50 and a 1080-pixel screen, _w=1080-80=1000. The four fields sit at y 10, 60, 110
 * and 160, and the switches at 230, 260 and 290, 30 high, from x 40. The progress bar is at 360
 * and the button at 410 (500×35), giving a panel height of 460.
 */
public static String  _creating_card() throws Exception{
mostCurrent._listoffiles.Initialize();
mostCurrent._hostaddress._initialize(mostCurrent.activityBA,getObject(),"HostAddress");
mostCurrent._hostport._initialize(mostCurrent.activityBA,getObject(),"HostPort");
mostCurrent._hostusername._initialize(mostCurrent.activityBA,getObject(),"HostUserName");
mostCurrent._hostpassword._initialize(mostCurrent.activityBA,getObject(),"HostPassword");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
mostCurrent._btnimport.Initialize(mostCurrent.activityBA,"btnImport");
mostCurrent._progressbar1.Initialize(mostCurrent.activityBA,"ProgressBar1");
int _tpy = mostCurrent._edtext1.getTop();
int _w = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_tpy*4*2));
int _thig = mostCurrent._edtext1.getHeight();
// Wraps the scroll view's inner panel as an ActivityWrapper, so each texteditwithlabel can add
// itself to that panel rather than to the activity.
mostCurrent._hostaddress._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_tpy,_tpy,mostCurrent._edtext1.getWidth(),_thig);
mostCurrent._hostport._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_tpy,_tpy+_thig,mostCurrent._edtext1.getWidth(),_thig);
mostCurrent._hostusername._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_tpy,_tpy+_thig*2,mostCurrent._edtext1.getWidth(),_thig);
mostCurrent._hostpassword._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_tpy,_tpy+_thig*3,mostCurrent._edtext1.getWidth(),_thig);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),_tpy*4,(int) (_tpy*3+(_thig*4)),_w,(int) (_tpy*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),_tpy*4,(int) ((_tpy*3+(_thig*4)+_tpy*3)),_w,(int) (_tpy*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),_tpy*4,(int) ((_tpy*3+(_thig*4)+_tpy*3+_tpy*3)),_w,(int) (_tpy*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._progressbar1.getObject()),_tpy,(int) ((_tpy*3+(_thig*4)+_tpy*3*3+_tpy*4)),mostCurrent._edtext1.getWidth(),(int) (_tpy*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._btnimport.getObject()),_tpy*4,(int) ((_tpy*3+(_thig*4)+_tpy*3*3+_tpy*4+_thig)),(int) (_w/(double)2),(int) (_tpy*3.5));
mostCurrent._scrollview1.getPanel().setHeight((int) ((_tpy*3+(_thig*4)+_tpy*3*3+_tpy*4+_thig)+_thig));
mostCurrent._edtext1.getTextSize();
mostCurrent._hostaddress._setlabeltext("Host FTP Address : ");
mostCurrent._hostaddress._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._hostport._setlabeltext("Host Port : ");
mostCurrent._hostport._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._hostusername._setlabeltext("UserName : ");
mostCurrent._hostusername._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._hostpassword._setlabeltext("Password : ");
mostCurrent._hostpassword._settextsize((float) (mostCurrent._edtext1.getTextSize()));
// Masks the password field's text.
mostCurrent._hostpassword._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang == 0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("   استيراد جدول الزبائن"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   استيراد جدول المواد"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   استيراد جدول التحميل"));
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("   Import Customers Table"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   Import Products Table"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   Import Loadings Table"));
 };
mostCurrent._check1.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._btnimport.setText(BA.ObjectToCharSequence("Import Database"));
mostCurrent._btnimport.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnimport.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._btnimport.setBackground(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor /*int*/ ).getObject());
// Prefills the fields from main._importhosting. The port field is filled from DatabaseName, and
// _ssave writes the port text back into DatabaseName, so the two stay paired.
mostCurrent._hostaddress._settext(mostCurrent._main._importhosting.HostName /*String*/ );
mostCurrent._hostport._settext(mostCurrent._main._importhosting.DatabaseName /*String*/ );
mostCurrent._hostusername._settext(mostCurrent._main._importhosting.UserName /*String*/ );
mostCurrent._hostpassword._settext(mostCurrent._main._importhosting.Password /*String*/ );
// Keeps the screen awake for as long as this activity is shown. A long download or import is then
// not interrupted by the display turning off.
_keepscreenon(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each successful download resets the bar and counts one file. When the count reaches the list
 * size, every listed file is deleted from the server folder, the client is closed, and the import
 * starts. For example, with three files the third success triggers this. A failed download closes
 * the client and shows a toast, and no import runs.
 */
public static String  _ftp_downloadcompleted(String _path,boolean _success) throws Exception{
int _i = 0;
if (_success) { 
mostCurrent._progressbar1.setProgress((int) (0));
_numberofdownloaded = (int) (_numberofdownloaded+1);
if (_numberofdownloaded==mostCurrent._listoffiles.getSize()) { 
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._listoffiles.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_tftp.DeleteFile(processBA,"/"+mostCurrent._main._users_partcode /*String*/ +"/"+BA.ObjectToString(mostCurrent._listoffiles.Get(_i)));
 }
};
_tftp.Close();
_import_tables();
 };
 }else {
mostCurrent._progressbar1.setProgress((int) (0));
_tftp.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Downloaded Failed, Please Try Again"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _ftp_downloadprogress(String _path,long _fileprogress,long _filesize) throws Exception{
// Shows the percentage of _currentfilesize reached by this file's progress. For example, 512 bytes
// of 2048 gives 25.
mostCurrent._progressbar1.setProgress((int) ((_fileprogress*100)/(double)_currentfilesize));
return "";
}
/**
 * On a successful listing, the file list and counter are reset and a download starts for every
 * file. An empty folder saves the settings and closes the screen instead. A failed listing does
 * nothing further here.
 */
public static String  _ftp_listcompleted(String _path,boolean _success,FTPWrapper.FTPFileWrapper[] _dirs,FTPWrapper.FTPFileWrapper[] _files) throws Exception{
int _i = 0;
if (_success) { 
mostCurrent._listoffiles.Initialize();
_numberofdownloaded = (int) (0);
if (_files.length==0) { 
_ssave();
mostCurrent._activity.Finish();
 };
{
final int step6 = 1;
final int limit6 = (int) (_files.length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_currentfilesize = (int) (_files[_i].getSize());
// Deletes any local file with the same name first, so the download writes a fresh copy into
// main._tplocation.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation /*String*/ ,_files[_i].getName())) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation /*String*/ ,_files[_i].getName());
 };
mostCurrent._listoffiles.Add((Object)(_files[_i].getName()));
// All downloads are started without waiting. Completion order is unknown, which is why completions
// are counted rather than tracked by position. The False flag requests a non-ASCII transfer.
_tftp.DownloadFile(processBA,"/"+mostCurrent._main._users_partcode /*String*/ +"/"+_files[_i].getName(),anywheresoftware.b4a.keywords.Common.False,mostCurrent._main._tplocation /*String*/ ,_files[_i].getName());
 }
};
 };
return "";
}
/**
 * Gives this instance new view wrappers, a new file list and closed cursors. The layout load in
 * _activity_create then binds the named views to them.
 */
public static String  _globals() throws Exception{
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._btnimport = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._hostaddress = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._hostport = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._hostusername = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._hostpassword = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._listoffiles = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur0 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mfilename = "";
return "";
}
/**
 * Sorts the downloaded file names ascending and imports each file in that order. Every checked
 * group is upserted row by row into main._sqldb, matched by UUID. A missing local row is first
 * created empty by mod1._add_rec_empty, which returns its Number, and then all columns are written
 * with a Number filter. After each file the source database is closed and the local file deleted.
 * The method ends with a toast, a settings save and finish.
 */
public static String  _import_tables() throws Exception{
int _i = 0;
String _uuid = "";
int _newnumber = 0;
int _j = 0;
int _g = 0;
int _v = 0;
String _menuuid = "";
mostCurrent._listoffiles.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._listoffiles.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_mfilename = BA.ObjectToString(mostCurrent._listoffiles.Get(_i));
// Lets pending UI work run between the long synchronous steps, so the progress bar can repaint.
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// Opens the downloaded file as the source database. The flag true allows creation if the file is
// missing.
mostCurrent._main._asqldb /*anywheresoftware.b4a.sql.SQL*/ .Initialize(mostCurrent._main._tplocation /*String*/ ,_mfilename,anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._check1.getChecked()) { 
// Customers group, part 1: ACC_A rows. The local Number is reused when the UUID exists, otherwise
// a new empty record is created.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery("Select * From ACC_A"));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._cur1.getRowCount()-1);
_j = (int) (0) ;
for (;_j <= limit6 ;_j = _j + step6 ) {
mostCurrent._cur1.setPosition(_j);
_uuid = mostCurrent._cur1.GetString("UUID");
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb .ExecQuery2("Select * From ACC_A Where UUID = ?", new String[]{_uuid}));
_newnumber = 0;
if (mostCurrent._cur0.getRowCount()==0) { 
_newnumber = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (10),"ACC_A",_uuid);
 }else {
mostCurrent._cur0.setPosition((int) (0));
_newnumber = mostCurrent._cur0.GetInt("Number");
 };
// Overwrites every listed column of the local row with the source values. The exception is Tools,
// which is always set to the string form of True.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"Code","Name","CodeR","NameR","Mos","NoName","SNoName","SNoNameE","NameKh","NameKhE","Sol","Bak","Money","RMoney","Kind","KindR","Note","Nationality","Phone1","Phone2","Phone3","Fax","Identity","EMail","Web","Addr1","Addr2","Addr3","Addr4","Addr5","Addr6","TSale","TSaleE","Discount","TPay","TPayE","Day","PayPer","Tools","UserName","LastDate","UUID"},new String[]{mostCurrent._cur1.GetString("Code"),mostCurrent._cur1.GetString("Name"),mostCurrent._cur1.GetString("CodeR"),mostCurrent._cur1.GetString("NameR"),mostCurrent._cur1.GetString("Mos"),mostCurrent._cur1.GetString("NoName"),mostCurrent._cur1.GetString("SNoName"),mostCurrent._cur1.GetString("SNoNameE"),mostCurrent._cur1.GetString("NameKh"),mostCurrent._cur1.GetString("NameKhE"),mostCurrent._cur1.GetString("Sol"),mostCurrent._cur1.GetString("Bak"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetString("RMoney"),mostCurrent._cur1.GetString("Kind"),mostCurrent._cur1.GetString("KindR"),mostCurrent._cur1.GetString("Note"),mostCurrent._cur1.GetString("Nationality"),mostCurrent._cur1.GetString("Phone1"),mostCurrent._cur1.GetString("Phone2"),mostCurrent._cur1.GetString("Phone3"),mostCurrent._cur1.GetString("Fax"),mostCurrent._cur1.GetString("Identity"),mostCurrent._cur1.GetString("EMail"),mostCurrent._cur1.GetString("Web"),mostCurrent._cur1.GetString("Addr1"),mostCurrent._cur1.GetString("Addr2"),mostCurrent._cur1.GetString("Addr3"),mostCurrent._cur1.GetString("Addr4"),mostCurrent._cur1.GetString("Addr5"),mostCurrent._cur1.GetString("Addr6"),mostCurrent._cur1.GetString("TSale"),mostCurrent._cur1.GetString("TSaleE"),mostCurrent._cur1.GetString("Discount"),mostCurrent._cur1.GetString("TPay"),mostCurrent._cur1.GetString("TPayE"),mostCurrent._cur1.GetString("Day"),mostCurrent._cur1.GetString("PayPer"),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),mostCurrent._cur1.GetString("UserName"),mostCurrent._cur1.GetString("LastDate"),_uuid},""+" Where [Number] = "+BA.NumberToString(_newnumber));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._cur0.Close();
// Progress restarts for each table. For example, row index 49 of 200 shows 25.
mostCurrent._progressbar1.setProgress((int) (((_j+1)*100)/(double)mostCurrent._cur1.getRowCount()));
 }
};
mostCurrent._cur1.Close();
// Customers group, part 2: ACC_B, using the same upsert pattern. SNoNameE is always written as "X"
// rather than copied.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery("Select * From ACC_B"));
{
final int step50 = 1;
final int limit50 = (int) (mostCurrent._cur1.getRowCount()-1);
_j = (int) (0) ;
for (;_j <= limit50 ;_j = _j + step50 ) {
mostCurrent._cur1.setPosition(_j);
_uuid = mostCurrent._cur1.GetString("UUID");
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb .ExecQuery2("Select * From ACC_B Where UUID = ?", new String[]{_uuid}));
_newnumber = 0;
if (mostCurrent._cur0.getRowCount()==0) { 
_newnumber = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (19),"ACC_B",_uuid);
 }else {
mostCurrent._cur0.setPosition((int) (0));
_newnumber = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_B",new String[]{"Code","Name","CodeR","NameR","Mos","NoName","Money","KindR","Note","Nationality","Phone1","Phone2","Phone3","Fax","Identity","Addr1","Addr2","Addr3","Addr4","Addr5","Addr6","SNoNameE","UserName","LastDate","UUID"},new String[]{mostCurrent._cur1.GetString("Code"),mostCurrent._cur1.GetString("Name"),mostCurrent._cur1.GetString("CodeR"),mostCurrent._cur1.GetString("NameR"),mostCurrent._cur1.GetString("Mos"),mostCurrent._cur1.GetString("NoName"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetString("KindR"),mostCurrent._cur1.GetString("Note"),mostCurrent._cur1.GetString("Nationality"),mostCurrent._cur1.GetString("Phone1"),mostCurrent._cur1.GetString("Phone2"),mostCurrent._cur1.GetString("Phone3"),mostCurrent._cur1.GetString("Fax"),mostCurrent._cur1.GetString("Identity"),mostCurrent._cur1.GetString("Addr1"),mostCurrent._cur1.GetString("Addr2"),mostCurrent._cur1.GetString("Addr3"),mostCurrent._cur1.GetString("Addr4"),mostCurrent._cur1.GetString("Addr5"),mostCurrent._cur1.GetString("Addr6"),"X",mostCurrent._cur1.GetString("UserName"),mostCurrent._cur1.GetString("LastDate"),_uuid},""+" Where [Number] = "+BA.NumberToString(_newnumber));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._cur0.Close();
mostCurrent._progressbar1.setProgress((int) (((_j+1)*100)/(double)mostCurrent._cur1.getRowCount()));
 }
};
mostCurrent._cur1.Close();
// Customers group, part 3: ACC_Z, copying only Ras, UserName, LastDate and UUID.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery("Select * From ACC_Z"));
{
final int step86 = 1;
final int limit86 = (int) (mostCurrent._cur1.getRowCount()-1);
_j = (int) (0) ;
for (;_j <= limit86 ;_j = _j + step86 ) {
mostCurrent._cur1.setPosition(_j);
_uuid = mostCurrent._cur1.GetString("UUID");
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb .ExecQuery2("Select * From ACC_Z Where UUID = ?", new String[]{_uuid}));
_newnumber = 0;
if (mostCurrent._cur0.getRowCount()==0) { 
_newnumber = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (9),"ACC_Z",_uuid);
 }else {
mostCurrent._cur0.setPosition((int) (0));
_newnumber = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_Z",new String[]{"Ras","UserName","LastDate","UUID"},new String[]{mostCurrent._cur1.GetString("Ras"),mostCurrent._cur1.GetString("UserName"),mostCurrent._cur1.GetString("LastDate"),_uuid},""+" Where [Number] = "+BA.NumberToString(_newnumber));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._cur0.Close();
mostCurrent._progressbar1.setProgress((int) (((_j+1)*100)/(double)mostCurrent._cur1.getRowCount()));
 }
};
mostCurrent._cur1.Close();
 };
if (mostCurrent._check2.getChecked()) { 
// Products group: Stock_A, each row followed by its Stock_B and Stock_C children. GNum is always
// written as "1".
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery("Select * From Stock_A"));
{
final int step97 = 1;
final int limit97 = (int) (mostCurrent._cur1.getRowCount()-1);
_j = (int) (0) ;
for (;_j <= limit97 ;_j = _j + step97 ) {
mostCurrent._cur1.setPosition(_j);
_uuid = mostCurrent._cur1.GetString("UUID");
// Child rows are keyed by _menuuid. It equals the source UUID for an existing local row and
// changes for a freshly added one.
_menuuid = _uuid;
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb .ExecQuery2("Select * From Stock_A Where UUID = ?", new String[]{_uuid}));
_newnumber = 0;
if (mostCurrent._cur0.getRowCount()==0) { 
_newnumber = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (1),"Stock_A",_uuid);
// a freshly added record takes the UUID of its new history entry
_menuuid = mostCurrent._main._last_uuid_history /*String*/ ;
 }else {
mostCurrent._cur0.setPosition((int) (0));
_newnumber = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"Code","NameA","NameE","NoPec","NoPecE","Gather","FileName","GNum","GCode","SGroup","Quality","Mensure","Source","Place","Maker","Color","Origin","Style","Type1","Type2","Serial1","Serial2","NumType","NumLow","NumHigh","NH","VAT","Gift","NumG","CodeG","TypeG1","NumT","TypeG2","Money","RMoney","NoTK","NoTKE","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF11","PurF12","PurF21","PurF22","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16","LSale1","OSale1","WSale1","ASale1","LSale2","OSale2","WSale2","ASale2","Note","UserName","LastDate","UUID"},new String[]{mostCurrent._cur1.GetString("Code"),mostCurrent._cur1.GetString("NameA"),mostCurrent._cur1.GetString("NameE"),mostCurrent._cur1.GetString("NoPec"),mostCurrent._cur1.GetString("NoPecE"),mostCurrent._cur1.GetString("Gather"),mostCurrent._cur1.GetString("FileName"),BA.NumberToString(1),mostCurrent._cur1.GetString("GCode"),mostCurrent._cur1.GetString("SGroup"),mostCurrent._cur1.GetString("Quality"),mostCurrent._cur1.GetString("Mensure"),mostCurrent._cur1.GetString("Source"),mostCurrent._cur1.GetString("Place"),mostCurrent._cur1.GetString("Maker"),mostCurrent._cur1.GetString("Color"),mostCurrent._cur1.GetString("Origin"),mostCurrent._cur1.GetString("Style"),mostCurrent._cur1.GetString("Type1"),mostCurrent._cur1.GetString("Type2"),mostCurrent._cur1.GetString("Serial1"),mostCurrent._cur1.GetString("Serial2"),mostCurrent._cur1.GetString("NumType"),mostCurrent._cur1.GetString("NumLow"),mostCurrent._cur1.GetString("NumHigh"),mostCurrent._cur1.GetString("NH"),mostCurrent._cur1.GetString("VAT"),mostCurrent._cur1.GetString("Gift"),mostCurrent._cur1.GetString("NumG"),mostCurrent._cur1.GetString("CodeG"),mostCurrent._cur1.GetString("TypeG1"),mostCurrent._cur1.GetString("NumT"),mostCurrent._cur1.GetString("TypeG2"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetString("RMoney"),mostCurrent._cur1.GetString("NoTK"),mostCurrent._cur1.GetString("NoTKE"),mostCurrent._cur1.GetString("Pur01"),mostCurrent._cur1.GetString("Pur02"),mostCurrent._cur1.GetString("Pur03"),mostCurrent._cur1.GetString("Pur04"),mostCurrent._cur1.GetString("Pur05"),mostCurrent._cur1.GetString("Pur06"),mostCurrent._cur1.GetString("Pur11"),mostCurrent._cur1.GetString("Pur12"),mostCurrent._cur1.GetString("Pur13"),mostCurrent._cur1.GetString("Pur14"),mostCurrent._cur1.GetString("Pur15"),mostCurrent._cur1.GetString("Pur16"),mostCurrent._cur1.GetString("PurF11"),mostCurrent._cur1.GetString("PurF12"),mostCurrent._cur1.GetString("PurF21"),mostCurrent._cur1.GetString("PurF22"),mostCurrent._cur1.GetString("Sale01"),mostCurrent._cur1.GetString("Sale02"),mostCurrent._cur1.GetString("Sale03"),mostCurrent._cur1.GetString("Sale04"),mostCurrent._cur1.GetString("Sale05"),mostCurrent._cur1.GetString("Sale06"),mostCurrent._cur1.GetString("Sale11"),mostCurrent._cur1.GetString("Sale12"),mostCurrent._cur1.GetString("Sale13"),mostCurrent._cur1.GetString("Sale14"),mostCurrent._cur1.GetString("Sale15"),mostCurrent._cur1.GetString("Sale16"),mostCurrent._cur1.GetString("LSale1"),mostCurrent._cur1.GetString("OSale1"),mostCurrent._cur1.GetString("WSale1"),mostCurrent._cur1.GetString("ASale1"),mostCurrent._cur1.GetString("LSale2"),mostCurrent._cur1.GetString("OSale2"),mostCurrent._cur1.GetString("WSale2"),mostCurrent._cur1.GetString("ASale2"),mostCurrent._cur1.GetString("Note"),mostCurrent._cur1.GetString("UserName"),mostCurrent._cur1.GetString("LastDate"),_uuid},""+" Where [Number] = "+BA.NumberToString(_newnumber));
// Only the first source Stock_B row for this UUID is used. It is copied onto the local rows whose
// B_UUID equals _menuuid, and their B_UUID is set to the source UUID. With no source rows, the
// local Stock_B rows stay untouched.
mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery2("Select * From Stock_B Where B_UUID = ?", new String[]{_uuid}));
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_B",new String[]{"Code","Mensure","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","PurF11","PurF12","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","LSale1","OSale1","WSale1","ASale1","OSale2","B_UUID"},new String[]{mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Pur01"),mostCurrent._cur2.GetString("Pur02"),mostCurrent._cur2.GetString("Pur03"),mostCurrent._cur2.GetString("Pur04"),mostCurrent._cur2.GetString("Pur05"),mostCurrent._cur2.GetString("Pur06"),mostCurrent._cur2.GetString("Pur11"),mostCurrent._cur2.GetString("Pur12"),mostCurrent._cur2.GetString("Pur13"),mostCurrent._cur2.GetString("PurF11"),mostCurrent._cur2.GetString("PurF12"),mostCurrent._cur2.GetString("Sale01"),mostCurrent._cur2.GetString("Sale02"),mostCurrent._cur2.GetString("Sale03"),mostCurrent._cur2.GetString("Sale04"),mostCurrent._cur2.GetString("Sale05"),mostCurrent._cur2.GetString("Sale06"),mostCurrent._cur2.GetString("LSale1"),mostCurrent._cur2.GetString("OSale1"),mostCurrent._cur2.GetString("WSale1"),mostCurrent._cur2.GetString("ASale1"),mostCurrent._cur2.GetString("OSale2"),_uuid},""+" Where [B_UUID] = "+_sqlliteral(_menuuid));
 };
mostCurrent._cur2.Close();
// Local Stock_C lines for this product are deleted and then re-inserted from the source.
// Re-importing the same file replaces the lines instead of duplicating them.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_C"," Where C_UUID = "+_sqlliteral(_menuuid));
mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery2("Select * From Stock_C Where C_UUID = ?", new String[]{_uuid}));
{
final int step128 = 1;
final int limit128 = (int) (mostCurrent._cur2.getRowCount()-1);
_g = (int) (0) ;
for (;_g <= limit128 ;_g = _g + step128 ) {
mostCurrent._cur2.setPosition(_g);
// Every value goes through _sqlliteral, because _data_insert receives a ready-made SQL value list
// rather than bound parameters.
mostCurrent._mod1._data_insert(mostCurrent.activityBA,"Stock_C","[C_UUID], [NumCode], [Code], [Name], [Mensure], [Color], [Type], [Qty], [TPrice], [UPrice], [Total]",_sqlliteral(_uuid)+", "+_sqlliteral(mostCurrent._cur2.GetString("NumCode"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Code"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Name"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Mensure"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Color"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Type"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Qty"))+", "+_sqlliteral(mostCurrent._cur2.GetString("TPrice"))+", "+_sqlliteral(mostCurrent._cur2.GetString("UPrice"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Total")));
 }
};
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// The local lookup cursor is closed only after the child rows are written.
mostCurrent._cur0.Close();
mostCurrent._cur2.Close();
mostCurrent._progressbar1.setProgress((int) (((_j+1)*100)/(double)mostCurrent._cur1.getRowCount()));
 }
};
mostCurrent._cur1.Close();
// Stock_W rows are upserted by UUID with Code, Name and Note. The loop uses its own counter _v for
// the progress bar.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery("Select * From Stock_W"));
{
final int step139 = 1;
final int limit139 = (int) (mostCurrent._cur1.getRowCount()-1);
_v = (int) (0) ;
for (;_v <= limit139 ;_v = _v + step139 ) {
mostCurrent._cur1.setPosition(_v);
_uuid = mostCurrent._cur1.GetString("UUID");
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb .ExecQuery2("Select * From Stock_W Where UUID = ?", new String[]{_uuid}));
_newnumber = 0;
if (mostCurrent._cur0.getRowCount()==0) { 
_newnumber = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (17),"Stock_W",_uuid);
 }else {
mostCurrent._cur0.setPosition((int) (0));
_newnumber = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_W",new String[]{"Code","Name","Note","UserName","LastDate","UUID"},new String[]{mostCurrent._cur1.GetString("Code"),mostCurrent._cur1.GetString("Name"),mostCurrent._cur1.GetString("Note"),mostCurrent._cur1.GetString("UserName"),mostCurrent._cur1.GetString("LastDate"),_uuid},""+" Where [Number] = "+BA.NumberToString(_newnumber));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._cur0.Close();
mostCurrent._progressbar1.setProgress((int) (((_v+1)*100)/(double)mostCurrent._cur1.getRowCount()));
}
};
mostCurrent._cur1.Close();
// Stock_V gets the same treatment as Stock_W, including the same record kind passed to
// _add_rec_empty.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery("Select * From Stock_V"));
{
final int step170 = 1;
final int limit170 = (int) (mostCurrent._cur1.getRowCount()-1);
_v = (int) (0) ;
for (;_v <= limit170 ;_v = _v + step170 ) {
mostCurrent._cur1.setPosition(_v);
_uuid = mostCurrent._cur1.GetString("UUID");
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb .ExecQuery2("Select * From Stock_V Where UUID = ?", new String[]{_uuid}));
_newnumber = 0;
if (mostCurrent._cur0.getRowCount()==0) { 
_newnumber = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (17),"Stock_V",_uuid);
 }else {
mostCurrent._cur0.setPosition((int) (0));
_newnumber = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_V",new String[]{"Code","Name","Note","UserName","LastDate","UUID"},new String[]{mostCurrent._cur1.GetString("Code"),mostCurrent._cur1.GetString("Name"),mostCurrent._cur1.GetString("Note"),mostCurrent._cur1.GetString("UserName"),mostCurrent._cur1.GetString("LastDate"),_uuid},""+" Where [Number] = "+BA.NumberToString(_newnumber));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._cur0.Close();
mostCurrent._progressbar1.setProgress((int) (((_v+1)*100)/(double)mostCurrent._cur1.getRowCount()));
}
};
mostCurrent._cur1.Close();
 };
if (mostCurrent._check3.getChecked()) { 
// Loadings group: Stock_F headers, each followed by its Stock_G lines, using the same _menuuid
// rule as products.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery("Select * From Stock_F"));
{
final int step183 = 1;
final int limit183 = (int) (mostCurrent._cur1.getRowCount()-1);
_j = (int) (0) ;
for (;_j <= limit183 ;_j = _j + step183 ) {
mostCurrent._cur1.setPosition(_j);
_uuid = mostCurrent._cur1.GetString("UUID");
_menuuid = _uuid;
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb .ExecQuery2("Select * From Stock_F Where UUID = ?", new String[]{_uuid}));
_newnumber = 0;
if (mostCurrent._cur0.getRowCount()==0) { 
_newnumber = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (13),"Stock_F",_uuid);
_menuuid = mostCurrent._main._last_uuid_history /*String*/ ;
 }else {
mostCurrent._cur0.setPosition((int) (0));
_newnumber = mostCurrent._cur0.GetInt("Number");
 };
// SSendE is always written as "X" rather than copied from the source.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"NumInv","Date","NumB","SSendE","NoInvE","CodeInv","NoInv","Total","SolNet","Money","RMoney","SolM","Name","Customer","TSale","TPayE","Note","SalesMan","Send","SSend","UserName","LastDate","UUID"},new String[]{mostCurrent._cur1.GetString("NumInv"),mostCurrent._cur1.GetString("Date"),mostCurrent._cur1.GetString("NumB"),"X",mostCurrent._cur1.GetString("NoInvE"),mostCurrent._cur1.GetString("CodeInv"),mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("SolNet"),mostCurrent._cur1.GetString("SolNet"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetString("RMoney"),mostCurrent._cur1.GetString("SolM"),mostCurrent._cur1.GetString("Name"),mostCurrent._cur1.GetString("Customer"),mostCurrent._cur1.GetString("TSale"),mostCurrent._cur1.GetString("TPayE"),mostCurrent._cur1.GetString("Note"),mostCurrent._cur1.GetString("SalesMan"),mostCurrent._cur1.GetString("Send"),mostCurrent._cur1.GetString("SSend"),mostCurrent._cur1.GetString("UserName"),mostCurrent._cur1.GetString("LastDate"),_uuid},""+" Where [Number] = "+BA.NumberToString(_newnumber));
// Replaces the local Stock_G lines for this header: first delete by _menuuid, then insert every
// source line under the source UUID.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_G"," Where G_UUID = "+_sqlliteral(_menuuid));
mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._asqldb .ExecQuery2("Select * From Stock_G Where G_UUID = ?", new String[]{_uuid}));
{
final int step203 = 1;
final int limit203 = (int) (mostCurrent._cur2.getRowCount()-1);
_g = (int) (0) ;
for (;_g <= limit203 ;_g = _g + step203 ) {
mostCurrent._cur2.setPosition(_g);
mostCurrent._mod1._data_insert(mostCurrent.activityBA,"Stock_G","[G_UUID], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",_sqlliteral(_uuid)+", "+_sqlliteral(mostCurrent._cur2.GetString("Num"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Stock"))+", "+_sqlliteral(mostCurrent._cur2.GetString("SGroup"))+", "+_sqlliteral(mostCurrent._cur2.GetString("NumCode"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Code"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Name"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Serial"))+", "+_sqlliteral(mostCurrent._cur2.GetString("BarCode"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Note"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Mensure"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Color"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Date1"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Date2"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Type"))+", "+_sqlliteral(mostCurrent._cur2.GetString("TypeE"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Discount"))+", "+_sqlliteral(mostCurrent._cur2.GetString("VAT"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Qty"))+", "+_sqlliteral(mostCurrent._cur2.GetString("UPrice"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Total"))+", "+_sqlliteral(mostCurrent._cur2.GetString("TVAT"))+", "+_sqlliteral(mostCurrent._cur2.GetString("SolRet"))+", "+_sqlliteral(mostCurrent._cur2.GetString("Gather")));
 }
};
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._cur0.Close();
mostCurrent._cur2.Close();
mostCurrent._progressbar1.setProgress((int) (((_j+1)*100)/(double)mostCurrent._cur1.getRowCount()));
 }
};
mostCurrent._cur1.Close();
 };
// The source must be closed before its file is deleted. _asqldb is reused both for the next file
// and by _ssave.
mostCurrent._main._asqldb /*anywheresoftware.b4a.sql.SQL*/ .Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation /*String*/ ,_mfilename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation /*String*/ ,_mfilename);};
 }
};
// Reached only after every file has been processed. An exception in the loop propagates instead,
// with no toast.
if (mostCurrent._main._xlang == 0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الإستيراد بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Import Successful"),anywheresoftware.b4a.keywords.Common.True);
 };
// Saves the connection settings and closes the screen once the import has finished.
_ssave();
mostCurrent._activity.Finish();
return "";
}
/**
 * Reaches the activity window through reflection. It adds the keep-screen-on flag when _on is true
 * and clears it otherwise.
 */
public static String  _keepscreenon(boolean _on) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetActivity(processBA));
_r.Target /*Object*/  = _r.RunMethod("getWindow");
// 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
if (_on) { 
_r.RunMethod2("addFlags",BA.NumberToString(128),"java.lang.int");
 }else {
_r.RunMethod2("clearFlags",BA.NumberToString(128),"java.lang.int");
 };
return "";
}
/**
 * Creates the process-level objects once per process: the dialog helper, the FTP client and zeroed
 * download counters.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_tftp = new FTPWrapper();
_currentfilesize = 0;
_numberofdownloaded = 0;
return "";
}
/**
 * Opens Database.db in main._dblocation through the same _asqldb object the import uses, and
 * stores the four field texts in ConnectionImport. The UPDATE has no WHERE clause, so every row
 * gets them. It mirrors the same values into main._importhosting and closes the connection again.
 */
public static String  _ssave() throws Exception{
mostCurrent._main._asqldb /*anywheresoftware.b4a.sql.SQL*/ .Initialize(mostCurrent._main._dblocation /*String*/ ,"Database.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._asqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("Update [ConnectionImport] Set [ServerIPAddress] = ?, [ServerName] = ?, [UserName] = ?, [UserPassword] = ?",Common.ArrayToList(new Object[]{mostCurrent._hostaddress._text(),mostCurrent._hostport._text(),mostCurrent._hostusername._text(),mostCurrent._hostpassword._text()}));
mostCurrent._main._importhosting.HostName /*String*/  = mostCurrent._hostaddress._text();
mostCurrent._main._importhosting.UserName /*String*/  = mostCurrent._hostusername._text();
mostCurrent._main._importhosting.Password /*String*/  = mostCurrent._hostpassword._text();
mostCurrent._main._importhosting.DatabaseName /*String*/  = mostCurrent._hostport._text();
mostCurrent._main._asqldb /*anywheresoftware.b4a.sql.SQL*/ .Close();
return "";
}

// The result is delivered through Wait For to ResumableSub_btnImport_Click.
public static void _msgbox_result(int _result) throws Exception{
}
/**
 * Turns a value into an SQL string literal by doubling embedded quotes. For example, it's becomes
 * 'it''s'. A null value becomes the bare keyword NULL.
 */
private static String _sqlliteral(String _value) {
if (_value == null) {
return "NULL";
}
return "'" + _value.replace("'", "''") + "'";
}
}
