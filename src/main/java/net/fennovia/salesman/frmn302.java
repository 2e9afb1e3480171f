/*
 * Runs one point-of-sale invoice screen on top of the B4A activity plumbing. The Android lifecycle
 * and key methods turn into events such as activity_create, activity_keypress and the menu clicks,
 * and these reach the static underscore methods, which work through mostCurrent and shared static
 * document state. activity_create loads the layout and the model record. Then _creating_card
 * builds the header fields and _fill_card loads either a stored Stock_F row or a fresh number.
 * Line edits come back from the item dialog into the row list _dg, and _fill_list and _sumnumbers
 * then rebuild the list and the totals. Saving runs _s_save, _is_older and _ss_save, plus
 * _save_accounts and _save_payment for sales and returns; the pay dialogs save first and then
 * print a thermal bill.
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
 * The card of a point-of-sale invoice (main._codeinv 7-8).
 * Started by the lists and reports with main._noinv, _t_uuid ("" for a new one), _new_edit and
 * _is_save set; sets main._is_save after a save.
 */
public class frmn302 extends AppCompatActivity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. Every static event method below reaches the views through it, so they always act on
	 * whichever instance is current.
	 */
	public static frmn302 mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. onCreate sets it back to false for each
	 * new instance, so each instance runs afterFirstLayout once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView. Its measured size is copied into its own layout params
	 * once Android knows it.
	 */
	BALayout layout;
	/**
	 * Process-wide dispatcher. Every lifecycle method looks up subs and raises events and hooks
	 * through it, and it survives from one instance to the next.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It is created only in afterFirstLayout, so it is still
	 * null during the first layout pass; onResume relies on that.
	 */
	BA activityBA;
    /**
     * Wrapper of this activity that the event methods use. It is created in afterFirstLayout, and
     * onPause returns early while it is still null.
     */
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem. onCreateOptionsMenu turns them into Android menu
     * entries in list order.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps this instance current and not
     * paused.
     */
    public static boolean dontPause;

	/**
	 * The class given to the custom views as their event target, so their events reach the static
	 * methods of this class.
	 */
	public static Class<?> getObject() {
		return frmn302.class;
	}

    /**
     * Cached answers to whether the activity_keypress and activity_keyup handlers exist. They stay
     * null until the first key event asks.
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
			// The BA is built on the application context rather than the activity, so it outlives
			// any single instance.
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn302");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A newer instance finishes the one left behind by a pause that was not finishing, so
			// only one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn302).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs, so no resume work runs before
        // the layout has a size.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// Cleared so that no event runs against the previous instance's BA until afterFirstLayout
		// stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		// A new BALayout is made for every instance, and views of an earlier instance are never
		// reused.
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
	 * Polls from the main handler until the root layout has a size, then runs afterFirstLayout
	 * once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a second run when more than one poll was queued.
			if (afterFirstLayout)
				return;
            // The activity may have paused between two polls, which leaves no instance to lay out.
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
	 * Creates the per-instance BA and the activity wrapper, then raises globals, activity_create
	 * and the first activity_resume. onResume cannot do this first resume, because activityBA is
	 * still null at that point.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. In that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn302");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from zero for the layout of this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn302", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and activity globals second, and both run before
        // activity_create, so its code finds the view wrappers that _globals created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn302) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity and replace mostCurrent. Resume is then left
		// to the new instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn302) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection, and a failure is only printed, so the
        // menu rebuild never stops the resume.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Creates the list on first use. Adding the same item twice keeps both copies, so it shows
	 * twice.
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
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // It is reached by reflection, and failures are only printed.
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
		 // Each item gets its title, its icon if it has one, and on API 11 and later a place in
		 // the action bar when addToBar is set.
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
            // The event name is lower-cased with BA.cul, so the click event matches the sub name
            // as the lookup stores it.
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
    super.onPrepareOptionsMenu(menu);
	// The hook's result is ignored, and true is always returned, so the menu is always shown.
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
       // The event is raised only when a handler exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus _click, with the item title as the sender. It always
	 * reports the click as handled.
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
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
				// Other keys, and Back before API 18, are handled at once. A key the handler
				// declines falls through to the default handling below.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		/**
		 * The key code carried to the delayed run.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, for example when the handler does not return a value, counts as
			// consumed, just like true.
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
	 public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Same pattern as onKeyDown without the Back special case: the hook first, then
		// activity_keyup if it exists, and otherwise the default handling.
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
		// setIntent makes later getIntent calls return the new intent rather than the one that
		// started the activity.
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
            BA.LogInfo("** Activity (frmn302) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn302) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, activity_pause is still raised, but the activity stays marked as
        // running and remains mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes any queued WaitForLayout or ResumeMessage run return
            // without doing anything.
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
		// Clearing previousOne stops a later onCreate from finishing an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}	
    @Override 
	public void onResume() {
		super.onResume();
        // Becoming current here lets the ResumeMessage queued next pass its check, unless another
        // instance resumes before it runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
            // The current instance is read once, so both checks below compare against the same
            // value.
            frmn302 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn302) Resume **");
		    // setActivityPaused or the log call may change mostCurrent, so the check is done again
		    // before the event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// BA gets the result first and hands it to whatever is waiting. The hook then sees only
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which creates the view wrappers and resets the document state
		// before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	/**
	 * The WaitFor in ResumableSub_btnBarCode_Click receives each result as its array, with the
	 * permission name at 0 and the grant flag at 1.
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
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Wraps the menu for the AppCompat menu event. It returns false when there is no
 * activity_createmenu handler, so no menu is built.
 */
public boolean _onCreateOptionsMenu(Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
        return true;
    }
    return false;
}
public Common __c = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Only its height is used here, as the unit for list rows: _fill_list makes each row four times
 * this height.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
/**
 * A template view from the layout. Its left margin, height and text size set the spacing and fonts
 * of the header fields and the dialogs.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
/**
 * One entry per row of _dg. Panels start empty and get their views in
 * _customlistview1_visiblerangechanged.
 */
public b4a.example3.customlistview _customlistview1 = null;
/**
 * Shows the summed quantity of all rows, formatted to users_digits.
 */
public anywheresoftware.b4a.objects.LabelWrapper _sumnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel6 = null;
/**
 * Footer value labels. _solh and _solother are also inputs that _sumnumbers and _ss_save read back
 * as numbers, while _mvat and _solnet only show results.
 */
public anywheresoftware.b4a.objects.LabelWrapper _mvat = null;
public anywheresoftware.b4a.objects.LabelWrapper _solh = null;
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
public anywheresoftware.b4a.objects.LabelWrapper _solother = null;
public anywheresoftware.b4a.objects.LabelWrapper _solpay = null;
public net.fennovia.salesman.texteditwithlabel _numinv = null;
public net.fennovia.salesman.dateeditwithlabel _sdate = null;
public net.fennovia.salesman.searcheditwithlabel _sname = null;
public net.fennovia.salesman.searcheditwithlabel _customer = null;
public net.fennovia.salesman.texteditwithlabel _note = null;
/**
 * The hidden product search. It is only opened from code, and its picks arrive in
 * _g_name_textchanged.
 */
public net.fennovia.salesman.searchedit _g_name = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
/**
 * The line dialog. Its closing event lands in _itemorder_closing with the edited row in _dialog_ar
 * and the row index in _dialog_c.
 */
public net.fennovia.salesman.itemorder2 _itemorder = null;
public net.fennovia.salesman.calculator _calc = null;
public net.fennovia.salesman.printpreview _print_preview = null;
/**
 * Rows of the open document, each a String array of 25 slots from the line dialog. Slot 2 is the
 * product code, 3 the name, 8 the quantity, 9 the unit, 11 the unit price, 15 the line total, and
 * 23 holds G for a free item.
 */
public anywheresoftware.b4a.objects.collections.List _dg = null;
/**
 * A cursor shared by _fill_card, _is_older and the list rendering. Each use closes it before the
 * next query replaces it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public ice.zxing.b4aZXingLib _zx1 = null;
/**
 * Process global created once in _process_globals and used for panels and the async message boxes.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Set only while _reading_barcode closes the dialog, so the closing event that this close raises
 * is ignored.
 */
public static boolean _anotheritem = false;
/**
 * True once the card may close. _activity_keypress returns its negation for Back.
 */
public static boolean _b_exit = false;
/**
 * False while _fill_card loads values. The text-changed handlers and _sumnumbers do nothing until
 * loading ends.
 */
public static boolean _dano = false;
/**
 * Result of the last check. _is_older sets it and _s_save clears it on any refusal; the close,
 * new-card and pay paths then read it to decide what happens next.
 */
public static boolean _ok = false;
/**
 * False opens the document read-only: _s_save refuses, and the save prompts when closing or
 * starting a new document are skipped.
 */
public static boolean _new_edit = false;
public static boolean _send = false;
public static boolean _audit = false;
public static boolean _tsalee2 = false;
/**
 * Number of the Stock_F row. Zero means the document has not been stored yet, and _ss_save then
 * creates the row.
 */
public static int _numrec = 0;
/**
 * Document type, from the model record or the stored row. Types 3 and 8 post the net as a credit,
 * and 8 also reverses the payment sides and notes.
 */
public static int _codeinv = 0;
public static int _numb = 0;
public static String _noinv = "";
/**
 * UUID of the Stock_F row being edited, empty for a new document until _ss_save creates the row.
 * Rows, account lines and payments are all keyed by it.
 */
public static String _uuid = "";
public static String _tsale = "";
public static String _smoney = "";
/**
 * Exchange rate of _smoney, kept as text and parsed with mod1._val wherever a number is needed.
 */
public static String _solm = "";
/**
 * The last account code and client code resolved by the text-changed handlers. They stop the same
 * code from being looked up again, and the save writes them as Code and CCode.
 */
public static String _scode = "";
public static String _ccode = "";
public static String _salesman = "";
/**
 * Discount percentage. It is shown in _slabel2 and replaced by zero when a discount amount is
 * entered in SolH.
 */
public static double _discount = 0;
/**
 * Totals copied from the menu module after each _sumnumbers; _total is the amount before VAT.
 */
public static double _total = 0;
public static double _totalcost = 0;
public static double _mvat_gift = 0;
public static double _totalgift = 0;
/**
 * After a pay dialog closes, _paid is _cash plus _bank, rounded. All three come from the stored
 * row or start at zero for a new document.
 */
public static double _paid = 0;
public static double _cash = 0;
public static double _bank = 0;
public static int _paytime = 0;
public net.fennovia.salesman.paycash _paycash = null;
public net.fennovia.salesman.paybank _paybank = null;
public net.fennovia.salesman.paydebit _paydebit = null;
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
 * No work is done here; the camera permission result is taken by the WaitFor in
 * ResumableSub_btnBarCode_Click.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * No work is done here; the button is taken by the WaitFor in the resumable subs that show message
 * boxes.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Builds the screen in a fixed order: layout, colors, database, model record, then _codeinv and
 * the title, then the toolbar, and finally the card and its data. The progress dialog stays up
 * until _fill_card returns.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_frmInv2",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// _activity_pause closes the database, so it is reopened here when it is not open.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
// Reads the model record for main._noinv into main._pos_rec. Its InvType, titles, VAT and Check
// flags drive everything below.
mostCurrent._mod5._read_pos_rec(mostCurrent.activityBA,(int) (0),mostCurrent._main._noinv,(int) (-1));
_noinv = mostCurrent._main._noinv;
// _codeinv must be set before _creating_card, which chooses the labels from it.
_codeinv = mostCurrent._main._pos_rec.InvType;
// An _xlang of 0 selects the Arabic texts throughout the screen; any other value selects the
// English ones.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._pos_rec.Shortcut1));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._pos_rec.Shortcut2));
 };
_b_exit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The caller's _t_uuid and _new_edit are copied before _fill_card, which needs _uuid to find the
// stored row.
_uuid = mostCurrent._main._t_uuid;
_new_edit = mostCurrent._main._new_edit;
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Item ids match the cases of _actoolbarlight1_menuitemclick: 0 scan, 1 search, 2 save, 3 new, 4
 * A4 print, 5 thermal print, 6 cash pay, 7 bank pay and 8 debit pay.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
de.amberhome.objects.appcompat.ACMenuItemWrapper _item1 = null;
// Clearing first means that building the menu again does not add every item twice.
_menu.Clear();
if (mostCurrent._main._xlang==0) { 
// users_checkl[103] controls the new-document item and users_checkl[105] controls both print
// items. The three pay items are always added.
if (mostCurrent._main._users_checkl[(int) (103)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("فاتورة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (105)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة -A4-"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("طباعة حرارية"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
_menu.Add((int) (6),(int) (6),BA.ObjectToCharSequence("دفع نقدي"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu.Add((int) (7),(int) (7),BA.ObjectToCharSequence("دفع بنكي"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu.Add((int) (8),(int) (8),BA.ObjectToCharSequence("دفع آجل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
if (mostCurrent._main._users_checkl[(int) (103)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("New Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (105)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print AS A4"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Thermal Print"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
_menu.Add((int) (6),(int) (6),BA.ObjectToCharSequence("Cash Pay"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu.Add((int) (7),(int) (7),BA.ObjectToCharSequence("Bank Pay"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu.Add((int) (8),(int) (8),BA.ObjectToCharSequence("Debit Pay"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
_item1 = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
// The scan, search and save items always show in the bar with icons loaded from the assets.
_item1 = _menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btnBarCode"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"barcode-icon.png").getObject());
_item1.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
_item1 = _menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("btnSearch"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search-icon.png").getObject());
_item1.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
_item1 = _menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("btn_Save"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject());
_item1.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Returns true to consume the key. Example: Back with nothing open and _b_exit false calls
 * _sub_close. When no prompt is needed, that sets _b_exit true and finishes, so false is returned.
 * When a prompt is shown, _b_exit is still false and true keeps the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first closes the item dialog, then the print preview, and only then asks about closing.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._itemorder._isshow()) { 
mostCurrent._itemorder._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// One Back closes whichever pay dialogs are open.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && (mostCurrent._paycash._isshow() || mostCurrent._paybank._isshow() || mostCurrent._paydebit._isshow())) { 
if (mostCurrent._paycash._isshow()) { 
mostCurrent._paycash._close();};
if (mostCurrent._paybank._isshow()) { 
mostCurrent._paybank._close();};
if (mostCurrent._paydebit._isshow()) { 
mostCurrent._paydebit._close();};
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
_sub_close();
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 };
// The configured scan key opens the scanner unless the line dialog is showing. The key is still
// reported as unhandled.
if (_keycode==mostCurrent._main._users_keybarcode3 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._itemorder._isshow())) { 
_btnbarcode_click();
 };
return false;
}
/**
 * Every pause closes the shared database; _activity_resume and _activity_create reopen it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// The starter's _frmname is set on every resume, so it names this screen whenever this screen is
// in front.
mostCurrent._starter._frmname = "FrmN302";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};

return "";
}
/**
 * switchObjectToInt gives the position of the id among 0 to 8, which here equals the id itself. An
 * id outside that list matches no case and does nothing.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: {
_btnbarcode_click();
 break; }
case 1: {
_btnsearch_click();
 break; }
case 2: {
_s_save();
 break; }
case 3: {
_new_card();
 break; }
case 4: {
_print_a4();
 break; }
case 5: {
_print_bill();
 break; }
case 6: {
_pay_cash();
 break; }
case 7: {
_pay_bank();
 break; }
case 8: {
_pay_debit();
 break; }
}
;
return "";
}
/**
 * The up arrow is ignored while the line dialog is open. Otherwise it resets _b_exit and takes the
 * same close path as Back.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (mostCurrent._itemorder._isshow()) { 
if (true) return "";};
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_sub_close();
return "";
}
/**
 * Starts the resumable scan flow. It returns at the first wait, so this method never waits for the
 * scan.
 */
public static void  _btnbarcode_click() throws Exception{
ResumableSub_btnBarCode_Click rsub = new ResumableSub_btnBarCode_Click(null);
rsub.resume(processBA, null);
}
// Asks for the camera permission, then starts the barcode scanner.
public static class ResumableSub_btnBarCode_Click extends BA.ResumableSub {
public ResumableSub_btnBarCode_Click(net.fennovia.salesman.frmn302 parent) {
this.parent = parent;
}
/**
 * Every caller passes null as parent, and this flow never reads it.
 */
net.fennovia.salesman.frmn302 parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each state either waits and returns, or sets the next state and breaks to loop again. State
    // -1 ends the flow.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The answer arrives as activity_permissionresult and resumes this object in state 5 with the
// permission name and the grant flag.
mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 1:
this.state = 4;
// Without the grant, state 4 ends the flow and no scan starts.
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._zx1.isportrait = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._zx1.useFrontCam = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._zx1.theViewFinderXfactor = 0.7;
mostCurrent._zx1.theViewFinderYfactor = 0.5;
mostCurrent._zx1.theFrameColor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
mostCurrent._zx1.theLaserColor = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
mostCurrent._zx1.theMaskColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
mostCurrent._zx1.theResultColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (95),(int) (25),(int) (25),(int) (112));
mostCurrent._zx1.theResultPointColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._zx1.mustBeep = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._zx1.mustVibrate = anywheresoftware.b4a.keywords.Common.True;
// Results come back as ZxLoad1 events, handled by _zxload1_result, _zxload1_timedout and
// _zxload1_usercancelled.
mostCurrent._zx1.BeginScan(mostCurrent.activityBA,"ZxLoad1");
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Opens the product search on the hidden _g_name. Example: with users_check[20] false the filter
 * is the DefType clause followed by And B_Mensure = '', and with it true only the DefType clause
 * is used.
 */
public static String  _btnsearch_click() throws Exception{
String _g_filter = "";
_g_filter = "([DefType] = 'false' Or [DefType] = 'False')";
if (mostCurrent._main._users_check[(int) (20)]==anywheresoftware.b4a.keywords.Common.False) { 
_g_filter = _g_filter+" And B_Mensure = ''";
 };
// Clearing _item_record makes _g_name_textchanged resolve the pick through mod7._read_item_record.
mostCurrent._main._item_record = "";
mostCurrent._g_name._set_otherfilter(_g_filter);
mostCurrent._g_name._set_search_click();
return "";
}
/**
 * Builds the header card in a scroll view inside _panel1: number and date, the account, the
 * client, the note, and the hidden product search. Sizes come from the _edtext1 template.
 */
public static String  _creating_card() throws Exception{
int _col = 0;
int _hi = 0;
int _half = 0;
String _filter = "";
String _g_filter = "";
// Each helper gets this class as its event target and its own prefix, so events such as ItemOrder
// closing reach the static methods here.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._dg.Initialize();
mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._g_name._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Name",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),(int) (3));
// The scroll view fills _panel1, so the header scrolls inside the space the layout gives it.
mostCurrent._sv1.Initialize(mostCurrent.activityBA,mostCurrent._panel1.getHeight());
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
// The line dialog gets twice the template margin and a scale equal to the template text size over
// 14. A text size of 28 gives a scale of 2.
mostCurrent._itemorder._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"ItemOrder",(double) (mostCurrent._edtext1.getLeft()*2),(double) (mostCurrent._edtext1.getTextSize()/(double)14));
// The pay dialogs get a unit of 90% of the screen width divided by 25. On a screen 1000 pixels
// wide that is 900 / 25 = 36.
mostCurrent._paycash._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"PayCash",(double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)/(double)25),(double) (mostCurrent._edtext1.getTextSize()/(double)14));
mostCurrent._paybank._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"PayBank",(double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)/(double)25),(double) (mostCurrent._edtext1.getTextSize()/(double)14));
mostCurrent._paydebit._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"PayDebit",(double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)/(double)25),(double) (mostCurrent._edtext1.getTextSize()/(double)14));
_col = mostCurrent._edtext1.getLeft();
_hi = mostCurrent._edtext1.getHeight();
// Example: a width of 1080 with a margin of 20 gives (1080 - 60) / 2 = 510 for each half, so the
// date field starts at 510 + 40 = 550.
_half = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_col)/(double)2);
// Rows: number and date side by side, then the account, the client and the note at full width.
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_col,_col,_half,_hi);
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_half+2*_col,_col,_half,_hi);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_col,_col+_hi,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_col),_hi);
mostCurrent._customer._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_col,_col+2*_hi,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_col),_hi);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_col,_col+3*_hi,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_col),_hi);
// The inner panel holds four rows plus one margin above and one below. With a margin of 20 and
// rows of 100 it is 440 high.
mostCurrent._sv1.getPanel().setHeight(_col+4*_hi+_col);
// _g_name is kept hidden; only its search is used, by the search and barcode paths.
mostCurrent._g_name._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._g_name._setvisible(anywheresoftware.b4a.keywords.Common.False);
_g_filter = "([DefType] = 'false' Or [DefType] = 'False')";
if (mostCurrent._main._users_check[(int) (20)]==anywheresoftware.b4a.keywords.Common.False) { 
_g_filter = _g_filter+" And B_Mensure = ''";
 };
// Clients as in the menu's basket: limited to the user's part unless empchk[80] or users_check[17].
_filter = "([NoName] = 'false' Or [NoName] = 'False')";
if ((mostCurrent._main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_empchk[(int) (80)])) { 
// Single quotes in the part name are doubled before the name goes into the SQL text, so a name
// with one quote still forms a valid string literal.
_filter = "([NoName] = 'false' Or [NoName] = 'False') And ([Addr6] = '"+mostCurrent._main._users_partname.replace("'","''")+"' Or Addr6 = '')";
 };
// Without users_check[17], clients are also limited by KindR to the user's part name, on top of
// any Addr6 limit above.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (17)])) { 
_filter = _filter+" And [KindR] = '"+mostCurrent._main._users_partname.replace("'","''")+"'";
 };
if (mostCurrent._main._xlang==0) { 
mostCurrent._numinv._setlabeltext("رقم الفاتورة : ");
mostCurrent._sdate._setlabeltext("تاريخ الفاتورة : ");
mostCurrent._sname._setlabeltext("إسم الحساب : ");
mostCurrent._customer._setlabeltext("إسم العميل : ");
mostCurrent._note._setlabeltext("ملاحظات : ");
// The footer captions start at zero lines and zero discount; _sumnumbers rewrites them with the
// real counts.
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("الكميات 0 سطر"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("نسبة الحسم 0%"));
mostCurrent._slabel3.setText(BA.ObjectToCharSequence("نسبة الضريبة "+BA.NumberToString(mostCurrent._main._pos_rec.VAT)+"%"));
mostCurrent._slabel4.setText(BA.ObjectToCharSequence("المصاريف"));
mostCurrent._slabel5.setText(BA.ObjectToCharSequence("المدفوع"));
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("صافي الفاتورة"));
// Accounts are searched in ACC_A limited to SNoNameE 1 or 2, clients in ACC_B with the filter
// built above, and products in StockAB with the product filter.
mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._customer._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_filter,new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._g_name._setquery("StockAB",new String[]{"رمز المادة","المجموعة","إسم المادة"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},_g_filter,new String[]{},new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._numinv._setlabeltext("Invoice No. : ");
mostCurrent._sdate._setlabeltext("Invoice Date : ");
mostCurrent._sname._setlabeltext("Account Name : ");
mostCurrent._customer._setlabeltext("Client Name : ");
mostCurrent._note._setlabeltext("Notes : ");
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty 0 Lines"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("Discount 0%"));
mostCurrent._slabel3.setText(BA.ObjectToCharSequence("VAT "+BA.NumberToString(mostCurrent._main._pos_rec.VAT)+"%"));
mostCurrent._slabel4.setText(BA.ObjectToCharSequence("Expenses"));
mostCurrent._slabel5.setText(BA.ObjectToCharSequence("Paid"));
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("Net Invoice"));
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._customer._setquery("ACC_B",new String[]{"Client Code","Client Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_filter,new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._g_name._setquery("StockAB",new String[]{"Product Code","Group","Product Name"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},_g_filter,new String[]{},new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// Every header field takes the template's text size. The number is limited to 15 characters and
// the text fields to 255.
mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._numinv._settextlength((int) (15));
// The model's fixed-number flag makes the number read-only; _ss_save then takes a fresh number.
if (mostCurrent._main._pos_rec.Check[(int) (39)]) { 
mostCurrent._numinv._setinputtype(mostCurrent._numinv._input_type_none());};
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
// With Check[41] the date field is disabled, so the date stays as loaded.
mostCurrent._sdate._setenabled(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (41)]));
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextlength((int) (255));
mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer._settextlength((int) (255));
mostCurrent._customer._set_add_new("FrmN403",mostCurrent._main._users_empchk[(int) (73)]);
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextlength((int) (255));
return "";
}
/**
 * _value is the code and _text is the shown name. Example: picking code 1001 while _scode is empty
 * queries ACC_A; if it is found, _scode becomes 1001 and the name is written back, and a second
 * event with 1001 skips the query. An empty value or text clears the code.
 */
public static String  _sname_textchanged(String _value,String _text) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
if (_dano == false) { 
if (true) return "";};
if ((_value).equals("") == false && (_text).equals("") == false && (_scode).equals(_value) == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",new String[]{_value})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_scode = _value;
mostCurrent._sname._set_temp_id(_value);
mostCurrent._sname._settext(_c.GetString("Name"));
 }else {
_scode = "";
mostCurrent._sname._set_temp_id("");
 };
_c.Close();
 }else if((_value).equals("") || (_text).equals("")) { 
_scode = "";
mostCurrent._sname._set_temp_id("");
 };
return "";
}
/**
 * Same as _sname_textchanged, but against ACC_B and _ccode.
 */
public static String  _customer_textchanged(String _value,String _text) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
if (_dano == false) { 
if (true) return "";};
if ((_value).equals("") == false && (_text).equals("") == false && (_ccode).equals(_value) == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_B] Where [Code] = ?",new String[]{_value})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_ccode = _value;
mostCurrent._customer._set_temp_id(_value);
mostCurrent._customer._settext(_c.GetString("Name"));
 }else {
_ccode = "";
mostCurrent._customer._set_temp_id("");
 };
_c.Close();
 }else if((_value).equals("") || (_text).equals("")) { 
_ccode = "";
mostCurrent._customer._set_temp_id("");
 };
return "";
}
/**
 * Loads the card: the model's defaults, then the stored Stock_F row of _uuid when there is one,
 * else a new number. With _fildg the rows are read again from Stock_G.
 */
public static String  _fill_card(boolean _fildg) throws Exception{
main._field2 _f = null;
// _dano is turned off first, so the settext calls below do not start lookups or totals.
_dano = anywheresoftware.b4a.keywords.Common.False;
_numrec = (int) (0);
_numb = (int) (0);
_discount = 0;
_paid = 0;
_cash = 0;
_bank = 0;
mostCurrent._numinv._settext("");
// A new document starts dated today. A stored row later overwrites the date.
mostCurrent._sdate._dateset(mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._note._settext("");
mostCurrent._solh.setText(BA.ObjectToCharSequence(0));
mostCurrent._solother.setText(BA.ObjectToCharSequence(0));
_scode = "";
mostCurrent._sname._set_temp_id("");
mostCurrent._sname._settext("");
_ccode = "";
mostCurrent._customer._set_temp_id(_ccode);
mostCurrent._customer._settext("");
_salesman = mostCurrent._main._users_username;
_send = mostCurrent._main._pos_rec.Check[(int) (34)];
// The model's "price includes VAT" flag turns the audit (VAT on top) mode off.
_audit = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (36)]);
_tsalee2 = anywheresoftware.b4a.keywords.Common.False;
_smoney = mostCurrent._main._pos_rec.Money;
// _tsale takes the price name at MethodOfPrice1 plus one, so a value of 0 reads slot 1.
_tsale = mostCurrent._main._unitprice1[(int) (mostCurrent._main._pos_rec.MethodOfPrice1+1)];
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?",new String[]{_smoney})));
// The currency's rate comes from ACC_Y. A currency missing there gets a rate of 1.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_solm = BA.NumberToString(mostCurrent._cur1.GetDouble("SolM"));
 }else {
_solm = BA.NumberToString(1);
 };
mostCurrent._cur1.Close();
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_F Where UUID = ?",new String[]{_uuid})));
// A stored row overrides the defaults, so a reopened document keeps its own currency, prices and
// discounts.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
_noinv = mostCurrent._cur1.GetString("NoInv");
_numrec = mostCurrent._cur1.GetInt("Number");
_codeinv = mostCurrent._cur1.GetInt("CodeInv");
_smoney = mostCurrent._cur1.GetString("Money");
_solm = mostCurrent._cur1.GetString("SolM");
_tsale = mostCurrent._cur1.GetString("TSale");
_salesman = mostCurrent._cur1.GetString("SalesMan");
_send = mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Send"));
_audit = mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Audit"));
// TSaleE must be exactly two characters, and its second character is the flag. Example: 01 gives
// true, 00 gives false, and any other length leaves it false.
if (mostCurrent._cur1.GetString("TSaleE").length()==2) { 
_tsalee2 = (mostCurrent._cur1.GetString("TSaleE").substring(1)).equals("1");};
_discount = mostCurrent._cur1.GetDouble("Discount");
_paid = mostCurrent._cur1.GetDouble("SolPay");
_cash = mostCurrent._cur1.GetDouble("SolD");
_bank = mostCurrent._cur1.GetDouble("Payment");
_paytime = mostCurrent._cur1.GetInt("PayTime");
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
mostCurrent._solh.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetDouble("SolH")));
mostCurrent._solother.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetDouble("SolOther")));
_scode = mostCurrent._cur1.GetString("Code");
mostCurrent._sname._set_temp_id(_scode);
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
_ccode = mostCurrent._cur1.GetString("CCode");
mostCurrent._customer._set_temp_id(_ccode);
mostCurrent._customer._settext(mostCurrent._cur1.GetString("Customer"));
 }else {
// A new document takes its next number and NumB from mod2 for this type and model. _numrec stays
// 0, so the save creates the row.
_f = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._pos_rec.NumInv,mostCurrent._main._pos_rec.InvQty);
_numb = _f.NumB;
mostCurrent._numinv._settext(_f.NumRec);
// A new document's PayTime is read from mod2 for the date just set.
_paytime = mostCurrent._mod2._read_paytime_stock_f(mostCurrent.activityBA,(byte) (0),"","",mostCurrent._sdate._dateassql(),(int) (0));
 };
mostCurrent._cur1.Close();
// Lookups and totals are enabled only now, when every field holds its loaded value.
_dano = anywheresoftware.b4a.keywords.Common.True;
// With the model's "keep the same values" flag a new document keeps the rows of the last one.
if (_fildg || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._pos_rec.Check[(int) (0)])) { 
_ref();
 }else {
_sumnumbers();
 };
return "";
}
/**
 * Reads the rows of _uuid (slot order of the line dialog) and rebuilds the list and the totals.
 */
public static String  _ref() throws Exception{
// _temp_ref refills _dg from the stored rows of _uuid first, because _fill_list and _sumnumbers
// both read _dg.
mostCurrent._mod7._temp_ref(mostCurrent.activityBA,mostCurrent._dg,_uuid,(int) (1),anywheresoftware.b4a.keywords.Common.False);
_fill_list();
_sumnumbers();
return "";
}
/**
 * Rebuilds the list from scratch with one empty transparent panel per row, four _panel0 heights
 * tall, and the row index as the item value. Views are added later, when a panel becomes visible.
 */
public static String  _fill_list() throws Exception{
int _i = 0;
String[] _ar = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._customlistview1._clear();
{
final int step3 = 1;
// With an empty _dg the limit is -1 and the loop does not run, which leaves the list empty.
final int limit3 = (int) (mostCurrent._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_ar = (String[])(mostCurrent._dg.Get(_i));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(processBA,"").getObject())));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._customlistview1._asview().getWidth(),mostCurrent._panel0.getHeight()*4);
// The tag holds the product code; visiblerangechanged and the item click look the row up by it.
_p.setTag((Object)(_ar[(int) (2)]));
mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject()))),_i);
 }
};
return "";
}
/**
 * Totals through mod7._temp_sumnumbers, which works on the menu module's fields. The manual
 * discount (SolH) and extras (SolOther) are handed in first; a discount percentage replaces them.
 */
public static String  _sumnumbers() throws Exception{
int _i = 0;
double _q = 0;
// Skipped while _fill_card is still loading, so half-loaded values never reach the totals.
if (_dano == false) { 
if (true) return "";};
mostCurrent._menu._solh = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solh.getText());
mostCurrent._menu._solother = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solother.getText());
// The call gets the rows, the discount percentage and the type. Its results are then read back
// from the menu module's fields.
mostCurrent._mod7._temp_sumnumbers(mostCurrent.activityBA,(int) (1),mostCurrent._dg,_discount,_codeinv);
_total = mostCurrent._menu._total;
_mvat_gift = mostCurrent._menu._mvat_gift;
_totalgift = mostCurrent._menu._totalgift;
_totalcost = mostCurrent._menu._totalcost;
mostCurrent._solnet.setText(BA.ObjectToCharSequence(mostCurrent._menu._solnet));
mostCurrent._mvat.setText(BA.ObjectToCharSequence(mostCurrent._menu._mvat));
// Writing SolOther and SolH back shows the values that the calculation kept.
mostCurrent._solother.setText(BA.ObjectToCharSequence(mostCurrent._menu._solother));
mostCurrent._solh.setText(BA.ObjectToCharSequence(mostCurrent._menu._solh));
_q = 0;
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// Quantities are summed from slot 8. Example: rows with 2 and 1.5 give 3.5, shown as 3.5 with two
// allowed digits and no grouping.
_q = _q+mostCurrent._mod1._val(mostCurrent.activityBA,((String[])(mostCurrent._dg.Get(_i)))[(int) (8)]);
 }
};
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(_q,mostCurrent._main._users_digits),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (mostCurrent._main._xlang==0) { 
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("الكميات "+BA.NumberToString(mostCurrent._dg.getSize())+" سطر"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("نسبة الحسم "+BA.NumberToString(_discount)+"%"));
 }else {
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty "+BA.NumberToString(mostCurrent._dg.getSize())+" Lines"));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence("Discount "+BA.NumberToString(_discount)+"%"));
 };
// The paid amount is shown with at most users_digits decimals and no thousands grouping.
mostCurrent._solpay.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_paid,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Opens the line dialog for the tapped row with its product code and index, so confirming replaces
 * that row instead of adding one.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_index).getObject())));
// A blank tag marks a row whose product is no longer in StockAB.
if ((_p.getTag()).equals((Object)(""))) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("تم إلغاء المادة !"),BA.ObjectToCharSequence(""),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Product Was Canceled !"),BA.ObjectToCharSequence(""),processBA);
 };
 }else {
_show_item(BA.ObjectToString(_p.getTag()),(int) (0),"",_index);
 };
return "";
}
/**
 * Opens the line dialog with all it needs for a line: the rows, the product code or record number,
 * the account, type, date, rate, currency, price name, audit mode, the inverse of _tsalee2,
 * Check[38], the UUID, a serial and the row index. Callers adding a line pass index -1.
 */
public static String  _show_item(String _code,int _number,String _serial,int _index) throws Exception{
mostCurrent._itemorder._show(mostCurrent._activity,mostCurrent._dg,_code,_number,_scode,_codeinv,mostCurrent._sdate._dateassql(),mostCurrent._mod1._val(mostCurrent.activityBA,_solm),_smoney,_tsale,(int) (0),_audit,anywheresoftware.b4a.keywords.Common.Not(_tsalee2),mostCurrent._main._pos_rec.Check[(int) (38)],_uuid,_serial,_index);
return "";
}
/**
 * Fills the panels from _firstindex to _lastindex inclusive. A row whose product is gone keeps its
 * text but gets a blank tag and the asset picture.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im1 = null;
String[] _ar = null;
{
final int step2 = 1;
final int limit2 = _lastindex;
_i = _firstindex ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_i).getObject())));
// Panels are filled once, when they first become visible; _fill_list makes new ones after edits.
if (_p.getNumberOfViews()==0) { 
// The item1 layout holds five labels and one image in a fixed order: name, quantity, unit price,
// code, total, then the picture.
_p.LoadLayout("item1",mostCurrent.activityBA);
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject())));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (1)).getObject())));
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (2)).getObject())));
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (3)).getObject())));
_l5 = new anywheresoftware.b4a.objects.LabelWrapper();
_l5 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (4)).getObject())));
_im1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im1 = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_p.GetView((int) (5)).getObject())));
_ar = (String[])(mostCurrent._dg.Get(_i));
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From StockAB Where [Code] = ?",new String[]{BA.ObjectToString(_p.getTag())})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
 }else {
_p.setTag((Object)(""));
 };
_l1.setText(BA.ObjectToCharSequence(_ar[(int) (3)]));
_l4.setText(BA.ObjectToCharSequence(_ar[(int) (2)]));
// With Check[19], a non-empty slot 20 is added after the name, joined by a dash.
if (mostCurrent._main._pos_rec.Check[(int) (19)] && (_ar[(int) (20)]).equals("") == false) { 
_l1.setText(BA.ObjectToCharSequence(_l1.getText()+"-"+_ar[(int) (20)]));};
// users_check[11] shows only the quantity and its unit. Otherwise the line reads slot 7 X slot 24
// = quantity and unit, for example 3 X 4 = 12 box.
if (mostCurrent._main._users_check[(int) (11)]) { 
if (mostCurrent._main._xlang==0) { 
_l2.setText(BA.ObjectToCharSequence("كمية : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 }else {
_l2.setText(BA.ObjectToCharSequence("Qty : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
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
// The picture comes from the user's image folder only when the product still exists, has a file
// name and the file is there. Otherwise shopping.png from the assets is used.
if (_p.getTag().equals((Object)("")) == false && anywheresoftware.b4a.keywords.Common.Not((mostCurrent._cur1.GetString("FileName")).equals("")) && anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName"))) { 
_im1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName"),_im1.getWidth(),_im1.getHeight()).getObject());
 }else {
_im1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png",_im1.getWidth(),_im1.getHeight()).getObject());
 };
// The shared cursor is closed for each panel, before the next panel queries again.
mostCurrent._cur1.Close();
 };
 }
};
return "";
}
/**
 * _tag is the picked product code and _topic its text. Either one empty means the field was
 * cleared, and nothing happens.
 */
public static String  _g_name_textchanged(String _tag,String _topic) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _numfound = 0;
if ((_tag).equals("") || (_topic).equals("")) { 
if (true) return "";};
// With no pending _item_record the code is resolved by mod7; otherwise StockAB is asked directly
// for the record Number of that code.
if ((mostCurrent._main._item_record).equals("")) { 
_numfound = mostCurrent._mod7._read_item_record(mostCurrent.activityBA,_tag,"",anywheresoftware.b4a.keywords.Common.False);
 }else {
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT Number FROM [StockAB] Where [Code] = ?",new String[]{_tag})));
_numfound = (int) (0);
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_numfound = _c.GetInt("Number");
 };
_c.Close();
 };
// A record number above 0 opens the dialog for a new line; zero means no product matched.
if (_numfound>0) { 
_show_item("",_numfound,"",(int) (-1));};
// The hidden field is cleared afterwards, so it is empty for the next search.
mostCurrent._g_name._set_temp_id("");
mostCurrent._g_name._settext("");
return "";
}
public static String  _reading_barcode(String _tag) throws Exception{
int _numfound = 0;
String _itembarcode = "";
// An empty scan is ignored.
if ((_tag).equals("")) { 
if (true) return "";};
if (mostCurrent._itemorder._isshow()) { 
// While the dialog's serial label is red the scan fills the serial; otherwise the open row is
// committed before the scanned product is looked up.
if (mostCurrent._itemorder._tserial1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Red) { 
mostCurrent._itemorder._tserial.setText(BA.ObjectToCharSequence(_tag));
mostCurrent._itemorder._dialog_ar[(int) (7)] = _tag;
if (true) return "";
 }else {
// _anotheritem makes the closing event that _close raises return at once. The explicit call with 1
// then stores the row exactly once.
_anotheritem = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._itemorder._close();
_anotheritem = anywheresoftware.b4a.keywords.Common.False;
_itemorder_closing((int) (1));
 };
 };
// A barcode lookup. It leaves the matched barcode in main._tbarcode, which is passed on as the
// serial of the new line.
_numfound = mostCurrent._mod7._read_item_record(mostCurrent.activityBA,_tag,"BarCode",anywheresoftware.b4a.keywords.Common.False);
_itembarcode = mostCurrent._main._tbarcode;
// A non-empty _item_record after the lookup narrows the product search to that filter, with
// [Number] > 0 in front, and opens it so the user can choose. Otherwise a found record opens the
// dialog directly.
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._main._item_record).equals(""))) { 
mostCurrent._main._item_record = "[Number] > 0"+mostCurrent._main._item_record;
mostCurrent._g_name._set_otherfilter(mostCurrent._main._item_record);
mostCurrent._g_name._set_temp_id("");
mostCurrent._g_name._settext("");
mostCurrent._g_name._set_search_click();
 }else if(_numfound>0) { 
_show_item("",_numfound,_itembarcode,(int) (-1));
 };
return "";
}
/**
 * Every decoded value goes through _reading_barcode, whatever its format.
 */
public static String  _zxload1_result(String _type,String _data,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
_reading_barcode(_data);
return "";
}
/**
 * A timeout or a cancel only shows a toast and changes no document state.
 */
public static String  _zxload1_timedout(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _zxload1_usercancelled(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Takes the line dialog's result: 1 stores the row (and the model's free items after it), 0 on an
 * existing row asks to remove it.
 */
public static String  _itemorder_closing(int _dlgresponse) throws Exception{
String[] _ar = null;
String[] _ar1 = null;
boolean _ad = false;
int _row = 0;
int _i = 0;
if (_anotheritem) { 
if (true) return "";};
// The dialog's 25 slots are copied into a new array, so later edits in the dialog do not change
// the stored row.
_ar = new String[(int) (25)];
java.util.Arrays.fill(_ar,"");
{
final int step4 = 1;
final int limit4 = (int) (24);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_ar[_i] = mostCurrent._itemorder._dialog_ar[_i];
 }
};
// _dialog_c is the row the dialog was opened on. With _dialog_ok set that row is replaced;
// otherwise the row is appended and _row becomes its new index.
_row = mostCurrent._itemorder._dialog_c;
if (_dlgresponse==1) { 
if (mostCurrent._itemorder._dialog_ok) { 
mostCurrent._dg.Set(_row,(Object)(_ar));
 }else {
mostCurrent._dg.Add((Object)(_ar));
_row = (int) (mostCurrent._dg.getSize()-1);
 };
// Free items follow a sold row that is not itself a gift, when the model allows them.
if (anywheresoftware.b4a.keywords.Common.Not((_ar[(int) (23)]).equals("G")) && (_codeinv==7) && mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (8)])>0 && mostCurrent._main._pos_rec.Check[(int) (14)]) { 
// mod4 reports whether it added free rows, and the loop below expects them right after _row.
_ad = mostCurrent._mod4._add_free_item(mostCurrent.activityBA,_uuid,mostCurrent._dg,_row,_scode,mostCurrent._main._pos_rec.VAT,_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),mostCurrent._main._unitprice1[mostCurrent._main._pos_rec.MethodOfPrice2],(int) (0));
if (_ad) { 
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._dg.getSize()-1);
// Each following gift row is recalculated with the dialog's rules and the current audit and price
// flags, stopping at the first row that is not a gift. Example: rows A, G, G, B with _row 0
// recalculate rows 1 and 2 and stop at 3.
_i = (int) (_row+1) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_ar1 = (String[])(mostCurrent._dg.Get(_i));
if ((_ar1[(int) (23)]).equals("G")) { 
mostCurrent._dg.Set(_i,(Object)(mostCurrent._itemorder._collect_numbers(_ar1,_audit,anywheresoftware.b4a.keywords.Common.Not(_tsalee2),mostCurrent._main._pos_rec.Check[(int) (38)])));
 }else {
if (true) break;
 };
 }
};
 };
 };
_fill_list();
_sumnumbers();
 }else if(_dlgresponse==0 && mostCurrent._itemorder._dialog_ok && _row>-1) { 
_delete_row(_row);
 };
return "";
}
/**
 * Starts the resumable removal. When a prompt is shown, this returns before the row is removed.
 */
public static void  _delete_row(int _row) throws Exception{
ResumableSub_Delete_Row rsub = new ResumableSub_Delete_Row(null,_row);
rsub.resume(processBA, null);
}
// Removes a row, after a confirmation when users_check[1] asks for one.
public static class ResumableSub_Delete_Row extends BA.ResumableSub {
public ResumableSub_Delete_Row(net.fennovia.salesman.frmn302 parent,int _row) {
this.parent = parent;
this._row = _row;
}
/**
 * Every caller passes null as parent. Only static members are reached through it, and Java
 * resolves those by the declared type.
 */
net.fennovia.salesman.frmn302 parent;
int _row;
Object _ssf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 5;
// Without the confirmation setting the answer counts as Yes, and state 5 removes the row at once.
_result = parent._xui.DialogResponse_Positive;
if (parent.mostCurrent._main._users_check[(int) (1)]) { 
this.state = 1;
}if (true) break;

case 1:
this.state = 2;
if (parent.mostCurrent._main._xlang==0) { 
_ssf = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل أنت متأكد من الإلغاء ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cancel.png"));
 }else {
_ssf = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Are You Sure For Cancel ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cancel.png"));
 };
if (true) break;

case 2:
this.state = 3;
// WaitFor matches the msgbox_result event to this box through _ssf and resumes in state 4 with the
// button in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _ssf);
this.state = 4;
return;
case 4:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
this.state = -1;
// The list is rebuilt only after a removal, but the totals are recalculated either way.
if (_result==parent._xui.DialogResponse_Positive) { 
parent.mostCurrent._dg.RemoveAt(_row);
_fill_list();
 };
_sumnumbers();
if (true) break;

            }
        }
    }
}
/**
 * Check[46] locks the discount. The calculator starts from the current percentage, and only a
 * positive answer changes it. Example: entering 12.346 with two digits gives 12.35.
 */
public static String  _slabel2_click() throws Exception{
if (mostCurrent._main._pos_rec.Check[(int) (46)]) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._calc.IsInitialized())) { 
mostCurrent._calc._initialize(mostCurrent.activityBA);};
if (mostCurrent._calc._show(BA.NumberToString(_discount))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_discount = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._calc._value()),mostCurrent._main._users_digits);
_sumnumbers();
 };
return "";
}
/**
 * Check[46] locks this too. Example: with a 5% discount, entering 20 here sets _discount to 0 and
 * SolH to 20.
 */
public static String  _solh_click() throws Exception{
if (mostCurrent._main._pos_rec.Check[(int) (46)]) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._calc.IsInitialized())) { 
mostCurrent._calc._initialize(mostCurrent.activityBA);};
if (mostCurrent._calc._show(mostCurrent._solh.getText())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// A discount amount replaces a discount percentage.
if (_discount>0) { 
_discount = 0;};
mostCurrent._solh.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._calc._value()),mostCurrent._main._users_digits)));
_sumnumbers();
 };
return "";
}
/**
 * Extras have no lock. The entered value is rounded to users_digits before the totals are
 * recalculated.
 */
public static String  _solother_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._calc.IsInitialized())) { 
mostCurrent._calc._initialize(mostCurrent.activityBA);};
if (mostCurrent._calc._show(mostCurrent._solother.getText())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_discount<0) { 
_discount = 0;};
mostCurrent._solother.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._calc._value()),mostCurrent._main._users_digits)));
_sumnumbers();
 };
return "";
}
/**
 * Sets _ok to true when no row has this number, or when the first match is this document's own
 * row. Example: saving number 15 again on document 42 finds Number 42 and passes, while another
 * document already using 15 fails.
 */
public static String  _is_older() throws Exception{
// With the model's NumInv empty, numbers are unique within _codeinv; otherwise within _noinv.
if ((mostCurrent._main._pos_rec.NumInv).equals("")) { 
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_F] Where [CodeInv] = "+BA.NumberToString(_codeinv)+" And [NumInv] = ?",new String[]{mostCurrent._numinv._text()})));
 }else {
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_F] Where [NoInv] = ? And [NumInv] = ?",new String[]{_noinv,mostCurrent._numinv._text()})));
 };
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_ok = mostCurrent._cur1.GetInt("Number")==_numrec;
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Every save passes through here. It refuses read-only documents and an empty number, checks that
 * the number is unique, then writes and sets main._is_save. On a clash it loads the next free
 * number into the field and leaves _ok false, so the user saves again.
 */
public static String  _s_save() throws Exception{
main._field2 _f = null;
if (anywheresoftware.b4a.keywords.Common.Not(_new_edit)) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";};
// The number is trimmed, so a number of spaces only counts as empty.
if ((mostCurrent._numinv._text().trim()).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("أدخل الرقم أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Enter The Number !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };

_is_older();
if (_ok) { 
_ss_save();
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("الرقم المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The Number Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_f = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._pos_rec.NumInv,mostCurrent._main._pos_rec.InvQty);
_numb = _f.NumB;
mostCurrent._numinv._settext(_f.NumRec);
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Writes the document the way frmn304 does: the old rows' balances are reversed, the rows are
 * saved again through mod6, then the Stock_F header is updated. Sales and returns also post their net to the account (ACC_D, ACC_E) as frmn305 does for a receipt.
 */
public static String  _ss_save() throws Exception{
main._field2 _f = null;
String[] _ar = null;
int _i = 0;
double _solret = 0;
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("جاري الحفظ ..."));
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Saving ..."));
 };
// _do_events lets the progress dialog draw before the long work starts.
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// Undoing the old rows first means a second save of the same document does not count its
// quantities and balances twice.
mostCurrent._mod6._removeitemsandaccountsbalance(mostCurrent.activityBA,_uuid,0,anywheresoftware.b4a.keywords.Common.False);
// A document with no row yet gets its number and an empty Stock_F row here, and the new UUID is
// then read from main._last_uuid_history.
if (_numrec==0) { 
_f = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._pos_rec.NumInv,mostCurrent._main._pos_rec.InvQty);
// A read-only number field takes the number just read. A number the user typed is kept.
if (mostCurrent._numinv._inputtype()==mostCurrent._numinv._input_type_none()) { 
mostCurrent._numinv._settext(_f.NumRec);
 };
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (13),"Stock_F",_uuid);
_numb = _f.NumB;
_uuid = mostCurrent._main._last_uuid_history;
 };
mostCurrent._main._nump = (int) (1);
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_ar = (String[])(mostCurrent._dg.Get(_i));
// The invoice-level total, extras, discount and VAT go with each row so mod4 can spread them
// over the item costs.
// mod4 gives back each line's profit; the invoice keeps their sum in SolRet, as arrangement's rebuild does.
_solret = anywheresoftware.b4a.keywords.Common.Round2(_solret+mostCurrent._mod6._save_items_to_invoices(mostCurrent.activityBA,_ar[(int) (0)],_ar[(int) (1)],_ar[(int) (2)],_ar[(int) (3)],_ar[(int) (4)],_ar[(int) (5)],_ar[(int) (6)],_ar[(int) (7)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (8)]),_ar[(int) (9)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (10)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (11)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (12)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (13)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (14)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (15)]),_ar[(int) (16)],_ar[(int) (17)],_ar[(int) (18)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (22)]),_ar[(int) (23)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (24)]),_uuid,mostCurrent._sdate._dateassql(),_codeinv,_scode,mostCurrent._sname._text(),mostCurrent._numinv._text(),_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),"0000000000",_send,BA.NumberToString(0),_total,mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solother.getText()),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solh.getText()),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._mvat.getText()),_ar[(int) (0)],mostCurrent._customer._text(),anywheresoftware.b4a.keywords.Common.False),mostCurrent._main._users_digits);
 }
};
// Sales and returns also post their net to the account.
if (_codeinv==1 || _codeinv==3 || _codeinv==7 || _codeinv==8) { 
_save_accounts();};
// Values and column names are matched by position; add or remove them in pairs.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"NumInv","Date","NumB","SSendE","NoInvE","CodeInv","NoInv","Total","SolNet","SolH","SolOther","MVAT","Discount","Money","RMoney","SolM","Code","Name","CCode","Customer","TSale","TSaleE","TPayE","Note","SalesMan","Audit","Send","SSend","UserName","LastDate","SolD","Payment","SolPay","PayTime","SolRet"},new String[]{mostCurrent._numinv._text(),mostCurrent._sdate._dateassql(),BA.NumberToString(_numb),"",mostCurrent._main._pos_rec.Shortcut2,BA.NumberToString(_codeinv),_noinv,BA.NumberToString(_total),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText())),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solh.getText())),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solother.getText())),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._mvat.getText())),BA.NumberToString(_discount),_smoney,"0000000000",BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,_solm)),_scode,mostCurrent._sname._text(),_ccode,mostCurrent._customer._text(),_tsale,((_tsalee2) ? ("01") : ("00")),mostCurrent._main._users_partname,mostCurrent._note._text(),_salesman,BA.ObjectToString(_audit),BA.ObjectToString(_send),BA.NumberToString(0),mostCurrent._main._users_username,mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow()),BA.NumberToString(_cash),BA.NumberToString(_bank),BA.NumberToString(_paid),BA.NumberToString(_paytime),BA.NumberToString(_solret)}," Where [UUID] = '"+_uuid+"'");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Posts the net of a sale (debit) or a return (credit) to the document's account and the other
 * side to the model's first account, as lines of an ACC_D row that carries the document's UUID
 * (mod6's undo and arrangement's rebuild both work from the lines).
 */
public static String  _save_accounts() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
double _net = 0;
double _maden = 0;
double _daen = 0;
int _code = 0;
// The entry's code: 18 a POS invoice or return. frmn201 and frma203 open it in FrmN302, frma201
// details its lines, frma203 counts its payments, and arrangement keeps codes 13-20 tied to Stock_F.
_code = (int) (18);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The ACC_D row is created only once per UUID; later saves update it in place.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_D] Where [UUID] = ?",new String[]{_uuid})));
if (_c.getRowCount()==0) { 
mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (25),"ACC_D",_uuid);};
_c.Close();
// Example: a net of 150 on type 3 or 8 gives Daen 150 and Maden 0, and on a sale Maden 150 and
// Daen 0.
_net = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText());
if (_codeinv==3 || _codeinv==8) { 
_daen = _net;
 }else {
_maden = _net;
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_D",new String[]{"Code","NumB","NumRec","Date","NoInv","NoInvE","Maden","Daen","Money","SolM","Note","Send","UserName","LastDate"},new String[]{BA.NumberToString(_code),BA.NumberToString(_numb),mostCurrent._numinv._text(),mostCurrent._sdate._dateassql(),_noinv,mostCurrent._main._pos_rec.Shortcut2,BA.NumberToString(_maden),BA.NumberToString(_daen),_smoney,BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,_solm)),mostCurrent._note._text(),BA.ObjectToString(mostCurrent._main._pos_rec.Check[(int) (29)]),mostCurrent._main._users_username,mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow())}," Where [UUID] = '"+_uuid+"'");
mostCurrent._main._nump = (int) (1);
// The account line takes the net on one side and the model's Code1 line takes it on the other, so
// each pair balances.
mostCurrent._mod6._save_accounts_to_vouchers(mostCurrent.activityBA,_maden,_daen,_scode,mostCurrent._sname._text(),_ccode,mostCurrent._customer._text(),mostCurrent._actoolbarlight1.getTitle()+" - "+mostCurrent._numinv._text(),_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),"","",(int) (0),"","",(byte) (0),mostCurrent._sdate._dateassql(),_uuid,mostCurrent._numinv._text(),_noinv,_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),mostCurrent._main._pos_rec.Check[(int) (29)],"",(int) (0),"",(byte) (_code));
mostCurrent._mod6._save_accounts_to_vouchers(mostCurrent.activityBA,_daen,_maden,mostCurrent._main._pos_rec.Code1,mostCurrent._main._pos_rec.Name1,"","",mostCurrent._actoolbarlight1.getTitle()+" - "+mostCurrent._numinv._text(),_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),"","",(int) (0),"","",(byte) (0),mostCurrent._sdate._dateassql(),_uuid,mostCurrent._numinv._text(),_noinv,_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),mostCurrent._main._pos_rec.Check[(int) (29)],"",(int) (0),"",(byte) (_code));
// The cash and the bank paid, each as a pair of lines: the account's line names the invoice
// (SNumInv, NumDoc), which frma203's Cash Box and Bank read and by which mod4 pays its SolPay;
// the other goes to the POS box or bank, chosen and noted as mod7._pos_to_flex5 does.
if ((mostCurrent._main._users_nposbox).equals("")) { 
_save_payment(_cash,mostCurrent._main._pos_rec.Code4,mostCurrent._main._pos_rec.Name4,"\u062f\u0641\u0639\u0629 \u0646\u0642\u062f\u064a\u0629","Cash");
 }else {
_save_payment(_cash,mostCurrent._main._users_cposbox,mostCurrent._main._users_nposbox,"\u062f\u0641\u0639\u0629 \u0646\u0642\u062f\u064a\u0629","Cash");
 };
if ((mostCurrent._main._users_nposbank).equals("")) { 
_save_payment(_bank,mostCurrent._main._pos_rec.Code5,mostCurrent._main._pos_rec.Name5,"\u062f\u0641\u0639\u0629 \u0628\u0646\u0643","Bank");
 }else {
_save_payment(_bank,mostCurrent._main._users_cposbank,mostCurrent._main._users_nposbank,"\u062f\u0641\u0639\u0629 \u0628\u0646\u0643","Bank");
 };
return "";
}
/**
 * One payment of the invoice: the account is credited (debited for a return) with the amount that
 * the box or bank _code takes on the other side. Nothing is posted without an amount or a box.
 */
public static String  _save_payment(double _amount,String _code,String _name,String _note1,String _note2) throws Exception{
double _maden = 0;
double _daen = 0;
String _note = "";
if (_amount==0 || (_code).equals("")) { 
if (true) return "";};
if (mostCurrent._main._xlang==0) { 
// The note joins the prefix for the current language with one of two fixed phrases, chosen by
// whether _codeinv is 8.
_note = _note1+((_codeinv==8) ? (" \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0646\u0642\u0627\u0637 \u0628\u064a\u0639") : (" \u0639\u0646 \u0641\u0627\u062a\u0648\u0631\u0629 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639"));
 }else {
_note = _note2+((_codeinv==8) ? (" Payment For Returned POS Invoice") : (" Payment For POS Invoice"));
 };
// Example: 100 paid on a sale credits the account 100 and debits the box 100. On type 8 the two
// sides swap.
if (_codeinv==8) { 
_maden = _amount;
 }else {
_daen = _amount;
 };
mostCurrent._mod6._save_accounts_to_vouchers(mostCurrent.activityBA,_maden,_daen,_scode,mostCurrent._sname._text(),_ccode,mostCurrent._customer._text(),_note,_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),"",_noinv,_codeinv,mostCurrent._numinv._text(),_uuid,(byte) (0),mostCurrent._sdate._dateassql(),_uuid,mostCurrent._numinv._text(),_noinv,_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),mostCurrent._main._pos_rec.Check[(int) (29)],"",(int) (0),"",(byte) (18));
mostCurrent._mod6._save_accounts_to_vouchers(mostCurrent.activityBA,_daen,_maden,_code,_name,"","",_note,_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),"","",(int) (0),"","",(byte) (0),mostCurrent._sdate._dateassql(),_uuid,mostCurrent._numinv._text(),_noinv,_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),mostCurrent._main._pos_rec.Check[(int) (29)],"",(int) (0),"",(byte) (18));
return "";
}
/**
 * The point-of-sale payments: each dialog gets the net through main._tcolor and its result is
 * stored as cash (SolD), bank (Payment) and paid (SolPay); the invoice is then saved and its bill
 * printed.
 */
public static String  _pay_cash() throws Exception{
// An empty document has nothing to pay, so no dialog opens.
if (mostCurrent._dg.getSize()==0) { 
if (true) return "";};
mostCurrent._main._tcolor = mostCurrent._solnet.getText();
mostCurrent._main._tmensure = mostCurrent._solnet.getText();
mostCurrent._paycash._show(mostCurrent._activity);
return "";
}
public static String  _paycash_closing(int _result) throws Exception{
// Result 1 means the full net was paid in cash. _bank is set to zero so an earlier split does not
// remain.
if (_result==1) { 
_cash = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText());
_bank = 0;
_pay_save();
 };
return "";
}
public static String  _pay_bank() throws Exception{
if (mostCurrent._dg.getSize()==0) { 
if (true) return "";};
mostCurrent._main._tcolor = mostCurrent._solnet.getText();
mostCurrent._main._tmensure = mostCurrent._solnet.getText();
mostCurrent._paybank._show(mostCurrent._activity);
return "";
}
public static String  _paybank_closing(int _result) throws Exception{
// Result 1 means the full net went to the bank, and _cash is set to zero.
if (_result==1) { 
_cash = 0;
_bank = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText());
_pay_save();
 };
return "";
}
public static String  _pay_debit() throws Exception{
if (mostCurrent._dg.getSize()==0) { 
if (true) return "";};
mostCurrent._main._tcolor = mostCurrent._solnet.getText();
// _tcoder and _tgroup start at 0 and come back as the cash given and the card part; _tcode and
// _tname come back as the chosen account.
mostCurrent._main._tcoder = BA.NumberToString(0);
mostCurrent._main._tgroup = BA.NumberToString(0);
mostCurrent._main._tcode = _scode;
mostCurrent._main._tname = mostCurrent._sname._text();
mostCurrent._main._tmoney = mostCurrent._sname._text();
mostCurrent._paydebit._show(mostCurrent._activity);
return "";
}
public static String  _paydebit_closing(int _result) throws Exception{
if (_result==1) { 
// Cash less the change, the card part, and the rest stays on the chosen account.
_cash = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._main._tcoder)-mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._main._tmensure);
// Example: 100 given with 20 change and 30 by card gives _cash 80 and _bank 30, so _pay_save sets
// _paid to 110.
_bank = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._main._tgroup);
// A chosen account replaces the document's account before saving, and the name field follows it.
if ((mostCurrent._main._tcode).equals("") == false) { 
_scode = mostCurrent._main._tcode;
mostCurrent._sname._set_temp_id(_scode);
mostCurrent._sname._settext(mostCurrent._main._tname);
 };
_pay_save();
 };
return "";
}
/**
 * Example: _cash 50.257 and _bank 0 with two digits give _paid 50.26. The totals are recalculated
 * before the save so the stored values include it.
 */
public static String  _pay_save() throws Exception{
_paid = anywheresoftware.b4a.keywords.Common.Round2(_cash+_bank,mostCurrent._main._users_digits);
_sumnumbers();
_s_save();
// The bill is printed only when the save passed its checks.
if (_ok) { 
_print_bill();};
return "";
}

/**
 * Runs the resumable new-document flow. It returns at the first wait.
 */
public static void  _new_card() throws Exception{
ResumableSub_New_Card rsub = new ResumableSub_New_Card(null);
rsub.resume(processBA, null);
}
// Starts a new document, asking first whether to save the current one when users_check[0] says so.
public static class ResumableSub_New_Card extends BA.ResumableSub {
public ResumableSub_New_Card(net.fennovia.salesman.frmn302 parent) {
this.parent = parent;
}
/**
 * Every caller passes null as parent. Only static members are reached through it, and Java
 * resolves those by the declared type.
 */
net.fennovia.salesman.frmn302 parent;
Object _f = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 5;
// _ok starts true, so without a prompt, or when the answer is No, the new document is set up.
parent._ok = anywheresoftware.b4a.keywords.Common.True;
if (parent.mostCurrent._main._users_check[(int) (0)] && parent._new_edit) { 
this.state = 1;
}if (true) break;

case 1:
this.state = 2;
if (parent.mostCurrent._main._xlang==0) { 
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ قبل الإنشاء من جديد ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 }else {
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New One ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 };
if (true) break;

case 2:
this.state = 3;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 4;
return;
case 4:
this.state = 5;
_result = (Integer) result[0];
// Cancel keeps the current document; a failed save leaves _ok false and keeps it too.
if (_result==parent._xui.DialogResponse_Cancel) { 
parent._ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(_result==parent._xui.DialogResponse_Positive) { 
_s_save();
 };
if (true) break;

case 5:
this.state = -1;
if (parent._ok) { 
parent._uuid = "";
// The new document is editable only when users_checkl[103] allows new documents.
parent._new_edit = parent.mostCurrent._main._users_checkl[(int) (103)];
// Rows are read again unless Check[0] keeps the previous rows on the new document.
_fill_card(anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._pos_rec.Check[(int) (0)]));
 };
if (true) break;

            }
        }
    }
}
/**
 * Runs the resumable close flow. It returns at the first wait.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
// Closes the card, asking first whether to save when users_check[3] says so.
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn302 parent) {
this.parent = parent;
}
/**
 * Every caller passes null as parent. Only static members are reached through it, and Java
 * resolves those by the declared type.
 */
net.fennovia.salesman.frmn302 parent;
Object _sff = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Without the prompt setting, or for a read-only document, the card closes at once.
if (parent.mostCurrent._main._users_check[(int) (3)] && parent._new_edit) { 
this.state = 1;
}else {
parent._b_exit = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._activity.Finish();
}if (true) break;

case 1:
this.state = 2;
if (parent.mostCurrent._main._xlang==0) { 
_sff = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 }else {
_sff = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 };
if (true) break;

case 2:
this.state = 3;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sff);
this.state = 4;
return;
case 4:
this.state = -1;
_result = (Integer) result[0];
if (_result==parent._xui.DialogResponse_Positive) { 
parent._ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
// The card closes only when the save passed its checks.
parent._b_exit = parent._ok;
 }else if(_result==parent._xui.DialogResponse_Negative) { 
parent._b_exit = anywheresoftware.b4a.keywords.Common.True;
 }else {
parent._b_exit = anywheresoftware.b4a.keywords.Common.False;
 };
if (parent._b_exit) { 
parent.mostCurrent._activity.Finish();};
if (true) break;

            }
        }
    }
}
/**
 * The header and footer slots of the invoice / order A4 report: header 0 title, 2 account, 3
 * client, 4 number, 6 currency, 9 total quantity, 10 date; footer label/value pairs for the total,
 * discount, VAT, net, paid and balance, and 18 the note.
 */
public static String  _print_a4() throws Exception{
String[] _header = null;
String[] _footer = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb2 = null;
_header = new String[(int) (20)];
java.util.Arrays.fill(_header,"");
_footer = new String[(int) (30)];
java.util.Arrays.fill(_footer,"");
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb1.Initialize();
_sb2.Initialize();
// The preview is set to 18 rows per page, with fixed section heights and no repeated header.
mostCurrent._print_preview._set_headerheight(10);
mostCurrent._print_preview._set_bodyheight(19);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(1);
mostCurrent._print_preview._set_maxrows((int) (18));
mostCurrent._print_preview._set_isheader(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._print_preview._set_changefield(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._print_preview._set_headercelltextsize((int) (10));
// The currency's RMoney from ACC_Y fills header slot 6. A currency missing there leaves it empty.
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{_smoney})));
if (_cur2.getRowCount()>0) { 
_cur2.setPosition((int) (0));
_header[(int) (6)] = _cur2.GetString("RMoney");
 };
_cur2.Close();
_header[(int) (0)] = "* "+mostCurrent._actoolbarlight1.getTitle()+" *";
_header[(int) (2)] = mostCurrent._sname._text();
_header[(int) (3)] = mostCurrent._customer._text();
_header[(int) (4)] = mostCurrent._numinv._text();
_header[(int) (9)] = mostCurrent._sumnum.getText();
_header[(int) (10)] = mostCurrent._sdate._dateassql();
_footer[(int) (5)] = "Total";
_footer[(int) (11)] = "الإجمالي";
_footer[(int) (12)] = BA.NumberToString(_total);
_footer[(int) (0)] = "Discount";
_footer[(int) (3)] = "الحسم";
_footer[(int) (4)] = mostCurrent._solh.getText();
_footer[(int) (1)] = "VAT";
_footer[(int) (13)] = "الضريبة";
_footer[(int) (6)] = mostCurrent._mvat.getText();
_footer[(int) (14)] = mostCurrent._mvat.getText();
_footer[(int) (2)] = "Net";
_footer[(int) (15)] = "الصافي";
_footer[(int) (16)] = mostCurrent._solnet.getText();
_footer[(int) (9)] = "Paid";
_footer[(int) (7)] = "المدفوع";
_footer[(int) (8)] = BA.NumberToString(_paid);
_footer[(int) (17)] = "Balance";
_footer[(int) (20)] = "المتبقي";
// Balance is net less paid, so a net of 150 with 100 paid prints 50.
_footer[(int) (10)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText())-_paid,mostCurrent._main._users_digits));
_footer[(int) (18)] = mostCurrent._note._text();
mostCurrent._print_preview._set_pageheaderarray(_header);
mostCurrent._print_preview._set_reportfooterarray(_footer);
// The toolbar is hidden while the preview shows; _print_preview_closing brings it back.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._xlang==0) { 
// Column titles, _dg slots, alignments and width weights are matched by position. The Arabic
// layout lists the same eight columns in reverse order.
mostCurrent._print_preview._show_from_list(mostCurrent._dg,new String[]{"القيمة الإجمالية\nTotal Amount","الضريبة VAT","الحسم %","سعر الوحدة Unit Price","وحدة Type","الكمية Qty","إسم المادة\nDescription","رمز المادة\nItem Code"},new int[]{(int) (15),(int) (13),(int) (10),(int) (11),(int) (9),(int) (8),(int) (3),(int) (2)},new String[]{"d_center","d_center","d_center","d_center","center","d_center","center","center"},new double[]{(double) (2),(double) (1.5),(double) (1),(double) (1.5),(double) (1),(double) (1.5),(double) (7),(double) (2.6)},_sb1,_sb2,mostCurrent._dg.getSize(),"Rep1345");
 }else {
mostCurrent._print_preview._show_from_list(mostCurrent._dg,new String[]{"Item Code","Description","Qty","Type","Unit Price","Disc %","VAT","Total Amount"},new int[]{(int) (2),(int) (3),(int) (8),(int) (9),(int) (11),(int) (10),(int) (13),(int) (15)},new String[]{"center","center","d_center","center","d_center","d_center","d_center","d_center"},new double[]{(double) (2.6),(double) (7),(double) (1.5),(double) (1),(double) (1.5),(double) (1),(double) (1.5),(double) (2)},_sb1,_sb2,mostCurrent._dg.getSize(),"Rep2345");
 };
return "";
}
/**
 * Puts the toolbar back below main._panel0_height at the material action bar height, undoing the
 * hide in _print_a4. The response is not used.
 */
public static String  _print_preview_closing(boolean _dialogresponse) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The thermal bill: the document's values go to main._pos_printer (its settings were read by main at
 * the start), which printpreview._show_bill lays out with the rows.
 */
public static String  _print_bill() throws Exception{
mostCurrent._main._pos_printer.Order = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._pos_printer.SDate = mostCurrent._sdate._dateassql();
mostCurrent._main._pos_printer.STime = mostCurrent._mod1._get_time(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._main._pos_printer.NoInv = mostCurrent._actoolbarlight1.getTitle();
mostCurrent._main._pos_printer.NumInv = mostCurrent._numinv._text();
// Fields that this screen does not track are sent empty or as zero.
mostCurrent._main._pos_printer.LNumInv = "";
mostCurrent._main._pos_printer.Shift = "";
mostCurrent._main._pos_printer.PayType = "";
mostCurrent._main._pos_printer.TPay = "";
mostCurrent._main._pos_printer.Pay = "";
mostCurrent._main._pos_printer.PayE = "";
mostCurrent._main._pos_printer.CCode = _scode;
mostCurrent._main._pos_printer.CName = mostCurrent._sname._text();
mostCurrent._main._pos_printer.CVAT = "";
mostCurrent._main._pos_printer.CPhone = "";
mostCurrent._main._pos_printer.CAddress = "";
mostCurrent._main._pos_printer.SalesMan = _salesman;
mostCurrent._main._pos_printer.Notes = mostCurrent._note._text();
// Total is without VAT, TotalAM with it; TotalAD is the total after the discount.
mostCurrent._main._pos_printer.Total = BA.NumberToString(_total);
// Example: a total of 200 with 30 VAT gives TotalAM 230, and a SolH of 20 gives TotalAD 180.
mostCurrent._main._pos_printer.TotalAM = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_total+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._mvat.getText()),mostCurrent._main._users_digits));
mostCurrent._main._pos_printer.Discount = mostCurrent._solh.getText();
mostCurrent._main._pos_printer.TotalAD = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_total-mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solh.getText()),mostCurrent._main._users_digits));
mostCurrent._main._pos_printer.Others = mostCurrent._solother.getText();
mostCurrent._main._pos_printer.VAT = BA.NumberToString(mostCurrent._main._pos_rec.VAT);
mostCurrent._main._pos_printer.TVAT = mostCurrent._mvat.getText();
mostCurrent._main._pos_printer.OVAT1 = "";
mostCurrent._main._pos_printer.OVAT2 = "";
mostCurrent._main._pos_printer.OVAT3 = "";
mostCurrent._main._pos_printer.TOVAT1 = BA.NumberToString(0);
mostCurrent._main._pos_printer.TOVAT2 = BA.NumberToString(0);
mostCurrent._main._pos_printer.TOVAT3 = BA.NumberToString(0);
mostCurrent._main._pos_printer.TAmount = mostCurrent._solnet.getText();
mostCurrent._main._pos_printer.Cash = BA.NumberToString(0);
mostCurrent._main._pos_printer.Credit = BA.NumberToString(0);
mostCurrent._main._pos_printer.Debit = BA.NumberToString(0);
mostCurrent._main._pos_printer.Balance = BA.NumberToString(0);
mostCurrent._main._pos_printer.DatePrint = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+mostCurrent._main._pos_printer.STime;
mostCurrent._main._pos_printer.SumPrinter = "";
mostCurrent._main._pos_printer.Cash = BA.NumberToString(_cash);
mostCurrent._main._pos_printer.Credit = BA.NumberToString(_bank);
// Debit is the unpaid rest, so a net of 150 with 100 paid prints 50.
mostCurrent._main._pos_printer.Debit = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText())-_paid,mostCurrent._main._users_digits));
mostCurrent._print_preview._show_bill(mostCurrent._dg);
return "";
}
/**
 * Runs through the globals event on every activity creation, before activity_create. It makes new
 * view wrappers, so nothing from a previous instance is kept.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._sumnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mvat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solnet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solother = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solpay = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._numinv = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._sname = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._customer = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._note = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._g_name = new net.fennovia.salesman.searchedit();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._itemorder = new net.fennovia.salesman.itemorder2();
mostCurrent._calc = new net.fennovia.salesman.calculator();
mostCurrent._print_preview = new net.fennovia.salesman.printpreview();
mostCurrent._dg = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._zx1 = new ice.zxing.b4aZXingLib();
mostCurrent._paycash = new net.fennovia.salesman.paycash();
mostCurrent._paybank = new net.fennovia.salesman.paybank();
mostCurrent._paydebit = new net.fennovia.salesman.paydebit();
// Static document values are reset too, so a recreated activity starts from an empty document
// until _fill_card loads it again.
_cash = 0;
_bank = 0;
_paytime = 0;
_anotheritem = false;
_b_exit = false;
_dano = false;
_ok = false;
_new_edit = false;
_send = false;
_audit = false;
_tsalee2 = false;
_numrec = 0;
_codeinv = 0;
_numb = 0;
_noinv = "";
_uuid = "";
_tsale = "";
_smoney = "";
_solm = "";
_scode = "";
_ccode = "";
_salesman = "";
_discount = 0;
_total = 0;
_totalcost = 0;
_mvat_gift = 0;
_totalgift = 0;
_paid = 0;
return "";
}
/**
 * Runs once per process. _xui is the only process global and serves the panels and the message
 * boxes.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
}
