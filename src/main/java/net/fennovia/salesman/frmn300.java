/*
 * Android activity for editing one sales document held in temporary storage: on create it loads
 * the header row of Stock_F from the temp database into labelled input fields, lists the item rows
 * kept in the shared list _menu._dg, and shows totals computed by _mod7._temp_sumnumbers.
 * Lifecycle callbacks forward to the BA runtime, which raises the underscore-named subs such as
 * _activity_create, _activity_keypress and _itemorder_closing. Rows are edited through the
 * _itemorder dialog, whose closing handler updates _dg and the list and then recomputes totals;
 * the discount and amount labels open the _calc calculator. Closing the screen calls _s_save,
 * which rewrites Stock_G from _dg, updates Stock_F and copies the totals back into _menu. Static
 * fields carry the document state between these calls; _globals resets them and _fill_card loads
 * them when the screen is created.
 */
package net.fennovia.salesman;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmn300 extends AppCompatActivity implements B4AActivity{
	/**
	 * Foreground instance, set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set. Every static sub below reaches views and sibling modules through it, so code that runs
	 * while the screen is paused sees null here.
	 */
	public static frmn300 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a laid-out root view, and is reset on every
	 * onCreate so a new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
    /**
     * True until the first activity_create of this process has been raised; afterFirstLayout
     * passes it as the firstTime argument and then clears it.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate in the process and reused by every later
	 * instance, so subs and static state outlive a single activity object.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing; the next onCreate finishes it if it
     * is still alive and is not the new instance, so only one copy stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its sub table and records
		// the display density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn300");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn300).");
				p.finish();
			}
		}
        // The runtime stays marked paused from here until afterFirstLayout has raised
        // activity_create, so no resume-related events reach the subs before their views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared activity context until afterFirstLayout creates a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when startFromActivity returns true; the first check runs
        // 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout until it has a real size, then hands control to afterFirstLayout once;
	 * the static flag stops a second run and the mostCurrent check stops it when no instance is in
	 * front.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet; the runnable reposts
			// itself every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so later percentage-based placement in
			// the subs uses stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance replaced while waiting for its layout does nothing, so only the front
        // instance creates views.
        if (this != mostCurrent)
			return;
		// activityBA binds the runtime to this activity and its layout; the weak reference
		// registered next lets the shared runtime reach it without keeping it alive.
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn300");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from the
        // start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode path only: raises SHELL on the first run and CREATE with the runtime objects,
        // then reinitializes the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn300", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals of the main module first, then _globals, which recreates
        // this screen's view wrappers and resets its statics, and only then activity_create, which
        // loads the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn300) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen or finished this one; the resume step is
		// skipped if this instance is no longer in front.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn300) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the options menu is rebuilt with
        // any items added while activity_create ran.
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
        // The menu list is created lazily; onCreateOptionsMenu returns false while it is still
        // null, so no items means no menu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; any
            // reflection failure is printed and the menu still builds.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation, and the stored items are not added.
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
			            // Passes 1, the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, for items
			            // flagged addToBar.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}	
			}
            // Each item's click raises "<eventname>_click" with the name lower-cased in BA.cul,
            // for example "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick; every other item goes to the
    // framework, since item clicks are handled by the listeners set above.
    if (item.getItemId() == android.R.id.home) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one menu item's lower-cased event name; it raises the event from the
	 * UI thread with the item's title as sender and always reports the click as consumed.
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
	public static Class<?> getObject() {
		return frmn300.class;
	}
    /**
     * Caches the result of subExists so the sub table is searched only on the first key event;
     * null means not looked up yet.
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
			// The back key on API 18 and later is posted to the handler and reported as consumed
			// at once, so the keypress sub runs after onKeyDown returns.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised directly; a false result falls through to the default
				// handling.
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
		public boolean runDirectly(int keyCode) {
			// Raises activity_keypress and turns its answer into the framework result: null or
			// true consumes the key, false for the back key finishes the activity, and false for
			// any other key returns false so the default handling runs.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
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
			// Same rule as keypress: null or true consumes the key, false falls through to the
			// framework.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout ran, and a replaced instance is not the front
        // one; in both cases no pause event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so they do not outlive the
		// window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn300) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn300) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance so no later onCreate tries to finish a destroyed
		// activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline so it runs after the platform's own
        	// resume work has finished.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume step that holds the activity weakly and raises activity_resume only if that
     * activity is still the front instance when the runnable runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmn300 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn300) Resume **");
		    // Checked again after logging because mostCurrent is static and can change between the
		    // two reads.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override 
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The runtime delivers the result to the sub that started the request; the hook receives
		// only the codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with true when its grant result is
        // 0, the value of PackageManager.PERMISSION_GRANTED; the barcode resumable sub waits on
        // this event.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Process globals live in the package's main class and are run through reflection;
                // any failure is rethrown unchecked, so a missing class stops the activity
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public net.fennovia.salesman.calculator _calc = null;
public anywheresoftware.b4a.objects.LabelWrapper _solother = null;
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _solh = null;
public anywheresoftware.b4a.objects.LabelWrapper _mvat = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public b4a.example3.customlistview _customlistview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel6 = null;
/**
 * Labelled input fields for customer, number, note, name and date; they are created in _globals,
 * set up in _creating_card and filled by _fill_card.
 */
public net.fennovia.salesman.searcheditwithlabel _customer = null;
public net.fennovia.salesman.texteditwithlabel _numinv = null;
public net.fennovia.salesman.texteditwithlabel _note = null;
public net.fennovia.salesman.texteditwithlabel _sname = null;
public net.fennovia.salesman.dateeditwithlabel _sdate = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
/**
 * Item row editor dialog; its closing event drives _itemorder_closing, and its dialog_ar and
 * dialog_c fields hold the row being edited and its index.
 */
public net.fennovia.salesman.itemorder0 _itemorder = null;
/**
 * Lock result shared by the amount handlers and by _sub_close; it keeps its last value when
 * _codeinv falls outside every checked range.
 */
public static boolean _ok = false;
/**
 * Cursor shared by several subs; each one replaces it with a new query and closes it when done, so
 * it never stays open across events.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public ice.zxing.b4aZXingLib _zx1 = null;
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
 * Document kind code copied from _menu on create; the ranges 1-6, 7-8 and 12-13 pick the inv, pos
 * and ord settings records throughout this screen.
 */
public static int _codeinv = 0;
/**
 * Row number read from Stock_F, or taken from _mod2._read_numb_stock_f when the document has no
 * number yet, and written back to Stock_F by _s_save.
 */
public static int _numb = 0;
public static String _noinv = "";
/**
 * Code of the selected customer, or empty when none matches; set by _fill_card and
 * _customer_textchanged and saved to Stock_F and _menu.
 */
public static String _ccode = "";
/**
 * True once _sub_close has saved and finished the screen; _activity_keypress uses it to save only
 * once when back is pressed.
 */
public static boolean _b_exit = false;
public static boolean _audit = false;
/**
 * Flag passed, negated, to _collect_numbers when free item rows are recalculated; set from the
 * TSaleE column in _fill_card.
 */
public static boolean _tsalee2 = false;
/**
 * Totals copied from _menu after each call to _mod7._temp_sumnumbers and written back to _menu by
 * _s_save.
 */
public static double _total = 0;
public static double _totalcost = 0;
public static double _discount = 0;
public static double _mvat_gift = 0;
public static double _totalgift = 0;
public static stringfunctions _sf;
public static B4XViewWrapper.XUI _xui;

/**
 * Raises activity_createmenu with the menu wrapped as an ACMenuWrapper when that sub exists; true
 * tells the caller the sub handled the menu.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
if (processBA.subExists("activity_createmenu")) {
    processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
    return true;
}
return false;
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must load first, because it binds the wrappers created in _globals to real views that
// the rest of this sub uses.
mostCurrent._activity.LoadLayout("l_frmInv0",mostCurrent.activityBA);
// The progress dialog stays up while the fields and list are built and is hidden as the last step.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// Document number and kind come from the _menu module, which prepared this document before opening
// the screen.
_noinv = mostCurrent._menu._noinv;
_codeinv = mostCurrent._menu._codeinv;
// With language 0 the toolbar title is _menu._noinv, otherwise _menu._noinve.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._menu._noinv));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._menu._noinve));
 };
_b_exit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The main database is reopened and the temp database initialized only if _activity_pause closed
// them; _fill_card reads Stock_F from the temp database.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
_sf._initialize(processBA);
// _creating_card must come first: it places the field controls that _fill_card then writes values
// into.
_creating_card();
_fill_card();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back while the item dialog is open only closes the dialog and consumes the key.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._itemorder._isshow()) { 
mostCurrent._itemorder._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// Back when not yet exited runs _sub_close, which saves, sets _b_exit to true and finishes; the
// sub then returns Not(true), that is false, so the back-key handler also calls finish() on the
// already finishing activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
_sub_close();
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 };
// The key code configured in _users_keybarcode3 starts a camera scan when the dialog is closed;
// the sub still returns false, so the key falls through to the default handling.
if (_keycode==mostCurrent._main._users_keybarcode3 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._itemorder._isshow())) { 
_btnbarcode_click();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Both databases are closed on every pause; _activity_resume reopens them when it finds the main
// database uninitialized.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
mostCurrent._main._tempsqldb.Close();
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in the starter service each time it comes to the front.
mostCurrent._starter._frmname = "FrmN300";
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// Ignored while the item dialog is shown; otherwise the screen saves and closes through
// _sub_close.
if (mostCurrent._itemorder._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static void  _btnbarcode_click() throws Exception{
// The parent argument is null; every member the resumable sub reads through parent is static, and
// Java resolves a static access by its type, so no instance is needed.
ResumableSub_btnBarCode_Click rsub = new ResumableSub_btnBarCode_Click(null);
rsub.resume(processBA, null);
}
/**
 * Camera scan as a resumable state machine: state 0 requests the permission and suspends, state 5
 * reads the answer, state 3 configures and starts the scanner only when permission was granted,
 * and state 4 ends.
 */
public static class ResumableSub_btnBarCode_Click extends BA.ResumableSub {
public ResumableSub_btnBarCode_Click(net.fennovia.salesman.frmn300 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn300 parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// ask for the camera permission and wait for the answer
parent.mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
// WaitFor suspends this sub until activity_permissionresult is raised; the runtime then calls
// resume again with the event's two arguments in result, and the state set next picks up from
// there.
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
// When permission is refused the state moves straight to 4 and no scan starts.
if (_result) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._zx1.isportrait = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._zx1.useFrontCam = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._zx1.theViewFinderXfactor = 0.7;
parent.mostCurrent._zx1.theViewFinderYfactor = 0.5;
// Colors are built from alpha, red, green and blue components; the mask and result colors use
// alpha 95 so the preview shows through them.
parent.mostCurrent._zx1.theFrameColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (255));
parent.mostCurrent._zx1.theLaserColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) ((255)),(int) (255),(int) (255),(int) (0));
parent.mostCurrent._zx1.theMaskColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) ((95)),(int) (0),(int) (0),(int) (255));
parent.mostCurrent._zx1.theResultColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) ((95)),(int) (25),(int) (25),(int) (112));
parent.mostCurrent._zx1.theResultPointColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) ((255)),(int) (255),(int) (255),(int) (255));
parent.mostCurrent._zx1.mustBeep = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._zx1.mustVibrate = anywheresoftware.b4a.keywords.Common.True;
// Results arrive through the events prefixed ZxLoad1: _zxload1_result, _zxload1_timedout and
// _zxload1_usercancelled.
parent.mostCurrent._zx1.BeginScan(mostCurrent.activityBA,"ZxLoad1");
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Builds the header area: initializes the five field controls, puts them into a scroll view inside
 * _panel1, sets their labels by language and document kind, configures the customer lookup query,
 * and fixes input modes and text sizes.
 */
public static String  _creating_card() throws Exception{
int _x = 0;
int _height = 0;
int _top = 0;
String _filter = "";
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
// The scroll view fills _panel1; its inner panel height is set after the rows are placed.
mostCurrent._sv1.Initialize(mostCurrent.activityBA,mostCurrent._panel1.getHeight());
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
// The dialog gets twice the template field's left margin and a text-size factor of
// getTextSize()/14; for example, a size of 21 gives 1.5.
mostCurrent._itemorder._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"ItemOrder",(double) (mostCurrent._edtext1.getLeft()*2),(double) (mostCurrent._edtext1.getTextSize()/(double)14));
// The hidden template field edtext1 from the layout supplies the margin and row height for every
// field placed below.
_x = mostCurrent._edtext1.getLeft();
_height = mostCurrent._edtext1.getHeight();
// the fields are laid out in rows inside the scroll view's panel
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject())),_x,_x,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_x)/(double)2),_height);
// Number and date share the first row: each is (W-3x)/2 wide with x margins on both sides and
// between them; with W=1080 and x=20 each is 510 wide, number at left 20 and date at left 550,
// ending at 1060.
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject())),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_x)/(double)2+2*_x),_x,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_x)/(double)2),_height);
// Later rows stack without gaps, each one field height below the previous; with x=20 and height
// 100 the name starts at 120, customer at 220, note at 320.
_top = _x+_height;
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject())),_x,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_x,_height);
_top = _top+_height;
mostCurrent._customer._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject())),_x,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_x,_height);
_top = _top+_height;
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject())),_x,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_x,_height);
// Inner panel height is the last row's bottom plus one margin, e.g. 320+100+20=440, so the scroll
// view can reach the note field.
mostCurrent._sv1.getPanel().setHeight((int) (_top+_height+_x));
// Base customer filter keeps ACC_B rows whose NoName column holds false in either capitalization.
_filter = "([NoName] = 'false' Or [NoName] = 'False')";
if (mostCurrent._main._xlang==0) { 
// Labels follow the document kind: codes 1, 3, 7 and 8 use the first label set, 5 and 6 the
// second, 12 and 13 the third; any other code leaves these three labels as they were.
if (_codeinv==1 || _codeinv==3 || _codeinv==7 || _codeinv==8) { 
mostCurrent._numinv._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 : ");
mostCurrent._sdate._setlabeltext("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 : ");
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("\u0635\u0627\u0641\u064a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629"));
 }else if(_codeinv==5 || _codeinv==6) { 
mostCurrent._numinv._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0645\u0630\u0643\u0631\u0629 : ");
mostCurrent._sdate._setlabeltext("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0645\u0630\u0643\u0631\u0629 : ");
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("\u0635\u0627\u0641\u064a \u0627\u0644\u0645\u0630\u0643\u0631\u0629"));
 }else if(_codeinv==12 || _codeinv==13) { 
mostCurrent._numinv._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0637\u0644\u0628 : ");
mostCurrent._sdate._setlabeltext("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0637\u0644\u0628 : ");
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("\u0635\u0627\u0641\u064a \u0627\u0644\u0637\u0644\u0628"));
 };
mostCurrent._sname._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646 : ");
mostCurrent._customer._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644 : ");
mostCurrent._note._setlabeltext("\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ");
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0643\u0645\u064a\u0627\u062a 0 \u0633\u0637\u0631"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("\u0646\u0633\u0628\u0629 \u0627\u0644\u062d\u0633\u0645 0%"));
// The VAT percentage shown comes from the settings record for the kind's range: inv for 1-6, pos
// for 7-8, ord for 12-13.
if (_codeinv>=1 && _codeinv<=6) { 
mostCurrent._slabel3.setText(BA.ObjectToCharSequence("\u0646\u0633\u0628\u0629 \u0627\u0644\u0636\u0631\u064a\u0628\u0629 "+BA.NumberToString(mostCurrent._main._inv_rec.VAT)+"%"));
 }else if(_codeinv>=7 && _codeinv<=8) { 
mostCurrent._slabel3.setText(BA.ObjectToCharSequence("\u0646\u0633\u0628\u0629 \u0627\u0644\u0636\u0631\u064a\u0628\u0629 "+BA.NumberToString(mostCurrent._main._pos_rec.VAT)+"%"));
 }else if(_codeinv>=12 && _codeinv<=13) { 
mostCurrent._slabel3.setText(BA.ObjectToCharSequence("\u0646\u0633\u0628\u0629 \u0627\u0644\u0636\u0631\u064a\u0628\u0629 "+BA.NumberToString(mostCurrent._main._ord_rec.VAT)+"%"));
 };
mostCurrent._slabel4.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0635\u0627\u0631\u064a\u0641"));
// With a non-empty part name and empchk(80) off, the filter also requires Addr6 to equal the part
// name or be empty.
if ((mostCurrent._main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_empchk[(int) (80)])) { 
_filter = "([NoName] = 'false' Or [NoName] = 'False') And ([Addr6] = '"+_sqltext(mostCurrent._main._users_partname)+"' Or Addr6 = '')";
 };
// With users_check(17) off, KindR must equal the part name; the value goes through _sqltext, so a
// name A'B enters the filter as 'A''B'.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (17)])) { 
_filter = _filter+" And [KindR] = '"+_sqltext(mostCurrent._main._users_partname)+"'";
 };
// Lookup over ACC_B showing Code and Name with two header captions; column widths are 20% of the
// screen and 65% minus 10 dip.
mostCurrent._customer._setquery("ACC_B",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u064a\u0644","\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_filter,new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
// Same label and filter rules as above, with the English texts used when the language is not 0.
if (_codeinv==1 || _codeinv==3 || _codeinv==7 || _codeinv==8) { 
mostCurrent._numinv._setlabeltext("Invoice No. : ");
mostCurrent._sdate._setlabeltext("Invoice Date : ");
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("Net Invoice"));
 }else if(_codeinv==5 || _codeinv==6) { 
mostCurrent._numinv._setlabeltext("Document No. : ");
mostCurrent._sdate._setlabeltext("Document Date : ");
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("Net Document"));
 }else if(_codeinv==12 || _codeinv==13) { 
mostCurrent._numinv._setlabeltext("Order No. : ");
mostCurrent._sdate._setlabeltext("Order Date : ");
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("Net Order"));
 };
mostCurrent._sname._setlabeltext("Customer Name : ");
mostCurrent._customer._setlabeltext("Client Name : ");
mostCurrent._note._setlabeltext("Notes : ");
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty 0 Lines"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("Discount 0%"));
if (_codeinv>=1 && _codeinv<=6) { 
mostCurrent._slabel3.setText(BA.ObjectToCharSequence("VAT "+BA.NumberToString(mostCurrent._main._inv_rec.VAT)+"%"));
 }else if(_codeinv>=7 && _codeinv<=8) { 
mostCurrent._slabel3.setText(BA.ObjectToCharSequence("VAT "+BA.NumberToString(mostCurrent._main._pos_rec.VAT)+"%"));
 }else if(_codeinv>=12 && _codeinv<=13) { 
mostCurrent._slabel3.setText(BA.ObjectToCharSequence("VAT "+BA.NumberToString(mostCurrent._main._ord_rec.VAT)+"%"));
 };
mostCurrent._slabel4.setText(BA.ObjectToCharSequence("Expenses"));
if ((mostCurrent._main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_empchk[(int) (80)])) { 
_filter = "([NoName] = 'false' Or [NoName] = 'False') And ([Addr6] = '"+_sqltext(mostCurrent._main._users_partname)+"' Or Addr6 = '')";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (17)])) { 
_filter = _filter+" And [KindR] = '"+_sqltext(mostCurrent._main._users_partname)+"'";
 };
mostCurrent._customer._setquery("ACC_B",new String[]{"Client Code","Client Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_filter,new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
// Number and customer name take no typed input and the date control is disabled; customer and note
// are limited to 255 characters.
mostCurrent._numinv._setinputtype(mostCurrent._numinv._input_type_none());
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sdate._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._setinputtype(mostCurrent._sname._input_type_none());
mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer._settextlength((int) (255));
// The customer lookup can offer adding a new record through the FrmN403 screen, gated by the
// empchk(73) flag.
mostCurrent._customer._set_add_new("FrmN403",mostCurrent._main._users_empchk[(int) (73)]);
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextlength((int) (255));
return "";
}
/**
 * Resolves a customer code typed or picked in the lookup: a new non-empty code with non-empty text
 * is searched in ACC_B and, if found, becomes _ccode and replaces the text with the stored name;
 * an unknown code clears _ccode and the temporary id.
 */
public static String  _customer_textchanged(String _value,String _text) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur11 = null;
// A value equal to the current _ccode is skipped, so setting the name text after a match does not
// query again.
if ((_value).equals("") == false && (_text).equals("") == false && (_ccode).equals(_value) == false) { 
_cur11 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur11 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_B] Where [Code] = ?",new String[]{_value}));
if (_cur11.getRowCount()>0) { 
_cur11.setPosition((int) (0));
_ccode = _value;
mostCurrent._customer._set_temp_id(_value);
mostCurrent._customer._settext(_cur11.GetString("Name"));
 }else {
_ccode = "";
mostCurrent._customer._set_temp_id("");
 };
_cur11.Close();
 }else if((_value).equals("") || (_text).equals("")) { 
_ccode = "";
mostCurrent._customer._set_temp_id("");
 };
return "";
}
/**
 * Opens the item dialog for the tapped row; the panel tag holds the row's item code and the index
 * lets the closing handler know which row was edited.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tp = null;
_tp = new anywheresoftware.b4a.objects.PanelWrapper();
_tp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_index).getObject()));
mostCurrent._itemorder._show(mostCurrent._activity,mostCurrent._menu._dg,BA.ObjectToString(_tp.getTag()),(int) (0),mostCurrent._menu._scode,_codeinv,mostCurrent._menu._solm,mostCurrent._menu._money,mostCurrent._menu._tsale,"",_index);
return "";
}
/**
 * Fills list rows lazily as they scroll into view: each panel in the visible range that is still
 * empty loads the item1 layout and gets its labels and image from the matching _dg row and the
 * StockAB record for its code.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String[] _ar = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
{
final int step3 = 1;
final int limit3 = _lastindex;
_i = _firstindex ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_i).getObject()));
// the item layout is only loaded once the panel becomes visible
if (_p.getNumberOfViews()==0) { 
_p.LoadLayout("item1",mostCurrent.activityBA);
// The filled 25-element array is replaced by the _dg row below; it only guarantees a non-null
// array of that size before then.
_ar = new String[(int) (25)];
java.util.Arrays.fill(_ar,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (3)).getObject()));
_l5 = new anywheresoftware.b4a.objects.LabelWrapper();
_l5 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (4)).getObject()));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_p.GetView((int) (5)).getObject()));
// Row columns used here: 2 item code, 3 name, 7 and 24 count factors, 8 quantity, 9 unit, 11 unit
// price, 15 total, 20 extra name text.
_ar = (String[])(mostCurrent._menu._dg.Get(_i));
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From StockAB Where [Code] = ?",new String[]{BA.ObjectToString(_p.getTag())}));
// When the code has no StockAB row, the panel tag is cleared, which later skips the unit details
// and picks the default image.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));}
else {
_p.setTag((Object)(""));};
_l1.setText(BA.ObjectToCharSequence(_ar[(int) (3)]));
_l4.setText(BA.ObjectToCharSequence(_ar[(int) (2)]));
// Column 20 is appended to the name only when the kind's settings flag is on (inv 10, pos 19, ord
// 7) and the column is not empty, e.g. "Pen" and "Blue" show as "Pen-Blue".
if (_codeinv<=6 && _codeinv>=1) { 
if (mostCurrent._main._inv_rec.Check[(int) (10)] && (_ar[(int) (20)]).equals("") == false) { 
_l1.setText(BA.ObjectToCharSequence(_l1.getText()+"-"+_ar[(int) (20)]));};
 }else if(_codeinv<=8 && _codeinv>=7) { 
if (mostCurrent._main._pos_rec.Check[(int) (19)] && (_ar[(int) (20)]).equals("") == false) { 
_l1.setText(BA.ObjectToCharSequence(_l1.getText()+"-"+_ar[(int) (20)]));};
 }else if(_codeinv<=13 && _codeinv>=12) { 
if (mostCurrent._main._ord_rec.Check[(int) (7)] && (_ar[(int) (20)]).equals("") == false) { 
_l1.setText(BA.ObjectToCharSequence(_l1.getText()+"-"+_ar[(int) (20)]));};
 };
// With users_check(11) on, the line shows quantity and unit; otherwise it shows the product, e.g.
// 2, 12, 24 and box show as "2 X 12 = 24 box".
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_l2.setText(BA.ObjectToCharSequence("كمية : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));}
else {
_l2.setText(BA.ObjectToCharSequence("Qty : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));};
if ((_p.getTag()).equals("") == false) { 
// If the row's unit equals StockAB Type1 and NumType is above 1, the code label adds "(Type2 :
// NumType)"; if it equals Type2 and NoPecE is above 1, it adds "(GCode : NoPecE)".
if ((mostCurrent._cur1.GetString("Type1")).equals(_ar[(int) (9)]) && mostCurrent._cur1.GetDouble("NumType")>1) { 
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" ("+mostCurrent._cur1.GetString("Type2")+" : "+mostCurrent._cur1.GetString("NumType")+")"));
 }else if(mostCurrent._cur1.GetString("Type2").equals(_ar[(int) (9)]) && mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("NoPecE"))>1) { 
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" ("+mostCurrent._cur1.GetString("GCode")+" : "+mostCurrent._cur1.GetString("NoPecE")+")"));
 };
 };
 }else {
_l2.setText(BA.ObjectToCharSequence(_ar[(int) (7)]+" X "+_ar[(int) (24)]+" = "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 };
if (mostCurrent._main._xlang==0) { 
_l3.setText(BA.ObjectToCharSequence("سعر إفرادي : "+_ar[(int) (11)]));
_l5.setText(BA.ObjectToCharSequence("قيمة إجمالية : "+_ar[(int) (15)]));
 }else {
_l3.setText(BA.ObjectToCharSequence("Unit Price : "+_ar[(int) (11)]));
_l5.setText(BA.ObjectToCharSequence("Total Amt : "+_ar[(int) (15)]));
 };
if ((_p.getTag()).equals("") == false) { 
// The item image is loaded scaled to the image view when its file exists in the user's image
// folder; otherwise shopping.png from the assets is used.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName")) && (mostCurrent._cur1.GetString("FileName")).equals("") == false) { 
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName"),_iv.getWidth(),_iv.getHeight()).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png",_iv.getWidth(),_iv.getHeight()).getObject()));
 };
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png",_iv.getWidth(),_iv.getHeight()).getObject()));
 };
mostCurrent._cur1.Close();
 };
 }
};
return "";
}
/**
 * Loads the header fields and document state from the first Stock_F row of the temp database,
 * assigns a new document number when the row has none, and then rebuilds the list and totals
 * through _ref.
 */
public static String  _fill_card() throws Exception{
main._field2 _field = null;
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._tempsqldb.ExecQuery("SELECT * FROM Stock_F"));
// Position 0 is read without checking the row count, so Stock_F must already hold the header row.
mostCurrent._cur1.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
_ccode = mostCurrent._cur1.GetString("CCode");
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
mostCurrent._customer._settext(mostCurrent._cur1.GetString("Customer"));
mostCurrent._solh.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetDouble("SolH")));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
_discount = mostCurrent._cur1.GetDouble("Discount");
mostCurrent._solother.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetDouble("SolOther")));
_audit = mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Audit"));
// Only a two-character TSaleE is examined: _sf._vvvv5(TSaleE, 2, 1) equal to "1" sets _tsalee2
// true and "0" sets it false; any other result keeps the value reset by _globals.
if (mostCurrent._cur1.GetString("TSaleE").length()==2) { 
if ((_sf._vvvv5(mostCurrent._cur1.GetString("TSaleE"),(int) (2),(int) (1))).equals("1")) { 
_tsalee2 = anywheresoftware.b4a.keywords.Common.True;
 }else if((_sf._vvvv5(mostCurrent._cur1.GetString("TSaleE"),(int) (2),(int) (1))).equals("0")) { 
_tsalee2 = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// An empty number asks _mod2._read_numb_stock_f for the next one, using the NumInv and InvQty of
// the settings record chosen by the kind's range.
if (_codeinv<=6 && _codeinv>=1) { 
if ((mostCurrent._numinv._text()).equals("")) { 
_field = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._inv_rec.NumInv,mostCurrent._main._inv_rec.InvQty);
 };
 }else if(_codeinv>=7 && _codeinv<=8) { 
if ((mostCurrent._numinv._text()).equals("")) { 
_field = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._pos_rec.NumInv,mostCurrent._main._pos_rec.InvQty);
 };
 }else if(_codeinv>=12 && _codeinv<=13) { 
if ((mostCurrent._numinv._text()).equals("")) { 
_field = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._ord_rec.NumInv,mostCurrent._main._ord_rec.InvQty);
 };
 }else {
 };
// Here _field is set only by the range branches above, so a kind outside 1-8 and 12-13 with an
// empty number reaches this line with _field still null.
if ((mostCurrent._numinv._text()).equals("")) { 
_numb = _field.NumB;
mostCurrent._numinv._settext(_field.NumRec);
 };
// The lookup's temporary id is set after its text, so the selected code matches the stored
// customer.
mostCurrent._customer._set_temp_id(_ccode);
mostCurrent._cur1.Close();
_ref();
return "";
}
/**
 * Recreates every view wrapper and resets the document state, so a new instance starts from empty
 * fields and zero totals before activity_create runs.
 */
public static String  _globals() throws Exception{
mostCurrent._calc = new net.fennovia.salesman.calculator();
mostCurrent._solother = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solnet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._sumnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mvat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._slabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customer = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._numinv = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._note = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sname = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._itemorder = new net.fennovia.salesman.itemorder0();
_ok = false;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._zx1 = new ice.zxing.b4aZXingLib();
_codeinv = 0;
_numb = 0;
_noinv = "";
_ccode = "";
_b_exit = false;
_audit = false;
_tsalee2 = false;
_total = 0;
_totalcost = 0;
_discount = 0;
_mvat_gift = 0;
_totalgift = 0;
return "";
}
/**
 * Starts the resumable handler for the item dialog's close; the response is 1 for an accepted
 * dialog and 0 when the row is to be removed.
 */
public static void  _itemorder_closing(int _dialogresponse) throws Exception{
ResumableSub_ItemOrder_Closing rsub = new ResumableSub_ItemOrder_Closing(null,_dialogresponse);
rsub.resume(processBA, null);
}
/**
 * Updates _dg and the list after the item dialog closes: it copies the edited row, stores or
 * appends it, optionally adds free item rows, then either refreshes the edited panel, deletes the
 * row after an optional confirmation, or rebuilds the list, and ends by recomputing totals.
 */
public static class ResumableSub_ItemOrder_Closing extends BA.ResumableSub {
public ResumableSub_ItemOrder_Closing(net.fennovia.salesman.frmn300 parent,int _dlgresponse) {
this.parent = parent;
this._dlgresponse = _dlgresponse;
}
net.fennovia.salesman.frmn300 parent;
int _dlgresponse;
String[] _ar = null;
boolean _ad = false;
int _row = 0;
int _i = 0;
String[] _ar1 = null;
anywheresoftware.b4a.objects.PanelWrapper _tpanel = null;
String[] _ar2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
int _ret = 0;
Object _ssf = null;
int _result = 0;
int step4;
int limit4;
int step18;
int limit18;
int step27;
int limit27;
int step42;
int limit42;
int step51;
int limit51;
int step66;
int limit66;
int step75;
int limit75;
int step144;
int limit144;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ar = new String[(int) (25)];
java.util.Arrays.fill(_ar,"");
_ad = anywheresoftware.b4a.keywords.Common.False;
// _row starts as the edited row's index and is changed to the new last index when the row is
// appended.
_row = parent.mostCurrent._itemorder._dialog_c;
if (true) break;

case 1:
this.state = 4;
this.step4 = 1;
// States 149, 3 and 150 form a loop copying dialog_ar entries 0 through 24 into a fresh array, so
// _dg holds a copy rather than the dialog's own array.
this.limit4 = (int) (24);
_i = (int) (0) ;
this.state = 149;
if (true) break;

case 149:
this.state = 4;
if ((this.step4 > 0 && _i <= this.limit4) || (this.step4 < 0 && _i >= this.limit4)) this.state = 3;
if (true) break;

case 3:
this.state = 150;
_ar[_i] = parent.mostCurrent._itemorder._dialog_ar[_i];
if (true) break;

case 150:
this.state = 149;
_i = ((int)(0 + _i + this.step4)) ;
if (true) break;

case 4:
this.state = 86;
// Only an accepted dialog stores the row; a response of 0 skips straight to the update or delete
// step.
if (_dlgresponse==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// dialog_ok selects replacing the row at dialog_c; otherwise the row is appended as a new line.
if (parent.mostCurrent._itemorder._dialog_ok) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._menu._dg.Set(parent.mostCurrent._itemorder._dialog_c,(Object)(_ar));
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._menu._dg.Add((Object)(_ar));
_row = (int) (parent.mostCurrent._menu._dg.getSize()-1);
 if (true) break;

case 12:
this.state = 85;
// free items are only added for sold rows that are not gifts
if (anywheresoftware.b4a.keywords.Common.Not((_ar[(int) (23)]).equals("G")) && (_codeinv==1 || _codeinv==5) && mod1._val(parent.mostCurrent.activityBA,_ar[(int) (8)])>0) { 
this.state = 14;
}else if(anywheresoftware.b4a.keywords.Common.Not((_ar[(int) (23)]).equals("G")) && _codeinv==7 && mod1._val(parent.mostCurrent.activityBA,_ar[(int) (8)])>0) { 
this.state = 38;
}else if(anywheresoftware.b4a.keywords.Common.Not((_ar[(int) (23)]).equals("G")) && _codeinv==12 && mod1._val(parent.mostCurrent.activityBA,_ar[(int) (8)])>0) { 
this.state = 62;
}if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 36;
// inv settings flag 3 enables free items; without it the handler goes on to the update step with
// _ad false.
if (parent.mostCurrent._main._inv_rec.Check[(int) (3)]) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// _add_free_item gets _dg, the row index, the shop code, VAT, currency data and the price list
// selected by MethodOfPrice2; a true result means it changed _dg.
_ad = parent.mostCurrent._mod4._add_free_item(parent.mostCurrent.activityBA,"",parent.mostCurrent._menu._dg,_row,parent.mostCurrent._menu._scode,parent.mostCurrent._main._inv_rec.VAT,parent.mostCurrent._menu._money,parent.mostCurrent._menu._solm,parent.mostCurrent._main._unitprice1[parent.mostCurrent._main._inv_rec.MethodOfPrice2],(int) (0));
if (true) break;

case 18:
this.state = 35;
if (_ad) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 30;
this.step18 = 1;
this.limit18 = (int) (parent.mostCurrent._menu._dg.getSize()-1);
// Walks the rows after _row while column 23 is G and recalculates each with _collect_numbers,
// using _audit, the negated _tsalee2 and inv flag 30.
_i = (int) (_row+1) ;
this.state = 151;
if (true) break;

case 151:
this.state = 30;
if ((this.step18 > 0 && _i <= this.limit18) || (this.step18 < 0 && _i >= this.limit18)) this.state = 23;
if (true) break;

case 23:
this.state = 24;
_ar1 = (String[])(parent.mostCurrent._menu._dg.Get(_i));
if (true) break;

case 24:
this.state = 29;
if ((_ar1[(int) (23)]).equals("G")) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent.mostCurrent._menu._dg.Set(_i,parent.mostCurrent._itemorder._collect_numbers(_ar1,_audit,anywheresoftware.b4a.keywords.Common.Not(_tsalee2),parent.mostCurrent._main._inv_rec.Check[(int) (30)]));
 if (true) break;

case 28:
this.state = 29;
// The first non-G row ends the walk, so only the G rows directly after the sold row are
// recalculated.
this.state = 30;
 if (true) break;

case 29:
this.state = 152;
 if (true) break;

case 152:
this.state = 151;
_i = ((int)(0 + _i + this.step18)) ;
if (true) break;

case 30:
this.state = 31;
// After free items were added the whole list is rebuilt from _dg, because rows may have been
// inserted.
parent.mostCurrent._customlistview1._clear();
if (true) break;

case 31:
this.state = 34;
this.step27 = 1;
this.limit27 = (int) (parent.mostCurrent._menu._dg.getSize()-1);
_i = (int) (0) ;
this.state = 153;
if (true) break;

case 153:
this.state = 34;
if ((this.step27 > 0 && _i <= this.limit27) || (this.step27 < 0 && _i >= this.limit27)) this.state = 33;
if (true) break;

case 33:
this.state = 154;
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ar2 = (String[])(parent.mostCurrent._menu._dg.Get(_i));
_tpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._xui.CreatePanel(parent.processBA,"").getObject()));
_tpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each empty panel is four times _panel0's height and is tagged with the item code; its content is
// filled later by _customlistview1_visiblerangechanged.
_tpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._customlistview1._asview().getWidth(),(int) (parent.mostCurrent._panel0.getHeight()*4));
_tpanel.setTag((Object)(_ar2[(int) (2)]));
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_tpanel.getObject())),_i);
 if (true) break;

case 154:
this.state = 153;
_i = ((int)(0 + _i + this.step27)) ;
if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 85;
 if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 60;
// pos path: the same steps as the inv path, gated by pos flag 14 and using pos VAT, price method
// and flag 38.
if (parent.mostCurrent._main._pos_rec.Check[(int) (14)]) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_ad = parent.mostCurrent._mod4._add_free_item(parent.mostCurrent.activityBA,"",parent.mostCurrent._menu._dg,_row,parent.mostCurrent._menu._scode,parent.mostCurrent._main._pos_rec.VAT,parent.mostCurrent._menu._money,parent.mostCurrent._menu._solm,parent.mostCurrent._main._unitprice1[parent.mostCurrent._main._pos_rec.MethodOfPrice2],(int) (0));
if (true) break;

case 42:
this.state = 59;
if (_ad) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
this.state = 54;
this.step42 = 1;
this.limit42 = (int) (parent.mostCurrent._menu._dg.getSize()-1);
_i = (int) (_row+1) ;
this.state = 155;
if (true) break;

case 155:
this.state = 54;
if ((this.step42 > 0 && _i <= this.limit42) || (this.step42 < 0 && _i >= this.limit42)) this.state = 47;
if (true) break;

case 47:
this.state = 48;
_ar1 = (String[])(parent.mostCurrent._menu._dg.Get(_i));
if (true) break;

case 48:
this.state = 53;
if ((_ar1[(int) (23)]).equals("G")) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
parent.mostCurrent._menu._dg.Set(_i,parent.mostCurrent._itemorder._collect_numbers(_ar1,_audit,anywheresoftware.b4a.keywords.Common.Not(_tsalee2),parent.mostCurrent._main._pos_rec.Check[(int) (38)]));
 if (true) break;

case 52:
this.state = 53;
this.state = 54;
 if (true) break;

case 53:
this.state = 156;
 if (true) break;

case 156:
this.state = 155;
_i = ((int)(0 + _i + this.step42)) ;
if (true) break;

case 54:
this.state = 55;
parent.mostCurrent._customlistview1._clear();
if (true) break;

case 55:
this.state = 58;
this.step51 = 1;
this.limit51 = (int) (parent.mostCurrent._menu._dg.getSize()-1);
_i = (int) (0) ;
this.state = 157;
if (true) break;

case 157:
this.state = 58;
if ((this.step51 > 0 && _i <= this.limit51) || (this.step51 < 0 && _i >= this.limit51)) this.state = 57;
if (true) break;

case 57:
this.state = 158;
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ar2 = (String[])(parent.mostCurrent._menu._dg.Get(_i));
_tpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._xui.CreatePanel(parent.processBA,"").getObject()));
_tpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._customlistview1._asview().getWidth(),(int) (parent.mostCurrent._panel0.getHeight()*4));
_tpanel.setTag((Object)(_ar2[(int) (2)]));
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_tpanel.getObject())),_i);
 if (true) break;

case 158:
this.state = 157;
_i = ((int)(0 + _i + this.step51)) ;
if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
this.state = 85;
 if (true) break;

case 62:
this.state = 63;
if (true) break;

case 63:
this.state = 84;
// ord path: the same steps, gated by ord flag 2 and using ord VAT, price method and flag 11.
if (parent.mostCurrent._main._ord_rec.Check[(int) (2)]) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_ad = parent.mostCurrent._mod4._add_free_item(parent.mostCurrent.activityBA,"",parent.mostCurrent._menu._dg,_row,parent.mostCurrent._menu._scode,parent.mostCurrent._main._ord_rec.VAT,parent.mostCurrent._menu._money,parent.mostCurrent._menu._solm,parent.mostCurrent._main._unitprice1[parent.mostCurrent._main._ord_rec.MethodOfPrice2],(int) (0));
if (true) break;

case 66:
this.state = 83;
if (_ad) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 78;
this.step66 = 1;
this.limit66 = (int) (parent.mostCurrent._menu._dg.getSize()-1);
_i = (int) (_row+1) ;
this.state = 159;
if (true) break;

case 159:
this.state = 78;
if ((this.step66 > 0 && _i <= this.limit66) || (this.step66 < 0 && _i >= this.limit66)) this.state = 71;
if (true) break;

case 71:
this.state = 72;
_ar1 = (String[])(parent.mostCurrent._menu._dg.Get(_i));
if (true) break;

case 72:
this.state = 77;
if ((_ar1[(int) (23)]).equals("G")) { 
this.state = 74;
}else {
this.state = 76;
}if (true) break;

case 74:
this.state = 77;
parent.mostCurrent._menu._dg.Set(_i,parent.mostCurrent._itemorder._collect_numbers(_ar1,_audit,anywheresoftware.b4a.keywords.Common.Not(_tsalee2),parent.mostCurrent._main._ord_rec.Check[(int) (11)]));
 if (true) break;

case 76:
this.state = 77;
this.state = 78;
 if (true) break;

case 77:
this.state = 160;
 if (true) break;

case 160:
this.state = 159;
_i = ((int)(0 + _i + this.step66)) ;
if (true) break;

case 78:
this.state = 79;
parent.mostCurrent._customlistview1._clear();
if (true) break;

case 79:
this.state = 82;
this.step75 = 1;
this.limit75 = (int) (parent.mostCurrent._menu._dg.getSize()-1);
_i = (int) (0) ;
this.state = 161;
if (true) break;

case 161:
this.state = 82;
if ((this.step75 > 0 && _i <= this.limit75) || (this.step75 < 0 && _i >= this.limit75)) this.state = 81;
if (true) break;

case 81:
this.state = 162;
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ar2 = (String[])(parent.mostCurrent._menu._dg.Get(_i));
_tpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._xui.CreatePanel(parent.processBA,"").getObject()));
_tpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._customlistview1._asview().getWidth(),(int) (parent.mostCurrent._panel0.getHeight()*4));
_tpanel.setTag((Object)(_ar2[(int) (2)]));
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_tpanel.getObject())),_i);
 if (true) break;

case 162:
this.state = 161;
_i = ((int)(0 + _i + this.step75)) ;
if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
this.state = 84;
if (true) break;

case 84:
this.state = 85;
 if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 142;
// When free items changed _dg the list was already rebuilt and this step is skipped; otherwise an
// existing row is refreshed or deleted, and a new row triggers a rebuild.
if (parent.mostCurrent._itemorder._dialog_c>-1 && anywheresoftware.b4a.keywords.Common.Not(_ad)) { 
this.state = 88;
}else if(_dlgresponse==1 && anywheresoftware.b4a.keywords.Common.Not(_ad)) { 
this.state = 137;
}if (true) break;

case 88:
this.state = 89;
if (true) break;

case 89:
this.state = 135;
// An accepted edit refreshes the edited panel in place; a response of 0 with dialog_ok starts the
// delete path.
if (_dlgresponse==1) { 
this.state = 91;
}else if(_dlgresponse==0 && parent.mostCurrent._itemorder._dialog_ok) { 
this.state = 115;
}if (true) break;

case 91:
this.state = 92;
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The panel is reused and only its five labels are rewritten; the image view at index 5 is left as
// it was.
_tpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._customlistview1._getpanel(parent.mostCurrent._itemorder._dialog_c).getObject()));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (0)).getObject()));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (1)).getObject()));
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (2)).getObject()));
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (3)).getObject()));
_l5 = new anywheresoftware.b4a.objects.LabelWrapper();
_l5 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (4)).getObject()));
parent.mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._main._sqldb.ExecQuery2("Select * From StockAB Where [Code] = ?",new String[]{BA.ObjectToString(_tpanel.getTag())}));
// Position 0 is read without a row-count check, so this path expects the panel's item code in
// StockAB.
parent.mostCurrent._cur1.setPosition((int) (0));
_l1.setText(BA.ObjectToCharSequence(_ar[(int) (3)]));
_l4.setText(BA.ObjectToCharSequence(_ar[(int) (2)]));
if (true) break;

case 92:
this.state = 108;
// The label texts follow the same rules as _customlistview1_visiblerangechanged, using the edited
// copy _ar.
if (parent.mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 94;
}else {
this.state = 107;
}if (true) break;

case 94:
this.state = 95;
if (true) break;

case 95:
this.state = 100;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 97;
}else {
this.state = 99;
}if (true) break;

case 97:
this.state = 100;
_l2.setText(BA.ObjectToCharSequence("كمية : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 if (true) break;

case 99:
this.state = 100;
_l2.setText(BA.ObjectToCharSequence("Qty : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 if (true) break;

case 100:
this.state = 105;
if ((parent.mostCurrent._cur1.GetString("Type1")).equals(_ar[(int) (9)]) && parent.mostCurrent._cur1.GetDouble("NumType")>1) { 
this.state = 102;
}else if((parent.mostCurrent._cur1.GetString("Type2")).equals(_ar[(int) (9)]) && mod1._val(parent.mostCurrent.activityBA,parent.mostCurrent._cur1.GetString("NoPecE"))>1) { 
this.state = 104;
}if (true) break;

case 102:
this.state = 105;
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" ("+parent.mostCurrent._cur1.GetString("Type2")+" : "+parent.mostCurrent._cur1.GetString("NumType")+")"));
 if (true) break;

case 104:
this.state = 105;
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" ("+parent.mostCurrent._cur1.GetString("GCode")+" : "+parent.mostCurrent._cur1.GetString("NoPecE")+")"));
 if (true) break;

case 105:
this.state = 108;
 if (true) break;

case 107:
this.state = 108;
_l2.setText(BA.ObjectToCharSequence(_ar[(int) (7)]+" X "+_ar[(int) (24)]+" = "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 if (true) break;

case 108:
this.state = 113;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 110;
}else {
this.state = 112;
}if (true) break;

case 110:
this.state = 113;
_l3.setText(BA.ObjectToCharSequence("سعر إفرادي : "+_ar[(int) (11)]));
_l5.setText(BA.ObjectToCharSequence("قيمة إجمالية : "+_ar[(int) (15)]));
 if (true) break;

case 112:
this.state = 113;
_l3.setText(BA.ObjectToCharSequence("Unit Price : "+_ar[(int) (11)]));
_l5.setText(BA.ObjectToCharSequence("Total Amt : "+_ar[(int) (15)]));
 if (true) break;

case 113:
this.state = 135;
parent.mostCurrent._cur1.Close();
 if (true) break;

case 115:
this.state = 116;
// -2 marks "not confirmed"; only -1 lets the delete go ahead.
_ret = -2;
if (true) break;

case 116:
this.state = 131;
// users_check(1) asks for a confirmation before the row is removed
if (parent.mostCurrent._main._users_check[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 118;
}else {
this.state = 130;
}if (true) break;

case 118:
this.state = 119;
if (true) break;

case 119:
this.state = 124;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 121;
}else {
this.state = 123;
}if (true) break;

case 121:
this.state = 124;
// The confirmation box has a Yes and a No button and the cancel.png icon; its message text follows
// the language setting.
_ssf = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل أنت متأكد من الإلغاء ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cancel.png"));
 if (true) break;

case 123:
this.state = 124;
_ssf = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Are You Sure For Cancel ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cancel.png"));
 if (true) break;

case 124:
this.state = 125;
// Suspends until msgbox_result for this box; the runtime resumes at state 163 with the pressed
// button in result(0).
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, _ssf);
this.state = 163;
return;
case 163:
this.state = 125;
_result = (Integer) result[0];
if (true) break;

case 125:
this.state = 128;
// -1 is the positive button, i.e. Yes; any other answer leaves _ret at -2 and keeps the row.
if (_result==-1) { 
this.state = 127;
}if (true) break;

case 127:
this.state = 128;
_ret = _result;
 if (true) break;

case 128:
this.state = 131;
 if (true) break;

case 130:
this.state = 131;
// Without the confirmation setting the row is deleted at once.
_ret = -1;
 if (true) break;

case 131:
this.state = 134;
if (_ret==-1) { 
this.state = 133;
}if (true) break;

case 133:
this.state = 134;
// The row is removed from _dg and from the list at the same index, keeping the list's indexes in
// line with _dg.
parent.mostCurrent._menu._dg.RemoveAt(parent.mostCurrent._itemorder._dialog_c);
parent.mostCurrent._customlistview1._removeat(parent.mostCurrent._itemorder._dialog_c);
 if (true) break;

case 134:
this.state = 135;
if (true) break;

case 135:
this.state = 142;
if (true) break;

case 137:
this.state = 138;
// An accepted new row with no free items rebuilds the whole list so it includes the appended line.
parent.mostCurrent._customlistview1._clear();
if (true) break;

case 138:
this.state = 141;
this.step144 = 1;
this.limit144 = (int) (parent.mostCurrent._menu._dg.getSize()-1);
_i = (int) (0) ;
this.state = 164;
if (true) break;

case 164:
this.state = 141;
if ((this.step144 > 0 && _i <= this.limit144) || (this.step144 < 0 && _i >= this.limit144)) this.state = 140;
if (true) break;

case 140:
this.state = 165;
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ar = (String[])(parent.mostCurrent._menu._dg.Get(_i));
_tpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._xui.CreatePanel(parent.processBA,"").getObject()));
_tpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._customlistview1._asview().getWidth(),(int) (parent.mostCurrent._panel0.getHeight()*4));
_tpanel.setTag((Object)(_ar[(int) (2)]));
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_tpanel.getObject())),_i);
 if (true) break;

case 165:
this.state = 164;
_i = ((int)(0 + _i + this.step144)) ;
if (true) break;

case 141:
this.state = 142;
if (true) break;

case 142:
this.state = 143;
// Totals are recomputed from _dg with the current discount; the results are read back from the
// _menu fields into this screen's statics and labels.
parent.mostCurrent._mod7._temp_sumnumbers(parent.mostCurrent.activityBA,(int) (1),parent.mostCurrent._menu._dg,_discount,_codeinv);
_total = parent.mostCurrent._menu._total;
parent.mostCurrent._solnet.setText(BA.ObjectToCharSequence(parent.mostCurrent._menu._solnet));
_mvat_gift = parent.mostCurrent._menu._mvat_gift;
_totalgift = parent.mostCurrent._menu._totalgift;
_totalcost = parent.mostCurrent._menu._totalcost;
parent.mostCurrent._mvat.setText(BA.ObjectToCharSequence(parent.mostCurrent._menu._mvat));
parent.mostCurrent._solother.setText(BA.ObjectToCharSequence(parent.mostCurrent._menu._solother));
parent.mostCurrent._solh.setText(BA.ObjectToCharSequence(parent.mostCurrent._menu._solh));
if (true) break;

case 143:
this.state = 148;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 145;
}else {
this.state = 147;
}if (true) break;

case 145:
this.state = 148;
// The line count is the _dg size and the discount is shown as a percentage in the chosen language.
parent.mostCurrent._slabel1.setText(BA.ObjectToCharSequence("الكميات "+BA.NumberToString(parent.mostCurrent._menu._dg.getSize())+" سطر"));
parent.mostCurrent._slabel2.setText(BA.ObjectToCharSequence("نسبة الحسم "+BA.NumberToString(_discount)+"%"));
 if (true) break;

case 147:
this.state = 148;
parent.mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty "+BA.NumberToString(parent.mostCurrent._menu._dg.getSize())+" Lines"));
parent.mostCurrent._slabel2.setText(BA.ObjectToCharSequence("Discount "+BA.NumberToString(_discount)+"%"));
 if (true) break;

case 148:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Runs once per process: creates the cross-platform UI helper used for panels and message boxes,
 * and the string helper initialized in _activity_create.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sf = new stringfunctions();
return "";
}
/**
 * Accepts a scanned code only while the item dialog is open and its serial label is red; the code
 * then goes into the serial field and into column 7 of the dialog's row.
 */
public static String  _reading_barcode(String _mb) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not((_mb).equals("")) && mostCurrent._itemorder._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._itemorder._tserial1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Red) { 
mostCurrent._itemorder._tserial.setText(BA.ObjectToCharSequence(_mb));
mostCurrent._itemorder._dialog_ar[(int) (7)] = _mb;
 };
 };
return "";
}
/**
 * Rebuilds the list from _dg with one empty tagged panel per row, recomputes totals with the
 * current discount, and refreshes the amount and summary labels.
 */
public static String  _ref() throws Exception{
String[] _ar = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _tpanel = null;
mostCurrent._customlistview1._clear();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._menu._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ar = (String[])(mostCurrent._menu._dg.Get(_i));
_tpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(processBA,"").getObject()));
_tpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Row height is four times _panel0's height; the content is loaded when the row becomes visible.
_tpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._customlistview1._asview().getWidth(),(int) (mostCurrent._panel0.getHeight()*4));
_tpanel.setTag((Object)(_ar[(int) (2)]));
mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_tpanel.getObject())),_i);
 }
};
// Shares _mod7._temp_sumnumbers with the dialog handler and the calculator handlers, which all
// read results from the same _menu fields.
mostCurrent._mod7._temp_sumnumbers(mostCurrent.activityBA,(int) (1),mostCurrent._menu._dg,_discount,_codeinv);
_total = mostCurrent._menu._total;
mostCurrent._solnet.setText(BA.ObjectToCharSequence(mostCurrent._menu._solnet));
_mvat_gift = mostCurrent._menu._mvat_gift;
_totalgift = mostCurrent._menu._totalgift;
_totalcost = mostCurrent._menu._totalcost;
mostCurrent._mvat.setText(BA.ObjectToCharSequence(mostCurrent._menu._mvat));
mostCurrent._solother.setText(BA.ObjectToCharSequence(mostCurrent._menu._solother));
mostCurrent._solh.setText(BA.ObjectToCharSequence(mostCurrent._menu._solh));
if (mostCurrent._main._xlang==0) { 
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("الكميات "+BA.NumberToString(mostCurrent._menu._dg.getSize())+" سطر"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("نسبة الحسم "+BA.NumberToString(_discount)+"%"));
 }else {
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty "+BA.NumberToString(mostCurrent._menu._dg.getSize())+" Lines"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("Discount "+BA.NumberToString(_discount)+"%"));
 };
return "";
}
/**
 * Doubles single quotes so a value can be embedded in a quoted SQL literal, e.g. A'B becomes A''B;
 * a null argument becomes the text "null" through String.valueOf.
 */
private static String _sqltext(String _s) {
return String.valueOf(_s).replace("'", "''");
}
/**
 * Writes the document back to the temp database: every Stock_G row is replaced by one insert per
 * _dg row, numbered from 1, then the Stock_F header is updated and the totals are copied into
 * _menu for the calling screen.
 */
public static String  _s_save() throws Exception{
int _i = 0;
String[] _ar = null;
int _num = 0;
String _serial = "";
String _typee = "";
boolean _gather = false;
// Stock_G is cleared first so rows removed in this screen do not remain.
mostCurrent._mod1._datatemp_delete(mostCurrent.activityBA,"Stock_G","");
_num = (int) (1);
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._menu._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_ar = (String[])(mostCurrent._menu._dg.Get(_i));
// Empty date columns 17 and 18 are filled with today's date before saving, and the filled value
// stays in the _dg row.
if ((_ar[(int) (17)]).equals("")) { 
_ar[(int) (17)] = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());};
if ((_ar[(int) (18)]).equals("")) { 
_ar[(int) (18)] = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());};
// With users_check(11) off, Serial stores both count factors joined by "*", e.g. 2 and 12 give
// "2*12"; otherwise it stores column 7 as is.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (11)])) { 
_serial = BA.NumberToString(mod1._val(mostCurrent.activityBA,_ar[(int) (7)]))+"*"+BA.NumberToString(mod1._val(mostCurrent.activityBA,_ar[(int) (24)]));
 }else {
_serial = _ar[(int) (7)];
 };
// "X" in column 23 marks a gathered row
if ((_ar[(int) (23)]).equals("X")) { 
_typee = "";
_gather = true;
 }else {
_typee = _ar[(int) (23)];
_gather = false;
 };
// Text columns are quoted through _sqltext and numeric ones go through mod1._val; G_UUID is saved
// empty and NumCode as 0.
mostCurrent._mod1._datatemp_insert(mostCurrent.activityBA,"Stock_G","[G_UUID], [Num], [Stock], [SGroup] , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]","'', "+BA.NumberToString(_num)+", '"+_sqltext(_ar[(int) (0)])+"', '"+_sqltext(_ar[(int) (1)])+"', 0, '"+_sqltext(_ar[(int) (2)])+"', '"+_sqltext(_ar[(int) (3)])+"', '"+_sqltext(_serial)+"', '"+_sqltext(_ar[(int) (4)])+"', '"+_sqltext(_ar[(int) (16)])+"', '"+_sqltext(_ar[(int) (5)])+"', '"+_sqltext(_ar[(int) (6)])+"', '"+_sqltext(_ar[(int) (17)])+"', '"+_sqltext(_ar[(int) (18)])+"', '"+_sqltext(_ar[(int) (9)])+"', '"+_sqltext(_typee)+"', "+BA.NumberToString(mod1._val(mostCurrent.activityBA,_ar[(int) (10)]))+", "+BA.NumberToString(mod1._val(mostCurrent.activityBA,_ar[(int) (12)]))+", "+BA.NumberToString(mod1._val(mostCurrent.activityBA,_ar[(int) (8)]))+", "+BA.NumberToString(mod1._val(mostCurrent.activityBA,_ar[(int) (11)]))+", "+BA.NumberToString(mod1._val(mostCurrent.activityBA,_ar[(int) (15)]))+", "+BA.NumberToString(mod1._val(mostCurrent.activityBA,_ar[(int) (13)]))+", "+BA.NumberToString(mod1._val(mostCurrent.activityBA,_ar[(int) (22)]))+", '"+BA.ObjectToString(_gather)+"'");
_num = (int) (_num+1);
 }
};
// The header update writes the label totals back as numbers, along with the number, customer code
// and name, and note.
mostCurrent._mod1._datatemp_update(mostCurrent.activityBA,"Stock_F",new String[]{"NumInv","NumB","Total","SolNet","SolH","SolOther","MVAT","Discount","CCode","Customer","Note"},new String[]{mostCurrent._numinv._text(),BA.NumberToString(_numb),BA.NumberToString(_total),BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText())),BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._solh.getText())),BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._solother.getText())),BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._mvat.getText())),BA.NumberToString(_discount),_ccode,mostCurrent._customer._text(),mostCurrent._note._text()},"");
mostCurrent._menu._discount = _discount;
mostCurrent._menu._total = _total;
// The labels are parsed with Double.parseDouble, so they must hold plain numeric text at this
// point.
mostCurrent._menu._solnet = (double)(Double.parseDouble(mostCurrent._solnet.getText()));
mostCurrent._menu._solother = (double)(Double.parseDouble(mostCurrent._solother.getText()));
mostCurrent._menu._mvat = (double)(Double.parseDouble(mostCurrent._mvat.getText()));
mostCurrent._menu._note = mostCurrent._note._text();
mostCurrent._menu._mvat_gift = _mvat_gift;
mostCurrent._menu._solh = (double)(Double.parseDouble(mostCurrent._solh.getText()));
mostCurrent._menu._numinv = mostCurrent._numinv._text();
mostCurrent._menu._totalcost = _totalcost;
mostCurrent._menu._totalgift = _totalgift;
mostCurrent._menu._ccode = _ccode;
mostCurrent._menu._ccustomer = mostCurrent._customer._text();
// Marks that this screen saved the document.
mostCurrent._main._is_n300 = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Discount editor: when the kind's lock flag (inv 35, pos 46, ord 15) is off, it opens the
 * calculator with the current discount and, on OK, rounds the value to users_digits and recomputes
 * totals and summary labels.
 */
public static String  _slabel2_click() throws Exception{
if (_codeinv<=6 && _codeinv>=1) { 
_ok = mostCurrent._main._inv_rec.Check[(int) (35)];
 }else if(_codeinv>=7 && _codeinv<=8) { 
_ok = mostCurrent._main._pos_rec.Check[(int) (46)];
 }else if(_codeinv>=12 && _codeinv<=13) { 
_ok = mostCurrent._main._ord_rec.Check[(int) (15)];
 };
if (anywheresoftware.b4a.keywords.Common.Not(_ok)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._calc.IsInitialized())) { 
mostCurrent._calc._initialize(mostCurrent.activityBA);};
// For example, with 2 digits an entry of 12.345 is stored as the discount 12.35 and shown as
// "Discount 12.35%".
if (mostCurrent._calc._show(BA.NumberToString(_discount))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_discount = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._calc._value()),mostCurrent._main._users_digits);
mostCurrent._mod7._temp_sumnumbers(mostCurrent.activityBA,(int) (1),mostCurrent._menu._dg,_discount,_codeinv);
_total = mostCurrent._menu._total;
mostCurrent._solnet.setText(BA.ObjectToCharSequence(mostCurrent._menu._solnet));
_mvat_gift = mostCurrent._menu._mvat_gift;
_totalgift = mostCurrent._menu._totalgift;
_totalcost = mostCurrent._menu._totalcost;
mostCurrent._mvat.setText(BA.ObjectToCharSequence(mostCurrent._menu._mvat));
mostCurrent._solother.setText(BA.ObjectToCharSequence(mostCurrent._menu._solother));
mostCurrent._solh.setText(BA.ObjectToCharSequence(mostCurrent._menu._solh));
if (mostCurrent._main._xlang==0) { 
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("الكميات "+BA.NumberToString(mostCurrent._menu._dg.getSize())+" سطر"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("نسبة الحسم "+BA.NumberToString(_discount)+"%"));
 }else {
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty "+BA.NumberToString(mostCurrent._menu._dg.getSize())+" Lines"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("Discount "+BA.NumberToString(_discount)+"%"));
 };
};
 };
return "";
}
/**
 * Amount editor for the SolH label, locked by the same flags as the discount; an accepted value is
 * rounded, written to the label and totals are recomputed.
 */
public static String  _solh_click() throws Exception{
if (_codeinv<=6 && _codeinv>=1) { 
_ok = mostCurrent._main._inv_rec.Check[(int) (35)];
 }else if(_codeinv>=7 && _codeinv<=8) { 
_ok = mostCurrent._main._pos_rec.Check[(int) (46)];
 }else if(_codeinv>=12 && _codeinv<=13) { 
_ok = mostCurrent._main._ord_rec.Check[(int) (15)];
 };
if (anywheresoftware.b4a.keywords.Common.Not(_ok)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._calc.IsInitialized())) { 
mostCurrent._calc._initialize(mostCurrent.activityBA);};
if (mostCurrent._calc._show(mostCurrent._solh.getText())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Entering an amount resets a positive discount to 0 before the recompute.
if (_discount>0) { 
_discount = 0;};
// NumberFormat2 is called with grouping off, so the label text stays parseable by _s_save.
mostCurrent._solh.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._calc._value()),mostCurrent._main._users_digits),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._mod7._temp_sumnumbers(mostCurrent.activityBA,(int) (1),mostCurrent._menu._dg,_discount,_codeinv);
_total = mostCurrent._menu._total;
mostCurrent._solnet.setText(BA.ObjectToCharSequence(mostCurrent._menu._solnet));
_mvat_gift = mostCurrent._menu._mvat_gift;
_totalgift = mostCurrent._menu._totalgift;
_totalcost = mostCurrent._menu._totalcost;
mostCurrent._mvat.setText(BA.ObjectToCharSequence(mostCurrent._menu._mvat));
mostCurrent._solother.setText(BA.ObjectToCharSequence(mostCurrent._menu._solother));
mostCurrent._solh.setText(BA.ObjectToCharSequence(mostCurrent._menu._solh));
if (mostCurrent._main._xlang==0) { 
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("الكميات "+BA.NumberToString(mostCurrent._menu._dg.getSize())+" سطر"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("نسبة الحسم "+BA.NumberToString(_discount)+"%"));
 }else {
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty "+BA.NumberToString(mostCurrent._menu._dg.getSize())+" Lines"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("Discount "+BA.NumberToString(_discount)+"%"));
 };
 };
 };
return "";
}
/**
 * Edits the SolOther amount with no lock check; the accepted value is rounded to users_digits
 * before totals are recomputed.
 */
public static String  _solother_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._calc.IsInitialized())) { 
mostCurrent._calc._initialize(mostCurrent.activityBA);};
if (mostCurrent._calc._show(mostCurrent._solother.getText())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_discount<0) { 
_discount = 0;};
mostCurrent._solother.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._calc._value()),mostCurrent._main._users_digits),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._mod7._temp_sumnumbers(mostCurrent.activityBA,(int) (1),mostCurrent._menu._dg,_discount,_codeinv);
_total = mostCurrent._menu._total;
mostCurrent._solnet.setText(BA.ObjectToCharSequence(mostCurrent._menu._solnet));
_mvat_gift = mostCurrent._menu._mvat_gift;
_totalgift = mostCurrent._menu._totalgift;
_totalcost = mostCurrent._menu._totalcost;
mostCurrent._mvat.setText(BA.ObjectToCharSequence(mostCurrent._menu._mvat));
mostCurrent._solother.setText(BA.ObjectToCharSequence(mostCurrent._menu._solother));
mostCurrent._solh.setText(BA.ObjectToCharSequence(mostCurrent._menu._solh));
if (mostCurrent._main._xlang==0) { 
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("الكميات "+BA.NumberToString(mostCurrent._menu._dg.getSize())+" سطر"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("نسبة الحسم "+BA.NumberToString(_discount)+"%"));
 }else {
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty "+BA.NumberToString(mostCurrent._menu._dg.getSize())+" Lines"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("Discount "+BA.NumberToString(_discount)+"%"));
 };
 };
return "";
}
/**
 * Saves the document, finishes the screen and returns true; _ok is set to true just before _s_save
 * and nothing in between changes it, so this sub always finishes.
 */
public static boolean  _sub_close() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
_b_exit = _ok;
if (_b_exit) { 
mostCurrent._activity.Finish();};
if (true) return _b_exit;
return false;
}
/**
 * Scanner result: the same rule as _reading_barcode, writing the text only while the item dialog
 * is open and its serial label is red.
 */
public static String  _zxload1_result(String _format,String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not((_text).equals("")) && mostCurrent._itemorder._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._itemorder._tserial1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Red) { 
mostCurrent._itemorder._tserial.setText(BA.ObjectToCharSequence(_text));
mostCurrent._itemorder._dialog_ar[(int) (7)] = _text;
 };
 };
return "";
}
/**
 * A scan that times out only shows a long toast and changes no data.
 */
public static String  _zxload1_timedout(boolean _isopen) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A cancelled scan likewise only shows a toast.
 */
public static String  _zxload1_usercancelled(boolean _isopen) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
