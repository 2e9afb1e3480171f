/*
 * Wraps one permission request in a B4A class object that reports back by event name. _initialize
 * must come first: it builds the object's BA, runs _class_globals through it and only then stores
 * the callback and the event name. _getpermission later uses those two to raise
 * <eventname>_StorageAvailable through CallSubDelayed. _haspermission is a plain check with no
 * side effects, so it can be called at any time, including from inside the StorageAvailable
 * handler.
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

/**
 * Storage access for the app's folders under the root of the external storage. From Android 11
 * (SDK 30) that needs the "all files access" of the app, which only the user can grant in the
 * system settings: _getpermission opens that screen and, when the user comes back, raises
 * _meventname_StorageAvailable on _mcallback; the caller then asks _haspermission again. Below
 * SDK 30 it is the WRITE_EXTERNAL_STORAGE permission.
 */
public class manageexternalstorage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the sub table is loaded by reflection for the first instance and
     * reused, so later instances skip loadHtSubs.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A second _initialize on the same object keeps its existing BA; only the globals reset
        // and the new callback assignment happen again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.fennovia.salesman.manageexternalstorage");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise the BA raises
        // class_globals. Either way _meventname and _mcallback are reset.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.fennovia.salesman.manageexternalstorage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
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
public String  _class_globals() throws Exception{
_meventname = "";
// Until _initialize replaces it, _mcallback is a fresh Object with no subs, so an event raised
// before initialization has no handler to reach.
_mcallback = new Object();
return "";
}
/**
 * Opens the all-files-access screen of this app (or the general one when a device has no
 * per-app screen). The event follows whatever the user chose there.
 */
public String  _getpermission() throws Exception{
android.content.Intent _in = null;
// Below SDK 30 no screen is opened, but the event is still raised. It goes through CallSubDelayed,
// so it runs after this method returns, and the caller checks _haspermission the same way on every
// version.
if (android.os.Build.VERSION.SDK_INT<30) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mcallback,_meventname+"_StorageAvailable");
return "";};
_in = new android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",android.net.Uri.parse("package:"+BA.applicationContext.getPackageName()));
if (_in.resolveActivity(BA.applicationContext.getPackageManager())== null) { 
_in = new android.content.Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");};
// The result code and data are ignored, so leaving the settings screen without granting raises the
// same event as granting.
ba.startActivityForResult(new anywheresoftware.b4a.BA.IOnActivityResult() {
public void ResultArrived(int _resultcode,android.content.Intent _data) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mcallback,_meventname+"_StorageAvailable");
}
},_in);
return "";
}
public boolean  _haspermission() throws Exception{
// On SDK 30 and later only all-files access counts; a granted WRITE_EXTERNAL_STORAGE is not
// consulted there.
if (android.os.Build.VERSION.SDK_INT>=30) { 
return android.os.Environment.isExternalStorageManager();};
return BA.applicationContext.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")==android.content.pm.PackageManager.PERMISSION_GRANTED;
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
// innerInitialize raises class_globals, which overwrites both fields, so these assignments must
// come after it.
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only records the sender. No sub is ever dispatched through this path, because the result is
// always SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
