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
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that shows its screen inside a BALayout. Its static fields are shared by every instance
 * in the process, so values set by one instance are still there when the next one is created.
 */
public class models extends AppCompatActivity implements B4AActivity {
	/**
	 * Set at the start of onCreate, so WaitForLayout always works on the newest instance.
	 */
	public static models mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Starts as true the first time the class is loaded in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Fixed values: no full-screen mode, and the title is shown.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * These fields are static, so unlike the instance fields below they keep their values when the
     * activity is recreated.
     */
    public static boolean _b_exit = false;
public static boolean _is_tg = false;
public static int _numrec = 0;
public static boolean _ok = false;
public static B4XViewWrapper.XUI _xui;
/**
 * Every instance field below starts as null.
 */
public Common __c = null;
public PanelWrapper _panel1 = null;
public ACActionBar _acactionbar1 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public ScrollViewWrapper[] _sv = null;
public CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
public spinnerswithlabel _noinv1 = null;
public LabelWrapper _lb1_1 = null;
public LabelWrapper _lb1_2 = null;
public LabelWrapper _lb1_3 = null;
public LabelWrapper _lb1_4 = null;
public LabelWrapper _lb1_5 = null;
public LabelWrapper _lb1_6 = null;
public LabelWrapper _lb1_7 = null;
public LabelWrapper _lb1_8 = null;
public texteditwithlabel _vat1 = null;
public texteditwithlabel _numinv1 = null;
public searcheditwithlabel _customer1 = null;
public spinnerswithlabel _mofprice1_1 = null;
public spinnerswithlabel _mofprice1_2 = null;
public spinnerswithlabel _mofprice1_3 = null;
public spinnerswithlabel _stock1 = null;
public spinnerswithlabel _money1 = null;
public spinnerswithlabel _invqty1 = null;
public searcheditwithlabel _code1_1 = null;
public searcheditwithlabel _code1_2 = null;
public searcheditwithlabel _code1_3 = null;
public searcheditwithlabel _code1_4 = null;
public searcheditwithlabel _code1_5 = null;
public searcheditwithlabel _code1_6 = null;
public searcheditwithlabel _code1_7 = null;
public ACSwitchCompatWrapper _check1_00 = null;
public ACSwitchCompatWrapper _check1_03 = null;
public ACSwitchCompatWrapper _check1_06 = null;
public ACSwitchCompatWrapper _check1_07 = null;
public ACSwitchCompatWrapper _check1_08 = null;
public ACSwitchCompatWrapper _check1_09 = null;
public ACSwitchCompatWrapper _check1_10 = null;
public ACSwitchCompatWrapper _check1_13 = null;
public ACSwitchCompatWrapper _check1_14 = null;
public ACSwitchCompatWrapper _check1_15 = null;
public ACSwitchCompatWrapper _check1_16 = null;
public ACSwitchCompatWrapper _check1_17 = null;
public ACSwitchCompatWrapper _check1_18 = null;
public ACSwitchCompatWrapper _check1_19 = null;
public ACSwitchCompatWrapper _check1_20 = null;
public ACSwitchCompatWrapper _check1_21 = null;
public ACSwitchCompatWrapper _check1_22 = null;
public ACSwitchCompatWrapper _check1_23 = null;
public ACSwitchCompatWrapper _check1_24 = null;
public ACSwitchCompatWrapper _check1_25 = null;
public ACSwitchCompatWrapper _check1_26 = null;
public ACSwitchCompatWrapper _check1_27 = null;
public ACSwitchCompatWrapper _check1_28 = null;
public ACSwitchCompatWrapper _check1_29 = null;
public ACSwitchCompatWrapper _check1_30 = null;
public ACSwitchCompatWrapper _check1_31 = null;
public ACSwitchCompatWrapper _check1_32 = null;
public ACSwitchCompatWrapper _check1_33 = null;
public ACSwitchCompatWrapper _check1_34 = null;
public ACSwitchCompatWrapper _check1_35 = null;
public ACSwitchCompatWrapper _check1_36 = null;
public ACSwitchCompatWrapper _check1_01 = null;
public spinnerswithlabel _noinv2 = null;
public LabelWrapper _lb2_1 = null;
public LabelWrapper _lb2_2 = null;
public LabelWrapper _lb2_3 = null;
public LabelWrapper _lb2_4 = null;
public LabelWrapper _lb2_5 = null;
public LabelWrapper _lb2_6 = null;
public LabelWrapper _lb2_7 = null;
public LabelWrapper _lb2_8 = null;
public spinnerswithlabel _mofprice2_1 = null;
public spinnerswithlabel _mofprice2_2 = null;
public spinnerswithlabel _mofprice2_3 = null;
public spinnerswithlabel _stock2 = null;
public spinnerswithlabel _money2 = null;
public spinnerswithlabel _invqty2 = null;
public texteditwithlabel _vat2 = null;
public texteditwithlabel _numinv2 = null;
public texteditwithlabel _rounder = null;
public searcheditwithlabel _code2_8 = null;
public searcheditwithlabel _code2_9 = null;
public searcheditwithlabel _code2_1 = null;
public searcheditwithlabel _code2_2 = null;
public searcheditwithlabel _code2_3 = null;
public searcheditwithlabel _code2_4 = null;
public searcheditwithlabel _code2_5 = null;
public searcheditwithlabel _code2_6 = null;
public searcheditwithlabel _code2_7 = null;
public ACSwitchCompatWrapper _check2_03 = null;
public ACSwitchCompatWrapper _check2_04 = null;
public ACSwitchCompatWrapper _check2_08 = null;
public ACSwitchCompatWrapper _check2_09 = null;
public ACSwitchCompatWrapper _check2_14 = null;
public ACSwitchCompatWrapper _check2_16 = null;
public ACSwitchCompatWrapper _check2_17 = null;
public ACSwitchCompatWrapper _check2_19 = null;
public ACSwitchCompatWrapper _check2_28 = null;
public ACSwitchCompatWrapper _check2_29 = null;
public ACSwitchCompatWrapper _check2_30 = null;
public ACSwitchCompatWrapper _check2_31 = null;
public ACSwitchCompatWrapper _check2_32 = null;
public ACSwitchCompatWrapper _check2_33 = null;
public ACSwitchCompatWrapper _check2_34 = null;
public ACSwitchCompatWrapper _check2_35 = null;
public ACSwitchCompatWrapper _check2_36 = null;
public ACSwitchCompatWrapper _check2_37 = null;
public ACSwitchCompatWrapper _check2_38 = null;
public ACSwitchCompatWrapper _check2_39 = null;
public ACSwitchCompatWrapper _check2_40 = null;
public ACSwitchCompatWrapper _check2_41 = null;
public ACSwitchCompatWrapper _check2_42 = null;
public ACSwitchCompatWrapper _check2_43 = null;
public ACSwitchCompatWrapper _check2_44 = null;
public ACSwitchCompatWrapper _check2_45 = null;
public ACSwitchCompatWrapper _check2_46 = null;
public ACSwitchCompatWrapper _check2_47 = null;
public ACSwitchCompatWrapper _check2_48 = null;
public ACSwitchCompatWrapper _check2_49 = null;
public spinnerswithlabel _noinv3 = null;
public LabelWrapper _lb3_1 = null;
public LabelWrapper _lb3_2 = null;
public LabelWrapper _lb3_3 = null;
public LabelWrapper _lb3_4 = null;
public texteditwithlabel _vat3 = null;
public texteditwithlabel _numinv3 = null;
public searcheditwithlabel _customer3 = null;
public spinnerswithlabel _mofprice3_1 = null;
public spinnerswithlabel _mofprice3_2 = null;
public spinnerswithlabel _mofprice3_3 = null;
public spinnerswithlabel _stock3 = null;
public spinnerswithlabel _money3 = null;
public spinnerswithlabel _invqty3 = null;
public ACSwitchCompatWrapper _check3_00 = null;
public ACSwitchCompatWrapper _check3_02 = null;
public ACSwitchCompatWrapper _check3_04 = null;
public ACSwitchCompatWrapper _check3_05 = null;
public ACSwitchCompatWrapper _check3_06 = null;
public ACSwitchCompatWrapper _check3_07 = null;
public ACSwitchCompatWrapper _check3_08 = null;
public ACSwitchCompatWrapper _check3_09 = null;
public ACSwitchCompatWrapper _check3_10 = null;
public ACSwitchCompatWrapper _check3_11 = null;
public ACSwitchCompatWrapper _check3_12 = null;
public ACSwitchCompatWrapper _check3_13 = null;
public ACSwitchCompatWrapper _check3_14 = null;
public ACSwitchCompatWrapper _check3_15 = null;
public ACSwitchCompatWrapper _check3_16 = null;
public ACSwitchCompatWrapper _check3_17 = null;
public spinnerswithlabel _noinv4 = null;
public LabelWrapper _lb4_1 = null;
public LabelWrapper _lb4_2 = null;
public LabelWrapper _lb4_3 = null;
public texteditwithlabel _numinv4 = null;
public spinnerswithlabel _mofprice4 = null;
public spinnerswithlabel _stock4_1 = null;
public spinnerswithlabel _stock4_2 = null;
public spinnerswithlabel _money4 = null;
public spinnerswithlabel _invqty4 = null;
public ACSwitchCompatWrapper _check4_00 = null;
public ACSwitchCompatWrapper _check4_03 = null;
public ACSwitchCompatWrapper _check4_06 = null;
public ACSwitchCompatWrapper _check4_08 = null;
public ACSwitchCompatWrapper _check4_09 = null;
public ACSwitchCompatWrapper _check4_10 = null;
public spinnerswithlabel _noinv5 = null;
public LabelWrapper _lb5_1 = null;
public LabelWrapper _lb5_2 = null;
public LabelWrapper _lb5_3 = null;
public LabelWrapper _lb5_4 = null;
public searcheditwithlabel _code5_1 = null;
public searcheditwithlabel _code5_2 = null;
public searcheditwithlabel _code5_3 = null;
public searcheditwithlabel _code5_4 = null;
public searcheditwithlabel _customer5 = null;
public spinnerswithlabel _money5 = null;
public spinnerswithlabel _invqty5 = null;
public texteditwithlabel _numinv5 = null;
public ACSwitchCompatWrapper _check5_00 = null;
public ACSwitchCompatWrapper _check5_01 = null;
public ACSwitchCompatWrapper _check5_02 = null;
public ACSwitchCompatWrapper _check5_03 = null;
public ACSwitchCompatWrapper _check5_05 = null;
public ACSwitchCompatWrapper _check5_06 = null;
public ACSwitchCompatWrapper _check5_07 = null;
public SQL.CursorWrapper _cur1 = null;
public SQL.CursorWrapper _cur2 = null;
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
public modexcel _modexcel = null;
public printers _printers = null;
public printservice _printservice = null;
public starter _starter = null;
public users _users = null;
public view_image _view_image = null;
public httputils2service _httputils2service = null;

		/**
		 * Polls every 5 ms until the layout has a non-zero width, then does the first-layout work
		 * once for the current instance.
		 */
		static class WaitForLayout implements Runnable {
			@Override
			public void run() {
				// A run still queued after the first layout has finished stops here, so the work
				// never repeats.
				if (afterFirstLayout)
					return;
				// Stops polling when no instance is current, and does not post itself again.
				if (mostCurrent == null)
					return;
				// A width of 0 means the layout has not been measured yet, so this run is
				// rescheduled instead of reading a size that is not there yet.
				if (mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5);
					return;
				}
				// Copies the measured size into the layout params, so the layout keeps the size it
				// was first measured at.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				// The flag is set before the call, so a run that is already queued returns early
				// instead of calling afterFirstLayout a second time.
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
		@Override
 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so it is built only for the first instance in the process; later
		// instances reuse it and skip the device-scale setup.
		if (processBA == null) {
			// Built on the application context rather than the activity, because this object
			// outlives any one instance of the activity.
			processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.models");
			processBA.loadHtSubs(this.getClass());
	        // The display density is passed to BALayout once per process, together with creating
	        // processBA.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes an older instance only if it is a different object from this one, so at
			// most one instance of models stays open.
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (models).");
                p.finish();
			}
		}
        // The activity counts as paused until its first layout is done.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// afterFirstLayout is static and may still be true from a previous instance; it is reset
		// so WaitForLayout runs again for this one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper either way. Only when the call returns true is wl
        // also posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}

}
