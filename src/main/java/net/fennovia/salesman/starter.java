/*
 * An Android service sets up the app's shared runtime context and receives broadcasts from a
 * barcode scanner. onCreate builds the process-wide BA once, runs the global setup in main by
 * reflection, and loads this class's subs so they can be raised by name. Start requests arrive
 * through onStartCommand, and through starter_BR for broadcasts. They are raised as service_create
 * and then service_start. The static subs at the end create the shared objects (_process_globals)
 * and initialize them (_service_create), so those must run in that order. They also forward each
 * scanned code to the activity named in _frmname.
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

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;

import anywheresoftware.b4a.gps.GPS;

import com.rootsoft.broadcastreceiver.BroadCastReceiver;

import java.lang.reflect.Method;

/**
 * The starter service: started before the first activity, it holds the process-wide objects the
 * modules share (_rp, _gps1, _broadcast) and _frmname, the name of the activity that takes the
 * codes of the scanner (set on resume by the activities that read barcodes, "" by the others).
 */
public class starter extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before anything else, so the running instance is reachable during creation.
		// onDestroy clears it again.
		mostCurrent = this;
		// processBA is created once per process. Later service instances reuse it and skip global
		// initialization.
		if (processBA == null) {
			processBA = new BA(this, null, null, "net.fennovia.salesman", 
					"net.fennovia.salesman.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Process globals are initialized through main by reflection. Any failure there
                // aborts service creation with a RuntimeException.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// This fills processBA.htSubs from this class's methods. handleStart later looks up
			// service_start in that map by name.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
		// A new helper is made for every service instance, while processBA lives for the whole
		// process. processBA.service points at the live instance until onDestroy clears it.
		_service = new ServiceHelper(this);
        processBA.service = this;
		
        if (BA.isShellModeRuntimeCheck(processBA)) {   
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.starter", processBA, _service, Common.Density);
		}
        // The starter itself is always created at once; the activities that started it wait
        // for its service_create and are released after it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        ServiceHelper.StarterHelper.runWaitForLayouts();
        processBA.runHook("oncreate", this, null);

	}

		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy callback forwards with zero flags and startId, so both entry points follow
		// one path.
		onStartCommand(intent, 0, 0);
	}

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// onCreate has already released the starter helper, so the start is handled at once.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// When the helper does not take the start at once, the create event and the start are
			// queued together in one runnable. This keeps service_create ahead of service_start,
			// and the wait is removed only after both have run.
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
       }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, Android does not recreate the service after killing the process
		// unless something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
	
	private void handleStart(Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
		Method startEvent = processBA.htSubs.get("service_start");
	    if (startEvent != null) {
	    	// The intent is wrapped and passed only when service_start declares a parameter.
	    	if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
	    }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		// Raised before the service and mostCurrent are cleared, so the destroy handler can still
		// reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        // The process BA is marked paused once no service instance remains.
        processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);

	}

    @Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported. Clients can only start this service.
		return null;
	}

public Common __c = null;
public static RuntimePermissions _rp = null;
public static GPS _gps1 = null;
public static BroadCastReceiver _broadcast = null;
public static String _frmname = "";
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
public users _users = null;
public view_image _view_image = null;
public httputils2service _httputils2service = null;
/**
 * The helper belongs to this instance and is passed to handleStartIntent when the start intent is
 * wrapped.
 */
private ServiceHelper _service;
     static starter mostCurrent;
/**
 * Static and shared by every module. It stays null until the first onCreate.
 */
public static BA processBA;

/**
 * Any broadcast delivered here restarts the starter service. The received intent travels as the
 * extra "b4a_internal_intent", and a null intent starts the service with no extra.
 */
public static class starter_BR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        Intent in = new Intent(context, starter.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
/**
 * Returns the class itself, not an instance. The live instance is in mostCurrent.
 */
public static Class<?> getObject() {
		return starter.class;
	}
/**
 * A scanner broadcast: the code travels in the string extra named by the user's settings
 * (main._users_intentstringextra, "barcode_string" by default) and is handed to Reading_Barcode
 * of the activity named in _frmname. With no such activity, or no code, nothing happens.
 */
public static String  _broadcastreceiver_onreceive(String _action,Object _o) throws Exception{
android.os.Bundle _extras = null;
String _code = "";
// Checked first: an empty name means no activity currently takes codes, so the extras are not
// read.
if ((_frmname).equals("")) { 
return "";};
// _o must be the extras Bundle. Any other type makes this cast throw out of the handler.
_extras = (android.os.Bundle)(_o);
if (_extras== null) { 
return "";};
// Example: if the setting names "scan" and the extras hold scan="4006381333931", _code becomes
// "4006381333931". If the key is missing, getString gives null, and the check below returns.
_code = _extras.getString(main._users_intentstringextra);
if (_code== null || (_code).equals("")) { 
return "";};
// The call is delayed, so Reading_Barcode runs from the message queue after this handler has
// returned, not inside it.
Common.CallSubDelayed2(processBA,(Object)(_frmname),"Reading_Barcode",(Object)(_code));
return "";
}
public static String  _process_globals() throws Exception{
// This replaces every shared object with a fresh one and clears _frmname, so any earlier receiver
// or GPS state is dropped.
_rp = new RuntimePermissions();
_gps1 = new GPS();
_broadcast = new BroadCastReceiver();
_frmname = "";
return "";
}
public static String  _service_create() throws Exception{
// The string is the event prefix, so GPS events go to subs named GPS_…. The GPS is only
// initialized here, not started.
_gps1.Initialize("GPS");
// The prefix "BroadcastReceiver" routes received broadcasts to _broadcastreceiver_onreceive above.
// Without this call, scanned codes never reach that handler.
_broadcast.Initialize(processBA,"BroadcastReceiver");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Because this sub declares a parameter, handleStart always wraps the start intent and passes it
 * in.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
}
