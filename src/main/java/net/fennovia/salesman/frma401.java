/*
 * Shows a searchable list of customer rows from the ACC_A table, with toolbar actions to add,
 * edit, delete, print, export and refresh, and a barcode lookup that opens one customer. Android
 * lifecycle callbacks create a shared process BA once, wait for the first real layout, then raise
 * named events such as globals, activity_create and activity_resume. The framework dispatches
 * those events to the static underscore methods, which all reach views through mostCurrent. The
 * list is built in two stages: _fill_customlistview1 adds empty panels tagged with each row's
 * Number, and _customlistview1_visiblerangechanged fills a panel only when it scrolls into view.
 * Selection lives in the static _viewindex. Globals in main such as _t_numrec, _new_edit, _is_save
 * and _tcode are set before StartActivity opens the FrmN401 screen.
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
import android.widget.TextView;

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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example3.customlistview;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import ice.zxing.b4aZXingLib;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frma401 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler below reads its views through this field, so those
	 * handlers expect a live, laid-out activity.
	 */
	public static frma401 mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, so afterFirstLayout runs at
	 * most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created by the first onCreate in the process and reused
	 * by later instances, so it outlives any single activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout runs,
	 * which onResume uses to tell whether the first layout has happened.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. It stays null when no items are added, and
     * onCreateOptionsMenu then returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to a paused instance that was not finishing. A later onCreate finishes it so
     * two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists. Null means not yet looked up,
     * so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public static B4XViewWrapper.XUI _xui = null;
public Common __c = null;
public AppCompatBase _ac = null;
public textedit _ssearch = null;
public ACActionBar _acactionbar1 = null;
public PanelWrapper _panel0 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _search = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public customlistview _customlistview1 = null;
public PanelWrapper _panel2 = null;
public textedit _addr5 = null;
public windowdetail _dialog = null;
public spinners _kindr = null;
public spinners _namekh = null;
public spinners _addr4 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public SQL.CursorWrapper _cur1 = null;
/**
 * Index of the highlighted list row, or -1 when none is selected. Edit and Delete act only when it
 * is above -1.
 */
public static int _viewindex = 0;
public b4aZXingLib _zx1 = null;
public printpreview _print_preview = null;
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
/**
 * Scratch SQL text. Each builder first sets or clears it with the KindR clause, appends further
 * filters, and then wraps it into the full statement, so a previous query never leaks into the
 * next one.
 */
public static String _query = "";
/**
 * Extra WHERE clause that limits rows to the user's own part. _activity_create sets it and every
 * list, print and export query appends it.
 */
public static String _spart = "";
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and sets the device scale. Later
        // instances reuse both and only finish the older instance still held in previousOne.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "net.fennovia.salesman",
                    "net.fennovia.salesman.frma401")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (frma401).");
                    activity.finish();
                }
            }
        }
        // Events stay marked as paused until afterFirstLayout or a ResumeMessage unpauses them, so
        // nothing is delivered before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to any earlier activity's BA. Events from shared code then cannot reach a
        // stale layout before this instance makes its own.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, the layout poll is posted here after 5 ms.
        // Otherwise this method does not schedule it and leaves that to the helper it passed
        // waitForLayout to.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll waited. A stale instance
        // then builds nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma401");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma401", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then the per-activity globals that create the view
        // wrappers, then activity_create, which loads the layout into those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frma401) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can take long enough for another instance to take over. The resume step
        // is skipped in that case.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma401) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu so that items added during activity_create
        // appear. The call goes through reflection and any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists. onOptionsItemSelected then turns android.R.id.home into that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
                        // addToBar go to the action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with the framework culture. A click on an item titled
            // from event "Save" therefore raises save_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        // Raised only when a handler exists, which avoids dispatch work on every focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return frma401.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // Key code 4 is the back key. On API 18 and later it is handled on a later handler
            // pass and always reported as consumed here; HandleKeyDelayed then finishes the
            // activity if the handler returns false.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled at once, and the framework default runs only when the handler
            // explicitly returns false.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result, meaning no boolean came back, counts as handled, just like true.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it instead of the one that first
        // launched this instance.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause before the first layout has nothing to report, because _activity is still null.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frma401) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (frma401) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause set, the pause event is still raised, but the instance stays current and
        // events are not paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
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
        // Before the first layout, activityBA is null and afterFirstLayout raises activity_resume
        // itself. The posted ResumeMessage covers later resumes only.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed to the framework first, which delivers them to whoever started the
        // intent. The hook receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, each with true when its
        // grant result is 0, meaning granted. A WaitFor in ResumableSub_btnBarCode_Click picks up
        // the first one.
        for (int index = 0; index < permissions.length; index++) {
            Object[] values = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, values);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals through reflection by package name. Any failure
            // is rethrown unchecked, because screens cannot work without process globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Doubles single quotes so the value can be placed inside an SQL string literal.
    private static String escapeSql(String value) {
        // An input of O'Brien becomes O''Brien, so the quote stays inside the literal. A null
        // input returns null, and concatenation then writes the text null into the SQL.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
     * to the measured size and runs afterFirstLayout once on the current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            // When no instance is current, for example after a pause, polling simply stops.
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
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

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The menu item title is passed as the event sender, and the result is always reported
            // as handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Runs activity_keypress either at once through runDirectly or later through run with kc as
     * the stored key code.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(frma401.this._activity, false, "activity_keypress",
                    false, keyCode);
            // Only an explicit false counts as unhandled. For the back key that finishes the
            // activity and still returns true; for any other key it returns false so the system
            // default runs.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    frma401.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted from onResume. It holds a weak reference so that a resume queued for an instance that
     * has since been replaced or collected does nothing.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            frma401 current = mostCurrent;
            // Runs only if the instance that posted this message is still current.
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frma401) Resume **");
                // Checked again because the log call and unpausing could coincide with a change of
                // current instance.
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", null);
            }
        }
    }

// Handles the toolbar menu actions; resumes at state 116 after the delete confirmation.
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
public ResumableSub_ACToolBarLight1_MenuItemClick(frma401 parent,ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
frma401 parent;
ACMenuItemWrapper _item;
PanelWrapper _dialogbody = null;
PanelWrapper _p = null;
/**
 * Outcome of the delete confirmation: 0 before asking, the dialog answer after asking, or -1 when
 * confirmation is off.
 */
int _ret = 0;
Object _f = null;
int _result = 0;
LabelWrapper _l = null;
StringBuilderWrapper _theader = null;
StringBuilderWrapper _tfooter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state's code and sets the next state. State -1 ends the sub. At a
    // WaitFor, resume returns after saving state 116, and the framework calls resume again with
    // the message box answer in result.
    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
break;

case 1:
this.state = 115;
// Maps the menu item id to a branch: 0 search dialog, 1 new, 2 edit, 3 delete, 4 print, 5 export,
// 6 refresh, matching the ids used by _createmenu. Any other id leaves state 115 and ends the sub.
switch (BA.switchObjectToInt(_item.getId(),0,1,2,3,4,5,6)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 11;
break;
case 2:
this.state = 13;
break;
case 3:
this.state = 19;
break;
case 4:
this.state = 62;
break;
case 5:
this.state = 88;
break;
case 6:
this.state = 114;
break;
}
break;

case 3:
this.state = 4;
// The filter panel from the layout becomes the dialog body. It is detached from its parent first
// so the dialog can host it.
_dialogbody = new PanelWrapper();
_dialogbody = mostCurrent._panel2;
_dialogbody.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dialogbody.setColor(main._backcolor);
_dialogbody.RemoveView();
 if (true) break;

case 4:
this.state = 9;
// main._xlang equal to 0 selects the Arabic texts. Any other value selects English, and the same
// rule holds in every language branch below.
if (main._xlang==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
mostCurrent._dialog._show(mostCurrent._activity,_dialogbody,"بحث","موافق","إلغاء الأمر");
 if (true) break;

case 8:
this.state = 9;
mostCurrent._dialog._show(mostCurrent._activity,_dialogbody,"Search","Ok","Cancel");
 if (true) break;

case 9:
this.state = 115;
 if (true) break;
case 11:
this.state = 115;
// A new record is requested with _t_numrec 0, an empty _tcode and _is_save false before FrmN401 is
// started.
main._new_edit = anywheresoftware.b4a.keywords.Common.True;
main._is_save = anywheresoftware.b4a.keywords.Common.False;
main._tcode = "";
main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN401"));
 if (true) break;
case 13:
this.state = 14;
if (true) break;
case 14:
this.state = 17;
// Editing needs a highlighted row. Without one, the branch falls straight to the end.
if (_viewindex>-1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
main._is_save = anywheresoftware.b4a.keywords.Common.False;
main._tcode = "";
// Edit mode is allowed only when permission flag 52 is set. The record number is read from the row
// panel's tag, which _fill_customlistview1 set to the Number column.
main._new_edit = main._users_empchk[(int) (52)];
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(_viewindex).getObject()));
main._t_numrec = (int) (BA.ObjectToNumber(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN401"));
 if (true) break;

case 17:
this.state = 115;
 if (true) break;
case 19:
this.state = 20;
if (true) break;
case 20:
this.state = 60;
if (_viewindex>-1) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_ret = (int) (0);
if (true) break;

case 23:
this.state = 38;
// When users_check(1) is set, the user is asked to confirm. Otherwise _ret becomes -1, which
// equals xui.DialogResponse_Positive, so the delete proceeds without asking.
if (main._users_check[(int) (1)]) { 
this.state = 25;
}else {
this.state = 37;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (main._xlang==0) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_f = _xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"del.png"));
 if (true) break;

case 30:
this.state = 31;
_f = _xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"del.png"));
 if (true) break;

case 31:
this.state = 32;
// Shows the message box without blocking and leaves resume. State 116 continues when msgbox_result
// fires, with the answer in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 116;
return;
case 116:
this.state = 32;
_result = (Integer) result[0];
 if (true) break;

case 32:
this.state = 35;
if (_result==_xui.DialogResponse_Positive) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_ret = _result;
 if (true) break;

case 35:
this.state = 38;
 if (true) break;

case 37:
this.state = 38;
_ret = (int) (-1);
 if (true) break;

case 38:
this.state = 59;
if (_ret==_xui.DialogResponse_Positive) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(_viewindex).getObject()));
_l = new LabelWrapper();
// View 4 of a loaded row is the label holding the customer Code as text and its UUID as tag. Both
// are set in _customlistview1_visiblerangechanged, so only a row that has been displayed can be
// deleted.
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (4)).getObject()));
// Looks for journal rows in ACC_D_E whose CodeD or E_Code equals this customer's code. Any match
// blocks the delete.
mostCurrent._cur1.setObject((android.database.Cursor)(main._sqldb.ExecQuery("Select [UUID] From ACC_D_E Where [CodeD] = '"+escapeSql(_l.getText())+"' OR E_Code = '"+escapeSql(_l.getText())+"'")));
if (true) break;

case 41:
this.state = 58;
if (mostCurrent._cur1.getRowCount()>0) { 
this.state = 43;
}else {
this.state = 51;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 49;
if (main._xlang==0) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 49;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لا تستطيع حذف زبون مرتبط بعمليات حسابية"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 if (true) break;

case 48:
this.state = 49;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete A Customer Related With Journal Entry"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 if (true) break;

case 49:
this.state = 58;
 if (true) break;

case 51:
this.state = 52;
// The account row is deleted by UUID, its Stock_D rows by code and its Stock_I rows by UUID, all
// through mod1._data_delete.
mod1._data_delete(mostCurrent.activityBA,"ACC_A"," Where [UUID] = '"+escapeSql(BA.ObjectToString(_l.getTag()))+"'");
mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where [CodeA] = '"+escapeSql(_l.getText())+"'");
mod1._data_delete(mostCurrent.activityBA,"Stock_I"," Where I_UUID = '"+escapeSql(BA.ObjectToString(_l.getTag()))+"'");
 if (true) break;

case 52:
this.state = 57;
if (main._xlang==0) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحذف بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 56:
this.state = 57;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 57:
this.state = 58;
// After a successful delete, the cursor is closed and the list is rebuilt. State then jumps
// straight to 115, so the close at state 58 does not run a second time.
mostCurrent._cur1.Close();
_fill_customlistview1();
this.state = 115;
 if (true) break;

case 58:
this.state = 59;
// Closes the cursor after the refusal message.
mostCurrent._cur1.Close();
 if (true) break;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 115;
 if (true) break;
case 62:
this.state = 63;
_theader = new StringBuilderWrapper();
_tfooter = new StringBuilderWrapper();
// Shrinks the toolbar to 1 dip and hides it while the print preview is shown.
// _print_preview_closing restores its height and visibility.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_theader.Initialize();
_tfooter.Initialize();
// The report header is the toolbar title framed by asterisks; for a title of Customers Table the
// header is * Customers Table *.
_theader.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (true) break;

case 63:
this.state = 68;
// Builds the same filters as _fill_customlistview1, but selects the display columns for printing
// instead of only Number.
if ((mostCurrent._kindr._selecteditem()).equals("") == false) { 
this.state = 65;
}else {
this.state = 67;
}if (true) break;

case 65:
this.state = 68;
_query = " And KindR = '"+escapeSql(mostCurrent._kindr._selecteditem())+"'";
 if (true) break;

case 67:
this.state = 68;
_query = "";
 if (true) break;

case 68:
this.state = 71;
if ((mostCurrent._addr4._selecteditem()).equals("") == false) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
_query = _query+" And [Addr4] = '"+escapeSql(mostCurrent._addr4._selecteditem())+"'";
 if (true) break;

case 71:
this.state = 74;
if ((mostCurrent._namekh._selecteditem()).equals("") == false) { 
this.state = 73;
}if (true) break;

case 73:
this.state = 74;
_query = _query+" And [NameKh] = '"+escapeSql(mostCurrent._namekh._selecteditem())+"'";
 if (true) break;

case 74:
this.state = 75;
_query = _query+" And [Addr5] Like '%"+escapeSql(mostCurrent._addr5._text())+"%'";
// With search text ab, KindR A and the other filters empty, this gives: Where (Code Like '%ab%' Or
// Name Like '%ab%' Or Addr6 Like '%ab%') And [SNoNameE] = '1' And KindR = 'A' And [Addr5] Like
// '%%', followed by _spart.
_query = "Where (Code Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or Name Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or Addr6 Like '%"+escapeSql(mostCurrent._ssearch._text())+"%') And [SNoNameE] = '1'"+_query+_spart;
if (true) break;

case 75:
this.state = 80;
// Arabic output takes the balance kind from SRased, while English takes it from SRasedE.
if (main._xlang==0) { 
this.state = 77;
}else {
this.state = 79;
}if (true) break;

case 77:
this.state = 80;
_query = "Select [Code], [Name], [Addr6], [NameKh], [Rased], [SRased] From ACC_A "+_query+" Order By Code";
 if (true) break;

case 79:
this.state = 80;
_query = "Select [Code], [Name], [Addr6], [NameKh], [Rased], [SRasedE] From ACC_A "+_query+" Order By Code";
 if (true) break;

case 80:
this.state = 81;
mostCurrent._cur1.setObject((android.database.Cursor)(main._sqldb.ExecQuery(_query)));
if (true) break;

case 81:
this.state = 86;
if (main._xlang==0) { 
this.state = 83;
}else {
this.state = 85;
}if (true) break;

case 83:
this.state = 86;
// The six column arrays line up by position: S columns are strings and D is the numeric balance,
// followed by the alignments and relative widths. The cursor is closed right after the preview is
// built from it.
mostCurrent._print_preview._show_from_cursor(mostCurrent._cur1,new String[]{"رمز الزبون","إسم الزبون","إسم المسؤول","طبيعة العمل","الرصيد","نوعه"},new String[]{"S","S","S","S","D","S"},new String[]{"center","left","left","center","d_right","center"},new double[]{(double) (2.4),(double) (5.8),(double) (5),(double) (3),(double) (2),(double) (0.8)},_theader,_tfooter);
 if (true) break;

case 85:
this.state = 86;
mostCurrent._print_preview._show_from_cursor(mostCurrent._cur1,new String[]{"Code","Customer Name","Contact Name","Business Type","Balance","Type"},new String[]{"S","S","S","S","D","S"},new String[]{"center","left","left","center","d_right","center"},new double[]{(double) (2.4),(double) (5.8),(double) (5),(double) (3),(double) (2),(double) (0.8)},_theader,_tfooter);
 if (true) break;

case 86:
this.state = 115;
mostCurrent._cur1.Close();
 if (true) break;
// Export repeats the print query build step for step and writes the rows to Excel instead of a
// preview.
case 88:
this.state = 89;
if (true) break;
case 89:
this.state = 94;
if ((mostCurrent._kindr._selecteditem()).equals("") == false) { 
this.state = 91;
}else {
this.state = 93;
}if (true) break;

case 91:
this.state = 94;
_query = " And KindR = '"+escapeSql(mostCurrent._kindr._selecteditem())+"'";
 if (true) break;

case 93:
this.state = 94;
_query = "";
 if (true) break;

case 94:
this.state = 97;
if ((mostCurrent._addr4._selecteditem()).equals("") == false) { 
this.state = 96;
}if (true) break;

case 96:
this.state = 97;
_query = _query+" And [Addr4] = '"+escapeSql(mostCurrent._addr4._selecteditem())+"'";
 if (true) break;

case 97:
this.state = 100;
if ((mostCurrent._namekh._selecteditem()).equals("") == false) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 100;
_query = _query+" And [NameKh] = '"+escapeSql(mostCurrent._namekh._selecteditem())+"'";
 if (true) break;

case 100:
this.state = 101;
_query = _query+" And [Addr5] Like '%"+escapeSql(mostCurrent._addr5._text())+"%'";
_query = "Where (Code Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or Name Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or Addr6 Like '%"+escapeSql(mostCurrent._ssearch._text())+"%') And [SNoNameE] = '1'"+_query+_spart;
if (true) break;

case 101:
this.state = 106;
if (main._xlang==0) { 
this.state = 103;
}else {
this.state = 105;
}if (true) break;

case 103:
this.state = 106;
_query = "Select [Code], [Name], [Addr6], [NameKh], [Rased], [SRased] From ACC_A "+_query+" Order By Code";
 if (true) break;

case 105:
this.state = 106;
_query = "Select [Code], [Name], [Addr6], [NameKh], [Rased], [SRasedE] From ACC_A "+_query+" Order By Code";
 if (true) break;

case 106:
this.state = 107;
mostCurrent._cur1.setObject((android.database.Cursor)(main._sqldb.ExecQuery(_query)));
if (true) break;

case 107:
this.state = 112;
if (main._xlang==0) { 
this.state = 109;
}else {
this.state = 111;
}if (true) break;

case 109:
this.state = 112;
// The widths here are in a different unit from the print widths, 120 to 400 per column, and the
// toolbar title is used as the sheet name.
modexcel._savetabletoexcel_cursor(mostCurrent.activityBA,mostCurrent._cur1,new String[]{"رمز الزبون","إسم الزبون","إسم المسؤول","طبيعة العمل","الرصيد","نوعه"},new double[]{(double) (120),(double) (400),(double) (300),(double) (200),(double) (120),(double) (90)},mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 111:
this.state = 112;
modexcel._savetabletoexcel_cursor(mostCurrent.activityBA,mostCurrent._cur1,new String[]{"Code","Customer Name","Contact Name","Business Type","Balance","Type"},new double[]{(double) (120),(double) (400),(double) (300),(double) (200),(double) (120),(double) (90)},mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 112:
this.state = 115;
mostCurrent._cur1.Close();
 if (true) break;
case 114:
this.state = 115;
// Refresh rebuilds the list with the current filters.
_fill_customlistview1();
 if (true) break;

case 115:
this.state = -1;
if (true) break;

            }
        }
    }
}
// Requests the camera permission, then starts the barcode scanner when it is granted.
public static class ResumableSub_btnBarCode_Click extends BA.ResumableSub {
public ResumableSub_btnBarCode_Click(frma401 parent) {
this.parent = parent;
}
frma401 parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
// Requests the camera permission and waits for the matching activity_permissionresult event. State
// 5 receives the permission name and the granted flag.
starter._rp.CheckAndRequest(processBA,RuntimePermissions.PERMISSION_CAMERA);
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 4;
// A denial ends the sub without any message.
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Scanner options are static fields, so they are set before every BeginScan. Results arrive in the
// ZxLoad1 handlers below.
b4aZXingLib.isportrait = anywheresoftware.b4a.keywords.Common.True;
b4aZXingLib.useFrontCam = anywheresoftware.b4a.keywords.Common.False;
b4aZXingLib.theViewFinderXfactor = 0.7;
b4aZXingLib.theViewFinderYfactor = 0.5;
b4aZXingLib.theFrameColor = Colors.Blue;
b4aZXingLib.theLaserColor = Colors.Yellow;
b4aZXingLib.theMaskColor = Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
b4aZXingLib.theResultColor = Colors.ARGB((int) (95),(int) (25),(int) (25),(int) (112));
b4aZXingLib.theResultPointColor = Colors.White;
b4aZXingLib.mustBeep = anywheresoftware.b4a.keywords.Common.True;
b4aZXingLib.mustVibrate = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._zx1.BeginScan(mostCurrent.activityBA,"ZxLoad1");
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}

/**
 * Rebuilds the toolbar menu from scratch. With _numrec 0 only New Customer can appear, gated by
 * flag 53. Otherwise Edit (52), Delete (54), Print and Export (both 55) and an unconditional
 * Refresh are added. The search icon, id 0, is always added last and always shown.
 */
public static String  _createmenu(ACMenuWrapper _acmenu,int _numrec) throws Exception{
_acmenu.Clear();
if (_numrec==0) { 
if (main._xlang==0) { 
if (main._users_empchk[(int) (53)]) { 
_acmenu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("زبون جديد"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (main._users_empchk[(int) (53)]) { 
_acmenu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Customer"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 }else {
if (main._xlang==0) { 
if (main._users_empchk[(int) (53)]) { 
_acmenu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("زبون جديد"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (main._users_empchk[(int) (52)]) { 
_acmenu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل الزبون"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (main._users_empchk[(int) (54)]) { 
_acmenu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف الزبون"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (main._users_empchk[(int) (55)]) { 
_acmenu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (main._users_empchk[(int) (55)]) { 
_acmenu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
_acmenu.Add((int) (6),(int) (6),BA.ObjectToCharSequence("تحديث"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
if (main._users_empchk[(int) (53)]) { 
_acmenu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Customer"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (main._users_empchk[(int) (52)]) { 
_acmenu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Customer"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (main._users_empchk[(int) (54)]) { 
_acmenu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Customer"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (main._users_empchk[(int) (55)]) { 
_acmenu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (main._users_empchk[(int) (55)]) { 
_acmenu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
_acmenu.Add((int) (6),(int) (6),BA.ObjectToCharSequence("Refresh"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
new ACMenuItemWrapper();
// The search item uses id 0, which the menu click state machine maps to the search dialog branch.
_acmenu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Filter"),anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"search-icon.png").getObject()).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Runs synchronously up to the first WaitFor. Only the delete confirmation makes it resume later.
 */
public static void  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item);
rsub.resume(processBA, null);
}
/**
 * The navigation button closes this screen only while the search dialog is not open.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (mostCurrent._dialog._isshow()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();};
return "";
}
public static void  _btnbarcode_click() throws Exception{
ResumableSub_btnBarCode_Click rsub = new ResumableSub_btnBarCode_Click(null);
rsub.resume(processBA, null);
}
/**
 * Repaints every visible row white, then paints the clicked row yellow and records it in
 * _viewindex. An index of -1 changes nothing.
 */
public static String  _customlistview1_itemclick(int _itemindex,Object _value) throws Exception{
PanelWrapper _p = null;
if (_itemindex>-1) { 
{
final int step2 = 1;
final int limit2 = mostCurrent._customlistview1._getlastvisibleindex();
int j = mostCurrent._customlistview1._getfirstvisibleindex() ;
for (;j <= limit2 ;j = j + step2 ) {
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(j).getObject()));
_p.setColor(Colors.White);
 }
};
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(_itemindex).getObject()));
_p.setColor(Colors.Yellow);
_viewindex = _itemindex;
 };
return "";
}
/**
 * A long press opens the row in FrmN401 at once, set up exactly like the Edit menu branch, and
 * also stores its index in _viewindex.
 */
public static String  _customlistview1_itemlongclick(int _itemindex,Object _value) throws Exception{
PanelWrapper _p = null;
_viewindex = _itemindex;
if (_itemindex>-1) { 
main._is_save = anywheresoftware.b4a.keywords.Common.False;
main._tcode = "";
main._new_edit = main._users_empchk[(int) (52)];
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(_itemindex).getObject()));
main._t_numrec = (int) (BA.ObjectToNumber(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN401"));
 };
return "";
}
/**
 * Fills rows lazily. A panel with no child views yet loads layout item2 and queries its ACC_A row
 * by the Number tag. Labels 0 to 4 receive Name, NameKh, Addr4, the balance text, and Code with
 * the UUID as tag.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
PanelWrapper _p = null;
LabelWrapper _l = null;
int _counter = 0;
_p = new PanelWrapper();
_l = new LabelWrapper();
{
final int step5 = 1;
final int limit5 = _lastindex;
_counter = _firstindex ;
for (;_counter <= limit5 ;_counter = _counter + step5 ) {
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(_counter).getObject()));
if (_p.getNumberOfViews()==0) { 
_p.LoadLayout("item2",mostCurrent.activityBA);
mostCurrent._cur1.setObject((android.database.Cursor)(main._sqldb.ExecQuery("Select * From ACC_A Where [Number] = "+BA.ObjectToString(_p.getTag()))));
mostCurrent._cur1.setPosition((int) (0));
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (0)).getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Name")));
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (1)).getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("NameKh")));
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (2)).getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Addr4")));
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (3)).getObject()));
// The balance is shown only when permission flag 56 is set. Otherwise label 3 is left empty.
if (main._users_empchk[(int) (56)]) { 
if (main._xlang==0) { 
_l.setText(BA.ObjectToCharSequence("الرصيد : "));}
else {
_l.setText(BA.ObjectToCharSequence("Balance : "));};
// NumberFormat2 uses no minimum integer digits, at most main._users_digits decimals and grouping.
// With 2 digits, 1234.5 becomes 1,234.5, and the balance kind text is appended after a space.
_l.setText(BA.ObjectToCharSequence(_l.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),(int) (0),main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
if (main._xlang==0) { 
_l.setText(BA.ObjectToCharSequence(_l.getText()+" "+mostCurrent._cur1.GetString("SRased")));}
else {
_l.setText(BA.ObjectToCharSequence(_l.getText()+" "+mostCurrent._cur1.GetString("SRasedE")));};
 }else {
_l.setText(BA.ObjectToCharSequence(""));
 };
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (4)).getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Code")));
_l.setTag(mostCurrent._cur1.GetString("UUID"));
_p.setColor(Colors.White);
mostCurrent._cur1.Close();
 };
 }
};
// Any scroll clears the selection index, so Edit and Delete need a fresh tap after scrolling even
// if a row still looks highlighted.
_viewindex = (int) (-1);
return "";
}
public static String  _dialog_closing(int _answer) throws Exception{
// Only answer 1 from the search dialog rebuilds the list with the new filters.
if (_answer==1) { 
_fill_customlistview1();
 };
return "";
}
public static String  _fill_customlistview1() throws Exception{
PanelWrapper _p = null;
int _i = 0;
// KindR either starts a new clause or clears _query, so text left from an earlier build never
// survives. Addr4 and NameKh are added only when chosen, and Addr5 always adds a Like test, which
// with empty text matches any non-null value.
if ((mostCurrent._kindr._selecteditem()).equals("") == false) { 
_query = " And KindR = '"+escapeSql(mostCurrent._kindr._selecteditem())+"'";
 }else {
_query = "";
 };
if ((mostCurrent._addr4._selecteditem()).equals("") == false) { 
_query = _query+" And [Addr4] = '"+escapeSql(mostCurrent._addr4._selecteditem())+"'";};
if ((mostCurrent._namekh._selecteditem()).equals("") == false) { 
_query = _query+" And [NameKh] = '"+escapeSql(mostCurrent._namekh._selecteditem())+"'";};
_query = _query+" And [Addr5] Like '%"+escapeSql(mostCurrent._addr5._text())+"%'"+_spart;
_query = "Select [Number] From ACC_A Where (Code Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or Name Like '%"+escapeSql(mostCurrent._ssearch._text())+"%' Or Addr6 Like '%"+escapeSql(mostCurrent._ssearch._text())+"%') And [SNoNameE] = '1'"+_query+" Order By Code";
mostCurrent._cur1.setObject((android.database.Cursor)(main._sqldb.ExecQuery(_query)));
mostCurrent._customlistview1._clear();
_p = new PanelWrapper();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._cur1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._cur1.setPosition(_i);
_p = new PanelWrapper();
// Each row starts as an empty transparent panel. Its size is the list width by 3.5 times panel0's
// height, so a 40 px panel0 gives 140 px rows; content is filled later when the row becomes
// visible.
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject()));
_p.setColor(Colors.Transparent);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._customlistview1._asview().getWidth(),(int) (mostCurrent._panel0.getHeight()*3.5));
_p.setTag((Object)(mostCurrent._cur1.GetInt("Number")));
mostCurrent._customlistview1._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_p.getObject()))),_i);
 }
};
// main._t_numrec briefly holds the row count, which _createmenu uses to decide whether
// edit-related items make sense. The edit paths later overwrite it with a record number.
main._t_numrec = (int) (mostCurrent._cur1.getRowCount());
mostCurrent._cur1.Close();
_createmenu(mostCurrent._actoolbarlight1.getMenu(),main._t_numrec);
// The list is now current, so the flag is cleared and the next resume does not rebuild it.
main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
_viewindex = (int) (-1);
return "";
}
public static String  _globals() throws Exception{
// Creates empty wrappers for every view field before activity_create loads the layout that binds
// them. The filters and selection are also reset here.
mostCurrent._ac = new AppCompatBase();
mostCurrent._ssearch = new textedit();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._panel0 = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._search = new PanelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._customlistview1 = new customlistview();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._addr5 = new textedit();
mostCurrent._dialog = new windowdetail();
mostCurrent._kindr = new spinners();
mostCurrent._namekh = new spinners();
mostCurrent._addr4 = new spinners();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._zx1 = new b4aZXingLib();
_viewindex = (int) (-1);
_query = "";
_spart = "";
mostCurrent._print_preview = new printpreview();
return "";
}
public static String  _print_preview_closing(boolean _answer) throws Exception{
// Restores the toolbar to its normal top position and action bar height after the preview closes,
// undoing the shrink done by the print branch.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public boolean _onCreateOptionsMenu(Menu menu) {
    // Lets a Basic-side activity_createmenu handler build the menu through an ACMenuWrapper. It
    // returns false when no such handler exists.
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
        return true;
    }
    else
        return false;
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded before the dialog and preview below are initialized, because the
// dialog takes panel2's measured width and height.
mostCurrent._activity.LoadLayout("l_frma401",mostCurrent.activityBA);
if (main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence(" : مندوب المبيعات"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" : المنطقة"));
mostCurrent._label3.setText(BA.ObjectToCharSequence(" : طبيعة العمل"));
mostCurrent._label4.setText(BA.ObjectToCharSequence(" : الرمز البريدي"));
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("قائمة الزبائن"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Salesman : "));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Area Code : "));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Business Type : "));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Post Code : "));
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Customers Table"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._dialog._initialize(mostCurrent.activityBA,frma401.getObject(),"Dialog",(int) (mostCurrent._panel2.getWidth()),(int) (mostCurrent._panel2.getHeight()));
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma401.getObject(),"Print_Preview");
// The shared database is reopened when a previous pause closed it.
if (main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,main._sqldb);};
// The spinners are filled only while kindr is still empty. With users_check(17) set, kindr lists
// ACC_Z.Ras values; otherwise it holds just the user's own part name.
if (mostCurrent._kindr._size()==0) { 
mostCurrent._namekh._addall(mod2._read_text_where(mostCurrent.activityBA,"ACC_A","NameKh"," Where [SNoNameE] = '1'",(int) (1)));
if (main._users_check[(int) (17)]) { 
mostCurrent._kindr._addall(mod2._read_text(mostCurrent.activityBA,"ACC_Z","Ras",(int) (1)));
 }else {
mostCurrent._kindr._add(main._users_partname);
 };
mostCurrent._addr4._addall(mod2._read_text(mostCurrent.activityBA,"ACC_A","Addr4",(int) (1)));
 };
mostCurrent._kindr._setselectedtext(main._users_partname);
// A user with a part name and without permission flag 60 sees only rows whose Kind is that part or
// empty. For part P1, _spart is " And ([Kind] = 'P1' Or Kind = '')".
if ((main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(main._users_empchk[(int) (60)])) { 
_spart = " And ([Kind] = '"+escapeSql(main._users_partname)+"' Or Kind = '')";
 }else {
_spart = "";
 };
_fill_customlistview1();
return "";
}
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,main._t_numrec);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first closes an open search dialog, then an open print preview. Each case consumes the key.
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._dialog._isshow()) { 
mostCurrent._dialog._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// The configured barcode key starts a scan unless the search dialog is open.
if (_keycode==main._users_keybarcode3 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialog._isshow())) { 
_btnbarcode_click();
 };
// Returning false lets the back key finish the activity through HandleKeyDelayed and lets other
// keys reach the system.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause. _activity_resume and _activity_create reopen it when
// needed.
mod1._close_sqlite_database(mostCurrent.activityBA,main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in the starter service.
starter._frmname = "FrmA401";
if (main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,main._sqldb);};
// When main._is_save is true, the list is rebuilt. This screen itself sets the flag false before
// opening FrmN401 and after each rebuild.
if (main._is_save) { 
_fill_customlistview1();};
return "";
}
public static void  _msgbox_result(int _r) throws Exception{
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * A scanned value is matched against the Nationality column. The first matching row opens in
 * FrmN401 in the same way as an edit; no match does nothing beyond closing the cursor.
 */
public static String  _reading_barcode(String _nationality) throws Exception{
if ((_nationality).equals("") == false) { 
mostCurrent._cur1.setObject((android.database.Cursor)(main._sqldb.ExecQuery("Select * From ACC_A Where [Nationality] = '"+escapeSql(_nationality)+"'")));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
main._is_save = anywheresoftware.b4a.keywords.Common.False;
main._tcode = "";
main._new_edit = main._users_empchk[(int) (52)];
main._t_numrec = mostCurrent._cur1.GetInt("Number");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN401"));
 };
mostCurrent._cur1.Close();
 };
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_fill_customlistview1();
return "";
}
public static void  _activity_permissionresult(String _permission, boolean _result) throws Exception{
}
public static String  _zxload1_result(String _format,String _contents,CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
// An empty scan result is ignored.
if ((_contents).equals("") == false) { 
_reading_barcode(_contents);};
return "";
}
public static String  _zxload1_timedout(boolean _cancelledbyuser) throws Exception{
// A timed-out scan only shows a short toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _zxload1_usercancelled(boolean _cancelledbyuser) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
