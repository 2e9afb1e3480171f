/*
 * Runs one Android screen for entering, editing, saving and printing a cash receipt or payment
 * voucher. The B4A lifecycle plumbing at the top forwards to processBA, which raises named events
 * such as activity_create, activity_resume and activity_keypress that land in the static
 * underscore methods further down. On creation the screen loads the layout, reads the document
 * settings into main._cas_rec, builds the input rows in _creating_card and fills them in
 * _fill_card, either with defaults or with the stored record whose UUID is in _uuid. The
 * text-changed handlers share static state: _scode, _ccode, _dcode, _numdoc and the _dano guard.
 * They look up accounts, customers and invoices in SQLite tables and call one another. Saving
 * validates in _s_save, checks the receipt number in _is_older, and then writes ACC_D, the
 * vouchers and one Stock_D row in _ss_save.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * At most one instance is tracked through mostCurrent, and every static handler below reaches
 * views and module state through it, so those handlers assume mostCurrent is non-null while they
 * run.
 */
public class frmn305 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set at the start of onCreate and again in onResume, and cleared in onPause unless dontPause
	 * is true; afterFirstLayout and ResumeMessage compare against it to drop work for an instance
	 * that has been replaced.
	 */
	public static frmn305 mostCurrent;
	/**
	 * Set by WaitForLayout once the content view has a nonzero width, and reset to false in each
	 * onCreate so a new instance polls again; further polls return at once while it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; its value is passed to
	 * _activity_create as the first-time argument and to the log line before being cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by every later instance, so
	 * registered handlers, hooks and the paused flag survive a recreated activity.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds the last instance that paused without finishing, so a later onCreate can finish it if
     * it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent, and it logs a different line.
     */
    public static boolean dontPause;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public AppCompatBase _ac = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Go-ahead flag shared by _is_older, _s_save, the close flow and the new-receipt flow: true means
 * the save succeeded or the step may continue, false keeps the current card on screen.
 */
public static boolean _ok = false;
/**
 * Guard for the lookup handlers of the cash account, the counter account and the invoice: they act
 * only while it is true. _fill_card and _check_invoice lower it while they fill fields and raise
 * it again when they finish.
 */
public static boolean _dano = false;
/**
 * Sent flag: for a new card it comes from cas_rec.Check(0), for a stored one from the Send column,
 * and _ss_save writes it back to ACC_D and the vouchers.
 */
public static boolean _send = false;
/**
 * Document kind written to ACC_D NoInv: taken from main._noinv on create, reset to
 * cas_rec.Shortcut1 by _fill_card, then overwritten by the stored row's NoInv when one is loaded.
 */
public static String _noinv = "";
/**
 * UUID of the ACC_D record on the card. An empty value means a new receipt until _ss_save inserts
 * a row and takes the UUID of that row from main._last_uuid_history.
 */
public static String _uuid = "";
/**
 * Filter for the invoice search list: _fwhere alone, or _fwhere plus a Code restriction once a
 * counter account is chosen.
 */
public static String _swhere = "";
/**
 * Base invoice filter set by _fill_card: invoices with CodeInv from 0 to 8 that still have SolPay
 * below SolNet.
 */
public static String _fwhere = "";
/**
 * Counter account code; empty means none chosen. _s_save refuses to save without it, and the
 * scanner result uses it to decide between an account lookup and an invoice lookup.
 */
public static String _scode = "";
/**
 * Customer code from ACC_B; it is required by _s_save only when cas_rec.Check(8) is set.
 */
public static String _ccode = "";
/**
 * Cash account code from ACC_A, chosen by payment method or by search; _s_save refuses to save
 * while it is empty.
 */
public static String _dcode = "";
/**
 * UUID of the linked invoice in Stock_F; empty means no invoice. It makes _check_invoice search by
 * UUID, and it picks which voucher call _ss_save makes.
 */
public static String _numdoc = "";
/**
 * NoInv of the linked invoice, captured by _check_invoice and passed to the voucher call when an
 * invoice is linked.
 */
public static String _noinvai = "";
/**
 * Number of the ACC_D row on the card; 0 means not yet stored. _ss_save inserts a row when it is 0
 * and replaces the Stock_D row otherwise, and _is_older compares found rows against it.
 */
public static int _numrec = 0;
/**
 * Document code: _ss_save puts the amount on the credit side for 4 and on the debit side for 5,
 * and _report_fill picks the receipt wording for 4 and the payment wording otherwise.
 */
public static int _codeinv = 0;
/**
 * CodeInv of the linked invoice; it is reset to 0 when no invoice is loaded and is passed to the
 * voucher call with the invoice data.
 */
public static int _invcodeinv = 0;
/**
 * Numbers obtained from mod2._read_numb_acc_d for a new receipt, or from the stored row; _ss_save
 * writes both to ACC_D.
 */
public static int _numcoded = 0;
public static int _numb = 0;
/**
 * Whether the card may be changed and must be offered for saving. The close flow and the
 * new-receipt flow ask before discarding only while it is true, and _fill_card clears it for a
 * sent receipt when the user lacks users_check(27).
 */
public static boolean _new_edit = false;
/**
 * Becomes true once the close flow has decided to leave. _activity_keypress starts the close flow
 * on Back only while it is false.
 */
public static boolean _b_exit = false;
public  anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public  de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public  anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public  anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public  de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Scroll view sized to panel1; its inner panel holds every row that _creating_card places.
 */
public  anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Composite input rows: _globals creates them, _creating_card gives each an event prefix, places
 * it on _sv's panel and sets its labels, lists and search queries, and _fill_card fills them.
 */
public  net.fennovia.salesman.spinnerswithlabel _smoney = null;
public  net.fennovia.salesman.spinnerswithlabel _d_solm = null;
public  net.fennovia.salesman.texteditwithlabel _noinvi = null;
public  net.fennovia.salesman.texteditwithlabel _datei = null;
public  net.fennovia.salesman.texteditwithlabel _solnet = null;
public  net.fennovia.salesman.texteditwithlabel _salesman = null;
public  net.fennovia.salesman.texteditwithlabel _moneyi = null;
public  net.fennovia.salesman.dateeditwithlabel _sdate = null;
public  net.fennovia.salesman.dateeditwithlabel _d_date = null;
public  net.fennovia.salesman.searcheditwithlabel _coded = null;
public  net.fennovia.salesman.searcheditwithlabel _sname = null;
public  net.fennovia.salesman.searcheditwithlabel _snumdoc = null;
public  net.fennovia.salesman.searcheditwithlabel _d_money = null;
public  net.fennovia.salesman.searcheditwithlabel _customer = null;
public  net.fennovia.salesman.searcheditwithlabel _rmoney = null;
public  net.fennovia.salesman.texteditwithlabel _amount = null;
public  net.fennovia.salesman.texteditwithlabel _solm = null;
public  net.fennovia.salesman.texteditwithlabel _snumrec = null;
public  net.fennovia.salesman.texteditwithlabel _d_codeb = null;
public  net.fennovia.salesman.texteditwithlabel _note = null;
public  net.fennovia.salesman.texteditwithlabel _notes = null;
/**
 * Barcode scanner set up in ResumableSub_btnBarCode_Click; its results arrive through the ZxLoad1
 * event prefix.
 */
public  ice.zxing.b4aZXingLib _zx1 = null;
/**
 * Cursors shared by _fill_card, _is_older and _report_fill. Each of these reassigns and closes
 * them within the same call, so no cursor stays open between events.
 */
public  anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public  anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
/**
 * Print preview overlay: the print menu items show it, and _activity_keypress closes it on Back
 * while it is shown.
 */
public  net.fennovia.salesman.printpreview _print_preview = null;
public  QualaTix.V1.azteccode _azteccode = null;
public  QualaTix.V1.qrcode _qrcode = null;
public  QualaTix.V1.code25i _code25i = null;
public  QualaTix.V1.ean13 _ean13 = null;
public  QualaTix.V1.ean8 _ean8 = null;
public  QualaTix.V1.code128 _code128 = null;
public  QualaTix.V1.pdf417 _pdf417 = null;
public  QualaTix.V1.code39 _code39 = null;
public  QualaTix.V1.code93 _code93 = null;
public  QualaTix.V1.code11 _code11 = null;
public  net.fennovia.salesman.main _main = null;
public  net.fennovia.salesman.about _about = null;
public  net.fennovia.salesman.arrangement _arrangement = null;
public  net.fennovia.salesman.backup _backup = null;
public  net.fennovia.salesman.constants _constants = null;
public  net.fennovia.salesman.databaseexport _databaseexport = null;
public  net.fennovia.salesman.databaseimport _databaseimport = null;
public  net.fennovia.salesman.frma201 _frma201 = null;
public  net.fennovia.salesman.frma202 _frma202 = null;
public  net.fennovia.salesman.frma203 _frma203 = null;
public  net.fennovia.salesman.frma204 _frma204 = null;
public  net.fennovia.salesman.frma205 _frma205 = null;
public  net.fennovia.salesman.frma301 _frma301 = null;
public  net.fennovia.salesman.frma302 _frma302 = null;
public  net.fennovia.salesman.frma303 _frma303 = null;
public  net.fennovia.salesman.frma304 _frma304 = null;
public  net.fennovia.salesman.frma305 _frma305 = null;
public  net.fennovia.salesman.frma401 _frma401 = null;
public  net.fennovia.salesman.frma402 _frma402 = null;
public  net.fennovia.salesman.frma403 _frma403 = null;
public  net.fennovia.salesman.frma404 _frma404 = null;
public  net.fennovia.salesman.frma405 _frma405 = null;
public  net.fennovia.salesman.frma406 _frma406 = null;
public  net.fennovia.salesman.frma407 _frma407 = null;
public  net.fennovia.salesman.frma408 _frma408 = null;
public  net.fennovia.salesman.frmn201 _frmn201 = null;
public  net.fennovia.salesman.frmn202 _frmn202 = null;
public  net.fennovia.salesman.frmn300 _frmn300 = null;
public  net.fennovia.salesman.frmn301 _frmn301 = null;
public  net.fennovia.salesman.frmn302 _frmn302 = null;
public  net.fennovia.salesman.frmn303 _frmn303 = null;
public  net.fennovia.salesman.frmn304 _frmn304 = null;
public  net.fennovia.salesman.frmn401 _frmn401 = null;
public  net.fennovia.salesman.frmn402 _frmn402 = null;
public  net.fennovia.salesman.frmn403 _frmn403 = null;
public  net.fennovia.salesman.frmn404 _frmn404 = null;
public  net.fennovia.salesman.frmn405 _frmn405 = null;
public  net.fennovia.salesman.frmn406 _frmn406 = null;
public  net.fennovia.salesman.frmn407 _frmn407 = null;
public  net.fennovia.salesman.frmn408 _frmn408 = null;
public  net.fennovia.salesman.frmnew _frmnew = null;
public  net.fennovia.salesman.frmvisits _frmvisits = null;
public  net.fennovia.salesman.menu _menu = null;
public  net.fennovia.salesman.mod1 _mod1 = null;
public  net.fennovia.salesman.mod2 _mod2 = null;
public  net.fennovia.salesman.mod3 _mod3 = null;
public  net.fennovia.salesman.mod4 _mod4 = null;
public  net.fennovia.salesman.mod5 _mod5 = null;
public  net.fennovia.salesman.mod6 _mod6 = null;
public  net.fennovia.salesman.mod7 _mod7 = null;
public  net.fennovia.salesman.mod8 _mod8 = null;
public  net.fennovia.salesman.models _models = null;
public  net.fennovia.salesman.modexcel _modexcel = null;
public  net.fennovia.salesman.printers _printers = null;
public  net.fennovia.salesman.printservice _printservice = null;
public  net.fennovia.salesman.starter _starter = null;
public  net.fennovia.salesman.users _users = null;
public  net.fennovia.salesman.view_image _view_image = null;
public  net.fennovia.salesman.httputils2service _httputils2service = null;

 /**
  * Records this instance as current, creates processBA on first use, and then waits for the first
  * layout pass before any screen events run; activity_create is raised later from
  * afterFirstLayout.
  */
 @Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        
		// Only the first instance in the process builds processBA, loads its handler table for
		// this class and sets the device scale; later instances reuse all three.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn305");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A still-live earlier instance that is not this one is finished, so two copies of the
			// screen never share the static state.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn305).");
				p.finish();
			}
		}
        // Marked paused from here until afterFirstLayout raises activity_resume, so the oncreate
        // hook runs with the screen still paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// Clears the shared activity reference until this instance has built its own in
		// afterFirstLayout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout works for this instance even if an earlier one already
		// completed its first layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is scheduled here, 5 ms later, only when the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity-level BA once the content view has a size, raises globals and
	 * activity_create, and then resume. It returns early whenever a newer instance has become
	 * mostCurrent in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn305");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra shell-mode events: SHELL on the first creation only, then CREATE with this
        // instance's objects, followed by rebinding the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn305", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals run first, then this screen's _globals, so the controls that
        // _globals creates exist before _activity_create loads the layout and uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn305) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance, so the resume step is
		// skipped when it is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn305) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Requests a rebuild of the options menu through reflection on API level 11 and above, so
        // the menu is built after activity_create has run; any reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items added by the runtime; the list is created on first use, and
	 * onCreateOptionsMenu turns each entry into a platform menu item.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button through reflection when an activity_actionbarhomeclick
	 * handler exists. A hook that returns true takes over; otherwise each collected item is added
	 * with its icon, an optional action-bar flag and a click listener.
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
			// The event name is lowercased with BA.cul so that it matches the lowercase handler
			// names, for example _actoolbarlight1_menuitemclick.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 /**
  * A click on the item with that fixed id raises activity_actionbarhomeclick and is consumed;
  * every other item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets the hook adjust the menu before display, and always returns true so the menu is shown.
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
 * The focus event is raised only when a handler for it exists, with the new focus state as its
 * argument.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Listener bound to one menu item; a click raises "<eventName>_click" from the UI thread with the
 * item title as the sender, and the click is always consumed.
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
		return frmn305.class;
	}
	/**
	 * Cached results of the handler-existence checks; they stay null until the first key event and
	 * are never refreshed afterwards.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the first chance at the key. With an activity_keypress handler, Back on API level
	 * 18 and above is consumed here and handled on a later message, while other keys are passed to
	 * the handler inline and fall through to default handling when it returns false.
	 */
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
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
        
	}
    /**
     * Calls activity_keypress with the key code: a null or true result consumes the key. A false
     * result on Back finishes the activity, and a false result on any other key lets onKeyDown
     * fall through to default handling.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    /**
     * Same pattern for key release: a hook may consume the key first, then activity_keyup, if
     * present, consumes it unless it returns false.
     */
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
	/**
	 * Stores the new intent so that later getIntent calls return it, then passes it to the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when creation never finished or when another instance is current. Open message
     * boxes are dismissed, and activity_pause receives whether the activity is finishing as its
     * user-closed argument.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn305) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn305) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
 /**
  * Drops the remembered instance and runs the destroy hook.
  */
 @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Posted from onResume so that activity_resume runs after onResume returns. The check that the
     * instance is still current is made before and again after the paused flag is cleared.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
		public void run() {
			frmn305 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn305) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
    /**
     * The first resume after creation is raised by afterFirstLayout instead; later resumes go
     * through the posted ResumeMessage.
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
     * Hands the result to processBA, which dispatches it to waiting callers; the hook receives
     * only the request and result codes.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and resets this screen's state for the new
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per requested permission, with a granted flag that is
     * true when the grant result is 0, the platform's granted value; the barcode flow waits for
     * this event.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Polls every 5 ms until the current instance's layout has a nonzero width, then hands over to
     * afterFirstLayout exactly once, guarded by the afterFirstLayout flag.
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
			// Copies the measured height and width into the layout params before the screen code
			// runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

/**
 * Runs main's process globals through reflection on the package's main class; any failure is
 * rethrown as a RuntimeException, which aborts the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads layout l_FrmCard, reopens the database if needed, reads the document settings for
 * main._noinv, and sets the toolbar. Then it builds and fills the card; the settings must be read
 * first, because _creating_card and _fill_card both use main._cas_rec.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
// The database is closed on every pause, so creation and resume both reopen it when it is not
// initialized.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// Loads the settings of document main._noinv into main._cas_rec, which supplies the title, the
// default accounts, the flags and InvType below.
mostCurrent._mod5._read_cas_rec(mostCurrent.activityBA,(int) (0),mostCurrent._main._noinv,(int) (-1));
_noinv = mostCurrent._main._noinv;
// InvType becomes _codeinv, so 4 or 5 decides the credit or debit side in _ss_save.
_codeinv = mostCurrent._main._cas_rec.InvType;
// Language 0 takes Shortcut1 for the title and other languages take Shortcut2, matching the label
// sets in _creating_card.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._cas_rec.Shortcut1));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._cas_rec.Shortcut2));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// An empty UUID from main leaves _fill_card on the new-receipt path; a non-empty one loads that
// stored receipt.
_uuid = mostCurrent._main._t_uuid;
_new_edit = mostCurrent._main._new_edit;
// Rows must be built before _fill_card sets any text on them; passing true resets the account,
// currency and customer fields to the document defaults.
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The item ids 0 to 4 given here are the values switched on in
 * ResumableSub_ACToolBarLight1_MenuItemClick. The new-receipt and print items appear only with the
 * user's rights, while barcode and save are always added and pinned to the bar.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
de.amberhome.objects.appcompat.ACMenuItemWrapper _acmenuitem = null;
_menu.Clear();
if (mostCurrent._main._xlang==0) { 
// users_checkl(33) grants the new-receipt item, and users_checkl(35) grants both print items
// together.
if (mostCurrent._main._users_checkl[33]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("إيصال جديد"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[35]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("طباعة -A4-"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[35]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة حرارية"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[33]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("New Receipt"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[35]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Print AS A4"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[35]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Thermal"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
// Barcode (id 0) and save (id 1) use icons from the assets folder and are always shown as action
// buttons.
_acmenuitem = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
_acmenuitem = _menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btnBarCode"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"barcode-icon.png").getObject());
_acmenuitem.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
_acmenuitem = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
_acmenuitem = _menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("btn_Save"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject());
_acmenuitem.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// With the print preview open, Back only closes the preview and is consumed.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
// Back while not exiting starts the close flow, and the value returned is read at once. When a
// prompt is shown, _b_exit is still false, so true is returned and the key is consumed until the
// answer arrives. Without a prompt, the flow has already set _b_exit to true and called Finish, so
// false is returned.
_sub_close();
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 }else if(_keycode==mostCurrent._main._users_keybarcode3) { 
// The user-configured barcode key opens the scanner, and the method then returns false, so the key
// also reaches default handling.
_btnbarcode_click();
 };
return false;
}
/**
 * Closes the database on every pause; _activity_resume and _activity_create reopen it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in starter._frmname on each resume, before the database is reopened.
mostCurrent._starter._frmname = "FrmN305";
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
/**
 * Dispatches a toolbar menu click to a resumable routine, because the new-receipt branch may wait
 * for a message box answer.
 */
public static void  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
ResumableSub_ACToolBarLight1_MenuItemClick rsub = new ResumableSub_ACToolBarLight1_MenuItemClick(null,_item);
rsub.resume(processBA, null);
}
/**
 * State machine for one menu click. Each case sets the next state and breaks back to the loop, and
 * state -1 ends it. The wait returns from resume, and the runtime calls resume again later with
 * the dialog result, continuing at state 38.
 */
public static class ResumableSub_ACToolBarLight1_MenuItemClick extends BA.ResumableSub {
public ResumableSub_ACToolBarLight1_MenuItemClick(net.fennovia.salesman.frmn305 parent,de.amberhome.objects.appcompat.ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
net.fennovia.salesman.frmn305 parent;
de.amberhome.objects.appcompat.ACMenuItemWrapper _item;
Object _f = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

default:
if (true) break;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 37;
// The item id is mapped to its position among 0 to 4; any other id matches no case and leaves
// state 37, which ends the routine.
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4))) {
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
this.state = 34;
if (true) break;
}
case 4: {
this.state = 36;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 37;
parent._btnbarcode_click();
if (true) break;

// The save button runs the same validating save as the prompts.
case 5:
this.state = 37;
parent._s_save();
if (true) break;

// New receipt: _ok starts true, so without a prompt, or after "no", the card is reset.
case 7:
this.state = 8;
parent._ok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 8:
this.state = 29;
// Only an editable card with users_check(0) set asks before being discarded; otherwise control
// goes straight to state 29 with _ok still true.
if (parent.mostCurrent._main._users_check[(int) (0)] && parent._new_edit) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 16;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_f = parent._xui.Msgbox2Async(parent.processBA, BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء إيصال جديد ؟"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), "نعم", "إلغاء الأمر", "لا", anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
if (true) break;

case 15:
this.state = 16;
_f = parent._xui.Msgbox2Async(parent.processBA, BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Receipt ?"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), "Yes", "Cancel", "No", anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
if (true) break;

case 16:
this.state = 17;
// Registers the wait for msgbox_result tied to this dialog and returns; the answer comes back in
// result[0] when resume is called with state 38.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, _f);
this.state = 38;
return;
case 38:
this.state = 17;
_result = (Integer) result[0];
 if (true) break;

case 17:
this.state = 22;
// cancel
if (_result==-3) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
parent._ok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 28;
// yes
if (_result==-1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 28;
parent._s_save();
if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 32;
if (parent._ok) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
// Reset for a new receipt: no UUID, editable again, fields refilled.
parent._uuid = BA.ObjectToString("");
parent._new_edit = anywheresoftware.b4a.keywords.Common.True;
// With cas_rec.Check(1) set, the argument is false, so the cash account, counter account, currency
// and customer carry over from the previous receipt; otherwise they return to the document
// defaults.
parent._fill_card(anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._cas_rec.Check[(int) (1)]));
if (true) break;

case 32:
this.state = 37;
 if (true) break;

case 34:
this.state = 37;
// Print as A4: the toolbar shrinks to full width by 1 dip and fades out over 200 ms, then the
// preview opens with the report texts and template Rep1048. _print_preview_closing brings the
// toolbar back.
parent.mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
parent.mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._print_preview._show_receipt(parent._report_fill(),"Rep1048");
if (true) break;

case 36:
this.state = 37;
parent.mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
parent.mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
// Thermal print uses the same report texts through the preview's bill-receipt view.
parent.mostCurrent._print_preview._show_bill_receipt(parent._report_fill());
if (true) break;

case 37:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The toolbar's back arrow clears _b_exit and then runs the same close flow as the Back key.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_sub_close();
return "";
}
/**
 * Starts the scanner through a resumable routine, because the camera permission may have to be
 * requested and awaited first.
 */
public static void  _btnbarcode_click() throws Exception{
ResumableSub_btnBarCode_Click rsub = new ResumableSub_btnBarCode_Click(null);
rsub.resume(processBA, null);
}
/**
 * Waits for the camera permission result and, only when it is granted, configures and starts the
 * scanner; a denied permission ends the routine silently.
 */
public static class ResumableSub_btnBarCode_Click extends BA.ResumableSub {
public ResumableSub_btnBarCode_Click(net.fennovia.salesman.frmn305 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn305 parent;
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
// Requests the camera permission if needed, then waits for the activity_permissionresult event
// raised from onRequestPermissionsResult. result[0] carries the permission and result[1] the
// granted flag.
parent.mostCurrent._starter._rp.CheckAndRequest(parent.processBA,parent.mostCurrent._starter._rp.PERMISSION_CAMERA);
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", parent.processBA, this, null);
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
// Portrait scan with the back camera; the viewfinder takes 0.7 of the width and 0.5 of the height.
parent.mostCurrent._zx1.isportrait = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._zx1.useFrontCam = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._zx1.theViewFinderXfactor = 0.7;
parent.mostCurrent._zx1.theViewFinderYfactor = 0.5;
parent.mostCurrent._zx1.theFrameColor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
parent.mostCurrent._zx1.theLaserColor = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
// The mask and result overlays use an alpha of 95 out of 255, so the camera image stays visible
// behind them.
parent.mostCurrent._zx1.theMaskColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
parent.mostCurrent._zx1.theResultColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (95),(int) (25),(int) (25),(int) (112));
parent.mostCurrent._zx1.theResultPointColor = anywheresoftware.b4a.keywords.Common.Colors.White;
parent.mostCurrent._zx1.mustBeep = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._zx1.mustVibrate = anywheresoftware.b4a.keywords.Common.True;
// Results arrive as ZxLoad1 events: _zxload1_result, _zxload1_timedout and _zxload1_usercancelled.
parent.mostCurrent._zx1.BeginScan(parent.mostCurrent.activityBA,"ZxLoad1");
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Loads the linked invoice into the invoice fields, updates the counter account and customer from
 * it, and may prefill the amount. When no invoice matches, it clears the link.
 */
public static String  _check_invoice(String _tuuid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur3 = null;
_cur3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Lowered during the fill, and set true at the end whether or not a row was found, so every caller
// leaves the lookup handlers active.
_dano = anywheresoftware.b4a.keywords.Common.False;
// A non-empty _numdoc is looked up as a Stock_F UUID; otherwise the argument is matched against
// NumInv, and every call in this file passes an empty string.
if ((_numdoc).equals("") == false) { 
_cur3 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_F] Where [UUID] = ?",new String[]{String.valueOf(_numdoc)})));
 }else {
_cur3 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_F] Where [NumInv] = ?",new String[]{String.valueOf(_tuuid)})));
 };
// Only the first matching row is used.
if (_cur3.getRowCount()>0) { 
_cur3.setPosition((int) (0));
// The counter account is rewritten only when the invoice belongs to a different one.
if ((_scode).equals(_cur3.GetString("Code")) == false) { 
_scode = _cur3.GetString("Code");
mostCurrent._sname._set_temp_id(_cur3.GetString("Code"));
mostCurrent._sname._settext(_cur3.GetString("Name"));
 };
_ccode = _cur3.GetString("CCode");
mostCurrent._customer._set_temp_id(_cur3.GetString("CCode"));
mostCurrent._customer._settext(_cur3.GetString("Customer"));
// The invoice's NoInv and CodeInv are kept for the voucher call in _ss_save.
_noinvai = _cur3.GetString("NoInv");
_invcodeinv = _cur3.GetInt("CodeInv");
// The invoice kind is shown from NoInv in language 0 and from NoInvE otherwise.
if (mostCurrent._main._xlang==0) { 
mostCurrent._noinvi._settext(_cur3.GetString("NoInv"));
 }else {
mostCurrent._noinvi._settext(_cur3.GetString("NoInvE"));
 };
// _numdoc is normalised to the row's UUID even when the row was found by NumInv.
_numdoc = _cur3.GetString("UUID");
mostCurrent._datei._settext(_cur3.GetString("Date"));
mostCurrent._moneyi._settext(_cur3.GetString("Money"));
mostCurrent._salesman._settext(_cur3.GetString("SalesMan"));
// No minimum integer digits, at most users_digits fraction digits and no grouping; for example,
// with 2 digits, 1234.567 becomes "1234.57".
mostCurrent._solnet._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(_cur3.GetDouble("SolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
// an empty amount defaults to the invoice's remaining balance
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._amount._text())==0) { 
// Worked example: SolNet 1500 and SolPay 400 with an empty or zero amount put "1100" in the amount
// field; an amount already typed is kept.
mostCurrent._amount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2((_cur3.GetDouble("SolNet")-_cur3.GetDouble("SolPay")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));};
mostCurrent._snumdoc._settext(_cur3.GetString("NumInv"));
 }else {
// No invoice matches, so the link and the shown invoice number are cleared, while the other
// invoice fields keep their text.
_numdoc = "";
mostCurrent._snumdoc._settext(_numdoc);
 };
_cur3.Close();
_dano = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Acts only while _dano is true, and lowers it during the lookup so setting the name does not
 * re-enter. The code to look up arrives in _id. An unknown code clears _dcode.
 */
public static String  _coded_textchanged(String _id,String _new) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
if (_dano) { 
_dano = anywheresoftware.b4a.keywords.Common.False;
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Looks up the chart-of-accounts row by exact code and uses only the first match.
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",new String[]{String.valueOf(_id)})));
if (_cur2.getRowCount()>0) { 
_cur2.setPosition((int) (0));
// On a match, the stored code, the shown name and the row's id all come from the same row.
_dcode = _cur2.GetString("Code");
mostCurrent._coded._settext(_cur2.GetString("Name"));
mostCurrent._coded._set_temp_id(_cur2.GetString("Code"));
 }else {
_dcode = "";
mostCurrent._coded._set_temp_id(_dcode);
 };
_cur2.Close();
// Raised again even when no row matched.
_dano = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Lays out the card on a scroll panel in rows of one, two or three fields. It sets every label in
 * the chosen language, binds the search lists to their tables and filters, and applies text sizes,
 * input types and length limits.
 */
public static String  _creating_card() throws Exception{
int _mytop = 0;
int _myleft = 0;
int _myleft2 = 0;
int _myright = 0;
int _myheight = 0;
int _rowtop = 0;
String _t_no = "";
// edtext1 serves as a template: its top is the margin m used everywhere and its height is the row
// height.
_mytop = mostCurrent._edtext1.getTop();
_myheight = mostCurrent._edtext1.getHeight();
// x positions of the second and third column of a three-column row, and of the second column of a two-column row
_myleft = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*4))/(double)3)+_mytop*2);
// Worked example with a width W of 1080 and m of 20: a three-column width is (1080-80)/3, about
// 333, with columns at 20, 373 and 726.
_myleft2 = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*4))/(double)3*2+_mytop*3));
// With the same numbers, a two-column width is (1080-60)/2 = 510 and the second column starts at
// 550, leaving a 20-pixel margin on each side and between the columns.
_myright = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2+_mytop*2);
// The scroll view is created with panel1's height before any rows are placed on its inner panel.
mostCurrent._sv.Initialize(mostCurrent.activityBA,mostCurrent._panel1.getHeight());
// Each row gets this class and an event prefix, and the prefixes match the handlers below, such as
// CodeD with _coded_textchanged and D_SolM with _d_solm_itemclick.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frmn305.getObject(),"Print_Preview");
mostCurrent._snumrec._initialize(mostCurrent.activityBA,frmn305.getObject(),"SNumRec");
mostCurrent._sdate._initialize(mostCurrent.activityBA,frmn305.getObject(),"SDate");
mostCurrent._smoney._initialize(mostCurrent.activityBA,frmn305.getObject(),"SMoney");
mostCurrent._solm._initialize(mostCurrent.activityBA,frmn305.getObject(),"SolM");
mostCurrent._amount._initialize(mostCurrent.activityBA,frmn305.getObject(),"Amount");
mostCurrent._d_solm._initialize(mostCurrent.activityBA,frmn305.getObject(),"D_SolM");
// The search rows also receive a highlight colour: yellow for the two account rows, light green
// for the customer, pale blue for the invoice and cyan for bank and category.
mostCurrent._coded._initialize(mostCurrent.activityBA,mostCurrent._activity,frmn305.getObject(),"CodeD",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,frmn305.getObject(),"SName",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,frmn305.getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._snumdoc._initialize(mostCurrent.activityBA,mostCurrent._activity,frmn305.getObject(),"SNumDoc",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (224),(int) (230)),(int) (4));
mostCurrent._d_money._initialize(mostCurrent.activityBA,mostCurrent._activity,frmn305.getObject(),"D_Money",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._rmoney._initialize(mostCurrent.activityBA,mostCurrent._activity,frmn305.getObject(),"RMoney",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._datei._initialize(mostCurrent.activityBA,frmn305.getObject(),"DateI");
mostCurrent._salesman._initialize(mostCurrent.activityBA,frmn305.getObject(),"SalesMan");
mostCurrent._noinvi._initialize(mostCurrent.activityBA,frmn305.getObject(),"NoInvI");
mostCurrent._solnet._initialize(mostCurrent.activityBA,frmn305.getObject(),"SolNet");
mostCurrent._moneyi._initialize(mostCurrent.activityBA,frmn305.getObject(),"MoneyI");
mostCurrent._d_date._initialize(mostCurrent.activityBA,frmn305.getObject(),"D_Date");
mostCurrent._d_codeb._initialize(mostCurrent.activityBA,frmn305.getObject(),"D_CodeB");
mostCurrent._note._initialize(mostCurrent.activityBA,frmn305.getObject(),"Note");
mostCurrent._notes._initialize(mostCurrent.activityBA,frmn305.getObject(),"Notes");
// Rows sharing one top value form a line, and _rowtop grows by one row height per line.
_rowtop = _mytop;
// Two-column lines use the left position m and _myright, each (W-3m)/2 wide.
mostCurrent._snumrec._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
mostCurrent._sdate._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_myright,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
_rowtop = _rowtop+_myheight;
mostCurrent._smoney._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
mostCurrent._solm._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_myright,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
_rowtop = _rowtop+_myheight;
mostCurrent._amount._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
mostCurrent._d_solm._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_myright,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
_rowtop = _rowtop+_myheight;
// Full-width lines span W-2m.
mostCurrent._coded._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*2)),_myheight);
_rowtop = _rowtop+_myheight;
mostCurrent._sname._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*2)),_myheight);
_rowtop = _rowtop+_myheight;
mostCurrent._customer._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*2)),_myheight);
_rowtop = _rowtop+_myheight;
// Three-column lines use m, _myleft and _myleft2, each (W-4m)/3 wide.
mostCurrent._snumdoc._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*4))/(double)3),_myheight);
mostCurrent._datei._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_myleft,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*4))/(double)3),_myheight);
mostCurrent._salesman._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_myleft2,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*4))/(double)3),_myheight);
_rowtop = _rowtop+_myheight;
mostCurrent._noinvi._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*4))/(double)3),_myheight);
mostCurrent._solnet._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_myleft,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*4))/(double)3),_myheight);
mostCurrent._moneyi._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_myleft2,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*4))/(double)3),_myheight);
_rowtop = _rowtop+_myheight;
mostCurrent._d_codeb._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
mostCurrent._d_date._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_myright,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
_rowtop = _rowtop+_myheight;
mostCurrent._d_money._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
mostCurrent._rmoney._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_myright,_rowtop,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*3))/(double)2),_myheight);
_rowtop = _rowtop+_myheight;
mostCurrent._note._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*2)),_myheight);
_rowtop = _rowtop+_myheight;
mostCurrent._notes._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._sv.getPanel().getObject())),_mytop,_rowtop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_mytop*2)),_myheight);
// The inner panel height is the last row's top plus one row, plus five spare rows of scroll room
// below it.
mostCurrent._sv.getPanel().setHeight(_rowtop+_myheight+(_myheight*5));
// The scroll view fills panel1 from its top-left corner.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
if (mostCurrent._main._xlang==0) { 
mostCurrent._snumrec._setlabeltext("رقم الإيصال : ");
mostCurrent._sdate._setlabeltext("تاريخ الإيصال : ");
mostCurrent._smoney._setlabeltext("نوع العملة : ");
mostCurrent._solm._setlabeltext("سعر التعادل : ");
mostCurrent._amount._setlabeltext("قيمة الإيصال : ");
mostCurrent._d_solm._setlabeltext("طريقة التسديد : ");
mostCurrent._coded._setlabeltext("الحساب النقدي : ");
mostCurrent._sname._setlabeltext("الحساب المقابل : ");
mostCurrent._customer._setlabeltext("إسم العميل : ");
mostCurrent._snumdoc._setlabeltext("رقم الفاتورة : ");
mostCurrent._datei._setlabeltext("تاريخ الفاتورة : ");
mostCurrent._salesman._setlabeltext("إسم البائع : ");
mostCurrent._noinvi._setlabeltext("نوع الفاتورة : ");
mostCurrent._solnet._setlabeltext("قيمة الفاتورة : ");
mostCurrent._moneyi._setlabeltext("نوع العملة : ");
mostCurrent._d_codeb._setlabeltext("رقم الشيك : ");
mostCurrent._d_date._setlabeltext("تاريخ الإستحقاق : ");
mostCurrent._d_money._setlabeltext("إسم البنك : ");
mostCurrent._rmoney._setlabeltext("الفئة : ");
mostCurrent._note._setlabeltext("ملاحظات : ");
mostCurrent._notes._setlabeltext("المرجع : ");
// The cash account search lists ACC_A rows whose NoName is false in either capitalisation, with a
// 20% code column and a 65%-less-10-dip name column.
mostCurrent._coded._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// The counter account search lists ACC_A rows whose SNoNameE is '1' or '2'.
mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// The customer filter starts with named accounts and may be narrowed by the user's part name, in
// two separate steps.
_t_no = "([NoName] = 'false' Or [NoName] = 'False')";
// With a part name set and users_empchk(80) off, only customers whose Addr6 equals that part name
// or is empty are listed.
if ((mostCurrent._main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_empchk[(int) (80)])) { 
_t_no = "([NoName] = 'false' Or [NoName] = 'False') And ([Addr6] = '"+mostCurrent._main._users_partname+"' Or Addr6 = '')";
 };
// Without users_check(17), KindR must also equal the part name. For example, a part name P gives
// "... And ([Addr6] = 'P' Or Addr6 = '') And [KindR] = 'P'" when both conditions apply.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (17)])) { 
_t_no = _t_no+" And [KindR] = '"+mostCurrent._main._users_partname+"'";};
mostCurrent._customer._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_t_no,new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// The category list comes from ACC_E and has a single column.
mostCurrent._rmoney._setquery("ACC_E",new String[]{"الفئة"},new String[]{"RMoney"},new String[]{"S"},new String[]{"RMoney"},"",new String[]{"RMoney"},new String[]{"RMoney"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// The bank list comes from Stock_D rows with UPrice 0 and CodeA 'AA', which are the same rows that
// _ss_save inserts.
mostCurrent._d_money._setquery("Stock_D",new String[]{"إسم البنك"},new String[]{"Money"},new String[]{"S"},new String[]{"Money"},"[UPrice] = 0 And [CodeA] = 'AA'",new String[]{"Money"},new String[]{"Money"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._amount._setlabeltext("Receipt Value : ");
mostCurrent._sdate._setlabeltext("Receipt Date : ");
mostCurrent._smoney._setlabeltext("Currency Type : ");
mostCurrent._solm._setlabeltext("Exchange Rate : ");
mostCurrent._snumrec._setlabeltext("Receipt No : ");
mostCurrent._d_solm._setlabeltext("Method Of Pay : ");
mostCurrent._coded._setlabeltext("Cash Account : ");
mostCurrent._sname._setlabeltext("Account Name : ");
mostCurrent._customer._setlabeltext("Client Name : ");
mostCurrent._snumdoc._setlabeltext("Invoice No : ");
mostCurrent._datei._setlabeltext("Invoice Date : ");
mostCurrent._salesman._setlabeltext("Salesman : ");
mostCurrent._noinvi._setlabeltext("Invoice Type : ");
mostCurrent._solnet._setlabeltext("Invoice Value : ");
mostCurrent._moneyi._setlabeltext("Currency Type : ");
mostCurrent._d_codeb._setlabeltext("Cheques No : ");
mostCurrent._d_date._setlabeltext("Due To Date : ");
mostCurrent._d_money._setlabeltext("Bank Name : ");
mostCurrent._rmoney._setlabeltext("Category : ");
mostCurrent._note._setlabeltext("Notes : ");
mostCurrent._notes._setlabeltext("Reference : ");
mostCurrent._coded._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([NoName] = 'false' Or [NoName] = 'False')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"([SNoNameE] = '1' Or [SNoNameE] = '2')",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_t_no = "([NoName] = 'false' Or [NoName] = 'False')";
if ((mostCurrent._main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_empchk[(int) (80)])) { 
_t_no = "([NoName] = 'false' Or [NoName] = 'False') And ([Addr6] = '"+mostCurrent._main._users_partname+"' Or Addr6 = '')";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (17)])) { 
_t_no = _t_no+" And [KindR] = '"+mostCurrent._main._users_partname+"'";};
mostCurrent._customer._setquery("ACC_B",new String[]{"Client Code","Client Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_t_no,new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._rmoney._setquery("ACC_E",new String[]{"Category"},new String[]{"RMoney"},new String[]{"S"},new String[]{"RMoney"},"",new String[]{"RMoney"},new String[]{"RMoney"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._d_money._setquery("Stock_D",new String[]{"Bank Name"},new String[]{"Money"},new String[]{"S"},new String[]{"Money"},"[UPrice] = 0 And [CodeA] = 'AA'",new String[]{"Money"},new String[]{"Money"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
// Every row takes edtext1's text size, so the card follows the layout's font.
mostCurrent._snumrec._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._snumrec._settextlength((int) (15));
// cas_rec.Check(6) locks the receipt number against typing and disables the receipt date.
if (mostCurrent._main._cas_rec.Check[(int) (6)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._snumrec._setinputtype(mostCurrent._snumrec._input_type_none());};
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
// The date row is enabled exactly when Check(6) is off, so the same flag governs both the number
// and the date.
mostCurrent._sdate._setenabled(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._cas_rec.Check[(int) (6)]));
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
// The currency list comes from mod2; its selected text is what the rate lookup, the report and the
// save use.
mostCurrent._smoney._addall(mostCurrent._mod2._read_smoney(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
// The exchange rate accepts decimals up to 10 characters, and the amount up to 12.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._solm._settextlength((int) (10));
mostCurrent._amount._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._amount._setinputtype(mostCurrent._amount._input_type_decimal_numbers());
mostCurrent._amount._settextlength((int) (12));
mostCurrent._d_solm._settextsize(mostCurrent._edtext1.getTextSize());
// The payment method list comes from mod2; its positions 0 to 4 are the indices that
// _d_solm_itemclick handles.
mostCurrent._d_solm._addall(mostCurrent._mod2._read_mofpay(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False));
mostCurrent._coded._settextsize(mostCurrent._edtext1.getTextSize());
// The account rows and the invoice detail rows are not typed into; they are filled only by
// searches and lookups.
mostCurrent._coded._setinputtype(mostCurrent._coded._input_type_none());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._setinputtype(mostCurrent._sname._input_type_none());
mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer._settextlength((int) (255));
// The customer row offers adding a new customer through FrmN403, controlled by users_empchk(73).
mostCurrent._customer._set_add_new("FrmN403",mostCurrent._main._users_empchk[(int) (73)]);
mostCurrent._snumdoc._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._snumdoc._setinputtype(mostCurrent._snumdoc._input_type_none());
mostCurrent._datei._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._datei._setinputtype(mostCurrent._datei._input_type_none());
mostCurrent._salesman._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._salesman._setinputtype(mostCurrent._salesman._input_type_none());
mostCurrent._noinvi._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._noinvi._setinputtype(mostCurrent._noinvi._input_type_none());
mostCurrent._solnet._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solnet._setinputtype(mostCurrent._solnet._input_type_none());
mostCurrent._moneyi._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._moneyi._setinputtype(mostCurrent._moneyi._input_type_none());
mostCurrent._d_codeb._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._d_codeb._settextlength((int) (20));
mostCurrent._d_date._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._d_money._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._d_money._settextlength((int) (20));
mostCurrent._rmoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._rmoney._settextlength((int) (10));
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextlength((int) (255));
mostCurrent._notes._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._notes._settextlength((int) (255));
return "";
}
/**
 * Fills the customer from ACC_B by code and may take the customer's RMoney column as the counter
 * account when none is chosen. It does not check _dano.
 */
public static String  _customer_textchanged(String _id2,String _new) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
// Acts only when both the code and the text are non-empty and the code differs from the current
// _ccode, so repeating the current customer runs no query.
if (_id2.equals("") == false && _new.equals("") == false && (_ccode).equals(_id2) == false) { 
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_B] Where [Code] = ?",new String[]{String.valueOf(_id2)})));
// Only the first matching row is used; an unknown code clears the customer id but leaves the shown
// text.
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_ccode = _id2;
mostCurrent._customer._set_temp_id(_id2);
mostCurrent._customer._settext(_cur1.GetString("Name"));
// _scode is set before the call, so _sname_textchanged looks the account up by Code, and its own
// KindE call back into this method cannot come round to this branch again.
if ((_cur1.GetString("RMoney")).equals("") == false && (_scode).equals("")) { 
_scode = _cur1.GetString("RMoney");
_sname_textchanged(_scode,"");
 };
 }else {
_ccode = "";
mostCurrent._customer._set_temp_id(_ccode);
 };
_cur1.Close();
 }else if(_id2.equals("") || _new.equals("")) { 
// An empty code or empty text clears the customer code.
_ccode = "";
mostCurrent._customer._set_temp_id(_ccode);
 };
return "";
}
/**
 * Picks the cash account and the labels of the document-number and date rows from the selected
 * payment method. It reads the list's selected index, not the position argument.
 */
public static String  _d_solm_itemclick(int _position,Object _value) throws Exception{
// Index 0 uses the document's first cash account, or the user's own cash box when users_cposbox is
// set; indices 0 and 1 both show cheque labels.
if (mostCurrent._d_solm._selectedindex()==0 && (mostCurrent._main._cas_rec.Code1).equals("") == false) { 
// An empty users_cposbox means the document's Code1 and Name1 are used.
if ((mostCurrent._main._users_cposbox).equals("")) { 
_dcode = mostCurrent._main._cas_rec.Code1;
mostCurrent._coded._set_temp_id(mostCurrent._main._cas_rec.Code1);
mostCurrent._coded._settext(mostCurrent._main._cas_rec.Name1);
 }else { 
_dcode = mostCurrent._main._users_cposbox;
mostCurrent._coded._set_temp_id(mostCurrent._main._users_cposbox);
mostCurrent._coded._settext(mostCurrent._main._users_nposbox);
 };
if (mostCurrent._main._xlang==0) { 
mostCurrent._d_codeb._setlabeltext("رقم الشيك : ");
mostCurrent._d_date._setlabeltext("تاريخ الإستحقاق : ");
 }else {
mostCurrent._d_codeb._setlabeltext("Cheques No : ");
mostCurrent._d_date._setlabeltext("Due To Date : ");
 };
return "";
 };
// Index 1 always uses the document's second account.
if (mostCurrent._d_solm._selectedindex()==1 && (mostCurrent._main._cas_rec.Code2).equals("") == false) { 
_dcode = mostCurrent._main._cas_rec.Code2;
mostCurrent._coded._set_temp_id(mostCurrent._main._cas_rec.Code2);
mostCurrent._coded._settext(mostCurrent._main._cas_rec.Name2);
if (mostCurrent._main._xlang==0) { 
mostCurrent._d_codeb._setlabeltext("رقم الشيك : ");
mostCurrent._d_date._setlabeltext("تاريخ الإستحقاق : ");
 }else {
mostCurrent._d_codeb._setlabeltext("Cheques No : ");
mostCurrent._d_date._setlabeltext("Due To Date : ");
 };
return "";
 };
// Index 2 uses the document's third account, or the user's bank when users_cposbank is set, with
// deposit labels.
if (mostCurrent._d_solm._selectedindex()==2 && (mostCurrent._main._cas_rec.Code3).equals("") == false) { 
if ((mostCurrent._main._users_cposbank).equals("")) { 
_dcode = mostCurrent._main._cas_rec.Code3;
mostCurrent._coded._set_temp_id(mostCurrent._main._cas_rec.Code3);
mostCurrent._coded._settext(mostCurrent._main._cas_rec.Name3);
 }else { 
_dcode = mostCurrent._main._users_cposbank;
mostCurrent._coded._set_temp_id(mostCurrent._main._users_cposbank);
mostCurrent._coded._settext(mostCurrent._main._users_nposbank);
 };
if (mostCurrent._main._xlang==0) { 
mostCurrent._d_codeb._setlabeltext("رقم الإيداع : ");
mostCurrent._d_date._setlabeltext("تاريخ الإيداع : ");
 }else {
mostCurrent._d_codeb._setlabeltext("Deposit No : ");
mostCurrent._d_date._setlabeltext("Deposit Date : ");
 };
return "";
 };
// Index 3 uses the document's fourth account with transfer labels.
if (mostCurrent._d_solm._selectedindex()==3 && (mostCurrent._main._cas_rec.Code4).equals("") == false) { 
_dcode = mostCurrent._main._cas_rec.Code4;
mostCurrent._coded._set_temp_id(mostCurrent._main._cas_rec.Code4);
mostCurrent._coded._settext(mostCurrent._main._cas_rec.Name4);
if (mostCurrent._main._xlang==0) { 
mostCurrent._d_codeb._setlabeltext("رقم التحويل : ");
mostCurrent._d_date._setlabeltext("تاريخ التحويل : ");
 }else {
mostCurrent._d_codeb._setlabeltext("Transfer No : ");
mostCurrent._d_date._setlabeltext("Transfer Date : ");
 };
return "";
 };
// Index 4 uses the same account as index 2 but shows card-payment labels.
if (mostCurrent._d_solm._selectedindex()==4 && (mostCurrent._main._cas_rec.Code3).equals("") == false) { 
if ((mostCurrent._main._users_cposbank).equals("")) { 
_dcode = mostCurrent._main._cas_rec.Code3;
mostCurrent._coded._set_temp_id(mostCurrent._main._cas_rec.Code3);
mostCurrent._coded._settext(mostCurrent._main._cas_rec.Name3);
 }else { 
_dcode = mostCurrent._main._users_cposbank;
mostCurrent._coded._set_temp_id(mostCurrent._main._users_cposbank);
mostCurrent._coded._settext(mostCurrent._main._users_nposbank);
 };
if (mostCurrent._main._xlang==0) { 
mostCurrent._d_codeb._setlabeltext("رقم البطاقة : ");
mostCurrent._d_date._setlabeltext("تاريخ الدفعة : ");
 }else {
mostCurrent._d_codeb._setlabeltext("Credit Card No : ");
mostCurrent._d_date._setlabeltext("Payment Date : ");
 };
 };
// When the matching cas_rec code is empty, or the index is above 4, nothing changes and the
// previous cash account stays.
return "";
}
/**
 * Resets the card, then either loads the stored receipt whose UUID is _uuid with its Stock_D
 * payment row, or fetches fresh numbers for a new one. It finishes by enabling the lookups and
 * loading any linked invoice.
 */
public static String  _fill_card(boolean _tnew) throws Exception{
main._field2 _x = null;
// Lowered during the reset so the guarded lookup handlers stay inactive while fields are cleared
// and filled.
_dano = anywheresoftware.b4a.keywords.Common.False;
_numb = (int) (0);
_numrec = (int) (0);
mostCurrent._snumdoc._settext("");
// The default document kind is Shortcut1; a stored row overrides it below.
_noinv = mostCurrent._main._cas_rec.Shortcut1;
mostCurrent._d_money._settext("");
// Receipt and due dates both default to the current date.
mostCurrent._sdate._dateset(mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_invcodeinv = (int) (0);
mostCurrent._d_date._dateset(mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_numdoc = "";
mostCurrent._d_solm._setselectedindex((int) (0));
mostCurrent._d_codeb._settext("");
mostCurrent._note._settext("");
// A new receipt starts with the document's default sent flag.
_send = mostCurrent._main._cas_rec.Check[(int) (0)];
mostCurrent._amount._settext(BA.NumberToString(0));
mostCurrent._rmoney._settext("");
mostCurrent._notes._settext("");
// Only a true argument resets the cash account, currency, counter account and customer to the
// document defaults; a false one keeps them.
if (_tnew) { 
_numcoded = (int) (0);
// The user's own cash box replaces the document's first cash account when it is set.
if ((mostCurrent._main._users_cposbox).equals("")) { 
_dcode = mostCurrent._main._cas_rec.Code1;
mostCurrent._coded._settext(mostCurrent._main._cas_rec.Name1);
 }else {
_dcode = mostCurrent._main._users_cposbox;
mostCurrent._coded._settext(mostCurrent._main._users_nposbox);
 };
mostCurrent._smoney._setselectedtext(mostCurrent._main._cas_rec.Money);
// The currency handler is called directly, so the exchange rate matches the default currency.
_smoney_itemclick((int) (0),(Object)(mostCurrent._main._cas_rec.Money));
_scode = "";
mostCurrent._sname._settext("");
_ccode = mostCurrent._main._cas_rec.CCode;
mostCurrent._customer._settext(mostCurrent._main._cas_rec.Customer);
 };
// When main asks to pay an invoice, its amount and invoice UUID are placed before a stored record
// can overwrite them.
if (mostCurrent._main._inv_pay==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._amount._settext(BA.NumberToString(mostCurrent._main._cardg_maden));
_numdoc = mostCurrent._main._cardg_stock;
_check_invoice("");
 };
// Open invoices are those with CodeInv from 0 to 8 and a balance left (SolPay below SolNet).
_fwhere = "CodeInv >= 0 And CodeInv <= 8 And SolPay < SolNet";
// The receipt header comes from ACC_D_E by UUID.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_D_E Where UUID = ?",new String[]{String.valueOf(_uuid)})));
// The payment-method details come from the Stock_D row with CodeA 'AA' and NumInv equal to the
// same UUID.
mostCurrent._cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where NumInv = ? And CodeA = 'AA'",new String[]{String.valueOf(_uuid)})));
// Only the first row of each cursor is used.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cur2.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
_codeinv = mostCurrent._cur1.GetInt("Code");
_numrec = mostCurrent._cur1.GetInt("Number");
_noinv = mostCurrent._cur1.GetString("NoInv");
_numdoc = mostCurrent._cur1.GetString("NumDoc");
_invcodeinv = mostCurrent._cur1.GetInt("NumInv");
_numcoded = mostCurrent._cur1.GetInt("NumCodeD");
mostCurrent._snumrec._settext(mostCurrent._cur1.GetString("NumRec"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
mostCurrent._smoney._setselectedtext(mostCurrent._cur1.GetString("Money"));
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
mostCurrent._notes._settext(mostCurrent._cur1.GetString("Note"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("E_Note"));
mostCurrent._amount._settext(BA.NumberToString(mostCurrent._cur1.GetDouble("Amount")));
_send = mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Send"));
// The list index is set first, because _d_solm_itemclick below reads the selected index rather
// than its argument.
mostCurrent._d_solm._setselectedindex(mostCurrent._cur2.GetInt("SolM"));
mostCurrent._d_codeb._settext(mostCurrent._cur2.GetString("CodeB"));
mostCurrent._d_date._dateset(mostCurrent._cur2.GetString("Date"));
mostCurrent._d_money._settext(mostCurrent._cur2.GetString("Money"));
_dcode = mostCurrent._cur1.GetString("CodeD");
// The guard is raised only around this call, so the cash account lookup runs now and shows the
// account's name, then it is lowered again for the remaining fields.
_dano = anywheresoftware.b4a.keywords.Common.True;
_coded_textchanged(_dcode,"");
_dano = anywheresoftware.b4a.keywords.Common.False;
_scode = mostCurrent._cur1.GetString("E_Code");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
_ccode = mostCurrent._cur1.GetString("CCode");
mostCurrent._customer._settext(mostCurrent._cur1.GetString("Customer"));
mostCurrent._rmoney._settext(mostCurrent._cur1.GetString("E_RMoney"));
mostCurrent._snumdoc._settext(mostCurrent._cur1.GetString("SNumDoc"));
// A stored counter account narrows the invoice search to that account's invoices.
_swhere = _fwhere+" And [Code] = '"+_scode+"'";
// Re-applies the method's labels, and with them the cash account, after the stored values were
// loaded.
_d_solm_itemclick(mostCurrent._cur2.GetInt("SolM"),(Object)(""));
// receipts that were already sent are read-only unless the user may edit them
if ((mostCurrent._cur1.GetString("SSendE")).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (27)])) { 
_new_edit = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// A new receipt gets its next numbers from mod2, based on the document code, the kind, and
// cas_rec's NumInv and InvQty.
_x = mostCurrent._mod2._read_numb_acc_d(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._cas_rec.NumInv,mostCurrent._main._cas_rec.InvQty);
_numb = _x.NumB;
_numcoded = _x.NumCodeD;
mostCurrent._snumrec._settext(_x.NumRec);
// The invoice search stays unrestricted until a counter account is chosen.
_swhere = _fwhere;
 };
// The search ids are set after both paths, so they match the codes just chosen.
mostCurrent._sname._set_temp_id(_scode);
mostCurrent._customer._set_temp_id(_ccode);
mostCurrent._cur1.Close();
mostCurrent._cur2.Close();
mostCurrent._coded._set_temp_id(_dcode);
// From here on the lookup handlers are active; the invoice list filter is applied and any linked
// invoice is loaded.
_dano = anywheresoftware.b4a.keywords.Common.True;
_set_snumdoc_query();
_check_invoice("");
return "";
}
/**
 * Runs through the globals event each time an instance is created. It gives this instance fresh
 * controls and cursors and resets every static value, so nothing carries over from an earlier
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._smoney = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._d_solm = new net.fennovia.salesman.spinnerswithlabel();
mostCurrent._noinvi = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._datei = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._solnet = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._salesman = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._moneyi = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._d_date = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._coded = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._sname = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._snumdoc = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._d_money = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._customer = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._rmoney = new net.fennovia.salesman.searcheditwithlabel();
mostCurrent._amount = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._solm = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._snumrec = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._d_codeb = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._note = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._notes = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._zx1 = new ice.zxing.b4aZXingLib();
_noinvai = "";
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_invcodeinv = (int) (0);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._print_preview = new net.fennovia.salesman.printpreview();
_new_edit = false;
_ok = false;
_dano = false;
_send = false;
_noinv = "";
_uuid = "";
_swhere = "";
_fwhere = "";
_scode = "";
_ccode = "";
_dcode = "";
_numdoc = "";
_numrec = 0;
_codeinv = 0;
_numcoded = 0;
_numb = 0;
return "";
}
/**
 * Sets _ok to whether the typed receipt number may be used: true when no row has it or when the
 * row found is this receipt, false when another row already holds it.
 */
public static String  _is_older() throws Exception{
// Without a cas_rec NumInv, numbers are unique within the document code; otherwise they are unique
// within the document kind in _noinv.
if ((mostCurrent._main._cas_rec.NumInv).equals("")) { 
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_D] Where [Code] = "+BA.NumberToString(_codeinv)+" And [NumRec] = ?",new String[]{String.valueOf(mostCurrent._snumrec._text())})));
 }else {
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_D] Where [NoInv] = ? And [NumRec] = ?",new String[]{String.valueOf(_noinv),String.valueOf(mostCurrent._snumrec._text())})));
 };
// Worked example: while editing Number 57, a found row with Number 57 gives true, and a row with
// Number 60 gives false; only the first found row is compared.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// No row holds the number, so it is free.
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Undoes the toolbar collapse done by the print items: it slides back below main's panel0 height
 * at full action-bar height and fades in over 200 ms.
 */
public static String  _print_preview_closing(boolean _fromback) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Creates the XUI helper once per process, for the message boxes with three buttons.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static String  _reading_barcode(String _tcode) throws Exception{
if ((_scode).equals("")) { 
_sname_textchanged("",_tcode);
 }else if(_tcode.equals("") == false && (_scode).equals("") == false) { 
_snumdoc_textchanged("",_tcode);
 };
return "";
}
/**
 * Builds the 30 text slots that the print preview fills in. Index 0 holds the title, 1 the
 * currency, 2 the date, 3 the amount, 6 the receipt number, 9 the amount in words, 11 the customer
 * and 20 the notes.
 */
public static String[]  _report_fill() throws Exception{
String[] _text = null;
String f_pp = "";
String f_ref = "";
String f_name = "";
String amount2 = "";
String pp = "";
String ss = "";
String acc = "";
_text = new String[30];
// Every slot starts empty, so slots that are not assigned print as blank text.
Arrays.fill(_text,"");
// The selected currency's ACC_Y row supplies the fraction factor SolO, the reference RMoney and
// the fraction name PMoney.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{String.valueOf(mostCurrent._smoney._selecteditem())})));
mostCurrent._cur1.setPosition((int) (0));
// split the amount into its whole part and its fractional part scaled by the currency's SolO factor
if (mostCurrent._amount._text().contains(".")) { 
f_pp = mostCurrent._amount._text().substring((int) (0),mostCurrent._amount._text().indexOf("."));
amount2 = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._amount._text().substring(mostCurrent._amount._text().indexOf(".")))*(double) mostCurrent._cur1.GetInt("SolO"));
 }else {
f_pp = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._amount._text()));
amount2 = "";
 };
f_ref = mostCurrent._cur1.GetString("RMoney");
f_name = mostCurrent._cur1.GetString("PMoney");
mostCurrent._cur1.Close();
// The title is the toolbar title, and a line below it adds the document kind.
_text[(int) (0)] = mostCurrent._actoolbarlight1.getTitle();
_text[(int) (6)] = mostCurrent._snumrec._text();
_text[(int) (2)] = mostCurrent._sdate._dateassql();
_text[(int) (5)] = f_ref;
_text[(int) (1)] = mostCurrent._smoney._selecteditem();
_text[(int) (3)] = mostCurrent._amount._text();
_text[(int) (7)] = BA.NumberToString(_codeinv);
_text[(int) (8)] = mostCurrent._sname._text();
_text[(int) (13)] = mostCurrent._d_money._text();
_text[(int) (4)] = mostCurrent._d_solm._selecteditem();
_text[(int) (21)] = mostCurrent._d_codeb._text();
_text[(int) (10)] = mostCurrent._snumdoc._text();
// The due date is printed only when a cheque or document number was entered.
if ((mostCurrent._d_codeb._text()).equals("")) { 
_text[(int) (12)] = BA.ObjectToString("");}
else {
_text[(int) (12)] = mostCurrent._d_date._dateassql();};
_text[(int) (22)] = mostCurrent._solnet._text();
_text[(int) (20)] = mostCurrent._note._text()+" "+mostCurrent._notes._text();
_text[(int) (11)] = mostCurrent._customer._text();
// Slots 14 to 19 hold fixed captions in both languages: receiver, accountant and manager
// signatures, a save reminder, and the two copy labels.
_text[(int) (14)] = "المستلم"+anywheresoftware.b4a.keywords.Common.CRLF+"Receiver";
_text[(int) (15)] = "المحاسب"+anywheresoftware.b4a.keywords.Common.CRLF+"Accountent";
_text[(int) (16)] = "المدير"+anywheresoftware.b4a.keywords.Common.CRLF+"Manager";
_text[(int) (17)] = "Please Save The Receipt";
_text[(int) (18)] = "Client Copy";
_text[(int) (19)] = "Company Copy";
// Language 0 takes the subtitle in English and the amount in Arabic words, while other languages
// take an Arabic subtitle and English words.
if (mostCurrent._main._xlang==0) { 
if (_codeinv==4) { 
_text[(int) (0)] = _text[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+"Receipt Doc";}
else {
_text[(int) (0)] = _text[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+"Payment Doc";};
// The whole part and the scaled fraction are each converted to words; an empty fraction leaves
// only the whole-part sentence.
pp = mostCurrent._mod1._numbertoarword(mostCurrent.activityBA,BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,f_pp)),anywheresoftware.b4a.keywords.Common.True);
ss = mostCurrent._mod1._numbertoarword(mostCurrent.activityBA,BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,amount2)),anywheresoftware.b4a.keywords.Common.True);
// Without a fraction, the wording is the whole amount and the currency name; with one, the
// fraction and PMoney are added after it.
if ((ss).equals("")) { 
acc = "فقط "+pp+" "+mostCurrent._smoney._selecteditem()+" لا غير";}
else if((ss).equals("") == false) { 
acc = "فقط "+pp+" "+mostCurrent._smoney._selecteditem()+" ، و "+ss+" "+f_name+" لا غير";};
_text[(int) (9)] = acc;
 }else {
// For other languages, code 4 again picks the receipt wording and any other code picks the payment
// wording.
if (_codeinv==4) { 
_text[(int) (0)] = _text[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+"إيصال قبض";}
else {
_text[(int) (0)] = _text[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+"إيصال دفع";};
pp = mostCurrent._mod1._numbertoenword(mostCurrent.activityBA,BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,f_pp)),anywheresoftware.b4a.keywords.Common.True);
ss = mostCurrent._mod1._numbertoenword(mostCurrent.activityBA,BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,amount2)),anywheresoftware.b4a.keywords.Common.True);
if ((ss).equals("")) { 
acc = "Only "+pp+" "+mostCurrent._smoney._selecteditem();}
else if((ss).equals("") == false) { 
acc = "Only "+pp+" "+mostCurrent._smoney._selecteditem()+", "+ss+" "+f_name;};
_text[(int) (9)] = acc;
 };
return _text;
}
/**
 * Validates in a fixed order: receipt number, cash account, counter account, and then the customer
 * when the document requires one. It stops at the first failure with a message and _ok false, and
 * saves only when _is_older accepts the number.
 */
public static String  _s_save() throws Exception{
main._field2 _x = null;
// An empty receipt number is rejected first, before any account check.
if ((mostCurrent._snumrec._text()).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("أدخل رقم الإيصال أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Enter The Receipt No !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(_dcode.equals("")) { 
// A missing cash account is rejected next.
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لا تستطيع التخزين والترحيل دون إدخال الحساب النقدي"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You Cannot Save, Without Cash Account"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(_scode.equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لا تستطيع الحفظ والترحيل دون إدخال الحساب المقابل"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You Cannot Save Without The Account Name"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else { 
// The customer is required only when cas_rec.Check(8) is set.
if (_ccode.equals("") && mostCurrent._main._cas_rec.Check[(int) (8)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لا تستطيع الحفظ والترحيل دون إدخال إسم العميل"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You Cannot Save Without The Client Name"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
// Returns here, so _is_older never runs for a card without its required customer.
if (true) return "";
 };
// _is_older sets _ok, and that value decides between saving and renumbering.
_is_older();
if (_ok) { 
_ss_save();
// main._is_save is raised after each successful save.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("رقم الإيصال المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Receipt No Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
// A duplicate number is replaced by fresh numbers shown on the card; the user must save again, and
// _ok false keeps the close and new-receipt flows on this card.
_x = mostCurrent._mod2._read_numb_acc_d(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._cas_rec.NumInv,mostCurrent._main._cas_rec.InvQty);
_numb = _x.NumB;
_numcoded = _x.NumCodeD;
mostCurrent._snumrec._settext(_x.NumRec);
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Points the invoice search at Stock_F with _swhere as its filter. The UUID column has zero width,
 * and the list shows the invoice number, the balance rounded to 2 places and the account name.
 */
public static String  _set_snumdoc_query() throws Exception{
if (mostCurrent._main._xlang==0) { 
// Only the column headers differ between the languages; the columns and the filter are the same.
mostCurrent._snumdoc._setquery("Stock_F",new String[]{"UUID","رقم الفاتورة","المبلغ المتبقي","إسم الحساب"},new String[]{"UUID","NumInv","Round(SolNet - SolPay, 2)","Name"},new String[]{"S","S","DD","S"},new String[]{"NumInv","Name"},_swhere,new String[0],new String[]{"Date"},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._snumdoc._setquery("Stock_F",new String[]{"UUID","Invoice No","Balance","Account Name"},new String[]{"UUID","NumInv","Round(SolNet - SolPay, 2)","Name"},new String[]{"S","S","DD","S"},new String[]{"NumInv","Name"},_swhere,new String[0],new String[]{"Date"},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
return "";
}
/**
 * Loads the exchange rate for the chosen currency from ACC_Y by currency name; only the first row
 * is read.
 */
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{BA.ObjectToString(_value)})));
// The rate is 1 when ACC_Y has no row for the currency, as in frmn304.
if (_cur2.getRowCount()>0) { _cur2.setPosition((int) (0));
mostCurrent._solm._settext(BA.NumberToString(_cur2.GetDouble("SolM"))); } else { mostCurrent._solm._settext(BA.NumberToString(1)); };
_cur2.Close();
return "";
}
/**
 * Looks up the counter account by the code in _id, or by scanned code when both _id and _scode
 * are empty. A match drops any chosen invoice, sets the customer from KindE and limits the invoice
 * search to this account. No match clears the account and widens the search to all open invoices.
 */
public static String  _sname_textchanged(String _id,String _new) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
if (_dano) { 
_dano = anywheresoftware.b4a.keywords.Common.False;
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// with no code given, the new text is a scanned barcode stored in the Nationality column
if ((_id).equals("") && (_scode).equals("")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Nationality] = ?",new String[]{String.valueOf(_new)})));
 }else {
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",new String[]{String.valueOf(_id)})));
 };
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
// Choosing or clearing an account always drops the linked invoice.
_numdoc = "";
_scode = _cur1.GetString("Code");
mostCurrent._sname._settext(_cur1.GetString("Name"));
mostCurrent._sname._set_temp_id(_cur1.GetString("Code"));
// A non-empty KindE names the account's customer and is passed as both code and text, so
// _customer_textchanged fills the customer when it differs from the current one.
if ((_cur1.GetString("KindE")).equals("") == false) { 
_customer_textchanged(_cur1.GetString("KindE"),_cur1.GetString("KindE"));
 };
// The invoice search is limited to this account's open invoices.
_swhere = _fwhere+" And [Code] = '"+_scode+"'";
 }else {
// No match clears the counter account and its search id, and widens the invoice search again.
_scode = "";
mostCurrent._sname._set_temp_id(_scode);
_swhere = _fwhere;
_numdoc = "";
 };
_cur1.Close();
// The guard is back up before the invoice list and fields are refreshed.
_dano = anywheresoftware.b4a.keywords.Common.True;
_set_snumdoc_query();
_check_invoice("");
 };
return "";
}
/**
 * A non-empty _id selects that invoice, but only while _dano is true. An empty _id blanks the
 * invoice fields and leaves _numdoc as it is.
 */
public static String  _snumdoc_textchanged(String _id,String _new) throws Exception{
if ((_id).equals("") == false) { 
if (_dano) { 
// _check_invoice then treats the id as the invoice's UUID, because _numdoc is non-empty.
_numdoc = _id;
_check_invoice("");
 };
 }else {
// Only the shown invoice details are blanked here; the link in _numdoc stays.
mostCurrent._noinvi._settext("");
mostCurrent._solnet._settext("");
mostCurrent._moneyi._settext("");
mostCurrent._datei._settext("");
mostCurrent._salesman._settext("");
 };
return "";
}
/**
 * A rate whose value is zero, for example after the field is cleared or "0" is typed, is replaced
 * with 1.
 */
public static String  _solm_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._mod1._val(mostCurrent.activityBA,_new)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
/**
 * Writes the card to the database. It removes old voucher balances, inserts the ACC_D row on first
 * save, updates all ACC_D columns, saves the vouchers with or without the invoice link, and writes
 * one fresh Stock_D payment row.
 */
public static String  _ss_save() throws Exception{
int _res = 0;
main._field2 _x = null;
double _cre = 0;
double _test = 0;
double _deb = 0;
double _solm2 = 0;
if (mostCurrent._main._xlang==0) { 
// The progress dialog is shown and events are processed so it appears before the work starts.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("جاري الحفظ ..."));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Saving ..."));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 };
mostCurrent._main._nump = (int) (1);
// Voucher balances already booked under this UUID are removed first, so saving again replaces them
// instead of adding to them.
mostCurrent._mod6._removevouchersaccountsbalance(mostCurrent.activityBA,_uuid,"");
// A stored receipt loses its old Stock_D payment row; a new one is inserted at the end.
if (_numrec!=0) { 
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where CodeA = 'AA' And NumInv = '"+_uuid+"'");
 };
// First save of a new receipt: the numbers are fetched again and an empty ACC_D row is added.
if (_numrec==0) { 
_x = mostCurrent._mod2._read_numb_acc_d(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._cas_rec.NumInv,mostCurrent._main._cas_rec.InvQty);
// The receipt number is overwritten only when the field cannot be typed into, which is when
// Check(6) is set.
if (mostCurrent._snumrec._inputtype()==mostCurrent._snumrec._input_type_none()) { 
mostCurrent._snumrec._settext(_x.NumRec);};
// The returned value becomes _numrec, so a later save of the same card takes the update path.
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (12),"ACC_D",_uuid);
_numb = _x.NumB;
_numcoded = _x.NumCodeD;
// The new row's UUID replaces _uuid, so every following write in this method targets that row.
_uuid = mostCurrent._main._last_uuid_history;
// The new row gets its document code and kind immediately.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_D",new String[]{"Code","NoInv"},new String[]{BA.NumberToString(_codeinv),_noinv}," Where [UUID] = '"+_uuid+"'");
 };
// Worked example for an amount of 250: code 4 gives Maden 250, Daen 0 and Betwen 250; code 5 gives
// Maden 0, Daen 250 and Betwen -250. Any other code leaves all three at 0.
if (_codeinv==4) { 
_solm2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._amount._text());
_cre = _solm2;
_deb = 0;
_test = _solm2;
 }else if(_codeinv==5) { 
_solm2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._amount._text());
_cre = 0;
_deb = _solm2;
_test = -_solm2;
 };
// Updates all columns of the row. NameD takes the user's part name, and SSendE is cleared, which
// _fill_card reads as not yet sent.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_D",new String[]{"Code","NumB","NumCodeD","NumRec","Date","NoInv","SSendE","NoInvE","Maden","Daen","Betwen","Money","SolM","CodeD","NameD","Note","Send","UserName","LastDate"},new String[]{BA.NumberToString(_codeinv),BA.NumberToString(_numb),BA.NumberToString(_numcoded),mostCurrent._snumrec._text(),mostCurrent._sdate._dateassql(),_noinv,"",mostCurrent._main._cas_rec.Shortcut2,BA.NumberToString(_cre),BA.NumberToString(_deb),BA.NumberToString(_test),mostCurrent._smoney._selecteditem(),mostCurrent._solm._text(),_dcode,mostCurrent._main._users_partname,mostCurrent._notes._text(),BA.ObjectToString(_send),mostCurrent._main._users_username,mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow())}," Where [UUID] = '"+_uuid+"'");
// encode the two cas_rec flags Check(2) and Check(3) as -1..2
_res = (int) (0);
// For example, Check(2) set with Check(3) clear gives 1, and both clear gives -1.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._cas_rec.Check[(int) (2)]) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._cas_rec.Check[(int) (3)])) { 
_res = (int) (-1);}
else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._cas_rec.Check[(int) (2)]) && mostCurrent._main._cas_rec.Check[(int) (3)]) { 
_res = (int) (0);}
else if(mostCurrent._main._cas_rec.Check[(int) (2)] && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._cas_rec.Check[(int) (3)])) { 
_res = (int) (1);}
else if(mostCurrent._main._cas_rec.Check[(int) (2)] && mostCurrent._main._cas_rec.Check[(int) (3)]) { 
_res = (int) (2);};
// Without a linked invoice, the vouchers get the note text and no invoice data.
if ((_numdoc).equals("")) { 
mostCurrent._mod6._save_accounts_to_vouchers(mostCurrent.activityBA,_deb,_cre,_scode,mostCurrent._sname._text(),_ccode,mostCurrent._customer._text(),mostCurrent._note._text(),mostCurrent._smoney._selecteditem(),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solm._text()),mostCurrent._rmoney._text(),"",(int) (0),"","",(byte) (0),mostCurrent._sdate._dateassql(),_uuid,mostCurrent._snumrec._text(),_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solm._text()),_send,_dcode,_res,"",(byte) (_codeinv));
 }else {
// With an invoice, the amount is put on the same credit or debit side again before the call.
if (_codeinv==4) { 
_cre = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._amount._text());
_deb = 0;
 }else if(_codeinv==5) { 
_deb = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._amount._text());
_cre = 0;
 };
// This call passes the invoice's kind, CodeInv, number and UUID, with "<invoice kind> - <receipt
// number>" as the note.
mostCurrent._mod6._save_accounts_to_vouchers(mostCurrent.activityBA,_deb,_cre,_scode,mostCurrent._sname._text(),_ccode,mostCurrent._customer._text(),mostCurrent._noinvi._text()+" - "+mostCurrent._snumrec._text(),mostCurrent._smoney._selecteditem(),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solm._text()),mostCurrent._rmoney._text(),_noinvai,_invcodeinv,mostCurrent._snumdoc._text(),_numdoc,(byte) (0),mostCurrent._sdate._dateassql(),_uuid,mostCurrent._snumrec._text(),_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._solm._text()),_send,_dcode,_res,"",(byte) (_codeinv));
 };
// Text values pass through _sqlliteral. UPrice 0 and CodeA 'AA' match both the bank search filter
// and the row that _fill_card reads back, and the payment method is stored as its list index.
mostCurrent._mod1._data_insert(mostCurrent.activityBA,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]","'"+_sqlliteral(_uuid)+"', 'AA', '"+_sqlliteral(mostCurrent._d_codeb._text())+"', '"+_sqlliteral(mostCurrent._d_date._dateassql())+"', 0, '"+_sqlliteral(mostCurrent._d_money._text())+"', "+BA.NumberToString(mostCurrent._d_solm._selectedindex())+", ''");
// The dialog is hidden only after every write has been made.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Doubles each single quote so the value fits inside a quoted SQL literal; for example, Bank's
 * becomes Bank''s.
 */
private static String _sqlliteral(String _value) {
return _value.replace("'", "''");
}
/**
 * Starts the close flow through a resumable routine, because it may wait for a three-way save
 * prompt.
 */
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
/**
 * State machine for closing. The wait returns from resume, and the runtime calls resume again with
 * the answer at state 26, after which the answer is mapped onto _b_exit.
 */
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn305 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn305 parent;
Object _f = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

default:
if (true) break;

case 0:
this.state = 1;
// _ok starts true, so the path without a prompt finishes the activity.
parent._ok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 1:
this.state = 25;
// Only an editable card with users_check(3) set prompts before closing.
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
_f = parent._xui.Msgbox2Async(parent.processBA, BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), "نعم", "إلغاء الأمر", "لا", anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
if (true) break;

case 8:
this.state = 9;
_f = parent._xui.Msgbox2Async(parent.processBA, BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"), BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()), "Yes", "Cancel", "No", anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
if (true) break;

case 9:
this.state = 10;
// Waits for the answer to this dialog and returns; resume continues at state 26 with the result in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, _f);
this.state = 26;
return;
case 26:
this.state = 10;
_result = (Integer) result[0];
 if (true) break;

case 10:
this.state = 17;
// yes / no / cancel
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
// For "yes", the card is saved, and the screen exits only if the save left _ok true.
parent._s_save();
parent._b_exit = parent._ok;
 if (true) break;

case 14:
this.state = 17;
// For "no", the screen closes without saving.
parent._b_exit = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 16:
this.state = 17;
// For "cancel", the screen stays open.
parent._b_exit = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = 22;
// The activity is finished only when one of the answers above decided to exit.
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
// Without a prompt, _b_exit takes _ok, which is true here, and the activity finishes straight
// away.
parent._b_exit = parent._ok;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 25:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Routes a scan result: empty text is ignored. Without a counter account, the text is looked up as
 * an account, in its Nationality column.
 */
public static String  _zxload1_result(String _format,String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1) throws Exception{
if ((_text).equals("") == false && (_scode).equals("")) { 
_sname_textchanged("",_text);
 }else if(_text.equals("") == false && (_scode).equals("") == false) { 
// With an account already chosen, the text goes to _snumdoc_textchanged with an empty id, which
// blanks the shown invoice details.
_snumdoc_textchanged("",_text);
 };
return "";
}
/**
 * A scan timeout only shows a toast, and the card is unchanged.
 */
public static String  _zxload1_timedout(boolean _especial) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A cancelled scan only shows a toast, and the card is unchanged.
 */
public static String  _zxload1_usercancelled(boolean _especial) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises activity_createmenu with the menu wrapped for the toolbar and returns true so the menu is
 * shown; without that handler, it returns false.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
        return true;
    }
    else
        return false;
}
/**
 * Empty body; the permission result is read by the routine that waits for
 * activity_permissionresult.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Empty body; the dialog answers are read by the routines that wait for msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
