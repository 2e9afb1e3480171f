/*
 * The Android activity shell forwards lifecycle and key calls to the runtime through processBA,
 * which raises the lower-case subs below, such as _activity_create, _activity_resume and
 * _activity_keypress. _activity_create names today's copy, makes it if missing, fills the labels
 * and calls _upload, which starts an asynchronous FTP transfer. The FTP object then calls back
 * into _ftp_uploadprogress and _ftp_uploadcompleted, and the latter calls _open_menu. The statics
 * _backupname and _uploading carry state across activity instances, and _uploading stops a
 * recreated screen from starting a second transfer.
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
 * The daily upload, started by main after the login when "Daily Backup" (users_check[2]) is on,
 * the phone is online and Database.db's Users.LastUpload is not today. main has just copied the
 * company file to BACKUP/<datafile>_<ddMMyy>.bak; this screen shows it and uploads it to the FTP
 * server of ConnectionToServer (main._ftphosting: HostName, DatabaseName = port, UserName,
 * Password). A finished upload stores today in Users.LastUpload. Either way it goes on to Menu,
 * which main left to it.
 */
public class backup extends AppCompatActivity implements B4AActivity{
	/**
	 * The static subs below reach views and the activity only through mostCurrent. It is null
	 * between an onPause without dontPause and the next onCreate or onResume.
	 */
	public static backup mostCurrent;
	/**
	 * Shared by all instances: onCreate resets it to false and WaitForLayout sets it once the
	 * layout has a size, which also keeps a second posted WaitForLayout from running setup twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime; it turns false after the first afterFirstLayout of
	 * the process and stays false for later instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Null until addMenuItem is first called; the items keep the order in which they were added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

	/**
	 * Returns the class itself, not an instance.
	 */
	public static Class<?> getObject() {
		return backup.class;
	}

    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created once per process and reused by every later instance. The device
		// scale is only set on that first creation.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.backup");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A newer instance finishes the one left behind by a pause that was not finishing, so
			// only one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (backup).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs, so no resume work runs before
        // the layout has a size.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// The shared activityBA stays cleared until afterFirstLayout sets a fresh one, so nothing
		// is routed to the previous instance's BA in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Without this reset, a recreated instance would hit the early return in WaitForLayout and
		// never set up its layout.
		afterFirstLayout = false;
        // WaitForLayout runs straight away only when the starter helper returns true. Otherwise
        // the helper is handed wl and is expected to run it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // After an onPause without dontPause, mostCurrent is null, so a pending check stops
            // here instead of touching an instance that has gone.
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
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.backup");
        
        // Stored weakly, so the shared process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.backup", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Order matters: process globals come first, then _globals, which creates the empty view
        // wrappers that LoadLayout in _activity_create fills. Raising activity_create before this
        // would leave _panel1 and the labels null.
        initializeGlobals();
        
        BA.LogInfo("** Activity (backup) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity and replace mostCurrent. Resume is then left
		// to the new instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (backup) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu makes Android call onCreateOptionsMenu again, so items added with
        // addMenuItem during activity_create appear. A failure of the reflective call is only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		// Items show up only when onCreateOptionsMenu next runs, which is why afterFirstLayout
		// invalidates the menu.
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists, and
            // this class defines none. Any reflection failure is printed and ignored.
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
            // Each listener carries its item's event name, lower-cased with BA.cul, and raises
            // <name>_click with the item title as sender.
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
       // The focus event is raised only when the sub exists, and this class defines no
       // _activity_windowfocuschanged.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
				// Keys other than Back, and Back before API 18, are handled synchronously, and a
				// false answer falls through to the default handling below.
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
			// Here the handler is _activity_keypress: Back while _uploading is set returns true
			// and is swallowed, while Back after the transfer returns false and reaches finish()
			// below.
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

		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Handled like key-down but always synchronously; a null or true result consumes the
			// key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that started
		// the activity.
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
		// Any open message box is dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (backup) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (backup) Pause event (activity is not paused). **");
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
		// Cleared whenever any instance is destroyed, so the next onCreate has no earlier instance
		// to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}	
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than run inline, so it happens after the current lifecycle
        	// call returns.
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
            backup current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (backup) Resume **");
		    // setActivityPaused or the log call may change mostCurrent, so the check is done again
		    // before the event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// processBA gets the full result; the hook gets only the request and result codes, not the
		// Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raising globals runs _globals, which replaces this instance's view wrappers with new
		// empty ones.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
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

public Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_logo = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_lastbackup = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_lastdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_filesize = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_username = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
/**
 * Created empty by _globals, initialized with the server details in _upload, and closed in
 * _ftp_uploadcompleted whatever the outcome.
 */
public anywheresoftware.b4a.net.FTPWrapper _ftp = null;
/**
 * Static, so it outlives an activity instance; _activity_create rebuilds it each time from
 * main._datafile and the date.
 */
public static String _backupname = "";
/**
 * True from just before the transfer starts until _ftp_uploadcompleted runs. Because it is static,
 * it survives a recreated activity, so _activity_create then skips _upload, and _activity_keypress
 * swallows Back while it is set.
 */
public static boolean _uploading = false;
/**
 * The shown code never assigns these module references, so they stay null. They appear only as
 * qualifiers, as in mostCurrent._main._datafile.
 */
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout binds the views of "l_backup" to the wrappers that _globals created, so the calls
// below act on real views.
mostCurrent._activity.LoadLayout("l_backup",mostCurrent.activityBA);
// The panel takes main's _backcolor, so it follows the colour set there.
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
// _xlang 0 picks the Arabic texts and any other value picks English; the same test repeats for
// every visible text below.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("النسخ الاحتياطي"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Backup"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(mostCurrent._main._dataname));
// the same name main gives the day's copy
anywheresoftware.b4a.keywords.DateTime.setDateFormat("ddMMyy");
_backupname = mostCurrent._main._datafile+"_"+anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow())+".bak";
// Copied only when missing. main normally made the copy already, so this covers opening the screen
// without it, and a copy made earlier in the day is never refreshed.
if (anywheresoftware.b4a.objects.streams.File.Exists(mostCurrent._main._bklocation,_backupname)==false) { 
anywheresoftware.b4a.objects.streams.File.Copy(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db",mostCurrent._main._bklocation,_backupname);};
mostCurrent._l_logo.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"logo.png").getObject());
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_lastbackup.setText(BA.ObjectToCharSequence("النسخة : "+_backupname));
// Shows main's stored value from before this upload; the label is not refreshed after a successful
// upload.
mostCurrent._l_lastdate.setText(BA.ObjectToCharSequence("آخر رفع : "+mostCurrent._main._appusername.LastUpload));
// Size in KB with at most one decimal and grouping on: 1536 bytes shows as 1.5 KB, and 2560000
// bytes as 2,500 KB.
mostCurrent._l_filesize.setText(BA.ObjectToCharSequence("حجم الملف : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.objects.streams.File.Size(mostCurrent._main._bklocation,_backupname)/(double)1024,(int) (1),(int) (1),(int) (0),true)+" KB"));
mostCurrent._l_username.setText(BA.ObjectToCharSequence("المستخدم : "+mostCurrent._main._users_username));
 }else {
mostCurrent._l_lastbackup.setText(BA.ObjectToCharSequence("Backup : "+_backupname));
mostCurrent._l_lastdate.setText(BA.ObjectToCharSequence("Last Upload : "+mostCurrent._main._appusername.LastUpload));
mostCurrent._l_filesize.setText(BA.ObjectToCharSequence("File Size : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.objects.streams.File.Size(mostCurrent._main._bklocation,_backupname)/(double)1024,(int) (1),(int) (1),(int) (0),true)+" KB"));
mostCurrent._l_username.setText(BA.ObjectToCharSequence("User : "+mostCurrent._main._users_username));
 };
mostCurrent._progressbar1.setProgress((int) (0));
// Skipped while _uploading is set, as after a recreation during a transfer, so only one upload
// runs at a time.
if (_uploading==false) { 
_upload();};
return "";
}
/** Back does nothing while the upload runs; the screen goes on to Menu by itself. */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && _uploading) { 
return true;};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._starter._frmname = "";
return "";
}
public static String  _upload() throws Exception{
int _port = 0;
// With no host name nothing is sent: a long toast, then straight to Menu. LastUpload stays as it
// was, so the condition for this screen still holds at the next login.
if ((mostCurrent._main._ftphosting.HostName).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("معلومات الخادم غير متوفرة"),true);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Server Information Is Not Available"),true);
 };
_open_menu();
return "";
 };
// The port is kept in DatabaseName and read with mod1._val. A result of 0 falls back to 21, the
// standard FTP control port; any other result is used as it is.
_port = (int) (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._main._ftphosting.DatabaseName));
if (_port==0) { 
_port = (int) (21);};
_uploading = true;
// The "FTP" event prefix routes the transfer's callbacks to _ftp_uploadprogress and
// _ftp_uploadcompleted, and renaming either side breaks that link.
mostCurrent._ftp.Initialize(processBA,"FTP",mostCurrent._main._ftphosting.HostName,_port,mostCurrent._main._ftphosting.UserName,mostCurrent._main._ftphosting.Password);
// Binary mode (false) keeps the database bytes unchanged, and the file goes to the server root
// under the same name. The call returns at once, and the result arrives through
// _ftp_uploadcompleted.
mostCurrent._ftp.UploadFile(processBA,mostCurrent._main._bklocation,_backupname,false,"/"+_backupname);
return "";
}
public static String  _ftp_uploadprogress(String _serverpath,long _totaluploaded,long _total) throws Exception{
// When _total is not positive, the bar is left unchanged, which also avoids a division by zero;
// 51200 of 204800 bytes gives 25.
if (_total>0) { 
mostCurrent._progressbar1.setProgress((int) (_totaluploaded*100/(double)_total));};
return "";
}
/** A finished upload is today's: Users.LastUpload (Database.db) and main's copy of it are set to today. */
public static String  _ftp_uploadcompleted(String _serverpath,boolean _success) throws Exception{
String _today = "";
// Close and the _uploading reset run for both outcomes, before any database work.
mostCurrent._ftp.Close();
_uploading = false;
if (_success) { 
mostCurrent._progressbar1.setProgress((int) (100));
// _today comes from mod1._get_date, so LastUpload holds whatever format that helper produces.
_today = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.getNow());
mostCurrent._main._asqldb.Initialize(mostCurrent._main._dblocation,"Database.db",false);
// The statement picks out no row, so LastUpload is set on every row of Users.
mostCurrent._main._asqldb.ExecNonQuery2("Update [Users] Set [LastUpload] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_today}));
mostCurrent._main._asqldb.Close();
// main's copy is updated too, so values read from main later in this process are today's without
// reading Database.db again.
mostCurrent._main._appusername.LastUpload = _today;
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم رفع النسخة الإحتياطية"),false);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Backup Uploaded"),false);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فشل رفع النسخة الإحتياطية"),true);
 }else {
// Only the English failure toast adds LastException's message; the Arabic one shows the plain
// text.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Backup Upload Failed : "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),true);
 };
 };
// Success or failure, the screen ends by going to Menu.
_open_menu();
return "";
}
public static String  _open_menu() throws Exception{
// Finish comes before StartActivity, so this screen leaves the back stack, and Back from Menu does
// not return to it.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Menu"));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_logo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_lastbackup = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_lastdate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_filesize = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_username = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._ftp = new anywheresoftware.b4a.net.FTPWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the two statics that carry the upload state between instances.
_backupname = "";
_uploading = false;
return "";
}
}
