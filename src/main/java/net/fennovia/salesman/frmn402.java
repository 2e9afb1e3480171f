/*
 * Shows and edits one supplier card, a row of the ACC_A table, as an Android activity driven by
 * the BA runtime. onCreate builds the process-wide BA and then polls until the layout has a size,
 * and afterFirstLayout then runs _globals, activity_create and activity_resume in that order.
 * activity_create loads the layout, builds two tabbed scroll pages of labelled fields in
 * _creating_card and fills them from the database in _fill_card. Saving, from the Save menu item,
 * the New prompt or the close prompt, goes through _s_save: it validates, creates the row if
 * needed, updates it and then rewrites references to a changed code or name in other tables.
 * Record state lives in static fields shared by every static sub, and the UI is reached through
 * mostCurrent, so these subs need a created, current instance.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Extends AppCompatActivity and implements B4AActivity so the BA runtime can add menu items and
 * raise events on it. Static fields outlive any one instance, so state set by one instance is seen
 * by the next after the activity is recreated.
 */
public class frmn402 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance now in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub below dereferences it, so calling one while it is null
	 * throws NullPointerException.
	 */
	public static frmn402 mostCurrent;
	/**
	 * Reset to false by each onCreate so a new instance waits for its own layout. WaitForLayout
	 * sets it once and then calls afterFirstLayout a single time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared right after that event. It stays false
	 * for the rest of the process, even across new instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances. Events raised
	 * through it are matched by name to the static _subs of this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout builds it. onResume relies on the null to skip
	 * the resume message while creation is still in progress.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem when activity_create calls AddMenuItem3. onCreateOptionsMenu turns
     * each entry into a real menu item.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;

    public Common __c = null;
/**
 * Set by the close flow to say whether the screen should be left. _activity_keypress reads it to
 * decide whether the back key is consumed.
 */
public static boolean _b_exit = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Two pages, sized in _globals. Page i is shown by toggle _tg[i], whose tag holds i.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper[] _sv = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
public adr.stringfunctions.stringfunctions _sf = null;
public net.fennovia.salesman.searcheditwithlabel _namekh = null;
public net.fennovia.salesman.spinnerswithlabel _tsale = null;
public net.fennovia.salesman.spinnerswithlabel _smoney = null;
public net.fennovia.salesman.texteditwithlabel _scode = null;
public net.fennovia.salesman.texteditwithlabel _sname = null;
public net.fennovia.salesman.texteditwithlabel _addr6 = null;
public net.fennovia.salesman.texteditwithlabel _note = null;
public net.fennovia.salesman.texteditwithlabel _maden = null;
public net.fennovia.salesman.texteditwithlabel _daen = null;
public net.fennovia.salesman.texteditwithlabel _rased = null;
public net.fennovia.salesman.texteditwithlabel _srased = null;
public net.fennovia.salesman.texteditwithlabel _identity = null;
public net.fennovia.salesman.texteditwithlabel _discount = null;
public net.fennovia.salesman.texteditwithlabel _namekhe = null;
public net.fennovia.salesman.texteditwithlabel _addr1 = null;
public net.fennovia.salesman.texteditwithlabel _addr2 = null;
public net.fennovia.salesman.texteditwithlabel _addr3 = null;
public net.fennovia.salesman.texteditwithlabel _phone1 = null;
public net.fennovia.salesman.texteditwithlabel _phone2 = null;
public net.fennovia.salesman.texteditwithlabel _phone3 = null;
public net.fennovia.salesman.texteditwithlabel _fax = null;
/**
 * Identifier of the loaded row, read from column UUID. When _s_save creates a new row it takes the
 * value from _main._last_uuid_history.
 */
public static String _uuid = "";
/**
 * Value written to column Mos. _scode_textchanged sets it to the parent row's Mos plus one, or to
 * 1 when no valid parent is found.
 */
public static byte _mos = (byte)0;
public static String _namer = "";
/**
 * Name of the parent account that _scode_textchanged found for the current code. While it is
 * empty, _s_save refuses to save.
 */
public static String _snamer = "";
/**
 * Number key of the loaded row. Zero means no row exists yet, and _s_save then creates one before
 * updating it.
 */
public static int _numrec = 0;
/**
 * Code of the parent account. It comes from the user settings or the loaded row and is the prefix
 * the supplier code is checked against.
 */
public static String _coder = "";
public static String _kind = "";
/**
 * Code and name as last loaded or saved. _s_save compares the current fields with them to decide
 * which other tables must follow a rename.
 */
public static String _lcode = "";
public static String _lname = "";
/**
 * Code used to look up the card in _fill_card. It is copied from _main on create and emptied when
 * a new card is started.
 */
public static String _tcode = "";
/**
 * Re-entrance guard for _tg_checkedchange. Calling setChecked on the toggles raises the same event
 * again, and the guard makes those nested calls do nothing.
 */
public static boolean _is_tg = false;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public net.fennovia.salesman.main._field1 _field_scode = null;
/**
 * Result flag shared by _s_save, _is_older and both resumable subs. Each of them sets it before
 * reading it.
 */
public static boolean _ok = false;
/**
 * Copied from _main on create. It gates both saving and the save-first prompts.
 */
public static boolean _new_edit = false;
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
 * Module references through which settings such as _main._xlang and helpers in _mod1 and _mod2 are
 * reached. The fields are only declared here.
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
 * Created in _process_globals. It supplies Msgbox2Async for the three-button prompts.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
  /**
   * Lazily cached results of subExists, resolved on the first key event. After that the runtime is
   * not asked again.
   */
  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;

/**
 * Uses reflection to call initializeProcessGlobals on the package's main class. Any failure there
 * is rethrown as a RuntimeException, which stops afterFirstLayout.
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
        // Set before anything else so that WaitForLayout and the later checks act on this
        // instance.
        mostCurrent = this;
        // The first instance in the process builds processBA, registers this class's subs with it
        // and stores the screen density for BALayout. Later instances skip this and take the
        // branch that follows.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn402");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// Finishes an older instance left by onPause, as long as it is not this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn402).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout reaches the resume step, so events are not
        // delivered to a screen that is half built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Cleared so nothing uses the previous instance's activityBA before the new one is built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here only when startFromActivity returns true. It is polled
        // every 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then pins the layout parameters to
	 * the measured size and calls afterFirstLayout. It stops without doing anything if the layout
	 * was already handled or no instance is current.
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
			// Fixing width and height to the measured values keeps later size reads, such as
			// _panel1.getWidth in _creating_card, stable.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and then raises events in a fixed order: globals, activity_create
	 * and then activity_resume. _globals must run first because activity_create uses the wrappers
	 * it creates, and reversing the order would raise NullPointerException.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending. In that
        // case this instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn402");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids in this instance start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode. It raises SHELL the first time and then CREATE, and then
        // reinitializes the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn402", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn402) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can switch or finish the activity, so the check is repeated before
		// resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn402) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the menu is rebuilt and the Save and New items added during
        // create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created on the first call. Items are kept in the order they were added.
	 */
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
                    if (bmi.addToBar) {
				        // Argument 1 is passed to setShowAsAction through reflection for items
				        // marked addToBar. Save and New are both added that way in
				        // activity_create.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, so "btn_Save" raises btn_save_click, which matches
			// _btn_save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}

 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This is the item id treated as the action-bar home button. It is turned into the
    // activity_actionbarhomeclick event.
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
    // Always returns true so the menu is displayed after any hook has had its turn.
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
       // The event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click through processBA, with the item title as the sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
     * Class object passed to the field wrappers' _initialize as the target of their events.
     */
    public static Class<?> getObject() {
		return frmn402.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress. A null or true result consumes the key. A false result for the
		 * back key finishes the activity. Any other false result lets the system handle the key.
		 * For example, with a close prompt pending, _activity_keypress returns true and the back
		 * key does nothing more.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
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
            BA.LogInfo("** Activity (frmn402) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn402) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised inline, so activity_resume runs after the platform's
        	// onResume has completed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. On each run it checks that the activity is still current, before
     * and after marking processBA active, and only then raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			frmn402 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn402) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Passes the result to processBA first and then to hooks. Hooks receive only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED and is reported as true. For example, two permissions
        // with results {0, -1} give ("a", true) and ("b", false).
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
 * Loads layout l_FrmCard, which must supply the panel, the two edit texts, the toolbar and the
 * action bar used below. It sets the title by language, adds the Save and New items and copies
 * _tcode, _numrec and _new_edit from _main. It then builds the card and fills it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقة المورد"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Supplier Card"));
 };
// The event names btn_Save and btn_New lead to _btn_save_click and _btn_new_click through the menu
// listener.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
_tcode = mostCurrent._main._tcode;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// Reopens the database when needed, because _activity_pause closes it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
// _creating_card must come first, because _fill_card writes into field views that it creates.
// Passing True makes the fill reset the defaults from the user settings.
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * For the back key, when no exit has been decided yet, it starts the close flow and returns
 * Not(_b_exit). If a prompt is now waiting, _b_exit is still false, so it returns true and the key
 * is consumed. When no prompt is needed, the close flow has already set _b_exit to true and called
 * Finish, so it returns false. Any other key, or back after an exit was decided, returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
_sub_close();
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 };
return false;
}
/**
 * Closes the shared database on every pause. Resume and create reopen it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Clears _starter._frmname, then reopens the database if a pause closed it.
mostCurrent._starter._frmname = "";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// Cleared first so the close flow decides on exit afresh.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_sub_close();
return "";
}
/**
 * Starts the resumable New flow. The parent is passed as null, but the sub reads only static
 * members through it, which Java resolves from the declared type without dereferencing the
 * reference.
 */
public static void  _btn_new_click() throws Exception{
ResumableSub_btn_New_Click rsub = new ResumableSub_btn_New_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine: each case sets the next state and breaks, and state -1 ends it. At state 12 it
 * registers a WaitFor for msgbox_result, sets state 38 and returns. The runtime later calls resume
 * with the dialog result, and state 38 stores it and continues at 13.
 */
public static class ResumableSub_btn_New_Click extends BA.ResumableSub {
public ResumableSub_btn_New_Click(net.fennovia.salesman.frmn402 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn402 parent;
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
if (true) break;

case 1:
this.state = 37;
// When this permission flag is false, the flow shows a no-permission toast for language 0 or 1 and
// leaves the card untouched.
if (parent.mostCurrent._main._users_empchk[63]) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
parent._ok = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 4:
this.state = 25;
// The save-first prompt appears only when users_check[0] and _new_edit are both true. Otherwise
// _ok stays true and the card is cleared at once.
if (parent.mostCurrent._main._users_check[0] && parent._new_edit) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 11:
this.state = 12;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 12:
this.state = 13;
// Suspends here until the dialog closes. _result is then read at state 38.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 38;
return;

case 13:
this.state = 18;
// Msgbox2Async takes the positive, cancel and negative texts in that order. -3 is the cancel
// button, and it sets _ok false so the card is kept as it is.
if (_result==-3) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent._ok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// -1 is Yes. _s_save may set _ok false when validation fails, and the card is then not cleared. -2
// (No) falls through with _ok true and clears the card without saving.
if (_result==-1) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
_s_save();
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 28;
if (parent._ok) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// Starts a blank card. With _tcode "" and _numrec 0, the query in _fill_card matches only a row
// with an empty Code or Number 0, and when none matches a fresh code is suggested. Passing False
// keeps the previous parent code, kind, price type, currency and business type.
parent._tcode = "";
parent._numrec = (int) (0);
parent._new_edit = anywheresoftware.b4a.keywords.Common.True;
_fill_card(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 28:
this.state = 37;
 if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
// Only language values 0 and 1 show a toast. Any other value shows nothing.
if (parent.mostCurrent._main._xlang==0) { 
this.state = 33;
}else if(parent.mostCurrent._main._xlang==1) { 
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية لإنشاء بطاقة جديدة"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To New Card"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = -1;
if (true) break;

case 38:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

            }
        }
    }
}
/**
 * Saves only when _new_edit is set, and otherwise shows a no-permission toast for language 0 or 1.
 * The success toast depends on _ok still being true after _s_save. _s_save shows its own success
 * toast too, so a successful save shows both messages.
 */
public static String  _btn_save_click() throws Exception{
if (_new_edit) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية للحفظ"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Adds the fields of page i to that page's scroll panel, one row under another. Each row is
 * _w_height tall, and each row after the first adds _w_height to _line_height. Full rows use
 * _edtext1's width. The four totals share one row, each a quarter of the screen width after five
 * margins.
 */
public static String  _creating(int _i) throws Exception{
int _margin = 0;
int _line_height = 0;
int _line_width = 0;
int _w_height = 0;
int _w_width = 0;
// the top of EdText1 serves both as left margin and as the first row position
_margin = mostCurrent._edtext1.getTop();
_line_height = _margin;
_line_width = mostCurrent._edtext1.getWidth();
_w_height = mostCurrent._edtext1.getHeight();
// Worked example: screen width 1080 and margin 20 give (1080 - 100) / 4 = 245. Debits start at x =
// 20, credits at 40 + 245 = 285, balance at 60 + 490 = 550 and type at 80 + 735 = 815, ending at
// 1060 with a 20 margin on the right.
_w_width = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_margin*5))/(double)4));
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1))) {
case 0: {
// The scroll view's inner panel is wrapped as an ActivityWrapper so _addtoactivity can use it as
// the host view.
mostCurrent._scode._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._sname._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._addr6._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._namekh._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._tsale._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._namekhe._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._discount._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._identity._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
// _line_height is not advanced between the four totals, so they share one row. It advances once
// after _srased.
mostCurrent._maden._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_w_width,_w_height);
mostCurrent._daen._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),(int) ((2*_margin)+_w_width),_line_height,_w_width,_w_height);
mostCurrent._rased._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),(int) ((3*_margin)+(2*_w_width)),_line_height,_w_width,_w_height);
mostCurrent._srased._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),(int) ((4*_margin)+(3*_w_width)),_line_height,_w_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
 break; }
case 1: {
mostCurrent._addr1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._addr2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._addr3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._phone1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._phone2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._phone3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
mostCurrent._fax._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_i].getPanel().getObject()),_margin,_line_height,_line_width,_w_height);
_line_height = (int) (_line_height+_w_height);
 break; }
// Any page index other than 0 or 1 adds no fields.
default: {
 break; }
}
;
// The inner height is the last row's bottom plus _line_width. On page 0 there are 11 row advances,
// so margin 20, row height 100 and width 1040 give 20 + 1100 + 1040 = 2160.
mostCurrent._sv[_i].getPanel().setHeight((int) (_line_height+_line_width));
return "";
}
/**
 * Must run after LoadLayout, because it sizes everything from _panel1, _edtext1 and _edtext2. It
 * initializes each field wrapper with its event prefix, builds two toggle tabs and two scroll
 * pages, sets text limits and input types, and then shows page 0.
 */
public static String  _creating_card() throws Exception{
int _i = 0;
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._addr6._initialize(mostCurrent.activityBA,getObject(),"Addr6");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
// The business-type field is a search field. Its _initialize also takes the activity wrapper, a
// Cyan colour and 1.
mostCurrent._namekh._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"NameKh",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._namekhe._initialize(mostCurrent.activityBA,getObject(),"NameKhE");
mostCurrent._tsale._initialize(mostCurrent.activityBA,getObject(),"TSale");
mostCurrent._identity._initialize(mostCurrent.activityBA,getObject(),"Identity");
mostCurrent._maden._initialize(mostCurrent.activityBA,getObject(),"Maden");
mostCurrent._discount._initialize(mostCurrent.activityBA,getObject(),"Discount");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._daen._initialize(mostCurrent.activityBA,getObject(),"Daen");
mostCurrent._rased._initialize(mostCurrent.activityBA,getObject(),"Rased");
mostCurrent._srased._initialize(mostCurrent.activityBA,getObject(),"SRased");
mostCurrent._addr1._initialize(mostCurrent.activityBA,getObject(),"Addr1");
mostCurrent._addr2._initialize(mostCurrent.activityBA,getObject(),"Addr2");
mostCurrent._addr3._initialize(mostCurrent.activityBA,getObject(),"Addr3");
mostCurrent._phone1._initialize(mostCurrent.activityBA,getObject(),"Phone1");
mostCurrent._phone2._initialize(mostCurrent.activityBA,getObject(),"Phone2");
mostCurrent._fax._initialize(mostCurrent.activityBA,getObject(),"Fax");
mostCurrent._phone3._initialize(mostCurrent.activityBA,getObject(),"Phone3");
{
final int step41 = 1;
final int limit41 = (int) (1);
_i = (int) (0) ;
// Runs once for each page, i = 0 and i = 1. The general step form with step 1 just counts upward.
for (;(step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41) ;_i = ((int)(0 + _i + step41))  ) {
// Page height is the panel height minus the tab row and two top margins, matching the space given
// to the scroll view further down.
mostCurrent._sv[_i].Initialize(mostCurrent.activityBA,(int) (mostCurrent._panel1.getHeight()-2*mostCurrent._edtext1.getTop()-mostCurrent._edtext2.getHeight()));
// The "TG" prefix sends every toggle change to _tg_checkedchange. The tag set next is the page
// index that the handler reads back.
mostCurrent._tg[_i].Initialize(mostCurrent.activityBA,"TG");
mostCurrent._tg[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tg[_i].setTag((Object)(_i));
mostCurrent._tg[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tg[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
if (mostCurrent._main._xlang==0) { 
// Tab text size is scaled by _main._reheight: 12 for language 0 and 11 otherwise.
mostCurrent._tg[_i].setTextSize((float) (12*mostCurrent._main._reheight));
 }else {
mostCurrent._tg[_i].setTextSize((float) (11*mostCurrent._main._reheight));
 };
mostCurrent._tg[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._togglebuttongradient(mostCurrent.activityBA,new int[]{mostCurrent._main._headbackcolor,anywheresoftware.b4a.keywords.Common.Colors.Yellow}).getObject()));
if (mostCurrent._main._xlang==0) { 
// Both label builders call _creating first, so the field layout is the same in either language.
_creating_carda(_i);
 }else {
_creating_carde(_i);
 };
// Each tab is w = (panelWidth - 3 * left) / 2 wide and is placed at left + i * (left + w). With
// width 1080 and left 20, w = 510, so tab 0 starts at 20 and tab 1 at 550, ending at 1060.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._tg[_i].getObject()),(int) ((_i*mostCurrent._edtext1.getLeft())+(_i*(int) (((double)(mostCurrent._panel1.getWidth()-3*mostCurrent._edtext1.getLeft())/(double)2)))+(double)(mostCurrent._edtext1.getLeft())),mostCurrent._edtext1.getTop(),(int) ((double)(mostCurrent._panel1.getWidth()-3*mostCurrent._edtext1.getLeft())/(double)2),mostCurrent._edtext2.getHeight());
// The page sits below the tabs, at y = 2 * top + the tab height, and fills the rest of the panel.
// It stays hidden until its tab is chosen.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv[_i].getObject()),(int) (0),(int) (2*mostCurrent._edtext1.getTop()+mostCurrent._edtext2.getHeight()),mostCurrent._panel1.getWidth(),(int) (mostCurrent._panel1.getHeight()-(2*mostCurrent._edtext1.getTop()+mostCurrent._edtext2.getHeight())));
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
// The maximum input length of each field is set here, for example 9 characters for the code and 50
// for the name.
mostCurrent._scode._settextlength((int) (9));
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextlength((int) (50));
mostCurrent._addr6._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr6._settextlength((int) (120));
mostCurrent._namekh._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namekh._settextlength((int) (20));
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
// The option lists come from _mod2: currencies through _read_smoney(False) and price types through
// _read_tsale(True).
mostCurrent._smoney._addall(mostCurrent._mod2._read_smoney(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
mostCurrent._namekhe._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namekhe._settextlength((int) (20));
mostCurrent._identity._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._identity._settextlength((int) (25));
mostCurrent._tsale._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tsale._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._discount._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._discount._settextlength((int) (10));
mostCurrent._discount._setinputtype(mostCurrent._discount._input_type_decimal_numbers());
// The four totals are display-only: input type none, white text on black, centered.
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
// Set only after the views exist, so the first tab change a user makes is handled.
_is_tg = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tg[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.True);
// Page 0 starts visible, and its tab is shown in the header colour as the selected one.
mostCurrent._sv[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[(int) (0)].setTextColor(mostCurrent._main._headbackcolor);
// Must be ready before _fill_card, because _fill_card calls _scode_textchanged, which uses _sf.
mostCurrent._sf._initialize(processBA);
return "";
}
/**
 * Sets the Arabic tab titles and field labels after the layout pass. On page 0 it also points the
 * business-type search at column NameKh of ACC_A, with a column width of 85% of the screen width
 * minus 10 dip.
 */
public static String  _creating_carda(int _i) throws Exception{
_creating(_i);
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1))) {
case 0: {
mostCurrent._tg[_i].setTextOn(BA.ObjectToCharSequence("معلومات المورد"));
mostCurrent._tg[_i].setTextOff(BA.ObjectToCharSequence("معلومات المورد"));
mostCurrent._scode._setlabeltext("رمز المورد : ");
mostCurrent._sname._setlabeltext("إسم المورد : ");
mostCurrent._addr6._setlabeltext("إسم المسؤول : ");
mostCurrent._namekh._setlabeltext("طبيعة العمل : ");
mostCurrent._smoney._setlabeltext("العملة المعتمدة : ");
mostCurrent._namekhe._setlabeltext("رقم الحساب : ");
mostCurrent._identity._setlabeltext("الرقم الضريبي : ");
mostCurrent._tsale._setlabeltext("السعر المعتمد : ");
mostCurrent._discount._setlabeltext("نسبة الحسم : ");
mostCurrent._maden._setlabeltext("مجموع مدين");
mostCurrent._daen._setlabeltext("مجموع دائن");
mostCurrent._rased._setlabeltext("الرصيد الحالي");
mostCurrent._srased._setlabeltext("نوع الرصيد");
mostCurrent._note._setlabeltext("ملاحظات : ");
mostCurrent._namekh._setquery("ACC_A",new String[]{"طبيعة العمل"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
 break; }
case 1: {
mostCurrent._tg[_i].setTextOn(BA.ObjectToCharSequence("معلومات توصيفية"));
mostCurrent._tg[_i].setTextOff(BA.ObjectToCharSequence("معلومات توصيفية"));
mostCurrent._addr1._setlabeltext("العنوان 1 : ");
mostCurrent._addr2._setlabeltext("العنوان 2 : ");
mostCurrent._addr3._setlabeltext("العنوان 3 : ");
mostCurrent._phone1._setlabeltext("رقم الهاتف 1 : ");
mostCurrent._phone2._setlabeltext("رقم الهاتف 2 : ");
mostCurrent._phone3._setlabeltext("رقم الموبايل : ");
mostCurrent._fax._setlabeltext("رقم الفاكس : ");
 break; }
}
;
return "";
}
/**
 * English counterpart of _creating_carda. Both must label the same fields and use the same search
 * setup, because the language only changes the texts.
 */
public static String  _creating_carde(int _i) throws Exception{
_creating(_i);
switch (BA.switchObjectToInt(_i,(int) (0),(int) (1))) {
case 0: {
mostCurrent._tg[_i].setTextOn(BA.ObjectToCharSequence("Supplier Information"));
mostCurrent._tg[_i].setTextOff(BA.ObjectToCharSequence("Supplier Information"));
mostCurrent._scode._setlabeltext("Supplier Code : ");
mostCurrent._sname._setlabeltext("Supplier Name : ");
mostCurrent._addr6._setlabeltext("Contact Name : ");
mostCurrent._namekh._setlabeltext("Business Type : ");
mostCurrent._smoney._setlabeltext("Currency Type : ");
mostCurrent._namekhe._setlabeltext("ACC T/S No. : ");
mostCurrent._identity._setlabeltext("VAT No. : ");
mostCurrent._tsale._setlabeltext("Approved Price : ");
mostCurrent._discount._setlabeltext("Discount Rate : ");
mostCurrent._maden._setlabeltext("Debits Total");
mostCurrent._daen._setlabeltext("Credits Total");
mostCurrent._rased._setlabeltext("Balance");
mostCurrent._srased._setlabeltext("Type");
mostCurrent._note._setlabeltext("Notes : ");
mostCurrent._namekh._setquery("ACC_A",new String[]{"Business Type"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
 break; }
case 1: {
mostCurrent._tg[_i].setTextOn(BA.ObjectToCharSequence("Descriptive Information"));
mostCurrent._tg[_i].setTextOff(BA.ObjectToCharSequence("Descriptive Information"));
mostCurrent._addr1._setlabeltext("Address 1 : ");
mostCurrent._addr2._setlabeltext("Address 2 : ");
mostCurrent._addr3._setlabeltext("Address 3 : ");
mostCurrent._phone1._setlabeltext("Phone 1 : ");
mostCurrent._phone2._setlabeltext("Phone 2 : ");
mostCurrent._phone3._setlabeltext("Mobile Number : ");
mostCurrent._fax._setlabeltext("Fax Number : ");
 break; }
}
;
return "";
}
/**
 * Shows or hides all four totals together according to one user permission flag. It runs at the
 * end of every fill.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._maden._setvisible(mostCurrent._main._users_empchk[66]);
mostCurrent._daen._setvisible(mostCurrent._main._users_empchk[66]);
mostCurrent._rased._setvisible(mostCurrent._main._users_empchk[66]);
mostCurrent._srased._setvisible(mostCurrent._main._users_empchk[66]);
return "";
}
/**
 * When _f_setcomparetype is true, it first resets the parent code, kind, price type, currency and
 * business type from the user settings. It then clears every field and looks the card up. A found
 * row fills the fields. Otherwise a fresh code is suggested for the current parent.
 */
public static String  _fill_card(boolean _f_setcomparetype) throws Exception{
if (_f_setcomparetype) { 
_kind = mostCurrent._main._users_partname;
_coder = mostCurrent._main._users_csupplier;
mostCurrent._tsale._setselectedindex(mostCurrent._main._users_cusprice);
_namer = "";
mostCurrent._smoney._setselectedtext(mostCurrent._main._users_money);
mostCurrent._namekh._settext("");
 };
mostCurrent._srased._settext("");
mostCurrent._namekhe._settext("");
_lcode = "";
_lname = "";
mostCurrent._scode._settext("");
mostCurrent._discount._settext(BA.NumberToString(0));
mostCurrent._addr6._settext("");
mostCurrent._fax._settext("");
mostCurrent._addr1._settext("");
mostCurrent._addr2._settext("");
mostCurrent._addr3._settext("");
mostCurrent._identity._settext("");
mostCurrent._note._settext("");
mostCurrent._maden._settext(BA.NumberToString(0));
mostCurrent._phone1._settext("");
mostCurrent._phone2._settext("");
mostCurrent._phone3._settext("");
mostCurrent._daen._settext(BA.NumberToString(0));
mostCurrent._rased._settext(BA.NumberToString(0));
mostCurrent._sname._settext("");
// Code is bound to _tcode and _numrec is appended as a number, so either match selects a row. Only
// the first returned row is used. For example, _tcode "" and _numrec 42 load row 42.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ? Or [Number] = "+BA.NumberToString(_numrec),new String[]{_tcode}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_mos = (byte) (mostCurrent._cur1.GetInt("Mos"));
_uuid = mostCurrent._cur1.GetString("UUID");
_kind = mostCurrent._cur1.GetString("Kind");
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("Name");
_coder = mostCurrent._cur1.GetString("CodeR");
_namer = mostCurrent._cur1.GetString("NameR");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._addr6._settext(mostCurrent._cur1.GetString("Addr6"));
mostCurrent._namekh._settext(mostCurrent._cur1.GetString("NameKh"));
mostCurrent._smoney._setselectedtext(mostCurrent._cur1.GetString("Money"));
mostCurrent._namekhe._settext(mostCurrent._cur1.GetString("NameKhE"));
mostCurrent._identity._settext(mostCurrent._cur1.GetString("Identity"));
// Price type and balance type are read from separate columns for language 0 and for the other
// language.
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRased"));
mostCurrent._tsale._setselectedtext(mostCurrent._cur1.GetString("TSale"));
 }else {
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRasedE"));
mostCurrent._tsale._setselectedtext(mostCurrent._cur1.GetString("TSaleE"));
 };
mostCurrent._addr1._settext(mostCurrent._cur1.GetString("Addr1"));
mostCurrent._addr2._settext(mostCurrent._cur1.GetString("Addr2"));
mostCurrent._addr3._settext(mostCurrent._cur1.GetString("Addr3"));
mostCurrent._phone1._settext(mostCurrent._cur1.GetString("Phone1"));
mostCurrent._phone2._settext(mostCurrent._cur1.GetString("Phone2"));
mostCurrent._phone3._settext(mostCurrent._cur1.GetString("Phone3"));
mostCurrent._fax._settext(mostCurrent._cur1.GetString("Fax"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
// NumberFormat2 with at most _users_digits decimals and no grouping. With 2 digits, 3.14159 shows
// as "3.14" and 12.5 as "12.5".
mostCurrent._discount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Discount"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._maden._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Maden"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._daen._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Daen"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._rased._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
// No row was found, so the code field gets the suggestion that _mod2._read_scode returns for
// parent _coder, "2" and ACC_A.
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,_coder,"2","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
// Called directly so that _snamer and _mos match the code now shown before any save.
_scode_textchanged("",mostCurrent._scode._text());
// _cur1 is closed after the text-change logic, which opens and closes its own cursor _cth.
mostCurrent._cur1.Close();
_enabled_buttons();
return "";
}
/**
 * Creates fresh view wrappers and resets all record state on each create. activity_create then
 * overwrites _tcode, _numrec and _new_edit from _main.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper[(int) (2)];
{
int d0 = mostCurrent._sv.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sv[i0] = new anywheresoftware.b4a.objects.ScrollViewWrapper();
}
}
;
mostCurrent._tg = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[(int) (2)];
{
int d0 = mostCurrent._tg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tg[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
}
}
;
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._namekh = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._tsale = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._smoney = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._scode = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sname = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr6 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._note = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._maden = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._daen = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._rased = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._srased = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._identity = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._discount = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._namekhe = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr1 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr2 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._addr3 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._phone1 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._phone2 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._phone3 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._fax = new net.fennovia.salesman.texteditwithlabel();
_mos = (byte) 0;
_numrec = 0;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_is_tg = false;
mostCurrent._field_scode = new net.fennovia.salesman.main._field1();
_ok = false;
_new_edit = false;
_b_exit = false;
_uuid = "";
_namer = "";
_snamer = "";
_coder = "";
_kind = "";
_lcode = "";
_lname = "";
_tcode = "";
return "";
}
/**
 * Checks that the code is unique. _ok becomes true when no row has the code or the row that has it
 * is this record, and false when another row has it. For example, a new card (_numrec 0) whose
 * code belongs to Number 17 gives _ok false.
 */
public static String  _is_older() throws Exception{
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_A] Where [Code] = ?",new String[]{mostCurrent._scode._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Creates the XUI object used for the three-button message boxes.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Fills in an empty code, then requires a name and a valid parent (_snamer set). It then checks
 * the code is unique. On a clash it suggests another code and sets _ok false. Otherwise it creates
 * the row if _numrec is 0, updates it, rewrites references to a changed code or name, and records
 * the saved code and name.
 */
public static String  _s_save() throws Exception{
String _today = "";
_today = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// An empty code is replaced by the suggested one before validation, so the uniqueness check runs
// on the code that will actually be saved.
if (mostCurrent._scode._text().trim().equals("")) { 
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,_coder,"2","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
mostCurrent._cur1.Close();
if (mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("أدخل إسم المورد أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Type Supplier Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
}else if(_snamer.equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("رمز المورد غير مناسب لرمز الحساب الرئيسي"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The Supplier Code Is Not Suitable For Main Account"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
_is_older();
if (_ok) { 
if (_numrec==0) { 
// A new row is created first, and its Number becomes the key for the update below.
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (10),"ACC_A",_uuid);
_uuid = mostCurrent._main._last_uuid_history;
 };
// After these two steps _namer always equals _snamer. For example, "" becomes the typed name
// "Acme", then is replaced by the parent name "Suppliers".
if (_namer.equals("")) { 
_namer = mostCurrent._sname._text();};
if (anywheresoftware.b4a.keywords.Common.Not(_namer.equals(_snamer))) { 
_namer = _snamer;};
// The price-type columns take entry selectedindex + 1 of _main._unitprice1 and _main._unitprice2,
// so selected index 0 stores entry 1. The payment columns take entry 5. The discount goes through
// _mod1._val, and the user name and today's date are stamped on the row.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"Code","Name","CodeR","NameR","Mos","NoName","SNoName","SNoNameE","NameKh","NameKhE","Money","Kind","Note","Phone1","Phone2","Phone3","Fax","Identity","Addr1","Addr2","Addr3","Addr6","TSale","TSaleE","Discount","TPay","TPayE","Tools","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),_coder,_namer,BA.NumberToString(_mos),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),BA.NumberToString(3),BA.NumberToString(2),mostCurrent._namekh._text(),mostCurrent._namekhe._text(),mostCurrent._smoney._selecteditem(),_kind,mostCurrent._note._text(),mostCurrent._phone1._text(),mostCurrent._phone2._text(),mostCurrent._phone3._text(),mostCurrent._fax._text(),mostCurrent._identity._text(),mostCurrent._addr1._text(),mostCurrent._addr2._text(),mostCurrent._addr3._text(),mostCurrent._addr6._text(),mostCurrent._main._unitprice1[(int) (mostCurrent._tsale._selectedindex()+1)],mostCurrent._main._unitprice2[(int) (mostCurrent._tsale._selectedindex()+1)],BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._discount._text())),mostCurrent._main._paymenttype1[(int) (5)],mostCurrent._main._paymenttype2[(int) (5)],BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),mostCurrent._main._users_username,_today}," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Runs only when the record had a code before, from a load or an earlier save. A brand-new card
// skips the rewrites.
if (anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(""))) { 
if (anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(mostCurrent._scode._text())) || anywheresoftware.b4a.keywords.Common.Not(_lname.equals(mostCurrent._sname._text()))) { 
// A changed code is written into the referencing columns: ACC_B RMoney, ACC_T Note (restricted to
// T_UUID '0' and the listed Num and Amount ranges) and Stock_D CodeA. The old code is matched as a
// quoted literal.
if (anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(mostCurrent._scode._text()))) { 
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_B",new String[]{"RMoney"},new String[]{mostCurrent._scode._text()}," Where [RMoney] = "+_sqlliteral(_lcode));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = "+_sqlliteral(_lcode)+" And T_UUID = '0' And [Num] >= 105 And [Num] <= 111 And [Amount] >= 0 And [Amount] <= 6");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = "+_sqlliteral(_lcode)+" And T_UUID = '0' And (([Num] >= 105 And [Num] <= 114) Or ([Num] >= 218 And [Num] <= 219) Or ([Num] >= 229 And [Num] <= 231)) And [Amount] >= 7 And [Amount] <= 8");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = "+_sqlliteral(_lcode)+" And T_UUID = '0' And [Num] >= 105 And [Num] <= 107 And [Amount] >= 16 And [Amount] <= 19");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = "+_sqlliteral(_lcode)+" And T_UUID = '0' And [Num] >= 105 And [Num] <= 109 And [Amount] >= 23 And [Amount] <= 37");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = "+_sqlliteral(_lcode)+" And T_UUID = '0' And [Num] = 105 And [Amount] >= 39 And [Amount] <= 43");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = "+_sqlliteral(_lcode)+" And T_UUID = '0' And [Num] >= 132 And [Num] <= 134 And [Amount] >= 39 And [Amount] <= 43");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = "+_sqlliteral(_lcode)+" And T_UUID = '0' And [Num] >= 105 And [Num] <= 106 And [Amount] >= 44 And [Amount] <= 50");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._scode._text()}," Where [Note] = "+_sqlliteral(_lcode)+" And T_UUID = '0' And [Num] >= 105 And [Num] <= 109 And [Amount] >= 51 And [Amount] <= 52");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_D",new String[]{"CodeA"},new String[]{mostCurrent._scode._text()}," Where [CodeA] = "+_sqlliteral(_lcode));
};
// A change to either the code or the name updates both columns in ACC_E and Stock_F.
if (anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(mostCurrent._scode._text())) || anywheresoftware.b4a.keywords.Common.Not(_lname.equals(mostCurrent._sname._text()))) { 
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_E",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code] = "+_sqlliteral(_lcode));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code] = "+_sqlliteral(_lcode));
 };
 };
 };
// Recorded even for a new card, so the next save compares against these values.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("رمز المورد المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Supplier Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
// The user is told to save again. The code field now holds a freshly suggested code.
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,_coder,"2","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Wraps the value in single quotes and doubles any quote inside it, so O'Neil becomes 'O''Neil'. A
 * null argument throws NullPointerException.
 */
private static String _sqlliteral(String _value) {
return "'" + _value.replace("'", "''") + "'";
}
/**
 * Decides whether the typed code belongs to a valid parent account. If the code or the parent code
 * is empty, or no parent row is found, _snamer is cleared and _mos becomes 1, which makes _s_save
 * refuse the card. Otherwise _snamer and _mos come from the parent row when the check below
 * passes.
 */
public static String  _scode_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cth = null;
String _prefixx = "";
_cth = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_new.equals("") || _coder.equals("")) { 
_snamer = "";
_mos = (byte) (1);
 }else {
_cth = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_A] Where [Code] = ?",new String[]{_coder}));
// _prefixx is the result of _sf._vvvv5 on the new code, 1 and _sf._vvv7 of the parent code. It is
// compared with _coder below.
_prefixx = mostCurrent._sf._vvvv5(_new,(int) (1),(int) mostCurrent._sf._vvv7(_coder));
if (_cth.getRowCount()>0) { 
_cth.setPosition((int) (0));
// All four conditions must hold: the row's Code equals _coder, its NoName column converts to true,
// _sf._vvv7 of the new code exceeds that of _coder, and _prefixx equals _coder.
if (_cth.GetString("Code").equals(_coder) && mostCurrent._mod1._cbool(mostCurrent.activityBA,_cth.GetString("NoName")) && mostCurrent._sf._vvv7(_new)>mostCurrent._sf._vvv7(_coder) && _prefixx.equals(_coder)) { 
// The byte cast keeps only the low 8 bits, so a parent Mos of 127 would give -128.
_mos = (byte) (_cth.GetInt("Mos")+1);
_snamer = _cth.GetString("Name");
 }else {
_snamer = "";
_mos = (byte) (1);
 };
 }else {
_snamer = "";
_mos = (byte) (1);
 };
_cth.Close();
 };
return "";
}
/**
 * Starts the close flow with a null parent. As in the New flow, only static members are reached
 * through it.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
/**
 * Same state-machine form as the New flow: it waits at state 9, stores the dialog result at state
 * 26 and continues at 10. It first sets _ok true.
 */
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn402 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn402 parent;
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
parent._ok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 1:
this.state = 25;
// The save-first prompt appears only when users_check[3] and _new_edit are both true. Otherwise
// state 24 finishes the activity without saving.
if (parent.mostCurrent._main._users_check[3] && parent._new_edit) { 
this.state = 3;
}else {
this.state = 24;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 8:
this.state = 9;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 26;
return;

case 10:
this.state = 17;
// -1 (Yes) saves and exits only if the save left _ok true. -2 (No) exits without saving. -3
// (Cancel) stays. Any other result leaves _b_exit as it was.
if (_result==-1) { 
this.state = 12;
}else if(_result==-2) { 
this.state = 14;
}else if(_result==-3) { 
this.state = 16;
}if (true) break;

case 12:
this.state = 17;
parent._ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
parent._b_exit = parent._ok;
 if (true) break;

case 14:
this.state = 17;
parent._b_exit = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 16:
this.state = 17;
parent._b_exit = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = 22;
// The activity finishes only when an exit was decided. Otherwise the user stays on the card.
if (parent._b_exit) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
parent.mostCurrent._activity.Finish();
if (true) break;

case 22:
this.state = 25;
if (true) break;

case 24:
this.state = 25;
// _ok is still true from state 0, so _b_exit becomes true and the activity finishes.
parent._b_exit = parent._ok;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 25:
this.state = -1;
if (true) break;

case 26:
this.state = 10;
_result = (Integer) result[0];
if (true) break;

            }
        }
    }
}
/**
 * Handles a change on either tab. The guard is dropped while every tab is unchecked and whitened
 * and every page hidden, so the nested events those calls raise do nothing. The sender is then
 * checked again and its page shown. Because of this, one tab always stays selected: tapping the
 * selected tab to uncheck it just selects it again.
 */
public static String  _tg_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _tgbtn = null;
int _i = 0;
_tgbtn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_i = 0;
if (_is_tg) { 
_is_tg = anywheresoftware.b4a.keywords.Common.False;
// Sender returns the toggle whose change raised this event.
_tgbtn = (anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper(), (ToggleButton) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
{
final int step4 = 1;
final int limit4 = (int) (1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
mostCurrent._tg[_i].setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tg[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_tgbtn.setChecked(anywheresoftware.b4a.keywords.Common.True);
_is_tg = anywheresoftware.b4a.keywords.Common.True;
// The page index comes from the tag set in _creating_card. For example, tapping the second tab
// gives tag 1, so _sv[1] is shown.
_i = (int)(BA.ObjectToNumber(_tgbtn.getTag()));
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[_i].setTextColor(mostCurrent._main._headbackcolor);
 };
return "";
}
// target of the Wait For Msgbox_Result calls
public static void  _msgbox_result(int _result) throws Exception{
}
}
