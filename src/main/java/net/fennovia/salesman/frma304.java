/*
 * Shows stock transfer cards from the Stock_F_G view in a six-column table, with a search box, a
 * date/export filter dialog, footer totals, and a toolbar menu to filter, add, edit, delete, print
 * or export cards. The Android lifecycle methods forward each callback to the process-wide BA
 * runtime, which calls the underscore-prefixed static subs by name, such as activity_create,
 * activity_resume and actoolbarlight1_menuitemclick. The static subs share their state through
 * static fields: _stime holds the filter suffix, _f_date and _t_date the date bounds, _noinv the
 * card group and _t_uuid the selected row. They also share main's globals, such as _is_save,
 * _t_numrec and _sqldb. _ref is the single place that rebuilds the query, reloads the table,
 * rewrites the totals and rebuilds the menu. Edit and delete depend on a prior cell click setting
 * _t_uuid, which each refresh clears again.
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

public class frma304 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub reaches its views through it, so those subs must not run
	 * while it is null.
	 */
	public static frma304 mostCurrent;
	/**
	 * Static flag that WaitForLayout sets once the layout has a measured size. onCreate resets it
	 * to false, so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime. It is created only by the first onCreate that finds it null, and later
	 * instances reuse it for event dispatch by sub name.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity paused and
     * does not clear mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress. It stays null until the first key press,
     * so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   public static B4XViewWrapper.XUI _xui;
    public Common __c = null;
/**
 * Lower and upper date bounds of the filter, in the SQL date format produced by mod1 and
 * dateeditwithlabel. They are copied back into the date editors each time the filter dialog opens.
 */
public static String _f_date = "";
/**
 * Card group key. It is taken from main on create, matched against [NoInv] in every query and
 * handed back to main before FrmN304 is started.
 */
public static String _noinv = "";
/**
 * Last query built by _ref. The totals query wraps it as a subquery.
 */
public static String _query = "";
/**
 * Condition suffix appended after the search clause. It starts with " And" or is empty, and
 * _activity_create and _datedialog_closing rebuild it.
 */
public static String _stime = "";
public static String _t_date = "";
/**
 * UUID of the row clicked last; an empty string means nothing is selected. Edit and delete do
 * nothing while it is empty.
 */
public static String _t_uuid = "";
public AppCompatBase _ac = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _ed1 = null;
public textedit _ssearch = null;
public LabelWrapper _solnet = null;
public LabelWrapper _sqty = null;
public ACActionBar _acactionbar1 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _search = null;
public PanelWrapper _footer = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Dialog that hosts _dialogbody for the date filter. Several handlers check _isshow on it so that
 * Back, navigation and menu clicks do nothing else while it is open.
 */
public windowdetail _datedialog = null;
public ACSwitchCompatWrapper _check1 = null;
public ACSwitchCompatWrapper _check2 = null;
public PanelWrapper _dialogbody = null;
public PanelWrapper _panel2 = null;
public dateeditwithlabel _fdate = null;
public dateeditwithlabel _tdate = null;
/**
 * Cursor shared by the delete check and the totals in _ref. Each path that opens it also closes
 * it.
 */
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
public frma302 _frma302 = null;
public frma303 _frma303 = null;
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
 * Looks up main's class through the application package name and calls its
 * initializeProcessGlobals by reflection. Any failure, such as a missing class or method, is
 * rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

@Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA, loads the table of event subs from
        // this class and records the display density for dip scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma304");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (frma304).");
               p.finish();
            }
        }
        // Marks the activity paused and drops the old activity BA until afterFirstLayout creates a
        // new one, so no event is routed to a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// WaitForLayout is handed to the starter helper. The first poll is posted here only when
		// startFromActivity returns true.
		WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout
	 * parameters to the measured size and runs afterFirstLayout exactly once for the current
	 * instance.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the runnable posts itself
			// again instead of loading a layout into a zero-size parent.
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
	 * Builds the activity-level BA, creates the globals and raises activity_create, then raises
	 * activity_resume. This is where the first resume happens, because onResume only posts a
	 * ResumeMessage once activityBA exists.
	 */
	private void afterFirstLayout() {
        // A stale instance that was replaced before its layout was measured does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma304");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the generated view IDs at 0 for the views this activity is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma304", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, then the "globals" event that creates fresh view wrappers, must both
        // run before activity_create, because LoadLayout fills those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma304) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can change which instance is current. In that case this instance skips
		// the resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma304) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection so the options menu is rebuilt now that the
        // event subs can answer.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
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
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Flag 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes into the bar
				        // when there is room for it.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and "_click" is appended when the item is
			// clicked, to match the sub names in the event table.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow arrives as android.R.id.home and is turned into the activity_actionbarhomeclick
    // event.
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
    // Returns true whatever the hook did, so the menu is shown.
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
       // The event is raised only when a handler exists, which avoids a lookup miss on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises <eventName>_click on the UI thread, with the item title as the sender, and reports
	 * each click as handled.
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
     * Class object passed to custom views such as table1d and dateeditwithlabel, so that their
     * events are dispatched to the subs of this module.
     */
    public static Class<?> getObject() {
		return frma304.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Runs activity_keypress, either posted later for Back or directly for other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity by
		 * hand, because the default Back handling was already skipped. For example,
		 * _activity_keypress returns false when no dialog is open, so Back closes the screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =(Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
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
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma304) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma304) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events are held back and mostCurrent becomes null until the
        // next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a new instance can finish
        // it in onCreate.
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
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the handler, but only if the activity it was created for is
     * still the current one.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            frma304 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma304) Resume **");
            // Checked again after setActivityPaused, because the current instance may have changed
            // in between.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The runtime delivers the result first, and the hook then receives only the request and
		// result codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and creates the view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

/**
 * Loads the layout and sets the toolbar and search hint for the current language. It then places
 * the table in panel1, splits the footer into two total labels, sets the default filter and
 * prepares the date dialog. The first table load happens in activity_resume, not here.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_frma304",mostCurrent.activityBA);
mostCurrent._footer.setColor(main._footerbackcolor);
if (main._xlang==0) { 
mostCurrent._ssearch._sethint("\u0628\u062d\u062b");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(main._tra_rec.Description1));
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._ssearch._sethint("Search");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(main._tra_rec.Description2));
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(true);
mostCurrent._actoolbarlight1.InitMenuListener();
// Six table columns, to match the six column arrays in _ref, with RGB(127,255,0) as the table's
// color argument.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",6,Colors.RGB(127,255,0),false);
mostCurrent._table1._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),0,0,mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
mostCurrent._sqty.Initialize(mostCurrent.activityBA,"SQty");
// Each footer label takes half the screen width minus 5 dip. _solnet starts at x = 0, and _sqty
// starts at the 50% mark.
mostCurrent._footer.AddView(mostCurrent._solnet.getObject(),0,0,Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView(mostCurrent._sqty.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),mostCurrent._footer.getHeight());
mostCurrent._solnet.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._solnet.setTextColor(Colors.White);
mostCurrent._solnet.setGravity(Gravity.CENTER);
mostCurrent._solnet.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._sqty.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._sqty.setTextColor(Colors.White);
mostCurrent._sqty.setGravity(Gravity.CENTER);
mostCurrent._sqty.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// Setting main._is_save to true here makes the activity_resume that follows run _ref for the first
// load.
_noinv = main._noinv;
_stime = "";
main._is_save = true;
// _t_date is today, and _f_date is today shifted through mod1._get_new_date with the offsets 0,
// -1, 0. The default filter keeps rows whose Date lies between the two bounds, both included, and
// whose SSendE is empty.
_t_date = mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
_f_date = mod1._get_new_date(mostCurrent.activityBA,DateTime.getNow(),0,-1,0);
_stime = " And Date >= '"+_f_date+"' And Date <= '"+_t_date+"' And SSendE = ''";
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * Builds the menu from the row count that the last _ref stored in main._t_numrec.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,main._t_numrec);
return "";
}
/**
 * Back closes the date dialog first, then the print preview, one per press, and returns true so
 * the activity stays open. A false result lets HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) {
mostCurrent._datedialog._close();
return true;
 };
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
mostCurrent._print_preview._close();
return true;
 };
return false;
}
/**
 * The database is closed on every pause, and activity_resume reopens it, so other screens can use
 * the file in between.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mod1._close_sqlite_database(mostCurrent.activityBA,main._sqldb);
return "";
}
/**
 * Reopens the database if the pause closed it. The table is refreshed only when main._is_save is
 * true. This module sets it to true on create and sets it to false after each refresh and before
 * starting FrmN304.
 */
public static String  _activity_resume() throws Exception{
starter._frmname = "";
if (Common.Not(main._sqldb.IsInitialized())) { 
main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,main._sqldb);
 };
if (main._is_save) { 
_ref();
 };
return "";
}
/**
 * Starts the menu handler as a resumable sub with no parent, since it uses only static state, and
 * runs it until it finishes or reaches its first Wait For.
 */
public static void  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item);
rsub.resume(processBA, null);
}
/**
 * State machine for the menu handler. Each case is one step that sets the next state. State -1
 * ends the loop, and the Wait For in state 57 returns control and comes back through state 80 with
 * the dialog result.
 */
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
public ResumableSub_ACToolBarLight1_MenuItemClick(frma304 parent,ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
frma304 parent;
ACMenuItemWrapper _item;
/**
 * Layout units for the filter dialog: _i and _j come from _lb1's position, _k is a row height and
 * _l is the vertical offset of a switch.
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

// While the date dialog is open, state 3 returns without choosing an item, so the click is
// ignored.
case 1:
this.state = 6;
if (mostCurrent._datedialog._isshow()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

// Maps the item ID to a branch: 0 is the filter, 1 new, 2 edit, 3 delete, 4 print and 5 export,
// matching the IDs given in _createmenu. Any other ID goes straight to the end state 79.
case 7:
this.state = 79;
switch (BA.switchObjectToInt(_item.getId(),0,1,2,3,4,5)) {
case 0: {
this.state = 9;
break;
}
case 1: {
this.state = 27;
break;
}
case 2: {
this.state = 29;
break;
}
case 3: {
this.state = 35;
break;
}
case 4: {
this.state = 76;
break;
}
case 5: {
this.state = 78;
break;
}
}
break;

case 9:
this.state = 10;
break;

case 10:
// the dialog body is built only once
this.state = 19;
if (Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_i = 0;
_j = 0;
_k = 0;
_l = 0;
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma304.getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma304.getObject(),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
// Example: if _lb1 sits at left 10 and top 20, then _k = 50 and _l = 20. Check1 is placed at (130,
// 40), 180 by 30, and FDate at (10, 20), 120 by 50. _j then becomes 70, which puts Check2 at y =
// 90 and TDate at y = 70.
_i = mostCurrent._lb1.getLeft();
_j = mostCurrent._lb1.getTop();
_k = _i*5;
_l = _i*2;
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),_i*13,_j+_l,_i*18,_i*3);
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_i,_j,_i*12,_k);
_j = _j+_k;
mostCurrent._dialogbody.AddView(mostCurrent._check2.getObject(),_i*13,_j+_l,_i*18,_i*3);
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_i,_j,_i*12,_k);
_j = _j+_k;
break;

case 13:
this.state = 18;
if (main._xlang==0) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
mostCurrent._fdate._setlabeltext("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._tdate._setlabeltext("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("\u0643\u0627\u0645\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0643\u0627\u0641\u0629 \u0627\u0644\u0628\u0637\u0627\u0642\u0627\u062a"));
break;

case 17:
this.state = 18;
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Vew All Cards"));
break;

case 18:
this.state = 19;
mostCurrent._check1.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._check2.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(Colors.White);
mostCurrent._check2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check2.setTextColor(Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
break;

case 19:
this.state = 20;
// Detaches the body from any parent before the dialog shows it again, since an Android view can
// have only one parent. The editors are then reset to the filter that is currently applied.
mostCurrent._dialogbody.RemoveView();
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
break;

case 20:
this.state = 25;
if (main._xlang==0) { 
this.state = 22;
}else {
this.state = 24;
}
break;

case 22:
this.state = 25;
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
break;

case 24:
this.state = 25;
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
break;

case 25:
this.state = 79;
break;

case 27:
this.state = 79;
// Opens FrmN304 for a new card: main._t_uuid is empty and _new_edit is true, and _is_save is
// cleared so that only a change to main._is_save triggers a refresh on return.
main._noinv = _noinv;
main._new_edit = true;
main._t_uuid = "";
main._is_save = false;
Common.StartActivity(processBA,"FrmN304");
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 33;
// Edit does nothing until a cell click has set _t_uuid.
if (!_t_uuid.equals("")) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
// Whether FrmN304 opens the card as editable follows user right 92, the same right that shows the
// Edit item.
main._new_edit = main._users_checkl[92];
main._t_uuid = _t_uuid;
main._is_save = false;
main._noinv = _noinv;
Common.StartActivity(processBA,"FrmN304");
break;

case 33:
this.state = 79;
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 74;
if (!_t_uuid.equals("")) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
// Reads the selected card, to check its SSendE export mark before deleting.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [UUID] = '"+_t_uuid+"'"));
mostCurrent._cur1.setPosition(0);
break;

case 39:
// exported cards may only be deleted with the matching user right
this.state = 48;
if (!mostCurrent._cur1.GetString("SSendE").equals("") && Common.Not(main._users_check[27])) { 
this.state = 41;
}
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 47;
if (main._xlang==0) { 
this.state = 44;
}else {
this.state = 46;
}
break;

case 44:
this.state = 47;
Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0644\u0623\u0646\u0647\u0627 \u0645\u0635\u062f\u0651\u0631\u0629"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
break;

case 46:
this.state = 47;
Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
break;

case 47:
this.state = 48;
// The cursor is closed on both paths, here before stopping and in state 48 before going on.
mostCurrent._cur1.Close();
return;

case 48:
this.state = 49;
mostCurrent._cur1.Close();
// 0 is not a positive response, so the card is kept unless a later step sets _ret to Positive.
_ret = 0;
break;

case 49:
// ask for confirmation only when the user setting requires it
this.state = 64;
if (main._users_check[1]) { 
this.state = 51;
}else {
this.state = 63;
}
break;

case 51:
this.state = 52;
break;

case 52:
this.state = 57;
if (main._xlang==0) { 
this.state = 54;
}else {
this.state = 56;
}
break;

case 54:
this.state = 57;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",Common.LoadBitmap(File.getDirAssets(),"del.png"));
break;

case 56:
this.state = 57;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",Common.LoadBitmap(File.getDirAssets(),"del.png"));
break;

case 57:
this.state = 58;
// Shows the dialog asynchronously and leaves the loop. When msgbox_result fires, the runtime calls
// resume again, state 80 reads the chosen button from result[0], and only Positive is copied into
// _ret.
Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 80;
return;
case 80:
this.state = 58;
_result = (Integer) result[0];
break;

case 58:
this.state = 61;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 60;
}
break;

case 60:
this.state = 61;
_ret = _result;
break;

case 61:
this.state = 64;
break;

case 63:
this.state = 64;
// Without the confirmation setting, the delete goes ahead as if Yes had been pressed.
_ret = B4XViewWrapper.XUI.DialogResponse_Positive;
break;

case 64:
this.state = 73;
if (_ret==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 66;
}
break;

case 66:
this.state = 67;
// The balance update runs before the deletes, while the card's rows still exist. The five tables
// are then cleared by the same UUID under different key columns.
mod6._removeitemsandaccountsbalance(mostCurrent.activityBA,_t_uuid,0.0,true);
mod1._data_delete(mostCurrent.activityBA,"Stock_F"," Where [UUID] = '"+_t_uuid+"'");
mod1._data_delete(mostCurrent.activityBA,"Stock_H"," Where H_UUID = '"+_t_uuid+"'");
mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where NumInv = '"+_t_uuid+"'");
mod1._data_delete(mostCurrent.activityBA,"Stock_I"," Where I_UUID = '"+_t_uuid+"'");
mod1._data_delete(mostCurrent.activityBA,"Stock_J"," Where NumInv = '"+_t_uuid+"'");
break;

case 67:
this.state = 72;
if (main._xlang==0) { 
this.state = 69;
}else {
this.state = 71;
}
break;

case 69:
this.state = 72;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062d\u0630\u0641 \u0628\u0646\u062c\u0627\u062d"),true);
// _ref reloads the table and totals, rebuilds the menu and clears _t_uuid, so the deleted row
// cannot be chosen again.
_ref();
break;

case 71:
this.state = 72;
Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"),true);
_ref();
break;

case 72:
this.state = 73;
break;

case 73:
this.state = 74;
break;

case 74:
this.state = 79;
break;

case 76:
this.state = 79;
_theader = new StringBuilderWrapper();
_tfooter = new StringBuilderWrapper();
// Shrinks the toolbar to 1 dip and hides it while the preview is shown. _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated(200,0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
mostCurrent._actoolbarlight1.SetVisibleAnimated(200,false);
_theader.Initialize();
_tfooter.Initialize();
_theader.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
_tfooter.Append(mostCurrent._solnet.getText()+"      "+mostCurrent._sqty.getText());
// The alignments and widths are given per column in table order. The UUID column gets width 0, and
// the header and footer use the toolbar title and the two footer totals.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","right","center"},new double[]{0,3.8,4.2,4.2,3,3.8},_theader,_tfooter);
break;

case 78:
this.state = 79;
// Exports the loaded table contents, with the toolbar title passed as the name argument.
modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
break;

case 79:
this.state = -1;
break;

default:
break;

            }
        }
    }
}
/**
 * The navigation arrow closes the screen only when the date dialog is not open.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (Common.Not(mostCurrent._datedialog._isshow())) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The New item depends only on user right 93. Edit, delete, print and export appear only when the
 * table has rows, each under its own right. The filter icon, ID 0, is added in every case and is
 * always shown in the bar. For example, with no rows and right 93 granted, only New and the filter
 * appear.
 */
public static String  _createmenu(ACMenuWrapper _menu,int _t_numrec) throws Exception{
ACMenuItemWrapper _item = null;
_menu.Clear();
if (_t_numrec==0) { 
if (main._xlang==0) { 
if (main._users_checkl[93]) { 
_menu.Add(1,1,BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629"),(Bitmap)(Common.Null));};
 }else {
if (main._users_checkl[93]) { 
_menu.Add(1,1,BA.ObjectToCharSequence("New Card"),(Bitmap)(Common.Null));};
 };
 }else {
if (main._xlang==0) { 
if (main._users_checkl[93]) { 
_menu.Add(1,1,BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629"),(Bitmap)(Common.Null));};
if (main._users_checkl[92]) { 
_menu.Add(2,2,BA.ObjectToCharSequence("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0628\u0637\u0627\u0642\u0629"),(Bitmap)(Common.Null));};
if (main._users_checkl[94]) { 
_menu.Add(3,3,BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0627\u0644\u0628\u0637\u0627\u0642\u0629"),(Bitmap)(Common.Null));};
if (main._users_checkl[95]) { 
_menu.Add(4,4,BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"),(Bitmap)(Common.Null));};
if (main._users_checkl[95]) { 
_menu.Add(5,5,BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),(Bitmap)(Common.Null));};
 }else {
if (main._users_checkl[93]) { 
_menu.Add(1,1,BA.ObjectToCharSequence("New Card"),(Bitmap)(Common.Null));};
if (main._users_checkl[92]) { 
_menu.Add(2,2,BA.ObjectToCharSequence("Edit Card"),(Bitmap)(Common.Null));};
if (main._users_checkl[94]) { 
_menu.Add(3,3,BA.ObjectToCharSequence("Delete Card"),(Bitmap)(Common.Null));};
if (main._users_checkl[95]) { 
_menu.Add(4,4,BA.ObjectToCharSequence("Print Table"),(Bitmap)(Common.Null));};
if (main._users_checkl[95]) { 
_menu.Add(5,5,BA.ObjectToCharSequence("Export To Excel"),(Bitmap)(Common.Null));};
 };
 };
_item = new ACMenuItemWrapper();
_item = _menu.Add(0,0,BA.ObjectToCharSequence("btn_Filter"),Common.LoadBitmap(File.getDirAssets(),"search-icon.png").getObject());
_item.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Button ID 1 applies the filter; any other button leaves it unchanged. Check1 drops the date
 * condition, and an unchecked Check2 keeps only unexported cards. For example, with Check1 on and
 * Check2 off, _stime becomes " And [SSendE] = ''".
 */
public static String  _datedialog_closing(int _buttonid) throws Exception{
if (_buttonid==1) { 
if (mostCurrent._check1.getChecked()) { 
_stime = "";
 }else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
// BETWEEN includes both bounds, just like the default condition built on create.
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
if (Common.Not(mostCurrent._check2.getChecked())) { 
_stime = _stime+" And [SSendE] = ''";
 };
_ref();
 };
return "";
}
/**
 * Gives each new activity instance fresh view wrappers and resets the static filter and selection
 * state. LoadLayout then fills the wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._ed1 = new LabelWrapper();
mostCurrent._ssearch = new textedit();
mostCurrent._solnet = new LabelWrapper();
mostCurrent._sqty = new LabelWrapper();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._search = new PanelWrapper();
mostCurrent._footer = new PanelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._datedialog = new windowdetail();
mostCurrent._check1 = new ACSwitchCompatWrapper();
mostCurrent._check2 = new ACSwitchCompatWrapper();
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._fdate = new dateeditwithlabel();
mostCurrent._tdate = new dateeditwithlabel();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._table1 = new table1d();
_t_uuid = "";
_noinv = "";
mostCurrent._print_preview = new printpreview();
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
/**
 * Puts the toolbar back below main._panel0_height at the material action bar height, reversing
 * print item 4.
 */
public static String  _print_preview_closing(boolean _isrefresh) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated(200,0,main._panel0_height,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated(200,true);
return "";
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
// Builds the filtered query, reloads the table and updates the totals in the footer.
public static String  _ref() throws Exception{
String[] _columnnames = null;
String[] _columntypes = null;
String[] _headerstext = null;
int[] _columnwidth = null;
// The empty arrays are only placeholders. They are replaced below, except for headers when
// main._codeinv is not 20, 21 or 22.
_columnnames = new String[0];
java.util.Arrays.fill(_columnnames,"");
_columntypes = new String[0];
java.util.Arrays.fill(_columntypes,"");
_headerstext = new String[0];
java.util.Arrays.fill(_headerstext,"");
// The search text has its single quotes doubled and is matched with LIKE '%text%' against Note,
// NumInv, Stock and Customer. For example, O'Neil becomes O''Neil.
_query = "Select * From Stock_F_G Where ([Note] Like '%"+mostCurrent._ssearch._text().replace("'", "''")+"%' Or [NumInv] Like '%"+mostCurrent._ssearch._text().replace("'", "''")+"%' Or [Stock] Like '%"+mostCurrent._ssearch._text().replace("'", "''")+"%' Or [Customer] Like '%"+mostCurrent._ssearch._text().replace("'", "''")+"%'";
// When mod1._val of the text is nonzero, an exact SolNet match is added. For example, "12" also
// matches rows whose SolNet is 12.
if (mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
_query = _query+" Or [SolNet] = "+BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));};
_query = _query+")"+_stime;
// main._codeinv 22 selects rows with Num 2 and all other codes rows with Num 1. Code 22 also swaps
// the Customer and Stock columns in the table.
if (main._codeinv==22) { 
_query = _query+" And [Num] = 2";};
if (main._codeinv!=22) { 
_query = _query+" And [Num] = 1";};
_query = _query+" And [NoInv] = '"+_noinv+"' Order By Date, NumB";
if (main._codeinv!=22) { 
_columnnames = new String[]{"UUID","NumInv","Stock","Customer","SolNet","Date"};
 }else if(main._codeinv==22) { 
_columnnames = new String[]{"UUID","NumInv","Customer","Stock","SolNet","Date"};
 };
// SolNet is loaded with type "DD" and every other column as "S".
_columntypes = new String[]{"S","S","S","S","DD","S"};
// The UUID column has width 0. The visible columns take 20, 25, 25, 15 and 15 percent of the
// width, with 4 dip taken from the Total column.
_columnwidth = new int[]{0,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA)-Common.DipToCurrent(4),Common.PerXToCurrent(15.0F,mostCurrent.activityBA)};
if (main._xlang==0) { 
if (main._codeinv==20) { 
_headerstext = new String[]{"UUID","\u0631\u0642\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629","\u0645\u0646 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639","\u0625\u0644\u0649 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639","\u0627\u0644\u0645\u062c\u0645\u0648\u0639","\u0627\u0644\u062a\u0627\u0631\u064a\u062e"};}
else if(main._codeinv==21) { 
_headerstext = new String[]{"UUID","\u0631\u0642\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629","\u0645\u0633\u062a\u0648\u062f\u0639 \u0627\u0644\u062a\u062d\u0645\u064a\u0644","\u0627\u0644\u0633\u064a\u0627\u0631\u0629 \u0627\u0644\u0634\u0627\u062d\u0646\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639","\u0627\u0644\u062a\u0627\u0631\u064a\u062e"};
}else if(main._codeinv==22) { 
_headerstext = new String[]{"UUID","\u0631\u0642\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629","\u0627\u0644\u0633\u064a\u0627\u0631\u0629 \u0627\u0644\u0634\u0627\u062d\u0646\u0629","\u0645\u0633\u062a\u0648\u062f\u0639 \u0627\u0644\u062a\u0641\u0631\u064a\u063a","\u0627\u0644\u0645\u062c\u0645\u0648\u0639","\u0627\u0644\u062a\u0627\u0631\u064a\u062e"};
};
 }else if (main._xlang==1) {
if (main._codeinv==20) { 
_headerstext = new String[]{"UUID","Card No","From Warehouse","To Warehouse","Total","Date"};}
else if(main._codeinv==21) { 
_headerstext = new String[]{"UUID","Card No","Warehouse","The Truck","Total","Date"};
}else if(main._codeinv==22) { 
_headerstext = new String[]{"UUID","Card No","The Truck","Warehouse","Total","Date"};
};
 };
// The row count becomes main._t_numrec, which drives the footer branch below and the menu items
// shown.
main._t_numrec = mostCurrent._table1._loadsqlitedb(_headerstext,_columnnames,_columntypes,_columnwidth,_query,main._sqldb);
if (main._t_numrec==0) { 
if (main._xlang==0) { 
mostCurrent._solnet.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : 0"));
mostCurrent._sqty.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u062f\u062f : 0"));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total : 0"));
mostCurrent._sqty.setText(BA.ObjectToCharSequence("Qty : 0"));
 };
 }else {
// Wraps the same filtered query as a subquery, so the sum covers exactly the rows in the table.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select Sum([SolNet]) AS SSolNet FROM ("+_query+")"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition(0);
if (main._xlang==0) { 
// The sum is formatted with no minimum integer digits, up to main._users_digits fraction digits
// and grouping. For example, 1234.5 with 2 digits gives 1,234.5.
mostCurrent._solnet.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),0,main._users_digits,0,true)));
mostCurrent._sqty.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u062f\u062f : "+BA.NumberToString(main._t_numrec)));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),0,main._users_digits,0,true)));
mostCurrent._sqty.setText(BA.ObjectToCharSequence("Qty : "+BA.NumberToString(main._t_numrec)));
 };
 };
mostCurrent._cur1.Close();
 };
// The menu is rebuilt because the items available depend on the new row count.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),main._t_numrec);
main._is_save = false;
mostCurrent._ssearch._requestfocus();
// The selection is cleared because the rows were reloaded, so edit and delete need a new cell
// click.
_t_uuid = "";
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Column 0 holds the hidden UUID, whichever cell of the row was clicked.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_t_uuid = mostCurrent._table1._getvalue(0,_row);
return "";
}
/**
 * A long click opens the card in FrmN304 directly. Editing follows user right 92, and _is_save is
 * left unchanged here.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
main._new_edit = main._users_checkl[92];
_t_uuid = mostCurrent._table1._getvalue(0,_row);
main._noinv = _noinv;
main._t_uuid = _t_uuid;
Common.StartActivity(processBA,"FrmN304");
return "";
}

/**
 * Raises activity_createmenu with the Android menu wrapped for AppCompat and returns true only
 * when that sub exists.
 */
public boolean _onCreateOptionsMenu(Menu menu) 
{
	if (processBA.subExists("activity_createmenu"))
	{
		processBA.raiseEvent2(null, true, "activity_createmenu", false, 
			new ACMenuWrapper(menu));
		return true;
	}
	return false;
}
/**
 * Empty sub. The confirmation result reaches the waiting menu handler through its resume in state
 * 80.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
