/*
 * Hosts the salesman visit list screen: a filterable table of visit rows read from the ACC_C table
 * of the shared SQLite database, with a visit count in the footer, a date-range filter dialog, a
 * print preview and Excel export. Android lifecycle callbacks are forwarded into processBA events,
 * and the static underscore methods handle those events through the mostCurrent instance. Creation
 * waits for the first layout pass, then builds activityBA, resets globals and raises
 * activity_create followed by activity_resume. Every data refresh goes through _ref. _ref builds
 * its query from the search box and the filter suffix in _stime, and stores the row count in
 * main._t_numrec, which also decides which menu entries appear.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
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
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.objects.appcompat.ACMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmvisits extends AppCompatActivity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Instance that was pausing without finishing; a later onCreate finishes it if it is still
     * alive and is not the new instance, so only one copy of this screen stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but does not mark the process paused or clear
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Guards WaitForLayout so afterFirstLayout runs once per created instance; onCreate resets it
     * to false.
     */
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    /**
     * Live instance that every static event handler reads its views and activityBA from; onPause
     * sets it to null and onCreate and onResume set it again.
     */
    public static frmvisits mostCurrent;
	@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so it is built, and the device scale set, only on the first
        // creation in the process; later creations instead look for a stale previous instance.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmvisits");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmvisits).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout finishes creating it and clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the old activity's BA reference until afterFirstLayout sets the new one, so events
        // do not reach a view tree that is being replaced.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the WaitForLayout poller created next will run afterFirstLayout for this
		// instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here only when the starter helper returns true, with a 5 ms
        // delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; the stale
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmvisits");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new view tree.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation, and CREATE is then
        // raised with the process and activity state, after which the activity wrapper is
        // reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmvisits", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then activity globals must be set before activity_create runs,
        // because _globals creates the view wrappers that the layout load fills in.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmvisits) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start other work that pauses this instance and clears mostCurrent;
		// in that case the resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmvisits) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection so that onCreateOptionsMenu runs again now that the menu
				// event handlers exist.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported on its own, with a boolean that is true when its grant
            // code equals 0.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Full SELECT statement last built by _ref.
 */
public static String _query = "";
/**
 * SQL suffix appended after the name filter in _ref; it holds the date-range and SSendE conditions
 * chosen in the filter dialog.
 */
public static String _stime = "";
/**
 * Start and end of the date range, in the format used by the Date column; they also seed the
 * filter dialog's date fields.
 */
public static String _f_date = "";
public static String _t_date = "";
public anywheresoftware.b4a.objects.LabelWrapper _sqty = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public net.fennovia.salesman.textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public net.fennovia.salesman.windowdetail _datedialog = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public net.fennovia.salesman.dateeditwithlabel _fdate = null;
public net.fennovia.salesman.dateeditwithlabel _tdate = null;
public net.fennovia.salesman.table1d _table1 = null;
public net.fennovia.salesman.printpreview _print_preview = null;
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
  * Root view given to setContentView; WaitForLayout polls its width.
  */
 BALayout layout;
public static B4XViewWrapper.XUI _xui;
 public static BA processBA;
BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	
   /**
    * The list is created on first use, so it stays null and onCreateOptionsMenu shows no menu if
    * no item was ever added.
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
                // The home button is enabled through reflection only when an
                // activity_actionbarhomeclick handler exists, and any failure is only printed.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }   
            // A hook that returns true has built the menu itself, so the item list below is
            // skipped.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
	   // Returning false tells Android to show no options menu.
	   if (menuItems == null)
		   return false;
	   for (B4AMenuItem bmi : menuItems) {
		   android.view.MenuItem mi = menu.add(bmi.title);
		   if (bmi.drawable != null)
			   mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed the show-as-action value 1 through
                    // reflection; errors are printed and the item still stays in the menu.
                    if (bmi.addToBar) {
				        java.lang.reflect.Method method = MenuItem.class.getMethod("setShowAsAction", int.class);
				        method.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click", with the name lower-cased using BA.cul.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	   }
       
	   return true;
   }	 
 @Override
   public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // A click on this id raises activity_actionbarhomeclick and is consumed; any other id goes
      // to the default handling.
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
	    // The hook gets to change the menu, but the method always returns true, so the menu is
	    // always shown.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return frmvisits.class;
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the starting
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is no created state to
        // pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so they do not outlive the
		// activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmvisits) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmvisits) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as its UserClosed argument; this screen's handler closes
        // the database.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is kept as previousOne so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public static void initializeProcessGlobals() {
         try {
                // The process globals are initialized by calling the main module's static method
                // by reflection; any failure becomes a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    private static boolean processGlobalsRun;
    @Override public void onDestroy() {
        super.onDestroy();
		// Clears previousOne on every destroy, so the next onCreate has no earlier instance to
		// finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The check for an activity_keypress handler runs on the first key press, and the result
        // is cached for later presses.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if ((Boolean)onKeySubExist) {
			// On API 18 and up the back key is handled in a posted runnable, and the press is
			// consumed at once.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are handled right away; a false result
				// passes the key on to the default handling.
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
			// A null or true result from the handler consumes the key; a false result for back
			// finishes the activity, and a false result for any other key is not consumed.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if ((Boolean)onKeyUpSubExist) {
			// As with key down, a null or true result from activity_keyup consumes the event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised directly, so it runs after the current
        	// lifecycle callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A message posted for an instance that has since paused or been replaced is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmvisits) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA, and the hook gets only the request and result codes, not
		// the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

/**
 * Runs once per created instance, before the first activity_resume; it sets up views, the table,
 * the print preview and the default filter.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The lines below read the sizes, colors and text sizes of the loaded views, so the layout must be
// loaded first.
mostCurrent._activity.LoadLayout("l_frma304",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
if (mostCurrent._main._xlang==0) { 
// The Arabic branch, taken when main._xlang is 0, sets the search hint, toolbar title and text
// gravity 22; the English branch uses gravity 20.
mostCurrent._ssearch._sethint("بحث");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("جدول زيارات البائع"));
mostCurrent._ssearch._setgravity((int) (22));
}else {
mostCurrent._ssearch._sethint("Search");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Salesman Business Visits"));
mostCurrent._ssearch._setgravity((int) (20));
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._table1._initialize(mostCurrent.activityBA,frmvisits.getObject(),"Table1",(int) (7),anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.False);
// The table fills panel1 completely, from 0,0 to panel1's current width and height.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frmvisits.getObject(),"Print_Preview");
// Setting is_save makes the activity_resume that follows create run _ref, so the table is filled
// on first display.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sqty.Initialize(mostCurrent.activityBA,"SQty");
// The count label takes the left half of the footer minus 5 dip, at full footer height; on a 1080
// px wide screen at density 3 that is 540 - 15 = 525 px.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sqty.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._sqty.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._sqty.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sqty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._sqty.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_stime = "";
_t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The default filter keeps rows from _f_date to _t_date inclusive whose SSendE is empty, the same
// result as confirming the filter dialog with both switches off.
_stime = " And Date >= '"+_f_date+"' And Date <= '"+_t_date+"' And SSendE = ''";
// The date dialog is sized to panel2; its body is built only when the filter menu item is first
// used.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frmvisits.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
// The menu is built from the row count of the last load, so print and export appear only when rows
// exist.
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back first closes the date dialog if it is open, and otherwise the print preview if that is
// open, and consumes the key; when neither is open it returns false, and the back key then
// finishes the activity.
if (mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause; activity_resume reopens it when needed.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Clears the starter's form name on each resume.
mostCurrent._starter._frmname = "";
// Reopens the database closed by activity_pause before any query runs.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
// is_save decides whether to reload; this screen sets it in activity_create, so the first resume
// always loads the table.
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _title = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _footer1 = null;
double[] _table_width = null;
int _left = 0;
int _top = 0;
int _p1_height = 0;
int _gap = 0;
adr.stringfunctions.stringfunctions _sf = null;
// Toolbar menu clicks are ignored while the date dialog is open.
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";
 };
// Item ids 0, 1 and 2 are the filter, print and export entries that _createmenu adds.
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2))) {
case 0:
// the date filter dialog body is built only once
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,frmvisits.getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frmvisits.getObject(),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
_left = mostCurrent._lb1.getLeft();
_top = mostCurrent._lb1.getTop();
// Layout is scaled from lb1's left offset; with a left of 10 px, FDate is placed at (10, top) at
// 120 by 50 px, Check1 at (130, top + 20) at 180 by 30 px, and the second row starts 50 px lower.
_p1_height = (int) (_left*5);
_gap = (int) (_left*2);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (_left*13),(int) (_top+_gap),(int) (_left*18),(int) (_left*3));
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),_left,_top,(int) (_left*12),_p1_height);
_top = (int) (_top+_p1_height);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),(int) (_left*13),(int) (_top+_gap),(int) (_left*18),(int) (_left*3));
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),_left,_top,(int) (_left*12),_p1_height);
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("إظهار كافة الزيارات"));
}else {
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Vew All Visits"));
 };
mostCurrent._check1.setGravity((int) (21));
mostCurrent._check2.setGravity((int) (21));
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
 };
// The body is detached from any earlier parent so the dialog can add it again each time it is
// shown.
mostCurrent._dialogbody.RemoveView();
_sf = new adr.stringfunctions.stringfunctions();
_sf._initialize(processBA);
// dates are stored and shown as yyyy-MM-dd
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
}else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break;
case 1:
_title = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_footer1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
// The toolbar shrinks to 1 dip and is hidden while the preview is shown; _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_title.Initialize();
_footer1.Initialize();
// With the English title the print heading becomes "* Salesman Business Visits *"; the footer is
// left empty.
_title.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// Print widths are the on-screen percentages scaled to 19: 20%, 15%, 15% and 50% give 3.8, 2.85,
// 2.85 and 9.5. A zero width hides the UUID column and, in this branch, the last two columns.
_table_width = new double[]{(double) (0),(double) (3.8),(double) (2.85),(double) (2.85),(double) (9.5),(double) (0),(double) (0)};
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","center","center"},_table_width,_title,_footer1);
}else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (12),(int) (12),(int) (14),(int) (12),(int) (14),(int) (14),(int) (12)});
// Here the six visible columns, at 15, 10, 10, 40, 13 and 12 percent, give 2.85, 1.9, 1.9, 7.6,
// 2.47 and 2.28, which also sum to 19.
_table_width = new double[]{(double) (0),2.85,1.9,1.9,7.6,2.47,2.28};
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","center","center"},_table_width,_title,_footer1);
 };
 break;
case 2:
// The export uses the toolbar title and the rows currently loaded in the table.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break;
}
;
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The navigation button closes the screen only when the date dialog is not open.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._datedialog._isshow())) { 
mostCurrent._activity.Finish();};
return "";
}
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu1,int _count1) throws Exception{
// Clearing first lets _ref call this after every reload without adding duplicate entries.
_menu1.Clear();
// print and export entries are only offered when the table has rows
if (_count1==0) { 
 }else {
if (mostCurrent._main._xlang==0) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
}else {
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
new de.amberhome.objects.appcompat.ACMenuItemWrapper();
// The filter entry, id 0, is always added and always shown on the bar, with the search icon from
// the assets.
_menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Filter"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search-icon.png").getObject())).setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static String  _datedialog_closing(int _result) throws Exception{
// Only result 1 applies the filter; any other result leaves the filter and the table as they were.
if (_result==1) { 
// Check1 on drops the date condition completely. Otherwise, from 'F' to 'T' the suffix becomes "
// And Date Between 'F' And 'T'", with dates taken in SQL form from the two date fields.
if ((mostCurrent._check1.getChecked())) { 
_stime = "";
 }else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
// With Check2 off, only rows whose SSendE is empty are shown, so Check2 on shows all visits.
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check2.getChecked()))) { 
_stime = _stime+" And [SSendE] = ''";
 };
_ref();
 };
return "";
}
public static String  _globals() throws Exception{
// Runs on every creation through initializeGlobals, so each instance starts with new wrappers and
// an empty query, filter and date range.
mostCurrent._sqty = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ssearch = new net.fennovia.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._datedialog = new net.fennovia.salesman.windowdetail();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._tdate = new net.fennovia.salesman.dateeditwithlabel();
mostCurrent._table1 = new net.fennovia.salesman.table1d();
mostCurrent._print_preview = new net.fennovia.salesman.printpreview();
_query = "";
_stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
return "";
}
public static String  _print_preview_closing(boolean _source) throws Exception{
// Puts the toolbar back at main._panel0_height, full width and material action bar height, undoing
// the collapse done when printing.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Rebuilds the table from the database: it builds the query, loads it with language-specific
 * headers, stores the row count, updates the count label and the menu, then returns focus to the
 * search box.
 */
public static String  _ref() throws Exception{
int[] _columns_width = null;
String[] _columns_data = null;
String[] _columns_name = null;
String[] _t_type = null;
_columns_width = new int[]{};
_columns_data = new String[]{};
_columns_name = new String[]{};
// single quotes in the search text are doubled so they stay inside the SQL literal
_query = "Select * From [ACC_C] Where [Name]"+" Like '%"+String.valueOf(mostCurrent._ssearch._text()).replace("'", "''")+"%'";
// For the search text ab'c and the default filter, the query becomes "Select * From [ACC_C] Where
// [Name] Like '%ab''c%' And Date >= ... And SSendE = '' Order By [Date], [UUID]".
_query = _query+_stime+" Order By [Date], [UUID]";
if (mostCurrent._main._xlang==0) { 
_columns_name = new String[]{"UUID","تاريخ الزيارة","وقت الدخول","وقت الخروج","إسم الزبون","نوع الفاتورة","القيمة الإجمالية"};
// The two languages read the invoice type from different columns, NoInv for Arabic and NoInvE for
// English; UUID stays in column 0 for the cell click handlers.
_columns_data = new String[]{"UUID","Date","TimeIn","TimeOut","Name","NoInv","SolNet"};
}else {
_columns_name = new String[]{"UUID","Visit Date","Time In","Time Out","Customer Name","Invoice Type","Total Amount"};
_columns_data = new String[]{"UUID","Date","TimeIn","TimeOut","Name","NoInvE","SolNet"};
 };
_t_type = new String[]{"S","S","S","S","S","S","S"};
// Column widths are percent of screen width. In this branch 20 + 15 + 15 + 50 = 100, and the type
// and total columns get width 0; otherwise 15 + 10 + 10 + 40 + 13 + 12 = 100, minus 4 dip on the
// name column.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_columns_width = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),(int) (0)};
}else {
_columns_width = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 };
// The loaded row count is kept in main._t_numrec, which the count label and _createmenu read.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_columns_name,_columns_data,_t_type,_columns_width,_query,mostCurrent._main._sqldb);
if (mostCurrent._main._xlang==0) { 
mostCurrent._sqty.setText(BA.ObjectToCharSequence("عدد الزيارات : ".concat(BA.NumberToString(mostCurrent._main._t_numrec))));
}else {
mostCurrent._sqty.setText(BA.ObjectToCharSequence("Visits Qty : ".concat(BA.NumberToString(mostCurrent._main._t_numrec))));
 };
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
mostCurrent._ssearch._requestfocus();
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing enter in the search box reruns the query with the new name filter and the current date
// filter.
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Column 0 holds the row's UUID, which is stored in main._t_uuid whichever cell was clicked.
mostCurrent._main._t_uuid = mostCurrent._table1._getvalue((int) (0),_row);
return "";
}
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curga = null;
String _lat = "";
String _lon = "";
String _name = "";
anywheresoftware.b4a.objects.IntentWrapper _webintent = null;
_curga = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._main._t_uuid = mostCurrent._table1._getvalue((int) (0),_row);
// The long-clicked visit is looked up again by UUID, passed as a query parameter, to get its
// coordinates and customer name.
_curga = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * FROM ACC_C Where UUID = ?",new String[]{BA.ObjectToString(mostCurrent._main._t_uuid)}))));
if (_curga.getRowCount()>0) { 
_curga.setPosition((int) (0));
try {
_lat = _curga.GetString("Lat");
_lon = _curga.GetString("Lon");
_name = _curga.GetString("Name");
_webintent = new anywheresoftware.b4a.objects.IntentWrapper();
// open the visit location in Google Maps
_webintent.Initialize(_webintent.ACTION_VIEW,"geo:"+_lat+","+_lon+"?q="+_lat+","+_lon+"("+_name+")");
_webintent.SetComponent("com.google.android.apps.maps/com.google.android.maps.MapsActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_webintent.getObject()));
 } 
       catch (Exception e22) {
			// Any failure while reading the row or starting the maps activity is recorded and
			// logged, and the long click does nothing more.
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("174579986",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 };
// The cursor is closed on every path, whether or not a row was found.
_curga.Close();
return "";
}
public boolean _onCreateOptionsMenu(Menu menu1) {
	// The menu is built through activity_createmenu only when that handler exists; the menu is
	// wrapped as an ACMenuWrapper for it.
	if (processBA.subExists("activity_createmenu")) {
		processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu1));
		return true;
	}
	return false;
}
static class WaitForLayout implements Runnable{
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
	
		// While the root layout still has zero width, the check is posted again every 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout params to the measured size before the views are created in
		// afterFirstLayout.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
