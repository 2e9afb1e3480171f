/*
 * Shows a warehouse inventory screen. It queries stock quantities and a value total from the
 * SQLite database and lists one row per grouped product in a custom list view whose item views are
 * filled lazily. It also offers a filter dialog, printing, spreadsheet export and barcode lookup.
 * The Android lifecycle callbacks create a process-wide BA once, wait for the first layout, then
 * raise the static event handlers through it; those handlers reach views through the static
 * mostCurrent instance, so they depend on an instance being current. _activity_create loads the
 * layout, fills the spinners and footer, then calls _fill_customlistview1, which builds the rows,
 * the footer totals and the toolbar menu. A long click or a scanned barcode stores a record number
 * in main and starts FrmN404.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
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
import java.util.Arrays;

public class frma204 extends  AppCompatActivity implements B4AActivity{
	/**
	 * Instance used by every static handler below. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, so a handler running after a real pause sees null.
	 */
	public static frma204 mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero layout width. It is reset in every onCreate,
	 * so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process; its value is passed to
	 * _activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	/**
	 * Shared scratch SQL text. _fill_customlistview1 first keeps only the filter clauses here and
	 * then overwrites it with the full statement, which is why the filters are rebuilt before the
	 * total query.
	 */
	public static String _query = "";
	BALayout layout;
	public static B4XViewWrapper.XUI _xui;

	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Kept in onPause when the instance is not finishing, so a later onCreate in the same process
     * can finish that older instance; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause raises activity_pause but leaves the activity marked active and keeps
     * mostCurrent.
     */
    public static boolean dontPause;

    /**
     * Built by the first onCreate in the process and reused by every later instance; events, hooks
     * and subExists checks all go through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA, created only in afterFirstLayout. onResume treats null here as creation
     * still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and turned into menu entries in onCreateOptionsMenu; stays null
     * when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public AppCompatBase _ac = null;
public textedit _ssearch = null;
public ACActionBar _acactionbar1 = null;
public PanelWrapper _panel0 = null;
public PanelWrapper _search = null;
public PanelWrapper _footer = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public customlistview _customlistview1 = null;
public PanelWrapper _panel2 = null;
public windowdetail _dialog = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public spinners _saleprice = null;
public spinners _sgroup = null;
public spinners _stock = null;
public LabelWrapper _tqty = null;
public LabelWrapper _stotal = null;
/**
 * Receives one String[7] per listed row (code, group, name, three quantities, total); print and
 * export read these arrays by column index 0 to 6.
 */
public List _dg = null;
/**
 * Single cursor reused by the main query, the total query and both barcode queries; each user
 * closes it before the next assignment.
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
 * Per-row data stored as the tag of each list panel. _fill_customlistview1 builds it from one
 * result row, and it is read when the row becomes visible or is long clicked.
 */
public static class _invtag{
public boolean IsInitialized;
public int Number;
public String FileName;
public String NameA;
public String Code;
public String SGroup;
public double Qty1;
public double Qty2;
public double Qty3;
public double Total;
/**
 * Resets every field to zero or an empty string so a row with a missing value still has defined
 * defaults before the cursor values are copied in.
 */
public void Initialize() {
IsInitialized = true;
Number = 0;
FileName = "";
NameA = "";
Code = "";
SGroup = "";
Qty1 = 0;
Qty2 = 0;
Qty3 = 0;
Total = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public Common __c = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and sets the device scale. A later
		// instance instead finishes any other instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frma204");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma204).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout marks the activity active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the link to the previous activity BA so nothing reaches the old instance's views
		// before the new BA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is posted after 5 ms only when startFromActivity returns true; the helper also
        // receives wl itself.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the measured height
	 * and width into the layout params and runs afterFirstLayout once, guarded by the static flag.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs process and activity globals, then raises
	 * activity_create and activity_resume. It returns early for an instance that is no longer
	 * mostCurrent, both at entry and after activity_create, so resume is not raised for a replaced
	 * instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frma204");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering before the layout's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create data is handed over through SHELL and CREATE events, and the
        // activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frma204", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create,
        // because _activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma204) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma204) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is invoked by reflection so the menu is rebuilt now that the event
        // handlers can answer.
        if (Build.VERSION.SDK_INT >= 11) {
try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	

    @Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily, so onCreateOptionsMenu returns false while no item was ever
		// added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        
            try {
                // The home button is enabled only when an activity_actionbarhomeclick handler
                // exists; reflection failures are printed and ignored.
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
		
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged
				        // addToBar.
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
    // The home or up button raises activity_actionbarhomeclick and is consumed; every other item
    // goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown after the hook has had its chance to change it.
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
	 * Raises the item's event with the item title as sender, and always reports the click as
	 * handled.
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
    public static Class<?> getObject() {
		return frma204.class;
	}
	/**
	 * Each of these caches its subExists answer on first use, so the lookup happens once per
	 * instance.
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
			// On API 18 and above, Back is handled on a later message-loop pass and reported as
			// consumed at once. HandleKeyDelayed then finishes the activity itself if the handler
			// does not consume the key.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
	 * runDirectly treats a null or true result from activity_keypress as consumed. A false result
	 * on Back finishes the activity; on any other key it falls through to the default handling.
	 * For example, Back with no dialog open gets false from _activity_keypress and closes the
	 * screen.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// A key-up hook or an activity_keyup result of null or true consumes the key; only an
		// explicit false reaches the default handler.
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
		// Stores the new intent so later getIntent calls see it instead of the launching one.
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
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma204) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma204) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that does not finish the activity is remembered, so onCreate can finish
        // this instance if another one starts.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later loop pass through ResumeMessage rather than directly
        	// from this callback.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs, so a resume queued for a paused or replaced instance is
     * dropped.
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
            BA.LogInfo("** Activity (frma204) Resume **");
		    if (mostCurrent != activity.get())
		        return;
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first, then to any onactivityresult hook with only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising the globals event runs _globals, which creates fresh view and helper wrappers for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // grantResults 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its own
    // activity_permissionresult with true only when granted; the WaitFor in the barcode sub
    // receives it.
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
 * Calls the main module's initializeProcessGlobals by reflection, using the application package
 * name. Any failure, including a missing class or method, is rethrown unchecked and stops
 * creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first because every view field used below, and the label1 text size read
// later by _creating_footer, come from it.
mostCurrent._activity.LoadLayout("l_frma204",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// _xlang 0 selects the Arabic-script texts and search gravity 22; any other value selects English
// texts and gravity 20.
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence(" : طريقة التسعير"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" : المجموعة"));
mostCurrent._label3.setText(BA.ObjectToCharSequence(" : المستودع"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("جرد المستودع"));
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Price Type : "));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Group : "));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Warehouse : "));
mostCurrent._ssearch._sethint("Search");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Warehouse Inventory"));
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The dialog is sized from panel2 and raises its events with the Dialog prefix, which reaches
// _dialog_closing.
mostCurrent._dialog._initialize(mostCurrent.activityBA,frma204.getObject(),"Dialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// Print preview events use the Print_Preview prefix and reach _print_preview_closing.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma204.getObject(),"Print_Preview");
// The shared database is reopened when it is not initialized, since _activity_pause closes it.
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The three spinners are filled only while the price list is empty; the false and true arguments
// are passed through to the mod2 readers.
if (mostCurrent._saleprice._size()==0) { 
mostCurrent._saleprice._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,Common.False));
mostCurrent._sgroup._addall(mostCurrent._mod2._read_sgroup(mostCurrent.activityBA,Common.True));
mostCurrent._stock._addall(mostCurrent._mod2._read_stock(mostCurrent.activityBA,Common.True));
 };
// The user's default group and stock are preselected; the price index depends on how many price
// entries were read.
mostCurrent._sgroup._setselectedtext(mostCurrent._main._users_group);
mostCurrent._stock._setselectedtext(mostCurrent._main._users_stock);
// With more than 12 entries the index is _users_citprice plus 12, so citprice 2 selects index 14.
// With exactly 8 entries it is citprice plus 1, so citprice 2 selects index 3. Any other count
// selects index 0.
if (mostCurrent._saleprice._size()>12) { 
mostCurrent._saleprice._setselectedindex((int) (mostCurrent._main._users_citprice+12));
 }else if(mostCurrent._saleprice._size()==8) { 
mostCurrent._saleprice._setselectedindex((int) (mostCurrent._main._users_citprice+1));
 }else {
mostCurrent._saleprice._setselectedindex((int) (0));
 };
// The footer labels must exist before filling, because _fill_customlistview1 writes the count and
// total into them.
_creating_footer();
_fill_customlistview1();
return "";
}
/**
 * The menu is built from main._t_numrec, which _fill_customlistview1 sets to the current row
 * count.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back closes an open search dialog, then an open print preview, consuming the key. Otherwise it
 * returns false, so HandleKeyDelayed finishes the activity on Back. The key stored in
 * _users_keybarcode3 starts a scan when no dialog is shown, but still returns false, so default
 * key handling continues.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._dialog._isshow()==Common.True) { 
mostCurrent._dialog._close();
return true;
 };
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return true;
 };
if (_keycode==mostCurrent._main._users_keybarcode3 && Common.Not(mostCurrent._dialog._isshow())) { 
_btnbarcode_click();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closing here pairs with the reopen checks in _activity_resume and _activity_create.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in the starter module before making sure the database is open.
mostCurrent._starter._frmname = "FrmA204";
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
return "";
}
/**
 * Ignored while the search dialog is open. Item ids come from _createmenu: 0 opens the filter
 * dialog, 1 prints the table, 2 exports it to a spreadsheet.
 */
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
PanelWrapper _paneltemp = null;
StringBuilderWrapper _headertxt = null;
StringBuilderWrapper _footertxt = null;
if (mostCurrent._dialog._isshow()==Common.True) { 
return "";};
// switchObjectToInt gives the position of the id among 0, 1 and 2, so ids map straight to cases;
// any other id does nothing.
switch (BA.switchObjectToInt(_item.getId(),0,1,2)) {
case 0: {
// panel2 is detached from its parent before the dialog takes it, using the app background color;
// _dialog_closing refills the list when the close result is 1.
_paneltemp = mostCurrent._panel2;
_paneltemp.setVisible(Common.True);
_paneltemp.setColor(mostCurrent._main._backcolor);
_paneltemp.RemoveView();
if (mostCurrent._main._xlang==0) { 
mostCurrent._dialog._show(mostCurrent._activity,_paneltemp,"بحث","موافق","إلغاء الأمر");
 }else {
mostCurrent._dialog._show(mostCurrent._activity,_paneltemp,"Search","Ok","Cancel");
 };
 break; }
case 1: {
_headertxt = new StringBuilderWrapper();
_footertxt = new StringBuilderWrapper();
// During the preview the toolbar shrinks to 1 dip at the top and hides over 200 ms;
// _print_preview_closing animates it back.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent(((int) 1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),Common.False);
_headertxt.Initialize();
_footertxt.Initialize();
// The header is the toolbar title between asterisks; the footer copies the current count and total
// labels.
_headertxt.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
_footertxt.Append(mostCurrent._tqty.getText()+"      "+mostCurrent._stotal.getText());
if (mostCurrent._main._xlang==0) { 
// Titles, source indexes into each String[7], alignments and relative widths all have seven
// entries in the same order as the array built in _fill_customlistview1; changing a column means
// changing all four and that array.
mostCurrent._print_preview._show_from_list(mostCurrent._dg,new String[]{"رمز المادة","المجموعة","إسم المادة","الكمية 1","الكمية 2","الكمية 3","القيمة الإجمالية"},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6)},new String[]{"center","center","left","center","center","center","d_right"},new double[]{2,3,7.5,1.5,1.5,1.5,2},_headertxt,_footertxt,mostCurrent._dg.getSize(),"");
 }else {
mostCurrent._print_preview._show_from_list(mostCurrent._dg,new String[]{"Code","Group","Product Name","Qty 1","Qty 2","Qty 3","Total Amount"},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6)},new String[]{"center","center","left","center","center","center","d_right"},new double[]{2,3,7.5,1.5,1.5,1.5,2},_headertxt,_footertxt,mostCurrent._dg.getSize(),"");
 };
 break; }
case 2: {
if (mostCurrent._main._xlang==0) { 
// Same seven columns as the print table, with absolute column widths and the toolbar title as the
// sheet name.
mostCurrent._modexcel._savetabletoexcel_list(mostCurrent.activityBA,mostCurrent._dg,new String[]{"رمز المادة","المجموعة","إسم المادة","الكمية 1","الكمية 2","الكمية 3","القيمة الإجمالية"},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6)},new double[]{(double) (150),(double) (200),(double) (400),(double) (110),(double) (110),(double) (110),(double) (150)},mostCurrent._actoolbarlight1.getTitle());
 }else {
mostCurrent._modexcel._savetabletoexcel_list(mostCurrent.activityBA,mostCurrent._dg,new String[]{"Code","Group","Product Name","Qty 1","Qty 2","Qty 3","Total Amount"},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6)},new double[]{(double) (150),(double) (200),(double) (400),(double) (110),(double) (110),(double) (110),(double) (150)},mostCurrent._actoolbarlight1.getTitle());
 };
 break; }
}
;
return "";
}
/**
 * The back arrow finishes the screen only when the search dialog is not open.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (Common.Not(mostCurrent._dialog._isshow())) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Starts the resumable sub. resume returns at the first WaitFor, so this call returns before the
 * permission answer arrives.
 */
public static void  _btnbarcode_click() throws Exception{
ResumableSub_btnBarCode_Click rsub = new ResumableSub_btnBarCode_Click(null);
rsub.resume(processBA, null);
}
/**
 * Camera scan as a state machine: state 0 requests the permission and waits, 5 reads the answer, 1
 * branches on it, 3 configures and starts the scanner, 4 moves to -1, which ends the sub.
 */
public static class ResumableSub_btnBarCode_Click extends BA.ResumableSub {
public ResumableSub_btnBarCode_Click(frma204 parent) {
this.parent = parent;
}
frma204 parent;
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
// Returning here suspends the sub; the next resume call brings the event arguments and continues
// at state 5.
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
// result holds the permission name and the granted flag, in the order onRequestPermissionsResult
// raises them.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
// A granted permission goes to state 3 to scan; a denied one goes to state 4 and ends without
// scanning.
this.state = 4;
if (_result) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Uses the back camera in portrait, with viewfinder factors 0.7 and 0.5 and alpha 95 on the mask
// and result colors. Results return under the ZxLoad1 prefix as _zxload1_result, _zxload1_timedout
// or _zxload1_usercancelled.
mostCurrent._zx1.isportrait = Common.True;
mostCurrent._zx1.useFrontCam = Common.False;
mostCurrent._zx1.theViewFinderXfactor = 0.7;
mostCurrent._zx1.theViewFinderYfactor = 0.5;
mostCurrent._zx1.theFrameColor = Colors.Blue;
mostCurrent._zx1.theLaserColor = Colors.Yellow;
mostCurrent._zx1.theMaskColor = Colors.ARGB((int) (95),(int) (0),(int) (0),(int) (255));
mostCurrent._zx1.theResultColor = Colors.ARGB((int) (95),(int) (25),(int) (25),(int) (112));
mostCurrent._zx1.theResultPointColor = Colors.White;
mostCurrent._zx1.mustBeep = Common.True;
mostCurrent._zx1.mustVibrate = Common.True;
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
 * Clears and rebuilds the toolbar menu. Print (id 1) and export (id 2) appear only when there are
 * rows and permission flag 160 is set; the filter item (id 0) is always added and always shown as
 * an icon.
 */
public static String  _createmenu(ACMenuWrapper _menu,int _numrec) throws Exception{
_menu.Clear();
if (_numrec>0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (160)]==Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طباعة الجدول"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (160)]==Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(Bitmap)(Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (160)]==Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Print Table"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (160)]==Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Export To Excel"),(Bitmap)(Common.Null));};
 };
 };
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Filter"),Common.LoadBitmap(File.getDirAssets(),"search-icon.png").getObject()).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Creates the two footer labels in code. At a screen 1000 px wide with density 2, TQty sits at x
 * 10 with width 300, and STotal sits at x 20 + 300 = 320 with width 600, both filling the footer
 * height.
 */
public static String  _creating_footer() throws Exception{
mostCurrent._tqty.Initialize(mostCurrent.activityBA,"TQty");
mostCurrent._stotal.Initialize(mostCurrent.activityBA,"STotal");
if (mostCurrent._main._xlang==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : "));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : "));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Qty : "));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "));
 };
mostCurrent._footer.AddView((View)(mostCurrent._tqty.getObject()),Common.DipToCurrent((int) (5)),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((View)(mostCurrent._stotal.getObject()),Common.DipToCurrent((int) (10))+Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),mostCurrent._footer.getHeight());
// The text size is copied from label1, so this must run after the layout is loaded.
mostCurrent._tqty.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._tqty.setTextColor(Colors.White);
mostCurrent._tqty.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._tqty.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._stotal.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._stotal.setTextColor(Colors.White);
mostCurrent._stotal.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._stotal.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
return "";
}
/**
 * Index -1 is ignored. Otherwise every currently visible panel is set back to white and the
 * clicked one is highlighted yellow.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
PanelWrapper _p = null;
if (_index>-1) { 
{
final int step3 = 1;
final int limit3 = mostCurrent._customlistview1._getlastvisibleindex();
for (int i = mostCurrent._customlistview1._getfirstvisibleindex() ;(step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3) ;i = ((int)(0 + i + step3)) ) {
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(i).getObject());
_p.setColor(Colors.White);
 }
};
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(_index).getObject());
_p.setColor(Colors.Yellow);
 };
return "";
}
public static String  _customlistview1_itemlongclick(int _index,Object _value) throws Exception{
PanelWrapper _p = null;
_invtag _tag = null;
LabelWrapper _tgroup = null;
if (_index>-1) { 
// Resets the main edit state, taking the new-or-edit mode from permission flag 12, before handing
// the row to FrmN404.
mostCurrent._main._is_save = Common.False;
mostCurrent._main._tcode = "";
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(_index).getObject());
_tag = (_invtag)(_p.getTag());
// View 1 is the group label that _customlistview1_visiblerangechanged filled from SGroup. Its text
// goes to main._tgroup and the tag's Number to main._t_numrec before FrmN404 starts.
_tgroup = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView((int) (1)).getObject());
mostCurrent._main._tgroup = _tgroup.getText();
mostCurrent._main._t_numrec = _tag.Number;
Common.StartActivity(processBA,"FrmN404");
 };
return "";
}
/**
 * Builds item views only for panels entering the visible range, reading each panel's _invtag.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _index = 0;
PanelWrapper _p = null;
int _tot = 0;
_invtag _tag = null;
LabelWrapper _v = null;
ImageViewWrapper _img = null;
{
final int step2 = 1;
final int limit2 = _lastindex;
for (_index = _firstindex ;(step2 > 0 && _index <= limit2) || (step2 < 0 && _index >= limit2) ;_index = ((int)(0 + _index + step2)) ) {
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._customlistview1._getpanel(_index).getObject());
_tot = _p.getNumberOfViews();
// A panel with no views has not been shown yet. Loading item1 once per panel keeps later scrolls
// from rebuilding it.
if (_tot==0) { 
_p.LoadLayout("item1",mostCurrent.activityBA);
_tag = (_invtag)(_p.getTag());
// Child indexes follow the item1 layout: 0 name, 1 group, 2 quantities, 3 total, 4 code, 5 image;
// reordering that layout breaks this mapping and the long click.
_v = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView((int) (0)).getObject());
_v.setText(BA.ObjectToCharSequence(_tag.NameA));
_v = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView((int) (1)).getObject());
_v.setText(BA.ObjectToCharSequence(_tag.SGroup));
_v = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView((int) (2)).getObject());
_v.setText(BA.ObjectToCharSequence(_tag.Qty1));
// Nonzero second and third quantities are appended after slashes. For example, Qty1 5 with Qty2 2
// and Qty3 0 shows the Qty1 text followed by /2, and with both zero only Qty1 shows.
if (_tag.Qty2!=0 && _tag.Qty3!=0) { 
_v.setText(BA.ObjectToCharSequence(_v.getText()+"/"+BA.NumberToString(_tag.Qty2)));
_v.setText(BA.ObjectToCharSequence(_v.getText()+"/"+BA.NumberToString(_tag.Qty3)));
 }else if(_tag.Qty2!=0 && _tag.Qty3==0) { 
_v.setText(BA.ObjectToCharSequence(_v.getText()+"/"+BA.NumberToString(_tag.Qty2)));
 }else if(_tag.Qty2==0 && _tag.Qty3!=0) { 
_v.setText(BA.ObjectToCharSequence(_v.getText()+"/"+BA.NumberToString(_tag.Qty3)));
 };
_v = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView((int) (3)).getObject());
_v.setText(BA.ObjectToCharSequence(_tag.Total));
_v = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p.GetView((int) (4)).getObject());
_v.setText(BA.ObjectToCharSequence(_tag.Code));
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _p.GetView((int) (5)).getObject());
// The product image from _users_imlocation is used only when FileName is nonempty and the file
// exists; otherwise the bundled shopping.png is used. Both are sampled to the ImageView size, and
// the tag holds the file name or an empty string.
if (File.Exists(mostCurrent._main._users_imlocation,_tag.FileName) && (_tag.FileName).equals("") == false) { 
_img.setBitmap(Common.LoadBitmapSample(mostCurrent._main._users_imlocation,_tag.FileName,_img.getWidth(),_img.getHeight()).getObject());
_img.setTag((Object)(_tag.FileName));
 }else {
_img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"shopping.png",_img.getWidth(),_img.getHeight()).getObject());
_img.setTag((Object)(""));
 };
_p.setColor(Colors.White);
 };
 }
};
return "";
}
public static String  _dialog_closing(int _result) throws Exception{
// Result 1 reruns the query with the current search text and spinner choices; any other result
// keeps the current list.
if (_result==1) { 
_fill_customlistview1();
 };
return "";
}
// The search text fills the four Like placeholders, followed by the filter values.
private static String[] buildQueryArgs(String _searchtext, ArrayList<String> _filterargs) {
ArrayList<String> _args = new ArrayList<String>();
for (int _n = 0; _n < 4; _n++) {
_args.add(_searchtext);
}
// For example, search ab, group G1 and stock S1 give ab, ab, ab, ab, G1, S1. This matches the
// placeholder order, because the filter clauses follow the four Like tests in each statement.
_args.addAll(_filterargs);
return _args.toArray(new String[0]);
}
/**
 * Rebuilds the list, the _dg rows, the footer count and total, and the menu from two queries: a
 * grouped per-product query, then an ungrouped sum with the same search text and filters.
 */
public static String  _fill_customlistview1() throws Exception{
String _stotal = "";
String[] _temp1 = null;
PanelWrapper _dp = null;
_invtag _tag = null;
int _i = 0;
ArrayList<String> _filterargs = new ArrayList<String>();
mostCurrent._dg.Initialize();
// Runs with the selected price type before the total expression is built; that expression reads
// _main._sprice1, _sprice2 and _sprice3 as bracketed column names.
mostCurrent._mod2._get_prices(mostCurrent.activityBA,mostCurrent._saleprice._selecteditem());
// An empty group or stock choice adds no clause and no argument, so clauses and arguments always
// stay paired in order.
if ((mostCurrent._sgroup._selecteditem()).equals("") == false) { 
_query = " And StockAB.SGroup = ?";
_filterargs.add(mostCurrent._sgroup._selecteditem());
 }else {
_query = "";
 };
// Flag 11 chooses between Stock0 and Stock1. The stock clause must name the same table the FROM
// clause joins further down, so both read the same flag.
if ((mostCurrent._stock._selecteditem()).equals("") == false && mostCurrent._main._users_check[(int) (11)]==Common.True) { 
_query = _query+" And Stock0.Stock = ?";
_filterargs.add(mostCurrent._stock._selecteditem());
 }else if(mostCurrent._stock._selecteditem().equals("") == false && Common.Not(mostCurrent._main._users_check[(int) (11)])) { 
_query = _query+" And Stock1.Stock = ?";
_filterargs.add(mostCurrent._stock._selecteditem());
 };
_stotal = "";
// Flag 33 multiplies the priced quantity by [SolM]; otherwise it divides by it. For example, a
// Stock0 row with quantities 2, 0, 0, first price 5 and SolM 4 adds 2*5*4 = 40, or 2*5/4 = 2.5.
// The Stock1 form prices only NowQty1.
if (mostCurrent._main._users_check[(int) (11)]==Common.True) { 
if (mostCurrent._main._users_check[(int) (33)]==Common.True) { 
_stotal = "Sum(((Stock0.SNowQty1 * ["+mostCurrent._main._sprice1+"]) + (Stock0.SNowQty2 * ["+mostCurrent._main._sprice2+"]) + (Stock0.SNowQty3 * ["+mostCurrent._main._sprice3+"])) * [SolM]) AS STotal";
 }else {
_stotal = "Sum(((Stock0.SNowQty1 * ["+mostCurrent._main._sprice1+"]) + (Stock0.SNowQty2 * ["+mostCurrent._main._sprice2+"]) + (Stock0.SNowQty3 * ["+mostCurrent._main._sprice3+"])) / [SolM]) AS STotal";
 };
 }else {
if (mostCurrent._main._users_check[(int) (33)]==Common.True) { 
_stotal = "Sum((Stock1.NowQty1 * ["+mostCurrent._main._sprice1+"]) * [SolM]) AS STotal";
 }else {
_stotal = "Sum((Stock1.NowQty1 * ["+mostCurrent._main._sprice1+"]) / [SolM]) AS STotal";
 };
 };
if (mostCurrent._main._users_check[(int) (11)]) { 
// Groups by product and unit types. The Having clause drops groups whose three quantity sums are
// all zero, and rows are ordered by group, then code.
_query = "Select StockAB.Number AS SNumber, StockAB.Code AS SCode, StockAB.NameA AS SNameA, StockAB.SGroup As SSGroup, Stock0.Type1 As SType1, Stock0.Type2 As SType2, Stock0.Type3 As SType3, Sum(Stock0.SNowQty1) As Now1, Sum(Stock0.SNowQty2) As Now2, Sum(Stock0.SNowQty3) As Now3, FileName, "+_stotal+" From StockAB INNER JOIN Stock0 On StockAB.UUID = Stock0.UUID Where (StockAB.Code Like '%' || ? || '%' Or StockAB.NameA Like '%' || ? || '%' Or StockAB.NameE Like '%' || ? || '%' Or StockAB.Quality Like '%' || ? || '%')"+_query+" Group By StockAB.Number, StockAB.Code, StockAB.NameA, StockAB.SGroup, Stock0.Type1, Stock0.Type2, Stock0.Type3, FileName Having Now1 <> 0 Or Now2 <> 0 Or Now3 <> 0 Order By StockAB.SGroup, StockAB.Code";
 }else {
_query = "Select StockAB.Number AS SNumber, StockAB.Code AS SCode, StockAB.NameA AS SNameA, StockAB.SGroup As SSGroup, Stock1.Type1 AS SType1, Stock1.Type2 AS SType2, Stock1.Type3 As SType3, Sum(Stock1.NowQty1) As Now1, Sum(Stock1.NowQty2) As Now2, Sum(Stock1.NowQty3) As Now3, FileName, "+_stotal+" From StockAB INNER JOIN Stock1 On StockAB.UUID = Stock1.UUID Where (StockAB.Code Like '%' || ? || '%' Or StockAB.NameA Like '%' || ? || '%' Or StockAB.NameE Like '%' || ? || '%' Or StockAB.Quality Like '%' || ? || '%')"+_query+" Group By StockAB.Number, StockAB.Code, StockAB.NameA, StockAB.SGroup, Stock1.Type1, Stock1.Type2, Stock1.Type3, FileName Having Now1 <> 0 Or Now2 <> 0 Or Now3 <> 0 Order By StockAB.SGroup, StockAB.Code";
 };
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2(_query, buildQueryArgs(mostCurrent._ssearch._text(), _filterargs)));
mostCurrent._customlistview1._clear();
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i = (int) (0) ;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24)) ) {
// Each row also gets a seven-string array for print and export, prefilled with empty strings.
_temp1 = new String[(int) (7)];
Arrays.fill(_temp1,"");
mostCurrent._cur1.setPosition(_i);
_tag = new _invtag();
_tag.Initialize();
_tag.Number = mostCurrent._cur1.GetInt("SNumber");
_tag.FileName = mostCurrent._cur1.GetString("FileName");
_tag.NameA = mostCurrent._cur1.GetString("SNameA");
_tag.Code = mostCurrent._cur1.GetString("SCode");
_tag.SGroup = mostCurrent._cur1.GetString("SSGroup");
_tag.Qty1 = Common.Round2((double)(Double.parseDouble(mostCurrent._cur1.GetString("Now1"))),(int) (3));
_tag.Qty2 = Common.Round2((double)(Double.parseDouble(mostCurrent._cur1.GetString("Now2"))),(int) (3));
_tag.Qty3 = Common.Round2((double)(Double.parseDouble(mostCurrent._cur1.GetString("Now3"))),(int) (3));
_tag.Total = Common.Round2((double)(Double.parseDouble(mostCurrent._cur1.GetString("STotal"))),mostCurrent._main._users_digits);
_temp1[(int) (0)] = _tag.Code;
_temp1[(int) (1)] = _tag.SGroup;
_temp1[(int) (2)] = _tag.NameA;
_temp1[(int) (3)] = BA.NumberToString(_tag.Qty1);
_temp1[(int) (4)] = BA.NumberToString(_tag.Qty2);
_temp1[(int) (5)] = BA.NumberToString(_tag.Qty3);
_temp1[(int) (6)] = BA.NumberToString(_tag.Total);
mostCurrent._dg.Add((Object)(_temp1));
_dp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject());
_dp.setColor(Colors.Transparent);
// Each panel is sized to the list width and four times panel0's height. It carries the tag and
// stays empty until it scrolls into view.
_dp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._customlistview1._asview().getWidth(),(int) (mostCurrent._panel0.getHeight()*4));
_dp.setTag((Object)(_tag));
mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _dp.getObject()),_i);
 }
};
// The row count drives the footer number and whether print and export appear in the menu.
mostCurrent._main._t_numrec = mostCurrent._cur1.getRowCount();
mostCurrent._cur1.Close();
// With no rows the labels show only their captions and the total query is skipped.
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : "));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : "));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Qty : "));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "));
 };
 }else {
// _query now holds the whole list statement, so the filter clauses and their arguments are rebuilt
// from the spinners before the sum query.
_filterargs.clear();
if ((mostCurrent._sgroup._selecteditem()).equals("") == false) { 
_query = " And StockAB.SGroup = ?";
_filterargs.add(mostCurrent._sgroup._selecteditem());
 }else {
_query = "";
 };
if ((mostCurrent._stock._selecteditem()).equals("") == false && mostCurrent._main._users_check[(int) (11)]==Common.True) { 
_query = _query+" And Stock0.Stock = ?";
_filterargs.add(mostCurrent._stock._selecteditem());
 }else if(mostCurrent._stock._selecteditem().equals("") == false && Common.Not(mostCurrent._main._users_check[(int) (11)])) { 
_query = _query+" And Stock1.Stock = ?";
_filterargs.add(mostCurrent._stock._selecteditem());
 };
if (mostCurrent._main._users_check[(int) (11)]) { 
// Uses the same join, search and filters but no grouping or Having, so it returns a single row
// with the grand STotal.
_query = "Select "+_stotal+" From StockAB INNER JOIN Stock0 On StockAB.UUID = Stock0.UUID Where (StockAB.Code Like '%' || ? || '%' Or StockAB.NameA Like '%' || ? || '%' Or StockAB.NameE Like '%' || ? || '%' Or StockAB.Quality Like '%' || ? || '%')"+_query;
 }else {
_query = "Select "+_stotal+" From StockAB INNER JOIN Stock1 On StockAB.UUID = Stock1.UUID Where (StockAB.Code Like '%' || ? || '%' Or StockAB.NameA Like '%' || ? || '%' Or StockAB.NameE Like '%' || ? || '%' Or StockAB.Quality Like '%' || ? || '%')"+_query;
 };
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2(_query, buildQueryArgs(mostCurrent._ssearch._text(), _filterargs)));
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : "+BA.NumberToString(mostCurrent._main._t_numrec)));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : "+BA.NumberToString(Common.Round2(mostCurrent._cur1.GetDouble("STotal"),mostCurrent._main._users_digits))));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Qty : "+BA.NumberToString(mostCurrent._main._t_numrec)));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "+BA.NumberToString(Common.Round2(mostCurrent._cur1.GetDouble("STotal"),mostCurrent._main._users_digits))));
 };
mostCurrent._cur1.Close();
 };
// The menu is rebuilt after every fill, so print and export track the new row count.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
mostCurrent._main._is_save = Common.False;
// Focus returns to the search box so the next search can be typed straight away.
mostCurrent._ssearch._requestfocus();
return "";
}
/**
 * Runs for each new activity instance through initializeGlobals, giving it fresh wrappers before
 * the layout binds its views to them.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._ssearch = new textedit();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._panel0 = new PanelWrapper();
mostCurrent._search = new PanelWrapper();
mostCurrent._footer = new PanelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._customlistview1 = new customlistview();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._dialog = new windowdetail();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._saleprice = new spinners();
mostCurrent._sgroup = new spinners();
mostCurrent._stock = new spinners();
mostCurrent._tqty = new LabelWrapper();
mostCurrent._stotal = new LabelWrapper();
mostCurrent._dg = new List();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._zx1 = new b4aZXingLib();
_query = "";
mostCurrent._print_preview = new printpreview();
return "";
}
public static String  _print_preview_closing(boolean _isclosed) throws Exception{
// Restores the toolbar below panel0 with the material action bar height, undoing the collapse done
// when the preview opened.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),Common.True);
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process and is separate from the per-activity wrappers in _globals.
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Looks up a scanned code and opens the first matching Stock_A record in FrmN404; an empty code or
 * no match does nothing.
 */
public static String  _reading_barcode(String _barcode) throws Exception{
int _i = 0;
String _cke = "";
ArrayList<String> _ckeargs = new ArrayList<String>();
if ((_barcode).equals("") == false) { 
// Finds item codes whose Stock_C entry has the barcode as Color with NumCode 0 and an empty
// Mensure, joined to Stock_A.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT Stock_C.Code AS SCode FROM Stock_C INNER JOIN Stock_A ON Stock_C.Code = Stock_A.Code Where Stock_C.Color = ? And Stock_C.NumCode = 0 And Stock_C.Mensure = ''", new String[]{_barcode}));
_i = 0;
_cke = "";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i = (int) (0) ;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3)) ) {
mostCurrent._cur1.setPosition(_i);
// Builds one OR test per code. Two codes A1 and B2 give the clause And ([Code] = ? Or [Code] = ?)
// with arguments A1 and B2.
if ((_cke).equals("")) { 
_cke = " And (";
 }else {
_cke = _cke+" Or ";
 };
_cke = _cke+"[Code] = ?";
_ckeargs.add(mostCurrent._cur1.GetString("SCode"));
 }
};
mostCurrent._cur1.Close();
if ((_cke).equals("") == false) { 
_cke = _cke+")";
 }else {
// With no code match, the barcode is searched as a substring of Serial1, Serial2 or NoTKE, passed
// once for each placeholder.
_cke = " And ([Serial1] Like '%' || ? || '%' Or [Serial2] Like '%' || ? || '%' Or [NoTKE] Like '%' || ? || '%')";
_ckeargs.add(_barcode);
_ckeargs.add(_barcode);
_ckeargs.add(_barcode);
 };
// Only the first matching row is used. Its Number goes into main._t_numrec, together with the same
// edit-state reset as the long click.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_A Where Number > 0"+_cke, _ckeargs.toArray(new String[0])));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._is_save = Common.False;
mostCurrent._main._tcode = "";
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("Number");
Common.StartActivity(processBA,"FrmN404");
 };
mostCurrent._cur1.Close();
 };
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing enter in the search box reruns the query with the new text.
_fill_customlistview1();
return "";
}
public static String  _zxload1_result(String _format,String _contents,CanvasWrapper.BitmapWrapper _thescanimage) throws Exception{
// An empty scan result is ignored; the format and image are not used.
if ((_contents).equals("") == false) { 
_reading_barcode(_contents);
 };
return "";
}
public static String  _zxload1_timedout(boolean _hasnewdata) throws Exception{
// A timeout or a cancel only shows a long toast and leaves the list unchanged.
Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode TimeOut"),Common.True);
return "";
}
public static String  _zxload1_usercancelled(boolean _hasnewdata) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Barcode Cancelled"),Common.True);
return "";
}

/**
 * Raises activity_createmenu with the menu wrapped in ACMenuWrapper when that handler exists,
 * which calls _createmenu; otherwise it reports that no menu was created.
 */
public boolean _onCreateOptionsMenu(Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
        return true;
    }
    return false;
}
/**
 * Does nothing; the barcode sub receives the same event through its WaitFor.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
}
