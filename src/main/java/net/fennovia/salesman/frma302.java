/*
 * Shows a searchable table of the invoice rows in Stock_F whose [NoInv] equals the _noinv value
 * copied from main, with cash, bank and credit totals in a footer. It also offers a filter dialog,
 * new, edit, delete, print-preview and export actions. Lifecycle methods create the screen once
 * the first layout has a size, then raise activity_create and activity_resume through processBA.
 * _ref rebuilds the SQL from the search text, the filter fragment _stime and _noinv, reloads
 * table1, recomputes the totals and rebuilds the menu to match the row count. The static fields
 * _t_uuid, _stime, _f_date and _t_date link the table clicks, the filter dialog and the menu
 * handler. The database handle lives in main: it is closed on pause and reopened on resume.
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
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

public class frma302 extends AppCompatActivity implements B4AActivity {
    /**
     * Lower bound of the date filter, in the format _get_new_date returns and later the one
     * _dateassql returns; it is copied into the FDate editor each time the filter dialog opens.
     */
    public static String _f_date = "";
    /**
     * Invoice-number key copied from main when the screen is created; _ref appends it as [NoInv] =
     * '...', and it is handed back to main before FrmN302 is started.
     */
    public static String _noinv = "";
    /**
     * Last SQL text built by _ref; the totals query reuses it as a subquery, so both always cover
     * the same rows.
     */
    public static String _query = "";
    /**
     * SQL fragment appended after the search clause's closing parenthesis; it must begin with "
     * And" or be empty, because _ref concatenates it directly.
     */
    public static String _stime = "";
    /**
     * Upper bound of the date filter; it starts as today's date from mod1._get_date and is copied
     * into the TDate editor when the dialog opens.
     */
    public static String _t_date = "";
    /**
     * UUID of the row last clicked in table1, read from hidden column 0; an empty string means no
     * row is selected, and edit and delete then do nothing.
     */
    public static String _t_uuid = "";
    /**
     * Cross-platform UI helper created in _process_globals; the delete flow uses it for the
     * confirmation box and for the DialogResponse_Positive constant.
     */
    public static B4XViewWrapper.XUI _xui;
    /**
     * Set once WaitForLayout has seen a non-zero layout width; it stops repeated polling and is
     * reset in onCreate so each new instance waits again.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and the paused flag, so the
     * activity is treated as still running.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * True until the first activity_create has been raised in this process; it is passed to
     * activity_create as the firsttime argument.
     */
    static boolean isFirst = true;
    /**
     * Instance that currently owns the screen; the static event handlers reach all views through
     * it, so it must be set before any of them run.
     */
    public static frma302 mostCurrent;
    /**
     * Weak link to the instance that paused without finishing; a later onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA created by the first onCreate; it outlives single activity instances and
     * raises the screen's events.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    /**
     * Items collected by addMenuItem before the options menu exists; onCreateOptionsMenu turns
     * each one into a platform MenuItem.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of checking for activity_keypress; null means not yet looked up, so the lookup
     * runs only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public AppCompatBase _ac = null;
    public LabelWrapper _lb1 = null;
    public LabelWrapper _ed1 = null;
    public textedit _ssearch = null;
    public ACActionBar _acactionbar1 = null;
    public LabelWrapper _cash = null;
    public LabelWrapper _bank = null;
    public LabelWrapper _credit = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _search = null;
    public PanelWrapper _footer = null;
    public ACToolbarLightWrapper _actoolbarlight1 = null;
    public spinnerswithlabel _ssend = null;
    public windowdetail _datedialog = null;
    public PanelWrapper _dialogbody = null;
    public PanelWrapper _panel2 = null;
    public dateeditwithlabel _fdate = null;
    public dateeditwithlabel _tdate = null;
    public ACSwitchCompatWrapper _check1 = null;
    public ACSwitchCompatWrapper _check2 = null;
    public ACSwitchCompatWrapper _check3 = null;
    public SQL.CursorWrapper _cur1 = null;
    public table1d _table1 = null;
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
     * Creates the process BA on first use, or finishes a stale earlier instance, then installs an
     * empty BALayout and waits for its first measurement before any layout or event code runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so only the first instance in a process builds it, loads the
        // handler subs and records the display density.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma302");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            // previousOne is weak, so the old activity may already have been collected; get() then
            // returns null and nothing is finished.
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frma302).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout finishes, so events raised
        // meanwhile are not delivered as if the screen were ready.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared activity BA reference; afterFirstLayout sets it again once this
        // instance's own BA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Resetting the static flag makes WaitForLayout poll again for this instance rather than
        // trusting a previous instance's state.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true;
        // otherwise the runnable is left to the starter helper that received it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params to
     * the measured size and hands control to afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the view has not been measured yet; the runnable reposts itself
            // instead of building views with zero sizes.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pinning height and width to the measured values keeps the later absolute child
            // positions valid if the window is resized.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the per-activity BA and wrapper, runs process and activity globals, raises
     * activity_create and then activity_resume, and asks the platform to rebuild the options menu.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting; the stale
        // instance then does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma302");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);

        // Restarts view id numbering for the views that LoadLayout and the create code will add.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");

        Msgbox.isDismissing = false;
        // In shell mode the runtime receives the SHELL and CREATE events first and the activity
        // wrapper is reinitialised for it, before globals and activity_create run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma302", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, so _xui exists before _globals creates the
        // view wrappers.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frma302) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create runs before isFirst is cleared, so the first instance in the process
        // receives true and every later one false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started another activity or finished this one; resume is then
        // skipped for this stale instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma302) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above, so the menu is
        // rebuilt now that the handler subs are ready.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items in order; the list is created lazily, so an activity that adds no items
     * keeps a null list and shows no custom menu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button when an activity_actionbarhomeclick handler exists, lets
     * a hook take over, and otherwise converts the queued B4AMenuItems into platform menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Reflection keeps this call working where getActionBar is absent; any failure is only
            // printed and menu creation continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the queued items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Items marked addToBar are passed 1 for setShowAsAction, the platform
                        // value for showing in the bar when there is room.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with BA.cul, so a click raises "<eventname>_click" in
            // the form the handler lookup expects.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    /**
     * The home button raises activity_actionbarhomeclick and consumes the click; other items go to
     * the default handling, since their own listeners were set in onCreateOptionsMenu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // The focus event is raised only when a handler exists, so activities without one pay no
        // dispatch cost.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Per-item listener that raises "<eventname>_click" with the item title as sender; returning
     * true marks the click as handled.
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

    /**
     * Returns the class object that the helper components receive as their event target when
     * _activity_create and the filter dialog initialise them.
     */
    public static Class<?> getObject() {
        return frma302.class;
    }

    /**
     * Routes key presses through a hook, then through activity_keypress when that handler exists;
     * the back key on API 18 and above is always consumed here and handled on the next
     * message-loop pass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The handler lookup is cached in a Boolean field, so subExists is not repeated on every
        // key press.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Back is posted rather than handled inline; the handler can then show dialogs or
            // finish the activity outside the key-dispatch call.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run synchronously, so the result decides at once whether the
                // platform's own handling still runs.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Carries a key code to activity_keypress, either posted through the handler (run) or called
     * directly (runDirectly).
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Raises activity_keypress and interprets its Boolean result; the screen's
         * _activity_keypress returns true only after closing an open dialog or preview.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, such as when no value comes back, or true means the key was handled,
            // and nothing more happens.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                // A false result for back finishes the activity, so back leaves the screen only
                // when no dialog or preview was open.
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same scheme as onKeyDown but for activity_keyup, without deferral; a null or true result
     * consumes the key-up.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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

    /**
     * Stores the new intent, so later getIntent calls see it, before the hook runs.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Raises activity_pause, which closes the database, marks the process BA paused unless
     * dontPause is set, and remembers this instance so a later onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when pause happens before afterFirstLayout ran, so there is nothing to
        // raise yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed; it is true when the activity is closing rather
        // than being paused.
        if (!dontPause)
            BA.LogInfo("** Activity (frma302) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma302) Pause event (activity is not paused). **");
        // The pause event is raised before mostCurrent is cleared, so _activity_pause can still
        // reach the views and main through mostCurrent.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing mostCurrent makes a queued ResumeMessage or WaitForLayout from this instance do
        // nothing later.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an activity that stays alive is remembered, since a finishing one needs no later
        // cleanup.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the weak link ensures a later onCreate does not try to finish a destroyed
        // instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Claims mostCurrent again and, once the activity BA exists, posts a ResumeMessage so
     * activity_resume runs after the platform finishes resuming.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The message holds this instance weakly and checks it against mostCurrent when it
            // runs, so a quick pause or replacement cancels it.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Deferred resume: it unpauses the process BA and raises activity_resume only if the activity
     * it was created for is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // mostCurrent is read once into a local; the later second comparison then detects a
            // switch that happened during the unpause step.
            frma302 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma302) Resume **");
            // Another instance may have taken over while the log line ran, so activity_resume is
            // not raised for a stale instance.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The process BA receives the result first, so pending callbacks see it before the hook is
        // notified.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and gives mostCurrent fresh view wrappers and
     * cleared filter strings.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises activity_permissionresult once per permission, with true when the grant result equals
     * 0, the platform's PERMISSION_GRANTED value.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // The two arrays are read at the same index; they are expected to be the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Looks up the package's main class by reflection and runs its initializeProcessGlobals; any
     * failure is rethrown unchecked, which stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the layout, localises the search box and toolbar, initialises the table, preview and
     * footer labels, sets the default one-period date filter, sets _is_save so the first resume
     * loads the table, and prepares the filter dialog.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("l_frma302", mostCurrent.activityBA);
        mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
        // _xlang 0 selects the non-English texts, pos_rec.Description1 as title and a
        // right-aligned search box; any other value selects English with Description2 and left
        // alignment.
        if (mostCurrent._main._xlang == 0) {
            mostCurrent._ssearch._sethint("بحث");
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._pos_rec.Description1));
            mostCurrent._ssearch._setgravity(Gravity.CENTER + Gravity.RIGHT);
        } else {
            mostCurrent._ssearch._sethint("Search");
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._pos_rec.Description2));
            mostCurrent._ssearch._setgravity(Gravity.CENTER + Gravity.LEFT);
        }
        mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
        mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
        // The action bar wrapper is initialised before the up arrow is shown;
        // _actoolbarlight1_navigationitemclick handles that arrow.
        mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
        mostCurrent._acactionbar1.setShowUpIndicator(Common.True);
        mostCurrent._actoolbarlight1.InitMenuListener();
        // Table1 sends its events, such as Table1_CellClick, to this class; the table is then
        // added to fill panel1 at its current size.
        mostCurrent._table1._initialize(mostCurrent.activityBA, frma302.getObject(), "Table1", (int) (9), Colors.RGB((int) (176), (int) (224), (int) (230)), Common.False);
        // panel1 is wrapped as an ActivityWrapper because _addtoactivity takes one; its width and
        // height are read here, after LoadLayout has sized it.
        mostCurrent._table1._addtoactivity((ActivityWrapper) (AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (java.lang.Object) (mostCurrent._panel1.getObject()))), (int) (0), (int) (0), mostCurrent._panel1.getWidth(), mostCurrent._panel1.getHeight());
        mostCurrent._print_preview._initialize(mostCurrent.activityBA, mostCurrent._activity, frma302.getObject(), "Print_Preview");
        mostCurrent._cash.Initialize(mostCurrent.activityBA, "Cash");
        mostCurrent._bank.Initialize(mostCurrent.activityBA, "Bank");
        mostCurrent._credit.Initialize(mostCurrent.activityBA, "Credit");
        mostCurrent._main._is_save = Common.True;
        // footer: cash, bank and credit totals side by side
        mostCurrent._footer.AddView((View) (mostCurrent._cash.getObject()), (int) (0), (int) (0), (int) (Common.PerXToCurrent((float) (33), mostCurrent.activityBA) - Common.DipToCurrent((int) (5))), mostCurrent._footer.getHeight());
        // Bank starts at 33% of the width. For example, with a 1080 px width at density 3: cash
        // sits at x 0 with width 356 - 15 = 341, and bank at x 356 with the same width.
        mostCurrent._footer.AddView((View) (mostCurrent._bank.getObject()), (int) (Common.PerXToCurrent((float) (33), mostCurrent.activityBA)), (int) (0), (int) (Common.PerXToCurrent((float) (33), mostCurrent.activityBA) - Common.DipToCurrent((int) (5))), mostCurrent._footer.getHeight());
        // Credit starts at 66% and takes 34% so the three widths cover the whole row; at 1080 px
        // and density 3 it sits at x 712 with width 367 - 15 = 352.
        mostCurrent._footer.AddView((View) (mostCurrent._credit.getObject()), (int) (Common.PerXToCurrent((float) (66), mostCurrent.activityBA)), (int) (0), (int) (Common.PerXToCurrent((float) (34), mostCurrent.activityBA) - Common.DipToCurrent((int) (5))), mostCurrent._footer.getHeight());
        // Each total label copies ed1's text size, so the footer matches the layout's text scale
        // without its own size setting.
        mostCurrent._cash.setTextSize((float) (mostCurrent._ed1.getTextSize()));
        mostCurrent._cash.setTextColor(Colors.White);
        mostCurrent._cash.setGravity(Gravity.CENTER);
        mostCurrent._cash.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._bank.setTextSize((float) (mostCurrent._ed1.getTextSize()));
        mostCurrent._bank.setTextColor(Colors.White);
        mostCurrent._bank.setGravity(Gravity.CENTER);
        mostCurrent._bank.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._credit.setTextSize((float) (mostCurrent._ed1.getTextSize()));
        mostCurrent._credit.setTextColor(Colors.White);
        mostCurrent._credit.setGravity(Gravity.CENTER);
        mostCurrent._credit.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        // _noinv is copied once at create; later changes to main._noinv do not affect this screen
        // until it is created again.
        _noinv = mostCurrent._main._noinv;
        _stime = "";
        // The upper bound is today's date as mod1._get_date formats it, so it matches the string
        // comparison in _stime.
        _t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA, DateTime.getNow());
        // The lower bound is now shifted by the arguments (0, -1, 0) through mod1._get_new_date.
        _f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA, DateTime.getNow(), (int) (0), (int) (-1), (int) (0));
        // The default filter keeps rows from _f_date to _t_date inclusive whose SSendE is empty,
        // the same condition the dialog adds when Check3 is off.
        _stime = " And Date >= '" + _f_date + "' And Date <= '" + _t_date + "' And SSendE = ''";
        // The dialog is sized from panel2, which LoadLayout has already measured; its closing
        // result arrives in _datedialog_closing.
        mostCurrent._datedialog._initialize(mostCurrent.activityBA, frma302.getObject(), "DateDialog", mostCurrent._panel2.getWidth(), mostCurrent._panel2.getHeight());
        return "";
    }

    /**
     * Builds the toolbar menu from main._t_numrec, the row count _ref stored last.
     */
    public static String _activity_createmenu(ACMenuWrapper _menu) throws Exception {
        _createmenu(_menu, mostCurrent._main._t_numrec);
        return "";
    }

    /**
     * Closes an open date dialog or print preview on back and reports the key as handled; any
     * other case returns false, so HandleKeyDelayed finishes the activity on back.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) {
            mostCurrent._datedialog._close();
            return Common.True;
        } else if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
            mostCurrent._print_preview._close();
            return Common.True;
        }
        return Common.False;
    }

    /**
     * Closes the shared database on every pause; _activity_resume reopens it, so database code
     * here runs only between resume and pause.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA, mostCurrent._main._sqldb);
        return "";
    }

    /**
     * Clears starter._frmname, reopens the database if pause closed it, and reloads the table only
     * while main._is_save is true.
     */
    public static String _activity_resume() throws Exception {
        mostCurrent._starter._frmname = "";
        // The handle is stored back into main, so other screens that read main._sqldb get the
        // reopened connection.
        if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) {
            mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA, mostCurrent._main._sqldb);
        }
        // After _activity_create sets _is_save, the first resume loads the table; _ref clears it,
        // so later resumes reload only when _is_save is true again.
        if (mostCurrent._main._is_save) {
            _ref();
        }
        return "";
    }

    /**
     * Starts the resumable menu handler with a null parent; the handler reaches the screen through
     * the static mostCurrent, reached here as parent.mostCurrent.
     */
    public static void _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception {
        ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null, _item);
        rsub.resume(processBA, null);
    }

    /**
     * State machine for one toolbar menu click: each case sets the next state and breaks or
     * returns, and state -1 ends it. The delete path suspends in WaitFor at state 62 and continues
     * at state 91 when the message box answers.
     */
    public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
        public ResumableSub_ACToolBarLight1_MenuItemClick(frma302 parent, ACMenuItemWrapper _item) {
            this.parent = parent;
            this._item = _item;
        }
        frma302 parent;
        ACMenuItemWrapper _item;
        /**
         * Grid unit, current row top, row height (5 units) and switch offset (2 units) for the
         * filter dialog layout, all derived from lb1's position.
         */
        int _i = 0;
        int _j = 0;
        int _k = 0;
        int _l = 0;
        int _ret = 0;
        Object _f = null;
        /**
         * Button code from the confirmation box, copied from result[0] when the sub is resumed at
         * state 91.
         */
        int _result = 0;
        StringBuilderWrapper _theader = null;
        StringBuilderWrapper _tfooter = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Loops until a case returns; states only move forward, except state 91, which jumps
            // back to 63 after the wait.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        if (true) break;

                    // While the date dialog is shown, state 3 returns at once, so menu clicks are
                    // ignored until it closes.
                    case 1:
                        this.state = 6;
                        if (parent.mostCurrent._datedialog._isshow()) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 6;
                        if (true) return;

                    case 6:
                        this.state = 7;
                        if (true) break;

                    case 7:
                        // item ids: 0 filter, 1 new, 2 edit, 3 delete, 4 print, 5 export
                        this.state = 90;
                        // switchObjectToInt returns the position of the id among 0..5, so each id
                        // maps to the same case number; any other id leaves state 90 and the
                        // handler ends.
                        switch (BA.switchObjectToInt(_item.getId(), (int) (0), (int) (1), (int) (2), (int) (3), (int) (4), (int) (5))) {
                            case 0:
                                this.state = 9;
                                break;
                            case 1:
                                this.state = 32;
                                break;
                            case 2:
                                this.state = 34;
                                break;
                            case 3:
                                this.state = 40;
                                break;
                            case 4:
                                this.state = 81;
                                break;
                            case 5:
                                this.state = 89;
                                break;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        if (true) break;

                    // The dialog body and its controls are built only on the first filter click;
                    // later clicks reuse them and go straight to state 24.
                    case 10:
                        this.state = 24;
                        if (Common.Not(parent.mostCurrent._dialogbody.IsInitialized())) {
                            this.state = 12;
                        }
                        if (true) break;

                    // Creates the switches, date editors and payment spinner; their events use the
                    // names FDate, TDate, Pay and Check1 to Check3.
                    case 12:
                        this.state = 13;
                        _i = 0;
                        _j = 0;
                        _k = 0;
                        _l = 0;
                        parent.mostCurrent._dialogbody.Initialize(parent.mostCurrent.activityBA, "DialogBody");
                        parent.mostCurrent._dialogbody.setColor(parent.mostCurrent._main._backcolor);
                        parent.mostCurrent._fdate._initialize(parent.mostCurrent.activityBA, frma302.getObject(), "FDate");
                        parent.mostCurrent._check1.Initialize(parent.mostCurrent.activityBA, "Check1");
                        parent.mostCurrent._tdate._initialize(parent.mostCurrent.activityBA, frma302.getObject(), "TDate");
                        parent.mostCurrent._check2.Initialize(parent.mostCurrent.activityBA, "Check2");
                        parent.mostCurrent._ssend._initialize(parent.mostCurrent.activityBA, frma302.getObject(), "Pay");
                        parent.mostCurrent._check3.Initialize(parent.mostCurrent.activityBA, "Check3");
                        // lb1's left and top set the dialog grid, so the dialog scales with the
                        // main layout's margins.
                        _i = parent.mostCurrent._lb1.getLeft();
                        _j = parent.mostCurrent._lb1.getTop();
                        // For example, with lb1 at left 10 and top 20: row height _k is 50 and
                        // switch offset _l is 20.
                        _k = (int) (_i * 5);
                        _l = (int) (_i * 2);
                        // Check1 at (130, 40) size 180x30 with lb1 at (10, 20); the FDate editor
                        // takes (10, 20) size 120x50 beside it.
                        parent.mostCurrent._dialogbody.AddView((View) (parent.mostCurrent._check1.getObject()), (int) (_i * 13), (int) (_j + _l), (int) (_i * 18), (int) (_i * 3));
                        parent.mostCurrent._fdate._addtoactivity((ActivityWrapper) (AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (java.lang.Object) (parent.mostCurrent._dialogbody.getObject()))), _i, _j, (int) (_i * 12), _k);
                        // Each row advances _j by _k: with the numbers above, TDate goes at top 70
                        // with Check2 at 90, and the spinner at 120 with Check3 at 140.
                        _j = (int) (_j + _k);
                        parent.mostCurrent._dialogbody.AddView((View) (parent.mostCurrent._check2.getObject()), (int) (_i * 13), (int) (_j + _l), (int) (_i * 18), (int) (_i * 3));
                        parent.mostCurrent._tdate._addtoactivity((ActivityWrapper) (AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (java.lang.Object) (parent.mostCurrent._dialogbody.getObject()))), _i, _j, (int) (_i * 12), _k);
                        _j = (int) (_j + _k);
                        parent.mostCurrent._dialogbody.AddView((View) (parent.mostCurrent._check3.getObject()), (int) (_i * 13), (int) (_j + _l), (int) (_i * 18), (int) (_i * 3));
                        parent.mostCurrent._ssend._addtoactivity((ActivityWrapper) (AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (java.lang.Object) (parent.mostCurrent._dialogbody.getObject()))), _i, _j, (int) (_i * 12), _k);
                        _j = (int) (_j + _k);
                        if (true) break;

                    case 13:
                        this.state = 18;
                        if (parent.mostCurrent._main._xlang == 0) {
                            this.state = 15;
                        } else {
                            this.state = 17;
                        }
                        if (true) break;

                    case 15:
                        this.state = 18;
                        parent.mostCurrent._fdate._setlabeltext("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
                        parent.mostCurrent._tdate._setlabeltext("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
                        parent.mostCurrent._ssend._setlabeltext("\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062a\u0633\u062f\u064a\u062f : ");
                        parent.mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
                        parent.mostCurrent._check2.setText(BA.ObjectToCharSequence("الفواتير غير المسددة"));
                        parent.mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة الفواتير"));
                        if (true) break;

                    case 17:
                        this.state = 18;
                        parent.mostCurrent._fdate._setlabeltext("From Date : ");
                        parent.mostCurrent._tdate._setlabeltext("To Date : ");
                        parent.mostCurrent._ssend._setlabeltext("Method Of Pay : ");
                        parent.mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
                        parent.mostCurrent._check2.setText(BA.ObjectToCharSequence("Unpaid Invoices Only"));
                        parent.mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Invoices"));
                        if (true) break;

                    case 18:
                        this.state = 23;
                        if (parent.mostCurrent._main._xlang == 0) {
                            this.state = 20;
                        } else {
                            this.state = 22;
                        }
                        if (true) break;

                    // The first spinner entry is empty in both languages; index 0 therefore means
                    // no payment filter in _datedialog_closing.
                    case 20:
                        this.state = 23;
                        parent.mostCurrent._ssend._addall(Common.ArrayToList(new String[]{"", "\u0646\u0642\u062f\u064a", "\u0628\u0646\u0643", "\u062d\u0633\u0627\u0628"}));
                        if (true) break;

                    case 22:
                        this.state = 23;
                        parent.mostCurrent._ssend._addall(Common.ArrayToList(new String[]{"", "Cash", "Bank", "Credit"}));
                        if (true) break;

                    case 23:
                        this.state = 24;
                        parent.mostCurrent._check1.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
                        parent.mostCurrent._check2.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
                        parent.mostCurrent._check3.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
                        parent.mostCurrent._check1.setTextSize((float) (parent.mostCurrent._lb1.getTextSize()));
                        parent.mostCurrent._check1.setTextColor(Colors.White);
                        parent.mostCurrent._check2.setTextSize((float) (parent.mostCurrent._lb1.getTextSize()));
                        parent.mostCurrent._check2.setTextColor(Colors.White);
                        parent.mostCurrent._check3.setTextSize((float) (parent.mostCurrent._lb1.getTextSize()));
                        parent.mostCurrent._check3.setTextColor(Colors.White);
                        parent.mostCurrent._fdate._settextsize((float) (parent.mostCurrent._lb1.getTextSize()));
                        parent.mostCurrent._tdate._settextsize((float) (parent.mostCurrent._lb1.getTextSize()));
                        parent.mostCurrent._ssend._settextsize((float) (parent.mostCurrent._lb1.getTextSize()));
                        if (true) break;

                    // Detaches the body from any previous parent before the dialog shows it again,
                    // and loads the current filter dates into the editors so the dialog opens with
                    // the active range.
                    case 24:
                        this.state = 25;
                        parent.mostCurrent._dialogbody.RemoveView();
                        parent.mostCurrent._fdate._dateset(_f_date);
                        parent.mostCurrent._tdate._dateset(_t_date);
                        if (true) break;

                    case 25:
                        this.state = 30;
                        if (parent.mostCurrent._main._xlang == 0) {
                            this.state = 27;
                        } else {
                            this.state = 29;
                        }
                        if (true) break;

                    case 27:
                        this.state = 30;
                        parent.mostCurrent._datedialog._show(parent.mostCurrent._activity, parent.mostCurrent._dialogbody, "\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629", "\u0645\u0648\u0627\u0641\u0642", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
                        if (true) break;

                    case 29:
                        this.state = 30;
                        parent.mostCurrent._datedialog._show(parent.mostCurrent._activity, parent.mostCurrent._dialogbody, "Time Period", "Ok", "Cancel");
                        if (true) break;

                    case 30:
                        this.state = 90;
                        if (true) break;

                    // New invoice: hands _noinv to main, sets new mode with an empty UUID, clears
                    // _is_save and opens FrmN302.
                    case 32:
                        this.state = 90;
                        parent.mostCurrent._main._noinv = _noinv;
                        parent.mostCurrent._main._new_edit = Common.True;
                        parent.mostCurrent._main._t_uuid = "";
                        // _is_save is cleared before leaving; on return, the table reloads only if
                        // _is_save is true again when this screen resumes.
                        parent.mostCurrent._main._is_save = Common.False;
                        Common.StartActivity(processBA, "FrmN302");
                        if (true) break;

                    case 34:
                        this.state = 35;
                        if (true) break;

                    // Edit needs a selected row; with an empty _t_uuid nothing happens.
                    case 35:
                        this.state = 38;
                        if (_t_uuid.equals("") == false) {
                            this.state = 37;
                        }
                        if (true) break;

                    case 37:
                        this.state = 38;
                        // Edit mode is taken from users_checkl[102], the same flag that decides
                        // whether the Edit item is added to the menu.
                        parent.mostCurrent._main._new_edit = parent.mostCurrent._main._users_checkl[(int) (102)];
                        parent.mostCurrent._main._t_uuid = _t_uuid;
                        parent.mostCurrent._main._is_save = Common.False;
                        parent.mostCurrent._main._noinv = _noinv;
                        Common.StartActivity(processBA, "FrmN302");
                        if (true) break;

                    case 38:
                        this.state = 90;
                        if (true) break;

                    case 40:
                        this.state = 41;
                        if (true) break;

                    // Delete also needs a selected row; an empty _t_uuid skips straight to the
                    // end.
                    case 41:
                        this.state = 79;
                        if (_t_uuid.equals("") == false) {
                            this.state = 43;
                        }
                        if (true) break;

                    case 43:
                        this.state = 44;
                        // Reads the selected Stock_F row with a bound UUID parameter and moves to
                        // its first row to check SSendE.
                        parent.mostCurrent._cur1 = (SQL.CursorWrapper) (AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor) (parent.mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_F] Where [UUID] = ?", new String[]{_t_uuid}))));
                        parent.mostCurrent._cur1.setPosition((int) (0));
                        if (true) break;

                    case 44:
                        // exported invoices may only be deleted with permission 27
                        this.state = 53;
                        if (parent.mostCurrent._cur1.GetString("SSendE").equals("") == Common.False && Common.Not(parent.mostCurrent._main._users_check[(int) (27)])) {
                            this.state = 46;
                        }
                        if (true) break;

                    case 46:
                        this.state = 47;
                        if (true) break;

                    case 47:
                        this.state = 52;
                        if (parent.mostCurrent._main._xlang == 0) {
                            this.state = 49;
                        } else {
                            this.state = 51;
                        }
                        if (true) break;

                    case 49:
                        this.state = 52;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0644\u0623\u0646\u0647\u0627 \u0645\u0635\u062f\u0651\u0631\u0629"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), processBA);
                        if (true) break;

                    case 51:
                        this.state = 52;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), processBA);
                        if (true) break;

                    // The exported-invoice message is shown without waiting, the cursor is closed,
                    // and the handler returns, so the deletion states are not reached.
                    case 52:
                        this.state = 53;
                        parent.mostCurrent._cur1.Close();
                        if (true) return;

                    // The cursor is closed before any wait; _ret starts at 0, so only a positive
                    // answer or disabled confirmation sets it to DialogResponse_Positive.
                    case 53:
                        this.state = 54;
                        parent.mostCurrent._cur1.Close();
                        _ret = (int) (0);
                        if (true) break;

                    case 54:
                        // users_check(1): ask for confirmation before deleting
                        this.state = 69;
                        if (parent.mostCurrent._main._users_check[(int) (1)]) {
                            this.state = 56;
                        } else {
                            this.state = 68;
                        }
                        if (true) break;

                    case 56:
                        this.state = 57;
                        if (true) break;

                    case 57:
                        this.state = 62;
                        if (parent.mostCurrent._main._xlang == 0) {
                            this.state = 59;
                        } else {
                            this.state = 61;
                        }
                        if (true) break;

                    case 59:
                        this.state = 62;
                        _f = parent._xui.Msgbox2Async(processBA, BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), "نعم", "", "لا", Common.LoadBitmap(File.getDirAssets(), "del.png"));
                        if (true) break;

                    case 61:
                        this.state = 62;
                        _f = parent._xui.Msgbox2Async(processBA, BA.ObjectToCharSequence("Are You Sure For Delete ?"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), "Yes", "", "No", Common.LoadBitmap(File.getDirAssets(), "del.png"));
                        if (true) break;

                    // Suspends until the message box reports its result; the sub continues at
                    // state 91, which stores the button code and moves on to 63.
                    case 62:
                        this.state = 63;
                        Common.WaitFor("msgbox_result", processBA, this, _f);
                        this.state = 91;
                        return;

                    // Only the positive button copies the result into _ret; any other button
                    // leaves _ret at 0, so nothing is deleted.
                    case 63:
                        this.state = 66;
                        if (_result == parent._xui.DialogResponse_Positive) {
                            this.state = 65;
                        }
                        if (true) break;

                    case 65:
                        this.state = 66;
                        _ret = _result;
                        if (true) break;

                    case 66:
                        this.state = 69;
                        if (true) break;

                    // With confirmation disabled, the delete is treated as confirmed without
                    // asking.
                    case 68:
                        this.state = 69;
                        _ret = parent._xui.DialogResponse_Positive;
                        if (true) break;

                    // The deletion runs only when _ret equals the positive response, from either
                    // the dialog or the skipped confirmation.
                    case 69:
                        this.state = 78;
                        if (_ret == parent._xui.DialogResponse_Positive) {
                            this.state = 71;
                        }
                        if (true) break;

                    case 71:
                        this.state = 72;
                        // Balances are adjusted through mod6 before any rows are removed, while
                        // the invoice's item and account rows still exist.
                        parent.mostCurrent._mod6._removeitemsandaccountsbalance(parent.mostCurrent.activityBA, _t_uuid, 0.0, Common.True);
                        // Removes the invoice's rows from ACC_D, Stock_F, Stock_H, Stock_D,
                        // Stock_I and Stock_J, each matched on its own UUID or NumInv column.
                        parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA, "ACC_D", " Where [UUID] = '" + _t_uuid + "'");
                        parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA, "Stock_F", " Where [UUID] = '" + _t_uuid + "'");
                        parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA, "Stock_H", " Where H_UUID = '" + _t_uuid + "'");
                        parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA, "Stock_D", " Where NumInv = '" + _t_uuid + "'");
                        parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA, "Stock_I", " Where I_UUID = '" + _t_uuid + "'");
                        parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA, "Stock_J", " Where NumInv = '" + _t_uuid + "'");
                        if (true) break;

                    case 72:
                        this.state = 77;
                        if (parent.mostCurrent._main._xlang == 0) {
                            this.state = 74;
                        } else {
                            this.state = 76;
                        }
                        if (true) break;

                    case 74:
                        this.state = 77;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحذف بنجاح"), Common.True);
                        // After a delete, _ref reloads the table and totals and clears _t_uuid, so
                        // the removed row cannot stay selected.
                        _ref();
                        if (true) break;

                    case 76:
                        this.state = 77;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"), Common.True);
                        _ref();
                        if (true) break;

                    case 77:
                        this.state = 78;
                        if (true) break;

                    case 78:
                        this.state = 79;
                        if (true) break;

                    case 79:
                        this.state = 90;
                        if (true) break;

                    // Print preview: the toolbar shrinks to 1 dip and fades out over 200 ms, the
                    // title becomes the header and the three footer totals become the footer.
                    case 81:
                        this.state = 82;
                        _theader = new StringBuilderWrapper();
                        _tfooter = new StringBuilderWrapper();
                        parent.mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200), (int) (0), (int) (0), Common.PerXToCurrent((float) (100), parent.mostCurrent.activityBA), Common.DipToCurrent((int) (1)));
                        parent.mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200), Common.False);
                        _theader.Initialize();
                        _tfooter.Initialize();
                        _theader.Append("* " + parent.mostCurrent._actoolbarlight1.getTitle() + " *");
                        _tfooter.Append(parent.mostCurrent._cash.getText() + "      " + parent.mostCurrent._bank.getText() + "     " + parent.mostCurrent._credit.getText());
                        if (true) break;

                    case 82:
                        this.state = 87;
                        // mod1._screenmod selects the narrow column set, matching the columns _ref
                        // shows in that mode.
                        if (parent.mostCurrent._mod1._screenmod(parent.mostCurrent.activityBA, parent.mostCurrent._activity)) {
                            this.state = 84;
                        } else {
                            this.state = 86;
                        }
                        if (true) break;

                    case 84:
                        this.state = 87;
                        // Narrow mode prints only the columns _ref shows, with width 0 for the
                        // hidden UUID, Daily No, Cash Paid, Bank Paid and Balance columns.
                        parent.mostCurrent._print_preview._show_from_table1d(parent.mostCurrent._table1, new String[]{"center", "center", "center", "center", "right", "right", "right", "right", "center"}, new double[]{0, 3.8, 0, 8.17, 3.23, 0, 0, 0, 3.8}, _theader, _tfooter);
                        if (true) break;

                    case 86:
                        this.state = 87;
                        // Wide mode prints every column except the UUID, which has width 0; the
                        // nine alignment entries follow the nine _ref columns in order.
                        parent.mostCurrent._print_preview._show_from_table1d(parent.mostCurrent._table1, new String[]{"center", "center", "center", "center", "right", "right", "right", "right", "center"}, new double[]{0, 2.59, 1.5, 4.28, 2.0, 2.0, 2.0, 2.0, 2.63}, _theader, _tfooter);
                        if (true) break;

                    case 87:
                        this.state = 90;
                        if (true) break;

                    case 89:
                        this.state = 90;
                        // Exports the rows currently loaded in table1, so the export follows the
                        // active search and filter; the toolbar title names the export.
                        parent.mostCurrent._modexcel._savetabletoexcel_d1(parent.mostCurrent.activityBA, parent.mostCurrent._table1, parent.mostCurrent._actoolbarlight1.getTitle());
                        if (true) break;

                    case 90:
                        this.state = -1;
                        if (true) break;

                    // Resume target of WaitFor: result[0] carries the message box button code as
                    // an Integer.
                    case 91:
                        this.state = 63;
                        _result = ((Integer) result[0]).intValue();
                        if (true) break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * The toolbar back arrow closes the screen unless the date dialog is open, in which case the
     * click is ignored.
     */
    public static String _actoolbarlight1_navigationitemclick() throws Exception {
        if (Common.Not(mostCurrent._datedialog._isshow())) {
            mostCurrent._activity.Finish();
        }
        return "";
    }

    /**
     * Clears and rebuilds the toolbar menu: with no rows, only New Invoice; otherwise the
     * permitted New, Edit, Delete, Print and Export items. The filter item with id 0 is added in
     * every case.
     */
    public static String _createmenu(ACMenuWrapper _menu, int _tnumrec) throws Exception {
        ACMenuItemWrapper _item = null;
        _menu.Clear();
        // A row count of 0 leaves out Edit, Delete, Print and Export, since they need rows to act
        // on.
        if (_tnumrec == 0) {
            if (mostCurrent._main._xlang == 0) {
                if (mostCurrent._main._users_checkl[(int) (103)]) {
                    _menu.Add((int) (1), (int) (1), BA.ObjectToCharSequence("فاتورة جديدة"), (Bitmap) (Common.Null));
                }
            } else {
                if (mostCurrent._main._users_checkl[(int) (103)]) {
                    _menu.Add((int) (1), (int) (1), BA.ObjectToCharSequence("New Invoice"), (Bitmap) (Common.Null));
                }
            }
        } else {
            if (mostCurrent._main._xlang == 0) {
                if (mostCurrent._main._users_checkl[(int) (103)]) {
                    _menu.Add((int) (1), (int) (1), BA.ObjectToCharSequence("فاتورة جديدة"), (Bitmap) (Common.Null));
                }
                if (mostCurrent._main._users_checkl[(int) (102)]) {
                    _menu.Add((int) (2), (int) (2), BA.ObjectToCharSequence("تعديل الفاتورة"), (Bitmap) (Common.Null));
                }
                if (mostCurrent._main._users_checkl[(int) (104)]) {
                    _menu.Add((int) (3), (int) (3), BA.ObjectToCharSequence("حذف الفاتورة"), (Bitmap) (Common.Null));
                }
                // Print and Export share permission flag 105, so they appear or disappear
                // together.
                if (mostCurrent._main._users_checkl[(int) (105)]) {
                    _menu.Add((int) (4), (int) (4), BA.ObjectToCharSequence("طباعة الجدول"), (Bitmap) (Common.Null));
                }
                if (mostCurrent._main._users_checkl[(int) (105)]) {
                    _menu.Add((int) (5), (int) (5), BA.ObjectToCharSequence("تصدير إلى إكسيل"), (Bitmap) (Common.Null));
                }
            } else {
                if (mostCurrent._main._users_checkl[(int) (103)]) {
                    _menu.Add((int) (1), (int) (1), BA.ObjectToCharSequence("New Invoice"), (Bitmap) (Common.Null));
                }
                if (mostCurrent._main._users_checkl[(int) (102)]) {
                    _menu.Add((int) (2), (int) (2), BA.ObjectToCharSequence("Edit Invoice"), (Bitmap) (Common.Null));
                }
                if (mostCurrent._main._users_checkl[(int) (104)]) {
                    _menu.Add((int) (3), (int) (3), BA.ObjectToCharSequence("Delete Invoice"), (Bitmap) (Common.Null));
                }
                if (mostCurrent._main._users_checkl[(int) (105)]) {
                    _menu.Add((int) (4), (int) (4), BA.ObjectToCharSequence("Print Table"), (Bitmap) (Common.Null));
                }
                if (mostCurrent._main._users_checkl[(int) (105)]) {
                    _menu.Add((int) (5), (int) (5), BA.ObjectToCharSequence("Export To Excel"), (Bitmap) (Common.Null));
                }
            }
        }
        // The filter item gets id 0, which the menu handler maps to the filter dialog, and it is
        // always shown in the bar with the search icon.
        _item = new ACMenuItemWrapper();
        _item = _menu.Add((int) (0), (int) (0), BA.ObjectToCharSequence("btn_Filter"), Common.LoadBitmap(File.getDirAssets(), "search-icon.png").getObject());
        _item.setShowAsAction(_item.SHOW_AS_ACTION_ALWAYS);
        return "";
    }

    /**
     * Rebuilds _stime from the dialog controls when it closes with result 1 and reloads the table;
     * any other result keeps the previous filter.
     */
    public static String _datedialog_closing(int _result) throws Exception {
        if (_result == 1) {
            // Check1 on removes the date condition entirely; otherwise both editor dates are
            // stored back into _f_date and _t_date, so the next dialog opens with them.
            if (mostCurrent._check1.getChecked()) {
                _stime = "";
            } else {
                _f_date = mostCurrent._fdate._dateassql();
                _t_date = mostCurrent._tdate._dateassql();
                _stime = " And Date Between '" + _f_date + "' And '" + _t_date + "'";
            }
            // Check2 on keeps only rows where SolNet differs from SolPay.
            if (mostCurrent._check2.getChecked()) {
                _stime = _stime + " And [SolNet] <> [SolPay]";
            }
            // Check3 off hides rows with a non-empty SSendE. For example, Check2 on and Check3 off
            // give " And Date Between 'f' And 't' And [SolNet] <> [SolPay] And [SSendE] = ''".
            if (Common.Not(mostCurrent._check3.getChecked())) {
                _stime = _stime + " And [SSendE] = ''";
            }
            // Spinner index 1 keeps rows with non-zero SolD, index 2 non-zero Payment and index 3
            // a non-zero SolNet minus SolPay; index 0, the empty entry, adds nothing.
            if (mostCurrent._ssend._selectedindex() == 1) {
                _stime = _stime + " And [SolD] <> 0";
            } else if (mostCurrent._ssend._selectedindex() == 2) {
                _stime = _stime + " And [Payment] <> 0";
            } else if (mostCurrent._ssend._selectedindex() == 3) {
                _stime = _stime + " And ([SolNet] - [SolPay]) <> 0";
            }
            // The new filter applies at once; _ref also clears the row selection.
            _ref();
        }
        return "";
    }

    /**
     * Creates fresh wrappers for every view and helper and empties the filter strings;
     * afterFirstLayout runs it on each activity creation, before activity_create.
     */
    public static String _globals() throws Exception {
        mostCurrent._ac = new AppCompatBase();
        mostCurrent._lb1 = new LabelWrapper();
        mostCurrent._ed1 = new LabelWrapper();
        mostCurrent._ssearch = new textedit();
        mostCurrent._acactionbar1 = new ACActionBar();
        mostCurrent._cash = new LabelWrapper();
        mostCurrent._bank = new LabelWrapper();
        mostCurrent._credit = new LabelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._search = new PanelWrapper();
        mostCurrent._footer = new PanelWrapper();
        mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
        mostCurrent._ssend = new spinnerswithlabel();
        mostCurrent._datedialog = new windowdetail();
        mostCurrent._dialogbody = new PanelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._fdate = new dateeditwithlabel();
        mostCurrent._tdate = new dateeditwithlabel();
        mostCurrent._check1 = new ACSwitchCompatWrapper();
        mostCurrent._check2 = new ACSwitchCompatWrapper();
        mostCurrent._check3 = new ACSwitchCompatWrapper();
        mostCurrent._cur1 = new SQL.CursorWrapper();
        mostCurrent._table1 = new table1d();
        // The selection and invoice key are reset here, so _activity_create must copy _noinv from
        // main again.
        _t_uuid = "";
        _noinv = "";
        mostCurrent._print_preview = new printpreview();
        _query = "";
        _stime = "";
        _f_date = "";
        _t_date = "";
        return "";
    }

    public static void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Restores the toolbar when the preview closes: it slides back to top main._panel0_height at
     * full width and action-bar height over 200 ms and becomes visible.
     */
    public static String _print_preview_closing(boolean _cancelled) throws Exception {
        mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200), (int) (0), mostCurrent._main._panel0_height, Common.PerXToCurrent((float) (100), mostCurrent.activityBA), mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
        mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200), Common.True);
        return "";
    }

    /**
     * Runs once per process through the globals chain and creates the XUI helper that the delete
     * confirmation uses.
     */
    public static String _process_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        return "";
    }

    /**
     * Rebuilds the Stock_F query from the search text, _stime and _noinv, loads it into table1,
     * recomputes the footer totals and the menu, and clears the selection.
     */
    public static String _ref() throws Exception {
        String[] _tsize = null;
        String[] _type = null;
        String[] _ftxt = null;
        int[] _gtable1 = null;
        // Empty arrays stand in until the real column definitions are set below.
        _tsize = new String[(int) (0)];
        Arrays.fill(_tsize, "");
        _type = new String[(int) (0)];
        Arrays.fill(_type, "");
        _ftxt = new String[(int) (0)];
        Arrays.fill(_ftxt, "");
        // single quotes in the search text are doubled so they stay inside the SQL literals
        _query = "Select * From Stock_F Where ([Code] Like '%" + mostCurrent._ssearch._text().replace("'", "''") + "%' Or [Name] Like '%" + mostCurrent._ssearch._text().replace("'", "''") + "%' Or [Note] Like '%" + mostCurrent._ssearch._text().replace("'", "''") + "%' Or [CCode] Like '%" + mostCurrent._ssearch._text().replace("'", "''") + "%' Or [Customer] Like '%" + mostCurrent._ssearch._text().replace("'", "''") + "%' Or [NumInv] Like '%" + mostCurrent._ssearch._text().replace("'", "''") + "%'";
        // A search text with a non-zero value from mod1._val also matches SolNet exactly; for
        // example, "250" adds Or [SolNet] = 250, while text that gives 0 adds no numeric test.
        if (mostCurrent._mod1._val(mostCurrent.activityBA, mostCurrent._ssearch._text()) != 0) {
            _query = _query + " Or [SolNet] = " + BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA, mostCurrent._ssearch._text()));
        }
        // The OR group is closed before _stime, so each filter condition applies to the whole
        // search match rather than only the last LIKE.
        _query = _query + ")" + _stime;
        // Rows are limited to this screen's NoInv and ordered by Date, then NumB.
        _query = _query + " And [NoInv] = '" + _noinv + "' Order By Date, NumB";
        // Columns are UUID, NumInv, PayTime, Name, SolNet, SolD, Payment, Stock_F_Balance and
        // Date; UUID must stay first because the cell clicks read column 0.
        _tsize = new String[]{"UUID", "NumInv", "PayTime", "Name", "SolNet", "SolD", "Payment", "Stock_F_Balance", "Date"};
        // Each type code lines up with the column at the same index: S for UUID, NumInv, Name and
        // Date, N for PayTime, and DD for the four money columns.
        _type = new String[]{"S", "S", "N", "S", "DD", "DD", "DD", "DD", "S"};
        // Narrow mode shows 25% + 35% + 17% + 23% = 100% minus 3 dip, across Inv. No, Name, Total
        // and Date; wide mode uses 14 + 8 + 15 + 4 x 12 + 15 = 100% minus 4 dip. A width of 0
        // hides a column.
        _gtable1 = mostCurrent._mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)
                ? new int[]{(int) (0), Common.PerXToCurrent((float) (25), mostCurrent.activityBA), (int) (0), Common.PerXToCurrent((float) (35), mostCurrent.activityBA) - Common.DipToCurrent((int) (3)), Common.PerXToCurrent((float) (17), mostCurrent.activityBA), (int) (0), (int) (0), (int) (0), Common.PerXToCurrent((float) (23), mostCurrent.activityBA)}
                : new int[]{(int) (0), Common.PerXToCurrent((float) (14), mostCurrent.activityBA), Common.PerXToCurrent((float) (8), mostCurrent.activityBA), Common.PerXToCurrent((float) (15), mostCurrent.activityBA) - Common.DipToCurrent((int) (4)), Common.PerXToCurrent((float) (12), mostCurrent.activityBA), Common.PerXToCurrent((float) (12), mostCurrent.activityBA), Common.PerXToCurrent((float) (12), mostCurrent.activityBA), Common.PerXToCurrent((float) (12), mostCurrent.activityBA), Common.PerXToCurrent((float) (15), mostCurrent.activityBA)};
        // The header texts follow the same nine-column order; the UUID header is not seen because
        // that column has width 0.
        _ftxt = mostCurrent._main._xlang == 0
                ? new String[]{"UUID", "رقم الفاتورة", "رقم يومي", "إسم الزبون", "صافي الفاتورة", "مسدد نقدي", "مسدد بنك", "المبلغ المتبقي", "التاريخ"}
                : new String[]{"UUID", "Inv. No", "Daily No", "Customer Name", "Total Amount", "Cash Paid", "Bank Paid", "Balance", "Date"};
        // _loadsqlitedb returns the loaded row count, stored in main, which _createmenu and the
        // create-menu event use.
        mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_ftxt, _tsize, _type, _gtable1, _query, mostCurrent._main._sqldb);
        // With no rows the totals are set to 0 directly, without running the sum query.
        if (mostCurrent._main._t_numrec == 0) {
            if (mostCurrent._main._xlang == 0) {
                mostCurrent._cash.setText(BA.ObjectToCharSequence("نقدي : 0"));
                mostCurrent._bank.setText(BA.ObjectToCharSequence("بنك : 0"));
                mostCurrent._credit.setText(BA.ObjectToCharSequence("حساب : 0"));
            } else {
                mostCurrent._cash.setText(BA.ObjectToCharSequence("Cash : 0"));
                mostCurrent._bank.setText(BA.ObjectToCharSequence("Bank : 0"));
                mostCurrent._credit.setText(BA.ObjectToCharSequence("Credit : 0"));
            }
        } else {
            // Sums run over the same query as a subquery, so the totals match exactly the filtered
            // rows shown in the table.
            mostCurrent._cur1 = (SQL.CursorWrapper) (AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor) (mostCurrent._main._sqldb.ExecQuery("Select Sum([SolNet]) AS SSolNet, Sum([SolD]) AS SSolD, Sum([Payment]) AS SPayment, Sum([SolPay]) AS SSolPay FROM (" + _query + ")"))));
            if (mostCurrent._cur1.getRowCount() > 0) {
                mostCurrent._cur1.setPosition((int) (0));
                if (mostCurrent._main._xlang == 0) {
                    mostCurrent._cash.setText(BA.ObjectToCharSequence("نقدي : " + Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolD"), (int) (0), mostCurrent._main._users_digits, (int) (0), Common.True)));
                    mostCurrent._bank.setText(BA.ObjectToCharSequence("بنك : " + Common.NumberFormat2(mostCurrent._cur1.GetDouble("SPayment"), (int) (0), mostCurrent._main._users_digits, (int) (0), Common.True)));
                    // Credit is the sum of SolNet minus the sum of SolPay: for example, 500 - 300
                    // shows 200, formatted with main._users_digits decimals.
                    mostCurrent._credit.setText(BA.ObjectToCharSequence("حساب : " + Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet") - mostCurrent._cur1.GetDouble("SSolPay"), (int) (0), mostCurrent._main._users_digits, (int) (0), Common.True)));
                } else {
                    mostCurrent._cash.setText(BA.ObjectToCharSequence("Cash : " + Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolD"), (int) (0), mostCurrent._main._users_digits, (int) (0), Common.True)));
                    mostCurrent._bank.setText(BA.ObjectToCharSequence("Bank : " + Common.NumberFormat2(mostCurrent._cur1.GetDouble("SPayment"), (int) (0), mostCurrent._main._users_digits, (int) (0), Common.True)));
                    mostCurrent._credit.setText(BA.ObjectToCharSequence("Credit : " + Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet") - mostCurrent._cur1.GetDouble("SSolPay"), (int) (0), mostCurrent._main._users_digits, (int) (0), Common.True)));
                }
            }
            // The totals cursor is closed right after use; it is opened again on each reload.
            mostCurrent._cur1.Close();
        }
        // The menu is rebuilt from the new count, so Edit, Delete, Print and Export appear only
        // when there are rows.
        _createmenu(mostCurrent._actoolbarlight1.getMenu(), mostCurrent._main._t_numrec);
        // Clearing _is_save makes later resumes skip reloading unless another step sets it to true
        // again.
        mostCurrent._main._is_save = Common.False;
        mostCurrent._ssearch._requestfocus();
        // The selection is cleared because row positions may have changed; edit and delete need a
        // new click.
        _t_uuid = "";
        return "";
    }

    /**
     * Pressing Enter in the search box reloads with the current text.
     */
    public static String _ssearch_enterpressed() throws Exception {
        _ref();
        return "";
    }

    /**
     * Any cell click selects its row by reading the UUID from hidden column 0, whichever column
     * was clicked.
     */
    public static String _table1_cellclick(int _column, int _row) throws Exception {
        _t_uuid = mostCurrent._table1._getvalue((int) (0), _row);
        return "";
    }

    /**
     * Long click opens the row in FrmN302 at once, handing over the UUID, the invoice key and the
     * edit mode given by users_checkl[102].
     */
    public static String _table1_celllongclick(int _column, int _row) throws Exception {
        mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (102)];
        _t_uuid = mostCurrent._table1._getvalue((int) (0), _row);
        mostCurrent._main._noinv = _noinv;
        mostCurrent._main._t_uuid = _t_uuid;
        Common.StartActivity(processBA, "FrmN302");
        return "";
    }

    /**
     * Raises activity_createmenu with the platform menu wrapped as an ACMenuWrapper when that
     * handler exists, returning true so the menu is shown; without the handler it returns false.
     */
    public boolean _onCreateOptionsMenu(Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
            return true;
        } else {
            return false;
        }
    }
}
