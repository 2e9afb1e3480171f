/*
 * Shows a form for one group card: a code, a name, a switch, and either a background color or a
 * picture, all kept in one row of the Stock_W table. The first half is the B4A activity shell; it
 * forwards Android lifecycle, menu, key and permission callbacks as named events
 * ("activity_create", "btn_save_click" and so on) to the static subs in the second half. Those
 * subs share the static fields and reach the views through mostCurrent, so they only work while an
 * instance is current. Startup goes from onCreate to WaitForLayout, then afterFirstLayout, globals
 * and _activity_create, which builds the views in _creating_card and loads the record in
 * _fill_card. Saving goes from the Save menu or the close dialogs through _s_save, which validates
 * the input, checks for duplicates with _is_older and, when the name changes, renames the group in
 * the tables that refer to it.
 */
package net.fennovia.salesman;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each screen of the app has one such class; the B4A runtime finds the event subs below by name
 * through processBA.
 */
public class frmn405 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that currently receives events. onResume sets it and onPause clears it unless
	 * dontPause is set; every static sub dereferences it, so they must not run between pause and
	 * resume.
	 */
	public static frmn405 mostCurrent;
	/**
	 * Stays false until WaitForLayout has seen a measured layout; it is reset on each onCreate so
	 * a recreated instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process; it is passed to
	 * activity_create as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA, created by the first onCreate and kept across instances; it raises
	 * events and tracks the paused state.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout; it is created in afterFirstLayout, so it is null during the
	 * first layout pass.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = true;
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    

	/**
	 * Holds an instance that paused without finishing, so a later onCreate can finish it and avoid
	 * two live copies.
	 */
	public static WeakReference<Activity> previousOne;

@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first create in a process builds processBA and sets the scale BALayout uses to
		// convert sizes.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.frmn405");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared, and a recreated activity may be the same
			// object, so both cases are skipped.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn405).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built the activity BA, so nothing reaches
        // the subs before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The previous instance's BA is dropped here; afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// A new layout must be measured before activity_create runs, because _creating_card sizes
		// its views from the loaded layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when startFromActivity returns true; wl is also passed to
        // that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the content layout has a width. It then freezes that size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
            // A width of 0 means Android has not measured the view yet, so the check is posted
            // again instead of blocking.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the layout params to the measured size keeps later view additions from
			// resizing the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, initialises globals, raises activity_create and then
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was pending; only the current
        // one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.frmn405");
        
        // Stored as a weak reference so the shared BA does not keep this activity alive after it
        // is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event is raised for the runtime itself, and the wrapper is then
        // rebound to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.frmn405", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals (through main) come before this screen's globals, and both come before
        // activity_create, because _globals creates the wrappers that activity_create fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn405) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can open another screen, which changes mostCurrent; in that case resume
		// is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn405) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection so the menu is rebuilt with the items added during
				// activity_create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar's home button is enabled only when the screen defines a handler for
            // it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that returns true has built the menu itself, so the stored items are skipped.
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
				            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item appears on the bar
				            // when there is room.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
			// Event names are lowercased because the runtime looks subs up in lower case; for
			// example "btn_Save" becomes "btn_save" and the click calls btn_save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This is the id Android gives the action bar's home item; a tap on it is sent to
    // activity_actionbarhomeclick and consumed.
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
	 * Each menu item gets its own listener holding its event name; a click raises "<name>_click"
	 * and consumes the event.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return frmn405.class;
	}
    /**
     * These cache whether the key subs exist, so each is looked up once per instance and not on
     * every key.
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
			// On API 18 and above a back press is consumed at once and handled in a posted
			// message, so the dialog logic in activity_keypress runs outside the key dispatch.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, and the sub's answer decides whether
				// Android also handles the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the key is consumed. A null result or true from activity_keypress
		 * consumes it; false for the back key finishes the activity; false for any other key
		 * passes it on.
		 */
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key presses: a null or true result from activity_keyup consumes the
			// key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent, not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause can arrive before the first layout finished, when no wrapper exists yet; there is
        // nothing to pause then.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so they do not outlive the
		// paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn405) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn405) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the pause event is raised but the instance stays current and events
        // keep flowing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume instead; later resumes use a posted message.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns, and only if the instance it was created for
     * is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			frmn405 current = mostCurrent;
			// If another instance became current, or this one paused, between posting and running,
			// the message does nothing.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn405) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // The result goes to processBA first, so handlers that wait for it, such as choosers, get
        // the data; the hook then sees only the codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}

    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// One activity_permissionresult event is raised per permission, carrying the permission
		// name and whether grantResults marks it granted.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
            else
            	o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
			
	}

    /**
     * Runs main's initializeProcessGlobals through reflection by package name; any failure is
     * rethrown unchecked and stops startup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lcolor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_del = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _picx1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _username = null;
/**
 * Shared cursor reused by _fill_card and _is_older; each closes it before returning.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Shared outcome flag: set by the validation and duplicate check in _s_save and read by the New,
 * Save and close flows to decide whether to go on.
 */
public static boolean _ok = false;
/**
 * When false the card is read only here: Save only shows a no-permission toast, and New and close
 * skip their save prompts.
 */
public static boolean _new_edit = false;
public static B4XViewWrapper.XUI _xui = null;
/**
 * Tells the close flow and the back key whether the screen may close; false keeps the activity
 * open.
 */
public static boolean _b_exit = false;
public static String _uuid = "";
/**
 * Stock_W [Number] of the card shown; 0 means a new card, which _s_save inserts before updating.
 */
public static int _numrec = 0;
/**
 * Code and name as last loaded or saved; _s_save compares them with the fields to detect a rename.
 */
public static String _lcode = "";
public static String _lname = "";
public static String _note = "";
/**
 * Process global, so it is initialised once by _picx1_click and reused by later instances.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _imagechooser1 = null;
public net.fennovia.salesman.texteditwithlabel _scode = null;
public net.fennovia.salesman.texteditwithlabel _sname = null;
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
 * Runs after the first layout. It builds the screen, opens the database if needed and loads the
 * record chosen in main.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
// xlang 0 selects the Arabic texts and any other value the English ones; most subs below branch
// the same way.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقة المجموعة"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Group Card"));
 };
// The event names "btn_Save" and "btn_New" are lowercased by the menu code, so taps reach
// _btn_save_click and _btn_new_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png").getObject()),true);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject()),true);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database may have been closed by a previous _activity_pause, so it is reopened before
// _fill_card queries it.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The record number and edit right are copied from main at create time; later changes in main do
// not reach this screen.
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
// _creating_card must run first because _fill_card writes into the views it initialises and
// positions.
_creating_card();
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Only the back key is handled; all other keys return false and go to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
_sub_close();
 };
 // returning True keeps the activity open
if (true) return anywheresoftware.b4a.keywords.Common.Not(_b_exit);
 };
return false;
}
/**
 * The database is closed on every pause; _activity_resume and _activity_create reopen it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Clears the screen name kept by starter each time this screen is resumed.
mostCurrent._starter._frmname /*String*/  = "";
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// Resetting b_exit makes _sub_close decide again on each navigation tap.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_sub_close();
return "";
}
/**
 * Deletes the stored picture file and resets the preview. The blank check keeps an empty note from
 * reaching File.Delete.
 */
public static String  _btn_del_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_imlocation,_note) && (_note).trim().equals("") == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._users_imlocation,_note);
// Clearing note means the next save stores neither a picture nor a color for this card.
mostCurrent._note = "";
mostCurrent._btn_del.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"camera-icon.png").getObject()));
 };
return "";
}
public static void  _btn_new_click() throws Exception{
// parent is null. Every member the state machine reaches through it is static, so Java resolves it
// by class.
ResumableSub_btn_New_Click rsub = new ResumableSub_btn_New_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for New: optionally ask whether to save, then reset the form to an empty card.
 * Each call to resume runs states until WaitFor returns or the state becomes -1.
 */
public static class ResumableSub_btn_New_Click extends BA.ResumableSub {
public ResumableSub_btn_New_Click(net.fennovia.salesman.frmn405 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn405 parent;
Object _f = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
;
if (true) break;

case 1:
//if
this.state = 37;
// Without the right at index 137 of users_checkl, only a no-permission toast is shown (states 30
// to 36).
if (parent.mostCurrent._main._users_checkl[(int) (137)]==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
//C
this.state = 4;
// ok starts true; it is cleared only by Cancel or by a failed save.
parent._ok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 4:
//if
this.state = 25;
// The save prompt is shown only when the flag at index 0 of users_check and new_edit are both
// true; otherwise the form is reset at once.
if (parent.mostCurrent._main._users_check[(int) (0)]==anywheresoftware.b4a.keywords.Common.True && parent._new_edit==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//if
this.state = 12;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 12;
// The buttons are given as positive, cancel, negative, so "Yes" is Positive, "Cancel" is Cancel
// and "No" is Negative.
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 11:
//C
this.state = 12;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png"));
 if (true) break;

case 12:
//C
this.state = 13;
;
// WaitFor registers this object for the message box result and returns; the runtime calls resume
// again in state 38 with the chosen button.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 38;
return;
case 38:
//C
this.state = 13;
_result = (Integer) result[0];
;
if (true) break;

case 13:
//select
this.state = 18;
// switchObjectToInt gives 0 only for Cancel, so any other answer leaves ok unchanged.
switch (BA.switchObjectToInt(_result,parent._xui.DialogResponse_Cancel)) {
case 0:
this.state = 15;
break;
}
if (true) break;

case 15:
//C
this.state = 18;
parent._ok = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
//C
this.state = 19;
;
if (true) break;

case 19:
//select
this.state = 24;
// Only Positive saves. Negative skips both selects and starts a new card without saving.
switch (BA.switchObjectToInt(_result,parent._xui.DialogResponse_Positive)) {
case 0:
this.state = 21;
break;
}
if (true) break;

case 21:
//C
this.state = 24;
// _s_save sets ok to false when validation or the duplicate check fails, which blocks the reset in
// state 25 and keeps the edits visible.
parent._s_save();
 if (true) break;

case 24:
//C
this.state = 25;
;
if (true) break;

case 25:
//if
this.state = 28;
if (parent._ok==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 28;
// numrec 0 marks the next save as an insert, and _fill_card then finds no row and shows the blank
// form.
parent._numrec = (int) (0);
parent._new_edit = anywheresoftware.b4a.keywords.Common.True;
parent._fill_card();
 if (true) break;

case 28:
//C
this.state = 37;
;
 if (true) break;

case 30:
//C
this.state = 31;
if (true) break;

case 31:
//if
this.state = 36;
// Unlike the prompt above, a toast is shown only for xlang 0 or 1.
if (parent.mostCurrent._main._xlang==0) { 
this.state = 33;
}else if (parent.mostCurrent._main._xlang==1) { 
this.state = 35;
}if (true) break;

case 33:
//C
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية لإنشاء بطاقة جديدة"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 35:
//C
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To New Card"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 36:
//C
this.state = 37;
;
 if (true) break;

case 37:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Saving is allowed only when new_edit is true. On success _s_save has already shown its own
 * toast, and this adds the save message.
 */
public static String  _btn_save_click() throws Exception{
if (_new_edit==anywheresoftware.b4a.keywords.Common.True) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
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
 * Lays the card out in the scroll view, using edtext1 from the layout as a template for position
 * and size. For example, with edtext1 at top 10, width 300 and height 50: code at y 10, name at
 * 60, switch at 110, color label at 170 with height 40, and the picture at 220.
 */
public static String  _creating_card() throws Exception{
int _space_left = 0;
int _tall = 0;
int _size = 0;
int _space_top = 0;
// The same top value is used as the left margin and as the first vertical offset.
_space_left = mostCurrent._edtext1.getTop();
_tall = mostCurrent._edtext1.getWidth();
_size = mostCurrent._edtext1.getHeight();
_space_top = mostCurrent._edtext1.getTop();
mostCurrent._sv.Initialize(mostCurrent.activityBA,mostCurrent._panel1.getHeight());
// Both custom fields raise their events in this activity under the names "SCode" and "SName".
mostCurrent._scode._initialize(mostCurrent.activityBA,(Object)(frmn405.getObject()),"SCode");
mostCurrent._sname._initialize(mostCurrent.activityBA,(Object)(frmn405.getObject()),"SName");
mostCurrent._username.Initialize(mostCurrent.activityBA,"UserName");
mostCurrent._picx1.Initialize(mostCurrent.activityBA,"Picx1");
mostCurrent._btn_del.Initialize(mostCurrent.activityBA,"btn_Del");
mostCurrent._lcolor.Initialize(mostCurrent.activityBA,"LColor");
// The scroll view's inner panel is wrapped as an ActivityWrapper because _addtoactivity takes one
// as its container.
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv.getPanel().getObject()))),_space_left,_space_top,_tall,_size);
_space_top = (int) (_space_top+_size);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._sv.getPanel().getObject()))),_space_left,_space_top,_tall,_size);
_space_top = (int) (_space_top+_size);
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._username.getObject()),_space_left,_space_top,_tall,_size);
// The left margin is added as extra space before the color label.
_space_top = (int) (_space_top+_size+_space_left);
// The label is four margins high, and space_top then advances by the row height only; with the
// numbers above that is 40 high and the next top is 220.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._lcolor.getObject()),_space_left,_space_top,_tall,(int) (_space_left*4));
_space_top = (int) (_space_top+_size);
// PerXToCurrent gives a percentage of the activity width, so the square picture is 30% wide,
// starting at 35%, which centres it (35 + 30 + 35 = 100).
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._picx1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),_space_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_space_top = (int) (_space_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
// The 6% delete button starts at 47% (47 + 6 + 47 = 100), so it is centred a margin below the
// picture.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._btn_del.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA),(int) (_space_top+_space_left),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_space_top = (int) (_space_top+_space_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
if (mostCurrent._main._xlang==0) { 
mostCurrent._lcolor.setText(BA.ObjectToCharSequence("لون الخلفية"));
mostCurrent._scode._setlabeltext("رمز المجموعة : ");
mostCurrent._sname._setlabeltext("إسم المجموعة : ");
mostCurrent._username.setText(BA.ObjectToCharSequence("إظهار في نقاط البيع"));
 }else {
mostCurrent._lcolor.setText(BA.ObjectToCharSequence("Back Color"));
mostCurrent._scode._setlabeltext("Group Code : ");
mostCurrent._sname._setlabeltext("Group Name : ");
mostCurrent._username.setText(BA.ObjectToCharSequence("View In POS Cash"));
 };
// The inner panel height is set to the total stacked height so the scroll view can scroll the
// whole card.
mostCurrent._sv.getPanel().setHeight(_space_top);
mostCurrent._picx1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The scroll view is added last, filling panel1, after its inner panel has its final height.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._lcolor.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._lcolor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lcolor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lcolor.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._username.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._username.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._username.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._scode._settextlength((int) (10));
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextlength((int) (50));
mostCurrent._btn_del.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject()));
return "";
}
/**
 * Resets every field, then loads row numrec from Stock_W. When the query returns no row, the form
 * stays blank apart from the preset code.
 */
public static String  _fill_card() throws Exception{
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
_lcode = "";
_lname = "";
_note = "";
mostCurrent._username.setChecked(anywheresoftware.b4a.keywords.Common.False);
// The code field is preset from mod2 for Stock_W before the query, and a found row overwrites it.
mostCurrent._scode._settext(mostCurrent._mod2._read_scode_stock(mostCurrent.activityBA,"Stock_W"));
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"camera-icon.png").getObject()));
// numrec is an int, so building the query by concatenation yields only a number here.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_W] Where [Number] = "+BA.NumberToString(_numrec))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_uuid = mostCurrent._cur1.GetString("UUID");
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("Name");
_note = mostCurrent._cur1.GetString("Note");
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
// The switch is on whenever UserName holds any text; _s_save writes "X" or "".
if (mostCurrent._cur1.GetString("UserName").equals("")) { 
mostCurrent._username.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._username.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 };
mostCurrent._cur1.Close();
// A white label and a hidden delete button are the defaults, overridden below by whatever note
// holds.
mostCurrent._lcolor.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_del.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // note holds either an image file name or a back color as "RRR; GGG; BBB"
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_imlocation,_note)) { 
// The blank check keeps an empty note from loading an image.
if ((_note).trim().equals("") == false) { 
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._users_imlocation,_note).getObject()));
mostCurrent._btn_del.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// Three-digit parts at 0-2, 5-7 and 10-12 with ';' at 3 and 8, as _lcolor_click writes them. For
// example, "255; 010; 000" gives RGB(255, 10, 0). A note of any other form leaves the label white.
if (_note.length()==13 && (_note.substring((int) (3),(int) (4))).equals(";") && (_note.substring((int) (8),(int) (9))).equals(";")) { 
mostCurrent._lcolor.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_note.substring((int) (0),(int) (3)))),(int)(Double.parseDouble(_note.substring((int) (5),(int) (8)))),(int)(Double.parseDouble(_note.substring((int) (10),(int) (13))))));
 };
 };
return "";
}
/**
 * Recreates this screen's views and resets its state on each activity create; the process globals
 * xui and the chooser are set up in _process_globals.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lcolor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_del = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._picx1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._username = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._scode = new net.fennovia.salesman.texteditwithlabel();
mostCurrent._sname = new net.fennovia.salesman.texteditwithlabel();
_numrec = 0;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ok = false;
_new_edit = false;
_b_exit = false;
_uuid = "";
_lcode = "";
_lname = "";
_note = "";
return "";
}
/**
 * On success the chosen picture is shown and saved as a PNG under users_imlocation. Its file name
 * replaces note, so any stored color is dropped.
 */
public static String  _imgchooser1_result(boolean _success,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (_success) { 
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename).getObject()));
// The file name comes from the current code field; for code "G01" it is "Group_G01.png". Changing
// the code later does not rename the file.
_note = "Group_"+mostCurrent._scode._text()+".png";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_imlocation,_note)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._users_imlocation,_note);
 };
// The bitmap is taken back from the ImageView so that the image shown is the one written.
_bw = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._picx1.getBitmap()));
mostCurrent._btn_del.setVisible(anywheresoftware.b4a.keywords.Common.True);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._users_imlocation,_note,anywheresoftware.b4a.keywords.Common.False);
// Quality 100 is passed; PNG compression does not lose data.
_bw.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
 };
return "";
}
/**
 * For example, when editing card 5, a row with the same code and Number 5 keeps ok true, but
 * another row 9 with the same name sets it false. For a new card (numrec 0) any matching row sets
 * ok false.
 */
public static String  _is_older() throws Exception{
// A row with the same code or the same name counts as a match. ok stays true only when there is no
// match, or when every row returned is the card being edited (its Number equals numrec).
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_W] Where [Code] = ? Or [Name] = ?",new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()})));
if (mostCurrent._cur1.getRowCount()>0) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
for (int _i = 0; _i < mostCurrent._cur1.getRowCount(); _i++) {
mostCurrent._cur1.setPosition(_i);
if (mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
}
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Shows a modal color dialog. On Positive it colors the label and stores the color in note in the
 * fixed 13-character form that _fill_card parses.
 */
public static String  _lcolor_click() throws Exception{
int _r = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog _dlg = null;
_dlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
if (mostCurrent._main._xlang==0) { 
_r = _dlg.Show("حدد لون الخلفية","موافق","إلغاء الأمر","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_r = _dlg.Show("Select BackColor","Ok","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._lcolor.setColor(_dlg.getRGB());
// NumberFormat with at least 3 integer digits and no fractions pads each channel, so green 10
// becomes "010" and the separators fall at positions 3 and 8.
_note = anywheresoftware.b4a.keywords.Common.NumberFormat(_dlg.getRed(),(int) (3),(int) (0))+"; "+anywheresoftware.b4a.keywords.Common.NumberFormat(_dlg.getGreen(),(int) (3),(int) (0))+"; "+anywheresoftware.b4a.keywords.Common.NumberFormat(_dlg.getBlue(),(int) (3),(int) (0));
 };
return "";
}
/**
 * The chooser is initialised with the event prefix "imgChooser1", so its answer arrives in
 * _imgchooser1_result.
 */
public static String  _picx1_click() throws Exception{
if (_imagechooser1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_imagechooser1.Initialize("imgChooser1");
 };
_imagechooser1.Show(processBA,"image/*","Choose image");
return "";
}
/**
 * Runs once per process; these objects are shared by every instance of this screen.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_imagechooser1 = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * Validates the fields, rejects duplicates, inserts a new row when needed, writes the fields and
 * renames the group where it is referenced. Callers read ok afterwards; false means nothing was
 * written.
 */
public static String  _s_save() throws Exception{
String _today = "";
String _user_name = "";
_today = "";
_user_name = "";
_today = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Code is checked before name, so with both empty only the code message is shown.
if (mostCurrent._scode._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("أدخل رمز المجموعة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Type Group Code !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("أدخل إسم المجموعة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Type Group Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
// _is_older overwrites ok and reuses the shared cursor.
_is_older();
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
// A new card gets an empty row first; mod1 returns its Number, and the UUID recorded in main is
// read back for this screen.
if (_numrec==0) { 
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (17),"Stock_W",_uuid);
_uuid = mostCurrent._main._last_uuid_history;
 };
if (mostCurrent._username.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_user_name = "X";
 }else {
_user_name = "";
 };
// A single update writes all five columns, keyed by Number, for new and existing cards.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_W",new String[]{"Code","Name","Note","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),_note,_user_name,_today},(" Where [Number] = "+BA.NumberToString(_numrec)));
// Tells main that data changed.
mostCurrent._main._is_save /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 // a renamed group is also renamed where it is referenced
if (_lcode.equals("") == false && ((mostCurrent._scode._text().equals(_lcode) == false) || (mostCurrent._sname._text().equals(_lname) == false))) { 
// Rows are matched by the old name, with quotes doubled by _sqlliteral so a name such as O'Neil
// stays inside the SQL literal.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._sname._text()},(" Where [Note] = '"+_sqlliteral(_lname)+"' And T_UUID = '0' And ([Num] = 107 Or [Num] = 108 Or [Num] = 115 Or [Num] = 118) And [NumDoc] = 'المجموعة'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._sname._text()},(" Where [Note] = '"+_sqlliteral(_lname)+"' And T_UUID = '0' And [Num] = 112 And [NumDoc] = 'مجموعة الإخراج'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._sname._text()},(" Where [Note] = '"+_sqlliteral(_lname)+"' And T_UUID = '0' And [Num] = 113 And [NumDoc] = 'مجموعة الإدخال'"));
// Stock_A and Stock_G refer to the group by its name in SGroup, so they are renamed the same way.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"SGroup"},new String[]{mostCurrent._sname._text()},(" Where [SGroup] = '"+_sqlliteral(_lname)+"'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_G",new String[]{"SGroup"},new String[]{mostCurrent._sname._text()},(" Where [SGroup] = '"+_sqlliteral(_lname)+"'"));
 };
// Recording the saved values means a second save without changes does not repeat the rename
// updates.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saving Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("رمز أو إسم المجموعة موجود مسبقاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Code Or Group Name Already Exists"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),processBA);
 };
// After a duplicate, the code field is reset to the value mod2 gives for Stock_W, the same value
// _fill_card starts a blank card with.
mostCurrent._scode._settext(mostCurrent._mod2._read_scode_stock(mostCurrent.activityBA,"Stock_W"));
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Makes a value safe to put inside single quotes: null becomes "" and each ' becomes ''.
 */
private static String _sqlliteral(String _value) {
return _value == null ? "" : _value.replace("'", "''");
}
public static void  _sub_close() throws Exception{
// As with New, parent is null and only static members are reached through it.
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
/**
 * State machine for closing: ask whether to save when editing is allowed, then finish the activity
 * or stay open depending on b_exit.
 */
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.frmn405 parent) {
this.parent = parent;
}
net.fennovia.salesman.frmn405 parent;
Object _f = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
;
// ok starts true so that the path without a dialog (state 24) sets b_exit true and closes.
parent._ok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 1:
//if
this.state = 25;
// The prompt appears only when the flag at index 3 of users_check and new_edit are both true;
// otherwise the screen closes at once without saving.
if (parent.mostCurrent._main._users_check[(int) (3)]==anywheresoftware.b4a.keywords.Common.True && parent._new_edit==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 24;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
if (parent.mostCurrent._main._xlang==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 8:
//C
this.state = 9;
_f = parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(parent.mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 if (true) break;

case 9:
//C
this.state = 10;
;
// Returns here until the answer arrives; resume then continues in state 26 with the button code in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 26;
return;
case 26:
//C
this.state = 10;
_result = (Integer) result[0];
;
if (true) break;

case 10:
//select
this.state = 17;
// Index 0, 1 and 2 match Positive, Negative and Cancel. Any other value skips all three branches
// and leaves b_exit as it was.
switch (BA.switchObjectToInt(_result,parent._xui.DialogResponse_Positive,parent._xui.DialogResponse_Negative,parent._xui.DialogResponse_Cancel)) {
case 0:
this.state = 12;
break;
case 1:
this.state = 14;
break;
case 2:
this.state = 16;
break;
}
if (true) break;

case 12:
//C
this.state = 17;
parent._ok = anywheresoftware.b4a.keywords.Common.True;
parent._s_save();
// Closing follows the outcome of the save, so a failed validation or a duplicate keeps the screen
// open to show its message.
parent._b_exit = parent._ok;
 if (true) break;

case 14:
//C
this.state = 17;
// "No" closes without saving.
parent._b_exit = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 16:
//C
this.state = 17;
// Cancel keeps the screen open; the back key can then ask again.
parent._b_exit = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
//if
this.state = 22;
// b_exit is kept after Finish, so a back key that arrives afterwards is no longer intercepted.
if (parent._b_exit==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 22;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 22:
//C
this.state = 25;
;
 if (true) break;

case 24:
//C
this.state = 25;
parent._b_exit = parent._ok;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 25:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Target event of the WaitFor("msgbox_result") calls above; the body itself does nothing.
 */
public static void  _msgbox_result(int _result) throws Exception{
return;
}
}
