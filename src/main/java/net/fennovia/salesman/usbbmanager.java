/*
 * Wraps the Android USB manager so a caller can find attached USB devices and let the user pick
 * one. Initialization stores a callback object and an event name, initializes the manager and
 * takes a snapshot of the devices into a shared array, setting a flag that says whether any were
 * found. Searching runs a resumable routine that lists the device names, shows an async choice
 * dialog and, on a real choice, stores the chosen device and passes it to the callback's
 * "<eventname>_USBConnection" sub if that sub exists.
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

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.usb.UsbManagerWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class usbbmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
   /**
    * Static, so every instance shares one method table; it is filled on the first initialization
    * only.
    */
   private static HashMap<String, Method> htSubs;
   public Common __c = null;
   public String _eventname = "";
   public Object _callback = null;
   public UsbManagerWrapper.UsbDeviceWrapper _usbdev = null;
   public UsbManagerWrapper _manager = null;
   public UsbManagerWrapper.UsbDeviceWrapper[] _founddevices = null;
   public boolean _usbstate = false;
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
   public starter _starter = null;
   public users _users = null;
   public view_image _view_image = null;
   public httputils2service _httputils2service = null;

private void innerInitialize(BA _ba) throws Exception {
// The BA context is built once per instance, so repeated initialization keeps the first context.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.usbbmanager");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
// class_globals event. Either way, all globals are reset here.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", net.fennovia.salesman.usbbmanager.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender but always reports the sub as not found, so no sub is dispatched by name
// through this path.
return BA.SubDelegator.SubNotFound;
}
/**
 * State machine that can suspend while the dialog is open: 0 builds the list, 1 and 22 run the
 * loop over the device snapshot, 4 shows the dialog and returns, 23 resumes with the chosen index,
 * and 12 ends with state -1.
 */
public static class ResumableSub_SearchForDevices extends BA.ResumableSub {
public ResumableSub_SearchForDevices(net.fennovia.salesman.usbbmanager parent) {
this.parent = parent;
}
net.fennovia.salesman.usbbmanager parent;
List _l = null;
anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper[] devices;
int deviceIndex;
int deviceCount;
 int _index = 0;
anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper _nm = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_l = new List();
_l.Initialize();
 if (true) break;

case 1:
//for
this.state = 4;
// The loop reads the array as it is now, so list positions match indexes in _founddevices at this
// moment.
devices = parent._founddevices;
deviceIndex = 0;
deviceCount = devices.length;
this.state = 22;
if (true) break;

case 3:
//C
this.state = 14;
_l.Add((Object)(_nm.getDeviceName()));
 if (true) break;

case 4:
//C
this.state = 5;
Common.InputListAsync(_l,BA.ObjectToCharSequence("Choose Device To Connect"),(int) (-1),ba,true);
// Control returns to the caller here; resume is called again with the dialog result in result[0],
// entering at state 23.
Common.WaitFor("inputlist_result", ba, this, null);
this.state = 23;
return;
case 23:
//C
this.state = 5;
_index = (Integer) result[0];
;
if (true) break;

case 5:
//if
this.state = 12;
// only a chosen device is taken over; a cancelled dialog ends here
if (_index!=parent.__c.DialogResponse.CANCEL) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
// The dialog index is used directly as an array index, because the list was filled in the same
// order as _founddevices.
parent._usbdev = parent._founddevices[_index];
 if (true) break;

case 8:
//if
this.state = 11;
// If the callback has no matching sub, the device is still stored in _usbdev and no notification
// is sent.
if (Common.SubExists(ba,parent._callback,parent._eventname+"_USBConnection")) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
Common.CallSubNew2(ba,parent._callback,parent._eventname+"_USBConnection",(Object)(parent._usbdev));
if (true) break;

case 11:
//C
this.state = 12;
;
if (true) break;

case 12:
//C
this.state = -1;
;
if (true) break;

case 13:
//C
this.state = 22;
deviceIndex++;
if (true) break;

case 14:
//C
this.state = 13;
;
if (true) break;

case 22:
//C
this.state = 4;
// For example, with two devices, indexes 0 and 1 pass through states 3, 14 and 13. Index 2 fails
// this test and leaves state 4, which opens the dialog.
if (deviceIndex < deviceCount) {
this.state = 3;
_nm = devices[deviceIndex];};
if (true) break;
            }
        }
    }
}
public String  _check_usbdevices() throws Exception{
// Replaces the whole array on each call. _usbstate is true only when at least one device is
// present.
_founddevices = _manager.GetDevices();
if (_founddevices.length==0) { 
_usbstate = __c.False;
// The second argument asks for a long-duration toast.
__c.ToastMessageShow(BA.ObjectToCharSequence("Not Found Any USB Connection."),__c.True);
 }else {
_usbstate = __c.True;
 };
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_usbdev = new UsbManagerWrapper.UsbDeviceWrapper();
_manager = new UsbManagerWrapper();
// The array has zero length, so the loop below never runs.
_founddevices = new UsbManagerWrapper.UsbDeviceWrapper[(int) (0)];
{
int d0 = _founddevices.length;
for (int i0 = 0;i0 < d0;i0++) {
_founddevices[i0] = new UsbManagerWrapper.UsbDeviceWrapper();
}
}
;
_usbstate = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _lCallback,String _lEventName) throws Exception{
// Must come first because it runs _class_globals, which would overwrite the event name, callback
// and manager if they were set earlier.
innerInitialize(_ba);
_eventname = _lEventName;
_callback = _lCallback;
// The manager has to be initialized before _check_usbdevices asks it for devices.
_manager.Initialize();
_check_usbdevices();
return "";
}
public void  _searchfordevices() throws Exception{
ResumableSub_SearchForDevices rsub = new ResumableSub_SearchForDevices(this);
// Runs until the dialog is shown and returns there; the rest of the routine continues when the
// dialog result arrives.
rsub.resume(ba, null);
}

public void  _inputlist_result(int _index) throws Exception{
return;
}
}
