/*
 * Shows a daily sales and cash report as a table with a footer of up to three totals, filtered by
 * a report type, a search text and a date period. Android lifecycle calls go from onCreate through
 * WaitForLayout to afterFirstLayout, which raises the named events "globals", "activity_create"
 * and "activity_resume" through processBA; these reach the static underscore subs below. Every sub
 * reaches views through mostCurrent, and the fields of _main are shared state: the database
 * _sqldb, the language flag _xlang, the permission arrays, _t_numrec and _is_save. _ref is the
 * single refresh path. It runs on resume while _is_save is set, after the period dialog is
 * accepted, when the report type changes and when Enter is pressed in the search box. Each _ref
 * call rebuilds the toolbar menu from the row count it loaded, and the static filter _stime set by
 * the dialog and the type spinner feeds the SQL it builds.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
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

public class frma203 extends AppCompatActivity implements B4AActivity{
	/**
	 * The running instance. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set. The static subs dereference it without checks, so they only work while an instance
	 * is current.
	 */
	public static frma203 mostCurrent;
	public Common __c = null;
public AppCompatBase _ac = null;
/**
 * Report-type spinner. Index 0 gives the grouped overview, 1 the per-product detail and 2 to 4 the
 * entry-based cash, bank and cheque reports. The index picks the query shape in _ref, the date
 * column in _stime, the print column layout and whether a long click opens a document.
 */
public spinners _noinv = null;
/**
 * Last SQL built by _ref. It is reused as a subquery for the footer totals, so it has to stay a
 * complete SELECT without a trailing semicolon.
 */
public static String _query = "";
public textedit _ssearch = null;
/**
 * Lower bound of the period, kept as the text that mod1._get_date or _dateassql produced, and
 * pasted between quotes into _stime.
 */
public static String _f_date = "";
public static String _t_date = "";
/**
 * Table row chosen by the user. Cell clicks set it, every _ref resets it to -1, and _open_form
 * reads columns 2, 6 and 7 at this row.
 */
public static int _rowindex;
public ACActionBar _acactionbar1 = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _ed1 = null;
public LabelWrapper _ed2 = null;
public LabelWrapper _total1 = null;
public LabelWrapper _total2 = null;
public LabelWrapper _total3 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _search = null;
public PanelWrapper _footer = null;
public PanelWrapper _dialogbody = null;
/**
 * Popup that hosts _dialogbody. While it is shown, menu clicks and the navigation button are
 * ignored, and the back key closes the popup first.
 */
public windowdetail _datedialog = null;
public ACSwitchCompatWrapper _check1 = null;
public ACSwitchCompatWrapper _check2 = null;
public dateeditwithlabel _fdate = null;
public dateeditwithlabel _tdate = null;
public spinnerswithlabel _ssend = null;
public spinnerswithlabel _snoinv = null;
public table1d _table1 = null;
public printpreview _print_preview = null;
/**
 * Cursor for the totals query. Each _ref branch that opens it also closes it before returning.
 */
public SQL.CursorWrapper _cur1 = null;
/**
 * Extra WHERE conditions for _ref. The text is either empty or starts with " And ", so it can be
 * appended straight after the fixed conditions. The dialog handler and the type spinner replace
 * it.
 */
public static String _stime = "";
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
 * Module references. The subs here read shared state through _main (database, language, permission
 * flags) and write _starter._frmname on resume.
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
  * Activity-level BA, created in afterFirstLayout. It is null until then, and onResume uses that
  * to tell a first create from a later resume.
  */
 BA activityBA;
 ActivityWrapper _activity;
 ArrayList<B4AMenuItem> menuItems;
 BALayout layout;
 public static final boolean fullScreen = false;
 public static final boolean includeTitle = true;
 /**
  * Weak reference to an instance that paused without finishing. A later onCreate finishes it, so
  * at most one instance stays alive.
  */
 public static WeakReference<Activity> previousOne;
 public static boolean dontPause;
/**
 * Process-wide BA, created by the first onCreate and kept across instances. loadHtSubs registers
 * this class's subs so events can be raised by name.
 */
public static BA processBA;
    /**
     * Passed as the firsttime flag to activity_create, then cleared after the first create.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    /**
     * Keeps WaitForLayout from running afterFirstLayout twice. Each onCreate sets it back to
     * false.
     */
    static boolean afterFirstLayout;
    
/**
 * Cached result of looking up "activity_keypress", so the lookup happens once per instance. null
 * means the lookup has not run yet.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
 public void onCreate(Bundle savedInstanceState) {
        // Creates the activity, sets up the shared BA on first use and starts polling for the
        // first layout pass.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in this process: build the shared BA and record the screen density that
        // BALayout scales by.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma203");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A new instance replaces one that was paused but not finished, so the older instance
			// is finished here.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma203).");
                p.finish();
			}
        }
        // The activity counts as paused until afterFirstLayout raises resume. Clearing the shared
        // activity BA keeps events from going to a previous instance's BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The content view has no size until Android lays it out, so WaitForLayout polls for it.
		// The flag returned by startFromActivity decides whether the first poll is posted here
		// after 5 ms.
		WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Another instance may have become current while the poll was waiting; in that case
        // nothing is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma203");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for each activity instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma203", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then "globals" runs _globals, which creates the wrapper
        // objects that activity_create dereferences. Without this order, LoadLayout and the later
        // setup would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma203) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or finish activities, so the instance is checked again before
		// it is marked resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma203) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection once create has run, so
        // _onCreateOptionsMenu sees the finished state.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Menu items are collected lazily and turned into real menu entries in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler sub for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that handles menu creation replaces the default building below. With no collected
        // items, no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
			            // go to the action bar when there is room.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so it matches how sub names are registered.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is android.R.id.home, the id of the up/home button in the action bar.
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
       // The focus event is raised only if a handler sub exists, which saves a dispatch when
       // nothing listens.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click as the event "<name>_click", with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return frma203.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that consumes the key stops all further handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled through a posted HandleKeyDelayed and
			// reported as consumed. Other keys are handled at once; if the sub does not consume
			// them, the key goes to the framework.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result from the sub counts as handled, the same as true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later calls to getIntent return the newest one.
        this.setIntent(intent);       
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has built _activity, or that arrives for an
        // instance that is no longer current, is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed so they do not outlive the paused window.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma203) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma203) Pause event (activity is not paused). **");
        // activity_pause reaches _activity_pause, which closes the database; _activity_resume
        // reopens it.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is raised but the activity stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a later onCreate can finish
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
        // On a first create activityBA is still null and afterFirstLayout raises resume itself. On
        // later resumes a posted ResumeMessage raises it once the current callbacks have finished.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, which routes it to whatever started the request. The
		// hook receives only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which runs _globals and creates fresh view wrappers and reset statics.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// One permission-result event is raised for each requested permission. A grant value of 0
		// is PackageManager.PERMISSION_GRANTED and maps to true.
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
 * Runs main's process globals through reflection. Any failure is rethrown unchecked, so create
 * fails loudly instead of running with globals that were not set.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the layout that binds the view fields, then sets the title and search hint. The _xlang ==
// 0 branch uses its own escaped texts and gravity value, and the other branch uses English.
mostCurrent._activity.LoadLayout("l_frma203",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0627\u0644\u062a\u0642\u0631\u064a\u0631 \u0627\u0644\u064a\u0648\u0645\u064a"));
mostCurrent._ssearch._sethint("\u0628\u062d\u062b");
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Daily Report"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._noinv._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
// The action bar shows the up indicator, and the toolbar's menu listener routes clicks to
// _actoolbarlight1_menuitemclick.
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The preview and the table raise their events under the prefixes "Print_Preview" and "Table1",
// which matches the subs _print_preview_closing, _table1_cellclick and _table1_celllongclick.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (8),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.False);
// the table is placed inside Panel1, wrapped as an activity container
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// The footer is split into thirds of the activity width, each 5 dip narrower than its slot. On an
// activity 1000 px wide at density 1: total1 sits at x 0 with width 325, total2 at x 330 with
// width 325, total3 at x 660 with width 335.
mostCurrent._total1.Initialize(mostCurrent.activityBA,"Total1");
mostCurrent._total2.Initialize(mostCurrent.activityBA,"Total2");
mostCurrent._total3.Initialize(mostCurrent.activityBA,"Total3");
// Setting _is_save makes the resume event that follows create run _ref, which loads the first
// report.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._footer.AddView((android.view.View)(mostCurrent._total1.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._total2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._total3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._total1.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._total1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._total1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._total1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._total2.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._total2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._total2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._total2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._total3.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._total3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._total3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._total3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Both bounds start as today, so the first report covers the current day.
_f_date = mod1._get_date(mostCurrent.activityBA, DateTime.getNow());
_t_date = mod1._get_date(mostCurrent.activityBA, DateTime.getNow());
// The popup is sized from _panel2 and raises "DateDialog" events, which reach _datedialog_closing.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// The spinner is filled only when it is empty, so the five report types are never added twice.
if (mostCurrent._noinv._size()==0) {
    if (mostCurrent._main._xlang==0) {
        mostCurrent._noinv._addall(Common.ArrayToList(new String[]{"\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a",
                "\u0627\u0644\u062a\u0641\u0635\u064a\u0644\u064a",
                "\u0627\u0644\u0635\u0646\u062f\u0648\u0642 \u0627\u0644\u0646\u0642\u062f\u064a",
                "\u062d\u0633\u0627\u0628 \u0627\u0644\u0628\u0646\u0643",
                "\u0627\u0644\u0634\u064a\u0643\u0627\u062a"}));
    } else {
        mostCurrent._noinv._addall(Common.ArrayToList(new String[]{"Overall", "Detailed",
                "Cash Box", "Bank Account", "Cheques"}));
    }
}
// The starting report type comes from _main._fofo. When _fofo is above 0, the spinner is disabled
// and the type stays fixed.
mostCurrent._noinv._setselectedindex(mostCurrent._main._fofo);
// report types 0 and 1 filter on stock dates, the others on entry dates
if (mostCurrent._noinv._selectedindex()!=0 && mostCurrent._noinv._selectedindex()!=1) {
    _stime = " And E_Date Between '" + _f_date + "' And '" + _t_date + "'";
} else {
    _stime = " And Date Between '" + _f_date + "' And '" + _t_date + "'";
}
if (mostCurrent._main._fofo>0) {
    mostCurrent._noinv._setenabled(false);
}
return "";
}
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
// The menu entries depend on how many rows the last _ref loaded.
_createmenu(_menu, mostCurrent._main._t_numrec);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the period dialog first, then the print preview. Returning false lets
// HandleKeyDelayed finish the activity.
if (_keycode==KeyEvent.KEYCODE_BACK && mostCurrent._datedialog._isshow()) {
    mostCurrent._datedialog._close();
    return true;
}
if (_keycode==KeyEvent.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
    mostCurrent._print_preview._close();
    return true;
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause and reopened in _activity_resume.
mod1._close_sqlite_database(mostCurrent.activityBA, mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// The database is reopened if a pause closed it. The report is reloaded only while _is_save is
// set, and _ref clears that flag.
mostCurrent._starter._frmname = "";
if (!mostCurrent._main._sqldb.IsInitialized()) {
    mostCurrent._main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA, mostCurrent._main._sqldb);
}
if (mostCurrent._main._is_save) {
    _ref();
}
return "";
}
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
// Menu clicks are ignored while the period dialog is open.
if (mostCurrent._datedialog._isshow()) {
    return "";
}
// The ids come from _createmenu: 0 is the search-icon item, which opens the period dialog, 1
// prints and 2 exports. switchObjectToInt turns ids 0, 1 and 2 into cases 0 to 2.
switch (BA.switchObjectToInt(_item.getId(), 0, 1, 2)) {
case 0: {
    // The dialog body is built once and reused each time the dialog opens later.
    if (Common.Not(mostCurrent._dialogbody.IsInitialized())) {
        mostCurrent._dialogbody.Initialize(mostCurrent.activityBA, "DialogBody");
        mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
        mostCurrent._fdate._initialize(mostCurrent.activityBA, getObject(), "FDate");
        mostCurrent._check1.Initialize(mostCurrent.activityBA, "Check1");
        mostCurrent._tdate._initialize(mostCurrent.activityBA, getObject(), "TDate");
        mostCurrent._check2.Initialize(mostCurrent.activityBA, "Check2");
        mostCurrent._ssend._initialize(mostCurrent.activityBA, getObject(), "Pay");
        mostCurrent._snoinv._initialize(mostCurrent.activityBA, getObject(), "SNoInv");
        // the dialog layout is scaled from the position of lb1
        int left = mostCurrent._lb1.getLeft();
        int top = mostCurrent._lb1.getTop();
        // Every size is a multiple of lb1's left offset. With left 10 and top 20: rows are 50
        // high; the from-date field sits at (10, 20) and is 120 wide; its switch sits at (130, 40)
        // and is 180 by 30; the second row starts at 70 and the third at 120, where the
        // invoice-type spinner sits at x 140 and is 160 wide.
        int rowHeight = left * 5;
        int switchOffset = left * 2;
        View check1View = mostCurrent._check1.getObject();
        int switchLeft = left * 13;
        int switchWidth = left * 18;
        int switchHeight = left * 3;
        mostCurrent._dialogbody.AddView(check1View, switchLeft, top + switchOffset, switchWidth, switchHeight);
        int fieldWidth = left * 12;
        mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._dialogbody.getObject()), left, top, fieldWidth, rowHeight);
        int secondRowTop = top + rowHeight;
        mostCurrent._dialogbody.AddView(mostCurrent._check2.getObject(), switchLeft, secondRowTop + switchOffset, switchWidth, switchHeight);
        mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._dialogbody.getObject()), left, secondRowTop, fieldWidth, rowHeight);
        int thirdRowTop = secondRowTop + rowHeight;
        mostCurrent._snoinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._dialogbody.getObject()), left * 14, thirdRowTop, left * 16, rowHeight);
        mostCurrent._ssend._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._dialogbody.getObject()), left, thirdRowTop, fieldWidth, rowHeight);
        // Label and switch texts follow _xlang: escaped texts for 0 and English otherwise.
        if (mostCurrent._main._xlang==0) {
            mostCurrent._fdate._setlabeltext("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
            mostCurrent._tdate._setlabeltext("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
            mostCurrent._ssend._setlabeltext("\u062d\u0627\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f : ");
            mostCurrent._snoinv._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 : ");
            mostCurrent._check1.setText(BA.ObjectToCharSequence("\u0643\u0627\u0645\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629"));
            mostCurrent._check2.setText(BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0627\u0644\u0645\u0633\u062f\u062f\u0629 \u0641\u0642\u0637"));
        } else {
            mostCurrent._fdate._setlabeltext("From Date : ");
            mostCurrent._tdate._setlabeltext("To Date : ");
            mostCurrent._ssend._setlabeltext("Product Status : ");
            mostCurrent._snoinv._setlabeltext("Invoice Type : ");
            mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
            mostCurrent._check2.setText(BA.ObjectToCharSequence("View Paid Only"));
        }
        // The first status entry means no filter. In _datedialog_closing, entry i stands for the
        // stored value i - 1.
        mostCurrent._ssend._addall(mod2._read_productstatus(mostCurrent.activityBA, true));
        mostCurrent._check1.setGravity(21);
        mostCurrent._check2.setGravity(21);
        mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
        mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        mostCurrent._check2.setTextSize(mostCurrent._lb1.getTextSize());
        mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
        mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
        mostCurrent._ssend._settextsize(mostCurrent._lb1.getTextSize());
        mostCurrent._snoinv._settextsize(mostCurrent._lb1.getTextSize());
        // The invoice-type list is read for codes 1, 3, 5, 6, 7 and 8, the same CodeInv set that
        // the stock queries in _ref accept.
        mostCurrent._snoinv._addall(mod2._read_noinv(mostCurrent.activityBA, new int[]{1, 3, 5, 6, 7, 8}, true));
    }
    // The body is detached from any earlier parent so that _show can attach it again.
    mostCurrent._dialogbody.RemoveView();
    // The date fields show the current bounds. The whole-period switch leaves those bounds
    // untouched, so they come back when the dialog is opened again.
    mostCurrent._fdate._dateset(_f_date);
    mostCurrent._tdate._dateset(_t_date);
    // The entry-based types 2 to 4 ignore invoice type, product status and paid-only in
    // _datedialog_closing, so those controls are hidden or disabled for them.
    if (mostCurrent._noinv._selectedindex()!=0 && mostCurrent._noinv._selectedindex()!=1) {
        mostCurrent._snoinv._setvisible(false);
        mostCurrent._ssend._setvisible(false);
        mostCurrent._check2.setEnabled(false);
    } else {
        mostCurrent._snoinv._setvisible(true);
        mostCurrent._ssend._setvisible(true);
        mostCurrent._check2.setEnabled(true);
    }
    if (mostCurrent._main._xlang==0) {
        mostCurrent._datedialog._show(mostCurrent._activity, mostCurrent._dialogbody,
                "\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629",
                "\u0645\u0648\u0627\u0641\u0642",
                "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
    } else {
        mostCurrent._datedialog._show(mostCurrent._activity, mostCurrent._dialogbody, "Time Period", "Ok", "Cancel");
    }
    break; }
case 1: {
    StringBuilderWrapper title = new StringBuilderWrapper();
    StringBuilderWrapper footer = new StringBuilderWrapper();
    // The toolbar shrinks to 1 dip and hides while the preview is open. _print_preview_closing
    // restores it.
    mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, 0,
            Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(1));
    mostCurrent._actoolbarlight1.SetVisibleAnimated(200, false);
    title.Initialize();
    footer.Initialize();
    title.Append("* " + mostCurrent._actoolbarlight1.getTitle() + " *");
    // The printed footer is the three total labels joined with spaces. Empty labels simply add
    // nothing.
    footer.Append(mostCurrent._total1.getText() + "      " + mostCurrent._total2.getText()
            + "     " + mostCurrent._total3.getText());
    // Each print layout has 8 alignments and 8 widths, one for each table column. The zero widths
    // sit where _ref gives a column zero width, so hidden columns stay hidden on paper too.
    if (mostCurrent._noinv._selectedindex()==0) {
        if (mostCurrent._main._users_check[11]) {
            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                    new String[]{"center", "center", "center", "right", "center", "center", "center",
                    "center"}, new double[]{9.5, 0.0, 4.75, 4.75, 0.0, 0.0, 0.0, 0.0}, title, footer);
        } else {
            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                    new String[]{"center", "center", "center", "right", "center", "center", "center",
                    "center"}, new double[]{6.65, 3.8, 3.8, 4.75, 0.0, 0.0, 0.0, 0.0}, title, footer);
        }
    } else if (mostCurrent._noinv._selectedindex()==1) {
        if (mostCurrent._main._users_check[11]) {
            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                    new String[]{"center", "center", "center", "center", "center", "right", "center",
                    "center"}, new double[]{2.85, 8.17, 2.47, 0.0, 2.66, 2.85, 0.0, 0.0}, title, footer);
        } else {
            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                    new String[]{"center", "center", "center", "center", "center", "right", "center",
                    "center"}, new double[]{2.85, 7.98, 0.0, 2.66, 2.66, 2.85, 0.0, 0.0}, title, footer);
        }
    } else if (mostCurrent._noinv._selectedindex()>1) {
        mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                new String[]{"right", "right", "center", "center", "center", "center", "center", "center"},
                new double[]{3.8, 3.8, 3.8, 3.8, 0.0, 3.8, 0.0, 0.0}, title, footer);
    }
    break; }
case 2: {
    // The export takes the table as loaded and the toolbar title as its name.
    modexcel._savetabletoexcel_d1(mostCurrent.activityBA, mostCurrent._table1,
            mostCurrent._actoolbarlight1.getTitle());
    break; }
}
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The navigation button closes the activity unless the period dialog is open.
if (Common.Not(mostCurrent._datedialog._isshow())) {
    mostCurrent._activity.Finish();
}
return "";
}
public static String  _createmenu(ACMenuWrapper _menu, int _numrec) throws Exception{
// The menu is cleared and rebuilt on each call. Print and export are offered only when the last
// load returned rows and _users_checkl[166] is set.
_menu.Clear();
if (_numrec>0) {
    if (mostCurrent._main._xlang==0) {
        if (mostCurrent._main._users_checkl[166]) {
            _menu.Add(1, 1,
                    BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"),
                    (Bitmap) Common.Null);
        }
        if (mostCurrent._main._users_checkl[166]) {
            _menu.Add(2, 2,
                    BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),
                    (Bitmap) Common.Null);
        }
    } else {
        if (mostCurrent._main._users_checkl[166]) {
            _menu.Add(1, 1, BA.ObjectToCharSequence("Print Table"), (Bitmap) Common.Null);
        }
        if (mostCurrent._main._users_checkl[166]) {
            _menu.Add(2, 2, BA.ObjectToCharSequence("Export To Excel"), (Bitmap) Common.Null);
        }
    }
}
new ACMenuItemWrapper();
// The search-icon item (id 0) is always added and always shown on the bar, so the period dialog
// can be reached even when there are no rows.
_menu.Add(0, 0, BA.ObjectToCharSequence("btn_Search"), Common.LoadBitmap(File.getDirAssets(), "search-icon.png").getObject())
        .setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static String  _datedialog_closing(int _result) throws Exception{
// Only result 1 applies the dialog; any other result leaves _stime and the report as they were.
if (_result==1) {
    if (mostCurrent._noinv._selectedindex()!=0 && mostCurrent._noinv._selectedindex()!=1) {
        // For the entry-based types only the period applies, on E_Date. The whole-period switch
        // empties _stime, which drops the date limit.
        if (mostCurrent._check1.getChecked()) {
            _stime = "";
        } else {
            _f_date = mostCurrent._fdate._dateassql();
            _t_date = mostCurrent._tdate._dateassql();
            _stime = " And E_Date Between '" + _f_date + "' And '" + _t_date + "'";
        }
    } else {
        // For the stock types further conditions are appended to the date part. For example, with
        // whole-period off, paid-only on and status entry 2, _stime becomes the Date Between
        // clause + " And [SolNet] = [SolPay] And [SSend] = '1'".
        if (mostCurrent._check1.getChecked()) {
            _stime = "";
        } else {
            _f_date = mostCurrent._fdate._dateassql();
            _t_date = mostCurrent._tdate._dateassql();
            _stime = " And Date Between '" + _f_date + "' And '" + _t_date + "'";
        }
        if (mostCurrent._check2.getChecked()) {
            _stime = _stime + " And [SolNet] = [SolPay]";
        }
        if (mostCurrent._ssend._selectedindex()>0) {
            _stime = _stime + " And [SSend] = '"
                    + BA.NumberToString(mostCurrent._ssend._selectedindex() - 1) + "'";
        }
        // An empty invoice-type selection adds no condition. Otherwise the item text is matched
        // against NoInv when _xlang is 0 and against NoInvE otherwise.
        if (!mostCurrent._snoinv._selecteditem().equals("")) {
            if (mostCurrent._main._xlang==0) {
                _stime = _stime + " And [NoInv] = '" + mostCurrent._snoinv._selecteditem() + "'";
            } else {
                _stime = _stime + " And [NoInvE] = '" + mostCurrent._snoinv._selecteditem() + "'";
            }
        }
    }
    _ref();
}
return "";
}
public static String  _globals() throws Exception{
// Creates fresh wrapper objects and resets the static report state for each new instance. Runs
// before activity_create.
mostCurrent._ac = new AppCompatBase();
mostCurrent._noinv = new spinners();
mostCurrent._ssearch = new textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._ed1 = new LabelWrapper();
mostCurrent._ed2 = new LabelWrapper();
mostCurrent._total1 = new LabelWrapper();
mostCurrent._total2 = new LabelWrapper();
mostCurrent._total3 = new LabelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._search = new PanelWrapper();
mostCurrent._footer = new PanelWrapper();
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._datedialog = new windowdetail();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._fdate = new dateeditwithlabel();
mostCurrent._tdate = new dateeditwithlabel();
mostCurrent._ssend = new spinnerswithlabel();
mostCurrent._snoinv = new spinnerswithlabel();
mostCurrent._table1 = new table1d();
mostCurrent._print_preview = new printpreview();
mostCurrent._cur1 = new SQL.CursorWrapper();
_rowindex = 0;
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
public static String  _noinv_itemclick(int _position,Object _value) throws Exception{
// Changing the type rebuilds _stime from the saved bounds alone. Paid-only, status, invoice type
// and the whole-period choice from the dialog are dropped, and the bounds apply again.
if (mostCurrent._noinv._selectedindex()!=0 && mostCurrent._noinv._selectedindex()!=1) {
    _stime = " And E_Date Between '" + _f_date + "' And '" + _t_date + "'";
} else {
    _stime = " And Date Between '" + _f_date + "' And '" + _t_date + "'";
}
_ref();
return "";
}
public static String  _open_form() throws Exception{
// Table columns 2, 6 and 7 hold NoInv or NoInvE, Code and UUID in the entry-based layout, which is
// the only layout for which a long click calls this. Code is parsed as a double and truncated, so
// "15" and "15.0" both give 15.
mostCurrent._main._noinv = mostCurrent._table1._getvalue(2, _rowindex);
mostCurrent._main._t_uuid = mostCurrent._table1._getvalue(7, _rowindex);
mostCurrent._main._codeinv = (int) Double.parseDouble(mostCurrent._table1._getvalue(6, _rowindex));
// switchObjectToInt maps codes 4 and 5 to cases 0 and 1, codes 15, 16 and 17 to cases 2 to 4, and
// code 18 to case 5. Any other code opens nothing.
switch (BA.switchObjectToInt(mostCurrent._main._codeinv, 4, 5, 15, 16, 17, 18)) {
case 0:
case 1: {
    // The code then reads InvType and Shortcut1 from _main._cas_rec and replaces the values taken
    // from the table with them. The target screen opens only if the user's view flag allows it,
    // and the edit flag goes to _new_edit.
    mod5._read_cas_rec(mostCurrent.activityBA, 0, mostCurrent._main._noinv, -1);
    mostCurrent._main._codeinv = mostCurrent._main._cas_rec.InvType;
    mostCurrent._main._noinv = mostCurrent._main._cas_rec.Shortcut1;
    if (mostCurrent._main._users_checkl[31]) {
        mostCurrent._main._new_edit = mostCurrent._main._users_checkl[33];
        Common.StartActivity(processBA, "FrmN305");
    }
    break; }
case 2:
case 3:
case 4: {
    // After the record is read, its own InvType decides the permission pair. Types 1 and 3 use one
    // pair, types 4 to 6 another; both open FrmN301, and any other type opens nothing.
    mod5._read_inv_rec(mostCurrent.activityBA, 0, mostCurrent._main._noinv, -1);
    mostCurrent._main._codeinv = mostCurrent._main._inv_rec.InvType;
    mostCurrent._main._noinv = mostCurrent._main._inv_rec.Shortcut1;
    if (mostCurrent._main._codeinv==1 || mostCurrent._main._codeinv==3) {
        if (mostCurrent._main._users_checkl[61]) {
            mostCurrent._main._new_edit = mostCurrent._main._users_checkl[63];
            Common.StartActivity(processBA, "FrmN301");
        }
    } else if (mostCurrent._main._codeinv>=4 && mostCurrent._main._codeinv<=6) {
        if (mostCurrent._main._users_checkl[71]) {
            mostCurrent._main._new_edit = mostCurrent._main._users_checkl[73];
            Common.StartActivity(processBA, "FrmN301");
        }
    }
    break; }
case 5: {
    // Code 18 reads the point-of-sale record and opens FrmN302 under its own permission pair.
    mod5._read_pos_rec(mostCurrent.activityBA, 0, mostCurrent._main._noinv, -1);
    mostCurrent._main._codeinv = mostCurrent._main._pos_rec.InvType;
    mostCurrent._main._noinv = mostCurrent._main._pos_rec.Shortcut1;
    if (mostCurrent._main._users_checkl[101]) {
        mostCurrent._main._new_edit = mostCurrent._main._users_checkl[103];
        Common.StartActivity(processBA, "FrmN302");
    }
    break; }
}
return "";
}
public static String  _print_preview_closing(boolean _closed) throws Exception{
// Moves the toolbar back below _main._panel0_height at the material action bar height and shows it
// again, undoing what the print case did.
mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, mostCurrent._main._panel0_height,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
        mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated(200, true);
return "";
}
public static String  _ref() throws Exception{
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
// search text is embedded in SQL literals, so quotes are doubled
String search = mostCurrent._ssearch._text().replace("'", "''");
// Overview: stock movements grouped by SGroup, restricted to the six CodeInv values, to rows with
// TypeE = '', and to groups whose outgoing quantity is not zero.
if (mostCurrent._noinv._selectedindex()==0) {
    _query = "Select SGroup, Sum(CASE WHEN [QtyIn] = 0 THEN [QtyOut] ELSE 0 END) AS SQtyOut, Sum(CASE WHEN [SerialIn] = 0 THEN [SerialOut] ELSE 0 END) AS SSerialOut, ";
    // _users_check[33] decides whether STotal is multiplied or divided by SolM in SumOut.
    if (mostCurrent._main._users_check[33]) {
        _query = _query + "Sum(CASE WHEN [QtyIn] = 0 THEN [STotal] * [SolM] ELSE 0 END) AS SumOut";
    } else {
        _query = _query + "Sum(CASE WHEN [QtyIn] = 0 THEN [STotal] / [SolM] ELSE 0 END) AS SumOut";
    }
    _query = _query + " From Stock_F_G Where ([Code] Like '%" + search
            + "%' Or [Name] Like '%" + search + "%' Or [Note] Like '%"
            + search + "%' Or [CCode] Like '%"
            + search + "%' Or [Customer] Like '%"
            + search + "%' Or [NumInv] Like '%"
            + search + "%' Or [NumOrder] Like '%"
            + search + "%' Or [SGroup] Like '%"
            + search + "%'";
    // When mod1._val reads a non-zero number from the search text, an exact match on SolNet is
    // added inside the same OR group.
    if (mod1._val(mostCurrent.activityBA, mostCurrent._ssearch._text())!=0.0) {
        _query = _query + " Or [SolNet] = "
                + BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._ssearch._text()));
    }
    // The closing parenthesis ends the OR group, so _stime and the fixed conditions apply to every
    // match.
    _query = _query
            + ") And TypeE = '' And ([CodeInv] = 1 Or [CodeInv] = 3 Or [CodeInv] = 5 Or [CodeInv] = 6 Or [CodeInv] = 7 Or [CodeInv] = 8)"
            + _stime + " Group By SGroup Having SQtyOut <> 0 Order By SGroup";
    // The table always takes 8 columns. Unused slots repeat SGroup and get width 0.
    String[] fields = {"SGroup", "SSerialOut", "SQtyOut", "SumOut", "SGroup", "SGroup", "SGroup", "SGroup"};
    String[] types = {"S", "DC", "DC", "DD", "S", "S", "S", "S"};
    String[] headers = mostCurrent._main._xlang==0
            ? new String[]{"\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
            "\u0627\u0644\u0635\u0646\u0627\u062f\u064a\u0642", "\u0627\u0644\u0643\u0645\u064a\u0627\u062a",
            "\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629", "",
            "", "", ""} : new String[]{"Group", "Boxs", "Qty", "Total Amount", "", "", "", ""};
    // With _users_check[11] set, the boxes column is hidden and the group column takes its 20%.
    // Both sets add up to 100% of the width minus 4 dip.
    int[] widths = mostCurrent._main._users_check[11]
            ? new int[]{Common.PerXToCurrent(55.0F, mostCurrent.activityBA) - Common.DipToCurrent(4), 0,
            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(25.0F, mostCurrent.activityBA), 0, 0, 0, 0}
            : new int[]{Common.PerXToCurrent(35.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(25.0F, mostCurrent.activityBA), 0, 0, 0, 0};
    // Only total1 carries a value in this layout, so it takes the full footer width and the other
    // two labels are blanked.
    mostCurrent._total1.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
    mostCurrent._total2.setText(BA.ObjectToCharSequence(""));
    mostCurrent._total3.setText(BA.ObjectToCharSequence(""));
    // _loadsqlitedb returns the row count, which _createmenu later uses to decide whether print
    // and export appear.
    mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(headers, fields, types, widths, _query, mostCurrent._main._sqldb);
    if (mostCurrent._main._t_numrec==0) {
        if (mostCurrent._main._xlang==0) {
            mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629 : 0"));
        } else {
            mostCurrent._total1.setText(BA.ObjectToCharSequence("Total Amount : 0"));
        }
    } else {
        // The total sums SumOut over the grouped rows by wrapping _query as a subquery. With
        // _users_digits 2, a sum of 12345.678 shows as 12,345.68.
        mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent._main._sqldb.ExecQuery("Select Sum([SumOut]) AS SSumOut FROM (" + _query + ")"));
        if (mostCurrent._cur1.getRowCount()>0) {
            mostCurrent._cur1.setPosition(0);
            if (mostCurrent._main._xlang==0) {
                double sum = mostCurrent._cur1.GetDouble("SSumOut");
                mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629 : "
                        + Common.NumberFormat2(sum, 0, mostCurrent._main._users_digits, 0, true)));
            } else {
                double sum = mostCurrent._cur1.GetDouble("SSumOut");
                mostCurrent._total1.setText(BA.ObjectToCharSequence("Total Amount : "
                        + Common.NumberFormat2(sum, 0, mostCurrent._main._users_digits, 0, true)));
            }
        }
        mostCurrent._cur1.Close();
    }
} else if (mostCurrent._noinv._selectedindex()==1) {
    // Detail: the same filters as the overview, grouped per product code, name and unit, and the
    // search also covers G_Code and G_Name.
    _query = "Select G_Code, G_Name, Type, Sum(CASE WHEN [QtyIn] = 0 THEN [QtyOut] ELSE 0 END) AS SQtyOut, Sum(CASE WHEN [SerialIn] = 0 THEN [SerialOut] ELSE 0 END) AS SSerialOut, ";
    if (mostCurrent._main._users_check[33]) {
        _query = _query + "Sum(CASE WHEN [QtyIn] = 0 THEN [STotal] * [SolM] ELSE 0 END) AS SumOut";
    } else {
        _query = _query + "Sum(CASE WHEN [QtyIn] = 0 THEN [STotal] / [SolM] ELSE 0 END) AS SumOut";
    }
    _query = _query + " From Stock_F_G Where ([Code] Like '%" + search
            + "%' Or [Name] Like '%" + search + "%' Or [Note] Like '%"
            + search + "%' Or [CCode] Like '%"
            + search + "%' Or [Customer] Like '%"
            + search + "%' Or [NumInv] Like '%"
            + search + "%' Or [NumOrder] Like '%"
            + search + "%' Or [G_Code] Like '%"
            + search + "%' Or [G_Name] Like '%"
            + search + "%'";
    if (mod1._val(mostCurrent.activityBA, mostCurrent._ssearch._text())!=0.0) {
        _query = _query + " Or [SolNet] = "
                + BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._ssearch._text()));
    }
    _query = _query
            + ") And TypeE = '' And ([CodeInv] = 1 Or [CodeInv] = 3 Or [CodeInv] = 5 Or [CodeInv] = 6 Or [CodeInv] = 7 Or [CodeInv] = 8)"
            + _stime + " Group By G_Code, G_Name, Type Having SQtyOut <> 0 Order By G_Code, G_Name, Type";
    String[] fields = {"G_Code", "G_Name", "Type", "SSerialOut", "SQtyOut", "SumOut", "G_Code", "G_Code"};
    String[] types = {"S", "S", "S", "DC", "DC", "DD", "S", "S"};
    String[] headers = mostCurrent._main._xlang==0
            ? new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629",
            "\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629", "\u0648\u062d\u062f\u0629",
            "\u0627\u0644\u0635\u0646\u0627\u062f\u064a\u0642", "\u0627\u0644\u0643\u0645\u064a\u0627\u062a",
            "\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629", "",
            ""} : new String[]{"Product Code", "Product Name", "Unit", "Boxs", "Qty", "Total Amount", "", ""};
    // With _users_check[11] set, the unit column is shown and the boxes column hidden; otherwise
    // the reverse. Each set adds up to 100% minus 4 dip.
    int[] widths = mostCurrent._main._users_check[11]
            ? new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(43.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
            Common.PerXToCurrent(13.0F, mostCurrent.activityBA), 0,
            Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0, 0}
            : new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(42.0F, mostCurrent.activityBA) - Common.DipToCurrent(4), 0,
            Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0, 0};
    mostCurrent._total1.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
    mostCurrent._total2.setText(BA.ObjectToCharSequence(""));
    mostCurrent._total3.setText(BA.ObjectToCharSequence(""));
    mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(headers, fields, types, widths, _query, mostCurrent._main._sqldb);
    if (mostCurrent._main._t_numrec==0) {
        if (mostCurrent._main._xlang==0) {
            mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629 : 0"));
        } else {
            mostCurrent._total1.setText(BA.ObjectToCharSequence("Total Amount : 0"));
        }
    } else {
        mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent._main._sqldb.ExecQuery("Select Sum([SumOut]) AS SSumOut FROM (" + _query + ")"));
        if (mostCurrent._cur1.getRowCount()>0) {
            mostCurrent._cur1.setPosition(0);
            if (mostCurrent._main._xlang==0) {
                double sum = mostCurrent._cur1.GetDouble("SSumOut");
                mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629 : "
                        + Common.NumberFormat2(sum, 0, mostCurrent._main._users_digits, 0, true)));
            } else {
                double sum = mostCurrent._cur1.GetDouble("SSumOut");
                mostCurrent._total1.setText(BA.ObjectToCharSequence("Total Amount : "
                        + Common.NumberFormat2(sum, 0, mostCurrent._main._users_digits, 0, true)));
            }
        }
        mostCurrent._cur1.Close();
    }
} else {
    if (mostCurrent._noinv._selectedindex()==2) {
        // Cash box: account entries left-joined to stock rows by UUID = NumInv. Maden1 and Daen1
        // add Amount for codes 4 and 5 where SolM = 0, plus payment entries for codes 15, 17 and
        // 18 whose note starts with one of four prefixes (escaped or English). The search only
        // matches E_Note, and rows where both sums are zero are dropped.
        _query = "Select Sum(CASE WHEN Stock_D.SolM = 0 And Stock_D.CodeA = 'AA' And ACC_D_E.Code = 4 THEN Amount WHEN (E_Note Like '\u062f\u0641\u0639\u0629 \u0639\u0646%' Or E_Note Like '\u062f\u0641\u0639\u0629 \u0646\u0642\u062f\u064a\u0629 \u0639\u0646%' Or E_Note Like 'Payment For%' Or E_Note Like 'Cash Payment For%') And SNumInv <> '' And ([Code] = 15 Or [Code] = 17 Or [Code] = 18) THEN E_Daen Else 0 End) AS Maden1, Sum(CASE WHEN Stock_D.SolM = 0 And Stock_D.CodeA = 'AA' And ACC_D_E.Code = 5 THEN Amount WHEN (E_Note Like '\u062f\u0641\u0639\u0629 \u0639\u0646%' Or E_Note Like '\u062f\u0641\u0639\u0629 \u0646\u0642\u062f\u064a\u0629 \u0639\u0646%' Or E_Note Like 'Payment For%' Or E_Note Like 'Cash Payment For%') And SNumInv <> '' And ([Code] = 15 Or [Code] = 17 Or [Code] = 18) Then E_Maden Else 0 End) As Daen1, Case WHEN Code = 4 Or Code = 5 Then NumRec Else SNumDoc END AS NumRec1, NoInv, NoInvE, Code, E_Note, E_Date, UUID From ACC_D_E LEFT JOIN Stock_D ON ACC_D_E.UUID = Stock_D.NumInv Where E_Note Like '%"
                + search + "%'" + _stime
                + " Group By NumRec1, NoInv, NoInvE, Code, E_Note, E_Date, UUID Having Maden1 + Daen1 <> 0 Order By E_Date";
    } else if (mostCurrent._noinv._selectedindex()==3) {
        // Bank account: the same shape, but stock rows need SolM > 1 and only the two bank-payment
        // note prefixes are counted.
        _query = "Select Sum(CASE WHEN Stock_D.SolM > 1 And Stock_D.CodeA = 'AA' And ACC_D_E.Code = 4 THEN Amount WHEN (E_Note Like '\u062f\u0641\u0639\u0629 \u0628\u0646\u0643 \u0639\u0646%' Or E_Note Like 'Bank Payment For%') And SNumInv <> '' And ([Code] = 15 Or [Code] = 17 Or [Code] = 18) THEN E_Daen Else 0 End) AS Maden1, Sum(CASE WHEN Stock_D.SolM > 1 And Stock_D.CodeA = 'AA' And ACC_D_E.Code = 5 THEN Amount WHEN (E_Note Like '\u062f\u0641\u0639\u0629 \u0628\u0646\u0643 \u0639\u0646%' Or E_Note Like 'Bank Payment For%') And SNumInv <> '' And ([Code] = 15 Or [Code] = 17 Or [Code] = 18) Then E_Maden Else 0 End) As Daen1, Case WHEN Code = 4 Or Code = 5 Then NumRec Else SNumDoc END AS NumRec1, NoInv, NoInvE, Code, E_Note, E_Date, UUID From ACC_D_E LEFT JOIN Stock_D ON ACC_D_E.UUID = Stock_D.NumInv Where E_Note Like '%"
                + search + "%'" + _stime
                + " Group By NumRec1, NoInv, NoInvE, Code, E_Note, E_Date, UUID Having Maden1 + Daen1 <> 0 Order By E_Date";
    } else if (mostCurrent._noinv._selectedindex()==4) {
        // Cheques: only rows with SolM = 1 and codes 4 or 5 count, with no payment-note branch.
        _query = "Select Sum(Case WHEN Stock_D.SolM = 1 And Stock_D.CodeA = 'AA' And ACC_D_E.Code = 4 Then Amount Else 0 End) AS Maden1, Sum(Case WHEN Stock_D.SolM = 1 And Stock_D.CodeA = 'AA' And ACC_D_E.Code = 5 Then Amount Else 0 End) As Daen1, Case WHEN Code = 4 Or Code = 5 Then NumRec Else SNumDoc END AS NumRec1, NoInv, NoInvE, Code, E_Note, E_Date, UUID From ACC_D_E LEFT JOIN Stock_D ON ACC_D_E.UUID = Stock_D.NumInv Where E_Note Like '%"
                + search + "%'" + _stime
                + " Group By NumRec1, NoInv, NoInvE, Code, E_Note, E_Date, UUID Having Maden1 + Daen1 <> 0 Order By E_Date";
    }
    // The overview and detail layouts widen total1 to the full width, so the three-total layout
    // puts its width back here.
    mostCurrent._total1.setWidth(Common.PerXToCurrent(34.0F, mostCurrent.activityBA) - Common.DipToCurrent(5));
    String[] types = {"DD", "DD", "S", "S", "S", "S", "S", "S"};
    // The five visible columns take 20% each, minus 4 dip on the third. Description is loaded but
    // hidden, and Code and UUID are loaded at zero width so _open_form can read them.
    int[] widths = {Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
            Common.PerXToCurrent(20.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
            Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0,
            Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0, 0};
    String[] headers;
    String[] fields;
    // The movement-type column shows NoInv when _xlang is 0 and NoInvE otherwise.
    if (mostCurrent._main._xlang==0) {
        headers = new String[]{"\u0645\u0642\u0628\u0648\u0636", "\u0645\u062f\u0641\u0648\u0639",
                "\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629",
                "\u0631\u0642\u0645 \u0627\u0644\u0645\u0633\u062a\u0646\u062f",
                "\u0627\u0644\u0628\u064a\u0627\u0646", "\u0627\u0644\u062a\u0627\u0631\u064a\u062e", "", ""};
        fields = new String[]{"Maden1", "Daen1", "NoInv", "NumRec1", "E_Note", "E_Date", "Code", "UUID"};
    } else {
        headers = new String[]{"Inflows", "Outflows", "Movement Type", "Document No", "Description", "Date", "", ""};
        fields = new String[]{"Maden1", "Daen1", "NoInvE", "NumRec1", "E_Note", "E_Date", "Code", "UUID"};
    }
    mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(headers, fields, types, widths, _query, mostCurrent._main._sqldb);
    if (mostCurrent._main._t_numrec==0) {
        if (mostCurrent._main._xlang==0) {
            mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0642\u0628\u0648\u0636 : 0"));
            mostCurrent._total2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062f\u0641\u0648\u0639 : 0"));
            mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0635\u064a\u062f : 0"));
        } else {
            mostCurrent._total1.setText(BA.ObjectToCharSequence("Inflows : 0"));
            mostCurrent._total2.setText(BA.ObjectToCharSequence("Outflows : 0"));
            mostCurrent._total3.setText(BA.ObjectToCharSequence("Balance : 0"));
        }
    } else {
        // Inflows and outflows are summed over the rows of _query, and the balance is inflows
        // minus outflows, e.g. 500 in and 120 out gives 380.
        mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent._main._sqldb.ExecQuery("Select Sum(Maden1) AS SMaden, Sum(Daen1) As SDaen FROM (" + _query + ")"));
        if (mostCurrent._cur1.getRowCount()>0) {
            mostCurrent._cur1.setPosition(0);
            if (mostCurrent._main._xlang==0) {
                double inflows = mostCurrent._cur1.GetDouble("SMaden");
                mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0642\u0628\u0648\u0636 : "
                        + Common.NumberFormat2(inflows, 0, mostCurrent._main._users_digits, 0, true)));
                double outflows = mostCurrent._cur1.GetDouble("SDaen");
                mostCurrent._total2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062f\u0641\u0648\u0639 : "
                        + Common.NumberFormat2(outflows, 0, mostCurrent._main._users_digits, 0, true)));
                double balance = mostCurrent._cur1.GetDouble("SMaden") - mostCurrent._cur1.GetDouble("SDaen");
                mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0635\u064a\u062f : "
                        + Common.NumberFormat2(balance, 0, mostCurrent._main._users_digits, 0, true)));
            } else {
                double inflows = mostCurrent._cur1.GetDouble("SMaden");
                mostCurrent._total1.setText(BA.ObjectToCharSequence("Inflows : "
                        + Common.NumberFormat2(inflows, 0, mostCurrent._main._users_digits, 0, true)));
                double outflows = mostCurrent._cur1.GetDouble("SDaen");
                mostCurrent._total2.setText(BA.ObjectToCharSequence("Outflows : "
                        + Common.NumberFormat2(outflows, 0, mostCurrent._main._users_digits, 0, true)));
                double balance = mostCurrent._cur1.GetDouble("SMaden") - mostCurrent._cur1.GetDouble("SDaen");
                mostCurrent._total3.setText(BA.ObjectToCharSequence("Balance : "
                        + Common.NumberFormat2(balance, 0, mostCurrent._main._users_digits, 0, true)));
            }
        }
        mostCurrent._cur1.Close();
    }
}
// Resetting the row stops an earlier selection from pointing into the new data. Clearing _is_save
// stops the next resume from reloading again.
_rowindex = -1;
_createmenu(mostCurrent._actoolbarlight1.getMenu(), mostCurrent._main._t_numrec);
mostCurrent._main._is_save = false;
mostCurrent._ssearch._requestfocus();
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Enter in the search box reloads the current report with the new text.
_ref();
return "";
}
public static String  _table1_cellclick(int _col,int _row) throws Exception{
// A click in any column selects the row; nothing opens.
_rowindex = _row;
return "";
}
public static String  _table1_celllongclick(int _col,int _row) throws Exception{
// Only the entry-based reports (types 2 to 4) open a document, because only their layout has Code
// and UUID in columns 6 and 7.
if (mostCurrent._noinv._selectedindex()>1) {
    _rowindex = _row;
    _open_form();
}
return "";
}
public boolean _onCreateOptionsMenu(Menu menu) {
    // Hands the native menu to "activity_createmenu", which fills it through _createmenu. It
    // returns false when no such sub exists.
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
        return true;
    }
    return false;
}
public static String  _process_globals() throws Exception{
return "";
}

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Runs at most once per create. Polling stops if no instance is current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // The layout has width 0 until Android's first layout pass, so the check is repeated
            // every 5 ms until a size appears.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured size is fixed into the layout params before create runs, so views
            // placed by percentage do not move afterwards.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Raises activity_keypress, which reaches _activity_keypress. A null or true result
         * consumes the key. A false result for back finishes the activity; any other key goes back
         * to the framework.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            frma203 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma203) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }
}
