/*
 * Runs a settings screen that shows the logged-in user's stored options on six switchable panels
 * and writes them back when Save is tapped. The lifecycle code at the top follows the B4A activity
 * pattern: onCreate waits until the layout has been measured, and afterFirstLayout then raises
 * globals and activity_create. activity_create builds every field with _creating_card and then
 * fills them with _fill_card. _s_save writes each field back to the same column it was read from,
 * copies the language and FTP values into main, and reloads the settings through mod2. All event
 * subs are static and reach their widgets through mostCurrent, so they act only on the live
 * instance.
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
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * "Public Constants" (users_checkl 167): the logged-in user's settings that main and mod2 read at
 * the login and nothing else writes: the Constants and Others rows of the user (Number =
 * users_number), the part (ACC_T -110), and in Database.db the language and the server of the daily
 * upload (ConnectionToServer, main._xlang and main._ftphosting). Saving reads them back through
 * mod2._read_constants.
 */
public class constants extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that every static event sub below works on, through mostCurrent._activity and
	 * the widget fields. onCreate and onResume set it. onPause clears it unless dontPause is set,
	 * so event code that runs between a pause and the next resume sees null.
	 */
	public static constants mostCurrent;
	/**
	 * Static, so all instances share it. onCreate resets it to false and WaitForLayout sets it
	 * once the layout has a size. A WaitForLayout still queued from an earlier instance then stops
	 * at its first check.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that call. Only the
	 * first create in the process sees true, even when a later instance is built from scratch.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide event dispatcher that the static subs, hooks and menu listeners raise their
	 * events through. onCreate creates it only while it is still null.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance and its layout. It is created in afterFirstLayout, so it stays null
	 * until the first layout pass, and onResume uses that to tell a first create from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items are collected here before the options menu is built. The invalidateOptionsMenu call at
     * the end of afterFirstLayout makes Android call onCreateOptionsMenu again after
     * activity_create has added them.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly, so this static field does not keep a paused instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Read only in onPause. When it is set, a pause still raises activity_pause but leaves
     * mostCurrent and the running state as they are.
     */
    public static boolean dontPause;

	/**
	 * Handed to the custom fields' _initialize calls below as the module whose subs receive their
	 * events, such as the Section spinner's item click.
	 */
	public static Class<?> getObject() {
		return constants.class;
	}

    /**
     * null means the sub has not been looked up yet. After the first key press it holds whether
     * activity_keypress exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created once per process and reused by every later instance. The device
		// scale is only set on that first creation.
		if (processBA == null) {
			// Built on the application context, so it is not tied to this activity instance and
			// later instances reuse it.
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.constants");
			
            // Reads this class's sub table once. subExists and raiseEvent rely on that table for
            // the rest of the process.
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A newer instance finishes the one left behind by a pause that was not finishing, so
			// only one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (constants).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs, so no resume work runs before
        // the layout has a size.
        processBA.setActivityPaused(true);
        // Any oncreate hook runs while the activity still counts as paused and before the content
        // view is set.
        processBA.runHook("oncreate", this, null);
		
		// The shared reference is cleared here and set again in afterFirstLayout once this
		// instance's BA exists. Until then it does not point at a BA from an earlier instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance, so its own WaitForLayout does the first-layout work again even
		// when an earlier instance had already done it.
		afterFirstLayout = false;
        // WaitForLayout runs straight away only when the starter helper returns true. Otherwise
        // the helper is handed wl and is expected to run it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Posted from onCreate and posted again to itself until the content layout is measured. It
	 * then hands over to afterFirstLayout once for each onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null after a pause, so a check that fires then does nothing and is
            // not posted again.
            if (mostCurrent == null)
                return;
            
			// The layout has no width until Android has measured it, so this check runs again
			// every 5 ms until it does.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is fixed into the layout params so that later layout loads use
			// these pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs after the first measurement of the layout. Everything that needs the measured size or
	 * activityBA starts here.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. In that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		// Created only now because it needs the measured layout. The widgets that activity_create
		// loads are attached through it.
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.constants");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the numbering of view ids for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell events are raised only when the runtime check reports shell mode, and SHELL goes
        // out only on the first create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// CREATE passes this class name, both BA objects, the activity wrapper, Common.Density
			// and the instance on to the shell.
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.constants", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals come first, then this module's globals (which give
        // every widget field a new wrapper in _globals), then activity_create, which loads the
        // layout into those wrappers and builds the card.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (constants) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises _activity_create with isFirst. It loads l_constants, builds the six panels and
        // fills them from the database.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity and replace mostCurrent. Resume is then left
		// to the new instance.
		if (this != mostCurrent)
			return;
        // Only from here does the activity count as running, and activity_resume follows. On a
        // fresh start _activity_resume therefore runs after _activity_create.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (constants) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection, so the menu is rebuilt from the items that activity_create
        // added. A failure is printed and the screen keeps running without the refresh.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items keep the order in which they were added, and onCreateOptionsMenu adds them to the menu
	 * in that order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for it exists. Both calls go through
            // reflection, so a missing method is printed and skipped.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that returns true takes over the menu completely, and the B4A menu items are
			// not added.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;		
		 // Returning false here means no options menu is shown.
		 if (menuItems == null)
			return false;
		 // Each B4A item becomes a native menu item with its title, an optional icon and a click
		 // listener.
		 for (B4AMenuItem bmi : menuItems) {
		    MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged for the bar are shown as actions there, such as the Save
                    // item that activity_create adds with true.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased. An item added with the event btn_Save raises
            // btn_save_click when tapped, which reaches _btn_save_click below.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
	 // This id raises activity_actionbarhomeclick instead of the default handling.
	 if (item.getItemId() == 16908332) {
		// The sub is raised here without checking that it exists. Returning true stops the
		// framework's own handling of this item.
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
		return true;
	}
     else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
	// The hook's result is ignored, and true is returned, so the menu is shown.
	processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 protected void onStart() {
    super.onStart();
	// onStart and onStop only forward to the hooks of the same name, after the framework call.
	processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
	processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its sub exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The tapped item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Whether the handler exists is looked up once and cached for the life of this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the handler runs on a later loop
			// pass. If the handler declines, the activity is finished from there.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				// hk carries the key code, so the later run raises the event for the same key.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back before API 18, are handled at once. When the handler does
				// not consume them, the framework default below runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		// Reached when no hook consumed the key and no activity_keypress sub exists or its handler
		// declined a key other than Back.
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Raised with _activity as the sender. The result is cast to Boolean, so the handler's
			// return value decides whether the key is consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, for example when the handler does not return a value, counts as
			// consumed, just like true.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// A declined Back finishes the activity here and is reported as consumed, so Back
				// still closes the screen when the handler does not keep it.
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
		// Cached in the same way as onKeySubExist, but for activity_keyup.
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
		// setIntent makes getIntent return this newest intent to any code that reads it later.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause can arrive before afterFirstLayout has created _activity, and then there is
        // nothing to report.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (constants) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (constants) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing as its UserClosed argument.
        // _activity_pause below closes main's SQLite database.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, activity_pause is still raised, but the activity stays marked as
        // running and remains mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // With mostCurrent cleared, a pending WaitForLayout and any queued ResumeMessage for
            // this instance do nothing.
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        // The hook runs last, after all the state changes above.
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that the next onCreate does not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}	
    @Override 
	public void onResume() {
		super.onResume();
        // Set before anything else, so the static subs and the posted ResumeMessage see this
        // instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// Posted instead of run here, so activity_resume runs only after onResume has
        	// returned.
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * This holds the instance weakly and drops the resume if another instance has become current
      * in the meantime.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
            // mostCurrent is read once into current and compared with the instance this message
            // was posted for. A message for an older instance is dropped.
            constants current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (constants) Resume **");
		    // setActivityPaused or the log call may change mostCurrent, so the check is done again
		    // before the event is raised.
		    if (current != mostCurrent)
                return;
            // Raises _activity_resume, which reopens main's database if _activity_pause closed it.
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to processBA first. The hook gets only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals below and gives every widget field a new
		// wrapper before activity_create loads the layout.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Walks permissions by index and reads grantResults at the same index, so both arrays are
		// expected to have the same length.
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is passed as true. One event is raised for each permission, in
			// array order.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			// Each permission is delivered as its own activity_permissionresult event through the
			// different-thread path.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

    /**
     * Process globals live in the package's main class, which is reached by reflection. Any
     * failure is thrown again as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            // The class name is the application package name plus ".main". Its static
            // initializeProcessGlobals is invoked with no arguments.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * The toolbar from the l_constants layout. activity_create sets its title and menu listener, and
 * its navigation click finishes the screen.
 */
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
/**
 * panel1 holds the section spinner and panel2 holds the scroll view with the six section panels.
 * Both take main's background color in activity_create.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
/**
 * The section picker. Its item click shows the panel with the same index.
 */
public spinners _section = null;
/**
 * One scroll view serves all sections. Its inner panel's height is set to the visible section's
 * height, so scrolling ends at that section's last field.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
/**
 * Six section panels, all placed at the top left of the scroll panel on top of each other. Only
 * the selected one is visible.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnl = null;
/** The Constants.Check* flags the app reads, in the order of their switches (_chk). */
public static int[] _flags = null;
/**
 * One switch per entry of _flags, at the same index. The switch at index i shows and stores the
 * column "Check" + _flags[i].
 */
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper[] _chk = null;
/**
 * These labelled fields are created empty in _globals and placed on a section by _add_text,
 * _add_list or _add_account in _creating_card.
 */
public texteditwithlabel _digits = null;
public texteditwithlabel _daysedit = null;
public texteditwithlabel _year = null;
public spinnerswithlabel _money = null;
public spinnerswithlabel _lmoney = null;
public spinnerswithlabel _stock = null;
public texteditwithlabel _defunits = null;
public texteditwithlabel _partname = null;
public texteditwithlabel _partcode = null;
/**
 * Account fields show the account's name and keep its code. _set_account fills them and _account
 * reads them back.
 */
public searcheditwithlabel _ccustomer = null;
public searcheditwithlabel _csupplier = null;
public searcheditwithlabel _cbanks = null;
public searcheditwithlabel _cboxs = null;
public searcheditwithlabel _cposbank = null;
public searcheditwithlabel _cposbox = null;
public searcheditwithlabel _ccashcustomer = null;
/**
 * The pricing choices are stored by selected index, so the order of the list that mod2._read_tsale
 * returns must be the same when filling and when saving.
 */
public spinnerswithlabel _cusprice = null;
public spinnerswithlabel _supprice = null;
public spinnerswithlabel _itmprice = null;
public spinnerswithlabel _citprice = null;
public spinnerswithlabel _scaletype = null;
public texteditwithlabel _scalebn = null;
public texteditwithlabel _scalebl = null;
public texteditwithlabel _scalepf = null;
public texteditwithlabel _scalept = null;
public texteditwithlabel _scalewf = null;
public texteditwithlabel _scalewl = null;
public texteditwithlabel _scaledigits = null;
public texteditwithlabel _title1 = null;
public texteditwithlabel _title2 = null;
public texteditwithlabel _title3 = null;
public texteditwithlabel _vatno = null;
public texteditwithlabel _regname = null;
public spinnerswithlabel _qrtype = null;
public texteditwithlabel _idno = null;
public texteditwithlabel _idscheme = null;
public texteditwithlabel _postalzone = null;
public texteditwithlabel _building = null;
public texteditwithlabel _citysub = null;
public texteditwithlabel _city = null;
public texteditwithlabel _street = null;
public texteditwithlabel _street2 = null;
public texteditwithlabel _taxcategory = null;
public texteditwithlabel _taxreason = null;
public texteditwithlabel _countrysub = null;
public texteditwithlabel _key1 = null;
public texteditwithlabel _key2 = null;
public texteditwithlabel _key3 = null;
public texteditwithlabel _intentaction = null;
public texteditwithlabel _intentextra = null;
/**
 * The language picker. Index 0 is Arabic, the value _tr tests for, and the saved index becomes
 * main._xlang.
 */
public spinnerswithlabel _lang = null;
/**
 * The host fields map to ConnectionToServer columns. The port field is stored in ServerName and
 * copied to ftphosting.DatabaseName.
 */
public texteditwithlabel _hostaddress = null;
public texteditwithlabel _hostport = null;
public texteditwithlabel _hostusername = null;
public texteditwithlabel _hostpassword = null;
/**
 * One cursor is reused for the Constants, Others and ConnectionToServer queries in _fill_card.
 * Each cursor is closed before the next query replaces it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/** The next free top of each section panel while the card is built. */
public static int[] _tops = null;
/**
 * _creating_card sets this to 8 dip. It is used as the left offset of every field, the first top
 * of every section and the gap after each field row.
 */
public static int _lll = 0;
/**
 * Set to panel2's width minus two _lll margins. Every field and switch gets this width.
 */
public static int _www = 0;
/**
 * 60 dip, the height of every labelled field row.
 */
public static int _hhh = 0;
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
 * Builds before it fills. _creating_card creates the fields and _flags that _fill_card then writes
 * into, so the order of the last two calls must stay as it is.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The l_constants layout supplies the toolbar, action bar and panel wrappers that _globals created
// as empty wrappers.
mostCurrent._activity.LoadLayout("l_constants",mostCurrent.activityBA);
// Both panels take main's _backcolor.
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
mostCurrent._panel2.setColor(mostCurrent._main._backcolor);
// The title follows the language through _tr, and the subtitle is cleared.
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(_tr("الثوابت العامة","Public Constants")));
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
// Save is shown in the bar with the save.png icon. Its event name btn_Save leads to
// _btn_save_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject(),true);
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(true);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database is opened here if _activity_pause closed it, because _fill_card queries it straight
// away.
if (mostCurrent._main._sqldb.IsInitialized()==false) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
_creating_card();
_fill_card();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closes the shared database on every pause, whether the activity is finishing or not.
// _activity_resume and _activity_create reopen it.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname = "";
// Reopens the shared database closed by _activity_pause, because saving and the account lookups
// query it.
if (mostCurrent._main._sqldb.IsInitialized()==false) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The toolbar's back arrow closes the screen without saving.
mostCurrent._activity.Finish();
return "";
}
/** The Arabic caption when the language is Arabic (xlang 0), else the English one. */
public static String  _tr(String _ar,String _en) throws Exception{
// The captions are fixed when _creating_card runs. A language saved through _s_save changes what
// _tr returns for later calls, but not the texts already on this card.
if (mostCurrent._main._xlang==0) { 
return _ar;};
return _en;
}
public static anywheresoftware.b4a.objects.ActivityWrapper  _page(int _sec) throws Exception{
// Wraps section panel _sec as an ActivityWrapper, the parent type that the custom fields'
// _addtoactivity takes. _sec must be from 0 to 5.
return (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout) mostCurrent._pnl[_sec].getObject());
}
/**
 * Places a labelled field at the current top of section _sec, full width and one row high, then
 * moves that top down by a row and a gap. With a first top of 8 dip, rows land at 8, 76 and 144
 * dip, because each step adds 60 + 8.
 */
public static String  _add_text(texteditwithlabel _t,int _sec,String _event,String _caption,boolean _number) throws Exception{
_t._initialize(mostCurrent.activityBA,getObject(),_event);
_t._addtoactivity(_page(_sec),_lll,_tops[_sec],_www,_hhh);
_t._setlabeltext(_caption);
_t._settextsize((float) (15));
// Only the keyboard type changes here. The typed text is not checked.
if (_number) { 
_t._setinputtype(_t._input_type_numbers());};
_tops[_sec] = (int) (_tops[_sec]+_hhh+_lll);
return "";
}
/**
 * Placed like _add_text, with the spinner filled from _items in their order. That order fixes the
 * index each choice gets.
 */
public static String  _add_list(spinnerswithlabel _s,int _sec,String _event,String _caption,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
_s._initialize(mostCurrent.activityBA,getObject(),_event);
_s._addtoactivity(_page(_sec),_lll,_tops[_sec],_www,_hhh);
_s._setlabeltext(_caption);
_s._settextsize((float) (15));
_s._addall(_items);
_tops[_sec] = (int) (_tops[_sec]+_hhh+_lll);
return "";
}
/** An account code field: the name is shown, the code kept as its temp id; _table is ACC_A (accounts) or ACC_B (clients). */
public static String  _add_account(searcheditwithlabel _s,int _sec,String _event,String _caption,String _table) throws Exception{
_s._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),_event,anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
_s._addtoactivity(_page(_sec),_lll,_tops[_sec],_www,_hhh);
_s._setlabeltext(_caption);
_s._settextsize((float) (15));
// The search shows Code and Name from _table and keeps Code. The columns are 20% and 65% of the
// screen width, the second minus 10 dip.
_s._setquery(_table,new String[]{_tr("الرمز","Code"),_tr("الإسم","Name")},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
_tops[_sec] = (int) (_tops[_sec]+_hhh+_lll);
return "";
}
/**
 * Lays out all six sections once. Each starts at top _lll, grows with every field, and takes its
 * height from its last top plus a margin. In section 0, eleven switches of 40 dip from top 8 end
 * at 448, the gap makes 456, three rows of 68 reach 660, and the panel is 668 dip tall.
 */
public static String  _creating_card() throws Exception{
int _i = 0;
String[] _captions = null;
_lll = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_hhh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
// This depends on panel2's measured width, which is known because this runs after the first
// layout.
_www = (int) (mostCurrent._panel2.getWidth()-2*_lll);
// One top per section, indexed like _pnl.
_tops = new int[6];
mostCurrent._section._initialize(mostCurrent.activityBA,getObject(),"Section");
// The section spinner fills panel1, apart from the margin at the sides and 5 dip above and below.
mostCurrent._section._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout) mostCurrent._panel1.getObject()),_lll,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_www,(int) (mostCurrent._panel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._section._settextsize((float) (15));
// The six captions are in panel order, so the spinner's position is also the index into _pnl and
// _tops.
mostCurrent._section._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_tr("خيارات عامة","General Options"),_tr("الحسابات والقيم الإفتراضية","Accounts & Default Values"),_tr("باركود الميزان","Scale Barcode"),_tr("بيانات الشركة والضريبة","Company & Tax Details"),_tr("قارئ الباركود","Barcode Scanner"),_tr("الخادم واللغة","Server & Language")}));
// The scroll view starts with an inner height of 0. _show_section sets the real height.
mostCurrent._vs.Initialize(mostCurrent.activityBA,(int) (0));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._vs.getObject()),(int) (0),(int) (0),mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// Exactly six panels, matching _tops and the six section captions.
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper[6];
for (_i = 0; _i <= 5; _i++) {
mostCurrent._pnl[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl[_i].Initialize(mostCurrent.activityBA,"");
// Every section panel starts at 0,0 with panel2's size. Its height is replaced at the end, once
// all fields are placed.
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._pnl[_i].getObject()),(int) (0),(int) (0),mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
_tops[_i] = _lll;
}
// 0: the Check flags the screens read (see their callers), then the numbers
_flags = new int[]{(int) (0),(int) (1),(int) (3),(int) (2),(int) (11),(int) (16),(int) (17),(int) (20),(int) (27),(int) (28),(int) (33)};
// _captions must have as many entries as _flags, in the same order. Switch i takes caption i and
// column "Check" + _flags[i], so Check3 is the third switch and Check2 the fourth.
_captions = new String[]{_tr("السؤال عن الحفظ قبل إنشاء جديد","Ask To Save Before Creating New"),_tr("السؤال قبل الحذف","Ask Before Deleting"),_tr("السؤال عن الحفظ قبل الإغلاق","Ask To Save Before Closing"),_tr("نسخة احتياطية يومية ورفعها إلى الخادم","Daily Backup And Upload To Server"),_tr("كميات كل وحدة على حدة","Separate Quantities For Each Unit"),_tr("كشف الحساب بعملة الحساب","Account Statement In Account Currency"),_tr("إظهار كل الأقسام","Show All Parts"),_tr("إظهار القياسات والألوان في البحث","Show Sizes & Colors In Search"),_tr("السماح بحذف المستندات المصدرة","Allow Deleting Exported Documents"),_tr("طباعة الشعار وعناوين الشركة","Print Logo & Company Titles"),_tr("الرصيد المدين موجب","Debit Balance Is Positive")};
// The number of switches comes from _flags, which _fill_card and _s_save also loop over.
mostCurrent._chk = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper[_flags.length];
for (_i = 0; _i <= _flags.length-1; _i++) {
mostCurrent._chk[_i] = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._chk[_i].Initialize(mostCurrent.activityBA,"Chk");
// The leading spaces pad the caption away from the switch.
mostCurrent._chk[_i].setText(BA.ObjectToCharSequence("   "+_captions[_i]));
mostCurrent._chk[_i].setTextSize((float) (15));
mostCurrent._chk[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Rows alternate by index: even rows are light green and odd rows white.
if (_i%2==0) { 
mostCurrent._chk[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));}
else {
mostCurrent._chk[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
// Each switch goes into section 0 at the current top.
mostCurrent._pnl[0].AddView((android.view.View)(mostCurrent._chk[_i].getObject()),_lll,_tops[0],_www,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Switch rows are 40 dip with no gap between them, unlike the 60 dip field rows.
_tops[0] = (int) (_tops[0]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}
// One gap separates the last switch from the number fields below.
_tops[0] = (int) (_tops[0]+_lll);
_add_text(mostCurrent._digits,(int) (0),"Digits",_tr("عدد المنازل العشرية : ","Decimal Digits : "),true);
_add_text(mostCurrent._daysedit,(int) (0),"DaysEdit",_tr("أيام السماح بالتعديل : ","Days Allowed To Edit : "),true);
_add_text(mostCurrent._year,(int) (0),"Year",_tr("السنة المالية : ","Financial Year : "),true);
// 1: accounts and default values
_add_list(mostCurrent._money,(int) (1),"Money",_tr("العملة الإفتراضية : ","Default Currency : "),mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (1)));
_add_list(mostCurrent._lmoney,(int) (1),"LMoney",_tr("العملة المحلية : ","Local Currency : "),mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (1)));
_add_list(mostCurrent._stock,(int) (1),"Stock",_tr("المستودع الإفتراضي : ","Default Warehouse : "),mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
// Stored in Others.Text02, not in Constants.
_add_text(mostCurrent._defunits,(int) (1),"DefUnits",_tr("الوحدة الإفتراضية (0 بدون) : ","Default Unit (0 None) : "),true);
// Part name and code are shown from main's user values and saved to one ACC_T row, not to
// Constants.
_add_text(mostCurrent._partname,(int) (1),"PartName",_tr("إسم القسم : ","Part Name : "),false);
_add_text(mostCurrent._partcode,(int) (1),"PartCode",_tr("رمز القسم : ","Part Code : "),false);
// Six account fields search ACC_A. The cash client field searches ACC_B, and _fill_card also looks
// it up in ACC_B.
_add_account(mostCurrent._ccustomer,(int) (1),"CCustomer",_tr("حـ / الزبائن : ","Customers AC : "),"ACC_A");
_add_account(mostCurrent._csupplier,(int) (1),"CSupplier",_tr("حـ / الموردين : ","Suppliers AC : "),"ACC_A");
_add_account(mostCurrent._cbanks,(int) (1),"CBanks",_tr("حـ / البنوك : ","Banks AC : "),"ACC_A");
_add_account(mostCurrent._cboxs,(int) (1),"CBoxs",_tr("حـ / الصناديق : ","Cash Boxes AC : "),"ACC_A");
_add_account(mostCurrent._cposbank,(int) (1),"CPosBank",_tr("حـ / بنك نقطة البيع : ","POS Bank AC : "),"ACC_A");
_add_account(mostCurrent._cposbox,(int) (1),"CPosBox",_tr("حـ / صندوق نقطة البيع : ","POS Cash Box AC : "),"ACC_A");
_add_account(mostCurrent._ccashcustomer,(int) (1),"CCashCustomer",_tr("العميل النقدي : ","Cash Client : "),"ACC_B");
// All four pricing lists come from the same mod2._read_tsale(true) call, each through its own
// call.
_add_list(mostCurrent._cusprice,(int) (1),"CusPrice",_tr("تسعير الزبائن : ","Customers Pricing : "),mostCurrent._mod2._read_tsale(mostCurrent.activityBA,true));
_add_list(mostCurrent._supprice,(int) (1),"SupPrice",_tr("تسعير الموردين : ","Suppliers Pricing : "),mostCurrent._mod2._read_tsale(mostCurrent.activityBA,true));
_add_list(mostCurrent._itmprice,(int) (1),"ItmPrice",_tr("تسعير المواد : ","Products Pricing : "),mostCurrent._mod2._read_tsale(mostCurrent.activityBA,true));
_add_list(mostCurrent._citprice,(int) (1),"CitPrice",_tr("تسعير الجرد : ","Inventory Pricing : "),mostCurrent._mod2._read_tsale(mostCurrent.activityBA,true));
// 2: the scale barcode read by mod1._check_scale_barcode
_add_list(mostCurrent._scaletype,(int) (2),"ScaleType",_tr("نوع الباركود : ","Barcode Type : "),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_tr("وزن","Weight"),_tr("سعر","Price")}));
// The scale fields are stored as whole numbers in NumCode8 to NumCode14, in the order they are
// added here.
_add_text(mostCurrent._scalebn,(int) (2),"ScaleBN",_tr("رقم البادئة (0 بدون) : ","Prefix Number (0 None) : "),true);
_add_text(mostCurrent._scalebl,(int) (2),"ScaleBL",_tr("طول البادئة : ","Prefix Length : "),true);
_add_text(mostCurrent._scalepf,(int) (2),"ScalePF",_tr("بداية رمز المادة : ","Product Code Start : "),true);
_add_text(mostCurrent._scalept,(int) (2),"ScalePT",_tr("طول رمز المادة : ","Product Code Length : "),true);
_add_text(mostCurrent._scalewf,(int) (2),"ScaleWF",_tr("بداية الوزن : ","Weight Start : "),true);
_add_text(mostCurrent._scalewl,(int) (2),"ScaleWL",_tr("طول الوزن : ","Weight Length : "),true);
_add_text(mostCurrent._scaledigits,(int) (2),"ScaleDigits",_tr("المنازل العشرية للوزن : ","Weight Decimal Digits : "),true);
// 3: the titles, VAT number and addresses printed on invoices
_add_text(mostCurrent._title1,(int) (3),"Title1",_tr("العنوان الأول : ","Title 1 : "),false);
_add_text(mostCurrent._title2,(int) (3),"Title2",_tr("العنوان الثاني : ","Title 2 : "),false);
_add_text(mostCurrent._title3,(int) (3),"Title3",_tr("العنوان الثالث : ","Title 3 : "),false);
_add_text(mostCurrent._vatno,(int) (3),"VatNo",_tr("الرقم الضريبي : ","VAT No : "),false);
_add_text(mostCurrent._regname,(int) (3),"RegName",_tr("الإسم المسجل : ","Registration Name : "),false);
// The first entry is empty. The choice is stored as its text in Text11 and restored by text.
_add_list(mostCurrent._qrtype,(int) (3),"QRType",_tr("رمز QR للفاتورة : ","Invoice QR Code : "),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Saudi Arabia"}));
// Identification ID through City are joined into Text01 behind a leading 0 part, in this order,
// and _fill_card reads them back from parts 1 to 6.
_add_text(mostCurrent._idno,(int) (3),"IdNo",_tr("رقم الهوية : ","Identification ID : "),false);
_add_text(mostCurrent._idscheme,(int) (3),"IdScheme",_tr("نوع الهوية : ","Identification Scheme : "),false);
_add_text(mostCurrent._postalzone,(int) (3),"PostalZone",_tr("الرمز البريدي : ","Postal Zone : "),false);
_add_text(mostCurrent._building,(int) (3),"Building",_tr("رقم المبنى : ","Building Number : "),false);
_add_text(mostCurrent._citysub,(int) (3),"CitySub",_tr("الحي : ","City Subdivision : "),false);
_add_text(mostCurrent._city,(int) (3),"City",_tr("المدينة : ","City : "),false);
_add_text(mostCurrent._street,(int) (3),"Street",_tr("الشارع : ","Street : "),false);
_add_text(mostCurrent._street2,(int) (3),"Street2",_tr("الشارع الإضافي : ","Additional Street : "),false);
_add_text(mostCurrent._taxcategory,(int) (3),"TaxCategory",_tr("فئة الضريبة : ","Tax Category : "),false);
_add_text(mostCurrent._taxreason,(int) (3),"TaxReason",_tr("سبب الإعفاء : ","Tax Exemption Reason : "),false);
_add_text(mostCurrent._countrysub,(int) (3),"CountrySub",_tr("المنطقة : ","Country Subentity : "),false);
// 4: the barcode scanner (keys and broadcast intent, mod2._read_constants)
_add_text(mostCurrent._key1,(int) (4),"Key1",_tr("مفتاح المسح 1 : ","Scan Key 1 : "),true);
_add_text(mostCurrent._key2,(int) (4),"Key2",_tr("مفتاح المسح 2 : ","Scan Key 2 : "),true);
_add_text(mostCurrent._key3,(int) (4),"Key3",_tr("مفتاح المسح 3 : ","Scan Key 3 : "),true);
_add_text(mostCurrent._intentaction,(int) (4),"IntentAction",_tr("إسم البث : ","Intent Action : "),false);
_add_text(mostCurrent._intentextra,(int) (4),"IntentExtra",_tr("إسم القيمة : ","Intent String Extra : "),false);
// 5: the language and the server of the daily upload (Database.db ConnectionToServer)
_add_list(mostCurrent._lang,(int) (5),"Lang",_tr("اللغة : ","Language : "),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"العربية","English"}));
_add_text(mostCurrent._hostaddress,(int) (5),"HostAddress",_tr("عنوان خادم FTP : ","Host FTP Address : "),false);
_add_text(mostCurrent._hostport,(int) (5),"HostPort",_tr("المنفذ : ","Host Port : "),true);
_add_text(mostCurrent._hostusername,(int) (5),"HostUserName",_tr("إسم المستخدم : ","UserName : "),false);
_add_text(mostCurrent._hostpassword,(int) (5),"HostPassword",_tr("كلمة المرور : ","Password : "),false);
// Password mode masks the field on screen. The value is saved as typed.
mostCurrent._hostpassword._setpasswordmode(true);
for (_i = 0; _i <= 5; _i++) {
// Each height is the last top plus a margin, so the bottom gap matches the top one.
mostCurrent._pnl[_i].setHeight((int) (_tops[_i]+_lll));
}
// Both the spinner and the visible panel are set to General Options. The panel is shown by a
// direct call rather than through an item click.
mostCurrent._section._setselectedindex((int) (0));
_show_section((int) (0));
return "";
}
public static String  _section_itemclick(int _position,Object _value) throws Exception{
// position uses the same index as _pnl.
_show_section(_position);
return "";
}
public static String  _show_section(int _sec) throws Exception{
int _i = 0;
// Exactly one panel stays visible.
for (_i = 0; _i <= 5; _i++) {
mostCurrent._pnl[_i].setVisible(_i==_sec);
}
// The inner scroll height follows the visible section, for example 668 dip for General Options, as
// traced in _creating_card.
mostCurrent._vs.getPanel().setHeight(mostCurrent._pnl[_sec].getHeight());
return "";
}
/** Shows the name of an account code and keeps the code as the field's temp id. */
public static String  _set_account(searcheditwithlabel _s,String _table,String _code) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// The code is passed as a query argument. The table name goes into the SQL text and is ACC_A or
// ACC_B in every call here.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery2("SELECT [Name] FROM ["+_table+"] Where [Code] = ?",new String[]{_code}));
// Without a matching row, both the name and the kept code are cleared, so _account later returns
// "".
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_s._settext(_c.GetString("Name"));
_s._set_temp_id(_code);
 }else {
_s._settext("");
_s._set_temp_id("");
 };
_c.Close();
return "";
}
public static String  _account(searcheditwithlabel _s) throws Exception{
// Saving goes by the shown text. A field whose name was cleared saves "", even if a code is still
// kept as its temp id.
if ((_s._text()).equals("")) { 
return "";};
return _s._get_temp_id();
}
/** The part of a "|" separated setting, or "" when it has fewer parts. */
public static String  _part(String _text,int _index) throws Exception{
String[] _a = null;
// The bar is escaped because Split takes a regular expression. "0|A|B" gives the parts 0, A and B,
// so index 1 returns A and index 4 returns "".
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text);
if (_a.length>_index) { 
return _a[_index];};
return "";
}
/** Loads the logged-in user's Constants and Others rows, the part (ACC_T -110) and, from Database.db, the language and the server. */
public static String  _fill_card() throws Exception{
int _i = 0;
String _t = "";
// Reads the first Constants row for main's user number. setPosition(0) expects such a row to
// exist.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Constants] Where [Number] = ?",new String[]{BA.NumberToString(mostCurrent._main._users_number)}));
mostCurrent._cur1.setPosition((int) (0));
for (_i = 0; _i <= _flags.length-1; _i++) {
// Each switch gets the text of column "Check" + _flags[i], converted by mod1._cbool.
mostCurrent._chk[_i].setChecked(mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Check"+BA.NumberToString(_flags[_i]))));
}
// The columns here must match those _s_save writes: Digits, NumCode4 for days, NumCode1 for the
// year, and so on down to PurPrice for the VAT number.
mostCurrent._digits._settext(mostCurrent._cur1.GetString("Digits"));
mostCurrent._daysedit._settext(mostCurrent._cur1.GetString("NumCode4"));
mostCurrent._year._settext(mostCurrent._cur1.GetString("NumCode1"));
// Currencies and the warehouse are matched by their stored text. The pricing lists and the scale
// type use the stored index.
mostCurrent._money._setselectedtext(mostCurrent._cur1.GetString("Money"));
// The local currency is kept in the SalePrice column.
mostCurrent._lmoney._setselectedtext(mostCurrent._cur1.GetString("SalePrice"));
mostCurrent._stock._setselectedtext(mostCurrent._cur1.GetString("Name6"));
_set_account(mostCurrent._ccustomer,"ACC_A",mostCurrent._cur1.GetString("Code1"));
_set_account(mostCurrent._csupplier,"ACC_A",mostCurrent._cur1.GetString("Code4"));
_set_account(mostCurrent._cbanks,"ACC_A",mostCurrent._cur1.GetString("Code5"));
_set_account(mostCurrent._cboxs,"ACC_A",mostCurrent._cur1.GetString("Code9"));
// The POS bank code is in the Stock column and the POS box code in SGroup.
_set_account(mostCurrent._cposbank,"ACC_A",mostCurrent._cur1.GetString("Stock"));
_set_account(mostCurrent._cposbox,"ACC_A",mostCurrent._cur1.GetString("SGroup"));
_set_account(mostCurrent._ccashcustomer,"ACC_B",mostCurrent._cur1.GetString("Code10"));
// GetInt reads back the index that _s_save stored with NumberToString.
mostCurrent._cusprice._setselectedindex(mostCurrent._cur1.GetInt("NumCode2"));
mostCurrent._supprice._setselectedindex(mostCurrent._cur1.GetInt("NumCode3"));
mostCurrent._itmprice._setselectedindex(mostCurrent._cur1.GetInt("NumCode5"));
mostCurrent._citprice._setselectedindex(mostCurrent._cur1.GetInt("NumCode6"));
mostCurrent._scaletype._setselectedindex(mostCurrent._cur1.GetInt("NumCode7"));
mostCurrent._scalebn._settext(mostCurrent._cur1.GetString("NumCode8"));
mostCurrent._scalebl._settext(mostCurrent._cur1.GetString("NumCode9"));
mostCurrent._scalepf._settext(mostCurrent._cur1.GetString("NumCode10"));
mostCurrent._scalept._settext(mostCurrent._cur1.GetString("NumCode11"));
mostCurrent._scalewf._settext(mostCurrent._cur1.GetString("NumCode12"));
mostCurrent._scalewl._settext(mostCurrent._cur1.GetString("NumCode13"));
mostCurrent._scaledigits._settext(mostCurrent._cur1.GetString("NumCode14"));
mostCurrent._title1._settext(mostCurrent._cur1.GetString("Title1"));
mostCurrent._title2._settext(mostCurrent._cur1.GetString("Title2"));
mostCurrent._title3._settext(mostCurrent._cur1.GetString("Title3"));
mostCurrent._vatno._settext(mostCurrent._cur1.GetString("PurPrice"));
mostCurrent._cur1.Close();
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Others] Where [Number] = ?",new String[]{BA.NumberToString(mostCurrent._main._users_number)}));
mostCurrent._cur1.setPosition((int) (0));
// Text01 starts with a part that _s_save always writes as 0, so the shown fields start at part 1.
// For "0|a|b|c|d|e|f", IdNo gets a and City gets f.
_t = mostCurrent._cur1.GetString("Text01");
mostCurrent._idno._settext(_part(_t,(int) (1)));
mostCurrent._idscheme._settext(_part(_t,(int) (2)));
mostCurrent._postalzone._settext(_part(_t,(int) (3)));
mostCurrent._building._settext(_part(_t,(int) (4)));
mostCurrent._citysub._settext(_part(_t,(int) (5)));
mostCurrent._city._settext(_part(_t,(int) (6)));
mostCurrent._defunits._settext(mostCurrent._cur1.GetString("Text02"));
mostCurrent._qrtype._setselectedtext(mostCurrent._cur1.GetString("Text11"));
mostCurrent._regname._settext(mostCurrent._cur1.GetString("Text16"));
// Text17 holds two parts: the street and the additional street.
_t = mostCurrent._cur1.GetString("Text17");
mostCurrent._street._settext(_part(_t,(int) (0)));
mostCurrent._street2._settext(_part(_t,(int) (1)));
// Text18 holds three parts: tax category, exemption reason and country subentity.
_t = mostCurrent._cur1.GetString("Text18");
mostCurrent._taxcategory._settext(_part(_t,(int) (0)));
mostCurrent._taxreason._settext(_part(_t,(int) (1)));
mostCurrent._countrysub._settext(_part(_t,(int) (2)));
// an empty Text19 means the scanner defaults that mod2._read_constants put in main
mostCurrent._key1._settext(BA.NumberToString(mostCurrent._main._users_keybarcode1));
mostCurrent._key2._settext(BA.NumberToString(mostCurrent._main._users_keybarcode2));
mostCurrent._key3._settext(BA.NumberToString(mostCurrent._main._users_keybarcode3));
// Text19 is not read here. These fields show main's users_ values, and _s_save writes them back
// into Text19.
mostCurrent._intentaction._settext(mostCurrent._main._users_intentaction);
mostCurrent._intentextra._settext(mostCurrent._main._users_intentstringextra);
mostCurrent._cur1.Close();
// Part name and code are also shown from main's values. _s_save writes them to ACC_T.
mostCurrent._partname._settext(mostCurrent._main._users_partname);
mostCurrent._partcode._settext(mostCurrent._main._users_partcode);
// Database.db is a separate file in main._dblocation. It is opened through main's second SQL
// object only for this read and closed at the end.
mostCurrent._main._asqldb.Initialize(mostCurrent._main._dblocation,"Database.db",false);
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._asqldb.ExecQuery("SELECT * FROM [ConnectionToServer]"));
// Only the first ConnectionToServer row is shown.
mostCurrent._cur1.setPosition((int) (0));
// The language spinner takes the stored index, 0 for Arabic.
mostCurrent._lang._setselectedindex(mostCurrent._cur1.GetInt("Lang"));
mostCurrent._hostaddress._settext(mostCurrent._cur1.GetString("ServerIPAddress"));
// The port field shows the ServerName column.
mostCurrent._hostport._settext(mostCurrent._cur1.GetString("ServerName"));
mostCurrent._hostusername._settext(mostCurrent._cur1.GetString("UserName"));
mostCurrent._hostpassword._settext(mostCurrent._cur1.GetString("UserPassword"));
mostCurrent._cur1.Close();
// Closes Database.db again after the read. Main's own database stays open.
mostCurrent._main._asqldb.Close();
return "";
}
public static String  _btn_save_click() throws Exception{
// The toast appears only after _s_save returns. An exception in it skips the toast.
_s_save();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_tr("تم الحفظ بنجاح","Saved Successfully")),true);
return "";
}
/** Writes the card back, then reads the settings again as main does at login (mod2._read_constants), so the rest of the app uses them at once. */
public static String  _s_save() throws Exception{
int _i = 0;
String _where = "";
String[] _cols = null;
String[] _vals = null;
// The user number is put into the condition text. The same condition is passed to every Constants
// and Others update below.
_where = " Where [Number] = "+BA.NumberToString(mostCurrent._main._users_number);
_cols = new String[_flags.length];
_vals = new String[_flags.length];
// The column names are rebuilt from _flags just as in _fill_card. Each value is the text form of
// the checked state, which _fill_card later gives to mod1._cbool.
for (_i = 0; _i <= _flags.length-1; _i++) {
_cols[_i] = "Check"+BA.NumberToString(_flags[_i]);
_vals[_i] = BA.ObjectToString(mostCurrent._chk[_i].getChecked());
}
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",_cols,_vals,_where);
// Column and value arrays are paired by position, 29 each. For example, the seventh value,
// _account(_ccustomer), goes to Code1, and the last, the VAT number, goes to PurPrice.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"Digits","NumCode4","NumCode1","Money","SalePrice","Name6","Code1","Code4","Code5","Code9","Stock","SGroup","Code10","NumCode2","NumCode3","NumCode5","NumCode6","NumCode7","NumCode8","NumCode9","NumCode10","NumCode11","NumCode12","NumCode13","NumCode14","Title1","Title2","Title3","PurPrice"},new String[]{_num(mostCurrent._digits),_num(mostCurrent._daysedit),_num(mostCurrent._year),mostCurrent._money._selecteditem(),mostCurrent._lmoney._selecteditem(),mostCurrent._stock._selecteditem(),_account(mostCurrent._ccustomer),_account(mostCurrent._csupplier),_account(mostCurrent._cbanks),_account(mostCurrent._cboxs),_account(mostCurrent._cposbank),_account(mostCurrent._cposbox),_account(mostCurrent._ccashcustomer),BA.NumberToString(mostCurrent._cusprice._selectedindex()),BA.NumberToString(mostCurrent._supprice._selectedindex()),BA.NumberToString(mostCurrent._itmprice._selectedindex()),BA.NumberToString(mostCurrent._citprice._selectedindex()),BA.NumberToString(mostCurrent._scaletype._selectedindex()),_num(mostCurrent._scalebn),_num(mostCurrent._scalebl),_num(mostCurrent._scalepf),_num(mostCurrent._scalept),_num(mostCurrent._scalewf),_num(mostCurrent._scalewl),_num(mostCurrent._scaledigits),mostCurrent._title1._text(),mostCurrent._title2._text(),mostCurrent._title3._text(),mostCurrent._vatno._text()},_where);
// Text01, Text17, Text18 and Text19 are written as "|" joined parts in the order _fill_card reads
// them with _part. For example, IdNo A and City F give "0|A|...|F".
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Others",new String[]{"Text01","Text02","Text11","Text16","Text17","Text18","Text19"},new String[]{"0|"+mostCurrent._idno._text()+"|"+mostCurrent._idscheme._text()+"|"+mostCurrent._postalzone._text()+"|"+mostCurrent._building._text()+"|"+mostCurrent._citysub._text()+"|"+mostCurrent._city._text(),_num(mostCurrent._defunits),mostCurrent._qrtype._selecteditem(),mostCurrent._regname._text(),mostCurrent._street._text()+"|"+mostCurrent._street2._text(),mostCurrent._taxcategory._text()+"|"+mostCurrent._taxreason._text()+"|"+mostCurrent._countrysub._text(),_num(mostCurrent._key1)+"|"+_num(mostCurrent._key2)+"|"+_num(mostCurrent._key3)+"|"+mostCurrent._intentaction._text()+"|"+mostCurrent._intentextra._text()},_where);
// Only the ACC_T row with the smallest Num among those with T_UUID -110 is updated.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note","NumDoc"},new String[]{mostCurrent._partname._text(),mostCurrent._partcode._text()}," Where [T_UUID] = '-110' And [Num] = (Select Min([Num]) From [ACC_T] Where [T_UUID] = '-110')");
// Database.db is opened again just for this write.
mostCurrent._main._asqldb.Initialize(mostCurrent._main._dblocation,"Database.db",false);
// There is no WHERE clause, so every ConnectionToServer row gets these values. The address and
// port are trimmed, while the user name and password are kept as typed.
mostCurrent._main._asqldb.ExecNonQuery2("Update [ConnectionToServer] Set [Lang] = ?, [ServerIPAddress] = ?, [ServerName] = ?, [UserName] = ?, [UserPassword] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._lang._selectedindex(),mostCurrent._hostaddress._text().trim(),mostCurrent._hostport._text().trim(),mostCurrent._hostusername._text(),mostCurrent._hostpassword._text()}));
mostCurrent._main._asqldb.Close();
// Main's in-memory copies are updated at once to the same values that were just written.
mostCurrent._main._xlang = mostCurrent._lang._selectedindex();
mostCurrent._main._ftphosting.HostName = mostCurrent._hostaddress._text().trim();
mostCurrent._main._ftphosting.DatabaseName = mostCurrent._hostport._text().trim();
mostCurrent._main._ftphosting.UserName = mostCurrent._hostusername._text();
mostCurrent._main._ftphosting.Password = mostCurrent._hostpassword._text();
// Called last, so it reads the rows that were just written.
mostCurrent._mod2._read_constants(mostCurrent.activityBA);
return "";
}
/** A number field as stored: its whole number, 0 when empty. */
public static String  _num(texteditwithlabel _t) throws Exception{
// The cast to long drops any fraction toward zero. If mod1._val returns 12.7, 12 is stored, and
// -3.9 becomes -3.
return BA.NumberToString((long) (mostCurrent._mod1._val(mostCurrent.activityBA,_t._text())));
}
/**
 * Each call replaces every widget wrapper with a new, uninitialized one. LoadLayout and
 * _creating_card initialize them afterwards.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._section = new spinners();
mostCurrent._vs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._digits = new texteditwithlabel();
mostCurrent._daysedit = new texteditwithlabel();
mostCurrent._year = new texteditwithlabel();
mostCurrent._money = new spinnerswithlabel();
mostCurrent._lmoney = new spinnerswithlabel();
mostCurrent._stock = new spinnerswithlabel();
mostCurrent._defunits = new texteditwithlabel();
mostCurrent._partname = new texteditwithlabel();
mostCurrent._partcode = new texteditwithlabel();
mostCurrent._ccustomer = new searcheditwithlabel();
mostCurrent._csupplier = new searcheditwithlabel();
mostCurrent._cbanks = new searcheditwithlabel();
mostCurrent._cboxs = new searcheditwithlabel();
mostCurrent._cposbank = new searcheditwithlabel();
mostCurrent._cposbox = new searcheditwithlabel();
mostCurrent._ccashcustomer = new searcheditwithlabel();
mostCurrent._cusprice = new spinnerswithlabel();
mostCurrent._supprice = new spinnerswithlabel();
mostCurrent._itmprice = new spinnerswithlabel();
mostCurrent._citprice = new spinnerswithlabel();
mostCurrent._scaletype = new spinnerswithlabel();
mostCurrent._scalebn = new texteditwithlabel();
mostCurrent._scalebl = new texteditwithlabel();
mostCurrent._scalepf = new texteditwithlabel();
mostCurrent._scalept = new texteditwithlabel();
mostCurrent._scalewf = new texteditwithlabel();
mostCurrent._scalewl = new texteditwithlabel();
mostCurrent._scaledigits = new texteditwithlabel();
mostCurrent._title1 = new texteditwithlabel();
mostCurrent._title2 = new texteditwithlabel();
mostCurrent._title3 = new texteditwithlabel();
mostCurrent._vatno = new texteditwithlabel();
mostCurrent._regname = new texteditwithlabel();
mostCurrent._qrtype = new spinnerswithlabel();
mostCurrent._idno = new texteditwithlabel();
mostCurrent._idscheme = new texteditwithlabel();
mostCurrent._postalzone = new texteditwithlabel();
mostCurrent._building = new texteditwithlabel();
mostCurrent._citysub = new texteditwithlabel();
mostCurrent._city = new texteditwithlabel();
mostCurrent._street = new texteditwithlabel();
mostCurrent._street2 = new texteditwithlabel();
mostCurrent._taxcategory = new texteditwithlabel();
mostCurrent._taxreason = new texteditwithlabel();
mostCurrent._countrysub = new texteditwithlabel();
mostCurrent._key1 = new texteditwithlabel();
mostCurrent._key2 = new texteditwithlabel();
mostCurrent._key3 = new texteditwithlabel();
mostCurrent._intentaction = new texteditwithlabel();
mostCurrent._intentextra = new texteditwithlabel();
mostCurrent._lang = new spinnerswithlabel();
mostCurrent._hostaddress = new texteditwithlabel();
mostCurrent._hostport = new texteditwithlabel();
mostCurrent._hostusername = new texteditwithlabel();
mostCurrent._hostpassword = new texteditwithlabel();
// A new, empty cursor wrapper. _fill_card replaces it with each query result.
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * This module has no process globals. The lifecycle code still calls main's
 * initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
