/*
 * Shows a searchable list of supplier records from the ACC_A table, each row drawn only when it
 * scrolls into view, with toolbar actions to add, edit, delete, print, export or reload records.
 * The activity class passes Android lifecycle, key, menu and permission callbacks to a
 * process-wide BA object, which raises named events such as activity_create, activity_resume and
 * activity_pause that are handled by the static underscore methods further down. Those handlers
 * share static state: mostCurrent for the views, _spart and _query for SQL text, _viewindex for
 * the selected row, and flags and counts kept on main. Setup runs in order: onCreate, a layout
 * poll in WaitForLayout, afterFirstLayout, the globals event, then _activity_create, which loads
 * the layout and fills the list. Menu actions run in a resumable state machine so the delete
 * confirmation can wait for a dialog result without blocking.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example3.customlistview;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any single instance, so values such as the selection index, the SQL
 * fragments and the BA objects carry over when Android recreates the activity.
 */
public class frma402 extends AppCompatActivity implements B4AActivity {
    /**
     * Holds the SQL text last built by _fill_customlistview1 or by the print and export steps;
     * each of them overwrites it before use, so no caller depends on an older value.
     */
    public static String _query = "";
    /**
     * Extra SQL condition on the Kind column, appended to the list, print and export queries; an
     * empty string leaves the result unrestricted.
     */
    public static String _spart = "";
    /**
     * Index of the selected list row, or -1 when there is none; the fill and visible-range
     * handlers reset it to -1, so edit and delete act only on a row clicked after the last reload
     * or scroll.
     */
    public static int _viewindex;
    public static B4XViewWrapper.XUI _xui;
    /**
     * Set by WaitForLayout once the layout has a width and cleared again in onCreate, so
     * afterFirstLayout runs once per created instance.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * True until the first activity_create has been raised in this process; it is passed to that
     * event as firstTime.
     */
    static boolean isFirst = true;
    /**
     * The instance currently in front; every static event handler reaches the views through it, so
     * those handlers need it to be non-null when they run.
     */
    public static frma402 mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing; a later onCreate finishes
     * it so two copies do not remain open, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA created by the first onCreate and reused by later instances; events raised
     * through it reach the underscore handlers.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    /**
     * Created on the first addMenuItem call; while it is null, onCreateOptionsMenu adds nothing
     * and returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Result of the activity_keypress lookup, cached on the first key event; null means the lookup
     * has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public AppCompatBase _ac = null;
    public textedit _ssearch = null;
    public ACActionBar _acactionbar1 = null;
    public PanelWrapper _panel0 = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _search = null;
    public ACToolbarLightWrapper _actoolbarlight1 = null;
    public customlistview _customlistview1 = null;
    /**
     * One cursor field shared by list filling, row loading, deletion, printing and export; each
     * opens a new cursor into it and closes it before moving on, so the paths must not overlap.
     */
    public SQL.CursorWrapper _cur1 = null;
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
    public frma302 _frma302 = null;
    public frma303 _frma303 = null;
    public frma304 _frma304 = null;
    public frma305 _frma305 = null;
    public frma401 _frma401 = null;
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
     * Starts creation but defers all view work: it sets up or reuses processBA, installs an empty
     * BALayout and starts a poll that calls afterFirstLayout once the layout has been measured.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance in the process creates processBA, loads its event handlers and
        // records the screen density; a later instance finishes an older one still held in
        // previousOne, unless that one is this activity.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "net.fennovia.salesman",
                    "net.fennovia.salesman.frma402")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = frma402.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (frma402).");
                    activity.finish();
                }
            }
        }
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity BA; afterFirstLayout stores a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Cleared so that WaitForLayout, which returns at once when this flag is set, does its
        // work for the new instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, the layout poll is posted here with a 5 ms delay;
        // otherwise the runnable has been handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the layout has a size: it builds the activity BA, raises the globals event and
     * then activity_create, and finally resumes the activity and asks for the options menu to be
     * rebuilt.
     */
    private void afterFirstLayout() {
        // Another instance may have become current while the poll was waiting; the stale one then
        // does nothing.
        if (this != mostCurrent) {
            return;
        }
        // The activity BA is bound to this layout and to processBA; the shared copy is kept only
        // as a weak reference so that it does not hold the activity in memory.
        activityBA = new BA(this, layout, frma402.processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma402");
        frma402.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering before the layout file creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised, the first only on the first
        // creation, and the activity wrapper is rebuilt against the new activity BA.
        if (BA.isShellModeRuntimeCheck(frma402.processBA)) {
            if (isFirst) {
                frma402.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = frma402.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma402", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, reached through the main class by reflection, and then the globals
        // event must run before activity_create, because _activity_create uses the wrapper objects
        // that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder().append("** Activity (frma402) Create ").append(isFirst ? "(first time)" : "")
                .append(" **").toString());
        // isFirst is cleared only after the event, so the handler still sees true on the first
        // creation.
        frma402.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // mostCurrent can change while activity_create runs; only an instance that is still
        // current is marked resumed.
        if (this != mostCurrent) {
            return;
        }
        frma402.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma402) Resume **");
        frma402.processBA.raiseEvent(null, "activity_resume");
        // Called by reflection because the method exists only from API level 11; failures are
        // printed and otherwise ignored.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items for onCreateOptionsMenu; items added after the menu has been built appear
     * only when the menu is created again.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * When the runtime hook handles the menu, it returns true at once; otherwise it adds each
     * collected item, giving it an icon if there is a drawable, placing it on the bar when asked,
     * and attaching a click listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The home button is enabled only when an activity_actionbarhomeclick handler
                // exists; the reflective call fails quietly where no such action bar method is
                // present.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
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
                        // 1 is the platform's show-if-room action flag.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with the runtime's locale, so a menu item named "Save"
            // raises save_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The home button raises activity_actionbarhomeclick without checking for a handler; all other
     * items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets the runtime hook change the menu before display; true keeps the menu shown.
     */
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

    /**
     * The focus event is raised only when a handler for it exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returned to the print preview at creation so that it can raise events such as
     * Print_Preview_Closing on this class.
     */
    public static Class<?> getObject() {
        return frma402.class;
    }

    /**
     * Order matters: the runtime hook first, then the cached handler check. The back key on API 18
     * or later is consumed here and handled in a later message; other keys are handled at once and
     * fall back to the default handling when not consumed. For example, back pressed while the
     * print preview is closed makes _activity_keypress return false, and the delayed handler then
     * finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // the back key is handled after the current event on newer devices
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A missing or null handler result counts as handled, so only an explicit false goes on to the
     * default key-up handling.
     */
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
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent so that later getIntent calls return it rather than the one that
     * started the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Does nothing before afterFirstLayout has built the activity wrapper, or for an instance that
     * is no longer current. Otherwise it closes any open message box, raises activity_pause with
     * whether the activity is finishing, and remembers an unfinished instance in previousOne.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frma402) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (frma402) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // static handlers must not run against it until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Clearing previousOne stops a later onCreate from trying to finish this destroyed instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again; the activity_resume event is posted only once
     * afterFirstLayout has built activityBA, because on the first start afterFirstLayout raises
     * that event itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Results go to processBA first; the hook receives only the two codes and not the intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raising globals reaches _globals, which creates the view wrappers used by the other
     * handlers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    /**
     * Raises one activity_permissionresult event for each permission, pairing its name with
     * whether the result equals 0, the platform's granted value; two permissions in one request
     * give two events.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Looks up the main class in the application's package by reflection and runs its
     * process-global setup; any failure, including a missing class or method, becomes a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the layout, which binds the view fields, then sets the title, hint and text direction
     * for the language in main._xlang, prepares the action bar and print preview, makes sure the
     * database is open, sets the Kind filter and fills the list.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        mostCurrent._activity.LoadLayout("l_frma402", mostCurrent.activityBA);
        if (main._xlang == 0) {
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u0648\u0631\u062f\u0648\u0646"));
            mostCurrent._ssearch._sethint("\u0628\u062d\u062b");
            mostCurrent._ssearch._setgravity(22);
        } else {
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Suppliers Table"));
            mostCurrent._ssearch._sethint("Search");
            mostCurrent._ssearch._setgravity(20);
        }
        // black border
        mostCurrent._ssearch._setacticvebordercolor(-16777216);
        mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
        mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
        mostCurrent._acactionbar1.setShowUpIndicator(true);
        mostCurrent._actoolbarlight1.InitMenuListener();
        mostCurrent._print_preview._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(),
                "Print_Preview");
        // _activity_pause closes the database, so create and resume both reopen it when needed.
        if (!main._sqldb.IsInitialized()) {
            main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA, main._sqldb);
        }
        // restrict the list to the user's part unless permission 70 is granted
        if (!main._users_partname.equals("")) {
            // Users with a part name are limited to their own part and to rows with an empty Kind,
            // unless flag 70 is set; quotes in the name are doubled, so a part written A'B becomes
            // 'A''B' inside the SQL.
            if (Common.Not(main._users_empchk[70])) {
                _spart = " And ([Kind] = '" + main._users_partname.replace("'", "''") + "' Or Kind = '')";
            } else {
                _spart = "";
            }
        } else {
            _spart = "";
        }
        _fill_customlistview1();
        return "";
    }

    /**
     * Builds the toolbar menu from main._t_numrec, which _fill_customlistview1 sets to the number
     * of rows listed.
     */
    public static String _activity_createmenu(ACMenuWrapper menu) throws Exception {
        _createmenu(menu, main._t_numrec);
        return "";
    }

    /**
     * Returning true consumes the key; returning false lets HandleKeyDelayed finish the activity
     * when the key is back.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        // back key closes the print preview first
        if (keyCode == 4 && mostCurrent._print_preview._isshow()) {
            mostCurrent._print_preview._close();
            return true;
        }
        return false;
    }

    /**
     * The shared database is closed on every pause, including ones that do not end the activity.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        mod1._close_sqlite_database(mostCurrent.activityBA, main._sqldb);
        return "";
    }

    /**
     * Clears starter._frmname and reopens the database; the list is reloaded only when
     * main._is_save is true, otherwise the existing rows stay as they were.
     */
    public static String _activity_resume() throws Exception {
        starter._frmname = "";
        if (!main._sqldb.IsInitialized()) {
            main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA, main._sqldb);
        }
        if (main._is_save) {
            _fill_customlistview1();
        }
        return "";
    }

    /**
     * The state machine is started with a null parent and runs until it finishes or reaches the
     * confirmation wait.
     */
    public static void _actoolbarlight1_menuitemclick(ACMenuItemWrapper item) throws Exception {
        new ResumableSub_ACToolBarLight1_MenuItemClick(null, item).resume(processBA, null);
    }

    /**
     * The navigation icon closes the activity.
     */
    public static String _actoolbarlight1_navigationitemclick() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Clears and rebuilds the menu using ids 1 to 6, which the menu-click state machine maps to
     * actions. With no rows, only New can appear; otherwise each item depends on its own flag, one
     * flag controls both print and export, and Refresh is added whenever count is nonzero. For
     * example, with count 5 and only flags 62 and 65 set, the menu holds Edit, Print, Export and
     * Refresh.
     */
    public static String _createmenu(ACMenuWrapper menu, int count) throws Exception {
        menu.Clear();
        if (count == 0) {
            if (main._xlang == 0) {
                if (main._users_empchk[63]) {
                    menu.Add(1, 1, BA.ObjectToCharSequence("\u0645\u0648\u0631\u062f \u062c\u062f\u064a\u062f"),
                            (Bitmap) Common.Null);
                }
            } else {
                if (main._users_empchk[63]) {
                    menu.Add(1, 1, BA.ObjectToCharSequence("New Supplier"), (Bitmap) Common.Null);
                }
            }
        } else {
            if (main._xlang == 0) {
                if (main._users_empchk[63]) {
                    menu.Add(1, 1, BA.ObjectToCharSequence("\u0645\u0648\u0631\u062f \u062c\u062f\u064a\u062f"),
                            (Bitmap) Common.Null);
                }
                if (main._users_empchk[62]) {
                    menu.Add(2, 2,
                            BA.ObjectToCharSequence("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0645\u0648\u0631\u062f"),
                            (Bitmap) Common.Null);
                }
                if (main._users_empchk[64]) {
                    menu.Add(3, 3,
                            BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0627\u0644\u0645\u0648\u0631\u062f"),
                            (Bitmap) Common.Null);
                }
                if (main._users_empchk[65]) {
                    menu.Add(4, 4,
                            BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"),
                            (Bitmap) Common.Null);
                }
                if (main._users_empchk[65]) {
                    menu.Add(5, 5,
                            BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),
                            (Bitmap) Common.Null);
                }
                menu.Add(6, 6, BA.ObjectToCharSequence("\u062a\u062d\u062f\u064a\u062b"), (Bitmap) Common.Null);
            } else {
                if (main._users_empchk[63]) {
                    menu.Add(1, 1, BA.ObjectToCharSequence("New Supplier"), (Bitmap) Common.Null);
                }
                if (main._users_empchk[62]) {
                    menu.Add(2, 2, BA.ObjectToCharSequence("Edit Supplier"), (Bitmap) Common.Null);
                }
                if (main._users_empchk[64]) {
                    menu.Add(3, 3, BA.ObjectToCharSequence("Delete Supplier"), (Bitmap) Common.Null);
                }
                if (main._users_empchk[65]) {
                    menu.Add(4, 4, BA.ObjectToCharSequence("Print Table"), (Bitmap) Common.Null);
                }
                if (main._users_empchk[65]) {
                    menu.Add(5, 5, BA.ObjectToCharSequence("Export To Excel"), (Bitmap) Common.Null);
                }
                menu.Add(6, 6, BA.ObjectToCharSequence("Refresh"), (Bitmap) Common.Null);
            }
        }
        return "";
    }

    /**
     * Colours each visible row white and the clicked row yellow, then records the clicked index
     * for edit and delete; rows outside the visible range are left as they are.
     */
    public static String _customlistview1_itemclick(int index, Object value) throws Exception {
        if (index > -1) {
            // reset the visible rows to white, then highlight the selected one
            int last = mostCurrent._customlistview1._getlastvisibleindex();
            for (int k = mostCurrent._customlistview1._getfirstvisibleindex(); k <= last; k++) {
                PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) mostCurrent._customlistview1._getpanel(k).getObject());
                panel.setColor(-1);
            }
            PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) mostCurrent._customlistview1._getpanel(index).getObject());
            panel.setColor(-256);
            _viewindex = index;
        }
        return "";
    }

    /**
     * Opens FrmN402 for the long-pressed record. main._new_edit copies flag 62, main._is_save is
     * cleared, and the record number comes from the row tag set when the list was filled.
     */
    public static String _customlistview1_itemlongclick(int index, Object value) throws Exception {
        _viewindex = index;
        if (index > -1) {
            main._is_save = false;
            main._tcode = "";
            main._new_edit = main._users_empchk[62];
            PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) mostCurrent._customlistview1._getpanel(index).getObject());
            // The tag holds the integer from the Number column, stored by _fill_customlistview1.
            main._t_numrec = (int) BA.ObjectToNumber(panel.getTag());
            Common.StartActivity(processBA, "FrmN402");
        }
        return "";
    }

    /**
     * Fills rows on demand: a row panel with no child views has never been shown, so it gets the
     * item2 layout and one query by its Number tag; rows that are already filled are not queried
     * again until the list is rebuilt.
     */
    public static String _customlistview1_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        for (int i = firstIndex; i <= lastIndex; i++) {
            PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) mostCurrent._customlistview1._getpanel(i).getObject());
            // fill the row lazily the first time it becomes visible
            if (panel.getNumberOfViews() == 0) {
                panel.LoadLayout("item2", mostCurrent.activityBA);
                // Tags are record numbers taken from the Number column, so the value is placed
                // straight into the SQL text.
                mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery("Select * From ACC_A Where [Number] = "
                        + BA.ObjectToString(panel.getTag())));
                // Looks up the row by its number; the code reads position 0 and expects one row to
                // come back.
                mostCurrent._cur1.setPosition(0);
                ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) panel.GetView(0).getObject()))
                        .setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Name")));
                ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) panel.GetView(1).getObject()))
                        .setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("NameKh")));
                ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) panel.GetView(2).getObject()))
                        .setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Addr6")));
                // The fourth label shows the balance only when flag 66 is set; without it the
                // label stays empty.
                LabelWrapper balanceLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) panel.GetView(3).getObject());
                if (main._users_empchk[66]) {
                    if (main._xlang == 0) {
                        balanceLabel.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0635\u064a\u062f : "));
                    } else {
                        balanceLabel.setText(BA.ObjectToCharSequence("Balance : "));
                    }
                    String text = balanceLabel.getText();
                    double balance = mostCurrent._cur1.GetDouble("Rased");
                    // NumberFormat2 is given no minimum integer digits, up to main._users_digits
                    // decimals, no minimum decimals and grouping on, so 1234.5 with 2 digits shows
                    // as 1,234.5, followed by the SRased or SRasedE text for the language.
                    balanceLabel.setText(BA.ObjectToCharSequence(text
                            + Common.NumberFormat2(balance, 0, main._users_digits, 0, true)));
                    if (main._xlang == 0) {
                        balanceLabel.setText(BA.ObjectToCharSequence(balanceLabel.getText() + " "
                                + mostCurrent._cur1.GetString("SRased")));
                    } else {
                        balanceLabel.setText(BA.ObjectToCharSequence(balanceLabel.getText() + " "
                                + mostCurrent._cur1.GetString("SRasedE")));
                    }
                } else {
                    balanceLabel.setText(BA.ObjectToCharSequence(""));
                }
                LabelWrapper codeLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) panel.GetView(4).getObject());
                codeLabel.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Code")));
                // The code label carries the record UUID in its tag; the delete step reads both
                // the code text and this tag from view 4.
                codeLabel.setTag(mostCurrent._cur1.GetString("UUID"));
                panel.setColor(-1);
                mostCurrent._cur1.Close();
            }
        }
        // Any change in the visible range clears the selection, so a scroll after a click leaves
        // edit and delete without a target.
        _viewindex = -1;
        return "";
    }

    /**
     * Rebuilds the list from scratch: it binds the search text as one Like pattern to four
     * columns, adds one empty panel per row tagged with its record number, then records the row
     * count, rebuilds the menu and clears the selection.
     */
    public static String _fill_customlistview1() throws Exception {
        // The search text is wrapped for a contains match, so "ab" becomes %ab%; it is bound as a
        // parameter rather than placed in the SQL text.
        String pattern = "%" + mostCurrent._ssearch._text() + "%";
        // Only rows whose SNoNameE is '2' are listed, together with the Kind condition in _spart.
        _query = "Select [Number] From ACC_A Where (Code Like ? Or Name Like ? Or NameKhE Like ? Or Addr6 Like ?)"
                + " And [SNoNameE] = '2'" + _spart + " Order By Code";
        mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2(_query, new String[]{pattern, pattern, pattern, pattern}));
        mostCurrent._customlistview1._clear();
        // Row count minus one is the last index; with no rows the loop does not run and the list
        // stays empty.
        int last = mostCurrent._cur1.getRowCount() - 1;
        for (int i = 0; i <= last; i++) {
            mostCurrent._cur1.setPosition(i);
            PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) B4XViewWrapper.XUI.CreatePanel(processBA, "").getObject());
            panel.setColor(0);
            int width = mostCurrent._customlistview1._asview().getWidth();
            double height = mostCurrent._panel0.getHeight();
            // Each row is as wide as the list and 3.5 times the height of panel0, cut to an int; a
            // panel0 of 40 px gives rows 140 px high.
            panel.SetLayoutAnimated(0, 0, 0, width, (int) (height * 3.5));
            // the row keeps the record number; its views are filled when it becomes visible
            panel.setTag(mostCurrent._cur1.GetInt("Number"));
            mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    panel.getObject()), i);
        }
        // Also overwrites the record number used by the edit form; the new and edit paths set it
        // again before opening FrmN402.
        main._t_numrec = mostCurrent._cur1.getRowCount();
        mostCurrent._cur1.Close();
        // The menu is rebuilt after the count is stored, so emptying the list removes every item
        // except New.
        _createmenu(mostCurrent._actoolbarlight1.getMenu(), main._t_numrec);
        main._is_save = false;
        // Clearing main._is_save keeps _activity_resume from reloading again until something sets
        // it.
        mostCurrent._ssearch._requestfocus();
        _viewindex = -1;
        return "";
    }

    /**
     * Raised by the globals event before activity_create; it creates the wrapper objects that the
     * layout then binds and resets the shared static state.
     */
    public static String _globals() throws Exception {
        mostCurrent._ac = new AppCompatBase();
        mostCurrent._ssearch = new textedit();
        mostCurrent._acactionbar1 = new ACActionBar();
        mostCurrent._panel0 = new PanelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._search = new PanelWrapper();
        mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
        mostCurrent._customlistview1 = new customlistview();
        mostCurrent._cur1 = new SQL.CursorWrapper();
        _viewindex = -1;
        _query = "";
        _spart = "";
        mostCurrent._print_preview = new printpreview();
        return "";
    }

    /**
     * Reverses what the print step does: over 200 ms the toolbar moves back to
     * main._panel0_height, takes the full width and the material action bar height, and becomes
     * visible again.
     */
    public static String _print_preview_closing(boolean success) throws Exception {
        mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, main._panel0_height,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
        mostCurrent._actoolbarlight1.SetVisibleAnimated(200, true);
        return "";
    }

    /**
     * Creates the process-wide cross-platform UI helper.
     */
    public static String _process_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        return "";
    }

    /**
     * Pressing enter in the search box runs the search again with the new text.
     */
    public static String _ssearch_enterpressed() throws Exception {
        _fill_customlistview1();
        return "";
    }

    /**
     * When an activity_createmenu handler exists, it raises that event with the menu wrapped for
     * the handler and reports the menu as handled.
     */
    public boolean _onCreateOptionsMenu(Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
            return true;
        }
        return false;
    }

    /**
     * Has no body; the delete confirmation gets its dialog result through WaitFor in the state
     * machine.
     */
    public static void _msgbox_result(int result) throws Exception {}

    /**
     * Polls every 5 ms until the content layout has a non-zero width, then fixes its layout
     * parameters to the measured size and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (frma402.afterFirstLayout) {
                return;
            }
            // With no current instance the poll stops; a later onCreate starts a new one.
            if (frma402.mostCurrent == null) {
                return;
            }
            if (frma402.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Sets the measured size as the fixed layout size before any views are added.
            frma402.mostCurrent.layout.getLayoutParams().height = frma402.mostCurrent.layout.getHeight();
            frma402.mostCurrent.layout.getLayoutParams().width = frma402.mostCurrent.layout.getWidth();
            frma402.afterFirstLayout = true;
            frma402.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Turns a menu item click into the event name_click, using the item title as the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            frma402.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Runs activity_keypress either at once or from a posted message; kc carries the key code into
     * the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null result counts as handled. An explicit false on the back key finishes the activity
         * and still reports the key as handled; false on any other key returns false so the
         * default handling runs.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) frma402.processBA.raiseEvent2(frma402.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    frma402.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted by onResume to raise activity_resume after the current message has finished; the weak
     * reference lets the activity be freed in the meantime.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            frma402 mostCurrent = frma402.mostCurrent;
            // The event is skipped when another instance has become current since the message was
            // posted.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                frma402.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frma402) Resume **");
                // mostCurrent is checked again after logging, and the event is raised only while
                // this instance is still current.
                if (mostCurrent != frma402.mostCurrent) {
                    return;
                }
                frma402.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Handles menu clicks as a resumable state machine: state holds the next step, each case sets
     * it before working, state -1 ends the run, and fields keep values across the confirmation
     * wait.
     */
    public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
        /**
         * Row panel taken from the list for edit and delete.
         */
        PanelWrapper _p = null;
        /**
         * Confirmation outcome; -1 allows the delete to proceed.
         */
        int _ret = 0;
        /**
         * Dialog handle returned by Msgbox2Async and passed to WaitFor.
         */
        Object _f = null;
        int _result = 0;
        /**
         * Code label of the selected row; its text is the code and its tag is the UUID.
         */
        LabelWrapper _l = null;
        StringBuilderWrapper _theader = null;
        StringBuilderWrapper _tfooter = null;
        /**
         * Stays null because the click handler passes null; the steps use static fields instead.
         */
        frma402 parent;
        ACMenuItemWrapper _item;

        public ResumableSub_ACToolBarLight1_MenuItemClick(frma402 parent, ACMenuItemWrapper item) {
            this.parent = parent;
            _item = item;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Runs states until one returns; the confirmation step returns to wait, and a later
            // resume call carries on from state 84.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // 83 is the end state, used when the item id matches none of 1 to 6.
                        state = 83;
                        // menu ids: 1 new, 2 edit, 3 delete, 4 print, 5 excel export, 6 refresh
                        switch (BA.switchObjectToInt(_item.getId(), 1, 2, 3, 4, 5, 6)) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 5;
                                break;
                            case 2:
                                state = 11;
                                break;
                            case 3:
                                state = 54;
                                break;
                            case 4:
                                state = 68;
                                break;
                            case 5:
                                state = 82;
                                break;
                            default:
                                break;
                        }
                        continue;
                    // New record: clearing the record number and code and setting main._new_edit
                    // opens FrmN402 empty.
                    case 3:
                        state = 83;
                        main._new_edit = true;
                        main._is_save = false;
                        main._tcode = "";
                        main._t_numrec = 0;
                        Common.StartActivity(frma402.processBA, "FrmN402");
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 9;
                        // Edit needs a selected row; without one, control passes through state 9
                        // to the end and nothing happens.
                        if (frma402._viewindex > -1) {
                            state = 8;
                        }
                        continue;
                    case 8:
                        state = 9;
                        main._is_save = false;
                        main._tcode = "";
                        main._new_edit = main._users_empchk[62];
                        // The selected row must still be in the list, because its tag gives the
                        // record number passed to FrmN402.
                        _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) frma402.mostCurrent._customlistview1._getpanel(frma402._viewindex)
                                .getObject());
                        main._t_numrec = (int) BA.ObjectToNumber(_p.getTag());
                        Common.StartActivity(frma402.processBA, "FrmN402");
                        continue;
                    case 9:
                        state = 83;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 52;
                        // Delete also needs a selected row; otherwise states 52 and 83 end the
                        // run.
                        if (frma402._viewindex > -1) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        _ret = 0;
                        continue;
                    case 15:
                        // ask for confirmation only when the user's check 1 is set
                        state = 30;
                        // Without the confirmation setting, state 29 sets _ret to -1 and the
                        // delete goes ahead without asking.
                        if (main._users_check[1]) {
                            state = 17;
                            continue;
                        }
                        state = 29;
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 23;
                        if (main._xlang == 0) {
                            state = 20;
                            continue;
                        }
                        state = 22;
                        continue;
                    case 20:
                        state = 23;
                        // Both language branches show a dialog with the toolbar title, a positive
                        // and a negative button, an empty middle label and the del.png icon from
                        // the assets.
                        _f = B4XViewWrapper.XUI.Msgbox2Async(frma402.processBA,
                                BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),
                                BA.ObjectToCharSequence(frma402.mostCurrent._actoolbarlight1.getTitle()),
                                "\u0646\u0639\u0645", "", "\u0644\u0627",
                                Common.LoadBitmap(File.getDirAssets(), "del.png"));
                        continue;
                    case 22:
                        state = 23;
                        _f = B4XViewWrapper.XUI.Msgbox2Async(frma402.processBA,
                                BA.ObjectToCharSequence("Are You Sure For Delete ?"),
                                BA.ObjectToCharSequence(frma402.mostCurrent._actoolbarlight1.getTitle()),
                                "Yes", "", "No", Common.LoadBitmap(File.getDirAssets(), "del.png"));
                        continue;
                    case 23:
                        state = 24;
                        // WaitFor registers this object for the dialog result; setting state 84
                        // and returning hands control back to the UI until the result arrives.
                        Common.WaitFor("msgbox_result", frma402.processBA, this, _f);
                        state = 84;
                        return;
                    case 24:
                        state = 27;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            state = 26;
                        }
                        continue;
                    case 26:
                        state = 27;
                        // Only a positive answer reaches this copy, so any other answer leaves
                        // _ret at 0 and skips the delete.
                        _ret = _result;
                        continue;
                    case 27:
                        state = 30;
                        continue;
                    case 29:
                        state = 30;
                        _ret = -1;
                        continue;
                    case 30:
                        state = 51;
                        if (_ret == -1) {
                            state = 32;
                        }
                        continue;
                    case 32:
                        state = 33;
                        // View 4 is the code label filled when the row became visible; its text
                        // feeds the journal check and the Stock_D delete, and its tag feeds the
                        // UUID deletes.
                        _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) frma402.mostCurrent._customlistview1._getpanel(frma402._viewindex)
                                .getObject());
                        _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _p.GetView(4).getObject());
                        // a supplier with journal entries may not be deleted
                        frma402.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("Select [UUID] From ACC_D_E Where [CodeD] = ? OR E_Code = ?",
                                        new String[]{_l.getText(), _l.getText()}));
                        continue;
                    case 33:
                        state = 50;
                        // One or more matching journal rows block the delete and show a message
                        // instead; with none, state 43 deletes.
                        if (frma402.mostCurrent._cur1.getRowCount() > 0) {
                            state = 35;
                            continue;
                        }
                        // The delete path goes through states 44 and 49, and state 49 closes the
                        // cursor.
                        state = 43;
                        continue;
                    case 35:
                        state = 36;
                        continue;
                    case 36:
                        state = 41;
                        if (main._xlang == 0) {
                            state = 38;
                            continue;
                        }
                        state = 40;
                        continue;
                    case 38:
                        state = 41;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0645\u0648\u0631\u062f \u0645\u0631\u062a\u0628\u0637 \u0628\u0639\u0645\u0644\u064a\u0627\u062a \u062d\u0633\u0627\u0628\u064a\u0629"),
                                BA.ObjectToCharSequence(frma402.mostCurrent._actoolbarlight1.getTitle()),
                                frma402.processBA);
                        continue;
                    case 40:
                        state = 41;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete A Supplier Related With Journal Entry"),
                                BA.ObjectToCharSequence(frma402.mostCurrent._actoolbarlight1.getTitle()),
                                frma402.processBA);
                        continue;
                    case 41:
                        state = 50;
                        continue;
                    case 43:
                        state = 44;
                        // Removes the supplier row by UUID, its Stock_D rows by code with quotes
                        // doubled, and its Stock_I rows by UUID.
                        mod1._data_delete(frma402.mostCurrent.activityBA, "ACC_A",
                                " Where [UUID] = '" + BA.ObjectToString(_l.getTag()) + "'");
                        mod1._data_delete(frma402.mostCurrent.activityBA, "Stock_D",
                                " Where [CodeA] = '" + _l.getText().replace("'", "''") + "'");
                        mod1._data_delete(frma402.mostCurrent.activityBA, "Stock_I",
                                " Where I_UUID = '" + BA.ObjectToString(_l.getTag()) + "'");
                        continue;
                    case 44:
                        state = 49;
                        if (main._xlang == 0) {
                            state = 46;
                            continue;
                        }
                        state = 48;
                        continue;
                    case 46:
                        state = 49;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062d\u0630\u0641 \u0628\u0646\u062c\u0627\u062d"),
                                true);
                        continue;
                    case 48:
                        state = 49;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"), true);
                        continue;
                    case 49:
                        state = 50;
                        // After a delete, the check cursor is closed and the list reloaded;
                        // setting state 83 skips state 50, so the cursor is closed only once.
                        frma402.mostCurrent._cur1.Close();
                        frma402._fill_customlistview1();
                        state = 83;
                        continue;
                    case 50:
                        state = 51;
                        // Reached when the delete was blocked; the check cursor is closed here
                        // instead.
                        frma402.mostCurrent._cur1.Close();
                        continue;
                    case 51:
                        state = 52;
                        continue;
                    case 52:
                        state = 83;
                        continue;
                    case 54:
                        // print the filtered table
                        state = 55;
                        // Print: the toolbar shrinks to 1 dip and fades out so the preview has the
                        // screen; _print_preview_closing restores it.
                        _theader = new StringBuilderWrapper();
                        _tfooter = new StringBuilderWrapper();
                        frma402.mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, 0,
                                Common.PerXToCurrent(100.0F, frma402.mostCurrent.activityBA),
                                Common.DipToCurrent(1));
                        frma402.mostCurrent._actoolbarlight1.SetVisibleAnimated(200, false);
                        _theader.Initialize();
                        _tfooter.Initialize();
                        // The header line is the toolbar title between asterisks; the footer stays
                        // empty.
                        _theader.Append("* " + frma402.mostCurrent._actoolbarlight1.getTitle() + " *");
                        // Uses the same row filter as the list, with the Like columns in a
                        // different order; one pattern is bound to all four, so the result is the
                        // same.
                        frma402._query = "Where (Code Like ? Or Name Like ? Or Addr6 Like ? Or NameKhE Like ?)"
                                + " And [SNoNameE] = '2'" + frma402._spart;
                        continue;
                    case 55:
                        state = 60;
                        if (main._xlang == 0) {
                            state = 57;
                            continue;
                        }
                        state = 59;
                        continue;
                    case 57:
                        state = 60;
                        // Six columns in the order of the six headers; only the last column's
                        // source, SRased or SRasedE, depends on the language.
                        frma402._query = "Select [Code], [Name], [Addr6], [NameKh], [Rased], [SRased] From ACC_A "
                                + frma402._query + " Order By Code";
                        continue;
                    case 59:
                        state = 60;
                        frma402._query = "Select [Code], [Name], [Addr6], [NameKh], [Rased], [SRasedE] From ACC_A "
                                + frma402._query + " Order By Code";
                        continue;
                    case 60:
                        {
                            state = 61;
                            // Built from the search box at print time, so it follows whatever text
                            // is there now, even if the list has not been refreshed.
                            String pattern = "%" + frma402.mostCurrent._ssearch._text() + "%";
                            frma402.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new SQL.CursorWrapper(),
                                    main._sqldb.ExecQuery2(frma402._query,
                                            new String[]{pattern, pattern, pattern, pattern}));
                            continue;
                        }
                    case 61:
                        state = 66;
                        if (main._xlang == 0) {
                            state = 63;
                            continue;
                        }
                        state = 65;
                        continue;
                    case 63:
                        state = 66;
                        // The type, alignment and width arrays each hold six entries in the same
                        // order as the selected columns; only the balance column is marked D and
                        // right-aligned.
                        frma402.mostCurrent._print_preview._show_from_cursor(frma402.mostCurrent._cur1,
                                new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0648\u0631\u062f",
                                "\u0625\u0633\u0645 \u0627\u0644\u0645\u0648\u0631\u062f",
                                "\u0625\u0633\u0645 \u0627\u0644\u0645\u0633\u0624\u0648\u0644",
                                "\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644",
                                "\u0627\u0644\u0631\u0635\u064a\u062f", "\u0646\u0648\u0639\u0647"},
                                new String[]{"S", "S", "S", "S", "D", "S"},
                                new String[]{"center", "left", "left", "center", "d_right", "center"},
                                new double[]{2.4, 5.8, 5.0, 3.0, 2.0, 0.8}, _theader, _tfooter);
                        continue;
                    case 65:
                        state = 66;
                        frma402.mostCurrent._print_preview._show_from_cursor(frma402.mostCurrent._cur1,
                                new String[]{"Code", "Supplier Name", "Contact Name", "Business Type", "Balance",
                                "Type"}, new String[]{"S", "S", "S", "S", "D", "S"},
                                new String[]{"center", "left", "left", "center", "d_right", "center"},
                                new double[]{2.4, 5.8, 5.0, 3.0, 2.0, 0.8}, _theader, _tfooter);
                        continue;
                    case 66:
                        state = 83;
                        // The cursor is closed once the preview call has returned.
                        frma402.mostCurrent._cur1.Close();
                        continue;
                    case 68:
                        // export the filtered table to Excel
                        state = 69;
                        // Export uses the same filter and column set as print.
                        frma402._query = "Where (Code Like ? Or Name Like ? Or Addr6 Like ? Or NameKhE Like ?)"
                                + " And [SNoNameE] = '2'" + frma402._spart;
                        continue;
                    case 69:
                        state = 74;
                        if (main._xlang == 0) {
                            state = 71;
                            continue;
                        }
                        state = 73;
                        continue;
                    case 71:
                        state = 74;
                        // The column list here must stay in step with the six export headers and
                        // widths below.
                        frma402._query = "Select [Code], [Name], [Addr6], [NameKh], [Rased], [SRased] From ACC_A "
                                + frma402._query + " Order By Code";
                        continue;
                    case 73:
                        state = 74;
                        frma402._query = "Select [Code], [Name], [Addr6], [NameKh], [Rased], [SRasedE] From ACC_A "
                                + frma402._query + " Order By Code";
                        continue;
                    case 74:
                        {
                            state = 75;
                            String pattern = "%" + frma402.mostCurrent._ssearch._text() + "%";
                            frma402.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new SQL.CursorWrapper(),
                                    main._sqldb.ExecQuery2(frma402._query,
                                            new String[]{pattern, pattern, pattern, pattern}));
                            continue;
                        }
                    case 75:
                        state = 80;
                        if (main._xlang == 0) {
                            state = 77;
                            continue;
                        }
                        state = 79;
                        continue;
                    case 77:
                        state = 80;
                        // Writes the cursor rows with six headers and six column widths; the
                        // toolbar title is passed as the last argument.
                        modexcel._savetabletoexcel_cursor(frma402.mostCurrent.activityBA, frma402.mostCurrent._cur1,
                                new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0648\u0631\u062f",
                                "\u0625\u0633\u0645 \u0627\u0644\u0645\u0648\u0631\u062f",
                                "\u0625\u0633\u0645 \u0627\u0644\u0645\u0633\u0624\u0648\u0644",
                                "\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644",
                                "\u0627\u0644\u0631\u0635\u064a\u062f", "\u0646\u0648\u0639\u0647"},
                                new double[]{120.0, 400.0, 300.0, 200.0, 120.0, 90.0},
                                frma402.mostCurrent._actoolbarlight1.getTitle());
                        continue;
                    case 79:
                        state = 80;
                        modexcel._savetabletoexcel_cursor(frma402.mostCurrent.activityBA, frma402.mostCurrent._cur1,
                                new String[]{"Code", "Supplier Name", "Contact Name", "Business Type", "Balance",
                                "Type"}, new double[]{120.0, 400.0, 300.0, 200.0, 120.0, 90.0},
                                frma402.mostCurrent._actoolbarlight1.getTitle());
                        continue;
                    case 80:
                        state = 83;
                        // Closed after the export call returns, before the run ends.
                        frma402.mostCurrent._cur1.Close();
                        continue;
                    case 82:
                        state = 83;
                        // Refresh rebuilds the list with the current search text.
                        frma402._fill_customlistview1();
                        continue;
                    case 83:
                        // State -1 makes the next loop pass return, ending the run.
                        state = -1;
                        continue;
                    case 84:
                        // result of the confirmation dialog
                        state = 24;
                        // The first element of the result carries the dialog's answer as an
                        // Integer; state 24 then compares it with -1.
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
