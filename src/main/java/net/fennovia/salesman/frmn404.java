/*
 * Runs the product card screen. The top half is the B4A activity scaffolding: it creates one
 * process-wide BA, waits until the layout has been measured, and then raises activity_create,
 * which builds the three tabs in code and fills them from the database. The card's working state
 * lives in static fields that the save, new and close flows all share: the row number, UUID, the
 * code and name as loaded, the picture file name, and the _ok, _oky1 and _b_exit flags. Because of
 * that, _fill_card must run before _s_save can update the right rows. Likewise, _is_older must run
 * before _s_save branches on _ok and _oky1. Prompts run as resumable subs: they return at each
 * WaitFor and continue in a later resume call that carries the answer.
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
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import ice.zxing.b4aZXingLib;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The card of a product: its Stock_A row and the Stock_B row of the same UUID (the third unit's
 * prices), on three tabs (information, units, prices). Opened by the products list, the warehouse
 * inventory and the product statement with main._t_numrec (0 = new), _tcode, _tgroup and
 * _new_edit; sets main._is_save after a save.
 */
public class frmn404 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that every static event sub below works on. It is set in onCreate and onResume,
	 * and cleared in onPause unless dontPause is set. The subs reach every view through it, so
	 * they need it set while they run.
	 */
	public static frmn404 mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout finds a measured layout. It stops
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * sub as its firsttime argument and also picks the "(first time)" log text.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity for the life of the process. Events, hooks, menu
	 * clicks and the resumable subs are all raised through it.
	 */
	public static BA processBA;
	/**
	 * The per-instance context that is bound to this instance's layout. It stays null until
	 * afterFirstLayout, and onResume uses that to tell a creation that is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly, so the remembered instance can still be collected. It is set by a pause that is
     * not finishing, and cleared by any onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

	/**
	 * Passed as the module argument to every labelled field's _initialize in _creating_card.
	 */
	public static Class<?> getObject() {
		return frmn404.class;
	}

    /**
     * Null means the matching activity_keypress or activity_keyup sub has not been looked up yet
     * for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // mostCurrent is set before anything else, so the WaitForLayout posted below finds this
        // instance.
        mostCurrent = this;
		// processBA is created once per process and reused by every later instance. The device
		// scale is only set on that first creation.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn404");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A newer instance finishes the one left behind by a pause that was not finishing, so
			// only one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn404).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs, so no resume work runs before
        // the layout has a size.
        processBA.setActivityPaused(true);
        // Hooks run after the BA exists and before the content view is set.
        processBA.runHook("oncreate", this, null);
		
		// The shared process BA drops the old instance's activity context here. afterFirstLayout
		// gives it the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout runs straight away only when the starter helper returns true. Otherwise
        // the helper is handed wl and is expected to run it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static and self-reposting: the runnable keeps polling through BA.handler until mostCurrent's
	 * layout reports a width, then hands over to that instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // If a pause has cleared mostCurrent before the layout was measured, polling stops
            // here.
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
	 * Builds the activity BA and wrapper, runs globals and activity_create, and then, if this
	 * instance is still current, marks it running and raises activity_resume. Only this first
	 * resume comes from here; later ones come through ResumeMessage.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. In that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn404");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Clears a flag that an earlier pause's dismissal may have left set, so message boxes
        // shown by this instance are not treated as being dismissed.
        Msgbox.isDismissing = false;
        // Only in shell mode are SHELL and CREATE raised and the activity wrapper reinitialized.
        // Otherwise the generated subs below are called directly.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn404", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals reads _pcol1.length to size _price, so _pcol1 must already be set by
        // _process_globals before initializeGlobals runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn404) Create " + (isFirst ? "(first time)" : "") + " **");
        // This calls _activity_create below, which loads the layout and builds and fills the card.
        // Everything after this line depends on mostCurrent still being this instance.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity and replace mostCurrent. Resume is then left
		// to the new instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn404) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt after create, so the Save and New items that _activity_create added
        // appear. On API 11 and up this makes onCreateOptionsMenu run again.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items keep the order of the calls that add them. They become menu entries only when
	 * onCreateOptionsMenu runs.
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
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. The
            // reflection failure is only printed.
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
		 for (B4AMenuItem bmi : menuItems) {
		    // Each item is added by title. Its icon is used only when a drawable was supplied.
		    MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items flagged addToBar are asked to show as actions. The call goes
				        // through reflection, so failures are printed and the item stays in the
				        // overflow menu.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul. For example, "btn_Save" becomes
            // "btn_save", and a click raises btn_save_click, which is _btn_save_click below.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
	 // This id raises activity_actionbarhomeclick instead of the default handling.
	 if (item.getItemId() == 16908332) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
		return true;
	}
     else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // The prepare hook runs on every preparation. Returning true keeps the menu shown.
    super.onPrepareOptionsMenu(menu);
	processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 /**
  * onStart and onStop only forward to hooks. Pause and resume are what drive the B4A events.
  */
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
       // The focus event is raised only when its sub exists, so no lookup-and-fail happens on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the event's sender.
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
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For keys other than Back, or on API below 18, the handler runs right away, and
				// its answer decides whether the key is consumed.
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
			// This calls _activity_keypress, which returns true to consume the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, for example when the handler does not return a value, counts as
			// consumed, just like true.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// For example, once _sub_close has set _b_exit true, _activity_keypress returns
				// false for Back, and this line finishes the activity.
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
			// Same rule as key down: null or true from activity_keyup consumes the key, and false
			// lets the base class handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see it.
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
		// Open message boxes are dismissed before the pause is reported.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn404) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn404) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, activity_pause is still raised, but the activity stays marked as
        // running and remains mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroy clears the remembered instance, whichever instance it was.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}	
    @Override 
	public void onResume() {
		super.onResume();
        // A resumed instance always becomes current, even before its create has finished.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised inline, so it runs after onResume has
        	// returned. ResumeMessage then checks whether this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * This holds the instance weakly and drops the resume if another instance has become current
      * in the meantime.
      */
     private static class ResumeMessage implements Runnable {
     	/**
     	 * A weak reference, so a posted message does not keep a finished activity alive.
     	 */
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
            frmn404 current = mostCurrent;
            // The message is dropped when nothing is current or a different instance is.
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn404) Resume **");
		    // setActivityPaused or the log call may change mostCurrent, so the check is done again
		    // before the event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results of activities started through processBA come back through it before the hook
		// sees the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the sub named globals, which is _globals here. It creates new view wrappers and
		// resets the card's static state for every new instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	/**
	 * Each permission result becomes one activity_permissionresult event. A WaitFor on that event,
	 * such as the camera request in the barcode flow, receives the permission name and the
	 * boolean.
	 */
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is passed as true. One event is raised for each permission, in
			// array order.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

    /**
     * Process globals live in the package's main class, which is reached by reflection. Any
     * failure is thrown again as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            // The class name is built from the package name plus ".main", and its static
            // initializeProcessGlobals is invoked with no target.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Supplies the dialog response constants that the Msgbox2Async answers are compared with.
 */
public static B4XViewWrapper.XUI _xui = null;
/**
 * Static, so one chooser serves the whole process. It is initialized lazily in _picx1_click and
 * reports through imgChooser1_result.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _imagechooser1 = null;
// The price columns of the Prices tab, one row each: the first unit's column, the second unit's
// column in Stock_A, and the first unit's column name again for the third unit in Stock_B. The
// names follow mod2._get_price: price types 1 and 2 read LSale, 3 OSale, 4 WSale, 5 ASale, 6 to 11
// Sale01..06, 12 to 17 Pur01..06, 18 and 19 PurF.
public static String[] _pcol1 = null;
/**
 * Parallel to _pcol1 row by row, with the second unit's column for each price. For example, row 0
 * reads and writes LSale1 and LSale2.
 */
public static String[] _pcol2 = null;
/**
 * Parallel to _pcol1 as well. Values of 11 or less make a row a sale price for _enabled_buttons,
 * and higher values make it a purchase price.
 */
public static int[] _pindex = null;
/**
 * The container loaded from the layout. The tab strip and the three scroll views are added to it,
 * sized from its width and height.
 */
public PanelWrapper _panel1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
/**
 * _edtext1 and _edtext2 are used here only for their geometry and text size. _edtext1's top is the
 * margin, its height is a row, and its text size is every field's size. _edtext2's height is the
 * tab strip's height.
 */
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * One scroll view per tab. A tab's index is the tag on its toggle and also the index here.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper[] _sv = null;
/**
 * Toggle buttons that act as tabs. _tg_checkedchange keeps exactly one checked and shows the
 * matching scroll view.
 */
public CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
public ice.zxing.b4aZXingLib _zx1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_barcode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_del = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _picx1 = null;
/**
 * Labelled input views for the Stock_A columns of the same names. They are created in _globals,
 * initialized in _creating_card and placed by _creating.
 */
public net.fennovia.salesman.texteditwithlabel _scode = null;
public net.fennovia.salesman.texteditwithlabel _snamea = null;
public net.fennovia.salesman.texteditwithlabel _snamee = null;
public net.fennovia.salesman.spinnerswithlabel _sgroup = null;
public net.fennovia.salesman.spinnerswithlabel _ptype = null;
public net.fennovia.salesman.spinnerswithlabel _smoney = null;
public net.fennovia.salesman.texteditwithlabel _serial1 = null;
public net.fennovia.salesman.texteditwithlabel _quality = null;
public net.fennovia.salesman.texteditwithlabel _color = null;
public net.fennovia.salesman.texteditwithlabel _mensure = null;
public net.fennovia.salesman.texteditwithlabel _numnow1 = null;
public net.fennovia.salesman.texteditwithlabel _note = null;
public net.fennovia.salesman.texteditwithlabel _type1 = null;
public net.fennovia.salesman.texteditwithlabel _type2 = null;
public net.fennovia.salesman.texteditwithlabel _numtype = null;
public net.fennovia.salesman.texteditwithlabel _serial2 = null;
public net.fennovia.salesman.texteditwithlabel _gcode = null;
public net.fennovia.salesman.texteditwithlabel _nopece = null;
public net.fennovia.salesman.texteditwithlabel _notke = null;
public net.fennovia.salesman.texteditwithlabel _vat = null;
public net.fennovia.salesman.texteditwithlabel _nh = null;
public net.fennovia.salesman.texteditwithlabel _numlow = null;
public net.fennovia.salesman.texteditwithlabel _numhigh = null;
/**
 * The three column headings of the Prices tab, set by _units_changed.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lunit = null;
/**
 * Indexed as [row][unit]. Rows follow _pcol1, and columns 0, 1 and 2 are the first, second and
 * third unit's price.
 */
public net.fennovia.salesman.texteditwithlabel[][] _price = null;
/**
 * One cursor shared by _fill_card and _is_older. Each of them reassigns it and closes it before
 * returning.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * The result of mod2._read_scode. Only its SCode is read here.
 */
public net.fennovia.salesman.main._field1 _field_scode = null;
/**
 * The Stock_A Number of the card. 0 means the row does not exist yet. _fill_card sets it from the
 * loaded row, and _s_save sets it after inserting one.
 */
public static int _numrec = 0;
/**
 * The code used to look up the row. _btn_new_click clears it, so the next fill finds no row by
 * code.
 */
public static String _tcode = "";
/**
 * The group a blank card starts in, which also seeds its next code.
 */
public static String _tgroup = "";
/**
 * True except while _tg_checkedchange is switching tabs, which keeps nested change events from
 * acting.
 */
public static boolean _is_tg = false;
/**
 * True once the close flow has decided to leave. While it is false, Back goes through the save
 * prompt.
 */
public static boolean _b_exit = false;
/**
 * A flag shared by several subs. _s_save clears it on any failure, _is_older sets it for code
 * uniqueness, and the new and close flows read it after calling _s_save.
 */
public static boolean _ok = false;
/**
 * Set by _is_older. False means the barcode is already used by another product.
 */
public static boolean _oky1 = false;
/**
 * Whether the card may be saved. It gates Save and the save prompts of the new and close flows.
 */
public static boolean _new_edit = false;
/**
 * Links the Stock_A row to the Stock_B row that holds the third unit's prices. It is empty until a
 * row is loaded or inserted.
 */
public static String _uuid = "";
/**
 * _lcode and _lname hold the code and name as last loaded or saved. An empty _lcode means the card
 * has no saved row yet.
 */
public static String _lcode = "";
public static String _lname = "";
/**
 * The picture's file name inside users_imlocation. It is empty when the card has no picture.
 */
public static String _filename = "";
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
 * Order matters here. The layout must be loaded before the views exist, the database must be open
 * before the lists and row are read, and _creating_card must run before _fill_card, because
 * filling writes into the views it initializes.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقة المادة"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Product Card"));
 };
// Menu items raise btn_Save_click and btn_New_click, which are _btn_save_click and _btn_new_click
// once lower-cased.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"save.png").getObject()),Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"add.png").getObject()),Common.True);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database may have been closed by an earlier pause, so it is reopened before the card reads
// it.
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The caller's hand-off: the record number (0 = new card), the code, the group a new card starts
// in, and whether the card may be saved.
_tcode = mostCurrent._main._tcode;
_tgroup = mostCurrent._main._tgroup;
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
// The hand-off fields are copied into this module's statics first, because the card flows change
// them later without touching main's values.
_creating_card();
_fill_card();
// Reset so that the first Back press goes through _sub_close rather than straight out.
_b_exit = Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only Back is handled, and only until an exit has been decided. Every other key returns false
// here.
if (_keycode==Common.KeyCodes.KEYCODE_BACK && Common.Not(_b_exit)) { 
_sub_close();
// Consumed while a save prompt is waiting; once _sub_close has finished the activity the key
// goes on.
if (true) return Common.Not(_b_exit);
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause. Create and resume reopen it when it is not initialized.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// A scanner's code is handed to _reading_barcode while this card is on screen.
mostCurrent._starter._frmname = "FrmN404";
// Reopened here because a pause closed it, for example after the image chooser or the scanner has
// been in front.
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The toolbar's back arrow clears _b_exit, so the close flow always runs its checks, even if an
// earlier Back had set it.
_b_exit = Common.False;
_sub_close();
return "";
}
public static void  _btn_barcode_click() throws Exception{
// The resumable sub keeps its own state, so it can return at WaitFor and carry on when the
// permission answer arrives.
ResumableSub_btn_BarCode_Click rsub = new ResumableSub_btn_BarCode_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btn_BarCode_Click extends BA.ResumableSub {
public ResumableSub_btn_BarCode_Click(net.fennovia.salesman.frmn404 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn404 parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks, which loops to the next case. Returning leaves the
    // sub suspended until resume is called again with a result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The answer arrives as activity_permissionresult. The flow continues at state 5 with the
// permission name and whether it was granted.
mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 4;
// When the permission is denied, the flow goes straight to state 4 and ends without scanning.
if (_result) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// These settings are static fields of the scanner library, so they apply to every scan in the
// process.
b4aZXingLib.isportrait = Common.True;
b4aZXingLib.useFrontCam = Common.False;
b4aZXingLib.theViewFinderXfactor = 0.7;
b4aZXingLib.theViewFinderYfactor = 0.5;
b4aZXingLib.theFrameColor = Common.Colors.Blue;
b4aZXingLib.theLaserColor = Common.Colors.Yellow;
b4aZXingLib.theMaskColor = Common.Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
b4aZXingLib.theResultColor = Common.Colors.ARGB((int) (95),(int) (25),(int) (25),(int) (112));
b4aZXingLib.theResultPointColor = Common.Colors.White;
b4aZXingLib.mustBeep = Common.True;
b4aZXingLib.mustVibrate = Common.True;
// Results come back as ZxLoad1 events: _zxload1_result, _zxload1_timedout and
// _zxload1_usercancelled below.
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
 * Deletes the product's picture file and shows the camera icon again. FileName is cleared in the
 * row on the next save.
 */
public static String  _btn_del_click() throws Exception{
// Nothing happens when no file name is recorded or the file is no longer there.
if (Common.File.Exists(mostCurrent._main._users_imlocation,_filename) && (_filename).trim().equals("") == false) { 
Common.File.Delete(mostCurrent._main._users_imlocation,_filename);
_filename = "";
mostCurrent._btn_del.setVisible(Common.False);
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"camera-icon.png").getObject()));
 };
return "";
}
public static void  _btn_new_click() throws Exception{
// Started with a null parent. The flow reads only statics and mostCurrent.
ResumableSub_btn_New_Click rsub = new ResumableSub_btn_New_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btn_New_Click extends BA.ResumableSub {
public ResumableSub_btn_New_Click(net.fennovia.salesman.frmn404 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn404 parent;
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
// Flag 13 of _users_checkl (Products: Add) allows a new card.
if (mostCurrent._main._users_checkl[(int) (13)]) { 
this.state = 3;
}else {
this.state = 30;
}
break;

case 3:
this.state = 4;
_ok = Common.True;
break;

case 4:
this.state = 25;
// The prompt appears only when users_check[0] is set and the card is editable. Otherwise _ok stays
// true and the card is replaced without asking.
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
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",Common.LoadBitmap(Common.File.getDirAssets(),"ad.png"));
break;

case 11:
this.state = 12;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",Common.LoadBitmap(Common.File.getDirAssets(),"ad.png"));
break;

case 12:
this.state = 13;
// Suspends until the dialog _f answers. Resumption comes at state 38 with the button pressed.
Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 38;
return;
case 38:
this.state = 13;
_result = (Integer) result[0];
break;

case 13:
this.state = 18;
// Cancel clears _ok, so state 25 skips the reset and the current card stays on screen.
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
// Only Yes saves. _s_save clears _ok when validation fails, so that card also stays on screen. No
// keeps _ok true and starts the new card without saving.
if (_result==_xui.DialogResponse_Positive) { 
this.state = 21;
}
break;

case 21:
this.state = 24;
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
// The new card starts in the group of the card just left.
_tgroup = mostCurrent._sgroup._selecteditem();
_tcode = "";
_numrec = (int) (0);
_new_edit = Common.True;
// With _numrec 0 and _tcode empty, the query in _fill_card finds no row unless one has an empty
// code or the Number 0. The card is then blank, in the carried-over group, with that group's next
// code.
_fill_card();
break;

case 28:
this.state = 37;
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 36;
// Only xlang values 0 and 1 show a toast. Any other value shows nothing.
if (mostCurrent._main._xlang==0) { 
this.state = 33;
}else if(mostCurrent._main._xlang==1) { 
this.state = 35;
}
break;

case 33:
this.state = 36;
Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية لإنشاء بطاقة جديدة"),Common.True);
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
public static String  _btn_save_click() throws Exception{
// Saving is allowed only when the card was opened as editable or became a new card. _ok is set
// first because _s_save reports failure only by clearing it.
if (_new_edit) { 
_ok = Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية للحفظ"),Common.True);
 }else if(mostCurrent._main._xlang==1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),Common.True);
 };
 };
return "";
}
/**
 * Places the views of tab _index in its scroll view. Rows are _edtext1's height; a half row holds
 * two fields side by side.
 */
public static String  _creating(int _index) throws Exception{
// Positions are computed from _edtext1, with its top as the margin. For example, with a width of
// 1000 and a top of 10, a half is (1000 − 10) / 2 = 495 and a third is (1000 − 20) / 3 = 326. Half
// fields then sit at x = 10 and x = 2·10 + 495 = 515, ending at 1010.
int _my_top = 0;
int _my_width = 0;
int _my_height = 0;
int _my_half = 0;
int _my_third = 0;
int _i = 0;
int _j = 0;
anywheresoftware.b4a.objects.ActivityWrapper _p = null;
_my_top = mostCurrent._edtext1.getTop();
_my_width = mostCurrent._edtext1.getWidth();
_my_height = mostCurrent._edtext1.getHeight();
_my_half = (int) ((_my_width-_my_top)/(double)2);
_my_third = (int) ((_my_width-_my_top*2)/(double)3);
// The scroll view's inner panel is wrapped as an ActivityWrapper, because _addtoactivity places
// its views into an activity.
_p = (anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())));
// switchObjectToInt returns the position of _index among 0, 1 and 2. Any other index places
// nothing, and only the panel height is set.
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._scode._addtoactivity(_p,_my_top,_my_top,_my_width,_my_height);
mostCurrent._snamea._addtoactivity(_p,_my_top,(_my_top+_my_height),_my_width,_my_height);
mostCurrent._snamee._addtoactivity(_p,_my_top,(_my_top+_my_height*2),_my_width,_my_height);
mostCurrent._sgroup._addtoactivity(_p,_my_top,(_my_top+_my_height*3),_my_width,_my_height);
mostCurrent._ptype._addtoactivity(_p,_my_top,(_my_top+_my_height*4),_my_half,_my_height);
mostCurrent._smoney._addtoactivity(_p,(_my_top*2+_my_half),(_my_top+_my_height*4),_my_half,_my_height);
// The scan button shares the barcode's row, 90 dip wide at the right.
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._btn_barcode.getObject()),(int) (_my_top+_my_width-Common.DipToCurrent((int) (90))),(int) (_my_top+_my_height*5+_my_height/(double)3),Common.DipToCurrent((int) (90)),(int) (_my_height/(double)3*2));
// The barcode field is narrowed by the 90-dip button plus one margin, so the two do not overlap.
mostCurrent._serial1._addtoactivity(_p,_my_top,(_my_top+_my_height*5),(_my_width-_my_top-Common.DipToCurrent((int) (90))),_my_height);
mostCurrent._quality._addtoactivity(_p,_my_top,(_my_top+_my_height*6),_my_width,_my_height);
mostCurrent._color._addtoactivity(_p,_my_top,(_my_top+_my_height*7),_my_half,_my_height);
mostCurrent._mensure._addtoactivity(_p,(_my_top*2+_my_half),(_my_top+_my_height*7),_my_half,_my_height);
mostCurrent._numnow1._addtoactivity(_p,_my_top,(_my_top+_my_height*8),_my_width,_my_height);
mostCurrent._note._addtoactivity(_p,_my_top,(_my_top+_my_height*9),_my_width,_my_height);
// The picture is a square of 30% of the width, centred, with the delete button under it.
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._picx1.getObject()),Common.PerXToCurrent((float) (35),mostCurrent.activityBA),(int) (_my_top*2+_my_height*10),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._btn_del.getObject()),Common.PerXToCurrent((float) (47),mostCurrent.activityBA),(int) (_my_top*3+_my_height*10+Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
// The tab's content bottom: ten rows, the 30% picture, the 6% delete button, and four margins.
_my_top = (int) (_my_top*4+_my_height*10+Common.PerXToCurrent((float) (36),mostCurrent.activityBA));
 break; }
case 1: {
mostCurrent._type1._addtoactivity(_p,_my_top,_my_top,_my_width,_my_height);
mostCurrent._type2._addtoactivity(_p,_my_top,(_my_top+_my_height),_my_half,_my_height);
mostCurrent._numtype._addtoactivity(_p,(_my_top*2+_my_half),(_my_top+_my_height),_my_half,_my_height);
mostCurrent._serial2._addtoactivity(_p,_my_top,(_my_top+_my_height*2),_my_width,_my_height);
mostCurrent._gcode._addtoactivity(_p,_my_top,(_my_top+_my_height*3),_my_half,_my_height);
mostCurrent._nopece._addtoactivity(_p,(_my_top*2+_my_half),(_my_top+_my_height*3),_my_half,_my_height);
mostCurrent._notke._addtoactivity(_p,_my_top,(_my_top+_my_height*4),_my_width,_my_height);
mostCurrent._vat._addtoactivity(_p,_my_top,(_my_top+_my_height*5),_my_half,_my_height);
mostCurrent._nh._addtoactivity(_p,(_my_top*2+_my_half),(_my_top+_my_height*5),_my_half,_my_height);
mostCurrent._numlow._addtoactivity(_p,_my_top,(_my_top+_my_height*6),_my_half,_my_height);
mostCurrent._numhigh._addtoactivity(_p,(_my_top*2+_my_half),(_my_top+_my_height*6),_my_half,_my_height);
// Seven rows of fields. Tab 1 has no picture or heading.
_my_top = _my_top+_my_height*7;
 break; }
case 2: {
// A heading row names the three units, then one row a price: the first, second and third unit's
// price side by side.
{
final int step1 = 1;
final int limit1 = (int) (2);
_j = (int) (0) ;
for (;_j <= limit1 ;_j = _j + step1 ) {
// Headings use the third widths. With the numbers above, they sit at x = 10, 346 and 682, and each
// is half a row tall.
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._lunit[_j].getObject()),(int) (_my_top+_j*(_my_third+_my_top)),_my_top,_my_third,(int) (_my_height/(double)2));
 }
};
{
final int step2 = 1;
final int limit2 = (int) (_pcol1.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
{
final int step3 = 1;
final int limit3 = (int) (2);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
// Row i of prices starts half a row below the headings. For example, row 2 starts at y = top +
// height/2 + 2·height.
mostCurrent._price[_i][_j]._addtoactivity(_p,(int) (_my_top+_j*(_my_third+_my_top)),(int) (_my_top+_my_height/(double)2+_my_height*_i),_my_third,_my_height);
 }
};
 }
};
// The content bottom below 18 price rows is half a row plus 18 rows below the top.
_my_top = (int) (_my_top+_my_height/(double)2+_my_height*_pcol1.length);
 break; }
}
;
// The panel is one row taller than the content bottom, so the scroll range reaches past the last
// field.
mostCurrent._sv[_index].getPanel().setHeight((int) (_my_top+_my_height));
return "";
}
/**
 * Creates every view and tab once for this instance. _fill_card can then change only their values.
 * It needs _globals to have created the wrappers and _pcol1 to be set.
 */
public static String  _creating_card() throws Exception{
int _index = 0;
int _i = 0;
int _j = 0;
int _ntabs = 0;
// The third argument is the event prefix that the handlers below follow. For example, SGroup
// matches _sgroup_itemclick and Type1 matches _type1_textchanged.
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._snamea._initialize(mostCurrent.activityBA,getObject(),"SNameA");
mostCurrent._snamee._initialize(mostCurrent.activityBA,getObject(),"SNameE");
mostCurrent._sgroup._initialize(mostCurrent.activityBA,getObject(),"SGroup");
mostCurrent._ptype._initialize(mostCurrent.activityBA,getObject(),"PType");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._serial1._initialize(mostCurrent.activityBA,getObject(),"Serial1");
mostCurrent._quality._initialize(mostCurrent.activityBA,getObject(),"Quality");
mostCurrent._color._initialize(mostCurrent.activityBA,getObject(),"Color");
mostCurrent._mensure._initialize(mostCurrent.activityBA,getObject(),"Mensure");
mostCurrent._numnow1._initialize(mostCurrent.activityBA,getObject(),"NumNow1");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._type1._initialize(mostCurrent.activityBA,getObject(),"Type1");
mostCurrent._type2._initialize(mostCurrent.activityBA,getObject(),"Type2");
mostCurrent._numtype._initialize(mostCurrent.activityBA,getObject(),"NumType");
mostCurrent._serial2._initialize(mostCurrent.activityBA,getObject(),"Serial2");
mostCurrent._gcode._initialize(mostCurrent.activityBA,getObject(),"GCode");
mostCurrent._nopece._initialize(mostCurrent.activityBA,getObject(),"NoPecE");
mostCurrent._notke._initialize(mostCurrent.activityBA,getObject(),"NoTKE");
mostCurrent._vat._initialize(mostCurrent.activityBA,getObject(),"VAT");
mostCurrent._nh._initialize(mostCurrent.activityBA,getObject(),"NH");
mostCurrent._numlow._initialize(mostCurrent.activityBA,getObject(),"NumLow");
mostCurrent._numhigh._initialize(mostCurrent.activityBA,getObject(),"NumHigh");
mostCurrent._btn_barcode.Initialize(mostCurrent.activityBA,"btn_BarCode");
mostCurrent._picx1.Initialize(mostCurrent.activityBA,"Picx1");
mostCurrent._btn_del.Initialize(mostCurrent.activityBA,"btn_Del");
{
final int step1 = 1;
final int limit1 = (int) (_pcol1.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
{
final int step2 = 1;
final int limit2 = (int) (2);
_j = (int) (0) ;
for (;_j <= limit2 ;_j = _j + step2 ) {
// All 54 price fields, 18 rows times 3 units, share the one event name Price.
mostCurrent._price[_i][_j]._initialize(mostCurrent.activityBA,getObject(),"Price");
 }
};
 }
};
{
final int step3 = 1;
final int limit3 = (int) (2);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
// An empty event name, since the headings only display text.
mostCurrent._lunit[_j].Initialize(mostCurrent.activityBA,"");
mostCurrent._lunit[_j].setTextColor(Common.Colors.Black);
mostCurrent._lunit[_j].setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._lunit[_j].setGravity(Common.Gravity.CENTER);
mostCurrent._lunit[_j].setTextSize(mostCurrent._edtext1.getTextSize());
 }
};
// The tab count comes from _tg, which _globals sizes at 3. _creating lays out only indexes 0 to 2.
_ntabs = mostCurrent._tg.length;
{
final int step4 = 1;
final int limit4 = (int) (_ntabs-1);
_index = (int) (0) ;
for (;_index <= limit4 ;_index = _index + step4 ) {
// The scroll view is as tall as the panel minus the tab strip and two margins, which matches the
// height it is added with below.
mostCurrent._sv[_index].Initialize(mostCurrent.activityBA,(int) (mostCurrent._panel1.getHeight()-mostCurrent._edtext1.getTop()*2-mostCurrent._edtext2.getHeight()));
mostCurrent._tg[_index].Initialize(mostCurrent.activityBA,"TG");
mostCurrent._tg[_index].setTextColor(Common.Colors.White);
mostCurrent._tg[_index].setTag((Object)(_index));
mostCurrent._tg[_index].setGravity(Common.Gravity.CENTER);
mostCurrent._tg[_index].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
if (mostCurrent._main._xlang==0) { 
// Tab text is scaled by main's _reheight: 12 for Arabic and 11 otherwise.
mostCurrent._tg[_index].setTextSize((float) (mostCurrent._main._reheight*12.0));
 }else {
mostCurrent._tg[_index].setTextSize((float) (mostCurrent._main._reheight*11.0));
 };
mostCurrent._tg[_index].setBackground(mostCurrent._mod1._togglebuttongradient(mostCurrent.activityBA,new int[]{mostCurrent._main._headbackcolor,Common.Colors.Yellow}).getObject());
if (mostCurrent._main._xlang==0) { 
// Both variants call _creating first and then set the tab and field labels in their language.
_creating_carda(_index);
 }else {
_creating_carde(_index);
 };
// The toggles share the panel width with a margin of _edtext1's left before each and after the
// last.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._tg[_index].getObject()),(int) (mostCurrent._edtext1.getLeft()+_index*((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*(_ntabs+1))/(double)_ntabs+mostCurrent._edtext1.getLeft())),mostCurrent._edtext1.getTop(),(int) ((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*(_ntabs+1))/(double)_ntabs),mostCurrent._edtext2.getHeight());
// Each tab's scroll view fills the panel below the strip. All three start hidden, and the first is
// shown at the end of this sub.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv[_index].getObject()),(int) (0),(int) (mostCurrent._edtext2.getHeight()+mostCurrent._edtext1.getTop()*2),mostCurrent._panel1.getWidth(),(int) (mostCurrent._panel1.getHeight()-(mostCurrent._edtext1.getTop()*2+mostCurrent._edtext2.getHeight())));
mostCurrent._sv[_index].setVisible(Common.False);
 }
};
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
// Maximum text lengths per field: 20 for the code, 255 for the names, 25 for the barcodes and unit
// names, 50 for colour and size, and 120 for specifications and notes.
mostCurrent._scode._settextlength((int) (20));
mostCurrent._snamea._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._snamea._settextlength((int) (255));
mostCurrent._snamee._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._snamee._settextlength((int) (255));
mostCurrent._sgroup._settextsize(mostCurrent._edtext1.getTextSize());
// Group, product type and currency lists come from the mod2 readers. _fill_card selects within
// them by text, or by index for the type.
mostCurrent._sgroup._addall(mostCurrent._mod2._read_sgroup(mostCurrent.activityBA,Common.False));
mostCurrent._ptype._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._ptype._addall(mostCurrent._mod2._read_producttype(mostCurrent.activityBA,Common.False));
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._addall(mostCurrent._mod2._read_smoney(mostCurrent.activityBA,Common.False));
mostCurrent._btn_barcode.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"barcode.png").getObject()));
mostCurrent._btn_del.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"delete.png").getObject()));
mostCurrent._picx1.setGravity(Common.Gravity.FILL);
mostCurrent._serial1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._serial1._settextlength((int) (25));
mostCurrent._serial2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._serial2._settextlength((int) (25));
mostCurrent._notke._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._notke._settextlength((int) (25));
mostCurrent._quality._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._quality._settextlength((int) (120));
mostCurrent._color._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._color._settextlength((int) (50));
mostCurrent._mensure._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mensure._settextlength((int) (50));
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextlength((int) (120));
mostCurrent._type1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._type1._settextlength((int) (25));
mostCurrent._type2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._type2._settextlength((int) (25));
mostCurrent._gcode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._gcode._settextlength((int) (25));
// The quantity on hand is shown, never typed: the documents keep it.
mostCurrent._numnow1._settextcolor(Common.Colors.White);
mostCurrent._numnow1._setgravity(Common.Gravity.CENTER);
mostCurrent._numnow1._setcolor(Common.Colors.Black);
mostCurrent._numnow1._setlabelgravity(Common.Gravity.CENTER);
mostCurrent._numnow1._setinputtype(mostCurrent._numnow1._input_type_none());
mostCurrent._numtype._settextsize(mostCurrent._edtext1.getTextSize());
// The counts, VAT, discount, limits and prices take decimal input only. _s_save still passes each
// value through _val.
mostCurrent._numtype._setinputtype(mostCurrent._numtype._input_type_decimal_numbers());
mostCurrent._nopece._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._nopece._setinputtype(mostCurrent._nopece._input_type_decimal_numbers());
mostCurrent._vat._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._vat._setinputtype(mostCurrent._vat._input_type_decimal_numbers());
mostCurrent._nh._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._nh._setinputtype(mostCurrent._nh._input_type_decimal_numbers());
mostCurrent._numlow._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._numlow._setinputtype(mostCurrent._numlow._input_type_decimal_numbers());
mostCurrent._numhigh._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._numhigh._setinputtype(mostCurrent._numhigh._input_type_decimal_numbers());
{
final int step5 = 1;
final int limit5 = (int) (_pcol1.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
{
final int step6 = 1;
final int limit6 = (int) (2);
_j = (int) (0) ;
for (;_j <= limit6 ;_j = _j + step6 ) {
mostCurrent._price[_i][_j]._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._price[_i][_j]._setinputtype(mostCurrent._price[_i][_j]._input_type_decimal_numbers());
// The price's name in the user's language, from the price types of the settings.
if (mostCurrent._main._xlang==0) { 
// A row's label is the same in all three columns. It is found through _pindex. For example, row 1
// has index 3, so it reads _unitprice1[3] in Arabic and _unitprice2[3] otherwise.
mostCurrent._price[_i][_j]._setlabeltext(mostCurrent._main._unitprice1[_pindex[_i]]);
 }else {
mostCurrent._price[_i][_j]._setlabeltext(mostCurrent._main._unitprice2[_pindex[_i]]);
 };
 }
};
 }
};
_is_tg = Common.True;
// The first tab starts selected: it is checked, its scroll view is visible, and its text is drawn
// in the header colour.
mostCurrent._tg[(int) (0)].setChecked(Common.True);
mostCurrent._sv[(int) (0)].setVisible(Common.True);
mostCurrent._tg[(int) (0)].setTextColor(mostCurrent._main._headbackcolor);
return "";
}
public static String  _creating_carda(int _index) throws Exception{
_creating(_index);
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("معلومات المادة"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("معلومات المادة"));
mostCurrent._scode._setlabeltext("رمز المادة : ");
mostCurrent._snamea._setlabeltext("إسم المادة : ");
mostCurrent._snamee._setlabeltext("الإسم الأجنبي : ");
mostCurrent._sgroup._setlabeltext("المجموعة : ");
mostCurrent._ptype._setlabeltext("نوع المادة : ");
mostCurrent._smoney._setlabeltext("العملة : ");
mostCurrent._serial1._setlabeltext("الباركود : ");
mostCurrent._quality._setlabeltext("المواصفات : ");
mostCurrent._color._setlabeltext("اللون : ");
mostCurrent._mensure._setlabeltext("القياس : ");
mostCurrent._numnow1._setlabeltext("الكمية الحالية");
mostCurrent._note._setlabeltext("ملاحظات : ");
 break; }
case 1: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("الوحدات"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("الوحدات"));
mostCurrent._type1._setlabeltext("الوحدة الأولى : ");
mostCurrent._type2._setlabeltext("الوحدة الثانية : ");
mostCurrent._numtype._setlabeltext("العدد في الأولى : ");
mostCurrent._serial2._setlabeltext("باركود الوحدة الثانية : ");
mostCurrent._gcode._setlabeltext("الوحدة الثالثة : ");
mostCurrent._nopece._setlabeltext("العدد في الثانية : ");
mostCurrent._notke._setlabeltext("باركود الوحدة الثالثة : ");
mostCurrent._vat._setlabeltext("الضريبة % : ");
mostCurrent._nh._setlabeltext("الحسم : ");
mostCurrent._numlow._setlabeltext("الحد الأدنى : ");
mostCurrent._numhigh._setlabeltext("الحد الأعلى : ");
 break; }
case 2: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("الأسعار"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("الأسعار"));
 break; }
}
;
return "";
}
public static String  _creating_carde(int _index) throws Exception{
_creating(_index);
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("Product Information"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("Product Information"));
mostCurrent._scode._setlabeltext("Product Code : ");
mostCurrent._snamea._setlabeltext("Product Name : ");
mostCurrent._snamee._setlabeltext("Foreign Name : ");
mostCurrent._sgroup._setlabeltext("Group : ");
mostCurrent._ptype._setlabeltext("Product Type : ");
mostCurrent._smoney._setlabeltext("Currency : ");
mostCurrent._serial1._setlabeltext("BarCode : ");
mostCurrent._quality._setlabeltext("Specifications : ");
mostCurrent._color._setlabeltext("Color : ");
mostCurrent._mensure._setlabeltext("Size : ");
mostCurrent._numnow1._setlabeltext("Current Quantity");
mostCurrent._note._setlabeltext("Notes : ");
 break; }
case 1: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("Units"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("Units"));
mostCurrent._type1._setlabeltext("First Unit : ");
mostCurrent._type2._setlabeltext("Second Unit : ");
mostCurrent._numtype._setlabeltext("Per First Unit : ");
mostCurrent._serial2._setlabeltext("Second Unit BarCode : ");
mostCurrent._gcode._setlabeltext("Third Unit : ");
mostCurrent._nopece._setlabeltext("Per Second Unit : ");
mostCurrent._notke._setlabeltext("Third Unit BarCode : ");
mostCurrent._vat._setlabeltext("VAT % : ");
mostCurrent._nh._setlabeltext("Discount : ");
mostCurrent._numlow._setlabeltext("Minimum Quantity : ");
mostCurrent._numhigh._setlabeltext("Maximum Quantity : ");
 break; }
case 2: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("Prices"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("Prices"));
 break; }
}
;
return "";
}
/**
 * Shows the quantity with the Balances flag (checkl 16), the sale prices (types 1 to 11) with
 * checkl 18 and the purchase and cost prices (types 12 to 19) with checkl 17, as _read_tsale
 * offers them. Hidden prices keep their loaded values on save.
 */
public static String  _enabled_buttons() throws Exception{
// Each price field is hidden or shown per user right by its row's price type. Hiding does not
// clear the value, so _s_save writes back the value loaded.
int _i = 0;
int _j = 0;
mostCurrent._numnow1._setvisible(mostCurrent._main._users_checkl[(int) (16)]);
{
final int step1 = 1;
final int limit1 = (int) (_pcol1.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
{
final int step2 = 1;
final int limit2 = (int) (2);
_j = (int) (0) ;
for (;_j <= limit2 ;_j = _j + step2 ) {
// For example, row 9 has _pindex 11, so it follows checkl 18. Row 10 has _pindex 12, so it follows
// checkl 17.
if (_pindex[_i]<=11) { 
mostCurrent._price[_i][_j]._setvisible(mostCurrent._main._users_checkl[(int) (18)]);
 }else {
mostCurrent._price[_i][_j]._setvisible(mostCurrent._main._users_checkl[(int) (17)]);
 };
 }
};
 }
};
return "";
}
/**
 * Loads the row matching _tcode or _numrec from StockAB (Stock_A with its Stock_B row) into the
 * fields. With no row the card is blank, in group _tgroup, with the next code of that group.
 */
public static String  _fill_card() throws Exception{
int _i = 0;
// Every field and the remembered keys are reset first. A card opened on a missing row therefore
// never keeps values from the card shown before.
_uuid = "";
_lcode = "";
_lname = "";
_filename = "";
mostCurrent._scode._settext("");
mostCurrent._snamea._settext("");
mostCurrent._snamee._settext("");
mostCurrent._serial1._settext("");
mostCurrent._quality._settext("");
mostCurrent._color._settext("");
mostCurrent._mensure._settext("");
// Blank defaults: a quantity of 0, a factor of 1 for both unit conversions, and zero for tax,
// discount, limits and all prices.
mostCurrent._numnow1._settext("0");
mostCurrent._note._settext("");
mostCurrent._type1._settext("");
mostCurrent._type2._settext("");
mostCurrent._numtype._settext("1");
mostCurrent._serial2._settext("");
mostCurrent._gcode._settext("");
mostCurrent._nopece._settext("1");
mostCurrent._notke._settext("");
mostCurrent._vat._settext("0");
mostCurrent._nh._settext("0");
mostCurrent._numlow._settext("0");
mostCurrent._numhigh._settext("0");
{
final int step1 = 1;
final int limit1 = (int) (_pcol1.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
mostCurrent._price[_i][(int) (0)]._settext("0");
mostCurrent._price[_i][(int) (1)]._settext("0");
mostCurrent._price[_i][(int) (2)]._settext("0");
 }
};
mostCurrent._ptype._setselectedindex((int) (0));
// Currency defaults to the user's currency and the group to _tgroup. A loaded row overrides both
// below.
mostCurrent._smoney._setselectedtext(mostCurrent._main._users_money);
mostCurrent._sgroup._setselectedtext(_tgroup);
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"camera-icon.png").getObject()));
mostCurrent._btn_del.setVisible(Common.False);
// The row is matched by code or by number. For example, a caller with _t_numrec 25 and an empty
// code loads row 25, and a new card with a code loads the row with that code.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [StockAB] Where [Code] = ? Or [Number] = "+BA.NumberToString(_numrec),new String[]{_tcode}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// _numrec is taken from the row. A card opened by code then saves to that row's Number.
_numrec = mostCurrent._cur1.GetInt("Number");
// These keep the loaded UUID, code, name and file. _s_save uses them to find the Stock_B row and
// to tell whether the code or name changed.
_uuid = mostCurrent._cur1.GetString("UUID");
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("NameA");
_filename = mostCurrent._cur1.GetString("FileName");
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._snamea._settext(mostCurrent._cur1.GetString("NameA"));
mostCurrent._snamee._settext(mostCurrent._cur1.GetString("NameE"));
mostCurrent._sgroup._setselectedtext(mostCurrent._cur1.GetString("SGroup"));
// Gather set is the second product type.
if (mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Gather"))) { 
mostCurrent._ptype._setselectedindex((int) (1));
 };
mostCurrent._smoney._setselectedtext(mostCurrent._cur1.GetString("Money"));
mostCurrent._serial1._settext(mostCurrent._cur1.GetString("Serial1"));
mostCurrent._quality._settext(mostCurrent._cur1.GetString("Quality"));
mostCurrent._color._settext(mostCurrent._cur1.GetString("Color"));
mostCurrent._mensure._settext(mostCurrent._cur1.GetString("Mensure"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
mostCurrent._type1._settext(mostCurrent._cur1.GetString("Type1"));
mostCurrent._type2._settext(mostCurrent._cur1.GetString("Type2"));
mostCurrent._serial2._settext(mostCurrent._cur1.GetString("Serial2"));
mostCurrent._gcode._settext(mostCurrent._cur1.GetString("GCode"));
mostCurrent._notke._settext(mostCurrent._cur1.GetString("NoTKE"));
mostCurrent._numtype._settext(_num(mostCurrent._cur1.GetDouble("NumType")));
mostCurrent._nopece._settext(_num(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("NoPecE"))));
mostCurrent._vat._settext(_num(mostCurrent._cur1.GetDouble("VAT")));
mostCurrent._nh._settext(_num(mostCurrent._cur1.GetDouble("NH")));
mostCurrent._numlow._settext(_num(mostCurrent._cur1.GetDouble("NumLow")));
mostCurrent._numhigh._settext(_num(mostCurrent._cur1.GetDouble("NumHigh")));
// The quantity is shown with the first unit's name, for example "12.5 Box" for 12.5 and Type1
// "Box".
mostCurrent._numnow1._settext(_num(mostCurrent._cur1.GetDouble("NumNow1"))+" "+mostCurrent._cur1.GetString("Type1"));
{
final int step2 = 1;
final int limit2 = (int) (_pcol1.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// The first and second unit's prices come from the Stock_A columns of the row's _pcol1 and _pcol2
// names.
mostCurrent._price[_i][(int) (0)]._settext(_num(mostCurrent._cur1.GetDouble(_pcol1[_i])));
mostCurrent._price[_i][(int) (1)]._settext(_num(mostCurrent._cur1.GetDouble(_pcol2[_i])));
// The third unit's prices are the Stock_B row's, read through the view's B_ columns.
mostCurrent._price[_i][(int) (2)]._settext(_num(mostCurrent._cur1.GetDouble("B_"+_pcol1[_i])));
 }
};
if (Common.File.Exists(mostCurrent._main._users_imlocation,_filename) && (_filename).trim().equals("") == false) { 
// The picture is decoded down-sampled to the image view's size, and the delete button appears only
// when a file was found.
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(mostCurrent._main._users_imlocation,_filename,mostCurrent._picx1.getWidth(),mostCurrent._picx1.getHeight()).getObject()));
mostCurrent._btn_del.setVisible(Common.True);
 };
 }else {
// A new card takes the next code of its group.
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,mostCurrent._sgroup._selecteditem(),"","Stock_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
// The cursor is closed on both branches before the unit headings and the right-based visibility
// are applied.
mostCurrent._cur1.Close();
// Headings and visibility are refreshed after every fill, so they match the loaded units and the
// current user's rights.
_units_changed();
_enabled_buttons();
return "";
}
public static String  _globals() throws Exception{
int _i = 0;
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._edtext2 = new EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper[(int) (3)];
{
int d0 = mostCurrent._sv.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sv[i0] = new anywheresoftware.b4a.objects.ScrollViewWrapper();
}
}
;
mostCurrent._tg = new CompoundButtonWrapper.ToggleButtonWrapper[(int) (3)];
{
int d0 = mostCurrent._tg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tg[i0] = new CompoundButtonWrapper.ToggleButtonWrapper();
}
}
;
mostCurrent._zx1 = new ice.zxing.b4aZXingLib();
mostCurrent._btn_barcode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_del = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._picx1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scode = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._snamea = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._snamee = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sgroup = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._ptype = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._smoney = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._serial1 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._quality = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._color = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._mensure = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._numnow1 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._note = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._type1 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._type2 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._numtype = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._serial2 = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._gcode = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._nopece = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._notke = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._vat = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._nh = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._numlow = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._numhigh = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._lunit = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = mostCurrent._lunit.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lunit[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// The price grid gets one row per _pcol1 entry (18) and three columns.
mostCurrent._price = new net.fennovia.salesman.texteditwithlabel[_pcol1.length][];
{
int d0 = mostCurrent._price.length;
int d1 = (int) (3);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._price[i0] = new net.fennovia.salesman.texteditwithlabel[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._price[i0][i1] = new net.fennovia.salesman.texteditwithlabel();
}
}
}
;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._field_scode = new net.fennovia.salesman.main._field1();
_numrec = (int) (0);
_tcode = "";
_tgroup = "";
_is_tg = Common.False;
_b_exit = false;
_ok = Common.False;
_oky1 = Common.False;
_new_edit = Common.False;
_uuid = "";
_lcode = "";
_lname = "";
_filename = "";
return "";
}
/**
 * After a picture is picked, it is shown, then written as PNG into users_imlocation. _filename is
 * updated, and the next _s_save stores it in FileName.
 */
public static String  _imgchooser1_result(boolean _success,String _dir,String _filename1) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (_success) { 
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(_dir,_filename1).getObject()));
// The picture is kept in the images folder under the product's code, e.g. "Item_10001.png".
_filename = "Item_"+mostCurrent._scode._text()+".png";
// An existing file of the same name is deleted first, so the picture is written over it.
if (Common.File.Exists(mostCurrent._main._users_imlocation,_filename)) { 
Common.File.Delete(mostCurrent._main._users_imlocation,_filename);
 };
_bw = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._picx1.getBitmap()));
mostCurrent._btn_del.setVisible(Common.True);
// Opened with append false, so a new file is written from the start.
_out = Common.File.OpenOutput(mostCurrent._main._users_imlocation,_filename,Common.False);
// Written at quality 100 in PNG format, taken from the bitmap now shown in the image view.
_bw.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
 };
return "";
}
/**
 * Sets _ok when no other product has this code and _oky1 when no other product uses this barcode
 * for any of its units. An empty barcode never conflicts.
 */
public static String  _is_older() throws Exception{
// Both checks leave out the card's own row by Number. For example, card 7 with code A1 passes,
// unless another row, say 9, also has A1.
_ok = Common.True;
_oky1 = Common.True;
// The code goes in as a query parameter, and only the numeric _numrec is joined into the text.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_A] Where [Code] = ? And [Number] <> "+BA.NumberToString(_numrec),new String[]{mostCurrent._scode._text()}))));
if (mostCurrent._cur1.getRowCount()>0) { 
_ok = Common.False;
 };
mostCurrent._cur1.Close();
// The barcode is checked only when the code passed. A code conflict therefore leaves _oky1 true,
// and _s_save reports the code first.
if (_ok && Common.Not(mostCurrent._serial1._text().equals(""))) { 
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_A] Where ([Serial1] = ? Or [Serial2] = ? Or [NoTKE] = ?) And [Number] <> "+BA.NumberToString(_numrec),new String[]{mostCurrent._serial1._text(),mostCurrent._serial1._text(),mostCurrent._serial1._text()}))));
if (mostCurrent._cur1.getRowCount()>0) { 
_oky1 = Common.False;
 };
mostCurrent._cur1.Close();
 };
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * A number as the fields show it: no grouping, no padding, up to six decimals.
 */
public static String  _num(double _value) throws Exception{
// Minimum integer digits 0, maximum fractions 6, minimum fractions 0, no grouping. For example,
// 2.0 gives "2" and 1234.5 gives "1234.5".
return Common.NumberFormat2(_value,(int) (0),(int) (6),(int) (0),Common.False);
}
public static String  _picx1_click() throws Exception{
// Initialized once per process, because the chooser field is static.
if (_imagechooser1.IsInitialized()==Common.False) { 
_imagechooser1.Initialize("imgChooser1");
 };
// The chosen image comes back as imgChooser1_result, after the pause and resume around the
// chooser.
_imagechooser1.Show(processBA,"image/*","Choose image");
return "";
}
public static String  _process_globals() throws Exception{
// The three arrays must stay the same length, 18, and in the same order. For example, row 4 is
// Sale01 for the first unit, Sale11 for the second, and price type 6.
_xui = new B4XViewWrapper.XUI();
_imagechooser1 = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_pcol1 = new String[]{"LSale1","OSale1","WSale1","ASale1","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","PurF11","PurF12"};
_pcol2 = new String[]{"LSale2","OSale2","WSale2","ASale2","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF21","PurF22"};
// The price type (index of main._unitprice1/2) that names each row.
_pindex = new int[]{(int) (1),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19)};
return "";
}
public static String  _reading_barcode(String _dac_b_url) throws Exception{
// Any scanned text replaces the barcode as is. Uniqueness is tested only when the card is saved.
mostCurrent._serial1._settext(_dac_b_url);
return "";
}
/**
 * Validates, inserts the Stock_A row (with its Stock_B row) for a new card, writes both rows, and
 * carries a changed code or name into the rows that name the product.
 */
public static String  _s_save() throws Exception{
String _dater = "";
String[] _cols = null;
String[] _vals = null;
String[] _bcols = null;
String[] _bvals = null;
int _i = 0;
int _n = 0;
// The date is taken once and written to LastDate. A blank code is replaced by the next code of the
// selected group before validation.
_dater = mostCurrent._mod1._get_date(mostCurrent.activityBA,Common.DateTime.getNow());
if (mostCurrent._scode._text().trim().equals("")) { 
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,mostCurrent._sgroup._selecteditem(),"","Stock_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
// Checks run in order: name, then group, then code and barcode uniqueness. Each failure shows a
// message and clears _ok, and nothing is written.
if (mostCurrent._snamea._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("أدخل إسم المادة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Type Product Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = Common.False;
 }else if(mostCurrent._sgroup._selecteditem().equals("")) { 
if (mostCurrent._main._xlang==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("اختر مجموعة المادة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Choose Product Group !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = Common.False;
 }else {
// _is_older sets _ok and _oky1, and the branches below act on them.
_is_older();
if (_ok && _oky1) { 
if (_numrec==0) { 
// A new card gets its empty Stock_A row, and the Stock_B row of the same UUID, first.
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (1),"Stock_A",_uuid);
_uuid = mostCurrent._main._last_uuid_history;
 };
_n = _pcol1.length;
// 26 fixed columns plus two per price row. With 18 rows that is 62 Stock_A columns, and 1 + 18 =
// 19 Stock_B columns.
_cols = new String[(int) (26+_n*2)];
_vals = new String[(int) (26+_n*2)];
_cols[0] = "Code"; _vals[0] = mostCurrent._scode._text();
_cols[1] = "NameA"; _vals[1] = mostCurrent._snamea._text();
_cols[2] = "NameE"; _vals[2] = mostCurrent._snamee._text();
_cols[3] = "SGroup"; _vals[3] = mostCurrent._sgroup._selecteditem();
// The product type is stored as the text of a boolean: index 1 gives true and anything else false.
_cols[4] = "Gather"; _vals[4] = BA.ObjectToString(mostCurrent._ptype._selectedindex()==1);
_cols[5] = "Money"; _vals[5] = mostCurrent._smoney._selecteditem();
_cols[6] = "Serial1"; _vals[6] = mostCurrent._serial1._text();
_cols[7] = "Quality"; _vals[7] = mostCurrent._quality._text();
_cols[8] = "Color"; _vals[8] = mostCurrent._color._text();
_cols[9] = "Mensure"; _vals[9] = mostCurrent._mensure._text();
_cols[10] = "Note"; _vals[10] = mostCurrent._note._text();
_cols[11] = "Type1"; _vals[11] = mostCurrent._type1._text();
_cols[12] = "Type2"; _vals[12] = mostCurrent._type2._text();
// Numeric fields are normalized through _val and written back as text, so blank or partial input
// is written as the number _val returns.
_cols[13] = "NumType"; _vals[13] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._numtype._text()));
_cols[14] = "Serial2"; _vals[14] = mostCurrent._serial2._text();
_cols[15] = "GCode"; _vals[15] = mostCurrent._gcode._text();
_cols[16] = "NoPecE"; _vals[16] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._nopece._text()));
_cols[17] = "NoTKE"; _vals[17] = mostCurrent._notke._text();
_cols[18] = "VAT"; _vals[18] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._vat._text()));
_cols[19] = "NH"; _vals[19] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._nh._text()));
_cols[20] = "NumLow"; _vals[20] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._numlow._text()));
_cols[21] = "NumHigh"; _vals[21] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._numhigh._text()));
_cols[22] = "FileName"; _vals[22] = _filename;
_cols[23] = "UserName"; _vals[23] = mostCurrent._main._users_username;
_cols[24] = "LastDate"; _vals[24] = _dater;
_cols[25] = "UUID"; _vals[25] = _uuid;
_bcols = new String[(int) (1+_n)];
_bvals = new String[(int) (1+_n)];
_bcols[0] = "Code"; _bvals[0] = mostCurrent._scode._text();
{
final int step1 = 1;
final int limit1 = (int) (_n-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// The first unit's prices fill slots 26 to 43 and the second unit's fill 44 to 61. For example,
// row 0 writes LSale1 to slot 26 and LSale2 to slot 44.
_cols[26+_i] = _pcol1[_i];
_vals[26+_i] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._price[_i][(int) (0)]._text()));
_cols[26+_n+_i] = _pcol2[_i];
_vals[26+_n+_i] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._price[_i][(int) (1)]._text()));
// Stock_B uses the first unit's column names for the third unit's prices. For example, row 0
// writes column LSale1 of Stock_B.
_bcols[1+_i] = _pcol1[_i];
_bvals[1+_i] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._price[_i][(int) (2)]._text()));
 }
};
// Stock_A is updated by Number and Stock_B by UUID, so a new card needs both values from the
// insert above.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",_cols,_vals," Where [Number] = "+BA.NumberToString(_numrec));
// Quotes in the UUID are doubled, so the value stays one SQL string literal.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_B",_bcols,_bvals," Where [B_UUID] = '"+_uuid.replace("'","''")+"'");
// Tells the screen that opened the card that something was saved.
mostCurrent._main._is_save = Common.True;
// The document lines, the bundles' components and the customers' last prices name the product by
// its code (and the lines by its name too), so a change is carried into them.
if (Common.Not(_lcode.equals("")) && Common.Not(_lcode.equals(mostCurrent._scode._text()) && _lname.equals(mostCurrent._snamea._text()))) { 
// Stock_G gets the new code and name whenever either changed. Stock_C and Stock_D change only when
// the code itself changed, so renaming only the name leaves them alone.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_G",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._snamea._text()}," Where [Code] = '"+_lcode.replace("'","''")+"'");
if (_lcode.equals(mostCurrent._scode._text()) == false) { 
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_C",new String[]{"Code"},new String[]{mostCurrent._scode._text()}," Where [Code] = '"+_lcode.replace("'","''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_D",new String[]{"CodeB"},new String[]{mostCurrent._scode._text()}," Where [CodeB] = '"+_lcode.replace("'","''")+"'");
 };
 };
// The saved code and name become the new reference, so the next save compares against them.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._snamea._text();
if (mostCurrent._main._xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحفظ بنجاح"),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),Common.True);
 };
 }else if(Common.Not(_ok)) { 
if (mostCurrent._main._xlang==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("رمز المادة المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Product Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
// On a code conflict, the next free code of the group is filled in, and the user must save again.
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,mostCurrent._sgroup._selecteditem(),"","Stock_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
_ok = Common.False;
 }else if(Common.Not(_oky1)) { 
if (mostCurrent._main._xlang==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("الباركود المدخل موجود مسبقاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Barcode Entry Already Exists !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = Common.False;
 };
 };
return "";
}
/**
 * A new card follows the group chosen: its code becomes the next code of that group.
 */
public static String  _sgroup_itemclick(int _position,Object _value) throws Exception{
// Only a card without a saved row follows the group. A saved product keeps its code when its group
// changes.
if (_lcode.equals("")) { 
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,BA.ObjectToString(_value),"","Stock_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
return "";
}
/**
 * Started with a null parent, and used by Back and by the toolbar arrow alike.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn404 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn404 parent;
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
// The prompt appears only when users_check[3] is set and the card is editable. Otherwise state 24
// closes straight away.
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
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",Common.LoadBitmap(Common.File.getDirAssets(),"exit.png"));
break;

case 8:
this.state = 9;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",Common.LoadBitmap(Common.File.getDirAssets(),"exit.png"));
break;

case 9:
this.state = 10;
// Suspends until the dialog answers. The flow continues at state 26 with the button.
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
_ok = Common.True;
// The screen closes only when the save succeeded. A failed save leaves _b_exit false, so the next
// Back press asks again.
_s_save();
_b_exit = _ok;
break;

case 14:
this.state = 17;
// No leaves without saving.
_b_exit = Common.True;
break;

case 16:
this.state = 17;
// Cancel keeps the card open, and Back stays intercepted.
_b_exit = Common.False;
break;

case 17:
this.state = 22;
if (_b_exit) { 
this.state = 19;
}
break;

case 19:
this.state = 22;
// Finishing here makes _activity_keypress return false. onKeyDown's handler then also finishes on
// Back.
mostCurrent._activity.Finish();
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
// With no prompt, _ok is still the true set in state 0, so _b_exit becomes true and the screen
// closes.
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
 * Any toggle change makes the sender the only checked tab and shows its scroll view.
 */
public static String  _tg_checkedchange(boolean _checked) throws Exception{
CompoundButtonWrapper.ToggleButtonWrapper _tmp_tg = null;
int _i = 0;
// Unchecking the other toggles raises this handler again. While _is_tg is false, those nested
// calls do nothing.
if (_is_tg) { 
_tmp_tg = new CompoundButtonWrapper.ToggleButtonWrapper();
_is_tg = Common.False;
_tmp_tg = (CompoundButtonWrapper.ToggleButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(), (android.widget.ToggleButton)(Common.Sender(mostCurrent.activityBA))));
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._tg.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Every tab is reset to unchecked, hidden and white before the chosen one is restored.
mostCurrent._tg[_i].setChecked(Common.False);
mostCurrent._sv[_i].setVisible(Common.False);
mostCurrent._tg[_i].setTextColor(Common.Colors.White);
 }
};
// The sender is checked again, even if the tap had unchecked it, so one tab always stays selected.
_tmp_tg.setChecked(Common.True);
_is_tg = Common.True;
// The tag set in _creating_card is the tab index. It picks both the scroll view and the toggle to
// colour.
mostCurrent._sv[(int) (BA.ObjectToNumber(_tmp_tg.getTag()))].setVisible(Common.True);
mostCurrent._tg[(int) (BA.ObjectToNumber(_tmp_tg.getTag()))].setTextColor(mostCurrent._main._headbackcolor);
 };
return "";
}
/**
 * Any edit of a unit name updates the matching heading on the Prices tab.
 */
public static String  _type1_textchanged(String _old,String _new) throws Exception{
_units_changed();
return "";
}
public static String  _type2_textchanged(String _old,String _new) throws Exception{
_units_changed();
return "";
}
public static String  _gcode_textchanged(String _old,String _new) throws Exception{
_units_changed();
return "";
}
/**
 * The Prices tab's heading names the three units as typed on the Units tab.
 */
public static String  _units_changed() throws Exception{
// Called after every fill and on each unit name change. Labels take the text as typed, so an empty
// unit name gives an empty heading.
mostCurrent._lunit[(int) (0)].setText(BA.ObjectToCharSequence(mostCurrent._type1._text()));
mostCurrent._lunit[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._type2._text()));
mostCurrent._lunit[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._gcode._text()));
return "";
}
/**
 * An empty result leaves the barcode unchanged. Anything else replaces it.
 */
public static String  _zxload1_result(String _format,String _content,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _qrcode) throws Exception{
if (!_content.equals("")) { 
mostCurrent._serial1._settext(_content);
 };
return "";
}
/**
 * Timeout and cancel show English text whatever the language setting.
 */
public static String  _zxload1_timedout(boolean _usercancelled) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),Common.True);
return "";
}
public static String  _zxload1_usercancelled(boolean _usercancelled) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),Common.True);
return "";
}
}
