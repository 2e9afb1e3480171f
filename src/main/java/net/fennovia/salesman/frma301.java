/*
 * Lists stock documents from the Stock_F table for one NoInv value, with a search box, a footer of
 * totals and a toolbar menu to filter, create, edit, delete, print or export them. The Android
 * lifecycle methods forward to processBA, which raises events such as activity_create,
 * activity_resume and activity_pause to the static subs further down, and those subs act on the
 * instance held in mostCurrent. _ref builds the SQL from the search text plus the _stime condition
 * kept by the date dialog, loads it into table1, fills the footer sums and rebuilds the menu from
 * the returned row count. Clicking a row stores its UUID in _t_uuid, which the edit and delete
 * items need; _ref clears it, so a row must be picked again after each refresh. Language, document
 * kind and permissions come from static fields of main: xlang, codeinv and the users_checkl and
 * users_check flags.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frma301 extends AppCompatActivity implements B4AActivity{
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Caches whether an activity_keypress sub exists; null means not looked up yet, and onKeyDown
	 * fills it on the first key press.
	 */
	private Boolean onKeySubExist = null;
	/**
	 * Same lazy cache for activity_keyup, filled by onKeyUp.
	 */
	private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; onCreate finishes it when a
     * newer instance is created, so one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Instance the static subs and runnables act on: set in onCreate and onResume, cleared in
     * onPause unless dontPause is set.
     */
    public static frma301 mostCurrent;
    /**
     * Created by the first onCreate in the process and shared by every later instance of this
     * screen.
     */
    public static BA processBA;
    /**
     * Passed to activity_create as its first-time flag; true only until the first activity_create
     * has been raised.
     */
    static boolean isFirst = true;
    /**
     * Reset by each onCreate and set by WaitForLayout just before it calls afterFirstLayout, so
     * that call happens once per creation.
     */
    static boolean afterFirstLayout;
    private static boolean processGlobalsRun;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in the process builds processBA and loads the event subs; later creations
        // reuse it and finish a previous instance that is still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma301");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frma301).");
                previous.finish();
            }
        }
        // Marked paused and the activity BA reference cleared until afterFirstLayout creates the
        // BA for the new layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // wl is handed to ServiceHelper.StarterHelper.startFromActivity; when that call returns
        // true, the layout poll is also posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Runs once the layout has a size: builds the activity BA, creates the view wrappers through
     * globals, raises activity_create, then activity_resume. It returns early when another
     * instance has become mostCurrent.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma301");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation and CREATE on every creation,
        // then the activity wrapper is re-bound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma301", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create, because _activity_create uses the wrappers that
        // _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frma301) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because activity_create can lead to another instance becoming current;
        // resume is then skipped for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma301) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later so the options menu is
        // built again once the event subs exist; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use; onCreateOptionsMenu turns its items into menu entries.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed, not rethrown.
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
        // With no registered items the method returns false and no options menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go to
                        // the action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the lower-cased event name plus "_click", with the item title as
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed; other items go to
        // the default handling.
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
        // The focus event is raised only when its sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Class passed as the event target when custom views such as fdate, table1 and datedialog are
     * initialized.
     */
    public static Class<?> getObject() {
        return frma301.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key. Otherwise activity_keypress decides, and if it
        // does not consume the key the default handling runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key (code 4) is reported consumed at once and the sub
            // runs on a later handler pass; HandleKeyDelayed then finishes the activity when the
            // sub returns false.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Like onKeyDown: a hook can consume the key, then activity_keyup consumes it when it
        // returns true or null.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before the hook sees it.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that comes before afterFirstLayout, or on an instance that is no longer current,
        // raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma301) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma301) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // On a real pause processBA is marked paused and mostCurrent cleared, so static subs and
        // pending ResumeMessage runnables stop acting on this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference whichever instance it pointed to.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause, activityBA already exists, so resume is raised through a posted
        // ResumeMessage; on a first creation resume comes from afterFirstLayout instead.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA receives the full result; the hook gets only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
     * rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
         try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// One activity_permissionresult event per permission; a grant result of 0 is
		// PERMISSION_GRANTED, so two permissions with results 0 and -1 raise true and then false.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params to
     * the measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // Stops polling while no instance is current, for example after a pause.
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

    /**
     * Runs activity_keypress either at once (runDirectly) or later from the handler (run, using
     * kc).
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as consumed, as does true; for the back key a false result
            // finishes the activity here.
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

    /**
     * Holds the activity weakly so a queued message does not keep it alive; run does nothing
     * unless that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            frma301 mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma301) Resume **");
            // Checked again before raising activity_resume, in case the current instance changed
            // after the first check.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
/**
 * UUID of the clicked row, "" when none; _ref and _globals reset it.
 */
public static String _t_uuid = "";
/**
 * Copied from main._noinv in activity_create; every list query is limited to this [NoInv] value.
 */
public static String _noinv = "";
/**
 * Last SELECT built by _ref; the footer sum query wraps it as a subquery.
 */
public static String _query = "";
/**
 * Extra SQL condition appended after the search group, either "" or starting with " And", set by
 * activity_create and _datedialog_closing.
 */
public static String _stime = "";
/**
 * Start of the date range shown in the dialog; activity_create sets it with mod1._get_new_date
 * offsets (0, -1, 0) from now.
 */
public static String _f_date = "";
/**
 * End of the date range; activity_create sets it to today's date through mod1._get_date.
 */
public static String _t_date = "";
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public net.fennovia.salesman.textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
public anywheresoftware.b4a.objects.LabelWrapper _paid = null;
public anywheresoftware.b4a.objects.LabelWrapper _balance = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public net.fennovia.salesman.spinnerswithlabel _ssend = null;
public net.fennovia.salesman.windowdetail _datedialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public net.fennovia.salesman.dateeditwithlabel _fdate = null;
public net.fennovia.salesman.dateeditwithlabel _tdate = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
/**
 * Shared cursor used by the delete check and the footer sums; each use closes it before returning.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Grid of Stock_F rows with eight columns; column 0 holds the UUID read by the click handlers.
 */
public net.fennovia.salesman.table1d _table1 = null;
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
/**
 * These module fields stay null. Expressions such as mostCurrent._main._codeinv still work for
 * static members (main._codeinv is also used statically in this file), because Java reads a static
 * field through the declared type and discards the null reference.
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

// Resumable state machine for the toolbar menu: each case is one step; WaitFor suspends at 77 and resumes at 106.
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
/**
 * The caller passes null for parent; every step reaches the screen through frma301.mostCurrent
 * instead.
 */
public ResumableSub_ACToolBarLight1_MenuItemClick(net.fennovia.salesman.frma301 parent,de.amberhome.objects.appcompat.ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
net.fennovia.salesman.frma301 parent;
de.amberhome.objects.appcompat.ACMenuItemWrapper _item;
/**
 * Kept as fields rather than locals so their values survive while the sub is suspended in WaitFor.
 */
int _i = 0;
 int _j = 0;
 int _k = 0;
 int _l = 0;
 int _ret = 0;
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
this.state = 1;
break;

case 1:
this.state = 6;
// While the date dialog is open any menu click is ignored: state 3 returns, and since nothing
// keeps this object it is never resumed.
if (frma301.mostCurrent._datedialog._isshow()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 105;
// switchObjectToInt gives the position of the id in 0..5, or -1 for any other id, which leaves
// state 105 and ends the sub. Ids match _createmenu: 0 filter, 1 new, 2 edit, 3 delete, 4 print, 5
// export.
switch (BA.switchObjectToInt(_item.getId(),0,1,2,3,4,5)) {
case 0:
this.state = 9;
break;
case 1:
this.state = 39;
break;
case 2:
this.state = 41;
break;
case 3:
this.state = 53;
break;
case 4:
this.state = 96;
break;
case 5:
this.state = 104;
break;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 31;
// The dialog body is built only on the first filter click; later clicks skip to state 31 and reuse
// it.
if (anywheresoftware.b4a.keywords.Common.Not(frma301.mostCurrent._dialogbody.IsInitialized())) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_i = 0;
_j = 0;
_k = 0;
_l = 0;
frma301.mostCurrent._dialogbody.Initialize(frma301.mostCurrent.activityBA,"DialogBody");
frma301.mostCurrent._dialogbody.setColor(main._backcolor);
frma301.mostCurrent._fdate._initialize(frma301.mostCurrent.activityBA,frma301.getObject(),"FDate");
frma301.mostCurrent._check1.Initialize(frma301.mostCurrent.activityBA,"Check1");
frma301.mostCurrent._tdate._initialize(frma301.mostCurrent.activityBA,frma301.getObject(),"TDate");
frma301.mostCurrent._check2.Initialize(frma301.mostCurrent.activityBA,"Check2");
frma301.mostCurrent._ssend._initialize(frma301.mostCurrent.activityBA,frma301.getObject(),"Pay");
frma301.mostCurrent._check3.Initialize(frma301.mostCurrent.activityBA,"Check3");
// Sizes come from lb1: i is its left and j its top. Example: left 10, top 20 gives row height k 50
// and offset l 20, so fdate sits at (10,20) size 120x50, check1 at (130,40) size 180x30, and the
// next row starts at j 70.
_i = frma301.mostCurrent._lb1.getLeft();
_j = frma301.mostCurrent._lb1.getTop();
_k = _i*5;
_l = _i*2;
frma301.mostCurrent._dialogbody.AddView((View)(frma301.mostCurrent._check1.getObject()),_i*13,_j+_l,_i*18,_i*3);
frma301.mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(frma301.mostCurrent._dialogbody.getObject()))),_i,_j,_i*12,_k);
_j = _j+_k;
frma301.mostCurrent._dialogbody.AddView((View)(frma301.mostCurrent._check2.getObject()),_i*13,_j+_l,_i*18,_i*3);
frma301.mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(frma301.mostCurrent._dialogbody.getObject()))),_i,_j,_i*12,_k);
_j = _j+_k;
frma301.mostCurrent._dialogbody.AddView((View)(frma301.mostCurrent._check3.getObject()),_i*13,_j+_l,_i*18,_i*3);
frma301.mostCurrent._ssend._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(frma301.mostCurrent._dialogbody.getObject()))),_i,_j,_i*12,_k);
_j = _j+_k;
break;

case 13:
this.state = 30;
// xlang 0 uses the first set of texts, any other value the English set; codeinv 1 or 3 gets
// invoice wording, 4 to 6 document wording, and any other codeinv leaves the check2 and check3
// texts unset.
if (main._xlang==0) { 
this.state = 15;
}else {
this.state = 23;
}
break;

case 15:
this.state = 16;
frma301.mostCurrent._fdate._setlabeltext("من التاريخ : ");
frma301.mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
frma301.mostCurrent._ssend._setlabeltext("حالة المواد : ");
frma301.mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
break;

case 16:
this.state = 21;
if (main._codeinv==1 || main._codeinv==3) { 
this.state = 18;
}else if (main._codeinv>=4 && main._codeinv<=6) {
this.state = 20;
}
break;

case 18:
this.state = 21;
frma301.mostCurrent._check2.setText(BA.ObjectToCharSequence("الفواتير غير المسددة"));
frma301.mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة الفواتير"));
break;

case 20:
this.state = 21;
frma301.mostCurrent._check2.setText(BA.ObjectToCharSequence("المذكرات غير المسددة"));
frma301.mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة المذكرات"));
break;

case 21:
this.state = 30;
break;

case 23:
this.state = 24;
frma301.mostCurrent._fdate._setlabeltext("From Date : ");
frma301.mostCurrent._tdate._setlabeltext("To Date : ");
frma301.mostCurrent._ssend._setlabeltext("Product Status : ");
frma301.mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
break;

case 24:
this.state = 29;
if (main._codeinv==1 || main._codeinv==3) { 
this.state = 26;
}else if (main._codeinv>=4 && main._codeinv<=6) {
this.state = 28;
}
break;

case 26:
this.state = 29;
frma301.mostCurrent._check2.setText(BA.ObjectToCharSequence("Unpaid Invoices Only"));
frma301.mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Invoices"));
break;

case 28:
this.state = 29;
frma301.mostCurrent._check2.setText(BA.ObjectToCharSequence("Unpaid Documents Only"));
frma301.mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Documents"));
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 31;
// _datedialog_closing treats spinner index 0 as no status filter and maps index n to SSend value
// n-1, so this list's order has to match those codes.
frma301.mostCurrent._ssend._addall(mod2._read_productstatus(frma301.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
frma301.mostCurrent._check1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
frma301.mostCurrent._check2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
frma301.mostCurrent._check3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
frma301.mostCurrent._check1.setTextSize(frma301.mostCurrent._lb1.getTextSize());
frma301.mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
frma301.mostCurrent._check2.setTextSize(frma301.mostCurrent._lb1.getTextSize());
frma301.mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
frma301.mostCurrent._check3.setTextSize(frma301.mostCurrent._lb1.getTextSize());
frma301.mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
frma301.mostCurrent._fdate._settextsize(frma301.mostCurrent._lb1.getTextSize());
frma301.mostCurrent._tdate._settextsize(frma301.mostCurrent._lb1.getTextSize());
frma301.mostCurrent._ssend._settextsize(frma301.mostCurrent._lb1.getTextSize());
break;

case 31:
this.state = 32;
// The body is detached from any earlier parent before being shown again, and the editors are reset
// to the last applied range, so a cancelled edit does not persist.
frma301.mostCurrent._dialogbody.RemoveView();
frma301.mostCurrent._fdate._dateset(frma301._f_date);
frma301.mostCurrent._tdate._dateset(frma301._t_date);
break;

case 32:
this.state = 37;
if (main._xlang==0) { 
this.state = 34;
}else {
this.state = 36;
}
break;

case 34:
this.state = 37;
// The answer arrives in _datedialog_closing, which rebuilds _stime and refreshes the list.
frma301.mostCurrent._datedialog._show(frma301.mostCurrent._activity,frma301.mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
break;

case 36:
this.state = 37;
frma301.mostCurrent._datedialog._show(frma301.mostCurrent._activity,frma301.mostCurrent._dialogbody,"Time Period","Ok","Cancel");
break;

case 37:
this.state = 105;
break;

case 39:
this.state = 105;
// New: passes the current NoInv to main with an empty UUID, new_edit true and is_save false, then
// opens FrmN301.
main._noinv = frma301._noinv;
main._new_edit = anywheresoftware.b4a.keywords.Common.True;
main._t_uuid = "";
main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(frma301.processBA,"FrmN301");
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 51;
// Edit works only when a row has been clicked since the last refresh; otherwise the sub ends
// without action.
if (frma301._t_uuid.equals("") == false) { 
this.state = 44;
}
break;

case 44:
this.state = 45;
break;

case 45:
this.state = 50;
// new_edit takes permission flag 62 for codeinv 1 or 3 and 72 for 4 to 6; for any other codeinv it
// keeps its previous value.
if (main._codeinv==1 || main._codeinv==3) { 
this.state = 47;
}else if (main._codeinv>=4 && main._codeinv<=6) {
this.state = 49;
}
break;

case 47:
this.state = 50;
main._new_edit = main._users_checkl[62];
break;

case 49:
this.state = 50;
main._new_edit = main._users_checkl[72];
break;

case 50:
this.state = 51;
main._t_uuid = frma301._t_uuid;
main._is_save = anywheresoftware.b4a.keywords.Common.False;
main._noinv = frma301._noinv;
anywheresoftware.b4a.keywords.Common.StartActivity(frma301.processBA,"FrmN301");
break;

case 51:
this.state = 105;
break;

case 53:
this.state = 54;
break;

case 54:
this.state = 94;
if (frma301._t_uuid.equals("") == false) { 
this.state = 56;
}
break;

case 56:
this.state = 57;
// Loads the selected document's Stock_F row to read its SSendE export marker.
frma301.mostCurrent._cur1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [UUID] = '"+frma301._t_uuid+"'")));
frma301.mostCurrent._cur1.setPosition(0);
break;

case 57:
this.state = 68;
// An exported record may only be deleted with permission 27
if (frma301.mostCurrent._cur1.GetString("SSendE").equals("")==false && anywheresoftware.b4a.keywords.Common.Not(main._users_check[27])) { 
this.state = 59;
}
break;

case 59:
this.state = 60;
break;

case 60:
this.state = 67;
// The xlang 0 messages differ by document kind; every other case, including xlang 0 with another
// codeinv, shows the English message.
if (main._xlang==0 && (main._codeinv==1 || main._codeinv==3)) { 
this.state = 62;
}else if (main._xlang==0 && main._codeinv>=4 && main._codeinv<=6) {
this.state = 64;
}else {
this.state = 66;
}
break;

case 62:
this.state = 67;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0644\u0623\u0646\u0647\u0627 \u0645\u0635\u062f\u0651\u0631\u0629"),BA.ObjectToCharSequence(frma301.mostCurrent._actoolbarlight1.getTitle()),frma301.processBA);
break;

case 64:
this.state = 67;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0627\u0644\u0645\u0630\u0643\u0631\u0629 \u0644\u0623\u0646\u0647\u0627 \u0645\u0635\u062f\u0651\u0631\u0629"),BA.ObjectToCharSequence(frma301.mostCurrent._actoolbarlight1.getTitle()),frma301.processBA);
break;

case 66:
this.state = 67;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(frma301.mostCurrent._actoolbarlight1.getTitle()),frma301.processBA);
break;

case 67:
this.state = 68;
// Exported and no permission 27: the cursor is closed and the sub ends without deleting.
frma301.mostCurrent._cur1.Close();
return;

case 68:
this.state = 69;
frma301.mostCurrent._cur1.Close();
// 0 means not confirmed; only -1, the positive dialog answer, leads to deletion.
_ret = 0;
break;

case 69:
this.state = 84;
// With users_check[1] set the user must confirm; without it _ret becomes -1 and the delete runs
// without asking.
if (main._users_check[1]) { 
this.state = 71;
}else {
this.state = 83;
}
break;

case 71:
this.state = 72;
break;

case 72:
this.state = 77;
if (main._xlang==0) { 
this.state = 74;
}else {
this.state = 76;
}
break;

case 74:
this.state = 77;
// The returned object identifies this dialog, and the WaitFor in state 77 waits for its
// msgbox_result.
_f = B4XViewWrapper.XUI.Msgbox2Async(frma301.processBA,BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(frma301.mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"del.png"));
break;

case 76:
this.state = 77;
_f = B4XViewWrapper.XUI.Msgbox2Async(frma301.processBA,BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(frma301.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"del.png"));
break;

case 77:
this.state = 78;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", frma301.processBA, this, _f);
this.state = 106;
return;

case 106:
this.state = 78;
// result[0] is the button the user chose; any answer other than -1 leaves _ret at 0.
_result = (Integer) result[0];
break;

case 78:
this.state = 81;
if (_result==-1) { 
this.state = 80;
}
break;

case 80:
this.state = 81;
_ret = _result;
break;

case 81:
this.state = 84;
break;

case 83:
this.state = 84;
_ret = -1;
break;

case 84:
this.state = 93;
if (_ret==-1) {
this.state = 86;
}
break;

case 86:
this.state = 87;
// The mod6 call runs first, while the rows for this UUID still exist, and then each table is
// cleared by its own key column: UUID, H_UUID, NumInv or I_UUID.
mod6._removeitemsandaccountsbalance(frma301.mostCurrent.activityBA,frma301._t_uuid,0.0,anywheresoftware.b4a.keywords.Common.True);
mod1._data_delete(frma301.mostCurrent.activityBA,"ACC_D"," Where [UUID] = '"+frma301._t_uuid+"'");
mod1._data_delete(frma301.mostCurrent.activityBA,"Stock_F"," Where [UUID] = '"+frma301._t_uuid+"'");
mod1._data_delete(frma301.mostCurrent.activityBA,"Stock_H"," Where H_UUID = '"+frma301._t_uuid+"'");
mod1._data_delete(frma301.mostCurrent.activityBA,"Stock_D"," Where NumInv = '"+frma301._t_uuid+"'");
mod1._data_delete(frma301.mostCurrent.activityBA,"Stock_I"," Where I_UUID = '"+frma301._t_uuid+"'");
mod1._data_delete(frma301.mostCurrent.activityBA,"Stock_J"," Where NumInv = '"+frma301._t_uuid+"'");
break;

case 87:
this.state = 92;
if (main._xlang==0) { 
this.state = 89;
}else {
this.state = 91;
}
break;

case 89:
this.state = 92;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحذف بنجاح"),anywheresoftware.b4a.keywords.Common.True);
// _ref reloads the list and clears _t_uuid, so the deleted row cannot stay selected.
frma301._ref();
break;

case 91:
this.state = 92;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"),anywheresoftware.b4a.keywords.Common.True);
frma301._ref();
break;

case 92:
this.state = 93;
break;

case 93:
this.state = 94;
break;

case 94:
this.state = 105;
break;

case 96:
this.state = 97;
_theader = new StringBuilderWrapper();
_tfooter = new StringBuilderWrapper();
// The toolbar shrinks to 1 dip and fades out over 200 ms while the preview shows;
// _print_preview_closing restores it.
frma301.mostCurrent._actoolbarlight1.SetLayoutAnimated(200,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,frma301.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
frma301.mostCurrent._actoolbarlight1.SetVisibleAnimated(200,anywheresoftware.b4a.keywords.Common.False);
_theader.Initialize();
_tfooter.Initialize();
_theader.Append("* "+frma301.mostCurrent._actoolbarlight1.getTitle()+" *");
// The print header is the toolbar title between asterisks; the footer repeats the three footer
// label texts.
_tfooter.Append(frma301.mostCurrent._solnet.getText()+"      "+frma301.mostCurrent._paid.getText()+"     "+frma301.mostCurrent._balance.getText());
break;

case 97:
this.state = 102;
// Eight alignments and widths, one per table column; a width of 0.0 is given to the UUID and
// Customer columns, and in the first branch also to SolPay and Stock_F_Balance.
if (mod1._screenmod(frma301.mostCurrent.activityBA,frma301.mostCurrent._activity)) { 
this.state = 99;
}else {
this.state = 101;
}
break;

case 99:
this.state = 102;
frma301.mostCurrent._print_preview._show_from_table1d(frma301.mostCurrent._table1,new String[]{"center","center","center","center","right","right","right","center"},new double[]{0.0,3.8,8.17,0.0,3.23,0.0,0.0,3.8},_theader,_tfooter);
break;

case 101:
this.state = 102;
frma301.mostCurrent._print_preview._show_from_table1d(frma301.mostCurrent._table1,new String[]{"center","center","center","center","right","right","right","center"},new double[]{0.0,2.59,6.46,0.0,2.44,2.44,2.44,2.63},_theader,_tfooter);
break;

case 102:
this.state = 105;
break;

case 104:
this.state = 105;
// Export writes table1 through modexcel under the toolbar title.
modexcel._savetabletoexcel_d1(frma301.mostCurrent.activityBA,frma301.mostCurrent._table1,frma301.mostCurrent._actoolbarlight1.getTitle());
break;

case 105:
this.state = -1;
break;
}
}
}
}
/**
 * Runs the state machine at once up to its first return; after a WaitFor it continues when
 * msgbox_result arrives.
 */
public static void  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item);
rsub.resume(processBA, null);
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The navigation button closes the screen only while the date dialog is not open.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._datedialog._isshow())) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Builds the screen: loads layout l_frma301, sets language-dependent hint, gravity and title,
 * creates table1 inside panel1, lays out the footer labels and sets the default filter.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_frma301",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._ssearch._sethint("بحث");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._inv_rec.Description1));
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._ssearch._sethint("Search");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._inv_rec.Description2));
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// table1 colour depends on codeinv: cyan for 1 or 3, RGB(173,216,230) for 4 to 6; any other
// codeinv leaves table1 uninitialized before _addtoactivity.
if (mostCurrent._main._codeinv==1 || mostCurrent._main._codeinv==3) { 
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",8,anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6) { 
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",8,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (173),(int) (216),(int) (230)),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject()))),0,0,mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
mostCurrent._paid.Initialize(mostCurrent.activityBA,"Paid");
mostCurrent._balance.Initialize(mostCurrent.activityBA,"Balance");
// Set true so the activity_resume that follows creation runs _ref once.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Footer split into thirds minus a 5 dip gap. Example: 1000 px wide, density 2: solnet at 0 width
// 320, paid at 330 width 320, balance at 660 width 330.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._solnet.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._paid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._balance.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._solnet.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._solnet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._solnet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._solnet.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._paid.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._paid.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._paid.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._paid.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._balance.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._balance.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._balance.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._balance.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_noinv = mostCurrent._main._noinv;
_stime = "";
_t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
_f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// Default filter covers the computed range, both ends included, and only rows whose SSendE is
// empty.
_stime = " And Date >= '"+_f_date+"' And Date <= '"+_t_date+"' And SSendE = ''";
// The date dialog takes panel2's size, so panel2 must be laid out by l_frma301 before this line.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
public static String  _activity_createmenu(ACMenuWrapper _menu1) throws Exception{
// main._t_numrec is the row count of the last load, so the menu offers row actions only when rows
// exist.
_createmenu(_menu1,mostCurrent._main._t_numrec);
return "";
}
/**
 * _level 0 yields only the "new" item (when permitted) and the filter icon; any non-zero level
 * adds edit, delete, print and export, each behind its users_checkl flag (62 to 65 for codeinv 1
 * or 3, 72 to 75 for 4 to 6).
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu1,int _level) throws Exception{
de.amberhome.objects.appcompat.ACMenuItemWrapper _item = null;
// Cleared first because _ref calls this after every load; without it items would repeat.
_menu1.Clear();
if (_level==0) { 
if (mostCurrent._main._xlang==0 && (mostCurrent._main._codeinv==1 || mostCurrent._main._codeinv==3)) { 
if (mostCurrent._main._users_checkl[(int) (63)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("فاتورة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
}else if(mostCurrent._main._xlang==0 && (mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6)) { 
if (mostCurrent._main._users_checkl[(int) (73)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("مذكرة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
}else if(mostCurrent._main._xlang==1 && (mostCurrent._main._codeinv==1 || mostCurrent._main._codeinv==3)) { 
if (mostCurrent._main._users_checkl[(int) (63)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
}else if(mostCurrent._main._xlang==1 && (mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6)) { 
if (mostCurrent._main._users_checkl[(int) (73)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Document"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 }else {
if (mostCurrent._main._xlang==0 && (mostCurrent._main._codeinv==1 || mostCurrent._main._codeinv==3)) { 
if (mostCurrent._main._users_checkl[(int) (63)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("فاتورة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (62)]) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل الفاتورة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (64)]) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف الفاتورة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
}else if(mostCurrent._main._xlang==0 && (mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6)) { 
if (mostCurrent._main._users_checkl[(int) (73)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("مذكرة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (72)]) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل المذكرة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (74)]) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف المذكرة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (75)]) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (75)]) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
}else if(mostCurrent._main._xlang==1 && (mostCurrent._main._codeinv==1 || mostCurrent._main._codeinv==3)) { 
if (mostCurrent._main._users_checkl[(int) (63)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (62)]) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (64)]) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
}else if(mostCurrent._main._xlang==1 && (mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6)) { 
if (mostCurrent._main._users_checkl[(int) (73)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Document"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (72)]) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Document"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (74)]) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Document"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (75)]) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (75)]) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
_item = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
// Filter item with id 0 and a search icon, added in every case and kept in the bar.
_item = _menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Filter"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search-icon.png").getObject()));
_item.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the date dialog first, then the print preview; returning false lets HandleKeyDelayed
// finish the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
return true;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return true;
 }else {
return false;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, and activity_resume opens it again.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Clears the starter's screen name, then reopens the database if the pause closed it.
mostCurrent._starter._frmname = "";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
// _ref runs only when main._is_save is true; activity_create sets it true and _ref resets it to
// false, so a refresh on return needs other code to set it true again.
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
public static String  _datedialog_closing(int _result) throws Exception{
// Only result 1 applies the filter. Example: check1 off, check2 on, check3 off, status index 2
// gives " And Date Between 'F' And 'T' And [SolNet] <> [SolPay] And [SSendE] = '' And [SSend] =
// '1'".
if (_result==1) { 
// check1 drops the date condition and resets _stime, so the remaining conditions are appended to
// an empty string.
if (mostCurrent._check1.getChecked()) { 
_stime = "";}
else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
if (mostCurrent._check2.getChecked()) { 
_stime = _stime+" And [SolNet] <> [SolPay]";};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check3.getChecked())) { 
_stime = _stime+" And [SSendE] = ''";};
if (mostCurrent._ssend._selectedindex()>0) { 
_stime = _stime+" And [SSend] = '"+BA.NumberToString((mostCurrent._ssend._selectedindex()-1))+"'";};
_ref();
 };
return "";
}
public static String  _globals() throws Exception{
// Each creation gets fresh wrappers, and the static strings are reset too, so selection, query and
// filter start empty.
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ssearch = new net.fennovia.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._solnet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._balance = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._ssend = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._datedialog = new net.fennovia.salesman.windowdetail();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._tdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._table1 = new net.fennovia.salesman.table1d();
_t_uuid = "";
_noinv = "";
mostCurrent._print_preview = new net.fennovia.salesman.printpreview();
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
/**
 * Body is empty; the result reaches the waiting delete step through WaitFor in state 77.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _print_preview_closing(boolean _halfscreen) throws Exception{
// Puts the toolbar back below main._panel0_height at full width and material action bar height,
// fading it in over 200 ms.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Reloads table1 and the footer. Example: search "ab", NoInv X gives "Select * From Stock_F Where
 * ([Code] Like '%ab%' Or ... Or [NumOrder] Like '%ab%')" plus _stime plus " And [NoInv] = 'X'
 * Order By Date, NumB".
 */
public static String  _ref() throws Exception{
String[] _showcol = null;
String[] _allcol = null;
String[] _hc = null;
int[] _wi = null;
String _searchtext = null;
_showcol = new String[(int) (0)];
java.util.Arrays.fill(_showcol,"");
_allcol = new String[(int) (0)];
java.util.Arrays.fill(_allcol,"");
_hc = new String[(int) (0)];
java.util.Arrays.fill(_hc,"");
// Quotes in the search text are doubled so they cannot end the SQL literal
_searchtext = mostCurrent._ssearch._text();
if (_searchtext != null) {
_searchtext = _searchtext.replace("'", "''");
}
_query = "Select * From Stock_F Where (";
_query = _query+"[Code] Like '%"+_searchtext+"%'";
_query = _query+" Or [Name] Like '%"+_searchtext+"%'";
_query = _query+" Or [Note] Like '%"+_searchtext+"%'";
_query = _query+" Or [CCode] Like '%"+_searchtext+"%'";
_query = _query+" Or [Customer] Like '%"+_searchtext+"%'";
_query = _query+" Or [NumInv] Like '%"+_searchtext+"%'";
_query = _query+" Or [NumOrder] Like '%"+_searchtext+"%'";
// When the search text parses to a non-zero number, e.g. "150", the group also matches [SolNet] =
// 150.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
_query = _query+" Or [SolNet] = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));};
_query = _query+")"+_stime;
_query = _query+" And [NoInv] = '"+_noinv+"' Order By Date, NumB";
// Columns, types, widths and headers are parallel arrays of eight; DD marks the three amount
// columns.
_showcol = new String[]{"UUID","NumInv","Name","Customer","SolNet","SolPay","Stock_F_Balance","Date"};
_allcol = new String[]{"S","S","S","S","DD","DD","DD","S"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_wi = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA)};
 }else {
_wi = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
// Headers depend on xlang and codeinv; for values outside those branches _hc stays an empty array.
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._codeinv==1) { 
_hc = new String[]{"UUID","رقم الفاتورة","إسم الزبون","إسم العميل","صافي الفاتورة","المبلغ المسدد","المبلغ المتبقي","التاريخ"};
 }else if(mostCurrent._main._codeinv==3) { 
_hc = new String[]{"UUID","رقم الفاتورة","إسم الزبون","إسم العميل","صافي الفاتورة","المبلغ المسدد","المبلغ المتبقي","التاريخ"};
 }else if(mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6) { 
_hc = new String[]{"UUID","رقم المذكرة","إسم الزبون","إسم العميل","صافي المذكرة","المبلغ المسدد","المبلغ المتبقي","التاريخ"};
 };
 }else if(mostCurrent._main._xlang==1) { 
if (mostCurrent._main._codeinv==1) { 
_hc = new String[]{"UUID","Inv. No","Customer Name","Client Name","Total Amount","Paid","Balance","Date"};
 }else if(mostCurrent._main._codeinv==3) { 
_hc = new String[]{"UUID","Inv. No","Customer Name","Client Name","Total Amount","Paid","Balance","Date"};
 }else if(mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6) { 
_hc = new String[]{"UUID","Doc. No","Customer Name","Client Name","Total Amount","Paid","Balance","Date"};
 };
 };
// The returned row count is stored in main._t_numrec and decides the menu built at the end.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_hc,_showcol,_allcol,_wi,_query,mostCurrent._main._sqldb);
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._solnet.setText(BA.ObjectToCharSequence("المجموع : 0"));
mostCurrent._paid.setText(BA.ObjectToCharSequence("المسدد : 0"));
mostCurrent._balance.setText(BA.ObjectToCharSequence("المتبقي : 0"));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total : 0"));
mostCurrent._paid.setText(BA.ObjectToCharSequence("Paid : 0"));
mostCurrent._balance.setText(BA.ObjectToCharSequence("Balance : 0"));
 };
 }else {
// Sums are taken over the same query wrapped as a subquery. Example: 1500 net and 600 paid give a
// balance of 900, formatted with at most users_digits decimals and grouping.
mostCurrent._cur1 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Sum([SolNet]) AS SSolNet, Sum([SolPay]) As SSolPay FROM ("+_query+")")));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
mostCurrent._solnet.setText(BA.ObjectToCharSequence("المجموع : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._paid.setText(BA.ObjectToCharSequence("المسدد : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._balance.setText(BA.ObjectToCharSequence("المتبقي : "+anywheresoftware.b4a.keywords.Common.NumberFormat2((mostCurrent._cur1.GetDouble("SSolNet")-mostCurrent._cur1.GetDouble("SSolPay")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._paid.setText(BA.ObjectToCharSequence("Paid : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._balance.setText(BA.ObjectToCharSequence("Balance : "+anywheresoftware.b4a.keywords.Common.NumberFormat2((mostCurrent._cur1.GetDouble("SSolNet")-mostCurrent._cur1.GetDouble("SSolPay")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
mostCurrent._cur1.Close();
 };
// Rebuilds the menu for the new count, clears is_save, focuses the search box and drops the
// selection.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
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
// Column 0 holds the UUID, so any cell of a row selects that row.
_t_uuid = mostCurrent._table1._getvalue((int) (0),_row);
return "";
}
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
// A long click opens the edit screen at once. Its mode follows users_checkl[72] for codeinv 4 to
// 6, and users_checkl[62] otherwise.
if (mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (72)];
 }else {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (62)];
 };
_t_uuid = mostCurrent._table1._getvalue((int) (0),_row);
// Passes NoInv and the row's UUID to main before opening FrmN301.
mostCurrent._main._noinv = _noinv;
mostCurrent._main._t_uuid = _t_uuid;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN301");
return "";
}
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
        // Wraps the menu in an ACMenuWrapper and raises activity_createmenu; returns false when
        // that sub is absent.
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
            return true;
        }else
            return false;
   }
}
