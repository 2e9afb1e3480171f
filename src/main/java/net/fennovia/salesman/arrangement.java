/*
 * Rebuilds the stored balance, payment, stock and profit figures in the app's SQLite database from
 * its ledger tables. The screen shows four switches and a start button, and each switch selects
 * one recalculation pass. A click runs the chosen passes in a fixed order. Each pass clears the
 * target columns, reads grouped rows from a Balance table and hands every row to mod8 routines,
 * updating a progress bar and calling mod1._do_events so the screen repaints while the loop runs
 * on the UI thread. The enabled state of the button is the shared "run in progress" flag read by
 * the back key, toolbar and pause handlers, and the activity finishes itself when a run ends.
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
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class arrangement extends AppCompatActivity implements B4AActivity{
    /**
     * Value returned by mod8._str_update_stock_ab for the current row of the fourth pass; it is
     * also passed back into the next call as an argument.
     */
    public static double _solret;
    /**
     * Running total of _solret for the invoice being walked in the fourth pass. It is reset to 0
     * whenever the row UUID changes and rounded to main._users_digits after every addition.
     */
    public static double _sumrate;
	/**
	 * Instance that every static event handler acts on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set, so handlers running after a pause see null or a newer
	 * instance.
	 */
	public static arrangement mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per creation; onCreate sets it back to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process; its value is
	 * passed to that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only by the first onCreate in the process and reused by later
	 * instances.
	 */
	public static BA processBA;
    /**
     * Per-instance BA created in afterFirstLayout; it stays null while the activity waits for its
     * first layout, which onResume checks.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process BA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public PanelWrapper _panel1 = null;
    public EditTextWrapper _edtext1 = null;
    public ScrollViewWrapper _scrollview1 = null;
    public ACActionBar _acactionbar1 = null;
    public ACToolbarLightWrapper _actoolbarlight1 = null;
    public LabelWrapper _label1 = null;
    public ACButtonWrapper _btnok = null;
    public ProgressBarWrapper _progressbar1 = null;
    public ACSwitchCompatWrapper _check1 = null;
    public ACSwitchCompatWrapper _check2 = null;
    public ACSwitchCompatWrapper _check3 = null;
    public ACSwitchCompatWrapper _check4 = null;
    /**
     * Cursors shared by all passes of _btnok_click. _cur0 is closed before each reassignment, and
     * _cur1 is reopened and closed once per outer row in the paid-documents pass.
     */
    public SQL.CursorWrapper _cur0 = null;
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
    public users _users = null;
    public view_image _view_image = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the process BA on first use, or finishes a leftover earlier instance. It then
     * installs an empty BALayout and starts polling for its first measurement; the activity events
     * are raised only after that, from afterFirstLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A null processBA means this is the first activity instance in the process, so handler
        // subs are loaded from this class and the device scale is taken from the display density.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.arrangement");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (arrangement).");
                p.finish();
            }
        }
        // The activity stays marked paused until afterFirstLayout clears it after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Dropping the shared activity BA here means nothing reaches a BA of a half-built screen
        // until afterFirstLayout stores the new weak reference.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The same WaitForLayout object is handed to the starter helper. When the helper returns
        // true, the first poll is posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls on the main handler every 5 ms until the root layout has a nonzero width. It then pins
     * the measured size into the layout params and calls afterFirstLayout. It stops quietly if the
     * layout was already handled or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // keep waiting until the layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                // Re-posting itself rather than looping keeps the UI thread free so the pending
                // measurement can take place.
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixing the measured height and width in the layout params keeps later layout passes
            // at this size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity BA and wrapper, then raises globals, activity_create and activity_resume
     * in that order. It returns early when another instance became current, because the events
     * would then act on the wrong object.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.arrangement");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout views are created for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode runtime only: SHELL is raised for the first creation and CREATE for every
        // creation, and the activity wrapper is re-initialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.arrangement", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before this screen's globals, and _globals must run before
        // activity_create. _globals creates the view wrappers that LoadLayout and _creating_card
        // fill and read.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (arrangement) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may finish or replace this screen, so currency is checked again before
        // resuming.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arrangement) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection; any failure is only printed and does not
        // stop the resume.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * _creating_card reads the position and size of _edtext1 and adds views into _scrollview1, and
	 * neither is initialized in code here. They come from the l_Arrang layout loaded first, so
	 * LoadLayout must stay ahead of _creating_card.
	 */
	public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Arrang",mostCurrent.activityBA);
// An _xlang of 0 selects the Arabic title, and any other value selects the English one.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("إعادة ترتيب الأرصدة"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Arrangement"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
// The up indicator and the menu listener route toolbar navigation clicks to
// _actoolbarlight1_navigationitemclick.
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
_creating_card();
return "";
}

/**
 * The result goes to HandleKeyDelayed.runDirectly. True consumes the key. False makes runDirectly
 * call finish() for the back key and hand other keys back to onKeyDown, which passes them to the
 * base class.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // the back key is swallowed while the arrangement is running
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._btnok.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// With the button enabled, no run is in progress, so back closes the screen as usual.
return false;
}

/**
 * The database is closed on every pause outside a run, including the pause caused by Finish at the
 * end of a run. Activity_Resume reopens it when it is not initialized.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// A disabled button means a run is in progress. The passes keep issuing queries on main._sqldb and
// yield through _do_events, so a pause then must leave the connection open.
if (mostCurrent._btnok.getEnabled()) { 
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}

/**
 * Clears the starter's form name. The database is reopened only when the previous pause closed it,
 * so a pause that occurred during a run does not lead to a second open.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname = "";
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}

/**
 * The toolbar back arrow closes the screen only when no run is in progress; during a run the click
 * is ignored.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (mostCurrent._btnok.getEnabled()) { 
mostCurrent._activity.Finish();
 };
return "";
}

/**
 * Runs the checked passes in fixed order: accounts and clients, paid documents, stock quantities,
 * then prices and profits. All work happens on the UI thread, and _do_events after each row lets
 * the label and progress bar repaint. When every pass has ended, the switches and button are
 * re-enabled and the activity finishes.
 */
public static String  _btnok_click() throws Exception{
String _s_daen = "";
String _s_maden = "";
String _scode = "";
int _i0 = 0;
int _i2 = 0;
int _i3 = 0;
// The button is disabled first because its enabled state is the flag read by _activity_keypress,
// _activity_pause and the toolbar handler.
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._check1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._check2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._check3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._check4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 // balances of accounts and clients
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ترتيب أرصدة الحسابات والعملاء ..."));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Balances Of Accounts & Clients ..."));
 };
// Zeroing all ACC_A summary columns first means an account with no sent rows in Balance1 or
// Balance2 ends with zero rather than an old value. The mod8 call below runs only for accounts
// that appear in the query.
mostCurrent._main._sqldb.ExecNonQuery("Update [ACC_A] Set [Rased] = 0, [SRased] = '', [SRasedE] = '', [Maden] = 0, [Daen] = 0, [Bak] = 0");
{
// _i0 takes the values 1 and 2, so the same query runs on Balance1 and then on Balance2, and each
// row goes to _str_make_hr.
final int step10 = 1;
final int limit10 = 2;
_i0 = 1 ;
for (;(step10 > 0 && _i0 <= limit10) || (step10 < 0 && _i0 >= limit10) ;_i0 = ((int)(0 + _i0 + step10))  ) {
_s_daen = "Sum(CASE WHEN [E_Money] = [Money] THEN [S_Daen] ELSE [S_Daen] * [E_SolM] / [D_SolM] END) AS SDaen";
_s_maden = "Sum(CASE WHEN [E_Money] = [Money] THEN [S_Maden] ELSE [S_Maden] * [E_SolM] / [D_SolM] END) AS SMaden";
// Rows whose E_Money equals Money are summed as they are. For other rows, users_check[33] chooses
// the conversion: when true the amount is multiplied by E_SolM and divided by D_SolM, and when
// false the reverse. For example, S_Daen 100 with E_SolM 2 and D_SolM 4 gives 50 in the first form
// and 200 in the second.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.False) { 
_s_daen = "Sum(CASE WHEN [E_Money] = [Money] THEN [S_Daen] ELSE [S_Daen] / [E_SolM] * [D_SolM] END) AS SDaen";
_s_maden = "Sum(CASE WHEN [E_Money] = [Money] THEN [S_Maden] ELSE [S_Maden] / [E_SolM] * [D_SolM] END) AS SMaden";
 };
// Only rows whose Send is 'True' or 'true' are counted. Grouping by UUID, SCode, Money and Y_SolM
// gives mod8 one summed debit and credit per group, in SCode order.
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [UUID], [SCode], [Money], [Y_SolM], "+_s_maden+", "+_s_daen+" From [Balance"+BA.NumberToString(_i0)+"] WHERE ([Send] = 'True' Or [Send] = 'true') Group By [UUID], [SCode], [Money], [Y_SolM] Order By [SCode]")));
{
final int step27 = 1;
// The limit is the row count minus one, so an empty cursor gives -1 and the loop body never runs.
final int limit27 = (int) (mostCurrent._cur0.getRowCount()-1);
_i2 = (int) (0) ;
for (;(step27 > 0 && _i2 <= limit27) || (step27 < 0 && _i2 >= limit27) ;_i2 = ((int)(0 + _i2 + step27))  ) {
mostCurrent._cur0.setPosition(_i2);
mostCurrent._mod8._str_make_hr(mostCurrent.activityBA,mostCurrent._cur0.GetDouble("SMaden"),mostCurrent._cur0.GetDouble("SDaen"),mostCurrent._cur0.GetString("SCode"),mostCurrent._cur0.GetString("Money"),mostCurrent._cur0.GetDouble("Y_SolM"));
// Progress is (i + 1) × 100 / rowCount in double arithmetic, truncated to an int. Row index 1 of 3
// gives 66, and the last row always gives 100. Each pass restarts the bar from its own row count.
mostCurrent._progressbar1.setProgress((int) (((_i2+1)*100)/(double)mostCurrent._cur0.getRowCount()));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
};
mostCurrent._cur0.Close();
 }
};
// ACC_B starts from its FRased value instead of zero. Its debit and credit totals are cleared so
// the Balance5 rows below can be applied to them.
mostCurrent._main._sqldb.ExecNonQuery("Update [ACC_B] Set [Rased] = [FRased], [SRased] = '', [SRasedE] = '', [Maden] = 0, [Daen] = 0");
// Only nonzero balances are labelled: a positive Rased gets balancetype entry 2 and a negative one
// entry 3, and zero rows keep empty labels. The labels reflect Rased right after the reset above,
// before the Balance5 rows are applied.
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_B] Where [Rased] <> 0")));
{
final int step52 = 1;
final int limit52 = (int) (mostCurrent._cur0.getRowCount()-1);
_i2 = (int) (0) ;
for (;(step52 > 0 && _i2 <= limit52) || (step52 < 0 && _i2 >= limit52) ;_i2 = ((int)(0 + _i2 + step52))  ) {
mostCurrent._cur0.setPosition(_i2);
mostCurrent._main._t_uuid = mostCurrent._cur0.GetString("UUID");
// main._t_uuid serves as a shared holder for the UUID that the update statement targets.
if (mostCurrent._cur0.GetDouble("Rased")>0) { 
mostCurrent._main._sqldb.ExecNonQuery("Update [ACC_B] Set [SRased] = '"+mostCurrent._main._balancetype1[(int) (2)]+"', [SRasedE] = '"+mostCurrent._main._balancetype2[(int) (2)]+"' Where UUID = '"+mostCurrent._main._t_uuid+"'");
 }else if(mostCurrent._cur0.GetDouble("Rased")<0) { 
mostCurrent._main._sqldb.ExecNonQuery("Update [ACC_B] Set [SRased] = '"+mostCurrent._main._balancetype1[(int) (3)]+"', [SRasedE] = '"+mostCurrent._main._balancetype2[(int) (3)]+"' Where UUID = '"+mostCurrent._main._t_uuid+"'");
 };
mostCurrent._progressbar1.setProgress((int) (((_i2+1)*100)/(double)mostCurrent._cur0.getRowCount()));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
};
mostCurrent._cur0.Close();
// The same conversion choice as above, now for Balance5, whose rows go to _str_make_hra.
_s_daen = "Sum(CASE WHEN [E_Money] = [Money] THEN [S_Daen] ELSE [S_Daen] * [E_SolM] / [D_SolM] END) AS SDaen";
_s_maden = "Sum(CASE WHEN [E_Money] = [Money] THEN [S_Maden] ELSE [S_Maden] * [E_SolM] / [D_SolM] END) AS SMaden";
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.False) { 
_s_daen = "Sum(CASE WHEN [E_Money] = [Money] THEN [S_Daen] ELSE [S_Daen] / [E_SolM] * [D_SolM] END) AS SDaen";
_s_maden = "Sum(CASE WHEN [E_Money] = [Money] THEN [S_Maden] ELSE [S_Maden] / [E_SolM] * [D_SolM] END) AS SMaden";
 };
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [UUID], [SCode], [Money], [Y_SolM], "+_s_maden+", "+_s_daen+" From [Balance5] WHERE ([Send] = 'True' Or [Send] = 'true') Group By [UUID], [SCode], [Money], [Y_SolM] Order By [SCode]")));
{
final int step76 = 1;
final int limit76 = (int) (mostCurrent._cur0.getRowCount()-1);
_i2 = (int) (0) ;
for (;(step76 > 0 && _i2 <= limit76) || (step76 < 0 && _i2 >= limit76) ;_i2 = ((int)(0 + _i2 + step76))  ) {
mostCurrent._cur0.setPosition(_i2);
mostCurrent._mod8._str_make_hra(mostCurrent.activityBA,mostCurrent._cur0.GetDouble("SMaden"),mostCurrent._cur0.GetDouble("SDaen"),mostCurrent._cur0.GetString("SCode"),mostCurrent._cur0.GetString("Money"),mostCurrent._cur0.GetDouble("Y_SolM"));
mostCurrent._progressbar1.setProgress((int) (((_i2+1)*100)/(double)mostCurrent._cur0.getRowCount()));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
};
mostCurrent._cur0.Close();
 };
 // balances of paid documents
if (mostCurrent._check2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ترتيب أرصدة المستندات المسددة ..."));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Balances Of Documents Paid ..."));
 };
// SolPay is zeroed on every Stock_F row so that _str_ins_to_pay rebuilds it from the payment
// entries alone.
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_F] Set [SolPay] = 0");
// Rows of Stock_I with Num -21 are grouped so each combination is handled once. SDesc is used as
// the account UUID and I_UUID as the document number in the ACC_D_E lookup below.
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT [I_UUID], [Num], [SDesc], [Amount], [Note] FROM Stock_I Where [Num] = -21 Group By [I_UUID], [Num], [SDesc], [Amount], [Note] Order By [Note]")));
{
final int step107 = 1;
final int limit107 = (int) (mostCurrent._cur0.getRowCount()-1);
_i2 = (int) (0) ;
for (;(step107 > 0 && _i2 <= limit107) || (step107 < 0 && _i2 >= limit107) ;_i2 = ((int)(0 + _i2 + step107))  ) {
mostCurrent._cur0.setPosition(_i2);
// The entries for one account and document are read in E_Date order, so they reach _str_ins_to_pay
// oldest first.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ACC_D_E Where [UUID] = '"+mostCurrent._cur0.GetString("SDesc")+"' And [NumDoc] = '"+mostCurrent._cur0.GetString("I_UUID")+"' Order By E_Date")));
{
final int step111 = 1;
final int limit111 = (int) (mostCurrent._cur1.getRowCount()-1);
_i3 = (int) (0) ;
for (;(step111 > 0 && _i3 <= limit111) || (step111 < 0 && _i3 >= limit111) ;_i3 = ((int)(0 + _i3 + step111))  ) {
mostCurrent._cur1.setPosition(_i3);
// A nonzero E_Maden is sent with the flag False. E_Daen is checked only when E_Maden is zero and
// is sent with the flag True, so a row with both at zero is skipped. Entries with Code 7 or
// E_RMoney "ReturnDoc" are never sent.
if (mostCurrent._cur1.GetDouble("E_Maden")!=0) { 
if (mostCurrent._cur1.GetInt("Code")!=7 && mostCurrent._cur1.GetString("E_RMoney").equals("ReturnDoc")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mod8._str_ins_to_pay(mostCurrent.activityBA,mostCurrent._cur1.GetDouble("E_Maden"),(byte) (mostCurrent._cur1.GetInt("Type")),mostCurrent._cur1.GetString("NumDoc"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetDouble("E_SolM"),mostCurrent._cur1.GetString("UUID"),mostCurrent._cur1.GetString("E_Date"),(int) (1));
 };
 }else if(mostCurrent._cur1.GetDouble("E_Daen")!=0) { 
if (mostCurrent._cur1.GetInt("Code")!=7 && mostCurrent._cur1.GetString("E_RMoney").equals("ReturnDoc")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mod8._str_ins_to_pay(mostCurrent.activityBA,mostCurrent._cur1.GetDouble("E_Daen"),(byte) (mostCurrent._cur1.GetInt("Type")),mostCurrent._cur1.GetString("NumDoc"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetDouble("E_SolM"),mostCurrent._cur1.GetString("UUID"),mostCurrent._cur1.GetString("E_Date"),(int) (1));
 };
 };
 }
};
// _cur1 is closed once per document because the next outer row reopens it with a new query.
mostCurrent._cur1.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// Unlike the other loops, this one yields first and then sets the progress, which counts the rows
// of _cur0.
mostCurrent._progressbar1.setProgress((int) (((_i2+1)*100)/(double)mostCurrent._cur0.getRowCount()));
 }
};
mostCurrent._cur0.Close();
 // remove documents that have no matching Stock_F entry
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT ACC_D.UUID FROM ACC_D LEFT JOIN Stock_F ON ACC_D.UUID = Stock_F.UUID WHERE ACC_D.Code >= 13 And ACC_D.Code <= 20 AND Stock_F.UUID Is Null")));
{
final int step135 = 1;
final int limit135 = (int) (mostCurrent._cur0.getRowCount()-1);
_i2 = (int) (0) ;
for (;(step135 > 0 && _i2 <= limit135) || (step135 < 0 && _i2 >= limit135) ;_i2 = ((int)(0 + _i2 + step135))  ) {
mostCurrent._cur0.setPosition(_i2);
mostCurrent._main._t_uuid = mostCurrent._cur0.GetString("UUID");
// For each orphan UUID, four deletes run in order: the ACC_D row, ACC_E entries by E_UUID, Stock_D
// lines by NumInv and Stock_I rows by I_UUID. The Code range 13 to 20 in the query limits the
// deletes to those document codes.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_D"," Where [UUID] = '"+mostCurrent._main._t_uuid+"'");
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_E"," Where E_UUID = '"+mostCurrent._main._t_uuid+"'");
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where NumInv = '"+mostCurrent._main._t_uuid+"'");
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_I"," Where I_UUID = '"+mostCurrent._main._t_uuid+"'");
mostCurrent._progressbar1.setProgress((int) (((_i2+1)*100)/(double)mostCurrent._cur0.getRowCount()));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
};
mostCurrent._cur0.Close();
 };
 // stocks and quantities of products
if (mostCurrent._check3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ترتيب أرصدة وكميات المواد ..."));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Stocks And Quantities Of Products ..."));
 };
// Every stock counter in Stock_A and Stock_B is cleared so that _str_add_items_balance rebuilds
// the totals from the Balance7 rows alone.
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_A] Set FNum1 = 0, FNum2 = 0, NumIn1 = 0, NumIn2 = 0, NumOut1 = 0, NumOut2 = 0, NumNow1 = 0, NumNow2 = 0, UFNum1 = 0, UFNum2 = 0, UNumIn1 = 0, UNumIn2 = 0, UNumOut1 = 0, UNumOut2 = 0, UNumNow1 = 0, UNumNow2 = 0, Rased1 = 0, Rased2 = 0");
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_B] Set FNum1 = 0, NumIn1 = 0, NumOut1 = 0, NumNow1 = 0, UFNum1 = 0, UNumIn1 = 0, UNumOut1 = 0, UNumNow1 = 0");
// The three value sums use the same currency conversion as above, and each is multiplied by 1 or 0
// so unsent rows add nothing.
_s_maden = "Sum((CASE WHEN [E_Money] = [Money] THEN [SFQty] ELSE [SFQty] * [E_SolM] / [D_SolM] END) * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_SFQty, Sum((CASE WHEN [E_Money] = [Money] THEN [SumIn] ELSE [SumIn] * [E_SolM] / [D_SolM] END) * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_SumIn, Sum((CASE WHEN [E_Money] = [Money] THEN [SumOut] ELSE [SumOut] * [E_SolM] / [D_SolM] END) * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_SumOut";
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.False) { 
_s_maden = "Sum((CASE WHEN [E_Money] = [Money] THEN [SFQty] ELSE [SFQty] / [E_SolM] * [D_SolM] END) * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_SFQty, Sum((CASE WHEN [E_Money] = [Money] THEN [SumIn] ELSE [SumIn] / [E_SolM] * [D_SolM] END) * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_SumIn, Sum((CASE WHEN [E_Money] = [Money] THEN [SumOut] ELSE [SumOut] / [E_SolM] * [D_SolM] END) * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_SumOut";
 };
// Each quantity and serial column gets two sums: an S_ form counting sent rows only and an S_U
// form counting every row. For example, FQty 5 on a sent row and 3 on an unsent row give S_FQty 5
// and S_UFQty 8.
_s_maden = _s_maden+", Sum([FQty] * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_FQty, Sum([FQty]) AS S_UFQty, Sum([SQtyIn] * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_SQtyIn, Sum([SQtyIn]) AS S_USQtyIn, Sum([SQtyOut] * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_SQtyOut, Sum([SQtyOut]) AS S_USQtyOut, Sum([FSerial] * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_FSerial, Sum([FSerial]) As S_UFSerial, Sum([SSerialIn] * (Case WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 Else 0 End)) As S_SSerialIn, Sum([SSerialIn]) As S_USSerialIn, Sum([SSerialOut] * (CASE WHEN [Send] = 'True' Or [Send] = 'true' THEN 1 ELSE 0 END)) AS S_SSerialOut, Sum([SSerialOut]) AS S_USSerialOut";
// Only Balance7 rows with CodeInv 0 to 10, 16 to 18, or 20 and above are included. Ordering by
// SCode keeps all groups of one product adjacent, which the reset in the loop depends on.
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [SCode], [Type1], [Type2], [Type3], [NumType1], [NumType2], [Money], [Y_SolM], "+_s_maden+", [Type] From [Balance7] WHERE ([CodeInv] >= 0 And [CodeInv] <= 10) Or ([CodeInv] >= 16 And [CodeInv] <= 18) Or ([CodeInv] >= 20) Group By [SCode], [Type1], [Type2], [Type3], [NumType1], [NumType2], [Money], [Y_SolM], [Type] Order By [SCode]")));
_scode = "";
{
final int step188 = 1;
final int limit188 = (int) (mostCurrent._cur0.getRowCount()-1);
_i2 = (int) (0) ;
for (;(step188 > 0 && _i2 <= limit188) || (step188 < 0 && _i2 >= limit188) ;_i2 = ((int)(0 + _i2 + step188))  ) {
mostCurrent._cur0.setPosition(_i2);
 // a new product code starts: reset the running totals
if (_scode.equals(mostCurrent._cur0.GetString("SCode"))==anywheresoftware.b4a.keywords.Common.False) { 
// When SCode changes, the product's type and unit fields are copied into mod8 and all of mod8's
// running counters are zeroed. If rows of one code were not adjacent, its totals would restart
// partway through.
mostCurrent._mod8._stock_a_type1 = mostCurrent._cur0.GetString("Type1");
mostCurrent._mod8._stock_a_type2 = mostCurrent._cur0.GetString("Type2");
mostCurrent._mod8._stock_a_type3 = mostCurrent._cur0.GetString("Type3");
mostCurrent._mod8._stock_a_numtype1 = mostCurrent._cur0.GetDouble("NumType1");
mostCurrent._mod8._stock_a_numtype2 = mostCurrent._cur0.GetDouble("NumType2");
_scode = mostCurrent._cur0.GetString("SCode");
mostCurrent._mod8._stock_a_rased1 = 0;
mostCurrent._mod8._stock_a_rased2 = 0;
mostCurrent._mod8._stock_a_fnum1 = 0;
mostCurrent._mod8._stock_a_numin1 = 0;
mostCurrent._mod8._stock_a_numout1 = 0;
mostCurrent._mod8._stock_a_numnow1 = 0;
mostCurrent._mod8._stock_a_fnum2 = 0;
mostCurrent._mod8._stock_a_numin2 = 0;
mostCurrent._mod8._stock_a_numout2 = 0;
mostCurrent._mod8._stock_a_numnow2 = 0;
mostCurrent._mod8._stock_b_fnum1 = 0;
mostCurrent._mod8._stock_b_numin1 = 0;
mostCurrent._mod8._stock_b_numout1 = 0;
mostCurrent._mod8._stock_b_numnow1 = 0;
mostCurrent._mod8._stock_a_ufnum1 = 0;
mostCurrent._mod8._stock_a_unumin1 = 0;
mostCurrent._mod8._stock_a_unumout1 = 0;
mostCurrent._mod8._stock_a_unumnow1 = 0;
mostCurrent._mod8._stock_a_ufnum2 = 0;
mostCurrent._mod8._stock_a_unumin2 = 0;
mostCurrent._mod8._stock_a_unumout2 = 0;
mostCurrent._mod8._stock_a_unumnow2 = 0;
mostCurrent._mod8._stock_b_ufnum1 = 0;
mostCurrent._mod8._stock_b_unumin1 = 0;
mostCurrent._mod8._stock_b_unumout1 = 0;
mostCurrent._mod8._stock_b_unumnow1 = 0;
 };
// mod8 receives the cursor itself along with the row index and reads the current row, so the
// cursor must still be positioned on _i2 when this call runs.
mostCurrent._mod8._str_add_items_balance(mostCurrent.activityBA,_scode,_i2,mostCurrent._cur0);
mostCurrent._progressbar1.setProgress((int) (((_i2+1)*100)/(double)mostCurrent._cur0.getRowCount()));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
};
mostCurrent._cur0.Close();
 };
 // products and invoices (prices and profits)
if (mostCurrent._check4.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ترتيب المواد والفواتير (الأسعار والأرباح) ..."));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Products & Invoices (Prices & Profits) ..."));
 };
// SolRet is zeroed on all invoice headers and lines, and the stock counters are cleared again.
// This pass replays every movement in date order through _str_update_stock_ab and does not reuse
// the figures from the previous pass.
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_F] Set [SolRet] = 0");
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_G] Set [SolRet] = 0");
mostCurrent._main._t_uuid = "";
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_A] Set FNum1 = 0, FNum2 = 0, NumIn1 = 0, NumIn2 = 0, NumOut1 = 0, NumOut2 = 0, NumNow1 = 0, NumNow2 = 0, UFNum1 = 0, UFNum2 = 0, UNumIn1 = 0, UNumIn2 = 0, UNumOut1 = 0, UNumOut2 = 0, UNumNow1 = 0, UNumNow2 = 0, Rased1 = 0, Rased2 = 0");
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_B] Set FNum1 = 0, NumIn1 = 0, NumOut1 = 0, NumNow1 = 0, UFNum1 = 0, UNumIn1 = 0, UNumOut1 = 0, UNumNow1 = 0");
// Rows are not grouped here. Ordering by Date, CodeInv, UUID and Num places the lines of one
// invoice next to each other, so a change of UUID marks the start of the next invoice.
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From [Balance7] WHERE ([CodeInv] >= 0 And [CodeInv] <= 10) Or ([CodeInv] >= 16 And [CodeInv] <= 18) Or ([CodeInv] >= 20) Order By [Date], [CodeInv], [UUID], [Num]")));
{
final int step232 = 1;
final int limit232 = (int) (mostCurrent._cur0.getRowCount()-1);
_i2 = (int) (0) ;
for (;(step232 > 0 && _i2 <= limit232) || (step232 < 0 && _i2 >= limit232) ;_i2 = ((int)(0 + _i2 + step232))  ) {
mostCurrent._cur0.setPosition(_i2);
// A new UUID starts a new invoice, so the total is reset and main._t_uuid, which the updates below
// use, is switched to it.
if (mostCurrent._main._t_uuid.equals(mostCurrent._cur0.GetString("UUID"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._t_uuid = mostCurrent._cur0.GetString("UUID");
_sumrate = 0;
 };
// The previous _solret goes in and the new one comes back.
_solret = mostCurrent._mod8._str_update_stock_ab(mostCurrent.activityBA,mostCurrent._cur0.GetString("SCode"),anywheresoftware.b4a.keywords.Common.False,_i2,mostCurrent._cur0,_solret);
// When main._costprice is nonzero after the call, it is stored as SolRet on the Stock_G line with
// the same G_UUID and Num.
if (mostCurrent._main._costprice!=0) { 
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_G] Set SolRet = "+BA.NumberToString(mostCurrent._main._costprice)+" Where G_UUID = '"+mostCurrent._main._t_uuid+"' And [Num] = "+BA.NumberToString(mostCurrent._cur0.GetInt("Num")));
 };
_sumrate = anywheresoftware.b4a.keywords.Common.Round2((_sumrate+_solret),mostCurrent._main._users_digits);
 // write the invoice total when its last row is reached
if (_sumrate!=0 && _i2==mostCurrent._cur0.getRowCount()-1) { 
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_F] Set [SolRet] = "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_sumrate,mostCurrent._main._users_digits))+" Where UUID = '"+mostCurrent._main._t_uuid+"'");
 }else if(_sumrate!=0 && _i2<mostCurrent._cur0.getRowCount()-1) { 
mostCurrent._cur0.setPosition((int) (_i2+1));
if (mostCurrent._main._t_uuid.equals(mostCurrent._cur0.GetString("UUID"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_F] Set [SolRet] = "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_sumrate,mostCurrent._main._users_digits))+" Where UUID = '"+mostCurrent._main._t_uuid+"'");
 };
mostCurrent._cur0.setPosition(_i2);
 };
mostCurrent._progressbar1.setProgress((int) (((_i2+1)*100)/(double)mostCurrent._cur0.getRowCount()));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
};
mostCurrent._cur0.Close();
 };
// The controls are enabled again before Finish, so the pause caused by Finish sees the button
// enabled and closes the database.
mostCurrent._check1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The screen closes after every run, so another run requires opening it again.
mostCurrent._activity.Finish();
return "";
}

/**
 * Creates the label, four switches, progress bar and button and stacks them in the scroll panel,
 * using the top and height of _edtext1 as the spacing unit. With top 10, height 40 and width 400:
 * label at y 10, switches at 50, 80, 110 and 140, each 30 high, progress bar at 190, button at x
 * 40 and y 230, 160 wide and 35 high, panel height 270.
 */
public static String  _creating_card() throws Exception{
int _line = 0;
int _icwidth = 0;
int _itemheight = 0;
int _itemwidth = 0;
int _itemx = 0;
int _itemc = 0;
int _buttonwidth = 0;
// The event prefixes tie each view to its handlers; "btnOk" is what routes clicks to _btnok_click.
mostCurrent._progressbar1.Initialize(mostCurrent.activityBA,"ProgressBar1");
mostCurrent._label1.Initialize(mostCurrent.activityBA,"Label1");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
mostCurrent._check4.Initialize(mostCurrent.activityBA,"Check4");
mostCurrent._btnok.Initialize(mostCurrent.activityBA,"btnOk");
// _line starts at the top of _edtext1 and grows after each view is added. _icwidth (twice that
// top) sets the side margins, and _itemc (equal to that top) sets the row heights.
_line = mostCurrent._edtext1.getTop();
_icwidth = (int) (2*_line);
_itemheight = mostCurrent._edtext1.getHeight();
_itemwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_icwidth*2));
_itemx = _icwidth;
_itemc = _line;
_buttonwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_icwidth*4));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),_line,_line,mostCurrent._edtext1.getWidth(),_itemheight);
_line = (int) (_line+_itemheight);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),_itemx,_line,_itemwidth,(int) (_itemc*3));
_line = (int) (_line+_itemc*3);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),_itemx,_line,_itemwidth,(int) (_itemc*3));
_line = (int) (_line+_itemc*3);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),_itemx,_line,_itemwidth,(int) (_itemc*3));
_line = (int) (_line+_itemc*3);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check4.getObject()),_itemx,_line,_itemwidth,(int) (_itemc*3));
// Two extra _itemc units are added after the fourth switch to leave a gap before the progress bar.
_line = (int) (_line+_itemc*3+(_itemc*2));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._progressbar1.getObject()),_itemc,_line,mostCurrent._edtext1.getWidth(),(int) (_itemc*3));
_line = (int) (_line+_itemheight);
// The button sits two margins in from the left and is half of the width left after four margins.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._btnok.getObject()),(int) (_icwidth*2),_line,(int) (_buttonwidth/(double)2),(int) (_itemc*3.5));
_line = (int) (_line+_itemheight);
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("إعادة ترتيب الأرصدة ..."));
mostCurrent._check1.setText(BA.ObjectToCharSequence("   ترتيب أرصدة الحسابات والعملاء"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   ترتيب أرصدة المستندات المسددة"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   ترتيب أرصدة وكميات المواد"));
mostCurrent._check4.setText(BA.ObjectToCharSequence("   ترتيب المواد والفواتير (الأسعار والأرباح)"));
mostCurrent._btnok.setText(BA.ObjectToCharSequence("مباشرة الترتيب"));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Arrangement ..."));
mostCurrent._check1.setText(BA.ObjectToCharSequence("   Balances Of Accounts & Clients"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   Balances Of Documents Paid"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   Stocks And Quantities Of Products"));
mostCurrent._check4.setText(BA.ObjectToCharSequence("   Products & Invoices (Prices & Profits)"));
mostCurrent._btnok.setText(BA.ObjectToCharSequence("Arrangement"));
 };
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The panel height is set to the final _line so the scroll view can reach the button.
mostCurrent._scrollview1.getPanel().setHeight(_line);
// The switches and button use the _edtext1 text size scaled by 16/14 and truncated to an int. A
// size of 14 gives 16, and 18 gives 20.
double _sizex = mostCurrent._edtext1.getTextSize();
mostCurrent._label1.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1.setTextSize((float) ((int) (_sizex/(double)14*16)));
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2.setTextSize((float) ((int) (_sizex/(double)14*16)));
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3.setTextSize((float) ((int) (_sizex/(double)14*16)));
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check4.setTextSize((float) ((int) (_sizex/(double)14*16)));
mostCurrent._check4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnok.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btnok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnok.setTextSize((float) ((int) (_sizex/(double)14*16)));
// All four passes are selected by default.
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.True);
// The keep-screen-on flag stays on this activity's window while it is open.
_keepscreenon(anywheresoftware.b4a.keywords.Common.True);
return "";
}

/**
 * Raised as the "globals" event from initializeGlobals. It gives each new instance fresh wrappers
 * and zeroes both static totals before activity_create runs.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnok = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check4 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._cur0 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sumrate = 0;
_solret = 0;
return "";
}

/**
 * Reaches the window of the current activity through reflection and adds or clears the window flag
 * according to _b.
 */
public static String  _keepscreenon(boolean _b) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _wl = null;
_wl = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The activity is looked up through processBA, so this acts on whichever instance the process BA
// currently points at.
_wl.Target = _wl.GetActivity(processBA);
_wl.Target = _wl.RunMethod("getWindow");
 // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
if (_b) { 
_wl.RunMethod2("addFlags",BA.NumberToString(128),"java.lang.int");
 }else {
_wl.RunMethod2("clearFlags",BA.NumberToString(128),"java.lang.int");
 };
return "";
}

/**
 * No process-wide state is declared for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Raises one activity_permissionresult event for each requested permission, in order. The event
 * data is the permission name and whether its result equals PackageManager.PERMISSION_GRANTED (0).
 */
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, 
			int[] grantResults) {
				for (int i = 0;i < permissions.length;i++) {
					Object[] o;
					// Any result other than 0 counts as denied.
					if (grantResults[i] == 0)
						o = new Object[] {permissions[i], true};
					else
						o = new Object[] {permissions[i], false};
					processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
				}
			
	}

/**
 * The list is created on the first add, so it stays null while no items have been added.
 */
@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

/**
 * Enables the home button when an actionbarhomeclick handler exists, and lets a hook take over the
 * whole menu. Otherwise it adds each collected item with its icon and bar placement, and returns
 * false when there are none.
 */
@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The ActionBar calls go through reflection; a failure is printed and menu building
            // carries on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            } 
        catch (Exception e) {
            e.printStackTrace();
            }
        {
            // A hook that returns true has handled the menu itself, so the default items are
            // skipped.
            boolean res = processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu});
            if (res)
                return true;
        }
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM,
                    // applied only to items marked addToBar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises "<eventName>_click" with the name lowercased using BA.cul.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}@Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; every
        // other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The hook may adjust the menu before it is shown; the menu is always shown, whatever the hook
    // returns.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the lifecycle hooks after the base call.
  */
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
     * The focus change is raised only when a handler exists, and is passed on as its single
     * argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges an Android menu click to the named event, with the item title as the sender; the
	 * click is always reported as consumed.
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
         * Gives code that receives the class object access to this activity class.
         */
        public static Class<?> getObject() {
		return arrangement.class;
	}
	/**
	 * Raises activity_keypress either at once or as a posted task, and finishes the activity on
	 * back when the handler returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
        /**
         * A null result counts as handled. False lets the back key finish this screen and hands
         * any other key back to the caller.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
	}
	/**
	 * Hooks get the first chance at the key. Without an activity_keypress handler, keys go
	 * straight to the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The handler lookup is done once and cached for later key events.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// on newer devices the back key event is handled after the current message
			if (keyCode == KeyEvent.KEYCODE_BACK && 
               android.os.Build.VERSION.SDK_INT >= 18) {
                   HandleKeyDelayed hke = new HandleKeyDelayed();
                   hke.kc = keyCode;
                   BA.handler.post(hke);
				return true;
			}
			// Keys other than back on newer versions, and every key on older ones, are handled
			// synchronously so the return value reaches Android.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Mirrors onKeyDown for key release: a null or true result from activity_keyup consumes the
     * key, and false passes it to the base class.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res)
                return true;
	}
        return super.onKeyUp(keyCode, event);
	}
 @Override
 public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
	// Storing the new intent means later getIntent calls return it rather than the one that
	// started the activity.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
 /**
  * Does nothing before the first layout has created _activity, or for an instance that is no
  * longer current. Otherwise it raises activity_pause with isFinishing as the user-closed flag,
  * and then clears mostCurrent unless dontPause is set.
  */
 @Override 
 public void onPause() {
    super.onPause();
     if (_activity == null)
         return;
     if (this != mostCurrent)
         return;
    Msgbox.dismiss(true);
        // The log line tells apart a real pause from a pause event raised while dontPause keeps
        // the screen active.
        if (!dontPause)
            BA.LogInfo("** Activity (arrangement) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (arrangement) Pause event (activity is not paused). **");
        if (mostCurrent != null)
	      processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A screen paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
        
 }

 /**
  * Clears previousOne so a later onCreate finds no instance to finish, then runs the destroy hook.
  */
 @Override
 public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
    
 }@Override
 public void onResume() {
    // The resume event is posted instead of raised here, so it runs after onResume returns and
    // only once the activity BA exists.
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
    
 }
 /**
  * Weak reference to the instance that posted the resume, so a queued message does not keep a
  * closed screen alive.
  */
 private static class ResumeMessage implements Runnable {
     private final WeakReference<Activity> activity;
     public ResumeMessage(Activity activity) {
         this.activity = new WeakReference<Activity>(activity);
     }
     @Override
     public void run() {
         arrangement current = mostCurrent;
         // A message whose instance is no longer current is dropped, so activity_resume is never
         // raised for a stale screen.
         if (current == null || current != activity.get())
             return;
         processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arrangement) Resume **");
        // The log call happens between the two checks, so currency is confirmed again right before
        // raising the event.
        if (current != mostCurrent)
            return;
	    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
     }
 }
    /**
     * The result goes to processBA first, then the hook is given the request and result codes but
     * not the data intent.
     */
    @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
/**
 * Raising "globals" runs _globals through the activity BA's event dispatch.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Calls initializeProcessGlobals on the main class of this package by reflection. Any failure is
 * rethrown as a RuntimeException, which stops afterFirstLayout before activity_create.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}
}
