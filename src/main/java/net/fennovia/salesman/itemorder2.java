/*
 * Shows one line of a sales, stock or order document in a pop-up window and lets the user edit it.
 * The item is looked up in the StockAB table. _show either copies an existing row from the
 * caller's list or builds a new 25-slot row from the stock record, keeping it in _dialog_ar.
 * Quantity, unit and price edits go through label click handlers that call _update, which copies
 * the label texts back into the row and has _collect_numbers recompute net, VAT and total. Size,
 * colour, note, serial and the two dates are edited through input dialogs that run as resumable
 * state machines and write their slot directly. _initialize must run before _show, and because the
 * cursor is closed at the end of _show, the per-unit stock data the handlers need later is kept as
 * space- or newline-separated strings in label tags.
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

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The view event names given in _show ("tQty", "tPrice", "tType" and so on) match the lower-cased
 * handler methods below, such as _tqty_click and _tprice_click. The pop-up's own events use the
 * "Dialog" prefix given in _initialize.
 */
public class itemorder2
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator
{
    /**
     * Shared by all instances. It is filled from this class's methods on the first innerInitialize
     * and then handed to every later BA created for the class, so the method lookup runs once per
     * class rather than once per instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;

    /**
     * Set from the unit argument of _initialize. _show uses it as the top and left margin, times 3
     * for the row height and small button width, and times 4 for the medium width.
     */
    public double _u = 0.0D;
    /**
     * Set from the textScale argument. Every label's text size is a base size, 14 or 20,
     * multiplied by this factor.
     */
    public double _ut = 0.0D;
    public stringfunctions _sf = null;
    public windowdetail _dialog = null;
    public PanelWrapper _dialogbody = null;
    public ScrollViewWrapper _pvs = null;
    /**
     * Numeric entry pad shared by the quantity and price handlers. It is initialized lazily on the
     * first click that needs it.
     */
    public calculator _calc = null;

    /**
     * Index in the caller's items list of the row being edited, or -1 when _show builds a new row.
     */
    public int _dialog_c = 0;
    /**
     * True when _show was given or found an existing row for the item, false when the row is built
     * from the stock record.
     */
    public boolean _dialog_ok = false;
    /**
     * Working copy of one item row, slots 0 to 24. Handlers write user edits into it by index, and
     * _collect_numbers derives slots 13 to 15 from slots 8, 10, 11 and 12.
     */
    public String[] _dialog_ar = null;

    public double _solm = 0.0D;
    /**
     * Zero-based unit index (0, 1 or 2) used to pick the Type1, Type2 or GCode column set when
     * main._barcodeunits is -1.
     */
    public double _defunits = 0.0D;
    /**
     * Cursor on the item's StockAB row. It is opened in _show and closed there before the window
     * appears, so click handlers must use the label tags instead.
     */
    public SQL.CursorWrapper _cur1 = null;
    /**
     * Document kind passed to _show. The ranges 0–6, 7–8 and 12–13 select the settings of
     * main._inv_rec, main._pos_rec and main._ord_rec respectively.
     */
    public int _codeinv = 0;
    /**
     * _audit, _isvat and _isvatgift are stored by _show and forwarded to _collect_numbers on every
     * _update, where they decide how VAT is split.
     */
    public boolean _audit = false;
    public boolean _isvat = false;
    public boolean _isvatgift = false;
    /**
     * _scode, _tsale, _smoney, _solm and _f_uuid are kept only to be passed to mod2._get_uprice
     * again when the unit changes or an entered price is checked.
     */
    public String _scode = "";
    public String _tsale = "";
    public String _smoney = "";
    public String _f_uuid = "";

    public searchedit _ssearch = null;
    /**
     * Selects which field the search box edits: 0 size, 1 colour, 2 note. The long-click handlers
     * set it and _ssearch_textchanged reads it.
     */
    public int _cchoice = 0;

    /**
     * Shows the current unit name. In multi-unit mode its tag holds the item's unit names
     * separated by spaces, and a non-empty tag is what switches _update and _ttype_click into that
     * mode.
     */
    public LabelWrapper _ttype = null;
    /**
     * The tag holds the pack counts that line up with _ttype's units ("1 NumType NoPecE"). The
     * text shows the next unit's pack count and the price per pack.
     */
    public LabelWrapper _tpk = null;
    public LabelWrapper _tname = null;
    public LabelWrapper _tcode = null;
    /**
     * Shows the editable quantity. Its tag holds the three stock-on-hand values (NumNow1, NumNow2,
     * B_NumNow1) in the same order as the units.
     */
    public LabelWrapper _tqty = null;

    /**
     * Plus button that adds one to _tqty.
     */
    public LabelWrapper _tqty1 = null;

    /**
     * Minus button. _tqty3 below shows the quantity multiplied by the unit factor when
     * users_check[11] is off.
     */
    public LabelWrapper _tqty2 = null;
    public LabelWrapper _tqty3 = null;

    public LabelWrapper _tprice1 = null;

    /**
     * Shows the unit price; _update copies its text into _dialog_ar[11].
     */
    public LabelWrapper _tprice = null;

    public LabelWrapper _ttotal1 = null;

    /**
     * Shows the line total, _dialog_ar[15].
     */
    public LabelWrapper _ttotal = null;

    public LabelWrapper _ttvat1 = null;
    /**
     * Shows the VAT amount, _dialog_ar[13]. The caption label above it also carries the rate.
     */
    public LabelWrapper _ttvat = null;

    public LabelWrapper _tmensure1 = null;
    public LabelWrapper _tmensure = null;

    public LabelWrapper _tcolor1 = null;
    public LabelWrapper _tcolor = null;

    public LabelWrapper _tserial1 = null;
    /**
     * Shows _dialog_ar[7]. The caption and value rows are laid out only when main._users_check[11]
     * was set on the first _show.
     */
    public LabelWrapper _tserial = null;

    public LabelWrapper _tnote1 = null;
    /**
     * Shows the note, _dialog_ar[16]. The tag holds the item code followed by the Serial1, Serial2
     * and NoTKE values, joined by newlines; _ttype_click and _update read it.
     */
    public LabelWrapper _tnote = null;

    public LabelWrapper _tdate11 = null;
    /**
     * _tdate1 and _tdate2 hold yyyy-MM-dd text written by _get_date, mirrored into _dialog_ar[17]
     * and [18].
     */
    public LabelWrapper _tdate1 = null;

    public LabelWrapper _tdate22 = null;
    public LabelWrapper _tdate2 = null;

    public ImageViewWrapper _image = null;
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

    /**
     * Creates the BA context only when this instance has none, so repeated _initialize calls reuse
     * it. Whichever path is taken, class_globals then runs, resetting every field to its default.
     */
    private void innerInitialize(BA ba)
            throws Exception
    {
        if (this.ba == null)
        {
            this.ba = new BA(ba, this, htSubs, "net.fennovia.salesman.itemorder2");
            if (htSubs == null)
            {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba))
        {
            // Shell mode calls _class_globals through reflection. The normal path raises the
            // class_globals event, which ends in the same method.
            getClass().getMethod("_class_globals", new Class[] { itemorder2.class }).invoke(this, new Object[] { null });
        }
        else
        {
            this.ba.raiseEvent2(null, true, "class_globals", false, new Object[0]);
        }
    }

    /**
     * Resets all state. Because innerInitialize reaches it on every _initialize, re-initializing
     * discards any row and views built by an earlier _show, and the next _show builds the layout
     * again.
     */
    public String _class_globals()
            throws Exception
    {
        this._eventname = "";
        this._callback = new Object();


        this._u = 10.0D;
        this._ut = 1.0D;

        this._sf = new stringfunctions();


        this._dialog = new windowdetail();


        this._dialogbody = new PanelWrapper();

        this._pvs = new ScrollViewWrapper();
        this._calc = new calculator();

        this._dialog_c = 0;
        this._dialog_ok = false;
        // All 25 slots start as empty strings, so .equals checks on slots such as [4], [20] and
        // [23] never meet null before a row is loaded.
        this._dialog_ar = new String[25];
        Arrays.fill(this._dialog_ar, "");

        this._solm = 0.0D;
        this._defunits = 0.0D;
        this._cur1 = new SQL.CursorWrapper();

        this._codeinv = 0;
        this._audit = false;
        this._isvat = false;
        this._isvatgift = false;
        this._scode = "";
        this._tsale = "";
        this._smoney = "";
        this._f_uuid = "";

        this._ssearch = new searchedit();
        this._cchoice = 0;

        this._ttype = new LabelWrapper();
        this._tpk = new LabelWrapper();
        this._tname = new LabelWrapper();
        this._tcode = new LabelWrapper();
        this._tqty = new LabelWrapper();

        this._tqty1 = new LabelWrapper();

        this._tqty2 = new LabelWrapper();
        this._tqty3 = new LabelWrapper();

        this._tprice1 = new LabelWrapper();

        this._tprice = new LabelWrapper();

        this._ttotal1 = new LabelWrapper();

        this._ttotal = new LabelWrapper();

        this._ttvat1 = new LabelWrapper();
        this._ttvat = new LabelWrapper();

        this._tmensure1 = new LabelWrapper();
        this._tmensure = new LabelWrapper();

        this._tcolor1 = new LabelWrapper();
        this._tcolor = new LabelWrapper();

        this._tserial1 = new LabelWrapper();
        this._tserial = new LabelWrapper();

        this._tnote1 = new LabelWrapper();
        this._tnote = new LabelWrapper();

        this._tdate11 = new LabelWrapper();
        this._tdate1 = new LabelWrapper();

        this._tdate22 = new LabelWrapper();
        this._tdate2 = new LabelWrapper();

        this._image = new ImageViewWrapper();

        return "";
    }

    /**
     * Closes the pop-up through the window helper. _dialog_ar keeps its last values.
     */
    public String _close()
            throws Exception
    {
        this._dialog._close();

        return "";
    }

    /**
     * Fills the money slots of an item row in place and returns the same array. [8] is the
     * quantity, [10] the discount percent, [11] the unit price, [12] the VAT rate, [22] the cost
     * price and [23] the gather flag. The method writes [13] VAT, [14] net and [15] total, each
     * rounded and formatted to main._users_digits decimals. audit decides whether VAT is added on
     * top of the net amount or taken out of an inclusive one.
     */
    public String[] _collect_numbers(String[] values, boolean audit, boolean isVat, boolean isVatGift) throws Exception
    {
        // net unit price after the discount percentage in values[10]
        double d;
        // With no discount the price is used unrounded. Otherwise price minus price × discount /
        // 100 is rounded to main._users_digits, so price 100 with discount 10 gives 90.
        if (mod1._val(this.ba, values[10]) == 0.0D)
        {
            d = mod1._val(this.ba, values[11]);
        }
        else
        {
            d = Common.Round2(mod1._val(this.ba, values[11]) - mod1._val(this.ba, values[11]) * mod1._val(this.ba, values[10]) / 100.0D, main._users_digits);
        }
        // VAT is split only when the rate in [12] is non-zero and isVat is set. Otherwise the else
        // branch makes net equal to total and sets VAT to 0.
        if ((mod1._val(this.ba, values[12]) != 0.0D) && (!Common.Not(isVat)))
        {
            // VAT added on top: net = quantity × price, VAT = net × rate / 100, total = net + VAT.
            // Quantity 2 at 90 with 15% gives 180, 27 and 207.
            if ((mod1._val(this.ba, values[12]) != 0.0D) && (audit) && (isVat))
            {
                values[14] = Common.NumberFormat2(Common.Round2(mod1._val(this.ba, values[8]) * d, main._users_digits), 0, main._users_digits, 0, false);
                values[13] = Common.NumberFormat2(Common.Round2(mod1._val(this.ba, values[14]) * mod1._val(this.ba, values[12]) / 100.0D, main._users_digits), 0, main._users_digits, 0, false);
                values[15] = Common.NumberFormat2(Common.Round2(mod1._val(this.ba, values[14]) + mod1._val(this.ba, values[13]), main._users_digits), 0, main._users_digits, 0, false);
            }
            else if ((mod1._val(this.ba, values[12]) != 0.0D) && (Common.Not(audit)) && (isVat))
            {
                // VAT included: total = quantity × price, net = total / (1 + rate / 100), VAT =
                // total − net. Quantity 2 at 90 with 15% and 2 digits gives 180, 156.52 and 23.48.
                values[15] = Common.NumberFormat2(Common.Round2(mod1._val(this.ba, values[8]) * d, main._users_digits), 0, main._users_digits, 0, false);
                values[14] = Common.NumberFormat2(Common.Round2(mod1._val(this.ba, values[15]) / (mod1._val(this.ba, values[12]) / 100.0D + 1.0D), main._users_digits), 0, main._users_digits, 0, false);
                values[13] = Common.NumberFormat2(Common.Round2(mod1._val(this.ba, values[15]) - mod1._val(this.ba, values[14]), main._users_digits), 0, main._users_digits, 0, false);
            }
        }
        else
        {
            // Without VAT, net [14] and total [15] hold the same rounded amount, for example 180
            // for quantity 2 at 90, and [13] is 0.
            values[15] = (values[14] = Common.NumberFormat2(Common.Round2(mod1._val(this.ba, values[8]) * d, main._users_digits), 0, main._users_digits, 0, false));
            values[13] = BA.NumberToString(0);
        }
        // For a gift line (isVatGift, zero net price, flag "G") VAT is charged on quantity × cost
        // price [22]. Quantity 2, cost 30 and rate 15 give 60 and then VAT 9, while the total set
        // above stays as computed.
        if ((isVatGift) && (d == 0.0D) && (values[23].equals("G"))) {
            values[13] = Common.NumberFormat2(Common.Round2(Double.parseDouble(Common.NumberFormat2(Common.Round2(mod1._val(this.ba, values[8]) * mod1._val(this.ba, values[22]), main._users_digits), 0, main._users_digits, 0, false)) * mod1._val(this.ba, values[12]) / 100.0D, main._users_digits), 0, main._users_digits, 0, false);
        }
        return values;
    }

    /**
     * Handles the window's Closing event. It returns the serial caption to yellow, then forwards
     * the result code to <eventName>_Closing on the callback, but only if that sub exists.
     */
    public String _dialog_closing(int result)
            throws Exception
    {
        this._tserial1.setTextColor(Common.Colors.Yellow);
        if (Common.SubExists(this.ba, this._callback, this._eventname + "_Closing")) {
            Common.CallSubNew2(this.ba, this._callback, this._eventname + "_Closing", Integer.valueOf(result));
        }
        return "";
    }

    /**
     * Builds zero-padded yyyy-MM-dd text from ticks, so month 3 and day 7 come out as "-03-07".
     * The date dialogs parse this fixed layout back by position.
     */
    public String _get_date(long ticks)
            throws Exception
    {
        String year = BA.NumberToString(DateTime.GetYear(ticks));
        String month;
        if (DateTime.GetMonth(ticks) < 10)
        {
            month = "0" + BA.NumberToString(DateTime.GetMonth(ticks));
        }
        else
        {
            month = BA.NumberToString(DateTime.GetMonth(ticks));
        }
        String day;
        if (DateTime.GetDayOfMonth(ticks) < 10)
        {
            day = "0" + BA.NumberToString(DateTime.GetDayOfMonth(ticks));
        }
        else
        {
            day = BA.NumberToString(DateTime.GetDayOfMonth(ticks));
        }

        return year + "-" + month + "-" + day;
    }

    /**
     * Must be called before _show. It stores the callback and event name used by _dialog_closing,
     * and sets up the window at 80% of the activity width by 50% of its height, the same size the
     * body and scroll view take in _show.
     */
    public String _initialize(BA ba, ActivityWrapper activity, Object callback, String eventName, double unit, double textScale)
            throws Exception
    {
        innerInitialize(ba);

        this._callback = callback;
        this._eventname = eventName;
        this._sf._initialize(this.ba);

        this._u = unit;
        this._ut = textScale;

        this._dialog._initialize(this.ba, this, "Dialog", Common.PerXToCurrent(80.0F, this.ba), Common.PerYToCurrent(50.0F, this.ba));

        return "";
    }

    public boolean _isshow()
            throws Exception
    {
        return this._dialog._isshow();
    }

    /**
     * Opens the editor for one item. It finds the StockAB row by code, or by number when code is
     * empty, then takes the row at listIndex or searches items for a match. If nothing is found it
     * builds a new row from the stock record, document settings and any scale barcode. It then
     * fills the labels and tags, closes the cursor, runs _update and shows the window titled with
     * the row's group, slot 1. _dialog_ok and _dialog_c record whether an existing row was used
     * and which one.
     */
    public String _show(ActivityWrapper activity, List items, String code, int number, String sCode, int codeInv, String discountKey, double solm, String sMoney, String tSale, int mode, boolean audit, boolean isVat, boolean isVatGift, String fUuid, String serial, int listIndex)
            throws Exception
    {
        // Returns at once while the window is open, so a second call cannot overwrite the row
        // being edited.
        if (this._dialog._isshow()) {
            return "";
        }
        this._scode = sCode;
        this._codeinv = codeInv;
        this._solm = solm;
        this._smoney = sMoney;
        this._tsale = tSale;
        this._f_uuid = fUuid;
        this._audit = audit;
        this._isvat = isVat;
        this._isvatgift = isVatGift;
        // Views are built only once per _initialize and later calls just refill their texts. The
        // layout therefore reflects main._xlang and main._users_check[11] as they were on the
        // first call.
        if (Common.Not(this._dialogbody.IsInitialized()))
        {
            this._pvs.Initialize(this.ba, Common.PerYToCurrent(50.0F, this.ba));
            this._dialogbody.Initialize(this.ba, "DialogBody");
            this._dialogbody.AddView(this._pvs.getObject(), 0, 0, Common.PerXToCurrent(80.0F, this.ba), Common.PerYToCurrent(50.0F, this.ba));

            // With _u = 10 and an 80% width of 800, the margin is 10, the content width 780, small
            // buttons 30, medium cells 40 and rows 30 high.
            int top = (int)this._u;
            int left = (int)this._u;
            int width = Common.PerXToCurrent(80.0F, this.ba) - left * 2;

            int smallWidth = (int)(this._u * 3.0D);
            int mediumWidth = (int)(this._u * 4.0D);

            int rowHeight = (int)(this._u * 3.0D);
            // Half a column is 40% of the width minus one and a half margins, for example 400 − 15
            // = 385. Two halves plus three margins then fill the 800 wide body.
            int halfWidth = (int)(Common.PerXToCurrent(40.0F, this.ba) - 1.5D * left);


            this._tname.Initialize(this.ba, "tName");
            this._tname.setTag("Name");
            this._tname.setTextSize((float)(14.0D * this._ut));
            this._tname.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tname.setGravity(Gravity.LEFT);
            this._tname.setTextColor(Common.Colors.Black);

            this._tqty1.Initialize(this.ba, "tQty1");
            this._tqty1.setTag("");
            this._tqty1.setTextSize((float)(20.0D * this._ut));
            this._tqty1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tqty1.setGravity(Gravity.CENTER);
            this._tqty1.setTextColor(Common.Colors.Black);
            this._tqty1.setColor(Common.Colors.White);
            this._tqty1.setText(BA.ObjectToCharSequence("+"));

            this._tqty.Initialize(this.ba, "tQty");
            this._tqty.setTag("");
            this._tqty.setTextSize((float)(14.0D * this._ut));
            this._tqty.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tqty.setGravity(Gravity.CENTER);
            this._tqty.setTextColor(Common.Colors.White);
            this._tqty.setColor(Common.Colors.Black);

            this._tqty2.Initialize(this.ba, "tQty2");
            this._tqty2.setTag("");
            this._tqty2.setTextSize((float)(20.0D * this._ut));
            this._tqty2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tqty2.setGravity(Gravity.CENTER);
            this._tqty2.setTextColor(Common.Colors.Black);
            this._tqty2.setColor(Common.Colors.White);
            this._tqty2.setText(BA.ObjectToCharSequence("-"));

            this._tqty3.Initialize(this.ba, "tQty3");
            this._tqty3.setTag("");
            this._tqty3.setTextSize((float)(14.0D * this._ut));
            this._tqty3.setGravity(Gravity.CENTER);
            this._tqty3.setTextColor(Common.Colors.White);

            this._tprice1.Initialize(this.ba, "tPrice1");
            this._tprice1.setTag("");
            this._tprice1.setTextSize((float)(14.0D * this._ut));
            this._tprice1.setGravity(Gravity.CENTER);
            this._tprice1.setTextColor(Common.Colors.Yellow);
            if (main._xlang == 0) {
                this._tprice1.setText(BA.ObjectToCharSequence(" : السعر الإفرادي"));
            } else {
                this._tprice1.setText(BA.ObjectToCharSequence("Unit Price :"));
            }
            this._tprice.Initialize(this.ba, "tPrice");
            this._tprice.setTag("");
            this._tprice.setTextSize((float)(14.0D * this._ut));
            this._tprice.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tprice.setGravity(Gravity.CENTER);
            this._tprice.setTextColor(Common.Colors.White);
            this._tprice.setColor(Common.Colors.Black);

            this._ttype.Initialize(this.ba, "tType");
            this._ttype.setTag("");
            this._ttype.setTextSize((float)(14.0D * this._ut));
            this._ttype.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._ttype.setGravity(Gravity.RIGHT);
            this._ttype.setTextColor(Common.Colors.White);

            this._tpk.Initialize(this.ba, "tPk");
            this._tpk.setTag("");
            this._tpk.setTextSize((float)(14.0D * this._ut));
            this._tpk.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tpk.setGravity(Gravity.RIGHT);
            this._tpk.setTextColor(Common.Colors.Yellow);

            this._ttvat1.Initialize(this.ba, "tTVAT1");
            this._ttvat1.setTag("");
            this._ttvat1.setTextSize((float)(14.0D * this._ut));
            this._ttvat1.setGravity(Gravity.CENTER);
            this._ttvat1.setTextColor(Common.Colors.Yellow);

            this._ttvat.Initialize(this.ba, "tTVAT");
            this._ttvat.setTag("");
            this._ttvat.setTextSize((float)(14.0D * this._ut));
            this._ttvat.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._ttvat.setGravity(Gravity.CENTER);
            this._ttvat.setTextColor(Common.Colors.White);
            this._ttvat.setColor(Common.Colors.Black);

            this._ttotal1.Initialize(this.ba, "tTotal1");
            this._ttotal1.setTag("");
            this._ttotal1.setTextSize((float)(14.0D * this._ut));
            this._ttotal1.setGravity(Gravity.CENTER);
            this._ttotal1.setTextColor(Common.Colors.Yellow);
            if (main._xlang == 0) {
                this._ttotal1.setText(BA.ObjectToCharSequence("القيمة الإجمالية"));
            } else {
                this._ttotal1.setText(BA.ObjectToCharSequence("Total"));
            }
            this._ttotal.Initialize(this.ba, "tTotal");
            this._ttotal.setTag("");
            this._ttotal.setTextSize((float)(14.0D * this._ut));
            this._ttotal.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._ttotal.setGravity(Gravity.CENTER);
            this._ttotal.setTextColor(Common.Colors.White);
            this._ttotal.setColor(Common.Colors.Black);

            this._tmensure1.Initialize(this.ba, "tMensure1");
            this._tmensure1.setTag("");
            this._tmensure1.setTextSize((float)(14.0D * this._ut));
            this._tmensure1.setGravity(Gravity.CENTER);
            this._tmensure1.setTextColor(Common.Colors.Yellow);
            if (main._xlang == 0) {
                this._tmensure1.setText(BA.ObjectToCharSequence("القياس"));
            } else {
                this._tmensure1.setText(BA.ObjectToCharSequence("Size"));
            }
            this._tmensure.Initialize(this.ba, "tMensure");
            this._tmensure.setTag("");
            this._tmensure.setTextSize((float)(14.0D * this._ut));
            this._tmensure.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tmensure.setGravity(Gravity.CENTER);
            this._tmensure.setTextColor(Common.Colors.White);
            this._tmensure.setColor(Common.Colors.Black);

            this._tcolor1.Initialize(this.ba, "tColor1");
            this._tcolor1.setTag("");
            this._tcolor1.setTextSize((float)(14.0D * this._ut));
            this._tcolor1.setGravity(Gravity.CENTER);
            this._tcolor1.setTextColor(Common.Colors.Yellow);
            if (main._xlang == 0) {
                this._tcolor1.setText(BA.ObjectToCharSequence("اللون"));
            } else {
                this._tcolor1.setText(BA.ObjectToCharSequence("Color"));
            }
            this._tcolor.Initialize(this.ba, "tColor");
            this._tcolor.setTag("");
            this._tcolor.setTextSize((float)(14.0D * this._ut));
            this._tcolor.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tcolor.setGravity(Gravity.CENTER);
            this._tcolor.setTextColor(Common.Colors.White);
            this._tcolor.setColor(Common.Colors.Black);

            this._tserial1.Initialize(this.ba, "tSerial1");
            this._tserial1.setTag("");
            this._tserial1.setTextSize((float)(14.0D * this._ut));
            this._tserial1.setGravity(Gravity.CENTER);
            this._tserial1.setTextColor(Common.Colors.Yellow);
            this._tserial1.setText(BA.ObjectToCharSequence("Serial No"));
            this._tserial.Initialize(this.ba, "tSerial");
            this._tserial.setTag("");
            this._tserial.setTextSize((float)(14.0D * this._ut));
            this._tserial.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tserial.setGravity(Gravity.CENTER);
            this._tserial.setTextColor(Common.Colors.White);
            this._tserial.setColor(Common.Colors.Black);

            this._tnote1.Initialize(this.ba, "tNote1");
            this._tnote1.setTag("");
            this._tnote1.setTextSize((float)(14.0D * this._ut));
            this._tnote1.setGravity(Gravity.CENTER);
            this._tnote1.setTextColor(Common.Colors.Yellow);
            if (main._xlang == 0) {
                this._tnote1.setText(BA.ObjectToCharSequence("ملاحظات"));
            } else {
                this._tnote1.setText(BA.ObjectToCharSequence("Note"));
            }
            this._tnote.Initialize(this.ba, "tNote");
            this._tnote.setTag("");
            this._tnote.setTextSize((float)(14.0D * this._ut));
            this._tnote.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tnote.setGravity(Gravity.CENTER);
            this._tnote.setTextColor(Common.Colors.White);
            this._tnote.setColor(Common.Colors.Black);

            this._tdate11.Initialize(this.ba, "tDate11");
            this._tdate11.setTag("");
            this._tdate11.setTextSize((float)(14.0D * this._ut));
            this._tdate11.setGravity(Gravity.CENTER);
            this._tdate11.setTextColor(Common.Colors.Yellow);
            if (main._xlang == 0) {
                this._tdate11.setText(BA.ObjectToCharSequence("الإنتاج"));
            } else {
                this._tdate11.setText(BA.ObjectToCharSequence("Production"));
            }
            this._tdate1.Initialize(this.ba, "tDate1");
            this._tdate1.setTag("");
            this._tdate1.setTextSize((float)(14.0D * this._ut));
            this._tdate1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tdate1.setGravity(Gravity.CENTER);
            this._tdate1.setTextColor(Common.Colors.White);
            this._tdate1.setColor(Common.Colors.Black);

            this._tdate22.Initialize(this.ba, "tDate22");
            this._tdate22.setTag("");
            this._tdate22.setTextSize((float)(14.0D * this._ut));
            this._tdate22.setGravity(Gravity.CENTER);
            this._tdate22.setTextColor(Common.Colors.Yellow);
            if (main._xlang == 0) {
                this._tdate22.setText(BA.ObjectToCharSequence("الصلاحية"));
            } else {
                this._tdate22.setText(BA.ObjectToCharSequence("Expiry"));
            }
            this._tdate2.Initialize(this.ba, "tDate2");
            this._tdate2.setTag("");
            this._tdate2.setTextSize((float)(14.0D * this._ut));
            this._tdate2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            this._tdate2.setGravity(Gravity.CENTER);
            this._tdate2.setTextColor(Common.Colors.White);
            this._tdate2.setColor(Common.Colors.Black);

            this._tcode.Initialize(this.ba, "tCode");
            this._tcode.setTag("");
            this._tcode.setTextSize((float)(14.0D * this._ut));
            this._tcode.setGravity(Gravity.CENTER);
            this._tcode.setTextColor(Common.Colors.White);

            this._image.Initialize(this.ba, "timage");
            this._image.setTag("");
            this._image.setWidth(Common.PerXToCurrent(40.0F, this.ba));
            this._image.setHeight(Common.PerXToCurrent(40.0F, this.ba));
            this._image.setGravity(Gravity.FILL);

            // The search box is created hidden. The long-click handlers configure and open it, and
            // it reports back through _ssearch_textchanged.
            this._ssearch._initialize(this.ba, activity, this, "SSearch", Common.Colors.Cyan, 1);

            this._ssearch._setvisible(false);
            // Attaches the search box to the scroll panel by wrapping that panel as an activity,
            // so it overlays the form inside the scroll view.
            this._ssearch._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)this._pvs.getPanel().getObject()), 0, 0, 100, 30);
            // Unit name in the right half and pack info in the left half of the first row.
            this._pvs.getPanel().AddView(this._ttype.getObject(), (int)(left + width / 2.0D), top, (int)(width / 2.0D), rowHeight);
            this._pvs.getPanel().AddView(this._tpk.getObject(), left, top, (int)(width / 2.0D), rowHeight);

            int y = top + rowHeight;
            this._pvs.getPanel().AddView(this._tname.getObject(), left, y, width, rowHeight);

            y += rowHeight;
            this._pvs.getPanel().AddView(this._tqty1.getObject(), left, y, smallWidth, rowHeight);
            this._pvs.getPanel().AddView(this._tqty.getObject(), left + smallWidth, y, mediumWidth, rowHeight);
            this._pvs.getPanel().AddView(this._tqty2.getObject(), left + smallWidth + mediumWidth, y, smallWidth, rowHeight);
            // Reads _tqty2.getLeft() right after adding that view, so the order must stay. The
            // price caption starts where the minus button ends, for example 80 + 30 = 110.
            this._pvs.getPanel().AddView(this._tprice1.getObject(), this._tqty2.getLeft() + smallWidth, y, mediumWidth * 2, rowHeight);
            // The price cell takes the rest of the row: width − left edge + margin, for example
            // 780 − 190 + 10 = 600, so it ends at 790 like the full-width rows.
            this._pvs.getPanel().AddView(this._tprice.getObject(), this._tprice1.getLeft() + mediumWidth * 2, y, width - (this._tprice1.getLeft() + mediumWidth * 2) + left, rowHeight);

            y += rowHeight;
            this._pvs.getPanel().AddView(this._tqty3.getObject(), left, y, smallWidth + smallWidth + mediumWidth, rowHeight);

            // right column starts after two margins and one half-width column
            int rightColumn = left * 2 + halfWidth;
            // With a margin of 10 and halfWidth 385, the right column runs from 405 to 790 and the
            // left from 10 to 395. Captions and values for total and colour go right, and those
            // for VAT and size go left.
            y += rowHeight;
            this._pvs.getPanel().AddView(this._ttotal1.getObject(), rightColumn, y, halfWidth, rowHeight);
            this._pvs.getPanel().AddView(this._ttvat1.getObject(), left, y, halfWidth, rowHeight);

            y += rowHeight;
            this._pvs.getPanel().AddView(this._ttotal.getObject(), rightColumn, y, halfWidth, rowHeight);
            this._pvs.getPanel().AddView(this._ttvat.getObject(), left, y, halfWidth, rowHeight);

            y += rowHeight;
            this._pvs.getPanel().AddView(this._tcolor1.getObject(), rightColumn, y, halfWidth, rowHeight);
            this._pvs.getPanel().AddView(this._tmensure1.getObject(), left, y, halfWidth, rowHeight);

            y += rowHeight;
            this._pvs.getPanel().AddView(this._tcolor.getObject(), rightColumn, y, halfWidth, rowHeight);
            this._pvs.getPanel().AddView(this._tmensure.getObject(), left, y, halfWidth, rowHeight);

            y += rowHeight;
            // Serial caption and value rows are added only in multi-unit mode. Every row below
            // shifts down by two rows when they are present.
            if (main._users_check[11])
            {
                this._pvs.getPanel().AddView(this._tserial1.getObject(), left, y, width, rowHeight);
                y += rowHeight;
                this._pvs.getPanel().AddView(this._tserial.getObject(), left, y, width, rowHeight);
                y += rowHeight;
            }
            this._pvs.getPanel().AddView(this._tnote1.getObject(), left, y, width, rowHeight);

            y += rowHeight;
            this._pvs.getPanel().AddView(this._tnote.getObject(), left, y, width, rowHeight);

            y += rowHeight;
            this._pvs.getPanel().AddView(this._tdate11.getObject(), rightColumn, y, halfWidth, rowHeight);
            this._pvs.getPanel().AddView(this._tdate22.getObject(), left, y, halfWidth, rowHeight);

            y += rowHeight;
            this._pvs.getPanel().AddView(this._tdate1.getObject(), rightColumn, y, halfWidth, rowHeight);
            this._pvs.getPanel().AddView(this._tdate2.getObject(), left, y, halfWidth, rowHeight);

            y += rowHeight;
            // The code label is three rows high because its text has several lines: the item code,
            // three serial values and the weight line.
            this._pvs.getPanel().AddView(this._tcode.getObject(), left, y, halfWidth * 2, rowHeight * 3);

            y += rowHeight * 3;
            // Square image, 40% of the width, centred by starting at 20%.
            this._pvs.getPanel().AddView(this._image.getObject(), Common.PerXToCurrent(20.0F, this.ba), y, Common.PerXToCurrent(40.0F, this.ba), Common.PerXToCurrent(40.0F, this.ba));

            y += Common.PerXToCurrent(40.0F, this.ba);
            // The panel height is the sum of all rows plus the image. When that exceeds the 50%
            // height of the scroll view, the form scrolls.
            this._pvs.getPanel().setHeight(y);

            this._pvs.setEnabled(true);
        }
        // A lookup by code uses a bound parameter. A lookup by number builds the SQL from the
        // number's text.
        if (!code.equals("")) {
            this._cur1 = ((SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select * From StockAB Where [Code] = ?", new String[] { code })));
        } else {
            this._cur1 = ((SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("Select * From StockAB Where [Number] = " + BA.NumberToString(number))));
        }
        // Moves to the first matching row; every GetString below reads from it.
        this._cur1.setPosition(0);
        // A user default of 1, 2 or 3 becomes index 0, 1 or 2, for example 2 gives 1 and selects
        // the Type2 columns. Otherwise the item's own NumG column decides.
        if (main._users_defunits > 0) {
            this._defunits = (main._users_defunits - 1);
        } else {
            this._defunits = this._cur1.GetInt("NumG");
        }
        this._dialog_ok = false;
        this._dialog_c = -1;
        // An explicit listIndex skips the search and edits that row directly.
        if (listIndex != -1)
        {
            String[] row = (String[])items.Get(listIndex);
            for (int i = 0; i <= 24; i++) {
                this._dialog_ar[i] = row[i];
            }
            this._dialog_ok = true;
            this._dialog_c = listIndex;
        }
        else if (Common.Not(main._is_scale))
        {
            // For a scale barcode the list is not searched, so each scale scan makes a new row.
            int last = items.getSize() - 1;
            for (int j = 0; j <= last; j++)
            {
                // Each visited row is copied into _dialog_ar before the comparison. When nothing
                // matches, the array still holds the last row's values until the new-row branch
                // overwrites the slots it sets.
                String[] row = (String[])items.Get(j);
                for (int i = 0; i <= 24; i++) {
                    this._dialog_ar[i] = row[i];
                }
                if ((this._dialog_ar[2].equals(this._cur1.GetString("Code"))) && (this._dialog_ar[4].equals(serial)) && (!serial.equals("")))
                {
                    this._dialog_ok = true;
                    this._dialog_c = j;
                    break;
                }
                if ((this._dialog_ar[2].equals(this._cur1.GetString("Code"))) && (this._dialog_ar[4].equals(serial)) && (!serial.equals("")))
                {
                    this._dialog_ok = true;
                    this._dialog_c = j;
                    break;
                }
                if ((this._dialog_ar[2].equals(this._cur1.GetString("Code"))) && (this._dialog_ar[4].equals(serial)) && (!serial.equals("")))
                {
                    this._dialog_ok = true;
                    this._dialog_c = j;
                    break;
                }
                // Without a serial, any row with the same code matches. With a serial, slot 4 must
                // also be equal, so the same code with a different serial becomes a new row.
                if ((this._dialog_ar[2].equals(this._cur1.GetString("Code"))) && (serial.equals("")))
                {
                    this._dialog_ok = true;
                    this._dialog_c = j;
                    break;
                }
            }
        }
        // New row. Stock [0] comes from the user's stock if set, else from the settings of the
        // document kind; kinds outside those ranges leave slot 0 unchanged.
        if (Common.Not(this._dialog_ok))
        {
            if (!main._users_stock.equals(""))
            {
                this._dialog_ar[0] = main._users_stock;
            }
            else if ((codeInv >= 0) && (codeInv <= 6))
            {
                this._dialog_ar[0] = main._inv_rec.Stock;
            }
            else if ((codeInv >= 7) && (codeInv <= 8))
            {
                this._dialog_ar[0] = main._pos_rec.Stock;
            }
            else if ((codeInv >= 12) && (codeInv <= 13)) {
                this._dialog_ar[0] = main._ord_rec.Stock;
            }
            this._dialog_ar[1] = this._cur1.GetString("SGroup");
            this._dialog_ar[2] = this._cur1.GetString("Code");
            this._dialog_ar[3] = this._cur1.GetString("NameA");

            this._dialog_ar[5] = "";
            this._dialog_ar[6] = "";

            this._dialog_ar[7] = "";

            this._dialog_ar[8] = BA.NumberToString(1);

            this._dialog_ar[10] = BA.NumberToString(0);
            // The item's NH discount applies only to these document kinds. When B_SolRet is
            // non-zero, mod7._read_discount replaces it, given the stock, code, discountKey and
            // the NH value.
            if ((codeInv == 1) || (codeInv == 3) || ((codeInv >= 5) && (codeInv <= 8)) || ((codeInv >= 11) && (codeInv <= 13)) || (codeInv == 39))
            {
                this._dialog_ar[10] = this._cur1.GetString("NH");
                if (this._cur1.GetDouble("B_SolRet").doubleValue() != 0.0D)
                {
                    this._dialog_ar[10] = BA.NumberToString(mod7._read_discount(this.ba, this._dialog_ar[0], this._dialog_ar[2], discountKey, mod1._val(this.ba, this._dialog_ar[10])));
                }
            }
            // Multi-unit mode. A fixed main._barcodeunits of 0, 1 or 2 picks the column set, and
            // -1 defers to _defunits. For example, -1 with _defunits 1 takes Type2, Serial2,
            // NumNow2 and B_Pur12 into slots 9, 4, 19 and 21.
            if (main._users_check[11])
            {
                if (((main._barcodeunits == -1) && (this._defunits == 0.0D)) || (main._barcodeunits == 0))
                {
                    this._dialog_ar[9] = this._cur1.GetString("Type1");
                    this._dialog_ar[4] = this._cur1.GetString("Serial1");
                    this._dialog_ar[19] = this._cur1.GetString("NumNow1");
                    this._dialog_ar[21] = this._cur1.GetString("B_Pur11");
                }
                else if (((main._barcodeunits == -1) && (this._defunits == 1.0D)) || (main._barcodeunits == 1))
                {
                    this._dialog_ar[9] = this._cur1.GetString("Type2");
                    this._dialog_ar[4] = this._cur1.GetString("Serial2");
                    this._dialog_ar[19] = this._cur1.GetString("NumNow2");
                    this._dialog_ar[21] = this._cur1.GetString("B_Pur12");
                }
                else if (((main._barcodeunits == -1) && (this._defunits == 2.0D)) || (main._barcodeunits == 2))
                {
                    this._dialog_ar[9] = this._cur1.GetString("GCode");
                    this._dialog_ar[4] = this._cur1.GetString("NoTKE");
                    this._dialog_ar[19] = this._cur1.GetString("B_NumNow1");
                    this._dialog_ar[21] = this._cur1.GetString("B_Pur13");
                }
                // The factor [24] is 1 here because the quantity [8] is counted directly in the
                // chosen unit.
                this._dialog_ar[24] = BA.NumberToString(1);
            }
            else
            {
                // Single-unit mode starts [7] at 1. When Type2 exists it is shown with factor
                // NumType, so [8] = [7] × [24]; NumType 12 gives 12, and an item without Type2
                // gives 1.
                this._dialog_ar[7] = BA.NumberToString(1);
                this._dialog_ar[4] = this._cur1.GetString("Serial1");
                this._dialog_ar[19] = this._cur1.GetString("NumNow1");
                if (this._cur1.GetString("Type2").equals(""))
                {
                    this._dialog_ar[9] = this._cur1.GetString("Type1");
                    this._dialog_ar[21] = this._cur1.GetString("B_Pur11");
                    this._dialog_ar[24] = BA.NumberToString(1);
                }
                else
                {
                    this._dialog_ar[9] = this._cur1.GetString("Type2");
                    this._dialog_ar[21] = this._cur1.GetString("B_Pur12");
                    this._dialog_ar[24] = this._cur1.GetString("NumType");
                }
                this._dialog_ar[8] = Common.NumberFormat2(Common.Round2(mod1._val(this.ba, this._dialog_ar[7]) * mod1._val(this.ba, this._dialog_ar[24]), 3), 0, 3, 0, false);
            }
            // Unit price for the chosen unit, taken from mod2._get_uprice with the sale type,
            // currency and other values stored above.
            this._dialog_ar[11] = BA.NumberToString(mod2._get_uprice(this.ba, this._dialog_ar[2], this._scode, this._dialog_ar[9], this._tsale, this._solm, this._smoney, true, this._f_uuid));
            // The document's own VAT rate wins when non-zero; otherwise the item's VAT column is
            // used. Kinds outside the three ranges leave slot 12 unchanged.
            if ((codeInv >= 0) && (codeInv <= 6))
            {
                if (main._inv_rec.VAT != 0.0D) {
                    this._dialog_ar[12] = BA.NumberToString(main._inv_rec.VAT);
                } else {
                    this._dialog_ar[12] = this._cur1.GetString("VAT");
                }
            }
            else if ((codeInv >= 7) && (codeInv <= 8))
            {
                if (main._pos_rec.VAT != 0.0D) {
                    this._dialog_ar[12] = BA.NumberToString(main._pos_rec.VAT);
                } else {
                    this._dialog_ar[12] = this._cur1.GetString("VAT");
                }
            }
            else if ((codeInv >= 12) && (codeInv <= 13))
            {
                if (main._ord_rec.VAT != 0.0D) {
                    this._dialog_ar[12] = BA.NumberToString(main._ord_rec.VAT);
                } else {
                    this._dialog_ar[12] = this._cur1.GetString("VAT");
                }
            }
            this._dialog_ar[16] = "";
            this._dialog_ar[17] = "";
            this._dialog_ar[18] = "";


            this._dialog_ar[20] = this._cur1.GetString("NameE");
            this._dialog_ar[22] = BA.NumberToString(main._costprice);
            // Gathered items are flagged "X". The gift rule in _collect_numbers and the price
            // checks test for "G" instead.
            if (mod1._cbool(this.ba, this._cur1.GetString("Gather"))) {
                this._dialog_ar[23] = "X";
            } else {
                this._dialog_ar[23] = "";
            }
            // A scale barcode adjusts quantity or price. With no barcode price, the barcode weight
            // scales the quantity.
            if (main._is_scale) {
                if (mod1._val(this.ba, main._barcode_price) == 0.0D)
                {
                    if (main._users_check[11]) {
                        this._dialog_ar[8] = BA.NumberToString(mod1._val(this.ba, this._dialog_ar[8]) * mod1._val(this.ba, main._barcode_kg));
                    } else {
                        this._dialog_ar[24] = BA.NumberToString(mod1._val(this.ba, main._barcode_kg));
                        this._dialog_ar[8] = BA.NumberToString(Common.Round2(mod1._val(this.ba, this._dialog_ar[7]) * mod1._val(this.ba, this._dialog_ar[24]), 3));
                    }
                }
                else if (mod1._val(this.ba, this._dialog_ar[11]) == 0.0D)
                {
                    this._dialog_ar[11] = BA.NumberToString(mod1._val(this.ba, main._barcode_price));
                    if (Common.Not(main._users_check[11]))
                    {
                        this._dialog_ar[24] = BA.NumberToString(1);
                        this._dialog_ar[8] = BA.NumberToString(1);
                    }
                }
                else if (main._users_check[11])
                {
                    // With both prices, quantity is scaled by barcode price / unit price rounded
                    // to 3 places, so 45 over 30 multiplies by 1.5.
                    this._dialog_ar[8] = BA.NumberToString(mod1._val(this.ba, this._dialog_ar[8]) * Common.Round2(mod1._val(this.ba, main._barcode_price) / mod1._val(this.ba, this._dialog_ar[11]), 3));
                }
                else
                {
                    this._dialog_ar[24] = BA.NumberToString(Common.Round2(mod1._val(this.ba, main._barcode_price) / mod1._val(this.ba, this._dialog_ar[11]), 3));
                    this._dialog_ar[8] = BA.NumberToString(Common.Round2(mod1._val(this.ba, this._dialog_ar[7]) * mod1._val(this.ba, this._dialog_ar[24]), 3));
                }
            }
        }
        else if ((this._dialog_ok) && (!serial.equals("")))
        {
            // Scanning an existing item with a serial again adds one to its quantity: [8] in
            // multi-unit mode, [7] otherwise.
            if (main._users_check[11]) {
                this._dialog_ar[8] = BA.NumberToString(mod1._val(this.ba, this._dialog_ar[8]) + 1.0D);
            } else {
                this._dialog_ar[7] = BA.NumberToString(mod1._val(this.ba, this._dialog_ar[7]) + 1.0D);
            }
        }
        // The scale flag is cleared here, so a scale barcode affects only this one call.
        main._is_scale = false;

        // Appends the NameE column to the name after a dash when the document kind's name option
        // is set.
        this._tname.setText(BA.ObjectToCharSequence(this._dialog_ar[3]));
        if ((codeInv >= 0) && (codeInv <= 6))
        {
            if ((main._inv_rec.Check[10]) && (!this._dialog_ar[20].equals(""))) {
                this._tname.setText(BA.ObjectToCharSequence(this._tname.getText() + "-" + this._dialog_ar[20]));
            }
        }
        else if ((codeInv >= 7) && (codeInv <= 8))
        {
            if ((main._pos_rec.Check[19]) && (!this._dialog_ar[20].equals(""))) {
                this._tname.setText(BA.ObjectToCharSequence(this._tname.getText() + "-" + this._dialog_ar[20]));
            }
        }
        else if ((codeInv >= 12) && (codeInv <= 13) && (main._ord_rec.Check[7]) && (!this._dialog_ar[20].equals(""))) {
            this._tname.setText(BA.ObjectToCharSequence(this._tname.getText() + "-" + this._dialog_ar[20]));
        }
        // The quantity label shows [8] in multi-unit mode and [7] otherwise, matching which slot
        // _update writes back.
        if (main._users_check[11])
        {
            this._tqty.setText(BA.ObjectToCharSequence(this._dialog_ar[8]));
            this._ttype.setText(BA.ObjectToCharSequence(this._dialog_ar[9]));
        }
        else
        {
            this._tqty.setText(BA.ObjectToCharSequence(this._dialog_ar[7]));
        }
        this._tprice.setText(BA.ObjectToCharSequence(this._dialog_ar[11]));
        if (main._xlang == 0) {
            this._ttvat1.setText(BA.ObjectToCharSequence("ضريبة (" + this._dialog_ar[12] + ")%"));
        } else {
            this._ttvat1.setText(BA.ObjectToCharSequence("VAT (" + this._dialog_ar[12] + ")%"));
        }
        this._ttvat.setText(BA.ObjectToCharSequence(this._dialog_ar[13]));
        this._ttotal.setText(BA.ObjectToCharSequence(this._dialog_ar[15]));

        this._tmensure.setText(BA.ObjectToCharSequence(this._dialog_ar[5]));
        this._tcolor.setText(BA.ObjectToCharSequence(this._dialog_ar[6]));

        this._tserial.setText(BA.ObjectToCharSequence(this._dialog_ar[7]));
        this._tnote.setText(BA.ObjectToCharSequence(this._dialog_ar[16]));

        this._tdate1.setText(BA.ObjectToCharSequence(this._dialog_ar[17]));
        this._tdate2.setText(BA.ObjectToCharSequence(this._dialog_ar[18]));

        // Tags are cleared first so a single-unit item does not inherit the previous item's unit
        // list.
        this._ttype.setTag("");
        this._tpk.setTag("");
        // The unit list has three names when GCode is set and two when only Type2 is. Items with
        // only Type1 keep an empty tag, which disables cycling in _ttype_click.
        if (main._users_check[11])
        {
            if (!this._cur1.GetString("GCode").equals(""))
            {
                this._ttype.setTag(this._cur1.GetString("Type1") + " " + this._cur1.GetString("Type2") + " " + this._cur1.GetString("GCode"));
                this._tpk.setTag("1 " + this._cur1.GetString("NumType") + " " + this._cur1.GetString("NoPecE"));
            }
            else if (!this._cur1.GetString("Type2").equals(""))
            {
                this._ttype.setTag(this._cur1.GetString("Type1") + " " + this._cur1.GetString("Type2"));
                this._tpk.setTag("1 " + this._cur1.GetString("NumType"));
            }
        }
        else
        {
            this._ttype.setText(BA.ObjectToCharSequence(this._cur1.GetString("Type1")));
        }
        // _update and _ttype_click later split these tags on single spaces and pick parts by
        // position, so the positions assume no part contains a space.
        this._tqty.setTag(this._cur1.GetString("NumNow1") + " " + this._cur1.GetString("NumNow2") + " " + this._cur1.GetString("B_NumNow1"));

        // Weights per unit (B_Pur11 to B_Pur13), later picked into [21] by _update.
        this._tcode.setTag(this._cur1.GetString("B_Pur11") + " " + this._cur1.GetString("B_Pur12") + " " + this._cur1.GetString("B_Pur13"));
        // Code plus the three serial values, one per line. After splitting on newlines, part 1 is
        // Serial1, part 2 is Serial2 and part 3 is NoTKE.
        this._tnote.setTag(this._dialog_ar[2] + "\n" + " " + this._cur1.GetString("Serial1") + "\n" + " " + this._cur1.GetString("Serial2") + "\n" + " " + this._cur1.GetString("NoTKE"));
        // Shows the code lines plus weight × quantity in KG, for example 0.5 × 4 gives "2 KG".
        this._tcode.setText(BA.ObjectToCharSequence(BA.ObjectToString(this._tnote.getTag()) + "\n" + Common.NumberFormat2(Common.Round2(mod1._val(this.ba, this._dialog_ar[21]) * mod1._val(this.ba, this._dialog_ar[8]), 3), 0, 3, 0, false) + " KG"));

        File localFile = Common.File;
        // Loads the item picture from the user's image folder when the FileName column names an
        // existing file, otherwise the bundled shopping.png, sampled to the image view size.
        if ((File.Exists(main._users_imlocation, this._cur1.GetString("FileName"))) && (!this._cur1.GetString("FileName").equals("")))
        {
            this._image.setBitmap(Common.LoadBitmapSample(main._users_imlocation, this._cur1.GetString("FileName"), this._image.getWidth(), this._image.getHeight()).getObject());
        }
        else
        {
            this._image.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "shopping.png", this._image.getWidth(), this._image.getHeight()).getObject());
        }
        // The cursor is closed before _update. Everything later code needs from it has already
        // been copied into _dialog_ar or the tags.
        this._cur1.Close();
        // Runs _update once so the derived slots and labels match the row before the window
        // appears.
        _update();

        // Detaches the body from any parent before handing it to the window again.
        this._dialogbody.RemoveView();
        this._dialogbody.setVisible(true);
        this._dialogbody.setColor(main._backcolor);
        if (main._xlang == 0)
        {
            this._dialog._show(activity, this._dialogbody, this._dialog_ar[1], "حفظ المادة", "إلغاء المادة");
        }
        else
        {
            this._dialog._show(activity, this._dialogbody, this._dialog_ar[1], "Save Item", "Cancel Item");
        }
        return "";
    }

    /**
     * Receives search box text and writes it, trimmed, to the label and slot picked by _cchoice.
     * Any other _cchoice value changes nothing.
     */
    public String _ssearch_textchanged(String oldText, String newText)
            throws Exception
    {
        if (this._cchoice == 0)
        {
            this._tmensure.setText(BA.ObjectToCharSequence(newText.trim()));
            this._dialog_ar[5] = newText.trim();
        }
        else if (this._cchoice == 1)
        {
            this._tcolor.setText(BA.ObjectToCharSequence(newText.trim()));
            this._dialog_ar[6] = newText.trim();
        }
        else if (this._cchoice == 2)
        {
            this._tnote.setText(BA.ObjectToCharSequence(newText.trim()));
            this._dialog_ar[16] = newText.trim();
        }
        return "";
    }

    /**
     * Starts the colour input dialog. The method returns as soon as the dialog is shown, and the
     * state machine finishes when the dialog result arrives.
     */
    public void _tcolor_click()
            throws Exception
    {
        ResumableSub_tColor_Click colorClick = new ResumableSub_tColor_Click(this);
        colorClick.resume(this.ba, null);
    }

    /**
     * Long click opens the search box over the Color column of Stock_G, pre-filled with the
     * current colour. _cchoice 1 routes its text changes to the colour slot.
     */
    public String _tcolor_longclick()
            throws Exception
    {
        if (main._xlang == 0)
        {
            // The column caption depends on main._xlang; the list width is 85% of the activity
            // width minus 10 dip.
            this._ssearch._setquery("Stock_G", new String[] { "اللون" }, new String[] { "Color" }, new String[] { "S" }, new String[] { "Color" }, "", new String[] { "Color" }, new String[] { "Color" }, new int[] { Common.PerXToCurrent(85.0F, this.ba) - Common.DipToCurrent(10) });
        }
        else
        {
            this._ssearch._setquery("Stock_G", new String[] { "Color" }, new String[] { "Color" }, new String[] { "S" }, new String[] { "Color" }, "", new String[] { "Color" }, new String[] { "Color" }, new int[] { Common.PerXToCurrent(85.0F, this.ba) - Common.DipToCurrent(10) });
        }
        this._ssearch._settext(this._tcolor.getText());
        this._cchoice = 1;
        this._ssearch._set_search_click();

        return "";
    }

    /**
     * The two date clicks differ only in the label and slot they write: [17] for _tdate1 and [18]
     * for _tdate2.
     */
    public void _tdate1_click()
            throws Exception
    {
        ResumableSub_tDate1_Click date1Click = new ResumableSub_tDate1_Click(this);
        date1Click.resume(this.ba, null);
    }

    public void _tdate2_click()
            throws Exception
    {
        ResumableSub_tDate2_Click date2Click = new ResumableSub_tDate2_Click(this);
        date2Click.resume(this.ba, null);
    }

    public void _tmensure_click()
            throws Exception
    {
        ResumableSub_tMensure_Click mensureClick = new ResumableSub_tMensure_Click(this);
        mensureClick.resume(this.ba, null);
    }

    /**
     * Same as the colour long click, but for the Mensure column, with _cchoice 0.
     */
    public String _tmensure_longclick()
            throws Exception
    {
        if (main._xlang == 0)
        {
            this._ssearch._setquery("Stock_G", new String[] { "القياس" }, new String[] { "Mensure" }, new String[] { "S" }, new String[] { "Mensure" }, "", new String[] { "Mensure" }, new String[] { "Mensure" }, new int[] { Common.PerXToCurrent(85.0F, this.ba) - Common.DipToCurrent(10) });
        }
        else
        {
            this._ssearch._setquery("Stock_G", new String[] { "Size" }, new String[] { "Mensure" }, new String[] { "S" }, new String[] { "Mensure" }, "", new String[] { "Mensure" }, new String[] { "Mensure" }, new int[] { Common.PerXToCurrent(85.0F, this.ba) - Common.DipToCurrent(10) });
        }
        this._ssearch._settext(this._tmensure.getText());
        this._cchoice = 0;
        this._ssearch._set_search_click();

        return "";
    }

    public void _tnote_click()
            throws Exception
    {
        ResumableSub_tNote_Click noteClick = new ResumableSub_tNote_Click(this);
        noteClick.resume(this.ba, null);
    }

    /**
     * Same as the colour long click, but for the Note column, with _cchoice 2.
     */
    public String _tnote_longclick()
            throws Exception
    {
        if (main._xlang == 0)
        {
            this._ssearch._setquery("Stock_G", new String[] { "ملاحظة" }, new String[] { "Note" }, new String[] { "S" }, new String[] { "Note" }, "", new String[] { "Note" }, new String[] { "Note" }, new int[] { Common.PerXToCurrent(85.0F, this.ba) - Common.DipToCurrent(10) });
        }
        else
        {
            this._ssearch._setquery("Stock_G", new String[] { "Note" }, new String[] { "Note" }, new String[] { "S" }, new String[] { "Note" }, "", new String[] { "Note" }, new String[] { "Note" }, new int[] { Common.PerXToCurrent(85.0F, this.ba) - Common.DipToCurrent(10) });
        }
        this._ssearch._settext(this._tnote.getText());
        this._cchoice = 2;
        this._ssearch._set_search_click();

        return "";
    }

    /**
     * Lets the user type a new unit price, then checks it against a minimum price list and puts
     * the old price back if it is lower. Any accepted change goes through _update.
     */
    public String _tprice_click()
            throws Exception
    {
        // For POS documents (7–8) the price can be edited only when pos_rec.Check[8] is set.
        if ((this._codeinv >= 7) && (this._codeinv <= 8) && (Common.Not(main._pos_rec.Check[8]))) {
            return "";
        }
        if (Common.Not(this._calc.IsInitialized())) {
            this._calc._initialize(this.ba);
        }
        // The pad returns its response code directly, so the code below runs only after the user
        // closes it.
        int response = this._calc._show(this._tprice.getText());

        if (response == DialogResponse.POSITIVE)
        {
            // The entered value is rounded to main._users_digits before any check.
            this._tprice.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Round2(mod1._val(this.ba, this._calc._value()), main._users_digits), 0, main._users_digits, 0, false)));
            if ((this._codeinv >= 0) && (this._codeinv <= 6))
            {
                // The minimum price is checked unless the document's option or the user's override
                // is set, the line is a gift, or the kind is 0, 2 or 4.
                if ((Common.Not(main._inv_rec.Check[8])) && (Common.Not(main._users_checkl[0])) && (!this._dialog_ar[23].equals("G")) && (this._codeinv != 0) && (this._codeinv != 2) && (this._codeinv != 4))
                {
                    // The minimum is the price mod2._get_uprice returns when given the list entry
                    // main._unitprice1[MethodOfPrice3 + 1] instead of _tsale. For example, 8
                    // entered against a minimum of 10 is rejected.
                    if (mod1._val(this.ba, this._tprice.getText()) < mod1._val(this.ba, mod2._get_uprice(this.ba, this._dialog_ar[2], this._scode, this._dialog_ar[9], main._unitprice1[(main._inv_rec.MethodOfPrice3 + 1)], this._solm, this._smoney, true, this._f_uuid)))
                    {
                        if (main._xlang == 0)
                        {
                            Common.MsgboxAsync(BA.ObjectToCharSequence("السعر الإفرادي المدخل أقل من السعر المسموح به"), BA.ObjectToCharSequence(""), this.ba);
                        }
                        else
                        {
                            Common.MsgboxAsync(BA.ObjectToCharSequence("Entrance Unit Price Lower Than The Price Allowed"), BA.ObjectToCharSequence(""), this.ba);
                        }
                        // The message box does not block, so the price is put back to the row's
                        // stored value [11] at once.
                        this._tprice.setText(BA.ObjectToCharSequence(this._dialog_ar[11]));
                    }
                }
            }
            else if ((this._codeinv >= 7) && (this._codeinv <= 8))
            {
                if ((Common.Not(main._pos_rec.Check[17])) && (Common.Not(main._users_checkl[0])) && (!this._dialog_ar[23].equals("G")) && (this._codeinv != 0) && (this._codeinv != 2) && (this._codeinv != 4))
                {
                    if (mod1._val(this.ba, this._tprice.getText()) < mod1._val(this.ba, mod2._get_uprice(this.ba, this._dialog_ar[2], this._scode, this._dialog_ar[9], main._unitprice1[(main._pos_rec.MethodOfPrice3 + 1)], this._solm, this._smoney, true, this._f_uuid)))
                    {
                        if (main._xlang == 0)
                        {
                            Common.MsgboxAsync(BA.ObjectToCharSequence("السعر الإفرادي المدخل أقل من السعر المسموح به"), BA.ObjectToCharSequence(""), this.ba);
                        }
                        else
                        {
                            Common.MsgboxAsync(BA.ObjectToCharSequence("Entrance Unit Price Lower Than The Price Allowed"), BA.ObjectToCharSequence(""), this.ba);
                        }
                        this._tprice.setText(BA.ObjectToCharSequence(this._dialog_ar[11]));
                    }
                }
            }
            else if ((this._codeinv >= 12) && (this._codeinv <= 13) && (Common.Not(main._ord_rec.Check[5])) && (Common.Not(main._users_checkl[0])) && (!this._dialog_ar[23].equals("G")) && (this._codeinv != 13))
            {
                // For orders only kind 12 is checked, because the condition above excludes 13.
                if (mod1._val(this.ba, this._tprice.getText()) < mod1._val(this.ba, mod2._get_uprice(this.ba, this._dialog_ar[2], this._scode, this._dialog_ar[9], main._unitprice1[(main._ord_rec.MethodOfPrice3 + 1)], this._solm, this._smoney, true, this._f_uuid)))
                {
                    if (main._xlang == 0)
                    {
                        Common.MsgboxAsync(BA.ObjectToCharSequence("السعر الإفرادي المدخل أقل من السعر المسموح به"), BA.ObjectToCharSequence(""), this.ba);
                    }
                    else
                    {
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Entrance Unit Price Lower Than The Price Allowed"), BA.ObjectToCharSequence(""), this.ba);
                    }
                    this._tprice.setText(BA.ObjectToCharSequence(this._dialog_ar[11]));
                }
            }

            // Runs only after a positive answer, whether or not the price was put back.
            _update();
        }
        return "";
    }

    /**
     * Replaces the quantity with a value from the pad, rounded to 3 places. POS documents need
     * pos_rec.Check[9], the same gate as the plus, minus and unit buttons.
     */
    public String _tqty_click()
            throws Exception
    {
        if ((this._codeinv >= 7) && (this._codeinv <= 8) && (Common.Not(main._pos_rec.Check[9]))) {
            return "";
        }
        if (Common.Not(this._calc.IsInitialized())) {
            this._calc._initialize(this.ba);
        }
        int response = this._calc._show(this._tqty.getText());

        if (response == DialogResponse.POSITIVE)
        {
            this._tqty.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Round2(mod1._val(this.ba, this._calc._value()), 3), 0, 3, 0, false)));
            _update();
        }
        return "";
    }

    public String _tqty1_click()
            throws Exception
    {
        if ((this._codeinv >= 7) && (this._codeinv <= 8) && (Common.Not(main._pos_rec.Check[9]))) {
            return "";
        }
        // Adds one and keeps 3 decimal places, so 1.25 becomes 2.25.
        this._tqty.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Round2(mod1._val(this.ba, this._tqty.getText()) + 1.0D, 3), 0, 3, 0, false)));
        _update();

        return "";
    }

    public String _tqty2_click()
            throws Exception
    {
        if ((this._codeinv >= 7) && (this._codeinv <= 8) && (Common.Not(main._pos_rec.Check[9]))) {
            return "";
        }
        // Subtracts one only when the result stays at or above zero. 0.5 would give −0.5, so it
        // stays 0.5, while 1 goes to 0.
        if (mod1._val(this.ba, this._tqty.getText()) - 1.0D >= 0.0D)
        {
            this._tqty.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Round2(mod1._val(this.ba, this._tqty.getText()) - 1.0D, 3), 0, 3, 0, false)));
            _update();
        }
        return "";
    }

    /**
     * Starts the serial input dialog; the result is written to slot 7.
     */
    public void _tserial_click()
            throws Exception
    {
        ResumableSub_tSerial_Click serialClick = new ResumableSub_tSerial_Click(this);
        serialClick.resume(this.ba, null);
    }

    /**
     * Toggles the serial caption between yellow and red. _dialog_closing sets it back to yellow.
     */
    public String _tserial1_click()
            throws Exception
    {
        if (this._tserial1.getTextColor() == Common.Colors.Yellow) {
            this._tserial1.setTextColor(Common.Colors.Red);
        } else {
            this._tserial1.setTextColor(Common.Colors.Yellow);
        }
        return "";
    }

    /**
     * Cycles the unit through the names in _ttype's tag, 0 → 1 → 0 for two units and 0 → 1 → 2 → 0
     * for three. It sets slot 4 to the matching serial value and, for non-gift lines, reloads the
     * price for the new unit before calling _update.
     */
    public String _ttype_click()
            throws Exception
    {
        if ((this._codeinv >= 7) && (this._codeinv <= 8) && (Common.Not(main._pos_rec.Check[9]))) {
            return "";
        }
        if ((!this._ttype.getTag().equals("")) && (main._users_check[11]))
        {
            // Units come from the space-separated tag and serial values from _tnote's
            // newline-separated tag. serials[k + 1] belongs to units[k] because part 0 is the item
            // code.
            String[] units = Regex.Split(" ", BA.ObjectToString(this._ttype.getTag()));
            String[] serials = Regex.Split("\n", BA.ObjectToString(this._tnote.getTag()));
            // Moving to units[1] takes Serial2 (serials[2]) and moving back to units[0] takes
            // Serial1. A text that matches no unit leaves everything as it is.
            if (units.length == 2)
            {
                if (this._ttype.getText().equals(units[0]))
                {
                    this._ttype.setText(BA.ObjectToCharSequence(units[1]));
                    this._dialog_ar[4] = serials[2].trim();
                }
                else if (this._ttype.getText().equals(units[1]))
                {
                    this._ttype.setText(BA.ObjectToCharSequence(units[0]));
                    this._dialog_ar[4] = serials[1].trim();
                }
            }
            else if (units.length == 3)
            {
                if (this._ttype.getText().equals(units[0]))
                {
                    this._ttype.setText(BA.ObjectToCharSequence(units[1]));
                    this._dialog_ar[4] = serials[2].trim();
                }
                else if (this._ttype.getText().equals(units[1]))
                {
                    this._ttype.setText(BA.ObjectToCharSequence(units[2]));
                    this._dialog_ar[4] = serials[3].trim();
                }
                else if (this._ttype.getText().equals(units[2]))
                {
                    this._ttype.setText(BA.ObjectToCharSequence(units[0]));
                    this._dialog_ar[4] = serials[1].trim();
                }
            }
            // The unit name is stored before the price lookup, which reads it from slot 9.
            this._dialog_ar[9] = this._ttype.getText();
            // Gift lines keep their price. Other lines get the unit's price and the cost price
            // main._costprice holds after that lookup.
            if (!this._dialog_ar[23].equals("G"))
            {
                this._dialog_ar[11] = BA.NumberToString(mod2._get_uprice(this.ba, this._dialog_ar[2], this._scode, this._dialog_ar[9], this._tsale, this._solm, this._smoney, true, this._f_uuid));
                this._tprice.setText(BA.ObjectToCharSequence(this._dialog_ar[11]));
                this._dialog_ar[22] = BA.NumberToString(main._costprice);
            }
            _update();
        }
        return "";
    }

    /**
     * Brings the row in line with the labels. It picks the stock [19] and weight [21] for the
     * current unit, copies quantity and price into the row, recomputes money through
     * _collect_numbers, and refreshes the pack, weight, VAT and total labels. Every handler that
     * changes quantity, unit or price calls it last.
     */
    public String _update()
            throws Exception
    {
        if ((!this._ttype.getTag().equals("")) && (main._users_check[11]))
        {
            // All four tags are split on single spaces and read by the index of the current unit.
            String[] packs = Regex.Split(" ", BA.ObjectToString(this._tpk.getTag()));
            String[] stocks = Regex.Split(" ", BA.ObjectToString(this._tqty.getTag()));
            String[] units = Regex.Split(" ", BA.ObjectToString(this._ttype.getTag()));
            String[] weights = Regex.Split(" ", BA.ObjectToString(this._tcode.getTag()));
            String str = "";
            // For unit k, the pack label uses the next unit's name and pack count, while stock and
            // weight come from part k. The last unit gets pack "0", which clears the label below.
            if (units.length == 2)
            {
                if (this._ttype.getText().equals(units[0]))
                {
                    str = units[1];
                    this._tpk.setText(BA.ObjectToCharSequence(packs[1]));
                    this._dialog_ar[19] = stocks[0];
                    this._dialog_ar[21] = weights[0];
                }
                else if (this._ttype.getText().equals(units[1]))
                {
                    str = "";
                    this._tpk.setText(BA.ObjectToCharSequence("0"));
                    this._dialog_ar[19] = stocks[1];
                    this._dialog_ar[21] = weights[1];
                }
            }
            else if (units.length == 3)
            {
                if (this._ttype.getText().equals(units[0]))
                {
                    str = units[1];
                    this._tpk.setText(BA.ObjectToCharSequence(packs[1]));
                    this._dialog_ar[19] = stocks[0];
                    this._dialog_ar[21] = weights[0];
                }
                else if (this._ttype.getText().equals(units[1]))
                {
                    str = units[2];
                    this._tpk.setText(BA.ObjectToCharSequence(packs[2]));
                    this._dialog_ar[19] = stocks[1];
                    this._dialog_ar[21] = weights[1];
                }
                else if (this._ttype.getText().equals(units[2]))
                {
                    str = "";
                    this._tpk.setText(BA.ObjectToCharSequence("0"));
                    this._dialog_ar[19] = stocks[2];
                    this._dialog_ar[21] = weights[2];
                }
            }
            // A pack count of "0", either for the last unit or from a NumType of 0, clears the
            // label, so the division below never sees it.
            if (this._tpk.getText().equals("0")) {
                this._tpk.setText(BA.ObjectToCharSequence(""));
            } else {
                // Shows the next unit, its pack count and the price divided by that count. A price
                // of 60 with pack count 12 reads "name(12) 5".
                this._tpk.setText(BA.ObjectToCharSequence(str + "(" + this._tpk.getText() + ") " + Common.NumberFormat2(Common.Round2(mod1._val(this.ba, this._tprice.getText()) / mod1._val(this.ba, this._tpk.getText()), main._users_digits), 0, main._users_digits, 0, false)));
            }
        }
        else if (Common.Not(main._users_check[11])) {
            // Single-unit mode shows the factor and unit name, for example "(12) " followed by the
            // Type2 name.
            this._tpk.setText(BA.ObjectToCharSequence("(" + this._dialog_ar[24] + ") " + this._dialog_ar[9]));
        } else {
            // Multi-unit items with only one unit show no pack information.
            this._tpk.setText(BA.ObjectToCharSequence(""));
        }
        // Writes the label quantity back to the slot _show read it from: [8] in multi-unit mode,
        // [7] otherwise.
        if (main._users_check[11]) {
            this._dialog_ar[8] = this._tqty.getText();
        } else {
            this._dialog_ar[7] = this._tqty.getText();
        }
        this._dialog_ar[11] = this._tprice.getText();
        // Single-unit mode derives [8] = [7] × [24] rounded to 3 places, for example 2 × 12 = 24,
        // and shows it with the unit name.
        if (Common.Not(main._users_check[11]))
        {
            this._dialog_ar[8] = Common.NumberFormat2(Common.Round2(mod1._val(this.ba, this._dialog_ar[7]) * mod1._val(this.ba, this._dialog_ar[24]), 3), 0, 3, 0, false);
            this._tqty3.setText(BA.ObjectToCharSequence(this._dialog_ar[8] + " " + this._dialog_ar[9]));
        }
        // Weight line recomputed from the current unit weight [21] and quantity [8].
        this._tcode.setText(BA.ObjectToCharSequence(BA.ObjectToString(this._tnote.getTag()) + "\n" + Common.NumberFormat2(Common.Round2(mod1._val(this.ba, this._dialog_ar[21]) * mod1._val(this.ba, this._dialog_ar[8]), 3), 0, 3, 0, false) + " KG"));
        // Money slots are recomputed last, after quantity, price and unit are final.
        this._dialog_ar = _collect_numbers(this._dialog_ar, this._audit, this._isvat, this._isvatgift);
        this._ttvat.setText(BA.ObjectToCharSequence(this._dialog_ar[13]));
        this._ttotal.setText(BA.ObjectToCharSequence(this._dialog_ar[15]));

        return "";
    }

    /**
     * Records the sender for the runtime and always answers SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args)
            throws Exception
    {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public void _dialog_result(int result)
            throws Exception
    {}

    /**
     * State machine for the colour dialog. Each resume call runs cases until it either returns at
     * the Wait For or reaches -1. The input is trimmed and capped at 50 characters before it goes
     * into the label and slot 6.
     */
    public static class ResumableSub_tColor_Click
            extends BA.ResumableSub
    {
        InputDialog _bk = null;
        Object _ssf = null;
        int _result = 0;
        itemorder2 parent;

        public ResumableSub_tColor_Click(itemorder2 parent)
        {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] args)
                throws Exception
        {
            while (true)
            {
                switch (this.state)
                {
                    case -1:
                        return;
                    // State 0 pre-fills the dialog with the current colour, so Cancel and OK with
                    // no changes both keep it.
                    case 0:
                        this.state = 1;
                        this._bk = new InputDialog();
                        this._bk.setInput(parent._tcolor.getText());
                        break;
                    case 1:
                        this.state = 6;
                        if (main._xlang == 0)
                        {
                            this.state = 3;
                        }
                        else
                        {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        this._ssf = this._bk.ShowAsync("", "اللون ...", "موافق", "إلغاء الأمر", "", ba, (Bitmap)Common.Null, true);
                        break;
                    case 5:
                        this.state = 6;
                        this._ssf = this._bk.ShowAsync("", "Color ...", "Ok", "Cancel", "", ba, (Bitmap)Common.Null, true);
                        break;
                    case 6:
                        this.state = 7;
                        // Suspends here. When dialog_result fires, resume runs again in state 17,
                        // which stores args[0] as the result and continues in state 7.
                        Common.WaitFor("dialog_result", ba, this, this._ssf);
                        this.state = 17;
                        return;
                    case 7:
                        this.state = 16;
                        // Only a positive result reaches the cap-and-store states; any other
                        // result goes straight to the end state.
                        if (this._result == DialogResponse.POSITIVE) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        break;
                    case 10:
                        this.state = 15;
                        // The cap is applied to the untrimmed input and then trimmed. Three
                        // leading spaces followed by 60 characters give 47 kept characters.
                        if (this._bk.getInput().trim().length() > 50)
                        {
                            this.state = 12;
                        }
                        else
                        {
                            this.state = 14;
                        }
                        break;
                    case 12:
                        this.state = 15;
                        parent._tcolor.setText(BA.ObjectToCharSequence(this._bk.getInput().substring(0, 50).trim()));
                        break;
                    case 14:
                        this.state = 15;
                        parent._tcolor.setText(BA.ObjectToCharSequence(this._bk.getInput().trim()));
                        break;
                    case 15:
                        this.state = 16;
                        // The slot is taken from the label text, so it holds the capped value.
                        parent._dialog_ar[6] = parent._tcolor.getText();
                        break;
                    case 16:
                        this.state = -1;
                        break;
                    case 17:
                        this.state = 7;
                        this._result = ((Integer)args[0]).intValue();
                        break;
                    default:break;
                }
            }
        }
    }

    /**
     * State machine for the first date dialog. It pre-sets the dialog from the label's yyyy-MM-dd
     * text, shows it without a calendar, and on OK writes the chosen date back in the same format
     * to the label and slot 17.
     */
    public static class ResumableSub_tDate1_Click
            extends BA.ResumableSub
    {
        InputDialog.DateDialog _datedialog1 = null;
        Object _sff = null;
        int _result = 0;
        itemorder2 parent;

        public ResumableSub_tDate1_Click(itemorder2 parent)
        {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] args)
                throws Exception
        {
            while (true)
            {
                try
                {
                    while (true) {
                        switch (this.state)
                        {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                this._datedialog1 = new InputDialog.DateDialog();
                                break;
                            case 1:
                                this.state = 6;
                                // catchState 5 means an exception in the parsing state jumps to
                                // the today branch instead of escaping. An empty or malformed
                                // label is the usual case.
                                this.catchState = 5;
                                this.state = 3;
                                break;
                            case 3:
                                // parse the current yyyy-MM-dd text; on failure fall back to today
                                this.state = 6;
                                this.catchState = 5;
                                // Day, month and year are read at 1-based positions 9, 6 and 1 of
                                // the text written by _get_date.
                                this._datedialog1.SetDate((int)Double.parseDouble(parent._sf._mid(parent._tdate1.getText(), 9, 2)),
                                        (int)Double.parseDouble(parent._sf._mid(parent._tdate1.getText(), 6, 2)),
                                        (int)Double.parseDouble(parent._sf._mid(parent._tdate1.getText(), 1, 4)));
                                break;
                            case 5:
                                this.state = 6;
                                // catchState goes back to 0, so exceptions after this point are
                                // rethrown by the handler below.
                                this.catchState = 0;
                                this._datedialog1.setYear(DateTime.GetYear(DateTime.getNow()));
                                this._datedialog1.setMonth(DateTime.GetMonth(DateTime.getNow()));
                                this._datedialog1.setDayOfMonth(DateTime.GetDayOfMonth(DateTime.getNow()));
                                break;
                            case 6:
                                this.state = 7;
                                this.catchState = 0;
                                this._datedialog1.ShowCalendar = false;
                                break;
                            case 7:
                                this.state = 12;
                                if (main._xlang == 0)
                                {
                                    this.state = 9;
                                }
                                else
                                {
                                    this.state = 11;
                                }
                                break;
                            case 9:
                                this.state = 12;
                                this._sff = this._datedialog1.ShowAsync("", "نافذة التاريخ", "موافق", "إلغاء الأمر", "", ba, (Bitmap)Common.Null, false);
                                break;
                            case 11:
                                this.state = 12;
                                this._sff = this._datedialog1.ShowAsync("", "Date Window", "Ok", "Cancel", "", ba, (Bitmap)Common.Null, false);
                                break;
                            case 12:
                                this.state = 13;
                                // Suspends until dialog_result. State 17 then stores the result
                                // code and moves to state 13.
                                Common.WaitFor("dialog_result", ba, this, this._sff);
                                this.state = 17;
                                return;
                            case 13:
                                this.state = 16;
                                if (this._result == DialogResponse.POSITIVE) {
                                    this.state = 15;
                                }
                                break;
                            case 15:
                                this.state = 16;
                                // Chosen ticks are formatted by _get_date, keeping the label
                                // parseable for the next click.
                                parent._tdate1.setText(BA.ObjectToCharSequence(parent._get_date(this._datedialog1.getDateTicks())));
                                parent._dialog_ar[17] = parent._tdate1.getText();
                                break;
                            case 16:
                                this.state = -1;
                                break;
                            case 17:
                                this.state = 13;
                                this._result = ((Integer)args[0]).intValue();
                                break;
                            default:break;
                        }
                    }
                }
                catch (Exception localException)
                {
                    // With catchState 0 the exception propagates to the caller. Otherwise it is
                    // recorded on ba and the loop resumes at catchState.
                    if (this.catchState == 0) {
                        throw localException;
                    }
                    this.state = this.catchState;
                    ba.setLastException(localException);
                }
            }
        }
    }

    /**
     * Same flow as ResumableSub_tDate1_Click, but for _tdate2 and slot 18.
     */
    public static class ResumableSub_tDate2_Click
            extends BA.ResumableSub
    {
        InputDialog.DateDialog _datedialog1 = null;
        Object _sff = null;
        int _result = 0;
        itemorder2 parent;

        public ResumableSub_tDate2_Click(itemorder2 parent)
        {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] args)
                throws Exception
        {
            while (true)
            {
                try
                {
                    while (true) {
                        switch (this.state)
                        {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                this._datedialog1 = new InputDialog.DateDialog();
                                break;
                            case 1:
                                this.state = 6;
                                this.catchState = 5;
                                this.state = 3;
                                break;
                            case 3:
                                // parse the current yyyy-MM-dd text; on failure fall back to today
                                this.state = 6;
                                this.catchState = 5;
                                this._datedialog1.SetDate((int)Double.parseDouble(parent._sf._mid(parent._tdate2.getText(), 9, 2)),
                                        (int)Double.parseDouble(parent._sf._mid(parent._tdate2.getText(), 6, 2)),
                                        (int)Double.parseDouble(parent._sf._mid(parent._tdate2.getText(), 1, 4)));
                                break;
                            case 5:
                                this.state = 6;
                                this.catchState = 0;
                                this._datedialog1.setYear(DateTime.GetYear(DateTime.getNow()));
                                this._datedialog1.setMonth(DateTime.GetMonth(DateTime.getNow()));
                                this._datedialog1.setDayOfMonth(DateTime.GetDayOfMonth(DateTime.getNow()));
                                break;
                            case 6:
                                this.state = 7;
                                this.catchState = 0;
                                this._datedialog1.ShowCalendar = false;
                                break;
                            case 7:
                                this.state = 12;
                                if (main._xlang == 0)
                                {
                                    this.state = 9;
                                }
                                else
                                {
                                    this.state = 11;
                                }
                                break;
                            case 9:
                                this.state = 12;
                                this._sff = this._datedialog1.ShowAsync("", "نافذة التاريخ", "موافق", "إلغاء الأمر", "", ba, (Bitmap)Common.Null, false);
                                break;
                            case 11:
                                this.state = 12;
                                this._sff = this._datedialog1.ShowAsync("", "Date Window", "Ok", "Cancel", "", ba, (Bitmap)Common.Null, false);
                                break;
                            case 12:
                                this.state = 13;
                                Common.WaitFor("dialog_result", ba, this, this._sff);
                                this.state = 17;
                                return;
                            case 13:
                                this.state = 16;
                                if (this._result == DialogResponse.POSITIVE) {
                                    this.state = 15;
                                }
                                break;
                            case 15:
                                this.state = 16;
                                parent._tdate2.setText(BA.ObjectToCharSequence(parent._get_date(this._datedialog1.getDateTicks())));
                                parent._dialog_ar[18] = parent._tdate2.getText();
                                break;
                            case 16:
                                this.state = -1;
                                break;
                            case 17:
                                this.state = 13;
                                this._result = ((Integer)args[0]).intValue();
                                break;
                            default:break;
                        }
                    }
                }
                catch (Exception localException)
                {
                    if (this.catchState == 0) {
                        throw localException;
                    }
                    this.state = this.catchState;
                    ba.setLastException(localException);
                }
            }
        }
    }

    /**
     * Same flow as ResumableSub_tColor_Click, but for the size label and slot 5, also capped at 50
     * characters.
     */
    public static class ResumableSub_tMensure_Click
            extends BA.ResumableSub
    {
        InputDialog _bk = null;
        Object _ssf = null;
        int _result = 0;
        itemorder2 parent;

        public ResumableSub_tMensure_Click(itemorder2 parent)
        {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] args)
                throws Exception
        {
            while (true)
            {
                switch (this.state)
                {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        this._bk = new InputDialog();
                        this._bk.setInput(parent._tmensure.getText());
                        break;
                    case 1:
                        this.state = 6;
                        if (main._xlang == 0)
                        {
                            this.state = 3;
                        }
                        else
                        {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        this._ssf = this._bk.ShowAsync("", "القياس ...", "موافق", "إلغاء الأمر", "", ba, (Bitmap)Common.Null, true);
                        break;
                    case 5:
                        this.state = 6;
                        this._ssf = this._bk.ShowAsync("", "Size ...", "Ok", "Cancel", "", ba, (Bitmap)Common.Null, true);
                        break;
                    case 6:
                        this.state = 7;
                        Common.WaitFor("dialog_result", ba, this, this._ssf);
                        this.state = 17;
                        return;
                    case 7:
                        this.state = 16;
                        if (this._result == DialogResponse.POSITIVE) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        break;
                    case 10:
                        this.state = 15;
                        if (this._bk.getInput().trim().length() > 50)
                        {
                            this.state = 12;
                        }
                        else
                        {
                            this.state = 14;
                        }
                        break;
                    case 12:
                        this.state = 15;
                        parent._tmensure.setText(BA.ObjectToCharSequence(this._bk.getInput().substring(0, 50).trim()));
                        break;
                    case 14:
                        this.state = 15;
                        parent._tmensure.setText(BA.ObjectToCharSequence(this._bk.getInput().trim()));
                        break;
                    case 15:
                        this.state = 16;
                        parent._dialog_ar[5] = parent._tmensure.getText();
                        break;
                    case 16:
                        this.state = -1;
                        break;
                    case 17:
                        this.state = 7;
                        this._result = ((Integer)args[0]).intValue();
                        break;
                    default:break;
                }
            }
        }
    }

    /**
     * Same flow as ResumableSub_tColor_Click, but for the note label and slot 16, also capped at
     * 50 characters.
     */
    public static class ResumableSub_tNote_Click
            extends BA.ResumableSub
    {
        InputDialog _bk = null;
        Object _ssf = null;
        int _result = 0;
        itemorder2 parent;

        public ResumableSub_tNote_Click(itemorder2 parent)
        {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] args)
                throws Exception
        {
            while (true)
            {
                switch (this.state)
                {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        this._bk = new InputDialog();
                        this._bk.setInput(parent._tnote.getText());
                        break;
                    case 1:
                        this.state = 6;
                        if (main._xlang == 0)
                        {
                            this.state = 3;
                        }
                        else
                        {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        this._ssf = this._bk.ShowAsync("", "ملاحظة ...", "موافق", "إلغاء الأمر", "", ba, (Bitmap)Common.Null, true);
                        break;
                    case 5:
                        this.state = 6;
                        this._ssf = this._bk.ShowAsync("", "Note ...", "Ok", "Cancel", "", ba, (Bitmap)Common.Null, true);
                        break;
                    case 6:
                        this.state = 7;
                        Common.WaitFor("dialog_result", ba, this, this._ssf);
                        this.state = 17;
                        return;
                    case 7:
                        this.state = 16;
                        if (this._result == DialogResponse.POSITIVE) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        break;
                    case 10:
                        this.state = 15;
                        if (this._bk.getInput().trim().length() > 50)
                        {
                            this.state = 12;
                        }
                        else
                        {
                            this.state = 14;
                        }
                        break;
                    case 12:
                        this.state = 15;
                        parent._tnote.setText(BA.ObjectToCharSequence(this._bk.getInput().substring(0, 50).trim()));
                        break;
                    case 14:
                        this.state = 15;
                        parent._tnote.setText(BA.ObjectToCharSequence(this._bk.getInput().trim()));
                        break;
                    case 15:
                        this.state = 16;
                        parent._dialog_ar[16] = parent._tnote.getText();
                        break;
                    case 16:
                        this.state = -1;
                        break;
                    case 17:
                        this.state = 7;
                        this._result = ((Integer)args[0]).intValue();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * State machine for the serial dialog. It has no translated captions and caps input at 30
     * characters. After a positive result it writes the value to _tserial and slot 7, the same
     * slot single-unit mode uses for quantity.
     */
    public static class ResumableSub_tSerial_Click
            extends BA.ResumableSub
    {
        InputDialog _bk = null;
        Object _ssf = null;
        int _result = 0;
        itemorder2 parent;

        public ResumableSub_tSerial_Click(itemorder2 parent)
        {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] args)
                throws Exception
        {
            while (true)
            {
                switch (this.state)
                {
                    case -1:
                        break;
                    // State 0 shows the dialog and registers the Wait For in one step. Its break
                    // leaves the switch and returns, and the next resume enters state 11 with the
                    // result.
                    case 0:
                        this.state = 1;
                        this._bk = new InputDialog();
                        this._bk.setInput(parent._tserial.getText());
                        this._ssf = this._bk.ShowAsync("", "Serial No ...", "Ok", "Cancel", "", ba, (Bitmap)Common.Null, false);
                        Common.WaitFor("dialog_result", ba, this, this._ssf);
                        this.state = 11;
                        break;
                    case 1:
                        this.state = 10;
                        if (this._result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        continue;
                    case 4:
                        this.state = 9;
                        // The 30-character cap works like the 50 one: cut the untrimmed input,
                        // then trim.
                        if (this._bk.getInput().trim().length() > 30)
                        {
                            this.state = 6;
                        }
                        else
                        {
                            this.state = 8;
                        }
                        continue;
                    case 6:
                        this.state = 9;
                        parent._tserial.setText(BA.ObjectToCharSequence(this._bk.getInput().substring(0, 30).trim()));
                        continue;
                    case 8:
                        this.state = 9;
                        parent._tserial.setText(BA.ObjectToCharSequence(this._bk.getInput().trim()));
                        continue;
                    case 9:
                        this.state = 10;
                        parent._dialog_ar[7] = parent._tserial.getText();
                        continue;
                    case 10:
                        this.state = -1;
                        continue;
                    case 11:
                        this.state = 1;
                        this._result = ((Integer)args[0]).intValue();
                        continue;
                    default:
                        continue;
                }
                // Reached only through break, from state -1 or after the Wait For. Every other
                // case uses continue and stays in the loop.
                return;
            }
        }
    }
}
