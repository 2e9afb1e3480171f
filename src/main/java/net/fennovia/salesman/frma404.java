/*
 * Shows a searchable, filterable list of stock products read from the SQLite database in
 * main._sqldb. The user can open, add, delete, print or export products, or look one up by
 * scanning a barcode. Android lifecycle callbacks forward to processBA, which raises named events
 * such as activity_create, activity_resume and list or menu clicks; these land in the static
 * underscore methods, which reach every view through the static mostCurrent. Creation runs in a
 * fixed order: onCreate installs an empty BALayout, WaitForLayout polls until it has a width, and
 * afterFirstLayout builds activityBA, runs _globals, then raises activity_create and
 * activity_resume. _fill_customlistview1 adds one empty panel per matching record, tagged with its
 * Number, and _customlistview1_visiblerangechanged fills each panel from Stock_A the first time it
 * scrolls into view; edits hand their state to FrmN404 through main's _t_numrec, _tgroup,
 * _new_edit and _is_save.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACMenuWrapper;

import ice.zxing.b4aZXingLib;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Bridges the Android activity to the B4A runtime: each callback first offers itself to
 * processBA.runHook and then raises a named event, which processBA routes to the static
 * underscore-prefixed methods loaded by loadHtSubs in onCreate.
 */
public class frma404 extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance currently in the foreground; set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set. Every static event handler below reads its views through it, so
	 * they run only while it is non-null.
	 */
	public static frma404 mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a
	 * nonzero width, so a second pending WaitForLayout returns without calling afterFirstLayout
	 * again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; afterFirstLayout passes
	 * it as the first-time flag and then clears it, so recreated instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created only when null in onCreate and kept across activity
	 * recreation; activityBA below is per instance and stays null until afterFirstLayout, which
	 * onResume uses to tell a fresh creation from a real resume.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance. The weak reference does not keep a
     * destroyed activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set, and logs a different message.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA, loads the event subs of this class
        // and records the display density. Later creations reuse processBA and instead finish any
        // older instance recorded by onPause.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma404");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frma404).");
                previous.finish();
            }
        }
        // Stays paused until afterFirstLayout or a ResumeMessage marks the activity active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the reference to the previous instance's activityBA; afterFirstLayout stores the
        // new one once the layout exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so the WaitForLayout started below runs afterFirstLayout for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When startFromActivity returns true, polling starts here after 5 ms; otherwise nothing
        // is posted here and waitForLayout has only been handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    public static Class<?> getObject() {
		return frma404.class;
	}
    /**
     * Tri-state caches: null until the first key event, then the result of subExists, so each
     * instance looks up its key handlers once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the Back key is consumed at once and activity_keypress runs on a
            // later turn of the message loop; HandleKeyDelayed then finishes the activity itself
            // if the handler returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and Back on older versions, run the handler synchronously so that
                // its result decides whether super.onKeyDown also sees the key.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                if (hk.runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result is treated like true and consumes the key; only an explicit false
			// falls through to super.onKeyUp.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if the layout never completed (_activity is still null) or if another
        // instance has already become mostCurrent, so only the foreground instance raises
        // activity_pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed: true when the activity is closing rather than
        // being sent to the background.
        if (!dontPause)
            BA.LogInfo("** Activity (frma404) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma404) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause, pausing clears mostCurrent; a later onResume or onCreate sets it
        // again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when the activity is not finishing, so the next onCreate can finish this
        // copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message rather than directly, and only after
        	// a completed creation; the first resume comes from afterFirstLayout.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a finished activity alive. run
     * does nothing unless that same activity is still mostCurrent, and it checks again just before
     * raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            frma404 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma404) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the result before the onactivityresult hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals: it creates fresh view wrappers and resets
	 * _viewindex, _query and _spart for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission, pairing its name
        // with whether its grant code equals 0, PackageManager.PERMISSION_GRANTED.
        // ResumableSub_btnBarCode_Click waits on this event name.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

	/**
	 * Menu items are collected lazily; onCreateOptionsMenu turns them into native items, and while
	 * none were added it returns false and shows no menu.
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
            // Enables the action bar home button by reflection, only when an
            // activity_actionbarhomeclick handler exists; any reflection failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called by reflection only on API 11 and later, and only for items
            // flagged addToBar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item's click raises its event name, lowercased with BA.cul, with "_click"
            // appended.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item with this id raises activity_actionbarhomeclick and is consumed; all other items go
    // to the default handling.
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
       // Raised only when a handler exists; the boolean is the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * handled.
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
     * Looks up the package's main class by name and calls its static initializeProcessGlobals; any
     * failure, such as a missing class or method, is rethrown as a RuntimeException and ends the
     * creation.
     */
    public static void initializeProcessGlobals() {
    	try {
            Class<?> appClass = Class.forName(BA.applicationContext.getPackageName() + ".main");
            appClass.getMethod("initializeProcessGlobals").invoke(null, null);
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }
    /**
     * Re-posts itself every 5 ms until the root layout has a nonzero width, then runs
     * afterFirstLayout on the current instance. It returns early if the layout has already been
     * handled or no instance is current.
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
         // Copies the measured height and width into the layout params, fixing the root at the
         // size of its first layout.
         mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
         mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
         afterFirstLayout = true;
         mostCurrent.afterFirstLayout();
     }
 }
	/**
	 * Creation steps that need a measured layout, in this order: activityBA, view wrapper, process
	 * globals, activity globals, activity_create, then the first activity_resume. _activity_create
	 * uses the wrappers that _globals creates, so initializeGlobals has to run first.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending; this one then
        // skips creation entirely.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma404");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL once per process and then CREATE with this instance's runtime
        // objects before re-binding the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma404", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma404) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked after activity_create; if another instance has become current by then, this
		// one skips the resume steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma404) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the platform, by reflection, to rebuild the options menu now that the event subs
        // and views exist; errors are printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
    /**
     * Runs activity_keypress either later (run) or inline (runDirectly). A null or true result
     * consumes the key; false for Back finishes the activity and still reports it handled; false
     * for any other key returns false so the default handling applies.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    /**
     * Wraps the menu in an ACMenuWrapper and raises activity_createmenu, which rebuilds it through
     * _createmenu; returns false when no such sub exists.
     */
    public boolean _onCreateOptionsMenu(Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
            return true;
        }
        return false;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
/**
 * WHERE fragment for the group, color and size filters, rebuilt before every list, print or export
 * query; its placeholders must line up with _filter_args.
 */
public static String _query = "";
/**
 * Fragment built from the user's settings in _activity_create and appended to every list, print
 * and export query; it contains no placeholders, so it does not change the argument count.
 */
public static String _spart = "";
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Index of the highlighted list row, or -1 when no row is selected; edit and delete act only when
 * it is above -1.
 */
public static int _viewindex = 0;
public b4a.example3.customlistview _customlistview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public ice.zxing.b4aZXingLib _zx1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public net.fennovia.salesman.textedit _ssearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public net.fennovia.salesman.windowdetail _dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public net.fennovia.salesman.spinners _saleprice = null;
public net.fennovia.salesman.spinners _sgroup = null;
public net.fennovia.salesman.spinners _mensure = null;
public net.fennovia.salesman.spinners _scolor = null;
/**
 * Single cursor field shared by the list fill, the lazy row fill, barcode lookup, delete, print
 * and export. Each of them assigns a new cursor here and closes it when done.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public net.fennovia.salesman.printpreview _print_preview = null;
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
 * Created once per process in _process_globals; the delete confirmation uses it to show its
 * message box.
 */
public static B4XViewWrapper.XUI _xui = null;

public static String _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Loads the l_frma404 layout and applies Arabic texts when main._xlang is 0, English otherwise. It
 * then wires the toolbar, sizes the dialog to panel2, ensures the database is open, fills the
 * spinners, builds _spart and runs the first list query.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_frma404",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence(" : طريقة التسعير"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" : المجموعة"));
mostCurrent._label3.setText(BA.ObjectToCharSequence(" : اللون"));
mostCurrent._label4.setText(BA.ObjectToCharSequence(" : القياس"));
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("قائمة المواد"));
mostCurrent._ssearch._sethint("بحث");
 // combined gravity flags for the Arabic layout
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Price Type : "));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Group : "));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Color : "));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Size : "));
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Products Table"));
mostCurrent._ssearch._sethint("Search");
 // combined gravity flags for the English layout
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._dialog._initialize(mostCurrent.activityBA,frma404.getObject(),"Dialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma404.getObject(),"Print_Preview");
// Opens main._sqldb only when it is not initialized; _activity_pause closes it and
// _activity_resume reopens it the same way.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The four spinners are filled only while the price spinner is empty. Groups, colors and sizes
// come from mod2 reads of the Stock_A Color and Mensure columns.
if (mostCurrent._saleprice._size()==0) { 
mostCurrent._saleprice._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
mostCurrent._sgroup._addall(mostCurrent._mod2._read_sgroup(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._scolor._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_A","Color",(short) (1)));
mostCurrent._mensure._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_A","Mensure",(short) (1)));
 };
// Preselects the user's default price type; _fill_customlistview1 passes that selection to
// mod2._get_prices.
mostCurrent._saleprice._setselectedindex(mostCurrent._main._users_itmprice);
// When users_partname is set and flag 20 of users_empchk is off, the list is limited to rows whose
// NoTK is that value or empty, with single quotes doubled. For a part name A'B this yields " And
// ([NoTK] = 'A''B' Or NoTK = '')".
if ((mostCurrent._main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_empchk[(int) (20)])) { 
_spart = " And ([NoTK] = '"+mostCurrent._main._users_partname.replace("'", "''")+"' Or NoTK = '')";
 }else {
_spart = "";
 };
// When flag 20 of users_check is off, " And B_Mensure = ''" is appended as well, giving for
// example " And ([NoTK] = 'X' Or NoTK = '') And B_Mensure = ''".
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (20)])) { 
_spart = _spart+" And B_Mensure = ''";};
// The group must be selected before the fill, because _fill_customlistview1 reads the spinner
// selections when it builds the query.
mostCurrent._sgroup._setselectedtext(mostCurrent._main._users_group);
_fill_customlistview1();
return "";
}
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
// main._t_numrec holds the row count after each fill, so the menu shows the full item set only
// when the list has records.
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back closes the detail dialog first, then the print preview, and reports the key handled.
 * Without either open it returns false, so HandleKeyDelayed finishes the activity. The user's
 * barcode key opens the scanner when the dialog is closed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._dialog._isshow()) {
mostCurrent._dialog._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 // the user's configured barcode key opens the scanner
if (_keycode==mostCurrent._main._users_keybarcode3 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialog._isshow())) {
_btnbarcode_click();
 };
// Returning false for a non-Back key lets onKeyDown pass it on to the default handling.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closes the shared database on every pause; _activity_resume reopens it if needed.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in the starter's shared field.
mostCurrent._starter._frmname = "FrmA404";
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// main._is_save set to true triggers a refill on return. _fill_customlistview1 clears it again,
// and every path here that opens FrmN404 sets it to false first.
if (mostCurrent._main._is_save) { 
_fill_customlistview1();};
return "";
}
/**
 * The toolbar's navigation button closes the activity only while the dialog is hidden.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialog._isshow())) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Starts the permission-then-scan sequence; it continues asynchronously after the permission
 * result arrives.
 */
public static void  _btnbarcode_click() throws Exception{
ResumableSub_btnBarCode_Click rsub = new ResumableSub_btnBarCode_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the scan sequence. State 0 requests the camera permission and suspends; state
 * 5 takes the result; state 1 branches on it; state 3 configures and starts the scanner; state 4
 * ends. parent is null, but parent.mostCurrent names a static field, so it reads
 * frma404.mostCurrent without touching the null reference.
 */
public static class ResumableSub_btnBarCode_Click extends BA.ResumableSub {
public ResumableSub_btnBarCode_Click(net.fennovia.salesman.frma404 parent) {
this.parent = parent;
}
net.fennovia.salesman.frma404 parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1: {
return;
}

case 0:
this.state = 1;
 // ask for camera access and wait for the permission result
parent.mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
// Suspends until activity_permissionresult arrives; resume is then called again with state 5 and
// the event's arguments in result.
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
// result[0] is the permission name and result[1] the granted flag raised by
// onRequestPermissionsResult.
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 4;
// When the permission is denied, the sequence ends without scanning or showing any message.
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// These are static scanner settings, so they also apply to any later scan in the process. They are
// set before each BeginScan.
b4aZXingLib.isportrait = Common.True;
b4aZXingLib.useFrontCam = Common.False;
b4aZXingLib.theViewFinderXfactor = 0.7;
b4aZXingLib.theViewFinderYfactor = 0.5;
b4aZXingLib.theFrameColor = Common.Colors.Blue;
b4aZXingLib.theLaserColor = Common.Colors.Yellow;
b4aZXingLib.theMaskColor = Common.Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
b4aZXingLib.theResultColor = Common.Colors.ARGB((int) (95),(int) (25),(int) (25),(int) (112));
b4aZXingLib.theResultPointColor = Common.Colors.White;
b4aZXingLib.mustBeep = Common.True;
b4aZXingLib.mustVibrate = Common.True;
// Scan outcomes arrive as ZxLoad1 events in _zxload1_result, _zxload1_timedout and
// _zxload1_usercancelled.
parent.mostCurrent._zx1.BeginScan(parent.mostCurrent.activityBA,"ZxLoad1");
if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Rebuilds the toolbar menu from scratch. Item ids 0 to 6 are the cases of
 * ResumableSub_ACToolBarLight1_MenuItemClick. With _numrecord 0, only New Product can appear;
 * otherwise user flags 13, 12, 14 and 15 gate New, Edit, Delete, and both Print and Export, and
 * Refresh is added unconditionally. For example, with records and only flags 13 and 15 set, the
 * items are 1, 4, 5, 6 and the filter button 0.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _numrecord) throws Exception{
_menu.Clear();
if (_numrecord==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (13)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("مادة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (13)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Product"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (13)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("مادة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (12)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل المادة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (14)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف المادة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (15)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (15)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
_menu.Add((int) (6),(int) (6),BA.ObjectToCharSequence("تحديث"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
if (mostCurrent._main._users_checkl[(int) (13)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Product"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (12)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Product"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (14)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Product"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (15)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (15)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
_menu.Add((int) (6),(int) (6),BA.ObjectToCharSequence("Refresh"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 // filter button, always shown in the toolbar
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Filter"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search-icon.png").getObject()).setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Repaints the visible rows white and the clicked row yellow, then stores the index in _viewindex
 * for the edit and delete menu items; a negative index changes nothing.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
int _ii = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
if (_index>-1) { 
 // reset the visible rows before highlighting the clicked one
{
final int step3 = 1;
final int limit3 = mostCurrent._customlistview1._getlastvisibleindex();
_ii = mostCurrent._customlistview1._getfirstvisibleindex() ;
// With step 1 this visits each index from the first to the last visible row inclusive, for example
// 3, 4, 5, 6 when rows 3 to 6 are on screen.
for (;(step3 > 0 && _ii <= limit3) || (step3 < 0 && _ii >= limit3) ;_ii = ((int)(0 + _ii + step3))  ) {
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.setObject((android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_ii).getObject()));
_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_index).getObject()));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_viewindex = _index;
 };
return "";
}
/**
 * Opens the long-pressed record in FrmN404: the group comes from the row's label at index 1 and
 * the record Number from the panel tag set by _fill_customlistview1. Flag 12 of users_checkl
 * becomes main._new_edit.
 */
public static String  _customlistview1_itemlongclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_viewindex = _index;
if (_index>-1) { 
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._tcode = "";
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_index).getObject()));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
mostCurrent._main._tgroup = _l.getText();
mostCurrent._main._t_numrec = (int) (BA.ObjectToNumber(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN404"));
 };
return "";
}
/**
 * Fills rows lazily as they scroll into view. A panel with no child views gets the item1 layout
 * and is filled from its Stock_A record, looked up by the Number in its tag. Child views 0 to 5
 * hold name, group, quantity and unit, price, code and image, and the edit and delete paths read
 * them by those positions.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
{
final int step2 = 1;
final int limit2 = _lastindex;
_i = _firstindex ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_i).getObject()));
 // rows are filled lazily the first time they become visible
if (_p.getNumberOfViews()==0) { 
_p.LoadLayout("item1",mostCurrent.activityBA);
// The query uses the integer tag written by _fill_customlistview1; position 0 assumes that record
// still exists.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select * From Stock_A Where [Number] = "+BA.ObjectToString(_p.getTag())));
mostCurrent._cur1.setPosition((int) (0));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("NameA")));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_l1.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("SGroup")));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
// Flag 16 of users_checkl shows the stock quantity before the unit, for example "12 (pcs)";
// without it only the unit is shown.
if (mostCurrent._main._users_checkl[(int) (16)]) { 
_l2.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("NumNow1")+" ("+mostCurrent._cur1.GetString("Type1")+")"));
 }else {
_l2.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Type1")));
 };
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3.setObject((android.widget.TextView)(_p.GetView((int) (3)).getObject()));
// main._sprice1 names the price column to read; when it is empty the price label is blank. The
// value is formatted with grouping, no forced decimals and at most users_digits decimals, then the
// Money column is appended, e.g. 1234.5 with 2 digits gives "1,234.5" plus a space and the
// currency.
if ((mostCurrent._main._sprice1).equals("") == false) { 
_l3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble(mostCurrent._main._sprice1),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
_l3.setText(BA.ObjectToCharSequence(_l3.getText()+" "+mostCurrent._cur1.GetString("Money")));
 }else {
_l3.setText(BA.ObjectToCharSequence(""));
 };
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4.setObject((android.widget.TextView)(_p.GetView((int) (4)).getObject()));
_l4.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Code")));
// The code label carries the row's UUID in its tag; delete uses that UUID to remove the record's
// rows.
_l4.setTag((Object)(mostCurrent._cur1.GetString("UUID")));
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(_p.GetView((int) (5)).getObject()));
// Uses the record's own image from users_imlocation when the file name is non-empty and the file
// exists, otherwise the bundled shopping.png, sampled to the view size. The tag keeps the file
// name, or "" for the fallback, so delete removes only real image files.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName")) && (mostCurrent._cur1.GetString("FileName")).equals("") == false) { 
_im.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName"),_im.getWidth(),_im.getHeight()).getObject()));
_im.setTag((Object)(mostCurrent._cur1.GetString("FileName")));
 }else {
_im.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png",_im.getWidth(),_im.getHeight()).getObject()));
_im.setTag((Object)(""));
 };
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Each row's cursor is closed before the next index reuses _cur1.
mostCurrent._cur1.Close();
 };
 }
};
return "";
}
public static String  _dialog_closing(int _result) throws Exception{
// Result 1 from the filter dialog reruns the list query with the current search text and spinner
// selections.
if (_result==1) { 
_fill_customlistview1();
 };
return "";
}
/**
 * Rebuilds the whole list. It applies the selected price type, queries StockAB for the matching
 * record Numbers and adds one empty panel per row, leaving the content to
 * _customlistview1_visiblerangechanged. Afterwards it stores the row count, rebuilds the menu,
 * clears main._is_save, focuses the search box and clears the selection.
 */
public static String  _fill_customlistview1() throws Exception{
int _i = 0;
PanelWrapper _p = null;
ACMenuWrapper _menu = null;
mostCurrent._mod2._get_prices(mostCurrent.activityBA,mostCurrent._saleprice._selecteditem());
// The filters are appended in the fixed order group, color, size, and _filter_args appends their
// arguments in the same order. For example, group "Tools" and size "XL" with no color give " And
// SGroup = ? And [Mensure] = ?" and arguments text×4, "Tools", "XL".
if ((mostCurrent._sgroup._selecteditem()).equals("") == false) { 
_query = " And SGroup = ?";
 }else {
_query = "";
 };
if ((mostCurrent._scolor._selecteditem()).equals("") == false) { 
_query = _query+" And [Color] = ?";
 };
if ((mostCurrent._mensure._selecteditem()).equals("") == false) { 
_query = _query+" And [Mensure] = ?";
 };
 // the search text is bound as a query argument
_query = "Select [Number] From StockAB Where ([Code] Like '%' || ? || '%' Or [NameA] Like '%' || ? || '%' Or [NameE] Like '%' || ? || '%' Or Quality Like '%' || ? || '%')"+_query+_spart+" Order By [SGroup], [Code]";
// The four LIKE placeholders come first in the statement, matching the four copies of the search
// text at the start of _filter_args.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2(_query, _filter_args(mostCurrent._ssearch._text())));
mostCurrent._customlistview1._clear();
{
final int step16 = 1;
final int limit16 = (int) (mostCurrent._cur1.getRowCount()-1);
_i = (int) (0) ;
for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16))  ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cur1.setPosition(_i);
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) B4XViewWrapper.XUI.CreatePanel(processBA, "").getObject());
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each empty panel is sized to the list's width and four times panel0's height before it is added.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._customlistview1._asview().getWidth(),(int) (mostCurrent._panel0.getHeight()*4));
 // the row's record number is kept in the tag
_p.setTag((Object)(mostCurrent._cur1.GetInt("Number")));
mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_p.getObject()))),_i);
 }
};
// Here main._t_numrec carries the row count; elsewhere in this class the same field carries a
// record Number, or 0 for a new product, handed to FrmN404.
mostCurrent._main._t_numrec = mostCurrent._cur1.getRowCount();
mostCurrent._cur1.Close();
_menu = mostCurrent._actoolbarlight1.getMenu();
_createmenu(_menu,mostCurrent._main._t_numrec);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
// The list was rebuilt, so no row is highlighted any more.
_viewindex = (int) (-1);
return "";
}
/**
 * Creates a fresh wrapper for each view and helper of this instance and resets the selection and
 * both query fragments; afterFirstLayout runs it before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._ssearch = new net.fennovia.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialog = new net.fennovia.salesman.windowdetail();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._saleprice = new net.fennovia.salesman.spinners();
mostCurrent._sgroup = new net.fennovia.salesman.spinners();
mostCurrent._mensure = new net.fennovia.salesman.spinners();
mostCurrent._scolor = new net.fennovia.salesman.spinners();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._zx1 = new ice.zxing.b4aZXingLib();
_viewindex = (int) (-1);
_query = "";
_spart = "";
mostCurrent._print_preview = new net.fennovia.salesman.printpreview();
return "";
}
public static String  _print_preview_closing(boolean _userclosed) throws Exception{
 // bring the toolbar back after the print preview hid it
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Looks up a scanned code in two stages and opens the first matching Stock_A record in FrmN404. An
 * empty code, or a code that matches nothing, does nothing.
 */
public static String  _reading_barcode(String _qbarcode) throws Exception{
String _sfilter = "";
String[] _args = null;
int _i = 0;
if ((_qbarcode).equals("") == false) { 
_sfilter = "";
 // codes whose color entry matches the scanned barcode
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT Stock_C.Code AS SCode FROM Stock_C INNER JOIN Stock_A ON Stock_C.Code = Stock_A.Code Where Stock_C.Color = ? And Stock_C.NumCode = 0 And Stock_C.Mensure = ''", new String[] {_qbarcode}));
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._cur1.getRowCount()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
mostCurrent._cur1.setPosition(_i);
// Joins the matching codes with Or, doubling single quotes; for codes A1 and B'2 the result is "
// And ([Code] = 'A1' Or [Code] = 'B''2')" once the closing parenthesis is added.
_sfilter = (_sfilter.equals("") ? " And (" : _sfilter+" Or ")+"[Code] = '"+mostCurrent._cur1.GetString("SCode").replace("'", "''")+"'";
 }
};
mostCurrent._cur1.Close();
 // without a color match, search the serial and part numbers instead
if ((_sfilter).equals("") == false) { 
_sfilter = _sfilter+")";
// This filter has its values written in, so the statement takes no arguments.
_args = new String[0];}
else {
_sfilter = " And ([Serial1] Like '%' || ? || '%' Or [Serial2] Like '%' || ? || '%' Or [NoTKE] Like '%' || ? || '%')";
// Three copies of the code, one for each LIKE placeholder on Serial1, Serial2 and NoTKE.
_args = new String[] {_qbarcode, _qbarcode, _qbarcode};
};
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_A Where Number > 0"+_sfilter, _args));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._tcode = "";
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
// Only the first matching row is opened, even when several match.
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("Number");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN404"));
 };
mostCurrent._cur1.Close();
 };
return "";
}
/**
 * Builds the bound arguments for the list, print and export queries: four copies of the search
 * text, then each non-empty group, color and size selection under the same tests and in the same
 * order used to append their placeholders. A change to either side alone would bind values to the
 * wrong columns.
 */
private static String[] _filter_args(String _text) throws Exception{
ArrayList<String> _args = new ArrayList<String>();
for (int _k = 0; _k < 4; _k++) {
_args.add(_text);
}
if ((mostCurrent._sgroup._selecteditem()).equals("") == false) {
_args.add(mostCurrent._sgroup._selecteditem());
}
if ((mostCurrent._scolor._selecteditem()).equals("") == false) {
_args.add(mostCurrent._scolor._selecteditem());
}
if ((mostCurrent._mensure._selecteditem()).equals("") == false) {
_args.add(mostCurrent._mensure._selecteditem());
}
return _args.toArray(new String[0]);
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing Enter in the search box reruns the list query.
_fill_customlistview1();
return "";
}
public static void  _actoolbarlight1_menuitemclick(final de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
// Menu handling runs as a resumable sub because delete may wait for a confirmation dialog.
ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item);
rsub.resume(processBA, null);
}
/**
 * State machine for the toolbar menu. State 1 dispatches on the item id; 3 to 9 show the filter
 * dialog; 11 adds; 13 to 17 edit; 19 to 64 delete; 66 to 84 print; 86 to 104 export; 106
 * refreshes; 107 ends. Only the delete confirmation suspends it. parent is null, but
 * parent.mostCurrent is a static field access.
 */
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
public ResumableSub_ACToolBarLight1_MenuItemClick(net.fennovia.salesman.frma404 parent,de.amberhome.objects.appcompat.ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
net.fennovia.salesman.frma404 parent;
de.amberhome.objects.appcompat.ACMenuItemWrapper _item;
anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
int _ret = 0;
Object _f = null;
int _result = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _theader = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _tfooter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1: {
return;
}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 107;
// switchObjectToInt returns the position of the id among 0 to 6, so case n handles id n. Any other
// id matches no case and leaves state 107, which ends the sub.
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
case 3: {
this.state = 19;
if (true) break;
}
case 4: {
this.state = 66;
if (true) break;
}
case 5: {
this.state = 86;
if (true) break;
}
case 6: {
this.state = 106;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
// Reuses panel2 as the dialog body: shown, given the app background color and detached from its
// current parent, since an Android view can have only one parent.
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogbody = parent.mostCurrent._panel2;
_dialogbody.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dialogbody.setColor(parent.mostCurrent._main._backcolor);
_dialogbody.RemoveView();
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
parent.mostCurrent._dialog._show(parent.mostCurrent._activity,_dialogbody,"بحث","موافق","إلغاء الأمر");
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._dialog._show(parent.mostCurrent._activity,_dialogbody,"Search","Ok","Cancel");
 if (true) break;

case 9:
this.state = 107;
;
 if (true) break;

case 11:
this.state = 107;
// A new product starts in FrmN404 with record number 0, the currently selected group and
// main._new_edit set to true.
parent.mostCurrent._main._tgroup = parent.mostCurrent._sgroup._selecteditem();
parent.mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._main._tcode = "";
parent.mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN404"));
 if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
// Edit needs a highlighted row; with _viewindex at -1 the sub ends silently.
if (_viewindex>-1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._main._tcode = "";
parent.mostCurrent._main._new_edit = parent.mostCurrent._main._users_checkl[(int) (12)];
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(parent.mostCurrent._customlistview1._getpanel(_viewindex).getObject()));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
// The group comes from the row's label at index 1 and the record Number from the panel tag, the
// same fields the long click uses.
parent.mostCurrent._main._tgroup = _l2.getText();
parent.mostCurrent._main._t_numrec = (int) (BA.ObjectToNumber(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN404"));
 if (true) break;

case 17:
this.state = 107;
;
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 64;
// Delete also needs a highlighted row; _ret ends up as -1 only when deletion may go ahead.
if (_viewindex>-1) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_ret = 0;
if (true) break;

case 23:
 // ask for confirmation only when the user's setting requires it
this.state = 38;
if (parent.mostCurrent._main._users_check[(int) (1)]) { 
this.state = 25;
}else {
// When no confirmation is required, deletion proceeds as if the user had confirmed.
this.state = 37;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 28;
}else {
this.state = 30;
}
if (true) break;

case 28:
this.state = 31;
// Message box with Yes and No buttons and the del.png icon; _f identifies it for the WaitFor that
// follows.
_f = parent.mostCurrent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png"));
 if (true) break;

case 30:
this.state = 31;
_f = parent.mostCurrent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png"));
 if (true) break;

case 31:
this.state = 32;
// Suspends until this message box's msgbox_result arrives, then resumes at state 108 with the
// button code in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 108;
return;
case 108:
this.state = 32;
_result = (Integer) result[0];
;
if (true) break;

case 32:
 // -1 is the positive dialog response
this.state = 35;
if (_result==-1) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
// Any other button leaves _ret at 0, so nothing is deleted.
_ret = _result;
 if (true) break;

case 35:
this.state = 38;
;
 if (true) break;

case 37:
this.state = 38;
_ret = -1;
 if (true) break;

case 38:
this.state = 63;
if (_ret==-1) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(parent.mostCurrent._customlistview1._getpanel(_viewindex).getObject()));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// The label at index 4 carries the product code as text and the record UUID as tag.
_l.setObject((android.widget.TextView)(_p.GetView((int) (4)).getObject()));
 // a product used in journal entries may not be deleted
parent.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._main._sqldb.ExecQuery2("Select G_UUID From Stock_G Where [Code] = ?", new String[] {_l.getText()}));
if (true) break;

case 41:
this.state = 62;
// Any Stock_G row for this code blocks the delete and shows a message instead.
if (parent.mostCurrent._cur1.getRowCount()>0) { 
this.state = 43;
}else {
this.state = 51;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 49;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 46;
}else {
this.state = 48;
}
if (true) break;

case 46:
this.state = 49;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لا تستطيع حذف مادة مرتبطة بعمليات حسابية"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),processBA);
 if (true) break;

case 48:
this.state = 49;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete A Product Related With Journal Entry"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),processBA);
 if (true) break;

case 49:
this.state = 62;
;
 if (true) break;

case 51:
this.state = 52;
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(_p.GetView((int) (5)).getObject()));
 if (true) break;

case 52:
this.state = 55;
// Deletes the image file only when the tag holds a name that exists; the fallback picture has an
// empty tag.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent.mostCurrent._main._users_imlocation,BA.ObjectToString(_image.getTag())) && _image.getTag().equals("") == false) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
anywheresoftware.b4a.keywords.Common.File.Delete(parent.mostCurrent._main._users_imlocation,BA.ObjectToString(_image.getTag()));
 if (true) break;

case 55:
this.state = 56;
// Removes the record from Stock_A by UUID, its Stock_B and Stock_C rows by UUID, Stock_C rows by
// code, and Stock_D rows whose CodeB is this code, except those with CodeA 'AA'. Single quotes in
// values are doubled.
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_A"," Where [UUID] = '"+BA.ObjectToString(_l.getTag()).replace("'", "''")+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_B"," Where B_UUID = '"+BA.ObjectToString(_l.getTag()).replace("'", "''")+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_C"," Where C_UUID = '"+BA.ObjectToString(_l.getTag()).replace("'", "''")+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_C"," Where [Code] = '"+_l.getText().replace("'", "''")+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_D"," Where [CodeB] = '"+_l.getText().replace("'", "''")+"' And [CodeA] <> 'AA'");
 if (true) break;

case 56:
this.state = 61;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 58;
}else {
this.state = 60;
}
if (true) break;

case 58:
this.state = 61;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحذف بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 60:
this.state = 61;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 61:
this.state = 62;
// After the refill the state jumps to 107, skipping case 62, whose Close would otherwise run on
// the cursor _fill_customlistview1 has just used.
parent.mostCurrent._cur1.Close();
_fill_customlistview1();
this.state = 107;
 if (true) break;

case 62:
this.state = 63;
;
// Closes the Stock_G cursor on the path where deletion was refused.
parent.mostCurrent._cur1.Close();
 if (true) break;

case 63:
this.state = 64;
;
 if (true) break;

case 64:
this.state = 107;
;
 if (true) break;

case 66:
this.state = 67;
// The header holds the toolbar title between asterisks; the footer stays empty.
_theader = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_tfooter = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
 // hide the toolbar while the print preview is shown
parent.mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
parent.mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_theader.Initialize();
_tfooter.Initialize();
_theader.Append("* "+parent.mostCurrent._actoolbarlight1.getTitle()+" *");
if (true) break;

case 67:
this.state = 72;
if ((parent.mostCurrent._sgroup._selecteditem()).equals("") == false) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
parent.mostCurrent._query = " And SGroup = ?";
 if (true) break;

case 71:
this.state = 72;
parent.mostCurrent._query = "";
 if (true) break;

case 72:
this.state = 75;
if ((parent.mostCurrent._scolor._selecteditem()).equals("") == false) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
parent.mostCurrent._query = parent.mostCurrent._query+" And [Color] = ?";
 if (true) break;

case 75:
this.state = 78;
if ((parent.mostCurrent._mensure._selecteditem()).equals("") == false) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
parent.mostCurrent._query = parent.mostCurrent._query+" And [Mensure] = ?";
 if (true) break;

case 78:
this.state = 79;
// Same filters as the list query but selecting display columns, with the price column named by
// main._sprice1. The seven columns line up with the seven headers, types, alignments and widths
// passed below.
parent.mostCurrent._query = "Select [Code], [SGroup], [NameA], [NumNow1], [Type1], ["+parent.mostCurrent._main._sprice1+"], [Money]  From StockAB Where ([Code] Like '%' || ? || '%' Or [NameA] Like '%' || ? || '%' Or [NameE] Like '%' || ? || '%' Or [Quality] Like '%' || ? || '%')"+parent.mostCurrent._query+_spart+" Order By SGroup, [Code]";
parent.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._main._sqldb.ExecQuery2(parent.mostCurrent._query, _filter_args(parent.mostCurrent._ssearch._text())));
if (true) break;

case 79:
this.state = 84;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 81;
}else {
this.state = 83;
}if (true) break;

case 81:
this.state = 84;
// The price column's header is the selected price type's name; the widths 2, 3, 7, 1.8, 1.2, 2 and
// 2 are relative sizes, 19 units in all.
parent.mostCurrent._print_preview._show_from_cursor(parent.mostCurrent._cur1,new String[]{"رمز المادة","المجموعة","إسم المادة","الكمية المتبقية","الوحدة",parent.mostCurrent._saleprice._selecteditem(),"العملة"},new String[]{"S","S","S","S","S","D","S"},new String[]{"center","center","left","center","center","d_right","center"},new double[]{2.0,3.0,7.0,1.8,1.2,2.0,2.0},_theader,_tfooter);
 if (true) break;

case 83:
this.state = 84;
parent.mostCurrent._print_preview._show_from_cursor(parent.mostCurrent._cur1,new String[]{"Code","Group","Product Name","Available Qty","Unit",parent.mostCurrent._saleprice._selecteditem(),"Currency"},new String[]{"S","S","S","S","S","D","S"},new String[]{"center","center","left","center","center","d_right","center"},new double[]{2.0,3.0,7.0,1.8,1.2,2.0,2.0},_theader,_tfooter);
 if (true) break;

case 84:
this.state = 107;
// The cursor is closed as soon as _show_from_cursor returns.
parent.mostCurrent._cur1.Close();
 if (true) break;

case 86:
this.state = 87;
if (true) break;

case 87:
this.state = 92;
if ((parent.mostCurrent._sgroup._selecteditem()).equals("") == false) { 
this.state = 89;
}else {
this.state = 91;
}if (true) break;

case 89:
this.state = 92;
parent.mostCurrent._query = " And SGroup = ?";
 if (true) break;

case 91:
this.state = 92;
parent.mostCurrent._query = "";
 if (true) break;

case 92:
this.state = 95;
if ((parent.mostCurrent._scolor._selecteditem()).equals("") == false) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
parent.mostCurrent._query = parent.mostCurrent._query+" And [Color] = ?";
 if (true) break;

case 95:
this.state = 98;
if ((parent.mostCurrent._mensure._selecteditem()).equals("") == false) { 
this.state = 97;
}if (true) break;

case 97:
this.state = 98;
parent.mostCurrent._query = parent.mostCurrent._query+" And [Mensure] = ?";
 if (true) break;

case 98:
this.state = 99;
// Export builds the same query as print, so the exported table has the same columns and filters.
parent.mostCurrent._query = "Select [Code], [SGroup], [NameA], [NumNow1], [Type1], ["+parent.mostCurrent._main._sprice1+"], [Money]  From StockAB Where ([Code] Like '%' || ? || '%' Or [NameA] Like '%' || ? || '%' Or [NameE] Like '%' || ? || '%' Or [Quality] Like '%' || ? || '%')"+parent.mostCurrent._query+_spart+" Order By SGroup, [Code]";
parent.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._main._sqldb.ExecQuery2(parent.mostCurrent._query, _filter_args(parent.mostCurrent._ssearch._text())));
if (true) break;

case 99:
this.state = 104;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 101;
}else {
this.state = 103;
}if (true) break;

case 101:
this.state = 104;
// Sheet columns match the print headers, with widths of 120 to 400 units; the toolbar title is
// passed as the title.
parent.mostCurrent._modexcel._savetabletoexcel_cursor(parent.mostCurrent.activityBA,parent.mostCurrent._cur1,new String[]{"رمز المادة","المجموعة","إسم المادة","الكمية المتبقية","الوحدة",parent.mostCurrent._saleprice._selecteditem(),"العملة"},new double[]{120.0,200.0,400.0,100.0,90.0,120.0,100.0},parent.mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 103:
this.state = 104;
parent.mostCurrent._modexcel._savetabletoexcel_cursor(parent.mostCurrent.activityBA,parent.mostCurrent._cur1,new String[]{"Code","Group","Product Name","Available Qty","Unit",parent.mostCurrent._saleprice._selecteditem(),"Currency"},new double[]{120.0,200.0,400.0,100.0,90.0,120.0,100.0},parent.mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 104:
this.state = 107;
parent.mostCurrent._cur1.Close();
 if (true) break;

case 106:
this.state = 107;
// Refresh simply reruns the list query with the current filters.
_fill_customlistview1();
 if (true) break;

case 107:
this.state = -1;
;
if (true) break;
}
}

}
}
public static String  _zxload1_result(String _format,String _contents,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
// An empty scan result is ignored; anything else is looked up by _reading_barcode.
if ((_contents).equals("") == false) { 
_reading_barcode(_contents);};
return "";
}
public static String  _zxload1_timedout(boolean _errored) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _zxload1_usercancelled(boolean _errored) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The permission outcome is read by the WaitFor in ResumableSub_btnBarCode_Click; this body does
 * nothing with it.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * The button code is read by the WaitFor in the delete confirmation; this body does nothing with
 * it.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
