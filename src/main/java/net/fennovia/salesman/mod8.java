/*
 * Holds one item's stock counters and its Pur and Sale prices in static fields, moves them by
 * invoice rows and writes them back to Stock_A and Stock_B. It also carries amounts along account
 * chains in ACC_A and ACC_B and adjusts SolPay in Stock_F. The main path is _str_update_stock_ab:
 * it loads the item's StockAB row into _cur_stock_a, copies it into the statics through
 * _read_stockab, applies the row, rebuilds the balances and passes the result to
 * _update_stock_a_b. _str_add_items_balance sends summed item rows through the insert mode of the
 * same method. Because the statics and main._msolm are shared, one item's update must finish
 * before another starts.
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
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Keeps no per-call state of its own. Figures pass between methods only through the static fields,
 * so each method's result depends on what earlier calls left there, and _process_globals resets
 * them all.
 */
public class mod8
{
    /**
     * Single instance whose fields reach other modules. Through it the static methods read main's
     * settings (_users_digits, _users_check, _msolm, _costprice, the balance-type arrays) and call
     * mod1's _val, _cbool and _sqlite_data_update.
     */
    private static mod8 mostCurrent = new mod8();
    /**
     * Every call throws a RuntimeException, so a caller can never get an object for this module
     * and must use its static methods.
     */
    public static Object getObject()
    {
        throw new RuntimeException("Code module does not support this method.");
    }
    // module fields
    public static B4XViewWrapper.XUI _xui = null;
    /**
     * Divisor for the average Sale price. The stock-out branch of _str_update_stock_ab sets it to
     * the total outgoing count in the unit of the row's level. Other calls leave it at its last
     * value.
     */
    public static double _r1 = 0d;
    /**
     * Divisor for the average Pur price. The stock-in branch of _str_update_stock_ab sets it to
     * the incoming plus FNum count in the unit of the row's level. When it is zero, that average
     * is set to 0 and no division happens.
     */
    public static double _r2 = 0d;
    /**
     * The row's CPrice times main._msolm, rounded to main._users_digits. It becomes Pur02 (or the
     * type2/type3 equivalent), can raise Pur03, can lower Pur05, and is the first term of the
     * difference that _str_update_stock_ab returns.
     */
    public static double _rr = 0d;
    /**
     * Cursor on the item's StockAB row. Each non-insert call of _str_update_stock_ab replaces it
     * with a fresh query and closes it before writing. _read_stockab reads its first row, and the
     * cost-price and difference steps read its RMoney column directly.
     */
    public static SQL.CursorWrapper _cur_stock_a = null;
    /**
     * Helper whose _vvvv5 result on the row's RMoney decides whether Pur01, Pur02 and PurF12 (or
     * their other-level counterparts) are taken from the row. It is initialized with a BA before
     * each use.
     */
    public static stringfunctions _sf = null;
    /**
     * Type names of the three levels, read from the Type1, Type2 and GCode columns. A row's Type
     * column is compared with them to choose which counters and prices move. An empty type2 or
     * type3 turns that level off, so its fields are zeroed before writing.
     */
    public static String _stock_a_type1 = "";
    public static String _stock_a_type2 = "";
    public static String _stock_a_type3 = "";
    /**
     * Type1 Pur prices. With RMoney "0" to "4", the cost price and the returned difference use
     * Pur02 to Pur06 in that order. Pur01 takes the row's converted UPrice, Pur02 the converted
     * CPrice, Pur03 the highest CPrice seen, Pur04 the average and Pur05 the lowest.
     */
    public static double _pur01 = 0d;
    public static double _pur02 = 0d;
    public static double _pur03 = 0d;
    public static double _pur04 = 0d;
    public static double _pur05 = 0d;
    public static double _pur06 = 0d;
    /**
     * Type2 Pur prices, kept in step with the type1 set. Each equals the type1 value divided by
     * numtype1, or the type1 value is that value times numtype1 when a type2 row drives the
     * update. With numtype1 = 12, a Pur01 of 120 gives a Pur11 of 10.
     */
    public static double _pur11 = 0d;
    public static double _pur12 = 0d;
    public static double _pur13 = 0d;
    public static double _pur14 = 0d;
    public static double _pur15 = 0d;
    public static double _pur16 = 0d;
    /**
     * Pur prices of the type3 level, written to Stock_B under the names Pur01 to Pur06. Each
     * equals the type2 value divided by numtype2, so a Pur11 of 10 with numtype2 = 10 gives a
     * B_Pur01 of 1.
     */
    public static double _b_pur01 = 0d;
    public static double _b_pur02 = 0d;
    public static double _b_pur03 = 0d;
    public static double _b_pur04 = 0d;
    public static double _b_pur05 = 0d;
    public static double _b_pur06 = 0d;
    /**
     * Sale prices per level. LSale takes the latest converted UPrice, OSale only rises to a higher
     * one, WSale only falls to a lower one or replaces a zero, and ASale is Rased2 divided by _r1.
     * Suffixes 1 and 2 are type1 and type2; the B_ fields are type3.
     */
    public static double _lsale1 = 0d;
    public static double _osale1 = 0d;
    public static double _wsale1 = 0d;
    public static double _asale1 = 0d;
    public static double _lsale2 = 0d;
    public static double _osale2 = 0d;
    public static double _wsale2 = 0d;
    /**
     * Pur fields that move only for CodeInv 10 rows. They are derived across levels by the same
     * factors as the other Pur fields.
     */
    public static double _purf12 = 0d;
    public static double _purf22 = 0d;
    public static double _b_purf12 = 0d;
    public static double _b_lsale1 = 0d;
    public static double _b_osale1 = 0d;
    public static double _b_wsale1 = 0d;
    /**
     * Quantity counters per level. FNum takes CodeInv 10 quantities, NumIn other incoming ones and
     * NumOut outgoing ones. NumNow is rebuilt as NumIn + FNum - NumOut, rounded to 3 decimals.
     * Suffixes 1 and 2 are type1 and type2 on Stock_A; the stock_b fields are the type3 level on
     * Stock_B.
     */
    public static double _stock_a_fnum1 = 0d;
    public static double _stock_a_fnum2 = 0d;
    public static double _stock_b_fnum1 = 0d;
    public static double _asale2 = 0d;
    public static double _stock_a_numin1 = 0d;
    public static double _stock_a_numin2 = 0d;
    public static double _stock_b_numin1 = 0d;
    public static double _stock_a_numout1 = 0d;
    public static double _stock_a_numout2 = 0d;
    public static double _stock_b_numout1 = 0d;
    public static double _stock_a_numnow1 = 0d;
    public static double _stock_a_numnow2 = 0d;
    public static double _stock_b_numnow1 = 0d;
    /**
     * A parallel set of U counters with the same rules, except that they move whether or not the
     * row's Send flag is set. The plain counters move only for sent rows.
     */
    public static double _stock_a_ufnum1 = 0d;
    public static double _stock_a_ufnum2 = 0d;
    public static double _stock_b_ufnum1 = 0d;
    public static double _stock_a_unumin1 = 0d;
    public static double _stock_a_unumin2 = 0d;
    public static double _stock_b_unumin1 = 0d;
    public static double _stock_a_unumout1 = 0d;
    public static double _stock_a_unumout2 = 0d;
    public static double _stock_b_unumout1 = 0d;
    public static double _stock_a_unumnow1 = 0d;
    public static double _stock_a_unumnow2 = 0d;
    public static double _stock_b_unumnow1 = 0d;
    /**
     * Money totals. Rased1 sums SFQty plus SumIn and Rased2 sums SumOut, both times main._msolm.
     * They are the numerators of the averages Pur04 and ASale.
     */
    public static double _stock_a_rased1 = 0d;
    public static double _stock_a_rased2 = 0d;
    /**
     * Unit factors: the code counts one type1 unit as numtype1 type2 units and as numtype1 *
     * numtype2 type3 units. With numtype1 = 12 and numtype2 = 10, a type1 quantity of 2 adds 2, 24
     * and 240 to the three levels.
     */
    public static double _stock_a_numtype1 = 0d;
    public static double _stock_a_numtype2 = 0d;
    /**
     * Running total of main._msolm * _pur over sent rows, written to Stock_A as SolRet.
     */
    public static double _stock_a_solret = 0d;
    public static double _b_asale1 = 0d;
    /**
     * References to the app's other modules, all null here. The static methods read main and mod1
     * through mostCurrent.
     */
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
    public models _models = null;
    public modexcel _modexcel = null;
    public printers _printers = null;
    public printservice _printservice = null;
    public starter _starter = null;
    public users _users = null;
    public view_image _view_image = null;
    public httputils2service _httputils2service = null;
    /**
     * Resets every static to its starting value and creates new XUI, cursor and stringfunctions
     * objects. It must run before the other methods, since _sf stays null until then. Running it
     * again discards any figures held in the statics.
     */
    public static String _process_globals() throws Exception{
        _xui = new B4XViewWrapper.XUI();
        _r1 = 0;
        _r2 = 0;
        _rr = 0;
        _cur_stock_a = new SQL.CursorWrapper();
        _sf = new stringfunctions();
        _stock_a_type1 = "";
        _stock_a_type2 = "";
        _stock_a_type3 = "";
        _pur01 = 0;
        _pur02 = 0;
        _pur03 = 0;
        _pur04 = 0;
        _pur05 = 0;
        _pur06 = 0;
        _pur11 = 0;
        _pur12 = 0;
        _pur13 = 0;
        _pur14 = 0;
        _pur15 = 0;
        _pur16 = 0;
        _b_pur01 = 0;
        _b_pur02 = 0;
        _b_pur03 = 0;
        _b_pur04 = 0;
        _b_pur05 = 0;
        _b_pur06 = 0;
        _lsale1 = 0;
        _osale1 = 0;
        _wsale1 = 0;
        _asale1 = 0;
        _lsale2 = 0;
        _osale2 = 0;
        _wsale2 = 0;
        _purf12 = 0;
        _purf22 = 0;
        _b_purf12 = 0;
        _b_lsale1 = 0;
        _b_osale1 = 0;
        _b_wsale1 = 0;
        _stock_a_fnum1 = 0;
        _stock_a_fnum2 = 0;
        _stock_b_fnum1 = 0;
        _asale2 = 0;
        _stock_a_numin1 = 0;
        _stock_a_numin2 = 0;
        _stock_b_numin1 = 0;
        _stock_a_numout1 = 0;
        _stock_a_numout2 = 0;
        _stock_b_numout1 = 0;
        _stock_a_numnow1 = 0;
        _stock_a_numnow2 = 0;
        _stock_b_numnow1 = 0;
        _stock_a_ufnum1 = 0;
        _stock_a_ufnum2 = 0;
        _stock_b_ufnum1 = 0;
        _stock_a_unumin1 = 0;
        _stock_a_unumin2 = 0;
        _stock_b_unumin1 = 0;
        _stock_a_unumout1 = 0;
        _stock_a_unumout2 = 0;
        _stock_b_unumout1 = 0;
        _stock_a_unumnow1 = 0;
        _stock_a_unumnow2 = 0;
        _stock_b_unumnow1 = 0;
        _stock_a_rased1 = 0;
        _stock_a_rased2 = 0;
        _stock_a_numtype1 = 0;
        _stock_a_numtype2 = 0;
        _stock_a_solret = 0;
        _b_asale1 = 0;
        return "";
    }
    /**
     * Copies every column of the row at position 0 of _cur_stock_a into the statics. The caller
     * must first assign that cursor to a query with at least one row. Each later step of
     * _str_update_stock_ab starts from these loaded values and adds the row's effect to them.
     */
    public static String  _read_stockab(anywheresoftware.b4a.BA _bba) throws Exception{
        // Row 0 is read even if the query matched more than one row.
        _cur_stock_a.setPosition((int) (0));
        _pur01 = _cur_stock_a.GetDouble("Pur01");
        _pur02 = _cur_stock_a.GetDouble("Pur02");
        _pur03 = _cur_stock_a.GetDouble("Pur03");
        _pur04 = _cur_stock_a.GetDouble("Pur04");
        _pur05 = _cur_stock_a.GetDouble("Pur05");
        _pur06 = _cur_stock_a.GetDouble("Pur06");
        _pur11 = _cur_stock_a.GetDouble("Pur11");
        _pur12 = _cur_stock_a.GetDouble("Pur12");
        _pur13 = _cur_stock_a.GetDouble("Pur13");
        _pur14 = _cur_stock_a.GetDouble("Pur14");
        _pur15 = _cur_stock_a.GetDouble("Pur15");
        _pur16 = _cur_stock_a.GetDouble("Pur16");
        _purf12 = _cur_stock_a.GetDouble("PurF12");
        _purf22 = _cur_stock_a.GetDouble("PurF22");
        _lsale1 = _cur_stock_a.GetDouble("LSale1");
        _osale1 = _cur_stock_a.GetDouble("OSale1");
        _wsale1 = _cur_stock_a.GetDouble("WSale1");
        _asale1 = _cur_stock_a.GetDouble("ASale1");
        _lsale2 = _cur_stock_a.GetDouble("LSale2");
        _osale2 = _cur_stock_a.GetDouble("OSale2");
        _wsale2 = _cur_stock_a.GetDouble("WSale2");
        _asale2 = _cur_stock_a.GetDouble("ASale2");
        _b_pur01 = _cur_stock_a.GetDouble("B_Pur01");
        _b_pur02 = _cur_stock_a.GetDouble("B_Pur02");
        _b_pur03 = _cur_stock_a.GetDouble("B_Pur03");
        _b_pur04 = _cur_stock_a.GetDouble("B_Pur04");
        _b_pur05 = _cur_stock_a.GetDouble("B_Pur05");
        _b_pur06 = _cur_stock_a.GetDouble("B_Pur06");
        _b_purf12 = _cur_stock_a.GetDouble("B_PurF12");
        _b_lsale1 = _cur_stock_a.GetDouble("B_LSale1");
        _b_osale1 = _cur_stock_a.GetDouble("B_OSale1");
        _b_wsale1 = _cur_stock_a.GetDouble("B_WSale1");
        _b_asale1 = _cur_stock_a.GetDouble("B_ASale1");
        _stock_a_type1 = _cur_stock_a.GetString("Type1");
        _stock_a_type2 = _cur_stock_a.GetString("Type2");
        // The type3 name comes from the GCode column, not a Type3 column.
        _stock_a_type3 = _cur_stock_a.GetString("GCode");
        _stock_a_fnum1 = _cur_stock_a.GetDouble("FNum1");
        _stock_a_fnum2 = _cur_stock_a.GetDouble("FNum2");
        _stock_a_ufnum1 = _cur_stock_a.GetDouble("UFNum1");
        _stock_a_ufnum2 = _cur_stock_a.GetDouble("UFNum2");
        _stock_a_numin1 = _cur_stock_a.GetDouble("NumIn1");
        _stock_a_numin2 = _cur_stock_a.GetDouble("NumIn2");
        _stock_a_numout1 = _cur_stock_a.GetDouble("NumOut1");
        _stock_a_numout2 = _cur_stock_a.GetDouble("NumOut2");
        _stock_a_numnow1 = _cur_stock_a.GetDouble("NumNow1");
        _stock_a_numnow2 = _cur_stock_a.GetDouble("NumNow2");
        _stock_a_unumin1 = _cur_stock_a.GetDouble("UNumIn1");
        _stock_a_unumin2 = _cur_stock_a.GetDouble("UNumIn2");
        _stock_a_unumout1 = _cur_stock_a.GetDouble("UNumOut1");
        _stock_a_unumout2 = _cur_stock_a.GetDouble("UNumOut2");
        _stock_a_unumnow1 = _cur_stock_a.GetDouble("UNumNow1");
        _stock_a_unumnow2 = _cur_stock_a.GetDouble("UNumNow2");
        _stock_b_fnum1 = _cur_stock_a.GetDouble("B_FNum1");
        _stock_b_ufnum1 = _cur_stock_a.GetDouble("B_UFNum1");
        _stock_b_numin1 = _cur_stock_a.GetDouble("B_NumIn1");
        _stock_b_numout1 = _cur_stock_a.GetDouble("B_NumOut1");
        _stock_b_numnow1 = _cur_stock_a.GetDouble("B_NumNow1");
        _stock_b_unumin1 = _cur_stock_a.GetDouble("B_UNumIn1");
        _stock_b_unumout1 = _cur_stock_a.GetDouble("B_UNumOut1");
        _stock_b_unumnow1 = _cur_stock_a.GetDouble("B_UNumNow1");
        _stock_a_rased1 = _cur_stock_a.GetDouble("Rased1");
        _stock_a_rased2 = _cur_stock_a.GetDouble("Rased2");
        _stock_a_solret = _cur_stock_a.GetDouble("SolRet");
        // NumType is read as text and parsed, so a non-numeric value throws a
        // NumberFormatException and ends the update. NoPecE goes through mod1._val instead.
        _stock_a_numtype1 = (double)(Double.parseDouble(_cur_stock_a.GetString("NumType")));
        _stock_a_numtype2 = mostCurrent._mod1._val(_bba,_cur_stock_a.GetString("NoPecE"));
        return "";
    }
    /**
     * Adds one item row's summed S_ columns into the statics, then writes them under the code _x
     * through the insert mode of _str_update_stock_ab. The statics, including numtype1 and
     * numtype2, must already hold the item's current figures, because every counter grows from its
     * present value. The row's own Type1/Type2/Type3 columns pick the branch, not the stored type
     * names.
     */
    public static String  _str_add_items_balance(anywheresoftware.b4a.BA _bba,String _x,int _index,SQL.CursorWrapper _cur_item) throws Exception{
        // Rased1 gains both S_SFQty and S_SumIn, in two separately rounded steps. Money values
        // round to main._users_digits; the quantity counters below round to 3 decimals.
        _stock_a_rased1 = Common.Round2((double)(_stock_a_rased1+_cur_item.GetDouble("S_SFQty")),mostCurrent._main._users_digits);
        _stock_a_rased1 = Common.Round2((double)(_stock_a_rased1+_cur_item.GetDouble("S_SumIn")),mostCurrent._main._users_digits);
        _stock_a_rased2 = Common.Round2((double)(_stock_a_rased2+_cur_item.GetDouble("S_SumOut")),mostCurrent._main._users_digits);
        if ((_cur_item.GetString("Type")).equals(_cur_item.GetString("Type1"))) {
            // With users_check[11] set, only the counters of the row's own level change. Otherwise
            // the quantity is also spread to the other levels by the unit factors.
            if (mostCurrent._main._users_check[11]) {
                _stock_a_fnum1 = Common.Round2((double)(_stock_a_fnum1+_cur_item.GetDouble("S_FQty")),(int) (3));
                _stock_a_numin1 = Common.Round2((double)(_stock_a_numin1+_cur_item.GetDouble("S_SQtyIn")),(int) (3));
                _stock_a_numout1 = Common.Round2((double)(_stock_a_numout1+_cur_item.GetDouble("S_SQtyOut")),(int) (3));
                _stock_a_ufnum1 = Common.Round2((double)(_stock_a_ufnum1+_cur_item.GetDouble("S_UFQty")),(int) (3));
                _stock_a_unumin1 = Common.Round2((double)(_stock_a_unumin1+_cur_item.GetDouble("S_USQtyIn")),(int) (3));
                _stock_a_unumout1 = Common.Round2((double)(_stock_a_unumout1+_cur_item.GetDouble("S_USQtyOut")),(int) (3));
            }
            else {
                // A type1 row spreads downward: an S_FQty of 2 with numtype1 = 12 and numtype2 =
                // 10 adds 2 to FNum1, 24 to FNum2 and 240 to the Stock_B FNum1.
                _stock_a_fnum1 = Common.Round2((double)(_stock_a_fnum1+_cur_item.GetDouble("S_FQty")),(int) (3));
                _stock_a_fnum2 = Common.Round2((double)(_stock_a_fnum2+_cur_item.GetDouble("S_FQty")*_stock_a_numtype1),(int) (3));
                _stock_b_fnum1 = Common.Round2((double)(_stock_b_fnum1+_cur_item.GetDouble("S_FQty")*(_stock_a_numtype1*_stock_a_numtype2)),(int) (3));
                _stock_a_numin1 = Common.Round2((double)(_stock_a_numin1+_cur_item.GetDouble("S_SQtyIn")),(int) (3));
                _stock_a_numin2 = Common.Round2((double)(_stock_a_numin2+_cur_item.GetDouble("S_SQtyIn")*_stock_a_numtype1),(int) (3));
                _stock_b_numin1 = Common.Round2((double)(_stock_b_numin1+_cur_item.GetDouble("S_SQtyIn")*(_stock_a_numtype1*_stock_a_numtype2)),(int) (3));
                _stock_a_numout1 = Common.Round2((double)(_stock_a_numout1+_cur_item.GetDouble("S_SQtyOut")),(int) (3));
                _stock_a_numout2 = Common.Round2((double)(_stock_a_numout2+_cur_item.GetDouble("S_SQtyOut")*_stock_a_numtype1),(int) (3));
                _stock_b_numout1 = Common.Round2((double)(_stock_b_numout1+_cur_item.GetDouble("S_SQtyOut")*(_stock_a_numtype1*_stock_a_numtype2)),(int) (3));
                _stock_a_ufnum1 = Common.Round2((double)(_stock_a_ufnum1+_cur_item.GetDouble("S_UFQty")),(int) (3));
                _stock_a_ufnum2 = Common.Round2((double)(_stock_a_ufnum2+_cur_item.GetDouble("S_UFQty")*_stock_a_numtype1),(int) (3));
                _stock_b_ufnum1 = Common.Round2((double)(_stock_b_ufnum1+_cur_item.GetDouble("S_UFQty")*(_stock_a_numtype1*_stock_a_numtype2)),(int) (3));
                _stock_a_unumin1 = Common.Round2((double)(_stock_a_unumin1+_cur_item.GetDouble("S_USQtyIn")),(int) (3));
                _stock_a_unumin2 = Common.Round2((double)(_stock_a_unumin2+_cur_item.GetDouble("S_USQtyIn")*_stock_a_numtype1),(int) (3));
                _stock_b_unumin1 = Common.Round2((double)(_stock_b_unumin1+_cur_item.GetDouble("S_USQtyIn")*(_stock_a_numtype1*_stock_a_numtype2)),(int) (3));
                _stock_a_unumout1 = Common.Round2((double)(_stock_a_unumout1+_cur_item.GetDouble("S_USQtyOut")),(int) (3));
                _stock_a_unumout2 = Common.Round2((double)(_stock_a_unumout2+_cur_item.GetDouble("S_USQtyOut")*_stock_a_numtype1),(int) (3));
                _stock_b_unumout1 = Common.Round2((double)(_stock_b_unumout1+_cur_item.GetDouble("S_USQtyOut")*(_stock_a_numtype1*_stock_a_numtype2)),(int) (3));
            }
        }
        else if ((_cur_item.GetString("Type")).equals(_cur_item.GetString("Type2"))) {
            if (mostCurrent._main._users_check[11]) {
                _stock_a_fnum2 = Common.Round2((double)(_stock_a_fnum2+_cur_item.GetDouble("S_FQty")),(int) (3));
                _stock_a_numin2 = Common.Round2((double)(_stock_a_numin2+_cur_item.GetDouble("S_SQtyIn")),(int) (3));
                _stock_a_numout2 = Common.Round2((double)(_stock_a_numout2+_cur_item.GetDouble("S_SQtyOut")),(int) (3));
                _stock_a_ufnum2 = Common.Round2((double)(_stock_a_ufnum2+_cur_item.GetDouble("S_UFQty")),(int) (3));
                _stock_a_unumin2 = Common.Round2((double)(_stock_a_unumin2+_cur_item.GetDouble("S_USQtyIn")),(int) (3));
                _stock_a_unumout2 = Common.Round2((double)(_stock_a_unumout2+_cur_item.GetDouble("S_USQtyOut")),(int) (3));
            }
            else {
                // For a type2 row, the type1 counters take the row's S_...Serial columns rather
                // than a division, and the type3 counters take the quantity times numtype2.
                _stock_a_fnum2 = Common.Round2((double)(_stock_a_fnum2+_cur_item.GetDouble("S_FQty")),(int) (3));
                _stock_a_fnum1 = Common.Round2(_stock_a_fnum1+_cur_item.GetDouble("S_FSerial"),(int) (3));
                _stock_b_fnum1 = Common.Round2((double)(_stock_b_fnum1+_cur_item.GetDouble("S_FQty")*_stock_a_numtype2),(int) (3));
                _stock_a_numin2 = Common.Round2((double)(_stock_a_numin2+_cur_item.GetDouble("S_SQtyIn")),(int) (3));
                _stock_a_numin1 = Common.Round2(_stock_a_numin1+_cur_item.GetDouble("S_SSerialIn"),(int) (3));
                _stock_b_numin1 = Common.Round2((double)(_stock_b_numin1+_cur_item.GetDouble("S_SQtyIn")*_stock_a_numtype2),(int) (3));
                _stock_a_numout2 = Common.Round2((double)(_stock_a_numout2+_cur_item.GetDouble("S_SQtyOut")),(int) (3));
                _stock_a_numout1 = Common.Round2(_stock_a_numout1+_cur_item.GetDouble("S_SSerialOut"),(int) (3));
                _stock_b_numout1 = Common.Round2((double)(_stock_b_numout1+_cur_item.GetDouble("S_SQtyOut")*_stock_a_numtype2),(int) (3));
                _stock_a_ufnum2 = Common.Round2((double)(_stock_a_ufnum2+_cur_item.GetDouble("S_UFQty")),(int) (3));
                _stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1+_cur_item.GetDouble("S_UFSerial"),(int) (3));
                _stock_b_ufnum1 = Common.Round2((double)(_stock_b_ufnum1+_cur_item.GetDouble("S_UFQty")*_stock_a_numtype2),(int) (3));
                _stock_a_unumin2 = Common.Round2((double)(_stock_a_unumin2+_cur_item.GetDouble("S_USQtyIn")),(int) (3));
                _stock_a_unumin1 = Common.Round2(_stock_a_unumin1+_cur_item.GetDouble("S_USSerialIn"),(int) (3));
                _stock_b_unumin1 = Common.Round2((double)(_stock_b_unumin1+_cur_item.GetDouble("S_USQtyIn")*_stock_a_numtype2),(int) (3));
                _stock_a_unumout2 = Common.Round2((double)(_stock_a_unumout2+_cur_item.GetDouble("S_USQtyOut")),(int) (3));
                _stock_a_unumout1 = Common.Round2(_stock_a_unumout1+_cur_item.GetDouble("S_USSerialOut"),(int) (3));
                _stock_b_unumout1 = Common.Round2((double)(_stock_b_unumout1+_cur_item.GetDouble("S_USQtyOut")*_stock_a_numtype2),(int) (3));
            }
        }
        else if ((_cur_item.GetString("Type")).equals(_cur_item.GetString("Type3"))) {
            if (mostCurrent._main._users_check[11]) {
                _stock_b_fnum1 = Common.Round2((double)(_stock_b_fnum1+_cur_item.GetDouble("S_FQty")),(int) (3));
                _stock_b_numin1 = Common.Round2((double)(_stock_b_numin1+_cur_item.GetDouble("S_SQtyIn")),(int) (3));
                _stock_b_numout1 = Common.Round2((double)(_stock_b_numout1+_cur_item.GetDouble("S_SQtyOut")),(int) (3));
                _stock_b_ufnum1 = Common.Round2((double)(_stock_b_ufnum1+_cur_item.GetDouble("S_UFQty")),(int) (3));
                _stock_b_unumin1 = Common.Round2((double)(_stock_b_unumin1+_cur_item.GetDouble("S_USQtyIn")),(int) (3));
                _stock_b_unumout1 = Common.Round2((double)(_stock_b_unumout1+_cur_item.GetDouble("S_USQtyOut")),(int) (3));
            }
            else {
                // For a type3 row, the type2 counters add the Serial columns and the type1
                // counters add the same value divided by numtype1. An S_FSerial of 24 with
                // numtype1 = 12 adds 24 to FNum2 and 2 to FNum1.
                _stock_b_fnum1 = Common.Round2((double)(_stock_b_fnum1+_cur_item.GetDouble("S_FQty")),(int) (3));
                _stock_a_fnum2 = Common.Round2((double)(_stock_a_fnum2+_cur_item.GetDouble("S_FSerial")),(int) (3));
                _stock_a_fnum1 = Common.Round2((double)(_stock_a_fnum1+_cur_item.GetDouble("S_FSerial")/(double)_stock_a_numtype1),(int) (3));
                _stock_b_numin1 = Common.Round2((double)(_stock_b_numin1+_cur_item.GetDouble("S_SQtyIn")),(int) (3));
                _stock_a_numin2 = Common.Round2((double)(_stock_a_numin2+_cur_item.GetDouble("S_SSerialIn")),(int) (3));
                _stock_a_numin1 = Common.Round2((double)(_stock_a_numin1+_cur_item.GetDouble("S_SSerialIn")/(double)_stock_a_numtype1),(int) (3));
                _stock_b_numout1 = Common.Round2((double)(_stock_b_numout1+_cur_item.GetDouble("S_SQtyOut")),(int) (3));
                _stock_a_numout2 = Common.Round2((double)(_stock_a_numout2+_cur_item.GetDouble("S_SSerialOut")),(int) (3));
                _stock_a_numout1 = Common.Round2((double)(_stock_a_numout1+_cur_item.GetDouble("S_SSerialOut")/(double)_stock_a_numtype1),(int) (3));
                _stock_b_ufnum1 = Common.Round2((double)(_stock_b_ufnum1+_cur_item.GetDouble("S_UFQty")),(int) (3));
                _stock_a_ufnum2 = Common.Round2((double)(_stock_a_ufnum2+_cur_item.GetDouble("S_UFSerial")),(int) (3));
                _stock_a_ufnum1 = Common.Round2((double)(_stock_a_ufnum1+_cur_item.GetDouble("S_UFSerial")/(double)_stock_a_numtype1),(int) (3));
                _stock_b_unumin1 = Common.Round2((double)(_stock_b_unumin1+_cur_item.GetDouble("S_USQtyIn")),(int) (3));
                _stock_a_unumin2 = Common.Round2((double)(_stock_a_unumin2+_cur_item.GetDouble("S_USSerialIn")),(int) (3));
                _stock_a_unumin1 = Common.Round2((double)(_stock_a_unumin1+_cur_item.GetDouble("S_USSerialIn")/(double)_stock_a_numtype1),(int) (3));
                _stock_b_unumout1 = Common.Round2((double)(_stock_b_unumout1+_cur_item.GetDouble("S_USQtyOut")),(int) (3));
                _stock_a_unumout2 = Common.Round2((double)(_stock_a_unumout2+_cur_item.GetDouble("S_USSerialOut")),(int) (3));
                _stock_a_unumout1 = Common.Round2((double)(_stock_a_unumout1+_cur_item.GetDouble("S_USSerialOut")/(double)_stock_a_numtype1),(int) (3));
            }
        }
        // Balances are rebuilt from the updated parts on every call: NumIn 30, FNum 5 and NumOut
        // 12 give NumNow 23.
        _stock_a_numnow1 = Common.Round2((double)(_stock_a_numin1+_stock_a_fnum1-_stock_a_numout1),(int) (3));
        _stock_a_numnow2 = Common.Round2((double)(_stock_a_numin2+_stock_a_fnum2-_stock_a_numout2),(int) (3));
        _stock_b_numnow1 = Common.Round2((double)(_stock_b_numin1+_stock_b_fnum1-_stock_b_numout1),(int) (3));
        _stock_a_unumnow1 = Common.Round2((double)(_stock_a_unumin1+_stock_a_ufnum1-_stock_a_unumout1),(int) (3));
        _stock_a_unumnow2 = Common.Round2((double)(_stock_a_unumin2+_stock_a_ufnum2-_stock_a_unumout2),(int) (3));
        _stock_b_unumnow1 = Common.Round2((double)(_stock_b_unumin1+_stock_b_ufnum1-_stock_b_unumout1),(int) (3));
        // In insert mode, _str_update_stock_ab does not read the cursor and returns the 0 passed
        // as _pur. So this call only writes the counters and Rased totals.
        _str_update_stock_ab(_bba,_x,anywheresoftware.b4a.keywords.Common.True,_index,_cur_item,0);
        return "";
    }
    /**
     * Moves the SolPay column of the Stock_F row whose UUID is _num by _ammount, converted by that
     * row's SolM and multiplied by _index. The row's CodeInv decides the direction: one group adds
     * when _isw is true and subtracts when false, the other group does the reverse, and any other
     * CodeInv leaves the row unchanged.
     */
    public static String  _str_ins_to_pay(anywheresoftware.b4a.BA _bba,double _ammount,byte _inv,String _num,boolean _isw,double _sol_m,String _money,String _code,int _index) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _sql_ = "";
double _ammount2 = 0;
// Nothing happens, and no cursor is opened, when _num is empty or the amount is zero.
if (((_num).equals("") == false) && (_ammount!=0)) { 
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_F Where UUID = ?",new String[]{_num}));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
// Conversion depends on users_check[33]. With _ammount 100, _sol_m 2, SolM 4 and _index 1, the set
// flag gives 100 * (2 / 4) = 50 and the clear flag gives 100 * (4 / 2) = 200. A negative _index
// turns the adjustment around.
if (mostCurrent._main._users_check[33]) { 
_ammount2 = Common.Round2(_ammount*(_sol_m/(double)_cur.GetDouble("SolM"))*_index,mostCurrent._main._users_digits);
 }
else {
_ammount2 = Common.Round2(_ammount*(_cur.GetDouble("SolM")/(double)_sol_m)*_index,mostCurrent._main._users_digits);
 };
// switchObjectToInt returns the position of CodeInv in the list that follows, or -1 if absent.
// Positions 0 to 8 hold CodeInv 1, 2, 5, 7, 24, 25, 32, 35 and 36; positions 9 to 18 hold 0, 3, 4,
// 6, 8, 23, 26, 33, 34 and 37. So CodeInv 5 lands at 2 in the first group and CodeInv 6 at 12 in
// the second.
switch (BA.switchObjectToInt(_cur.GetInt("CodeInv"),(int) (1),(int) (2),(int) (5),(int) (7),(int) (24),(int) (25),(int) (32),(int) (35),(int) (36),(int) (0),(int) (3),(int) (4),(int) (6),(int) (8),(int) (23),(int) (26),(int) (33),(int) (34),(int) (37))) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
// In the first group, _isw true adds the amount to SolPay and false subtracts it. The SQL Round
// keeps the stored sum at main._users_digits places.
if (_isw) { 
_sql_ = "[SolPay] = Round([SolPay] + "+BA.NumberToString(_ammount2)+", "+BA.NumberToString(mostCurrent._main._users_digits)+")";
 }
else {
_sql_ = "[SolPay] = Round([SolPay] - "+BA.NumberToString(_ammount2)+", "+BA.NumberToString(mostCurrent._main._users_digits)+")";
 };
break;
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: 
case 16: 
case 17: 
case 18: 
// The second group moves SolPay the opposite way from the first for the same _isw.
if (_isw) { 
_sql_ = "[SolPay] = Round([SolPay] - "+BA.NumberToString(_ammount2)+", "+BA.NumberToString(mostCurrent._main._users_digits)+")";
 }
else {
_sql_ = "[SolPay] = Round([SolPay] + "+BA.NumberToString(_ammount2)+", "+BA.NumberToString(mostCurrent._main._users_digits)+")";
 };
break;
// Any other CodeInv leaves _sql_ empty, so the update below is skipped.
default:
_sql_ = "";
break;
}
;
if ((_sql_).equals("") == false) { 
// The SET clause is built from formatted numbers, while the UUID is bound as a parameter.
mostCurrent._main._sqldb.ExecNonQuery2("Update Stock_F Set "+_sql_+" Where [UUID] = ?",Common.ArrayToList(new Object[]{_num}));
 };
 };
// Closed whether or not a Stock_F row was found.
_cur.Close();
 };
return "";
}
/**
 * Walks a chain of ACC_A accounts from _codea, following each row's CodeR. It adds _maden2 and
 * _daen2, given for Money _money at factor _sol_m, to each account's Maden and Daen, then
 * recomputes Rased, SRased, SRasedE and Bak. It returns 0 if some code in the chain has no row,
 * after updating the accounts before it. Otherwise it returns the row count of the last account
 * read, or 0 when _codea starts empty.
 */
public static double  _str_make_hr(anywheresoftware.b4a.BA _bba,double _maden2,double _daen2,String _codea,String _money,double _sol_m) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cure = null;
double _sol_r = 0;
double _mad = 0;
double _dae = 0;
double _maden = 0;
double _daen = 0;
String _balancetype1 = "";
String _balancetype2 = "";
double _balance = 0;
double _bak = 0;
double _rowcount = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cure = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The walk ends when a row's CodeR is empty. Each pass reads one account, updates it and moves to
// the next.
while ((_codea).equals("") == false) {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",new String[]{_codea}));
_rowcount = _cur.getRowCount();
if (_rowcount>0) { 
_cur.setPosition((int) (0));
_sol_r = _cur.GetDouble("Sol");
_dae = _cur.GetDouble("Daen");
_mad = _cur.GetDouble("Maden");
// For an account with a different Money, its SolM comes from ACC_Y, falling back to 1 when no
// ACC_Y row matches. The factor is stored in main._msolm, overwriting whatever an earlier call
// left there.
if ((_cur.GetString("Money")).equals(_money) == false) { 
_cure = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{_cur.GetString("Money")}));
if (_cure.getRowCount()>0) { 
_cure.setPosition((int) (0));
mostCurrent._main._msolm = _cure.GetDouble("SolM");
 }
else {
mostCurrent._main._msolm = 1;
 };
// With users_check[33] set, the amounts are scaled by _sol_m / SolM; otherwise by SolM / _sol_m.
// With _sol_m 2, SolM 4 and _maden2 10, Maden grows by 5 or by 20.
if (mostCurrent._main._users_check[33]) { 
_maden = Common.Round2(_mad+_sol_m/(double)mostCurrent._main._msolm*_maden2,mostCurrent._main._users_digits);
_daen = Common.Round2(_dae+_sol_m/(double)mostCurrent._main._msolm*_daen2,mostCurrent._main._users_digits);
 }
else {
_maden = Common.Round2(_mad+mostCurrent._main._msolm/(double)_sol_m*_maden2,mostCurrent._main._users_digits);
_daen = Common.Round2(_dae+mostCurrent._main._msolm/(double)_sol_m*_daen2,mostCurrent._main._users_digits);
 };
_cure.Close();
 }
else {
// When Money matches, the amounts are added unchanged.
_maden = Common.Round2(_mad+_maden2,mostCurrent._main._users_digits);
_daen = Common.Round2(_dae+_daen2,mostCurrent._main._users_digits);
 };
_balancetype1 = "";
_balancetype2 = "";
// Rased is the absolute difference of Maden and Daen. SRased and SRasedE take entry 2 of main's
// balance-type arrays when Maden is larger, entry 3 when Daen is larger, and stay empty when they
// are equal.
if (_maden>_daen) { 
_balance = Common.Round2(_maden-_daen,mostCurrent._main._users_digits);
_balancetype1 = mostCurrent._main._balancetype1[(int) (2)];
_balancetype2 = mostCurrent._main._balancetype2[(int) (2)];
 }
else if (_maden<_daen) { 
_balance = Common.Round2(_daen-_maden,mostCurrent._main._users_digits);
_balancetype1 = mostCurrent._main._balancetype1[(int) (3)];
_balancetype2 = mostCurrent._main._balancetype2[(int) (3)];
 }
else {
_balance = 0;
 };
// Bak comes from the account's Sol. With Maden 110, Daen 40 (balance 70) and Sol 200, Bak is 200 -
// 70 = 130; with Daen the larger it would be 200 + 70 = 270. A negative Sol adds Sol and the
// balance when Maden is larger, and subtracts the balance from |Sol| when Daen is larger. A zero
// balance gives |Sol|, and Sol 0 with a non-zero balance leaves Bak at 0.
_bak = 0;
if ((_maden>_daen) && (_sol_r>0)) { 
_bak = Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sol_r)-_balance,mostCurrent._main._users_digits);
 }
else if ((_maden<_daen) && (_sol_r>0)) { 
_bak = Common.Round2(_sol_r+_balance,mostCurrent._main._users_digits);
 }
else if ((_maden>_daen) && (_sol_r<0)) { 
_bak = Common.Round2(_sol_r+_balance,mostCurrent._main._users_digits);
 }
else if ((_maden<_daen) && (_sol_r<0)) { 
_bak = Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sol_r)-_balance,mostCurrent._main._users_digits);
 }
else if (_balance==0) { 
_bak = Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sol_r),mostCurrent._main._users_digits);
 };
// All values go to mod1._sqlite_data_update as text, with the code quoted by _sqltext for the
// WHERE clause.
mostCurrent._mod1._sqlite_data_update(_bba,"ACC_A",new String[]{"Bak","Maden","Daen","Rased","SRased","SRasedE"},new String[]{BA.NumberToString(_bak),BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_balance),_balancetype1,_balancetype2}," Where [Code] = "+_sqltext(_codea));
// CodeR, the next account in the chain, is read before the cursor is closed.
_codea = _cur.GetString("CodeR");
_cur.Close();
 }
else {
// account chain broken: no row for this code
_cur.Close();
return 0;
 };
 }
;
// Reached only when the walk ends on an empty CodeR, or when _codea was empty from the start.
return _rowcount;
}
/**
 * Runs the same chain walk as _str_make_hr over ACC_B, with the same Money conversion through
 * main._msolm. Each account's Maden and Daen grow by the converted amounts, and Rased becomes the
 * signed value FRased + Maden - Daen; no Bak is kept. A code without a row ends the walk, and the
 * return value is always an empty string.
 */
public static String  _str_make_hra(anywheresoftware.b4a.BA _bba,double _maden1,double _daen1,String _coder,String _money,double _sol_m) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cure = null;
double _mad = 0;
double _dae = 0;
double _frased = 0;
double _fsolr = 0;
double _maden = 0;
double _daen = 0;
String _balancetype1 = "";
String _balancetype2 = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cure = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
while ((_coder).equals("") == false) {
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_B Where [Code] = ?",new String[]{_coder}));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_frased = _cur.GetDouble("FRased");
_dae = _cur.GetDouble("Daen");
_mad = _cur.GetDouble("Maden");
if ((_cur.GetString("Money")).equals(_money) == false) { 
_cure = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{_cur.GetString("Money")}));
if (_cure.getRowCount()>0) { 
_cure.setPosition((int) (0));
mostCurrent._main._msolm = _cure.GetDouble("SolM");
 }
else {
mostCurrent._main._msolm = 1;
 };
if (mostCurrent._main._users_check[33]) { 
_maden = Common.Round2(_mad+_sol_m/(double)mostCurrent._main._msolm*_maden1,mostCurrent._main._users_digits);
_daen = Common.Round2(_dae+_sol_m/(double)mostCurrent._main._msolm*_daen1,mostCurrent._main._users_digits);
 }
else {
_maden = Common.Round2(_mad+mostCurrent._main._msolm/(double)_sol_m*_maden1,mostCurrent._main._users_digits);
_daen = Common.Round2(_dae+mostCurrent._main._msolm/(double)_sol_m*_daen1,mostCurrent._main._users_digits);
 };
_cure.Close();
 }
else {
_maden = Common.Round2(_mad+_maden1,mostCurrent._main._users_digits);
_daen = Common.Round2(_dae+_daen1,mostCurrent._main._users_digits);
 };
// Signed balance before rounding: FRased 50, Maden 30 and Daen 100 give -20, so Rased is stored as
// -20 with balance-type entry 3.
_fsolr = _frased+_maden-_daen;
_balancetype1 = "";
_balancetype2 = "";
// The sign test uses the rounded value, so a remainder that rounds to zero is stored as 0 with
// empty balance types.
if (Common.Round2(_fsolr,mostCurrent._main._users_digits)>0) { 
_fsolr = Common.Round2(_fsolr,mostCurrent._main._users_digits);
_balancetype1 = mostCurrent._main._balancetype1[(int) (2)];
_balancetype2 = mostCurrent._main._balancetype2[(int) (2)];
 }
else if (Common.Round2(_fsolr,mostCurrent._main._users_digits)<0) { 
_fsolr = Common.Round2(_fsolr,mostCurrent._main._users_digits);
_balancetype1 = mostCurrent._main._balancetype1[(int) (3)];
_balancetype2 = mostCurrent._main._balancetype2[(int) (3)];
 }
else {
_fsolr = 0;
 };
// Unlike ACC_A, no Bak column is written, and Rased keeps its sign.
mostCurrent._mod1._sqlite_data_update(_bba,"ACC_B",new String[]{"Maden","Daen","Rased","SRased","SRasedE"},new String[]{BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_fsolr),_balancetype1,_balancetype2}," Where [Code] = "+_sqltext(_coder));
_coder = _cur.GetString("CodeR");
_cur.Close();
 }
else {
_cur.Close();
break;
 };
 }
;
return "";
}
/**
 * Works in two modes chosen by _ins. Insert mode writes the current counters and Rased totals for
 * _codea to Stock_A and Stock_B, and returns _pur as passed. Otherwise it applies invoice row
 * _cur: it loads StockAB, sets main._msolm and main._costprice, moves the counters in the row's
 * direction, updates prices, rebuilds the balances and writes through _update_stock_a_b. It then
 * returns the difference between converted CPrice and the RMoney-chosen Pur price, times quantity
 * and divided by main._msolm, for outgoing rows, and 0 for the rest.
 */
public static double  _str_update_stock_ab(anywheresoftware.b4a.BA _bba,String _codea,boolean _ins,int _index,SQL.CursorWrapper _cur,double _pur) throws Exception{
String _sql2 = "";
String _sql1 = "";
int _vat = 0;
int _codeinv = 0;
double _serial = 0;
double _quantity = 0;
if (_ins) { 
// With no type2 name, the Stock_A type2 price columns are zeroed in the same statement; with no
// type3 name, the Stock_B price columns are.
if ((_stock_a_type2).equals("")) { 
_sql1 = ", [LSale2] = 0, [OSale2] = 0, [WSale2] = 0, [ASale2] = 0, [PurF22] = 0, [Pur11] = 0, [Pur12] = 0, [Pur13] = 0, [Pur14] = 0, [Pur15] = 0, [Pur16] = 0";
 };
if ((_stock_a_type3).equals("")) { 
_sql2 = ", [LSale1] = 0, [OSale1] = 0, [WSale1] = 0, [ASale1] = 0, [PurF12] = 0, [Pur01] = 0, [Pur02] = 0, [Pur03] = 0, [Pur04] = 0, [Pur05] = 0, [Pur06] = 0";
 };
// Sets only the counter and Rased columns. Pur and Sale columns other than those zeroed above keep
// their stored values.
mostCurrent._main._sqldb.ExecNonQuery2("Update [Stock_A] Set [FNum1] = "+BA.NumberToString(_stock_a_fnum1)+", [FNum2] = "+BA.NumberToString(_stock_a_fnum2)+", [NumIn1] = "+BA.NumberToString(_stock_a_numin1)+", [NumIn2] = "+BA.NumberToString(_stock_a_numin2)+", [NumOut1] = "+BA.NumberToString(_stock_a_numout1)+", [NumOut2] = "+BA.NumberToString(_stock_a_numout2)+", [NumNow1] = "+BA.NumberToString(_stock_a_numnow1)+", [NumNow2] = "+BA.NumberToString(_stock_a_numnow2)+", [UFNum1] = "+BA.NumberToString(_stock_a_ufnum1)+", [UFNum2] = "+BA.NumberToString(_stock_a_ufnum2)+", [UNumIn1] = "+BA.NumberToString(_stock_a_unumin1)+", [UNumIn2] = "+BA.NumberToString(_stock_a_unumin2)+", [UNumOut1] = "+BA.NumberToString(_stock_a_unumout1)+", [UNumOut2] = "+BA.NumberToString(_stock_a_unumout2)+", [UNumNow1] = "+BA.NumberToString(_stock_a_unumnow1)+", [UNumNow2] = "+BA.NumberToString(_stock_a_unumnow2)+", [Rased1] = "+BA.NumberToString(_stock_a_rased1)+", [Rased2] = "+BA.NumberToString(_stock_a_rased2)+_sql1+" Where [Code] = ?",Common.ArrayToList(new Object[]{_codea}));
mostCurrent._main._sqldb.ExecNonQuery2("Update [Stock_B] Set [FNum1] = "+BA.NumberToString(_stock_b_fnum1)+", [NumIn1] = "+BA.NumberToString(_stock_b_numin1)+", [NumOut1] = "+BA.NumberToString(_stock_b_numout1)+", [NumNow1] = "+BA.NumberToString(_stock_b_numnow1)+", [UFNum1] = "+BA.NumberToString(_stock_b_ufnum1)+", [UNumIn1] = "+BA.NumberToString(_stock_b_unumin1)+", [UNumOut1] = "+BA.NumberToString(_stock_b_unumout1)+", [UNumNow1] = "+BA.NumberToString(_stock_b_unumnow1)+_sql2+" Where [Code] = ?",Common.ArrayToList(new Object[]{_codea}));
 }
else {
// Non-insert mode: one invoice row drives the update. Quantity sums Fqty, SQtyIn and SQtyOut, and
// serial sums the three matching Serial columns, so whichever of them the row fills is the amount
// applied.
_vat = (int) (_cur.GetInt("VAT"));
_codeinv = (int) (_cur.GetInt("CodeInv"));
_quantity = _cur.GetDouble("Fqty")+_cur.GetDouble("SQtyIn")+_cur.GetDouble("SQtyOut");
_serial = _cur.GetDouble("FSerial")+_cur.GetDouble("SSerialIn")+_cur.GetDouble("SSerialOut");
// Reassigns the shared _cur_stock_a to the item's StockAB row, looked up by Code.
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM StockAB Where [Code] = ?",new String[]{_codea}));
// main._msolm is 1 when the row's Money equals E_Money. Otherwise it is E_SolM / D_SolM with
// users_check[33] set and D_SolM / E_SolM without, so E_SolM 4 and D_SolM 2 give 2 or 0.5.
if ((_cur.GetString("Money")).equals(_cur.GetString("E_Money"))) {
mostCurrent._main._msolm = 1;
 }
else {
if (mostCurrent._main._users_check[33]) { 
mostCurrent._main._msolm = _cur.GetDouble("E_SolM")/(double)_cur.GetDouble("D_SolM");
 }
else {
mostCurrent._main._msolm = _cur.GetDouble("D_SolM")/(double)_cur.GetDouble("E_SolM");
 };
 };
// Must follow the StockAB query, because _read_stockab reads whatever _cur_stock_a holds and every
// counter and price below starts from the values it loads.
_read_stockab(_bba);
// The helper is initialized with the process BA when one exists, otherwise with the caller's BA.
_sf._initialize(_bba.processBA == null ? _bba : _bba.processBA);
// CPrice 50 at a factor of 2 gives _rr = 100.
_rr = Common.Round2(_cur.GetDouble("CPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
_pur = 0;
// main._costprice is UPrice for CodeInv 18 and 20 to 22, and 0 for the incoming codes tested next
// and for gathered "X" rows. Otherwise it is the Pur price that RMoney picks for the row's level,
// divided by main._msolm. An RMoney outside "0" to "4", or a Type matching no level, leaves it as
// it was.
if (_codeinv==(int) (18) || (_codeinv>=(int) (20) && _codeinv<=(int) (22))) { 
mostCurrent._main._costprice = _cur.GetDouble("UPrice");
 }
else if (_codeinv==(int) (0) || _codeinv==(int) (2) || _codeinv==(int) (4) || _codeinv==(int) (10) || _codeinv==(int) (8) || _codeinv==(int) (16) && _vat==(int) (1) || _codeinv==(int) (17) && _vat==(int) (0) || _codeinv==(int) (38)) { 
// Java binds && tighter than ||, so in the test above CodeInv 16 counts only with VAT 1 and
// CodeInv 17 only with VAT 0.
mostCurrent._main._costprice = 0;
 }
else {
if (((_cur.GetString("TypeE")).equals("X") && mostCurrent._mod1._cbool(_bba,_cur.GetString("Gather")))) { 
mostCurrent._main._costprice = 0;
 }
else {
// RMoney "0" to "4" selects Pur02 to Pur06 for a type1 row, Pur12 to Pur16 for type2 and B_Pur02
// to B_Pur06 for type3. With RMoney "2", Pur04 200 and a factor of 2, the cost price is 100.
if ((_stock_a_type1).equals(_cur.GetString("Type"))) { 
if ((_cur_stock_a.GetString("RMoney")).equals("0")) { 
mostCurrent._main._costprice = Common.Round2(_pur02/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("1")) { 
mostCurrent._main._costprice = Common.Round2(_pur03/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("2")) { 
mostCurrent._main._costprice = Common.Round2(_pur04/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("3")) { 
mostCurrent._main._costprice = Common.Round2(_pur05/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("4")) { 
mostCurrent._main._costprice = Common.Round2(_pur06/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
 }
else if (_stock_a_type2.equals(_cur.GetString("Type"))) { 
if ((_cur_stock_a.GetString("RMoney")).equals("0")) { 
mostCurrent._main._costprice = Common.Round2(_pur12/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("1")) { 
mostCurrent._main._costprice = Common.Round2(_pur13/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("2")) { 
mostCurrent._main._costprice = Common.Round2(_pur14/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("3")) { 
mostCurrent._main._costprice = Common.Round2(_pur15/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("4")) { 
mostCurrent._main._costprice = Common.Round2(_pur16/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
 }
else if (_stock_a_type3.equals(_cur.GetString("Type"))) { 
if ((_cur_stock_a.GetString("RMoney")).equals("0")) { 
mostCurrent._main._costprice = Common.Round2(_b_pur02/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("1")) { 
mostCurrent._main._costprice = Common.Round2(_b_pur03/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("2")) { 
mostCurrent._main._costprice = Common.Round2(_b_pur04/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("3")) { 
mostCurrent._main._costprice = Common.Round2(_b_pur05/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("4")) { 
mostCurrent._main._costprice = Common.Round2(_b_pur06/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
 };
 };
 };
// stock in: incoming invoice codes, or gathered "X" items of the listed codes
if (((_codeinv==(int) (0) || _codeinv==(int) (2) || _codeinv==(int) (4) || _codeinv==(int) (10) || _codeinv==(int) (38) || _codeinv==(int) (16) && _vat==(int) (1) || _codeinv==(int) (17) && _vat==(int) (0)) && (_cur.GetString("TypeE").equals("X") == false))
 || ((_codeinv==(int) (1) || _codeinv==(int) (3) || _codeinv==(int) (5) || _codeinv==(int) (6) || _codeinv==(int) (7) || _codeinv==(int) (8) || _codeinv==(int) (16) || _codeinv==(int) (39)) && _cur.GetString("TypeE").equals("X") && mostCurrent._mod1._cbool(_bba,_cur.GetString("Gather")))) {
// Only sent rows move the plain counters, Rased1 and the prices; the U counters further down move
// either way. Rased1 gains (SFQty + SumIn) times the factor.
if (mostCurrent._mod1._cbool(_bba,_cur.GetString("Send"))) { 
_stock_a_rased1 = Common.Round2(_stock_a_rased1+(_cur.GetDouble("SFQty")+_cur.GetDouble("SumIn"))*mostCurrent._main._msolm,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_cur.GetString("Type"))) { 
// CodeInv 10 quantities go to FNum instead of NumIn.
if (mostCurrent._main._users_check[11]) { 
if (_codeinv==(int) (10)) { 
_stock_a_fnum1 = Common.Round2(_stock_a_fnum1+_quantity,(int) (3));
 }
else {
_stock_a_numin1 = Common.Round2(_stock_a_numin1+_quantity,(int) (3));
 };
// _r2 counts all incoming stock in type1 units. With NumIn1 + FNum1 of 2, type2 totals of 24,
// type3 totals of 240, numtype1 = 12 and numtype2 = 10, it is 2 + 2 + 2 = 6.
_r2 = _stock_a_numin1+_stock_a_fnum1+_stock_a_numin2/(double)_stock_a_numtype1+_stock_a_fnum2/(double)_stock_a_numtype1+_stock_b_numin1/(double)(_stock_a_numtype1*_stock_a_numtype2)+_stock_b_fnum1/(double)(_stock_a_numtype1*_stock_a_numtype2);
 }
else {
if (_codeinv==(int) (10)) { 
_stock_a_fnum1 = Common.Round2(_stock_a_fnum1+_quantity,(int) (3));
_stock_a_fnum2 = Common.Round2(_stock_a_fnum2+_stock_a_numtype1*_quantity,(int) (3));
_stock_b_fnum1 = Common.Round2(_stock_b_fnum1+_stock_a_numtype1*_stock_a_numtype2*_quantity,(int) (3));
 }
else {
_stock_a_numin1 = Common.Round2(_stock_a_numin1+_quantity,(int) (3));
_stock_a_numin2 = Common.Round2(_stock_a_numin2+_stock_a_numtype1*_quantity,(int) (3));
_stock_b_numin1 = Common.Round2(_stock_b_numin1+_stock_a_numtype1*_stock_a_numtype2*_quantity,(int) (3));
 };
// Without users_check[11] the levels are kept in step, so the type1 counters alone give the total.
_r2 = _stock_a_numin1+_stock_a_fnum1;
 };
// Prices move only for rows with a non-zero UPrice and a CodeInv other than 2, 3, 6 and 8.
if ((_cur.GetDouble("UPrice")!=0) && _codeinv!=(int) (2) && _codeinv!=(int) (3) && _codeinv!=(int) (6) && _codeinv!=(int) (8)) { 
// Pur03 only rises: it takes _rr whenever _rr is at least its current value.
if (_pur03<=_rr) { 
_pur03 = _rr;};
// Pur01, PurF12 and Pur02 are taken from the row only when _sf._vvvv5 on RMoney with 6 and 1
// returns "1". Pur01 is for CodeInv other than 10, PurF12 for CodeInv 10.
if (_codeinv!=(int) (10) && (_sf._vvvv5(_cur.GetString("RMoney"),(int) (6),(int) (1))).equals("1")) { 
_pur01 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
if (_codeinv==(int) (10) && (_sf._vvvv5(_cur.GetString("RMoney"),(int) (6),(int) (1))).equals("1")) { 
_purf12 = Common.Round2(_rr,mostCurrent._main._users_digits);
 };
if ((_sf._vvvv5(_cur.GetString("RMoney"),(int) (6),(int) (1))).equals("1")) {
_pur02 = Common.Round2(_rr,mostCurrent._main._users_digits);};
// Average Pur price: Rased1 1200 over _r2 = 6 gives Pur04 = 200. An _r2 of 0 gives 0 instead of
// dividing.
if (_r2!=0) { 
_pur04 = Common.Round2(_stock_a_rased1/(double)_r2,mostCurrent._main._users_digits);
 }
else {
_pur04 = 0;
 };
// Pur05 only falls, except that a zero value is always replaced by _rr.
if (_pur05>=_rr || _pur05==0) { 
_pur05 = _rr;};
// Type2 and type3 prices are derived from the rounded type1 values. Pur04 200 with numtype1 = 12
// gives Pur14 16.67 at 2 digits, and numtype2 = 10 then gives B_Pur04 1.67. Pur06, Pur16 and
// B_Pur06 are only loaded and written back, never recomputed in this method.
_pur11 = Common.Round2(_pur01/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
_pur12 = Common.Round2(_pur02/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
_pur13 = Common.Round2(_pur03/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
_pur14 = Common.Round2(_pur04/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
_pur15 = Common.Round2(_pur05/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
if (_codeinv==(int) (10)) { 
_purf22 = Common.Round2(_purf12/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
 };
_b_pur01 = Common.Round2(_pur11/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_pur02 = Common.Round2(_pur12/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_pur03 = Common.Round2(_pur13/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_pur04 = Common.Round2(_pur14/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_pur05 = Common.Round2(_pur15/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
if (_codeinv==(int) (10)) { 
_b_purf12 = Common.Round2(_purf22/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
 };
 };
 }
else if (_stock_a_type2.equals(_cur.GetString("Type"))) { 
// A type2 row runs the same steps with type2 as the level that carries the price, and the other
// levels derived from it.
if (mostCurrent._main._users_check[11]) { 
if (_codeinv==(int) (10)) { 
_stock_a_fnum2 = Common.Round2(_stock_a_fnum2+_quantity,(int) (3));
 }
else {
_stock_a_numin2 = Common.Round2(_stock_a_numin2+_quantity,(int) (3));
 };
// _r2 is in type2 units here: type1 counts are multiplied by numtype1 and type3 counts divided by
// numtype2.
_r2 = _stock_a_numin2+_stock_a_fnum2+_stock_a_numin1*_stock_a_numtype1+_stock_a_fnum1*_stock_a_numtype1+_stock_b_numin1/(double)_stock_a_numtype2+_stock_b_fnum1/(double)_stock_a_numtype2;
 }
else {
if (_codeinv==(int) (10)) { 
_stock_a_fnum2 = Common.Round2(_stock_a_fnum2+_quantity,(int) (3));
// Without users_check[11], a type2 row adds its serial total to the type1 counters and quantity *
// numtype2 to type3.
_stock_a_fnum1 = Common.Round2(_stock_a_fnum1+_serial,(int) (3));
_stock_b_fnum1 = Common.Round2(_stock_b_fnum1+(_stock_a_numtype2*_quantity),(int) (3));
 }
else {
_stock_a_numin2 = Common.Round2(_stock_a_numin2+_quantity,(int) (3));
_stock_a_numin1 = Common.Round2(_stock_a_numin1+_serial,(int) (3));
_stock_b_numin1 = Common.Round2(_stock_b_numin1+(_stock_a_numtype2*_quantity),(int) (3));
 };
_r2 = _stock_a_numin2+_stock_a_fnum2;
 };
if ((_cur.GetDouble("UPrice")!=0) && _codeinv!=(int) (2) && _codeinv!=(int) (3) && _codeinv!=(int) (6) && _codeinv!=(int) (8)) { 
if (_pur13<=_rr) { 
_pur13 = _rr;};
if (_codeinv!=(int) (10) && (_sf._vvvv5(_cur.GetString("RMoney"),(int) (6),(int) (1))).equals("1")) { 
_pur11 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
if (_codeinv==(int) (10) && (_sf._vvvv5(_cur.GetString("RMoney"),(int) (6),(int) (1))).equals("1")) { 
_purf22 = Common.Round2(_rr,mostCurrent._main._users_digits);
 };
if ((_sf._vvvv5(_cur.GetString("RMoney"),(int) (6),(int) (1))).equals("1")) {
_pur12 = Common.Round2(_rr,mostCurrent._main._users_digits);};
if (_r2!=0) { 
_pur14 = Common.Round2(_stock_a_rased1/(double)_r2,mostCurrent._main._users_digits);
 }
else {
_pur14 = 0;
 };
if (_pur15>=_rr || _pur15==0) { 
_pur15 = _rr;};
// Type1 prices are rebuilt upward by multiplying by numtype1, while type3 still divides by
// numtype2. Pur14 10 with numtype1 = 12 gives Pur04 120.
_pur01 = Common.Round2(_pur11*_stock_a_numtype1,mostCurrent._main._users_digits);
_pur02 = Common.Round2(_pur12*_stock_a_numtype1,mostCurrent._main._users_digits);
_pur03 = Common.Round2(_pur13*_stock_a_numtype1,mostCurrent._main._users_digits);
_pur04 = Common.Round2(_pur14*_stock_a_numtype1,mostCurrent._main._users_digits);
_pur05 = Common.Round2(_pur15*_stock_a_numtype1,mostCurrent._main._users_digits);
if (_codeinv==(int) (10)) { 
_purf12 = Common.Round2(_purf22*_stock_a_numtype1,mostCurrent._main._users_digits);
 };
_b_pur01 = Common.Round2(_pur11/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_pur02 = Common.Round2(_pur12/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_pur03 = Common.Round2(_pur13/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_pur04 = Common.Round2(_pur14/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_pur05 = Common.Round2(_pur15/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
if (_codeinv==(int) (10)) { 
_b_purf12 = Common.Round2(_purf22/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
 };
 };
 }
else if (_stock_a_type3.equals(_cur.GetString("Type"))) { 
// A type3 row drives from the type3 level, with _r2 in type3 units and the higher levels derived
// by multiplying.
if (mostCurrent._main._users_check[11]) { 
if (_codeinv==(int) (10)) { 
_stock_b_fnum1 = Common.Round2(_stock_b_fnum1+_quantity,(int) (3));
 }
else {
_stock_b_numin1 = Common.Round2(_stock_b_numin1+_quantity,(int) (3));
 };
// Type2 counts times numtype2, and type1 counts times both factors, bring everything into type3
// units.
_r2 = _stock_b_numin1+_stock_b_fnum1+_stock_a_numin2*_stock_a_numtype2+_stock_a_fnum2*_stock_a_numtype2+_stock_a_numin1*_stock_a_numtype1*_stock_a_numtype2+_stock_a_fnum1*_stock_a_numtype1*_stock_a_numtype2;
 }
else {
if (_codeinv==(int) (10)) { 
_stock_b_fnum1 = Common.Round2(_stock_b_fnum1+_quantity,(int) (3));
_stock_a_fnum2 = Common.Round2(_stock_a_fnum2+_serial,(int) (3));
_stock_a_fnum1 = Common.Round2(_stock_a_fnum1+(_serial/(double)_stock_a_numtype1),(int) (3));
 }
else {
_stock_b_numin1 = Common.Round2(_stock_b_numin1+_quantity,(int) (3));
_stock_a_numin2 = Common.Round2(_stock_a_numin2+_serial,(int) (3));
_stock_a_numin1 = Common.Round2(_stock_a_numin1+(_serial/(double)_stock_a_numtype1),(int) (3));
 };
_r2 = _stock_b_numin1+_stock_b_fnum1;
 };
if ((_cur.GetDouble("UPrice")!=0) && _codeinv!=(int) (2) && _codeinv!=(int) (3) && _codeinv!=(int) (6) && _codeinv!=(int) (8)) { 
if (_b_pur03<=_rr) { 
_b_pur03 = _rr;};
if (_codeinv!=(int) (10) && (_sf._vvvv5(_cur.GetString("RMoney"),(int) (6),(int) (1))).equals("1")) { 
_b_pur01 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
if (_codeinv==(int) (10) && (_sf._vvvv5(_cur.GetString("RMoney"),(int) (6),(int) (1))).equals("1")) { 
_b_purf12 = Common.Round2(_rr,mostCurrent._main._users_digits);
 };
if ((_sf._vvvv5(_cur.GetString("RMoney"),(int) (6),(int) (1))).equals("1")) {
_b_pur02 = Common.Round2(_rr,mostCurrent._main._users_digits);};
if (_r2!=0) { 
// The type3 average also divides the item-wide Rased1.
_b_pur04 = Common.Round2(_stock_a_rased1/(double)_r2,mostCurrent._main._users_digits);
 }
else {
_b_pur04 = 0;
 };
if (_b_pur05>=_rr || _b_pur05==0) { 
_b_pur05 = _rr;};
// Prices cascade upward: B_Pur01 1 with numtype2 = 10 gives Pur11 10, and numtype1 = 12 then gives
// Pur01 120.
_pur11 = Common.Round2(_b_pur01*_stock_a_numtype2,mostCurrent._main._users_digits);
_pur12 = Common.Round2(_b_pur02*_stock_a_numtype2,mostCurrent._main._users_digits);
_pur13 = Common.Round2(_b_pur03*_stock_a_numtype2,mostCurrent._main._users_digits);
_pur14 = Common.Round2(_b_pur04*_stock_a_numtype2,mostCurrent._main._users_digits);
_pur15 = Common.Round2(_b_pur05*_stock_a_numtype2,mostCurrent._main._users_digits);
if (_codeinv==(int) (10)) { 
_purf22 = Common.Round2(_b_purf12*_stock_a_numtype2,mostCurrent._main._users_digits);
 };
_pur01 = Common.Round2(_pur11*_stock_a_numtype1,mostCurrent._main._users_digits);
_pur02 = Common.Round2(_pur12*_stock_a_numtype1,mostCurrent._main._users_digits);
_pur03 = Common.Round2(_pur13*_stock_a_numtype1,mostCurrent._main._users_digits);
_pur04 = Common.Round2(_pur14*_stock_a_numtype1,mostCurrent._main._users_digits);
_pur05 = Common.Round2(_pur15*_stock_a_numtype1,mostCurrent._main._users_digits);
if (_codeinv==(int) (10)) { 
_purf12 = Common.Round2(_purf22*_stock_a_numtype1,mostCurrent._main._users_digits);
 };
 };
 };
 };
// The U counters follow every incoming row whether or not Send is set: UNumIn for CodeInv other
// than 10, UFNum for CodeInv 10.
if (mostCurrent._main._users_check[11]) { 
if ((_stock_a_type1).equals(_cur.GetString("Type")) && _codeinv!=(int) (10)) { 
_stock_a_unumin1 = Common.Round2(_stock_a_unumin1+_quantity,(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type")) && _codeinv!=(int) (10)) { 
_stock_a_unumin2 = Common.Round2(_stock_a_unumin2+_quantity,(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type")) && _codeinv!=(int) (10)) { 
_stock_b_unumin1 = Common.Round2(_stock_b_unumin1+_quantity,(int) (3));
 }
else if (_stock_a_type1.equals(_cur.GetString("Type")) && _codeinv==(int) (10)) { 
_stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1+_quantity,(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type")) && _codeinv==(int) (10)) { 
_stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2+_quantity,(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type")) && _codeinv==(int) (10)) { 
_stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1+_quantity,(int) (3));
 };
 }
else {
// Spreading follows the plain counters: a type1 quantity of 2 with factors 12 and 10 adds 2, 24
// and 240.
if ((_stock_a_type1).equals(_cur.GetString("Type")) && _codeinv!=(int) (10)) { 
_stock_a_unumin1 = Common.Round2(_stock_a_unumin1+_quantity,(int) (3));
_stock_a_unumin2 = Common.Round2(_stock_a_unumin2+_stock_a_numtype1*_quantity,(int) (3));
_stock_b_unumin1 = Common.Round2(_stock_b_unumin1+_stock_a_numtype1*_stock_a_numtype2*_quantity,(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type")) && _codeinv!=(int) (10)) { 
_stock_a_unumin2 = Common.Round2(_stock_a_unumin2+_quantity,(int) (3));
_stock_a_unumin1 = Common.Round2(_stock_a_unumin1+_serial,(int) (3));
_stock_b_unumin1 = Common.Round2(_stock_b_unumin1+(_stock_a_numtype2*_quantity),(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type")) && _codeinv!=(int) (10)) { 
_stock_b_unumin1 = Common.Round2(_stock_b_unumin1+_quantity,(int) (3));
_stock_a_unumin2 = Common.Round2(_stock_a_unumin2+_serial,(int) (3));
_stock_a_unumin1 = Common.Round2(_stock_a_unumin1+(_serial/(double)_stock_a_numtype1),(int) (3));
 }
else if (_stock_a_type1.equals(_cur.GetString("Type")) && _codeinv==(int) (10)) { 
_stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1+_quantity,(int) (3));
_stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2+_stock_a_numtype1*_quantity,(int) (3));
_stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1+_stock_a_numtype1*_stock_a_numtype2*_quantity,(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type")) && _codeinv==(int) (10)) { 
_stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2+_quantity,(int) (3));
_stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1+_serial,(int) (3));
_stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1+(_stock_a_numtype2*_quantity),(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type")) && _codeinv==(int) (10)) { 
_stock_b_ufnum1 = Common.Round2(_stock_b_ufnum1+_quantity,(int) (3));
_stock_a_ufnum2 = Common.Round2(_stock_a_ufnum2+_serial,(int) (3));
_stock_a_ufnum1 = Common.Round2(_stock_a_ufnum1+(_serial/(double)_stock_a_numtype1),(int) (3));
 };
 };
 }
// stock out: outgoing invoice codes, or non-gathered "X" items of the listed codes
else if (((_codeinv==(int) (1) || _codeinv==(int) (3) || _codeinv==(int) (5) || _codeinv==(int) (6) || _codeinv==(int) (7) || _codeinv==(int) (8) || _codeinv==(int) (39) || _codeinv==(int) (16) && _vat==(int) (0) || _codeinv==(int) (17) && _vat==(int) (1)) && (_cur.GetString("TypeE").equals("X") == false))
 || ((_codeinv==(int) (1) || _codeinv==(int) (3) || _codeinv==(int) (5) || _codeinv==(int) (6) || _codeinv==(int) (7) || _codeinv==(int) (8) || _codeinv==(int) (16) || _codeinv==(int) (39)) && _cur.GetString("TypeE").equals("X") && Common.Not(mostCurrent._mod1._cbool(_bba,_cur.GetString("Gather"))))) {
// Stock-out: sent rows add SumOut times the factor to Rased2 and move NumOut; the U counters below
// move either way.
if (mostCurrent._mod1._cbool(_bba,_cur.GetString("Send"))) { 
_stock_a_rased2 = Common.Round2(_stock_a_rased2+_cur.GetDouble("SumOut")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
if ((_stock_a_type1).equals(_cur.GetString("Type"))) { 
if (mostCurrent._main._users_check[11]) { 
_stock_a_numout1 = Common.Round2(_stock_a_numout1+_quantity,(int) (3));
// _r1 is all outgoing stock in type1 units and serves as the ASale divisor.
_r1 = _stock_a_numout1+_stock_a_numout2/(double)_stock_a_numtype1+_stock_b_numout1/(double)(_stock_a_numtype1*_stock_a_numtype2);
 }
else {
_stock_a_numout1 = Common.Round2(_stock_a_numout1+_quantity,(int) (3));
_stock_a_numout2 = Common.Round2(_stock_a_numout2+_stock_a_numtype1*_quantity,(int) (3));
_stock_b_numout1 = Common.Round2(_stock_b_numout1+_stock_a_numtype1*_stock_a_numtype2*_quantity,(int) (3));
_r1 = _stock_a_numout1;
 };
// Sale prices move only for a non-zero UPrice, a CodeInv other than 3, 6, 8, 16 and 17, and a
// TypeE other than "X".
if ((_cur.GetDouble("UPrice")!=0) && _codeinv!=(int) (3) && _codeinv!=(int) (6) && _codeinv!=(int) (8) && _codeinv!=(int) (16) && _codeinv!=(int) (17) && ((_cur.GetString("TypeE")).equals("X") == false)) { 
// LSale1 takes the converted UPrice each time. OSale1 keeps the highest value and WSale1 the
// lowest, with a zero WSale1 replaced.
_lsale1 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
if (_osale1<=_cur.GetDouble("UPrice")*mostCurrent._main._msolm) { 
_osale1 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
if (_wsale1>=_cur.GetDouble("UPrice")*mostCurrent._main._msolm || _wsale1==0) { 
_wsale1 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
// Average Sale price: Rased2 900 over _r1 = 6 gives ASale1 = 150. An _r1 of 0 gives 0.
if (_r1!=0) { 
_asale1 = Common.Round2(_stock_a_rased2/(double)_r1,mostCurrent._main._users_digits);
 }
else {
_asale1 = 0;
 };
// Lower levels are derived by division, as with the Pur prices.
_lsale2 = Common.Round2(_lsale1/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
_osale2 = Common.Round2(_osale1/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
_wsale2 = Common.Round2(_wsale1/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
_asale2 = Common.Round2(_asale1/(double)_stock_a_numtype1,mostCurrent._main._users_digits);
_b_lsale1 = Common.Round2(_lsale2/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_osale1 = Common.Round2(_osale2/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_wsale1 = Common.Round2(_wsale2/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_asale1 = Common.Round2(_asale2/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
 };
// The difference is skipped for CodeInv 16 and 17 and for "X" rows. RMoney "0" with _rr 150, Pur02
// 120, quantity 2 and factor 1 gives (150 - 120) * 2 / 1 = 60. An RMoney outside "0" to "4" leaves
// _pur at 0.
if (_codeinv!=(int) (16) && _codeinv!=(int) (17) && (_cur.GetString("TypeE").equals("X") == false)) { 
if ((_cur_stock_a.GetString("RMoney")).equals("0")) { 
_pur = Common.Round2(((_rr-_pur02)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("1")) { 
_pur = Common.Round2(((_rr-_pur03)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("2")) { 
_pur = Common.Round2(((_rr-_pur04)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("3")) { 
_pur = Common.Round2(((_rr-_pur05)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("4")) { 
_pur = Common.Round2(((_rr-_pur06)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
 };
 }
else if (_stock_a_type2.equals(_cur.GetString("Type"))) { 
if (mostCurrent._main._users_check[11]) { 
_stock_a_numout2 = Common.Round2(_stock_a_numout2+_quantity,(int) (3));
// _r1 is in type2 units here.
_r1 = _stock_a_numout2+_stock_a_numout1*_stock_a_numtype1+_stock_b_numout1/(double)_stock_a_numtype2;
 }
else {
_stock_a_numout2 = Common.Round2(_stock_a_numout2+_quantity,(int) (3));
_stock_a_numout1 = Common.Round2(_stock_a_numout1+_serial,(int) (3));
_stock_b_numout1 = Common.Round2(_stock_b_numout1+_stock_a_numtype2*_quantity,(int) (3));
_r1 = _stock_a_numout2;
 };
if ((_cur.GetDouble("UPrice")!=0) && _codeinv!=(int) (3) && _codeinv!=(int) (6) && _codeinv!=(int) (8) && _codeinv!=(int) (16) && _codeinv!=(int) (17) && ((_cur.GetString("TypeE")).equals("X") == false)) { 
_lsale2 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
if (_osale2<=_cur.GetDouble("UPrice")*mostCurrent._main._msolm) { 
_osale2 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
if (_wsale2>=_cur.GetDouble("UPrice")*mostCurrent._main._msolm || _wsale2==0) { 
_wsale2 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
if (_r1!=0) { 
_asale2 = Common.Round2(_stock_a_rased2/(double)_r1,mostCurrent._main._users_digits);
 }
else {
_asale2 = 0;
 };
// Type1 Sale prices are rebuilt by multiplying by numtype1, while type3 divides by numtype2.
_lsale1 = Common.Round2(_lsale2*_stock_a_numtype1,mostCurrent._main._users_digits);
_osale1 = Common.Round2(_osale2*_stock_a_numtype1,mostCurrent._main._users_digits);
_wsale1 = Common.Round2(_wsale2*_stock_a_numtype1,mostCurrent._main._users_digits);
_asale1 = Common.Round2(_asale2*_stock_a_numtype1,mostCurrent._main._users_digits);
_b_lsale1 = Common.Round2(_lsale2/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_osale1 = Common.Round2(_osale2/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_wsale1 = Common.Round2(_wsale2/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
_b_asale1 = Common.Round2(_asale2/(double)_stock_a_numtype2,mostCurrent._main._users_digits);
 };
// Same difference rule, using the type2 Pur prices.
if (_codeinv!=(int) (16) && _codeinv!=(int) (17) && (_cur.GetString("TypeE").equals("X") == false)) { 
if ((_cur_stock_a.GetString("RMoney")).equals("0")) { 
_pur = Common.Round2(((_rr-_pur12)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("1")) { 
_pur = Common.Round2(((_rr-_pur13)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("2")) { 
_pur = Common.Round2(((_rr-_pur14)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("3")) { 
_pur = Common.Round2(((_rr-_pur15)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("4")) { 
_pur = Common.Round2(((_rr-_pur16)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
 };
 }
else if (_stock_a_type3.equals(_cur.GetString("Type"))) { 
if (mostCurrent._main._users_check[11]) { 
_stock_b_numout1 = Common.Round2(_stock_b_numout1+_quantity,(int) (3));
// _r1 is in type3 units here.
_r1 = _stock_b_numout1+_stock_a_numout2*_stock_a_numtype2+_stock_a_numout1*_stock_a_numtype1*_stock_a_numtype2;
 }
else {
_stock_b_numout1 = Common.Round2(_stock_b_numout1+_quantity,(int) (3));
_stock_a_numout2 = Common.Round2(_stock_a_numout2+_serial,(int) (3));
_stock_a_numout1 = Common.Round2(_stock_a_numout1+_serial/(double)_stock_a_numtype1,(int) (3));
_r1 = _stock_b_numout1;
 };
if ((_cur.GetDouble("UPrice")!=0) && _codeinv!=(int) (3) && _codeinv!=(int) (6) && _codeinv!=(int) (8) && _codeinv!=(int) (16) && _codeinv!=(int) (17) && ((_cur.GetString("TypeE")).equals("X") == false)) { 
_b_lsale1 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
if (_b_osale1<=_cur.GetDouble("UPrice")*mostCurrent._main._msolm) { 
_b_osale1 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
if (_b_wsale1>=_cur.GetDouble("UPrice")*mostCurrent._main._msolm || _b_wsale1==0) { 
_b_wsale1 = Common.Round2(_cur.GetDouble("UPrice")*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
if (_r1!=0) { 
_b_asale1 = Common.Round2(_stock_a_rased2/(double)_r1,mostCurrent._main._users_digits);
 }
else {
_b_asale1 = 0;
 };
// Both higher levels are derived by multiplying, type2 first.
_lsale2 = Common.Round2(_b_lsale1*_stock_a_numtype2,mostCurrent._main._users_digits);
_osale2 = Common.Round2(_b_osale1*_stock_a_numtype2,mostCurrent._main._users_digits);
_wsale2 = Common.Round2(_b_wsale1*_stock_a_numtype2,mostCurrent._main._users_digits);
_asale2 = Common.Round2(_b_asale1*_stock_a_numtype2,mostCurrent._main._users_digits);
_lsale1 = Common.Round2(_lsale2*_stock_a_numtype1,mostCurrent._main._users_digits);
_osale1 = Common.Round2(_osale2*_stock_a_numtype1,mostCurrent._main._users_digits);
_wsale1 = Common.Round2(_wsale2*_stock_a_numtype1,mostCurrent._main._users_digits);
_asale1 = Common.Round2(_asale2*_stock_a_numtype1,mostCurrent._main._users_digits);
 };
// Same difference rule, using the type3 Pur prices.
if (_codeinv!=(int) (16) && _codeinv!=(int) (17) && (_cur.GetString("TypeE").equals("X") == false)) { 
if ((_cur_stock_a.GetString("RMoney")).equals("0")) { 
_pur = Common.Round2(((_rr-_b_pur02)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("1")) { 
_pur = Common.Round2(((_rr-_b_pur03)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("2")) { 
_pur = Common.Round2(((_rr-_b_pur04)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("3")) { 
_pur = Common.Round2(((_rr-_b_pur05)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }
else if ((_cur_stock_a.GetString("RMoney")).equals("4")) { 
_pur = Common.Round2(((_rr-_b_pur06)*_quantity)/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
 };
 };
 };
// Outgoing U counters move whether or not Send is set.
if (mostCurrent._main._users_check[11]) { 
if ((_stock_a_type1).equals(_cur.GetString("Type"))) { 
_stock_a_unumout1 = Common.Round2(_stock_a_unumout1+_quantity,(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type"))) { 
_stock_a_unumout2 = Common.Round2(_stock_a_unumout2+_quantity,(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type"))) { 
_stock_b_unumout1 = Common.Round2(_stock_b_unumout1+_quantity,(int) (3));
 };
 }
else {
if ((_stock_a_type1).equals(_cur.GetString("Type"))) { 
_stock_a_unumout1 = Common.Round2(_stock_a_unumout1+_quantity,(int) (3));
_stock_a_unumout2 = Common.Round2(_stock_a_unumout2+_stock_a_numtype1*_quantity,(int) (3));
_stock_b_unumout1 = Common.Round2(_stock_b_unumout1+_stock_a_numtype1*_stock_a_numtype2*_quantity,(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type"))) { 
_stock_a_unumout2 = Common.Round2(_stock_a_unumout2+_quantity,(int) (3));
_stock_a_unumout1 = Common.Round2(_stock_a_unumout1+_serial,(int) (3));
_stock_b_unumout1 = Common.Round2(_stock_b_unumout1+_stock_a_numtype2*_quantity,(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type"))) { 
_stock_b_unumout1 = Common.Round2(_stock_b_unumout1+_quantity,(int) (3));
_stock_a_unumout2 = Common.Round2(_stock_a_unumout2+_serial,(int) (3));
_stock_a_unumout1 = Common.Round2(_stock_a_unumout1+_serial/(double)_stock_a_numtype1,(int) (3));
 };
 };
 }
else if (_codeinv==(int) (18)) { 
// quantity correction: positive adds, negative subtracts
if (mostCurrent._mod1._cbool(_bba,_cur.GetString("Send"))) { 
// Only the row's own level changes, with no spreading to the others. A zero quantity changes
// nothing.
if (_quantity>0) { 
if ((_stock_a_type1).equals(_cur.GetString("Type"))) { 
_stock_a_numin1 = Common.Round2(_stock_a_numin1+_quantity,(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type"))) { 
_stock_a_numin2 = Common.Round2(_stock_a_numin2+_quantity,(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type"))) { 
_stock_b_numin1 = Common.Round2(_stock_b_numin1+_quantity,(int) (3));
 };
 }
else if (_quantity<0) { 
if ((_stock_a_type1).equals(_cur.GetString("Type"))) { 
_stock_a_numin1 = Common.Round2(_stock_a_numin1-anywheresoftware.b4a.keywords.Common.Abs(_quantity),(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type"))) { 
_stock_a_numin2 = Common.Round2(_stock_a_numin2-anywheresoftware.b4a.keywords.Common.Abs(_quantity),(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type"))) { 
_stock_b_numin1 = Common.Round2(_stock_b_numin1-anywheresoftware.b4a.keywords.Common.Abs(_quantity),(int) (3));
 };
 };
 };
// The U counters take the same correction even when Send is not set.
if (_quantity>0) { 
if ((_stock_a_type1).equals(_cur.GetString("Type"))) { 
_stock_a_unumin1 = Common.Round2(_stock_a_unumin1+_quantity,(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type"))) { 
_stock_a_unumin2 = Common.Round2(_stock_a_unumin2+_quantity,(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type"))) { 
_stock_b_unumin1 = Common.Round2(_stock_b_unumin1+_quantity,(int) (3));
 };
 }
else if (_quantity<0) { 
if ((_stock_a_type1).equals(_cur.GetString("Type"))) { 
_stock_a_unumin1 = Common.Round2(_stock_a_unumin1-anywheresoftware.b4a.keywords.Common.Abs(_quantity),(int) (3));
 }
else if (_stock_a_type2.equals(_cur.GetString("Type"))) { 
_stock_a_unumin2 = Common.Round2(_stock_a_unumin2-anywheresoftware.b4a.keywords.Common.Abs(_quantity),(int) (3));
 }
else if (_stock_a_type3.equals(_cur.GetString("Type"))) { 
_stock_b_unumin1 = Common.Round2(_stock_b_unumin1-anywheresoftware.b4a.keywords.Common.Abs(_quantity),(int) (3));
 };
 };
 };
// SolRet and the plain balances change only for sent rows. With _pur 60 and a factor of 2, SolRet
// grows by 120.
if (mostCurrent._mod1._cbool(_bba,_cur.GetString("Send"))) { 
_stock_a_solret = Common.Round2(_stock_a_solret+(mostCurrent._main._msolm*_pur),mostCurrent._main._users_digits);
_stock_a_numnow1 = Common.Round2(_stock_a_numin1+_stock_a_fnum1-_stock_a_numout1,(int) (3));
_stock_a_numnow2 = Common.Round2(_stock_a_numin2+_stock_a_fnum2-_stock_a_numout2,(int) (3));
_stock_b_numnow1 = Common.Round2(_stock_b_numin1+_stock_b_fnum1-_stock_b_numout1,(int) (3));
 };
// U balances are rebuilt on every non-insert call, including rows whose CodeInv matches no branch.
_stock_a_unumnow1 = Common.Round2(_stock_a_unumin1+_stock_a_ufnum1-_stock_a_unumout1,(int) (3));
_stock_a_unumnow2 = Common.Round2(_stock_a_unumin2+_stock_a_ufnum2-_stock_a_unumout2,(int) (3));
_stock_b_unumnow1 = Common.Round2(_stock_b_unumin1+_stock_b_ufnum1-_stock_b_unumout1,(int) (3));
// The StockAB cursor is closed before writing, so no later step may read it.
_cur_stock_a.Close();
_update_stock_a_b(_bba,_codea);
 };
// Non-zero only for outgoing rows that reached one of the difference steps.
return _pur;
}
/**
 * Writes the statics for _codea to Stock_A and Stock_B, first zeroing the figures of any level
 * whose type name is empty. Stock_A receives SolRet, the type1 and type2 counters and prices, and
 * the Rased totals. Stock_B receives the type3 counters and prices under its Pur, PurF12 and Sale
 * column names.
 */
public static String  _update_stock_a_b(anywheresoftware.b4a.BA _bba,String _codea) throws Exception{
// With no type2 name, the type2 prices and counters are cleared here, discarding whatever the
// update computed for them.
if ((_stock_a_type2).equals("")) { 
_lsale2 = 0;
_osale2 = 0;
_wsale2 = 0;
_asale2 = 0;
_purf22 = 0;
_pur11 = 0;
_pur12 = 0;
_pur13 = 0;
_pur14 = 0;
_pur15 = 0;
_stock_a_fnum2 = 0;
_stock_a_ufnum2 = 0;
_stock_a_numin2 = 0;
_stock_a_unumin2 = 0;
_stock_a_numout2 = 0;
_stock_a_unumout2 = 0;
_stock_a_numnow2 = 0;
_stock_a_unumnow2 = 0;
 };
// With no type3 name, the B_ prices and stock_b counters are cleared the same way.
if ((_stock_a_type3).equals("")) { 
_b_lsale1 = 0;
_b_osale1 = 0;
_b_wsale1 = 0;
_b_asale1 = 0;
_b_purf12 = 0;
_b_pur01 = 0;
_b_pur02 = 0;
_b_pur03 = 0;
_b_pur04 = 0;
_b_pur05 = 0;
_stock_b_fnum1 = 0;
_stock_b_ufnum1 = 0;
_stock_b_numin1 = 0;
_stock_b_unumin1 = 0;
_stock_b_numout1 = 0;
_stock_b_unumout1 = 0;
_stock_b_numnow1 = 0;
_stock_b_unumnow1 = 0;
 };
// Numbers pass through BA.NumberToString, and the code goes through _sqltext for the WHERE clause.
mostCurrent._mod1._sqlite_data_update(_bba,"Stock_A",new String[]{"SolRet","FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2","UFNum1","UFNum2","UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF12","PurF22","LSale1","LSale2","OSale1","OSale2","WSale1","WSale2","ASale1","ASale2","Rased1","Rased2"},new String[]{BA.NumberToString(_stock_a_solret),BA.NumberToString(_stock_a_fnum1),BA.NumberToString(_stock_a_fnum2),BA.NumberToString(_stock_a_numin1),BA.NumberToString(_stock_a_numin2),BA.NumberToString(_stock_a_numout1),BA.NumberToString(_stock_a_numout2),BA.NumberToString(_stock_a_numnow1),BA.NumberToString(_stock_a_numnow2),BA.NumberToString(_stock_a_ufnum1),BA.NumberToString(_stock_a_ufnum2),BA.NumberToString(_stock_a_unumin1),BA.NumberToString(_stock_a_unumin2),BA.NumberToString(_stock_a_unumout1),BA.NumberToString(_stock_a_unumout2),BA.NumberToString(_stock_a_unumnow1),BA.NumberToString(_stock_a_unumnow2),BA.NumberToString(_pur01),BA.NumberToString(_pur02),BA.NumberToString(_pur03),BA.NumberToString(_pur04),BA.NumberToString(_pur05),BA.NumberToString(_pur06),BA.NumberToString(_pur11),BA.NumberToString(_pur12),BA.NumberToString(_pur13),BA.NumberToString(_pur14),BA.NumberToString(_pur15),BA.NumberToString(_pur16),BA.NumberToString(_purf12),BA.NumberToString(_purf22),BA.NumberToString(_lsale1),BA.NumberToString(_lsale2),BA.NumberToString(_osale1),BA.NumberToString(_osale2),BA.NumberToString(_wsale1),BA.NumberToString(_wsale2),BA.NumberToString(_asale1),BA.NumberToString(_asale2),BA.NumberToString(_stock_a_rased1),BA.NumberToString(_stock_a_rased2)}," Where [Code] = "+_sqltext(_codea));
// Stock_B gets only the type3 fields, and its single level uses suffix 1 throughout.
mostCurrent._mod1._sqlite_data_update(_bba,"Stock_B",new String[]{"FNum1","NumIn1","NumOut1","NumNow1","UFNum1","UNumIn1","UNumOut1","UNumNow1","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","PurF12","LSale1","OSale1","WSale1","ASale1"},new String[]{BA.NumberToString(_stock_b_fnum1),BA.NumberToString(_stock_b_numin1),BA.NumberToString(_stock_b_numout1),BA.NumberToString(_stock_b_numnow1),BA.NumberToString(_stock_b_ufnum1),BA.NumberToString(_stock_b_unumin1),BA.NumberToString(_stock_b_unumout1),BA.NumberToString(_stock_b_unumnow1),BA.NumberToString(_b_pur01),BA.NumberToString(_b_pur02),BA.NumberToString(_b_pur03),BA.NumberToString(_b_pur04),BA.NumberToString(_b_pur05),BA.NumberToString(_b_pur06),BA.NumberToString(_b_purf12),BA.NumberToString(_b_lsale1),BA.NumberToString(_b_osale1),BA.NumberToString(_b_wsale1),BA.NumberToString(_b_asale1)}," Where [Code] = "+_sqltext(_codea));
return "";
}
// SQLite string literal: enclosing quotes, embedded quotes doubled
private static String _sqltext(String _s) {
// A value a'b becomes 'a''b'. A null argument becomes the quoted text 'null' through
// String.valueOf.
return "'"+String.valueOf(_s).replace("'", "''")+"'";
}
}
