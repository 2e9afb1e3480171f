/*
 * Shows one client card in an Android activity and lets the user edit it. The card is a row of the
 * ACC_B table, and its fields are split across two scrolling tabs chosen by toggle buttons. The
 * user can scan a barcode into the _nationality field. Saving can create the row first, then
 * updates it and copies a changed code or name into other tables. The first half connects the
 * Android lifecycle to the BA runtime: onCreate waits for the first layout pass, afterFirstLayout
 * raises globals and activity_create, and later callbacks raise resume, pause, key and permission
 * events by name. The static underscore subs handle those events, reach the live instance only
 * through mostCurrent, and share card state in static fields, with _ok carrying the outcome of
 * _s_save back to the Save, New and Close flows.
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

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ice.zxing.b4aZXingLib;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmn403 extends  AppCompatActivity implements B4AActivity{
	 //activity fields: 
    public static boolean dontPause; 
    
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    
	/**
	 * Weak reference to the last instance that paused without finishing. The next onCreate
	 * finishes it, so only one copy of this screen stays alive, and the weak reference never keeps
	 * a destroyed activity in memory.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * The instance whose views every static sub uses. It is set in onCreate and onResume and
     * cleared in onPause unless dontPause is set, so a static sub that runs while it is null fails
     * on its first mostCurrent access.
     */
    public static frmn403 mostCurrent;     
    /**
     * Process-wide BA created by the first onCreate and reused by later instances. It holds the
     * sub table from loadHtSubs and is the target of every raiseEvent call.
     */
    public static BA processBA; 
    BALayout layout;
	/**
	 * Created once per process in _process_globals. The dialog flows compare Msgbox2Async results
	 * with its DialogResponse constants.
	 */
	public static B4XViewWrapper.XUI _xui;
    BA activityBA; 
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static boolean processGlobalsRun; 
	/**
	 * True until the first activity_create has run; it is passed to that sub as the first-time
	 * flag and then cleared. Being static, it stays false for later instances in the same process.
	 */
	static boolean isFirst	 = true;
    /**
     * Set by WaitForLayout once a measured layout is seen, and reset in each onCreate so the poll
     * runs again for a new instance.
     */
    static boolean afterFirstLayout = false;
    
	 /**
	  * Cached answers from subExists for the key subs. Null means the sub table has not been asked
	  * yet, so each lookup happens at most once per instance.
	  */
	 private Boolean onKeySubExist = null;
	 private Boolean onKeyUpSubExist = null;
/**
 * Makes this instance current, builds processBA on first use and finishes any older paused
 * instance. It then installs an empty BALayout as content and waits for that layout to be measured
 * before creating views or raising events, so activity_create is never raised from here directly.
 */
@Override 
	 public void onCreate(Bundle savedInstanceState) {
		 
		  super.onCreate(savedInstanceState); 
		  
		  mostCurrent = this;
				
        // A null processBA marks the first instance in this process, so the sub table and device
        // scale are set up once. Later instances only need to close the older copy.
        if (processBA == null) { 
		    processBA= new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn403");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn403).");
				p.finish(); 
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume. activityBA
        // is cleared so nothing reaches the previous instance's views in the meantime.
        processBA.setActivityPaused(true);     
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout poll is posted here after 5 ms;
        // otherwise wl is handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the content layout has a non-zero width. It then
	 * writes the measured size into the layout params and continues with afterFirstLayout. The
	 * static flag and the mostCurrent check keep a stale or duplicate poll from running it twice.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet, so the same check is
			// posted again after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are stored in the layout params, so the layout keeps
			// the size the views will be placed against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after measurement. It binds a BA to the laid-out view, raises globals
	 * and activity_create, then marks the activity running and raises activity_resume, in that
	 * order, so activity_create always sees fresh globals and a real layout size.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting; in that case the
        // stale instance builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn403");
        
        // The shared process BA holds only a weak reference to this activity's BA, so it does not
        // keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn403", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before activity globals. _globals must run before
        // activity_create because it creates every wrapper that _activity_create and its helpers
        // use.
        initializeProcessGlobals();
		initializeGlobals();
		
        BA.LogInfo("** Activity (frmn403) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code, so the current instance is checked again and the resume
		// steps are skipped if it changed meanwhile.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn403) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection so the items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects the items added with AddMenuItem3 in activity_create. The list is created on first
	 * use and read by onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the Android menu from menuItems. A hook may take over completely, and no items means
	 * no menu. Each item gets its icon and is shown in the bar when addToBar is set (1 is
	 * show-if-room). Its listener uses the lowercased event name, so btn_Save raises
	 * btn_save_click.
	 */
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
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 /**
	  * The action bar home button raises activity_actionbarhomeclick. Other items fall through to
	  * the framework, because the items from menuItems are handled by their own click listeners.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
        /**
         * Always reports the menu as shown, after letting a hook adjust it.
         */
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
		/**
		 * Focus changes are forwarded only when a sub named activity_windowfocuschanged exists.
		 */
		public void onWindowFocusChanged(boolean hasFocus) {
	       super.onWindowFocusChanged(hasFocus);
	       if (processBA.subExists("activity_windowfocuschanged"))
	           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	   	}
	/**
	 * Listener attached to each menu item. It raises the stored event name plus _click with the
	 * item title as sender, for example btn_new_click for the New item.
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
     * Passed to the _initialize calls of the labelled views in _creating_card.
     */
    public static Class<?> getObject() {
		return frmn403.class;
	}
	/**
	 * Runs the activity_keypress sub either at once or later from the handler; the keyCode field
	 * is used only by the posted form.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity.
		 * Any other false result returns false, so onKeyDown falls back to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    /**
     * A hook, then the cached activity_keypress lookup, decide the key. Back on API 18 and above
     * is always consumed here and handled later; other keys run the sub at once and use its
     * result.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back is posted rather than run inline, so the keypress sub, which can open a dialog,
			// runs outside the key dispatch. The key is reported as handled whatever the sub later
			// returns.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.keyCode = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern for key release, with its own cached lookup; a null or true result from
     * activity_keyup consumes the event.
     */
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * setIntent makes getIntent return the newest intent after the activity is reused.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has created _activity, or for an instance that is no
     * longer current. Otherwise it dismisses open message boxes and raises activity_pause with
     * isFinishing as the user-closed flag. Unless dontPause is set, it marks the process paused
     * and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn403) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn403) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());   
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets any remembered instance, so no later onCreate tries to finish it.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On a plain resume, activity_resume is posted rather than raised, so it runs after onResume
     * has returned.
     */
    @Override 
	public void onResume() {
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
     * Holds the resumed activity weakly and raises activity_resume only if that same instance is
     * still current when the message runs. The current instance is checked both before and after
     * the log call.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmn403 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn403) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * The result is handed to processBA first; the hook then receives only the request and result
      * codes, not the data intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	/**
	 * Raises the globals event, which runs _globals so each new instance starts with new wrappers
	 * and reset card state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once per permission, passing the permission name and a boolean
 * that is true when the grant result is 0 (PERMISSION_GRANTED). The barcode flow waits for this
 * event. Both arrays are read with one index, so they are taken to be the same length.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
      for (int i = 0;i < permissions.length;i++) {
          Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
          processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
      }
            
}
/**
 * Runs the main module's initializeProcessGlobals by reflection, using the package name. Any
 * failure, including a missing class or method, is rethrown as an unchecked RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public PanelWrapper _panel1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * One scroll view and one toggle per tab: index 0 holds the client fields, index 1 the address and
 * phone fields. The array length of two, the 0 to 1 loop in _creating_card and the cases in
 * _creating must stay in step.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper[] _sv = null;
public CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
public stringfunctions _sf = null;
public ice.zxing.b4aZXingLib _zx1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_barcode = null;
public net.fennovia.salesman.spinnerswithlabel _smoney = null;
public net.fennovia.salesman.spinnerswithlabel _kindr = null;
public net.fennovia.salesman.texteditwithlabel _maden = null;
public net.fennovia.salesman.texteditwithlabel _daen = null;
public net.fennovia.salesman.texteditwithlabel _rased = null;
public net.fennovia.salesman.texteditwithlabel _srased = null;
public net.fennovia.salesman.texteditwithlabel _note = null;
public net.fennovia.salesman.texteditwithlabel _scode = null;
public net.fennovia.salesman.texteditwithlabel _sname = null;
public net.fennovia.salesman.texteditwithlabel _nationality = null;
public net.fennovia.salesman.texteditwithlabel _identity = null;
public net.fennovia.salesman.searcheditwithlabel _addr4 = null;
public net.fennovia.salesman.texteditwithlabel _addr1 = null;
public net.fennovia.salesman.texteditwithlabel _addr2 = null;
public net.fennovia.salesman.texteditwithlabel _addr3 = null;
public net.fennovia.salesman.texteditwithlabel _addr5 = null;
public net.fennovia.salesman.texteditwithlabel _phone1 = null;
public net.fennovia.salesman.texteditwithlabel _phone2 = null;
public net.fennovia.salesman.texteditwithlabel _phone3 = null;
public net.fennovia.salesman.texteditwithlabel _fax = null;
/**
 * Written to the Mos column on save. It defaults to 2, and _scode_textchanged may set it to a
 * parent row's Mos plus one.
 */
public static byte _mos = 0;
/**
 * Number of the ACC_B row being edited. 0 means the card has no row yet, and _s_save then creates
 * one.
 */
public static int _numrec = 0;
/**
 * Code of the card to load, copied from the main module. _fill_card matches it against Code, while
 * _numrec is matched against Number.
 */
public static String _tcode = "";
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Guard for _tg_checkedchange: true while tab switching is allowed, false while that handler
 * changes the toggles itself.
 */
public static boolean _is_tg = false;
public net.fennovia.salesman.main._field1 _field_scode = null;
/**
 * While false, the Back key opens the close flow. _sub_close sets it once leaving is decided.
 */
public static boolean _b_exit = false;
public static String _uuid = "";
public static String _namer = "";
public static String _coder = "";
/**
 * Results of the last validation: _ok covers the code check and the overall save, and _oky1 covers
 * the _nationality check. Both are read by the caller after _s_save returns.
 */
public static boolean _ok = false;
public static boolean _oky1 = false;
/**
 * Copied from the main module. When false, Save only shows a no-permission toast, and New and
 * Close skip their save prompts.
 */
public static boolean _new_edit = false;
public static String _addr6 = "";
public static String _lcode = "";
public static String _lname = "";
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
 * Builds the screen in a fixed order: layout and toolbar, then the Save and New menu items, then
 * the database if it is not open, and only then the card views and data. That order holds because
 * _creating_card fills spinners from the database and _fill_card queries ACC_B. _tcode, _numrec
 * and _new_edit come from the main module, so the caller decides which card is shown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must load first, because the next steps read the colour and sizes of _panel1,
// _edtext1, _edtext2 and the toolbar that it supplies.
mostCurrent._activity.LoadLayout("l_FrmCard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
// _xlang 0 selects the escaped-text title; any other value selects the English one.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0629 \u0627\u0644\u0639\u0645\u064a\u0644"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Client Card"));
 };
// onCreateOptionsMenu lowercases the event names btn_Save and btn_New, so they raise
// _btn_save_click and _btn_new_click. The final True asks for each item to be shown in the action
// bar.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
_tcode = mostCurrent._main._tcode;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
// With the up indicator shown, _actoolbarlight1_navigationitemclick below runs the same close flow
// as Back.
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The handle is shared through the main module and is closed by activity_pause, so it is reopened
// here when it is not initialized.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
// _creating_card must run before _fill_card, which writes into the views it sets up. Passing True
// makes _fill_card apply the _users_ defaults.
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
// Cleared so the first Back key goes through the close flow instead of leaving directly.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Back while _b_exit is false starts _sub_close and returns the negation of _b_exit as it stands
 * when _sub_close waits or ends. If no prompt is needed, _sub_close finishes at once and sets
 * _b_exit true, so this returns false and HandleKeyDelayed also calls finish. If the prompt is
 * shown, _b_exit is still false, so true is returned and the key is consumed until the user
 * answers. Any other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
_sub_close();
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Closes the shared database on every pause, finishing or not; activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Records this screen's name in the _starter module's _frmname, then reopens the database that the
 * last pause closed.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname = "FrmN403";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
/**
 * Runs the same close flow as the Back key. _b_exit is cleared first, so a later Back is still
 * intercepted if the user cancels.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_sub_close();
return "";
}
/**
 * Starts the barcode flow as a resumable sub. It returns to the caller at its first wait and
 * continues when activity_permissionresult arrives.
 */
public static void  _btn_barcode_click() throws Exception{
ResumableSub_btn_BarCode_Click rsub = new ResumableSub_btn_BarCode_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the permission-then-scan flow. State 0 requests the camera permission and
 * waits; 5 stores the event's name and boolean; 1 branches on that boolean; 3 configures and
 * starts the scanner; 4 ends. A denied permission goes from 1 straight to 4 with no message.
 */
public static class ResumableSub_btn_BarCode_Click extends BA.ResumableSub {
public ResumableSub_btn_BarCode_Click(net.fennovia.salesman.frmn403 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn403 parent;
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
// ask for the camera permission and wait for the answer
mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// result holds the arguments raised by onRequestPermissionsResult: index 0 is the permission name,
// index 1 the granted flag.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 4;
if (_result) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The scanner settings are static fields, so they are set again before every scan and stay in
// force for any scan started afterwards in the process.
b4aZXingLib.isportrait = Common.True;
b4aZXingLib.useFrontCam = Common.False;
b4aZXingLib.theViewFinderXfactor = 0.7;
b4aZXingLib.theViewFinderYfactor = 0.5;
b4aZXingLib.theFrameColor = Common.Colors.Blue;
b4aZXingLib.theLaserColor = Common.Colors.Yellow;
// An alpha of 95 out of 255 makes the mask and result colours about 37 percent opaque.
b4aZXingLib.theMaskColor = Common.Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
b4aZXingLib.theResultColor = Common.Colors.ARGB((int) (95),(int) (25),(int) (25),(int) (112));
b4aZXingLib.theResultPointColor = Common.Colors.White;
b4aZXingLib.mustBeep = Common.True;
b4aZXingLib.mustVibrate = Common.True;
// The event prefix ZxLoad1 sends the outcome to _zxload1_result, _zxload1_timedout or
// _zxload1_usercancelled.
mostCurrent._zx1.BeginScan(mostCurrent.activityBA,"ZxLoad1");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts the New-card flow. It may pause at the save prompt and then resume on msgbox_result.
 */
public static void  _btn_new_click() throws Exception{
ResumableSub_btn_New_Click rsub = new ResumableSub_btn_New_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for New. With the permission flag set, _ok starts true. If _users_check[0] and
 * _new_edit are both set, a Yes/Cancel/No prompt is shown and awaited. Cancel clears _ok, Yes runs
 * _s_save (which clears _ok on failure), and No leaves _ok true. If _ok is still true, state 27
 * clears the card for a new record.
 */
public static class ResumableSub_btn_New_Click extends BA.ResumableSub {
public ResumableSub_btn_New_Click(net.fennovia.salesman.frmn403 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn403 parent;
Object _f = null;
int _result = 0;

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
this.state = 37;
// Flag 73 of _users_empchk (Clients: Add) allows creating a card. Without it only a toast is shown,
// and any _xlang other than 0 or 1 shows nothing.
if (mostCurrent._main._users_empchk[(int) (73)]) { 
this.state = 3;
}else {
this.state = 30;
}
break;

case 3:
this.state = 4;
// _ok is a static shared with _s_save and the other flows, so it is set here before the prompt can
// change it.
_ok = Common.True;
break;

case 4:
this.state = 25;
// Without the prompt, the flow goes from 4 straight to 25 and _result is never read, so the card
// is reset without saving.
if (mostCurrent._main._users_check[(int) (0)] && _new_edit) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (mostCurrent._main._xlang==0) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0641\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",Common.LoadBitmap(Common.File.getDirAssets(),"ad.png"));
break;

case 11:
this.state = 12;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",Common.LoadBitmap(Common.File.getDirAssets(),"ad.png"));
break;

case 12:
this.state = 13;
Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 38;
return;
case 38:
this.state = 13;
// result[0] is the button code of the awaited dialog, compared with the _xui DialogResponse
// constants.
_result = (Integer) result[0];
break;

case 13:
this.state = 18;
if (_result==_xui.DialogResponse_Cancel) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
_ok = Common.False;
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 24;
if (_result==_xui.DialogResponse_Positive) { 
this.state = 21;
}
break;

case 21:
this.state = 24;
// _s_save reports failure by clearing _ok. That stops the reset in state 27 and leaves the unsaved
// card on screen with its message.
_s_save();
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 28;
if (_ok) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
// An empty _tcode and a zero _numrec make the next save create a new ACC_B row. Passing False to
// _fill_card keeps the current _coder and _addr6 instead of reloading the user defaults.
_tcode = "";
_numrec = (int) (0);
_new_edit = Common.True;
_fill_card(Common.False);
break;

case 28:
this.state = 37;
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 36;
if (mostCurrent._main._xlang==0) { 
this.state = 33;
}else if(mostCurrent._main._xlang==1) { 
this.state = 35;
}
break;

case 33:
this.state = 36;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629"),Common.True);
break;

case 35:
this.state = 36;
Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To New Card"),Common.True);
break;

case 36:
this.state = 37;
break;

case 37:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Save from the menu, allowed only when _new_edit is set. _ok is set true and _s_save validates
 * and writes the card. This sub's own toast is shown only when _ok is still true afterwards,
 * besides the toast _s_save shows itself. Otherwise a no-permission toast appears, and for _xlang
 * values other than 0 and 1 nothing is shown.
 */
public static String  _btn_save_click() throws Exception{
if (_new_edit) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0644\u062d\u0641\u0638"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Places one tab's fields on the inner panel of _sv[_index], using _edtext1 from the layout as a
 * template. Its top serves as both margin and first-row offset, its width and height as the field
 * size, and each row sits one field height below the previous one.
 */
public static String  _creating(int _index) throws Exception{
int _my_top = 0;
int _my_left = 0;
int _my_width = 0;
int _my_height = 0;
_my_top = mostCurrent._edtext1.getTop();
_my_width = mostCurrent._edtext1.getWidth();
_my_height = mostCurrent._edtext1.getHeight();
// Four equal columns with five margins across the screen width. With a width of 1080 px and a top
// of 20, _my_left is (1080 - 100) / 4 = 245, and the columns start at 20, 285, 550 and 815, the
// last ending at 1060.
_my_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-5*_my_top)/(double)4);
// Index 0 maps to case 0 and 1 to case 1. Any other index adds no fields, and only the panel
// height is set.
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1))) {
case 0: {
// Each labelled view is added to the scroll view's inner panel, which is wrapped as an
// ActivityWrapper. The numbers that follow are left, top, width and height.
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,_my_top,_my_width,_my_height);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height),_my_width,_my_height);
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*2),_my_width,_my_height);
mostCurrent._kindr._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*3),_my_width,_my_height);
// The barcode button is 90 dip wide and inset one margin from the right edge. It starts a third of
// a row below the top of row 4 and is two thirds of a row high; with a 120 px row it starts 40 px
// in and is 80 px tall.
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._btn_barcode.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_my_top-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),(int) (_my_top+_my_height*4+_my_height/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),(int) (_my_height/(double)3*2));
// _nationality on the same row is narrowed by the margin plus 90 dip, so it ends before the
// button.
mostCurrent._nationality._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*4),(_my_width-_my_top-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),_my_height);
mostCurrent._identity._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*5),_my_width,_my_height);
mostCurrent._maden._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*6),_my_left,_my_height);
mostCurrent._daen._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),(_my_top*2+_my_left),(_my_top+_my_height*6),_my_left,_my_height);
mostCurrent._rased._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),(_my_top*3+_my_left*2),(_my_top+_my_height*6),_my_left,_my_height);
mostCurrent._srased._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),(_my_top*4+_my_left*3),(_my_top+_my_height*6),_my_left,_my_height);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*7),_my_width,_my_height);
// my_top now marks the bottom of the last row
_my_top = _my_top+_my_height*8;
 break; }
case 1: {
mostCurrent._addr1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,_my_top,_my_width,_my_height);
mostCurrent._addr2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height),_my_width,_my_height);
mostCurrent._addr3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*2),_my_width,_my_height);
mostCurrent._phone1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*3),_my_width,_my_height);
mostCurrent._phone2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*4),_my_width,_my_height);
mostCurrent._phone3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*5),_my_width,_my_height);
mostCurrent._fax._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*6),_my_width,_my_height);
mostCurrent._addr5._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*7),_my_width,_my_height);
mostCurrent._addr4._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject()))),_my_top,(_my_top+_my_height*8),_my_width,_my_height);
// my_top now marks the bottom of the last row
_my_top = _my_top+_my_height*9;
 break; }
}
;
// The panel is made one field width taller than the bottom of the last row, leaving empty scroll
// room. For example, 20 + 8 * 100 = 820 plus a 1000 px width gives 1820.
mostCurrent._sv[_index].getPanel().setHeight((int) (_my_top+_my_width));
return "";
}
/**
 * Initializes every labelled view with its event name and builds both tabs. It then applies text
 * sizes, length limits, input types and list contents, and finally selects tab 0. Views must be
 * initialized before _creating adds them, and the loop initializes each scroll view before
 * _creating_carda or _creating_carde uses its panel.
 */
public static String  _creating_card() throws Exception{
int _index = 0;
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._kindr._initialize(mostCurrent.activityBA,getObject(),"KindR");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._nationality._initialize(mostCurrent.activityBA,getObject(),"Nationality");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._identity._initialize(mostCurrent.activityBA,getObject(),"Identity");
mostCurrent._maden._initialize(mostCurrent.activityBA,getObject(),"Maden");
mostCurrent._btn_barcode.Initialize(mostCurrent.activityBA,"btn_BarCode");
mostCurrent._daen._initialize(mostCurrent.activityBA,getObject(),"Daen");
mostCurrent._srased._initialize(mostCurrent.activityBA,getObject(),"SRased");
mostCurrent._rased._initialize(mostCurrent.activityBA,getObject(),"Rased");
mostCurrent._addr1._initialize(mostCurrent.activityBA,getObject(),"Addr1");
mostCurrent._addr2._initialize(mostCurrent.activityBA,getObject(),"Addr2");
mostCurrent._addr3._initialize(mostCurrent.activityBA,getObject(),"Addr3");
mostCurrent._phone1._initialize(mostCurrent.activityBA,getObject(),"Phone1");
mostCurrent._phone2._initialize(mostCurrent.activityBA,getObject(),"Phone2");
mostCurrent._phone3._initialize(mostCurrent.activityBA,getObject(),"Phone3");
mostCurrent._fax._initialize(mostCurrent.activityBA,getObject(),"Fax");
mostCurrent._addr5._initialize(mostCurrent.activityBA,getObject(),"Addr5");
// _addr4 is a search field; its _initialize also takes the activity, the Cyan colour and 1.
mostCurrent._addr4._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Addr4",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
{
final int step23 = 1;
final int limit23 = (int) (1);
_index = (int) (0) ;
for (;_index <= limit23 ;_index = _index + step23 ) {
// Each scroll view is given the panel height below the tab row: panel height minus two margins and
// one tab height, the same height it is added with below.
mostCurrent._sv[_index].Initialize(mostCurrent.activityBA,(int) (mostCurrent._panel1.getHeight()-mostCurrent._edtext1.getTop()*2-mostCurrent._edtext2.getHeight()));
mostCurrent._tg[_index].Initialize(mostCurrent.activityBA,"TG");
mostCurrent._tg[_index].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The tag holds the tab index; _tg_checkedchange reads it back to pick the matching scroll view.
mostCurrent._tg[_index].setTag((Object)(_index));
mostCurrent._tg[_index].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tg[_index].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// Tab text is scaled by the main module's _reheight: 12 for _xlang 0 and 11 otherwise, so a factor
// of 1.5 gives 18 or 16.5.
if (mostCurrent._main._xlang==0) { 
mostCurrent._tg[_index].setTextSize((float) (mostCurrent._main._reheight*12.0));
 }else {
mostCurrent._tg[_index].setTextSize((float) (mostCurrent._main._reheight*11.0));
 };
mostCurrent._tg[_index].setBackground(mostCurrent._mod1._togglebuttongradient(mostCurrent.activityBA,new int[]{mostCurrent._main._headbackcolor,anywheresoftware.b4a.keywords.Common.Colors.Yellow}).getObject());
// _creating_carda and _creating_carde both call _creating for the layout. They differ only in the
// label texts and the _addr4 search header.
if (mostCurrent._main._xlang==0) { 
_creating_carda(_index);
 }else {
_creating_carde(_index);
 };
// Two tab buttons share the width with three margins. With a 1080 px panel and a 20 px left
// margin, each is (1080 - 60) / 2 = 510 wide, placed at x 20 and 20 + 510 + 20 = 550.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._tg[_index].getObject()),(int) (mostCurrent._edtext1.getLeft()+_index*((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*3)/(double)2)+mostCurrent._edtext1.getLeft()*_index),mostCurrent._edtext1.getTop(),(int) ((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*3)/(double)2),mostCurrent._edtext2.getHeight());
// The scroll views start below the tab row plus two margins and begin hidden; only the selected
// tab's view is shown.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv[_index].getObject()),(int) (0),(int) (mostCurrent._edtext2.getHeight()+mostCurrent._edtext1.getTop()*2),mostCurrent._panel1.getWidth(),(int) (mostCurrent._panel1.getHeight()-(mostCurrent._edtext1.getTop()*2+mostCurrent._edtext2.getHeight())));
mostCurrent._sv[_index].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._scode._settextlength((int) (20));
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextlength((int) (255));
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
// The spinners are filled from the database here, so the database must already be open;
// activity_create opens it before calling this.
mostCurrent._smoney._addall(mostCurrent._mod2._read_smoney(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
mostCurrent._kindr._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._kindr._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Z","Ras",(int) (1)));
mostCurrent._btn_barcode.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"barcode.png").getObject()));
mostCurrent._nationality._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._nationality._settextlength((int) (25));
mostCurrent._identity._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._identity._settextlength((int) (25));
// These four fields get centred white-on-black styling and the _input_type_none input type.
// _fill_card writes their values from the record, and _enabled_buttons decides whether they are
// visible.
mostCurrent._maden._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._maden._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._maden._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._maden._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._maden._setinputtype(mostCurrent._maden._input_type_none());
mostCurrent._daen._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._daen._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._daen._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._daen._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._daen._setinputtype(mostCurrent._daen._input_type_none());
mostCurrent._rased._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rased._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rased._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._rased._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rased._setinputtype(mostCurrent._rased._input_type_none());
mostCurrent._srased._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._srased._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._srased._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._srased._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._srased._setinputtype(mostCurrent._srased._input_type_none());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextlength((int) (120));
mostCurrent._addr1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr1._settextlength((int) (50));
mostCurrent._addr2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr2._settextlength((int) (50));
mostCurrent._addr3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr3._settextlength((int) (50));
mostCurrent._phone1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone1._settextlength((int) (15));
mostCurrent._phone1._setinputtype(mostCurrent._phone1._input_type_phone());
mostCurrent._phone2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone2._settextlength((int) (15));
mostCurrent._phone2._setinputtype(mostCurrent._phone2._input_type_phone());
mostCurrent._phone3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone3._settextlength((int) (15));
mostCurrent._phone3._setinputtype(mostCurrent._phone3._input_type_phone());
mostCurrent._fax._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._fax._settextlength((int) (15));
mostCurrent._fax._setinputtype(mostCurrent._fax._input_type_phone());
mostCurrent._addr5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr5._settextlength((int) (120));
mostCurrent._addr4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr4._settextlength((int) (80));
// _is_tg is set before tab 0 is checked so the tab handler is active. Tab 0's scroll view is then
// shown and its text takes the header colour, matching what _tg_checkedchange does for a tap.
_is_tg = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tg[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[(int) (0)].setTextColor(mostCurrent._main._headbackcolor);
// _sf is initialized here, before _fill_card runs _scode_textchanged, which depends on it.
mostCurrent._sf._initialize(processBA);
return "";
}
/**
 * Lays out tab _index, then sets the escaped label texts used for _xlang 0. Tab 1 also sets the
 * _addr4 search on ACC_B, with one column whose width is 85 percent of the screen minus 10 dip.
 */
public static String  _creating_carda(int _index) throws Exception{
_creating(_index);
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1))) {
case 0: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0639\u0645\u064a\u0644"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0639\u0645\u064a\u0644"));
mostCurrent._scode._setlabeltext("\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u064a\u0644 : ");
mostCurrent._sname._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644 : ");
mostCurrent._smoney._setlabeltext("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0639\u062a\u0645\u062f\u0629 : ");
mostCurrent._kindr._setlabeltext("\u0645\u0646\u062f\u0648\u0628 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a : ");
mostCurrent._nationality._setlabeltext("\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f : ");
mostCurrent._identity._setlabeltext("\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0636\u0631\u064a\u0628\u064a : ");
mostCurrent._maden._setlabeltext("\u0645\u062c\u0645\u0648\u0639 \u0645\u062f\u064a\u0646");
mostCurrent._daen._setlabeltext("\u0645\u062c\u0645\u0648\u0639 \u062f\u0627\u0626\u0646");
mostCurrent._rased._setlabeltext("\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u062d\u0627\u0644\u064a");
mostCurrent._srased._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0631\u0635\u064a\u062f");
mostCurrent._note._setlabeltext("\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ");
 break; }
case 1: {
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062a\u0648\u0635\u064a\u0641\u064a\u0629"));
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062a\u0648\u0635\u064a\u0641\u064a\u0629"));
mostCurrent._addr1._setlabeltext("\u0627\u0644\u0639\u0646\u0648\u0627\u0646 1 : ");
mostCurrent._addr2._setlabeltext("\u0627\u0644\u0639\u0646\u0648\u0627\u0646 2 : ");
mostCurrent._addr3._setlabeltext("\u0627\u0644\u0639\u0646\u0648\u0627\u0646 3 : ");
mostCurrent._phone1._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641 1 : ");
mostCurrent._phone2._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641 2 : ");
mostCurrent._phone3._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0645\u0648\u0628\u0627\u064a\u0644 : ");
mostCurrent._fax._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u0643\u0633 : ");
mostCurrent._addr5._setlabeltext("\u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a : ");
mostCurrent._addr4._setlabeltext("\u0627\u0644\u0645\u0646\u0637\u0642\u0629 : ");
mostCurrent._addr4._setquery("ACC_B",new String[]{"\u0627\u0644\u0645\u0646\u0637\u0642\u0629"},new String[]{"Addr4"},new String[]{"S"},new String[]{"Addr4"},"",new String[]{"Addr4"},new String[]{"Addr4"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 break; }
}
;
return "";
}
/**
 * English counterpart of _creating_carda. It makes the same layout call and the same _addr4 search
 * setup, with only the header text differing.
 */
public static String  _creating_carde(int _index) throws Exception{
_creating(_index);
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1))) {
case 0: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("Client Information"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("Client Information"));
mostCurrent._scode._setlabeltext("Client Code : ");
mostCurrent._sname._setlabeltext("Client Name : ");
mostCurrent._smoney._setlabeltext("Currency Type : ");
mostCurrent._kindr._setlabeltext("Salesman Name : ");
mostCurrent._nationality._setlabeltext("BarCode : ");
mostCurrent._identity._setlabeltext("VAT No. : ");
mostCurrent._maden._setlabeltext("Debits Total");
mostCurrent._daen._setlabeltext("Credits Total");
mostCurrent._rased._setlabeltext("Balance");
mostCurrent._srased._setlabeltext("Type");
mostCurrent._note._setlabeltext("Notes : ");
 break; }
case 1: {
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("Descriptive Information"));
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("Descriptive Information"));
mostCurrent._addr1._setlabeltext("Address 1 : ");
mostCurrent._addr2._setlabeltext("Address 2 : ");
mostCurrent._addr3._setlabeltext("Address 3 : ");
mostCurrent._phone1._setlabeltext("Phone 1 : ");
mostCurrent._phone2._setlabeltext("Phone 2 : ");
mostCurrent._phone3._setlabeltext("Mobile Number : ");
mostCurrent._fax._setlabeltext("Fax Number : ");
mostCurrent._addr5._setlabeltext("EMail Address : ");
mostCurrent._addr4._setlabeltext("Area Code : ");
mostCurrent._addr4._setquery("ACC_B",new String[]{"Area Code"},new String[]{"Addr4"},new String[]{"S"},new String[]{"Addr4"},"",new String[]{"Addr4"},new String[]{"Addr4"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 break; }
}
;
return "";
}
/**
 * Shows or hides the four total fields together according to _users_empchk[76]. It is called at
 * the end of every _fill_card.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._maden._setvisible(mostCurrent._main._users_empchk[(int) (76)]);
mostCurrent._daen._setvisible(mostCurrent._main._users_empchk[(int) (76)]);
mostCurrent._rased._setvisible(mostCurrent._main._users_empchk[(int) (76)]);
mostCurrent._srased._setvisible(mostCurrent._main._users_empchk[(int) (76)]);
return "";
}
/**
 * Resets the card and loads a record. With _loaduserdefaults true, _coder and _addr6 come from the
 * user settings, _namer is cleared, and the currency and _kindr spinners are preselected; with
 * false those values are kept. Every field is then emptied and the totals set to 0 before the
 * query, so a card with no matching row stays blank.
 */
public static String  _fill_card(boolean _loaduserdefaults) throws Exception{
if (_loaduserdefaults) { 
_coder = mostCurrent._main._users_ccustomer;
_addr6 = mostCurrent._main._users_partname;
_namer = "";
mostCurrent._smoney._setselectedtext(mostCurrent._main._users_money);
// _kindr is preselected from _users_partname, the same value just stored in _addr6.
mostCurrent._kindr._setselectedtext(mostCurrent._main._users_partname);
 };
_lcode = "";
_lname = "";
mostCurrent._rased._settext("0");
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
// 2 is the default _mos for a card without a parent; the _scode_textchanged call below may still
// change it.
_mos = (byte) (2);
mostCurrent._addr1._settext("");
mostCurrent._addr2._settext("");
mostCurrent._addr3._settext("");
mostCurrent._addr4._settext("");
mostCurrent._addr5._settext("");
mostCurrent._srased._settext("");
mostCurrent._identity._settext("");
mostCurrent._fax._settext("");
mostCurrent._daen._settext("0");
mostCurrent._phone1._settext("");
mostCurrent._phone2._settext("");
mostCurrent._phone3._settext("");
mostCurrent._note._settext("");
mostCurrent._nationality._settext("");
mostCurrent._maden._settext("0");
// Matches on code or on row number. The new-card path passes an empty code and 0, so a row is
// loaded then only if one has that code or number. Only the first row returned is used.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_B] Where [Code] = ? Or [Number] = "+BA.NumberToString(_numrec),new String[]{BA.ObjectToString(_tcode)}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_mos = (byte) (mostCurrent._cur1.GetInt("Mos"));
_uuid = mostCurrent._cur1.GetString("UUID");
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("Name");
_coder = mostCurrent._cur1.GetString("CodeR");
_namer = mostCurrent._cur1.GetString("NameR");
_addr6 = mostCurrent._cur1.GetString("Addr6");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._kindr._setselectedtext(mostCurrent._cur1.GetString("KindR"));
mostCurrent._nationality._settext(mostCurrent._cur1.GetString("Nationality"));
mostCurrent._smoney._setselectedtext(mostCurrent._cur1.GetString("Money"));
mostCurrent._identity._settext(mostCurrent._cur1.GetString("Identity"));
// The SRased text comes from the SRased column for _xlang 0 and from SRasedE otherwise.
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRased"));
 }else {
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRasedE"));
 };
mostCurrent._addr1._settext(mostCurrent._cur1.GetString("Addr1"));
mostCurrent._addr2._settext(mostCurrent._cur1.GetString("Addr2"));
mostCurrent._addr3._settext(mostCurrent._cur1.GetString("Addr3"));
mostCurrent._addr4._settext(mostCurrent._cur1.GetString("Addr4"));
mostCurrent._addr5._settext(mostCurrent._cur1.GetString("Addr5"));
mostCurrent._phone1._settext(mostCurrent._cur1.GetString("Phone1"));
mostCurrent._phone2._settext(mostCurrent._cur1.GetString("Phone2"));
mostCurrent._phone3._settext(mostCurrent._cur1.GetString("Phone3"));
mostCurrent._fax._settext(mostCurrent._cur1.GetString("Fax"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
// Totals are shown without grouping and with up to _users_digits decimals and no minimum, so 1500
// is shown as 1500, not 1,500.00.
mostCurrent._maden._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Maden"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._daen._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Daen"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._rased._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
// With no matching row, _read_scode proposes a code from _coder, which is shown as the new card's
// code.
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,_coder,"","ACC_B");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
// Recomputes _mos and _namer from the code just shown. This replaces the Mos value read from the
// row above.
_scode_textchanged("",mostCurrent._scode._text());
mostCurrent._cur1.Close();
_enabled_buttons();
return "";
}
/**
 * Creates a fresh wrapper for every view and helper and resets all card state. It is raised
 * through initializeGlobals before activity_create for each new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._edtext2 = new EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
// Each array is created with two empty wrappers; the views behind them are created only by the
// Initialize calls in _creating_card.
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper[(int) (2)];
{
int d0 = mostCurrent._sv.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sv[i0] = new anywheresoftware.b4a.objects.ScrollViewWrapper();
}
}
;
mostCurrent._tg = new CompoundButtonWrapper.ToggleButtonWrapper[(int) (2)];
{
int d0 = mostCurrent._tg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tg[i0] = new CompoundButtonWrapper.ToggleButtonWrapper();
}
}
;
mostCurrent._sf = new stringfunctions();
mostCurrent._zx1 = new ice.zxing.b4aZXingLib();
mostCurrent._btn_barcode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._smoney = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._kindr = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._maden = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._daen = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._rased = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._srased = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._note = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._scode = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sname = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._nationality = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._identity = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr4 = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._addr1 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr2 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr3 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr5 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._phone1 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._phone2 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._phone3 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._fax = new net.fennovia.salesman.texteditwithlabel();
_mos = (byte) (0);
_numrec = (int) (0);
_tcode = "";
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_is_tg = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._field_scode = new net.fennovia.salesman.main._field1();
_b_exit = false;
_uuid = "";
_addr6 = "";
_lcode = "";
_lname = "";
_namer = "";
_coder = "";
_tcode = "";
_ok = anywheresoftware.b4a.keywords.Common.False;
_oky1 = anywheresoftware.b4a.keywords.Common.False;
_new_edit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Checks that no other ACC_B row uses the typed code or the _nationality value. A matching row is
 * a clash only when its Number differs from _numrec. Editing row 12 with a code stored on row 12
 * passes, while a code found on row 7 sets _ok false. For a new card _numrec is 0, so any matching
 * row with a non-zero Number clashes.
 */
public static String  _is_older() throws Exception{
// Both flags start true, so _oky1 stays true when the code check fails or when _nationality is
// empty and its query is skipped.
_ok = anywheresoftware.b4a.keywords.Common.True;
_oky1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_B] Where [Code] = ?",new String[]{mostCurrent._scode._text()}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// Only the first matching row is compared. The else-if tests the opposite condition, so exactly
// one branch sets _ok.
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
// The _nationality check runs only after the code has passed, and only for a non-empty value, so
// an empty value never clashes.
if (_ok && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._nationality._text().equals(""))) { 
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_B] Where [Nationality] = ?",new String[]{mostCurrent._nationality._text()}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_oky1 = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_oky1 = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_oky1 = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
 };
return "";
}
/**
 * Empty handler; the msgbox_result events are received by the Wait For calls in the New and Close
 * flows.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs once per process and creates the XUI object whose DialogResponse constants the dialog flows
 * use.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Writes a scanned value into the _nationality field, as _zxload1_result does for non-empty
 * results.
 */
public static String  _reading_barcode(String _dac_b_url) throws Exception{
mostCurrent._nationality._settext(_dac_b_url);
return "";
}
/**
 * Validates and writes the card, leaving the outcome in _ok. If both checks pass, the row is
 * created if needed and then updated. On a code clash, a fresh code is proposed and the user must
 * save again; on a _nationality clash, only a message is shown.
 */
public static String  _s_save() throws Exception{
String _dater = "";
// The date is taken once, so LastDate holds the moment the save started.
_dater = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.getNow());
// A blank code is replaced before any check by the code _read_scode proposes from _coder, so the
// card is saved under that code.
if (mostCurrent._scode._text().trim().equals("")) { 
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,_coder,"","ACC_B");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
mostCurrent._cur1.Close();
// A blank name stops the save with a message, and the false _ok tells the caller not to reset or
// close.
if (mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0623\u062f\u062e\u0644 \u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644 \u0623\u0648\u0644\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Type Client Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// _is_older sets _ok itself, replacing whatever value the caller put there.
_is_older();
if (_ok && _oky1) { 
// A card without a row first gets an empty ACC_B row from _add_rec_empty. Its return value becomes
// _numrec, and _uuid is then taken from the main module's _last_uuid_history. The update below
// fills that row.
if (_numrec==0) { 
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (19),"ACC_B",_uuid);
_uuid = mostCurrent._main._last_uuid_history;
 };
// Column names and values are matched by position, 24 of each, so a column added to one array must
// go at the same place in the other. NoName is stored as the text of False, and the row is
// selected by _numrec.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_B",new String[]{"Code","Name","CodeR","NameR","Mos","NoName","Money","KindR","Note","Nationality","Phone1","Phone2","Phone3","Fax","Identity","Addr1","Addr2","Addr3","Addr4","Addr5","Addr6","SNoNameE","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),_coder,_namer,BA.NumberToString(_mos),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),mostCurrent._smoney._selecteditem(),mostCurrent._kindr._selecteditem(),mostCurrent._note._text(),mostCurrent._nationality._text(),mostCurrent._phone1._text(),mostCurrent._phone2._text(),mostCurrent._phone3._text(),mostCurrent._fax._text(),mostCurrent._identity._text(),mostCurrent._addr1._text(),mostCurrent._addr2._text(),mostCurrent._addr3._text(),mostCurrent._addr4._text(),mostCurrent._addr5._text(),_addr6,"",mostCurrent._main._users_username,_dater}," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// propagate a changed client code or name to the records that refer to it
if (anywheresoftware.b4a.keywords.Common.Not(_lcode.equals("")) && anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(mostCurrent._scode._text()) && _lname.equals(mostCurrent._sname._text()))) { 
// A changed code is written to ACC_A.KindE and to the ACC_T rows that pass the T_UUID, Num and
// NumDoc filter. Single quotes in the old code are doubled so the value stays inside the SQL
// string literal.
if (_lcode.equals(mostCurrent._scode._text()) == false) { 
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"KindE"},new String[]{mostCurrent._scode._text()}," Where [KindE] = '"+_lcode.replace("'","''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = '"+_lcode.replace("'","''")+"' And T_UUID = '0' And ([Num] = 110 Or [Num] = 119 Or [Num] = 122 Or [Num] = 125 Or [Num] = 131 Or [Num] = 133 Or [Num] = 134 Or [Num] = 140) And [NumDoc] = '\u0645\u0631\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629'");
 };
// ACC_E and Stock_F hold both code and name, so they are updated when either changes. For example,
// loading code C1 and changing only the name skips ACC_A and ACC_T but rewrites CCode and Customer
// here.
if (_lcode.equals(mostCurrent._scode._text()) == false || _lname.equals(mostCurrent._sname._text()) == false) { 
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_E",new String[]{"CCode","Customer"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [CCode] = '"+_lcode.replace("'","''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"CCode","Customer"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [CCode] = '"+_lcode.replace("'","''")+"'");
 };
 };
// The saved code and name become the new baseline, so saving again unchanged updates no other
// table. The first save of a new card, whose _lcode was still empty, updates no other table
// either.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062d\u0641\u0638 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(_ok)) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u064a\u0644 \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Client Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,_coder,"","ACC_B");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(anywheresoftware.b4a.keywords.Common.Not(_oky1)) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Barcode Entry Already Exists !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Recomputes _mos and _namer from the code being typed or loaded. The code is a child of _coder
 * only when four tests hold: a row with Code equal to _coder exists, _cbool reads its NoName as
 * true, _vvv7 of the new code exceeds _vvv7 of _coder, and _ticket equals _coder. Then _mos
 * becomes that row's Mos plus one and _namer its Name. Every other case, including an empty code
 * or empty _coder, sets _namer to empty and _mos to 2.
 */
public static String  _scode_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _ticket = "";
if (!_new.equals("") && !_coder.equals("")) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_B] Where [Code] = ?",new String[]{_coder}))));
// _ticket is the result of _vvvv5 called with the new code, 1 and _vvv7 of _coder.
_ticket = mostCurrent._sf._vvvv5(_new,(int) (1),(int) (mostCurrent._sf._vvv7(_coder)));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
if (_cur.GetString("Code").equals(_coder) && mostCurrent._mod1._cbool(mostCurrent.activityBA,_cur.GetString("NoName")) && mostCurrent._sf._vvv7(_new)>mostCurrent._sf._vvv7(_coder) && _ticket.equals(_coder)) { 
// For example, a parent row with Mos 3 gives this card Mos 4.
_mos = (byte) (_cur.GetInt("Mos")+1);
_namer = _cur.GetString("Name");
 }else {
_namer = "";
_mos = (byte) (2);
 };
 }else {
_namer = "";
_mos = (byte) (2);
 };
_cur.Close();
 }else {
_namer = "";
_mos = (byte) (2);
 };
return "";
}
/**
 * Called for Back and the toolbar navigation item. It returns at its prompt, if one is shown, and
 * continues on msgbox_result.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
/**
 * Close state machine. With _users_check[3] and _new_edit both set, a Yes/Cancel/No prompt
 * decides. Yes saves and finishes only if _s_save left _ok true, No finishes without saving, and
 * Cancel keeps the screen. Otherwise state 24 finishes at once. _b_exit records the decision so
 * _activity_keypress knows whether Back should still be intercepted.
 */
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn403 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn403 parent;
Object _f = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ok = Common.True;
break;

case 1:
this.state = 25;
if (mostCurrent._main._users_check[(int) (3)] && _new_edit) { 
this.state = 3;
}else {
this.state = 24;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (mostCurrent._main._xlang==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",Common.LoadBitmap(Common.File.getDirAssets(),"exit.png"));
break;

case 8:
this.state = 9;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",Common.LoadBitmap(Common.File.getDirAssets(),"exit.png"));
break;

case 9:
this.state = 10;
Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 26;
return;
case 26:
this.state = 10;
_result = (Integer) result[0];
break;

case 10:
this.state = 17;
if (_result==_xui.DialogResponse_Positive) { 
this.state = 12;
}else if(_result==_xui.DialogResponse_Negative) { 
this.state = 14;
}else if(_result==_xui.DialogResponse_Cancel) { 
this.state = 16;
}
break;

case 12:
this.state = 17;
// _ok is reset before saving because it may still hold an earlier flow's result. _b_exit copies
// the save result, so a failed validation keeps the card open with its message.
_ok = Common.True;
_s_save();
_b_exit = _ok;
break;

case 14:
this.state = 17;
_b_exit = Common.True;
break;

case 16:
this.state = 17;
// Cancel keeps _b_exit false, so the next Back key prompts again.
_b_exit = Common.False;
break;

// A dialog result other than the three responses leaves _b_exit unchanged.
case 17:
this.state = 22;
if (_b_exit) { 
this.state = 19;
}
break;

case 19:
this.state = 22;
mostCurrent._activity.Finish();
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
// No prompt is needed here: _ok is still true from state 0, so _b_exit becomes true before Finish,
// and that is what _activity_keypress reads when it returns.
_b_exit = _ok;
mostCurrent._activity.Finish();
break;

case 25:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Makes the toggles act as exclusive tabs. While _is_tg is true, the tapped toggle (the event
 * sender) wins: every toggle is unchecked, its scroll view hidden and its text turned white. Then
 * the sender is checked, and the scroll view at its tag index is shown with the tab text in the
 * header colour.
 */
public static String  _tg_checkedchange(boolean _checked) throws Exception{
CompoundButtonWrapper.ToggleButtonWrapper _tmp_tg = null;
int _i = 0;
if (_is_tg) { 
_tmp_tg = new CompoundButtonWrapper.ToggleButtonWrapper();
// _is_tg is false while the toggles are changed, so the check events those changes raise are
// ignored. This also keeps a tap on the selected tab from leaving no tab selected.
_is_tg = anywheresoftware.b4a.keywords.Common.False;
_tmp_tg = (CompoundButtonWrapper.ToggleButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(), (android.widget.ToggleButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._tg.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._tg[_i].setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tg[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_tmp_tg.setChecked(anywheresoftware.b4a.keywords.Common.True);
_is_tg = anywheresoftware.b4a.keywords.Common.True;
// The tag set in _creating_card is the tab index, so tapping tab 1 shows _sv[1].
mostCurrent._sv[(int) (BA.ObjectToNumber(_tmp_tg.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[(int) (BA.ObjectToNumber(_tmp_tg.getTag()))].setTextColor(mostCurrent._main._headbackcolor);
 };
return "";
}
/**
 * Empty handler; the barcode flow receives this event through its Wait For.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _zxload1_result(String _format,String _content,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _qrcode) throws Exception{
// An empty scan result leaves the _nationality field as it was.
if (!_content.equals("")) { 
mostCurrent._nationality._settext(_content);
 };
return "";
}
/**
 * Both scanner failure messages are English only, whatever _xlang is.
 */
public static String  _zxload1_timedout(boolean _usercancelled) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A cancelled scan shows a toast and leaves the field unchanged.
 */
public static String  _zxload1_usercancelled(boolean _usercancelled) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
