/*
 * Finds, lists and connects to Bluetooth devices for a B4A app, then reports the connection
 * outcome to the caller. `_initialize` must run first: it builds the runtime context, binds the
 * `BtAdmin` and `BTConnection` event prefixes to the handlers here, and tries to enable the
 * adapter. `_searchfordevices` starts discovery. Each `DeviceFound` event appends a name/MAC pair
 * to `_founddevices`. When discovery finishes, a resumable routine shows a picker and connects to
 * the choice. `BTConnection_Connected` then records `_connectionstate` and calls the caller's
 * `<eventname>_BTConnection` sub.
 */
package net.fennovia.salesman;

import QualaTix.V1.azteccode;
import QualaTix.V1.code11;
import QualaTix.V1.code128;
import QualaTix.V1.code39;
import QualaTix.V1.code93;
import QualaTix.V1.pdf417;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class bluetoothmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates the `BA` context only once per instance, and fills the shared static sub table only
	 * on the first instance of the class. It then runs `class_globals` to reset all fields.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.bluetoothmanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `class_globals` is invoked by reflection; otherwise it is raised as an
        // event through the context.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", bluetoothmanager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public Common __c = null;
	public String _eventname = "";
	public Object _callback = null;
	public anywheresoftware.b4a.objects.Serial _btconnection = null;
	public anywheresoftware.b4a.objects.Serial.BluetoothAdmin _btadmin = null;
	public anywheresoftware.b4a.objects.collections.List _founddevices = null;
	public _nameandmac _connecteddevice = null;
	public boolean _bluetoothstate = false;
	public boolean _connectionstate = false;
	public azteccode _azteccode = null;
	public QualaTix.V1.qrcode _qrcode = null;
	public QualaTix.V1.code25i _code25i = null;
	public QualaTix.V1.ean13 _ean13 = null;
	public QualaTix.V1.ean8 _ean8 = null;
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
	public frma401 _frma401 = null;
	public net.fennovia.salesman.frma402 _frma402 = null;
	public net.fennovia.salesman.frma403 _frma403 = null;
	public net.fennovia.salesman.frma404 _frma404 = null;
	public frma405 _frma405 = null;
	public frma406 _frma406 = null;
	public frma407 _frma407 = null;
	public frma408 _frma408 = null;
	public net.fennovia.salesman.frmn201 _frmn201 = null;
	public net.fennovia.salesman.frmn202 _frmn202 = null;
	public frmn300 _frmn300 = null;
	public net.fennovia.salesman.frmn301 _frmn301 = null;
	public net.fennovia.salesman.frmn302 _frmn302 = null;
	public net.fennovia.salesman.frmn303 _frmn303 = null;
	public net.fennovia.salesman.frmn304 _frmn304 = null;
	public net.fennovia.salesman.frmn305 _frmn305 = null;
	public frmn401 _frmn401 = null;
	public net.fennovia.salesman.frmn402 _frmn402 = null;
	public net.fennovia.salesman.frmn403 _frmn403 = null;
	public net.fennovia.salesman.frmn404 _frmn404 = null;
	public net.fennovia.salesman.frmn405 _frmn405 = null;
	public net.fennovia.salesman.frmn406 _frmn406 = null;
	public net.fennovia.salesman.frmn407 _frmn407 = null;
	public net.fennovia.salesman.frmn408 _frmn408 = null;
	public net.fennovia.salesman.frmnew _frmnew = null;
	public frmvisits _frmvisits = null;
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
 * Wraps each discovered device in a `_nameandmac` and appends it to `_founddevices`. It refreshes
 * the progress text with the running count, so the third device shows "Searching For Devices (3
 * Device Found)...".
 */
public String  _btadmin_devicefound(String _name,String _mac) throws Exception{
_nameandmac _nm = null;
_nm = new _nameandmac();
_nm.Name = _name;
_nm.Mac = _mac;
// `class_globals` creates the list object without initializing it, so an event arriving before
// `_searchfordevices` would otherwise add to an uninitialized list.
if ((__c.Not(_founddevices.IsInitialized()))) { 
_founddevices.Initialize();};
_founddevices.Add((Object)(_nm));
__c.ProgressDialogShow(getActivityBA(),BA.ObjectToCharSequence("Searching For Devices (~ Device Found)...".replace("~",BA.NumberToString(_founddevices.getSize()))));
return "";
}
/**
 * Runs as a resumable routine because it must pause until the user answers the device picker.
 */
public void  _btadmin_discoveryfinished() throws Exception{
ResumableSub_BtAdmin_DiscoveryFinished rsub = new ResumableSub_BtAdmin_DiscoveryFinished(this);
rsub.resume(ba, null);
}
/**
 * State machine: each case sets the next state and breaks back into the loop. State -1 ends the
 * routine, and the return after `WaitFor` suspends it until the picker result arrives in state 19.
 */
public static class ResumableSub_BtAdmin_DiscoveryFinished extends BA.ResumableSub {
public ResumableSub_BtAdmin_DiscoveryFinished(net.fennovia.salesman.bluetoothmanager parent) {
this.parent = parent;
}
net.fennovia.salesman.bluetoothmanager parent;
// iteration state for the loop over the found devices
BA.IterableList group;
int groupLen;
int groupIndex;
anywheresoftware.b4a.objects.collections.List _l = null;
_nameandmac _nm = null;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.ProgressDialogHide();
if (true) break;

case 1:
//if
this.state = 16;
// With no devices found, the routine only shows a toast and ends, with no picker shown.
if ((parent._founddevices.getSize()==0)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 16;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("No Device Found."),parent.__c.True);
 if (true) break;

case 5:
this.state = 6;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if (true) break;

case 6:
//for
this.state = 9;
// Names are copied in the same order as `_founddevices`, so a picker index can be used directly as
// an index into that list.
group = parent._founddevices;
groupIndex = 0;
groupLen = group.getSize();
this.state = 17;
 if (true) break;

case 8:
this.state = 18;
_l.Add((Object)(_nm.Name));
 if (true) break;

case 17:
//for
this.state = 9;
if (groupIndex < groupLen) {
this.state = 8;
_nm = (_nameandmac)(group.Get(groupIndex));}
if (true) break;

case 18:
this.state = 17;
groupIndex++;
if (true) break;

case 9:
this.state = 10;
// A checked index of -1 opens the picker with no preselected entry. The final true argument lets
// the dialog be cancelled.
parent.__c.InputListAsync(_l,BA.ObjectToCharSequence("Choose Device To Connect"),(int) (-1),ba,parent.__c.True);
parent.__c.WaitFor("inputlist_result", ba, this, null);
this.state = 19;
return;
case 19:
this.state = 10;
// `result[0]` holds the picked position, or `CANCEL` when the dialog was dismissed.
_index = (Integer) result[0];
if (true) break;

case 10:
//if
this.state = 15;
if ((_index!=parent.__c.DialogResponse.CANCEL)) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// For example, picking the second entry gives index 1, which selects the second device found.
parent._connecteddevice = (_nameandmac)(parent._founddevices.Get(_index));
parent.__c.ProgressDialogShow2(parent.getActivityBA(),BA.ObjectToCharSequence("Trying To Connect To: "+parent._connecteddevice.Name+" ("+parent._connecteddevice.Mac+")"),parent.__c.False);
// The list is cleared only after the chosen entry has been read. `_connecteddevice` keeps its own
// reference to that entry.
parent._founddevices.Clear();
parent._connectto(parent._connecteddevice);
 if (true) break;

case 14:
this.state = 15;
parent._founddevices.Clear();
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Hides the progress dialog, stores the outcome, and blanks the stored name and MAC on failure. It
 * then passes the success flag to the caller, so an event name of "Printer" calls
 * `Printer_BTConnection(success)`.
 */
public String  _btconnection_connected(boolean _success) throws Exception{
__c.ProgressDialogHide();
_connectionstate = _success;
if ((_success==__c.False)) { 
_connecteddevice.Name /*String*/  = "";
_connecteddevice.Mac /*String*/  = "";
__c.ToastMessageShow(BA.ObjectToCharSequence("Error Connecting Device."),__c.True);
 }else {
_btconnection.Disconnect();
__c.ToastMessageShow(BA.ObjectToCharSequence("Connecting Success..."),__c.True);
 };
// The callback is skipped when the caller has no matching sub.
if (__c.SubExists(ba,_callback,_eventname+"_BTConnection")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_BTConnection",(Object)(_success));
 };
return "";
}
/**
 * `_bluetoothstate` becomes true only when the adapter is already enabled. A successful `Enable()`
 * call leaves it false and only reports that enabling has started.
 */
public String  _check_bluetoothadmin() throws Exception{
if ((_btadmin.IsEnabled()==__c.False)) { 
_bluetoothstate = __c.False;
if ((_btadmin.Enable()==__c.False)) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Error Enabling Bluetooth Adapter."),__c.True);
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("Enabling Bluetooth Adapter..."),__c.False);
 };
 }else {
_bluetoothstate = __c.True;
 };
return "";
}
/**
 * Resets every field to a fresh object. `_callback` gets a placeholder until `_initialize` stores
 * the real target.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_btconnection = new anywheresoftware.b4a.objects.Serial();
_btadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_founddevices = new anywheresoftware.b4a.objects.collections.List();
_connecteddevice = new _nameandmac();
_bluetoothstate = false;
_connectionstate = false;
return "";
}
/**
 * Starts the connection by MAC address; the outcome arrives later in `_btconnection_connected`.
 */
public String  _connectto(_nameandmac _nm) throws Exception{
_btconnection.Connect(ba,_nm.Mac /*String*/ );
return "";
}
/**
 * `innerInitialize` must come first, because the adapter initialization below uses the `ba`
 * context it creates.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackbtm,String _eventnamebtm) throws Exception{
innerInitialize(_ba);
_callback = _callbackbtm;
_eventname = _eventnamebtm;
_btadmin.Initialize(ba,"BtAdmin");
_btconnection.Initialize("BTConnection");
_check_bluetoothadmin();
return "";
}
/**
 * Re-initializing the list discards devices from any earlier search, and the stored connected
 * device is blanked. The return value is whether discovery started.
 */
public boolean  _searchfordevices() throws Exception{
_founddevices.Initialize();
_connecteddevice.Name /*String*/  = "";
_connecteddevice.Mac /*String*/  = "";
if (true) return _btadmin.StartDiscovery();
return false;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Has an empty body; in the discovery flow the picker result is taken by the `WaitFor` in the
 * resumable routine instead.
 */
public void _inputlist_result(int _index) throws Exception{
}
/**
 * Name/MAC record. Instances built with `new` leave `IsInitialized` false and both strings null
 * until they are assigned, as `_initialize` is not called on them.
 */
public static class _nameandmac {
public boolean IsInitialized;
public String Mac;
public String Name;
public void Initialize() {
IsInitialized = true;
Name = "";
Mac = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
