/*
 * Static helpers for a sales app. They work on the shared database in main._sqldb and on the
 * settings fields kept on main's instance. The helpers map price and payment labels between two
 * parallel language arrays and work out item unit and cost prices. They also load the current
 * user's settings into main, compute the next document or record numbers, and build the string
 * lists that feed pickers. Every method reuses the two static cursors _cur1 and _cur2, opening and
 * closing them itself. _read_constants fills the label arrays, the digit count and the part name
 * and code that the pricing and numbering methods read, so it has to run before those methods.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class mod2 {
    /**
     * The single instance through which every static method reaches other modules, mostly
     * mostCurrent._main and mostCurrent._mod1. Its reference fields start null here, so the ones a
     * method uses must be set before that method runs.
     */
    private static mod2 mostCurrent = new mod2();
    /**
     * A shared cursor that each method rebinds to a fresh query and closes before it returns. A
     * caller that calls another helper, as _get_uprice calls _get_price, finds the cursor closed
     * afterwards and has to requery rather than read on.
     */
    public static SQL.CursorWrapper _cur1 = null;
    /**
     * A second shared cursor, needed where a lookup runs while _cur1 still holds the main row, as
     * in _get_price and _read_constants.
     */
    public static SQL.CursorWrapper _cur2 = null;
    /**
     * String helper used by _read_tpay, which initialises it with the process BA before each use.
     */
    public static stringfunctions _sf = null;
    public Common __c = null;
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
     * Almost every method goes through this reference: it holds the database, the label arrays,
     * the user settings and output fields such as _costprice and _sprice1.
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
    /**
     * Supplies _val, _cbool and _get_date, which turn stored text into numbers, flags and date
     * strings.
     */
    public mod1 _mod1 = null;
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
    /**
     * _read_constants registers the barcode broadcast receiver on this module's _broadcast object.
     */
    public starter _starter = null;
    public users _users = null;
    public view_image _view_image = null;
    public httputils2service _httputils2service = null;

    /**
     * Always throws, because this module is used only through its static methods and has no object
     * to hand out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Maps a payment-type label between the two parallel arrays main._paymenttype1 and
     * _paymenttype2. With _type2b "E" it looks the label up in array 1 and returns the entry at
     * the same index of array 2; any other _type2b goes the other way. For example, a label equal
     * to _paymenttype1[2] becomes _paymenttype2[2]. A label found in neither array comes back
     * unchanged.
     */
    public static String _convert_tpay(BA ba, String _type1, String _type2b) throws Exception {
        int _i = 0;
        if (_type2b.equals("E")) {
            {
                final int step3 = 1;
                final int limit3 = (int) (mostCurrent._main._paymenttype1.length - 1);
                _i = (int) (0);
                for (; _i <= limit3; _i += step3) {
                    // The first equal entry wins, so if a label appears twice only the lower index
                    // is used.
                    if (_type1.equals(mostCurrent._main._paymenttype1[_i])) {
                        _type1 = mostCurrent._main._paymenttype2[_i];
                        break;
                    }
                }
            }
        } else {
            {
                final int step9 = 1;
                final int limit9 = (int) (mostCurrent._main._paymenttype2.length - 1);
                _i = (int) (0);
                for (; _i <= limit9; _i += step9) {
                    if (_type1.equals(mostCurrent._main._paymenttype2[_i])) {
                        _type1 = mostCurrent._main._paymenttype1[_i];
                        break;
                    }
                }
            }
        }
        return _type1;
    }

    /**
     * The same index-for-index translation as _convert_tpay, applied to the price-type labels in
     * main._unitprice1 and _unitprice2. _read_constants stores "0" at index 0 of both arrays, so
     * "0" always maps to "0".
     */
    public static String _convert_tsale(BA ba, String _type1, String _type2b) throws Exception {
        int _i = 0;
        if (_type2b.equals("E")) {
            {
                final int step3 = 1;
                final int limit3 = (int) (mostCurrent._main._unitprice1.length - 1);
                _i = (int) (0);
                for (; _i <= limit3; _i += step3) {
                    if (_type1.equals(mostCurrent._main._unitprice1[_i])) {
                        _type1 = mostCurrent._main._unitprice2[_i];
                        break;
                    }
                }
            }
        } else {
            {
                final int step9 = 1;
                final int limit9 = (int) (mostCurrent._main._unitprice2.length - 1);
                _i = (int) (0);
                for (; _i <= limit9; _i += step9) {
                    if (_type1.equals(mostCurrent._main._unitprice2[_i])) {
                        _type1 = mostCurrent._main._unitprice1[_i];
                        break;
                    }
                }
            }
        }
        return _type1;
    }

    /**
     * Returns the first and last Date in the table named by _codeb, taken from rows sorted by
     * [Date]. An empty table gives today's date, formatted by mod1._get_date, for both ends. The
     * table name goes into the SQL text as it is.
     */
    public static net.fennovia.salesman.main._dates _get_dates(BA ba, String _codeb) throws Exception {
        net.fennovia.salesman.main._dates _dates1 = null;
        _dates1 = new net.fennovia.salesman.main._dates();
        _dates1.Initialize();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM " + _codeb + " Order By [Date]"));
        if (_cur1.getRowCount() > 0) {
            _cur1.setPosition((int) (0));
            _dates1.FDate = _cur1.GetString("Date");
            // After sorting, the last row holds the latest date, so row count minus one gives
            // TDate.
            _cur1.setPosition((int) (_cur1.getRowCount() - 1));
            _dates1.TDate = _cur1.GetString("Date");
        } else {
            _dates1.FDate = mostCurrent._mod1._get_date(ba, DateTime.getNow());
            _dates1.TDate = mostCurrent._mod1._get_date(ba, DateTime.getNow());
        }
        _cur1.Close();
        return _dates1;
    }

    /**
     * Works out the unit price of item _codeb from its StockAB row. First it finds a rate between
     * the item's currency and the requested currency _smoney1. Next it matches _mode against the
     * row to choose the type digit and prefix. Then it maps the price label _sprice to a column
     * name and reads that column, scales the value by the rate and rounds it. As a side effect it
     * stores the item's cost price, scaled the same way, in main._costprice. The item row is read
     * at position 0 without a row-count check.
     */
    public static double _get_price(BA ba, String _codeb, String _mode, String _sprice, double _price1, String _smoney1, boolean _scashcustomer, String _numinv) throws Exception {
        double _prices = 0;
        double _price11 = 0;
        double _rate = 0;
        double _uprice = 0;
        String _ss = "";
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * FROM StockAB Where Code = ?", new String[]{_codeb}));
        _cur1.setPosition((int) (0));
        // Only when the item's currency differs from the requested one is a second figure looked
        // up. Otherwise _price11 equals _price1 and the rate below comes out as 1.
        if ((_cur1.GetString("Money")).equals(_smoney1) == false) {
            if (_scashcustomer == true) {
                // For a cash customer the figure is the SolM column of the ACC_Y row for the
                // item's currency. For any other customer it is SolM from the Stock_D row with
                // CodeB 'AA', that currency and invoice _numinv. If no row is found, the code
                // falls back to _price1.
                _cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?", new String[]{_cur1.GetString("Money")}));
            } else {
                _cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = 'AA' And [Money] = ? And [NumInv] = ?", new String[]{_cur1.GetString("Money"), _numinv}));
            }
            if (_cur2.getRowCount() > 0) {
                _cur2.setPosition((int) (0));
                _price11 = _cur2.GetDouble("SolM");
            } else {
                _price11 = _price1;
            }
            _cur2.Close();
        } else {
            _price11 = _price1;
        }
        // exchange rate between the item's currency and the requested one
        if (mostCurrent._main._users_check[33] == true) {
            // The flag decides which way the ratio runs. With _price1 1 and _price11 3.75 the rate
            // is 3.75 when the flag is set and about 0.2667 when it is not.
            _rate = _price11 / _price1;
        } else {
            _rate = _price1 / _price11;
        }
        _ss = "";
        String _type1 = "";
        // _mode is checked against Type1, then Type2, then GCode. Type1 gives digit "0" and Type2
        // gives "1". GCode gives digit "0" with the "B_" prefix, which selects the B_ price
        // columns. If nothing matches, _type1 stays empty and the Sale and Pur column names below
        // carry no type digit.
        if ((_cur1.GetString("Type1")).equals(_mode)) {
            _type1 = "0";
        } else if ((_cur1.GetString("Type2")).equals(_mode)) {
            _type1 = "1";
        } else if ((_cur1.GetString("GCode")).equals(_mode)) {
            _ss = "B_";
            _type1 = "0";
        }
        // switchObjectToInt returns the index of the first candidate equal to _sprice. Candidates
        // alternate between the two language arrays for slots 1 to 19, so index 2(k-1) is
        // _unitprice1[k] and index 2(k-1)+1 is _unitprice2[k]. Each case pair below therefore
        // means one price slot whatever the language. For example, _unitprice2[7] gives index 13,
        // which is slot 7.
        switch (BA.switchObjectToInt(_sprice,mostCurrent._main._unitprice1[(int) (1)],mostCurrent._main._unitprice2[(int) (1)],mostCurrent._main._unitprice1[(int) (2)],mostCurrent._main._unitprice2[(int) (2)],mostCurrent._main._unitprice1[(int) (3)],mostCurrent._main._unitprice2[(int) (3)],mostCurrent._main._unitprice1[(int) (4)],mostCurrent._main._unitprice2[(int) (4)],mostCurrent._main._unitprice1[(int) (5)],mostCurrent._main._unitprice2[(int) (5)],mostCurrent._main._unitprice1[(int) (6)],mostCurrent._main._unitprice2[(int) (6)],mostCurrent._main._unitprice1[(int) (7)],mostCurrent._main._unitprice2[(int) (7)],mostCurrent._main._unitprice1[(int) (8)],mostCurrent._main._unitprice2[(int) (8)],mostCurrent._main._unitprice1[(int) (9)],mostCurrent._main._unitprice2[(int) (9)],mostCurrent._main._unitprice1[(int) (10)],mostCurrent._main._unitprice2[(int) (10)],mostCurrent._main._unitprice1[(int) (11)],mostCurrent._main._unitprice2[(int) (11)],mostCurrent._main._unitprice1[(int) (12)],mostCurrent._main._unitprice2[(int) (12)],mostCurrent._main._unitprice1[(int) (13)],mostCurrent._main._unitprice2[(int) (13)],mostCurrent._main._unitprice1[(int) (14)],mostCurrent._main._unitprice2[(int) (14)],mostCurrent._main._unitprice1[(int) (15)],mostCurrent._main._unitprice2[(int) (15)],mostCurrent._main._unitprice1[(int) (16)],mostCurrent._main._unitprice2[(int) (16)],mostCurrent._main._unitprice1[(int) (17)],mostCurrent._main._unitprice2[(int) (17)],mostCurrent._main._unitprice1[(int) (18)],mostCurrent._main._unitprice2[(int) (18)],mostCurrent._main._unitprice1[(int) (19)],mostCurrent._main._unitprice2[(int) (19)])) {
            case 0: 
            case 1: 
            case 2: 
            case 3: {
                // Slots 1 and 2 both read the LSale column. The digit is the type digit plus one,
                // so Type1 reads LSale1 and Type2 reads LSale2, the same names _get_prices
                // assigns.
                _uprice = _cur1.GetDouble(_ss+"LSale"+BA.NumberToString(mostCurrent._mod1._val(ba,_type1)+1.0));
                break; }
            case 4: 
            case 5: {
                _uprice = _cur1.GetDouble(_ss+"OSale"+BA.NumberToString(mostCurrent._mod1._val(ba,_type1)+1.0));
                break; }
            case 6: 
            case 7: {
                _uprice = _cur1.GetDouble(_ss+"WSale"+BA.NumberToString(mostCurrent._mod1._val(ba,_type1)+1.0));
                break; }
            case 8: 
            case 9: {
                _uprice = _cur1.GetDouble(_ss+"ASale"+BA.NumberToString(mostCurrent._mod1._val(ba,_type1)+1.0));
                break; }
            case 10: 
            case 11: {
                // Slots 6 to 11 read Sale followed by the type digit and the slot offset. For
                // example, _mode equal to Type2 with slot 7 reads column Sale12.
                _uprice = _cur1.GetDouble(_ss+"Sale"+_type1+"1");
                break; }
            case 12: 
            case 13: {
                _uprice = _cur1.GetDouble(_ss+"Sale"+_type1+"2");
                break; }
            case 14: 
            case 15: {
                _uprice = _cur1.GetDouble(_ss+"Sale"+_type1+"3");
                break; }
            case 16: 
            case 17: {
                _uprice = _cur1.GetDouble(_ss+"Sale"+_type1+"4");
                break; }
            case 18: 
            case 19: {
                _uprice = _cur1.GetDouble(_ss+"Sale"+_type1+"5");
                break; }
            case 20: 
            case 21: {
                _uprice = _cur1.GetDouble(_ss+"Sale"+_type1+"6");
                break; }
            case 22: 
            case 23: {
                // Slots 12 to 17 read the purchase columns Pur01 to Pur06 or Pur11 to Pur16, built
                // the same way as the Sale columns.
                _uprice = _cur1.GetDouble(_ss+"Pur"+_type1+"1");
                break; }
            case 24: 
            case 25: {
                _uprice = _cur1.GetDouble(_ss+"Pur"+_type1+"2");
                break; }
            case 26: 
            case 27: {
                _uprice = _cur1.GetDouble(_ss+"Pur"+_type1+"3");
                break; }
            case 28: 
            case 29: {
                _uprice = _cur1.GetDouble(_ss+"Pur"+_type1+"4");
                break; }
            case 30: 
            case 31: {
                _uprice = _cur1.GetDouble(_ss+"Pur"+_type1+"5");
                break; }
            case 32: 
            case 33: {
                _uprice = _cur1.GetDouble(_ss+"Pur"+_type1+"6");
                break; }
            case 34: 
            case 35: {
                // Slots 18 and 19 read PurF, then the type digit plus one, then 1 or 2. For
                // example, Type1 with slot 19 reads PurF12.
                _uprice = _cur1.GetDouble(_ss+"PurF"+BA.NumberToString(mostCurrent._mod1._val(ba,_type1)+1.0)+"1");
                break; }
            case 36: 
            case 37: {
                _uprice = _cur1.GetDouble(_ss+"PurF"+BA.NumberToString(mostCurrent._mod1._val(ba,_type1)+1.0)+"2");
                break; }
            default: {
                // A label that matches no slot is not treated as a column. It is parsed as a
                // number and used as the unit price itself.
                _uprice = mostCurrent._mod1._val(ba,_sprice);
                break; }
        }
        // The price is rounded to the user's decimal digits. A unit price of 10 at rate 3.75 gives
        // 37.5.
        _prices = Common.Round2(_uprice*_rate,mostCurrent._main._users_digits);
        // RMoney values "0" to "4" pick the cost column Pur?2 to Pur?6 for the current type digit
        // and prefix. Any other value leaves main._costprice as it already was before the rate
        // scaling below.
        if ((_cur1.GetString("RMoney")).equals("0")) {
            mostCurrent._main._costprice = _cur1.GetDouble(_ss+"Pur"+_type1+"2");
        }
        else if ((_cur1.GetString("RMoney")).equals("1")) {
            mostCurrent._main._costprice = _cur1.GetDouble(_ss+"Pur"+_type1+"3");
        }
        else if ((_cur1.GetString("RMoney")).equals("2")) {
            mostCurrent._main._costprice = _cur1.GetDouble(_ss+"Pur"+_type1+"4");
        }
        else if ((_cur1.GetString("RMoney")).equals("3")) {
            mostCurrent._main._costprice = _cur1.GetDouble(_ss+"Pur"+_type1+"5");
        }
        else if ((_cur1.GetString("RMoney")).equals("4")) {
            mostCurrent._main._costprice = _cur1.GetDouble(_ss+"Pur"+_type1+"6");
        }
        mostCurrent._main._costprice = Common.Round2(mostCurrent._main._costprice*_rate,mostCurrent._main._users_digits);
        _cur1.Close();
        return _prices;
    }

    /**
     * Sets main._sprice1, _sprice2 and _sprice3 to the column names behind a price label. Slots
     * are found the same way as in _get_price. _sprice1 is the type-0 column, _sprice2 the type-1
     * column and _sprice3 the B_ form of the type-0 column. For example, _unitprice1[7] (index 12)
     * gives Sale02, Sale12 and B_Sale02. A label that matches no slot leaves all three fields
     * untouched, and the method always returns an empty string.
     */
    public static String _get_prices(BA ba, String _sprice) throws Exception {
        switch (BA.switchObjectToInt(_sprice,mostCurrent._main._unitprice1[(int) (1)],mostCurrent._main._unitprice2[(int) (1)],mostCurrent._main._unitprice1[(int) (2)],mostCurrent._main._unitprice2[(int) (2)],mostCurrent._main._unitprice1[(int) (3)],mostCurrent._main._unitprice2[(int) (3)],mostCurrent._main._unitprice1[(int) (4)],mostCurrent._main._unitprice2[(int) (4)],mostCurrent._main._unitprice1[(int) (5)],mostCurrent._main._unitprice2[(int) (5)],mostCurrent._main._unitprice1[(int) (6)],mostCurrent._main._unitprice2[(int) (6)],mostCurrent._main._unitprice1[(int) (7)],mostCurrent._main._unitprice2[(int) (7)],mostCurrent._main._unitprice1[(int) (8)],mostCurrent._main._unitprice2[(int) (8)],mostCurrent._main._unitprice1[(int) (9)],mostCurrent._main._unitprice2[(int) (9)],mostCurrent._main._unitprice1[(int) (10)],mostCurrent._main._unitprice2[(int) (10)],mostCurrent._main._unitprice1[(int) (11)],mostCurrent._main._unitprice2[(int) (11)],mostCurrent._main._unitprice1[(int) (12)],mostCurrent._main._unitprice2[(int) (12)],mostCurrent._main._unitprice1[(int) (13)],mostCurrent._main._unitprice2[(int) (13)],mostCurrent._main._unitprice1[(int) (14)],mostCurrent._main._unitprice2[(int) (14)],mostCurrent._main._unitprice1[(int) (15)],mostCurrent._main._unitprice2[(int) (15)],mostCurrent._main._unitprice1[(int) (16)],mostCurrent._main._unitprice2[(int) (16)],mostCurrent._main._unitprice1[(int) (17)],mostCurrent._main._unitprice2[(int) (17)],mostCurrent._main._unitprice1[(int) (18)],mostCurrent._main._unitprice2[(int) (18)],mostCurrent._main._unitprice1[(int) (19)],mostCurrent._main._unitprice2[(int) (19)])) {
            case 0: 
            case 1: 
            case 2: 
            case 3: {
                mostCurrent._main._sprice1 = "LSale1";
                mostCurrent._main._sprice2 = "LSale2";
                mostCurrent._main._sprice3 = "B_LSale1";
                break; }
            case 4: 
            case 5: {
                mostCurrent._main._sprice1 = "OSale1";
                mostCurrent._main._sprice2 = "OSale2";
                mostCurrent._main._sprice3 = "B_OSale1";
                break; }
            case 6: 
            case 7: {
                mostCurrent._main._sprice1 = "WSale1";
                mostCurrent._main._sprice2 = "WSale2";
                mostCurrent._main._sprice3 = "B_WSale1";
                break; }
            case 8: 
            case 9: {
                mostCurrent._main._sprice1 = "ASale1";
                mostCurrent._main._sprice2 = "ASale2";
                mostCurrent._main._sprice3 = "B_ASale1";
                break; }
            case 10: 
            case 11: {
                mostCurrent._main._sprice1 = "Sale01";
                mostCurrent._main._sprice2 = "Sale11";
                mostCurrent._main._sprice3 = "B_Sale01";
                break; }
            case 12: 
            case 13: {
                mostCurrent._main._sprice1 = "Sale02";
                mostCurrent._main._sprice2 = "Sale12";
                mostCurrent._main._sprice3 = "B_Sale02";
                break; }
            case 14: 
            case 15: {
                mostCurrent._main._sprice1 = "Sale03";
                mostCurrent._main._sprice2 = "Sale13";
                mostCurrent._main._sprice3 = "B_Sale03";
                break; }
            case 16: 
            case 17: {
                mostCurrent._main._sprice1 = "Sale04";
                mostCurrent._main._sprice2 = "Sale14";
                mostCurrent._main._sprice3 = "B_Sale04";
                break; }
            case 18: 
            case 19: {
                mostCurrent._main._sprice1 = "Sale05";
                mostCurrent._main._sprice2 = "Sale15";
                mostCurrent._main._sprice3 = "B_Sale05";
                break; }
            case 20: 
            case 21: {
                mostCurrent._main._sprice1 = "Sale06";
                mostCurrent._main._sprice2 = "Sale16";
                mostCurrent._main._sprice3 = "B_Sale06";
                break; }
            case 22: 
            case 23: {
                mostCurrent._main._sprice1 = "Pur01";
                mostCurrent._main._sprice2 = "Pur11";
                mostCurrent._main._sprice3 = "B_Pur01";
                break; }
            case 24: 
            case 25: {
                mostCurrent._main._sprice1 = "Pur02";
                mostCurrent._main._sprice2 = "Pur12";
                mostCurrent._main._sprice3 = "B_Pur02";
                break; }
            case 26: 
            case 27: {
                mostCurrent._main._sprice1 = "Pur03";
                mostCurrent._main._sprice2 = "Pur13";
                mostCurrent._main._sprice3 = "B_Pur03";
                break; }
            case 28: 
            case 29: {
                mostCurrent._main._sprice1 = "Pur04";
                mostCurrent._main._sprice2 = "Pur14";
                mostCurrent._main._sprice3 = "B_Pur04";
                break; }
            case 30: 
            case 31: {
                mostCurrent._main._sprice1 = "Pur05";
                mostCurrent._main._sprice2 = "Pur15";
                mostCurrent._main._sprice3 = "B_Pur05";
                break; }
            case 32: 
            case 33: {
                mostCurrent._main._sprice1 = "Pur06";
                mostCurrent._main._sprice2 = "Pur16";
                mostCurrent._main._sprice3 = "B_Pur06";
                break; }
            case 34: 
            case 35: {
                mostCurrent._main._sprice1 = "PurF11";
                mostCurrent._main._sprice2 = "PurF21";
                mostCurrent._main._sprice3 = "B_PurF11";
                break; }
            case 36: 
            case 37: {
                mostCurrent._main._sprice1 = "PurF12";
                mostCurrent._main._sprice2 = "PurF22";
                mostCurrent._main._sprice3 = "B_PurF12";
                break; }
        }
        return "";
    }

    /**
     * Returns a unit price for item _codeb, sold to account _codea, using _get_price, with _type1
     * as the mode argument. When _sprice is empty, _codea takes the price-selector position
     * instead. For the slot-1 price label, a non-empty _codea lets the customer's price history
     * override the computed value.
     */
    public static double _get_uprice(BA ba, String _codeb, String _codea, String _type1, String _sprice, double _price1, String _smoney1, boolean _scashcustomer, String _numinv) throws Exception {
        double _prices = 0;
        if ((_sprice).equals("")) {
            _prices = _get_price(ba,_codeb,_type1,_codea,_price1,_smoney1,_scashcustomer,_numinv);
        } else {
            _prices = _get_price(ba,_codeb,_type1,_sprice,_price1,_smoney1,_scashcustomer,_numinv);
        }
        // for the first price type, the last unit price used with this customer wins
        if ((_sprice).equals(mostCurrent._main._unitprice1[(int) (1)]) || (_sprice).equals(mostCurrent._main._unitprice2[(int) (1)])) {
            // Without a customer code there is no history to search, so the computed price is
            // returned as is.
            if ((_codea).equals("")) {
                return _prices;
            }
            // An empty type searches history across all types. A given type narrows the search to
            // rows of that Type. Both searches are limited to this customer, item and currency,
            // newest Date first.
            if ((_type1).equals("")) {
                _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * FROM Stock_D Where CodeA = ? And CodeB = ? And Money = ? Order By Date DESC", new String[]{_codea, _codeb, _smoney1}));
            } else {
                _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * FROM Stock_D Where CodeA = ? And CodeB = ? And Type = ? And Money = ? Order By Date DESC", new String[]{_codea, _codeb, _type1, _smoney1}));
            }
            // Only the newest row's UPrice is used. With no history the price from _get_price
            // stands.
            if (_cur1.getRowCount() > 0) {
                _cur1.setPosition((int) (0));
                _prices = _cur1.GetDouble("UPrice");
            }
            _cur1.Close();
        }
        return _prices;
    }

    /**
     * Gives the shared cursors and the string helper their first instances. The cursors are
     * rebound by each query anyway, so this mainly makes sure _sf exists.
     */
    public static String _process_globals() throws Exception {
        _cur1 = new SQL.CursorWrapper();
        _cur2 = new SQL.CursorWrapper();
        _sf = new stringfunctions();
        return "";
    }

    /**
     * Loads the settings of user main._users_number into main's fields. Sources are the Constants
     * row and the Others row for that user, plus several label lists in ACC_T. Both rows are read
     * at position 0 without a row-count check, so each table needs a row for the user. The column
     * names do not match the field names they fill, so the mapping lines below are the only record
     * of which column feeds which field.
     */
    public static String _read_constants(BA ba) throws Exception {
        int _i = 0;
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Constants] Where [Number] = " + BA.NumberToString(mostCurrent._main._users_number)));
        _cur1.setPosition((int) (0));
        {
            final int step2 = 1;
            final int limit2 = (int) (39);
            _i = (int) (0);
            // Columns Check0 to Check39 fill the 40 flags _users_check[0] to [39], which
            // _get_price reads at index 33. The array must hold at least 40 entries.
            for (; _i <= limit2 ; _i += step2) {
                mostCurrent._main._users_check[_i] = mostCurrent._mod1._cbool(ba,_cur1.GetString("Check"+BA.NumberToString(_i)));
            }
        }
        mostCurrent._main._users_cposbank = _cur1.GetString("Stock");
        // The account code stored in Stock is resolved to its ACC_A name. A code with no account
        // gives an empty name rather than an error.
        _cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Name] FROM [ACC_A] Where [Code] = ?", new String[]{mostCurrent._main._users_cposbank}));
        if (_cur2.getRowCount() > 0) {
            _cur2.setPosition((int) (0));
            mostCurrent._main._users_nposbank = _cur2.GetString("Name");
        } else {
            mostCurrent._main._users_nposbank = "";
        }
        _cur2.Close();
        mostCurrent._main._users_cposbox = _cur1.GetString("SGroup");
        // The same lookup for the code held in SGroup. _read_tpay reads this code and name as the
        // user's fixed box entry.
        _cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Name] FROM [ACC_A] Where [Code] = ?", new String[]{mostCurrent._main._users_cposbox}));
        if (_cur2.getRowCount() > 0) {
            _cur2.setPosition((int) (0));
            mostCurrent._main._users_nposbox = _cur2.GetString("Name");
        } else {
            mostCurrent._main._users_nposbox = "";
        }
        _cur2.Close();
        mostCurrent._main._users_money = _cur1.GetString("Money");
        mostCurrent._main._users_lmoney = _cur1.GetString("SalePrice");
        mostCurrent._main._users_vat_no = _cur1.GetString("PurPrice");
        mostCurrent._main._users_ccustomer = _cur1.GetString("Code1");
        mostCurrent._main._users_csupplier = _cur1.GetString("Code4");
        mostCurrent._main._users_cbanks = _cur1.GetString("Code5");
        mostCurrent._main._users_stock = _cur1.GetString("Name6");
        mostCurrent._main._users_cboxs = _cur1.GetString("Code9");
        mostCurrent._main._users_ccashcustomer = _cur1.GetString("Code10");
        mostCurrent._main._users_year = _cur1.GetInt("NumCode1");
        mostCurrent._main._users_cusprice = (byte) (_cur1.GetInt("NumCode2"));
        mostCurrent._main._users_supprice = (byte) (_cur1.GetInt("NumCode3"));
        mostCurrent._main._users_daysedit = _cur1.GetInt("NumCode4");
        mostCurrent._main._users_itmprice = (byte) (_cur1.GetInt("NumCode5"));
        mostCurrent._main._users_citprice = (byte) (_cur1.GetInt("NumCode6"));
        mostCurrent._main._users_scaletype = _cur1.GetInt("NumCode7");
        mostCurrent._main._users_scalebn = _cur1.GetInt("NumCode8");
        mostCurrent._main._users_scalebl = _cur1.GetInt("NumCode9");
        mostCurrent._main._users_scalepf = _cur1.GetInt("NumCode10");
        mostCurrent._main._users_scalept = _cur1.GetInt("NumCode11");
        mostCurrent._main._users_scalewf = _cur1.GetInt("NumCode12");
        mostCurrent._main._users_scalewl = _cur1.GetInt("NumCode13");
        mostCurrent._main._users_scaledigits = _cur1.GetInt("NumCode14");
        mostCurrent._main._users_title1 = _cur1.GetString("Title1");
        mostCurrent._main._users_title2 = _cur1.GetString("Title2");
        mostCurrent._main._users_title3 = _cur1.GetString("Title3");
        mostCurrent._main._users_digits = (byte) (_cur1.GetInt("Digits"));
        _cur1.Close();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Others] Where [Number] = " + BA.NumberToString(mostCurrent._main._users_number)));
        _cur1.setPosition((int) (0));
        // These six fields are cleared first, so a blank Text01 leaves them empty instead of
        // keeping the values of an earlier user.
        mostCurrent._main._users_identification_id = "";
        mostCurrent._main._users_identification_schemeid = "";
        mostCurrent._main._users_postalzone = "";
        mostCurrent._main._users_buildingnumber = "";
        mostCurrent._main._users_citysubdivisionname = "";
        mostCurrent._main._users_cityname = "";
        // the Text fields hold several values separated by "|"
        if ((_cur1.GetString("Text01")).equals("") == false) {
            // Element 0 of Text01 is skipped and elements 1 to 6 fill the fields. For example,
            // "x|A|B" sets identification id "A" and scheme id "B" and leaves the rest empty. Each
            // size check guards against shorter text.
            final List _a = Common.ArrayToList(Regex.Split("\\|",_cur1.GetString("Text01")));
            if (_a.getSize()>=2) { 
            mostCurrent._main._users_identification_id = BA.ObjectToString(_a.Get((int) (1)));};
            if (_a.getSize()>=3) { 
            mostCurrent._main._users_identification_schemeid = BA.ObjectToString(_a.Get((int) (2)));};
            if (_a.getSize()>=4) { 
            mostCurrent._main._users_postalzone = BA.ObjectToString(_a.Get((int) (3)));};
            if (_a.getSize()>=5) { 
            mostCurrent._main._users_buildingnumber = BA.ObjectToString(_a.Get((int) (4)));};
            if (_a.getSize()>=6) { 
            mostCurrent._main._users_citysubdivisionname = BA.ObjectToString(_a.Get((int) (5)));};
            if (_a.getSize()>=7) { 
            mostCurrent._main._users_cityname = BA.ObjectToString(_a.Get((int) (6)));}
            else {
            mostCurrent._main._users_cityname = "";};
        };
        // The default unit count comes from Text02 through mod1._val and is truncated to int.
        mostCurrent._main._users_defunits = (int) (mostCurrent._mod1._val(ba,_cur1.GetString("Text02")));
        mostCurrent._main._users_qrcode = _cur1.GetString("Text11");
        mostCurrent._main._users_registrationname = _cur1.GetString("Text16");
        mostCurrent._main._users_streetname = "";
        mostCurrent._main._users_additionalstreetname = "";
        if ((_cur1.GetString("Text17")).equals("") == false) {
            // Text17 holds the street name and additional street name, separated by "|".
            final List _a = Common.ArrayToList(Regex.Split("\\|",_cur1.GetString("Text17")));
            if (_a.getSize()>=1) { 
            mostCurrent._main._users_streetname = BA.ObjectToString(_a.Get((int) (0)));};
            if (_a.getSize()>=2) { 
            mostCurrent._main._users_additionalstreetname = BA.ObjectToString(_a.Get((int) (1)));};
        };
        mostCurrent._main._users_taxcategory = "";
        mostCurrent._main._users_taxexemptionreason = "";
        mostCurrent._main._users_countrysubentity = "";
        if ((_cur1.GetString("Text18")).equals("") == false) {
            // Text18 holds the tax category, exemption reason and country subentity, separated by
            // "|".
            final List _a = Common.ArrayToList(Regex.Split("\\|",_cur1.GetString("Text18")));
            if (_a.getSize()>=1) { 
            mostCurrent._main._users_taxcategory = BA.ObjectToString(_a.Get((int) (0)));};
            if (_a.getSize()>=2) { 
            mostCurrent._main._users_taxexemptionreason = BA.ObjectToString(_a.Get((int) (1)));};
            if (_a.getSize()>=3) { 
            mostCurrent._main._users_countrysubentity = BA.ObjectToString(_a.Get((int) (2)));};
        };
        // Text19 holds three numeric key codes, then the intent action, then its string extra.
        // Unlike the fields above, these are not cleared first. A shorter value such as "1|2|3"
        // keeps whatever action and extra main already held.
        if ((_cur1.GetString("Text19")).equals("") == false) {
            final List _a = Common.ArrayToList(Regex.Split("\\|",_cur1.GetString("Text19")));
            if (_a.getSize()>=1) { 
            mostCurrent._main._users_keybarcode1 = (int) (BA.ObjectToNumber(_a.Get((int) (0))));};
            if (_a.getSize()>=2) { 
            mostCurrent._main._users_keybarcode2 = (int) (BA.ObjectToNumber(_a.Get((int) (1))));};
            if (_a.getSize()>=3) { 
            mostCurrent._main._users_keybarcode3 = (int) (BA.ObjectToNumber(_a.Get((int) (2))));};
            if (_a.getSize()>=4) { 
            mostCurrent._main._users_intentaction = BA.ObjectToString(_a.Get((int) (3)));};
            if (_a.getSize()>=5) { 
            mostCurrent._main._users_intentstringextra = BA.ObjectToString(_a.Get((int) (4)));};
        }
        else {
            // default barcode scanner settings
            mostCurrent._main._users_keybarcode1 = (int) (515);
            mostCurrent._main._users_keybarcode2 = (int) (515);
            mostCurrent._main._users_keybarcode3 = (int) (515);
            mostCurrent._main._users_intentaction = "android.intent.ACTION_DECODE_DATA";
            mostCurrent._main._users_intentstringextra = "barcode_string";
        };
        _cur1.Close();
        // A non-empty action registers the starter's broadcast receiver for it at the highest
        // priority. This is how scans sent with that action reach the app.
        if ((mostCurrent._main._users_intentaction).equals("") == false) {
            mostCurrent._starter._broadcast.addAction(mostCurrent._main._users_intentaction);
            mostCurrent._starter._broadcast.SetPriority(Integer.MAX_VALUE);
            mostCurrent._starter._broadcast.registerReceiver("BroadcastReceiver");
        };
        // The group text is taken from the Note of the fourth row (position 3) of this filtered
        // set, so at least four rows must match.
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ACC_T Where T_UUID = '0' And NumK = 2 And Num >= 112 And Num <= 119"));
        _cur1.setPosition((int) (3));
        mostCurrent._main._users_group = _cur1.GetString("Note");
        _cur1.Close();
        // Lists -3 to -6, each sorted by Num, fill _unitprice1, _unitprice2, _productstatus1 and
        // _productstatus2 from index 1 upward. Index 0 is not filled here. Each array must be
        // longer than its row count. The switch in _get_price and the ranges in _read_tsale expect
        // price slots 1 to 19.
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ACC_T Where [T_UUID] = '-3' Order By [Num]"));
        {
            final int step99 = 1;
            final int limit99 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit99 ; _i += step99) {
                _cur1.setPosition(_i);
                mostCurrent._main._unitprice1[_i+1] = _cur1.GetString("Note");
            }
        }
        _cur1.Close();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ACC_T Where [T_UUID] = '-4' Order By [Num]"));
        {
            final int step104 = 1;
            final int limit104 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit104 ; _i += step104) {
                _cur1.setPosition(_i);
                mostCurrent._main._unitprice2[_i+1] = _cur1.GetString("Note");
            }
        }
        _cur1.Close();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ACC_T Where [T_UUID] = '-5' Order By [Num]"));
        {
            final int step109 = 1;
            final int limit109 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit109 ; _i += step109) {
                _cur1.setPosition(_i);
                mostCurrent._main._productstatus1[_i+1] = _cur1.GetString("Note");
            }
        }
        _cur1.Close();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ACC_T Where [T_UUID] = '-6' Order By [Num]"));
        {
            final int step114 = 1;
            final int limit114 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit114 ; _i += step114) {
                _cur1.setPosition(_i);
                mostCurrent._main._productstatus2[_i+1] = _cur1.GetString("Note");
            }
        }
        _cur1.Close();
        // The first row of list -110 gives the part name that scopes every numbering query, and
        // the part code that goes into every generated number.
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ACC_T Where [T_UUID] = '-110' Order By [Num]"));
        _cur1.setPosition((int) (0));
        mostCurrent._main._users_partname = _cur1.GetString("Note");
        mostCurrent._main._users_partcode = _cur1.GetString("NumDoc");
        _cur1.Close();
        // Index 0 holds "0" in both languages, so _convert_tsale maps "0" to itself and _get_price
        // never matches a real label at index 0.
        mostCurrent._main._unitprice1[(int) (0)] = "0";
        mostCurrent._main._unitprice2[(int) (0)] = "0";
        return "";
    }

    /**
     * Returns the three customer-type labels in the current language. _xlang 0 uses array 1 and
     * any other value uses array 2. With _formain2 set, an empty entry comes first so a filter can
     * mean "any".
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_customertype(BA ba,boolean _formain2) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lcustomertype = null;
        _lcustomertype = new anywheresoftware.b4a.objects.collections.List();
        _lcustomertype.Initialize();
        if (_formain2==Common.True) { 
        _lcustomertype.Add((Object)(""));};
        if (mostCurrent._main._xlang==0) { 
        _lcustomertype.Add((Object)(mostCurrent._main._customertype1[(int) (0)]));
        _lcustomertype.Add((Object)(mostCurrent._main._customertype1[(int) (1)]));
        _lcustomertype.Add((Object)(mostCurrent._main._customertype1[(int) (2)]));
        }else {
        _lcustomertype.Add((Object)(mostCurrent._main._customertype2[(int) (0)]));
        _lcustomertype.Add((Object)(mostCurrent._main._customertype2[(int) (1)]));
        _lcustomertype.Add((Object)(mostCurrent._main._customertype2[(int) (2)]));
        };
        return _lcustomertype;
    }

    /**
     * Returns the five payment-method labels in the current language, with an optional leading
     * empty entry, the same way as _read_customertype.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_mofpay(BA ba,boolean _formain2) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lmofpay = null;
        _lmofpay = new anywheresoftware.b4a.objects.collections.List();
        _lmofpay.Initialize();
        if (_formain2==Common.True) { 
        _lmofpay.Add((Object)(""));};
        if (mostCurrent._main._xlang==0) { 
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay1[(int) (0)]));
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay1[(int) (1)]));
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay1[(int) (2)]));
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay1[(int) (3)]));
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay1[(int) (4)]));
        }else {
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay2[(int) (0)]));
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay2[(int) (1)]));
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay2[(int) (2)]));
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay2[(int) (3)]));
        _lmofpay.Add((Object)(mostCurrent._main._methodofpay2[(int) (4)]));
        };
        return _lmofpay;
    }

    /**
     * Lists every currency in ACC_Y by Number. A leading entry depends on _type1. Type 1 adds a
     * "different" label in language 0 or 1, and any other _xlang gets no label. Type 2 adds an
     * empty entry, and other types add nothing.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_money(BA ba,int _type1) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lsm = null;
        int _i = 0;
        _i = 0;
        _lsm = new anywheresoftware.b4a.objects.collections.List();
        _lsm.Initialize();
        if (_type1==1 && mostCurrent._main._xlang==0) { 
        _lsm.Add((Object)("مختلفة"));}
        else if (_type1==1 && mostCurrent._main._xlang==1) { 
        _lsm.Add((Object)("Different"));}
        else if (_type1==2) { 
        _lsm.Add((Object)(""));};
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_Y] Order By [Number]"));
        {
            final int step8 = 1;
            final int limit8 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit8 ; _i += step8) {
                _cur1.setPosition(_i);
                _lsm.Add((Object)(_cur1.GetString("Money")));
            }
        }
        _cur1.Close();
        return _lsm;
    }

    /**
     * Returns the NumDoc values of ACC_T rows in the language's row set (Num 101 plus _xlang)
     * whose Amount is one of the given values. With _formstocktransact set, an empty entry comes
     * first.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_noinv(BA ba,int[] _amount,boolean _formstocktransact) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lnoinv = null;
        int _i = 0;
        String _sa = "";
        _i = 0;
        _sa = "";
        _lnoinv = new anywheresoftware.b4a.objects.collections.List();
        _lnoinv.Initialize();
        if (_formstocktransact==Common.True) { 
        _lnoinv.Add((Object)(""));};
        // builds " And ([Amount] = a Or [Amount] = b ...)"
        _sa = " And (";
        {
            final int step7 = 1;
            final int limit7 = (int) (_amount.length-1);
            _i = (int) (0);
            for (; _i <= limit7 ; _i += step7) {
                // " Or " goes between terms but not after the last. For example, {1, 3} yields "
                // And ([Amount] = 1 Or [Amount] = 3)".
                _sa = _sa+"[Amount] = "+BA.NumberToString(_amount[_i]);
                if (_amount.length>1 && _i<_amount.length-1) { 
                _sa = _sa+" Or ";};
            }
        }
        _sa = _sa+")";
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT NumDoc FROM [ACC_T] Where [T_UUID] = '0' And [Num] = 101 + "+BA.NumberToString(mostCurrent._main._xlang)+_sa));
        {
            final int step13 = 1;
            final int limit13 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit13 ; _i += step13) {
                _cur1.setPosition(_i);
                _lnoinv.Add((Object)(_cur1.GetString("NumDoc")));
            }
        }
        _cur1.Close();
        return _lnoinv;
    }

    /**
     * Returns price slots 13 to 17 in the current language. By the mapping in _get_price these are
     * the Pur?2 to Pur?6 columns. So list position 0 to 4 names the same column that RMoney "0" to
     * "4" selects for cost price.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_notk(BA ba) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lnotk = null;
        _lnotk = new anywheresoftware.b4a.objects.collections.List();
        _lnotk.Initialize();
        if (mostCurrent._main._xlang==0) { 
        _lnotk.Add((Object)(mostCurrent._main._unitprice1[(int) (13)]));
        _lnotk.Add((Object)(mostCurrent._main._unitprice1[(int) (14)]));
        _lnotk.Add((Object)(mostCurrent._main._unitprice1[(int) (15)]));
        _lnotk.Add((Object)(mostCurrent._main._unitprice1[(int) (16)]));
        _lnotk.Add((Object)(mostCurrent._main._unitprice1[(int) (17)]));
        }else {
        _lnotk.Add((Object)(mostCurrent._main._unitprice2[(int) (13)]));
        _lnotk.Add((Object)(mostCurrent._main._unitprice2[(int) (14)]));
        _lnotk.Add((Object)(mostCurrent._main._unitprice2[(int) (15)]));
        _lnotk.Add((Object)(mostCurrent._main._unitprice2[(int) (16)]));
        _lnotk.Add((Object)(mostCurrent._main._unitprice2[(int) (17)]));
        };
        return _lnotk;
    }

    /**
     * Builds the next numbers for an ACC_D entry. NumCodeD is a sequence per part, and NumB runs
     * across the whole table. NumRec is the display number: the year when it is non-zero, the part
     * code, the prefix _c, then the sequence zero-padded to _digits when _digits is non-zero.
     * Codes 1 to 5 (and anything up to 5) number from NumCodeD. Codes 10 to 12 number from NumB.
     * Other codes get an empty NumRec and NumCodeD 0.
     */
    public static net.fennovia.salesman.main._field2  _read_numb_acc_d(BA ba,int _code1,String _noinv,String _c,int _digits) throws Exception {
        net.fennovia.salesman.main._field2 _field1 = null;
        _field1 = new net.fennovia.salesman.main._field2();
        _field1.Initialize();
        if (_code1<=5) { 
        // With no prefix the sequence runs per entry code. With a prefix it runs per invoice
        // number, matched on either NoInv or NoInvE. Both are limited to the current part name.
        if ((_c).equals("")) { 
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [NumCodeD] From [ACC_D] Where [NameD] = ? And [Code] = "+BA.NumberToString(_code1)+" Order by [NumCodeD], [Number]", new String[]{mostCurrent._main._users_partname}));
        }else {
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [NumCodeD] From [ACC_D] Where [NameD] = ? And ([NoInv] = ? Or [NoInvE] = ?) Order by [NumCodeD], [Number]", new String[]{mostCurrent._main._users_partname, _noinv, _noinv}));
        };
        if (_cur1.getRowCount()==0) { 
        _field1.NumCodeD = (int) (1);
        }else {
        // Rows are sorted by NumCodeD, so the last row holds the highest value and the next number
        // is that plus one. No rows gives 1.
        _cur1.setPosition((int) (_cur1.getRowCount()-1));
        _field1.NumCodeD = (int) (_cur1.GetInt("NumCodeD")+1);
        };
        _field1.NumRec = "";
        _cur1.Close();
        if (mostCurrent._main._users_year!=0 && _digits!=0) { 
        // NumberFormat2 pads the integer part to _digits places with no decimals and no grouping.
        // For example, year 3, part code "P", no prefix, NumCodeD 7 and 4 digits give "3P0007".
        _field1.NumRec = BA.NumberToString(mostCurrent._main._users_year)+mostCurrent._main._users_partcode+_c+Common.NumberFormat2(_field1.NumCodeD,_digits,0,0,Common.False);
        }else if(mostCurrent._main._users_year==0 && _digits!=0) { 
        _field1.NumRec = mostCurrent._main._users_partcode+_c+Common.NumberFormat2(_field1.NumCodeD,_digits,0,0,Common.False);
        }else if(mostCurrent._main._users_year!=0 && _digits==0) { 
        _field1.NumRec = BA.NumberToString(mostCurrent._main._users_year)+mostCurrent._main._users_partcode+_c+BA.NumberToString(_field1.NumCodeD);
        }else {
        _field1.NumRec = mostCurrent._main._users_partcode+_c+BA.NumberToString(_field1.NumCodeD);
        };
        }else {
        _field1.NumRec = "";
        _field1.NumCodeD = (int) (0);
        };
        // NumB is counted over every ACC_D row regardless of part or code, so it keeps rising
        // across all entry types.
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT [NumB] FROM ACC_D Order By [NumB], [Number]"));
        if (_cur1.getRowCount()==0) { 
        _field1.NumB = (int) (1);
        }else {
        _cur1.setPosition((int) (_cur1.getRowCount()-1));
        _field1.NumB = (int) (_cur1.GetInt("NumB")+1);
        };
        _cur1.Close();
        if (_code1>=10 && _code1<=12) { 
        if (mostCurrent._main._users_year!=0 && _digits!=0) { 
        _field1.NumRec = BA.NumberToString(mostCurrent._main._users_year)+mostCurrent._main._users_partcode+_c+Common.NumberFormat2(_field1.NumB,_digits,0,0,Common.False);
        }else if(mostCurrent._main._users_year==0 && _digits!=0) { 
        _field1.NumRec = mostCurrent._main._users_partcode+_c+Common.NumberFormat2(_field1.NumB,_digits,0,0,Common.False);
        }else if(mostCurrent._main._users_year!=0 && _digits==0) { 
        _field1.NumRec = BA.NumberToString(mostCurrent._main._users_year)+mostCurrent._main._users_partcode+_c+BA.NumberToString(_field1.NumB);
        }else {
        _field1.NumRec = mostCurrent._main._users_partcode+_c+BA.NumberToString(_field1.NumB);
        };
        };
        return _field1;
    }

    /**
     * Builds the next NumB and NumRec for a Stock_F document, using the same NumRec format as
     * _read_numb_acc_d. Code -1 skips the query and takes NumB from the numeric value of _noinv.
     * NumRec is built in every case, -1 included.
     */
    public static net.fennovia.salesman.main._field2  _read_numb_stock_f(BA ba,int _codeinv,String _noinv,String _c,int _digits) throws Exception {
        net.fennovia.salesman.main._field2 _field1 = null;
        _field1 = new net.fennovia.salesman.main._field2();
        _field1.Initialize();
        if (_codeinv==-1) { 
        _field1.NumB = (int) (mostCurrent._mod1._val(ba,_noinv));
        }else {
        if ((_c).equals("")) { 
        // Invoice codes 0, 2, 23, 25, 33 and 36 share one sequence. Codes 1, 3, 7, 8, 24, 26, 35
        // and 37 share another. Every other code has its own. For example, code 25 whose group's
        // highest NumB is 41 gets 42.
        if (_codeinv==0 || _codeinv==2 || _codeinv==23 || _codeinv==25 || _codeinv==33 || _codeinv==36) { 
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [NumB] From [Stock_F] Where [TPayE] = ? And ([CodeInv] = 0 Or [CodeInv] = 2 Or [CodeInv] = 23 Or [CodeInv] = 25 Or [CodeInv] = 33 Or [CodeInv] = 36) Order by [NumB], [Number]", new String[]{mostCurrent._main._users_partname}));
        }else if(_codeinv==1 || _codeinv==3 || _codeinv==7 || _codeinv==8 || _codeinv==24 || _codeinv==26 || _codeinv==35 || _codeinv==37) { 
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [NumB] From [Stock_F] Where [TPayE] = ? And ([CodeInv] = 1 Or [CodeInv] = 3 Or [CodeInv] = 7 Or [CodeInv] = 8 Or [CodeInv] = 24 Or [CodeInv] = 26 Or [CodeInv] = 35 Or [CodeInv] = 37) Order by [NumB], [Number]", new String[]{mostCurrent._main._users_partname}));
        }else {
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [NumB] From [Stock_F] Where [TPayE] = ? And [CodeInv] = "+BA.NumberToString(_codeinv)+" Order by [NumB], [Number]", new String[]{mostCurrent._main._users_partname}));
        };
        }else {
        // With a prefix, numbering follows the invoice number in NoInv or NoInvE instead of the
        // code groups. It is still limited to the current part.
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [NumB] From [Stock_F] Where [TPayE] = ? And ([NoInv] = ? Or [NoInvE] = ?) Order by [NumB], [Number]", new String[]{mostCurrent._main._users_partname, _noinv, _noinv}));
        };
        if (_cur1.getRowCount()==0) { 
        _field1.NumB = (int) (1);
        }else {
        _cur1.setPosition((int) (_cur1.getRowCount()-1));
        _field1.NumB = (int) (_cur1.GetInt("NumB")+1);
        };
        _field1.NumRec = "";
        _cur1.Close();
        };
        if (mostCurrent._main._users_year!=0 && _digits!=0) { 
        _field1.NumRec = BA.NumberToString(mostCurrent._main._users_year)+mostCurrent._main._users_partcode+_c+Common.NumberFormat2(_field1.NumB,_digits,0,0,Common.False);
        }else if(mostCurrent._main._users_year==0 && _digits!=0) { 
        _field1.NumRec = mostCurrent._main._users_partcode+_c+Common.NumberFormat2(_field1.NumB,_digits,0,0,Common.False);
        }else if(mostCurrent._main._users_year!=0 && _digits==0) { 
        _field1.NumRec = BA.NumberToString(mostCurrent._main._users_year)+mostCurrent._main._users_partcode+_c+BA.NumberToString(_field1.NumB);
        }else {
        _field1.NumRec = mostCurrent._main._users_partcode+_c+BA.NumberToString(_field1.NumB);
        };
        return _field1;
    }

    /**
     * Returns the next PayTime for the current part on date _date with number code _numcode: the
     * highest value plus one, or 1 when none exists. An empty _noinv counts only entries with
     * CodeInv 7 or 8. Otherwise the count follows the invoice given in _noinvq, and _noinv only
     * chooses the branch.
     */
    public static int  _read_paytime_stock_f(BA ba,byte _paytype,String _noinvq,String _noinv,String _date,int _numcode) throws Exception {
        int _paytime = 0;
        if ((_noinv).equals("")) { 
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [PayTime] From [Stock_F] Where [TPayE] = ? And ([CodeInv] = 7 Or [CodeInv] = 8) And NumCode = "+BA.NumberToString(_numcode)+" And [Date] = ? Order by [PayTime], [Number]", new String[]{mostCurrent._main._users_partname, _date}));
        }else {
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [PayTime] From [Stock_F] Where [TPayE] = ? And (NoInv = ? Or NoInvE = ?) And [NumCode] = "+BA.NumberToString(_numcode)+" And [Date] = ? Order by [PayTime], [Number]", new String[]{mostCurrent._main._users_partname, _noinvq, _noinvq, _date}));
        };
        _paytime = (int) (1);
        if (_cur1.getRowCount()==0) { 
        _paytime = (int) (1);
        }else {
        _cur1.setPosition((int) (_cur1.getRowCount()-1));
        _paytime = (int) (_cur1.GetInt("PayTime")+1);
        };
        _cur1.Close();
        return _paytime;
    }

    /**
     * Returns one _users_list record per Printers row, with Number as User_Id and Code as
     * UserName. No order is requested, so rows come back in whatever order the database returns.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_printers(BA ba) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lusers = null;
        int _i = 0;
        net.fennovia.salesman.main._users_list _user1 = null;
        _i = 0;
        _lusers = new anywheresoftware.b4a.objects.collections.List();
        _lusers.Initialize();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Printers]"));
        {
            final int step3 = 1;
            final int limit3 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit3 ; _i += step3) {
                _user1 = new net.fennovia.salesman.main._users_list();
                _cur1.setPosition(_i);
                _user1.User_Id = _cur1.GetInt("Number");
                _user1.UserName = _cur1.GetString("Code");
                _lusers.Add((Object)(_user1));
            }
        }
        _cur1.Close();
        return _lusers;
    }

    /**
     * Returns every non-empty product-status label of the current language, including index 0.
     * Unfilled slots are left out, so the list length follows the number of labels loaded. The
     * flag adds a leading empty entry.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_productstatus(BA ba,boolean _formstockfile4) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lproductstatus = null;
        int _i = 0;
        _lproductstatus = new anywheresoftware.b4a.objects.collections.List();
        _lproductstatus.Initialize();
        if (_formstockfile4==Common.True) { 
        _lproductstatus.Add((Object)(""));};
        if (mostCurrent._main._xlang==0) { 
        {
            final int step3 = 1;
            final int limit3 = (int) (mostCurrent._main._productstatus1.length-1);
            _i = (int) (0);
            for (; _i <= limit3 ; _i += step3) {
                if ((mostCurrent._main._productstatus1[_i]).equals("") == false) { 
                _lproductstatus.Add((Object)(mostCurrent._main._productstatus1[_i]));};
            }
        }
        }else {
        {
            final int step8 = 1;
            final int limit8 = (int) (mostCurrent._main._productstatus2.length-1);
            _i = (int) (0);
            for (; _i <= limit8 ; _i += step8) {
                if ((mostCurrent._main._productstatus2[_i]).equals("") == false) { 
                _lproductstatus.Add((Object)(mostCurrent._main._productstatus2[_i]));};
            }
        }
        };
        return _lproductstatus;
    }

    /**
     * Returns the two product-type labels of the current language, with an optional leading empty
     * entry.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_producttype(BA ba,boolean _formstockfile4) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lproducttype = null;
        _lproducttype = new anywheresoftware.b4a.objects.collections.List();
        _lproducttype.Initialize();
        if (_formstockfile4==Common.True) { 
        _lproducttype.Add((Object)(""));};
        if (mostCurrent._main._xlang==0) { 
        _lproducttype.Add((Object)(mostCurrent._main._producttype1[(int) (0)]));
        _lproducttype.Add((Object)(mostCurrent._main._producttype1[(int) (1)]));
        }else {
        _lproducttype.Add((Object)(mostCurrent._main._producttype2[(int) (0)]));
        _lproducttype.Add((Object)(mostCurrent._main._producttype2[(int) (1)]));
        };
        return _lproducttype;
    }

    /**
     * Returns the Ras values of ACC_Z in sorted order, with an optional leading empty entry.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_ras(BA ba,boolean _stocktransact) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lras = null;
        int _i = 0;
        _i = 0;
        _lras = new anywheresoftware.b4a.objects.collections.List();
        _lras.Initialize();
        if (_stocktransact==Common.True) { 
        _lras.Add((Object)(""));};
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_Z] Order By [Ras]"));
        {
            final int step5 = 1;
            final int limit5 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit5 ; _i += step5) {
                _cur1.setPosition(_i);
                _lras.Add((Object)(_cur1.GetString("Ras")));
            }
        }
        _cur1.Close();
        return _lras;
    }

    /**
     * Proposes the next Code for a new record in Stock_A, ACC_A or ACC_B within group _sgroup1.
     * Stock_A groups are matched on SGroup and the account tables on CodeR. The highest existing
     * code in the group, plus one, is used, truncated to int. For the account tables the SNoName,
     * SNoNameE and NoName settings are copied from that highest record. An empty group falls back
     * to a fixed starting code plus default settings.
     */
    public static net.fennovia.salesman.main._field1  _read_scode(BA ba,String _sgroup1,String _sdate1,String _tablesname) throws Exception {
        net.fennovia.salesman.main._field1 _field1 = null;
        _field1 = new net.fennovia.salesman.main._field1();
        _field1.Initialize();
        if ((_tablesname).equals("Stock_A")) { 
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ["+_tablesname+"] Where [SGroup] = ? Order By [Code] DESC", new String[]{_sgroup1}));
        }else if((_tablesname).equals("ACC_A")) { 
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ["+_tablesname+"] Where [CodeR] = ? Order By [Code] DESC", new String[]{_sgroup1}));
        }else if((_tablesname).equals("ACC_B")) { 
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ["+_tablesname+"] Where [CodeR] = ? Order By [Code] DESC", new String[]{_sgroup1}));
        };
        // Rows are sorted by Code descending, so position 0 holds the group's highest code.
        if (_cur1.getRowCount()>0) { 
        _cur1.setPosition((int) (0));
        _field1.SCode = BA.NumberToString((int) (mostCurrent._mod1._val(ba,_cur1.GetString("Code")))+1);
        if ((_tablesname).equals("Stock_A")) { 
        _cur1.Close();
        // if the next code in the group is already taken, continue after the highest code of the table
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT [Code] FROM ["+_tablesname+"] Where [Code] = ?", new String[]{_field1.SCode}));
        // For example, group maximum 10005 proposes 10006. If 10006 already exists in another
        // group, the table's overall highest code, say 20010, gives 20011.
        if (_cur1.getRowCount()>0) { 
        _cur1.Close();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT [Code] FROM ["+_tablesname+"] Order By [Code] DESC"));
        _cur1.setPosition((int) (0));
        _field1.SCode = BA.NumberToString((int) (mostCurrent._mod1._val(ba,_cur1.GetString("Code")))+1);
        };
        }else {
        _field1.SNoName = _cur1.GetString("SNoName");
        _field1.SNoNameE = _cur1.GetString("SNoNameE");
        _field1.Option1 = mostCurrent._mod1._cbool(ba,_cur1.GetString("NoName"));
        };
        }else {
        // For an empty ACC_A group, _sdate1 "0" starts at "1", while "1" or "2" start at the group
        // code plus "0001". An empty ACC_B group always uses group plus "0001", so group "12"
        // gives "120001". An empty Stock_A group starts at "10001".
        if ((_tablesname).equals("ACC_A") && (_sdate1).equals("0")) { 
        _field1.SCode = "1";
        }else if((_tablesname).equals("ACC_A") && (_sdate1).equals("1")) { 
        _field1.SCode = _sgroup1+"0001";
        }else if((_tablesname).equals("ACC_A") && (_sdate1).equals("2")) { 
        _field1.SCode = _sgroup1+"0001";
        }else if((_tablesname).equals("ACC_B")) { 
        _field1.SCode = _sgroup1+"0001";
        }else if((_tablesname).equals("Stock_A")) { 
        _field1.SCode = "10001";
        };
        _field1.SNoNameE = "";
        _field1.Option1 = Common.False;
        _field1.SNoName = "3";
        // SMoney gets the user's default currency only in this empty-group branch.
        _field1.SMoney = mostCurrent._main._users_money;
        };
        _cur1.Close();
        return _field1;
    }

    /**
     * Returns the table's highest Code plus one. An empty table starts at "1", the part code and
     * "0001"; part code "7" gives "170001". The sum is a double passed to NumberToString.
     */
    public static String  _read_scode_stock(BA ba,String _tablesname) throws Exception {
        String _scode = "";
        _scode = "";
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select * FROM ["+_tablesname+"] Order By [Code] Desc"));
        if (_cur1.getRowCount()>0) { 
        _cur1.setPosition((int) (0));
        _scode = BA.NumberToString(mostCurrent._mod1._val(ba,_cur1.GetString("Code"))+1.0);
        }else {
        _scode = "1"+mostCurrent._main._users_partcode+"0001";
        };
        _cur1.Close();
        return _scode;
    }

    /**
     * Returns the names in Stock_W by name, with an optional leading empty entry.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_sgroup(BA ba,boolean _formmain) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lsgroup = null;
        int _i = 0;
        _i = 0;
        _lsgroup = new anywheresoftware.b4a.objects.collections.List();
        _lsgroup.Initialize();
        if (_formmain==Common.True) { 
        _lsgroup.Add((Object)(""));};
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_W] Order By [Name]"));
        {
            final int step5 = 1;
            final int limit5 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit5 ; _i += step5) {
                _cur1.setPosition(_i);
                _lsgroup.Add((Object)(_cur1.GetString("Name")));
            }
        }
        _cur1.Close();
        return _lsgroup;
    }

    /**
     * Returns the currencies of ACC_Y in Number order. It differs from _read_money only in the
     * optional empty first entry.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_smoney(BA ba,boolean _formmain) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lsmoney = null;
        int _i = 0;
        _i = 0;
        _lsmoney = new anywheresoftware.b4a.objects.collections.List();
        _lsmoney.Initialize();
        if (_formmain==Common.True) { 
        _lsmoney.Add((Object)(""));};
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_Y] Order By [Number]"));
        {
            final int step5 = 1;
            final int limit5 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit5 ; _i += step5) {
                _cur1.setPosition(_i);
                _lsmoney.Add((Object)(_cur1.GetString("Money")));
            }
        }
        _cur1.Close();
        return _lsmoney;
    }

    /**
     * Returns the names in Stock_V by name, with an optional leading empty entry.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_stock(BA ba,boolean _formmain) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lstock = null;
        int _i = 0;
        _i = 0;
        _lstock = new anywheresoftware.b4a.objects.collections.List();
        _lstock.Initialize();
        if (_formmain==Common.True) { 
        _lstock.Add((Object)(""));};
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_V] Order By [Name]"));
        {
            final int step5 = 1;
            final int limit5 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit5 ; _i += step5) {
                _cur1.setPosition(_i);
                _lstock.Add((Object)(_cur1.GetString("Name")));
            }
        }
        _cur1.Close();
        return _lstock;
    }

    /**
     * Returns the distinct values found in either Type1 or Type2 of Stock_A, merged and sorted
     * ascending. GROUP BY already removes repeats within each column. The linear scan below
     * removes values that appear in both.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_stype(BA ba) throws Exception {
        anywheresoftware.b4a.objects.collections.List _ltype = null;
        int _i = 0;
        int _j = 0;
        _i = 0;
        _j = 0;
        _ltype = new anywheresoftware.b4a.objects.collections.List();
        _ltype.Initialize();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT [Type1] FROM [Stock_A] Group By [Type1]"));
        {
            final int step5 = 1;
            final int limit5 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit5 ; _i += step5) {
                _cur1.setPosition(_i);
                _ltype.Add((Object)(_cur1.GetString("Type1")));
            }
        }
        _cur1.Close();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT [Type2] FROM [Stock_A] Group By [Type2]"));
        {
            final int step10 = 1;
            final int limit10 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit10 ; _i += step10) {
                _cur1.setPosition(_i);
                // add Type2 only when it is not already in the list
                mostCurrent._main._passgo = Common.True;
                {
                    final int step12 = 1;
                    final int limit12 = (int) (_ltype.getSize()-1);
                    _j = (int) (0);
                    for (; _j <= limit12 ; _j += step12) {
                        if ((_ltype.Get(_j)).equals((Object)(_cur1.GetString("Type2")))) { 
                        mostCurrent._main._passgo = Common.False;
                        break;
                        };
                    }
                }
                if (mostCurrent._main._passgo==Common.True) { 
                _ltype.Add((Object)(_cur1.GetString("Type2")));};
            }
        }
        _ltype.Sort(Common.True);
        _cur1.Close();
        return _ltype;
    }

    /**
     * Returns the distinct values of column _field1 in table _tablesname, sorted. Both names go
     * into the SQL text as they are. A _formmain of 1 adds a leading empty entry.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_text(BA ba,String _tablesname,String _field1,int _formmain) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lc1 = null;
        int _i = 0;
        _i = 0;
        _lc1 = new anywheresoftware.b4a.objects.collections.List();
        _lc1.Initialize();
        if (_formmain==1) { 
        _lc1.Add((Object)(""));};
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT ["+_field1+"] FROM "+_tablesname+" Group By ["+_field1+"] Order By ["+_field1+"]"));
        {
            final int step5 = 1;
            final int limit5 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit5 ; _i += step5) {
                _cur1.setPosition(_i);
                _lc1.Add((Object)(_cur1.GetString(_field1)));
            }
        }
        _cur1.Close();
        return _lc1;
    }

    /**
     * Like _read_text, but _field2 is appended straight after the table name. It must therefore
     * supply its own leading space and clause, for example " Where [X] = 1".
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_text_where(BA ba,String _tablesname,String _field1,String _field2,int _formmain) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lc1 = null;
        int _i = 0;
        _i = 0;
        _lc1 = new anywheresoftware.b4a.objects.collections.List();
        _lc1.Initialize();
        if (_formmain==1) { 
        _lc1.Add((Object)(""));};
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT ["+_field1+"] FROM "+_tablesname+_field2+" Group By ["+_field1+"] Order By ["+_field1+"]"));
        {
            final int step5 = 1;
            final int limit5 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit5 ; _i += step5) {
                _cur1.setPosition(_i);
                _lc1.Add((Object)(_cur1.GetString(_field1)));
            }
        }
        _cur1.Close();
        return _lc1;
    }

    /**
     * Returns the payment-type labels of the current language. When _formcustomer1 is set it adds
     * account entries: a box entry or the box accounts, then the bank accounts. Each entry is the
     * account code and name joined. The length passed to _sf._vvvv5 is the joined length when
     * under 20, and 20 otherwise.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_tpay(BA ba,boolean _formcustomer1) throws Exception {
        anywheresoftware.b4a.objects.collections.List _ltpay = null;
        int _i = 0;
        _i = 0;
        _ltpay = new anywheresoftware.b4a.objects.collections.List();
        _ltpay.Initialize();
        if (mostCurrent._main._xlang==0) { 
        _ltpay.AddAll(Common.ArrayToList(mostCurrent._main._paymenttype1));
        }else {
        _ltpay.AddAll(Common.ArrayToList(mostCurrent._main._paymenttype2));
        };
        if (_formcustomer1==Common.True) { 
        _sf._initialize(ba.processBA == null ? ba : ba.processBA);
        // entries are "code + name", cut to 20 characters
        if ((mostCurrent._main._users_cposbox).equals("") == false && Common.Not(mostCurrent._main._users_checkl[(int) (0)])) { 
        String _box = mostCurrent._main._users_cposbox+mostCurrent._main._users_nposbox;
        if (_box.length()<20) { 
        _ltpay.Add((Object)(_sf._vvvv5(_box,(int) (1),(int) (_box.length()))));
        }else {
        _ltpay.Add((Object)(_sf._vvvv5(_box,(int) (1),(int) (20))));
        };
        }else if(mostCurrent._main._users_cboxs.equals("") == false) { 
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT [Code], [Name], [NoName] FROM ACC_A Where [CodeR] = ?", new String[]{mostCurrent._main._users_cboxs}));
        {
            final int step16 = 1;
            final int limit16 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit16 ; _i += step16) {
                _cur1.setPosition(_i);
                // Accounts whose NoName flag is true are left out, both here and in the bank list
                // below.
                if (Common.Not(mostCurrent._mod1._cbool(ba,_cur1.GetString("NoName")))) { 
                if ((_cur1.GetString("Code")+_cur1.GetString("Name")).length()<20) { 
                _ltpay.Add((Object)(_sf._vvvv5(_cur1.GetString("Code")+_cur1.GetString("Name"),(int) (1),(int) ((_cur1.GetString("Code")+_cur1.GetString("Name")).length()))));
                }else {
                _ltpay.Add((Object)(_sf._vvvv5(_cur1.GetString("Code")+_cur1.GetString("Name"),(int) (1),(int) (20))));
                };
                };
            }
        }
        _cur1.Close();
        };
        // Bank accounts come from ACC_A rows whose CodeR is the user's bank group. They are added
        // whenever that group is set, whatever happened with the boxes.
        if (mostCurrent._main._users_cbanks.equals("") == false) { 
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT [Code], [Name], [NoName] FROM ACC_A Where [CodeR] = ?", new String[]{mostCurrent._main._users_cbanks}));
        {
            final int step27 = 1;
            final int limit27 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit27 ; _i += step27) {
                _cur1.setPosition(_i);
                if (Common.Not(mostCurrent._mod1._cbool(ba,_cur1.GetString("NoName")))) { 
                if ((_cur1.GetString("Code")+_cur1.GetString("Name")).length()<20) { 
                _ltpay.Add((Object)(_sf._vvvv5(_cur1.GetString("Code")+_cur1.GetString("Name"),(int) (1),(int) ((_cur1.GetString("Code")+_cur1.GetString("Name")).length()))));
                }else {
                _ltpay.Add((Object)(_sf._vvvv5(_cur1.GetString("Code")+_cur1.GetString("Name"),(int) (1),(int) (20))));
                };
                };
            }
        }
        _cur1.Close();
        };
        };
        return _ltpay;
    }

    /**
     * Returns the price-type labels the user may choose from. Slots 1 to 11 are added when
     * _users_checkl[18] is set or _menu1 is true; by _get_price's mapping these are the LSale to
     * Sale?6 columns. Slots 12 to 19 are added under _users_checkl[17] or _menu1; these are the
     * Pur and PurF columns.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_tsale(BA ba,boolean _menu1) throws Exception {
        anywheresoftware.b4a.objects.collections.List _ltsale = null;
        int _i = 0;
        _i = 0;
        _ltsale = new anywheresoftware.b4a.objects.collections.List();
        _ltsale.Initialize();
        if (mostCurrent._main._users_checkl[(int) (18)]==Common.True || _menu1==Common.True) { 
        if (mostCurrent._main._xlang==0) { 
        {
            final int step7 = 1;
            final int limit7 = (int) (11);
            _i = (int) (1);
            for (; _i <= limit7 ; _i += step7) {
                _ltsale.Add((Object)(mostCurrent._main._unitprice1[_i]));
            }
        }
        }else {
        {
            final int step11 = 1;
            final int limit11 = (int) (11);
            _i = (int) (1);
            for (; _i <= limit11 ; _i += step11) {
                _ltsale.Add((Object)(mostCurrent._main._unitprice2[_i]));
            }
        }
        };
        };
        if (mostCurrent._main._users_checkl[(int) (17)]==Common.True || _menu1==Common.True) { 
        if (mostCurrent._main._xlang==0) { 
        {
            final int step19 = 1;
            final int limit19 = (int) (19);
            _i = (int) (12);
            for (; _i <= limit19 ; _i += step19) {
                _ltsale.Add((Object)(mostCurrent._main._unitprice1[_i]));
            }
        }
        }else {
        {
            final int step23 = 1;
            final int limit23 = (int) (19);
            _i = (int) (12);
            for (; _i <= limit23 ; _i += step23) {
                _ltsale.Add((Object)(mostCurrent._main._unitprice2[_i]));
            }
        }
        };
        };
        return _ltsale;
    }

    /**
     * Returns one _users_list record per Users row, with its Number, UserName and PassWord. No
     * order is requested.
     */
    public static anywheresoftware.b4a.objects.collections.List  _read_users(BA ba) throws Exception {
        anywheresoftware.b4a.objects.collections.List _lusers = null;
        int _i = 0;
        net.fennovia.salesman.main._users_list _user1 = null;
        _i = 0;
        _lusers = new anywheresoftware.b4a.objects.collections.List();
        _lusers.Initialize();
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Users]"));
        {
            final int step3 = 1;
            final int limit3 = (int) (_cur1.getRowCount()-1);
            _i = (int) (0);
            for (; _i <= limit3 ; _i += step3) {
                _user1 = new net.fennovia.salesman.main._users_list();
                _cur1.setPosition(_i);
                _user1.User_Id = _cur1.GetInt("Number");
                _user1.UserName = _cur1.GetString("UserName");
                _user1.Password = _cur1.GetString("PassWord");
                _lusers.Add((Object)(_user1));
            }
        }
        _cur1.Close();
        return _lusers;
    }
}
