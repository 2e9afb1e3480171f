/*
 * Edits one stock card: header fields (card number, date, two stock spinners filled from one list,
 * note), item rows held in _dg as 22-slot String arrays and drawn by _customlistview1, and footer
 * totals. Lifecycle methods build a process-wide BA, wait for the first layout, then raise events
 * handled by the static underscore methods; _activity_create runs _creating_card, _fill_card, _ref
 * and _sumnumbers in that order. Rows change through the item dialog, whose closing event updates
 * _dg and the list, and saving runs _s_save, _is_older, then _ss_save. Handlers share static flags
 * and reach views through mostCurrent.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time: mostCurrent points at the one in front, and the
 * event handlers below are static, so they read views through mostCurrent and keep card state in
 * static fields that outlive any single instance.
 */
public class frmn304 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true; WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it so that work queued for an older
	 * instance is dropped instead of running against a stale screen.
	 */
	public static frmn304 mostCurrent;
	/**
	 * Cleared in every onCreate and set once WaitForLayout sees a measured layout; while true, any
	 * still-queued poll returns at once, so afterFirstLayout runs a single time per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; afterFirstLayout
	 * passes it as the FirstTime argument and then clears it, so later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process, when it is still null, and reused by every
	 * later instance; all events, hooks and the paused flag go through it, which is why it is
	 * static.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout, so it is null until the first layout; onResume only
	 * posts a ResumeMessage once it exists, and onPause reads activityBA.activity to learn whether
	 * the activity is finishing.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it stays null, onCreateOptionsMenu adds no items and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause only logs that the activity is not paused and keeps both mostCurrent and
     * the paused flag unchanged.
     */
    public static boolean dontPause;
    public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel6 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public b4a.example3.customlistview _customlistview1 = null;
public net.fennovia.salesman.dateeditwithlabel _sdate = null;
public net.fennovia.salesman.texteditwithlabel _numinv = null;
public net.fennovia.salesman.texteditwithlabel _note = null;
public net.fennovia.salesman.spinnerswithlabel _stock = null;
public net.fennovia.salesman.spinnerswithlabel _customer = null;
public net.fennovia.salesman.searchedit _g_name = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public net.fennovia.salesman.itemorder3 _itemorder = null;
/**
 * Set true only for the moment the barcode handlers close the item dialog, so the closing handler
 * returns at its first step; those handlers then call _itemorder_closing(1) themselves with the
 * flag already false.
 */
public static boolean _anotheritem = false;
/**
 * Card rows as String[22]. Slots read here: 0 and 16 hold the two spinner selections (swapped when
 * _codeinv is 22), 2 the item code, also used as the list panel tag, 3 the name, 7 a box count or
 * a serial depending on users_check[11], 8 the quantity, 9 the unit, 10 the unit price, 11 the
 * total, 12 the note, 14 and 15 the two dates, 21 the pack.
 */
public anywheresoftware.b4a.objects.collections.List _dg = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public ice.zxing.b4aZXingLib _zx1 = null;
/**
 * Decides whether closing goes ahead; _sub_close sets it from the user's answer, and
 * _activity_keypress returns its negation to tell the key code whether the back press was
 * consumed.
 */
public static boolean _b_exit = false;
/**
 * Number of the Stock_F record being edited; 0 means the card is not stored yet, so _ss_save first
 * creates an empty record, and _is_older compares it with the Number of a row carrying the same
 * card number.
 */
public static int _numrec = 0;
/**
 * Card type, first taken from the transaction record's InvType and overwritten by CodeInv when an
 * existing card loads; values 20, 21 and 22 pick the spinner labels, and 22 also swaps which
 * spinner fills row slots 0 and 16.
 */
public static int _codeinv = 0;
/**
 * NumB of the card: read from Stock_F for a stored card, otherwise from read_numb_stock_f;
 * _ss_save writes it back to the header.
 */
public static int _numb = 0;
public net.fennovia.salesman.printpreview _print_preview = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Read from main._unitprice1 at index MethodOfPrice + 1, or from the stored card's TSale column,
 * and passed on to the item dialog and the header.
 */
public static String _tsale = "";
/**
 * Money value of the card; _fill_card and _print_a4 use it to pick the ACC_Y row whose SolM and
 * RMoney columns they read.
 */
public static String _smoney = "";
/**
 * Kept as text and parsed with mod1._val wherever a number is needed; it falls back to "1" when no
 * ACC_Y row matches _smoney.
 */
public static String _solm = "";
/**
 * Gate for _stock_itemclick, _customer_itemclick and _sumnumbers: _fill_card clears it while it
 * resets fields so spinner changes do not rewrite rows, and the two click handlers clear it while
 * they run and set it back afterwards.
 */
public static boolean _dano = false;
/**
 * Result flag shared by _is_older, _s_save, _sub_close and the menu handler; a save that is
 * refused leaves it false, which keeps the card open or stops a new card being started.
 */
public static boolean _ok = false;
/**
 * Copied from main at create and set true when a new card starts; together with user flags it
 * decides whether closing or starting a new card first asks to save.
 */
public static boolean _new_edit = false;
public static boolean _send = false;
/**
 * Starts as main._noinv and is replaced by the NoInv column when a stored card is loaded.
 */
public static String _noinv = "";
/**
 * UUID of the Stock_F record; empty for an unsaved card, in which case _ss_save takes
 * main._last_uuid_history after adding the empty record.
 */
public static String _uuid = "";
public static String _salesman = "";
public static String _sname = "";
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
public net.fennovia.salesman.frmn300 _frmn300 = null;
public net.fennovia.salesman.frmn301 _frmn301 = null;
public net.fennovia.salesman.frmn302 _frmn302 = null;
public net.fennovia.salesman.frmn303 _frmn303 = null;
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
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static adr.stringfunctions.stringfunctions _sf = null;
                            /**
                             * Filled on the first key event so the subExists lookup for
                             * activity_keypress runs only once per instance.
                             */
                            private Boolean onKeySubExist = null;
                            private Boolean onKeyUpSubExist = null;

	/**
	 * Sets this instance as current, creates processBA on the first run in the process or finishes
	 * a live older instance otherwise, installs an empty BALayout and starts polling for its first
	 * measurement; activity events wait until that poll succeeds.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// The first creation in the process builds processBA and loads the handler subs of
			// this class; the display density is stored for layout scaling at the same time.
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn304");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Only reached when processBA already exists; an older instance that paused without
			// finishing is closed so two copies of the card never run together.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn304).");
				p.finish();
			}
		}
        // Held paused until afterFirstLayout has raised activity_create, so resume handling cannot
        // run against views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The previous instance's activity BA is dropped from the shared BA; afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted only when startFromActivity returns true; the same
        // Runnable is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) 
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then copies the measured height and width
	 * into its layout params and runs afterFirstLayout once; it stops quietly if no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout is not measured yet, so the poll reposts itself
			// instead of building views against a zero size.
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
	 * Builds the activity BA and wrapper, then initializes process globals and per-instance
	 * globals before raising activity_create, because the create handler uses the fields that
	 * _globals allocates; afterwards it unpauses and raises activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn304");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised on the first creation and CREATE on every one,
        // and the activity wrapper is reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn304", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before globals, since activity_create relies on both _xui and the
        // view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn304) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or bring up another one, which changes
		// mostCurrent through onPause or onCreate; in that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn304) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API level 11 and up the options menu is invalidated by reflection so it is rebuilt
        // now that the create handler has run.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
} catch (Exception e) {
	e.printStackTrace();
}
        }
	}
	/**
	 * Collects items for onCreateOptionsMenu; the list is created on the first call.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook may build the menu itself and return true; otherwise one platform item is added per
	 * collected B4AMenuItem, with icon and action-bar placement, and a click on it raises
	 * eventName plus "_click".
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // reflection failures are printed and ignored.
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
			// Event names are lowercased with BA.cul so they match the handler lookup used by
			// raiseEventFromUI.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home item raises activity_actionbarhomeclick and is consumed; every other item goes to the
  * superclass.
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
 * The hook may change the menu before it is shown; the method always returns true so the menu is
 * displayed.
 */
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
    /**
     * The focus event is raised only when its handler exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lowercased event name, so each click raises eventName + "_click" with the item
	 * title as sender.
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
     * Passed to the custom views in _creating_card as the module that receives their events.
     */
    public static Class<?> getObject() {
		return frmn304.class;
	}
    /**
     * Hooks get the key first. If an activity_keypress handler exists, back (key code 4) on API 18
     * and up is posted to the handler and consumed at once, and other keys are handled right away;
     * a key the handler leaves unconsumed falls through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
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
     * Runs the activity_keypress handler for one key code. A null or true result means the key was
     * consumed; a false result for back finishes the activity and still counts as consumed; any
     * other false result returns false.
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
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
    }
    /**
     * Hooks get the key first; with an activity_keyup handler, a null or true result consumes the
     * key, otherwise the superclass handles it.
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
     * The new intent replaces the stored one so later getIntent calls see it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing before the first layout or for a stale instance. Otherwise it dismisses message
     * boxes, raises activity_pause with isFinishing as UserClosed, marks processBA paused and
     * clears mostCurrent unless dontPause is set, and remembers this instance when it is not
     * finishing.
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
            BA.LogInfo("** Activity (frmn304) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn304) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept so a later onCreate can finish this paused copy.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * The previousOne reference is cleared on any destroy, so a later creation finds no older
     * instance to finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * On the first resume activityBA is still null, so activity_resume comes from
     * afterFirstLayout; on later resumes it is posted through ResumeMessage after this callback
     * returns.
     */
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
     * Holds the instance weakly and runs the resume only if that instance is still current when
     * the message is handled, both before and after unpausing processBA.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            frmn304 mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn304) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
    /**
     * Results go to processBA first, then hooks see the request and result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Raises the globals event, handled by _globals, which allocates the per-instance wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * One activity_permissionresult event is queued per permission, with granted true when its
     * result is 0, the platform's granted value.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Finds the main class of the application package by reflection and runs its
     * initializeProcessGlobals; any failure is rethrown as a RuntimeException, which stops
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Wraps the menu and raises activity_createmenu when that handler exists, returning true;
     * without it, false.
     */
    public boolean _onCreateOptionsMenu(Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
            return true;
        }
        return false;
    }

/**
 * Empty on purpose: the permission result is delivered to the suspended barcode sub through
 * WaitFor.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Starts the resumable sub at state 0; it returns at the WaitFor and continues when the permission
 * result arrives.
 */
public static void  _btnbarcode_click() throws Exception{
ResumableSub_btnBarCode_Click rsub = new ResumableSub_btnBarCode_Click(null);
rsub.resume(processBA, null);
}
// Asks for the camera permission, then starts the barcode scanner.
public static class ResumableSub_btnBarCode_Click extends BA.ResumableSub {
public ResumableSub_btnBarCode_Click(net.fennovia.salesman.frmn304 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn304 parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each resume call walks the states until a return; after WaitFor the sub returns with state
    // 5, and the next resume reads the permission result from result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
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
// A refused permission moves straight to state 4 and ends without scanning.
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._zx1.isportrait = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._zx1.useFrontCam = anywheresoftware.b4a.keywords.Common.False;
// The viewfinder factors are fractions of the screen, here 70% of the width and 50% of the height.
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
 * Loads the layout, opens the database when needed, reads the transaction record for main._noinv,
 * then builds and fills the card with a progress dialog shown during the work.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_frmInv4",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
// Loads main._tra_rec; its InvType becomes _codeinv, which _creating_card needs for labels, so
// this read must come first.
mostCurrent._mod5._read_tra_rec(mostCurrent.activityBA,(int) (0),mostCurrent._main._noinv,(int) (-1));
_noinv = mostCurrent._main._noinv;
_codeinv = mostCurrent._main._tra_rec.InvType;
// xlang 0 uses Shortcut1 as the title, any other value Shortcut2.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._tra_rec.Shortcut1));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._tra_rec.Shortcut2));
 };
_b_exit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// _uuid and _new_edit are copied before _fill_card, which looks up the Stock_F record by _uuid;
// the true argument clears the rows and sets both spinners from the transaction record.
_uuid = mostCurrent._main._t_uuid;
_new_edit = mostCurrent._main._new_edit;
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Rebuilds the menu on each call. Ids 3 to 5 (new card, print, export) appear only when
 * users_checkl[63] or users_checkl[65] is set; ids 0 to 2 (scan, search, save) are always added
 * and always shown on the bar. _actoolbarlight1_menuitemclick switches on these ids.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
de.amberhome.objects.appcompat.ACMenuItemWrapper _item1 = null;
_menu.Clear();
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (63)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("بطاقة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة -A4-"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (63)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("New Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print AS A4"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
_item1 = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
_item1 = _menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btnBarCode"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"barcode-icon.png").getObject());
_item1.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
_item1 = _menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("btnSearch"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search-icon.png").getObject());
_item1.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
_item1 = _menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("btn_Save"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject());
_item1.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Back first closes an open item dialog, then an open print preview, and only then asks to close
 * the card; each of these consumes the key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._itemorder._isshow()) { 
mostCurrent._itemorder._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
_sub_close();
// When no prompt is needed, _sub_close sets _b_exit to true before returning, so false goes back
// and the back key is passed on. When a prompt is shown, the sub returns at its WaitFor with
// _b_exit still false, so true consumes the key and the dialog decides later.
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 };
// The user's configured barcode key starts a scan unless the item dialog is open; false is still
// returned so the key is not consumed.
if (_keycode==mostCurrent._main._users_keybarcode3 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._itemorder._isshow())) { 
_btnbarcode_click();
 };
return false;
}
/**
 * The database is closed on pause and reopened by _activity_resume when it is not initialized.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// starter._frmname records which card screen is in front.
mostCurrent._starter._frmname = "FrmN304";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
return "";
}
/**
 * Starts the resumable menu sub with the clicked item; it may suspend at the save prompt.
 */
public static void  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item);
rsub.resume(processBA, null);
}
// Toolbar menu: scan, search, save, new card (with optional save prompt), print A4, export to Excel.
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
public ResumableSub_ACToolBarLight1_MenuItemClick(net.fennovia.salesman.frmn304 parent,de.amberhome.objects.appcompat.ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
net.fennovia.salesman.frmn304 parent;
de.amberhome.objects.appcompat.ACMenuItemWrapper _item;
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
this.state = 57;
// Ids 0 to 5 map to cases 0 to 5; any other id leaves state 57 and the sub ends.
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
case 3: {
this.state = 9;
if (true) break;
}
case 4: {
this.state = 36;
if (true) break;
}
case 5: {
this.state = 38;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 57;
_btnbarcode_click();
 if (true) break;

case 5:
this.state = 57;
_btnsearch_click();
 if (true) break;

case 7:
this.state = 57;
_s_save();
 if (true) break;

case 9:
this.state = 10;
// _ok starts true so a new card is started unless the prompt cancels it or the save it asks for
// fails.
parent._ok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 10:
this.state = 31;
// The prompt appears only when users_check[0] is set and the current card is new or edited.
if (parent.mostCurrent._main._users_check[(int) (0)] && parent._new_edit) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 17:
this.state = 18;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 18:
this.state = 19;
// The dialog object is passed to WaitFor so only this dialog's result resumes the sub, at state
// 58.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 58;
return;
case 58:
this.state = 19;
_result = (Integer) result[0];
;
if (true) break;

case 19:
this.state = 24;
// Cancel clears _ok. Yes runs _s_save, which sets _ok to false when the number is empty or already
// used, so the old card stays. No keeps _ok true and starts the new card unsaved.
if (_result==parent._xui.DialogResponse_Cancel) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
parent._ok = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 24:
this.state = 25;
;
if (true) break;

case 25:
this.state = 30;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
_s_save();
 if (true) break;

case 30:
this.state = 31;
;
 if (true) break;

case 31:
this.state = 34;
if (parent._ok) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
// With Check[0] set, _fill_card(false) resets the header and card number but neither clears _dg
// nor calls _ref, so the current rows carry over to the new card; without it the rows are cleared.
parent._uuid = "";
parent._new_edit = anywheresoftware.b4a.keywords.Common.True;
_fill_card(anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._tra_rec.Check[(int) (0)]));
 if (true) break;

case 34:
this.state = 57;
;
 if (true) break;

case 36:
this.state = 57;
_print_a4();
 if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 56;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 41;
}else {
this.state = 49;
}if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 47;
// Headers, row slots and column widths pair by position. With users_check[11] set, slot 7 is
// exported as a serial column over 13 columns; otherwise slot 7 (box) and slot 21 (pack) are both
// exported, giving 14.
if (parent.mostCurrent._main._users_check[(int) (11)]) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
parent.mostCurrent._modexcel._savetabletoexcel_list(parent.mostCurrent.activityBA,parent.mostCurrent._dg,new String[]{"المجموعة","رمز المادة","إسم المادة","القياس","اللون","Serial No","الكمية","الوحدة","السعر الإفرادي","القيمة الإجمالية","ملاحظة","تاريخ الإنتاج","تاريخ الصلاحية"},new int[]{(int) (1),(int) (2),(int) (3),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (14),(int) (15)},new double[]{(double) (200),(double) (150),(double) (400),(double) (200),(double) (200),(double) (200),(double) (100),(double) (100),(double) (110),(double) (110),(double) (200),(double) (110),(double) (110)},parent.mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 46:
this.state = 47;
parent.mostCurrent._modexcel._savetabletoexcel_list(parent.mostCurrent.activityBA,parent.mostCurrent._dg,new String[]{"المجموعة","رمز المادة","إسم المادة","القياس","اللون","صندوق","يحتوي","الكمية","الوحدة","السعر الإفرادي","القيمة الإجمالية","ملاحظة","تاريخ الإنتاج","تاريخ الصلاحية"},new int[]{(int) (1),(int) (2),(int) (3),(int) (5),(int) (6),(int) (7),(int) (21),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (14),(int) (15)},new double[]{(double) (200),(double) (150),(double) (400),(double) (200),(double) (200),(double) (100),(double) (100),(double) (100),(double) (100),(double) (110),(double) (110),(double) (200),(double) (110),(double) (110)},parent.mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 47:
this.state = 56;
;
 if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 55;
if (parent.mostCurrent._main._users_check[(int) (11)]) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
parent.mostCurrent._modexcel._savetabletoexcel_list(parent.mostCurrent.activityBA,parent.mostCurrent._dg,new String[]{"Group","Product Code","Product Name","Size","Color","Serial No","Qty","Unit","Unit Price","Total Amount","Note","Production","Expiry Date"},new int[]{(int) (1),(int) (2),(int) (3),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (14),(int) (15)},new double[]{(double) (200),(double) (150),(double) (400),(double) (200),(double) (200),(double) (200),(double) (100),(double) (100),(double) (110),(double) (110),(double) (200),(double) (110),(double) (110)},parent.mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 54:
this.state = 55;
parent.mostCurrent._modexcel._savetabletoexcel_list(parent.mostCurrent.activityBA,parent.mostCurrent._dg,new String[]{"Group","Product Code","Product Name","Size","Color","Box","Pack","Qty","Unit","Unit Price","Total Amount","Note","Production","Expiry Date"},new int[]{(int) (1),(int) (2),(int) (3),(int) (5),(int) (6),(int) (7),(int) (21),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (14),(int) (15)},new double[]{(double) (200),(double) (150),(double) (400),(double) (200),(double) (200),(double) (100),(double) (100),(double) (100),(double) (100),(double) (110),(double) (110),(double) (200),(double) (110),(double) (110)},parent.mostCurrent._actoolbarlight1.getTitle());
 if (true) break;

case 55:
this.state = 56;
;
 if (true) break;

case 56:
this.state = 57;
;
 if (true) break;

case 57:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Ignored while the item dialog is open; otherwise _b_exit is reset and the close sequence runs.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (mostCurrent._itemorder._isshow()) { 
if (true) return "";};
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_sub_close();
return "";
}
/**
 * The filter always limits the search to rows whose DefType text is false in either case; when
 * users_check[20] is off it also requires an empty B_Mensure. main._item_record is cleared so
 * _g_name_textchanged reads the item by code.
 */
public static String  _btnsearch_click() throws Exception{
String _g_filter = "";
_g_filter = "([DefType] = 'false' Or [DefType] = 'False')";
if (mostCurrent._main._users_check[(int) (20)]==anywheresoftware.b4a.keywords.Common.False) { 
_g_filter = _g_filter+" And B_Mensure = ''";
 };
mostCurrent._main._item_record = "";
mostCurrent._g_name._set_otherfilter(_g_filter);
mostCurrent._g_name._set_search_click();
return "";
}
/**
 * Allocates fresh wrappers and resets the static card fields for every creation, before
 * activity_create loads the layout into the wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._sumnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solnet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slabel6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._sdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._numinv = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._note = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._stock = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._customer = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._g_name = new net.fennovia.salesman.searchedit();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._itemorder = new net.fennovia.salesman.itemorder3();
_anotheritem = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dg = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._zx1 = new ice.zxing.b4aZXingLib();
_b_exit = false;
_numrec = 0;
_codeinv = 0;
_numb = 0;
mostCurrent._print_preview = new net.fennovia.salesman.printpreview();
_tsale = "";
_smoney = "";
_solm = "";
_dano = false;
_ok = false;
_new_edit = false;
_send = false;
_noinv = "";
_uuid = "";
_salesman = "";
_sname = "";
return "";
}
/**
 * Called with the chosen item's tag. With main._item_record empty, read_item_record looks the tag
 * up and returns its number; otherwise the tag is a StockAB Code whose Number is read directly. A
 * number above 0 opens the item dialog for a new row (index -1), and the search box is cleared in
 * every case except empty input.
 */
public static String  _g_name_textchanged(String _tag,String _topic) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _numfound = 0;
if ((_tag).equals("") || (_topic).equals("")) { 
if (true) return "";};
if ((mostCurrent._main._item_record).equals("")) { 
_numfound = mostCurrent._mod7._read_item_record(mostCurrent.activityBA,_tag,"",anywheresoftware.b4a.keywords.Common.False);
if (_numfound>0) { 
mostCurrent._itemorder._show(mostCurrent._activity,mostCurrent._dg,"",_numfound,_codeinv,mostCurrent._sdate._dateassql(),mostCurrent._mod1._val(mostCurrent.activityBA,_solm),_smoney,_tsale,(int) (0),_uuid,"",(int) (-1));};
 }else {
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT Number FROM [StockAB] Where [Code] = ?",new String[]{_tag})));
_numfound = (int) (0);
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_numfound = _c.GetInt("Number");
 };
_c.Close();
// _dano is set here so later totals and spinner handlers run even when this path is taken first.
_dano = anywheresoftware.b4a.keywords.Common.True;
if (_numfound>0) { 
mostCurrent._itemorder._show(mostCurrent._activity,mostCurrent._dg,"",_numfound,_codeinv,mostCurrent._sdate._dateassql(),mostCurrent._mod1._val(mostCurrent.activityBA,_solm),_smoney,_tsale,(int) (0),_uuid,"",(int) (-1));};
 };
mostCurrent._g_name._set_temp_id("");
mostCurrent._g_name._settext("");
return "";
}
/**
 * Sets _ok to true when the entered card number is free or already belongs to this record.
 * Example: the first matching Stock_F row has Number 57; with _numrec 57 _ok is true, with _numrec
 * 0 or 60 it is false; with no row it is true. Only the first matching row is checked.
 */
public static String  _is_older() throws Exception{
if ((mostCurrent._main._tra_rec.NumInv).equals("")) { 
// Cards are matched by CodeInv when the transaction record has no NumInv, and by NoInv otherwise.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_F] Where [CodeInv] = "+BA.NumberToString(_codeinv)+" And [NumInv] = ?",new String[]{mostCurrent._numinv._text()})));
 }else {
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_F] Where [NoInv] = ? And [NumInv] = ?",new String[]{_noinv,mostCurrent._numinv._text()})));
 };
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if (mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };};
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Starts the resumable closing sub; it suspends when a removal needs confirmation and after adding
 * a new panel.
 */
public static void  _itemorder_closing(int _dlgresponse) throws Exception{
ResumableSub_ItemOrder_Closing rsub = new ResumableSub_ItemOrder_Closing(null,_dlgresponse);
rsub.resume(processBA, null);
}
// Applies the item dialog's result to the list: adds, updates or (after confirmation) removes a row.
public static class ResumableSub_ItemOrder_Closing extends BA.ResumableSub {
public ResumableSub_ItemOrder_Closing(net.fennovia.salesman.frmn304 parent,int _dlgresponse) {
this.parent = parent;
this._dlgresponse = _dlgresponse;
}
net.fennovia.salesman.frmn304 parent;
int _dlgresponse;
String[] _ar = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _tpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
int _ret = 0;
Object _ssf = null;
int _result = 0;
int step3;
int limit3;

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
this.state = 6;
// Set by the barcode handlers, which call this sub again themselves once the dialog is closed.
if (_anotheritem) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
;
// The 22 dialog values are copied one by one into a fresh array (states 7, 72, 73 and 9 loop i
// from 0 to 21), so the stored row does not share the dialog's array.
_ar = new String[(int) (22)];
java.util.Arrays.fill(_ar,"");
if (true) break;

case 7:
this.state = 10;
step3 = 1;
limit3 = (int) (21);
_i = (int) (0) ;
this.state = 72;
if (true) break;

case 72:
this.state = 10;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 9;
if (true) break;

case 73:
this.state = 72;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 9:
this.state = 73;
_ar[_i] = parent.mostCurrent._itemorder._dialog_ar[_i];
 if (true) break;

case 10:
this.state = 19;
;
// Response 1 stores the row: with dialog_ok it replaces the row at dialog_c, otherwise it is
// appended.
if (_dlgresponse==1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (parent.mostCurrent._itemorder._dialog_ok) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._dg.Set(parent.mostCurrent._itemorder._dialog_c,(Object)(_ar));
 if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._dg.Add((Object)(_ar));
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 71;
// dialog_c above -1 means an existing row: response 1 refreshes its panel, response 0 with
// dialog_ok asks to remove it. dialog_c of -1 with response 1 means a new row that needs a new
// panel.
if (parent.mostCurrent._itemorder._dialog_c>-1) { 
this.state = 21;
}else if(_dlgresponse==1) { 
this.state = 70;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 68;
if (_dlgresponse==1) { 
this.state = 24;
}else if(_dlgresponse==0 && parent.mostCurrent._itemorder._dialog_ok) { 
this.state = 48;
}if (true) break;

case 24:
this.state = 25;
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Views 0 to 4 of a row panel are its labels, in the order loaded from the item1 layout by
// _customlistview1_visiblerangechanged.
_tpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._customlistview1._getpanel(parent.mostCurrent._itemorder._dialog_c).getObject())));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (0)).getObject())));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (1)).getObject())));
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (2)).getObject())));
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (3)).getObject())));
_l5 = new anywheresoftware.b4a.objects.LabelWrapper();
_l5 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_tpanel.GetView((int) (4)).getObject())));
// The StockAB row for the panel's item code supplies the unit names used for the name suffix.
parent.mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent.mostCurrent._main._sqldb.ExecQuery2("Select * From StockAB Where [Code] = ?",new String[]{BA.ObjectToString(_tpanel.getTag())})));
parent.mostCurrent._cur1.setPosition((int) (0));
_l1.setText(BA.ObjectToCharSequence(_ar[(int) (3)]));
_l4.setText(BA.ObjectToCharSequence(_ar[(int) (2)]));
if (true) break;

case 25:
this.state = 41;
if (parent.mostCurrent._main._users_check[(int) (11)]) { 
this.state = 27;
}else {
this.state = 40;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_l2.setText(BA.ObjectToCharSequence("كمية : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 if (true) break;

case 32:
this.state = 33;
_l2.setText(BA.ObjectToCharSequence("Qty : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 if (true) break;

case 33:
this.state = 38;
// A unit equal to Type1 with NumType above 1 adds "(Type2 : NumType)" to the name; a unit equal to
// Type2 with NoPecE above 1 adds "(GCode : NoPecE)". Example: NumType 12 and unit Type1 gives
// "Name (Type2 : 12)".
if (parent.mostCurrent._cur1.GetString("Type1").equals(_ar[(int) (9)]) && parent.mostCurrent._cur1.GetDouble("NumType")>1) { 
this.state = 35;
}else if(parent.mostCurrent._cur1.GetString("Type2").equals(_ar[(int) (9)]) && parent.mostCurrent._mod1._val(parent.mostCurrent.activityBA,parent.mostCurrent._cur1.GetString("NoPecE"))>1) { 
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" ("+parent.mostCurrent._cur1.GetString("Type2")+" : "+parent.mostCurrent._cur1.GetString("NumType")+")"));
 if (true) break;

case 37:
this.state = 38;
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" ("+parent.mostCurrent._cur1.GetString("GCode")+" : "+parent.mostCurrent._cur1.GetString("NoPecE")+")"));
 if (true) break;

case 38:
this.state = 41;
;
 if (true) break;

case 40:
this.state = 41;
// Without users_check[11] the quantity line shows box times pack: slots 7 = "3", 21 = "12", 8 =
// "36" and unit "pcs" give "3 X 12 = 36 pcs".
_l2.setText(BA.ObjectToCharSequence(_ar[(int) (7)]+" X "+_ar[(int) (21)]+" = "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 if (true) break;

case 41:
this.state = 46;
;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 43:
this.state = 46;
_l3.setText(BA.ObjectToCharSequence("سعر إفرادي : "+_ar[(int) (10)]));
_l5.setText(BA.ObjectToCharSequence("قيمة إجمالية : "+_ar[(int) (11)]));
 if (true) break;

case 45:
this.state = 46;
_l3.setText(BA.ObjectToCharSequence("Unit Price : "+_ar[(int) (10)]));
_l5.setText(BA.ObjectToCharSequence("Total Amt : "+_ar[(int) (11)]));
 if (true) break;

case 46:
this.state = 68;
;
parent.mostCurrent._cur1.Close();
 if (true) break;

case 48:
this.state = 49;
// Removal starts as No; with users_check[1] the user must answer Yes, otherwise removal is
// Positive without asking.
_ret = parent._xui.DialogResponse_Negative;
if (true) break;

case 49:
this.state = 64;
if (parent.mostCurrent._main._users_check[(int) (1)]) { 
this.state = 51;
}else {
this.state = 63;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 57;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
_ssf = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل أنت متأكد من الإلغاء ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cancel.png"));
 if (true) break;

case 56:
this.state = 57;
_ssf = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Are You Sure For Cancel ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cancel.png"));
 if (true) break;

case 57:
this.state = 58;
;
// Suspends until this dialog's result arrives, then resumes at state 74.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _ssf);
this.state = 74;
return;
case 74:
this.state = 58;
_result = (Integer) result[0];
;
if (true) break;

case 58:
this.state = 61;
if (_result==parent._xui.DialogResponse_Positive) { 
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
_ret = parent._xui.DialogResponse_Positive;
 if (true) break;

case 64:
this.state = 67;
;
if (_ret==parent._xui.DialogResponse_Positive) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
// The row leaves _dg and the list at the same index so both stay aligned.
parent.mostCurrent._dg.RemoveAt(parent.mostCurrent._itemorder._dialog_c);
parent.mostCurrent._customlistview1._removeat(parent.mostCurrent._itemorder._dialog_c);
 if (true) break;

case 67:
this.state = 68;
;
 if (true) break;

case 68:
this.state = 71;
;
 if (true) break;

case 70:
this.state = 71;
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The new panel is empty and transparent, four footer panels high, with the item code as tag; its
// views are loaded only when _customlistview1_visiblerangechanged sees it.
_tpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._xui.CreatePanel(parent.processBA,"").getObject())));
_tpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._customlistview1._asview().getWidth(),parent.mostCurrent._panel0.getHeight()*4);
_tpanel.setTag((Object)(_ar[(int) (2)]));
parent.mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_tpanel.getObject()))),parent.mostCurrent._dg.getSize()-2);
// After a 500 ms pause the list jumps to the last row, which is the one just appended.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 75;
return;
case 75:
this.state = 71;
;
parent.mostCurrent._customlistview1._jumptoitem(parent.mostCurrent._dg.getSize()-1);
 if (true) break;

case 71:
this.state = -1;
;
// Totals are recomputed on every path except the early return for _anotheritem.
_sumnumbers();
if (true) break;

            }
        }
    }
}
/**
 * Empty on purpose: message box results reach the waiting subs through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Fills header and footer arrays, sets the preview page sizes, sums the row quantities, then shows
 * the rows with headers, slots, alignments and widths paired by position.
 */
public static String  _print_a4() throws Exception{
String[] _header = null;
String[] _footer = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb2 = null;
String _rm = "";
String _total = "";
String[] _ar = null;
int _i = 0;
_header = new String[(int) (20)];
java.util.Arrays.fill(_header,"");
_footer = new String[(int) (30)];
java.util.Arrays.fill(_footer,"");
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb1.Initialize();
_sb2.Initialize();
mostCurrent._print_preview._set_headerheight(6);
mostCurrent._print_preview._set_bodyheight(23);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(1);
mostCurrent._print_preview._set_maxrows((int) (22));
mostCurrent._print_preview._set_isheader(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._print_preview._set_changefield(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._print_preview._set_headercelltextsize((int) (10));
// RMoney is read from the ACC_Y row of the card's Money value and printed in header slot 6.
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{_smoney})));
_cur2.setPosition((int) (0));
_rm = _cur2.GetString("RMoney");
_cur2.Close();
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._dg.getSize()-1);
_i = (int) (0) ;
// Sums slot 8 when users_check[11] is set, otherwise slot 7. Example: slot 7 values "2" and "3"
// give 5, printed in header slot 9 rounded to 3 decimals.
for (;_i <= limit7 ;_i = _i + step7 ) {
_ar = (String[])(mostCurrent._dg.Get(_i));
if (mostCurrent._main._users_check[(int) (11)]) { 
_total = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,_total)+mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (8)]));
 }else {
_total = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,_total)+mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (7)]));
 };
 }
};
_header[(int) (0)] = "* "+mostCurrent._actoolbarlight1.getTitle()+" *";
_header[(int) (4)] = mostCurrent._numinv._text();
_header[(int) (5)] = mostCurrent._solnet.getText();
_header[(int) (10)] = mostCurrent._sdate._dateassql();
_header[(int) (12)] = _salesman;
_header[(int) (9)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,_total),(int) (3)));
_header[(int) (6)] = _rm;
_footer[(int) (18)] = mostCurrent._note._text();
mostCurrent._print_preview._set_pageheaderarray(_header);
mostCurrent._print_preview._set_reportfooterarray(_footer);
if (mostCurrent._main._xlang==0) { 
if (_codeinv==20) { 
_header[(int) (2)] = "من المستودع : "+mostCurrent._stock._selecteditem();
_header[(int) (3)] = "إلى المستودع : "+mostCurrent._customer._selecteditem();
 }else if(_codeinv==21) { 
_header[(int) (2)] = "مستودع التحميل : "+mostCurrent._stock._selecteditem();
_header[(int) (3)] = "السيارة الشاحنة : "+mostCurrent._customer._selecteditem();
 }else if(_codeinv==22) { 
_header[(int) (2)] = "مستودع التفريغ : "+mostCurrent._stock._selecteditem();
_header[(int) (3)] = "السيارة الشاحنة : "+mostCurrent._customer._selecteditem();
 };
// The toolbar shrinks to 1 dip and hides while the preview is shown; _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._users_check[(int) (11)]) { 
// Columns are listed in reverse order of the English branch, with report name "Rep1401" instead of
// "Rep2401"; users_check[11] picks a unit column or a box column, as in the export.
mostCurrent._print_preview._show_from_list(mostCurrent._dg,new String[]{"ملاحظات\nNotes","القيمة الإجمالية\nTotal Amount","سعر الوحدة Unit Price","وحدة Type","الكمية Qty","إسم المادة\nDescription","رمز المادة\nItem Code"},new int[]{(int) (12),(int) (11),(int) (10),(int) (9),(int) (8),(int) (3),(int) (2)},new String[]{"center","d_center","d_center","center","d_center","center","center"},new double[]{(double) (3),(double) (2),(double) (1.5),(double) (1),(double) (1.5),(double) (7.5),(double) (2.6)},_sb1,_sb2,mostCurrent._dg.getSize(),"Rep1401");
 }else {
mostCurrent._print_preview._show_from_list(mostCurrent._dg,new String[]{"ملاحظات\nNotes","القيمة الإجمالية\nTotal Amount","سعر الوحدة Unit Price","الكمية Qty","صندوق Box","إسم المادة\nDescription","رمز المادة\nItem Code"},new int[]{(int) (12),(int) (11),(int) (10),(int) (8),(int) (7),(int) (3),(int) (2)},new String[]{"center","d_center","d_center","d_center","center","center","center"},new double[]{(double) (3),(double) (2),(double) (1.5),(double) (1.5),(double) (1.5),(double) (7),(double) (2.6)},_sb1,_sb2,mostCurrent._dg.getSize(),"Rep1401");
 };
 }else {
if (_codeinv==20) { 
_header[(int) (2)] = "From Warehouse : "+mostCurrent._stock._selecteditem();
_header[(int) (3)] = "To Warehouse : "+mostCurrent._customer._selecteditem();
 }else if(_codeinv==21) { 
_header[(int) (2)] = "Warehouse : "+mostCurrent._stock._selecteditem();
_header[(int) (3)] = "The Truk : "+mostCurrent._customer._selecteditem();
 }else if(_codeinv==22) { 
_header[(int) (2)] = "Warehouse : "+mostCurrent._stock._selecteditem();
_header[(int) (3)] = "The Truk : "+mostCurrent._customer._selecteditem();
 };
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._users_check[(int) (11)]) { 
mostCurrent._print_preview._show_from_list(mostCurrent._dg,new String[]{"Item Code","Description","Qty","Type","Unit Price","Total Amount","Notes"},new int[]{(int) (2),(int) (3),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12)},new String[]{"center","center","d_center","center","d_center","d_center","center"},new double[]{(double) (2.6),(double) (7.5),(double) (1.5),(double) (1),(double) (1.5),(double) (2),(double) (3)},_sb1,_sb2,mostCurrent._dg.getSize(),"Rep2401");
 }else {
mostCurrent._print_preview._show_from_list(mostCurrent._dg,new String[]{"Item Code","Description","Box","Qty","Unit Price","Total Amount","Notes"},new int[]{(int) (2),(int) (3),(int) (7),(int) (8),(int) (10),(int) (11),(int) (12)},new String[]{"center","center","center","d_center","d_center","d_center","center"},new double[]{(double) (2.6),(double) (7),(double) (1.5),(double) (1.5),(double) (1.5),(double) (2),(double) (3)},_sb1,_sb2,mostCurrent._dg.getSize(),"Rep2401");
 };
 };
return "";
}
public static String  _print_preview_closing(boolean _dialogresponse) throws Exception{
// The toolbar goes back below main._panel0_height at the material action bar height and is shown
// again.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process and shared by every instance.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Handles a scanned code. When the item dialog is open with its serial label in red, the code
 * fills the serial (slot 7) and nothing else happens; otherwise the open item is committed through
 * _itemorder_closing(1) before the new code is looked up.
 */
public static String  _reading_barcode(String _tag) throws Exception{
int _numfound = 0;
String _itembarcode = "";
if ((_tag).equals("")) { 
if (true) return "";};
if (mostCurrent._itemorder._isshow()) { 
if (mostCurrent._itemorder._tserial1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Red) { 
mostCurrent._itemorder._tserial.setText(BA.ObjectToCharSequence(_tag));
mostCurrent._itemorder._dialog_ar[(int) (7)] = _tag;
if (true) return "";
 }else {
_anotheritem = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._itemorder._close();
_anotheritem = anywheresoftware.b4a.keywords.Common.False;
_itemorder_closing((int) (1));
 };
 };
// A non-empty main._item_record after the lookup opens the filtered search instead, with "[Number]
// > 0" put before the stored text; otherwise a found number opens the item dialog with the scanned
// barcode.
_numfound = mostCurrent._mod7._read_item_record(mostCurrent.activityBA,_tag,"BarCode",anywheresoftware.b4a.keywords.Common.False);
_itembarcode = mostCurrent._main._tbarcode;
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._main._item_record).equals(""))) { 
mostCurrent._main._item_record = "[Number] > 0"+mostCurrent._main._item_record;
mostCurrent._g_name._set_otherfilter(mostCurrent._main._item_record);
mostCurrent._g_name._set_temp_id("");
mostCurrent._g_name._settext("");
mostCurrent._g_name._set_search_click();
 }else if(_numfound>0) { 
mostCurrent._itemorder._show(mostCurrent._activity,mostCurrent._dg,"",_numfound,_codeinv,mostCurrent._sdate._dateassql(),mostCurrent._mod1._val(mostCurrent.activityBA,_solm),_smoney,_tsale,(int) (0),_uuid,_itembarcode,(int) (-1));
 };
return "";
}
/**
 * Initializes the custom views with their event names, lays the header out in a scroll panel in
 * two columns, sets labels by language and _codeinv, then applies the transaction record's Check
 * flags and fills both spinners.
 */
public static String  _creating_card() throws Exception{
int _col = 0;
int _hi = 0;
int _dis2 = 0;
String _g_filter = "";
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
_sf._initialize(processBA);
mostCurrent._dg.Initialize();
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
mostCurrent._stock._initialize(mostCurrent.activityBA,getObject(),"Stock");
mostCurrent._customer._initialize(mostCurrent.activityBA,getObject(),"Customer");
mostCurrent._sv1.Initialize(mostCurrent.activityBA,mostCurrent._panel1.getHeight());
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
mostCurrent._g_name._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Name",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),(int) (3));
// The dialog gets twice edtext1's left margin and a text scale of edtext1's size divided by 14.
mostCurrent._itemorder._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"ItemOrder",(double) (mostCurrent._edtext1.getLeft()*2),(double) (mostCurrent._edtext1.getTextSize()/(double)14));
_col = mostCurrent._edtext1.getLeft();
_hi = mostCurrent._edtext1.getHeight();
// left of the second column: one half of the free width plus two margins
_dis2 = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_col)/(double)2+2*_col);
// Each half is (width - 3 * col) / 2 wide. Example: width 1080 and col 20 give 510, so the left
// field spans 20 to 530 and the right starts at 550 and ends 20 before the edge. Rows start at
// col, col + hi and col + 2 * hi.
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_col,_col,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_col)/(double)2),_hi);
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_dis2,_col,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_col)/(double)2),_hi);
mostCurrent._stock._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_col,_col+_hi,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_col)/(double)2),_hi);
mostCurrent._customer._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_dis2,_col+_hi,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_col)/(double)2),_hi);
// The note spans the full width minus both margins.
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),_col,_col+2*_hi,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_col),_hi);
// Top margin, three rows and a bottom margin: col 20 and hi 100 give 340.
mostCurrent._sv1.getPanel().setHeight(_col+3*_hi+_col);
mostCurrent._g_name._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv1.getPanel().getObject()))),(int) (0),(int) (0),(int) (100),(int) (30));
// The search box is added hidden; the search is opened only through _set_search_click.
mostCurrent._g_name._setvisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._xlang==0) { 
mostCurrent._numinv._setlabeltext("رقم البطاقة : ");
mostCurrent._sdate._setlabeltext("تاريخ البطاقة : ");
mostCurrent._note._setlabeltext("ملاحظات : ");
if (_codeinv==20) { 
mostCurrent._stock._setlabeltext("من المستودع : ");
mostCurrent._customer._setlabeltext("إلى المستودع : ");
 }else if(_codeinv==21) { 
mostCurrent._stock._setlabeltext("مستودع التحميل : ");
mostCurrent._customer._setlabeltext("السيارة الشاحنة : ");
 }else if(_codeinv==22) { 
mostCurrent._stock._setlabeltext("مستودع التفريغ : ");
mostCurrent._customer._setlabeltext("السيارة الشاحنة : ");
 };
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("الكميات 0 سطر"));
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("القيمة الإجمالية"));
_g_filter = "([DefType] = 'false' Or [DefType] = 'False')";
if (mostCurrent._main._users_check[(int) (20)]==anywheresoftware.b4a.keywords.Common.False) { 
_g_filter = _g_filter+" And B_Mensure = ''";
 };
// Searches StockAB showing code, group and name with their column widths, searching Code and
// NameA, sorting by SGroup then Code, under the same filter as _btnsearch_click.
mostCurrent._g_name._setquery("StockAB",new String[]{"رمز المادة","المجموعة","إسم المادة"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},_g_filter,new String[]{},new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._numinv._setlabeltext("Card No. : ");
mostCurrent._sdate._setlabeltext("Card Date : ");
mostCurrent._note._setlabeltext("Notes : ");
if (_codeinv==20) { 
mostCurrent._stock._setlabeltext("From Warehouse : ");
mostCurrent._customer._setlabeltext("To Warehouse : ");
 }else if(_codeinv==21) { 
mostCurrent._stock._setlabeltext("Warehouse : ");
mostCurrent._customer._setlabeltext("The Truk : ");
 }else if(_codeinv==22) { 
mostCurrent._stock._setlabeltext("Warehouse : ");
mostCurrent._customer._setlabeltext("The Truk : ");
 };
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty 0 Lines"));
mostCurrent._slabel6.setText(BA.ObjectToCharSequence("Total Amount"));
_g_filter = "([DefType] = 'false' Or [DefType] = 'False')";
if (mostCurrent._main._users_check[(int) (20)]==anywheresoftware.b4a.keywords.Common.False) { 
_g_filter = _g_filter+" And B_Mensure = ''";
 };
mostCurrent._g_name._setquery("StockAB",new String[]{"Product Code","Group","Product Name"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},_g_filter,new String[]{},new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._numinv._settextlength((int) (15));
// Check[6] makes the card number read-only, so _ss_save fills it itself; Check[8] disables the
// date.
if (mostCurrent._main._tra_rec.Check[(int) (6)]) { 
mostCurrent._numinv._setinputtype(mostCurrent._numinv._input_type_none());};
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sdate._setenabled(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._tra_rec.Check[(int) (8)]));
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextlength((int) (255));
mostCurrent._stock._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._stock._addall(mostCurrent._mod2._read_stock(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
// Check[9] locks the stock spinner for type 21 and Check[10] for type 22.
if (_codeinv==21) { 
mostCurrent._stock._setenabled(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._tra_rec.Check[(int) (9)]));}
else if(_codeinv==22) { 
mostCurrent._stock._setenabled(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._tra_rec.Check[(int) (10)]));};
mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer._addall(mostCurrent._mod2._read_stock(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
return "";
}
/**
 * Runs only when _dano and Check[5] are set and the stock spinner has a selection. It reads Ras
 * from ACC_Z for the selected customer into _sname, then rewrites slots 0 and 16 of every row,
 * swapped for type 22.
 */
public static String  _customer_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String[] _ar = null;
int _i = 0;
if (_dano && mostCurrent._main._tra_rec.Check[(int) (5)] && (mostCurrent._stock._selecteditem()).equals("") == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_dano = anywheresoftware.b4a.keywords.Common.False;
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Z] Where [UserName] = ?",new String[]{mostCurrent._customer._selecteditem()})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_sname = _c.GetString("Ras");
 };
_i = 0;
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_ar = (String[])(mostCurrent._dg.Get(_i));
if (_codeinv!=22) { 
_ar[(int) (0)] = mostCurrent._stock._selecteditem();
_ar[(int) (16)] = mostCurrent._customer._selecteditem();
 }else if(_codeinv==22) { 
_ar[(int) (0)] = mostCurrent._customer._selecteditem();
_ar[(int) (16)] = mostCurrent._stock._selecteditem();
 };
mostCurrent._dg.Set(_i,(Object)(_ar));
 }
};
_c.Close();
_dano = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * A panel tagged "" is one whose code was not found in StockAB when drawn, so a message is shown;
 * otherwise the dialog opens for that code with the row index, for editing.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_index).getObject())));
if ((_p.getTag()).equals((Object)(""))) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("تم إلغاء المادة !"),BA.ObjectToCharSequence(""),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Product Was Canceled !"),BA.ObjectToCharSequence(""),processBA);
 };
 }else {
mostCurrent._itemorder._show(mostCurrent._activity,mostCurrent._dg,BA.ObjectToString(_p.getTag()),(int) (0),_codeinv,mostCurrent._sdate._dateassql(),mostCurrent._mod1._val(mostCurrent.activityBA,_solm),_smoney,_tsale,(int) (0),_uuid,"",_index);
 };
return "";
}
/**
 * Fills panels as they come into view: only panels with no views load the item1 layout and get
 * their labels and image, so a panel is drawn once here and later refreshed by _itemorder_closing.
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
String[] _tar = null;
{
final int step2 = 1;
final int limit2 = _lastindex;
_i = _firstindex ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_i).getObject())));
if (_p.getNumberOfViews()==0) { 
_p.LoadLayout("item1",mostCurrent.activityBA);
_tar = new String[(int) (22)];
java.util.Arrays.fill(_tar,"");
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
// When the item code has no StockAB row the panel tag becomes "", which stops unit suffixes and
// makes the row click show a message.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From StockAB Where [Code] = ?",new String[]{BA.ObjectToString(_p.getTag())})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
 }else {
_p.setTag((Object)(""));
 };
_l1.setText(BA.ObjectToCharSequence(_ar[(int) (3)]));
_l4.setText(BA.ObjectToCharSequence(_ar[(int) (2)]));
if (mostCurrent._main._users_check[(int) (11)]) { 
if (mostCurrent._main._xlang==0) { 
_l2.setText(BA.ObjectToCharSequence("كمية : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 }else {
_l2.setText(BA.ObjectToCharSequence("Qty : "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 };
if (_p.getTag().equals((Object)("")) == false) { 
if (mostCurrent._cur1.GetString("Type1").equals(_ar[(int) (9)]) && mostCurrent._cur1.GetDouble("NumType")>1) { 
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" "+"("+mostCurrent._cur1.GetString("Type2")+" : "+mostCurrent._cur1.GetString("NumType")+")"));
 }else if(mostCurrent._cur1.GetString("Type2").equals(_ar[(int) (9)])) { 
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("NoPecE"))>1) { 
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" "+"("+mostCurrent._cur1.GetString("GCode")+" : "+mostCurrent._cur1.GetString("NoPecE")+")"));
 };
 };
 };
 }else {
_l2.setText(BA.ObjectToCharSequence(_ar[(int) (7)]+" X "+_ar[(int) (21)]+" = "+_ar[(int) (8)]+" "+_ar[(int) (9)]));
 };
if (mostCurrent._main._xlang==0) { 
_l3.setText(BA.ObjectToCharSequence("سعر إفرادي : "+_ar[(int) (10)]));
_l5.setText(BA.ObjectToCharSequence("قيمة إجمالية : "+_ar[(int) (11)]));
 }else {
_l3.setText(BA.ObjectToCharSequence("Unit Price : "+_ar[(int) (10)]));
_l5.setText(BA.ObjectToCharSequence("Total Amt : "+_ar[(int) (11)]));
 };
if (_p.getTag().equals((Object)("")) == false) { 
// The item's image comes from users_imlocation when FileName is set and the file exists; otherwise
// the shopping.png asset is used.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName")) && anywheresoftware.b4a.keywords.Common.Not((mostCurrent._cur1.GetString("FileName")).equals(""))) { 
_im1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName"),_im1.getWidth(),_im1.getHeight()).getObject());
 }else {
_im1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png",_im1.getWidth(),_im1.getHeight()).getObject());
 };
 }else {
_im1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png",_im1.getWidth(),_im1.getHeight()).getObject());
 };
mostCurrent._cur1.Close();
 };
 }
};
return "";
}
/**
 * Resets the header to defaults from the transaction record. With _fildg true it clears the rows
 * and sets both spinners. Then SolM comes from ACC_Y and a stored Stock_F record found by _uuid
 * overrides the defaults; without one, read_numb_stock_f supplies a new card number and NumB.
 */
public static String  _fill_card(boolean _fildg) throws Exception{
main._field2 _f = null;
_dano = anywheresoftware.b4a.keywords.Common.False;
_numrec = (int) (0);
mostCurrent._numinv._settext("");
mostCurrent._sdate._dateset(mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_solm = BA.NumberToString(1);
mostCurrent._note._settext("");
_numb = (int) (0);
_salesman = "";
_sname = "";
_send = mostCurrent._main._tra_rec.Check[(int) (3)];
_smoney = mostCurrent._main._tra_rec.Money;
// The price name sits one slot past MethodOfPrice: MethodOfPrice 0 reads main._unitprice1[1].
_tsale = mostCurrent._main._unitprice1[mostCurrent._main._tra_rec.MethodOfPrice+(int) (1)];
if (_fildg) { 
mostCurrent._dg.Clear();
_dano = anywheresoftware.b4a.keywords.Common.True;
// For type 22 the spinners take tStock and fStock swapped; the click handlers then run with _dano
// true to load the salesman and name.
if (_codeinv==22) { 
mostCurrent._stock._setselectedtext(mostCurrent._main._tra_rec.tStock);
mostCurrent._customer._setselectedtext(mostCurrent._main._tra_rec.fStock);
 }else {
mostCurrent._stock._setselectedtext(mostCurrent._main._tra_rec.fStock);
mostCurrent._customer._setselectedtext(mostCurrent._main._tra_rec.tStock);
 };
_stock_itemclick((int) (0),(Object)(""));
_customer_itemclick((int) (0),(Object)(""));
 };
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?",new String[]{_smoney})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_solm = BA.NumberToString(mostCurrent._cur1.GetDouble("SolM"));
 }else {
_solm = BA.NumberToString(1);
 };
mostCurrent._cur1.Close();
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_F Where UUID = ?",new String[]{_uuid})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
_noinv = mostCurrent._cur1.GetString("NoInv");
_numrec = mostCurrent._cur1.GetInt("Number");
_codeinv = mostCurrent._cur1.GetInt("CodeInv");
_smoney = mostCurrent._cur1.GetString("Money");
_solm = mostCurrent._cur1.GetString("SolM");
_tsale = mostCurrent._cur1.GetString("TSale");
_sname = mostCurrent._cur1.GetString("Name");
_salesman = mostCurrent._cur1.GetString("SalesMan");
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
_send = mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Send"));
mostCurrent._customer._setselectedtext(mostCurrent._cur1.GetString("Customer"));
 }else {
_f = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._tra_rec.NumInv,mostCurrent._main._tra_rec.InvQty);
_numb = _f.NumB;
mostCurrent._numinv._settext(_f.NumRec);
 };
mostCurrent._cur1.Close();
_dano = anywheresoftware.b4a.keywords.Common.True;
if (_fildg) { 
// Rows are reloaded when _fildg is true, or when it is false and Check[0] is off; with Check[0] on
// and _fildg false, the current rows stay.
_ref();
 }else 
{ if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._tra_rec.Check[(int) (0)])) { 
_ref();};
 };
return "";
}
/**
 * Clears the list, lets temp_ref fill _dg for _uuid, rewrites the spinner slots of every row, then
 * adds one empty, tagged panel per row (drawn later when visible) and recomputes totals.
 */
public static String  _ref() throws Exception{
int _i = 0;
String[] _ar = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._customlistview1._clear();
mostCurrent._mod7._temp_ref(mostCurrent.activityBA,mostCurrent._dg,_uuid,(int) (2),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._dg.getSize()>0) { 
// With rows loaded, the stock spinner takes main._cardg_stock before slots 0 and 16 are rewritten
// from the spinners.
mostCurrent._stock._setselectedtext(mostCurrent._main._cardg_stock);
_i = 0;
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_ar = (String[])(mostCurrent._dg.Get(_i));
if (_codeinv!=22) { 
_ar[(int) (0)] = mostCurrent._stock._selecteditem();
_ar[(int) (16)] = mostCurrent._customer._selecteditem();
 }else if(_codeinv==22) { 
_ar[(int) (0)] = mostCurrent._customer._selecteditem();
_ar[(int) (16)] = mostCurrent._stock._selecteditem();
 };
mostCurrent._dg.Set(_i,(Object)(_ar));
 }
};
 };
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_ar = (String[])(mostCurrent._dg.Get(_i));
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(processBA,"").getObject())));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._customlistview1._asview().getWidth(),mostCurrent._panel0.getHeight()*4);
_p.setTag((Object)(_ar[(int) (2)]));
mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject()))),_i);
 }
};
_sumnumbers();
return "";
}
/**
 * An empty card number shows a message and clears _ok. A number already used by another record
 * shows a message, gets a new number from read_numb_stock_f and clears _ok so the user saves
 * again. Otherwise _ss_save runs and main._is_save is set.
 */
public static String  _s_save() throws Exception{
main._field2 _f = null;
if ((mostCurrent._numinv._text().trim()).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0623\u062f\u062e\u0644 \u0631\u0642\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0623\u0648\u0644\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Enter The Card No !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
_is_older();
if (_ok) { 
_ss_save();
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Card No Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_f = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._tra_rec.NumInv,mostCurrent._main._tra_rec.InvQty);
_numb = _f.NumB;
mostCurrent._numinv._settext(_f.NumRec);
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Shows a progress dialog, calls removeitemsandaccountsbalance for the current UUID, creates the
 * Stock_F record when _numrec is 0, saves every row with the spinner slots rewritten, then updates
 * the header and shows a toast.
 */
public static String  _ss_save() throws Exception{
String[] _field = null;
main._field2 _f = null;
String[] _ar = null;
int _i = 0;
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("جاري الحفظ ..."));
// do_events lets the progress dialog appear before the save work blocks.
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Saving ..."));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 };
mostCurrent._mod6._removeitemsandaccountsbalance(mostCurrent.activityBA,_uuid,0,anywheresoftware.b4a.keywords.Common.False);
if (_numrec==0) { 
_f = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._tra_rec.NumInv,mostCurrent._main._tra_rec.InvQty);
// A read-only card number is taken from read_numb_stock_f instead of the field.
if (mostCurrent._numinv._inputtype()==mostCurrent._numinv._input_type_none()) { 
mostCurrent._numinv._settext(_f.NumRec);
 };
// add_rec_empty returns the new record's Number; _uuid is then taken from main._last_uuid_history
// so the header update finds that record.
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
if (_codeinv!=22) { 
_ar[(int) (0)] = mostCurrent._stock._selecteditem();
_ar[(int) (16)] = mostCurrent._customer._selecteditem();
 }else if(_codeinv==22) { 
_ar[(int) (0)] = mostCurrent._customer._selecteditem();
_ar[(int) (16)] = mostCurrent._stock._selecteditem();
 };
mostCurrent._mod6._save_items_to_invoices(mostCurrent.activityBA,_ar[(int) (0)],_ar[(int) (1)],_ar[(int) (2)],_ar[(int) (3)],_ar[(int) (4)],_ar[(int) (5)],_ar[(int) (6)],_ar[(int) (7)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (8)]),_ar[(int) (9)],0,mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (10)]),0,(double) (0),(double) (0),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (11)]),_ar[(int) (12)],_ar[(int) (14)],_ar[(int) (15)],(double) (0),_ar[(int) (19)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (21)]),_uuid,mostCurrent._sdate._dateassql(),_codeinv,_noinv,mostCurrent._numinv._text(),mostCurrent._main._users_partname,_smoney,mostCurrent._mod1._val(mostCurrent.activityBA,_solm),"0000000000",_send,BA.NumberToString(0),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText()),(double) (0),(double) (0),(double) (0),_ar[(int) (16)],_sname,anywheresoftware.b4a.keywords.Common.False);
 }
};
// The 22 values pair by position with the 22 column names passed to sqlite_data_update; Total and
// SolNet both get the parsed footer total.
_field = new String[]{mostCurrent._numinv._text(),mostCurrent._sdate._dateassql(),BA.NumberToString(_numb),"",mostCurrent._main._tra_rec.Shortcut2,BA.NumberToString(_codeinv),_noinv,BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText())),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText())),_smoney,"0000000000",BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,_solm)),_sname,mostCurrent._customer._selecteditem(),_tsale,mostCurrent._main._users_partname,mostCurrent._note._text(),_salesman,BA.ObjectToString(_send),BA.NumberToString(0),mostCurrent._main._users_username,mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow())};
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"NumInv","Date","NumB","SSendE","NoInvE","CodeInv","NoInv","Total","SolNet","Money","RMoney","SolM","Name","Customer","TSale","TPayE","Note","SalesMan","Send","SSend","UserName","LastDate"},_field," Where [UUID] = '"+_uuid+"'");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs only when _dano and Check[4] are set and the stock spinner has a selection. It reads Ras
 * from ACC_Z for the selected stock into _salesman, then rewrites slots 0 and 16 of every row,
 * swapped for type 22.
 */
public static String  _stock_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String[] _ar = null;
int _i = 0;
if (_dano && mostCurrent._main._tra_rec.Check[(int) (4)] && (mostCurrent._stock._selecteditem()).equals("") == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_dano = anywheresoftware.b4a.keywords.Common.False;
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Z] Where [UserName] = ?",new String[]{mostCurrent._stock._selecteditem()})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_salesman = _c.GetString("Ras");
 };
_i = 0;
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_ar = (String[])(mostCurrent._dg.Get(_i));
if (_codeinv!=22) { 
_ar[(int) (0)] = mostCurrent._stock._selecteditem();
_ar[(int) (16)] = mostCurrent._customer._selecteditem();
 }else if(_codeinv==22) { 
_ar[(int) (0)] = mostCurrent._customer._selecteditem();
_ar[(int) (16)] = mostCurrent._stock._selecteditem();
 };
mostCurrent._dg.Set(_i,(Object)(_ar));
 }
};
_c.Close();
_dano = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Starts the resumable close sub; it suspends when the save prompt is shown.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
// Closes the card, asking first whether to save when the user setting requires it.
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn304 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn304 parent;
Object _sff = null;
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
this.state = 25;
// The prompt appears only when users_check[3] is set and the card is new or edited; otherwise the
// card closes at once.
if (parent.mostCurrent._main._users_check[(int) (3)] && parent._new_edit) { 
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
_sff = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 8:
this.state = 9;
_sff = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 9:
this.state = 10;
;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sff);
this.state = 26;
return;
case 26:
this.state = 10;
_result = (Integer) result[0];
;
if (true) break;

case 10:
this.state = 17;
// Yes saves and closes only when the save succeeded, since _b_exit takes _ok; No closes without
// saving; Cancel keeps the card open.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 12;
}else if(_result==parent._xui.DialogResponse_Negative) { 
this.state = 14;
}else if(_result==parent._xui.DialogResponse_Cancel) { 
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
;
if (parent._b_exit) { 
this.state = 19;
;}if (true) break;

case 19:
this.state = 22;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 22:
this.state = 25;
;
 if (true) break;

case 24:
this.state = 25;
parent._b_exit = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 25:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Only runs when _dano is set. It adds slot 8 into the quantity label and slot 11 into the total
 * label by reading each label back, then rounds and formats both to users_digits; without
 * users_check[11] it also adds slot 7 and appends it after a slash.
 */
public static String  _sumnumbers() throws Exception{
double _t = 0;
int _i = 0;
String[] _ar = null;
if (_dano) { 
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(0));
mostCurrent._solnet.setText(BA.ObjectToCharSequence(0));
_t = 0;
_i = 0;
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._dg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_ar = (String[])(mostCurrent._dg.Get(_i));
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.False) { 
_t = _t+mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (7)]);
 };
// Example with 2 digits: rows with slot 8 of 10 and 5, slot 7 of 2 and 1, and totals 100.5 and 20
// end as "15 / 3" and "120.5".
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sumnum.getText())+mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (8)])));
mostCurrent._solnet.setText(BA.ObjectToCharSequence(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText())+mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (11)])));
 }
};
if (mostCurrent._main._xlang==0) { 
// The line count always comes from the size of _dg.
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("الكميات "+BA.NumberToString(mostCurrent._dg.getSize())+" سطر"));
 }else {
mostCurrent._slabel1.setText(BA.ObjectToCharSequence("Qty "+BA.NumberToString(mostCurrent._dg.getSize())+" Lines"));
 };
mostCurrent._solnet.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solnet.getText()),mostCurrent._main._users_digits),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._sumnum.getText()),mostCurrent._main._users_digits),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (_t!=0) { 
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(mostCurrent._sumnum.getText()+" / "+BA.NumberToString(_t)));};
 };
return "";
}
/**
 * Same flow as _reading_barcode, run for the scanner result: an empty result is ignored, an open
 * dialog with a red serial label takes the code as serial, and otherwise the code is looked up by
 * barcode.
 */
public static String  _zxload1_result(String _type,String _data,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
int _numfound = 0;
String _itembarcode = "";
if ((_data).equals("")) { 
if (true) return "";};
if (mostCurrent._itemorder._isshow()) { 
if (mostCurrent._itemorder._tserial1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Red) { 
mostCurrent._itemorder._tserial.setText(BA.ObjectToCharSequence(_data));
mostCurrent._itemorder._dialog_ar[(int) (7)] = _data;
if (true) return "";
 }else {
_anotheritem = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._itemorder._close();
_anotheritem = anywheresoftware.b4a.keywords.Common.False;
_itemorder_closing((int) (1));
 };
 };
_numfound = mostCurrent._mod7._read_item_record(mostCurrent.activityBA,_data,"BarCode",anywheresoftware.b4a.keywords.Common.False);
_itembarcode = mostCurrent._main._tbarcode;
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._main._item_record).equals(""))) { 
mostCurrent._main._item_record = "[Number] > 0"+mostCurrent._main._item_record;
mostCurrent._g_name._set_otherfilter(mostCurrent._main._item_record);
mostCurrent._g_name._set_temp_id("");
mostCurrent._g_name._settext("");
mostCurrent._g_name._set_search_click();
 }else {
if (_numfound>0) { 
mostCurrent._itemorder._show(mostCurrent._activity,mostCurrent._dg,"",_numfound,_codeinv,mostCurrent._sdate._dateassql(),mostCurrent._mod1._val(mostCurrent.activityBA,_solm),_smoney,_tsale,(int) (0),_uuid,_itembarcode,(int) (-1));};
 };
return "";
}
/**
 * Only a toast is shown; the card is unchanged.
 */
public static String  _zxload1_timedout(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Only a toast is shown; the card is unchanged.
 */
public static String  _zxload1_usercancelled(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
