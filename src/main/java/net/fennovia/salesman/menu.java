/*
 * Runs the sales screen built around one cart. Once the layout has a size, activity_create loads
 * l_menu and opens the company and temporary databases. It then builds the side list, footer, item
 * dialog and two search fields, reads the permitted document kinds into _kinds, and either takes
 * up the Temp.db draft or starts an empty cart. Products reach _dg from the catalogue list, the
 * product search and barcode scans; each route opens the itemorder0 dialog, and its positive close
 * stores the row. _write_header keeps the Stock_F header in Temp.db in step with the globals for
 * FrmN300. On the return from FrmN300, activity_resume offers to save, and _s_save writes the
 * document, closes the visit and starts a new cart; every static handler reaches views through
 * mostCurrent.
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
 * The menu of the app, started by main after the login. Its process globals are the current
 * document that frmn300 edits and mod7._temp_sumnumbers totals: the rows _dg (String arrays), the
 * totals, the kind (_noinv, _noinve, _codeinv), the customer, warehouse, currency and sale type.
 */
public class menu extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance the static handlers work through. onCreate and onResume set it, onPause clears
	 * it unless dontPause is set, and every _activity_ routine reads its views from it.
	 */
	public static menu mostCurrent;
	/**
	 * Static, so it is shared by all instances; onCreate resets it to false and WaitForLayout sets
	 * it once the layout has a size.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as its flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

	/**
	 * Handed to itemorder0 and searchedit in _creating_menu as the module that receives their
	 * events.
	 */
	public static Class<?> getObject() {
		return menu.class;
	}

    /**
     * Null means not yet looked up; onKeyDown and onKeyUp fill these on the first key press of
     * this instance.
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
			// Built on the application context rather than on the activity, so one BA serves every
			// instance in the process.
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.menu");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A newer instance finishes the one left behind by a pause that was not finishing, so
			// only one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs, so no resume work runs before
        // the layout has a size.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// The old activity BA is dropped here. afterFirstLayout later sets a new weak reference,
		// so no activity BA is reachable in between.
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
	 * Static, so it holds no activity. When it runs it works on whatever mostCurrent is at that
	 * moment, so a run that was pending for a replaced instance lays out the new one.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second copy of this runnable, posted before the first one finished, returns here
			// without doing anything.
			if (afterFirstLayout)
				return;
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. In that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		// Links this instance's layout to processBA; the views that activity_create loads belong
		// to this BA.
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.menu");
        
        // Held weakly so the process-wide BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.menu", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then _globals, which creates the empty view wrappers that
        // LoadLayout in activity_create fills. Raising activity_create before _globals would leave
        // panel1, footer and the other view fields null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed as _firsttime, but _activity_create decides what to set up from
        // _dg.IsInitialized, not from this flag.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity and replace mostCurrent. Resume is then left
		// to the new instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so the options menu is built again now that activity_create has
        // run; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items gathered here appear only when onCreateOptionsMenu runs next, in the order they were
	 * added.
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
            // Any reflection failure is printed, and the menu is still built.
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
            // The event name is lower-cased with BA.cul before _click is appended to it.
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
    // The hook may change the menu, but the result is always true, so the menu is always shown.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click from the UI thread with the item's title as the sender, and always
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

		// Key up mirrors key down without the Back special case. A hook, or a handler result of
		// true or null, consumes the key; anything else goes to the default handling.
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
		// Stored so that a later getIntent returns this intent rather than the one that first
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
		// Any open message box is dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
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
		// Cleared so the next onCreate finds no earlier instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}	
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised directly, so activity_resume runs on a later pass of the
        	// loop, after onResume has returned.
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
            menu current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
		    // setActivityPaused or the log call may change mostCurrent, so the check is done again
		    // before the event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The hook receives only the two codes, not the returned Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	/**
	 * permissions[i] and grantResults[i] are read together, so the two arrays are expected to be
	 * the same length.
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
            // The class is found by the package name plus ".main" at run time, so a renamed class
            // or method fails here with a RuntimeException rather than at build time.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Cart lines. Each entry is a String[25] written by _itemorder_closing and read by index in
 * _s_save, where fields 19 to 21 are not passed on. The list is created in _process_globals but
 * initialized only in the first activity_create.
 */
public static anywheresoftware.b4a.objects.collections.List _dg = null;
/**
 * _s_save copies _total, _solnet, _solh, _solother, _mvat and _discount into the saved header;
 * _solnet also goes to the footer and to the closed visit.
 */
public static double _total = 0;
public static double _solnet = 0;
public static double _sumkg = 0;
public static double _mvat = 0;
public static double _mvat_gift = 0;
public static double _totalgift = 0;
public static double _totalcost = 0;
/**
 * _solh, _solother and _discount come only from a restored draft and are zero for a new cart; no
 * other code here changes them.
 */
public static double _solh = 0;
public static double _solother = 0;
public static double _maden = 0;
public static double _daen = 0;
/**
 * The rate of _money taken from ACC_Y, or 1 when that currency has no row there.
 */
public static double _solm = 0;
public static double _discount = 0;
/**
 * Currency of the cart. Once set, it survives a change of kind; _new_cart clears it, and a
 * customer that has its own Money replaces it.
 */
public static String _money = "";
/**
 * The model's two shortcuts. _kind_of_shortcut compares _noinv with a draft's NoInv, and the save
 * prompt uses one or the other by language.
 */
public static String _noinv = "";
public static String _noinve = "";
/**
 * Empty for a new cart; _s_save takes the next number from mod2 only while it is still empty.
 */
public static String _numinv = "";
public static String _note = "";
/**
 * Only restored from a draft, cleared by _new_cart and written by _s_save.
 */
public static String _ccode = "";
public static String _ccustomer = "";
/**
 * Customer code. Empty means no customer is chosen, and then the name that is saved is empty too.
 */
public static String _scode = "";
/**
 * Sale type name. It picks the price column through mod2._get_prices and comes from the customer
 * or from _default_tsale.
 */
public static String _tsale = "";
/**
 * InvType of the current model. 0 means no kind, and then item clicks, product picks, scans and
 * checkout all do nothing.
 */
public static int _codeinv = 0;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_customername = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbarcode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmap = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
public b4a.example3.customlistview _customlistview1 = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * The document kinds the cart may become, one String[] {NumDoc, Amount} each, in the order of the
 * toolbar menu: the item id is the index here.
 */
public static anywheresoftware.b4a.objects.collections.List _kinds = null;
/**
 * Appended to the catalogue query: the user's part and the items without sizes, as in frma404.
 */
public static String _spart = "";
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlleft = null;
public anywheresoftware.b4a.objects.ListViewWrapper _leftlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty = null;
public anywheresoftware.b4a.objects.LabelWrapper _stotal = null;
/**
 * The item dialog. Every route that adds a product opens it, and _itemorder_closing stores the row
 * it returns.
 */
public net.fennovia.salesman.itemorder0 _itemorder = null;
public net.fennovia.salesman.searchedit _customer = null;
public net.fennovia.salesman.searchedit _g_name = null;
public ice.zxing.b4aZXingLib _zx1 = null;
/**
 * One cursor shared by the methods of this module. Each method closes it before calling another
 * that reopens it, as _set_customer does before _write_header, _open_visit and
 * _fill_customlistview1.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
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
public frmn404 _frmn404 = null;
public frmn405 _frmn405 = null;
public frmn406 _frmn406 = null;
public frmn407 _frmn407 = null;
public frmn408 _frmn408 = null;
public frmnew _frmnew = null;
public frmvisits _frmvisits = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first, because the colours, titles and search setup below use the views it
// creates.
mostCurrent._activity.LoadLayout("l_menu",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._backcolor);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// the company over the user
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._dataname));
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(mostCurrent._main._users_username));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The databases come first, because _read_kinds, _fill_cart and _fill_left all query them.
_open_databases();
_creating_menu();
// _kinds must be read before _fill_cart, because its _set_kind looks kinds up in it.
_read_kinds();
// The cart lives in the process globals, so it is built only once a process. A draft left in
// Temp.db by an earlier run is taken up again.
if (_dg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_dg.Initialize();
_fill_cart();
 }else {
// A later instance in the same process keeps the cart and its globals; only the customer label of
// the new layout is filled in.
_show_customer();
 };
// The catalogue is not filled here; activity_resume, raised after this by afterFirstLayout, fills
// it.
_fill_left();
_ref_footer();
return "";
}
/**
 * Builds the menu through the AppCompat menu wrapper when activity_createmenu exists.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
if (processBA.subExists("activity_createmenu")) {
    processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
    return true;
}
return false;
}
/**
 * The cart always shows in the bar; then one item for each document kind the user may make. Item
 * id i + 1 is kind i of _kinds.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
int _i = 0;
String[] _k = null;
// Cleared first so that a rebuild does not add the items twice.
_menu.Clear();
// The two branches differ only in the cart's title, chosen by main._xlang.
if (mostCurrent._main._xlang==0) { 
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("\u0627\u0644\u0633\u0644\u0629"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png").getObject()).setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
 }else {
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("Cart"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png").getObject()).setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
 };
for (_i = 0; _i <= _kinds.getSize()-1; _i++) {
_k = (String[])(_kinds.Get(_i));
// Index 2 of each kind, the model's Note, is the item text; kind items have no icon.
_menu.Add((int) (_i+1),(int) (_i+1),BA.ObjectToCharSequence(_k[(int) (2)]),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
}
return "";
}
/**
 * Back closes the item dialog, then the side list. Otherwise it is not consumed and the menu
 * finishes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The dialog is checked before the side list, so one Back closes only the top layer.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._itemorder._isshow()) { 
mostCurrent._itemorder._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._pnlleft.getVisible()) { 
mostCurrent._pnlleft.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// The user's configured key starts a camera scan unless the item dialog is open; the key is still
// reported as not consumed.
if (_keycode==mostCurrent._main._users_keybarcode3 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._itemorder._isshow())) { 
_btnbarcode_click();
 };
// For Back, false makes HandleKeyDelayed finish the activity; other keys go on to the default
// handling.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Both databases are closed on every pause, as in frmn300; create and resume reopen them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// mod1 closes the company database, and the temporary one is closed directly.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
mostCurrent._main._tempsqldb.Close();
return "";
}
/**
 * ResumableSub_btnBarCode_Click waits for an event of this name.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * ResumableSub_Save_Question waits for an event of this name.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * After frmn300 (main._is_n300) the totals it wrote back are shown and the document may be saved.
 */
public static String  _activity_resume() throws Exception{
// Marks this screen as current in starter's _frmname.
mostCurrent._starter._frmname = "Menu";
// Reopens what activity_pause closed.
_open_databases();
// The catalogue is read again on every return, so products made meanwhile are in it.
_fill_customlistview1();
if (mostCurrent._main._is_n300) { 
// Cleared first, so a later resume from any other screen shows no save prompt.
mostCurrent._main._is_n300 = anywheresoftware.b4a.keywords.Common.False;
_show_customer();
_ref_footer();
// An empty cart is not offered for saving.
if (_dg.getSize()>0) { 
_save_question();};
 };
return "";
}
/**
 * Id 0 opens the cart; any other id makes the cart that kind of document.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
// Item id 0 is the cart; a kind item's id minus one is its index in _kinds.
if (_item.getId()==0) { 
_checkout();
 }else {
_set_kind(((String[])(_kinds.Get((int) (_item.getId()-1))))[(int) (0)]);
// The header is rewritten so FrmN300 sees the new kind, and the footer is recomputed because the
// sums take _codeinv.
_write_header();
_ref_footer();
 };
return "";
}
/**
 * The navigation button shows and hides the side list.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// While the item dialog is open, the navigation button does nothing.
if (mostCurrent._itemorder._isshow()) { 
if (true) return "";};
mostCurrent._pnlleft.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pnlleft.getVisible()));
mostCurrent._pnlleft.BringToFront();
return "";
}
public static void  _btnbarcode_click() throws Exception{
// parent is null, but the sub reads only static members through it, and Java resolves those
// without the reference.
ResumableSub_btnBarCode_Click rsub = new ResumableSub_btnBarCode_Click(null);
rsub.resume(processBA, null);
}
/**
 * Camera scan: asks for the camera permission, then starts the scanner as "ZxLoad1".
 */
public static class ResumableSub_btnBarCode_Click extends BA.ResumableSub {
public ResumableSub_btnBarCode_Click(net.fennovia.salesman.menu parent) {
this.parent = parent;
}
net.fennovia.salesman.menu parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // The states run 0, then 5 once activity_permissionresult arrives, then 1, then 3 if the
        // camera was granted or straight to 4, and -1 ends it. A denied permission ends silently.
        switch (state) {
            case -1:
return;

case 0:
parent.mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
// The permission name is stored but not checked; only the granted flag decides.
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 4;
if (_result) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
// Portrait, back camera, viewfinder factors 0.7 and 0.5, and beep and vibration on a read.
parent.mostCurrent._zx1.isportrait = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._zx1.useFrontCam = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._zx1.theViewFinderXfactor = 0.7;
parent.mostCurrent._zx1.theViewFinderYfactor = 0.5;
parent.mostCurrent._zx1.theFrameColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (255));
parent.mostCurrent._zx1.theLaserColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) ((255)),(int) (255),(int) (255),(int) (0));
parent.mostCurrent._zx1.theMaskColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) ((95)),(int) (0),(int) (0),(int) (255));
parent.mostCurrent._zx1.theResultColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) ((95)),(int) (25),(int) (25),(int) (112));
parent.mostCurrent._zx1.theResultPointColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) ((255)),(int) (255),(int) (255),(int) (255));
parent.mostCurrent._zx1.mustBeep = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._zx1.mustVibrate = anywheresoftware.b4a.keywords.Common.True;
// The prefix ZxLoad1 sends the outcome to _zxload1_result, _zxload1_timedout or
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
 * The catalogue search, with the filter frmn304 gives its item search.
 */
public static String  _btnsearch_click() throws Exception{
String _g_filter = "";
// DefType is compared in both spellings because the text comparison is case-sensitive.
_g_filter = "([DefType] = 'false' Or [DefType] = 'False')";
// Without users_check[20], only items with an empty B_Mensure are offered, the same rule
// _fill_customlistview1 applies.
if (mostCurrent._main._users_check[(int) (20)]==anywheresoftware.b4a.keywords.Common.False) { 
_g_filter = _g_filter+" And B_Mensure = ''";
 };
// An empty item_record tells _g_name_textchanged that this is a plain search, so the pick is
// resolved through mod7._read_item_record.
mostCurrent._main._item_record = "";
mostCurrent._g_name._set_otherfilter(_g_filter);
mostCurrent._g_name._set_search_click();
return "";
}
/**
 * The visits of the salesman, whose rows open the place of the visit on the map.
 */
public static String  _btnmap_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmVisits"));
return "";
}
/**
 * Writes the header and opens frmn300 on the cart.
 */
public static String  _checkout() throws Exception{
// Without a kind, the checkout is silently skipped.
if (_codeinv==0) { 
if (true) return "";};
// The header is written first, because FrmN300 reads the kind, currency and customer from Temp.db.
_write_header();
// Reset here, so activity_resume prompts only if the flag is set again while FrmN300 is open.
mostCurrent._main._is_n300 = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN300"));
return "";
}
/**
 * The side list, the footer, the item dialog and the two hidden search fields (customers and
 * products) of the menu.
 */
public static String  _creating_menu() throws Exception{
String _filter = "";
mostCurrent._pnlleft.Initialize(mostCurrent.activityBA,"pnlLeft");
// The side panel sits over panel2 at its top, at 75% of the width and panel2's height, and starts
// hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlleft.getObject()),(int) (0),mostCurrent._panel2.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._pnlleft.LoadLayout("Left",mostCurrent.activityBA);
mostCurrent._pnlleft.setColor(mostCurrent._main._headbackcolor);
mostCurrent._leftlist.setWidth(mostCurrent._pnlleft.getWidth());
mostCurrent._leftlist.setHeight(mostCurrent._pnlleft.getHeight());
mostCurrent._leftlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlleft.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both footer labels raise Footer_Click, which opens the cart.
mostCurrent._tqty.Initialize(mostCurrent.activityBA,"Footer");
mostCurrent._stotal.Initialize(mostCurrent.activityBA,"Footer");
// Each footer label takes half the width less 5 dip; the total label starts at the middle.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqty.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._stotal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
// Both footer labels use the customer label's text size.
mostCurrent._tqty.setTextSize(mostCurrent._l_customername.getTextSize());
mostCurrent._tqty.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tqty.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._stotal.setTextSize(mostCurrent._l_customername.getTextSize());
mostCurrent._stotal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._stotal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._stotal.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._btnbarcode.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"barcode-icon.png").getObject()));
mostCurrent._btnsearch.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search-icon.png").getObject()));
mostCurrent._btnmap.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maps-icon.png").getObject()));
// A long customer name scrolls in its label.
mostCurrent._mod1._setellipsize(mostCurrent.activityBA,mostCurrent._l_customername,"MARQUEE");
// The item dialog is sized by the screen's resize factor.
mostCurrent._itemorder._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"ItemOrder",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*mostCurrent._main._resize,mostCurrent._main._resize);
// The customers: accounts of kind 1, limited to the user's part unless empchk[60] is set, as in
// frma401.
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
// The hidden customer field sits in panel3 at the customer label's size; clicking the label opens
// its search.
mostCurrent._customer._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel3.getObject())),(int) (0),(int) (0),mostCurrent._l_customername.getWidth(),mostCurrent._l_customername.getHeight());
mostCurrent._customer._setvisible(anywheresoftware.b4a.keywords.Common.False);
_filter = "[SNoNameE] = '1'";
// Quotes in the part name are doubled because the name is spliced into the SQL text: a part A'B
// becomes 'A''B'.
if ((mostCurrent._main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_empchk[(int) (60)])) { 
_filter = _filter+" And ([Kind] = '"+mostCurrent._main._users_partname.replace("'", "''")+"' Or Kind = '')";
 };
if (mostCurrent._main._xlang==0) { 
// The two branches differ only in the column headers, by language.
mostCurrent._customer._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_filter,new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._customer._setquery("ACC_A",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},_filter,new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
// The products, as frmn304's item search.
mostCurrent._g_name._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Name",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),(int) (3));
mostCurrent._g_name._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel3.getObject())),(int) (0),(int) (0),mostCurrent._l_customername.getWidth(),mostCurrent._l_customername.getHeight());
mostCurrent._g_name._setvisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._xlang==0) { 
// No base filter is set here; _btnsearch_click and _reading_barcode set the other filter before
// each search.
mostCurrent._g_name._setquery("StockAB",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._g_name._setquery("StockAB",new String[]{"Product Code","Group","Product Name"},new String[]{"Code","SGroup","NameA"},new String[]{"S","S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"SGroup","Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
return "";
}
/**
 * A customer picked in the search dialog: its code comes as _value.
 */
public static String  _customer_textchanged(String _value,String _text) throws Exception{
// A pick counts only with a non-empty value and text, and only when it differs from the current
// customer. Choosing the same customer again therefore opens no new visit and does not reset the
// sale type.
if ((_value).equals("") == false && (_text).equals("") == false && (_scode).equals(_value) == false) { 
_set_customer(_value);
 };
return "";
}
/**
 * The value of a row is its StockAB Number. A new item gets quantity 1; an item already in the
 * cart is opened for editing.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
// Clicks are ignored until the cart has a kind.
if (_codeinv==0) { 
if (true) return "";};
// The dialog is given _dg and the cart's customer code, kind, rate, currency and sale type.
mostCurrent._itemorder._show(mostCurrent._activity,_dg,"",(int) (BA.ObjectToNumber(_value)),_scode,_codeinv,_solm,_money,_tsale,"",(int) (-1));
return "";
}
/**
 * Fills the rows that come into view with item1 (name, group, quantity, price, code, image), once
 * each, as frma404 does.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
for (_i = _firstindex; _i <= _lastindex; _i++) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_i).getObject()));
// A panel that already has views was filled before, so rows stay filled when they scroll out of
// view and back.
if (_p.getNumberOfViews()==0) { 
_p.LoadLayout("item1",mostCurrent.activityBA);
// The row's tag holds the Number set in _fill_customlistview1.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From StockAB Where [Number] = ?",new String[]{BA.ObjectToString(_p.getTag())}));
mostCurrent._cur1.setPosition((int) (0));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("NameA")));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("SGroup")));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
// With checkl[16] the quantity is shown with the unit: NumNow1 12 and Type1 box show as 12 (box).
if (mostCurrent._main._users_checkl[(int) (16)]) { 
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("NumNow1")+" ("+mostCurrent._cur1.GetString("Type1")+")"));
 }else {
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Type1")));
 };
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (3)).getObject()));
// The price shows only when main._sprice1 names a column. It is grouped and has at most
// users_digits decimals, so 1234.5 with 2 digits shows as 1,234.5, followed by the row's Money.
if ((mostCurrent._main._sprice1).equals("") == false) { 
_l.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble(mostCurrent._main._sprice1),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+mostCurrent._cur1.GetString("Money")));
 };
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_p.GetView((int) (4)).getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Code")));
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(_p.GetView((int) (5)).getObject()));
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName")) && (mostCurrent._cur1.GetString("FileName")).equals("") == false) { 
_im.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(mostCurrent._main._users_imlocation,mostCurrent._cur1.GetString("FileName"),_im.getWidth(),_im.getHeight()).getObject()));
 }else {
_im.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shopping.png",_im.getWidth(),_im.getHeight()).getObject()));
 };
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cur1.Close();
 };
}
return "";
}
/**
 * Takes up the draft left in Temp.db (its header and its lines), or starts a new cart.
 */
public static String  _fill_cart() throws Exception{
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._tempsqldb.ExecQuery("SELECT * FROM Stock_F"));
// The draft is taken up only if Stock_F has a row and the user has at least one kind. With no
// kinds, _new_cart clears the draft from Temp.db.
if (mostCurrent._cur1.getRowCount()>0 && _kinds.getSize()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// A draft without NoInv takes the first kind.
if ((mostCurrent._cur1.GetString("NoInv")).equals("")) { 
_set_kind(((String[])(_kinds.Get((int) (0))))[(int) (0)]);
 }else {
_set_kind(_kind_of_shortcut(mostCurrent._cur1.GetString("NoInv")));
 };
// These reads come after _set_kind, so the draft's Money and SolM replace the currency and rate it
// chose.
_scode = mostCurrent._cur1.GetString("Code");
_money = mostCurrent._cur1.GetString("Money");
_solm = mostCurrent._cur1.GetDouble("SolM");
_tsale = mostCurrent._cur1.GetString("TSale");
_numinv = mostCurrent._cur1.GetString("NumInv");
_note = mostCurrent._cur1.GetString("Note");
_ccode = mostCurrent._cur1.GetString("CCode");
_ccustomer = mostCurrent._cur1.GetString("Customer");
_discount = mostCurrent._cur1.GetDouble("Discount");
_solh = mostCurrent._cur1.GetDouble("SolH");
_solother = mostCurrent._cur1.GetDouble("SolOther");
mostCurrent._cur1.Close();
// mod7._temp_ref rebuilds _dg from the draft's lines after the cursor is closed.
mostCurrent._mod7._temp_ref(mostCurrent.activityBA,_dg,"",(int) (-1),anywheresoftware.b4a.keywords.Common.False);
_show_customer();
 }else {
mostCurrent._cur1.Close();
_new_cart();
 };
return "";
}
/**
 * The catalogue: every item of StockAB the user may sell, one empty row each holding its Number;
 * the rows are filled as they come into view. Prices are those of the sale type _tsale.
 */
public static String  _fill_customlistview1() throws Exception{
int _i = 0;
String _query = "";
anywheresoftware.b4a.objects.collections.List _args = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
// mod2._get_prices is given _tsale before the rows are built; the row filler later reads
// main._sprice1 as the price column.
mostCurrent._mod2._get_prices(mostCurrent.activityBA,_tsale);
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_query = "Select [Number] From StockAB Where ([DefType] = 'false' Or [DefType] = 'False')";
// The part rule here tests empchk[20], and the size rule tests check[20]. The part name is bound
// as a parameter, so it needs no quoting.
if ((mostCurrent._main._users_partname).equals("") == false && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_empchk[(int) (20)])) { 
_query = _query+" And ([NoTK] = ? Or NoTK = '')";
_args.Add((Object)(mostCurrent._main._users_partname));
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (20)])) { 
_query = _query+" And B_Mensure = ''";};
// Rows are ordered by group, then by code.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2(_query+" Order By [SGroup], [Code]",(String[]) _args.getObject().toArray(new String[0])));
// Cleared first, so each call rebuilds the list from scratch.
mostCurrent._customlistview1._clear();
for (_i = 0; _i <= mostCurrent._cur1.getRowCount()-1; _i++) {
mostCurrent._cur1.setPosition(_i);
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(processBA,"").getObject()));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each row is as wide as the list and twice as tall as panel3.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._customlistview1._asview().getWidth(),(int) (mostCurrent._panel3.getHeight()*2));
// The Number is both the tag, for the row filler, and the item value that
// _customlistview1_itemclick receives.
_p.setTag((Object)(mostCurrent._cur1.GetInt("Number")));
mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject())),(Object)(mostCurrent._cur1.GetInt("Number")));
}
mostCurrent._cur1.Close();
return "";
}
/**
 * The side list: the document lists of the models in ACC_T, then the tables, lists, reports and
 * tools, each shown only with its View right (users.java); the tools need the owner.
 */
public static String  _fill_left() throws Exception{
int _i = 0;
int _amount = 0;
int _flag = 0;
boolean _ar = false;
mostCurrent._leftlist.Clear();
_ar = mostCurrent._main._xlang==0;
// The same ACC_T rows as _read_kinds, but ordered by NumK for display.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT NumDoc, Note, Amount FROM [ACC_T] Where [T_UUID] = '0' And [Num] = ? Order By [NumK]",new String[]{BA.NumberToString(101+mostCurrent._main._xlang)}));
for (_i = 0; _i <= mostCurrent._cur1.getRowCount()-1; _i++) {
mostCurrent._cur1.setPosition(_i);
_amount = mostCurrent._cur1.GetInt("Amount");
// Each Amount range maps to a View right in checkl: Amount 5 gives 71 and 42 gives 31. An Amount
// outside the ranges, such as 9, gives 0 and is never listed.
if (_amount==1 || _amount==3) { 
_flag = (int) (61);
 }else if(_amount>=4 && _amount<=6) { 
_flag = (int) (71);
 }else if(_amount==7 || _amount==8) { 
_flag = (int) (101);
 }else if(_amount==12 || _amount==13) { 
_flag = (int) (111);
 }else if(_amount>=20 && _amount<=22) { 
_flag = (int) (91);
 }else if(_amount==42 || _amount==43) { 
_flag = (int) (31);
 }else {
_flag = (int) (0);
 };
if (_flag>0 && mostCurrent._main._users_checkl[_flag]) { 
// The value {Doc, NumDoc, Amount} is what _leftlist_itemclick reads back.
mostCurrent._leftlist.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Note")),(Object)(new String[]{"Doc",mostCurrent._cur1.GetString("NumDoc"),BA.NumberToString(_amount)}));
 };
}
mostCurrent._cur1.Close();
_add_left(mostCurrent._main._users_empchk[(int) (51)],"FrmA401",_ar ? "\u062c\u062f\u0648\u0644 \u0627\u0644\u0632\u0628\u0627\u0626\u0646" : "Customers Table");
_add_left(mostCurrent._main._users_empchk[(int) (61)],"FrmA402",_ar ? "\u062c\u062f\u0648\u0644 \u0627\u0644\u0645\u0648\u0631\u062f\u064a\u0646" : "Suppliers Table");
_add_left(mostCurrent._main._users_empchk[(int) (71)],"FrmA403",_ar ? "\u062c\u062f\u0648\u0644 \u0627\u0644\u0639\u0645\u0644\u0627\u0621" : "Clients Table");
_add_left(mostCurrent._main._users_checkl[(int) (11)],"FrmA404",_ar ? "\u062c\u062f\u0648\u0644 \u0627\u0644\u0645\u0648\u0627\u062f \u0648\u0627\u0644\u0623\u0635\u0646\u0627\u0641" : "Products & Materials Table");
_add_left(mostCurrent._main._users_checkl[(int) (131)],"FrmA406",_ar ? "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639\u0627\u062a" : "Warehouses List");
_add_left(mostCurrent._main._users_checkl[(int) (135)],"FrmA405",_ar ? "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a" : "Groups List");
_add_left(mostCurrent._main._users_checkl[(int) (139)],"FrmA407",_ar ? "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0639\u0645\u0644\u0627\u062a" : "Currencies List");
_add_left(mostCurrent._main._users_checkl[(int) (143)],"FrmA408",_ar ? "\u0642\u0627\u0626\u0645\u0629 \u0645\u0646\u062f\u0648\u0628\u064a\u0646 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a" : "Salesmen List");
_add_left(mostCurrent._main._users_checkl[(int) (153)],"FrmA201",_ar ? "\u062d\u0631\u0643\u0629 \u062d\u0633\u0627\u0628 \u0645\u062d\u062f\u062f" : "Account Statement");
_add_left(mostCurrent._main._users_checkl[(int) (161)],"FrmA202",_ar ? "\u062d\u0631\u0643\u0629 \u0645\u0627\u062f\u0629 \u0645\u062d\u062f\u062f\u0629" : "Product Statement");
_add_left(mostCurrent._main._users_checkl[(int) (159)],"FrmA204",_ar ? "\u062c\u0631\u062f \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639" : "Warehouse Inventory");
_add_left(mostCurrent._main._users_checkl[(int) (165)],"FrmA203",_ar ? "\u0627\u0644\u062a\u0642\u0631\u064a\u0631 \u0627\u0644\u064a\u0648\u0645\u064a" : "Daily Report");
_add_left(mostCurrent._main._users_checkl[(int) (163)],"FrmA205",_ar ? "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a \u0648\u0623\u0631\u0628\u0627\u062d\u0647\u0627" : "Invoices & Profits");
_add_left(mostCurrent._main._users_checkl[(int) (167)],"Constants",_ar ? "\u062e\u062f\u0645\u0627\u062a \u0627\u0644\u062b\u0648\u0627\u0628\u062a \u0627\u0644\u0639\u0627\u0645\u0629" : "Public Constants");
// The visits and printers screens need no right.
_add_left(anywheresoftware.b4a.keywords.Common.True,"FrmVisits",_ar ? "\u062c\u062f\u0648\u0644 \u0632\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0628\u0627\u0626\u0639" : "Salesman Business Visits");
_add_left(anywheresoftware.b4a.keywords.Common.True,"Printers",_ar ? "\u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0637\u0627\u0628\u0639\u0627\u062a" : "Printers Manager");
// The last five entries all need checkl[0].
_add_left(mostCurrent._main._users_checkl[(int) (0)],"Users",_ar ? "\u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646" : "Users Manager");
_add_left(mostCurrent._main._users_checkl[(int) (0)],"Models",_ar ? "\u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0623\u0646\u0645\u0627\u0637" : "Models Management");
_add_left(mostCurrent._main._users_checkl[(int) (0)],"Arrangement",_ar ? "\u0625\u0639\u0627\u062f\u0629 \u062a\u0631\u062a\u064a\u0628 \u0627\u0644\u0623\u0631\u0635\u062f\u0629" : "Arrangement");
_add_left(mostCurrent._main._users_checkl[(int) (0)],"DatabaseImport",_ar ? "\u0627\u0633\u062a\u064a\u0631\u0627\u062f \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a" : "Database Import");
_add_left(mostCurrent._main._users_checkl[(int) (0)],"DatabaseExport",_ar ? "\u062a\u0635\u062f\u064a\u0631 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a" : "Database Export");
return "";
}
public static String  _add_left(boolean _allowed,String _form,String _text) throws Exception{
if (_allowed) { 
// Non-document rows carry an empty NumDoc and Amount 0.
mostCurrent._leftlist.AddSingleLine2(BA.ObjectToCharSequence(_text),(Object)(new String[]{_form,"","0"}));};
return "";
}
public static String  _footer_click() throws Exception{
_checkout();
return "";
}
/**
 * A product picked in the search dialog (or among several items with one barcode) goes to the
 * item dialog.
 */
public static String  _g_name_textchanged(String _tag,String _topic) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _numfound = 0;
// Empty picks, and any pick while the cart has no kind, are ignored.
if ((_tag).equals("") || (_topic).equals("") || _codeinv==0) { 
if (true) return "";};
// An empty item_record means a plain search, which mod7._read_item_record resolves from the code.
// Otherwise the pick comes from the multi-match search of _reading_barcode and is looked up by
// Code in StockAB.
if ((mostCurrent._main._item_record).equals("")) { 
_numfound = mostCurrent._mod7._read_item_record(mostCurrent.activityBA,_tag,"",anywheresoftware.b4a.keywords.Common.False);
 }else {
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT Number FROM [StockAB] Where [Code] = ?",new String[]{_tag})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_numfound = _c.GetInt("Number");
 };
_c.Close();
 };
// The search field is emptied after every pick.
mostCurrent._g_name._set_temp_id("");
mostCurrent._g_name._settext("");
// 0 means no item was found, and no dialog opens.
if (_numfound>0) { 
mostCurrent._itemorder._show(mostCurrent._activity,_dg,"",_numfound,_scode,_codeinv,_solm,_money,_tsale,"",(int) (-1));};
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each activity instance; afterFirstLayout runs this before activity_create,
// whose LoadLayout fills them.
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_customername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnbarcode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmap = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._pnlleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._leftlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._tqty = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._itemorder = new net.fennovia.salesman.itemorder0();
mostCurrent._customer = new net.fennovia.salesman.searchedit();
mostCurrent._g_name = new net.fennovia.salesman.searchedit();
mostCurrent._zx1 = new ice.zxing.b4aZXingLib();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * A positive close stores the dialog's row: in place when the item was in the cart already,
 * otherwise as a new line. Removing lines is left to frmn300.
 */
public static String  _itemorder_closing(int _dialogresponse) throws Exception{
String[] _ar = null;
int _i = 0;
// Only response 1 stores anything; any other close leaves _dg as it was.
if (_dialogresponse==1) { 
// The 25 fields are copied into a new array, so later use of the dialog's _dialog_ar does not
// change the stored line.
_ar = new String[(int) (25)];
for (_i = 0; _i <= 24; _i++) {
_ar[_i] = mostCurrent._itemorder._dialog_ar[_i];
}
// _dialog_ok chooses between replacing line _dialog_c and appending a new line.
if (mostCurrent._itemorder._dialog_ok) { 
_dg.Set(mostCurrent._itemorder._dialog_c,(Object)(_ar));
 }else {
_dg.Add((Object)(_ar));
 };
// Totals and footer are refreshed after every stored change.
_ref_footer();
 };
return "";
}
/**
 * A customer is shown until the cart is saved.
 */
public static String  _l_customername_click() throws Exception{
// The hidden field is emptied before its search opens.
mostCurrent._customer._set_temp_id("");
mostCurrent._customer._settext("");
mostCurrent._customer._set_search_click();
return "";
}
/**
 * Opens the screen of a side-list row, with the globals it reads at its start: the document
 * model (main._noinv, main._codeinv and its record), main._tcode for the statements (the
 * menu's customer for the account) and main._fofo 0 for the daily report.
 */
public static String  _leftlist_itemclick(int _position,Object _value) throws Exception{
String[] _v = null;
String _form = "";
int _amount = 0;
_v = (String[])(_value);
_form = _v[(int) (0)];
// Non-document rows give 0 here.
_amount = (int) (mostCurrent._mod1._val(mostCurrent.activityBA,_v[(int) (2)]));
mostCurrent._pnlleft.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_form).equals("Doc")) { 
// Document rows carry only the Amounts that _fill_left maps, so the last branch receives only 42
// and 43, which become codeinv 4 and 5.
if (_amount>=1 && _amount<=6) { 
// Each branch loads the model's record into main and passes that record's first shortcut as
// main._noinv.
mostCurrent._mod5._read_inv_rec(mostCurrent.activityBA,(int) (0),_v[(int) (1)],(int) (-1));
mostCurrent._main._noinv = mostCurrent._main._inv_rec.Shortcut1;
_form = "FrmA301";
 }else if(_amount==7 || _amount==8) { 
mostCurrent._mod5._read_pos_rec(mostCurrent.activityBA,(int) (0),_v[(int) (1)],(int) (-1));
mostCurrent._main._noinv = mostCurrent._main._pos_rec.Shortcut1;
_form = "FrmA302";
 }else if(_amount==12 || _amount==13) { 
mostCurrent._mod5._read_ord_rec(mostCurrent.activityBA,(int) (0),_v[(int) (1)],(int) (-1));
mostCurrent._main._noinv = mostCurrent._main._ord_rec.Shortcut1;
_form = "FrmA303";
 }else if(_amount>=20 && _amount<=22) { 
mostCurrent._mod5._read_tra_rec(mostCurrent.activityBA,(int) (0),_v[(int) (1)],(int) (-1));
mostCurrent._main._noinv = mostCurrent._main._tra_rec.Shortcut1;
_form = "FrmA304";
 }else { 
// cash vouchers keep their type in Amount with an offset of 38
mostCurrent._mod5._read_cas_rec(mostCurrent.activityBA,(int) (0),_v[(int) (1)],(int) (-1));
mostCurrent._main._noinv = mostCurrent._main._cas_rec.Shortcut1;
_amount = (int) (_amount-38);
_form = "FrmA305";
 };
// main._codeinv takes the Amount, reduced for cash vouchers.
mostCurrent._main._codeinv = _amount;
 }else if((_form).equals("FrmA201")) { 
// The account statement opens on the menu's customer, which is empty when none is chosen.
mostCurrent._main._tcode = _scode;
 }else if((_form).equals("FrmA202")) { 
mostCurrent._main._tcode = "";
 }else if((_form).equals("FrmA203")) { 
mostCurrent._main._fofo = (int) (0);
 };
// _form holds a module name, and the activity is started by that name.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_form));
return "";
}
/**
 * Empties the cart and Temp.db, and writes a new header row for frmn300 to read.
 */
public static String  _new_cart() throws Exception{
// The in-memory cart and both Temp.db tables are cleared. Then an empty header row is added, which
// _write_header fills.
_dg.Clear();
mostCurrent._mod1._datatemp_delete(mostCurrent.activityBA,"Stock_F","");
mostCurrent._mod1._datatemp_delete(mostCurrent.activityBA,"Stock_G","");
mostCurrent._mod1._add_rec_temp_empty(mostCurrent.activityBA,(byte) (13),"Stock_F");
_scode = "";
_numinv = "";
_note = "";
_ccode = "";
_ccustomer = "";
_discount = 0;
_solh = 0;
_solother = 0;
// The currency is cleared before _set_kind, so the new cart takes the user's currency or, failing
// that, the model's.
_tsale = _default_tsale();
_money = "";
// With no kinds, _codeinv 0 blocks item entry and checkout.
if (_kinds.getSize()>0) { 
_set_kind(((String[])(_kinds.Get((int) (0))))[(int) (0)]);
 }else {
_codeinv = (int) (0);
_noinv = "";
_noinve = "";
 };
_write_header();
_show_customer();
return "";
}
public static String  _open_databases() throws Exception{
// Each database is opened only when it is not already open; activity_pause closes both.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
if (mostCurrent._main._tempsqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The third argument creates Temp.db in main._tplocation if it is missing.
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * A visit starts when a customer is chosen: Temp.db ACC_C holds it (date, time in, place) and
 * main._list_numrec its Number until the sale is saved.
 */
public static String  _open_visit(String _name) throws Exception{
long _now = 0L;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Temp.db ACC_C holds at most one visit. Choosing another customer discards the previous open
// visit without copying it to the company file.
mostCurrent._main._tempsqldb.ExecNonQuery("Delete From [ACC_C]");
// The place is main._lat and main._lon at the time of the pick. TimeOut, NoInv, NoInvE and SolNet
// stay empty or zero here; _close_visit fills them in the company copy.
mostCurrent._main._tempsqldb.ExecNonQuery2("Insert Into [ACC_C] ([UUID], [Date], [TimeIn], [TimeOut], [Name], [NoInv], [NoInvE], [SolNet], [SSendE], [Lat], [Lon]) Values ('', ?, ?, '', ?, '', '', 0, '', ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._mod1._get_date(mostCurrent.activityBA,_now),mostCurrent._mod1._get_time(mostCurrent.activityBA,_now),_name,BA.NumberToString(mostCurrent._main._lat),BA.NumberToString(mostCurrent._main._lon)}));
// The table was emptied just before, so its largest Number belongs to the new row.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._tempsqldb.ExecQuery("Select Max([Number]) AS MNumber FROM [ACC_C]"));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._list_numrec = mostCurrent._cur1.GetInt("MNumber");
mostCurrent._cur1.Close();
return "";
}
public static String  _process_globals() throws Exception{
// _dg is created but not initialized, which is why activity_create sets up the cart only on its
// first run in the process.
_dg = new anywheresoftware.b4a.objects.collections.List();
_total = 0;
_solnet = 0;
_sumkg = 0;
_mvat = 0;
_mvat_gift = 0;
_totalgift = 0;
_totalcost = 0;
_solh = 0;
_solother = 0;
_maden = 0;
_daen = 0;
_solm = 0;
_discount = 0;
_money = "";
_noinv = "";
_noinve = "";
_numinv = "";
_note = "";
_ccode = "";
_ccustomer = "";
_scode = "";
_tsale = "";
_codeinv = 0;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_kinds = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * The kinds of the cart: the models frmn300 edits (invoices and notes 1-6, POS 7-8, orders
 * 12-13) that the user may add (rights 63, 73, 103 and 113), as {NumDoc, Amount, Note}.
 */
public static String  _read_kinds() throws Exception{
int _i = 0;
int _amount = 0;
boolean _ok = false;
// Initialize empties the list, so each activity_create reads the kinds afresh.
_kinds.Initialize();
// Ordered by Amount, so kind 0, the default for a new cart, is the allowed model with the lowest
// Amount.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT NumDoc, Note, Amount FROM [ACC_T] Where [T_UUID] = '0' And [Num] = ? Order By [Amount]",new String[]{BA.NumberToString(101+mostCurrent._main._xlang)}));
for (_i = 0; _i <= mostCurrent._cur1.getRowCount()-1; _i++) {
mostCurrent._cur1.setPosition(_i);
_amount = mostCurrent._cur1.GetInt("Amount");
// Each group needs its own right: Amount 7 needs checkl[103], while Amount 20 never becomes a
// kind.
_ok = ((_amount==1 || _amount==3) && mostCurrent._main._users_checkl[(int) (63)]) || ((_amount>=4 && _amount<=6) && mostCurrent._main._users_checkl[(int) (73)]) || ((_amount==7 || _amount==8) && mostCurrent._main._users_checkl[(int) (103)]) || ((_amount==12 || _amount==13) && mostCurrent._main._users_checkl[(int) (113)]);
if (_ok) { 
_kinds.Add((Object)(new String[]{mostCurrent._cur1.GetString("NumDoc"),BA.NumberToString(_amount),mostCurrent._cur1.GetString("Note")}));};
}
mostCurrent._cur1.Close();
return "";
}
/**
 * A scan from the device's scanner (through starter) or the camera. While the item dialog asks
 * for a serial (red label) the code goes there; otherwise the item is looked up by its barcodes,
 * several matches open the product search, one match the item dialog (a second scan adds one).
 */
public static String  _reading_barcode(String _mb) throws Exception{
int _numfound = 0;
// Empty codes, and any scan while the cart has no kind, are dropped.
if ((_mb).equals("") || _codeinv==0) { 
if (true) return "";};
// With the dialog open, a scan fills the serial only while its label is red, and then stops here
// either way, so it never opens another item.
if (mostCurrent._itemorder._isshow()) { 
if (mostCurrent._itemorder._tserial1.getTextColor()==anywheresoftware.b4a.keywords.Common.Colors.Red) { 
mostCurrent._itemorder._tserial.setText(BA.ObjectToCharSequence(_mb));
// Index 7 of the dialog row holds the serial.
mostCurrent._itemorder._dialog_ar[(int) (7)] = _mb;
 };
if (true) return "";
 };
// Barcodes are searched in the BarCode field; several matches leave a filter in main._item_record.
_numfound = mostCurrent._mod7._read_item_record(mostCurrent.activityBA,_mb,"BarCode",anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._main._item_record).equals(""))) { 
// The filter is placed behind [Number] > 0 and handed to the product search. Because item_record
// stays set, _g_name_textchanged resolves that pick by Code.
mostCurrent._main._item_record = "[Number] > 0"+mostCurrent._main._item_record;
mostCurrent._g_name._set_otherfilter(mostCurrent._main._item_record);
mostCurrent._g_name._set_temp_id("");
mostCurrent._g_name._settext("");
mostCurrent._g_name._set_search_click();
 }else if(_numfound>0) { 
// A single match opens the dialog with "1", where the other routes pass an empty string.
mostCurrent._itemorder._show(mostCurrent._activity,_dg,"",_numfound,_scode,_codeinv,_solm,_money,_tsale,"1",(int) (-1));
 };
return "";
}
/**
 * Totals of the cart (mod7 writes them into the globals) and the footer: lines and net.
 */
public static String  _ref_footer() throws Exception{
// The sums take the kind and the discount. The footer counts lines, not quantities, so three lines
// of quantity 2 show as Qty 3 Lines.
mostCurrent._mod7._temp_sumnumbers(mostCurrent.activityBA,(int) (1),_dg,_discount,_codeinv);
if (mostCurrent._main._xlang==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("\u0627\u0644\u0643\u0645\u064a\u0627\u062a "+BA.NumberToString(_dg.getSize())+" \u0633\u0637\u0631"));
// The net is grouped and has at most users_digits decimals, followed by the currency.
mostCurrent._stotal.setText(BA.ObjectToCharSequence("\u0627\u0644\u0635\u0627\u0641\u064a "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_solnet,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+_money));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Qty "+BA.NumberToString(_dg.getSize())+" Lines"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Net "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_solnet,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+_money));
 };
return "";
}
public static void  _save_question() throws Exception{
ResumableSub_Save_Question rsub = new ResumableSub_Save_Question(null);
rsub.resume(processBA, null);
}
/**
 * Back from frmn300 with lines in the cart: Yes saves the document, No keeps the cart.
 */
public static class ResumableSub_Save_Question extends BA.ResumableSub {
public ResumableSub_Save_Question(net.fennovia.salesman.menu parent) {
this.parent = parent;
}
net.fennovia.salesman.menu parent;
Object _ssf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // The states run 0, which shows the box and waits for msgbox_result, then 3, which reads
        // the response, then 1, which saves only on the positive button, and -1 ends it.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (parent.mostCurrent._main._xlang==0) { 
// The xlang 0 prompt names _noinv and the other names _noinve; the cancel button's text is empty
// in both.
_ssf = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u062d\u0641\u0638 "+parent._noinv+" \u061f"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png"));
 }else {
_ssf = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Save "+parent._noinve+" ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png"));
 };
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, _ssf);
this.state = 3;
return;

case 3:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = -1;
if (_result==anywheresoftware.b4a.objects.B4XViewWrapper.XUI.DialogResponse_Positive) { 
_s_save();
 };
if (true) break;

            }
        }
    }
}
/**
 * Saves the cart as a document of its kind in the company file, in the manner of frmn304: a
 * number, a new Stock_F row, each line through mod6, then the header. The visit is closed and a
 * new cart begins.
 */
public static String  _s_save() throws Exception{
main._field2 _f = null;
String[] _ar = null;
int _i = 0;
int _numrec = 0;
String _uuid = "";
String _date = "";
String _name = "";
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062c\u0627\u0631\u064a \u0627\u0644\u062d\u0641\u0638 ..."));
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Saving ..."));
 };
// NumInv and InvQty come from the main record of the kind's group: 1 to 6 invoices, 7 and 8 POS,
// anything else orders.
if (_codeinv>=1 && _codeinv<=6) { 
_f = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._inv_rec.NumInv,mostCurrent._main._inv_rec.InvQty);
 }else if(_codeinv>=7 && _codeinv<=8) { 
_f = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._pos_rec.NumInv,mostCurrent._main._pos_rec.InvQty);
 }else {
_f = mostCurrent._mod2._read_numb_stock_f(mostCurrent.activityBA,_codeinv,_noinv,mostCurrent._main._ord_rec.NumInv,mostCurrent._main._ord_rec.InvQty);
 };
// frmn300 may have given the draft its number already.
if ((_numinv).equals("")) { 
_numinv = _f.NumRec;};
_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_name = "";
// The label holds a prompt when there is no customer, so the name is saved only together with a
// code.
if ((_scode).equals("") == false) { 
_name = mostCurrent._l_customername.getText();};
// A new Stock_F row is added first. Its Number later selects the header update, and the
// main._last_uuid_history read right after it is passed with every line.
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (13),"Stock_F","");
_uuid = mostCurrent._main._last_uuid_history;
mostCurrent._main._nump = (int) (1);
for (_i = 0; _i <= _dg.getSize()-1; _i++) {
_ar = (String[])(_dg.Get(_i));
// Fields 8, 10 to 15, 22 and 24 pass through mod1._val as numbers and the rest as text; fields 19
// to 21 are not passed.
mostCurrent._mod6._save_items_to_invoices(mostCurrent.activityBA,_ar[(int) (0)],_ar[(int) (1)],_ar[(int) (2)],_ar[(int) (3)],_ar[(int) (4)],_ar[(int) (5)],_ar[(int) (6)],_ar[(int) (7)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (8)]),_ar[(int) (9)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (10)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (11)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (12)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (13)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (14)]),mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (15)]),_ar[(int) (16)],_ar[(int) (17)],_ar[(int) (18)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (22)]),_ar[(int) (23)],mostCurrent._mod1._val(mostCurrent.activityBA,_ar[(int) (24)]),_uuid,_date,_codeinv,_noinv,_numinv,mostCurrent._main._users_partname,_money,_solm,"0000000000",anywheresoftware.b4a.keywords.Common.False,BA.NumberToString(0),_solnet,_solother,(double) (0),_solh,_scode,_name,anywheresoftware.b4a.keywords.Common.True);
}
// The header is written after the lines, from the totals _ref_footer last computed.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"NumInv","Date","NumB","CodeInv","NoInv","NoInvE","Total","SolNet","SolH","SolOther","MVAT","Discount","Money","SolM","Code","Name","CCode","Customer","TSale","TPayE","Note","UserName","LastDate"},new String[]{_numinv,_date,BA.NumberToString(_f.NumB),BA.NumberToString(_codeinv),_noinv,_noinve,BA.NumberToString(_total),BA.NumberToString(_solnet),BA.NumberToString(_solh),BA.NumberToString(_solother),BA.NumberToString(_mvat),BA.NumberToString(_discount),_money,BA.NumberToString(_solm),_scode,_name,_ccode,_ccustomer,_tsale,mostCurrent._main._users_partname,_note,mostCurrent._main._users_username,_date}," Where [Number] = "+BA.NumberToString(_numrec));
// The visit is closed first because it needs _noinv, _numinv and _solnet, which the next two calls
// reset. _ref_footer then shows the empty cart.
_close_visit();
_new_cart();
_ref_footer();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062d\u0641\u0638 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The open visit goes to the company's ACC_C with the time out and the document saved.
 */
public static String  _close_visit() throws Exception{
// 0 means no visit is open.
if (mostCurrent._main._list_numrec==0) { 
if (true) return "";};
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._tempsqldb.ExecQuery2("SELECT * FROM [ACC_C] Where [Number] = ?",new String[]{BA.NumberToString(mostCurrent._main._list_numrec)}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// The company copy gets a new UUID and the current time as its time out. NoInv is the shortcut
// plus the number, so _noinv INV with _numinv 15 gives INV 15.
mostCurrent._main._sqldb.ExecNonQuery2("Insert Into [ACC_C] ([UUID], [Date], [TimeIn], [TimeOut], [Name], [NoInv], [NoInvE], [SolNet], [SSendE], [Lat], [Lon]) Values (?, ?, ?, ?, ?, ?, ?, ?, '', ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._mod1._new_uuid(mostCurrent.activityBA,"acc_c"),mostCurrent._cur1.GetString("Date"),mostCurrent._cur1.GetString("TimeIn"),mostCurrent._mod1._get_time(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow()),mostCurrent._cur1.GetString("Name"),_noinv+" "+_numinv,_noinve+" "+_numinv,BA.NumberToString(_solnet),mostCurrent._cur1.GetString("Lat"),mostCurrent._cur1.GetString("Lon")}));
 };
mostCurrent._cur1.Close();
// The temporary visit is removed even when its row was not found.
mostCurrent._main._tempsqldb.ExecNonQuery("Delete From [ACC_C]");
mostCurrent._main._list_numrec = (int) (0);
return "";
}
/**
 * The chosen customer (an account of kind 1): its sale type and currency price the items; the
 * header of the cart and the visit follow it.
 */
public static String  _set_customer(String _code) throws Exception{
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",new String[]{_code}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_scode = mostCurrent._cur1.GetString("Code");
mostCurrent._l_customername.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("Name")));
if (mostCurrent._main._xlang==0) { 
// The sale type is read in the language shown and falls back to the user's default.
_tsale = mostCurrent._cur1.GetString("TSale");
 }else {
_tsale = mostCurrent._cur1.GetString("TSaleE");
 };
if ((_tsale).equals("")) { 
_tsale = _default_tsale();};
// A customer without Money keeps the cart's currency and rate.
if ((mostCurrent._cur1.GetString("Money")).equals("") == false) { 
_money = mostCurrent._cur1.GetString("Money");
_solm = _read_solm(_money);
 };
// _cur1 is closed before the next three calls, because they reopen it.
mostCurrent._cur1.Close();
_write_header();
_open_visit(mostCurrent._l_customername.getText());
// The catalogue is refilled because its prices follow _tsale.
_fill_customlistview1();
 }else {
// An unknown code changes nothing.
mostCurrent._cur1.Close();
 };
return "";
}
/**
 * Makes the cart a document of the model with this shortcut: its record, kind, names and
 * currency.
 */
public static String  _set_kind(String _numdoc) throws Exception{
String _m = "";
int _amount = 0;
int _i = 0;
// There is no break, so with a repeated NumDoc the last match wins.
for (_i = 0; _i <= _kinds.getSize()-1; _i++) {
if ((((String[])(_kinds.Get(_i)))[(int) (0)]).equals(_numdoc)) { 
_amount = (int) (mostCurrent._mod1._val(mostCurrent.activityBA,((String[])(_kinds.Get(_i)))[(int) (1)]));};
}
// An unknown NumDoc falls back to the first kind and its Amount; every call here is made with
// _kinds not empty.
if (_amount==0) { 
_numdoc = ((String[])(_kinds.Get((int) (0))))[(int) (0)];
_amount = (int) (mostCurrent._mod1._val(mostCurrent.activityBA,((String[])(_kinds.Get((int) (0))))[(int) (1)]));
 };
// An Amount up to 6 reads an invoice record, 7 and 8 a POS record, and anything higher an order
// record. _codeinv is the record's InvType, not the Amount.
if (_amount<=6) { 
mostCurrent._mod5._read_inv_rec(mostCurrent.activityBA,(int) (0),_numdoc,(int) (-1));
_codeinv = mostCurrent._main._inv_rec.InvType;
_noinv = mostCurrent._main._inv_rec.Shortcut1;
_noinve = mostCurrent._main._inv_rec.Shortcut2;
_m = mostCurrent._main._inv_rec.Money;
 }else if(_amount<=8) { 
mostCurrent._mod5._read_pos_rec(mostCurrent.activityBA,(int) (0),_numdoc,(int) (-1));
_codeinv = mostCurrent._main._pos_rec.InvType;
_noinv = mostCurrent._main._pos_rec.Shortcut1;
_noinve = mostCurrent._main._pos_rec.Shortcut2;
_m = mostCurrent._main._pos_rec.Money;
 }else {
mostCurrent._mod5._read_ord_rec(mostCurrent.activityBA,(int) (0),_numdoc,(int) (-1));
_codeinv = mostCurrent._main._ord_rec.InvType;
_noinv = mostCurrent._main._ord_rec.Shortcut1;
_noinve = mostCurrent._main._ord_rec.Shortcut2;
_m = mostCurrent._main._ord_rec.Money;
 };
// the user's currency first, then the model's
if ((_money).equals("")) { 
_money = mostCurrent._main._users_money;};
if ((_money).equals("")) { 
_money = _m;};
// An existing currency is kept, but the rate is always read again. With _money and users_money
// both empty and the model's Money M, _money becomes M and _solm becomes its ACC_Y rate, or 1.
_solm = _read_solm(_money);
return "";
}
/**
 * The NumDoc of the kind whose model has this shortcut; the first kind when none has it.
 */
private static String  _kind_of_shortcut(String _shortcut) throws Exception{
int _i = 0;
// Each trial call of _set_kind rewrites the kind globals, so the caller sets the kind again with
// the returned NumDoc.
for (_i = 0; _i <= _kinds.getSize()-1; _i++) {
_set_kind(((String[])(_kinds.Get(_i)))[(int) (0)]);
if ((_noinv).equals(_shortcut)) { 
return ((String[])(_kinds.Get(_i)))[(int) (0)];};
}
// No model has the shortcut, so the first kind is returned.
return ((String[])(_kinds.Get((int) (0))))[(int) (0)];
}
/**
 * The rate of a currency from ACC_Y; 1 when it is not there.
 */
public static double  _read_solm(String _smoney) throws Exception{
double _r = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_r = 1;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A local cursor, so this can run while _cur1 is open, as it does under _fill_cart. When there are
// several rows, the first one counts.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{_smoney}));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_r = _c.GetDouble("SolM");
 };
_c.Close();
return _r;
}
/**
 * The user's customer price (users_cusprice, an index of the list mod2._read_tsale gives) in the
 * language shown.
 */
public static String  _default_tsale() throws Exception{
if (mostCurrent._main._xlang==0) { 
// The index is users_cusprice + 1: with users_cusprice 0 the name is element 1, taken from
// _unitprice1 for xlang 0 and from _unitprice2 otherwise.
if (true) return mostCurrent._main._unitprice1[(int) (mostCurrent._main._users_cusprice+1)];
 };
if (true) return mostCurrent._main._unitprice2[(int) (mostCurrent._main._users_cusprice+1)];
return "";
}
/**
 * The name of the menu's customer, or the prompt to choose one.
 */
public static String  _show_customer() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// A code that is no longer in ACC_A shows the prompt, the same as no code.
if ((_scode).equals("") == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",new String[]{_scode}));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
mostCurrent._l_customername.setText(BA.ObjectToCharSequence(_c.GetString("Name")));
_c.Close();
if (true) return "";
 };
_c.Close();
 };
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_customername.setText(BA.ObjectToCharSequence("\u0625\u062e\u062a\u0631 \u0627\u0644\u0632\u0628\u0648\u0646"));
 }else {
mostCurrent._l_customername.setText(BA.ObjectToCharSequence("Choose Customer"));
 };
return "";
}
/**
 * The header frmn300 reads from Temp.db: kind, currency, sale type and customer.
 */
public static String  _write_header() throws Exception{
String _name = "";
if ((_scode).equals("") == false) { 
// The name is written only with a customer, so the prompt text never reaches the header.
_name = mostCurrent._l_customername.getText();};
// Every call rewrites all eight fields, so the header always matches the current globals.
mostCurrent._mod1._datatemp_update(mostCurrent.activityBA,"Stock_F",new String[]{"CodeInv","NoInv","NoInvE","Money","SolM","TSale","Code","Name"},new String[]{BA.NumberToString(_codeinv),_noinv,_noinve,_money,BA.NumberToString(_solm),_tsale,_scode,_name},"");
return "";
}
public static String  _zxload1_result(String _format,String _contents,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
// An empty scan result is dropped.
if ((_contents).equals("") == false) { 
_reading_barcode(_contents);};
return "";
}
public static String  _zxload1_timedout(boolean _errored) throws Exception{
// Both scanner messages are in English whatever main._xlang is.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _zxload1_usercancelled(boolean _errored) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
