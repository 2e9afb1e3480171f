/*
 * Shows a searchable, period-filtered list of order rows from Stock_F whose [NoInv] equals _noinv,
 * with a footer holding the row count and summed SolNet, and a toolbar menu to filter, add, edit,
 * delete, print or export to Excel. The Android lifecycle methods forward to a process-wide BA
 * object, which raises named events such as "activity_create" and "activity_resume" that reach the
 * static underscore handlers. _activity_create builds the table, footer and date dialog and sets a
 * default period. _ref builds the SQL from the search text, the period clause _stime and _noinv,
 * then reloads the table, totals and menu. A tapped row's UUID is kept in _t_uuid and, with _noinv
 * and flags on the main module, handed over before FrmN303 is started.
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
import android.os.Build;
import android.os.Bundle;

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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static handlers below reach every view, and the main, mod1 and starter modules, through
 * mostCurrent, so they work on whichever instance is current.
 */
public class frma303 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it to ignore stale instances.
	 */
	public static frma303 mostCurrent;
	/**
	 * Reset to false by each onCreate and set once by WaitForLayout when the layout has a measured
	 * width; it stops the polling runnable from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firstTime argument of activity_create and cleared right after it, so only the
	 * first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; it owns event
	 * dispatch, hooks and the paused flag.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it still exists, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
public Common __c = null;
public AppCompatBase _ac = null;
public static B4XViewWrapper.XUI _xui;
public LabelWrapper _lb1 = null;
public LabelWrapper _ed1 = null;
public textedit _ssearch = null;
public LabelWrapper _tqty = null;
public LabelWrapper _stotal = null;
public ACActionBar _acactionbar1 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _search = null;
public PanelWrapper _footer = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Start of the period, written by _activity_create from mod1._get_new_date and by
 * _datedialog_closing from the dialog, and fed back into the dialog when it opens.
 */
public static String _f_date = "";
public windowdetail _datedialog = null;
public ACSwitchCompatWrapper _check1 = null;
public ACSwitchCompatWrapper _check2 = null;
public PanelWrapper _dialogbody = null;
public PanelWrapper _panel2 = null;
public dateeditwithlabel _fdate = null;
public dateeditwithlabel _tdate = null;
/**
 * End of the period; _activity_create sets it to today through mod1._get_date.
 */
public static String _t_date = "";
/**
 * SQL suffix that _ref appends after the search group; it is empty or starts with " And", so it
 * can be concatenated directly.
 */
public static String _stime = "";
public SQL.CursorWrapper _cur1 = null;
public table1d _table1 = null;
/**
 * UUID of the last tapped row (table column 0); _ref clears it, so Edit and Delete do nothing
 * until a row is tapped after each reload.
 */
public static String _t_uuid = "";
/**
 * Copied from main._noinv in _activity_create; it filters the list through [NoInv] and is copied
 * back to main before FrmN303 is opened.
 */
public static String _noinv = "";
public printpreview _print_preview = null;
/**
 * The last list query built by _ref; the total query wraps it as a subquery, so both count the
 * same rows.
 */
public static String _query = "";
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma303");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frma303).");
				previous.finish();
			}
		}
        // The process stays marked paused, and activityBA stays unset, until afterFirstLayout has
        // built the activity-level BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper, and it is posted here with a 5 ms delay
        // only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the layout has a width. It then pins the layout params to
	 * the measured size and runs afterFirstLayout once, so the create handler sees real sizes for
	 * percentage-based placement.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns early if a newer instance has taken over. Globals must be initialized before
	 * activity_create, because the create handler uses the view wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma303");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarting the view id counter gives each new instance the same sequence of generated
        // view ids.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode the create event carries the BA objects, the wrapper and the density,
			// and the wrapper is then rebound.
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma303", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frma303) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs handler code; if a pause has since cleared or replaced mostCurrent,
		// the resume below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma303) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu now that activityBA exists; a reflection failure is only
        // printed.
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
                    // Only items flagged addToBar get setShowAsAction, called through reflection;
                    // failures are printed and the item still stays in the menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so it matches the lowercase handler lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    // The hook sees the menu before display; the method always returns true, so the menu is always
    // shown.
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
       // Raised only when a handler exists, which avoids dispatch cost on every focus change.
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
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to the table, print preview and dialog initializers in this file as the class whose
     * handlers receive their events.
     */
    public static Class<?> getObject() {
		return frma303.class;
	}
	/**
	 * Cached results of subExists for the key handlers; null means not looked up yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress"); 
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result on Back finishes the
			// activity. For example, with no dialog open _activity_keypress returns false, so Back
			// closes this screen, while with the date dialog open it returns True and only the
			// dialog closes.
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
		// Replacing the stored intent makes later getIntent calls return the newest one.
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
            BA.LogInfo("** Activity (frma303) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma303) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent; with dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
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
		// activityBA is null during creation, and then afterFirstLayout raises the resume itself;
		// otherwise the resume is posted so it runs after the current message.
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
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent, checking again after the paused flag is cleared.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frma303 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma303) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the BA first, which routes them to whatever started the request; the hook
		// gets only the codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and allocates the per-instance
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with granted meaning a result of 0,
        // which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main's initializeProcessGlobals through reflection; any failure is rethrown unchecked,
 * which stops the activity from being created.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the layout, then builds the table inside panel1, the footer labels, the print preview and
 * the date dialog. It sets the default period and sets main._is_save to True, so the
 * activity_resume raised right after creation calls _ref and fills the list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_frma303",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor /*int*/ );
// When main._xlang is 0 the Arabic hint and Description1 title are used; any other value uses
// English and Description2, each with its own gravity value.
if (mostCurrent._main._xlang /*int*/ ==0) { 
mostCurrent._ssearch._sethint("بحث");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._ord_rec.Description1 /*String*/ ));
mostCurrent._ssearch._setgravity((int) (22));
 }else {
mostCurrent._ssearch._sethint("Search");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._ord_rec.Description2 /*String*/ ));
mostCurrent._ssearch._setgravity((int) (20));
 };
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (6),anywheresoftware.b4a.keywords.Common.Colors.RGB(175,238,238),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._stotal.Initialize(mostCurrent.activityBA,"STotal");
mostCurrent._tqty.Initialize(mostCurrent.activityBA,"TQty");
// The footer is split into two halves: TQty at x 0 and STotal at 50%x, both 50%x wide. On a 1080
// px wide activity each label is 540 px wide.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqty.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._stotal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._tqty.setTextSize((float) (mostCurrent._ed1.getTextSize()));
mostCurrent._tqty.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tqty.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._stotal.setTextSize((float) (mostCurrent._ed1.getTextSize()));
mostCurrent._stotal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._stotal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._stotal.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_noinv = mostCurrent._main._noinv /*String*/ ;
mostCurrent._main._is_save /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_stime = "";
// The start date comes from mod1._get_new_date applied to now with offsets 0, -1, 0.
_f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The default clause keeps rows dated between _f_date and _t_date with an empty SSendE, for
// example " And Date >= 'A' And Date <= 'B' And SSendE = ''".
_stime = " And Date >= '"+_f_date+"' And Date <= '"+_t_date+"' "+"And SSendE = ''";
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * The menu content depends on main._t_numrec, the row count stored by the last _ref.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec /*int*/ );
return "";
}
/**
 * Back first closes the date dialog, then the print preview; returning false lets the key path
 * finish the activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause; _activity_resume reopens it before any query runs.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ );
return "";
}
/**
 * Clears starter._frmname and reopens the database if needed. The list reloads only when
 * main._is_save is true: creation sets it true, _ref sets it false, and New and Edit set it false
 * before opening FrmN303, so coming back from there reloads only if it has become true by then.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname /*String*/  = "";
if (mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/  = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ );
 };
if (mostCurrent._main._is_save /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
_ref();};
return "";
}
public static void  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
// Runs as a resumable sub because Delete may wait for a confirmation box before continuing.
ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item);
rsub.resume(processBA, null);
}
/**
 * Locals live in fields so their values survive the wait on msgbox_result.
 */
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
public ResumableSub_ACToolBarLight1_MenuItemClick(net.fennovia.salesman.frma303 parent,ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
net.fennovia.salesman.frma303 parent;
ACMenuItemWrapper _item;
int _i = 0;
int _j = 0;
int _k = 0;
int _l = 0;
int _ret = 0;
Object _f = null;
int _result = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _theader = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _tfooter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step of the menu handler; state 80 continues after the delete confirmation.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// While the date dialog is open the click is ignored: state 3 returns at once.
if (parent.mostCurrent._datedialog._isshow()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 79;
// Ids match those set by _createmenu: 0 Filter, 1 New, 2 Edit, 3 Delete, 4 Print, 5 Export. Any
// other id leaves the state at 79 and the handler ends.
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0:
this.state = 9;
break;
case 1:
this.state = 27;
break;
case 2:
this.state = 29;
break;
case 3:
this.state = 35;
break;
case 4:
this.state = 76;
break;
case 5:
this.state = 78;
break;
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 19;
// The dialog body is built only the first time; later opens reuse it and only reload the dates.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._dialogbody.IsInitialized())) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_i = 0;
_j = 0;
_k = 0;
_l = 0;
parent.mostCurrent._dialogbody.Initialize(parent.mostCurrent.activityBA,"DialogBody");
parent.mostCurrent._dialogbody.setColor(parent.mostCurrent._main._backcolor /*int*/ );
parent.mostCurrent._fdate._initialize(parent.mostCurrent.activityBA,parent.getObject(),"FDate");
parent.mostCurrent._check1.Initialize(parent.mostCurrent.activityBA,"Check1");
parent.mostCurrent._tdate._initialize(parent.mostCurrent.activityBA,parent.getObject(),"TDate");
parent.mostCurrent._check2.Initialize(parent.mostCurrent.activityBA,"Check2");
// Positions are scaled from lb1.Left as a unit. With Left 10: k is 50 and l is 20; Check1 sits at
// x 130, 20 px below the row top, 180 by 30; FDate sits at x 10, 120 by 50; the row top then moves
// down 50 for the TDate row.
_i = parent.mostCurrent._lb1.getLeft();
_j = parent.mostCurrent._lb1.getTop();
_k = (int) (_i*5);
_l = (int) (_i*2);
parent.mostCurrent._dialogbody.AddView((android.view.View)(parent.mostCurrent._check1.getObject()),(int) (_i*13),(int) (_j+_l),(int) (_i*18),(int) ((_i*3)));
parent.mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) parent.mostCurrent._dialogbody.getObject()),_i,_j,(int) (_i*12),_k);
_j = (int) (_j+_k);
parent.mostCurrent._dialogbody.AddView((android.view.View)(parent.mostCurrent._check2.getObject()),(int) (_i*13),(int) (_j+_l),(int) (_i*18),(int) ((_i*3)));
parent.mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) parent.mostCurrent._dialogbody.getObject()),_i,_j,(int) (_i*12),_k);
_j = (int) (_j+_k);
if (true) break;

case 13:
this.state = 18;
if (parent.mostCurrent._main._xlang /*int*/ ==0) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._fdate._setlabeltext("من التاريخ : ");
parent.mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
parent.mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
parent.mostCurrent._check2.setText(BA.ObjectToCharSequence("إظهار كافة الطلبات"));
 if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._fdate._setlabeltext("From Date : ");
parent.mostCurrent._tdate._setlabeltext("To Date : ");
parent.mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
parent.mostCurrent._check2.setText(BA.ObjectToCharSequence("Vew All Orders"));
 if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._check1.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
parent.mostCurrent._check2.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
parent.mostCurrent._check1.setTextSize((float) (parent.mostCurrent._lb1.getTextSize()));
parent.mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._check2.setTextSize((float) (parent.mostCurrent._lb1.getTextSize()));
parent.mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._fdate._settextsize((float) (parent.mostCurrent._lb1.getTextSize()));
parent.mostCurrent._tdate._settextsize((float) (parent.mostCurrent._lb1.getTextSize()));
if (true) break;

case 19:
this.state = 20;
// The body is detached from any previous parent before the dialog adds it again, and the editors
// get the current period.
parent.mostCurrent._dialogbody.RemoveView();
parent.mostCurrent._fdate._dateset(_f_date);
parent.mostCurrent._tdate._dateset(_t_date);
if (true) break;

case 20:
this.state = 25;
if (parent.mostCurrent._main._xlang /*int*/ ==0) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
// The dialog's answer arrives in _datedialog_closing, which rebuilds _stime and reloads.
parent.mostCurrent._datedialog._show(parent.mostCurrent._activity,parent.mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._datedialog._show(parent.mostCurrent._activity,parent.mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 if (true) break;

case 25:
this.state = 79;
;
 if (true) break;

case 27:
this.state = 79;
// New: main gets _noinv, new_edit true and an empty UUID, and _is_save is cleared before FrmN303
// starts.
parent.mostCurrent._main._noinv /*String*/  = parent._noinv;
parent.mostCurrent._main._new_edit /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._main._t_uuid /*String*/  = "";
parent.mostCurrent._main._is_save /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN303");
 if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 33;
// Edit needs a row tapped since the last reload; new_edit is taken from users_checkl[112], the
// same flag that shows the Edit item.
if (parent.mostCurrent._t_uuid.equals("") == false) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
parent.mostCurrent._main._new_edit /*boolean*/  = parent.mostCurrent._main._users_checkl /*boolean[]*/ [(int) (112)];
parent.mostCurrent._main._t_uuid /*String*/  = parent.mostCurrent._t_uuid;
parent.mostCurrent._main._is_save /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._main._noinv /*String*/  = parent._noinv;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN303");
 if (true) break;

case 33:
this.state = 79;
;
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 74;
if (parent.mostCurrent._t_uuid.equals("") == false) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
// Reads the selected row's first match to check its SSendE value before deleting.
parent.mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT * FROM [Stock_F] Where [UUID] = '"+parent._t_uuid+"'"));
parent.mostCurrent._cur1.setPosition((int) (0));
 if (true) break;

case 39:
this.state = 48;
// A row with a non-empty SSendE can be deleted only when users_check[27] is set; otherwise a
// message is shown, the cursor is closed and the handler returns.
if (parent.mostCurrent._cur1.GetString("SSendE").equals("") == false && anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._users_check /*boolean[]*/ [(int) (27)])) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 47;
if (parent.mostCurrent._main._xlang /*int*/ ==0) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لا تستطيع حذف الطلبية لأنها مصدّرة"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),processBA);
 if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),processBA);
 if (true) break;

case 47:
this.state = 48;
parent.mostCurrent._cur1.Close();
if (true) return ;
 if (true) break;

case 48:
this.state = 49;
;
parent.mostCurrent._cur1.Close();
// 0 means "not confirmed"; only DialogResponse_Positive in _ret leads to the delete.
_ret = (int) (0);
if (true) break;

case 49:
this.state = 64;
// When users_check[1] is set the user is asked to confirm; otherwise _ret is set to Positive and
// the delete runs without asking.
if (parent.mostCurrent._main._users_check /*boolean[]*/ [(int) (1)]) { 
this.state = 51;
}else {
this.state = 63;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 57;
if (parent.mostCurrent._main._xlang /*int*/ ==0) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
_f = _xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png"));
 if (true) break;

case 56:
this.state = 57;
_f = _xui.Msgbox2Async(processBA,BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png"));
 if (true) break;

case 57:
this.state = 58;
// Suspends until msgbox_result fires for the box _f; state 80 resumes with the button code in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 80;
return;
case 80:
this.state = 58;
_result = ((Number)result[0]).intValue();
;
if (true) break;

case 58:
this.state = 61;
// Only a positive answer is copied into _ret; "No" or a dismissed box leaves it at 0.
if (_result==_xui.DialogResponse_Positive) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
_ret = _result;
 if (true) break;

case 61:
this.state = 64;
;
 if (true) break;

case 63:
this.state = 64;
_ret = _xui.DialogResponse_Positive;
 if (true) break;

case 64:
this.state = 73;
if (_ret==_xui.DialogResponse_Positive) { 
this.state = 66;
}if (true) break;

case 66:
// Removes the order from six tables, matching the same UUID against a different key column in
// each: [UUID], H_UUID, NumInv, G_UUID, I_UUID and NumInv.
this.state = 67;
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_F"," Where [UUID] = '"+parent._t_uuid+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_H"," Where H_UUID = '"+parent._t_uuid+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_D"," Where NumInv = '"+parent._t_uuid+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_G"," Where G_UUID = '"+parent._t_uuid+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_I"," Where I_UUID = '"+parent._t_uuid+"'");
parent.mostCurrent._mod1._data_delete(parent.mostCurrent.activityBA,"Stock_J"," Where NumInv = '"+parent._t_uuid+"'");
if (true) break;

case 67:
this.state = 72;
if (parent.mostCurrent._main._xlang /*int*/ ==0) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحذف بنجاح"),anywheresoftware.b4a.keywords.Common.True);
// Reloading also clears _t_uuid, so the deleted row can't be selected again.
_ref();
 if (true) break;

case 71:
this.state = 72;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"),anywheresoftware.b4a.keywords.Common.True);
_ref();
 if (true) break;

case 72:
this.state = 73;
;
 if (true) break;

case 73:
this.state = 74;
;
 if (true) break;

case 74:
this.state = 79;
;
 if (true) break;

case 76:
this.state = 79;
// Print collapses the toolbar to 1 dip and hides it over 200 ms; _print_preview_closing restores
// it. The header is "* title *" and the footer joins the two footer texts.
_theader = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_tfooter = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
parent.mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
parent.mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_theader.Initialize();
_tfooter.Initialize();
_theader.Append("* "+parent.mostCurrent._actoolbarlight1.getTitle()+" *");
_tfooter.Append(parent.mostCurrent._tqty.getText()+"      "+parent.mostCurrent._stotal.getText());
// One alignment and one width per table column, in _ref's column order; the zero widths match the
// UUID and Customer columns, which _ref also gives zero width.
parent.mostCurrent._print_preview._show_from_table1d(parent.mostCurrent._table1,new String[]{"center","center","center","center","right","center"},new double[]{0,3.8,8.17,0,3.23,3.8},_theader,_tfooter);
 if (true) break;

case 78:
this.state = 79;
// Exports the table as currently loaded, titled with the toolbar title.
parent.mostCurrent._modexcel._savetabletoexcel_d1(parent.mostCurrent.activityBA,parent.mostCurrent._table1,parent.mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 79:
this.state = -1;
;
if (true) break;
}
}
}
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// Navigation is ignored while the date dialog is open, so it can't close the screen behind the
// dialog.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._datedialog._isshow())) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Clears and rebuilds the menu. With no rows only New is offered; otherwise New, Edit, Delete,
 * Print and Export each depend on users_checkl flags 113, 112, 114, 115 and 115. The Filter item,
 * id 0, is always added and always shown on the bar.
 */
public static String  _createmenu(ACMenuWrapper _menu1,int _numrec) throws Exception{
ACMenuItemWrapper _item = null;
_menu1.Clear();
if (_numrec==0) { 
if (mostCurrent._main._xlang /*int*/ ==0) { 
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (113)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طلب جديد"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (113)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Order"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 }else {
if (mostCurrent._main._xlang /*int*/ ==0) { 
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (113)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طلب جديد"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (112)]) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل الطلب"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (114)]) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف الطلب"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (115)]) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (115)]) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (113)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Order"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (112)]) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Order"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (114)]) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Order"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (115)]) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl /*boolean[]*/ [(int) (115)]) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 };
_item = new ACMenuItemWrapper();
_menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Filter"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search-icon.png").getObject())).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Only result 1 applies the dialog. Check1 drops the date clause; otherwise Between uses the
 * dialog dates. An unchecked Check2 adds the empty-SSendE filter. Both unchecked with dates A and
 * B gives " And Date Between 'A' And 'B' And [SSendE] = ''"; both checked gives an empty clause.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
if (mostCurrent._check1.getChecked()) { 
_stime = "";
 }else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
if (mostCurrent._check2.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_stime = _stime+" And [SSendE] = ''";
 };
_ref();
 };
return "";
}
/**
 * Allocates fresh view wrappers for this instance and empties the selection, period and query
 * strings; _activity_create then sets the period again.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._ed1 = new LabelWrapper();
mostCurrent._ssearch = new textedit();
mostCurrent._tqty = new LabelWrapper();
mostCurrent._stotal = new LabelWrapper();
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
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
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
public static String  _print_preview_closing(boolean _close) throws Exception{
// Puts the toolbar back at main._panel0_height with the material action bar height and shows it
// again.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height /*int*/ ,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
// The XUI object is created once per process and used for the delete confirmation box and its
// response constants.
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Rebuilds the list query, reloads the table and footer totals, rebuilds the menu, clears
 * main._is_save and the selection, and focuses the search box.
 */
public static String  _ref() throws Exception{
String[] _head = null;
String[] _column = null;
String[] _columntype = null;
int[] _columnsize = null;
// These zero-length placeholders are replaced by the real arrays below.
_head = new String[(int) (0)];
java.util.Arrays.fill(_head,"");
_column = new String[(int) (0)];
java.util.Arrays.fill(_column,"");
_columntype = new String[(int) (0)];
java.util.Arrays.fill(_columntype,"");
_columnsize = new int[(int) (0)];
;
// Quotes are doubled so the search text stays inside the SQL string literals.
String _searchtext = mostCurrent._ssearch._text().replace("'", "''");
// The search text is matched with LIKE '%text%' against seven columns, all inside one
// parenthesized OR group.
_query = "Select * From Stock_F Where ([Code] Like '%"+_searchtext+"%' "+"Or [Name] Like '%"+_searchtext+"%' Or [Note] "+"Like '%"+_searchtext+"%' Or [CCode] Like "+"'%"+_searchtext+"%' Or [Customer] Like '%"+_searchtext+"%' "+"Or [NumInv] Like '%"+_searchtext+"%' Or [NumOrder] "+"Like '%"+_searchtext+"%'";
// A search that mod1._val reads as nonzero also matches SolNet exactly; for a search of "150" the
// group gains " Or [SolNet] = 150".
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
_query = _query+" Or [SolNet] = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));};
// Closing the group before _stime makes the period and SSendE filters apply to every alternative,
// not just the last one.
_query = _query+")"+_stime;
// Rows are limited to the current _noinv and sorted by Date, then NumB.
_query = _query+" And [NoInv] = '"+_noinv+"' "+"Order By Date, NumB";
_column = new String[]{"UUID","NumInv","Name","Customer","SolNet","Date"};
_columntype = new String[]{"S","S","S","S","DD","S"};
// UUID and Customer are loaded but given zero width. The rest take 25, 35 minus 3 dip, 17 and 23
// percent of the width, which is the full width less 3 dip.
_columnsize = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA)};
if (mostCurrent._main._xlang /*int*/ ==0) { 
_head = new String[]{"UUID","رقم الطلب","إسم الزبون","إسم العميل","صافي الطلب","التاريخ"};
 }else {
_head = new String[]{"UUID","Order No","Customer Name","Client Name","Total Amount","Date"};
 };
// The loader's return value, the number of rows, drives the footer text and which menu items
// _createmenu offers.
mostCurrent._main._t_numrec /*int*/  = mostCurrent._table1._loadsqlitedb(_head,_column,_columntype,_columnsize,_query,mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ );
if (mostCurrent._main._t_numrec /*int*/ ==0) { 
if (mostCurrent._main._xlang /*int*/ ==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد الطلبات : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("صافي الطلبات : 0"));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Orders Total : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : 0"));
 };
 }else {
// The total sums SolNet over the same query as a subquery, so it covers exactly the listed rows.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select Sum([SolNet]) AS SSolNet FROM ("+_query+")"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang /*int*/ ==0) { 
// NumberFormat2 uses no minimum integer digits, at most main._users_digits fraction digits and
// grouping; with 2 digits, 1234.5 shows as "1,234.5".
mostCurrent._stotal.setText(BA.ObjectToCharSequence("صافي الطلبات : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits /*int*/ ,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد الطلبات : "+BA.NumberToString(mostCurrent._main._t_numrec)));
 }else {
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits /*int*/ ,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Orders Total : "+BA.NumberToString(mostCurrent._main._t_numrec)));
 };
 };
mostCurrent._cur1.Close();
 };
// The menu is rebuilt for the new row count.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec /*int*/ );
mostCurrent._main._is_save /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
_t_uuid = "";
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Column 0 holds the hidden UUID; a tap only selects the row for Edit and Delete.
_t_uuid = mostCurrent._table1._getvalue(0,_row);
return "";
}
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
// A long press opens FrmN303 for the row at once, with edit rights from users_checkl[112];
// main._is_save is already false after _ref.
mostCurrent._main._new_edit /*boolean*/  = mostCurrent._main._users_checkl /*boolean[]*/ [(int) (112)];
_t_uuid = mostCurrent._table1._getvalue(0,_row);
mostCurrent._main._noinv /*String*/  = _noinv;
mostCurrent._main._t_uuid /*String*/  = _t_uuid;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN303");
return "";
}
/**
 * Wraps the menu in ACMenuWrapper and raises activity_createmenu when that handler exists;
 * returning false leaves the menu empty.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
            return true;
        }
        else {
            return false;
        }
}
/**
 * The confirmation answer is consumed by the WaitFor in the menu handler, so this handler has no
 * body.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
