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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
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
	 *
	 * This is the instance that the static methods of this class act on. It must be the running
	 * activity whenever _creating_card is called.
	 *
	 * Every static method reads views and activityBA through this reference. It must point at the
	 * live instance before _creating_carda runs, or every field access below fails.
	 *
	 * Every widget access in _creating_carde goes through this reference. It must point to the
	 * live instance before that method runs, or each access throws a NullPointerException.
	 *
	 * Static handle to the current instance. Every static sub here reads controls through it, so
	 * those subs need an instance to be current.
	 *
	 * This is the instance that static methods such as _fill_card read and write. It must be set,
	 * with its controls in place, before they run.
	 *
	 * Must point at the live instance before _globals or any event handler runs, since every
	 * assignment there goes through it and would throw a NullPointerException if it were null.
	 *
	 * Instance whose controls _s_save reads. While this is null, _s_save fails with a
	 * NullPointerException on its first control access.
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
	/**
	 * Needed by PerXToCurrent to turn a percentage of the activity width into pixels. This is why
	 * the lookup column widths depend on the current instance.
	 *
	 * Passed to Common.PerXToCurrent when the lookup column widths are sized. This ties those
	 * widths to this activity's current width.
	 */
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
/**
 * This shared flag is read across the tab logic. _creating_card sets it to True before the first
 * tab is checked.
 */
public static boolean _is_tg = false;
/**
 * This holds the NumK of the model last loaded by _fill_card. It is static, so it keeps that
 * value after the call returns.
 *
 * Record number used as NumK in every WHERE clause. It is static, so it outlives the instance and
 * stays 0 until something sets it. As an int it always goes into the SQL text as plain digits.
 */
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
/**
 * There is one scroll view per tab, indexed 0..4 and matching _tg by index.
 */
public ScrollViewWrapper[] _sv = null;
/**
 * There is one header toggle per tab. Its tag holds its own index so it can be matched to _sv.
 *
 * One toggle per tab, indexed by the same tab number _creating_carda receives. For a given tab
 * t, the array must hold at least t + 1 entries.
 *
 * One toggle per card, indexed by the _type passed to _creating_carde. Cases 0 to 4 read
 * _tg[0] through _tg[4], so the array needs at least five entries.
 *
 * These are the toggle buttons that choose the active settings set. _fill_card reads indexes 0
 * to 4.
 *
 * Tab toggles. _s_save checks indexes 0 to 4 in order and saves only the first one that is
 * checked. The array must have as many entries as those checks reach before one is found checked.
 */
public CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
/**
 * Tab 0 (invoices) views. They are declared null, so they must be assigned before
 * _creating_carda(0) touches them.
 *
 * Widgets from here to _check1_01 belong to card 0 (Invoices). Only case 0 of _creating_carde
 * touches them.
 *
 * The selected item is matched against NumDoc of the header row to choose the model shown on
 * the first tab.
 */
public spinnerswithlabel _noinv1 = null;
public LabelWrapper _lb1_1 = null;
public LabelWrapper _lb1_2 = null;
public LabelWrapper _lb1_3 = null;
public LabelWrapper _lb1_4 = null;
public LabelWrapper _lb1_5 = null;
public LabelWrapper _lb1_6 = null;
public LabelWrapper _lb1_7 = null;
public LabelWrapper _lb1_8 = null;
/**
 * Controls from here down to _check1_01 are read only by the _tg[0] branch of _s_save.
 */
public texteditwithlabel _vat1 = null;
public texteditwithlabel _numinv1 = null;
public searcheditwithlabel _customer1 = null;
public spinnerswithlabel _mofprice1_1 = null;
public spinnerswithlabel _mofprice1_2 = null;
public spinnerswithlabel _mofprice1_3 = null;
public spinnerswithlabel _stock1 = null;
public spinnerswithlabel _money1 = null;
public spinnerswithlabel _invqty1 = null;
/**
 * Saved in suffix order to Num 105 to 111, that is Num = 104 + suffix; _code1_4 goes to 108. The
 * stored value is _get_temp_id(), not the visible text.
 */
public searcheditwithlabel _code1_1 = null;
public searcheditwithlabel _code1_2 = null;
public searcheditwithlabel _code1_3 = null;
public searcheditwithlabel _code1_4 = null;
public searcheditwithlabel _code1_5 = null;
public searcheditwithlabel _code1_6 = null;
public searcheditwithlabel _code1_7 = null;
/**
 * The numeric suffixes of these switches skip values (there is no _check1_02, _04 or _05). Do
 * not loop over them as a contiguous range.
 *
 * On the first tab, switch check1_NN is driven by the row with Num 141 + NN. For example,
 * check1_19 follows Num 160.
 *
 * Switch state goes to NumDoc at Num = 141 + suffix: _check1_00 is 141, _check1_13 is 154 and
 * _check1_36 is 177. Suffixes 02, 04, 05, 11 and 12 have no switch, so this tab never writes Num
 * 143, 145, 146, 152 or 153.
 */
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
/**
 * Declared after _check1_36 but saved at Num 142, between _check1_00 and _check1_03.
 */
public ACSwitchCompatWrapper _check1_01 = null;
/**
 * Tab 1 (points of sale) views, same null-until-assigned rule as the tab 0 group.
 *
 * Widgets from here on belong to card 1 (POS), which case 1 of _creating_carde configures.
 * _rounder has no counterpart in the Invoices group.
 *
 * These controls form the second set, filled when _tg[1] is the first checked toggle.
 */
public spinnerswithlabel _noinv2 = null;
public LabelWrapper _lb2_1 = null;
public LabelWrapper _lb2_2 = null;
public LabelWrapper _lb2_3 = null;
public LabelWrapper _lb2_4 = null;
public LabelWrapper _lb2_5 = null;
public LabelWrapper _lb2_6 = null;
public LabelWrapper _lb2_7 = null;
public LabelWrapper _lb2_8 = null;
/**
 * Controls from here down to _check2_35 are read by the _tg[1] branch of _s_save.
 */
public spinnerswithlabel _mofprice2_1 = null;
public spinnerswithlabel _mofprice2_2 = null;
public spinnerswithlabel _mofprice2_3 = null;
public spinnerswithlabel _stock2 = null;
public spinnerswithlabel _money2 = null;
public spinnerswithlabel _invqty2 = null;
public texteditwithlabel _vat2 = null;
public texteditwithlabel _numinv2 = null;
/**
 * Only tab 1 has a rounding field. No other case in _creating_carda labels one.
 *
 * This field is filled from the NumDoc column of Num 169. The other text fields take the Note
 * column.
 *
 * Unlike the other text fields, this one is parsed with mod1._val and stored in NumDoc at Num 169,
 * not in Note.
 */
public texteditwithlabel _rounder = null;
/**
 * _code2_8 and _code2_9 are declared first but saved at Num 112 and 113. In general _code2_N goes
 * to Num 104 + N.
 */
public searcheditwithlabel _code2_8 = null;
public searcheditwithlabel _code2_9 = null;
public searcheditwithlabel _code2_1 = null;
public searcheditwithlabel _code2_2 = null;
public searcheditwithlabel _code2_3 = null;
public searcheditwithlabel _code2_4 = null;
public searcheditwithlabel _code2_5 = null;
public searcheditwithlabel _code2_6 = null;
public searcheditwithlabel _code2_7 = null;
/**
 * On the second tab, switch check2_NN is driven by the row with Num 143 + NN. For example,
 * check2_09 follows Num 152.
 *
 * Switch state goes to NumDoc at Num = 143 + suffix, so _check2_14 is 157 and _check2_35 is 178.
 */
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
/**
 * _main supplies the values this screen reads: _xlang, which picks the builder and text size,
 * _reheight, which scales the tab text, and _headbackcolor, which colors the tabs.
 *
 * Holds _inv_rec, _pos_rec, _ord_rec, _tra_rec and _cas_rec, whose Shortcut1 and Shortcut2 _s_save
 * clears after writing a tab.
 */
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
public static String  _b_to_c(boolean _b) throws Exception{
// A checked switch is stored in NumDoc as "X" and an unchecked one as "": _fill_card and mod5 take
// any non-empty NumDoc as checked.
if (_b) { 
return "X";};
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
public static String  _code1_1_textchanged(String _id,String _newtext) throws Exception{
// An emptied field resets its temp id to empty. The same rule applies to every code field below.
if ((_newtext).equals("")) { 
mostCurrent._code1_1._set_temp_id("");};
return "";
}
public static String  _code1_2_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_2._set_temp_id("");};
return "";
}
public static String  _code1_3_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_3._set_temp_id("");};
return "";
}
public static String  _code1_4_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_4._set_temp_id("");};
return "";
}
public static String  _code1_5_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_5._set_temp_id("");};
return "";
}
public static String  _code1_6_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_6._set_temp_id("");};
return "";
}
public static String  _code1_7_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code1_7._set_temp_id("");};
return "";
}
public static String  _code2_1_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_1._set_temp_id("");};
return "";
}
public static String  _code2_2_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_2._set_temp_id("");};
return "";
}
public static String  _code2_3_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_3._set_temp_id("");};
return "";
}
public static String  _code2_4_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_4._set_temp_id("");};
return "";
}
public static String  _code2_5_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_5._set_temp_id("");};
return "";
}
public static String  _code2_6_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_6._set_temp_id("");};
return "";
}
public static String  _code2_7_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_7._set_temp_id("");};
return "";
}
public static String  _code2_8_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_8._set_temp_id("");};
return "";
}
public static String  _code2_9_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code2_9._set_temp_id("");};
return "";
}
public static String  _code5_1_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code5_1._set_temp_id("");};
return "";
}
public static String  _code5_2_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code5_2._set_temp_id("");};
return "";
}
public static String  _code5_3_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code5_3._set_temp_id("");};
return "";
}
public static String  _code5_4_textchanged(String _id,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._code5_4._set_temp_id("");};
return "";
}

/**
 * Builds the five tab headers, their scroll views and every control inside them, then selects tab
 * 0. It runs as a static method and reaches all views through mostCurrent, so mostCurrent must
 * already point at the live activity. _sv and _tg must already hold at least five elements each,
 * because they are declared null. The panel1, edtext1 and edtext2 views must already be laid out,
 * since their sizes drive all of the geometry; a zero size gives zero or negative view sizes. It
 * always returns "".
 */
public static String  _creating_card() throws Exception{
List _t = null;
// The string given to each _initialize or Initialize call is the event prefix the control raises
// its events under. Renaming it breaks the link to the matching event subs. The labels get "" so
// they raise no named events.
mostCurrent._noinv1._initialize(mostCurrent.activityBA,getObject(),"NoInv1");
mostCurrent._lb1_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_4.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_5.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_6.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_7.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb1_8.Initialize(mostCurrent.activityBA,"");
mostCurrent._mofprice1_1._initialize(mostCurrent.activityBA,getObject(),"MOfPrice1_1");
mostCurrent._stock1._initialize(mostCurrent.activityBA,getObject(),"Stock1");
mostCurrent._mofprice1_2._initialize(mostCurrent.activityBA,getObject(),"MOfPrice1_2");
mostCurrent._numinv1._initialize(mostCurrent.activityBA,getObject(),"NumInv1");
mostCurrent._mofprice1_3._initialize(mostCurrent.activityBA,getObject(),"MOfPrice1_3");
mostCurrent._invqty1._initialize(mostCurrent.activityBA,getObject(),"InvQty1");
mostCurrent._vat1._initialize(mostCurrent.activityBA,getObject(),"VAT1");
mostCurrent._money1._initialize(mostCurrent.activityBA,getObject(),"Money1");
// Customer search fields use a light green highlight, RGB(144,238,144), while Code search fields
// use Yellow. Both use the same final argument of 2.
mostCurrent._customer1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer1",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._code1_1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_2",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_3._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_3",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_4._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_4",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_5._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_5",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_6._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_6",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code1_7._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code1_7",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._check1_00.Initialize(mostCurrent.activityBA,"Check1_00");
mostCurrent._check1_03.Initialize(mostCurrent.activityBA,"Check1_03");
mostCurrent._check1_06.Initialize(mostCurrent.activityBA,"Check1_06");
mostCurrent._check1_07.Initialize(mostCurrent.activityBA,"Check1_07");
mostCurrent._check1_08.Initialize(mostCurrent.activityBA,"Check1_08");
mostCurrent._check1_09.Initialize(mostCurrent.activityBA,"Check1_09");
mostCurrent._check1_10.Initialize(mostCurrent.activityBA,"Check1_10");
mostCurrent._check1_13.Initialize(mostCurrent.activityBA,"Check1_13");
mostCurrent._check1_14.Initialize(mostCurrent.activityBA,"Check1_14");
mostCurrent._check1_15.Initialize(mostCurrent.activityBA,"Check1_15");
mostCurrent._check1_16.Initialize(mostCurrent.activityBA,"Check1_16");
mostCurrent._check1_17.Initialize(mostCurrent.activityBA,"Check1_17");
mostCurrent._check1_18.Initialize(mostCurrent.activityBA,"Check1_18");
mostCurrent._check1_19.Initialize(mostCurrent.activityBA,"Check1_19");
mostCurrent._check1_20.Initialize(mostCurrent.activityBA,"Check1_20");
mostCurrent._check1_21.Initialize(mostCurrent.activityBA,"Check1_21");
mostCurrent._check1_22.Initialize(mostCurrent.activityBA,"Check1_22");
mostCurrent._check1_23.Initialize(mostCurrent.activityBA,"Check1_23");
mostCurrent._check1_24.Initialize(mostCurrent.activityBA,"Check1_24");
mostCurrent._check1_25.Initialize(mostCurrent.activityBA,"Check1_25");
mostCurrent._check1_26.Initialize(mostCurrent.activityBA,"Check1_26");
mostCurrent._check1_27.Initialize(mostCurrent.activityBA,"Check1_27");
mostCurrent._check1_28.Initialize(mostCurrent.activityBA,"Check1_28");
mostCurrent._check1_29.Initialize(mostCurrent.activityBA,"Check1_29");
mostCurrent._check1_30.Initialize(mostCurrent.activityBA,"Check1_30");
mostCurrent._check1_31.Initialize(mostCurrent.activityBA,"Check1_31");
mostCurrent._check1_32.Initialize(mostCurrent.activityBA,"Check1_32");
mostCurrent._check1_33.Initialize(mostCurrent.activityBA,"Check1_33");
mostCurrent._check1_34.Initialize(mostCurrent.activityBA,"Check1_34");
mostCurrent._check1_35.Initialize(mostCurrent.activityBA,"Check1_35");
mostCurrent._check1_36.Initialize(mostCurrent.activityBA,"Check1_36");
mostCurrent._check1_01.Initialize(mostCurrent.activityBA,"Check1_01");
mostCurrent._noinv2._initialize(mostCurrent.activityBA,getObject(),"NoInv2");
mostCurrent._lb2_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_4.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_5.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_6.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_7.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb2_8.Initialize(mostCurrent.activityBA,"");
mostCurrent._mofprice2_1._initialize(mostCurrent.activityBA,getObject(),"MOfPrice2_1");
mostCurrent._stock2._initialize(mostCurrent.activityBA,getObject(),"Stock2");
mostCurrent._mofprice2_2._initialize(mostCurrent.activityBA,getObject(),"MOfPrice2_2");
mostCurrent._numinv2._initialize(mostCurrent.activityBA,getObject(),"NumInv2");
mostCurrent._mofprice2_3._initialize(mostCurrent.activityBA,getObject(),"MOfPrice2_3");
mostCurrent._invqty2._initialize(mostCurrent.activityBA,getObject(),"InvQty2");
mostCurrent._vat2._initialize(mostCurrent.activityBA,getObject(),"VAT2");
mostCurrent._money2._initialize(mostCurrent.activityBA,getObject(),"Money2");
mostCurrent._rounder._initialize(mostCurrent.activityBA,getObject(),"Rounder");
mostCurrent._code2_1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_2",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_3._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_3",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_4._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_4",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_5._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_5",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_6._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_6",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_7._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_7",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_8._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_8",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code2_9._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code2_9",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._check2_03.Initialize(mostCurrent.activityBA,"Check2_03");
mostCurrent._check2_04.Initialize(mostCurrent.activityBA,"Check2_04");
mostCurrent._check2_08.Initialize(mostCurrent.activityBA,"Check2_08");
mostCurrent._check2_09.Initialize(mostCurrent.activityBA,"Check2_09");
mostCurrent._check2_14.Initialize(mostCurrent.activityBA,"Check2_14");
mostCurrent._check2_16.Initialize(mostCurrent.activityBA,"Check2_16");
mostCurrent._check2_17.Initialize(mostCurrent.activityBA,"Check2_17");
mostCurrent._check2_19.Initialize(mostCurrent.activityBA,"Check2_19");
mostCurrent._check2_28.Initialize(mostCurrent.activityBA,"Check2_28");
mostCurrent._check2_29.Initialize(mostCurrent.activityBA,"Check2_29");
mostCurrent._check2_30.Initialize(mostCurrent.activityBA,"Check2_30");
mostCurrent._check2_31.Initialize(mostCurrent.activityBA,"Check2_31");
mostCurrent._check2_32.Initialize(mostCurrent.activityBA,"Check2_32");
mostCurrent._check2_33.Initialize(mostCurrent.activityBA,"Check2_33");
mostCurrent._check2_34.Initialize(mostCurrent.activityBA,"Check2_34");
mostCurrent._check2_35.Initialize(mostCurrent.activityBA,"Check2_35");
mostCurrent._check2_36.Initialize(mostCurrent.activityBA,"Check2_36");
mostCurrent._check2_37.Initialize(mostCurrent.activityBA,"Check2_37");
mostCurrent._check2_38.Initialize(mostCurrent.activityBA,"Check2_38");
mostCurrent._check2_39.Initialize(mostCurrent.activityBA,"Check2_39");
mostCurrent._check2_40.Initialize(mostCurrent.activityBA,"Check2_40");
mostCurrent._check2_41.Initialize(mostCurrent.activityBA,"Check2_41");
mostCurrent._check2_42.Initialize(mostCurrent.activityBA,"Check2_42");
mostCurrent._check2_43.Initialize(mostCurrent.activityBA,"Check2_43");
mostCurrent._check2_44.Initialize(mostCurrent.activityBA,"Check2_44");
mostCurrent._check2_45.Initialize(mostCurrent.activityBA,"Check2_45");
mostCurrent._check2_46.Initialize(mostCurrent.activityBA,"Check2_46");
mostCurrent._check2_47.Initialize(mostCurrent.activityBA,"Check2_47");
mostCurrent._check2_48.Initialize(mostCurrent.activityBA,"Check2_48");
mostCurrent._check2_49.Initialize(mostCurrent.activityBA,"Check2_49");
mostCurrent._noinv3._initialize(mostCurrent.activityBA,getObject(),"NoInv3");
mostCurrent._lb3_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb3_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb3_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb3_4.Initialize(mostCurrent.activityBA,"");
mostCurrent._mofprice3_1._initialize(mostCurrent.activityBA,getObject(),"MOfPrice3_1");
mostCurrent._stock3._initialize(mostCurrent.activityBA,getObject(),"Stock3");
mostCurrent._mofprice3_2._initialize(mostCurrent.activityBA,getObject(),"MOfPrice3_2");
mostCurrent._numinv3._initialize(mostCurrent.activityBA,getObject(),"NumInv3");
mostCurrent._mofprice3_3._initialize(mostCurrent.activityBA,getObject(),"MOfPrice3_3");
mostCurrent._invqty3._initialize(mostCurrent.activityBA,getObject(),"InvQty3");
mostCurrent._vat3._initialize(mostCurrent.activityBA,getObject(),"VAT3");
mostCurrent._money3._initialize(mostCurrent.activityBA,getObject(),"Money3");
mostCurrent._customer3._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer3",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._check3_00.Initialize(mostCurrent.activityBA,"Check3_00");
mostCurrent._check3_02.Initialize(mostCurrent.activityBA,"Check3_02");
mostCurrent._check3_04.Initialize(mostCurrent.activityBA,"Check3_04");
mostCurrent._check3_05.Initialize(mostCurrent.activityBA,"Check3_05");
mostCurrent._check3_06.Initialize(mostCurrent.activityBA,"Check3_06");
mostCurrent._check3_07.Initialize(mostCurrent.activityBA,"Check3_07");
mostCurrent._check3_08.Initialize(mostCurrent.activityBA,"Check3_08");
mostCurrent._check3_09.Initialize(mostCurrent.activityBA,"Check3_09");
mostCurrent._check3_10.Initialize(mostCurrent.activityBA,"Check3_10");
mostCurrent._check3_11.Initialize(mostCurrent.activityBA,"Check3_11");
mostCurrent._check3_12.Initialize(mostCurrent.activityBA,"Check3_12");
mostCurrent._check3_13.Initialize(mostCurrent.activityBA,"Check3_13");
mostCurrent._check3_14.Initialize(mostCurrent.activityBA,"Check3_14");
mostCurrent._check3_15.Initialize(mostCurrent.activityBA,"Check3_15");
mostCurrent._check3_16.Initialize(mostCurrent.activityBA,"Check3_16");
mostCurrent._check3_17.Initialize(mostCurrent.activityBA,"Check3_17");
mostCurrent._noinv4._initialize(mostCurrent.activityBA,getObject(),"NoInv4");
mostCurrent._lb4_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb4_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb4_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._mofprice4._initialize(mostCurrent.activityBA,getObject(),"MOfPrice4");
mostCurrent._stock4_1._initialize(mostCurrent.activityBA,getObject(),"Stock4_1");
mostCurrent._stock4_2._initialize(mostCurrent.activityBA,getObject(),"Stock4_2");
mostCurrent._numinv4._initialize(mostCurrent.activityBA,getObject(),"NumInv4");
mostCurrent._invqty4._initialize(mostCurrent.activityBA,getObject(),"InvQty4");
mostCurrent._money4._initialize(mostCurrent.activityBA,getObject(),"Money4");
mostCurrent._check4_00.Initialize(mostCurrent.activityBA,"Check4_00");
mostCurrent._check4_03.Initialize(mostCurrent.activityBA,"Check4_03");
mostCurrent._check4_06.Initialize(mostCurrent.activityBA,"Check4_06");
mostCurrent._check4_08.Initialize(mostCurrent.activityBA,"Check4_08");
mostCurrent._check4_09.Initialize(mostCurrent.activityBA,"Check4_09");
mostCurrent._check4_10.Initialize(mostCurrent.activityBA,"Check4_10");
mostCurrent._noinv5._initialize(mostCurrent.activityBA,getObject(),"NoInv5");
mostCurrent._lb5_1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb5_2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb5_3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb5_4.Initialize(mostCurrent.activityBA,"");
mostCurrent._code5_1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code5_1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code5_2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code5_2",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code5_3._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code5_3",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._code5_4._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Code5_4",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._numinv5._initialize(mostCurrent.activityBA,getObject(),"NumInv5");
mostCurrent._invqty5._initialize(mostCurrent.activityBA,getObject(),"InvQty5");
mostCurrent._customer5._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer5",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._check5_00.Initialize(mostCurrent.activityBA,"Check5_00");
mostCurrent._check5_01.Initialize(mostCurrent.activityBA,"Check5_01");
mostCurrent._check5_02.Initialize(mostCurrent.activityBA,"Check5_02");
mostCurrent._check5_03.Initialize(mostCurrent.activityBA,"Check5_03");
mostCurrent._check5_05.Initialize(mostCurrent.activityBA,"Check5_05");
mostCurrent._check5_06.Initialize(mostCurrent.activityBA,"Check5_06");
mostCurrent._check5_07.Initialize(mostCurrent.activityBA,"Check5_07");
mostCurrent._money5._initialize(mostCurrent.activityBA,getObject(),"Money5");
 // One toggle button (tab header) and one hidden scroll view per tab
{
final int step99 = 1;
final int limit99 = (int) (4);
int _i = (int) (0) ;
// The loop runs over _i = 0..4 inclusive, which makes five tabs. Adding a tab means changing
// limit99, growing both arrays, and changing the divisor 5 and the factor 6 in the width formula.
for (;_i <= limit99 ;_i = _i + step99 ) {
// The height passed here is the same panel height minus 2*top minus the header height that AddView
// uses below. The two expressions must be changed together or the scroll content will not match
// its frame.
mostCurrent._sv[_i].Initialize(mostCurrent.activityBA,(int) (mostCurrent._panel1.getHeight()-mostCurrent._edtext1.getTop()*2-mostCurrent._edtext2.getHeight()));
mostCurrent._tg[_i].Initialize(mostCurrent.activityBA,"TG");
mostCurrent._tg[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// All five buttons are initialized with the same "TG" event prefix. The tag holding the loop index
// 0..4 is the only value that tells them apart, so it must match the position in _tg and _sv.
mostCurrent._tg[_i].setTag((Object)(_i));
// CENTER_HORIZONTAL and CENTER_VERTICAL are separate bit flags, so their sum equals
// Gravity.CENTER, which the labels use.
mostCurrent._tg[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Zero padding leaves the full narrow width of the button for its text.
mostCurrent._tg[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The text size is scaled by _reheight, with 12 when _xlang is 0 and 11 otherwise. For example, a
// _reheight of 1.5 gives 18 and 16.5.
if (mostCurrent._main._xlang==0) { 
mostCurrent._tg[_i].setTextSize((float) (12*mostCurrent._main._reheight));
 }else {
mostCurrent._tg[_i].setTextSize((float) (11*mostCurrent._main._reheight));
 };
// The tab background is a toggle gradient built from the header background color and Yellow.
// Checked and unchecked states are drawn by this drawable, not by setColor.
mostCurrent._tg[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._togglebuttongradient(mostCurrent.activityBA,new int[]{mostCurrent._main._headbackcolor,anywheresoftware.b4a.keywords.Common.Colors.Yellow}).getObject()));
// The tab contents are built only after sv[_i] and tg[_i] have been initialized and styled. The
// same _xlang test picks the builder as it does the text size, so both follow one language
// setting.
if (mostCurrent._main._xlang==0) { 
_creating_carda(_i);
 }else {
_creating_carde(_i);
 };
// Header buttons share one row: six gaps of edtext1.getLeft() and five equal widths fill the panel
// width. Width = (W - 6L)/5 and x = L + i*width + i*L. For example, W=1080 and L=10 give a width
// of 204, x values of 10, 224, 438, 652 and 866, and a right edge of 1070, which leaves the last
// gap of 10. Width and x are truncated separately, so with a fractional width the last gap can
// grow by up to a pixel. The panel must be wider than 6L, or the width goes negative.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._tg[_i].getObject()),(int) (mostCurrent._edtext1.getLeft()+_i*((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*6)/(double)5)+_i*mostCurrent._edtext1.getLeft()),mostCurrent._edtext1.getTop(),(int) ((mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*6)/(double)5),mostCurrent._edtext2.getHeight());
// Each scroll view starts below the header row, with a margin of edtext1.getTop() above and below
// the buttons. Its height must stay equal to the height given to Initialize at the top of the
// loop. For example, a panel height of 1000, a top of 10 and a button height of 60 give a top of
// 80 and a height of 920.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sv[_i].getObject()),(int) (0),(int) (mostCurrent._edtext1.getTop()*2+mostCurrent._edtext2.getHeight()),mostCurrent._panel1.getWidth(),(int) (mostCurrent._panel1.getHeight()-(mostCurrent._edtext1.getTop()*2+mostCurrent._edtext2.getHeight())));
// Every scroll view starts hidden. Only sv[0] is made visible at the end, so exactly one tab body
// shows after creation.
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// Input controls take their text size from edtext1, while section labels take theirs from edtext2.
// These two views act as the size templates for the whole screen, so resizing them resizes
// everything created here.
mostCurrent._noinv1._settextsize(mostCurrent._edtext1.getTextSize());
// Each tab's NoInv spinner is filled from _read_noinv with its own set of integers: tab 1 uses
// {1,3,4,5,6}, tab 2 {7,8}, tab 3 {12,13}, tab 4 {20,21,22} and tab 5 {42,43}. Moving a control to
// another tab means moving its set as well.
mostCurrent._noinv1._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (1),(int) (3),(int) (4),(int) (5),(int) (6)},anywheresoftware.b4a.keywords.Common.False));
// Every section label in all five tabs gets the same style: white, bold, centered text at
// edtext2's size.
mostCurrent._lb1_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._code1_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_6._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code1_7._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._lb1_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Switch backgrounds alternate between RGB(220,248,198) and White in the order listed within each
// labelled section. A section can start with either color; for example, Check1_10 and Check1_13
// are both White across the lb1_3 boundary. Inserting a switch means recoloring the ones after it
// in that section to keep the stripes.
mostCurrent._check1_00.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_00.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
// Check1_01 is styled here, in section order, even though it was initialized last; it only needs
// Initialize to have run before this line.
mostCurrent._check1_01.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_01.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_03.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_03.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_06.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_06.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_07.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_07.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_08.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_08.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_09.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_09.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_10.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_10.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// This section starts with White, unlike the section above it.
mostCurrent._check1_13.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_13.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_14.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_14.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_15.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_15.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_15.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_16.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_16.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_16.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_17.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_17.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_17.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_4.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check1_18.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_18.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_18.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_19.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_19.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_19.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_20.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_20.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_20.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_5.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check1_21.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_21.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_21.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_22.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_22.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_22.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_23.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_23.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_23.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_24.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_24.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_24.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_25.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_25.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_25.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_26.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_26.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_26.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_6.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_6.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check1_27.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_27.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_27.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_28.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_28.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_28.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_29.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_29.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_29.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_30.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_30.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_30.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_7.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check1_31.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_31.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_31.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_32.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_32.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_32.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_33.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_33.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_33.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_34.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_34.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_34.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1_35.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_35.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_35.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check1_36.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1_36.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1_36.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_8.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb1_8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1_8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb1_8.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._mofprice1_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice1_1._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._mofprice1_2._settextsize(mostCurrent._edtext1.getTextSize());
// _t is reassigned on the next line, so the list that counts is the one _read_tsale returns.
_t = new anywheresoftware.b4a.objects.collections.List();
_t = mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
 // Second price list gets an extra leading "0" entry; the same list is reused for tabs 2 and 3
_t.AddAllAt((int) (0),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0"}));
// This same _t object is passed again to MOfPrice2_2 and MOfPrice3_2 further down.
mostCurrent._mofprice1_2._addall(_t);
mostCurrent._mofprice1_3._settextsize(mostCurrent._edtext1.getTextSize());
// MOfPrice?_1, MOfPrice?_3 and MOfPrice4 each get a fresh _read_tsale result without the extra
// "0". Only the ?_2 spinners are fed _t.
mostCurrent._mofprice1_3._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._stock1._settextsize(mostCurrent._edtext1.getTextSize());
// Every Stock spinner, including both Stock4 spinners, is filled with the same call: table
// "Stock_V", column "Name", last argument 1.
mostCurrent._stock1._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
// The length is 3 for every NumInv field and 9 for the VAT and Rounder fields.
mostCurrent._numinv1._settextlength((int) (3));
mostCurrent._numinv1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty1._settextsize(mostCurrent._edtext1.getTextSize());
// The quantity choices are the ten single-digit strings "0" to "9", so no value above 9 can be
// picked here.
mostCurrent._invqty1._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._vat1._settextlength((int) (9));
mostCurrent._vat1._settextsize(mostCurrent._edtext1.getTextSize());
// The VAT field accepts only numeric input. Rounder on tab 2 uses the same setting.
mostCurrent._vat1._setinputtype(mostCurrent._vat1._input_type_numbers());
mostCurrent._money1._settextsize(mostCurrent._edtext1.getTextSize());
// Every Money spinner is filled from table "ACC_Y", column "Money", last argument 0.
mostCurrent._money1._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
mostCurrent._customer1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._noinv2._settextsize(mostCurrent._edtext1.getTextSize());
// Tab 2 has no Customer field; it adds Rounder and nine Code fields instead.
mostCurrent._noinv2._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (7),(int) (8)},anywheresoftware.b4a.keywords.Common.False));
mostCurrent._lb2_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._code2_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_6._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_7._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_8._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2_9._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._lb2_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_03.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_03.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_04.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_04.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_08.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_08.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_09.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_09.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_14.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_14.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_16.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_16.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_16.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_17.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_17.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_17.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_19.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_19.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_19.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_28.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_28.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_28.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_29.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_29.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_29.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_30.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_30.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_30.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb2_4.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_31.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_31.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_31.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_32.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_32.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_32.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_33.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_33.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_33.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_5.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_34.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_34.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_34.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb2_6.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_6.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_35.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_35.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_35.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_36.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_36.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_36.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_37.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_37.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_37.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_38.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_38.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_38.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb2_7.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_39.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_39.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_39.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_40.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_40.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_40.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_41.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_41.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_41.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_42.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_42.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_42.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb2_8.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb2_8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2_8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb2_8.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check2_43.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_43.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_43.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_44.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_44.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_44.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_45.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_45.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_45.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_46.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_46.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_46.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_47.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_47.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_47.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2_48.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_48.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_48.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2_49.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2_49.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2_49.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mofprice2_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice2_1._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._mofprice2_2._settextsize(mostCurrent._edtext1.getTextSize());
// MOfPrice2_2 receives the same _t list as MOfPrice1_2, so it includes the leading "0".
mostCurrent._mofprice2_2._addall(_t);
mostCurrent._mofprice2_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice2_3._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._stock2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._stock2._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._numinv2._settextlength((int) (3));
mostCurrent._numinv2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty2._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._vat2._settextlength((int) (9));
mostCurrent._vat2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._vat2._setinputtype(mostCurrent._vat2._input_type_numbers());
mostCurrent._money2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._money2._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
// Rounder, which exists only on tab 2, follows the VAT pattern: length 9 and numbers-only input.
mostCurrent._rounder._settextlength((int) (9));
mostCurrent._rounder._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._rounder._setinputtype(mostCurrent._rounder._input_type_numbers());
mostCurrent._noinv3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._noinv3._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (12),(int) (13)},anywheresoftware.b4a.keywords.Common.False));
mostCurrent._lb3_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb3_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb3_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check3_00.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_00.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_02.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_02.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_02.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_04.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_04.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_05.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_05.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_06.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_06.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_07.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_07.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_17.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_17.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_17.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb3_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb3_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb3_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check3_08.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_08.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_09.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_09.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_10.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_10.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_11.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_11.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb3_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb3_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb3_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check3_12.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_12.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_13.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_13.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_14.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_14.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3_15.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_15.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_15.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check3_16.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3_16.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3_16.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_4.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb3_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb3_4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb3_4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._mofprice3_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice3_1._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._mofprice3_2._settextsize(mostCurrent._edtext1.getTextSize());
// MOfPrice3_2 is the third spinner to receive _t, so it includes the leading "0".
mostCurrent._mofprice3_2._addall(_t);
mostCurrent._mofprice3_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice3_3._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._stock3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._stock3._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._numinv3._settextlength((int) (3));
mostCurrent._numinv3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty3._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._vat3._settextlength((int) (9));
mostCurrent._vat3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._vat3._setinputtype(mostCurrent._vat3._input_type_numbers());
mostCurrent._money3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._money3._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
mostCurrent._customer3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._noinv4._settextsize(mostCurrent._edtext1.getTextSize());
// Tab 4 has a single MOfPrice and two Stock spinners, but no VAT field, Customer field or Code
// fields.
mostCurrent._noinv4._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (20),(int) (21),(int) (22)},anywheresoftware.b4a.keywords.Common.False));
mostCurrent._lb4_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb4_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb4_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check4_00.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_00.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check4_03.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_03.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb4_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb4_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check4_06.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_06.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check4_08.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_08.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check4_09.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_09.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check4_10.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4_10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4_10.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb4_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb4_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb4_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._mofprice4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mofprice4._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True));
mostCurrent._stock4_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._stock4_1._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._stock4_2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._stock4_2._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._numinv4._settextlength((int) (3));
mostCurrent._numinv4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty4._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._money4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._money4._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
mostCurrent._noinv5._settextsize(mostCurrent._edtext1.getTextSize());
// Tab 5 has Code fields and a Customer field but no price, Stock or VAT spinners.
mostCurrent._noinv5._addall(mostCurrent._mod2._read_noinv(mostCurrent.activityBA,new int[]{(int) (42),(int) (43)},anywheresoftware.b4a.keywords.Common.False));
mostCurrent._lb5_1.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb5_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb5_1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._code5_1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code5_2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code5_3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code5_4._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._lb5_2.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb5_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb5_2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check5_00.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_00.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check5_01.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_01.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check5_02.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_02.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_02.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check5_03.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_03.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_03.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_3.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb5_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb5_3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._check5_05.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_05.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check5_06.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_06.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check5_07.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check5_07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5_07.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._lb5_4.setTextSize(mostCurrent._edtext2.getTextSize());
mostCurrent._lb5_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb5_4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb5_4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._numinv5._settextlength((int) (3));
mostCurrent._numinv5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._invqty5._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5","6","7","8","9"}));
mostCurrent._money5._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._money5._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Y","Money",(int) (0)));
 // Select the first tab
_is_tg = anywheresoftware.b4a.keywords.Common.True;
// tg[0] is checked and sv[0] shown together, so the visible body always belongs to the checked
// header.
mostCurrent._tg[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[(int) (0)].setTextColor(mostCurrent._main._headbackcolor);
return "";
}

/**
 * Settings screen for the sales app, with one card per tab. Fields ending in 1 belong to tab 0,
 * fields ending in 2 belong to tab 1, and so on. The static methods reach every view through
 * mostCurrent rather than through this.
 */
// Sets the tab caption, labels, option texts and account lookups of one card tab (0 = invoices ... 4 = receipts).
public static String _creating_carda(int _tab) throws Exception{
// Runs before any field of the tab is dereferenced. Every view used below starts out null, and
// each case calls methods on them directly.
_creatingcard(_tab);
// Only 0 to 4 are handled. Any other value still runs _creatingcard, then sets no captions and
// returns "".
switch (_tab) {
case 0: {
// On and off text are identical, so the tab caption stays the same whichever state the toggle is
// in.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("الفواتير"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("الفواتير"));
// Field captions end in " : " and header captions are wrapped in "* ... *". Keep that pattern when
// adding rows so the card reads consistently with the other tabs.
mostCurrent._noinv1._setlabeltext("نوع العملية : ");
// The lbN_k headers are set in the order their sections appear: accounts, invoice options, journal
// voucher, profit effect, price effect, VAT, invoice form, default values.
mostCurrent._lb1_1.setText(BA.ObjectToCharSequence("* الحسابات الافتراضية *"));
mostCurrent._code1_1._setlabeltext("حـ / المواد : ");
mostCurrent._code1_2._setlabeltext("حـ / الحسميات : ");
mostCurrent._code1_3._setlabeltext("حـ / الإضافات : ");
mostCurrent._code1_4._setlabeltext("حـ / النقديات : ");
mostCurrent._code1_5._setlabeltext("حـ / القيمة المضافة : ");
mostCurrent._code1_6._setlabeltext("حـ / العروض : ");
mostCurrent._code1_7._setlabeltext("حـ / مقابل العروض : ");
mostCurrent._lb1_2.setText(BA.ObjectToCharSequence("* خيارات الفاتورة *"));
// The three leading spaces are part of every switch caption on all tabs. Changing them on one
// switch makes it stand out from the rest.
mostCurrent._check1_00.setText(BA.ObjectToCharSequence("   عند إضافة جديد تضمين نفس القيم"));
mostCurrent._check1_01.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتغيير ترحيل الحسابات"));
mostCurrent._check1_03.setText(BA.ObjectToCharSequence("   تمكين ميزة العروض والهدايا في الفواتير"));
mostCurrent._check1_06.setText(BA.ObjectToCharSequence("   التسعير والدفع بحسب بطاقة الحساب"));
mostCurrent._check1_07.setText(BA.ObjectToCharSequence("   إضافة الضريبة إلى السعر عند طباعة الفاتورة"));
mostCurrent._check1_08.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتجاوز الحد الأدنى للسعر"));
mostCurrent._check1_09.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتغيير طريقة فرض الضريبة"));
mostCurrent._check1_10.setText(BA.ObjectToCharSequence("   إظهار الإسم الثاني للمادة داخل الفاتورة"));
mostCurrent._lb1_3.setText(BA.ObjectToCharSequence("* سند القيد *"));
mostCurrent._check1_13.setText(BA.ObjectToCharSequence("   تشكيل سند قيد آلي"));
mostCurrent._check1_14.setText(BA.ObjectToCharSequence("   ترحيل إلى الحسابات بشكل آلي"));
mostCurrent._check1_15.setText(BA.ObjectToCharSequence("   ترحيل الإضافات إلى الحساب"));
mostCurrent._check1_16.setText(BA.ObjectToCharSequence("   العميل يخص الحساب"));
mostCurrent._check1_17.setText(BA.ObjectToCharSequence("   العميل يخص عناصر الفاتورة"));
mostCurrent._lb1_4.setText(BA.ObjectToCharSequence("* التأثير على الأرباح *"));
mostCurrent._check1_18.setText(BA.ObjectToCharSequence("   الضريبة تؤثر على الأرباح والخسائر"));
mostCurrent._check1_19.setText(BA.ObjectToCharSequence("   الحسميات تؤثر على الأرباح والخسائر"));
mostCurrent._check1_20.setText(BA.ObjectToCharSequence("   الإضافات تؤثر على الأرباح والخسائر"));
mostCurrent._lb1_5.setText(BA.ObjectToCharSequence("* التأثير على الأسعار *"));
mostCurrent._check1_21.setText(BA.ObjectToCharSequence("   الاحتفاظ بآخر سعر يخص الحساب"));
mostCurrent._check1_22.setText(BA.ObjectToCharSequence("   تأثير على آخر سعر تكلفة للمادة"));
mostCurrent._check1_23.setText(BA.ObjectToCharSequence("   الضريبة تؤثر على سعر التكلفة"));
mostCurrent._check1_24.setText(BA.ObjectToCharSequence("   الحسميات تؤثر على سعر التكلفة"));
mostCurrent._check1_25.setText(BA.ObjectToCharSequence("   الإضافات تؤثر على سعر التكلفة"));
mostCurrent._check1_26.setText(BA.ObjectToCharSequence("   ترحيل تلقائي إلى المستودعات"));
mostCurrent._lb1_6.setText(BA.ObjectToCharSequence("* ضريبة القيمة المضافة *"));
mostCurrent._check1_27.setText(BA.ObjectToCharSequence("   استخدام ضريبة القيمة المضافة"));
mostCurrent._check1_28.setText(BA.ObjectToCharSequence("   السعر يتضمن ضريبة القيمة المضافة"));
mostCurrent._check1_29.setText(BA.ObjectToCharSequence("   احتساب الضريبة قبل الحسم والإضافة"));
mostCurrent._check1_30.setText(BA.ObjectToCharSequence("   تطبيق الضريبة على الهدايا والعروض"));
mostCurrent._lb1_7.setText(BA.ObjectToCharSequence("* شكل الفاتورة *"));
mostCurrent._check1_31.setText(BA.ObjectToCharSequence("   فاتورة نقدية"));
mostCurrent._check1_32.setText(BA.ObjectToCharSequence("   تثبيت رقم الفاتورة"));
mostCurrent._check1_33.setText(BA.ObjectToCharSequence("   تثبيت طريقة التسعير"));
mostCurrent._check1_34.setText(BA.ObjectToCharSequence("   تثبيت تاريخ الفاتورة"));
mostCurrent._check1_35.setText(BA.ObjectToCharSequence("   تثبيت حقول الحسم"));
mostCurrent._check1_36.setText(BA.ObjectToCharSequence("   فرض حقل العميل"));
mostCurrent._lb1_8.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
// Three pricing selectors: the default invoice pricing, the default pricing for offers, and the
// minimum allowed pricing.
mostCurrent._mofprice1_1._setlabeltext("تسعير الفاتورة الإفتراضي : ");
mostCurrent._mofprice1_2._setlabeltext("تسعير العروض الإفتراضي : ");
mostCurrent._mofprice1_3._setlabeltext("الحد الأدنى للتسعير : ");
mostCurrent._stock1._setlabeltext("المستودع الإفتراضي : ");
mostCurrent._money1._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv1._setlabeltext("ترميز الفاتورة : ");
mostCurrent._invqty1._setlabeltext("عدد الخانات : ");
mostCurrent._vat1._setlabeltext("ضريبة القيمة المضافة : ");
mostCurrent._customer1._setlabeltext("العميل : ");
// Lookup over ACC_A, showing the Code and Name columns, both typed "S", with an empty filter and
// Code as the key. The two widths are 20% of the width and 65% minus 10dip. For example, on a 1080
// px wide screen at density 2.625, that gives 216 px and 702 - 26 = 676 px.
mostCurrent._code1_1._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_2._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_3._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_4._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_5._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_6._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code1_7._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
// The customer field searches ACC_B, while every account-code field searches ACC_A. The header
// texts differ to match ("customer code/name" instead of "account code/name").
mostCurrent._customer1._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
break; }
case 1: {
// Tab 1 has no customer field and no offer switch numbered like tab 0's. Its switch numbers run
// from _check2_03 to _check2_49, independent of tab 0.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("نقاط البيع"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("نقاط البيع"));
mostCurrent._noinv2._setlabeltext("نوع العملية : ");
mostCurrent._lb2_1.setText(BA.ObjectToCharSequence("* الحسابات الافتراضية *"));
mostCurrent._code2_1._setlabeltext("حـ / المواد : ");
mostCurrent._code2_2._setlabeltext("حـ / الحسميات : ");
mostCurrent._code2_3._setlabeltext("حـ / الإضافات : ");
// Tab 1 splits the cash account of tab 0 into cash box, bank and settlement accounts. That is why
// it has nine code fields against tab 0's seven.
mostCurrent._code2_4._setlabeltext("حـ / الصندوق : ");
mostCurrent._code2_5._setlabeltext("حـ / المصرف : ");
mostCurrent._code2_6._setlabeltext("حـ / التسوية : ");
mostCurrent._code2_7._setlabeltext("حـ / القيمة المضافة : ");
mostCurrent._code2_8._setlabeltext("حـ / العروض : ");
mostCurrent._code2_9._setlabeltext("حـ / مقابل العروض : ");
mostCurrent._lb2_2.setText(BA.ObjectToCharSequence("* خيارات الفاتورة *"));
mostCurrent._check2_03.setText(BA.ObjectToCharSequence("   تغيير التاريخ والرقم اليومي عند التسديد"));
mostCurrent._check2_04.setText(BA.ObjectToCharSequence("   إغلاق تلقائي بعد عملية التسديد"));
mostCurrent._check2_08.setText(BA.ObjectToCharSequence("   تمكين تعديل الأسعار في الفاتورة"));
mostCurrent._check2_09.setText(BA.ObjectToCharSequence("   تمكين تعديل الكميات في الفاتورة"));
mostCurrent._check2_14.setText(BA.ObjectToCharSequence("   تمكين ميزة العروض والهدايا في الفواتير"));
mostCurrent._check2_16.setText(BA.ObjectToCharSequence("   إضافة الضريبة إلى السعر عند طباعة الفاتورة"));
mostCurrent._check2_17.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتجاوز الحد الأدنى للسعر"));
mostCurrent._check2_19.setText(BA.ObjectToCharSequence("   إظهار الإسم الثاني للمادة داخل الفاتورة"));
mostCurrent._lb2_3.setText(BA.ObjectToCharSequence("* سند القيد *"));
mostCurrent._check2_28.setText(BA.ObjectToCharSequence("   تشكيل سند قيد آلي"));
mostCurrent._check2_29.setText(BA.ObjectToCharSequence("   ترحيل إلى الحسابات بشكل آلي"));
mostCurrent._check2_30.setText(BA.ObjectToCharSequence("   ترحيل الإضافات إلى الحساب"));
mostCurrent._lb2_4.setText(BA.ObjectToCharSequence("* التأثير على الأرباح *"));
mostCurrent._check2_31.setText(BA.ObjectToCharSequence("   الضريبة تؤثر على الأرباح والخسائر"));
mostCurrent._check2_32.setText(BA.ObjectToCharSequence("   الحسميات تؤثر على الأرباح والخسائر"));
mostCurrent._check2_33.setText(BA.ObjectToCharSequence("   الإضافات تؤثر على الأرباح والخسائر"));
// Tab 1 gives warehouse posting its own header. Tab 0 places the same option under the
// price-effect header.
mostCurrent._lb2_5.setText(BA.ObjectToCharSequence("* ترحيل الكميات *"));
mostCurrent._check2_34.setText(BA.ObjectToCharSequence("   ترحيل تلقائي إلى المستودعات"));
mostCurrent._lb2_6.setText(BA.ObjectToCharSequence("* ضريبة القيمة المضافة *"));
mostCurrent._check2_35.setText(BA.ObjectToCharSequence("   استخدام ضريبة القيمة المضافة"));
mostCurrent._check2_36.setText(BA.ObjectToCharSequence("   السعر يتضمن ضريبة القيمة المضافة"));
mostCurrent._check2_37.setText(BA.ObjectToCharSequence("   احتساب الضريبة قبل الحسم والإضافة"));
mostCurrent._check2_38.setText(BA.ObjectToCharSequence("   تطبيق الضريبة على الهدايا والعروض"));
mostCurrent._lb2_7.setText(BA.ObjectToCharSequence("* شكل الفاتورة *"));
mostCurrent._check2_39.setText(BA.ObjectToCharSequence("   تثبيت رقم الفاتورة"));
mostCurrent._check2_40.setText(BA.ObjectToCharSequence("   تثبيت الرقم اليومي"));
mostCurrent._check2_41.setText(BA.ObjectToCharSequence("   تثبيت تاريخ الفاتورة"));
mostCurrent._check2_42.setText(BA.ObjectToCharSequence("   تثبيت طريقة التسعير"));
mostCurrent._check2_43.setText(BA.ObjectToCharSequence("   تثبيت إسم الوردية"));
mostCurrent._check2_44.setText(BA.ObjectToCharSequence("   تثبيت إسم الزبون"));
mostCurrent._check2_45.setText(BA.ObjectToCharSequence("   تثبيت إسم العميل"));
mostCurrent._check2_46.setText(BA.ObjectToCharSequence("   تثبيت حقل الحسم"));
mostCurrent._check2_47.setText(BA.ObjectToCharSequence("   تثبيت حقل الضريبة"));
mostCurrent._check2_48.setText(BA.ObjectToCharSequence("   تثبيت حقل الإضافي"));
mostCurrent._check2_49.setText(BA.ObjectToCharSequence("   تثبيت حقل إسم البائع"));
mostCurrent._lb2_8.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
mostCurrent._mofprice2_1._setlabeltext("تسعير الفاتورة الإفتراضي : ");
mostCurrent._mofprice2_2._setlabeltext("تسعير العروض الإفتراضي : ");
mostCurrent._mofprice2_3._setlabeltext("الحد الأدنى للتسعير : ");
mostCurrent._stock2._setlabeltext("المستودع الإفتراضي : ");
mostCurrent._money2._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv2._setlabeltext("ترميز الفاتورة : ");
mostCurrent._invqty2._setlabeltext("عدد الخانات : ");
mostCurrent._vat2._setlabeltext("ضريبة القيمة المضافة : ");
mostCurrent._rounder._setlabeltext("تقريب المجموع : ");
// Same ACC_A lookup and column widths as tab 0. A change to the query layout has to be repeated in
// every code field on every tab.
mostCurrent._code2_1._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_2._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_3._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_4._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_5._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_6._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_7._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_8._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code2_9._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
break; }
case 2: {
// Tab 2 (orders) says "card" where tabs 0 and 1 say "invoice". Its only lookup is the customer
// field, with no account codes.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("الطلبيات"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("الطلبيات"));
mostCurrent._noinv3._setlabeltext("نوع العملية : ");
// The option texts here match tab 0's invoice options, but the switch numbers differ (_check3_02
// here corresponds to _check1_03). Edit them by caption, not by number.
mostCurrent._lb3_1.setText(BA.ObjectToCharSequence("* خيارات البطاقة *"));
mostCurrent._check3_00.setText(BA.ObjectToCharSequence("   عند إضافة جديد تضمين نفس القيم"));
mostCurrent._check3_02.setText(BA.ObjectToCharSequence("   تمكين ميزة العروض والهدايا في البطاقة"));
mostCurrent._check3_04.setText(BA.ObjectToCharSequence("   إضافة الضريبة إلى السعر عند طباعة البطاقة"));
mostCurrent._check3_05.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتجاوز الحد الأدنى للسعر"));
mostCurrent._check3_06.setText(BA.ObjectToCharSequence("   السماح للمستخدم بتغيير طريقة فرض الضريبة"));
mostCurrent._check3_07.setText(BA.ObjectToCharSequence("   إظهار الإسم الثاني للمادة داخل البطاقة"));
mostCurrent._check3_17.setText(BA.ObjectToCharSequence("   التسعير والدفع بحسب بطاقة الحساب"));
mostCurrent._lb3_2.setText(BA.ObjectToCharSequence("* ضريبة القيمة المضافة *"));
mostCurrent._check3_08.setText(BA.ObjectToCharSequence("   استخدام ضريبة القيمة المضافة"));
mostCurrent._check3_09.setText(BA.ObjectToCharSequence("   السعر يتضمن ضريبة القيمة المضافة"));
mostCurrent._check3_10.setText(BA.ObjectToCharSequence("   احتساب الضريبة قبل الحسم والإضافة"));
mostCurrent._check3_11.setText(BA.ObjectToCharSequence("   تطبيق الضريبة على الهدايا والعروض"));
mostCurrent._lb3_3.setText(BA.ObjectToCharSequence("* شكل البطاقة *"));
mostCurrent._check3_12.setText(BA.ObjectToCharSequence("   تثبيت رقم البطاقة"));
mostCurrent._check3_13.setText(BA.ObjectToCharSequence("   تثبيت طريقة التسعير"));
mostCurrent._check3_14.setText(BA.ObjectToCharSequence("   تثبيت تاريخ البطاقة"));
mostCurrent._check3_15.setText(BA.ObjectToCharSequence("   تثبيت حقول الحسم"));
mostCurrent._check3_16.setText(BA.ObjectToCharSequence("   فرض حقل العميل"));
mostCurrent._lb3_4.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
mostCurrent._mofprice3_1._setlabeltext("تسعير البطاقة الإفتراضي : ");
mostCurrent._mofprice3_2._setlabeltext("تسعير العروض الإفتراضي : ");
mostCurrent._mofprice3_3._setlabeltext("الحد الأدنى للتسعير : ");
mostCurrent._stock3._setlabeltext("المستودع الإفتراضي : ");
mostCurrent._money3._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv3._setlabeltext("ترميز البطاقة : ");
mostCurrent._invqty3._setlabeltext("عدد الخانات : ");
mostCurrent._vat3._setlabeltext("ضريبة القيمة المضافة : ");
mostCurrent._customer3._setlabeltext("العميل : ");
// Same ACC_B customer lookup as tab 0, so results and widths match across tabs.
mostCurrent._customer3._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
break; }
case 3: {
// Tab 3 (transfers) sets up no lookups at all. It has two warehouse selectors, source and target,
// instead of one.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("المناقلات"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("المناقلات"));
mostCurrent._noinv4._setlabeltext("نوع العملية : ");
mostCurrent._lb4_1.setText(BA.ObjectToCharSequence("* خيارات البطاقة *"));
mostCurrent._check4_00.setText(BA.ObjectToCharSequence("   عند إضافة جديد تضمين نفس القيم"));
mostCurrent._check4_03.setText(BA.ObjectToCharSequence("   ترحيل الكميات بشكل تلقائي إلى المستودعات"));
mostCurrent._lb4_2.setText(BA.ObjectToCharSequence("* شكل البطاقة *"));
mostCurrent._check4_06.setText(BA.ObjectToCharSequence("   تثبيت رقم البطاقة"));
mostCurrent._check4_08.setText(BA.ObjectToCharSequence("   تثبيت تاريخ البطاقة"));
// Separate lock switches for the loading and unloading warehouses, matching _stock4_1 and
// _stock4_2 below.
mostCurrent._check4_09.setText(BA.ObjectToCharSequence("   تثبيت مستودع التحميل"));
mostCurrent._check4_10.setText(BA.ObjectToCharSequence("   تثبيت مستودع التفريغ"));
mostCurrent._lb4_3.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
// The only tab with a single pricing selector and no minimum-price or offer pricing.
mostCurrent._mofprice4._setlabeltext("تسعير البطاقة الإفتراضي : ");
mostCurrent._stock4_1._setlabeltext("المستودع المصدر الإفتراضي : ");
mostCurrent._stock4_2._setlabeltext("المستودع الهدف الإفتراضي : ");
mostCurrent._money4._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv4._setlabeltext("ترميز البطاقة : ");
mostCurrent._invqty4._setlabeltext("عدد الخانات : ");
break; }
case 4: {
// Tab 4 (receipts) labels its four code fields by payment method: cash, cheques, bank and
// transfer.
mostCurrent._tg[_tab].setTextOn(BA.ObjectToCharSequence("الإيصالات"));
mostCurrent._tg[_tab].setTextOff(BA.ObjectToCharSequence("الإيصالات"));
mostCurrent._noinv5._setlabeltext("نوع العملية : ");
mostCurrent._lb5_1.setText(BA.ObjectToCharSequence("* الحسابات الافتراضية *"));
mostCurrent._code5_1._setlabeltext("حـ / النقدي : ");
mostCurrent._code5_2._setlabeltext("حـ / الشيكات : ");
mostCurrent._code5_3._setlabeltext("حـ / البنك : ");
mostCurrent._code5_4._setlabeltext("حـ / التحويل : ");
// The customer label is set here, before the options. Its query is set at the end, with the other
// lookups.
mostCurrent._customer5._setlabeltext("العميل : ");
mostCurrent._lb5_2.setText(BA.ObjectToCharSequence("* خيارات المستند *"));
// On this tab, _check5_00 is the auto-posting option, while on tabs 0 and 2 the _00 switch is
// "repeat the same values on new". Do not assume matching suffixes mean matching options.
mostCurrent._check5_00.setText(BA.ObjectToCharSequence("   ترحيل إلى الحسابات بشكل آلي"));
mostCurrent._check5_01.setText(BA.ObjectToCharSequence("   عند إضافة جديد تضمين نفس القيم"));
mostCurrent._check5_02.setText(BA.ObjectToCharSequence("   العميل يخص الحساب النقدي"));
mostCurrent._check5_03.setText(BA.ObjectToCharSequence("   العميل يخص الحساب المقابل"));
mostCurrent._lb5_3.setText(BA.ObjectToCharSequence("* شكل المستند *"));
mostCurrent._check5_05.setText(BA.ObjectToCharSequence("   تثبيت رقم وتاريخ المستند"));
mostCurrent._check5_06.setText(BA.ObjectToCharSequence("   تثبيت رمز الحساب النقدي"));
mostCurrent._check5_07.setText(BA.ObjectToCharSequence("   فرض حقل العميل"));
mostCurrent._lb5_4.setText(BA.ObjectToCharSequence("* القيم الإفتراضية *"));
mostCurrent._money5._setlabeltext("نوع العملة الإفتراضية : ");
mostCurrent._numinv5._setlabeltext("ترميز البطاقة : ");
mostCurrent._invqty5._setlabeltext("عدد الخانات : ");
// The four payment accounts use the same ACC_A lookup as the account fields on tabs 0 and 1.
mostCurrent._code5_1._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code5_2._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code5_3._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._code5_4._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
// The customer lookup on ACC_B, identical to tabs 0 and 2.
mostCurrent._customer5._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
break; }
}
;
// Always returns an empty string. All results of this method are the captions and queries it has
// set on the views.
return "";
}

/**
 * Settings screen with one card per document type: Invoices, POS, Orders, Transfer and Vouchers.
 * Widgets are public fields read through the static mostCurrent, so the static methods below work
 * on whichever instance is current.
 */
    /**
     * Builds card _type and then sets its captions and lookup queries: 0 Invoices, 1 POS, 2
     * Orders, 3 Transfer, 4 Vouchers. Any other value still runs _creatingcard but sets no
     * captions. The result is always the empty string. Exceptions from the widget calls are not
     * caught here; they go to the caller.
     */
    public static String _creating_carde(int _type) throws Exception {
        // Runs before any caption is set. Every widget the chosen case uses starts out null and is
        // used without a null check, so it must be assigned by this call or earlier.
        _creatingcard(_type);
        // Each case touches only the fields of its own card, except case 4, which also writes
        // _lb1_1. Adding a widget to a card means adding both its field and its caption in the
        // matching case.
        switch (_type) {
            case 0:
                // Text on and text off are the same, so the toggle keeps its card name whether it
                // is checked or not. Change both together or the caption will switch with the
                // state.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("Invoices"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("Invoices"));
                mostCurrent._noinv1._setlabeltext("Operation : ");
                mostCurrent._lb1_1.setText(BA.ObjectToCharSequence("* Default Accounts *"));
                mostCurrent._code1_1._setlabeltext("Product AC : ");
                mostCurrent._code1_2._setlabeltext("Discount AC : ");
                mostCurrent._code1_3._setlabeltext("Additives AC : ");
                mostCurrent._code1_4._setlabeltext("Cash Box AC : ");
                mostCurrent._code1_5._setlabeltext("VAT AC : ");
                mostCurrent._code1_6._setlabeltext("Offers AC : ");
                mostCurrent._code1_7._setlabeltext("Versus Offers : ");
                mostCurrent._lb1_2.setText(BA.ObjectToCharSequence("* Invoice Options *"));
                // Switch captions are set by hand here rather than taken from a resource. Every
                // one starts with three spaces, so a new switch needs the same prefix to line up
                // with the rest.
                mostCurrent._check1_00.setText(BA.ObjectToCharSequence("   When Adding New, Include Same Values"));
                mostCurrent._check1_01.setText(BA.ObjectToCharSequence("   Allow User To Change Account Posting"));
                mostCurrent._check1_03.setText(BA.ObjectToCharSequence("   Enable Offers & Gifts Feature In Invoice"));
                mostCurrent._check1_06.setText(BA.ObjectToCharSequence("   Pricing & Payment According Account"));
                mostCurrent._check1_07.setText(BA.ObjectToCharSequence("   Add VAT To Price When Printing Invoice"));
                mostCurrent._check1_08.setText(BA.ObjectToCharSequence("   Allow User To Exceed Minimum Price"));
                mostCurrent._check1_09.setText(BA.ObjectToCharSequence("   Allow User To Change VAT Method"));
                mostCurrent._check1_10.setText(BA.ObjectToCharSequence("   View The Second Name Of Product"));
                mostCurrent._lb1_3.setText(BA.ObjectToCharSequence("* Journal Vouchers *"));
                mostCurrent._check1_13.setText(BA.ObjectToCharSequence("   Automatic Create A Journal Voucher"));
                mostCurrent._check1_14.setText(BA.ObjectToCharSequence("   Posting To Accounts Automatically"));
                mostCurrent._check1_15.setText(BA.ObjectToCharSequence("   Posting The Additives To Account"));
                mostCurrent._check1_16.setText(BA.ObjectToCharSequence("   Client Belongs To Account"));
                mostCurrent._check1_17.setText(BA.ObjectToCharSequence("   Client Belongs To Invoice"));
                mostCurrent._lb1_4.setText(BA.ObjectToCharSequence("* Impact On Profits *"));
                mostCurrent._check1_18.setText(BA.ObjectToCharSequence("   VAT Affects Profits & Losses"));
                mostCurrent._check1_19.setText(BA.ObjectToCharSequence("   Discount Affects Profits & Losses"));
                mostCurrent._check1_20.setText(BA.ObjectToCharSequence("   Additions Affects Profits & Losses"));
                mostCurrent._lb1_5.setText(BA.ObjectToCharSequence("* Impact On Prices *"));
                mostCurrent._check1_21.setText(BA.ObjectToCharSequence("   Save Last Price For Account"));
                mostCurrent._check1_22.setText(BA.ObjectToCharSequence("   Impact On Last Cost Price"));
                mostCurrent._check1_23.setText(BA.ObjectToCharSequence("   VAT Impact On Last Cost Price"));
                mostCurrent._check1_24.setText(BA.ObjectToCharSequence("   Discount Impact On Cost Price"));
                mostCurrent._check1_25.setText(BA.ObjectToCharSequence("   Additions Impact On Cost Price"));
                mostCurrent._check1_26.setText(BA.ObjectToCharSequence("   Automatic Posting To Warehouse"));
                mostCurrent._lb1_6.setText(BA.ObjectToCharSequence("* VAT *"));
                mostCurrent._check1_27.setText(BA.ObjectToCharSequence("   Use Of Value Added VAT"));
                mostCurrent._check1_28.setText(BA.ObjectToCharSequence("   Unit Price Included VAT"));
                mostCurrent._check1_29.setText(BA.ObjectToCharSequence("   VAT Before Discount & Addition"));
                mostCurrent._check1_30.setText(BA.ObjectToCharSequence("   VAT Applies To Gifts & Offers"));
                mostCurrent._lb1_7.setText(BA.ObjectToCharSequence("* Invoice Style *"));
                mostCurrent._check1_31.setText(BA.ObjectToCharSequence("   Cash Invoice"));
                mostCurrent._check1_32.setText(BA.ObjectToCharSequence("   Fixed Invoice Number"));
                mostCurrent._check1_33.setText(BA.ObjectToCharSequence("   Fixed Pricing Method"));
                mostCurrent._check1_34.setText(BA.ObjectToCharSequence("   Fixed Invoice Date"));
                mostCurrent._check1_35.setText(BA.ObjectToCharSequence("   Fixed Discount Fields"));
                mostCurrent._check1_36.setText(BA.ObjectToCharSequence("   Force The Client Field"));
                mostCurrent._lb1_8.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._mofprice1_1._setlabeltext("Default Invoice Pricing : ");
                mostCurrent._mofprice1_2._setlabeltext("Default Offers Pricing : ");
                mostCurrent._mofprice1_3._setlabeltext("Minimum Pricing : ");
                mostCurrent._stock1._setlabeltext("Default Warehouse : ");
                mostCurrent._money1._setlabeltext("Default Currency : ");
                mostCurrent._numinv1._setlabeltext("Invoice Code : ");
                mostCurrent._invqty1._setlabeltext("Invoice Digits : ");
                mostCurrent._vat1._setlabeltext("VAT Percentage : ");
                mostCurrent._customer1._setlabeltext("Client : ");
                // Lookup setup for an account field. It uses source "ACC_A", headings "AC Code"
                // and "Account Name", columns Code and Name both typed "S", an empty filter, and
                // result column Code. The per-column arrays and the width array each hold two
                // entries, one per displayed column, and should stay the same length. Widths: 20%
                // of the activity width, and 65% minus 10 dip. On a 1080 px wide screen at density
                // 3 that gives 216 px and 702 - 30 = 672 px.
                mostCurrent._code1_1._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_2._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_3._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_4._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_5._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_6._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code1_7._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                // The client lookup uses source "ACC_B" with client headings. The other arguments
                // and the column widths match the account lookups above.
                mostCurrent._customer1._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                // Without a break, execution would fall into case 1 and dereference the POS
                // widgets as well.
                break;
            case 1:
                // The POS card has nine account fields. Cash box, bank and adjustment accounts sit
                // ahead of the VAT, Offers and Versus Offers fields.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("POS"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("POS"));
                mostCurrent._noinv2._setlabeltext("Operation : ");
                mostCurrent._lb2_1.setText(BA.ObjectToCharSequence("* Default Accounts *"));
                mostCurrent._code2_1._setlabeltext("Product AC : ");
                mostCurrent._code2_2._setlabeltext("Discount AC : ");
                mostCurrent._code2_3._setlabeltext("Additives AC : ");
                mostCurrent._code2_4._setlabeltext("Cash Box AC : ");
                mostCurrent._code2_5._setlabeltext("Bank AC : ");
                mostCurrent._code2_6._setlabeltext("Adjustment AC : ");
                mostCurrent._code2_7._setlabeltext("VAT AC : ");
                mostCurrent._code2_8._setlabeltext("Offers AC : ");
                mostCurrent._code2_9._setlabeltext("Versus Offers : ");
                mostCurrent._lb2_2.setText(BA.ObjectToCharSequence("* Invoice Options *"));
                mostCurrent._check2_03.setText(BA.ObjectToCharSequence("   Change Date & Daily No. When Pay"));
                mostCurrent._check2_04.setText(BA.ObjectToCharSequence("   Auto Save After Paid"));
                mostCurrent._check2_08.setText(BA.ObjectToCharSequence("   Enable Change Prices In Invoice"));
                mostCurrent._check2_09.setText(BA.ObjectToCharSequence("   Enable Change Qtys In Invoice"));
                mostCurrent._check2_14.setText(BA.ObjectToCharSequence("   Enable Offers & Gifts Feature In Invoice"));
                mostCurrent._check2_16.setText(BA.ObjectToCharSequence("   Add VAT To Price When Printing Invoice"));
                mostCurrent._check2_17.setText(BA.ObjectToCharSequence("   Allow User To Exceed Minimum Price"));
                mostCurrent._check2_19.setText(BA.ObjectToCharSequence("   View The Second Name Of Product"));
                mostCurrent._lb2_3.setText(BA.ObjectToCharSequence("* Journal Vouchers *"));
                mostCurrent._check2_28.setText(BA.ObjectToCharSequence("   Automatic Create A Journal Voucher"));
                mostCurrent._check2_29.setText(BA.ObjectToCharSequence("   Posting To Accounts Automatically"));
                mostCurrent._check2_30.setText(BA.ObjectToCharSequence("   Posting The Additives To Account"));
                mostCurrent._lb2_4.setText(BA.ObjectToCharSequence("* Impact On Profits *"));
                mostCurrent._check2_31.setText(BA.ObjectToCharSequence("   VAT Affects Profits & Losses"));
                mostCurrent._check2_32.setText(BA.ObjectToCharSequence("   Discount Affects Profits & Losses"));
                mostCurrent._check2_33.setText(BA.ObjectToCharSequence("   Additions Affects Profits & Losses"));
                mostCurrent._lb2_5.setText(BA.ObjectToCharSequence("* Quantities Posting *"));
                mostCurrent._check2_34.setText(BA.ObjectToCharSequence("   Automatic Posting To Warehouse"));
                mostCurrent._lb2_6.setText(BA.ObjectToCharSequence("* VAT *"));
                mostCurrent._check2_35.setText(BA.ObjectToCharSequence("   Use Of Value Added VAT"));
                mostCurrent._check2_36.setText(BA.ObjectToCharSequence("   Unit Price Included VAT"));
                mostCurrent._check2_37.setText(BA.ObjectToCharSequence("   VAT Before Discount & Addition"));
                mostCurrent._check2_38.setText(BA.ObjectToCharSequence("   VAT Applies To Gifts & Offers"));
                mostCurrent._lb2_7.setText(BA.ObjectToCharSequence("* Invoice Style *"));
                mostCurrent._check2_39.setText(BA.ObjectToCharSequence("   Fixed Invoice Number"));
                mostCurrent._check2_40.setText(BA.ObjectToCharSequence("   Fixed Daily Number"));
                mostCurrent._check2_41.setText(BA.ObjectToCharSequence("   Fixed Date Invoice"));
                mostCurrent._check2_42.setText(BA.ObjectToCharSequence("   Fixed Pricing Method"));
                mostCurrent._check2_43.setText(BA.ObjectToCharSequence("   Fixed Shift Name"));
                mostCurrent._check2_44.setText(BA.ObjectToCharSequence("   Fixed Customer Name"));
                mostCurrent._check2_45.setText(BA.ObjectToCharSequence("   Fixed Client Name"));
                mostCurrent._check2_46.setText(BA.ObjectToCharSequence("   Fixed Discount Field"));
                mostCurrent._check2_47.setText(BA.ObjectToCharSequence("   Fixed VAT Field"));
                mostCurrent._check2_48.setText(BA.ObjectToCharSequence("   Fixed Extra Field"));
                mostCurrent._check2_49.setText(BA.ObjectToCharSequence("   Fixed Salesman"));
                mostCurrent._lb2_8.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._mofprice2_1._setlabeltext("Default Invoice Pricing : ");
                mostCurrent._mofprice2_2._setlabeltext("Default Offers Pricing : ");
                mostCurrent._mofprice2_3._setlabeltext("Minimum Pricing : ");
                mostCurrent._stock2._setlabeltext("Default Warehouse : ");
                mostCurrent._money2._setlabeltext("Default Currency : ");
                mostCurrent._numinv2._setlabeltext("Invoice Code : ");
                mostCurrent._invqty2._setlabeltext("Invoice Digits : ");
                mostCurrent._vat2._setlabeltext("VAT Percentage : ");
                // Caption for the _rounder field, which exists only on the POS card.
                mostCurrent._rounder._setlabeltext("Total Round : ");
                // Seven account lookups use "ACC_A". _code2_8 and _code2_9 below use "ACC_B" with
                // client headings. Each call rebuilds its arrays and recomputes the widths.
                mostCurrent._code2_1._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_2._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_3._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_4._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_5._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_6._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_7._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_8._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code2_9._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                break;
            case 2:
                // The Orders card uses "Card" captions where the Invoices card says "Invoice". It
                // has no account-code fields; its only lookup is the client field.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("Orders"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("Orders"));
                mostCurrent._noinv3._setlabeltext("Operation : ");
                mostCurrent._lb3_1.setText(BA.ObjectToCharSequence("* Card Options *"));
                mostCurrent._check3_00.setText(BA.ObjectToCharSequence("   When Adding New, Include Same Values"));
                mostCurrent._check3_02.setText(BA.ObjectToCharSequence("   Enable Offers & Gifts Feature In Invoice"));
                mostCurrent._check3_04.setText(BA.ObjectToCharSequence("   Add VAT To Price When Printing Card"));
                mostCurrent._check3_05.setText(BA.ObjectToCharSequence("   Allow User To Exceed Minimum Price"));
                mostCurrent._check3_06.setText(BA.ObjectToCharSequence("   Allow User To Change VAT Method"));
                mostCurrent._check3_07.setText(BA.ObjectToCharSequence("   View The Second Name Of Product"));
                mostCurrent._check3_17.setText(BA.ObjectToCharSequence("   Pricing & Payment According Account"));
                mostCurrent._lb3_2.setText(BA.ObjectToCharSequence("* VAT *"));
                mostCurrent._check3_08.setText(BA.ObjectToCharSequence("   Use Of Value Added VAT"));
                mostCurrent._check3_09.setText(BA.ObjectToCharSequence("   Unit Price Included VAT"));
                mostCurrent._check3_10.setText(BA.ObjectToCharSequence("   VAT Before Discount & Addition"));
                mostCurrent._check3_11.setText(BA.ObjectToCharSequence("   VAT Applies To Gifts & Offers"));
                mostCurrent._lb3_3.setText(BA.ObjectToCharSequence("* Card Style *"));
                mostCurrent._check3_12.setText(BA.ObjectToCharSequence("   Fixed Card Number"));
                mostCurrent._check3_13.setText(BA.ObjectToCharSequence("   Fixed Pricing Method"));
                mostCurrent._check3_14.setText(BA.ObjectToCharSequence("   Fixed Card Date"));
                mostCurrent._check3_15.setText(BA.ObjectToCharSequence("   Fixed Discount Fields"));
                mostCurrent._check3_16.setText(BA.ObjectToCharSequence("   Force The Client Field"));
                mostCurrent._lb3_4.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._mofprice3_1._setlabeltext("Default Card Pricing : ");
                mostCurrent._mofprice3_2._setlabeltext("Default Offers Pricing : ");
                mostCurrent._mofprice3_3._setlabeltext("Minimum Pricing : ");
                mostCurrent._stock3._setlabeltext("Default Warehouse : ");
                mostCurrent._money3._setlabeltext("Default Currency : ");
                mostCurrent._numinv3._setlabeltext("Card Code : ");
                mostCurrent._invqty3._setlabeltext("Card Digits : ");
                mostCurrent._vat3._setlabeltext("VAT Percentage : ");
                mostCurrent._customer3._setlabeltext("Client : ");
                // This is the only query set for the Orders card. The other Orders fields get
                // captions only.
                mostCurrent._customer3._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                break;
            case 3:
                // The Transfer card sets no lookup queries. Its default values are a pricing
                // method, source and destination warehouses, currency, card code and digits.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("Transfer"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("Transfer"));
                mostCurrent._noinv4._setlabeltext("Operation : ");
                mostCurrent._lb4_1.setText(BA.ObjectToCharSequence("* Card Options *"));
                mostCurrent._check4_00.setText(BA.ObjectToCharSequence("   When Adding New, Include Same Values"));
                mostCurrent._check4_03.setText(BA.ObjectToCharSequence("   Automatic Posting To Warehouse"));
                mostCurrent._lb4_2.setText(BA.ObjectToCharSequence("* Card Style *"));
                mostCurrent._check4_06.setText(BA.ObjectToCharSequence("   Fixed Card Number"));
                mostCurrent._check4_08.setText(BA.ObjectToCharSequence("   Fixed Card Date"));
                mostCurrent._check4_09.setText(BA.ObjectToCharSequence("   Fixed Loading Warehouse"));
                mostCurrent._check4_10.setText(BA.ObjectToCharSequence("   Fixed Unloading Warehouse"));
                mostCurrent._lb4_3.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._mofprice4._setlabeltext("Default Card Pricing : ");
                mostCurrent._stock4_1._setlabeltext("Default Source Warehouse : ");
                mostCurrent._stock4_2._setlabeltext("Default Destination Warehouse : ");
                mostCurrent._money4._setlabeltext("Default Currency : ");
                mostCurrent._numinv4._setlabeltext("Card Code : ");
                mostCurrent._invqty4._setlabeltext("Card Digits : ");
                break;
            case 4:
                // The Vouchers card has four account fields and a client field. Their queries are
                // set after all captions.
                mostCurrent._tg[_type].setTextOn(BA.ObjectToCharSequence("Vouchers"));
                mostCurrent._tg[_type].setTextOff(BA.ObjectToCharSequence("Vouchers"));
                mostCurrent._noinv5._setlabeltext("Operation : ");
                mostCurrent._lb1_1.setText(BA.ObjectToCharSequence("* Default Accounts *"));
                mostCurrent._code5_1._setlabeltext("Cash Box AC : ");
                mostCurrent._code5_2._setlabeltext("Cheques AC : ");
                mostCurrent._code5_3._setlabeltext("Bank AC : ");
                mostCurrent._code5_4._setlabeltext("Transfer AC : ");
                mostCurrent._customer5._setlabeltext("Client : ");
                mostCurrent._lb5_2.setText(BA.ObjectToCharSequence("* Document Options *"));
                mostCurrent._check5_00.setText(BA.ObjectToCharSequence("   Posting To Accounts Automatically"));
                mostCurrent._check5_01.setText(BA.ObjectToCharSequence("   When Adding New, Include Same Values"));
                mostCurrent._check5_02.setText(BA.ObjectToCharSequence("   Client Belongs To Cash Box"));
                mostCurrent._check5_03.setText(BA.ObjectToCharSequence("   Client To Corresponding Account"));
                mostCurrent._lb5_3.setText(BA.ObjectToCharSequence("* Document Style *"));
                mostCurrent._check5_05.setText(BA.ObjectToCharSequence("   Fixed Document Number & Date"));
                mostCurrent._check5_06.setText(BA.ObjectToCharSequence("   Fixed Cash Account Code"));
                mostCurrent._check5_07.setText(BA.ObjectToCharSequence("   Force The Client Field"));
                mostCurrent._lb5_4.setText(BA.ObjectToCharSequence("* Default Values *"));
                mostCurrent._money5._setlabeltext("Default Currency : ");
                mostCurrent._numinv5._setlabeltext("Card Code : ");
                mostCurrent._invqty5._setlabeltext("Card Digits : ");
                // Same account lookup shape as the other cards. Source "ACC_A", two columns, and
                // widths of 20% and 65% of the width minus 10 dip.
                mostCurrent._code5_1._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code5_2._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code5_3._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._code5_4._setquery("ACC_A", new String[]{"AC Code", "Account Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                mostCurrent._customer5._setquery("ACC_B", new String[]{"Client Code", "Client Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0f, mostCurrent.activityBA), Common.PerXToCurrent(65.0f, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                break;
        }
        // The string result carries no information; every path returns "".
        return "";
    }

/**
 * Activity whose static subs build and react to the model cards held in the scroll views of _sv.
 */
    // Lays out the controls of model card nn inside the panel of its scroll view.
    public static String _creatingcard(int _nn) throws Exception{
// margin, second column position, row height and checkbox row height, all derived from EdText1
int _ttt = 0;
int _lll = 0;
int _www = 0;
int _hhh = 0;
int _hhh2 = 0;
// _ttt is the running y position. It starts one margin (EdText1.Top) below the panel top. Dividing
// by 1 and casting back to int returns the same integer.
_ttt = (int) (mostCurrent._edtext1.getTop()/(double)1);
// The left margin equals EdText1.Top. The added 0 and the 0 × Top term do not change the value.
_lll = (int) (0+mostCurrent._edtext1.getTop()/(double)1+0*mostCurrent._edtext1.getTop()/(double)1);
// Second column x is half the screen width plus half the margin, so the two half-width controls in
// a row are split by one margin. For example, with 100%x = 720 and EdText1.Top = 10: _www = 360 +
// 5 = 365, half width = (720 - 30) / 2 = 345. The left control spans 10..355, the right one
// 365..710, leaving 10 on the right. With an odd width such as 721, both 345.5 and 365.5 truncate,
// so the right margin grows to 11.
_www = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+_lll/(double)2);
// Normal row height copies EdText1's height, so every label and input row matches it.
_hhh = (int) (mostCurrent._edtext1.getHeight()/(double)1);
// Checkbox rows are three margins tall, independent of EdText1's height. For example, Top = 10
// gives 30.
_hhh2 = (int) (mostCurrent._edtext1.getTop()*3);
// Each value of nn builds a different control set into _sv[nn]. Only 0 to 4 add anything. Cards 0,
// 2 and 4 include a customer field, cards 1 and 3 do not.
switch (_nn) {
case 0: {
// Each _addtoactivity call is given the scroll panel's layout, wrapped as an ActivityWrapper
// because that is the parent type the call takes. Full-width rows span 100%x minus a margin on
// each side.
mostCurrent._noinv1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
// Layout rule for every case: a control is placed at the current _ttt, then _ttt moves down by
// that control's height. Order of these calls is the vertical order on the card. Dropping an
// advance makes two controls overlap.
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_6._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code1_7._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Labels are ordinary views added straight to the panel with AddView, at the same left margin and
// full width as the input controls.
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_8.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice1_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice1_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice1_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._stock1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Paired row: this control takes the left half and the next one the right half, both at the same
// _ttt. Half width is (100%x - 3 × margin) / 2, making room for left, middle and right margins.
// _ttt advances only once, after the second control; adding a step between them would push the
// right control down a row.
mostCurrent._money1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
// Right column starts at _www, not at _lll. Its width matches the left control's width.
mostCurrent._vat1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._numinv1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._customer1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Checkbox rows use _hhh2 for both their height and the following advance. Label and input rows
// use _hhh. Each advance must match the height of the control just placed, or rows overlap or
// leave gaps.
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_00.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_01.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_03.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_06.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_07.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_08.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_09.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_10.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_13.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_14.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_15.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_16.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_17.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_4.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_18.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_19.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_20.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_5.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_21.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_22.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_23.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_24.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_25.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_26.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_6.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_27.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_28.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_29.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_30.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb1_7.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_31.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_32.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_33.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_34.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_35.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check1_36.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
case 1: {
mostCurrent._noinv2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_6._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_7._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_8._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code2_9._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_8.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice2_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice2_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice2_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Unlike card 0, where stock takes a full row, here stock shares its row with _rounder in the
// right column.
mostCurrent._stock2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._rounder._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._money2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._vat2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._numinv2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_03.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_04.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_08.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_09.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_14.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_16.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_17.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_19.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_28.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_29.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_30.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_4.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_31.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_32.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_33.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_5.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_34.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_6.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_35.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_36.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_37.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_38.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb2_7.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_39.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_40.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_41.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_42.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_43.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_44.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_45.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_46.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_47.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_48.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check2_49.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
case 2: {
mostCurrent._noinv3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Controls appear in the order of these calls, not in the order of their numeric suffixes. Here
// _lb3_4 comes before _lb3_1.
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb3_4.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice3_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice3_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice3_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._stock3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._money3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._vat3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._numinv3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._customer3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb3_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_00.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_02.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_04.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_05.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_06.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_07.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
// _check3_17 sits in this first group, before _lb3_2, because position comes only from call order.
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_17.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb3_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_08.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_09.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_10.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_11.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb3_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_12.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_13.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_14.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_15.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check3_16.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
case 3: {
mostCurrent._noinv4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb4_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._mofprice4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._stock4_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._stock4_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// On card 3 the money field takes a full row with no companion, so _ttt advances right after it.
mostCurrent._money4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
// Only quantity rows are split in halves on cards 3 and 4. Both halves share this _ttt.
mostCurrent._numinv4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb4_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_00.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_03.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb4_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_06.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_08.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_09.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check4_10.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
case 4: {
mostCurrent._noinv5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb5_1.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code5_1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code5_2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code5_3._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._code5_4._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._customer5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb5_4.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._money5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._numinv5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_lll,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
mostCurrent._invqty5._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._sv[_nn].getPanel().getObject()),_www,_ttt,(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_lll)/(double)2),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb5_2.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_00.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_01.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_02.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_03.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._lb5_3.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh);
_ttt = (int) (_ttt+_hhh);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_05.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_06.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
mostCurrent._sv[_nn].getPanel().AddView(mostCurrent._check5_07.getObject(),_lll,_ttt,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-2*_lll),_hhh2);
_ttt = (int) (_ttt+_hhh2);
 break; }
}
;
// leave a bottom margin below the last control
mostCurrent._sv[_nn].getPanel().setHeight((int) (_ttt+mostCurrent._edtext1.getTop()/(double)1));
// Always returns an empty string. Callers get no result from it.
return "";
}
/**
 * Only a text that becomes fully empty resets the id. Changing it to any other text keeps the id
 * set before.
 */
public static String  _customer1_textchanged(String _id,String _new) throws Exception{
// clearing the text also clears the selected customer id
if ((_new).equals("")) { 
mostCurrent._customer1._set_temp_id("");};
return "";
}
/**
 * Same rule for customer3: emptying the text resets its id, and any non-empty change leaves it as
 * it was.
 */
public static String  _customer3_textchanged(String _id,String _new) throws Exception{
if ((_new).equals("")) { 
mostCurrent._customer3._set_temp_id("");};
return "";
}
/**
 * Same rule for customer5: emptying the text resets its id, and any non-empty change leaves it as
 * it was.
 */
public static String  _customer5_textchanged(String _id,String _new) throws Exception{
if ((_new).equals("")) { 
mostCurrent._customer5._set_temp_id("");};
return "";
}

/**
 * This activity holds five sets of settings controls. The digit after the name (1 to 5) picks the
 * set, and _tg[i] selects set i+1 in _fill_card. Static methods reach the running instance through
 * mostCurrent.
 */
    // Loads the stored settings of the model selected on the active tab into that tab's controls.
    public static String _fill_card() throws Exception {
        // Only the first checked toggle, in index order 0 to 4, is loaded. If none is checked,
        // nothing is queried and every control stays as it is. _tg[i] is read only when all lower
        // indexes are unchecked.
        boolean checked = mostCurrent._tg[0].getChecked();
        // This is the boxed true that switchObjectToInt compares each condition against. This
        // gives the select-first-true behaviour of the switches below.
        Boolean selectTrue = true;
        if (checked) {
            // This reads the header row of the model. The database computes Num = 101 + xlang (for
            // example, xlang 2 gives Num 103). NumDoc is bound as a parameter from the item
            // selected in noinv1.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv1._selecteditem())}));
            // Only the first row is read. Its NumK is the key for all settings rows loaded below,
            // so a header row must exist for the selected item.
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            // The header cursor is closed before the field is reassigned to the settings cursor.
            mostCurrent._cur1.Close();
            // This loads every settings row of the model: Num above 100, the same NumK and T_UUID
            // '0'. _numrec is an int, so only digits are concatenated into the SQL text. Rows are
            // ordered by Num. If two rows share a Num, the later row overwrites the same control.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            // lastRow is -1 when no settings rows exist. The loop is then skipped, and all
            // controls keep their previous values.
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            // Controls with no matching row are never reset. They keep whatever the previous load
            // or the user left in them.
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // Case numbers are positions in the argument list after selectTrue, not Num
                // values. switchObjectToInt returns the index of the first argument equal to true,
                // and a row whose Num is not listed falls to default and is ignored. So case 0 is
                // Num 105, case 14 is Num 140 and case 47 is Num 178. Adding or removing a Num in
                // this list shifts every later case by one, so the case bodies have to move with
                // it. Every comparison is built before the call, so GetInt("Num") runs 48 times
                // for each row.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 107,
                        mostCurrent._cur1.GetInt("Num") == 108, mostCurrent._cur1.GetInt("Num") == 109,
                        mostCurrent._cur1.GetInt("Num") == 110, mostCurrent._cur1.GetInt("Num") == 111,
                        mostCurrent._cur1.GetInt("Num") == 112, mostCurrent._cur1.GetInt("Num") == 113,
                        mostCurrent._cur1.GetInt("Num") == 114, mostCurrent._cur1.GetInt("Num") == 116,
                        mostCurrent._cur1.GetInt("Num") == 117, mostCurrent._cur1.GetInt("Num") == 118,
                        mostCurrent._cur1.GetInt("Num") == 119, mostCurrent._cur1.GetInt("Num") == 140,
                        mostCurrent._cur1.GetInt("Num") == 141, mostCurrent._cur1.GetInt("Num") == 142,
                        mostCurrent._cur1.GetInt("Num") == 144, mostCurrent._cur1.GetInt("Num") == 147,
                        mostCurrent._cur1.GetInt("Num") == 148, mostCurrent._cur1.GetInt("Num") == 149,
                        mostCurrent._cur1.GetInt("Num") == 150, mostCurrent._cur1.GetInt("Num") == 151,
                        mostCurrent._cur1.GetInt("Num") == 154, mostCurrent._cur1.GetInt("Num") == 155,
                        mostCurrent._cur1.GetInt("Num") == 156, mostCurrent._cur1.GetInt("Num") == 157,
                        mostCurrent._cur1.GetInt("Num") == 158, mostCurrent._cur1.GetInt("Num") == 159,
                        mostCurrent._cur1.GetInt("Num") == 160, mostCurrent._cur1.GetInt("Num") == 161,
                        mostCurrent._cur1.GetInt("Num") == 162, mostCurrent._cur1.GetInt("Num") == 163,
                        mostCurrent._cur1.GetInt("Num") == 164, mostCurrent._cur1.GetInt("Num") == 165,
                        mostCurrent._cur1.GetInt("Num") == 166, mostCurrent._cur1.GetInt("Num") == 167,
                        mostCurrent._cur1.GetInt("Num") == 168, mostCurrent._cur1.GetInt("Num") == 169,
                        mostCurrent._cur1.GetInt("Num") == 170, mostCurrent._cur1.GetInt("Num") == 171,
                        mostCurrent._cur1.GetInt("Num") == 172, mostCurrent._cur1.GetInt("Num") == 173,
                        mostCurrent._cur1.GetInt("Num") == 174, mostCurrent._cur1.GetInt("Num") == 175,
                        mostCurrent._cur1.GetInt("Num") == 176, mostCurrent._cur1.GetInt("Num") == 177,
                        mostCurrent._cur1.GetInt("Num") == 178)) {
                    case 0:
                        // Note holds an ACC_A code. The matching Name is shown, and the code is
                        // kept as the control's temp id. Cases 0 to 6 (Num 105 to 111) do the same
                        // for code1_1 to code1_7.
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        // On a miss, both the text and the temp id are cleared. This leaves the
                        // control with nothing from the previously loaded model rather than a
                        // stale name or code.
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_1._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_1._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_1._settext("");
                            mostCurrent._code1_1._set_temp_id("");
                        }
                        // _cur2 is closed before the next lookup row reassigns the field.
                        mostCurrent._cur2.Close();
                        break;
                    case 1:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_2._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_2._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_2._settext("");
                            mostCurrent._code1_2._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 2:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_3._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_3._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_3._settext("");
                            mostCurrent._code1_3._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 3:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_4._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_4._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_4._settext("");
                            mostCurrent._code1_4._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 4:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_5._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_5._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_5._settext("");
                            mostCurrent._code1_5._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 5:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_6._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_6._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_6._settext("");
                            mostCurrent._code1_6._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 6:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code1_7._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code1_7._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code1_7._settext("");
                            mostCurrent._code1_7._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 7:
                        // Note holds a number as text. mod1._val converts it, and the cast to int
                        // gives the spinner index. Num 112 and 113 drive mofprice1_1 and
                        // mofprice1_2.
                        mostCurrent._mofprice1_1._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 8:
                        mostCurrent._mofprice1_2._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 9:
                        // The stock, money and quantity spinners are set by their item text, not
                        // by index like the price spinners.
                        mostCurrent._stock1._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 10:
                        mostCurrent._money1._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 11:
                        // The invoice number field takes the Note text as it is, with no lookup or
                        // conversion.
                        mostCurrent._numinv1._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 12:
                        mostCurrent._invqty1._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 13:
                        mostCurrent._vat1._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 14:
                        // Num 140 is the customer lookup. It searches ACC_B rather than ACC_A and
                        // uses the same clear-on-miss rule.
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_B] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._customer1._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._customer1._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._customer1._settext("");
                            mostCurrent._customer1._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    // From here to case 46, the switch suffix equals Num minus 141. For example,
                    // Num 160 is case 29 and drives check1_19. A non-empty NumDoc turns the switch
                    // on and an empty one turns it off. Note is not read for switch rows.
                    case 15:
                        mostCurrent._check1_00.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 16:
                        mostCurrent._check1_01.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 17:
                        mostCurrent._check1_03.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 18:
                        mostCurrent._check1_06.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 19:
                        mostCurrent._check1_07.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 20:
                        mostCurrent._check1_08.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 21:
                        mostCurrent._check1_09.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 22:
                        mostCurrent._check1_10.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 23:
                        mostCurrent._check1_13.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 24:
                        mostCurrent._check1_14.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 25:
                        mostCurrent._check1_15.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 26:
                        mostCurrent._check1_16.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 27:
                        mostCurrent._check1_17.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 28:
                        mostCurrent._check1_18.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 29:
                        mostCurrent._check1_19.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 30:
                        mostCurrent._check1_20.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 31:
                        mostCurrent._check1_21.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 32:
                        mostCurrent._check1_22.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 33:
                        mostCurrent._check1_23.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 34:
                        mostCurrent._check1_24.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 35:
                        mostCurrent._check1_25.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 36:
                        mostCurrent._check1_26.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 37:
                        mostCurrent._check1_27.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 38:
                        mostCurrent._check1_28.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 39:
                        mostCurrent._check1_29.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 40:
                        mostCurrent._check1_30.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 41:
                        mostCurrent._check1_31.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 42:
                        mostCurrent._check1_32.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 43:
                        mostCurrent._check1_33.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 44:
                        mostCurrent._check1_34.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 45:
                        mostCurrent._check1_35.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 46:
                        mostCurrent._check1_36.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 178 comes after every switch Num, so in the Num order mofprice1_3 is the
                    // last setting applied for this tab.
                    case 47:
                        mostCurrent._mofprice1_3._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    default:
                        break;
                }
            }
            // The settings cursor is closed once, after all rows have been applied.
            mostCurrent._cur1.Close();
        } else if (mostCurrent._tg[1].getChecked()) {
            // This is the same two-step load as the first tab: a header row picked by noinv2's
            // selection, then its settings rows by NumK.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv2._selecteditem())}));
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            mostCurrent._cur1.Close();
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // This uses the same position-based switch as the first tab, but with its own Num
                // list. Cases 0 to 8 are Num 105 to 113, case 9 is Num 115, case 24 is Num 169 and
                // case 47 is Num 217. A Num means a different control on each tab. Num 116 fills
                // money1 on the first tab but mofprice2_2 here.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 107,
                        mostCurrent._cur1.GetInt("Num") == 108, mostCurrent._cur1.GetInt("Num") == 109,
                        mostCurrent._cur1.GetInt("Num") == 110, mostCurrent._cur1.GetInt("Num") == 111,
                        mostCurrent._cur1.GetInt("Num") == 112, mostCurrent._cur1.GetInt("Num") == 113,
                        mostCurrent._cur1.GetInt("Num") == 115, mostCurrent._cur1.GetInt("Num") == 116,
                        mostCurrent._cur1.GetInt("Num") == 117, mostCurrent._cur1.GetInt("Num") == 119,
                        mostCurrent._cur1.GetInt("Num") == 120, mostCurrent._cur1.GetInt("Num") == 121,
                        mostCurrent._cur1.GetInt("Num") == 122, mostCurrent._cur1.GetInt("Num") == 146,
                        mostCurrent._cur1.GetInt("Num") == 147, mostCurrent._cur1.GetInt("Num") == 151,
                        mostCurrent._cur1.GetInt("Num") == 152, mostCurrent._cur1.GetInt("Num") == 157,
                        mostCurrent._cur1.GetInt("Num") == 159, mostCurrent._cur1.GetInt("Num") == 160,
                        mostCurrent._cur1.GetInt("Num") == 162, mostCurrent._cur1.GetInt("Num") == 169,
                        mostCurrent._cur1.GetInt("Num") == 171, mostCurrent._cur1.GetInt("Num") == 172,
                        mostCurrent._cur1.GetInt("Num") == 173, mostCurrent._cur1.GetInt("Num") == 174,
                        mostCurrent._cur1.GetInt("Num") == 175, mostCurrent._cur1.GetInt("Num") == 176,
                        mostCurrent._cur1.GetInt("Num") == 177, mostCurrent._cur1.GetInt("Num") == 178,
                        mostCurrent._cur1.GetInt("Num") == 179, mostCurrent._cur1.GetInt("Num") == 180,
                        mostCurrent._cur1.GetInt("Num") == 181, mostCurrent._cur1.GetInt("Num") == 182,
                        mostCurrent._cur1.GetInt("Num") == 183, mostCurrent._cur1.GetInt("Num") == 184,
                        mostCurrent._cur1.GetInt("Num") == 185, mostCurrent._cur1.GetInt("Num") == 186,
                        mostCurrent._cur1.GetInt("Num") == 187, mostCurrent._cur1.GetInt("Num") == 188,
                        mostCurrent._cur1.GetInt("Num") == 189, mostCurrent._cur1.GetInt("Num") == 190,
                        mostCurrent._cur1.GetInt("Num") == 191, mostCurrent._cur1.GetInt("Num") == 192,
                        mostCurrent._cur1.GetInt("Num") == 217)) {
                    // Num 105 to 113 are ACC_A lookups into code2_1 to code2_9. Nine codes are
                    // loaded here, against seven on the first tab.
                    case 0:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_1._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_1._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_1._settext("");
                            mostCurrent._code2_1._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 1:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_2._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_2._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_2._settext("");
                            mostCurrent._code2_2._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 2:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_3._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_3._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_3._settext("");
                            mostCurrent._code2_3._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 3:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_4._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_4._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_4._settext("");
                            mostCurrent._code2_4._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 4:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_5._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_5._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_5._settext("");
                            mostCurrent._code2_5._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 5:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_6._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_6._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_6._settext("");
                            mostCurrent._code2_6._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 6:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_7._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_7._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_7._settext("");
                            mostCurrent._code2_7._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 7:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_8._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_8._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_8._settext("");
                            mostCurrent._code2_8._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 8:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code2_9._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code2_9._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code2_9._settext("");
                            mostCurrent._code2_9._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 9:
                        // Num 115 and 116 drive mofprice2_1 and mofprice2_2. Note is converted by
                        // mod1._val and then cast to int.
                        mostCurrent._mofprice2_1._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 10:
                        mostCurrent._mofprice2_2._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 11:
                        mostCurrent._stock2._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 12:
                        mostCurrent._money2._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 13:
                        mostCurrent._numinv2._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 14:
                        mostCurrent._invqty2._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 15:
                        mostCurrent._vat2._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    // From here to case 46 (except case 24), the switch suffix equals Num minus
                    // 143. For example, Num 152 is case 19 and drives check2_09, and Num 192 is
                    // case 46 and drives check2_49.
                    case 16:
                        mostCurrent._check2_03.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 17:
                        mostCurrent._check2_04.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 18:
                        mostCurrent._check2_08.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 19:
                        mostCurrent._check2_09.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 20:
                        mostCurrent._check2_14.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 21:
                        mostCurrent._check2_16.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 22:
                        mostCurrent._check2_17.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 23:
                        mostCurrent._check2_19.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 169 is not a switch. Its NumDoc text, not Note, goes straight into the
                    // rounder field, so an empty NumDoc empties the field.
                    case 24:
                        mostCurrent._rounder._settext(mostCurrent._cur1.GetString("NumDoc"));
                        break;
                    case 25:
                        mostCurrent._check2_28.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 26:
                        mostCurrent._check2_29.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 27:
                        mostCurrent._check2_30.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 28:
                        mostCurrent._check2_31.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 29:
                        mostCurrent._check2_32.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 30:
                        mostCurrent._check2_33.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 31:
                        mostCurrent._check2_34.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 32:
                        mostCurrent._check2_35.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 33:
                        mostCurrent._check2_36.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 34:
                        mostCurrent._check2_37.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 35:
                        mostCurrent._check2_38.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 36:
                        mostCurrent._check2_39.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 37:
                        mostCurrent._check2_40.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 38:
                        mostCurrent._check2_41.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 39:
                        mostCurrent._check2_42.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 40:
                        mostCurrent._check2_43.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 41:
                        mostCurrent._check2_44.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 42:
                        mostCurrent._check2_45.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 43:
                        mostCurrent._check2_46.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 44:
                        mostCurrent._check2_47.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 45:
                        mostCurrent._check2_48.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 46:
                        mostCurrent._check2_49.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 217 is the highest listed code. It sets mofprice2_3 by index, converted
                    // from Note.
                    case 47:
                        mostCurrent._mofprice2_3._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    default:
                        break;
                }
            }
            mostCurrent._cur1.Close();
        } else if (mostCurrent._tg[2].getChecked()) {
            // This is the same two-step load, keyed on the item selected in noinv3.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv3._selecteditem())}));
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            mostCurrent._cur1.Close();
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // This list has 25 entries, so the cases run from 0 to 24. Case 7 is Num 133, case
                // 12 is Num 140 and case 24 is Num 152. Num 140 drives check3_06 here, while on
                // the first tab it is the customer lookup.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 107,
                        mostCurrent._cur1.GetInt("Num") == 109, mostCurrent._cur1.GetInt("Num") == 110,
                        mostCurrent._cur1.GetInt("Num") == 111, mostCurrent._cur1.GetInt("Num") == 112,
                        mostCurrent._cur1.GetInt("Num") == 133, mostCurrent._cur1.GetInt("Num") == 134,
                        mostCurrent._cur1.GetInt("Num") == 136, mostCurrent._cur1.GetInt("Num") == 138,
                        mostCurrent._cur1.GetInt("Num") == 139, mostCurrent._cur1.GetInt("Num") == 140,
                        mostCurrent._cur1.GetInt("Num") == 141, mostCurrent._cur1.GetInt("Num") == 142,
                        mostCurrent._cur1.GetInt("Num") == 143, mostCurrent._cur1.GetInt("Num") == 144,
                        mostCurrent._cur1.GetInt("Num") == 145, mostCurrent._cur1.GetInt("Num") == 146,
                        mostCurrent._cur1.GetInt("Num") == 147, mostCurrent._cur1.GetInt("Num") == 148,
                        mostCurrent._cur1.GetInt("Num") == 149, mostCurrent._cur1.GetInt("Num") == 150,
                        mostCurrent._cur1.GetInt("Num") == 151, mostCurrent._cur1.GetInt("Num") == 152)) {
                    // Num 105 and 106 drive the price spinners. This tab has no ACC_A code
                    // lookups.
                    case 0:
                        mostCurrent._mofprice3_1._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 1:
                        mostCurrent._mofprice3_2._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 2:
                        mostCurrent._stock3._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 3:
                        mostCurrent._money3._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 4:
                        mostCurrent._numinv3._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 5:
                        mostCurrent._invqty3._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 6:
                        mostCurrent._vat3._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 7:
                        // Num 133 is the customer lookup in ACC_B for this tab.
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_B] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._customer3._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._customer3._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._customer3._settext("");
                            mostCurrent._customer3._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    // Cases 8 to 22 follow suffix = Num minus 134. For example, Num 140 is case 12
                    // and drives check3_06.
                    case 8:
                        mostCurrent._check3_00.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 9:
                        mostCurrent._check3_02.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 10:
                        mostCurrent._check3_04.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 11:
                        mostCurrent._check3_05.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 12:
                        mostCurrent._check3_06.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 13:
                        mostCurrent._check3_07.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 14:
                        mostCurrent._check3_08.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 15:
                        mostCurrent._check3_09.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 16:
                        mostCurrent._check3_10.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 17:
                        mostCurrent._check3_11.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 18:
                        mostCurrent._check3_12.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 19:
                        mostCurrent._check3_13.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 20:
                        mostCurrent._check3_14.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 21:
                        mostCurrent._check3_15.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 22:
                        mostCurrent._check3_16.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 151 is mofprice3_3 and sits inside the run of switches. Up to case 22
                    // the suffix is Num minus 134, but Num 152 (case 24) drives check3_17, not
                    // check3_18.
                    case 23:
                        mostCurrent._mofprice3_3._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 24:
                        mostCurrent._check3_17.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    default:
                        break;
                }
            }
            mostCurrent._cur1.Close();
        } else if (mostCurrent._tg[3].getChecked()) {
            // This is the same two-step load, keyed on the item selected in noinv4.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv4._selecteditem())}));
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            mostCurrent._cur1.Close();
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // This list has 12 entries. Case 0 is Num 105, case 6 is Num 130 and case 11 is
                // Num 140. Num 107 is not listed, so a row with it is skipped on this tab.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 108,
                        mostCurrent._cur1.GetInt("Num") == 109, mostCurrent._cur1.GetInt("Num") == 110,
                        mostCurrent._cur1.GetInt("Num") == 111, mostCurrent._cur1.GetInt("Num") == 130,
                        mostCurrent._cur1.GetInt("Num") == 133, mostCurrent._cur1.GetInt("Num") == 136,
                        mostCurrent._cur1.GetInt("Num") == 138, mostCurrent._cur1.GetInt("Num") == 139,
                        mostCurrent._cur1.GetInt("Num") == 140)) {
                    // Num 105 sets mofprice4 by index. Num 106 and 108 set the two stock spinners
                    // by text.
                    case 0:
                        mostCurrent._mofprice4._setselectedindex((int) mod1._val(mostCurrent.activityBA,
                                mostCurrent._cur1.GetString("Note")));
                        break;
                    case 1:
                        mostCurrent._stock4_1._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 2:
                        mostCurrent._stock4_2._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 3:
                        mostCurrent._money4._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 4:
                        mostCurrent._numinv4._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 5:
                        mostCurrent._invqty4._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    // The switch suffix equals Num minus 130. For example, Num 136 is case 8 and
                    // drives check4_06. Switches whose Num is not listed keep their current state.
                    case 6:
                        mostCurrent._check4_00.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 7:
                        mostCurrent._check4_03.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 8:
                        mostCurrent._check4_06.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 9:
                        mostCurrent._check4_08.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 10:
                        mostCurrent._check4_09.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 11:
                        mostCurrent._check4_10.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    default:
                        break;
                }
            }
            mostCurrent._cur1.Close();
        } else if (mostCurrent._tg[4].getChecked()) {
            // This is the same two-step load, keyed on the item selected in noinv5.
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM ACC_T Where T_UUID = '0' And Num = 101 + "
                    + BA.NumberToString(main._xlang) + " And NumDoc = ?",
                    new String[] {String.valueOf(mostCurrent._noinv5._selecteditem())}));
            mostCurrent._cur1.setPosition(0);
            _numrec = mostCurrent._cur1.GetInt("NumK");
            mostCurrent._cur1.Close();
            mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where T_UUID = '0' And [Num] > 100 And [NumK] = "
                    + BA.NumberToString(_numrec) + " Order By [Num]"));
            int lastRow = mostCurrent._cur1.getRowCount() - 1;
            for (int row = 0; row <= lastRow; row++) {
                mostCurrent._cur1.setPosition(row);
                // This list has 15 entries. Case 4 is Num 122, case 9 is Num 129 and case 14 is
                // Num 134.
                switch (BA.switchObjectToInt(selectTrue, mostCurrent._cur1.GetInt("Num") == 105,
                        mostCurrent._cur1.GetInt("Num") == 106, mostCurrent._cur1.GetInt("Num") == 107,
                        mostCurrent._cur1.GetInt("Num") == 108, mostCurrent._cur1.GetInt("Num") == 122,
                        mostCurrent._cur1.GetInt("Num") == 123, mostCurrent._cur1.GetInt("Num") == 124,
                        mostCurrent._cur1.GetInt("Num") == 125, mostCurrent._cur1.GetInt("Num") == 126,
                        mostCurrent._cur1.GetInt("Num") == 129, mostCurrent._cur1.GetInt("Num") == 130,
                        mostCurrent._cur1.GetInt("Num") == 131, mostCurrent._cur1.GetInt("Num") == 132,
                        mostCurrent._cur1.GetInt("Num") == 133, mostCurrent._cur1.GetInt("Num") == 134)) {
                    case 0:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code5_1._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code5_1._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code5_1._settext("");
                            mostCurrent._code5_1._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 1:
                        mostCurrent._money5._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 2:
                        mostCurrent._numinv5._settext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 3:
                        mostCurrent._invqty5._setselectedtext(mostCurrent._cur1.GetString("Note"));
                        break;
                    case 4:
                        // Num 122 is the customer lookup in ACC_B for this tab.
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_B] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._customer5._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._customer5._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._customer5._settext("");
                            mostCurrent._customer5._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    // No single offset covers this run. Num 123 to 126 drive check5_00 to
                    // check5_03 (Num minus 123). Num 129 to 131 drive check5_05 to check5_07 (Num
                    // minus 124).
                    case 5:
                        mostCurrent._check5_00.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 6:
                        mostCurrent._check5_01.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 7:
                        mostCurrent._check5_02.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 8:
                        mostCurrent._check5_03.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 9:
                        mostCurrent._check5_05.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 10:
                        mostCurrent._check5_06.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    case 11:
                        mostCurrent._check5_07.setChecked(!mostCurrent._cur1.GetString("NumDoc").equals(""));
                        break;
                    // Num 132 to 134 are name lookups again, filling code5_2 to code5_4. Num 105
                    // fills code5_1.
                    case 12:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code5_2._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code5_2._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code5_2._settext("");
                            mostCurrent._code5_2._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 13:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code5_3._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code5_3._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code5_3._settext("");
                            mostCurrent._code5_3._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    case 14:
                        mostCurrent._cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT [Name] FROM [ACC_A] Where [Code] = ?",
                                new String[] {String.valueOf(mostCurrent._cur1.GetString("Note"))}));
                        if (mostCurrent._cur2.getRowCount() > 0) {
                            mostCurrent._cur2.setPosition(0);
                            mostCurrent._code5_4._settext(mostCurrent._cur2.GetString("Name"));
                            mostCurrent._code5_4._set_temp_id(mostCurrent._cur1.GetString("Note"));
                        } else {
                            mostCurrent._code5_4._settext("");
                            mostCurrent._code5_4._set_temp_id("");
                        }
                        mostCurrent._cur2.Close();
                        break;
                    default:
                        break;
                }
            }
            mostCurrent._cur1.Close();
        }
        // The method always returns an empty string. Callers get no data from the result.
        return "";
    }

/**
 * Activity whose state lives in static fields, so it outlives any one instance; the static helpers
 * always act on the instance held in mostCurrent.
 */
    // Creates the view objects of all five cards and resets the activity state.
    public static String _globals() throws Exception {
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._acactionbar1 = new ACActionBar();
        mostCurrent._edtext1 = new EditTextWrapper();
        mostCurrent._edtext2 = new EditTextWrapper();
        mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
        // A new array holds only null slots, so the loop fills all five. Code that indexes _sv can
        // then use 0 to 4 without null checks. A sixth card needs the array size changed here.
        int svLength = (mostCurrent._sv = new ScrollViewWrapper[5]).length;
        for (int i = 0; i < svLength; i++) {
            mostCurrent._sv[i] = new ScrollViewWrapper();
        }
        // The toggle array is sized the same as _sv, so both can be indexed with the same card
        // number, 0 to 4. Change both sizes together.
        int tgLength = (mostCurrent._tg = new CompoundButtonWrapper.ToggleButtonWrapper[5]).length;
        for (int i = 0; i < tgLength; i++) {
            mostCurrent._tg[i] = new CompoundButtonWrapper.ToggleButtonWrapper();
        }
        mostCurrent._noinv1 = new spinnerswithlabel();
        mostCurrent._lb1_1 = new LabelWrapper();
        mostCurrent._lb1_2 = new LabelWrapper();
        mostCurrent._lb1_3 = new LabelWrapper();
        mostCurrent._lb1_4 = new LabelWrapper();
        mostCurrent._lb1_5 = new LabelWrapper();
        mostCurrent._lb1_6 = new LabelWrapper();
        mostCurrent._lb1_7 = new LabelWrapper();
        mostCurrent._lb1_8 = new LabelWrapper();
        mostCurrent._vat1 = new texteditwithlabel();
        mostCurrent._numinv1 = new texteditwithlabel();
        mostCurrent._customer1 = new searcheditwithlabel();
        mostCurrent._mofprice1_1 = new spinnerswithlabel();
        mostCurrent._mofprice1_2 = new spinnerswithlabel();
        mostCurrent._mofprice1_3 = new spinnerswithlabel();
        mostCurrent._stock1 = new spinnerswithlabel();
        mostCurrent._money1 = new spinnerswithlabel();
        mostCurrent._invqty1 = new spinnerswithlabel();
        mostCurrent._code1_1 = new searcheditwithlabel();
        mostCurrent._code1_2 = new searcheditwithlabel();
        mostCurrent._code1_3 = new searcheditwithlabel();
        mostCurrent._code1_4 = new searcheditwithlabel();
        mostCurrent._code1_5 = new searcheditwithlabel();
        mostCurrent._code1_6 = new searcheditwithlabel();
        mostCurrent._code1_7 = new searcheditwithlabel();
        mostCurrent._check1_00 = new ACSwitchCompatWrapper();
        mostCurrent._check1_03 = new ACSwitchCompatWrapper();
        mostCurrent._check1_06 = new ACSwitchCompatWrapper();
        // The switch suffixes are not contiguous (01 is created after 36, and 02, 04, 05, 11 and
        // 12 do not exist for card 1). Address each switch by name, not by a computed index.
        mostCurrent._check1_07 = new ACSwitchCompatWrapper();
        mostCurrent._check1_08 = new ACSwitchCompatWrapper();
        mostCurrent._check1_09 = new ACSwitchCompatWrapper();
        mostCurrent._check1_10 = new ACSwitchCompatWrapper();
        mostCurrent._check1_13 = new ACSwitchCompatWrapper();
        mostCurrent._check1_14 = new ACSwitchCompatWrapper();
        mostCurrent._check1_15 = new ACSwitchCompatWrapper();
        mostCurrent._check1_16 = new ACSwitchCompatWrapper();
        mostCurrent._check1_17 = new ACSwitchCompatWrapper();
        mostCurrent._check1_18 = new ACSwitchCompatWrapper();
        mostCurrent._check1_19 = new ACSwitchCompatWrapper();
        mostCurrent._check1_20 = new ACSwitchCompatWrapper();
        mostCurrent._check1_21 = new ACSwitchCompatWrapper();
        mostCurrent._check1_22 = new ACSwitchCompatWrapper();
        mostCurrent._check1_23 = new ACSwitchCompatWrapper();
        mostCurrent._check1_24 = new ACSwitchCompatWrapper();
        mostCurrent._check1_25 = new ACSwitchCompatWrapper();
        mostCurrent._check1_26 = new ACSwitchCompatWrapper();
        mostCurrent._check1_27 = new ACSwitchCompatWrapper();
        mostCurrent._check1_28 = new ACSwitchCompatWrapper();
        mostCurrent._check1_29 = new ACSwitchCompatWrapper();
        mostCurrent._check1_30 = new ACSwitchCompatWrapper();
        mostCurrent._check1_31 = new ACSwitchCompatWrapper();
        mostCurrent._check1_32 = new ACSwitchCompatWrapper();
        mostCurrent._check1_33 = new ACSwitchCompatWrapper();
        mostCurrent._check1_34 = new ACSwitchCompatWrapper();
        mostCurrent._check1_35 = new ACSwitchCompatWrapper();
        mostCurrent._check1_36 = new ACSwitchCompatWrapper();
        mostCurrent._check1_01 = new ACSwitchCompatWrapper();
        mostCurrent._noinv2 = new spinnerswithlabel();
        mostCurrent._lb2_1 = new LabelWrapper();
        mostCurrent._lb2_2 = new LabelWrapper();
        mostCurrent._lb2_3 = new LabelWrapper();
        mostCurrent._lb2_4 = new LabelWrapper();
        mostCurrent._lb2_5 = new LabelWrapper();
        mostCurrent._lb2_6 = new LabelWrapper();
        mostCurrent._lb2_7 = new LabelWrapper();
        mostCurrent._lb2_8 = new LabelWrapper();
        mostCurrent._mofprice2_1 = new spinnerswithlabel();
        mostCurrent._mofprice2_2 = new spinnerswithlabel();
        mostCurrent._mofprice2_3 = new spinnerswithlabel();
        mostCurrent._stock2 = new spinnerswithlabel();
        mostCurrent._money2 = new spinnerswithlabel();
        mostCurrent._invqty2 = new spinnerswithlabel();
        mostCurrent._vat2 = new texteditwithlabel();
        mostCurrent._numinv2 = new texteditwithlabel();
        // Only card 2 has a rounder field, so code shared between cards must not assume it on the
        // other cards.
        mostCurrent._rounder = new texteditwithlabel();
        // Card 2 has nine code fields, with _code2_8 and _code2_9 created before 1 to 7. Order
        // here does not matter because each is a separate field.
        mostCurrent._code2_8 = new searcheditwithlabel();
        mostCurrent._code2_9 = new searcheditwithlabel();
        mostCurrent._code2_1 = new searcheditwithlabel();
        mostCurrent._code2_2 = new searcheditwithlabel();
        mostCurrent._code2_3 = new searcheditwithlabel();
        mostCurrent._code2_4 = new searcheditwithlabel();
        mostCurrent._code2_5 = new searcheditwithlabel();
        mostCurrent._code2_6 = new searcheditwithlabel();
        mostCurrent._code2_7 = new searcheditwithlabel();
        mostCurrent._check2_03 = new ACSwitchCompatWrapper();
        mostCurrent._check2_04 = new ACSwitchCompatWrapper();
        mostCurrent._check2_08 = new ACSwitchCompatWrapper();
        mostCurrent._check2_09 = new ACSwitchCompatWrapper();
        mostCurrent._check2_14 = new ACSwitchCompatWrapper();
        mostCurrent._check2_16 = new ACSwitchCompatWrapper();
        mostCurrent._check2_17 = new ACSwitchCompatWrapper();
        mostCurrent._check2_19 = new ACSwitchCompatWrapper();
        mostCurrent._check2_28 = new ACSwitchCompatWrapper();
        mostCurrent._check2_29 = new ACSwitchCompatWrapper();
        mostCurrent._check2_30 = new ACSwitchCompatWrapper();
        mostCurrent._check2_31 = new ACSwitchCompatWrapper();
        mostCurrent._check2_32 = new ACSwitchCompatWrapper();
        mostCurrent._check2_33 = new ACSwitchCompatWrapper();
        mostCurrent._check2_34 = new ACSwitchCompatWrapper();
        mostCurrent._check2_35 = new ACSwitchCompatWrapper();
        mostCurrent._check2_36 = new ACSwitchCompatWrapper();
        mostCurrent._check2_37 = new ACSwitchCompatWrapper();
        mostCurrent._check2_38 = new ACSwitchCompatWrapper();
        mostCurrent._check2_39 = new ACSwitchCompatWrapper();
        mostCurrent._check2_40 = new ACSwitchCompatWrapper();
        mostCurrent._check2_41 = new ACSwitchCompatWrapper();
        mostCurrent._check2_42 = new ACSwitchCompatWrapper();
        mostCurrent._check2_43 = new ACSwitchCompatWrapper();
        mostCurrent._check2_44 = new ACSwitchCompatWrapper();
        mostCurrent._check2_45 = new ACSwitchCompatWrapper();
        mostCurrent._check2_46 = new ACSwitchCompatWrapper();
        mostCurrent._check2_47 = new ACSwitchCompatWrapper();
        mostCurrent._check2_48 = new ACSwitchCompatWrapper();
        mostCurrent._check2_49 = new ACSwitchCompatWrapper();
        mostCurrent._noinv3 = new spinnerswithlabel();
        mostCurrent._lb3_1 = new LabelWrapper();
        mostCurrent._lb3_2 = new LabelWrapper();
        mostCurrent._lb3_3 = new LabelWrapper();
        mostCurrent._lb3_4 = new LabelWrapper();
        mostCurrent._vat3 = new texteditwithlabel();
        mostCurrent._numinv3 = new texteditwithlabel();
        mostCurrent._customer3 = new searcheditwithlabel();
        mostCurrent._mofprice3_1 = new spinnerswithlabel();
        mostCurrent._mofprice3_2 = new spinnerswithlabel();
        mostCurrent._mofprice3_3 = new spinnerswithlabel();
        mostCurrent._stock3 = new spinnerswithlabel();
        mostCurrent._money3 = new spinnerswithlabel();
        mostCurrent._invqty3 = new spinnerswithlabel();
        mostCurrent._check3_00 = new ACSwitchCompatWrapper();
        mostCurrent._check3_02 = new ACSwitchCompatWrapper();
        mostCurrent._check3_04 = new ACSwitchCompatWrapper();
        mostCurrent._check3_05 = new ACSwitchCompatWrapper();
        mostCurrent._check3_06 = new ACSwitchCompatWrapper();
        mostCurrent._check3_07 = new ACSwitchCompatWrapper();
        mostCurrent._check3_08 = new ACSwitchCompatWrapper();
        mostCurrent._check3_09 = new ACSwitchCompatWrapper();
        mostCurrent._check3_10 = new ACSwitchCompatWrapper();
        mostCurrent._check3_11 = new ACSwitchCompatWrapper();
        mostCurrent._check3_12 = new ACSwitchCompatWrapper();
        mostCurrent._check3_13 = new ACSwitchCompatWrapper();
        mostCurrent._check3_14 = new ACSwitchCompatWrapper();
        mostCurrent._check3_15 = new ACSwitchCompatWrapper();
        mostCurrent._check3_16 = new ACSwitchCompatWrapper();
        mostCurrent._check3_17 = new ACSwitchCompatWrapper();
        mostCurrent._noinv4 = new spinnerswithlabel();
        mostCurrent._lb4_1 = new LabelWrapper();
        mostCurrent._lb4_2 = new LabelWrapper();
        mostCurrent._lb4_3 = new LabelWrapper();
        mostCurrent._numinv4 = new texteditwithlabel();
        // Card 4 has one price selector and two stock selectors, unlike cards 1 to 3, which have
        // three price selectors and one stock selector.
        mostCurrent._mofprice4 = new spinnerswithlabel();
        mostCurrent._stock4_1 = new spinnerswithlabel();
        mostCurrent._stock4_2 = new spinnerswithlabel();
        mostCurrent._money4 = new spinnerswithlabel();
        mostCurrent._invqty4 = new spinnerswithlabel();
        mostCurrent._check4_00 = new ACSwitchCompatWrapper();
        mostCurrent._check4_03 = new ACSwitchCompatWrapper();
        mostCurrent._check4_06 = new ACSwitchCompatWrapper();
        mostCurrent._check4_08 = new ACSwitchCompatWrapper();
        mostCurrent._check4_09 = new ACSwitchCompatWrapper();
        mostCurrent._check4_10 = new ACSwitchCompatWrapper();
        mostCurrent._noinv5 = new spinnerswithlabel();
        mostCurrent._lb5_1 = new LabelWrapper();
        mostCurrent._lb5_2 = new LabelWrapper();
        mostCurrent._lb5_3 = new LabelWrapper();
        mostCurrent._lb5_4 = new LabelWrapper();
        mostCurrent._code5_1 = new searcheditwithlabel();
        mostCurrent._code5_2 = new searcheditwithlabel();
        mostCurrent._code5_3 = new searcheditwithlabel();
        mostCurrent._code5_4 = new searcheditwithlabel();
        mostCurrent._customer5 = new searcheditwithlabel();
        mostCurrent._money5 = new spinnerswithlabel();
        mostCurrent._invqty5 = new spinnerswithlabel();
        mostCurrent._numinv5 = new texteditwithlabel();
        mostCurrent._check5_00 = new ACSwitchCompatWrapper();
        mostCurrent._check5_01 = new ACSwitchCompatWrapper();
        mostCurrent._check5_02 = new ACSwitchCompatWrapper();
        mostCurrent._check5_03 = new ACSwitchCompatWrapper();
        mostCurrent._check5_05 = new ACSwitchCompatWrapper();
        mostCurrent._check5_06 = new ACSwitchCompatWrapper();
        mostCurrent._check5_07 = new ACSwitchCompatWrapper();
        // These static flags are reset every time _globals runs. Being static, they would
        // otherwise keep the values from an earlier instance of this activity.
        _ok = false;
        _is_tg = false;
        // Record count starts at 0 until something sets it.
        _numrec = 0;
        // Both cursor wrappers are replaced with new ones here, so any cursor held before this
        // call is no longer reachable through _cur1 or _cur2.
        mostCurrent._cur1 = new SQL.CursorWrapper();
        mostCurrent._cur2 = new SQL.CursorWrapper();
        // Cleared last, together with the other flags, so a rebuilt activity never starts with an
        // exit already pending.
        _b_exit = false;
        return "";
    }

    // Each card's invoice selector refills the card when an item is picked.
    public static String _noinv1_itemclick(int position, Object value) throws Exception {
        // The clicked position and value are ignored. All five handlers make the same call, so any
        // difference between cards has to come from _fill_card itself.
        _fill_card();
        return "";
    }

    public static String _noinv2_itemclick(int position, Object value) throws Exception {
        _fill_card();
        return "";
    }

    public static String _noinv3_itemclick(int position, Object value) throws Exception {
        _fill_card();
        return "";
    }

    public static String _noinv4_itemclick(int position, Object value) throws Exception {
        _fill_card();
        return "";
    }

    public static String _noinv5_itemclick(int position, Object value) throws Exception {
        _fill_card();
        return "";
    }

    /**
     * Kept apart from _globals, so _xui is not recreated when the per-instance views are rebuilt.
     */
    public static String _process_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        return "";
    }

/**
 * Settings screen. Its static _s_save writes the controls of one tab, chosen by the _tg toggles,
 * into ACC_T rows keyed by Num and NumK. Because the static reads everything through mostCurrent,
 * an instance must be stored there first.
 */
// Stores the settings of the currently selected tab into the ACC_T rows of record _numrec
public static String  _s_save() throws Exception{
// Only one branch runs per call. If none of _tg[0] to _tg[4] is checked, nothing is written and no
// shortcut is cleared. Every branch reuses the same Num values under the same NumK, so what a row
// means depends on which tab last wrote it.
if (mostCurrent._tg[(int) (0)].getChecked()) { 
// Each call is a separate update, and this method opens no transaction. An exception from any call
// propagates out of this method. The rows written before it stay written, the later rows keep
// their old values, and the shortcuts are not cleared.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_1._get_temp_id()}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_2._get_temp_id()}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_3._get_temp_id()}," Where T_UUID = '0' And [Num] = 107 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_4._get_temp_id()}," Where T_UUID = '0' And [Num] = 108 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_5._get_temp_id()}," Where T_UUID = '0' And [Num] = 109 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_6._get_temp_id()}," Where T_UUID = '0' And [Num] = 110 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code1_7._get_temp_id()}," Where T_UUID = '0' And [Num] = 111 And [NumK] = "+BA.NumberToString(_numrec));
// Price spinners are stored as the selected index. Reordering that spinner's items therefore
// changes what an already saved value refers to. The stock, money and quantity spinners below
// store the item text instead.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice1_1._selectedindex())}," Where T_UUID = '0' And [Num] = 112 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice1_2._selectedindex())}," Where T_UUID = '0' And [Num] = 113 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock1._selecteditem()}," Where T_UUID = '0' And [Num] = 114 And [NumK] = "+BA.NumberToString(_numrec));
// Num 115 is skipped here, so this tab leaves that row as it was.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money1._selecteditem()}," Where T_UUID = '0' And [Num] = 116 And [NumK] = "+BA.NumberToString(_numrec));
// Stored exactly as typed, without parsing, unlike the VAT field below.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv1._text()}," Where T_UUID = '0' And [Num] = 117 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty1._selecteditem()}," Where T_UUID = '0' And [Num] = 118 And [NumK] = "+BA.NumberToString(_numrec));
// The VAT text goes through mod1._val and is stored as BA.NumberToString of the result. The row
// therefore holds the parsed number rather than the raw input.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._vat1._text()))}," Where T_UUID = '0' And [Num] = 119 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._customer1._get_temp_id()}," Where T_UUID = '0' And [Num] = 140 And [NumK] = "+BA.NumberToString(_numrec));
// Switch states go through _b_to_c into the NumDoc column, while the ids, texts and indexes above
// go to Note.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_00.getChecked())}," Where T_UUID = '0' And [Num] = 141 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_01.getChecked())}," Where T_UUID = '0' And [Num] = 142 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_03.getChecked())}," Where T_UUID = '0' And [Num] = 144 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_06.getChecked())}," Where T_UUID = '0' And [Num] = 147 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_07.getChecked())}," Where T_UUID = '0' And [Num] = 148 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_08.getChecked())}," Where T_UUID = '0' And [Num] = 149 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_09.getChecked())}," Where T_UUID = '0' And [Num] = 150 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_10.getChecked())}," Where T_UUID = '0' And [Num] = 151 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_13.getChecked())}," Where T_UUID = '0' And [Num] = 154 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_14.getChecked())}," Where T_UUID = '0' And [Num] = 155 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_15.getChecked())}," Where T_UUID = '0' And [Num] = 156 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_16.getChecked())}," Where T_UUID = '0' And [Num] = 157 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_17.getChecked())}," Where T_UUID = '0' And [Num] = 158 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_18.getChecked())}," Where T_UUID = '0' And [Num] = 159 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_19.getChecked())}," Where T_UUID = '0' And [Num] = 160 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_20.getChecked())}," Where T_UUID = '0' And [Num] = 161 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_21.getChecked())}," Where T_UUID = '0' And [Num] = 162 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_22.getChecked())}," Where T_UUID = '0' And [Num] = 163 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_23.getChecked())}," Where T_UUID = '0' And [Num] = 164 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_24.getChecked())}," Where T_UUID = '0' And [Num] = 165 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_25.getChecked())}," Where T_UUID = '0' And [Num] = 166 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_26.getChecked())}," Where T_UUID = '0' And [Num] = 167 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_27.getChecked())}," Where T_UUID = '0' And [Num] = 168 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_28.getChecked())}," Where T_UUID = '0' And [Num] = 169 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_29.getChecked())}," Where T_UUID = '0' And [Num] = 170 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_30.getChecked())}," Where T_UUID = '0' And [Num] = 171 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_31.getChecked())}," Where T_UUID = '0' And [Num] = 172 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_32.getChecked())}," Where T_UUID = '0' And [Num] = 173 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_33.getChecked())}," Where T_UUID = '0' And [Num] = 174 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_34.getChecked())}," Where T_UUID = '0' And [Num] = 175 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_35.getChecked())}," Where T_UUID = '0' And [Num] = 176 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check1_36.getChecked())}," Where T_UUID = '0' And [Num] = 177 And [NumK] = "+BA.NumberToString(_numrec));
// Written last but at Num 178, after the switch rows, so Num order does not follow the order of
// the controls.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice1_3._selectedindex())}," Where T_UUID = '0' And [Num] = 178 And [NumK] = "+BA.NumberToString(_numrec));
// The shortcuts of the matching main record are cleared only after every row of this tab has been
// written. Tab 0 pairs with _inv_rec, 1 with _pos_rec, 2 with _ord_rec, 3 with _tra_rec and 4 with
// _cas_rec.
mostCurrent._main._inv_rec.Shortcut1 = "";
mostCurrent._main._inv_rec.Shortcut2 = "";
 }else 
{ if (mostCurrent._tg[(int) (1)].getChecked()) { 
// Uses the same Num range from 105 as tab 0, filled from this tab's controls. The nine code ids
// take 105 to 113.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_1._get_temp_id()}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_2._get_temp_id()}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_3._get_temp_id()}," Where T_UUID = '0' And [Num] = 107 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_4._get_temp_id()}," Where T_UUID = '0' And [Num] = 108 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_5._get_temp_id()}," Where T_UUID = '0' And [Num] = 109 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_6._get_temp_id()}," Where T_UUID = '0' And [Num] = 110 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_7._get_temp_id()}," Where T_UUID = '0' And [Num] = 111 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_8._get_temp_id()}," Where T_UUID = '0' And [Num] = 112 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code2_9._get_temp_id()}," Where T_UUID = '0' And [Num] = 113 And [NumK] = "+BA.NumberToString(_numrec));
// Num 114 and 118 are skipped here. The price indexes go to 115 and 116, stock to 117 and money to
// 119.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice2_1._selectedindex())}," Where T_UUID = '0' And [Num] = 115 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice2_2._selectedindex())}," Where T_UUID = '0' And [Num] = 116 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock2._selecteditem()}," Where T_UUID = '0' And [Num] = 117 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money2._selecteditem()}," Where T_UUID = '0' And [Num] = 119 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv2._text()}," Where T_UUID = '0' And [Num] = 120 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty2._selecteditem()}," Where T_UUID = '0' And [Num] = 121 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._vat2._text()))}," Where T_UUID = '0' And [Num] = 122 And [NumK] = "+BA.NumberToString(_numrec));
// From here the switches use Num = 143 + suffix in NumDoc. The rounder at 169 takes the slot that
// suffix 26 would have.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_03.getChecked())}," Where T_UUID = '0' And [Num] = 146 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_04.getChecked())}," Where T_UUID = '0' And [Num] = 147 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_08.getChecked())}," Where T_UUID = '0' And [Num] = 151 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_09.getChecked())}," Where T_UUID = '0' And [Num] = 152 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_14.getChecked())}," Where T_UUID = '0' And [Num] = 157 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_16.getChecked())}," Where T_UUID = '0' And [Num] = 159 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_17.getChecked())}," Where T_UUID = '0' And [Num] = 160 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_19.getChecked())}," Where T_UUID = '0' And [Num] = 162 And [NumK] = "+BA.NumberToString(_numrec));
// Stores the parsed number from the rounder text, not a value produced by _b_to_c.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._rounder._text()))}," Where T_UUID = '0' And [Num] = 169 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_28.getChecked())}," Where T_UUID = '0' And [Num] = 171 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_29.getChecked())}," Where T_UUID = '0' And [Num] = 172 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_30.getChecked())}," Where T_UUID = '0' And [Num] = 173 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_31.getChecked())}," Where T_UUID = '0' And [Num] = 174 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_32.getChecked())}," Where T_UUID = '0' And [Num] = 175 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_33.getChecked())}," Where T_UUID = '0' And [Num] = 176 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_34.getChecked())}," Where T_UUID = '0' And [Num] = 177 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_35.getChecked())}," Where T_UUID = '0' And [Num] = 178 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_36.getChecked())}," Where T_UUID = '0' And [Num] = 179 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_37.getChecked())}," Where T_UUID = '0' And [Num] = 180 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_38.getChecked())}," Where T_UUID = '0' And [Num] = 181 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_39.getChecked())}," Where T_UUID = '0' And [Num] = 182 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_40.getChecked())}," Where T_UUID = '0' And [Num] = 183 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_41.getChecked())}," Where T_UUID = '0' And [Num] = 184 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_42.getChecked())}," Where T_UUID = '0' And [Num] = 185 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_43.getChecked())}," Where T_UUID = '0' And [Num] = 186 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_44.getChecked())}," Where T_UUID = '0' And [Num] = 187 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_45.getChecked())}," Where T_UUID = '0' And [Num] = 188 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_46.getChecked())}," Where T_UUID = '0' And [Num] = 189 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_47.getChecked())}," Where T_UUID = '0' And [Num] = 190 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_48.getChecked())}," Where T_UUID = '0' And [Num] = 191 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check2_49.getChecked())}," Where T_UUID = '0' And [Num] = 192 And [NumK] = "+BA.NumberToString(_numrec));
// Num 217 lies outside the 105 to 192 range used by the rest of this tab.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice2_3._selectedindex())}," Where T_UUID = '0' And [Num] = 217 And [NumK] = "+BA.NumberToString(_numrec));
mostCurrent._main._pos_rec.Shortcut1 = "";
mostCurrent._main._pos_rec.Shortcut2 = "";
 }else 
{ if (mostCurrent._tg[(int) (2)].getChecked()) { 
// This tab has no code fields, so its price indexes start at Num 105. Num 108 is skipped between
// stock and money.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice3_1._selectedindex())}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice3_2._selectedindex())}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock3._selecteditem()}," Where T_UUID = '0' And [Num] = 107 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money3._selecteditem()}," Where T_UUID = '0' And [Num] = 109 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv3._text()}," Where T_UUID = '0' And [Num] = 110 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty3._selecteditem()}," Where T_UUID = '0' And [Num] = 111 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mod1._val(mostCurrent.activityBA,mostCurrent._vat3._text()))}," Where T_UUID = '0' And [Num] = 112 And [NumK] = "+BA.NumberToString(_numrec));
// Customer id at 133. This tab leaves Num 113 to 132 untouched.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._customer3._get_temp_id()}," Where T_UUID = '0' And [Num] = 133 And [NumK] = "+BA.NumberToString(_numrec));
// Switches use Num = 134 + suffix, up to _check3_16 at 150.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_00.getChecked())}," Where T_UUID = '0' And [Num] = 134 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_02.getChecked())}," Where T_UUID = '0' And [Num] = 136 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_04.getChecked())}," Where T_UUID = '0' And [Num] = 138 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_05.getChecked())}," Where T_UUID = '0' And [Num] = 139 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_06.getChecked())}," Where T_UUID = '0' And [Num] = 140 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_07.getChecked())}," Where T_UUID = '0' And [Num] = 141 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_08.getChecked())}," Where T_UUID = '0' And [Num] = 142 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_09.getChecked())}," Where T_UUID = '0' And [Num] = 143 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_10.getChecked())}," Where T_UUID = '0' And [Num] = 144 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_11.getChecked())}," Where T_UUID = '0' And [Num] = 145 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_12.getChecked())}," Where T_UUID = '0' And [Num] = 146 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_13.getChecked())}," Where T_UUID = '0' And [Num] = 147 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_14.getChecked())}," Where T_UUID = '0' And [Num] = 148 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_15.getChecked())}," Where T_UUID = '0' And [Num] = 149 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_16.getChecked())}," Where T_UUID = '0' And [Num] = 150 And [NumK] = "+BA.NumberToString(_numrec));
// This price index sits at Num 151, between the switches, which pushes _check3_17 to 152 instead
// of 151.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice3_3._selectedindex())}," Where T_UUID = '0' And [Num] = 151 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check3_17.getChecked())}," Where T_UUID = '0' And [Num] = 152 And [NumK] = "+BA.NumberToString(_numrec));
mostCurrent._main._ord_rec.Shortcut1 = "";
mostCurrent._main._ord_rec.Shortcut2 = "";
 }else 
{ if (mostCurrent._tg[(int) (3)].getChecked()) { 
// Tab 3 has a single price spinner at 105. Num 107 is skipped between the two stock spinners.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{BA.NumberToString(mostCurrent._mofprice4._selectedindex())}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock4_1._selecteditem()}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._stock4_2._selecteditem()}," Where T_UUID = '0' And [Num] = 108 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money4._selecteditem()}," Where T_UUID = '0' And [Num] = 109 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv4._text()}," Where T_UUID = '0' And [Num] = 110 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty4._selecteditem()}," Where T_UUID = '0' And [Num] = 111 And [NumK] = "+BA.NumberToString(_numrec));
// Switches use Num = 130 + suffix, so _check4_06 is 136 and _check4_10 is 140.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_00.getChecked())}," Where T_UUID = '0' And [Num] = 130 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_03.getChecked())}," Where T_UUID = '0' And [Num] = 133 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_06.getChecked())}," Where T_UUID = '0' And [Num] = 136 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_08.getChecked())}," Where T_UUID = '0' And [Num] = 138 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_09.getChecked())}," Where T_UUID = '0' And [Num] = 139 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check4_10.getChecked())}," Where T_UUID = '0' And [Num] = 140 And [NumK] = "+BA.NumberToString(_numrec));
mostCurrent._main._tra_rec.Shortcut1 = "";
mostCurrent._main._tra_rec.Shortcut2 = "";
 }else 
{ if (mostCurrent._tg[(int) (4)].getChecked()) { 
// Only one code field is saved first, at 105. _code5_2 to _code5_4 go to 132 to 134, after the
// switches.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code5_1._get_temp_id()}," Where T_UUID = '0' And [Num] = 105 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._money5._selecteditem()}," Where T_UUID = '0' And [Num] = 106 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._numinv5._text()}," Where T_UUID = '0' And [Num] = 107 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._invqty5._selecteditem()}," Where T_UUID = '0' And [Num] = 108 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._customer5._get_temp_id()}," Where T_UUID = '0' And [Num] = 122 And [NumK] = "+BA.NumberToString(_numrec));
// _check5_00 to _check5_03 use Num = 123 + suffix. From _check5_05 on the offset is 124, so
// _check5_05 is 129 and Num 127 and 128 are never written.
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_00.getChecked())}," Where T_UUID = '0' And [Num] = 123 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_01.getChecked())}," Where T_UUID = '0' And [Num] = 124 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_02.getChecked())}," Where T_UUID = '0' And [Num] = 125 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_03.getChecked())}," Where T_UUID = '0' And [Num] = 126 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_05.getChecked())}," Where T_UUID = '0' And [Num] = 129 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_06.getChecked())}," Where T_UUID = '0' And [Num] = 130 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"NumDoc"},new String[]{_b_to_c(mostCurrent._check5_07.getChecked())}," Where T_UUID = '0' And [Num] = 131 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code5_2._get_temp_id()}," Where T_UUID = '0' And [Num] = 132 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code5_3._get_temp_id()}," Where T_UUID = '0' And [Num] = 133 And [NumK] = "+BA.NumberToString(_numrec));
mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_T",new String[]{"Note"},new String[]{mostCurrent._code5_4._get_temp_id()}," Where T_UUID = '0' And [Num] = 134 And [NumK] = "+BA.NumberToString(_numrec));
mostCurrent._main._cas_rec.Shortcut1 = "";
mostCurrent._main._cas_rec.Shortcut2 = "";
 }}}}}
// Always returns an empty string, so callers cannot tell which tab, if any, was saved.
return "";
}
public static void  _sub_close() throws Exception{
ResumableSub_Sub_Close rsub = new ResumableSub_Sub_Close(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Sub_Close extends BA.ResumableSub {
public ResumableSub_Sub_Close(net.fennovia.salesman.models parent) {
this.parent = parent;
}
net.fennovia.salesman.models parent;
Object _f = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ok = Common.True;
break;

case 1:
this.state = 25;
// As in users: this screen has no new/edit mode, so only users_check[3] decides whether to ask
// about saving. Otherwise the activity finishes at once.
if (mostCurrent._main._users_check[(int) (3)]) { 
this.state = 3;
}else {
this.state = 24;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (mostCurrent._main._xlang==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",Common.LoadBitmap(File.getDirAssets(),"exit.png"));
break;

case 8:
this.state = 9;
_f = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",Common.LoadBitmap(File.getDirAssets(),"exit.png"));
break;

case 9:
this.state = 10;
Common.WaitFor("msgbox_result", processBA, this, _f);
this.state = 26;
return;
case 26:
this.state = 10;
_result = (Integer) result[0];
break;

case 10:
this.state = 17;
// Yes saves the checked tab and closes, No closes without saving, Cancel stays open.
if (_result==_xui.DialogResponse_Positive) { 
this.state = 12;
}else if(_result==_xui.DialogResponse_Negative) { 
this.state = 14;
}else if(_result==_xui.DialogResponse_Cancel) { 
this.state = 16;
}
break;

case 12:
this.state = 17;
_ok = Common.True;
_s_save();
_b_exit = _ok;
break;

case 14:
this.state = 17;
_b_exit = Common.True;
break;

case 16:
this.state = 17;
_b_exit = Common.False;
break;

case 17:
this.state = 22;
if (_b_exit) { 
this.state = 19;
}
break;

case 19:
this.state = 22;
mostCurrent._activity.Finish();
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
_b_exit = _ok;
mostCurrent._activity.Finish();
break;

case 25:
this.state = -1;
break;
            }
        }
    }
}
public static String  _tg_checkedchange(boolean _checked) throws Exception{
CompoundButtonWrapper.ToggleButtonWrapper _b = null;
int _i = 0;
// _is_tg blocks re-entry: the setChecked calls below raise this same event again.
if (_is_tg) { 
_is_tg = Common.False;
_b = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(), (android.widget.ToggleButton) (Common.Sender(mostCurrent.activityBA)));
{
final int step4 = 1;
final int limit4 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._tg[_i].setChecked(Common.False);
mostCurrent._sv[_i].setVisible(Common.False);
mostCurrent._tg[_i].setTextColor(Common.Colors.White);
 }
};
_b.setChecked(Common.True);
_is_tg = Common.True;
// The tag set in _creating_card is the tab index 0..4.
_i = (int) (BA.ObjectToNumber(_b.getTag()));
mostCurrent._sv[_i].setVisible(Common.True);
mostCurrent._tg[_i].setTextColor(mostCurrent._main._headbackcolor);
// _fill_card and _s_save act on the checked tab and _numrec: load this tab's model so what shows
// and what a save writes belong to the same NumK.
_fill_card();
 };
return "";
}
}
