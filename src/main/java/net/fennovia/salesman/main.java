/*
 * Launch activity that builds the shared process state, asks for permissions, prepares folders and
 * seed databases, reads settings and the user record from a local SQLite database, and then shows
 * a login dialog, shows an activation dialog, or moves to another activity. Android lifecycle
 * callbacks are forwarded into the BA event system, which calls the static lowercase subs such as
 * _activity_create and _activity_resume. Long-running steps are resumable subs: classes whose
 * resume method advances an integer state and returns while waiting on Sleep or WaitFor, and is
 * called again when that event fires. _process_globals runs before _globals, which runs before
 * _activity_create. The static fields are shared with the other modules of the process.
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
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.rootsoft.locationmanager.LocationManager1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import net.zalnetro.libs.MSSQL;
import net.zalnetro.libs.MYSQL;
import net.zalnetro.libs.MYSQLCursor;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * Only one instance is meant to be live at a time: mostCurrent points at it and becomes null while
 * it is paused, and previousOne lets a new instance finish an older one. Static fields belong to
 * the process, so they survive this activity being destroyed and recreated, while instance fields
 * such as _cur1 and the dialog views are rebuilt by _globals for every instance.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * onCreate reads both flags before setContentView, because a window feature such as
	 * FEATURE_NO_TITLE can only be requested before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. When a new instance is created
     * while processBA already exists, that older instance is finished, so two copies do not stay
     * on the back stack. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
	 * process as paused.
	 */
	public static boolean dontPause;
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width. It stops further polling and is reset
	 * in every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; its value is
	 * passed as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so each module's process globals are set up at most once per
     * process, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	    
	/**
	 * Created on the first onCreate with the application context, so it outlives any single
	 * activity. It is used to raise events, to run hooks and as the target of WaitFor in the
	 * resumable subs.
	 */
	public static BA processBA;
	BALayout layout;
	/**
	 * Per-instance BA bound to this layout, created in afterFirstLayout. onResume uses its being
	 * null to tell that creation has not finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. While it is
     * null, no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	
public Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
public static TypefaceWrapper _tahoma_normal = null;
public static TypefaceWrapper _tahoma_bold = null;
public static TypefaceWrapper _arial = null;
public static TypefaceWrapper _arialbd = null;
public static TypefaceWrapper _times_roman = null;
/**
 * Number column of the first Users row, read in _timer1_tick. It is copied into User_Id and used
 * as the key of the remote Salesman lookup during activation.
 */
public static int _appnumber = 0;
public static int _acc_d_numb = 0;
public static boolean[] _checks = null;
public static int _list_numrec = 0;
public static int _panel0_height = 0;
public static _users_list _appusername = null;
/**
 * Decides which dialog _timer1_tick shows: true leads to login or direct entry, false to
 * activation. It is set true by a serial match, by an empty Users table, by a small ACC_D table,
 * or by a successful activation.
 */
public static boolean _appactive = false;
/**
 * Set to true in _process_globals; nothing in this file reads it.
 */
public static boolean _databasetype = false;
/**
 * These three records hold the first row of ConnectionToServer, ConnectionExport and
 * ConnectionImport. When a table was empty, they keep the empty values from Initialize.
 */
public static _shosting _ftphosting = null;
public static _shosting _exporthosting = null;
public static _shosting _importhosting = null;
public static _printoptions _printoption = null;
public static int[] _plustablecol = null;
public static String[] _plustabletype = null;
public static String[] _plustablefield = null;
public static boolean _plustablerow = false;
public static String _t_uuid = "";
public static String _last_uuid_history = "";
public static int _barcodeunits = 0;
public static int _codeinv = 0;
public static int _ncustomer = 0;
public static boolean _new_edit = false;
public static boolean _is_save = false;
public static boolean _passgo = false;
public static boolean _is_n300 = false;
public static boolean _inv_pay = false;
/**
 * Base folder of the app's storage tree, "/DSG" under external or internal storage, and the place
 * where printers.db is seeded.
 */
public static String _mlocation = "";
/**
 * _dataname and _datafile come from the first Files row. _datafile plus ".db" is the data database
 * opened in _dblocation, and an empty _datafile sends the user to FrmNew.
 */
public static String _dataname = "";
public static String _datafile = "";
/**
 * Upper-cased default language from mod1. Only "AR" selects _xlang 0, and only when
 * ConnectionToServer has no row yet.
 */
public static String _devicelang = "";
public static double _msolm = 0;
public static double _tsolm = 0;
/**
 * Device size divided by the reference size, rounded to two places. _resize and _reheight are
 * derived from it in three bands in _timer1_tick.
 */
public static double _scale = 0;
public static double _resize = 0;
public static double _reheight = 0;
public static double _costprice = 0;
public static String _stitle = "";
public static String _location = "";
public static String _dblocation = "";
public static String _bklocation = "";
public static String _tplocation = "";
public static String _tbarcode = "";
public static String _sprice1 = "";
public static String _sprice2 = "";
public static String _sprice3 = "";
public static String _noinv = "";
public static String _f_date = "";
public static String _t_date = "";
public static String _view_file = "";
public static String _tmensure = "";
public static String _tstock = "";
public static String _sqty1 = "";
public static String _sqty2 = "";
public static String _sqty3 = "";
public static String _pricetype = "";
public static String[] _sld = null;
public static String _tcode = "";
public static String _tname = "";
public static String _tcoder = "";
public static String _tgroup = "";
public static String _tmoney = "";
public static String _tcolor = "";
public static String _tkg = "";
/**
 * Language switch read from ConnectionToServer.Lang. 0 selects the xlang 0 strings for hints,
 * dialog titles and messages; any other value selects the English ones.
 */
public static int _xlang = 0;
public static int _t_numrec = 0;
public static int _nump = 0;
public static int _fofo = 0;
public static String _item_record = "";
public static String _barcode_price = "";
public static String _barcode_kg = "";
public static boolean _is_scale = false;
public static String _ver_number = "";
public static String _lvernumber = "";
public static boolean _samer22 = false;
/**
 * 170 entries: index 0 comes from the Users Code column, and indices 1 to 169 come from columns U1
 * to U169 in _open_menu.
 */
public static boolean[] _users_checkl = null;
/**
 * 101 entries so that indices 1 to 100 match Emp_Users columns U1 to U100; index 0 is never filled
 * here.
 */
public static boolean[] _users_empchk = null;
/**
 * 40 entries. Only index 2 is read in this file: it enables the daily backup copy and the switch
 * to the Backup activity in _open_menu.
 */
public static boolean[] _users_check = null;
/**
 * Number of the Users row that logged in. The value 1 makes _open_menu mark Files.Type as 'True',
 * so that later launches skip the login dialog.
 */
public static long _users_number = 0L;
public static String _users_username = "";
public static int _users_year = 0;
public static String _users_partcode = "";
public static String _users_partname = "";
public static int _users_keybarcode1 = 0;
public static int _users_keybarcode2 = 0;
public static int _users_keybarcode3 = 0;
public static String _users_intentaction = "";
public static String _users_intentstringextra = "";
public static String _users_money = "";
public static String _users_rmoney = "";
public static String _users_lmoney = "";
public static int _users_defunits = 0;
public static byte _users_cusprice = 0;
public static byte _users_supprice = 0;
public static byte _users_itmprice = 0;
public static byte _users_citprice = 0;
public static byte _users_digits = 0;
public static int _users_daysedit = 0;
public static String _users_stock = "";
public static String _users_group = "";
public static String _users_title1 = "";
public static String _users_title2 = "";
public static String _users_title3 = "";
public static String _users_imlocation = "";
public static String _users_qrcode = "";
/**
 * Each pair of arrays gets the same length in _process_globals and starts filled with empty
 * strings, so readers never see null entries.
 */
public static String[] _unitprice1 = null;
public static String[] _unitprice2 = null;
public static String[] _paymenttype1 = null;
public static String[] _paymenttype2 = null;
public static String[] _finalaccount1 = null;
public static String[] _finalaccount2 = null;
public static String[] _listtype1 = null;
public static String[] _listtype2 = null;
public static String[] _accounttype1 = null;
public static String[] _accounttype2 = null;
public static String[] _customertype1 = null;
public static String[] _customertype2 = null;
public static String[] _productstatus1 = null;
public static String[] _productstatus2 = null;
public static String[] _producttype1 = null;
public static String[] _producttype2 = null;
public static String[] _methodofpay1 = null;
public static String[] _methodofpay2 = null;
public static String[] _balancetype1 = null;
public static String[] _balancetype2 = null;
public static String[] _operationtype1 = null;
public static String[] _operationtype2 = null;
public static String _users_ccustomer = "";
public static String _users_csupplier = "";
public static String _users_cbanks = "";
public static String _users_cboxs = "";
public static String _users_ccashcustomer = "";
public static String _users_cposbox = "";
public static String _users_nposbox = "";
public static String _users_cposbank = "";
public static String _users_nposbank = "";
public static int _users_scaletype = 0;
public static int _users_scalebn = 0;
public static int _users_scalebl = 0;
public static int _users_scalepf = 0;
public static int _users_scalept = 0;
public static int _users_scalewf = 0;
public static int _users_scalewl = 0;
public static int _users_scaledigits = 0;
public static String _users_vat_no = "";
public static String _users_registrationname = "";
public static String _users_identification_id = "";
public static String _users_identification_schemeid = "";
public static String _users_postalzone = "";
public static String _users_buildingnumber = "";
public static String _users_streetname = "";
public static String _users_additionalstreetname = "";
public static String _users_cityname = "";
public static String _users_citysubdivisionname = "";
public static String _users_countrysubentity = "";
public static String _users_taxcategory = "";
public static String _users_taxexemptionreason = "";
/**
 * _process_globals creates these records and sets only Shortcut1 and Shortcut2. Their other String
 * fields stay null and their arrays stay unset until Initialize is called.
 */
public static _pos_printers _pos_printer = null;
public static _inv_recs _inv_rec = null;
public static _pos_recs _pos_rec = null;
public static _ord_recs _ord_rec = null;
public static _tra_recs _tra_rec = null;
public static _cas_recs _cas_rec = null;
public static double _cardg_kg = 0;
public static double _cardg_maden = 0;
public static double _cardg_daen = 0;
public static String _cardg_code = "";
public static String _cardg_name = "";
public static String _cardg_type = "";
public static String _cardg_mensure = "";
public static String _cardg_color = "";
public static String _cardg_note = "";
public static String _cardg_money = "";
public static String _cardg_rmoney = "";
public static String _cardg_stock = "";
public static String _cardg_stock1 = "";
public static String _cardg_stock2 = "";
public static String _cardg_group = "";
public static double _cardg_solm = 0;
public static boolean _cardg_sp = false;
public static double _cardg_qty = 0;
public static double _cardg_uprice = 0;
public static double _cardg_total = 0;
public static String _cardg_date1 = "";
public static String _cardg_date2 = "";
/**
 * Database handles are created once in _process_globals and reopened many times. _sqldb is
 * switched between Database.db and the data file, so any code using it must know which file was
 * opened last.
 */
public static MSSQL _mssqldb = null;
public static MYSQL _mysqldb = null;
/**
 * Used only for the PCode update during activation. It is opened on Database.db if it is not
 * already initialized, and closed right after the update.
 */
public static SQL _asqldb = null;
public static SQL _sqldb = null;
/**
 * Works on Temp.db in _tplocation. That file is seeded from the Data.db asset and recreated from
 * it when it cannot be read.
 */
public static SQL _tempsqldb = null;
public static String _sdate = "";
public static int _bordercolor = 0;
public static int _backcolor = 0;
public static int _headbackcolor = 0;
public static int _footerbackcolor = 0;
/**
 * Initialized with the event prefix "Location", so its callbacks arrive in the _location_* subs
 * below.
 */
public static LocationManager1 _lm = null;
/**
 * Both stay 0.0 whenever there is no network, GPS is off or location permission is denied. A real
 * fix is stored only by _location_locationchanged.
 */
public static double _lat = 0;
public static double _lon = 0;
/**
 * A single cursor reused by every query in this activity. Most steps close it before assigning the
 * next result, so anything holding the old wrapper must not read it afterwards.
 */
public SQL.CursorWrapper _cur1 = null;
/**
 * The logo panel gets logo.png from the assets and fades in over 1000 ms in _activity_create.
 */
public PanelWrapper _pnllogo = null;
/**
 * Serves only as a size template: its left, top, width and text size set the position and size of
 * the fields in the dialog body.
 */
public EditTextWrapper _edt01 = null;
public PanelWrapper _dialogbody = null;
public spinners _txtusername = null;
public textedit _txtpassword = null;
public windowdetail _passdialog = null;
/**
 * Set up in case 1 of _activity_create with a width of 300 dip. It is shown while activation
 * contacts the server, and hidden on every outcome.
 */
public customprogressdialog _myprogressdialog = null;
/**
 * Barcode generator instances; their process globals are set up in initializeProcessGlobals.
 */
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
/**
 * References to the other modules of the app. All of them are null in this class, and the code
 * reaches other modules through static calls instead.
 */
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
public net.fennovia.salesman.printservice _printservice = null;
public net.fennovia.salesman.starter _starter = null;
public net.fennovia.salesman.users _users = null;
public net.fennovia.salesman.view_image _view_image = null;
public net.fennovia.salesman.httputils2service _httputils2service = null;

/**
 * Calls every module's _process_globals in a fixed order. The flag is set before the calls, so a
 * failure wrapped in the RuntimeException is not retried on a later create.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        		
            azteccode._process_globals();
qrcode._process_globals();
code25i._process_globals();
ean13._process_globals();
ean8._process_globals();
code128._process_globals();
pdf417._process_globals();
code39._process_globals();
code93._process_globals();
code11._process_globals();
main._process_globals();
about._process_globals();
arrangement._process_globals();
backup._process_globals();
constants._process_globals();
databaseexport._process_globals();
databaseimport._process_globals();
frma201._process_globals();
frma202._process_globals();
frma203._process_globals();
frma204._process_globals();
frma205._process_globals();
frma301._process_globals();
frma302._process_globals();
frma303._process_globals();
frma304._process_globals();
frma305._process_globals();
frma401._process_globals();
frma402._process_globals();
frma403._process_globals();
frma404._process_globals();
frma405._process_globals();
frma406._process_globals();
frma407._process_globals();
frma408._process_globals();
frmn201._process_globals();
frmn202._process_globals();
frmn300._process_globals();
frmn301._process_globals();
frmn302._process_globals();
frmn303._process_globals();
frmn304._process_globals();
frmn305._process_globals();
frmn401._process_globals();
frmn402._process_globals();
frmn403._process_globals();
frmn404._process_globals();
frmn405._process_globals();
frmn406._process_globals();
frmn407._process_globals();
frmn408._process_globals();
frmnew._process_globals();
frmvisits._process_globals();
menu._process_globals();
mod1._process_globals();
mod2._process_globals();
mod3._process_globals();
mod4._process_globals();
mod5._process_globals();
mod6._process_globals();
mod7._process_globals();
mod8._process_globals();
models._process_globals();
modexcel._process_globals();
printers._process_globals();
printservice._process_globals();
starter._process_globals();
users._process_globals();
view_image._process_globals();
httputils2service._process_globals();
        
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * Sets up the window and an empty BALayout, then polls until the layout has a size before anything
 * that needs dimensions runs. Events for the app's own code are raised only from afterFirstLayout.
 */
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before the layout exists, so WaitForLayout and afterFirstLayout can check that they
    // still belong to the newest instance.
    mostCurrent = this;
	if (processBA == null) {
		// Runs only on the first create of the process. loadHtSubs and the device scale are
		// global, so repeating them on later creates is not needed.
		processBA = new BA(this.getApplicationContext(), null, null, "net.fennovia.salesman", "net.fennovia.salesman.main");
        processBA.loadHtSubs(this.getClass());
        // Density is the pixels-per-dp factor; on a 2.0 screen a 100 dip size becomes 200 px in
        // BALayout.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
	}
    // Marks the process as paused until afterFirstLayout has raised create and resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Both window requests happen before setContentView below, which Android requires for
    // requestFeature.
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
    }
        // Drops the old instance's BA from the shared holder; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout polls again even if a previous instance had finished its
		// layout.
		afterFirstLayout = false;
        // The runnable is posted here, after 5 ms, only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls every 5 ms until the layout has a width. It then freezes the layout params at the
	 * measured size and calls afterFirstLayout once. It stops early if layout already finished or
	 * no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet, so the check is posted
			// again instead of building views with zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params keeps the layout at the
			// size it had when first measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the instance BA and ActivityWrapper, sets up globals, then raises activity_create
	 * and activity_resume in that order. It returns at once if a newer instance has replaced this
	 * one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// This BA is bound to the layout and the process BA. Views loaded by LoadLayout attach
		// through it.
		activityBA = new BA(this, layout, processBA, "net.fennovia.salesman", "net.fennovia.salesman.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new instance's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The shell-mode branch raises SHELL, the first time only, and CREATE with the objects a
        // shell needs, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.fennovia.salesman.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals have to exist before _globals and activity_create read static fields, so
        // these calls come first.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // _activity_create returns at its first Sleep, so activity_resume below is raised before
        // the rest of create has run.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this activity or started another, which clears or
		// replaces mostCurrent. In that case resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Refreshes the options menu through reflection on API 11 and up, so items added during
        // create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
    }
	/**
	 * Items are only collected here; they appear when Android calls onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for the home click exists,
            // using reflection so older APIs are not touched.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is SHOW_AS_ACTION_IF_ROOM, so the item moves into the action
				        // bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with BA.cul, so the raised name is eventname_click in
            // lower case.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick. Every other item goes to the
    // Android default handling, because its own listener has already dealt with it.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // Always returns true, so the menu is shown even when no hook changed it.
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
	/**
	 * The focus event is raised only when its handler exists, which avoids the cost of raising it
	 * on every focus change.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises eventName + "_click" with the item title as the sender, and always reports the click
	 * as consumed.
	 */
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
    /**
     * Module handle passed to the components' _initialize calls, so their events are raised on
     * this class.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Null means "not looked up yet"; each lookup happens once per instance and is then reused.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Posting the Back key and returning true means Android does not also finish the
			// activity for that key press.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// For keys other than Back, a false result falls through to the Android default
				// handling.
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
		/**
		 * Raises activity_keypress. A null or true answer consumes the key. A false answer for
		 * Back finishes the activity. Any other false answer returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// When the handler returns nothing, the result is null, which is treated like true, so
			// the key is consumed.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during early creation
        // raises nothing.
        if (_activity == null)
            return;
		// A stale instance pausing after a newer one took over must not clear the newer
		// mostCurrent.
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // With dontPause the event is still raised but the activity stays current; the log line
        // tells the two cases apart.
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is recorded, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Posting defers the resume event until after Android's own resume work.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When it runs, it raises activity_resume only if that activity is
     * still the current one, so a quick pause or recreate drops the stale message.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the message if the activity was paused, which sets mostCurrent to null, or
			// replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals and creates fresh instance-level wrappers
	 * for this activity.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult event per permission, from any thread. The resumable
	 * subs waiting with WaitFor get result[0] as the permission name and result[1] as whether it
	 * was granted.
	 */
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is PERMISSION_GRANTED, so the boolean is true only for granted
			// permissions.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

/**
 * True when any activity listed here has a non-null mostCurrent, which means it is created and not
 * paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (arrangement.mostCurrent != null);
vis = vis | (backup.mostCurrent != null);
vis = vis | (constants.mostCurrent != null);
vis = vis | (databaseexport.mostCurrent != null);
vis = vis | (databaseimport.mostCurrent != null);
vis = vis | (frma201.mostCurrent != null);
vis = vis | (frma202.mostCurrent != null);
vis = vis | (frma203.mostCurrent != null);
vis = vis | (frma204.mostCurrent != null);
vis = vis | (frma205.mostCurrent != null);
vis = vis | (frma301.mostCurrent != null);
vis = vis | (frma302.mostCurrent != null);
vis = vis | (frma303.mostCurrent != null);
vis = vis | (frma304.mostCurrent != null);
vis = vis | (frma305.mostCurrent != null);
vis = vis | (frma401.mostCurrent != null);
vis = vis | (frma402.mostCurrent != null);
vis = vis | (frma403.mostCurrent != null);
vis = vis | (frma404.mostCurrent != null);
vis = vis | (frma405.mostCurrent != null);
vis = vis | (frma406.mostCurrent != null);
vis = vis | (frma407.mostCurrent != null);
vis = vis | (frma408.mostCurrent != null);
vis = vis | (frmn201.mostCurrent != null);
vis = vis | (frmn202.mostCurrent != null);
vis = vis | (frmn300.mostCurrent != null);
vis = vis | (frmn301.mostCurrent != null);
vis = vis | (frmn302.mostCurrent != null);
vis = vis | (frmn303.mostCurrent != null);
vis = vis | (frmn304.mostCurrent != null);
vis = vis | (frmn305.mostCurrent != null);
vis = vis | (frmn401.mostCurrent != null);
vis = vis | (frmn402.mostCurrent != null);
vis = vis | (frmn403.mostCurrent != null);
vis = vis | (frmn404.mostCurrent != null);
vis = vis | (frmn405.mostCurrent != null);
vis = vis | (frmn406.mostCurrent != null);
vis = vis | (frmn407.mostCurrent != null);
vis = vis | (frmn408.mostCurrent != null);
vis = vis | (frmnew.mostCurrent != null);
vis = vis | (frmvisits.mostCurrent != null);
vis = vis | (menu.mostCurrent != null);
vis = vis | (models.mostCurrent != null);
vis = vis | (printers.mostCurrent != null);
vis = vis | (users.mostCurrent != null);
vis = vis | (view_image.mostCurrent != null);
return vis;}
/**
 * Starts the create sequence as a resumable sub; the call returns when the sub reaches its first
 * Sleep.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State 0 loads the Main layout, resets the coordinates, starts the location manager and fades in
 * the logo, then sleeps 3000 ms. State 1 runs after the sleep: it sets up the progress dialog and
 * the language, and starts the three permission checks.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(net.fennovia.salesman.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
net.fennovia.salesman.main parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Loading the layout must come first: the logo panel and the template EditText used later come
// from it.
main.mostCurrent._activity.LoadLayout("Main",main.mostCurrent.activityBA);
main._lat = 0.0;
main._lon = 0.0;
// The "Location" prefix routes fixes and provider changes to the _location_* subs. A fix later
// calls _timer1_tick.
main._lm.Initialize(main.processBA,"Location");
main.mostCurrent._pnllogo.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject());
// The 1000 ms fade runs during the 3000 ms Sleep, so the logo stays on screen for about three
// seconds before the permission requests.
main.mostCurrent._pnllogo.SetVisibleAnimated(1000,true);
// state is already 1, so when the sleep ends the BA calls resume again and execution continues at
// case 1.
Common.Sleep(main.mostCurrent.activityBA,this,3000);
return;

case 1:
this.state = -1;
// The dialog is 300 dip wide. It is used later by _passdialog_closing while the activation server
// is contacted.
main.mostCurrent._myprogressdialog._initialize(main.mostCurrent.activityBA,main.mostCurrent._activity,Common.DipToCurrent(300),-1.0,-1.0,"","",-1,-7829368,"Spinner",true);
// Upper-casing lets the "AR" comparison in _timer1_tick match whatever case the device language
// has.
main._devicelang = mod1._getdefaultlanguage(main.mostCurrent.activityBA).toUpperCase();
// Each check sub returns at its first WaitFor, so the three requests are started one after the
// other without waiting for each other's answers.
main._check_state();
main._check_location();
main._check_bluetooth();
break;

            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Raised on each return to this activity, not only the first, so the whole path to _timer1_tick
 * runs again every time.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Ends in _timer1_tick on every path. Without a connection, with GPS off or with fine location
 * denied, the coordinates are reset to 0.0 and the tick runs at once. When permission is granted,
 * a mobile location request starts and the tick runs later from _location_locationchanged.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(net.fennovia.salesman.main parent) {
this.parent = parent;
}
net.fennovia.salesman.main parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 18;
// Without network access the location request is skipped; case 17 zeroes the coordinates and
// continues.
if (mod1._isconn(main.mostCurrent.activityBA)) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 15;
// The GPS state is read from the starter module's _gps1. When it is off, case 14 continues without
// a location.
if (starter._gps1.getGPSEnabled()) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
// The sub returns here. The permission result event resumes it at state 19 with the name and grant
// flag.
starter._rp.CheckAndRequest(main.processBA,"android.permission.ACCESS_FINE_LOCATION");
Common.WaitFor("activity_permissionresult", main.processBA, this, null);
this.state = 19;
return;

// result holds the two values raised by onRequestPermissionsResult: the permission name and the
// grant flag.
case 19:
this.state = 7;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 7:
this.state = 12;
// When fine location is granted, the app waits for a real fix; when it is denied, case 11
// continues at once.
if (_result) {
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// The progress dialog stays up until _location_locationchanged hides it. If no fix ever arrives,
// _timer1_tick is not reached on this path.
main._lm.requestMobileLocation();
Common.ProgressDialogShow(main.mostCurrent.activityBA,BA.ObjectToCharSequence("Waiting For Mobile Location"));
break;

// The denied path does the same as the no-network and GPS-off paths: zero coordinates, then the
// tick.
case 11:
this.state = 12;
main._lat = 0.0;
main._lon = 0.0;
main._timer1_tick();
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
main._lat = 0.0;
main._lon = 0.0;
main._timer1_tick();
break;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
main._lat = 0.0;
main._lon = 0.0;
main._timer1_tick();
break;

case 18:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Starts the Bluetooth and nearby-device permission requests as a separate resumable sub.
 */
public static void  _check_bluetooth() throws Exception{
ResumableSub_Check_Bluetooth rsub = new ResumableSub_Check_Bluetooth(null);
rsub.resume(processBA, null);
}
/**
 * On API 31 and up, asks for three permissions one by one and waits for each answer before asking
 * the next. Below API 31 it ends at once.
 */
public static class ResumableSub_Check_Bluetooth extends BA.ResumableSub {
public ResumableSub_Check_Bluetooth(net.fennovia.salesman.main parent) {
this.parent = parent;
}
net.fennovia.salesman.main parent;
Phone _device = null;
String _permission = "";
boolean _result = false;
Object[] group;
int index;
int groupLen;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_device = new Phone();
break;

case 1:
this.state = 12;
// Below 31 the state stays 12, which ends the sub without requesting anything.
if (Phone.getSdkVersion()>=31) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 11;
// A for-each over the group becomes an index loop: case 13 tests the index and case 14 advances
// it, with a WaitFor between them.
group = new Object[] {"android.permission.BLUETOOTH_SCAN","android.permission.BLUETOOTH_CONNECT","android.permission.NEARBY_WIFI_DEVICES"};
index = 0;
groupLen = group.length;
this.state = 13;
break;

case 6:
this.state = 7;
starter._rp.CheckAndRequest(main.processBA,_permission);
Common.WaitFor("activity_permissionresult", main.processBA, this, null);
this.state = 15;
return;

case 15:
this.state = 7;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 7:
this.state = 10;
if (!_result) {
this.state = 9;
}
break;

// After a toast, the first denial ends the sub, because resume returns without registering another
// wait. Permissions later in the list are then never requested.
case 9:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence("No permission..."),false);
return;

case 10:
this.state = 14;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = -1;
break;

// Loop test. With 3 entries, index takes the values 0, 1 and 2 through case 6; at 3 the state goes
// to 11 and then 12, which ends the loop.
case 13:
this.state = 11;
if (index < groupLen) {
this.state = 6;
_permission = BA.ObjectToString(group[index]);}
break;

// Reached only after a permission was granted, so a grant moves on to the next name in the list.
case 14:
this.state = 13;
index++;
break;

            }
        }
    }
}
/**
 * Starts the coarse location request as its own resumable sub.
 */
public static void  _check_location() throws Exception{
ResumableSub_Check_LOCATION rsub = new ResumableSub_Check_LOCATION(null);
rsub.resume(processBA, null);
}
/**
 * Requests ACCESS_COARSE_LOCATION. A denial shows a toast and ends the sub, and startup continues
 * without exiting.
 */
public static class ResumableSub_Check_LOCATION extends BA.ResumableSub {
public ResumableSub_Check_LOCATION(net.fennovia.salesman.main parent) {
this.parent = parent;
}
net.fennovia.salesman.main parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
starter._rp.CheckAndRequest(main.processBA,"android.permission.ACCESS_COARSE_LOCATION");
Common.WaitFor("activity_permissionresult", main.processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

// After the wait, the state goes back to 1 to test the answer. _result is still false the first
// time through, but case 0 always waits before this case runs.
case 1:
this.state = 4;
if (!_result) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.ToastMessageShow(BA.ObjectToCharSequence("No Permission..."),false);
return;

case 4:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Starts the phone-state permission request as its own resumable sub.
 */
public static void  _check_state() throws Exception{
ResumableSub_Check_STATE rsub = new ResumableSub_Check_STATE(null);
rsub.resume(processBA, null);
}
/**
 * Requests READ_PHONE_STATE and exits the application if it is denied. Unlike the location
 * request, this permission is required.
 */
public static class ResumableSub_Check_STATE extends BA.ResumableSub {
public ResumableSub_Check_STATE(net.fennovia.salesman.main parent) {
this.parent = parent;
}
net.fennovia.salesman.main parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
starter._rp.CheckAndRequest(main.processBA,"android.permission.READ_PHONE_STATE");
Common.WaitFor("activity_permissionresult", main.processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 6;
// Common.Not(_result) is true only for a denial, which leads to case 3 and ExitApplication.
if (Common.Not(_result)) {
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ExitApplication();
break;

case 6:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Creates fresh view and cursor wrappers for the current instance. It runs through the "globals"
 * event before activity_create, because the layout and the dialogs fill these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._pnllogo = new PanelWrapper();
mostCurrent._edt01 = new EditTextWrapper();
_sdate = "";
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._txtusername = new spinners();
mostCurrent._txtpassword = new textedit();
mostCurrent._passdialog = new windowdetail();
mostCurrent._myprogressdialog = new customprogressdialog();
return "";
}
/**
 * Called directly, from _activity_resume or from the location callback, not from a timer. It runs
 * the main startup sequence as a resumable sub.
 */
public static void  _timer1_tick() throws Exception{
ResumableSub_Timer1_Tick rsub = new ResumableSub_Timer1_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Gets storage access, creates the folder tree, seeds missing files, reads connection, user, file
 * and temp data, sets the fonts and screen scale, then routes to FrmNew, login, direct entry or
 * activation. When catchState is non-zero, an exception sends execution to that state and does not
 * end the sub.
 */
public static class ResumableSub_Timer1_Tick extends BA.ResumableSub {
public ResumableSub_Timer1_Tick(net.fennovia.salesman.main parent) {
this.parent = parent;
}
net.fennovia.salesman.main parent;
int _i = 0;
Phone _device = null;
int _sdkversion = 0;
String _permission = "";
boolean _result = false;
manageexternalstorage _mes = null;
String _ttype = "";
int loopStep;
int loopLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_device = new Phone();
_sdkversion = Phone.getSdkVersion();
break;

case 1:
this.state = 26;
// Below API 30 the storage access asked for is WRITE_EXTERNAL_STORAGE, and a denial exits. From
// API 30 a manageexternalstorage helper with event prefix "MES" handles access.
if (_sdkversion<30) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
// The sub returns here and resumes at 217 with the grant flag, which case 4 checks.
starter._rp.CheckAndRequest(main.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", main.processBA, this, null);
this.state = 217;
return;

case 217:
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 4:
this.state = 9;
if (Common.Not(_result)) {
this.state = 6;
}
break;

case 6:
this.state = 9;
Common.ExitApplication();
break;

case 9:
this.state = 26;
break;

case 11:
this.state = 12;
// The "MES" prefix routes the helper's storage event to _mes_storageavailable, and the WaitFor at
// case 14 waits for that event.
_mes = new manageexternalstorage();
_mes._initialize(main.processBA,main.getObject(),"MES");
break;

case 12:
this.state = 25;
// When access is already held, the request and the wait are skipped.
if (Common.Not(_mes._haspermission())) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
// Execution continues only after mes_storageavailable is raised. That event carries no values, so
// no result is read at 218.
_mes._getpermission();
Common.WaitFor("mes_storageavailable", main.processBA, this, null);
this.state = 218;
return;

case 218:
this.state = 15;
break;

case 15:
this.state = 24;
// Nothing is copied if external storage is not writable; the folder choice at case 26 checks
// writability again.
if (File.getExternalWritable()) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
break;

// The copy in case 20 is protected: catchState 22 means a failure jumps there, and that case exits
// the application.
case 18:
this.state = 23;
this.catchState = 22;
this.state = 20;
break;

case 20:
this.state = 23;
this.catchState = 22;
File.Copy(File.getDirAssets(),"logo.jpg",File.getDirRootExternal(),"logo.jpg");
break;

// A failed copy of logo.jpg to the external root exits the application, so on API 30 and up
// startup continues only when external writing works.
case 22:
this.state = 23;
this.catchState = 0;
Common.ExitApplication();
break;

case 23:
this.state = 24;
this.catchState = 0;
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 26;
break;

// External storage is used when it is writable, internal storage otherwise. Both branches create
// the same DSG/Salesman subfolders and set the same six path fields.
case 26:
this.state = 57;
if (File.getExternalWritable()) { 
this.state = 28;
}else {
this.state = 43;
}
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 32;
// The check uses a trailing slash and MakeDir does not; both name the same DATA folder. Only a
// missing folder is created.
if (!File.IsDirectory(File.getDirRootExternal(),"DSG/Salesman/DATA/")) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
File.MakeDir(File.getDirRootExternal(),"DSG/Salesman/DATA");
break;

case 32:
this.state = 35;
if (!File.IsDirectory(File.getDirRootExternal(),"DSG/Salesman/BACKUP/")) { 
this.state = 34;
}
break;

case 34:
this.state = 35;
File.MakeDir(File.getDirRootExternal(),"DSG/Salesman/BACKUP");
break;

case 35:
this.state = 38;
if (!File.IsDirectory(File.getDirRootExternal(),"DSG/Salesman/IMAGES/")) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
File.MakeDir(File.getDirRootExternal(),"DSG/Salesman/IMAGES");
break;

case 38:
this.state = 41;
if (!File.IsDirectory(File.getDirRootExternal(),"DSG/Salesman/TEMP/")) { 
this.state = 40;
}
break;

case 40:
this.state = 41;
File.MakeDir(File.getDirRootExternal(),"DSG/Salesman/TEMP");
break;

case 41:
this.state = 57;
// With a storage root R, _dblocation becomes R + "/DSG/Salesman/DATA" and _users_imlocation
// becomes R + "/DSG/Salesman/IMAGES". Every later file call depends on these paths.
main._mlocation = File.getDirRootExternal() + "/DSG";
main._location = File.getDirRootExternal() + "/DSG/Salesman";
main._dblocation = File.getDirRootExternal() + "/DSG/Salesman/DATA";
main._tplocation = File.getDirRootExternal() + "/DSG/Salesman/TEMP";
main._bklocation = File.getDirRootExternal() + "/DSG/Salesman/BACKUP";
main._users_imlocation = File.getDirRootExternal() + "/DSG/Salesman/IMAGES";
break;

case 43:
this.state = 44;
break;

case 44:
this.state = 47;
// The internal branch follows the same steps as the external one, under File.getDirInternal.
if (!File.IsDirectory(File.getDirInternal(),"DSG/Salesman/DATA/")) { 
this.state = 46;
}
break;

case 46:
this.state = 47;
File.MakeDir(File.getDirInternal(),"DSG/Salesman/DATA");
break;

case 47:
this.state = 50;
if (!File.IsDirectory(File.getDirInternal(),"DSG/Salesman/BACKUP/")) { 
this.state = 49;
}
break;

case 49:
this.state = 50;
File.MakeDir(File.getDirInternal(),"DSG/Salesman/BACKUP");
break;

case 50:
this.state = 53;
if (!File.IsDirectory(File.getDirInternal(),"DSG/Salesman/IMAGES/")) { 
this.state = 52;
}
break;

case 52:
this.state = 53;
File.MakeDir(File.getDirInternal(),"DSG/Salesman/IMAGES");
break;

case 53:
this.state = 56;
if (!File.IsDirectory(File.getDirInternal(),"DSG/Salesman/TEMP/")) { 
this.state = 55;
}
break;

case 55:
this.state = 56;
File.MakeDir(File.getDirInternal(),"DSG/Salesman/TEMP");
break;

case 56:
this.state = 57;
main._mlocation = File.getDirInternal() + "/DSG";
main._location = File.getDirInternal() + "/DSG/Salesman";
main._dblocation = File.getDirInternal() + "/DSG/Salesman/DATA";
main._tplocation = File.getDirInternal() + "/DSG/Salesman/TEMP";
main._bklocation = File.getDirInternal() + "/DSG/Salesman/BACKUP";
main._users_imlocation = File.getDirInternal() + "/DSG/Salesman/IMAGES";
break;

case 57:
this.state = 60;
// Each seed file is copied from the assets only when it is missing, so existing user data is never
// overwritten. Deleting a file here makes the next start copy a fresh one.
if (!File.Exists(main._mlocation,"printers.db")) { 
this.state = 59;
}
break;

case 59:
this.state = 60;
File.Copy(File.getDirAssets(),"printers.db",main._mlocation,"printers.db");
break;

case 60:
this.state = 63;
if (!File.Exists(main._dblocation,"Database.db")) { 
this.state = 62;
}
break;

case 62:
this.state = 63;
File.Copy(File.getDirAssets(),"Database.db",main._dblocation,"Database.db");
break;

case 63:
this.state = 66;
if (!File.Exists(main._users_imlocation,"logo.jpg")) { 
this.state = 65;
}
break;

case 65:
this.state = 66;
File.Copy(File.getDirAssets(),"logo.jpg",main._users_imlocation,"logo.jpg");
break;

case 66:
this.state = 69;
if (!File.Exists(main._tplocation,"test.jpg")) { 
this.state = 68;
}
break;

case 68:
this.state = 69;
File.Copy(File.getDirAssets(),"test.jpg",main._tplocation,"test.jpg");
break;

case 69:
this.state = 72;
if (!File.Exists(main._tplocation,"Temp.db")) { 
this.state = 71;
}
break;

case 71:
this.state = 72;
// Temp.db is seeded from the Data.db asset, not from an asset named Temp.db.
File.Copy(File.getDirAssets(),"Data.db",main._tplocation,"Temp.db");
break;

case 72:
this.state = 73;
// Clears the hosting records, the user record, the data file name and the active flag, so the
// reads that follow start from empty values on every run.
main._importhosting.Initialize();
main._exporthosting.Initialize();
main._ftphosting.Initialize();
main._appusername.Initialize();
main._datafile = "";
main._dataname = "";
main._appactive = false;
break;

// Protected region for Database.db. Any failure while opening it or reading its tables goes to
// case 117: close, delete the database and its journal, then exit. The next start copies a fresh
// Database.db from the assets.
case 73:
this.state = 125;
this.catchState = 117;
this.state = 75;
break;

case 75:
this.state = 76;
this.catchState = 117;
main._sqldb.Initialize(main._dblocation,"Database.db",true);
// Opens Database.db and reads the server connection settings first.
main.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From ConnectionToServer"));
break;

case 76:
this.state = 89;
// An empty table gets one default row, so later screens always find a row. When a row exists, its
// first row fills _xlang and _ftphosting.
if (main.mostCurrent._cur1.getRowCount()==0) { 
this.state = 78;
}else {
this.state = 88;
}
break;

case 78:
this.state = 79;
break;

case 79:
this.state = 86;
// Only on first setup does the device language choose the stored Lang: "AR" gives 0 and anything
// else gives 1. After the insert _xlang keeps this value, and _ftphosting keeps empty strings.
if (main._devicelang.equals("AR")) { 
this.state = 81;
}else {
this.state = 83;
}
break;

case 81:
this.state = 86;
main._xlang = 0;
break;

case 83:
this.state = 86;
main._xlang = 1;
break;

case 86:
this.state = 89;
// The inserted Lang is the value just chosen, so the next start reads the same language from the
// table.
main._sqldb.ExecNonQuery("Insert Into ConnectionToServer (OnLocalComputer, OnComputerServer, ServerIPAddress, ServerName, UserName, UserPassword, SType, Lang) Values ('False', 'False', '', '', '', '', 0, "+BA.NumberToString(main._xlang)+")");
break;

case 88:
this.state = 89;
// Only the first row is used; any further rows are ignored.
main.mostCurrent._cur1.setPosition(0);
main._xlang = main.mostCurrent._cur1.GetInt("Lang");
main._ftphosting.HostName = main.mostCurrent._cur1.GetString("ServerIPAddress");
main._ftphosting.DatabaseName = main.mostCurrent._cur1.GetString("ServerName");
main._ftphosting.UserName = main.mostCurrent._cur1.GetString("UserName");
main._ftphosting.Password = main.mostCurrent._cur1.GetString("UserPassword");
main._ftphosting.SType = main.mostCurrent._cur1.GetInt("SType");
break;

case 89:
this.state = 90;
main.mostCurrent._cur1.Close();
main.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From ConnectionImport"));
break;

case 90:
this.state = 95;
if (main.mostCurrent._cur1.getRowCount()==0) { 
this.state = 92;
}else {
this.state = 94;
}
break;

case 92:
this.state = 95;
// The import and export tables get the same default row as ConnectionToServer, but always with
// Lang 0.
main._sqldb.ExecNonQuery("Insert Into ConnectionImport (OnLocalComputer, OnComputerServer, ServerIPAddress, ServerName, UserName, UserPassword, SType, Lang) Values ('False', 'False', '', '', '', '', 0, 0)");
break;

case 94:
this.state = 95;
main.mostCurrent._cur1.setPosition(0);
main._importhosting.HostName = main.mostCurrent._cur1.GetString("ServerIPAddress");
main._importhosting.DatabaseName = main.mostCurrent._cur1.GetString("ServerName");
main._importhosting.UserName = main.mostCurrent._cur1.GetString("UserName");
main._importhosting.Password = main.mostCurrent._cur1.GetString("UserPassword");
main._importhosting.SType = main.mostCurrent._cur1.GetInt("SType");
break;

case 95:
this.state = 96;
main.mostCurrent._cur1.Close();
main.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From ConnectionExport"));
break;

case 96:
this.state = 101;
if (main.mostCurrent._cur1.getRowCount()==0) { 
this.state = 98;
}else {
this.state = 100;
}
break;

case 98:
this.state = 101;
main._sqldb.ExecNonQuery("Insert Into ConnectionExport (OnLocalComputer, OnComputerServer, ServerIPAddress, ServerName, UserName, UserPassword, SType, Lang) Values ('False', 'False', '', '', '', '', 0, 0)");
break;

case 100:
this.state = 101;
main.mostCurrent._cur1.setPosition(0);
main._exporthosting.HostName = main.mostCurrent._cur1.GetString("ServerIPAddress");
main._exporthosting.DatabaseName = main.mostCurrent._cur1.GetString("ServerName");
main._exporthosting.UserName = main.mostCurrent._cur1.GetString("UserName");
main._exporthosting.Password = main.mostCurrent._cur1.GetString("UserPassword");
main._exporthosting.SType = main.mostCurrent._cur1.GetInt("SType");
break;

case 101:
this.state = 102;
main.mostCurrent._cur1.Close();
main.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From Users"));
break;

case 102:
this.state = 115;
// With users, the first row fills the app user. The app counts as active when PCode and Phone are
// both set and mod1's serial for the phone equals PCode. With no users, a blank user is inserted
// with today's date as LastUpload, and the app is treated as active.
if (main.mostCurrent._cur1.getRowCount()>0) { 
this.state = 104;
}else {
this.state = 114;
}
break;

case 104:
this.state = 105;
main.mostCurrent._cur1.setPosition(0);
main._appnumber = main.mostCurrent._cur1.GetInt("Number");
main._appusername.LastUpload = main.mostCurrent._cur1.GetString("LastUpload");
main._appusername.Phone = main.mostCurrent._cur1.GetString("Phone");
main._appusername.EMail = main.mostCurrent._cur1.GetString("EMail");
main._appusername.PCode = main.mostCurrent._cur1.GetString("PCode");
main._appusername.UserName = main.mostCurrent._cur1.GetString("UserName");
main._appusername.User_Id = main.mostCurrent._cur1.GetInt("Number");
break;

case 105:
this.state = 112;
// An empty PCode or Phone skips the serial check, so _appactive stays false unless a later step
// sets it.
if (!main.mostCurrent._cur1.GetString("PCode").equals("") && !main.mostCurrent._cur1.GetString("Phone").equals("")) { 
this.state = 107;
}
break;

case 107:
this.state = 108;
break;

case 108:
this.state = 111;
// Compares the serial that mod1 derives from the stored phone with the stored code; a match marks
// the copy as activated.
if (mod1._get_serial(main.mostCurrent.activityBA,main.mostCurrent._cur1.GetString("Phone")).equals(main.mostCurrent._cur1.GetString("PCode"))) { 
this.state = 110;
}
break;

case 110:
this.state = 111;
main._appactive = true;
break;

case 111:
this.state = 112;
break;

case 112:
this.state = 115;
break;

case 114:
this.state = 115;
// _sdate holds today's date as mod1 formats it. It becomes LastUpload, which _open_menu later
// compares with the current date.
main._sdate = mod1._get_date(main.mostCurrent.activityBA,DateTime.getNow());
main._appactive = true;
main._sqldb.ExecNonQuery("Insert Into Users (UserName, Phone, EMail, PCode, Company, Number, LastUpload) Values ('', '', '', '', '', 0, '"+main._sdate+"')");
main._appusername.LastUpload = main._sdate;
main._appnumber = 0;
break;

case 115:
this.state = 125;
break;

// Catch path of the Database.db region. It closes the handle first, so the file can be deleted
// before the application exits.
case 117:
this.state = 118;
this.catchState = 0;
main._sqldb.Close();
break;

case 118:
this.state = 121;
if (File.Exists(main._dblocation,"Database.db")) { 
this.state = 120;
}
break;

case 120:
this.state = 121;
// The journal is deleted too, so a leftover journal cannot be applied to the fresh copy on the
// next start.
File.Delete(main._dblocation,"Database.db");
break;

case 121:
this.state = 124;
if (File.Exists(main._dblocation,"Database.db-journal")) { 
this.state = 123;
}
break;

case 123:
this.state = 124;
File.Delete(main._dblocation,"Database.db-journal");
break;

case 124:
this.state = 125;
Common.ExitApplication();
break;

// Leaves the first protected region and reads POS constants and printer settings through mod5
// before the Files table is queried.
case 125:
this.state = 126;
this.catchState = 0;
_ttype = "";
// These two mod5 calls run between the Users read and the Files query; _sqldb is still the
// Database.db handle at this point.
mod5._read_all_pos_constants(main.mostCurrent.activityBA);
mod5._read_pos_printer(main.mostCurrent.activityBA);
main.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From Files"));
break;

case 126:
this.state = 152;
// With no Files row, _datafile stays empty and the routing at case 177 goes to FrmNew. With a row,
// the data file is opened and checked.
if (main.mostCurrent._cur1.getRowCount()>0) { 
this.state = 128;
}
break;

case 128:
this.state = 129;
main.mostCurrent._cur1.setPosition(0);
main._dataname = main.mostCurrent._cur1.GetString("DataName");
main._datafile = main.mostCurrent._cur1.GetString("FileName");
_ttype = main.mostCurrent._cur1.GetString("Type");
break;

case 129:
this.state = 151;
this.catchState = 137;
this.state = 131;
break;

case 131:
this.state = 132;
this.catchState = 137;
main.mostCurrent._cur1.Close();
main._sqldb.Close();
// _sqldb now points at the data file, not Database.db. Any code that runs later without reopening
// would use this file.
main._sqldb.Initialize(main._dblocation,main._datafile+".db",true);
main.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From ACC_D"));
break;

case 132:
this.state = 135;
// an ACC_D table with at most 100 rows counts as active
if (main.mostCurrent._cur1.getRowCount()<=100) { 
this.state = 134;
}
break;

case 134:
this.state = 135;
main._appactive = true;
break;

case 135:
this.state = 151;
break;

// A data file that cannot be opened or has no ACC_D table leads to the deletion of both
// Database.db and the data file, with their journals, and then to exit. The next start reseeds
// Database.db only.
case 137:
this.state = 138;
this.catchState = 0;
main._sqldb.Close();
break;

case 138:
this.state = 141;
if (File.Exists(main._dblocation,"Database.db")) { 
this.state = 140;
}
break;

case 140:
this.state = 141;
File.Delete(main._dblocation,"Database.db");
break;

case 141:
this.state = 144;
if (File.Exists(main._dblocation,"Database.db-journal")) { 
this.state = 143;
}
break;

case 143:
this.state = 144;
File.Delete(main._dblocation,"Database.db-journal");
break;

case 144:
this.state = 147;
if (File.Exists(main._dblocation,main._datafile+".db")) { 
this.state = 146;
}
break;

case 146:
this.state = 147;
File.Delete(main._dblocation,main._datafile+".db");
break;

case 147:
this.state = 150;
if (File.Exists(main._dblocation,main._datafile+".db-journal")) { 
this.state = 149;
}
break;

case 149:
this.state = 150;
File.Delete(main._dblocation,main._datafile+".db-journal");
break;

case 150:
this.state = 151;
Common.ExitApplication();
break;

case 151:
this.state = 152;
this.catchState = 0;
break;

// Closes whichever cursor and database are still open: the Files cursor when there were no files,
// or the ACC_D cursor otherwise.
case 152:
this.state = 153;
main.mostCurrent._cur1.Close();
main._sqldb.Close();
break;

// Protected read of Temp.db. A failure resets Temp.db from the assets and continues, unlike the
// failures in the other databases, which end with exit.
case 153:
this.state = 169;
this.catchState = 161;
this.state = 155;
break;

case 155:
this.state = 156;
this.catchState = 161;
// The Number column of the first ACC_C row becomes _list_numrec; with no rows it keeps the 0 set
// in _process_globals.
main._tempsqldb.Initialize(main._tplocation,"Temp.db",true);
main.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._tempsqldb.ExecQuery("SELECT * FROM [ACC_C]"));
break;

case 156:
this.state = 159;
if (main.mostCurrent._cur1.getRowCount()>0) { 
this.state = 158;
}
break;

case 158:
this.state = 159;
main.mostCurrent._cur1.setPosition(0);
main._list_numrec = main.mostCurrent._cur1.GetInt("Number");
break;

case 159:
this.state = 169;
main.mostCurrent._cur1.Close();
main._tempsqldb.Close();
break;

// Catch path: close, set _list_numrec to 0, delete Temp.db and its journal, then copy Data.db from
// the assets in case 168.
case 161:
this.state = 162;
this.catchState = 0;
main._tempsqldb.Close();
main._list_numrec = 0;
break;

case 162:
this.state = 165;
if (File.Exists(main._tplocation,"Temp.db")) { 
this.state = 164;
}
break;

case 164:
this.state = 165;
File.Delete(main._tplocation,"Temp.db");
break;

case 165:
this.state = 168;
if (File.Exists(main._tplocation,"Temp.db-journal")) { 
this.state = 167;
}
break;

case 167:
this.state = 168;
File.Delete(main._tplocation,"Temp.db-journal");
break;

case 168:
this.state = 169;
// Reseeds Temp.db from the same asset used on first install, so the next read finds a fresh ACC_C
// table.
File.Copy(File.getDirAssets(),"Data.db",main._tplocation,"Temp.db");
break;

case 169:
this.state = 170;
this.catchState = 0;
// Fonts come from the asset files. The bold Tahoma is derived from the normal one with style 1,
// Typeface.BOLD, not loaded from a file.
main._arial = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("arial.ttf"));
main._arialbd = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("arialbd.ttf"));
main._tahoma_normal = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("tahoma.ttf"));
main._times_roman = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("Times-Roman.otf"));
Typeface normalTypeface = main._tahoma_normal.getObject();
main._tahoma_bold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(normalTypeface,1));
// scale relative to a 4.589 inch reference screen
main._scale = Common.Round2(mod1._getdevicephysicalsize(main.mostCurrent.activityBA)/4.589,2);
break;

case 170:
this.state = 177;
// The bands are 2.0 and above, 1.5 up to below 2.0, and below 1.5. Only the lowest band uses the
// raw scale; the higher bands cap the growth at fixed values.
if (main._scale>=2.0) { 
this.state = 172;
}else if (main._scale>=1.5) { 
this.state = 174;
}else if (main._scale<1.5) { 
this.state = 176;
}
break;

case 172:
this.state = 177;
main._resize = 1.75;
main._reheight = 1.5;
break;

case 174:
this.state = 177;
main._resize = 1.3;
main._reheight = 1.2;
break;

case 176:
this.state = 177;
main._reheight = main._scale;
main._resize = main._scale;
break;

case 177:
this.state = 216;
// Routing: with no data file the user goes to FrmNew; an active copy goes to login or direct
// entry; otherwise the activation dialog opens.
if (main._datafile.equals("")) { 
this.state = 179;
}else if (main._appactive) { 
this.state = 181;
}else {
this.state = 209;
}
break;

case 179:
this.state = 216;
main.mostCurrent._activity.Finish();
// This activity is finished before the new one starts, so Back from FrmNew does not return to the
// splash screen.
Common.StartActivity(main.processBA,"FrmNew");
break;

case 181:
this.state = 182;
break;

case 182:
this.state = 207;
// A Files.Type of "True" skips the login dialog, as in case 206. _open_menu writes that value when
// user number 1 logs in, so after that the next launches open directly.
if (!_ttype.equals("True")) { 
this.state = 184;
}else {
this.state = 206;
}
break;

case 184:
this.state = 185;
// The dialog body holds a user spinner and a password field. Both are built here from scratch,
// because the login and activation paths each need their own setup.
main.mostCurrent._dialogbody.Initialize(main.mostCurrent.activityBA,"DialogBody");
main.mostCurrent._txtusername._initialize(main.mostCurrent.activityBA,main.getObject(),"txtUserName");
main.mostCurrent._txtpassword._initialize(main.mostCurrent.activityBA,main.getObject(),"txtPassword");
main.mostCurrent._passdialog._initialize(main.mostCurrent.activityBA,main.getObject(),"PassDialog",main.mostCurrent._edt01.getWidth(),main.mostCurrent._edt01.getHeight());
// With edt01 at left L, top T and width W, the spinner sits at (L, T) with width W - 2L and height
// 4L. For L = 10 that gives width W - 20 and height 40.
main.mostCurrent._txtusername._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) main.mostCurrent._dialogbody.getObject()),main.mostCurrent._edt01.getLeft(),main.mostCurrent._edt01.getTop(),main.mostCurrent._edt01.getWidth()-main.mostCurrent._edt01.getLeft()*2,main.mostCurrent._edt01.getLeft()*4);
// The password field sits 5L below the spinner's top. With heights of 4L, this leaves a gap of L
// between the fields: 10 px when L = 10.
main.mostCurrent._txtpassword._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) main.mostCurrent._dialogbody.getObject()),main.mostCurrent._edt01.getLeft(),main.mostCurrent._edt01.getTop()+main.mostCurrent._edt01.getLeft()*5,main.mostCurrent._edt01.getWidth()-main.mostCurrent._edt01.getLeft()*2,main.mostCurrent._edt01.getLeft()*4);
main.mostCurrent._dialogbody.setColor(main._backcolor);
main.mostCurrent._txtusername._settextsize(main.mostCurrent._edt01.getTextSize());
main.mostCurrent._txtpassword._settextsize(main.mostCurrent._edt01.getTextSize());
main.mostCurrent._txtpassword._setpasswordmode(true);
break;

case 185:
this.state = 190;
// The hint and the dialog captions follow _xlang: 0 selects the xlang 0 strings, anything else the
// English ones.
if (main._xlang==0) { 
this.state = 187;
}else {
this.state = 189;
}
break;

case 187:
this.state = 190;
main.mostCurrent._txtpassword._sethint("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631");
break;

case 189:
this.state = 190;
main.mostCurrent._txtpassword._sethint("Password");
break;

case 190:
this.state = 191;
main.mostCurrent._txtpassword._settext("");
main.mostCurrent._txtusername._clear();
// Reopens the database through mod1 to list every user name in the spinner; the Users row order
// decides the list order.
main._sqldb = mod1._open_sqlite_database(main.mostCurrent.activityBA,main._sqldb);
main.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM [Users]"));
break;

case 191:
this.state = 198;
// Loop over all Users rows. loopLimit is the row count minus 1, so 3 rows give i = 0, 1, 2, and an
// empty table gives -1 and no iterations.
loopStep = 1;
loopLimit = main.mostCurrent._cur1.getRowCount()-1;
_i = 0;
this.state = 219;
break;

case 219:
this.state = 198;
if (loopStep > 0 && _i <= loopLimit || loopStep < 0 && _i >= loopLimit) {
this.state = 193;
}
break;

case 220:
this.state = 219;
_i = _i + 0 + loopStep;
break;

case 193:
this.state = 194;
main.mostCurrent._cur1.setPosition(_i);
main.mostCurrent._txtusername._add(main.mostCurrent._cur1.GetString("UserName"));
break;

case 194:
this.state = 197;
// Only the first row fills _appusername, so the login preset is the first user even when other
// users exist.
if (_i==0) { 
this.state = 196;
}
break;

case 196:
this.state = 197;
main._appusername.User_Id = main._appnumber;
main._appusername.UserName = main.mostCurrent._cur1.GetString("UserName");
main._appusername.Password = main.mostCurrent._cur1.GetString("PassWord");
break;

case 197:
this.state = 220;
break;

case 198:
this.state = 199;
main.mostCurrent._cur1.Close();
main._sqldb.Close();
// Detaches the body before it is handed to _show. The same detach-then-show order is used whenever
// _passdialog_closing shows the dialog again.
main.mostCurrent._dialogbody.RemoveView();
break;

case 199:
this.state = 204;
if (main._xlang==0) { 
this.state = 201;
}else {
this.state = 203;
}
break;

case 201:
this.state = 204;
// The dialog is shown without waiting for it. Its button press arrives later in
// _passdialog_closing, which does the login.
main.mostCurrent._passdialog._show(main.mostCurrent._activity,main.mostCurrent._dialogbody,"\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
break;

case 203:
this.state = 204;
main.mostCurrent._passdialog._show(main.mostCurrent._activity,main.mostCurrent._dialogbody,"LogIn","Ok","Cancel");
break;

case 204:
this.state = 207;
break;

case 206:
this.state = 207;
// Direct entry takes the first user ordered by Number, not a chosen one, and goes to _open_menu
// with _cur1 still positioned on that row.
main._sqldb = mod1._open_sqlite_database(main.mostCurrent.activityBA,main._sqldb);
main.mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From [Users] Order By [Number]"));
main.mostCurrent._cur1.setPosition(0);
main._users_number = (long) (main.mostCurrent._cur1.GetInt("Number"));
main._users_checkl[0] = mod1._cbool(main.mostCurrent.activityBA,main.mostCurrent._cur1.GetString("Code"));
main._users_username = main.mostCurrent._cur1.GetString("UserName");
main._appusername.UserName = main.mostCurrent._cur1.GetString("UserName");
main._appusername.Password = main.mostCurrent._cur1.GetString("PassWord");
main._appusername.User_Id = main._appnumber;
main._open_menu();
break;

case 207:
this.state = 216;
break;

case 209:
this.state = 210;
// The activation dialog reuses the login layout, but the password field shows the code in plain
// text and the spinner holds only the current app user's name.
main.mostCurrent._dialogbody.Initialize(main.mostCurrent.activityBA,"DialogBody");
main.mostCurrent._txtusername._initialize(main.mostCurrent.activityBA,main.getObject(),"txtUserName");
main.mostCurrent._txtpassword._initialize(main.mostCurrent.activityBA,main.getObject(),"txtPassword");
main.mostCurrent._passdialog._initialize(main.mostCurrent.activityBA,main.getObject(),"PassDialog",main.mostCurrent._edt01.getWidth(),main.mostCurrent._edt01.getHeight());
main.mostCurrent._txtusername._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) main.mostCurrent._dialogbody.getObject()),main.mostCurrent._edt01.getLeft(),main.mostCurrent._edt01.getTop(),main.mostCurrent._edt01.getWidth()-main.mostCurrent._edt01.getLeft()*2,main.mostCurrent._edt01.getLeft()*4);
main.mostCurrent._txtpassword._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) main.mostCurrent._dialogbody.getObject()),main.mostCurrent._edt01.getLeft(),main.mostCurrent._edt01.getTop()+main.mostCurrent._edt01.getLeft()*5,main.mostCurrent._edt01.getWidth()-main.mostCurrent._edt01.getLeft()*2,main.mostCurrent._edt01.getLeft()*4);
main.mostCurrent._dialogbody.setColor(main._backcolor);
main.mostCurrent._txtusername._settextsize(main.mostCurrent._edt01.getTextSize());
main.mostCurrent._txtpassword._settextsize(main.mostCurrent._edt01.getTextSize());
// The typed activation code goes through _passdialog_closing, which compares it with the serial or
// asks the server.
main.mostCurrent._txtpassword._sethint("Active Code");
main.mostCurrent._txtpassword._settext("");
main.mostCurrent._txtusername._clear();
main.mostCurrent._txtusername._add(main._appusername.UserName);
main.mostCurrent._dialogbody.RemoveView();
break;

case 210:
this.state = 215;
if (main._xlang==0) { 
this.state = 212;
}else {
this.state = 214;
}
break;

case 212:
this.state = 215;
main.mostCurrent._passdialog._show(main.mostCurrent._activity,main.mostCurrent._dialogbody,"\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
break;

case 214:
this.state = 215;
main.mostCurrent._passdialog._show(main.mostCurrent._activity,main.mostCurrent._dialogbody,"Activation Version","Ok","Cancel");
break;

case 215:
this.state = 216;
break;

case 216:
this.state = -1;
break;

            }
      } catch (Exception e) {
        // catchState 0 means there is no protected region, so the exception ends the sub.
        // Otherwise the sub goes on at the catch state with the exception stored.
        if (this.catchState == 0)
            throw e;
        // Jumping to the catch state keeps the while loop running, so the cleanup cases run in the
        // same resume call.
        this.state = this.catchState;
        main.processBA.setLastException(e);
      }
    }
    }
}
/**
 * Stores the first fix and stops listening, so only one fix is used. It then continues startup
 * through _timer1_tick, which the wait in _activity_resume never reached directly.
 */
public static String  _location_locationchanged(double _longitude,double _latitude,double _altitude,float _speed,float _bearing,String _provider,float _accuracy,long _time) throws Exception{
_lat = _latitude;
_lon = _longitude;
Common.ProgressDialogHide();
// Stopping updates here means later movement does not run _timer1_tick again.
_lm.stopMobileListening();
_timer1_tick();
return "";
}
/**
 * Only tells the user; startup is not resumed from here, so waiting for a fix with the provider
 * off can leave the progress dialog visible.
 */
public static String  _location_providerdisabled(String _provider) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Please Enable The GPS Device."),true);
return "";
}
public static String  _location_providerenabled(String _provider) throws Exception{
return "";
}
public static String  _location_statuschanged(String _provider,int _status) throws Exception{
return "";
}
public static void  _mes_storageavailable() throws Exception{
}
/**
 * Needs _cur1 positioned on the logged-in Users row and _sqldb open on the database that holds the
 * user tables. It loads the permission flags, reads the constants, may write Files.Type and a
 * backup, then finishes this activity and opens Backup or Menu.
 */
public static String  _open_menu() throws Exception{
int _i = 0;
// Reads columns U1 to U169 into indices 1 to 169. Index 0 was already set from the Code column by
// the caller.
for (_i = 1; _i <= 169; _i++) {
_users_checkl[_i] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("U"+BA.NumberToString(_i)));
}
mostCurrent._cur1.Close();
// Looks up the employee flags for the same user number and reads U1 to U100 into _users_empchk.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From [Emp_Users] Where [Number] = "+BA.NumberToString(_users_number)));
mostCurrent._cur1.setPosition(0);
for (_i = 1; _i <= 100; _i++) {
_users_empchk[_i] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("U"+BA.NumberToString(_i)));
}
mostCurrent._cur1.Close();
// The constants are read before the handle is closed, while the database is still open.
mod2._read_constants(mostCurrent.activityBA);
_sqldb.Close();
// Only user number 1 marks every Files row as Type 'True' in Database.db, which makes later starts
// skip the login dialog.
if (_users_number==1L) { 
_sqldb.Initialize(_dblocation,"Database.db",true);
_sqldb.ExecNonQuery("Update [Files] Set [Type] = 'True'");
_sqldb.Close();
 };
// The backup copies the data file as _datafile + "_" + ddMMyy + ".bak" in _bklocation. An existing
// backup from the same day is deleted first, because Copy would not replace it.
if (_users_check[2]) { 
// The date format set here stays in effect for later DateTime.Date calls in the process; it is not
// restored.
DateTime.setDateFormat("ddMMyy");
String _backupname = _datafile+"_"+DateTime.Date(DateTime.getNow());
if (File.Exists(_bklocation,_backupname+".bak")) { 
File.Delete(_bklocation,_backupname+".bak");
 };
File.Copy(_dblocation,_datafile+".db",_bklocation,_backupname+".bak");
 };
// With a connection, a LastUpload that differs from today and the backup flag set, the user goes
// to Backup instead of Menu. Otherwise Menu opens.
if (mod1._isconn(mostCurrent.activityBA)) { 
if (!mod1._get_date(mostCurrent.activityBA,DateTime.getNow()).equals(_appusername.LastUpload) && _users_check[2]) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Backup");
return "";
 };
 };
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Menu");
return "";
}
/**
 * Handles the dialog button. Value 1 with an active copy checks username and password. Value 1
 * with an inactive copy tries activation, first offline by serial, then through the server. Any
 * other value exits the application.
 */
public static String  _passdialog_closing(int _button) throws Exception{
MYSQLCursor _uploader = null;
if (_button==1 && _appactive) { 
_sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,_sqldb);
// The query is parameterized with the selected name and the typed password, so only an exact match
// on both returns a row.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery2("Select * From [Users] Where [UserName] = ? And [Password] = ?",new String[]{String.valueOf(mostCurrent._txtusername._selecteditem()),String.valueOf(mostCurrent._txtpassword._text())}));
// A match logs in that user. No match closes the database, shows a message, clears the password
// and shows the login dialog again.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition(0);
_users_checkl[0] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Code"));
_users_username = mostCurrent._cur1.GetString("UserName");
_users_number = (long) (mostCurrent._cur1.GetInt("Number"));
_open_menu();
 }else {
// The cursor and database are closed before the dialog is shown again, so the next attempt opens
// them anew.
mostCurrent._cur1.Close();
_sqldb.Close();
if (_xlang==0) { 
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u0627\u0644\u0645\u062f\u062e\u0644\u0629 \u062e\u0627\u0637\u0626\u0629 !"),BA.ObjectToCharSequence("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644"));
 }else {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("Invalid UserName Or Password !"),BA.ObjectToCharSequence("LogIn"));
 };
mostCurrent._dialogbody.RemoveView();
mostCurrent._txtpassword._settext("");
if (_xlang==0) { 
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"LogIn","Ok","Cancel");
 };
 };
 }else if (_button==1 && Common.Not(_appactive)) { 
// Offline activation: the typed code has to be non-empty and equal the serial mod1 derives from
// the stored phone. The code is then saved as PCode, which the serial check at startup accepts.
if (mod1._get_serial(mostCurrent.activityBA,_appusername.Phone).equals(mostCurrent._txtpassword._text()) && !mostCurrent._txtpassword._text().equals("")) { 
if (!_asqldb.IsInitialized()) { 
_asqldb.Initialize(_dblocation,"Database.db",true);
 };
// The update has no WHERE clause, so every Users row gets the same PCode.
_asqldb.ExecNonQuery2("Update [Users] Set [PCode] = ?",Common.ArrayToList(new String[]{mostCurrent._txtpassword._text()}));
_appusername.PCode = mostCurrent._txtpassword._text();
_asqldb.Close();
_appactive = true;
 }else {
// Without a match and with a connection, the server decides. Without a connection, only a message
// is shown and the activation dialog returns.
if (mod1._isconn(mostCurrent.activityBA)) { 
if (_xlang==0) { 
mostCurrent._myprogressdialog._show("\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645",Colors.DarkGray);
 }else {
mostCurrent._myprogressdialog._show("Verify Connection To Server",Colors.DarkGray);
 };
// Lets the progress dialog appear before the blocking server query runs on this thread.
mod1._do_events(mostCurrent.activityBA);
try {
_uploader = new MYSQLCursor();
_mysqldb.setDatabase("db-host.example","DATABASE_NAME","DB_USER","DB_PASSWORD");
// The remote Salesman row is looked up by the local _appnumber read at startup. A failed
// connection shows a toast and no dialog.
if (_mysqldb.OpenConnection()) { 
_uploader = _mysqldb.ExecQuery("SELECT * FROM Salesman Where Number = "+BA.NumberToString(_appnumber));
if (_uploader.RowCount()>0) { 
_uploader.Position(0);
// The server's PCode is accepted only when Approved is true and Blocked is false. It is then
// stored locally like an offline code, so later starts pass the serial check without the server.
if (mod1._cbool(mostCurrent.activityBA,_uploader.GetString("Approved")) && Common.Not(mod1._cbool(mostCurrent.activityBA,_uploader.GetString("Blocked")))) { 
mostCurrent._txtpassword._settext(_uploader.GetString("PCode"));
if (!_asqldb.IsInitialized()) { 
_asqldb.Initialize(_dblocation,"Database.db",true);
 };
_asqldb.ExecNonQuery2("Update [Users] Set [PCode] = ?",Common.ArrayToList(new String[]{mostCurrent._txtpassword._text()}));
_appusername.PCode = mostCurrent._txtpassword._text();
_asqldb.Close();
_appactive = true;
 }else {
mostCurrent._myprogressdialog._hide();
if (_xlang==0) { 
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0647\u0630\u0647 \u0627\u0644\u0646\u0633\u062e\u0629 \u063a\u064a\u0631 \u0645\u0633\u062c\u0644\u0629 \u060c \u0642\u0645 \u0628\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0628\u0627\u0626\u0639"),BA.ObjectToCharSequence(""));
 }else {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("This Version Is Not Registered, Contact The Seller"),BA.ObjectToCharSequence(""));
 };
 };
 }else {
mostCurrent._myprogressdialog._hide();
if (_xlang==0) { 
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062a\u0639\u0630\u0631 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629 \u060c \u0642\u0645 \u0628\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0628\u0627\u0626\u0639"),BA.ObjectToCharSequence(""));
 }else {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("Unable To Activate Version Please Contact The Seller"),BA.ObjectToCharSequence(""));
 };
 };
// Reached after the row check whether or not it passed, so the cursor and connection are closed on
// both paths.
_uploader.Close();
_mysqldb.CloseConnection();
 }else {
mostCurrent._myprogressdialog._hide();
if (_xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"),true);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Server Contact Is Unavailable"),true);
 };
 };
 } 
       catch (Exception e) {
			// Any exception from the server path hides the progress dialog, closes the connection
			// and asks the user to try again. The app stays inactive, so the activation dialog
			// returns.
			processBA.setLastException(e);
mostCurrent._myprogressdialog._hide();
_mysqldb.CloseConnection();
if (_xlang==0) { 
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u062a\u0639\u0630\u0631 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629 \u060c \u0642\u0645 \u0628\u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649"),BA.ObjectToCharSequence(""));
 }else {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("Could Not Activate Version, Please Try Again"),BA.ObjectToCharSequence(""));
 };
 };
 }else {
if (_xlang==0) { 
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629 \u062f\u0648\u0646 \u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a ..."),BA.ObjectToCharSequence(""));
 }else {
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("You Cannot Activate Version Without Internet Connection ..."),BA.ObjectToCharSequence(""));
 };
 };
 };
// After activation succeeds, the first user by Number is entered directly, with no password
// prompt, through _open_menu. A failure clears the field and shows the activation dialog again.
if (_appactive) { 
_sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,_sqldb);
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From [Users] Order By [Number]"));
mostCurrent._cur1.setPosition(0);
_users_number = (long) (mostCurrent._cur1.GetInt("Number"));
_users_checkl[0] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Code"));
_users_username = mostCurrent._cur1.GetString("UserName");
_appusername.UserName = mostCurrent._cur1.GetString("UserName");
_appusername.Password = mostCurrent._cur1.GetString("PassWord");
_appusername.User_Id = _appnumber;
_open_menu();
 }else {
mostCurrent._txtpassword._settext("");
mostCurrent._dialogbody.RemoveView();
if (_xlang==0) { 
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Activation Version","Ok","Cancel");
 };
 };
 }else {
// Any button other than 1, on either dialog, ends the application.
Common.ExitApplication();
 };
return "";
}
/**
 * Sets every process-wide field to its default. It runs once per process through
 * initializeProcessGlobals, before any activity code reads these fields.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_tahoma_normal = new TypefaceWrapper();
_tahoma_bold = new TypefaceWrapper();
_arial = new TypefaceWrapper();
_arialbd = new TypefaceWrapper();
_times_roman = new TypefaceWrapper();
_appnumber = 0;
_acc_d_numb = 0;
// Array sizes here set the valid index ranges for other code, for example 0 to 24 for _checks.
_checks = new boolean[25];
_list_numrec = 0;
_panel0_height = 20;
_appusername = new _users_list();
_appactive = false;
_databasetype = true;
_ftphosting = new _shosting();
_exporthosting = new _shosting();
_importhosting = new _shosting();
_printoption = new _printoptions();
_plustablecol = new int[0];
_plustabletype = new String[0];
Arrays.fill(_plustabletype,"");
_plustablefield = new String[0];
Arrays.fill(_plustablefield,"");
_plustablerow = false;
_t_uuid = "";
_last_uuid_history = "";
_barcodeunits = 0;
_codeinv = 0;
_ncustomer = 0;
_new_edit = false;
_is_save = false;
_passgo = false;
_is_n300 = false;
_inv_pay = false;
_mlocation = "";
_dataname = "";
_datafile = "";
_devicelang = "";
_msolm = 0;
_tsolm = 0;
_scale = 0;
_resize = 0;
_reheight = 0;
_costprice = 0;
_stitle = "FIELD SALES SUITE FOR SALESMAN";
_location = "";
_dblocation = "";
_bklocation = "";
_tplocation = "";
_tbarcode = "";
_sprice1 = "";
_sprice2 = "";
_sprice3 = "";
_noinv = "";
_f_date = "";
_t_date = "";
_view_file = "";
_tmensure = "";
_tstock = "";
_sqty1 = "";
_sqty2 = "";
_sqty3 = "";
_pricetype = "";
_sld = new String[0];
Arrays.fill(_sld,"");
_tcode = "";
_tname = "";
_tcoder = "";
_tgroup = "";
_tmoney = "";
_tcolor = "";
_tkg = "";
_xlang = 0;
_t_numrec = 0;
_nump = 0;
_fofo = 0;
_item_record = "";
_barcode_price = "";
_barcode_kg = "";
_is_scale = false;
_ver_number = "05-05-2023";
_lvernumber = "";
_samer22 = false;
// The sizes 170 and 101 leave room for the one-based loops in _open_menu (1 to 169 and 1 to 100)
// plus an index 0.
_users_checkl = new boolean[170];
_users_empchk = new boolean[101];
_users_check = new boolean[40];
_users_number = 0L;
_users_username = "";
_users_year = 0;
_users_partcode = "";
_users_partname = "";
_users_keybarcode1 = 515;
_users_keybarcode2 = 515;
_users_keybarcode3 = 515;
_users_intentaction = "";
_users_intentstringextra = "";
_users_money = "";
_users_rmoney = "";
_users_lmoney = "";
_users_defunits = 0;
_users_cusprice = 0;
_users_supprice = 0;
_users_itmprice = 0;
_users_citprice = 0;
// Two digits is the starting value for _users_digits; any later settings read may change it.
_users_digits = (byte) (2);
_users_daysedit = 0;
_users_stock = "";
_users_group = "";
_users_title1 = "";
_users_title2 = "";
_users_title3 = "";
_users_imlocation = "";
_users_qrcode = "";
// All lookup arrays are created filled with empty strings, so reads before the constants are
// loaded return "" and not null.
_unitprice1 = new String[20];
Arrays.fill(_unitprice1,"");
_unitprice2 = new String[20];
Arrays.fill(_unitprice2,"");
_paymenttype1 = new String[11];
Arrays.fill(_paymenttype1,"");
_paymenttype2 = new String[11];
Arrays.fill(_paymenttype2,"");
_finalaccount1 = new String[5];
Arrays.fill(_finalaccount1,"");
_finalaccount2 = new String[5];
Arrays.fill(_finalaccount2,"");
_listtype1 = new String[3];
Arrays.fill(_listtype1,"");
_listtype2 = new String[3];
Arrays.fill(_listtype2,"");
_accounttype1 = new String[2];
Arrays.fill(_accounttype1,"");
_accounttype2 = new String[2];
Arrays.fill(_accounttype2,"");
_customertype1 = new String[3];
Arrays.fill(_customertype1,"");
_customertype2 = new String[3];
Arrays.fill(_customertype2,"");
_productstatus1 = new String[5];
Arrays.fill(_productstatus1,"");
_productstatus2 = new String[5];
Arrays.fill(_productstatus2,"");
_producttype1 = new String[2];
Arrays.fill(_producttype1,"");
_producttype2 = new String[2];
Arrays.fill(_producttype2,"");
_methodofpay1 = new String[5];
Arrays.fill(_methodofpay1,"");
_methodofpay2 = new String[5];
Arrays.fill(_methodofpay2,"");
_balancetype1 = new String[4];
Arrays.fill(_balancetype1,"");
_balancetype2 = new String[4];
Arrays.fill(_balancetype2,"");
_operationtype1 = new String[40];
Arrays.fill(_operationtype1,"");
_operationtype2 = new String[40];
Arrays.fill(_operationtype2,"");
_users_ccustomer = "";
_users_csupplier = "";
_users_cbanks = "";
_users_cboxs = "";
_users_ccashcustomer = "";
_users_cposbox = "";
_users_nposbox = "";
_users_cposbank = "";
_users_nposbank = "";
_users_scaletype = 0;
_users_scalebn = 0;
_users_scalebl = 0;
_users_scalepf = 0;
_users_scalept = 0;
_users_scalewf = 0;
_users_scalewl = 0;
_users_scaledigits = 0;
_users_vat_no = "";
_users_registrationname = "";
_users_identification_id = "";
_users_identification_schemeid = "";
_users_postalzone = "";
_users_buildingnumber = "";
_users_streetname = "";
_users_additionalstreetname = "";
_users_cityname = "";
_users_citysubdivisionname = "";
_users_countrysubentity = "";
_users_taxcategory = "";
_users_taxexemptionreason = "";
// These records are created but not initialized: only the Shortcut fields are set, and the other
// fields keep Java defaults until Initialize is called.
_pos_printer = new _pos_printers();
_inv_rec = new _inv_recs();
_inv_rec.Shortcut1 = "";
_inv_rec.Shortcut2 = "";
_pos_rec = new _pos_recs();
_pos_rec.Shortcut1 = "";
_pos_rec.Shortcut2 = "";
_ord_rec = new _ord_recs();
_ord_rec.Shortcut1 = "";
_ord_rec.Shortcut2 = "";
_tra_rec = new _tra_recs();
_tra_rec.Shortcut1 = "";
_tra_rec.Shortcut2 = "";
_cas_rec = new _cas_recs();
_cas_rec.Shortcut1 = "";
_cas_rec.Shortcut2 = "";
_cardg_kg = 0;
_cardg_maden = 0;
_cardg_daen = 0;
_cardg_code = "";
_cardg_name = "";
_cardg_type = "";
_cardg_mensure = "";
_cardg_color = "";
_cardg_note = "";
_cardg_money = "";
_cardg_rmoney = "";
_cardg_stock = "";
_cardg_stock1 = "";
_cardg_stock2 = "";
_cardg_group = "";
_cardg_solm = 0;
_cardg_sp = false;
_cardg_qty = 0;
_cardg_uprice = 0;
_cardg_total = 0;
// Both dates are today's date at process start, formatted with the date format in effect at that
// moment.
_cardg_date1 = DateTime.Date(DateTime.getNow());
_cardg_date2 = DateTime.Date(DateTime.getNow());
_mssqldb = new MSSQL();
_mysqldb = new MYSQL();
_asqldb = new SQL();
_sqldb = new SQL();
_tempsqldb = new SQL();
// Theme colors as RGB ints. _backcolor is applied to the login and activation dialog bodies.
_bordercolor = Colors.RGB(5,77,68);
_backcolor = Colors.RGB(131,175,170);
_headbackcolor = Colors.RGB(7,94,84);
_footerbackcolor = Colors.RGB(5,77,68);
// Created here so that _activity_create can initialize it with the "Location" event prefix.
_lm = new LocationManager1();
_lat = 0.0;
_lon = 0.0;
return "";
}
/**
 * Identity of the app user: login name and password, phone and PCode for the serial check,
 * LastUpload for the daily backup decision, and User_Id.
 */
public static class _users_list{
public boolean IsInitialized;
public String UserName;
public String Password;
public String LastUpload;
public String Phone;
public String PCode;
public String EMail;
public int User_Id;
/**
 * Sets every field to an empty or zero value and IsInitialized to true; the startup code calls it
 * before filling any field.
 */
public void Initialize() {
IsInitialized = true;
UserName = "";
Password = "";
LastUpload = "";
Phone = "";
PCode = "";
EMail = "";
User_Id = 0;
}
/**
 * The text form is built by BA.TypeToString from the fields, which is useful for logging.
 */
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Connection settings read from the first row of a Connection* table; SType is the integer SType
 * column.
 */
public static class _shosting{
public boolean IsInitialized;
public String HostName;
public String DatabaseName;
public String UserName;
public String Password;
public int SType;
public void Initialize() {
IsInitialized = true;
HostName = "";
DatabaseName = "";
UserName = "";
Password = "";
SType = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Printer setup record. Initialize gives empty strings, zero sizes and false switches.
 */
public static class _printoptions{
public boolean IsInitialized;
public String SCode;
public String PrinterName;
public String Company;
public String Model;
public String PrinterIP;
public String ConnectionType;
public int PageSize;
public boolean CashBox;
public boolean PaperCut;
public boolean Alarm;
public int SSplit;
public void Initialize() {
IsInitialized = true;
SCode = "";
PrinterName = "";
Company = "";
Model = "";
PrinterIP = "";
ConnectionType = "";
PageSize = 0;
CashBox = false;
PaperCut = false;
Alarm = false;
SSplit = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Layout and label settings for receipt printing. After Initialize, every array field has length
 * zero, so a caller must assign real arrays before indexing them.
 */
public static class _pos_printers{
public boolean IsInitialized;
public boolean InvLang;
public boolean InvLine;
public boolean ItemLines;
public String PrinterName1;
public String PrinterName2;
public int PaperSize;
public byte PagesCopy;
public String FileName;
public int LogoW;
public int LogoH;
public String[] Header;
public String[] Footer;
public byte[] HFont;
public byte[] FFont;
public boolean[] Check;
public int[] DGWidth;
public String[] DGHeader;
public boolean ViewQR;
public boolean ViewBC;
public boolean Order;
public String SDate;
public String STime;
public String NoInv;
public String Shift;
public String NumInv;
public String LNumInv;
public String PayType;
public String TPay;
public String CVAT;
public String CCode;
public String CName;
public String CPhone;
public String CAddress;
public String SalesMan;
public String Notes;
public String TotalAM;
public String Total;
public String Discount;
public String TotalAD;
public String Others;
public String VAT;
public String TVAT;
public String OVAT1;
public String OVAT2;
public String OVAT3;
public String TOVAT1;
public String TOVAT2;
public String TOVAT3;
public String Pay;
public String TAmount;
public String PayE;
public String Cash;
public String Credit;
public String Debit;
public String Balance;
public String DatePrint;
public String SumPrinter;
/**
 * Clears every label string to "" and sets all arrays to zero length, so a reused record does not
 * keep an old receipt's text.
 */
public void Initialize() {
IsInitialized = true;
InvLang = false;
InvLine = false;
ItemLines = false;
PrinterName1 = "";
PrinterName2 = "";
PaperSize = 0;
PagesCopy = 0;
FileName = "";
LogoW = 0;
LogoH = 0;
Header = new String[0];
Arrays.fill(Header,"");
Footer = new String[0];
Arrays.fill(Footer,"");
HFont = new byte[0];
FFont = new byte[0];
Check = new boolean[0];
DGWidth = new int[0];
DGHeader = new String[0];
Arrays.fill(DGHeader,"");
ViewQR = false;
ViewBC = false;
Order = false;
SDate = "";
STime = "";
NoInv = "";
Shift = "";
NumInv = "";
LNumInv = "";
PayType = "";
TPay = "";
CVAT = "";
CCode = "";
CName = "";
CPhone = "";
CAddress = "";
SalesMan = "";
Notes = "";
TotalAM = "";
Total = "";
Discount = "";
TotalAD = "";
Others = "";
VAT = "";
TVAT = "";
OVAT1 = "";
OVAT2 = "";
OVAT3 = "";
TOVAT1 = "";
TOVAT2 = "";
TOVAT3 = "";
Pay = "";
TAmount = "";
PayE = "";
Cash = "";
Credit = "";
Debit = "";
Balance = "";
DatePrint = "";
SumPrinter = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Settings for one invoice type. The Code and Name fields are paired by their numbers, and Check
 * starts as an empty array after Initialize.
 */
public static class _inv_recs{
public boolean IsInitialized;
public byte InvType;
public String Shortcut2;
public String Shortcut1;
public String Description1;
public String Description2;
public byte MethodOfPrice1;
public byte MethodOfPrice2;
public byte MethodOfPrice3;
public String Stock;
public String SGroup;
public String Money;
public String NumInv;
public byte InvQty;
public double VAT;
public String CCode;
public String Customer;
public String Code1;
public String Code2;
public String Code3;
public String Code4;
public String Code5;
public String Code6;
public String Code7;
public String Name1;
public String Name2;
public String Name3;
public String Name4;
public String Name5;
public String Name6;
public String Name7;
public String Code11;
public String Code12;
public String Name11;
public String Name12;
public double Comm1;
public double LComm1;
public double Comm2;
public double MComm2;
public double ComTax;
public String OtherTAX1;
public String OtherTAX2;
public String OtherTAX3;
public double TAX1;
public double TAX2;
public double TAX3;
public String Code13;
public String Code14;
public String Code15;
public String Name13;
public String Name14;
public String Name15;
public boolean[] Check;
public void Initialize() {
IsInitialized = true;
InvType = 0;
Shortcut1 = "";
Shortcut2 = "";
Description1 = "";
Description2 = "";
Code1 = "";
Code2 = "";
Code3 = "";
Code4 = "";
Code5 = "";
Code6 = "";
Code7 = "";
Name1 = "";
Name2 = "";
Name3 = "";
Name4 = "";
Name5 = "";
Name6 = "";
Name7 = "";
MethodOfPrice1 = 0;
MethodOfPrice2 = 0;
MethodOfPrice3 = 0;
Stock = "";
SGroup = "";
Money = "";
NumInv = "";
InvQty = 0;
VAT = 0;
CCode = "";
Customer = "";
Code11 = "";
Code12 = "";
Name11 = "";
Name12 = "";
Comm1 = 0;
LComm1 = 0;
Comm2 = 0;
MComm2 = 0;
ComTax = 0;
OtherTAX1 = "";
OtherTAX2 = "";
OtherTAX3 = "";
TAX1 = 0;
TAX2 = 0;
TAX3 = 0;
Code13 = "";
Code14 = "";
Code15 = "";
Name13 = "";
Name14 = "";
Name15 = "";
Check = new boolean[0];
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Like _inv_recs but with nine Code and Name pairs and a Rounder string; Check is empty after
 * Initialize.
 */
public static class _pos_recs{
public boolean IsInitialized;
public byte InvType;
public String Shortcut1;
public String Shortcut2;
public String Description1;
public String Description2;
public String Code1;
public String Code2;
public String Code3;
public String Code4;
public String Code5;
public String Code6;
public String Code7;
public String Code8;
public String Code9;
public String Name1;
public String Name2;
public String Name3;
public String Name4;
public String Name5;
public String Name6;
public String Name7;
public String Name8;
public String Name9;
public byte MethodOfPrice1;
public byte MethodOfPrice2;
public byte MethodOfPrice3;
public String Stock;
public String SGroup;
public String Money;
public String NumInv;
public byte InvQty;
public double VAT;
public String Rounder;
public String Code11;
public String Code12;
public String Name11;
public String Name12;
public double Comm1;
public double LComm1;
public double Comm2;
public double MComm2;
public double ComTax;
public String OtherTAX1;
public String OtherTAX2;
public String OtherTAX3;
public double TAX1;
public double TAX2;
public double TAX3;
public String Code13;
public String Code14;
public String Code15;
public String Name13;
public String Name14;
public String Name15;
public boolean[] Check;
public void Initialize() {
IsInitialized = true;
InvType = 0;
Shortcut1 = "";
Shortcut2 = "";
Description1 = "";
Description2 = "";
Code1 = "";
Code2 = "";
Code3 = "";
Code4 = "";
Code5 = "";
Code6 = "";
Code7 = "";
Code8 = "";
Code9 = "";
Name1 = "";
Name2 = "";
Name3 = "";
Name4 = "";
Name5 = "";
Name6 = "";
Name7 = "";
Name8 = "";
Name9 = "";
MethodOfPrice1 = 0;
MethodOfPrice2 = 0;
MethodOfPrice3 = 0;
Stock = "";
SGroup = "";
Money = "";
NumInv = "";
InvQty = 0;
VAT = 0;
Rounder = "";
Code11 = "";
Code12 = "";
Name11 = "";
Name12 = "";
Comm1 = 0;
LComm1 = 0;
Comm2 = 0;
MComm2 = 0;
ComTax = 0;
OtherTAX1 = "";
OtherTAX2 = "";
OtherTAX3 = "";
TAX1 = 0;
TAX2 = 0;
TAX3 = 0;
Code13 = "";
Code14 = "";
Code15 = "";
Name13 = "";
Name14 = "";
Name15 = "";
Check = new boolean[0];
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * A shorter record with the same core fields as _inv_recs: price methods, stock, group, money,
 * quantity, VAT and customer.
 */
public static class _ord_recs{
public boolean IsInitialized;
public String NumInv;
public byte InvType;
public String Shortcut2;
public String Shortcut1;
public String Description1;
public String Description2;
public byte MethodOfPrice1;
public byte MethodOfPrice2;
public byte MethodOfPrice3;
public String Stock;
public String SGroup;
public String Money;
public byte InvQty;
public double VAT;
public String CCode;
public String Customer;
public boolean[] Check;
public void Initialize() {
IsInitialized = true;
InvType = 0;
Shortcut1 = "";
Shortcut2 = "";
Description1 = "";
Description2 = "";
MethodOfPrice1 = 0;
MethodOfPrice2 = 0;
MethodOfPrice3 = 0;
Stock = "";
SGroup = "";
Money = "";
NumInv = "";
InvQty = 0;
VAT = 0;
CCode = "";
Customer = "";
Check = new boolean[0];
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Holds a source stock fStock and a target stock tStock, with a single MethodOfPrice; Initialize
 * clears both stock codes.
 */
public static class _tra_recs{
public boolean IsInitialized;
public byte InvType;
public String Shortcut1;
public String Shortcut2;
public String Description1;
public String Description2;
public byte MethodOfPrice;
public String fStock;
public String tStock;
public String SGroup;
public String Money;
public String NumInv;
public byte InvQty;
public boolean[] Check;
public void Initialize() {
IsInitialized = true;
InvType = 0;
Shortcut1 = "";
Shortcut2 = "";
Description1 = "";
Description2 = "";
MethodOfPrice = 0;
fStock = "";
tStock = "";
SGroup = "";
Money = "";
NumInv = "";
InvQty = 0;
Check = new boolean[0];
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Four Code and Name pairs with money, numbering and customer fields; Check is empty after
 * Initialize.
 */
public static class _cas_recs{
public boolean IsInitialized;
public byte InvType;
public String Shortcut2;
public String Shortcut1;
public String Description1;
public String Description2;
public String Code1;
public String Code2;
public String Code3;
public String Code4;
public String Name1;
public String Name2;
public String Name3;
public String Name4;
public String Money;
public String NumInv;
public byte InvQty;
public String CCode;
public String Customer;
public boolean[] Check;
public void Initialize() {
IsInitialized = true;
InvType = 0;
Shortcut1 = "";
Shortcut2 = "";
Description1 = "";
Description2 = "";
Code1 = "";
Code2 = "";
Code3 = "";
Code4 = "";
Name1 = "";
Name2 = "";
Name3 = "";
Name4 = "";
Money = "";
NumInv = "";
InvQty = 0;
CCode = "";
Customer = "";
Check = new boolean[0];
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * One item line with quantity, unit price, VAT, total and cost values. Initialize sets every
 * number to 0 and every string to "".
 */
public static class _stock_g{
public boolean IsInitialized;
public String Stock;
public String SGroup;
public String SCode;
public String SName;
public String Barcode;
public String Mensure;
public String SColor;
public String Serial;
public double Qty;
public String SType;
public double NH;
public double UPrice;
public double VAT;
public double TVAT;
public double WithoutVAT;
public double Total;
public String Note;
public String Date1;
public String Date2;
public double QtyNow;
public String NameE;
public double KG;
public double Cost;
public String TypeE;
public double NumType;
public void Initialize() {
IsInitialized = true;
Stock = "";
SGroup = "";
SCode = "";
SName = "";
Barcode = "";
Mensure = "";
SColor = "";
Serial = "";
Qty = 0;
SType = "";
NH = 0;
UPrice = 0;
VAT = 0;
TVAT = 0;
WithoutVAT = 0;
Total = 0;
Note = "";
Date1 = "";
Date2 = "";
QtyNow = 0;
NameE = "";
KG = 0;
Cost = 0;
TypeE = "";
NumType = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Three fields; NumRec is a String while the other two are ints.
 */
public static class _field2{
public boolean IsInitialized;
public int NumCodeD;
public int NumB;
public String NumRec;
public void Initialize() {
IsInitialized = true;
NumCodeD = 0;
NumB = 0;
NumRec = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Code, two names, a money code and one option flag; Initialize clears them all.
 */
public static class _field1{
public boolean IsInitialized;
public String SCode;
public String SNoName;
public String SNoNameE;
public String SMoney;
public boolean Option1;
public void Initialize() {
IsInitialized = true;
SCode = "";
SNoName = "";
SNoNameE = "";
SMoney = "";
Option1 = false;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Three money code strings and a SolM number, cleared by Initialize.
 */
public static class _acc_y{
public boolean IsInitialized;
public String SMoney;
public String RMoney;
public String PMoney;
public double SolM;
public void Initialize() {
IsInitialized = true;
SMoney = "";
RMoney = "";
PMoney = "";
SolM = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * A from/to pair of date strings, both empty after Initialize.
 */
public static class _dates{
public boolean IsInitialized;
public String FDate;
public String TDate;
public void Initialize() {
IsInitialized = true;
FDate = "";
TDate = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * A row and column pair, both 0 after Initialize.
 */
public static class _rowcol{
public boolean IsInitialized;
public int Row;
public int Col;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Pairs a NoInv string with two int fields, Number and CodeInv; all are cleared by Initialize.
 */
public static class _mytag{
public boolean IsInitialized;
public String NoInv;
public int Number;
public int CodeInv;
public void Initialize() {
IsInitialized = true;
NoInv = "";
Number = 0;
CodeInv = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
