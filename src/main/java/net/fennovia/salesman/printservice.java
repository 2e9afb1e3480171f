/*
 * An Android service that sends images to a receipt printer over Bluetooth, USB or a TCP socket,
 * and stops itself when a job ends or fails. _print_images stores the images and three integers in
 * static fields, then picks a transport from mostCurrent._main._printoption.ConnectionType.
 * Bluetooth and Wifi connect asynchronously, so their writing happens in the matching connected
 * handlers, while USB writes at once. Each path cuts every image into strips of at most SSplit
 * rows, writes them through _astreams, and may then add line feeds, a paper cut and a cash box
 * command. A timer enabled at the start of each job stops the service on its tick, and
 * _service_destroy closes whichever transport is open; _printimages is a separate synchronous path
 * that needs _bluetoothopenconn or _usbopenconn first.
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

import adr.stringfunctions.stringfunctions;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.UsbSerial;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import com.rootsoft.bitmaplibrary.BitmapLibrary;

import java.lang.reflect.Method;

import net.zalnetro.libs.Lib_Printer;

/**
 * Lifecycle methods hand each Android callback to processBA, which raises the named events such as
 * service_create, service_start and service_destroy that the static handlers below implement.
 */
public class printservice extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
		// Static handlers reach the main module through mostCurrent, so it must be set before any
		// event is raised.
		mostCurrent = this;
		// processBA is static, so this setup runs once per process; a later re-creation of the
		// service reuses it and skips the block.
		if (processBA == null) {
			processBA = new BA(this, null, null, "net.fennovia.salesman", 
					"net.fennovia.salesman.printservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Reflection calls initializeProcessGlobals on the package's main class; any
                // failure is rethrown unchecked and aborts creation.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Registers this class's methods by name in processBA.htSubs; handleStart depends on
			// this to find service_start.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
		_service = new ServiceHelper(this);
        processBA.service = this;
		
        if (BA.isShellModeRuntimeCheck(processBA)) {   
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.printservice", processBA, _service, Common.Density);
		}
        // service_create is raised here only when the helper allows it; otherwise the queued
        // runnable in onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (printservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);

	}

		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy callback is routed into onStartCommand with zero flags and start id, so both
		// entry points behave alike.
		onStartCommand(intent, 0, 0);
	}

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When the helper accepts the runnable it runs handleStart itself, and the empty statement
    	// skips the else branch; otherwise creation and start are deferred together until layout
    	// is ready.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (printservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
       }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed, so a lost
		// job is not resumed.
		return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
	
	private void handleStart(Intent intent) {
        BA.LogInfo("** Service (printservice) Start **");
		// The start event is found by name; if the handler declares a parameter, the intent is
		// wrapped first, which is the case for _service_start here.
		Method startEvent = processBA.htSubs.get("service_start");
	    if (startEvent != null) {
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
        BA.LogInfo("** Service (printservice) Destroy **");
		// service_destroy is raised before mostCurrent is cleared, because _service_destroy reads
		// mostCurrent._main to decide which transport to close.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);

	}

    @Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients can only start this service, never bind to it.
		return null;
	}

public Common __c = null;
/**
 * Copied from _info in _print_images and passed unchanged to _lprinter.Get_Image by the connected
 * handlers.
 */
public static int _h = 0;
public static int _w = 0;
/**
 * Number of CR LF pairs written after the images; zero or less writes none because the loops start
 * at 1.
 */
public static int _l = 0;
/**
 * Holds the job between _print_images and the asynchronous connected handlers, which read it
 * later.
 */
public static CanvasWrapper.BitmapWrapper[] _images = null;
public static Lib_Printer _lprinter = null;
public static AsyncStreams _astreams = null;
/**
 * Set only by _bluetoothopenconn and _usbopenconn and read only by _printimages; the other paths
 * use the print option's ConnectionType.
 */
public static String _connectiontype = "";
public static Serial _btconnection = null;
public static bluetoothmanager _bluetooth_manager = null;
public static UsbSerial _usb_serial = null;
public static usbbmanager _usb_manager = null;
public static SocketWrapper _wifi_socket = null;
public static stringfunctions _sf = null;
/**
 * Enabled at the start of each job; its tick stops the service whatever state the job is in.
 */
public static Timer _printtimeout = null;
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
public net.fennovia.salesman.starter _starter = null;
public net.fennovia.salesman.users _users = null;
public net.fennovia.salesman.view_image _view_image = null;
public net.fennovia.salesman.httputils2service _httputils2service = null;
private ServiceHelper _service;
     /**
      * Non-null from onCreate to onDestroy; every handler that reads print options dereferences
      * it.
      */
     static printservice mostCurrent;
public static BA processBA;

/**
 * Turns a broadcast into a start of this service, passing the original intent under the extra
 * b4a_internal_intent when there is one.
 */
public static class printservice_BR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (printservice) OnReceive **");
        Intent in = new Intent(context, printservice.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
public static Class<?> getObject() {
		return printservice.class;
	}
	/**
	 * Stopping the service leads to onDestroy and so to _service_destroy, which also closes the
	 * transport.
	 */
	public static String  _astreams_error() throws Exception{
_astreams.Close();
Common.StopService(processBA,"");
return "";
}
public static String  _astreams_newdata(byte[] _buffer) throws Exception{
// Incoming printer bytes are only logged as UTF-8 text; nothing else reads them.
Common.LogImpl("1109510659","New data received: "+Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8"),0);
return "";
}
public static String  _astreams_terminated() throws Exception{
_astreams.Close();
// The index follows the order of the strings, so Bluetooth and Inner printer share the Serial
// connection; a value matching none of the four closes no transport.
switch (BA.switchObjectToInt(mostCurrent._main._printoption.ConnectionType /*String*/ ,"Bluetooth","Inner printer","USB","Wifi")) {
case 0:
case 1:
_btconnection.Disconnect();
 break;
case 2:
_usb_serial.Close();
 break;
case 3:
_wifi_socket.Close();
 break;
}
;
return "";
}
/**
 * The manager is initialized on first use with event prefix Bluetooth_Manager and re-checked on
 * later calls; only when it reports Bluetooth on is a connection attempted, otherwise nothing more
 * happens for this job.
 */
public static String  _bluetooth_printimage(String _mac) throws Exception{
if (Common.Not(_bluetooth_manager.IsInitialized())) { 
_bluetooth_manager._initialize(processBA,getObject(),"Bluetooth_Manager");
 }else {
_bluetooth_manager._check_bluetoothadmin();
 };
if (_bluetooth_manager._bluetoothstate) { 
if (Common.Not(_btconnection.IsInitialized())) { 
_btconnection.Initialize("BTConnection");
 };
// Connect returns at once; printing continues in _btconnection_connected when the result arrives.
_btconnection.Connect(processBA,_mac);
 };
return "";
}
public static String  _bluetoothcloseconn() throws Exception{
// Blocks for Sleep(10000) before closing the connection opened by _bluetoothopenconn.
_lprinter.Sleep((int) (10000));
_lprinter.Close();
return "";
}
/**
 * Returns true only when Bluetooth is on and BluetoothOpenConn succeeds; _connectiontype is set to
 * Bluetooth even when it fails.
 */
public static boolean  _bluetoothopenconn(String _btdevice) throws Exception{
_connectiontype = "Bluetooth";
if (Common.Not(_bluetooth_manager.IsInitialized())) { 
_bluetooth_manager._initialize(processBA,getObject(),"Bluetooth_Manager");
 }else {
_bluetooth_manager._check_bluetoothadmin();
 };
if (_bluetooth_manager._bluetoothstate) { 
if (_lprinter.BluetoothOpenConn(_btdevice)) { 
if (true) return Common.True;};
Common.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),Common.True);
if (true) return Common.False;
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),Common.True);
return false;
}
public static String  _btconnection_connected(boolean _success) throws Exception{
BitmapLibrary _imgwite = null;
int _c = 0;
int _nnn = 0;
int _i = 0;
if (_success) { 
_imgwite = new BitmapLibrary();
try {
// The timer starts before any write, so the service is stopped by the tick whether writing
// finishes or not.
_printtimeout.setEnabled(Common.True);
_imgwite.Initialize(processBA,"BitmapExtended");
// The event prefix Astreams routes stream events to _astreams_newdata, _astreams_error and
// _astreams_terminated.
_astreams.Initialize(processBA,(java.io.InputStream)(_btconnection.getInputStream()),(java.io.OutputStream)(_btconnection.getOutputStream()),"Astreams");
{
final int step9 = 1;
final int limit9 = (int) (_images.length-1);
_c = (int) (0) ;
for (;_c <= limit9 ;_c = _c + step9 ) {
// send each image in horizontal strips of at most SSplit rows
_nnn = (int) (0) ;
// SSplit must be positive or this loop never ends. Example: height 250 and SSplit 100 give strips
// at rows 0, 100 and 200 of 100, 100 and 50 rows; at 300 the loop stops.
for (;_nnn < _images[_c].getHeight() ;_nnn = _nnn + mostCurrent._main._printoption.SSplit /*int*/ ) {
if (_nnn+mostCurrent._main._printoption.SSplit /*int*/ <_images[_c].getHeight()) { 
_i = mostCurrent._main._printoption.SSplit /*int*/ ;}
else {
_i = (int) (_images[_c].getHeight()-_nnn);};
// createBitmap3 takes the full-width region from row _nnn with _i rows, and Get_Image turns it
// with _h and _w into the bytes written.
_astreams.Write(_lprinter.Get_Image(_imgwite.createBitmap3(_images[_c].getObject(),(int) (0),_nnn,_images[_c].getWidth(),_i),_h,_w));
// Only the Inner printer setting waits 500 between strips; Bluetooth writes them back to back.
if ((mostCurrent._main._printoption.ConnectionType /*String*/ ).equals("Inner printer")) {
_lprinter.Sleep((int) (500));};
 }
 }
};
{
final int step33 = 1;
final int limit33 = _l;
_c = (int) (1) ;
for (;_c <= limit33 ;_c = _c + step33 ) {
_astreams.Write((BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))).getBytes("UTF8"));
 }
};
if (mostCurrent._main._printoption.PaperCut /*boolean*/ ) { 
// paper cut command
_astreams.Write((BA.ObjectToString(Common.Chr((int) (29)))+BA.ObjectToString(Common.Chr((int) (86)))+BA.ObjectToString(Common.Chr((int) (66)))+BA.ObjectToString(Common.Chr((int) (0)))).getBytes("UTF8"));
 };
if (mostCurrent._main._printoption.CashBox /*boolean*/ ) { 
// cash box command
_astreams.Write((BA.ObjectToString(Common.Chr((int) (27)))+BA.ObjectToString(Common.Chr((int) (70)))+BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0x78)))).getBytes("UTF8"));
 };
// Write only queues bytes, so this toast means everything was queued; later stream failures arrive
// through _astreams_error.
Common.ToastMessageShow(BA.ObjectToCharSequence("Printing Completed."),Common.True);
 } 
       catch (Exception e42) {
			// The exception is recorded on processBA before the toast, then the service stops and
			// _service_destroy closes the connection.
			processBA.setLastException(e42);
Common.ToastMessageShow(BA.ObjectToCharSequence("Printing Not Completed !"),Common.True);
Common.StopService(processBA,"");
 };
 }else {
// A failed connect stops the service at once; the timer was never enabled on this path.
Common.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),Common.True);
Common.StopService(processBA,"");
 };
return "";
}
public static String  _print_images(CanvasWrapper.BitmapWrapper[] _img,int[] _info) throws Exception{
_images = _img;
// info holds height, width and number of trailing line feeds
_h = _info[(int) (0)];
_w = _info[(int) (1)];
_l = _info[(int) (2)];
// Inner printer takes the Bluetooth path, and PrinterIP is passed as the Bluetooth address.
switch (BA.switchObjectToInt(mostCurrent._main._printoption.ConnectionType /*String*/ ,"Bluetooth","Inner printer","USB","Wifi")) {
case 0:
case 1:
_bluetooth_printimage(mostCurrent._main._printoption.PrinterIP /*String*/ );
 break;
case 2:
// vendor and product ids are parsed from the printer name
_usb_printimage((int) (mod1._val(processBA,_sf._vvvv6(mostCurrent._main._printoption.PrinterName /*String*/ ,"(VID: ",", PID: "))),(int) (mod1._val(processBA,_sf._vvvv6(mostCurrent._main._printoption.PrinterName /*String*/ ,", PID: ",")"))));
 break;
case 3:
_wifi_printimage(mostCurrent._main._printoption.PrinterIP /*String*/ );
 break;
}
;
return "";
}
/**
 * Synchronous variant that returns true after all steps and false on any exception. The parameters
 * _h, _w and _l shadow the static fields. Bluetooth output goes through the _lprinter canvas, USB
 * output through _astreams on the serial streams, and any other _connectiontype skips setup and
 * writes to whatever _astreams holds.
 */
public static boolean  _printimages(CanvasWrapper.BitmapWrapper[] _img,int _h,int _w,int _l) throws Exception{
BitmapLibrary _imgwite = null;
int _c = 0;
int _nnn = 0;
int _i = 0;
_imgwite = new BitmapLibrary();
try {
_printtimeout.setEnabled(Common.True);
_imgwite.Initialize(processBA,"BitmapExtended");
// Setup and Flush read _connectiontype, while the per-step checks below read the print option's
// ConnectionType; both must say Bluetooth for strips to go to the canvas.
if ((_connectiontype).equals("Bluetooth")) { 
_lprinter.InitializeCanvas();
 }else if((_connectiontype).equals("USB")) { 
_astreams.Initialize(processBA,(java.io.InputStream)(_usb_serial.GetInputStream()),(java.io.OutputStream)(_usb_serial.GetOutputStream()),"Astreams");
// Serial settings are applied after the streams are wrapped, with the same 19200 used when the
// port was opened.
_usb_serial.SetParameters(19200,8,1,0);
 };
{
final int step338 = 1;
final int limit338 = (int) (_img.length-1);
_c = (int) (0) ;
for (;_c <= limit338 ;_c = _c + step338 ) {
_nnn = (int) (0) ;
for (;_nnn < _img[_c].getHeight() ;_nnn = _nnn + mostCurrent._main._printoption.SSplit /*int*/ ) {
if (_nnn+mostCurrent._main._printoption.SSplit /*int*/ <_img[_c].getHeight()) { 
_i = mostCurrent._main._printoption.SSplit /*int*/ ;}
else {
_i = (int) (_img[_c].getHeight()-_nnn);};
if ((mostCurrent._main._printoption.ConnectionType /*String*/ ).equals("Bluetooth")) { 
_lprinter.AddImage(_imgwite.createBitmap3(_img[_c].getObject(),(int) (0),_nnn,_img[_c].getWidth(),_i),_h,_w);
 }else {
_astreams.Write(_lprinter.Get_Image(_imgwite.createBitmap3(_img[_c].getObject(),(int) (0),_nnn,_img[_c].getWidth(),_i),_h,_w));
 };
 }
 }
};
if ((_connectiontype).equals("Bluetooth")) { 
// Strips added to the canvas are sent together only here, after the last image.
_lprinter.Flush();};
{
final int step346 = 1;
final int limit346 = _l;
_c = (int) (1) ;
for (;_c <= limit346 ;_c = _c + step346 ) {
if ((mostCurrent._main._printoption.ConnectionType /*String*/ ).equals("Bluetooth")) { 
_lprinter.PrintNewLine();
 }else if((_connectiontype).equals("USB")) { 
_astreams.Write((BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))).getBytes("UTF8"));
 };
 }
};
if (mostCurrent._main._printoption.PaperCut /*boolean*/ ) { 
if ((mostCurrent._main._printoption.ConnectionType /*String*/ ).equals("Bluetooth")) { 
_lprinter.CutPaper();
 }else if((_connectiontype).equals("USB")) { 
_astreams.Write((BA.ObjectToString(Common.Chr((int) (29)))+BA.ObjectToString(Common.Chr((int) (86)))+BA.ObjectToString(Common.Chr((int) (66)))+BA.ObjectToString(Common.Chr((int) (0)))).getBytes("UTF8"));
 };
 };
if (mostCurrent._main._printoption.CashBox /*boolean*/ ) { 
if ((mostCurrent._main._printoption.ConnectionType /*String*/ ).equals("Bluetooth")) { 
_lprinter.OpenCashbox();
 }else if((_connectiontype).equals("USB")) { 
_astreams.Write((BA.ObjectToString(Common.Chr((int) (27)))+BA.ObjectToString(Common.Chr((int) (70)))+BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0x78)))).getBytes("UTF8"));
 };
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("Printer Completed."),Common.True);
// Unlike the asynchronous paths, this method does not stop the service on success or failure; the
// caller decides.
if (true) return Common.True;
 } 
       catch (Exception e403) {
			processBA.setLastException(e403);
Common.ToastMessageShow(BA.ObjectToCharSequence("Printer Not Completed !"),Common.True);
if (true) return Common.False;
 };
return false;
}
/**
 * Disabling first keeps the tick from firing again; stopping the service then runs
 * _service_destroy.
 */
public static String  _printtimeout_tick() throws Exception{
_printtimeout.setEnabled(Common.False);
Common.StopService(processBA,"");
return "";
}
/**
 * Puts every static back to an empty or new uninitialized object; the loop over the zero-length
 * array does nothing.
 */
public static String  _process_globals() throws Exception{
_h = 0;
_w = 0;
_l = 0;
_images = new CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _images.length;
for (int i0 = 0;i0 < d0;i0++) {
_images[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
_lprinter = new Lib_Printer();
_astreams = new AsyncStreams();
_connectiontype = "";
_btconnection = new Serial();
_bluetooth_manager = new bluetoothmanager();
_usb_serial = new UsbSerial();
_usb_manager = new usbbmanager();
_wifi_socket = new SocketWrapper();
_sf = new stringfunctions();
_printtimeout = new Timer();
return "";
}
public static String  _service_create() throws Exception{
// The timer gets interval 10000 and prefix PrintTimeout, so its tick reaches _printtimeout_tick;
// it is not enabled until a job starts.
_lprinter.initialize(processBA);
_sf._initialize(processBA);
_printtimeout.Initialize(processBA,"PrintTimeout",(long) (10000));
return "";
}
public static String  _service_destroy() throws Exception{
// Each close is guarded by IsInitialized except the USB one, which is called whenever the type is
// USB.
if (_astreams.IsInitialized()) { 
_astreams.Close();};
switch (BA.switchObjectToInt(mostCurrent._main._printoption.ConnectionType /*String*/ ,"Bluetooth","Inner printer","USB","Wifi")) {
case 0:
case 1:
if (_btconnection.IsInitialized()) { 
_btconnection.Disconnect();};
 break;
case 2:
_usb_serial.Close();
 break;
case 3:
if (_wifi_socket.IsInitialized()) { 
_wifi_socket.Close();};
 break;
}
;
return "";
}
/**
 * Before opening, the manager must report USB usable and UsbPresent must be nonzero. The device is
 * then set from the given ids and opened; a nonzero Open result counts as success and printing
 * follows at once. Without permission it only requests it, and nothing here retries the job
 * afterwards.
 */
public static String  _usb_printimage(int _vendorid,int _productid) throws Exception{
BitmapLibrary _imgwite = null;
int _c = 0;
int _nnn = 0;
int _i = 0;
if (Common.Not(_usb_manager.IsInitialized())) { 
_usb_manager._initialize(processBA,getObject(),"USB_Manager");
 }else {
_usb_manager._check_usbdevices();
 };
if (_usb_manager._usbstate) { 
// A zero result means no device, so the method toasts and returns before the timer starts; the
// service keeps running.
if (_usb_serial.UsbPresent((int) (1))==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("No USB Device Or Accessory Detected !"),Common.True);
if (true) return "";
 };
if (_usb_serial.HasPermission((int) (1))) { 
_usb_serial.SetCustomDevice((int) (2),_vendorid,_productid);
if (_usb_serial.Open(processBA,(int) (19200),(int) (1))!=0) { 
_imgwite = new BitmapLibrary();
try {
_printtimeout.setEnabled(Common.True);
_imgwite.Initialize(processBA,"BitmapExtended");
_astreams.Initialize(processBA,(java.io.InputStream)(_usb_serial.GetInputStream()),(java.io.OutputStream)(_usb_serial.GetOutputStream()),"Astreams");
// Parameters are set after the streams are wrapped, the same order _printimages uses.
_usb_serial.SetParameters(19200,8,1,0);
{
final int step634 = 1;
final int limit634 = (int) (_images.length-1);
_c = (int) (0) ;
for (;_c <= limit634 ;_c = _c + step634 ) {
_nnn = (int) (0) ;
for (;_nnn < _images[_c].getHeight() ;_nnn = _nnn + mostCurrent._main._printoption.SSplit /*int*/ ) {
if (_nnn+mostCurrent._main._printoption.SSplit /*int*/ <_images[_c].getHeight()) { 
_i = mostCurrent._main._printoption.SSplit /*int*/ ;}
else {
_i = (int) (_images[_c].getHeight()-_nnn);};
// Unlike the Bluetooth handler, USB writes strips with no pause for any setting.
_astreams.Write(_lprinter.Get_Image(_imgwite.createBitmap3(_images[_c].getObject(),(int) (0),_nnn,_images[_c].getWidth(),_i),_h,_w));
 }
 }
};
{
final int step655 = 1;
final int limit655 = _l;
_c = (int) (1) ;
for (;_c <= limit655 ;_c = _c + step655 ) {
_astreams.Write((BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))).getBytes("UTF8"));
 }
};
if (mostCurrent._main._printoption.PaperCut /*boolean*/ ) { 
_astreams.Write((BA.ObjectToString(Common.Chr((int) (29)))+BA.ObjectToString(Common.Chr((int) (86)))+BA.ObjectToString(Common.Chr((int) (66)))+BA.ObjectToString(Common.Chr((int) (0)))).getBytes("UTF8"));
 };
if (mostCurrent._main._printoption.CashBox /*boolean*/ ) { 
_astreams.Write((BA.ObjectToString(Common.Chr((int) (27)))+BA.ObjectToString(Common.Chr((int) (70)))+BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0x78)))).getBytes("UTF8"));
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("Printing Completed."),Common.True);
 } 
       catch (Exception e668) {
			processBA.setLastException(e668);
Common.ToastMessageShow(BA.ObjectToCharSequence("Printing Not Completed !"),Common.True);
// On an exception the service stops, and _service_destroy closes the USB port because the type is
// USB.
Common.StopService(processBA,"");
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),Common.True);
Common.StopService(processBA,"");
 };
 }else {
// The request is only sent; this method returns without printing either way.
_usb_serial.RequestPermission((int) (1));
 };
 };
return "";
}
public static String  _usbcloseconn() throws Exception{
_lprinter.Sleep((int) (10000));
_usb_serial.Close();
return "";
}
/**
 * Returns true only when Open succeeds; no device, no permission or a failed open all give false,
 * and _connectiontype is set to USB before any check.
 */
public static boolean  _usbopenconn(int _vendorid,int _productid) throws Exception{
_connectiontype = "USB";
if (Common.Not(_usb_manager.IsInitialized())) { 
_usb_manager._initialize(processBA,getObject(),"USB_Manager");
 }else {
_usb_manager._check_usbdevices();
 };
if (_usb_manager._usbstate) { 
if (_usb_serial.UsbPresent((int) (1))==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("No USB Device Or Accessory Detected !"),Common.True);
if (true) return Common.False;
 };
if (_usb_serial.HasPermission((int) (1))) { 
_usb_serial.SetCustomDevice((int) (2),_vendorid,_productid);
if (_usb_serial.Open(processBA,(int) (19200),(int) (1))!=0) { 
if (true) return Common.True;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),Common.True);
 };
 }else {
_usb_serial.RequestPermission((int) (1));
 };
 };
return false;
}
/**
 * An already connected socket is closed first so each job uses a fresh connection to port 9100;
 * the result comes to _wifi_socket_connected.
 */
public static String  _wifi_printimage(String _ipaddress) throws Exception{
if (Common.Not(_wifi_socket.IsInitialized())) { 
_wifi_socket.Initialize("Wifi_Socket");};
if (_wifi_socket.getConnected()) { 
_wifi_socket.Close();};
_wifi_socket.Connect(processBA,_ipaddress,(int) (9100),(int) (0));
return "";
}
/**
 * Same steps as _btconnection_connected, without the Inner printer delay, using the socket's
 * streams.
 */
public static String  _wifi_socket_connected(boolean _success) throws Exception{
BitmapLibrary _imgwite = null;
int _c = 0;
int _nnn = 0;
int _i = 0;
if (_success) { 
_imgwite = new BitmapLibrary();
try {
_printtimeout.setEnabled(Common.True);
_imgwite.Initialize(processBA,"BitmapExtended");
_astreams.Initialize(processBA,(java.io.InputStream)(_wifi_socket.getInputStream()),(java.io.OutputStream)(_wifi_socket.getOutputStream()),"Astreams");
{
final int step587 = 1;
final int limit587 = (int) (_images.length-1);
_c = (int) (0) ;
for (;_c <= limit587 ;_c = _c + step587 ) {
_nnn = (int) (0) ;
for (;_nnn < _images[_c].getHeight() ;_nnn = _nnn + mostCurrent._main._printoption.SSplit /*int*/ ) {
if (_nnn+mostCurrent._main._printoption.SSplit /*int*/ <_images[_c].getHeight()) { 
_i = mostCurrent._main._printoption.SSplit /*int*/ ;}
else {
_i = (int) (_images[_c].getHeight()-_nnn);};
_astreams.Write(_lprinter.Get_Image(_imgwite.createBitmap3(_images[_c].getObject(),(int) (0),_nnn,_images[_c].getWidth(),_i),_h,_w));
 }
 }
};
{
final int step607 = 1;
final int limit607 = _l;
_c = (int) (1) ;
for (;_c <= limit607 ;_c = _c + step607 ) {
_astreams.Write((BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))).getBytes("UTF8"));
 }
};
if (mostCurrent._main._printoption.PaperCut /*boolean*/ ) { 
_astreams.Write((BA.ObjectToString(Common.Chr((int) (29)))+BA.ObjectToString(Common.Chr((int) (86)))+BA.ObjectToString(Common.Chr((int) (66)))+BA.ObjectToString(Common.Chr((int) (0)))).getBytes("UTF8"));
 };
if (mostCurrent._main._printoption.CashBox /*boolean*/ ) { 
_astreams.Write((BA.ObjectToString(Common.Chr((int) (27)))+BA.ObjectToString(Common.Chr((int) (70)))+BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0x78)))).getBytes("UTF8"));
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("Printing Completed."),Common.True);
 } 
       catch (Exception e620) {
			processBA.setLastException(e620);
Common.ToastMessageShow(BA.ObjectToCharSequence("Printing Not Completed !"),Common.True);
Common.StopService(processBA,"");
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Printer."),Common.True);
Common.StopService(processBA,"");
 };
return "";
}
/**
 * Empty handler; handleStart still wraps the intent for it because it declares one parameter.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
}
