package net.fennovia.salesman;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class models extends AppCompatActivity implements B4AActivity {
	public static models mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _b_exit = false;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public main _main = null;
    public starter _starter = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
    public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
    public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
    public net.fennovia.salesman.mod1 _mod1 = null;

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            models.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) models.processBA.raiseEvent2(models.this._activity, false, "activity_keypress", false,
                    keyCode);
            // A null result counts as handled. Only an explicit false lets the back key (code 4)
            // finish the activity; other unhandled keys return false.
            if (handled != null && !handled) {
                // Unhandled back key closes the activity
                if (keyCode == 4) {
                    // This finish is the only way a posted back key can close the activity,
                    // because onKeyDown has already returned true before the event ran.
                    models.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            models current = models.mostCurrent;
            // Resume is raised only if the instance that posted this message is still the current
            // one when it runs.
            if (current != null && current == activity.get()) {
                models.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (models) Resume **");
                // mostCurrent is read again before raising the event, so resume is skipped if
                // another instance took over in between.
                if (current != models.mostCurrent) {
                    return;
                }
                models.processBA.raiseEvent(current._activity, "activity_resume", null);
            }
        }
    }

    private void afterFirstLayout() {
        // The layout callback can arrive after another instance has become current. In that case
        // this one must not build its BA or raise events.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.models");
        // The process BA holds only a weak reference, so it does not keep a destroyed activity
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.models", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (models) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create, so only the first create in the process sees
        // firstTime true.
        isFirst = false;
        // activity_create may start or finish activities. Resume is raised only if this instance
        // is still current afterwards.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (models) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Rebuilds the options menu so items added during activity_create, such as Save,
                // appear.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The home button is enabled only when a handler for it exists.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true replaces the menu built from menuItems.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> items = this.menuItems;
        // With no items added, false keeps the options menu from being shown.
        if (items == null) {
            return false;
        }
        for (B4AMenuItem item : items) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes to the bar only
                        // when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased, so "btn_Save" raises "btn_save_click", which matches
            // _btn_save_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return models.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // Looked up once per instance and cached, so adding the handler later has no effect on an
        // existing instance.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // Back key is handled asynchronously on newer devices
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result consumes the key-up. Only an explicit false falls through to
            // the default handling.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        // Only the current instance raises pause. A replaced instance pausing late is ignored.
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (models) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (models) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause set, the pause event fires but the process is not marked paused and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // The instance is kept as previousOne only when it is not finishing. onDestroy clears it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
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
        // mostCurrent is set before any resume work. On the first resume activityBA is still null,
        // and afterFirstLayout raises activity_resume instead of the posted message.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // grantResults value 0 is PERMISSION_GRANTED. One event is raised per permission,
            // indexed in step with permissions.
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals come from the package's main class by reflection. Any failure here
            // stops creation with a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must load first, because the panel and toolbar used below come from it.
mostCurrent._activity.LoadLayout("l_frmcard",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("إدارة الأنماط"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Models Management"));
 };
mostCurrent._mod1._do_events(mostCurrent.activityBA);
_b_exit = false;
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",Common.LoadBitmap(File.getDirAssets(),"save.png").getObject(),true);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(true);
mostCurrent._actoolbarlight1.InitMenuListener();
 // Reopen the database if it was closed
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
// activity_pause closes the database, so both create and resume reopen it when needed.
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
// The card is built and filled only after the database is open. The progress dialog stays up until
// both finish.
_creating_card();
_fill_card();
Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // Back key closes the form unless already exiting
if (_keycode==KeyCodes.KEYCODE_BACK && Common.Not(_b_exit)) { 
_sub_close();
return Common.Not(_b_exit);
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Cleared on every resume of this form.
mostCurrent._starter._frmname = "";
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// Reset so the close logic runs again even after an earlier close attempt.
_b_exit = false;
_sub_close();
return "";
}
public static String  _btn_save_click() throws Exception{
// Only _xlang values 0 and 1 save. Any other value saves nothing and shows no message.
if (mostCurrent._main._xlang==0) { 
_s_save();
Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحفظ بنجاح"),true);
 }else if(mostCurrent._main._xlang==1) { 
_s_save();
Common.ToastMessageShow(BA.ObjectToCharSequence("Saved Successfully"),true);
 };
return "";
}
public static String  _code1_1_textchanged(String _oldtext,String _newtext) throws Exception{
// An emptied field resets its temp id to empty. The same rule applies to every code field below.
if ((_newtext).equals("")) { 
mostCurrent._code1_1._set_temp_id("");};
return "";
}
public static String  _code1_2_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_2._set_temp_id("");};
return "";
}
public static String  _code1_3_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_3._set_temp_id("");};
return "";
}
public static String  _code1_4_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_4._set_temp_id("");};
return "";
}
public static String  _code1_5_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_5._set_temp_id("");};
return "";
}
public static String  _code1_6_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_6._set_temp_id("");};
return "";
}
public static String  _code1_7_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_7._set_temp_id("");};
return "";
}
public static String  _code2_1_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_1._set_temp_id("");};
return "";
}
public static String  _code2_2_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_2._set_temp_id("");};
return "";
}
public static String  _code2_3_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_3._set_temp_id("");};
return "";
}
public static String  _code2_4_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_4._set_temp_id("");};
return "";
}
public static String  _code2_5_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_5._set_temp_id("");};
return "";
}
public static String  _code2_6_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_6._set_temp_id("");};
return "";
}
public static String  _code2_7_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_7._set_temp_id("");};
return "";
}
public static String  _code2_8_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_8._set_temp_id("");};
return "";
}
public static String  _code2_9_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_9._set_temp_id("");};
return "";
}
public static String  _code5_1_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code5_1._set_temp_id("");};
return "";
}
public static String  _code5_2_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code5_2._set_temp_id("");};
return "";
}
public static String  _code5_3_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code5_3._set_temp_id("");};
return "";
}
public static String  _code5_4_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code5_4._set_temp_id("");};
return "";
}
}
