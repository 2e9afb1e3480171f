/*
 * Shows a searchable list of client records from the ACC_B table for the current salesman, with
 * menu actions for search, new, edit, delete, print, Excel export and refresh, and a camera
 * barcode lookup. Android lifecycle callbacks forward into named event subs through the shared
 * processBA. onCreate waits for the first layout, then afterFirstLayout raises globals,
 * activity_create and activity_resume in that order. The static event subs reach the live instance
 * only through mostCurrent and share the _query, _spart, _viewindex and _cur1 state.
 * _fill_customlistview1 rebuilds the list and the menu. The delete and barcode flows are resumable
 * state machines that suspend on Wait For.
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

/**
 * The activity turns lifecycle callbacks, key presses, menu clicks and permission results into
 * lower-case event names raised through processBA, and the static methods below answer them by
 * name.
 */
public class frma403 extends AppCompatActivity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. Every static event sub reads views through it, so it is null between a pause and the
	 * next resume.
	 */
	public static frma403 mostCurrent; 
	/**
	 * Becomes true once WaitForLayout has handed over. onCreate resets it, so each new instance
	 * waits for its own measured layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed as the firstTime
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once, on the first onCreate in the process, and kept across activity instances. It
	 * loads the event subs and dispatches every event raised here.
	 */
	public static BA processBA;
    /**
     * Per-instance context built in afterFirstLayout. It stays null until then, and onResume
     * relies on that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem. While it is null, onCreateOptionsMenu adds no items of its
     * own and returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate of a
     * different instance can finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        mostCurrent = this;
		// On the first creation, the process context is built and the event subs are loaded from
		// this class. On later creations, a different instance that is still alive is finished
		// instead, so only one stays around.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman"
			        , "net.fennovia.salesman.frma403");
			processBA.loadHtSubs(this.getClass());
	        // The density goes into BALayout, which stores it statically, so it is only set when
	        // processBA is first built.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null && previousOne.get() != null && previousOne.get() != this) {
			Activity p = previousOne.get();
			if (p != null) {
				BA.LogInfo("Killing previous instance (frma403).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises resume, so events raised
        // during the layout wait see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the activity reference left by a previous instance. afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted here only when startFromActivity returns true. The same
        // runnable is also handed to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a nonzero width. It then pins that
	 * measured size and calls afterFirstLayout. The afterFirstLayout flag makes extra posts do
	 * nothing, and a null mostCurrent, as after a pause, stops the poll.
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
			// Copies the measured size into the layout params, so the root keeps the size of its
			// first layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context and raises activity_create and then activity_resume.
	 * activity_create loads a layout that needs real sizes, so this runs only after the first
	 * layout.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait. In that case this one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma403");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE is raised with the context
        // objects, before the activity wrapper is rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma403", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before this activity's globals, and both come before
        // activity_create, which uses the views that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();		
        
        BA.LogInfo("** Activity (frma403) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity, which can move mostCurrent. Resume is
		// then skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma403) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt through reflection, now that activity_create has
        // run. Any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button through reflection, and only when an
            // activity_actionbarhomeclick sub exists. Failures are printed and the menu is still
            // built.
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
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry. It gets an icon when it has a drawable, is shown
		// in the bar when addToBar is set, and gets a listener that raises its lower-cased event
		// name plus _click.
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only an item whose id equals this fixed constant raises activity_actionbarhomeclick and is
    // consumed. Every other item goes to the base class.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook does, so the menu is always shown.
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
       // The sub lookup runs on every focus change, so nothing is raised when the sub is absent.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item title as the sender. The name is lower-cased once, when
	 * the menu is built.
	 */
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
     * This class is given to _dialog and _print_preview as the target of their Dialog_ and
     * Print_Preview_ events.
     */
    public static Class<?> getObject() {
		return frma403.class;
	}
	/**
	 * Lookup results cached on first use. Null means the sub has not been looked up yet.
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
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true answer consumes the key. A false answer for BACK
	 * finishes the activity. For example, _activity_keypress returns false for BACK when no dialog
	 * or preview is open, so the activity closes.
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
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
		// The activity_keyup answer works like keypress: null or true consumes the key, and false
		// passes it to the base class.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it and not the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
 	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause when activity_create never ran (_activity is null) or when a newer
        // instance is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma403) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma403) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(), so a pause caused by leaving for another screen passes
        // false.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears the reference, whichever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Resume is posted, not raised inline. During first creation activityBA is still null, and
        // afterFirstLayout raises resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the resumed activity weakly. When run, it does nothing if another instance became
      * current or this one paused after the message was posted.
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
            BA.LogInfo("** Activity (frma403) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA's own handling first. The hook then gets only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per requested permission, in array order. The flag is
     * true when the grant result is 0, which is PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up the class named "<package>.main" and calls its static
            // initializeProcessGlobals. Any failure is rethrown unchecked, so creation stops.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Scratch SQL text shared by _fill_customlistview1 and the print and export branches. Each of them
 * rebuilds it from scratch before use.
 */
public static String _query = "";
/**
 * Salesman filter fragment set in _activity_create and appended to every list, print and export
 * query. Empty means no restriction.
 */
public static String _spart = "";
/**
 * Index of the selected list row, or -1 for none. Edit and delete act only when it is above -1.
 * Filling the list or scrolling resets it.
 */
public static int _viewindex;
public AppCompatBase _ac = null;
public static B4XViewWrapper.XUI _xui = null;
public textedit _ssearch = null;
public ACActionBar _acactionbar1 = null;
public PanelWrapper _panel0 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _search = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public customlistview _customlistview1 = null;
public PanelWrapper _panel2 = null;
public windowdetail _dialog = null;
public spinners _kindr = null;
public spinners _addr4 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
/**
 * One cursor shared by every query in the activity. It is reassigned for each query and closed by
 * the code that opened it.
 */
public SQL.CursorWrapper _cur1 = null;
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
public frma402 _frma402 = null;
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

// Doubles single quotes so a value can be placed inside an SQL string literal.
private static String sqlEscape(String value) {
if (value == null) {
return null;
}
// Example: O'Hara becomes O''Hara, which SQLite reads back as O'Hara inside single quotes. A null
// input returns null.
return value.replace("'", "''");
}
public static String _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first, because everything below uses the views it binds, including the
// panel2 size given to the dialog.
mostCurrent._activity.LoadLayout("l_frma403",mostCurrent.activityBA);
// Text alignment differs for the Arabic and the English interface.
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence(" : مندوب المبيعات"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" : المنطقة"));
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("قائمة العملاء"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity(22);
}else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Salesman : "));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Area Code : "));
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Clients Table"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(20);
}
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(true);
mostCurrent._actoolbarlight1.InitMenuListener();
// The dialog gets panel2's current size and reports back through Dialog_ events on this class.
mostCurrent._dialog._initialize(mostCurrent.activityBA,getObject(),"Dialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// _activity_pause closes the shared database, so it is reopened here and again in _activity_resume
// whenever it is closed.
if (!mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The spinners are filled only while empty. users_check[17] chooses between every Ras value read
// from ACC_Z and just the user's own part name. Areas always come from Addr4 of ACC_B.
if (mostCurrent._kindr._size()==0) { 
if (mostCurrent._main._users_check[17]) { 
mostCurrent._kindr._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Z","Ras",1));
 }else {
mostCurrent._kindr._add(mostCurrent._main._users_partname);
 };
mostCurrent._addr4._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_B","Addr4",1));
 };
mostCurrent._kindr._setselectedtext(mostCurrent._main._users_partname);
// With a part name set and empchk[80] false, only clients whose Addr6 equals the name or is empty
// are listed. For example, the name North gives " And ([Addr6] = 'North' Or Addr6 = '')".
if ((mostCurrent._main._users_partname.equals("") == false) && (Common.Not(mostCurrent._main._users_empchk[80]))) { 
_spart = " And ([Addr6] = '"+sqlEscape(mostCurrent._main._users_partname)+"' Or Addr6 = '')";
 }else {
_spart = "";
 };
_fill_customlistview1();
return "";
}
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
// The current record count decides which menu items appear.
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// BACK closes an open dialog or print preview and consumes the key. Otherwise false is returned,
// and the key handler then finishes the activity.
if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._dialog._isshow()) { 
mostCurrent._dialog._close();
return true;
 };
if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return true;
 };
// The user's configured barcode key starts a scan only when the search dialog is hidden. The key
// is still reported as not handled.
if (_keycode==mostCurrent._main._users_keybarcode3 && Common.Not(mostCurrent._dialog._isshow())) { 
_btnbarcode_click();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Records the current screen name in the starter's shared field.
mostCurrent._starter._frmname = "FrmA403";
if (!mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The list is refilled only when the is_save flag is set, for example by the edit screen.
// _fill_customlistview1 clears the flag again.
if (mostCurrent._main._is_save) { 
_fill_customlistview1();};
return "";
}
public static void  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
// The parent is null because the sub reaches the activity through mostCurrent.
ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item);
rsub.resume(processBA, null);
}
/**
 * State machine for the toolbar menu. Each case sets the next state and breaks back into the loop,
 * and state -1 ends it. The delete branch returns with state 110 while a confirmation box is open,
 * and resume continues from there with the box's answer.
 */
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
public ResumableSub_ACToolBarLight1_MenuItemClick(frma403 parent,ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
frma403 parent;
ACMenuItemWrapper _item;
PanelWrapper _dialogbody = null;
PanelWrapper _p = null;
int _ret = 0;
Object _f = null;
int _result = 0;
LabelWrapper _l = null;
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
 if (true) break;

case 1:
this.state = 109;
// Ids 0 to 6 match the items _createmenu adds: search, new, edit, delete, print, export and
// refresh. State is already 109, so any other id ends the sub.
switch (BA.switchObjectToInt(_item.getId(),0,1,2,3,4,5,6)) {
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
this.state = 62;
if (true) break;
}
case 5: {
this.state = 85;
if (true) break;
}
case 6: {
this.state = 108;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
_dialogbody = new PanelWrapper();
// The layout's panel2 becomes the dialog body. It is detached from its parent so the dialog can
// host it.
_dialogbody = mostCurrent._panel2;
_dialogbody.setVisible(true);
_dialogbody.setColor(mostCurrent._main._backcolor);
_dialogbody.RemoveView();
 if (true) break;

case 4:
this.state = 9;
if (mostCurrent._main._xlang==0) { 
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
this.state = 109;
 if (true) break;

case 11:
this.state = 109;
// Sets the shared main fields for a new record, with record number 0 and an empty code, before
// starting FrmN403.
mostCurrent._main._new_edit = true;
mostCurrent._main._is_save = false;
mostCurrent._main._tcode = "";
mostCurrent._main._t_numrec = 0;
Common.StartActivity(processBA,"FrmN403");
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = 17;
// Edit needs a selected row. The record Number comes from the panel tag that _fill_customlistview1
// set.
if (_viewindex>-1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
mostCurrent._main._is_save = false;
mostCurrent._main._tcode = "";
// empchk[72] decides the value of new_edit that FrmN403 receives.
if (mostCurrent._main._users_empchk[72]) { 
mostCurrent._main._new_edit = true;
 }else {
mostCurrent._main._new_edit = false;
 };
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(_viewindex).getObject());
mostCurrent._main._t_numrec = (int)(BA.ObjectToNumber(_p.getTag()));
Common.StartActivity(processBA,"FrmN403");
 if (true) break;

case 17:
this.state = 109;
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
_ret = 0;
 if (true) break;

case 23:
this.state = 38;
// When users_check[1] is set, a Yes/No box asks first. Otherwise the answer is taken as Positive
// without asking.
if (mostCurrent._main._users_check[1]) { 
this.state = 25;
}else {
this.state = 37;
}if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 31;
if (mostCurrent._main._xlang==0) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",Common.LoadBitmap(File.getDirAssets(),"del.png"));
 if (true) break;

case 30:
this.state = 31;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",Common.LoadBitmap(File.getDirAssets(),"del.png"));
 if (true) break;

case 31:
this.state = 32;
// Suspends until the message box closes. Resuming at state 110 reads the response from result[0].
Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 110;
return;
case 110:
this.state = 32;
_result = (Integer) result[0];
if (true) break;

case 32:
this.state = 35;
// Only a Positive answer is copied to _ret. Any other answer leaves 0, and the delete is skipped.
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
_ret = _xui.DialogResponse_Positive;
 if (true) break;

case 38:
this.state = 59;
if (_ret==_xui.DialogResponse_Positive) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(_viewindex).getObject());
_l = new LabelWrapper();
// Label 4 of the selected row holds the client code as its text and the UUID as its tag, both set
// in _customlistview1_visiblerangechanged.
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(4).getObject());
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select E_UUID From ACC_E Where [CCode] = '"+sqlEscape(_l.getText())+"'"));
 if (true) break;

case 41:
this.state = 58;
// Any ACC_E row with this CCode blocks the delete, and a message is shown instead.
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
if (mostCurrent._main._xlang==0) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 49;
Common.MsgboxAsync(BA.ObjectToCharSequence("لا تستطيع حذف عميل مرتبط بعمليات حسابية"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 if (true) break;

case 48:
this.state = 49;
Common.MsgboxAsync(BA.ObjectToCharSequence("You Can't Delete A Client Related With Journal Entry"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 if (true) break;

case 49:
this.state = 58;
 if (true) break;

case 51:
this.state = 52;
// Removes the client row from ACC_B and the Stock_I rows with the same UUID.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_B"," Where [UUID] = '"+BA.ObjectToString(_l.getTag())+"'");
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_I"," Where I_UUID = '"+BA.ObjectToString(_l.getTag())+"'");
if (true) break;

case 52:
this.state = 57;
if (mostCurrent._main._xlang==0) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحذف بنجاح"),true);
 if (true) break;

case 56:
this.state = 57;
Common.ToastMessageShow(BA.ObjectToCharSequence("Deleting Successfully"),true);
 if (true) break;

case 57:
this.state = 58;
mostCurrent._cur1.Close();
_fill_customlistview1();
// the cursor is already closed, so the shared close step is skipped
this.state = 109;
 if (true) break;

case 58:
this.state = 59;
mostCurrent._cur1.Close();
 if (true) break;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 109;
 if (true) break;

case 62:
this.state = 63;
_theader = new StringBuilderWrapper();
_tfooter = new StringBuilderWrapper();
// The toolbar shrinks to 1 dip and hides while the preview is open. _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated(200,0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
mostCurrent._actoolbarlight1.SetVisibleAnimated(200,false);
_theader.Initialize();
_tfooter.Initialize();
_theader.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (true) break;

case 63:
this.state = 68;
// The filters here are built exactly as in _fill_customlistview1, so the printout matches the list
// on screen.
if (mostCurrent._kindr._selecteditem().equals("") == false) { 
this.state = 65;
}else {
this.state = 67;
}if (true) break;

case 65:
this.state = 68;
_query = " And KindR = '"+sqlEscape(mostCurrent._kindr._selecteditem())+"'";
 if (true) break;

case 67:
this.state = 68;
_query = "";
 if (true) break;

case 68:
this.state = 71;
if (mostCurrent._addr4._selecteditem().equals("") == false) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
_query = _query+" And [Addr4] = '"+sqlEscape(mostCurrent._addr4._selecteditem())+"'";
 if (true) break;

case 71:
this.state = 72;
// Example: search text 12, no kind and area East give "Where (Code Like '%12%' Or Name Like '%12%'
// Or Phone3 Like '%12%') And ([NoName] = 'false' Or [NoName] = 'False') And [Addr4] = 'East'"
// followed by _spart.
_query = "Where (Code Like '%"+sqlEscape(mostCurrent._ssearch._text())+"%' Or Name Like '%"+sqlEscape(mostCurrent._ssearch._text())+"%' Or Phone3 Like '%"+sqlEscape(mostCurrent._ssearch._text())+"%') And ([NoName] = 'false' Or [NoName] = 'False')"+_query+_spart;
if (true) break;

case 72:
this.state = 77;
if (mostCurrent._main._xlang==0) { 
this.state = 74;
}else {
this.state = 76;
}if (true) break;

case 74:
this.state = 77;
// The two language branches differ only in the last column: SRased for Arabic, SRasedE for
// English.
_query = "Select [Code], [Name], [Addr4], [Phone3], [Rased], [SRased] From ACC_B "+_query+" Order By Code";
 if (true) break;

case 76:
this.state = 77;
_query = "Select [Code], [Name], [Addr4], [Phone3], [Rased], [SRasedE] From ACC_B "+_query+" Order By Code";
 if (true) break;

case 77:
this.state = 78;
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery(_query));
if (true) break;

case 78:
this.state = 83;
if (mostCurrent._main._xlang==0) { 
this.state = 80;
}else {
this.state = 82;
}if (true) break;

case 80:
this.state = 83;
// Each array has six entries, one per selected column: the heading, the type (S for string, D for
// the balance), the alignment and the width.
mostCurrent._print_preview._show_from_cursor(mostCurrent._cur1,new String[]{"رمز العميل","إسم العميل","المنطقة","رقم الموبايل","الرصيد","نوعه"},new String[]{"S","S","S","S","D","S"},new String[]{"center","left","center","center","d_right","center"},new double[]{2.4,5.8,5.0,3.0,2.0,.8},_theader,_tfooter);
 if (true) break;

case 82:
this.state = 83;
mostCurrent._print_preview._show_from_cursor(mostCurrent._cur1,new String[]{"Code","Client Name","Area Code","Mobile No","Balance","Type"},new String[]{"S","S","S","S","D","S"},new String[]{"center","left","center","center","d_right","center"},new double[]{2.4,5.8,5.0,3.0,2.0,.8},_theader,_tfooter);
 if (true) break;

case 83:
this.state = 109;
mostCurrent._cur1.Close();
 if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 91;
if (mostCurrent._kindr._selecteditem().equals("") == false) { 
this.state = 88;
}else {
this.state = 90;
}if (true) break;

case 88:
this.state = 91;
_query = " And KindR = '"+sqlEscape(mostCurrent._kindr._selecteditem())+"'";
 if (true) break;

case 90:
this.state = 91;
_query = "";
 if (true) break;

case 91:
this.state = 94;
if (mostCurrent._addr4._selecteditem().equals("") == false) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 94;
_query = _query+" And [Addr4] = '"+sqlEscape(mostCurrent._addr4._selecteditem())+"'";
 if (true) break;

case 94:
this.state = 95;
// The export uses the same filter text as the print branch.
_query = "Where (Code Like '%"+sqlEscape(mostCurrent._ssearch._text())+"%' Or Name Like '%"+sqlEscape(mostCurrent._ssearch._text())+"%' Or Phone3 Like '%"+sqlEscape(mostCurrent._ssearch._text())+"%') And ([NoName] = 'false' Or [NoName] = 'False')"+_query+_spart;
if (true) break;

case 95:
this.state = 100;
if (mostCurrent._main._xlang==0) { 
this.state = 97;
}else {
this.state = 99;
}if (true) break;

case 97:
this.state = 100;
_query = "Select [Code], [Name], [Addr4], [Phone3], [Rased], [SRased] From ACC_B "+_query+" Order By Code";
 if (true) break;

case 99:
this.state = 100;
_query = "Select [Code], [Name], [Addr4], [Phone3], [Rased], [SRasedE] From ACC_B "+_query+" Order By Code";
 if (true) break;

case 100:
this.state = 101;
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery(_query));
if (true) break;

case 101:
this.state = 106;
if (mostCurrent._main._xlang==0) { 
this.state = 103;
}else {
this.state = 105;
}if (true) break;

case 103:
this.state = 106;
// The six widths follow the six selected columns. The toolbar title is passed as the last
// argument.
mostCurrent._modexcel._savetabletoexcel_cursor(mostCurrent.activityBA,mostCurrent._cur1,new String[]{"رمز العميل","إسم العميل","المنطقة","رقم الموبايل","الرصيد","نوعه"},new double[]{120,400,300,200,120,90},mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 105:
this.state = 106;
mostCurrent._modexcel._savetabletoexcel_cursor(mostCurrent.activityBA,mostCurrent._cur1,new String[]{"Code","Client Name","Area Code","Mobile No","Balance","Type"},new double[]{120,400,300,200,120,90},mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 106:
this.state = 109;
mostCurrent._cur1.Close();
 if (true) break;

case 108:
this.state = 109;
// Refresh re-runs the query with the current search text and filters.
_fill_customlistview1();
 if (true) break;

case 109:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// While the search dialog is open, the navigation button does nothing.
if (Common.Not(mostCurrent._dialog._isshow())) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static void  _btnbarcode_click() throws Exception{
ResumableSub_btnBarCode_Click rsub = new ResumableSub_btnBarCode_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnBarCode_Click extends BA.ResumableSub {
public ResumableSub_btnBarCode_Click(frma403 parent) {
this.parent = parent;
}
frma403 parent;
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
// Asks for camera permission and waits for the activity_permissionresult event. The answer arrives
// at state 5, and the scanner starts only when it was granted.
mostCurrent._starter._rp.CheckAndRequest(processBA, "android.permission.CAMERA");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 4;
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._zx1.isportrait = true;
mostCurrent._zx1.useFrontCam = false;
mostCurrent._zx1.theViewFinderXfactor = 0.7;
mostCurrent._zx1.theViewFinderYfactor = 0.5;
mostCurrent._zx1.theFrameColor = Colors.Blue;
mostCurrent._zx1.theLaserColor = Colors.Yellow;
mostCurrent._zx1.theMaskColor = Colors.ARGB(95,0,0,255);
mostCurrent._zx1.theResultColor = Colors.ARGB(95,25,25,112);
mostCurrent._zx1.theResultPointColor = Colors.White;
mostCurrent._zx1.mustBeep = true;
mostCurrent._zx1.mustVibrate = true;
// The event prefix ZxLoad1 routes the outcome to _zxload1_result, _zxload1_timedout or
// _zxload1_usercancelled.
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
 * Clears and rebuilds the toolbar menu. With zero records only New Client can appear, gated by
 * empchk[73]. Otherwise items 1 to 5 are gated by empchk 73, 72, 74, 75 and 75, and Refresh always
 * appears. The item ids are the ids the menu-click switch tests.
 */
public static String  _createmenu(ACMenuWrapper _menu,int _numrec) throws Exception{
ACMenuItemWrapper _item1 = null;
_menu.Clear();
if (_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_empchk[73]) { 
_menu.Add(1,1,BA.ObjectToCharSequence("عميل جديد"),(Bitmap)(Common.Null));};
 }else {
if (mostCurrent._main._users_empchk[73]) { 
_menu.Add(1,1,BA.ObjectToCharSequence("New Client"),(Bitmap)(Common.Null));};
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_empchk[73]) { 
_menu.Add(1,1,BA.ObjectToCharSequence("عميل جديد"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_empchk[72]) { 
_menu.Add(2,2,BA.ObjectToCharSequence("تعديل العميل"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_empchk[74]) { 
_menu.Add(3,3,BA.ObjectToCharSequence("حذف العميل"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_empchk[75]) { 
_menu.Add(4,4,BA.ObjectToCharSequence("طباعة الجدول"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_empchk[75]) { 
_menu.Add(5,5,BA.ObjectToCharSequence("تصدير إلى إكسيل"),(Bitmap)(Common.Null));};
_menu.Add(6,6,BA.ObjectToCharSequence("تحديث"),(Bitmap)(Common.Null));
 }else {
if (mostCurrent._main._users_empchk[73]) { 
_menu.Add(1,1,BA.ObjectToCharSequence("New Client"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_empchk[72]) { 
_menu.Add(2,2,BA.ObjectToCharSequence("Edit Client"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_empchk[74]) { 
_menu.Add(3,3,BA.ObjectToCharSequence("Delete Client"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_empchk[75]) { 
_menu.Add(4,4,BA.ObjectToCharSequence("Print Table"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_empchk[75]) { 
_menu.Add(5,5,BA.ObjectToCharSequence("Export To Excel"),(Bitmap)(Common.Null));};
_menu.Add(6,6,BA.ObjectToCharSequence("Refresh"),(Bitmap)(Common.Null));
 };
 };
_item1 = new ACMenuItemWrapper();
// The search item has id 0, is added in every case, and is always shown in the bar with the search
// icon.
_item1 = _menu.Add(0,0,BA.ObjectToCharSequence("btn_Filter"),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"search-icon.png").getObject()));
_item1.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
int _i = 0;
PanelWrapper _p = null;
// Only rows in the visible range are repainted white before the clicked row turns yellow. A
// highlight on a row scrolled out of view is not repainted.
if (_index>-1) { 
_i = 0;
_p = new PanelWrapper();
{
final int step1 = 1;
final int limit1 = mostCurrent._customlistview1._getlastvisibleindex();
_i = mostCurrent._customlistview1._getfirstvisibleindex() ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(_i).getObject());
_p.setColor(Colors.White);
 }
};
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(_index).getObject());
_p.setColor(Colors.Yellow);
_viewindex = _index;
 };
return "";
}
public static String  _customlistview1_itemlongclick(int _index,Object _value) throws Exception{
PanelWrapper _p = null;
// Set before the range check, so a click at -1 still clears the selection.
_viewindex = _index;
if (_index>-1) { 
mostCurrent._main._is_save = false;
mostCurrent._main._tcode = "";
// A long press opens FrmN403 for the row at once, with the same settings as the Edit menu item.
if (mostCurrent._main._users_empchk[72]) { 
mostCurrent._main._new_edit = true;
 }else {
mostCurrent._main._new_edit = false;
 };
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(_index).getObject());
mostCurrent._main._t_numrec = (int)(BA.ObjectToNumber(_p.getTag()));
Common.StartActivity(processBA,"FrmN403");
 };
return "";
}
/**
 * Fills rows only as they scroll into view. A panel with no child views gets the item2 layout and
 * its ACC_B row, looked up by the Number in its tag. Panels already filled are skipped. Views 0 to
 * 4 hold name, phone, area, balance, and code with the UUID as tag.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
PanelWrapper _p = null;
LabelWrapper _l = null;
int _i = 0;
{
final int step2 = 1;
final int limit2 = _lastindex;
_i = _firstindex ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(_i).getObject());
if (_p.getNumberOfViews()==0) { 
_p.LoadLayout("item2",mostCurrent.activityBA);
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select * From ACC_B Where [Number] = "+BA.ObjectToString(_p.getTag())));
mostCurrent._cur1.setPosition(0);
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(0).getObject());
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Name")));
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(1).getObject());
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Phone3")));
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(2).getObject());
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Addr4")));
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(3).getObject());
// The balance shows only when empchk[76] is set. It uses grouping, at most users_digits decimals
// and none forced, so 1234.5 with 2 digits shows as "1,234.5", followed by the language's type
// column.
if (mostCurrent._main._users_empchk[76]) { 
if (mostCurrent._main._xlang==0) { 
_l.setText(BA.ObjectToCharSequence("الرصيد : "));}
else {
_l.setText(BA.ObjectToCharSequence("Balance : "));};
_l.setText(BA.ObjectToCharSequence(_l.getText()+Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),0,mostCurrent._main._users_digits,0,true)));
if (mostCurrent._main._xlang==0) { 
_l.setText(BA.ObjectToCharSequence(_l.getText()+" "+mostCurrent._cur1.GetString("SRased")));}
else {
_l.setText(BA.ObjectToCharSequence(_l.getText()+" "+mostCurrent._cur1.GetString("SRasedE")));};
 }else {
_l.setText(BA.ObjectToCharSequence(""));
 };
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView(4).getObject());
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Code")));
_l.setTag((Object)(mostCurrent._cur1.GetString("UUID")));
_p.setColor(Colors.White);
mostCurrent._cur1.Close();
 };
 }
};
// Any change in the visible range clears the selection, so edit and delete need a fresh click
// after scrolling.
_viewindex = -1;
return "";
}
public static String  _dialog_closing(int _result) throws Exception{
// Only a result of 1 from the search dialog re-runs the query. Other results leave the list as it
// is.
if (_result==1) { 
_fill_customlistview1();
 };
return "";
}
/**
 * Rebuilds the list from the current search text, kind, area and salesman filters. It also
 * rebuilds the menu from the row count and clears is_save and the selection.
 */
public static String  _fill_customlistview1() throws Exception{
PanelWrapper _p = null;
int _i = 0;
if (mostCurrent._kindr._selecteditem().equals("") == false) { 
_query = " And KindR = '"+sqlEscape(mostCurrent._kindr._selecteditem())+"'";
 }else {
_query = "";
 };
if (mostCurrent._addr4._selecteditem().equals("") == false) { 
_query = _query+" And [Addr4] = '"+sqlEscape(mostCurrent._addr4._selecteditem())+"'";
 };
// Only Number is selected here. Row details are loaded later, when the row becomes visible.
_query = "Select [Number] From ACC_B Where (Code Like '%"+sqlEscape(mostCurrent._ssearch._text())+"%' Or Name Like '%"+sqlEscape(mostCurrent._ssearch._text())+"%' Or Phone3 Like '%"+sqlEscape(mostCurrent._ssearch._text())+"%') And ([NoName] = 'false' Or [NoName] = 'False')"+_query+_spart+" Order By Code";
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery(_query));
mostCurrent._customlistview1._clear();
{
final int step4 = 1;
final int limit4 = mostCurrent._cur1.getRowCount()-1;
_i = 0 ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._cur1.setPosition(_i);
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _xui.CreatePanel(processBA,"").getObject());
_p.setColor(Colors.Transparent);
// Each empty row is the list's width and 3.5 times panel0's height. A 40 px panel0 gives 140 px
// rows.
_p.SetLayoutAnimated(0,0,0,mostCurrent._customlistview1._asview().getWidth(),(int) (mostCurrent._panel0.getHeight()*3.5));
// The tag carries the record Number, which the lazy fill, edit and long-press code read back.
_p.setTag((Object)(mostCurrent._cur1.GetInt("Number")));
mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject()),_i);
 }
};
// The row count becomes the shared record count, so an empty result limits the menu to New Client.
mostCurrent._main._t_numrec = mostCurrent._cur1.getRowCount();
mostCurrent._cur1.Close();
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
mostCurrent._main._is_save = false;
mostCurrent._ssearch._requestfocus();
_viewindex = -1;
return "";
}
public static String  _globals() throws Exception{
// Runs on every activity creation, so each instance gets fresh view wrappers and an empty query,
// filter and selection.
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._customlistview1 = new customlistview();
mostCurrent._ac = new AppCompatBase();
mostCurrent._ssearch = new textedit();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._panel0 = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._search = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._dialog = new windowdetail();
mostCurrent._kindr = new spinners();
mostCurrent._addr4 = new spinners();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._zx1 = new b4aZXingLib();
_viewindex = -1;
_query = "";
_spart = "";
mostCurrent._print_preview = new printpreview();
return "";
}
public static String  _print_preview_closing(boolean _result) throws Exception{
// Puts the toolbar back below panel0's height, at the material action bar height, undoing the
// collapse done before printing.
mostCurrent._actoolbarlight1.SetLayoutAnimated(200,0,mostCurrent._main._panel0_height,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated(200,true);
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the XUI object is shared by every instance.
_xui = new B4XViewWrapper.XUI();
return "";
}
public static String  _reading_barcode(String _cod) throws Exception{
if ((_cod).equals("") == false) { 
// The scanned text is matched against the Nationality column. The first matching client opens in
// FrmN403, and no match does nothing.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select * From ACC_B Where [Nationality] = '"+sqlEscape(_cod)+"'"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition(0);
mostCurrent._main._is_save = false;
mostCurrent._main._tcode = "";
if (mostCurrent._main._users_empchk[72]) { 
mostCurrent._main._new_edit = true;
 }else {
mostCurrent._main._new_edit = false;
 };
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("Number");
Common.StartActivity(processBA,"FrmN403");
 };
mostCurrent._cur1.Close();
 };
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_fill_customlistview1();
return "";
}
public static String  _zxload1_result(String _format,String _content,CanvasWrapper.BitmapWrapper _bmp) throws Exception{
// An empty scan result is ignored.
if ((_content).equals("") == false) { 
_reading_barcode(_content);};
return "";
}
public static String  _zxload1_timedout(boolean _b) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),true);
return "";
}
public static String  _zxload1_usercancelled(boolean _b) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),true);
return "";
}
public boolean _onCreateOptionsMenu(Menu menu) {
    // The menu is handed to activity_createmenu only when that sub exists. Otherwise false is
    // returned.
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
        return true;
    }
    return false;
}
// Event subs that are only awaited through Wait For.
public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {}
public static void _msgbox_result(int _result) throws Exception {}
}
